/*
 * Holds one position of a work-order bill of materials as a data carrier whose every field is an
 * Optional in one of three states: null when never assigned, empty when a setter received null, or
 * holding a value. Setters wrap their argument with Optional.ofNullable and return this, so calls
 * can be chained. Bean Validation groups keyed to the JAX-RS POST, PUT and DELETE annotations
 * decide which fields must be sent and which must be left out for each kind of request. The date
 * getters unwrap ClientApiDateTime into Date. equals, hashCode and toString all cover the full set
 * of fields, and alternatives nests a list of WorkorderBomPositionAlternative values.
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
 * Every getter hands back the stored Optional itself, so callers must handle a null result as well
 * as an empty one, because an unassigned field is still null.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> componentName, componentTypeId</p>")
public class WorkorderBomPosition implements Serializable {

    /**
     * The value is fixed, so serialized forms stay compatible only while the field layout stays
     * the same.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * The list is stored exactly as passed in, and its order is never changed here, so any
     * priority that comes from its position depends on the caller's ordering.
     */
    @ApiModelProperty(
            value = "Alternatives to this position, to be prioritized "
                    + "in given order. "
                    + "Since 9.20.00."
    )
    private Optional<List<WorkorderBomPositionAlternative>> alternatives;
    @ApiModelProperty(
            value = "Boolean, indicating existing attached attributes. "
                    + "May not applied to POST, PUT. Standard: false. "
                    + "Since 9.20.00."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) Boolean>
            attributeAttached;
    @ApiModelProperty(
            value = "Version of the bom of the part at this BomPosition "
                    + "(component's bom-version to use at this BomPosition, "
                    + "not the bom itself!). "
                    + "Standard 0. Standard: 0. Since 9.20.00."
    )
    private Optional<Integer> bomVersion;
    @ApiModelProperty(
            value = "DE: 'Einbauort'. Required on POST, PUT, DELETE. Since 9.20.00."
    )
    @NotNull(groups = {POST.class, PUT.class, DELETE.class})
    private Optional<@NotNull(groups = {POST.class, PUT.class, DELETE.class}) String>
            componentName;
    @ApiModelProperty(
            value = "Required on POST, PUT, DELETE. Since 9.20.00."
    )
    @NotNull(groups = {POST.class, PUT.class, DELETE.class})
    private Optional<@NotNull(groups = {POST.class, PUT.class, DELETE.class}) Long>
            componentTypeId;
    @ApiModelProperty(
            value = "Creation-date of the BomPosition. May not applied to POST, PUT. "
                    + "See ClientApiDateTime. "
                    + "Standard: NOW. Since 9.20.00."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime>
            created;
    @ApiModelProperty(
            value = "boolean indicating if this a workorder related delta compared to "
                    + "the basic BOM. "
                    + "May not applied to POST, PUT. "
                    + "Since 9.20.00."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) Boolean>
            delta;
    @ApiModelProperty(
            value = "enable automatic scrap booking on failure "
                    + "(see failure-scrap-assignments for part). "
                    + "Standard false. Standard: false. Since 9.20.00."
    )
    private Optional<Boolean>
            failureScrap;
    /**
     * This field must hold a value on POST and must be empty or unassigned on PUT, and in this
     * class only the constructor assigns it.
     */
    @ApiModelProperty(
            value = "Required on POST. May not applied to PUT. "
                    + "Standard: 0. "
                    + "Since 9.20.00."
    )
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long>
            machineGroupId;
    @ApiModelProperty(
            value = "Standard 0. Standard: 0. Since 9.20.00."
    )
    private Optional<Integer>
            maximalRepairCount;
    @ApiModelProperty(
            value = "Id of the part (component to use at this BomPosition, not the bom itself!). "
                    + "Required on POST. Standard: 0. Since 9.20.00."
    )
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Long>
            partId;
    @ApiModelProperty(
            value = "Position no. of the component in the bom). Standard: -1. Since 9.51.00."
    )
    private Optional<Integer>
            position;
    @ApiModelProperty(
            value = "Required on POST. Since 9.20.00."
    )
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Min(0L) @Max(2L) Integer>
            processLayer;
    /**
     * The lower bound of zero has no groups attribute, so it applies under the default validation
     * group only.
     */
    @ApiModelProperty(
            value = "Standard 1. Since 9.20.00."
    )
    private Optional<@Min(0L) Double>
            quantity;
    @ApiModelProperty(
            value = "Standard false. Standard: false. Since 9.20.00."
    )
    private Optional<Boolean>
            repairable;
    @ApiModelProperty(
            value = "Standard false. Standard: false. Since 9.20.00."
    )
    private Optional<Boolean>
            replaceable;
    @ApiModelProperty(
            value = "Standard: true. Standard: true. Since 9.20.00."
    )
    private Optional<Boolean>
            setup;
    @ApiModelProperty(
            value = "Last change-stamp of the BomPosition. "
                    + "May not applied to POST, PUT. "
                    + "See ClientApiDateTime. "
                    + "Standard: NOW. Since 9.20.00."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime>
            stamp;
    @ApiModelProperty(
            value = "Since 9.20.00."
    )
    private Optional<List<String>>
            texts;
    @ApiModelProperty(
            value = "Standard 11002 'stk'. Standard: 11002. Since 9.20.00."
    )
    private Optional<Long>
            unitId;
    @ApiModelProperty(
            value = "Internal Id of the user that created the BomPosition. "
                    + "May not applied to POST, PUT. "
                    + "Standard: 0. Since 9.20.00."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) Long>
            userId;

    /**
     * Leaves every field null, so each getter returns null until a setter or a deserializer
     * assigns it.
     */
    public WorkorderBomPosition() {
    }

    /**
     * Takes the five values that the POST group requires, so a position built this way passes the
     * POST presence checks when none of the arguments is null.
     */
    public WorkorderBomPosition(
            @NotNull String aComponentName,
            @NotNull Long aComponentTypeId,
            @NotNull Long aMachineGroupId,
            @NotNull Long aPartId,
            @NotNull Integer aProcessLayer
    ) {
        // ofNullable turns a null argument into an empty Optional instead of throwing, so the
        // @NotNull on the parameters is not enforced here, and the empty value is caught only
        // later by validation.
        this.componentName = Optional.ofNullable(aComponentName);
        this.componentTypeId = Optional.ofNullable(aComponentTypeId);
        this.machineGroupId = Optional.ofNullable(aMachineGroupId);
        this.partId = Optional.ofNullable(aPartId);
        this.processLayer = Optional.ofNullable(aProcessLayer);
    }

    public Optional<List<WorkorderBomPositionAlternative>> getAlternatives() {
        return alternatives;
    }

    /**
     * A null list is stored as an empty Optional, which differs from the never-set null state in
     * equals and in toString.
     */
    public WorkorderBomPosition setAlternatives(
            List<WorkorderBomPositionAlternative> aAlternatives
    ) {
        this.alternatives = Optional.ofNullable(aAlternatives);
        return this;
    }

    /**
     * Returns the same field as getAttributeAttached, so the two accessors cannot disagree.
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

    public WorkorderBomPosition setBomVersion(Integer aBomVersion) {
        this.bomVersion = Optional.ofNullable(aBomVersion);
        return this;
    }

    public Optional<String> getComponentName() {
        return componentName;
    }

    public WorkorderBomPosition setComponentName(String aComponentName) {
        this.componentName = Optional.ofNullable(aComponentName);
        return this;
    }

    public Optional<Long> getComponentTypeId() {
        return componentTypeId;
    }

    public WorkorderBomPosition setComponentTypeId(Long aComponentTypeId) {
        this.componentTypeId = Optional.ofNullable(aComponentTypeId);
        return this;
    }

    /**
     * Keeps the three states while converting: a null field gives null, an empty Optional gives
     * empty, and a present ClientApiDateTime gives its Date.
     */
    public Optional<Date> getCreated() {
        if (this.created == null) {
            return null;
        }
        if (this.created.isPresent()) {
            // ofNullable covers a ClientApiDateTime whose getDate returns null, which yields an
            // empty Optional rather than an exception.
            return Optional.ofNullable(this.created.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Returns the same field as getDelta.
     */
    public Optional<Boolean> isDelta() {
        return delta;
    }

    public Optional<Boolean> getDelta() {
        return delta;
    }

    /**
     * Returns the same field as getFailureScrap.
     */
    public Optional<Boolean> isFailureScrap() {
        return failureScrap;
    }

    public Optional<Boolean> getFailureScrap() {
        return failureScrap;
    }

    public WorkorderBomPosition setFailureScrap(Boolean aFailureScrap) {
        this.failureScrap = Optional.ofNullable(aFailureScrap);
        return this;
    }

    public Optional<Long> getMachineGroupId() {
        return machineGroupId;
    }

    public Optional<Integer> getMaximalRepairCount() {
        return maximalRepairCount;
    }

    public WorkorderBomPosition setMaximalRepairCount(
            Integer aMaximalRepairCount
    ) {
        this.maximalRepairCount = Optional.ofNullable(aMaximalRepairCount);
        return this;
    }

    public Optional<Long> getPartId() {
        return partId;
    }

    public WorkorderBomPosition setPartId(Long aPartId) {
        this.partId = Optional.ofNullable(aPartId);
        return this;
    }

    public Optional<Integer> getPosition() {
        return position;
    }

    public WorkorderBomPosition setPosition(Integer aPosition) {
        this.position = Optional.ofNullable(aPosition);
        return this;
    }

    public Optional<Integer> getProcessLayer() {
        return processLayer;
    }

    public WorkorderBomPosition setProcessLayer(Integer aProcessLayer) {
        this.processLayer = Optional.ofNullable(aProcessLayer);
        return this;
    }

    public Optional<Double> getQuantity() {
        return quantity;
    }

    public WorkorderBomPosition setQuantity(Double aQuantity) {
        this.quantity = Optional.ofNullable(aQuantity);
        return this;
    }

    /**
     * Returns the same field as getRepairable.
     */
    public Optional<Boolean> isRepairable() {
        return repairable;
    }

    public Optional<Boolean> getRepairable() {
        return repairable;
    }

    public WorkorderBomPosition setRepairable(Boolean aRepairable) {
        this.repairable = Optional.ofNullable(aRepairable);
        return this;
    }

    /**
     * Returns the same field as getReplaceable.
     */
    public Optional<Boolean> isReplaceable() {
        return replaceable;
    }

    public Optional<Boolean> getReplaceable() {
        return replaceable;
    }

    public WorkorderBomPosition setReplaceable(Boolean aReplaceable) {
        this.replaceable = Optional.ofNullable(aReplaceable);
        return this;
    }

    /**
     * Returns the same field as getSetup.
     */
    public Optional<Boolean> isSetup() {
        return setup;
    }

    public Optional<Boolean> getSetup() {
        return setup;
    }

    public WorkorderBomPosition setSetup(Boolean aSetup) {
        this.setup = Optional.ofNullable(aSetup);
        return this;
    }

    /**
     * Follows the same null, empty or Date rule as getCreated, applied to the stamp field.
     */
    public Optional<Date> getStamp() {
        if (this.stamp == null) {
            return null;
        }
        if (this.stamp.isPresent()) {
            return Optional.ofNullable(this.stamp.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<List<String>> getTexts() {
        return texts;
    }

    public WorkorderBomPosition setTexts(List<String> aTexts) {
        this.texts = Optional.ofNullable(aTexts);
        return this;
    }

    public Optional<Long> getUnitId() {
        return unitId;
    }

    public WorkorderBomPosition setUnitId(Long aUnitId) {
        this.unitId = Optional.ofNullable(aUnitId);
        return this;
    }

    /**
     * Returns the stored Optional as is, and in this class no setter assigns it.
     */
    public Optional<Long> getUserId() {
        return userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, alternatives);
        OptionalFields.write(out, attributeAttached);
        OptionalFields.write(out, bomVersion);
        OptionalFields.write(out, componentName);
        OptionalFields.write(out, componentTypeId);
        OptionalFields.write(out, created);
        OptionalFields.write(out, delta);
        OptionalFields.write(out, failureScrap);
        OptionalFields.write(out, machineGroupId);
        OptionalFields.write(out, maximalRepairCount);
        OptionalFields.write(out, partId);
        OptionalFields.write(out, position);
        OptionalFields.write(out, processLayer);
        OptionalFields.write(out, quantity);
        OptionalFields.write(out, repairable);
        OptionalFields.write(out, replaceable);
        OptionalFields.write(out, setup);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, texts);
        OptionalFields.write(out, unitId);
        OptionalFields.write(out, userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        alternatives = OptionalFields.read(in);
        attributeAttached = OptionalFields.read(in);
        bomVersion = OptionalFields.read(in);
        componentName = OptionalFields.read(in);
        componentTypeId = OptionalFields.read(in);
        created = OptionalFields.read(in);
        delta = OptionalFields.read(in);
        failureScrap = OptionalFields.read(in);
        machineGroupId = OptionalFields.read(in);
        maximalRepairCount = OptionalFields.read(in);
        partId = OptionalFields.read(in);
        position = OptionalFields.read(in);
        processLayer = OptionalFields.read(in);
        quantity = OptionalFields.read(in);
        repairable = OptionalFields.read(in);
        replaceable = OptionalFields.read(in);
        setup = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        texts = OptionalFields.read(in);
        unitId = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    /**
     * Folds the fields in declaration order with multiplier 23 on a seed of 3, and int arithmetic
     * wraps silently on overflow. A null field and an empty Optional both hash to 0, which keeps
     * it consistent with equals even though equals tells them apart.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        // For example, with alternatives unassigned the value becomes 23 * 3 + 0 = 69 before the
        // next field is folded in.
        hash = 23 * hash + Objects.hashCode(this.alternatives);
        hash = 23 * hash + Objects.hashCode(this.attributeAttached);
        hash = 23 * hash + Objects.hashCode(this.bomVersion);
        hash = 23 * hash + Objects.hashCode(this.componentName);
        hash = 23 * hash + Objects.hashCode(this.componentTypeId);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.delta);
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
     * Compares the Optional wrappers field by field, so two positions are equal only if every
     * field is in the same state, and null never equals empty.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // getClass rather than instanceof means an instance of a subclass is never equal to a
        // plain WorkorderBomPosition.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final WorkorderBomPosition other = (WorkorderBomPosition) obj;
        // Optional.equals compares the contained lists element by element in order, so the same
        // alternatives in a different order make the positions unequal.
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
        if (!Objects.equals(this.delta, other.delta)) {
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
     * Prints each Optional with its own toString, so a value shows as Optional[...], an empty one
     * as Optional.empty and an unassigned field as null.
     */
    @Override
    public String toString() {
        return "WorkorderBomPosition{" + "alternatives=" + alternatives
                + ", attributeAttached=" + attributeAttached
                + ", bomVersion=" + bomVersion
                + ", componentName=" + componentName
                + ", componentTypeId=" + componentTypeId
                + ", created=" + created
                + ", delta=" + delta
                + ", failureScrap=" + failureScrap
                + ", machineGroupId=" + machineGroupId
                + ", maximalRepairCount=" + maximalRepairCount
                + ", partId=" + partId
                + ", position=" + position
                + ", processLayer=" + processLayer
                + ", quantity=" + quantity
                + ", repairable=" + repairable
                + ", replaceable=" + replaceable
                + ", setup=" + setup
                + ", stamp=" + stamp
                + ", texts=" + texts
                + ", unitId=" + unitId
                + ", userId=" + userId
                + '}';
    }
}
