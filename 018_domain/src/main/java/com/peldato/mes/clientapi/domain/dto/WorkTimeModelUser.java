/*
 * Carries one user-bound work time model through the client REST API. It is shaped like the team
 * variant but is tied to a user through workTimeModelUserId instead of a team. Every property is
 * an Optional whose Bean Validation annotations, grouped by the POST and PUT markers, decide
 * whether a value is required or forbidden for that request type. The time getters unwrap
 * ClientApiDateTime or ClientApiTime into Date while keeping null, empty and present apart. Only
 * the four-argument constructor and setTimeTo assign fields here, and equals, hashCode and
 * toString each span all ten fields.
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
public class WorkTimeModelUser implements Serializable {

	/**
	 * Fixed rather than generated, so changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

	/* Constructors */
	public WorkTimeModelUser(){}

	public WorkTimeModelUser(@NotNull Long aShiftModelId, @NotNull Integer aShiftModelWeekScheduleIndex,
							 @NotNull Date aTimeFrom, @NotNull Long aWorkTimeModelUserId){
		this.shiftModelId = Optional.ofNullable(aShiftModelId);
		this.shiftModelWeekScheduleIndex = Optional.ofNullable(aShiftModelWeekScheduleIndex);
		this.timeFrom = aTimeFrom != null ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty();
		// workTimeModelUserId is a different field from userId; userId is the creator field and is
		// never set by this class.
		this.workTimeModelUserId = Optional.ofNullable(aWorkTimeModelUserId);
	}

	/* Getters */
	public Optional<Date> getCreated() {
		// A never-assigned field yields null, an empty Optional yields empty, and only a present
		// ClientApiDateTime is unwrapped with getDate().
		if (created == null) return null;
		if (created.isPresent()) {
			return Optional.ofNullable(created.get().getDate());
		}
		return Optional.empty();
	}

	/**
	 * Direct getters hand back the stored Optional, which is null on an instance from the
	 * no-argument constructor.
	 */
	public Optional<Long> getId() { return id; }

	public Optional<Long> getShiftModelId() { return shiftModelId; }

	public Optional<Integer> getShiftModelWeekScheduleIndex() { return shiftModelWeekScheduleIndex; }

	public Optional<Long> getSiteId() { return siteId; }

	public Optional<Date> getStamp() {
		// Unwrapped the same way as created. A PUT passes validation only when this field holds a
		// value.
		if (stamp == null) return null;
		if (stamp.isPresent()) {
			return Optional.ofNullable(stamp.get().getDate());
		}
		return Optional.empty();
	}

	public Optional<Date> getTimeFrom() {
		// The constructor stores the start time as a ClientApiTime, and this getter converts it
		// back to Date.
		if (timeFrom == null) return null;
		if (timeFrom.isPresent()) {
			return Optional.ofNullable(timeFrom.get().getDate());
		}
		return Optional.empty();
	}

	public Optional<Date> getTimeTo() {
		// On an instance built by either constructor, this stays null until setTimeTo is called.
		if (timeTo == null) return null;
		if (timeTo.isPresent()) {
			return Optional.ofNullable(timeTo.get().getDate());
		}
		return Optional.empty();
	}

	public Optional<Long> getUserId() { return userId; }

	public Optional<Long> getWorkTimeModelUserId() { return workTimeModelUserId; }


	/* Fluent Setters */
	public WorkTimeModelUser setTimeTo(Date aTimeTo) {
		// Stores an empty Optional for a null argument, so getTimeTo then returns empty rather
		// than null. It returns this so calls can chain.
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
		OptionalFields.write(out, this.timeFrom);
		OptionalFields.write(out, this.timeTo);
		OptionalFields.write(out, this.userId);
		OptionalFields.write(out, this.workTimeModelUserId);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		this.created = OptionalFields.read(in);
		this.id = OptionalFields.read(in);
		this.shiftModelId = OptionalFields.read(in);
		this.shiftModelWeekScheduleIndex = OptionalFields.read(in);
		this.siteId = OptionalFields.read(in);
		this.stamp = OptionalFields.read(in);
		this.timeFrom = OptionalFields.read(in);
		this.timeTo = OptionalFields.read(in);
		this.userId = OptionalFields.read(in);
		this.workTimeModelUserId = OptionalFields.read(in);
	}

	/* Property Helpers */
	@Override
	public int hashCode() {
		// Folds in every field that equals checks, with 23 as the multiplier; starting from 3 with
		// created null, the first step gives 69. Int overflow simply wraps.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.shiftModelId);
		hash = 23 * hash + Objects.hashCode(this.shiftModelWeekScheduleIndex);
		hash = 23 * hash + Objects.hashCode(this.siteId);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		hash = 23 * hash + Objects.hashCode(this.timeFrom);
		hash = 23 * hash + Objects.hashCode(this.timeTo);
		hash = 23 * hash + Objects.hashCode(this.userId);
		hash = 23 * hash + Objects.hashCode(this.workTimeModelUserId);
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
		// Exact class match, so this class and WorkTimeModelTeam never compare equal even when
		// every shared field matches.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final WorkTimeModelUser other = (WorkTimeModelUser) obj;
		// A null field and an empty Optional are unequal here, although both contribute 0 to
		// hashCode.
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
		if (!Objects.equals(this.timeFrom, other.timeFrom)) {
			return false;
		}
		if (!Objects.equals(this.timeTo, other.timeTo)) {
			return false;
		}
		if (!Objects.equals(this.userId, other.userId)) {
			return false;
		}
		// Compared last. Adding a property means extending hashCode, equals and toString together.
		if (!Objects.equals(this.workTimeModelUserId, other.workTimeModelUserId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Optional values appear in wrapped form, such as id=Optional[7], and unassigned fields
		// print as null.
		return "WorkTimeModelUser{" + "created=" + created + ", id=" + id + ", shiftModelId=" + shiftModelId
			+ ", shiftModelWeekScheduleIndex=" + shiftModelWeekScheduleIndex + ", siteId=" + siteId + ", stamp=" + stamp
			+ ", timeFrom=" + timeFrom + ", timeTo=" + timeTo + ", userId=" + userId +", workTimeModelUserId="
			+ workTimeModelUserId + '}';
	}

	/* Properties */
	@ApiModelProperty("Creation-date of the WorkTimeModel. May not applied to POST, PUT." +
		" See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
	private Optional<@Null(groups={POST.class,PUT.class}) ClientApiDateTime> created;
	/**
	 * On PUT, both the field and its wrapped value must be present; on POST, the wrapped value
	 * must be absent.
	 */
	@ApiModelProperty("Unique internal Id of the WorkTimeModel. Since 9.10.00.")
	@NotNull(groups=PUT.class)
	private Optional<@NotNull(groups=PUT.class)
		@Null(groups=POST.class) Long> id;
	/**
	 * Must carry a value on POST, and may only be unset or empty on PUT.
	 */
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
	/**
	 * Forbidden to carry a value in both POST and PUT payloads, and no group requires it.
	 */
	@ApiModelProperty("Internal unique ID of the WorkTimeModel's plant. May not applied to POST, PUT. Since 9.10.00.")
	private Optional<@Null(groups={POST.class,PUT.class}) Long> siteId;
	/**
	 * Same rules as id: a value is required on PUT and rejected on POST.
	 */
	@ApiModelProperty("Last change-stamp of the WorkTimeModel. Required for optimistic locking," +
		" has to be given on updates (DO NOT CHANGE!)." +
		" See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
	@NotNull(groups=PUT.class)
	private Optional<@NotNull(groups=PUT.class)
		@Null(groups=POST.class) ClientApiDateTime> stamp;
	@ApiModelProperty("Start time of the WorkTimeModel. Required on POST." +
		" May not applied to PUT. See ClientApiTime. Since 9.10.00.")
	@NotNull(groups=POST.class)
	private Optional<@NotNull(groups=POST.class)
		@Null(groups=PUT.class) ClientApiTime> timeFrom;
	/**
	 * Has no constraints in any group, so it may be sent with either request type.
	 */
	@ApiModelProperty("End time of the WorkTimeModel. See ClientApiTime. Standard: LAST. Since 9.10.00.")
	private Optional<ClientApiTime> timeTo;
	@ApiModelProperty("Internal Id of the user that created the WorkTimeModel." +
		" May not applied to POST, PUT. Since 9.10.00.")
	private Optional<@Null(groups={POST.class,PUT.class}) Long> userId;
	/**
	 * Identifies the user the model belongs to. It is required on POST and must be unset or empty
	 * on PUT.
	 */
	@ApiModelProperty("Id of the User of a User-related WorkTimeModel. Required on POST." +
		" May not applied to PUT. Since 9.10.00.")
	@NotNull(groups=POST.class)
	private Optional<@NotNull(groups=POST.class)
		@Null(groups=PUT.class) Long> workTimeModelUserId;
}
