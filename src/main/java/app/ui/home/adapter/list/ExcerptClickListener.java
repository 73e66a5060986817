/*
 * Starts PoetryDetailActivity for one excerpt when its row is clicked, passing the excerpt id
 * under the key "id".
 */
package app.ui.home.adapter.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;
import com.jalroria.uo1.guv.bean.ExcerptBean;

public class ExcerptClickListener implements View.OnClickListener{

    public final ExcerptBean excerpt;
    public final ExcerptAdapter adapter;

    public ExcerptClickListener(ExcerptAdapter adapter, ExcerptBean excerpt){
        this.adapter = adapter;
        this.excerpt = excerpt;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PoetryDetailActivity.class);
        Bundle bundle = new Bundle();
        // getId is stored as it is, whereas CollectionClickListener converts its id with
        // String.valueOf, so the detail screen receives a string "id" from both.
        bundle.putString("id", excerpt.getId());
        intent.putExtras(bundle);
        // Unlike the collection click, no result is requested, and the context is used without a
        // cast to Activity.
        adapter.context.startActivity(intent);
    }
}
