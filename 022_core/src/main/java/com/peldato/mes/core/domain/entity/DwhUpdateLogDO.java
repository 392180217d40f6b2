package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Class for entity with the name "UPDATE_LOG"
 */
@Entity
@Table(name = "UPDATE_LOG", schema = "DWH")
public class DwhUpdateLogDO extends DwhUpdateLogBaseDO implements Serializable, DO
{
    @Transient
    private static final long serialVersionUID = 241608270L;
        
    /**
     * Stored NAME is mandatory and limited to 512 characters; setName enforces both before
     * assigning.
     */
    @Column(name = "NAME", precision = 0, length = 512, table = "UPDATE_LOG",  nullable = false )
    private String name;
        
    /**
     * Column metadata for UPDATE_LOG; the order and values here describe the columns to generic
     * persistence code through ColumnInfo.
     */
    public static enum COLUMN implements ColumnInfo 
    {
        ID (0, false, 19, Long.class),
        /**
         * DELETED_FROM, DELETED_TO, CREATED and ID have no field in this class, so their values
         * live in DwhUpdateLogBaseDO.
         */
        DELETED_FROM(0,false, 14, Date.class),
        DELETED_TO(0,false, 14, Date.class),
        CREATED(0,false, 14, Date.class),
        NAME(0,false, 512, String.class),
                ;

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        COLUMN (int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
        	maxLen = aMaxLen;
        	nullable = isNullable;
        	type = aType;
        	resourceId = aResourceId;
        }

        @Override
        public Class getType()
        {
        	return type;
        }
        
        @Override
        public int getMaxLength()
        {
        	return maxLen;
        }
        
        @Override
        public String toString()
        {
        	// A resource id of 0 means no localized label, so the constant name itself is shown;
        	// every column here uses 0.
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
		public int getResourceId()
		{
			return resourceId;
		}
}

    /**
     * Creates a DTO of the type DwhUpdateLogDO with the default values
     */
    public DwhUpdateLogDO()
    {
        super();
        // Stamps creation time at construction, so a fresh object carries the current time rather
        // than null.
        created = new Date();
    }
    
    /**
     * Gets the value which is mapped to the field name
     * @return the value of the field name
     */
    public String getName()
    {
        return name;
    }
    
    /**
     * Sets a new value for the field name. The length and the content are checked. 
     * @param aValue the new value 
     * @return the entity object
     * @throws IllegalArgumentException if the length of the value is greater than the field length
     */
    public DwhUpdateLogDO setName(String aValue)
    {
    	DataObjectUtility.testFormat(aValue, false, "UPDATE_LOG", "NAME", 512, 0, false);
        name = aValue;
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
        // Exact class comparison keeps equality symmetric with subclasses, which never equal their
        // parent here.
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        final DwhUpdateLogDO other = (DwhUpdateLogDO) aObject;
        // Identity rests on id alone; two objects with null ids compare equal.
        if (id == null)
        {
            if (other.id != null)
                return false;
        }
        else if (!id.equals(other.id))
            return false;
        return true;
    }
	
    @Override
    public int hashCode()
    {
        int hashCode = 1;
        final int PRIME = 31;
        
        // Hashing an object whose id is unset throws, so it must not be put in a hash collection
        // before id is assigned.
        if (id == null)
        {
        	throw new IllegalStateException("Identifier id is null!");
        }
        // With one key field the result is 31 + id.hashCode(), e.g. id 5 gives 36.
        hashCode = PRIME * hashCode + (id.hashCode());

        return hashCode;
    }
        
	@Override
	public String toString() 
	{
		return toString(true);
	}

	@Override
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	
}
