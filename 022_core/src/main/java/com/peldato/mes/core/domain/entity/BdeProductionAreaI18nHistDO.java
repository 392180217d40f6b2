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

/**
 * History row for one localized production area entry; a row is identified by locale, id and
 * change stamp together, so one id and locale may hold many rows, one per change.
 */
@Entity
@Table(name = "PRODUCTION_AREA_I18N_HIST", schema = "BDE")
@IdClass(value=BdeProductionAreaI18nHistDOBranchKey.class)
public class BdeProductionAreaI18nHistDO implements Serializable, HistoryDataObject {

  @Transient
  private static final long serialVersionUID = -365126937L;

  /**
   * Column metadata mirrors the field annotations: nullable flag, maximum length and Java type. A
   * resource id of zero means no localized label exists and toString falls back to the constant
   * name.
   */
  public static enum COLUMN implements ColumnInfo {

    USER_ID(81537, false, 19, Long.class)
    , STAMP(79790, false, 11, Date.class)
    , CREATED(77851, false, 11, Date.class)
    , I18N_LOCALE(0, false, 10, String.class)
    , ID(0, false, 19, Long.class)
    , NAME(0, true, 100, String.class)
    , DESCRIPTION(0, true, 200, String.class)
    , CHANGE_STAMP(93007, false, 11, Date.class)
    , CHANGE_USER_ID(81537, false, 20, Long.class)
    , CHANGE_COMMENT(93008, true, 80, String.class)
    , DELETED_STAMP(93009, true, 11, Date.class)
    ;

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }


    public Class getType() {
      return this.type;
    }


    public int getMaxLength() {
      return maxLen;
    }

    @Override
    public String toString() {
      // Only positive resource ids are looked up in the ResourcePool; zero or negative ids return
      // the enum name unchanged.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      } else {
        return name();
      }
    }
    public boolean isNullable() {
      return nullable;
    }
    public int getResourceId() {
      return this.resourceId;
    }

  }

  // Columns:
  // USER_ID: USER_ID (nullable: No)
  @Column(name = "USER_ID", precision = 0, length = 19, table = "PRODUCTION_AREA_I18N_HIST", nullable = false)
   private Long userId;
  // STAMP: STAMP (nullable: No)
  @Column(name = "STAMP", precision = 3, length = 11, table = "PRODUCTION_AREA_I18N_HIST", nullable = false)
  @Temporal(value = TemporalType.TIMESTAMP)
   private Date stamp;
  // CREATED: CREATED (nullable: No)
  @Column(name = "CREATED", precision = 3, length = 11, table = "PRODUCTION_AREA_I18N_HIST", nullable = false)
  @Temporal(value = TemporalType.TIMESTAMP)
   private Date created;
  // I18N_LOCALE: I18N_LOCALE (nullable: No)
  @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "PRODUCTION_AREA_I18N_HIST", nullable = false)
   @Id
   private String i18nLocale;
  // ID: ID (nullable: No)
  @Column(name = "ID", precision = 0, length = 19, table = "PRODUCTION_AREA_I18N_HIST", nullable = false)
   @Id
   private Long id;
  // NAME: NAME (nullable: Yes)
  @Column(name = "NAME", precision = 0, length = 100, table = "PRODUCTION_AREA_I18N_HIST", nullable = true)
   private String name;
  // DESCRIPTION: DESCRIPTION (nullable: Yes)
  @Column(name = "DESCRIPTION", precision = 0, length = 200, table = "PRODUCTION_AREA_I18N_HIST", nullable = true)
   private String description;
  // CHANGE_STAMP: CHANGE_STAMP (nullable: No)
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "PRODUCTION_AREA_I18N_HIST", nullable = false)
   @Id
   @Temporal(value = TemporalType.TIMESTAMP)
   private Date changeStamp;
  // CHANGE_USER_ID: CHANGE_USER_ID (nullable: No)
  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "PRODUCTION_AREA_I18N_HIST", nullable = false)
   private Long changeUserId;
  // CHANGE_COMMENT: CHANGE_COMMENT (nullable: Yes)
  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "PRODUCTION_AREA_I18N_HIST", nullable = true)
   private String changeComment;
  // DELETED_STAMP: DELETED_STAMP (nullable: Yes)
  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "PRODUCTION_AREA_I18N_HIST", nullable = true)
  @Temporal(value = TemporalType.TIMESTAMP)
   private Date deletedStamp;





  public BdeProductionAreaI18nHistDO() {
    super();
  }






   /**
    * access for USER_ID: USER_ID <br>
    * precision: 0
    */
public Long getUserId() {
   return userId;
}


/**
 * Set the data object field value. <br>
 * precision: 0
 */
public BdeProductionAreaI18nHistDO setUserId( final Long aValue ) {
   // testFormat is given the nullable flag, table, column, length and precision taken from the
   // column definition; keep these arguments in sync with the @Column annotation when the schema
   // changes.
   DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_I18N_HIST", "USER_ID", 19, 0, false);
   this.userId = aValue;
   return this;
}


   /**
    * access for STAMP: STAMP <br>
    * precision: 3
    */
public Date getStamp() {
   // Dates are copied on the way out and on the way in, so a caller mutating a returned or passed
   // Date never alters the stored field.
   return stamp != null ? new Date(stamp.getTime()) : null;
}


/**
 * Set the data object field value. <br>
 * precision: 3
 */
public BdeProductionAreaI18nHistDO setStamp(final Date aValue) {
   DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_I18N_HIST", "STAMP", 11, 3, false);
   this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
return this;
}


   /**
    * access for CREATED: CREATED <br>
    * precision: 3
    */
public Date getCreated() {
   return created != null ? new Date(created.getTime()) : null;
}


/**
 * Set the data object field value. <br>
 * precision: 3
 */
public BdeProductionAreaI18nHistDO setCreated(final Date aValue) {
   DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_I18N_HIST", "CREATED", 11, 3, false);
   this.created = aValue != null ? new Date(aValue.getTime()) : null;
return this;
}


   /**
    * access for I18N_LOCALE: I18N_LOCALE <br>
    * precision: 0
    */
public String getI18nLocale() {
   return i18nLocale;
}


/**
 * Set the data object field value. <br>
 * precision: 0
 */
public BdeProductionAreaI18nHistDO setI18nLocale( final String aValue ) {
   DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_I18N_HIST", "I18N_LOCALE", 10, 0, false);
   this.i18nLocale = aValue;
   return this;
}


   /**
    * access for ID: ID <br>
    * precision: 0
    */
public Long getId() {
   return id;
}


/**
 * Set the data object field value. <br>
 * precision: 0
 */
public BdeProductionAreaI18nHistDO setId( final Long aValue ) {
   DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_I18N_HIST", "ID", 19, 0, false);
   this.id = aValue;
   return this;
}


   /**
    * access for NAME: NAME <br>
    * precision: 0
    */
public String getName() {
   return name;
}


/**
 * Set the data object field value. <br>
 * precision: 0
 */
public BdeProductionAreaI18nHistDO setName( final String aValue ) {
   // NAME and DESCRIPTION pass true as nullable, so null is accepted here, unlike the key and
   // audit columns.
   DataObjectUtility.testFormat(aValue, true, "PRODUCTION_AREA_I18N_HIST", "NAME", 100, 0, false);
   this.name = aValue;
   return this;
}


   /**
    * access for DESCRIPTION: DESCRIPTION <br>
    * precision: 0
    */
public String getDescription() {
   return description;
}


/**
 * Set the data object field value. <br>
 * precision: 0
 */
public BdeProductionAreaI18nHistDO setDescription( final String aValue ) {
   DataObjectUtility.testFormat(aValue, true, "PRODUCTION_AREA_I18N_HIST", "DESCRIPTION", 200, 0, false);
   this.description = aValue;
   return this;
}


   /**
    * access for CHANGE_STAMP: CHANGE_STAMP <br>
    * precision: 3
    */
public Date getChangeStamp() {
   return changeStamp != null ? new Date(changeStamp.getTime()) : null;
}


/**
 * Set the data object field value. <br>
 * precision: 3
 */
public BdeProductionAreaI18nHistDO setChangeStamp(final Date aValue) {
   DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
   this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
return this;
}


   /**
    * access for CHANGE_USER_ID: CHANGE_USER_ID <br>
    * precision: 0
    */
public Long getChangeUserId() {
   return changeUserId;
}


/**
 * Set the data object field value. <br>
 * precision: 0
 */
public BdeProductionAreaI18nHistDO setChangeUserId( final Long aValue ) {
   DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
   this.changeUserId = aValue;
   return this;
}


   /**
    * access for CHANGE_COMMENT: CHANGE_COMMENT <br>
    * precision: 0
    */
public String getChangeComment() {
   return changeComment;
}


/**
 * Set the data object field value. <br>
 * precision: 0
 */
public BdeProductionAreaI18nHistDO setChangeComment( final String aValue ) {
   DataObjectUtility.testFormat(aValue, true, "PRODUCTION_AREA_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
   this.changeComment = aValue;
   return this;
}


   /**
    * access for DELETED_STAMP: DELETED_STAMP <br>
    * precision: 3
    */
public Date getDeletedStamp() {
   return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
}


/**
 * Set the data object field value. <br>
 * precision: 3
 */
public BdeProductionAreaI18nHistDO setDeletedStamp(final Date aValue) {
   DataObjectUtility.testFormat(aValue, true, "PRODUCTION_AREA_I18N_HIST", "DELETED_STAMP", 11, 3, false);
   this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
return this;
}








/**
 * This method checks for equality with all ID fields.
 */
@Override
public boolean equals(final Object aObject) {
  // Equality looks only at the three key fields, so two rows with the same key but different name
  // or description are equal.
  if (this == aObject)
    return true;
  if (aObject == null)
    return false;
  if (getClass() != aObject.getClass())
    return false;
  final BdeProductionAreaI18nHistDO other = (BdeProductionAreaI18nHistDO) aObject;
  // Null key fields compare equal to each other here, which hashCode does not allow.
  if (i18nLocale == null) {
        if (other.i18nLocale != null)
          return false;
      }
      else
        if (!i18nLocale.equals(other.i18nLocale))
          return false;
  if (id == null) {
        if (other.id != null)
          return false;
      }
      else
        if (!id.equals(other.id))
          return false;
  if (changeStamp == null) {
        if (other.changeStamp != null)
          return false;
      }
      else
        if (!changeStamp.equals(other.changeStamp))
          return false;
    return true;
  }

/**
 * Must be compatible with equals()
 */
@Override
public int hashCode() {
  
  final int PRIME = 31;
  int hashCode = 1;
  
      // hashCode throws IllegalStateException while any key field is null, although equals accepts
      // nulls; set all three key fields before putting the object into a hash-based collection.
      if (this.i18nLocale == null) {
        throw new IllegalStateException("Identifier i18nLocale is null!");
      }
      // Hash combines the key fields in the same order as equals, with multiplier 31 starting from
      // 1.
      hashCode = PRIME * hashCode + this.i18nLocale.hashCode();    
      if (this.id == null) {
        throw new IllegalStateException("Identifier id is null!");
      }
      hashCode = PRIME * hashCode + this.id.hashCode();    
      if (this.changeStamp == null) {
        throw new IllegalStateException("Identifier changeStamp is null!");
      }
      hashCode = PRIME * hashCode + this.changeStamp.hashCode();    

  return hashCode;
}

/**
 * Delegates with trace enabled; the output format comes from DataObjectUtility.
 */
@Override
public String toString() {
  return toString(true);
}

public String toString(boolean trace) {
  return DataObjectUtility.toString(this, trace);
}

}
