/*
 * Holds one failure-slip booking for a serial number at a station, with its failure slips grouped
 * by panel number. addFailureslip builds the map and the per-panel lists on demand, and
 * getPanelNumbers and getFailureslip read them back, giving empty results before anything was
 * added. The start date and book date together give a cycle time in seconds. Compatibility mode is
 * on from construction until it is changed, and the test retry value reads as "0" while unset.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.easyworks.api.idl.Failureslip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UploadFailureSlipUnit extends BasicUploadUnit {

  private String station;
  private int processLayer;
  private String article;
  private String serialNumber;
  private String serialNumberPos;
  private String posDescr;
  private int serialNumberState;
  private long bookdate;
  private int checkActiveWorkorder;
  /**
   * Panel number to its slips, in the order they were added; stays null until the first
   * addFailureslip call.
   */
  private Map<Integer, List<Failureslip>> failureslipMap;

  private long startDate;
  private String operator;
  private String password;

  private boolean compatibilityMode;
  private String nrsValue;
  private boolean useTestRetryAsMeasureStep;
  
  public String getStation() {
    return this.station;
  }

  public int getLayer() {
    return this.processLayer;
  }

  public String getSerialNumber() {
    return this.serialNumber;
  }

  public String getSerialNumberPos() {
    return this.serialNumberPos;
  }

  public String getPositionDescription() {
    return this.posDescr;
  }

  public String getArticle() {
    return this.article;
  }

  public int getSerialNumberState() {
    return serialNumberState;
  }

  public long getBookdate() {
    return bookdate;
  }

  /**
   * When the map exists, the key set returned is a view backed by it, so removing from it also
   * removes panels; without a map, a new empty set is returned.
   */
  public Set<Integer> getPanelNumbers() {
    if (null == this.failureslipMap) {
      return new HashSet<>();
    }
    return this.failureslipMap.keySet();
  }

  /**
   * Copies the panel's list into a fresh array, so callers cannot change the stored list; an
   * unknown panel, e.g. 3 when only 1 and 2 were added, gives an empty array.
   */
  public Failureslip[] getFailureslip(int panelNumber) {
    if (null == this.failureslipMap) {
      return new Failureslip[0];
    }
    if (!this.failureslipMap.containsKey(panelNumber)) {
      return new Failureslip[0];
    }

    List<Failureslip> failureslipList = this.failureslipMap.get(panelNumber);
    Failureslip[] retValue = new Failureslip[failureslipList.size()];
    failureslipList.toArray(retValue);
    return retValue;
  }

  public int getCheckActiveWorkorder() {
    return checkActiveWorkorder;
  }

  /**
   * Slips for an existing panel are appended to its list; nothing checks for duplicate or null
   * slips.
   */
  public void addFailureslip(Failureslip failureslip, int panelNumber) {
    if (this.failureslipMap == null) {
      this.failureslipMap = new HashMap<>();
    }

    List<Failureslip> failureslipList = null;
    if (!this.failureslipMap.containsKey(panelNumber)) {
      failureslipList = new ArrayList<>();
      this.failureslipMap.put(panelNumber, failureslipList);
    } else {
      failureslipList = this.failureslipMap.get(panelNumber);
    }

    failureslipList.add(failureslip);
  }

  public String getPosDescr() {
    return posDescr;
  }

  public void setPosDescr(String posDescr) {
    this.posDescr = posDescr;
  }

  public int getProcessLayer() {
    return processLayer;
  }

  public void setProcessLayer(int processLayer) {
    this.processLayer = processLayer;
  }

  public void setArticle(String article) {
    this.article = article;
  }

  public void setBookdate(long bookdate) {
    this.bookdate = bookdate;
  }

  public void setCheckActiveWorkorder(int checkActiveWorkorder) {
    this.checkActiveWorkorder = checkActiveWorkorder;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public void setSerialNumberPos(String serialNumberPos) {
    this.serialNumberPos = serialNumberPos;
  }

  public void setSerialNumberState(int serialNumberState) {
    this.serialNumberState = serialNumberState;
  }

  public void setStation(String station) {
    this.station = station;
  }

  public void setStartdate(long time) {
    this.startDate = time;
  }

  public void setOperator(String operator) {
    this.operator = operator;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  /**
   * Both dates are treated as milliseconds, and integer division truncates to whole seconds: start
   * 1000000 and book 1045500 give 45500 / 1000 = 45. If either date is still 0, the result is 0.
   */
  public int getCycleTime() {
    if (this.startDate == 0 || this.bookdate == 0) {
      return 0;
    }

    return (int) ((this.bookdate - this.startDate) / 1000L);
  }

  public String getOperator() {
    return this.operator;
  }

  public String getPassword() {
    return this.password;
  }

  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();

    sb.append("uploadFailureSlipUnit:");
    sb.append("\nstation: ").append(this.station);
    sb.append("\nprocessLayer: ").append(this.processLayer);
    sb.append("\narticle: ").append(this.article);
    sb.append("\nserialNumber: ").append(this.serialNumber);
    sb.append("\nserialNumberPos: ").append(this.serialNumberPos);
    sb.append("\nposDescr: ").append(this.posDescr);
    sb.append("\nserialNumberState: ").append(this.serialNumberState);
    sb.append("\nbookdate: ").append(this.bookdate);
    sb.append("\ncheckActiveWorkorder: ").append(this.checkActiveWorkorder);

    return sb.toString();
  }

  public UploadFailureSlipUnit() {
    super();
    // Compatibility mode defaults to true.
    this.compatibilityMode = true;
  }

  public void setCompatibilityMode(boolean b) {
    this.compatibilityMode = b;
  }

  public boolean isCompatibilityMode() {
    return this.compatibilityMode;
  }

  public void setTestRetryValue(String sNrs) {
    this.nrsValue = sNrs;
  }
  
  public void setUseTestRetryAsMeasureStep(boolean useTestRetryAsMeasureStep) {
    this.useTestRetryAsMeasureStep = useTestRetryAsMeasureStep;
  }

  public String getTestRetryValue() {
    // Reads as "0" while no retry value has been set.
    return (this.nrsValue == null) ? "0" : this.nrsValue;
  }
  
  public boolean isUseTestRetryAsMeasureStep() {
    return this.useTestRetryAsMeasureStep;
  }
}
