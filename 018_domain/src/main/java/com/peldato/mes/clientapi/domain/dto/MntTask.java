/*
 * Carries one maintenance task as a data object for XML binding and the Swagger model. Every
 * property is held in an Optional, so null means never set, empty means set to nothing, and
 * present means a value. Fluent setters wrap their argument with Optional.ofNullable and return
 * this. id, created, siteId, stamp and userId have getters but no setter, and the date properties
 * are stored as ClientApiDateTime but handed out as Date. Bean Validation groups named by the
 * JAX-RS POST and PUT annotations mark what a create or update must or must not carry, and Java
 * serialization moves each Optional through OptionalFields in one fixed order.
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

/**
 * Maintenance Task
 *
 * <p><b>Primary Key:</b> id</p>
 * <p><b>Unique Keys:</b>
 * <ul>
 * <li>taskInstanceId</li>
 * </ul></p>
 */
@XmlRootElement
@ApiModel(description = "Maintenance Task<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>taskInstanceId</li></ul></p>")
public class MntTask implements Serializable
{
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty("Unique internal Id of the MntTask. May not applied to POST, PUT. Since 9.20.01.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups =
    {
        POST.class, PUT.class
    }) Long> id;
    @ApiModelProperty("acknowledgement state of the MntTask. Since 10.0.0.")
    private Optional<AcknowledgeState> acknowledgeState;
    @ApiModelProperty("component. Since 9.20.01.")
    private Optional<String> component;
    @ApiModelProperty("Creation-date of the MntTask. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
    private Optional<@Null(groups =
    {
        POST.class, PUT.class
    }) ClientApiDateTime> created;
    @ApiModelProperty("description. Since 9.20.01.")
    private Optional<String> description;
    @ApiModelProperty("Function element from DXQe.m. Required on POST. Since 9.20.01.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) String> functionElement;
    @ApiModelProperty("Function Group from DXQe.m. Required on POST. Since 9.20.01.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) String> functionGroup;
    @ApiModelProperty("ident Number from DXQe.m. Required on POST. Since 9.20.01.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) String> identNumber;
    @ApiModelProperty("The latest Task report state. Since 10.0.0.")
    private Optional<TaskReportState> latestReportState;
    @ApiModelProperty("The DXQ Plan for the Task. Since 9.20.01.")
    private Optional<String> maintenancePlan;
    /**
     * The setter stores the caller's list itself rather than a copy, so changes made to that list
     * afterwards show through the getter and in equals and hashCode; the same holds for the
     * used-part reports and skillIds.
     */
    @ApiModelProperty("The Parts required for the Task. Since 9.20.01.")
    private Optional<List<MaintenanceTaskReqPart>> maintenanceTaskReqParts;
    @ApiModelProperty("The MaintenanceTaskUsedPartReport attached to this Task. Since 10.0.0.")
    private Optional<List<MaintenanceTaskUsedPartReport>> maintenanceTaskUsedPartReports;
    @ApiModelProperty("masterTaskId. Required on POST. Since 9.20.01.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Long> masterTaskId;
    /**
     * Stored as a ClientApiDateTime, but setNextMaintenance takes a Date and getNextMaintenance
     * returns one, so callers never handle the wrapper directly.
     */
    @ApiModelProperty("next maintenance date. See ClientApiDateTime. Since 9.20.01.")
    private Optional<ClientApiDateTime> nextMaintenance;
    @ApiModelProperty("short Description. Since 9.20.01.")
    private Optional<String> shortDescription;
    @ApiModelProperty("Internal unique ID of the station's plant. May not applied to POST, PUT. Since 9.20.01.")
    private Optional<@Null(groups =
    {
        POST.class, PUT.class
    }) Long> siteId;
    @ApiModelProperty("The skills required for the Task. Since 9.20.01.")
    private Optional<List<Long>> skillIds;
    @ApiModelProperty("Last change-stamp of the MntTask. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups =
    {
        POST.class, PUT.class
    }) ClientApiDateTime> stamp;
    @ApiModelProperty("stationId. Since 9.20.01.")
    private Optional<Long> stationId;
    @ApiModelProperty("stationNumber. Since 9.20.01.")
    private Optional<String> stationNumber;
    @ApiModelProperty("taskInstanceId. Since 9.20.01.")
    private Optional<Long> taskInstanceId;
    @ApiModelProperty("taskType. Since 9.52.00.")
    private Optional<String> taskType;
    @ApiModelProperty("timeCons. Required on POST. Since 9.20.01.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Long> timeCons;
    @ApiModelProperty("Internal Id of the user that created the MntTask. May not applied to POST, PUT. Since 9.20.01.")
    private Optional<@Null(groups =
    {
        POST.class, PUT.class
    }) Long> userId;
    @ApiModelProperty("workOrderId. Since 9.20.01.")
    private Optional<Long> workOrderId;
    @ApiModelProperty("workorderNumber. Since 9.20.01.")
    private Optional<String> workorderNumber;
    @ApiModelProperty("workstepNumber. Since 9.20.01.")
    private Optional<Long> workstepNumber;


    /**
     * Leaves every field null, meaning unset, so each getter returns null until the matching
     * setter runs or the object is deserialized.
     */
    public MntTask()
    {
    }

    /**
     * Fills only the five values required on POST; a null argument becomes an empty Optional
     * through ofNullable, and every other field stays null, that is, unset.
     */
    public MntTask(@NotNull String aFunctionElement,
                   @NotNull String aFunctionGroup,
                   @NotNull String aIdentNumber,
                   @NotNull Long aMasterTaskId,
                   @NotNull Long aTimeCons)
    {
        this.functionElement = Optional.ofNullable(aFunctionElement);
        this.functionGroup = Optional.ofNullable(aFunctionGroup);
        this.identNumber = Optional.ofNullable(aIdentNumber);
        this.masterTaskId = Optional.ofNullable(aMasterTaskId);
        this.timeCons = Optional.ofNullable(aTimeCons);
    }

    /**
     * Returns the field as stored, which stays null for an object built here and never
     * deserialized, since nothing else in this class assigns id.
     */
    public Optional<Long> getId()
    {
        return this.id;
    }

    public Optional<AcknowledgeState> getAcknowledgeState()
    {
        return this.acknowledgeState;
    }

    /**
     * Like every setter here, passing null stores an empty Optional rather than null, so the
     * property counts as set-but-empty for equals, hashCode and toString, unlike a never-set
     * property.
     */
    public MntTask setAcknowledgeState(AcknowledgeState aAcknowledgeState)
    {
        this.acknowledgeState = Optional.ofNullable(aAcknowledgeState);
        return this;
    }

    public Optional<String> getComponent()
    {
        return this.component;
    }

    public MntTask setComponent(String aComponent)
    {
        this.component = Optional.ofNullable(aComponent);
        return this;
    }

    /**
     * Unwraps the stored ClientApiDateTime into a Date and keeps the three states. A never-set
     * field yields null rather than an Optional, and an empty field yields Optional.empty(). A
     * present wrapper yields its getDate result, which ofNullable turns into an empty Optional if
     * that result is null.
     */
    public Optional<Date> getCreated()
    {
        // Checked first because calling isPresent on a null field would throw
        // NullPointerException.
        if (this.created == null)
        {
            return null;
        }
        if (this.created.isPresent())
        {
            return Optional.ofNullable(this.created.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<String> getDescription()
    {
        return this.description;
    }

    public MntTask setDescription(String aDescription)
    {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<String> getFunctionElement()
    {
        return this.functionElement;
    }

    public MntTask setFunctionElement(String aFunctionElement)
    {
        this.functionElement = Optional.ofNullable(aFunctionElement);
        return this;
    }

    public Optional<String> getFunctionGroup()
    {
        return this.functionGroup;
    }

    public MntTask setFunctionGroup(String aFunctionGroup)
    {
        this.functionGroup = Optional.ofNullable(aFunctionGroup);
        return this;
    }

    public Optional<String> getIdentNumber()
    {
        return this.identNumber;
    }

    public MntTask setIdentNumber(String aIdentNumber)
    {
        this.identNumber = Optional.ofNullable(aIdentNumber);
        return this;
    }

    public Optional<TaskReportState> getLatestReportState()
    {
        return this.latestReportState;
    }

    public MntTask setLatestReportState(TaskReportState aLatestReportState)
    {
        this.latestReportState = Optional.ofNullable(aLatestReportState);
        return this;
    }

    public Optional<String> getMaintenancePlan()
    {
        return this.maintenancePlan;
    }

    public MntTask setMaintenancePlan(String aMaintenancePlan)
    {
        this.maintenancePlan = Optional.ofNullable(aMaintenancePlan);
        return this;
    }

    public Optional<List<MaintenanceTaskReqPart>> getMaintenanceTaskReqParts()
    {
        return this.maintenanceTaskReqParts;
    }

    /**
     * Stores the caller's list itself, so a list changed after this call alters what the getter
     * returns and what equals and hashCode see.
     */
    public MntTask setMaintenanceTaskReqParts(List<MaintenanceTaskReqPart> aMaintenanceTaskReqParts)
    {
        this.maintenanceTaskReqParts = Optional.ofNullable(aMaintenanceTaskReqParts);
        return this;
    }

    public Optional<List<MaintenanceTaskUsedPartReport>> getMaintenanceTaskUsedPartReports()
    {
        return this.maintenanceTaskUsedPartReports;
    }

    public MntTask setMaintenanceTaskUsedPartReports(List<MaintenanceTaskUsedPartReport> aMaintenanceTaskUsedPartReports)
    {
        this.maintenanceTaskUsedPartReports = Optional.ofNullable(aMaintenanceTaskUsedPartReports);
        return this;
    }

    public Optional<Long> getMasterTaskId()
    {
        return this.masterTaskId;
    }

    public MntTask setMasterTaskId(Long aMasterTaskId)
    {
        this.masterTaskId = Optional.ofNullable(aMasterTaskId);
        return this;
    }

    /**
     * Uses the same null, empty and present mapping as getCreated, so a caller must still check
     * for a null result before using the Optional.
     */
    public Optional<Date> getNextMaintenance()
    {
        if (this.nextMaintenance == null)
        {
            return null;
        }
        if (this.nextMaintenance.isPresent())
        {
            return Optional.ofNullable(this.nextMaintenance.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Unlike the plain setters, this one wraps the Date in a new ClientApiDateTime before storing
     * it and maps null to Optional.empty(); getNextMaintenance then returns whatever that
     * wrapper's getDate yields.
     */
    public MntTask setNextMaintenance(Date aNextMaintenance)
    {
        this.nextMaintenance = (aNextMaintenance != null) ? Optional.of(new ClientApiDateTime(aNextMaintenance)) : Optional.empty();
        return this;
    }

    public Optional<String> getShortDescription()
    {
        return this.shortDescription;
    }

    public MntTask setShortDescription(String aShortDescription)
    {
        this.shortDescription = Optional.ofNullable(aShortDescription);
        return this;
    }

    /**
     * Returns the field as stored; with no setter, it is null unless readObject assigned it.
     */
    public Optional<Long> getSiteId()
    {
        return this.siteId;
    }

    public Optional<List<Long>> getSkillIds()
    {
        return this.skillIds;
    }

    public MntTask setSkillIds(List<Long> aSkillIds)
    {
        this.skillIds = Optional.ofNullable(aSkillIds);
        return this;
    }

    /**
     * Follows the same mapping as getCreated; a null result means the stamp field was never
     * assigned, which for an object built here rather than deserialized is always the case.
     */
    public Optional<Date> getStamp()
    {
        if (this.stamp == null)
        {
            return null;
        }
        if (this.stamp.isPresent())
        {
            return Optional.ofNullable(this.stamp.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Long> getStationId()
    {
        return this.stationId;
    }

    public MntTask setStationId(Long aStationId)
    {
        this.stationId = Optional.ofNullable(aStationId);
        return this;
    }

    public Optional<String> getStationNumber()
    {
        return this.stationNumber;
    }

    public MntTask setStationNumber(String aStationNumber)
    {
        this.stationNumber = Optional.ofNullable(aStationNumber);
        return this;
    }

    public Optional<Long> getTaskInstanceId()
    {
        return this.taskInstanceId;
    }

    public MntTask setTaskInstanceId(Long aTaskInstanceId)
    {
        this.taskInstanceId = Optional.ofNullable(aTaskInstanceId);
        return this;
    }

    public Optional<String> getTaskType()
    {
        return this.taskType;
    }

    public MntTask setTaskType(String aTaskType)
    {
        this.taskType = Optional.ofNullable(aTaskType);
        return this;
    }

    public Optional<Long> getTimeCons()
    {
        return this.timeCons;
    }

    public MntTask setTimeCons(Long aTimeCons)
    {
        this.timeCons = Optional.ofNullable(aTimeCons);
        return this;
    }

    /**
     * Has no matching setter, so for an object built here rather than deserialized this returns
     * null.
     */
    public Optional<Long> getUserId()
    {
        return this.userId;
    }

    public Optional<Long> getWorkOrderId()
    {
        return this.workOrderId;
    }

    public MntTask setWorkOrderId(Long aWorkOrderId)
    {
        this.workOrderId = Optional.ofNullable(aWorkOrderId);
        return this;
    }

    public Optional<String> getWorkorderNumber()
    {
        return this.workorderNumber;
    }

    public MntTask setWorkorderNumber(String aWorkorderNumber)
    {
        this.workorderNumber = Optional.ofNullable(aWorkorderNumber);
        return this;
    }

    /**
     * Held as a Long, whereas MmWorkstepAttribute keeps its workstep number as an Integer, so
     * values passed between the two need converting.
     */
    public Optional<Long> getWorkstepNumber()
    {
        return this.workstepNumber;
    }

    public MntTask setWorkstepNumber(Long aWorkstepNumber)
    {
        this.workstepNumber = Optional.ofNullable(aWorkstepNumber);
        return this;
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        // Writes no field data because serialPersistentFields is empty, which keeps the
        // non-Serializable Optional fields out of default serialization; each field is then handed
        // to OptionalFields.write below.
        out.defaultWriteObject();
        // This sequence is the stream order that readObject mirrors; a new field needs a write
        // here and a read at the same position there, or every later value is assigned to the
        // wrong field.
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.acknowledgeState);
        OptionalFields.write(out, this.component);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.functionElement);
        OptionalFields.write(out, this.functionGroup);
        OptionalFields.write(out, this.identNumber);
        OptionalFields.write(out, this.latestReportState);
        OptionalFields.write(out, this.maintenancePlan);
        OptionalFields.write(out, this.maintenanceTaskReqParts);
        OptionalFields.write(out, this.maintenanceTaskUsedPartReports);
        OptionalFields.write(out, this.masterTaskId);
        OptionalFields.write(out, this.nextMaintenance);
        OptionalFields.write(out, this.shortDescription);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.skillIds);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.stationId);
        OptionalFields.write(out, this.stationNumber);
        OptionalFields.write(out, this.taskInstanceId);
        OptionalFields.write(out, this.taskType);
        OptionalFields.write(out, this.timeCons);
        OptionalFields.write(out, this.userId);
        OptionalFields.write(out, this.workOrderId);
        OptionalFields.write(out, this.workorderNumber);
        OptionalFields.write(out, this.workstepNumber);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        // Reads nothing for the fields, matching the empty serialPersistentFields used when
        // writing.
        in.defaultReadObject();
        // Each OptionalFields.read call takes the next value from the stream, so these assignments
        // must keep writeObject's order exactly, starting with id and ending with workstepNumber.
        this.id = OptionalFields.read(in);
        this.acknowledgeState = OptionalFields.read(in);
        this.component = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.functionElement = OptionalFields.read(in);
        this.functionGroup = OptionalFields.read(in);
        this.identNumber = OptionalFields.read(in);
        this.latestReportState = OptionalFields.read(in);
        this.maintenancePlan = OptionalFields.read(in);
        this.maintenanceTaskReqParts = OptionalFields.read(in);
        this.maintenanceTaskUsedPartReports = OptionalFields.read(in);
        this.masterTaskId = OptionalFields.read(in);
        this.nextMaintenance = OptionalFields.read(in);
        this.shortDescription = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.skillIds = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.stationId = OptionalFields.read(in);
        this.stationNumber = OptionalFields.read(in);
        this.taskInstanceId = OptionalFields.read(in);
        this.taskType = OptionalFields.read(in);
        this.timeCons = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
        this.workOrderId = OptionalFields.read(in);
        this.workorderNumber = OptionalFields.read(in);
        this.workstepNumber = OptionalFields.read(in);
    }

    @Override
    public int hashCode()
    {
        // Folds each field in declaration order with multiplier 23 from seed 3, in int arithmetic
        // that wraps on overflow. With every field unset, the first steps run 3, 69, 1587, and
        // each further field multiplies by 23 again. An unset field and an empty Optional both
        // contribute 0, though equals tells them apart.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.acknowledgeState);
        hash = 23 * hash + Objects.hashCode(this.component);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.functionElement);
        hash = 23 * hash + Objects.hashCode(this.functionGroup);
        hash = 23 * hash + Objects.hashCode(this.identNumber);
        hash = 23 * hash + Objects.hashCode(this.latestReportState);
        hash = 23 * hash + Objects.hashCode(this.maintenancePlan);
        hash = 23 * hash + Objects.hashCode(this.maintenanceTaskReqParts);
        hash = 23 * hash + Objects.hashCode(this.maintenanceTaskUsedPartReports);
        hash = 23 * hash + Objects.hashCode(this.masterTaskId);
        hash = 23 * hash + Objects.hashCode(this.nextMaintenance);
        hash = 23 * hash + Objects.hashCode(this.shortDescription);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.skillIds);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.stationId);
        hash = 23 * hash + Objects.hashCode(this.stationNumber);
        hash = 23 * hash + Objects.hashCode(this.taskInstanceId);
        hash = 23 * hash + Objects.hashCode(this.taskType);
        hash = 23 * hash + Objects.hashCode(this.timeCons);
        hash = 23 * hash + Objects.hashCode(this.userId);
        hash = 23 * hash + Objects.hashCode(this.workOrderId);
        hash = 23 * hash + Objects.hashCode(this.workorderNumber);
        hash = 23 * hash + Objects.hashCode(this.workstepNumber);
        return hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Identity short-cut; the field-by-field checks below would give the same answer for the
        // same instance.
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // Compares exact runtime classes, so an instance of a subclass never equals a plain
        // MntTask even with identical fields.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final MntTask other = (MntTask) obj;
        // Compares the raw Optional fields, so a never-set field (null) differs from one set to
        // null (empty). Two present Optionals are equal only when their contents are equal. For
        // created, nextMaintenance and stamp, that rests on ClientApiDateTime's equals.
        if (!Objects.equals(this.id, other.id))
        {
            return false;
        }
        if (!Objects.equals(this.acknowledgeState, other.acknowledgeState))
        {
            return false;
        }
        if (!Objects.equals(this.component, other.component))
        {
            return false;
        }
        if (!Objects.equals(this.created, other.created))
        {
            return false;
        }
        if (!Objects.equals(this.description, other.description))
        {
            return false;
        }
        if (!Objects.equals(this.functionElement, other.functionElement))
        {
            return false;
        }
        if (!Objects.equals(this.functionGroup, other.functionGroup))
        {
            return false;
        }
        if (!Objects.equals(this.identNumber, other.identNumber))
        {
            return false;
        }
        if (!Objects.equals(this.latestReportState, other.latestReportState))
        {
            return false;
        }
        if (!Objects.equals(this.maintenancePlan, other.maintenancePlan))
        {
            return false;
        }
        if (!Objects.equals(this.maintenanceTaskReqParts, other.maintenanceTaskReqParts))
        {
            return false;
        }
        if (!Objects.equals(this.maintenanceTaskUsedPartReports, other.maintenanceTaskUsedPartReports))
        {
            return false;
        }
        if (!Objects.equals(this.masterTaskId, other.masterTaskId))
        {
            return false;
        }
        if (!Objects.equals(this.nextMaintenance, other.nextMaintenance))
        {
            return false;
        }
        if (!Objects.equals(this.shortDescription, other.shortDescription))
        {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId))
        {
            return false;
        }
        if (!Objects.equals(this.skillIds, other.skillIds))
        {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp))
        {
            return false;
        }
        if (!Objects.equals(this.stationId, other.stationId))
        {
            return false;
        }
        if (!Objects.equals(this.stationNumber, other.stationNumber))
        {
            return false;
        }
        if (!Objects.equals(this.taskInstanceId, other.taskInstanceId))
        {
            return false;
        }
        if (!Objects.equals(this.taskType, other.taskType))
        {
            return false;
        }
        if (!Objects.equals(this.timeCons, other.timeCons))
        {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId))
        {
            return false;
        }
        if (!Objects.equals(this.workOrderId, other.workOrderId))
        {
            return false;
        }
        if (!Objects.equals(this.workorderNumber, other.workorderNumber))
        {
            return false;
        }
        if (!Objects.equals(this.workstepNumber, other.workstepNumber))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        // Prints each Optional through its own toString, so values appear as Optional[...] or
        // Optional.empty and unset fields as null; the date properties show the ClientApiDateTime
        // wrapper's text rather than a Date.
        return "MntTask{" +
                "id=" + this.id +
                ", acknowledgeState=" + this.acknowledgeState +
                ", component=" + this.component +
                ", created=" + this.created +
                ", description=" + this.description +
                ", functionElement=" + this.functionElement +
                ", functionGroup=" + this.functionGroup +
                ", identNumber=" + this.identNumber +
                ", latestReportState=" + this.latestReportState +
                ", maintenancePlan=" + this.maintenancePlan +
                ", maintenanceTaskReqParts=" + this.maintenanceTaskReqParts +
                ", maintenanceTaskUsedPartReports=" + this.maintenanceTaskUsedPartReports +
                ", masterTaskId=" + this.masterTaskId +
                ", nextMaintenance=" + this.nextMaintenance +
                ", shortDescription=" + this.shortDescription +
                ", siteId=" + this.siteId +
                ", skillIds=" + this.skillIds +
                ", stamp=" + this.stamp +
                ", stationId=" + this.stationId +
                ", stationNumber=" + this.stationNumber +
                ", taskInstanceId=" + this.taskInstanceId +
                ", taskType=" + this.taskType +
                ", timeCons=" + this.timeCons +
                ", userId=" + this.userId +
                ", workOrderId=" + this.workOrderId +
                ", workorderNumber=" + this.workorderNumber +
                ", workstepNumber=" + this.workstepNumber +
                '}';
    }
}
