/*
 * Maps one row of GLO.TP_CRITERION_GROUP_HIST and marks it as a HistoryDataObject. Each row is
 * keyed jointly by id and changeStamp, declared through GloTpCriterionGroupHistDOBranchKey. Every
 * setter except setState first validates its value with DataObjectUtility.testFormat, passing the
 * column's length and precision, then stores it and returns this so calls can be chained. Date
 * fields are copied on the way in and out, so code using the accessors never shares the stored
 * Date instance. The state column holds a one-character flag, while the accessors work in
 * GloRcCatalogDO.STATE values. The nested COLUMN enum repeats each column's nullability, length
 * and type for code that works through ColumnInfo.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "TP_CRITERION_GROUP_HIST", schema = "GLO")
@IdClass(GloTpCriterionGroupHistDOBranchKey.class)
public class GloTpCriterionGroupHistDO
implements Serializable,
           HistoryDataObject{

  @Transient
  private static final long serialVersionUID = -1585660540L;

  /**
   * This is the first half of the composite key. Together with changeStamp it identifies one row,
   * so the same id can appear once for each distinct change stamp.
   */
  @Column(name = "ID", precision = 0, length = 19, table = "TP_CRITERION_GROUP_HIST", nullable = false)
  @Id
  private Long id;

  @Column(name = "STAMP", precision = 3, length = 14, table = "TP_CRITERION_GROUP_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(name = "CREATED", precision = 3, length = 14, table = "TP_CRITERION_GROUP_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(name = "USER_ID", precision = 0, length = 19, table = "TP_CRITERION_GROUP_HIST", nullable = false)
  private Long userId;

  @Column(name = "NAME", precision = 0, length = 40, table = "TP_CRITERION_GROUP_HIST", nullable = false)
  private String name;

  @Column(name = "SEQ_NO", precision = 0, length = 9, table = "TP_CRITERION_GROUP_HIST", nullable = false)
  private Integer seqNo;

  @Column(name = "DESCRIPTION", precision = 0, length = 200, table = "TP_CRITERION_GROUP_HIST", nullable = true)
  private String description;

  /**
   * Stored as the raw one-character flag. Only getState and setState translate it to and from
   * GloRcCatalogDO.STATE.
   */
  @Column(name = "STATE", precision = 0, length = 1, table = "TP_CRITERION_GROUP_HIST", nullable = false)
  private String state;

  /**
   * This is the second key field. Equals, hashCode and the branch key all rely on id and
   * changeStamp alone, so changing either one after the object is placed in a hash-based
   * collection means it can no longer be found there.
   */
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "TP_CRITERION_GROUP_HIST", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "TP_CRITERION_GROUP_HIST", nullable = false)
  private Long changeUserId;

  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "TP_CRITERION_GROUP_HIST", nullable = true)
  private String changeComment;

  /**
   * Like description and changeComment, this column is nullable, which is why its setter is one of
   * the three that pass true as the second testFormat argument.
   */
  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "TP_CRITERION_GROUP_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  public Long getId(){
    return this.id;
  }

  public GloTpCriterionGroupHistDO setId(Long aValue){
    // The arguments repeat the @Column data: table, column name, length 19 and precision 0. The
    // second argument is false for every non-nullable column and true for the three nullable ones.
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  public Date getStamp(){
    // Returns a fresh Date, so a caller that mutates the result cannot alter the stored stamp. A
    // null stamp is returned as null.
    return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
  }

  public GloTpCriterionGroupHistDO setStamp(Date aValue){
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_HIST", "STAMP", 14, 3, false);
    // Validation runs before the copy is made. The copy keeps later changes to the caller's Date
    // out of this object.
    this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getCreated(){
    return (this.created != null) ? new Date(this.created.getTime()) : null;
  }

  public GloTpCriterionGroupHistDO setCreated(Date aValue){
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_HIST", "CREATED", 14, 3, false);
    this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getUserId(){
    return this.userId;
  }

  public GloTpCriterionGroupHistDO setUserId(Long aValue){
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_HIST", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  public String getName(){
    return this.name;
  }

  public GloTpCriterionGroupHistDO setName(String aValue){
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_HIST", "NAME", 40, 0, false);
    this.name = aValue;
    return this;
  }

  public Integer getSeqNo(){
    return this.seqNo;
  }

  public GloTpCriterionGroupHistDO setSeqNo(Integer aValue){
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_HIST", "SEQ_NO", 9, 0, false);
    this.seqNo = aValue;
    return this;
  }

  public String getDescription(){
    return this.description;
  }

  public GloTpCriterionGroupHistDO setDescription(String aValue){
    DataObjectUtility.testFormat(aValue, true, "TP_CRITERION_GROUP_HIST", "DESCRIPTION", 200, 0, false);
    this.description = aValue;
    return this;
  }

  /**
   * Converts the stored flag back through GloRcCatalogDO.STATE.getForFlag, which decides what a
   * null or unknown flag yields.
   */
  public GloRcCatalogDO.STATE getState(){
    return GloRcCatalogDO.STATE.getForFlag(state);
  }

  /**
   * There are three cases: null clears the flag, UNDEF leaves the current flag unchanged, and any
   * other value stores its getFlag result. So calling setState(UNDEF) on a fresh object leaves
   * state null.
   */
  public GloTpCriterionGroupHistDO setState(GloRcCatalogDO.STATE aValue){
    if(aValue == null){
      this.state = null;
    }
    else if(aValue != GloRcCatalogDO.STATE.UNDEF){
      this.state = aValue.getFlag();
    }
    return this;
  }

  public Date getChangeStamp(){
    return (this.changeStamp != null) ? new Date(this.changeStamp.getTime()) : null;
  }

  public GloTpCriterionGroupHistDO setChangeStamp(Date aValue){
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getChangeUserId(){
    return this.changeUserId;
  }

  public GloTpCriterionGroupHistDO setChangeUserId(Long aValue){
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
  }

  public String getChangeComment(){
    return this.changeComment;
  }

  public GloTpCriterionGroupHistDO setChangeComment(String aValue){
    DataObjectUtility.testFormat(aValue, true, "TP_CRITERION_GROUP_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aValue;
    return this;
  }

  public Date getDeletedStamp(){
    return (this.deletedStamp != null) ? new Date(this.deletedStamp.getTime()) : null;
  }

  public GloTpCriterionGroupHistDO setDeletedStamp(Date aValue){
    DataObjectUtility.testFormat(aValue, true, "TP_CRITERION_GROUP_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Compares only the key pair id and changeStamp, and treats two nulls as equal. Because of the
   * exact-class check, an instance of a subclass never equals an instance of this class.
   */
  public boolean equals(Object aObject){
    if(this == aObject) {
      return true;
    }
    if(aObject == null) {
      return false;
    }
    if(this.getClass() != aObject.getClass()) {
      return false;
    }
    GloTpCriterionGroupHistDO other = (GloTpCriterionGroupHistDO)aObject;
    if(this.id == null) {
      if(other.id != null) {
        return false;
      }
    }
    else if(!this.id.equals(other.id)) {
      return false;
    }
    if(this.changeStamp == null) {
      if(other.changeStamp != null) {
        return false;
      }
    }
    else if(!this.changeStamp.equals(other.changeStamp)) {
      return false;
    }
    return true;
  }

  // The key fields must be set before the object is hashed.
  public int hashCode(){
    // Folds the two keys in order with 31 as the multiplier. For id 5 and a changeStamp of 1000
    // ms, Long.hashCode gives 5 and Date.hashCode gives 1000, so the result is 31*(31*1+5)+1000 =
    // 2116. Unlike equals, which accepts null keys, this method throws IllegalStateException when
    // either key is null.
    int hashCode = 1;
    final int PRIME = 31;
    if(this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = (PRIME * hashCode) + this.id.hashCode();
    if(this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = (PRIME * hashCode) + this.changeStamp.hashCode();
    return hashCode;
  }

  public String toString(){
    // Delegates with trace set to true. DataObjectUtility.toString decides what the flag changes
    // in the output.
    return toString(true);
  }

  public String toString(boolean trace){
    return DataObjectUtility.toString(this, trace);
  }

  /**
  * Column metadata: resource id of the display name, nullability, maximum length and value type.
  */
  public enum COLUMN
  implements ColumnInfo{

    ID(0, false, 19, Long.class),
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    NAME(0, false, 40, String.class),
    SEQ_NO(0, false, 9, Integer.class),
    DESCRIPTION(0, true, 200, String.class),
    /**
     * The declared type is the STATE enum, even though the entity field holds the flag as a
     * String.
     */
    STATE(0, false, 1, GloRcCatalogDO.STATE.class),
    /**
     * Only this constant and the three after it have a positive resource id, so only their
     * toString looks up text in ResourcePool. The other constants fall back to name().
     */
    CHANGE_STAMP(93007, false, 11, Date.class),
    CHANGE_USER_ID(81537, false, 20, Long.class),
    CHANGE_COMMENT(93008, true, 80, String.class),
    DELETED_STAMP(93009, true, 11, Date.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType){
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    public Class getType(){
      return type;
    }

    public int getMaxLength(){
      return maxLen;
    }

    // Uses the localized resource text when one is assigned, otherwise the constant name.
    public String toString(){
      if(resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return this.name();
    }

    public boolean isNullable(){
      return this.nullable;
    }

    public int getResourceId(){
      return this.resourceId;
    }
  }
}
