/*
 * Serializable holder for an advocate's name, court name, contact number and court level. The
 * three-argument constructor sets the level to "d", while the four-argument one takes it from the
 * caller. The name and contact getters turn the text "null" or an empty value into "-" for
 * display, and the setters store whatever they are given.
 */
package com.app.supremeCourtNepal.datamodels;

import java.io.Serializable;

public class BaitanikWokil implements Serializable {
    final String DISTRICT = "जिल्ला अदालत";
    final String HIGH = "उच्च अदालत";

    public BaitanikWokil(String wokilName, String courtName, String contactNo) {
        this.wokilName = wokilName;
        this.courtName = courtName;
        this.contactNo = contactNo;
        // Callers that give no level get the short code "d" rather than either of the court names
        // above.
        this.courtLevel = "d";
    }

    public BaitanikWokil(String wokilName, String courtName, String contactNo, String courtLevel) {
        this.wokilName = wokilName;
        this.courtName = courtName;
        this.contactNo = contactNo;
        this.courtLevel = courtLevel;
    }


    private String wokilName;
    private String courtLevel;

    public String getCourtLevel() {
        return courtLevel;
    }

    public void setCourtLevel(String courtLevel) {
        this.courtLevel = courtLevel;
    }

    public String getWokilName() {

        // A stored "null" or "" comes back as "-", and any other text comes back as it is.
        return (!"null".equals(wokilName)  && wokilName.length()!=0) ? wokilName : "-";
    }

    public void setWokilName(String wokilName) {
        this.wokilName = wokilName;
    }

    public String getCourtName() {
        return courtName;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public String getContactNo() {
        // Same display rule as the name: "null" or "" becomes "-".
        return (!"null".equals(contactNo)  && contactNo.length()!=0) ? contactNo : "-";

    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    private String courtName;

    private String contactNo;


}
