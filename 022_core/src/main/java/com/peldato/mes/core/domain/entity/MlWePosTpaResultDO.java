/*
 * Maps one row of ML.WE_POS_TPA_RESULT and links it to a GloTpaDataValueDO, whose id is stored in
 * TPA_DATA_VALUE_ID. The row is keyed by test result id and sequence number through
 * MlWePosTpaResultDOBranchKey. The package-private constructor builds a row from a test result: it
 * copies that result's id and takes the pass flag from the data value's TPA result.
 * getHistoryDataObjectClass names MlWePosTpaResultHistDO as the class that stores past versions of
 * this row. Identity rests only on the two inherited key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@IdClass(MlWePosTpaResultDOBranchKey.class)
@Table(schema = "ML", name = "WE_POS_TPA_RESULT")
public class MlWePosTpaResultDO extends MlWePosTpResultBaseDO implements Serializable, HasHistory
{
    @Transient
    private static final long serialVersionUID = 2004351151L;
    /**
     * The persisted link to the data value; setTpaDataValue keeps it in step with tpaDataValue,
     * but setTpaDataValueId alone leaves the cached object unchanged.
     */
    @Column(table = "WE_POS_TPA_RESULT", name = "TPA_DATA_VALUE_ID", precision = 0, length = 19, nullable = false)
    private Long          tpaDataValueId;

    /**
     * Not persisted, so a row loaded from the table carries only the id until a caller sets the
     * object.
     */
    @Transient
    private GloTpaDataValueDO tpaDataValue;

    /**
     * Every entry here has resource id 0, so toString always falls back to the constant name.
     */
    public static enum COLUMN implements ColumnInfo
    {
        STAMP(0,false,14,Date.class),
        CREATED(0,false,14,Date.class),
        USER_ID(0,false,19,Long.class),
        WE_POS_TEST_RESULT_ID(0,false,19,Long.class),
        SEQ_NO(0,false,9,Integer.class),
        KAP_ID(0,false,19,Long.class),
        PASS(0,false,1,Boolean.class),
        TPA_DATA_VALUE_ID(0,false,19,Long.class);

        private final int     maxLen;
        private final boolean nullable;
        private final int     resourceId;
        private final Class   type;

        private COLUMN(int   aResourceId,
                       boolean isNullable,
                       int     aMaxLen,
                       Class   aType)
        {
          this.maxLen     = aMaxLen;
          this.nullable   = isNullable;
          this.type       = aType;
          this.resourceId = aResourceId;
        }

        public Class getType()
        {
          return type;
        }

        public int getMaxLength()
        {
          return maxLen;
        }

        public String toString()
        {
          if (resourceId > 0)
          {
            return ResourcePool.getInstance().getString(resourceId);
          }

          return name();
        }

        public boolean isNullable()
        {
          return nullable;
        }

        public int getResourceId()
        {
          return resourceId;
        }
      }


	public MlWePosTpaResultDO()
	{
       super();
       // Both timestamps start at construction time; the three-argument constructor may later
       // replace created with a booking date.
       this.stamp   = new Date();
       this.created = new Date();
       // New rows default to passed; the three-argument constructor overrides this only when a
       // data value is given.
       this.pass = 1;
    }


	/**
	 * Required by HasHistory: tells the history mechanism which entity class holds past versions
	 * of this row.
	 */
	public Class<MlWePosTpaResultHistDO> getHistoryDataObjectClass() {
		return MlWePosTpaResultHistDO.class;
	}

	public Long getTpaDataValueId()
    {
      return tpaDataValueId;
    }

    public MlWePosTpaResultDO setTpaDataValueId(Long aValue)
    {
      DataObjectUtility.testFormat(aValue, //Value to be tested
    		                       false, //not nullable
    		                       "WE_POS_TPA_RESULT", //Table Name
                                   "TPA_DATA_VALUE_ID", //Column Name
                                   19, //Max. Length
                                   0, //accuracy (places after the comma)
                                   false); //autoformat

      this.tpaDataValueId = aValue;

      return this;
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

      final MlWePosTpaResultDO other = (MlWePosTpaResultDO) aObject;

      // Only the two key fields take part in equality; a linked data value or pass flag makes no
      // difference.
      if (wePosTestResultId == null)
      {
        if (other.wePosTestResultId != null)
        {
          return false;
        }
      }
      else if (!wePosTestResultId.equals(other.wePosTestResultId))
      {
        return false;
      }

      if (seqNo == null)
      {
        if (other.seqNo != null)
        {
          return false;
        }
      }
      else if (!seqNo.equals(other.seqNo))
      {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode()
    {
      final int PRIME = 31;
      int hashCode = 1;

      // Both key parts must be set before hashing, or an IllegalStateException names the missing
      // one. Example: wePosTestResultId 5 and seqNo 2 give 31*1+5 = 36, then 36*31+2 = 1118.
      if (wePosTestResultId == null)
      {
        throw new IllegalStateException("Identifier " + "wePosTestResultId" +
                                        " is null!");
      }

      hashCode = (hashCode * PRIME) + wePosTestResultId.hashCode();

      if (seqNo == null)
      {
        throw new IllegalStateException("Identifier " + "seqNo" + " is null!");
      }

      hashCode = (hashCode * PRIME) + seqNo.hashCode();

      return hashCode;
    }

    @Override
    public String toString()
    {
      return this.toString(true);
    }

    @Override
    public String toString(boolean trace)
    {
      return DataObjectUtility.toString(this,trace);
    }


    /**
     * wePosTestResult must be non-null because its id is read. seqNo is not set here. Pass becomes
     * true only when the value has a TPA result that reports pass. A null value keeps pass at 1
     * and leaves both TPA fields unset. A null bookDate keeps the construction time in created.
     */
    MlWePosTpaResultDO(MlWePosTestResultDO wePosTestResult,GloTpaDataValueDO aValue,Date bookDate)
    {
    	this();
    	super.wePosTestResultId = wePosTestResult.getId();
    	if(aValue != null)
    	{
    		this.setTpaDataValue(aValue);
    		super.setPass(aValue.getTpaResult() != null && aValue.getTpaResult().isPass());
    	}

    	if(bookDate != null)
    	{
    		this.setCreated(bookDate);
    	}
    }


    public GloTpaDataValueDO getTpaDataValue()
    {
      return tpaDataValue;
    }

	/**
	 * Calls getId on the argument, so null is not accepted; the id and the object are set together
	 * so they stay in step.
	 */
	public final void setTpaDataValue(GloTpaDataValueDO tpaDataValue) {
		this.tpaDataValueId = tpaDataValue.getId();
		this.tpaDataValue = tpaDataValue;
	}

}
