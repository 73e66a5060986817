/*
 * Opens MoreShowActivity for one author group, sending the row's tagged position as
 * "parentPosition", "1" as "type" and the group name as "title". If BaseActivity.isFastClick
 * reports a fast click, it returns before any intent is built.
 */
package app.ui.library;

import android.content.Intent;
import android.view.View;

import com.jalroria.uo1.guv.activity.main.MainActivity;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.libmore.MoreShowActivity;

public class LibAuthorClickListener implements View.OnClickListener {
    public final LibAuthorAdapter adapter;
    public final LibAuthorAdapter.AuthorHolder holder;
    public final int position;

    public LibAuthorClickListener(LibAuthorAdapter adapter, LibAuthorAdapter.AuthorHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // the adapter's context is expected to be the MainActivity
        MainActivity activity = (MainActivity) adapter.context;
        if (BaseActivity.isFastClick()){
            return;
        }
        Intent intent = new Intent(adapter.context, MoreShowActivity.class);
        // The tag must be the Integer set by LibAuthorAdapter.onBindViewHolder, because the cast
        // unboxes it into an int extra.
        intent.putExtra("parentPosition", (Integer) holder.itemView.getTag());
        intent.putExtra("type", "1");
        intent.putExtra("title", adapter.authors.get(position).getName());
        adapter.context.startActivity(intent);
    }
}
