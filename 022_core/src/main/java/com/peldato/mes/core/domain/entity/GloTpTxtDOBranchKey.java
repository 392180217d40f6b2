package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Class handles the BranchKey columns of table TP_TXT.
 */
@Embeddable
public class GloTpTxtDOBranchKey implements Serializable {

  /** For serializable classes */
  @Transient
  private static final long serialVersionUID = -1627198173L;

  private Long id;

  private Long lineNo;

  /**
   * Constructor.
   */
  public GloTpTxtDOBranchKey() {

    // Default Constructor
  }

  /**
   * Constructor.
   */
  public GloTpTxtDOBranchKey( final Long aId, final Long aLineNo ) {

    // The two-argument constructor rejects values that fail the non-null ID and LINE_NO checks,
    // while the default constructor leaves both null for the persistence provider to fill.
    DataObjectUtility.testFormat( aId, false, "TP_TXT", "ID", 19, 0, false );
    this.id = aId;
    DataObjectUtility.testFormat( aLineNo, false, "TP_TXT", "LINE_NO", 19, 0, false );
    this.lineNo = aLineNo;
  }

  /**
   * @return the id
   */
  public Long getId() {

    return this.id;
  }

  /**
   * Set the field id.
   * {@link GloTpTxtDO}
   *
   * @param aValue is the value to set.
   * @return this
   */

  public GloTpTxtDOBranchKey setId( final Long aValue ) {

    DataObjectUtility.testFormat( aValue, false, "TP_TXT", "ID", 19, 0, false );
    this.id = aValue;
    return this;
  }

  /**
   * @return the lineNo
   */
  public Long getLineNo() {

    return this.lineNo;
  }

  /**
   * Set the field lineNo.
   * {@link GloTpTxtDO}
   *
   * @param aValue is the value to set.
   * @return this
   */

  public GloTpTxtDOBranchKey setLineNo( final Long aValue ) {

    DataObjectUtility.testFormat( aValue, false, "TP_TXT", "LINE_NO", 19, 0, false );
    this.lineNo = aValue;
    return this;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {

    // Uses the same formula as GloTpTxtDO.hashCode, so a key and its entity hash alike, e.g. id 5
    // and lineNo 2 give 1118.
    int hashCode = 1;
    final int PRIME = 31;
    // Throws when either key part is null, so only fully set keys can be hashed.
    if ( this.id != null ) {
      hashCode = PRIME * hashCode + this.id.hashCode();
    } else {
      throw new IllegalStateException( "Identifier id is null!" );
    } // end if
    if ( this.lineNo != null ) {
      hashCode = PRIME * hashCode + this.lineNo.hashCode();
    } else {
      throw new IllegalStateException( "Identifier lineNo is null!" );
    } // end if
    return hashCode;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals( final Object aObject ) {

    if ( this == aObject ) {
      return true;
    } // end if
    if ( aObject == null ) {
      return false;
    } // end if
    if ( getClass() != aObject.getClass() ) {
      return false;
    } // end if

    // Null parts compare equal only to null parts; no exception is thrown here, unlike in
    // hashCode.
    final GloTpTxtDOBranchKey other = (GloTpTxtDOBranchKey) aObject;
    if ( this.id == null ) {
      if ( other.id != null ) {
        return false;
      } // end if
    } else if ( !this.id.equals( other.id ) ) {
      return false;
    } // end if
    if ( this.lineNo == null ) {
      if ( other.lineNo != null ) {
        return false;
      } // end if
    } else if ( !this.lineNo.equals( other.lineNo ) ) {
      return false;
    } // end if

    return true;
  }

  @Override
  public String toString() {

    return DataObjectUtility.toString( this, true );
  }

}
