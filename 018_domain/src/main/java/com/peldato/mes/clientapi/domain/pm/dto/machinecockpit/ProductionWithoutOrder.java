/*
 * Holds the production-without-order time once in ms and once in s, with getters and chainable
 * setters. Both fields start at 0.0, so an unset value reads as zero.
 */
package com.peldato.mes.clientapi.domain.pm.dto.machinecockpit;

import io.swagger.annotations.ApiModelProperty;

import java.util.StringJoiner;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ProductionWithoutOrder {

  @ApiModelProperty(value = "Production without order time (ms).")
  private Double productionWithoutOrderTime = 0.0;

  @ApiModelProperty(value = "Production without order time (s).")
  private Double productionWithoutOrderTimeSec = 0.0;

  public ProductionWithoutOrder() {
  }

  public Double getProductionWithoutOrderTime() {
    return productionWithoutOrderTime;
  }

  /**
   * Writes only the ms field; the seconds field is not derived from it. Setting 4000.0 here leaves
   * the seconds at 0.0 until setProductionWithoutOrderTimeSec(4.0) is called.
   */
  public ProductionWithoutOrder setProductionWithoutOrderTime(Double productionWithoutOrderTime) {
    this.productionWithoutOrderTime = productionWithoutOrderTime;
    return this;
  }

  public Double getProductionWithoutOrderTimeSec() {
    return productionWithoutOrderTimeSec;
  }

  public ProductionWithoutOrder setProductionWithoutOrderTimeSec(Double productionWithoutOrderTimeSec) {
    this.productionWithoutOrderTimeSec = productionWithoutOrderTimeSec;
    return this;
  }

  @Override
  public String toString() {
    return new StringJoiner(", ", ProductionWithoutOrder.class.getSimpleName() + "[", "]")
        .add("productionWithoutOrderTime=" + productionWithoutOrderTime)
        .add("productionWithoutOrderTimeSec=" + productionWithoutOrderTimeSec)
        .toString();
  }
}
