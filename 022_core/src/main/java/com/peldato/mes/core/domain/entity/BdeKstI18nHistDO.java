package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
 * Entity for KST_I18N_HIST. Each change to a KST_I18N row is recorded here, and CHANGE_STAMP joins
 * locale and KST_ID in the key, so one translation can have many history rows.
 */
@Entity
@Table(name = "KST_I18N_HIST", schema = "BDE")
@IdClass(BdeKstI18nHistDOBranchKey.class)
public class BdeKstI18nHistDO implements Serializable, HistoryDataObject {

  //~ Static Fields ==============================================================================

  @Transient
  private static final long serialVersionUID = 1544770602L;

  //~ Enums ======================================================================================

  public static enum COLUMN implements ColumnInfo {
    /**
     * The first six constants mirror BdeKstI18nDO.COLUMN and must stay aligned with it. The last
     * four hold change metadata.
     */
    USER_ID(81537, false, 19, java.lang.Long.class), 
    STAMP(79790, false, 11, java.util.Date.class), 
    CREATED(77851, false, 11, java.util.Date.class), 
    I18N_LOCALE(0, false, 10, java.lang.String.class), 
    KST_ID(0, false, 10, java.lang.Long.class), 
    KST_BEZ(0, true, 40, java.lang.String.class), 
    CHANGE_STAMP(93007, false, 11, java.util.Date.class), 
    /**
     * CHANGE_USER_ID allows 20 digits, while USER_ID allows 19. The setter for this column checks
     * against 20.
     */
    CHANGE_USER_ID(81537, false, 20, java.lang.Long.class), 
    CHANGE_COMMENT(93008, true, 80, java.lang.String.class), 
    DELETED_STAMP(93009, true, 11, java.util.Date.class);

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

  @Column(name = "USER_ID", precision = 0, length = 19, table = "KST_I18N_HIST", nullable = false)
  private java.lang.Long userId;

  @Column(name = "STAMP", precision = 3, length = 11, table = "KST_I18N_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date stamp;

  @Column(name = "CREATED", precision = 3, length = 11, table = "KST_I18N_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date created;

  @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "KST_I18N_HIST", nullable = false)
  @Id
  private java.lang.String i18nLocale;

  /**
   * No generator is declared here. KST_ID is copied from the live row, which lets the history rows
   * be matched back to it.
   */
  @Column(name = "KST_ID", precision = 0, length = 10, table = "KST_I18N_HIST", nullable = false)
  @Id
  private java.lang.Long kstId;

  @Column(name = "KST_BEZ", precision = 0, length = 40, table = "KST_I18N_HIST", nullable = true)
  private java.lang.String kstBez;

  /**
   * CHANGE_STAMP is a key field with millisecond precision (3). Two changes to the same
   * translation within one stored time unit would collide on the key.
   */
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "KST_I18N_HIST", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date changeStamp;

  /**
   * Values above 19 digits would pass this check but could not match a USER_ID.
   */
  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "KST_I18N_HIST", nullable = false)
  private java.lang.Long changeUserId;

  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "KST_I18N_HIST", nullable = true)
  private java.lang.String changeComment;

  /**
   * DELETED_STAMP is the only nullable timestamp, so null is a valid stored state for it.
   */
  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "KST_I18N_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date deletedStamp;

  //~ Methods ====================================================================================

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

  public BdeKstI18nHistDO setUserId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "KST_I18N_HIST", "USER_ID", 19, 0, false);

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
    return stamp != null ? new java.util.Date(stamp.getTime()) : null;
  }

  public BdeKstI18nHistDO setStamp(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "KST_I18N_HIST", "STAMP", 11, 3, false);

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

  public BdeKstI18nHistDO setCreated(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "KST_I18N_HIST", "CREATED", 11, 3, false);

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

  public BdeKstI18nHistDO setI18nLocale(java.lang.String aValue) {
    DataObjectUtility.testFormat(aValue, false, "KST_I18N_HIST", "I18N_LOCALE", 10, 0, false);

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

  public BdeKstI18nHistDO setKstId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "KST_I18N_HIST", "KST_ID", 10, 0, false);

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

  public BdeKstI18nHistDO setKstBez(java.lang.String aValue) {
    DataObjectUtility.testFormat(aValue, true, "KST_I18N_HIST", "KST_BEZ", 40, 0, false);

    kstBez = aValue;
    return this;
  }

  /**
   * <table border="1">
   * <tr>
   * <td colspan="2"><b>CHANGE_STAMP</b></td>
   * </tr>
   * <tr>
   * <td>ColumnName:</td>
   * <td>CHANGE_STAMP</td>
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
   * @return CHANGE_STAMP
   */
  @Override
  public java.util.Date getChangeStamp() {
    // Returns a copy of the key timestamp. Changing the returned Date cannot shift this object's
    // identity or hashCode.
    return changeStamp != null ? new java.util.Date(changeStamp.getTime()) : null;
  }

  @Override
  public BdeKstI18nHistDO setChangeStamp(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "KST_I18N_HIST", "CHANGE_STAMP", 11, 3, false);

    // Stores a copy for the same reason. If the caller's Date were aliased and later mutated, the
    // hash of an object already in a set would change.
    changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * <table border="1">
   * <tr>
   * <td colspan="2"><b>CHANGE_USER_ID</b></td>
   * </tr>
   * <tr>
   * <td>ColumnName:</td>
   * <td>CHANGE_USER_ID</td>
   * </tr>
   * <tr>
   * <td>MaxLength:</td>
   * <td>20</td>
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
   * @return CHANGE_USER_ID
   */
  @Override
  public java.lang.Long getChangeUserId() {
    return changeUserId;
  }

  @Override
  public BdeKstI18nHistDO setChangeUserId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "KST_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);

    changeUserId = aValue;
    return this;
  }

  /**
   * <table border="1">
   * <tr>
   * <td colspan="2"><b>CHANGE_COMMENT</b></td>
   * </tr>
   * <tr>
   * <td>ColumnName:</td>
   * <td>CHANGE_COMMENT</td>
   * </tr>
   * <tr>
   * <td>MaxLength:</td>
   * <td>80</td>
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
   * @return CHANGE_COMMENT
   */
  @Override
  public java.lang.String getChangeComment() {
    return changeComment;
  }

  @Override
  public BdeKstI18nHistDO setChangeComment(java.lang.String aValue) {
    DataObjectUtility.testFormat(aValue, true, "KST_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);

    changeComment = aValue;
    return this;
  }

  /**
   * <table border="1">
   * <tr>
   * <td colspan="2"><b>DELETED_STAMP</b></td>
   * </tr>
   * <tr>
   * <td>ColumnName:</td>
   * <td>DELETED_STAMP</td>
   * </tr>
   * <tr>
   * <td>MaxLength:</td>
   * <td>11</td>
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
   * @return DELETED_STAMP
   */
  public java.util.Date getDeletedStamp() {
    return deletedStamp != null ? new java.util.Date(deletedStamp.getTime()) : null;
  }

  @Override
  public BdeKstI18nHistDO setDeletedStamp(java.util.Date aValue) {
    // Passing true for nullable lets this setter accept null, which the other timestamp setters
    // reject.
    DataObjectUtility.testFormat(aValue, true, "KST_I18N_HIST", "DELETED_STAMP", 11, 3, false);

    deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  // ---------------------------------------------------------- equals, hashCode, toString ---

  /**
   * Returns true if <code>this</code> is the same as the <code>aObject</code> argument.
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    } else if (aObject == null) {
      return false;
    } else if (this.getClass() != aObject.getClass()) {
      return false;
    } else {
      BdeKstI18nHistDO other = (BdeKstI18nHistDO) aObject;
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
      // changeStamp is compared through Date.equals, which checks exact milliseconds. Stamps that
      // differ only in sub-second detail are not equal.
      if (changeStamp == null) {
        if (other.changeStamp != null)
          return false;
      } else if (!changeStamp.equals(other.changeStamp))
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
    // All three key parts must be present to compute a hash. A missing part throws
    // IllegalStateException instead of producing a partial value.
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
    if (changeStamp != null) {
      hashCode = PRIME * hashCode + changeStamp.hashCode();
    } else {
      throw new IllegalStateException("Identifier changeStamp is null!");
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
    return DataObjectUtility.toString(this, trace);
  }
}
