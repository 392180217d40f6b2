/*
 * Maps one row of the BDE.PM_FAILURE_TXT table as a JPA entity whose identity is the pair ID and
 * LINE_NO, mirrored through @IdClass by BdePmFailureTxtDOBranchKey. Each setter passes the new
 * value, with its nullable flag, length and scale, to DataObjectUtility.testFormat before
 * assigning it, and returns this so calls can be chained. The nested COLUMN enum describes the
 * same six columns for code that works through ColumnInfo. Equality and hashing use only the two
 * key fields. CREATED and STAMP are stored and handed out as copies, so a caller's Date never
 * aliases the entity's state.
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
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(
    name = "PM_FAILURE_TXT",
    schema = "BDE"
)
@IdClass(BdePmFailureTxtDOBranchKey.class)
public class BdePmFailureTxtDO implements Serializable, DO {


   @Transient
   private static final long serialVersionUID = -518469662;   

   /**
    * ID
    */
   @Column(name="ID",  precision = 0, length = 19 , table="PM_FAILURE_TXT", nullable = false)
   @Id
   @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PM_FAILURE_TXT")
	
   private Long id;


   /**
    * LINE_NO
    */
   @Column(name="LINE_NO",  precision = 0, length = 19 , table="PM_FAILURE_TXT", nullable = false)
   @Id
	
   private Long lineNo;


   /**
    * A_TEXT
    */
   @Column(name="A_TEXT",  precision = 0, length = 200 , table="PM_FAILURE_TXT", nullable = true)
	
   private String text;


   /**
    * Generated enum type safe pattern with {@link ColumnInfo} interface. 
    */
   public static enum COLUMN implements ColumnInfo
   {
	/**
	 * Id
	 */
	ID(0,  false , 19, Long.class),
	/**
	 * Lfd Nr
	 */
	LINE_NO(0,  false , 19, Long.class),
	/**
	 * Text
	 */
	A_TEXT(0,  true , 200, String.class),
	/**
	 * CREATED
	 */
	CREATED(0,  false , 14, Date.class),
	/**
	 * Benutzer
	 */
	USER_ID(0,  false , 19, Long.class),
	/**
	 * STAMP
	 */
	STAMP(0,  false , 14, Date.class);

	/**
	 * Upper bound reported by getMaxLength, taken from the size given in each constant, for
	 * example 200 for A_TEXT.
	 */
	private final int maxLen;

	private final boolean nullable;

	/**
	 * Resource key for a display name; the value 0 means there is none.
	 */
	private final int resourceId;

	private final Class type;

	/**
	 * Private constructor.
	 * @param aResourceId The unique resource id or positive integer or zero.
	 * @param isNullable Indicator for nullable constraint.
	 * @param aMaxLen Maximal length.
	 * @param aType The java.lang.class of the column.
	 */
	private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
	{
		this.maxLen = aMaxLen;
		this.nullable = isNullable;
		this.type = aType;
		this.resourceId = aResourceId;
	}

	/** {@inheritDoc}  */
	@Override 
	public Class getType()
	{
		return type;
	}

	/** {@inheritDoc}  */
	@Override
	public int getMaxLength()
	{
		return maxLen;
	}

	/** {@inheritDoc}  */
	@Override 
	public String toString()
	{
		// Only a positive id is looked up in the ResourcePool singleton. Every constant here
		// passes 0, so each falls back to name(), and A_TEXT.toString() yields "A_TEXT".
		if(resourceId > 0)
		{
        	return ResourcePool.getInstance().getString(resourceId);
		}else
		{
			return name();
		}
	}

	/** {@inheritDoc}  */
	@Override
	public boolean isNullable()
	{
		return nullable;
	}

	/** {@inheritDoc}  */
	@Override 
	public int getResourceId()
	{
		return resourceId;
	}

   }

   /**
    * CREATED
    */
   @Column(name="CREATED",  precision = 3, length = 14 , table="PM_FAILURE_TXT", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
	
   private Date created = new Date();


   /**
    * USER_ID
    */
   @Column(name="USER_ID",  precision = 0, length = 19 , table="PM_FAILURE_TXT", nullable = false)
	
   private Long userId;


   /**
    * STAMP
    */
   @Column(name="STAMP",  precision = 3, length = 14 , table="PM_FAILURE_TXT", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
	
   private Date stamp = new Date();


   /**
    * JPA needs this no-argument constructor. It leaves id, lineNo, text and userId null, while
    * created and stamp already hold the construction time from their initializers.
    */
   public BdePmFailureTxtDO()
   {}


   /**
    * GETTER FOR ID
    */
   public Long getId()
   {
      return this.id;
   }

   /**
    * SETTER FOR ID
    */
   public BdePmFailureTxtDO setId(Long aValue)
   {
      // The check runs before the assignment, so if testFormat throws, the field keeps its
      // previous value; this pattern repeats in every setter below.
      DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_TXT", "ID", 19, 0, false);
      this.id = aValue;
	   return this;
   }


   /**
    * GETTER FOR LINE_NO
    */
   public Long getLineNo()
   {
      return this.lineNo;
   }

   /**
    * SETTER FOR LINE_NO
    */
   public BdePmFailureTxtDO setLineNo(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_TXT", "LINE_NO", 19, 0, false);
      this.lineNo = aValue;
	   return this;
   }


   /**
    * GETTER FOR A_TEXT
    */
   public String getText()
   {
      return this.text;
   }

   /**
    * SETTER FOR A_TEXT
    */
   public BdePmFailureTxtDO setText(String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_FAILURE_TXT", "A_TEXT", 200, 0, false);
      this.text = aValue;
	   return this;
   }


   /**
    * GETTER FOR CREATED
    */
   public Date getCreated()
   {
      // Returns a fresh Date with the same millisecond value, so changing the returned object
      // leaves the entity's timestamp untouched.
      return this.created != null ? new Date(this.created.getTime()) : null;
   }

   /**
    * SETTER FOR CREATED
    */
   public BdePmFailureTxtDO setCreated(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_TXT", "CREATED", 14, 3, false);
      // Stores a copy rather than the caller's Date for the same reason the getter returns one.
      // The scale argument 3 matches precision 3 in the CREATED column mapping.
      this.created = aValue != null ? new Date(aValue.getTime()) : null;
	   return this;
   }


   /**
    * GETTER FOR USER_ID
    */
   public Long getUserId()
   {
      return this.userId;
   }

   /**
    * SETTER FOR USER_ID
    */
   public BdePmFailureTxtDO setUserId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_TXT", "USER_ID", 19, 0, false);
      this.userId = aValue;
	   return this;
   }


   /**
    * GETTER FOR STAMP
    */
   public Date getStamp()
   {
      return this.stamp != null ? new Date(this.stamp.getTime()) : null;
   }

   /**
    * SETTER FOR STAMP
    */
   public BdePmFailureTxtDO setStamp(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_TXT", "STAMP", 14, 3, false);
      this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
	   return this;
   }


   /** {@inheritDoc} */
   @Override
   public boolean equals(Object aObject)
   {
   	// Identity shortcut first, then null and exact-class checks. Comparing getClass() rather than
   	// using instanceof means a subclass instance never equals a BdePmFailureTxtDO.
   	if(this == aObject)
   	{
   		return true;
   	}else if(aObject == null)
   	{
   		return false;
   	}else if(this.getClass() != aObject.getClass())
   	{
   		return false;
   	}

   	final BdePmFailureTxtDO other = (BdePmFailureTxtDO)aObject;

   	// Two instances are equal when both key parts are equal, with two nulls counting as equal;
   	// text, userId, created and stamp are ignored.
   	if (id == null)
   	{
   		if (other.id != null)
   		{
   			return false;
   		}
   	}else if (!id.equals(other.id))
   	{
   		return false;
   	}
   	if (lineNo == null)
   	{
   		if (other.lineNo != null)
   		{
   			return false;
   		}
   	}else if (!lineNo.equals(other.lineNo))
   	{
   		return false;
   	}
   	return true;
   }


   /** {@inheritDoc} */
	@Override
   public int hashCode()
   {
      final int PRIME = 31;
      int hashCode = 1;
		// Unlike equals, hashing demands both key parts. An instance whose id or lineNo is still
		// null throws IllegalStateException, so it cannot go into a HashSet or serve as a HashMap
		// key until both are set.
		if (id == null)
		{
			throw new IllegalStateException("Identifier id is null!");
		}
	   hashCode = PRIME * hashCode + id.hashCode();
		if (lineNo == null)
		{
			throw new IllegalStateException("Identifier lineNo is null!");
		}
	   // Worked example: id 5 and lineNo 2 give 31 * 1 + 5 = 36, then 31 * 36 + 2 = 1118.
	   hashCode = PRIME * hashCode + lineNo.hashCode();
      return hashCode;
   }


	/** {@inheritDoc} */
   @Override
   public String toString()
   {
		// Delegates with trace set to true; call toString(false) to pass false to
		// DataObjectUtility.toString instead.
		return toString(true);
   }

   public String toString(boolean trace)
   {
		return DataObjectUtility.toString(this, trace);
   }

}
