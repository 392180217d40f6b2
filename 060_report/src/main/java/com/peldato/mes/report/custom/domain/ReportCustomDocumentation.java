/*
 * Aggregate that owns an ordered list of report documents together with an order number, a
 * version, a validity window and related IDs. Validity is stored as epoch milliseconds, and the
 * accessors convert it to and from Date. Before saving it stamps an update time and passes the
 * call on to each document. After loading it links every document back to itself before that
 * document's own postLoad runs. cloneDocuments returns a separate list of shallow document copies.
 */
package com.peldato.mes.report.custom.domain;

import com.peldato.util.date.Datum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

/**
 * Enthält die für den Auftrag gültige und generierte Materialdokumentation.
 * 
 */
public class ReportCustomDocumentation implements Cloneable, Serializable {

    @ReportCustomDocumentProperty
    private String orderNumber;

    @ReportCustomDocumentProperty
    private String version;

    @ReportCustomDocumentProperty
    private List<ReportCustomDocument> documents;

    @ReportCustomDocumentProperty
    private String updated;

    @ReportCustomDocumentProperty
    private long validFrom;

    /**
     * Defaults to Datum.getLastDateTime(), while setValidToDate(null) uses Datum.getLastDate().
     * validFrom starts at 0, the epoch.
     */
    @ReportCustomDocumentProperty
    private long validTo = Datum.getLastDateTime().getTime();

    private ReportCustomDocumentationIds ids;

    public ReportCustomDocumentation() {
        documents = new ArrayList<>();
        ids = new ReportCustomDocumentationIds();
    }

    @PrePersist
    @PreUpdate
    public void preSave() {
        // Stored as Date.toString text in the default time zone, not as a number.
        updated = new Date().toString();
        for (ReportCustomDocument doc : documents) {
            doc.preSave();
        }
    }

    @PostLoad
    public void postLoad() {
        for (ReportCustomDocument doc : documents) {
            // The link is set first so that a document's postLoad can already reach its owner.
            doc.setDocumentation(this);
            doc.postLoad();
        }
    }

    /**
     * @return order number
     */
    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * @param orderNumber
     *            order number
     */
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * @return version
     */
    public String getVersion() {
        return version;
    }

    /**
     * @param version
     *            version
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * @param ids
     *            ids
     */
    public void setIds(ReportCustomDocumentationIds ids) {
        this.ids = ids;
    }

    /**
     * @return ids
     */
    public ReportCustomDocumentationIds getIds() {
        return ids;
    }

    /**
     * @return Gueltig von
     */
    public Date getValidFromDate() {
        return new Date(validFrom);
    }

    /**
     * @param validFromDate
     *            Gueltig von
     */
    public void setValidFromDate(Date validFromDate) {
        if (validFromDate == null) {
            // Null maps to Datum.getFirstDate() rather than keeping the old value.
            validFrom = Datum.getFirstDate().getTime();
        }
        else {
            validFrom = validFromDate.getTime();
        }
    }

    /**
     * @return Gueltig bis
     */
    public Date getValidToDate() {
        return new Date(validTo);
    }

    /**
     * @param validToDate
     *            Gueltig bis
     */
    public void setValidToDate(Date validToDate) {
        if (validToDate == null) {
            validTo = Datum.getLastDate().getTime();
        }
        else {
            validTo = validToDate.getTime();
        }
    }

    /**
     * @param doc
     *            document
     */
    public void addDocument(ReportCustomDocument doc) {
        // No null or duplicate check; the order of adding is kept.
        documents.add(doc);
    }

    /**
     * @return documents
     */
    public List<ReportCustomDocument> getDocuments() {
        // Returns the live list, so changes made by callers alter this documentation.
        return documents;
    }

    /**
     * Clone documents
     * 
     * @return clone documents
     */
    public List<ReportCustomDocument> cloneDocuments() {
        List<ReportCustomDocument> clone = new ArrayList<>();
        for (ReportCustomDocument doc : documents) {
            // createCopy is a shallow clone, so each copy still points to this documentation as
            // its container.
            clone.add(doc.createCopy());
        }
        return clone;
    }

}
