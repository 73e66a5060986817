/*
 * Fills the font dialog's RecyclerView with a three-column vertical staggered grid. A
 * FontStyleAdapter runs over activity.fontList, the same list whose entry statuses the cancel and
 * select listeners change.
 */
package app.setting.listener;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.activity.more.ReadSettingActivity;

import app.adapter.FontStyleAdapter;

import ui.layer.core.PopupDialog;
import ui.layer.core.DialogCallbacks;

public class FontListInit implements DialogCallbacks.DataBinder {

    public final ReadSettingActivity activity;

    public FontListInit(ReadSettingActivity activity) {this.activity = activity;}

    @Override
    public void bindData(PopupDialog dialog) {
        // The cast assumes that rv_select_font in the dialog layout is a RecyclerView.
        RecyclerView rvSelectFont = (RecyclerView) dialog.getView(R.id.rv_select_font);
        //创建gridView布局样式
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        // Without a layout manager the RecyclerView lays out no items, so this must be set before
        // items can appear.
        rvSelectFont.setLayoutManager(staggeredGridLayoutManager);
        // A new adapter is built on each call and stored in activity.fontAdapter, replacing any
        // earlier one.
        activity.fontAdapter = new FontStyleAdapter(activity, activity.fontList);
        rvSelectFont.setAdapter(activity.fontAdapter);
    }
}
