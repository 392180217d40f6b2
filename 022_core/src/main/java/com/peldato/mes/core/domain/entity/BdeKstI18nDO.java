package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entity for the locale-specific rows of table KST_I18N, identified by the pair I18N_LOCALE and
 * KST_ID. BdeKstI18nDOBranchKey mirrors that pair, so both classes must keep the same id field
 * names and types.
 */
@Entity
@Table(name = "KST_I18N", schema = "BDE")
@IdClass(BdeKstI18nDOBranchKey.class)
@I18nTranslatable(of = BdeKstDO.class)
public class BdeKstI18nDO implements Serializable, I18nDO {

  //~ Static Fields ==============================================================================

  @Transient
  private static final long serialVersionUID = 1708728306L;

  //~ Enums ======================================================================================

  public static enum COLUMN implements ColumnInfo {
    /**
     * Each constant gives a resource id, nullability, max length and Java type. A resource id of 0
     * means toString falls back to the constant name.
     */
    USER_ID(81537, false, 19, java.lang.Long.class), 
    STAMP(79790, false, 11, java.util.Date.class), 
    CREATED(77851, false, 11, java.util.Date.class), 
    I18N_LOCALE(0, false, 10, java.lang.String.class), 
    KST_ID(0, false, 10, java.lang.Long.class), 
    KST_BEZ(0, true, 40, java.lang.String.class);

    /**
     * These values repeat the column annotations below and the testFormat arguments in the
     * setters, so a schema change has to touch all three places.
     */
    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    @Override
    public Class getType() {
      return type;
    }

    @Override
    public int getMaxLength() {
      return maxLen;
    }

    @Override
    public String toString() {
      // Resource ids above zero are looked up in ResourcePool for a display label. Zero or a
      // negative id returns the enum name, e.g. I18N_LOCALE prints as "I18N_LOCALE".
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      } else {
        return name();
      }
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

  //~ Instance Fields ============================================================================

  @Column(name = "USER_ID", precision = 0, length = 19, table = "KST_I18N", nullable = false)
  private java.lang.Long userId = 0L;

  /**
   * STAMP and CREATED start as the construction time, so a new object already carries a value for
   * these non-nullable columns.
   */
  @Column(name = "STAMP", precision = 3, length = 11, table = "KST_I18N", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date stamp = new java.util.Date();

  @Column(name = "CREATED", precision = 3, length = 11, table = "KST_I18N", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date created = new java.util.Date();

  @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "KST_I18N", nullable = false)
  @Id
  private java.lang.String i18nLocale;

  /**
   * KST_ID is half of the composite key and holds the id of the translated cost centre, set by the
   * caller.
   */
  @Column(name = "KST_ID", precision = 0, length = 10, table = "KST_I18N", nullable = false)
  @Id
  private java.lang.Long kstId;

  @Column(name = "KST_BEZ", precision = 0, length = 40, table = "KST_I18N", nullable = true)
  private java.lang.String kstBez;

  //~ Methods ====================================================================================

  /**
   * Returns the class of the history data object belonging to this table.
   */
  public Class<BdeKstI18nHistDO> getHistoryDataObjectClass() {
    // Pairs this entity with its history table. BdeKstI18nHistDO keeps the same columns plus the
    // change columns that form its own key.
    return BdeKstI18nHistDO.class;
  }

  // ------------------------------------------------------- Getter/Setter ---

  /**
   * <table border="1">
   * <tr>
   * <td colspan="2"><b>USER_ID</b></td>
   * </tr>
   * <tr>
   * <td>ColumnName:</td>
   * <td>USER_ID</td>
   * </tr>
   * <tr>
   * <td>MaxLength:</td>
   * <td>19</td>
   * </tr>
   * <tr>
   * <td>Nullable:</td>
   * <td>false</td>
   * </tr>
   * <tr>
   * <td>Unique:</td>
   * <td>false</td>
   * </tr>
   * </table>
   * @return USER_ID
   */
  public java.lang.Long getUserId() {
    return userId;
  }

  public BdeKstI18nDO setUserId(java.lang.Long aValue) {
    // Checks the value against the column rules (not nullable, length 19, precision 0) before the
    // field is assigned. A value that fails never reaches the field.
    DataObjectUtility.testFormat(aValue, false, "KST_I18N", "USER_ID", 19, 0, false);

    userId = aValue;
    return this;
  }

  /**
   * <table border="1">
   * <tr>
   * <td colspan="2"><b>STAMP</b></td>
   * </tr>
   * <tr>
   * <td>ColumnName:</td>
   * <td>STAMP</td>
   * </tr>
   * <tr>
   * <td>MaxLength:</td>
   * <td>11</td>
   * </tr>
   * <tr>
   * <td>Nullable:</td>
   * <td>false</td>
   * </tr>
   * <tr>
   * <td>Unique:</td>
   * <td>false</td>
   * </tr>
   * </table>
   * @return STAMP
   */
  public java.util.Date getStamp() {
    // Returns a copy, because Date is mutable and a caller changing the returned object must not
    // alter the stored stamp.
    return stamp != null ? new java.util.Date(stamp.getTime()) : null;
  }

  public BdeKstI18nDO setStamp(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "KST_I18N", "STAMP", 11, 3, false);

    // Stores a copy so that later changes to the caller's Date do not reach this entity. A null
    // passes through unchanged.
    stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * <table border="1">
   * <tr>
   * <td colspan="2"><b>CREATED</b></td>
   * </tr>
   * <tr>
   * <td>ColumnName:</td>
   * <td>CREATED</td>
   * </tr>
   * <tr>
   * <td>MaxLength:</td>
   * <td>11</td>
   * </tr>
   * <tr>
   * <td>Nullable:</td>
   * <td>false</td>
   * </tr>
   * <tr>
   * <td>Unique:</td>
   * <td>false</td>
   * </tr>
   * </table>
   * @return CREATED
   */
  public java.util.Date getCreated() {
    return created != null ? new java.util.Date(created.getTime()) : null;
  }

  public BdeKstI18nDO setCreated(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "KST_I18N", "CREATED", 11, 3, false);

    created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * <table border="1">
   * <tr>
   * <td colspan="2"><b>I18N_LOCALE</b></td>
   * </tr>
   * <tr>
   * <td>ColumnName:</td>
   * <td>I18N_LOCALE</td>
   * </tr>
   * <tr>
   * <td>MaxLength:</td>
   * <td>10</td>
   * </tr>
   * <tr>
   * <td>Nullable:</td>
   * <td>false</td>
   * </tr>
   * <tr>
   * <td>Unique:</td>
   * <td>false</td>
   * </tr>
   * </table>
   * @return I18N_LOCALE
   */
  public java.lang.String getI18nLocale() {
    return i18nLocale;
  }

  @Override
  public BdeKstI18nDO setI18nLocale(java.lang.String aValue) {
    // Overrides the I18nDO setter. The locale is part of the key, so changing it on a managed
    // entity changes its identity and its hashCode.
    DataObjectUtility.testFormat(aValue, false, "KST_I18N", "I18N_LOCALE", 10, 0, false);

    i18nLocale = aValue;
    return this;
  }

  /**
   * <table border="1">
   * <tr>
   * <td colspan="2"><b>KST_ID</b></td>
   * </tr>
   * <tr>
   * <td>ColumnName:</td>
   * <td>KST_ID</td>
   * </tr>
   * <tr>
   * <td>MaxLength:</td>
   * <td>10</td>
   * </tr>
   * <tr>
   * <td>Nullable:</td>
   * <td>false</td>
   * </tr>
   * <tr>
   * <td>Unique:</td>
   * <td>false</td>
   * </tr>
   * </table>
   * @return KST_ID
   */
  public java.lang.Long getKstId() {
    return kstId;
  }

  public BdeKstI18nDO setKstId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "KST_I18N", "KST_ID", 10, 0, false);

    kstId = aValue;
    return this;
  }

  /**
   * <table border="1">
   * <tr>
   * <td colspan="2"><b>KST_BEZ</b></td>
   * </tr>
   * <tr>
   * <td>ColumnName:</td>
   * <td>KST_BEZ</td>
   * </tr>
   * <tr>
   * <td>MaxLength:</td>
   * <td>40</td>
   * </tr>
   * <tr>
   * <td>Nullable:</td>
   * <td>true</td>
   * </tr>
   * <tr>
   * <td>Unique:</td>
   * <td>false</td>
   * </tr>
   * </table>
   * @return KST_BEZ
   */
  public java.lang.String getKstBez() {
    return kstBez;
  }

  public String getKstBez(String defaultValue) {
    // Treats an empty string the same as null. Either case returns defaultValue, which lets
    // callers fall back when no translation text exists.
    return kstBez != null && !kstBez.isEmpty() ? kstBez : defaultValue;
  }

  public BdeKstI18nDO setKstBez(java.lang.String aValue) {
    DataObjectUtility.testFormat(aValue, true, "KST_I18N", "KST_BEZ", 40, 0, false);

    kstBez = aValue;
    return this;
  }

  // ---------------------------------------------------------- equals, hashCode, toString ---

  /**
   * Returns true if <code>this</code> is the same as the <code>aObject</code> argument.
   */
  @Override
  public boolean equals(final Object aObject) {
    // Equality compares only the two key fields, locale and KST_ID. Two rows with different
    // KST_BEZ text but the same key are equal.
    if (this == aObject) {
      return true;
    } else if (aObject == null) {
      return false;
    } else if (this.getClass() != aObject.getClass()) {
      return false;
    } else {
      BdeKstI18nDO other = (BdeKstI18nDO) aObject;
      if (i18nLocale == null) {
        if (other.i18nLocale != null)
          return false;
      } else if (!i18nLocale.equals(other.i18nLocale))
        return false;
      if (kstId == null) {
        if (other.kstId != null)
          return false;
      } else if (!kstId.equals(other.kstId))
        return false;
      return true;
    }
  }

  /**
   * Returns a hash code value for the object.
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // Unlike equals, hashCode rejects null keys. Putting an unsaved object with no KST_ID into a
    // hash set or map throws IllegalStateException.
    if (i18nLocale != null) {
      hashCode = PRIME * hashCode + i18nLocale.hashCode();
    } else {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    if (kstId != null) {
      hashCode = PRIME * hashCode + kstId.hashCode();
    } else {
      throw new IllegalStateException("Identifier kstId is null!");
    }
    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * Builds the string representation via {@link DataObjectUtility}.
   */
  public String toString(boolean trace) {
    // With trace false, the string form is built by DataObjectUtility in its other mode.
    // toString() always passes true.
    return DataObjectUtility.toString(this, trace);
  }
}
