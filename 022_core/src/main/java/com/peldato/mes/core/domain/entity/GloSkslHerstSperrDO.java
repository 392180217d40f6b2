/*
 * Maps one row of GLO.SKSL_HERST_SPERR onto a JPA entity whose seven @Id fields form a composite
 * key, declared through @IdClass as GloSkslHerstSperrDOBranchKey. Every setter passes the value to
 * DataObjectUtility.testFormat with the column's nullability, table, column name, length and
 * precision, then stores it and returns this for chaining. The Date fields are copied on the way
 * in and on the way out, so a caller who changes a Date it passed in or got back does not change
 * the stored instant. The nested COLUMN enum describes the same twelve columns by type, maximum
 * length and nullability. equals and hashCode look only at the key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Mapping for DB-Table SKSL_HERST_SPERR
 */
@Entity
@Table(name = "SKSL_HERST_SPERR", schema = "GLO")
@IdClass(value = GloSkslHerstSperrDOBranchKey.class)
public class GloSkslHerstSperrDO implements Serializable, DO {

  @Transient
  private static final long serialVersionUID = 924542938;

  /**
   * All columns within the entity {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO}
   */
  public enum COLUMN implements ColumnInfo {

    /**
     * {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#anlauf}
     */
    ANLAUF(0, false, 11, Date.class), /**
                                       * {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#auslauf}
                                       */
    AUSLAUF(0, false, 11, Date.class), /**
                                        * {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#bemerkung}
                                        */
    BEMERKUNG(0, true, 128, String.class), /**
                                            * {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#created}
                                            */
    CREATED(0, false, 11, Date.class), /**
                                        * {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#gesperrtPersId}
                                        */
    GESPERRT_PERS_ID(0, true, 19, Long.class), /**
                                                * {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#herstId}
                                                */
    HERST_ID(0, false, 19, Long.class), /**
                                         * {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#kompArt}
                                         */
    KOMP_ART(0, false, 10, Long.class), /**
                                         * {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#kompName}
                                         */
    KOMP_NAME(0, false, 50, String.class), /**
                                            * {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#komponenteId}
                                            */
    KOMPONENTE_ID(0, false, 19, Long.class), /**
                                              * {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#objectId}
                                              */
    OBJECT_ID(0, false, 19, Long.class), /**
                                          * {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#stamp}
                                          */
    STAMP(0, false, 11, Date.class), /**
                                      * {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#userId}
                                      */
    USER_ID(0, false, 12, String.class);

    private final int maxLen;

    private final boolean nullable;

    /**
     * Every constant in this enum passes 0 here.
     */
    private final int resourceId;

    /**
     * Java type of the field that holds the column's value: Date, Long or String.
     */
    private final Class type;

    /**
     * C'tor
     *
     * @param aResourceId Resource id
     * @param isNullable Is nullable
     * @param aMaxLen Maximum length
     * @param aType Value type
     */
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class getType() {
      return this.type;
    }

    @Override
    public int getMaxLength() {
      return this.maxLen;
    }

    @Override
    public String toString() {
      // All constants have resourceId 0, so this enum never takes this branch and returns the
      // constant name, such as "KOMP_NAME". Only a positive id would fetch text from ResourcePool.
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return name();
    }

    @Override
    public boolean isNullable() {
      return this.nullable;
    }

    @Override
    public int getResourceId() {
      return this.resourceId;
    }
  }

  /**
   * anlauf is a key part with no initial value, so it stays null until setAnlauf runs; until then
   * hashCode throws.
   */
  @Column(name = "ANLAUF", precision = 3, length = 11, table = "SKSL_HERST_SPERR", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date                          anlauf;

  @Column(name = "AUSLAUF", precision = 3, length = 11, table = "SKSL_HERST_SPERR", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date                          auslauf              = new Date(32535212399000L);

  @Column(name = "BEMERKUNG", precision = 0, length = 128, table = "SKSL_HERST_SPERR", nullable = true)
  private String                        bemerkung;

  @Column(name = "CREATED", precision = 3, length = 11, table = "SKSL_HERST_SPERR", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date                          created              = new Date();

  @Column(name = "GESPERRT_PERS_ID", precision = 0, length = 19, table = "SKSL_HERST_SPERR", nullable = true)
  private Long                          gesperrtPersId       = 0L;

  @Column(name = "HERST_ID", precision = 0, length = 19, table = "SKSL_HERST_SPERR", nullable = false)
  @Id
  private Long                          herstId              = 0L;

  @Column(name = "KOMP_ART", precision = 0, length = 10, table = "SKSL_HERST_SPERR", nullable = false)
  @Id
  private Long                          kompArt;

  @Column(name = "KOMP_NAME", precision = 0, length = 50, table = "SKSL_HERST_SPERR", nullable = false)
  @Id
  private String                        kompName;

  @Column(name = "KOMPONENTE_ID", precision = 0, length = 19, table = "SKSL_HERST_SPERR", nullable = false)
  @Id
  private Long                          komponenteId         = 0L;

  @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "SKSL_HERST_SPERR", nullable = false)
  @Id
  private Long                          objectId             = 0L;

  @Column(name = "STAMP", precision = 3, length = 11, table = "SKSL_HERST_SPERR", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date                          stamp                = new Date();

  @Column(name = "USER_ID", precision = 0, length = 12, table = "SKSL_HERST_SPERR", nullable = false)
  private String                        userId               = "0";

  public Date getAnlauf() {
    // Returns a copy of the stored Date, or null if none is set.
    return this.anlauf != null ? new Date(this.anlauf.getTime()) : null;
  }

  /**
   * @param aValue see {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#anlauf}
   * @return {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO}
   */
  public GloSkslHerstSperrDO setAnlauf(Date aValue) {
    // The arguments match the @Column annotation: false for a not-null column, then the table, the
    // column, length 11 and precision 3. The value is copied after the check, so later changes to
    // aValue have no effect here.
    DataObjectUtility.testFormat(aValue, false, "SKSL_HERST_SPERR", "ANLAUF", 11, 3, false);
    this.anlauf = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getAuslauf() {
    return this.auslauf != null ? new Date(this.auslauf.getTime()) : null;
  }

  /**
   * @param aValue see {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#auslauf}
   * @return {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO}
   */
  public GloSkslHerstSperrDO setAuslauf(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_HERST_SPERR", "AUSLAUF", 11, 3, false);
    this.auslauf = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getBemerkung() {
    return this.bemerkung;
  }

  /**
   * @param aValue see {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#bemerkung}
   * @return {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO}
   */
  public GloSkslHerstSperrDO setBemerkung(String aValue) {
    // Passes true because BEMERKUNG is nullable; the limit here is 128 characters.
    DataObjectUtility.testFormat(aValue, true, "SKSL_HERST_SPERR", "BEMERKUNG", 128, 0, false);
    this.bemerkung = aValue;
    return this;
  }

  public Date getCreated() {
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  /**
   * @param aValue see {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#created}
   * @return {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO}
   */
  public GloSkslHerstSperrDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_HERST_SPERR", "CREATED", 11, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getGesperrtPersId() {
    return this.gesperrtPersId;
  }

  /**
   * @param aValue see {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#gesperrtPersId}
   * @return {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO}
   */
  public GloSkslHerstSperrDO setGesperrtPersId(Long aValue) {
    // Passes true, so null is accepted and stored as it is, replacing the 0L default.
    DataObjectUtility.testFormat(aValue, true, "SKSL_HERST_SPERR", "GESPERRT_PERS_ID", 19, 0, false);
    this.gesperrtPersId = aValue;
    return this;
  }

  public Long getHerstId() {
    return this.herstId;
  }

  /**
   * @param aValue see {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#herstId}
   * @return {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO}
   */
  public GloSkslHerstSperrDO setHerstId(Long aValue) {
    // Long values are immutable, so they are stored directly without a copy.
    DataObjectUtility.testFormat(aValue, false, "SKSL_HERST_SPERR", "HERST_ID", 19, 0, false);
    this.herstId = aValue;
    return this;
  }

  public Long getKompArt() {
    return this.kompArt;
  }

  /**
   * @param aValue see {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#kompArt}
   * @return {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO}
   */
  public GloSkslHerstSperrDO setKompArt(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_HERST_SPERR", "KOMP_ART", 10, 0, false);
    this.kompArt = aValue;
    return this;
  }

  public String getKompName() {
    return this.kompName;
  }

  /**
   * @param aValue see {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#kompName}
   * @return {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO}
   */
  public GloSkslHerstSperrDO setKompName(String aValue) {
    // kompName is a key part limited to 50 characters.
    DataObjectUtility.testFormat(aValue, false, "SKSL_HERST_SPERR", "KOMP_NAME", 50, 0, false);
    this.kompName = aValue;
    return this;
  }

  public Long getKomponenteId() {
    return this.komponenteId;
  }

  /**
   * @param aValue see {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#komponenteId}
   * @return {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO}
   */
  public GloSkslHerstSperrDO setKomponenteId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_HERST_SPERR", "KOMPONENTE_ID", 19, 0, false);
    this.komponenteId = aValue;
    return this;
  }

  public Long getObjectId() {
    return this.objectId;
  }

  /**
   * @param aValue see {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#objectId}
   * @return {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO}
   */
  public GloSkslHerstSperrDO setObjectId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_HERST_SPERR", "OBJECT_ID", 19, 0, false);
    this.objectId = aValue;
    return this;
  }

  public Date getStamp() {
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  /**
   * @param aValue see {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#stamp}
   * @return {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO}
   */
  public GloSkslHerstSperrDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_HERST_SPERR", "STAMP", 11, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getUserId() {
    return this.userId;
  }

  /**
   * @param aValue see {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO#userId}
   * @return {@link com.peldato.mes.core.domain.entity.GloSkslHerstSperrDO}
   */
  public GloSkslHerstSperrDO setUserId(String aValue) {
    // USER_ID is limited to 12 characters.
    DataObjectUtility.testFormat(aValue, false, "SKSL_HERST_SPERR", "USER_ID", 12, 0, false);
    this.userId = aValue;
    return this;
  }

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) { return true; }
    if (aObject == null) { return false; }
    // The classes must match exactly, so an entity is never equal to a
    // GloSkslHerstSperrDOBranchKey holding the same values.
    if (getClass() != aObject.getClass()) { return false; }
    final GloSkslHerstSperrDO other = (GloSkslHerstSperrDO)aObject;
    // Each field pair is compared null-safely: two nulls count as equal, and null against a value
    // counts as unequal.
    if (this.anlauf == null) {
      if (other.anlauf != null) { return false; }
    }
    else if (!this.anlauf.equals(other.anlauf)) { return false; }
    if (this.auslauf == null) {
      if (other.auslauf != null) { return false; }
    }
    else if (!this.auslauf.equals(other.auslauf)) { return false; }
    if (this.herstId == null) {
      if (other.herstId != null) { return false; }
    }
    else if (!this.herstId.equals(other.herstId)) { return false; }
    if (this.kompArt == null) {
      if (other.kompArt != null) { return false; }
    }
    else if (!this.kompArt.equals(other.kompArt)) { return false; }
    if (this.kompName == null) {
      if (other.kompName != null) { return false; }
    }
    else if (!this.kompName.equals(other.kompName)) { return false; }
    if (this.komponenteId == null) {
      if (other.komponenteId != null) { return false; }
    }
    else if (!this.komponenteId.equals(other.komponenteId)) { return false; }
    if (this.objectId == null) {
      if (other.objectId != null) { return false; }
    }
    else if (!this.objectId.equals(other.objectId)) { return false; }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then multiplies by 31 and adds each key field's hash, in the order anlauf,
    // auslauf, herstId, kompArt, kompName, komponenteId, objectId.
    final int PRIME = 31;
    int hashCode = 1;
    // Throws for the first null key field. On a new entity, anlauf fails first; once anlauf is
    // set, kompArt fails next, because auslauf and herstId already have defaults. So a new entity
    // cannot go into a HashSet or HashMap until anlauf, kompArt and kompName are set.
    if (this.anlauf == null) { throw new IllegalStateException("Identifier anlauf is null!"); }
    hashCode = PRIME * hashCode + this.anlauf.hashCode();
    if (this.auslauf == null) { throw new IllegalStateException("Identifier auslauf is null!"); }
    hashCode = PRIME * hashCode + this.auslauf.hashCode();
    if (this.herstId == null) { throw new IllegalStateException("Identifier herstId is null!"); }
    hashCode = PRIME * hashCode + this.herstId.hashCode();
    if (this.kompArt == null) { throw new IllegalStateException("Identifier kompArt is null!"); }
    hashCode = PRIME * hashCode + this.kompArt.hashCode();
    if (this.kompName == null) { throw new IllegalStateException("Identifier kompName is null!"); }
    hashCode = PRIME * hashCode + this.kompName.hashCode();
    if (this.komponenteId == null) { throw new IllegalStateException("Identifier komponenteId is null!"); }
    hashCode = PRIME * hashCode + this.komponenteId.hashCode();
    if (this.objectId == null) { throw new IllegalStateException("Identifier objectId is null!"); }
    hashCode = PRIME * hashCode + this.objectId.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    // Delegates with aDumpField set to true.
    return toString(true);
  }

  /**
   *
   * @param aDumpField true/false
   * @return field values as String
   */
  public String toString(boolean aDumpField) {
    // Passes the flag unchanged to DataObjectUtility.toString, which builds the text from this
    // object's fields.
    return DataObjectUtility.toString(this, aDumpField);
  }
}
