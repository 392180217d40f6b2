/*
 * Gathers the header values and BOM items for a pre-BOM check upload. Most String header fields
 * start as "-1", bomValidFrom starts as -1 and programName starts as "". Station numbers and
 * productNo start as null. BOM items are kept in insertion order and are de-duplicated by
 * component name through designatorSet, which always holds exactly the compName of each stored
 * item. toString writes the header and then six fields of each item.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.easyworks.api.idl.MdataBomItem;
import com.peldato.util.date.DateConvert;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Transfer pre-BOM check data for upload
 */
public class UploadSmtPreBomCheckUnit extends BasicUploadUnit {

    /**
     * Unlike most header fields, these two default to null rather than "-1", and their getters
     * return null unchanged.
     */
    private String stationNr = null;
    private String stationNrPm = null;
    private int processLayer;
    /**
     * The "-1" defaults stay in place for any field the caller never sets.
     */
    private String workorder = "-1";
    private String productNo;
    private String bareBoardNo = "-1";
    private String bomIndex = "-1";
    private String bomInfo = "-1";
    private int bomValidFrom = -1;
    private String bomVersionERP = "-1";

    /**
     * Starts at 0, as do processLayer and createNewBom.
     */
    private int verifyCompNameBased;
    private int createNewBom = 0;

    private String programName = "";

    /**
     * Component names already stored in bomItemList, used to reject repeats.
     */
    private Set<String> designatorSet = new HashSet<String>();
    private List<MdataBomItem> bomItemList = new ArrayList<MdataBomItem>();

    public UploadSmtPreBomCheckUnit() {

    }

    public String getStationNr() {

        return stationNr;
    }

    public void setStationNr(String stationNr) {

        this.stationNr = stationNr;
    }

    public String getStationNrPm() {

        return stationNrPm;
    }

    public void setStationNrPm(String stationNrPm) {

        this.stationNrPm = stationNrPm;
    }

    public int getProcessLayer() {

        return this.processLayer;
    }

    public void setProcessLayer(int processLayer) {

        this.processLayer = processLayer;
    }

    public String getWorkorder() {

        return this.workorder;
    }

    public void setWorkorder(String workorder) {

        this.workorder = workorder;
    }

    public String getProductNo() {

        return this.productNo;
    }

    public void setProductNo(String productNo) {

        this.productNo = productNo;
    }

    public String getBareBoardNo() {

        return this.bareBoardNo;
    }

    public void setBareBoardNo(String bareBoardNo) {

        this.bareBoardNo = bareBoardNo;
    }

    public String getBomIndex() {

        return this.bomIndex;
    }

    public void setBomIndex(String bomIndex) {

        this.bomIndex = bomIndex;
    }

    public String getBomInfo() {

        return this.bomInfo;
    }

    public void setBomInfo(String bomInfo) {

        this.bomInfo = bomInfo;
    }

    /**
     * @return bom valid from date as an integer
     */
    public int getBomValidFrom() {

        return this.bomValidFrom;
    }

    public void setBomValidFrom(int bomValidFrom) {

        this.bomValidFrom = bomValidFrom;
    }

    /**
     * A long argument selects this overload. It converts the value with
     * DateConvert.convertLongDateToInt and stores the result through the int setter. An int
     * argument goes straight to the int setter unchanged.
     */
    public void setBomValidFrom(long bomValidFrom) {

        setBomValidFrom(DateConvert.convertLongDateToInt(bomValidFrom));
    }

    public String getBomVersionERP() {

        return this.bomVersionERP;
    }

    public void setBomVersionERP(String bomVersionERP) {

        this.bomVersionERP = bomVersionERP;
    }

    public int getVerifyCompNameBased() {

        return this.verifyCompNameBased;
    }

    public void setVerifyCompNameBased(int verifyCompNameBased) {

        this.verifyCompNameBased = verifyCompNameBased;
    }

    public int getCreateNewBom() {

        return this.createNewBom;
    }

    public void setCreateNewBom(int createNewBom) {

        this.createNewBom = createNewBom;
    }

    /**
     * Returns a new array in insertion order; changes to it do not affect this unit.
     */
    public MdataBomItem[] getBomItemArray() {

        return bomItemList.toArray(new MdataBomItem[bomItemList.size()]);
    }

    /**
     * The first item with a given compName wins and later ones are ignored silently. For example,
     * adding R1, R2 and then R1 again stores two items. A null compName is accepted once, like any
     * other value.
     */
    public void addBomItem(MdataBomItem bomItem) {

        if (designatorSet.contains(bomItem.compName)) {
            return;
        }

        bomItemList.add(bomItem);
        designatorSet.add(bomItem.compName);
    }

    public String getProgramName() {

        return this.programName;
    }

    public void setProgramName(String programName) {

        this.programName = programName;
    }

    @Override
    public String toString() {

        // Prints one block of six fields per stored BOM item after the header.
        StringBuffer ret = new StringBuffer();
        ret.append("SmtPreBomCheckUnit");
        ret.append("\nStationNr: ").append(getStationNr());
        ret.append("\nProductNo: ").append(getProductNo());
        ret.append("\nProcessLayer: ").append(getProcessLayer());
        ret.append("\nProgramName: ").append(getProgramName());
        ret.append("\nVerifyCompNameBased: ").append(getVerifyCompNameBased());
        ret.append("\nCreateNewBom: ").append(getCreateNewBom());

        for (MdataBomItem data : getBomItemArray()) {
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
