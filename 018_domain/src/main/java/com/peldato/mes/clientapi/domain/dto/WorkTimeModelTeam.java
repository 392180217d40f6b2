/*
 * Carries one team-bound work time model through the client REST API. Each property is an
 * Optional, and its Bean Validation annotations, grouped by the POST and PUT markers, decide
 * whether a request of that type must supply a value or must leave it out. A field can be in three
 * states: left null, set to an empty Optional, or set to a filled Optional. The date getters keep
 * these three states apart while they unwrap ClientApiDateTime or ClientApiTime into Date. Only
 * the four-argument constructor and setTimeTo assign fields in this class, and equals, hashCode
 * and toString all cover the same ten fields.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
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
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description="<p><b>Primary Key:</b> id</p>"
		+"<p><b>Unique Keys:</b><ul><li>timeFrom, shiftModelId, shiftModelWeekScheduleIndex</li></ul></p>")
public class WorkTimeModelTeam implements Serializable {

	/**
	 * Declared explicitly rather than computed from the class shape; changing it breaks
	 * deserialization of instances written with the old value.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

	/* Constructors */
	public WorkTimeModelTeam(){}

	public WorkTimeModelTeam(@NotNull Long aShiftModelId, @NotNull Integer aShiftModelWeekScheduleIndex,
							 @NotNull Long aTeamId, @NotNull Date aTimeFrom){
		this.shiftModelId = Optional.ofNullable(aShiftModelId);
		this.shiftModelWeekScheduleIndex = Optional.ofNullable(aShiftModelWeekScheduleIndex);
		this.teamId = Optional.ofNullable(aTeamId);
		// The Date is wrapped in a ClientApiTime on the way in, and getTimeFrom unwraps it again
		// with getDate().
		this.timeFrom = aTimeFrom != null ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty();
	}

	/* Getters */
	public Optional<Date> getCreated() {
		// Returns null, not an empty Optional, when the field was never assigned, so a caller can
		// tell an untouched property from one explicitly left empty. Only a present value is
		// converted to Date.
		if (created == null) return null;
		if (created.isPresent()) {
			return Optional.ofNullable(created.get().getDate());
		}
		return Optional.empty();
	}

	/**
	 * Plain getters like this one return the stored Optional itself, so on an instance from the
	 * no-argument constructor they return null.
	 */
	public Optional<Long> getId() { return id; }

	public Optional<Long> getShiftModelId() { return shiftModelId; }

	public Optional<Integer> getShiftModelWeekScheduleIndex() { return shiftModelWeekScheduleIndex; }

	public Optional<Long> getSiteId() { return siteId; }

	public Optional<Date> getStamp() {
		// Uses the same three-way mapping as getCreated: null stays null, empty stays empty, and a
		// present ClientApiDateTime becomes its Date.
		if (stamp == null) return null;
		if (stamp.isPresent()) {
			return Optional.ofNullable(stamp.get().getDate());
		}
		return Optional.empty();
	}

	public Optional<Long> getTeamId() { return teamId; }

	public Optional<Date> getTimeFrom() {
		if (timeFrom == null) return null;
		if (timeFrom.isPresent()) {
			return Optional.ofNullable(timeFrom.get().getDate());
		}
		return Optional.empty();
	}

	public Optional<Date> getTimeTo() {
		if (timeTo == null) return null;
		if (timeTo.isPresent()) {
			return Optional.ofNullable(timeTo.get().getDate());
		}
		return Optional.empty();
	}

	public Optional<Long> getUserId() { return userId; }

	/* Fluent Setters */
	public WorkTimeModelTeam setTimeTo(Date aTimeTo) {
		// A null argument stores an empty Optional rather than null, so after this call getTimeTo
		// never returns null. Returning this lets the call chain straight after the constructor.
		this.timeTo = aTimeTo != null ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty();
		return this;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		OptionalFields.write(out, this.created);
		OptionalFields.write(out, this.id);
		OptionalFields.write(out, this.shiftModelId);
		OptionalFields.write(out, this.shiftModelWeekScheduleIndex);
		OptionalFields.write(out, this.siteId);
		OptionalFields.write(out, this.stamp);
		OptionalFields.write(out, this.teamId);
		OptionalFields.write(out, this.timeFrom);
		OptionalFields.write(out, this.timeTo);
		OptionalFields.write(out, this.userId);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		this.created = OptionalFields.read(in);
		this.id = OptionalFields.read(in);
		this.shiftModelId = OptionalFields.read(in);
		this.shiftModelWeekScheduleIndex = OptionalFields.read(in);
		this.siteId = OptionalFields.read(in);
		this.stamp = OptionalFields.read(in);
		this.teamId = OptionalFields.read(in);
		this.timeFrom = OptionalFields.read(in);
		this.timeTo = OptionalFields.read(in);
		this.userId = OptionalFields.read(in);
	}

	/* Property Helpers */
	@Override
	public int hashCode() {
		// Mixes in the same ten fields that equals compares, so equal instances hash equally. Each
		// step multiplies by 23 and adds the field hash, wrapping on int overflow; with created
		// null, the first step gives 23 * 3 + 0 = 69.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.shiftModelId);
		hash = 23 * hash + Objects.hashCode(this.shiftModelWeekScheduleIndex);
		hash = 23 * hash + Objects.hashCode(this.siteId);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		hash = 23 * hash + Objects.hashCode(this.teamId);
		hash = 23 * hash + Objects.hashCode(this.timeFrom);
		hash = 23 * hash + Objects.hashCode(this.timeTo);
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
		// Compares exact classes rather than using instanceof, so a subclass instance is never
		// equal to a WorkTimeModelTeam.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final WorkTimeModelTeam other = (WorkTimeModelTeam) obj;
		// Objects.equals treats a null field and an empty Optional as different, so an instance
		// with created unset is unequal to one holding Optional.empty().
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		if (!Objects.equals(this.shiftModelId, other.shiftModelId)) {
			return false;
		}
		if (!Objects.equals(this.shiftModelWeekScheduleIndex, other.shiftModelWeekScheduleIndex)) {
			return false;
		}
		if (!Objects.equals(this.siteId, other.siteId)) {
			return false;
		}
		if (!Objects.equals(this.stamp, other.stamp)) {
			return false;
		}
		if (!Objects.equals(this.teamId, other.teamId)) {
			return false;
		}
		if (!Objects.equals(this.timeFrom, other.timeFrom)) {
			return false;
		}
		if (!Objects.equals(this.timeTo, other.timeTo)) {
			return false;
		}
		if (!Objects.equals(this.userId, other.userId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Prints the Optional wrappers as they are, for example shiftModelId=Optional[5],
		// shiftModelId=Optional.empty, or shiftModelId=null for an unassigned field.
		return "WorkTimeModelTeam{" + "created=" + created + ", id=" + id + ", shiftModelId=" + shiftModelId
			+ ", shiftModelWeekScheduleIndex=" + shiftModelWeekScheduleIndex + ", siteId=" + siteId + ", stamp=" + stamp
			+ ", teamId=" + teamId + ", timeFrom=" + timeFrom + ", timeTo=" + timeTo + ", userId=" + userId + '}';
	}

	/* Properties */
	@ApiModelProperty("Creation-date of the WorkTimeModel. May not applied to POST, PUT." +
		" See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
	private Optional<@Null(groups={POST.class,PUT.class}) ClientApiDateTime> created;
	@ApiModelProperty("Unique internal Id of the WorkTimeModel. Since 9.10.00.")
	@NotNull(groups=PUT.class)
	private Optional<@NotNull(groups=PUT.class)
		@Null(groups=POST.class) Long> id;
	@ApiModelProperty("Internal unique ID of ShiftModel of the WorkTimeModel. Required on POST." +
		" May not applied to PUT. Since 9.10.00.")
	@NotNull(groups=POST.class)
	private Optional<@NotNull(groups=POST.class)
		@Null(groups=PUT.class) Long> shiftModelId;
	@ApiModelProperty("Index of the WeekSchedule of the ShiftModel of the WorkTimeModel. Required on POST." +
		" May not applied to PUT. Since 9.10.00.")
	@NotNull(groups=POST.class)
	private Optional<@NotNull(groups=POST.class)
		@Null(groups=PUT.class) Integer> shiftModelWeekScheduleIndex;
	@ApiModelProperty("Internal unique ID of the WorkTimeModel's plant. May not applied to POST, PUT. Since 9.10.00.")
	private Optional<@Null(groups={POST.class,PUT.class}) Long> siteId;
	/**
	 * Mirrors id: it must hold a value on PUT and must be empty on POST.
	 */
	@ApiModelProperty("Last change-stamp of the WorkTimeModel. Required for optimistic locking," +
		" has to be given on updates (DO NOT CHANGE!)." +
		" See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
	@NotNull(groups=PUT.class)
	private Optional<@NotNull(groups=PUT.class)
		@Null(groups=POST.class) ClientApiDateTime> stamp;
	@ApiModelProperty("Id of the Team of a Team-related WorkTimeModel. Required on POST." +
		" May not applied to PUT. Since 9.10.00.")
	@NotNull(groups=POST.class)
	private Optional<@NotNull(groups=POST.class)
		@Null(groups=PUT.class) Long> teamId;
	@ApiModelProperty("Start time of the WorkTimeModel. Required on POST." +
		" May not applied to PUT. See ClientApiTime. Since 9.10.00.")
	@NotNull(groups=POST.class)
	private Optional<@NotNull(groups=POST.class)
		@Null(groups=PUT.class) ClientApiTime> timeFrom;
	/**
	 * The only property with no validation constraints and the only one with a setter.
	 */
	@ApiModelProperty("End time of the WorkTimeModel. See ClientApiTime. Standard: LAST. Since 9.10.00.")
	private Optional<ClientApiTime> timeTo;
	/**
	 * Holds the creator's id, which is separate from teamId. Like created and siteId, it is
	 * forbidden to carry a value on both POST and PUT.
	 */
	@ApiModelProperty("Internal Id of the user that created the WorkTimeModel." +
		" May not applied to POST, PUT. Since 9.10.00.")
	private Optional<@Null(groups={POST.class,PUT.class}) Long> userId;

}
