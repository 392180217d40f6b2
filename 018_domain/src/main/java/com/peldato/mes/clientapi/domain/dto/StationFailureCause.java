/*
 * Carries one failure cause's assignment to a station, identified by failureCauseId together with
 * stationId. Every field is an Optional with three states: null when never assigned, empty when
 * assigned without a value, and present otherwise. Setters turn a null argument into an empty
 * Optional. Bean Validation groups named by the JAX-RS POST and PUT annotations decide which
 * fields must or must not be sent for each request kind. created, stamp and userId have no setters
 * here and are only read.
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
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO Object to manage StationFailureCause entity data over JAX-RS client 
 *
 */
@XmlRootElement
@ApiModel(description = "Failure cause in the MES"
		+ "<p><b>Primary Key:</b> failureCauseId, stationId</p>")
public class StationFailureCause implements Serializable {

	private static final long serialVersionUID = -1L;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

	@ApiModelProperty(value = "Creation-date of the StationFailureCause. May not applied to POST, PUT. Standard: NOW. Since 9.50.00.")
	private Optional<@Null(groups = { POST.class, PUT.class }) ClientApiDateTime> created;

	@ApiModelProperty(value = "Id of the failure cause. Since 9.50.00.")
	@NotNull(groups = PUT.class)
	private Optional<@NotNull(groups = PUT.class) Long> failureCauseId;

	@ApiModelProperty(value = "Last change-stamp of the StationFailureCause. May not applied to POST, PUT. Standard: NOW. Since 9.50.00.")
	private Optional<@Null(groups = { POST.class, PUT.class }) ClientApiDateTime> stamp;

	@ApiModelProperty(value = "Id of the station the failure cause is assigned to. Since 9.50.00.")
	@NotNull(groups = PUT.class)
	private Optional<@NotNull(groups = PUT.class) Long> stationId;

	@ApiModelProperty(value = "The id of the user editing the failure cause. Since 9.50.00.")
	private Optional<@Null(groups = { POST.class, PUT.class }) Long> userId;


	public Optional<Date> getCreated() {
		// Returns null rather than empty so the "never set" state stays visible, which means
		// callers must null-check before using the Optional.
		if (created == null) {
			return null;
		}
		if (created.isPresent()) {
			// ofNullable turns a ClientApiDateTime whose getDate() is null into an empty Optional
			// instead of throwing.
			return Optional.ofNullable(created.get().getDate());
		}
		return Optional.empty();
	}

	public Optional<Long> getFailureCauseId() {
		return failureCauseId;
	}

	public StationFailureCause setFailureCauseId(final Long aFailureCauseId) {
		// A null argument stores Optional.empty(), so once this setter has run, getFailureCauseId
		// never returns null.
		failureCauseId = Optional.ofNullable(aFailureCauseId);
		return this;
	}

	public Optional<Date> getStamp() {
		if (stamp == null) {
			return null;
		}
		if (stamp.isPresent()) {
			return Optional.ofNullable(stamp.get().getDate());
		}
		return Optional.empty();
	}

	public Optional<Long> getStationId() {
		return stationId;
	}

	public StationFailureCause setStationId(final Long aStationId) {
		stationId = Optional.ofNullable(aStationId);
		return this;
	}

	public Optional<Long> getUserId() {
		return userId;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		OptionalFields.write(out, created);
		OptionalFields.write(out, failureCauseId);
		OptionalFields.write(out, stamp);
		OptionalFields.write(out, stationId);
		OptionalFields.write(out, userId);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		created = OptionalFields.read(in);
		failureCauseId = OptionalFields.read(in);
		stamp = OptionalFields.read(in);
		stationId = OptionalFields.read(in);
		userId = OptionalFields.read(in);
	}

	@Override
	public int hashCode() {
		int hash = 3;
		// Objects.hashCode gives 0 both for a null field and for Optional.empty(), so these two
		// states hash alike even though equals tells them apart.
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.failureCauseId);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		hash = 23 * hash + Objects.hashCode(this.stationId);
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
		final StationFailureCause other = (StationFailureCause) obj;
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.failureCauseId, other.failureCauseId)) {
			return false;
		}
		if (!Objects.equals(this.stamp, other.stamp)) {
			return false;
		}
		if (!Objects.equals(this.stationId, other.stationId)) {
			return false;
		}
		if (!Objects.equals(this.userId, other.userId)) {
			return false;
		}

		return true;
	}

	@Override
	public String toString() {
		return "StationFailureCause{" + "created=" + created + ", failureCauseId=" + failureCauseId + ", stamp=" + stamp + ", stationId=" + stationId + ", userId=" + userId + '}';
	}
}
