/*
 * Holds one workplan activity as a data transfer object in which every property is wrapped in an
 * Optional, so each field has three states: null when never set, empty when set to null, and
 * present with a value. The fluent setters wrap their argument with Optional.ofNullable and return
 * this so calls can be chained, while most getters hand back the stored wrapper unchanged, so a
 * caller must be ready for a null result. Bean Validation groups named by the POST and PUT
 * annotations decide which fields must or must not hold a value for each request kind. Java
 * serialization is done by hand in writeObject and readObject, and equals, hashCode and toString
 * all work on the wrappers rather than on the unwrapped values.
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
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The key lists in the model text are documentation only; nothing in this class checks them, and
 * equals compares every field rather than just the keys.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
                        + "<p><b>Unique Keys:</b>"
                        + "<ul>"
                        + "<li>workPlanId, workStepId, sequenceNumber</li>"
                        + "<li>workPlanId, workStepId, name, workStepCatalogId, sequenceNumber</li>"
                        + "</ul>"
                        + "</p>")
public class WorkplanActivity implements Serializable {
    
    /**
     * Streams written with this value stay readable only while it is unchanged; altering it makes
     * reading old data fail with an InvalidClassException.
     */
    private static final long serialVersionUID = -1l;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};
    
    @ApiModelProperty(value = "Action after error type. Required on POST. Since 9.51.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) ActionAfterErrorType> actionAfterErrType;
    @ApiModelProperty(value = "Required on POST. Size max 80. Since 9.51.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Size(min = 0, max = 80) String> actionAfterError;
    @ApiModelProperty(value = "Required on POST. Standard: false. Since 9.51.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Boolean> activityConfirmation;
    @ApiModelProperty(value = "Required on POST. Since 9.51.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Long> activityType;
    @ApiModelProperty(value = "Creation-date of the. May not applied to POST, PUT."
                              + " See ClientApiDateTime. Standard: NOW. Since 9.51.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
    @ApiModelProperty(value = "Description of the. Size max 255. Since 9.51.00.")
    private Optional<@Size(min = 0, max = 255) String> description;
    /**
     * Must hold a value on PUT and must be absent on POST; with no setter, this class assigns the
     * id only in readObject.
     */
    @ApiModelProperty(value = "Unique internal Id of the WorkplanActivity."
                              + " May not applied to POST. Since 9.51.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
    @ApiModelProperty(value = "Name of the WorkplanActivity. Required on POST. Size max 80. Since 9.51.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Size(min = 0, max = 80) String> name;
    @ApiModelProperty(value = "Standard: 0. Since 9.51.00.")
    private Optional<Integer> parameterCount;
    /**
     * Like created and stamp, a value here fails both POST and PUT validation, and there is no
     * setter for it in this class.
     */
    @ApiModelProperty(value = "Sequence number of WorkplanActivity. May not applied to POST. Since 9.51.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Integer> sequenceNumber;
    @ApiModelProperty(value = "Last change-stamp of the WorkplanActivity. May not applied to POST, PUT."
                              + " See ClientApiDateTime. Standard: NOW. Since 9.51.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> stamp;
    @ApiModelProperty(value = "State MES param. Required on POST. Standard: INIT. Since 9.51.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) MesParamState> state;
    @ApiModelProperty(value = "work plan Id. Since 9.51.00.")
    private Optional<Long> workPlanId;
    @ApiModelProperty(value = "work step catalog Id. Since 9.51.00.")
    private Optional<Long> workStepCatalogId;
    @ApiModelProperty(value = "work step Id. Since 9.51.00.")
    private Optional<Long> workStepId;
    /**
     * The caller's list is kept by reference, not copied, so later changes to it show through the
     * getter and change the results of equals and hashCode.
     */
    @ApiModelProperty(value = "List of work plan activity items. Since 9.51.00.")
    private Optional<List<WorkplanActivityItem>> workplanActivityItems;
    @ApiModelProperty(value = "List of work plan activity params. Since 9.51.00.")
    private Optional<List<WorkplanActivityParam>> workplanActivityParams;
    
    /**
     * Leaves every field null, meaning not set; the getters then return null rather than an empty
     * Optional until a setter runs.
     */
    public WorkplanActivity() {
    }
    
    /**
     * Fills the six fields that POST requires; a null argument is stored as an empty Optional
     * rather than rejected here, and the other eleven fields stay null.
     */
    public WorkplanActivity(@NotNull ActionAfterErrorType aActionAfterErrType, @NotNull String aActionAfterError,
                            @NotNull Boolean aActivityConfirmation, @NotNull Long aActivityType, @NotNull String aName,
                            @NotNull MesParamState aState) {
        this.actionAfterErrType = Optional.ofNullable(aActionAfterErrType);
        this.actionAfterError = Optional.ofNullable(aActionAfterError);
        this.activityConfirmation = Optional.ofNullable(aActivityConfirmation);
        this.activityType = Optional.ofNullable(aActivityType);
        this.name = Optional.ofNullable(aName);
        this.state = Optional.ofNullable(aState);
    }    
    
    /**
     * Returns the stored wrapper itself, which is null if the field was never set, so test for
     * null before calling isPresent.
     */
    public Optional<ActionAfterErrorType> getActionAfterErrType() {
        return actionAfterErrType;
    }

    /**
     * Wrapping with ofNullable means passing null stores Optional.empty(), so after any setter
     * call the field is no longer null unless readObject replaces it.
     */
    public WorkplanActivity setActionAfterErrType(ActionAfterErrorType aActionAfterErrType) {
        this.actionAfterErrType = Optional.ofNullable(aActionAfterErrType);
        return this;
    }

    public Optional<String> getActionAfterError() {
        return actionAfterError;
    }

    public WorkplanActivity setActionAfterError(String aActionAfterError) {
        this.actionAfterError = Optional.ofNullable(aActionAfterError);
        return this;
    }

    /**
     * Returns the same wrapper as getActivityConfirmation.
     */
    public Optional<Boolean> isActivityConfirmation() {
        return activityConfirmation;
    }
    
    public Optional<Boolean> getActivityConfirmation() {
        return activityConfirmation;
    }

    public WorkplanActivity setActivityConfirmation(Boolean aActivityConfirmation) {
        this.activityConfirmation = Optional.ofNullable(aActivityConfirmation);
        return this;
    }

    public Optional<Long> getActivityType() {
        return activityType;
    }

    public WorkplanActivity setActivityType(Long aActivityType) {
        this.activityType = Optional.ofNullable(aActivityType);
        return this;
    }

    /**
     * Unwraps the stored ClientApiDateTime to its Date while keeping the three states: never set
     * gives null, empty gives Optional.empty(), and a present wrapper whose getDate returns null
     * also gives Optional.empty(). Unlike the plain getters, each call builds a new Optional.
     */
    public Optional<Date> getCreated() {
        // The early return keeps "not set" distinct from "set but empty"; calling isPresent on a
        // null field would throw a NullPointerException.
        if (null == this.created) return null;
        if (this.created.isPresent()) {
            return Optional.ofNullable(this.created.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<String> getDescription() {
        return description;
    }

    public WorkplanActivity setDescription(String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Optional<String> getName() {
        return name;
    }

    public WorkplanActivity setName(String aName) {
        this.name = Optional.ofNullable(aName);
        return this;
    }

    public Optional<Integer> getParameterCount() {
        return parameterCount;
    }

    public WorkplanActivity setParameterCount(Integer aParameterCount) {
        this.parameterCount = Optional.ofNullable(aParameterCount);
        return this;
    }

    public Optional<Integer> getSequenceNumber() {
        return sequenceNumber;
    }

    /**
     * Works like getCreated on the stamp field; for example, a stamp never set returns null, and
     * one holding an empty Optional returns Optional.empty().
     */
    public Optional<Date> getStamp() {
        if (null == this.stamp) return null;
        if (this.stamp.isPresent()) {
            return Optional.ofNullable(this.stamp.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<MesParamState> getState() {
        return state;
    }

    public WorkplanActivity setState(MesParamState aState) {
        this.state = Optional.ofNullable(aState);
        return this;
    }

    public Optional<Long> getWorkPlanId() {
        return workPlanId;
    }

    public WorkplanActivity setWorkPlanId(Long aWorkPlanId) {
        this.workPlanId = Optional.ofNullable(aWorkPlanId);
        return this;
    }

    public Optional<Long> getWorkStepCatalogId() {
        return workStepCatalogId;
    }

    public WorkplanActivity setWorkStepCatalogId(Long aWorkStepCatalogId) {
        this.workStepCatalogId = Optional.ofNullable(aWorkStepCatalogId);
        return this;
    }

    public Optional<Long> getWorkStepId() {
        return workStepId;
    }

    public WorkplanActivity setWorkStepId(Long aWorkStepId) {
        this.workStepId = Optional.ofNullable(aWorkStepId);
        return this;
    }

    public Optional<List<WorkplanActivityItem>> getWorkplanActivityItems() {
        return workplanActivityItems;
    }

    public WorkplanActivity setWorkplanActivityItems(List<WorkplanActivityItem> aWorkplanActivityItems) {
        this.workplanActivityItems = Optional.ofNullable(aWorkplanActivityItems);
        return this;
    }

    public Optional<List<WorkplanActivityParam>> getWorkplanActivityParams() {
        return workplanActivityParams;
    }

    public WorkplanActivity setWorkplanActivityParams(List<WorkplanActivityParam> aWorkplanActivityParams) {
        this.workplanActivityParams = Optional.ofNullable(aWorkplanActivityParams);
        return this;
    }

    /**
     * Default writing is called first, as required for a custom writeObject, though it writes no
     * fields because serialPersistentFields is empty. The fields then follow one by one in a fixed
     * order that readObject must repeat exactly; adding, removing or moving one on only one side
     * shifts every later value.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.actionAfterErrType);
        OptionalFields.write(out, this.actionAfterError);
        OptionalFields.write(out, this.activityConfirmation);
        OptionalFields.write(out, this.activityType);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.name);
        OptionalFields.write(out, this.parameterCount);
        OptionalFields.write(out, this.sequenceNumber);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.state);
        OptionalFields.write(out, this.workPlanId);
        OptionalFields.write(out, this.workStepCatalogId);
        OptionalFields.write(out, this.workStepId);
        OptionalFields.write(out, this.workplanActivityItems);
        OptionalFields.write(out, this.workplanActivityParams);
    }

    /**
     * Reads the values back in the order writeObject wrote them and assigns each one by position,
     * so any mismatch in order puts values into the wrong fields.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.actionAfterErrType = OptionalFields.read(in);
        this.actionAfterError = OptionalFields.read(in);
        this.activityConfirmation = OptionalFields.read(in);
        this.activityType = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.name = OptionalFields.read(in);
        this.parameterCount = OptionalFields.read(in);
        this.sequenceNumber = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.state = OptionalFields.read(in);
        this.workPlanId = OptionalFields.read(in);
        this.workStepCatalogId = OptionalFields.read(in);
        this.workStepId = OptionalFields.read(in);
        this.workplanActivityItems = OptionalFields.read(in);
        this.workplanActivityParams = OptionalFields.read(in);
    }

    /**
     * Starts from 3 and folds in each wrapper's hash with the factor 23, in field order; int
     * overflow simply wraps around. A null field and an empty Optional both add 0 here, yet equals
     * tells them apart.
     */
    @Override
    public int hashCode() {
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
        hash = 23 * hash + Objects.hashCode(this.workplanActivityItems);
        hash = 23 * hash + Objects.hashCode(this.workplanActivityParams);
        return hash;
    }

    /**
     * Compares all seventeen fields through their wrappers and stops at the first difference, so a
     * field never set is not equal to one set to null. The getClass test keeps a subclass instance
     * from ever equalling a WorkplanActivity.
     */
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
        final WorkplanActivity other = (WorkplanActivity) obj;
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
        // Compares the ClientApiDateTime wrappers rather than the Date returned by getCreated, so
        // the result follows that type's own equals.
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
        if (!Objects.equals(this.workStepId, other.workStepId)) {
            return false;
        }
        // Lists compare element by element in order, so the same items in a different order make
        // two activities unequal.
        if (!Objects.equals(this.workplanActivityItems, other.workplanActivityItems)) {
            return false;
        }
        if (!Objects.equals(this.workplanActivityParams, other.workplanActivityParams)) {
            return false;
        }
        return true;
    }    

    /**
     * Prints the wrappers as they are: a value shows as Optional[...], an empty field as
     * Optional.empty and an unset field as null, and the lists print all their elements.
     */
    @Override
    public String toString() {
        return "WorkplanActivity{"
               + "actionAfterErrType="
               + actionAfterErrType
               + ", actionAfterError="
               + actionAfterError
               + ", activityConfirmation="
               + activityConfirmation
               + ", activityType="
               + activityType
               + ", created="
               + created
               + ", description="
               + description
               + ", id="
               + id
               + ", name="
               + name
               + ", parameterCount="
               + parameterCount
               + ", sequenceNumber="
               + sequenceNumber
               + ", stamp="
               + stamp
               + ", state="
               + state
               + ", workPlanId="
               + workPlanId
               + ", workStepCatalogId="
               + workStepCatalogId
               + ", workStepId="
               + workStepId
               + ", workplanActivityItems="
               + workplanActivityItems
               + ", workplanActivityParams="
               + workplanActivityParams
               + '}';
    }
}
