/*
 * Checks EventUtil's helpers: fonts chosen by a saved name, the poem text formatters, keyword
 * highlighting and the brightness setters. Each case sets its input, calls the helper and compares
 * the result with what is expected.
 */
package common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Typeface;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.jalroria.uo1.guv.R;

import app.util.PrefsUtil;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The rules of the shared helpers: the saved reading font, the poem text formatters and the
 * brightness pair.
 */
@RunWith(RobolectricTestRunner.class)
public class EventUtilTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savedFontNameGivesItsTypefaceUnknownGivesDefault() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView title = new TextView(activity);
        TextView author = new TextView(activity);
        TextView content = new TextView(activity);
        // names and fonts pair by index; the unknown name is paired with the default font,
        // sy_semi_bold.
        String[] names = {"默认体", "标题体", "好身体", "快乐体", "文艺体", "竹石体", "未知体"};
        int[] fonts = {R.font.sy_semi_bold, R.font.pangmenzhengdaobiaotiti, R.font.yshaoshenti,
                R.font.zhankukuaileti, R.font.youshebiaotihei, R.font.yangrendongzhushiti, R.font.sy_semi_bold};
        Set<Typeface> distinct = new HashSet<>();
        for (int i = 0; i < names.length; i++) {
            // applyFont reads the name saved under "fontStyle".
            PrefsUtil.put("fontStyle", names[i]);
            EventUtil.applyFont(activity, title, author, content);
            Typeface expected = ResourcesCompat.getFont(activity, fonts[i]);
            // assertSame needs the very instance getFont returns for that resource, and applies it
            // to all three views.
            assertSame(names[i], expected, title.getTypeface());
            assertSame(names[i], expected, author.getTypeface());
            assertSame(names[i], expected, content.getTypeface());
            distinct.add(expected);
        }
        // Seven names give six typefaces, because the unknown name falls back to the default's
        // font.
        assertEquals(6, distinct.size());
    }

    @Test
    public void formattersOnAPoem() {
        // Paragraph tags, the newline, the full-width space inside a line and the trailing space
        // are all removed, leaving the two lines joined.
        assertEquals("床前明月光，疑是地上霜。举头望明月，低头思故乡。",
                EventUtil.formatContent("<p>床前明月光，疑是地上霜。</p>\n<p>举头　望明月，低头思故乡。 </p>"));
        assertEquals("〔唐〕李白", EventUtil.formatAuthor("唐", "李白"));
        // With an empty dynasty the brackets are left out.
        assertEquals("李白", EventUtil.formatAuthor("", "李白"));
        // The content of each JSON entry becomes one line, joined by a newline.
        assertEquals("床：井栏。\n疑：好像。",
                EventUtil.formatDetail("[{\"content\":\"床：井栏。\"},{\"content\":\"疑：好像。\"}]"));

        Spanned marked = (Spanned) EventUtil.highlightKeyword("明月", "床前明月光举头望明月");
        ForegroundColorSpan[] spans = marked.getSpans(0, marked.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        // In 床前明月光举头望明月, 明月 occurs at 2 to 4 and at 8 to 10; the second span covers 8 to 10.
        assertEquals(8, marked.getSpanStart(spans[1]));
        assertEquals(10, marked.getSpanEnd(spans[1]));
    }

    @Test
    public void brightnessPairMapsAndStores() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the seek bars' progress 50 of 100 is 127 of 255
        EventUtil.setWindowBrightness(activity, 50 * 255 / 100);
        EventUtil.setSystemBrightness(activity, 50 * 255 / 100);
        // The window takes the level as a fraction of 255: 127 / 255 ≈ 0.498.
        assertEquals(127 / 255f, activity.getWindow().getAttributes().screenBrightness, 0.0001f);
        assertEquals(127, Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
        // Setting the system level also switches brightness mode to manual.
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL,
                Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE));
    }
}
