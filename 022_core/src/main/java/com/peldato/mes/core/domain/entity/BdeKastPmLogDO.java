/*
 * Maps one row of BDE.KAST_PM_LOG to a JPA entity. It adds the KAP_ID key column to state
 * inherited from BdePmLogBaseDO, and its identity is validFrom plus kapId, the same pair held by
 * BdeKastPmLogDOBranchKey. The nested COLUMN enum exposes each column's nullability, maximum
 * length and Java type through ColumnInfo. equals and hashCode use only those two key fields, and
 * hashCode needs both of them set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

/*****************************************************************
 * Entity bean for table KAST_PM_LOG
 */
@Entity
@IdClass(value = BdeKastPmLogDOBranchKey.class)
@Table(
    schema = "BDE"
  , name = "KAST_PM_LOG"
)
@UniqueKeys(BdeKastPmLogUk1UniqueKey.class)
public class BdeKastPmLogDO extends BdePmLogBaseDO implements Serializable, DO
  {

    @Transient
    private static final long serialVersionUID = -256479188;

    /**
     * Each constant passes resource id, nullable flag, maximum length and Java type, in that
     * order, so KAP_ID is (0, false, 19, Long).
     */
    public enum COLUMN implements ColumnInfo 
      {
        PM_ID ( 0, false, 19,   Long.class)
      , VALID_FROM ( 0, false, 14,   Date.class)
      , VALID_TO ( 0, false, 14,   Date.class)
      , CREATED ( 0, false, 14,   Date.class)
      , USER_ID ( 0, false, 19,   Long.class)
      , STAMP ( 0, false, 14,   Date.class)
      , INFO_ADD ( 0, true, 4000,   String.class)
      , INFO_REMOVE ( 0, true, 4000,   String.class)
      , KAP_ID ( 0, false, 19,   Long.class)
      ;

      private final int maxLen;
      private final Class type;
      private final boolean nullable;
      private final int resourceId;

      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
          maxLen= aMaxLen;
          nullable= isNullable;
          type= aType;
          resourceId= aResourceId;
        }

      public Class getType()
        {
          return type;
        }

      public int getMaxLength()
        {
          return maxLen;
        }

    @Override
    public String toString()
      {
        // Every constant here has resourceId 0, so this returns name(): PM_ID prints as "PM_ID".
        // Only a positive id would look the text up in ResourcePool.
        if (resourceId > 0)
          {
            return ResourcePool.getInstance().getString(resourceId);
          }
        else
          {
            return name();
          }
      }

    @Override
    public boolean isNullable()
      {
        return nullable;
      }

    @Override
    public int getResourceId()
      {
        return resourceId;
      }
      }

    /**
     * One half of the composite identity. The other half, validFrom, is not declared here and is
     * read from inherited state in equals and hashCode.
     */
    @Id
    @Column( nullable =false,  name="KAP_ID", precision =0, length =19, table="KAST_PM_LOG")
    private Long kapId;

    public Long getKapId()
      {
        return kapId;
      }

    /**
      *@param aValue - will be set for instance of type Long
      *@return this DO. So you may use fluid API
      */
    public BdeKastPmLogDO setKapId(Long aValue)
      {
        // The check mirrors the @Column annotation (not nullable, length 19) and runs before the
        // assignment, so if it throws the field keeps its old value.
        DataObjectUtility.testFormat(aValue, false, "KAST_PM_LOG", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this;
      }


    /**
     * 
     * {@inheritDoc}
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
        // Only validFrom and kapId are compared, and null matches null. Because the class test
        // above must match exactly, a subclass instance never equals a plain BdeKastPmLogDO.
        BdeKastPmLogDO other = (BdeKastPmLogDO)aObject;
        if (this.validFrom == null) 
          {
            if (other.validFrom != null)
              {
                return false;
              }
          }
        else
          {
            if (!this.validFrom.equals(other.validFrom))
              {
                return false;
              }
          }
        if (this.kapId == null) 
          {
            if (other.kapId != null)
              {
                return false;
              }
          }
        else
          {
            if (!this.kapId.equals(other.kapId))
              {
                return false;
              }
          }

    
        return true;
    }
    
    /**
     * 
     * {@inheritDoc}
     */
  @Override
  public int hashCode()
    {
        int PRIME = 31;
        int hashCode = 1;
        // Both identifiers must be set before the entity is hashed, or this throws. For example,
        // validFrom at epoch millisecond 0 hashes to 0 and kapId 5 hashes to 5, giving 31 * (31 *
        // 1 + 0) + 5 = 966.
        if (this.validFrom == null) 
        {
          throw new IllegalStateException("Identifier validFrom is null!");
        }
        hashCode = PRIME * hashCode + this.validFrom.hashCode();
        if (this.kapId == null) 
        {
          throw new IllegalStateException("Identifier kapId is null!");
        }
        hashCode = PRIME * hashCode + this.kapId.hashCode();
        
        return hashCode;
    }
    
    /**
     * 
     * {@inheritDoc}
     */
  @Override
  public String toString() 
    {
        return toString(true);
    }

    /**
     * 
     * {@inheritDoc}
     */
  @Override
  public String toString(boolean trace) 
    {
        // The trace flag is passed through unchanged; the no-arg toString always passes true.
        return DataObjectUtility.toString(this, trace);
    }

  }
