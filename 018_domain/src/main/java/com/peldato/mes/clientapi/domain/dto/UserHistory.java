/*
 * Records one user's data as a HistoryDTO snapshot with plain nullable fields and setters that
 * return this for chaining. No validation constraints or custom serialization are declared in this
 * class. equals and hashCode take the nine fields declared here, and toString appends the
 * superclass text at the end.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "A User in the MES")
public class UserHistory extends HistoryDTO<UserHistory> {
	
	private static final long serialVersionUID = -1;	
	
    /**
     * Boxed Boolean, so besides true and false it can be null, and both accessors return that null
     * unchanged.
     */
    @ApiModelProperty(value="Standard: true. "
            + "Since 9.20.00.")
	private Boolean apsTransfer;	
	
    @ApiModelProperty(value="external number of the user. "
            + "Since 9.01.00.")
	private String externalUserNumber;	
	
    @ApiModelProperty(value="first name of the user. "
            + "Since 9.01.00.")
	private String firstName;	
	
    @ApiModelProperty(value="Gender. "
            + "Since 9.10.00.")
	private Gender gender;	
	
    @ApiModelProperty(value="Internal Id of the user. "
            + "Since 9.01.00.")
	private Long id;	
	
    @ApiModelProperty(value="last name of the user. "
            + "Since 9.01.00.")
	private String lastName;	
	
    @ApiModelProperty(value="Internal name of the user. "
            + "Since 9.01.00.")
	private String name;	
	
    @ApiModelProperty(value="Team-Id of the user. "
            + "Since 9.01.00.")
	private Long teamId;	
	
    @ApiModelProperty(value="Lock-State of an user. "
            + "Since 9.01.00.")
	private UserState userState;	
	
	public UserHistory() {
	}

	/**
	 * Returns the same field as getApsTransfer; unboxing either result into a boolean throws
	 * NullPointerException when it is null.
	 */
	public Boolean isApsTransfer() {
		return apsTransfer;
	}

	public Boolean getApsTransfer() {
		return apsTransfer;
	}

	/**
	 * Stores the argument as given, null included, and returns this for chaining.
	 */
	public UserHistory setApsTransfer(Boolean aApsTransfer) {
		this.apsTransfer = aApsTransfer;
		return this;
	}

	public String getExternalUserNumber() {
		return externalUserNumber;
	}

	public UserHistory setExternalUserNumber(String aExternalUserNumber) {
		this.externalUserNumber = aExternalUserNumber;
		return this;
	}

	public String getFirstName() {
		return firstName;
	}

	public UserHistory setFirstName(String aFirstName) {
		this.firstName = aFirstName;
		return this;
	}
	
	public Gender getGender() {
		return gender;
	}
	
	/**
	 * Any Gender value or null is accepted without checks.
	 */
	public UserHistory setGender(Gender aGender) {
		this.gender = aGender;
		return this;
	}

	public Long getId() {
		return id;
	}

	public UserHistory setId(Long aId) {
		this.id = aId;
		return this;
	}

	public String getLastName() {
		return lastName;
	}

	public UserHistory setLastName(String aLastName) {
		this.lastName = aLastName;
		return this;
	}

	public String getName() {
		return name;
	}

	public UserHistory setName(String aName) {
		this.name = aName;
		return this;
	}

	public Long getTeamId() {
		return teamId;
	}

	public UserHistory setTeamId(Long aTeamId) {
		this.teamId = aTeamId;
		return this;
	}

	public UserState getUserState() {
		return userState;
	}

	/**
	 * No check is made; null is stored as is.
	 */
	public UserHistory setUserState(UserState aUserState) {
		this.userState = aUserState;
		return this;
	}
	
	
	/**
	 * creates a hashCode for this object.
	 *
	 * <p>
	 * equal hashCodes do <strong>not</strong> necessarily mean that the objects
	 * are equal.
	 *
	 * @return the hashCode for this object.
	 */
	@Override
	public int hashCode() {
		// Nine fields fold into the int with seed 3 and multiplier 23; the running product can
		// pass the int range and wraps silently, which keeps the result deterministic for equal
		// objects.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.apsTransfer);
		hash = 23 * hash + Objects.hashCode(this.externalUserNumber);
		hash = 23 * hash + Objects.hashCode(this.firstName);
		hash = 23 * hash + Objects.hashCode(this.gender);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.lastName);
		hash = 23 * hash + Objects.hashCode(this.name);
		hash = 23 * hash + Objects.hashCode(this.teamId);
		hash = 23 * hash + Objects.hashCode(this.userState);
		return hash;
	}


	/**
	 * equals method to compare this object with another object
	 *
	 * @param obj the object to compare this instance with.
	 *
	 * @return true if the object is the same as the obj argument; false
	 * otherwise.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class match, so subclass instances never compare equal.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final UserHistory other = (UserHistory) obj;
		// Null on both sides counts as equal through Objects.equals, so two unset fields match.
		if (!Objects.equals(this.apsTransfer, other.apsTransfer)) {
			return false;
		}
		if (!Objects.equals(this.externalUserNumber, other.externalUserNumber)) {
			return false;
		}
		if (!Objects.equals(this.firstName, other.firstName)) {
			return false;
		}
		if (!Objects.equals(this.gender, other.gender)) {
			return false;
		}		
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		if (!Objects.equals(this.lastName, other.lastName)) {
			return false;
		}
		if (!Objects.equals(this.name, other.name)) {
			return false;
		}
		if (!Objects.equals(this.teamId, other.teamId)) {
			return false;
		}
		// userState is compared by reference identity rather than equals; two nulls count as
		// equal.
		if (this.userState != other.userState) {
			return false;
		}
		return true;
	}


    /**
     * creates a string of this object.
     *
     * @return the string of this object.
     */
    @Override
    public String toString() {
        // super.toString() follows the userState value with no separator before the closing brace.
        return    "UserHistory{"
                + "apsTransfer=" + apsTransfer 
                + ", externalUserNumber=" + externalUserNumber 
                + ", firstName=" + firstName 
                + ", gender=" + gender 
                + ", id=" + id 
                + ", lastName=" + lastName 
                + ", name=" + name 
                + ", teamId=" + teamId 
                + ", userState=" + userState 
                + super.toString()
                + '}';
    }
    
	
	
}
