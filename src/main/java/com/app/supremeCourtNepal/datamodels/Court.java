/*
 * Serializable court record, so screens can pass it as an intent extra. Its id is what POST bodies
 * send as court, and only the id and name have getters.
 */
package com.app.supremeCourtNepal.datamodels;

import java.io.Serializable;

public class Court implements Serializable {
    private String courtId;
    private String courtName;
    private String courtLevel;
    private String courtNameEng;

    public Court(String courtId, String courtName, String courtLevel, String courtNameEng) {
        this.courtId = courtId;
        this.courtName = courtName;
        this.courtLevel = courtLevel;
        this.courtNameEng = courtNameEng;
    }

    public String getCourtId() {
        return courtId;
    }

    public String getCourtName() {
        return courtName;
    }
}
