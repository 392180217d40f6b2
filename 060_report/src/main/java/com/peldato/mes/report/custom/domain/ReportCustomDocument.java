/*
 * Base report document with chapter, title, table-of-contents texts, a description and the MDA
 * revision it was built from, plus a back-reference to the owning ReportCustomDocumentation. Most
 * setters return this so calls can be chained. The owning documentation restores the
 * back-reference after loading and calls preSave and postLoad on each document; here both do
 * nothing and serve as hooks for subtypes. Copies come from Object.clone, so they are shallow.
 */
package com.peldato.mes.report.custom.domain;

import java.io.Serializable;

import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

public class ReportCustomDocument implements Cloneable, Serializable {

    /** Dateiname der CSV-Tabelle mit den Werten */
    public static final String CSV_TABLE_NAME = "reportValues.csv";

    /**
     * The back-reference to the owner is the one field without the ReportCustomDocumentProperty
     * mark, and the owner's postLoad sets it again.
     */
    ReportCustomDocumentation container;

    @ReportCustomDocumentProperty
    String chapter = "";

    @ReportCustomDocumentProperty
    String title = "";

    @ReportCustomDocumentProperty
    String toc = "";

    @ReportCustomDocumentProperty
    String tocGenerated = "";

    @ReportCustomDocumentProperty
    String description = "";

    /** ID der Revision der MdaDefinition mit der diese Reportdokumentation erzeugt wurde. */
    @ReportCustomDocumentProperty
    long mdaRevId;

    /** Bezeichnung der Revision der MdaDefinition mit der diese Reportdokumentation erzeugt wurde. */
    @ReportCustomDocumentProperty
    String mdaRevTitle = "?";

    public ReportCustomDocument() {
        ;
    }

    public ReportCustomDocument createCopy() {
        try {
            // Since the class implements Cloneable, Object.clone succeeds and copies fields
            // shallowly: the copy shares the container, the strings and any arrays held by
            // subtypes.
            return (ReportCustomDocument) clone();
        }

        catch (CloneNotSupportedException e) {
            // Reached only if an overriding clone throws; callers then get null.
            return null;
        }
    }

    public String getChapter() {
        return chapter;
    }

    public ReportCustomDocument setChapter(String chapter) {
        this.chapter = chapter;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ReportCustomDocument setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getToc() {
        return toc;
    }

    public ReportCustomDocument setToc(String toc) {
        this.toc = toc;
        return this;
    }

    public String getTocGenerated() {
        return tocGenerated;
    }

    public ReportCustomDocument setTocGenerated(String tocGenerated) {
        this.tocGenerated = tocGenerated;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public ReportCustomDocument setDescription(String description) {
        this.description = description;
        return this;
    }

    public ReportCustomDocumentation getDocumentation() {
        return container;
    }

    public ReportCustomDocument setDocumentation(ReportCustomDocumentation documentation) {
        container = documentation;
        return this;
    }

    /**
     * ID der Revision der MdaDefinition mit der diese Reportdokumentation erzeugt wurde.
     */
    public long getMdaRevId() {
        return mdaRevId;
    }

    /**
     * ID der Revision der MdaDefinition mit der diese Reportdokumentation erzeugt wurde.
     */
    public void setMdaRevId(long mdaRefId) {
        // Unlike the chapter and title setters, this returns nothing, so it cannot be chained.
        this.mdaRevId = mdaRefId;
    }

    /**
     * Bezeichnung der Revision der MdaDefinition mit der diese Reportdokumentation erzeugt wurde.
     */
    public String getMdaRevTitle() {
        return mdaRevTitle;
    }

    /**
     * Bezeichnung der Revision der MdaDefinition mit der diese Reportdokumentation erzeugt wurde.
     */
    public void setMdaRevTitle(String mdaRefTitle) {
        this.mdaRevTitle = mdaRefTitle;
    }

    @PrePersist
    @PreUpdate
    public void preSave() {
        // Empty; ReportCustomDocumentation.preSave also calls it for every document.
        ;
    }

    @PostLoad
    public void postLoad() {
        ;
    }

    @Override
    public String toString() {
        // Uses the runtime class, so a ReportCustomTestplan titled "Plan" prints
        // "[ReportCustomTestplan Plan]".
        return "[" + getClass().getSimpleName() + " " + title + "]";
    }
}
