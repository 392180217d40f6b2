/*
 * Holds a three-part composite key for table MASCH_BELEGT made of asNr, chargeNr and kapId. The
 * full constructor and each setter pass the value to DataObjectUtility.testFormat before storing
 * it. equals treats nulls as matching, while hashCode throws until all three fields are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeMaschBelegtDOBranchKey implements Serializable
{

    @Transient
    private static final long serialVersionUID = -928746904L;

    /**
     * Key fields; the no-argument constructor leaves all three null.
     */
    private Integer asNr;

    private Long chargeNr;

    private Long kapId;

    public BdeMaschBelegtDOBranchKey()
    {
    }


    /**
     * Stores the three key parts in order, each after its testFormat call.
     */
    public BdeMaschBelegtDOBranchKey(Integer aAsNr,
                                     Long aChargeNr,
                                     Long aKapId)
    {
        super();
        // Lengths given to testFormat are 5 for AS_NR, 10 for CHARGE_NR and 19 for KAP_ID, and the
        // setters use the same values.
        DataObjectUtility.testFormat(aAsNr, false,"MASCH_BELEGT","AS_NR",5,0,false);
        this.asNr = aAsNr;
        DataObjectUtility.testFormat(aChargeNr, false,"MASCH_BELEGT","CHARGE_NR",10,0,false);
        this.chargeNr = aChargeNr;
        DataObjectUtility.testFormat(aKapId, false,"MASCH_BELEGT","KAP_ID",19,0,false);
        this.kapId = aKapId;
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
    public BdeMaschBelegtDOBranchKey setAsNr(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false,"MASCH_BELEGT","AS_NR",5,0,false);
        this.asNr = aValue;
        return this;
    }

    /**
     *
     * @return the chargeNr
     */
    public Long getChargeNr()
    {
        return this.chargeNr;
    }

    /**
     *
     * @param aValue the chargeNr to set
     */
    public BdeMaschBelegtDOBranchKey setChargeNr(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false,"MASCH_BELEGT","CHARGE_NR",10,0,false);
        this.chargeNr = aValue;
        return this;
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
    public BdeMaschBelegtDOBranchKey setKapId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false,"MASCH_BELEGT","KAP_ID",19,0,false);
        this.kapId = aValue;
        return this;
    }


    /**
     * Hashes asNr, chargeNr and kapId in that order using hashCode = 31 * hashCode + field. With
     * asNr 3, chargeNr 10 and kapId 7 this gives 34, then 1064, then 32991; any null field throws
     * IllegalStateException first.
     */
    @Override
    public int hashCode()
    {
      final int PRIME = 31;
      int hashCode = 1;
      if (this.asNr == null)
      {
        throw new IllegalStateException("Identifier asNr is null!");
      }
      hashCode = PRIME * hashCode + this.asNr.hashCode();
      if (this.chargeNr == null)
      {
        throw new IllegalStateException("Identifier chargeNr is null!");
      }
      hashCode = PRIME * hashCode + this.chargeNr.hashCode();
      if (this.kapId == null)
      {
        throw new IllegalStateException("Identifier kapId is null!");
      }
      hashCode = PRIME * hashCode + this.kapId.hashCode();
      return hashCode;
    }

    /**
     * Equal only when all three fields match pairwise, where null matches only null.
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
      final BdeMaschBelegtDOBranchKey other = (BdeMaschBelegtDOBranchKey) aObject;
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
      if (this.chargeNr == null)
      {
        if (other.chargeNr != null)
        {
          return false;
        }
      }
      else if (!this.chargeNr.equals(other.chargeNr))
      {
        return false;
      }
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
      return true;
    }
    
    /**
     * Always passes true to DataObjectUtility.toString.
     */
    @Override
    public String toString()
    {
      return DataObjectUtility.toString(this,true);
    }

}
