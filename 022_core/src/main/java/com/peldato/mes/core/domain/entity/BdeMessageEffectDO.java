/*
 * Maps one row of table BDE.MESSAGE_EFFECT to a JPA entity with an id drawn from generator
 * SEQ_MESSAGE_EFFECT, creation and change timestamps, a user id, a plant id, a name and an
 * optional description. Each setter passes its value and the column's limits to
 * DataObjectUtility.testFormat before storing it, and returns this so calls can be chained. The
 * COLUMN enum repeats those limits for code that works column by column. getHistoryDataObjectClass
 * links the entity to BdeMessageEffectHistDO. A BdeMessageEffectI18nDO attached with setI18n is
 * used only by getDescription(true), and equals and hashCode rest on id alone.
 */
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

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(schema = "BDE", name = "MESSAGE_EFFECT")
@I18nTranslatable(with=BdeMessageEffectI18nDO.class)
@UniqueKeys(BdeMessageEffectUniqueUniqueKey.class)
@I18nResource(resource=102996, name="messageEffect", description="A MessageEffect in the MES")
public class BdeMessageEffectDO implements Serializable, HasHistory {

	public enum COLUMN implements ColumnInfo {
		ID(0, false, 19, java.lang.Long.class),
		
		CREATED(0, false, 14, java.util.Date.class),
		
		STAMP(0, false, 14, java.util.Date.class),
		
		USER_ID(0, false, 19, java.lang.Long.class),
		
		PLANT_ID(0, false, 19, java.lang.Long.class),
			NAME(0, false, 120, java.lang.String.class),
			
			DESCRIPTION(0, true, 250, java.lang.String.class);
	
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;
		
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
		
		@Override
		public String toString() {
			// Every constant in this enum has resource id 0, so toString returns the constant
			// name, for example "PLANT_ID", and never reaches ResourcePool.
			if (this.resourceId > 0)
				return ResourcePool.getInstance().getString(this.resourceId);
			
			return this.name();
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
	private static final long serialVersionUID = -897388965;
	
	@Column(name="ID", table="MESSAGE_EFFECT", length=19, nullable=false, precision=0)
	@Id 
	@GeneratedValue(generator="SEQ_MESSAGE_EFFECT", strategy=GenerationType.AUTO)
		
	@I18nColumn(name="id")
	private Long id;
	
	@Column(name="CREATED", table="MESSAGE_EFFECT", length=14, nullable=false, precision=3)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created;
	
	@Column(name="STAMP", table="MESSAGE_EFFECT", length=14, nullable=false, precision=3)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp;
	
	@Column(name="USER_ID", table="MESSAGE_EFFECT", length=19, nullable=false, precision=0)
	private Long userId;
	
	@Column(name="PLANT_ID", table="MESSAGE_EFFECT", length=19, nullable=false, precision=0)
	@I18nColumn(name="siteId", resource=101409, isSiteId=true)
	private Long plantId;
	
	@Column(name="NAME", table="MESSAGE_EFFECT", length=120, nullable=false, precision=0)
	@I18nColumn(name="name", resource=102969, isKey=true)
	private String name;
	
	@Column(name="DESCRIPTION", table="MESSAGE_EFFECT", length=250, nullable=true, precision=0)
	@I18nColumn(name="description", resource=102968)
	private String description;
	
	/**
	 * Excluded from both the database mapping and Java serialization, so a deserialized instance
	 * has no i18n object until setI18n is called again.
	 */
	@Transient
	private transient BdeMessageEffectI18nDO i18n = null;
	
	/**
	 * Sets created and stamp to the current time, each as its own Date, so a new instance already
	 * fills both non-null timestamp columns; id, userId, plantId and name stay null until set.
	 */
	public BdeMessageEffectDO(){
		this.created = new java.util.Date();
		this.stamp = new java.util.Date();
	}
	
	public Class<BdeMessageEffectHistDO> getHistoryDataObjectClass(){
		return BdeMessageEffectHistDO.class;
	}

	/**
	 * Sets the i18n info object of this data object.
	 * @param i18n The i18n info object of this data object.
	 * @return a reference to this data object
	 */
	public BdeMessageEffectDO setI18n(final BdeMessageEffectI18nDO i18n) {
		this.i18n = i18n;
		return this;
	}
	
	/**
	 * Gets the i18n info object of this data object.
	 * @return the i18n info object of this data object.
	 */	
	public BdeMessageEffectI18nDO getI18n() {
		return this.i18n;
	}
	
	public Long getId() {
		return this.id;
	}
	
	/**
	 * Validation runs before assignment, so if testFormat throws, the previous id is kept; every
	 * setter in this class uses the same order.
	 */
	public BdeMessageEffectDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_EFFECT","ID", 19, 0,false);
		this.id = aValue;
		return this;
	}
	
	public java.util.Date getCreated() {
		// Returns a copy, and setCreated also stores a copy, so a caller cannot change the stored
		// timestamp through a Date it holds.
		return this.created!=null ? new java.util.Date(this.created.getTime()) : null;
	}
	
	public BdeMessageEffectDO setCreated(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_EFFECT","CREATED", 14, 3,false);
		this.created = aValue!=null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}
	
	public java.util.Date getStamp() {
		return this.stamp!=null ? new java.util.Date(this.stamp.getTime()) : null;
	}
	
	public BdeMessageEffectDO setStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_EFFECT","STAMP", 14, 3,false);
		this.stamp = aValue!=null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}
	
	public Long getUserId() {
		return this.userId;
	}
	
	public BdeMessageEffectDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_EFFECT","USER_ID", 19, 0,false);
		this.userId = aValue;
		return this;
	}
	
	public Long getPlantId() {
		return this.plantId;
	}
	
	public BdeMessageEffectDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_EFFECT","PLANT_ID", 19, 0,false);
		this.plantId = aValue;
		return this;
	}
	
	public String getName() {
		return this.name;
	}
	
	public BdeMessageEffectDO setName(String aValue) {
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_EFFECT","NAME", 120, 0,false);
		this.name = aValue;
		return this;
	}
	
	public String getDescription() {
		return this.description;
	}
	
	public String getDescription(boolean i18nTranslated) {
		// The translated path is taken only when the flag is true and an i18n object is attached;
		// it receives the stored description as its argument. In every other case the stored value
		// is returned unchanged.
		return i18nTranslated && this.i18n!=null ? this.i18n.getDescription(this.description) : this.description;
	}
	
	public BdeMessageEffectDO setDescription(String aValue) {
		// DESCRIPTION is the only column in this class that is passed to testFormat with the
		// nullable flag true.
		DataObjectUtility.testFormat(aValue,true,"MESSAGE_EFFECT","DESCRIPTION", 250, 0,false);
		this.description = aValue;
		return this;
	}
	
	@Override
	public boolean equals(Object aObject) {
		if (this==aObject) return true;
		if (aObject==null) return false;
		if (this.getClass() != aObject.getClass()) return false;
		final BdeMessageEffectDO other = (BdeMessageEffectDO) aObject;
		
		// Two instances whose ids are both null compare equal, while an instance with an id never
		// equals one without. Because of the getClass comparison above, a subclass instance never
		// equals an instance of this class.
		if (this.id == null) {
			if (other.id != null) return false;
		} else if (!(this.id.equals(other.id))) return false;
		return true;
	}
	
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		
		// Unlike equals, hashCode requires an id, so an instance must have one before it is put in
		// a hash-based set or used as a map key.
		if (this.id==null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		
		// With id 5L, Long.hashCode gives 5, so the result is 31 * 1 + 5 = 36.
		result = PRIME * result + this.id.hashCode();
		
		return result;
	}
	
	@Override
	public String toString() {
		// The no-argument form always passes true as the trace flag to DataObjectUtility.toString.
		return this.toString(true);
	}
	
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
