/*
 * Exercises the topic list activity, started from the package's launch intent before each test.
 * Tests reach rows through the RecyclerView's view holders, click them, and inspect the intents
 * the activity shadow recorded. They also drive the exit dialog that the back key or the up arrow
 * raises, whose positive, neutral and negative buttons rate the app, show more apps, or exit. The
 * main looper is idled after actions that post work, so that layout, dialog clicks and binding
 * finish before assertions run.
 */
package ahsan.khilji.urdulecturer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so a test can pause and resume the same activity instance.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startFromTheLauncher() {
        // Starting with the launch intent gives the activity the intent a launcher tap would
        // deliver.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("ahsan.khilji.urdulecturer");
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        activity = controller.get();
        idle();
    }

    @Test
    public void listsTheTopicsInOrderUnderTheTitle() {
        ActionBar bar = activity.getSupportActionBar();
        assertEquals("فہرست", ((TextView) bar.getCustomView()).getText().toString());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // 63 rows means positions 0 to 62, which is why the last row is read only after scrolling
        // to 62.
        assertEquals(63, activity.contentAdapter.getItemCount());
        assertEquals("اردو شاعری کی اہم اصناف", row(0).contentText.getText().toString());
        assertEquals(R.drawable.icon_border, shadowOf(row(0).contentIcon.getDrawable()).getCreatedFromResId());
        // Row 62 is off screen at first; scrolling and idling lay it out so its view holder can be
        // found instead of null.
        activity.contentList.scrollToPosition(62);
        idle();
        assertEquals("پنجاب پبلک سروس کمیشن (لیکچرر-اردو) ۲۰۱۷", row(62).contentText.getText().toString());
    }

    @Test
    public void rowsFadeInOnlyTheFirstTimeTheyAppear() {
        // Position 40 has not been shown yet, so binding it starts an animation; position 3 was
        // already displayed during setup, so binding it again leaves no animation.
        ContentAdapter.ContentViewHolder holder = activity.contentAdapter.createViewHolder(activity.contentList, 0);
        activity.contentAdapter.bindViewHolder(holder, 40);
        assertNotNull(holder.itemView.getAnimation());
        holder = activity.contentAdapter.createViewHolder(activity.contentList, 0);
        activity.contentAdapter.bindViewHolder(holder, 3);
        assertNull(holder.itemView.getAnimation());
    }

    @Test
    public void aRowOpensItsBookOnceUntilTheListResumes() {
        row(1).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookClass.class.getName(), started.getComponent().getClassName());
        assertEquals("307", started.getStringExtra("book_id"));
        assertEquals("اردو شاعری کلاسیکی عہد میں", started.getStringExtra("book_name"));

        // Clicks after the first are ignored until the activity passes through pause and resume,
        // so no second intent is recorded here.
        row(2).itemView.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        controller.pause().resume();
        row(2).itemView.performClick();
        // After the resume, row 2 opens with id 306, one below row 1's id.
        assertEquals("306", shadowOf(activity).getNextStartedActivity().getStringExtra("book_id"));
    }

    @Test
    public void shareOffersThePromoTextThroughTheChooser() {
        ArrayList<View> share = new ArrayList<>();
        // The Share control is found by its visible text, so renaming that label breaks this
        // lookup.
        activity.getWindow().getDecorView().findViewsWithText(share, "Share", View.FIND_VIEWS_WITH_TEXT);
        share.get(0).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/html", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("اردو لیکچرر"));
    }

    @Test
    public void backAndTheUpArrowOpenTheExitDialogThatCanBeDismissed() {
        AlertDialog dialog = exitDialog();
        assertEquals("Do you want to exit application?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.cancel();
        idle();
        assertFalse(activity.isFinishing());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        AlertDialog upDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The up arrow builds a new dialog rather than reshowing the cancelled one.
        assertNotSame(dialog, upDialog);
        assertTrue(upDialog.isShowing());
    }

    @Test
    public void rateUsOpensTheStoreAppElseItsWebPage() {
        // Without activity checks the shadow records any started intent, so the first press simply
        // shows the market URI.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=ahsan.khilji.urdulecturer", nextStartedUri());

        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=ahsan.khilji.urdulecturer"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checks on, starting an intent nothing resolves throws, so the market URI fails and
        // the activity falls back to the web page registered above.
        shadowOf(activity.getApplication()).checkActivities(true);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(web.getDataString(), nextStartedUri());
    }

    @Test
    public void moreAppsOpensTheDevelopersPage() {
        press(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("https://play.google.com/store/apps/developer?id=Example_Developer", nextStartedUri());
    }

    @Test
    public void exitFinishesTheListAndGoesHome() {
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // The home intent is started with NEW_TASK, alongside finishing the list.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void bothScreensLoadABanner() {
        // A banner keeps its last loaded request as its tag and refuses to load before
        // MobileAds.initialize, so an AdRequest tag shows that the screen initialised ads and
        // loaded a banner.
        assertTrue(activity.findViewById(R.id.adView).getTag() instanceof AdRequest);
        row(1).itemView.performClick();
        BookClass book = Robolectric.buildActivity(BookClass.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(book.findViewById(R.id.adView).getTag() instanceof AdRequest);
    }

    private ContentAdapter.ContentViewHolder row(int position) {
        // Returns null for positions not laid out; the cast assumes the adapter's own holder type.
        return (ContentAdapter.ContentViewHolder) activity.contentList.findViewHolderForAdapterPosition(position);
    }

    private AlertDialog exitDialog() {
        // Only a key-down event is sent; the test relies on it alone to raise the dialog.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void press(int button) {
        // The exit dialog is raised anew for each press, and idling lets the button's handler
        // finish.
        exitDialog().getButton(button).performClick();
        idle();
    }

    private String nextStartedUri() {
        // Pops the next recorded intent; a press that started nothing makes this throw on null.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
