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
 * Data object class for database table
 * <em>BDE.CHARGE_AC_I18N</em>.
 *
 * @see BdeChargeAttribCodeDO
 */
@Table(name="CHARGE_AC_I18N", schema="BDE") @IdClass(BdeChargeAcI18nDOBranchKey.class) @Entity @I18nTranslatable(of=BdeChargeAttribCodeDO.class) public class BdeChargeAcI18nDO implements Serializable, I18nDO {
	/**
	 * Marked transient so that serialVersionUID is not persisted.
	 */
	@Transient
	private final static long serialVersionUID = 1529084614;

/**
 * All columns that can be queried to filter the result of a criteria query.
 */
   public enum COLUMN implements ColumnInfo {
		/**
		 * A positive resource id makes toString return a localized label from ResourcePool instead
		 * of the enum name.
		 */
		USER_ID(81537, false, 19, Long.class),
		STAMP(79790, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class),
		/**
		 * A resource id of 0 falls back to the enum name, for example "I18N_LOCALE".
		 */
		I18N_LOCALE(0, false, 10, String.class),
		ID(0, false, 19, Long.class),
		DESCRIPTION(0, true, 256, String.class);

		// resource id, isNullable, length, type
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		private final int maxLen;
		private final boolean nullable;
		@SuppressWarnings("rawtypes")
		private final Class type;
		private final int resourceId;
		
		/**
		 * Returns the java data type of the property..
		 *
		 * @return the java data type of the column.
		 */
		@SuppressWarnings("rawtypes")
		@Override public Class getType() {
		   return type;
		}

		/**
		 * Returns the max length of a property that is allowed to be stored into the 
		 * database. For {@link java.util.Date} the length is based on fraction
		 * digits and is never set to 0.
		 *
		 * @return maximum size of the column in number of characters.
		 */
		@Override public int getMaxLength() {
			return this.maxLen;
		}

		/**
		 * Returns the column label to display, or the column name if no resource id is set.
		 *
		 * @return column label.
		 */
		@Override public String toString() {
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return this.name();
		}
		
		/**
		 * Indicates if the attribute is nullable.
		 * 
		 * @return is nullable
		 */
		@Override public boolean isNullable() {
			return this.nullable;
		}
		
		/**
		 * Returns the resource id of the column name.
		 * 
		 * @return resource id
		 **/
		@Override public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * The defaults (0L and the current time at construction) give a new object non-null values for
	 * these non-nullable trace columns.
	 */
	@Column(name="USER_ID", precision=0, length=19, table="CHARGE_AC_I18N", nullable=false)
	private Long userId = 0L;
	@Column(name="STAMP", precision=3, length=11, table="CHARGE_AC_I18N", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	@Column(name="CREATED", precision=3, length=11, table="CHARGE_AC_I18N", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	/**
	 * The locale and the id together form the identity, as given by BdeChargeAcI18nDOBranchKey;
	 * the same id repeats once per locale.
	 */
	@Column(name="I18N_LOCALE", precision=0, length=10, table="CHARGE_AC_I18N", nullable=false)
	@Id
	private String i18nLocale;
	/**
	 * The id is that of the translated BdeChargeAttribCodeDO, so a translation row shares its id.
	 */
	@Column(name="ID", precision=0, length=19, table="CHARGE_AC_I18N", nullable=false)
	@Id
	private Long id;
	@Column(name="DESCRIPTION", precision=0, length=256, table="CHARGE_AC_I18N", nullable=true)
	private String description;

	// ---- defines get- and set-methods for attributes ----
	
   /**
	* Method which defines the historical data object class for the translatable class.
	*
	* @return historical data object class
	*/
	public Class<BdeChargeAcI18nHistDO> getHistoryDataObjectClass() {
		// Tells the translation framework which history class records changes to this row.
		return BdeChargeAcI18nHistDO.class;
	}
	
   /**
	* Mapped from column <em>USER_ID</em>.
	* Use this method as getter and detection of the assosiated database table column.
	*
	* @return mapped table column <em>USER_ID</em>
	*/
	public Long getUserId() {
		return this.userId;
	}
	
   /**
	*  Mapped from column <em>USER_ID</em>.
	*  Use this method as setter and detection of the assosiated database table column.
	*
	* @param aValue New value of property <em>userId</em>.
	* @return Returns the DO on which this method was called to build up method chains. 
	*/

	public BdeChargeAcI18nDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_AC_I18N", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}
   /**
	* Mapped from column <em>STAMP</em>.
	* Use this method as getter and detection of the assosiated database table column.
	*
	* @return mapped table column <em>STAMP</em>
	*/
	public Date getStamp() {
		// A copy is returned so that callers cannot change the stored timestamp through the
		// returned Date.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	
   /**
	*  Mapped from column <em>STAMP</em>.
	*  Use this method as setter and detection of the assosiated database table column.
	*
	* @param aValue New value of property <em>stamp</em>.
	* @return Returns the DO on which this method was called to build up method chains. 
	*/

	public BdeChargeAcI18nDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_AC_I18N", "STAMP", 11, 3, false);
		// The Date is copied on the way in; null is passed through unchanged to whatever
		// testFormat allows.
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
   /**
	* Mapped from column <em>CREATED</em>.
	* Use this method as getter and detection of the assosiated database table column.
	*
	* @return mapped table column <em>CREATED</em>
	*/
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}
	
   /**
	*  Mapped from column <em>CREATED</em>.
	*  Use this method as setter and detection of the assosiated database table column.
	*
	* @param aValue New value of property <em>created</em>.
	* @return Returns the DO on which this method was called to build up method chains. 
	*/

	public BdeChargeAcI18nDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_AC_I18N", "CREATED", 11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
   /**
	* Mapped from column <em>I18N_LOCALE</em>.
	* Use this method as getter and detection of the assosiated database table column.
	*
	* @return mapped table column <em>I18N_LOCALE</em>
	*/
	public String getI18nLocale() {
		return this.i18nLocale;
	}
	
   /**
	*  Mapped from column <em>I18N_LOCALE</em>.
	*  Use this method as setter and detection of the assosiated database table column.
	*
	* @param aValue New value of property <em>i18nLocale</em>.
	* @return Returns the DO on which this method was called to build up method chains. 
	*/
	@Override public BdeChargeAcI18nDO setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_AC_I18N", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aValue;
		return this;
	}
	
   /**
	* Mapped from column <em>ID</em>.
	* Use this method as getter and detection of the assosiated database table column.
	*
	* @return mapped table column <em>ID</em>
	*/
	public Long getId() {
		return this.id;
	}
	
   /**
	*  Mapped from column <em>ID</em>.
	*  Use this method as setter and detection of the assosiated database table column.
	*
	* @param aValue New value of property <em>id</em>.
	* @return Returns the DO on which this method was called to build up method chains. 
	*/

	public BdeChargeAcI18nDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_AC_I18N", "ID", 19, 0, false);
		id = aValue;
		return this;
	}
   /**
	* Mapped from column <em>DESCRIPTION</em>.
	* Use this method as getter and detection of the assosiated database table column.
	*
	* @return mapped table column <em>DESCRIPTION</em>
	*/
	public String getDescription() {
		return this.description;
	}
	
   /**
	* Returns the description or a default. If the translatable is not multilingual
	* the mehtod may be used to show the language dependend description.
	*
	* @param defaultValue The default value, if the description is null or empty.
	* @return the description of the langiage dependend description of a default.
	*/
	public String getDescription(String defaultValue) {
		// Null and "" both fall back to defaultValue, but a string of only whitespace is returned
		// as it is.
		return this.description == null || this.description.isEmpty() ? defaultValue : this.description;
	}

	/**
	*  Mapped from column <em>DESCRIPTION</em>.
	*  Use this method as setter and detection of the assosiated database table column.
	*
	* @param aValue New value of property <em>description</em>.
	* @return Returns the DO on which this method was called to build up method chains. 
	*/

	public BdeChargeAcI18nDO setDescription(String aValue) {
		// This is the only setter with the nullable flag set to true, matching the nullable
		// DESCRIPTION column.
		DataObjectUtility.testFormat(aValue, true, "CHARGE_AC_I18N", "DESCRIPTION", 256, 0, false);
		description = aValue;
		return this;
	}

	/**
	 * The operator checks if Object is equal to this object.
	 * 
	 * @param aObject - Object to check for equality
	 * @return Returns true if Object is equal to this object.
	 */
	@Override public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}

		if (aObject == null) {
			return false;
		}

		if (getClass() != aObject.getClass()) {
			return false;
		}

		final BdeChargeAcI18nDO other = (BdeChargeAcI18nDO) aObject;
		// Equality considers only i18nLocale and id; the description and the trace columns do not
		// affect it.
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

	/**
	 * The operator calculates a hash code value for this object.
	 * 
	 *  @return Returns a hash code value for this object.
	 */
	 @Override public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// hashCode throws IllegalStateException until both the locale and the id are
		// set, so a new unsaved row must not be used as a hash key.
		if (i18nLocale == null) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	/**
	 * The operator returns an string representation of the identifier and the
	 * trace attributes.
	 * 
	 * @return String representation of the data object.
	 */
	@Override public String toString() {
		return this.toString(true);
	}

	/**
	 * The operator returns an string representation of the identifier and the
	 * trace attributes.
	 * 
	 * @param doTrace - Set to whether trace data shall be inluded or not.
	 * @return - String representation of the data object.
	 */
	public String toString(boolean doTrace) {
		return DataObjectUtility.toString(this, doTrace);
	}
}
