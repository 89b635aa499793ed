/*
 * Shows a book as a swipeable sequence of page images, with a banner ad and a custom action bar
 * title. onCreate loads the ad and attaches PageAdapter to the pager. It then reads the book_id
 * and book_name intent extras, turning book_id into the starting page index and passing book_name
 * to setTitle. setTitle installs a styled TextView as the action bar title and enables the up
 * arrow, which onOptionsItemSelected routes to onBackPressed. PageAdapter maps each pager position
 * to one entry of its pageImages array and inflates a page view holding a PhotoView for it.
 */
package ahsan.khilji.urdulecturer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class BookClass extends AppCompatActivity {
    /**
     * Both are filled from intent extras in onCreate and stay null until then; bookId must hold
     * decimal integer text because it is parsed as the start page index.
     */
    String bookId,bookName;
    private InterstitialAd interstitialAd = null;
    /**
     * Assigned by PageAdapter.instantiateItem, which, as a non-static inner class, writes straight
     * into this activity field.
     */
    private PhotoView photoView;
    /**
     * Looked up in onCreate and used there to attach the adapter and pick the first page shown.
     */
    private ViewPager viewPager;
    private AdView mAdView;

    /**
     * setContentView must run before the findViewById calls below, because they look up views in
     * the ghusy_viewpager layout and return null before it is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ghusy_viewpager);


        // The Mobile Ads SDK is initialized with the application id before the banner below asks
        // for an ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        // An AdRequest built with no options; loadAd starts an asynchronous fetch, so the banner
        // may fill only after onCreate has returned.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        viewPager = findViewById(R.id.ghusa_viewpagerid);
        PageAdapter pageAdapter = new PageAdapter(this);
        pageAdapter.getCount();
        // The adapter is attached before setCurrentItem further down, since ViewPager ignores
        // setCurrentItem while it has no adapter or the adapter reports zero pages.
        viewPager.setAdapter(pageAdapter);
        // getStringExtra returns null when the caller did not put this extra into the intent.
        bookId = getIntent().getStringExtra("book_id");
        bookName = getIntent().getStringExtra("book_name");

        // Integer.parseInt throws NumberFormatException for null or non-numeric text, which aborts
        // onCreate. Example: book_id "0" gives index 0, the first entry of pageImages (math_381),
        // and "2" gives math_379.
        int page = Integer.parseInt(bookId);

        // ViewPager clamps page to 0..getCount()-1, so an id that is too large opens the last page
        // and a negative one opens the first.
        viewPager.setCurrentItem(page);
        // Because bookName is a String, this calls the overload below rather than
        // Activity.setTitle(CharSequence).
        setTitle(bookName);
    }
    /**
     * android.R.id.home is the up arrow that setTitle enables; it takes the same path as the back
     * key, and returning true marks the event consumed, while any other item goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Only delegates, so the back key and the up arrow both follow AppCompatActivity's default
     * back behaviour.
     */
    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    /**
     * Replaces the standard action bar title with a custom TextView. getSupportActionBar returns
     * null when the theme provides no action bar, and each call below would then throw
     * NullPointerException.
     */
    public void setTitle(String content) {
        TextView titleTV = new TextView(this);
        titleTV.setText(content);
        // The value is read as scaled pixels (sp), the default unit of setTextSize(float).
        titleTV.setTextSize(20);
        titleTV.setTypeface(null, Typeface.BOLD);

        // createFromAsset loads the font from the app's assets folder and throws a
        // RuntimeException when no asset has this exact name; setTypeface(tf) then replaces the
        // bold typeface set just above.
        Typeface tf = Typeface.createFromAsset(getAssets(), "Jameel Noori Nastaleeq.ttf");
        titleTV.setTypeface(tf);

        // A MATCH_PARENT width lets the right gravity push the text to the far edge of the custom
        // view area, instead of the view just wrapping the text.
        LinearLayout.LayoutParams titleTVlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleTV.setLayoutParams(titleTVlp);
        titleTV.setGravity(Gravity.RIGHT);
        titleTV.setTextColor(Color.parseColor("#ffffff"));

        // setDisplayOptions with a single flag clears every other display option, so the default
        // title and home icon are hidden and only the custom view shows; the two calls below then
        // turn the up arrow back on.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(titleTV);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * The view returned by instantiateItem is also the key object ViewPager keeps for that page;
     * isViewFromObject and destroyItem both depend on this.
     */
    public class PageAdapter extends PagerAdapter {

        /**
         * This length bounds the positions the pager asks for and the range that setCurrentItem
         * clamps the start page into.
         */
        @Override
        public int getCount() {

            return pageImages.length;
        }

        private int position = 1;
        /**
         * Fetched again on every instantiateItem call from the context given to the constructor.
         */
        private LayoutInflater layoutInflater;
        /**
         * The activity that constructs this adapter in onCreate; it is used only to obtain the
         * inflater service.
         */
        private Context context;

        public PageAdapter(Context context) {

            this.context = context;
        }


        /**
         * Ordered from the highest image number to the lowest, so index 0 is math_381 and the last
         * index is math_4. The numbers have gaps (math_349, math_161, math_92 to math_99 and
         * math_81 are absent), so an index cannot be found by subtracting from 381. Example:
         * indexes 0 to 31 cover math_381 down to math_350, and index 32 is math_348, not math_349.
         */
        private Integer[] pageImages = new Integer[]{
                R.mipmap.math_381, R.mipmap.math_380, R.mipmap.math_379, R.mipmap.math_378,
                R.mipmap.math_377, R.mipmap.math_376, R.mipmap.math_375, R.mipmap.math_374,
                R.mipmap.math_373, R.mipmap.math_372, R.mipmap.math_371, R.mipmap.math_370,
                R.mipmap.math_369, R.mipmap.math_368, R.mipmap.math_367, R.mipmap.math_366,
                R.mipmap.math_365, R.mipmap.math_364, R.mipmap.math_363, R.mipmap.math_362,
                R.mipmap.math_361, R.mipmap.math_360, R.mipmap.math_359, R.mipmap.math_358,
                R.mipmap.math_357, R.mipmap.math_356, R.mipmap.math_355, R.mipmap.math_354,
                R.mipmap.math_353, R.mipmap.math_352, R.mipmap.math_351, R.mipmap.math_350,
                R.mipmap.math_348, R.mipmap.math_347, R.mipmap.math_346, R.mipmap.math_345,
                R.mipmap.math_344, R.mipmap.math_343, R.mipmap.math_342, R.mipmap.math_341,
                R.mipmap.math_340, R.mipmap.math_339, R.mipmap.math_338, R.mipmap.math_337,
                R.mipmap.math_336, R.mipmap.math_335, R.mipmap.math_334, R.mipmap.math_333,
                R.mipmap.math_332, R.mipmap.math_331, R.mipmap.math_330, R.mipmap.math_329,
                R.mipmap.math_328, R.mipmap.math_327, R.mipmap.math_326, R.mipmap.math_325,
                R.mipmap.math_324, R.mipmap.math_323, R.mipmap.math_322, R.mipmap.math_321,
                R.mipmap.math_320, R.mipmap.math_319, R.mipmap.math_318, R.mipmap.math_317,
                R.mipmap.math_316, R.mipmap.math_315, R.mipmap.math_314, R.mipmap.math_313,
                R.mipmap.math_312, R.mipmap.math_311, R.mipmap.math_310, R.mipmap.math_309,
                R.mipmap.math_308, R.mipmap.math_307, R.mipmap.math_306, R.mipmap.math_305,
                R.mipmap.math_304, R.mipmap.math_303, R.mipmap.math_302, R.mipmap.math_301,
                R.mipmap.math_300, R.mipmap.math_299, R.mipmap.math_298, R.mipmap.math_297,
                R.mipmap.math_296, R.mipmap.math_295, R.mipmap.math_294, R.mipmap.math_293,
                R.mipmap.math_292, R.mipmap.math_291, R.mipmap.math_290, R.mipmap.math_289,
                R.mipmap.math_288, R.mipmap.math_287, R.mipmap.math_286, R.mipmap.math_285,
                R.mipmap.math_284, R.mipmap.math_283, R.mipmap.math_282, R.mipmap.math_281,
                R.mipmap.math_280, R.mipmap.math_279, R.mipmap.math_278, R.mipmap.math_277,
                R.mipmap.math_276, R.mipmap.math_275, R.mipmap.math_274, R.mipmap.math_273,
                R.mipmap.math_272, R.mipmap.math_271, R.mipmap.math_270, R.mipmap.math_269,
                R.mipmap.math_268, R.mipmap.math_267, R.mipmap.math_266, R.mipmap.math_265,
                R.mipmap.math_264, R.mipmap.math_263, R.mipmap.math_262, R.mipmap.math_261,
                R.mipmap.math_260, R.mipmap.math_259, R.mipmap.math_258, R.mipmap.math_257,
                R.mipmap.math_256, R.mipmap.math_255, R.mipmap.math_254, R.mipmap.math_253,
                R.mipmap.math_252, R.mipmap.math_251, R.mipmap.math_250, R.mipmap.math_249,
                R.mipmap.math_248, R.mipmap.math_247, R.mipmap.math_246, R.mipmap.math_245,
                R.mipmap.math_244, R.mipmap.math_243, R.mipmap.math_242, R.mipmap.math_241,
                R.mipmap.math_240, R.mipmap.math_239, R.mipmap.math_238, R.mipmap.math_237,
                R.mipmap.math_236, R.mipmap.math_235, R.mipmap.math_234, R.mipmap.math_233,
                R.mipmap.math_232, R.mipmap.math_231, R.mipmap.math_230, R.mipmap.math_229,
                R.mipmap.math_228, R.mipmap.math_227, R.mipmap.math_226, R.mipmap.math_225,
                R.mipmap.math_224, R.mipmap.math_223, R.mipmap.math_222, R.mipmap.math_221,
                R.mipmap.math_220, R.mipmap.math_219, R.mipmap.math_218, R.mipmap.math_217,
                R.mipmap.math_216, R.mipmap.math_215, R.mipmap.math_214, R.mipmap.math_213,
                R.mipmap.math_212, R.mipmap.math_211, R.mipmap.math_210, R.mipmap.math_209,
                R.mipmap.math_208, R.mipmap.math_207, R.mipmap.math_206, R.mipmap.math_205,
                R.mipmap.math_204, R.mipmap.math_203, R.mipmap.math_202, R.mipmap.math_201,
                R.mipmap.math_200, R.mipmap.math_199, R.mipmap.math_198, R.mipmap.math_197,
                R.mipmap.math_196, R.mipmap.math_195, R.mipmap.math_194, R.mipmap.math_193,
                R.mipmap.math_192, R.mipmap.math_191, R.mipmap.math_190, R.mipmap.math_189,
                R.mipmap.math_188, R.mipmap.math_187, R.mipmap.math_186, R.mipmap.math_185,
                R.mipmap.math_184, R.mipmap.math_183, R.mipmap.math_182, R.mipmap.math_181,
                R.mipmap.math_180, R.mipmap.math_179, R.mipmap.math_178, R.mipmap.math_177,
                R.mipmap.math_176, R.mipmap.math_175, R.mipmap.math_174, R.mipmap.math_173,
                R.mipmap.math_172, R.mipmap.math_171, R.mipmap.math_170, R.mipmap.math_169,
                R.mipmap.math_168, R.mipmap.math_167, R.mipmap.math_166, R.mipmap.math_165,
                R.mipmap.math_164, R.mipmap.math_163, R.mipmap.math_162, R.mipmap.math_160,
                R.mipmap.math_159, R.mipmap.math_158, R.mipmap.math_157, R.mipmap.math_156,
                R.mipmap.math_155, R.mipmap.math_154, R.mipmap.math_153, R.mipmap.math_152,
                R.mipmap.math_151, R.mipmap.math_150, R.mipmap.math_149, R.mipmap.math_148,
                R.mipmap.math_147, R.mipmap.math_146, R.mipmap.math_145, R.mipmap.math_144,
                R.mipmap.math_143, R.mipmap.math_142, R.mipmap.math_141, R.mipmap.math_140,
                R.mipmap.math_139, R.mipmap.math_138, R.mipmap.math_137, R.mipmap.math_136,
                R.mipmap.math_135, R.mipmap.math_134, R.mipmap.math_133, R.mipmap.math_132,
                R.mipmap.math_131, R.mipmap.math_130, R.mipmap.math_129, R.mipmap.math_128,
                R.mipmap.math_127, R.mipmap.math_126, R.mipmap.math_125, R.mipmap.math_124,
                R.mipmap.math_123, R.mipmap.math_122, R.mipmap.math_121, R.mipmap.math_120,
                R.mipmap.math_119, R.mipmap.math_118, R.mipmap.math_117, R.mipmap.math_116,
                R.mipmap.math_115, R.mipmap.math_114, R.mipmap.math_113, R.mipmap.math_112,
                R.mipmap.math_111, R.mipmap.math_110, R.mipmap.math_109, R.mipmap.math_108,
                R.mipmap.math_107, R.mipmap.math_106, R.mipmap.math_105, R.mipmap.math_104,
                R.mipmap.math_103, R.mipmap.math_102, R.mipmap.math_101, R.mipmap.math_100,
                R.mipmap.math_91, R.mipmap.math_90, R.mipmap.math_89, R.mipmap.math_88,
                R.mipmap.math_87, R.mipmap.math_86, R.mipmap.math_85, R.mipmap.math_84,
                R.mipmap.math_83, R.mipmap.math_82, R.mipmap.math_80, R.mipmap.math_79,
                R.mipmap.math_78, R.mipmap.math_77, R.mipmap.math_76, R.mipmap.math_75,
                R.mipmap.math_74, R.mipmap.math_73, R.mipmap.math_72, R.mipmap.math_71,
                R.mipmap.math_70, R.mipmap.math_69, R.mipmap.math_68, R.mipmap.math_67,
                R.mipmap.math_66, R.mipmap.math_65, R.mipmap.math_64, R.mipmap.math_63,
                R.mipmap.math_62, R.mipmap.math_61, R.mipmap.math_60, R.mipmap.math_59,
                R.mipmap.math_58, R.mipmap.math_57, R.mipmap.math_56, R.mipmap.math_55,
                R.mipmap.math_54, R.mipmap.math_53, R.mipmap.math_52, R.mipmap.math_51,
                R.mipmap.math_50, R.mipmap.math_49, R.mipmap.math_48, R.mipmap.math_47,
                R.mipmap.math_46, R.mipmap.math_45, R.mipmap.math_44, R.mipmap.math_43,
                R.mipmap.math_42, R.mipmap.math_41, R.mipmap.math_40, R.mipmap.math_39,
                R.mipmap.math_38, R.mipmap.math_37, R.mipmap.math_36, R.mipmap.math_35,
                R.mipmap.math_34, R.mipmap.math_33, R.mipmap.math_32, R.mipmap.math_31,
                R.mipmap.math_30, R.mipmap.math_29, R.mipmap.math_28, R.mipmap.math_27,
                R.mipmap.math_26, R.mipmap.math_25, R.mipmap.math_24, R.mipmap.math_23,
                R.mipmap.math_22, R.mipmap.math_21, R.mipmap.math_20, R.mipmap.math_19,
                R.mipmap.math_18, R.mipmap.math_17, R.mipmap.math_16, R.mipmap.math_15,
                R.mipmap.math_14, R.mipmap.math_13, R.mipmap.math_12, R.mipmap.math_11,
                R.mipmap.math_10, R.mipmap.math_9, R.mipmap.math_8, R.mipmap.math_7,
                R.mipmap.math_6, R.mipmap.math_5, R.mipmap.math_4


        };

        /**
         * The pager passes a position in 0..getCount()-1. That range indexes pageImages
         * directly; the field named position is not used here.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null root, the parent-dependent attributes on ghusy_page's root element, such
            // as layout_width and layout_height, are dropped; the view gets its layout parameters
            // only when it is added to the container.
            View itemview = layoutInflater.inflate(R.layout.ghusy_page, null);
            // photoView is overwritten for every page, so it holds the most recently
            // created page, which is not necessarily the visible one.
            photoView = itemview.findViewById(R.id.photoview_id_ghusa);
            // Indexes the array directly with the pager position, so position 0 shows math_381.
            photoView.setImageResource(pageImages[position]);
            // Index 0 puts the new page first among the container's children; ViewPager places
            // pages by their item position, not by child order.
            container.addView(itemview, 0);
            // The view itself is the key that ViewPager stores for this position.
            return itemview;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key made in instantiateItem is the page view, so it can be cast and removed from
            // the container directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Reference comparison works because instantiateItem returns the page view itself as
            // the key.
            return view == object;
        }
    }


}
