/*
 * Serializable record of one Bom item with nineteen public fields. It is filled either field by
 * field after the empty constructor or all at once through the full constructor.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MdataBomItem implements Serializable {
	/**
	 * Text fields start as empty strings, so an item built with the empty constructor has no null
	 * text until the full constructor copies in its arguments, null included.
	 */
	public String partNo = "";
	public String partDesc = "";
	public String secPartNo = "";
	public int artGrpNo;
	public String compName = "";
	public int alternative;
	public String erpPosNo = "";
	public int posTyp;
	public double quantity;
	public int unit;
	public int isProduct;
	public String bomVersionERP = "";
	public String bomInfoTxt = "";
	public int processType;
	public String processGrp = "";
	public int processLayer;
	public int traceFlag;
	public int workstepNo;
	public String returnComment = "";

	public MdataBomItem() {
	}

	/**
	 * Arguments are positional and many share a type, so swapping two String or int arguments
	 * compiles yet fills the wrong fields.
	 */
	public MdataBomItem(String partNo, String partDesc, String secPartNo, int artGrpNo, String compName,
			int alternative, String erpPosNo, int posTyp, double quantity, int unit, int isProduct,
			String bomVersionERP, String bomInfoTxt, int processType, String processGrp, int processLayer, int traceFlag,
			int workstepNo, String returnComment) {
		this.partNo = partNo;
		this.partDesc = partDesc;
		this.secPartNo = secPartNo;
		this.artGrpNo = artGrpNo;
		this.compName = compName;
		this.alternative = alternative;
		this.erpPosNo = erpPosNo;
		this.posTyp = posTyp;
		this.quantity = quantity;
		this.unit = unit;
		this.isProduct = isProduct;
		this.bomVersionERP = bomVersionERP;
		this.bomInfoTxt = bomInfoTxt;
		this.processType = processType;
		this.processGrp = processGrp;
		this.processLayer = processLayer;
		this.traceFlag = traceFlag;
		this.workstepNo = workstepNo;
		this.returnComment = returnComment;
	}
}
