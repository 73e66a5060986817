/*
 * Closes the excerpt screen when its back control is tapped, doing nothing if
 * BaseActivity.isFastClick() returns true for that tap.
 */
package app.collection.ui;

import android.view.View;

import com.jalroria.uo1.guv.activity.collection.ExcerptActivity;
import com.jalroria.uo1.guv.base.BaseActivity;

public class ExcerptBackClick implements View.OnClickListener{
    public final ExcerptActivity activity;

    public ExcerptBackClick(ExcerptActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if(BaseActivity.isFastClick()) return;

        activity.finish();
    }
}
