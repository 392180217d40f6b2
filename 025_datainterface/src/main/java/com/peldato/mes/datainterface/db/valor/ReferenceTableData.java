/*
 * Holds one row of component-position data for a machine program: the part and designator placed,
 * the machine, station, feeder and slot that feed it, coordinates and panel position.
 * ValorDbComponentsCache fills one instance per query row and stores the array on a
 * SetupEventData. Every string field starts as an empty string except companyNo, which starts
 * null.
 */
package com.peldato.mes.datainterface.db.valor;

public class ReferenceTableData {

	private String programName = "";
	private long startTime = 0;
	private String lineId = "";
	private String machineId = "";
	private String mcId = "";
	private String station = "";
	private String feeder = "";
	private String slot = "";
	private String partNumber = "";
	private String compName = "";
	private String x = "";
	private String y = "";
	private String reference = "";
	/**
	 * -1 stands for no panel position; the placement map builder skips a row whose compName is
	 * empty and whose panel position is -1.
	 */
	private int panelPos = -1;
	private String companyNo;
	private int status = 0;
	private long createdat = 0l;
	private long stamp = 0l;

	public String getCompName() {
		return compName;
	}
	public void setCompName(String compName) {
		this.compName = compName;
	}
	public String getFeeder() {
		return feeder;
	}
	public void setFeeder(String feeder) {
		this.feeder = feeder;
	}
	public String getMcId() {
		return mcId;
	}
	public void setMcId(String mcId) {
		this.mcId = mcId;
	}
	public String getProgramName() {
		return programName;
	}
	public void setProgramName(String programName) {
		this.programName = programName;
	}
	public String getReference() {
		return reference;
	}
	public void setReference(String reference) {
		this.reference = reference;
	}
	public String getSlot() {
		return slot;
	}
	public void setSlot(String slot) {
		this.slot = slot;
	}
	public long getStartTime() {
		return startTime;
	}
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	public String getStation() {
		return station;
	}
	public void setStation(String station) {
		this.station = station;
	}
	public String getX() {
		return x;
	}
	public void setX(String x) {
		this.x = x;
	}
	public String getY() {
		return y;
	}
	public void setY(String y) {
		this.y = y;
	}
	public String getCompanyNo() {
		return companyNo;
	}
	public void setCompanyNo(String companyNo) {
		this.companyNo = companyNo;
	}
	public long getCreatedat() {
		return createdat;
	}
	public void setCreatedat(long createdat) {
		this.createdat = createdat;
	}
	public String getLineId() {
		return lineId;
	}
	public void setLineId(String lineId) {
		this.lineId = lineId;
	}
	public String getMachineId() {
		return machineId;
	}
	public void setMachineId(String machineId) {
		this.machineId = machineId;
	}
	public int getPanelPos() {
		return panelPos;
	}
	public void setPanelPos(int panelPos) {
		this.panelPos = panelPos;
	}
	public String getPartNumber() {
		return partNumber;
	}
	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}
	public long getStamp() {
		return stamp;
	}
	public void setStamp(long stamp) {
		this.stamp = stamp;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	/**
	 * Joins machine, station, feeder and slot with underscores, so machine M1, station 2, feeder
	 * 10 and slot 3 give M1_2_10_3. When the cache query fills the row, feeder holds the slot
	 * column and slot holds the subslot column, so this matches the layout of the cache's own
	 * getKey.
	 */
	public String getKey(){
		return getMachineId() + '_' + getStation() + '_' + getFeeder() + '_' + getSlot();
	}
}
