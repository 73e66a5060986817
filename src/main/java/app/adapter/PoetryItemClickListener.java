/*
 * Handles a tap on an AuthorPoetryAdapter row. Unless s.a() returns a PoetryDetailActivity, it
 * logs an analytics event chosen by the adapter's libType, then starts PoetryDetailActivity with
 * the bean's id as a string extra.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;
import com.jalroria.uo1.guv.bean.SearchBean;

import g.c.a.a.s;
import common.util.EventUtil;

public class PoetryItemClickListener implements View.OnClickListener {


    public final AuthorPoetryAdapter adapter;
    public final SearchBean bean;

    public PoetryItemClickListener(AuthorPoetryAdapter adapter, SearchBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // When s.a() returns a PoetryDetailActivity, the tap is dropped: no event is logged and no
        // screen opens.
        if (s.a() instanceof PoetryDetailActivity)
            return;

        // Only libType 0 and 1 log an event; other values, including the default -1, fall through
        // with none.
        switch (adapter.libType) {
            case 0:
                EventUtil.onEvent(adapter.context, "007_1.0.0_function4");
                break;
            case 1:
                EventUtil.onEvent(adapter.context, "006_1.0.0_function3");
                break;
        }
        Intent intent = new Intent(adapter.context, PoetryDetailActivity.class);
        Bundle bundle = new Bundle();
        // The numeric id is sent as text, so an id of 42 travels as "42" under the key "id".
        bundle.putString("id", String.valueOf(bean.getId()));
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);

    }
}
