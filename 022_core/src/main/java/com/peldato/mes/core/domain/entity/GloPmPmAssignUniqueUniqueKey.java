/*
 * Represents the natural unique key of PM_PM_ASSIGN as a value object holding pmId, pmIdAssign,
 * dateFrom and dateTo, which the entity names in its @UniqueKeys annotation. The key is filled
 * either through the four-argument constructor or through chained setters, and both paths apply
 * the same testFormat checks as the entity. Dates are copied whenever they are stored or read.
 * equals and hashCode cover all four fields and accept null values.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

public class GloPmPmAssignUniqueUniqueKey implements UniqueKey, Serializable
{

    @Transient
    private static final long serialVersionUID = -1976568177L;
    private Long pmId;
    private Long pmIdAssign;
    private Date dateFrom;
    private Date dateTo;

    /**
     * The no-argument constructor leaves every field null; the date getters then return
     * null until both dates are set.
     */
    public GloPmPmAssignUniqueUniqueKey()
    {
    }

    /**
     * Each argument is checked and then stored in the order pmId, pmIdAssign, dateFrom, dateTo.
     * Both dates are copied, and if a null date gets past testFormat, the getTime() call throws
     * NullPointerException.
     */
    public GloPmPmAssignUniqueUniqueKey(Long aPmId, Long aPmIdAssign, Date aDateFrom, Date aDateTo)
    {
        DataObjectUtility.testFormat(aPmId, false, "PM_PM_ASSIGN", "PM_ID", 19, 0, false);
        this.pmId = aPmId;
        DataObjectUtility.testFormat(aPmIdAssign, false, "PM_PM_ASSIGN", "PM_ID_ASSIGN", 19, 0, false);
        this.pmIdAssign = aPmIdAssign;
        DataObjectUtility.testFormat(aDateFrom, false, "PM_PM_ASSIGN", "DATE_FROM", 14, 3, false);
        this.dateFrom = new Date(aDateFrom.getTime());
        DataObjectUtility.testFormat(aDateTo, false, "PM_PM_ASSIGN", "DATE_TO", 14, 3, false);
        this.dateTo = new Date(aDateTo.getTime());
    }

    public Long getPmId()
    {
        return pmId;
    }

    public GloPmPmAssignUniqueUniqueKey setPmId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ASSIGN", "PM_ID", 19, 0, false);
        this.pmId = aValue;
        return this;
    }

    public Long getPmIdAssign()
    {
        return pmIdAssign;
    }

    public GloPmPmAssignUniqueUniqueKey setPmIdAssign(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ASSIGN", "PM_ID_ASSIGN", 19, 0, false);
        this.pmIdAssign = aValue;
        return this;
    }

    /**
     * This getter returns null until dateFrom has been set through the constructor or
     * setter.
     */
    public Date getDateFrom()
    {
        return dateFrom == null ? null : new Date(dateFrom.getTime());
    }

    public GloPmPmAssignUniqueUniqueKey setDateFrom(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ASSIGN", "DATE_FROM", 14, 3, false);
        // Unlike the entity's setters, this one has no null guard, so a null value that gets past
        // testFormat fails at getTime().
        this.dateFrom = new Date(aValue.getTime());
        return this;
    }

    public Date getDateTo()
    {
        return dateTo == null ? null : new Date(dateTo.getTime());
    }

    public GloPmPmAssignUniqueUniqueKey setDateTo(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ASSIGN", "DATE_TO", 14, 3, false);
        this.dateTo = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode()
    {
        // Each null field contributes 0. With all four fields null, as a no-argument instance has
        // them, the hash is 7 * 37^4 = 13119127.
        int hash = 7;
        hash = 37 * hash + (this.pmId != null ? this.pmId.hashCode() : 0);
        hash = 37 * hash + (this.pmIdAssign != null ? this.pmIdAssign.hashCode() : 0);
        hash = 37 * hash + (this.dateFrom != null ? this.dateFrom.hashCode() : 0);
        hash = 37 * hash + (this.dateTo != null ? this.dateTo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        GloPmPmAssignUniqueUniqueKey other = (GloPmPmAssignUniqueUniqueKey) aObject;
        // Objects.equals treats two nulls as equal, and Date equality compares the millisecond
        // values. Two keys are therefore equal only when all four fields match.
        if (!Objects.equals(this.pmId, other.pmId))
        {
            return false;
        }
        if (!Objects.equals(this.pmIdAssign, other.pmIdAssign))
        {
            return false;
        }
        if (!Objects.equals(this.dateFrom, other.dateFrom))
        {
            return false;
        }
        if (!Objects.equals(this.dateTo, other.dateTo))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        // This always calls DataObjectUtility.toString with trace set to true.
        return DataObjectUtility.toString(this, true);
    }

}
