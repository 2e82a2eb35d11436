package com.app.supremeCourtNepal.utils;

/**
 * The 8-digit hearing date (yyyymmdd, Bikram Sambat) that the API requests send and cache.
 */
public class HearingDate {
    private String date;

    public HearingDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
