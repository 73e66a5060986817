/*
 * Opens PoetryDetailActivity for one collection item when its row is clicked, passing the item's
 * id, turned into a string, as the extra "id".
 */
package app.ui.home.adapter.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;
import com.jalroria.uo1.guv.bean.CollectionBean;

public class CollectionClickListener implements View.OnClickListener {

    public final CollectionBean bean;
    public final CollectionAdapter adapter;

    public CollectionClickListener(CollectionAdapter adapter, CollectionBean bean){
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // adapter.context must be an Activity, since it is cast to one to start the detail screen
        // for a result with request code 233, which the caller's onActivityResult can match.
        Intent intent = new Intent(adapter.context, PoetryDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(bean.getId()));
        intent.putExtras(bundle);
        ((Activity) adapter.context).startActivityForResult(intent, 233);
    }
}
