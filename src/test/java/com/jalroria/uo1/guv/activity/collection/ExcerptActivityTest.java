/*
 * Robolectric test for the excerpt screen: three excerpts of one poem are written through
 * SelectTextListener, and ExcerptActivity then lists them. The test reuses
 * CollectionActivityTest.swipeDelete to open a row's menu and tap it. It checks the Realm store
 * and the RecyclerView after the delete and again after the clear-all dialog.
 */
package com.jalroria.uo1.guv.activity.collection;

import static com.jalroria.uo1.guv.TestSupport.idle;
import static com.jalroria.uo1.guv.TestSupport.stored;
import static com.jalroria.uo1.guv.activity.collection.CollectionActivityTest.swipeDelete;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.TestSupport;
import com.jalroria.uo1.guv.bean.ExcerptBean;

import app.select.SelectTextListener;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExcerptActivityTest {

    @Before
    public void setUp() {
        // Reset empties the store, so only the three excerpts saved inside the test are listed.
        TestSupport.reset();
    }

    /** Excerpts saved from a poem's text are listed; a swipe deletes one, clear all the rest. */
    @Test
    public void listsExcerptsSwipeDeletesOneAndClearsAll() {
        // One listener carries the poem's id, title and author, and each onTextSelected call
        // stores one more ExcerptBean with the given text as its content, three in all.
        SelectTextListener saver = new SelectTextListener(new Realm(), "1", "静夜思", "李白", null);
        saver.onTextSelected("床前明月光");
        saver.onTextSelected("举头望明月");
        saver.onTextSelected("低头思故乡");
        ExcerptActivity activity = Robolectric.buildActivity(ExcerptActivity.class).setup().get();
        assertEquals(3, activity.rvExcerpt.getChildCount());

        // Row 1 is the middle excerpt, "举头望明月"; once it is gone the store keeps the other two in
        // order, so index 1 is "低头思故乡".
        swipeDelete(activity.rvExcerpt, 1);
        assertEquals(2, stored(ExcerptBean.class).size());
        assertEquals("低头思故乡", ((ExcerptBean) stored(ExcerptBean.class).get(1)).getContent());
        assertEquals(2, activity.rvExcerpt.getChildCount());

        // Queued work from the delete runs before the clear button is tapped.
        idle();
        activity.findViewById(R.id.tv_list_clear).performClick();
        View decor = activity.getWindow().getDecorView();
        assertEquals("确定删除所有摘录", ((TextView) decor.findViewById(R.id.tv_dialog)).getText().toString());
        // Confirming must empty both the store and the list.
        decor.findViewById(R.id.tv_dialog_confirm).performClick();
        idle();
        assertEquals(0, stored(ExcerptBean.class).size());
        assertEquals(0, activity.rvExcerpt.getChildCount());
    }
}
