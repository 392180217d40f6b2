/*
 * Describes one activity item of a work step for the REST API. Each attribute is held in an
 * Optional so that three states can be told apart: a null field means never set, Optional.empty
 * means set to null, and a present value means set. Bean Validation constraints grouped by the
 * JAX-RS POST and PUT annotation classes decide which attributes must be present or absent for
 * each request kind. Because Optional is not serializable, the class declares no persistent
 * fields, and writeObject and readObject stream every attribute through OptionalFields in one
 * fixed order that both methods must share. equals and hashCode compare the Optional wrappers
 * themselves, so the three states count as different values.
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
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * WorkplanActivityItem.java<br>
 * Data Transfer Object WorkplanActivityItem for the Rest-API.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
    + "<p><b>Unique Keys:</b>"
    + "<ul>"
    + "<li>name, equipmentAddress</li>"
    + "</ul>"
    + "</p>")
public class WorkplanActivityItem implements Serializable {

    /**
     * Explicit UID, so Java serialization uses this value instead of deriving one from the class
     * layout.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    //<editor-fold defaultstate="collapsed" desc="fields">
    @ApiModelProperty(value = "Work step activity item created. May not applied to POST, PUT. "
        + "See ClientApiDateTime. Standard: NOW. Since 9.51.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    /**
     * This and most later fields carry no constraints; they are filled only when their setter is
     * called, and otherwise stay null.
     */
    @ApiModelProperty(value = "Work step activity item description. Since 9.51.00.")
    private Optional<String> description;

    @ApiModelProperty(value = "Work step activity item device address. Since 9.51.00.")
    private Optional<String> equipmentAddress;

    @ApiModelProperty(value = "Work step activity item device initialization. Since 9.51.00.")
    private Optional<String> equipmentInit;

    @ApiModelProperty(value = "Work step activity item Id. May not applied to POST. Since 9.51.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    @ApiModelProperty(value = "Work step activity item logic level. Since 9.51.00.")
    private Optional<Integer> logicLevel;

    /**
     * Required for the POST group twice: the Optional must not be null, and it must hold a value.
     */
    @ApiModelProperty(value = "Logic operation for activity items. Required on POST. Standard: IGNORE. "
        + "Since 9.51.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) LogicOperation> logicOperation;

    @ApiModelProperty(value = "Work step activity item logic rank. Since 9.51.00.")
    private Optional<Integer> logicRank;

    @ApiModelProperty(value = "Work step activity item name. Required on POST. Since 9.51.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) String> name;

    @ApiModelProperty(value = "Work step activity item device typ part id. Required on POST. Since 9.51.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Long> partId;

    @ApiModelProperty(value = "Work step activity item sequence number. Required on POST. Since 9.51.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Integer> sequenceNumber;

    @ApiModelProperty(value = "Work step activity item signal duration in ms. Since 9.51.00.")
    private Optional<Integer> signalDuration;

    @ApiModelProperty(value = "Work step activity item signal type. Since 9.51.00.")
    private Optional<String> signalType;

    /**
     * Under both POST and PUT validation the wrapped stamp must be empty; there is no setter for
     * it.
     */
    @ApiModelProperty(value = "Work step activity item stamp. May not applied to POST, PUT. "
        + "See ClientApiDateTime. Standard: NOW. Since 9.51.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> stamp;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="constructor">
    /**
     * Generates a new empty instance of the {@link WorkplanActivityItem}.
     */
    public WorkplanActivityItem() {

    }

    /**
     * Generates a new instance of the {@link WorkplanActivityItem}
     * with required attributes for POST-request.
     * @param aLogicOperation Logic operation for activity items. Required on POST. Standard: IGNORE.
     * @param aName Name of the work step activity item.
     * @param aPartId Work step activity item part identifier.
     * @param aSequenceNumber Work step activity item sequence number.
     */
    public WorkplanActivityItem(@NotNull LogicOperation aLogicOperation, @NotNull String aName,
        @NotNull Long aPartId, @NotNull Integer aSequenceNumber) {
        // Each argument is wrapped with ofNullable, so a null argument becomes an empty Optional
        // rather than an exception. The @NotNull marks on the parameters take effect only when a
        // validator checks them.
        this.logicOperation = Optional.ofNullable(aLogicOperation);
        this.name = Optional.ofNullable(aName);
        this.partId = Optional.ofNullable(aPartId);
        this.sequenceNumber = Optional.ofNullable(aSequenceNumber);
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="getter - setter">
    public Optional<Date> getCreated() {
        // An unset field returns null rather than an empty Optional, so callers can tell "never
        // set" from "set but empty".
        if (created == null) {
            return null;
        }
        if (created.isPresent()) {
            // A present wrapper whose getDate yields null still comes back as an empty Optional
            // through ofNullable.
            return Optional.ofNullable(created.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<String> getDescription() {
        return description;
    }

    public WorkplanActivityItem setDescription(String aDescription) {
        // Every setter wraps its argument in the same way: passing null stores Optional.empty,
        // which is a different state from the initial null.
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<String> getEquipmentAddress() {
        return equipmentAddress;
    }

    public WorkplanActivityItem setEquipmentAddress(String aEquipmentAddress) {
        this.equipmentAddress = Optional.ofNullable(aEquipmentAddress);
        return this;
    }

    public Optional<String> getEquipmentInit() {
        return equipmentInit;
    }

    public WorkplanActivityItem setEquipmentInit(String aEquipmentInit) {
        this.equipmentInit = Optional.ofNullable(aEquipmentInit);
        return this;
    }

    /**
     * Returns the stored Optional as is, so the result may be null when the id was never read in
     * or set.
     */
    public Optional<Long> getId() {
        return id;
    }

    public Optional<Integer> getLogicLevel() {
        return logicLevel;
    }

    public WorkplanActivityItem setLogicLevel(Integer aLogicLevel) {
        this.logicLevel = Optional.ofNullable(aLogicLevel);
        return this;
    }

    public Optional<LogicOperation> getLogicOperation() {
        return logicOperation;
    }

    public WorkplanActivityItem setLogicOperation(LogicOperation aLogicOperation) {
        this.logicOperation = Optional.ofNullable(aLogicOperation);
        return this;
    }

    public Optional<Integer> getLogicRank() {
        return logicRank;
    }

    public WorkplanActivityItem setLogicRank(Integer aLogicRank) {
        this.logicRank = Optional.ofNullable(aLogicRank);
        return this;
    }

    public Optional<String> getName() {
        return name;
    }

    public WorkplanActivityItem setName(String aName) {
        this.name = Optional.ofNullable(aName);
        return this;
    }

    public Optional<Long> getPartId() {
        return partId;
    }

    /**
     * Sets the partId by using the parameter {@link Long}.
     * @param aPartId Part identifier to identify the linked object of the corresponding type.
     * @return A reference to this object.
     */
    public WorkplanActivityItem setPartId(Long aPartId) {
        // Null maps to an empty Optional, which under POST validation fails the @NotNull on the
        // element type.
        this.partId = Optional.ofNullable(aPartId);
        return this;
    }

    public Optional<Integer> getSequenceNumber() {
        return sequenceNumber;
    }

    public WorkplanActivityItem setSequenceNumber(Integer aSequenceNumber) {
        this.sequenceNumber = Optional.ofNullable(aSequenceNumber);
        return this;
    }

    public Optional<Integer> getSignalDuration() {
        return signalDuration;
    }

    public WorkplanActivityItem setSignalDuration(Integer aSignalDuration) {
        this.signalDuration = Optional.ofNullable(aSignalDuration);
        return this;
    }

    public Optional<String> getSignalType() {
        return signalType;
    }

    public WorkplanActivityItem setSignalType(String aSignalType) {
        this.signalType = Optional.ofNullable(aSignalType);
        return this;
    }

    public Optional<Date> getStamp() {
        // Follows the same three-way rule as getCreated: a null field gives null, an empty one
        // gives empty, and a present one gives its Date.
        if (stamp == null) {
            return null;
        }
        if (stamp.isPresent()) {
            return Optional.ofNullable(stamp.get().getDate());
        } else {
            return Optional.empty();
        }
    }
    //</editor-fold>

    private void writeObject(ObjectOutputStream out) throws IOException {
        // With serialPersistentFields empty, defaultWriteObject writes no field data. Every
        // attribute follows as a separate OptionalFields write. The order of these calls must
        // match readObject exactly, or values land in the wrong fields on read.
        out.defaultWriteObject();
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.equipmentAddress);
        OptionalFields.write(out, this.equipmentInit);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.logicLevel);
        OptionalFields.write(out, this.logicOperation);
        OptionalFields.write(out, this.logicRank);
        OptionalFields.write(out, this.name);
        OptionalFields.write(out, this.partId);
        OptionalFields.write(out, this.sequenceNumber);
        OptionalFields.write(out, this.signalDuration);
        OptionalFields.write(out, this.signalType);
        OptionalFields.write(out, this.stamp);
    }

    /**
     * Restores the attributes in exactly the order writeObject wrote them. Adding a field means
     * adding it at the same position in both methods.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Reads the empty default field section first, mirroring defaultWriteObject.
        in.defaultReadObject();
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.equipmentAddress = OptionalFields.read(in);
        this.equipmentInit = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.logicLevel = OptionalFields.read(in);
        this.logicOperation = OptionalFields.read(in);
        this.logicRank = OptionalFields.read(in);
        this.name = OptionalFields.read(in);
        this.partId = OptionalFields.read(in);
        this.sequenceNumber = OptionalFields.read(in);
        this.signalDuration = OptionalFields.read(in);
        this.signalType = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
    }

    //<editor-fold defaultstate="collapsed" desc="hashCode - equals - toString">
    @Override
    public int hashCode() {
        // The Optional wrappers are hashed directly: Objects.hashCode gives 0 for a null field and
        // the Optional's own hash otherwise. A null created in the first step gives 23 * 3 + 0 =
        // 69.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.equipmentAddress);
        hash = 23 * hash + Objects.hashCode(this.equipmentInit);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.logicLevel);
        hash = 23 * hash + Objects.hashCode(this.logicOperation);
        hash = 23 * hash + Objects.hashCode(this.logicRank);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.partId);
        hash = 23 * hash + Objects.hashCode(this.sequenceNumber);
        hash = 23 * hash + Objects.hashCode(this.signalDuration);
        hash = 23 * hash + Objects.hashCode(this.signalType);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // An object is always equal to itself, and the field checks are skipped.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Only the exact same runtime class can be equal, which keeps equals symmetric with
        // subclasses.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final WorkplanActivityItem other = (WorkplanActivityItem) obj;
        // Objects.equals on the wrappers treats a null field and Optional.empty as different, so
        // an item that never had a value set is not equal to one explicitly set to null.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.equipmentAddress, other.equipmentAddress)) {
            return false;
        }
        if (!Objects.equals(this.equipmentInit, other.equipmentInit)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.logicLevel, other.logicLevel)) {
            return false;
        }
        if (!Objects.equals(this.logicOperation, other.logicOperation)) {
            return false;
        }
        if (!Objects.equals(this.logicRank, other.logicRank)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.partId, other.partId)) {
            return false;
        }
        if (!Objects.equals(this.sequenceNumber, other.sequenceNumber)) {
            return false;
        }
        if (!Objects.equals(this.signalDuration, other.signalDuration)) {
            return false;
        }
        if (!Objects.equals(this.signalType, other.signalType)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        // Reached only when all fourteen wrappers matched.
        return true;
    }

    @Override
    public String toString() {
        // Prints the wrappers, not their contents, so a set value shows as Optional[...], a value
        // set to null as Optional.empty, and a field never set as null.
        return "WorkplanActivityItem{" + "created=" + created + ", description=" + description + ", "
            + "equipmentAddress=" + equipmentAddress + ", equipmentInit=" + equipmentInit + ", id=" + id + ", "
            + "logicLevel=" + logicLevel + ", logicOperation=" + logicOperation + ", logicRank=" + logicRank + ", "
            + "name=" + name + ", partId=" + partId + ", sequenceNumber=" + sequenceNumber + ", "
            + "signalDuration=" + signalDuration + ", signalType=" + signalType + ", stamp=" + stamp + '}';
    }
    //</editor-fold>
}
