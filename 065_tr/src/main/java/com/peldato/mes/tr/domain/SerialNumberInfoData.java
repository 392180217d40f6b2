/*
 * Holds the descriptive state of one serial number as a plain bean: its identity, part and BOM
 * data, work order, pack, lock and scrap states, supply chain source and destination texts, and
 * panel, mirroring and cluster data. Most fields carry a @KeyParameter naming the ImsApiKey they
 * stand for under the ImsApiKeyMapper contract, while processLayer, supplierId and manufactorId
 * carry none. Apart from plain getters and setters, the only logic is isSctSend, which tests
 * sctState against a GloChargeSnrDO flag, and toString, which renders most fields as one line of
 * text.
 */
package com.peldato.mes.tr.domain;

import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

public class SerialNumberInfoData implements ImsApiKeyMapper {
	
	private static final long serialVersionUID = -7075009125310324023L;
	
	/**
	 * Numeric id of the serial number. It is written by the overload setSerialnumber(long), not by
	 * a setter named after the field, and read by getSerialnumberId.
	 */
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_ID)
	private long serialnumberId;

	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER)
	private String serialnumber;	
	
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
	private String serialnumberPos;
	
	@KeyParameter(key = ImsApiKey.PART_NUMBER)
	private String partNo; 
	
	/**
	 * Primitive int, so it reads 0 when never set. The text value under BOM_VERSION_ERP is kept
	 * apart in bomIndex.
	 */
	@KeyParameter(key = ImsApiKey.BOM_VERSION)
	private int bomVersion;
	
	/**
	 * Mapped to BOM_VERSION_ERP rather than BOM_VERSION, so it holds the ERP text form of the
	 * version while bomVersion holds the numeric one.
	 */
	@KeyParameter(key = ImsApiKey.BOM_VERSION_ERP)
	private String bomIndex; 
	
	/**
	 * Starts as an empty string rather than null, so getBomVariant returns non-null unless a
	 * caller explicitly sets null.
	 */
	@KeyParameter(key = ImsApiKey.BOM_VARIANT)
	private String bomVariant = ""; 
	
	@KeyParameter(key = ImsApiKey.PART_DESC)
	private String partDesc;
	
	@KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
	private String workOrder;
	
	/**
	 * The only field here flagged ignoreTypeCheckFailure. Being a primitive int, it reads 0 when
	 * nothing was set.
	 */
	@KeyParameter(key = ImsApiKey.QUANTITY, ignoreTypeCheckFailure = true)
	private int quantity;
	
	/**
	 * Mapped to WORKORDER_STATE, so it is the work order's state and is separate from
	 * workstepState below.
	 */
	@KeyParameter(key = ImsApiKey.WORKORDER_STATE)
	private String state;
	
	/**
	 * workstep state
	 */
	@KeyParameter(key = ImsApiKey.WORKSTEP_STATE)
	private String workstepState;
	
	/**
	 * The getter and setter pass the same Date instance in and out, so a caller that changes that
	 * Date also changes this bean.
	 */
	@KeyParameter(key = ImsApiKey.ACTIVATE_DATE)
	private Date activate_date;
	
	/**
	 * product number from cad
	 */
	@KeyParameter(key = ImsApiKey.CAD_PART_NUMBER)
	private String cadPartNr;
	
	@KeyParameter(key = ImsApiKey.CUSTOMER_NAME)
	private String customerName;
	
	/**
	 * product number from customer
	 */
	@KeyParameter(key = ImsApiKey.CUSTOMER_PART_NUMBER)
	private String customerPartNr;
	
	@KeyParameter(key = ImsApiKey.ATTRIBUTE_1)
	private String attrib1;
	
	private int processLayer;
	
	@KeyParameter(key = ImsApiKey.PACK_STATE)
	private int packState;
	
	@KeyParameter(key = ImsApiKey.LOCK_STATE)
	private int lockState;
	
	/**
	 * Primitive long that reads 0 when never set.
	 */
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_SCRAP_STAMP)
	private long scrapStamp;
	
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_ASSEMBLY_STATE)
	private String assemblyState;
	
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_SCT_STATE)
	private String sctState;
	
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_TYPE)
	private String snrType;
	
	private long supplierId;

	private long manufactorId;
		
	/**
	 * The SCT source and destination strings all start empty rather than null, so their getters
	 * return non-null until a caller sets null.
	 */
	@KeyParameter(key = ImsApiKey.SCT_SOURCE_MANUFACTURER_CODE)
	private String sctManufactorCode = "";

	@KeyParameter(key = ImsApiKey.SCT_SOURCE_MANUFACTURER_NAME)
	private String sctManufactorName = "";

	@KeyParameter(key = ImsApiKey.SCT_SOURCE_SUPPLIER_CODE)
	private String sctSupplierCode = "";

	@KeyParameter(key = ImsApiKey.SCT_SOURCE_SUPPLIER_NAME)
	private String sctSupplierName = "";

	/**
	 * Spelled "Destionation" here and in its getter and setter, so a search for "Destination" will
	 * not find these members.
	 */
	@KeyParameter(key = ImsApiKey.SCT_DESTINATION_CUSTOMER_CODE)
	private String sctDestionationCodes = "";

	@KeyParameter(key = ImsApiKey.SCT_DESTINATION_CUSTOMER_NAME)
	private String sctDestionationNames = "";
	
	/**
	 * The IS_MULTI_PANEL flag is held as an int, not a boolean.
	 */
	@KeyParameter(key = ImsApiKey.IS_MULTI_PANEL)
	private int multipanel;
	
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS_DESC)
	private String serialnumberPosDesc;
	
	@KeyParameter(key = ImsApiKey.PARENT_WORKORDER_NUMBER)
	private String parentworkOrderNumber;
	
	/**
	 * Boxed Integer, like isMirroredBoard, so null can mean "not given", which stays distinct from
	 * 0. Callers that unbox it must handle null.
	 */
	@KeyParameter(key = ImsApiKey.IS_MIRRORED)
	private Integer isMirrored;
	
	@KeyParameter(key = ImsApiKey.IS_MIRRORED_BOARD)
	private Integer isMirroredBoard;
	
	@KeyParameter(key = ImsApiKey.CLUSTER_NAME)
	private String clusterName;
	
	@KeyParameter(key = ImsApiKey.CLUSTER_TYPE)
	private String clusterType;
	
	@KeyParameter(key = ImsApiKey.PHANTOM_WORKORDER_NUMBER)
	private String phantomWorkOrderNumber;
	
	/**
	 * Primitive int, so it reads 0 when never set.
	 */
	@KeyParameter(key = ImsApiKey.PROCESS_VERSION)
	private int processVersion;

	public Integer getIsMirrored() {
		return isMirrored;
	}

	public void setIsMirrored(Integer isMirrored) {
		this.isMirrored = isMirrored;
	}

	public Integer getIsMirroredBoard() {
		return isMirroredBoard;
	}

	public void setIsMirroredBoard(Integer isMirroredBoard) {
		this.isMirroredBoard = isMirroredBoard;
	}

	public String getClusterName() {
		return clusterName;
	}

	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public String getClusterType() {
		return clusterType;
	}

	public void setClusterType(String clusterType) {
		this.clusterType = clusterType;
	}

	public String getPhantomWorkOrderNumber() {
		return phantomWorkOrderNumber;
	}

	public void setPhantomWorkOrderNumber(String phantomWorkOrderNumber) {
		this.phantomWorkOrderNumber = phantomWorkOrderNumber;
	}

	public int getLockState() {
		return lockState;
	}

	public void setLockState(int lockState) {
		this.lockState = lockState;
	}

	public int getPackState() {
		return packState;
	}

	public void setPackState(int packState) {
		this.packState = packState;
	}

	public int getProcessLayer() {
		return processLayer;
	}

	public void setProcessLayer(int processLayer) {
		this.processLayer = processLayer;
	}

	public String getSerialnumber() {
		return serialnumber;
	}

	public void setSerialnumber(String serialnumber) {
		this.serialnumber = serialnumber;
	}

	public long getSerialnumberId() {
		return serialnumberId;
	}

	/**
	 * Overloads the String setter by parameter type and writes serialnumberId, not serialnumber.
	 * For example, setSerialnumber(42L) sets the id to 42, while setSerialnumber("42") sets the
	 * text.
	 */
	public void setSerialnumber(long aSerialnumberId) {
		this.serialnumberId = aSerialnumberId;
	}

	public String getSerialnumberPos() {
		return serialnumberPos;
	}

	public void setSerialnumberPos(String serialnumberPos) {
		this.serialnumberPos = serialnumberPos;
	}

	public String getPartNo() {
		return partNo;
	}

	public void setPartNo(String partNo) {
		this.partNo = partNo;
	}

	public int getBomVersion() {
		return bomVersion;
	}

	public void setBomVersion(int bomVersion) {
		this.bomVersion = bomVersion;
	}
	
	public String getBomIndex() {
		return bomIndex;
	}

	public void setBomIndex(String bomIndex) {
		this.bomIndex = bomIndex;
	}
	
	public String getBomVariant() {
		return bomVariant;
	}

	public void setBomVariant(String bomVariant) {
		this.bomVariant = bomVariant;
	}

	public String getPartDesc() {
		return partDesc;
	}

	public void setPartDesc(String partDesc) {
		this.partDesc = partDesc;
	}

	public String getWorkOrder() {
		return workOrder;
	}

	public void setWorkOrder(String workOrder) {
		this.workOrder = workOrder;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public String getState() {
		return state;
	}
	
	public void setState(String state) {
		this.state = state;
	}

	public String getCadPartNr() {
		return cadPartNr;
	}

	public void setCadPartNr(String cadPartNr) {
		this.cadPartNr = cadPartNr;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerPartNr() {
		return customerPartNr;
	}

	public void setCustomerPartNr(String customerPartNr) {
		this.customerPartNr = customerPartNr;
	}

	public String getAttrib1() {
		return attrib1;
	}

	public void setAttrib1(String attrib1) {
		this.attrib1 = attrib1;
	}

	public long getScrapStamp() {
		return scrapStamp;
	}

	public void setScrapStamp(long scrapStamp) {
		this.scrapStamp = scrapStamp;
	}

	public String getAssemblyState() {
		return assemblyState;
	}

	public void setAssemblyState(String assemblyState) {
		this.assemblyState = assemblyState;
	}

	public String getSctManufactorCode() {
		return sctManufactorCode;
	}

	public void setSctManufactorCode(String sctManufacturerCode) {
		this.sctManufactorCode = sctManufacturerCode;
	}

	public String getSctManufactorName() {
		return sctManufactorName;
	}

	public void setSctManufactorName(String sctManufacturerName) {
		this.sctManufactorName = sctManufacturerName;
	}

	public String getSctSupplierCode() {
		return sctSupplierCode;
	}

	public void setSctSupplierCode(String sctSupplierCode) {
		this.sctSupplierCode = sctSupplierCode;
	}

	public String getSctSupplierName() {
		return sctSupplierName;
	}

	public void setSctSupplierName(String sctSupplierName) {
		this.sctSupplierName = sctSupplierName;
	}

	public String getSctState() {
		return sctState;
	}

	public void setSctState(String aState) {
		this.sctState = aState;
	}

	public long getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(long aSupplierId) {
		this.supplierId = aSupplierId;
	}

	public long getManufactorId() {
		return manufactorId;
	}

	public void setManufactorId(long aManufactorId) {
		this.manufactorId = aManufactorId;
	}

	public String getSnrType() {
		return snrType;
	}

	public void setSnrType(String aSnrType) {
		this.snrType = aSnrType;
	}

	public String getSctDestionationCodes() {
		return sctDestionationCodes;
	}

	public void setSctDestionationCodes(String sctDestionationCodes) {
		this.sctDestionationCodes = sctDestionationCodes;
	}

	public String getSctDestionationNames() {
		return sctDestionationNames;
	}

	public void setSctDestionationNames(String sctDestionationNames) {
		this.sctDestionationNames = sctDestionationNames;
	}

	public boolean isSctSend() {
		// Checks null first so equals is never called on null. A null or any other state returns
		// false, and only a state equal to the SEND_TRIGGERED flag returns true.
		if (sctState != null && sctState.equals(GloChargeSnrDO.SCTSTATE.SEND_TRIGGERED.getFlag())) {
			return true;
		}

		return false;
	}

	public int getMultipanel() {
		return multipanel;
	}

	public void setMultipanel(int aMultipanel) {
		this.multipanel = aMultipanel;
	}

	public String getSerialnumberPosDesc() {
		return this.serialnumberPosDesc;
	}

	public void setSerialnumberPosDesc(String serialnumberPosDesc) {
		this.serialnumberPosDesc = serialnumberPosDesc;
	}

	/**
	 * @return the parentWorkorderNumber
	 */
	public String getParentWorkorderNumber() {
		// The field is spelled parentworkOrderNumber, in a different case from the accessor names
		// getParentWorkorderNumber and setParentWorkorderNumber.
		return parentworkOrderNumber;
	}

	/**
	 * @param parentWorkorderNumber the parentWorkorderNumber to set
	 */
	public void setParentWorkorderNumber(String parentWorkorderNumber) {
		this.parentworkOrderNumber = parentWorkorderNumber;
	}

	public String getWorkstepState() {
		return workstepState;
	}

	public void setWorkstepState(String workstepState) {
		this.workstepState = workstepState;
	}

	public Date getActivate_date() {
		return activate_date;
	}

	public void setActivate_date(Date activate_date) {
		this.activate_date = activate_date;
	}
	public int getProcessVersion() {
		return processVersion;
	}

	public void setProcessVersion(int processVersion) {
		this.processVersion = processVersion;
	}

	@Override
	public String toString() {
		// Leaves out bomVariant, isMirrored, isMirroredBoard, clusterName, clusterType and
		// phantomWorkOrderNumber, so those values never appear in the output. Null strings print
		// as "null".
		return "SerialNumberInfoData{" + "serialnumberId=" + serialnumberId + ", serialnumber=" + serialnumber+ ", serialnumberPos=" + serialnumberPos +
				", partNo=" + partNo + ", bomVersion=" + bomVersion + ", bomIndex=" + bomIndex + ", partDesc=" + partDesc +
				", workOrder=" + workOrder + ", quantity=" + quantity + ", state=" + state + ", cadPartNr=" + cadPartNr +
				", customerName=" + customerName + ", customerPartNr=" + customerPartNr + ", attrib1=" + attrib1 + ", processLayer=" + processLayer + 
				", packState=" + packState + ", lockState=" + lockState + ", scrapStamp=" + scrapStamp + ", assemblyState=" + assemblyState + 
				", sctState=" + sctState + ", snrType=" + snrType + ", supplierId=" + supplierId +
				", manufactorId=" + manufactorId + ", sctManufactorCode=" + sctManufactorCode + ", sctManufactorName=" + sctManufactorName +
				", sctSupplierCode=" + sctSupplierCode + ", sctSupplierName=" + sctSupplierName + ", sctDestionationCodes=" + sctDestionationCodes +
				", sctDestionationNames=" + sctDestionationNames + ", multipanel=" + multipanel + ", serialnumberPosDesc=" + serialnumberPosDesc +
				", parentworkOrderNumber=" + parentworkOrderNumber+", workstepState="+workstepState+", activate_date="+activate_date+", processVersion="+processVersion+'}';
	}
}
