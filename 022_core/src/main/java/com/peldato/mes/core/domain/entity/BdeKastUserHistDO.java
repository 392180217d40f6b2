/*
 * Maps one row of BDE.KAST_USER_HIST to a JPA entity. Three @Id fields, kapId, kapUserId and
 * logonDate, form a composite identity that matches BdeKastUserHistDOBranchKey; logoffDate is an
 * ordinary nullable column outside that identity. Each setter validates through DataObjectUtility
 * before assigning and returns this for chaining. Date fields are copied on the way in and out, so
 * callers never share the stored instance. equals and hashCode use only the three key fields, and
 * hashCode needs all three set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/*****************************************************************
 * Entity bean for table KAST_USER_HIST
 */
@Entity
@IdClass(value = BdeKastUserHistDOBranchKey.class)
@Table(
    schema = "BDE"
  , name = "KAST_USER_HIST"
)
public class BdeKastUserHistDO implements Serializable, DO
  {

    @Transient
    private static final long serialVersionUID = 1055081313;

    /**
     * Columns are listed alphabetically, and all have resourceId 0. LOGOFF_DATE is the only
     * nullable one, and both date columns report maximum length 11.
     */
    public enum COLUMN implements ColumnInfo 
      {
        KAP_ID ( 0, false, 19,   Long.class)
      , KAP_USER_ID ( 0, false, 19,   Long.class)
      , LOGOFF_DATE ( 0, true, 11,   Date.class)
      , LOGON_DATE ( 0, false, 11,   Date.class)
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
        // With resourceId 0 everywhere, this returns the constant name, so LOGON_DATE prints as
        // "LOGON_DATE"; only a positive id would reach ResourcePool.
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
     * First of three key fields. The order kapId, kapUserId, logonDate is also the order in which
     * equals checks them and hashCode folds them in.
     */
    @Id
    @Column( nullable =false,  name="KAP_ID", precision =0, length =19, table="KAST_USER_HIST")
    private Long kapId;

    public Long getKapId()
      {
        return kapId;
      }

    /**
      *@param aValue - will be set for instance of type Long
      *@return this DO. So you may use fluid API
      */
    public BdeKastUserHistDO setKapId(Long aValue)
      {
        // Validation uses the same nullability and length as the @Column annotation and runs
        // before the assignment, so a thrown check leaves the old value in place.
        DataObjectUtility.testFormat(aValue, false, "KAST_USER_HIST", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this;
      }

    @Id
    @Column( nullable =false,  name="KAP_USER_ID", precision =0, length =19, table="KAST_USER_HIST")
    private Long kapUserId;

    public Long getKapUserId()
      {
        return kapUserId;
      }

    /**
      *@param aValue - will be set for instance of type Long
      *@return this DO. So you may use fluid API
      */
    public BdeKastUserHistDO setKapUserId(Long aValue)
      {
        DataObjectUtility.testFormat(aValue, false, "KAST_USER_HIST", "KAP_USER_ID", 19, 0, false);
        this.kapUserId = aValue;
        return this;
      }

    /**
     * Not part of the identity, so changing it never affects equals or hashCode, even while the
     * entity sits in a hash-based collection.
     */
    @Column( nullable =true,  name="LOGOFF_DATE", precision =3, length =11, table="KAST_USER_HIST")
    @Temporal(TemporalType.TIMESTAMP)
    private Date logoffDate;

    public Date getLogoffDate()
      {
        // Returns a fresh copy, so mutating the returned Date does not change the entity; null
        // stays null.
        return logoffDate != null ? new Date(logoffDate.getTime()) : null;
      }

    /**
      *@param aValue - will be set for instance of type Date
      *@return this DO. So you may use fluid API
      */
    public BdeKastUserHistDO setLogoffDate(Date aValue)
      {
        // Passes true as the nullable argument, matching nullable = true on the column; the
        // ternary then stores null as null instead of copying it.
        DataObjectUtility.testFormat(aValue, true, "KAST_USER_HIST", "LOGOFF_DATE", 11, 3, false);
        this.logoffDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
      }

    /**
     * Part of the key, unlike logoffDate. Changing it while the entity is held in a hash set
     * leaves the entry in the bucket for its old hash.
     */
    @Id
    @Column( nullable =false,  name="LOGON_DATE", precision =3, length =11, table="KAST_USER_HIST")
    @Temporal(TemporalType.TIMESTAMP)
    private Date logonDate;

    public Date getLogonDate()
      {
        return logonDate != null ? new Date(logonDate.getTime()) : null;
      }

    /**
      *@param aValue - will be set for instance of type Date
      *@return this DO. So you may use fluid API
      */
    public BdeKastUserHistDO setLogonDate(Date aValue)
      {
        DataObjectUtility.testFormat(aValue, false, "KAST_USER_HIST", "LOGON_DATE", 11, 3, false);
        this.logonDate = aValue != null ? new Date(aValue.getTime()) : null;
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
        // Each key field must be null on both sides or equal by value. Date.equals compares
        // millisecond times, so two distinct Date objects for the same instant match.
        BdeKastUserHistDO other = (BdeKastUserHistDO)aObject;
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
        if (this.kapUserId == null) 
          {
            if (other.kapUserId != null)
              {
                return false;
              }
          }
        else
          {
            if (!this.kapUserId.equals(other.kapUserId))
              {
                return false;
              }
          }
        if (this.logonDate == null) 
          {
            if (other.logonDate != null)
              {
                return false;
              }
          }
        else
          {
            if (!this.logonDate.equals(other.logonDate))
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
        // Throws IllegalStateException while any key part is null. For example, kapId 1, kapUserId
        // 2 and logonDate at epoch millisecond 0 give 31 * 1 + 1 = 32, then 31 * 32 + 2 = 994,
        // then 31 * 994 + 0 = 30814.
        if (this.kapId == null) 
        {
          throw new IllegalStateException("Identifier kapId is null!");
        }
        hashCode = PRIME * hashCode + this.kapId.hashCode();
        if (this.kapUserId == null) 
        {
          throw new IllegalStateException("Identifier kapUserId is null!");
        }
        hashCode = PRIME * hashCode + this.kapUserId.hashCode();
        if (this.logonDate == null) 
        {
          throw new IllegalStateException("Identifier logonDate is null!");
        }
        hashCode = PRIME * hashCode + this.logonDate.hashCode();
        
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
     * Delegates to DataObjectUtility with the given trace flag; the no-arg toString above always
     * passes true.
     */
    public String toString(boolean trace) 
      {
        return DataObjectUtility.toString(this, trace);
      }

  }
