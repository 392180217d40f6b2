package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.util.Objects;

/**
 * GloRcRevisionUniqueVersUniqueKey
 */
public class GloRcRevisionUniqueVersUniqueKey
    implements com.peldato.util.persistence.UniqueKey, java.io.Serializable
{
  /**
   * The serial version must stay fixed for serialized keys to remain readable; Transient has no
   * effect on a static field.
   */
  @javax.persistence.Transient
  private static final long serialVersionUID = -1604304635L;

  /** rcId */
  private Long rcId;

  /** version */
  private Integer version;

  /** Instantiates a new GloRcRevisionUniqueVersUniqueKey. */
  public GloRcRevisionUniqueVersUniqueKey()
  {}

  /**
   * Instantiates a new GloRcRevisionUniqueVersUniqueKey.
   *
   * @param aRcId the a rc id
   * @param aVersion the a version
   */
  public GloRcRevisionUniqueVersUniqueKey(Long aRcId, Integer aVersion) {
    // RC_ID
    DataObjectUtility.testFormat(aRcId, false, "RC_REVISION", "RC_ID", 19, 0, false);
    rcId = aRcId;
    // VERSION
    DataObjectUtility.testFormat(aVersion, false, "RC_REVISION", "VERSION", 9, 0, false);
    version = aVersion;
  }

  /**
   * Gets the rc id.
   *
   * @return rcId
   */
  public Long getRcId()
  {
    return rcId;
  }

  /**
   * Sets the rc id.
   *
   * @param aValue rcId
   * @return this key
   */
  public GloRcRevisionUniqueVersUniqueKey setRcId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_REVISION", "RC_ID", 19, 0, false);
    rcId = aValue;
    return this;
  }

  /**
   * Gets the version.
   *
   * @return version
   */
  public Integer getVersion()
  {
    return version;
  }

  /**
   * Sets the version.
   *
   * @param aValue version
   * @return this key
   */
  public GloRcRevisionUniqueVersUniqueKey setVersion(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_REVISION", "VERSION", 9, 0, false);
    version = aValue;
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
    // Unlike the revision history key, null fields are tolerated here and hash as 0, so an empty
    // key hashes to 7 * 37 * 37 = 9583.
    hash = 37 * hash + (rcId != null ? rcId.hashCode() : 0);
    // Field order matters for the hash: for example, rcId 1 with version 2 gives (7 * 37 + 1) * 37
    // + 2 = 9621, and swapping the values changes the result.
    hash = 37 * hash + (version != null ? version.hashCode() : 0);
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
    final GloRcRevisionUniqueVersUniqueKey other = (GloRcRevisionUniqueVersUniqueKey) aObject;

    if (!Objects.equals(rcId, other.rcId)) { return false; }

    // Both fields must match; the same rcId with another version is a different key.
    if (!Objects.equals(version, other.version)) { return false; }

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
