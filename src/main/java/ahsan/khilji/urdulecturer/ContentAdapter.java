/*
 * Shows a scrolling list of rows, each with an icon and a title, and turns a tap on a row into a
 * launch of BookClass carrying a book id and name chosen by the row's position. RecyclerView calls
 * onCreateViewHolder to inflate a row and build a ContentViewHolder, which looks up the icon, the
 * text and the clickable container once and applies a font loaded from the app's assets.
 * onBindViewHolder then fills the row from the ContentModel at that index, attaches the click
 * handler and fades the row in the first time it appears. The canStart flag is shared by every
 * row: the first accepted tap clears it, and no row launches again until the hosting code calls
 * setCanStart(true).
 */
package ahsan.khilji.urdulecturer;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter whose row content comes from a caller-supplied list of ContentModel, while
 * the book a row opens is fixed by its position in the switch inside onBindViewHolder. The list's
 * order must therefore match the order of the cases: the row at index 3 shows whatever title
 * modellist holds at index 3 but opens book id "305".
 */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentViewHolder> {

    /**
     * Rows to display; the reference passed to the constructor is stored as it is, so getItemCount
     * and onBindViewHolder read whatever that list holds at the moment they run.
     */
    private List<ContentModel> modellist;
    /**
     * Highest position bound so far; it starts at -1 so that position 0 counts as new on the very
     * first bind, and onBindViewHolder uses it to animate a row only the first time the list
     * reaches it.
     */
    private int lastposition = -1;
    /**
     * Gate shared by all rows against launching more than one BookClass from quick repeated taps;
     * it starts true, is cleared inside the click handler and is set again only through
     * setCanStart.
     */
    private boolean canStart = true;
    //if true we can open a new activity.
    //if false we cannot open new activity.

    public ContentAdapter(List<ContentModel> modellist) {
        // No null check or copy is made; a null list would make getItemCount throw as soon as
        // RecyclerView asks for the item count.
        this.modellist = modellist;
    }

    /**
     * Inflates list_content against the parent so its layout params come from the RecyclerView,
     * with attachToRoot false because RecyclerView attaches the row itself when it places it;
     * viewType is ignored since every row uses the same layout.
     */
    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_content,parent,false);
        return new ContentViewHolder(view);
    }

    /**
     * Holds the views of one list_content row so that binding does not repeat findViewById; the
     * icon and title are filled by setData, and the container carries the click handler set in
     * onBindViewHolder.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder{
        ImageView contentIcon;
        TextView contentText;
        RelativeLayout relativeLayout;

        /**
         * Runs once per created row, not once per bind, so the lookups and the font setup below
         * happen only as many times as RecyclerView creates holders, which it then reuses for
         * other positions.
         */
        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            contentIcon=itemView.findViewById(R.id.icon_id);
            contentText=itemView.findViewById(R.id.content_text);
            // Loads the font file from the app's assets and applies it to the title;
            // Typeface.createFromAsset throws if the named file is not in assets, which would make
            // creating every row fail.
            Typeface typeface=Typeface.createFromAsset(itemView.getContext().getAssets(),"Jameel Noori Nastaleeq.ttf");
            contentText.setTypeface(typeface);
            // Container that receives the click listener; if this id is absent from list_content
            // the field is null and onBindViewHolder fails when it sets the listener.
            relativeLayout=itemView.findViewById(R.id.linearlayout_content);
        }

        /**
         * Writes one model's icon resource and title into the row; because it overwrites both
         * views on each bind, a recycled holder does not keep the previous row's icon or text.
         */
        private void setData(int imgresource,String titletext){
            contentIcon.setImageResource(imgresource);
            contentText.setText(titletext);
        }
    }

    /**
     * Called for each position as it scrolls into view, including positions whose holder is being
     * reused, so every piece of per-row state (content, listener, animation check) is set again
     * here rather than in the holder constructor.
     */
    @Override
    public void onBindViewHolder(@NonNull final ContentViewHolder holder, int position) {
        // Reads the model at the bound position twice, once for the image resource id and once for
        // the title; RecyclerView supplies a position from 0 to getItemCount()-1.
        holder.setData(modellist.get(position).getImageResource(),modellist.get(position).getTitle());
        // Lets touch events on this container be split between its child views when more than one
        // pointer is down.
        holder.relativeLayout.setMotionEventSplittingEnabled(true);
        // The new listener replaces any listener from an earlier bind of this holder; it captures
        // the holder rather than the position, so the position used for the launch is read when
        // the tap happens.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a tap made while canStart is true gets through; after one launch, every
                // later tap on any row is ignored until the hosting code calls setCanStart(true).
                if(canStart){
                // Cleared before the intent is built and started, so a second tap delivered before
                // the new activity covers the list finds the gate closed and is dropped.
                canStart=false;
                    Intent intent;
                    // getAdapterPosition gives the holder's current position in the adapter, which
                    // can differ from the position passed to onBindViewHolder if items moved after
                    // binding. When the holder has no current position it returns
                    // RecyclerView.NO_POSITION, which is -1, and that value falls to the default
                    // case.
                    switch (holder.getAdapterPosition()){
                        // Each case from 0 to 62 builds the same kind of intent to BookClass with
                        // two string extras, "book_id" and "book_name". For example, a tap on the
                        // row at position 2 sends book_id "306" together with its title. The id
                        // travels as a String, so the receiver must read it with getStringExtra;
                        // getIntExtra would return its default value.
                        case 0:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","381");
                            intent.putExtra("book_name","اردو شاعری کی اہم اصناف");
                            break;
                        case 1:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","307");
                            intent.putExtra("book_name","اردو شاعری کلاسیکی عہد میں");
                            break;
                        case 2:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","306");
                            intent.putExtra("book_name","خواجہ میر درد");
                            break;
                        case 3:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","305");
                            intent.putExtra("book_name","خواجہ حیدر علی آتش");
                            break;
                        case 4:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","304");
                            intent.putExtra("book_name","حکیم مومن خان مومن");
                            break;
                        case 5:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","303");
                            intent.putExtra("book_name","نواب مرزا داغ دہلوی");
                            break;
                        case 6:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","296");
                            intent.putExtra("book_name","میر حسن دہلوی(مثنوی سحرالبیان)");
                            break;
                        case 7:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","295");
                            intent.putExtra("book_name","دیا شنکر نسیم مثنوی گلزار نسیم");
                            break;
                        case 8:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","241");
                            intent.putExtra("book_name","افسانوی نثر اور ڈرامہ：باغ و بہار");
                            break;
                        case 9:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","240");
                            intent.putExtra("book_name","ناول");
                            break;
                        case 10:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","237");
                            intent.putExtra("book_name","افسانہ");
                            break;
                        case 11:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","234");
                            intent.putExtra("book_name","ڈرامہ");
                            break;
                        case 12:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","232");
                            intent.putExtra("book_name","اسالیب نثر");
                            break;
                        case 13:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","230");
                            intent.putExtra("book_name","تاریخ زبان ادب");
                            break;
                        case 14:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","227");
                            intent.putExtra("book_name","نظریات ابتدائے اُردو");
                            break;
                        case 15:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","226");
                            intent.putExtra("book_name","اردو شعروادب کا ابتدائی ارتقاء");
                            break;
                        case 16:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","225");
                            intent.putExtra("book_name","دکنی دور کا شعروادب");
                            break;
                        case 17:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","223");
                            intent.putExtra("book_name","جنوبی ہند میں اردو ادب");
                            break;
                        case 18:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","221");
                            intent.putExtra("book_name","لکھنؤ کا دبستان شاعری");
                            break;
                        case 19:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","219");
                            intent.putExtra("book_name","فورٹ ولیم کالج کی نثری خدمات");
                            break;
                        case 20:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","214");
                            intent.putExtra("book_name","تاریخ زباں و ادب");
                            break;
                        case 21:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","213");
                            intent.putExtra("book_name","شمالی ہند میں اردو ادب");
                            break;
                        case 22:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","190");
                            intent.putExtra("book_name","میرو غالب کا خصوصی مطالعہ");
                            break;
                        case 23:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","189");
                            intent.putExtra("book_name","اردو ادب بیسویں صدی میں");
                            break;
                        case 24:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","187");
                            intent.putExtra("book_name","جدید شاعری");
                            break;
                        case 25:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","185");
                            intent.putExtra("book_name","رومانوی تحریک");
                            break;
                        case 26:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","181");
                            intent.putExtra("book_name","افسانوی ادب");
                            break;
                        case 27:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","178");
                            intent.putExtra("book_name","اسالیب نظم و نثر");
                            break;
                        case 28:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","175");
                            intent.putExtra("book_name","جدید نثری ادب");
                            break;
                        case 29:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","173");
                            intent.putExtra("book_name","تنقیدو تحقیق");
                            break;
                        case 30:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","169");
                            intent.putExtra("book_name","ناول نگاری");
                            break;
                        case 31:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","166");
                            intent.putExtra("book_name","سفر نامہ");
                            break;
                        case 32:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","163");
                            intent.putExtra("book_name","سوانح عمر یاں اور آپ بیتیاں");
                            break;
                        case 33:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","161");
                            intent.putExtra("book_name","مزاحیہ ادب");
                            break;
                        case 34:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","159");
                            intent.putExtra("book_name","ادبی تراکیب");
                            break;
                        case 35:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","158");
                            intent.putExtra("book_name","علم ضائع بدائع");
                            break;
                        case 36:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","155");
                            intent.putExtra("book_name","گرائمر");
                            break;
                        case 37:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","150");
                            intent.putExtra("book_name","اصناف و ادب");
                            break;
                        case 38:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","139");
                            intent.putExtra("book_name","مشہور اشعار");
                            break;
                        case 39:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","135");
                            intent.putExtra("book_name","اشعار میں مشکل الفاظ و اصطلاحات کے معنی");
                            break;
                        case 40:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","132");
                            intent.putExtra("book_name","رموزاوقات");
                            break;
                        case 41:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","129");
                            intent.putExtra("book_name","محاورات و ضرب الامثال");
                            break;
                        case 42:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","108");
                            intent.putExtra("book_name","ضرب الامثال مع تشریح");
                            break;
                        case 43:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","104");
                            intent.putExtra("book_name","مشقی سوالات نمبر ۱");
                            break;
                        case 44:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","99");
                            intent.putExtra("book_name","مشقی سوالات نمبر ۲");
                            break;
                        case 45:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","94");
                            intent.putExtra("book_name","مشقی سوالات نمبر ۳");
                            break;
                        case 46:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","88");
                            intent.putExtra("book_name","مشقی سوالات نمبر ۴");
                            break;
                        case 47:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","83");
                            intent.putExtra("book_name","خالی جگہیں");
                            break;
                        case 48:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","80");
                            intent.putExtra("book_name","اردو کے مشہور شاعر اور نثر نگار(ان کی تاریخ پیدائش اور وفات)");
                            break;
                        case 49:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","79");
                            intent.putExtra("book_name","شاعروں اور ادیبوں کے اصل نام");
                            break;
                        case 50:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","74");
                            intent.putExtra("book_name","اردو ادب میں اولیت");
                            break;
                        case 51:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","71");
                            intent.putExtra("book_name","اردو کے اہم کتب");
                            break;
                        case 52:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","62");
                            intent.putExtra("book_name","ماڈل پیپر ۱");
                            break;
                        case 53:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","60");
                            intent.putExtra("book_name","ماڈل پیپر ۲");
                            break;
                        case 54:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","58");
                            intent.putExtra("book_name","ماڈل پیپر ۳");
                            break;
                        case 55:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","55");
                            intent.putExtra("book_name","ذہنی استعداد آزمائیں");
                            break;
                        case 56:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","49");
                            intent.putExtra("book_name","پنجاب پبلک سروس کمیشن (لیکچرر-اردو) ۲۰۱۱");
                            break;
                        case 57:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","42");
                            intent.putExtra("book_name","پنجاب پبلک سروس کمیشن (سبجیک سپیشلسٹ) ۲۰۱۳");
                            break;
                        case 58:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","35");
                            intent.putExtra("book_name","پنجاب پبلک سروس کمیشن ( سنیئر سبجیک سپیشلسٹ) ۲۰۱۳");
                            break;
                        case 59:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","29");
                            intent.putExtra("book_name","پنجاب پبلک سروس کمیشن (سبجیک سپیشلسٹ) ۲۰۱۵");
                            break;
                        case 60:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","22");
                            intent.putExtra("book_name","پنجاب پبلک سروس کمیشن (لیکچرر-اردو) ۲۰۱۵");
                            break;
                        case 61:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","14");
                            intent.putExtra("book_name","پنجاب پبلک سروس کمیشن (اسسٹنٹ پروفیسر اردو) ۲۰۱۳");
                            break;
                        case 62:
                            intent = new Intent(view.getContext(),BookClass.class);
                            intent.putExtra("book_id","7");
                            intent.putExtra("book_name","پنجاب پبلک سروس کمیشن (لیکچرر-اردو) ۲۰۱۷");
                            break;
                        // Any position not listed, meaning index 63 and beyond or -1 for a holder
                        // without a position, still opens BookClass but with neither extra, so
                        // BookClass gets no book id or name for those rows.
                        default:
                            intent = new Intent(view.getContext(),BookClass.class);
                            break;
                    }
                    // Starts the activity from the clicked view's context; canStart stays false
                    // afterwards, which is what stops further taps from stacking more copies of
                    // BookClass.
                    view.getContext().startActivity(intent);
            }
            }

        });

        // Fades in a row only when its position is greater than any bound before. For example,
        // after binding 0 through 5, lastposition is 5; scrolling back to 3 gives 5 < 3, which is
        // false, so there is no animation, while binding 6 animates and moves lastposition to 6.
        if(lastposition < position){//only for first time
            // Uses the platform's built-in fade_in; setAnimation attaches it to the row's root
            // view, and it plays from the next frame in which that view is drawn.
            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
            holder.itemView.setAnimation(animation);
            // lastposition never decreases and is not reset when the list changes, so rows
            // inserted at or below the largest position already seen are not animated.
            lastposition=position;
        }
    }

    /**
     * Reports the size of the caller's list; the click switch does not consult it, so the count
     * decides how many rows appear but not which book each one opens.
     */
    @Override
    public int getItemCount() {
        return modellist.size();
    }


    /**
     * Passing false blocks taps on every row; passing true lets the next tap launch BookClass
     * again. It is the only path that reopens the gate the click handler closes.
     */
    public void setCanStart(boolean can){
        this.canStart=can;
    }
}
