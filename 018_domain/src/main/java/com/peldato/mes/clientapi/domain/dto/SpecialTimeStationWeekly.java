/*
 * Carries one weekly special time tied to a station, with every property held as an Optional so
 * that each one has three states: null when never assigned, Optional.empty when assigned null, or
 * a present value. Values enter through the four-argument constructor and the fluent setters,
 * which return this for chaining. The getters hand values back, and the date getters unwrap
 * ClientApiDateTime into a plain Date. Bean Validation groups keyed on the POST and PUT annotation
 * types decide which properties must be present or absent for each kind of request. hashCode,
 * equals and toString all cover the same twelve fields, so a new field has to be added to all
 * three.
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

/*******************************************************************************
 * Client API Class for SpecialTimeStationWeekly
 * 
 ******************************************************************************/
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
			 + "<p><b>Unique Keys:</b>"
			 + "<ul><li>timeEventId</li>"
			 + "</ul></p>")
public class SpecialTimeStationWeekly implements Serializable {

    /**
     * With a fixed value, recompiling with changed members does not by itself make older
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = -1L;
    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    // Constructors

    public SpecialTimeStationWeekly() {
    }

    public SpecialTimeStationWeekly(@NotNull Date aDateTimeFrom, @NotNull Date aDateTimeTo, @NotNull Long aStationId, @NotNull Long aTimeEventId) {

    // The null check keeps a null Date from ever reaching the ClientApiDateTime constructor and
    // stores Optional.empty instead.
    dateTimeFrom = ((aDateTimeFrom!=null)? Optional.of(new ClientApiDateTime(aDateTimeFrom)):Optional.empty());
    dateTimeTo = ((aDateTimeTo!=null)? Optional.of(new ClientApiDateTime(aDateTimeTo)):Optional.empty());
    // Plain Long ids need no wrapper, so ofNullable alone maps null to empty.
    stationId = Optional.ofNullable(aStationId);
    timeEventId = Optional.ofNullable(aTimeEventId);
   }

    // Property accessors

    /**
     * The getter for the created variable
     */
    @ApiModelProperty("Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) ClientApiDateTime> created;
	/**
	 * Unwraps in three steps: it returns null when the field was never assigned, Optional.empty
	 * when it holds an empty Optional, and otherwise the wrapped Date. The Date itself also goes
	 * through ofNullable, in case the wrapper holds none.
	 */
	public Optional<Date> getCreated() {
		// Returning null instead of Optional.empty keeps "not supplied" apart from "supplied as
		// empty", so callers must null-check before calling isPresent.
		if (created == null) return null;
		if (created.isPresent()) return Optional.ofNullable(created.get().getDate());
		else return Optional.empty();
	}
	
    /**
     * The getter for the dateTimeFrom variable
     */
    @ApiModelProperty("Start timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiDateTime> dateTimeFrom;
	public Optional<Date> getDateTimeFrom() {
		if (dateTimeFrom == null) return null;
		if (dateTimeFrom.isPresent()) return Optional.ofNullable(dateTimeFrom.get().getDate());
		else return Optional.empty();
	}
	
    /**
     * The getter for the dateTimeTo variable
     */
    @ApiModelProperty("End timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiDateTime> dateTimeTo;
	/**
	 * Unwraps the same way as getDateTimeFrom, with null meaning never assigned.
	 */
	public Optional<Date> getDateTimeTo() {
		if (dateTimeTo == null) return null;
		if (dateTimeTo.isPresent()) return Optional.ofNullable(dateTimeTo.get().getDate());
		else return Optional.empty();
	}

    /**
     * The getter for the days variable
     */
    @ApiModelProperty("Weekdays (starting with Sunday=0) of a SpecialTime occuring weekly. Since 9.10.00.")
    private Optional<java.util.List<java.lang.Integer>> days;
	/**
	 * Returns the stored Optional itself, which is null if setDays was never called.
	 */
	public Optional<java.util.List<java.lang.Integer>> getDays() {
		return days;
	}

    /**
     * ofNullable stores the caller's list reference without copying it, so later changes to that
     * list show up in this object's hash, equality and string form. A null list becomes
     * Optional.empty.
     */
    public SpecialTimeStationWeekly setDays(java.util.List<java.lang.Integer> aDays) {
		days = Optional.ofNullable(aDays);
		return this;
    }

	/**
     * The getter for the Description variable
     */
    @ApiModelProperty("Description of the SpecialTime. Size max 255. Since 9.10.00.")
    private Optional<@Size(min=0,max=255) String> description;
	public Optional<String> getDescription() {
		return description;
	}

	/**
	 * The 0 to 255 limit sits on the Optional's element, so a validator checks it against the
	 * contained string rather than this setter. An empty Optional passes it.
	 */
	public SpecialTimeStationWeekly setDescription(String aDescription) {
        description = Optional.ofNullable(aDescription);
		return this;

    }

	/**
     * The getter for the id variable
     */
    @ApiModelProperty("Unique internal Id of the SpecialTime. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
	/**
	 * No setter exists in this class. For PUT, both the field and its element must be non-null.
	 */
	public Optional<Long> getId() {
		return id;
	}

    /**
     * The getter for the mdcConditionId variable
     */
    @ApiModelProperty("Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
    private Optional<java.lang.Long> mdcConditionId;
    public Optional<java.lang.Long> getMdcConditionId() {
		return mdcConditionId;
	}

	/**
	 * No constraint applies in either group, so null, empty and present values all pass
	 * validation.
	 */
	public SpecialTimeStationWeekly setMdcConditionId(Long aMdcConditionId) {
        mdcConditionId = Optional.ofNullable(aMdcConditionId);
		return this;

    }

	/**
     * The getter for the siteId variable
     */
    @ApiModelProperty("Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) Long> siteId;
	public Optional<Long> getSiteId() {
		return siteId;
	}

    /**
     * The getter for the stamp variable
     */
    @ApiModelProperty("Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime>  stamp;
	public Optional<Date> getStamp() {
		if (stamp == null) return null;
		if (stamp.isPresent()) return Optional.ofNullable(stamp.get().getDate());
		else return Optional.empty();
	}

    /**
     * The getter for the stationId variable
     */
    @ApiModelProperty("Id of the Station of a Station-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> stationId;
	public Optional<Long> getStationId() {
		return stationId;
	}

    /**
     * The getter for the timeEventId variable
     */
    @ApiModelProperty("Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> timeEventId;
	public Optional<Long> getTimeEventId() {
		return timeEventId;
	}

	/**
     * The getter for the userId variable
     */
    @ApiModelProperty("Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) Long> userId;
	public Optional<Long> getUserId() {
		return userId;
	}

	/**
	 * Starts at 3 and folds in each field as 23 * hash + fieldHash, in the same order equals
	 * compares them. Int overflow wraps silently. For example, with created null the first step
	 * gives 3 * 23 + 0 = 69. A null field and an empty Optional both add 0, so they hash alike
	 * even though equals tells them apart.
	 */
	@Override
	public int hashCode() {
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
		hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
		hash = 23 * hash + Objects.hashCode(this.days);
		hash = 23 * hash + Objects.hashCode(this.description);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.mdcConditionId);
		hash = 23 * hash + Objects.hashCode(this.siteId);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		hash = 23 * hash + Objects.hashCode(this.stationId);
		hash = 23 * hash + Objects.hashCode(this.timeEventId);
		hash = 23 * hash + Objects.hashCode(this.userId);
		return hash;
	}

	/**
	 * The getClass comparison means instances of a subclass are never equal to this class. Fields
	 * are compared as Optional wrappers, so a never-set field is unequal to one set to empty, and
	 * present values are compared by their own equals.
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
		final SpecialTimeStationWeekly other = (SpecialTimeStationWeekly) obj;
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.dateTimeFrom, other.dateTimeFrom)) {
			return false;
		}
		if (!Objects.equals(this.dateTimeTo, other.dateTimeTo)) {
			return false;
		}
		if (!Objects.equals(this.days, other.days)) {
			return false;
		}
		if (!Objects.equals(this.description, other.description)) {
			return false;
		}
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		if (!Objects.equals(this.mdcConditionId, other.mdcConditionId)) {
			return false;
		}
		if (!Objects.equals(this.siteId, other.siteId)) {
			return false;
		}
		if (!Objects.equals(this.stamp, other.stamp)) {
			return false;
		}
		if (!Objects.equals(this.stationId, other.stationId)) {
			return false;
		}
		if (!Objects.equals(this.timeEventId, other.timeEventId)) {
			return false;
		}
		if (!Objects.equals(this.userId, other.userId)) {
			return false;
		}
		return true;
	}

	/**
	 * Prints the raw Optional forms, so each field reads as null, Optional.empty or
	 * Optional[value].
	 */
	@Override
	public String toString() {
	    return "SpecialTimeStationWeekly{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", days=" + days + ", description=" + description + ", id=" + id + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", stationId=" + stationId + ", timeEventId=" + timeEventId + ", userId=" + userId + '}';
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		OptionalFields.write(out, created);
		OptionalFields.write(out, dateTimeFrom);
		OptionalFields.write(out, dateTimeTo);
		OptionalFields.write(out, days);
		OptionalFields.write(out, description);
		OptionalFields.write(out, id);
		OptionalFields.write(out, mdcConditionId);
		OptionalFields.write(out, siteId);
		OptionalFields.write(out, stamp);
		OptionalFields.write(out, stationId);
		OptionalFields.write(out, timeEventId);
		OptionalFields.write(out, userId);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		created = OptionalFields.read(in);
		dateTimeFrom = OptionalFields.read(in);
		dateTimeTo = OptionalFields.read(in);
		days = OptionalFields.read(in);
		description = OptionalFields.read(in);
		id = OptionalFields.read(in);
		mdcConditionId = OptionalFields.read(in);
		siteId = OptionalFields.read(in);
		stamp = OptionalFields.read(in);
		stationId = OptionalFields.read(in);
		timeEventId = OptionalFields.read(in);
		userId = OptionalFields.read(in);
	}

}
