/*
 * Handles a tab screen of nine clickable rows and a picture banner: onViewClicked dispatches each
 * row by view id to an activity or a BFYMethod action, and checks camera access before feedback.
 * onResume decides whether the VIP row shows, then fills the banner with more-app pictures from
 * BFYConfig, or asks BFYRequest for them when none are cached. loadMoreAppPics writes the pictures
 * straight into the Banner's fields and rebuilds its indicators, adapter and start page. It must
 * run after the views are bound and while the fragment is attached, since it calls
 * requireActivity().
 */
package com.jalroria.uo1.guv.fragment.tab;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.request.BFYRequestListener;
import com.bafenyi.zh.bafenyilib.util.Enum.UrlType;
import com.ms.banner.Banner;
import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.activity.collection.CollectionActivity;
import com.jalroria.uo1.guv.activity.collection.ExcerptActivity;
import com.jalroria.uo1.guv.activity.more.AboutActivity;
import com.jalroria.uo1.guv.activity.more.ReadSettingActivity;
import com.jalroria.uo1.guv.activity.vip.BuyVipActivity;

import core.util.ToastUtil;
import app.core.module.common.base.BaseFragment;
import app.util.PrefsUtil;
import common.util.EventUtil;
import g.m.a.h.a;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment extends BaseFragment {

    @BindView(R.id.banneView)
    public Banner bannerView;
    @BindView(R.id.push_vip)
    public ConstraintLayout clVip;
    @BindView(R.id.push_collect)
    public LinearLayout ll_Collect;
    @BindView(R.id.push_excerpts)
    public LinearLayout ll_Excerpts;
    @BindView(R.id.push_read)
    public LinearLayout ll_Read;
    @BindView(R.id.push_feedback)
    public LinearLayout ll_Feedback;
    @BindView(R.id.push_praise)
    public LinearLayout ll_Praise;
    @BindView(R.id.push_share)
    public LinearLayout ll_Share;
    @BindView(R.id.push_about)
    public LinearLayout ll_About;
    @BindView(R.id.line_moreapp)
    public LinearLayout ll_MoreApps;
    /**
     * Passed as the list to request when feedback is tapped without camera access;
     * onRequestPermissionsResult reads only the first result, which matches this single entry.
     */
    public String[] permissions = {
            Manifest.permission.CAMERA};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more;
    }

    /**
     * 初始化
     *
     * @param savedInstanceState
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        bannerView.M = new a() {
        };
    }

    @OnClick({R.id.push_vip, R.id.push_collect, R.id.push_excerpts, R.id.push_read, R.id.push_feedback,
            R.id.push_praise, R.id.push_share, R.id.push_about, R.id.line_moreapp})
    public void onViewClicked(View view) {
        // Stops before any navigation when BaseFragment.isFastClick() reports a repeat tap; this
        // check adds to the DebouncingOnClickListener that MoreFragment_ViewBinding attaches.
        if (BaseFragment.isFastClick()) {
            return;
        }
        Intent intent;
        // Each case matches one of the nine ids in the @OnClick list; an id with no case does
        // nothing.
        switch (view.getId()) {
            case R.id.push_vip:
                EventUtil.onEvent(requireActivity(), "001_1.0.0_paid1");
                intent = new Intent(requireActivity(), BuyVipActivity.class);
                intent.putExtra("type", "setting");
                startActivity(intent);
                break;
            case R.id.line_moreapp:
                // Every BFYMethod call here casts requireActivity() to BFYBaseActivity, so this
                // fragment must be hosted by such an activity or the cast throws
                // ClassCastException.
                BFYMethod.openUrl((BFYBaseActivity) requireActivity(), UrlType.UrlTypeMoreApp, R.mipmap.ic_back, R.color.color_000000_100);
                break;
            case R.id.push_collect:
                intent = new Intent(requireActivity(), CollectionActivity.class);
                startActivity(intent);
                break;
            case R.id.push_excerpts:
                intent = new Intent(requireActivity(), ExcerptActivity.class);
                startActivity(intent);
                break;
            case R.id.push_read:
                intent = new Intent(requireActivity(), ReadSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.push_feedback:
                // Runtime camera permission is only needed from Android 6.0 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int cameraPermission = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA);
                    if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                        // Without the permission the request is made and the switch is left, so
                        // feedback is not opened here; onRequestPermissionsResult opens it once
                        // access is granted. The request code 313 must stay equal to the one
                        // checked there.
                        ActivityCompat.requestPermissions(
                                requireActivity(),
                                permissions,
                                313);
                        break;
                    }
                }
                // Reached when the permission is already held, or on versions before M where the
                // check is skipped.
                BFYMethod.openUrl((BFYBaseActivity) requireActivity(), UrlType.UrlTypeFeedBack, R.mipmap.ic_back, R.color.color_000000_100);
                break;
            case R.id.push_praise:
                BFYMethod.score((BFYBaseActivity) requireActivity());
                break;
            case R.id.push_share:
                BFYMethod.share((BFYBaseActivity) requireActivity());
                break;
            case R.id.push_about:
                intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the code sent from onViewClicked is handled; other request codes are ignored.
        if (requestCode == 313) {
            // An empty grantResults, which Android returns when the request is interrupted, goes
            // to the toast just like a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                BFYMethod.openUrl((BFYBaseActivity) requireActivity(), UrlType.UrlTypeFeedBack, R.mipmap.ic_back, R.color.color_000000_100);
            } else {
                // The feedback page is not opened in this branch.
                ToastUtil.showShort("该功能需要相机权限");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The VIP row shows only when ads are enabled and the stored "isPro" flag is false, a
        // missing flag counting as false; checking on every resume lets a change made on another
        // screen appear on return.
        if (BFYMethod.isShowAd() && !PrefsUtil.getBoolean("isPro", false)) {
            clVip.setVisibility(View.VISIBLE);
        } else {
            clVip.setVisibility(View.GONE);
        }


        BFYMethod.setShowMoreApp(ll_MoreApps);

        loadMoreAppPics();

        // With cached pictures they load at once; otherwise they are fetched, and the banner is
        // shown or hidden by what BFYConfig holds when the answer arrives. Only the callback path
        // changes the banner's visibility.
        if (BFYConfig.getMoreAppPics() != null && BFYConfig.getMoreAppPics().size() > 0) {
            loadMoreAppPics();
        } else {
            BFYRequest.getMoreAppPic(new BFYRequestListener.getMoreAppPicResult() {
                @Override
                public void onResult(boolean isSuccess, ArrayList<String> moreAppPics) {
                    // The tab may have been left while the pictures were asked for.
                    if (getView() == null) return;
                    if (BFYConfig.getMoreAppPics() != null && BFYConfig.getMoreAppPics().size() > 0) {
                        loadMoreAppPics();
                        bannerView.setVisibility(View.VISIBLE);
                    } else {
                        bannerView.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Copies BFYConfig's more-app pictures into the banner and redraws it; nothing happens when
     * BFYConfig has no list or the activity is not alive. Because it runs on every resume, each
     * step resets what the previous call left behind. requireActivity() throws if the fragment is
     * detached.
     */
    public final void loadMoreAppPics() {
        if (BFYConfig.getMoreAppPics() != null) {
            MoreAppPicLoader imageLoader = new MoreAppPicLoader();
            if (EventUtil.isActivityAlive(requireActivity())) {
                // Fill the banner's state directly with the more-app pictures
                List moreAppPics = BFYConfig.getMoreAppPics();
                // Clearing before addAll keeps repeated calls from stacking earlier copies; s_2
                // holds the count that the rest of the method reads.
                bannerView.y.clear();
                bannerView.y.addAll(moreAppPics);
                bannerView.z = imageLoader;
                bannerView.s_2 = moreAppPics.size();
                int pageLimit = BFYConfig.getMoreAppPics().size();
                ViewPager pager = bannerView.C;
                if (pager != null) {
                    // Keeps as many pages on each side of the current one as there are pictures;
                    // for example, 4 pictures keep up to 4 neighbours each way.
                    pager.setOffscreenPageLimit(pageLimit);
                }
                // g_3 is reset to 0 here, before it picks the indicator layout below.
                bannerView.g_3 = 0;
                int total = bannerView.s_2;
                // An empty list skips all setup and shows J instead, which also keeps the modulo
                // below from dividing by zero.
                if (total > 0) {
                    int indicatorVisibility;
                    // Indicators show only for more than one picture; a single picture gives GONE.
                    if (total > 1) {
                        indicatorVisibility = View.VISIBLE;
                    } else {
                        indicatorVisibility = View.GONE;
                    }
                    // The style value chooses which of G, F, E or H takes the visibility; styles
                    // 3, 4 and 5 also call a().
                    switch (bannerView.g_3) {
                        case 1:
                        case 6:
                            bannerView.G.setVisibility(indicatorVisibility);
                            break;
                        case 2:
                            bannerView.F.setVisibility(indicatorVisibility);
                            break;
                        case 3:
                            bannerView.E.setVisibility(indicatorVisibility);
                            bannerView.a();
                            break;
                        case 4:
                            bannerView.G.setVisibility(indicatorVisibility);
                            bannerView.a();
                            break;
                        case 5:
                            bannerView.H.setVisibility(indicatorVisibility);
                            bannerView.a();
                            break;
                        default:
                            break;
                    }
                    bannerView.J.setVisibility(View.GONE);
                    int style = bannerView.g_3;
                    // Styles 2 and 3 get a "1/N" text, for example "1/4" for four pictures; styles
                    // 1, 4, 5 and 6 instead get one image per picture.
                    if (style != 1 && style != 4 && style != 5 && style != 6) {
                        if (style == 3) {
                            bannerView.E.setText("1/" + bannerView.s_2);
                        } else if (style == 2) {
                            bannerView.F.setText("1/" + bannerView.s_2);
                        }
                    } else {
                        // A, G and H are emptied first so indicators from an earlier call are not
                        // kept beside the new ones.
                        bannerView.A.clear();
                        bannerView.G.removeAllViews();
                        bannerView.H.removeAllViews();
                        for (int index = 0; index < bannerView.s_2; index++) {
                            ImageView indicator = new ImageView(bannerView.B);
                            indicator.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(bannerView.c, bannerView.d);
                            params.rightMargin = params.leftMargin = bannerView.a_4;
                            LinearLayout.LayoutParams wrapParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            wrapParams.rightMargin = wrapParams.leftMargin = bannerView.a_4;
                            // The first indicator uses m and all the others use n.
                            indicator.setImageResource(index == 0 ? bannerView.m : bannerView.n);
                            bannerView.A.add(indicator);
                            int indicatorStyle = bannerView.g_3;
                            if (indicatorStyle == 1 || indicatorStyle == 4) {
                                bannerView.G.addView(indicator, params);
                            } else if (indicatorStyle == 5) {
                                bannerView.H.addView(indicator, params);
                            } else if (indicatorStyle == 6) {
                                // Style 6 sizes the indicator as wrap-content instead of c by
                                // d.
                                bannerView.G.addView(indicator, wrapParams);
                            }
                        }
                        int gravity = bannerView.v;
                        // A gravity of -1 leaves G's gravity unchanged.
                        if (gravity != -1) {
                            bannerView.G.setGravity(gravity);
                        }
                    }
                    // With l set, 2500 - 2500 % s_2 rounds down to a multiple of the count, and
                    // the start goes one past it plus u. For 3 pictures, 2500 % 3 = 1, so 2499 + 1
                    // = 2500, and u = 2 gives 2502. w is 1 here and 0 otherwise.
                    if (bannerView.l) {
                        int startIndex = bannerView.u;
                        int currentItem;
                        if (startIndex > 0 && startIndex < bannerView.s_2) {
                            currentItem = 2500 - 2500 % bannerView.s_2 + 1 + startIndex;
                        } else {
                            currentItem = 2500 - 2500 % bannerView.s_2 + 1;
                        }
                        bannerView.t = currentItem;
                        bannerView.w = 1;
                    } else {
                        // Without l, u is used only if it lies in 1 to s_2 - 1; for example, u = 5
                        // with 3 pictures starts at 0.
                        int startIndex = bannerView.u;
                        if (startIndex > 0 && startIndex < bannerView.s_2) {
                            bannerView.t = startIndex;
                        } else {
                            bannerView.t = 0;
                        }
                        bannerView.w = 0;
                    }
                    // The adapter is made and the banner registered as page listener only once,
                    // because this runs on every resume; without the null check each resume would
                    // add another listener.
                    if (bannerView.K == null) {
                        bannerView.K = bannerView.new b(null);
                        bannerView.C.addOnPageChangeListener(bannerView);
                    }
                    // The adapter is set again on each call before moving to t, so the pages are
                    // rebuilt at the computed start.
                    bannerView.C.setAdapter(bannerView.K);
                    bannerView.C.setCurrentItem(bannerView.t);
                    // Swiping is allowed only when k is set and there are at least two pictures.
                    if (bannerView.k && bannerView.s_2 > 1) {
                        bannerView.C.setScrollable(true);
                    } else {
                        bannerView.C.setScrollable(false);
                    }
                    bannerView.b();
                } else {
                    bannerView.J.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public class MoreAppPicLoader implements g.m.a.g.a<String> {
    }
}
