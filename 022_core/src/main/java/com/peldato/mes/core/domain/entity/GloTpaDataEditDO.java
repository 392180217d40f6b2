package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * TPA_DATA_EDIT: (Measurement ability) TPA Parameter for request catalog entry (versioned)
 */
@UniqueKeys ({GloTpaDataEditUniqueUniqueKey.class})
@Entity
@Table(name = "TPA_DATA_EDIT" , schema = "GLO" )   
public class GloTpaDataEditDO extends GloTpaDataBaseDO implements Serializable, DO
{
   @Transient
   private static final long serialVersionUID = 951010624L;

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
        TP_TYPE(0, true, 2, GloTpaParamDO.TPTYPE.class)
        ,
        TPA_TXT_ID(0, true, 19, java.lang.Long.class)
        ,
        /**
         * The edit row is tied to a single request catalog revision through RC_REV_ID. It has no
         * VERS_FROM or VERS_TO range.
         */
        RC_REV_ID(0, false, 19, java.lang.Long.class)
        ,
        RC_FUNCSTEP_ID(0, true, 19, java.lang.Long.class)
        ,DEACTIVE(0, true, 1, Boolean.class)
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
   

    // RC_REV_ID together with TPA_PARAM_ID forms GloTpaDataEditUniqueUniqueKey.
    @Column(name = "RC_REV_ID", precision = 0, length = 19 , table="TPA_DATA_EDIT" ,   nullable = false )   
    private Long rcRevId;
    
    
    /**
     * The list of values for the data object. 
     */
    @Transient
    private List<GloTpaDataValueEditDO> values;

    /** 
     * Default constructor. 
     */
	public GloTpaDataEditDO()
    {
        this.stamp = new Date();
        this.created = new Date();
        // Unlike GloTpaDataDO, no version range is initialised here. rcRevId stays null until it
        // is set.
        this.dependant = 0;
    }
    
    
    public Long getRcRevId()
    {
      return rcRevId;
    }
    
    /**
     * @see getRcRevId
     */
    public GloTpaDataEditDO setRcRevId(final Long aValue)
    {

       // The arguments declare RC_REV_ID as non-nullable, at most 19 digits, with no fractional
       // digits.
       DataObjectUtility.testFormat(aValue, false, "TPA_DATA_EDIT", "RC_REV_ID", 19, 0 , false);
        
      rcRevId = aValue;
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
        
        // Exact class comparison: a GloTpaDataEditDO never equals a GloTpaDataDO, even with the
        // same id.
        if (getClass() != aObject.getClass()) 
        {
            return false;
        }
        
        final GloTpaDataEditDO other = (GloTpaDataEditDO) aObject;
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
            // As in GloTpaDataDO, a null id makes hashCode() throw, so unsaved instances must stay
            // out of hash-based collections.
            throw new IllegalStateException("Identifier id is null!");
        }
        else
        {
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
    public List<GloTpaDataValueEditDO> getValues()
    {
       return this.values;
    }
    
    public <T extends  GloTpaDataValueBaseDO> void addValues(final List<GloTpaDataValueEditDO> aValueList)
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
        this.values = (List<GloTpaDataValueEditDO>) aValueList;
    }

	// Builds a released row from this edit row. id, rcRevId, values and the deactive flag are not
	// copied. The version range keeps the constructor default of 1 to 999999, and stamp and
	// created are overwritten with this row's values.
	public GloTpaDataDO toGloTpaData()
	{
		GloTpaDataDO gloTpaData = new GloTpaDataDO();
		gloTpaData.setCreated(this.getCreated());
		gloTpaData.setDescription(this.getDescription());
		gloTpaData.setName(this.getName());
		gloTpaData.setNr(this.getNr());
		gloTpaData.setRcFuncstepId(this.getRcFuncstepId());
		gloTpaData.setRcId(this.getRcId());
		gloTpaData.setStamp(this.getStamp());
		gloTpaData.setTpType(this.getTpType());
		gloTpaData.setTpaParamId(this.getTpaParamId());
		gloTpaData.setTpaParamVersion(this.getTpaParamVersion());
		gloTpaData.setTpaTxtId(this.getTpaTxtId());
		gloTpaData.setUserId(this.getUserId());
		gloTpaData.setTpDependencyId(this.getTpDependencyId());
		gloTpaData.setSampleDefinitionId(this.getSampleDefinitionId());
		gloTpaData.setTpDependencyId(this.getTpDependencyId());
		gloTpaData.setDependant(this.isDependant());
		gloTpaData.setTpCriterionGroupId(this.getTpCriterionGroupId());
		gloTpaData.setMdaElementAttached(this.getMdaElementAttached());
		return gloTpaData;
	}
    
    /**
     * Creates an edit entry from a released TPA parameter.
     * 
     * @param aGloTpaParam released TPA parameter used as pattern
     * @param rcId request catalog id
     * @param rcRevId request catalog revision id
     * @param aUserId user id
     * @param aRcFuncstepId function step id
     */
    public GloTpaDataEditDO(final GloTpaParamDO aGloTpaParam, final long rcId, final long rcRevId, final long aUserId, final Long aRcFuncstepId)
    {
        // Runs the default constructor first, so stamp, created and dependant are already set
        // before the pattern values are applied.
        this();
        
        // Only a parameter in state RELEASED is accepted; a null state is rejected as well. A null
        // aGloTpaParam fails here with a NullPointerException.
        if (aGloTpaParam.getState() != null && aGloTpaParam.getState().equals(GloRcCatalogDO.STATE.RELEASED))
        {
            // Only these fields come from the pattern. nr, tpDependencyId, tpCriterionGroupId and
            // mdaElementAttached stay null, and dependant stays false.
            this.setDescription(aGloTpaParam.getDescription());
            this.setName(aGloTpaParam.getName());
            this.setRcFuncstepId(aRcFuncstepId);
            this.setRcId(rcId);
            this.setTpType(aGloTpaParam.getTpType());
            this.setTpaParamId(aGloTpaParam.getId());
            this.setTpaParamVersion(aGloTpaParam.getVersion());
            this.setUserId(aUserId);
            this.setRcRevId(rcRevId);
            this.setSampleDefinitionId(aGloTpaParam.getSampleDefinitionId());
        }
        else
        {
            // The error is logged with the parameter id and version before the exception is
            // thrown, so the object under construction is never returned.
            LogHandler.error("TpaParam (id = "+ aGloTpaParam.getId() + ", version = "+ aGloTpaParam.getVersion() + ")is not released! May not be used as TPA_DATA-pattern!");
            throw new IllegalArgumentException("TpaParam is not released!");
        }
    }
}
