/*
 * Carries one parallel order processing time in two fields, one in milliseconds and one in
 * seconds, with chainable setters. Both start at 0.0, so a fresh object reports zero rather than
 * null.
 */
package com.peldato.mes.clientapi.domain.pm.dto.machinecockpit;

import io.swagger.annotations.ApiModelProperty;

import java.util.StringJoiner;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ParallelOrderProcessing {

  @ApiModelProperty(value = "Parallel order processing time (ms).")
  private Double parallelOrderProcessingTime = 0.0;

  @ApiModelProperty(value = "Parallel order processing time (s).")
  private Double parallelOrderProcessingTimeSec = 0.0;

  public ParallelOrderProcessing() {
  }

  /**
   * Each setter writes only its own field and returns this, and nothing keeps the two units in
   * step. After storing 1500.0 ms here, the seconds field keeps its prior value until
   * setParallelOrderProcessingTimeSec(1.5) is called.
   */
  public ParallelOrderProcessing setParallelOrderProcessingTime(Double parallelOrderProcessingTime) {
    this.parallelOrderProcessingTime = parallelOrderProcessingTime;
    return this;
  }

  public ParallelOrderProcessing setParallelOrderProcessingTimeSec(Double parallelOrderProcessingTimeSec) {
    this.parallelOrderProcessingTimeSec = parallelOrderProcessingTimeSec;
    return this;
  }

  public Double getParallelOrderProcessingTime() {
    return parallelOrderProcessingTime;
  }

  @Override
  public String toString() {
    return new StringJoiner(", ", ParallelOrderProcessing.class.getSimpleName() + "[", "]")
        .add("parallelOrderProcessingTime=" + parallelOrderProcessingTime)
        .add("parallelOrderProcessingTimeSec=" + parallelOrderProcessingTimeSec)
        .toString();
  }
}
