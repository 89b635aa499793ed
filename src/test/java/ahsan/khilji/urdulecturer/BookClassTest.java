/*
 * Drives the book screen the way a user reaches it. Each test builds the topic list, clicks a row,
 * and feeds the intent that click started into a new book activity. It then checks which page the
 * pager shows, the action bar title, and that the up arrow finishes the screen. A page is
 * identified by the resource id its image was created from, read from the child the pager has
 * scrolled to. The main looper is idled after each setup so posted layout and binding work has run
 * before views are read.
 */
package ahsan.khilji.urdulecturer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookClassTest {

    @Test
    public void opensAtTheRowsPageAndSwipesToTheNext() {
        BookClass book = openRow(1);
        ViewPager pager = book.findViewById(R.id.ghusa_viewpagerid);
        // Row 1 carries book id "307", as the list test asserts, and the pager opens at that same
        // index.
        assertEquals(307, pager.getCurrentItem());
        assertEquals(R.mipmap.math_63, shownPage(pager));
        // No page layout may hold a view with the pager's id, so the activity-level lookup above
        // cannot land on a nested pager.
        for (int i = 0; i < pager.getChildCount(); i++) {
            assertNull(pager.getChildAt(i).findViewById(R.id.ghusa_viewpagerid));
        }
        assertEquals("اردو شاعری کلاسیکی عہد میں",
                ((TextView) book.getSupportActionBar().getCustomView()).getText().toString());

        // Jumping one item forward without smooth scrolling shows math_62: a higher pager index
        // shows a lower-numbered image.
        pager.setCurrentItem(308, false);
        assertEquals(R.mipmap.math_62, shownPage(pager));
    }

    @Test
    public void anIdPastTheLastPageOpensTheLastPage() {
        // Row 0's id lies past the pager's range, so the pager ends on its last item, 366.
        ViewPager pager = openRow(0).findViewById(R.id.ghusa_viewpagerid);
        assertEquals(366, pager.getCurrentItem());
        assertEquals(R.mipmap.math_4, shownPage(pager));
    }

    @Test
    public void theNextRowOpensFurtherIntoTheBook() {
        int rowSix = ((ViewPager) openRow(6).findViewById(R.id.ghusa_viewpagerid)).getCurrentItem();
        int rowSeven = ((ViewPager) openRow(7).findViewById(R.id.ghusa_viewpagerid)).getCurrentItem();
        // Later rows map to lower pager indexes, like the 307 then 306 ids carried by rows 1 and
        // 2.
        assertTrue(rowSeven < rowSix);
    }

    @Test
    public void theUpArrowFinishesTheBook() {
        BookClass book = openRow(1);
        shadowOf(book).clickMenuItem(android.R.id.home);
        assertTrue(book.isFinishing());
    }

    /** Taps a row of the list, as a user would, and starts the screen that it asks for. */
    private static BookClass openRow(int position) {
        MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // findViewHolderForAdapterPosition returns null for rows not yet laid out, so only
        // positions on screen after the idle can be tapped.
        list.contentList.findViewHolderForAdapterPosition(position).itemView.performClick();
        BookClass book = Robolectric.buildActivity(BookClass.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        return book;
    }

    /** The image resource of the page that the pager has scrolled into view. */
    private static int shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The shown page is the child whose left edge equals the scroll offset; neighbours the
            // pager keeps alive sit a page width away.
            if (page.getLeft() == pager.getScrollX()) {
                ImageView image = page.findViewById(R.id.photoview_id_ghusa);
                return shadowOf(image.getDrawable()).getCreatedFromResId();
            }
        }
        throw new AssertionError("no page in view");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
