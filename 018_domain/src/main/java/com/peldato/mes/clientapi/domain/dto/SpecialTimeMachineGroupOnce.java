/*
 * Carries one machine-group special time that happens once as a REST payload: a start and end
 * timestamp, the machine group and time event ids, an optional condition id and description, plus
 * server-filled audit fields. Every field is an Optional that stays null until assigned, and the
 * setters store empty instead of null, so unset and cleared values stay distinct. Timestamps are
 * kept inside ClientApiDateTime and unwrapped to Date by the getters, which return null, empty or
 * a value. Validation groups named by the JAX-RS POST and PUT annotation types decide what a
 * create must supply and what an update must omit.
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
 * The Swagger description lists id as the primary key and timeEventId as the unique key. JAXB
 * treats the class as a root element.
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
public class SpecialTimeMachineGroupOnce implements Serializable {
    
    //serial version uid is -1
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};
    
    /**
     * Nothing in this class assigns it. A present value fails validation in both the POST and PUT
     * groups.
     */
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
     * A POST must supply both the Optional and its value, so an empty Optional or an unset field
     * fails. A PUT must leave it empty or unset. Only the constructor writes it here.
     */
    @ApiModelProperty(value = "Start timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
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
              ClientApiDateTime
           > dateTimeFrom;
    /**
     * Carries the same rules as dateTimeFrom. Nothing here checks that it falls after the start.
     */
    @ApiModelProperty(value = "End timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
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
              ClientApiDateTime
           > dateTimeTo;
    /**
     * The length limit applies only to a present String. An empty Optional is not checked.
     */
    @ApiModelProperty(value = "Description of the SpecialTime. Size max 255. Since 9.10.00.")
    private Optional<
              @Size(
                  min = 0, 
                  max = 255
              ) 
              String
           > description;
    /**
     * Required with a value on PUT and absent on POST. The field-level and type-argument
     * constraints together reject both a null field and an empty Optional on PUT.
     */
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
     * Required on POST and forbidden on PUT. Within this class it is set only through the
     * constructor.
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
     * Required on PUT and absent on POST, with the same two-level check as id. getStamp unwraps it
     * to a Date.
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
     * This is the unique key from the model description. It is checked the same way as
     * machineGroupId.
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
     * Leaves every field null, so each getter returns null until something assigns the field.
     */
    public SpecialTimeMachineGroupOnce() {
        //Default constructor
    }
    
    /**
     * The argument order differs from the monthly variant: the two timestamps come first here,
     * then the two ids. Null arguments become empty Optionals instead of throwing.
     */
    public SpecialTimeMachineGroupOnce(
            @NotNull Date aDateTimeFrom, 
            @NotNull Date aDateTimeTo, 
            @NotNull Long aMachineGroupId,
            @NotNull Long aTimeEventId
    ) {
        // Optional.of runs only for a non-null Date, and the Date is wrapped as a full date-time
        // instead of a time of day.
        dateTimeFrom =
            (
                (aDateTimeFrom != null)
                ?Optional.of(
                    new ClientApiDateTime(
                        aDateTimeFrom
                    )
                )
                :Optional.empty()
            );
        dateTimeTo =
            (
                (aDateTimeTo != null)
                ?Optional.of(
                    new ClientApiDateTime(
                        aDateTimeTo
                    )
                )
                :Optional.empty()
            );
        machineGroupId =
            Optional.ofNullable(
                aMachineGroupId
            );
        timeEventId =
            Optional.ofNullable(
                aTimeEventId
            );
    }

    /**
     * Returns null for a never-assigned field, empty for an empty one, and otherwise the Date held
     * by the wrapper.
     */
    public Optional<
              Date
           > getCreated() {
        if (created == null) {
            return null;
        }
        if (created.isPresent()) {
            return Optional.ofNullable(
                created.get().getDate()
            );
        }
        return Optional.empty();
    }

    /**
     * The result is empty also when the wrapper exists but its getDate yields null.
     */
    public Optional<
              Date
           > getDateTimeFrom() {
        if (dateTimeFrom == null) {
            return null;
        }
        if (dateTimeFrom.isPresent()) {
            return Optional.ofNullable(
                dateTimeFrom.get().getDate()
            );
        }
        return Optional.empty();
    }

    public Optional<
              Date
           > getDateTimeTo() {
        if (dateTimeTo == null) {
            return null;
        }
        if (dateTimeTo.isPresent()) {
            return Optional.ofNullable(
                dateTimeTo.get().getDate()
            );
        }
        return Optional.empty();
    }

    public Optional<
              String
           > getDescription() {
        return description;
    }

    /**
     * Stores an empty Optional for null, so a cleared description stays separate from an unset one
     * in equals and toString. Returns this for chaining.
     */
    public SpecialTimeMachineGroupOnce setDescription(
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
     * Null becomes empty and any Long is stored unchanged. Returns this.
     */
    public SpecialTimeMachineGroupOnce setMdcConditionId(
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
     * Unwraps the same three ways as the other date getters. This class offers no way to assign
     * the stamp itself.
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

    public Optional<
              Long
           > getUserId() {
        return userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, created);
        OptionalFields.write(out, dateTimeFrom);
        OptionalFields.write(out, dateTimeTo);
        OptionalFields.write(out, description);
        OptionalFields.write(out, id);
        OptionalFields.write(out, machineGroupId);
        OptionalFields.write(out, mdcConditionId);
        OptionalFields.write(out, siteId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, timeEventId);
        OptionalFields.write(out, userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        created = OptionalFields.read(in);
        dateTimeFrom = OptionalFields.read(in);
        dateTimeTo = OptionalFields.read(in);
        description = OptionalFields.read(in);
        id = OptionalFields.read(in);
        machineGroupId = OptionalFields.read(in);
        mdcConditionId = OptionalFields.read(in);
        siteId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        timeEventId = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    /**
     * Combines the eleven fields in declaration order from seed 3, multiplying by 23 each step
     * with int overflow wrapping. If created and dateTimeFrom are unset, the first steps yield 69
     * and then 1587.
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
                dateTimeFrom
            );
        hash = 
            (23 * hash) 
            + Objects.hashCode(
                dateTimeTo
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
                userId
            );
        return hash;
    }

    /**
     * Compares every field as stored. A null field never equals an empty Optional, although both
     * add 0 to the hash.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match is required, so subclasses never compare equal to this type.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SpecialTimeMachineGroupOnce other = (
            SpecialTimeMachineGroupOnce
        )obj;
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
                    this.dateTimeFrom, 
                    other.dateTimeFrom
                )
            ){
            return false;
        }
        if (
                !Objects.equals(
                    this.dateTimeTo, 
                    other.dateTimeTo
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
                    this.userId, 
                    other.userId
                )
            ){
            return false;
        }
        return true;
    }

    /**
     * Prints the Optional text of each field, such as "Optional[7]" or "Optional.empty", and
     * "null" for unset fields.
     */
    @Override
    public String toString() {
        return "" 
            + "SpecialTimeMachineGroupOnce{"
                + "created="
                + created
                + ", dateTimeFrom=" 
                + dateTimeFrom 
                + ", dateTimeTo=" 
                + dateTimeTo 
                + ", description="
                + description
                + ", id=" 
                + id 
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
                + ", userId=" 
                + userId
            + '}';
    }
}
