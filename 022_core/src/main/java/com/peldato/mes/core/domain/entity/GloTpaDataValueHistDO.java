package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.annotation.version.VersionFrom;
import com.peldato.util.annotation.version.VersionTo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Represents the DataObject GloTpaDataValueHistDO in the GLO.TPA_DATA_VALUE_HIST table.
 */
@Entity
@Table(name="TPA_DATA_VALUE_HIST", schema="GLO")
@IdClass(GloTpaDataValueHistDOBranchKey.class)
public class GloTpaDataValueHistDO implements Serializable, HistoryDataObject {


  /**
   * serialVersionUID
   */
  @Transient
  private static final long serialVersionUID = -305243158L;

  @Id
  @Column(name="ID", precision=0, length=19, table="TPA_DATA_VALUE_HIST", nullable=false)
  private Long id;

  @Column(name="STAMP", precision=3, length=14, table="TPA_DATA_VALUE_HIST", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(name="CREATED", precision=3, length=14, table="TPA_DATA_VALUE_HIST", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(name="USER_ID", precision=0, length=19, table="TPA_DATA_VALUE_HIST", nullable=false)
  private Long userId;

  @Column(name="TPA_PARAM_VALUE_ID", precision=0, length=19, table="TPA_DATA_VALUE_HIST", nullable=true)
  private Long tpaParamValueId;

  @Column(name="A_NAME", precision=0, length=80, table="TPA_DATA_VALUE_HIST", nullable=false)
  private String name;

  @Column(name="DESCRIPTION", precision=0, length=200, table="TPA_DATA_VALUE_HIST", nullable=true)
  private String description;

  @Column(name="TPA_RESULT_ID", precision=0, length=19, table="TPA_DATA_VALUE_HIST", nullable=false)
  private Long tpaResultId;

  @Column(name="A_VALUE", precision=0, length=9, table="TPA_DATA_VALUE_HIST", nullable=true)
  private Integer value;

  @Column(name="SORT_NO", precision=0, length=9, table="TPA_DATA_VALUE_HIST", nullable=false)
  private Integer sortNo;

  @Column(name="TPA_TXT_ID", precision=0, length=19, table="TPA_DATA_VALUE_HIST", nullable=true)
  @TextReference(table=GloTpaTxtDO.class)
  private Long tpaTxtId;

  @Column(name="QS_CODE_ID", precision=0, length=19, table="TPA_DATA_VALUE_HIST", nullable=true)
  private Long qsCodeId;

  @Column(name="TPA_PARAM_ID", precision=0, length=19, table="TPA_DATA_VALUE_HIST", nullable=false)
  private Long tpaParamId;

  @Column(name="RC_ID", precision=0, length=19, table="TPA_DATA_VALUE_HIST", nullable=false)
  private Long rcId;

  /**
   * versFrom and versTo carry the version range markers for this history row, and both columns are
   * not null.
   */
  @Column(name="VERS_FROM", precision=0, length=9, table="TPA_DATA_VALUE_HIST", nullable=false)
  @VersionFrom
  private Integer versFrom;

  @Column(name="VERS_TO", precision=0, length=9, table="TPA_DATA_VALUE_HIST", nullable=false)
  @VersionTo
  private Integer versTo;

  @Column(name="MAJOR_PRESET", precision=0, length=1, table="TPA_DATA_VALUE_HIST", nullable=true)
  private Integer majorPreset;

  /**
   * changeStamp is part of the primary key, so several history rows can share one id as long as
   * each has a different change time.
   */
  @Id
  @Column(name="CHANGE_STAMP", precision=3, length=11, table="TPA_DATA_VALUE_HIST", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * This column's length is 20, while the other id columns use 19; the setter checks against the
   * same limit.
   */
  @Column(name="CHANGE_USER_ID", precision=0, length=20, table="TPA_DATA_VALUE_HIST", nullable=false)
  private Long changeUserId;

  @Column(name="CHANGE_COMMENT", precision=0, length=80, table="TPA_DATA_VALUE_HIST", nullable=true)
  private String changeComment;

  @Column(name="DELETED_STAMP", precision=3, length=11, table="TPA_DATA_VALUE_HIST", nullable=true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;
  
  /**
   * failures is transient, so it is never written to the table; it holds whatever callers add
   * through addFailures.
   */
  @Transient
  private List<GloTpaDataValueFailureDO> failures;
  
  /**
   * Enum to access column data safely for attribute queries
   */
  public enum COLUMN implements ColumnInfo  {
    ID(0, false, 19, Long.class),
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    TPA_PARAM_VALUE_ID(0, true, 19, Long.class),
    A_NAME(0, false, 80, String.class),
    DESCRIPTION(0, true, 200, String.class),
    TPA_RESULT_ID(0, false, 19, Long.class),
    A_VALUE(0, true, 9, Integer.class),
    SORT_NO(0, false, 9, Integer.class),
    TPA_TXT_ID(0, true, 19, Long.class),
    QS_CODE_ID(0, true, 19, Long.class),
    TPA_PARAM_ID(0, false, 19, Long.class),
    RC_ID(0, false, 19, Long.class),
    VERS_FROM(0, false, 9, Integer.class),
    VERS_TO(0, false, 9, Integer.class),
    /**
     * This column is declared with the enum type, but the field itself stores the Integer flag,
     * which the getter and setter convert in both directions.
     */
    MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class),
    /**
     * Only the change columns have a resource id above 0, so only they get a localized display
     * name from toString.
     */
    CHANGE_STAMP(93007, false, 11, Date.class),
    CHANGE_USER_ID(81537, false, 20, Long.class),
    CHANGE_COMMENT(93008, true, 80, String.class),
    DELETED_STAMP(93009, true, 11, Date.class);
    
    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;
    
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    public Class getType() {
      return this.type;
    }

    public int getMaxLength() {
      return this.maxLen;
    }
    
    public String toString() {
      // A resource id of 0 means there is no localized text, and the enum constant's own name is
      // used.
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return name();
    }

    public boolean isNullable() {
      return this.nullable;
    }

    public int getResourceId() {
      return this.resourceId;
    }
  }

  /**
   * Getter of the attribute id
   * <p>Primary key is part of this pk.</p>
   * @return Returns the value for id
   */
  public Long getId() {
    return this.id;
  }

  /**
   * Setter for the attribute id
   * <p>Primary key is part of this pk.</p>
   * @param aValue The new value of id
   * @return Returns this instance
   */
  public GloTpaDataValueHistDO setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
   * Getter of the attribute stamp
   * @return Returns the value for stamp
   */
  public Date getStamp() {
    // Dates are copied in and out, so changing a returned or passed-in Date does not change this
    // object.
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  /**
   * Setter for the attribute stamp
   * @param aValue The new value of stamp
   * @return Returns this instance
   */
  public GloTpaDataValueHistDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_HIST", "STAMP", 14, 3, false);
    // The format check runs before the copy, so a rejected value never replaces the stored date.
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Getter of the attribute created
   * @return Returns the value for created
   */
  public Date getCreated() {
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  /**
   * Setter for the attribute created
   * @param aValue The new value of created
   * @return Returns this instance
   */
  public GloTpaDataValueHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_HIST", "CREATED", 14, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Getter of the attribute userId
   * @return Returns the value for userId
   */
  public Long getUserId() {
    return this.userId;
  }

  /**
   * Setter for the attribute userId
   * @param aValue The new value of userId
   * @return Returns this instance
   */
  public GloTpaDataValueHistDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_HIST", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  /**
   * Getter of the attribute tpaParamValueId
   * @return Returns the value for tpaParamValueId
   */
  public Long getTpaParamValueId() {
    return this.tpaParamValueId;
  }

  /**
   * Setter for the attribute tpaParamValueId
   * @param aValue The new value of tpaParamValueId
   * @return Returns this instance
   */
  public GloTpaDataValueHistDO setTpaParamValueId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TPA_DATA_VALUE_HIST", "TPA_PARAM_VALUE_ID", 19, 0, false);
    this.tpaParamValueId = aValue;
    return this;
  }

  /**
   * Getter of the attribute name
   * @return Returns the value for name
   */
  public String getName() {
    return this.name;
  }

  /**
   * Setter for the attribute name
   * @param aValue The new value of name
   * @return Returns this instance
   */
  public GloTpaDataValueHistDO setName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_HIST", "A_NAME", 80, 0, false);
    this.name = aValue;
    return this;
  }

  /**
   * Getter of the attribute description
   * @return Returns the value for description
   */
  public String getDescription() {
    return this.description;
  }

  /**
   * Setter for the attribute description
   * @param aValue The new value of description
   * @return Returns this instance
   */
  public GloTpaDataValueHistDO setDescription(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TPA_DATA_VALUE_HIST", "DESCRIPTION", 200, 0, false);
    this.description = aValue;
    return this;
  }

  /**
   * Getter of the attribute tpaResultId
   * @return Returns the value for tpaResultId
   */
  public Long getTpaResultId() {
    return this.tpaResultId;
  }

  /**
   * Setter for the attribute tpaResultId
   * @param aValue The new value of tpaResultId
   * @return Returns this instance
   */
  public GloTpaDataValueHistDO setTpaResultId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_HIST", "TPA_RESULT_ID", 19, 0, false);
    this.tpaResultId = aValue;
    return this;
  }

  /**
   * Getter of the attribute value
   * @return Returns the value for value
   */
  public Integer getValue() {
    return this.value;
  }

  /**
   * Setter for the attribute value
   * @param aValue The new value of value
   * @return Returns this instance
   */
  public GloTpaDataValueHistDO setValue(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "TPA_DATA_VALUE_HIST", "A_VALUE", 9, 0, false);
    this.value = aValue;
    return this;
  }

  /**
   * Getter of the attribute sortNo
   * @return Returns the value for sortNo
   */
  public Integer getSortNo() {
    return this.sortNo;
  }

  /**
   * Setter for the attribute sortNo
   * @param aValue The new value of sortNo
   * @return Returns this instance
   */
  public GloTpaDataValueHistDO setSortNo(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_HIST", "SORT_NO", 9, 0, false);
    this.sortNo = aValue;
    return this;
  }

  /**
   * Getter of the attribute tpaTxtId
   * @return Returns the value for tpaTxtId
   */
  public Long getTpaTxtId() {
    return this.tpaTxtId;
  }

  /**
   * Setter for the attribute tpaTxtId
   * @param aValue The new value of tpaTxtId
   * @return Returns this instance
   */
  public GloTpaDataValueHistDO setTpaTxtId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TPA_DATA_VALUE_HIST", "TPA_TXT_ID", 19, 0, false);
    this.tpaTxtId = aValue;
    return this;
  }

  /**
   * Getter of the attribute qsCodeId
   * @return Returns the value for qsCodeId
   */
  public Long getQsCodeId() {
    return this.qsCodeId;
  }

  /**
   * Setter for the attribute qsCodeId
   * @param aValue The new value of qsCodeId
   * @return Returns this instance
   */
  public GloTpaDataValueHistDO setQsCodeId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TPA_DATA_VALUE_HIST", "QS_CODE_ID", 19, 0, false);
    this.qsCodeId = aValue;
    return this;
  }

  /**
   * Getter of the attribute tpaParamId
   * @return Returns the value for tpaParamId
   */
  public Long getTpaParamId() {
    return this.tpaParamId;
  }

  /**
   * Setter for the attribute tpaParamId
   * @param aValue The new value of tpaParamId
   * @return Returns this instance
   */
  public GloTpaDataValueHistDO setTpaParamId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_HIST", "TPA_PARAM_ID", 19, 0, false);
    this.tpaParamId = aValue;
    return this;
  }

  /**
   * Getter of the attribute rcId
   * @return Returns the value for rcId
   */
  public Long getRcId() {
    return this.rcId;
  }

  /**
   * Setter for the attribute rcId
   * @param aValue The new value of rcId
   * @return Returns this instance
   */
  public GloTpaDataValueHistDO setRcId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_HIST", "RC_ID", 19, 0, false);
    this.rcId = aValue;
    return this;
  }

  /**
   * Getter of the attribute versFrom
   * @return Returns the value for versFrom
   */
  public Integer getVersFrom() {
    return this.versFrom;
  }

  /**
   * Setter for the attribute versFrom
   * @param aValue The new value of versFrom
   * @return Returns this instance
   */
  public GloTpaDataValueHistDO setVersFrom(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_HIST", "VERS_FROM", 9, 0, false);
    this.versFrom = aValue;
    return this;
  }

  /**
   * Getter of the attribute versTo
   * @return Returns the value for versTo
   */
  public Integer getVersTo() {
    return this.versTo;
  }

  /**
   * Setter for the attribute versTo
   * @param aValue The new value of versTo
   * @return Returns this instance
   */
  public GloTpaDataValueHistDO setVersTo(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_HIST", "VERS_TO", 9, 0, false);
    this.versTo = aValue;
    return this;
  }

  /**
   * Getter of the attribute majorPreset
   * @return Returns the value for majorPreset
   */
  public GloQsCodeDO.MAJORPRESET getMajorPreset() {
    // The stored flag is converted back into the enum on every read.
    return GloQsCodeDO.MAJORPRESET.getForFlag(this.majorPreset);
  }

  /**
   * Setter for the attribute majorPreset
   * @param aValue The new value of majorPreset
   * @return Returns this instance
   */
  public GloTpaDataValueHistDO setMajorPreset(GloQsCodeDO.MAJORPRESET aValue) {
    // A null enum clears the stored flag instead of failing, because the column is nullable.
    if (aValue == null) {
      this.majorPreset = null;
    } else if (aValue != GloQsCodeDO.MAJORPRESET.UNDEF) {
      this.majorPreset = aValue.getFlag();
    }
    return this;
  }

  /**
   * Getter of the attribute changeStamp
   * <p>Primary key is part of this pk.</p>
   * @return Returns the value for changeStamp
   */
  public Date getChangeStamp() {
    return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
  }

  /**
   * Setter for the attribute changeStamp
   * <p>Primary key is part of this pk.</p>
   * @param aValue The new value of changeStamp
   * @return Returns this instance
   */
  public GloTpaDataValueHistDO setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Getter of the attribute changeUserId
   * @return Returns the value for changeUserId
   */
  public Long getChangeUserId() {
    return this.changeUserId;
  }

  /**
   * Setter for the attribute changeUserId
   * @param aValue The new value of changeUserId
   * @return Returns this instance
   */
  public GloTpaDataValueHistDO setChangeUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
  }

  /**
   * Getter of the attribute changeComment
   * @return Returns the value for changeComment
   */
  public String getChangeComment() {
    return this.changeComment;
  }

  /**
   * Setter for the attribute changeComment
   * @param aValue The new value of changeComment
   * @return Returns this instance
   */
  public GloTpaDataValueHistDO setChangeComment(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TPA_DATA_VALUE_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aValue;
    return this;
  }

  /**
   * Getter of the attribute deletedStamp
   * @return Returns the value for deletedStamp
   */
  public Date getDeletedStamp() {
    return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
  }

  /**
   * Setter for the attribute deletedStamp
   * @param aValue The new value of deletedStamp
   * @return Returns this instance
   */
  public GloTpaDataValueHistDO setDeletedStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TPA_DATA_VALUE_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  
  /**
   * must be explicitly implemented because of the primary key
   * @param aObject an object to test for logical equality
   * @return the boolean results of the comparison
   */
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (this.getClass() != aObject.getClass()) {
      return false;
    }
    GloTpaDataValueHistDO other = (GloTpaDataValueHistDO) aObject;
    // Equality uses only the two primary key fields; two rows with the same id and changeStamp are
    // equal whatever their other columns hold.
    if (this.id == null) {
      if (other.id != null) {
        return false;
      }
    } else if (!id.equals(other.id)) {
      return false;
    }
    if (this.changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    } else if (!changeStamp.equals(other.changeStamp)) {
      return false;
    }
    return true;
  }


  /**
   * must be explicitly implemented because of the primary key
   * @return the int Hashcode
   */
  public int hashCode() {

    final int PRIME = 31;
    int hashCode = 1;

    // hashCode throws while id or changeStamp is null, so an object without its key must not be
    // put in a hash-based collection, even though equals accepts null keys.
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + this.id.hashCode();

    
    if (this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();

    return hashCode;
  }

  /**
   * Returns a human readable string representation of this DO.
   */
  public String toString() {
    return toString(true);
  }

  /**
   * Serializes the DO to a readable String.
   * @param relationsToo <code>true</code> if also CompositionParts and AssociationParts should be serialized
   * @return Returns an readable String
   */
  public String toString(boolean relationsToo) {
    return DataObjectUtility.toString(this, relationsToo);
  }

  public List<GloTpaDataValueFailureDO> getFailures() {
    return failures;
  }

  /**
   * The list is created the first time it is needed, so getFailures returns null until something
   * has been added. The entries are appended, so calling this twice with the same list adds
   * duplicates, and a null argument throws from addAll.
   */
  public void addFailures(List<GloTpaDataValueFailureDO> failures) {
    if (this.failures == null) {
      this.failures = new ArrayList<>();
    }
    this.failures.addAll(failures);
  }

}
