/*
 * Fills the author description dialog. It looks up the name, time and content text views in the
 * dialog, then asks the network API for the description of the page's authorId, and writes the
 * answer into those views when the callback fires.
 */
package app.author.listener;

import android.widget.TextView;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.activity.detail.AuthorAllPoetryActivity;
import com.jalroria.uo1.guv.bean.GetAuthorDesBean;
import com.jalroria.uo1.guv.netApi.SearchAuthorDesNetApi;

import ui.layer.core.DialogCallbacks;
import ui.layer.core.PopupDialog;

public class AuthorInfoLoader implements DialogCallbacks.DataBinder {
    private final AuthorAllPoetryActivity activity;

    public AuthorInfoLoader(AuthorAllPoetryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bindData(PopupDialog dialog) {
        final TextView nameView = (TextView) dialog.getView(R.id.tv_author_name);
        final TextView timeView = (TextView) dialog.getView(R.id.tv_author_time);
        final TextView contentView = (TextView) dialog.getView(R.id.tv_content);
        // The views are final locals so the asynchronous callback can still write to them after
        // bindData has returned.
        SearchAuthorDesNetApi.searchAuthorDesResult(activity, activity.authorId,
                new SearchAuthorDesNetApi.SearchAuthorDesResultCallback() {
                    @Override
                    public void onFaild() {
                        nameView.setText("");
                        timeView.setText("");
                        contentView.setText("");
                    }

                    @Override
                    public void onSuccess(GetAuthorDesBean searchAuthorDesBean) {
                        // A null bean counts as neither success nor failure, so the views keep
                        // whatever they showed.
                        if (searchAuthorDesBean != null) {
                            nameView.setText(searchAuthorDesBean.getName());
                            timeView.setText(searchAuthorDesBean.getTypeName());
                            contentView.setText(searchAuthorDesBean.getInfo());
                        }
                    }
                });
    }
}
