/*
 * Carries the data for confirming a maintenance task, exposed under the mapped name "ConfirmTask".
 * Each field's external name comes from its MappedField annotation, not from the Java field name.
 * Validation groups are keyed to the JAX-RS method annotation classes. In the POST group,
 * executionDate, uniqueId and status must be non-null, while errorMesage and errorCode must be
 * null for PUT, POST and DELETE. So the two error fields can be filled only outside those groups,
 * not on incoming requests. Most setters return this for chaining. The exceptions are
 * setErrorMesage and setErrorCode, which return void, and the confirm-text and timestamp setters,
 * which return the stored string.
 */
package com.peldato.mes.core.maintenance.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

@MappedClass(name = MntConfirmTaskData.CONFIRM_TASK, since = "9.20.00")
public class MntConfirmTaskData implements Serializable {

  private static final long serialVersionUID = 4636281337238500691L;

  /**
   * Package-private constant, so the MappedClass annotation can use it as a compile-time value.
   */
  static final String CONFIRM_TASK = "ConfirmTask";

  /**
   * Separate from uniqueId, which POST requires while this one has no constraint.
   */
  @MappedField(name = "id", description = "Id of the Task", since = "9.20.00")
  private Long id;

  @MappedField(name = "pns", description = "PNS of the Task", since = "9.20.00")
  private MaintenancePNS pns;

  @MappedField(name = "component", description = "Component of the Task", since = "9.20.00")
  private String component;

  @MappedField(name = "shortDescription", description = "Short description of the Task", since = "9.20.00")

  private String shortDescription;

  @MappedField(name = "description", description = "Description of the Task", since = "9.20.00")
  private String description;

  /**
   * Kept as an unparsed String. The Date in executed is a separate field, and nothing here links
   * the two.
   */
  @MappedField(name = "executionDate", description = "Execution date of the Task", since = "9.20.00")
  @NotNull(groups = {POST.class})
  private String executionDate;

  /**
   * Must be present in the POST validation group.
   */
  @MappedField(name = "uniqueId", description = "UniqueId of the Task from DXQe.m", since = "9.20.00")
  @NotNull(groups = {POST.class})
  private Long uniqueId;

  @MappedField(name = "workOrderId", description = "WorkOrderId of the Task", since = "9.20.00")
  private Long workOrderId;

  /**
   * A Long here, while MmNextMaintenance holds an Integer, and this class does no conversion.
   */
  @MappedField(name = "plannedTime", description = "PlannedTime of the Task", since = "9.20.00")
  private Long plannedTime;

  @MappedField(name = "requiredTime", description = "RequiredTime of the Task", since = "9.20.00")
  private Long requiredTime;

  /**
   * Required in the POST validation group, but no range is checked here.
   */
  @MappedField(name = "status", description = "Status of the Task", since = "9.20.00")
  @NotNull(groups = {POST.class})
  private Long status;

  @MappedField(name = "user", description = "User of the Task", since = "9.20.00")
  private String user;

  /**
   * Null in all three method groups, so a request carrying an error message fails validation.
   */
  @MappedField(name = "errorMesage", description = "The error message, if any", since = "9.20.00")
  @Null(groups = {PUT.class, POST.class, DELETE.class})
  private String errorMesage;

  /**
   * Same null rule as errorMesage in the PUT, POST and DELETE groups.
   */
  @MappedField(name = "errorCode", description = "The error code, if any", since = "9.20.00")
  @Null(groups = {PUT.class, POST.class, DELETE.class})
  private Long errorCode;

  @MappedField(name = "usedSpareParts", description = "The spare Parts used", since = "9.20.00")
  private List<MaintenanceSparePart> usedSpareParts;

  /**
   * Added under a later since value than the original fields, like the timestamps and
   * extendedProperties below.
   */
  @MappedField(name = "confirmText", description = "Confirm text.", since = "9.52.00")
  private String confirmText;

  /**
   * The mapped name is "serviceRequestCreatedTimestamp", while the field and its accessors say
   * "Create".
   */
  @MappedField(name = "serviceRequestCreatedTimestamp", description = "time when the request was created.", since = "9.52.00")
  private String serviceRequestCreateTimestamp;

  /**
   * Kept as a String, so its format is not checked in this class.
   */
  @MappedField(name = "serviceRequestAcceptTimeStamp", description = "time when the request was accepted.", since = "9.52.00")
  private String serviceRequestAcceptTimeStamp;

  @MappedField(name = "inProcessTimeStamp", description = "time when the state was set in Process", since = "9.52.00")
  private String inProcessTimeStamp;
  
  /**
   * Has no access modifier, so other classes in the package can read or replace the list directly.
   */
  @MappedField(name = "extendedProperties", description = " extended properties of the task", since = "9.52.00")
  List<MntDxqTaskExtendedProperty> extendedProperties;

  /**
   * Has no MappedField annotation, unlike every other field, and no validation constraint.
   */
  private Date executed;

  public Long getId() {
    return id;
  }

  /**
   * Returns this, like the other fluent setters.
   */
  public MntConfirmTaskData setId(Long id) {
    this.id = id;
    return this;
  }

  public MaintenancePNS getPns() {
    return pns;
  }

  public MntConfirmTaskData setPns(MaintenancePNS pns) {
    this.pns = pns;
    return this;
  }

  public String getComponent() {
    return component;
  }

  public MntConfirmTaskData setComponent(String component) {
    this.component = component;
    return this;
  }

  public String getShortDescription() {
    return shortDescription;
  }

  public MntConfirmTaskData setShortDescription(String shortDescription) {
    this.shortDescription = shortDescription;
    return this;
  }

  public String getDescription() {
    return description;
  }

  public MntConfirmTaskData setDescription(String description) {
    this.description = description;
    return this;
  }

  public String getExecutionDate() {
    return executionDate;
  }

  public MntConfirmTaskData setExecutionDate(String executionDate) {
    this.executionDate = executionDate;
    return this;
  }

  public Long getUniqueId() {
    return uniqueId;
  }

  public MntConfirmTaskData setUniqueId(Long uniqueId) {
    this.uniqueId = uniqueId;
    return this;
  }

  public Long getWorkOrderId() {
    return workOrderId;
  }

  public MntConfirmTaskData setWorkOrderId(Long workOrderId) {
    this.workOrderId = workOrderId;
    return this;
  }

  public Long getPlannedTime() {
    return plannedTime;
  }

  public MntConfirmTaskData setPlannedTime(Long plannedTime) {
    this.plannedTime = plannedTime;
    return this;
  }

  public Long getRequiredTime() {
    return requiredTime;
  }

  public MntConfirmTaskData setRequiredTime(Long requiredTime) {
    this.requiredTime = requiredTime;
    return this;
  }

  public Long getStatus() {
    return status;
  }

  public MntConfirmTaskData setStatus(Long status) {
    this.status = status;
    return this;
  }

  public String getUser() {
    return user;
  }

  public MntConfirmTaskData setUser(String user) {
    this.user = user;
    return this;
  }

  /** gets the error message, if present. */
  public String getErrorMesage() {
    return errorMesage;
  }

  /** sets the error message. */
  public void setErrorMesage(String errorMesage) {
    this.errorMesage = errorMesage;
  }


  /** gets the error Code, if present. */
  public long getErrorCode() {
    return errorCode == null ? 0L : errorCode;
  }

  /** sets the error code. */
  public void setErrorCode(long errorCode) {
    // Takes a primitive, so this setter always stores a value and cannot reset the field to null.
    this.errorCode = errorCode;
  }


  public List<MaintenanceSparePart> getUsedSpareParts() {
    return usedSpareParts;
  }

  public MntConfirmTaskData setUsedSpareParts(List<MaintenanceSparePart> usedSpareParts) {
    // Stores the given list reference as passed.
    this.usedSpareParts = usedSpareParts;
    return this;
  }

  public Date getExecuted() {
    return executed;
  }

  public MntConfirmTaskData setExecuted(Date executed) {
    this.executed = executed;
    return this;
  }

  /**
   * @return the list of extended properties.
   */
  public List<MntDxqTaskExtendedProperty> getExtendedProperties() {
    return extendedProperties;
  }

  /**
   * sets the a list of extended properties.
   * 
   * @param extendedProperties the extended properties to be set.
   * @return the altered task data.
   */
  public MntConfirmTaskData setExtendedProperties(List<MntDxqTaskExtendedProperty> extendedProperties) {
    this.extendedProperties = extendedProperties;
    return this;
  }

  /**
   * @return the confirm text if set, otherwise null.
   */
  public String getConfirmText() {
    return confirmText;
  }

  /**
   * Set a confirm text.
   * 
   * @param confirmText the confirm text to be set
   * @return the confirm text.
   */
  public String setConfirmText(String confirmText) {
    // Returns the stored text rather than this, so it cannot sit in a setter chain.
    this.confirmText = confirmText;
    return this.confirmText;
  }

  /**
   * return the content of Timestamp Element
   */
  public String getServiceRequestCreateTimestamp() {
    return this.serviceRequestCreateTimestamp;
  }

  /**
   * Set the content of Timestamp Element
   */
  public String setServiceRequestCreateTimestamp(String serviceRequestCreateTimestamp) {
    // Like setConfirmText, returns the stored value instead of this.
    this.serviceRequestCreateTimestamp = serviceRequestCreateTimestamp;
    return this.serviceRequestCreateTimestamp;
  }

  /**
   * return the content of Timestamp Element
   */
  public String getServiceRequestAcceptTimeStamp() {
    return this.serviceRequestAcceptTimeStamp;
  }

  /**
   * Set the content of Timestamp Element
   */
  public String setServiceRequestAcceptTimeStamp(String serviceRequestAcceptTimeStamp) {
    // Returns the stored string, not this.
    this.serviceRequestAcceptTimeStamp = serviceRequestAcceptTimeStamp;
    return this.serviceRequestAcceptTimeStamp;
  }

  /**
   * return the content of Timestamp Element
   */
  public String getInProcessTimeStamp() {
    return this.inProcessTimeStamp;
  }

  /**
   * Set the content of Timestamp Element
   */
  public String setInProcessTimeStamp(String inProcessTimeStamp) {
    // Returns the stored string, not this.
    this.inProcessTimeStamp = inProcessTimeStamp;
    return this.inProcessTimeStamp;
  }
  
}
