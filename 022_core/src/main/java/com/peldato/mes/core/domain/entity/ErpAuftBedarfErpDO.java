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
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Class for entity with the name "AUFT_BEDARF_ERP"
 */
@NamedNativeQueries(
{
	// Native query taking WA_NR as its only positional parameter; FETCH_BY_WA_NR must keep the
	// same name string.
	@NamedNativeQuery(name = "com.peldato.mes.core.domain.entity.ErpAuftBedarfErpDO.fetchByWaNr",
			query = "SELECT * FROM ERP.AUFT_BEDARF_ERP WHERE wa_nr = ?"
	),
})
@Entity
@Table(name = "AUFT_BEDARF_ERP", schema = "ERP")
@IdClass(ErpAuftBedarfErpDOBranchKey.class)
public class ErpAuftBedarfErpDO implements Serializable, DO
{
    @Transient
    private static final long serialVersionUID = 1357534691L;
    @Transient
    public static final String FETCH_BY_WA_NR = "com.peldato.mes.core.domain.entity.ErpAuftBedarfErpDO.fetchByWaNr";
        
    // BEDARF_ID, CHARGE_NR and WA_NR together form the composite key described by
    // ErpAuftBedarfErpDOBranchKey; field names and types must match that class.
    @Column(name = "BEDARF_ID", precision = 0, length = 19, table = "AUFT_BEDARF_ERP",  nullable = false )
    @Id
    private Long bedarfId;
        
    @Column(name = "CHARGE_NR", precision = 0, length = 19, table = "AUFT_BEDARF_ERP",  nullable = false )
    @Id
    private Long chargeNr;
        
    // Stored as a timestamp with 3 fractional digits (millisecond precision).
    @Column(name = "CREATED", precision = 3, length = 11, table = "AUFT_BEDARF_ERP",  nullable = true )
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
        
    // Quantity used, 15 digits with 3 after the decimal point.
    @Column(name = "ME_USED", precision = 3, length = 15, table = "AUFT_BEDARF_ERP",  nullable = true )
    private Double meUsed;
        
    @Column(name = "WA_NR", precision = 0, length = 19, table = "AUFT_BEDARF_ERP",  nullable = false )
    @Id
    private Long waNr;
        
    public static enum COLUMN implements ColumnInfo 
    {
        BEDARF_ID (0, false, 19, Long.class),
        CHARGE_NR (0, false, 19, Long.class),
        CREATED (0, true, 11, Date.class),
        ME_USED (0, true, 15, Double.class),
        WA_NR (0, false, 19, Long.class)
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
     * Creates a DTO of the type ErpAuftBedarfErpDO with the default values
     */
    public ErpAuftBedarfErpDO()
    {
    	// Defaults: creation time now, no quantity used yet, and WA_NR 0; bedarfId and chargeNr
    	// stay null until set.
    	created = new Date();
        meUsed = 0.0;
    
        waNr = 0L;
    }
    
    /**
     * Gets the value which is mapped to the field bedarfId
     * @return the value of the field bedarfId
     */
    public Long getBedarfId()
    {
        return bedarfId;
    }
    
    /**
     * Sets a new value for the field bedarfId. The length and the content are checked. 
     * @param aValue the new value 
     * @return the entity object
     * @throws IllegalArgumentException if the length of the value is greater than the field length
     */
    public ErpAuftBedarfErpDO setBedarfId(Long aValue)
    {
    	DataObjectUtility.testFormat(aValue, false, "AUFT_BEDARF_ERP", "BEDARF_ID", 19, 0, false);
        bedarfId = aValue;
        return this;
    }

    /**
     * Gets the value which is mapped to the field chargeNr
     * @return the value of the field chargeNr
     */
    public Long getChargeNr()
    {
        return chargeNr;
    }
    
    /**
     * Sets a new value for the field chargeNr. The length and the content are checked. 
     * @param aValue the new value 
     * @return the entity object
     * @throws IllegalArgumentException if the length of the value is greater than the field length
     */
    public ErpAuftBedarfErpDO setChargeNr(Long aValue)
    {
    	DataObjectUtility.testFormat(aValue, false, "AUFT_BEDARF_ERP", "CHARGE_NR", 19, 0, false);
        chargeNr = aValue;
        return this;
    }

    /**
     * Gets the value which is mapped to the field created
     * @return the value of the field created
     */
    public Date getCreated()
    {
        return created != null ? new Date(created.getTime()) : null;
    }
    
    /**
     * Sets a new value for the field created. The length and the content are checked. 
     * @param aValue the new value 
     * @return the entity object
     * @throws IllegalArgumentException if the length of the value is greater than the field length
     */
    public ErpAuftBedarfErpDO setCreated(Date aValue)
    {
    	DataObjectUtility.testFormat(aValue, true, "AUFT_BEDARF_ERP", "CREATED", 11, 3, false);
        // Defensive copy so later changes to the caller's Date do not reach this entity; null is
        // kept as null.
        created = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * Gets the value which is mapped to the field meUsed
     * @return the value of the field meUsed
     */
    public Double getMeUsed()
    {
        return meUsed;
    }
    
    /**
     * Sets a new value for the field meUsed. The length and the content are checked. 
     * @param aValue the new value 
     * @return the entity object
     * @throws IllegalArgumentException if the length of the value is greater than the field length
     */
    public ErpAuftBedarfErpDO setMeUsed(Double aValue)
    {
    	// Null is allowed here because ME_USED is nullable.
    	DataObjectUtility.testFormat(aValue, true, "AUFT_BEDARF_ERP", "ME_USED", 15, 3, false);
        meUsed = aValue;
        return this;
    }

    /**
     * Gets the value which is mapped to the field waNr
     * @return the value of the field waNr
     */
    public Long getWaNr()
    {
        return waNr;
    }
    
    /**
     * Sets a new value for the field waNr. The length and the content are checked. 
     * @param aValue the new value 
     * @return the entity object
     * @throws IllegalArgumentException if the length of the value is greater than the field length
     */
    public ErpAuftBedarfErpDO setWaNr(Long aValue)
    {
    	DataObjectUtility.testFormat(aValue, false, "AUFT_BEDARF_ERP", "WA_NR", 19, 0, false);
        waNr = aValue;
        return this;
    }

    // Equality compares all three key fields; nulls compare equal to nulls.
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
        final ErpAuftBedarfErpDO other = (ErpAuftBedarfErpDO) aObject;
        if (bedarfId == null)
        {
            if (other.bedarfId != null)
                return false;
        }
        else if (!bedarfId.equals(other.bedarfId))
            return false;
        if (chargeNr == null)
        {
            if (other.chargeNr != null)
                return false;
        }
        else if (!chargeNr.equals(other.chargeNr))
            return false;
        if (waNr == null)
        {
            if (other.waNr != null)
                return false;
        }
        else if (!waNr.equals(other.waNr))
            return false;
        return true;
    }
	
    public int hashCode()
    {
        int hashCode = 1;
        final int PRIME = 31;
        
        // Throws unless all three key fields are set, so unsaved or partly filled entities cannot
        // be hashed.
        if (bedarfId == null)
        {
        	throw new IllegalStateException("Identifier bedarfId is null!");
        }
        // Combines fields in order bedarfId, chargeNr, waNr: e.g. 1, 2, 3 gives ((31+1)*31+2)*31+3
        // = 30817; reordering changes every hash.
        hashCode = PRIME * hashCode + (bedarfId.hashCode());

        if (chargeNr == null)
        {
        	throw new IllegalStateException("Identifier chargeNr is null!");
        }
        hashCode = PRIME * hashCode + (chargeNr.hashCode());
        
        if (waNr == null)
        {
        	throw new IllegalStateException("Identifier waNr is null!");
        }
        hashCode = PRIME * hashCode + (waNr.hashCode());

        return hashCode;
    }
        
	public String toString()
	{
		return toString(true);
	}
	public String toString(boolean aExtendedTrace)
	{
		return DataObjectUtility.toString(this, aExtendedTrace);
	}
}
