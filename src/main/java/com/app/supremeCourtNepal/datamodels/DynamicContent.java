/*
 * Item for notice, order, decision and template lists. It is not Serializable, and
 * DynamicContentView receives its values as separate string extras.
 */
package com.app.supremeCourtNepal.datamodels;

public class DynamicContent {
    private String title;
    private String detailLink;
    private String publishedDate;
    private String contentType;
    /**
     * Not set by the constructor, so it is null until setPdfViewLink is called.
     */
    private String pdfViewLink;

    public DynamicContent(String title, String detailLink, String publishedDate, String contentType) {
        this.title = title;
        this.detailLink = detailLink;
        this.publishedDate = publishedDate;
        this.contentType = contentType;
    }

    public String getTitle() {
        return title;
    }

    public String getDetailLink() {
        return detailLink;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public String getPdfViewLink() {
        return pdfViewLink;
    }

    public void setPdfViewLink(String pdfViewLink) {
        this.pdfViewLink = pdfViewLink;
    }
}
