/*
 * Carries the data for a BOM check before upload, on top of the single message kept by
 * SamsungUploadUnit. It holds station, layer, work order, product, bare board, BOM identifiers,
 * flags, program name, BOM items and a source-position mismatch note. Every string getter except
 * isSourcePositionsDifferentInfo substitutes a default for null, either an empty string or "-1".
 * toString renders a readable subset of the fields and then every BOM item.
 */
package com.peldato.mes.datainterface.data.samsung;

import com.peldato.easyworks.api.idl.MdataBomItem;

import java.util.ArrayList;
import java.util.List;

public class SamsungPreBomCheckUnit extends SamsungUploadUnit {

	private String stationNr;
	private String stationNrPm;
	private int processLayer;
	private String workorder;
	private String productNo;
	private String bareBoardNo;
	private String bomIndex;
	private String bomInfo;
	/**
	 * Starts at -1, unlike the other int fields, which stay 0 until set.
	 */
	private int bomValidFrom = -1;
	private String bomVersionERP;
	private int verifyCompNameBased;
	private int createNewBom;
	private String programName;
	private List<MdataBomItem> bomItemList;
	private boolean sourcePositionsDifferent = false;
	private String sourcePositionsDifferentInfo;

	public String getStationNr() {
		// Unset station numbers read as an empty string, as do product number and program name.
		return stationNr == null? "" : stationNr;
	}
	public void setStationNr(String stationNr) {
		this.stationNr = stationNr;
	}
	public String getStationNrPm() {
		return stationNrPm == null? "" : stationNrPm;
	}
	public void setStationNrPm(String stationNrPm) {
		this.stationNrPm = stationNrPm;
	}
	public int getProcessLayer() {
		return processLayer;
	}
	public void setProcessLayer(int processLayer) {
		this.processLayer = processLayer;
	}
	public String getWorkorder() {
		// An unset work order reads as "-1", as do bare board, BOM index, BOM info and ERP BOM
		// version.
		return workorder==null? "-1" : workorder;
	}
	public void setWorkorder(String workorder) {
		this.workorder = workorder;
	}
	public String getProductNo() {
		return productNo==null? "" : productNo;
	}
	public void setProductNo(String productNo) {
		this.productNo = productNo;
	}
	public String getBareBoardNo() {
		return bareBoardNo==null? "-1" : bareBoardNo;
	}
	public void setBareBoardNo(String bareBoardNo) {
		this.bareBoardNo = bareBoardNo;
	}
	public String getBomIndex() {
		return bomIndex==null? "-1" : bomIndex;
	}
	public void setBomIndex(String bomIndex) {
		this.bomIndex = bomIndex;
	}
	public String getBomInfo() {
		return bomInfo==null? "-1" : bomInfo;
	}
	public void setBomInfo(String bomInfo) {
		this.bomInfo = bomInfo;
	}
	public int getBomValidFrom() {
		return bomValidFrom;
	}
	public void setBomValidFrom(int bomValidFrom) {
		this.bomValidFrom = bomValidFrom;
	}
	public String getBomVersionERP() {
		return bomVersionERP==null? "-1" : bomVersionERP;
	}
	public void setBomVersionERP(String bomVersionERP) {
		this.bomVersionERP = bomVersionERP;
	}
	public int getVerifyCompNameBased() {
		return verifyCompNameBased;
	}
	public void setVerifyCompNameBased(int verifyCompNameBased) {
		this.verifyCompNameBased = verifyCompNameBased;
	}
	public int getCreateNewBom() {
		return createNewBom;
	}
	public void setCreateNewBom(int createNewBom) {
		this.createNewBom = createNewBom;
	}
	public MdataBomItem[] getBomItemArray() {
		// Builds a new array on each call, so changes to it do not reach the list. With no items
		// added it returns an empty array, not null.
		return bomItemList == null ? new MdataBomItem[0] : bomItemList.toArray(new MdataBomItem[bomItemList.size()]);
	}
	public void addBomItem(MdataBomItem bomItem) {
		// The list is created on the first add.
		if (bomItemList == null) {
			bomItemList = new ArrayList<MdataBomItem>();
		}
		bomItemList.add(bomItem);
	}
	public String getProgramName() {
		return programName==null? "" : programName;
	}
	public void setProgramName(String programName) {
		this.programName = programName;
	}

	public boolean isSourcePositionsDifferent() {
		return sourcePositionsDifferent;
	}

	/**
	 * Flag and info are always set together, so the info text belongs to the flag stored with it.
	 */
	public void setSourcePositionsDifferent(boolean sourcePositionsDifferent, String sourcePositionsDifferentInfo) {
		this.sourcePositionsDifferent = sourcePositionsDifferent;
		this.sourcePositionsDifferentInfo = sourcePositionsDifferentInfo;
	}

	/**
	 * Returns the stored info text, which may be null; unlike the other string getters it
	 * substitutes no default.
	 */
	public String isSourcePositionsDifferentInfo() {
		return this.sourcePositionsDifferentInfo;
	}

	@Override
	public String toString() {
		StringBuilder ret = new StringBuilder();

		// Work order, bare board, BOM identifiers, bomValidFrom and the mismatch note are not
		// printed.
		ret.append("SamsungPreBomCheckUnit").

		append("\nStationNr: ").append(this.getStationNr()).
		append("\nStationNrPm: ").append(this.getStationNrPm()).
		append("\nProductNo: ").append(this.getProductNo()).
		append("\nProcessLayer: ").append(this.getProcessLayer()).
		append("\nProgramName: ").append(this.getProgramName()).
		append("\nVerifyCompNameBased: ").append(this.getVerifyCompNameBased()).
		append("\nCreateNewBom: ").append(this.getCreateNewBom());

		// Each BOM item adds six lines with the same labels, so items can be told apart only by
		// their order.
		for (MdataBomItem data : this.getBomItemArray()) {
			ret.append("\nprocessLayer: ").append(data.processLayer);
			ret.append("\nprocessType: ").append(data.processType);
			ret.append("\nquantity: ").append(data.quantity);
			ret.append("\ntraceFlag: ").append(data.traceFlag);
			ret.append("\ncompName: ").append(data.compName);
			ret.append("\npartNo: ").append(data.partNo);
		}

		return ret.toString();
	}
}
