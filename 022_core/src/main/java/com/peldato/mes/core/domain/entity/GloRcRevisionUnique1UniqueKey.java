package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.util.Objects;

/**
 * GloRcRevisionUnique1UniqueKey
 */
public class GloRcRevisionUnique1UniqueKey
    implements com.peldato.util.persistence.UniqueKey, java.io.Serializable
{
  /**
   * The serial version must stay fixed for serialized keys to remain readable; Transient has no
   * effect on a static field.
   */
  @javax.persistence.Transient
  private static final long serialVersionUID = -274425690L;

  /** rcRevId */
  private Long rcRevId;

  /** Instantiates a new GloRcRevisionUnique1UniqueKey. */
  public GloRcRevisionUnique1UniqueKey()
  {}

  /**
   * Instantiates a new GloRcRevisionUnique1UniqueKey.
   *
   * @param aRcRevId the a rc rev id
   */
  public GloRcRevisionUnique1UniqueKey(Long aRcRevId) {
    // RC_REV_ID
    DataObjectUtility.testFormat(aRcRevId, false, "RC_REVISION", "RC_REV_ID", 19, 0, false);
    rcRevId = aRcRevId;
  }

  /**
   * Gets the rc rev id.
   *
   * @return rcRevId
   */
  public Long getRcRevId()
  {
    return rcRevId;
  }

  /**
   * Sets the rc rev id.
   *
   * @param aValue rcRevId
   * @return this key
   */
  public GloRcRevisionUnique1UniqueKey setRcRevId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_REVISION", "RC_REV_ID", 19, 0, false);
    rcRevId = aValue;
    return this;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode()
  {
    int hash = 7;
    // A null id hashes as 0, giving 7 * 37 = 259, so an empty key can still sit in a hash set,
    // consistent with equals treating two null ids as equal.
    hash = 37 * hash + (rcRevId != null ? rcRevId.hashCode() : 0);
    return hash;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject) { return true; }
    if (aObject == null) { return false; }
    // Exact class comparison keeps equals symmetric; a subclass instance is never equal to this
    // key.
    if (getClass() != aObject.getClass()) { return false; }
    final GloRcRevisionUnique1UniqueKey other = (GloRcRevisionUnique1UniqueKey) aObject;

    if (!Objects.equals(rcRevId, other.rcRevId)) { return false; }

    return true;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
    return DataObjectUtility.toString(this, true);
  }
}
