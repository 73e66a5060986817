package app.collection.ui;

import com.jalroria.uo1.guv.activity.collection.CollectionActivity;
import com.jalroria.uo1.guv.bean.CollectionBean;

import i.b.a0;

public class CollectionDeleteTransactionAlt implements i.b.p_2.a {

    public final CollectionActivity activity;

    public final a0<CollectionBean> results;

    public CollectionDeleteTransactionAlt(CollectionActivity a, a0<CollectionBean> res) {

        activity = a;

        results = res;

    }

    @Override
    public void a(i.b.p_2 realm) {

        // A null results leaves the transaction empty. Only the results given at construction are
        // used, not the realm argument.
        if (results != null) {
            results.a();
        }
    }
}
