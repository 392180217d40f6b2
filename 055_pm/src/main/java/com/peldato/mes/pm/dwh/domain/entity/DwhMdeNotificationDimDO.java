/*
 * Maps one row of the DWH.MDE_NOTIFICATION_DIM table, which flattens a notification together with
 * its group and class into a single record of ids, names, descriptions, code, level-4 code and
 * color. Rows are built either through the no-arg constructor plus the fluent setters, each of
 * which passes the value and its column limits to DataObjectUtility.testFormat before storing it,
 * or through the converting constructor that copies from BdeMdeNotificationDO,
 * BdeMdeNotificationGrpDO and BdeMdeNotificationClassDO. The nested COLUMN enum repeats each
 * column's nullability, length and type for code working through ColumnInfo. Identity rests on the
 * generated id alone, in both equals and hashCode.
 */
package com.peldato.mes.pm.dwh.domain.entity;

import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@UniqueKeys(value = DwhMdeNotificationDimUniqueUniqueKey.class)
@Entity
@Table(name = "MDE_NOTIFICATION_DIM", schema = "DWH")
public class DwhMdeNotificationDimDO implements Serializable, DO {

  public enum COLUMN implements ColumnInfo {

    ID(0, false, 19, Long.class),
    CREATED(0, false, 14, Date.class),
    NOTIFICATION_CLASS_ID(0, false, 19, Long.class),
    NOTIFICATION_CLASS_NAME(0, true, 256, String.class),
    NOTIFICATION_CLASS_DESC(0, true, 256, String.class),
    NOTIFICATION_GRP_ID(0, false, 19, Long.class),
    NOTIFICATION_GRP_NAME(0, true, 256, String.class),
    NOTIFICATION_GRP_DESC(0, true, 256, String.class),
    NOTIFICATION_ID(0, false, 19, Long.class),
    NOTIFICATION_CODE(0, false, 256, String.class),
    NOTIFICATION_NAME(0, true, 256, String.class),
    NOTIFICATION_DESC(0, true, 256, String.class),
    NOTIFICATION_LEVEL_4(0, true, 20, String.class),
    NOTIFICATION_COLOR(0, false, 19, Long.class),;

    private final int maxLen;

    private final boolean nullable;

    private final int resourceId;

    private final Class type;

    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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

    /**
     * Every constant passes resource id 0, so this always falls back to the enum name, for example
     * NOTIFICATION_CODE; a positive id would instead fetch a text from ResourcePool.
     */
    @Override
    public String toString() {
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

  @Transient
  private static final long serialVersionUID = -541250621L;

  /**
   * Filled by the persistence provider through the SEQ_MDE_NOTIFICATION_DIM generator when the
   * entity is persisted, so it stays null until then unless set explicitly.
   */
  @Column(name = "ID", precision = 0, length = 19, table = "MDE_NOTIFICATION_DIM", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_MDE_NOTIFICATION_DIM")
  private Long id;

  /**
   * Stored as a timestamp; the no-arg constructor fills it with the current time.
   */
  @Column(name = "CREATED", precision = 3, length = 14, table = "MDE_NOTIFICATION_DIM", nullable = false)
  @Temporal(value = TemporalType.TIMESTAMP)
  private Date created;

  @Column(name = "NOTIFICATION_CLASS_ID", precision = 0, length = 19, table = "MDE_NOTIFICATION_DIM", nullable = false)
  private Long notificationClassId;

  @Column(name = "NOTIFICATION_CLASS_NAME", precision = 0, length = 256, table = "MDE_NOTIFICATION_DIM", nullable = true)
  private String notificationClassName;

  @Column(name = "NOTIFICATION_CLASS_DESC", precision = 0, length = 256, table = "MDE_NOTIFICATION_DIM", nullable = true)
  private String notificationClassDesc;

  @Column(name = "NOTIFICATION_GRP_ID", precision = 0, length = 19, table = "MDE_NOTIFICATION_DIM", nullable = false)
  private Long notificationGrpId;

  @Column(name = "NOTIFICATION_GRP_NAME", precision = 0, length = 256, table = "MDE_NOTIFICATION_DIM", nullable = true)
  private String notificationGrpName;

  @Column(name = "NOTIFICATION_GRP_DESC", precision = 0, length = 256, table = "MDE_NOTIFICATION_DIM", nullable = true)
  private String notificationGrpDesc;

  @Column(name = "NOTIFICATION_ID", precision = 0, length = 19, table = "MDE_NOTIFICATION_DIM", nullable = false)
  private Long notificationId;

  @Column(name = "NOTIFICATION_CODE", precision = 0, length = 256, table = "MDE_NOTIFICATION_DIM", nullable = false)
  private String notificationCode;

  @Column(name = "NOTIFICATION_NAME", precision = 0, length = 256, table = "MDE_NOTIFICATION_DIM", nullable = true)
  private String notificationName;

  @Column(name = "NOTIFICATION_DESC", precision = 0, length = 256, table = "MDE_NOTIFICATION_DIM", nullable = true)
  private String notificationDesc;

  @Column(name = "NOTIFICATION_LEVEL_4", precision = 0, length = 20, table = "MDE_NOTIFICATION_DIM", nullable = true)
  private String notificationLevel4;

  /**
   * Non-nullable; holds 255255255 from the no-arg constructor unless another value is set.
   */
  @Column(name = "NOTIFICATION_COLOR", precision = 0, length = 19, table = "MDE_NOTIFICATION_DIM", nullable = false)
  private Long notificationColor;

  /**
   * Every construction path runs this, including the converting constructor through this(), so
   * created and notificationColor are never null on a fresh instance.
   */
  public DwhMdeNotificationDimDO() {
    this.created = new Date();
    this.notificationColor = 255255255L;
  }

  public Long getId() {
    return this.id;
  }

  /**
   * Like every setter here, validates through DataObjectUtility.testFormat with the column's
   * nullability, length and precision, then returns this so calls chain, for example new
   * DwhMdeNotificationDimDO().setNotificationId(5L).setNotificationCode(code).
   */
  public DwhMdeNotificationDimDO setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_DIM", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
   * Hands out a copy so the stored timestamp cannot be changed from outside; a null field yields
   * null rather than an exception.
   */
  public Date getCreated() {
    return this.created == null ? null : new Date(this.created.getTime());
  }

  /**
   * Copies the incoming Date for the same reason; precision 3 is passed to testFormat, the only
   * setter here with a non-zero precision.
   */
  public DwhMdeNotificationDimDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_DIM", "CREATED", 14, 3, false);
    this.created = aValue == null ? null : new Date(aValue.getTime());
    return this;
  }

  public Long getNotificationClassId() {
    return this.notificationClassId;
  }

  public DwhMdeNotificationDimDO setNotificationClassId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_DIM", "NOTIFICATION_CLASS_ID", 19, 0, false);
    this.notificationClassId = aValue;
    return this;
  }

  public String getNotificationClassName() {
    return this.notificationClassName;
  }

  /**
   * Passes true as the nullable flag, matching the nullable column, unlike the id setters.
   */
  public DwhMdeNotificationDimDO setNotificationClassName(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_DIM", "NOTIFICATION_CLASS_NAME", 256, 0, false);
    this.notificationClassName = aValue;
    return this;
  }

  public String getNotificationClassDesc() {
    return this.notificationClassDesc;
  }

  public DwhMdeNotificationDimDO setNotificationClassDesc(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_DIM", "NOTIFICATION_CLASS_DESC", 256, 0, false);
    this.notificationClassDesc = aValue;
    return this;
  }

  public Long getNotificationGrpId() {
    return this.notificationGrpId;
  }

  public DwhMdeNotificationDimDO setNotificationGrpId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_DIM", "NOTIFICATION_GRP_ID", 19, 0, false);
    this.notificationGrpId = aValue;
    return this;
  }

  public String getNotificationGrpName() {
    return this.notificationGrpName;
  }

  public DwhMdeNotificationDimDO setNotificationGrpName(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_DIM", "NOTIFICATION_GRP_NAME", 256, 0, false);
    this.notificationGrpName = aValue;
    return this;
  }

  public String getNotificationGrpDesc() {
    return this.notificationGrpDesc;
  }

  public DwhMdeNotificationDimDO setNotificationGrpDesc(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_DIM", "NOTIFICATION_GRP_DESC", 256, 0, false);
    this.notificationGrpDesc = aValue;
    return this;
  }

  public Long getNotificationId() {
    return this.notificationId;
  }

  public DwhMdeNotificationDimDO setNotificationId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_DIM", "NOTIFICATION_ID", 19, 0, false);
    this.notificationId = aValue;
    return this;
  }

  public String getNotificationCode() {
    return this.notificationCode;
  }

  /**
   * NOTIFICATION_CODE is the only String column marked non-nullable, so false is passed here where
   * the name and description setters pass true.
   */
  public DwhMdeNotificationDimDO setNotificationCode(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_DIM", "NOTIFICATION_CODE", 256, 0, false);
    this.notificationCode = aValue;
    return this;
  }

  public String getNotificationName() {
    return this.notificationName;
  }

  public DwhMdeNotificationDimDO setNotificationName(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_DIM", "NOTIFICATION_NAME", 256, 0, false);
    this.notificationName = aValue;
    return this;
  }

  public String getNotificationDesc() {
    return this.notificationDesc;
  }

  public DwhMdeNotificationDimDO setNotificationDesc(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_DIM", "NOTIFICATION_DESC", 256, 0, false);
    this.notificationDesc = aValue;
    return this;
  }

  public String getNotificationLevel4() {
    return this.notificationLevel4;
  }

  /**
   * Column length is 20 here, not the 256 used by the other String columns.
   */
  public DwhMdeNotificationDimDO setNotificationLevel4(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_DIM", "NOTIFICATION_LEVEL_4", 20, 0, false);
    this.notificationLevel4 = aValue;
    return this;
  }

  public Long getNotificationColor() {
    return this.notificationColor;
  }

  public DwhMdeNotificationDimDO setNotificationColor(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_DIM", "NOTIFICATION_COLOR", 19, 0, false);
    this.notificationColor = aValue;
    return this;
  }

  /**
   * Compares only id, so two distinct unsaved instances with null ids count as equal, and two rows
   * with the same id are equal whatever their other fields hold.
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

    final DwhMdeNotificationDimDO other = (DwhMdeNotificationDimDO) aObject;

    if (this.id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (!this.id.equals(other.id)) {
      return false;
    }
    return true;
  }

  /**
   * Uses only id, matching equals; throws IllegalStateException while id is null, so an instance
   * must have its id before it is put in a HashSet or used as a HashMap key.
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    // With id 5 this gives 31 * 1 + Long.valueOf(5).hashCode() = 31 + 5 = 36.
    hashCode = PRIME * hashCode + this.id.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * Formatting is left entirely to DataObjectUtility.toString, which receives this entity and the
   * trace flag.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * Creates a dimension entry from the given notification, its group and its class.
   */
  public DwhMdeNotificationDimDO( BdeMdeNotificationDO aNotification, BdeMdeNotificationGrpDO aGroup, BdeMdeNotificationClassDO aClazz ) {
    // Sets created to now and the default color first; the assignments below write fields
    // directly, bypassing the setters and their testFormat checks, and all three arguments must be
    // non-null since each is dereferenced.
    this();
    this.notificationClassId = aClazz.getId();
    this.notificationClassName = aClazz.getClassName();
    this.notificationClassDesc = aClazz.getClassDesc();
    this.notificationGrpId = aGroup.getId();
    this.notificationGrpName = aGroup.getGrpName();
    this.notificationGrpDesc = aGroup.getGrpDesc();
    this.notificationId = aNotification.getId();
    this.notificationCode = aNotification.getNotificationCode();
    this.notificationName = aNotification.getNotificationName();
    this.notificationDesc = aNotification.getNotificationDesc();
    // A missing level-4 entry leaves the column null; otherwise only its code is kept.
    this.notificationLevel4 = aNotification.getLevel4() != null
            ? aNotification.getLevel4().getCode() : null;
    // Replaces the default color from this(); getColor must return a value, since longValue on
    // null throws NullPointerException.
    this.notificationColor = aNotification.getColor().longValue();
  }

}
