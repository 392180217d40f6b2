/*
 * Holds the station, part, BOM, work order and workstep values that describe a station setup. It
 * is a mutable bean whose only logic is plain get and set, with no shared state and no required
 * call order: each setter simply overwrites its field. Every field carries a @KeyParameter tag
 * that ties it to one ImsApiKey constant. The class is abstract only because of setWorkOrder,
 * since the work order value itself is stored by a subclass.
 */
package com.peldato.mes.tr.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Versions, layer, dates, maxRecursion and quantity are primitives and read 0 when never set. Info
 * numbers, splitId, workstepNumber and progressPercent are wrappers and read null when never set.
 * Only the wrapper fields can tell an absent value from a zero.
 */
public abstract class StationSetupBaseData implements ImsApiKeyMapper {
	private static final long serialVersionUID = 5826840288339608886L;

	/**
	 * Each field's ImsApiKey is the tag attached to it, so when editing a field keep its key and
	 * Java type in step.
	 */
	@KeyParameter(key=ImsApiKey.STATION_NUMBER)
	private String stationNo;

	@KeyParameter(key=ImsApiKey.STATION_DESC)
	private String stationDesc;

	/**
	 * Kept as a long with no range check, so negative values are stored as given, and an unset
	 * value reads 0.
	 */
	@KeyParameter(key=ImsApiKey.MAX_RECURSION)	
	private long maxRecursion;
	
	@KeyParameter(key=ImsApiKey.PART_NUMBER)
	private String partNr;

	/**
	 * bomVersion and processVersion are ints, so an unset version reads 0 and cannot be told apart
	 * from a version that really is 0.
	 */
	@KeyParameter(key=ImsApiKey.BOM_VERSION)
	private int bomVersion;
	
	@KeyParameter(key=ImsApiKey.PROCESS_VERSION)
	private int processVersion;
	
	/**
	 * Named bomIndex but tagged with BOM_VERSION_ERP; getBomIndex and setBomIndex read and write
	 * this value. It is a String, separate from the int bomVersion.
	 */
	@KeyParameter(key=ImsApiKey.BOM_VERSION_ERP)
	private String bomIndex;
	
	/**
	 * Unlike the other String fields, this one starts as an empty string, not null, so
	 * getBomVariant returns non-null until a setter stores null.
	 */
	@KeyParameter(key=ImsApiKey.BOM_VARIANT)
	private String bomVariant = "";
	
	@KeyParameter(key=ImsApiKey.PART_DESC)
	private String partDesc;

	/**
	 * Tagged with WORKORDER_STATE; it is separate from workstepState and workstepStationState
	 * below, and none of the three is checked against the others.
	 */
	@KeyParameter(key=ImsApiKey.WORKORDER_STATE)
	private String state;
	
	@KeyParameter(key=ImsApiKey.WORKORDER_DESC)
	private String workorderDesc;

	@KeyParameter(key=ImsApiKey.CAD_PART_NUMBER)
	private String cadPartNr;
	
	@KeyParameter(key=ImsApiKey.PROCESS_LAYER)
	private int processLayer;
	
	@KeyParameter(key=ImsApiKey.ATTRIBUTE_1)
	private String attrib1;

	@KeyParameter(key=ImsApiKey.ATTRIBUTE_2)
	private String attrib2;

	@KeyParameter(key=ImsApiKey.ATTRIBUTE_3)
	private String attrib3;
	
	@KeyParameter(key=ImsApiKey.INFO_TXT_1)
	private String infoTxt1;
	
	@KeyParameter(key=ImsApiKey.INFO_TXT_2)
	private String infoTxt2;

	@KeyParameter(key=ImsApiKey.INFO_TXT_3)
	private String infoTxt3;

	@KeyParameter(key=ImsApiKey.INFO_TXT_4)
	private String infoTxt4;

	@KeyParameter(key=ImsApiKey.INFO_TXT_5)
	private String infoTxt5;

	@KeyParameter(key=ImsApiKey.INFO_TXT_6)
	private String infoTxt6;


	/**
	 * Wrapper Doubles that stay null until set, so unboxing an unset value into a double throws
	 * NullPointerException.
	 */
	@KeyParameter(key = ImsApiKey.INFO_NUMBER_1)
	private Double infoNumber1;
	
	@KeyParameter(key = ImsApiKey.INFO_NUMBER_2)
	private Double infoNumber2;
	
	@KeyParameter(key = ImsApiKey.INFO_NUMBER_3)
	private Double infoNumber3;
	
	@KeyParameter(key = ImsApiKey.INFO_NUMBER_4)
	private Double infoNumber4;

	@KeyParameter(key=ImsApiKey.WORKORDER_TYPE)
	private String workorderType;
	
	/**
	 * The three dates are held as long values, not Date like the earliest and latest fields in
	 * StationSetupData, and each reads 0 when never set.
	 */
	@KeyParameter(key=ImsApiKey.WORKORDER_START_DATE)
	private long workorderStartDate;

	@KeyParameter(key=ImsApiKey.PLANNED_START_DATE)
	private long plannedStartDate;

	@KeyParameter(key=ImsApiKey.PLANNED_SHIP_DATE)
	private long plannedShipDate;

	/**
	 * The only field whose key sets ignoreTypeCheckFailure=true; keep that flag with the field if
	 * its type changes.
	 */
	@KeyParameter(key=ImsApiKey.QUANTITY, ignoreTypeCheckFailure=true)
	private long quantity;

	@KeyParameter(key=ImsApiKey.CUSTOMER_NAME)
	private String customerName;

	@KeyParameter(key=ImsApiKey.CUSTOMER_PART_NUMBER)
	private String customerPartNr;

	@KeyParameter(key=ImsApiKey.TYPE_DEPENDENCY)
	private String typeDependency;

	/**
	 * Integer, so an unset split or workstep number is null rather than 0.
	 */
	@KeyParameter(key=ImsApiKey.SPLIT_ID)
	private Integer splitId;
	
	@KeyParameter(key=ImsApiKey.WORKSTEP_NUMBER)
	private Integer workstepNumber;
	
	@KeyParameter(key=ImsApiKey.WORKSTEP_STATE)
	private String workstepState;
	
	@KeyParameter(key=ImsApiKey.WORKSTEP_STATION_STATE)
	private String workstepStationState;
	
	/**
	 * A nullable Double with no bounds, so null and values outside 0 to 100 are both stored.
	 */
	@KeyParameter(key=ImsApiKey.PROGRESS_PERCENT)
	private Double progressPercent;

	public long getMaxRecursion() {
		return maxRecursion;
	}
	public void setMaxRecursion(long maxRecursion) {
		this.maxRecursion = maxRecursion;
	}
	public Double getInfoNumber1() {
		return infoNumber1;
	}
	public void setInfoNumber1(Double infoNumber1) {
		this.infoNumber1 = infoNumber1;
	}
	public Double getInfoNumber2() {
		return infoNumber2;
	}
	public void setInfoNumber2(Double infoNumber2) {
		this.infoNumber2 = infoNumber2;
	}
	public Double getInfoNumber3() {
		return infoNumber3;
	}
	public void setInfoNumber3(Double infoNumber3) {
		this.infoNumber3 = infoNumber3;
	}
	public Double getInfoNumber4() {
		return infoNumber4;
	}
	public void setInfoNumber4(Double infoNumber4) {
		this.infoNumber4 = infoNumber4;
	}
	public String getInfoTxt1() {
		return infoTxt1;
	}
	public void setInfoTxt1(String infoTxt1) {
		this.infoTxt1 = infoTxt1;
	}
	public String getInfoTxt2() {
		return infoTxt2;
	}
	public void setInfoTxt2(String infoTxt2) {
		this.infoTxt2 = infoTxt2;
	}
	public String getInfoTxt3() {
		return infoTxt3;
	}
	public void setInfoTxt3(String infoTxt3) {
		this.infoTxt3 = infoTxt3;
	}
	public String getInfoTxt4() {
		return infoTxt4;
	}
	public void setInfoTxt4(String infoTxt4) {
		this.infoTxt4 = infoTxt4;
	}
	public String getInfoTxt5() {
		return infoTxt5;
	}
	public void setInfoTxt5(String infoTxt5) {
		this.infoTxt5 = infoTxt5;
	}
	public String getInfoTxt6() {
		return infoTxt6;
	}
	public void setInfoTxt6(String infoTxt6) {
		this.infoTxt6 = infoTxt6;
	}
	public String getAttrib2() {
		return attrib2;
	}
	public void setAttrib2(String attrib2) {
		this.attrib2 = attrib2;
	}
	public String getAttrib3() {
		return attrib3;
	}
	public void setAttrib3(String attrib3) {
		this.attrib3 = attrib3;
	}
	public String getStationDesc() {
		return stationDesc;
	}
	public void setStationDesc(String stationDesc) {
		this.stationDesc = stationDesc;
	}
	public String getStationNo() {
		return stationNo;
	}
	public void setStationNo(String stationNo) {
		this.stationNo = stationNo;
	}
	public String getPartNr() {
		return partNr;
	}
	public void setPartNr(String partNr) {
		this.partNr = partNr;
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
	/**
	 * Returns the empty string until setBomVariant stores another value.
	 */
	public String getBomVariant() {
		return bomVariant;
	}
	/**
	 * No null or empty check, so passing null replaces the empty-string default with null.
	 */
	public void setBomVariant(String bomVariant) {
		this.bomVariant = bomVariant;
	}
	public String getPartDesc() {
		return partDesc;
	}
	public void setPartDesc(String partDesc) {
		this.partDesc = partDesc;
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
	public int getProcessLayer() {
		return processLayer;
	}
	public void setProcessLayer(int processLayer) {
		this.processLayer = processLayer;
	}
	public String getAttrib1() {
		return attrib1;
	}
	public void setAttrib1(String attrib1) {
		this.attrib1 = attrib1;
	}
	public long getWorkorderStartDate() {
		return workorderStartDate;
	}
	public void setWorkorderStartDate(long workorderStartDate) {
		this.workorderStartDate = workorderStartDate;
	}
	public String getWorkorderType() {
		return workorderType;
	}
	public void setWorkorderType(String workorderType) {
		this.workorderType = workorderType;
	}
	public long getPlannedShipDate() {
		return plannedShipDate;
	}
	public void setPlannedShipDate(long plannedShipDate) {
		this.plannedShipDate = plannedShipDate;
	}
	public long getPlannedStartDate() {
		return plannedStartDate;
	}
	public void setPlannedStartDate(long plannedStartDate) {
		this.plannedStartDate = plannedStartDate;
	}
	public int getProcessVersion() {
		return processVersion;
	}
	public void setProcessVersion(int processVersion) {
		this.processVersion = processVersion;
	}
	public String getWorkorderDesc() {
		return workorderDesc;
	}
	public void setWorkorderDesc(String workorderDesc) {
		this.workorderDesc = workorderDesc;
	}
	public long getQuantity() {
		return quantity;
	}
	/**
	 * Stores any long, including negative values, with no check.
	 */
	public void setQuantity(long quantity) {
		this.quantity = quantity;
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
	public String getTypeDependency() {
		return typeDependency;
	}
	public void setTypeDependency(String typeDependency) {
		this.typeDependency = typeDependency;
	}
	
	/**
	 * Subclasses decide where the work order is stored; StationSetupData keeps it in its
	 * WORKORDER_NUMBER field. This type declares no matching getter, so code holding only the base
	 * type can set the work order but not read it back.
	 */
	public abstract void setWorkOrder(String workorder);
	
	public Integer getSplitId() {
		return splitId;
	}
	public void setSplitId(Integer splitId) {
		this.splitId = splitId;
	}
	public Integer getWorkstepNumber() {
		return workstepNumber;
	}
	public void setWorkstepNumber(Integer workstepNumber) {
		this.workstepNumber = workstepNumber;
	}
	public String getWorkstepState() {
		return workstepState;
	}
	public void setWorkstepState(String workstepState) {
		this.workstepState = workstepState;
	}
	public String getWorkstepStationState() {
		return workstepStationState;
	}
	public void setWorkstepStationState(String workstepStationState) {
		this.workstepStationState = workstepStationState;
	}
	public Double getProgressPercent() {
		return progressPercent;
	}
	/**
	 * Stored as given, so a null here becomes what getProgressPercent returns.
	 */
	public void setProgressPercent(Double progressPercent) {
		this.progressPercent = progressPercent;
	}
}
