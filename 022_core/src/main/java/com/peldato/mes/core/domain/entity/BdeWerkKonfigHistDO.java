/*
 * Maps one row of BDE.WERK_KONFIG_HIST, the history table named by the main entity: the same
 * eleven columns plus change stamp, change user, change comment and deleted stamp. The key is
 * code, werkId and changeStamp, with BdeWerkKonfigHistDOBranchKey as the id class, so one
 * configuration row can have many history rows told apart by change time. Setters check each value
 * with DataObjectUtility.testFormat against the history table's column limits before storing it,
 * and return the object for chaining; the change fields implement HistoryDataObject. Unlike the
 * main entity, no field has a default, so every value comes from whoever fills the record.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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

@Entity
@Table(
        name = "WERK_KONFIG_HIST"
	  , schema = "BDE"
)
@IdClass(BdeWerkKonfigHistDOBranchKey.class)
public class BdeWerkKonfigHistDO implements Serializable, HistoryDataObject
{

	@Transient
	private static final long serialVersionUID = 795917158L;

	/**
	 * Lists the columns in field order. The first eleven match the main entity's COLUMN constants
	 * exactly. The last four carry positive resource ids, so their toString fetches a label from
	 * ResourcePool, while the others print their constant name.
	 */
	public enum COLUMN implements ColumnInfo
   {
		
		CHANGEABLE(0, true, 1, Integer.class),
		
		CODE(0, false, 10, Long.class),
		
		CODE_BEZ(0, true, 250, String.class),
		
		CODE_TYP(0, true, 20, String.class),
		
		CODE_VALUE(0, true, 80, String.class),
		
		CREATED(0, true, 11, Date.class),
		
		DESCRIPTION(0, true, 255, String.class),
		
		STAMP(0, true, 11, Date.class),
		
		TXT_CODE(0, false, 19, Long.class),
		
		USER_ID(0, true, 19, Long.class),
				
		WERK_ID(0, false, 19, Long.class),
		
		/**
		 * CHANGE_STAMP is required and is also the third key part. CHANGE_USER_ID allows length
		 * 20, where the other id columns use 19.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		
		CHANGE_USER_ID(81537, false, 20, Long.class),
		
		CHANGE_COMMENT(93008, true, 80, String.class),
	
		DELETED_STAMP(93009, true, 11, Date.class);
      
      /**
       * The arguments are resource id, nullable flag, maximum length and type, so
       * DELETED_STAMP(93009, true, 11, Date.class) is an optional Date of length 11 with a
       * resource label.
       */
      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
      {
          this.maxLen     = aMaxLen;
          this.nullable   = isNullable;
          this.type       = aType;
          this.resourceId = aResourceId;
      }
  
      @Override
      public Class getType()
      {
          return this.type;
      }
      
      @Override
      public int getMaxLength()
      {
          return this.maxLen;
      }
  
      @Override
      public String toString()
      {
          // Only the four change columns reach the ResourcePool branch; every other constant has
          // id 0 and returns name().
          if (this.resourceId > 0)
          {
              return ResourcePool.getInstance().getString(this.resourceId);
          }
          return name();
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
      
      private final int     maxLen;
      private final boolean nullable;
      private final int             resourceId;
      private final Class           type;
  }

	/**
	 * Unlike in the main entity, nothing is initialised here. A new history object has every field
	 * null, including the non-nullable txtCode, changeStamp and changeUserId, until setters or the
	 * persistence provider fill them.
	 */
	@Column(
		    name = "CHANGEABLE"
		  , table = "WERK_KONFIG_HIST"
		  , precision = 0
		  , length = 1
		  , nullable = true)
	private Integer changeable;
	
	@Id
	@Column(
		    name = "CODE"
		  , table = "WERK_KONFIG_HIST"
		  , precision = 0
		  , length = 10
		  , nullable = false)	
	private Long code;
	
	@Column(
		    name = "CODE_BEZ"
		  , table = "WERK_KONFIG_HIST"
		  , precision = 0
		  , length = 250
		  , nullable = true)
	private String codeBez;
	
	@Column(
		    name = "CODE_TYP"
		  , table = "WERK_KONFIG_HIST"
		  , precision = 0
		  , length = 20
		  , nullable = true)
	private String codeTyp;
	
	@Column(
		    name = "CODE_VALUE"
		  , table = "WERK_KONFIG_HIST"
		  , precision = 0
		  , length = 80
		  , nullable = true)
	private String codeValue;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(
		    name = "CREATED"
		  , table = "WERK_KONFIG_HIST"
		  , precision = 3
		  , length = 11
		  , nullable = true)
	private Date created;
	
	@Column(
		    name = "DESCRIPTION"
		  , table = "WERK_KONFIG_HIST"
		  , precision = 0
		  , length = 255
		  , nullable = true)
	private String description;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(
		    name = "STAMP"
		  , table = "WERK_KONFIG_HIST"
		  , precision = 3
		  , length = 11
		  , nullable = true)
	private Date stamp;
	
	@Column(
		    name = "TXT_CODE"
		  , table = "WERK_KONFIG_HIST"
		  , precision = 0
		  , length = 19
		  , nullable = false)
	private Long txtCode;
	
	@Column(
		    name = "USER_ID"
		  , table = "WERK_KONFIG_HIST"
		  , precision = 0
		  , length = 19
		  , nullable = true)
	private Long userId;
	
	@Id
	@Column(
		    name = "WERK_ID"
		  , table = "WERK_KONFIG_HIST"
		  , precision = 0
		  , length = 19
		  , nullable = false)
	private Long werkId;
	
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	@Column(
		    name = "CHANGE_STAMP"
		  , table = "WERK_KONFIG_HIST"
		  , precision = 3
		  , length = 11
		  , nullable = false)
	private Date changeStamp;
	
	@Column(
		    name = "CHANGE_USER_ID"
		  , table = "WERK_KONFIG_HIST"
		  , precision = 0
		  , length = 20
		  , nullable = false)
	private Long changeUserId;
		
  	@Column(
	    name = "CHANGE_COMMENT"
	  , table = "WERK_KONFIG_HIST"
	  , precision = 0
	  , length = 80
	  , nullable = true)
  	private String changeComment;
  	
	/**
	 * Of the four change columns, only changeComment and deletedStamp are nullable; changeStamp
	 * and changeUserId must be set before the row is stored.
	 */
	@Temporal(TemporalType.TIMESTAMP)
    @Column(
	    name = "DELETED_STAMP"
	  , table = "WERK_KONFIG_HIST"
	  , precision = 3
	  , length = 11
	  , nullable = true)
    private Date deletedStamp;
	
	public Integer getChangeable() {
		return this.changeable;
	}
	
	/**
	 * These setters name the history table in their testFormat calls but use the same lengths,
	 * precisions and nullability as the main entity's setters for the shared columns.
	 */
	public BdeWerkKonfigHistDO setChangeable(Integer aValue) {
	    DataObjectUtility.testFormat(aValue, true, "WERK_KONFIG_HIST", "CHANGEABLE", 1, 0, false); 
	    this.changeable = aValue;
	    return this;
	}
	
	public Long getCode() {
		return this.code;
	}
	
	public BdeWerkKonfigHistDO setCode(Long aValue) {
	    DataObjectUtility.testFormat(aValue, false, "WERK_KONFIG_HIST", "CODE", 10, 0, false); 
	    this.code = aValue;
	    return this;
	}
	
	public String getCodeBez() {
		return this.codeBez;
	}
	
	public BdeWerkKonfigHistDO setCodeBez(String aValue) {
	    DataObjectUtility.testFormat(aValue, true, "WERK_KONFIG_HIST", "CODE_BEZ", 250, 0, false); 
	    this.codeBez = aValue;
	    return this;
	}
	
	public String getCodeTyp() {
		return this.codeTyp;
	}
	
	public BdeWerkKonfigHistDO setCodeTyp(String aValue) {
	    DataObjectUtility.testFormat(aValue, true, "WERK_KONFIG_HIST", "CODE_TYP", 20, 0, false); 
	    this.codeTyp = aValue;
	    return this;
	}
	
	public String getCodeValue() {
		return this.codeValue;
	}
	
	public BdeWerkKonfigHistDO setCodeValue(String aValue) {
	    DataObjectUtility.testFormat(aValue, true, "WERK_KONFIG_HIST", "CODE_VALUE", 80, 0, false); 
	    this.codeValue = aValue;
	    return this;
	}
	
	/**
	 * As in the main entity, Date fields are copied in getters and setters, so later changes to a
	 * Date object outside do not reach this record.
	 */
	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}
	
	public BdeWerkKonfigHistDO setCreated(Date aValue) {
	    DataObjectUtility.testFormat(aValue, true, "WERK_KONFIG_HIST", "CREATED", 11, 3, false); 
	    this.created = aValue != null ? new Date(aValue.getTime()) : null;
	    return this;
	}
	
	public String getDescription() {
		return this.description;
	}
	
	public BdeWerkKonfigHistDO setDescription(String aValue) {
	    DataObjectUtility.testFormat(aValue, true, "WERK_KONFIG_HIST", "DESCRIPTION", 255, 0, false); 
	    this.description = aValue;
	    return this;
	}
	
	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}
	
	public BdeWerkKonfigHistDO setStamp(Date aValue) {
	    DataObjectUtility.testFormat(aValue, true, "WERK_KONFIG_HIST", "STAMP", 11, 3, false); 
	    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
	    return this;
	}
	
	public Long getTxtCode() {
		return this.txtCode;
	}
	
	public BdeWerkKonfigHistDO setTxtCode(Long aValue) {
	    DataObjectUtility.testFormat(aValue, false, "WERK_KONFIG_HIST", "TXT_CODE", 19, 0, false); 
	    this.txtCode = aValue;
	    return this;
	}
	
	public Long getUserId() {
		return this.userId;
	}
	
	public BdeWerkKonfigHistDO setUserId(Long aValue) {
	    DataObjectUtility.testFormat(aValue, true, "WERK_KONFIG_HIST", "USER_ID", 19, 0, false); 
	    this.userId = aValue;
	    return this;
	}
	
	public Long getWerkId() {
		return this.werkId;
	}
	
	public BdeWerkKonfigHistDO setWerkId(Long aValue) {
	    DataObjectUtility.testFormat(aValue, false, "WERK_KONFIG_HIST", "WERK_ID", 19, 0, false); 
	    this.werkId = aValue;
	    return this;
	}
	
	@Override
	public Date getChangeStamp() {
		return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
	}
	
	/**
	 * Setting changeStamp changes the record's key, and with it equality and hash. Do it before
	 * the object is put in a hash-based collection.
	 */
	@Override
	public BdeWerkKonfigHistDO setChangeStamp(Date aValue) {
	    DataObjectUtility.testFormat(aValue, false, "WERK_KONFIG_HIST", "CHANGE_STAMP", 11, 3, false); 
	    this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
	    return this;
	}
	
	@Override
	public Long getChangeUserId() {
		return this.changeUserId;
	}
	
	@Override
	public BdeWerkKonfigHistDO setChangeUserId(Long aValue) {
	    // The change user id is checked against length 20, one more than the 19 used for the
	    // userId column.
	    DataObjectUtility.testFormat(aValue, false, "WERK_KONFIG_HIST", "CHANGE_USER_ID", 20, 0, false); 
	    this.changeUserId = aValue;
	    return this;
	}
	
	@Override
	public String getChangeComment() {
		return this.changeComment;
	}
	
	@Override
	public BdeWerkKonfigHistDO setChangeComment(String aValue) {
	    DataObjectUtility.testFormat(aValue, true, "WERK_KONFIG_HIST", "CHANGE_COMMENT", 80, 0, false); 
	    this.changeComment = aValue;
	    return this;
	}
	
	public Date getDeletedStamp()
    {
        return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
    }
    
	@Override
    public BdeWerkKonfigHistDO setDeletedStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WERK_KONFIG_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Equality uses all three key fields. Two records for code 5 and werkId 7 differ when their
     * change stamps differ, because Date.equals compares millisecond values.
     */
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        final BdeWerkKonfigHistDO other = (BdeWerkKonfigHistDO)aObject;
        if (this.code == null)
        {
        	if (other.code != null) return false;
        }
        else if (!this.code.equals(other.code)) return false;
        if (this.werkId == null)
        {
        	if (other.werkId != null) return false;
        }
        else if (!this.werkId.equals(other.werkId)) return false;
        if (this.changeStamp == null)
        {
        	if (other.changeStamp != null) return false;
        }
        else if (!this.changeStamp.equals(other.changeStamp)) return false;
        return true;
    }
    
    /**
     * Hashing needs all three keys and throws IllegalStateException on the first null one, checked
     * in the order code, werkId, changeStamp. For code 5 and werkId 7 the first two steps give
     * 1123. The result is then 31 * 1123 + changeStamp.hashCode(), with int overflow wrapping
     * around.
     */
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        if (code == null)
        {
            throw new IllegalStateException("Identifier code is null!");
        }
        hashCode = PRIME * hashCode + code.hashCode();
        if (werkId == null)
        {
            throw new IllegalStateException("Identifier werkId is null!");
        }
        hashCode = PRIME * hashCode + werkId.hashCode();
        if (changeStamp == null)
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }
    
    @Override
    public String toString()
    {
        return toString(true);
    }
    
    /**
     * trace is passed straight to DataObjectUtility.toString; toString() uses true.
     */
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

}
