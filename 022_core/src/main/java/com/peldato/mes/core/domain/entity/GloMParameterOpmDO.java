package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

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
 * Instances of this class represent single row of the table M_PARAMETER_OPM
 * in the GLO branch.
 */
@Entity
@Table(name = "M_PARAMETER_OPM", schema="GLO")
@NamedNativeQueries(@NamedNativeQuery(name="com.peldato.mes.core.domain.entity.GloMParameterOpmDO.FETCH_BY_ERROR_CODE", query="select * from glo.m_parameter_opm where error_code = ?"))
public class GloMParameterOpmDO implements Serializable, DO {

    public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {

        /**
         * CREATED and STAMP are the only nullable columns, which is why only their setters pass
         * true to testFormat and map null to null.
         */
        CREATED(0, true, 11, java.util.Date.class),
        ERROR_CODE(0, false, 10, Long.class),
        KOMP_NAME(0, false, 50, String.class),
        LOWER_CODE(0, false, 10, Long.class),
        LOWER_EG_AUS_CODE(0, false, 10, Long.class),
        LOWER_EG_OK_CODE(0, false, 10, Long.class),
        PARAMETER_ID(0, false, 10, Long.class),
        STAMP(0, true, 11, java.util.Date.class),
        UPPER_CODE(0, false, 10, Long.class),
        UPPER_EG_AUS_CODE(0, false, 10, Long.class),
        UPPER_EG_OK_CODE(0, false, 10, Long.class),
        USER_ID(0, false, 12, String.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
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
      // A resource id of 0 or less means there is no localized label, so the enum constant's name
      // is used instead; every constant here passes 0.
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

/**
 * This is the name of the native query declared on the class, which selects the rows matching one
 * error code.
 */
@Transient
public final static String FETCH_BY_ERROR_CODE = "com.peldato.mes.core.domain.entity.GloMParameterOpmDO.FETCH_BY_ERROR_CODE";

// ----------------------------------------------------------------------------
// instance variables
// ----------------------------------------------------------------------------

  @Transient
  private static final long serialVersionUID = -1824078174L;

  /**
   * CREATED
   */
  @Column(name = "CREATED", precision = 3, length = 11, table = "M_PARAMETER_OPM", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date created = new java.util.Date();

  /**
   * ERROR_CODE
   */
  @Column(name = "ERROR_CODE", precision = 0, length = 10, table = "M_PARAMETER_OPM", nullable = false)
  private Long errorCode;

  /**
   * KOMPONENTE
   */
  @Column(name = "KOMP_NAME", precision = 0, length = 50, table = "M_PARAMETER_OPM", nullable = false)
  private String kompName;

  /**
   * KERNMASS UNTEN
   */
  @Column(name = "LOWER_CODE", precision = 0, length = 10, table = "M_PARAMETER_OPM", nullable = false)
  private Long lowerCode;

  /**
   * KERNMASS EG_AUS UNTEN
   */
  @Column(name = "LOWER_EG_AUS_CODE", precision = 0, length = 10, table = "M_PARAMETER_OPM", nullable = false)
  private Long lowerEgAusCode = 0L;

  /**
   * KERNMASS EG_OK UNTEN
   */
  @Column(name = "LOWER_EG_OK_CODE", precision = 0, length = 10, table = "M_PARAMETER_OPM", nullable = false)
  private Long lowerEgOkCode = 0L;

  /**
   * PARAMETER_ID
   */
  @Column(name = "PARAMETER_ID", precision = 0, length = 10, table = "M_PARAMETER_OPM", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_M_PARAMETER_OPM")
  private Long parameterId;

  /**
   * STAMP
   */
  @Column(name = "STAMP", precision = 3, length = 11, table = "M_PARAMETER_OPM", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date stamp = new java.util.Date();

  /**
   * KERNMASS OBEN
   */
  @Column(name = "UPPER_CODE", precision = 0, length = 10, table = "M_PARAMETER_OPM", nullable = false)
  private Long upperCode;

  /**
   * KERNMASS EG_AUS OBEN
   */
  @Column(name = "UPPER_EG_AUS_CODE", precision = 0, length = 10, table = "M_PARAMETER_OPM", nullable = false)
  private Long upperEgAusCode = 0L;

  /**
   * KERNMASS EG_OK OBEN
   */
  @Column(name = "UPPER_EG_OK_CODE", precision = 0, length = 10, table = "M_PARAMETER_OPM", nullable = false)
  private Long upperEgOkCode = 0L;

  /**
   * USER_ID
   */
  @Column(name = "USER_ID", precision = 0, length = 12, table = "M_PARAMETER_OPM", nullable = false)
  private String userId = "0";

// ----------------------------------------------------------------------------
// getter and setter
// ----------------------------------------------------------------------------

  /**
   * Gets CREATED.
   *
   * @return CREATED
   */
  public java.util.Date getCreated() {
    // A copy is returned, or null when the column is unset, so callers cannot change the stored
    // timestamp.
    return created != null ? new java.util.Date(created.getTime()) : null;
  }

  /**
   * Sets CREATED.
   *
   * @param aValue CREATED
   * @return this object itself
   */
  public GloMParameterOpmDO setCreated(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "M_PARAMETER_OPM", "CREATED", 11, 3, false);
    // The value is stored as a copy; null is allowed because the column is nullable.
    created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }
  
  /**
   * Gets ERROR_CODE.
   *
   * @return ERROR_CODE
   */
  public Long getErrorCode() {
    return errorCode;
  }
  
  /**
   * Sets ERROR_CODE.
   *
   * @param aValue ERROR_CODE
   * @return this object itself
   */
  public GloMParameterOpmDO setErrorCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "M_PARAMETER_OPM", "ERROR_CODE", 10, 0, false);
    errorCode = aValue;
    return this;
  }
  
  /**
   * Gets KOMPONENTE.
   *
   * @return KOMPONENTE
   */
  public String getKompName() {
    return kompName;
  }
  
  /**
   * Sets KOMPONENTE.
   *
   * @param aValue KOMPONENTE
   * @return this object itself
   */
  public GloMParameterOpmDO setKompName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "M_PARAMETER_OPM", "KOMP_NAME", 50, 0, false);
    kompName = aValue;
    return this;
  }
  
  /**
   * Gets KERNMASS UNTEN.
   *
   * @return KERNMASS UNTEN
   */
  public Long getLowerCode() {
    return lowerCode;
  }
  
  /**
   * Sets KERNMASS UNTEN.
   *
   * @param aValue KERNMASS UNTEN
   * @return this object itself
   */
  public GloMParameterOpmDO setLowerCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "M_PARAMETER_OPM", "LOWER_CODE", 10, 0, false);
    lowerCode = aValue;
    return this;
  }
  
  /**
   * Gets KERNMASS EG_AUS UNTEN.
   *
   * @return KERNMASS EG_AUS UNTEN
   */
  public Long getLowerEgAusCode() {
    return lowerEgAusCode;
  }
  
  /**
   * Sets KERNMASS EG_AUS UNTEN.
   *
   * @param aValue KERNMASS EG_AUS UNTEN
   * @return this object itself
   */
  public GloMParameterOpmDO setLowerEgAusCode(Long aValue) {
    // The four EG codes start at 0, so they already satisfy their NOT NULL columns before anything
    // is set; null values are rejected here.
    DataObjectUtility.testFormat(aValue, false, "M_PARAMETER_OPM", "LOWER_EG_AUS_CODE", 10, 0, false);
    lowerEgAusCode = aValue;
    return this;
  }
  
  /**
   * Gets KERNMASS EG_OK UNTEN.
   *
   * @return KERNMASS EG_OK UNTEN
   */
  public Long getLowerEgOkCode() {
    return lowerEgOkCode;
  }
  
  /**
   * Sets KERNMASS EG_OK UNTEN.
   *
   * @param aValue KERNMASS EG_OK UNTEN
   * @return this object itself
   */
  public GloMParameterOpmDO setLowerEgOkCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "M_PARAMETER_OPM", "LOWER_EG_OK_CODE", 10, 0, false);
    lowerEgOkCode = aValue;
    return this;
  }
  
  /**
   * Gets PARAMETER_ID.
   *
   * @return PARAMETER_ID
   */
  public Long getParameterId() {
    return parameterId;
  }
  
  /**
   * Sets PARAMETER_ID.
   *
   * @param aValue PARAMETER_ID
   * @return this object itself
   */
  public GloMParameterOpmDO setParameterId(Long aValue) {
    // The id is normally filled in by the SEQ_M_PARAMETER_OPM generator; if it is set by hand it
    // must still be non-null and fit 10 digits.
    DataObjectUtility.testFormat(aValue, false, "M_PARAMETER_OPM", "PARAMETER_ID", 10, 0, false);
    parameterId = aValue;
    return this;
  }
  
  /**
   * Gets STAMP.
   *
   * @return STAMP
   */
  public java.util.Date getStamp() {
    return stamp != null ? new java.util.Date(stamp.getTime()) : null;
  }

  /**
   * Sets STAMP.
   *
   * @param aValue STAMP
   * @return this object itself
   */
  public GloMParameterOpmDO setStamp(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "M_PARAMETER_OPM", "STAMP", 11, 3, false);
    // The value is stored as a copy; null is allowed because the column is nullable.
    stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }
  
  /**
   * Gets KERNMASS OBEN.
   *
   * @return KERNMASS OBEN
   */
  public Long getUpperCode() {
    return upperCode;
  }
  
  /**
   * Sets KERNMASS OBEN.
   *
   * @param aValue KERNMASS OBEN
   * @return this object itself
   */
  public GloMParameterOpmDO setUpperCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "M_PARAMETER_OPM", "UPPER_CODE", 10, 0, false);
    upperCode = aValue;
    return this;
  }
  
  /**
   * Gets KERNMASS EG_AUS OBEN.
   *
   * @return KERNMASS EG_AUS OBEN
   */
  public Long getUpperEgAusCode() {
    return upperEgAusCode;
  }
  
  /**
   * Sets KERNMASS EG_AUS OBEN.
   *
   * @param aValue KERNMASS EG_AUS OBEN
   * @return this object itself
   */
  public GloMParameterOpmDO setUpperEgAusCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "M_PARAMETER_OPM", "UPPER_EG_AUS_CODE", 10, 0, false);
    upperEgAusCode = aValue;
    return this;
  }
  
  /**
   * Gets KERNMASS EG_OK OBEN.
   *
   * @return KERNMASS EG_OK OBEN
   */
  public Long getUpperEgOkCode() {
    return upperEgOkCode;
  }
  
  /**
   * Sets KERNMASS EG_OK OBEN.
   *
   * @param aValue KERNMASS EG_OK OBEN
   * @return this object itself
   */
  public GloMParameterOpmDO setUpperEgOkCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "M_PARAMETER_OPM", "UPPER_EG_OK_CODE", 10, 0, false);
    upperEgOkCode = aValue;
    return this;
  }
  
  /**
   * Gets USER_ID.
   *
   * @return USER_ID
   */
  public String getUserId() {
    return userId;
  }
  
  /**
   * Sets USER_ID.
   *
   * @param aValue USER_ID
   * @return this object itself
   */
  public GloMParameterOpmDO setUserId(String aValue) {
    // USER_ID starts as "0" and must stay non-null and at most 12 characters long.
    DataObjectUtility.testFormat(aValue, false, "M_PARAMETER_OPM", "USER_ID", 12, 0, false);
    userId = aValue;
    return this;
  }
  
// ----------------------------------------------------------------------------
// Object
// ----------------------------------------------------------------------------

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    final GloMParameterOpmDO other = (GloMParameterOpmDO)aObject;
    // Equality depends only on the generated id, so two unsaved entities with null ids are equal
    // whatever their other field values.
    if (parameterId == null) {
      if (other.parameterId != null)
        return false;
    } else if (!parameterId.equals(other.parameterId))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int HASH_PRIME = 1;
    final int PRIME = 31;
    int result = HASH_PRIME;
    // The id is generated on persist, so hashing an entity that has not been saved yet throws
    // instead of producing a hash that would change once the id is assigned.
    if (parameterId == null) {
      throw new IllegalStateException("Identifier parameterId is null!");
    }
    // With PRIME 31 and a start of 1, the hash is 31 + parameterId.hashCode(); for id 5 that is
    // 36.
    result = PRIME * result + parameterId.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

}
