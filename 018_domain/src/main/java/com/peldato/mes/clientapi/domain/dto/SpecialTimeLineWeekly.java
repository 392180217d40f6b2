/*
 * Holds a line-scoped special time that repeats on a list of weekdays, as a REST payload whose
 * properties are all Optional, so each can be absent (null), present but empty, or set. Validation
 * groups named by the JAX-RS POST and PUT types fix which fields creation and update must or must
 * not carry. Timestamp getters unwrap ClientApiDateTime to Date; the others, including the weekday
 * list, return the stored Optional itself. equals, hashCode and toString cover the same twelve
 * fields, days included, and treat null and empty as distinct.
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
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Special time on a line that recurs weekly on the given weekdays.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeLineWeekly implements Serializable {

	private static final long serialVersionUID = -1L;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

	/**
	 * Server-filled on both request kinds: a contained value fails validation under POST and PUT,
	 * while null or empty passes.
	 */
	@ApiModelProperty(value = "Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
	private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

	@ApiModelProperty(value = "Start timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
	@NotNull(groups = POST.class)
	private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiDateTime> dateTimeFrom;

	@ApiModelProperty(value = "End timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
	@NotNull(groups = POST.class)
	private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiDateTime> dateTimeTo;

	/**
	 * Carries no validation constraint here, so neither its length nor the range of its entries is
	 * checked by this class.
	 */
	@ApiModelProperty(value = "Weekdays (starting with Sunday=0) of a SpecialTime occuring weekly. Since 9.10.00.")
	private Optional<List<Integer>> days;

	@ApiModelProperty(value = "Description of the SpecialTime. Size max 255. Since 9.10.00.")
	private Optional<@Size(min = 0, max = 255) String> description;

	/**
	 * Must hold a value on PUT and must not on POST; stamp follows the same pairing.
	 */
	@ApiModelProperty(value = "Unique internal Id of the SpecialTime. Since 9.10.00.")
	@NotNull(groups = PUT.class)
	private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

	@ApiModelProperty(value = "Id of the Line of a Line-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
	@NotNull(groups = POST.class)
	private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> lineId;

	@ApiModelProperty(value = "Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
	private Optional<Long> mdcConditionId;

	@ApiModelProperty(value = "Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.") 
	private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

	@ApiModelProperty(value = "Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
	@NotNull(groups = PUT.class)
	private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

	@ApiModelProperty(value = "Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
	@NotNull(groups = POST.class)
	private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> timeEventId;

	@ApiModelProperty(value = "Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
	private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

	/**
	 * Every field stays null until set, so getters return null rather than Optional.empty, and
	 * days stays null until setDays is called.
	 */
	public SpecialTimeLineWeekly() {
	}

	public SpecialTimeLineWeekly(@NotNull Date aDateTimeFrom, @NotNull Date aDateTimeTo, @NotNull Long aLineId, @NotNull Long aTimeEventId) {
		// Explicit null test because Optional.of throws on null and the value must first be
		// wrapped in a new ClientApiDateTime.
		dateTimeFrom = aDateTimeFrom != null ? Optional.of(new ClientApiDateTime(aDateTimeFrom)) : Optional.empty();
		dateTimeTo = aDateTimeTo != null ? Optional.of(new ClientApiDateTime(aDateTimeTo)) : Optional.empty();
		lineId = Optional.ofNullable(aLineId);
		timeEventId = Optional.ofNullable(aTimeEventId);
	}

	/**
	 * Same three outcomes as the other timestamp getters: null when never set, Optional.empty when
	 * empty, otherwise the wrapped Date, with a null getDate result also mapped to empty.
	 */
	public Optional<Date> getCreated() {
		if( created == null)
			return null;
		if (created.isPresent()) {
			return Optional.ofNullable(created.get().getDate());
		}
		return Optional.empty();
	}

	public Optional<Date> getDateTimeFrom() {
		if( dateTimeFrom == null)
			return null;
		if (dateTimeFrom.isPresent()) {
			return Optional.ofNullable(dateTimeFrom.get().getDate());
		}
		return Optional.empty();
	}

	public Optional<Date> getDateTimeTo() {
		if( dateTimeTo == null)
			return null;
		if (dateTimeTo.isPresent()) {
			return Optional.ofNullable(dateTimeTo.get().getDate());
		}
		return Optional.empty();
	}

	/**
	 * Returns the stored Optional holding the same list object, so changing that list changes this
	 * object's days, its hashCode and its equality.
	 */
	public Optional<List<Integer>> getDays() {
		return days;
	}

	/**
	 * Wraps the given list without copying it; a null argument stores Optional.empty, so getDays
	 * returns empty, not null, afterwards.
	 */
	public SpecialTimeLineWeekly setDays(List<Integer> aDays) {
		days = Optional.ofNullable(aDays);
		return this;
	}

	public Optional<String> getDescription() {
		return description;
	}

	public SpecialTimeLineWeekly setDescription(String aDescription) {
		description = Optional.ofNullable(aDescription);
		return this;
	}

	public Optional<Long> getId() {
		return id;
	}

	public Optional<Long> getLineId() {
		return lineId;
	}

	public Optional<Long> getMdcConditionId() {
		return mdcConditionId;
	}

	public SpecialTimeLineWeekly setMdcConditionId(Long aMdcConditionId) {
		mdcConditionId = Optional.ofNullable(aMdcConditionId);
		return this;
	}

	public Optional<Long> getSiteId() {
		return siteId;
	}

	public Optional<Date> getStamp() {
		if( stamp == null)
			return null;
		if (stamp.isPresent()) {
			return Optional.ofNullable(stamp.get().getDate());
		}
		return Optional.empty();
	}

	public Optional<Long> getTimeEventId() {
		return timeEventId;
	}

	public Optional<Long> getUserId() {
		return userId;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		OptionalFields.write(out, created);
		OptionalFields.write(out, dateTimeFrom);
		OptionalFields.write(out, dateTimeTo);
		OptionalFields.write(out, days);
		OptionalFields.write(out, description);
		OptionalFields.write(out, id);
		OptionalFields.write(out, lineId);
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
		days = OptionalFields.read(in);
		description = OptionalFields.read(in);
		id = OptionalFields.read(in);
		lineId = OptionalFields.read(in);
		mdcConditionId = OptionalFields.read(in);
		siteId = OptionalFields.read(in);
		stamp = OptionalFields.read(in);
		timeEventId = OptionalFields.read(in);
		userId = OptionalFields.read(in);
	}

	@Override
	public int hashCode() {
		// Starts at 3 and applies hash = 23*hash + field hash for each field in equals order; with
		// created null the first step gives 69. The days term uses List.hashCode, so equal lists
		// with the same order hash alike.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
		hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
		// days is folded in fourth, matching its position in equals and toString.
		hash = 23 * hash + Objects.hashCode(this.days);
		hash = 23 * hash + Objects.hashCode(this.description);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.lineId);
		hash = 23 * hash + Objects.hashCode(this.mdcConditionId);
		hash = 23 * hash + Objects.hashCode(this.siteId);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		hash = 23 * hash + Objects.hashCode(this.timeEventId);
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
		// Exact class match, so an instance of a subclass never equals this class.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final SpecialTimeLineWeekly other = (SpecialTimeLineWeekly) obj;
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.dateTimeFrom, other.dateTimeFrom)) {
			return false;
		}
		if (!Objects.equals(this.dateTimeTo, other.dateTimeTo)) {
			return false;
		}
		// Optional.equals compares the contained lists with List.equals, so element order matters:
		// [1, 3] and [3, 1] differ.
		if (!Objects.equals(this.days, other.days)) {
			return false;
		}
		if (!Objects.equals(this.description, other.description)) {
			return false;
		}
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		if (!Objects.equals(this.lineId, other.lineId)) {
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
		if (!Objects.equals(this.timeEventId, other.timeEventId)) {
			return false;
		}
		if (!Objects.equals(this.userId, other.userId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Shows the Optional wrappers as they are, for example days=Optional[[1, 3]],
		// Optional.empty for an empty field and null for an unset one.
		return "SpecialTimeLineWeekly{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", days=" + days + ", description=" + description + ", id=" + id + ", lineId=" + lineId + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", timeEventId=" + timeEventId + ", userId=" + userId + '}';
	}

}
