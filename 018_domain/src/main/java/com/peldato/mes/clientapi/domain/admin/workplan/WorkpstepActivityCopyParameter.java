/*
 * Names where a copy of an activity catalog entry should go: either a work step catalog, by
 * workStepCatalogId, or a workplan's work step, by workplanId together with workstepId, plus the
 * sequenceNumber that orders the activity. The class only holds these values through plain void
 * setters and does not check which target form is filled in.
 */
package com.peldato.mes.clientapi.domain.admin.workplan;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.ws.rs.DefaultValue;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "Parameter to make a copy of activity catalog entry to a work step")
public class WorkpstepActivityCopyParameter implements Serializable {
  @ApiModelProperty(("Work step catalog id to add the activity, don't use workplanId and workstepId"))
  private Long workStepCatalogId;
  @ApiModelProperty(("Work plan id to add the activity, also workstepId is required, don't use workStepCatalogId"))
  private Long workplanId;
  @ApiModelProperty(("Work step id to add the activity"))
  private Long workstepId;
  /**
   * sequenceNumber is an Integer with no field initializer, so a new instance holds null until it
   * is set; the default of 0 is stated only in the annotations.
   */
  @ApiModelProperty(("Order number of work setp activeties, default = 0"))
  @DefaultValue("0")
  @NotNull
  private Integer sequenceNumber;
  
  public Long getWorkStepCatalogId() {
    return workStepCatalogId;
  }
  public void setWorkStepCatalogId(Long workStepCatalogId) {
    this.workStepCatalogId = workStepCatalogId;
  }
  public Long getWorkplanId() {
    return workplanId;
  }
  public void setWorkplanId(Long workplanId) {
    this.workplanId = workplanId;
  }
  public Long getWorkstepId() {
    return workstepId;
  }
  public void setWorkstepId(Long workstepId) {
    this.workstepId = workstepId;
  }
  public Integer getSequenceNumber() {
    return sequenceNumber;
  }
  public void setSequenceNumber(Integer sequenceNumber) {
    this.sequenceNumber = sequenceNumber;
  }
  
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("WorkplanCopy{");
    sb.append("workStepCatalogId=").append(workStepCatalogId);
    sb.append(", sequenceNumber=").append(sequenceNumber);
    sb.append(", ").append('}');
    return sb.toString();
  }
}
