/*
 * Robolectric tests for the collection screen: setUp empties the test state and stores two
 * collected poems, and each test builds a fresh CollectionActivity that lists them. The tests
 * drive the rows with touch gestures, taps and dialog buttons. After each action they check both
 * the Realm store, through TestSupport.stored, and the RecyclerView's laid-out children, so a
 * change must keep the two in step. swipeDelete and title are package-visible statics that
 * ExcerptActivityTest reuses for its own list. The second test goes on into PoetryDetailActivity
 * and feeds its finish result back by hand.
 */
package com.jalroria.uo1.guv.activity.collection;

import static com.jalroria.uo1.guv.TestSupport.idle;
import static com.jalroria.uo1.guv.TestSupport.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.TestSupport;
import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;
import com.jalroria.uo1.guv.bean.CollectionBean;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    @Before
    public void setUp() {
        // Reset comes first so that the two beans below are the only collections in the store for
        // every test.
        TestSupport.reset();
        collect("1", "静夜思");
        collect("2", "春晓");
    }

    private static void collect(String id, String name) {
        // Each call adds one CollectionBean, and the order of the two calls is the order the rows
        // are expected in, with row 0 being "静夜思".
        CollectionBean bean = new Realm().createObject(CollectionBean.class);
        bean.setId(id);
        bean.setPoetryName(name);
        bean.setAuthorName("唐");
        bean.setContent("一句。");
    }

    /**
     * row is a child index of the RecyclerView, so it counts laid-out rows on screen, not adapter
     * positions; after a delete, index 0 is whichever row now sits first.
     */
    static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.poetry_title)).getText().toString();
    }

    /** Swipes the row left until its menu is open, then taps the menu on the right side. */
    static void swipeDelete(RecyclerView list, int row) {
        View item = list.getChildAt(row);
        // The whole gesture runs along the row's vertical middle.
        float y = item.getTop() + item.getHeight() / 2f;
        float right = item.getRight() - 10;
        // All four events share one down time t and are 10 ms apart (t, t+10, t+20, t+30), so the
        // list sees them as a single drag.
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The finger moves from right to 60 px left of it, then to 250 px left, and lifts there;
        // for a row whose right edge is 1080, x goes 1070, 1010, 820, 820.
        float[] xs = {right, right - 60, right - 250, right - 250};
        for (int i = 0; i < actions.length; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], xs[i], y, 0));
        }
        // The queued work runs between the drag and the tap, so the row has settled open before
        // the second gesture lands.
        idle();
        // This is a new gesture with its own down time, t+50, tapping at x = right, which is 10 px
        // inside the row's right edge, where the open row's menu sits.
        list.dispatchTouchEvent(MotionEvent.obtain(t + 50, t + 50, MotionEvent.ACTION_DOWN, right, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t + 50, t + 60, MotionEvent.ACTION_UP, right, y, 0));
        idle();
    }

    /** Both collected poems are listed; a swipe deletes one from store and list, clear all the rest. */
    @Test
    public void listsCollectionsSwipeDeletesOneAndClearsAll() {
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        // setup() has laid out one row for each of the two stored beans.
        assertEquals(2, activity.rvCollection.getChildCount());
        assertEquals("静夜思", title(activity.rvCollection, 0));
        assertEquals("春晓", title(activity.rvCollection, 1));

        // Deleting row 0 must remove "静夜思" from both the store and the adapter, and the remaining
        // row moves up to index 0.
        swipeDelete(activity.rvCollection, 0);
        assertEquals(1, stored(CollectionBean.class).size());
        assertEquals(1, activity.rvCollection.getChildCount());
        assertEquals("春晓", title(activity.rvCollection, 0));

        // The clear dialog asks; its confirm empties store and list and closes the dialog.
        activity.findViewById(R.id.tv_list_clear).performClick();
        // The clear dialog's views are looked up through the activity window's decor view.
        View decor = activity.getWindow().getDecorView();
        assertEquals("确定删除所有收藏", ((TextView) decor.findViewById(R.id.tv_dialog)).getText().toString());
        decor.findViewById(R.id.tv_dialog_confirm).performClick();
        // Once idle() has run, the confirm must have closed the dialog, emptied both the store and
        // the list, and made the empty view visible.
        idle();
        assertNull(decor.findViewById(R.id.tv_dialog));
        assertEquals(0, stored(CollectionBean.class).size());
        assertEquals(0, activity.rvCollection.getChildCount());
        assertEquals(View.VISIBLE, activity.tvEmpty.getVisibility());
    }

    /** A poem uncollected on its page (then back) is gone from the list on return. */
    @Test
    public void uncollectedOnPoemPageIsGoneOnReturn() {
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        // Tapping the first row, "静夜思", starts the poem page for a result, so the shadow's
        // started-for-result queue holds that intent.
        activity.rvCollection.getChildAt(0).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PoetryDetailActivity.class.getName(), opened.intent.getComponent().getClassName());

        // The detail page is built from the very intent the list sent, so it opens the same poem;
        // that poem is collected, so the heart tap removes it from the store.
        PoetryDetailActivity detail = Robolectric.buildActivity(PoetryDetailActivity.class, opened.intent).setup().get();
        detail.findViewById(R.id.iv_detail_like).performClick();
        idle();
        detail.findViewById(R.id.iv_detail_back).performClick();
        // What finish() hands back, before any later pause.
        shadowOf(activity).receiveResult(opened.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // Running the main looper lets the list act on the result: the uncollected poem is gone
        // and "春晓" is the only row left.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.rvCollection.getChildCount());
        assertEquals("春晓", title(activity.rvCollection, 0));
    }
}
