package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * One store: what the SDK's PreferenceUtil writes, the app's PrefsUtil reads.
 */
@RunWith(RobolectricTestRunner.class)
public class PrefsUtilTest {

    @Test
    public void sdkWritesAreSeenByTheAppsReaders() {
        // BuyVipActivity's purchase and BuyVipFontPayListener's font, read by the VIP locks and font lists
        PreferenceUtil.put("isPro", true);
        PreferenceUtil.put("fontStyle", "竹石体");
        assertTrue(PrefsUtil.getBoolean("isPro", false));
        assertEquals("竹石体", PrefsUtil.getString("fontStyle", "默认体"));
    }
}
