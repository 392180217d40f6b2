package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * This class represents the database table GLO.PAA_DATA.
 */

@Entity
@Table(name="PAA_DATA", schema="GLO")
@IdClass(GloPaaDataDOBranchKey.class)
public class GloPaaDataDO implements Serializable, DO {

  /** The Constant SerialVersionUID. */
  @Transient
  final private static long serialVersionUID = 1469981076L;

//////////////////////////////////////////////////////////////////
// column definition
 
  /** Attribute kapId of the database table GLO.PAA_DATA. */
  @Column(name="KAP_ID", precision=0, length=19, table="PAA_DATA", nullable=false)
  @Id
  private Long kapId;
   
  /** Attribute rcRevId of the database table GLO.PAA_DATA. */
  @Column(name="RC_REV_ID", precision=0, length=19, table="PAA_DATA", nullable=false)
  @Id
  private Long rcRevId;
   
  /** Attribute rcCatalogId of the database table GLO.PAA_DATA. */
  @Column(name="RC_CATALOG_ID", precision=0, length=19, table="PAA_DATA", nullable=false)
  @Id
  private Long rcCatalogId;
   
  /** Attribute value of the database table GLO.PAA_DATA. */
  @Column(name="VALUE", precision=0, length=2000, table="PAA_DATA", nullable=false)
  private String value;
  
  /** Attribute currentSize of the database table GLO.PAA_DATA. */
  @Column(name="CURRENT_SIZE", precision=0, length=9, table="PAA_DATA", nullable=false)
  private Integer currentSize = 1;
  
  /** Attribute maxSize of the database table GLO.PAA_DATA. */
  @Column(name="MAX_SIZE", precision=0, length=9, table="PAA_DATA", nullable=false)
  private Integer maxSize;
  
  /** Attribute stamp of the database table GLO.PAA_DATA. */
  @Column(name="STAMP", precision=3, length=14, table="PAA_DATA", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();
   
  /** Attribute created of the database table GLO.PAA_DATA. */
  @Column(name="CREATED", precision=3, length=14, table="PAA_DATA", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  /** Attribute validTo of the database table GLO.PAA_DATA. */
  @Column(name="VALID_TO", precision=3, length=14, table="PAA_DATA", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date validTo;
 
//////////////////////////////////////////////////////////////////
// column info enumeration

  /** The ColumnInfo Enumeration COLUMN.  */
  public static enum COLUMN implements ColumnInfo {

    /** Column-Info of attribute kapId for the database table GLO.PAA_DATA. */
    KAP_ID(0, false, 19, Long.class),

    /** Column-Info of attribute rcRevId for the database table GLO.PAA_DATA. */
    RC_REV_ID(0, false, 19, Long.class),

    /** Column-Info of attribute rcCatalogId for the database table GLO.PAA_DATA. */
    RC_CATALOG_ID(0, false, 19, Long.class),

    /** Column-Info of attribute value for the database table GLO.PAA_DATA. */
    VALUE(0, false, 2000, String.class),

    /** Column-Info of attribute currentSize for the database table GLO.PAA_DATA. */
    CURRENT_SIZE(0, false, 9, Integer.class),

    /** Column-Info of attribute maxSize for the database table GLO.PAA_DATA. */
    MAX_SIZE(0, false, 9, Integer.class),

    /** Column-Info of attribute stamp for the database table GLO.PAA_DATA. */
    STAMP(0, false, 14, Date.class),

    /** Column-Info of attribute created for the database table GLO.PAA_DATA. */
    CREATED(0, false, 14, Date.class),

    /** Column-Info of attribute validTo for the database table GLO.PAA_DATA. */
    VALID_TO(0, false, 14, Date.class),

    ;

    /** Contains the maximal length of the column for database table GLO.PAA_DATA. */
    private final int maxLen;

    
    /** Contains the info, whether the column may be NULL. */
    private final boolean nullable;

    /** The column type as Java.class. */
    private final Class type;

    /** Contains the unique resource id for internationalization. */
    private final int resourceId;

    /**
     * Internal Constructor for initializing the internal Enumeration.<br>
     *
     * @param aResourceId  the unique resource id for internationalization
     * @param isNullable the info, whether the column may be NULL
     * @param aMaxLen    the maximal length of the column
     * @param aType      the colunms java type
     */
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {

      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    /**
     * Implements the interface method getType().
     *
     * @return the java class type
     */
    @Override
    public Class getType() {

      return type;
    }

    /**
     * Getting the maximal length of the columns Data.<br>
     *
     * @return the maximal length as int
     */
    @Override
    public int getMaxLength() {

      return this.maxLen;
    }

    /**
     * Overriding method toString().<br>
     *
     * @return <code>String</code>  Containing the a human readable info for the column
     */
    @Override
    public String toString() {

      // Only a positive resourceId is looked up in the ResourcePool. All columns here use 0, so
      // the enum name is returned instead.
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      } else {
        return this.name();
      }
    }

    /**
     * Return the Info, whether the column may be NULL.<br>
     *
     * @return whether the column may be NULL
     */
    @Override
    public boolean isNullable() {

      return this.nullable;
    }

    /**
     * Returns the unique resourceId for internationalization.<br>
     *
     * @return the unique resource id
     */
    @Override
    public int getResourceId(){
      return resourceId;
    }
  };

//////////////////////////////////////////////////////////////////
// constructor

  /**
   * Constructor for support of default serialisation.
   */
  public GloPaaDataDO() {
  }//end: constructor
 
//////////////////////////////////////////////////////////////////
// properties and setter

  /**
   * Get field kapId of the database table GLO.PAA_DATA.
   *
   * <br>Column Type is NUMERIC (19) 
   * <br>Numeric Scale is 0
   * <br>Column is not nullable
   * <br>
   * 
   * @return Long containing the requested attribute
   */
  public Long getKapId() {
    return this.kapId;
  }//end: getKapId      

  public GloPaaDataDO setKapId(Long aValue) {

    // The value is checked against the 19-digit KAP_ID column before it is stored. The setter
    // returns this so calls can be chained.
    DataObjectUtility.testFormat(aValue, false, "PAA_DATA", "KAP_ID", 19, 0, false);
    this.kapId = aValue;
    return this;
  }//end: setKapId

  /**
   * Get field rcRevId of the database table GLO.PAA_DATA.
   *
   * <br>Column Type is NUMERIC (19) 
   * <br>Numeric Scale is 0
   * <br>Column is not nullable
   * <br>
   * 
   * @return Long containing the requested attribute
   */
  public Long getRcRevId() {
    return this.rcRevId;
  }//end: getRcRevId      

  public GloPaaDataDO setRcRevId(Long aValue) {

    DataObjectUtility.testFormat(aValue, false, "PAA_DATA", "RC_REV_ID", 19, 0, false);
    this.rcRevId = aValue;
    return this;
  }//end: setRcRevId

  /**
   * Get field rcCatalogId of the database table GLO.PAA_DATA.
   *
   * <br>Column Type is NUMERIC (19) 
   * <br>Numeric Scale is 0
   * <br>Column is not nullable
   * <br>
   * 
   * @return Long containing the requested attribute
   */
  public Long getRcCatalogId() {
    return this.rcCatalogId;
  }//end: getRcCatalogId      

  public GloPaaDataDO setRcCatalogId(Long aValue) {

    DataObjectUtility.testFormat(aValue, false, "PAA_DATA", "RC_CATALOG_ID", 19, 0, false);
    this.rcCatalogId = aValue;
    return this;
  }//end: setRcCatalogId

  /**
   * Get field value of the database table GLO.PAA_DATA.
   *
   * <br>Column Type is VARCHAR (2000) 
   * <br>Numeric Scale is 0
   * <br>Column is not nullable
   * <br>
   * 
   * @return String containing the requested attribute
   */
  public String getValue() {
    return this.value;
  }//end: getValue      

  public GloPaaDataDO setValue(String aValue) {

    DataObjectUtility.testFormat(aValue, false, "PAA_DATA", "VALUE", 2000, 0, false);
    this.value = aValue;
    return this;
  }//end: setValue

  /**
   * Get field currentSize of the database table GLO.PAA_DATA.
   *
   * <br>Column Type is INT (9) 
   * <br>Numeric Scale is 0
   * <br>Column is not nullable
   * <br>
   * 
   * @return Integer containing the requested attribute
   */
  public Integer getCurrentSize() {
    return this.currentSize;
  }//end: getCurrentSize      

  public GloPaaDataDO setCurrentSize(Integer aValue) {

    DataObjectUtility.testFormat(aValue, false, "PAA_DATA", "CURRENT_SIZE", 9, 0, false);
    this.currentSize = aValue;
    return this;
  }//end: setCurrentSize

  /**
   * Get field maxSize of the database table GLO.PAA_DATA.
   *
   * <br>Column Type is INT (9) 
   * <br>Numeric Scale is 0
   * <br>Column is not nullable
   * <br>
   * 
   * @return Integer containing the requested attribute
   */
  public Integer getMaxSize() {
    return this.maxSize;
  }//end: getMaxSize      

  public GloPaaDataDO setMaxSize(Integer aValue) {

    DataObjectUtility.testFormat(aValue, false, "PAA_DATA", "MAX_SIZE", 9, 0, false);
    this.maxSize = aValue;
    return this;
  }//end: setMaxSize

  /**
   * Get field stamp of the database table GLO.PAA_DATA.
   *
   * <br>Column Type is TIMESTAMP (14) 
   * <br>Numeric Scale is 3
   * <br>Column is not nullable
   * <br>
   * 
   * @return Date containing the requested attribute
   */
  public Date getStamp() {
    // A copy is returned, so callers cannot change the stored timestamp through the Date they get
    // back.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }//end: getStamp      

  public GloPaaDataDO setStamp(Date aValue) {

    DataObjectUtility.testFormat(aValue, false, "PAA_DATA", "STAMP", 14, 3, false);
    // The Date is copied on the way in as well, so a later change to the caller's object does not
    // reach this entity. Null is kept as null.
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }//end: setStamp

  /**
   * Get field created of the database table GLO.PAA_DATA.
   *
   * <br>Column Type is TIMESTAMP (14) 
   * <br>Numeric Scale is 3
   * <br>Column is not nullable
   * <br>
   * 
   * @return Date containing the requested attribute
   */
  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }//end: getCreated      

  public GloPaaDataDO setCreated(Date aValue) {

    DataObjectUtility.testFormat(aValue, false, "PAA_DATA", "CREATED", 14, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }//end: setCreated

  /**
   * Get field validTo of the database table GLO.PAA_DATA.
   *
   * <br>Column Type is TIMESTAMP (14) 
   * <br>Numeric Scale is 3
   * <br>Column is not nullable
   * <br>
   * 
   * @return Date containing the requested attribute
   */
  public Date getValidTo() {
    return validTo != null ? new Date(validTo.getTime()) : null;
  }//end: getValidTo      

  public GloPaaDataDO setValidTo(Date aValue) {

    DataObjectUtility.testFormat(aValue, false, "PAA_DATA", "VALID_TO", 14, 3, false);
    this.validTo = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }//end: setValidTo

//////////////////////////////////////////////////////////////////
// persistence implementation

  /**
   * The equals-implementation depends only on the identifier properties.
   */
  @Override
  public boolean equals(Object aObject) {

    if (this == aObject) return true;
    if (aObject == null) return false;
    // Identity depends only on the three key columns. value, the sizes and the timestamps do not
    // take part, matching @IdClass GloPaaDataDOBranchKey.
    if (getClass() != aObject.getClass()) return false;
    GloPaaDataDO other = (GloPaaDataDO)aObject;

    if (this.kapId == null) {
      if (other.kapId != null) return false;
    }
    else if (!this.kapId.equals(other.kapId)) return false;
    if (this.rcRevId == null) {
      if (other.rcRevId != null) return false;
    }
    else if (!this.rcRevId.equals(other.rcRevId)) return false;
    if (this.rcCatalogId == null) {
      if (other.rcCatalogId != null) return false;
    }
    else if (!this.rcCatalogId.equals(other.rcCatalogId)) return false;

    return true;
  }//end: equals

  /**
   * the hashCode-implementation depends only on the identifier properties
   */
  @Override
  public int hashCode() {

    int hashCode = 1;
    final int PRIME = 31;
    // A null key part makes hashCode throw IllegalStateException while equals still works. An
    // entity whose ids are not all set must not be placed in a hashed collection.
    if (this.kapId == null) {
      throw new IllegalStateException("Identifier kapId is null!");
    }
    hashCode = PRIME * hashCode + kapId.hashCode();
    if (this.rcRevId == null) {
      throw new IllegalStateException("Identifier rcRevId is null!");
    }
    hashCode = PRIME * hashCode + rcRevId.hashCode();
    if (this.rcCatalogId == null) {
      throw new IllegalStateException("Identifier rcCatalogId is null!");
    }
    hashCode = PRIME * hashCode + rcCatalogId.hashCode();
    return hashCode;
  }//end: hashCode

//////////////////////////////////////////////////////////////////
// toString

  /**
   * Returns a String representation of this object.<br>
   * <p>
   * Note: If you want to trace the data-content of the instances of this class
   * consider to use the parameter of the method
   * toString(boolean trace) instead.<br>
   * </p>
   */
  @Override
  public String toString(){
    // Tracing is always on for the plain toString.
    return toString(true);
  }//end: toString

  /**
   * Returns a String representation of this object.<br>
   *
   * @param trace Set true if a detailed(Deep) consideration is required, false otherwise
   */
  public String toString(boolean trace){
    return DataObjectUtility.toString(this, trace);
  }//end: toString
  
  /*
   * Specific getters & setters
   */
  
  /** Parses the comma-separated value column into a list of numbers. */
  public List<Double> getValueList() {
    List<Double> result = new ArrayList<>();
    // A null value makes the tokenizer throw, and an empty value gives an empty list. Tokens are
    // split on "," alone, so text written by setValueList reaches parseDouble with a leading
    // space, which parseDouble ignores. For example, "1.0, 2.5" parses to [1.0, 2.5].
    StringTokenizer st = new StringTokenizer(this.value, ",");
    while( st.hasMoreTokens() ) {
      // Any token that is not a number throws NumberFormatException, and the list built so far is
      // dropped.
      result.add(Double.parseDouble(st.nextToken()));
    }
    return result;
  }
  
  /** Appends a value, keeping only the newest maxSize entries. */
  public GloPaaDataDO addValue(Double aValue) {
    List<Double> valueList = getValueList();
    valueList.add(aValue);
    // maxSize is unboxed here, so a null maxSize throws NullPointerException. When the list is too
    // long, only the newest entries are kept. For example, with maxSize 3, [1.0, 2.0, 3.0] plus
    // 4.0 gives size 4, and subList(1, 4) keeps [2.0, 3.0, 4.0].
    if( valueList.size() > this.maxSize ) {
      // The subList is a view of valueList, which setValueList reads straight away, so nothing
      // else should change valueList in between.
      setValueList(valueList.subList(valueList.size()-this.maxSize, valueList.size()));
    }
    else {
      setValueList(valueList);
    }
    return this;
  }
  
  /**
   * Values are joined with ", ", so [2.0, 3.0] becomes "2.0, 3.0". currentSize is set from the
   * same list, so the stored text and its count stay in step. An empty list gives "" with
   * currentSize 0. This method assigns the fields directly and does not call testFormat.
   */
  protected void setValueList(List<Double> aValueList) {
    StringBuilder s = new StringBuilder();
    int cnt = 0;
    for( Double d: aValueList ) {
      s.append(d);
      cnt++;
      // The separator goes only between entries, never after the last one.
      if( cnt < aValueList.size() ) {
        s.append(", ");
      }
    }
    this.value = s.toString();
    this.currentSize = aValueList.size();
  }
  
  
  /**
   * The expiry is counted from stamp, not from the current time, so stamp must be non-null and set
   * first. For example, a stamp of 10:00:00.000 with 5000 ms gives a validTo of 10:00:05.000.
   */
  public final void setValidTo( long aTimeOutInMilliSeconds ) {
    // A new Date, so validTo shares no object with stamp.
    this.validTo = new Date(this.stamp.getTime() + aTimeOutInMilliSeconds);
  }
  public GloPaaDataDO(
      long aKapId, 
      long aRcRevId, 
      long aRcCatalogId, 
      int aMaxSize, 
      double aValue, 
      long aTimeOutInMilliSeconds ) {
    // Calling this() runs the field initializers first, so stamp and created are set to now before
    // setValidTo reads stamp.
    this();
    // These fields are assigned directly, without testFormat, unlike the public setters.
    this.kapId = aKapId;
    this.rcRevId = aRcRevId;
    this.rcCatalogId = aRcCatalogId;
    this.maxSize = aMaxSize;
    // A single number starts the list, so currentSize is 1. For example, 2.5 is stored as "2.5".
    this.value = String.valueOf(aValue);
    this.currentSize = 1;
    setValidTo(aTimeOutInMilliSeconds);
  }
  
}//end: GloPaaDataDO
