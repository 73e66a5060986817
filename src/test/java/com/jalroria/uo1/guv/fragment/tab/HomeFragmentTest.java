/*
 * Drives MainActivity's Home tab against the local server. setUp resets state and reloads the
 * city-code table, main builds MainActivity with the intent the splash sends, and homeWithCards
 * waits until the card stack has children. drag feeds raw touch events to the top card. keyToday
 * works out which background key today should give, letting a lunar festival or 清明 override the
 * weather key, so the assertions hold on any day. The tests cover card gestures, the offline
 * dialog and its retry, the weather-to-background mapping, the lunar title and sample lunar and
 * solar-term days.
 */
package com.jalroria.uo1.guv.fragment.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.jalroria.uo1.guv.R;
import com.jalroria.uo1.guv.TestSupport;
import com.jalroria.uo1.guv.activity.home.PoetryDetailActivity;
import com.jalroria.uo1.guv.activity.home.SearchResultActivity;
import com.jalroria.uo1.guv.activity.main.MainActivity;
import com.jalroria.uo1.guv.application.CityCodeLoader;
import com.jalroria.uo1.guv.bean.RandomPoetryBean;
import com.jalroria.uo1.guv.tool.CustomView.SwipeFlingAdapterView;

import app.poetry.lib.core.util.LunarCalendar;
import app.poetry.lib.core.util.SolarTerm;
import app.util.PrefsUtil;

import java.time.Duration;
import java.util.Calendar;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The Home tab on the local server: the card stack, fling, tap, search, the offline dialog, the
 * lunar title and the weather background key.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** Lunar date key, background key, title suffix. */
    private static final String[][] FESTIVALS = {{"腊月卅十", "春节", "除夕"}, {"正月十五", "元宵节", "元宵"},
            {"伍月初五", "端午节", "端午"}, {"柒月初七", "七夕节", "七夕"}, {"捌月十五", "中秋节", "中秋"},
            {"玖月初九", "重阳节", "重阳"}};

    @Before
    public void setUp() {
        TestSupport.reset();
        // reset() empties the store; the city-code table is back as at the app's start
        CityCodeLoader.load(RuntimeEnvironment.getApplication());
    }

    /** MainActivity as the splash starts it. */
    private static ActivityController<MainActivity> main() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private static HomeFragment homeWithCards() {
        HomeFragment home = main().setup().get().homeFragment;
        // The cards arrive from the server asynchronously, so the helper waits until the stack has
        // a child.
        assertTrue(TestSupport.waitFor(() -> home.swipeFlingAdapterView.getChildCount() > 0));
        return home;
    }

    private static View topCard(SwipeFlingAdapterView stack) {
        // The last child is the one drawn on top, which is the card the touches reach.
        return stack.getChildAt(stack.getChildCount() - 1);
    }

    /** Drags the top card sideways by dx pixels (0: a tap) and lets its animation end. */
    private static void drag(SwipeFlingAdapterView stack, float dx) {
        View card = topCard(stack);
        // All three events share the down time t; the move and the up follow 10 and 20 ms later at
        // x = 100 + dx.
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100 + dx, 300, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100 + dx, 300, 0));
        // 500 ms of looper time lets the fling or snap-back animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The background key the home tab must pick today when the weather gives weatherKey. */
    private static String keyToday(HomeFragment home, String weatherKey) {
        for (String[] f : FESTIVALS) {
            if (f[0].equals(home.getLunarDate())) {
                return f[1];
            }
        }
        // Outside a festival, the 清明 solar term gives 清明节; on any other day the weather key is
        // expected.
        return "清明".equals(new SolarTerm(Calendar.getInstance()).get()) ? "清明节" : weatherKey;
    }

    @Test
    public void cardsFromServerFlingTapAndSearch() {
        // as GeoLocateCallback stores the located city; 西安's weather on the server: wind 6
        PrefsUtil.put("city", "西安市");
        HomeFragment home = homeWithCards();
        SwipeFlingAdapterView stack = home.swipeFlingAdapterView;
        Set<String> ids = new TreeSet<>();
        for (RandomPoetryBean poem : home.poetryList) {
            ids.add(poem.getId());
        }
        // Seventeen distinct ids, together with the list size of 17 checked below, show seventeen
        // different poems. Only three of them are laid out as cards.
        assertEquals(17, ids.size());
        assertEquals(3, stack.getChildCount());
        assertFalse(home.loadingDialog.isShowing());
        // There is no offline dialog, because its retry button is absent from the window.
        assertNull(home.requireActivity().getWindow().getDecorView().findViewById(R.id.ll_btn_refresh));

        // city → CityCodeBean → QWeather → background key, shown on the card
        String key = keyToday(home, "风");
        // The key reaches bgVar only after the weather call returns, so the test waits for it.
        assertTrue(TestSupport.waitFor(() -> key.equals(PrefsUtil.getString("bgVar", ""))));
        if (key.equals("风")) { // (not on a festival day)
            ImageView bg = topCard(stack).findViewById(R.id.iv_bg);
            assertEquals(R.mipmap.ic_home_bg_wind, shadowOf(bg.getDrawable()).getCreatedFromResId());
        }

        // a short drag snaps back; three flings each show the next poem
        drag(stack, 30);
        // A 30 px drag is too short to fling, so the list keeps all 17 poems.
        assertEquals(17, home.poetryList.size());
        for (int i = 1; i <= 3; i++) {
            RandomPoetryBean top = home.poetryList.get(0);
            View card = topCard(stack);
            // The directions alternate right, left, right. Each fling removes the head of
            // poetryList and puts a different view on top.
            drag(stack, i % 2 == 0 ? -400 : 400);
            assertEquals(17 - i, home.poetryList.size());
            assertFalse(home.poetryList.contains(top));
            assertNotSame(card, topCard(stack));
        }

        // a tap opens the top poem's page with its id
        drag(stack, 0);
        // A drag of 0 is a tap, and the intent carries the id of the list's head, which is the
        // card now on top.
        Intent detail = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(PoetryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(home.poetryList.get(0).getId(), detail.getStringExtra("id"));

        home.search_btn.performClick();
        assertEquals(SearchResultActivity.class.getName(),
                shadowOf(home.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineShowsErrorDialogWhoseButtonRetries() {
        ActivityController<MainActivity> controller = main();
        ConnectivityManager cm = (ConnectivityManager) controller.get()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network before setup, the first load fails and the retry dialog shows
        // instead of cards.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = controller.setup().get();
        HomeFragment home = activity.homeFragment;
        View decor = activity.getWindow().getDecorView();
        View retry = decor.findViewById(R.id.ll_btn_refresh);
        assertNotNull(retry);
        assertEquals(0, home.swipeFlingAdapterView.getChildCount());

        // A connected Wi-Fi network lets the retry succeed.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        retry.performClick();
        assertTrue(TestSupport.waitFor(() -> home.swipeFlingAdapterView.getChildCount() > 0));
        TestSupport.idle();
        assertNull(decor.findViewById(R.id.ll_btn_refresh));
        assertFalse(home.loadingDialog.isShowing());
    }

    @Test
    public void backgroundKeyForEachWeatherAndLunarTitle() {
        // a city missing from the city-code table falls back to the hour
        PrefsUtil.put("city", "拉萨市");
        HomeFragment home = homeWithCards();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // 拉萨市 has no city code, so the key falls back to the clock: night after 18 o'clock, day
        // otherwise, unless today is a festival or 清明.
        assertEquals(keyToday(home, hour > 18 ? "晴夜" : "晴日"), PrefsUtil.getString("bgVar", ""));
        String sunny = hour >= 18 ? "晴夜" : "晴日";
        // Each row gives weatherText, windScale and the expected key. For example, 小雨 gives 风 at
        // wind 6 but 雨 at wind 5, and 沙尘 falls back to the hour.
        String[][] cases = {{"晴", "3", sunny}, {"多云", "", sunny}, {"阴", "1", "阴"}, {"雾", "1", "阴"},
                {"小雪", "4", "雪"}, {"霜", "2", "雪"}, {"冰雹", "2", "雪"}, {"小雨", "6", "风"},
                {"沙尘", "2", hour > 18 ? "晴夜" : "晴日"}, {"小雨", "5", "雨"}};
        for (String[] c : cases) {
            home.weatherText = c[0];
            home.windScale = c[1];
            // The fields are set directly and the update is called without any network request.
            home.updateBgVarByWeather();
            assertEquals(c[0] + " " + c[1], c[2], PrefsUtil.getString("bgVar", ""));
        }

        // today's title: the lunar month and day, then the festival, the solar term or the weather
        home.updateLunarTitle();
        LunarCalendar today = new LunarCalendar();
        String term = new SolarTerm(Calendar.getInstance()).get();
        // The last case above left the weather at 小雨 with wind 5, so a day with no term and no
        // festival ends in 雨.
        String suffix = term.isEmpty() ? "雨" : term;
        for (String[] f : FESTIVALS) {
            if (f[0].equals(home.getLunarDate())) {
                suffix = f[2];
            }
        }
        // MONTH_NAMES and DAY_NAMES are indexed from 0, while month and day count from 1.
        assertEquals(LunarCalendar.MONTH_NAMES[today.month - 1] + "月" + LunarCalendar.DAY_NAMES[today.day - 1]
                + "·" + suffix, home.lunar_calendar_title.getText().toString());

        // the festival keys are characters 5 to 8 of the lunar date (除夕 2024, 端午 2026); terms
        LunarCalendar lunar = new LunarCalendar();
        lunar.setDate(2024, Calendar.FEBRUARY, 9);
        // toString begins with four year digits and 年, so characters 5 to 8 are the lunar month
        // and day.
        assertEquals("腊月卅十", lunar.toString().substring(5, 9));
        lunar.setDate(2026, Calendar.JUNE, 19);
        assertEquals("伍月初五", lunar.toString().substring(5, 9));
        // the month lengths of the lunar years 2026, 2027, 2029 and 2030 decide these
        lunar.setDate(2027, Calendar.FEBRUARY, 6);
        // Each full string checked here is the first day of a lunar year, which holds only if the
        // year before it has the right month lengths.
        assertEquals("2027年正月初一", lunar.toString());
        lunar.setDate(2027, Calendar.FEBRUARY, 20);
        assertEquals("正月十五", lunar.toString().substring(5, 9));
        lunar.setDate(2030, Calendar.FEBRUARY, 3);
        assertEquals("2030年正月初一", lunar.toString());
        lunar.setDate(2030, Calendar.MARCH, 4);
        assertEquals("贰月初一", lunar.toString().substring(5, 9));
        lunar.setDate(2031, Calendar.JANUARY, 23);
        assertEquals("2031年正月初一", lunar.toString());
        Calendar day = Calendar.getInstance();
        day.set(2026, Calendar.APRIL, 5);
        // A solar-term day gives that term's name, and the following day gives no term.
        assertEquals("清明", new SolarTerm(day).get());
        day.set(2026, Calendar.APRIL, 6);
        assertEquals("", new SolarTerm(day).get());
    }
}
