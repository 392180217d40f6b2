package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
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

/**
 * A detection point is the DETECTION_POINT row in schema BDE. It links transiently to at most one
 * concrete message or measure record, chosen by its type.
 */
@UniqueKeys(value = { BdeDetectionPointUniqueUniqueKey.class })
@Entity
@Table(name = "DETECTION_POINT", schema = "BDE")
public class BdeDetectionPointDO implements Serializable,HasHistory {

  @Transient
  private static final long serialVersionUID = 2087241653;

  // Column metadata for generic handling. Entries pair a maximum length with a Java type, for
  // example NAME, which allows 120 characters of String.
  public static enum COLUMN implements ColumnInfo {    
    ID       (0,      false, 19,  Long.class),
    STAMP    (0,      false, 14,  Date.class),
    CREATED  (0,      false, 14,  Date.class),
    USER_ID  (0,      false, 19,  Long.class),
    NAME     (0,      false, 120, String.class),
    A_TYPE   (0,      false, 9,   TYPE.class),
    USED     (0,      false, 1,   Boolean.class),
    PLANT_ID (0,      false, 19,  Long.class),    
    DELETED  (0,      false, 1,   Boolean.class);    

    private final int     maxLen;    
    private final boolean nullable;
    private final int     resourceId;    
    private final Class   type;

    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
      maxLen  = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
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
      // A resource id of 0 means there is no localized label, so the enum name is shown instead.
      // Every entry here uses 0.
      if (resourceId > 0) {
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

  @Column(name = "STAMP", precision = 3, length = 14, table = "DETECTION_POINT", nullable = false)
  @Temporal(value = TemporalType.TIMESTAMP) 
  private Date stamp = new Date();

  @Column(name = "CREATED", precision = 3, length = 14, table = "DETECTION_POINT", nullable = false)
  @Temporal(value = TemporalType.TIMESTAMP) 
  private Date created = new Date();

  @Column(name = "USER_ID", precision = 0, length = 19, table = "DETECTION_POINT", nullable = false)
  private Long userId;

  @Column(name = "ID", precision = 0, length = 19, table = "DETECTION_POINT", nullable = false)
  @Id
  @GeneratedValue(strategy=GenerationType.AUTO, generator = "SEQ_DETECTION_POINT")
  private Long id;

  @Column(name = "NAME", precision = 0, length = 120, table = "DETECTION_POINT", nullable = false)
  @I18nColumn(name = "name", resource = 102940, isKey = true)  
  private String name;

  // Stored flags map to constants as 1 for MEASURE and 0 for MESSAGE. UNDEF has a null flag and
  // is the fallback for any other value, including null.
  public static enum TYPE implements FlaggedEnum<TYPE, Integer> {
    MEASURE (1,   null),
    MESSAGE (0, null),
    @Deprecated
    UNDEF  (null, 75008);
    
    private final Integer flag;
    private final Integer resourceId;

    private TYPE(final Integer aFlag, final Integer aResourceId) {
      flag = aFlag;
      resourceId = aResourceId;
    }

    @Override
    public Integer getFlag() {
      return flag;
    }

    @Override
    public String toString() {
      if (resourceId != null) {
        return ResourcePool.getInstance().getString(resourceId.intValue());
      }
      return name();
    }

    public static TYPE getForFlag(final Integer aFlag) {
      return FlaggedEnumUtility.getForFlag(TYPE.class, aFlag, UNDEF);
    }
  }
  // This holds the raw TYPE flag, not the enum, so values outside the enum can still be read and
  // kept.
  @Column(name = "A_TYPE", precision = 0, length = 9, table = "DETECTION_POINT", nullable = false)
  private Integer type;

  @Column(name = "USED", precision = 0, length = 1, table = "DETECTION_POINT", nullable = false)
  private Integer used = 0;

  @Column(name = "PLANT_ID", precision = 0, length = 19, table = "DETECTION_POINT", nullable = false)
  @I18nColumn(name = "siteId", resource = 101409, isSiteId = true)  
  private Long plantId;

  // DELETED marks a row as removed without removing it, as 0 or 1. It starts at 0 for the non-null
  // column.
  @Column(name = "DELETED", precision = 0, length = 1, table = "DETECTION_POINT", nullable = false)
  private Integer deleted = 0;

  // reference to the sub concretion of BdeDetectionPointBaseDO
  @Transient
  @I18nTranslatable
  private BdeMessageDetectionPointDO messageDetectionPointDO;

  // Transient history lists are filled by callers and are never persisted with this row.
  @Transient
  private List <BdeMessageDetectionPointHistDO> messageDetectionPointHist;

  // reference to the sub concretion of BdeDetectionPointBaseDO
  @Transient
  @I18nTranslatable
  private BdeMeasureDetectionPointDO measureDetectionPointDO;

  @Transient
  private List <BdeMeasureDetectionPointHistDO> measureDetectionPointHist;
  
  @Transient
  private List <BdeDetectionPointHistDO> detectionPointHistList;
  
  // This links to the history entity used for HasHistory tracking.
  public Class<BdeDetectionPointHistDO> getHistoryDataObjectClass() {
    return BdeDetectionPointHistDO.class;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return id.
   * @return the id
   */
  public Long getId() {
    return id;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set id.
   * @param aId the id to set
   */
  public BdeDetectionPointDO setId(final Long aId) {
    DataObjectUtility.testFormat(aId, false, "DETECTION_POINT", "ID", 19, 0, false);
    this.id = aId;
    return this;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return stamp.
   * @return the stamp
   */
  public Date getStamp() {
    return (stamp != null) ? new Date(stamp.getTime()) : null;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set stamp.
   * @param aStamp the stamp to set
   */
  public BdeDetectionPointDO setStamp(final Date aStamp) {
    DataObjectUtility.testFormat(aStamp, false, "DETECTION_POINT", "STAMP", 14, 3, false);
    this.stamp = (aStamp != null) ? new Date(aStamp.getTime()) : null;
    return this;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return created.
   * @return the created
   */
  public Date getCreated() {
    return (created != null) ? new Date(created.getTime()) : null;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set created.
   * @param aCreated the created to set
   */
  public BdeDetectionPointDO setCreated(final Date aCreated) {
    DataObjectUtility.testFormat(aCreated, false, "DETECTION_POINT", "CREATED", 14, 3, false);
    this.created = (aCreated != null) ? new Date(aCreated.getTime()) : null;
    return this;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return userId.
   * @return the userId
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set userId.
   * @param aUserId the userId to set
   */
  public BdeDetectionPointDO setUserId(final Long aUserId) {
    DataObjectUtility.testFormat(aUserId, false, "DETECTION_POINT", "USER_ID", 19, 0, false);
    this.userId = aUserId;
    return this;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return name.
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set name.
   * @param aName the name to set
   */
  public BdeDetectionPointDO setName(final String aName) {
    DataObjectUtility.testFormat(aName, false, "DETECTION_POINT", "NAME", 120, 0, false);
    this.name = aName;
    return this;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return type.
   * @return the type
   */
  public TYPE getType() {
    // This never returns null. A null or unknown stored flag yields UNDEF.
    return TYPE.getForFlag(type);
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set type.
   * @param aType the type to set
   */
  public BdeDetectionPointDO setType(final TYPE aType) {
  	// The flag is stored as given. Passing UNDEF keeps the flag already stored.
  	if (aType == null){
  		this.type = null;
  	} else if (aType != TYPE.UNDEF) {
  		this.type = aType.getFlag();
  	}
    return this;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return used.
   * @return the used
   */
  public Boolean isUsed() {
    return ValueParser.format(Boolean.class,String.valueOf(used));
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set used.
   * @param aUsed the used to set
   */
  public BdeDetectionPointDO setUsed(final Boolean aUsed) {
    Integer temp = null;
    if (aUsed != null) {
      temp = (aUsed ? 1 : 0);
      DataObjectUtility.testFormat(temp, false, "DETECTION_POINT", "USED", 1, 0, false);
    }
    this.used = temp;
    return this;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return plantId.
   * @return the plantId
   */
  public Long getPlantId() {
    return plantId;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set plantId.
   * @param aPlantId the plantId to set
   */
  public BdeDetectionPointDO setPlantId(final Long aPlantId) {
    DataObjectUtility.testFormat(aPlantId, false, "DETECTION_POINT", "PLANT_ID", 19, 0, false);
    this.plantId = aPlantId;
    return this;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return deleted.
   * @return the deleted
   */
  public Boolean isDeleted() {
    return ValueParser.format(Boolean.class,String.valueOf(deleted));
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set deleted.
   * @param aDeleted the deleted to set
   */
  public BdeDetectionPointDO setDeleted(final Boolean aDeleted) {
    // true maps to 1 and false to 0. A null argument stores null without any check.
    Integer temp = null;
    if (aDeleted != null) {
      temp = (aDeleted ? 1 : 0);
      DataObjectUtility.testFormat(temp, false, "DETECTION_POINT", "DELETED", 1, 0, false);
    }
    this.deleted = temp;
    return this;
  }

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		// Only the generated id decides equality, so an unsaved object compares equal to any other
		// unsaved object.
		final BdeDetectionPointDO other = (BdeDetectionPointDO) aObject;
		if (this.id == null) {
			if (other.id != null)
				return false;
		} else if (!this.id.equals(other.id))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31; 
		// Hashing an unsaved object throws, because the id is generated on persist.
		if (this.id == null)
			throw new IllegalStateException("Identifier id is null!");
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}		

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	
	/**
  * <br><b>Description:</b>
  * <br>Will return messageDetectionPointDO.
  * @return the messageDetectionPointDO
  */
   public BdeMessageDetectionPointDO getMessageDetectionPointDO() {
     return messageDetectionPointDO;
   }
 
   /**
    * 
    * <br><b>Description:</b>
    * <br>Will set messageDetectionPointDO.
    * @param messageDetectionPointDO the messageDetectionPointDO to set
    */
   public BdeDetectionPointDO setMessageDetectionPointDO(BdeMessageDetectionPointDO messageDetectionPointDO) {
     this.messageDetectionPointDO = messageDetectionPointDO;
     return this;
   }

  /**
	 * @return the messageDetectionPointHist
	 */
	public List<BdeMessageDetectionPointHistDO> getMessageDetectionPointHist() {
		return messageDetectionPointHist;
	}

	/**
	 * @param messageDetectionPointHistList the messageDetectionPointHist to set
	 */
	public BdeDetectionPointDO setMessageDetectionPointHist(List<BdeMessageDetectionPointHistDO> messageDetectionPointHistList) {
		this.messageDetectionPointHist = messageDetectionPointHistList;
		return this;
	}

	/**
   * <br><b>Description:</b>
   * <br>Will return measureDetectionPointDO.
   * @return the measureDetectionPointDO
   */
   public BdeMeasureDetectionPointDO getMeasureDetectionPointDO() {
     return measureDetectionPointDO;
   }
 
   /**
    * 
    * <br><b>Description:</b>
    * <br>Will set measureDetectionPointDO.
    * @param measureDetectionPointDO the measureDetectionPointDO to set
    */
   public BdeDetectionPointDO setMeasureDetectionPointDO(BdeMeasureDetectionPointDO measureDetectionPointDO) {
     this.measureDetectionPointDO = measureDetectionPointDO;
     return this;
   }

  /**
	 * @return the measureDetectionPointHist
	 */
	public List<BdeMeasureDetectionPointHistDO> getMeasureDetectionPointHist() {
		return measureDetectionPointHist;
	}

	/**
	 * @param measureDetectionPointHist the measureDetectionPointHist to set
	 */
	public BdeDetectionPointDO setMeasureDetectionPointHist(List<BdeMeasureDetectionPointHistDO> measureDetectionPointHist) {
		this.measureDetectionPointHist = measureDetectionPointHist;
		return this;
	}

  /**
	 * @return the detectionPointHistList
	 */
	public List<BdeDetectionPointHistDO> getDetectionPointHistList() {
		return detectionPointHistList;
	}

	/**
	 * @param detectionPointHistList the detectionPointHistList to set
	 */
	public BdeDetectionPointDO setDetectionPointHistList(List<BdeDetectionPointHistDO> detectionPointHistList) {
		this.detectionPointHistList = detectionPointHistList;
		return this;
	}

	 /**
   *  
   * <br><b>Description:</b>
   * <br> 
   * @return abstract detection point 
   */
  public BdeDetectionPointBaseDO getConcreteDetectionPoint() {
    // The branch follows the stored type flag, not which transient reference is set. UNDEF gives
    // null, and so does a matching reference that was never set.
    switch (getType()) {
      case MESSAGE:
        return getMessageDetectionPointDO();
      case MEASURE:
        return getMeasureDetectionPointDO();
      default:
        return null;
    }
  }
}
