/*
 * Maps one row of table BDE.MANDANT to a JPA entity with six non-nullable columns, keyed by
 * clientId alone. The nested COLUMN enum gives each column's type, maximum length, nullability and
 * display name. Each setter hands its value to DataObjectUtility.testFormat before assigning it
 * and returns the entity so calls can be chained. Dates are copied on the way in and out. Equality
 * and hashing depend only on clientId, so the id must be set before an instance goes into a
 * hash-based collection.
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name="MANDANT", schema="BDE")
public class BdeMandantDO implements Serializable, DO

{

    @Transient
    private static final long serialVersionUID = -1128398511L;

    /**
     * Column metadata for MANDANT, one constant per mapped field, each with resource id,
     * nullability, maximum length and Java type; every constant here is built with resource id 0
     * and nullable false.
     */
    public static enum COLUMN implements ColumnInfo
    {
        CLIENT_DESC(0,false,80,String.class),
        CLIENT_ID(0,false,19,Long.class),
        CLIENT_NR(0,false,20,String.class),
        CREATED(0,false,11,Date.class),
        STAMP(0,false,11,Date.class),
        USER_ID(0,false,19,Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN(int aResourceId,boolean isNullable,int aMaxLen,Class aType)
        {
          maxLen=aMaxLen;
          nullable=isNullable;
          type = aType;
          resourceId=aResourceId;
        }
        @Override
        public Class getType()
        {
            return type;
        }
        @Override
        public int getMaxLength() {
            return maxLen;
        }
        @Override
        public String toString()
        {
          // Only a positive resource id is looked up in ResourcePool; with the id 0 used by every
          // constant, toString returns the constant's name, for example "CLIENT_NR".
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
        public boolean isNullable() {
            return nullable;
        }
        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    @Column(name= "CLIENT_DESC"
            ,precision = 0
        ,length = 80
        ,table = "MANDANT" ,nullable = false)
    private String clientDesc;
    @Column(name= "CLIENT_ID"
            ,precision = 0
        ,length = 19
        ,table = "MANDANT" ,nullable = false)
    @Id
    private Long clientId;
    @Column(name= "CLIENT_NR"
            ,precision = 0
        ,length = 20
        ,table = "MANDANT" ,nullable = false)
    private String clientNr;
    /**
     * Both timestamps start at construction time, so a new instance already has non-null values
     * for these non-nullable columns.
     */
    @Column(name= "CREATED"
            ,precision = 3
        ,length = 11
        ,table = "MANDANT" ,nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    @Column(name= "STAMP"
            ,precision = 3
        ,length = 11
        ,table = "MANDANT" ,nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    /**
     * Starts at 0 rather than null, matching nullable = false on the column.
     */
    @Column(name= "USER_ID"
            ,precision = 0
        ,length = 19
        ,table = "MANDANT" ,nullable = false)
    private Long userId = 0L;


    public String getClientDesc() {
      return clientDesc;
    }
    /**
     * Passes the value to testFormat with table MANDANT, column CLIENT_DESC, length 80 and
     * precision 0, and assigns only after that call returns; the other setters follow the same
     * pattern with their own column data.
     */
    public BdeMandantDO setClientDesc(String aValue) {
      DataObjectUtility.testFormat(aValue, false,"MANDANT","CLIENT_DESC",80,0,false);
      this.clientDesc = aValue;
      return this;
    }
    public Long getClientId() {
      return clientId;
    }
    public BdeMandantDO setClientId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false,"MANDANT","CLIENT_ID",19,0,false);
      this.clientId = aValue;
      return this;
    }
    public String getClientNr() {
      return clientNr;
    }
    public BdeMandantDO setClientNr(String aValue) {
      DataObjectUtility.testFormat(aValue, false,"MANDANT","CLIENT_NR",20,0,false);
      this.clientNr = aValue;
      return this;
    }
    /**
     * Returns a fresh Date, so a caller that changes the result does not change this entity's
     * field.
     */
    public Date getCreated() {
      return created!=null?new Date(created.getTime()):null;
    }
    /**
     * Stores a copy of the argument, or null when given null.
     */
    public BdeMandantDO setCreated(Date aValue) {
      DataObjectUtility.testFormat(aValue, false,"MANDANT","CREATED",11,3,false);
      this.created = (aValue!=null?new Date(aValue.getTime()):null);
      return this;
    }
    public Date getStamp() {
      return stamp!=null?new Date(stamp.getTime()):null;
    }
    public BdeMandantDO setStamp(Date aValue) {
      DataObjectUtility.testFormat(aValue, false,"MANDANT","STAMP",11,3,false);
      this.stamp = (aValue!=null?new Date(aValue.getTime()):null);
      return this;
    }
    public Long getUserId() {
      return userId;
    }
    public BdeMandantDO setUserId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false,"MANDANT","USER_ID",19,0,false);
      this.userId = aValue;
      return this;
    }




    /**
     * Two instances are equal when their clientId values are equal, including both being null; the
     * other columns are ignored.
     */
    @Override
    public boolean equals(Object aObject) {
      if (this == aObject)
        return true;
      if (aObject == null)
        return false;
      if (getClass() != aObject.getClass())
        return false;
      final BdeMandantDO other = (BdeMandantDO) aObject;
      if (clientId == null) {
        if (other.clientId != null)
        {
          return false;
        }
      } else if (!clientId.equals(other.clientId))
      {
        return false;
      }
      return true;
    }
    /**
     * Throws IllegalStateException when clientId is null, even though equals accepts two null ids.
     * With clientId 42 the result is 31 * 1 + 42 = 73.
     */
    @Override
    public int hashCode() {
      final int PRIME = 31;
      int hashCode = 1;
      if (clientId == null)
      {
        throw new IllegalStateException("Identifier clientId is null!");
      }
      hashCode = PRIME * hashCode + clientId.hashCode();
      return hashCode;
    }

    @Override
    public String toString()
    {
        return this.toString(true);
    }

    /**
     * Both toString forms delegate to DataObjectUtility.toString; the no-argument form passes
     * true.
     */
    public String toString(boolean trace)
    {
      return DataObjectUtility.toString(this,trace);
    }

}
