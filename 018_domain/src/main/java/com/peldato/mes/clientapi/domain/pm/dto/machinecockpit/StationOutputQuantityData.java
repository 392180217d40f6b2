/*
 * Quantity figures for one operation of a work order at a station: output, total yield, FPY,
 * rework and scrap, plus the operation number and work order id. The five quantities start at 0.0
 * while the two identifiers start null. All setters return this, so a row can be built in one
 * chained expression.
 */
package com.peldato.mes.clientapi.domain.pm.dto.machinecockpit;

import java.util.StringJoiner;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class StationOutputQuantityData {
  private Double outputQuantity = 0.0;
  private Double totalYield = 0.0;
  private Double fpy = 0.0;
  private Double rework = 0.0;
  private Double scrap = 0.0;
  /**
   * Boxed types keep an unassigned identifier null, so a row whose identifiers were never set is
   * distinguishable from operation 0 or order id 0.
   */
  private Integer operationNumber;
  private Long workOrderId;

  public Double getOutputQuantity() {
    return outputQuantity;
  }

  public StationOutputQuantityData setOutputQuantity(final Double outputQuantity) {
    this.outputQuantity = outputQuantity;
    return this;
  }

  public Double getTotalYield() {
    return totalYield;
  }

  public StationOutputQuantityData setTotalYield(final Double totalYield) {
    this.totalYield = totalYield;
    return this;
  }

  public Double getFpy() {
    return fpy;
  }

  public StationOutputQuantityData setFpy(final Double fpy) {
    this.fpy = fpy;
    return this;
  }

  public Double getRework() {
    return rework;
  }

  public StationOutputQuantityData setRework(final Double rework) {
    this.rework = rework;
    return this;
  }

  public Double getScrap() {
    return scrap;
  }

  public StationOutputQuantityData setScrap(final Double scrap) {
    this.scrap = scrap;
    return this;
  }

  public Integer getOperationNumber() {
    return operationNumber;
  }

  public StationOutputQuantityData setOperationNumber(final Integer operationNumber) {
    this.operationNumber = operationNumber;
    return this;
  }

  public Long getWorkOrderId() {
    return workOrderId;
  }

  public StationOutputQuantityData setWorkOrderId(Long workOrderId) {
    this.workOrderId = workOrderId;
    return this;
  }

  @Override
  public String toString() {
    // On a fresh object this prints 0.0 for each quantity and null for both identifiers.
    return new StringJoiner(", ", StationOutputQuantityData.class.getSimpleName() + "[", "]")
        .add("outputQuantity=" + outputQuantity)
        .add("totalYield=" + totalYield)
        .add("fpy=" + fpy)
        .add("rework=" + rework)
        .add("scrap=" + scrap)
        .add("operationNumber=" + operationNumber)
        .add("workOrderId=" + workOrderId)
        .toString();
  }
}
