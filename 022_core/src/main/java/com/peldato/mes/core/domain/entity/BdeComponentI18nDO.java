/*
 * Maps one row of BDE.COMPONENT_I18N, a description in one locale that is keyed by locale and id
 * through BdeComponentI18nDOBranchKey. The @I18nTranslatable annotation names BdeComponentDO, and
 * getHistoryDataObjectClass names BdeComponentI18nHistDO as the paired history type. As in the
 * history entity, the nested COLUMN enum exposes column metadata, setters check values with
 * DataObjectUtility.testFormat before assigning and return this, and dates are copied in and out.
 * A new instance starts with a user id of 0, and its stamp and created are both set to the moment
 * it was constructed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.Transient;

@I18nTranslatable(of=BdeComponentDO.class)
@Entity
@IdClass(BdeComponentI18nDOBranchKey.class)
@Table(schema = "BDE", name = "COMPONENT_I18N")
public class BdeComponentI18nDO implements Serializable, I18nDO {
  @Transient
  private static final long serialVersionUID = 594027802L;

  /**
   * Enumeration of database columns with additional informations.
   */
  public static enum COLUMN implements ColumnInfo
  {
    /**
     * Unlike in the history entity, USER_ID, STAMP and CREATED carry positive resource ids here,
     * so their toString shows a ResourcePool label; I18N_LOCALE and ID fall back to their constant
     * names.
     */
    USER_ID(81537, false, 19, Long.class),
    STAMP(79790, false, 11, Date.class),
    CREATED(77851, false, 11, Date.class),
    I18N_LOCALE(0, false, 10, String.class),
    ID(0, false, 19, Long.class),
    DESCRIPTION(99290, true, 150, String.class);

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }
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
      // A positive resource id yields the ResourcePool string; 0, as for ID, yields the constant
      // name.
      if (this.resourceId > 0)
        return ResourcePool.getInstance().getString(resourceId);

      return name();
    }
    @Override
    public boolean isNullable()
    {
      return this.nullable;
    }
    @Override
    public int getResourceId()
    {
      return this.resourceId;
    }

    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;
  }

  /**
   * Defaults let a freshly built translation fill the non-null USER_ID, STAMP and CREATED columns
   * without explicit setter calls; both dates hold the time the object was created.
   */
  @Column(name = "USER_ID", nullable = false, table = "COMPONENT_I18N", precision = 0, length = 19)
  private Long userId = 0L;

  @Column(name = "STAMP", nullable = false, table = "COMPONENT_I18N", precision = 3, length = 11)
  @Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  @Column(name = "CREATED", nullable = false, table = "COMPONENT_I18N", precision = 3, length = 11)
  @Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
  private Date created = new Date();

  /**
   * Locale is one half of the composite key; its check allows at most 10 characters.
   */
  @Id
  @Column(name = "I18N_LOCALE", nullable = false, table = "COMPONENT_I18N", precision = 0, length = 10)
  private String i18nLocale;

  /**
   * The key part holding the id of the translated component, so translations line up with the
   * component id.
   */
  @Id
  @Column(name = "ID", nullable = false, table = "COMPONENT_I18N", precision = 0, length = 19)
  private Long id;

  @Column(name = "DESCRIPTION", nullable = true, table = "COMPONENT_I18N", precision = 0, length = 150)
  private String description;

  /**
   * Returns the class of the history entity paired with this translation table.
   */
  public Class<BdeComponentI18nHistDO> getHistoryDataObjectClass()
  {
    return BdeComponentI18nHistDO.class;
  }
  public Long getUserId()
  {
    return this.userId;
  }

  public BdeComponentI18nDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_I18N", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  public Date getStamp()
  {
    return this.stamp != null ? new Date(stamp.getTime()) : null;
  }

  public BdeComponentI18nDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_I18N", "STAMP", 11, 3, false);
    this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public Date getCreated()
  {
    return this.created != null ? new Date(created.getTime()) : null;
  }

  public BdeComponentI18nDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_I18N", "CREATED", 11, 3, false);
    this.created = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public String getI18nLocale()
  {
    return this.i18nLocale;
  }

  @Override
  public BdeComponentI18nDO setI18nLocale(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_I18N", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aValue;
    return this;
  }

  public Long getId()
  {
    return this.id;
  }

  public BdeComponentI18nDO setId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_I18N", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  public String getDescription()
  {
    return this.description;
  }

  /**
   * Falls back to defaultValue when the description is null or empty, e.g. "" gives defaultValue
   * while " " is returned unchanged, since isEmpty does not trim.
   */
  public String getDescription(String defaultValue)
  {
    return (this.description != null && !this.description.isEmpty()) ? this.description : defaultValue;
  }

  public BdeComponentI18nDO setDescription(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "COMPONENT_I18N", "DESCRIPTION", 150, 0, false);
    this.description = aValue;
    return this;
  }

  /**
   * Equality depends only on locale and id, so two objects with the same id in the same locale
   * compare equal regardless of their description or stamps.
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    final BdeComponentI18nDO other = (BdeComponentI18nDO)aObject;

    if (i18nLocale == null) {
      if (other.i18nLocale != null) {
        return false;
      }
    } else if (!i18nLocale.equals(other.i18nLocale)) {
      return false;
    }

    if (id == null) {
      if (other.id != null) {
        return false;
      }
    } else if (!id.equals(other.id)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;

    // Hashes the locale first, then the id, giving (31 + locale.hashCode()) * 31 + id.hashCode();
    // if either part is null it throws, so a translation without a full key cannot go into a
    // hash-based collection.
    if (i18nLocale == null)
      throw new IllegalStateException("Identifier i18nLocale is null!");
    hashCode = PRIME * hashCode + i18nLocale.hashCode();

    if (id == null)
      throw new IllegalStateException("Identifier id is null!");
    hashCode = PRIME * hashCode + id.hashCode();

    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * trace is handed to DataObjectUtility.toString; toString() passes true.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
