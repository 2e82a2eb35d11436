/*
 * Serializable record of one bench sitting. The constructor fills its identity: id, number,
 * hearing date, position, all judge names and bench name. The nine outcome figures are filled
 * afterwards, in one call to setBenchStatics or through their own setters, and they stay null
 * until then. judgeName is set only through its setter, apart from allJudgeName, and neither the
 * constructor nor setBenchStatics touches it. Every field has a getter and setter that do no
 * checks.
 */
package com.app.supremeCourtNepal.datamodels;

import java.io.Serializable;

public class Bench implements Serializable {
    /**
     * The id is a numeric value, while benchNo is kept as text.
     */
    private int benchId;
    private String benchNo;
    private String hearingDate;
    private String position;
    private String allJudgeName;
    private String benchName;

    /**
     * Sets only the six identity fields, so judgeName and the nine statistic fields stay null.
     */
    public Bench(int benchId, String benchNo, String hearingDate, String position, String allJudgeName,
                 String benchName) {
        this.benchId = benchId;
        this.benchNo = benchNo;
        this.hearingDate = hearingDate;
        this.position = position;
        this.allJudgeName = allJudgeName;
        this.benchName = benchName;
    }

    /**
     * All nine parameters are Strings, so the compiler cannot catch arguments in the wrong order:
     * the value passed third always lands in nisu, whatever the caller meant by it.
     */
    public void setBenchStatics(String pesi, String faisala, String nisu, String herdaherdai, String aadesh,
                                String sthagit, String hernaNabhayene, String hernaNamilne, String anya) {
        this.pesi = pesi;
        this.faisala = faisala;
        this.nisu = nisu;
        this.herdaherdai = herdaherdai;
        this.aadesh = aadesh;
        this.sthagit = sthagit;
        this.hernaNabhayene = hernaNabhayene;
        this.hernaNamilne = hernaNamilne;
        this.anya = anya;
    }

    /**
     * The outcome figures are kept as text exactly as supplied; nothing here parses or validates
     * them as numbers.
     */
    private String pesi;
    private String faisala;
    private String nisu;
    private String herdaherdai;
    private String aadesh;
    private String sthagit;
    private String hernaNabhayene;
    private String hernaNamilne;
    private String anya;

    /**
     * Separate from allJudgeName, and only setJudgeName assigns it.
     */
    private String judgeName;

    public String getJudgeName() {
        return judgeName;
    }

    public void setJudgeName(String judgeName) {
        this.judgeName = judgeName;
    }

    public String getPesi() {
        return pesi;
    }

    public void setPesi(String pesi) {
        this.pesi = pesi;
    }

    public String getFaisala() {
        return faisala;
    }

    public void setFaisala(String faisala) {
        this.faisala = faisala;
    }

    public String getNisu() {
        return nisu;
    }

    public void setNisu(String nisu) {
        this.nisu = nisu;
    }

    public String getHerdaherdai() {
        return herdaherdai;
    }

    public void setHerdaherdai(String herdaherdai) {
        this.herdaherdai = herdaherdai;
    }

    public String getAadesh() {
        return aadesh;
    }

    public void setAadesh(String aadesh) {
        this.aadesh = aadesh;
    }

    public String getSthagit() {
        return sthagit;
    }

    public void setSthagit(String sthagit) {
        this.sthagit = sthagit;
    }

    public String getHernaNabhayene() {
        return hernaNabhayene;
    }

    public void setHernaNabhayene(String hernaNabhayene) {
        this.hernaNabhayene = hernaNabhayene;
    }

    public String getHernaNamilne() {
        return hernaNamilne;
    }

    public void setHernaNamilne(String hernaNamilne) {
        this.hernaNamilne = hernaNamilne;
    }

    public String getAnya() {
        return anya;
    }

    public void setAnya(String anya) {
        this.anya = anya;
    }

    public String getBenchName() {
        return benchName;
    }

    public void setBenchName(String benchName) {
        this.benchName = benchName;
    }

    public int getBenchId() {
        return benchId;
    }

    public void setBenchId(int benchId) {
        this.benchId = benchId;
    }

    public String getBenchNo() {
        return benchNo;
    }

    public void setBenchNo(String benchNo) {
        this.benchNo = benchNo;
    }

    public String getHearingDate() {
        return hearingDate;
    }

    public void setHearingDate(String hearingDate) {
        this.hearingDate = hearingDate;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAllJudgeName() {
        return allJudgeName;
    }

    public void setAllJudgeName(String allJudgeName) {
        this.allJudgeName = allJudgeName;
    }


}
