/*
 * Holds one catalog entry for workplan activities as a data transfer object with the same
 * three-state Optional fields as WorkplanActivity: null when never set, empty when set to null,
 * present otherwise. Chained setters wrap arguments with Optional.ofNullable, most getters return
 * the stored wrapper, and the created and stamp getters unwrap a ClientApiDateTime into a Date. It
 * carries lists of item and parameter catalogs but has no sequence number and no work plan, work
 * step or work step catalog ids. Serialization is hand-written in a fixed field order, and equals,
 * hashCode and toString cover all thirteen fields.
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
 * The documented unique key is the name alone; it is not enforced here, and equals still compares
 * every field.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
                        + "<p><b>Unique Keys:</b>"
                        + "<ul>"
                        + "<li>name</li>"
                        + "</ul>"
                        + "</p>")
public class WorkplanActivityCatalog implements Serializable {
    
    /**
     * Data written with this value can be read back only while it stays unchanged; altering it
     * makes reading old streams fail.
     */
    private static final long serialVersionUID = -1l;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * The caller's list is kept by reference without copying, so later changes to it show in the
     * getter, equals and hashCode.
     */
    @ApiModelProperty(value = "List of work plan activity params. Since 9.51.00.")
    private Optional<List<WorkplanActivityItemCatalog>> workplanActivityItemCatalogs;
    @ApiModelProperty(value = "List of work plan activity params. Since 9.51.00.")
    private Optional<List<WorkplanActivityParamCatalog>> workplanActivityParamCatalogs;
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
     * Must carry a value on PUT and must not on POST; with no setter, the id is assigned within
     * this class only by readObject.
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
    @ApiModelProperty(value = "Last change-stamp of the WorkplanActivity. May not applied to POST, PUT."
                              + " See ClientApiDateTime. Standard: NOW. Since 9.51.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> stamp;
    @ApiModelProperty(value = "State MES param. Required on POST. Standard: INIT. Since 9.51.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) MesParamState> state;
    
    /**
     * Leaves all thirteen fields null, so every getter returns null until a setter runs.
     */
    public WorkplanActivityCatalog() {
    }    
    
    /**
     * Sets the six fields that POST requires; a null argument becomes an empty Optional instead of
     * an error, and the other seven fields remain null.
     */
    public WorkplanActivityCatalog(@NotNull ActionAfterErrorType aActionAfterErrType, 
                                   @NotNull String aActionAfterError, @NotNull Boolean aActivityConfirmation,
                                   @NotNull Long aActivityType, @NotNull String aName, @NotNull MesParamState aState) {
        this.actionAfterErrType = Optional.ofNullable(aActionAfterErrType);
        this.actionAfterError = Optional.ofNullable(aActionAfterError);
        this.activityConfirmation = Optional.ofNullable(aActivityConfirmation);
        this.activityType = Optional.ofNullable(aActivityType);
        this.name = Optional.ofNullable(aName);
        this.state = Optional.ofNullable(aState);
    }

    public Optional<List<WorkplanActivityItemCatalog>> getWorkplanActivityItemCatalogs() {
        return workplanActivityItemCatalogs;
    }

    /**
     * Passing null stores Optional.empty(), so the field is no longer null; the method returns
     * this so calls can be chained.
     */
    public WorkplanActivityCatalog setWorkplanActivityItemCatalogs(List<WorkplanActivityItemCatalog> aWorkplanActivityItemCatalogs) {
        this.workplanActivityItemCatalogs = Optional.ofNullable(aWorkplanActivityItemCatalogs);
        return this;
    }

    public Optional<List<WorkplanActivityParamCatalog>> getWorkplanActivityParamCatalogs() {
        return workplanActivityParamCatalogs;
    }

    public WorkplanActivityCatalog setWorkplanActivityParamCatalogs(List<WorkplanActivityParamCatalog> aWorkplanActivityParamCatalogs) {
        this.workplanActivityParamCatalogs = Optional.ofNullable(aWorkplanActivityParamCatalogs);
        return this;
    }

    public Optional<ActionAfterErrorType> getActionAfterErrType() {
        return actionAfterErrType;
    }

    public WorkplanActivityCatalog setActionAfterErrType(ActionAfterErrorType aActionAfterErrType) {
        this.actionAfterErrType = Optional.ofNullable(aActionAfterErrType);
        return this;
    }

    public Optional<String> getActionAfterError() {
        return actionAfterError;
    }

    public WorkplanActivityCatalog setActionAfterError(String aActionAfterError) {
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

    public WorkplanActivityCatalog setActivityConfirmation(Boolean aActivityConfirmation) {
        this.activityConfirmation = Optional.ofNullable(aActivityConfirmation);
        return this;
    }

    public Optional<Long> getActivityType() {
        return activityType;
    }

    public WorkplanActivityCatalog setActivityType(Long aActivityType) {
        this.activityType = Optional.ofNullable(aActivityType);
        return this;
    }

    /**
     * Turns the stored ClientApiDateTime into a Date: unset returns null, empty returns
     * Optional.empty(), and a present wrapper yields Optional.ofNullable of its date, so a null
     * date also ends up empty.
     */
    public Optional<Date> getCreated() {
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

    public WorkplanActivityCatalog setDescription(String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Optional<String> getName() {
        return name;
    }

    public WorkplanActivityCatalog setName(String aName) {
        this.name = Optional.ofNullable(aName);
        return this;
    }

    public Optional<Integer> getParameterCount() {
        return parameterCount;
    }

    public WorkplanActivityCatalog setParameterCount(Integer aParameterCount) {
        this.parameterCount = Optional.ofNullable(aParameterCount);
        return this;
    }    

    /**
     * Uses the same unwrapping as getCreated, applied to stamp, with the same null, empty and
     * present cases.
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

    public WorkplanActivityCatalog setState(MesParamState aState) {
        this.state = Optional.ofNullable(aState);
        return this;
    }

    /**
     * The order, with the two catalog lists first, must be matched exactly by readObject, because
     * values are read back by position only.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.workplanActivityItemCatalogs);
        OptionalFields.write(out, this.workplanActivityParamCatalogs);
        OptionalFields.write(out, this.actionAfterErrType);
        OptionalFields.write(out, this.actionAfterError);
        OptionalFields.write(out, this.activityConfirmation);
        OptionalFields.write(out, this.activityType);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.name);
        OptionalFields.write(out, this.parameterCount);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.state);
    }

    /**
     * Mirrors writeObject field for field; changing one order without the other assigns values to
     * the wrong fields.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.workplanActivityItemCatalogs = OptionalFields.read(in);
        this.workplanActivityParamCatalogs = OptionalFields.read(in);
        this.actionAfterErrType = OptionalFields.read(in);
        this.actionAfterError = OptionalFields.read(in);
        this.activityConfirmation = OptionalFields.read(in);
        this.activityType = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.name = OptionalFields.read(in);
        this.parameterCount = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.state = OptionalFields.read(in);
    }

    /**
     * Starts at 3 and folds in each wrapper with the factor 23, wrapping on int overflow. An unset
     * field and an empty Optional both add 0, so they collide here while equals still separates
     * them.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.workplanActivityItemCatalogs);
        hash = 23 * hash + Objects.hashCode(this.workplanActivityParamCatalogs);
        hash = 23 * hash + Objects.hashCode(this.actionAfterErrType);
        hash = 23 * hash + Objects.hashCode(this.actionAfterError);
        hash = 23 * hash + Objects.hashCode(this.activityConfirmation);
        hash = 23 * hash + Objects.hashCode(this.activityType);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.parameterCount);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.state);
        return hash;
    }

    /**
     * Compares the thirteen wrappers in turn and stops at the first difference; the getClass test
     * keeps subclasses unequal, and a field never set differs from one set to null.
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
        final WorkplanActivityCatalog other = (WorkplanActivityCatalog) obj;
        // The catalog lists compare element by element in order, so a reordered list makes two
        // catalogs unequal.
        if (!Objects.equals(this.workplanActivityItemCatalogs, other.workplanActivityItemCatalogs)) {
            return false;
        }
        if (!Objects.equals(this.workplanActivityParamCatalogs, other.workplanActivityParamCatalogs)) {
            return false;
        }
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
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.state, other.state)) {
            return false;
        }
        return true;
    }

    /**
     * Shows each wrapper's own text: Optional[...] for a value, Optional.empty when empty and null
     * when the field was never set.
     */
    @Override
    public String toString() {
        return "WorkplanActivityCatalog{"
               + "workplanActivityItemCatalogs="
               + workplanActivityItemCatalogs
               + ", workplanActivityParamCatalogs="
               + workplanActivityParamCatalogs
               + ", actionAfterErrType="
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
               + ", stamp="
               + stamp
               + ", state="
               + state
               + '}';
    }
}
