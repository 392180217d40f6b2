/*
 * Carries one task report for the client API as a serializable transfer object that extends
 * HistoryDTO, typed on itself. Dates are stored as ClientApiDateTime wrappers but exposed as
 * java.util.Date. Every date setter wraps a non-null Date, every date getter unwraps with
 * getDate(), and null passes straight through in both directions. Setters return the same instance
 * so calls can be chained. equals, hashCode and toString all walk the same fifteen fields in
 * declaration order.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB's root-element annotation lets an instance be marshalled to XML as a document of its own,
 * not only as a nested element.
 */
@XmlRootElement
@ApiModel( description = "Task Report" )
public class TaskReportHistory extends HistoryDTO<TaskReportHistory> {

  /**
   * Fixed serialization version: changing it makes streams written with the old value fail to
   * deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = -1;  // Version for serialization

  /**
   * This class has no setter for id, created, siteId, stamp or userId, so through its methods
   * these five fields can only be read.
   */
  @ApiModelProperty( "Unique internal Id of the TaskReport. "
          + "Required on PUT. May not applied to POST. Since 9.20.01." )
  private Long id;

  @ApiModelProperty( "confirmText. Since 9.20.01." )
  private String confirmText;

  @ApiModelProperty( "Creation-date of the TaskReport. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01." )
  private ClientApiDateTime created;

  @ApiModelProperty( "Execution date of the task. "
          + "Required on POST. See ClientApiDateTime. Since 9.20.01." )
  private ClientApiDateTime executed;

  @ApiModelProperty( "inProcessDate. See ClientApiDateTime. Since 9.52.00." )
  private ClientApiDateTime inProcessDate;

  @ApiModelProperty( "OrderID returned by POST. "
          + "Required on POST. Since 9.20.01." )
  private Long orderId;

  @ApiModelProperty( "serviceRequestAcceptDate. See ClientApiDateTime. Since 9.52.00." )
  private ClientApiDateTime serviceRequestAcceptDate;

  @ApiModelProperty( "serviceRequestCreatedDate. See ClientApiDateTime. Since 9.52.00." )
  private ClientApiDateTime serviceRequestCreatedDate;

  @ApiModelProperty( "Internal unique ID of the station's plant. "
          + "May not applied to POST, PUT. Since 9.20.01." )
  private Long siteId;
  
  @ApiModelProperty( "Last change-stamp of the TaskReport. "
          + "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. "
          + "May not applied to POST. "
          + "See ClientApiDateTime. Standard: NOW. Since 9.20.01." )
  private ClientApiDateTime stamp;

  @ApiModelProperty( "The state of the TaskReport. "
          + "Required on POST. Since 9.20.01." )
  private TaskReportState state;

  @ApiModelProperty( "Unique ID from DXQe.mTaskReport. "
          + "Required on POST. Since 9.20.01." )
  private Long taskId;

  /**
   * No range check is applied: setTimeUsed stores any Long as given, including null or a negative
   * value.
   */
  @ApiModelProperty( "Time in minutes used to process this task. Since 9.52.00." )
  private Long timeUsed;

  @ApiModelProperty( "Internal Id of the user that created the TaskReport. May not applied to POST, PUT. Since 9.20.01." )
  private Long userId;

  @ApiModelProperty( "TaskId returned by POST. Since 9.20.01." )
  private Long workstepPositionId;

  public TaskReportHistory() {
  }

  public Long getId() {
    return id;
  }

  public String getConfirmText() {
    return confirmText;
  }

  /**
   * Returns this so calls chain, e.g. new
   * TaskReportHistory().setTaskId(5L).setState(TaskReportState.DONE) yields one object holding
   * both values.
   */
  public TaskReportHistory setConfirmText(String aConfirmText) {
    confirmText = aConfirmText;
    return this;
  }

  /**
   * Unwraps the stored ClientApiDateTime and returns null instead of throwing when no wrapper is
   * held. The other date getters follow the same pattern.
   */
  public Date getCreated() {
    return created != null ? created.getDate() : null;
  }

  public Date getExecuted() {
    return executed != null ? executed.getDate() : null;
  }

  public TaskReportHistory setExecuted(Date aExecuted) {
    // A null argument clears the field instead of being wrapped, so getExecuted returns null
    // afterwards. The other date setters behave the same way.
    executed = aExecuted != null ? new ClientApiDateTime(aExecuted) : null;
    return this;
  }

  public Date getInProcessDate() {
    return inProcessDate != null ? inProcessDate.getDate() : null;
  }

  public TaskReportHistory setInProcessDate(Date aInProcessDate) {
    inProcessDate = aInProcessDate != null ? new ClientApiDateTime(aInProcessDate) : null;
    return this;
  }

  public Long getOrderId() {
    return orderId;
  }

  public TaskReportHistory setOrderId(Long aOrderId) {
    orderId = aOrderId;
    return this;
  }

  public Date getServiceRequestAcceptDate() {
    return serviceRequestAcceptDate != null ? serviceRequestAcceptDate.getDate() : null;
  }

  public TaskReportHistory setServiceRequestAcceptDate(Date aServiceRequestAcceptDate) {
    serviceRequestAcceptDate = aServiceRequestAcceptDate != null ? new ClientApiDateTime(aServiceRequestAcceptDate) : null;
    return this;
  }

  public Date getServiceRequestCreatedDate() {
    return serviceRequestCreatedDate != null ? serviceRequestCreatedDate.getDate() : null;
  }

  public TaskReportHistory setServiceRequestCreatedDate(Date aServiceRequestCreatedDate) {
    serviceRequestCreatedDate = aServiceRequestCreatedDate != null ? new ClientApiDateTime(aServiceRequestCreatedDate) : null;
    return this;
  }

  public Long getSiteId() {
    return siteId;
  }

  public Date getStamp() {
    return stamp != null ? stamp.getDate() : null;
  }

  public TaskReportState getState() {
    return state;
  }

  public TaskReportHistory setState(TaskReportState aState) {
    state = aState;
    return this;
  }

  public Long getTaskId() {
    return taskId;
  }

  public TaskReportHistory setTaskId(Long aTaskId) {
    taskId = aTaskId;
    return this;
  }

  public Long getTimeUsed() {
    return timeUsed;
  }

  public TaskReportHistory setTimeUsed(Long aTimeUsed) {
    timeUsed = aTimeUsed;
    return this;
  }

  public Long getUserId() {
    return userId;
  }

  public Long getWorkstepPositionId() {
    return workstepPositionId;
  }

  public TaskReportHistory setWorkstepPositionId(Long aWorkstepPositionId) {
    workstepPositionId = aWorkstepPositionId;
    return this;
  }

  @Override
  public int hashCode() {
    // Folds each field's hash into a running value as hash = 23 * hash + h, in the same order
    // equals checks the fields. Objects.hashCode gives 0 for null, and the date fields add the
    // wrapper's hash, not the Date's. With only id = 1 set, the first step gives 23 * 3 + 1 = 70.
    // Each later step multiplies by 23 again, and int overflow wraps silently.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.confirmText);
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.executed);
    hash = 23 * hash + Objects.hashCode(this.inProcessDate);
    hash = 23 * hash + Objects.hashCode(this.orderId);
    hash = 23 * hash + Objects.hashCode(this.serviceRequestAcceptDate);
    hash = 23 * hash + Objects.hashCode(this.serviceRequestCreatedDate);
    hash = 23 * hash + Objects.hashCode(this.siteId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.state);
    hash = 23 * hash + Objects.hashCode(this.taskId);
    hash = 23 * hash + Objects.hashCode(this.timeUsed);
    hash = 23 * hash + Objects.hashCode(this.userId);
    hash = 23 * hash + Objects.hashCode(this.workstepPositionId);
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain TaskReportHistory, even when every field matches.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final TaskReportHistory other = (TaskReportHistory) obj;
    // Fields are compared null-safely one at a time, and the first difference returns false.
    // Inherited HistoryDTO state is not consulted, so only these fifteen fields decide equality.
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.confirmText, other.confirmText)) {
      return false;
    }
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.executed, other.executed)) {
      return false;
    }
    if (!Objects.equals(this.inProcessDate, other.inProcessDate)) {
      return false;
    }
    if (!Objects.equals(this.orderId, other.orderId)) {
      return false;
    }
    if (!Objects.equals(this.serviceRequestAcceptDate, other.serviceRequestAcceptDate)) {
      return false;
    }
    if (!Objects.equals(this.serviceRequestCreatedDate, other.serviceRequestCreatedDate)) {
      return false;
    }
    if (!Objects.equals(this.siteId, other.siteId)) {
      return false;
    }
    if (!Objects.equals(this.stamp, other.stamp)) {
      return false;
    }
    // TaskReportState is an enum, so Objects.equals here amounts to an identity check on the
    // constant.
    if (!Objects.equals(this.state, other.state)) {
      return false;
    }
    if (!Objects.equals(this.taskId, other.taskId)) {
      return false;
    }
    if (!Objects.equals(this.timeUsed, other.timeUsed)) {
      return false;
    }
    if (!Objects.equals(this.userId, other.userId)) {
      return false;
    }
    if (!Objects.equals(this.workstepPositionId, other.workstepPositionId)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Prints every field through its own toString, with date fields shown as their
    // ClientApiDateTime form. super.toString() is appended directly before the closing brace, with
    // no separator.
    return "TaskReportHistory{" + "id=" + id + ", confirmText=" + confirmText + ", created=" + created + ", executed=" + executed + ", inProcessDate=" + inProcessDate + ", orderId=" + orderId + ", serviceRequestAcceptDate=" + serviceRequestAcceptDate + ", serviceRequestCreatedDate=" + serviceRequestCreatedDate + ", siteId=" + siteId + ", stamp=" + stamp + ", state=" + state + ", taskId=" + taskId + ", timeUsed=" + timeUsed + ", userId=" + userId + ", workstepPositionId=" + workstepPositionId + super.toString() + '}';
  }

}
