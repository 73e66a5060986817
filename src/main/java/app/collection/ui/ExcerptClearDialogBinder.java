package app.collection.ui;

import android.widget.TextView;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.activity.collection.ExcerptActivity;

public class ExcerptClearDialogBinder implements o.a.a.v.b{

    public final ExcerptActivity activity;

    public ExcerptClearDialogBinder(ExcerptActivity a) {
        activity = a;
    }

    @Override
    public void a(o.a.a.g_2 holder) {

        // The cast assumes R.id.tv_dialog in the dialog layout is a TextView. Any other view type
        // throws ClassCastException.
        TextView content = (TextView) holder.c(R.id.tv_dialog);
        content.setText("确定删除所有摘录");
    }
}
