/*
 * Maps one row of GLO.TP_CRITERION_GROUP_MEMBER, which links a criterion id to a criterion group
 * id. That pair is the composite key, declared through GloTpCriterionGroupMemberDOBranchKey. As a
 * HasHistory entity, it names GloTpCriterionGroupMemberHistDO as its history class. Setters
 * validate each value with DataObjectUtility.testFormat before storing it and return this for
 * chaining. The two timestamps are copied on the way in and out. The nested COLUMN enum lists the
 * five columns for code that works through ColumnInfo.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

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
@Table(name = "TP_CRITERION_GROUP_MEMBER", schema = "GLO")
@IdClass(GloTpCriterionGroupMemberDOBranchKey.class)
public class GloTpCriterionGroupMemberDO
implements Serializable,
           HasHistory{

  @Transient
  private static final long serialVersionUID = 349529158L;

  /**
   * Set to the current time when the object is built, so a new instance has a stamp before any
   * setter runs. The created field is set the same way by a separate new Date() call, so the two
   * values may differ by a millisecond.
   */
  @Column(name = "STAMP", precision = 3, length = 14, table = "TP_CRITERION_GROUP_MEMBER", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  @Column(name = "CREATED", precision = 3, length = 14, table = "TP_CRITERION_GROUP_MEMBER", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  /**
   * This field is not part of the key, so it plays no role in equals or hashCode.
   */
  @Column(name = "USER_ID", precision = 0, length = 19, table = "TP_CRITERION_GROUP_MEMBER", nullable = false)
  private Long userId;

  @Column(name = "TP_CRITERION_ID", precision = 0, length = 19, table = "TP_CRITERION_GROUP_MEMBER", nullable = false)
  @Id
  private Long tpCriterionId;

  @Column(name = "TP_CRITERION_GROUP_ID", precision = 0, length = 19, table = "TP_CRITERION_GROUP_MEMBER", nullable = false)
  @Id
  private Long tpCriterionGroupId;

  /**
   * Lets code that sees only the HasHistory type find the matching history entity class.
   */
  public Class<GloTpCriterionGroupMemberHistDO> getHistoryDataObjectClass(){
    return GloTpCriterionGroupMemberHistDO.class;
  }

  public Date getStamp(){
    return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
  }

  public GloTpCriterionGroupMemberDO setStamp(Date aValue){
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_MEMBER", "STAMP", 14, 3, false);
    this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getCreated(){
    return (this.created != null) ? new Date(this.created.getTime()) : null;
  }

  public GloTpCriterionGroupMemberDO setCreated(Date aValue){
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_MEMBER", "CREATED", 14, 3, false);
    this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getUserId(){
    return this.userId;
  }

  public GloTpCriterionGroupMemberDO setUserId(Long aValue){
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_MEMBER", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  public Long getTpCriterionId(){
    return this.tpCriterionId;
  }

  public GloTpCriterionGroupMemberDO setTpCriterionId(Long aValue){
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_MEMBER", "TP_CRITERION_ID", 19, 0, false);
    this.tpCriterionId = aValue;
    return this;
  }

  public Long getTpCriterionGroupId(){
    return this.tpCriterionGroupId;
  }

  public GloTpCriterionGroupMemberDO setTpCriterionGroupId(Long aValue){
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_MEMBER", "TP_CRITERION_GROUP_ID", 19, 0, false);
    this.tpCriterionGroupId = aValue;
    return this;
  }

  /**
   * Compares only the two key ids. Rows that link the same criterion to the same group are equal
   * even when userId or the timestamps differ.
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
    GloTpCriterionGroupMemberDO other = (GloTpCriterionGroupMemberDO)aObject;
    if(this.tpCriterionId == null) {
      if(other.tpCriterionId != null) {
        return false;
      }
    }
    else if(!this.tpCriterionId.equals(other.tpCriterionId)) {
      return false;
    }
    if(this.tpCriterionGroupId == null) {
      if(other.tpCriterionGroupId != null) {
        return false;
      }
    }
    else if(!this.tpCriterionGroupId.equals(other.tpCriterionGroupId)) {
      return false;
    }
    return true;
  }

  // The key fields must be set before the object is hashed.
  public int hashCode(){
    // The criterion id is folded in first, so swapping the two ids changes the result. Ids 7 and 3
    // give 31*(31+7)+3 = 1181, while ids 3 and 7 give 31*(31+3)+7 = 1061.
    int hashCode = 1;
    final int PRIME = 31;
    if(this.tpCriterionId == null) {
      throw new IllegalStateException("Identifier tpCriterionId is null!");
    }
    hashCode = (PRIME * hashCode) + this.tpCriterionId.hashCode();
    if(this.tpCriterionGroupId == null) {
      throw new IllegalStateException("Identifier tpCriterionGroupId is null!");
    }
    hashCode = (PRIME * hashCode) + this.tpCriterionGroupId.hashCode();
    return hashCode;
  }

  public String toString(){
    return toString(true);
  }

  /**
   * Passes trace through to DataObjectUtility.toString. The no-argument form uses true.
   */
  public String toString(boolean trace){
    return DataObjectUtility.toString(this, trace);
  }

  /**
  * Column metadata: resource id of the display name, nullability, maximum length and value type.
  */
  public enum COLUMN
  implements ColumnInfo{

    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    /**
     * Every constant here has resource id 0, so COLUMN.toString always returns the constant name.
     */
    TP_CRITERION_ID(0, false, 19, Long.class),
    TP_CRITERION_GROUP_ID(0, false, 19, Long.class);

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
