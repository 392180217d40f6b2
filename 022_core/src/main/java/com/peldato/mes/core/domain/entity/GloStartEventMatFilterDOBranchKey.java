package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * This class is a composite one for <code>GloStartEventMatFilterDO</code>
 * 
 */
@Embeddable()
public class GloStartEventMatFilterDOBranchKey implements Serializable {

  /**
   * The serial version UID must stay stable so serialized keys stay readable across builds.
   */
  @Transient
  private static final long serialVersionUID = -283941495;



  private Long sampleInspectionId;
  private Long artgrpId;
  private Long objectId;

  /**
   * Default constructor
   */
  public GloStartEventMatFilterDOBranchKey() {

  }

  /**
   * Constructor for attribute values.
   * 
   * @param aSampleInspectionId SAMPLE_INSPECTION_ID
   * @param aArtgrpId ARTGRP_ID
   * @param aObjectId OBJECT_ID
   */
  public GloStartEventMatFilterDOBranchKey(Long aSampleInspectionId, Long aArtgrpId, Long aObjectId) {

    // Each id is checked before it is assigned, so the constructor rejects null or out-of-format
    // ids and leaves no partly built key.
    DataObjectUtility.testFormat(aSampleInspectionId, false, "START_EVENT_MAT_FILTER",
        "SAMPLE_INSPECTION_ID", 19, 0, false);
    sampleInspectionId = aSampleInspectionId;

    DataObjectUtility.testFormat(aArtgrpId, false, "START_EVENT_MAT_FILTER", "ARTGRP_ID", 19, 0,
        false);
    artgrpId = aArtgrpId;

    DataObjectUtility.testFormat(aObjectId, false, "START_EVENT_MAT_FILTER", "OBJECT_ID", 19, 0,
        false);
    objectId = aObjectId;
  }

  /**
   * Method describes how to get the attribute SAMPLE_INSPECTION_ID from DO GloStartEventMatFilterDOBranchKey
   * 
   * @return a <code>Long</code> value
   */
  public Long getSampleInspectionId() {
    return sampleInspectionId;
  }

  /**
   * Method describes how to set the attribute SAMPLE_INSPECTION_ID for DO GloStartEventMatFilterDOBranchKey
   * 
   * @param aValue a <code>Long</code> value
   * @return a <code>GloStartEventMatFilterDOBranchKey</code> instance
   * @exception java.lang.IllegalArgumentException No <code>null</code> value is allowed
   * @exception java.lang.IllegalArgumentException The given Long violates the db format
   */
  public GloStartEventMatFilterDOBranchKey setSampleInspectionId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "START_EVENT_MAT_FILTER", "SAMPLE_INSPECTION_ID", 19, 0, false);
    sampleInspectionId = aValue;
    return this;
  }

  /**
   * Method describes how to get the attribute ARTGRP_ID from DO GloStartEventMatFilterDOBranchKey
   * 
   * @return a <code>Long</code> value
   */
  public Long getArtgrpId() {
    return artgrpId;
  }

  /**
   * Method describes how to set the attribute ARTGRP_ID for DO GloStartEventMatFilterDOBranchKey
   * 
   * @param aValue a <code>Long</code> value
   * @return a <code>GloStartEventMatFilterDOBranchKey</code> instance
   * @exception java.lang.IllegalArgumentException No <code>null</code> value is allowed
   * @exception java.lang.IllegalArgumentException The given Long violates the db format
   */
  public GloStartEventMatFilterDOBranchKey setArtgrpId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "START_EVENT_MAT_FILTER", "ARTGRP_ID", 19, 0, false);
    artgrpId = aValue;
    return this;
  }

  /**
   * Method describes how to get the attribute OBJECT_ID from DO GloStartEventMatFilterDOBranchKey
   * 
   * @return a <code>Long</code> value
   */
  public Long getObjectId() {
    return objectId;
  }

  /**
   * Method describes how to set the attribute OBJECT_ID for DO GloStartEventMatFilterDOBranchKey
   * 
   * @param aValue a <code>Long</code> value
   * @return a <code>GloStartEventMatFilterDOBranchKey</code> instance
   * @exception java.lang.IllegalArgumentException No <code>null</code> value is allowed
   * @exception java.lang.IllegalArgumentException The given Long violates the db format
   */
  public GloStartEventMatFilterDOBranchKey setObjectId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "START_EVENT_MAT_FILTER", "OBJECT_ID", 19, 0, false);
    objectId = aValue;
    return this;
  }

  /**
   * Method describes how to calculate the hash code for DO GloStartEventMatFilterDOBranchKey
   * 
   * @return a <code>int</code> value
   */
  @Override
  public int hashCode() {
    // Same hash scheme as the entity, so a key and its entity with the same ids produce the same
    // hash; with all ids 1 the result is 30784.
    int result = 1;
    final int PRIME = 31;

    // Throws instead of hashing null, so a key made with the default constructor cannot be used in
    // a hash map until all three ids are set.
    if (sampleInspectionId == null)
      throw new IllegalStateException("Identifier sampleInspectionId is null!");
    result = PRIME * result + sampleInspectionId.hashCode();

    if (artgrpId == null)
      throw new IllegalStateException("Identifier artgrpId is null!");
    result = PRIME * result + artgrpId.hashCode();

    if (objectId == null)
      throw new IllegalStateException("Identifier objectId is null!");
    result = PRIME * result + objectId.hashCode();
    return result;
  }

  /**
   * Method describes how to compare with other DO GloStartEventMatFilterDOBranchKey
   * 
   * @param aObject the other instance to compare with
   * @return a <code>boolean</code> value
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    final GloStartEventMatFilterDOBranchKey other = (GloStartEventMatFilterDOBranchKey) aObject;

    // null equals null here, although hashCode throws for such a key.
    if (sampleInspectionId == null) {
      if (other.sampleInspectionId != null)
        return false;
    } else if (!sampleInspectionId.equals(other.sampleInspectionId))
      return false;
    if (artgrpId == null) {
      if (other.artgrpId != null)
        return false;
    } else if (!artgrpId.equals(other.artgrpId))
      return false;
    if (objectId == null) {
      if (other.objectId != null)
        return false;
    } else if (!objectId.equals(other.objectId))
      return false;
    return true;
  }

  /**
   * Method describes how to transform DO GloStartEventMatFilterDOBranchKey to a string
   * 
   * @return a <code>String</code> value
   */
  @Override
  public String toString() {
    // Always renders with trace enabled.
    return DataObjectUtility.toString(this, true);
  }


}
