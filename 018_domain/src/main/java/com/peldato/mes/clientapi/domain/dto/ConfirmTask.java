/*
 * Holds the data of a confirmed task as a mutable bean in which every field is an Optional, filled
 * through chained setters that each return this. Each field has three states: null when never set,
 * Optional.empty() when a setter got null, and a present value otherwise. Bean-validation groups,
 * keyed by the HTTP method classes, decide which fields must be set or left null on POST, PUT and
 * DELETE. Java serialization skips default field writing and streams each Optional through
 * OptionalFields in a fixed order. equals, hashCode and toString all cover the same twenty fields.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(value = "", description = "")
public class ConfirmTask implements Serializable {

    /**
     * The UID is fixed, so adding fields does not change the class's stream identity, and
     * compatibility of stored streams then depends on writeObject and readObject keeping their
     * order. The empty serialPersistentFields below leaves defaultWriteObject nothing to write,
     * which matters because Optional is not Serializable.
     */
    private static final long serialVersionUID = -1;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Like every field below, this one starts as null rather than Optional.empty(), so its getter
     * returns null until a setter or readObject assigns it. Callers must check for null before
     * calling isPresent().
     */
    @ApiModelProperty(value = "Component of the Task. Since 9.20.00.")
    private Optional<String> component;
    @ApiModelProperty(value = "Confirm text. Since 9.52.00.")
    private Optional<String> confirmText;
    @ApiModelProperty(value = "Description of the Task. Since 9.20.00.")
    private Optional<String> description;
    /**
     * Must be null when validated in the DELETE, POST or PUT group, with the JAX-RS method
     * annotation types serving as validation group classes. There is no setter for it in this
     * class, so readObject is the only method here that assigns it.
     */
    @ApiModelProperty(value = "The error code, if any. May not applied to PUT, POST, DELETE. Since 9.20.00.")
    private Optional<@Null(groups = { DELETE.class, POST.class, PUT.class }) Long> errorCode;
    /**
     * Follows the same rule as errorCode: it has no setter and must be null in the DELETE, POST
     * and PUT groups.
     */
    @ApiModelProperty(value = "The error message, if any. May not applied to PUT, POST, DELETE. Since 9.20.00.")
    private Optional<@Null(groups = { DELETE.class, POST.class, PUT.class }) String> errorMesage;
    /**
     * Constrained for the POST group both on the field and on its type argument. The
     * three-argument constructor fills it in one step together with status and uniqueId.
     */
    @ApiModelProperty(value = "Execution date of the Task. Required on POST. Since 9.20.00.")
    @NotNull(groups = { POST.class })
    private Optional<@NotNull(groups = { POST.class }) String> executionDate;
    /**
     * The setter wraps the caller's list itself, not a copy. Later changes to that list therefore
     * show through the getter and change the results of equals and hashCode.
     */
    @ApiModelProperty(value = "extended properties of the task. Since 9.52.00.")
    private Optional<List<DxqTaskExtendedProperty>> extendedProperties;
    @ApiModelProperty(value = "Id of the Task. Since 9.20.00.")
    private Optional<Long> id;
    @ApiModelProperty(value = "time when the state was set in Process. Since 9.52.00.")
    private Optional<String> inProcessTimeStamp;
    @ApiModelProperty(value = "PlannedTime of the Task. Since 9.20.00.")
    private Optional<Long> plannedTime;
    @ApiModelProperty(value = "PNS of the Task. Since 9.20.00.")
    private Optional<PNS> pns;
    @ApiModelProperty(value = "RequiredTime of the Task. Since 9.20.00.")
    private Optional<Long> requiredTime;
    @ApiModelProperty(value = "time when the request was accepted. Since 9.52.00.")
    private Optional<String> serviceRequestAcceptTimeStamp;
    @ApiModelProperty(value = "time when the request was created. Since 9.52.00.")
    private Optional<String> serviceRequestCreatedTimestamp;
    @ApiModelProperty(value = "Short description of the Task. Since 9.20.00.")
    private Optional<String> shortDescription;
    @ApiModelProperty(value = "Status of the Task. Required on POST. Since 9.20.00.")
    @NotNull(groups = { POST.class })
    private Optional<@NotNull(groups = { POST.class }) Long> status;
    @ApiModelProperty(value = "UniqueId of the Task from DXQe.m. Required on POST. Since 9.20.00.")
    @NotNull(groups = { POST.class })
    private Optional<@NotNull(groups = { POST.class }) Long> uniqueId;
    /**
     * As with extendedProperties, the list passed to the setter is held by reference.
     */
    @ApiModelProperty(value = "The spare Parts used. Since 9.20.00.")
    private Optional<List<SparePart>> usedSpareParts;
    @ApiModelProperty(value = "User of the Task. Since 9.20.00.")
    private Optional<String> user;
    @ApiModelProperty(value = "WorkOrderId of the Task. Since 9.20.00.")
    private Optional<Long> workOrderId;

    /**
     * Leaves all twenty fields null, so every getter returns null until its setter runs.
     */
    public ConfirmTask()
    {
        // nothing to to
    }

    public ConfirmTask(@NotNull String aExecutionDate, @NotNull Long aStatus, @NotNull Long aUniqueId)
    {
        this.executionDate = Optional.ofNullable(aExecutionDate);
        this.status = Optional.ofNullable(aStatus);
        this.uniqueId = Optional.ofNullable(aUniqueId);
    }

    /**
     * Returns the stored Optional object itself: null means never set, and empty means it was set
     * to null.
     */
    public Optional<String> getComponent()
    {
        return this.component;
    }

    /**
     * Setters return this so calls can be chained. For example, new
     * ConfirmTask().setComponent("A").setUser(null) leaves component present, user empty and every
     * other field null.
     */
    public ConfirmTask setComponent(String aComponent)
    {
        this.component = Optional.ofNullable(aComponent);
        return this;
    }

    public Optional<String> getConfirmText()
    {
        return this.confirmText;
    }

    public ConfirmTask setConfirmText(String aConfirmText)
    {
        this.confirmText = Optional.ofNullable(aConfirmText);
        return this;
    }

    public Optional<String> getDescription()
    {
        return this.description;
    }

    public ConfirmTask setDescription(String aDescription)
    {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Long> getErrorCode()
    {
        return this.errorCode;
    }

    public Optional<String> getErrorMesage()
    {
        return this.errorMesage;
    }

    public Optional<String> getExecutionDate()
    {
        return this.executionDate;
    }

    public ConfirmTask setExecutionDate(String aExecutionDate)
    {
        this.executionDate = Optional.ofNullable(aExecutionDate);
        return this;
    }

    public Optional<List<DxqTaskExtendedProperty>> getExtendedProperties()
    {
        return this.extendedProperties;
    }

    public ConfirmTask setExtendedProperties(List<DxqTaskExtendedProperty> aExtendedProperties)
    {
        this.extendedProperties = Optional.ofNullable(aExtendedProperties);
        return this;
    }

    public Optional<Long> getId()
    {
        return this.id;
    }

    public ConfirmTask setId(Long aId)
    {
        this.id = Optional.ofNullable(aId);
        return this;
    }

    public Optional<String> getInProcessTimeStamp()
    {
        return this.inProcessTimeStamp;
    }

    public ConfirmTask setInProcessTimeStamp(String aInProcessTimeStamp)
    {
        this.inProcessTimeStamp = Optional.ofNullable(aInProcessTimeStamp);
        return this;
    }

    public Optional<Long> getPlannedTime()
    {
        return this.plannedTime;
    }

    public ConfirmTask setPlannedTime(Long aPlannedTime)
    {
        this.plannedTime = Optional.ofNullable(aPlannedTime);
        return this;
    }

    public Optional<PNS> getPns()
    {
        return this.pns;
    }

    public ConfirmTask setPns(PNS aPns)
    {
        this.pns = Optional.ofNullable(aPns);
        return this;
    }

    public Optional<Long> getRequiredTime()
    {
        return this.requiredTime;
    }

    public ConfirmTask setRequiredTime(Long aRequiredTime)
    {
        this.requiredTime = Optional.ofNullable(aRequiredTime);
        return this;
    }

    public Optional<String> getServiceRequestAcceptTimeStamp()
    {
        return this.serviceRequestAcceptTimeStamp;
    }

    public ConfirmTask setServiceRequestAcceptTimeStamp(String aServiceRequestAcceptTimeStamp)
    {
        this.serviceRequestAcceptTimeStamp = Optional.ofNullable(aServiceRequestAcceptTimeStamp);
        return this;
    }

    public Optional<String> getServiceRequestCreatedTimestamp()
    {
        return this.serviceRequestCreatedTimestamp;
    }

    public ConfirmTask setServiceRequestCreatedTimestamp(String aServiceRequestCreatedTimestamp)
    {
        this.serviceRequestCreatedTimestamp = Optional.ofNullable(aServiceRequestCreatedTimestamp);
        return this;
    }

    public Optional<String> getShortDescription()
    {
        return this.shortDescription;
    }

    public ConfirmTask setShortDescription(String aShortDescription)
    {
        this.shortDescription = Optional.ofNullable(aShortDescription);
        return this;
    }

    public Optional<Long> getStatus()
    {
        return this.status;
    }

    public ConfirmTask setStatus(Long aStatus)
    {
        this.status = Optional.ofNullable(aStatus);
        return this;
    }

    public Optional<Long> getUniqueId()
    {
        return this.uniqueId;
    }

    public ConfirmTask setUniqueId(Long aUniqueId)
    {
        this.uniqueId = Optional.ofNullable(aUniqueId);
        return this;
    }

    public Optional<List<SparePart>> getUsedSpareParts()
    {
        return this.usedSpareParts;
    }

    public ConfirmTask setUsedSpareParts(List<SparePart> aUsedSpareParts)
    {
        this.usedSpareParts = Optional.ofNullable(aUsedSpareParts);
        return this;
    }

    public Optional<String> getUser()
    {
        return this.user;
    }

    public ConfirmTask setUser(String aUser)
    {
        this.user = Optional.ofNullable(aUser);
        return this;
    }

    public Optional<Long> getWorkOrderId()
    {
        return this.workOrderId;
    }

    public ConfirmTask setWorkOrderId(Long aWorkOrderId)
    {
        this.workOrderId = Optional.ofNullable(aWorkOrderId);
        return this;
    }

    /**
     * defaultWriteObject writes no fields because serialPersistentFields is empty, but it is kept
     * so the stream layout matches the defaultReadObject call in readObject. After it, each
     * Optional is handed to OptionalFields.write.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.defaultWriteObject();
        // The sequence of the twenty write calls is the stream format. Inserting, removing or
        // reordering one without the same change in readObject mixes up fields on reading; for
        // instance, swapping the component and confirmText lines here would load each value into
        // the other field.
        OptionalFields.write(out, component);
        OptionalFields.write(out, confirmText);
        OptionalFields.write(out, description);
        OptionalFields.write(out, errorCode);
        OptionalFields.write(out, errorMesage);
        OptionalFields.write(out, executionDate);
        OptionalFields.write(out, extendedProperties);
        OptionalFields.write(out, id);
        OptionalFields.write(out, inProcessTimeStamp);
        OptionalFields.write(out, plannedTime);
        OptionalFields.write(out, pns);
        OptionalFields.write(out, requiredTime);
        OptionalFields.write(out, serviceRequestAcceptTimeStamp);
        OptionalFields.write(out, serviceRequestCreatedTimestamp);
        OptionalFields.write(out, shortDescription);
        OptionalFields.write(out, status);
        OptionalFields.write(out, uniqueId);
        OptionalFields.write(out, usedSpareParts);
        OptionalFields.write(out, user);
        OptionalFields.write(out, workOrderId);
    }

    /**
     * Mirrors writeObject: defaultReadObject restores no fields because serialPersistentFields is
     * empty. Each OptionalFields.read result is then assigned in exactly the order the values were
     * written.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        component = OptionalFields.read(in);
        confirmText = OptionalFields.read(in);
        description = OptionalFields.read(in);
        errorCode = OptionalFields.read(in);
        errorMesage = OptionalFields.read(in);
        executionDate = OptionalFields.read(in);
        extendedProperties = OptionalFields.read(in);
        id = OptionalFields.read(in);
        inProcessTimeStamp = OptionalFields.read(in);
        plannedTime = OptionalFields.read(in);
        pns = OptionalFields.read(in);
        requiredTime = OptionalFields.read(in);
        serviceRequestAcceptTimeStamp = OptionalFields.read(in);
        serviceRequestCreatedTimestamp = OptionalFields.read(in);
        shortDescription = OptionalFields.read(in);
        status = OptionalFields.read(in);
        uniqueId = OptionalFields.read(in);
        usedSpareParts = OptionalFields.read(in);
        user = OptionalFields.read(in);
        workOrderId = OptionalFields.read(in);
    }

    /**
     * Folds the fields in declaration order with seed 3 and multiplier 23, wrapping on int
     * overflow. Objects.hashCode gives 0 for a null field and Optional.hashCode gives 0 for an
     * empty one. After the first step, a never-set and a null-set component both yield 23*3+0 =
     * 69, while a present value yields 69 plus the value's hash.
     */
    @Override
    public int hashCode()
    {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.component);
        hash = 23 * hash + Objects.hashCode(this.confirmText);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.errorCode);
        hash = 23 * hash + Objects.hashCode(this.errorMesage);
        hash = 23 * hash + Objects.hashCode(this.executionDate);
        hash = 23 * hash + Objects.hashCode(this.extendedProperties);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.inProcessTimeStamp);
        hash = 23 * hash + Objects.hashCode(this.plannedTime);
        hash = 23 * hash + Objects.hashCode(this.pns);
        hash = 23 * hash + Objects.hashCode(this.requiredTime);
        hash = 23 * hash + Objects.hashCode(this.serviceRequestAcceptTimeStamp);
        hash = 23 * hash + Objects.hashCode(this.serviceRequestCreatedTimestamp);
        hash = 23 * hash + Objects.hashCode(this.shortDescription);
        hash = 23 * hash + Objects.hashCode(this.status);
        hash = 23 * hash + Objects.hashCode(this.uniqueId);
        hash = 23 * hash + Objects.hashCode(this.usedSpareParts);
        hash = 23 * hash + Objects.hashCode(this.user);
        hash = 23 * hash + Objects.hashCode(this.workOrderId);
        return hash;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a ConfirmTask. It
     * then compares field by field with Objects.equals and returns at the first difference. A
     * field left null and one set to Optional.empty() differ here even though they hash alike; for
     * example, new ConfirmTask() does not equal new ConfirmTask().setUser(null).
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ConfirmTask other = (ConfirmTask) obj;
        if (!Objects.equals(this.component, other.component)) {
            return false;
        }
        if (!Objects.equals(this.confirmText, other.confirmText)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.errorCode, other.errorCode)) {
            return false;
        }
        if (!Objects.equals(this.errorMesage, other.errorMesage)) {
            return false;
        }
        if (!Objects.equals(this.executionDate, other.executionDate)) {
            return false;
        }
        // Optional.equals defers to List.equals, which compares elements in order, so the same
        // properties in a different order make two tasks unequal.
        if (!Objects.equals(this.extendedProperties, other.extendedProperties)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.inProcessTimeStamp, other.inProcessTimeStamp)) {
            return false;
        }
        if (!Objects.equals(this.plannedTime, other.plannedTime)) {
            return false;
        }
        if (!Objects.equals(this.pns, other.pns)) {
            return false;
        }
        if (!Objects.equals(this.requiredTime, other.requiredTime)) {
            return false;
        }
        if (!Objects.equals(this.serviceRequestAcceptTimeStamp, other.serviceRequestAcceptTimeStamp)) {
            return false;
        }
        if (!Objects.equals(this.serviceRequestCreatedTimestamp, other.serviceRequestCreatedTimestamp)) {
            return false;
        }
        if (!Objects.equals(this.shortDescription, other.shortDescription)) {
            return false;
        }
        if (!Objects.equals(this.status, other.status)) {
            return false;
        }
        if (!Objects.equals(this.uniqueId, other.uniqueId)) {
            return false;
        }
        if (!Objects.equals(this.usedSpareParts, other.usedSpareParts)) {
            return false;
        }
        if (!Objects.equals(this.user, other.user)) {
            return false;
        }
        if (!Objects.equals(this.workOrderId, other.workOrderId)) {
            return false;
        }
        return true;
    }

    /**
     * Prints each field through Optional.toString. A field shows as null when never set, as
     * Optional.empty when set to null, and as Optional[value] otherwise.
     */
    @Override
    public String toString()
    {
        return "ConfirmTask{"
                + "component=" + component
                + ", confirmText=" + confirmText
                + ", description=" + description
                + ", errorCode=" + errorCode
                + ", errorMesage=" + errorMesage
                + ", executionDate=" + executionDate
                + ", extendedProperties=" + extendedProperties
                + ", id=" + id
                + ", inProcessTimeStamp=" + inProcessTimeStamp
                + ", plannedTime=" + plannedTime
                + ", pns=" + pns
                + ", requiredTime=" + requiredTime
                + ", serviceRequestAcceptTimeStamp=" + serviceRequestAcceptTimeStamp
                + ", serviceRequestCreatedTimestamp=" + serviceRequestCreatedTimestamp
                + ", shortDescription=" + shortDescription
                + ", status=" + status
                + ", uniqueId=" + uniqueId
                + ", usedSpareParts=" + usedSpareParts
                + ", user=" + user
                + ", workOrderId=" + workOrderId
                + '}';
    }

}
