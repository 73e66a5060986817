/*
 * Robolectric tests for the search screen, each run on a fresh SearchResultActivity built after
 * TestSupport.reset(). Input goes through search(), which keeps the old result lists, runs the
 * input, and waits until both the author list and the poem list are replaced. It then advances the
 * main looper past the screen's delay. rows() and labels() read what the result list and the label
 * views show, and history is also read from the store through queryHistory. In the first test a
 * second activity sees the hot words counted from the taps made in the first one.
 */
package com.jalroria.uo1.guv.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.TestSupport;
import com.jalroria.uo1.guv.activity.detail.AuthorAllPoetryActivity;
import com.jalroria.uo1.guv.tool.CustomView.LabelsView;

import java.time.Duration;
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
 * The search screen on the local server: live results of authors and poems that open their
 * pages, the history labels (newest first, cut, restored, cleared), the no-data view and hot
 * words counted from tapped results.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class SearchResultActivityTest {

    /**
     * Built fresh in setUp for each test; the tests read its fields directly.
     */
    private SearchResultActivity activity;

    @Before
    public void setUp() {
        TestSupport.reset();
        // Setup runs after the reset, so the screen starts with an empty history.
        activity = Robolectric.buildActivity(SearchResultActivity.class).setup().get();
    }

    @Test
    public void aWordListsAuthorsAndPoemsThatOpenTheirPagesAndIsKeptNewestFirstAndCountedAsHot() {
        search("李白");
        // The search key is pressed for "李白" only; "清" is typed next without it.
        activity.search_edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        search("清");
        // "清" matches one author, 李清照, and three poems, and each group sits under its own header,
        // giving six rows in all.
        assertEquals(Arrays.asList("作者", "李清照", "作品", "水调歌头·明月几时有", "清明", "声声慢·寻寻觅觅"), rows());

        // Row 3 is the first poem, which opens the poem page with id "9"; row 1 is the author,
        // which opens the author page with id "8".
        row(3).performClick();
        Intent poem = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoetryDetailActivity.class.getName(), poem.getComponent().getClassName());
        assertEquals("9", poem.getStringExtra("id"));
        row(1).performClick();
        Intent author = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthorAllPoetryActivity.class.getName(), author.getComponent().getClassName());
        assertEquals("8", author.getStringExtra("id"));

        // Emptying the box swaps the results for the history labels, newest first: "清", then "李白".
        activity.search_edit.setText("");
        assertEquals(View.VISIBLE, activity.historyList.getVisibility());
        assertEquals(Arrays.asList("清", "李白"), labels(activity.historyList));

        // A second screen must come to list the tapped poem's title among its hot words, so the
        // test waits for it; tapping that label fills the search box with the title.
        SearchResultActivity again = Robolectric.buildActivity(SearchResultActivity.class).setup().get();
        assertTrue(TestSupport.waitFor(() -> labels(again.hotList).contains("水调歌头·明月几时有")));
        again.hotList.getChildAt(labels(again.hotList).indexOf("水调歌头·明月几时有")).performClick();
        assertEquals("水调歌头·明月几时有", again.search_edit.getText().toString());
    }

    @Test
    public void anUnmatchedWordShowsNoDataAndItsCutLabelRestoresItUntilTheHistoryIsCleared() {
        // A word that matches nothing shows the no-data layout in place of the result list.
        search("无此诗句无此作者");
        assertEquals(View.VISIBLE, activity.clNoDataLayout.getVisibility());
        assertEquals(View.GONE, activity.searchResultRec.getVisibility());
        activity.search_edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        activity.search_edit.setText("");
        assertEquals(View.GONE, activity.clNoDataLayout.getVisibility());
        assertEquals(Arrays.asList("无此诗句无此\u2026"), labels(activity.historyList));
        // The tap on the cut label is passed as the input step, so the test waits for new results;
        // the box gets the full stored word back.
        search(() -> activity.historyList.getChildAt(0).performClick());
        assertEquals("无此诗句无此作者", activity.search_edit.getText().toString());

        // After the clean icon, emptying the box shows neither the history labels nor their title,
        // and the store holds no history rows.
        activity.ivCleanHistory.performClick();
        activity.search_edit.setText("");
        assertEquals(View.GONE, activity.historyList.getVisibility());
        assertEquals(View.GONE, activity.tvLastSearch.getVisibility());
        assertTrue(SearchResultActivity.queryHistory(activity).isEmpty());
    }

    @Test
    public void aReplyForTextSinceClearedIsLeftOut() {
        activity.search_edit.setText("李");
        activity.search_edit.setText("");
        // "李" is removed before any reply comes, and waitFor must come back false: neither result
        // list is ever set.
        assertFalse(TestSupport.waitFor(() -> activity.searchBeans != null || activity.searchAuthors != null));
    }

    private void search(String word) {
        search(() -> activity.search_edit.setText(word));
    }

    /** Types, waits for both answers (new lists), then for the screen's 600 ms delay. */
    private void search(Runnable typing) {
        // The old list objects are kept and compared by identity, so the wait ends only when each
        // field refers to a new list, whether or not its contents changed.
        List<?> authors = activity.searchAuthors;
        List<?> poems = activity.searchBeans;
        typing.run();
        assertTrue(TestSupport.waitFor(() -> activity.searchAuthors != authors && activity.searchBeans != poems));
        // 700 ms covers the 600 ms delay with 100 ms to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    private View row(int position) {
        // A row is found by adapter position, which yields only rows that are laid out; the
        // @Config qualifier makes the screen 800dp tall so that every result row rows() reads is
        // laid out.
        return activity.searchResultRec.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What each result row shows: a header, an author's name or a poem's title. */
    private List<String> rows() {
        List<String> texts = new ArrayList<>();
        RecyclerView rv = activity.searchResultRec;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(i);
            // A row shows one of three layouts: a visible header container marks a header row, a
            // visible author container marks an author row, and otherwise the row is a poem read
            // from its title.
            int id = row.findViewById(R.id.cl_header).getVisibility() == View.VISIBLE ? R.id.tv_header
                    : row.findViewById(R.id.cl_author).getVisibility() == View.VISIBLE ? R.id.tv_author
                    : R.id.tv_work_title;
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static List<String> labels(LabelsView view) {
        List<String> texts = new ArrayList<>();
        // Each child of a LabelsView is read as a TextView, in display order.
        for (int i = 0; i < view.getChildCount(); i++) {
            texts.add(((TextView) view.getChildAt(i)).getText().toString());
        }
        return texts;
    }
}
