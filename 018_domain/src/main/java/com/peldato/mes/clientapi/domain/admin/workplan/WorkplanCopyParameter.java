/*
 * Describes how to copy an existing pattern workplan: partId, workplanAlternativeCode, description
 * and workorderType are nullable and, per their API descriptions, leave the pattern's value in
 * place when not given, while three boolean flags choose which dependent elements are copied.
 * Setters return this so a parameter object can be built in one chain. The valid-from date is
 * stored as ClientApiDateTime but passed through the accessors as java.util.Date, converting in
 * each direction, and toString reports every field.
 */
package com.peldato.mes.clientapi.domain.admin.workplan;

import com.peldato.mes.clientapi.domain.dto.WorkorderType;
import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.ws.rs.DefaultValue;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "Parameter for creating a copy of an existing workplan. Since 9.10.00.")
public class WorkplanCopyParameter implements Serializable {
  private static final long serialVersionUID = -3634693111821595752L;
  
  @ApiModelProperty(("Unique internal Id of the Workplan's part. "
      + "If not given, value of pattern-workplan will be used. Since 9.10.00."))
  private Long partId;
  @ApiModelProperty(("Code of the workplan-alternative. "
      + "If not given, value of pattern-workplan will be used. Since 9.10.00."))
  private String workplanAlternativeCode;
  @ApiModelProperty(("Workplan valid from this date on. See ClientApiDateTime. "
      + "If not given, workplan will be valid by creation. Since 9.10.00."))
  private ClientApiDateTime dateFrom;
  @ApiModelProperty(("Description of the Workplan. "
      + "If not given, value of pattern-workplan will be used. Since 9.10.00."))
  private String description;
  @ApiModelProperty(("Type of workorder. "
      + "If not given, value of pattern-workplan will be used. Since 9.10.00."))
  private WorkorderType workorderType;
  /**
   * As a primitive boolean this flag can never be null; a new instance starts at false, which
   * matches the documented default, and copyEquipments below behaves the same way.
   */
  @ApiModelProperty(("Copy MDA-elements. Default false. Since 9.10.00."))
  @DefaultValue("false")
  @NotNull
  private boolean copyMdaElements;
  @ApiModelProperty(("Copy equipments. Default false. Since 9.10.00."))
  @DefaultValue("false")
  @NotNull
  private boolean copyEquipments;
  /**
   * Unlike the two flags above, the documented default is true, so the field starts as true when
   * no value is set.
   */
  @ApiModelProperty(("Copy attributes. Default true. Since 10.0.0."))
  @DefaultValue("true")
  @NotNull
  private boolean copyAttributes = true;
  
  public Long getPartId() {
    return partId;
  }
  public WorkplanCopyParameter setPartId(Long aPartId) {
    partId = aPartId;
    return this;
  }
  public String getWorkplanAlternativeCode() {
    return workplanAlternativeCode;
  }
  public WorkplanCopyParameter setWorkplanAlternativeCode(String aWorkplanAlternativeCode) {
    workplanAlternativeCode = aWorkplanAlternativeCode;
    return this;
  }
  /**
   * Unwraps the stored ClientApiDateTime, and returns null when no date was given, without
   * dereferencing the empty field.
   */
  public Date getDateFrom() {
    return dateFrom != null ? dateFrom.getDate() : null;
  }
  /**
   * Wraps a non-null Date in a new ClientApiDateTime and maps null to null, so setDateFrom(null)
   * clears a date set earlier.
   */
  public WorkplanCopyParameter setDateFrom(Date aDateFrom) {
    dateFrom = aDateFrom != null ? new ClientApiDateTime(aDateFrom) : null;
    return this;
  }
  public String getDescription() {
    return description;
  }
  public WorkplanCopyParameter setDescription(String aDescription) {
    description = aDescription;
    return this;
  }
  public WorkorderType getWorkorderType() {
    return workorderType;
  }
  public WorkplanCopyParameter setWorkorderType(WorkorderType aWorkorderType) {
    workorderType = aWorkorderType;
    return this;
  }
  public boolean isCopyMdaElements() {
    return copyMdaElements;
  }
  public WorkplanCopyParameter setCopyMdaElements(boolean aCopyMdaElements) {
    copyMdaElements = aCopyMdaElements;
    return this;
  }
  public boolean isCopyEquipments() {
    return copyEquipments;
  }
  public WorkplanCopyParameter setCopyEquipments(boolean aCopyEquipments) {
    copyEquipments = aCopyEquipments;
    return this;
  }
  public boolean isCopyAttributes() {
    return copyAttributes;
  }
  /**
   * Because the field starts as true, calling this with false is the only way to skip copying
   * attributes.
   */
  public WorkplanCopyParameter setCopyAttributes(boolean copyAttributes) {
    this.copyAttributes = copyAttributes;
    return this;
  }
  @Override
  public String toString() {
    // Prints dateFrom in the wrapper's own string form rather than through getDateFrom, and labels
    // the output WorkplanCopy.
    return "WorkplanCopy{"
        + "partId=" + partId
        + ", workplanAlternativeCode=" + workplanAlternativeCode
        + ", dateFrom=" + dateFrom
        + ", description=" + description
        + ", workorderType=" + workorderType
        + ", copyMdaElements=" + copyMdaElements
        + ", copyEquipments=" + copyEquipments
        + ", copyAttributes=" + copyAttributes
        + '}';
  }
  
}
