/*
 * Carries a time account processing set between client and server, holding each property in an
 * Optional so that three cases stay apart: a null field means the property was never set, an empty
 * Optional means it was set to nothing, and a present Optional holds the value. Setters turn a
 * null argument into an empty Optional. The date getters unwrap the stored ClientApiDateTime into
 * a Date and pass the never-set null straight through. Bean Validation groups keyed on the POST
 * and PUT annotation types mark which properties a create or an update must carry or must leave
 * out. Java serialization writes and reads the Optionals by hand, in one fixed order.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Date;
import java.util.Objects;
import java.util.Optional;

/**
 * A timeaccountprocessingset in MES
 * <p><b>Primary Key:</b> id</p>
 * <p><b>Unique Keys:</b>
 * <ul>
 * <li>name, siteId</li>
 * </ul>
 * </p>
 */
@javax.xml.bind.annotation.XmlRootElement
@io.swagger.annotations.ApiModel(description = "A timeaccountprocessingset in MES"
                                               + "<p><b>Primary Key:</b> id</p>"
                                               + "<p><b>Unique Keys:</b><ul><li>name, siteId</li></ul></p>")
public class TimeAccountProcessingSet implements Serializable {
    /**
     * Changing this value makes streams written under the old value fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1L;
    /**
     * The Optional fields are written by writeObject and read by readObject instead.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};
    /**
     * This class has no setter for created, so within it only readObject assigns the field. The
     * Null constraint on the type argument rejects a wrapped value in the POST and PUT groups.
     */
    @io.swagger.annotations.ApiModelProperty(value = "Creation-date of the TimeAccountProcessingSet. May not applied "
                                                     + "to POST, PUT. See ClientApiDateTime. Standard: NOW. "
                                                     + "Since 9.10.00.")
    private Optional<@javax.validation.constraints.Null(groups = {javax.ws.rs.POST.class,
                                                                  javax.ws.rs.PUT.class}) ClientApiDateTime> created;

    /**
     * The Size limit sits on the type argument and names no groups, so it is checked in the
     * default group against the wrapped string only. An empty Optional or a 200-character string
     * passes; a 201-character string fails.
     */
    @io.swagger.annotations.ApiModelProperty(value = "Description of the TimeAccountProcessingSet. Size max 200. "
                                                     + "Since 9.10.00.")
    private Optional<@javax.validation.constraints.Size(min = 0,
                                                        max = 200) String> description;

    @io.swagger.annotations.ApiModelProperty(value = "Day of week. Since 9.10.00.")
    private Optional<DayOfWeek> firstDayOfWeek;

    /**
     * The constraints make id required in the PUT group at both field and value level and
     * forbidden in the POST group, so a create must leave it out and an update must carry it. This
     * class offers no setter for it.
     */
    @io.swagger.annotations.ApiModelProperty(value = "Unique internal Id of the TimeAccountProcessingSet. "
                                                     + "Since 9.10.00.")
    @javax.validation.constraints.NotNull(groups = {javax.ws.rs.PUT.class})
    private Optional<@javax.validation.constraints.NotNull(groups = {
                                                                     javax.ws.rs.PUT.class}) @javax.validation.constraints.Null(groups = {
                                                                                                                                           javax.ws.rs.POST.class}) Long> id;

    @io.swagger.annotations.ApiModelProperty(value = "Info. Since 9.10.00.")
    private Optional<String> info;

    /**
     * The value is stored as ClientApiDateTime but crosses the class boundary as java.util.Date
     * through the constructor, getter and setter. POST and PUT both require it.
     */
    @io.swagger.annotations.ApiModelProperty(value = "Initial start Date of the TimeAccountProcessingSet. Required "
                                                     + "on POST, PUT. See ClientApiDateTime. Since 9.10.00.")
    @javax.validation.constraints.NotNull(groups = {javax.ws.rs.POST.class,
                                                    javax.ws.rs.PUT.class})
    private Optional<@javax.validation.constraints.NotNull(groups = {javax.ws.rs.POST.class,
                                                                     javax.ws.rs.PUT.class}) ClientApiDateTime> initialStartDate;

    @io.swagger.annotations.ApiModelProperty(value = "Last start Date of the TimeAccountProcessingSet. "
                                                     + "See ClientApiDateTime. Since 9.10.00.")
    private Optional<ClientApiDateTime> lastStartDate;

    /**
     * The name is required only in the POST group, so an update may leave it unset. The 1..80 Size
     * check has no groups and runs in the default group against the wrapped string.
     */
    @io.swagger.annotations.ApiModelProperty(value = "Name of the TimeAccountProcessingSet. Required on POST. Size "
                                                     + "min 1,max 80. Since 9.10.00.")
    @javax.validation.constraints.NotNull(groups = {javax.ws.rs.POST.class})
    private Optional<@javax.validation.constraints.NotNull(groups = {javax.ws.rs.POST.class}) @javax.validation.constraints.Size(min = 1,
                                                                                                                                max = 80) String> name;

    /**
     * The processing period, timeAccountAlgorithmId, state and waitingPeriod below follow the same
     * pattern: each is required in both POST and PUT, and each is set by the six-argument
     * constructor.
     */
    @io.swagger.annotations.ApiModelProperty(value = "Processing Period of the TimeAccountProcessingSet. "
                                                     + "Required on POST, PUT. Since 9.10.00.")
    @javax.validation.constraints.NotNull(groups = {javax.ws.rs.POST.class,
                                                    javax.ws.rs.PUT.class})
    private Optional<@javax.validation.constraints.NotNull(groups = {javax.ws.rs.POST.class,
                                                                     javax.ws.rs.PUT.class}) TimeAccountProcessingSetProcessingPeriod> processingPeriod;

    @io.swagger.annotations.ApiModelProperty(value = "Internal Id of the Shiftmodel. Since 9.10.00.")
    private Optional<Long> shiftModelId;

    /**
     * siteId, userId and created have no setter in this class and must be left out on POST and
     * PUT.
     */
    @io.swagger.annotations.ApiModelProperty(value = "Unique internal Id of the TimeAccountProcessingSet's site. May "
                                                     + "not applied to PUT, POST. Since 9.10.00.")
    private Optional<@javax.validation.constraints.Null(groups = {javax.ws.rs.POST.class,
                                                                  javax.ws.rs.PUT.class}) Long> siteId;

    /**
     * The stamp is required on PUT and forbidden on POST. With no setter here, an update can carry
     * only a stamp that was already present on the instance.
     */
    @io.swagger.annotations.ApiModelProperty(value = "Last change-stamp of the TimeAccountProcessingSet. Required "
                                                     + "for optimistic locking, has to be given on updates (DO NOT "
                                                     + "CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @javax.validation.constraints.NotNull(groups = {javax.ws.rs.PUT.class})
    private Optional<@javax.validation.constraints.NotNull(groups = {
                                                                     javax.ws.rs.PUT.class}) @javax.validation.constraints.Null(groups = {
                                                                                                                                           javax.ws.rs.POST.class}) ClientApiDateTime> stamp;

    @io.swagger.annotations.ApiModelProperty(value = "Internal Id of the TimeAccountAlgorithm. Required on POST, PUT. "
                                                     + "Since 9.10.00.")
    @javax.validation.constraints.NotNull(groups = {javax.ws.rs.POST.class,
                                                    javax.ws.rs.PUT.class})
    private Optional<@javax.validation.constraints.NotNull(groups = {javax.ws.rs.POST.class,
                                                                     javax.ws.rs.PUT.class}) Long> timeAccountAlgorithmId;

    @io.swagger.annotations.ApiModelProperty(value = "State. Required on POST, PUT. Since 9.10.00.")
    @javax.validation.constraints.NotNull(groups = {javax.ws.rs.POST.class,
                                                    javax.ws.rs.PUT.class})
    private Optional<@javax.validation.constraints.NotNull(groups = {javax.ws.rs.POST.class,
                                                                     javax.ws.rs.PUT.class}) TimeAccountProcessingSetState> timeAccountProcessingSetState;

    @io.swagger.annotations.ApiModelProperty(value = "Internal Id of the user that created the "
                                                     + "TimeAccountProcessingSet. May not applied to POST, PUT. "
                                                     + "Since 9.10.00.")
    private Optional<@javax.validation.constraints.Null(groups = {javax.ws.rs.POST.class,
                                                                  javax.ws.rs.PUT.class}) Long> userId;

    @io.swagger.annotations.ApiModelProperty(value = "Waiting Period of the TimeAccountProcessingSet. Required on POST, PUT. Since 9.10.00.")
    @javax.validation.constraints.NotNull(groups = {javax.ws.rs.POST.class, javax.ws.rs.PUT.class})
    private Optional<@javax.validation.constraints.NotNull(groups = {javax.ws.rs.POST.class, javax.ws.rs.PUT.class}) Integer> waitingPeriod;

    /**
     * Every field stays null, that is unset, and the getters return that null as is rather than an
     * empty Optional.
     */
    public TimeAccountProcessingSet() {
    }

    /**
     * Only the six properties required on POST and PUT are set; every other field stays null. A
     * null argument is stored as an empty Optional, so for example a null aName later yields
     * getName() equal to Optional.empty().
     */
    public TimeAccountProcessingSet(@javax.validation.constraints.NotNull Date aInitialStartDate,
                                    @javax.validation.constraints.NotNull String aName,
                                    @javax.validation.constraints.NotNull TimeAccountProcessingSetProcessingPeriod aProcessingPeriod,
                                    @javax.validation.constraints.NotNull Long aTimeAccountAlgorithmId,
                                    @javax.validation.constraints.NotNull TimeAccountProcessingSetState aTimeAccountProcessingSetState,
                                    @javax.validation.constraints.NotNull Integer aWaitingPeriod) {
        // A ClientApiDateTime is built only for a real Date; a null date becomes an empty
        // Optional.
        initialStartDate = aInitialStartDate != null ? Optional.of(new ClientApiDateTime(aInitialStartDate)) : Optional.empty();
        name = Optional.ofNullable(aName);
        processingPeriod = Optional.ofNullable(aProcessingPeriod);
        timeAccountAlgorithmId = Optional.ofNullable(aTimeAccountAlgorithmId);
        timeAccountProcessingSetState = Optional.ofNullable(aTimeAccountProcessingSetState);
        waitingPeriod = Optional.ofNullable(aWaitingPeriod);
    }

    /**
     * There are three outcomes: null when created was never assigned, an empty Optional when it
     * holds nothing, and otherwise the Date from getDate(). Because of ofNullable, a null from
     * getDate() also yields an empty Optional.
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
     * Returns the stored Optional itself, which is null if description was never set.
     */
    public Optional<String> getDescription() {
        return description;
    }

    /**
     * Returns this so setters can be chained. Passing null clears the property to an empty
     * Optional; it does not return the field to the unset null state.
     */
    public TimeAccountProcessingSet setDescription(String aDescription) {
        description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<DayOfWeek> getFirstDayOfWeek() {
        return firstDayOfWeek;
    }

    public TimeAccountProcessingSet setFirstDayOfWeek(DayOfWeek aFirstDayOfWeek) {
        firstDayOfWeek = Optional.ofNullable(aFirstDayOfWeek);
        return this;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Optional<String> getInfo() {
        return info;
    }

    public TimeAccountProcessingSet setInfo(String aInfo) {
        info = Optional.ofNullable(aInfo);
        return this;
    }

    /**
     * Unwraps the date with the same three-way rule as getCreated.
     */
    public Optional<Date> getInitialStartDate() {
        if (initialStartDate == null) {
            return null;
        }
        if (initialStartDate.isPresent()) {
            return Optional.ofNullable(initialStartDate.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * A null date clears the property to an empty Optional; any other date is wrapped in a new
     * ClientApiDateTime.
     */
    public TimeAccountProcessingSet setInitialStartDate(Date aInitialStartDate) {
        initialStartDate = aInitialStartDate != null ? Optional.of(new ClientApiDateTime(aInitialStartDate)) : Optional.empty();
        return this;
    }

    public Optional<Date> getLastStartDate() {
        if (lastStartDate == null) {
            return null;
        }
        if (lastStartDate.isPresent()) {
            return Optional.ofNullable(lastStartDate.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Uses the same null-to-empty rule as setInitialStartDate, so setLastStartDate(null) followed
     * by getLastStartDate() gives Optional.empty(), not null.
     */
    public TimeAccountProcessingSet setLastStartDate(Date aLastStartDate) {
        lastStartDate = aLastStartDate != null ? Optional.of(new ClientApiDateTime(aLastStartDate)) : Optional.empty();
        return this;
    }

    public Optional<String> getName() {
        return name;
    }

    /**
     * For example, setName("A").setWaitingPeriod(3) sets both fields on the same instance.
     */
    public TimeAccountProcessingSet setName(String aName) {
        name = Optional.ofNullable(aName);
        return this;
    }

    public Optional<TimeAccountProcessingSetProcessingPeriod> getProcessingPeriod() {
        return processingPeriod;
    }

    public TimeAccountProcessingSet setProcessingPeriod(TimeAccountProcessingSetProcessingPeriod aProcessingPeriod) {
        processingPeriod = Optional.ofNullable(aProcessingPeriod);
        return this;
    }

    public Optional<Long> getShiftModelId() {
        return shiftModelId;
    }

    public TimeAccountProcessingSet setShiftModelId(Long aShiftModelId) {
        shiftModelId = Optional.ofNullable(aShiftModelId);
        return this;
    }

    public Optional<Long> getSiteId() {
        return siteId;
    }

    /**
     * Unwraps the stamp with the same three-way rule as getCreated. The caller receives a Date,
     * while equality and hashing work on the stored ClientApiDateTime.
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

    public Optional<Long> getTimeAccountAlgorithmId() {
        return timeAccountAlgorithmId;
    }

    public TimeAccountProcessingSet setTimeAccountAlgorithmId(Long aTimeAccountAlgorithmId) {
        timeAccountAlgorithmId = Optional.ofNullable(aTimeAccountAlgorithmId);
        return this;
    }

    public Optional<TimeAccountProcessingSetState> getTimeAccountProcessingSetState() {
        return timeAccountProcessingSetState;
    }

    public TimeAccountProcessingSet setTimeAccountProcessingSetState(TimeAccountProcessingSetState aTimeAccountProcessingSetState) {
        timeAccountProcessingSetState = Optional.ofNullable(aTimeAccountProcessingSetState);
        return this;
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    public Optional<Integer> getWaitingPeriod() {
        return waitingPeriod;
    }

    public TimeAccountProcessingSet setWaitingPeriod(Integer aWaitingPeriod) {
        waitingPeriod = Optional.ofNullable(aWaitingPeriod);
        return this;
    }

    /**
     * Optional does not implement Serializable, so the fields are kept out of default
     * serialization by the empty serialPersistentFields. defaultWriteObject therefore writes no
     * field data, and each Optional follows in this exact order, which readObject must mirror.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, created);
        OptionalFields.write(out, description);
        OptionalFields.write(out, firstDayOfWeek);
        OptionalFields.write(out, id);
        OptionalFields.write(out, info);
        OptionalFields.write(out, initialStartDate);
        OptionalFields.write(out, lastStartDate);
        OptionalFields.write(out, name);
        OptionalFields.write(out, processingPeriod);
        OptionalFields.write(out, shiftModelId);
        OptionalFields.write(out, siteId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, timeAccountAlgorithmId);
        OptionalFields.write(out, timeAccountProcessingSetState);
        OptionalFields.write(out, userId);
        OptionalFields.write(out, waitingPeriod);
    }

    /**
     * Values are read back in the same sequence writeObject wrote them. Adding, removing or
     * reordering a line on one side but not the other puts every later value into the wrong field.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        created = OptionalFields.read(in);
        description = OptionalFields.read(in);
        firstDayOfWeek = OptionalFields.read(in);
        id = OptionalFields.read(in);
        info = OptionalFields.read(in);
        initialStartDate = OptionalFields.read(in);
        lastStartDate = OptionalFields.read(in);
        name = OptionalFields.read(in);
        processingPeriod = OptionalFields.read(in);
        shiftModelId = OptionalFields.read(in);
        siteId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        timeAccountAlgorithmId = OptionalFields.read(in);
        timeAccountProcessingSetState = OptionalFields.read(in);
        userId = OptionalFields.read(in);
        waitingPeriod = OptionalFields.read(in);
    }

    /**
     * Combines all sixteen Optional wrappers from seed 3 with multiplier 23 in int arithmetic,
     * which wraps on overflow. With every field null, each step is 23*hash+0, so the result is
     * 3*23^16 reduced to int. Optional.empty() hashes to 0 just like null, so an unset field and a
     * cleared field contribute the same amount.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.firstDayOfWeek);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.info);
        hash = 23 * hash + Objects.hashCode(this.initialStartDate);
        hash = 23 * hash + Objects.hashCode(this.lastStartDate);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.processingPeriod);
        hash = 23 * hash + Objects.hashCode(this.shiftModelId);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.timeAccountAlgorithmId);
        hash = 23 * hash + Objects.hashCode(this.timeAccountProcessingSetState);
        hash = 23 * hash + Objects.hashCode(this.userId);
        hash = 23 * hash + Objects.hashCode(this.waitingPeriod);
        return hash;
    }

    /**
     * The getClass() test keeps instances of any subclass unequal to instances of this class.
     * Fields are compared as Optionals, so an unset null never equals an empty Optional: a new
     * TimeAccountProcessingSet() differs from one after setDescription(null), even though both
     * hash alike.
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
        final TimeAccountProcessingSet other = (TimeAccountProcessingSet) obj;
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.firstDayOfWeek, other.firstDayOfWeek)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.info, other.info)) {
            return false;
        }
        if (!Objects.equals(this.initialStartDate, other.initialStartDate)) {
            return false;
        }
        if (!Objects.equals(this.lastStartDate, other.lastStartDate)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.processingPeriod, other.processingPeriod)) {
            return false;
        }
        if (!Objects.equals(this.shiftModelId, other.shiftModelId)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.timeAccountAlgorithmId, other.timeAccountAlgorithmId)) {
            return false;
        }
        if (!Objects.equals(this.timeAccountProcessingSetState, other.timeAccountProcessingSetState)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        if (!Objects.equals(this.waitingPeriod, other.waitingPeriod)) {
            return false;
        }
        return true;
    }

    /**
     * Prints the Optional wrappers themselves, so a value appears as name=Optional[A], a cleared
     * property as Optional.empty and an unset one as null.
     */
    @Override
    public String toString() {
        return "TimeAccountProcessingSet{"
               + "created=" + created
               + ", description=" + description
               + ", firstDayOfWeek=" + firstDayOfWeek
               + ", id=" + id
               + ", info=" + info
               + ", initialStartDate=" + initialStartDate
               + ", lastStartDate=" + lastStartDate
               + ", name=" + name
               + ", processingPeriod=" + processingPeriod
               + ", shiftModelId=" + shiftModelId
               + ", siteId=" + siteId
               + ", stamp=" + stamp
               + ", timeAccountAlgorithmId=" + timeAccountAlgorithmId
               + ", timeAccountProcessingSetState=" + timeAccountProcessingSetState
               + ", userId=" + userId
               + ", waitingPeriod=" + waitingPeriod
               + '}';
    }

}
