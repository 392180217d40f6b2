/*
 * Holds one special time for a line with a single from/to window, as a REST payload in which every
 * property is an Optional, so a field can be absent (null), present but empty, or set. Bean
 * Validation groups keyed on the JAX-RS POST and PUT types decide which fields a client must or
 * must not send when creating versus updating. Timestamps are stored as ClientApiDateTime and
 * unwrapped to Date by their getters, while the other getters return the stored Optional
 * unchanged. Equality, hashing and toString work on the raw Optional fields, so null and empty
 * count as different.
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
 * Special time object schedules only valid for a single time window on a line.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeLineOnce implements Serializable {

	private static final long serialVersionUID = -1L;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

	@ApiModelProperty(value = "Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
	private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

	@ApiModelProperty(value = "Start timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
	@NotNull(groups = POST.class)
	private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiDateTime> dateTimeFrom;

	@ApiModelProperty(value = "End timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
	@NotNull(groups = POST.class)
	private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiDateTime> dateTimeTo;

	@ApiModelProperty(value = "Description of the SpecialTime. Size max 255. Since 9.10.00.")
	private Optional<@Size(min = 0, max = 255) String> description;

	/**
	 * The reverse of the creation-only fields: a PUT must carry a value here and a POST must not.
	 * The stamp field below follows the same rule.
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
	 * Leaves every field null, so each getter returns null rather than Optional.empty; created,
	 * id, siteId, stamp and userId have no setter in this class.
	 */
	public SpecialTimeLineOnce() {
	}

	public SpecialTimeLineOnce(@NotNull Date aDateTimeFrom, @NotNull Date aDateTimeTo, @NotNull Long aLineId, @NotNull Long aTimeEventId) {
		// The date is wrapped in a new ClientApiDateTime first, and Optional.of needs a non-null
		// value, hence the explicit null test.
		dateTimeFrom = aDateTimeFrom != null ? Optional.of(new ClientApiDateTime(aDateTimeFrom)) : Optional.empty();
		dateTimeTo = aDateTimeTo != null ? Optional.of(new ClientApiDateTime(aDateTimeTo)) : Optional.empty();
		lineId = Optional.ofNullable(aLineId);
		timeEventId = Optional.ofNullable(aTimeEventId);
	}

	/**
	 * getDateTimeFrom, getDateTimeTo and getStamp share this pattern: null if the field was never
	 * set, Optional.empty if it is empty, else the wrapped Date; ofNullable also turns a null
	 * getDate result into empty.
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

	public Optional<String> getDescription() {
		return description;
	}

	/**
	 * Chainable; a null argument stores Optional.empty, so getDescription no longer returns null
	 * after this call.
	 */
	public SpecialTimeLineOnce setDescription(String aDescription) {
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

	public SpecialTimeLineOnce setMdcConditionId(Long aMdcConditionId) {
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
		// Folds each field into hash*23, starting from 3, in the same field order as equals; with
		// created null the first step gives 23*3+0 = 69. Int overflow may wrap, which hashCode
		// allows.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
		hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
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
		// Exact class comparison, so an instance of a subclass never equals one of this class.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final SpecialTimeLineOnce other = (SpecialTimeLineOnce) obj;
		// Compares the Optional wrappers, so a null field and Optional.empty are unequal even
		// though both hash to 0.
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.dateTimeFrom, other.dateTimeFrom)) {
			return false;
		}
		if (!Objects.equals(this.dateTimeTo, other.dateTimeTo)) {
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
		// Prints the wrappers, so an empty field appears as Optional.empty and an unset one as
		// null.
		return "SpecialTimeLineOnce{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", description=" + description + ", id=" + id + ", lineId=" + lineId + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", timeEventId=" + timeEventId + ", userId=" + userId + '}';
	}

}
