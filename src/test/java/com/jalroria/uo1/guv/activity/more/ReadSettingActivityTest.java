/*
 * Exercises the reading-settings font picker, with BuyVipActivity in between. setUp builds a fresh
 * ReadSettingActivity. tapFont opens the picker and taps a row, and lockedFontToVip checks that
 * row 1 is locked and forwards to the VIP page with request code 289. Each test then hands the VIP
 * page's result back through receiveResult. Whether buying succeeds depends on PayUtil's test
 * answer, which must be set before the VIP page is built, and the outcome is read from the isPro
 * and fontStyle preferences.
 */
package com.jalroria.uo1.guv.activity.more;

import static com.jalroria.uo1.guv.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.TestSupport;
import com.jalroria.uo1.guv.activity.vip.BuyVipActivity;

import app.util.PrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Reading settings' font picker: a locked font leads to the VIP page (type "font"); coming back
 * unpaid reopens the picker (cancel closes it); a paid answer unlocks the fonts, and a chosen font is saved and shown
 * on the sample poem.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadSettingActivityTest {

    /**
     * Kept so that the paid test can pause and resume the page after the result arrives.
     */
    ActivityController<ReadSettingActivity> controller;
    ReadSettingActivity page;

    @Before
    public void setUp() {
        TestSupport.reset();
        controller = Robolectric.buildActivity(ReadSettingActivity.class).setup();
        page = controller.get();
    }

    /** Opens the picker and taps the font at position; answers the picker's item view. */
    View tapFont(int position) {
        tap(page.llSelectFont);
        RecyclerView list = page.getWindow().getDecorView().findViewById(R.id.rv_select_font);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so position
        // must be a row the list has bound once the picker is open.
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        tap(item);
        return item;
    }

    /** Taps the locked 标题体; answers the start of the VIP page that it asks for. */
    IntentForResult lockedFontToVip() {
        View item = tapFont(1);
        // While the user is not pro, position 1 is a locked font, so its lock icon is visible.
        assertEquals(View.VISIBLE, item.findViewById(R.id.iv_lock).getVisibility());
        IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(BuyVipActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals("font", asked.intent.getStringExtra("type"));
        assertEquals(289, asked.requestCode);
        // The picker closes when the VIP page is asked for; only an unpaid return reopens it.
        assertFalse(page.fontDialog.isShowing());
        return asked;
    }

    void assertSampleFont(String name, int font) {
        assertEquals(name, page.tvFontStyleName.getText().toString());
        assertNotNull(page.tvContent.getTypeface());
        // assertSame relies on ResourcesCompat returning its cached Typeface for the same font id.
        assertSame(ResourcesCompat.getFont(page, font), page.tvContent.getTypeface());
    }

    @Test
    public void lockedFontLeadsToVipAndBackUnpaidReopensPicker() {
        assertSampleFont("默认体", R.font.sy_semi_bold);
        IntentForResult asked = lockedFontToVip();
        BuyVipActivity vip = Robolectric.buildActivity(BuyVipActivity.class, asked.intent).setup().get();
        // Without a paid answer, buying does not make the user pro, and backing out leaves
        // RESULT_CANCELED.
        tap(vip.findViewById(R.id.ll_buy));
        tap(vip.findViewById(R.id.iv_back));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(vip).getResultCode());

        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertTrue(page.fontDialog.isShowing());
        tap(page.getWindow().getDecorView().findViewById(R.id.cancel));
        assertFalse(page.fontDialog.isShowing());
        assertFalse(PrefsUtil.getBoolean("isPro", false));
        assertSampleFont("默认体", R.font.sy_semi_bold);
    }

    @Test
    public void paidAnswerUnlocksFontsAndChosenFontIsSavedAndShown() {
        // Set before the VIP page is built, so that its purchase answers paid.
        PayUtil.setTestAnswerPaid(true);
        IntentForResult asked = lockedFontToVip();
        BuyVipActivity vip = Robolectric.buildActivity(BuyVipActivity.class, asked.intent).setup().get();
        tap(vip.findViewById(R.id.ll_buy));
        // After a paid purchase the became-pro dialog offers ll_use_at_once, which sets result
        // code 1 on the VIP page.
        tap(vip.getWindow().getDecorView().findViewById(R.id.ll_use_at_once));
        assertEquals(1, shadowOf(vip).getResultCode());

        // Back on the settings: the bought font is in use and the picker stays closed.
        shadowOf(page).receiveResult(asked.intent, 1, null);
        // A pause and resume cycle after the result checks that coming back neither reopens the
        // picker nor drops the bought font.
        controller.pause().resume();
        assertFalse(page.fontDialog.isShowing());
        assertSampleFont("标题体", R.font.pangmenzhengdaobiaotiti);

        // Once the user is pro, position 5 shows no lock, and define confirms the choice, which is
        // saved under fontStyle and applied to the sample.
        View item = tapFont(5);
        assertEquals(View.GONE, item.findViewById(R.id.iv_lock).getVisibility());
        tap(page.getWindow().getDecorView().findViewById(R.id.define));
        assertEquals("竹石体", PrefsUtil.getString("fontStyle", "默认体"));
        assertSampleFont("竹石体", R.font.yangrendongzhushiti);
    }
}
