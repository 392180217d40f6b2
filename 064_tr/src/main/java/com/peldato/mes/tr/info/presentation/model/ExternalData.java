/*
 * Holds one external data entry as ten independent fields with getters and setters and no logic or
 * validation. Of these, ExtDataTableModel reads only the type, list name, list description and
 * value; the first and last values, object type, level, object detail and object number are not
 * read by the table model.
 */
package com.peldato.mes.tr.info.presentation.model;

public class ExternalData {

  private String edaFirstValue;
  private String edaLastValue;
  private String edaListDescription;
  private String edaListName;
  private int edaObjectType;
  private String edaType;
  private String edaValue;
  private int level;
  private String objectDetail;
  private String objectNumber;

  /**
   * Leaves every String field null and both int fields 0 until the setters fill them.
   */
  public ExternalData() {

  }

  /**
   * Arguments follow the alphabetical order of the field names, with the two ints in fifth and
   * eighth place, so swapping two adjacent String arguments still compiles and silently stores
   * values in the wrong fields.
   */
  public ExternalData(String edaFirstValue, String edaLastValue,
      String edaListDescription, String edaListName, int edaObjectType,
      String edaType, String edaValue, int level, String objectDetail,
      String objectNumber) {

    this.edaFirstValue = edaFirstValue;
    this.edaLastValue = edaLastValue;
    this.edaListDescription = edaListDescription;
    this.edaListName = edaListName;
    this.edaObjectType = edaObjectType;
    this.edaType = edaType;
    this.edaValue = edaValue;
    this.level = level;
    this.objectDetail = objectDetail;
    this.objectNumber = objectNumber;

  }

  public String getEdaFirstValue() {
    return edaFirstValue;
  }

  public void setEdaFirstValue(String edaFirstValue) {
    this.edaFirstValue = edaFirstValue;
  }

  public String getEdaLastValue() {
    return edaLastValue;
  }

  public void setEdaLastValue(String edaLastValue) {
    this.edaLastValue = edaLastValue;
  }

  public String getEdaListDescription() {
    return edaListDescription;
  }

  public void setEdaListDescription(String edaListDescription) {
    this.edaListDescription = edaListDescription;
  }

  public String getEdaListName() {
    return edaListName;
  }

  public void setEdaListName(String edaListName) {
    this.edaListName = edaListName;
  }

  public int getEdaObjectType() {
    return edaObjectType;
  }

  public void setEdaObjectType(int edaObjectType) {
    this.edaObjectType = edaObjectType;
  }

  public String getEdaType() {
    return edaType;
  }

  public void setEdaType(String edaType) {
    this.edaType = edaType;
  }

  public String getEdaValue() {
    return edaValue;
  }

  public void setEdaValue(String edaValue) {
    this.edaValue = edaValue;
  }

  public int getLevel() {
    return level;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public String getObjectDetail() {
    return objectDetail;
  }

  public void setObjectDetail(String objectDetail) {
    this.objectDetail = objectDetail;
  }

  public String getObjectNumber() {
    return objectNumber;
  }

  public void setObjectNumber(String objectNumber) {
    this.objectNumber = objectNumber;
  }

}
