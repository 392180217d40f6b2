/*
 * Holds one history record of a workplan activity for the REST API, with the same catalog
 * attributes plus its sequence number and its links to a work plan, a work step catalog entry and
 * a work step. The setters assign a field and return this, so values can be chained. The created
 * and stamp values are kept as ClientApiDateTime and unwrapped to java.util.Date on read, and id,
 * created, sequenceNumber and stamp are read-only here. equals, hashCode and toString all cover
 * the fifteen fields declared in this class in one fixed order; toString also adds the supertype's
 * text.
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
 * WorkplanActivityHistory.java<br>
 * Data Transfer Object for the Rest-API.
 */
@XmlRootElement
@ApiModel(description = "")
public class WorkplanActivityHistory extends HistoryDTO<WorkplanActivityHistory> {

    /**
     * Fixing the UID keeps Java serialization from deriving one from the class layout, so
     * structural edits alone do not alter the stream identifier.
     */
    private static final long serialVersionUID = -1L;

    //<editor-fold defaultstate="collapsed" desc="fields">
    @ApiModelProperty(value = "Action after error type. Required on POST. Since 9.51.00.")
    private ActionAfterErrorType actionAfterErrType;

    @ApiModelProperty(value = "Required on POST. Size max 80. Since 9.51.00.")
    private String actionAfterError;

    @ApiModelProperty(value = "Required on POST. Standard: false. Since 9.51.00.")
    private Boolean activityConfirmation;

    @ApiModelProperty(value = "Required on POST. Since 9.51.00.")
    private Long activityType;

    /**
     * No setter is offered for this stamp; getCreated converts the wrapper to a Date when a value
     * is present.
     */
    @ApiModelProperty(value = "Creation-date of the. May not applied to POST, PUT. "
        + "See ClientApiDateTime. Standard: NOW. Since 9.51.00.")
    private ClientApiDateTime created;

    @ApiModelProperty(value = "Description of the. Size max 255. Since 9.51.00.")
    private String description;

    /**
     * Only a getter is offered, so code that uses the setters cannot assign an id, in line with
     * the note that it is not sent on POST.
     */
    @ApiModelProperty(value = "Unique internal Id of the WorkplanActivity. May not applied to POST. Since 9.51.00.")
    private Long id;

    @ApiModelProperty(value = "Name of the WorkplanActivity. Required on POST. Size max 80. Since 9.51.00.")
    private String name;

    @ApiModelProperty(value = "Standard: 0. Since 9.51.00.")
    private Integer parameterCount;

    /**
     * Read-only like id; there is no setSequenceNumber in this class.
     */
    @ApiModelProperty(value = "Sequence number of WorkplanActivity. May not applied to POST. Since 9.51.00.")
    private Integer sequenceNumber;

    @ApiModelProperty(value = "Last change-stamp of the WorkplanActivity. May not applied to POST, PUT. "
        + "See ClientApiDateTime. Standard: NOW. Since 9.51.00.")
    private ClientApiDateTime stamp;

    @ApiModelProperty(value = "State MES param. Required on POST. Standard: INIT. Since 9.51.00.")
    private MesParamState state;

    /**
     * This and the next two fields are plain Long references with chained setters; nothing here
     * checks that they point at existing records.
     */
    @ApiModelProperty(value = "work plan Id. Since 9.51.00.")
    private Long workPlanId;

    @ApiModelProperty(value = "work step catalog Id. Since 9.51.00.")
    private Long workStepCatalogId;

    @ApiModelProperty(value = "work step Id. Since 9.51.00.")
    private Long workStepId;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="getter - setter">
    public ActionAfterErrorType getActionAfterErrType() {
        return actionAfterErrType;
    }

    /**
     * Chained setter: it assigns the field and returns this, so several setters can follow each
     * other in one statement.
     */
    public WorkplanActivityHistory setActionAfterErrType(ActionAfterErrorType aActionAfterErrType) {
        this.actionAfterErrType = aActionAfterErrType;
        return this;
    }

    public String getActionAfterError() {
        return actionAfterError;
    }

    public WorkplanActivityHistory setActionAfterError(String aActionAfterError) {
        this.actionAfterError = aActionAfterError;
        return this;
    }

    /**
     * Returns the same nullable Boolean as getActivityConfirmation. A null here means no value was
     * set, and unboxing it throws NullPointerException.
     */
    public Boolean isActivityConfirmation() {
        return activityConfirmation;
    }

    public Boolean getActivityConfirmation() {
        return activityConfirmation;
    }

    public WorkplanActivityHistory setActivityConfirmation(Boolean aActivityConfirmation) {
        this.activityConfirmation = aActivityConfirmation;
        return this;
    }

    public Long getActivityType() {
        return activityType;
    }

    public WorkplanActivityHistory setActivityType(Long aActivityType) {
        this.activityType = aActivityType;
        return this;
    }

    public Date getCreated() {
        // Guards against an unset wrapper: null in, null out; otherwise getDate supplies the Date.
        return (created != null) ? created.getDate() : null;
    }

    public String getDescription() {
        return description;
    }

    public WorkplanActivityHistory setDescription(String aDescription) {
        this.description = aDescription;
        return this;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public WorkplanActivityHistory setName(String aName) {
        this.name = aName;
        return this;
    }

    public Integer getParameterCount() {
        return parameterCount;
    }

    public WorkplanActivityHistory setParameterCount(Integer aParameterCount) {
        this.parameterCount = aParameterCount;
        return this;
    }

    public Integer getSequenceNumber() {
        return sequenceNumber;
    }

    public Date getStamp() {
        // Same null guard as getCreated, applied to the change stamp.
        return (stamp != null) ? stamp.getDate() : null;
    }

    public MesParamState getState() {
        return state;
    }

    public WorkplanActivityHistory setState(MesParamState aState) {
        this.state = aState;
        return this;
    }

    public Long getWorkPlanId() {
        return workPlanId;
    }

    public WorkplanActivityHistory setWorkPlanId(Long aWorkPlanId) {
        this.workPlanId = aWorkPlanId;
        return this;
    }

    public Long getWorkStepCatalogId() {
        return workStepCatalogId;
    }

    public WorkplanActivityHistory setWorkStepCatalogId(Long aWorkStepCatalogId) {
        this.workStepCatalogId = aWorkStepCatalogId;
        return this;
    }

    public Long getWorkStepId() {
        return workStepId;
    }

    public WorkplanActivityHistory setWorkStepId(Long aWorkStepId) {
        this.workStepId = aWorkStepId;
        return this;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="hashCode - equals - toString">
    @Override
    public int hashCode() {
        // Each of the fifteen fields is mixed in as hash = 23 * hash + fieldHash, starting at 3.
        // If actionAfterErrType hashes to 5, the first step is 23 * 3 + 5 = 74. Overflow wraps
        // silently, which is harmless for hashing.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.actionAfterErrType);
        hash = 23 * hash + Objects.hashCode(this.actionAfterError);
        hash = 23 * hash + Objects.hashCode(this.activityConfirmation);
        hash = 23 * hash + Objects.hashCode(this.activityType);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.parameterCount);
        hash = 23 * hash + Objects.hashCode(this.sequenceNumber);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.state);
        hash = 23 * hash + Objects.hashCode(this.workPlanId);
        hash = 23 * hash + Objects.hashCode(this.workStepCatalogId);
        hash = 23 * hash + Objects.hashCode(this.workStepId);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Same reference is equal without inspecting any field.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact runtime class, so instances of a subclass or of
        // WorkplanActivityCatalogHistory never compare equal to this type, even with matching
        // shared fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // After the class check this cast cannot fail; the checks below stop at the first
        // differing field.
        final WorkplanActivityHistory other = (WorkplanActivityHistory) obj;
        if (!Objects.equals(this.actionAfterErrType, other.actionAfterErrType)) {
            return false;
        }
        if (!Objects.equals(this.actionAfterError, other.actionAfterError)) {
            return false;
        }
        if (!Objects.equals(this.activityConfirmation, other.activityConfirmation)) {
            return false;
        }
        if (!Objects.equals(this.activityType, other.activityType)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.parameterCount, other.parameterCount)) {
            return false;
        }
        // sequenceNumber, workPlanId, workStepCatalogId and workStepId take part in equality here,
        // so two records that differ only in their links or position are not equal.
        if (!Objects.equals(this.sequenceNumber, other.sequenceNumber)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.state, other.state)) {
            return false;
        }
        if (!Objects.equals(this.workPlanId, other.workPlanId)) {
            return false;
        }
        if (!Objects.equals(this.workStepCatalogId, other.workStepCatalogId)) {
            return false;
        }
        // The last field decides directly, and null equals null through Objects.equals.
        return Objects.equals(this.workStepId, other.workStepId);
    }

    @Override
    public String toString() {
        // Field order here matches the declaration order. The supertype's toString output is
        // concatenated just before the closing brace.
        return "WorkplanActivityHistory{" + "actionAfterErrType=" + actionAfterErrType + ", "
            + "actionAfterError=" + actionAfterError + ", activityConfirmation=" + activityConfirmation + ", "
            + "activityType=" + activityType + ", created=" + created + ", description=" + description + ", id=" + id
            + ", name=" + name + ", parameterCount=" + parameterCount + ", sequenceNumber=" + sequenceNumber + ", "
            + "stamp=" + stamp + ", state=" + state + ", workPlanId=" + workPlanId + ", "
            + "workStepCatalogId=" + workStepCatalogId + ", workStepId=" + workStepId
            + super.toString() + '}';
    }
    //</editor-fold>
}
