/*
 * Holds the query criteria for listing work orders: a creation date range, lists of material type,
 * material group and material ids, order numbers and order states, with paging inherited from
 * PagingFilter. JAX-RS fills each field from the query parameter named in its annotation, and an
 * empty list means no values were sent. Setters return the filter for chaining, except
 * setOrderStates, which returns void. toString prints every criterion, then the inherited
 * pageStart and pageSize.
 */
package com.peldato.mes.clientapi.domain.pm.filter;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The type parameter's bound names PmWorkOrderFilter without type arguments, which would otherwise
 * raise rawtypes warnings.
 */
@SuppressWarnings("rawtypes")
@XmlRootElement
public class PmWorkOrderFilter<T extends PmWorkOrderFilter> extends PagingFilter<T> implements Serializable {

  /**
   * Inclusive lower bound on order creation. When the parameter is missing, the literal FIRST is
   * converted to ClientApiDateTime the same way a sent value would be.
   */
  @QueryParam("dateFrom")
  @ApiParam(
      value = "Order created on or after this date ( >= )",
      type = "com.peldato.restframework.domain.dto.ClientApiDateTime")
  @DefaultValue("FIRST")
  private ClientApiDateTime dateFrom;

  /**
   * Inclusive upper bound. A missing parameter falls back to the literal NOW, converted like a
   * sent value.
   */
  @QueryParam("dateTo")
  @ApiParam(
      value = "Order created on or before this date ( <= )",
      type = "com.peldato.restframework.domain.dto.ClientApiDateTime")
  @DefaultValue("NOW")
  private ClientApiDateTime dateTo;

  /**
   * Repeating the parameter collects its values, for example materialTypeIds=3&materialTypeIds=5
   * gives [3, 5].
   */
  @QueryParam("materialTypeIds")
  @ApiParam("Ids of the material type")
  private List<Long> materialTypeIds;

  @QueryParam("materialGroupIds")
  @ApiParam("Ids of the material group")
  private List<Long> materialGroupIds;

  @QueryParam("materialIds")
  @ApiParam("Ids of the material")
  private List<Long> materialIds;

  @QueryParam("orderNumbers")
  @ApiParam("Order numbers")
  private List<String> orderNumbers;

  /**
   * JAX-RS converts each value to a BdeChargeDO.BEASTATUS constant, and a name with no matching
   * constant makes conversion fail.
   */
  @QueryParam("orderStates")
  @ApiParam("Order states")
  private List<BdeChargeDO.BEASTATUS> orderStates;

  public ClientApiDateTime getDateFrom() {
    return dateFrom;
  }

  /**
   * Returns PmWorkOrderFilter<T> rather than T, so a chain through this setter continues with the
   * base type.
   */
  public PmWorkOrderFilter<T> setDateFrom(ClientApiDateTime dateFrom) {
    this.dateFrom = dateFrom;
    return this;
  }

  public ClientApiDateTime getDateTo() {
    return dateTo;
  }

  public PmWorkOrderFilter<T> setDateTo(ClientApiDateTime dateTo) {
    this.dateTo = dateTo;
    return this;
  }

  public List<Long> getMaterialTypeIds() {
    return materialTypeIds;
  }

  public PmWorkOrderFilter<T> setMaterialTypeIds(List<Long> materialTypeIds) {
    this.materialTypeIds = materialTypeIds;
    return this;
  }

  public List<Long> getMaterialGroupIds() {
    return materialGroupIds;
  }

  public PmWorkOrderFilter<T> setMaterialGroupIds(List<Long> materialGroupIds) {
    this.materialGroupIds = materialGroupIds;
    return this;
  }

  public List<Long> getMaterialIds() {
    return materialIds;
  }

  public PmWorkOrderFilter<T> setMaterialIds(List<Long> materialIds) {
    this.materialIds = materialIds;
    return this;
  }

  public List<String> getOrderNumbers() {
    return orderNumbers;
  }

  public PmWorkOrderFilter<T> setOrderNumbers(List<String> orderNumbers) {
    this.orderNumbers = orderNumbers;
    return this;
  }

  public List<BdeChargeDO.BEASTATUS> getOrderStates() {
    return orderStates;
  }

  /**
   * Returns void, so unlike the other setters it cannot be chained.
   */
  public void setOrderStates(List<BdeChargeDO.BEASTATUS> orderStates) {
    this.orderStates = orderStates;
  }

  @Override
  public String toString() {
    return new StringJoiner(", ", PmWorkOrderFilter.class.getSimpleName() + "[", "]")
        .add("dateFrom=" + dateFrom)
        .add("dateTo=" + dateTo)
        .add("materialTypeIds=" + materialTypeIds)
        .add("materialGroupIds=" + materialGroupIds)
        .add("materialIds=" + materialIds)
        .add("orderNumbers='" + orderNumbers + "'")
        .add("orderStates=" + orderStates)
        .add("pageStart=" + pageStart)
        .add("pageSize=" + pageSize)
        .toString();
  }
}
