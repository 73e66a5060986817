/*
 * Opens AuthorAllPoetryActivity for a clicked child row, sending its name, its type as a String
 * "id" and libType 1, the same value LibAuthorAdapter uses for authors. Unlike
 * AuthorItemClickListener, it does not call BaseActivity.isFastClick.
 */
package app.ui.library.children;

import android.content.Intent;
import android.view.View;

import com.jalroria.uo1.guv.activity.detail.AuthorAllPoetryActivity;

public class ChildAuthorClickListener implements View.OnClickListener {
    public final ChildAuthorAdapter adapter;
    public final int position;

    public ChildAuthorClickListener(ChildAuthorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String id = String.valueOf(adapter.children.get(position).getType());
        Intent intent = new Intent(adapter.context, AuthorAllPoetryActivity.class);
        intent.putExtra("authorName", adapter.children.get(position).getChildName());
        intent.putExtra("id", id);
        // Fixed at 1 because ChildAuthorAdapter stores no type of its own.
        intent.putExtra("libType", 1);
        adapter.context.startActivity(intent);

    }
}
