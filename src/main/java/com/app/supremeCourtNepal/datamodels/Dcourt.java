/*
 * Serializable record of a judge's hearing figures: name, id, a hearing-list date and counts for
 * four kinds of outcome. The full constructor fills all seven fields. The two-argument constructor
 * sets only the name and id, so pesi_date stays null and every count stays 0. A real zero count
 * therefore looks the same as one that was never set. The accessors copy values in and out with no
 * checks.
 */
package com.app.supremeCourtNepal.datamodels;

import java.io.Serializable;

public class Dcourt implements Serializable {


    private String judge_name, pesi_date;
    /**
     * Primitive ints start at 0 rather than null, which is why unset counts read as zero.
     */
    private int judge_id, pesi_count, aadesh_count, faisala_count, stagit_count;

    public Dcourt(String judge_name, String pesi_date, int judge_id, int pesi_count, int aadesh_count, int faisala_count, int stagit_count) {
        this.judge_name = judge_name;
        this.pesi_date = pesi_date;
        this.judge_id = judge_id;
        this.pesi_count = pesi_count;
        this.aadesh_count = aadesh_count;
        this.faisala_count = faisala_count;
        this.stagit_count = stagit_count;
    }

    public Dcourt(String judge_name, int judge_id) {
        this.judge_name = judge_name;
        this.judge_id = judge_id;
    }


    public String getJudge_name() {
        return judge_name;
    }

    public void setJudge_name(String judge_name) {
        this.judge_name = judge_name;
    }

    public String getPesi_date() {
        return pesi_date;
    }

    public void setPesi_date(String pesi_date) {
        this.pesi_date = pesi_date;
    }

    public int getJudge_id() {
        return judge_id;
    }

    public void setJudge_id(int judge_id) {
        this.judge_id = judge_id;
    }

    public int getPesi_count() {
        return pesi_count;
    }

    public void setPesi_count(int pesi_count) {
        this.pesi_count = pesi_count;
    }

    public int getAadesh_count() {
        return aadesh_count;
    }

    public void setAadesh_count(int aadesh_count) {
        this.aadesh_count = aadesh_count;
    }

    public int getFaisala_count() {
        return faisala_count;
    }

    public void setFaisala_count(int faisala_count) {
        this.faisala_count = faisala_count;
    }

    public int getStagit_count() {
        return stagit_count;
    }

    public void setStagit_count(int stagit_count) {
        this.stagit_count = stagit_count;
    }

}
