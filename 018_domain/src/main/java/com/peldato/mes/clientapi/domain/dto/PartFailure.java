/*
 * Carries one part failure record between a REST client and the server: the part and failure type
 * it links, a scrap flag, and the server-side id, creation time, change stamp and user id. Each
 * field is an Optional, which gives three states: a null field was never set, Optional.empty() was
 * set to null, and a present Optional holds a value. Setters always store Optional.ofNullable of
 * their argument and return this, so calls can be chained. The date getters unwrap
 * ClientApiDateTime into Date. Bean Validation groups named after the POST and PUT annotation
 * classes decide which fields a create or an update may carry.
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

/**<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>partId, failureTypeId</li></ul></p>*/
@XmlRootElement
@ApiModel(description = " Part failure in the MES<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>partId, failureTypeId</li></ul></p>")
public class PartFailure implements Serializable {
	/**
	 * The value is fixed, so Java serialization does not compute one from the class shape, and
	 * adding a field does not on its own make older streams fail to load.
	 */
	private static final long serialVersionUID = -1;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

	/** Last change-stamp of the PartFailure. May not applied to POST, PUT. Standard: NOW. Since 9.50.00. */
	@ApiModelProperty(value = "Last change-stamp of the PartFailure. May not applied to POST, PUT. Standard: NOW. Since 9.50.00.")
	private Optional<@Null(groups={POST.class, PUT.class})ClientApiDateTime> created;
	
	/** failure scrap of the failure. Since 9.50.00. */
	@ApiModelProperty(value = "failure scrap of the failure. Since 9.50.00.")
	private Optional<Boolean> failureScrap;

	/** Id of the failure type. Since 9.50.00. */
	@ApiModelProperty(value = "Id of the failure type. Since 9.50.00.")
	private Optional<Long> failureTypeId;

	/** Id of the failure. Since 9.50.00. */
	@ApiModelProperty(value = "Id of the failure. Since 9.50.00.")
	@NotNull(groups=PUT.class)
	private Optional<@NotNull(groups=PUT.class) @Null(groups=POST.class) Long> id;

	/** Id of the part the failure is assigned to. Since 9.50.00. */
	@ApiModelProperty(value = "Id of the part the failure is assigned to. Since 9.50.00.")
	private Optional<Long> partId;

	/** Last change-stamp of the PartFailure. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Standard: NOW. Since 9.50.00. */
	@ApiModelProperty(value = "Last change-stamp of the PartFailure. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Standard: NOW. Since 9.50.00.")
	@NotNull(groups=PUT.class)
	private Optional<@NotNull(groups=PUT.class) @Null(groups=POST.class)ClientApiDateTime> stamp;

	/** The id of the user editing the failure. Since 9.50.00. */
	@ApiModelProperty(value = "The id of the user editing the failure. Since 9.50.00.")
	private Optional<@Null(groups={POST.class, PUT.class})Long> userId;



	/** May not applied to POST, PUT. Standard: NOW. @return Since 9.50.00. */
	public Optional<Date> getCreated() {
		// Returns null, not an empty Optional, while created has never been assigned, so callers
		// must check for null before using Optional methods.
		if (this.created == null)    return null;
		// A present holder is unwrapped to its Date; ofNullable covers a holder whose getDate()
		// yields null.
		if (this.created.isPresent())    return Optional.ofNullable(this.created.get().getDate());
		return Optional.empty();
	}

	/** failure scrap of the failure. */
	public Optional<Boolean> isFailureScrap() {
		// Returns the same field as getFailureScrap.
		return failureScrap;
	}

	/** failure scrap of the failure. */
	public Optional<Boolean> getFailureScrap() {
		return failureScrap;
	}

	/** failure scrap of the failure. */
	public PartFailure setFailureScrap(Boolean aFailureScrap) {
		// After this call the field is never null: passing null stores Optional.empty(), which
		// equals and toString treat differently from a field that was never set.
		this.failureScrap = Optional.ofNullable(aFailureScrap);
		return this;
	}

	/** Id of the failure type. */
	public Optional<Long> getFailureTypeId() {
		return failureTypeId;
	}

	/** Id of the failure type. */
	public PartFailure setFailureTypeId(Long aFailureTypeId) {
		this.failureTypeId = Optional.ofNullable(aFailureTypeId);
		return this;
	}

	/** Id of the failure. */
	public Optional<Long> getId() {
		return id;
	}

	/** Id of the part the failure is assigned to. */
	public Optional<Long> getPartId() {
		return partId;
	}

	/** Id of the part the failure is assigned to. */
	public PartFailure setPartId(Long aPartId) {
		this.partId = Optional.ofNullable(aPartId);
		return this;
	}

	/** Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Standard: NOW. @return Since 9.50.00. */
	public Optional<Date> getStamp() {
		// Same three-way unwrap as getCreated: null when never set, empty when set without a
		// value, otherwise the stamp's Date.
		if (this.stamp == null)    return null;
		if (this.stamp.isPresent())    return Optional.ofNullable(this.stamp.get().getDate());
		return Optional.empty();
	}

	/** The id of the user editing the failure. */
	public Optional<Long> getUserId() {
		return userId;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		OptionalFields.write(out, this.created);
		OptionalFields.write(out, this.failureScrap);
		OptionalFields.write(out, this.failureTypeId);
		OptionalFields.write(out, this.id);
		OptionalFields.write(out, this.partId);
		OptionalFields.write(out, this.stamp);
		OptionalFields.write(out, this.userId);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		this.created = OptionalFields.read(in);
		this.failureScrap = OptionalFields.read(in);
		this.failureTypeId = OptionalFields.read(in);
		this.id = OptionalFields.read(in);
		this.partId = OptionalFields.read(in);
		this.stamp = OptionalFields.read(in);
		this.userId = OptionalFields.read(in);
	}

	@Override
	public int hashCode() {
		// Folds the fields in declaration order, multiplying by 23 from a seed of 3.
		// Objects.hashCode gives 0 for null and Optional.empty() also hashes to 0, so those two
		// states collide here even though equals separates them. With all seven fields null,
		// 3·23^7 wraps in int arithmetic to 1624541749.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.failureScrap);
		hash = 23 * hash + Objects.hashCode(this.failureTypeId);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.partId);
		hash = 23 * hash + Objects.hashCode(this.stamp);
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
		// Requires an exact class match, so an instance of a subclass never equals a PartFailure,
		// even with identical fields.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final PartFailure other = (PartFailure) obj;
		// Compares the Optional wrappers themselves: null against Optional.empty() is unequal, and
		// two present Optionals compare their contents.
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.failureScrap, other.failureScrap)) {
			return false;
		}
		if (!Objects.equals(this.failureTypeId, other.failureTypeId)) {
			return false;
		}
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		if (!Objects.equals(this.partId, other.partId)) {
			return false;
		}
		if (!Objects.equals(this.stamp, other.stamp)) {
			return false;
		}
		if (!Objects.equals(this.userId, other.userId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Prints the wrappers, so set fields show as Optional[...] or Optional.empty and fields
		// never set show as null.
		return "PartFailure{" + "created=" + created + ", failureScrap=" + failureScrap + ", failureTypeId=" + failureTypeId + ", id=" + id + ", partId=" + partId + ", stamp=" + stamp + ", userId=" + userId + '}';
	}

}
