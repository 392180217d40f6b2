/*
 * Carries one station-specific link between a failure cause, a failure image and a failure type,
 * identified by those three ids together with stationId. Each field is an Optional: null means
 * never assigned, empty means assigned without a value, and present holds the value. The four key
 * setters wrap their argument with Optional.ofNullable and return this for chaining. Validation
 * groups tied to the JAX-RS POST and PUT annotations forbid created, stamp and userId in both
 * request kinds and require all four keys on PUT. equals, hashCode and toString work on the
 * Optional wrappers, not their unwrapped contents.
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
 * DTO Object to manage {@link StationFailureImageTypeCause} entity data over JAX-RS client
 *
 */
@XmlRootElement
@ApiModel(description = "Failure image_type_cause in the MES"
		+ "<p><b>Primary Key:</b> failureCauseId, failureImageId, failureTypeId, stationId</p>")
public class StationFailureImageTypeCause implements Serializable {

	private static final long serialVersionUID = -1L;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

	@ApiModelProperty(value = "Creation-date of the StationFailureImageTypeCause. May not applied to POST, PUT. Standard: NOW. Since 9.50.00.")
	private Optional<@Null(groups = { POST.class, PUT.class }) ClientApiDateTime> created;

	@ApiModelProperty(value = "Id of the failure cause. Standard: 0. Since 9.50.00.")
	@NotNull(groups = PUT.class)
	private Optional<@NotNull(groups = PUT.class) Long> failureCauseId;

	@ApiModelProperty(value = "Id of the failure image. Since 9.50.00.")
	@NotNull(groups = PUT.class)
	private Optional<@NotNull(groups = PUT.class) Long> failureImageId;

	@ApiModelProperty(value = "Id of the failure type. Since 9.50.00.")
	@NotNull(groups = PUT.class)
	private Optional<@NotNull(groups = PUT.class) Long> failureTypeId;

	@ApiModelProperty(value = "Last change-stamp of the StationFailureImageTypeCause. May not applied to POST, PUT. Standard: NOW. Since 9.50.00.")
	private Optional<@Null(groups = { POST.class, PUT.class }) ClientApiDateTime> stamp;

	@ApiModelProperty(value = "Id of the station the failure image_type_cause are assigned to. Since 9.50.00.")
	@NotNull(groups = PUT.class)
	private Optional<@NotNull(groups = PUT.class) Long> stationId;

	@ApiModelProperty(value = "The id of the user editing the failure image_type_cause. Since 9.50.00.")
	private Optional<@Null(groups = { POST.class, PUT.class }) Long> userId;


	public Optional<Date> getCreated() {
		// Null is passed through unchanged so callers can tell "never set" from "set but empty"; a
		// present ClientApiDateTime whose getDate() is null yields an empty Optional.
		if (created == null) {
			return null;
		}
		if (created.isPresent()) {
			return Optional.ofNullable(created.get().getDate());
		}
		return Optional.empty();
	}

	public Optional<Long> getFailureCauseId() {
		return failureCauseId;
	}

	public StationFailureImageTypeCause setFailureCauseId(final Long aFailureCauseId) {
		failureCauseId = Optional.ofNullable(aFailureCauseId);
		return this;
	}

	public Optional<Long> getFailureImageId() {
		return failureImageId;
	}

	public StationFailureImageTypeCause setFailureImageId(final Long aFailureImageId) {
		// A null argument stores Optional.empty(), so after this call getFailureImageId returns
		// empty rather than null.
		failureImageId = Optional.ofNullable(aFailureImageId);
		return this;
	}

	public Optional<Long> getFailureTypeId() {
		return failureTypeId;
	}

	public StationFailureImageTypeCause setFailureTypeId(final Long aFailureTypeId) {
		failureTypeId = Optional.ofNullable(aFailureTypeId);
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

	public StationFailureImageTypeCause setStationId(final Long aStationId) {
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
		OptionalFields.write(out, failureImageId);
		OptionalFields.write(out, failureTypeId);
		OptionalFields.write(out, stamp);
		OptionalFields.write(out, stationId);
		OptionalFields.write(out, userId);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		created = OptionalFields.read(in);
		failureCauseId = OptionalFields.read(in);
		failureImageId = OptionalFields.read(in);
		failureTypeId = OptionalFields.read(in);
		stamp = OptionalFields.read(in);
		stationId = OptionalFields.read(in);
		userId = OptionalFields.read(in);
	}

	@Override
	public int hashCode() {
		int hash = 3;
		// With all seven fields null the result is 3·23^7 = 10214476341, which wraps in int
		// arithmetic to 1624541749; an empty Optional contributes the same 0 as a null field.
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.failureCauseId);
		hash = 23 * hash + Objects.hashCode(this.failureImageId);
		hash = 23 * hash + Objects.hashCode(this.failureTypeId);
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
		final StationFailureImageTypeCause other = (StationFailureImageTypeCause) obj;
		// Objects.equals on the wrappers treats a null field and Optional.empty() as different, so
		// an unset field never equals one explicitly set to null.
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.failureCauseId, other.failureCauseId)) {
			return false;
		}
		if (!Objects.equals(this.failureImageId, other.failureImageId)) {
			return false;
		}
		if (!Objects.equals(this.failureTypeId, other.failureTypeId)) {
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
		// Prints the wrappers themselves, e.g. failureCauseId=Optional[7], Optional.empty, or null
		// for a field never assigned.
		return "StationFailureImageTypeCause{" + "created=" + created + ", failureCauseId=" + failureCauseId + ", failureImageId=" + failureImageId + ", failureTypeId=" + failureTypeId + ", stamp=" + stamp + ", stationId=" + stationId + ", userId=" + userId + '}';
	}
}
