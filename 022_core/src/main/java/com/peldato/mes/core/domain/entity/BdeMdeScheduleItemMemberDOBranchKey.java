/*
 * Holds the two-part key of MDE_SCHEDULE_ITEM_MEMBER, a schedule item id plus a KAP id, as an
 * embeddable value. The value constructor and both setters hand each id to
 * DataObjectUtility.testFormat before storing it. equals and hashCode combine the same two ids.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeMdeScheduleItemMemberDOBranchKey implements Serializable {
  @Transient
  private static final long serialVersionUID = -1492771816L;

  // Identifier fields
  private Long mdeScheduleItemId;
  private Long kapId;


  /**
   * JPA instantiates embeddables through this no-argument constructor; both ids stay null until
   * set.
   */
  public BdeMdeScheduleItemMemberDOBranchKey() {
    super();
  }

  /**
   * Each id reaches its field only after testFormat returns, so if that call throws, the key is
   * left unset from that id on.
   */
  public BdeMdeScheduleItemMemberDOBranchKey(Long aMdeScheduleItemId, Long aKapId) {
    super();
    
    DataObjectUtility.testFormat(aMdeScheduleItemId, false, "MDE_SCHEDULE_ITEM_MEMBER", "MDE_SCHEDULE_ITEM_ID", 19, 0, false);
    mdeScheduleItemId = aMdeScheduleItemId;
    
    DataObjectUtility.testFormat(aKapId, false, "MDE_SCHEDULE_ITEM_MEMBER", "KAP_ID", 19, 0, false);
    kapId = aKapId;
  }

  /* column MDE_SCHEDULE_ITEM_ID */
  public Long getMdeScheduleItemId() { return mdeScheduleItemId; }
  public BdeMdeScheduleItemMemberDOBranchKey setMdeScheduleItemId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_ITEM_MEMBER", "MDE_SCHEDULE_ITEM_ID", 19, 0, false);
    mdeScheduleItemId = aValue;
    return this;
  }

  /* column KAP_ID */
  public Long getKapId() { return kapId; }
  public BdeMdeScheduleItemMemberDOBranchKey setKapId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_ITEM_MEMBER", "KAP_ID", 19, 0, false);
    kapId = aValue;
    return this;
  }

  /**
   * Throws IllegalStateException while either id is null, so both must be set before the key goes
   * into a hash-based collection. For ids 5 and 7: 31*1+5 = 36, then 31*36+7 = 1123.
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;

    if (mdeScheduleItemId == null) {
      throw new IllegalStateException("Identifier mdeScheduleItemId is null!");
    }
    hashCode = PRIME * hashCode + mdeScheduleItemId.hashCode();
    if (kapId == null) {
      throw new IllegalStateException("Identifier kapId is null!");
    }
    hashCode = PRIME * hashCode + kapId.hashCode();

    return hashCode;
  }

  /**
   * Unlike hashCode, this accepts null ids: two keys with matching nulls compare equal. Because of
   * the getClass test, a subclass instance never equals one of this class.
   */
  @Override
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

    final BdeMdeScheduleItemMemberDOBranchKey other = (BdeMdeScheduleItemMemberDOBranchKey)aObject;
    if (mdeScheduleItemId == null) {
      if (other.mdeScheduleItemId != null) {
        return false;
      }
    } else if (!mdeScheduleItemId.equals(other.mdeScheduleItemId))
      return false;
    if (kapId == null) {
      if (other.kapId != null) {
        return false;
      }
    } else if (!kapId.equals(other.kapId))
      return false;
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
