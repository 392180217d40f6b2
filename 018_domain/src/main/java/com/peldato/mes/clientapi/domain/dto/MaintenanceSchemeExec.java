/*
 * Carries one maintenance scheme execution through the client API, with every field held in an
 * Optional so three states stay apart: null when never assigned, empty when set to null, present
 * when given. Validation groups tie the rules to the HTTP method: POST needs result, scheme and
 * workorder ids and forbids id and stamp, while PUT needs id and stamp. Default Java serialization
 * writes none of the fields, because the persistent-field list is empty. Instead, writeObject
 * hands all seven to OptionalFields in a fixed order, and readObject reads them back in that same
 * order.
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

@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>")
public class MaintenanceSchemeExec implements Serializable {
	private static final long serialVersionUID = -1L;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

	/**
	 * No setter exists for id, and in this class only readObject assigns it, so an instance built
	 * by either constructor keeps it null.
	 */
	@ApiModelProperty(value = "Unique internal Id of the MaintenanceSchemeExec. Required on PUT. May not applied to POST. Since 9.20.01.")
	@NotNull(groups = {PUT.class})
	private Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) Long> id;

	/**
	 * Like id, created is assigned only by readObject, and getCreated exposes it as a Date.
	 */
	@ApiModelProperty(value = "Creation-date of the MaintenanceSchemeExec. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
	private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

	@ApiModelProperty(value = "The result of the MaintenanceSchemeExec. Required on POST. Since 9.20.01.")
	@NotNull(groups = {POST.class})
	private Optional<@NotNull(groups = {POST.class}) Long> resultId;

	@ApiModelProperty(value = "The scheme of the MaintenanceSchemeExec. Required on POST. Since 9.20.01.")
	@NotNull(groups = {POST.class})
	private Optional<@NotNull(groups = {POST.class}) Long> schemeId;

	/**
	 * For PUT this must be present and non-null; only readObject assigns it here.
	 */
	@ApiModelProperty(value = "Last change-stamp of the MaintenanceSchemeExec. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
	@NotNull(groups = {PUT.class})
	private Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) ClientApiDateTime> stamp;

	/**
	 * Forbidden on both POST and PUT, and assigned only by readObject.
	 */
	@ApiModelProperty(value = "Internal Id of the user that created the MaintenanceSchemeExec. May not applied to POST, PUT. Size max 40. Since 9.20.01.")
	private Optional<@Null(groups = {POST.class, PUT.class}) @Size(min = 0, max = 40) Long> userId;

	@ApiModelProperty(value = "The workorder of the MaintenanceSchemeExec. Required on POST. Since 9.20.01.")
	@NotNull(groups = {POST.class})
	private Optional<@NotNull(groups = {POST.class}) Long> workorderId;

	/**
	 * Leaves every field null, the unset state that is distinct from Optional.empty.
	 */
	public MaintenanceSchemeExec() {
	}

	/**
	 * Each argument is wrapped with ofNullable, so a null gives an empty Optional rather than an
	 * exception; id, created, stamp and userId stay null.
	 */
	public MaintenanceSchemeExec(@NotNull Long aResultId, @NotNull Long aSchemeId, @NotNull Long aWorkorderId) {
		resultId = Optional.ofNullable(aResultId);
		schemeId = Optional.ofNullable(aSchemeId);
		workorderId = Optional.ofNullable(aWorkorderId);
	}

	public Optional<Long> getId() {
		return id;
	}

	/**
	 * Keeps the three states: null stays null, empty stays empty, and a holder whose getDate is
	 * null also turns into empty.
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

	public Optional<Long> getResultId() {
		return resultId;
	}

	/**
	 * A null argument stores Optional.empty, so after any setter call this getter no longer
	 * returns null; returning this allows chained calls.
	 */
	public MaintenanceSchemeExec setResultId(Long aResultId) {
		this.resultId = Optional.ofNullable(aResultId);
		return this;
	}

	public Optional<Long> getSchemeId() {
		return schemeId;
	}

	public MaintenanceSchemeExec setSchemeId(Long aSchemeId) {
		this.schemeId = Optional.ofNullable(aSchemeId);
		return this;
	}

	/**
	 * Unwraps the same way as getCreated, including returning null when the field was never
	 * assigned.
	 */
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

	public Optional<Long> getUserId() {
		return userId;
	}

	public Optional<Long> getWorkorderId() {
		return workorderId;
	}

	public MaintenanceSchemeExec setWorkorderId(Long aWorkorderId) {
		this.workorderId = Optional.ofNullable(aWorkorderId);
		return this;
	}

	/**
	 * The order of these seven calls is the stream format. Adding, removing or reordering a field
	 * must change readObject identically, and streams written in the old order will no longer line
	 * up.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		OptionalFields.write(out, id);
		OptionalFields.write(out, created);
		OptionalFields.write(out, resultId);
		OptionalFields.write(out, schemeId);
		OptionalFields.write(out, stamp);
		OptionalFields.write(out, userId);
		OptionalFields.write(out, workorderId);
	}

	/**
	 * Reads positionally, so each call must match the writeObject call at the same position.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		id = OptionalFields.read(in);
		created = OptionalFields.read(in);
		resultId = OptionalFields.read(in);
		schemeId = OptionalFields.read(in);
		stamp = OptionalFields.read(in);
		userId = OptionalFields.read(in);
		workorderId = OptionalFields.read(in);
	}

	@Override
	public int hashCode() {
		// Objects.hashCode gives 0 for a null field and wraps on int overflow. With all seven
		// fields null the hash is 3·23^7 = 10214476341, which wraps to 1624541749.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.resultId);
		hash = 23 * hash + Objects.hashCode(this.schemeId);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		hash = 23 * hash + Objects.hashCode(this.userId);
		hash = 23 * hash + Objects.hashCode(this.workorderId);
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
		// Requires the exact same class, so an instance of a subclass never equals one of this
		// class.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final MaintenanceSchemeExec other = (MaintenanceSchemeExec) obj;
		// Optional.equals compares the contained values. Two empties are equal, but an empty field
		// does not equal a null one.
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.resultId, other.resultId)) {
			return false;
		}
		if (!Objects.equals(this.schemeId, other.schemeId)) {
			return false;
		}
		if (!Objects.equals(this.stamp, other.stamp)) {
			return false;
		}
		if (!Objects.equals(this.userId, other.userId)) {
			return false;
		}
		if (!Objects.equals(this.workorderId, other.workorderId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Optional fields print as "Optional[5]" or "Optional.empty", and unassigned ones as
		// "null".
		return "MaintenanceSchemeExec{" + "id=" + id + ", created=" + created + ", resultId=" + resultId + ", schemeId=" + schemeId + ", stamp=" + stamp + ", userId=" + userId + ", workorderId=" + workorderId + '}';
	}

}
