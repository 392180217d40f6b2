/*
 * Maps one row of BDE.USER_APPLICATION and converts it to and from the notification Application
 * model. Each column setter first passes the value, its nullability and its length and precision
 * limits to DataObjectUtility.testFormat, then stores it and returns this, so calls can be
 * chained. Dates are copied on the way in and out, and the state is stored as its raw flag string
 * and turned into a STATE constant only when read. asApplication, read and fromApplication copy
 * id, application type, device info and the address list between the two models. Equality and
 * hashing use only the id.
 */
package com.peldato.mes.notification.domain.entity;

import com.peldato.notification.Address;
import com.peldato.notification.Application;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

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
@Table(name = "USER_APPLICATION", schema = "BDE")
public class BdeUserApplicationDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -1660464343L;

	/**
	 * Stays null until the sequence generator assigns it or setId is called; equals, hashCode and
	 * addAddress all depend on it.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "USER_APPLICATION", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_USER_APPLICATION")
	private Long id;

	@Column(name = "STAMP", precision = 3, length = 14, table = "USER_APPLICATION", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "CREATED", precision = 3, length = 14, table = "USER_APPLICATION", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "USER_APPLICATION", nullable = false)
	private Long userId;

	@Column(name = "PERS_ID", precision = 0, length = 19, table = "USER_APPLICATION", nullable = false)
	private Long persId;

	@Column(name = "APP_TYPE", precision = 0, length = 80, table = "USER_APPLICATION", nullable = false)
	private String appType;

	@Column(name = "DEVICE_INFO", precision = 0, length = 200, table = "USER_APPLICATION", nullable = false)
	private String deviceInfo;

	@Column(name = "DESCRIPTION", precision = 0, length = 200, table = "USER_APPLICATION", nullable = true)
	private String description;

	/**
	 * Holds the flag string, e.g. "enabled", not the enum, so any string read from the database
	 * survives even if STATE has no constant for it.
	 */
	@Column(name = "STATE", precision = 0, length = 10, table = "USER_APPLICATION", nullable = false)
	private String state;

	/**
	 * The columns of the table <code>USER_APPLICATION</code>
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Every entry passes resourceId 0, so toString returns the constant name, e.g. "APP_TYPE".
		 */
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		PERS_ID(0, false, 19, Long.class),
		APP_TYPE(0, false, 80, String.class),
		DEVICE_INFO(0, false, 200, String.class),
		DESCRIPTION(0, true, 200, String.class),
		/**
		 * The type reported for STATE is the enum class, even though the entity field itself is a
		 * String.
		 */
		STATE(0, false, 10, BdeUserApplicationDO.STATE.class);

		/**
		 *  Max. length - ignored for NUMBER and DATE
		 */
		private final int maxLen;

		/**
		 *  nullable status
		 */
		private final boolean nullable;

		private final int resourceId;

		/**
		 *  Variable class of the column
		 */
		private final Class type;

		/**
		 * The parameter order (resource id, nullable, max length, type) differs from the order the
		 * fields are declared in.
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * {@inheritDoc}
		 */
		public Class getType() {
			return type;
		}

		/**
		 * {@inheritDoc}
		 */
		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			// Only a positive id is looked up in the ResourcePool; 0 or a negative value falls
			// back to name().
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}

		/**
		 * {@inheritDoc} 
		 */
		public boolean isNullable() {
			return nullable;
		}

		/**
		 * {@inheritDoc}
		 */
		public int getResourceId() {
			return resourceId;
		}

	};

	/**
	 * Both timestamps are set to construction time and state to ENABLED; the other NOT NULL
	 * columns stay null until their setters are called.
	 */
	public BdeUserApplicationDO() {

		stamp = new Date();
		created = new Date();
		state = STATE.ENABLED.getFlag();
	}

	/**
	 * @return ID (Value of type long stored in column ID)
	 * @column ID NUMBER(0,0) NOT NULL PK
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @param aValue New value for ID (Value of type long stored in column ID)
	 * @return itself
	 * @column ID NUMBER(0,0) NOT NULL PK
	 */
	public BdeUserApplicationDO setId(Long aValue) {
		// Arguments are value, nullable flag, table, column, max length 19 and precision 0; only
		// after this check returns is the field assigned.
		DataObjectUtility.testFormat(aValue, false, "USER_APPLICATION", "ID", 19, 0, false);

		this.id = aValue;

		return this;
	}

	/**
	 * @return STAMP (Value of type java.util.Date stored in column STAMP)
	 * @column STAMP TIMESTAMP(3) NOT NULL
	 */
	public Date getStamp() {
		// Returns a fresh Date so a caller changing it cannot alter the entity's stored timestamp.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * @param aValue New value for STAMP (Value of type java.util.Date stored in column STAMP)
	 * @return itself
	 * @column STAMP TIMESTAMP(3) NOT NULL
	 */
	public BdeUserApplicationDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_APPLICATION", "STAMP", 14, 3, false);

		// Stores its own copy, so later changes to the caller's Date do not reach the entity.
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	/**
	 * @return CREATED (Value of type java.util.Date stored in column CREATED)
	 * @column CREATED TIMESTAMP(3) NOT NULL
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * @param aValue New value for CREATED (Value of type java.util.Date stored in column CREATED)
	 * @return itself
	 * @column CREATED TIMESTAMP(3) NOT NULL
	 */
	public BdeUserApplicationDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_APPLICATION", "CREATED", 14, 3, false);

		this.created = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	/**
	 * @return USER_ID (Value of type long stored in column USER_ID)
	 * @column USER_ID NUMBER(0,0) NOT NULL
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * @param aValue New value for USER_ID (Value of type long stored in column USER_ID)
	 * @return itself
	 * @column USER_ID NUMBER(0,0) NOT NULL
	 */
	public BdeUserApplicationDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_APPLICATION", "USER_ID", 19, 0, false);

		this.userId = aValue;

		return this;
	}

	/**
	 * @return PERS_ID (Value of type long stored in column PERS_ID)
	 * @column PERS_ID NUMBER(0,0) NOT NULL
	 */
	public Long getPersId() {
		return persId;
	}

	/**
	 * @param aValue New value for PERS_ID (Value of type long stored in column PERS_ID)
	 * @return itself
	 * @column PERS_ID NUMBER(0,0) NOT NULL
	 */
	public BdeUserApplicationDO setPersId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_APPLICATION", "PERS_ID", 19, 0, false);

		this.persId = aValue;

		return this;
	}

	/**
	 * @return APP_TYPE (Value of type java.lang.String stored in column APP_TYPE)
	 * @column APP_TYPE VARCHAR2(80) NOT NULL
	 */
	public String getAppType() {
		return appType;
	}

	/**
	 * @param aValue New value for APP_TYPE (Value of type java.lang.String stored in column APP_TYPE)
	 * @return itself
	 * @column APP_TYPE VARCHAR2(80) NOT NULL
	 */
	public BdeUserApplicationDO setAppType(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_APPLICATION", "APP_TYPE", 80, 0, false);

		this.appType = aValue;

		return this;
	}

	/**
	 * @return DEVICE_INFO (Value of type java.lang.String stored in column DEVICE_INFO)
	 * @column DEVICE_INFO VARCHAR2(200) NOT NULL
	 */
	public String getDeviceInfo() {
		return deviceInfo;
	}

	/**
	 * @param aValue New value for DEVICE_INFO (Value of type java.lang.String stored in column DEVICE_INFO)
	 * @return itself
	 * @column DEVICE_INFO VARCHAR2(200) NOT NULL
	 */
	public BdeUserApplicationDO setDeviceInfo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_APPLICATION", "DEVICE_INFO", 200, 0, false);

		this.deviceInfo = aValue;

		return this;
	}

	/**
	 * @return DESCRIPTION (Value of type java.lang.String stored in column DESCRIPTION)
	 * @column DESCRIPTION VARCHAR2(200) 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param aValue New value for DESCRIPTION (Value of type java.lang.String stored in column DESCRIPTION)
	 * @return itself
	 * @column DESCRIPTION VARCHAR2(200) 
	 */
	public BdeUserApplicationDO setDescription(String aValue) {
		// The only setter that passes true as the nullable flag, matching the DESCRIPTION column.
		DataObjectUtility.testFormat(aValue, true, "USER_APPLICATION", "DESCRIPTION", 200, 0, false);

		this.description = aValue;

		return this;
	}

	/**
	 * Maps the stored flag strings to constants; UNDEF has a null flag and is the fallback for any
	 * string that matches no other constant.
	 */
	public enum STATE implements FlaggedEnum<STATE, String> {
		DELETED("deleted", 77193), 
        	DISABLED("disabled", 77192), 
        	ENABLED("enabled", 77191), 

        	/**
	     * Undefined
	     */
        	@Deprecated
        	UNDEF(null, 75008);

		private String flag;

		private final Integer resourceId;

		private STATE(String aFlag, Integer aResourceId) {
			flag = aFlag;
			resourceId = aResourceId;
		}

		public String getFlag() {
			return flag;
		}

		@Override
		public String toString() {
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}

		/**
		 * Get Enum for specified flag
		 */
		public static STATE getForFlag(final String aFlag) {
			// Unknown flags come back as UNDEF. UNDEF is shared and keeps no flag; setState leaves a
			// row's unknown flag in place.
			return FlaggedEnumUtility.getForFlag(STATE.class, aFlag, STATE.UNDEF);
		}
	}

	/**
	 * @return STATE
	 * @column STATE VARCHAR2(10[byte]) NOT NULL 
	 */
	public STATE getState() {
		// Converts on every call; because of the UNDEF handling, setState(getState()) writes an
		// unknown stored string back unchanged.
		return STATE.getForFlag(state);
	}

	/**
	 * @param aValue New value for STATE
	 * @return itself
	 * @column STATE VARCHAR2(10[byte]) NOT NULL 
	 */
	public BdeUserApplicationDO setState(STATE aValue) {

		// Unlike the other setters this skips testFormat; null clears the column value. UNDEF keeps
		// the flag already stored in this row.
		if (aValue == STATE.UNDEF) {
			return this;
		}
		if (aValue != null) {
			this.state = aValue.getFlag();
		} else {
			this.state = null;
		}

		return this;
	}

	/**
	 * Identity is the id alone, so two unsaved instances, both with a null id, compare equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}

		final BdeUserApplicationDO other = (BdeUserApplicationDO) aObject;

		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {

		int hashCode = 1;
		final int PRIME = 31;

		// Throws on a null id, so an unsaved entity cannot be used in a hash-based collection.
		// With id 5 the result is 31 * 1 + 5 = 36.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}

		hashCode = PRIME * hashCode + id.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	/** Application type for iTacObserve. */
	public static final String APP_TYPE_ITAC_OBSERVE = "iTacObserve";

	/** List of available application types. */
	public static final List<String> APP_TYPES = Arrays.asList(APP_TYPE_ITAC_OBSERVE);

	/**
	 * getAddresses hands out this live list, and setAddress replaces the reference without
	 * copying, so callers share the list with the entity.
	 */
	@Transient
	private List<BdeUserAppAddressDO> addresses = new ArrayList<BdeUserAppAddressDO>();

	/** Return list of addresses for given application. */
	public List<BdeUserAppAddressDO> getAddresses() {
		return addresses;
	}

	public void setAddress(List<BdeUserAppAddressDO> iAddresses) {
		addresses = iAddresses;
	}

	/** Add address to user application. */
	public boolean addAddress(BdeUserAppAddressDO address) {
		// set userApplicationId of address to id of this application
		if (address.getUserApplicationId() == null) {
			address.setUserApplicationId(getId());
		}
		// application id is not equal to application id set in address
		else if (!getId().equals(address.getUserApplicationId())) {
			return false;
		}
		return addresses.add(address);
	}

	/** Retrieve corresponding Application object for this application. */
	public Application asApplication() {
		Application application = new Application();
			application.setApplicationId(getId());
		application.setAppType(getAppType());
		application.setDeviceInfo(getDeviceInfo());

		// Clearing first makes the result hold exactly this entity's addresses, in list order.
		application.getAddresses().clear();

		for (BdeUserAppAddressDO addressDO : getAddresses()) {
			Address address = addressDO.asAddress();
			application.getAddresses().add(address);
		}

		return application;
	}

	/** Read information from application object. */
	public void read(Application application) {
		// The id is set before the addresses are copied so that addAddress stamps or checks them
		// against the incoming application id. State, userId, persId and description are not
		// touched.
		setId(application.getApplicationId());
		setAppType(application.getAppType());
		setDeviceInfo(application.getDeviceInfo());

		// Existing addresses are replaced, not merged; one whose application id differs from the
		// new id is silently dropped by addAddress.
		getAddresses().clear();
		for (Address address : application.getAddresses()) {
			addAddress(BdeUserAppAddressDO.fromAddress(address));
		}
	}

	/** Create BdeUserApplicationDO object from Application object. */
	public static BdeUserApplicationDO fromApplication(Application application) {
		// Timestamps and the ENABLED state come from the constructor, because read does not set
		// them.
		BdeUserApplicationDO appDO = new BdeUserApplicationDO();
		appDO.read(application);
		return appDO;
	}

	public static List<STATE> getStates() {
		// The result is copied into an ArrayList because the list from Arrays.asList cannot remove
		// elements. It yields DELETED, DISABLED, ENABLED in declaration order, without UNDEF.
		final List<BdeUserApplicationDO.STATE> states = new ArrayList<BdeUserApplicationDO.STATE>(
				Arrays.asList(BdeUserApplicationDO.STATE.values()));
		states.remove(BdeUserApplicationDO.STATE.UNDEF);
		return states;
	}
}
