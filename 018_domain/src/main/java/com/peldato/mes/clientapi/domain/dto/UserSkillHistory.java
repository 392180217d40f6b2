/*
 * Carries the same user-skill data as a history record extending HistoryDTO, using plain nullable
 * fields with no validation annotations, so a missing value is simply null. Date fields are held
 * as ClientApiDateTime and exposed as java.util.Date, with null mapping to null in both
 * directions. Setters return this for chaining. Equality and hashing cover only the fields
 * declared here, while the text form also appends the superclass's text.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * User-Skills Data Transfer Object (DTO).
 */
@XmlRootElement
@ApiModel(description = "User-Skills")
public class UserSkillHistory extends HistoryDTO<UserSkillHistory> {

	private static final long serialVersionUID = -1;

	// ===========================================================================================
	// MEMBER VARIABLES

	@ApiModelProperty("Comment for the UserSkill. Size max 255. Since 9.20.01.")
	private String comment;

	/**
	 * created, editUserId and stamp have no setter here, so instances filled only through this
	 * class's methods leave them null.
	 */
	@ApiModelProperty("Creation-date of the UserSkill. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
	private ClientApiDateTime created;

	@ApiModelProperty("Internal Id of the user that created the UserSkill. May not applied to POST, PUT. Since 9.20.01.")
	private Long editUserId;

	@ApiModelProperty("Unique internal Id of the Skill assigned to the User. Required on POST, PUT, DELETE. Since 9.20.01.")
	private Long skillId;

	@ApiModelProperty("Last change-stamp of the UserSkill. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
	private ClientApiDateTime stamp;

	@ApiModelProperty("Internal Id of the user that has the Skill assigned. Required on POST, PUT, DELETE. Since 9.20.01.")
	private Long userId;

	@ApiModelProperty("Start time of the UserSkill. Required on POST. See ClientApiDateTime. Standard: FIRST. Since 9.20.01.")
	private ClientApiDateTime validFrom;

	@ApiModelProperty("End time of the UserSkill. Required on POST. See ClientApiDateTime. Standard: LAST. Since 9.20.01.")
	private ClientApiDateTime validTo;

	// ===========================================================================================
	// SET/GET

	//@formatter:off
	public String  getComment ()                           { return comment;             }
	/**
	 * Stores the argument as given, so passing null clears the field.
	 */
	public UserSkillHistory setComment(String aComment)            { comment = aComment; return this; }

	/**
	 * Unwraps the stored ClientApiDateTime to a Date, or returns null when none is stored.
	 */
	public Date    getCreated ()                           { return ((created != null) ? created.getDate() : null); }
	public Long    getEditUserId ()                        { return editUserId;          }

	public Long    getSkillId ()                           { return skillId;             }
	public UserSkillHistory setSkillId(Long aSkillId)        { skillId = aSkillId; return this; }

	public Date    getStamp ()                             { return ((stamp != null) ? stamp.getDate() : null); }
	public Long    getUserId ()                            { return userId;              }
	public UserSkillHistory setUserId (Long aUserId)            { userId = aUserId;  return this;}

	public Date    getValidFrom ()                         { return ((validFrom != null) ? validFrom.getDate(): null); }

	/**
	 * A null Date stores null rather than a ClientApiDateTime, so getValidFrom() then returns
	 * null.
	 */
	public UserSkillHistory setValidFrom(Date aValidFrom) {
		validFrom = (aValidFrom != null ? new ClientApiDateTime(aValidFrom) : null); return this;
	}

	public Date    getValidTo ()                           { return ((validTo != null) ? validTo.getDate() : null); }

	public UserSkillHistory setValidTo(Date aValidTo) {
		validTo = (aValidTo != null ? new ClientApiDateTime(aValidTo) : null); return this;
	}
	//@formatter:on

	// ===========================================================================================
	// OVERRIDES

	@Override
	public int hashCode() {
		// Starts at 3 and folds each field in as 23 * hash + Objects.hashCode(field); with comment
		// null the first step gives 69. State held in HistoryDTO does not enter the hash.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.comment);
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.editUserId);
		hash = 23 * hash + Objects.hashCode(this.skillId);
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
		// Requires an exact runtime class match, then compares only the eight fields declared
		// here, not anything inherited from HistoryDTO.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final UserSkillHistory other = (UserSkillHistory) obj;
		if (!Objects.equals(this.comment, other.comment)) {
			return false;
		}
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.editUserId, other.editUserId)) {
			return false;
		}
		if (!Objects.equals(this.skillId, other.skillId)) {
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

		// The superclass's text is appended directly after the validTo value, inside the closing
		// brace.
		return "UserSkillHistory{" +
				"comment=" + comment +
				", created=" + created +
				", editUserId=" + editUserId +
				", skillId=" + skillId +
				", stamp=" + stamp +
				", userId=" + userId +
				", validFrom=" + validFrom +
				", validTo=" + validTo  +
				 super.toString()
				+ '}';
	}
}
