/*
 * Shares the date range, slice flag and material criteria that each quality filter subclass needs.
 * T names the concrete subclass, and each setter casts this to T, so a chain such as
 * setStartDate(a).setEndDate(b) keeps the subclass type and can reach its own setters. The fields
 * carry Swagger model documentation only, with no query parameter binding. Subclasses can extend
 * the printed form by passing their fields to toString(String).
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

import javax.ws.rs.DefaultValue;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Base class for filters for all quality data. Contains properties relevant for all quality data: materialNumber, start-, endDate
 * 
 */
@XmlRootElement
public abstract class QmConsolidationBaseFilter<T> implements Serializable {

  private static final long serialVersionUID = -376116113384075851L;

  /**
   * startDate is inclusive and endDate is exclusive, so consecutive ranges can share a boundary
   * without counting a booking twice.
   */
  @ApiModelProperty(value = "bookings on or after this date ( >= )", dataType = "com.peldato.restframework.domain.dto.ClientApiDateTime")
  @DefaultValue("NOW")
  protected ClientApiDateTime startDate;

  @ApiModelProperty(value = "bookings before this date ( < )", dataType = "com.peldato.restframework.domain.dto.ClientApiDateTime")
  @DefaultValue(("NOW"))
  protected ClientApiDateTime endDate;
  
  /**
   * Boxed, so it stays null when not set, and isFitToSlice returns that null unchanged to callers
   * that unbox it.
   */
  @ApiModelProperty("fit to slice")
  @DefaultValue("true")
  private Boolean fitToSlice;

  @ApiModelProperty("materialNumber QM materials")
  protected String materialNumber;

  @ApiModelProperty("IDs of QM materials")
  protected Set<Long> materialIds;
  
  @ApiModelProperty("ID of the material group")
  protected Set<Long> materialGroupIds;
  
  @ApiModelProperty("ID of the material type")
  protected Set<Long> materialTypeIds;


  public Set<Long> getMaterialGroupIds() {
    return materialGroupIds;
  }

  /**
   * The unchecked cast holds only when T is the runtime class; QmFailureComponentFilter meets this
   * by binding T to itself.
   */
  public T setMaterialGroupIds(Set<Long> materialGroupIds) {
    this.materialGroupIds = materialGroupIds;
    return (T) this;
  }

  public Set<Long> getMaterialTypeIds() {
    return materialTypeIds;
  }

  public T setMaterialTypeIds(Set<Long> materialTypeIds) {
    this.materialTypeIds = materialTypeIds;
    return (T) this;
  }

  public String getMaterialNumber() {
    return materialNumber;
  }

  public T setMaterialNumber(String materialNumber) {
    this.materialNumber = materialNumber;
    return (T) this;
  }

  public Set<Long> getMaterialIds() {
    return materialIds;
  }

  public T setMaterialIds(Set<Long> materialIds) {
    this.materialIds = materialIds;
    return (T) this;
  }

  public ClientApiDateTime getStartDate() {
    return startDate;
  }

  public T setStartDate (ClientApiDateTime entryStartDate) {
    this.startDate = entryStartDate;
    return (T) this;
  }

  public ClientApiDateTime getEndDate() {
    return endDate;
  }

  public T setEndDate (ClientApiDateTime entryEndDate) {
    this.endDate = entryEndDate;
    return (T) this;
  }

  public Boolean isFitToSlice() {
    return fitToSlice;
  }

  public T setFitToSlice(Boolean fitToSlice) {
    this.fitToSlice = fitToSlice;
    return (T) this;
  }

  @Override
  public String toString() {
    return toString("");
  }

  /**
   * Appends content just before the closing brace, so content ", x=1" ends the output with
   * "material.ids=[4], x=1}". toString() passes an empty string, so nothing is added in that case.
   */
  public String  toString(String content) {
    return new StringBuilder()
          .append(this.getClass().getSimpleName())
          .append("{, startDate=").append(startDate)
          .append(", endDate=").append(endDate)
          .append(", fitToSlice=").append(fitToSlice)
          .append(", materialGroup.ids=").append(materialGroupIds)
          .append(", material.typeIds=").append(materialTypeIds)
          .append(", material.ids=").append(materialIds)
          .append(content)
          .append("}")
          .toString();
  }

}
