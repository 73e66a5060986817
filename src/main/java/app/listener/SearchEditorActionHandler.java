/*
 * On the keyboard's editor action, saves non-empty search text to history and hides the soft
 * keyboard.
 */
package app.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.jalroria.uo1.guv.activity.home.SearchResultActivity;

/**
 * 搜索按钮点击监听实现
 */
public class SearchEditorActionHandler implements TextView.OnEditorActionListener {
    private final SearchResultActivity activity;

    public SearchEditorActionHandler(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 文字不为空时加入搜索记录
        if (!textView.getText().toString().equals("")) {
            SearchResultActivity.addHistory(activity,textView.getText().toString());
        }

        //隐藏软键盘
        if (activity.inputMethodManager != null) {

            // The decor view's window token works whichever view holds focus. Flag 0 asks for no
            // special hide behaviour.
            activity.inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }

        // Returning true marks every action as consumed, even with empty text, so the default
        // handling never runs.
        return true;
    }
}
