/*
 * Composite key class named by the entity's @IdClass: its seven fields have the same names and
 * types as the entity's @Id fields. The full constructor and every setter check each value with
 * DataObjectUtility.testFormat, using the same column arguments as the entity, before storing it.
 * Setters return this. Date key parts are copied when stored and when read. equals compares all
 * seven fields and accepts nulls, but hashCode throws IllegalStateException if any field is null,
 * so a key must be complete before it is hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Primary key for the entity {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO}
 *
 */

@Embeddable
public class GloSkslHerstSperrDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = -549357465;

  /**
   * @see {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#anlauf}
   */
  private Date              anlauf;
  /**
   * @see {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#auslauf}
   */
  private Date              auslauf;
  /**
   * @see {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#herstId}
   */
  private Long              herstId;
  /**
   * @see {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#kompArt}
   */
  private Long              kompArt;
  /**
   * @see {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#kompName}
   */
  private String            kompName;
  /**
   * @see {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#komponenteId}
   */
  private Long              komponenteId;
  /**
   * @see {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#objectId}
   */
  private Long              objectId;

  /**
   * Leaves all seven fields null. Keys built this way can be compared with equals, but hashCode
   * throws until every field is set.
   */
  public GloSkslHerstSperrDOBranchKey() {
  }

  /**
   *
   * @param aAnlauf See {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#anlauf}
   * @param aAuslauf See {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#auslauf}
   * @param aHerstId See {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#herstId}
   * @param aKompArt See {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#kompArt}
   * @param aKompName See {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#kompName}
   * @param aKomponenteId See {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#komponenteId}
   * @param aObjectId See {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#objectId}
   */
  public GloSkslHerstSperrDOBranchKey(Date aAnlauf, Date aAuslauf, Long aHerstId, Long aKompArt, String aKompName,
      Long aKomponenteId, Long aObjectId) {
    // Checks and stores the arguments in declaration order, copying both Dates. aAnlauf and
    // aAuslauf must be non-null because getTime() is called on them; the entity's setters, by
    // contrast, store null.
    DataObjectUtility.testFormat(aAnlauf, false, "SKSL_HERST_SPERR", "ANLAUF", 11, 3, false);
    this.anlauf = new Date(aAnlauf.getTime());
    DataObjectUtility.testFormat(aAuslauf, false, "SKSL_HERST_SPERR", "AUSLAUF", 11, 3, false);
    this.auslauf = new Date(aAuslauf.getTime());
    DataObjectUtility.testFormat(aHerstId, false, "SKSL_HERST_SPERR", "HERST_ID", 19, 0, false);
    this.herstId = aHerstId;
    DataObjectUtility.testFormat(aKompArt, false, "SKSL_HERST_SPERR", "KOMP_ART", 10, 0, false);
    this.kompArt = aKompArt;
    DataObjectUtility.testFormat(aKompName, false, "SKSL_HERST_SPERR", "KOMP_NAME", 50, 0, false);
    this.kompName = aKompName;
    DataObjectUtility.testFormat(aKomponenteId, false, "SKSL_HERST_SPERR", "KOMPONENTE_ID", 19, 0, false);
    this.komponenteId = aKomponenteId;
    DataObjectUtility.testFormat(aObjectId, false, "SKSL_HERST_SPERR", "OBJECT_ID", 19, 0, false);
    this.objectId = aObjectId;
  }

  /**
   * @return See {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#anlauf}
   */
  public Date getAnlauf() {
    // This returns null until anlauf is set. The caller gets a
    // copy.
    return this.anlauf == null ? null : new Date(this.anlauf.getTime());
  }

  /**
   * @param aValue See {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#anlauf}
   */
  public GloSkslHerstSperrDOBranchKey setAnlauf(Date aValue) {
    // There is no null branch, so aValue must be non-null for the getTime() copy to run.
    DataObjectUtility.testFormat(aValue, false, "SKSL_HERST_SPERR", "ANLAUF", 11, 3, false);
    this.anlauf = new Date(aValue.getTime());
    return this;
  }
  /**
   * @return See {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#auslauf}
   */
  public Date getAuslauf() {
    // Like getAnlauf, this returns null until auslauf is set and returns a copy.
    return this.auslauf == null ? null : new Date(this.auslauf.getTime());
  }

  /**
   * @param aValue See {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#auslauf}
   */
  public GloSkslHerstSperrDOBranchKey setAuslauf(Date aValue) {
    // Uses the same AUSLAUF arguments as the entity: length 11 and precision 3. aValue must be
    // non-null here as well.
    DataObjectUtility.testFormat(aValue, false, "SKSL_HERST_SPERR", "AUSLAUF", 11, 3, false);
    this.auslauf = new Date(aValue.getTime());
    return this;
  }
  /**
   * @return See {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#herstId}
   */
  public Long getHerstId() {
    return this.herstId;
  }

  /**
   * @param aValue See {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#herstId}
   */
  public GloSkslHerstSperrDOBranchKey setHerstId(Long aValue) {
    // The Long is stored without a copy because Long is immutable.
    DataObjectUtility.testFormat(aValue, false, "SKSL_HERST_SPERR", "HERST_ID", 19, 0, false);
    this.herstId = aValue;
    return this;
  }
  /**
   * @return See {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#kompArt}
   */
  public Long getKompArt() {
    return this.kompArt;
  }

  /**
   * @param aValue See {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#kompArt}
   */
  public GloSkslHerstSperrDOBranchKey setKompArt(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_HERST_SPERR", "KOMP_ART", 10, 0, false);
    this.kompArt = aValue;
    return this;
  }
  /**
   * @return See {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#kompName}
   */
  public String getKompName() {
    return this.kompName;
  }

  /**
   * @param aValue See {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#kompName}
   */
  public GloSkslHerstSperrDOBranchKey setKompName(String aValue) {
    // kompName is limited to 50 characters, as in the entity.
    DataObjectUtility.testFormat(aValue, false, "SKSL_HERST_SPERR", "KOMP_NAME", 50, 0, false);
    this.kompName = aValue;
    return this;
  }
  /**
   * @return See {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#komponenteId}
   */
  public Long getKomponenteId() {
    return this.komponenteId;
  }

  /**
   * @param aValue See {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#komponenteId}
   */
  public GloSkslHerstSperrDOBranchKey setKomponenteId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_HERST_SPERR", "KOMPONENTE_ID", 19, 0, false);
    this.komponenteId = aValue;
    return this;
  }
  /**
   * @return See {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#objectId}
   */
  public Long getObjectId() {
    return this.objectId;
  }

  /**
   * @param aValue See {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#objectId}
   */
  public GloSkslHerstSperrDOBranchKey setObjectId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_HERST_SPERR", "OBJECT_ID", 19, 0, false);
    this.objectId = aValue;
    return this;
  }

  @Override
  public int hashCode() {
    // Same prime, same start value and same field order as the entity's hashCode, so a key and an
    // entity holding equal key values produce the same hash.
    final int PRIME = 31;
    int hashCode = 1;
    if (this.anlauf == null) {
      // Throws for the first null field in order. Example: a key made with the no-argument
      // constructor that then has only setAnlauf called fails at auslauf.
      throw new IllegalStateException("Identifier anlauf is null!");
    }
    hashCode = PRIME * hashCode + this.anlauf.hashCode();
    if (this.auslauf == null) {
      throw new IllegalStateException("Identifier auslauf is null!");
    }
    hashCode = PRIME * hashCode + this.auslauf.hashCode();
    if (this.herstId == null) {
      throw new IllegalStateException("Identifier herstId is null!");
    }
    hashCode = PRIME * hashCode + this.herstId.hashCode();
    if (this.kompArt == null) {
      throw new IllegalStateException("Identifier kompArt is null!");
    }
    hashCode = PRIME * hashCode + this.kompArt.hashCode();
    if (this.kompName == null) {
      throw new IllegalStateException("Identifier kompName is null!");
    }
    hashCode = PRIME * hashCode + this.kompName.hashCode();
    if (this.komponenteId == null) {
      throw new IllegalStateException("Identifier komponenteId is null!");
    }
    hashCode = PRIME * hashCode + this.komponenteId.hashCode();
    if (this.objectId == null) {
      throw new IllegalStateException("Identifier objectId is null!");
    }
    hashCode = PRIME * hashCode + this.objectId.hashCode();
    return hashCode;
  }

  @Override
  public boolean equals(Object aObject) {
    // Checks the same seven fields in the same order as the entity's equals.
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // The classes must match exactly, so a key never equals a GloSkslHerstSperrDO with the same
    // values.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final GloSkslHerstSperrDOBranchKey other = (GloSkslHerstSperrDOBranchKey)aObject;
    // Two nulls count as equal here, even though hashCode rejects a null field.
    if (this.anlauf == null) {
      if (other.anlauf != null) {
        return false;
      }
    } else if (!this.anlauf.equals(other.anlauf)) {
      return false;
    }
    if (this.auslauf == null) {
      if (other.auslauf != null) {
        return false;
      }
    } else if (!this.auslauf.equals(other.auslauf)) {
      return false;
    }
    if (this.herstId == null) {
      if (other.herstId != null) {
        return false;
      }
    } else if (!this.herstId.equals(other.herstId)) {
      return false;
    }
    if (this.kompArt == null) {
      if (other.kompArt != null) {
        return false;
      }
    } else if (!this.kompArt.equals(other.kompArt)) {
      return false;
    }
    if (this.kompName == null) {
      if (other.kompName != null) {
        return false;
      }
    } else if (!this.kompName.equals(other.kompName)) {
      return false;
    }
    if (this.komponenteId == null) {
      if (other.komponenteId != null) {
        return false;
      }
    } else if (!this.komponenteId.equals(other.komponenteId)) {
      return false;
    }
    if (this.objectId == null) {
      if (other.objectId != null) {
        return false;
      }
    } else if (!this.objectId.equals(other.objectId)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Always dumps fields, as the entity's toString() does.
    return DataObjectUtility.toString(this, true);
  }
}
