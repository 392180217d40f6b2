/*
 * Carries one work-time-model record tied to a machine group, with the same ten-field layout as
 * the line variant: keys, time window, audit values and optimistic-lock stamp, all held as
 * Optionals. Bean Validation groups named by the JAX-RS POST and PUT types state what a create
 * must supply and what an update must leave out. The constructor sets the create keys, only timeTo
 * has a setter, and the time getters turn the wrapped ClientApiDateTime or ClientApiTime back into
 * Date. Equality, hashing and text output span every field.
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

/**
 * <p>
 * Domain Object for the Work Time Model of a Machine Group.
 * </p>
 * <p>
 * <b>Primary Key:</b> id
 * </p>
 * <p>
 * <b>Unique Keys:</b>
 * <ul>
 * <li>timeFrom, shiftModelId, shiftModelWeekScheduleIndex</li>
 * </ul>
 * </p>
 *
 * @since 9.10.00
 */
@XmlRootElement
@ApiModel(description = ""
		+ "<p><b>Primary Key:</b> id</p>"
		+ "<p><b>Unique Keys:</b>"
		+ "<ul><li>timeFrom, shiftModelId, shiftModelWeekScheduleIndex</li></ul>"
		+ "</p>")
public class WorkTimeModelMachineGroup implements Serializable {

	//<editor-fold defaultstate="collapsed" desc="Fields, Constructors, Getters & Setters">
	private static final long serialVersionUID = -1L;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

	/**
	 * A present creation date fails validation under both groups; a null or empty Optional passes.
	 */
	@ApiModelProperty("Creation-date of the WorkTimeModel."
			+ " May not applied to POST, PUT."
			+ " See ClientApiDateTime."
			+ " Standard: NOW."
			+ " Since 9.10.00.")
	private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

	@ApiModelProperty("Unique internal Id of the WorkTimeModel."
			+ " Since 9.10.00.")
	@NotNull(groups = PUT.class)
	private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

	/**
	 * A value is required on POST, and on PUT a present value fails, so an update cannot move the
	 * model to another machine group.
	 */
	@ApiModelProperty("Id of the MachineGroup of a MachineGroup-related WorkTimeModel."
			+ " Required on POST."
			+ " May not applied to PUT."
			+ " Since 9.10.00.")
	@NotNull(groups = POST.class)
	private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> machineGroupId;

	@ApiModelProperty("Internal unique ID of ShiftModel of the WorkTimeModel."
			+ " Required on POST."
			+ " May not applied to PUT."
			+ " Since 9.10.00.")
	@NotNull(groups = POST.class)
	private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> shiftModelId;

	/**
	 * Validation checks only presence, not the range of the index.
	 */
	@ApiModelProperty("Index of the WeekSchedule of the ShiftModel of the WorkTimeModel."
			+ " Required on POST."
			+ " May not applied to PUT."
			+ " Since 9.10.00.")
	@NotNull(groups = POST.class)
	private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Integer> shiftModelWeekScheduleIndex;

	@ApiModelProperty("Internal unique ID of the WorkTimeModel's plant."
			+ " May not applied to POST, PUT."
			+ " Since 9.10.00.")
	private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

	/**
	 * An update must carry a stamp value and a create must not. Stamps take part in equals, so
	 * copies read at different times compare unequal.
	 */
	@ApiModelProperty("Last change-stamp of the WorkTimeModel."
			+ " Required for optimistic locking, has to be given on updates (DO NOT CHANGE!)."
			+ " See ClientApiDateTime."
			+ " Standard: NOW."
			+ " Since 9.10.00.")
	@NotNull(groups = PUT.class)
	private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

	@ApiModelProperty("Start time of the WorkTimeModel."
			+ " Required on POST."
			+ " May not applied to PUT."
			+ " See ClientApiTime."
			+ " Since 9.10.00.")
	@NotNull(groups = POST.class)
	private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeFrom;

	/**
	 * No group constraints apply, so this value is optional on both create and update.
	 */
	@ApiModelProperty("End time of the WorkTimeModel."
			+ " See ClientApiTime."
			+ " Standard: LAST."
			+ " Since 9.10.00.")
	private Optional<ClientApiTime> timeTo;

	@ApiModelProperty("Internal Id of the user that created the WorkTimeModel."
			+ " May not applied to POST, PUT."
			+ " Since 9.10.00.")
	private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

	/**
	 * All fields start null, so getters return null rather than empty Optionals.
	 */
	public WorkTimeModelMachineGroup() {
	}

	/**
	 * Nulls are wrapped, not rejected: a null machine group id becomes Optional.empty(), which
	 * POST validation flags. id, stamp and the other server-side fields remain null.
	 */
	public WorkTimeModelMachineGroup(@NotNull Long aMachineGroupId, @NotNull Long aShiftModelId, @NotNull Integer aShiftModelWeekScheduleIndex, @NotNull Date aTimeFrom) {
		machineGroupId = Optional.ofNullable(aMachineGroupId);
		shiftModelId = Optional.ofNullable(aShiftModelId);
		shiftModelWeekScheduleIndex = Optional.ofNullable(aShiftModelWeekScheduleIndex);
		timeFrom = (aTimeFrom != null) ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty();
	}

	/**
	 * Three-way mapping: a null field gives null, empty gives empty, and a present value gives
	 * Optional.ofNullable of its getDate.
	 */
	public Optional<Date> getCreated() {
		if (created == null) {
			return null;
		}
		if (created.isPresent()) {
			return Optional.ofNullable(created.get().getDate());
		} else {
			return Optional.empty();
		}
	}

	public Optional<Long> getId() {
		return id;
	}

	public Optional<Long> getMachineGroupId() {
		return machineGroupId;
	}

	public Optional<Long> getShiftModelId() {
		return shiftModelId;
	}

	public Optional<Integer> getShiftModelWeekScheduleIndex() {
		return shiftModelWeekScheduleIndex;
	}

	public Optional<Long> getSiteId() {
		return siteId;
	}

	public Optional<Date> getStamp() {
		if (stamp == null) {
			return null;
		}
		if (stamp.isPresent()) {
			return Optional.ofNullable(stamp.get().getDate());
		} else {
			return Optional.empty();
		}
	}

	/**
	 * The same mapping as getCreated, applied to the start time.
	 */
	public Optional<Date> getTimeFrom() {
		if (timeFrom == null) {
			return null;
		}
		if (timeFrom.isPresent()) {
			return Optional.ofNullable(timeFrom.get().getDate());
		} else {
			return Optional.empty();
		}
	}

	public Optional<Date> getTimeTo() {
		if (timeTo == null) {
			return null;
		}
		if (timeTo.isPresent()) {
			return Optional.ofNullable(timeTo.get().getDate());
		} else {
			return Optional.empty();
		}
	}

	/**
	 * Null clears the end time to an empty Optional rather than null; returning this allows
	 * chaining.
	 */
	public WorkTimeModelMachineGroup setTimeTo(Date aTimeTo) {
		timeTo = (aTimeTo != null) ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty();
		return this;
	}

	public Optional<Long> getUserId() {
		return userId;
	}

	//</editor-fold>

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		OptionalFields.write(out, created);
		OptionalFields.write(out, id);
		OptionalFields.write(out, machineGroupId);
		OptionalFields.write(out, shiftModelId);
		OptionalFields.write(out, shiftModelWeekScheduleIndex);
		OptionalFields.write(out, siteId);
		OptionalFields.write(out, stamp);
		OptionalFields.write(out, timeFrom);
		OptionalFields.write(out, timeTo);
		OptionalFields.write(out, userId);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		created = OptionalFields.read(in);
		id = OptionalFields.read(in);
		machineGroupId = OptionalFields.read(in);
		shiftModelId = OptionalFields.read(in);
		shiftModelWeekScheduleIndex = OptionalFields.read(in);
		siteId = OptionalFields.read(in);
		stamp = OptionalFields.read(in);
		timeFrom = OptionalFields.read(in);
		timeTo = OptionalFields.read(in);
		userId = OptionalFields.read(in);
	}

	@Override
	public int hashCode() {
		// A null field and an empty Optional both add 0 before the next multiplication by 23, so
		// an object built with the no-argument constructor hashes the same as one whose fields are
		// all empty.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.machineGroupId);
		hash = 23 * hash + Objects.hashCode(this.shiftModelId);
		hash = 23 * hash + Objects.hashCode(this.shiftModelWeekScheduleIndex);
		hash = 23 * hash + Objects.hashCode(this.siteId);
		hash = 23 * hash + Objects.hashCode(this.stamp);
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
		if (getClass() != obj.getClass()) {
			return false;
		}
		// Field-by-field comparison treats null and Optional.empty() as different values.
		WorkTimeModelMachineGroup other = (WorkTimeModelMachineGroup) obj;
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		if (!Objects.equals(this.machineGroupId, other.machineGroupId)) {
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
		return true;
	}

	@Override
	public String toString() {
		// Unset fields print as null, and empty ones print as Optional.empty.
		return "WorkTimeModelMachineGroup{" + "created=" + created + ", id=" + id + ", machineGroupId=" + machineGroupId + ", shiftModelId=" + shiftModelId + ", shiftModelWeekScheduleIndex=" + shiftModelWeekScheduleIndex + ", siteId=" + siteId + ", stamp=" + stamp + ", timeFrom=" + timeFrom + ", timeTo=" + timeTo + ", userId=" + userId + '}';
	}

}
