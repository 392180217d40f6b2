/*
 * Holds the filter settings for a product analysis request: date range, product group and number,
 * work order, plant, ERP groups and several mode flags. Every setter returns this, so a request
 * can be built in one chained expression. createParameterString turns the main filters into a
 * readable multi-line summary.
 */
package com.peldato.mes.qm.domain;

import com.peldato.mes.core.report.domain.RequestObject;
import com.peldato.util.annotation.GenericType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.persistence.Transient;

public class ProductAnalysisRequestObject extends RequestObject {

    private static final long serialVersionUID = 7871623283317825395L;
    /**
     * javax.persistence.Transient marks dateFrom, dateTo and selectionCount as left out of the
     * persistence mapping, so they must be set again on any object that is reloaded.
     */
    @Transient
    private Date dateFrom;
    @Transient
    private Date dateTo;
    private Long productGroupId;
    private String productNumber;
    private String sagProductNumber;
    private String workorderNumber;
    private boolean workorderBased;
    private boolean avoBased;
    private Long werkId;
    @GenericType(value = Long.class)
    private List<Long> erpGroups;
    private String workorderType;
    @GenericType(value = String.class)
    private List<String> wpAlternatives;
    private Long adisTypCode;
    private boolean consolidateWorkstep;
    private boolean isProductView;
    @Transient
    private int selectionCount;
    private Long timeEventId;

    public List<Long> getErpGroups() {
        return this.erpGroups;
    }

    public int getSelectionCount() {
        return this.selectionCount;
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * ProductAnalysisRequestObject().setDateFrom(from).setDateTo(to).setSelectionCount(3).
     */
    public ProductAnalysisRequestObject setSelectionCount(int aSelectionCount) {
        this.selectionCount = aSelectionCount;
        return this;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list are seen by this
     * request.
     */
    public ProductAnalysisRequestObject setErpGroups(List<Long> erpGroups) {
        this.erpGroups = erpGroups;
        return this;
    }

    public Long getWerkId() {
        return werkId;
    }

    public ProductAnalysisRequestObject setWerkId(Long werksId) {
        this.werkId = werksId;
        return this;
    }

    public Date getDateFrom() {
        return dateFrom;
    }

    public ProductAnalysisRequestObject setDateFrom(Date dateFrom) {
        this.dateFrom = dateFrom;
        return this;
    }

    public Date getDateTo() {
        return dateTo;
    }

    public ProductAnalysisRequestObject setDateTo(Date dateTo) {
        this.dateTo = dateTo;
        return this;
    }

    public Long getProductGroupId() {
        return productGroupId;
    }

    public ProductAnalysisRequestObject setProductGroupId(Long productGroupId) {
        this.productGroupId = productGroupId;
        return this;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public ProductAnalysisRequestObject setProductNumber(String productNumber) {
        this.productNumber = productNumber;
        return this;
    }

    public boolean isWorkorderBased() {
        return workorderBased;
    }

    public ProductAnalysisRequestObject setWorkorderBased(boolean workorderBased) {
        this.workorderBased = workorderBased;
        return this;
    }

    public boolean isAvoBased() {
        return avoBased;
    }

    public ProductAnalysisRequestObject setAvoBased(boolean avoBased) {
        this.avoBased = avoBased;
        return this;
    }

    public String getWorkorderNumber() {
        return workorderNumber;
    }

    public ProductAnalysisRequestObject setWorkorderNumber(String workorderNumber) {
        this.workorderNumber = workorderNumber;
        return this;
    }

    public String getSagProductNumber() {
        return sagProductNumber;
    }

    public ProductAnalysisRequestObject setSagProductNumber(String sagProductNumber) {
        this.sagProductNumber = sagProductNumber;
        return this;
    }

    public boolean isProductView() {
        return this.isProductView;
    }

    public ProductAnalysisRequestObject setProductView(boolean aIsProductView) {
        this.isProductView = aIsProductView;
        return this;
    }

    public String getWorkorderType() {
        return workorderType;
    }

    public ProductAnalysisRequestObject setWorkorderType(String workorderType) {
        this.workorderType = workorderType;
        return this;
    }

    public List<String> getWpAlternatives() {
        return wpAlternatives;
    }

    /**
     * Stores the given list reference as is, so later changes by the caller show up here.
     */
    public ProductAnalysisRequestObject setWpAlternatives(List<String> wpAlternatives) {
        this.wpAlternatives = wpAlternatives;
        return this;
    }

    public boolean isConsolidateWorkstep() {
        return this.consolidateWorkstep;
    }

    public ProductAnalysisRequestObject setConsolidateWorkstep(boolean consolidateWorkstep) {
        this.consolidateWorkstep = consolidateWorkstep;
        return this;
    }

    public Long getAdisTypCode() {
        return adisTypCode;
    }

    public ProductAnalysisRequestObject setAdisTypCode(Long adisTypCode) {
        this.adisTypCode = adisTypCode;
        return this;
    }

    public Long getTimeEventId() {
        return timeEventId;
    }

    public ProductAnalysisRequestObject setTimeEventId(Long timeEventId) {
        this.timeEventId = timeEventId;
        return this;
    }

    /**
     * Only the dates, product group, product number and the work-order flag go into the text; the
     * other filters are not shown.
     */
    public String createParameterString() {
        // The no-arg SimpleDateFormat uses the default locale's short date-time pattern. A new
        // instance on each call means no formatter is shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat();

        StringBuilder text = new StringBuilder();

        text.append(ProductAnalysisRequestObject.class.getSimpleName());
        text.append(":");
        text.append(System.getProperty("line.separator"));
        text.append("  From: ");
        // dateFrom and dateTo must be set before calling this method, because formatting a null
        // Date throws.
        text.append(sdf.format(this.dateFrom));
        text.append(System.getProperty("line.separator"));

        text.append("  To: ");
        text.append(sdf.format(this.dateTo));
        text.append(System.getProperty("line.separator"));

        text.append("  Productgroup: ");
        // A null product group or product number prints "none"; zero or an empty string prints as
        // the value itself.
        if (productGroupId != null) {
            text.append(this.productGroupId);
        } else {
            text.append("none");
            
        }
        text.append(System.getProperty("line.separator"));

        text.append("  Product: ");
        if (productNumber != null) {
            text.append(this.productNumber);
        } else {
            text.append("none");
            
        }
        text.append(System.getProperty("line.separator"));

        // Unlike the lines above, this part ends without a line separator, so the string ends
        // right after the flag text.
        if (workorderBased) {
            text.append("  workorderbased");

        } else {
            text.append(" not workorderbased ");
        }

        return text.toString();
    }
}
