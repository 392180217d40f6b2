/*
 * Holds a snapshot of a user permission as a HistoryDTO subclass with plain nullable fields, no
 * Optional wrapping and no validation groups. Dates are stored as ClientApiDateTime and read back
 * as java.util.Date, and setters return this for chaining. equals and hashCode compare only the
 * six fields declared here, while toString also appends the superclass text.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "User Permissions")
public class UserPermissionHistory extends HistoryDTO<UserPermissionHistory> {
	
    private static final long serialVersionUID = -1L;
    
    /**
     * Only a getter is declared for created, so it stays null after the no-argument constructor.
     */
    @ApiModelProperty(value="Creation-date of the Permission. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. "
            + "Since 9.01.00.")
    private ClientApiDateTime created;	

    @ApiModelProperty(value="Internal Id of the Permission. "
            + "Since 9.01.00.")
    private Long id;	

    @ApiModelProperty(value="Internal Id of the user. Required on POST, PUT, DELETE. "
            + "Since 9.01.00.")
    private Long permissionUserId;	

    @ApiModelProperty(value="Name of the permittable. Required on POST, PUT. Size min 1,max 500. "
            + "Since 9.01.00.")
    private String permittableName;	

    @ApiModelProperty(value="Last change-stamp of the Permission. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. "
            + "Since 9.01.00.")
    private ClientApiDateTime stamp;	

    @ApiModelProperty(value="Internal Id of the user that created the Permission. May not applied to POST, PUT. "
            + "Since 9.01.00.")
    private Long userId;
    
    
	public UserPermissionHistory() {
    }


	/**
	 * Returns null rather than throwing when no creation date is stored.
	 */
	public Date getCreated() {
		return created != null ? created.getDate() : null;
	}


	public Long getId() {
		return id;
	}


	public UserPermissionHistory setId(Long aId) {
		this.id = aId;
		return this;
	}


    public Long getPermissionUserId() {
        return permissionUserId;
    }


    /**
     * Takes the value as given, null included, and returns this for chaining.
     */
    public UserPermissionHistory setPermissionUserId(Long aPermissionUserId) {
        this.permissionUserId = aPermissionUserId;
        return this;
    }


    public String getPermittableName() {
		return permittableName;
	}


	public UserPermissionHistory setPermittableName(String aPermittableName) {
		this.permittableName = aPermittableName;
		return this;
	}


    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }


    /**
     * Null clears the stamp; any other Date is wrapped in a fresh ClientApiDateTime and unwrapped
     * again by getStamp.
     */
    public UserPermissionHistory setStamp(Date aStamp) {
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }


    public Long getUserId() {
		return userId;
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
		// Seed 3, multiplier 23, and 0 for each null field: six unset fields yield 3·23^6 =
		// 444107667.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.permissionUserId);
		hash = 23 * hash + Objects.hashCode(this.permittableName);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		hash = 23 * hash + Objects.hashCode(this.userId);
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
		// Requires the exact same class, so further subclasses never compare equal.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final UserPermissionHistory other = (UserPermissionHistory) obj;
		// Dates are compared through ClientApiDateTime's equals, not as raw Date values.
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		if (!Objects.equals(this.permissionUserId, other.permissionUserId)) {
			return false;
		}
		if (!Objects.equals(this.permittableName, other.permittableName)) {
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


    /**
     * creates a string of this object.
     *
     * @return the string of this object.
     */
    @Override
    public String toString() {
        // super.toString() is appended right after the userId value with no separator.
        return    "UserPermissionHistory{created=" + created 
                + ", id=" + id 
                + ", permissionUserId=" + permissionUserId 
                + ", permittableName=" + permittableName 
                + ", stamp=" + stamp 
                + ", userId=" + userId + super.toString() 
                + '}';
    }
    
}
