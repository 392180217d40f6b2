/*
 * Bundles a performance analysis response. It holds a PagingList of per-operation
 * PerformanceAnalysisData rows together with one PerformanceAnalysisSummary, one
 * ProductionWithoutOrder and one ParallelOrderProcessing. It has no getters or setters, so its
 * content is fixed by whichever constructor builds it.
 */
package com.peldato.mes.clientapi.domain.pm.dto.machinecockpit;

import com.peldato.util.collection.PagingList;

import io.swagger.annotations.ApiModelProperty;

import java.util.StringJoiner;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PerformanceAnalysisResult {

  @ApiModelProperty(value = "Operations performance analysis.")
  private PagingList<PerformanceAnalysisData> performanceAnalysisData;

  @ApiModelProperty(value = "Performance analysis summary.")
  private PerformanceAnalysisSummary performanceAnalysisSummary;

  @ApiModelProperty(value = "Production without order.")
  private ProductionWithoutOrder productionWithoutOrder;

  @ApiModelProperty(value = "Parallel order processing.")
  private ParallelOrderProcessing parallelOrderProcessing;

  /**
   * Creates an empty list and default parts whose numeric fields start at 0.0. As a result,
   * toString shows zeros rather than null parts.
   */
  public PerformanceAnalysisResult() {
    this.performanceAnalysisData = new PagingList<>();
    this.performanceAnalysisSummary = new PerformanceAnalysisSummary();
    this.productionWithoutOrder = new ProductionWithoutOrder();
    this.parallelOrderProcessing = new ParallelOrderProcessing();
  }

  /**
   * Stores the four given references as they are, without null checks or copies. A null argument
   * leaves that part null, and later changes to a passed object show through here.
   */
  public PerformanceAnalysisResult(PagingList<PerformanceAnalysisData> performanceAnalysisData, PerformanceAnalysisSummary performanceAnalysisSummary, ProductionWithoutOrder productionWithoutOrder, ParallelOrderProcessing parallelOrderProcessing) {
    this.performanceAnalysisData = performanceAnalysisData;
    this.performanceAnalysisSummary = performanceAnalysisSummary;
    this.productionWithoutOrder = productionWithoutOrder;
    this.parallelOrderProcessing = parallelOrderProcessing;
  }

  @Override
  public String toString() {
    return new StringJoiner(", ", PerformanceAnalysisResult.class.getSimpleName() + "[", "]")
        .add("performanceAnalysisData=" + performanceAnalysisData)
        .add("performanceAnalysisSummary=" + performanceAnalysisSummary)
        .add("productionWithoutOrder=" + productionWithoutOrder)
        .add("parallelOrderProcessing=" + parallelOrderProcessing)
        .toString();
  }
}
