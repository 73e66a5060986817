/*
 * Shows one poem's detail as four swipeable pages with a sliding underline under the tab row.
 * initData builds the pages, passes the poem id from the intent to every page and to DetailNetApi,
 * measures the underline after a short delay, wires click listeners and reads from Realm whether
 * the poem is already collected. Font choices are rebuilt from the pro flag and ad state, and
 * onActivityResult applies brightness and closes or reopens popups. The static helpers take the
 * activity as a parameter so listener classes can restyle tabs, open the setting popup and build
 * underline animations from its shared fields.
 */
package com.jalroria.uo1.guv.activity.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.bean.CollectionBean;
import com.jalroria.uo1.guv.bean.PoetryDetailBean;
import com.jalroria.uo1.guv.bean.SelectFontBean;
import com.jalroria.uo1.guv.fragment.tab.detail.DetailAppreciationFragment;
import com.jalroria.uo1.guv.fragment.tab.detail.DetailNotesFragment;
import com.jalroria.uo1.guv.fragment.tab.detail.DetailTextFragment;
import com.jalroria.uo1.guv.fragment.tab.detail.DetailTranslationFragment;
import com.jalroria.uo1.guv.netApi.DetailNetApi;

import common.util.EventUtil;
import app.listener.PoetryDetailLoadCallback;
import app.listener.FontBrightnessInitializer;
import app.listener.PoetryDetailAnimator;
import app.listener.PoetryDetailClickListener;
import app.listener.PoetryFragmentRefresher;
import app.listener.PoetryPageChangeListener;
import app.listener.PoetryTabClickListener;
import app.adapter.PagerFragmentAdapter;
import app.util.PrefsUtil;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import ui.layer.core.PopupDialog;
import core.util.ToastUtil;

public class PoetryDetailActivity extends BaseActivity {

    @BindView(R.id.iv_detail_back)
    public ImageView tvBack;
    @BindView(R.id.iv_detail_like)
    public ImageView ivCollection;
    @BindView(R.id.tv_text)
    public TextView tvText;
    @BindView(R.id.tv_notes)
    public TextView tvNotes;
    @BindView(R.id.tv_translation)
    public TextView tvTranslation;
    @BindView(R.id.tv_appreciation)
    public TextView tvAppreciation;
    @BindView(R.id.img_tab_line)
    public ImageView imgLine;
    @BindView(R.id.ll_text)
    public LinearLayout llText;

    @BindView(R.id.detail_viewpager)
    public ViewPager viewPager;

    public DetailTextFragment textFragment;
    public DetailNotesFragment notesFragment;
    public DetailTranslationFragment translationFragment;
    public DetailAppreciationFragment appreciationFragment;
    /**
     * List order is the ViewPager order: index 0 text, 1 notes, 2 translation, 3 appreciation, the
     * same 0–3 indexes createLineAnimation uses for underline positions.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public FragmentManager fragmentManager;

    public int lineOffset = 0; // 图片偏移量
    public int lineWidth; // 图片宽度

    public int currentTab = 0;

    /**
     * Underline start X for tabs 1–3, all 0 until the delayed measurement in initData runs.
     */
    public int secondTabX = 0, thirdTabX = 0, fourthTabX = 0;
    /**
     * Holds the most recent animation built by createLineAnimation.
     */
    public Animation lineAnimation = null;
    public AppCompatSeekBar brightnessSeekBar;
    public OnViewClickListener clickListener;
    public TextView tvFontStyleName;

    /**
     * Set to true in initData when Realm holds a CollectionBean with this id; nothing in this
     * class sets it back.
     */
    public boolean isCollected = false;
    /**
     * onActivityResult shows this again for request 289 when the result code is not 1 and it is
     * hidden.
     */
    public PopupDialog confirmDialog;
    /**
     * Assigned by showReadSettingDialog so that onActivityResult can dismiss the popup later.
     */
    public PopupDialog settingDialog;
    public PoetryDetailBean detailBean;
    /**
     * Holds six entries after each initFontList call; onResume clears it before rebuilding.
     */
    public List<SelectFontBean> fontList = new ArrayList<>();

    public String detailId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_poetry_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each page is created only while its field is still null, so a page already set is
        // reused.
        if (textFragment == null) {
            textFragment = new DetailTextFragment();
        }
        if (notesFragment == null) {
            notesFragment = new DetailNotesFragment();
        }
        if (translationFragment == null) {
            translationFragment = new DetailTranslationFragment();
        }
        if (appreciationFragment == null) {
            appreciationFragment = new DetailAppreciationFragment();
        }
        fragments.add(textFragment);
        fragments.add(notesFragment);
        fragments.add(translationFragment);
        fragments.add(appreciationFragment);
        fragmentManager = getSupportFragmentManager();

        PagerFragmentAdapter pagerFragmentAdapter = new PagerFragmentAdapter(fragmentManager, fragments);
        viewPager.setAdapter(pagerFragmentAdapter);
        // With four pages, a limit of 4 keeps every page alive while the user swipes.
        viewPager.setOffscreenPageLimit(4);

        viewPager.addOnPageChangeListener(new PoetryPageChangeListener(this));

        Bundle bundle = getIntent().getExtras();
        detailId = bundle.getString("id");
        // Set now, as finish() hands the result back before onPause runs (233 for the list's row).
        setResult(233, new Intent().putExtra("removeId", detailId));

        Log.d("xxxxxxxxxx", "DetailId: " + detailId);
        // An empty or missing id skips both the page arguments and the network request, leaving
        // the pages without an id.
        if ((detailId != null) && (!detailId.equals(""))) {
            // One Bundle is shared by all four pages, and the id is also stored in preferences
            // under "id".
            Bundle argsBundle = new Bundle();
            argsBundle.putString("id", detailId);
            PrefsUtil.put("id", detailId);
            textFragment.setArguments(argsBundle);
            notesFragment.setArguments(argsBundle);
            translationFragment.setArguments(argsBundle);
            appreciationFragment.setArguments(argsBundle);

            DetailNetApi.detailResult(this, detailId, new PoetryDetailLoadCallback(this));
        }
        // llText.getWidth() is 0 until layout has run, so the underline is measured in a task
        // posted 30 ms later. Example: llText 270 px wide and a 90 px line bitmap give lineOffset
        // 90, secondTabX 270, thirdTabX 540 and fourthTabX 810, so each step equals llText's width
        // when the width difference is even.
        new Handler().postDelayed(() -> {
            Bitmap bmpTabLine = BitmapFactory.decodeResource(getResources(), R.mipmap.detail_tab_line);
            lineWidth = bmpTabLine.getWidth();
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Halving the spare width centres the line under the first tab; integer division drops
            // an odd pixel.
            lineOffset = (llText.getWidth() - lineWidth) / 2;
            Matrix matrix = new Matrix();
            matrix.postTranslate(lineOffset, 0);
            // 设置动画初始位置
            imgLine.setImageMatrix(matrix);

            // 计算tab页Line位移
            secondTabX = lineOffset * 2 + lineWidth;
            thirdTabX = secondTabX * 2;
            fourthTabX = secondTabX * 3;
        }, 30);

        int[] clickIds = new int[]{R.id.iv_detail_back, R.id.iv_detail_like, R.id.iv_detail_share,
                R.id.iv_detail_more};
        addClickListener(clickIds, new PoetryDetailClickListener(this));

        int[] tabIds = new int[]{R.id.ll_text, R.id.ll_notes, R.id.ll_translation, R.id.ll_appreciation};
        addClickListener(tabIds, new PoetryTabClickListener(this));

        // The lookup runs inside a Realm transaction that commits after the icon is set; any
        // matching row makes isCollected true and shows the collected icon.
        realm.beginTransaction();
        realm.checkIfValid();
        RealmQuery<CollectionBean> query = new RealmQuery<>(realm, CollectionBean.class);
        query.equalTo("id", this.detailId);
        if (query.findAll().size() > 0) {
            isCollected = true;
        }
        ivCollection.setImageResource(isCollected ? R.mipmap.ic_collected : R.mipmap.ic_detail_like);
        realm.commitTransaction();

        // Fills fontList for the first time; onResume rebuilds it only once it holds entries.
        initFontList();
    }

    /**
     * Appends six fonts to fontList in a fixed order without clearing it first. When the user is
     * not pro and BFYMethod.isShowAd() is true, every font except the first gets statu 2;
     * otherwise none has a statu set. The sixth entry is created in each branch and added after
     * them.
     */
    public final void initFontList() {
        SelectFontBean selectFontBean, selectFontBean2, selectFontBean3, selectFontBean4, selectFontBean5,
                selectFontBean6;
        if (!PrefsUtil.getBoolean("isPro", false) && BFYMethod.isShowAd()) {
            selectFontBean = new SelectFontBean();
            selectFontBean.setFontName("默认体");
            fontList.add(selectFontBean);

            selectFontBean2 = new SelectFontBean();
            selectFontBean2.setFontName("标题体");
            selectFontBean2.setStatu(2);
            fontList.add(selectFontBean2);

            selectFontBean3 = new SelectFontBean();
            selectFontBean3.setFontName("好身体");
            selectFontBean3.setStatu(2);
            fontList.add(selectFontBean3);

            selectFontBean4 = new SelectFontBean();
            selectFontBean4.setFontName("快乐体");
            selectFontBean4.setStatu(2);
            fontList.add(selectFontBean4);

            selectFontBean5 = new SelectFontBean();
            selectFontBean5.setFontName("文艺体");
            selectFontBean5.setStatu(2);
            fontList.add(selectFontBean5);

            selectFontBean6 = new SelectFontBean();
            selectFontBean6.setFontName("竹石体");
            selectFontBean6.setStatu(2);
        } else {
            selectFontBean = new SelectFontBean();
            selectFontBean.setFontName("默认体");
            fontList.add(selectFontBean);

            selectFontBean2 = new SelectFontBean();
            selectFontBean2.setFontName("标题体");
            fontList.add(selectFontBean2);

            selectFontBean3 = new SelectFontBean();
            selectFontBean3.setFontName("好身体");
            fontList.add(selectFontBean3);

            selectFontBean4 = new SelectFontBean();
            selectFontBean4.setFontName("快乐体");
            fontList.add(selectFontBean4);

            selectFontBean5 = new SelectFontBean();
            selectFontBean5.setFontName("文艺体");
            fontList.add(selectFontBean5);

            selectFontBean6 = new SelectFontBean();
            selectFontBean6.setFontName("竹石体");
        }
        fontList.add(selectFontBean6);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(this)) {
                    // Without a seek bar there is no value to apply, and nothing changes.
                    if (brightnessSeekBar != null) {
                        // Progress is scaled by 255/100 in integer math, so 50 becomes 127 and 100
                        // becomes 255; window and system brightness get the same value.
                        EventUtil.setWindowBrightness(this, brightnessSeekBar.getProgress() * 255 / 100);
                        EventUtil.setSystemBrightness(this, brightnessSeekBar.getProgress() * 255 / 100);
                    }
                } else {
                    ToastUtil.showShort("没有权限,无法调节亮度哦");
                }
            }
        } else if (requestCode == 289) {
            if (resultCode == 1) {
                if (settingDialog != null) {
                    settingDialog.dismiss();
                }
            } else {
                if (confirmDialog != null) {
                    if (!confirmDialog.isShowing()) {
                        confirmDialog.show();
                    }
                }
            }
        }

    }

    /**
     * Highlights textView with the dark colour and a left icon chosen by its view id, then greys
     * every view in tabs and strips their icons. tabs must therefore hold only the other tabs,
     * because if it contained textView the highlight would be undone. An id outside the four tab
     * ids gets the colour but no icon.
     */
    public static void updateTabStyle(PoetryDetailActivity activity, TextView textView, TextView[] tabs) {
        textView.setTextColor(activity.getResources().getColor(R.color.color_26344b_100));
        switch (textView.getId()) {
            case R.id.tv_text: {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_tv_text_left, 0, 0, 0);
                break;
            }
            case R.id.tv_notes: {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_tv_notes_left, 0, 0, 0);
                break;
            }
            case R.id.tv_translation: {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_tv_translation_left, 0, 0, 0);
                break;
            }
            case R.id.tv_appreciation: {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_tv_appreciation_left, 0, 0, 0);
                break;
            }
        }

        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(activity.getResources().getColor(R.color.color_9a9fa7_100));
            tabs[i].setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Opens the read-setting popup at the bottom of the screen. Outside taps and back are ignored,
     * so it closes through iv_close, which also runs PoetryFragmentRefresher, or through
     * onActivityResult via settingDialog. FontBrightnessInitializer binds its content.
     */
    public static void showReadSettingDialog(PoetryDetailActivity activity) {
        PopupDialog dialog = new PopupDialog(activity);
        activity.settingDialog = dialog;
        dialog.setContentView(R.layout.dialog_detai_read_setting);
        dialog.setCancelableOnTouchOutside(false);
        dialog.setCancelableOnBack(false);
        dialog.setBackgroundColor(activity.getResources().getColor(R.color.color_000000_40));
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setAnimDuration(1000L);
        dialog.setAnimCreator(new PoetryDetailAnimator(activity));
        dialog.setDataBinder(new FontBrightnessInitializer(activity));
        dialog.setOnClickToDismiss(R.id.iv_close, new PoetryFragmentRefresher(activity));
        dialog.show();
    }

    /**
     * Starts at currentIndex's underline position and moves to toX, the target X delta in
     * pixels. For currentIndex outside 0–3, the previous lineAnimation is returned
     * unchanged and may be null.
     */
    public static Animation createLineAnimation(PoetryDetailActivity activity, int currentIndex, int toX) {
        // The start X values come from initData's delayed measurement, so each case starts at 0 if
        // called before that runs.
        switch (currentIndex) {
            case 0:
                activity.lineAnimation = new TranslateAnimation(0, toX, 0, 0);
                break;
            case 1:
                activity.lineAnimation = new TranslateAnimation(activity.secondTabX, toX, 0, 0);
                break;
            case 2:
                activity.lineAnimation = new TranslateAnimation(activity.thirdTabX, toX, 0, 0);
                break;
            case 3:
                activity.lineAnimation = new TranslateAnimation(activity.fourthTabX, toX, 0, 0);
                break;
        }

        return activity.lineAnimation;
    }

    /**
     * The id is set as "removeId" with result 233 on every pause, whether or not the
     * collect state changed.
     */
    @Override
    public void onPause() {
        super.onPause();
        if ((detailId != null) && (!detailId.equals(""))) {
            Intent intent = new Intent();
            intent.putExtra("removeId", detailId);
            setResult(233, intent);
        }
    }

    /**
     * Rebuilding on resume lets a pro or ad state change made while the activity was paused show
     * up in the font statuses; the size check leaves an empty list empty.
     */
    @Override
    public void onResume() {
        super.onResume();
        if ((fontList != null) && (fontList.size() > 0)) {
            fontList.clear();
            initFontList();
        }
    }

    /**
     * Callback type of the clickListener field, taking the clicked view.
     */
    public interface OnViewClickListener {
        void onClick(View view);
    }
}
