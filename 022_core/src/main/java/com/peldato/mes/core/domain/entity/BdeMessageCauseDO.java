package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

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

/**
 * BdeMessageCauseDO Data Object Class
 */
@UniqueKeys (BdeMessageCauseUniqueUniqueKey.class)
@Entity
@Table (name="MESSAGE_CAUSE", schema="BDE")
@I18nTranslatable (with = BdeMessageCauseI18nDO.class)
@I18nResource (name = "messageCause", description="A MessageCause in the MES",	resource =102995)
public class BdeMessageCauseDO implements Serializable, HasHistory {
	/**
	 * COLUMN is an enumeration of all persistent columns with properties like type, max length and many others.
	 */
	public static enum COLUMN implements ColumnInfo{
		/**
		 * Each entry lists the resource id, whether the column may be null, the maximum length and
		 * the Java type. A resource id of 0 makes toString fall back to the enum name.
		 */
		ID(0, false, 19,Long.class),
		CREATED(0, false, 14,Date.class),
		STAMP(0, false, 14,Date.class),
		USER_ID(0, false, 19,Long.class),
		PLANT_ID(0, false, 19,Long.class),
		NAME(0, false, 120,String.class),
		DESCRIPTION(0, true, 250,String.class),
		;
		private final int maxLen;
		private final boolean nullable;
		@SuppressWarnings("rawtypes")
		private final Class type;
		private final int resourceId;
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes")	Class aType){
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
		/**
		 * Returns the type of this column.<br>
		 * Use this method to avoid downcasts where you may have used enums like COLUMN before.
		 *
		 * @return Class
		 */
		@SuppressWarnings("rawtypes")
		public Class getType(){
			return this.type;
		}
		/**
		 * Gets the max length for this entity, 0 means no max restriction rule.
		 *
		 * @return int
		 */
		public int getMaxLength(){
			return maxLen;
		}
		/**
		 * Returns a description of this column. The short name may be used in message outputs like exceptions.
		 *
		 * @return String
		 */
		@Override
		public String toString(){
			// If a resource id is set, the localized text from ResourcePool is used; otherwise the
			// constant name, such as "NAME", is returned.
			return (resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : this.name());
		}
		/**
		 * Returns whether this column may be null.
		 *
		 * @return boolean
		 */
		public boolean isNullable(){
			return nullable;
		}
		/**
		 * Returns the description's resourceId. Will be 0 if no resource available.
		 *
		 * @return int
		 */
		public int getResourceId() {
			return resourceId;
		}
	
	}
	/** The serial version UID */
	@Transient
	private static final long serialVersionUID = 1433706800L;

	/**
	 * Returns the history data object class.
	 *
	 * @return {@code Class<BdeMessageCauseHistDO>}
	 */
	public Class<BdeMessageCauseHistDO> getHistoryDataObjectClass() {
		// Links this entity to its history entity, which stores the same columns plus the change
		// columns.
		return BdeMessageCauseHistDO.class;
	}
	
	// The id is generated on insert, so it stays null until the object is persisted.
	@Id
	@Column (name="ID", precision = 0, length = 19, table="MESSAGE_CAUSE", nullable=false)
	@GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_MESSAGE_CAUSE")
	@I18nColumn(name="id" )
	private Long id;
	
	@Column (name="CREATED", precision = 3, length = 14, table="MESSAGE_CAUSE", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	
	@Column (name="STAMP", precision = 3, length = 14, table="MESSAGE_CAUSE", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	
	@Column (name="USER_ID", precision = 0, length = 19, table="MESSAGE_CAUSE", nullable=false)
	private Long userId;
	
	@Column (name="PLANT_ID", precision = 0, length = 19, table="MESSAGE_CAUSE", nullable=false)
	@I18nColumn(name="siteId", isSiteId = true, resource = 101409 )
	private Long plantId;
	
	// The name is the translation key for the i18n data and is limited to 120 characters.
	@Column (name="NAME", precision = 0, length = 120, table="MESSAGE_CAUSE", nullable=false)
	@I18nColumn(name="name",		resource = 102970	,isKey = true)
	private String name;
	
	@Column (name="DESCRIPTION", precision = 0, length = 250, table="MESSAGE_CAUSE", nullable=true)
	@I18nColumn(name="description",		resource = 102967	)
	private String description;
	
	/** The translation for the fields, might be null */
	@Transient
	private transient BdeMessageCauseI18nDO i18n = null;

	/** Constructor creating an empty data object with default values */
	public BdeMessageCauseDO() {
		// Both timestamps start as the time of construction, so a new object already satisfies
		// their not-null columns.
		this.created = new Date();
		this.stamp = new Date();
	}
	/**
	 * Sets the i18n data for this object.
	 *
	 * @param aI18n may be null
	 * @return this
	 */
	public BdeMessageCauseDO setI18n(BdeMessageCauseI18nDO aI18n) {
		// The i18n data is transient, so it is lost on serialization and must be set again
		// afterwards.
		this.i18n = aI18n;
		return this;
	}
	
	/**
	 * Gets the related translation data object, may be null.
	 *
	 * @return {@code BdeMessageCauseI18nDO}
	 */
	public BdeMessageCauseI18nDO getI18n() {
		return i18n;
	}
	
	/**
	 * Returns the data object's id.
	 *
	 * @return Long
	 */
	public Long getId() {
		return this.id;
	}
	

	/**
	 * Sets the data object's id.
	 *
	 * @param aValue Long
	 * @return this
	 */
	public BdeMessageCauseDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_CAUSE", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}
	

	/**
	 * Returns the data object's created.
	 *
	 * @return {@link java.util.Date}
	 */
	public Date getCreated() {
		// Returns a copy so callers cannot change the stored timestamp; a null field gives null.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}
	

	/**
	 * Sets the data object's created.<br>
	 * <u>The given data is being cloned so that changes on references don't have any impact.</u>
	 *
	 * @param aValue {@link java.util.Date}
	 * @return this
	 */
	public BdeMessageCauseDO setCreated(Date aValue) {
		// Null is rejected by the format check, since CREATED is not nullable; the copy below
		// keeps outside changes out.
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_CAUSE", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}
	

	/**
	 * Returns the data object's stamp.
	 *
	 * @return {@link java.util.Date}
	 */
	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}
	

	/**
	 * Sets the data object's stamp.<br>
	 * <u>The given data is being cloned so that changes on references don't have any impact.</u>
	 *
	 * @param aValue {@link java.util.Date}
	 * @return this
	 */
	public BdeMessageCauseDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_CAUSE", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}
	

	/**
	 * Returns the data object's userId.
	 *
	 * @return Long
	 */
	public Long getUserId() {
		return this.userId;
	}
	

	/**
	 * Sets the data object's userId.
	 *
	 * @param aValue Long
	 * @return this
	 */
	public BdeMessageCauseDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_CAUSE", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}
	

	/**
	 * Returns the data object's plantId.
	 *
	 * @return Long
	 */
	public Long getPlantId() {
		return this.plantId;
	}
	

	/**
	 * Sets the data object's plantId.
	 *
	 * @param aValue Long
	 * @return this
	 */
	public BdeMessageCauseDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_CAUSE", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}
	

	/**
	 * Returns the data object's name.
	 *
	 * @return String
	 */
	public String getName() {
		return this.name;
	}
	

	/**
	 * Sets the data object's name.
	 *
	 * @param aValue String
	 * @return this
	 */
	public BdeMessageCauseDO setName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MESSAGE_CAUSE", "NAME", 120, 0, false);
		this.name = aValue;
		return this;
	}
	

	/**
	 * Returns the data object's description.
	 *
	 * @return String
	 */
	public String getDescription() {
		return this.description;
	}
	
	/**
	 * Returns the data object's i18n-translated description.
	 *
	 * @param i18nTranslated true to use translated value if translation is present
	 * @return String
	 */
	public String getDescription(boolean i18nTranslated) {
		// The translated text is used only when requested and when i18n data is present; the
		// translation object receives the untranslated description, which it may return when no
		// translation exists.
		return i18nTranslated && i18n != null ? i18n.getDescription(this.description): this.description;
	}
	

	/**
	 * Sets the data object's description.
	 *
	 * @param aValue String
	 * @return this
	 */
	public BdeMessageCauseDO setDescription(String aValue) {
		// Only the description may be null among the settable columns, so this check passes true
		// for nullable.
		DataObjectUtility.testFormat(aValue, true, "MESSAGE_CAUSE", "DESCRIPTION", 250, 0, false);
		this.description = aValue;
		return this;
	}
	


	/** Compares a {@link BdeMessageCauseDO} to another object.<br>
	 * If instance is equal this method returns true, otherwise false. */
	@Override
	public boolean equals(Object aObject) {
		// Identical object instances always equals
		if(this == aObject){
			return true;
		}
		// NULL reference does never equal an object
		if(aObject == null){
			return false;
		}
		// it's a massive bug when something different than the same class is equal! means we'd treat different objects as equal!
		if(this.getClass() != aObject.getClass()){
		    return false;
		}
		BdeMessageCauseDO other = (BdeMessageCauseDO) aObject;

		// Identity depends on id alone, so two unsaved objects with null ids compare equal.
		if(this.id == null){
			if(other.id != null){
			    return false;
			}
		} else if(!this.id.equals(other.id)){
		    return false;
		}

		return true;
	}

	/** Calculates the hash code for this object. */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// hashCode throws for an unsaved object whose id is null, so new objects must not be
		// placed in hash-based collections before they get an id.
		if(this.id == null){
			throw new IllegalStateException("Identifier id is null!");
		}
		// With a single key field the result is 31 + id.hashCode(); for example, id 10 gives 41.
		hashCode = hashCode * PRIME + this.id.hashCode();
		return hashCode;
	}
	
	/** Returns the string description object. */
	@Override
	public String toString() {
		// The default string form always passes trace=true.
		return toString(true);
	}
	/** 
	 * Returns the string description object.
	 * 
	 * @param trace passed on to {@link DataObjectUtility#toString}
	 * @return the string description object
	 */

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
