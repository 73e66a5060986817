/*
 * Sets up the font picker's list when the popup dialog binds its content: a three-column vertical
 * staggered grid whose adapter is built on the activity's fontList.
 */
package app.listener;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;

import app.adapter.FontStyleAdapter;
import ui.layer.core.PopupDialog;
import ui.layer.core.DialogCallbacks;

/**
 * 古诗和文详情页-字体表初始化实现
 */
public class PoetryFontListInitializer implements DialogCallbacks.DataBinder {
    private final PoetryDetailActivity activity;

    public PoetryFontListInitializer(PoetryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bindData(PopupDialog dialog) {
        // 初始化字体表
        RecyclerView rvSelectFont = (RecyclerView) dialog.getView(R.id.rv_select_font);
        rvSelectFont.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // The adapter is given activity.fontList itself, the same list whose statuses the click
        // and reset listeners change.
        FontStyleAdapter fontStyleAdapter = new FontStyleAdapter(activity, activity.fontList);
        rvSelectFont.setAdapter(fontStyleAdapter);

    }
}
