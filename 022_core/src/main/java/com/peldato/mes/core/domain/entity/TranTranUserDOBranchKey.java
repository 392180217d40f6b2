/*
 * Holds the six identifying columns of TRAN_USER as one value; TranTranUserDO names this class in
 * its @IdClass, so a row can be looked up or compared by its composite key. The full constructor
 * and each setter pass a value to DataObjectUtility.testFormat before storing it, and Date values
 * are copied on the way in and out. equals compares the six fields null-safely, and hashCode folds
 * them with 31 in the same order as the entity's hashCode, throwing while any part other than
 * plantNo is null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The 'TranTranUserDOBranchKey' is an embeddable value type for the table 'TRAN_USER'.
 */

@Embeddable
public class TranTranUserDOBranchKey implements Serializable{
  /**
   * Fixes the serialized form's version; Serializable is implemented so the key can be written and
   * read back by Java serialization.
   */
  @Transient
  private static final long serialVersionUID = 1005403419;

  private Long idocId;

  private String userId;

  private String userName;

  private String plantNo;

  /**
   * Mapped as a TIMESTAMP, like the entity's created field.
   */
  @Temporal( TemporalType.TIMESTAMP )
  private Date created;

  private Integer source;



  /**
   * The no-argument constructor leaves every field null, so hashCode throws until all key
   * parts other than the nullable plantNo are set.
   */
  public TranTranUserDOBranchKey() {
    super();
  }

  /**
   * Checks and stores each part in key order; created is copied so later changes to the caller's
   * Date cannot alter the key.
   */
  public TranTranUserDOBranchKey(
  Long aIdocId,
  String aUserId,
  String aUserName,
  String aPlantNo,
  Date aCreated,
  Integer aSource
  ) {
    super();
    DataObjectUtility.testFormat(aIdocId, false, "TRAN_USER", "IDOC_ID", 19, 0, false);
    this.idocId = aIdocId;
    DataObjectUtility.testFormat(aUserId, false, "TRAN_USER", "USER_ID", 50, 0, false);
    this.userId = aUserId;
    DataObjectUtility.testFormat(aUserName, false, "TRAN_USER", "USER_NAME", 30, 0, false);
    this.userName = aUserName;
    DataObjectUtility.testFormat(aPlantNo, true, "TRAN_USER", "PLANT_NO", 20, 0, false);
    this.plantNo = aPlantNo;
    DataObjectUtility.testFormat(aCreated, false, "TRAN_USER", "CREATED", 14, 3, false);
    this.created = new Date(aCreated.getTime());
    DataObjectUtility.testFormat(aSource, false, "TRAN_USER", "SOURCE", 1, 0, false);
    this.source = aSource;
  }


  public Long getIdocId() {
    return this.idocId;
  }


  /**
   * Each setter returns this, so a key can be built by chaining from the no-argument constructor.
   */
  public TranTranUserDOBranchKey setIdocId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_USER", "IDOC_ID", 19, 0, false);
    this.idocId = aValue;
    return this;
  }


  public String getUserId() {
    return this.userId;
  }


  public TranTranUserDOBranchKey setUserId(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_USER", "USER_ID", 50, 0, false);
    this.userId = aValue;
    return this;
  }


  public String getUserName() {
    return this.userName;
  }


  public TranTranUserDOBranchKey setUserName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_USER", "USER_NAME", 30, 0, false);
    this.userName = aValue;
    return this;
  }


  public String getPlantNo() {
    return this.plantNo;
  }


  /**
   * The nullable flag is true here, matching the entity's setPlantNo.
   */
  public TranTranUserDOBranchKey setPlantNo(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_USER", "PLANT_NO", 20, 0, false);
    this.plantNo = aValue;
    return this;
  }


  public Date getCreated() {
    // Like the entity's getter, this returns null while created is unset.
    return this.created == null ? null : new Date(this.created.getTime());
  }


  public TranTranUserDOBranchKey setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_USER", "CREATED", 14, 3, false);
    // A copy is stored, so the key does not share a mutable Date with the caller.
    this.created = new Date(aValue.getTime());
    return this;
  }


  public Integer getSource() {
    return this.source;
  }


  public TranTranUserDOBranchKey setSource(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_USER", "SOURCE", 1, 0, false);
    this.source = aValue;
    return this;
  }


  /**
   * Uses the same fields, order and arithmetic as TranTranUserDO.hashCode, so a key and an entity
   * holding the same six values produce the same int.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    if ( this.idocId == null ) {
      throw new IllegalStateException( "Identifier idocId is null!" );
    }
    hashCode = PRIME * hashCode + this.idocId.hashCode();
    if ( this.userId == null ) {
      throw new IllegalStateException( "Identifier userId is null!" );
    }
    hashCode = PRIME * hashCode + this.userId.hashCode();
    if ( this.userName == null ) {
      throw new IllegalStateException( "Identifier userName is null!" );
    }
    hashCode = PRIME * hashCode + this.userName.hashCode();
    hashCode = PRIME * hashCode + ( this.plantNo == null ? 0 : this.plantNo.hashCode() );
    if ( this.created == null ) {
      throw new IllegalStateException( "Identifier created is null!" );
    }
    hashCode = PRIME * hashCode + this.created.hashCode();
    if ( this.source == null ) {
      throw new IllegalStateException( "Identifier source is null!" );
    }
    hashCode = PRIME * hashCode + this.source.hashCode();
    return hashCode;
  }

  @Override
  public boolean equals(Object aObject) {
    if ( this == aObject ) {
      return true;
    }
    if ( aObject == null ) {
      return false;
    }
    // Exact class comparison, so a key never equals a TranTranUserDO even when the six values
    // match.
    if ( getClass() != aObject.getClass() ) {
      return false;
    }
    final TranTranUserDOBranchKey other = (TranTranUserDOBranchKey) aObject;
    if ( this.idocId == null ) {
      if ( other.idocId != null ) {
        return false;
      }
    }
    else if ( !this.idocId.equals( other.idocId ) ) {
      return false;
    }
    if ( this.userId == null ) {
      if ( other.userId != null ) {
        return false;
      }
    }
    else if ( !this.userId.equals( other.userId ) ) {
      return false;
    }
    if ( this.userName == null ) {
      if ( other.userName != null ) {
        return false;
      }
    }
    else if ( !this.userName.equals( other.userName ) ) {
      return false;
    }
    if ( this.plantNo == null ) {
      if ( other.plantNo != null ) {
        return false;
      }
    }
    else if ( !this.plantNo.equals( other.plantNo ) ) {
      return false;
    }
    if ( this.created == null ) {
      if ( other.created != null ) {
        return false;
      }
    }
    else if ( !this.created.equals( other.created ) ) {
      return false;
    }
    if ( this.source == null ) {
      if ( other.source != null ) {
        return false;
      }
    }
    else if ( !this.source.equals( other.source ) ) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Always uses the pretty form of DataObjectUtility.toString.
    return DataObjectUtility.toString(this,  true);
  }

}
