/*
 * Serializable person record, passed as the "judge" extra to JudgeDetails, which shows its detail
 * URL under its full name.
 */
package com.app.supremeCourtNepal.datamodels;

import java.io.Serializable;

public class Person implements Serializable {
    private String fullName;
    private String imageUrl;
    private String position;
    private String detailUrl;
    /**
     * Has a setter but no getter.
     */
    private String department;

    /**
     * Chains to the three-argument constructor and then sets detailUrl; the three-argument form
     * leaves detailUrl null.
     */
    public Person(String fullName, String imageUrl, String position, String detailUrl) {
        this(fullName, imageUrl, position);
        this.detailUrl = detailUrl;
    }

    public Person(String fullName, String imageUrl, String position) {
        this.fullName = fullName;
        this.imageUrl = imageUrl;
        this.position = position;
    }

    public String getFullName() {
        return fullName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPosition() {
        return position;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDepartment(String department) {
        this.department = department;
    }
}
