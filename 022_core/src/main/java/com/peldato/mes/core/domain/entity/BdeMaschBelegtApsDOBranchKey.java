/*
 * Holds the seven-part composite key used as the IdClass of BdeMaschBelegtApsDO: kapId, waNr,
 * asNr, wdupAgNr, activityId, splitId and fromDate. The full constructor and each setter pass
 * every value to DataObjectUtility.testFormat, with table MASCH_BELEGT_APS and that column's
 * length and precision, before storing it. fromDate is copied on the way in and out, so a caller's
 * Date cannot change a key after it has been hashed. equals treats nulls as matching, but hashCode
 * refuses to hash until all seven fields are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeMaschBelegtApsDOBranchKey implements Serializable
{

    @Transient
    private static final long serialVersionUID = 566565191L;

    /**
     * Key fields: the names and types here must match the entity's key fields for JPA to pair this
     * class with BdeMaschBelegtApsDO.
     */
    private Long kapId;

    private Long waNr;

    private Integer asNr;

    private Integer wdupAgNr;

    private Integer activityId;

    private Integer splitId;

    /**
     * Mapped as a full timestamp, so the time of day is part of the key and not just the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date fromDate;

    /**
     * No-argument constructor for the persistence provider; it leaves every field null, so
     * hashCode throws until the fields are filled.
     */
    public BdeMaschBelegtApsDOBranchKey()
    {
    }


    /**
     * Sets all seven key fields at once, each after its testFormat call; lengths are 19 for the
     * Long fields and 9 for the Integer fields.
     */
    public BdeMaschBelegtApsDOBranchKey(Long aKapId,
                                     Long aWaNr,
                                     Integer aAsNr,
                                     Integer aWdupAgNr,
                                     Integer aActivityId,
                                     Integer aSplitId,
                                     Date aFromDate)
    {
        super();
        DataObjectUtility.testFormat(aKapId, false,"MASCH_BELEGT_APS","KAP_ID",19,0,false);
        this.kapId = aKapId;
        DataObjectUtility.testFormat(aWaNr, false,"MASCH_BELEGT_APS","WA_NR",19,0,false);
        this.waNr = aWaNr;
        DataObjectUtility.testFormat(aAsNr, false,"MASCH_BELEGT_APS","AS_NR",9,0,false);
        this.asNr = aAsNr;
        DataObjectUtility.testFormat(aWdupAgNr, false,"MASCH_BELEGT_APS","WDUP_AG_NR",9,0,false);
        this.wdupAgNr = aWdupAgNr;
        DataObjectUtility.testFormat(aActivityId, false,"MASCH_BELEGT_APS","ACTIVITY_ID",9,0,false);
        this.activityId = aActivityId;
        DataObjectUtility.testFormat(aSplitId, false,"MASCH_BELEGT_APS","SPLIT_ID",9,0,false);
        this.splitId = aSplitId;
        // aFromDate must be non-null: the copy below calls getTime on it, so a null argument
        // throws NullPointerException once testFormat returns.
        DataObjectUtility.testFormat(aFromDate, false,"MASCH_BELEGT_APS","FROM_DATE",14,3,false);
        this.fromDate =new Date(aFromDate.getTime());
    }


    /**
     *
     * @return the kapId
     */
    public Long getKapId()
    {
        return this.kapId;
    }

    /**
     *
     * @param aValue the kapId to set
     */
    public BdeMaschBelegtApsDOBranchKey setKapId(Long aValue)
    {
        // Returns this so a key can be built in one chained expression; every setter here works
        // the same way.
        DataObjectUtility.testFormat(aValue, false,"MASCH_BELEGT_APS","KAP_ID",19,0,false);
        this.kapId = aValue;
        return this;
    }

    /**
     *
     * @return the waNr
     */
    public Long getWaNr()
    {
        return this.waNr;
    }

    /**
     *
     * @param aValue the waNr to set
     */
    public BdeMaschBelegtApsDOBranchKey setWaNr(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false,"MASCH_BELEGT_APS","WA_NR",19,0,false);
        this.waNr = aValue;
        return this;
    }

    /**
     *
     * @return the asNr
     */
    public Integer getAsNr()
    {
        return this.asNr;
    }

    /**
     *
     * @param aValue the asNr to set
     */
    public BdeMaschBelegtApsDOBranchKey setAsNr(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false,"MASCH_BELEGT_APS","AS_NR",9,0,false);
        this.asNr = aValue;
        return this;
    }

    /**
     *
     * @return the wdupAgNr
     */
    public Integer getWdupAgNr()
    {
        return this.wdupAgNr;
    }

    /**
     *
     * @param aValue the wdupAgNr to set
     */
    public BdeMaschBelegtApsDOBranchKey setWdupAgNr(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false,"MASCH_BELEGT_APS","WDUP_AG_NR",9,0,false);
        this.wdupAgNr = aValue;
        return this;
    }

    /**
     *
     * @return the activityId
     */
    public Integer getActivityId()
    {
        return this.activityId;
    }

    /**
     *
     * @param aValue the activityId to set
     */
    public BdeMaschBelegtApsDOBranchKey setActivityId(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false,"MASCH_BELEGT_APS","ACTIVITY_ID",9,0,false);
        this.activityId = aValue;
        return this;
    }

    /**
     *
     * @return the splitId
     */
    public Integer getSplitId()
    {
        return this.splitId;
    }

    /**
     *
     * @param aValue the splitId to set
     */
    public BdeMaschBelegtApsDOBranchKey setSplitId(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false,"MASCH_BELEGT_APS","SPLIT_ID",9,0,false);
        this.splitId = aValue;
        return this;
    }

    /**
     *
     * @return the fromDate
     */
    public Date getFromDate()
    {
        // Returns a copy so changing the result cannot alter the key after it has been hashed,
        // or null while fromDate is unset.
        return this.fromDate == null ? null : new Date(this.fromDate.getTime());
    }

    /**
     *
     * @param aValue the fromDate to set
     */
    public BdeMaschBelegtApsDOBranchKey setFromDate(Date aValue)
    {
        // Stores a copy of the argument so the caller keeps no handle on the key's date; as in the
        // constructor, a null argument throws NullPointerException on getTime.
        DataObjectUtility.testFormat(aValue, false,"MASCH_BELEGT_APS","FROM_DATE",14,3,false);
        this.fromDate = new Date(aValue.getTime());
        return this;
    }


    /**
     * Combines the fields in the same order and with the same formula as
     * BdeMaschBelegtApsDO.hashCode. With kapId 1, waNr 2 and asNr 3, the first three steps give 31
     * + 1 = 32, 32 * 31 + 2 = 994 and 994 * 31 + 3 = 30817; later steps may overflow and wrap,
     * which int arithmetic allows.
     */
    @Override
    public int hashCode()
    {
      final int PRIME = 31;
      int hashCode = 1;
      // Every key field is checked before use, and any one that is null throws
      // IllegalStateException, for example on an instance made by the no-argument constructor.
      if (this.kapId == null)
      {
        throw new IllegalStateException("Identifier kapId is null!");
      }
      hashCode = PRIME * hashCode + this.kapId.hashCode();
      if (this.waNr == null)
      {
        throw new IllegalStateException("Identifier waNr is null!");
      }
      hashCode = PRIME * hashCode + this.waNr.hashCode();
      if (this.asNr == null)
      {
        throw new IllegalStateException("Identifier asNr is null!");
      }
      hashCode = PRIME * hashCode + this.asNr.hashCode();
      if (this.wdupAgNr == null)
      {
        throw new IllegalStateException("Identifier wdupAgNr is null!");
      }
      hashCode = PRIME * hashCode + this.wdupAgNr.hashCode();
      if (this.activityId == null)
      {
        throw new IllegalStateException("Identifier activityId is null!");
      }
      hashCode = PRIME * hashCode + this.activityId.hashCode();
      if (this.splitId == null)
      {
        throw new IllegalStateException("Identifier splitId is null!");
      }
      hashCode = PRIME * hashCode + this.splitId.hashCode();
      if (this.fromDate == null)
      {
        throw new IllegalStateException("Identifier fromDate is null!");
      }
      hashCode = PRIME * hashCode + this.fromDate.hashCode();
      return hashCode;
    }

    /**
     * Compares all seven fields, with null matching only null, so two keys from the no-argument
     * constructor are equal even though neither can be hashed.
     */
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
      final BdeMaschBelegtApsDOBranchKey other = (BdeMaschBelegtApsDOBranchKey) aObject;
      if (this.kapId == null)
      {
        if (other.kapId != null)
        {
          return false;
        }
      }
      else if (!this.kapId.equals(other.kapId))
      {
        return false;
      }
      if (this.waNr == null)
      {
        if (other.waNr != null)
        {
          return false;
        }
      }
      else if (!this.waNr.equals(other.waNr))
      {
        return false;
      }
      if (this.asNr == null)
      {
        if (other.asNr != null)
        {
          return false;
        }
      }
      else if (!this.asNr.equals(other.asNr))
      {
        return false;
      }
      if (this.wdupAgNr == null)
      {
        if (other.wdupAgNr != null)
        {
          return false;
        }
      }
      else if (!this.wdupAgNr.equals(other.wdupAgNr))
      {
        return false;
      }
      if (this.activityId == null)
      {
        if (other.activityId != null)
        {
          return false;
        }
      }
      else if (!this.activityId.equals(other.activityId))
      {
        return false;
      }
      if (this.splitId == null)
      {
        if (other.splitId != null)
        {
          return false;
        }
      }
      else if (!this.splitId.equals(other.splitId))
      {
        return false;
      }
      // Date.equals compares millisecond values, so keys that differ only in milliseconds are
      // distinct.
      if (this.fromDate == null)
      {
        if (other.fromDate != null)
        {
          return false;
        }
      }
      else if (!this.fromDate.equals(other.fromDate))
      {
        return false;
      }
      return true;
    }
    
    /**
     * Always passes true to DataObjectUtility.toString; unlike the entity, the key has no
     * toString(boolean) form.
     */
    @Override
    public String toString()
    {
      return DataObjectUtility.toString(this,true);
    }

}
