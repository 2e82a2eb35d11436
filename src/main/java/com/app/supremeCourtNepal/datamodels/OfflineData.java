/*
 * Mutable holder for one cache row: four strings and an int court id. The constructors set at most
 * the data type and the court id; keyValue, dateValue and dataValue are filled only through
 * setters.
 */
package com.app.supremeCourtNepal.datamodels;

/**
 * One row of OfflineDataDbHandler's tbl_cache. A court id that is not given is 1, the column's
 * default.
 */
public class OfflineData {
    private String keyValue;
    private String dataType;
    private String dateValue;
    private String dataValue;
    /**
     * The default of 1 holds for the no-argument and one-argument constructors; only the
     * two-argument constructor or setCourtId changes it.
     */
    private int courtId = 1;

    /**
     * Leaves every string null.
     */
    public OfflineData() {
    }

    public OfflineData(String dataType) {
        this.dataType = dataType;
    }

    public OfflineData(String dataType, int courtId) {
        this.dataType = dataType;
        this.courtId = courtId;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDateValue() {
        return dateValue;
    }

    public void setDateValue(String dateValue) {
        this.dateValue = dateValue;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public int getCourtId() {
        return courtId;
    }

    public void setCourtId(int courtId) {
        this.courtId = courtId;
    }
}
