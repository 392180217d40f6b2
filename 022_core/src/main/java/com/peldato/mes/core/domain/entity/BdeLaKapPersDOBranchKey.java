/*
 * Holds the four Long identifiers that together key one LA_KAP_PERS row, for use as an embeddable
 * composite key. The four-argument constructor and each setter pass the value to
 * DataObjectUtility.testFormat with the table name, the column name, a false flag, 19 and 0, and
 * only then store it. A key built either way therefore goes through the same check. The setters
 * return the key itself, so calls can be chained. equals accepts null fields, but hashCode throws
 * until all four fields are set, so a key must be complete before it goes into a hash-based
 * collection.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite key for the LA_KAP_PERS database table.
 * 
 */
@Embeddable
public class BdeLaKapPersDOBranchKey implements Serializable
{
  // Class Members __________________________________________________________________________________
 
  @Transient
  private static final long serialVersionUID = 1871628421L;


  // Instance Members _______________________________________________________________________________

  private Long kapId;
  private Long laId;
  private Long persId;
  private Long teamId;


  // Constructors ___________________________________________________________________________________

  public BdeLaKapPersDOBranchKey() { }

  /**
   * Each argument is checked and stored before the next one is looked at, in the order kapId,
   * laId, persId, teamId. Every column is checked with 19 and 0, the same values the setters pass,
   * so changing a column's limits means editing both the constructor and the matching setter.
   */
  public BdeLaKapPersDOBranchKey ( final Long aKapId
                                 , final Long aLaId
                                 , final Long aPersId
                                 , final Long aTeamId ) {
    super();

    DataObjectUtility.testFormat      ( aKapId
                                      , false
                                      , "LA_KAP_PERS"
                                      , "KAP_ID"
                                      , 19
                                      , 0
                                      , false );
    kapId = aKapId;
    DataObjectUtility.testFormat      ( aLaId
                                      , false
                                      , "LA_KAP_PERS"
                                      , "LA_ID"
                                      , 19
                                      , 0
                                      , false );
    laId = aLaId;
    DataObjectUtility.testFormat      ( aPersId
                                      , false
                                      , "LA_KAP_PERS"
                                      , "PERS_ID"
                                      , 19
                                      , 0
                                      , false );
    persId = aPersId;
    DataObjectUtility.testFormat      ( aTeamId
                                      , false
                                      , "LA_KAP_PERS"
                                      , "TEAM_ID"
                                      , 19
                                      , 0
                                      , false );
    teamId = aTeamId;
  }


  // Instance Methods _______________________________________________________________________________

  public Long getKapId() { return kapId; }
  /**
   * Runs the same check as the constructor, then stores the value and returns this, so a key can
   * be built step by step, e.g. new
   * BdeLaKapPersDOBranchKey().setKapId(1L).setLaId(2L).setPersId(3L).setTeamId(4L).
   */
  public BdeLaKapPersDOBranchKey setKapId(final Long aValue) { 
    DataObjectUtility.testFormat      ( aValue
                                      , false
                                      , "LA_KAP_PERS"
                                      , "KAP_ID"
                                      , 19
                                      , 0
                                      , false );
    kapId = aValue;
    return this; 
  }


  public Long getLaId() { return laId; }
  /**
   * Same check-then-store pattern as setKapId, with LA_ID as the column name.
   */
  public BdeLaKapPersDOBranchKey setLaId(final Long aValue) { 
    DataObjectUtility.testFormat      ( aValue
                                      , false
                                      , "LA_KAP_PERS"
                                      , "LA_ID"
                                      , 19
                                      , 0
                                      , false );
    laId = aValue;
    return this; 
  }


  public Long getPersId() { return persId; }
  /**
   * Same pattern for PERS_ID; the check arguments differ from the other setters only in the column
   * name.
   */
  public BdeLaKapPersDOBranchKey setPersId(final Long aValue) { 
    DataObjectUtility.testFormat      ( aValue
                                      , false
                                      , "LA_KAP_PERS"
                                      , "PERS_ID"
                                      , 19
                                      , 0
                                      , false );
    persId = aValue;
    return this; 
  }


  public Long getTeamId() { return teamId; }
  public BdeLaKapPersDOBranchKey setTeamId(final Long aValue) { 
    DataObjectUtility.testFormat      ( aValue
                                      , false
                                      , "LA_KAP_PERS"
                                      , "TEAM_ID"
                                      , 19
                                      , 0
                                      , false );
    teamId = aValue;
    return this; 
  }

  
  /**
   * Folds the four ids in the fixed order kapId, laId, persId, teamId with a 31 multiplier,
   * starting from 1. When all four ids are 1L, each Long hash is 1 and the running value goes 32,
   * 993, 30784 and finally 954305. Reordering these steps changes every hash value.
   */
  @Override
  public int hashCode ()
  {

    int hashCode = 1;
    final int PRIME = 31;
    // A null field is rejected here while equals tolerates it, so two freshly constructed, empty
    // keys compare equal yet cannot be hashed.
    if (kapId == null)  {
      throw new IllegalStateException("Identifier kapId is null!");
    }
    hashCode = PRIME * hashCode + kapId.hashCode ();
  
    if (laId == null)  {
      throw new IllegalStateException("Identifier laId is null!");
    }
    hashCode = PRIME * hashCode + laId.hashCode ();
  
    if (persId == null)  {
      throw new IllegalStateException("Identifier persId is null!");
    }
    hashCode = PRIME * hashCode + persId.hashCode ();
  
    if (teamId == null)  {
      throw new IllegalStateException("Identifier teamId is null!");
    }
    hashCode = PRIME * hashCode + teamId.hashCode ();
  
    return hashCode;
  }



/**
 * Returns true only for another object of exactly this class whose four ids match pairwise, where
 * null matches only null. The getClass comparison means an instance of a subclass is never equal
 * to an instance of this class.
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
    final BdeLaKapPersDOBranchKey other = (BdeLaKapPersDOBranchKey) aObject;
    if (kapId == null) {
      if (other.kapId != null) {
        return false;
      }
    } else if (!kapId.equals(other.kapId)) {
      return false;
    }
    if (laId == null) {
      if (other.laId != null) {
        return false;
      }
    } else if (!laId.equals(other.laId)) {
      return false;
    }
    if (persId == null) {
      if (other.persId != null) {
        return false;
      }
    } else if (!persId.equals(other.persId)) {
      return false;
    }
    if (teamId == null) {
      if (other.teamId != null) {
        return false;
      }
    } else if (!teamId.equals(other.teamId)) {
      return false;
    }
    return true;
  }

  /**
   * Formatting is delegated to DataObjectUtility.toString with its flag fixed at true.
   */
  @Override
  public String toString() { return DataObjectUtility.toString(this, true); }
}
