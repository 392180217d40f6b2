/*
 * Holds one operating state of a machine over a time span: a code, a description, a level3Code
 * value, a display colour and the from and to dates. It is filled either by the six-argument
 * constructor or by the empty constructor plus setters. Unlike the other cockpit DTOs, its setters
 * return void, so calls cannot be chained.
 */
package com.peldato.mes.clientapi.domain.pm.dto.machinecockpit;

import com.peldato.mes.core.domain.ColorRGB;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class OperationStateData {
  private String operatingStateCode;
  private String operatingStateDesc;
  private String level3Code;
  private ColorRGB operatingStateColor;
  private Date dateFrom;
  private Date dateTo;

  /**
   * The empty constructor leaves every field null. JAXB needs a no-argument constructor to create
   * the object when reading XML.
   */
  public OperationStateData() {
  }

  /**
   * Stores the arguments in declaration order without checks, so any of them may be null. The Date
   * objects are kept as the same references, so changing a passed Date later also changes this
   * object.
   */
  public OperationStateData(String operatingStateCode, String operatingStateDesc, String level3Code, ColorRGB operatingStateColor, Date dateFrom, Date dateTo) {
    this.operatingStateCode = operatingStateCode;
    this.operatingStateDesc = operatingStateDesc;
    this.level3Code = level3Code;
    this.operatingStateColor = operatingStateColor;
    this.dateFrom = dateFrom;
    this.dateTo = dateTo;
  }

  public String getOperatingStateCode() {
    return operatingStateCode;
  }

  public void setOperatingStateCode(final String operatingStateCode) {
    this.operatingStateCode = operatingStateCode;
  }

  public String getOperatingStateDesc() {
    return operatingStateDesc;
  }

  public void setOperatingStateDesc(final String operatingStateDesc) {
    this.operatingStateDesc = operatingStateDesc;
  }

  public String getLevel3Code() {
    return level3Code;
  }

  public void setLevel3Code(final String level3Code) {
    this.level3Code = level3Code;
  }

  public ColorRGB getOperatingStateColor() {
    return operatingStateColor;
  }

  public void setOperatingStateColor(final ColorRGB operatingStateColor) {
    this.operatingStateColor = operatingStateColor;
  }

  public Date getDateFrom() {
    return dateFrom;
  }

  public void setDateFrom(final Date dateFrom) {
    this.dateFrom = dateFrom;
  }

  public Date getDateTo() {
    return dateTo;
  }

  public void setDateTo(final Date dateTo) {
    this.dateTo = dateTo;
  }

  @Override
  public String toString() {
    // Null fields print as null. The string fields are wrapped in single quotes, while the colour
    // and the dates use their own toString.
    return "OperationStateData{" +
        "operatingStateCode='" + operatingStateCode + '\'' +
        ", operatingStateDesc='" + operatingStateDesc + '\'' +
        ", level3Code='" + level3Code + '\'' +
        ", operatingStateColor=" + operatingStateColor +
        ", dateFrom=" + dateFrom +
        ", dateTo=" + dateTo +
        '}';
  }
}
