/*
 * Maps one row of the GLO.IDENT_GEN_HEAD table to a persistent entity holding a name, object type,
 * state, plant, user and the id of its default alternative, plus transient collections that
 * callers fill after loading. Each column setter passes the value and the column's limits to
 * DataObjectUtility.testFormat before storing it, and Date values are copied both in and out. The
 * object type and state are kept as one-letter flags and exposed through the OBJECTTYPE and STATE
 * enums. The transient map from GloIdentGenAltDO to its GloIdentGenDO list drives
 * isFullEditAllowed and getValidity, so it must be set before either is asked. Identity rests on
 * id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * @HISTORY(
 *    type = GloIdentGenHeadHistDO.class
 * )
 */
@Entity
@Table(name = "IDENT_GEN_HEAD", schema = "GLO")
public class GloIdentGenHeadDO implements Serializable, HasHistory {

   @Transient
   private static final long serialVersionUID = 396352746L;
  /**
   * Column enum only supplies information about columns.
   */
   public static enum COLUMN implements ColumnInfo {
    /**
     * Constants follow the table's column order, and each gives a resource id, nullability,
     * maximum length and Java type. Every resource id here is 0, so toString yields the constant
     * name for each of them.
     */
    ID(0,false,19,Long.class),
    STAMP(0,false,14,java.util.Date.class),
    CREATED(0,false,14,java.util.Date.class),
    USER_ID(0,false,19,Long.class),
    NAME(0,false,80,String.class),
    DESCRIPTION(0,true,200,String.class),
    OBJECT_TYPE(0,false,1,OBJECTTYPE.class),
    DEFAULT_IDENT_GEN_ALT(0,false,19,Long.class),
    PLANT_ID(0,false,19,Long.class),
    STATE(0,false,1,STATE.class)
    ;
    
    private final boolean nullable;
    private final int maxLen;
    private final Class type;
    private final int resourceId;

    COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, Class aType)
    {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }
    
    public Class getType()
    {
      return type;
    }

    public int getMaxLength()
    {
      return maxLen;
    }
    
    public String toString()
    {
      // Only a positive resource id is looked up in the ResourcePool; 0 or a negative id falls
      // back to name().
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      } else {
        return name();
      }
    }
    
    public boolean isNullable()
    {
      return (nullable);
    }
    
    public int getResourceId() {
      return resourceId;
    }
  }

	/**
	 * ID.
	 * 
	 * @ConverterNumberPrecision( 
	 * 			precision = 19 
	 * 	)
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_IDENT_GEN_HEAD")
	@Column(name = "ID", nullable = false, table = "IDENT_GEN_HEAD", precision = 0, length = 19)
	private Long id;
	/**
	 * STAMP.
	 * 
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "STAMP", nullable = false, table = "IDENT_GEN_HEAD", precision = 3, length = 14)
	private Date stamp = new Date();
	/**
	 * CREATED.
	 * 
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED", nullable = false, table = "IDENT_GEN_HEAD", precision = 3, length = 14)
	private Date created = new Date();
	/**
	 * USER_ID.
	 * 
	 */
	@Column(name = "USER_ID", nullable = false, table = "IDENT_GEN_HEAD", precision = 0, length = 19)
	private Long userId;
	/**
	 * NAME.
	 * 
	 */
	@Column(name = "NAME", nullable = false, table = "IDENT_GEN_HEAD", precision = 0, length = 80)
	private String name;
	/**
	 * DESCRIPTION.
	 * 
	 * @ConverterNullable(
	 * 		nullable = true
	 * )
	 */
	@Column(name = "DESCRIPTION", nullable = true, table = "IDENT_GEN_HEAD", precision = 0, length = 200)
	private String description;
	/**
	 * OBJECT_TYPE.
	 * 
	 * @ConverterEnumeration(
	 * 		className = "com.peldato.mes.core.domain.entity.GloIdentGenHeadDO$OBJECTTYPE",
	 * 		methodName = "getForFlag"
	 * )
	 */
	@Column(name = "OBJECT_TYPE", nullable = false, table = "IDENT_GEN_HEAD", precision = 0, length = 1)
	private String objectType = "S";
	/**
	 * DEFAULT_IDENT_GEN_ALT.
	 * 
	 * @ConverterNumberPrecision( 
	 * 			precision = 19 
	 * 	)
	 */
	@Column(name = "DEFAULT_IDENT_GEN_ALT", nullable = false, table = "IDENT_GEN_HEAD", precision = 0, length = 19)
	private Long defaultIdentGenAlt;
	/**
	 * PLANT_ID.
	 * 
	 * @ConverterNumberPrecision( 
	 * 			precision = 19 
	 * 	)
	 */
	@Column(name = "PLANT_ID", nullable = false, table = "IDENT_GEN_HEAD", precision = 0, length = 19)
	private Long plantId;
	/**
	 * STATE.
	 * 
	 * @ConverterEnumeration(
	 * 		className = "com.peldato.mes.core.domain.entity.GloIdentGenHeadDO$STATE",
	 * 		methodName = "getForFlag"
	 * )
	 */
	@Column(name = "STATE", nullable = false, table = "IDENT_GEN_HEAD", precision = 0, length = 1)
	private String state = "I";

	/**
	 * JPA never loads this map, so it stays null until setIdentGenMap is called; isFullEditAllowed
	 * and getValidity then act as if there were no generators.
	 */
	@Transient
	private Map<GloIdentGenAltDO, List<GloIdentGenDO>> identGenMap;

	/**
	 * Object form of the default alternative; setDefaultGeneratorAlternative keeps it and the
	 * persisted defaultIdentGenAlt id in step.
	 */
	@Transient
	private GloIdentGenAltDO defaultGeneratorAlternative;

	/**
	 * Created lazily by addArtgrpUkn, so getArtgrpUknList returns null until the first add.
	 */
	@Transient
	private List<GloArtgrpUknDO> artgrpUknList;

	/**
	 * Created lazily by addAdisUkn, so getAdisUknList returns null until the first add.
	 */
	@Transient
	private List<GloAdisUknDO> adisUknList;

	/**
	 * Set only by setHist and null until then.
	 */
	@Transient
	private List<GloIdentGenHeadHistDO> identifierGeneratorHeadHistory;

	@Override
	public Class<GloIdentGenHeadHistDO> getHistoryDataObjectClass()
	{
		return GloIdentGenHeadHistDO.class;
	}

	public Long getId() {
		return id;
	}
	
	public GloIdentGenHeadDO setId(Long aValue) {
		// The literals mirror the @Column declaration: not nullable, length 19 and precision 0.
		// The check runs before the assignment.
		DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HEAD", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}
	public Date getStamp() {
		// Returns a copy, so a caller that changes the Date cannot alter the stored timestamp; the
		// setter copies on the way in for the same reason.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	
	public GloIdentGenHeadDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HEAD", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}
	
	public GloIdentGenHeadDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HEAD", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	public Long getUserId() {
		return userId;
	}
	
	public GloIdentGenHeadDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HEAD", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}
	public String getName() {
		return name;
	}
	
	public GloIdentGenHeadDO setName(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HEAD", "NAME", 80, 0, false);
		this.name = aValue;
		return this;
	}
	public String getDescription() {
		return description;
	}
	
	public GloIdentGenHeadDO setDescription(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "IDENT_GEN_HEAD", "DESCRIPTION", 200, 0, false);
		this.description = aValue;
		return this;
	}

  /**
   * Stored as one-letter flags. UNDEF has a null flag, so it can be read back but setObjectType
   * never writes it.
   */
  public static enum OBJECTTYPE implements FlaggedEnum<OBJECTTYPE, String>
  {
    CHARGE
    ("C", 84325),
    EXTERNAL_DATA
    ("E", 85678),
    MATERIAL_BIN
    ("M", 84326),
    SERIAL_NUMBER
    ("S", 84324),
    @Deprecated UNDEF(null, 75008)
    ;

  	private final String flag;
  	private final Integer resourceId;

    OBJECTTYPE(final String aFlag, Integer aResourceId)
    {
      flag = aFlag;
      resourceId = aResourceId;
    }

    public String getFlag()
    {
      return flag;
    }

    public String toString()
    {
    	if(resourceId != null){
  	    return ResourcePool.getInstance().getString(resourceId.intValue());
      }else{
      	return name();
      }
    }
    /**
     * Unknown or null flags map to UNDEF.
     */
    public static OBJECTTYPE getForFlag(String aFlag) {
      return FlaggedEnumUtility.getForFlag(OBJECTTYPE.class, aFlag, OBJECTTYPE.UNDEF);
    }
  }

	public OBJECTTYPE getObjectType() {
	  // A null or unknown stored flag comes back as UNDEF, as getForFlag documents; the default
	  // "S" reads as SERIAL_NUMBER.
	  return OBJECTTYPE.getForFlag(objectType);
	}
	
	public GloIdentGenHeadDO setObjectType(final OBJECTTYPE aValue) {
		// A null argument clears the flag. UNDEF is ignored and the previous flag is kept, so the
		// column only ever holds a real flag or null.
		if(aValue == null)objectType = null;
		else if(aValue != OBJECTTYPE.UNDEF) objectType = aValue.getFlag();
		return this;
	}
	public Long getDefaultIdentGenAlt() {
		return defaultIdentGenAlt;
	}
	
	/**
	 * Changes only the id column; defaultGeneratorAlternative keeps whatever object it held
	 * before.
	 */
	public GloIdentGenHeadDO setDefaultIdentGenAlt(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HEAD", "DEFAULT_IDENT_GEN_ALT", 19, 0, false);
		this.defaultIdentGenAlt = aValue;
		return this;
	}
	public Long getPlantId() {
		return plantId;
	}
	
	public GloIdentGenHeadDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HEAD", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

  /**
   * INIT, the default, RELEASED and DEPRECATED select the branches of getValidity, and
   * isFullEditAllowed requires INIT.
   */
  public static enum STATE implements FlaggedEnum<STATE, String>
  {
    DEPRECATED
    ("D", 84327),
    INIT
    ("I", 81832),
    RELEASED
    ("R", 75112),
    @Deprecated UNDEF(null, 75008)
    ;

  	private final String flag;
  	private final Integer resourceId;

    STATE(final String aFlag, Integer aResourceId)
    {
      flag = aFlag;
      resourceId = aResourceId;
    }

    public String getFlag()
    {
      return flag;
    }

    public String toString()
    {
    	if(resourceId != null){
  	    return ResourcePool.getInstance().getString(resourceId.intValue());
      }else{
      	return name();
      }
    }
    /**
     * Unknown or null flags map to UNDEF.
     */
    public static STATE getForFlag(String aFlag) {
      return FlaggedEnumUtility.getForFlag(STATE.class, aFlag, STATE.UNDEF);
    }
  }

	public STATE getState() {
	  // A null or unknown flag reads as UNDEF, which both isFullEditAllowed and getValidity treat
	  // as not INIT.
	  return STATE.getForFlag(state);
	}
	
	public GloIdentGenHeadDO setState(final STATE aValue) {
		// Same rule as setObjectType: null clears the flag and UNDEF leaves it unchanged.
		if(aValue == null)state = null;
		else if(aValue != STATE.UNDEF) state = aValue.getFlag();
		return this;
	}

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
		final GloIdentGenHeadDO other = (GloIdentGenHeadDO) aObject;
		// Only id is compared, so two new objects that both have a null id are equal. Because
		// getClass is used rather than instanceof, subclasses never equal this class.
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		return true;
	}
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (id == null) {
			// Throws instead of hashing a null id, so an object must have its id before it goes
			// into a HashMap or HashSet.
			throw new IllegalStateException("Identifier id is null!");
		} else {
			hashCode = PRIME * hashCode + id.hashCode();
		}
		return hashCode;
	}
  @Override
  public String toString() {
		return toString(true);
	}
  
  public String toString(boolean trace) {
		// Formatting is delegated to DataObjectUtility; the no-argument toString passes true.
		return DataObjectUtility.toString(this, trace);
	}
  
  public Map<GloIdentGenAltDO, List<GloIdentGenDO>> getIdentGenMap() {
  	return identGenMap;
  }
  
  public void setIdentGenMap( Map<GloIdentGenAltDO, List<GloIdentGenDO>> aIdentGenMap) {
  	identGenMap = aIdentGenMap;
  }
  
  public GloIdentGenAltDO getDefaultGeneratorAlternative() {
  	return defaultGeneratorAlternative;
  }
  
  public void setDefaultGeneratorAlternative(final GloIdentGenAltDO aDefaultGeneratorAlternative) {
  	defaultGeneratorAlternative = aDefaultGeneratorAlternative;
  	// A null alternative clears both the object and the id column; otherwise the column takes the
  	// alternative's id.
  	if( aDefaultGeneratorAlternative != null ){
  		defaultIdentGenAlt = aDefaultGeneratorAlternative.getId() ;
  	} else {
  		defaultIdentGenAlt = null;
  	}
  }
  
  public List<GloArtgrpUknDO> getArtgrpUknList() {
  	return artgrpUknList;
  }

  public void addArtgrpUkn(final GloArtgrpUknDO aArtgrpUkn) {
    if (artgrpUknList == null) {
    	artgrpUknList = new ArrayList<GloArtgrpUknDO>();
    }
   	// Null and duplicate entries are appended as given.
   	artgrpUknList.add(aArtgrpUkn);
  }
  public List<GloAdisUknDO> getAdisUknList() {
    return adisUknList;
  }

  public void addAdisUkn(final GloAdisUknDO aAdisUkn) {
    if (adisUknList == null) {
      adisUknList = new ArrayList<GloAdisUknDO>();
    }
    // Null and duplicate entries are appended as given.
    adisUknList.add(aAdisUkn);
  }
  
  public boolean isFullEditAllowed() {
    // Full editing needs state INIT and no released generator in any list of identGenMap; with a
    // null map only the state decides. Example: INIT with one alternative whose second generator
    // is released gives false.
    boolean fullEditAllowed = this.getState().equals(GloIdentGenHeadDO.STATE.INIT);
    if (fullEditAllowed && (this.getIdentGenMap() != null)) {
      for (Collection<GloIdentGenDO> innerList : this.getIdentGenMap().values()) {
        for (GloIdentGenDO ident : innerList) {
          if (ident.isReleased()) {
            fullEditAllowed = false;
            // The break leaves only the inner loop, so later lists are still walked, but the
            // result stays false.
            break;
          }
        }
      }
    }
    return fullEditAllowed;
  }
  
  /**
   * Method call after reading identifier generator DO
   * 
   * @param aIdentifierGeneratorHeadHistory
   */
  public void setHist(final List<GloIdentGenHeadHistDO> aIdentifierGeneratorHeadHistory) 
  {
		// Stores the reference as given, without copying the list.
		identifierGeneratorHeadHistory = aIdentifierGeneratorHeadHistory;
	}
  
	/**
	 * gets the identifier generator head history if set.
	 * 
	 * @return list of identifier generator head history, can be null
	 */
	public List<GloIdentGenHeadHistDO> getIdentifierGeneratorHeadHistory() {
		return identifierGeneratorHeadHistory;
	}

	public GloIdentGenDO.Validity getValidity() {
		// Uses the current time; the protected overload takes the instant as a parameter.
		return getValidity(new Date());
	}
	
	/**
	 * Computes the validity relative to the given point in time.
	 */
	protected GloIdentGenDO.Validity getValidity(Date now) {
		// Starts as NOT_VALID, which is also the result for DEPRECATED, for UNDEF through the
		// default branch, and whenever the map is null or holds no generators.
		GloIdentGenDO.Validity v = GloIdentGenDO.Validity.NOT_VALID;
		switch (this.getState()) {
		// In INIT, any generator whose validity at now is not NOT_VALID makes the head
		// VALID_IN_FUTURE. For example, a single CURRENTLY_VALID generator still yields
		// VALID_IN_FUTURE.
		case INIT:
			if (this.getIdentGenMap() != null) {
				for (final List<GloIdentGenDO> generatorList : this.getIdentGenMap().values()) {
					// Null generator lists are skipped here and in the RELEASED branch.
					if (generatorList == null) {
						continue;
					}
					for (final GloIdentGenDO generator : generatorList) {
						GloIdentGenDO.Validity x = generator.getValidity(now);
						if(!x.equals(GloIdentGenDO.Validity.NOT_VALID)){
							return GloIdentGenDO.Validity.VALID_IN_FUTURE;
						}
					}
				}
			}
			return GloIdentGenDO.Validity.NOT_VALID;
		// In RELEASED, the first CURRENTLY_VALID generator returns at once; otherwise v ends as
		// the first result that is not NOT_VALID, in the iteration order of the supplied Map.
		// Example: results NOT_VALID then VALID_IN_FUTURE give VALID_IN_FUTURE unless a later
		// generator is CURRENTLY_VALID.
		case RELEASED:
			if (this.getIdentGenMap() != null) {
				for (final List<GloIdentGenDO> generatorList : this.getIdentGenMap().values()) {
					if (generatorList == null) {
						continue;
					}
					for (final GloIdentGenDO generator : generatorList) {
						GloIdentGenDO.Validity x = generator.getValidity(now);
						if(x.equals(GloIdentGenDO.Validity.CURRENTLY_VALID)){
							return x;
						}
						
						// v is replaced only while it is still NOT_VALID, so the first
						// non-NOT_VALID result is kept.
						if(v.equals(GloIdentGenDO.Validity.NOT_VALID)){
							v = x;
						}
					}
				}
			}			
			return v;
		case DEPRECATED:
			return GloIdentGenDO.Validity.NOT_VALID;
		// UNDEF falls through to the final return, where v is still NOT_VALID.
		default:
		}
		return v;
	}
}
