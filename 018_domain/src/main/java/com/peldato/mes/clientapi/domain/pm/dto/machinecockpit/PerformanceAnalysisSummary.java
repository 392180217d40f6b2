/*
 * Stores the totals of a performance analysis over its operations: output quantity, target
 * execution and production times, performance, yield, FPY and processing time. Every field starts
 * at 0.0, so a summary with nothing set still reports zeros. Setters return this for chaining, and
 * the class only stores values without adding anything up itself.
 */
package com.peldato.mes.clientapi.domain.pm.dto.machinecockpit;

import io.swagger.annotations.ApiModelProperty;

import java.util.StringJoiner;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PerformanceAnalysisSummary {

  @ApiModelProperty(value = "Total output quantity.")
  private Double outputQuantity = 0.0;

  /**
   * Target execution time is kept twice, in ms and in s. Each setter writes only its own field, so
   * 90000.0 ms and 90.0 s agree only if both are set.
   */
  @ApiModelProperty(value = "Total target execution time (ms).")
  private Double targetExecutionTime = 0.0;

  @ApiModelProperty(value = "Total target execution time (s).")
  private Double targetExecutionTimeSec = 0.0;

  @ApiModelProperty(value = "Total production time (ms).")
  private Double productionTime = 0.0;

  /**
   * Per its description, this is a weighting by production time; the weighting is done by whoever
   * calls setPerformance, and this class only stores the result.
   */
  @ApiModelProperty(value = "Sum over the performance of the operations weighted by production time.")
  private Double performance = 0.0;

  @ApiModelProperty(value = "Total yield.")
  private Double yield = 0.0;

  @ApiModelProperty(value = "Total FPY.")
  private Double fpy = 0.0;

  /**
   * A Double here, while PerformanceAnalysisData.processingTime is a Long. Adding row values into
   * this field therefore needs a conversion from long to double.
   */
  @ApiModelProperty(value = "Total processing time (ms).")
  private Double processingTime = 0.0;

  public PerformanceAnalysisSummary() {
  }

  public Double getOutputQuantity() {
    return outputQuantity;
  }

  public PerformanceAnalysisSummary setOutputQuantity(Double outputQuantity) {
    this.outputQuantity = outputQuantity;
    return this;
  }

  public Double getTargetExecutionTime() {
    return targetExecutionTime;
  }

  public PerformanceAnalysisSummary setTargetExecutionTime(Double targetExecutionTime) {
    this.targetExecutionTime = targetExecutionTime;
    return this;
  }

  public Double getTargetExecutionTimeSec() {
    return targetExecutionTimeSec;
  }

  public PerformanceAnalysisSummary setTargetExecutionTimeSec(Double targetExecutionTimeSec) {
    this.targetExecutionTimeSec = targetExecutionTimeSec;
    return this;
  }

  public Double getProductionTime() {
    return productionTime;
  }

  public PerformanceAnalysisSummary setProductionTime(Double productionTime) {
    this.productionTime = productionTime;
    return this;
  }

  public Double getPerformance() {
    return performance;
  }

  public PerformanceAnalysisSummary setPerformance(Double performance) {
    this.performance = performance;
    return this;
  }

  public Double getYield() {
    return yield;
  }

  public PerformanceAnalysisSummary setYield(Double yield) {
    this.yield = yield;
    return this;
  }

  public Double getFpy() {
    return fpy;
  }

  public PerformanceAnalysisSummary setFpy(Double fpy) {
    this.fpy = fpy;
    return this;
  }

  public Double getProcessingTime() {
    return processingTime;
  }

  public PerformanceAnalysisSummary setProcessingTime(Double processingTime) {
    this.processingTime = processingTime;
    return this;
  }

  @Override
  public String toString() {
    // Every field prints as a number because none starts null. Only a value explicitly set to null
    // prints as null.
    return new StringJoiner(", ", PerformanceAnalysisSummary.class.getSimpleName() + "[", "]")
        .add("outputQuantity=" + outputQuantity)
        .add("targetExecutionTime=" + targetExecutionTime)
        .add("targetExecutionTimeSec=" + targetExecutionTimeSec)
        .add("productionTime=" + productionTime)
        .add("performance=" + performance)
        .add("yield=" + yield)
        .add("fpy=" + fpy)
        .add("processingTime=" + processingTime)
        .toString();
  }
}
