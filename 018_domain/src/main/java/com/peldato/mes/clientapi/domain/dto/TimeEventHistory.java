/*
 * History record of a time event. It holds the same ten attributes as plain nullable values
 * instead of Optionals, on top of whatever HistoryDTO keeps. Dates are stored as ClientApiDateTime
 * and returned as Date, and null passes through in both directions. The class declares no
 * writeObject or readObject of its own, and its equals and hashCode cover only the fields declared
 * here.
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
 * A TimeEvent in the MES
 */
@XmlRootElement
@ApiModel(description = "A TimeEvent in the MES")
public class TimeEventHistory extends HistoryDTO<TimeEventHistory> {
    
    private static final long serialVersionUID = -1L;

    /**
     * No validation annotation applies to this or any other field here. There is no setter, and
     * getCreated returns null when it is unset.
     */
    @ApiModelProperty(value = "Creation-date of the TimeEvent. "
            + "May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private ClientApiDateTime created;
    
    @ApiModelProperty(value = "Description of the TimeEvent. Size max 255. Since 9.10.00.")
    private String description;
    
    /**
     * Unlike TimeEvent, this id has a setter, setId.
     */
    @ApiModelProperty(value = "Unique internal Id of the TimeEvent. Since 9.10.00.")
    private Long id;
    
    @ApiModelProperty(value = "Identifier of the TimeEvent. Size max 10. Since 9.10.00.")
    private String identifier;
    
    /**
     * No setter or constructor in this class assigns it.
     */
    @ApiModelProperty(value = "Name of the TimeEvent. "
            + "Required on POST. May not applied to PUT. Size max 100. Since 9.10.00.")
    private String name;
    
    @ApiModelProperty(value = "Productive flag of the TimeEvent. "
            + "Standard: false. Since 9.10.00.")
    private Boolean productive;
    
    @ApiModelProperty(value = "Internal unique ID of the TimeEvent's plant. "
            + "May not applied to POST, PUT. Since 9.10.00.")
    private Long siteId;
    
    /**
     * Settable through setStamp, which wraps a Date in a new ClientApiDateTime or stores null.
     */
    @ApiModelProperty(value = "Last change-stamp of the TimeEvent. "
            + "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). "
            + "See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private ClientApiDateTime stamp;
    
    @ApiModelProperty(value = "Type of a TimeEvent. "
            + "Standard: UNDEFINED. Since 9.10.00.")
    private TimeEventType type;
    
    @ApiModelProperty(value = "Internal Id of the user that created the TimeEvent. "
            + "May not applied to POST, PUT. Since 9.10.00.")
    private Long userId;

    /**
     * Unwraps to a Date and returns null when created is unset.
     */
    public Date getCreated() {
        return created != null ? created.getDate() : null;
    }

    public String getDescription() {
        return description;
    }

    public TimeEventHistory setDescription(String aDescription) {
        description = aDescription;
        return this;
    }

    public Long getId() {
        return id;
    }

    public TimeEventHistory setId(Long aId) {
        id = aId;
        return this;
    }

    public String getIdentifier() {
        return identifier;
    }

    public TimeEventHistory setIdentifier(String aIdentifier) {
        identifier = aIdentifier;
        return this;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the same value as getProductive. Being a Boolean rather than a boolean, it can
     * return null.
     */
    public Boolean isProductive() {
        return productive;
    }

    public Boolean getProductive() {
        return productive;
    }

    public TimeEventHistory setProductive(Boolean aProductive) {
        productive = aProductive;
        return this;
    }

    public Long getSiteId() {
        return siteId;
    }

    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }

    /**
     * Null clears the field; any other Date is wrapped afresh, and getStamp unwraps it again.
     */
    public TimeEventHistory setStamp(Date aStamp) {
        stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    public TimeEventType getType() {
        return type;
    }

    public TimeEventHistory setType(TimeEventType aType) {
        type = aType;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Hashes only the ten fields declared here, with seed 3 and multiplier 23. Nothing from
        // HistoryDTO is included, matching equals, which also ignores it.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.identifier);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.productive);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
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
        // Requires the exact same class, so a subclass instance never equals this one.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TimeEventHistory other = (TimeEventHistory) obj;
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.identifier, other.identifier)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.productive, other.productive)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        // Enum constants are singletons, so an identity comparison suffices and also treats two
        // null types as equal.
        if (this.type != other.type) {
            return false;
        }
        return Objects.equals(this.userId, other.userId);
    }

    @Override
    public String toString() {
        // Appends the text from HistoryDTO's toString right after userId, inside the closing
        // brace.
        return "TimeEventHistory{" + "created=" + created + ", description=" + description + ", id=" + id + ", identifier=" + identifier + ", name=" + name + ", productive=" + productive + ", siteId=" + siteId + ", stamp=" + stamp + ", type=" + type + ", userId=" + userId + super.toString() + '}';
    }
    
}
