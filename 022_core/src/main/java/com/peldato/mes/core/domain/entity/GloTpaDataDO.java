package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.version.VersionFrom;
import com.peldato.util.annotation.version.VersionReceiver;
import com.peldato.util.annotation.version.VersionTo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * TPA_DATA: (Measurement ability) TPA Parameter for request catalog entry (versioned)
 */
@UniqueKeys ({GloTpaDataUniqueUniqueKey.class})
@Entity
@Table(name = "TPA_DATA" , schema = "GLO" )   
@VersionReceiver(versionProvidedBy = GloRcRevisionDO.class, isEditManaged = true)
public class GloTpaDataDO extends GloTpaDataBaseDO implements Serializable, HasHistory
{
   @Transient
   private static final long serialVersionUID = 1084023893L;

    // Constructor arguments per constant are (resource id, nullable, max length, Java type). Every
    // resource id here is 0, so toString() returns the constant name and ResourcePool is never
    // asked.
    public static enum COLUMN implements ColumnInfo
    {
        
        ID(0, false, 19, java.lang.Long.class)
        ,
        STAMP(0, false, 14, java.util.Date.class)
        ,
        CREATED(0, false, 14, java.util.Date.class)
        ,
        USER_ID(0, false, 19, java.lang.Long.class)
        ,
        RC_ID(0, false, 19, java.lang.Long.class)
        ,
        TPA_PARAM_ID(0, false, 19, java.lang.Long.class)
        ,
        TPA_PARAM_VERSION(0, false, 9, java.lang.Integer.class)
        ,
        A_NAME(0, false, 80, java.lang.String.class)
        ,
        DESCRIPTION(0, true, 200, java.lang.String.class)
        ,
        /**
         * Stored as GloTpaParamDO.TPTYPE rather than a plain string, with a maximum length of 2.
         */
        TP_TYPE(0, true, 2, GloTpaParamDO.TPTYPE.class)
        ,
        TPA_TXT_ID(0, true, 19, java.lang.Long.class)
        ,
        /**
         * VERS_FROM and VERS_TO take the place of the RC_REV_ID column of TPA_DATA_EDIT; together
         * they bound the revisions in which this row is valid.
         */
        VERS_FROM(0, false, 9, java.lang.Integer.class)
        ,
        VERS_TO(0, false, 9, java.lang.Integer.class)
        ,
        RC_FUNCSTEP_ID(0, true, 19, java.lang.Long.class)
        ,DEACTIVE(0, true, 1, java.lang.Boolean.class)
        ,
        SAMPLE_DEFINITION_ID(0, true, 19, java.lang.Long.class)
        ,
        NR(0, true, 19, java.lang.Double.class)
        ,
        TP_DEPENDENCY_ID(0, true, 19, java.lang.Long.class)
        ,
        DEPENDANT(0, true, 1, java.lang.Boolean.class)
        ,
        TP_CRITERION_GROUP_ID(0, true, 19, java.lang.Long.class)
        ,
        MDA_ELEMENT_ATTACHED(0, true, 14, java.util.Date.class)
        
        ;
        
        /**
         * Maximum length of the column
         */
        private final int maxLen;
        
        /**
         * if true, then column may be NULL in database
         */
        private final boolean nullable;
        
        /**
         * Resource Id for column name (0 if there is no resource for this column!)
         */
        private final int resourceId;
        
        /**
         * The type of the column for its corresponding java member variable
         */
        private final Class type;
        
        /**
         * Returns the type of the column for its corresponding java member variable!
         */
        @Override
        public Class getType()
        {
            return type;
        }      
        
        /**
         * Returns the maximum length of the column
         */
        @Override
        public int getMaxLength() 
        {
            return maxLen;
        }
        
        /**
         * Returns the internationalized (via {@link ResourcePool}) string (if available), the variable name otherwise. 
         * The ResourcePool is only asked if a resourceId is set.
         */
        @Override
        public String toString()
        {
            if (resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            else
            {
                return super.name();
            }
        }
        
        /**
         * Returns true if column is nullable
         */
        @Override
        public boolean isNullable()
        {
            return nullable;
        }
        
        /**
         * Returns the resource id for internationalization, 0 if not available
         */
        @Override
        public int getResourceId() 
        {
            return resourceId;
        }
        
        /**
         * Private constructor 
         */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }
    }
   

    // Lower bound of the validity range. @VersionFrom marks it for the versioning driven by
    // GloRcRevisionDO.
    @Column(name = "VERS_FROM", precision = 0, length = 9 , table="TPA_DATA" ,   nullable = false )   
    @VersionFrom
    private Integer versFrom;
    
    
    // Upper bound of the validity range, marked by @VersionTo.
    @Column(name = "VERS_TO", precision = 0, length = 9 , table="TPA_DATA" ,   nullable = false )   
    @VersionTo
    private Integer versTo;
    
    /**
     * The list of values for the data object. 
     */
    @Transient
    private List<GloTpaDataValueDO> values;

    /** 
     * Default constructor. 
     */
	public GloTpaDataDO()
    {
        this.stamp = new Date();
        this.created = new Date();
        // A new row starts valid from version 1 up to 999999. The upper bound is the largest value
        // that fits the 9-digit column limit of 999999999 only in part; it fits well within it.
        this.versFrom = 1;
        this.versTo = 999999;
        this.dependant = 0;
    }
    
	// History rows for this entity are of type GloTpaDataHistDO.
	public Class<GloTpaDataHistDO> getHistoryDataObjectClass()
	{
		return GloTpaDataHistDO.class;
	}
    
    public Integer getVersFrom()
    {
      return versFrom;
    }
    
    /**
     * @see getVersFrom
     */
    public GloTpaDataDO setVersFrom(final Integer aValue)
    {

       // The arguments declare VERS_FROM as non-nullable, at most 9 digits, with no fractional
       // digits. The check runs before the field is assigned.
       DataObjectUtility.testFormat(aValue, false, "TPA_DATA", "VERS_FROM", 9, 0 , false);
        
      versFrom = aValue;
      return this;
    }
    
    public Integer getVersTo()
    {
      return versTo;
    }
    
    /**
     * @see getVersTo
     */
    public GloTpaDataDO setVersTo(final Integer aValue)
    {

       DataObjectUtility.testFormat(aValue, false, "TPA_DATA", "VERS_TO", 9, 0 , false);
        
      versTo = aValue;
      return this;
    }
    
    /**
     * Equality and hashcode is identical for all data object versions in database ...
     */
    @Override
    public boolean equals(final Object aObject)
    {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        
        // Exact class comparison, so a subclass instance is never equal to a GloTpaDataDO even
        // with the same id.
        if (getClass() != aObject.getClass()) 
        {
            return false;
        }
        
        final GloTpaDataDO other = (GloTpaDataDO) aObject;
        // Equality rests on id alone. Two objects that both have a null id compare equal.
        if (id == null)
        {
            if (other.id != null)
                return false;
        }
        else if (!id.equals(other.id))
            return false;
        
        return true;
    }
    
    
    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Equal objects must have identical hash code, so only the id is used.

        int hashCode = 1;
        final int PRIME = 31;
        
        // ! MUST BE NEVER NULL FOR OBJECTS WHICH WERE READ BY JPA FROM DATABSE! 
        if (id == null)
        {
            // hashCode() throws for a null id. Objects that have not yet been given an id must not
            // be put into hash-based sets or maps.
            throw new IllegalStateException("Identifier id is null!");
        }
        else
        {
            // With PRIME 31 and a start of 1, an id of 5L gives 31 * 1 + 5 = 36.
            hashCode = PRIME * hashCode + id.hashCode();
        }
        return hashCode;
        
    }
    
    @Override
    public String toString()
    {
        return toString(true);
    }
   
    /**
     * Returns the string representation built by DataObjectUtility.
     * 
     * @param traceMode trace mode passed to DataObjectUtility
     */
    @Override
    public String toString(final boolean traceMode)
    {
       return DataObjectUtility.toString(this, traceMode);
    }   
    
    
    
    
    /**
     * Return list of values.
     */
    public List<GloTpaDataValueDO> getValues()
    {
       // Stays null until setValues() or addValues() is called. The values are transient, so they
       // are never persisted with this row.
       return this.values;
    }
    
    // Creates the list on first use, then appends. Entries already present are kept, and
    // duplicates are not filtered out.
    public <T extends  GloTpaDataValueBaseDO> void addValues(final List<GloTpaDataValueDO> aValueList)
    {
       if (this.values == null)
       {
          this.values = new ArrayList<>();
       }
       
       this.values.addAll(aValueList);
    }
    
    /**
     * Sets the list of values.
     */
    @Override
    public void setValues(final List<? extends GloTpaDataValueBaseDO> aValueList)
    {
        // The caller's list is stored as given, not copied, so later changes made through that
        // reference show up here. The unchecked cast assumes the list holds GloTpaDataValueDO
        // elements.
        this.values = (List<GloTpaDataValueDO>) aValueList;
    }    
    
}
