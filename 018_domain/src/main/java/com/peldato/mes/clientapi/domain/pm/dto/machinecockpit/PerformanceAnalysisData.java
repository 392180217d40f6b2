/*
 * Describes one work order operation in a performance analysis: order and material identity,
 * target and actual times per unit, quantities and yields, dates, and a performance value. The
 * dates cover both the whole operation and its part inside a selected period. Every field starts
 * null and is filled through setters that return this, so a row can be built in one chained
 * expression. No value is computed here; each getter returns exactly what was last set.
 */
package com.peldato.mes.clientapi.domain.pm.dto.machinecockpit;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.StringJoiner;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PerformanceAnalysisData {

  /**
   * orderNumber and orderDescription are display text, while orderId holds the numeric key of the
   * same work order.
   */
  @ApiModelProperty(value = "Workorder number.")
  private String orderNumber;

  @ApiModelProperty(value = "Workorder description.")
  private String orderDescription;

  @ApiModelProperty(value = "Workorder id.")
  private Long orderId;

  /**
   * Integer rather than int, so an unset operation number stays null instead of becoming 0.
   */
  @ApiModelProperty(value = "Number of operation.")
  private Integer operationNumber;

  @ApiModelProperty(value = "Material number.")
  private String materialNumber;

  @ApiModelProperty(value = "Material description.")
  private String materialDescription;

  /**
   * The same target time per unit is kept in two units, seconds here and milliseconds in
   * targetTimePerUnit below. They are set independently, so 2.5 s here matches 2500.0 in
   * targetTimePerUnit only if the caller sets both.
   */
  @ApiModelProperty(value = "Target time per unit in seconds.")
  private Double targetTimePerUnitInSec;

  @ApiModelProperty(value = "Target time per unit (ms).")
  private Double targetTimePerUnit;

  /**
   * Quantities and ratios are Double and no range is checked, so the scale of values such as fpy
   * is whatever the caller stores.
   */
  @ApiModelProperty(value = "Total output quantity.")
  private Double outputQuantity;

  @ApiModelProperty(value = "Total yield.")
  private Double totalYield;

  @ApiModelProperty(value = "Total first pass yield.")
  private Double fpy;

  /**
   * Uses the same unit as targetTimePerUnit (ms), so the two values can be compared directly
   * without conversion.
   */
  @ApiModelProperty(value = "Time per unit (ms).")
  private Double timePerUnit;

  /**
   * startDate and endDate cover the operation only within the selected period, while
   * operationStartDate and operationEndDate below cover it in full. An operation that began before
   * the period therefore has an operationStartDate earlier than its startDate.
   */
  @ApiModelProperty(value = "Start date of the operation during selected time period.")
  private Date startDate;

  @ApiModelProperty(value = "End date of the operation during selected time period.")
  private Date endDate;

  /**
   * A Long, unlike the Double times around it. Its description ties it to startDate and endDate,
   * but nothing here computes it from them, so the caller must set all three consistently.
   */
  @ApiModelProperty(value = "The entire time between start date and end date.")
  private Long processingTime;

  @ApiModelProperty(value = "Start date of the operation.")
  private Date operationStartDate;

  @ApiModelProperty(value = "End date of the operation.")
  private Date operationEndDate;

  /**
   * targetExecutionTime and productionTime are both in ms. The performance field below is stored
   * as given and is not derived from them here.
   */
  @ApiModelProperty(value = "Target execution time (ms).")
  private Double targetExecutionTime;

  @ApiModelProperty(value = "Production time (ms).")
  private Double productionTime;

  @ApiModelProperty(value = "Operation performance.")
  private Double performance;

  /**
   * The no-argument constructor is kept for JAXB; all fields stay null until a setter is called.
   */
  public PerformanceAnalysisData() {
  }

  public String getOrderNumber() {
    return orderNumber;
  }

  public PerformanceAnalysisData setOrderNumber(String orderNumber) {
    this.orderNumber = orderNumber;
    return this;
  }

  public String getOrderDescription() {
    return orderDescription;
  }

  public PerformanceAnalysisData setOrderDescription(String orderDescription) {
    this.orderDescription = orderDescription;
    return this;
  }

  public Long getOrderId() {
    return orderId;
  }

  public PerformanceAnalysisData setOrderId(Long orderId) {
    this.orderId = orderId;
    return this;
  }

  public Integer getOperationNumber() {
    return operationNumber;
  }

  public PerformanceAnalysisData setOperationNumber(Integer operationNumber) {
    this.operationNumber = operationNumber;
    return this;
  }

  public String getMaterialNumber() {
    return materialNumber;
  }

  public PerformanceAnalysisData setMaterialNumber(String materialNumber) {
    this.materialNumber = materialNumber;
    return this;
  }

  public String getMaterialDescription() {
    return materialDescription;
  }

  public PerformanceAnalysisData setMaterialDescription(String materialDescription) {
    this.materialDescription = materialDescription;
    return this;
  }

  public Double getTargetTimePerUnitInSec() {
    return targetTimePerUnitInSec;
  }

  public PerformanceAnalysisData setTargetTimePerUnitInSec(Double targetTimePerUnitInSec) {
    this.targetTimePerUnitInSec = targetTimePerUnitInSec;
    return this;
  }

  public Double getTargetTimePerUnit() {
    return targetTimePerUnit;
  }

  public PerformanceAnalysisData setTargetTimePerUnit(Double targetTimePerUnit) {
    this.targetTimePerUnit = targetTimePerUnit;
    return this;
  }

  public Double getOutputQuantity() {
    return outputQuantity;
  }

  public PerformanceAnalysisData setOutputQuantity(Double outputQuantity) {
    this.outputQuantity = outputQuantity;
    return this;
  }

  public Double getTotalYield() {
    return totalYield;
  }

  public PerformanceAnalysisData setTotalYield(Double totalYield) {
    this.totalYield = totalYield;
    return this;
  }

  public Double getFpy() {
    return fpy;
  }

  public PerformanceAnalysisData setFpy(Double fpy) {
    this.fpy = fpy;
    return this;
  }

  public Double getTimePerUnit() {
    return timePerUnit;
  }

  public PerformanceAnalysisData setTimePerUnit(Double timePerUnit) {
    this.timePerUnit = timePerUnit;
    return this;
  }

  public Date getStartDate() {
    return startDate;
  }

  public PerformanceAnalysisData setStartDate(Date startDate) {
    this.startDate = startDate;
    return this;
  }

  public Date getEndDate() {
    return endDate;
  }

  public PerformanceAnalysisData setEndDate(Date endDate) {
    this.endDate = endDate;
    return this;
  }

  public Long getProcessingTime() {
    return processingTime;
  }

  public PerformanceAnalysisData setProcessingTime(Long processingTime) {
    this.processingTime = processingTime;
    return this;
  }

  public Date getOperationStartDate() {
    return operationStartDate;
  }

  public PerformanceAnalysisData setOperationStartDate(Date operationStartDate) {
    this.operationStartDate = operationStartDate;
    return this;
  }

  public Date getOperationEndDate() {
    return operationEndDate;
  }

  public PerformanceAnalysisData setOperationEndDate(Date operationEndDate) {
    this.operationEndDate = operationEndDate;
    return this;
  }

  public Double getTargetExecutionTime() {
    return targetExecutionTime;
  }

  public PerformanceAnalysisData setTargetExecutionTime(Double targetExecutionTime) {
    this.targetExecutionTime = targetExecutionTime;
    return this;
  }

  public Double getProductionTime() {
    return productionTime;
  }

  public PerformanceAnalysisData setProductionTime(Double productionTime) {
    this.productionTime = productionTime;
    return this;
  }

  public Double getPerformance() {
    return performance;
  }

  public PerformanceAnalysisData setPerformance(Double performance) {
    this.performance = performance;
    return this;
  }

  @Override
  public String toString() {
    // Strings are quoted, numbers and Dates are appended through their toString, and null fields
    // print as null, so a half-filled row can still be printed.
    return new StringJoiner(", ", PerformanceAnalysisData.class.getSimpleName() + "[", "]")
        .add("orderNumber='" + orderNumber + "'")
        .add("orderDescription='" + orderDescription + "'")
        .add("orderId=" + orderId)
        .add("operationNumber=" + operationNumber)
        .add("materialNumber='" + materialNumber + "'")
        .add("materialDescription='" + materialDescription + "'")
        .add("targetTimePerUnitInSec=" + targetTimePerUnitInSec)
        .add("targetTimePerUnit=" + targetTimePerUnit)
        .add("outputQuantity=" + outputQuantity)
        .add("totalYield=" + totalYield)
        .add("fpy=" + fpy)
        .add("timePerUnit=" + timePerUnit)
        .add("startDate=" + startDate)
        .add("endDate=" + endDate)
        .add("processingTime=" + processingTime)
        .add("operationStartDate=" + operationStartDate)
        .add("operationEndDate=" + operationEndDate)
        .add("targetExecutionTime=" + targetExecutionTime)
        .add("productionTime=" + productionTime)
        .add("performance=" + performance)
        .toString();
  }
}
