/*
 * Represents a user group entry in a history listing, with the same eleven fields as the group
 * record but held as plain nullable values rather than Optionals. It extends HistoryDTO
 * parameterized on itself; that parent's state is printed by toString but used by neither equals
 * nor hashCode. Date-time fields are stored as ClientApiDateTime and exposed as java.util.Date,
 * with setStamp converting the other way. created, siteId and userId have no setters and are only
 * read.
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
@ApiModel(description = "A Usergroup in MES")
public class UserGroupHistory extends HistoryDTO<UserGroupHistory> {

    private static final long serialVersionUID = -1;

    /**
     * The descriptions repeat the POST and PUT notes of the group record, yet no validation
     * constraint is declared on any field here.
     */
    @ApiModelProperty(value = "Creation-date of the Usergroup. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private ClientApiDateTime created;

    @ApiModelProperty(value = "Description of the Usergroup. Size max 250. Since 9.01.00.")
    private String description;

    @ApiModelProperty(value = "Unique internal Id of the Usergroup. Since 9.01.00.")
    private Long id;

    @ApiModelProperty(value = "Name of the Usergroup. Required on POST. Size min 1,max 80. Since 9.01.00.")
    private String name;

    @ApiModelProperty(value = "Priority for Usergroup. Standard: 10. Since 9.01.00.")
    private Integer priority;

    @ApiModelProperty(value = "Unique internal Id of the Usergroup's site. May not applied to PUT, POST. Since 9.01.00.")
    private Long siteId;

    @ApiModelProperty(value = "Last change-stamp of the Usergroup. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private ClientApiDateTime stamp;

    @ApiModelProperty(value = "State of the Usergroup. Standard: ACTIVE. Since 9.01.00.")
    private UserGroupState state;

    @ApiModelProperty(value = "Id of the Sub Usergroup. Since 9.01.00.")
    private Long subUserGroupId;

    @ApiModelProperty(value = "Type of the Usergroup. Required on POST. Since 9.01.00.")
    private UserGroupType type;

    @ApiModelProperty(value = "Internal Id of the user that created the Usergroup. May not applied to POST, PUT. Since 9.01.00.")
    private Long userId;

    public UserGroupHistory() {
    }

    /**
     * Returns null when no created value is held, otherwise that value's getDate() result.
     */
    public Date getCreated() {
        return this.created != null ? this.created.getDate() : null;
    }

    public String getDescription() {
        return description;
    }

    public UserGroupHistory setDescription(String aDescription) {
        this.description = aDescription;
        return this;
    }

    public Long getId() {
        return id;
    }

    public UserGroupHistory setId(Long aId) {
        this.id = aId;
        return this;
    }

    public String getName() {
        return name;
    }

    public UserGroupHistory setName(String aName) {
        this.name = aName;
        return this;
    }

    public Integer getPriority() {
        return priority;
    }

    public UserGroupHistory setPriority(Integer aPriority) {
        this.priority = aPriority;
        return this;
    }

    /**
     * No setter, so an object built only through the constructor and setters returns null here.
     */
    public Long getSiteId() {
        return siteId;
    }

    public Date getStamp() {
        return this.stamp != null ? this.stamp.getDate() : null;
    }

    /**
     * Wraps a non-null Date in a new ClientApiDateTime and stores null for null, so a null
     * argument makes getStamp return null.
     */
    public UserGroupHistory setStamp(Date aStamp) {
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    public UserGroupState getState() {
        return state;
    }

    public UserGroupHistory setState(UserGroupState aState) {
        this.state = aState;
        return this;
    }

    public Long getSubUserGroupId() {
        return subUserGroupId;
    }

    public UserGroupHistory setSubUserGroupId(Long aSubUserGroupId) {
        this.subUserGroupId = aSubUserGroupId;
        return this;
    }

    public UserGroupType getType() {
        return type;
    }

    public UserGroupHistory setType(UserGroupType aType) {
        this.type = aType;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Same fold as the group record: start at 3, multiply by 23 per field with int wraparound,
        // over the eleven fields declared here only.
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
        // After the class check, only the eleven declared fields are compared, so two entries that
        // differ only in HistoryDTO state still compare equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final UserGroupHistory other = (UserGroupHistory) obj;
        // created and stamp are compared as ClientApiDateTime objects, so the outcome rests on
        // that class's equals.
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
        // super.toString() is appended directly after the userId value, with no separator before
        // the closing brace.
        return "UserGroupHistory{" + "created=" + created + ", description=" + description + ", id=" + id + ", name=" + name + ", priority=" + priority + ", siteId=" + siteId + ", stamp=" + stamp + ", state=" + state + ", subUserGroupId=" + subUserGroupId + ", type=" + type + ", userId=" + userId + super.toString() + '}';
    }

}
