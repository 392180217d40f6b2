/*
 * Describes a failure type as configured for one station, identified by failureTypeId together
 * with stationId, with a category, a loop-counter flag and a pseudo-failure flag. Fields are
 * Optionals with three states: null when never assigned, empty when assigned without a value, and
 * present otherwise. Setters wrap their argument with Optional.ofNullable and return this for
 * chaining. Validation groups named by the JAX-RS POST and PUT annotations require failureTypeId
 * on both, require stamp on PUT and forbid it on POST, and forbid created and userId on both.
 * equals and hashCode compare all eight wrappers.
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
 * DTO Object to manage StationFailureType entity data over JAX-RS client
 *
 */
@XmlRootElement
@ApiModel(description = "Failure type in the MES"
		+ "<p><b>Primary Key:</b> failureTypeId, stationId</p>")
public class StationFailureType implements Serializable {

	private static final long serialVersionUID = -1L;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

	@ApiModelProperty(value = "Creation-date of the StationFailureType. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
	private Optional<@Null(groups = { POST.class, PUT.class }) ClientApiDateTime> created;

	@ApiModelProperty(value = "Category of the failure type. Standard: COMPONENT_FAILURE. Since 9.50.00.")
	private Optional<FailureCategory> failureCategory;

	@ApiModelProperty(value = "Id of the failure type. Required on POST. Standard: 0. Since 9.50.00.")
	@NotNull(groups = { POST.class, PUT.class })
	private Optional<@NotNull(groups = { POST.class, PUT.class }) Long> failureTypeId;

	@ApiModelProperty(value = "Loop counter of the failure type. Standard: J. Since 9.50.00.")
	private Optional<String> loopCounter;

	@ApiModelProperty(value = "Pseudo Failure of the failure type. Standard: N. Since 9.50.00.")
	private Optional<String> pseudoFailure;

	@ApiModelProperty(value = "Last change-stamp of the StationFailureType. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
	@NotNull(groups = PUT.class)
	private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

	@ApiModelProperty(value = "Id of the station the failure type is assigned to. Since 9.50.00.")
	@NotNull(groups = PUT.class)
	private Optional<@NotNull(groups = PUT.class) Long> stationId;

	@ApiModelProperty(value = "Internal Id of the user that created the StationFailureType. May not applied to POST, PUT. Standard: 0. Since 9.50.00.")
	private Optional<@Null(groups = { POST.class, PUT.class }) Long> userId;


	/**
	 * Leaves every field null, so each getter returns null until a setter has run.
	 */
	public StationFailureType() {
		// default constructor
	}

	public StationFailureType(@NotNull final Long aFailureTypeId) {
		failureTypeId = Optional.ofNullable(aFailureTypeId);
	}

	public Optional<Date> getCreated() {
		if (created == null) {
			return null;
		}
		if (created.isPresent()) {
			return Optional.ofNullable(created.get().getDate());
		}
		return Optional.empty();
	}

	public Optional<FailureCategory> getFailureCategory() {
		return failureCategory;
	}

	public StationFailureType setFailureCategory(final FailureCategory aFailureCategory) {
		failureCategory = Optional.ofNullable(aFailureCategory);
		return this;
	}

	public Optional<Long> getFailureTypeId() {
		return failureTypeId;
	}

	public StationFailureType setFailureTypeId(final Long aFailureTypeId) {
		failureTypeId = Optional.ofNullable(aFailureTypeId);
		return this;
	}

	public Optional<String> getLoopCounter() {
		return loopCounter;
	}

	public StationFailureType setLoopCounter(final String aLoopCounter) {
		loopCounter = Optional.ofNullable(aLoopCounter);
		return this;
	}

	public Optional<String> getPseudoFailure() {
		return pseudoFailure;
	}

	public StationFailureType setPseudoFailure(final String aPseudoFailure) {
		pseudoFailure = Optional.ofNullable(aPseudoFailure);
		return this;
	}

	public Optional<Date> getStamp() {
		// Returns null when stamp was never assigned and empty when it holds no ClientApiDateTime
		// or that object's getDate() is null.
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

	public StationFailureType setStationId(final Long aStationId) {
		stationId = Optional.ofNullable(aStationId);
		return this;
	}

	public Optional<Long> getUserId() {
		return userId;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		OptionalFields.write(out, created);
		OptionalFields.write(out, failureCategory);
		OptionalFields.write(out, failureTypeId);
		OptionalFields.write(out, loopCounter);
		OptionalFields.write(out, pseudoFailure);
		OptionalFields.write(out, stamp);
		OptionalFields.write(out, stationId);
		OptionalFields.write(out, userId);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		created = OptionalFields.read(in);
		failureCategory = OptionalFields.read(in);
		failureTypeId = OptionalFields.read(in);
		loopCounter = OptionalFields.read(in);
		pseudoFailure = OptionalFields.read(in);
		stamp = OptionalFields.read(in);
		stationId = OptionalFields.read(in);
		userId = OptionalFields.read(in);
	}

	@Override
	public int hashCode() {
		int hash = 3;
		// With all eight fields null the result is 3·23^8 = 234932955843, which wraps in int
		// arithmetic to -1290245437.
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.failureCategory);
		hash = 23 * hash + Objects.hashCode(this.failureTypeId);
		hash = 23 * hash + Objects.hashCode(this.loopCounter);
		hash = 23 * hash + Objects.hashCode(this.pseudoFailure);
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
		final StationFailureType other = (StationFailureType) obj;
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.failureCategory, other.failureCategory)) {
			return false;
		}
		if (!Objects.equals(this.failureTypeId, other.failureTypeId)) {
			return false;
		}
		if (!Objects.equals(this.loopCounter, other.loopCounter)) {
			return false;
		}
		if (!Objects.equals(this.pseudoFailure, other.pseudoFailure)) {
			return false;
		}
		// Because stamp and created take part, two instances describing the same failure type are
		// unequal if their change stamps differ.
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
		// Prints the Optional wrappers, e.g. loopCounter=Optional[x] or Optional.empty, and null
		// for fields never assigned.
		return "StationFailureType{" + "created=" + created + ", failureCategory=" + failureCategory + ", failureTypeId=" + failureTypeId + ", loopCounter=" + loopCounter + ", pseudoFailure=" + pseudoFailure + ", stamp=" + stamp + ", stationId=" + stationId + ", userId=" + userId + '}';
	}
}
