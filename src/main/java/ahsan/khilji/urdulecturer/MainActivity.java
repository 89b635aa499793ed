/*
 * Shows a fixed list of topic titles in a vertical RecyclerView through ContentAdapter, with a
 * banner ad loaded below and a centered custom title in the action bar. Both the hardware back key
 * and the action-bar up arrow open the same exit dialog, which can send the user to the store
 * listing, to the developer's page, or out to the home screen. The adapter is created in onCreate
 * and reused in onResume, so it depends on the lifecycle running onCreate first. Sharing goes
 * through a chooser started from the options menu.
 */
package ahsan.khilji.urdulecturer;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Public, and bound in onCreate to the RecyclerView in activity_main.
     */
    public RecyclerView contentList;
    /**
     * Assigned once in onCreate; onResume dereferences it without a null check, relying on
     * onCreate having run first.
     */
    public ContentAdapter contentAdapter;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The ads SDK is initialized with the app id before the banner's first request is built
        // and loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        contentList = findViewById(R.id.recyc_id);
        // Calls the setTitle(String) overload defined below rather than the inherited
        // setTitle(CharSequence), since a String argument picks the most specific overload; this
        // swaps the action-bar title for a custom TextView.
        setTitle("فہرست");
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        contentList.setLayoutManager(llm);
        // Every entry uses the same drawable; the add order is the display order, so the first
        // title added becomes adapter position 0.
        List<ContentModel> datalist = new ArrayList<>();
        datalist.add(new ContentModel( R.drawable.icon_border,"اردو شاعری کی اہم اصناف"));
        datalist.add(new ContentModel( R.drawable.icon_border,"اردو شاعری کلاسیکی عہد میں"));
        datalist.add(new ContentModel( R.drawable.icon_border,"خواجہ میر درد"));
        datalist.add(new ContentModel( R.drawable.icon_border,"خواجہ حیدر علی آتش"));
        datalist.add(new ContentModel( R.drawable.icon_border,"حکیم مومن خان مومن"));
        datalist.add(new ContentModel( R.drawable.icon_border,"نواب مرزا داغ دہلوی"));
        datalist.add(new ContentModel( R.drawable.icon_border,"میر حسن دہلوی(مثنوی سحرالبیان)"));
        datalist.add(new ContentModel( R.drawable.icon_border,"دیا شنکر نسیم مثنوی گلزار نسیم"));
        datalist.add(new ContentModel( R.drawable.icon_border,"افسانوی نثر اور ڈرامہ：باغ و بہار"));
        datalist.add(new ContentModel( R.drawable.icon_border,"ناول"));
        datalist.add(new ContentModel( R.drawable.icon_border,"افسانہ"));
        datalist.add(new ContentModel( R.drawable.icon_border,"ڈرامہ"));
        datalist.add(new ContentModel( R.drawable.icon_border,"اسالیب نثر"));
        datalist.add(new ContentModel( R.drawable.icon_border,"تاریخ زبان ادب"));
        datalist.add(new ContentModel( R.drawable.icon_border,"نظریات ابتدائے اُردو"));
        datalist.add(new ContentModel( R.drawable.icon_border,"اردو شعروادب کا ابتدائی ارتقاء"));
        datalist.add(new ContentModel( R.drawable.icon_border,"دکنی دور کا شعروادب"));
        datalist.add(new ContentModel( R.drawable.icon_border,"جنوبی ہند میں اردو ادب"));
        datalist.add(new ContentModel( R.drawable.icon_border,"لکھنؤ کا دبستان شاعری"));
        datalist.add(new ContentModel( R.drawable.icon_border,"فورٹ ولیم کالج کی نثری خدمات"));
        datalist.add(new ContentModel( R.drawable.icon_border,"تاریخ زباں و ادب"));
        datalist.add(new ContentModel( R.drawable.icon_border,"شمالی ہند میں اردو ادب"));
        datalist.add(new ContentModel( R.drawable.icon_border,"میرو غالب کا خصوصی مطالعہ"));
        datalist.add(new ContentModel( R.drawable.icon_border,"اردو ادب بیسویں صدی میں"));
        datalist.add(new ContentModel( R.drawable.icon_border,"جدید شاعری"));
        datalist.add(new ContentModel( R.drawable.icon_border,"رومانوی تحریک"));
        datalist.add(new ContentModel( R.drawable.icon_border,"افسانوی ادب"));
        datalist.add(new ContentModel( R.drawable.icon_border,"اسالیب نظم و نثر"));
        datalist.add(new ContentModel( R.drawable.icon_border,"جدید نثری ادب"));
        datalist.add(new ContentModel( R.drawable.icon_border,"تنقیدو تحقیق"));
        datalist.add(new ContentModel( R.drawable.icon_border,"ناول نگاری"));
        datalist.add(new ContentModel( R.drawable.icon_border,"سفر نامہ"));
        datalist.add(new ContentModel( R.drawable.icon_border,"سوانح عمر یاں اور آپ بیتیاں"));
        datalist.add(new ContentModel( R.drawable.icon_border,"مزاحیہ ادب"));
        datalist.add(new ContentModel( R.drawable.icon_border,"ادبی تراکیب"));
        datalist.add(new ContentModel( R.drawable.icon_border,"علم ضائع بدائع"));
        datalist.add(new ContentModel( R.drawable.icon_border,"گرائمر"));
        datalist.add(new ContentModel( R.drawable.icon_border,"اصناف و ادب"));
        datalist.add(new ContentModel( R.drawable.icon_border,"مشہور اشعار"));
        datalist.add(new ContentModel( R.drawable.icon_border,"اشعار میں مشکل الفاظ و اصطلاحات کے معنی"));
        datalist.add(new ContentModel( R.drawable.icon_border,"رموزاوقات"));
        datalist.add(new ContentModel( R.drawable.icon_border,"محاورات و ضرب الامثال"));
        datalist.add(new ContentModel( R.drawable.icon_border,"ضرب الامثال مع تشریح"));
        datalist.add(new ContentModel( R.drawable.icon_border,"مشقی سوالات نمبر ۱"));
        datalist.add(new ContentModel( R.drawable.icon_border,"مشقی سوالات نمبر ۲"));
        datalist.add(new ContentModel( R.drawable.icon_border,"مشقی سوالات نمبر ۳"));
        datalist.add(new ContentModel( R.drawable.icon_border,"مشقی سوالات نمبر ۴"));
        datalist.add(new ContentModel( R.drawable.icon_border,"خالی جگہیں"));
        datalist.add(new ContentModel( R.drawable.icon_border,"اردو کے مشہور شاعر اور نثر نگار(ان کی تاریخ پیدائش اور وفات)"));
        datalist.add(new ContentModel( R.drawable.icon_border,"شاعروں اور ادیبوں کے اصل نام"));
        datalist.add(new ContentModel( R.drawable.icon_border,"اردو ادب میں اولیت"));
        datalist.add(new ContentModel( R.drawable.icon_border,"اردو کے اہم کتب"));
        datalist.add(new ContentModel( R.drawable.icon_border,"ماڈل پیپر ۱"));
        datalist.add(new ContentModel( R.drawable.icon_border,"ماڈل پیپر ۲"));
        datalist.add(new ContentModel( R.drawable.icon_border,"ماڈل پیپر ۳"));
        datalist.add(new ContentModel( R.drawable.icon_border,"ذہنی استعداد آزمائیں"));
        datalist.add(new ContentModel( R.drawable.icon_border,"پنجاب پبلک سروس کمیشن (لیکچرر-اردو) ۲۰۱۱"));
        datalist.add(new ContentModel( R.drawable.icon_border,"پنجاب پبلک سروس کمیشن (سبجیک سپیشلسٹ) ۲۰۱۳"));
        datalist.add(new ContentModel( R.drawable.icon_border,"پنجاب پبلک سروس کمیشن ( سنیئر سبجیک سپیشلسٹ) ۲۰۱۳"));
        datalist.add(new ContentModel( R.drawable.icon_border,"پنجاب پبلک سروس کمیشن (سبجیک سپیشلسٹ) ۲۰۱۵"));
        datalist.add(new ContentModel( R.drawable.icon_border,"پنجاب پبلک سروس کمیشن (لیکچرر-اردو) ۲۰۱۵"));
        datalist.add(new ContentModel( R.drawable.icon_border,"پنجاب پبلک سروس کمیشن (اسسٹنٹ پروفیسر اردو) ۲۰۱۳"));
        datalist.add(new ContentModel( R.drawable.icon_border,"پنجاب پبلک سروس کمیشن (لیکچرر-اردو) ۲۰۱۷"));
        contentAdapter = new ContentAdapter(datalist);
        contentList.setAdapter(contentAdapter);

        contentAdapter.notifyDataSetChanged();
    }
    @Override
    public void onResume()
    {
        super.onResume();
        // Sets the adapter's canStart flag back to true each time the activity returns to the
        // foreground, not just on first launch.
        contentAdapter.setCanStart(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true makes the inflated share menu visible.
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The action_share item opens the share chooser. android.R.id.home is the up arrow that
        // setTitle enables; here it shows the exit dialog instead of navigating up. Any other id
        // is left to the superclass.
        switch(item.getItemId())
        {
            case R.id.action_share: ShareIntent(); return true;
            case android.R.id.home: exitByBackKey(); return true;
            default : return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Builds an ACTION_SEND intent that carries a fixed promotional message and the store link in
     * EXTRA_TEXT.
     */
    public void ShareIntent() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String  text = "اردو لیکچرر： اس کتاب میں 100 سے زیادہ ٹاپِکس کے  MCQ ہیں۔اس میں اتنا ڈیٹا موجود ہے کہ کسی اور کتاب کی ضرورت نہیں پڑے گی۔ آپ اس کو بغیر انٹرنیٹ کے استعمال کرسکتے ہیں۔اس میں جو ڈیٹا دیا گیا وہ up to date (2020-22) ہے۔.\n" +
                "To get it, follow this link:https://play.google.com/store/apps/details?id=org.example.urdulecturer";
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/html");
        // Wrapping the intent in a chooser makes the system show the app picker every time, even
        // if the user picked a default target before.
        startActivity(Intent.createChooser(sendIntent, "Share using"));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returning true consumes the back key, so the activity's default back handling does not
        // run on key down and the dialog appears instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitByBackKey();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void exitByBackKey() {

        // Each of the three buttons dismisses the dialog when tapped. Rate Us is the positive
        // button, More Apps the neutral one and Exit the negative one.
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit application?")
                .setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface arg0, int arg1) {

                        rateApp();
                    }
                })
                .setNeutralButton("More Apps", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        moreApps();
                    }
                })

                .setNegativeButton("Exit", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface arg0, int arg1) {
                        // finish() only schedules the activity's destruction and then returns.
                        // CompletelyClose therefore still runs and starts the home screen.
                        finish();
                        CompletelyClose();
                    }
                })


                .show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // Sends the user to the home screen.
    public void CompletelyClose(){
        // FLAG_ACTIVITY_NEW_TASK lets the launcher come up in its own task rather than above this
        // app's stack.
        Intent exitIntent = new Intent(Intent.ACTION_MAIN);
        exitIntent.addCategory(Intent.CATEGORY_HOME);
        exitIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(exitIntent);
    }
    public void setTitle(String myString) {
        // A fresh TextView is built on every call, so calling this again replaces the previous
        // custom view.
        TextView textView = new TextView(this);
        textView.setText(myString);
        textView.setTextSize(23f);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#ffffff"));

        // Passing only DISPLAY_SHOW_CUSTOM clears the other display bits, which hides the default
        // title. The next lines turn the home/up bits back on. All four calls assume the theme
        // provides a support action bar.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(textView);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void rateApp()
    {
        try
        {
            // The market scheme is tried first. If no installed app handles it, startActivity
            // throws ActivityNotFoundException and the catch block retries with the web URL. That
            // second call is not guarded.
            Intent rateIntent = rateIntentForUrl("market://details");
            startActivity(rateIntent);
        }
        catch (ActivityNotFoundException e)
        {
            Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details");
            startActivity(rateIntent);
        }
    }

    private Intent rateIntentForUrl(String url)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
        // MULTIPLE_TASK, combined with the document flag below, opens it as a separate task.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        // FLAG_ACTIVITY_NEW_DOCUMENT exists only from API 21. Older releases get
        // CLEAR_WHEN_TASK_RESET, so the store activity is cleared when the task is reset from the
        // launcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        }
        else
        {
            //noinspection deprecation
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }
        intent.addFlags(flags);
        return intent;
    }
    public void moreApps()
    {
        try
        {
            // Unlike rateApp, this method tries the https developer page first and falls back to
            // the market scheme only if no app can open the web link. The fallback startActivity
            // can still throw if nothing handles it either.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example_Developer"));
            startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=Example_Developer"));
            startActivity(intent);
        }
    }
}
