package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Class GloAdisIdentDOBranchKey<b>GloAdisIdentDOBranchKey</b> maps a composite primary key in a RDBS.
 */
@SuppressWarnings("serial")
@Embeddable
public class GloAdisIdentDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = -697711928L;

  /**
   * Identifer
   */
  private String ident;

  /**
   * Object id
   */
  private Long objectId;

  /**
   * Standard constructor
   */
  public GloAdisIdentDOBranchKey() {
  }

  /**
   * Parameterized constructor
   *
   * @param aIdent    Identifer
   * @param aObjectId Object id
   */
  public GloAdisIdentDOBranchKey(
          final String aIdent,
          final Long aObjectId) {

    // Both key parts are checked with the same column limits as the entity setters, so a key built
    // here matches one taken from the entity.
    DataObjectUtility.testFormat(aIdent, false, "ADIS_IDENT", "IDENT", 10, 0, false);
    this.ident = aIdent;

    DataObjectUtility.testFormat(aObjectId, false, "ADIS_IDENT", "OBJECT_ID", 19, 0, false);
    this.objectId = aObjectId;
  }

  /**
   * Returns the identifer of this <code>GloAdisIdentDOBranchKey</code>.
   *
   * @return Identifer
   */
  public String getIdent() {
    return this.ident;
  }

  /**
   * Sets the identifer of this <code>GloAdisIdentDOBranchKey</code> to a specified value.
   *
   * @param aValue Identifer
   */
  public GloAdisIdentDOBranchKey setIdent(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_IDENT", "IDENT", 10, 0, false);
    this.ident = aValue;
    return this;
  }

  /**
   * Returns the object id of this <code>GloAdisIdentDOBranchKey</code>.
   *
   * @return Object id
   */
  public Long getObjectId() {
    return this.objectId;
  }

  /**
   * Sets the object id of this <code>GloAdisIdentDOBranchKey</code> to a specified value.
   *
   * @param aValue Object id
   */
  public GloAdisIdentDOBranchKey setObjectId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_IDENT", "OBJECT_ID", 19, 0, false);
    this.objectId = aValue;
    return this;
  }

  /**
   * The hash throws on an unset part, so keys from the empty constructor need both setters called
   * before hashing.
   */
  @Override
  public int hashCode() {
    int result = 1;
    final int PRIME = 31;

    if (ident == null) {
      throw new IllegalStateException("Identifier ident is null!");
    }
    // The parts are folded in the same order as in GloAdisIdentDO.hashCode, so an entity and its
    // key hash to the same value.
    result = PRIME * result + ident.hashCode();
    if (objectId == null) {
      throw new IllegalStateException("Identifier objectId is null!");
    }
    result = PRIME * result + objectId.hashCode();
    return result;
  }

  /**
   * Null parts are compared as equal here, although hashCode rejects them.
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    } else if (aObject == null) {
      return false;
    } else if (getClass() != aObject.getClass()) {
      return false;
    }

    final GloAdisIdentDOBranchKey other = (GloAdisIdentDOBranchKey) aObject;

    if (ident == null) {
      if (other.ident != null) {
        return false;
      }
    } else {
      if (!ident.equals(other.ident)) {
        return false;
      }
    }

    if (objectId == null) {
      if (other.objectId != null) {
        return false;
      }
    } else {
      if (!objectId.equals(other.objectId)) {
        return false;
      }
    }
    return true;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // true switches tracing on
    return DataObjectUtility.toString(this, true);
  }

} // End of class GloAdisIdentDOBranchKey
