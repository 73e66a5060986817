/*
 * Drives the Library tab of MainActivity through Robolectric, with the data loaded from the local
 * server. setUp resets TestSupport and builds MainActivity on the library tab for each test. The
 * lists load asynchronously, so each test waits for an adapter before reading rows. The helpers
 * read the laid-out rows. They follow a click by taking the intent Robolectric recorded and
 * building that activity from it, so each later screen gets the extras the click put there.
 */
package com.jalroria.uo1.guv.fragment.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.TestSupport;
import com.jalroria.uo1.guv.activity.detail.AuthorAllPoetryActivity;
import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;
import com.jalroria.uo1.guv.activity.main.MainActivity;
import com.jalroria.uo1.guv.bean.LibAuthorBean;
import com.jalroria.uo1.guv.bean.SearchBean;
import com.jalroria.uo1.guv.libmore.MoreShowActivity;

import app.ui.library.LibAuthorAdapter;
import app.ui.library.LibTypeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Library tab in MainActivity on the local server: the server's author and category groups
 * under a tab strip that switches the pager, a name that opens its poems (and the author's card),
 * "more" with the whole group, and a group without children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class LibraryFragmentTest {

    private MainActivity main;
    private LibraryFragment library;

    @Before
    public void setUp() {
        // Runs before the activity is built, so whatever it resets is in place when MainActivity
        // starts.
        TestSupport.reset();
        main = TestSupport.mainOnTab(R.id.ll_tab_library).get();
        library = main.libraryFragment;
    }

    @Test
    public void anAuthorsNameOpensTheServersPoemsOfThatIdAndTheCardWithTheBio() {
        // The author groups arrive asynchronously. The boolean from waitFor is asserted, so a load
        // that never ends fails here rather than as a null adapter further on.
        assertTrue(TestSupport.waitFor(() -> library.authorFragment.adapter != null));
        RecyclerView groups = library.authorFragment.rvLibAuthor;
        // Group names come in the order the server sends them.
        assertEquals(Arrays.asList("唐代", "宋代", "先秦"), texts(groups, R.id.cate_name));
        RecyclerView preview = row(groups, 0).findViewById(R.id.rv_show_less);
        // The first group's preview holds six children, each showing its poem count with the 首
        // suffix.
        assertEquals(Arrays.asList("2首", "1首", "1首", "2首", "2首", "2首"), texts(preview, R.id.show_number));

        // A click only records an intent; open checks it names AuthorAllPoetryActivity and builds
        // that activity from it.
        row(preview, 0).performClick();
        AuthorAllPoetryActivity author = open(main, AuthorAllPoetryActivity.class);
        assertEquals("1", author.authorId);
        assertTrue(TestSupport.waitFor(() -> author.adapter != null));
        // The poems for author id 1 keep the server's order: ids 1 then 2.
        assertEquals(Arrays.asList("1", "2"), ids(author.searchResults));
        assertEquals(Arrays.asList("静夜思", "望庐山瀑布"), texts(author.AllPoetryRec, R.id.poetry_title));

        author.tvAuthorDes.performClick();
        View card = author.getWindow().getDecorView();
        // The bio card is looked up through the window's decor view. The test waits until its text
        // holds the bio, which is loaded after the tap.
        assertTrue(TestSupport.waitFor(() -> ((TextView) card.findViewById(R.id.tv_content)).getText().toString()
                .contains("诗仙")));
        assertEquals("唐代", ((TextView) card.findViewById(R.id.tv_author_time)).getText().toString());

        // a group without children (the server sends none such) shows its name and no preview
        List<LibAuthorBean> two = new Gson().fromJson("[{name:'唐代',child:[{childName:'李白',childCount:2,type:'1'}]},"
                + "{name:'空组'}]", new TypeToken<List<LibAuthorBean>>() { }.getType());
        // A new adapter replaces the server's data directly, so nothing is fetched.
        groups.setAdapter(new LibAuthorAdapter(two, main));
        // Idling the main looper lets the list lay out and bind before its rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("唐代", "空组"), texts(groups, R.id.cate_name));
        // The preview of the childless group holds no views.
        assertEquals(0, ((RecyclerView) row(groups, 1).findViewById(R.id.rv_show_less)).getChildCount());
        // a row that showed a group's names, bound again to a group without children, shows none
        for (RecyclerView.Adapter adapter : new RecyclerView.Adapter[]{new LibAuthorAdapter(two, main), new LibTypeAdapter(main, two)}) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(groups, 0);
            adapter.bindViewHolder(holder, 0);
            // One holder is bound to a group with children and then to one without, as a recycled
            // row would be. The preview's adapter must be cleared, or the first group's names
            // would stay.
            adapter.bindViewHolder(holder, 1);
            assertNull(((RecyclerView) holder.itemView.findViewById(R.id.rv_show_less)).getAdapter());
        }
    }

    @Test
    public void theTabMadeAgainShowsItsTwoPagesInItsNewPager() {
        assertTrue(TestSupport.waitFor(() -> library.authorFragment.adapter != null));
        // Detaching and attaching with commitNow runs at once. It destroys and recreates the
        // fragment's view, and with it a new pager.
        main.getSupportFragmentManager().beginTransaction().detach(library).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(library).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The recreated pager holds two pages: authors and types.
        assertEquals(2, library.viewPage.getAdapter().getCount());
        // The author page must hang in the new pager, not in the one destroyed by detach.
        assertSame(library.viewPage, library.authorFragment.getView().getParent());
    }

    @Test
    public void theTabStripShowsTypesWhereMoreListsTheWholeGroupAndACategoryOpensItsPoems() {
        // The second child of the tab strip switches the pager to page 1, the types page.
        library.segment.b_3.getChildAt(1).performClick();
        assertEquals(1, library.viewPage.getCurrentItem());
        assertTrue(TestSupport.waitFor(() -> library.typeFragment.adapter != null));
        RecyclerView groups = library.typeFragment.rvLibType;
        assertEquals(Arrays.asList("主题", "节日", "季节"), texts(groups, R.id.cate_name));

        // The "more" link of the first group opens MoreShowActivity for that group.
        row(groups, 0).findViewById(R.id.ll_more).performClick();
        MoreShowActivity more = open(main, MoreShowActivity.class);
        assertTrue(TestSupport.waitFor(() -> more.listAdapter != null));
        // Idling after the adapter appears lets its rows be laid out before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("主题", more.tvTitle.getText().toString());
        // The whole group lists five categories.
        assertEquals(Arrays.asList("写景", "思乡", "爱情", "哲理", "忧国"), texts(more.MoreDetailRec, R.id.title));

        row(more.MoreDetailRec, 0).performClick();
        AuthorAllPoetryActivity category = open(more, AuthorAllPoetryActivity.class);
        // A category opens the same activity as an author does; authorId then carries the category
        // id, 101 for the first category.
        assertEquals("101", category.authorId);
        assertTrue(TestSupport.waitFor(() -> category.adapter != null));
        // The category's seven poems come in server order.
        assertEquals(Arrays.asList("2", "3", "4", "8", "10", "12", "14"), ids(category.searchResults));
        // A category has no bio, so the description row is hidden.
        assertEquals(View.INVISIBLE, category.tvAuthorDes.getVisibility());
        row(category.AllPoetryRec, 1).performClick();
        Intent poem = shadowOf(category).getNextStartedActivity();
        assertEquals(PoetryDetailActivity.class.getName(), poem.getComponent().getClassName());
        // Row 1 is the second poem, whose id in the list above is "3"; that id goes in the "id"
        // extra.
        assertEquals("3", poem.getStringExtra("id"));

        more.ivBack.performClick();
        // The back arrow finishes the page.
        assertTrue(more.isFinishing());
    }

    /** Starts the activity that from asked for, as Android would, and lets a second pass. */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so the next call sees the
        // following start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Robolectric does not launch started activities; setup runs create, start and resume with
        // the recorded intent.
        T activity = Robolectric.buildActivity(type, next).setup().get();
        TestSupport.idle();
        return activity;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row not laid out, so a row outside the
        // screen fails here with a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Every adapter item is read, so the whole list must be laid out.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static List<String> ids(List<SearchBean> poems) {
        List<String> ids = new ArrayList<>();
        for (SearchBean poem : poems) {
            ids.add(poem.getId());
        }
        return ids;
    }
}
