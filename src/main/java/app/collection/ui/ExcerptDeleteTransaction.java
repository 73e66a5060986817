/*
 * Realm transaction that deletes every ExcerptBean in the results handed to its constructor.
 * Realm.executeTransaction runs execute inside a write transaction, which deleteAllFromRealm
 * requires.
 */
package app.collection.ui;

import com.jalroria.uo1.guv.activity.collection.ExcerptActivity;
import com.jalroria.uo1.guv.bean.ExcerptBean;

import io.realm.RealmResults;

import io.realm.Realm;

public class ExcerptDeleteTransaction implements Realm.Transaction {

    public final ExcerptActivity activity;

    public final RealmResults<ExcerptBean> results;

    public ExcerptDeleteTransaction(ExcerptActivity activity, RealmResults<ExcerptBean> res) {
        this.activity = activity;
        results = res;
    }

    @Override
    public void execute(Realm realm) {

        // A null result set turns the transaction into a no-op instead of failing.
        if (results != null) {
            results.deleteAllFromRealm();
        }
    }
}
