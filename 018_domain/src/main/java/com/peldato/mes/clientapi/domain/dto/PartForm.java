/*
 * Carries a part form definition between a REST client and the server: a type name, a description,
 * a pin count, a thickness, and the server-side id, creation time, change stamp and user id. Every
 * field is an Optional: a null field was never set, Optional.empty() means set to null, and a
 * present Optional holds the value. Setters always store Optional.ofNullable of their argument and
 * return this. Element constraints check the wrapped value: description up to 80 characters, type
 * up to 20, and pinCount at most 1000. Groups named after the POST and PUT annotation classes
 * forbid id and stamp on create, require them on update, and forbid created and userId on both.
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

import javax.validation.constraints.Max;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>type</li></ul></p>*/
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>type</li></ul></p>")
public class PartForm implements Serializable {
	/**
	 * A fixed value, so serialization does not derive one from the class shape.
	 */
	private static final long serialVersionUID = -1;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

	/** May not applied to POST, PUT. See ClientApiDateTime. Standard: FIRST. Since 9.10.00. */
	@ApiModelProperty(value = "May not applied to POST, PUT. See ClientApiDateTime. Standard: FIRST. Since 9.10.00.")
	private Optional<@Null(groups={POST.class, PUT.class})ClientApiDateTime> created;
	
	/** Size max 80. Since 9.10.00. */
	@ApiModelProperty(value = "Size max 80. Since 9.10.00.")
	private Optional<@Size(min = 0, max = 80) String> description;

	/** Since 9.10.00. */
	@ApiModelProperty(value = "Since 9.10.00.")
	@NotNull(groups=PUT.class)
	private Optional<@NotNull(groups=PUT.class) @Null(groups=POST.class) Long> id;

	/** Standard: 0. Since 9.10.00. */
	@ApiModelProperty(value = "Standard: 0. Since 9.10.00.")
	private Optional<@Max(1000) Integer> pinCount;

	/** Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: FIRST. Since 9.10.00. */
	@ApiModelProperty(value = "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: FIRST. Since 9.10.00.")
	@NotNull(groups=PUT.class)
	private Optional<@NotNull(groups=PUT.class) @Null(groups=POST.class)ClientApiDateTime> stamp;

	/** Since 9.10.00. */
	@ApiModelProperty(value = "Since 9.10.00.")
	private Optional<Double> thickness;

	/** Size max 20. Since 9.10.00. */
	@ApiModelProperty(value = "Size max 20. Since 9.10.00.")
	private Optional<@Size(min = 0, max = 20) String> type;

	/** May not applied to POST, PUT. Since 9.10.00. */
	@ApiModelProperty(value = "May not applied to POST, PUT. Since 9.10.00.")
	private Optional<@Null(groups={POST.class, PUT.class})Long> userId;



	/** May not applied to POST, PUT. See ClientApiDateTime. Standard: FIRST. @return Since 9.10.00. */
	public Optional<Date> getCreated() {
		// Returns null, not an empty Optional, while created has never been assigned, so callers
		// must check for null first.
		if (this.created == null)    return null;
		// Unwraps a present holder to its Date; ofNullable covers a holder that yields no Date.
		if (this.created.isPresent())    return Optional.ofNullable(this.created.get().getDate());
		return Optional.empty();
	}

	/** Size max 80. */
	public Optional<String> getDescription() {
		return description;
	}

	/** Size max 80. */
	public PartForm setDescription(String aDescription) {
		// Length is checked only when the DTO is validated, not here; a string longer than 80
		// characters is stored as given.
		this.description = Optional.ofNullable(aDescription);
		return this;
	}

	/** Id of the part form. */
	public Optional<Long> getId() {
		return id;
	}

	/** Standard: 0. */
	public Optional<Integer> getPinCount() {
		return pinCount;
	}

	/** Standard: 0. */
	public PartForm setPinCount(Integer aPinCount) {
		// The @Max(1000) element constraint accepts 1000 and rejects 1001. It sets no lower bound,
		// so negative counts pass, and an empty Optional passes because a missing value is not
		// checked.
		this.pinCount = Optional.ofNullable(aPinCount);
		return this;
	}

	/** Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: FIRST. @return Since 9.10.00. */
	public Optional<Date> getStamp() {
		if (this.stamp == null)    return null;
		if (this.stamp.isPresent())    return Optional.ofNullable(this.stamp.get().getDate());
		return Optional.empty();
	}

	public Optional<Double> getThickness() {
		return thickness;
	}

	/**
	 * No constraint applies to thickness, so any Double, including a negative one or NaN, is
	 * stored.
	 */
	public PartForm setThickness(Double aThickness) {
		this.thickness = Optional.ofNullable(aThickness);
		return this;
	}

	/** Size max 20. */
	public Optional<String> getType() {
		return type;
	}

	/** Size max 20. */
	public PartForm setType(String aType) {
		// The 20-character limit is enforced only by validation; this setter stores any length.
		this.type = Optional.ofNullable(aType);
		return this;
	}

	/** The id of the user. May not applied to POST, PUT. */
	public Optional<Long> getUserId() {
		return userId;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		OptionalFields.write(out, this.created);
		OptionalFields.write(out, this.description);
		OptionalFields.write(out, this.id);
		OptionalFields.write(out, this.pinCount);
		OptionalFields.write(out, this.stamp);
		OptionalFields.write(out, this.thickness);
		OptionalFields.write(out, this.type);
		OptionalFields.write(out, this.userId);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		this.created = OptionalFields.read(in);
		this.description = OptionalFields.read(in);
		this.id = OptionalFields.read(in);
		this.pinCount = OptionalFields.read(in);
		this.stamp = OptionalFields.read(in);
		this.thickness = OptionalFields.read(in);
		this.type = OptionalFields.read(in);
		this.userId = OptionalFields.read(in);
	}

	@Override
	public int hashCode() {
		// Same 23-multiplier fold as the other DTOs, over eight fields. With all of them null,
		// 3·23^8 wraps in int arithmetic to -1290245437. Optional.empty() and null both contribute
		// 0, so those two states collide here while equals tells them apart.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.description);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.pinCount);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		hash = 23 * hash + Objects.hashCode(this.thickness);
		hash = 23 * hash + Objects.hashCode(this.type);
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
		// Exact class match: a subclass instance never equals a PartForm.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final PartForm other = (PartForm) obj;
		// Compares the wrappers: a never-set field and one set to null are unequal, and present
		// values compare by content.
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.description, other.description)) {
			return false;
		}
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		if (!Objects.equals(this.pinCount, other.pinCount)) {
			return false;
		}
		if (!Objects.equals(this.stamp, other.stamp)) {
			return false;
		}
		if (!Objects.equals(this.thickness, other.thickness)) {
			return false;
		}
		if (!Objects.equals(this.type, other.type)) {
			return false;
		}
		if (!Objects.equals(this.userId, other.userId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Set fields print as Optional[...] or Optional.empty, and fields never set print as null.
		return "PartForm{" + "created=" + created + ", description=" + description + ", id=" + id + ", pinCount=" + pinCount + ", stamp=" + stamp + ", thickness=" + thickness + ", type=" + type + ", userId=" + userId + '}';
	}

}
