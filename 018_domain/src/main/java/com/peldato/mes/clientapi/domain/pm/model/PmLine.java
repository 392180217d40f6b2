/*
 * Plain value holder for a production line: station id, line number, description and a
 * BdeLineDO.CELLLINETYP line type. Each setter returns this, so all values can be set in one
 * chained expression.
 */
package com.peldato.mes.clientapi.domain.pm.model;

import com.peldato.mes.core.domain.entity.BdeLineDO;

import java.util.StringJoiner;

public class PmLine  {

  private Long stationId;
  private String lineNumber;
  private String lineDescription;
  /**
   * Stays null until set, because nothing here derives it from the other fields.
   */
  private BdeLineDO.CELLLINETYP cellLineType;

  public BdeLineDO.CELLLINETYP getCellLineType() {
    return cellLineType;
  }

  public PmLine setCellLineType(BdeLineDO.CELLLINETYP cellLineType) {
    this.cellLineType = cellLineType;
    return this;
  }

  public Long getStationId() {
    return stationId;
  }

  public PmLine setStationId(Long stationId) {
    this.stationId = stationId;
    return this;
  }

  public String getLineNumber() {
    return lineNumber;
  }

  public PmLine setLineNumber(String lineNumber) {
    this.lineNumber = lineNumber;
    return this;
  }

  public String getLineDescription() {
    return lineDescription;
  }

  public PmLine setLineDescription(String lineDescription) {
    this.lineDescription = lineDescription;
    return this;
  }

  @Override
  public String toString() {
    // Quotes the string fields and the line type but prints stationId bare, since it is a number
    // or null.
    return new StringJoiner(", ", PmLine.class.getSimpleName() + "[", "]")
        .add("stationId=" + stationId)
        .add("lineNumber='" + lineNumber + "'")
        .add("lineDescription='" + lineDescription + "'")
        .add("cellLineType='" + cellLineType + "'")
        .toString();
  }
}
