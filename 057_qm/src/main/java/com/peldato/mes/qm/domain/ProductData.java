/*
 * Collects quality counters for one product, work step and work order by folding join rows into it
 * one after another. The constructor copies the labels and seeds all counters from the first row.
 * process adds each later row's counters and records its state-product id. The maximum work step
 * number and the consolidation flag are not read from rows and are set separately by the caller.
 */
package com.peldato.mes.qm.domain;

import com.peldato.mes.qm.domain.entity.QmStateProductWorkstepOrderJoinObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductData implements Serializable {

    private static final long serialVersionUID = -8349091787760211990L;
    private String productGroupNumber;
    private String productGroupDesc;
    private String productNumber;
    private String productDesc;
    private String sagProductNumber;
    private Long workstepNumber;
    private String workstepDesc;
    /**
     * Never set from a join row; it stays null until setMaxWorkstepNumber is called.
     */
    private Long maxWorkstepNumber;
    private String orderNumber;
    private String orderDesc;
    private Integer erroneous;
    private Integer fail;
    private Integer failure;
    private Integer firstPass;
    private Integer pass;
    private Integer pseudoErroneous;
    private Integer pseudoFailure;
    private Integer total;
    private List<Long> qmStateProductIds;
    /**
     * False by default; setWorkstepConsolidation can only turn it on, never off.
     */
    private boolean consolidated;
    private Integer inProcess;
    private Integer invalid;

    public ProductData() {

    }

    public ProductData(QmStateProductWorkstepOrderJoinObject qspwojo) {

        this.productGroupNumber = qspwojo.getPartgroupNumber();
        this.productGroupDesc = qspwojo.getPartgroup();
        this.productNumber = qspwojo.getPartNumber();
        this.productDesc = qspwojo.getPart();
        this.sagProductNumber = qspwojo.getSagPartNumber();
        this.workstepNumber = qspwojo.getWorkstep();
        this.workstepDesc = qspwojo.getWorkstepDesc();
        this.orderNumber = qspwojo.getWorkorderNumber();
        this.orderDesc = qspwojo.getWorkorderDesc();

        this.erroneous = (qspwojo.getErroneous());
        this.fail = (qspwojo.getFail());
        this.failure = (qspwojo.getFailure());
        this.firstPass = (qspwojo.getFirstPass());
        this.pass = (qspwojo.getPass());
        this.pseudoErroneous = (qspwojo.getPseudoErroneous());

        this.pseudoFailure = (qspwojo.getPseudoFailure());

        this.total = (qspwojo.getTotal());
        this.inProcess = qspwojo.getInProcess();
        this.invalid = qspwojo.getInvalid();

        this.addQmStateProductId(qspwojo.getId());
    }

    /**
     * Precondition: the instance must come from the join constructor, since with the no-arg
     * constructor the Integer counters are null and unboxing them throws a NullPointerException.
     * Counters are summed, e.g. total 10 plus 4 gives 14, while labels keep the first row's
     * values.
     */
    public void process(QmStateProductWorkstepOrderJoinObject qspwojo) {
        // aggregate the qm-data
        this.erroneous = (this.erroneous + (qspwojo.getErroneous()));
        this.fail = (this.fail + (qspwojo.getFail()));
        this.failure = (this.failure + (qspwojo.getFailure()));
        this.firstPass = (this.firstPass + (qspwojo.getFirstPass()));
        this.pass = (this.pass + (qspwojo.getPass()));
        this.pseudoErroneous = (this.pseudoErroneous + (qspwojo.getPseudoErroneous()));
        this.pseudoFailure = (this.pseudoFailure + (qspwojo.getPseudoFailure()));
        this.total = (this.total + (qspwojo.getTotal()));

        this.inProcess = this.inProcess + qspwojo.getInProcess();
        this.invalid = this.invalid + qspwojo.getInvalid();

        // Ids are appended without a duplicate check, so processing the same row twice counts it
        // twice.
        this.addQmStateProductId(qspwojo.getId());

    }

    /**
     * Creates the list on first use; after the join constructor it always holds at least one id.
     */
    public void addQmStateProductId(Long stateId) {
        if (this.qmStateProductIds == null) {
            this.qmStateProductIds = new ArrayList<Long>();
        }
        this.qmStateProductIds.add(stateId);
    }

    public Integer getErroneous() {
        return erroneous;
    }

    public Integer getFail() {
        return fail;
    }

    public Integer getFailure() {
        return failure;
    }

    public Integer getFirstPass() {
        return firstPass;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public Integer getPass() {
        return pass;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductGroupDesc() {
        return productGroupDesc;
    }

    public String getProductGroupNumber() {
        return productGroupNumber;
    }

    public String getProductNumber() {
        return productNumber;
    }

    /**
     * @return the sagProductNumber
     */
    public String getSagProductNumber() {
        return sagProductNumber;
    }

    public Integer getPseudoErroneous() {
        return pseudoErroneous;
    }

    public Integer getPseudoFailure() {
        return pseudoFailure;
    }

    /**
     * Returns the internal list itself rather than a copy, or null if nothing was ever added.
     */
    public List<Long> getQmStateProductIds() {
        return qmStateProductIds;
    }

    public Integer getTotal() {
        return total;
    }

    public String getWorkstepDesc() {
        return workstepDesc;
    }

    public Long getWorkstepNumber() {
        return workstepNumber;
    }

    /**
     * @return the maxWorkstepNumber
     */
    public Long getMaxWorkstepNumber() {
        return maxWorkstepNumber;
    }

    /**
     * @param maxWorkstepNumber
     *            the maxWorkstepNumber to set
     */
    public void setMaxWorkstepNumber(Long maxWorkstepNumber) {
        this.maxWorkstepNumber = maxWorkstepNumber;
    }

    /**
     * A one-way switch: no method resets consolidated to false.
     */
    public void setWorkstepConsolidation() {
        this.consolidated = true;
    }

    public boolean isWorkstepConsolidated() {
        return this.consolidated;
    }

    public Integer getInProcess() {
        return this.inProcess;
    }

    public Integer getInvalid() {
        return this.invalid;
    }
}
