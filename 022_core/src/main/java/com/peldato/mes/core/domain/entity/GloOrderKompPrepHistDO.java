package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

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
@Table(schema = "GLO", name = "ORDER_KOMP_PREP_HIST")
@IdClass(value = GloOrderKompPrepHistDOBranchKey.class)
public class GloOrderKompPrepHistDO implements Serializable, DO {

	public static enum COLUMN implements ColumnInfo {
		ID(19, Long.class, false, 0),
		ME(16, Double.class, true, 0),
		PERS_ID(19, Long.class, false, 0),
		STAMP(11, Date.class, false, 0);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(final int aMaxLen, final Class aType, final boolean isNullable, final int aResourceId) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/**
		 * Returns the type of the column
		 */
		@Override
		public Class getType() {
			return this.type;
		}

		/**
		 * Returns the max length of the column
		 */
		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		@Override
		public String toString() {
			// A resource id of 0, as every column here has, falls back to the enum constant name,
			// so toString yields "ID", "ME" and so on.
			if(this.resourceId > 0){
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			else{
				return this.name();
			}
		}

		/**
		 * Returns true if the column allows null
		 */
		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		/**
		 * Returns the id of the columnname in the resource-table
		 */
		@Override
		public int getResourceId() {
			return this.resourceId;
		}
	}

	@Transient
	private static final long serialVersionUID = 320133528L;
	@Column(table = "ORDER_KOMP_PREP_HIST", name = "ID", precision = 0, nullable = false, length = 19)
	@Id
	private Long id;
	@Column(table = "ORDER_KOMP_PREP_HIST", name = "ME", precision = 4, nullable = true, length = 16)
	private Double me;
	@Column(table = "ORDER_KOMP_PREP_HIST", name = "PERS_ID", precision = 0, nullable = false, length = 19)
	private Long persId;
	/**
	 * Part of the key; defaults to the creation time of the object, so a new instance already has
	 * a usable stamp unless one is set.
	 */
	@Column(table = "ORDER_KOMP_PREP_HIST", name = "STAMP", precision = 3, nullable = false, length = 11)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	/**
	 * Returns the ID :
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * Sets the ID :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrderKompPrepHistDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ORDER_KOMP_PREP_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Returns the Menge :
	 */
	public Double getMe() {
		return this.me;
	}

	/**
	 * Sets the Menge :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrderKompPrepHistDO setMe(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORDER_KOMP_PREP_HIST", "ME", 16, 4, false);
		this.me = aValue;
		return this;
	}

	/**
	 * Returns the PERS_ID (wer hat Bereitstellung vorgenommen) :
	 */
	public Long getPersId() {
		return this.persId;
	}

	/**
	 * Sets the PERS_ID (wer hat Bereitstellung vorgenommen) :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrderKompPrepHistDO setPersId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ORDER_KOMP_PREP_HIST", "PERS_ID", 19, 0, false);
		this.persId = aValue;
		return this;
	}

	/**
	 * Returns the STAMP :
	 */
	public Date getStamp() {
		// Returns a copy so callers cannot change the key field through the returned Date, which
		// would alter equals and hashCode after the object sits in a hash collection.
		return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
	}

	/**
	 * Sets the STAMP :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrderKompPrepHistDO setStamp(Date aValue) {
		// Passes false for nullability, matching the column definition, so the check is told that
		// null is not allowed here.
		DataObjectUtility.testFormat(aValue, false, "ORDER_KOMP_PREP_HIST", "STAMP", 11, 3, false);
		// Stores a copy for the same reason the getter returns one: the caller keeps no handle on
		// the key field.
		this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Bean Equals
	 */
	@Override
	public boolean equals(final Object aObject) {
		if(this == aObject){
			return true;
		}
		if(aObject == null){
			return false;
		}
		if(this.getClass() != aObject.getClass()){
			return false;
		}
		final GloOrderKompPrepHistDO other = (GloOrderKompPrepHistDO) aObject;
		// Compares only the two key fields id and stamp; me and persId do not take part, so two
		// rows with the same key but different quantities are equal.
		if(this.id == null){
			if(other.id != null){
				return false;
			}
		}
		else if(!this.id.equals(other.id)){
			return false;
		}
		if(this.stamp == null){
			if(other.stamp != null){
				return false;
			}
		}
		else if(!this.stamp.equals(other.stamp)){
			return false;
		}

		return true;
	}

	/**
	 * Hash-Code (id + stamp)
	 */
	@Override
	public int hashCode(){
		final int PRIME = 31;
		int hashCode = 1;

		// Unlike equals, which tolerates null keys, hashCode throws while a key field is null, so
		// an instance must have both id and stamp set before it goes into a HashSet or HashMap.
		if(this.id == null){
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();

		if(this.stamp == null){
			throw new IllegalStateException("Identifier stamp is null!");
		}
		// Example: id 5 and a stamp whose hashCode is 7 give 31 * (31 * 1 + 5) + 7 = 1123.
		hashCode = PRIME * hashCode + this.stamp.hashCode();

		return hashCode;
	}

	/**
	 * Standard toString
	 */
	@Override
	public String toString(){
		return this.toString(true);
	}

	/**
	 * Standard toString
	 * @param trace 
	 */
	public String toString(final boolean trace){
		return DataObjectUtility.toString(this, trace);
	}


}
