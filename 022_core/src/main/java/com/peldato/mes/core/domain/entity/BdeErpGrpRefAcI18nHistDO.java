/*
 * Maps one row of the BDE.ERP_GRP_REF_AC_I18N_HIST table, keyed by locale, id and change stamp
 * through the BdeErpGrpRefAcI18nHistDOBranchKey id class, and implements HistoryDataObject for the
 * change columns. Every setter runs DataObjectUtility.testFormat with the column's table name,
 * length, precision and nullable flag before storing, and returns this for chaining. Date fields
 * are copied on the way in and on the way out, so callers never hold the stored instance. The
 * nested COLUMN enum describes each column's display label, nullability, maximum length and Java
 * type.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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

@Entity
@Table(name = "ERP_GRP_REF_AC_I18N_HIST", schema = "BDE")
@IdClass(BdeErpGrpRefAcI18nHistDOBranchKey.class)
public class BdeErpGrpRefAcI18nHistDO implements Serializable, HistoryDataObject
{
  @Transient
  private static final long serialVersionUID = 1810190790L;
  
  // Identifier attributes
  @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "ERP_GRP_REF_AC_I18N_HIST", nullable = false)
  @Id
  private String i18nLocale;
  @Column(name = "ID", precision = 0, length = 19, table = "ERP_GRP_REF_AC_I18N_HIST", nullable = false)
  @Id
  private Long id;
  /**
   * Third key part, so one locale and id pair can have many history rows, told apart by their
   * change stamps.
   */
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ERP_GRP_REF_AC_I18N_HIST", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;
  
  //==================================================
  
  @Column(name = "USER_ID", precision = 0, length = 19, table = "ERP_GRP_REF_AC_I18N_HIST", nullable = false)
  private Long userId;
  @Column(name = "STAMP", precision = 3, length = 11, table = "ERP_GRP_REF_AC_I18N_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;
  @Column(name = "CREATED", precision = 3, length = 11, table = "ERP_GRP_REF_AC_I18N_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "ERP_GRP_REF_AC_I18N_HIST", nullable = true)
  private String description;
  /**
   * Declared with length 20 where USER_ID and ID use 19, and its setter checks against 20 to match
   * this annotation.
   */
  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ERP_GRP_REF_AC_I18N_HIST", nullable = false)
  private Long changeUserId;
  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ERP_GRP_REF_AC_I18N_HIST", nullable = true)
  private String changeComment;
  /**
   * The only date column whose setter passes true as the nullable flag, in line with nullable =
   * true here.
   */
  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ERP_GRP_REF_AC_I18N_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  //==================================================

  public enum COLUMN implements ColumnInfo
  {
    USER_ID(81537, false, 19, Long.class), //
    STAMP(79790, false, 11, Date.class), //
    CREATED(77851, false, 11, Date.class), //
        
    /**
     * Resource id 0 makes toString fall back to the constant name, so these two key columns
     * display as I18N_LOCALE and ID.
     */
    I18N_LOCALE(0, false, 10, String.class), //
    ID(0, false, 19, Long.class), //
        
    DESCRIPTION(68162, true, 256, String.class), //
        
    CHANGE_STAMP(93007, false, 11, Date.class), //
    /**
     * Uses the same resource id as USER_ID, so both columns display the same label.
     */
    CHANGE_USER_ID(81537, false, 20, Long.class), //
    CHANGE_COMMENT(93008, true, 80, String.class), //
    DELETED_STAMP(93009, true, 11, Date.class), //
    ;

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    @SuppressWarnings("rawtypes")
    private final Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType)
    {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Class getType()
    {
      return type;
    }

    @Override
    public int getMaxLength()
    {
      return maxLen;
    }

    @Override
    public String toString()
    {
      // Only positive ids are looked up in ResourcePool; zero or a negative id falls through to
      // the enum name.
      if (resourceId > 0)
        return ResourcePool.getInstance().getString(resourceId);

      return this.name();
    }

    @Override
    public boolean isNullable()
    {
      return nullable;
    }

    @Override
    public int getResourceId()
    {
      return resourceId;
    }

  }

  //==================================================

  public String getI18nLocale()
  {
    return i18nLocale;
  }

  public BdeErpGrpRefAcI18nHistDO setI18nLocale(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    i18nLocale = aValue;
    return this;
  }

  public Long getId()
  {
    return id;
  }

  public BdeErpGrpRefAcI18nHistDO setId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_AC_I18N_HIST", "ID", 19, 0, false);
    id = aValue;
    return this;
  }

  //==================================================

  public Long getUserId()
  {
    return userId;
  }

  public BdeErpGrpRefAcI18nHistDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_AC_I18N_HIST", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  public Date getStamp()
  {
    // Returns a fresh copy, so changing the returned Date leaves the entity untouched; a null
    // field yields null.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  public BdeErpGrpRefAcI18nHistDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_AC_I18N_HIST", "STAMP", 11, 3, false);
    // Stores a copy, so later changes to the caller's Date do not reach the mapped field.
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getCreated()
  {
    return created != null ? new Date(created.getTime()) : null;
  }

  public BdeErpGrpRefAcI18nHistDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_AC_I18N_HIST", "CREATED", 11, 3, false);
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getDescription()
  {
    return description;
  }

  public BdeErpGrpRefAcI18nHistDO setDescription(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "ERP_GRP_REF_AC_I18N_HIST", "DESCRIPTION", 256, 0, false);
    description = aValue;
    return this;
  }

  @Override
  public Date getChangeStamp()
  {
    // Part of the HistoryDataObject contract, like the other change getters and setters marked
    // @Override.
    return changeStamp != null ? new Date(changeStamp.getTime()) : null;
  }

  @Override
  public BdeErpGrpRefAcI18nHistDO setChangeStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public Long getChangeUserId()
  {
    return changeUserId;
  }

  @Override
  public BdeErpGrpRefAcI18nHistDO setChangeUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_AC_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
    changeUserId = aValue;
    return this;
  }

  @Override
  public String getChangeComment()
  {
    return changeComment;
  }

  @Override
  public BdeErpGrpRefAcI18nHistDO setChangeComment(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "ERP_GRP_REF_AC_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
    changeComment = aValue;
    return this;
  }

  public Date getDeletedStamp()
  {
    return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
  }

  @Override
  public BdeErpGrpRefAcI18nHistDO setDeletedStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "ERP_GRP_REF_AC_I18N_HIST", "DELETED_STAMP", 11, 3, false);
    deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  //==================================================

  @Override
  public boolean equals(Object aObject)
  {
    // Compares only the three key fields, so two rows with the same key but a different
    // description, user or comment are equal.
    if (this == aObject)
      return true;

    if (aObject == null)
      return false;

    if (this.getClass() != aObject.getClass())
      return false;

    final BdeErpGrpRefAcI18nHistDO other = (BdeErpGrpRefAcI18nHistDO) aObject;

    if (i18nLocale == null) {
      if (other.i18nLocale != null)
        return false;
    } else if (!i18nLocale.equals(other.i18nLocale))
      return false;

    if (id == null) {
      if (other.id != null)
        return false;
    } else if (!id.equals(other.id))
      return false;

    if (changeStamp == null) {
      if (other.changeStamp != null)
        return false;
    } else if (!changeStamp.equals(other.changeStamp))
      return false;

    return true;
  }

  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    
    // Throws rather than hashing while any key part is null, so locale, id and change stamp must
    // all be set before the entity goes into a hash set or map; equals has no such requirement.
    if (i18nLocale == null)
      throw new IllegalStateException("Identifier i18nLocale is null!");
    hashCode = (hashCode * PRIME) + i18nLocale.hashCode();
  
    if (id == null)
      throw new IllegalStateException("Identifier id is null!");
    hashCode = (hashCode * PRIME) + id.hashCode();
  
    if (changeStamp == null)
      throw new IllegalStateException("Identifier changeStamp is null!");
    hashCode = (hashCode * PRIME) + changeStamp.hashCode();
  
    return hashCode;
  }

  @Override
  public String toString()
  {
    // Delegates with trace set to true; toString(false) passes false to DataObjectUtility instead.
    return toString(true);
  }

  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }
  
}
