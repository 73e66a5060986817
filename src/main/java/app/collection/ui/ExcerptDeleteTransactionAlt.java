package app.collection.ui;

import com.jalroria.uo1.guv.activity.collection.ExcerptActivity;
import com.jalroria.uo1.guv.bean.ExcerptBean;

import i.b.a0;

public class ExcerptDeleteTransactionAlt implements i.b.p_2.a {

    public final ExcerptActivity activity;

    public final a0<ExcerptBean> results;

    public ExcerptDeleteTransactionAlt(ExcerptActivity a, a0<ExcerptBean> res) {
        activity = a;
        results = res;
    }

    @Override
    public void a(i.b.p_2 realm) {

        // A null results leaves the transaction empty. Only the constructor's results are used,
        // not the realm argument.
        if (results != null) {
            results.a();
        }
    }
}
