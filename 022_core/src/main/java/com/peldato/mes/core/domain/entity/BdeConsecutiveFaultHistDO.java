/*
 * Maps one row of BDE.CONSECUTIVE_FAULT_HIST to a JPA entity whose identity is the pair of id and
 * changeStamp, declared through BdeConsecutiveFaultHistDOBranchKey. Plain setters pass each value
 * to DataObjectUtility.testFormat before storing it and return this, so calls can be chained. Type
 * and status columns are stored as raw flags and turned into BdeConsecutiveFaultDO enum values on
 * read. Boolean columns are stored as 0/1 integers, and dates are copied on the way in and out.
 * The nested COLUMN enum describes each column's nullability, length, exposed type and display
 * label.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * DO for the table 'CONSECUTIVE_FAULT_HIST'.
 */
@Entity()
@Table(name="CONSECUTIVE_FAULT_HIST", schema="BDE")
@IdClass(com.peldato.mes.core.domain.entity.BdeConsecutiveFaultHistDOBranchKey.class)
public class BdeConsecutiveFaultHistDO implements java.io.Serializable, HistoryDataObject
{ 

    @javax.persistence.Transient
    private static final long serialVersionUID = -572254359L;
  
    @javax.persistence.Id() 
    @javax.persistence.Column(name="ID", nullable=false, length=19, table = "CONSECUTIVE_FAULT_HIST")
    private java.lang.Long id;

    @javax.persistence.Column(name="STAMP", nullable=false, length=14, precision=3, table = "CONSECUTIVE_FAULT_HIST")
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date stamp;

    @javax.persistence.Column(name="CREATED", nullable=false, length=14, precision=3, table = "CONSECUTIVE_FAULT_HIST")
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date created;

    @javax.persistence.Column(name="USER_ID", nullable=false, length=19, table = "CONSECUTIVE_FAULT_HIST")
    private java.lang.Long userId;

    @javax.persistence.Column(name="KAP_ID_T", nullable=false, length=19, table = "CONSECUTIVE_FAULT_HIST")
    private java.lang.Long kapIdT;

    @javax.persistence.Column(name="KAP_ID_M", nullable=false, length=19, table = "CONSECUTIVE_FAULT_HIST")
    private java.lang.Long kapIdM;

    /**
     * Held as the enum's one-character flag text rather than the enum itself; the accessors
     * convert through BdeConsecutiveFaultDO.MONITORTYP.getForFlag and getFlag.
     */
    @javax.persistence.Column(name="MONITOR_TYP", nullable=false, length=1, table = "CONSECUTIVE_FAULT_HIST")
    private java.lang.String monitorTyp;

    @javax.persistence.Column(name="MDE_NOTIFICATION_ID", nullable=false, length=19, table = "CONSECUTIVE_FAULT_HIST")
    private java.lang.Long mdeNotificationId;

    /**
     * Stored as 0 or 1; isProductRelevant turns the integer into text with String.valueOf and
     * parses it as a Boolean through ValueParser, so a null field is passed as the text "null".
     */
    @javax.persistence.Column(name="PRODUCT_RELEVANT", nullable=false, length=1, table = "CONSECUTIVE_FAULT_HIST")
    private java.lang.Integer productRelevant;

    @javax.persistence.Column(name="MONITOR_TIME", nullable=false, length=19, table = "CONSECUTIVE_FAULT_HIST")
    private java.lang.Long monitorTime;

    @javax.persistence.Column(name="FOR_SHIFT", nullable=false, length=1, table = "CONSECUTIVE_FAULT_HIST")
    private java.lang.Integer forShift;

    @javax.persistence.Column(name="FAILCODES", nullable=true, length=80, table = "CONSECUTIVE_FAULT_HIST")
    private java.lang.String failcodes;

    @javax.persistence.Column(name="FAULT_TYP", nullable=false, length=3, table = "CONSECUTIVE_FAULT_HIST")
    private java.lang.String faultTyp;

    /**
     * Integer flag that the accessors map to and from BdeConsecutiveFaultDO.ACTIVE.
     */
    @javax.persistence.Column(name="ACTIVE", nullable=false, length=9, table = "CONSECUTIVE_FAULT_HIST")
    private java.lang.Integer active;

    @javax.persistence.Column(name="MAX_FAULT_CNT", nullable=false, length=9, table = "CONSECUTIVE_FAULT_HIST")
    private java.lang.Integer maxFaultCnt;

    @javax.persistence.Column(name="CHANGE_STAMP", nullable=false, length=11, precision=3, table = "CONSECUTIVE_FAULT_HIST")
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    @javax.persistence.Id() 
    private java.util.Date changeStamp;

    @javax.persistence.Column(name="CHANGE_USER_ID", nullable=false, length=20, table = "CONSECUTIVE_FAULT_HIST")
    private java.lang.Long changeUserId;

    @javax.persistence.Column(name="CHANGE_COMMENT", nullable=true, length=80, table = "CONSECUTIVE_FAULT_HIST")
    private java.lang.String changeComment;

    @javax.persistence.Column(name="DELETED_STAMP", nullable=true, length=11, precision=3, table = "CONSECUTIVE_FAULT_HIST")
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date deletedStamp;

    /**
     * Column metadata for this table, exposed through ColumnInfo, with one constant per mapped
     * field.
     */
    public enum COLUMN implements com.peldato.util.persistence.ColumnInfo
    { 

        /**
         * Arguments are resource id, nullable, maximum length and the type callers see; a resource
         * id of 0 makes toString fall back to the constant's name.
         */
        ID(0, false, 19, java.lang.Long.class),
        STAMP(79790, false, 14, java.util.Date.class),
        CREATED(77851, false, 14, java.util.Date.class),
        USER_ID(74892, false, 19, java.lang.Long.class),
        KAP_ID_T(0, false, 19, java.lang.Long.class),
        KAP_ID_M(0, false, 19, java.lang.Long.class),
        /**
         * The declared type is the enum class even though the field holds a flag string, matching
         * what getMonitorTyp returns.
         */
        MONITOR_TYP(79886, false, 1, BdeConsecutiveFaultDO.MONITORTYP.class),
        MDE_NOTIFICATION_ID(0, false, 19, java.lang.Long.class),
        /**
         * Declared as Boolean although the field is an Integer, matching the Boolean accessors
         * rather than the stored form.
         */
        PRODUCT_RELEVANT(79885, false, 1, java.lang.Boolean.class),
        MONITOR_TIME(79887, false, 19, java.lang.Long.class),
        FOR_SHIFT(79889, false, 1, java.lang.Boolean.class),
        FAILCODES(79891, true, 80, java.lang.String.class),
        FAULT_TYP(79890, false, 3, BdeConsecutiveFaultDO.FAULTTYP.class),
        ACTIVE(79884, false, 9, BdeConsecutiveFaultDO.ACTIVE.class),
        MAX_FAULT_CNT(79888, false, 9, java.lang.Integer.class),
        CHANGE_STAMP(93007, false, 11, java.util.Date.class),
        CHANGE_USER_ID(81537, false, 20, java.lang.Long.class),
        CHANGE_COMMENT(93008, true, 80, java.lang.String.class),
        DELETED_STAMP(93009, true, 11, java.util.Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final java.lang.Class type;
        
        COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final java.lang.Class aType)
        { 
            this.maxLen   = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        } 
 
        @Override
        public java.lang.Class getType() 
        { 
            return this.type;
        } 

        @Override
        public int getMaxLength() 
        { 
            return this.maxLen;
        } 

        @Override
        public java.lang.String toString()
        { 
            // Positive resource ids are resolved to a display string through ResourcePool; ID,
            // KAP_ID_T, KAP_ID_M and MDE_NOTIFICATION_ID use 0 and print as their names.
            if(this.resourceId > 0) 
            { 
                return com.peldato.resource.ResourcePool.getInstance().getString(this.resourceId);
            } 
            else 
            { 
                return this.name();
            } 
        } 

        @Override
        public boolean isNullable() 
        { 
            return this.nullable;
        } 

        @Override
        public int getResourceId() 
        { 
            return this.resourceId;
        } 
    } 
  
    // BEGIN ID

    public java.lang.Long getId()
    { 
        return this.id;
    } 

    public BdeConsecutiveFaultHistDO setId(final java.lang.Long aValue)
    { 
        // The plain setters all follow this pattern: pass the value, the column's nullable flag,
        // table and column name, length and precision to testFormat, then assign and return this.
        DataObjectUtility.testFormat(aValue, false, "CONSECUTIVE_FAULT_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    } 
    // END ID
    // BEGIN STAMP

    public java.util.Date getStamp() { return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null; } public BdeConsecutiveFaultHistDO setStamp(final java.util.Date aValue)
    {
       // The stored Date is a fresh copy, and getStamp also returns a copy, so mutating a caller's
       // Date never changes this entity.
       DataObjectUtility.testFormat(aValue, false, "CONSECUTIVE_FAULT_HIST", "STAMP", 14, 3, false);
       this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null; 
       return this;
    }
    // END STAMP

    // BEGIN CREATED

    public java.util.Date getCreated() { return this.created != null ? new java.util.Date(this.created.getTime()) : null; } public BdeConsecutiveFaultHistDO setCreated(final java.util.Date aValue)
    {
       DataObjectUtility.testFormat(aValue, false, "CONSECUTIVE_FAULT_HIST", "CREATED", 14, 3, false);
       this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null; 
       return this;
    }
    // END CREATED

    // BEGIN USER_ID

    public java.lang.Long getUserId() { return this.userId; } public BdeConsecutiveFaultHistDO setUserId(final java.lang.Long aValue)
    {
       DataObjectUtility.testFormat(aValue, false, "CONSECUTIVE_FAULT_HIST", "USER_ID", 19, 0, false);
       this.userId = aValue;
       return this;
    }
    // END USER_ID

    // BEGIN KAP_ID_T

    public java.lang.Long getKapIdT() { return this.kapIdT; } public BdeConsecutiveFaultHistDO setKapIdT(final java.lang.Long aValue)
    {
       DataObjectUtility.testFormat(aValue, false, "CONSECUTIVE_FAULT_HIST", "KAP_ID_T", 19, 0, false);
       this.kapIdT = aValue;
       return this;
    }
    // END KAP_ID_T

    // BEGIN KAP_ID_M

    public java.lang.Long getKapIdM() { return this.kapIdM; } public BdeConsecutiveFaultHistDO setKapIdM(final java.lang.Long aValue)
    {
       DataObjectUtility.testFormat(aValue, false, "CONSECUTIVE_FAULT_HIST", "KAP_ID_M", 19, 0, false);
       this.kapIdM = aValue;
       return this;
    }
    // END KAP_ID_M

    // BEGIN MONITOR_TYP

    public BdeConsecutiveFaultDO.MONITORTYP getMonitorTyp() { return BdeConsecutiveFaultDO.MONITORTYP.getForFlag(this.monitorTyp); } public BdeConsecutiveFaultHistDO setMonitorTyp(final BdeConsecutiveFaultDO.MONITORTYP aValue)
    {
      // Null clears the flag, UNDEF leaves the previous flag untouched, and any other value stores
      // its getFlag result; for example, setting a defined value and then UNDEF keeps the defined
      // value.
      if(aValue == null)
      {
        this.monitorTyp = null;
      }
      else if(aValue != BdeConsecutiveFaultDO.MONITORTYP.UNDEF)
      {
        this.monitorTyp = aValue.getFlag();
      }
      return this;
    }
    // END MONITOR_TYP

    // BEGIN MDE_NOTIFICATION_ID

    public java.lang.Long getMdeNotificationId() { return this.mdeNotificationId; } public BdeConsecutiveFaultHistDO setMdeNotificationId(final java.lang.Long aValue)
    {
       DataObjectUtility.testFormat(aValue, false, "CONSECUTIVE_FAULT_HIST", "MDE_NOTIFICATION_ID", 19, 0, false);
       this.mdeNotificationId = aValue;
       return this;
    }
    // END MDE_NOTIFICATION_ID

    // BEGIN PRODUCT_RELEVANT

    public java.lang.Boolean isProductRelevant() { return ValueParser.format(java.lang.Boolean.class, String.valueOf(this.productRelevant)); } public BdeConsecutiveFaultHistDO setProductRelevant(final java.lang.Boolean aValue)
    {
      java.lang.Integer temp = null;
      if(aValue != null)
      {
        // True becomes 1 and false becomes 0; testFormat runs only for non-null input, so null is
        // stored without any check.
        temp = aValue ? 1 : 0;
        DataObjectUtility.testFormat(temp, false, "CONSECUTIVE_FAULT_HIST", "PRODUCT_RELEVANT", 1, 0, false);
      }

      this.productRelevant = temp;
      return this;
    }
    // END PRODUCT_RELEVANT

    // BEGIN MONITOR_TIME

    public java.lang.Long getMonitorTime() { return this.monitorTime; } public BdeConsecutiveFaultHistDO setMonitorTime(final java.lang.Long aValue)
    {
       DataObjectUtility.testFormat(aValue, false, "CONSECUTIVE_FAULT_HIST", "MONITOR_TIME", 19, 0, false);
       this.monitorTime = aValue;
       return this;
    }
    // END MONITOR_TIME

    // BEGIN FOR_SHIFT

    public java.lang.Boolean isForShift() { return ValueParser.format(java.lang.Boolean.class, String.valueOf(this.forShift)); } public BdeConsecutiveFaultHistDO setForShift(final java.lang.Boolean aValue)
    {
      java.lang.Integer temp = null;
      if(aValue != null)
      {
        // Same 0/1 encoding as PRODUCT_RELEVANT; isForShift parses the stored integer back through
        // ValueParser.
        temp = aValue ? 1 : 0;
        DataObjectUtility.testFormat(temp, false, "CONSECUTIVE_FAULT_HIST", "FOR_SHIFT", 1, 0, false);
      }

      this.forShift = temp;
      return this;
    }
    // END FOR_SHIFT

    // BEGIN FAILCODES

    public java.lang.String getFailcodes() { return this.failcodes; } public BdeConsecutiveFaultHistDO setFailcodes(final java.lang.String aValue)
    {
       // The nullable flag is true here, matching FAILCODES being the only nullable non-history
       // column.
       DataObjectUtility.testFormat(aValue, true, "CONSECUTIVE_FAULT_HIST", "FAILCODES", 80, 0, false);
       this.failcodes = aValue;
       return this;
    }
    // END FAILCODES

    // BEGIN FAULT_TYP

    public BdeConsecutiveFaultDO.FAULTTYP getFaultTyp() { return BdeConsecutiveFaultDO.FAULTTYP.getForFlag(this.faultTyp); } public BdeConsecutiveFaultHistDO setFaultTyp(final BdeConsecutiveFaultDO.FAULTTYP aValue)
    {
      if(aValue == null)
      {
        this.faultTyp = null;
      }
      else if(aValue != BdeConsecutiveFaultDO.FAULTTYP.UNDEF)
      {
        this.faultTyp = aValue.getFlag();
      }
      return this;
    }
    // END FAULT_TYP

    // BEGIN ACTIVE

    public BdeConsecutiveFaultDO.ACTIVE getActive() { return BdeConsecutiveFaultDO.ACTIVE.getForFlag(this.active); } public BdeConsecutiveFaultHistDO setActive(final BdeConsecutiveFaultDO.ACTIVE aValue)
    {
      if(aValue == null)
      {
        this.active = null;
      }
      else if(aValue != BdeConsecutiveFaultDO.ACTIVE.UNDEF)
      {
        // ACTIVE's flag is stored in an Integer field, unlike MONITOR_TYP and FAULT_TYP, whose
        // flags are strings.
        this.active = aValue.getFlag();
      }
      return this;
    }
    // END ACTIVE

    // BEGIN MAX_FAULT_CNT

    public java.lang.Integer getMaxFaultCnt() { return this.maxFaultCnt; } public BdeConsecutiveFaultHistDO setMaxFaultCnt(final java.lang.Integer aValue)
    {
       DataObjectUtility.testFormat(aValue, false, "CONSECUTIVE_FAULT_HIST", "MAX_FAULT_CNT", 9, 0, false);
       this.maxFaultCnt = aValue;
       return this;
    }
    // END MAX_FAULT_CNT

    // BEGIN CHANGE_STAMP

    @Override public java.util.Date getChangeStamp() { return this.changeStamp != null ? new java.util.Date(this.changeStamp.getTime()) : null; } @Override public BdeConsecutiveFaultHistDO setChangeStamp(final java.util.Date aValue)
    {
       // Because changeStamp is part of the identity, changing it on an instance held in a
       // hash-based collection changes its hashCode.
       DataObjectUtility.testFormat(aValue, false, "CONSECUTIVE_FAULT_HIST", "CHANGE_STAMP", 11, 3, false);
       this.changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null; 
       return this;
    }
    // END CHANGE_STAMP

    // BEGIN CHANGE_USER_ID

    @Override public java.lang.Long getChangeUserId() { return this.changeUserId; } @Override public BdeConsecutiveFaultHistDO setChangeUserId(final java.lang.Long aValue)
    {
       DataObjectUtility.testFormat(aValue, false, "CONSECUTIVE_FAULT_HIST", "CHANGE_USER_ID", 20, 0, false);
       this.changeUserId = aValue;
       return this;
    }
    // END CHANGE_USER_ID

    // BEGIN CHANGE_COMMENT

    @Override public java.lang.String getChangeComment() { return this.changeComment; } @Override public BdeConsecutiveFaultHistDO setChangeComment(final java.lang.String aValue)
    {
       DataObjectUtility.testFormat(aValue, true, "CONSECUTIVE_FAULT_HIST", "CHANGE_COMMENT", 80, 0, false);
       this.changeComment = aValue;
       return this;
    }
    // END CHANGE_COMMENT

    // BEGIN DELETED_STAMP

    public java.util.Date getDeletedStamp() { return this.deletedStamp != null ? new java.util.Date(this.deletedStamp.getTime()) : null; } @Override public BdeConsecutiveFaultHistDO setDeletedStamp(final java.util.Date aValue)
    {
       // Nullable, so null passes with the true flag and is stored as null without a copy.
       DataObjectUtility.testFormat(aValue, true, "CONSECUTIVE_FAULT_HIST", "DELETED_STAMP", 11, 3, false);
       this.deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null; 
       return this;
    }
    // END DELETED_STAMP
    
    @Override
      public boolean equals(final Object aObject)
      { 
      // Equality uses only the two identity fields, compared by type, so two rows with the same id
      // and changeStamp are equal even if every other column differs.
      if(this == aObject) 
      { 
        return true; 
      } 

      if(aObject == null) 
      { 
        return false; 
      } 

      if(getClass() != aObject.getClass()) 
      { 
        return false; 
      } 

      final BdeConsecutiveFaultHistDO other = (BdeConsecutiveFaultHistDO) aObject;
      // Null-safe comparison: two null ids count as equal, and a null id never equals a non-null
      // one.
      if(this.id == null)
      {
        if(other.id != null)
          return false;
      }
      else if(!this.id.equals(other.id))
        return false;
      if(this.changeStamp == null)
      {
        if(other.changeStamp != null)
          return false;
      }
      else if(!this.changeStamp.equals(other.changeStamp))
        return false;

      return true; 
    } 
    
    @Override
      public int hashCode() 
      { 
        int hashCode = 1;

      final int PRIME = 31;
      // Unlike equals, hashCode rejects missing identity fields, so both id and changeStamp must
      // be set before the entity goes into a HashSet or is used as a HashMap key.
      if(this.id == null)
      {
        throw new java.lang.IllegalStateException("Identifier id is null!");
      }
      // With hashCode starting at 1 and id 5, this gives 31 * 1 + 5 = 36, and the next step gives
      // 36 * 31 + changeStamp.hashCode(), which is 1116 plus the Date's hash.
      hashCode = PRIME * hashCode + this.id.hashCode();
      if(this.changeStamp == null)
      {
        throw new java.lang.IllegalStateException("Identifier changeStamp is null!");
      }
      hashCode = PRIME * hashCode + this.changeStamp.hashCode();

      return hashCode; 
    } 
    
    @Override
      public java.lang.String toString() 
      { 
        // Delegates with trace set to true; the boolean overload lets callers choose another trace
        // mode for DataObjectUtility.toString.
        return toString(true);
      } 
    
    public java.lang.String toString(final boolean trace) 
    { 
        return DataObjectUtility.toString(this, trace);
      } 
}
