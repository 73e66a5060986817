package app.select;

import android.app.Activity;

import com.jalroria.uo1.guv.bean.ExcerptBean;

import app.widget.SelectableTextHelper;
import core.util.ToastUtil;
import io.realm.Realm;

/**
 * Saves the text selected in a poem as an excerpt (poem id, title, author, selected text) in the
 * store, and tells the user.
 */
public class SelectTextListener implements SelectableTextHelper.OnSelectListener {
    private final Realm realm;
    private final String poetryId;
    private final String title;
    private final String author;

    public SelectTextListener(Realm realm, String poetryId, String title, String author, Activity activity) {
        this.realm = realm;
        this.poetryId = poetryId;
        this.title = title;
        this.author = author;
    }

    @Override
    public void onTextSelected(CharSequence content) {
        realm.beginTransaction();
        ExcerptBean excerpt = realm.createObject(ExcerptBean.class);
        excerpt.setId(poetryId);
        excerpt.setPoetryName(title);
        excerpt.setAuthorName(author);
        excerpt.setContent(content.toString());
        realm.commitTransaction();
        ToastUtil.showShort("已添加到摘录");
    }
}
