/*
 * Maps one row of table BDE.LINE_AC_I18N_HIST to a JPA entity whose identity is the triple of
 * locale, id and change stamp, so one (locale, id) pair can have many rows that differ only in
 * CHANGE_STAMP. Each setter passes its value to DataObjectUtility.testFormat before storing it,
 * together with the nullability, length and precision declared in the field's @Column annotation,
 * and returns this so calls can be chained. The nested COLUMN enum repeats that metadata for code
 * that works through ColumnInfo. equals and hashCode use only the three key fields, which
 * BdeLineAcI18nHistDOBranchKey mirrors as the @IdClass.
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
@Table(name="LINE_AC_I18N_HIST", schema="BDE")
@IdClass(BdeLineAcI18nHistDOBranchKey.class)
public class BdeLineAcI18nHistDO
                        implements Serializable,HistoryDataObject
{

  @Transient
  private static final long serialVersionUID = 857485812;

  public static enum COLUMN
  implements ColumnInfo
  {

    USER_ID(81537,false,19,Long.class),
    STAMP(79790,false,11,Date.class),
    CREATED(77851,false,11,Date.class),
    I18N_LOCALE(0,false,10,String.class),
    ID(0,false,19,Long.class),
    DESCRIPTION(68162,true,256,String.class),
    CHANGE_STAMP(93007,false,11,Date.class),
    /**
     * Shares resource id 81537 with USER_ID, so toString gives both columns the same label.
     */
    CHANGE_USER_ID(81537,false,20,Long.class),
    CHANGE_COMMENT(93008,true,80,String.class),
    DELETED_STAMP(93009,true,11,Date.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }



    public Class getType()
    {
      return this.type;
    }


    public int getMaxLength()
    {
      return this.maxLen;
    }


    /**
     * A positive resource id is looked up in ResourcePool. Zero falls back to the constant name,
     * so I18N_LOCALE prints as "I18N_LOCALE" and ID prints as "ID".
     */
    public String toString()
    {
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return name();
    }


    public boolean isNullable()
    {
      return this.nullable;
    }


    public int getResourceId()
    {
      return this.resourceId;
    }
  }

  @Column(name="USER_ID", precision=0, length=19, table="LINE_AC_I18N_HIST", nullable=false)
  private Long userId;

  @Column(name="STAMP", precision=3, length=11, table="LINE_AC_I18N_HIST", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(name="CREATED", precision=3, length=11, table="LINE_AC_I18N_HIST", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Id
  @Column(name="I18N_LOCALE", precision=0, length=10, table="LINE_AC_I18N_HIST", nullable=false)
  private String i18nLocale;

  @Id
  @Column(name="ID", precision=0, length=19, table="LINE_AC_I18N_HIST", nullable=false)
  private Long id;

  @Column(name="DESCRIPTION", precision=0, length=256, table="LINE_AC_I18N_HIST", nullable=true)
  private String description;

  @Id
  @Column(name="CHANGE_STAMP", precision=3, length=11, table="LINE_AC_I18N_HIST", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  @Column(name="CHANGE_USER_ID", precision=0, length=20, table="LINE_AC_I18N_HIST", nullable=false)
  private Long changeUserId;

  @Column(name="CHANGE_COMMENT", precision=0, length=80, table="LINE_AC_I18N_HIST", nullable=true)
  private String changeComment;

  @Column(name="DELETED_STAMP", precision=3, length=11, table="LINE_AC_I18N_HIST", nullable=true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  public Long getUserId()
  {
    return this.userId;
  }



  public BdeLineAcI18nHistDO setUserId(Long aValue)
  {
    // The arguments are the value, whether null is allowed, the table and column names, the length
    // and the precision, matching this field's @Column annotation.
    DataObjectUtility.testFormat(aValue, false, "LINE_AC_I18N_HIST", "USER_ID", 19, 0, false);

    this.userId = aValue;
    return this;
  }

  public Date getStamp() {
    // Dates are copied on the way in and on the way out, so mutating a passed or returned Date
    // leaves the stored value unchanged, and null passes through as null. Every Date field below
    // works the same way.
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }


  public BdeLineAcI18nHistDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "LINE_AC_I18N_HIST", "STAMP", 11, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getCreated() {
    return this.created != null ? new Date(this.created.getTime()) : null;
  }


  public BdeLineAcI18nHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "LINE_AC_I18N_HIST", "CREATED", 11, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getI18nLocale() {
    return this.i18nLocale;
  }


  public BdeLineAcI18nHistDO setI18nLocale(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "LINE_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aValue;
    return this;
  }

  public Long getId() {
    return this.id;
  }


  public BdeLineAcI18nHistDO setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LINE_AC_I18N_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  public String getDescription() {
    return this.description;
  }


  public BdeLineAcI18nHistDO setDescription(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "LINE_AC_I18N_HIST", "DESCRIPTION", 256, 0, false);
    this.description = aValue;
    return this;
  }

  public Date getChangeStamp()
  {
    return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
  }



  public BdeLineAcI18nHistDO setChangeStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "LINE_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);

    this.changeStamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public Long getChangeUserId()
  {
    return this.changeUserId;
  }



  public BdeLineAcI18nHistDO setChangeUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "LINE_AC_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);

    this.changeUserId = aValue;
    return this;
  }

  public String getChangeComment()
  {
    return this.changeComment;
  }



  public BdeLineAcI18nHistDO setChangeComment(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "LINE_AC_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);

    this.changeComment = aValue;
    return this;
  }

  public Date getDeletedStamp()
  {
    return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
  }



  public BdeLineAcI18nHistDO setDeletedStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "LINE_AC_I18N_HIST", "DELETED_STAMP", 11, 3, false);

    this.deletedStamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public boolean equals(Object aObject)
  {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    BdeLineAcI18nHistDO other = (BdeLineAcI18nHistDO)aObject;
    if (this.i18nLocale == null) {
      if (other.i18nLocale != null)
        return false;
    } else if (!this.i18nLocale.equals(other.i18nLocale))
      return false;
    if (this.id == null) {
      if (other.id != null)
        return false;
    } else if (!this.id.equals(other.id))
      return false;
    if (this.changeStamp == null) {
      if (other.changeStamp != null)
        return false;
    } else if (!this.changeStamp.equals(other.changeStamp))
      return false;
    return true;
  }

  /**
   * Unlike equals, this throws IllegalStateException while any key field is null, so all three
   * must be set before the entity goes into a HashSet or HashMap. Example: locale "de" (hash
   * 3201), id 5 (hash 5) and a change stamp at time 0 (hash 0) give 31*(31*(31+3201)+5)+0 =
   * 3106107. Larger values wrap in int arithmetic.
   */
  public int hashCode()
  {
    int result = 1;
    int prime = 31;
    if (this.i18nLocale == null) {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    result = 31 * result + this.i18nLocale.hashCode();
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    result = 31 * result + this.id.hashCode();
    if (this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    result = 31 * result + this.changeStamp.hashCode();

    return result;
  }

  public String toString()
  {
    return toString(true);
  }

  /**
   * trace is passed straight to DataObjectUtility.toString, and the no-argument toString always
   * passes true.
   */
  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }
}
