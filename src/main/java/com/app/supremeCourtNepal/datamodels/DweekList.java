/*
 * Serializable pair of strings, pesi_bar and week_value. Either constructor or the setters can
 * fill them, and the no-argument constructor leaves both null until the setters run.
 */
package com.app.supremeCourtNepal.datamodels;

import java.io.Serializable;

public class DweekList implements Serializable {
    private String pesi_bar, week_value;

    public DweekList() {
    }

    public DweekList(String pesi_bar, String week_value) {
        this.pesi_bar = pesi_bar;
        this.week_value = week_value;
    }

    public String getPesi_bar() {
        return pesi_bar;
    }

    public void setPesi_bar(String pesi_bar) {
        this.pesi_bar = pesi_bar;
    }

    public String getWeek_value() {
        return week_value;
    }

    public void setWeek_value(String week_value) {
        this.week_value = week_value;
    }
}
