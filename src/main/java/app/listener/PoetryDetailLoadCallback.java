/*
 * Receives a poem's detail from the network and spreads it over the four tab fragments of the
 * detail page. The fragments are text, notes, translation and appreciation, taken from the page's
 * fragments list at indexes 0 to 3 in that order. The bean is stored on the page at once, but the
 * views are filled 200 ms later, and only if the page still exists. A null result or a failure
 * leaves the page and its tabs untouched.
 */
package app.listener;

import android.app.Activity;
import android.os.Handler;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;
import com.jalroria.uo1.guv.bean.PoetryDetailBean;
import com.jalroria.uo1.guv.fragment.tab.detail.DetailAppreciationFragment;
import com.jalroria.uo1.guv.fragment.tab.detail.DetailNotesFragment;
import com.jalroria.uo1.guv.fragment.tab.detail.DetailTextFragment;
import com.jalroria.uo1.guv.fragment.tab.detail.DetailTranslationFragment;
import com.jalroria.uo1.guv.netApi.DetailNetApi;

import app.select.SelectTextListener;
import app.widget.SelectableTextHelper;
import common.util.EventUtil;

public class PoetryDetailLoadCallback implements DetailNetApi.DetailResultCallback {
    private final PoetryDetailActivity activity;

    public PoetryDetailLoadCallback(PoetryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final PoetryDetailBean detailBean) {
        if (detailBean != null) {
            activity.detailBean = detailBean;
            // Title, dynasty and author are read now, so the delayed task captures them as final
            // locals.
            String title = detailBean.getTitle();
            String dynasty = activity.detailBean.getDynasty();
            String author = activity.detailBean.getAuthor();
            // A Handler made with no arguments uses the looper of the thread that calls onSuccess,
            // so the task later runs on that same thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A page left within the 200 ms is destroyed, with its tabs' views.
                    if (activity.isDestroyed()) return;
                    // The casts depend on the list order: index 0 must hold the text fragment, and
                    // the same holds for indexes 1 to 3 below.
                    DetailTextFragment textFragment = (DetailTextFragment) activity.fragments.get(0);
                    String content = activity.detailBean.getContent();
                    textFragment.tvTitle.setText(title);
                    textFragment.tvAuthor.setText(EventUtil.formatAuthor(dynasty, author));
                    // Each full stop gets a line break after it, so every sentence of the poem
                    // starts a new line.
                    textFragment.tvContent.setText(EventUtil.formatContent(content).replace("。", "。\n"));
                    // make the poem text selectable
                    Activity fragmentActivity = textFragment.requireActivity();
                    SelectableTextHelper.Builder builder = new SelectableTextHelper.Builder(textFragment.tvContent);
                    builder.selectedColor = fragmentActivity.getResources().getColor(R.color.color_26344b_20);
                    builder.cursorHandleSize = 20.0F;
                    builder.cursorHandleColor = fragmentActivity.getResources().getColor(R.color.color_26344b_100);
                    // The selection listener gets the fragment's realm and poetryId together with
                    // the title and author, so it works on this poem's data.
                    new SelectableTextHelper(builder).selectListener = new SelectTextListener(
                            textFragment.realm, textFragment.poetryId, title, author, fragmentActivity);

                    DetailNotesFragment notesFragment = (DetailNotesFragment) activity.fragments.get(1);
                    String explain = activity.detailBean.getExplain();
                    notesFragment.tvNotesTitle.setText(title);
                    notesFragment.tvAuthorName.setText(EventUtil.formatAuthor(dynasty, author));
                    // Both an empty string and "[]" count as having no notes, and a placeholder
                    // message is shown instead.
                    if (!explain.equals("") && !explain.equals("[]")) {
                        notesFragment.tvNotes.setText(EventUtil.formatDetail(explain));
                    } else {
                        notesFragment.tvNotes.setText("暂无注释");
                    }

                    DetailTranslationFragment translationFragment = (DetailTranslationFragment) activity.fragments.get(2);
                    String translation = activity.detailBean.getTranslation();
                    translationFragment.tvTranslationTitle.setText(title);
                    translationFragment.tvAuthor.setText(EventUtil.formatAuthor(dynasty, author));
                    // Uses the same empty rule as the notes, with its own placeholder.
                    if (!translation.equals("") && !translation.equals("[]")) {
                        translationFragment.tvTranslation.setText(EventUtil.formatDetail(translation));
                    } else {
                        translationFragment.tvTranslation.setText("暂无译文");
                    }

                    DetailAppreciationFragment appreciationFragment = (DetailAppreciationFragment) activity.fragments.get(3);
                    String enjoy = activity.detailBean.getEnjoy();
                    appreciationFragment.tvAppreciationTitle.setText(title);
                    appreciationFragment.tvAppreciationAuthorName.setText(EventUtil.formatAuthor(dynasty, author));
                    // The order of the replacements matters. "<br %/>注释" is removed before "<br
                    // %/>", or its trailing word would remain. For example,
                    // [{"title":"赏析","content":"A。B"}] loses its leading [{"title":" and then
                    // ","content":", which leaves 赏析A。B"}]. Removing }, ] and " gives 赏析A。B, and
                    // the final step turns that into 赏析A。 and a line break followed by B.
                    if (!enjoy.equals("") && !enjoy.equals("[]")) {
                        // strip the JSON markup from the appreciation text
                        appreciationFragment.tvAppreciationContent.setText(enjoy.replace("[{\"title\":\"", "")
                                .replace("\",\"content\":\"", "")
                                .replace("<br %/>注释", "")
                                .replace("\",\"source\":\"", "")
                                .replace("{\"title\":\"赏析", "")
                                .replace("<br %/>", "")
                                .replace("古诗词典大全", "")
                                .replace("}", "")
                                .replace("]", "")
                                .replace("\"", "")
                                .replace("。", "。\n"));
                    } else {
                        appreciationFragment.tvAppreciationContent.setText("暂无赏析");
                    }
                }
            }, 200);
        }
    }

    /**
     * A failed load changes nothing, so the tabs keep the text from their layouts.
     */
    @Override
    public void onFaild() {

    }
}
