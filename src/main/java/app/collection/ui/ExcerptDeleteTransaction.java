package app.collection.ui;

import com.jalroria.uo1.guv.activity.collection.ExcerptActivity;
import com.jalroria.uo1.guv.bean.ExcerptBean;

import i.b.a0;

public class ExcerptDeleteTransaction implements i.b.p_2.a {

    public final ExcerptActivity activity;

    public final a0<ExcerptBean> results;

    public ExcerptDeleteTransaction(ExcerptActivity a, a0<ExcerptBean> res) {
        activity = a;
        results = res;
    }

    @Override
    public void a(i.b.p_2 realm) {

        // A null results leaves the transaction empty. The realm argument is not read; only the
        // constructor's results are used.
        if (results != null) {
            results.a();
        }
    }
}
