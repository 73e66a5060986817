/*
 * Turns a solar date into a lunar year, month, day and leap flag by counting days from the lunar
 * new year of 1900 and walking the packed year table. Whole lunar years are subtracted first, then
 * months, with the leap month slotted in after the month it repeats. The constructor does this for
 * today, setDate for any date, and toString formats the result with the name tables. monthDays,
 * leapDays and yearDays each read one table entry at year - 1900, so every date must fall from
 * 1900-01-31 on and within the years the table covers.
 */
package app.poetry.lib.core.util;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * The Chinese lunar date of a day, from a table of the lunar years 1900 to 2100.
 */
public class LunarCalendar {

    /**
     * toString indexes these with month - 1 and day - 1, so month must stay 1 to 12 and day 1 to
     * 30.
     */
    public static final String[] MONTH_NAMES = {"正", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖", "拾", "冬", "腊"};
    public static final String[] DAY_NAMES = {
            "初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "廿十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "卅十"};
    public static final String[] HEAVENLY_STEMS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    public static final String[] EARTHLY_BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    public static final String[] ZODIACS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};

    /**
     * One entry per lunar year from 1900: bits 15 to 4 are months 1 to 12 (set = 30 days, else
     * 29), bits 3 to 0 the leap month (0 = none), bit 16 a 30-day leap month.
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x18da3, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x1b0b6, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04db0, 0x025b0, 0x18573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x1ad47, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096e5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0bca4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x05270, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x092d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520
    };

    /** The lunar year, month (1 to 12) and day (1 to 30). */
    public int year;
    public int month;
    public int day;
    /**
     * True only while the date lies in the year's leap month, which shares its number with the
     * month before it.
     */
    private boolean leap;

    /**
     * Today's lunar date.
     */
    public LunarCalendar() {
        Calendar today = Calendar.getInstance();
        // Calendar's fields give the date in the device's default time zone; setDate then treats
        // them as a plain date.
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Sets the lunar date of a solar date; the month is 0-based as in Calendar.
     */
    public void setDate(int solarYear, int solarMonth, int solarDay) {
        // Both instants are taken at midnight UTC, so their difference is an exact multiple of a
        // day with no daylight-saving shift and the division yields whole days; 1900-02-01 gives
        // offset 1.
        Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(solarYear, solarMonth, solarDay);
        long millis = utc.getTimeInMillis();
        utc.clear();
        utc.set(1900, Calendar.JANUARY, 31);
        // days since the lunar new year of 1900
        int offset = (int) ((millis - utc.getTimeInMillis()) / 86400000L);
        year = 1900;
        // Strips whole lunar years; what remains is the 0-based day within the found year.
        while (offset >= yearDays(year)) {
            offset -= yearDays(year);
            year++;
        }
        // A year with no leap month gives 0 here, and month is never 0, so such a year never
        // enters the leap branch.
        int leapMonth = LUNAR_INFO[year - 1900] & 0xf;
        leap = false;
        month = 1;
        while (true) {
            int days = monthDays(year, month);
            if (offset < days) {
                break;
            }
            offset -= days;
            // The leap month comes right after the regular month of the same number, so it is
            // tried only once that month is used up; a break inside leaves leap true for toString.
            if (month == leapMonth && !leap) {
                leap = true;
                days = leapDays(year);
                if (offset < days) {
                    break;
                }
                offset -= days;
            }
            leap = false;
            month++;
        }
        // offset is now 0-based within the month; for 1900-02-01 it is 1, giving month 1, day 2,
        // since every month has at least 29 days.
        day = offset + 1;
    }

    private static int monthDays(int year, int month) {
        // 0x10000 >> month maps month 1 to 0x8000 (bit 15) and month 12 to 0x10 (bit 4).
        return (LUNAR_INFO[year - 1900] & (0x10000 >> month)) != 0 ? 30 : 29;
    }

    private static int leapDays(int year) {
        int info = LUNAR_INFO[year - 1900];
        if ((info & 0xf) == 0) {
            return 0;
        }
        return (info & 0x10000) != 0 ? 30 : 29;
    }

    private static int yearDays(int year) {
        // The leap month's days are included so setDate can subtract a whole year in one step.
        int days = leapDays(year);
        for (int month = 1; month <= 12; month++) {
            days += monthDays(year, month);
        }
        return days;
    }

    /**
     * E.g. "2026年正月十五"; a leap month reads "闰" before its name.
     */
    @Override
    public String toString() {
        return year + "年" + (leap ? "闰" : "") + MONTH_NAMES[month - 1] + "月" + DAY_NAMES[day - 1];
    }
}
