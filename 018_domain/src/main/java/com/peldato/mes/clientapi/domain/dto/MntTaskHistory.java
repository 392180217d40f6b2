/*
 * Carries one maintenance task as a history record for the client API, as a subclass of HistoryDTO
 * parameterised with this class itself. Fields are read through getters and most are written
 * through setters that return this, so several can be set on one instance in a single chained
 * expression. Date values are held as ClientApiDateTime and converted to and from java.util.Date
 * at the accessors, with null passed through unchanged in both directions. The id, created,
 * siteId, stamp and userId fields have getters only. equals and hashCode are built from every
 * field declared here, and toString adds the superclass text at the end.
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
 * Maintenance Task
 */
@XmlRootElement
@ApiModel(description = "Maintenance Task")
public class MntTaskHistory extends HistoryDTO<MntTaskHistory> {

    /**
     * Serves as the stream version if instances are Java-serialized; changing it makes forms
     * written under the old value fail to load with an InvalidClassException.
     */
    private static final long serialVersionUID = -1;

    /**
     * Internal id of the task; this class declares no setter for it, so code using this class can
     * only read it.
     */
    @ApiModelProperty("Unique internal Id of the MntTask. May not applied to POST, PUT. Since 9.20.01.")
    private Long id;
    /**
     * Null means no acknowledgement state has been assigned; equals treats two null states as
     * equal.
     */
    @ApiModelProperty("acknowledgement state of the MntTask. Since 10.0.0.")
    private AcknowledgeState acknowledgeState;
    @ApiModelProperty("component. Since 9.20.01.")
    private String component;
    /**
     * Kept as ClientApiDateTime rather than Date; getCreated unwraps it, and there is no setter in
     * this class.
     */
    @ApiModelProperty("Creation-date of the MntTask. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
    private ClientApiDateTime created;
    @ApiModelProperty("description. Since 9.20.01.")
    private String description;
    /**
     * Together with functionGroup, identNumber, masterTaskId and timeCons, one of the values the
     * annotation marks as required on POST; the setters accept any value, including null.
     */
    @ApiModelProperty("Function element from DXQe.m. Required on POST. Since 9.20.01.")
    private String functionElement;
    @ApiModelProperty("Function Group from DXQe.m. Required on POST. Since 9.20.01.")
    private String functionGroup;
    @ApiModelProperty("ident Number from DXQe.m. Required on POST. Since 9.20.01.")
    private String identNumber;
    @ApiModelProperty("masterTaskId. Required on POST. Since 9.20.01.")
    private Long masterTaskId;
    /**
     * The only date field with a setter; setNextMaintenance wraps the incoming Date and
     * getNextMaintenance unwraps it again.
     */
    @ApiModelProperty("next maintenance date. See ClientApiDateTime. Since 9.20.01.")
    private ClientApiDateTime nextMaintenance;
    @ApiModelProperty("short Description. Since 9.20.01.")
    private String shortDescription;
    @ApiModelProperty("Internal unique ID of the station's plant. May not applied to POST, PUT. Since 9.20.01.")
    private Long siteId;
    /**
     * Optimistic-locking stamp according to its annotation; it is read-only through this class and
     * exposed as a Date by getStamp.
     */
    @ApiModelProperty("Last change-stamp of the MntTask. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
    private ClientApiDateTime stamp;
    @ApiModelProperty("stationId. Since 9.20.01.")
    private Long stationId;
    @ApiModelProperty("stationNumber. Since 9.20.01.")
    private String stationNumber;
    @ApiModelProperty("taskInstanceId. Since 9.20.01.")
    private Long taskInstanceId;
    @ApiModelProperty("taskType. Since 9.52.00.")
    private String taskType;
    /**
     * Boxed Long, so an unset value reads back as null rather than 0.
     */
    @ApiModelProperty("timeCons. Required on POST. Since 9.20.01.")
    private Long timeCons;
    /**
     * Id of the creating user; read-only here, like id, created, siteId and stamp.
     */
    @ApiModelProperty("Internal Id of the user that created the MntTask. May not applied to POST, PUT. Since 9.20.01.")
    private Long userId;
    @ApiModelProperty("workOrderId. Since 9.20.01.")
    private Long workOrderId;
    @ApiModelProperty("workorderNumber. Since 9.20.01.")
    private String workorderNumber;
    @ApiModelProperty("workstepNumber. Since 9.20.01.")
    private Long workstepNumber;


    public Long getId() {
        // Returns the stored Long as it is; the result is null when no id has been filled in.
        return this.id;
    }

    /**
     *
     * @return AcknowledgeState
     */
    public AcknowledgeState getAcknowledgeState () {
        return this.acknowledgeState;
    }

    /**
     * @see #getAcknowledgeState()
     * @param aAcknowledgeState new attribute value
     * @return MntTaskHistory
     */
    public MntTaskHistory setAcknowledgeState (AcknowledgeState aAcknowledgeState) {
        // Overwrites unconditionally, so passing null clears the state; returning this allows
        // chains such as setAcknowledgeState(s).setComponent(c).
        this.acknowledgeState = aAcknowledgeState;
        return this;
    }

    /**
     *
     * @return String
     */
    public String getComponent () {
        return this.component;
    }

    /**
     * @see #getComponent()
     * @param aComponent new attribute value
     * @return MntTaskHistory
     */
    public MntTaskHistory setComponent (String aComponent) {
        // Stores the reference without trimming or checking, so an empty string stays distinct
        // from null for equals and hashCode.
        this.component = aComponent;
        return this;
    }

    /**
     * The method will return null if the value is null.
     * @return Date
     */
    public Date getCreated() {
        // Unwraps the ClientApiDateTime to a Date; a null field gives null instead of throwing, so
        // callers must check the result before using it.
        return this.created == null ? null : this.created.getDate();
    }

    /**
     *
     * @return String
     */
    public String getDescription () {
        return this.description;
    }

    /**
     * @see #getDescription()
     * @param aDescription new attribute value
     * @return MntTaskHistory
     */
    public MntTaskHistory setDescription (String aDescription) {
        this.description = aDescription;
        return this;
    }

    /**
     *
     * @return String
     */
    public String getFunctionElement () {
        return this.functionElement;
    }

    /**
     * @see #getFunctionElement()
     * @param aFunctionElement new attribute value
     * @return MntTaskHistory
     */
    public MntTaskHistory setFunctionElement (String aFunctionElement) {
        // Stores the value as given; setting functionElement, functionGroup and identNumber
        // independently means no combination among them is checked here.
        this.functionElement = aFunctionElement;
        return this;
    }

    /**
     *
     * @return String
     */
    public String getFunctionGroup () {
        return this.functionGroup;
    }

    /**
     * @see #getFunctionGroup()
     * @param aFunctionGroup new attribute value
     * @return MntTaskHistory
     */
    public MntTaskHistory setFunctionGroup (String aFunctionGroup) {
        this.functionGroup = aFunctionGroup;
        return this;
    }

    /**
     *
     * @return String
     */
    public String getIdentNumber () {
        return this.identNumber;
    }

    /**
     * @see #getIdentNumber()
     * @param aIdentNumber new attribute value
     * @return MntTaskHistory
     */
    public MntTaskHistory setIdentNumber (String aIdentNumber) {
        this.identNumber = aIdentNumber;
        return this;
    }

    /**
     *
     * @return Long
     */
    public Long getMasterTaskId () {
        return this.masterTaskId;
    }

    /**
     * @see #getMasterTaskId()
     * @param aMasterTaskId new attribute value
     * @return MntTaskHistory
     */
    public MntTaskHistory setMasterTaskId (Long aMasterTaskId) {
        // Plain assignment; null is accepted and later counts as a distinct value in equals.
        this.masterTaskId = aMasterTaskId;
        return this;
    }

    /**
     * The method will return null if the value is null.
     * @return Date
     */
    public Date getNextMaintenance() {
        // Mirrors setNextMaintenance: storing a Date d and reading it back yields whatever
        // ClientApiDateTime.getDate returns for the wrapper created from d.
        return this.nextMaintenance == null ? null : this.nextMaintenance.getDate();
    }

    /**
     * @see #getNextMaintenance()
     * @param aNextMaintenance new attribute value
     * @return MntTaskHistory
     */
    public MntTaskHistory setNextMaintenance (Date aNextMaintenance) {
        // Null is stored as null rather than as a wrapper around null, which keeps the null check
        // in the getter meaningful; a non-null Date gets a new wrapper on every call.
        this.nextMaintenance = aNextMaintenance == null ? null : new ClientApiDateTime(aNextMaintenance);
        return this;
    }

    /**
     *
     * @return String
     */
    public String getShortDescription () {
        return this.shortDescription;
    }

    /**
     * @see #getShortDescription()
     * @param aShortDescription new attribute value
     * @return MntTaskHistory
     */
    public MntTaskHistory setShortDescription (String aShortDescription) {
        this.shortDescription = aShortDescription;
        return this;
    }

    /**
     * 
     * @return Long
     */
    public Long getSiteId () {
        // No matching setter exists, so the site id can only be read through this class.
        return this.siteId;
    }

    /**
     * 
     * @return Date
     */
    public Date getStamp() {
        // Returns the lock stamp as a Date, or null when none is held; according to the field
        // annotation, this value has to be sent back unchanged on updates.
        return this.stamp == null ? null : this.stamp.getDate();
    }

    /**
     *
     * @return Long
     */
    public Long getStationId () {
        return this.stationId;
    }

    /**
     * @see #getStationId()
     * @param aStationId new attribute value
     * @return MntTaskHistory
     */
    public MntTaskHistory setStationId (Long aStationId) {
        // stationId and stationNumber are set independently, and nothing in this class keeps the
        // two consistent.
        this.stationId = aStationId;
        return this;
    }

    /**
     *
     * @return String
     */
    public String getStationNumber () {
        return this.stationNumber;
    }

    /**
     * @see #getStationNumber()
     * @param aStationNumber new attribute value
     * @return MntTaskHistory
     */
    public MntTaskHistory setStationNumber (String aStationNumber) {
        this.stationNumber = aStationNumber;
        return this;
    }

    /**
     *
     * @return Long
     */
    public Long getTaskInstanceId () {
        return this.taskInstanceId;
    }

    /**
     * @see #getTaskInstanceId()
     * @param aTaskInstanceId new attribute value
     * @return MntTaskHistory
     */
    public MntTaskHistory setTaskInstanceId (Long aTaskInstanceId) {
        this.taskInstanceId = aTaskInstanceId;
        return this;
    }

    /**
     *
     * @return String
     */
    public String getTaskType () {
        return this.taskType;
    }

    /**
     * @see #getTaskType()
     * @param aTaskType new attribute value
     * @return MntTaskHistory
     */
    public MntTaskHistory setTaskType (String aTaskType) {
        this.taskType = aTaskType;
        return this;
    }

    /**
     *
     * @return Long
     */
    public Long getTimeCons () {
        return this.timeCons;
    }

    /**
     * @see #getTimeCons()
     * @param aTimeCons new attribute value
     * @return MntTaskHistory
     */
    public MntTaskHistory setTimeCons (Long aTimeCons) {
        // Accepts null, which leaves the time value unset.
        this.timeCons = aTimeCons;
        return this;
    }

    /**
     *
     * @return Long
     */
    public Long getUserId() {
        return userId;
    }

    /**
     *
     * @return Long
     */
    public Long getWorkOrderId () {
        return this.workOrderId;
    }

    /**
     * @see #getWorkOrderId()
     * @param aWorkOrderId new attribute value
     * @return MntTaskHistory
     */
    public MntTaskHistory setWorkOrderId (Long aWorkOrderId) {
        // workOrderId and workorderNumber are stored separately, in the same way as the station
        // pair.
        this.workOrderId = aWorkOrderId;
        return this;
    }

    /**
     *
     * @return String
     */
    public String getWorkorderNumber () {
        return this.workorderNumber;
    }

    /**
     * @see #getWorkorderNumber()
     * @param aWorkorderNumber new attribute value
     * @return MntTaskHistory
     */
    public MntTaskHistory setWorkorderNumber (String aWorkorderNumber) {
        this.workorderNumber = aWorkorderNumber;
        return this;
    }

    /**
     *
     * @return Long
     */
    public Long getWorkstepNumber () {
        return this.workstepNumber;
    }

    /**
     * @see #getWorkstepNumber()
     * @param aWorkstepNumber new attribute value
     * @return MntTaskHistory
     */
    public MntTaskHistory setWorkstepNumber (Long aWorkstepNumber) {
        this.workstepNumber = aWorkstepNumber;
        return this;
    }


    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Starts at 3 and folds in each field as hash = 23 * hash + Objects.hashCode(field), where
        // a null field adds 0. Example: with id = 1L and every other field null, the first step
        // gives 23 * 3 + 1 = 70, and each of the remaining 21 steps multiplies by 23 and lets int
        // overflow wrap. The fields used must stay the same as those compared in equals so that
        // equal objects hash alike.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.acknowledgeState);
        hash = 23 * hash + Objects.hashCode(this.component);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.functionElement);
        hash = 23 * hash + Objects.hashCode(this.functionGroup);
        hash = 23 * hash + Objects.hashCode(this.identNumber);
        hash = 23 * hash + Objects.hashCode(this.masterTaskId);
        hash = 23 * hash + Objects.hashCode(this.nextMaintenance);
        hash = 23 * hash + Objects.hashCode(this.shortDescription);
        hash = 23 * hash + Objects.hashCode(this.siteId);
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

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj) {
        // Same reference short-cut; it also covers comparing an instance with itself when all
        // fields are null.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class rather than instanceof, so a subclass instance with
        // identical fields is not equal, and the comparison stays symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MntTaskHistory other = (MntTaskHistory) obj;
        // Compares fields in declaration order and returns false at the first mismatch;
        // Objects.equals counts two nulls as equal and calls equals on non-null values.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.acknowledgeState, other.acknowledgeState)) {
            return false;
        }
        if (!Objects.equals(this.component, other.component)) {
            return false;
        }
        // created, nextMaintenance and stamp compare the ClientApiDateTime wrappers, not the
        // Dates, so the outcome depends on how that class defines equals.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.functionElement, other.functionElement)) {
            return false;
        }
        if (!Objects.equals(this.functionGroup, other.functionGroup)) {
            return false;
        }
        if (!Objects.equals(this.identNumber, other.identNumber)) {
            return false;
        }
        if (!Objects.equals(this.masterTaskId, other.masterTaskId)) {
            return false;
        }
        if (!Objects.equals(this.nextMaintenance, other.nextMaintenance)) {
            return false;
        }
        if (!Objects.equals(this.shortDescription, other.shortDescription)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.stationId, other.stationId)) {
            return false;
        }
        if (!Objects.equals(this.stationNumber, other.stationNumber)) {
            return false;
        }
        if (!Objects.equals(this.taskInstanceId, other.taskInstanceId)) {
            return false;
        }
        if (!Objects.equals(this.taskType, other.taskType)) {
            return false;
        }
        if (!Objects.equals(this.timeCons, other.timeCons)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        if (!Objects.equals(this.workOrderId, other.workOrderId)) {
            return false;
        }
        if (!Objects.equals(this.workorderNumber, other.workorderNumber)) {
            return false;
        }
        if (!Objects.equals(this.workstepNumber, other.workstepNumber)) {
            return false;
        }
        // Reached only when all fields declared in this class match; state held in HistoryDTO
        // takes no part in the result.
        return true;
    }

    @Override
    public String toString() {
        // Concatenates the raw fields, so dates print through ClientApiDateTime.toString and null
        // fields print as null; the super.toString() text goes straight after workstepNumber,
        // inside the braces and with no separator.
        return "MntTaskHistory{"
                + "id=" + id
                + ", acknowledgeState=" + acknowledgeState
                + ", component=" + component
                + ", created=" + created
                + ", description=" + description
                + ", functionElement=" + functionElement
                + ", functionGroup=" + functionGroup
                + ", identNumber=" + identNumber
                + ", masterTaskId=" + masterTaskId
                + ", nextMaintenance=" + nextMaintenance
                + ", shortDescription=" + shortDescription
                + ", siteId=" + siteId
                + ", stamp=" + stamp
                + ", stationId=" + stationId
                + ", stationNumber=" + stationNumber
                + ", taskInstanceId=" + taskInstanceId
                + ", taskType=" + taskType
                + ", timeCons=" + timeCons
                + ", userId=" + userId
                + ", workOrderId=" + workOrderId
                + ", workorderNumber=" + workorderNumber
                + ", workstepNumber=" + workstepNumber + super.toString()
                + '}';
    }
}
