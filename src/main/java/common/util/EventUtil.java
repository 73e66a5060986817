package common.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jalroria.uo1.guv.R;
import com.umeng.analytics.MobclickAgent;

import app.util.PrefsUtil;

/**
 * The app's small helpers in one place: analytics events, poem text layout, the saved reading
 * font, brightness, and a few checks.
 */
public class EventUtil {

    /**
     * Logs an analytics event such as "001_1.0.0_paid1".
     */
    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    /**
     * Poem text as one run: markup tags and all blanks and line breaks are removed, so that
     * callers can break the lines where they want.
     */
    public static String formatContent(String content) {
        return content.replaceAll("<[^>]*>", "").replaceAll("[\\s\u3000]", "");
    }

    /**
     * The author line, e.g. "〔唐〕李白"; the author alone when no dynasty is known.
     */
    public static String formatAuthor(String dynasty, String author) {
        if (dynasty == null || dynasty.isEmpty()) {
            return author;
        }
        return "〔" + dynasty + "〕" + author;
    }

    /**
     * Notes or translation text. A JSON list of {"content": ...} entries is joined by line
     * breaks; break tags become line breaks and other tags are removed.
     */
    public static String formatDetail(String detail) {
        String text = detail.trim();
        if (text.startsWith("[{")) {
            StringBuilder joined = new StringBuilder();
            for (JsonElement entry : JsonParser.parseString(text).getAsJsonArray()) {
                JsonElement content = entry.getAsJsonObject().get("content");
                if (content != null) {
                    joined.append(content.getAsString()).append("\n");
                }
            }
            text = joined.toString();
        }
        return text.replaceAll("<br[^>]*>|</p>", "\n").replaceAll("<[^>]*>", "").trim();
    }

    /**
     * The text with every occurrence of the keyword shown in red.
     */
    public static CharSequence highlightKeyword(String keyword, String text) {
        SpannableString spannable = new SpannableString(text);
        if (keyword.isEmpty()) {
            return spannable;
        }
        for (int i = text.indexOf(keyword); i >= 0; i = text.indexOf(keyword, i + keyword.length())) {
            spannable.setSpan(new ForegroundColorSpan(0xFFC8372D), i, i + keyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Sets the font saved under "fontStyle" on the title, author and content views. An unknown
     * name gives the default font, as in the font list.
     */
    public static void applyFont(Activity activity, TextView title, TextView author, TextView content) {
        Typeface typeface = ResourcesCompat.getFont(activity, fontOf(PrefsUtil.getString("fontStyle", "默认体")));
        title.setTypeface(typeface);
        author.setTypeface(typeface);
        content.setTypeface(typeface);
    }

    /**
     * The font resource of a font name of the font lists.
     */
    private static int fontOf(String fontName) {
        switch (fontName) {
            case "标题体":
                return R.font.pangmenzhengdaobiaotiti;
            case "好身体":
                return R.font.yshaoshenti;
            case "快乐体":
                return R.font.zhankukuaileti;
            case "文艺体":
                return R.font.youshebiaotihei;
            case "竹石体":
                return R.font.yangrendongzhushiti;
            default:
                return R.font.sy_semi_bold;
        }
    }

    /**
     * Sets this window's brightness, 0 to 255.
     */
    public static void setWindowBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness / 255f;
        activity.getWindow().setAttributes(params);
    }

    /**
     * Stores the system brightness, 0 to 255, and turns automatic brightness off so that it
     * holds. Needs the write-settings permission.
     */
    public static void setSystemBrightness(Context context, int brightness) {
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * The file path of an image picked from the gallery, or null when it has none.
     */
    public static String getImagePath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }
}
