// Stand-in for com.mohamadamin:persianmaterialdatetimepicker (utils.PersianCalendar): a GregorianCalendar that also gives its date in the Persian (Jalali) calendar.
package com.mohamadamin.persianmaterialdatetimepicker.utils;

import java.util.GregorianCalendar;

public class PersianCalendar extends GregorianCalendar {
    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    /** The current time. */
    public PersianCalendar() {
        super();
    }

    public int getPersianYear() {
        return toJalali()[0];
    }

    public String getPersianMonthName() {
        return MONTH_NAMES[toJalali()[1] - 1];
    }

    public int getPersianDay() {
        return toJalali()[2];
    }

    /** {year, month 1-12, day} of this calendar's date, by the 33-year-cycle arithmetic of the Jalali calendar. */
    private int[] toJalali() {
        int gy = get(YEAR), gm = get(MONTH) + 1, gd = get(DAY_OF_MONTH);
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + DAYS_BEFORE_MONTH[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = days < 186 ? 1 + (int) (days / 31) : 7 + (int) ((days - 186) / 30);
        int jd = days < 186 ? 1 + (int) (days % 31) : 1 + (int) ((days - 186) % 30);
        return new int[]{(int) jy, jm, jd};
    }
}
