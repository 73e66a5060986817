/*
 * Realm transaction that deletes every CollectionBean in the results handed to its constructor.
 * Realm.executeTransaction runs execute inside a write transaction, which deleteAllFromRealm
 * requires.
 */
package app.collection.ui;

import com.jalroria.uo1.guv.activity.collection.CollectionActivity;
import com.jalroria.uo1.guv.bean.CollectionBean;

import io.realm.RealmResults;

import io.realm.Realm;

public class CollectionDeleteTransaction implements Realm.Transaction {

    public final CollectionActivity activity;

    public final RealmResults<CollectionBean> results;

    public CollectionDeleteTransaction(CollectionActivity activity, RealmResults<CollectionBean> res) {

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
