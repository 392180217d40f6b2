/*
 * Holds one consolidation record whose eight fields are all wrapped in Optional, so each field can
 * be in three states: null when never assigned, empty when a setter received null, or present with
 * a value. The setters wrap their argument and return this for chaining. created, id and userId
 * have no setter in this class, so only their getters and deserialization touch them. Default
 * serialization writes no fields. Instead, writeObject and readObject pass each Optional through
 * OptionalFields in one fixed order that both methods must keep. equals, hashCode and toString
 * cover all eight fields.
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
 *
 * <p> <b>Primary Key:</b> id</p>
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>")
public class QmStateConsolidation implements Serializable {

    /**
     * Fixed stream version: a stream written with a different value is rejected on read, and edits
     * to the class do not change this value.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * One of three QmStateConsolidationBooking slots, alongside initial and output, each holding
     * its own set of counters.
     */
    @ApiModelProperty("Since 9.50.00.")
    private Optional<QmStateConsolidationBooking> bookings;

    @ApiModelProperty("See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    /**
     * Under PUT both the Optional itself and its contained value must be non-null; under POST the
     * contained value must be null.
     */
    @NotNull(groups = PUT.class)
    @ApiModelProperty("Since 9.50.00.")
    private Optional<@NotNull(groups = PUT.class)
    @Null(groups = POST.class) Long> id;

    @ApiModelProperty("Since 9.50.00.")
    private Optional<QmStateConsolidationBooking> initial;

    @ApiModelProperty("Since 9.50.00.")
    private Optional<QmStateConsolidationBooking> output;

    @ApiModelProperty("Since 9.50.00.")
    private Optional<Long> stationId;

    /**
     * The contained user id must be null under both the POST and PUT validation groups.
     */
    @ApiModelProperty("Since 9.50.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    @ApiModelProperty("Since 9.50.00.")
    private Optional<Long> workstepId;

    /**
     * Returns bookings
     *
     */
    public Optional<QmStateConsolidationBooking> getBookings() {
        // Returns the field as is, so the result is null, not an empty Optional, when setBookings
        // was never called.
        return this.bookings;
    }

    /**
     * Sets bookings value. Since 9.50.00.
     *
     * @param aBookings value
     * @return QmStateConsolidation
     */
    public QmStateConsolidation setBookings(QmStateConsolidationBooking aBookings) {
        // ofNullable turns a null argument into Optional.empty. That state differs from the
        // never-set null field in equals and toString, but not in hashCode.
        this.bookings = Optional.ofNullable(aBookings);
        return this;
    }

    /**
     * Returns created
     *
     */
    public Optional<Date> getCreated() {
        // Keeps the never-set case apart: a null field yields null rather than Optional.empty, so
        // callers must null-check the result before calling isPresent.
        if (this.created == null) {
            return null;
        }
        
        if (created.isPresent()) {
            // Maps the stored ClientApiDateTime to its Date; if getDate returns null, ofNullable
            // yields an empty Optional.
            return Optional.ofNullable(this.created.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    /**
     * Returns id
     *
     */
    public Optional<Long> getId() {
        // There is no setter for id in this class, so this returns null unless the field was
        // filled by readObject.
        return this.id;
    }

    /**
     * Returns initial
     *
     */
    public Optional<QmStateConsolidationBooking> getInitial() {
        return this.initial;
    }

    /**
     * Sets initial value. Since 9.50.00.
     *
     * @param aInitial value
     * @return QmStateConsolidation
     */
    public QmStateConsolidation setInitial(QmStateConsolidationBooking aInitial) {
        this.initial = Optional.ofNullable(aInitial);
        return this;
    }

    /**
     * Returns output
     *
     */
    public Optional<QmStateConsolidationBooking> getOutput() {
        return this.output;
    }

    /**
     * Sets output value. Since 9.50.00.
     *
     * @param aOutput value
     * @return QmStateConsolidation
     */
    public QmStateConsolidation setOutput(QmStateConsolidationBooking aOutput) {
        this.output = Optional.ofNullable(aOutput);
        return this;
    }

    /**
     * Returns stationId
     *
     */
    public Optional<Long> getStationId() {
        return this.stationId;
    }

    /**
     * Sets stationId value. Since 9.50.00.
     *
     * @param aStationId value
     * @return QmStateConsolidation
     */
    public QmStateConsolidation setStationId(Long aStationId) {
        this.stationId = Optional.ofNullable(aStationId);
        return this;
    }

    /**
     * Returns userId
     *
     */
    public Optional<Long> getUserId() {
        return this.userId;
    }

    /**
     * Returns workstepId
     *
     */
    public Optional<Long> getWorkstepId() {
        return this.workstepId;
    }

    /**
     * Sets workstepId value. Since 9.50.00.
     *
     * @param aWorkstepId value
     * @return QmStateConsolidation
     */
    public QmStateConsolidation setWorkstepId(Long aWorkstepId) {
        this.workstepId = Optional.ofNullable(aWorkstepId);
        return this;
    }

    /**
     * Writes the eight Optionals after the empty default block, in declaration order. readObject
     * gets each one back purely by position, so the two sequences must stay identical.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.bookings);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.initial);
        OptionalFields.write(out, this.output);
        OptionalFields.write(out, this.stationId);
        OptionalFields.write(out, this.userId);
        OptionalFields.write(out, this.workstepId);
    }

    /**
     * Mirrors writeObject line for line. Reordering either method, or adding a field to only one
     * of them, hands every later value to the wrong field.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.bookings = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.initial = OptionalFields.read(in);
        this.output = OptionalFields.read(in);
        this.stationId = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
        this.workstepId = OptionalFields.read(in);
    }

    /**
     * Starts at 3 and folds in each field with multiplier 23, letting int overflow wrap. A null
     * field and an empty Optional both add 0, so they hash alike while equals still tells them
     * apart.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.bookings);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.initial);
        hash = 23 * hash + Objects.hashCode(this.output);
        hash = 23 * hash + Objects.hashCode(this.stationId);
        hash = 23 * hash + Objects.hashCode(this.userId);
        hash = 23 * hash + Objects.hashCode(this.workstepId);
        return hash;
    }

    /**
     * Two objects are equal only when every field matches, including never-set versus empty. The
     * getClass check keeps any subclass instance from equalling a base instance.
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
        final QmStateConsolidation other = (QmStateConsolidation) obj;
        if (!Objects.equals(this.bookings, other.bookings)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.initial, other.initial)) {
            return false;
        }
        if (!Objects.equals(this.output, other.output)) {
            return false;
        }
        if (!Objects.equals(this.stationId, other.stationId)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        if (!Objects.equals(this.workstepId, other.workstepId)) {
            return false;
        }
        return true;
    }

    /**
     * Prints the wrappers themselves, so each field shows as Optional[value], Optional.empty or
     * null.
     */
    @Override
    public String toString() {
        return "QmStateConsolidation{"
                + "bookings=" + this.bookings
                + ", created=" + this.created
                + ", id=" + this.id
                + ", initial=" + this.initial
                + ", output=" + this.output
                + ", stationId=" + this.stationId
                + ", userId=" + this.userId
                + ", workstepId=" + this.workstepId
                + '}';
    }
}
