/*
 * Holds one history record of a condition class as plain nullable fields and extends HistoryDTO
 * typed on itself. Dates are stored as ClientApiDateTime and handed out as java.util.Date. Setters
 * return the instance, so calls can be chained. equals, hashCode and toString are built from the
 * eight fields declared here.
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
 * History instance of MdcConditionClass.
 */
@XmlRootElement
@ApiModel(description = "Class of notifications")
public class MdcConditionClassHistory extends HistoryDTO<MdcConditionClassHistory>
{
    /**
     * A constant version id, so Java serialization will not detect field changes on its own.
     * Adding, removing or retyping a field changes the stream format without changing this value.
     */
    private static final long serialVersionUID = -1L;
    //
    // DTO property list
    //
    @ApiModelProperty("Creation-date of the MdcConditionClass. May not applied to POST, PUT. See ClientApiDateTime. Since 9.01.00.")
    private ClientApiDateTime created;
    @ApiModelProperty("Description of the MdcConditionClass. Size max 80. Since 9.01.00.")
    private String description;
    @ApiModelProperty("Unique internal Id of the MdcConditionClass. Since 9.01.00.")
    private Long id;
    @ApiModelProperty("Name of the MdcConditionClass. Required on POST. Size max 30. Since 9.01.00.")
    private String name;
    @ApiModelProperty("Since 9.01.00.")
    private MdcConditionOriginator originator;
    @ApiModelProperty("Unique internal Id of the MdcConditionClass's site. May not applied to POST, PUT. Since 9.01.00.")
    private Long siteId;
    @ApiModelProperty("Last change-stamp of the MdcConditionClass. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Since 9.01.00.")
    private ClientApiDateTime stamp;
    @ApiModelProperty("Internal Id of the user that created the MdcConditionClass. May not applied to POST, PUT. Since 9.01.00.")
    private Long userId;

    //
    // Getter and setter
    //
    public Date getCreated()
    {
        // Unwraps the stored ClientApiDateTime. A created that was never filled yields null here
        // rather than a NullPointerException. This class declares no setter for created, siteId or
        // userId.
        return created != null ? created.getDate() : null;
    }
    
    public String getDescription()
    {
        return description;
    }
    
    public MdcConditionClassHistory setDescription(String aDescription)
    {
        this.description = aDescription;
        // Returning this lets updates chain, e.g. new
        // MdcConditionClassHistory().setId(5L).setName("A") sets both fields in one expression.
        return this;
    }
    
    public Long getId()
    {
        return id;
    }
    
    public MdcConditionClassHistory setId(Long aId)
    {
        this.id = aId;
        return this;
    }
    
    public String getName()
    {
        return name;
    }
    
    public MdcConditionClassHistory setName(String aName)
    {
        this.name = aName;
        return this;
    }
    public MdcConditionOriginator getOriginator()
    {
        return originator;
    }
    
    public MdcConditionClassHistory setOriginator(MdcConditionOriginator aOriginator)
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
    
    public MdcConditionClassHistory setStamp(Date aStamp)
    {
        // Wraps the incoming Date in a new ClientApiDateTime. A null argument clears the stamp
        // instead of wrapping null, which keeps getStamp null-safe.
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
        // Folds each field into a running value as 23 * hash + fieldHash, in declaration order,
        // and null fields contribute 0. With created null, the first step gives 23 * 3 + 0 = 69,
        // and the next gives 69 * 23 + hash(description). The int arithmetic wraps silently on
        // overflow. The fields used here must stay the same set as in equals.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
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
        // of this class, even when every field matches.
        if(getClass() != obj.getClass()) {
            return false;
        }
        final MdcConditionClassHistory other = (MdcConditionClassHistory) obj;
        // Only the fields declared in this class are compared. super.equals is not called, so any
        // state held in HistoryDTO does not affect the result.
        if(!Objects.equals(this.created, other.created)) {
            return false;
        }
        if(!Objects.equals(this.description, other.description)) {
            return false;
        }
        if(!Objects.equals(this.id, other.id)) {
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
        // The parent's toString text is appended directly after the userId value, inside the
        // closing brace.
        return "MdcConditionClassHistory{" +
                "created=" + created +
                ", description=" + description +
                ", id=" + id +
                ", name=" + name +
                ", originator=" + originator +
                ", siteId=" + siteId +
                ", stamp=" + stamp +
                ", userId=" + userId +
                super.toString() +
                '}';
    }
}
