/*
 * Carries the filter criteria for a workorder search as a serializable bean. The criteria are
 * From/To bounds for four kinds of date, part and charge text filters, lists of ids and process
 * states, an array of charge attribute filters and several boolean switches. An instance can be
 * built empty and filled through setters, or filled in one call through the long constructor,
 * which leaves workorderType and apType at their UNDEF defaults. The criteria are not checked or
 * combined; each value is stored as given and read back unchanged through its getter.
 */
package com.peldato.mes.core.workorder.domain;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.workorder.domain.mig.ChargeAttributeInfo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class SearchParameter implements Serializable {

    /**
     * Fixed serialization identifier; changing it breaks deserialization of instances written
     * under the old value.
     */
    private static final long serialVersionUID = 6627048526517687344L;

    /**
     * Each date criterion is a pair of independent fields; either bound may be null, and nothing
     * here requires From to lie before To.
     */
    private Date planedStartDateFrom; // Fertigungsauftrag.fae_verplant_bis
    private Date planedStartDateTo;

    private Date startDateFrom; // Fertigungsauftrag.fae_start_datum
    private Date startDateTo;

    private Date endDateFrom; // Fertigungsauftrag.fae_terminwunsch
    private Date endDateTo;

    private Date deliveryDateFrom; // Fertigungsauftrag.fae_liefertermin
    private Date deliveryDateTo;

    private String partNo; // Fertigungsauftrag.fae_artikel
    private String partDesc;
    /**
     * Lists and the attributeInfo array are held by reference: the constructor and setters store
     * the caller's object and the getters hand that same object back, so changing the list
     * afterwards changes the criteria of this search.
     */
    private List<Long> partGrpIds; // Fertigungsauftrag.fae_artgru_id

    private String chargeExt; // Fertigungsauftrag.fae_loscharge
    private String chargeDesc; // Fertigungsauftrag.fae_lostext

    private List<BdeChargeDO.BEASTATUS> processStates; // Fertigungsauftrag.fae_aktivitaetstatus
    private String customerOrderNo; // Fertigungsauftrag.fae_kundenauftrag
    private List<Long> productionControllerIds; // Fertigungsauftrag.fae_te_id

    /**
     * These boolean switches default to false, so an instance from the no-argument constructor has
     * every one of them off.
     */
    private boolean withWorkorderMeshData; // Just fetch the meshnumber and Meshdata

    private boolean isPlanOrder; // Fertigungsauftrag.fae_fae_id = 0

    private ChargeAttributeInfo[] attributeInfo;

    /**
     * Starts as BdePpsAuftDO.BART.UNDEF rather than null; no constructor parameter sets it, so
     * only setWorkorderType changes it, and setWorkorderType(null) replaces the default with null.
     */
    private BdePpsAuftDO.BART workorderType = BdePpsAuftDO.BART.UNDEF; // null on search and not undef

    private boolean onlyNonSnrPoolAssigned;// restrict the result to non serialnumber pool assigned workorders

    private boolean withEnded; //include workorder with MAINACTIVITYSTATUS Ended or ManualEnded
    
    /**
     * Like workorderType, starts at UNDEF and is changed only through setApType; neither
     * constructor assigns it.
     */
    private BdeWdupRefDO.APTYP apType = BdeWdupRefDO.APTYP.UNDEF;

    /**
     * Leaves every Date, String, list and the attributeInfo array null, every boolean false, and
     * workorderType and apType at UNDEF.
     */
    public SearchParameter() {
    }

    /**
     * Assigns 21 of the 23 instance fields from parameters in declaration order, skipping
     * workorderType and apType, which keep their UNDEF initializers because field initializers run
     * before this body. Eight Date parameters come first in From/To pairs, and several String and
     * List parameters sit next to each other, so passing two of them in swapped order still
     * compiles and silently swaps those criteria.
     */
    public SearchParameter(final Date planedStartDateFrom, final Date planedStartDateTo, final Date startDateFrom,
            final Date startDateTo, final Date endDateFrom, final Date endDateTo, final Date deliveryDateFrom,
            final Date deliveryDateTo, final String partNo, final String partDesc, final List<Long> partGrpIds,
            final String chargeExt, final String chargeDesc, final List<BdeChargeDO.BEASTATUS> processStates,
            final String customerOrderNo, final List<Long> productionControllerIds, final boolean withWorkorderMeshData,
            final boolean isPlanOrder, final ChargeAttributeInfo[] attributeInfo, final boolean onlyNonSnrPoolAssigned,
            final boolean withEnded) {

        this.planedStartDateFrom = planedStartDateFrom;
        this.planedStartDateTo = planedStartDateTo;

        this.startDateFrom = startDateFrom;
        this.startDateTo = startDateTo;

        this.endDateFrom = endDateFrom;
        this.endDateTo = endDateTo;

        this.deliveryDateFrom = deliveryDateFrom;
        this.deliveryDateTo = deliveryDateTo;

        this.partNo = partNo;
        this.partDesc = partDesc;
        this.partGrpIds = partGrpIds;

        this.chargeExt = chargeExt;
        this.chargeDesc = chargeDesc;

        this.processStates = processStates;

        this.customerOrderNo = customerOrderNo;
        this.productionControllerIds = productionControllerIds;

        this.withWorkorderMeshData = withWorkorderMeshData;
        this.isPlanOrder = isPlanOrder;

        this.attributeInfo = attributeInfo;

        this.onlyNonSnrPoolAssigned = onlyNonSnrPoolAssigned;

        this.withEnded = withEnded;
    }

    /**
     * False unless setWithEnded(true) is called or true is passed as the last constructor
     * argument.
     */
    public boolean isWithEnded() {
        return withEnded;
    }

    public void setWithEnded(boolean withEnded) {
        this.withEnded = withEnded;
    }

    public String getChargeDesc() {
        return chargeDesc;
    }

    public void setChargeDesc(String chargeDesc) {
        this.chargeDesc = chargeDesc;
    }

    public String getChargeExt() {
        return chargeExt;
    }

    public void setChargeExt(String chargeExt) {
        this.chargeExt = chargeExt;
    }

    public String getCustomerOrderNo() {
        return customerOrderNo;
    }

    public void setCustomerOrderNo(String customerOrderNo) {
        this.customerOrderNo = customerOrderNo;
    }

    public Date getDeliveryDateFrom() {
        return deliveryDateFrom;
    }

    public void setDeliveryDateFrom(Date deliveryDateFrom) {
        this.deliveryDateFrom = deliveryDateFrom;
    }

    public Date getDeliveryDateTo() {
        return deliveryDateTo;
    }

    public void setDeliveryDateTo(Date deliveryDateTo) {
        this.deliveryDateTo = deliveryDateTo;
    }

    public Date getEndDateFrom() {
        return endDateFrom;
    }

    public void setEndDateFrom(Date endDateFrom) {
        this.endDateFrom = endDateFrom;
    }

    public Date getEndDateTo() {
        return endDateTo;
    }

    public void setEndDateTo(Date endDateTo) {
        this.endDateTo = endDateTo;
    }

    public String getPartDesc() {
        return partDesc;
    }

    public void setPartDesc(String partDesc) {
        this.partDesc = partDesc;
    }

    public List<Long> getPartGrpIds() {
        return partGrpIds;
    }

    public void setPartGrpIds(List<Long> partGrpIds) {
        this.partGrpIds = partGrpIds;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public Date getPlanedStartDateFrom() {
        return planedStartDateFrom;
    }

    public void setPlanedStartDateFrom(Date planedStartDateFrom) {
        this.planedStartDateFrom = planedStartDateFrom;
    }

    public Date getPlanedStartDateTo() {
        return planedStartDateTo;
    }

    public void setPlanedStartDateTo(Date planedStartDateTo) {
        this.planedStartDateTo = planedStartDateTo;
    }

    public List<BdeChargeDO.BEASTATUS> getProcessStates() {
        return processStates;
    }

    public void setProcessStates(List<BdeChargeDO.BEASTATUS> processStates) {
        this.processStates = processStates;
    }

    public List<Long> getProductionControllerIds() {
        return productionControllerIds;
    }

    public void setProductionControllerIds(List<Long> productionControllerIds) {
        this.productionControllerIds = productionControllerIds;
    }

    public Date getStartDateFrom() {
        return startDateFrom;
    }

    public void setStartDateFrom(Date startDateFrom) {
        this.startDateFrom = startDateFrom;
    }

    public Date getStartDateTo() {
        return startDateTo;
    }

    public void setStartDateTo(Date startDateTo) {
        this.startDateTo = startDateTo;
    }

    public boolean isWithWorkorderMeshData() {
        return withWorkorderMeshData;
    }

    public void setWithWorkorderMeshData(boolean withWorkorderMeshData) {
        this.withWorkorderMeshData = withWorkorderMeshData;
    }

    /**
     * @return the isPlanOrder
     */
    public boolean isPlanOrder() {
        // Read with isPlanOrder() but written with setIsPlanOrder(...), so code that looks up the
        // setter by name must use setIsPlanOrder.
        return isPlanOrder;
    }

    public void setIsPlanOrder(final boolean isPlanOrder) {
        this.isPlanOrder = isPlanOrder;
    }

    /**
     * Returns the stored array itself, or null when none was set; writing into its elements
     * changes this instance.
     */
    public ChargeAttributeInfo[] getAttributeInfo() {
        return attributeInfo;
    }

    public void setAttributeInfo(ChargeAttributeInfo[] attributeInfo) {
        this.attributeInfo = attributeInfo;
    }

    /**
     * UNDEF unless changed, but may be null after setWorkorderType(null), so callers comparing it
     * should not assume a non-null value.
     */
    public BdePpsAuftDO.BART getWorkorderType() {
        return workorderType;
    }

    public void setWorkorderType(BdePpsAuftDO.BART workorderType) {
        this.workorderType = workorderType;
    }

    /**
     * @return the apType
     */
    public BdeWdupRefDO.APTYP getApType() {
        // UNDEF unless setApType was called, and null if it was called with null.
        return apType;
    }

    /**
     * @param apType the apType to set
     */
    public void setApType(BdeWdupRefDO.APTYP apType) {
        this.apType = apType;
    }

    /**
     * The flag stays false unless this setter or the constructor passes true.
     */
    public void setOnlyNonSnrPoolAssigned(boolean onlyNonSnrPoolAssigned) {
        this.onlyNonSnrPoolAssigned = onlyNonSnrPoolAssigned;
    }

    public boolean isOnlyNonSnrPoolAssigned() {
        return onlyNonSnrPoolAssigned;
    }

}
