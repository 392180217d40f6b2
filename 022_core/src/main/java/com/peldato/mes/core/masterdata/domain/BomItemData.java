/*
 * Holds one bill-of-materials line: a product part number and a component name, both marked
 * required in their KeyParameter annotations, plus ERP position, quantity, unit, BOM version and
 * variant, and process data, each field tagged with an ImsApiKey. Most optional fields start at a
 * -1 or "-1" sentinel, so a value that was never set stays distinguishable from a real one. The
 * object is filled either by the long constructor or by the no-argument constructor followed by
 * setters, then read back through getters. Only getBomVariant does more than return a field: it
 * converts its stored flag and fails on an unknown one.
 */
package com.peldato.mes.core.masterdata.domain;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.logging.LogHandler;

import java.io.Serializable;

public class BomItemData implements ImsApiKeyMapper, Serializable {

	/**
	 * The serialVersionUID is fixed, so serialized instances stay readable after recompiling as
	 * long as the field layout stays compatible; change it only for an incompatible field change.
	 */
	private static final long serialVersionUID = 2126959964413445977L;

	@KeyParameter(key=ImsApiKey.PART_NUMBER, required=true)
	private String partNo = null;

	@KeyParameter(key=ImsApiKey.PART_DESC)
	private String partDesc = "-1";

	/**
	 * Read under the CUSTOMER_PART_NUMBER key even though the field is named secPartNo.
	 */
	@KeyParameter(key=ImsApiKey.CUSTOMER_PART_NUMBER)
	private String secPartNo = "-1";

	/**
	 * Defaults to an empty string rather than the "-1" sentinel used by most other optional
	 * strings.
	 */
	@KeyParameter(key=ImsApiKey.PART_GROUP)
	private String artGrpNo = "";

	@KeyParameter(key=ImsApiKey.COMP_NAME, required = true)
	private String compName = null;

	@KeyParameter(key=ImsApiKey.ALTERNATIVE)
	private int alternative = -1;

	@KeyParameter(key=ImsApiKey.ERP_POS_NUMBER)
	private String erpPosNo = "-1";

	@KeyParameter(key=ImsApiKey.POSITION_TYPE)
	private int posTyp = -1;

	/**
	 * Set to -1.0 as the unset marker, so a quantity that was never given reads as negative rather
	 * than zero.
	 */
	@KeyParameter(key=ImsApiKey.QUANTITY)
	private double quantity = -1.0;

	@KeyParameter(key=ImsApiKey.UNIT)
	private String unit = "-1";

	@KeyParameter(key=ImsApiKey.PRODUCT_FLAG)
	private int isProduct = -1;

	@KeyParameter(key=ImsApiKey.BOM_VERSION_ERP)
	private String bomVersionERP = "-1";

	/**
	 * Stored as the raw flag string with no default, so null means no variant was given;
	 * getBomVariant resolves it into an APTYP value.
	 */
	@KeyParameter(key=ImsApiKey.BOM_VARIANT)
	private String bomVariant;

	@KeyParameter(key=ImsApiKey.BOM_INFO)
	private String bomInfoTxt = "-1";

	@KeyParameter(key=ImsApiKey.PROCESS_TYPE)
	private int processType = -1;

	@KeyParameter(key=ImsApiKey.PROCESS_INFO_TXT)
	private String processInfoTxt = "-1";

	/**
	 * Bound to the MACHINE_GROUP_NUMBER key.
	 */
	@KeyParameter(key=ImsApiKey.MACHINE_GROUP_NUMBER)
	private String processGrp = "-1";

	@KeyParameter(key=ImsApiKey.PROCESS_LAYER)
	private int processLayer = -1;

	/**
	 * Bound to the SETUP_FLAG key, not a trace key.
	 */
	@KeyParameter(key=ImsApiKey.SETUP_FLAG)
	private int traceFlag = -1;

	@KeyParameter(key=ImsApiKey.WORKSTEP_NUMBER)
	private int workstepNo = -1;

	/**
	 * Bound to the COMMENT key and null until set.
	 */
	@KeyParameter(key=ImsApiKey.COMMENT)
	private String returnComment = null;

	

	public BomItemData() {
		super();
	}


	/**
	 * Takes the part group as an int and turns it into its decimal string, so 12 becomes "12" and
	 * -1 becomes "-1". There are no parameters for bomVariant or processInfoTxt, so those keep
	 * their field defaults of null and "-1".
	 */
	public BomItemData(String partNo, String partDesc, String secPartNo, int artGrpNo, String compName,
			int alternative, String erpPosNo, int posTyp, double quantity, String unit, int isProduct,
			String bomVersionERP, String bomInfoTxt, int processType, String processGrp, int processLayer,
			int traceFlag, int workstepNo, String returnComment) {
		super();
		this.partNo = partNo;
		this.partDesc = partDesc;
		this.secPartNo = secPartNo;
		this.artGrpNo = "" + artGrpNo;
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


	public String getPartNo() {
		return partNo;
	}


	public void setPartNo(String partNo) {
		this.partNo = partNo;
	}


	public String getPartDesc() {
		return partDesc;
	}


	public void setPartDesc(String partDesc) {
		this.partDesc = partDesc;
	}


	public String getSecPartNo() {
		return secPartNo;
	}


	public void setSecPartNo(String secPartNo) {
		this.secPartNo = secPartNo;
	}


	public String getArtGrpNo() {
		return artGrpNo;
	}


	public void setArtGrpNo(String artGrpNo) {
		this.artGrpNo = artGrpNo;
	}


	public String getCompName() {
		return compName;
	}


	public void setCompName(String compName) {
		this.compName = compName;
	}


	public int getAlternative() {
		return alternative;
	}


	public void setAlternative(int alternative) {
		this.alternative = alternative;
	}


	public String getErpPosNo() {
		return erpPosNo;
	}


	public void setErpPosNo(String erpPosNo) {
		this.erpPosNo = erpPosNo;
	}


	public int getPosTyp() {
		return posTyp;
	}


	public void setPosTyp(int posTyp) {
		this.posTyp = posTyp;
	}


	public double getQuantity() {
		return quantity;
	}


	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}


	public String getUnit() {
		return unit;
	}


	public void setUnit(String unit) {
		this.unit = unit;
	}


	public int getIsProduct() {
		return isProduct;
	}


	public void setIsProduct(int isProduct) {
		this.isProduct = isProduct;
	}


	public String getBomVersionERP() {
		return bomVersionERP;
	}


	public void setBomVersionERP(String bomVersionERP) {
		this.bomVersionERP = bomVersionERP;
	}


	/**
	 * Returns null when no variant flag was set. Otherwise it maps the flag through
	 * APTYP.getForFlag. If that yields UNDEF, the flag is logged and an ItacMesException for the
	 * CORE module is thrown, so callers must handle the exception even when only reading the
	 * value.
	 */
	public BdeWdupRefDO.APTYP getBomVariant() throws ItacMesException {
		BdeWdupRefDO.APTYP apTyp = null;
		if (this.bomVariant != null) {
			apTyp = BdeWdupRefDO.APTYP.getForFlag(bomVariant);
			if (BdeWdupRefDO.APTYP.UNDEF.equals(apTyp)) {
				LogHandler.error("BomItemData.getBomVariant: Invalid flag " + this.bomVariant);
				throw new ItacMesException(Module.CORE, 20070605);
			}
		}

		return apTyp;
	}


	/**
	 * Stores the string unchecked, so an unknown flag only surfaces later, when getBomVariant is
	 * called.
	 */
	public void setBomVariant(String bomVariant) {
		this.bomVariant = bomVariant;
	}


	public String getBomInfoTxt() {
		return bomInfoTxt;
	}


	public void setBomInfoTxt(String bomInfoTxt) {
		this.bomInfoTxt = bomInfoTxt;
	}


	public int getProcessType() {
		return processType;
	}


	public void setProcessType(int processType) {
		this.processType = processType;
	}


	public String getProcessGrp() {
		return processGrp;
	}


	public void setProcessGrp(String processGrp) {
		this.processGrp = processGrp;
	}


	public int getProcessLayer() {
		return processLayer;
	}


	public void setProcessLayer(int processLayer) {
		this.processLayer = processLayer;
	}


	public int getTraceFlag() {
		return traceFlag;
	}


	public void setTraceFlag(int traceFlag) {
		this.traceFlag = traceFlag;
	}


	public int getWorkstepNo() {
		return workstepNo;
	}


	public void setWorkstepNo(int workstepNo) {
		this.workstepNo = workstepNo;
	}


	public String getReturnComment() {
		return returnComment;
	}


	public void setReturnComment(String returnComment) {
		this.returnComment = returnComment;
	}


	public String getProcessInfoTxt() {
		return processInfoTxt;
	}


	public void setProcessInfoTxt(String processInfoTxt) {
		this.processInfoTxt = processInfoTxt;
	}


	@Override
	public String toString() {
		// Prints the raw bomVariant string instead of calling getBomVariant, so logging an item
		// with an unknown flag never throws.
		return "BomItemData{" +
			"partNo=" + partNo +
			", partDesc=" + partDesc +
			", secPartNo=" + secPartNo +
			", artGrpNo=" + artGrpNo +
			", compName=" + compName +
			", alternative=" + alternative +
			", erpPosNo=" + erpPosNo +
			", posTyp=" + posTyp +
			", quantity=" + quantity +
			", unit=" + unit +
			", isProduct=" + isProduct +
			", bomVersionERP=" + bomVersionERP +
			", bomVariant=" + bomVariant +
			", bomInfoTxt=" + bomInfoTxt +
			", processType=" + processType +
			", processInfoTxt=" + processInfoTxt +
			", processGrp=" + processGrp +
			", processLayer=" + processLayer +
			", traceFlag=" + traceFlag +
			", workstepNo=" + workstepNo +
			", returnComment=" + returnComment +
			"}";
	}


}
