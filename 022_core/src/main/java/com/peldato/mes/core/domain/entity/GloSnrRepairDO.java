/*
 * Maps one row of GLO.SNR_REPAIR as a JPA entity whose identity is the triple snrId, snrIdFrtg,
 * snrIdPrev, declared through @IdClass with GloSnrRepairDOBranchKey. Each setter checks its value
 * with DataObjectUtility.testFormat, using the table, column, length and nullability that the
 * @Column annotation and the COLUMN enum also record. It then stores the value and returns this so
 * calls can be chained. The COLUMN enum exposes the column metadata as ColumnInfo, and a named
 * native query selects rows by SNR_ID_PREV under the name held in FETCH_BY_SNR_ID_PREV. equals and
 * hashCode look only at the three key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import lombok.Getter;

/**
 * <p>DO for table SNR_REPAIR</p>
 */
@Entity
@Table(schema = "GLO",
    name = "SNR_REPAIR")
@UniqueKeys(GloSnrPepairUk1UniqueKey.class)
@NamedNativeQueries(
    @NamedNativeQuery(
    name = "com.peldato.mes.core.domain.entity.GloSnrRepairDO.fetchBySnrIdPrev",
    query = "SELECT * FROM GLO.SNR_REPAIR WHERE snr_id_prev = ?")
)
@IdClass(GloSnrRepairDOBranchKey.class)
public class GloSnrRepairDO implements Serializable, DO {

  /**
   * serial version UID
   */
  @Transient
  private static final long serialVersionUID = -1489134710L;

  /**
   * Holds the exact name given to the named native query above, so callers can refer to it without
   * retyping the string; the two must be changed together. The query takes one positional
   * parameter, the SNR_ID_PREV value, and returns whole rows.
   */
  @Transient
  public static final String FETCH_BY_SNR_ID_PREV =
      "com.peldato.mes.core.domain.entity.GloSnrRepairDO.fetchBySnrIdPrev";

  /**
   * Column names of the database table 'SNR_REPAIR'.
   */
  @SuppressWarnings("javadoc")
  public static enum COLUMN
      implements ColumnInfo {

    CHARGE_NR(0, //resource ID
        false, //isNullable
        19, //maxLength
        Long.class), //type

    CHARGE_NR_FRTG(0, //resource ID
        false, //isNullable
        19, //maxLength
        Long.class), //type

    CHARGE_NR_PREV(0, //resource ID
        false, //isNullable
        19, //maxLength
        Long.class), //type

    CREATED(0, //resource ID
        true, //isNullable
        11, //maxLength
        Date.class), //type

    LONG_TEXT(0, //resource ID
        true, //isNullable
        2000, //maxLength
        String.class), //type

    OBJECT_ID(0, //resource ID
        false, //isNullable
        19, //maxLength
        Long.class), //type

    SHORT_TEXT(0, //resource ID
        true, //isNullable
        80, //maxLength
        String.class), //type

    SNR_ID(0, //resource ID
        false, //isNullable
        19, //maxLength
        Long.class), //type

    SNR_ID_FRTG(0, //resource ID
        false, //isNullable
        19, //maxLength
        Long.class), //type

    SNR_ID_PREV(0, //resource ID
        false, //isNullable
        19, //maxLength
        Long.class), //type

    STAMP(0, //resource ID
        true, //isNullable
        11, //maxLength
        Date.class), //type

    /**
     * STK_VERS is the only Integer column, limited to 5 digits.
     */
    STK_VERS(0, //resource ID
        false, //isNullable
        5, //maxLength
        Integer.class), //type

    /**
     * USER_ID is nullable, and its setter passes true to testFormat to match.
     */
    USER_ID(0, //resource ID
        true, //isNullable
        19, //maxLength
        Long.class); //type

    private final int maxLen;

    private final boolean nullable;

    private final int resourceId;

    private final Class type;

    /**
     * The constructor's parameter order differs from the order in which the fields are declared,
     * so new constants must follow the parameter list.
     */
    private COLUMN(final int aResourceId,
                   final boolean isNullable,
                   final int aMaxLen,
                   final Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class getType() {
      return type;
    }

    @Override
    public int getMaxLength() {
      return maxLen;
    }

    /**
     * toString
     */
    @Override
    public String toString() {
      // Every constant above has resource ID 0, so this returns the constant's name; for example
      // CHARGE_NR.toString() gives "CHARGE_NR". Only a positive ID would fetch the string stored
      // under it in the ResourcePool singleton.
      return resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : this.name();
    }

    @Override
    public boolean isNullable() {
      return nullable;
    }

    @Override
    public int getResourceId() {
      return resourceId;
    }
  }

  /**
   * chargeNr
   */
  @Getter
  @Column(name = "CHARGE_NR",
      nullable = false,
      length = 19,
      table = "SNR_REPAIR",
      precision = 0)
  private Long chargeNr;

  /**
   * chargeNrFrtg
   */
  @Getter
  @Column(name = "CHARGE_NR_FRTG",
      nullable = false,
      length = 19,
      table = "SNR_REPAIR",
      precision = 0)
  private Long chargeNrFrtg;

  /**
   * chargeNrPrev
   */
  @Getter
  @Column(name = "CHARGE_NR_PREV",
      nullable = false,
      length = 19,
      table = "SNR_REPAIR",
      precision = 0)
  private Long chargeNrPrev;

  /**
   * created
   */
  @Column(name = "CREATED",
      nullable = true,
      length = 11,
      table = "SNR_REPAIR",
      precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  /**
   * created starts as the time the object was built rather than null. The getter hands back a
   * copy, so callers can't change the stored Date through it.
   */
  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * <p>longText</p>
   */
  @Getter
  @Column(name = "LONG_TEXT",
      nullable = true,
      length = 2000,
      table = "SNR_REPAIR",
      precision = 0)
  private String longText;

  /**
   * objectId
   */
  @Getter
  @Column(name = "OBJECT_ID",
      nullable = false,
      length = 19,
      table = "SNR_REPAIR",
      precision = 0)
  private Long objectId;

  /**
   * shortText
   */
  @Getter
  @Column(name = "SHORT_TEXT",
      nullable = true,
      length = 80,
      table = "SNR_REPAIR",
      precision = 0)
  private String shortText;

  /**
   * snrId
   */
  @Getter
  @Id
  @Column(name = "SNR_ID",
      nullable = false,
      length = 19,
      table = "SNR_REPAIR",
      precision = 0)
  private Long snrId;

  /**
   * snrIdFrtg
   */
  @Getter
  @Id
  @Column(name = "SNR_ID_FRTG",
      nullable = false,
      length = 19,
      table = "SNR_REPAIR",
      precision = 0)
  private Long snrIdFrtg;

  /**
   * snrIdPrev
   */
  @Getter
  @Id
  @Column(name = "SNR_ID_PREV",
      nullable = false,
      length = 19,
      table = "SNR_REPAIR",
      precision = 0)
  private Long snrIdPrev;

  /**
   * stamp
   */
  @Column(name = "STAMP",
      nullable = true,
      length = 11,
      table = "SNR_REPAIR",
      precision = 3)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  /**
   * stamp also defaults to the construction time and is copied on the way out, like created.
   */
  public Date getStamp() {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * stkVers
   */
  @Getter
  @Column(name = "STK_VERS",
      nullable = false,
      length = 5,
      table = "SNR_REPAIR",
      precision = 0)
  private Integer stkVers;

  /**
   * userId
   */
  @Getter
  @Column(name = "USER_ID",
      nullable = true,
      length = 19,
      table = "SNR_REPAIR",
      precision = 0)
  private Long userId = 0L;

  /**
   * The flag is passed straight to DataObjectUtility.toString; the no-argument toString below
   * passes true.
   */
  public String toString(final boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * Only the three key fields are compared, so two rows with the same key but different texts,
   * charge numbers or timestamps are equal.
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (null == aObject) {
      return false;
    }
    // The exact-class check means a subclass instance never equals a GloSnrRepairDO, even with the
    // same key.
    if (this.getClass() != aObject.getClass()) {
      return false;
    }
    final GloSnrRepairDO other = (GloSnrRepairDO) aObject;
    // A null key part matches only another null, so two unsaved objects lacking the same parts
    // compare equal here even though hashCode would throw for both.
    if (null == this.snrId) {
      if (null != other.snrId) {
        return false;
      }
    } else {
      if (!this.snrId.equals(other.snrId)) {
        return false;
      }
    }
    if (null == this.snrIdFrtg) {
      if (null != other.snrIdFrtg) {
        return false;
      }
    } else {
      if (!this.snrIdFrtg.equals(other.snrIdFrtg)) {
        return false;
      }
    }
    if (null == this.snrIdPrev) {
      if (null != other.snrIdPrev) {
        return false;
      }
    } else {
      if (!this.snrIdPrev.equals(other.snrIdPrev)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    // Throws instead of hashing a partial key, so snrId, snrIdFrtg and snrIdPrev must all be set
    // before the object is put in a HashSet or HashMap. Example with keys 1, 2, 3: 31*1+1 = 32,
    // 31*32+2 = 994, 31*994+3 = 30817.
    if (null == this.snrId) {
      throw new IllegalStateException("Identifier snrId is null!");
    }
    hashCode = PRIME * hashCode + this.snrId.hashCode();
    if (null == this.snrIdFrtg) {
      throw new IllegalStateException("Identifier snrIdFrtg is null!");
    }
    hashCode = PRIME * hashCode + this.snrIdFrtg.hashCode();
    if (null == this.snrIdPrev) {
      throw new IllegalStateException("Identifier snrIdPrev is null!");
    }
    hashCode = PRIME * hashCode + this.snrIdPrev.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    // Always asks for the trace form of the text.
    return this.toString(true);
  }

  /**
   * Each setter checks before it assigns, so a value that testFormat rejects by throwing leaves
   * the field unchanged. The boolean after the value matches the column's nullable flag in the
   * COLUMN enum.
   */
  public GloSnrRepairDO setChargeNr(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_REPAIR", "CHARGE_NR", 19, 0, false);
    this.chargeNr = aValue;
    return this;
  }

  public GloSnrRepairDO setChargeNrFrtg(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_REPAIR", "CHARGE_NR_FRTG", 19, 0, false);
    this.chargeNrFrtg = aValue;
    return this;
  }

  public GloSnrRepairDO setChargeNrPrev(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_REPAIR", "CHARGE_NR_PREV", 19, 0, false);
    this.chargeNrPrev = aValue;
    return this;
  }

  /**
   * Dates are copied on the way in as well as on the way out, so later changes to the caller's
   * Date don't alter this entity; null clears the field. Precision 3 is passed only for the two
   * timestamp columns.
   */
  public GloSnrRepairDO setCreated(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "SNR_REPAIR", "CREATED", 11, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public GloSnrRepairDO setLongText(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "SNR_REPAIR", "LONG_TEXT", 2000, 0, false);
    this.longText = aValue;
    return this;
  }

  public GloSnrRepairDO setObjectId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_REPAIR", "OBJECT_ID", 19, 0, false);
    this.objectId = aValue;
    return this;
  }

  public GloSnrRepairDO setShortText(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "SNR_REPAIR", "SHORT_TEXT", 80, 0, false);
    this.shortText = aValue;
    return this;
  }

  /**
   * Changing any of the three key fields after the object is in a hash collection changes its hash
   * and equality, so the collection would no longer find it.
   */
  public GloSnrRepairDO setSnrId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_REPAIR", "SNR_ID", 19, 0, false);
    this.snrId = aValue;
    return this;
  }

  public GloSnrRepairDO setSnrIdFrtg(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_REPAIR", "SNR_ID_FRTG", 19, 0, false);
    this.snrIdFrtg = aValue;
    return this;
  }

  public GloSnrRepairDO setSnrIdPrev(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_REPAIR", "SNR_ID_PREV", 19, 0, false);
    this.snrIdPrev = aValue;
    return this;
  }

  /**
   * Same copy-in rule as setCreated, with the same length 11 and precision 3.
   */
  public GloSnrRepairDO setStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "SNR_REPAIR", "STAMP", 11, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public GloSnrRepairDO setStkVers(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_REPAIR", "STK_VERS", 5, 0, false);
    this.stkVers = aValue;
    return this;
  }

  /**
   * Passes true for nullability, unlike the other numeric setters; the field starts at 0L rather
   * than null until this is called.
   */
  public GloSnrRepairDO setUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "SNR_REPAIR", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }
}
