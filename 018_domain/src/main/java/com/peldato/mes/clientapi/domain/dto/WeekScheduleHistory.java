/*
 * Holds one history record of a week schedule as plain nullable fields rather than Optionals, with
 * no validation constraints, and extends the generic HistoryDTO typed on itself. Fluent setters
 * exist only for active, description, id and stamp; the other fields have no setter here. Dates
 * are stored as ClientApiDateTime and converted to and from Date at the getters and at setStamp,
 * with null passing through unchanged. Equality and hashing use only the fields declared here.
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
 * History data transfer object of a week schedule.
 * 
 * <p><b>History:</b>
 * 
 * <p>Sprint 9.10.00
 */
@XmlRootElement
@ApiModel(description = "A WeekSchedule in the MES")
public class WeekScheduleHistory extends HistoryDTO<WeekScheduleHistory>
{
    /**
     * Serial version UID of serialized class.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Plain field in which null means no value; this class does not apply the ENABLED default
     * named in the model text.
     */
    @ApiModelProperty(value = "Active state of a WeekSchedule. Standard: ENABLED. Since 9.10.00.")
    private WeekScheduleActive active;
    /**
     * Has no setter, so no method of this class fills it; getCreated converts it to a Date.
     */
    @ApiModelProperty(value = "Creation-date of the WeekSchedule. May not applied to POST, PUT. "
                              + "See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private ClientApiDateTime created;
    @ApiModelProperty(value = "Description of the WeekSchedule. Size max 255. Since 9.10.00.")
    private String description;
    /**
     * Unlike the id in the Optional-based WeekSchedule, this id is a plain value that setId can
     * change.
     */
    @ApiModelProperty(value = "Unique internal Id of the WeekSchedule. Since 9.10.00.")
    private Long id;
    @ApiModelProperty(value = "Name of the WeekSchedule. Required on POST. May not applied to PUT. Size max 80."
                              + " Since 9.10.00.")
    private String name;
    @ApiModelProperty(value = "Internal unique ID of the WeekSchedule's plant. "
                              + "May not applied to POST, PUT. Since 9.10.00.")
    private Long siteId;
    /**
     * Stored as ClientApiDateTime but set and read as a Date through setStamp and getStamp.
     */
    @ApiModelProperty(value = "Last change-stamp of the WeekSchedule. "
                              + "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). "
                              + "See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private ClientApiDateTime stamp;
    @ApiModelProperty(value = "Internal Id of the user that created the WeekSchedule. "
                              + "May not applied to POST, PUT. Since 9.10.00.")
    private Long userId;

    /**
     * Getter for {@link #active}.
     * 
     * @return {@link WeekScheduleActive} {@link #active}.
     */
    public WeekScheduleActive getActive()
    {
        return active;
    }

    /**
     * Setter for {@link #active}.
     * 
     * @param aActive Value for {@link #active} to set.
     * @return {@link WeekScheduleHistory} of this object (fluent APi).
     */
    public WeekScheduleHistory setActive(WeekScheduleActive aActive)
    {
        this.active = aActive;
        return this;
    }

    /**
     * Getter for {@link #created}.
     * 
     * @return {@link Date} {@link #created},
     *                       <code>null</code> if no value was set.
     */
    public Date getCreated()
    {
        // Null-safe unwrap: an unset creation date gives null instead of throwing.
        return this.created != null ? this.created.getDate() : null;
    }

    /**
     * Getter for {@link #description}.
     * 
     * @return {@link String} {@link #description}.
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Setter for {@link #description}.
     * 
     * @param aDescription Value for {@link #description} to set.
     * @return {@link WeekScheduleHistory} of this object (fluent APi).
     */
    public WeekScheduleHistory setDescription(String aDescription)
    {
        this.description = aDescription;
        return this;
    }

    /**
     * Getter for {@link #id}.
     * 
     * @return {@link Long} {@link #id}.
     */
    public Long getId()
    {
        return id;
    }

    /**
     * Setter for {@link #id}.
     * 
     * @param aId Value for {@link #id} to set.
     * @return {@link WeekScheduleHistory} of this object (fluent APi).
     */
    public WeekScheduleHistory setId(Long aId)
    {
        // No constraint checks the id, so null or any number is stored as given.
        this.id = aId;
        return this;
    }

    /**
     * Getter for {@link #name}.
     * 
     * @return {@link String} {@link #name}.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Getter for {@link #siteId}.
     * 
     * @return {@link Long} {@link #siteId}.
     */
    public Long getSiteId()
    {
        return siteId;
    }

    /**
     * Getter for {@link #stamp}.
     * 
     * @return {@link Date} {@link #stamp},
     *                       <code>null</code> if no value was set.
     */
    public Date getStamp()
    {
        return this.stamp != null ? this.stamp.getDate() : null;
    }

    /**
     * Setter for {@link #stamp}.
     * 
     * @param aStamp Value for {@link #stamp} to set.
     * @return {@link WeekScheduleHistory} of this object (fluent APi).
     */
    public WeekScheduleHistory setStamp(Date aStamp)
    {
        // Wraps the Date in a new ClientApiDateTime that getStamp can unwrap again; null stays
        // null rather than becoming a wrapper without a date.
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    /**
     * Getter for {@link #userId}.
     * 
     * @return {@link Long} {@link #userId}.
     */
    public Long getUserId()
    {
        return userId;
    }

    @Override
    public int hashCode()
    {
        // Mixes the eight declared fields with factor 23 from seed 3, in the same order as equals.
        // Null fields add 0, and the int arithmetic wraps silently on overflow.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.active);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash; 
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // Using getClass instead of instanceof means a subclass instance never equals this one.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final WeekScheduleHistory other = (WeekScheduleHistory) obj;
        // Only the fields declared here are compared, and super.equals is never called, so two
        // records that differ only in inherited HistoryDTO state count as equal. The created and
        // stamp checks depend on ClientApiDateTime's own equals.
        if (!Objects.equals(this.active, other.active))
        {
            return false;
        }
        if (!Objects.equals(this.created, other.created))
        {
            return false;
        }
        if (!Objects.equals(this.description, other.description))
        {
            return false;
        }
        if (!Objects.equals(this.id, other.id))
        {
            return false;
        }
        if (!Objects.equals(this.name, other.name))
        {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId))
        {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp))
        {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        // Appends the inherited text from super.toString directly after the userId value, before
        // the closing brace.
        return "WeekScheduleHistory{" + "active=" + active + ", created=" + created
                + ", description=" + description + ", id=" + id + ", name=" + name
                + ", siteId=" + siteId + ", stamp=" + stamp + ", userId=" + userId + super.toString() + '}';
    }

}
