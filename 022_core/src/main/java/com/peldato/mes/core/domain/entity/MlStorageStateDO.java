package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * The persistent class for the STORAGE_STATE database table.
 * 
 */
@MappedClass(name = MlStorageStateDO.STORAGE_STATE, since = "9.01.00")
@UniqueKeys(MlStorageStateUniqueUniqueKey.class)
@Entity
@Table(name = "STORAGE_STATE", schema = "ML")
public class MlStorageStateDO implements Serializable, HasHistory, OptimisticLockable {

	// - Constants -------------------------------------------------------------
	@Transient
	private static final long serialVersionUID = -1409697982L;
	static final String STORAGE_STATE = "StorageState";

	public enum COLUMN implements ColumnInfo {

		// @formatter:off
		//      name               resource-id                    nullable maxLen  type
        ID                ( 0                                  , false ,   19, Long.class    ),
        STAMP             ( 0                                  , false ,   14, Date.class    ),
        CREATED           ( 0                                  , false ,   14, Date.class    ),
        USER_ID           ( 0                                  , false ,   19, Long.class    ),
        CODE              ( 0                                  , false ,   40, String.class  ),
        DESCRIPTION       ( 0                                  , true  ,  128, String.class  ),
        PLANT_ID          ( 0                                  , false ,   19, Long.class    ),
        ACTIVE            ( 0                                  , false ,    1, Boolean.class ),
        CELL_ASSIGNABLE   ( 0                                  , false ,    1, Boolean.class ),
        GROUP_ASSIGNABLE  ( 0                                  , false ,    1, Boolean.class ),
        PLACE_ASSIGNABLE  ( 0                                  , false ,    1, Boolean.class );
        // @formatter:on

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * Constructor of the column info.
		 *
		 * @param aResourceId resource ID.
		 * @param isNullable true if the column is nullable, false if not.
		 * @param aMaxLen maximum length of the column value.
		 * @param aType data type of the column value.
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/**
		 * @return the data type of the column value.
		 */
		@Override
		public Class getType() {
			return this.type;
		}

		/**
		 * @return the maximum length of the column value.
		 */
		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		/**
		 * @return The name to display for this element
		 */
		@Override
		public String toString() {
			// A resource id of 0 means no localized label, and the enum constant name is shown
			// instead; every column here uses 0.
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return name();
		}

		/**
		 * @return true if the column is nullable, false if not.
		 */
		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	// - Domain-Fields ---------------------------------------------------------

	@Column(name = "ID", precision = 0, length = 19, table = "STORAGE_STATE", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_STORAGE_STATE")
	@MappedField(name = "Id", description = "Unique internal Id of the StorageState", since = "9.01.00")
	private Long			id;

	/**
	 * Serves as the optimistic lock version; it must be absent on POST and present on PUT so the
	 * stored stamp can be compared.
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "STORAGE_STATE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	@Version
	@MappedField(name = "stamp", description = "Last change-stamp of the StorageState", since = "9.01.00")
	@Null(groups = {POST.class})
	@NotNull(groups = {PUT.class})
	private Date			stamp					= new java.util.Date();


	/**
	 * Creation time and creator are filled on the server, so clients may not send them on either
	 * POST or PUT.
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "STORAGE_STATE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "created", description = "Creation-date of the StorageState", since = "9.01.00")
	@Null(groups = { POST.class, PUT.class })
	private Date			created					= new java.util.Date();

	@Column(name = "USER_ID", precision = 0, length = 19, table = "STORAGE_STATE", nullable = false)
	@MappedField(name = "userId", description = "Internal Id of the user that created the StorageState", since = "9.01.00")
	@Null(groups = { POST.class, PUT.class })
	private Long			userId;

	/**
	 * The code may only be given on creation and cannot be changed afterwards through PUT.
	 */
	@Column(name = "CODE", precision = 0, length = 40, table = "STORAGE_STATE", nullable = false)
	@MappedField(name = "code", description = "A storageState's code is unique in a site", since = "9.01.00")
	@NotNull(groups = {POST.class})
	@Null(groups = {PUT.class})
	@Size(max = 40)
	private String			code;

	@Column(name = "DESCRIPTION", precision = 0, length = 128, table = "STORAGE_STATE", nullable = true)
	@MappedField(name = "description", description = "Description of the ", since="9.01.00")
	@Size(max = 128)
	private String			description;

	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "STORAGE_STATE", nullable = false)
	@MappedField(name = "siteId", description = "Unique internal Id of the StorageState's site", since = "9.01.00")
	private Long			plantId;
	
	/**
	 * Boolean flags are stored as Integer 1 or 0 in a one-character column, and default to 1 on
	 * new objects.
	 */
	@Column(name = "ACTIVE", precision = 0, length = 1, table = "STORAGE_STATE", nullable = false)
	@MappedField(name = "active", type = Boolean.class, since = "9.01.00")
	private Integer		    active	= 1; // 1 (true) ; 0 (false) 
	
	/**
	 * Assignability flags are required on POST and fixed afterwards, like the code.
	 */
	@Column(name = "CELL_ASSIGNABLE", precision = 0, length = 1, table = "STORAGE_STATE", nullable = false)
	@MappedField(name = "storageCellAssignable", type = Boolean.class,  since = "9.01.00")
	@NotNull(groups = {POST.class})
	@Null(groups = {PUT.class})
	private Integer			cellAssignable	= 1; // 1 (true) ; 0 (false) 
	
	@Column(name = "GROUP_ASSIGNABLE", precision = 0, length = 1, table = "STORAGE_STATE", nullable = false)
	@MappedField(name = "storageGroupAssignable", type = Boolean.class,  since = "9.01.00")
	@NotNull(groups = {POST.class})
	@Null(groups = {PUT.class})
	private Integer			groupAssignable	= 1; // 1 (true) ; 0 (false) 
		
	@Column(name = "PLACE_ASSIGNABLE", precision = 0, length = 1, table = "STORAGE_STATE", nullable = false)
	@MappedField(name = "storageAssignable", type = Boolean.class,  since = "9.01.00")
	@NotNull(groups = {POST.class})
	@Null(groups = {PUT.class})
	private Integer			placeAssignable	= 1; // 1 (true) ; 0 (false) 
	

	// - Constructor -----------------------------------------------------------
	/**
	 * Default constructor
	 */
	public MlStorageStateDO() {

	}


	@Override
	public Class<MlStorageStateHistDO> getHistoryDataObjectClass() {
		return MlStorageStateHistDO.class;
	}

	/**
	 * This enumeration show the default storage states in the system
	 *
	 *
	 */
	public enum DEFAULT_STATES {
		// @formatter:off
		FREE        ("F","Free",75096),
        OCCUPIED    ("O","Occupied",100267),
        LOCKED      ("L","Locked",84562),
        RESERVED    ("R","Reserved",100268);
    // @formatter:on

		// CHECKSTYLE:OFF
		private final String code;
		private final String description;
		private final int resource;
		// CHECKSTYLE:ON

		/**
		 * enum private constructor. <br>
		 * 
		 * @param aCode code of the storage state
		 * @param aDescription default description of the storage state
		 * @param aResource resource id of the localized description
		 */
		private DEFAULT_STATES(String aCode, String aDescription, int aResource) {
			this.code = aCode;
			this.description = aDescription;
			this.resource = aResource;
		}

		/**
		 * returns the Code
		 * 
		 * @return the code.
		 */
		public String getCode() {
			return this.code;
		}

		/**
		 * returns the description
		 * 
		 * @return the description
		 */
		public String getDescription() {
			// The plain description is only used when no resource id is set; all constants here
			// have one, so the localized text wins.
			if (this.resource > 0) {
				return ResourcePool.getInstance().getString(this.resource);
			}
			return this.description;
		}

		public int getResource() {
			return this.resource;
		}
	};
	
	// - Getter/Setter ---------------------------------------------------------
	/**
	 * @return Internal Id of the storage state.
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * @param aValue internal Id of the storage state.
	 * @return the updated instance of MlStorageState
	 */
	public MlStorageStateDO setId(final Long aValue) {
		DataObjectUtility.testFormat(
        aValue, false, "STORAGE_STATE", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	/**
	 * @return the stamp of the storage state.
	 */
	public Date getStamp() {
		// Dates are copied in and out so callers cannot mutate the stored stamp, which the version
		// check relies on.
		return (this.stamp != null) ? (new Date(this.stamp.getTime())) : null;
	}

	/**
	 * @param aValue the stamp of the storage state to set
	 * @return the updated instance of MlStorageState
	 */
	public MlStorageStateDO setStamp(final Date aValue) {
		// The format check receives nullable=false, but the assignment below still handles a null
		// value.
		DataObjectUtility.testFormat(aValue, false, "STORAGE_STATE", "STAMP", 14, 3,
		    false);
		this.stamp = (aValue != null) ? (new Date(aValue.getTime())) : null;
		return this;
	}

	/**
	 * @return Timestamp of creation.
	 */
	public Date getCreated() {
		return (this.created != null) ? (new Date(this.created.getTime()))
		    : null;
	}

	/**
	 * @param aValue the creation date to set
	 * @return the updated instance of MlStorageState
	 */
	public MlStorageStateDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "STORAGE_STATE", "CREATED", 14, 3,
		    false);
		this.created = (aValue != null) ? (new Date(aValue.getTime())) : null;
		return this;
	}

	/**
	 * @return Internal Id of the user that created the storage state.
	 */
	public Long getUserId() {
		return this.userId;
	}

	/**
	 * @param aValue Internal Id of the user that created the storage state to set
	 * @return the updated instance of MlStorageState
	 */
	public MlStorageStateDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(
        aValue, false, "STORAGE_STATE", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * @return code of the storage state.
	 */
	public String getCode() {
		return this.code;
	}

	/**
	 * @param aValue the storage state code to set
	 * @return the updated instance of MlStorageState
	 */
	public MlStorageStateDO setCode(final String aValue) {
		DataObjectUtility.testFormat(
        aValue, false, "STORAGE_STATE", "CODE", 40, 0, false);
		code = aValue;
		return this;
	}

	/**
	 * @return the description.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param aValue the description of the storage state to set
	 * @return the updated instance of MlStorageState
	 */
	public MlStorageStateDO setDescription(final String aValue) {
		DataObjectUtility.testFormat(
		    aValue, true, "STORAGE_STATE", "DESCRIPTION", 128, 0, false);
		description = aValue;
		return this;
	}

	/**
	 * @return the site Id of the storage state.
	 */
	public Long getPlantId() {
		return (plantId);
	}

	/**
	 * @param aValue the site Id of the storage state to set
	 * @return the updated instance of MlStorageState
	 */
	public MlStorageStateDO setPlantId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "STORAGE_STATE", "PLANT_ID", 19, 0,
		    false);
		plantId = aValue;
		return this;
	}
	
	/**
	 * @return boolean true = active, false = inactive.
	 */
	public Boolean isActive() {
		// The Integer is turned into text and parsed as a Boolean; a null field becomes the string
		// "null".
		return ValueParser.format(Boolean.class, String.valueOf(active));
	}

	/**
	 * @param aValue boolean true = active, false = inactive to set
	 * @return the updated instance of MlStorageState
	 */
	public MlStorageStateDO setActive(final Boolean aValue) {
		// A null argument skips the format check and stores null, even though the column is not
		// nullable.
		Integer temp = null;
		if ( aValue != null ) {
			// true maps to 1 and false to 0, matching the column's stored values.
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "STORAGE_STATE", "ACTIVE", 1, 0,
			    false);
		}
		active = temp;
		return this;
	}
	
	/**
	 * @return cellAssignable boolean true = assignable to a storage cell, false = not assignable
	 */
	public Boolean isCellAssignable() {
		return ValueParser.format(Boolean.class, String.valueOf(cellAssignable));
	}

	/**
	 * @param aValue cellAssignable boolean true = assignable to a storage cell, false = not assignable
	 * @return the updated instance of MlStorageState
	 */
	public MlStorageStateDO setCellAssignable(final Boolean aValue) {
		Integer temp = null;
		if ( aValue != null ) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "STORAGE_STATE", "CELL_ASSIGNABLE", 1, 0,
			    false);
		}
		cellAssignable = temp;
		return this;
	}
	
	/**
	 * @return groupAssignable boolean true = assignable to a storage group, false = not assignable
	 */
	public Boolean isGroupAssignable() {
		return ValueParser.format(Boolean.class, String.valueOf(groupAssignable));
	}

	/**
	 * @param aValue groupAssignable boolean true = assignable to a storage group, false = not assignable
	 * @return the updated instance of MlStorageState
	 */
	public MlStorageStateDO setGroupAssignable(final Boolean aValue) {
		Integer temp = null;
		if ( aValue != null ) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "STORAGE_STATE", "GROUP_ASSIGNABLE", 1, 0,
			    false);
		}
		groupAssignable = temp;
		return this;
	}
	
	/**
	 * @return placeAssignable boolean true = assignable to a storage place, false = not assignable
	 */
	public Boolean isPlaceAssignable() {
		return ValueParser.format(Boolean.class, String.valueOf(placeAssignable));
	}

	/**
	 * @param aValue placeAssignable boolean true = assignable to a storage place, false = not assignable
	 * @return the updated instance of MlStorageState
	 */
	public MlStorageStateDO setPlaceAssignable(final Boolean aValue) {
		Integer temp = null;
		if ( aValue != null ) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "STORAGE_STATE", "PLACE_ASSIGNABLE", 1, 0,
			    false);
		}
		placeAssignable = temp;
		return this;
	}
	
	/**
	 * Identity is the generated id alone; two unsaved objects with null ids are equal.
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
		final MlStorageStateDO other = (MlStorageStateDO) aObject;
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
		final int PRIME = 31;
		int hashCode = 1;

		// checkstyle: stop
		if (id == null) {
			return PRIME * hashCode;
		}
		hashCode = PRIME * hashCode + id.hashCode();
		// checkstyle: resume
		return hashCode;
	}

	// - Standard Methods ------------------------------------------------------
	@Override
	public String toString() {
		return this.toString(true);
	}

	/**
	 * Returns a string representation of this storage state.
	 */
	public String toString(final boolean aReadable) {
		return DataObjectUtility.toString(this, aReadable);
	}

}
