/*
 * Carries a serial number record between client and REST API, with each property wrapped in an
 * Optional so three states can be told apart: a null field means never set, Optional.empty means
 * set to no value, and a present Optional holds the value. Setters turn a null argument into
 * Optional.empty and return this for chaining, while getters hand back the field as it is, so they
 * can return null. Date-like properties are stored as ClientApiDateTime and exposed as
 * Optional<Date>. Because Optional is not Serializable, Java serialization is done by hand in
 * writeObject and readObject, which must stay in step field for field. Bean Validation groups
 * named after the POST and PUT annotations restrict which values may be sent on create and update.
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

@XmlRootElement
@ApiModel(description
        = "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b>"
        + "<ul><li>serialNumber, workorderId</li></ul></p>")
public class SerialNumber implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty("Unique internal ID of the serial number. Since 10.0.0.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    @ApiModelProperty("Serial number active flag. Standard: J. Since 10.0.0.")
    private Optional<String> active;

    /**
     * The contained value must be null when validated in the POST or PUT group; there is no
     * setter, and getCreated unwraps it to a Date.
     */
    @ApiModelProperty("Creation-date of the Workorder. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty("Lock-state of a serialnumber. Standard: NOT_LOCKED. Since 10.0.0.")
    private Optional<LockState> lockState;

    @ApiModelProperty("Remaining MSL floor lifetime. Since 10.0.0.")
    private Optional<Integer> mslLifetimeRemain;

    @ApiModelProperty("Position of the serialnumber in a multipanel. Standard: 1. Since 10.0.0.")
    private Optional<Integer> position;

    @ApiModelProperty("Internal ID of the reference serialnumber of a multipanel. Standard: 0. Since 10.0.0.")
    private Optional<Long> referenceSerialNumberId;

    @ApiModelProperty("Supply-Chain-Tracebility State. Since 10.0.0.")
    private Optional<SctState> sctState;

    /**
     * As with created, the contained String must be null in the POST and PUT groups, and no setter
     * is offered.
     */
    @ApiModelProperty("Serial number. Since 10.0.0.")
    private Optional<@Null(groups = {POST.class, PUT.class}) String> serialNumber;

    @ApiModelProperty("defines multipanel-state of a serialnumber. Standard: NO. Since 10.0.0.")
    private Optional<SerialNumberMultipanel> serialNumberMultipanel;

    @ApiModelProperty("Timestamp when serial number get scraped. See ClientApiDateTime. Since 10.0.0.")
    private Optional<ClientApiDateTime> serialNumberScrapDate;

    @ApiModelProperty("defines actuel state of a serialnumber. Since 10.0.0.")
    private Optional<SerialState> serialNumberSetting;

    @ApiModelProperty("Type of a serialnumber. Since 10.0.0.")
    private Optional<SerialNumberType> serialNumberType;

    @ApiModelProperty("External number of the shipping Lot containing the snr. Standard: 0. Since 10.0.0.")
    private Optional<Long> shippingLotId;

    @ApiModelProperty("Work order internal ID. Since 10.0.0.")
    private Optional<Long> workorderId;

    @ApiModelProperty("type of workorder. Since 10.0.0.")
    private Optional<WorkorderType> workorderType;

    /**
     * Leaves every property null, meaning not set, which equals treats as different from
     * Optional.empty.
     */
    public SerialNumber() {
    }

    /**
     * Returns the raw field, so callers must handle null (never set) as well as an empty Optional.
     */
    public Optional<Long> getId() {
        return id;
    }

    public Optional<String> getActive() {
        return active;
    }

    /**
     * A null argument is stored as Optional.empty, marking the value as explicitly cleared; every
     * other setter in this class follows the same rule.
     */
    public SerialNumber setActive(String aActive) {
        active = Optional.ofNullable(aActive);
        return this;
    }

    /**
     * Keeps the three states: null stays null, empty stays empty, and a present ClientApiDateTime
     * becomes Optional.ofNullable of its Date, so a wrapper whose date is null also yields empty.
     */
    public Optional<Date> getCreated() {
        if (created == null) {
            return null; // not set
        }
        if (created.isPresent()) {
            return Optional.ofNullable(created.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<LockState> getLockState() {
        return lockState;
    }

    public SerialNumber setLockState(LockState aLockState) {
        lockState = Optional.ofNullable(aLockState);
        return this;
    }

    public Optional<Integer> getMslLifetimeRemain() {
        return mslLifetimeRemain;
    }

    public SerialNumber setMslLifetimeRemain(Integer aMslLifetimeRemain) {
        mslLifetimeRemain = Optional.ofNullable(aMslLifetimeRemain);
        return this;
    }

    public Optional<Integer> getPosition() {
        return position;
    }

    public SerialNumber setPosition(Integer aPosition) {
        position = Optional.ofNullable(aPosition);
        return this;
    }

    public Optional<Long> getReferenceSerialNumberId() {
        return referenceSerialNumberId;
    }

    public SerialNumber setReferenceSerialNumberId(Long aReferenceSerialNumberId) {
        referenceSerialNumberId = Optional.ofNullable(aReferenceSerialNumberId);
        return this;
    }

    public Optional<SctState> getSctState() {
        return sctState;
    }

    public SerialNumber setSctState(SctState aSctState) {
        sctState = Optional.ofNullable(aSctState);
        return this;
    }

    public Optional<String> getSerialNumber() {
        return serialNumber;
    }

    public Optional<SerialNumberMultipanel> getSerialNumberMultipanel() {
        return serialNumberMultipanel;
    }

    public SerialNumber setSerialNumberMultipanel(SerialNumberMultipanel aSerialNumberMultipanel) {
        serialNumberMultipanel = Optional.ofNullable(aSerialNumberMultipanel);
        return this;
    }

    /**
     * Same three-way unwrapping as getCreated.
     */
    public Optional<Date> getSerialNumberScrapDate() {
        if (serialNumberScrapDate == null) {
            return null; // not set
        }
        if (serialNumberScrapDate.isPresent()) {
            return Optional.ofNullable(serialNumberScrapDate.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Builds a fresh ClientApiDateTime around the given Date; null yields Optional.empty, like the
     * other setters.
     */
    public SerialNumber setSerialNumberScrapDate(Date aSerialNumberScrapDate) {
        serialNumberScrapDate = aSerialNumberScrapDate != null
                ? Optional.of(new ClientApiDateTime(aSerialNumberScrapDate))
                : Optional.empty();
        return this;
    }

    public Optional<SerialState> getSerialNumberSetting() {
        return serialNumberSetting;
    }

    public SerialNumber setSerialNumberSetting(SerialState aSerialNumberSetting) {
        serialNumberSetting = Optional.ofNullable(aSerialNumberSetting);
        return this;
    }

    public Optional<SerialNumberType> getSerialNumberType() {
        return serialNumberType;
    }

    public SerialNumber setSerialNumberType(SerialNumberType aSerialNumberType) {
        serialNumberType = Optional.ofNullable(aSerialNumberType);
        return this;
    }

    public Optional<Long> getShippingLotId() {
        return shippingLotId;
    }

    public SerialNumber setShippingLotId(Long aShippingLotId) {
        shippingLotId = Optional.ofNullable(aShippingLotId);
        return this;
    }

    public Optional<Long> getWorkorderId() {
        return workorderId;
    }

    public SerialNumber setWorkorderId(Long aWorkorderId) {
        workorderId = Optional.ofNullable(aWorkorderId);
        return this;
    }

    public Optional<WorkorderType> getWorkorderType() {
        return workorderType;
    }

    public SerialNumber setWorkorderType(WorkorderType aWorkorderType) {
        workorderType = Optional.ofNullable(aWorkorderType);
        return this;
    }

    /**
     * With serialPersistentFields empty, defaultWriteObject writes no field values, though it is
     * still called first as the serialization protocol expects. The sixteen Optionals then follow
     * one by one through OptionalFields; this order is the stream format and must match readObject
     * exactly, so a new property has to go at the same position in both methods.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, id);
        OptionalFields.write(out, active);
        OptionalFields.write(out, created);
        OptionalFields.write(out, lockState);
        OptionalFields.write(out, mslLifetimeRemain);
        OptionalFields.write(out, position);
        OptionalFields.write(out, referenceSerialNumberId);
        OptionalFields.write(out, sctState);
        OptionalFields.write(out, serialNumber);
        OptionalFields.write(out, serialNumberMultipanel);
        OptionalFields.write(out, serialNumberScrapDate);
        OptionalFields.write(out, serialNumberSetting);
        OptionalFields.write(out, serialNumberType);
        OptionalFields.write(out, shippingLotId);
        OptionalFields.write(out, workorderId);
        OptionalFields.write(out, workorderType);
    }

    /**
     * Reads the values back in the order writeObject wrote them. The result of OptionalFields.read
     * is assigned without any check of the element type, so a misordered read is not caught here
     * and fails only later when the value is used.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        id = OptionalFields.read(in);
        active = OptionalFields.read(in);
        created = OptionalFields.read(in);
        lockState = OptionalFields.read(in);
        mslLifetimeRemain = OptionalFields.read(in);
        position = OptionalFields.read(in);
        referenceSerialNumberId = OptionalFields.read(in);
        sctState = OptionalFields.read(in);
        serialNumber = OptionalFields.read(in);
        serialNumberMultipanel = OptionalFields.read(in);
        serialNumberScrapDate = OptionalFields.read(in);
        serialNumberSetting = OptionalFields.read(in);
        serialNumberType = OptionalFields.read(in);
        shippingLotId = OptionalFields.read(in);
        workorderId = OptionalFields.read(in);
        workorderType = OptionalFields.read(in);
    }

    /**
     * Optional hashes as its content, or 0 when empty, and Objects.hashCode gives 0 for null, so
     * an unset and a cleared property add the same value; equals still tells them apart, which the
     * hash contract allows. Fields are folded in the same order as equals, with multiplier 23 from
     * seed 3.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.active);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.lockState);
        hash = 23 * hash + Objects.hashCode(this.mslLifetimeRemain);
        hash = 23 * hash + Objects.hashCode(this.position);
        hash = 23 * hash + Objects.hashCode(this.referenceSerialNumberId);
        hash = 23 * hash + Objects.hashCode(this.sctState);
        hash = 23 * hash + Objects.hashCode(this.serialNumber);
        hash = 23 * hash + Objects.hashCode(this.serialNumberMultipanel);
        hash = 23 * hash + Objects.hashCode(this.serialNumberScrapDate);
        hash = 23 * hash + Objects.hashCode(this.serialNumberSetting);
        hash = 23 * hash + Objects.hashCode(this.serialNumberType);
        hash = 23 * hash + Objects.hashCode(this.shippingLotId);
        hash = 23 * hash + Objects.hashCode(this.workorderId);
        hash = 23 * hash + Objects.hashCode(this.workorderType);
        return hash;
    }

    /**
     * Compares the Optional wrappers, not the unwrapped values: Objects.equals(null,
     * Optional.empty()) is false, so an instance where setActive(null) was called is not equal to
     * one where active was never set. The getClass() check excludes subclasses.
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
        final SerialNumber other = (SerialNumber) obj;
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.active, other.active)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.lockState, other.lockState)) {
            return false;
        }
        if (!Objects.equals(this.mslLifetimeRemain, other.mslLifetimeRemain)) {
            return false;
        }
        if (!Objects.equals(this.position, other.position)) {
            return false;
        }
        if (!Objects.equals(this.referenceSerialNumberId, other.referenceSerialNumberId)) {
            return false;
        }
        if (!Objects.equals(this.sctState, other.sctState)) {
            return false;
        }
        if (!Objects.equals(this.serialNumber, other.serialNumber)) {
            return false;
        }
        if (!Objects.equals(this.serialNumberMultipanel, other.serialNumberMultipanel)) {
            return false;
        }
        if (!Objects.equals(this.serialNumberScrapDate, other.serialNumberScrapDate)) {
            return false;
        }
        if (!Objects.equals(this.serialNumberSetting, other.serialNumberSetting)) {
            return false;
        }
        if (!Objects.equals(this.serialNumberType, other.serialNumberType)) {
            return false;
        }
        if (!Objects.equals(this.shippingLotId, other.shippingLotId)) {
            return false;
        }
        if (!Objects.equals(this.workorderId, other.workorderId)) {
            return false;
        }
        if (!Objects.equals(this.workorderType, other.workorderType)) {
            return false;
        }
        return true;
    }

    /**
     * Prints the wrappers as they are, for example id=Optional[5], active=Optional.empty, or
     * created=null for a property never set; dates show through ClientApiDateTime's own toString.
     */
    @Override
    public String toString() {
        return "SerialNumber"
                + "{id=" + id
                + ", active=" + active
                + ", created=" + created
                + ", lockState=" + lockState
                + ", mslLifetimeRemain=" + mslLifetimeRemain
                + ", position=" + position
                + ", referenceSerialNumberId=" + referenceSerialNumberId
                + ", sctState=" + sctState
                + ", serialNumber=" + serialNumber
                + ", serialNumberMultipanel=" + serialNumberMultipanel
                + ", serialNumberScrapDate=" + serialNumberScrapDate
                + ", serialNumberSetting=" + serialNumberSetting
                + ", serialNumberType=" + serialNumberType
                + ", shippingLotId=" + shippingLotId
                + ", workorderId=" + workorderId
                + ", workorderType=" + workorderType
                + '}';
    }

}
