/*
 * Holds one bom position as a transfer object: the component placed under componentName and
 * componentTypeId, the part that fills it, and an ordered list of BomPositionAlternative entries.
 * Every attribute is an Optional, so each field has three states: null when never assigned,
 * Optional.empty() when set to null, and present. Setters wrap their argument and return this for
 * chaining. Validation groups keyed to the JAX-RS POST, PUT and DELETE classes decide which fields
 * a request must or must not carry. Java serialization, equals, hashCode and toString all walk the
 * same twenty fields in the same order.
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

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The description names componentName and componentTypeId as the primary key, but equals and
 * hashCode compare all twenty fields. Two positions with the same key but a different quantity are
 * therefore unequal.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> componentName, componentTypeId</p>")
public class BomPosition implements Serializable {

    /**
     * The UID is fixed, so editing the class does not change it. Stream compatibility then rests
     * entirely on the field order kept by writeObject and readObject.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * The list order is the priority order. setAlternatives wraps the caller's list reference
     * rather than a copy, so later changes to that list show through this object.
     */
    @ApiModelProperty(value = "Alternatives to this position, to be prioritized in given order. Since 9.20.00.")
    private Optional<List<BomPositionAlternative>> alternatives;

    @ApiModelProperty(value = "Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.20.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Boolean> attributeAttached;

    @ApiModelProperty(value = "Version of the bom of the part at this BomPosition (component's bom-version to use at this BomPosition, not the bom itself!). Standard 0. Standard: 0. Since 9.20.00.")
    private Optional<Integer> bomVersion;

    @ApiModelProperty(value = "DE: 'Einbauort'. Required on POST, PUT, DELETE. Since 9.20.00.")
    @NotNull(groups = {DELETE.class, POST.class, PUT.class})
    private Optional<@NotNull(groups = {DELETE.class, POST.class, PUT.class}) String> componentName;

    @ApiModelProperty(value = "Required on POST, PUT, DELETE. Since 9.20.00.")
    @NotNull(groups = {DELETE.class, POST.class, PUT.class})
    private Optional<@NotNull(groups = {DELETE.class, POST.class, PUT.class}) Long> componentTypeId;

    @ApiModelProperty(value = "Creation-date of the BomPosition. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty(value = "enable automatic scrap booking on failure (see failure-scrap-assignments for part). Standard false. Standard: false. Since 9.20.00.")
    private Optional<Boolean> failureScrap;

    /**
     * The field is required under the POST group and must not carry a value under PUT. Only the
     * five-argument constructor and readObject assign it, so after the no-argument constructor it
     * stays null unless the object is deserialized.
     */
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Standard: 0. Since 9.20.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) Long> machineGroupId;

    @ApiModelProperty(value = "Standard 0. Standard: 0. Since 9.20.00.")
    private Optional<Integer> maximalRepairCount;

    @ApiModelProperty(value = "Id of the part (component to use at this BomPosition, not the bom itself!). Required on POST. Standard: 0. Since 9.20.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) Long> partId;
    
    @ApiModelProperty(value = "Position no. of the component in the bom). Standard: -1. Since 9.51.00.")
    private Optional<Integer> position;

    @ApiModelProperty(value = "Required on POST. Since 9.20.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) @Min(value = 0) @Max(value = 2) Integer> processLayer;

    @ApiModelProperty(value = "Standard 1. Since 9.20.00.")
    private Optional<@Min(value = 0) Double> quantity;

    @ApiModelProperty(value = "Standard false. Standard: false. Since 9.20.00.")
    private Optional<Boolean> repairable;

    @ApiModelProperty(value = "Standard false. Standard: false. Since 9.20.00.")
    private Optional<Boolean> replaceable;

    @ApiModelProperty(value = "Standard: true. Standard: true. Since 9.20.00.")
    private Optional<Boolean> setup;

    @ApiModelProperty(value = "Last change-stamp of the BomPosition. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> stamp;

    @ApiModelProperty(value = "Since 9.20.00.")
    private Optional<List<String>> texts;

    @ApiModelProperty(value = "Standard 11002 'stk'. Standard: 11002. Since 9.20.00.")
    private Optional<Long> unitId;

    @ApiModelProperty(value = "Internal Id of the user that created the BomPosition. May not applied to POST, PUT. Standard: 0. Since 9.20.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * All twenty fields stay null, so every getter returns null rather than an empty Optional
     * until a setter or readObject assigns the field.
     */
    public BomPosition() {
    }

    public BomPosition(@NotNull String aComponentName,
                       @NotNull Long aComponentTypeId,
                       @NotNull Long aMachineGroupId,
                       @NotNull Long aPartId,
                       @NotNull Integer aProcessLayer) {
        this.componentName = Optional.ofNullable(aComponentName);
        this.componentTypeId = Optional.ofNullable(aComponentTypeId);
        this.machineGroupId = Optional.ofNullable(aMachineGroupId);
        this.partId = Optional.ofNullable(aPartId);
        this.processLayer = Optional.ofNullable(aProcessLayer);
    }

    public Optional<List<BomPositionAlternative>> getAlternatives() {
        return alternatives;
    }

    /**
     * Passing null stores Optional.empty(), which differs from the initial null in equals and
     * toString. Each setter returns this, so calls chain, for example new
     * BomPosition().setBomVersion(2).setQuantity(1.5).
     */
    public BomPosition setAlternatives(List<BomPositionAlternative> aAlternatives) {
        this.alternatives = Optional.ofNullable(aAlternatives);
        return this;
    }

    /**
     * The is- and get-forms return the same field, so either accessor works for readers that
     * expect one naming style or the other.
     */
    public Optional<Boolean> isAttributeAttached() {
        return attributeAttached;
    }

    public Optional<Boolean> getAttributeAttached() {
        return attributeAttached;
    }

    public Optional<Integer> getBomVersion() {
        return bomVersion;
    }

    public BomPosition setBomVersion(Integer aBomVersion) {
        this.bomVersion = Optional.ofNullable(aBomVersion);
        return this;
    }

    public Optional<String> getComponentName() {
        return componentName;
    }

    public BomPosition setComponentName(String aComponentName) {
        this.componentName = Optional.ofNullable(aComponentName);
        return this;
    }

    public Optional<Long> getComponentTypeId() {
        return componentTypeId;
    }

    public BomPosition setComponentTypeId(Long aComponentTypeId) {
        this.componentTypeId = Optional.ofNullable(aComponentTypeId);
        return this;
    }

    /**
     * The method unwraps ClientApiDateTime to a Date. A null field returns null, an empty field
     * returns Optional.empty(), and a present value returns Optional.ofNullable(getDate()), so a
     * null date also comes back empty. No setter exists in this class; created is assigned only by
     * readObject.
     */
    public Optional<Date> getCreated() {
        if (this.created == null) return null;
        if (this.created.isPresent()) return Optional.ofNullable(this.created.get().getDate());
        return Optional.empty();
    }

    public Optional<Boolean> isFailureScrap() {
        return failureScrap;
    }

    public Optional<Boolean> getFailureScrap() {
        return failureScrap;
    }

    public BomPosition setFailureScrap(Boolean aFailureScrap) {
        this.failureScrap = Optional.ofNullable(aFailureScrap);
        return this;
    }

    public Optional<Long> getMachineGroupId() {
        return machineGroupId;
    }

    public Optional<Integer> getMaximalRepairCount() {
        return maximalRepairCount;
    }

    public BomPosition setMaximalRepairCount(Integer aMaximalRepairCount) {
        this.maximalRepairCount = Optional.ofNullable(aMaximalRepairCount);
        return this;
    }

    public Optional<Long> getPartId() {
        return partId;
    }

    public BomPosition setPartId(Long aPartId) {
        this.partId = Optional.ofNullable(aPartId);
        return this;
    }

    public Optional<Integer> getPosition() {
        return position;
    }

    public BomPosition setPosition(Integer aPosition) {
        this.position = Optional.ofNullable(aPosition);
        return this;
    }

    public Optional<Integer> getProcessLayer() {
        return processLayer;
    }

    public BomPosition setProcessLayer(Integer aProcessLayer) {
        this.processLayer = Optional.ofNullable(aProcessLayer);
        return this;
    }

    public Optional<Double> getQuantity() {
        return quantity;
    }

    public BomPosition setQuantity(Double aQuantity) {
        this.quantity = Optional.ofNullable(aQuantity);
        return this;
    }

    public Optional<Boolean> isRepairable() {
        return repairable;
    }

    public Optional<Boolean> getRepairable() {
        return repairable;
    }

    public BomPosition setRepairable(Boolean aRepairable) {
        this.repairable = Optional.ofNullable(aRepairable);
        return this;
    }

    public Optional<Boolean> isReplaceable() {
        return replaceable;
    }

    public Optional<Boolean> getReplaceable() {
        return replaceable;
    }

    public BomPosition setReplaceable(Boolean aReplaceable) {
        this.replaceable = Optional.ofNullable(aReplaceable);
        return this;
    }

    public Optional<Boolean> isSetup() {
        return setup;
    }

    public Optional<Boolean> getSetup() {
        return setup;
    }

    public BomPosition setSetup(Boolean aSetup) {
        this.setup = Optional.ofNullable(aSetup);
        return this;
    }

    /**
     * The method follows the same three-way mapping as getCreated, applied to the change stamp.
     */
    public Optional<Date> getStamp() {
        if (this.stamp == null) return null;
        if (this.stamp.isPresent()) return Optional.ofNullable(this.stamp.get().getDate());
        return Optional.empty();
    }

    public Optional<List<String>> getTexts() {
        return texts;
    }

    public BomPosition setTexts(List<String> aTexts) {
        this.texts = Optional.ofNullable(aTexts);
        return this;
    }

    public Optional<Long> getUnitId() {
        return unitId;
    }

    public BomPosition setUnitId(Long aUnitId) {
        this.unitId = Optional.ofNullable(aUnitId);
        return this;
    }

    /**
     * Within this class userId is assigned only by readObject, so this returns null on objects
     * built by either constructor.
     */
    public Optional<Long> getUserId() {
        return userId;
    }

    /**
     * Because serialPersistentFields is empty, defaultWriteObject writes no field data. It still
     * writes the default block that defaultReadObject consumes. Each Optional then goes out in a
     * fixed order. A new field must be added here and in readObject at the same position, or every
     * later field reads back into the wrong slot.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.alternatives);
        OptionalFields.write(out, this.attributeAttached);
        OptionalFields.write(out, this.bomVersion);
        OptionalFields.write(out, this.componentName);
        OptionalFields.write(out, this.componentTypeId);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.failureScrap);
        OptionalFields.write(out, this.machineGroupId);
        OptionalFields.write(out, this.maximalRepairCount);
        OptionalFields.write(out, this.partId);
        OptionalFields.write(out, this.position);
        OptionalFields.write(out, this.processLayer);
        OptionalFields.write(out, this.quantity);
        OptionalFields.write(out, this.repairable);
        OptionalFields.write(out, this.replaceable);
        OptionalFields.write(out, this.setup);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.texts);
        OptionalFields.write(out, this.unitId);
        OptionalFields.write(out, this.userId);
    }

    /**
     * Values are read back strictly in the order writeObject wrote them. Each assignment relies on
     * type inference from the target field, so a misordered line can compile cleanly yet fail or
     * corrupt data only at run time.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.alternatives = OptionalFields.read(in);
        this.attributeAttached = OptionalFields.read(in);
        this.bomVersion = OptionalFields.read(in);
        this.componentName = OptionalFields.read(in);
        this.componentTypeId = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.failureScrap = OptionalFields.read(in);
        this.machineGroupId = OptionalFields.read(in);
        this.maximalRepairCount = OptionalFields.read(in);
        this.partId = OptionalFields.read(in);
        this.position = OptionalFields.read(in);
        this.processLayer = OptionalFields.read(in);
        this.quantity = OptionalFields.read(in);
        this.repairable = OptionalFields.read(in);
        this.replaceable = OptionalFields.read(in);
        this.setup = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.texts = OptionalFields.read(in);
        this.unitId = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    /**
     * The hash folds each field as hash = 23 * hash + h, starting from 3. Overflow wraps silently.
     * For example, if only alternatives contributes h = 5, the first step gives 69 + 5 = 74, and
     * each later null or empty field multiplies by 23 and adds 0. Optional.hashCode of an empty
     * Optional is 0, the same as a null field, so those two states collide here even though equals
     * separates them.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.alternatives);
        hash = 23 * hash + Objects.hashCode(this.attributeAttached);
        hash = 23 * hash + Objects.hashCode(this.bomVersion);
        hash = 23 * hash + Objects.hashCode(this.componentName);
        hash = 23 * hash + Objects.hashCode(this.componentTypeId);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.failureScrap);
        hash = 23 * hash + Objects.hashCode(this.machineGroupId);
        hash = 23 * hash + Objects.hashCode(this.maximalRepairCount);
        hash = 23 * hash + Objects.hashCode(this.partId);
        hash = 23 * hash + Objects.hashCode(this.position);
        hash = 23 * hash + Objects.hashCode(this.processLayer);
        hash = 23 * hash + Objects.hashCode(this.quantity);
        hash = 23 * hash + Objects.hashCode(this.repairable);
        hash = 23 * hash + Objects.hashCode(this.replaceable);
        hash = 23 * hash + Objects.hashCode(this.setup);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.texts);
        hash = 23 * hash + Objects.hashCode(this.unitId);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * Comparing getClass() rather than using instanceof means an instance of a subclass never
     * equals a BomPosition. Objects.equals treats a null field and Optional.empty() as different,
     * so an unset field and one set to null make two objects unequal.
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
        final BomPosition other = (BomPosition) obj;
        if (!Objects.equals(this.alternatives, other.alternatives)) {
            return false;
        }
        if (!Objects.equals(this.attributeAttached, other.attributeAttached)) {
            return false;
        }
        if (!Objects.equals(this.bomVersion, other.bomVersion)) {
            return false;
        }
        if (!Objects.equals(this.componentName, other.componentName)) {
            return false;
        }
        if (!Objects.equals(this.componentTypeId, other.componentTypeId)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.failureScrap, other.failureScrap)) {
            return false;
        }
        if (!Objects.equals(this.machineGroupId, other.machineGroupId)) {
            return false;
        }
        if (!Objects.equals(this.maximalRepairCount, other.maximalRepairCount)) {
            return false;
        }
        if (!Objects.equals(this.partId, other.partId)) {
            return false;
        }
        if (!Objects.equals(this.position, other.position)) {
            return false;
        }
        if (!Objects.equals(this.processLayer, other.processLayer)) {
            return false;
        }
        if (!Objects.equals(this.quantity, other.quantity)) {
            return false;
        }
        if (!Objects.equals(this.repairable, other.repairable)) {
            return false;
        }
        if (!Objects.equals(this.replaceable, other.replaceable)) {
            return false;
        }
        if (!Objects.equals(this.setup, other.setup)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.texts, other.texts)) {
            return false;
        }
        if (!Objects.equals(this.unitId, other.unitId)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    /**
     * The Optional wrappers are printed as they are. A field set to 5 shows as "Optional[5]", one
     * set to null shows as "Optional.empty", and an unassigned field shows as "null".
     */
    @Override
    public String toString() {
        return "BomPosition{" + "alternatives=" + alternatives + ", attributeAttached=" + attributeAttached + ", bomVersion=" + bomVersion + ", componentName=" + componentName + ", componentTypeId=" + componentTypeId + ", created=" + created + ", failureScrap=" + failureScrap + ", machineGroupId=" + machineGroupId + ", maximalRepairCount=" + maximalRepairCount + ", partId=" + partId + ", position=" + position + ", processLayer=" + processLayer + ", quantity=" + quantity + ", repairable=" + repairable + ", replaceable=" + replaceable + ", setup=" + setup + ", stamp=" + stamp + ", texts=" + texts + ", unitId=" + unitId + ", userId=" + userId + '}';
    }
}
