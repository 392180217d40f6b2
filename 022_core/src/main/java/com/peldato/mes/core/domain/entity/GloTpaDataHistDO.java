/*
 * Maps one row of GLO.TPA_DATA_HIST to a JPA entity whose identity is the pair of ID and
 * CHANGE_STAMP, with GloTpaDataHistDOBranchKey as the matching id class. Each setter first hands
 * the value, its nullability, table and column name, length and precision to
 * DataObjectUtility.testFormat, then stores it and returns this so calls can be chained. Date
 * fields are copied on the way in and on the way out. TP_TYPE is held as its flag string, and
 * DEACTIVE and DEPENDANT as 0/1 integers behind Boolean accessors. The nested COLUMN enum repeats
 * each column's nullability, length and Java type, and a transient list carries GloTpaDataValueDO
 * rows that are not persisted with the entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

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

@Entity
@Table(name = "TPA_DATA_HIST", schema = "GLO")
@IdClass(GloTpaDataHistDOBranchKey.class)
public class GloTpaDataHistDO implements Serializable, HistoryDataObject {
  @Transient
  private static final long serialVersionUID = -2063038093L;

  /**
   * Column metadata exposed through ColumnInfo: each constant gives a resource id, whether nulls
   * are allowed, the maximum length and the Java type callers see. For TP_TYPE, DEACTIVE and
   * DEPENDANT that type is the accessor type, not the stored String or Integer.
   */
  public enum COLUMN implements ColumnInfo {
    ID(0, false, 19, Long.class),
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    RC_ID(0, false, 19, Long.class),
    TPA_PARAM_ID(0, false, 19, Long.class),
    TPA_PARAM_VERSION(0, false, 9, Integer.class),
    A_NAME(0, false, 80, String.class),
    DESCRIPTION(0, true, 200, String.class),
    TP_TYPE(0, true, 2, GloTpaParamDO.TPTYPE.class),
    TPA_TXT_ID(0, true, 19, Long.class),
    VERS_FROM(0, false, 9, Integer.class),
    VERS_TO(0, false, 9, Integer.class),
    RC_FUNCSTEP_ID(0, true, 19, Long.class),
    DEACTIVE(0, true, 1, Boolean.class),
    SAMPLE_DEFINITION_ID(0, true, 19, Long.class),
    NR(0, true, 19, Double.class),
    TP_DEPENDENCY_ID(0, true, 19, Long.class),
    DEPENDANT(0, true, 1, Boolean.class),
    TP_CRITERION_GROUP_ID(0, true, 19, Long.class),
    MDA_ELEMENT_ATTACHED(0, true, 14, Date.class),
    /**
     * Only the four change-tracking constants carry a nonzero resource id, so only they get
     * display text from ResourcePool in toString; every other constant prints its own name.
     */
    CHANGE_STAMP(93007, false, 11, Date.class),
    CHANGE_USER_ID(81537, false, 20, Long.class),
    CHANGE_COMMENT(93008, true, 80, String.class),
    DELETED_STAMP(93009, true, 11, Date.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    /**
     * The argument order is resource id, nullable, max length, type, which differs from the order
     * in which the fields are declared.
     */
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class getType() {
      return this.type;
    }

    @Override
    public int getMaxLength() {
      return this.maxLen;
    }

    @Override
    public String toString() {
      // A resource id of 0 means no text is looked up. For example, ID prints "ID", while
      // CHANGE_STAMP prints whatever ResourcePool returns for 93007.
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      } else {
        return this.name();
      }
    }

    @Override
    public boolean isNullable() {
      return this.nullable;
    }

    @Override
    public int getResourceId() {
      return this.resourceId;
    }
  }

  /**
   * The lengths and precisions in these annotations are the same numbers each setter passes to
   * testFormat and each COLUMN constant holds as its max length, so a column change has to be made
   * in all three places.
   */
  @Column(name = "ID", precision = 0, length = 19, table = "TPA_DATA_HIST", nullable = false)
  @Id
  private Long id;

  @Column(name = "STAMP", precision = 3, length = 14, table = "TPA_DATA_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(name = "CREATED", precision = 3, length = 14, table = "TPA_DATA_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(name = "USER_ID", precision = 0, length = 19, table = "TPA_DATA_HIST", nullable = false)
  private Long userId;

  @Column(name = "RC_ID", precision = 0, length = 19, table = "TPA_DATA_HIST", nullable = false)
  private Long rcId;

  @Column(name = "TPA_PARAM_ID", precision = 0, length = 19, table = "TPA_DATA_HIST", nullable = false)
  private Long tpaParamId;

  @Column(name = "TPA_PARAM_VERSION", precision = 0, length = 9, table = "TPA_DATA_HIST", nullable = false)
  private Integer tpaParamVersion;

  @Column(name = "A_NAME", precision = 0, length = 80, table = "TPA_DATA_HIST", nullable = false)
  private String name;

  @Column(name = "DESCRIPTION", precision = 0, length = 200, table = "TPA_DATA_HIST", nullable = true)
  private String description;

  /**
   * Holds the TPTYPE flag string rather than the enum; getTpType and setTpType convert in both
   * directions.
   */
  @Column(name = "TP_TYPE", precision = 0, length = 2, table = "TPA_DATA_HIST", nullable = true)
  private String tpType;

  @Column(name = "TPA_TXT_ID", precision = 0, length = 19, table = "TPA_DATA_HIST", nullable = true)
  @TextReference(table = GloTpaTxtDO.class)
  private Long tpaTxtId;

  @Column(name = "VERS_FROM", precision = 0, length = 9, table = "TPA_DATA_HIST", nullable = false)
  private Integer versFrom;

  @Column(name = "VERS_TO", precision = 0, length = 9, table = "TPA_DATA_HIST", nullable = false)
  private Integer versTo;

  @Column(name = "RC_FUNCSTEP_ID", precision = 0, length = 19, table = "TPA_DATA_HIST", nullable = true)
  private Long rcFuncstepId;

  /**
   * Stored as 1 for true and 0 for false, with null meaning unset; isDeactive and setDeactive do
   * the conversion.
   */
  @Column(name = "DEACTIVE", precision = 0, length = 1, table = "TPA_DATA_HIST", nullable = true)
  private Integer deactive;

  @Column(name = "SAMPLE_DEFINITION_ID", precision = 0, length = 19, table = "TPA_DATA_HIST", nullable = true)
  private Long sampleDefinitionId;

  @Column(name = "NR", precision = 5, length = 19, table = "TPA_DATA_HIST", nullable = true)
  private Double nr;

  @Column(name = "TP_DEPENDENCY_ID", precision = 0, length = 19, table = "TPA_DATA_HIST", nullable = true)
  private Long tpDependencyId;

  /**
   * Uses the same 1/0/null encoding as deactive, converted by isDependant and setDependant.
   */
  @Column(name = "DEPENDANT", precision = 0, length = 1, table = "TPA_DATA_HIST", nullable = true)
  private Integer dependant;

  @Column(name = "TP_CRITERION_GROUP_ID", precision = 0, length = 19, table = "TPA_DATA_HIST", nullable = true)
  private Long tpCriterionGroupId;

  @Column(name = "MDA_ELEMENT_ATTACHED", precision = 3, length = 14, table = "TPA_DATA_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date mdaElementAttached;

  /**
   * Second half of the composite key; rows that share an ID are told apart only by this timestamp.
   */
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "TPA_DATA_HIST", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "TPA_DATA_HIST", nullable = false)
  private Long changeUserId;

  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "TPA_DATA_HIST", nullable = true)
  private String changeComment;

  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "TPA_DATA_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  /**
   * Returns the id-value.
   *
   * @return the id-value
   */
  public Long getId() {
    return this.id;
  }

  /**
   * Set the id-value.
   *
   * @param aValue the new id-value
   */
  public GloTpaDataHistDO setId(Long aValue) {
    // Nullable false and precision 0 go to testFormat, and the value is stored only if that call
    // returns normally.
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
   * Returns the stamp-value.
   *
   * @return the stamp-value
   */
  public Date getStamp() {
    // Returns a copy, so a caller that changes the returned Date cannot alter the stored
    // timestamp; null stays null.
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  /**
   * Set the stamp-value.
   *
   * @param aValue the new stamp-value
   */
  public GloTpaDataHistDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_HIST", "STAMP", 14, 3, false);
    // Stores a copy of the argument, so later changes to the caller's Date do not reach this
    // entity.
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Returns the created-value.
   *
   * @return the created-value
   */
  public Date getCreated() {
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  /**
   * Set the created-value.
   *
   * @param aValue the new created-value
   */
  public GloTpaDataHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_HIST", "CREATED", 14, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Returns the userId-value.
   *
   * @return the userId-value
   */
  public Long getUserId() {
    return this.userId;
  }

  /**
   * Set the userId-value.
   *
   * @param aValue the new userId-value
   */
  public GloTpaDataHistDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_HIST", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  /**
   * Returns the rcId-value.
   *
   * @return the rcId-value
   */
  public Long getRcId() {
    return this.rcId;
  }

  /**
   * Set the rcId-value.
   *
   * @param aValue the new rcId-value
   */
  public GloTpaDataHistDO setRcId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_HIST", "RC_ID", 19, 0, false);
    this.rcId = aValue;
    return this;
  }

  /**
   * Returns the tpaParamId-value.
   *
   * @return the tpaParamId-value
   */
  public Long getTpaParamId() {
    return this.tpaParamId;
  }

  /**
   * Set the tpaParamId-value.
   *
   * @param aValue the new tpaParamId-value
   */
  public GloTpaDataHistDO setTpaParamId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_HIST", "TPA_PARAM_ID", 19, 0, false);
    this.tpaParamId = aValue;
    return this;
  }

  /**
   * Returns the tpaParamVersion-value.
   *
   * @return the tpaParamVersion-value
   */
  public Integer getTpaParamVersion() {
    return this.tpaParamVersion;
  }

  /**
   * Set the tpaParamVersion-value.
   *
   * @param aValue the new tpaParamVersion-value
   */
  public GloTpaDataHistDO setTpaParamVersion(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_HIST", "TPA_PARAM_VERSION", 9, 0, false);
    this.tpaParamVersion = aValue;
    return this;
  }

  /**
   * Returns the name-value.
   *
   * @return the name-value
   */
  public String getName() {
    return this.name;
  }

  /**
   * Set the name-value.
   *
   * @param aValue the new name-value
   */
  public GloTpaDataHistDO setName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_HIST", "A_NAME", 80, 0, false);
    this.name = aValue;
    return this;
  }

  /**
   * Returns the description-value.
   *
   * @return the description-value
   */
  public String getDescription() {
    return this.description;
  }

  /**
   * Set the description-value.
   *
   * @param aValue the new description-value
   */
  public GloTpaDataHistDO setDescription(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TPA_DATA_HIST", "DESCRIPTION", 200, 0, false);
    this.description = aValue;
    return this;
  }

  /**
   * Returns the tpType-value.
   *
   * @return the tpType-value
   */
  public GloTpaParamDO.TPTYPE getTpType() {
    // Turns the stored flag back into a TPTYPE through getForFlag, which decides what a null or
    // unknown flag maps to.
    return GloTpaParamDO.TPTYPE.getForFlag(tpType);
  }

  /**
   * Set the tpType-value.
   *
   * @param aValue the new tpType-value
   */
  public GloTpaDataHistDO setTpType(GloTpaParamDO.TPTYPE aValue) {
    // Null clears the flag. UNDEF is not written at all, so passing it leaves whatever flag was
    // stored before. Every other constant is stored as its getFlag string, and no testFormat check
    // runs in this setter.
    if (aValue == null) {
      this.tpType = null;
    } else if (aValue != GloTpaParamDO.TPTYPE.UNDEF) {
      this.tpType = aValue.getFlag();
    }
    return this;
  }

  /**
   * Returns the tpaTxtId-value.
   *
   * @return the tpaTxtId-value
   */
  public Long getTpaTxtId() {
    return this.tpaTxtId;
  }

  /**
   * Set the tpaTxtId-value.
   *
   * @param aValue the new tpaTxtId-value
   */
  public GloTpaDataHistDO setTpaTxtId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TPA_DATA_HIST", "TPA_TXT_ID", 19, 0, false);
    this.tpaTxtId = aValue;
    return this;
  }

  /**
   * Returns the versFrom-value.
   *
   * @return the versFrom-value
   */
  public Integer getVersFrom() {
    return this.versFrom;
  }

  /**
   * Set the versFrom-value.
   *
   * @param aValue the new versFrom-value
   */
  public GloTpaDataHistDO setVersFrom(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_HIST", "VERS_FROM", 9, 0, false);
    this.versFrom = aValue;
    return this;
  }

  /**
   * Returns the versTo-value.
   *
   * @return the versTo-value
   */
  public Integer getVersTo() {
    return this.versTo;
  }

  /**
   * Set the versTo-value.
   *
   * @param aValue the new versTo-value
   */
  public GloTpaDataHistDO setVersTo(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_HIST", "VERS_TO", 9, 0, false);
    this.versTo = aValue;
    return this;
  }

  /**
   * Returns the rcFuncstepId-value.
   *
   * @return the rcFuncstepId-value
   */
  public Long getRcFuncstepId() {
    return this.rcFuncstepId;
  }

  /**
   * Set the rcFuncstepId-value.
   *
   * @param aValue the new rcFuncstepId-value
   */
  public GloTpaDataHistDO setRcFuncstepId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TPA_DATA_HIST", "RC_FUNCSTEP_ID", 19, 0, false);
    this.rcFuncstepId = aValue;
    return this;
  }

  /**
   * Returns the deactive-value.
   *
   * @return the deactive-value
   */
  public Boolean isDeactive() {
    // String.valueOf turns the stored integer into "1" or "0", or into "null" when unset, and
    // ValueParser.format parses that text to a Boolean.
    return ValueParser.format(Boolean.class, String.valueOf(this.deactive));
  }

  /**
   * Set the deactive-value.
   *
   * @param aValue the new deactive-value
   */
  public GloTpaDataHistDO setDeactive(Boolean aValue) {
    // True becomes 1 and false becomes 0. testFormat runs only on a non-null value, and a null
    // argument clears the column.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "TPA_DATA_HIST", "DEACTIVE", 1, 0, false);
    }
    this.deactive = temp;
    return this;
  }

  /**
   * Returns the sampleDefinitionId-value.
   *
   * @return the sampleDefinitionId-value
   */
  public Long getSampleDefinitionId() {
    return this.sampleDefinitionId;
  }

  /**
   * Set the sampleDefinitionId-value.
   *
   * @param aValue the new sampleDefinitionId-value
   */
  public GloTpaDataHistDO setSampleDefinitionId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TPA_DATA_HIST", "SAMPLE_DEFINITION_ID", 19, 0, false);
    this.sampleDefinitionId = aValue;
    return this;
  }

  /**
   * Returns the nr-value.
   *
   * @return the nr-value
   */
  public Double getNr() {
    return this.nr;
  }

  /**
   * Set the nr-value.
   *
   * @param aValue the new nr-value
   */
  public GloTpaDataHistDO setNr(Double aValue) {
    // NR is the only column here checked with a nonzero precision other than the timestamps:
    // precision 5, as in its annotation.
    DataObjectUtility.testFormat(aValue, true, "TPA_DATA_HIST", "NR", 19, 5, false);
    this.nr = aValue;
    return this;
  }

  /**
   * Returns the tpDependencyId-value.
   *
   * @return the tpDependencyId-value
   */
  public Long getTpDependencyId() {
    return this.tpDependencyId;
  }

  /**
   * Set the tpDependencyId-value.
   *
   * @param aValue the new tpDependencyId-value
   */
  public GloTpaDataHistDO setTpDependencyId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TPA_DATA_HIST", "TP_DEPENDENCY_ID", 19, 0, false);
    this.tpDependencyId = aValue;
    return this;
  }

  /**
   * Returns the dependant-value.
   *
   * @return the dependant-value
   */
  public Boolean isDependant() {
    // Uses the same conversion as isDeactive: the 0/1 integer, or "null" when unset, goes through
    // ValueParser as text.
    return ValueParser.format(Boolean.class, String.valueOf(this.dependant));
  }

  /**
   * Set the dependant-value.
   *
   * @param aValue the new dependant-value
   */
  public GloTpaDataHistDO setDependant(Boolean aValue) {
    // Uses the same mapping as setDeactive: true is 1, false is 0, and null stays null without a
    // format check.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "TPA_DATA_HIST", "DEPENDANT", 1, 0, false);
    }
    this.dependant = temp;
    return this;
  }

  /**
   * Returns the tpCriterionGroupId-value.
   *
   * @return the tpCriterionGroupId-value
   */
  public Long getTpCriterionGroupId() {
    return this.tpCriterionGroupId;
  }

  /**
   * Set the tpCriterionGroupId-value.
   *
   * @param aValue the new tpCriterionGroupId-value
   */
  public GloTpaDataHistDO setTpCriterionGroupId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TPA_DATA_HIST", "TP_CRITERION_GROUP_ID", 19, 0, false);
    this.tpCriterionGroupId = aValue;
    return this;
  }

  /**
   * Returns the mdaElementAttached-value.
   *
   * @return the mdaElementAttached-value
   */
  public Date getMdaElementAttached() {
    return this.mdaElementAttached != null ? new Date(this.mdaElementAttached.getTime()) : null;
  }

  /**
   * Set the mdaElementAttached-value.
   *
   * @param aValue the new mdaElementAttached-value
   */
  public GloTpaDataHistDO setMdaElementAttached(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TPA_DATA_HIST", "MDA_ELEMENT_ATTACHED", 14, 3, false);
    this.mdaElementAttached = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Returns the changeStamp-value.
   *
   * @return the changeStamp-value
   */
  @Override
  public Date getChangeStamp() {
    // Part of the HistoryDataObject accessors, together with the change user, comment and deleted
    // stamp; it returns a copy as the other date getters do.
    return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
  }

  /**
   * Set the changeStamp-value.
   *
   * @param aValue the new changeStamp-value
   */
  @Override
  public GloTpaDataHistDO setChangeStamp(Date aValue) {
    // CHANGE_STAMP is checked with length 11, whereas STAMP, CREATED and MDA_ELEMENT_ATTACHED use
    // 14, matching the annotations.
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Returns the changeUserId-value.
   *
   * @return the changeUserId-value
   */
  @Override
  public Long getChangeUserId() {
    return this.changeUserId;
  }

  /**
   * Set the changeUserId-value.
   *
   * @param aValue the new changeUserId-value
   */
  @Override
  public GloTpaDataHistDO setChangeUserId(Long aValue) {
    // CHANGE_USER_ID is checked with length 20; the other id columns use 19.
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
  }

  /**
   * Returns the changeComment-value.
   *
   * @return the changeComment-value
   */
  @Override
  public String getChangeComment() {
    return this.changeComment;
  }

  /**
   * Set the changeComment-value.
   *
   * @param aValue the new changeComment-value
   */
  @Override
  public GloTpaDataHistDO setChangeComment(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TPA_DATA_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aValue;
    return this;
  }

  /**
   * Returns the deletedStamp-value.
   *
   * @return the deletedStamp-value
   */
  public Date getDeletedStamp() {
    return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
  }

  /**
   * Set the deletedStamp-value.
   *
   * @param aValue the new deletedStamp-value
   */
  @Override
  public GloTpaDataHistDO setDeletedStamp(Date aValue) {
    // Passes nullable true, so a null argument is accepted and clears the stamp.
    DataObjectUtility.testFormat(aValue, true, "TPA_DATA_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Two instances are equal when their ID and CHANGE_STAMP both match, with two nulls counting as
   * a match; all other columns and the values list are ignored. Date.equals compares millisecond
   * values, so stamps one millisecond apart make the rows unequal.
   */
  @Override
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
    GloTpaDataHistDO other = (GloTpaDataHistDO) aObject;
    if (this.id == null) {
      if (other.id != null) {
        return false;
      }
    } else if (!this.id.equals(other.id)) {
      return false;
    }
    if (this.changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    } else if (!this.changeStamp.equals(other.changeStamp)) {
      return false;
    }
    return true;
  }

  /**
   * Unlike equals, hashing needs both key parts set and throws IllegalStateException otherwise, so
   * an instance must get its id and change stamp before it goes into a HashSet or HashMap.
   * Example: id 5 and a stamp whose getTime() is 1000 give 31*1+5 = 36, then 31*36+1000 = 2116,
   * because Date.hashCode of a small positive time is the time itself.
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = (PRIME * hashCode) + id.hashCode();
    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = (PRIME * hashCode) + changeStamp.hashCode();

    return hashCode;
  }

  @Override
  public String toString() {
    // Delegates with trace set to true.
    return toString(true);
  }

  public String toString(boolean trace) {
    return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
  }

  /**
   * Not mapped to any column; it is filled only through addValues and stays null until the first
   * call.
   */
  @Transient
  private List<GloTpaDataValueDO> values;

  /**
   * Returns the held list itself rather than a copy, or null if addValues has never been called.
   */
  public List<GloTpaDataValueDO> getValues() {
    return values;
  }

  /**
   * Creates the list on first use and appends every element of aValueList in order. Repeated calls
   * keep adding, so a value passed twice appears twice. A null aValueList makes ArrayList.addAll
   * throw NullPointerException.
   */
  public <T extends GloTpaDataValueBaseDO> void addValues(final List<GloTpaDataValueDO> aValueList) {
    if (values == null) {
      values = new ArrayList<GloTpaDataValueDO>();
    }
    values.addAll(aValueList);
  }

}
