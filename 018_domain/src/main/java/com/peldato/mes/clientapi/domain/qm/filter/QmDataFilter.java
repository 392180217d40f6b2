/*
 * Base for paged quality data queries. It combines a date range with text criteria for workorder,
 * part, part group and business contact part number, plus workorder type and workplan alternative
 * code. Paging comes from PagingFilter, and JAX-RS fills each field from its named query
 * parameter. T names the concrete subclass, and each setter casts this to T so chained calls keep
 * the subclass type. toString lists these criteria and then appends the inherited string.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import com.peldato.mes.clientapi.domain.dto.WorkorderType;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public abstract class QmDataFilter<T extends QmDataFilter> extends PagingFilter<T> implements Serializable {

  private static final long serialVersionUID = 4061882799952011935L;

  /**
   * Protected so subclasses can read the range directly. A missing parameter defaults to the
   * literal FIRST here, and to NOW for dateTo.
   */
  @QueryParam("dateFrom")
  @DefaultValue("FIRST")
  @ApiParam(value = "qm-data after this date", type = "ClientApiDateTime")
  protected ClientApiDateTime dateFrom;

  @QueryParam("dateTo")
  @DefaultValue("NOW")
  @ApiParam(value = "qm-data before this date", type = "ClientApiDateTime")
  protected ClientApiDateTime dateTo;

  /**
   * Stored exactly as sent, so any '*' wildcard is left for the query code to interpret.
   */
  @QueryParam("workorderNumber")
  @ApiParam("Number of the Workorder. May contain wildcard '*'")
  private String workorderNumber;

  @QueryParam("partNumber")
  @ApiParam("Number of the Part. May contain wildcard '*'")
  private String partNumber;

  @QueryParam("partGroupName")
  @ApiParam("Name of the PartGroup. May contain wildcard '*'")
  private String partGroupName;

  @QueryParam("businessContactPartNumber")
  @ApiParam("Number of the Part as known by BusinessContacts. May contain wildcard '*'")
  private String businessContactPartNumber;

  /**
   * A single type, unlike the set of types that QmFailureComponentFilter accepts.
   */
  @QueryParam("workorderType")
  @ApiParam("Type of the workorder")
  private WorkorderType workorderType;

  @QueryParam("workplanAlternativeCode")
  @ApiParam("Code of the workplanAlternative in MES")
  private String workplanAlternativeCode;

  public ClientApiDateTime getDateFrom() {
    return dateFrom;
  }

  /**
   * The unchecked cast is correct only when T is the actual runtime class of the filter.
   */
  public T setDateFrom(ClientApiDateTime aDateFrom) {
    this.dateFrom = aDateFrom;
    return (T) this;
  }

  public ClientApiDateTime getDateTo() {
    return dateTo;
  }

  public T setDateTo(ClientApiDateTime aDateTo) {
    this.dateTo = aDateTo;
    return (T) this;
  }

  public String getPartNumber() {
    return partNumber;
  }

  public T setPartNumber(String aPartNumber) {
    this.partNumber = aPartNumber;
    return (T) this;
  }

  public String getPartGroupName() {
    return partGroupName;
  }

  public T setPartGroupName(String aPartGroupName) {
    this.partGroupName = aPartGroupName;
    return (T) this;
  }

  public String getWorkorderNumber() {
    return workorderNumber;
  }

  public T setWorkorderNumber(String aWorkorderNumber) {
    this.workorderNumber = aWorkorderNumber;
    return (T) this;
  }

  public String getBusinessContactPartNumber() {
    return businessContactPartNumber;
  }

  public T setBusinessContactPartNumber(String aBusinessContactPartNumber) {
    this.businessContactPartNumber = aBusinessContactPartNumber;
    return (T) this;
  }

  public WorkorderType getWorkorderType() {
    return workorderType;
  }

  public T setWorkorderType(WorkorderType aWorkorderType) {
    this.workorderType = aWorkorderType;
    return (T) this;
  }

  public String getWorkplanAlternativeCode() {
    return workplanAlternativeCode;
  }

  public T setWorkplanAlternativeCode(String aWorkplanAlternativeCode) {
    this.workplanAlternativeCode = aWorkplanAlternativeCode;
    return (T) this;
  }

  @Override
  public String toString() {
    // super.toString() is concatenated without a separator, so the inherited text directly follows
    // the workplanAlternativeCode value, for example "workplanAlternativeCode=null" followed
    // immediately by the paging text.
    return "dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", partNumber=" + partNumber + ", partGroupName=" + partGroupName + ", workorderNumber=" + workorderNumber + ", businessContactPartNumber=" + businessContactPartNumber + ", workorderType=" + workorderType + ", workplanAlternativeCode=" + workplanAlternativeCode + super.toString();
  }

}
