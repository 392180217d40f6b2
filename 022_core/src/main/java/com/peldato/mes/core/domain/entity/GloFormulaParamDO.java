/*
 * Maps one row of the GLO.FORMULA_PARAM table to an entity whose identity is the formulaId and key
 * pair, checked against GloFormulaParamDOBranchKey. The stamp, created, formulaId and key fields
 * are not declared here, so they come from GloFormulaParamBaseDO. The COLUMN enum lists every
 * column with its nullability, maximum length and Java type. SOURCE_TYPE is stored as a flag
 * string and read and written through the SOURCETYPE enum. Each validated setter calls
 * DataObjectUtility.testFormat before assigning, and returns this so calls can be chained. Three
 * @Transient fields carry values that callers attach at run time and that are never persisted.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "FORMULA_PARAM", schema = "GLO")
@IdClass(GloFormulaParamDOBranchKey.class)
public class GloFormulaParamDO extends GloFormulaParamBaseDO implements Serializable, DO
{
	@Transient
	private static final long serialVersionUID = 270015003L;

	/**
	 * Holds the SOURCETYPE flag string rather than the enum, so any string read from the table
	 * survives even when no constant matches it.
	 */
	@Column(name = "SOURCE_TYPE", precision = 0, length = 20, table="FORMULA_PARAM", nullable = false)
    private String sourceType;

	@Column(name = "RC_ID", precision = 0, length =19, table="FORMULA_PARAM", nullable = true)
    private Long rcId;

	@Column(name = "RC_CATALOG_ID", precision = 0, length =19, table="FORMULA_PARAM", nullable = true)
    private Long rcCatalogId;

	@Column(name = "COLUMN_NAME", precision = 0, length =80, table="FORMULA_PARAM", nullable = true)
    private String columnName;

	@Column(name = "ATTRIB_NR", precision = 0, length =19, table="FORMULA_PARAM", nullable = true)
    private Long attribNr;

	@Column(name = "AS_NR", precision = 0, length =9, table="FORMULA_PARAM", nullable = true)
    private Integer asNr;

	
	/**
	 * Describes every column of the table, including the ones whose fields live in the base class;
	 * each maxLen matches the length passed to testFormat for that column, for example 80 for
	 * COLUMN_NAME.
	 */
	public enum COLUMN implements ColumnInfo
	{
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		FORMULA_ID(0, false, 19, Long.class),
		A_KEY(0, false, 20, String.class),
		DESCRIPTION(0, true, 250, String.class),
		SOURCE_TYPE(0, false, 20, SOURCETYPE.class),
		RC_ID(0, true, 19, Long.class),
		RC_CATALOG_ID(0, true, 19, Long.class),
		COLUMN_NAME(0, true, 80, String.class),
		ATTRIB_NR(0, true, 19, Long.class),
		AS_NR(0, true, 9, Integer.class),
		;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * Every constant passes 0 as its resource id, so toString falls back to name(); STAMP, for
         * example, prints "STAMP".
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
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
            // The pool lookup runs only for a positive id, so 0 or a negative id yields the
            // constant's own name.
            if (resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            else
            {
                return name();
            }
        }

		public boolean isNullable()
		{
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}

	}

	/**
	 * Sets stamp and created to the current time, so a newly built object already has values for
	 * these two non-nullable columns.
	 */
	public GloFormulaParamDO()
    {
		stamp = new Date();
		created = new Date();
    }

	/**
	 * Each constant pairs its stored flag with a resource id used for display; UNDEF is the
	 * fallback for flags that match no constant.
	 */
	public enum SOURCETYPE implements FlaggedEnum<SOURCETYPE, String> {
			
		PART("PART", 83034),
		PROCESS_DATA("PROCESS_DATA", 83038),
		SNR_ATTRIB("SNR_ATTRIB", 83036),
		TESTSTEP("TESTSTEP", 83009),
		WORKORDER("WORKORDER", 83035),
		WO_ATTRIB("WO_ATTRIB", 83037),
			
    	/**
    	 * UNDEF has no flag; setSourceType keeps the stored string when handed UNDEF, so it is not
    	 * lost.
    	 */
    	@Deprecated
    	UNDEF(null, 75008),
    	;

        private final String flag;
        private final Integer resourceId;
        
		private SOURCETYPE(String aFlag, Integer aResourceId) {
			flag = aFlag;
			this.resourceId = aResourceId;
		}
		
		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.FlaggedEnum#getFlag()
		 */
		public String getFlag() {
			return flag;
		}
		
		@Override
        public String toString()
        {
            // Every constant declared here has a non-null id, so toString always takes the pool
            // lookup.
            if (resourceId != null)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            else
            {
                return name();
            }
        }

		/**
		 * Returns the constant for the given flag; unknown flags yield UNDEF.
		 */
		public static SOURCETYPE getForFlag(String aFlag)
		{
			return FlaggedEnumUtility.getForFlag(SOURCETYPE.class, aFlag, UNDEF);
		}
	}

	/**
	 * Converts the stored string on every call, so a flag that matches no constant comes back as
	 * UNDEF.
	 */
	public SOURCETYPE getSourceType()
	{
		return SOURCETYPE.getForFlag(this.sourceType);
	}

	/**
	 * Null clears the column, any real constant stores its flag, and UNDEF leaves the field
	 * unchanged; none of these branches calls testFormat.
	 */
	public GloFormulaParamDO setSourceType(SOURCETYPE aValue)
	{
		if (aValue == null )
		{
			this.sourceType = null;
		}
		else if (aValue != SOURCETYPE.UNDEF )
		{
			this.sourceType = aValue.getFlag();
		}
		return this;
	}

	public Long getRcId()
	{
		return this.rcId;
	}

	public GloFormulaParamDO setRcId(Long aValue)
	{
        // testFormat runs before the assignment, so if it throws, the old value stays in place;
        // the arguments true and 19 match the nullable flag and maxLen of RC_ID in COLUMN.
        DataObjectUtility.testFormat(aValue, true, "FORMULA_PARAM", "RC_ID", 19, 0, false);
		this.rcId = aValue;
		return this;
	}

	public Long getRcCatalogId()
	{
		return this.rcCatalogId;
	}

	public GloFormulaParamDO setRcCatalogId(Long aValue)
	{
        DataObjectUtility.testFormat(aValue, true, "FORMULA_PARAM", "RC_CATALOG_ID", 19, 0, false);
		this.rcCatalogId = aValue;
		return this;
	}

	public String getColumnName()
	{
		return this.columnName;
	}

	public GloFormulaParamDO setColumnName(String aValue)
	{
        DataObjectUtility.testFormat(aValue, true, "FORMULA_PARAM", "COLUMN_NAME", 80, 0, false);
		this.columnName = aValue;
		return this;
	}

	public Long getAttribNr()
	{
		return this.attribNr;
	}

	public GloFormulaParamDO setAttribNr(Long aValue)
	{
        DataObjectUtility.testFormat(aValue, true, "FORMULA_PARAM", "ATTRIB_NR", 19, 0, false);
		this.attribNr = aValue;
		return this;
	}

	public Integer getAsNr()
	{
		return this.asNr;
	}

	public GloFormulaParamDO setAsNr(Integer aValue)
	{
        // AS_NR is checked with length 9, against 19 for the Long columns, matching its Integer
        // type in COLUMN.
        DataObjectUtility.testFormat(aValue, true, "FORMULA_PARAM", "AS_NR", 9, 0, false);
		this.asNr = aValue;
		return this;
	}

    /**
    * Checks if the values of the primary key attributes are all equal.
    */
    @Override
    public boolean equals(Object aObject)
    {
        // Compares only formulaId and key, so two objects with different values in the other
        // columns are still equal.
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        // Uses getClass() rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (getClass() != aObject.getClass())
        {
            return false;
        }

		final GloFormulaParamDO other = (GloFormulaParamDO)aObject;

		// Two null formulaIds count as equal here, even though hashCode throws on a null
		// formulaId.
		if (formulaId == null)
		{
			if (other.formulaId != null)
			{
				return false;
			}
		}
		else if(!formulaId.equals(other.formulaId))
		{
				return false;
		}
		if (key == null)
		{
			if (other.key != null)
			{
				return false;
			}
		}
		else if(!key.equals(other.key))
		{
				return false;
		}

        return true;
    }

    /**
     *  Computes the hash code based on the values of the primary key attributes. If at least one primary key
     *  attribute is null, an exception is thrown.
     *
     */
    @Override
    public int hashCode()
    {
        // With formulaId 5 and key "A", the result is 31 * (31 * 1 + 5) + 65 = 1181.
        final int PRIME = 31;
        int hashCode = 1;

		//
		//  Attribute : formulaId
		//
		if (this.formulaId == null)
		{
			// The object must have both key parts set before it is placed in any hash-based
			// collection.
			throw new IllegalStateException("Identifier formulaId is null!");
		}

		hashCode = PRIME * hashCode + this.formulaId.hashCode();

		//
		//  Attribute : key
		//
		if (this.key == null)
		{
			throw new IllegalStateException("Identifier key is null!");
		}

		hashCode = PRIME * hashCode + this.key.hashCode();

        return hashCode;
    }

    /**
     * Returns the string representation of this data object.
     */
    @Override
    public String toString()
    {
        return toString(true);
    }
    
    /**
     * Returns the string representation of this data object.
     *
     * @param trace true if address pointers of embedded objects shall be contained.
     */
    @Override
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }
    
    @Transient
    private Double value;

	@Transient
	private AttributeCodeDataObject attribCode;

	@Transient
	private String rcCatalogName;

	public Double getValue()
	{
		return value;
	}

	public void setValue(Double value)
	{
		this.value = value;
	}

	public AttributeCodeDataObject getAttribCode() {
		return attribCode;
	}

	public void setAttribCode(AttributeCodeDataObject attribCode) {
		this.attribCode = attribCode;
	}

	public String getRcCatalogName() {
		return rcCatalogName;
	}

	public void setRcCatalogName(String rcCatalogName) {
		this.rcCatalogName = rcCatalogName;
	}
	
	
}
