/*
 * Carries one item of a time account processing set across the client API. Every attribute is held
 * as an Optional, so a field has three states: null when never assigned, empty when explicitly
 * cleared, and present when it holds a value. Dates come in as java.util.Date, are stored wrapped
 * in ClientApiDateTime, and the getters unwrap them again. Bean Validation groups keyed by the
 * POST and PUT marker classes decide which fields a create or an update must carry and which it
 * must leave out. Java serialization skips default field writing and streams each Optional through
 * OptionalFields, in one order shared by writeObject and readObject.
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
 * A timeaccountprocessingsetitem in MES<p>
 * <b>Primary Key:</b> id</p>
 * <p><b>Unique Keys:</b><ul><li>timeAccountProcessingSetId, dateFrom</li></ul></p>
 */
@XmlRootElement
@ApiModel(description = "A timeaccountprocessingsetitem in MES<p>"
        + "<b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b><ul><li>timeAccountProcessingSetId, dateFrom</li></ul></p>")
public class TimeAccountProcessingSetItem implements Serializable {
    
    /**
     * Fixed stream identifier; the actual stream layout is set by the order of the calls in
     * writeObject and readObject.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty(value = "Creation-date of the TimeAccountProcessingSetItem. "
            + "May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
    
    @ApiModelProperty(value = "From date of the timeaccountprocessingsetitem. "
            + "Required on POST, PUT. See ClientApiDateTime. Since 9.10.00.")
    @NotNull(groups = {POST.class, PUT.class})
    private Optional<@NotNull(groups = {POST.class, PUT.class}) ClientApiDateTime> dateFrom;
    
    /**
     * Same two-level POST and PUT requirement as dateFrom: both the Optional and its contained
     * value must be present.
     */
    @ApiModelProperty(value = "To date of the timeaccountprocessingsetitem. "
            + "Required on POST, PUT. See ClientApiDateTime. Since 9.10.00.")
    @NotNull(groups = {POST.class, PUT.class})
    private Optional<@NotNull(groups = {POST.class, PUT.class}) ClientApiDateTime> dateTo;
    
    /**
     * Same two-level POST and PUT requirement as dateFrom. The field holds a Boolean, which
     * isErpTransfer and getErpTransfer both expose.
     */
    @ApiModelProperty(value = "Transfer to ERP. "
            + "Required on POST, PUT. Standard: false. Since 9.10.00.")
    @NotNull(groups = {POST.class, PUT.class})
    private Optional<@NotNull(groups = {POST.class, PUT.class}) Boolean> erpTransfer;
    
    @ApiModelProperty(value = "Unique internal Id of the TimeAccountProcessingSetItem. "
            + "Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
    
    /**
     * Not validated in any group. setPreviousTimeAccountProcessingSetId turns a null argument into
     * an empty Optional.
     */
    @ApiModelProperty(value = "Internal Id of the previous timeaccountprocessingset. "
            + "Since 9.10.00.")
    private Optional<Long> previousTimeAccountProcessingSetId;
    
    /**
     * Same POST and PUT rule as id. It has no setter, so within this class a value can only arrive
     * through readObject. getStamp unwraps it to a Date.
     */
    @ApiModelProperty(value = "Last change-stamp of the TimeAccountProcessingSetItem. "
            + "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). "
            + "See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
    
    /**
     * Required at both levels for POST and PUT. The four-argument constructor and
     * setTimeAccountProcessingSetId fill it.
     */
    @ApiModelProperty(value = "Internal Id of the timeaccountprocessingset. "
            + "Required on POST, PUT. Since 9.10.00.")
    @NotNull(groups = {POST.class, PUT.class})
    private Optional<@NotNull(groups = {POST.class, PUT.class}) Long> timeAccountProcessingSetId;
    
    /**
     * Read-only like created: it has no setter, and any value is rejected in POST and PUT
     * validation.
     */
    @ApiModelProperty(value = "Internal Id of the user that created the TimeAccountProcessingSetItem. "
            + "May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Leaves every field null, the unassigned state. The date getters report that state by
     * returning null rather than an empty Optional.
     */
    public TimeAccountProcessingSetItem() {
    }

    public TimeAccountProcessingSetItem(@NotNull Date aDateFrom, 
                                        @NotNull Date aDateTo, 
                                        @NotNull Boolean aErpTransfer, 
                                        @NotNull Long aTimeAccountProcessingSetId) {
        // A ClientApiDateTime cannot wrap null, so a null date maps to an empty Optional instead
        // of a wrapper.
        dateFrom = aDateFrom != null ? Optional.of(new ClientApiDateTime(aDateFrom)) : Optional.empty();
        dateTo = aDateTo != null ? Optional.of(new ClientApiDateTime(aDateTo)) : Optional.empty();
        erpTransfer = Optional.ofNullable(aErpTransfer);
        timeAccountProcessingSetId = Optional.ofNullable(aTimeAccountProcessingSetId);
    }
    
    /**
     * Three outcomes mirror the field's three states. It returns null when the field was never
     * assigned, and an empty Optional when the field is empty or its ClientApiDateTime yields a
     * null date. Otherwise it returns the unwrapped Date.
     */
    public Optional<Date> getCreated() {
        if (created == null) {
            return null;
        }
        if (created.isPresent()) {
            return Optional.ofNullable(created.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Same three-way unwrapping as getCreated: null, empty, or the Date inside the
     * ClientApiDateTime.
     */
    public Optional<Date> getDateFrom() {
        if (dateFrom == null) {
            return null;
        }
        if (dateFrom.isPresent()) {
            return Optional.ofNullable(dateFrom.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Returns this so calls can be chained. Passing null stores an empty Optional; it does not
     * restore the unassigned null state.
     */
    public TimeAccountProcessingSetItem setDateFrom(Date aDateFrom) {
        dateFrom = aDateFrom != null ? Optional.of(new ClientApiDateTime(aDateFrom)) : Optional.empty();
        return this;
    }

    /**
     * Same three-way unwrapping as getCreated.
     */
    public Optional<Date> getDateTo() {
        if (dateTo == null) {
            return null;
        }
        if (dateTo.isPresent()) {
            return Optional.ofNullable(dateTo.get().getDate());
        }
        return Optional.empty();
    }

    public TimeAccountProcessingSetItem setDateTo(Date aDateTo) {
        dateTo = aDateTo != null ? Optional.of(new ClientApiDateTime(aDateTo)) : Optional.empty();
        return this;
    }
    
    /**
     * isErpTransfer and getErpTransfer return the same stored Optional. It is null until a
     * constructor, setErpTransfer or readObject assigns it.
     */
    public Optional<Boolean> isErpTransfer() {
        return erpTransfer;
    }
    
    public Optional<Boolean> getErpTransfer() {
        return erpTransfer;
    }

    public TimeAccountProcessingSetItem setErpTransfer(Boolean aErpTransfer) {
        erpTransfer = Optional.ofNullable(aErpTransfer);
        return this;
    }

    /**
     * Returns the stored Optional as is, so callers get null when the id was never assigned.
     */
    public Optional<Long> getId() {
        return id;
    }

    public Optional<Long> getPreviousTimeAccountProcessingSetId() {
        return previousTimeAccountProcessingSetId;
    }

    public TimeAccountProcessingSetItem setPreviousTimeAccountProcessingSetId(Long aPreviousTimeAccountProcessingSetId) {
        previousTimeAccountProcessingSetId = Optional.ofNullable(aPreviousTimeAccountProcessingSetId);
        return this;
    }

    /**
     * Same three-way unwrapping as getCreated. With no setter, a non-null result here depends on
     * readObject having filled the field.
     */
    public Optional<Date> getStamp() {
        if (stamp == null) {
            return null;
        }
        if (stamp.isPresent()) {
            return Optional.ofNullable(stamp.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Long> getTimeAccountProcessingSetId() {
        return timeAccountProcessingSetId;
    }

    public TimeAccountProcessingSetItem setTimeAccountProcessingSetId(Long aTimeAccountProcessingSetId) {
        timeAccountProcessingSetId = Optional.ofNullable(aTimeAccountProcessingSetId);
        return this;
    }
    
    public Optional<Long> getUserId() {
        return userId;
    }

    /**
     * serialPersistentFields is empty, so defaultWriteObject writes no fields. Each Optional is
     * then written explicitly, and readObject must consume them in exactly this order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, created);
        OptionalFields.write(out, dateFrom);
        OptionalFields.write(out, dateTo);
        OptionalFields.write(out, erpTransfer);
        OptionalFields.write(out, id);
        OptionalFields.write(out, previousTimeAccountProcessingSetId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, timeAccountProcessingSetId);
        OptionalFields.write(out, userId);
    }

    /**
     * Mirrors writeObject field for field. Each read takes the next value from the stream, so
     * inserting, removing or reordering a line on one side only shifts every later value into the
     * wrong field.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        created = OptionalFields.read(in);
        dateFrom = OptionalFields.read(in);
        dateTo = OptionalFields.read(in);
        erpTransfer = OptionalFields.read(in);
        id = OptionalFields.read(in);
        previousTimeAccountProcessingSetId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        timeAccountProcessingSetId = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // Folds each field's hash into a seed of 3 with multiplier 23, in declaration order.
        // Objects.hashCode gives 0 for a null field, so an item with all nine fields null hashes
        // to 3 times 23 to the ninth power, wrapped to int.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTo);
        hash = 23 * hash + Objects.hashCode(this.erpTransfer);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.previousTimeAccountProcessingSetId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.timeAccountProcessingSetId);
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
        // Requires the exact same class, so an instance of a subclass is never equal to this one.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TimeAccountProcessingSetItem other = (TimeAccountProcessingSetItem) obj;
        // The Optional wrappers are compared as stored. A field that was never assigned (null) and
        // a cleared field (empty Optional) therefore make two items unequal.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.dateFrom, other.dateFrom)) {
            return false;
        }
        if (!Objects.equals(this.dateTo, other.dateTo)) {
            return false;
        }
        if (!Objects.equals(this.erpTransfer, other.erpTransfer)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.previousTimeAccountProcessingSetId, other.previousTimeAccountProcessingSetId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.timeAccountProcessingSetId, other.timeAccountProcessingSetId)) {
            return false;
        }
        return Objects.equals(this.userId, other.userId);
    }

    @Override
    public String toString() {
        // Prints the Optional wrappers themselves, so an unassigned field shows as null and a
        // cleared field shows as the empty Optional's own text.
        return "TimeAccountProcessingSetItem{" + "created=" + created + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", erpTransfer=" + erpTransfer + ", id=" + id + ", previousTimeAccountProcessingSetId=" + previousTimeAccountProcessingSetId + ", stamp=" + stamp + ", timeAccountProcessingSetId=" + timeAccountProcessingSetId + ", userId=" + userId + '}';
    }
    
}
