/*
 * Carries a component-failure booking for one serial number: identity fields, a state and a
 * duplicate flag, a cycle time, a book date and a list of CompFailData entries. String getters
 * return "" for unset fields, and getFailData hands out a copied array, which is empty when
 * nothing was added. The book date is stored as an int in seconds, and the long setter converts
 * from milliseconds.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.easyworks.api.idl.CompFailData;

import java.util.ArrayList;

public class UploadFailureUnit extends BasicUploadUnit {

  private int processLayer;
  private String station;
  private String article;
  private String articleRev;
  private String serialNumber;
  private String serialNumberPos;
  private String posDescription;
  private int state;
  private int duplicate;
  private ArrayList<CompFailData> compFailDataList;
  private float cycleTime;
  /**
   * Stored as an int; setBookDate(int) keeps the value unchanged, while setBookDate(long) divides
   * by 1000 first.
   */
  private int bookDate;

  public String getStation() {
    return this.station == null ? "" : this.station;
  }

  public int getLayer() {
    return this.processLayer;
  }

  public String getArticle() {
    return this.article == null ? "" : this.article;
  }
  
  public String getArticleRev() {
    return this.articleRev == null ? "" : this.articleRev;
  }

  public String getSerialNumber() {
    return this.serialNumber == null ? "" : this.serialNumber;
  }

  public String getSerialNumberPos() {
    return this.serialNumberPos == null ? "" : this.serialNumberPos;
  }
  
  public String getPosDescription() {
    return this.posDescription == null ? "" : this.posDescription;
  }

  public int getState() {
    return this.state;
  }

  public int getDuplicate() {
    return this.duplicate;
  }

  /**
   * Builds a new array on every call, so changing the returned array leaves the stored list
   * untouched.
   */
  public CompFailData[] getFailData() {
    if (null == this.compFailDataList) {
      return new CompFailData[0];
    }

    CompFailData[] failDataArray = new CompFailData[this.compFailDataList.size()];
    this.compFailDataList.toArray(failDataArray);
    return failDataArray;
  }

  public float getCycletime() {
    return this.cycleTime;
  }
  
  public int getBookDate() {
    return this.bookDate;
  }
  
  /**
   * Creates the list on first use; entries are appended in order, with no check for null or
   * duplicates.
   */
  public void addCompFailData(CompFailData compFailData) {
    if (this.compFailDataList == null) {
      this.compFailDataList = new ArrayList<>();
    }

    this.compFailDataList.add(compFailData);
  }

  public void setCycleTime(float cycleTime) {
    this.cycleTime = cycleTime;
  }

  public void setProcessLayer(int processLayer) {
    this.processLayer = processLayer;
  }

  public void setArticle(String article) {
    this.article = article;
  }

  public void setArticleRev(String articleRev) {
    this.articleRev = articleRev;
  }
  
  public void setBookDate(int bookDate) {
    this.bookDate = bookDate;
  }
  
  /**
   * Integer division drops the milliseconds, e.g. 123456789L becomes 123456.
   */
  public void setBookDate(long bookDate) {
    this.bookDate = (int) (bookDate / 1000);
  }

  public void setDuplicate(int duplicate) {
    this.duplicate = duplicate;
  }

  public void setPosDescription(String posDescription) {
    this.posDescription = posDescription;
  }
  
  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public void setSerialNumberPos(String serialNumberPos) {
    this.serialNumberPos = serialNumberPos;
  }

  public void setState(int state) {
    this.state = state;
  }

  public void setStation(String station) {
    this.station = station;
  }

  @Override
  public String toString() {
    // Uses the getters, so unset strings print as "", and the fail count comes from the length of
    // a freshly copied getFailData array.
    StringBuffer ret = new StringBuffer();

    // @formatter:off
      ret.append("SerialNo: "   ).append(this.getSerialNumber()     ).append(", SerialNoPos: "  ).append(this.getSerialNumberPos())
       .append("\nArticle: "    ).append(this.getArticle()          ).append(", ArticleRev: "   ).append(this.getArticleRev()     )
       .append("\nStation: "    ).append(this.getStation()          ).append(", Layer: "        ).append(this.getLayer()          )
       .append(", State: "      ).append(this.getState()            ).append(", Fail count: "   ).append(this.getFailData().length)
       ;
    // @formatter:on

    return ret.toString();
  }
}
