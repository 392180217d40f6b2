/*
 * Carries one permission of a user group as a serializable transfer object whose fields are each
 * wrapped in Optional, so each field is null (never set), empty, or holds a value. Bean Validation
 * groups named after the JAX-RS types POST, PUT and DELETE decide which values a request must
 * supply or leave out. Date getters unwrap ClientApiDateTime into java.util.Date, and the custom
 * serialization hooks stream every field through OptionalFields in a fixed order.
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

@XmlRootElement
@ApiModel(description = "Usergroup Permissions"
                        + "<p><b>Primary Key:</b> id</p>"
                        + "<p><b>Unique Keys:</b><ul>"
                        + "<li>userGroupId, permittableName</li></ul></p>")
public class UserGroupPermission implements Serializable {
	
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};
    
    
    /**
     * Under POST or PUT validation the contained date must be null, so a null field or
     * Optional.empty() passes and Optional.of(date) fails; no setter is declared here.
     */
    @ApiModelProperty(value="Creation-date of the Permission. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. "
            + "Since 9.01.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) ClientApiDateTime> created;	

    /**
     * For PUT the field and its value must both be non-null, so null and Optional.empty() fail;
     * for POST the value must be null, so Optional.of(5L) fails.
     */
    @ApiModelProperty(value="Internal Id of the Permission. "
            + "Since 9.01.00.")
    @NotNull(groups=PUT.class)
    private Optional<@NotNull(groups=PUT.class) @Null(groups=POST.class) Long> id;	

    /**
     * POST and PUT need a present name; the Size bound names no group, so it belongs to the
     * Default group, where an empty string or 501 characters fails.
     */
    @ApiModelProperty(value="Name of the permittable. Required on POST, PUT. Size min 1,max 500. "
            + "Since 9.01.00.")
    @NotNull(groups={POST.class, PUT.class})
    private Optional<@NotNull(groups={POST.class, PUT.class}) @Size(min=1, max=500) String> permittableName;	

    /**
     * Same rules as id: required for PUT and forbidden for POST; getStamp exposes it only as a
     * Date.
     */
    @ApiModelProperty(value="Last change-stamp of the Permission. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. "
            + "Since 9.01.00.")
    @NotNull(groups=PUT.class)
    private Optional<@NotNull(groups=PUT.class) @Null(groups=POST.class) ClientApiDateTime> stamp;	

    /**
     * A null field or Optional.empty() fails each of the POST, PUT and DELETE groups.
     */
    @ApiModelProperty(value="Internal Id of the user group. Required on POST, PUT, DELETE. "
            + "Since 9.01.00.")
    @NotNull(groups={POST.class, PUT.class, DELETE.class})
    private Optional<@NotNull(groups={POST.class, PUT.class, DELETE.class}) Long> userGroupId;	

    @ApiModelProperty(value="Internal Id of the user that created the Permission. May not applied to POST, PUT. "
            + "Since 9.01.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) Long> userId;
    
    
	/**
	 * Leaves every field null rather than empty, so each getter returns null until the field is
	 * assigned.
	 */
	public UserGroupPermission() {
    }


    /**
     * ofNullable turns a null argument into Optional.empty() instead of throwing; the other four
     * fields stay null.
     */
    public UserGroupPermission(@NotNull String aPermittableName, @NotNull Long aUserGroupId) {
        this.permittableName = Optional.ofNullable(aPermittableName);
        this.userGroupId = Optional.ofNullable(aUserGroupId);
    }
	
	
    /**
     * Null when the field was never set; empty when the Optional is empty or the ClientApiDateTime
     * yields a null Date; otherwise the Date.
     */
    public Optional<Date> getCreated() {
        if (created == null) {
            return null;
        }
        if (created.isPresent()) {
            return Optional.ofNullable(created.get().getDate());
        }
        return Optional.empty();
    }


    public Optional<Long> getId() {
		return id;
	}


    public Optional<String> getPermittableName() {
		return permittableName;
	}


	/**
	 * Returns this for chaining; null is stored as Optional.empty(), so the field leaves the
	 * never-set state.
	 */
	public UserGroupPermission setPermittableName(String aPermittableName) {
	    this.permittableName = Optional.ofNullable(aPermittableName);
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


    public Optional<Long> getUserGroupId() {
		return userGroupId;
	}


	public UserGroupPermission setUserGroupId(Long aUserGroupId) {
	    this.userGroupId = Optional.ofNullable(aUserGroupId);
		return this;
	}


    public Optional<Long> getUserId() {
		return userId;
	}

	
	/**
	 * serialPersistentFields is empty, so defaultWriteObject writes no instance fields, and
	 * java.util.Optional is not Serializable; each field therefore goes through OptionalFields in
	 * this order.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		OptionalFields.write(out, this.created);
		OptionalFields.write(out, this.id);
		OptionalFields.write(out, this.permittableName);
		OptionalFields.write(out, this.stamp);
		OptionalFields.write(out, this.userGroupId);
		OptionalFields.write(out, this.userId);
	}

	/**
	 * Reads in exactly the write order; swapping a line here or in writeObject would assign stored
	 * values to the wrong fields.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		this.created = OptionalFields.read(in);
		this.id = OptionalFields.read(in);
		this.permittableName = OptionalFields.read(in);
		this.stamp = OptionalFields.read(in);
		this.userGroupId = OptionalFields.read(in);
		this.userId = OptionalFields.read(in);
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
		// Objects.hashCode gives 0 for a null field and Optional.hashCode gives 0 for an empty
		// one, so with everything unset the result is 3·23^6 = 444107667.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.permittableName);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		hash = 23 * hash + Objects.hashCode(this.userGroupId);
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
		// Exact class comparison means a subclass instance never equals a UserGroupPermission.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final UserGroupPermission other = (UserGroupPermission) obj;
		// Optional equality compares the wrapped values, but a null field and Optional.empty() are
		// unequal even though both hash to 0.
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		if (!Objects.equals(this.permittableName, other.permittableName)) {
			return false;
		}
		if (!Objects.equals(this.stamp, other.stamp)) {
			return false;
		}
		if (!Objects.equals(this.userGroupId, other.userGroupId)) {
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
        // Prints the wrappers themselves, such as Optional[42] or Optional.empty, and null for
        // unset fields.
        return    "UserGroupPermission{created=" + created 
                + ", id=" + id 
                + ", permittableName=" + permittableName 
                + ", stamp=" + stamp 
                + ", userGroupId=" + userGroupId 
                + ", userId=" + userId 
                + '}';
    }
    
}
