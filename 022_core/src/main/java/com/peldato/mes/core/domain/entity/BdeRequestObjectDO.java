package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * DataObject for BDE.REQUEST_OBJECT.
 */
@NamedNativeQueries({
	// Despite the name, this query binds only a_type and does not filter by user.
	@NamedNativeQuery(name=BdeRequestObjectDO.FIND_BY_TYPE_USER, query = "select * from bde.request_object where a_type = ?"),
	@NamedNativeQuery(name=BdeRequestObjectDO.FIND_BY_NAME_USER, query = "select * from bde.request_object where name = ? and user_id = ?"),
        @NamedNativeQuery(name=BdeRequestObjectDO.FIND_BY_USER, query = "select * from bde.request_object where (user_id = ? or user_id = -1)"),
        @NamedNativeQuery(name=BdeRequestObjectDO.FIND_BY_NAME_USER_ADMIN, query = "select * from bde.request_object where name = ? and (user_id = ? or user_id = -1)"),
        @NamedNativeQuery(name=BdeRequestObjectDO.FIND_BY_USER_CLASS, query = "select * from bde.request_object where (user_id = ? or user_id = -1) and class = ?")
})
        
@Entity
@Table(name = "REQUEST_OBJECT",schema = "BDE" )
public class BdeRequestObjectDO implements Serializable,DO {

	@Transient
	private static final long serialVersionUID = -957812580L;
	
	// These names are the keys under which the native queries above are registered and must match
	// them exactly.
	public static final String FIND_BY_TYPE_USER = "com.peldato.persistence.dataobject.BdeRequestObjectDO.findByTypeUser";
	public static final String FIND_BY_NAME_USER = "com.peldato.persistence.dataobject.BdeRequestObjectDO.findByNameUser";
        public static final String FIND_BY_USER = "com.peldato.persistence.dataobject.BdeRequestObjectDO.findByUser";
        public static final String FIND_BY_NAME_USER_ADMIN = "com.peldato.persistence.dataobject.BdeRequestObjectDO.findByNameUserAdmin";
        public static final String FIND_BY_USER_CLASS = "com.peldato.persistence.dataobject.BdeRequestObjectDO.findByUserClass";
        
	public enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class),
		NAME(0, false, 80, String.class),
		DESCRIPTION(0, true, 256, String.class),
		CLASS(0, false, 1024, String.class),
		USER_ID(0, false, 19, Long.class),
                /**
                 * Declared as TYPE, but the entity field holds the Integer flag of that enum.
                 */
                A_TYPE(0, false, 9, TYPE.class);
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
	    	// A resource id of 0 on every column here means toString falls back to the constant
	    	// name.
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
	
	// Ids come from the SEQ_REQUEST_OBJECT generator, so setId is not needed before a first
	// persist.
	@Column(name="ID",precision=0,length=19,table="REQUEST_OBJECT",nullable=false)
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO, generator = "SEQ_REQUEST_OBJECT")
	private Long id;
	
	@Column(name="NAME",precision=0,length=80,table="REQUEST_OBJECT",nullable=false)
	private String name;
	
	@Column(name="DESCRIPTION",precision=0,length=256,table="REQUEST_OBJECT",nullable=true)
	private String description;
	
	@Column(name="CLASS",precision=0,length=1024,table="REQUEST_OBJECT",nullable=false)
	private String class_;
	
	@Column(name="USER_ID",precision=0,length=19,table="REQUEST_OBJECT",nullable=false)
	private Long userId;
        
        @Column(name="A_TYPE",precision=0,length=9,table="REQUEST_OBJECT",nullable=false)
	private Integer type;
	
	/**
	 * Standard constructor.
	 */
	public BdeRequestObjectDO() {
	}
	

	public Long getId() {
		return this.id;
	}	
	
	public BdeRequestObjectDO setId(final Long aValue) {
		// Checks the value against the column rules: not nullable, up to 19 digits, scale 0.
		DataObjectUtility.testFormat(aValue, false, "REQUEST_OBJECT", "ID", 19, 0, false);
		id=aValue;
		return this;
	}
	
	public String getName() {
		return this.name;
	}	
	
	public BdeRequestObjectDO setName(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "REQUEST_OBJECT", "NAME", 80, 0, false);
		name=aValue;
		return this;
	}
	
	public String getDescription() {
		return this.description;
	}	
	
	public BdeRequestObjectDO setDescription(final String aValue) {
		// DESCRIPTION is the only nullable column, so only this setter passes true.
		DataObjectUtility.testFormat(aValue, true, "REQUEST_OBJECT", "DESCRIPTION", 256, 0, false);
		description=aValue;
		return this;
	}
	
	public String getClass_() {
		return this.class_;
	}	
	
	public BdeRequestObjectDO setClass_(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "REQUEST_OBJECT", "CLASS", 1024, 0, false);
		class_=aValue;
		return this;
	}
	
	public Long getUserId() {
		return this.userId;
	}	
	
	public BdeRequestObjectDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "REQUEST_OBJECT", "USER_ID", 19, 0, false);
		userId=aValue;
		return this;
	}
        
        /**
	 * Possible values for Type
	 */
	public enum TYPE implements FlaggedEnum<TYPE,Integer> {
		/**
		 * Flags are the integers stored in A_TYPE: 1 for PM, 0 for QM. Changing them reinterprets
		 * rows already saved.
		 */
		PM(1,null),
		QM(0,null),
		/**
		 * UNDEF has a null flag, so it is never matched by a stored value and only serves as the
		 * fallback of getForFlag.
		 */
		@Deprecated UNDEF(null,75008);
		private final Integer flag;
		private final Integer resourceId;
		
		private TYPE(Integer aFlag, Integer aResourceId) {
			flag=aFlag;
	    	resourceId=aResourceId;
		}
		
		@Override
		public Integer getFlag() {
			return flag;
		}
		
		@Override
		public String toString() {
			if(resourceId!=null) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}
		
		/**
		 * Retrieves the Enum-Entry for a specified given flag.
		 * <br>If there is no Entry for this flag, BdeRequestObjectDO.TYPE.UNDEF will be returned.
		 *
		 * @param aFlag The flag for which the correct entry shall be retrieved.
		 * @return The Entry of this Enum matching the given flag if it exist, UNDEF otherwise.
		 */
		public static TYPE getForFlag(Integer aFlag) {
			// Unknown or null flags resolve to UNDEF.
			return FlaggedEnumUtility.getForFlag(TYPE.class,aFlag,UNDEF);
		}
	}
	
	/**
	 * Getter for Type
	 * @return The Value of Type as TYPE Enumeration
	 */
	public TYPE getType() {
		// The stored integer is mapped on each read, so a column value without a matching entry
		// comes back as UNDEF and not as an exception.
		return TYPE.getForFlag(type);
	}

	/**
	 * Setter for Type
	 * @param aValue=The Value to be set
	 * @return The new Object
	 */
	public BdeRequestObjectDO setType(final TYPE aValue) {
		// A null enum clears the column even though A_TYPE is declared not nullable; no testFormat
		// check runs here, unlike the other setters.
		if(aValue==null) {
			type=null;
		} else if(aValue!=TYPE.UNDEF) {
			type=aValue.getFlag();
		}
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

		BdeRequestObjectDO other = (BdeRequestObjectDO) aObject;
		// Equality rests on id alone; two unsaved objects with null ids are equal whatever their
		// other fields hold.
		if (id == null) {
			if (other.id != null) 
				return false;
		} else if (!id.equals(other.id))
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
		// Hashing needs an assigned id, so an unsaved object put into a HashSet or used as a
		// HashMap key throws IllegalStateException.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		// With a single key column this is 31 + id.hashCode(), e.g. id 5 gives 36.
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}
	
	// Delegates with trace on; the output format is decided by DataObjectUtility.
	@Override public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
