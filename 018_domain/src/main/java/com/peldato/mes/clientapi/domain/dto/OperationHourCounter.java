/*
 * Holds one operation hour counter for the client API, with every attribute wrapped in Optional so
 * that each has three states: a null field (never supplied), Optional.empty (supplied as null) and
 * a present value. Setters convert their argument with Optional.ofNullable and return this for
 * chaining, and the date getters unwrap the ClientApiDateTime inside. Bean Validation annotations
 * in the POST and PUT groups limit which contents may be present for each request type. Because
 * Optional is not Serializable, Java serialization goes through writeObject and readObject, which
 * must handle the fields in the same order.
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
 * Operation Hour Counter in the MES<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>name, objectId, objectType</li></ul></p>
 */
@XmlRootElement
@ApiModel(description = "Operation Hour Counter in the MES<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>name, objectId, objectType</li></ul></p>")
public class OperationHourCounter implements Serializable {

    /**
     * Stream version for Java serialization; a change makes forms written earlier unreadable.
     */
    private static final long serialVersionUID = -1;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * The annotation gives false as the standard value, but this class applies no default: an
     * unset field stays null.
     */
    @ApiModelProperty("Standard: false. Since 9.20.01.")
    private Optional<Boolean> active;
    @ApiModelProperty("Creation-date of the OperationHourCounter. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
    @ApiModelProperty("Unique internal Id of the OperationHourCounter. Since 9.20.01.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
    /**
     * Read-only through this class: no setter is declared, and within this file the field is
     * assigned only in readObject.
     */
    @ApiModelProperty("Last change-stamp of the OperationHourCounter. May not applied to POST, PUT. Since 9.20.01.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> lastStartDate;
    @ApiModelProperty("Name of the  name. Since 9.20.01.")
    private Optional<String> name;
    @ApiModelProperty("Detail of the Object. Since 9.20.01.")
    private Optional<String> objectDetail;
    @ApiModelProperty("Id of the Object. Since 9.20.01.")
    private Optional<Long> objectId;
    @ApiModelProperty("Number of the  Object. Since 9.20.01.")
    private Optional<String> objectNumber;
    /**
     * Integer type code of the counted object; together with name and objectId it forms the unique
     * key given in the class description.
     */
    @ApiModelProperty("Type of the  Object. Since 9.20.01.")
    private Optional<Integer> objectType;
    @ApiModelProperty("Standard: false. Since 9.20.01.")
    private Optional<Boolean> resetable;
    @ApiModelProperty("Unique internal Id of the OperationHourCounter's site. May not applied to POST, PUT. Since 9.20.01.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
    @ApiModelProperty("Last change-stamp of the OperationHourCounter. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> stamp;
    /**
     * Like timeTotal, siteId and userId, it has getters only, and validation rejects a present
     * value on POST and PUT.
     */
    @ApiModelProperty("May not applied to POST, PUT. Standard: false. Since 9.20.01.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Boolean> started;
    @ApiModelProperty("May not applied to POST, PUT. Standard: 0. Since 9.20.01.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> timeTotal;
    @ApiModelProperty("Internal Id of the user that created the OperationHourCounter. Since 9.20.01.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;


    /**
     *
     * @return Optional<Boolean>
     */
    public Optional<Boolean> isActive () {
        // Returns the Optional itself, which is null if setActive has never been called; isActive
        // and getActive return the same reference.
        return this.active;
    }

    /**
     *
     * @return Optional<Boolean>
     */
    public Optional<Boolean> getActive () {
        return this.active;
    }

    /**
     * @see #isActive()
     * @see #getActive()
     * @param aActive new attribute value
     * @return OperationHourCounter
     */
    public OperationHourCounter setActive (Boolean aActive) {
        // Optional.ofNullable turns null into Optional.empty, so once any setter has run its field
        // is never null; for example, setActive(null) stores empty and setActive(true) stores a
        // present true.
        this.active = Optional.ofNullable(aActive);
        return this;
    }

    /**
     * The method will return null if the value is null.
     * @return Optional<Date>
     */
    public Optional<Date> getCreated() {
        // A null field means the value was never supplied; returning null instead of empty lets
        // callers tell an unset value from one that is explicitly empty.
        if (this.created == null) {
            return null;
        }
        if (this.created.isPresent()) {
            // ofNullable also covers a wrapper whose getDate returns null, turning that case into
            // empty.
            return Optional.ofNullable(this.created.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    /**
     *
     * @return Optional<Long>
     */
    public Optional<Long> getId() {
        return this.id;
    }

    /**
     * The method will return null if the value is null.
     * @return Optional<Date>
     */
    public Optional<Date> getLastStartDate() {
        if (this.lastStartDate == null) {
            return null;
        }
        if (this.lastStartDate.isPresent()) {
            return Optional.ofNullable(this.lastStartDate.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    /**
     *
     * @return Optional<String>
     */
    public Optional<String> getName () {
        return this.name;
    }

    /**
     * @see #getName()
     * @param aName new attribute value
     * @return OperationHourCounter
     */
    public OperationHourCounter setName (String aName) {
        // Same three-state rule: after this call, name is empty or present but no longer null.
        this.name = Optional.ofNullable(aName);
        return this;
    }

    /**
     *
     * @return Optional<String>
     */
    public Optional<String> getObjectDetail () {
        return this.objectDetail;
    }

    /**
     * @see #getObjectDetail()
     * @param aObjectDetail new attribute value
     * @return OperationHourCounter
     */
    public OperationHourCounter setObjectDetail (String aObjectDetail) {
        this.objectDetail = Optional.ofNullable(aObjectDetail);
        return this;
    }

    /**
     *
     * @return Optional<Long>
     */
    public Optional<Long> getObjectId () {
        return this.objectId;
    }

    /**
     * @see #getObjectId()
     * @param aObjectId new attribute value
     * @return OperationHourCounter
     */
    public OperationHourCounter setObjectId (Long aObjectId) {
        this.objectId = Optional.ofNullable(aObjectId);
        return this;
    }

    /**
     *
     * @return Optional<String>
     */
    public Optional<String> getObjectNumber () {
        return this.objectNumber;
    }

    /**
     * @see #getObjectNumber()
     * @param aObjectNumber new attribute value
     * @return OperationHourCounter
     */
    public OperationHourCounter setObjectNumber (String aObjectNumber) {
        this.objectNumber = Optional.ofNullable(aObjectNumber);
        return this;
    }

    /**
     *
     * @return Optional<Integer>
     */
    public Optional<Integer> getObjectType () {
        return this.objectType;
    }

    /**
     * @see #getObjectType()
     * @param aObjectType new attribute value
     * @return OperationHourCounter
     */
    public OperationHourCounter setObjectType (Integer aObjectType) {
        this.objectType = Optional.ofNullable(aObjectType);
        return this;
    }

    /**
     *
     * @return Optional<Boolean>
     */
    public Optional<Boolean> isResetable () {
        return this.resetable;
    }

    /**
     *
     * @return Optional<Boolean>
     */
    public Optional<Boolean> getResetable () {
        return this.resetable;
    }

    /**
     * @see #isResetable()
     * @see #getResetable()
     * @param aResetable new attribute value
     * @return OperationHourCounter
     */
    public OperationHourCounter setResetable (Boolean aResetable) {
        this.resetable = Optional.ofNullable(aResetable);
        return this;
    }

    /**
     * 
     * @return Optional<Long>
     */
    public Optional<Long> getSiteId() {
        return this.siteId;
    }

    /**
     * The method will return null if the value is null.
     * @return Optional<Date>
     */
    public Optional<Date> getStamp() {
        // Follows the same null / empty / present mapping as getCreated and getLastStartDate.
        if (this.stamp == null) {
            return null;
        }
        if (this.stamp.isPresent()) {
            return Optional.ofNullable(this.stamp.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    /**
     *
     * @return Optional<Boolean>
     */
    public Optional<Boolean> isStarted () {
        return this.started;
    }

    /**
     *
     * @return Optional<Boolean>
     */
    public Optional<Boolean> getStarted () {
        return this.started;
    }

    /**
     * 
     * @return Optional<Long>
     */
    public Optional<Long> getTimeTotal () {
        // Running total as stored; because there is no setter, only readObject assigns it within
        // this file.
        return this.timeTotal;
    }

    /**
     *
     * @return Optional<Long>
     */
    public Optional<Long> getUserId() {
        return userId;
    }


    private void writeObject(ObjectOutputStream out) throws IOException {
        // With serialPersistentFields empty, defaultWriteObject writes no field values; the 15
        // Optionals follow one after another through OptionalFields.write, in exactly this order.
        out.defaultWriteObject();
        OptionalFields.write(out, this.active);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.lastStartDate);
        OptionalFields.write(out, this.name);
        OptionalFields.write(out, this.objectDetail);
        OptionalFields.write(out, this.objectId);
        OptionalFields.write(out, this.objectNumber);
        OptionalFields.write(out, this.objectType);
        OptionalFields.write(out, this.resetable);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.started);
        OptionalFields.write(out, this.timeTotal);
        OptionalFields.write(out, this.userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Must mirror writeObject field for field: reading in a different order assigns stored
        // values to the wrong fields, and a new field needs a matching line in both methods at the
        // same position.
        in.defaultReadObject();
        this.active = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.lastStartDate = OptionalFields.read(in);
        this.name = OptionalFields.read(in);
        this.objectDetail = OptionalFields.read(in);
        this.objectId = OptionalFields.read(in);
        this.objectNumber = OptionalFields.read(in);
        this.objectType = OptionalFields.read(in);
        this.resetable = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.started = OptionalFields.read(in);
        this.timeTotal = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the same 3 and 23 scheme on the Optional wrappers. A null field adds 0 through
        // Objects.hashCode and Optional.empty also hashes to 0, so unset and empty hash alike even
        // though equals tells them apart.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.active);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.lastStartDate);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.objectDetail);
        hash = 23 * hash + Objects.hashCode(this.objectId);
        hash = 23 * hash + Objects.hashCode(this.objectNumber);
        hash = 23 * hash + Objects.hashCode(this.objectType);
        hash = 23 * hash + Objects.hashCode(this.resetable);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.started);
        hash = 23 * hash + Objects.hashCode(this.timeTotal);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match, so a subclass instance never counts as equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final OperationHourCounter other = (OperationHourCounter) obj;
        // Optional.equals compares contents, so two separately built Optional values holding equal
        // Booleans match, while a null field never equals an empty Optional.
        if (!Objects.equals(this.active, other.active)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.lastStartDate, other.lastStartDate)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.objectDetail, other.objectDetail)) {
            return false;
        }
        if (!Objects.equals(this.objectId, other.objectId)) {
            return false;
        }
        if (!Objects.equals(this.objectNumber, other.objectNumber)) {
            return false;
        }
        if (!Objects.equals(this.objectType, other.objectType)) {
            return false;
        }
        if (!Objects.equals(this.resetable, other.resetable)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.started, other.started)) {
            return false;
        }
        if (!Objects.equals(this.timeTotal, other.timeTotal)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        // Reached only when every Optional field matches, including its null, empty or present
        // state.
        return true;
    }

    @Override
    public String toString() {
        // Prints each Optional in its own toString form and unset fields as null, so all three
        // states can be seen in the output; unlike MntTaskHistory, no superclass text is added.
        return "OperationHourCounter{"
                + "active=" + active
                + ", created=" + created
                + ", id=" + id
                + ", lastStartDate=" + lastStartDate
                + ", name=" + name
                + ", objectDetail=" + objectDetail
                + ", objectId=" + objectId
                + ", objectNumber=" + objectNumber
                + ", objectType=" + objectType
                + ", resetable=" + resetable
                + ", siteId=" + siteId
                + ", stamp=" + stamp
                + ", started=" + started
                + ", timeTotal=" + timeTotal
                + ", userId=" + userId
                + '}';
    }
 }
