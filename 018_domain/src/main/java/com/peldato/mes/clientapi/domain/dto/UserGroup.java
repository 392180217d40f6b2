/*
 * Carries one user group record as a serializable bean of Optional fields, where null means never
 * set, empty means set to null and present holds a value. Chainable setters wrap with
 * Optional.ofNullable; created, id, siteId, stamp and userId are read-only here. The two-argument
 * constructor fills name and type, the fields POST validation requires, while PUT validation
 * requires id and stamp and both groups forbid created, siteId and userId. equals, hashCode and
 * toString cover all eleven fields in declaration order.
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
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A Usergroup in MES
 * &lt;p&gt;
 *      &lt;b&gt;Primary Key:&lt;/b&gt; id
 * &lt;/p&gt;
 * &lt;p&gt;
 *      &lt;b&gt;Unique Keys:&lt;/b&gt;
 *      &lt;ul&gt;
 *          &lt;li&gt;name, siteId, type&lt;/li&gt;
 *      &lt;/ul&gt;
 * &lt;/p&gt;
 */
@XmlRootElement
@ApiModel(description = "A Usergroup in MES"
        + "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b><ul><li>name, siteId, type</li></ul></p>")
public class UserGroup implements Serializable {

    private static final long serialVersionUID = -1;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Under POST or PUT validation a present value is rejected; an empty or unset field passes.
     */
    @ApiModelProperty(value = "Creation-date of the Usergroup. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty(value = "Description of the Usergroup. Size max 250. Since 9.01.00.")
    private Optional<@Size(max = 250) String> description;

    @ApiModelProperty(value = "Unique internal Id of the Usergroup. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    @ApiModelProperty(value = "Name of the Usergroup. Required on POST. Size min 1,max 80. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Size(min = 1,max = 80) String> name;

    @ApiModelProperty(value = "Priority for Usergroup. Standard: 10. Since 9.01.00.")
    private Optional<Integer> priority;

    /**
     * No setter, and it must be absent or empty under both POST and PUT.
     */
    @ApiModelProperty(value = "Unique internal Id of the Usergroup's site. May not applied to PUT, POST. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * Same pattern as id: present and non-empty under PUT, absent or empty under POST.
     */
    @ApiModelProperty(value = "Last change-stamp of the Usergroup. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    @ApiModelProperty(value = "State of the Usergroup. Standard: ACTIVE. Since 9.01.00.")
    private Optional<UserGroupState> state;

    @ApiModelProperty(value = "Id of the Sub Usergroup. Since 9.01.00.")
    private Optional<Long> subUserGroupId;

    /**
     * Present and non-empty under POST; no other group constrains it.
     */
    @ApiModelProperty(value = "Type of the Usergroup. Required on POST. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) UserGroupType> type;

    @ApiModelProperty(value = "Internal Id of the user that created the Usergroup. May not applied to POST, PUT. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    public UserGroup() {
    }

    public UserGroup(@NotNull String aName, @NotNull UserGroupType aType) {
        this.name = Optional.ofNullable(aName);
        this.type = Optional.ofNullable(aType);
    }

    /**
     * Converts to Date keeping three states: a null field gives null, empty gives empty, and a
     * present value whose getDate() is null also gives empty.
     */
    public Optional<Date> getCreated() {
        if (this.created == null) {
            return null;
        } else if (this.created.isPresent()) {
            return Optional.ofNullable(this.created.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<String> getDescription() {
        return description;
    }

    public UserGroup setDescription(String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Optional<String> getName() {
        return name;
    }

    public UserGroup setName(String aName) {
        this.name = Optional.ofNullable(aName);
        return this;
    }

    public Optional<Integer> getPriority() {
        return priority;
    }

    public UserGroup setPriority(Integer aPriority) {
        this.priority = Optional.ofNullable(aPriority);
        return this;
    }

    public Optional<Long> getSiteId() {
        return siteId;
    }

    /**
     * Same three-state conversion as getCreated; with no stamp setter, the PUT-required stamp
     * cannot be given through this class's own methods.
     */
    public Optional<Date> getStamp() {
        if (this.stamp == null) {
            return null;
        } else if (this.stamp.isPresent()) {
            return Optional.ofNullable(this.stamp.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<UserGroupState> getState() {
        return state;
    }

    public UserGroup setState(UserGroupState aState) {
        this.state = Optional.ofNullable(aState);
        return this;
    }

    public Optional<Long> getSubUserGroupId() {
        return subUserGroupId;
    }

    public UserGroup setSubUserGroupId(Long aSubUserGroupId) {
        this.subUserGroupId = Optional.ofNullable(aSubUserGroupId);
        return this;
    }

    public Optional<UserGroupType> getType() {
        return type;
    }

    public UserGroup setType(UserGroupType aType) {
        this.type = Optional.ofNullable(aType);
        return this;
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.name);
        OptionalFields.write(out, this.priority);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.state);
        OptionalFields.write(out, this.subUserGroupId);
        OptionalFields.write(out, this.type);
        OptionalFields.write(out, this.userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.name = OptionalFields.read(in);
        this.priority = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.state = OptionalFields.read(in);
        this.subUserGroupId = OptionalFields.read(in);
        this.type = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // Starts at 3 and multiplies by 23 before each of the eleven fields, letting int overflow
        // wrap; unset and empty fields both add 0.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.priority);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.state);
        hash = 23 * hash + Objects.hashCode(this.subUserGroupId);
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
        // Comparing getClass keeps subclass instances from equalling a plain UserGroup.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final UserGroup other = (UserGroup) obj;
        // The Optional wrappers are compared, so a never-set field against one set to null makes
        // two groups unequal.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.priority, other.priority)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.state, other.state)) {
            return false;
        }
        if (!Objects.equals(this.subUserGroupId, other.subUserGroupId)) {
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
        return "UserGroup{" + "created=" + created + ", description=" + description + ", id=" + id + ", name=" + name + ", priority=" + priority + ", siteId=" + siteId + ", stamp=" + stamp + ", state=" + state + ", subUserGroupId=" + subUserGroupId + ", type=" + type + ", userId=" + userId + '}';
    }

}
