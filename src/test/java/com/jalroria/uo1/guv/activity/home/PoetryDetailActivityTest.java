/*
 * Robolectric tests for the poem page, each opening PoetryDetailActivity by poem id through
 * TestSupport.openPoem and then running queued work, so that the four tab fragments hold the
 * poem's text. page is set by each open() call and read by the helpers, so heart(), tapFont() and
 * dialogView() work only after open(). Taps go through TestSupport.tap, and stored beans are read
 * back with TestSupport.stored. The font tests cross into BuyVipActivity by feeding its result
 * back by hand. The "isPro" and "fontStyle" preferences the page uses are set and read directly.
 */
package com.jalroria.uo1.guv.activity.home;

import static com.jalroria.uo1.guv.TestSupport.idle;
import static com.jalroria.uo1.guv.TestSupport.stored;
import static com.jalroria.uo1.guv.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.TestSupport;
import com.jalroria.uo1.guv.activity.vip.BuyVipActivity;
import com.jalroria.uo1.guv.bean.CollectionBean;
import com.jalroria.uo1.guv.bean.ExcerptBean;

import app.util.PrefsUtil;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/**
 * The poem page: its four tabs filled from the local server, collecting, selecting words into an
 * excerpt, and the reading-settings sheet's font picker.
 */
@RunWith(RobolectricTestRunner.class)
public class PoetryDetailActivityTest {

    /**
     * The page under test; each open() replaces it, so a test that opens a second poem works on
     * the new instance from then on.
     */
    PoetryDetailActivity page;

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** Opens the page as the home cards do and waits until the tabs are filled. */
    void open(String id) {
        page = TestSupport.openPoem(id);
        idle();
    }

    View dialogView(int id) {
        // Dialogs the page shows are searched for through the page window's decor view, and
        // findViewById yields null when no view there has the id.
        return page.getWindow().getDecorView().findViewById(id);
    }

    int heart() {
        // The heart's state is read as the resource id its current drawable was created from, for
        // example R.mipmap.ic_collected once the poem is collected.
        return shadowOf(page.ivCollection.getDrawable()).getCreatedFromResId();
    }

    /** Opens the reading settings, then the font picker, and taps the font at position. */
    View tapFont(int position) {
        tap(page.findViewById(R.id.iv_detail_more));
        tap(dialogView(R.id.ll_select_font));
        RecyclerView list = (RecyclerView) dialogView(R.id.rv_select_font);
        // The picker row is taken from its view holder, which exists only once that row is laid
        // out; the tests expect position 1 to be locked for non-members and to be named "标题体".
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        tap(item);
        return item;
    }

    @Test
    public void fourTabsShowThePoemAndSwitchByTapAndSwipe() {
        open("12");
        // Each tab fragment must be created with the poem id, here "12", as its "id" argument.
        for (Fragment tab : page.fragments) {
            assertEquals("12", tab.getArguments().getString("id"));
        }
        assertEquals("〔唐代〕杜牧", page.textFragment.tvAuthor.getText().toString());
        assertEquals("远上寒山石径斜，白云生处有人家。\n停车坐爱枫林晚，霜叶红于二月花。\n",
                page.textFragment.tvContent.getText().toString());
        // Poem 12 has no notes, so the placeholder shows.
        assertEquals("暂无注释", page.notesFragment.tvNotes.getText().toString());
        assertTrue(page.translationFragment.tvTranslation.getText().toString().startsWith("沿着弯弯曲曲的石头小路上山"));
        // The appreciation comes as a JSON list; the page shows its text only.
        assertTrue(page.appreciationFragment.tvAppreciationContent.getText().toString()
                .startsWith("诗人描绘了秋日山林的景色。\n"));

        // The selected tab's text colour; the tests tell which tab is selected by comparing each
        // tab's current text colour to it.
        int selected = page.getResources().getColor(R.color.color_26344b_100);
        // Tapping the appreciation header moves the pager to index 3.
        tap(page.findViewById(R.id.ll_appreciation));
        assertEquals(3, page.viewPager.getCurrentItem());
        assertEquals(selected, page.tvAppreciation.getCurrentTextColor());
        // Changing the page in code, as a swipe would, must also update currentTab and move the
        // selected colour from the appreciation tab to the notes tab.
        page.viewPager.setCurrentItem(1);
        idle();
        assertEquals(1, page.currentTab);
        assertEquals(selected, page.tvNotes.getCurrentTextColor());
        assertFalse(selected == page.tvAppreciation.getCurrentTextColor());

        // Notes given as lines, and a poem without appreciation.
        open("5");
        // The two note lines are joined by a single newline, with none after the last.
        assertEquals("红豆：又名相思子，生在岭南的一种植物，古人常用以象征爱情或相思。\n采撷：采摘。",
                page.notesFragment.tvNotes.getText().toString());
        assertEquals("暂无赏析", page.appreciationFragment.tvAppreciationContent.getText().toString());
    }

    @Test
    public void leavingAsThePoemArrivesFillsNothingLater() {
        // The page is built directly from an intent that carries only the poem id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoetryDetailActivity.class).putExtra("id", "12");
        ActivityController<PoetryDetailActivity> left = Robolectric.buildActivity(PoetryDetailActivity.class, intent).setup();
        // The wait lasts until the poem's data has reached detailBean, and the page is then torn
        // down at once.
        assertTrue(TestSupport.waitFor(() -> left.get().detailBean != null));
        left.pause().stop().destroy();
        // No assertion follows: the test passes as long as running the queued work after destroy()
        // throws nothing.
        idle();
    }

    @Test
    public void heartCollectsAndUncollects() {
        open("1");
        // The first tap on a poem not yet collected stores one CollectionBean with the poem's id
        // and title, switches the icon and shows a toast.
        tap(page.ivCollection);
        CollectionBean collected = (CollectionBean) stored(CollectionBean.class).get(0);
        assertEquals("1 静夜思", collected.getId() + " " + collected.getPoetryName());
        assertEquals(R.mipmap.ic_collected, heart());
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());

        // Opened again, the poem shows as collected; the heart now removes it.
        open("1");
        // A freshly opened page must read the collected state back from the store.
        assertEquals(R.mipmap.ic_collected, heart());
        // The second tap deletes that bean, which leaves the store empty, and restores the plain
        // heart.
        tap(page.ivCollection);
        assertTrue(stored(CollectionBean.class).isEmpty());
        assertEquals(R.mipmap.ic_detail_like, heart());
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectingWordsOfThePoemSavesAnExcerpt() {
        open("12");
        TextView text = page.textFragment.tvContent;
        Layout layout = text.getLayout();
        float x = text.getTotalPaddingLeft() + layout.getPrimaryHorizontal(2) + 1;
        float y = text.getTotalPaddingTop() + layout.getLineTop(0) + 2;
        long t = SystemClock.uptimeMillis();
        // A down, a long click, then an up 600 ms after the down, all at the same point.
        text.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        text.performLongClick();
        text.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, y, 0));

        List<Object> excerpts = stored(ExcerptBean.class);
        // Exactly one excerpt is saved; its content, "远上寒山石径斜", is the clause that holds the
        // touched character, up to the comma, and its id, title and author come from poem 12.
        assertEquals(1, excerpts.size());
        ExcerptBean excerpt = (ExcerptBean) excerpts.get(0);
        assertEquals("12 山行 杜牧 远上寒山石径斜", excerpt.getId() + " " + excerpt.getPoetryName() + " "
                + excerpt.getAuthorName() + " " + excerpt.getContent());
    }

    @Test
    public void lockedFontLeadsToVipPageAndBackUnpaidReopensPicker() {
        open("12");
        // Without the "isPro" flag, position 1 shows the lock icon, and the tap starts
        // BuyVipActivity for a result with type "font" instead of showing the confirm dialog.
        View item = tapFont(1);
        assertEquals(View.VISIBLE, item.findViewById(R.id.iv_lock).getVisibility());
        IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(BuyVipActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals("font", asked.intent.getStringExtra("type"));
        assertFalse(page.confirmDialog.isShowing());

        // A cancelled result from the VIP page must reopen the confirm dialog, and fontStyle must
        // still read as "默认体".
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(page.confirmDialog.isShowing());
        assertEquals("默认体", PrefsUtil.getString("fontStyle", "默认体"));
    }

    @Test
    public void memberChoosesAFontAndEveryTabShowsIt() {
        // As after a purchase (BuyVipActivity stores this flag).
        PreferenceUtil.put("isPro", true);
        open("12");
        // With the flag set, the same tap starts no activity; confirming with R.id.define stores
        // "标题体", shows its name and closes the settings sheet.
        tapFont(1);
        assertEquals(null, shadowOf(page).getNextStartedActivity());
        tap(dialogView(R.id.define));
        assertEquals("标题体", PrefsUtil.getString("fontStyle", "默认体"));
        assertEquals("标题体", page.tvFontStyleName.getText().toString());
        // assertSame demands that every tab's TextView holds the very Typeface object getFont
        // returns here, not just an equal one.
        Object font = ResourcesCompat.getFont(page, R.font.pangmenzhengdaobiaotiti);
        assertSame(font, page.textFragment.tvContent.getTypeface());
        assertSame(font, page.notesFragment.tvNotes.getTypeface());
        assertSame(font, page.translationFragment.tvTranslation.getTypeface());
        assertSame(font, page.appreciationFragment.tvAppreciationContent.getTypeface());
        assertFalse(page.settingDialog.isShowing());
    }
}
