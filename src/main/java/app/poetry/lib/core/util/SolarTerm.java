package app.poetry.lib.core.util;

import java.util.Calendar;

/**
 * The solar term (节气) that begins on a given day, Beijing time. A term begins when the sun's
 * apparent longitude reaches a multiple of 15°; the longitude comes from the low-precision solar
 * formula of Meeus, Astronomical Algorithms, ch. 25 (about 0.01°, a quarter of an hour).
 */
public class SolarTerm {

    /** The 24 terms from longitude 0° on, 15° apart. */
    private static final String[] NAMES = {
            "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露",
            "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒", "立春", "雨水", "惊蛰"};

    private final Calendar calendar;

    public SolarTerm(Calendar calendar) {
        this.calendar = calendar;
    }

    /**
     * The name of the term that begins on this day, or "" on any other day.
     */
    public String get() {
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH) + 1;
        int a = (14 - m) / 12;
        int yy = y + 4800 - a;
        int mm = m + 12 * a - 3;
        long dayNumber = calendar.get(Calendar.DAY_OF_MONTH) + (153 * mm + 2) / 5 + 365L * yy
                + yy / 4 - yy / 100 + yy / 400 - 32045;
        // midnight in Beijing (UTC+8) as a Julian day
        double start = dayNumber - 0.5 - 8 / 24.0;
        double from = sunLongitude(start);
        double to = sunLongitude(start + 1);
        if (to < from) {
            to += 360;
        }
        int term = (int) Math.floor(to / 15);
        return term != (int) Math.floor(from / 15) ? NAMES[term % 24] : "";
    }

    /**
     * The sun's apparent longitude in degrees, 0 to 360, at a Julian day.
     */
    private static double sunLongitude(double julianDay) {
        double t = (julianDay - 2451545.0) / 36525;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        double longitude = l0 + c - 0.00569 - 0.00478 * Math.sin(omega);
        return ((longitude % 360) + 360) % 360;
    }
}
