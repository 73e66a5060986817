/*
 * Opens AuthorAllPoetryActivity for one child tile, sending the child name as "authorName", its
 * getType value as a String "id" and the adapter's libType as an int "libType". If
 * BaseActivity.isFastClick reports a fast click, it returns first.
 */
package app.ui.library.authors;

import android.content.Intent;
import android.view.View;

import com.jalroria.uo1.guv.activity.detail.AuthorAllPoetryActivity;
import com.jalroria.uo1.guv.activity.main.MainActivity;
import com.jalroria.uo1.guv.base.BaseActivity;

public class AuthorItemClickListener implements View.OnClickListener {
    public final AuthorItemAdapter adapter;
    public final int position;

    public AuthorItemClickListener(AuthorItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // the adapter's context is expected to be the MainActivity
        MainActivity activity = (MainActivity) adapter.context;
        if (BaseActivity.isFastClick()){
            return;
        }
        // The type is turned into a String extra, so a type of 12 arrives as "12".
        String id = String.valueOf(adapter.children.get(position).getType());
        Intent intent = new Intent(adapter.context, AuthorAllPoetryActivity.class);
        intent.putExtra("authorName", adapter.children.get(position).getChildName());
        intent.putExtra("id", id);
        // Sent as an int, either 1 or 0, depending on which list built the adapter.
        intent.putExtra("libType", adapter.libType);
        adapter.context.startActivity(intent);

    }
}
