/*
 * Tests the poem share screen with native graphics, so bitmaps have real pixels and sizes. setUp
 * opens poem 7's detail page, taps share and builds ShareActivity from the intent that tap
 * started. tapStyle taps one of the five style rows, grant gives runtime permissions to the
 * application, and saved lists the vgmap folder in external storage where cards are written. The
 * tests cover what each style shows, saving through the storage permission, the VIP gate on a
 * picture style, and a picked image that passes through uCrop into the top picture.
 */
package com.jalroria.uo1.guv.activity.share;

import static com.jalroria.uo1.guv.TestSupport.idle;
import static com.jalroria.uo1.guv.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.TestSupport;
import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;
import com.jalroria.uo1.guv.activity.vip.BuyVipActivity;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/**
 * Sharing a poem as a picture: the card in five styles, the VIP lock on the picture styles, an own
 * picture cropped into the card, and saving the card as a JPEG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareActivityTest {

    ShareActivity page;

    /** Opens a poem's page, taps share and starts the share screen with the intent it sent. */
    @Before
    public void setUp() {
        TestSupport.reset();
        PoetryDetailActivity detail = TestSupport.openPoem("7");
        tap(detail.findViewById(R.id.iv_detail_share));
        page = Robolectric.buildActivity(ShareActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        idle();
    }

    void tapStyle(int position) {
        // The row must be laid out, or findViewHolderForAdapterPosition gives null.
        tap(page.rvChangeShare.findViewHolderForAdapterPosition(position).itemView);
    }

    static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    static File[] saved() {
        // listFiles gives null while the folder does not exist, which the tests use to show that
        // nothing was saved.
        return new File(Environment.getExternalStorageDirectory(), "vgmap").listFiles();
    }

    @Test
    public void cardShowsThePoemAndEachStyleShowsOnlyItsContainer() {
        assertEquals("春望", page.tvTitle.getText().toString());
        assertEquals("杜甫", page.tvAuthor.getText().toString());
        assertTrue(page.tvContent.getText().toString().startsWith("国破山河在，城春草木深。\n感时花溅泪"));
        assertEquals(View.GONE, page.ivTopPic.getVisibility());

        View[] containers = {page.scrollView, page.horizontalScrollViewNoPic, page.horizontalScrollView,
                page.scrollViewYuan};
        View[] locks = {page.shubanLock, page.hengbanLock, page.yuanbanLock};
        // style position -> container shown, top picture shown, lock shown (-1: none)
        int[][] expected = {{0, 0, -1}, {1, 0, -1}, {0, 1, 0}, {2, 0, 1}, {3, 0, 2}};
        // Walking back from style 4 makes every tap switch away from the style tapped before it,
        // including the last tap on style 0.
        for (int style = 4; style >= 0; style--) {
            tapStyle(style);
            for (int c = 0; c < containers.length; c++) {
                assertEquals("style " + style, c == expected[style][0], containers[c].getVisibility() == View.VISIBLE);
            }
            assertEquals(expected[style][1] == 1, page.ivTopPic.getVisibility() == View.VISIBLE);
            for (int l = 0; l < locks.length; l++) {
                assertEquals(l == expected[style][2], locks[l].getVisibility() == View.VISIBLE);
            }
            // A state of 1 marks the tapped row as the selected style.
            assertEquals(1, page.styles.get(style).getState());
        }
    }

    @Test
    public void savingThePlainStyleAsksForStorageThenWritesTheCard() throws Exception {
        tap(page.findViewById(R.id.tv_save_pic));
        // Without the permission, saving only asks for WRITE_EXTERNAL_STORAGE and writes nothing.
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        assertNull(saved());

        // The user allows it.
        grant(asked.requestedPermissions);
        // The grant is fed to the callback by hand, and the save carries on from there.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, saved().length);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header, giving the MIME type and the size without
        // decoding pixels. The file must match the cl_content layout pixel for pixel.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved()[0].getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(page.cl_content.getWidth(), options.outWidth);
        assertEquals(page.cl_content.getHeight(), options.outHeight);
        assertTrue(ShadowToast.showedToast("保存成功"));

        // A file where the folder goes: nothing can be written, and saving says so.
        File folder = saved()[0].getParentFile();
        // Replacing the folder with a plain file of the same name makes the next write fail.
        saved()[0].delete();
        folder.delete();
        assertTrue(folder.createNewFile());
        tap(page.findViewById(R.id.tv_save_pic));
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pictureStyleWithoutVipLeadsToVipPage() {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Style 2 is a picture style. With storage granted but no VIP, saving opens BuyVipActivity
        // with type share instead of writing a file.
        tapStyle(2);
        tap(page.findViewById(R.id.tv_save_pic));
        Intent vip = shadowOf(page).getNextStartedActivity();
        assertEquals(BuyVipActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("share", vip.getStringExtra("type"));
        assertNull(saved());
    }

    @Test
    public void pickedImageComesBackCroppedIntoTheTopPicture() throws Exception {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapStyle(2);
        // Tapping the top picture of a picture style asks for an image with ACTION_PICK.
        tap(page.ivTopPic);
        IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A square 670 by 670 PNG in the cache directory serves as the picked image.
            Bitmap.createBitmap(670, 670, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning the file Uri makes the share screen start uCrop for a result.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        IntentForResult crop = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());

        // Building UCropActivity from that intent runs the crop and sets RESULT_OK, and its result
        // intent is handed back to the share screen.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(page).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        idle();
        Bitmap shown = ((BitmapDrawable) page.ivTopPic.getDrawable()).getBitmap();
        // The card's 335:160 ratio.
        assertEquals(670, shown.getWidth());
        assertEquals(320, shown.getHeight());
    }
}
