/*
 * Holds one task report as a serializable transfer object in which every field is an Optional, so
 * each field has three states: null when never assigned, empty when assigned null, or present with
 * a value. The constructor and the fluent setters assign Optionals, never null, and the date
 * fields keep ClientApiDateTime wrappers that the getters unwrap to Date. Bean Validation groups
 * named by the JAX-RS POST and PUT annotations mark which values must or must not be present for
 * each request kind. Java serialization skips all declared fields and instead passes each Optional
 * through OptionalFields, in one fixed order in writeObject and readObject.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "Task Report<p><b>Primary Key:</b> id</p>")
public class TaskReport implements Serializable {

    /**
     * Fixed, so the stream's class check stays the same when members are edited. Compatibility
     * then rests on writeObject and readObject keeping their order in step.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * On PUT both the Optional and the Long inside it must be present. On POST the contained value
     * must be null, so a new report cannot carry its own id. This class has no setter for it.
     */
    @NotNull(groups = PUT.class)
    @ApiModelProperty("Unique internal Id of the TaskReport. Required on PUT. May not applied to POST. Since 9.20.01.")
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    @ApiModelProperty("confirmText. Since 9.20.01.")
    private Optional<String> confirmText;

    /**
     * Must hold no value on both POST and PUT. An empty Optional and a never-set field both pass,
     * and this class offers no setter for it.
     */
    @ApiModelProperty("Creation-date of the TaskReport. May not applied to POST, PUT. See ClientApiDateTime. "
        + "Standard: NOW. Since 9.20.01.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    /**
     * Required on POST both as an Optional and as a contained value. So new TaskReport() without
     * setExecuted fails the POST group, and so does setExecuted(null), because that stores an
     * empty Optional.
     */
    @NotNull(groups = POST.class)
    @ApiModelProperty("Execution date of the task. Required on POST. See ClientApiDateTime. Since 9.20.01.")
    private Optional<@NotNull(groups = POST.class) ClientApiDateTime> executed;

    @ApiModelProperty("inProcessDate. See ClientApiDateTime. Since 9.52.00.")
    private Optional<ClientApiDateTime> inProcessDate;

    @ApiModelProperty("The MaintenanceTaskUsedPartReport attached to this Report. Since 9.20.01.")
    private Optional<List<MaintenanceTaskUsedPartReport>> maintenanceTaskUsedPartReports;

    @ApiModelProperty("The mntTaskReportAttributes attached to this Report. Since 9.52.00.")
    private Optional<List<TaskReportAttribute>> mntTaskReportAttributes;

    @NotNull(groups = POST.class)
    @ApiModelProperty("OrderID returned by POST. Required on POST. Since 9.20.01.")
    private Optional<@NotNull(groups = POST.class) Long> orderId;

    @ApiModelProperty("serviceRequestAcceptDate. See ClientApiDateTime. Since 9.52.00.")
    private Optional<ClientApiDateTime> serviceRequestAcceptDate;

    @ApiModelProperty("serviceRequestCreatedDate. See ClientApiDateTime. Since 9.52.00.")
    private Optional<ClientApiDateTime> serviceRequestCreatedDate;

    /**
     * Like created, this must hold no value on POST or PUT and has no setter here; userId follows
     * the same rule.
     */
    @ApiModelProperty("Internal unique ID of the station's plant. May not applied to POST, PUT. Since 9.20.01.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * On PUT the Optional and its value must both be present, and on POST the value must be
     * absent. This class offers no setter for it.
     */
    @NotNull(groups = PUT.class)
    @ApiModelProperty("Last change-stamp of the TaskReport. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). "
        + "Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    @NotNull(groups = POST.class)
    @ApiModelProperty("The state of the TaskReport. Required on POST. Since 9.20.01.")
    private Optional<@NotNull(groups = POST.class) TaskReportState> state;

    @NotNull(groups = POST.class)
    @ApiModelProperty("The Task attached to this Report. Required on POST. Since 9.20.01.")
    private Optional<@NotNull(groups = POST.class) MntTask> task;

    @NotNull(groups = POST.class)
    @ApiModelProperty("Unique ID from DXQe.mTaskReport. Required on POST. Since 9.20.01.")
    private Optional<@NotNull(groups = POST.class) Long> taskId;

    @ApiModelProperty("Time in minutes used to process this task. Since 9.52.00.")
    private Optional<Long> timeUsed;

    @ApiModelProperty("Internal Id of the user that created the TaskReport. May not applied to POST, PUT. Since 9.20.01.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    @ApiModelProperty("TaskId returned by POST. Since 9.20.01.")
    private Optional<Long> workstepPositionId;
    
    /**
     * Leaves every field null, so each getter returns null rather than an empty Optional until its
     * field is assigned.
     */
    public TaskReport() {
    }

    public TaskReport(@NotNull Date aExecuted, @NotNull Long aOrderId, @NotNull TaskReportState aState, 
        @NotNull MntTask aTask, @NotNull Long aTaskId) {
        
        executed = aExecuted != null ? Optional.of(new ClientApiDateTime(aExecuted)) : Optional.empty();
        orderId = Optional.ofNullable(aOrderId);
        state = Optional.ofNullable(aState);
        task = Optional.ofNullable(aTask);
        taskId = Optional.ofNullable(aTaskId);
    }
    
    public Optional<Long> getId() {
        return id;
    }

    public Optional<String> getConfirmText() {
        return confirmText;
    }

    /**
     * Each setter stores ofNullable, so a null argument yields an empty Optional and the matching
     * getter no longer returns null. Setters return this so that calls can be chained.
     */
    public TaskReport setConfirmText(String aConfirmText) {
        confirmText = Optional.ofNullable(aConfirmText);
        return this;
    }

    /**
     * Unwraps the stored ClientApiDateTime to a Date while keeping the three states: null when
     * never assigned, empty when assigned empty, and also empty if the wrapper's getDate() gives
     * null. The other date getters below follow the same pattern.
     */
    public Optional<Date> getCreated() {
        if (created == null) {
            return null;
        } else if (created.isPresent()) {
            return Optional.ofNullable(created.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<Date> getExecuted() {
        if (executed == null) {
            return null;
        } else if (executed.isPresent()) {
            return Optional.ofNullable(executed.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    /**
     * Wraps a non-null Date in a fresh ClientApiDateTime. A null argument clears the field to an
     * empty Optional rather than resetting it to null, so getExecuted() afterwards returns an
     * empty Optional.
     */
    public TaskReport setExecuted(Date aExecuted) {
        executed = aExecuted != null ? Optional.of(new ClientApiDateTime(aExecuted)) : Optional.empty();
        return this;
    }

    public Optional<Date> getInProcessDate() {
        if (inProcessDate == null) {
            return null;
        } else if (inProcessDate.isPresent()) {
            return Optional.ofNullable(inProcessDate.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public TaskReport setInProcessDate(Date aInProcessDate) {
        inProcessDate = aInProcessDate != null ? Optional.of(new ClientApiDateTime(aInProcessDate)) : Optional.empty();
        return this;
    }

    public Optional<List<MaintenanceTaskUsedPartReport>> getMaintenanceTaskUsedPartReports() {
        return maintenanceTaskUsedPartReports;
    }

    /**
     * Stores the caller's list without copying, and the getter hands the same list back. Later
     * changes to that list therefore show up in this report, in equals and in hashCode.
     */
    public TaskReport setMaintenanceTaskUsedPartReports(List<MaintenanceTaskUsedPartReport> aMaintenanceTaskUsedPartReports) {
        maintenanceTaskUsedPartReports = Optional.ofNullable(aMaintenanceTaskUsedPartReports);
        return this;
    }

    public Optional<List<TaskReportAttribute>> getMntTaskReportAttributes() {
        return mntTaskReportAttributes;
    }

    public TaskReport setMntTaskReportAttributes(List<TaskReportAttribute> aMntTaskReportAttributes) {
        mntTaskReportAttributes = Optional.ofNullable(aMntTaskReportAttributes);
        return this;
    }

    public Optional<Long> getOrderId() {
        return orderId;
    }

    public TaskReport setOrderId(Long aOrderId) {
        orderId = Optional.ofNullable(aOrderId);
        return this;
    }

    public Optional<Date> getServiceRequestAcceptDate() {
        if (serviceRequestAcceptDate == null) {
            return null;
        } else if (serviceRequestAcceptDate.isPresent()) {
            return Optional.ofNullable(serviceRequestAcceptDate.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public TaskReport setServiceRequestAcceptDate(Date aServiceRequestAcceptDate) {
        serviceRequestAcceptDate = aServiceRequestAcceptDate != null ? Optional.of(new ClientApiDateTime(aServiceRequestAcceptDate)) : Optional.empty();
        return this;
    }

    public Optional<Date> getServiceRequestCreatedDate() {
        if (serviceRequestCreatedDate == null) {
            return null;
        } else if (serviceRequestCreatedDate.isPresent()) {
            return Optional.ofNullable(serviceRequestCreatedDate.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public TaskReport setServiceRequestCreatedDate(Date aServiceRequestCreatedDate) {
        serviceRequestCreatedDate = aServiceRequestCreatedDate != null ? Optional.of(new ClientApiDateTime(aServiceRequestCreatedDate)) : Optional.empty();
        return this;
    }

    public Optional<Long> getSiteId() {
        return siteId;
    }

    public Optional<Date> getStamp() {
        if (stamp == null) {
            return null;
        } else if (stamp.isPresent()) {
            return Optional.ofNullable(stamp.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<TaskReportState> getState() {
        return state;
    }

    public TaskReport setState(TaskReportState aState) {
        state = Optional.ofNullable(aState);
        return this;
    }

    public Optional<MntTask> getTask() {
        return task;
    }

    public TaskReport setTask(MntTask aTask) {
        task = Optional.ofNullable(aTask);
        return this;
    }

    public Optional<Long> getTaskId() {
        return taskId;
    }

    public TaskReport setTaskId(Long aTaskId) {
        taskId = Optional.ofNullable(aTaskId);
        return this;
    }

    public Optional<Long> getTimeUsed() {
        return timeUsed;
    }

    public TaskReport setTimeUsed(Long aTimeUsed) {
        timeUsed = Optional.ofNullable(aTimeUsed);
        return this;
    }    
    
    public Optional<Long> getUserId() {
        return userId;
    }

    public Optional<Long> getWorkstepPositionId() {
        return workstepPositionId;
    }

    public TaskReport setWorkstepPositionId(Long aWorkstepPositionId) {
        workstepPositionId = Optional.ofNullable(aWorkstepPositionId);
        return this;
    }

    /**
     * Because serialPersistentFields is empty, defaultWriteObject writes no field data, and each
     * Optional goes through OptionalFields.write instead. readObject assigns the values back
     * purely by position, so adding a field means adding it to both methods at the same place.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, id);
        OptionalFields.write(out, confirmText);
        OptionalFields.write(out, created);
        OptionalFields.write(out, executed);
        OptionalFields.write(out, inProcessDate);
        OptionalFields.write(out, maintenanceTaskUsedPartReports);
        OptionalFields.write(out, mntTaskReportAttributes);
        OptionalFields.write(out, orderId);
        OptionalFields.write(out, serviceRequestAcceptDate);
        OptionalFields.write(out, serviceRequestCreatedDate);
        OptionalFields.write(out, siteId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, state);
        OptionalFields.write(out, task);
        OptionalFields.write(out, taskId);
        OptionalFields.write(out, timeUsed);
        OptionalFields.write(out, userId);
        OptionalFields.write(out, workstepPositionId);
    }

    /**
     * Reads the values in the same order writeObject wrote them. Swapping two lines here, or only
     * in writeObject, would hand a value to the wrong field.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        id = OptionalFields.read(in);
        confirmText = OptionalFields.read(in);
        created = OptionalFields.read(in);
        executed = OptionalFields.read(in);
        inProcessDate = OptionalFields.read(in);
        maintenanceTaskUsedPartReports = OptionalFields.read(in);
        mntTaskReportAttributes = OptionalFields.read(in);
        orderId = OptionalFields.read(in);
        serviceRequestAcceptDate = OptionalFields.read(in);
        serviceRequestCreatedDate = OptionalFields.read(in);
        siteId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        state = OptionalFields.read(in);
        task = OptionalFields.read(in);
        taskId = OptionalFields.read(in);
        timeUsed = OptionalFields.read(in);
        userId = OptionalFields.read(in);
        workstepPositionId = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.confirmText);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.executed);
        hash = 23 * hash + Objects.hashCode(this.inProcessDate);
        hash = 23 * hash + Objects.hashCode(this.maintenanceTaskUsedPartReports);
        hash = 23 * hash + Objects.hashCode(this.mntTaskReportAttributes);
        hash = 23 * hash + Objects.hashCode(this.orderId);
        hash = 23 * hash + Objects.hashCode(this.serviceRequestAcceptDate);
        hash = 23 * hash + Objects.hashCode(this.serviceRequestCreatedDate);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.state);
        hash = 23 * hash + Objects.hashCode(this.task);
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TaskReport other = (TaskReport) obj;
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
        if (!Objects.equals(this.maintenanceTaskUsedPartReports, other.maintenanceTaskUsedPartReports)) {
            return false;
        }
        if (!Objects.equals(this.mntTaskReportAttributes, other.mntTaskReportAttributes)) {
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
        if (!Objects.equals(this.state, other.state)) {
            return false;
        }
        if (!Objects.equals(this.task, other.task)) {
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
        // Concatenates the Optional wrappers themselves, so a never-set field prints as null while
        // an assigned one prints in the Optional's own text form.
        return "TaskReport{" + "id=" + id + ", confirmText=" + confirmText + ", created=" + created + ", executed=" + executed + ", inProcessDate=" + inProcessDate + ", maintenanceTaskUsedPartReports=" + maintenanceTaskUsedPartReports + ", mntTaskReportAttributes=" + mntTaskReportAttributes + ", orderId=" + orderId + ", serviceRequestAcceptDate=" + serviceRequestAcceptDate + ", serviceRequestCreatedDate=" + serviceRequestCreatedDate + ", siteId=" + siteId + ", stamp=" + stamp + ", state=" + state + ", task=" + task + ", taskId=" + taskId + ", timeUsed=" + timeUsed + ", userId=" + userId + ", workstepPositionId=" + workstepPositionId + '}';
    }
}
