package com.peldato.mes.core.domain.entity;

import com.peldato.rest.annotations.MappedField;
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
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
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
 * Base class for all Permission hierarchies <br/>
 * Hibernate entity for table <b>BDE.PERMISSION_BASE</b> <br/>
 * 
 */
@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class BdePermissionBaseDO implements Serializable, DO, OptimisticLockable {
	/**
	 * Abstract base; with TABLE_PER_CLASS each concrete subclass gets its own table holding these
	 * columns, and ids come from the shared SEQ_PERMISSION_BASE generator, keeping them unique
	 * across subclasses.
	 */
	@Transient
	private static final long serialVersionUID = -711725018L;

	private static final String PERMISSION = "Permission";

	/*
	* Column STAMP: type: java.util.Date, flags: Not Null 
	*/
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "STAMP", precision = 3, length = 14, table = "PERMISSION_BASE", nullable = false)
	@Version
	@MappedField(name = "stamp", description = "Last change-stamp of the Permission", since = "9.01.00")
	Date stamp = new Date();

	/*
	* Column CREATED: type: java.util.Date, flags: Not Null 
	*/
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED", precision = 3, length = 14, table = "PERMISSION_BASE", nullable = false)
	@Null(groups = { POST.class, PUT.class })
	@MappedField(name = "created", description = "Creation-date of the Permission", since = "9.01.00")
	Date created = new Date();

	/*
	* Column USER_ID: type: java.lang.Long, flags: Not Null 
	*/
	@Column(name = "USER_ID", precision = 0, length = 19, table = "PERMISSION_BASE", nullable = false)
	@Null(groups = { POST.class, PUT.class })
	@MappedField(name = "userId", description = "Internal Id of the user that created the Permission", since = "9.01.00")
	Long userId;

	/*
	* Column PERMITTABLE_NAME: type: java.lang.String, max length: 500, flags: Not Null 
	*/
	@Column(name = "PERMITTABLE_NAME", precision = 0, length = 500, table = "PERMISSION_BASE", nullable = false)
	@NotNull(groups = { POST.class, PUT.class })
	@Size(min = 1, max = 500)
	@MappedField(name = "permittableName", description = "Name of the permittable", since = "9.01.00")
	String permittableName;

	/*
	* Column ID: type: java.lang.Long, flags: Not Null Primary Key
	*/
	@Column(name = "ID", precision = 0, length = 19, table = "PERMISSION_BASE", nullable = false)
	@Id
	@GeneratedValue(generator = "SEQ_PERMISSION_BASE", strategy = GenerationType.AUTO)
	@MappedField(name = "id", description = "Internal Id of the Permission", since = "9.01.00")
	Long id;

	/**
	 * Modification time stamp of this permission.  
	 * <p> 
	 * This attribute is used for optimistic locking control.
	 * <p> 
	 * <b>Nota bene</b>: it might happen, that the persistence manager is overwriting the time stamps, (the user cannot change it). 
	 * <p>
	 * type: java.util.Date, flags: Not Null  <br>
     */
	public Date getStamp() {
		// Copies on the way out so the version timestamp cannot be changed through the returned
		// reference.
		return (null == stamp ? null : new Date(stamp.getTime()));
	}

	/**
	 * Sets the modification time stamp. <br/>
	 * This attribute is used for optimistic locking control.
	 * <b>Nota bene</b>: it might happen, that the persistence manager is overwriting the time stamps, (the user cannot change it). <br/>
	 * type: java.util.Date, flags:  Not Null<br>
     */
	public BdePermissionBaseDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_BASE", "STAMP", 14, 3, false);

		// The null branch only matters if testFormat lets a null through; otherwise a copy is
		// stored.
		this.stamp = (null == aValue ? null : new Date(aValue.getTime()));
		return this;
	}

	/**
	 * Creation time stamp of this permission. <br/>
     */
	public Date getCreated() {
		return (null == created ? null : new Date(created.getTime()));
	}

	/**
	 * Sets creation time stamp. <br/>
	 * type: java.util.Date, flags: Not Null<br>
     */
	public BdePermissionBaseDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_BASE", "CREATED", 14, 3, false);

		this.created = (null == aValue ? null : new Date(aValue.getTime()));
		return this;
	}

	/**
	 * Id of the user that created this permission. <br/>
     */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Sets the user id. <br/>
	 * type: java.lang.Long, flags: Not Null<br>
     */
	public BdePermissionBaseDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_BASE", "USER_ID", 19, 0, false);

		this.userId = aValue;
		return this;
	}

	/**
	 * Expresses the permittable target type which the permission belongs to. <br/>
     */
	public String getPermittableName() {
		return permittableName;
	}

	/**
	 * Sets permittable name.<br/>
	 * type: java.lang.String, max length: 500, flags: Not Null<br>
     */
	public BdePermissionBaseDO setPermittableName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_BASE", "PERMITTABLE_NAME", 500, 0, false);

		this.permittableName = aValue;
		return this;
	}

	/**
	 * Unique identifier of this permission. <br/> 
     */
	public Long getId() {
		return id;
	}

	/**
	 * Sets the id. <br/>
	 * type: java.lang.Long, flags: Not Null Primary Key<br>
     */
	public BdePermissionBaseDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_BASE", "ID", 19, 0, false);

		this.id = aValue;
		return this;
	}

	/**
	 * @return true, if Identifier attributes are equal.
	 */
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (null == aObject)
			// If it's not instantiated, it's not equal
			return false;
		if (getClass() != aObject.getClass())
			return false;
		BdePermissionBaseDO other = (BdePermissionBaseDO) aObject;

		// Identity is the generated id alone; two unsaved permissions with null ids compare equal,
		// but hashing either one throws.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	/**
	 *
	 * @return Hash value of Identifier attributes.
	 */
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// Unsaved permissions with no id cannot be placed in hash collections; persist first or
		// assign the id.
		if (id == null)
			throw new IllegalStateException("Identifier id is null!");
		hashCode = hashCode * PRIME + id.hashCode();
		return hashCode;
	}

	/**
	 * @return Readable string of Identifier attributes.
	 */
	public String toString() {
		// Identifier string built by the shared utility, with the attribute names included.
		return toString(true);
	}

	/**
	 * @return Readable string of Identifier attributes.
	 */
	public String toString(boolean aWithName) {
		return DataObjectUtility.toString(this, aWithName);
	}
}
