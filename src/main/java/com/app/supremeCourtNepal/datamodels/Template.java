/*
 * Serializable template entry holding a category id and name, a detail link and a PDF view link.
 * Each constructor fills a different pair. The id-and-name constructor leaves both links null, and
 * the name-and-link constructor leaves the id at 0. pdfViewLink is set only through its setter.
 */
package com.app.supremeCourtNepal.datamodels;

import java.io.Serializable;

public class Template implements Serializable {

    public Template(int templateCategoryId, String templateCategoryName) {
        this.templateCategoryId = templateCategoryId;
        this.templateCategoryName = templateCategoryName;
    }

    /**
     * Parameter order is name then link; swapping them still compiles, because both are Strings.
     */
    public Template(String templateCategoryName, String templateDetailLink) {
        this.templateDetailLink = templateDetailLink;
        this.templateCategoryName = templateCategoryName;
    }

    public String getTemplateDetailLink() {
        return templateDetailLink;
    }

    public void setTemplateDetailLink(String templateDetailLink) {
        this.templateDetailLink = templateDetailLink;
    }

    private String templateDetailLink;

    public int getTemplateCategoryId() {
        return templateCategoryId;
    }

    public void setTemplateCategoryId(int templateCategoryId) {
        this.templateCategoryId = templateCategoryId;
    }

    public String getTemplateCategoryName() {
        return templateCategoryName;
    }

    public void setTemplateCategoryName(String templateCategoryName) {
        this.templateCategoryName = templateCategoryName;
    }

    private int templateCategoryId;
    private String templateCategoryName;

    public String getPdfViewLink() {
        return pdfViewLink;
    }

    public void setPdfViewLink(String pdfViewLink) {
        this.pdfViewLink = pdfViewLink;
    }

    private String pdfViewLink;
}
