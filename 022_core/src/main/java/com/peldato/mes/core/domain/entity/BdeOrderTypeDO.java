package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Die Entity fuer die ORDER_TYPE Tabelle.<p>Type of work order. Each type can
 * have a default colorRGB value and a specific description.<p>
 */

// @formatter:off
@UniqueKeys( { BdeOrderTypeUkUniqueKey.class})
@NamedNativeQueries( { 
  // A native query by plant id. Its single positional parameter is the WERK_ID value.
  @NamedNativeQuery(
    name = BdeOrderTypeDO.FETCH_BY_WERK_ID,
    query = "select * from bde.order_type where werk_id = ?",
    resultClass = BdeOrderTypeDO.class
    )
  })
// @formatter:on
@SuppressWarnings("nls")
@Entity
@Table(name = "ORDER_TYPE", schema = "BDE")
public class BdeOrderTypeDO implements Serializable, HasHistory {
  
  // Column metadata for ORDER_TYPE. COLOR_RGB, CREATED, STAMP and TYPE_DESC are nullable; the rest
  // are required.
  public enum COLUMN implements ColumnInfo {
    COLOR_RGB(0, true, 9, Integer.class),
    CREATED(0, true, 11, Date.class),
    ID(0, false, 19, Long.class),
    STAMP(0, true, 11, Date.class),
    TYPE_CODE(0, false, 10, String.class),
    TYPE_DESC(0, true, 80, String.class),
    USER_ID(0, false, 19, Long.class),
    WERK_ID(0, false, 19, Long.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    private COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    public Class getType() {
      return type;
    }

    public int getMaxLength() {
      return maxLen;
    }

    /**
     * Every resource id is 0, so the constant's name is returned.
     */
    public String toString() {
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      else {
        return name();
      }
    }

    public boolean isNullable() {
      return nullable;
    }

    public int getResourceId() {
      return resourceId;
    }

  }

  /**
   * eindeutige Kennung
   */
  @Transient
  private static final long serialVersionUID = 1092623565L;
  /**
   * Query ID (QueryName) for fetch by WERK_ID
   */
  @Transient
  public  static final String FETCH_BY_WERK_ID = "com.peldato.mes.core.domain.entity.BdeOrderTypeDO.FETCH_BY_WERK_ID"; //$NON-NLS-1$


  // -1 is the default when no color is set. The JavaDoc formula only describes non-negative
  // values: for example, R=255, G=0, B=0 gives 16711680.
  @Column(name = "COLOR_RGB", precision = 0, length = 9, table = "ORDER_TYPE", nullable = true)
  private Integer colorRgb= -1;
  @Column(name = "CREATED", precision = 3, length = 11, table = "ORDER_TYPE", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created= new Date();
  // The id comes from the SEQ_ORDER_TYPE generator, so new instances keep a null id until they are
  // persisted.
  @Column(name = "ID", precision = 0, length = 19, table = "ORDER_TYPE", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_ORDER_TYPE")
  private Long id;
  @Column(name = "STAMP", precision = 3, length = 11, table = "ORDER_TYPE", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp= new Date();
  @Column(name = "TYPE_CODE", precision = 0, length = 10, table = "ORDER_TYPE", nullable = false)
  private String typeCode;
  @Column(name = "TYPE_DESC", precision = 0, length = 80, table = "ORDER_TYPE", nullable = true)
  private String typeDesc;
  @Column(name = "USER_ID", precision = 0, length = 19, table = "ORDER_TYPE", nullable = false)
  private Long userId= 0L;
  @Column(name = "WERK_ID", precision = 0, length = 19, table = "ORDER_TYPE", nullable = false)
  private Long werkId;

  // Field initializers supply the defaults: color -1, both timestamps set to now and user id 0.
  // TYPE_CODE and WERK_ID must still be set before saving.
  public BdeOrderTypeDO() {
  }

  /* (non-Javadoc)
   * @see com.peldato.util.persistence.HasHistory#getHistoryDataObjectClass()
   */
  @Override
  public Class<BdeOrderTypeHistDO> getHistoryDataObjectClass() {
    // Names the entity class used to record history rows for this type.
    return BdeOrderTypeHistDO.class;
  }

  /**
   * The color RGB value, encoding three bytes for Red, Green and Blue:
   * <code>(R &lt;&lt; 16) | (G &lt;&lt; 8) | (B)</code>
   * 
   * @return <code>Integer</code>  
   */
  public Integer getColorRgb() {
    return colorRgb;
  }

  /**
   * The color RGB value, encoding three bytes for Red, Green and Blue:
   * <code>(R &lt;&lt; 16) | (G &lt;&lt; 8) | (B)</code>
   * 
   * @param aValue = neuer Wert
   * @return <code>BdeOrderTypeDO</code>
   * @exception throws if parameter constraints failed
   */
  public BdeOrderTypeDO setColorRgb(Integer aValue) {
    // Nullable is true here, so null clears the color. The check limits the value to 9 digits,
    // which covers 0xFFFFFF = 16777215.
    DataObjectUtility.testFormat(aValue, true, "ORDER_TYPE", "COLOR_RGB", 9, 0, false);
    colorRgb = aValue;
    return this;
  }

  /**
   * Creation time
   * 
   * @return <code>Date</code>  
   */
  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null; // defensive copy
  }

  /**
   * Creation time
   * 
   * @param aValue = neuer Wert
   * @return <code>BdeOrderTypeDO</code>
   * @exception throws if parameter constraints failed
   */
  public BdeOrderTypeDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "ORDER_TYPE", "CREATED", 11, 3, false);
    created = aValue != null ? new Date(aValue.getTime()) : null; // defensive copy
    return this;
  }

  /**
   * ID
   * 
   * @return <code>Long</code>  
   */
  public Long getId() {
    return id;
  }

  /**
   * ID
   * 
   * @param aValue = neuer Wert
   * @return <code>BdeOrderTypeDO</code>
   * @exception throws if parameter constraints failed
   */
  public BdeOrderTypeDO setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ORDER_TYPE", "ID", 19, 0, false);
    id = aValue;
    return this;
  }

  /**
   * Time stamp
   * 
   * @return <code>Date</code>  
   */
  public Date getStamp() {
    return stamp != null ? new Date(stamp.getTime()) : null; // defensive copy
  }

  /**
   * Time stamp
   * 
   * @param aValue = neuer Wert
   * @return <code>BdeOrderTypeDO</code>
   * @exception throws if parameter constraints failed
   */
  public BdeOrderTypeDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "ORDER_TYPE", "STAMP", 11, 3, false);
    stamp = aValue != null ? new Date(aValue.getTime()) : null; // defensive copy
    return this;
  }

  /**
   * Code
   * 
   * @return <code>String</code>  
   */
  public String getTypeCode() {
    return typeCode;
  }

  /**
   * Code
   * 
   * @param aValue = neuer Wert
   * @return <code>BdeOrderTypeDO</code>
   * @exception throws if parameter constraints failed
   */
  public BdeOrderTypeDO setTypeCode(String aValue) {
    // The code is required and may be at most 10 characters long.
    DataObjectUtility.testFormat(aValue, false, "ORDER_TYPE", "TYPE_CODE", 10, 0, false);
    typeCode = aValue;
    return this;
  }

  /**
   * Description
   * 
   * @return <code>String</code>  
   */
  public String getTypeDesc() {
    return typeDesc;
  }

  /**
   * Description
   * 
   * @param aValue = neuer Wert
   * @return <code>BdeOrderTypeDO</code>
   * @exception throws if parameter constraints failed
   */
  public BdeOrderTypeDO setTypeDesc(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "ORDER_TYPE", "TYPE_DESC", 80, 0, false);
    typeDesc = aValue;
    return this;
  }

  /**
   * The user id.
   * 
   * @return <code>Long</code>  
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * The user id.
   * 
   * @param aValue = neuer Wert
   * @return <code>BdeOrderTypeDO</code>
   * @exception throws if parameter constraints failed
   */
  public BdeOrderTypeDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ORDER_TYPE", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  /**
   * ID of the WERK to which this type is specific.
   * 
   * @return <code>Long</code>  
   */
  public Long getWerkId() {
    return werkId;
  }

  /**
   * ID of the WERK to which this type is specific.
   * 
   * @param aValue = neuer Wert
   * @return <code>BdeOrderTypeDO</code>
   * @exception throws if parameter constraints failed
   */
  public BdeOrderTypeDO setWerkId_2(Long aValue) {
    // This is the only setter for WERK_ID, and it takes its name as shown.
    DataObjectUtility.testFormat(aValue, false, "ORDER_TYPE", "WERK_ID", 19, 0, false);
    werkId = aValue;
    return this;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals( Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    
    final BdeOrderTypeDO other = (BdeOrderTypeDO) aObject;
    // Identity is based only on the generated id. Two unsaved instances, both with null ids, are
    // equal.
    if( this.id == null) {
      if( other.id != null) return false;
    }
    else {
      if( !this.id.equals( other.id)) return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // Hashing an unsaved instance throws, so do not put new types into hash-based collections
    // before they are persisted.
    if(id == null) {
      throw new IllegalStateException( "Identifier id is null!");
    }
    // Example: id 7 gives 31 * 1 + 7 = 38.
    hashCode = PRIME * hashCode + id.hashCode();

    return hashCode;
  }

  @Override
  public String toString() {
    return toString( true);
  }

  public String toString( boolean trace) {
    return DataObjectUtility.toString( this, trace);
  }

}
