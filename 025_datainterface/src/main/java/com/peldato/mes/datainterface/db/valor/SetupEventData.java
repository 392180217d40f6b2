/*
 * Holds one setup event for a machine: program, machine and line identifiers, the feeder position,
 * the part and container loaded, and material details such as lot and supplier.
 * ValorDbComponentsCache reads the program and machine ids from it and runs its component query.
 * It then stores the resulting rows back through setRefTabData and builds placements from
 * getRefTabData, so the same instance carries both the request and the result. The created and
 * stamp times default to the moment the object is built, and kapNr starts as null.
 */
package com.peldato.mes.datainterface.db.valor;

import java.util.ArrayList;
import java.util.Objects;

public class SetupEventData {

	private int refId = 0;
	private long id = 0;
	private String event = "10";
	private long time = 0;
	private String progName = "";
	private String mcId = "";
	private String maschine = "";
	private String maschineDesc = "";
	private String line = "";
	/**
	 * The only string field that is null by default; equals compares it with Objects.equals, so
	 * null on either side is handled.
	 */
	private String kapNr=null;
	private String station = "";
	private String feeder = "";
	private String slot = "";
	private String feederNo = "";
	private String partNo = "";
	private String containerNo = "";
	private String boardNo = "";
	private String quantity = "";
	private int status = 0;
	/**
	 * Both timestamps are read separately at construction, so they can differ by a millisecond.
	 */
	private long created = System.currentTimeMillis();
	private long stamp =  System.currentTimeMillis();
	private String companyNo = "";
	private String supplier = "";
	private String lotNo = "";
	private String dateCode = "";
	/**
	 * Starts as an empty array so callers can iterate before any query has run; a failed or empty
	 * component query leaves this value unchanged.
	 */
	private ReferenceTableData[] referenceTableData = new ReferenceTableData[0];
	private long[] positionArr = new long[0];

	public String getContainerNo() {
		return containerNo;
	}

	public void setContainerNo(String containerNo) {
		this.containerNo = containerNo;
	}

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public String getFeeder() {
		return feeder;
	}

	public void setFeeder(String feeder) {
		this.feeder = feeder;
	}

	public String getFeederNo() {
		return feederNo;
	}

	public void setFeederNo(String feederNo) {
		this.feederNo = feederNo;
	}

	public String getMcId() {
		return mcId;
	}

	public void setMcId(String mcid) {
		mcId = mcid;
	}

	public String getMaschine() {
		return maschine;
	}

	public void setMaschine(String maschine) {
		this.maschine = maschine;
	}

	public String getPartNo() {
		return partNo;
	}

	public void setPartNo(String partNo) {
		this.partNo = partNo;
	}

	public String getProgName() {
		return progName;
	}

	public void setProgName(String progName) {
		this.progName = progName;
	}

	public String getSlot() {
		return slot;
	}

	public void setSlot(String slot) {
		this.slot = slot;
	}

	public long getStamp() {
		return stamp;
	}

	public void setStamp(long stamp) {
		this.stamp = stamp;
	}

	public String getStation() {
		return station;
	}

	public void setStation(String station) {
		this.station = station;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Returns the stored array itself, so changes made to its elements are seen through this
	 * event.
	 */
	public ReferenceTableData[] getRefTabData() {
		return referenceTableData;
	}

	/**
	 * Copies the list into a new array of the list's size; later changes to the list don't reach
	 * the stored array, though the elements themselves are shared.
	 */
	public void setRefTabData(ArrayList<ReferenceTableData> refTabDataList) {
		this.referenceTableData = new ReferenceTableData[refTabDataList.size()];
		refTabDataList.toArray(referenceTableData);
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	/**
	 * Compares the identifying, position, part and status fields; time, created, stamp, line,
	 * companyNo, supplier, lotNo, dateCode, the reference array and positionArr don't affect the
	 * result. The argument is cast without a type check, so an object of another type throws
	 * ClassCastException and null throws NullPointerException. Every compared string except kapNr
	 * must be non-null on this object.
	 */
	@Override
	public boolean equals(Object target) {
		SetupEventData sed = (SetupEventData) target;
		return boardNo.equals(sed.boardNo)
				&& containerNo.equals(sed.containerNo)
				&& event.equals(sed.event)
				&& feeder.equals(sed.feeder)
				&& feederNo.equals(sed.feederNo)
				&& id == sed.id
				&& refId == sed.refId
				&& Objects.equals(kapNr, sed.kapNr)
				&& maschine.equals(sed.maschine)
				&& maschineDesc.equals(sed.maschineDesc)
				&& mcId.equals(sed.mcId)
				&& partNo.equals(sed.partNo)
				&& progName.equals(sed.progName)
				&& quantity.equals(sed.quantity)
				&& slot.equals(sed.slot)
				&& station.equals(sed.station)
				&& status == sed.status
				&& slot.equals(sed.slot);
	}

	public String getCompanyNo() {
		return companyNo;
	}

	public void setCompanyNo(String companyNo) {
		this.companyNo = companyNo;
	}

	public long getCreated() {
		return created;
	}

	public void setCreated(long created) {
		this.created = created;
	}

	public String getDateCode() {
		return dateCode;
	}

	public void setDateCode(String dateCode) {
		this.dateCode = dateCode;
	}

	public String getLine() {
		return line;
	}

	public void setLine(String line) {
		this.line = line;
	}

	public String getLotNo() {
		return lotNo;
	}

	public void setLotNo(String lotNo) {
		this.lotNo = lotNo;
	}

	public String getMaschineDesc() {
		return maschineDesc;
	}

	public void setMaschineDesc(String maschineDesc) {
		this.maschineDesc = maschineDesc;
	}

	public String getSupplier() {
		return supplier;
	}

	public void setSupplier(String supplier) {
		this.supplier = supplier;
	}

	public long[] getPositionArr() {
		return positionArr;
	}

	/**
	 * Stores the given array reference as is; the cache sets it to an empty array after each
	 * component load that found rows.
	 */
	public void setPositionArr(long[] positionArr) {
		this.positionArr = positionArr;
	}
}
