/*
 * Carries one line record for a REST client API, wrapping every field in Optional so three states
 * can be told apart: a field never assigned stays null, a setter given null stores
 * Optional.empty(), and a present value holds data. Setters chain by returning this; fields
 * without a setter (id, siteId, userId, created, stamp, attributeAttached, and number outside its
 * constructor) are never assigned by this class itself. Bean validation groups keyed by the JAX-RS
 * POST and PUT annotation types decide which fields must be given or left out on create versus
 * update. equals, hashCode and toString all cover the same 21 fields.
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
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A line in MES<p>
 * 
 * <b>Primary Key:</b> id</p><p>
 * 
 * <b>Unique Keys:</b><ul>
 * <li>number, siteId</li>
 * </ul></p>
 */
@XmlRootElement
@ApiModel(description = "A line in MES"
        + "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b><ul><li>number, siteId</li></ul></p>")
public class Line implements Serializable {

    /** Serialization id of this DTO class. */
    private static final long serialVersionUID = -1l;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};
    
    /**
     * No validation group constrains this field, so it may be sent on both POST and PUT; isActive
     * and getActive hand out this same reference.
     */
    @ApiModelProperty(value = "Standard: true. Since 9.01.00.")
    private Optional<Boolean> active;
    
    @ApiModelProperty(value = "Unique internal Id of the Line's assetEquipment. Since 9.01.00.")
    private Optional<Long> assetEquipmentId;
    
    /**
     * Under the POST or PUT group the wrapped value must be absent, so only null or
     * Optional.empty() passes there; no setter exists for it.
     */
    @ApiModelProperty(value = "Boolean, indicating existing attached attributes. May not applied to POST, PUT. "
            + "Standard: false. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Boolean> attributeAttached;
    
    /**
     * Stored as the ClientApiDateTime wrapper, while getCreated converts it to a Date; the wrapped
     * value must be absent under POST and PUT.
     */
    @ApiModelProperty(value = "Creation-date of the Line. May not applied to POST, PUT. See ClientApiDateTime. "
            + "Standard: NOW. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
    
    /**
     * The Size check applies to the wrapped string only, so an empty Optional passes, while a
     * 51-character name fails in every group.
     */
    @ApiModelProperty(value = "Name of the Line. Size max 50. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 50) String> description;
    
    /**
     * Two NotNull checks work together under PUT: the field-level one rejects a never-assigned
     * null, the type-use one rejects Optional.empty(); under POST the wrapped value must be absent
     * instead.
     */
    @ApiModelProperty(value = "Unique internal Id of the Line. Required on PUT. May not applied to POST. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
    
    /**
     * Each infoN slot caps its wrapped string at 100 characters and is free under both groups; the
     * slots are declared in string sort order, so info10 sits between info1 and info2 here and in
     * equals, hashCode and toString.
     */
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 100) String> info1;
    
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 100) String> info10;
    
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 100) String> info2;
    
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 100) String> info3;
    
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 100) String> info4;
    
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 100) String> info5;
    
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 100) String> info6;
    
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 100) String> info7;
    
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 100) String> info8;
    
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 100) String> info9;
    
    /**
     * Mirror image of id: required at both levels under POST, must be absent under PUT, and capped
     * at 50 characters in every group.
     */
    @ApiModelProperty(value = "Number of the Line. Required on POST. May not applied to PUT. Size max 50. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) @Size(min = 0, max = 50) String> number;
    
    /**
     * Unconstrained in every group; a null argument to setPartId stores Optional.empty().
     */
    @ApiModelProperty(value = "Unique internal Id of the Line's part. Since 9.01.00.")
    private Optional<Long> partId;
    
    /**
     * Must be absent under POST and PUT, and nothing in this class assigns it.
     */
    @ApiModelProperty(value = "Unique internal Id of the Line's site. May not applied to POST, PUT. "
            + "Standard: 0. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
    
    /**
     * Required at field and value level under PUT and absent under POST; because this class has no
     * setter for it, an instance built only through its own setters leaves it null and fails the
     * PUT group.
     */
    @ApiModelProperty(value = "Last change-stamp of the Line. "
            + "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). "
            + "See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
    
    /**
     * Must be absent under POST and PUT; nothing in this class assigns it.
     */
    @ApiModelProperty(value = "Internal Id of the user that created the Line. May not applied to POST, PUT. "
            + "Standard: 0. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;
    
    /**
     * Leaves every field null, the "never given" state, including number, so the POST group
     * rejects such an instance unless number is filled by other means.
     */
    public Line() {}
    
    /**
     * Wraps aNumber with ofNullable, so passing null stores Optional.empty(): that passes the
     * field-level NotNull for POST but the type-use NotNull on the value still fails.
     */
    public Line(@NotNull String aNumber) {
        super();
        this.number = Optional.ofNullable(aNumber);
    }

    /**
     * Returns the raw field, which is null rather than empty when setActive was never called;
     * getActive is an alias returning the same value.
     */
    public Optional<Boolean> isActive() {
        return active;
    }

    public Optional<Boolean> getActive() {
        return active;
    }

    /**
     * ofNullable turns a null argument into an explicit empty instead of restoring the never-set
     * null, and returning this allows chaining, e.g. new Line("L1").setActive(true).setPartId(7L).
     */
    public Line setActive(Boolean aActive) {
        this.active = Optional.ofNullable(aActive);
        return this;
    }

    public Optional<Long> getAssetEquipmentId() {
        return assetEquipmentId;
    }

    public Line setAssetEquipmentId(Long aAssetEquipmentId) {
        this.assetEquipmentId = Optional.ofNullable(aAssetEquipmentId);
        return this;
    }

    /**
     * Alias of getAttributeAttached; both return null when the field was never filled.
     */
    public Optional<Boolean> isAttributeAttached() {
        return attributeAttached;
    }

    public Optional<Boolean> getAttributeAttached() {
        return attributeAttached;
    }

    /**
     * Keeps all three field states while unwrapping: a null field yields null, an empty Optional
     * yields Optional.empty(), and a present ClientApiDateTime yields an Optional of its Date.
     */
    public Optional<Date> getCreated() {
        if (this.created == null) {
            // Passing null through, rather than Optional.empty(), keeps "never given"
            // distinguishable from "given as empty" for the caller.
            return null;
        }
        if (this.created.isPresent()) {
            // ofNullable maps a ClientApiDateTime that holds a null Date to Optional.empty()
            // instead of throwing.
            return Optional.ofNullable(this.created.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<String> getDescription() {
        return description;
    }

    public Line setDescription(String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * No setter exists, so this is null on any instance built by this class alone.
     */
    public Optional<Long> getId() {
        return id;
    }

    public Optional<String> getInfo1() {
        return info1;
    }

    /**
     * Like every infoN setter, null becomes Optional.empty(), and no length check happens here;
     * the 100-character cap is enforced only by bean validation.
     */
    public Line setInfo1(String aInfo1) {
        this.info1 = Optional.ofNullable(aInfo1);
        return this;
    }

    public Optional<String> getInfo10() {
        return info10;
    }

    public Line setInfo10(String aInfo10) {
        this.info10 = Optional.ofNullable(aInfo10);
        return this;
    }

    public Optional<String> getInfo2() {
        return info2;
    }

    public Line setInfo2(String aInfo2) {
        this.info2 = Optional.ofNullable(aInfo2);
        return this;
    }

    public Optional<String> getInfo3() {
        return info3;
    }

    public Line setInfo3(String aInfo3) {
        this.info3 = Optional.ofNullable(aInfo3);
        return this;
    }

    public Optional<String> getInfo4() {
        return info4;
    }

    public Line setInfo4(String aInfo4) {
        this.info4 = Optional.ofNullable(aInfo4);
        return this;
    }

    public Optional<String> getInfo5() {
        return info5;
    }

    public Line setInfo5(String aInfo5) {
        this.info5 = Optional.ofNullable(aInfo5);
        return this;
    }

    public Optional<String> getInfo6() {
        return info6;
    }

    public Line setInfo6(String aInfo6) {
        this.info6 = Optional.ofNullable(aInfo6);
        return this;
    }

    public Optional<String> getInfo7() {
        return info7;
    }

    public Line setInfo7(String aInfo7) {
        this.info7 = Optional.ofNullable(aInfo7);
        return this;
    }

    public Optional<String> getInfo8() {
        return info8;
    }

    public Line setInfo8(String aInfo8) {
        this.info8 = Optional.ofNullable(aInfo8);
        return this;
    }

    public Optional<String> getInfo9() {
        return info9;
    }

    public Line setInfo9(String aInfo9) {
        this.info9 = Optional.ofNullable(aInfo9);
        return this;
    }

    /**
     * Only the String constructor assigns this, so a no-arg instance returns null here.
     */
    public Optional<String> getNumber() {
        return number;
    }

    public Optional<Long> getPartId() {
        return partId;
    }

    public Line setPartId(Long aPartId) {
        this.partId = Optional.ofNullable(aPartId);
        return this;
    }

    /**
     * Never assigned by this class, so it is null unless filled by other means.
     */
    public Optional<Long> getSiteId() {
        return siteId;
    }

    /**
     * Same three-way unwrapping as getCreated: null stays null, empty stays empty, and a present
     * wrapper yields an Optional of its Date.
     */
    public Optional<Date> getStamp() {
        if (this.stamp == null) {
            return null;
        }
        if (this.stamp.isPresent()) {
            return Optional.ofNullable(this.stamp.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<Long> getUserId() {
        return userId;
    }
    
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.active);
        OptionalFields.write(out, this.assetEquipmentId);
        OptionalFields.write(out, this.attributeAttached);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.info1);
        OptionalFields.write(out, this.info10);
        OptionalFields.write(out, this.info2);
        OptionalFields.write(out, this.info3);
        OptionalFields.write(out, this.info4);
        OptionalFields.write(out, this.info5);
        OptionalFields.write(out, this.info6);
        OptionalFields.write(out, this.info7);
        OptionalFields.write(out, this.info8);
        OptionalFields.write(out, this.info9);
        OptionalFields.write(out, this.number);
        OptionalFields.write(out, this.partId);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.active = OptionalFields.read(in);
        this.assetEquipmentId = OptionalFields.read(in);
        this.attributeAttached = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.info1 = OptionalFields.read(in);
        this.info10 = OptionalFields.read(in);
        this.info2 = OptionalFields.read(in);
        this.info3 = OptionalFields.read(in);
        this.info4 = OptionalFields.read(in);
        this.info5 = OptionalFields.read(in);
        this.info6 = OptionalFields.read(in);
        this.info7 = OptionalFields.read(in);
        this.info8 = OptionalFields.read(in);
        this.info9 = OptionalFields.read(in);
        this.number = OptionalFields.read(in);
        this.partId = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    /**
     * Folds the 21 fields in declaration order, starting from 3 and multiplying by 23 each step;
     * e.g. a null active gives 23*3+0 = 69 before assetEquipmentId is added. Overflow simply wraps
     * around. A null field and Optional.empty() both contribute 0, so equal hashes do not imply
     * equal states.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.active);
        hash = 23 * hash + Objects.hashCode(this.assetEquipmentId);
        hash = 23 * hash + Objects.hashCode(this.attributeAttached);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.info1);
        hash = 23 * hash + Objects.hashCode(this.info10);
        hash = 23 * hash + Objects.hashCode(this.info2);
        hash = 23 * hash + Objects.hashCode(this.info3);
        hash = 23 * hash + Objects.hashCode(this.info4);
        hash = 23 * hash + Objects.hashCode(this.info5);
        hash = 23 * hash + Objects.hashCode(this.info6);
        hash = 23 * hash + Objects.hashCode(this.info7);
        hash = 23 * hash + Objects.hashCode(this.info8);
        hash = 23 * hash + Objects.hashCode(this.info9);
        hash = 23 * hash + Objects.hashCode(this.number);
        hash = 23 * hash + Objects.hashCode(this.partId);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * Compares the Optional wrappers themselves, so a never-set field (null) differs from one set
     * to null (Optional.empty()) even though both hash alike; the getClass check means a subclass
     * instance never equals a plain Line.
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
        final Line other = (Line) obj;
        if (!Objects.equals(this.active, other.active)) {
            return false;
        }
        if (!Objects.equals(this.assetEquipmentId, other.assetEquipmentId)) {
            return false;
        }
        if (!Objects.equals(this.attributeAttached, other.attributeAttached)) {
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
        if (!Objects.equals(this.info1, other.info1)) {
            return false;
        }
        if (!Objects.equals(this.info10, other.info10)) {
            return false;
        }
        if (!Objects.equals(this.info2, other.info2)) {
            return false;
        }
        if (!Objects.equals(this.info3, other.info3)) {
            return false;
        }
        if (!Objects.equals(this.info4, other.info4)) {
            return false;
        }
        if (!Objects.equals(this.info5, other.info5)) {
            return false;
        }
        if (!Objects.equals(this.info6, other.info6)) {
            return false;
        }
        if (!Objects.equals(this.info7, other.info7)) {
            return false;
        }
        if (!Objects.equals(this.info8, other.info8)) {
            return false;
        }
        if (!Objects.equals(this.info9, other.info9)) {
            return false;
        }
        if (!Objects.equals(this.number, other.number)) {
            return false;
        }
        if (!Objects.equals(this.partId, other.partId)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    /**
     * Prints the Optional wrappers as they are, e.g. active=Optional[true] after setActive(true),
     * Optional.empty after setActive(null), and null when never set.
     */
    @Override
    public String toString() {
        return "Line{" + "active=" + active + ", assetEquipmentId=" + assetEquipmentId + ", "
                + "attributeAttached=" + attributeAttached + ", created=" + created + ", "
                + "description=" + description + ", id=" + id + ", info1=" + info1 + ", "
                + "info10=" + info10 + ", info2=" + info2 + ", info3=" + info3 + ", "
                + "info4=" + info4 + ", info5=" + info5 + ", info6=" + info6 + ", "
                + "info7=" + info7 + ", info8=" + info8 + ", info9=" + info9 + ", "
                + "number=" + number + ", partId=" + partId + ", siteId=" + siteId + ", "
                + "stamp=" + stamp + ", userId=" + userId + '}';
    }
    
}
