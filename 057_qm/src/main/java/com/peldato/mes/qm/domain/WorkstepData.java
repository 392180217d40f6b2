/*
 * Sums the quality counters of one workstep/order group. The constructor copies the descriptive
 * fields and counters from the first join object. process adds the counters of each further join
 * object of the same group. Both record the join object's id, so the id list names every row that
 * went into the totals. The consolidated flag is only stored here, through
 * setWorkstepConsolidation and isWorkstepConsolidated.
 */
package com.peldato.mes.qm.domain;

import com.peldato.mes.qm.domain.entity.QmStateWorkstepOrderJoinObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkstepData implements Serializable
{
	private static final long serialVersionUID = -276965677571022448L;

	private String productGroupNumber;

	private String productGroupDesc;

	private String productNumber;

	private String productDesc;

	private String sagProductNumber;

	private Long workstepNumber;

	private String workstepDesc;

	private String layer;

	private String orderNumber;

	private String orderDesc;

	private String avo;

	private String erpGrpDesc;

	private Integer erroneous;

	private Integer fail;

	private Integer failure;

	private Integer firstPass;

	private Integer unconfirmed;

	private Integer inRepair;

	private Integer pass;

	private Integer pseudoErroneous;

	private Integer pseudoFailure;

	private Integer scrap;

	private Integer total;

	private boolean consolidated;

	private Integer inProcess;

	private Integer invalid;

	private List<Long> qmStateWorkstepIds;

	/**
	 * The no-arg constructor leaves every counter null and the id list unset, so process would
	 * throw on unboxing. Only instances built from a join object can accumulate.
	 */
	public WorkstepData()
	{
		super();
	}

	/**
	 * Counters are copied as Integer objects, so any null count here makes a later process call
	 * throw on the += unboxing.
	 */
	public WorkstepData(QmStateWorkstepOrderJoinObject qswojo)
	{
		this.productGroupNumber = qswojo.getPartgroupNumber();
		this.productGroupDesc = qswojo.getPartgroup();
		this.productNumber = qswojo.getPartNumber();
		this.productDesc = qswojo.getPart();
		this.sagProductNumber = qswojo.getSagPartNumber();
		this.workstepNumber = qswojo.getWorkstep();
		this.workstepDesc = qswojo.getWorkstepDesc();
		this.layer = qswojo.getLayer();
		this.orderNumber = qswojo.getWorkorderNumber();
		this.orderDesc = qswojo.getWorkorderDesc();
		this.avo = qswojo.getAvo();
		this.erpGrpDesc = qswojo.getErpGrpDesc();
		this.erroneous = qswojo.getErroneous();
		this.fail = qswojo.getFail();
		this.failure = qswojo.getFailure();
		this.firstPass = qswojo.getFirstPass();
		this.unconfirmed = qswojo.getUnconfirmed();
		this.inRepair = qswojo.getInRepair();
		this.pass = qswojo.getPass();
		this.pseudoErroneous = qswojo.getPseudoErroneous();
		this.pseudoFailure = qswojo.getPseudoFailure();
		this.scrap = qswojo.getScrap();
		this.total = qswojo.getTotal();
		this.inProcess = qswojo.getInProcess();
		this.invalid = qswojo.getInvalid();
		this.addQmStateWorkstepId(qswojo.getId());
	}

	/**
	 * Only counters are summed; the descriptive fields keep the first object's values, so the
	 * caller must pass only objects of the same group. Example: erroneous 2 plus a row with 3
	 * gives 5. Sums beyond Integer range wrap around.
	 */
	public void process(QmStateWorkstepOrderJoinObject qswojo) {
		this.erroneous += qswojo.getErroneous();
		this.fail += qswojo.getFail();
		this.failure += qswojo.getFailure();
		this.firstPass += qswojo.getFirstPass();
		this.unconfirmed += qswojo.getUnconfirmed();
		this.inRepair += qswojo.getInRepair();
		this.pass += qswojo.getPass();
		this.pseudoErroneous += qswojo.getPseudoErroneous();
		this.pseudoFailure += qswojo.getPseudoFailure();
		this.scrap += qswojo.getScrap();
		this.total += qswojo.getTotal();
		this.inProcess += qswojo.getInProcess();
		this.invalid += qswojo.getInvalid();
		this.addQmStateWorkstepId(qswojo.getId());
	}

	/**
	 * The list is created on first use and keeps the call order. Duplicate or null ids are
	 * appended as given.
	 */
	public void addQmStateWorkstepId(Long qmStateWorkstepId)
	{
		if (null == this.qmStateWorkstepIds)
		{
			this.qmStateWorkstepIds = new ArrayList<Long>();
		}
		this.qmStateWorkstepIds.add(qmStateWorkstepId);
	}

	public Integer getErroneous()
	{
		return erroneous;
	}

	public Integer getFail()
	{
		return fail;
	}

	public Integer getFailure()
	{
		return failure;
	}

	public Integer getFirstPass()
	{
		return firstPass;
	}

	public String getOrderDesc()
	{
		return orderDesc;
	}

	public String getOrderNumber()
	{
		return orderNumber;
	}

	public Integer getPass()
	{
		return pass;
	}

	public String getProductDesc()
	{
		return productDesc;
	}

	public String getProductGroupDesc()
	{
		return productGroupDesc;
	}

	public String getProductGroupNumber()
	{
		return productGroupNumber;
	}

	public String getProductNumber()
	{
		return productNumber;
	}

	public Integer getPseudoErroneous()
	{
		return pseudoErroneous;
	}

	public Integer getPseudoFailure()
	{
		return pseudoFailure;
	}

	public Integer getScrap()
	{
		return scrap;
	}

	public Integer getTotal()
	{
		return total;
	}

	public String getWorkstepDesc()
	{
		return workstepDesc;
	}

	public void setWorkstepDesc(String workstepDesc)
	{
		this.workstepDesc = workstepDesc;
	}

	public Long getWorkstepNumber()
	{
		return workstepNumber;
	}

	/**
	 * This returns the internal list itself, so changes made by a caller affect this object. It is
	 * null only on an instance that never received an id.
	 */
	public List<Long> getQmStateWorkstepIds()
	{
		return qmStateWorkstepIds;
	}

	public Integer getUnconfirmed()
	{
		return unconfirmed;
	}

	public Integer getInRepair()
	{
		return inRepair;
	}

	public String getAvo()
	{
		return avo;
	}

	public String getErpGrpDesc()
	{
		return erpGrpDesc;
	}

	public String getSagProductNumber()
	{
		return sagProductNumber;
	}

	public String getLayer()
	{
		return layer;
	}

	/**
	 * The consolidation flag is one-way; no method in this class sets it back to false.
	 */
	public void setWorkstepConsolidation()
	{
		this.consolidated = true;
	}

	public boolean isWorkstepConsolidated()
	{
		return consolidated;
	}

	public Integer getInProcess() {
		return inProcess;
	}

	public Integer getInvalid() {
		return invalid;
	}

}
