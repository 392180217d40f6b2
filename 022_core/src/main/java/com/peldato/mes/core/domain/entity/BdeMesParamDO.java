package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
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

/**
 * Parameter entity with history support. Identity is the generated id, and the unique-key class
 * named in the annotation is declared separately from the id.
 */
@UniqueKeys(BdeMesParamUk1UniqueKey.class)
@Entity
@Table(name = "MES_PARAM", schema = "BDE")
public class BdeMesParamDO implements Serializable, HasHistory {

	@Transient
	private static final long serialVersionUID = -1608172116L;

	/** History Java Class */
	public Class<BdeMesParamHistDO> getHistoryDataObjectClass() {
		// Names the entity class that receives this entity's history rows.
		return BdeMesParamHistDO.class;
	}

	/** Modification Timestamp */
	@Column(name = "STAMP", precision = 3, length = 14, table = "MES_PARAM", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	/** UserId */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "MES_PARAM", nullable = false)
	private Long userId;

	/**
	 * Creation Timestamp
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "MES_PARAM", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/**
	 * Primary key. Unique technical identifier assigned during creation.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "MES_PARAM", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_MES_PARAM")
	private Long id;

	/**
	 * User-assigned name. This has to be unique.
	 */
	@Column(name = "NAME", precision = 0, length = 80, table = "MES_PARAM", nullable = false)
	private String name;

	/**
	 * User-assigned description telling what this parameter means.
	 */
	@Column(name = "DESCRIPTION", precision = 0, length = 255, table = "MES_PARAM", nullable = false)
	private String description;

	/**
	 * Type of the parameter
	 */
	@Column(name = "MES_PARAM_TYPE", precision = 0, length = 9, table = "MES_PARAM", nullable = false)
	private Integer mesParamType;

	/**
	 * State of the parameters. Used to enable or disable the parameters globally.
	 */
	@Column(name = "STATE", precision = 0, length = 9, table = "MES_PARAM", nullable = false)
	private Integer state;

	/**
	 * Reference to the definition of the plant as part of an interconnected plant hierarchy.
	 */
	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "MES_PARAM", nullable = false)
	private Long plantId;

	/**
	 * Field used to group similar params.
	 */
	@Column(name = "MES_PARAM_GROUP_ID", precision = 0, length = 19, table = "MES_PARAM", nullable = true)
	private Long mesParamGroupId;

	/**
	 * Enum Type for defining the metadata of all table rows
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Primary key. Unique technical identifier assigned during creation.
		 */
		ID(0, false, 19, Long.class),
		/**
		 * Modification Timestamp
		 */
		STAMP(0, false, 14, Date.class),
		/**
		 * Creation Timestamp
		 */
		CREATED(0, false, 14, Date.class),
		/**
		 * UserId
		 */
		USER_ID(0, false, 19, Long.class),
		/**
		 * User-assigned name. This has to be unique.
		 */
		NAME(0, false, 80, String.class),
		/**
		 * User-assigned description telling what this parameter means.
		 */
		DESCRIPTION(0, false, 255, String.class),
		/**
		 * Type of the parameter
		 */
		MES_PARAM_TYPE(0, false, 9, MESPARAMTYPE.class),
		/**
		 * State of the parameters. Used to enable or disable the parameters globally.
		 */
		STATE(0, false, 9, STATE.class),
		/**
		 * Reference to the definition of the plant as part of an interconnected plant hierarchy.
		 */
		PLANT_ID(0, false, 19, Long.class),
		/**
		 * Field used to group similar params.
		 */
		MES_PARAM_GROUP_ID(0, true, 19, Long.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
				Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/**
		 * Returns the Java-Class of a table ({@link COLUMN}}) column
		 *
		 * @return the Java-Class of the table column's type
		 */
		public Class getType() {
			return this.type;
		}

		/**
		 * Returns max length of a table ({@link COLUMN}}) column
		 *
		 * @return the max length of the table column
		 */
		public int getMaxLength() {
			return this.maxLen;
		}

		@Override
		public String toString() {
			if ( this.resourceId > 0 ) {
				return ResourcePool.getInstance().getString(this.resourceId);
			} else {
				return name();
			}
		}

		/**
		 * Returns true if the column can contain the "null" value, false otherwise
		 *
		 * @return Returns true if the column can contain the "null" value, false otherwise
		 */
		public boolean isNullable() {
			return this.nullable;
		}

		public int getResourceId() {
			return this.resourceId;
		}
	}
	/**
	 * Returns the Modification Timestamp
	 *
	 * @return the Modification Timestamp
	 */
	public Date getStamp() {
		// Null-tolerant defensive copy. The field starts at construction time but can hold null if
		// a later format check lets a null through.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Sets the Modification Timestamp
	 *
	 * @param aValue
	 *               the Modification Timestamp
	 * @return BdeMesParamDO reference to this data object instance to allow method chaining
	 */
	public BdeMesParamDO setStamp(Date aValue) {
		DataObjectUtility
				.testFormat(aValue, false, "MES_PARAM", "STAMP", 14, 3, false);
		// A copy is stored so that later changes to the caller's Date do not change the stamp
		// being persisted.
		this.stamp = aValue != null ? new Date(aValue.getTime())
				: null;
		return this;
	}

	/**
	 * Returns the Creation Timestamp
	 *
	 * @return the Creation Timestamp
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * Sets the Creation Timestamp
	 *
	 * @param aValue
	 *               the Creation Timestamp
	 * @return BdeMesParamDO reference to this data object instance to allow method chaining
	 */
	public BdeMesParamDO setCreated(Date aValue) {
		DataObjectUtility
				.testFormat(aValue, false, "MES_PARAM", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime())
				: null;
		return this;
	}

	/**
	 * Returns the Primary key. Unique technical identifier assigned during creation.
	 *
	 * @return the Primary key. Unique technical identifier assigned during creation.
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Sets the Primary key. Unique technical identifier assigned during creation.
	 *
	 * @param aValue
	 *               the Primary key. Unique technical identifier assigned during creation.
	 * @return BdeMesParamDO reference to this data object instance to allow method chaining
	 */
	public BdeMesParamDO setId(Long aValue) {
		DataObjectUtility
				.testFormat(aValue, false, "MES_PARAM", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Returns the UserId
	 *
	 * @return the UserId
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Sets the UserId
	 *
	 * @param aValue
	 *               the UserId
	 * @return BdeMesParamDO reference to this data object instance to allow method chaining
	 */
	public BdeMesParamDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MES_PARAM", "USER_ID", 19,
				0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Returns the User-assigned name. This has to be unique.
	 *
	 * @return the User-assigned name. This has to be unique.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the User-assigned name. This has to be unique.
	 *
	 * @param aValue
	 *               the User-assigned name. This has to be unique.
	 * @return BdeMesParamDO reference to this data object instance to allow method chaining
	 */
	public BdeMesParamDO setName(String aValue) {
		DataObjectUtility
				.testFormat(aValue, false, "MES_PARAM", "NAME", 80, 0, false);
		this.name = aValue;
		return this;
	}

	/**
	 * Returns the User-assigned description telling what this parameter means.
	 *
	 * @return the User-assigned description telling what this parameter means.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the User-assigned description telling what this parameter means.
	 *
	 * @param aValue
	 *               the User-assigned description telling what this parameter means.
	 * @return BdeMesParamDO reference to this data object instance to allow method chaining
	 */
	public BdeMesParamDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MES_PARAM", "DESCRIPTION",
				255, 0, false);
		this.description = aValue;
		return this;
	}


	/**
	 * {@link FlaggedEnum} realizing the attribute {@link MESPARAMTYPE}
	 */
	public enum MESPARAMTYPE implements FlaggedEnum<MESPARAMTYPE, Integer> {

		/**
		 * Arguments are the stored integer flag and a resource id for the display text.
		 * WP_ACTIVITY is stored as 0.
		 */
		WP_ACTIVITY(0, 87673),
		/**
		 * UNDEF
		 *
		 * @deprecated fallback for flags without an explicit constant
		 */
		@Deprecated
		UNDEF(null, 75008);

		private final Integer flag;
		private final Integer resourceId;

		private MESPARAMTYPE(final Integer aFlag, final Integer aResourceId) {
			this.flag = aFlag;
			this.resourceId = aResourceId;
		}

		@Override
		public Integer getFlag() {
			return this.flag;
		}

		@Override
		public String toString() {
			if ( this.resourceId != null ) {
				return ResourcePool.getInstance().getString(this.resourceId.intValue());
			} else {
				return name();
			}
		}

		/**
		 * An unknown or null flag maps to UNDEF.
		 */
		public static MESPARAMTYPE getForFlag(final Integer aFlag) {
			return FlaggedEnumUtility.getForFlag(MESPARAMTYPE.class,
					aFlag,
					UNDEF);
		}
	}

	/**
	 * Returns the type of the parameter
	 *
	 * @return the type of the parameter
	 */
	public MESPARAMTYPE getMesParamType() {
		// A null or unknown column value never returns null. It comes back as UNDEF.
		return MESPARAMTYPE.getForFlag(mesParamType);
	}

	/**
	 * Sets the type of the parameter
	 *
	 * @param aValue
	 *               the type of the parameter
	 * @return BdeMesParamDO reference to this data object instance to allow method chaining
	 */
	public BdeMesParamDO setMesParamType(MESPARAMTYPE aValue) {
		// No format check is done here. A null argument clears the column even though the column
		// is declared not nullable. Setting UNDEF keeps the flag already stored.
		if ( aValue == null ) {
			this.mesParamType = null;
		} else if ( aValue != MESPARAMTYPE.UNDEF ) {
			this.mesParamType = aValue
					.getFlag();
		}
		return this;
	}

	/** {@link FlaggedEnum} realizing the attribute {@link STATE} */
	@MappedClass(name = "MesParamState",description = "State MES param",since = "9.51.00")
	public enum STATE implements FlaggedEnum<STATE, Integer> {

		/**
		 * Declaration order is not flag order: INITIALIZED is 0, RELEASED is 1 and DISABLED is 2.
		 * Only the flag is persisted, so reordering these constants is harmless, but changing a
		 * flag changes the meaning of stored rows.
		 */
		@MappedEnumConstant(name = "DISABLED",since = "9.51.00")DISABLED(2, 81834),
		@MappedEnumConstant(name = "INIT",since = "9.51.00")INITIALIZED(0, 81832),
		@MappedEnumConstant(name = "RELEASED",since = "9.51.00")RELEASED(1, 81833),

		/**
		 * UNDEF
		 *
		 * @deprecated fallback for flags without an explicit constant
		 */
		@Deprecated
		UNDEF(null, 75008);

		private final Integer flag;
		private final Integer resourceId;

		private STATE(final Integer aFlag, final Integer aResourceId) {
			this.flag = aFlag;
			this.resourceId = aResourceId;
		}

		@Override
		public Integer getFlag() {
			return this.flag;
		}

		@Override
		public String toString() {
			if ( this.resourceId != null ) {
				return ResourcePool.getInstance().getString(this.resourceId.intValue());
			} else {
				return name();
			}
		}

		/**
		 * Same UNDEF behaviour as MESPARAMTYPE.getForFlag: an unknown flag maps to UNDEF.
		 */
		public static STATE getForFlag(final Integer aFlag) {
			return FlaggedEnumUtility.getForFlag(STATE.class,
					aFlag,
					UNDEF);
		}
	}

	/**
	 * Returns State of the parameters. Used to enable or disable the parameters globally.
	 *
	 * @return the State of the parameters. Used to enable or disable the parameters globally.
	 */
	public STATE getState() {
		// An unset or unmapped state column yields UNDEF, never null.
		return STATE.getForFlag(state);
	}

	/**
	 * Sets State of the parameters. Used to enable or disable the parameters globally.
	 *
	 * @param aValue
	 *               the State of the parameters. Used to enable or disable the parameters globally.
	 * @return BdeMesParamDO reference to this data object instance to allow method chaining
	 */
	public BdeMesParamDO setState(STATE aValue) {
		if ( aValue == null ) {
			this.state = null;
		} else if ( aValue != STATE.UNDEF ) {
			this.state = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Returns Reference to the definition of the plant as part of an interconnected plant hierarchy.
	 *
	 * @return the Reference to the definition of the plant as part of an interconnected plant hierarchy.
	 */
	public Long getPlantId() {
		return plantId;
	}

	/**
	 * Sets Reference to the definition of the plant as part of an interconnected plant hierarchy.
	 *
	 * @param aValue
	 *               the Reference to the definition of the plant as part of an interconnected plant hierarchy.
	 * @return BdeMesParamDO reference to this data object instance to allow method chaining
	 */
	public BdeMesParamDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MES_PARAM", "PLANT_ID", 19,
				0, false);
		this.plantId = aValue;
		return this;
	}

	/**
	 * Returns Field used to group similar params.
	 *
	 * @return the Field used to group similar params.
	 */
	public Long getMesParamGroupId() {
		return mesParamGroupId;
	}

	/**
	 * Sets Field used to group similar params.
	 *
	 * @param aValue
	 *               the Field used to group similar params.
	 * @return BdeMesParamDO reference to this data object instance to allow method chaining
	 */
	public BdeMesParamDO setMesParamGroupId(Long aValue) {
		// This is the only nullable column in this entity, so it is the only setter that passes
		// true to the format check.
		DataObjectUtility.testFormat(aValue, true, "MES_PARAM",
				"MES_PARAM_GROUP_ID", 19, 0, false);
		this.mesParamGroupId = aValue;
		return this;
	}


	@Override
	public boolean equals(Object aObject) {
		if ( this == aObject ) {
			return true;
		}
		if ( aObject == null ) {
			return false;
		}
		// An exact class match, so a proxy or subclass instance is never equal to a plain instance
		// with the same id.
		if ( this.getClass() != aObject.getClass() ) {
			return false;
		}
		final BdeMesParamDO other = (BdeMesParamDO) aObject;
		if ( id == null ) {
			if ( other.id != null ) {
				return false;
			}
		} else if ( !id.equals(other.id) ) {
			return false;
		}
		return true;
	}

	/**
	 * An entity not yet persisted has no generated id, so hashing it throws. Add new entities to
	 * hash-based collections only after the id is assigned.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if ( id == null ) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	/**
	 * Returns the toString() result of the object, traversing attribute-
	 * references.
	 * {@inheritDoc}
	 *
	 * @return the toString() result of the object, traversing attribute-
	 * references.
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Returns the toString() result of the object, traversing attribute-
	 * references or not.
	 *
	 * @param trace
	 *              bool
	 * @return the toString() result of the object, traversing attribute-
	 * references or not.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * Not persisted. The list starts as null and is created only on the first non-null add.
	 */
	@Transient
	private List<BdeMesParamValueDO> wpaParamValues;

	/**
	 * Returns the attached parameter values, or null if none were added.
	 */
	public List<BdeMesParamValueDO> getWpaParamValues() {
		// Returns the internal list itself, not a copy, and null until something has been added.
		return this.wpaParamValues;
	}

	/**
	 * Adds the given parameter values, skipping nulls and duplicates.
	 *
	 * @param aWpaParamValueCollection parameter values to add
	 */
	public void addWpaParamValues(Collection<BdeMesParamValueDO> aWpaParamValueCollection) {
		if ( aWpaParamValueCollection != null ) {
			for (final BdeMesParamValueDO v : aWpaParamValueCollection) {
				this.addWpaParamValue(v);
			}
		}
	}

	/**
	 * Adds the given parameter value unless it is null or already contained.
	 */
	public void addWpaParamValue(BdeMesParamValueDO aWpaParamValue) {
		if ( aWpaParamValue != null ) {
			if ( this.wpaParamValues == null ) {
				this.wpaParamValues = new ArrayList<>();
			}
			// Duplicates are found with BdeMesParamValueDO.equals, and each add scans the whole
			// list.
			if ( !this.wpaParamValues.contains(aWpaParamValue) ) {
				this.wpaParamValues.add(aWpaParamValue);
			}
		}
	}
	/**
	 * The group is kept only in memory. Setting it does not change mesParamGroupId, so a caller
	 * must keep the two consistent.
	 */
	@Transient
	private BdeMesParamGroupDO group;
	/**
	 * Sets the group property
	 * @param group BdeMesParamGroupDO
	 */
	public void setGroup( BdeMesParamGroupDO group ){
		this.group = group;
	}
	/**
	 * Returns the MesParamGroupDO instance
	 *
	 * @return BdeMesParamGroupDO
	 */
	public BdeMesParamGroupDO getGroup() {
		return group;
	}
}
