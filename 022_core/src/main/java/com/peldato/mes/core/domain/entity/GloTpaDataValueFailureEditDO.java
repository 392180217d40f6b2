/*
 * Maps one row of the GLO table TPA_DATA_VALUE_FAILURE_EDIT. It adds an RC revision id to the
 * columns held in GloTpaDataValueFailureBaseDO. An object can be built from a parameter value
 * failure pattern plus the RC, revision and user ids. toGloTpaDataValueFailure copies it into a
 * GloTpaDataValueFailureDO that has every column except the revision id. Equality and hashing rest
 * on id alone, so hashCode fails until an id has been set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

@UniqueKeys(value = GloTpaDataValFailEditUnUniqueKey.class)
@Entity
@Table(name = "TPA_DATA_VALUE_FAILURE_EDIT", schema = "GLO")
public class GloTpaDataValueFailureEditDO extends GloTpaDataValueFailureBaseDO
    implements Serializable, DO {

  /**
   * Each column carries a resource id, nullability, maximum length and Java type. Every entry here
   * has resource id 0, so toString falls back to the constant name. MAJOR_PRESET is the only
   * nullable column.
   */
  public enum COLUMN implements ColumnInfo {
    QS_CODE_ID(0, false, 19, Long.class),
    SEQ_NO(0, false, 9, Integer.class),
    TPA_PARAM_ID(0, false, 19, Long.class),
    RC_ID(0, false, 19, Long.class),
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    RC_REV_ID(0, false, 19, Long.class),
    ID(0, false, 19, Long.class),
    TPA_DATA_VALUE_NAME(0, false, 80, String.class),
    MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class);

    private final int maxLen;

    private final boolean nullable;

    private final Class type;

    private final int resourceId;

    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen,
        final Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    public Class getType() {
      return type;
    }

    @Override
    public int getMaxLength() {
      return maxLen;
    }

    @Override
    public String toString() {
      // A positive resource id picks a label from ResourcePool. Zero or below uses the enum
      // constant's own name.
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


  @Transient
  private static final long serialVersionUID = -1909449286;

  @Column(name = "RC_REV_ID",
      precision = 0,
      length = 19,
      table = "TPA_DATA_VALUE_FAILURE_EDIT",
      nullable = false)
  private Long rcRevId;

  /**
   * Defaults are written straight into the inherited fields rather than through setters: sequence
   * 1, both timestamps set to the construction time, and majorPreset 0.
   */
  public GloTpaDataValueFailureEditDO() {
    seqNo = 1;
    stamp = new java.util.Date();
    created = new java.util.Date();
    majorPreset = 0;

  }

  public Long getRcRevId() {

    return rcRevId;
  }

  public GloTpaDataValueFailureEditDO setRcRevId(final Long aValue) {
    // The value is passed to testFormat with the RC_REV_ID column rules (non-nullable, length 19,
    // precision 0) before it is stored. The setter returns this so calls can be chained.
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_EDIT", "RC_REV_ID", 19, 0,
        false);

    rcRevId = aValue;
    return this;
  }

  /**
   * Only the class and id are compared. Two objects of this class whose ids are both null count as
   * equal.
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    GloTpaDataValueFailureEditDO other = (GloTpaDataValueFailureEditDO) aObject;
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    } else if (!id.equals(other.id)) {
      return false;
    }
    return true;
  }

  /**
   * Throws IllegalStateException while id is null, so an id must be set before the object goes
   * into a hash-based collection. For id 5L the result is 31 * 1 + 5 = 36.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  @Override
  public String toString(final boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * Copies all columns except rcRevId, including id, so the new object keeps the same identifier
   * and compares equal by id.
   */
  public GloTpaDataValueFailureDO toGloTpaDataValueFailure() {
    GloTpaDataValueFailureDO failure = new GloTpaDataValueFailureDO();
    failure.setCreated(getCreated());
    failure.setQsCodeId(getQsCodeId());
    failure.setRcId(getRcId());
    failure.setSeqNo(getSeqNo());
    failure.setStamp(getStamp());
    failure.setTpaParamId(getTpaParamId());
    failure.setUserId(getUserId());
    failure.setTpaDataValueName(getTpaDataValueName());
    failure.setMajorPreset(getMajorPreset());
    failure.setId(getId());
    return failure;
  }

  /**
   * Constructor creating TPA_DATA_VALUE_FAILURE_EDIT data object from the respective parameter
   * value failure data object.
   * 
   * @param aPattern the parameter value failure data object to create from
   * @param aTpaDataValueName name of the corresponding TPA data value
   * @param aRcId id of corresponding RC
   * @param aRcRevId id of corresponding RC_REV
   * @param aUserId id of corresponding USER
   */
  public GloTpaDataValueFailureEditDO(GloTpaParamValueFailureDO aPattern, String aTpaDataValueName,
      long aRcId, long aRcRevId, long aUserId) {
    // this() runs first so the defaults are in place. The setters then overwrite sequence, preset
    // and ids, while both timestamps keep the construction time. The sequence number comes from
    // the pattern's sortNo.
    this();
    setQsCodeId(aPattern.getQsCodeId());
    setSeqNo(aPattern.getSortNo());
    setTpaParamId(aPattern.getTpaParamId());
    setUserId(aUserId);
    setRcId(aRcId);
    setRcRevId(aRcRevId);
    setTpaDataValueName(aTpaDataValueName);
    setMajorPreset(aPattern.getMajorPreset());
  }
}
