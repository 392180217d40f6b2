package com.peldato.mes.core.workorder.domain;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeOrderQtyDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The Class WorkorderData.
 */
@MappedClass(name = "WorkorderView", description = "Container-Class representing a PlanningWorkorder and - if existing - it's Workorder", since = "9.10.00", direction = MappedClass.Direction.OUT)
public class WorkorderData implements Serializable {

	/**
	 * WorkorderHistData uses the same serialVersionUID; keep the two in mind when changing either.
	 */
	private static final long serialVersionUID = -1771202847605274164L;

	/** The BdePpsAuftDO object. */
	@I18nTranslatable
	@MappedField(name = "PlanningWorkorder", since = "9.10.00")
	private BdePpsAuftDO ppsAuft;
	/** The BdeChargeDO object. */
	@I18nTranslatable
	@MappedField(name = "Workorder", since = "9.10.00")
	private BdeChargeDO charge;
	/** The list of childrens. */
	private List<WorkorderData> children;

	/**
	 * Not marked as a mapped field, so it does not appear in the mapped view.
	 */
	@I18nTranslatable
	private BdeChargeDO splitFromParentWO;

	/** The BdeOrderQtyDO object. */
	private BdeOrderQtyDO orderQty;

	/**
	 * Default constructor.
	 */
	public WorkorderData() {
	}

	/**
	 * Constructor.
	 *
	 * @param aPpsAuftDO the BdePpsAuftDO
	 * @param aChargeDO  the BdeChargeDO
	 */
	public WorkorderData(BdePpsAuftDO aPpsAuftDO, BdeChargeDO aChargeDO) {
		ppsAuft = aPpsAuftDO;
		charge = aChargeDO;
	}

	/**
	 * Get the BdeOrderQtyDO.
	 *
	 * @return the order quantities
	 */
	public BdeOrderQtyDO getOrderQty() {
		return orderQty;
	}

	/**
	 * Sets the BdeOrderQtyDO.
	 *
	 * @param aOrderQty the object to set
	 * @return this WorkorderData
	 */
	public WorkorderData setOrderQty(BdeOrderQtyDO aOrderQty) {
		orderQty = aOrderQty;
		return this;
	}

	/**
	 * Get the Charge DO.
	 *
	 * @return the Charge DO
	 */
	public BdeChargeDO getCharge() {
		return charge;
	}

	/**
	 * Sets the Charge DO.
	 * 
	 * @param aCharge the object
	 * @return this WorkorderData
	 */
	public WorkorderData setCharge(BdeChargeDO aCharge) {
		charge = aCharge;
		return this;
	}

	/**
	 * Gets the list of children.
	 * 
	 * @return the list of children
	 */
	public List<WorkorderData> getChildren() {
		// Returns the live list, so changes made by the caller change this object.
		return children;
	}

	/**
	 * Sets the list of children.
	 * @param aChildren the object
	 * @return this WorkorderData
	 */
	public WorkorderData setChildren(List<WorkorderData> aChildren) {
		children = aChildren;
		return this;
	}

	/**
	 * Adds the child.
	 *
	 * @param aChildDO the DO
	 * @return this WorkorderData
	 */
	public WorkorderData addChild(WorkorderData aChildDO) {
		// Created on first add so that a node without children keeps a null list.
		if (children == null) {
			children = new ArrayList<>();
		}
		children.add(aChildDO);
		return this;
	}

	/**
	 * Gets the BdePpsAuftDO .
	 * @return the BdePpsAuftDO
	 */
	public BdePpsAuftDO getPpsAuft() {
		return ppsAuft;
	}

	/**
	 * Sets the BdePpsAuftDO.
	 * @param aPpsAuftDO the DO
	 * @return this WorkorderData
	 */
	public WorkorderData setPpsAuft(BdePpsAuftDO aPpsAuftDO) {
		ppsAuft = aPpsAuftDO;
		return this;
	}

	public WorkorderData setSplitFromParentWO(BdeChargeDO aSplitFromParentWO) {
		splitFromParentWO = aSplitFromParentWO;
		return this;
	}

	public BdeChargeDO getSplitFromParentWO() {
		return splitFromParentWO;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("\nPPS_AUFT:\n");
		if (ppsAuft != null) {
			sb.append(ppsAuft.toString());
		} else {
			sb.append("null");
		}

		sb.append("\nCHARGE:\n");
		if (charge != null) {
			sb.append(charge.toString());
		} else {
			sb.append("null");
		}
		sb.append("\nCHILDREN:\n");
		if (children != null) {
			// Children are appended one after another with no indentation, so nested levels cannot
			// be told apart in the output.
			for (WorkorderData lChildData : children) {
				sb.append(lChildData.toString());
			}
		} else {
			sb.append("null");
		}
		return sb.toString();
	}
}
