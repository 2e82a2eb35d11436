package com.app.supremeCourtNepal.nepaliDate;

import java.util.Locale;

/**
 * A date in the Bikram Sambat calendar. The month runs from 1 (Baisakh) to 12 (Chaitra).
 */
public class NepaliDate {
    private final int year;
    private final int month;
    private final int day;

    public NepaliDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Returns the date as yyyy/mm/dd with a two-digit month and day, e.g. "2083/09/01".
     */
    public String giveFormattedDate() {
        // Locale.US keeps the digits ASCII whatever the device's locale is.
        return String.format(Locale.US, "%04d/%02d/%02d", year, month, day);
    }
}
