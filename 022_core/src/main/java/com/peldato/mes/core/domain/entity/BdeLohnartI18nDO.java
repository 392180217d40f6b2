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

/**
 * The key is made of locale and laId, one row per wage type and locale.
 */
@Entity
@Table(name="LOHNART_I18N", schema = "BDE")
// definition of bean's Id	
@IdClass(BdeLohnartI18nDOBranchKey.class)
@I18nTranslatable(of = BdeLohnartDO.class)
public class BdeLohnartI18nDO implements Serializable, I18nDO {

	@Transient
	private final static long serialVersionUID = -389174010L;

    /** Column definition.
     */
	public static enum COLUMN implements ColumnInfo {
      /**
       * Only USER_ID, STAMP and CREATED carry a positive resource id and print a localized name;
       * the other columns print the enum name.
       */
      USER_ID(81537, false, 19, Long.class),
      STAMP(79790, false, 11, Date.class),
      CREATED(77851, false, 11, Date.class),
      I18N_LOCALE(0, false, 10, String.class),
      LA_ID(0, false, 19, Long.class),
      LA_KA_BEZ(0, true, 80, String.class)
        ;
        
      private final int maxLen;
      private final boolean nullable;
      private final Class type;
      private final int resourceId;
      
      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType){
        maxLen = aMaxLen;
        nullable = isNullable;
        type = aType;
        resourceId = aResourceId;
      }
      @Override
      public Class getType(){
        return type;
      }
      @Override
      public int getMaxLength(){
        return maxLen;
      }
      @Override
      public String toString(){
        // Only a positive resource id is resolved through the ResourcePool; zero falls back to the
        // constant name.
        if (resourceId > 0){
          return ResourcePool.getInstance().getString(resourceId);
        } else {
          return name();
        }
      }
      @Override
      public boolean isNullable(){
        return nullable;
      }
      @Override
      public int getResourceId(){
        return resourceId;
      }
    }


/**
* bean's branch specific attribute - Initialize this class with setUserId( aValue ) method.
*/
	@Column(name="USER_ID", precision = 0, length = 19, table = "LOHNART_I18N", nullable = false)
	private Long userId = 0l;
/**
* bean's branch specific attribute - Initialize this class with setStamp( aValue ) method.
*/
	@Column(name="STAMP", precision = 3, length = 11, table = "LOHNART_I18N", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
/**
* bean's branch specific attribute - Initialize this class with setCreated( aValue ) method.
*/
	@Column(name="CREATED", precision = 3, length = 11, table = "LOHNART_I18N", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
/**
* bean's branch specific attribute - Initialize this class with setI18nLocale( aValue ) method.
*/
	@Column(name="I18N_LOCALE", precision = 0, length = 10, table = "LOHNART_I18N", nullable = false)
	@Id
	private String i18nLocale;
/**
* Identifier of the translated activity type.
*/
	@Column(name="LA_ID", precision = 0, length = 19, table = "LOHNART_I18N", nullable = false)
	@Id
	private Long laId;
/**
* Description to the activity type.
*/
	@Column(name="LA_KA_BEZ", precision = 0, length = 80, table = "LOHNART_I18N", nullable = true)
	private String laKaBez;

	public BdeLohnartI18nDO() {
	}


	/** get history data object class
	* @return history data object class
	*/
	public Class<BdeLohnartI18nHistDO> getHistoryDataObjectClass() {
		return BdeLohnartI18nHistDO.class;
	}

	/* bean's branch specific attribute - Initialize this class with setUserId( aValue ) method. */
	public Long getUserId() {
		return this.userId;
	}
	public BdeLohnartI18nDO setUserId( Long aValue ) {
    DataObjectUtility.testFormat( aValue, false, "LOHNART_I18N", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/* bean's branch specific attribute - Initialize this class with setStamp( aValue ) method. */
	public Date getStamp() {
		return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
	}
	public BdeLohnartI18nDO setStamp( Date aValue ) {
    DataObjectUtility.testFormat( aValue, false, "LOHNART_I18N", "STAMP", 11, 3, false);
		this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/* bean's branch specific attribute - Initialize this class with setCreated( aValue ) method. */
	public Date getCreated() {
		return (this.created != null) ? new Date(this.created.getTime()) : null;
	}
	public BdeLohnartI18nDO setCreated( Date aValue ) {
    DataObjectUtility.testFormat( aValue, false, "LOHNART_I18N", "CREATED", 11, 3, false);
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/* bean's branch specific attribute - Initialize this class with setI18nLocale( aValue ) method. */
	public String getI18nLocale() {
		return this.i18nLocale;
	}
	@Override
	public BdeLohnartI18nDO setI18nLocale( String aValue ) {
    DataObjectUtility.testFormat( aValue, false, "LOHNART_I18N", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aValue;
		return this;
	}

	/* Identifier of the translated activity type.  */
	public Long getLaId() {
		return this.laId;
	}
	public BdeLohnartI18nDO setLaId( Long aValue ) {
    DataObjectUtility.testFormat( aValue, false, "LOHNART_I18N", "LA_ID", 19, 0, false);
		this.laId = aValue;
		return this;
	}

	/* Description to the activity type.  */
	public String getLaKaBez() {
		return this.laKaBez;
	}

	/**
	 * An empty or null translation yields defaultValue, which is what lets BdeLohnartDO fall back
	 * to its own text.
	 */
	public String getLaKaBez(String defaultValue) {
		return laKaBez != null && !laKaBez.isEmpty() ? laKaBez : defaultValue;
	}
				
	public BdeLohnartI18nDO setLaKaBez( String aValue ) {
    DataObjectUtility.testFormat( aValue, true, "LOHNART_I18N", "LA_KA_BEZ", 80, 0, false);
		this.laKaBez = aValue;
		return this;
	}

	/**
	 * Both key parts must match; a null part equals only another null part.
	 */
	@Override
  public boolean equals( Object aObject ) {
    if (this == aObject) {
        return true;
    }
    if (aObject == null) {
        return false;
    }
    if (getClass() != aObject.getClass()) {
        return false;
    }
    final BdeLohnartI18nDO other = (BdeLohnartI18nDO) aObject;
                
    if (this.i18nLocale == null) {
        if (other.i18nLocale != null) {
            return false;
        }
    } else if (!this.i18nLocale.equals(other.i18nLocale)) {
        return false;
    }
                
    if (this.laId == null) {
        if (other.laId != null) {
            return false;
        }
    } else if (!this.laId.equals(other.laId)) {
        return false;
    }
                
    return true;
  }

	/**
	 * Throws IllegalStateException if either key part is null; e.g. for locale hash h and laId
	 * hash k the result is 31 * (31 + h) + k.
	 */
	@Override
  public int hashCode() {
    int hashCode = 1;
      
    final int PRIME = 31;
      
        if (this.i18nLocale == null) {
            throw new IllegalStateException( "Identifier i18nLocale is null!" );
        }
        hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
      
        if (this.laId == null) {
            throw new IllegalStateException( "Identifier laId is null!" );
        }
        hashCode = PRIME * hashCode + this.laId.hashCode();
    return hashCode;
  }

	/** get string containing the most significant properties
	 @return formatted string
	 */
	@Override
  public String toString() {
    return toString( true );
  }

	/** get string containing the most significant properties or the full bean as defined for debugging
	 @param trace flag to enable the tracing of full bean instead of most significant properties
	 @return formatted string
	 */
	public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
    
}
