/*
 * Maps one row of table BDE.LINE_I18N as a JPA entity: an I18N_LOCALE string and a LINE_ID number
 * form its identity, and LINE_BEZ is an optional text of up to 50 characters.
 * BdeLineI18nDOBranchKey mirrors that identity. The nested COLUMN enum gives each column's type,
 * maximum length, nullability and display label. Every setter passes its value and column limits
 * to DataObjectUtility.testFormat before storing it, and returns this so calls can be chained.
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
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "LINE_I18N", schema = "BDE")
@IdClass(BdeLineI18nDOBranchKey.class)
@I18nTranslatable(of = BdeLineDO.class)
public class BdeLineI18nDO implements Serializable, I18nDO {
   
  @Transient
  private static final long serialVersionUID = -1696983533L;
  
  public static enum COLUMN implements ColumnInfo {

    USER_ID(81537, false, 19, Long.class),
    STAMP(79790, false, 11, Date.class),
    CREATED(77851, false, 11, Date.class),
    I18N_LOCALE(0, false, 10, String.class),
    LINE_ID(0, false, 19, Long.class),
    LINE_BEZ(77639, true, 50, String.class);

    private final int maxLen;
    private final boolean nullable;
    @SuppressWarnings("rawtypes")
    private final Class type;
    private final int resourceId;

    @SuppressWarnings("rawtypes")
    COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
       maxLen = aMaxLen;
       nullable = isNullable;
       type = aType;
       resourceId = aResourceId;
    }

    @SuppressWarnings("rawtypes")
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
       // A positive id is looked up in ResourcePool, otherwise the constant name is used, so
       // I18N_LOCALE and LINE_ID, both with id 0, print as their names.
       if (resourceId > 0) {
          return ResourcePool.getInstance().getString(resourceId);
       } else
          return name();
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
   * userId starts at 0L and both stamps start at construction time, so a new instance already has
   * values for these non-nullable columns; only the two id fields start null.
   */
  @Column(name = "USER_ID" , precision = 0, length = 19, table = "LINE_I18N" , nullable = false)
 private Long userId = 0L;

  @Column(name = "STAMP" , precision = 3, length = 11, table = "LINE_I18N" , nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
 private Date stamp = new Date();

  @Column(name = "CREATED" , precision = 3, length = 11, table = "LINE_I18N" , nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
 private Date created = new Date();

  @Id
  @Column(name = "I18N_LOCALE" , precision = 0, length = 10, table = "LINE_I18N" , nullable = false)
 private String i18nLocale;

  @Id
 @Column(name = "LINE_ID" , precision = 0, length = 19, table = "LINE_I18N" , nullable = false)
 private Long lineId;

 @Column(name = "LINE_BEZ" , precision = 0, length = 50, table = "LINE_I18N" , nullable = true)
private String lineBez;

  /**
   * Pairs this entity with the history entity, which repeats these columns and adds change stamp,
   * change user, comment and deletion stamp.
   */
  public Class<BdeLineI18nHistDO> getHistoryDataObjectClass() {
    return BdeLineI18nHistDO.class;
  }


  public Long getUserId() {
    return userId;
  }

  public BdeLineI18nDO setUserId(final Long aValue) {
    // testFormat runs before the assignment, so if it throws, the field keeps its old value.
    DataObjectUtility.testFormat(aValue, false, "LINE_I18N", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  public Date getStamp() {
    // Returns a copy so that a caller changing the returned Date cannot alter the entity; the
    // setter copies its argument for the same reason, and null stays null.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  public BdeLineI18nDO setStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "LINE_I18N", "STAMP", 11, 3, false);
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  public BdeLineI18nDO setCreated(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "LINE_I18N", "CREATED", 11, 3, false);
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getI18nLocale() {
    return i18nLocale;
  }

  @Override
  public BdeLineI18nDO setI18nLocale(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "LINE_I18N", "I18N_LOCALE", 10, 0, false);
    i18nLocale = aValue;
    return this;
  }

  public Long getLineId() {
    return lineId;
  }

  public BdeLineI18nDO setLineId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LINE_I18N", "LINE_ID", 19, 0, false);
    lineId = aValue;
    return this;
  }

  public String getLineBez() {
    return lineBez;
  }

  /**
   * Return entity value or given default value if entity value is empty
   * 
   * @param defaultValue default value
   * @return entity value or given default value if entity value is empty
   */
  public String getLineBez(String defaultValue) {
    // Only null and the zero-length string fall back: with default "n/a", "" gives "n/a", but " "
    // is returned unchanged because isEmpty does not trim.
    return lineBez == null || lineBez.isEmpty() ? defaultValue : lineBez;
  }

  public BdeLineI18nDO setLineBez(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "LINE_I18N", "LINE_BEZ", 50, 0, false);
    lineBez = aValue;
    return this;
  }

  @Override
  public boolean equals(final Object aObject) {
       if(this == aObject) {
         return true; 
       }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeLineI18nDO other = (BdeLineI18nDO) aObject;
       if(i18nLocale == null){
          if(other.i18nLocale != null){
            return false;
          }
       }else if(!i18nLocale.equals(other.i18nLocale)){
        return false;
       }
       if(lineId == null){
          if(other.lineId != null){
            return false;
          }
       }else if(!lineId.equals(other.lineId)){
        return false;
       }
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int result = 1;
   
       if(i18nLocale == null){
         throw new IllegalStateException("Identifier i18nLocale is null!");
       }
        result = PRIME * result + i18nLocale.hashCode();
       if(lineId == null){
         throw new IllegalStateException("Identifier lineId is null!");
       }
        result = PRIME * result + lineId.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  public String toString(final boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
