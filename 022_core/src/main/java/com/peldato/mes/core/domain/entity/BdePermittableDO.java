package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.OptimisticLockable;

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
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * The name constant is package-private so annotations in this package can refer to it.
 */
@MappedClass(name = BdePermittableDO.PERMITTABLE, since = "9.01.00", description = "A permittable can be restricted with permisisons")
@UniqueKeys(BdePermittableUniqueUniqueKey.class)
@Entity
@Table(name = "PERMITTABLE", schema = "BDE")
public class BdePermittableDO implements Serializable, DO, OptimisticLockable {
	
	@Transient
	private static final long serialVersionUID = -1071751414L;
	
	/**
	 * Class name visible for annotations.
	 */
	static final String PERMITTABLE = "Permittable";
	
	/**
	 * The unique internal ID.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "PERMITTABLE", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PERMITTABLE")
	@MappedField(description = "Unique internal Id of the Permittable", name = "id", since = "9.01.00")
	private Long id;
	
	/**
	 * The stamp to handle optimistic locking.
	 * 
	 * @see OptimisticLockable
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "PERMITTABLE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(description = "Last change-stamp of the Permittable", name = "stamp", since = "9.01.00")
	@Version
	private Date stamp = new Date();
	
	/**
	 * The creation time.
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "PERMITTABLE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(description = "Creation-date of the Permittable", name = "created", since = "9.01.00")
	@Null(groups = { POST.class, PUT.class })
	private Date created = new Date();
	
	/**
	 * The user who created this data object.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "PERMITTABLE", nullable = false)
	@MappedField(description = "Internal Id of the user that created the Permittable", name = "userId", since = "9.01.00")
	@Null(groups = { POST.class, PUT.class })
	private Long userId;
	
	/**
	 * The name of the permittable.
	 */
	@Column(name = "NAME", precision = 0, length = 4000, table = "PERMITTABLE", nullable = false)
	@MappedField(description = "Name of the Permittable", name = "name", since = "9.01.00")
	@NotNull(groups = { POST.class, PUT.class })
	@Size(min = 1, max = 4000)
	private String name;
	
	/**
	 * A description for this Permittable.
	 */
	@Column(name = "DESCRIPTION", precision = 0, length = 4000, table = "PERMITTABLE", nullable = true)
	@MappedField(description = "Description of the Permittable", name = "description", since = "9.01.00")
	@Size(max = 4000)
	private String description;
	
	/**
	 * Returns ID
	 *
	 * @return value of ID
	 */
	public Long getId() {
		return id;
	}
	
	/**
	 * Assigns ID if new value equals null or has the right format.
	 *
	 * @param aValue the new value for ID
	 * @return this data object for chained setter calls.
	 */
	public BdePermittableDO setId(final Long aValue) {
		// ID is generated from SEQ_PERMITTABLE on persist, so it is usually null until the object
		// has been saved.
		DataObjectUtility.testFormat(aValue, false, "PERMITTABLE", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}
	
	public Date getStamp() {
		// STAMP is the @Version field for optimistic locking; a copy is returned so callers cannot
		// change the version the persistence layer compares.
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}
	
	public BdePermittableDO setStamp(final Date aValue) {
		// Setting the version stamp by hand changes what the optimistic lock check compares
		// against at the next update.
		DataObjectUtility.testFormat(aValue, false, "PERMITTABLE", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * Returns CREATED
	 *
	 * @return value of CREATED
	 */
	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}
	
	/**
	 * Assigns CREATED if new value equals null or has the right format.
	 *
	 * @param aValue the new value for CREATED
	 * @return this data object for chained setter calls.
	 */
	public BdePermittableDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERMITTABLE", "CREATED", 14, 3, false);
		// The field starts at construction time; REST POST and PUT validation requires it to be
		// null in incoming data, so it is filled on the server side.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * Returns USER_ID
	 *
	 * @return value of USER_ID
	 */
	public Long getUserId() {
		return userId;
	}
	
	/**
	 * Assigns USER_ID if new value equals null or has the right format.
	 *
	 * @param aValue the new value for USER_ID
	 * @return this data object for chained setter calls.
	 */
	public BdePermittableDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERMITTABLE", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}
	
	/**
	 * Returns NAME
	 *
	 * @return value of NAME
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * Assigns NAME if new value equals null or has the right format.
	 *
	 * @param aValue the new value for NAME
	 * @return this data object for chained setter calls.
	 */
	public BdePermittableDO setName(final String aValue) {
		// Null fails this check, matching the NOT NULL column; the @Size bounds of 1 to 4000 apply
		// only through bean validation.
		DataObjectUtility.testFormat(aValue, false, "PERMITTABLE", "NAME", 4000, 0, false);
		this.name = aValue;
		return this;
	}
	
	/**
	 * Returns DESCRIPTION
	 *
	 * @return value of DESCRIPTION
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * Assigns DESCRIPTION if new value equals null or has the right format.
	 *
	 * @param aValue the new value for DESCRIPTION
	 * @return this data object for chained setter calls.
	 */
	public BdePermittableDO setDescription(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "PERMITTABLE", "DESCRIPTION", 4000, 0, false);
		this.description = aValue;
		return this;
	}
	
	@Override
	public boolean equals(final Object aObject) {
		// Identity is the generated ID alone; two unsaved objects with null IDs compare equal even
		// when their names differ.
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final BdePermittableDO other = (BdePermittableDO) aObject;
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// Hashing an unsaved object throws IllegalStateException, because its ID is still null
		// until generation; add it to hashed collections only after persisting.
		final int PRIME = 31;
		int hashCode = 1;
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = (PRIME * hashCode) + this.id.hashCode();
		return hashCode;
	}
	
	@Override
	public String toString() {
		return toString(true);
	}
	
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	
	/**
	 * ColumnInfo enumeration for corresponding columns of data object.
	 */
	public static enum COLUMN implements ColumnInfo {
		/**
		 * Attribute ID ID
		 */
		ID(0, false, 19, Long.class),
		/**
		 * Attribute ID STAMP
		 */
		STAMP(0, false, 14, Date.class),
		/**
		 * Attribute ID CREATED
		 */
		CREATED(0, false, 14, Date.class),
		/**
		 * Attribute ID USER_ID
		 */
		USER_ID(0, false, 19, Long.class),
		/**
		 * Attribute ID NAME
		 */
		NAME(0, false, 4000, String.class),
		/**
		 * Attribute ID DESCRIPTION
		 */
		DESCRIPTION(0, true, 4000, String.class);
		
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;
		
		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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
			// All columns here use resource id 0, so toString always returns the constant name.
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
}
