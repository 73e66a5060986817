package app.poetry.core.ui.more;

import com.jalroria.uo1.guv.bean.LibAuthorBean;
import com.jalroria.uo1.guv.libmore.MoreShowActivity;
import com.jalroria.uo1.guv.netApi.TypeNetApi;

import app.ui.library.children.ChildAuthorAdapter;
import app.ui.library.children.ChildLibTypeAdapter;

import java.util.ArrayList;

/**
 * Fills the "more" list with every child of the group the user came from (parentPosition):
 * authors for type "1", categories for type "0".
 */
public class MoreTypeResultCallback implements TypeNetApi.TypeResultCallback {
    public final MoreShowActivity activity;
    public final String type;

    public MoreTypeResultCallback(MoreShowActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSuccess(ArrayList<LibAuthorBean> groups) {
        // parentPosition is the index of the tapped group in the same list the Library tab shows.
        ArrayList<LibAuthorBean.ChildBean> children = groups.get(activity.parentPosition).getChild();
        if ("1".equals(type)) {
            activity.adapter = new ChildAuthorAdapter(activity, children);
            activity.MoreDetailRec.setAdapter(activity.adapter);
        } else {
            activity.listAdapter = new ChildLibTypeAdapter(activity, children);
            activity.MoreDetailRec.setAdapter(activity.listAdapter);
        }
    }

    @Override
    public void onFaild() {
        // A failed request leaves the list empty, as on the Library tab.
    }
}
