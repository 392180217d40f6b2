/*
 * Holds one history record of a condition group as plain nullable fields instead of Optionals, so
 * a property is either a value or null, with no separate unset state. It extends HistoryDTO typed
 * on itself, and it has no colorRgb or mdcConditionLevel4 property, unlike MdcConditionGroup.
 * Dates are stored as ClientApiDateTime and exposed as Date, and setters return the instance for
 * chaining. equals, hashCode and toString are built from the eleven fields declared here.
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
 * History instance of {@link MdcConditionGroup}.
 */
@XmlRootElement
@ApiModel(description = "Group of notifications")
public class MdcConditionGroupHistory extends HistoryDTO<MdcConditionGroupHistory>
{
    /**
     * A constant version id, so field changes here alter the serialized form without changing this
     * value.
     */
    private static final long serialVersionUID = -1L;
    //
    // DTO property list
    //
    @ApiModelProperty("Unique internal Id of the MdcConditionGroup's MdcConditionClass. Required. Since 9.01.00.")
    private Long mdcConditionClassId;
    /**
     * The annotation text describes request rules, but no validation constraint is attached in
     * this class, so null is accepted here as for every other property.
     */
    @ApiModelProperty("Required. Standard: false. Since 9.01.00.")
    private Boolean consecutiveFault;
    @ApiModelProperty("Creation-date of the MdcConditionGroup. May not applied to POST, PUT. See ClientApiDateTime. Since 9.01.00.")
    private ClientApiDateTime created;
    @ApiModelProperty("Description of the MdcConditionGroup. Size max 80. Since 9.01.00.")
    private String description;
    @ApiModelProperty("Unique internal Id of the MdcConditionGroup. Since 9.01.00.")
    private Long id;
    @ApiModelProperty("Required. Standard: ALL. Since 9.01.00.")
    private MdcMode mode;
    @ApiModelProperty("Name of the MdcConditionGroup. Required on POST. Size max 30. Since 9.01.00.")
    private String name;
    @ApiModelProperty("Will be inherited from parent-class. Since 9.01.00.")
    private MdcConditionOriginator originator;
    @ApiModelProperty("Unique internal Id of the MdcConditionGroup's site. May not applied to POST, PUT. Since 9.01.00.")
    private Long siteId;
    @ApiModelProperty("Last change-stamp of the MdcConditionGroup. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Since 9.01.00.")
    private ClientApiDateTime stamp;
    @ApiModelProperty("Internal Id of the user that created the MdcConditionGroup. May not applied to POST, PUT. Since 9.01.00.")
    private Long userId;

    //
    // Getter and setter
    //
    public Long getMdcConditionClassId()
    {
        return mdcConditionClassId;
    }
    public MdcConditionGroupHistory setMdcConditionClassId(Long aMdcConditionClassId)
    {
        this.mdcConditionClassId = aMdcConditionClassId;
        // Returning this allows chaining, e.g. setMdcConditionClassId(7L).setMode(m) in one
        // expression.
        return this;
    }
    /**
     * Returns the same Boolean as getConsecutiveFault. That value may be null, and unboxing it
     * into a boolean then throws NullPointerException.
     */
    public Boolean isConsecutiveFault()
    {
        return consecutiveFault;
    }
    
    public Boolean getConsecutiveFault()
    {
        return consecutiveFault;
    }
    
    public MdcConditionGroupHistory setConsecutiveFault(Boolean aConsecutiveFault)
    {
        this.consecutiveFault = aConsecutiveFault;
        return this;
    }
    public Date getCreated()
    {
        // Unwraps the stored ClientApiDateTime, or returns null if none is held. This class
        // declares no setter for created, siteId or userId.
        return created != null ? created.getDate() : null;
    }
    
    public String getDescription()
    {
        return description;
    }
    
    public MdcConditionGroupHistory setDescription(String aDescription)
    {
        this.description = aDescription;
        return this;
    }
    
    public Long getId()
    {
        return id;
    }
    
    public MdcConditionGroupHistory setId(Long aId)
    {
        this.id = aId;
        return this;
    }
    public MdcMode getMode()
    {
        return mode;
    }
    
    public MdcConditionGroupHistory setMode(MdcMode aMode)
    {
        this.mode = aMode;
        return this;
    }
    
    public String getName()
    {
        return name;
    }
    
    public MdcConditionGroupHistory setName(String aName)
    {
        this.name = aName;
        return this;
    }
    public MdcConditionOriginator getOriginator()
    {
        return originator;
    }
    
    public MdcConditionGroupHistory setOriginator(MdcConditionOriginator aOriginator)
    {
        this.originator = aOriginator;
        return this;
    }
    
    public Long getSiteId()
    {
        return siteId;
    }
    

    public Date getStamp()
    {
        // Returns the Date held by the wrapper that setStamp built, or null when no stamp is
        // stored.
        return stamp != null ? stamp.getDate() : null;
    }
    
    public MdcConditionGroupHistory setStamp(Date aStamp)
    {
        // Wraps the Date in a new ClientApiDateTime. A null argument stores null, so getStamp
        // returns null again instead of failing.
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }
    public Long getUserId()
    {
        return userId;
    }
    
    //
    // Equals stuff
    //
    @Override
    public int hashCode()
    {
        // Combines the eleven fields as 23 * hash + fieldHash, in declaration order, and nulls
        // contribute 0. With mdcConditionClassId = 7L, the first step gives 23 * 3 + 7 = 76. The
        // int value wraps on overflow, and the field set must match the one compared in equals.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.mdcConditionClassId);
        hash = 23 * hash + Objects.hashCode(this.consecutiveFault);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.mode);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.originator);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        if(obj == null) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance never equals an instance
        // of this class.
        if(getClass() != obj.getClass()) {
            return false;
        }
        final MdcConditionGroupHistory other = (MdcConditionGroupHistory) obj;
        // Only the fields declared here are compared. super.equals is not called, so any state
        // held in HistoryDTO does not take part.
        if(!Objects.equals(this.mdcConditionClassId, other.mdcConditionClassId)) {
            return false;
        }
        if(!Objects.equals(this.consecutiveFault, other.consecutiveFault)) {
            return false;
        }
        if(!Objects.equals(this.created, other.created)) {
            return false;
        }
        if(!Objects.equals(this.description, other.description)) {
            return false;
        }
        if(!Objects.equals(this.id, other.id)) {
            return false;
        }
        if(!Objects.equals(this.mode, other.mode)) {
            return false;
        }
        if(!Objects.equals(this.name, other.name)) {
            return false;
        }
        if(!Objects.equals(this.originator, other.originator)) {
            return false;
        }
        if(!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if(!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if(!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }
    
    @Override
    public String toString()
    {
        // The parent's toString text follows the userId value directly, inside the closing brace.
        return "MdcConditionGroupHistory{" +
                "mdcConditionClassId=" + mdcConditionClassId +
                ", consecutiveFault=" + consecutiveFault +
                ", created=" + created +
                ", description=" + description +
                ", id=" + id +
                ", mode=" + mode +
                ", name=" + name +
                ", originator=" + originator +
                ", siteId=" + siteId +
                ", stamp=" + stamp +
                ", userId=" + userId +
                super.toString() +
                '}';
    }
}
