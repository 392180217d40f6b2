/*
 * Holds one PRE_SETUP row in schema ML as a JPA entity, storing its enum-typed columns as short
 * string flags and converting them on access. The nested COLUMN enum gives each column's
 * nullability, maximum length and Java type for generic code that works through ColumnInfo. Each
 * setter passes its value to DataObjectUtility.testFormat before storing it and returns this, so
 * calls can be chained. Dates are copied on the way in and out, the two child lists are transient
 * and are not persisted with the row, and getHistoryDataObjectClass ties the entity to
 * MlPreSetupHistDO for its history rows.
 */
package com.peldato.mes.ml.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/*
 * Entity Pre_Setup
 */
@Entity
@UniqueKeys ({MlPreSetupUniqueUniqueKey.class})
@Table (name = "PRE_SETUP",
        schema = "ML")
public class MlPreSetupDO 
    implements Serializable, HasHistory
     
{
    @Transient
    private static final long serialVersionUID = 1487573129L;

    // Names the history entity paired with this one; MlPreSetupHistDO repeats every column here
    // and adds four change columns.
    public Class<MlPreSetupHistDO> getHistoryDataObjectClass() { return MlPreSetupHistDO.class; }

     
    // Map the ColumnInfo interface for each table
    public enum COLUMN 
        implements ColumnInfo
    {
        /**
         * Arguments are resource id, nullable, maximum length and value type. Every resource id
         * here is 0, so toString falls back to the constant name. The STATE and TYP entries report
         * the enum types, although the fields hold String flags.
         */
        ID (0, false, 19, Long.class),
        STAMP (0, false, 14, Date.class),
        CREATED (0, false, 14, Date.class),
        USER_ID (0, false, 19, Long.class),
        NAME (0, false, 120, String.class),
        PLANT_ID (0, false, 19, Long.class),
        DESCRIPTION (0, true, 255, String.class),
        A_INDEX (0, false, 9, Integer.class),
        STATE (0, false, 2, STATE.class),
        COMPLETE_DATE (0, true, 14, Date.class),
        TYP (0, false, 2, TYP.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        final private Class type;

        private COLUMN (int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() { return type; }
        public int getMaxLength() { return maxLen; }

        @Override
        public String toString() {
            // Only a positive resource id triggers a ResourcePool lookup; with 0, as in every
            // entry of this enum, the constant name such as A_INDEX is returned unchanged.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            else {
                return this.name();
            }
        }

        @Override
        public boolean isNullable() { return nullable; }
        
        @Override
        public int getResourceId() { return resourceId; }
    };
      
    // database attributes        
    @Column (name = "ID", 
             nullable = false, 
             length = 19, 
             precision = 0,
             table = "PRE_SETUP")
    @Id
    @GeneratedValue (strategy = GenerationType.AUTO, generator="SEQ_PRE_SETUP_HEAD")    
    private Long id;
          
    // Initialized at construction, so stamp and created both hold the instantiation time until a
    // setter or the persistence layer replaces them.
    @Column (name = "STAMP", 
             nullable = false, 
             length = 14, 
             precision = 3,
             table = "PRE_SETUP")
    @Temporal (TemporalType.TIMESTAMP)    
    private Date stamp = new Date();
          
    @Column (name = "CREATED", 
             nullable = false, 
             length = 14, 
             precision = 3,
             table = "PRE_SETUP")
    @Temporal (TemporalType.TIMESTAMP)    
    private Date created = new Date();
          
    @Column (name = "USER_ID", 
             insertable = true, 
             updatable = true, 
             nullable = false, 
             length = 19, 
             precision = 0,
             table = "PRE_SETUP")    
    private Long userId;
          
    @Column (name = "NAME", 
             insertable = true, 
             updatable = true, 
             nullable = false, 
             length = 120, 
             precision = 0,
             table = "PRE_SETUP")    
    private String name;
          
    @Column (name = "PLANT_ID", 
             insertable = true, 
             updatable = true, 
             nullable = false, 
             length = 19, 
             precision = 0,
             table = "PRE_SETUP")    
    private Long plantId;
          
    @Column (name = "DESCRIPTION", 
             insertable = true, 
             updatable = true, 
             nullable = true, 
             length = 255, 
             precision = 0,
             table = "PRE_SETUP")    
    private String description;
          
    // Starts at 1 for a new instance; the field is mapped to column A_INDEX, not INDEX.
    @Column (name = "A_INDEX", 
             insertable = true, 
             updatable = true, 
             nullable = false, 
             length = 9, 
             precision = 0,
             table = "PRE_SETUP")    
    private Integer index = 1;
          
    // Defaults to flag C, so getState on a fresh instance yields STATE.CREATED. The raw flag
    // string is stored, so the column holds at most two characters, which fits flags like PS and
    // SR.
    @Column (name = "STATE", 
             insertable = true, 
             updatable = true, 
             nullable = false, 
             length = 2, 
             precision = 0,
             table = "PRE_SETUP")    
    private String state = "C";
          
    @Column (name = "COMPLETE_DATE", 
             insertable = true, 
             updatable = true, 
             nullable = true, 
             length = 14, 
             precision = 3,
             table = "PRE_SETUP")
    @Temporal (TemporalType.TIMESTAMP)    
    private Date completeDate;
          
    // Has no default, so getTyp on a new instance looks up a null flag until setTyp is called.
    @Column (name = "TYP", 
             insertable = true, 
             updatable = true, 
             nullable = false, 
             length = 2, 
             precision = 0,
             table = "PRE_SETUP")    
    private String typ;
     
    // child relationships
    @Transient
    private List<MlPreSetupSectionDO> preSetupSections;
    
    // Both child lists are transient: they are not mapped to columns, start as null, and are
    // filled only by the setters further down.
    @Transient
    private List<MlPreSetupConsumerDO> preSetupConsumer;
     
    // enumeration classes 
     
    public enum STATE implements FlaggedEnum<STATE,String> {
        /**
         * Each constant pairs its stored flag with a resource id that toString uses for a
         * localized label; flags are one or two characters to fit the STATE column length of 2.
         */
        CREATED ("C", 75084), // Erzeugt
        FINISHED ("F",85683), // Fertig
        IN_PROCESS ("I",86018),	 // In Bearbeitung
        PARTLY_SETUP("PS",95945), //Teilbestückung
        READY("R",95925), //Abrufbereit
        SETUP("S",77365),	//Bestückt
        SETUP_REMOVED("SR", 95938),  //Bestückung komplett abgezogen
        /**
         * Fallback for flags that no other constant matches; it is built with a null flag, and
         * getForFlag replaces that flag with the unmatched input.
         */
        @Deprecated
        UNDEF (null, 75008);
    
        private final String flag;
        private final Integer resourceId;
   		
        STATE ( String aFlag, Integer aResourceId )
        {
            flag = aFlag;
            resourceId = aResourceId;
        }
    
        public String getFlag() { return flag; }
        
        public String toString() {
        	if (resourceId != null) {
        		return ResourcePool.getInstance().getString(resourceId);
			}
        	else {
				return this.name();
			}
        }
    
        public static STATE getForFlag( String aFlag )
        {
        	// Passes UNDEF as the third argument to FlaggedEnumUtility.getForFlag. For example, a
        	// stored state XY gives UNDEF, and setState(getState()) keeps XY rather than null.
        	return FlaggedEnumUtility.getForFlag( STATE.class,
    						 aFlag,
    						 UNDEF );
        }
    
    }
    public STATE getState()
    {
        return ( STATE.getForFlag( this.state ) );
    }
    
    // A null argument stores null in state; otherwise the constant's flag is stored, so
    // PARTLY_SETUP becomes PS.
    public MlPreSetupDO setState( STATE aValue )
    {
        if ( aValue == null )
        {
            this.state = null;
        }
        else if ( aValue != STATE.UNDEF )
        {
            this.state = aValue.getFlag();
        }
        return this;
    }
         
    public enum TYP implements FlaggedEnum<TYP,String> {
        PORTABLE ("P", 95939), // Portable
        STANDARD ("S", 95940), // Standard
        @Deprecated
        UNDEF (null, 75008);
    
        private final String flag;
        private final Integer resourceId;
    
        TYP ( String aFlag, Integer aResourceId )
        {
            flag = aFlag;
            resourceId = aResourceId;
        }
    
        public String getFlag() { return flag; }
        
        public String toString() {
        	if (resourceId != null) {
        		return ResourcePool.getInstance().getString(resourceId);
			}
        	else {
				return this.name();
			}
        }
    
        public static TYP getForFlag( String aFlag )
        {
        	return FlaggedEnumUtility.getForFlag( TYP.class,
    						 aFlag,
    						 UNDEF );
        }
    
    }
    // Converts the stored flag on each call, so P gives PORTABLE, S gives STANDARD, and anything
    // else gives UNDEF.
    public TYP getTyp()
    {
        return ( TYP.getForFlag( this.typ ) );
    }
    
    public MlPreSetupDO setTyp( TYP aValue )
    {
        if ( aValue == null )
        {
            this.typ = null;
        }
        else if ( aValue != TYP.UNDEF )
        {
            this.typ = aValue.getFlag();
        }
        return this;
    }
         
    public Long getId() { return id; }
    public MlPreSetupDO setId( Long aValue )
    {
        // The arguments are nullable false, table, column, length 19 and precision 0, matching the
        // column's mapping. The field is assigned only after testFormat returns, so an exception
        // from it leaves the old id in place.
        DataObjectUtility.testFormat( aValue,false,"PRE_SETUP","ID",19,0,false );
        this.id = aValue;
        return this;
    }
         
    // Returns a copy so callers cannot change the stored time through the result; setStamp copies
    // its input for the same reason.
    public Date getStamp() { return (stamp != null) ? new Date(stamp.getTime()) : null; }
    public MlPreSetupDO setStamp( Date aValue )
    {
        DataObjectUtility.testFormat( aValue,false,"PRE_SETUP","STAMP",14,3,false );
        this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }
         
    public Date getCreated() { return (created != null) ? new Date(created.getTime()) : null; }
    public MlPreSetupDO setCreated( Date aValue )
    {
        DataObjectUtility.testFormat( aValue,false,"PRE_SETUP","CREATED",14,3,false );
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }
         
    public Long getUserId() { return userId; }
    public MlPreSetupDO setUserId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue,false,"PRE_SETUP","USER_ID",19,0,false );
        this.userId = aValue;
        return this;
    }
         
    public String getName() { return name; }
    public MlPreSetupDO setName( String aValue )
    {
        DataObjectUtility.testFormat( aValue,false,"PRE_SETUP","NAME",120,0,false );
        this.name = aValue;
        return this;
    }
         
    public Long getPlantId() { return plantId; }
    public MlPreSetupDO setPlantId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue,false,"PRE_SETUP","PLANT_ID",19,0,false );
        this.plantId = aValue;
        return this;
    }
         
    public String getDescription() { return description; }
    public MlPreSetupDO setDescription( String aValue )
    {
        // Passes true as the nullable argument, as only DESCRIPTION and COMPLETE_DATE do, matching
        // the two columns declared nullable.
        DataObjectUtility.testFormat( aValue,true,"PRE_SETUP","DESCRIPTION",255,0,false );
        this.description = aValue;
        return this;
    }
         
    public Integer getIndex() { return index; }
    public MlPreSetupDO setIndex( Integer aValue )
    {
        DataObjectUtility.testFormat( aValue,false,"PRE_SETUP","A_INDEX",9,0,false );
        this.index = aValue;
        return this;
    }
         
    public Date getCompleteDate() { return (completeDate != null) ? new Date(completeDate.getTime()) : null; }
    public MlPreSetupDO setCompleteDate( Date aValue )
    {
        DataObjectUtility.testFormat( aValue,true,"PRE_SETUP","COMPLETE_DATE",14,3,false );
        this.completeDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }


    // Identity rests on id alone: two instances with equal ids are equal whatever their other
    // columns hold, and two instances with null ids are also equal. A subclass instance never
    // equals this class because getClass is compared exactly.
    @Override
    public boolean equals(Object aObject) {
    	
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
    	
    	MlPreSetupDO other = (MlPreSetupDO) aObject;
		if (id==null) {
			if (other.id != null) {
				return false;
			}
		}
		else if (!id.equals(other.id)) {
			return false;
		}

		return true;
    }
    
    // Throws IllegalStateException while id is null, so a new instance must have its id assigned
    // before it goes into a HashSet or is used as a HashMap key. With id 5 the result is 31 * 1 +
    // 5 = 36.
    @Override
    public int hashCode() {
    	
		final int PRIME = 31;
		int hashCode = 1;
		
		// PKs
		if (id==null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		else {
			hashCode = PRIME * hashCode + id.hashCode();
		}
		
		return hashCode;
    }
    
    @Override
    public String toString() {
        return toString(true);
    }
     
    public String toString(boolean trace) { return DataObjectUtility.toString(this,trace); }

    // Returns the stored list itself, not a copy, and returns null if setPreSetupSections was
    // never called.
    public List<MlPreSetupSectionDO> getPreSetupSections() {
        return this.preSetupSections;
    }

    // A null argument becomes a new empty ArrayList, so after any call to this setter the getter
    // never returns null. A non-null list is kept by reference, so later changes to it show
    // through the getter.
    public MlPreSetupDO setPreSetupSections(final List<MlPreSetupSectionDO> aPreSetupSections) {
        if ( aPreSetupSections == null ) {
            this.preSetupSections = new ArrayList<MlPreSetupSectionDO>();
        } else {
            this.preSetupSections = aPreSetupSections;
        }
        return this;
    }

    public MlPreSetupDO setPreSetupConsumer(final List<MlPreSetupConsumerDO> aPreSetupConsumer) {
        if ( aPreSetupConsumer == null ) {
            this.preSetupConsumer = new ArrayList<MlPreSetupConsumerDO>();
        } else {
            this.preSetupConsumer = aPreSetupConsumer;
        }
        return this;
    }

    // Like getPreSetupSections, returns the stored list by reference, or null before
    // setPreSetupConsumer has been called.
    public List<MlPreSetupConsumerDO> getPreSetupConsumer() {
    	return this.preSetupConsumer;
    }
    
}
