/*
 * Links banner ad visibility to the collection screen's ad container, showing flContainer when the
 * ad library reports the banner shown and hiding it when hidden.
 */
package app.collection.ui;

import android.view.View;

import com.bfy.adlibrary.impl.BannerAdCallback;
import com.jalroria.uo1.guv.activity.collection.CollectionActivity;

public class CollectionBannerCallback implements BannerAdCallback {

    public final CollectionActivity activity;

    public CollectionBannerCallback(CollectionActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onShow() {
        activity.flContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHide() {
        // GONE rather than INVISIBLE, so the empty container takes no layout space.
        activity.flContainer.setVisibility(View.GONE);
    }
}
