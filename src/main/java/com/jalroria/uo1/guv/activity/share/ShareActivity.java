/*
 * Shows a poem as a shareable card in one of several layouts, lets the user place a picked and
 * cropped picture on it, and saves the visible card as a JPEG into the device gallery. initData
 * fills all four card layouts from the PoetryDetailBean in the starting intent and builds the
 * style list for the horizontal picker; updateViewVisibility and updateLockVisibility then switch
 * which layout and which lock icon are shown. Saving runs requestStoragePermission, then
 * onRequestPermissionsResult if a prompt was needed, then saveImage. Picture picking runs
 * requestStoragePermissionByType, pickImage, onActivityResult, UCrop and onActivityResult again,
 * with the values 0–2 serving as both permission request codes and pick request codes.
 */
package com.jalroria.uo1.guv.activity.share;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.share.listener.ShareContentHeightListener;
import app.share.listener.SharePicVisibilityRunnable;
import app.share.listener.ShareToolbarClickListener;
import app.share.listener.ShareVerticalWidthListener;
import app.share.listener.ShareYuanHeightListener;
import app.adapter.ShareStyleAdapter;
import com.poetry.app.core.capture.ScreenshotUtil;
import app.util.PrefsUtil;
import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.bean.PoetryDetailBean;
import com.jalroria.uo1.guv.bean.StyleBean;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import core.util.ToastUtil;
import common.util.EventUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShareActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.cl_content)
    public ConstraintLayout cl_content;

    @BindView(R.id.tv_author)
    public TextView tvAuthor;
    @BindView(R.id.tv_content)
    public TextView tvContent;

    @BindView(R.id.cl_vertical_content)
    public ConstraintLayout clVerticalContent;
    @BindView(R.id.vertical_title)
    public TextView verticalTitle;
    @BindView(R.id.vertical_author)
    public TextView verticalAuthor;
    @BindView(R.id.vertical_content)
    public TextView verticalContent;
    /**
     * Content inside horizontalScrollView; its measured width is what alignScrollToEnd uses to
     * scroll that layout to its far end after a right-side picture is cropped in.
     */
    @BindView(R.id.cl_vertical_content_has_pic)
    public ConstraintLayout getClVerticalContentPic;

    @BindView(R.id.cl_content_yuan)
    public ConstraintLayout clContentYuan;

    @BindView(R.id.tv_title_yuan)
    public TextView tvTitleYuan;

    @BindView(R.id.tv_author_yuan)
    public TextView tvAuthorYuan;
    @BindView(R.id.tv_content_yuan)
    public TextView tvContentYuan;
    /**
     * Scroll container of the layout with the round top picture, and one of the four views
     * saveImage can capture.
     */
    @BindView(R.id.sv_poetry_yuan)
    public ScrollView scrollViewYuan;
    @BindView(R.id.top_pic_yuan)
    public ImageView ivTopPicYuan;

    @BindView(R.id.vertical_title_no_pic)
    public TextView verticalTitleNoPic;
    @BindView(R.id.vertical_author_no_pic)
    public TextView verticalAuthorNoPic;
    @BindView(R.id.vertical_content_no_pic)
    public TextView verticalContentNoPic;


    @BindView(R.id.rv_change_share)
    public RecyclerView rvChangeShare;
    @BindView(R.id.top_pic)
    public ImageView ivTopPic;
    @BindView(R.id.right_pic)
    public ImageView ivRightPic;
    /**
     * Scroll container of layout 0; saveImage checks it first when choosing what to capture.
     */
    @BindView(R.id.sv_poetry)
    public ScrollView scrollView;

    @BindView(R.id.hsv_poetry)
    public HorizontalScrollView horizontalScrollView;
    @BindView(R.id.hsv_poetry_no_pic)
    public HorizontalScrollView horizontalScrollViewNoPic;

    /**
     * Lock icons shown for style positions 2, 3 and 4 respectively, as set in
     * updateLockVisibility.
     */
    @BindView(R.id.iv_lock_0)
    public ImageView shubanLock;
    @BindView(R.id.iv_lock_1)
    public ImageView hengbanLock;
    @BindView(R.id.iv_lock_2)
    public ImageView yuanbanLock;


    /**
     * Request code for the save permission prompt; onRequestPermissionsResult answers a grant with
     * saveImage(false).
     */
    private static final int PERMISSION_REQUEST_CODE_STORAGE = 104;
    /**
     * The three album codes equal the picker types 0, 1 and 2, so a granted prompt with code n
     * leads to pickImage(n). pickImage then uses the same n as its activity request code, and
     * onActivityResult switches on it.
     */
    private static final int PERMISSION_REQUEST_CODE_ALBUM = 0;
    private static final int PERMISSION_REQUEST_CODE_ALBUM_HENG = 1;
    private static final int PERMISSION_REQUEST_CODE_ALBUM_TU = 2;
    /**
     * Style entries shown by ShareStyleAdapter, in the order added in initData.
     */
    public List<StyleBean> styles = new ArrayList<>();
    public PoetryDetailBean poetryDetail;
    /**
     * Set by saveImage to the output folder once a card has been written; null until then.
     */
    public File savedDirectory;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void initData(Bundle bundle) {
        // The starting intent must carry extras. The bean is read under the key poetryDetailBean
        // and may still be null, which the else branch reports with a toast.
        poetryDetail = (PoetryDetailBean) getIntent().getExtras().getSerializable("poetryDetailBean");
        if (poetryDetail != null) {
            ivTopPic.setImageResource(R.mipmap.ic_share_top_pic);
            tvTitle.setText(poetryDetail.getTitle());
            tvAuthor.setText(poetryDetail.getAuthor());
            // The formatted text gets a line break after every full stop, so "A。B。" becomes
            // "A。\nB。\n". All four layouts get the same text.
            tvContent.setText(EventUtil.formatContent(poetryDetail.getContent()).replace("。", "。\n"));

            verticalTitleNoPic.setText(poetryDetail.getTitle());
            verticalAuthorNoPic.setText(poetryDetail.getAuthor());
            verticalContentNoPic.setText(EventUtil.formatContent(poetryDetail.getContent()).replace("。", "。\n"));

            ivRightPic.setImageResource(R.mipmap.ic_share_right_pic);
            verticalTitle.setText(poetryDetail.getTitle());
            verticalAuthor.setText(poetryDetail.getAuthor());
            verticalContent.setText(EventUtil.formatContent(poetryDetail.getContent()).replace("。", "。\n"));

            ivTopPicYuan.setImageResource(R.mipmap.ic_share_top_pic_yuan);
            tvTitleYuan.setText(poetryDetail.getTitle());
            tvAuthorYuan.setText(poetryDetail.getAuthor());
            tvContentYuan.setText(EventUtil.formatContent(poetryDetail.getContent()).replace("。", "。\n"));

            // After the text is filled in, the right picture and both horizontal containers are
            // made visible together.
            ivRightPic.setVisibility(View.VISIBLE);
            horizontalScrollViewNoPic.setVisibility(View.VISIBLE);
            horizontalScrollView.setVisibility(View.VISIBLE);

            // Runs SharePicVisibilityRunnable 100 ms later on this thread's looper, after the
            // layouts above have been filled and shown.
            new Handler().postDelayed(new SharePicVisibilityRunnable(this), 100);
        } else {
            ToastUtil.showShort("数据未初始化,请重试");
        }
        // One ShareToolbarClickListener handles all five ids: back, save and the three picture
        // views. It is registered even when the bean is missing.
        addClickListener(new int[]{R.id.iv_back, R.id.tv_save_pic, R.id.top_pic, R.id.right_pic, R.id.top_pic_yuan}, new ShareToolbarClickListener(this));
        // Five styles in display order. Only the first gets 1 as its third argument, and the rest
        // get 0.
        StyleBean s0 = new StyleBean("竖版", R.mipmap.ic_share_shuban, 1);
        StyleBean s1 = new StyleBean("横版", R.mipmap.ic_share_hengban, 0);
        StyleBean s2 = new StyleBean("图文竖版", R.mipmap.ic_share_tu_shuban, 0);
        StyleBean s3 = new StyleBean("图文横版", R.mipmap.ic_share_tu_hengban, 0);
        StyleBean s4 = new StyleBean("圆形", R.mipmap.ic_share_tu_shuban_yuan, 0);
        styles.add(s0);
        styles.add(s1);
        styles.add(s2);
        styles.add(s3);
        styles.add(s4);
        // A horizontal list, so the style thumbnails scroll sideways in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向滑动
        rvChangeShare.setLayoutManager(linearLayoutManager);//添加到列表视图
        ShareStyleAdapter adapter = new ShareStyleAdapter(this, styles);
        rvChangeShare.setAdapter(adapter);//添加到列表视图


        g.c.a.a.a.a(scrollView, new ShareContentHeightListener(this));
        g.c.a.a.a.a(horizontalScrollViewNoPic, new ShareVerticalWidthListener(this));
        g.c.a.a.a.a(scrollViewYuan, new ShareYuanHeightListener(this));

    }

    /**
     * 根据位置切换控件的显示和隐藏
     */
    public void updateViewVisibility(int pos, boolean hasImage) {
        // 控制 ivTopPic 的显示或隐藏
        ivTopPic.setVisibility(hasImage ? View.VISIBLE : View.GONE);

        // 控制每个位置的内容显示或隐藏
        tvTitle.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
        tvAuthor.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
        tvContent.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
        scrollView.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);

        // 1 的无图控件
        verticalTitleNoPic.setVisibility(pos == 1 ? View.VISIBLE : View.GONE);
        verticalAuthorNoPic.setVisibility(pos == 1 ? View.VISIBLE : View.GONE);
        verticalContentNoPic.setVisibility(pos == 1 ? View.VISIBLE : View.GONE);
        horizontalScrollViewNoPic.setVisibility(pos == 1 ? View.VISIBLE : View.GONE);

        // 2 的有图控件
        ivRightPic.setVisibility(pos == 2 ? View.VISIBLE : View.GONE);
        verticalTitle.setVisibility(pos == 2 ? View.VISIBLE : View.GONE);
        verticalAuthor.setVisibility(pos == 2 ? View.VISIBLE : View.GONE);
        verticalContent.setVisibility(pos == 2 ? View.VISIBLE : View.GONE);
        horizontalScrollView.setVisibility(pos == 2 ? View.VISIBLE : View.GONE);

        // Group 3 is the round-picture layout, whose scroll container is scrollViewYuan.
        ivTopPicYuan.setVisibility(pos == 3 ? View.VISIBLE : View.GONE);
        tvTitleYuan.setVisibility(pos == 3 ? View.VISIBLE : View.GONE);
        tvAuthorYuan.setVisibility(pos == 3 ? View.VISIBLE : View.GONE);
        tvContentYuan.setVisibility(pos == 3 ? View.VISIBLE : View.GONE);
        scrollViewYuan.setVisibility(pos == 3 ? View.VISIBLE : View.GONE);

    }

    /**
     * 根据点击的位置，控制 shuban_lock 和 hengban_lock 的显示和隐藏
     */
    public void updateLockVisibility(int position) {
        if (PrefsUtil.getBoolean("isPro", false) || !BFYMethod.isShowAd()) {
            shubanLock.setVisibility(View.GONE); // 隐藏 shuban_lock
            hengbanLock.setVisibility(View.GONE); // 隐藏 hengban_lock
            yuanbanLock.setVisibility(View.GONE);
            return;
        }
        // 如果position为0或1，隐藏所有锁
        if (position == 0 || position == 1) {
            shubanLock.setVisibility(View.GONE); // 隐藏 shuban_lock
            hengbanLock.setVisibility(View.GONE); // 隐藏 hengban_lock
            yuanbanLock.setVisibility(View.GONE);
        } else {
            // 如果position为2、3或4，显示或隐藏相应的锁
            shubanLock.setVisibility(position == 2 ? View.VISIBLE : View.GONE); // 显示 shuban_lock
            hengbanLock.setVisibility(position == 3 ? View.VISIBLE : View.GONE); // 显示 hengban_lock
            yuanbanLock.setVisibility(position == 4 ? View.VISIBLE : View.GONE); // 显示 yuanban_lock
        }
    }

    /**
     * Below API 23, or when write access is already held, it saves at once. Otherwise it asks, and
     * the save happens later in onRequestPermissionsResult under PERMISSION_REQUEST_CODE_STORAGE.
     */
    public static void requestStoragePermission(ShareActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE_STORAGE);
        } else {
            activity.saveImage(false);
        }
    }

    /**
     * Captures whichever card container is visible and writes it to a timestamped JPEG. isShare
     * only suppresses the second toast.
     */
    public final File saveImage(boolean isShare) {
        Bitmap bitmap = null;
        // The checks run in a fixed order: scrollView, horizontalScrollView,
        // horizontalScrollViewNoPic, scrollViewYuan. If more than one container is visible, the
        // earliest one in that list is captured; for example, with both horizontal views visible,
        // the one with the picture wins.
        if (scrollView.getVisibility() == View.VISIBLE) {
            bitmap = ScreenshotUtil.captureView(scrollView);
        } else if (horizontalScrollView.getVisibility() == View.VISIBLE) {
            bitmap = ScreenshotUtil.captureView(horizontalScrollView);
        } else if (horizontalScrollViewNoPic.getVisibility() == View.VISIBLE) {
            bitmap = ScreenshotUtil.captureView(horizontalScrollViewNoPic);
        } else if (scrollViewYuan.getVisibility() == View.VISIBLE) {
            bitmap = ScreenshotUtil.captureView(scrollViewYuan);
        }
        // The folder vgmap sits directly under the external storage root. mkdir creates only that
        // last level.
        File files = new File(Environment.getExternalStorageDirectory(), "vgmap");
        if (!files.exists()) {
            files.mkdir();
        }
        // The name is the current millisecond count plus .jpg, so two saves in the same
        // millisecond would share a file name.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(files, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // JPEG at quality 100, the highest setting of Bitmap.compress.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtil.showShort("保存失败");
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showShort("保存失败");
            return null;
        }

        // The test is strictly greater than M, so API 23 itself takes the else branch. Above it,
        // MediaStore is given the file path. At 23 and below, the file is decoded back into a
        // bitmap and inserted from that. Both branches then broadcast a media scan of the written
        // file.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            try {
                // A FileNotFoundException here is only printed. The file is still on disk, so the
                // method goes on to report success.
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
            sendBroadcast(intent);
        } else {
            MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeFile(file.getAbsolutePath()), file.getName(), null);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);
        }
        // Reached only after the JPEG was written. savedDirectory has just been set at this point,
        // so the ternary below always picks its first message.
        savedDirectory = files;
        ToastUtil.showShort("保存成功");
        if (!isShare) {
            ToastUtil.showShort(savedDirectory != null ? "已保存到相册" : "保存失败");
        }
        // Returns the folder, not the saved file (null above when the card could not be written).
        return savedDirectory;
    }

    /**
     * Each pickerType from 0 to 2 checks read and write storage together. If either is missing, it
     * asks for both under the matching album code; otherwise it goes straight to pickImage with
     * the same type. Any other type does nothing.
     */
    public static void requestStoragePermissionByType(ShareActivity activity, int pickerType) {
        switch (pickerType) {
            case 0:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE_ALBUM);
                } else {
                    activity.pickImage(0);
                }
                break;
            case 1:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE_ALBUM_HENG);
                } else {
                    activity.pickImage(1);
                }
                break;
            case 2:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE_ALBUM_TU);
                } else {
                    activity.pickImage(2);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE_STORAGE) {
            if (permissions.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImage(false);
            } else {
                ToastUtil.showShort("当前功能需要获取权限");
            }
        } else if (requestCode == PERMISSION_REQUEST_CODE_ALBUM && grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            pickImage(0);
        } else if (requestCode == PERMISSION_REQUEST_CODE_ALBUM_HENG && grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            pickImage(1);
        } else if (requestCode == PERMISSION_REQUEST_CODE_ALBUM_TU && grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            pickImage(2);
        } else {
            ToastUtil.showShort("当前功能需要获取权限");
        }
    }

    /**
     * Types 0, 1 and 2 all open the system image picker; any other type returns without starting
     * anything. The type becomes the activity request code, which onActivityResult uses to decide
     * how to handle the chosen image.
     */
    public final void pickImage(int type) {
        Intent intent = null;
        switch (type) {
            case 0:
            case 1:
                intent = new Intent(Intent.ACTION_PICK, null);
                break;
            case 2:
                intent = new Intent(Intent.ACTION_PICK, null);
                break;
            default:
                return;
        }
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, type);
    }


    /**
     * Fonts are applied again on every resume to all four layouts' text views.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventUtil.applyFont(this, tvTitle, tvAuthor, tvContent);
        EventUtil.applyFont(this, verticalTitleNoPic, verticalAuthorNoPic, verticalContentNoPic);
        EventUtil.applyFont(this, verticalTitle, verticalAuthor, verticalContent);
        EventUtil.applyFont(this, tvTitleYuan, tvAuthorYuan, tvContentYuan);

        // Only hides the locks. It never shows them, so otherwise the lock state set by
        // updateLockVisibility stays as it is.
        if (PrefsUtil.getBoolean("isPro", false) || !BFYMethod.isShowAd()) {
            shubanLock.setVisibility(View.GONE);
            hengbanLock.setVisibility(View.GONE);
            yuanbanLock.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                try {
                    Uri uri = data.getData();
                    // Type 0 crops to the wide banner shape used by ivTopPic.
                    startBannerCrop(uri);
                    EventUtil.getImagePath(this, uri);
                    break;
                } catch (Exception e) {
                }
                break;
            case 1:
                try {
                    Uri uri = data.getData();
                    // Type 1 crops to the tall shape used by ivRightPic.
                    startVerticalCrop(uri);
                    EventUtil.getImagePath(this, uri);
                    break;
                } catch (Exception e) {
                }
                break;
            case 2:
                String imagePath = null;
                try {
                    imagePath = EventUtil.getImagePath(this, data.getData());
                } catch (Exception e) {
                }
                if (!TextUtils.isEmpty(imagePath)) {
                    // Memory and disk caching are both skipped, so each load decodes the image
                    // again instead of reusing an earlier result for the same source.
                    RequestOptions requestOptions = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    // The picture is applied only while the round layout's top picture is visible;
                    // otherwise the pick is dropped.
                    if (ivTopPicYuan.getVisibility() == View.VISIBLE) {
                        RequestManager requestManager = Glide.with(this);
                        // The request is built by hand: the model is set to the file path and
                        // marked as set before the options are applied and the load targets the
                        // view.
                        RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context);
                        requestBuilder.model = imagePath;
                        requestBuilder.isModelSet = true;
                        requestBuilder.apply(requestOptions).into(ivTopPicYuan);
                    }
                }
                break;
        }
        // Both crop starters use UCrop.REQUEST_CROP. That code is none of 0–2, so the switch above
        // matches nothing for it, and the destination file name is the only thing that tells a
        // banner crop from a vertical one.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = data.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            Log.d("share_debug", "onActivityResult: " + resultUri.toString());
            RequestOptions requestOptions = new RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            // crop_pic.jpg and vertical_pic.jpg are the fixed destinations of startBannerCrop and
            // startVerticalCrop. Each new crop overwrites the same file, which is another reason
            // the loads skip caching.
            if (resultUri.toString().contains("crop_pic.jpg")) {
                RequestManager requestManager = Glide.with(this);
                RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context);
                requestBuilder.model = resultUri;
                requestBuilder.isModelSet = true;
                requestBuilder.apply(requestOptions).into(ivTopPic);
            } else if (resultUri.toString().contains("vertical_pic.jpg")) {
                RequestManager requestManager = Glide.with(this);
                RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context);
                requestBuilder.model = resultUri;
                requestBuilder.isModelSet = true;
                requestBuilder.apply(requestOptions).into(ivRightPic);
            }
            // Waits 100 ms so the new picture can take part in layout, then scrolls the picture
            // layout to its end.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    alignScrollToEnd(horizontalScrollView, getClVerticalContentPic);
                }
            }, 100);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Throwable cropError = (Throwable) data.getSerializableExtra(UCrop.EXTRA_ERROR);
        }
    }

    /**
     * Writes to a fixed crop_pic.jpg at the storage root. The aspect ratio is 335:160, about
     * 2.09:1, and output is capped at 1600×500 px. The result arrives in onActivityResult under
     * UCrop.REQUEST_CROP.
     */
    public void startBannerCrop(Uri imageUri) {
        File file = new File(Environment.getExternalStorageDirectory(), "crop_pic.jpg");
        Uri destinationUri = Uri.fromFile(file);

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(UCrop.EXTRA_INPUT_URI, imageUri);
        bundle.putParcelable(UCrop.EXTRA_OUTPUT_URI, destinationUri);

        // 设置裁剪比例和最大尺寸
        bundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, 335);
        bundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 160);
        bundle.putInt(UCrop.EXTRA_MAX_SIZE_X, 1600);
        bundle.putInt(UCrop.EXTRA_MAX_SIZE_Y, 500);

        intent.setClass(this, UCropActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, UCrop.REQUEST_CROP);
    }

    /**
     * Same flow as startBannerCrop, but portrait: a 140:300 aspect, about 0.47:1, capped at
     * 500×1600 px, written to vertical_pic.jpg.
     */
    public void startVerticalCrop(Uri imageUri) {
        File file = new File(Environment.getExternalStorageDirectory(), "vertical_pic.jpg");
        Uri destinationUri = Uri.fromFile(file);

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(UCrop.EXTRA_INPUT_URI, imageUri);
        bundle.putParcelable(UCrop.EXTRA_OUTPUT_URI, destinationUri);

        // 设置裁剪比例和最大尺寸
        bundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, 140);
        bundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 300);
        bundle.putInt(UCrop.EXTRA_MAX_SIZE_X, 500);
        bundle.putInt(UCrop.EXTRA_MAX_SIZE_Y, 1600);

        intent.setClass(this, UCropActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, UCrop.REQUEST_CROP);
    }

    /**
     * Posted through a Handler on the calling thread's looper, so it runs after the current
     * message finishes. The target x is content width minus viewport width, floored at 0. For
     * example, content 1200 px in a 1080 px view scrolls to 120, while content 900 px gives −180,
     * which becomes 0 and leaves the view at its start.
     */
    public static void alignScrollToEnd(final View horizontalScrollView, final View contentView) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (horizontalScrollView != null && contentView != null) {
                    int scrollToX = contentView.getMeasuredWidth() - horizontalScrollView.getWidth();

                    if (scrollToX < 0) {
                        scrollToX = 0;
                    }
                    horizontalScrollView.scrollTo(scrollToX, 0);
                }
            }
        });
    }


}
