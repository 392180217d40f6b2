package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.persistence.BaseDO;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;
import com.peldato.util.tool.ValueParser;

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
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

@UniqueKeys(GloLockClassUniqueUniqueKey.class)
@MappedClass(name = "LockClass", description = "Lock class in the MES", since = "9.50.00")
@Entity
@Table(name = "LOCK_CLASS", schema = "GLO")
public class GloLockClassDO implements Serializable, HasHistory, ImsApiKeyMapper, BaseDO<GloLockClassDO>, BaseDO.WithWerkId<GloLockClassDO>, OptimisticLockable {

	/** The serial version uid. */
	@Transient
	private static final long serialVersionUID = 1135101525L;

	/** The id of the lock class */
	@Column(name = "ID", precision = 0, length = 19, table = "LOCK_CLASS", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_LOCK_CLASS")
	@MappedField(name = "id", description = "Id of the lock class", since = "9.50.00")
	private Long id;

	/** Enum to access the columns in this class for CriteriaQuery on column only */
	public enum COLUMN implements ColumnInfo {
		ID (0, false, 19, Long.class),
		STAMP (0, false, 14, Date.class),
		CREATED (0, false, 14, Date.class),
		USER_ID (0, false, 19, Long.class),
		NAME (0, false, 40, String.class),
		DESCRIPTION (0, true, 200, String.class),
		WERK_ID (0, false, 19, Long.class),
		/**
		 * The flag columns are stored as one digit integers but report Boolean, matching the typed
		 * getters rather than the field type.
		 */
		UPLOAD_ALLOWED (0, false, 1, Boolean.class),
		MERGE_ALLOWED (0, false, 1, Boolean.class),
		SHIPPING_ALLOWED (0, false, 1, Boolean.class),
		SCT_SEND_ALLOWED (0, false, 1, Boolean.class),
		LOCK_SHIPPING_LOT (0, false, 1, Boolean.class),
		ADD_REPAIR_ORDER_ALLOWED (0, false, 1, Boolean.class),
		ADD_CHANGE_ORDER_ALLOWED (0, false, 1, Boolean.class),
		/**
		 * The state column holds a one character flag but reports the state enum as its type, so
		 * column based queries see the enum rather than the raw flag.
		 */
		STATE (0, false, 1, GloRcCatalogDO.STATE.class),
		SETUP_ALLOWED (0, false, 1, Boolean.class);

		/** The max allowed string length */
		private final int maxLen;
		/** True if the DB-field is nullable */
		private final boolean nullable;
		/** The resource id for this column */
		private final int resourceId;
		/** The column type */
		@SuppressWarnings("rawtypes")
		private final Class type;

		/**
		 * Constructor
		 * @param aResourceId Resource id of the column
		 * @param isNullable flag if the value is nullable 
		 * @param aMaxLen max length of the value
		 * @param aType Column type
		 */
		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * {@inheritDoc}
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public Class getType() {
			return type;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			// Every column is declared with resource id 0, so this always falls back to the enum
			// constant name.
			if (resourceId>0) {
				return ResourcePool.getInstance().getString(resourceId); 
			}
			return name();
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	/** The last change time of the lock class */
	@Column(name = "STAMP", precision = 3, length = 14, table = "LOCK_CLASS", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "stamp", description = "Last change time of the lock class", since = "9.50.00")
	@Version
	private Date stamp = new Date();

	/** The creation time of the lock class */
	@Column(name = "CREATED", precision = 3, length = 14, table = "LOCK_CLASS", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "created", description = "Creation time of the lock class", since = "9.50.00")
	@Null(groups = {POST.class, PUT.class})
	private Date created = new Date();

	/** The user id of the lock class */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "LOCK_CLASS", nullable = false)
	@MappedField(name = "userId", description = "User id of the lock class", since = "9.50.00")
	private Long userId;

	/** The name of the lock class */
	@Column(name = "NAME", precision = 0, length = 40, table = "LOCK_CLASS", nullable = false)
	@MappedField(name = "name", description = "Name of the lock class", since = "9.50.00")
	@KeyParameter(key = ImsApiKey.LOCK_CLASS)
	private String name;

	/** The description of the lock class */
	@Column(name = "DESCRIPTION", precision = 0, length = 200, table = "LOCK_CLASS", nullable = true)
	@MappedField(name = "description", description = "Description of the lock class", since = "9.50.00")
	@KeyParameter(key = ImsApiKey.LOCK_CLASS_DESC)
	private String description;

	/** The werk id of the lock class */
	@Column(name = "WERK_ID", precision = 0, length = 19, table = "LOCK_CLASS", nullable = false)
	private Long werkId;

	/** Value if the upload of the lock class is allowed */
	@Column(name = "UPLOAD_ALLOWED", precision = 0, length = 1, table = "LOCK_CLASS", nullable = false)
	@MappedField(name = "uploadAllowed", type = Boolean.class, description = "Value if the upload of the lock class is allowed", since = "9.50.00")
	@KeyParameter(key = ImsApiKey.BOOKING_ALLOWED)
	private Integer uploadAllowed = 0;

	/** Value if the merging of the lock class is allowed */
	@Column(name = "MERGE_ALLOWED", precision = 0, length = 1, table = "LOCK_CLASS", nullable = false)
	@MappedField(name = "mergeAllowed", type = Boolean.class, description = "Value if the merging of the lock class is allowed", since = "9.50.00")
	@KeyParameter(key = ImsApiKey.MERGE_ALLOWED)
	private Integer mergeAllowed = 0;

	/** Value if the shipping of the lock class is allowed */
	@Column(name = "SHIPPING_ALLOWED", precision = 0, length = 1, table = "LOCK_CLASS", nullable = false)
	@MappedField(name = "shippingAllowed", type = Boolean.class, description = "Value if the shipping of the lock class is allowed", since = "9.50.00")
	@KeyParameter(key = ImsApiKey.PACKAGING_ALLOWED)
	private Integer shippingAllowed = 0;

	/** Value if sct sending of the lock class is allowed */
	@Column(name = "SCT_SEND_ALLOWED", precision = 0, length = 1, table = "LOCK_CLASS", nullable = false)
	@MappedField(name = "sctSendAllowed", type = Boolean.class, description = "Value if sct sending of the lock class is allowed", since = "9.50.00")
	@KeyParameter(key = ImsApiKey.SCT_ALLOWED)
	private Integer sctSendAllowed = 0;

	/** Value if locking of a shipping lot is active for the lock group */
	@Column(name = "LOCK_SHIPPING_LOT", precision = 0, length = 1, table = "LOCK_CLASS", nullable = false)
	@MappedField(name = "lockShippingLot", type = Boolean.class, description = "Value if locking of a shipping lot is active for the lock group", since = "9.50.00")
	@KeyParameter(key = ImsApiKey.LOCK_LOT)
	private Integer lockShippingLot = 0;

	/** Value if adding of a repair order is allowed for the lock group */
	@Column(name = "ADD_REPAIR_ORDER_ALLOWED", precision = 0, length = 1, table = "LOCK_CLASS", nullable = false)
	@MappedField(name = "addRepairOrderAllowed", type = Boolean.class, description = "Value if adding of a repair order is allowed for the lock group", since = "9.50.00")
	@KeyParameter(key = ImsApiKey.REPAIR_ORDER_ALLOWED)
	private Integer addRepairOrderAllowed = 0;

	/** Value if adding of a change order is allowed for the lock group */
	@Column(name = "ADD_CHANGE_ORDER_ALLOWED", precision = 0, length = 1, table = "LOCK_CLASS", nullable = false)
	@MappedField(name = "addChangeOrderAllowed", type = Boolean.class, description = "Value if adding of a change order is allowed for the lock group", since = "9.50.00")
	@KeyParameter(key = ImsApiKey.CHANGE_ORDER_ALLOWED)
	private Integer addChangeOrderAllowed = 0;

	/** State of the lock group */
	@Column(name = "STATE", precision = 0, length = 1, table = "LOCK_CLASS", nullable = false)
	@MappedField(name = "state", type = GloRcCatalogDO.STATE.class, description = "State of the lock group", since = "9.50.00")
	private String state = "I";

	/** Value if setup is allowed for the lock group */
	@Column(name = "SETUP_ALLOWED", precision = 0, length = 1, table = "LOCK_CLASS", nullable = false)
	@MappedField(name = "setupAllowed", type = Boolean.class, description = "Value if setup is allowed for the lock group", since = "9.50.00")
	@KeyParameter(key = ImsApiKey.MATERIAL_SETUP_ALLOWED)
	private Integer setupAllowed = 0;

	/**
	 * The index used in delta import.
	 * This is not persisted but substitutes the key parameters
	 */
	@Transient
	@KeyParameter(key = ImsApiKey.INDEX)
	private Long index;



	/**
	 * Returns the history data object class of the lock class.
	 */
	public Class<GloLockClassHistDO> getHistoryDataObjectClass() {
		return GloLockClassHistDO.class;
	}

	/**
	 * Returns the id of the lock class.
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Sets the id of the lock class.
	 *
	 * @param aValue the id from the lock class.
	 */
	public GloLockClassDO setId(final Long aValue) {
		// Each setter checks the value against the column's nullability, length and precision
		// before storing it, using the same limits as the matching COLUMN entry.
		DataObjectUtility.testFormat(aValue, false, "LOCK_CLASS", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Returns the last change time of the lock class.
	 */
	public Date getStamp() {
		// A copy is returned so that callers cannot change the version stamp through the returned
		// Date; the setter copies for the same reason.
		return this.stamp!=null ? new Date(this.stamp.getTime()) : null;
	}

	/**
	 * Sets the last change time of the lock class.
	 *
	 * @param aValue the last change time from the lock class.
	 */
	@Override
	public GloLockClassDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "LOCK_CLASS", "STAMP", 14, 3, false);
		// The stamp is the optimistic lock version, so setting it by hand changes the version
		// compared on the next update.
		this.stamp = aValue!=null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the creation time of the lock class.
	 */
	public Date getCreated() {
		return this.created!=null ? new Date(this.created.getTime()) : null;
	}

	/**
	 * Sets the creation time of the lock class.
	 *
	 * @param aValue the creation time from the lock class.
	 */
	@Override
	public GloLockClassDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "LOCK_CLASS", "CREATED", 14, 3, false);
		// Copied on the way in so that a later change to the caller's Date does not alter this
		// entity.
		this.created = aValue!=null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the user id of the lock class.
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Sets the user id of the lock class.
	 *
	 * @param aValue the user id from the lock class.
	 */
	@Override
	public GloLockClassDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "LOCK_CLASS", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Returns the name of the lock class.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name of the lock class.
	 *
	 * @param aValue the name of the lock class.
	 */
	public GloLockClassDO setName(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "LOCK_CLASS", "NAME", 40, 0, false);
		this.name = aValue;
		return this;
	}

	/**
	 * Returns the description of the lock class.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the description of the lock class.
	 *
	 * @param aValue the description from the lock class.
	 */
	public GloLockClassDO setDescription(final String aValue) {
		// The only string column that accepts null; the name check rejects null and anything
		// longer than 40 characters.
		DataObjectUtility.testFormat(aValue, true, "LOCK_CLASS", "DESCRIPTION", 200, 0, false);
		this.description = aValue;
		return this;
	}

	/**
	 * Returns the werk id of the lock class.
	 */
	public Long getWerkId() {
		return werkId;
	}

	/**
	 * Sets the werk id of the lock class.
	 *
	 * @param aValue the werk id from the lock class.
	 */
	@Override
	public GloLockClassDO setWerkId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "LOCK_CLASS", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;
	}

	/**
	 * Returns the value if the upload of the lock class is allowed.
	 */
	public Boolean isUploadAllowed() {
		// The stored column value is 0 or 1, or null after setting null, and is turned into a
		// string first, so null becomes the text "null" before it is parsed. The other boolean
		// getters follow the same path.
		return ValueParser.format(Boolean.class, String.valueOf(uploadAllowed));
	}

	/**
	 * Sets the value if the upload of the lock class is allowed.
	 *
	 * @param aValue the value if the upload of the lock class is allowed.
	 */
	public GloLockClassDO setUploadAllowed(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			// A Boolean is stored as 1 for true and 0 for false to fit the one character numeric
			// column; null skips the format check and is stored as null although the column is not
			// nullable.
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "LOCK_CLASS", "UPLOAD_ALLOWED", 1, 0, false);
		}
		this.uploadAllowed = temp;
		return this;
	}

	/**
	 * Returns the value if the merging of the lock class is allowed.
	 */
	public Boolean isMergeAllowed() {
		return ValueParser.format(Boolean.class, String.valueOf(mergeAllowed));
	}

	/**
	 * Sets the value if the merging of the lock class is allowed.
	 *
	 * @param aValue the value if the merging of the lock class is allowed.
	 */
	public GloLockClassDO setMergeAllowed(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "LOCK_CLASS", "MERGE_ALLOWED", 1, 0, false);
		}
		this.mergeAllowed = temp;
		return this;
	}

	/**
	 * Returns the value if the shipping of the lock class is allowed.
	 */
	public Boolean isShippingAllowed() {
		return ValueParser.format(Boolean.class, String.valueOf(shippingAllowed));
	}

	/**
	 * Sets the value if the shipping of the lock class is allowed.
	 *
	 * @param aValue the value if the shipping of the lock class is allowed.
	 */
	public GloLockClassDO setShippingAllowed(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "LOCK_CLASS", "SHIPPING_ALLOWED", 1, 0, false);
		}
		this.shippingAllowed = temp;
		return this;
	}

	/**
	 * Returns the value if sct sending of the lock class is allowed.
	 */
	public Boolean isSctSendAllowed() {
		return ValueParser.format(Boolean.class, String.valueOf(sctSendAllowed));
	}

	/**
	 * Sets the value if sct sending of the lock class is allowed.
	 *
	 * @param aValue the value if sct sending of the lock class is allowed.
	 */
	public GloLockClassDO setSctSendAllowed(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "LOCK_CLASS", "SCT_SEND_ALLOWED", 1, 0, false);
		}
		this.sctSendAllowed = temp;
		return this;
	}

	/**
	 * Returns the value if locking of a shipping lot is active for the lock group.
	 */
	public Boolean isLockShippingLot() {
		return ValueParser.format(Boolean.class, String.valueOf(lockShippingLot));
	}

	/**
	 * Sets the value if locking of a shipping lot is active for the lock group.
	 *
	 * @param aValue the value if locking of a shipping lot is active for the lock group.
	 */
	public GloLockClassDO setLockShippingLot(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "LOCK_CLASS", "LOCK_SHIPPING_LOT", 1, 0, false);
		}
		this.lockShippingLot = temp;
		return this;
	}

	/**
	 * Returns the value if adding of a repair order is allowed for the lock group.
	 */
	public Boolean isAddRepairOrderAllowed() {
		return ValueParser.format(Boolean.class, String.valueOf(addRepairOrderAllowed));
	}

	/**
	 * Sets the value if adding of a repair order is allowed for the lock group.
	 *
	 * @param aValue the value if adding of a repair order is allowed for the lock group.
	 */
	public GloLockClassDO setAddRepairOrderAllowed(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "LOCK_CLASS", "ADD_REPAIR_ORDER_ALLOWED", 1, 0, false);
		}
		this.addRepairOrderAllowed = temp;
		return this;
	}
	
	/**
	 * Returns the value if adding of a change order is allowed for the lock group.
	 */
	public Boolean isAddChangeOrderAllowed() {
		return ValueParser.format(Boolean.class, String.valueOf(addChangeOrderAllowed));
	}

	/**
	 * Sets the value if adding of a change order is allowed for the lock group.
	 *
	 * @param aValue the value if adding of a change order is allowed for the lock group.
	 */
	public GloLockClassDO setAddChangeOrderAllowed(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "LOCK_CLASS", "ADD_CHANGE_ORDER_ALLOWED", 1, 0, false);
		}
		this.addChangeOrderAllowed = temp;
		return this;
	}

	/**
	 * Returns the state of the lock group.
	 */
	public GloRcCatalogDO.STATE getState() {
		return GloRcCatalogDO.STATE.getForFlag(state);
	}

	/**
	 * Sets the state of the lock group.
	 *
	 * @param aValue the state of the lock group.
	 */
	public GloLockClassDO setState(final GloRcCatalogDO.STATE aValue) {
		if (aValue == null) {
			// Null is kept as is although the column is not nullable, and getState then maps it
			// through getForFlag.
			this.state = null;
		} else if (aValue != GloRcCatalogDO.STATE.UNDEF) {
			// Only the one character flag of the enum is stored, matching the column length of 1;
			// the field starts as "I" for a new lock class.
			this.state = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Returns the value if setup is allowed for the lock group.
	 */
	public Boolean isSetupAllowed() {
		return ValueParser.format(Boolean.class, String.valueOf(setupAllowed));
	}

	/**
	 * Sets the value if setup is allowed for the lock group.
	 *
	 * @param aValue the value if setup is allowed for the lock group.
	 */
	public GloLockClassDO setSetupAllowed(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "LOCK_CLASS", "SETUP_ALLOWED", 1, 0, false);
		}
		this.setupAllowed = temp;
		return this;
	}

	/**
	 * {@inheritDoc}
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
		final GloLockClassDO other = (GloLockClassDO) aObject;
		// Identity rests on the id alone; two instances with the same id but different names or
		// flags compare equal.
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
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (id == null) {
			// Hashing an entity that has no id yet throws, so a new, unsaved lock class cannot be
			// put into a hash based set or map until its id is assigned. equals, by contrast,
			// treats two null ids as equal.
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// Always uses the trace form of the string conversion.
		return toString(true);
	}

	/**
	 * Returns the string representation of the lock class.
	 *
	 * @param trace flag passed on to the data object string conversion
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * The different modes to check the lock class
	 */
	public enum CHECK_MODE {
		/**
		 * BOOKING is checked against the upload flag; BOOKING_MERGE needs both upload and merge to
		 * be allowed.
		 */
		BOOKING,
		MERGE,
		SHIPPING,
		SCT_SEND,
		ADD_REPAIR_ORDER,
		ADD_CHANGE_ORDER,
		LOCK_LOT,
		SETUP,
		BOOKING_MERGE
	}

	/**
	 * Gets the index that substitutes the key parameter. This is used for the delta import.
	 * 
	 * @return Gets the index
	 */
	public Long getIndex() {
		return index;
	}

	/**
	 * Sets the index that substitutes the key parameter. This is used for the delta import.
	 * 
	 * @param index The index to set
	 */
	public GloLockClassDO setIndex(final Long index) {
		// Not persisted and not checked; it only identifies the row during delta import in place
		// of the key parameters.
		this.index = index;
		return this;
	}

	/**
	 * Returns true if the predefined action is allowed
	 * 
	 * @param checkMode mode to check {@link CHECK_MODE}
	 * 
	 */
	public boolean isAllowed(final CHECK_MODE checkMode) {
		switch (checkMode) {
		case BOOKING:
			// The boolean getters return Boolean and are unboxed for the primitive return, so a
			// flag set to null through its setter makes this method throw instead of returning
			// false.
			return isUploadAllowed();
		case MERGE:
			return isMergeAllowed();
		case SHIPPING:
			return isShippingAllowed();
		case SCT_SEND:
			return isSctSendAllowed();
		case ADD_CHANGE_ORDER:
			return isAddChangeOrderAllowed();
		case ADD_REPAIR_ORDER:
			return isAddRepairOrderAllowed();
		case LOCK_LOT:
			return isLockShippingLot();
		case SETUP:
			return isSetupAllowed();
		case BOOKING_MERGE:
			// merging without booking is not allowed, this case needs special handling
			return isUploadAllowed() && isMergeAllowed();
		// Reached only for a constant added to CHECK_MODE without its own case; such a constant is
		// then treated as allowed. A null checkMode throws before the switch is entered.
		default:
			// Default all allowed -> no failure
			return true;
		}
	}

	/**
	 * Compares two lock classes by name
	 * 
	 * @param lockClass1 lock class one for comparison
	 * @param lockClass2 lock class two for comparison
	 * @return compare to value, -1 if only the first lock class has the id 0, 1 if only the second has it
	 */
	public static int compareByName(final GloLockClassDO lockClass1, final GloLockClassDO lockClass2) {
		// An id of 0 puts that lock class first regardless of name; two lock classes with id 0
		// compare equal. A null id or null name on either side throws a NullPointerException.
		final boolean firstIsZero = lockClass1.getId().longValue()==0;
		final boolean secondIsZero = lockClass2.getId().longValue()==0;
		if (firstIsZero || secondIsZero) {
			return firstIsZero == secondIsZero ? 0 : (firstIsZero ? -1 : 1);
		}
		return lockClass1.getName().compareToIgnoreCase(lockClass2.getName());
	}

	/**
	 * Util method to get only the released lock group value
	 * so that it can be used for releasedOnlyFilter
	 * 
	 * @param value value to check
	 * @return whether the lock group is in the released state
	 */
	public static boolean releasedOnlyFilter(final Object value) {
		// A null value passes the filter, so an empty selection entry is kept in a released only
		// list.
		if (value == null) {
			return true;
		}
		Object checkValue = value;
		// The wrapper is unwrapped before the next check, so a KeyValuePair holding a
		// Value2StringPair holding a lock class is unwrapped twice and still tested.
		if (checkValue instanceof KeyValuePair) {
			checkValue = ((KeyValuePair)checkValue).getValue();
		}
		if (checkValue instanceof Value2StringPair) {
			checkValue = ((Value2StringPair)checkValue).getValue();
		}
		if (checkValue instanceof GloLockClassDO) {
			// Compares enum references, so a stored state flag that getForFlag maps to another
			// constant, or to null, does not count as released.
			return ((GloLockClassDO)checkValue).getState()==GloRcCatalogDO.STATE.RELEASED;
		}
		// Any other value, including a wrapper around something that is not a lock class, is
		// filtered out.
		return false;
	}

}
