/*
 * Holds the columns shared by work plan activity rows and is meant to be extended by concrete
 * entities, each mapped to its own table because of the table-per-class inheritance. Setters for
 * plain columns pass the value to DataObjectUtility.testFormat with the same table, column and
 * length as the @Column mapping before storing it, and each returns this so calls can be chained.
 * Integer-coded columns are exposed as enums through their flags, and the rm column is exposed as
 * a Boolean. Equality and hashing depend only on id, so an entity must have an id before it is
 * hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.tool.ValueParser;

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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * 
 * Work Plan Activity
 *
 */

@Entity
@Inheritance(strategy=InheritanceType.TABLE_PER_CLASS)
public abstract class BdeWpActivityBaseDO implements Serializable, DO{

	@Transient
	private static final long serialVersionUID = 367355555L;

	/**
	 * Database-generated key; the POST validation group requires it to be absent, so a new
	 * activity cannot be created with a client-chosen id.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "WP_ACTIVITY_BASE", nullable = false)
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO , generator="SEQ_WP_ACTIVITY_BASE")
    @MappedField(name = "id",description="Unique internal Id of the WorkplanActivity", since="9.51.00")
	@Null(groups = {POST.class})
	Long id;

	/**
	 * Change stamp, set to the construction time by default; both POST and PUT validation groups
	 * require it to be absent in the request body.
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "WP_ACTIVITY_BASE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "stamp",description="Last change-stamp of the WorkplanActivity", since="9.51.00")
	@Null(groups = {POST.class, PUT.class})
	Date stamp = new Date();

	@Column(name = "CREATED", precision = 3, length = 14, table = "WP_ACTIVITY_BASE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created",description="Creation-date of the ", since="9.51.00")
	@Null(groups = {POST.class, PUT.class})
	Date created = new Date();

	@Column(name = "USER_ID", precision = 0, length = 19, table = "WP_ACTIVITY_BASE", nullable = false)
	Long userId;

	@Column(name = "NAME", precision = 0, length = 80, table = "WP_ACTIVITY_BASE", nullable = false)
	@Size(max = 80)
    @MappedField(name = "name",description="Name of the WorkplanActivity", since="9.51.00")
	@NotNull(groups = {POST.class})
	String name;

	@Column(name = "DESCRIPTION", precision = 0, length = 255, table = "WP_ACTIVITY_BASE", nullable = true)
	@Size(max = 255)
    @MappedField(name = "description",description="Description of the ", since="9.51.00")
	String description;

	/**
	 * Holds the flag of a BdeMesParamDO.STATE constant rather than the enum itself; 0 is the
	 * default.
	 */
	@Column(name = "STATE", precision = 0, length = 9, table = "WP_ACTIVITY_BASE", nullable = false)
    @MappedField(name = "state", since = "9.51.00", type = BdeMesParamDO.STATE.class)
	@NotNull(groups = {POST.class})
	Integer state = 0;

	/**
	 * Raw id of the activity type; it is separate from the transient activityType object, and
	 * setting one does not update the other.
	 */
	@Column(name = "WP_ACTIVITY_TYPE", precision = 0, length = 19, table = "WP_ACTIVITY_BASE", nullable = false)
    @MappedField(name = "activityType",since="9.51.00")
	@NotNull(groups = {POST.class})
	Long wpActivityType;

	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "WP_ACTIVITY_BASE", nullable = false)
	Long plantId;

	/**
	 * Parameter count; subclasses may keep it equal to the size of a parameter list.
	 */
	@Column(name = "MES_PARAM_CNT", precision = 0, length = 9, table = "WP_ACTIVITY_BASE", nullable = false)
    @MappedField(name = "parameterCount",since="9.51.00")
	Integer mesParamCnt = 0;

	@Column(name = "ACTION_AFTER_ERR_TYPE", precision = 0, length = 9, table = "WP_ACTIVITY_BASE", nullable = false)
    @MappedField(name = "actionAfterErrType", type = ACTIONAFTERERRTYPE.class,since="9.51.00")
	@NotNull(groups = {POST.class})
	Integer actionAfterErrType;

	@Column(name = "ACTION_AFTER_ERROR", precision = 0, length = 80, table = "WP_ACTIVITY_BASE", nullable = true)
    @MappedField(name = "actionAfterError",since="9.51.00")
	@NotNull(groups = {POST.class})
	@Size(max = 80)
	String actionAfterError;

	/**
	 * Stored as 1, 0 or null and exposed over REST as a Boolean through isRm and setRm.
	 */
	@Column(name = "RM", precision = 0, length = 1, table = "WP_ACTIVITY_BASE", nullable = true)
    @MappedField(name = "activityConfirmation", type = Boolean.class, since="9.51.00")
	@NotNull(groups = {POST.class})
	Integer rm = 0;
	
	/**
	 * Loaded type object that is not persisted; it only carries related data alongside the entity.
	 */
	@Transient
	private BdeWpActivityTypeDO activityType;

	/**
	 * Instantiates a new BdeWpActivityBaseDO DO.
	 */
	public BdeWpActivityBaseDO() {
	}

	public Long getId() {
		return id;
	}

	public BdeWpActivityBaseDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_BASE", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Returns a copy, so changing the returned Date does not change the entity; setStamp copies
	 * its argument for the same reason.
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public BdeWpActivityBaseDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_BASE", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public BdeWpActivityBaseDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_BASE", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public BdeWpActivityBaseDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_BASE", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public String getName() {
		return name;
	}

	public BdeWpActivityBaseDO setName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_BASE", "NAME", 80, 0, false);
		this.name = aValue;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public BdeWpActivityBaseDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_BASE", "DESCRIPTION", 255, 0, false);
		this.description = aValue;
		return this;
	}

	/**
	 * Unknown or null stored flags are handled by STATE.getForFlag, not here.
	 */
	public BdeMesParamDO.STATE getState() {
		return BdeMesParamDO.STATE.getForFlag(state);
	}

	/**
	 * Null clears the column, while UNDEF leaves the current value unchanged, so UNDEF can never
	 * be written through this setter.
	 */
	public BdeWpActivityBaseDO setState(BdeMesParamDO.STATE aValue) {
		if (aValue == null) {
			this.state = null;
		} else if (aValue != BdeMesParamDO.STATE.UNDEF) {
			this.state = aValue.getFlag();
		}
		return this;
	}

	public Long getWpActivityType() {
		return wpActivityType;
	}

	public BdeWpActivityBaseDO setWpActivityType(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_BASE", "WP_ACTIVITY_TYPE", 19, 0, false);
		this.wpActivityType = aValue;
		return this;
	}

	public Long getPlantId() {
		return plantId;
	}

	public BdeWpActivityBaseDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_BASE", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	public Integer getMesParamCnt() {
		return mesParamCnt;
	}

	public BdeWpActivityBaseDO setMesParamCnt(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_BASE", "MES_PARAM_CNT", 9, 0, false);
		this.mesParamCnt = aValue;
		return this;
	}

	/**
	 * Error-handling choices stored as integers; the stored value is the flag, not the ordinal, so
	 * declaration order (flags 0, 3, 4, 1, 2) can change without changing stored data.
	 */
	@MappedClass(name = "ActionAfterErrorType", description = "Action after error type",since="9.51.00")
	public enum ACTIONAFTERERRTYPE implements FlaggedEnum<ACTIONAFTERERRTYPE, Integer> {

		/** Action after error, work step: continue activity */

		@MappedEnumConstant(name="CONTINUE_ACTIVITY", since="9.51.00")
		CONTINUE_ACTIVITY(0, 87744),

		/** Action after error: go to activity */

		@MappedEnumConstant(name="GOTO_ACTIVITY", since="9.51.00")
		GOTO_ACTIVITY(3, 87741),

		/** Action after error: go to workstep */

		@MappedEnumConstant(name="GOTO_WORKSTEP", since="9.51.00")
		GOTO_WORKSTEP(4, 87740),

		/** Action after error: repeat activity */

		@MappedEnumConstant(name="REPEAT_ACTIVITY", since="9.51.00")
		REPEAT_ACTIVITY(1, 87742),

		/** Action after error: repeat workstep */

		@MappedEnumConstant(name="REPEAT_WORKSTEP", since="9.51.00")
		REPEAT_WORKSTEP(2, 87743),

		/**
		 * Has no flag, so it cannot be persisted and serves only as the fallback for unknown
		 * flags.
		 */
		@Deprecated UNDEF(null, 75008);

		private final Integer flag;
		private final Integer resourceId;

		private ACTIONAFTERERRTYPE(final Integer aFlag, final Integer aResourceId) {
			flag = aFlag;
			resourceId = aResourceId;
		}

		@Override
		public Integer getFlag() {
			return flag;
		}

		/**
		 * Gets a displayable description of the enum constant.
		 */
		@Override
		public String toString() {
			// Every constant here has a resource id, so the text comes from ResourcePool; name()
			// is used only when resourceId is null.
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId.intValue());
			}
			return this.name();
		}

		public static ACTIONAFTERERRTYPE getForFlag(final Integer aFlag) {
			// Flags with no matching constant come back as UNDEF.
			return FlaggedEnumUtility.getForFlag(ACTIONAFTERERRTYPE.class, aFlag, UNDEF);
		}
	}

	public ACTIONAFTERERRTYPE getActionAfterErrType() {
		// Returns UNDEF when the stored column holds an unknown number or null.
		return ACTIONAFTERERRTYPE.getForFlag(actionAfterErrType);
	}

	/**
	 * Same rule as setState: null clears the value, UNDEF is ignored, and any other constant
	 * stores its flag, for example GOTO_WORKSTEP stores 4.
	 */
	public BdeWpActivityBaseDO setActionAfterErrType(ACTIONAFTERERRTYPE aValue) {
		if (aValue == null) {
			this.actionAfterErrType = null;
		} else if (aValue != ACTIONAFTERERRTYPE.UNDEF) {
			this.actionAfterErrType = aValue.getFlag();
		}
		return this;
	}

	public String getActionAfterError() {
		return actionAfterError;
	}

	public BdeWpActivityBaseDO setActionAfterError(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_BASE", "ACTION_AFTER_ERROR", 80, 0, false);
		this.actionAfterError = aValue;
		return this;
	}

	/**
	 * Converts the stored integer to text and lets ValueParser turn that text into a Boolean.
	 */
	public java.lang.Boolean isRm() {
		return ValueParser.format(Boolean.class, String.valueOf(rm));
	}

	/**
	 * true becomes 1, false becomes 0, and null is stored as null without calling testFormat.
	 */
	public BdeWpActivityBaseDO setRm(java.lang.Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "WP_ACTIVITY_BASE", "RM", 1, 0, false);
		}
		this.rm = temp;
		return this;
	}

	/**
	 * Objects are equal only when they are of exactly the same runtime class and have equal ids;
	 * two objects of the same class that both have a null id are equal.
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final BdeWpActivityBaseDO other = (BdeWpActivityBaseDO) aObject;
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
	 * Throws IllegalStateException when id is null, so a new, unsaved entity must not be put into
	 * a hash-based collection. For an id of 5 the result is 31 * 1 + 5 = 36.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (id != null) {
			hashCode = PRIME * hashCode + id.hashCode();
		} else {
			throw new IllegalStateException("Identifier id is null!");
		}
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * The aAddKey flag is forwarded to DataObjectUtility.toString; the no-argument toString passes
	 * true.
	 */
	public String toString(final boolean aAddKey) {
		return DataObjectUtility.toString(this, aAddKey);
	}
	
	public BdeWpActivityTypeDO getActivityType() {
		return activityType;
	}
	
	public void setActivityType(BdeWpActivityTypeDO wpActivityType) {
		this.activityType = wpActivityType;
	}
}
