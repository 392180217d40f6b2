/*
 * Holds the data of one pre-BOM check as a mutable object, with plain fields for station, work
 * order, product and BOM header values and a growing list of BOM items. Callers fill it through
 * the setters and addBomItem, then read the items back as an array. toString prints some of the
 * header fields and then every item's fields, one per line.
 */
package com.peldato.mes.datainterface.data.fuji;

import com.peldato.easyworks.api.idl.MdataBomItem;

import java.util.ArrayList;
import java.util.List;

public class FujiPreBomCheckUnit extends FujiUploadUnit
{
  private String stationNr;
  private String stationNrPm;
  private int processLayer;
  /**
   * Work order, bare board, BOM index, BOM info, valid-from and ERP version start as -1, as a
   * string or an int, so their getters return -1 until the matching setter runs.
   */
  private String workorder = "-1";
  private String productNo;
  private String bareBoardNo = "-1";
  private String bomIndex = "-1";
  private String bomInfo = "-1";
  private int bomValidFrom = -1;
  private String bomVersionERP = "-1";
  private int verifyCompNameBased;
  private int createNewBom = 0;
  private String programName = "";
  /**
   * Items keep the order of the addBomItem calls, and duplicates are kept.
   */
  private List<MdataBomItem> bomItemList = new ArrayList<MdataBomItem>();
  /**
   * The flag and its info text are only set together by one setter, and the info text stays null
   * until that setter runs.
   */
  private boolean sourcePositionsDifferent = false;
  private String sourcePositionsDifferentInfo;

  public String getStationNr()
  {
    return stationNr;
  }

  public void setStationNr(String stationNr)
  {
    this.stationNr = stationNr;
  }

  public String getStationNrPm()
  {
    return stationNrPm;
  }

  public void setStationNrPm(String stationNrPm)
  {
    this.stationNrPm = stationNrPm;
  }

  public int getProcessLayer()
  {
    return processLayer;
  }

  public void setProcessLayer(int processLayer)
  {
    this.processLayer = processLayer;
  }

  public String getWorkorder()
  {
    return workorder;
  }

  public void setWorkorder(String workorder)
  {
    this.workorder = workorder;
  }

  public String getProductNo()
  {
    return productNo;
  }

  public void setProductNo(String productNo)
  {
    this.productNo = productNo;
  }

  public String getBareBoardNo()
  {
    return bareBoardNo;
  }

  public void setBareBoardNo(String bareBoardNo)
  {
    this.bareBoardNo = bareBoardNo;
  }

  public String getBomIndex()
  {
    return bomIndex;
  }

  public void setBomIndex(String bomIndex)
  {
    this.bomIndex = bomIndex;
  }

  public String getBomInfo()
  {
    return bomInfo;
  }

  public void setBomInfo(String bomInfo)
  {
    this.bomInfo = bomInfo;
  }

  public int getBomValidFrom()
  {
    return bomValidFrom;
  }

  public void setBomValidFrom(int bomValidFrom)
  {
    this.bomValidFrom = bomValidFrom;
  }

  public String getBomVersionERP()
  {
    return bomVersionERP;
  }

  public void setBomVersionERP(String bomVersionERP)
  {
    this.bomVersionERP = bomVersionERP;
  }

  public int getVerifyCompNameBased()
  {
    return verifyCompNameBased;
  }

  public void setVerifyCompNameBased(int verifyCompNameBased)
  {
    this.verifyCompNameBased = verifyCompNameBased;
  }

  public int getCreateNewBom()
  {
    return createNewBom;
  }

  public void setCreateNewBom(int createNewBom)
  {
    this.createNewBom = createNewBom;
  }

  public MdataBomItem[] getBomItemArray()
  {
    // Builds a new array sized to the current list, so changing the returned array does not change
    // the stored list, although the item objects themselves are shared.
    return bomItemList.toArray(new MdataBomItem[bomItemList.size()]);
  }

  public void addBomItem(MdataBomItem bomItem)
  {
    bomItemList.add(bomItem);
  }

  public String getProgramName()
  {
    return programName;
  }

  public void setProgramName(String programName)
  {
    this.programName = programName;
  }

  public boolean isSourcePositionsDifferent()
  {
    return sourcePositionsDifferent;
  }

  /**
   * Both values are overwritten in one call, so clearing the flag with false also replaces the
   * info text with whatever is passed, for example null.
   */
  public void setSourcePositionsDifferent(boolean sourcePositionsDifferent, String sourcePositionsDifferentInfo)
  {
    this.sourcePositionsDifferent = sourcePositionsDifferent;
    this.sourcePositionsDifferentInfo = sourcePositionsDifferentInfo;
  }

  /**
   * Returns the info text from the last setSourcePositionsDifferent call, or null if that setter
   * was never called.
   */
  public String isSourcePositionsDifferentInfo()
  {
    return sourcePositionsDifferentInfo;
  }
  
  @Override
  public String toString()
  {
    StringBuilder ret = new StringBuilder();
    // Only the station numbers, product number, process layer, program name and the two int flags
    // are printed; work order and the BOM header fields are left out.
    ret.append("FujiPreBomCheckUnit")
    .append("\nStationNr: ").append(getStationNr())
    .append("\nStationNrPm: ").append(getStationNrPm())
    .append("\nProductNo: ").append(getProductNo())
    .append("\nProcessLayer: ").append(getProcessLayer())
    .append("\nProgramName: ").append(getProgramName())
    .append("\nVerifyCompNameBased: ").append(getVerifyCompNameBased())
    .append("\nCreateNewBom: ").append(getCreateNewBom());
    // Each item adds six lines, so two items append twelve lines after the header block.
    for (MdataBomItem data : getBomItemArray())
    {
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
