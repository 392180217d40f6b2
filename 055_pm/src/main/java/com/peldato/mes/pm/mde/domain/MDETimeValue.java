/*
 * Records a time span with fixed start and end dates and an effective time. An optional
 * notification id, code and cause can be set afterwards. Equality and hashing use the dates, the
 * effective time and the notification id, but not the code or cause.
 */
package com.peldato.mes.pm.mde.domain;

import java.util.Date;
import java.util.Objects;

public class MDETimeValue
{

    private final Date dateFrom;
    private final Date dateTo;
    /**
     * The caller supplies this as a long; it is not computed from the two dates.
     */
    private final long effectiveTime;

    /**
     * Boxed so it can stay null when no notification is attached. Objects.equals and
     * Objects.hashCode treat null as a normal value, so two spans without an id can still be
     * equal.
     */
    private Long notificationId;
    private String notificationCode;
    private String notificationCause;

    public MDETimeValue(Date aDateFrom, Date aDateTo, long aEffectiveTime)
    {
        dateFrom = aDateFrom;
        dateTo = aDateTo;
        effectiveTime = aEffectiveTime;
    }

    public Date getDateFrom()
    {
        return dateFrom;
    }

    public Date getDateTo()
    {
        return dateTo;
    }

    public long getEffectiveTime()
    {
        return effectiveTime;
    }

    public Long getNotificationId()
    {
        return notificationId;
    }

    public void setNotificationId(Long aNotificationId)
    {
        notificationId = aNotificationId;
    }

    public String getNotificationCode()
    {
        return notificationCode;
    }

    public void setNotificationCode(String aNotificationCode)
    {
        notificationCode = aNotificationCode;
    }

    public String getNotificationCause()
    {
        return notificationCause;
    }

    public void setNotificationCause(String aNotificationCause)
    {
        notificationCause = aNotificationCause;
    }

    @Override
    public int hashCode()
    {
        int hash = 7;
        hash = 31 * hash + Objects.hashCode(this.dateFrom);
        hash = 31 * hash + Objects.hashCode(this.dateTo);
        hash = 31 * hash + (int) (this.effectiveTime ^ (this.effectiveTime >>> 32));
        // Code and cause are left out here and in equals, so two spans that differ only in those
        // fields are equal and share a hash.
        hash = 31 * hash + Objects.hashCode(this.notificationId);
        return hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final MDETimeValue other = (MDETimeValue) obj;
        if (!Objects.equals(this.dateFrom, other.dateFrom))
        {
            return false;
        }
        if (!Objects.equals(this.dateTo, other.dateTo))
        {
            return false;
        }
        if (this.effectiveTime != other.effectiveTime)
        {
            return false;
        }
        if (!Objects.equals(this.notificationId, other.notificationId))
        {
            return false;
        }
        return true;
    }

}
