package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.entity.BdeUserGroupSkillDO.QUALITYPE;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * <p>
 * Composite unique key for entity BdeWdupPosSkillHistDO ( Table "WDUP_POS_SKILL_HIST" ).
 * </p>
 * <p>
 * This unique key contains all attributes marked as id of the entity. This class can be used as parameter for all find-Methods of the EntityManager.
 * </p>
 */
@Embeddable
public class BdeWdupPosSkillHistDOBranchKey implements Serializable {

  @Transient
  private static final long      serialVersionUID = -1367909384L;

  /**
   * Attribute skillId ( initial value: null ).
   */
  private Long                   skillId;
  /**
   * Attribute id ( initial value: null ).
   */
  private Long                   id;
  /**
   * Attribute activityType ( initial value: null ).
   */
  private String                 activityType;
  /**
   * Attribute changeStamp ( initial value: null ).
   */
  @Temporal(TemporalType.TIMESTAMP)
  private Date                   changeStamp;


  /**
   * <p>
   * Constructor of this class.
   * </p>
   * <p>
   * The constructor sets nullable attributes to null.
   * </p>
   */
  public BdeWdupPosSkillHistDOBranchKey() {

  }

  /**
   * <p>
   * Constructor of this class.
   * </p>
   * <p>
   * The constructor requires all unique key attributes, for example for queries.
   * </p>
   * 
   * @param aSkillId Attribute skillId.
   * @param aId Attribute id.
   * @param aActivityType Attribute activityType.
   * @param aChangeStamp Attribute changeStamp.
   * 
   * @throws IllegalArgumentException Thrown if skillId, id or changeStamp contain illegal values, e.g. <code>null</code>.
   */
  public BdeWdupPosSkillHistDOBranchKey(final Long aSkillId, final Long aId, final QUALITYPE aActivityType,
                                        final Date aChangeStamp) {

    // Format checks use the table and column names for the error; the trailing arguments give
    // precision and scale, 19 digits with no fraction for the Long ids.
    DataObjectUtility.testFormat(aSkillId, false, "WDUP_POS_SKILL_HIST", "SKILL_ID", 19, 0, false);
    this.skillId = aSkillId;
    DataObjectUtility.testFormat(aId, false, "WDUP_POS_SKILL_HIST", "ID", 19, 0, false);
    this.id = aId;
    if (aActivityType != null) {
      // Only the flag string is kept, because that is the value held in the ACTIVITY_TYPE key
      // column.
      this.activityType = aActivityType.getFlag();
    } else { this.activityType = null; }
    // The timestamp is checked with precision 11 and scale 3, unlike the 19/0 used for the numeric
    // ids.
    DataObjectUtility.testFormat(aChangeStamp, false, "WDUP_POS_SKILL_HIST", "CHANGE_STAMP", 11, 3, false);
    // The Date is copied on the way in so a caller mutating its own Date later cannot change this
    // key's value or its hash code.
    this.changeStamp = new Date(aChangeStamp.getTime());
  }


  /**
   * Get attribute skillId.
   * 
   * @return Value of attribute skillId.
   */
  public Long getSkillId() {
    return skillId;
  }

  /**
   * Set attribute skillId.
   * 
   * @param aValue Attribute skillId.
   * 
   * @throws IllegalArgumentException Thrown if aValue contains illegal value, e.g.<code>null</code>.
   * @return the current instance of BdeWdupPosSkillHistDOBranchKey.
   */
  public BdeWdupPosSkillHistDOBranchKey setSkillId(final Long aValue) {

    // Rejects values the SKILL_ID column cannot hold, with IllegalArgumentException as documented;
    // the field keeps its old value when the check throws.
    DataObjectUtility.testFormat(aValue, false, "WDUP_POS_SKILL_HIST", "SKILL_ID", 19, 0, false);
    this.skillId = aValue;
    return this;
  }

  /**
   * Get attribute id.
   * 
   * @return Value of attribute id.
   */
  public Long getId() {
    return id;
  }

  /**
   * Set attribute id.
   * 
   * @param aValue Attribute id.
   * 
   * @throws IllegalArgumentException Thrown if aValue contains illegal value, e.g.<code>null</code>.
   * @return the current instance of BdeWdupPosSkillHistDOBranchKey.
   */
  public BdeWdupPosSkillHistDOBranchKey setId(final Long aValue) {

    DataObjectUtility.testFormat(aValue, false, "WDUP_POS_SKILL_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
   * Get attribute activityType.
   * Attribute activityType wraps an enumeration.
   * 
   * @return attribute activityType;
   */
  public QUALITYPE getActivityType() {

    // The stored column value is the enumeration's flag string; it is mapped back to a QUALITYPE
    // on every read.
    return QUALITYPE.getForFlag(activityType);
  }

  /**
   * Set attribute activityType.
   * Attribute activityType wraps an enumeration.
   * 
   * @param aValue Attribute activityType.
   * 
   * @return the current instance of BdeWdupPosSkillHistDOBranchKey.
   */
  public BdeWdupPosSkillHistDOBranchKey setActivityType(final QUALITYPE aValue) {

    if (aValue == null) {
      this.activityType = null;
    } else if (aValue != QUALITYPE.UNDEF) { this.activityType = aValue.getFlag(); }
    return this;
  }

  /**
   * Get attribute changeStamp.
   * 
   * @return Value of attribute changeStamp.
   */
  public Date getChangeStamp() {
    // Returns a copy so callers cannot mutate the stored key, or null if
    // changeStamp was never set, as on an instance from the no-argument constructor.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  /**
   * Set attribute changeStamp.
   * 
   * @param aValue Attribute changeStamp.
   * 
   * @throws IllegalArgumentException Thrown if aValue contains illegal value, e.g.<code>null</code>.
   * @return the current instance of BdeWdupPosSkillHistDOBranchKey.
   */
  public BdeWdupPosSkillHistDOBranchKey setChangeStamp(final Date aValue) {

    DataObjectUtility.testFormat(aValue, false, "WDUP_POS_SKILL_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {

    // Fields are folded in a fixed order; with all four set the result is
    // 31*(31*(31*(31+skillId)+id)+activityType)+changeStamp, using each field's own hash.
    final int PRIME = 31;
    int hashCode = 1;

    // Every identifier must be set before hashing; a key with any null part throws
    // IllegalStateException instead of hashing, so it cannot be put into a hash-based collection.
    if (skillId != null) {
      hashCode = PRIME * hashCode + skillId.hashCode();
    } else {
      throw new IllegalStateException("Identifier skillId is null!");
    }
    if (id != null) {
      hashCode = PRIME * hashCode + id.hashCode();
    } else {
      throw new IllegalStateException("Identifier id is null!");
    }
    if (activityType != null) {
      hashCode = PRIME * hashCode + activityType.hashCode();
    } else {
      // activityType is the only key part the constructor and setter accept as null, so a key
      // built with a null QUALITYPE fails here even though it was constructed without error.
      throw new IllegalStateException("Identifier activityType is null!");
    }
    if (changeStamp != null) {
      hashCode = PRIME * hashCode + changeStamp.hashCode();
    } else {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    return hashCode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(final Object aObject) {

    // Unlike hashCode, equals tolerates null parts and treats two nulls as equal, so two
    // incomplete keys can compare equal yet throw when hashed.
    boolean equality = true;

    if (this == aObject) {
      equality = true;
    } else if (aObject == null) {
      equality = false;
    } else if (getClass() != aObject.getClass()) {
      equality = false;
    } else {

      final BdeWdupPosSkillHistDOBranchKey other = (BdeWdupPosSkillHistDOBranchKey) aObject;

      if (skillId == null) {
        if (other.skillId != null) {
          equality = false;
        }
      } else if (!skillId.equals(other.skillId)) {
        equality = false;
      }
      if (id == null) {
        if (other.id != null) {
          equality = false;
        }
      } else if (!id.equals(other.id)) {
        equality = false;
      }
      if (activityType == null) {
        if (other.activityType != null) {
          equality = false;
        }
      } else if (!activityType.equals(other.activityType)) {
        equality = false;
      }
      if (changeStamp == null) {
        if (other.changeStamp != null) {
          equality = false;
        }
      } else if (!changeStamp.equals(other.changeStamp)) {
        equality = false;
      }
    }
    return equality;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {

    // Output is produced by the shared utility; the true flag is passed through unchanged.
    return DataObjectUtility.toString(this, true);
  }
}
