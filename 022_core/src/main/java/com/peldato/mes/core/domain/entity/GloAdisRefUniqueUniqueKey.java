package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Value of a unique constraint on ADIS_REF. Unlike the branch keys, OBJECT_ID, ARTGRP_ID,
 * ADIS_REF_CHILD_ID and PACK_NO may be null. Only OBJECT_ID_REF and WERK_ID are required.
 */
public class GloAdisRefUniqueUniqueKey
implements UniqueKey, Serializable
{

  @Transient
  private static final long serialVersionUID = -1003020744L;
  private Long objectId;
  private Long artgrpId;
  private Long objectIdRef;
  private Long werkId;
  private Long adisRefChildId;
  private String packNo;

  public GloAdisRefUniqueUniqueKey()
  {}

  public GloAdisRefUniqueUniqueKey(Long aObjectId, Long aArtgrpId, Long aObjectIdRef, Long aWerkId, Long aAdisRefChildId, String aPackNo)
  {
    super();
    // The nullable flag differs per column: true allows null, false rejects it with
    // IllegalArgumentException.
    DataObjectUtility.testFormat(aObjectId, true, "ADIS_REF", "OBJECT_ID", 19, 0, false);
    this.objectId = aObjectId;
    // ARTGRP_ID allows 10 digits, narrower than the 19 of the other id columns.
    DataObjectUtility.testFormat(aArtgrpId, true, "ADIS_REF", "ARTGRP_ID", 10, 0, false);
    this.artgrpId = aArtgrpId;
    DataObjectUtility.testFormat(aObjectIdRef, false, "ADIS_REF", "OBJECT_ID_REF", 19, 0, false);
    this.objectIdRef = aObjectIdRef;
    DataObjectUtility.testFormat(aWerkId, false, "ADIS_REF", "WERK_ID", 19, 0, false);
    this.werkId = aWerkId;
    DataObjectUtility.testFormat(aAdisRefChildId, true, "ADIS_REF", "ADIS_REF_CHILD_ID", 19, 0, false);
    this.adisRefChildId = aAdisRefChildId;
    // PACK_NO is limited to 20 characters.
    DataObjectUtility.testFormat(aPackNo, true, "ADIS_REF", "PACK_NO", 20, 0, false);
    this.packNo = aPackNo;
  }

  /**
   * <p>
   * Returns the objectId.
   * </p>
   *
   * @return the #java.lang.Long objectId.<br><br>
   * Column information:
   *         Precision 0 with length 19, NULL.
   */
  public Long getObjectId()
  {
    return objectId;
  }
  /**
   * <p>
   * Set the objectId.
   * </p>
   *
   * @param aValue the object, #java.lang.Long <code>aValue</code>.<br><br>
   *        Column information:
   *         Precision 0 with length 19, NULL.
   * @return returns <code>this</code> object.
   * @throws IllegalArgumentException if <code>aValue</code> is invalid.
   */
  public GloAdisRefUniqueUniqueKey setObjectId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "ADIS_REF", "OBJECT_ID", 19, 0, false);
    this.objectId = aValue;
    return this;
  }

  /**
   * <p>
   * Returns the artgrpId.
   * </p>
   *
   * @return the #java.lang.Long artgrpId.<br><br>
   * Column information:
   *         Precision 0 with length 10, NULL.
   */
  public Long getArtgrpId()
  {
    return artgrpId;
  }
  /**
   * <p>
   * Set the artgrpId.
   * </p>
   *
   * @param aValue the object, #java.lang.Long <code>aValue</code>.<br><br>
   *        Column information:
   *         Precision 0 with length 10, NULL.
   * @return returns <code>this</code> object.
   * @throws IllegalArgumentException if <code>aValue</code> is invalid.
   */
  public GloAdisRefUniqueUniqueKey setArtgrpId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "ADIS_REF", "ARTGRP_ID", 10, 0, false);
    this.artgrpId = aValue;
    return this;
  }

  /**
   * <p>
   * Returns the objectIdRef.
   * </p>
   *
   * @return the #java.lang.Long objectIdRef.<br><br>
   * Column information:
   *         Precision 0 with length 19, NOT NULL.
   */
  public Long getObjectIdRef()
  {
    return objectIdRef;
  }
  /**
   * <p>
   * Set the objectIdRef.
   * </p>
   *
   * @param aValue the object, #java.lang.Long <code>aValue</code>.<br><br>
   *        Column information:
   *         Precision 0 with length 19, NOT NULL.
   * @return returns <code>this</code> object.
   * @throws IllegalArgumentException if <code>aValue</code> is invalid.
   */
  public GloAdisRefUniqueUniqueKey setObjectIdRef(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ADIS_REF", "OBJECT_ID_REF", 19, 0, false);
    this.objectIdRef = aValue;
    return this;
  }

  /**
   * <p>
   * Returns the werkId.
   * </p>
   *
   * @return the #java.lang.Long werkId.<br><br>
   * Column information:
   *         Precision 0 with length 19, NOT NULL.
   */
  public Long getWerkId()
  {
    return werkId;
  }
  /**
   * <p>
   * Set the werkId.
   * </p>
   *
   * @param aValue the object, #java.lang.Long <code>aValue</code>.<br><br>
   *        Column information:
   *         Precision 0 with length 19, NOT NULL.
   * @return returns <code>this</code> object.
   * @throws IllegalArgumentException if <code>aValue</code> is invalid.
   */
  public GloAdisRefUniqueUniqueKey setWerkId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ADIS_REF", "WERK_ID", 19, 0, false);
    this.werkId = aValue;
    return this;
  }

  /**
   * <p>
   * Returns the adisRefChildId.
   * </p>
   *
   * @return the #java.lang.Long adisRefChildId.<br><br>
   * Column information:
   *         Precision 0 with length 19, NULL.
   */
  public Long getAdisRefChildId()
  {
    return adisRefChildId;
  }
  /**
   * <p>
   * Set the adisRefChildId.
   * </p>
   *
   * @param aValue the object, #java.lang.Long <code>aValue</code>.<br><br>
   *        Column information:
   *         Precision 0 with length 19, NULL.
   * @return returns <code>this</code> object.
   * @throws IllegalArgumentException if <code>aValue</code> is invalid.
   */
  public GloAdisRefUniqueUniqueKey setAdisRefChildId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "ADIS_REF", "ADIS_REF_CHILD_ID", 19, 0, false);
    this.adisRefChildId = aValue;
    return this;
  }

  /**
   * <p>
   * Returns the packNo.
   * </p>
   *
   * @return the #java.lang.String packNo.<br><br>
   * Column information:
   *         Precision 0 with length 20, NULL.
   */
  public String getPackNo()
  {
    return packNo;
  }
  /**
   * <p>
   * Set the packNo.
   * </p>
   *
   * @param aValue the object, #java.lang.String <code>aValue</code>.<br><br>
   *        Column information:
   *         Precision 0 with length 20, NULL.
   * @return returns <code>this</code> object.
   * @throws IllegalArgumentException if <code>aValue</code> is invalid.
   */
  public GloAdisRefUniqueUniqueKey setPackNo(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "ADIS_REF", "PACK_NO", 20, 0, false);
    this.packNo = aValue;
    return this;
  }

  /**
   * Null fields hash as 0 instead of throwing, so even an empty key can be used in hash
   * collections. With all six fields null, the hash is 7 * 37^6, which wraps in int arithmetic to
   * 780215679.
   */
  @Override
  public int hashCode()
  {
    int hash = 7;
    // Fields are folded in declaration order. Reordering the lines changes every hash value.
    hash = 37 * hash + (objectId != null ? objectId.hashCode() : 0);
    hash = 37 * hash + (artgrpId != null ? artgrpId.hashCode() : 0);
    hash = 37 * hash + (objectIdRef != null ? objectIdRef.hashCode() : 0);
    hash = 37 * hash + (werkId != null ? werkId.hashCode() : 0);
    hash = 37 * hash + (adisRefChildId != null ? adisRefChildId.hashCode() : 0);
    hash = 37 * hash + (packNo != null ? packNo.hashCode() : 0);
    return hash;
  }

  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject)
    {
      return true;
    }
    if (aObject == null)
    {
      return false;
    }
    if (getClass() != aObject.getClass())
    {
      return false;
    }
    final GloAdisRefUniqueUniqueKey other = (GloAdisRefUniqueUniqueKey) aObject;
    // Objects.equals treats two nulls as equal. Keys that are both missing the same optional
    // columns still compare equal when the rest match.
    if (!Objects.equals(this.objectId, other.objectId))
    {
      return false;
    }
    if (!Objects.equals(this.artgrpId, other.artgrpId))
    {
      return false;
    }
    if (!Objects.equals(this.objectIdRef, other.objectIdRef))
    {
      return false;
    }
    if (!Objects.equals(this.werkId, other.werkId))
    {
      return false;
    }
    if (!Objects.equals(this.adisRefChildId, other.adisRefChildId))
    {
      return false;
    }
    if (!Objects.equals(this.packNo, other.packNo))
    {
      return false;
    }
    return true;
  }

  @Override
  public String toString()
  {
    return DataObjectUtility.toString(this, true);
  }
}
