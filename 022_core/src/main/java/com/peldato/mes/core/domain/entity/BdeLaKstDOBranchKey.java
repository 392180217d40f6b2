/*
 * Carries the four primary-key values of an LA_KST row, two Dates and two Longs, and BdeLaKstDO
 * names it as its id class. Its fields are named and typed like that entity's @Id fields. The
 * constructor and the setters run DataObjectUtility.testFormat with the same table, column, length
 * and precision arguments the entity uses, then store the value, copying each Date. equals
 * compares all four fields, with null matching null, while hashCode throws until every field is
 * set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeLaKstDOBranchKey implements Serializable
{
  // Class Members __________________________________________________________________________________
 
  @Transient
  private static final long serialVersionUID = 102658551L;


  // Instance Members _______________________________________________________________________________

  // primary keys
  private Date anlauf;
  private Date auslauf;
  private Long kstId;
  private Long laId;


  // Constructors ___________________________________________________________________________________

  public BdeLaKstDOBranchKey() { }

  /**
   * Each argument is checked and stored before the next one. Both Dates are copied through
   * getTime(), so later changes to the caller's Date objects do not reach the key.
   */
  public BdeLaKstDOBranchKey ( final Date aAnlauf
                             , final Date aAuslauf
                             , final Long aKstId
                             , final Long aLaId ) {
    super();

    DataObjectUtility.testFormat      ( aAnlauf
                                      , false
                                      , "LA_KST"
                                      , "ANLAUF"
                                      , 11
                                      , 3
                                      , false );
    // Both dates must be non-null here, because there is no null branch. A null that gets past
    // testFormat throws NullPointerException at getTime().
    anlauf = new Date(aAnlauf.getTime());
    DataObjectUtility.testFormat      ( aAuslauf
                                      , false
                                      , "LA_KST"
                                      , "AUSLAUF"
                                      , 11
                                      , 3
                                      , false );
    auslauf = new Date(aAuslauf.getTime());
    DataObjectUtility.testFormat      ( aKstId
                                      , false
                                      , "LA_KST"
                                      , "KST_ID"
                                      , 10
                                      , 0
                                      , false );
    kstId = aKstId;
    DataObjectUtility.testFormat      ( aLaId
                                      , false
                                      , "LA_KST"
                                      , "LA_ID"
                                      , 19
                                      , 0
                                      , false );
    laId = aLaId;
  }


  // Instance Methods _______________________________________________________________________________

  public Date getAnlauf() { return anlauf == null ? null : new Date(anlauf.getTime()); }
  /**
   * Same precondition as the constructor: aValue must be non-null, since it is copied through
   * getTime() without a null test.
   */
  public BdeLaKstDOBranchKey setAnlauf(final Date aValue) { 
    DataObjectUtility.testFormat      ( aValue
                                      , false
                                      , "LA_KST"
                                      , "ANLAUF"
                                      , 11
                                      , 3
                                      , false );
    anlauf = new Date(aValue.getTime());
    return this; 
  }

  /**
   * Returns a copy so the stored key cannot be changed from outside. The result is null only when
   * the key came from the no-argument constructor and this field was never set.
   */
  public Date getAuslauf() { return auslauf == null ? null : new Date(auslauf.getTime()); }
  public BdeLaKstDOBranchKey setAuslauf(final Date aValue) { 
    DataObjectUtility.testFormat      ( aValue
                                      , false
                                      , "LA_KST"
                                      , "AUSLAUF"
                                      , 11
                                      , 3
                                      , false );
    auslauf = new Date(aValue.getTime());
    return this; 
  }

  public Long getKstId() { return kstId; }
  /**
   * KST_ID is checked with length 10 and LA_ID with 19, the same limits as the entity's columns.
   */
  public BdeLaKstDOBranchKey setKstId(final Long aValue) { 
    DataObjectUtility.testFormat      ( aValue
                                      , false
                                      , "LA_KST"
                                      , "KST_ID"
                                      , 10
                                      , 0
                                      , false );
    kstId = aValue;
    return this; 
  }

  public Long getLaId() { return laId; }
  public BdeLaKstDOBranchKey setLaId(final Long aValue) { 
    DataObjectUtility.testFormat      ( aValue
                                      , false
                                      , "LA_KST"
                                      , "LA_ID"
                                      , 19
                                      , 0
                                      , false );
    laId = aValue;
    return this; 
  }

  /**
   * Combines anlauf, auslauf, kstId and laId in the same order and with the same 31-multiplier
   * scheme as BdeLaKstDO.hashCode. A key and an entity that hold the same four values therefore
   * produce the same hash. Any null field throws IllegalStateException.
   */
  @Override
  public int hashCode() {

    int hashCode = 1;
    final int PRIME = 31;
    if (anlauf == null) {
      throw new IllegalStateException("Identifier anlauf is null!");
    }
    hashCode = PRIME * hashCode + anlauf.hashCode();

    if (auslauf == null) {
      throw new IllegalStateException("Identifier auslauf is null!");
    }
    hashCode = PRIME * hashCode + auslauf.hashCode();

    if (kstId == null) {
      throw new IllegalStateException("Identifier kstId is null!");
    }
    hashCode = PRIME * hashCode + kstId.hashCode();

    if (laId == null) {
      throw new IllegalStateException("Identifier laId is null!");
    }
    hashCode = PRIME * hashCode + laId.hashCode();
    return hashCode;
  }

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Requires exactly this class, so a BdeLaKstDO holding the same four values is never equal to
    // a key.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeLaKstDOBranchKey other = (BdeLaKstDOBranchKey) aObject;
    if (anlauf == null) {
      if (other.anlauf != null) {
        return false;
      }
    } else if (!anlauf.equals(other.anlauf)) {
      return false;
    }
    if (auslauf == null) {
      if (other.auslauf != null) {
        return false;
      }
    } else if (!auslauf.equals(other.auslauf)) {
      return false;
    }
    if (kstId == null) {
      if (other.kstId != null) {
        return false;
      }
    } else if (!kstId.equals(other.kstId)) {
      return false;
    }
    if (laId == null) {
      if (other.laId != null) {
        return false;
      }
    } else if (!laId.equals(other.laId)) {
      return false;
    }
    return true;
  }

  /**
   * Uses DataObjectUtility.toString with the flag fixed at true, the same as the entity's
   * no-argument toString.
   */
  @Override
  public String toString() { return DataObjectUtility.toString(this, true); }
}
