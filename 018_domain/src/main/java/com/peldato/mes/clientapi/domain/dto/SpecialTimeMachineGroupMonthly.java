/*
 * Carries one machine-group special time that recurs monthly as a REST payload: the machine group
 * and time event ids, a start and end time of day, an optional date range, a day value, a repeat
 * interval, a condition id and a description, plus server-filled audit fields. Dates are held
 * inside ClientApiTime, ClientApiDateFrom, ClientApiTo-style wrappers and come back out as plain
 * Date through the getters. Every field is an Optional that stays null until something assigns it.
 * The setters always store an Optional and never null, so an unset field (null) and an explicitly
 * cleared one (empty) stay distinct through the getters, equals and toString. Bean Validation
 * groups named by the JAX-RS POST and PUT annotation types decide which fields a create or an
 * update must carry or must leave out.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateFrom;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.ClientApiDateTo;
import com.peldato.restframework.domain.dto.ClientApiTime;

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
 * The Swagger model description names id as the primary key and timeEventId as the unique key for
 * the generated docs. JAXB treats the class as a root element.
 */
@XmlRootElement
@ApiModel(description = "" 
    + "<p><b>Primary Key:</b> id</p>" 
    + "<p><b>Unique Keys:</b>"
        + "<ul>"
            + "<li>timeEventId</li>"
        + "</ul>"
    + "</p>"
)
public class SpecialTimeMachineGroupMonthly implements Serializable {
    
    //serial version uid is -1
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};
    
    @ApiModelProperty(value = "Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<
              @Null(
                  groups = {
                      POST.class, 
                      PUT.class
                  }
              ) 
              ClientApiDateTime
           > created;
    /**
     * Holds the date inside a ClientApiDateFrom wrapper. setDateFrom builds the wrapper, and
     * getDateFrom returns the Date it wraps.
     */
    @ApiModelProperty(value = "Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since 9.10.00.")
    private Optional<
              ClientApiDateFrom
           > dateFrom;
    @ApiModelProperty(value = "End date of a SpecialTime occuring daily. See ClientApiDateTo. Since 9.10.00.")
    private Optional<
              ClientApiDateTo
           > dateTo;
    /**
     * Typed as WeekScheduleIntervalDay and stored without conversion, so the getter hands back
     * this same Optional.
     */
    @ApiModelProperty(value = "Day of a WeekScheduleInterval. Since 9.10.00.")
    private Optional<
              WeekScheduleIntervalDay
           > dayOfMonth;
    @ApiModelProperty(value = "Description of the SpecialTime. Size max 255. Since 9.10.00.")
    private Optional<
              @Size(
                  min = 0, 
                  max = 255
              ) 
              String
           > description;
    @ApiModelProperty(value = "Unique internal Id of the SpecialTime. Since 9.10.00.")
    @NotNull(
        groups = PUT.class
    )
    private Optional<
              @NotNull(
                  groups = PUT.class
              )
              @Null(
                  groups = POST.class
              ) 
              Long
           > id;
    /**
     * No range constraint applies, so zero or a negative Integer passes validation unchanged.
     */
    @ApiModelProperty(value = "Interval of a SpecialTime occuring monthly. Since 9.10.00.")
    private Optional<
              Integer
           > interval;
    /**
     * The same two-level pattern as id but with the groups swapped. Within this class it is
     * assigned only by the four-argument constructor.
     */
    @ApiModelProperty(value = "Id of the MachineGroup of a MachineGroup-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(
        groups = POST.class
    )
    private Optional<
              @NotNull(
                  groups = POST.class
              )
              @Null(
                  groups = PUT.class
              ) 
              Long
           > machineGroupId;
    @ApiModelProperty(value = "Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
    private Optional<
              Long
           > mdcConditionId;
    /**
     * Rejected when present in either group. Like created and userId, it is read-only here.
     */
    @ApiModelProperty(value = "Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<
              @Null(
                  groups = {
                      POST.class, 
                      PUT.class
                  }
              ) 
              Long
           > siteId;
    /**
     * A PUT must carry a present value, checked at both the Optional level and the value level,
     * and a POST must leave it empty or unset. getStamp unwraps it to a Date.
     */
    @ApiModelProperty(value = "Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(
        groups = PUT.class
    )
    private Optional<
              @NotNull(
                  groups = PUT.class
              )
              @Null(
                  groups = POST.class
              ) 
              ClientApiDateTime
           > stamp;    
    /**
     * This is the unique key named in the model description. It must be present for POST and
     * absent for PUT, and within this class only the constructor assigns it.
     */
    @ApiModelProperty(value = "Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(
        groups = POST.class
    )
    private Optional<
              @NotNull(
                  groups = POST.class
              )
              @Null(
                  groups = PUT.class
              ) 
              Long
           > timeEventId;
    /**
     * Holds a time of day inside a ClientApiTime wrapper. Its POST and PUT rules match those on
     * timeEventId.
     */
    @ApiModelProperty(value = "Start time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull(
        groups = POST.class
    )
    private Optional<
              @NotNull(
                  groups = POST.class
              )
              @Null(
                  groups = PUT.class
              ) 
              ClientApiTime
           > timeFrom;
    /**
     * The end time pairs with timeFrom, is wrapped the same way, and carries the same rules. No
     * code here compares the two times.
     */
    @ApiModelProperty(value = "End time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull(
        groups = POST.class
    )
    private Optional<
              @NotNull(
                  groups = POST.class
              )
              @Null(
                  groups = PUT.class
              ) 
              ClientApiTime
           > timeTo;
    /**
     * Read-only here and rejected in both groups when present.
     */
    @ApiModelProperty(value = "Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<
              @Null(
                  groups = {
                      POST.class, 
                      PUT.class
                  }
              ) 
              Long
           > userId;
    
    /**
     * Every field stays null after this constructor. The converting getters then return null
     * rather than an empty Optional, and toString prints "null" for each field.
     */
    public SpecialTimeMachineGroupMonthly() {
        //Default constructor
    }
    
    public SpecialTimeMachineGroupMonthly(
            @NotNull
                Long aMachineGroupId,
            @NotNull
                Long aTimeEventId,
            @NotNull
                Date aTimeFrom, 
            @NotNull
                Date aTimeTo
    ) {
        machineGroupId =
            Optional.ofNullable(
                aMachineGroupId
            );
        timeEventId =
            Optional.ofNullable(
                aTimeEventId
            );
        // Optional.of is reached only when aTimeFrom is non-null, because the ternary sends null
        // to Optional.empty.
        timeFrom =
            (
                (aTimeFrom != null)
                ?Optional.of(
                    new ClientApiTime(
                        aTimeFrom
                    )
                )
                :Optional.empty()
            );
        timeTo =
            (
                (aTimeTo != null)
                ?Optional.of(
                    new ClientApiTime(
                        aTimeTo
                    )
                )
                :Optional.empty()
            );
    }

    /**
     * Returns one of three results. Null means the field was never assigned, empty means it was
     * assigned empty, and otherwise the result is the wrapper's Date.
     */
    public Optional<
              Date
           > getCreated() {
        if (created == null) {
            return null;
        }
        if (created.isPresent()) {
            // ofNullable covers a wrapper whose getDate yields null, which turns into an empty
            // result instead of an exception.
            return Optional.ofNullable(
                created.get().getDate()
            );
        }
        return Optional.empty();
    }

    public Optional<
              Date
           > getDateFrom() {
        if (dateFrom == null) {
            return null;
        }
        if (dateFrom.isPresent()) {
            return Optional.ofNullable(
                dateFrom.get().getDate()
            );
        }
        return Optional.empty();
    }

    /**
     * Wraps a non-null Date in a ClientApiDateFrom and turns null into Optional.empty, so after
     * any call getDateFrom never returns null. It returns this, so calls can be chained, as in
     * setDateFrom(d).setDateTo(e).
     */
    public SpecialTimeMachineGroupMonthly setDateFrom(
        Date aDateFrom
    ) {
        dateFrom =
            (
                (aDateFrom != null)
                ?Optional.of(
                    new ClientApiDateFrom(
                        aDateFrom
                    )
                )
                :Optional.empty()
            );
        return this;
    }

    public Optional<
              Date
           > getDateTo() {
        if (dateTo == null) {
            return null;
        }
        if (dateTo.isPresent()) {
            return Optional.ofNullable(
                dateTo.get().getDate()
            );
        }
        return Optional.empty();
    }

    /**
     * Mirrors setDateFrom but uses the ClientApiDateTo wrapper.
     */
    public SpecialTimeMachineGroupMonthly setDateTo(
        Date aDateTo
    ) {
        dateTo =
            (
                (aDateTo != null)
                ?Optional.of(
                    new ClientApiDateTo(
                        aDateTo
                    )
                )
                :Optional.empty()
            );
        return this;
    }

    /**
     * Returns the stored Optional itself. It is null if no setter or constructor has assigned the
     * field.
     */
    public Optional<
              WeekScheduleIntervalDay
           > getDayOfMonth() {
        return dayOfMonth;
    }

    /**
     * A null argument stores an empty Optional, which marks the day as cleared rather than never
     * set.
     */
    public SpecialTimeMachineGroupMonthly setDayOfMonth(
        WeekScheduleIntervalDay aDayOfMonth
    ) {
        dayOfMonth =
            Optional.ofNullable(
                aDayOfMonth
            );
        return this;
    }

    public Optional<
              String
           > getDescription() {
        return description;
    }

    public SpecialTimeMachineGroupMonthly setDescription(
        String aDescription
    ) {
        description =
            Optional.ofNullable(
                aDescription
            );
        return this;
    }

    public Optional<
              Long
           > getId() {
        return id;
    }
    
    public Optional<
              Integer
           > getInterval() {
        return interval;
    }

    /**
     * Accepts any Integer, including 0 or a negative value, and stores it unchanged. Null becomes
     * empty.
     */
    public SpecialTimeMachineGroupMonthly setInterval(
        Integer aInterval
    ) {
        interval =
            Optional.ofNullable(
                aInterval
            );
        return this;
    }

    public Optional<
              Long
           > getMachineGroupId() {
        return machineGroupId;
    }

    public Optional<
              Long
           > getMdcConditionId() {
        return mdcConditionId;
    }

    /**
     * Stores the id as given, and null becomes empty. Returns this for chaining.
     */
    public SpecialTimeMachineGroupMonthly setMdcConditionId(
        Long aMdcConditionId
    ) {
        mdcConditionId =
            Optional.ofNullable(
                aMdcConditionId
            );
        return this;
    }

    public Optional<
              Long
           > getSiteId() {
        return siteId;
    }

    /**
     * Follows the same three-way unwrap as getCreated. A client doing an update has no setter here
     * to put a stamp in.
     */
    public Optional<
              Date
           > getStamp() {
        if (stamp == null) {
            return null;
        }
        if (stamp.isPresent()) {
            return Optional.ofNullable(
                stamp.get().getDate()
            );
        }
        return Optional.empty();
    }
    
    public Optional<
              Long
           > getTimeEventId() {
        return timeEventId;
    }

    /**
     * Unwraps the ClientApiTime to a Date. Null is returned only when the field was never
     * assigned.
     */
    public Optional<
              Date
           > getTimeFrom() {
        if (timeFrom == null) {
            return null;
        }
        if (timeFrom.isPresent()) {
            return Optional.ofNullable(
                timeFrom.get().getDate()
            );
        }
        return Optional.empty();
    }

    public Optional<
              Date
           > getTimeTo() {
        if (timeTo == null) {
            return null;
        }
        if (timeTo.isPresent()) {
            return Optional.ofNullable(
                timeTo.get().getDate()
            );
        }
        return Optional.empty();
    }

    public Optional<
              Long
           > getUserId() {
        return userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, created);
        OptionalFields.write(out, dateFrom);
        OptionalFields.write(out, dateTo);
        OptionalFields.write(out, dayOfMonth);
        OptionalFields.write(out, description);
        OptionalFields.write(out, id);
        OptionalFields.write(out, interval);
        OptionalFields.write(out, machineGroupId);
        OptionalFields.write(out, mdcConditionId);
        OptionalFields.write(out, siteId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, timeEventId);
        OptionalFields.write(out, timeFrom);
        OptionalFields.write(out, timeTo);
        OptionalFields.write(out, userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        created = OptionalFields.read(in);
        dateFrom = OptionalFields.read(in);
        dateTo = OptionalFields.read(in);
        dayOfMonth = OptionalFields.read(in);
        description = OptionalFields.read(in);
        id = OptionalFields.read(in);
        interval = OptionalFields.read(in);
        machineGroupId = OptionalFields.read(in);
        mdcConditionId = OptionalFields.read(in);
        siteId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        timeEventId = OptionalFields.read(in);
        timeFrom = OptionalFields.read(in);
        timeTo = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    /**
     * Folds all fifteen fields in declaration order with seed 3 and multiplier 23, letting int
     * overflow wrap. With created and dateFrom unset, the first two steps give 3*23+0 = 69 and
     * then 69*23+0 = 1587. An unset field and an empty Optional both add 0.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 
            (23 * hash) 
            + Objects.hashCode(
                created
            );
        hash = 
            (23 * hash) 
            + Objects.hashCode(
                dateFrom
            );
        hash = 
            (23 * hash) 
            + Objects.hashCode(
                dateTo
            );
        hash = 
            (23 * hash) 
            + Objects.hashCode(
                dayOfMonth
            );
        hash = 
            (23 * hash) 
            + Objects.hashCode(
                description
            );
        hash = 
            (23 * hash) 
            + Objects.hashCode(
                id
            );
        hash = 
            (23 * hash) 
            + Objects.hashCode(
                interval
            );
        hash = 
            (23 * hash) 
            + Objects.hashCode(
                machineGroupId
            );
        hash = 
            (23 * hash) 
            + Objects.hashCode(
                mdcConditionId
            );
        hash = 
            (23 * hash) 
            + Objects.hashCode(
                siteId
            );
        hash = 
            (23 * hash) 
            + Objects.hashCode(
                stamp
            );
        hash = 
            (23 * hash) 
            + Objects.hashCode(
                timeEventId
            );
        hash = 
            (23 * hash) 
            + Objects.hashCode(
                timeFrom
            );
        hash = 
            (23 * hash) 
            + Objects.hashCode(
                timeTo
            );
        hash = 
            (23 * hash) 
            + Objects.hashCode(
                userId
            );
        return hash;
    }

    /**
     * Compares all fifteen fields as stored, so the date fields are compared through their wrapper
     * types' equals rather than as Dates.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // getClass rather than instanceof means a subclass instance never equals an instance of
        // this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SpecialTimeMachineGroupMonthly other = (
            SpecialTimeMachineGroupMonthly
        )obj;
        // Objects.equals treats a null field and Optional.empty() as different. Two objects whose
        // hashes match can therefore still be unequal when one field is unset and the other is
        // cleared.
        if (
                !Objects.equals(
                    this.created, 
                    other.created
                )
            ){
            return false;
        }
        if (
                !Objects.equals(
                    this.dateFrom, 
                    other.dateFrom
                )
            ){
            return false;
        }
        if (
                !Objects.equals(
                    this.dateTo, 
                    other.dateTo
                )
            ){
            return false;
        }
        if (
                !Objects.equals(
                    this.dayOfMonth, 
                    other.dayOfMonth
                )
            ){
            return false;
        }
        if (
                !Objects.equals(
                    this.description, 
                    other.description
                )
            ){
            return false;
        }
        if (
                !Objects.equals(
                    this.id, 
                    other.id
                )
            ){
            return false;
        }
        if (
                !Objects.equals(
                    this.interval, 
                    other.interval
                )
            ){
            return false;
        }
        if (
                !Objects.equals(
                    this.machineGroupId, 
                    other.machineGroupId
                )
            ){
            return false;
        }
        if (
                !Objects.equals(
                    this.mdcConditionId, 
                    other.mdcConditionId
                )
            ){
            return false;
        }
        if (
                !Objects.equals(
                    this.siteId, 
                    other.siteId
                )
            ){
            return false;
        }
        if (
                !Objects.equals(
                    this.stamp, 
                    other.stamp
                )
            ){
            return false;
        }
        if (
                !Objects.equals(
                    this.timeEventId, 
                    other.timeEventId
                )
            ){
            return false;
        }
        if (
                !Objects.equals(
                    this.timeFrom, 
                    other.timeFrom
                )
            ){
            return false;
        }
        if (
                !Objects.equals(
                    this.timeTo, 
                    other.timeTo
                )
            ){
            return false;
        }
        if (
                !Objects.equals(
                    this.userId, 
                    other.userId
                )
            ){
            return false;
        }
        return true;
    }

    /**
     * Prints each Optional's own text, for example "id=Optional[7]", "description=Optional.empty",
     * or "null" for an unset field, so the three states can be read apart in logs.
     */
    @Override
    public String toString() {
        return "" 
            + "SpecialTimeMachineGroupMonthly{"
                + "created="
                + created
                + ", dateFrom=" 
                + dateFrom 
                + ", dateTo=" 
                + dateTo 
                + ", dayOfMonth="
                + dayOfMonth
                + ", description="
                + description
                + ", id=" 
                + id 
                + ", interval=" 
                + interval 
                + ", machineGroupId=" 
                + machineGroupId 
                + ", mdcConditionId=" 
                + mdcConditionId 
                + ", siteId=" 
                + siteId 
                + ", stamp="
                + stamp
                + ", timeEventId=" 
                + timeEventId 
                + ", timeFrom=" 
                + timeFrom 
                + ", timeTo=" 
                + timeTo 
                + ", userId=" 
                + userId
            + '}';
    }
}
