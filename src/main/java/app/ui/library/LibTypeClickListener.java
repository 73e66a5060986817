/*
 * Opens MoreShowActivity for one type group, sending the tagged row position as "parentPosition",
 * "0" as "type" and the group name as "title". Fast clicks reported by BaseActivity.isFastClick
 * are ignored.
 */
package app.ui.library;

import android.content.Intent;
import android.view.View;

import com.jalroria.uo1.guv.activity.main.MainActivity;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.libmore.MoreShowActivity;

public class LibTypeClickListener implements View.OnClickListener {
    public final LibTypeAdapter adapter;
    public final LibTypeAdapter.TypeHolder holder;
    public final int position;

    public LibTypeClickListener(LibTypeAdapter adapter, LibTypeAdapter.TypeHolder holder, int position) {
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
        // Relies on LibTypeAdapter having tagged the item view with an Integer position before the
        // row can be clicked.
        intent.putExtra("parentPosition", (Integer) holder.itemView.getTag());
        // Here "type" is sent as a String, while AuthorItemAdapter receives the same 0-or-1 choice
        // as an int.
        intent.putExtra("type", "0");
        intent.putExtra("title", adapter.authors.get(position).getName());
        adapter.context.startActivity(intent);

    }
}
