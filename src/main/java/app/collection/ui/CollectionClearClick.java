/*
 * Opens the collection clear-all confirmation through CollectionActivity.showClearDialog when the
 * clear control is tapped, returning early whenever BaseActivity.isFastClick() is true.
 */
package app.collection.ui;

import android.view.View;

import com.jalroria.uo1.guv.activity.collection.CollectionActivity;
import com.jalroria.uo1.guv.base.BaseActivity;

public class CollectionClearClick implements View.OnClickListener{
    public final CollectionActivity activity;

    public CollectionClearClick(CollectionActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if(BaseActivity.isFastClick()) return;

        CollectionActivity.showClearDialog(activity);
    }
}
