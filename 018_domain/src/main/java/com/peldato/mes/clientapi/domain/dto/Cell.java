/*
 * Holds one cell as a data transfer object in which every field is an Optional that is null when
 * never filled, empty when set to null and present when it carries a value. Only the fields a
 * client may change have setters, each returning this for chaining; id, siteId, userId, created,
 * attributeAttached and stamp have none, and number is filled only by the one-argument
 * constructor. Constraints in the POST and PUT groups decide per request which fields must or must
 * not be supplied. The date getters turn ClientApiDateTime into Date, while equals, hashCode and
 * toString work on the raw Optionals.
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
 * Client Api DTO for a cell.<br>
 *
 */
@XmlRootElement
@ApiModel(description = "A cell in MES<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>number, siteId</li></ul></p>")
public class Cell implements Serializable {

    /**
     * Fixed at -1L; changing it makes previously serialized Cell instances fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Indicates if the cell is active.<br>
     * Standard: true.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Standard: true. Since 9.01.00.")
    private Optional<Boolean> active;

    /**
     * The asset-equipment ID of the cell.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Unique internal Id of the Cell's asset-equipment. Since 9.01.00.")
    private Optional<Long> assetEquipmentId;

    /**
     * Indicates if attributes are attached to the cell.<br>
     * May not applied to POST, PUT.<br>
     * Standard: false.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Boolean> attributeAttached;

    /**
     * The date the cell was created.<br>
     * May not applied to POST, PUT.<br>
     * For further information on date-time format see {@link ClientApiDateTime}.<br>
     * Standard: NOW.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Creation-date of the Cell. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    /**
     * The cell description (name of the Cell).<br>
     * Size max 50.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Name of the Cell. Size max 50. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 50) String> description;

    /**
     * The cell ID.<br>
     * Required on PUT.<br>
     * May not applied to POST.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Unique internal Id of the Cell. Required on PUT. May not applied to POST. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
    /**
     * Additional information.<br>
     * Size max 100.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 100) String> info1;

    /**
     * Additional information.<br>
     * Size max 100.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 100) String> info10;

    /**
     * Additional information.<br>
     * Size max 100.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 100) String> info2;

    /**
     * Additional information.<br>
     * Size max 100.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 100) String> info3;

    /**
     * Additional information.<br>
     * Size max 100.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 100) String> info4;

    /**
     * Additional information.<br>
     * Size max 100.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 100) String> info5;

    /**
     * Additional information.<br>
     * Size max 100.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 100) String> info6;

    /**
     * Additional information.<br>
     * Size max 100.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 100) String> info7;

    /**
     * Additional information.<br>
     * Size max 100.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 100) String> info8;

    /**
     * Additional information.<br>
     * Size max 100.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Size max 100. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 100) String> info9;

    /**
     * The cell number.<br>
     * Required on POST.<br>
     * May not applied to PUT.<br>
     * Size max 50.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Number of the Cell. Required on POST. May not applied to PUT. Size max 50. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) @Size(min = 0, max = 50) String> number;

    /**
     * The part ID of the cell.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Unique internal Id of the Cell's part. Since 9.01.00.")
    private Optional<Long> partId;

    /**
     * The site ID of the cell.<br>
     * May not applied to POST, PUT.<br>
     * Standard: 0.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Unique internal Id of the Cell's site. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * The stamp (date-time) of the cell.<br>
     * Required for optimistic locking, has to be given on updates (DO NOT CHANGE!).<br>
     * For further information on date-time format see {@link ClientApiDateTime}.<br>
     * Standard: NOW.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Last change-stamp of the Cell. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    /**
     * The user ID of the cell creator.<br>
     * May not applied to POST, PUT.<br>
     * Standard: 0.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Internal Id of the user that created the Cell. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Default constructor.
     */
    public Cell() {
    }

    /**
     * Constructs an instance of {@link Cell}.
     *
     * @param aNumber the cell number
     */
    public Cell(@NotNull String aNumber) {
        // The only place in this class that sets number; ofNullable turns a null argument into an
        // empty Optional, so the @NotNull on the parameter applies only where a validator enforces
        // it.
        this.number = Optional.ofNullable(aNumber);
    }

    /**
     * isActive and getActive return the same field, so both accessor name styles resolve to it;
     * keep them in step if either one changes.
     */
    public Optional<Boolean> isActive() {
        return this.active;
    }

    public Optional<Boolean> getActive() {
        return this.active;
    }

    /**
     * Null stores Optional.empty(), which equals and toString treat differently from a never-set
     * active, although both hash to 0.
     */
    public Cell setActive(Boolean aActive) {
        this.active = Optional.ofNullable(aActive);
        return this;
    }

    public Optional<Long> getAssetEquipmentId() {
        return this.assetEquipmentId;
    }

    /**
     * Chaining setter that stores the id without any lookup or check; null stores
     * Optional.empty().
     */
    public Cell setAssetEquipmentId(Long aAssetEquipmentId) {
        this.assetEquipmentId = Optional.ofNullable(aAssetEquipmentId);
        return this;
    }

    /**
     * Read-only alias pair like isActive and getActive; attributeAttached has no setter, and its
     * constraints forbid a value on both POST and PUT.
     */
    public Optional<Boolean> isAttributeAttached() {
        return this.attributeAttached;
    }

    public Optional<Boolean> getAttributeAttached() {
        return this.attributeAttached;
    }

    /**
     * Returns null for a never-set created, Optional.empty() for an empty one, and otherwise the
     * wrapped ClientApiDateTime's Date, itself passed through ofNullable so a null Date also
     * becomes empty.
     */
    public Optional<Date> getCreated() {
        if (this.created == null) {
            return null;

        } else {
            if (this.created.isPresent()) {
                return Optional.ofNullable(this.created.get().getDate());
            } else {
                return Optional.empty();
            }
        }
    }

    public Optional<String> getDescription() {
        return this.description;
    }

    public Cell setDescription(String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * There is no setter; the PUT group requires an id and the POST group forbids a value.
     */
    public Optional<Long> getId() {
        return this.id;
    }

    public Optional<String> getInfo1() {
        return this.info1;
    }

    public Cell setInfo1(String aInfo1) {
        this.info1 = Optional.ofNullable(aInfo1);
        return this;
    }

    public Optional<String> getInfo10() {
        return this.info10;
    }

    /**
     * info10 sits between info1 and info2 in hashCode, equals and toString, following field
     * declaration order rather than numeric order.
     */
    public Cell setInfo10(String aInfo10) {
        this.info10 = Optional.ofNullable(aInfo10);
        return this;
    }

    public Optional<String> getInfo2() {
        return this.info2;
    }

    public Cell setInfo2(String aInfo2) {
        this.info2 = Optional.ofNullable(aInfo2);
        return this;
    }

    public Optional<String> getInfo3() {
        return this.info3;
    }

    public Cell setInfo3(String aInfo3) {
        this.info3 = Optional.ofNullable(aInfo3);
        return this;
    }

    public Optional<String> getInfo4() {
        return this.info4;
    }

    public Cell setInfo4(String aInfo4) {
        this.info4 = Optional.ofNullable(aInfo4);
        return this;
    }

    public Optional<String> getInfo5() {
        return this.info5;
    }

    public Cell setInfo5(String aInfo5) {
        this.info5 = Optional.ofNullable(aInfo5);
        return this;
    }

    public Optional<String> getInfo6() {
        return this.info6;
    }

    public Cell setInfo6(String aInfo6) {
        this.info6 = Optional.ofNullable(aInfo6);
        return this;
    }

    public Optional<String> getInfo7() {
        return this.info7;
    }

    public Cell setInfo7(String aInfo7) {
        this.info7 = Optional.ofNullable(aInfo7);
        return this;
    }

    public Optional<String> getInfo8() {
        return this.info8;
    }

    public Cell setInfo8(String aInfo8) {
        this.info8 = Optional.ofNullable(aInfo8);
        return this;
    }

    public Optional<String> getInfo9() {
        return this.info9;
    }

    public Cell setInfo9(String aInfo9) {
        this.info9 = Optional.ofNullable(aInfo9);
        return this;
    }

    /**
     * Never set after construction; on a Cell made with the no-argument constructor this returns
     * null, not an empty Optional.
     */
    public Optional<String> getNumber() {
        return this.number;
    }

    /**
     * Like the other plain Long fields, returned exactly as stored, and null when never set.
     */
    public Optional<Long> getPartId() {
        return this.partId;
    }

    public Cell setPartId(Long aPartId) {
        this.partId = Optional.ofNullable(aPartId);
        return this;
    }

    /**
     * No setter, and both the POST and PUT groups forbid a value, so a Cell built through these
     * methods leaves it null.
     */
    public Optional<Long> getSiteId() {
        return this.siteId;
    }

    /**
     * Same three-state mapping as getCreated; unlike created, stamp is required by the PUT group
     * and forbidden by the POST group.
     */
    public Optional<Date> getStamp() {
        if (this.stamp == null) {
            return null;

        } else {
            if (this.stamp.isPresent()) {
                return Optional.ofNullable(this.stamp.get().getDate());
            } else {
                return Optional.empty();
            }
        }
    }

    /**
     * No setter, and both request groups forbid a value, so a Cell built through these methods
     * leaves it null.
     */
    public Optional<Long> getUserId() {
        return this.userId;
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

    @Override
    public int hashCode() {
        // Seeds with 3 and folds the 21 fields in declaration order with factor 23, letting int
        // overflow wrap. Optional.hashCode is the wrapped value's hash, so with active set to true
        // the first step gives 23·3 + Boolean.TRUE.hashCode() = 69 + 1231 = 1300, while a null or
        // empty active gives 69.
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
        // number enters the hash like any other field, so two Cells with the same number but
        // different descriptions normally hash apart.
        hash = 23 * hash + Objects.hashCode(this.number);
        hash = 23 * hash + Objects.hashCode(this.partId);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass keeps subclasses unequal to Cell even when every field matches.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Cell other = (Cell) obj;
        // Compares raw Optionals, so a never-set field (null) and a field set to null
        // (Optional.empty()) make two Cells unequal although their hashes match at that step.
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
        // id is compared like every other field, so two Cells with the same id but different info
        // texts are unequal.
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
        // stamp is compared through Optional.equals, which defers to the wrapped
        // ClientApiDateTime's own equals.
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Lists fields in declaration order with each Optional printed as is, e.g.
        // number=Optional[C1] from new Cell("C1"), info1=null when never set and
        // info1=Optional.empty after setInfo1(null).
        return "Cell{active=" + active + ", assetEquipmentId=" + assetEquipmentId + ", attributeAttached=" + attributeAttached + ", created=" + created + ", description=" + description + ", id=" + id + ", info1=" + info1 + ", info10=" + info10 + ", info2=" + info2 + ", info3=" + info3 + ", info4=" + info4 + ", info5=" + info5 + ", info6=" + info6 + ", info7=" + info7 + ", info8=" + info8 + ", info9=" + info9 + ", number=" + number + ", partId=" + partId + ", siteId=" + siteId + ", stamp=" + stamp + ", userId=" + userId + '}';
    }

}
