/*
 * Represents one user-to-skill assignment as a transport object whose fields are all Optional
 * wrappers, so each field has three states: null when never assigned, an empty Optional when set
 * to null, and a present value. Bean Validation groups named after the POST, PUT and DELETE
 * annotations decide which fields a request of each kind must carry or must leave out. Date fields
 * are stored as ClientApiDateTime but read and written as java.util.Date, and the getters keep the
 * null/empty/present distinction. Equality, hashing and the text form cover all ten fields.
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
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * UserSkill Data Transfer Object (DTO).<p>
 * User-Skills
 * <p><b>Primary Key:</b> skillId, userId</p>
 */
@XmlRootElement
@ApiModel(description = "User-Skills" +
                        "<p><b>Primary Key:</b> skillId, userId</p>")
public class UserSkill implements Serializable {

	private static final long serialVersionUID = -1;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

	// ===========================================================================================
	// MEMBER VARIABLES

	@ApiModelProperty("Comment for the UserSkill. Size max 255. Since 9.20.01.")
	private Optional<@Size(min = 0, max = 255) String> comment;

	@ApiModelProperty("Creation-date of the UserSkill. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
	private Optional<@Null(groups = { POST.class, PUT.class }) ClientApiDateTime> created;

	@ApiModelProperty("Internal Id of the user that created the UserSkill. May not applied to POST, PUT. Since 9.20.01.")
	private Optional<@Null(groups = { POST.class, PUT.class }) Long> editUserId;

	@ApiModelProperty("Description of the  Skill assigned to the User. May not applied to POST, PUT. Since 9.20.00.")
	private Optional<@Null(groups = { POST.class, PUT.class }) String> skillDescription;

	@ApiModelProperty("Unique internal Id of the Skill assigned to the User. Required on POST, PUT, DELETE. Since 9.20.01.")
	@NotNull(groups = { DELETE.class, POST.class, PUT.class })
	private Optional<@NotNull(groups = { DELETE.class, POST.class, PUT.class }) Long> skillId;

	@ApiModelProperty("Level of the Skill assigned to the User. May not applied to POST, PUT. Since 9.20.00.")
	private Optional<@Null(groups = { POST.class, PUT.class }) String> skillLevel;

	@ApiModelProperty("Last change-stamp of the UserSkill. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
	@NotNull(groups = { DELETE.class, PUT.class })
	private Optional<@NotNull(groups = { DELETE.class, PUT.class }) @Null(groups = POST.class) ClientApiDateTime> stamp;

	@ApiModelProperty("Internal Id of the user that has the Skill assigned. Required on POST, PUT, DELETE. Since 9.20.01.")
	@NotNull(groups = { DELETE.class, POST.class, PUT.class })
	private Optional<@NotNull(groups = { DELETE.class, POST.class, PUT.class }) Long> userId;

	/**
	 * validFrom and validTo are required only in the POST group; PUT and DELETE accept them
	 * absent.
	 */
	@ApiModelProperty("Start time of the UserSkill. Required on POST. See ClientApiDateTime. Standard: FIRST. Since 9.20.01.")
	@NotNull(groups = { POST.class })
	private Optional<@NotNull(groups = POST.class) ClientApiDateTime> validFrom;

	@ApiModelProperty("End time of the UserSkill. Required on POST. See ClientApiDateTime. Standard: LAST. Since 9.20.01.")
	@NotNull(groups = POST.class)
	private Optional<@NotNull(groups = POST.class) ClientApiDateTime> validTo;

	// ===========================================================================================
	// CONSTRUCTORS

	public UserSkill() {

		// empty constructor
	}

	/**
	 * UserSkill constructor
	 *
	 * @param aSkillId
	 *            MANDATORY (no default)
	 * @param aUserId
	 *            MANDATORY (no default)
	 * @param aValidFrom
	 *            MANDATORY (no default), 'null' leaves it empty
	 * @param aValidTo
	 *            MANDATORY (no default), 'null' leaves it empty
	 */
	public UserSkill(@NotNull Long aSkillId, @NotNull Long aUserId, @NotNull Date aValidFrom, @NotNull Date aValidTo) {

		// Null arguments don't throw here, because the @NotNull parameter annotations only take
		// effect when a validator runs; a null id becomes an empty Optional.
		skillId = Optional.ofNullable(aSkillId);
		userId = Optional.ofNullable(aUserId);
		// A non-null date is wrapped into ClientApiDateTime, and a null one yields an empty
		// Optional rather than a null field; the five server-side fields stay null.
		validFrom = aValidFrom != null ? Optional.of(new ClientApiDateTime(aValidFrom)) : Optional.empty();
		validTo = aValidTo != null ? Optional.of(new ClientApiDateTime(aValidTo)) : Optional.empty();
	}

	// ===========================================================================================
	// SET/GET

	//@formatter:off
	public Optional<String> getComment()                 { return comment;             }
	/**
	 * Setters wrap the argument with Optional.ofNullable and return this, so calls chain; new
	 * UserSkill().setSkillId(5L).setComment(null) leaves comment as an empty Optional, not null.
	 */
	public UserSkill setComment(String aComment)         {
		comment = Optional.ofNullable(aComment);
		return this;
	}

	/**
	 * The null check comes first so that a never-assigned field returns null rather than an empty
	 * Optional, letting callers tell "never set" from "set to nothing".
	 */
	public Optional<Date> getCreated()                   {
		if (created == null) {
			return null;
		} else if (created.isPresent()) {
			// ofNullable also covers a ClientApiDateTime whose getDate() yields null, turning that
			// case into an empty Optional.
			return Optional.ofNullable(created.get().getDate());
		}
		return Optional.empty();
	}
	/**
	 * These getters hand back the stored Optional itself, which is null when the field was never
	 * assigned.
	 */
	public Optional<Long> getEditUserId()                { return editUserId;          }
	public Optional<String> getSkillDescription()        { return skillDescription;    }
	public Optional<Long> getSkillId()                   { return skillId;              }
	public UserSkill setSkillId(Long aSkillId) {
		skillId = Optional.ofNullable(aSkillId);
		return this;
	}

	public Optional<String> getSkillLevel()              { return skillLevel;          }
	public Optional<Date> getStamp()                     {
		if (stamp == null) {
			return null;
		} else if (stamp.isPresent()) {
			return Optional.ofNullable(stamp.get().getDate());
		}
		return Optional.empty();
	}

	public Optional<Long> getUserId() {
		return userId;
	}

	public UserSkill setUserId(Long aUserId) {
		userId = Optional.ofNullable(aUserId);
		return this;
	}

	public Optional<Date> getValidFrom() {
		if (validFrom == null) {
			return null;
		} else if (validFrom.isPresent()) {
			return Optional.ofNullable(validFrom.get().getDate());
		}
		return Optional.empty();
	}

	/**
	 * A null Date stores an empty Optional, so after setValidFrom(null) the getter returns
	 * Optional.empty() instead of null.
	 */
	public UserSkill setValidFrom(Date aValidFrom) {
		validFrom = aValidFrom != null ? Optional.of(new ClientApiDateTime(aValidFrom)) : Optional.empty();
		return this;
	}

	public Optional<Date> getValidTo() {
		if (validTo == null) {
			return null;
		} else if (validTo.isPresent()) {
			return Optional.ofNullable(validTo.get().getDate());
		}
		return Optional.empty();
	}

	public UserSkill setValidTo(Date aValidTo) {
		validTo = aValidTo != null ? Optional.of(new ClientApiDateTime(aValidTo)) : Optional.empty();
		return this;
	}
	//@formatter:on

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		OptionalFields.write(out, comment);
		OptionalFields.write(out, created);
		OptionalFields.write(out, editUserId);
		OptionalFields.write(out, skillDescription);
		OptionalFields.write(out, skillId);
		OptionalFields.write(out, skillLevel);
		OptionalFields.write(out, stamp);
		OptionalFields.write(out, userId);
		OptionalFields.write(out, validFrom);
		OptionalFields.write(out, validTo);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		comment = OptionalFields.read(in);
		created = OptionalFields.read(in);
		editUserId = OptionalFields.read(in);
		skillDescription = OptionalFields.read(in);
		skillId = OptionalFields.read(in);
		skillLevel = OptionalFields.read(in);
		stamp = OptionalFields.read(in);
		userId = OptionalFields.read(in);
		validFrom = OptionalFields.read(in);
		validTo = OptionalFields.read(in);
	}

	// ===========================================================================================
	// OVERRIDE

	@Override
	public int hashCode() {

		// Each field is folded in as 23 * hash + fieldHash, with int overflow allowed; with
		// comment unset the first step gives 23 * 3 + 0 = 69. Objects.hashCode(null) and an empty
		// Optional's hash are both 0, so null and empty fields hash alike even though equals tells
		// them apart.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.comment);
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.editUserId);
		hash = 23 * hash + Objects.hashCode(this.skillDescription);
		hash = 23 * hash + Objects.hashCode(this.skillId);
		hash = 23 * hash + Objects.hashCode(this.skillLevel);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		hash = 23 * hash + Objects.hashCode(this.userId);
		hash = 23 * hash + Objects.hashCode(this.validFrom);
		hash = 23 * hash + Objects.hashCode(this.validTo);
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
		// Requires the exact same runtime class, so a subclass instance never equals a plain
		// UserSkill.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final UserSkill other = (UserSkill) obj;
		// Objects.equals compares the Optional wrappers, so two fields match only if both are
		// null, both empty, or both hold equal values.
		if (!Objects.equals(this.comment, other.comment)) {
			return false;
		}
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.editUserId, other.editUserId)) {
			return false;
		}
		if (!Objects.equals(this.skillDescription, other.skillDescription)) {
			return false;
		}
		if (!Objects.equals(this.skillId, other.skillId)) {
			return false;
		}
		if (!Objects.equals(this.skillLevel, other.skillLevel)) {
			return false;
		}
		if (!Objects.equals(this.stamp, other.stamp)) {
			return false;
		}
		if (!Objects.equals(this.userId, other.userId)) {
			return false;
		}
		if (!Objects.equals(this.validFrom, other.validFrom)) {
			return false;
		}
		return Objects.equals(this.validTo, other.validTo);
	}

	@Override
	public String toString() {

		// Optional fields print in wrapped form, such as comment=Optional[text] or
		// comment=Optional.empty, and unassigned ones print as null.
		return "UserSkill{" + "comment=" + comment + ", created=" + created + ", editUserId=" + editUserId +
			   ", skillDescription=" + skillDescription + ", skillId=" + skillId + ", skillLevel=" + skillLevel +
			   ", stamp=" + stamp + ", userId=" + userId + ", validFrom=" + validFrom + ", validTo=" + validTo +
			   '}';
	}
}
