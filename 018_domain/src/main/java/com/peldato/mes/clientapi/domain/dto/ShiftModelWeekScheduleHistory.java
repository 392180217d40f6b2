package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A WeekSchedule of a ShiftModel in the MES
 *
 */
@XmlRootElement
@ApiModel(description = "A WeekSchedule of a ShiftModel in the MES")
public class ShiftModelWeekScheduleHistory extends HistoryDTO<ShiftModelWeekScheduleHistory>
{

    private static final long serialVersionUID = -1;

    /**
     * Creation-date of the ShiftModelWeekSchedule. May not applied to POST, PUT.
     * See {@link ClientApiDateTime}. Standard: NOW. Since 9.10.00.
     */
    @ApiModelProperty("Creation-date of the ShiftModelWeekSchedule. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private ClientApiDateTime created;

    /**
     * Returns null when no creation date is held; there is no setter, so it is only filled by
     * deserialization.
     */
    public Date getCreated()
    {
        return null != created ? created.getDate() : null;
    }

    /**
     * Unique internal Id of the ShiftModelWeekSchedule. Since 9.10.00.
     */
    @ApiModelProperty("Unique internal Id of the ShiftModelWeekSchedule. Since 9.10.00.")
    private Long id;

    public Long getId()
    {
        return id;
    }

    /**
     * Returns this for chaining; index, shiftModelId and weekScheduleId have no setters and only
     * arrive by deserialization.
     */
    public ShiftModelWeekScheduleHistory setId(Long aId)
    {
        id = aId;
        return this;
    }

    /**
     * Index of the ShiftModelWeekSchedule. Required on POST. May not applied to
     * PUT. Since 9.10.00.
     */
    @ApiModelProperty("Index of the ShiftModelWeekSchedule. Required on POST. May not applied to PUT. Since 9.10.00.")
    private Integer index;

    public Integer getIndex()
    {
        return index;
    }

    /**
     * ShiftModelId of the ShiftModelWeekSchedule. May not applied to POST, PUT.
     * Since 9.10.00.
     */
    @ApiModelProperty("ShiftModelId of the ShiftModelWeekSchedule. May not applied to POST, PUT. Since 9.10.00.")
    private Long shiftModelId;

    public Long getShiftModelId()
    {
        return shiftModelId;
    }

    /**
     * Last change-stamp of the ShiftModelWeekSchedule. Required for optimistic
     * locking, has to be given on updates (DO NOT CHANGE!). See
     * {@link ClientApiDateTime}. Standard: NOW. Since 9.10.00.
     */
    @ApiModelProperty("Last change-stamp of the ShiftModelWeekSchedule. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private ClientApiDateTime stamp;

    public Date getStamp()
    {
        return null != stamp ? stamp.getDate() : null;
    }

    /**
     * Null clears the stamp; otherwise the date is wrapped, so equality compares the wrapper.
     */
    public ShiftModelWeekScheduleHistory setStamp(Date aStamp)
    {
        stamp = null != aStamp ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    /**
     * Internal Id of the user that created the ShiftModelWeekSchedule. May not
     * applied to POST, PUT. Since 9.10.00.
     */
    @ApiModelProperty("Internal Id of the user that created the ShiftModelWeekSchedule. May not applied to POST, PUT. Since 9.10.00.")
    private Long userId;

    public Long getUserId()
    {
        return userId;
    }

    /**
     * WeekScheduleId of the ShiftModelWeekSchedule. Required on POST. May not
     * applied to PUT. Since 9.10.00.
     */
    @ApiModelProperty("WeekScheduleId of the ShiftModelWeekSchedule. Required on POST. May not applied to PUT. Since 9.10.00.")
    private Long weekScheduleId;

    public Long getWeekScheduleId()
    {
        return weekScheduleId;
    }

    /**
     * Field order matches equals, keeping equal entries' hashes identical; any added field belongs
     * in both.
     */
    @Override
    public int hashCode()
    {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(created);
        hash = 23 * hash + Objects.hashCode(id);
        hash = 23 * hash + Objects.hashCode(index);
        hash = 23 * hash + Objects.hashCode(shiftModelId);
        hash = 23 * hash + Objects.hashCode(stamp);
        hash = 23 * hash + Objects.hashCode(userId);
        hash = 23 * hash + Objects.hashCode(weekScheduleId);
        return hash;
    }

    /**
     * Only this class's own fields are compared; HistoryDTO state is ignored.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (null == obj)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final ShiftModelWeekScheduleHistory other = (ShiftModelWeekScheduleHistory) obj;
        if (!Objects.equals(this.created, other.created))
        {
            return false;
        }
        if (!Objects.equals(this.id, other.id))
        {
            return false;
        }
        if (!Objects.equals(this.index, other.index))
        {
            return false;
        }
        if (!Objects.equals(this.shiftModelId, other.shiftModelId))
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
        if (!Objects.equals(this.weekScheduleId, other.weekScheduleId))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        // The superclass string follows weekScheduleId without a separator.
        return "ShiftModelWeekScheduleHistory{" + "created=" + created + ", id=" + id + ", index=" + index + ", shiftModelId=" + shiftModelId + ", stamp=" + stamp + ", userId=" + userId + ", weekScheduleId=" + weekScheduleId + super.toString() + '}';
    }

}
