/*
 * Maps one row of BDE.REQUEST_OBJECT_PARAMETER, a field name and optional value stored under a
 * request object id, with the pair (requestObjectId, field) as the composite primary key declared
 * through BdeRequestObjectParameterDOBranchKey. Each setter first passes the value to
 * DataObjectUtility.testFormat together with the same nullability and length that the matching
 * @Column and COLUMN constant declare, and then assigns it. equals and hashCode look only at the
 * two key fields, so VALUE plays no part in identity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * DataObject for BDE.REQUEST_OBJECT_PARAMETER.
 */
@NamedNativeQueries({
	// The single positional parameter is a request object id, and the query returns every
	// parameter row stored under that id.
	@NamedNativeQuery(name=BdeRequestObjectParameterDO.FIND_BY_REQUEST_OBJECT_ID, query = "select * from bde.request_object_parameter where request_object_id = ?")
})

@Entity
@Table(name = "REQUEST_OBJECT_PARAMETER",schema = "BDE" )
@IdClass(BdeRequestObjectParameterDOBranchKey.class)
public class BdeRequestObjectParameterDO implements Serializable,DO {

	@Transient
	private static final long serialVersionUID = -793350499L;
	
	public static final String FIND_BY_REQUEST_OBJECT_ID = "com.peldato.persistence.dataobject.BdeRequestObjectParameterDO.findByRequestObjectId";
	
	// Repeats the nullability, maximum length and Java type of each mapped column, so they must be
	// kept in step with the @Column annotations and the testFormat arguments below.
	public enum COLUMN implements ColumnInfo {
		REQUEST_OBJECT_ID(0, false, 19, Long.class),
		FIELD(0, false, 256, String.class),
		VALUE(0, true, 4000, String.class);
		private final int maxLen;
	    private final boolean nullable;
	    private final Class type;
	    private final int resourceId;
	    
	    COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
	    	maxLen=aMaxLen;
	    	nullable=isNullable;
	    	type=aType;
	    	resourceId=aResourceId;
	    }

	    @Override
	    public Class getType() {
	        return type;
	    }
	    
		@Override
		public int getMaxLength() {
			return maxLen;
		}
	    
	    @Override
	    public String toString() {
	    	// Only a positive resource id is looked up; all three constants pass 0, so toString
	    	// returns the constant name, for example "VALUE".
	    	if(resourceId>0) {
	    		return ResourcePool.getInstance().getString(resourceId);
	    	}
	    	return name();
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
	// Both @Id fields together form the key, and their names and types must match the fields of
	// the @IdClass key class.
	@Column(name="REQUEST_OBJECT_ID",precision=0,length=19,table="REQUEST_OBJECT_PARAMETER",nullable=false)
	@Id
	private Long requestObjectId;
	
	@Column(name="FIELD",precision=0,length=256,table="REQUEST_OBJECT_PARAMETER",nullable=false)
	@Id
	private String field;
	
	// VALUE is the only nullable column, which is why setValue passes true as the nullability
	// argument.
	@Column(name="VALUE",precision=0,length=4000,table="REQUEST_OBJECT_PARAMETER",nullable=true)
	private String value;
	
	/**
	 * Standard constructor.
	 */
	public BdeRequestObjectParameterDO() {
	}
	

	public Long getRequestObjectId() {
		return this.requestObjectId;
	}
	
	public BdeRequestObjectParameterDO setRequestObjectId(final Long aValue) {
		// The arguments give the table, the column, the length 19 and false for nullability,
		// matching the @Column declaration above.
		DataObjectUtility.testFormat(aValue, false, "REQUEST_OBJECT_PARAMETER", "REQUEST_OBJECT_ID", 19, 0, false);
		requestObjectId=aValue;
		return this;
	}
	
	public String getField() {
		return this.field;
	}
	
	public BdeRequestObjectParameterDO setField(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "REQUEST_OBJECT_PARAMETER", "FIELD", 256, 0, false);
		field=aValue;
		return this;
	}
	
	public String getValue() {
		return this.value;
	}
	
	public BdeRequestObjectParameterDO setValue(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "REQUEST_OBJECT_PARAMETER", "VALUE", 4000, 0, false);
		value=aValue;
		return this;
	}

	/**
	 * Compares to data objects with the same identifier for equality.
	 * Boundary conditions (null identifiers, equal objects etc.) will
	 * be checked before the primary key comparison.
	 *
	 * @param aObject - The object to be compared to this object
	 * @return true if both objects have the same values on the columns which represent the 
	 * unique key identifier, otherwise false as well as in boundary cases.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass()) 
			return false;

		BdeRequestObjectParameterDO other = (BdeRequestObjectParameterDO) aObject;
		// Two null ids count as equal here, whereas hashCode throws on a null id.
		if (requestObjectId == null) {
			if (other.requestObjectId != null) 
				return false;
		} else if (!requestObjectId.equals(other.requestObjectId))
			return false;
		if (field == null) {
			if (other.field != null) 
				return false;
		} else if (!field.equals(other.field))
			return false;
		return true;
	}
	
	/**
	 * Returns hash code identifier based on the prime-odd factor method.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// A missing key part makes hashCode throw IllegalStateException, so an object whose key is
		// not fully set cannot be placed in a hash-based collection.
		if (requestObjectId == null) {
			throw new IllegalStateException("Identifier requestObjectId is null!");
		}
		// With requestObjectId 5 and field "A": 31*1+5 = 36, then 31*36+65 = 1181.
		hashCode = PRIME * hashCode + requestObjectId.hashCode();
		if (field == null) {
			throw new IllegalStateException("Identifier field is null!");
		}
		hashCode = PRIME * hashCode + field.hashCode();
		return hashCode;
	}
	
	@Override public String toString() {
		// Defaults the trace flag to true.
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
