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
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The native query selects all text lines with a given id, which can return several rows, one per
 * LINE_NO.
 */
@NamedNativeQueries(
	{	@NamedNativeQuery(
			name="com.peldato.mes.core.domain.entity.BdeTeamTxtDO.FetchForId",
			query="select * from bde.team_txt where id = ? ")
 	})

@Entity
@Table(name = "TEAM_TXT", schema="BDE")
@IdClass(BdeTeamTxtDOBranchKey.class)

public class BdeTeamTxtDO implements Serializable, DO
{	
	@Transient
	private static final long				serialVersionUID	= -1031220854;
	
	// The constant's value must stay identical to the query name above, or looking up the query by
	// this name fails.
	@Transient
	public static final String				FETCH_FOR_ID		= "com.peldato.mes.core.domain.entity.BdeTeamTxtDO.FetchForId";
	
	/**
	 * column info container for every column<p>
	 * 
	 * provides all column data like id for resource string, nullable option
	 * and internal data type as well as db-maximum length
	 */
	public enum  COLUMN implements ColumnInfo
	{	
 		/**
 		 * The columns take the form (resourceId, nullable, maxLen, type); a resourceId of 0 means
 		 * toString shows the constant name.
 		 */
 		CREATED(			
				0,
				true, 11,Date.class),
 		ID(			
				0,
				false, 19,Long.class),
 		LINE_NO(			
				0,
				false, 10,Integer.class),
 		STAMP(			
				0,
				true, 11,Date.class),
 		A_TEXT(			
				0,
				true, 80,String.class),
 		USER_ID(			
				0,
				true, 19,Long.class)
;
 		
		private final int			maxLen;
		private final boolean		nullable;
		private final int			resourceId;
		@SuppressWarnings ("rawtypes")private final Class			type;
		
		COLUMN(
				final int p_ResourceId,
				final boolean p_nullable,
				final int p_maxLen,
				@SuppressWarnings ("rawtypes") final Class p_type)
		{	maxLen										= p_maxLen;
			nullable									= p_nullable;
			type										= p_type;
			resourceId									= p_ResourceId;
		}
		
	 	@SuppressWarnings ("rawtypes")
		public Class getType()
		{	return type;						
		}
		 
		public int getMaxLength()
		{return maxLen;					
		}
	  
		/**
		 * A positive resourceId is looked up in ResourcePool; otherwise the enum name is returned.
		 */
		public String toString() 
		{	if (resourceId > 0)
			{	return ResourcePool.getInstance().getString(resourceId);
			}else
			{	return name();			    
			}
		}
	  
		public boolean isNullable()
		{return nullable;					
		}		

		public int getResourceId()
		{	return resourceId;				
		}
	}
		
 	/** 
 	* created timestamp
  	*/
	@Column(name="CREATED", precision=3, length=11, table="TEAM_TXT", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date							created     			= new Date();
	
	/**
	 * @return created :java.util.Date
	 *   timestamp
	 */
	public Date getCreated()
	{	return created != null? new Date(created.getTime()) : null;
	}
	
	/**
	 * set created with data validation
	 * @param aValue : java.util.Date
	 * @return this for fluid approach
	 */
	public BdeTeamTxtDO setCreated(final Date aValue)
	{	DataObjectUtility.testFormat(aValue, true, "TEAM_TXT", "CREATED", 11, 3, false);
		// Null is accepted here because the column is nullable; a non-null value is copied so the
		// caller's Date can't alter this entity.
		created										= aValue != null? new Date(aValue.getTime()) : null;
		return this;
	}
		
	/**
	 * 
 	* set ID
 	* this field is primary key
  	*/
	@Column(name="ID", precision=0, length=19, table="TEAM_TXT", nullable=false)
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_TEAM_TXT")
	private Long							id          			;
	
	/**
	 * @return id :java.lang.Long
	 * 
	 */
	public Long getId()
	{	return id;
	}
	
	/**
	 * set id with data validation
	 * @param aValue : java.lang.Long
	 * @return this for fluid approach
	 */
	public BdeTeamTxtDO setId(final Long aValue)
	{	DataObjectUtility.testFormat(aValue, false, "TEAM_TXT", "ID", 19, 0, false);
		id											= aValue;
		return this;
	}
		
	/**
	 * 
 	* set LINE_NO
 	* this field is primary key
  	*/
	@Column(name="LINE_NO", precision=0, length=10, table="TEAM_TXT", nullable=false)
	@Id
	private Integer							lineNo      			= 0;
	
	/**
	 * @return lineNo :java.lang.Integer
	 * 
	 */
	public Integer getLineNo()
	{	return lineNo;
	}
	
	/**
	 * set lineNo with data validation
	 * @param aValue : java.lang.Integer
	 * @return this for fluid approach
	 */
	public BdeTeamTxtDO setLineNo(final Integer aValue)
	{	DataObjectUtility.testFormat(aValue, false, "TEAM_TXT", "LINE_NO", 10, 0, false);
		lineNo										= aValue;
		return this;
	}
		
	/**
	 * 
 	* set STAMP
  	*/
	@Column(name="STAMP", precision=3, length=11, table="TEAM_TXT", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date							stamp       			= new Date();
	
	/**
	 * @return stamp :java.util.Date
	 * 
	 */
	public Date getStamp()
	{	return stamp != null? new Date(stamp.getTime()) : null;
	}
	
	/**
	 * set stamp with data validation
	 * @param aValue : java.util.Date
	 * @return this for fluid approach
	 */
	public BdeTeamTxtDO setStamp(final Date aValue)
	{	DataObjectUtility.testFormat(aValue, true, "TEAM_TXT", "STAMP", 11, 3, false);
		stamp										= aValue != null? new Date(aValue.getTime()) : null;
		return this;
	}
		
	/**
	 * 
 	* set A_TEXT
 	* this field is nullable
  	*/
	@Column(name="A_TEXT", precision=0, length=80, table="TEAM_TXT", nullable=true)
	private String							text        			;
	
	/**
	 * @return text :java.lang.String
	 * 
	 */
	public String getText()
	{	return text;
	}
	
	/**
	 * set text with data validation
	 * @param aValue : java.lang.String
	 * @return this for fluid approach
	 */
	public BdeTeamTxtDO setText(final String aValue)
	{	DataObjectUtility.testFormat(aValue, true, "TEAM_TXT", "A_TEXT", 80, 0, false);
		text										= aValue; 
		return this;
	}
		
	/**
	 * 
 	* set USER_ID
 	* this field is nullable
  	*/
	@Column(name="USER_ID", precision=0, length=19, table="TEAM_TXT", nullable=true)
	private Long							userId      			= 0L;
	
	/**
	 * @return userId :java.lang.Long
	 * 
	 */
	public Long getUserId()
	{	return userId;
	}
	
	/**
	 * set userId with data validation
	 * @param aValue : java.lang.Long
	 * @return this for fluid approach
	 */
	public BdeTeamTxtDO setUserId(final Long aValue)
	{	DataObjectUtility.testFormat(aValue, true, "TEAM_TXT", "USER_ID", 19, 0, false);
		userId										= aValue;
		return this;
	}
		

	/**
	 * equals, see {@link java.lang.Object#equals(java.lang.Object)} 
	 */
	@Override
	public boolean equals(final Object aObject)
	{	if (this==aObject)																return true;
		if (aObject==null)																return false;
		if (getClass() != aObject.getClass()) 											return false;
		final BdeTeamTxtDO other						= (BdeTeamTxtDO)aObject;
  		if (this.id== null)
		{	if (other.id!= null)													return false;
		}else if (!this.id.equals(other.id))                                    		return false;
 		if (this.lineNo== null)
		{	if (other.lineNo!= null)													return false;
		}else if (!this.lineNo.equals(other.lineNo))                                    		return false;
		return true;
	}

	// This throws while id is still null, which can be the case before the sequence SEQ_TEAM_TXT
	// assigns it, so an unsaved entity must not be put in a hash-based collection.
	@Override
	public int hashCode()
	{	final int PRIME								= 31;
		int hashcode								= 1;
 		// The order id then lineNo fixes the hash value; for example, id 5 and line 2 give
 		// 31*(31*1+5)+2 = 1118.
 		if (this.id!= null)
		{	hashcode								= PRIME * hashcode + this.id.hashCode();
		}else
		{	throw new IllegalStateException("Identifier id is null!");
		}
 		if (this.lineNo!= null)
		{	hashcode								= PRIME * hashcode + this.lineNo.hashCode();
		}else
		{	throw new IllegalStateException("Identifier lineNo is null!");
		}

		return hashcode;
	}
	
	@Override
	public String toString()
	{	return toString(true);
	}
	
	// The flag is passed to DataObjectUtility.toString; the no-argument toString always passes
	// true.
	public String toString(final boolean aTraceToString)	
	{	return DataObjectUtility.toString(this, aTraceToString);
	}
	
}
