/*
 * Realm transaction that ExcerptSwipeItemClick runs through executeTransaction to delete the
 * ExcerptBean rows whose content matches one swiped item.
 */
package app.collection.ui;

import com.jalroria.uo1.guv.activity.collection.ExcerptActivity;
import com.jalroria.uo1.guv.bean.ExcerptBean;

import io.realm.RealmResults;

import io.realm.Realm;

public class ExcerptDeleteTransactionAlt implements Realm.Transaction {

    public final ExcerptActivity activity;

    public final RealmResults<ExcerptBean> results;

    public ExcerptDeleteTransactionAlt(ExcerptActivity activity, RealmResults<ExcerptBean> res) {
        this.activity = activity;
        results = res;
    }

    @Override
    public void execute(Realm realm) {

        // With null results nothing runs, and an empty result set deletes nothing.
        if (results != null) {
            results.deleteAllFromRealm();
        }
    }
}
