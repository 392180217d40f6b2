/*
 * Holds one shift model record as a history entry, on top of the self-typed HistoryDTO base. Dates
 * are kept as ClientApiDateTime and exposed as java.util.Date, with null passed through both ways.
 * Setters return the instance so calls can be chained, while created, name, siteId and userId have
 * getters only. equals and hashCode use the same thirteen fields declared here. toString also
 * appends the inherited representation.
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
 * A ShiftModel in the MES
 *
 */
@XmlRootElement
@ApiModel(description = "A ShiftModel in the MES")
public class ShiftModelHistory extends HistoryDTO<ShiftModelHistory>
{

    /**
     * A fixed serialVersionUID ties serialized streams to this value. Changing it makes streams
     * written with the old value fail to deserialize.
     */
    private static final long serialVersionUID = -1;

    /**
     * Active state of a ShiftModel. Standard: {@link ShiftModelActive#ENABLED}.
     * Since 9.10.00.
     */
    @ApiModelProperty("Active state of a ShiftModel. Standard: ENABLED. Since 9.10.00.")
    private ShiftModelActive active;

    public ShiftModelActive getActive()
    {
        return active;
    }

    /**
     * Returns this so updates chain, e.g. new ShiftModelHistory().setActive(state).setId(5L)
     * yields the same object with both fields set.
     */
    public ShiftModelHistory setActive(ShiftModelActive aActive)
    {
        active = aActive;
        return this;
    }

    /**
     * Creation-date of the ShiftModel. May not applied to POST, PUT. See
     * {@link ClientApiDateTime}. Standard: NOW. Since 9.10.00.
     */
    @ApiModelProperty("Creation-date of the ShiftModel. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private ClientApiDateTime created;

    /**
     * This class declares no setter for created, so the value returned here cannot come from a
     * setter in this class. A null wrapper gives null instead of throwing.
     */
    public Date getCreated()
    {
        // Unwraps the ClientApiDateTime only when present, so a record without a creation date
        // reads as null.
        return null != created ? created.getDate() : null;
    }

    /**
     * Description of the ShiftModel. Size max 255. Since 9.10.00.
     */
    @ApiModelProperty("Description of the ShiftModel. Size max 255. Since 9.10.00.")
    private String description;

    public String getDescription()
    {
        return description;
    }

    public ShiftModelHistory setDescription(String aDescription)
    {
        description = aDescription;
        return this;
    }

    /**
     * Unique internal Id of the ShiftModel. Since 9.10.00.
     */
    @ApiModelProperty("Unique internal Id of the ShiftModel. Since 9.10.00.")
    private Long id;

    public Long getId()
    {
        return id;
    }

    public ShiftModelHistory setId(Long aId)
    {
        id = aId;
        return this;
    }

    /**
     * Information field 1 of the ShiftModel. Size max 255. Since 9.10.00.
     */
    @ApiModelProperty("Information field 1 of the ShiftModel. Size max 255. Since 9.10.00.")
    private String info1;

    public String getInfo1()
    {
        return info1;
    }

    public ShiftModelHistory setInfo1(String aInfo1)
    {
        info1 = aInfo1;
        return this;
    }

    /**
     * Information field 2 of the ShiftModel. Size max 255. Since 9.10.00.
     */
    @ApiModelProperty("Information field 2 of the ShiftModel. Size max 255. Since 9.10.00.")
    private String info2;

    public String getInfo2()
    {
        return info2;
    }

    public ShiftModelHistory setInfo2(String aInfo2)
    {
        info2 = aInfo2;
        return this;
    }

    /**
     * Information field 3 of the ShiftModel. Size max 255. Since 9.10.00.
     */
    @ApiModelProperty("Information field 3 of the ShiftModel. Size max 255. Since 9.10.00.")
    private String info3;

    public String getInfo3()
    {
        return info3;
    }

    public ShiftModelHistory setInfo3(String aInfo3)
    {
        info3 = aInfo3;
        return this;
    }

    /**
     * Information field 4 of the ShiftModel. Size max 255. Since 9.10.00.
     */
    @ApiModelProperty("Information field 4 of the ShiftModel. Size max 255. Since 9.10.00.")
    private String info4;

    public String getInfo4()
    {
        return info4;
    }

    public ShiftModelHistory setInfo4(String aInfo4)
    {
        info4 = aInfo4;
        return this;
    }

    /**
     * Information field 5 of the ShiftModel. Size max 255. Since 9.10.00.
     */
    @ApiModelProperty("Information field 5 of the ShiftModel. Size max 255. Since 9.10.00.")
    private String info5;

    public String getInfo5()
    {
        return info5;
    }

    public ShiftModelHistory setInfo5(String aInfo5)
    {
        info5 = aInfo5;
        return this;
    }

    /**
     * Name of the ShiftModel. Required on POST. May not applied to PUT. Size
     * max 80. Since 9.10.00.
     */
    @ApiModelProperty("Name of the ShiftModel. Required on POST. May not applied to PUT. Size max 80. Since 9.10.00.")
    private String name;

    public String getName()
    {
        return name;
    }

    /**
     * Internal unique ID of the ShiftModel's plant. May not applied to POST,
     * PUT. Since 9.10.00.
     */
    @ApiModelProperty("Internal unique ID of the ShiftModel's plant. May not applied to POST, PUT. Since 9.10.00.")
    private Long siteId;

    public Long getSiteId()
    {
        return siteId;
    }

    /**
     * Last change-stamp of the ShiftModel. Required for optimistic locking, has
     * to be given on updates (DO NOT CHANGE!). See {@link ClientApiDateTime}.
     * Standard: NOW. Since 9.10.00.
     */
    @ApiModelProperty("Last change-stamp of the ShiftModel. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private ClientApiDateTime stamp;

    public Date getStamp()
    {
        // Mirrors getCreated: reads the wrapped date, or null when no stamp is held.
        return null != stamp ? stamp.getDate() : null;
    }

    public ShiftModelHistory setStamp(Date aStamp)
    {
        // Wraps the Date in a new ClientApiDateTime, so the field never holds a raw Date. Passing
        // null clears the stamp rather than wrapping null.
        stamp = null != aStamp ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    /**
     * Internal Id of the user that created the ShiftModel. May not applied to
     * POST, PUT. Since 9.10.00.
     */
    @ApiModelProperty("Internal Id of the user that created the ShiftModel. May not applied to POST, PUT. Since 9.10.00.")
    private Long userId;

    public Long getUserId()
    {
        return userId;
    }

    @Override
    public int hashCode()
    {
        // Starts at 3 and, for each field, multiplies by 23 and adds the field's hash, with
        // Objects.hashCode giving 0 for null. With every field null the result is 3 times 23 to
        // the 13th, wrapped to int range by overflow, which is harmless for a hash. Any field
        // added to equals must be added here too, so that equal objects keep equal hashes.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(active);
        hash = 23 * hash + Objects.hashCode(created);
        hash = 23 * hash + Objects.hashCode(description);
        hash = 23 * hash + Objects.hashCode(id);
        hash = 23 * hash + Objects.hashCode(info1);
        hash = 23 * hash + Objects.hashCode(info2);
        hash = 23 * hash + Objects.hashCode(info3);
        hash = 23 * hash + Objects.hashCode(info4);
        hash = 23 * hash + Objects.hashCode(info5);
        hash = 23 * hash + Objects.hashCode(name);
        hash = 23 * hash + Objects.hashCode(siteId);
        hash = 23 * hash + Objects.hashCode(stamp);
        hash = 23 * hash + Objects.hashCode(userId);
        return hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Identity check first, so comparing an object with itself skips all field comparisons.
        if (this == obj)
        {
            return true;
        }
        if (null == obj)
        {
            return false;
        }
        // Compares exact runtime classes rather than using instanceof, so an instance of a
        // subclass is never equal to a plain ShiftModelHistory in either direction.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final ShiftModelHistory other = (ShiftModelHistory) obj;
        // Objects.equals treats two nulls as equal and a null and a value as different. Fields
        // inherited from HistoryDTO are not compared here, nor in hashCode.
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
        if (!Objects.equals(this.info1, other.info1))
        {
            return false;
        }
        if (!Objects.equals(this.info2, other.info2))
        {
            return false;
        }
        if (!Objects.equals(this.info3, other.info3))
        {
            return false;
        }
        if (!Objects.equals(this.info4, other.info4))
        {
            return false;
        }
        if (!Objects.equals(this.info5, other.info5))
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
        // Lists all thirteen fields, then appends super.toString() directly after the userId
        // value, before the closing brace.
        return "ShiftModelHistory{" + "active=" + active + ", created=" + created + ", description=" + description + ", id=" + id + ", info1=" + info1 + ", info2=" + info2 + ", info3=" + info3 + ", info4=" + info4 + ", info5=" + info5 + ", name=" + name + ", siteId=" + siteId + ", stamp=" + stamp + ", userId=" + userId + super.toString() + '}';
    }

}
