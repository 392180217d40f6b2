/*
 * Serializable bill-of-materials row: part number and description, secPartNo, component name,
 * alternative, quantity and unit, isProduct, bomVersion and bomInfo, then process type, group,
 * layer, traceFlag, processInfo and work step number.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MasterDataBom implements Serializable {

	public String partNo = "";

	public String partDesc = "";

	public String secPartNo = "";

	public String compName = "";

	public int alternative;

	/**
	 * A double, so fractional amounts survive; the unit travels separately as a String.
	 */
	public double quantity;

	public String unit = "";

	/**
	 * isProduct and traceFlag are ints, not booleans, and both default to 0 from the no-arg
	 * constructor.
	 */
	public int isProduct;

	public int bomVersion;

	public String bomInfo = "";

	public int processType;

	public String processGrp = "";

	public int processLayer;

	public int traceFlag;

	public String processInfo = "";

	public int workstepNo;

	public MasterDataBom(String partNo, String partDesc, String secPartNo,
			String compName, int alternative, double quantity, String unit,
			int isProduct, int bomVersion, String bomInfo, int processType,
			String processGrp, int processLayer, int traceFlag,
			String processInfo, int workstepNo) {
		this.partNo = partNo;
		this.partDesc = partDesc;
		this.secPartNo = secPartNo;
		this.compName = compName;
		this.alternative = alternative;
		this.quantity = quantity;
		this.unit = unit;
		this.isProduct = isProduct;
		this.bomVersion = bomVersion;
		this.bomInfo = bomInfo;
		this.processType = processType;
		this.processGrp = processGrp;
		this.processLayer = processLayer;
		this.traceFlag = traceFlag;
		this.processInfo = processInfo;
		this.workstepNo = workstepNo;
	}

	public MasterDataBom() {

	}
}
