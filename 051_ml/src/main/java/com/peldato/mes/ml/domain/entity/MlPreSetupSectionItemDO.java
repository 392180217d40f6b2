/*
 * Persistent entity for one row of ML.PRE_SETUP_SECTION_ITEM, whose id comes from the
 * SEQ_PRE_SETUP_ITEM generator. The nested COLUMN enum records each column's nullability, maximum
 * length and Java type. The chainable setters pass the same nullability and length, plus a scale,
 * to DataObjectUtility.testFormat before storing a value. Date fields are copied on the way in and
 * on the way out, so callers never share the stored instance. Three transient fields carry related
 * component, charge and ADIS objects that are not persisted. equals and hashCode rest on id alone.
 */
package com.peldato.mes.ml.domain.entity;

import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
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

@UniqueKeys(
	MlPreSetupSectionItemUniqueUniqueKey.class
)
@Entity
@Table(
	name = "PRE_SETUP_SECTION_ITEM",
	schema = "ML"
)
public class MlPreSetupSectionItemDO implements Serializable, HasHistory {

	@Transient
	private static final long serialVersionUID = 1979826173L;

	@Column(
		name = "ID",
		precision = 0,
		length = 19,
		table = "PRE_SETUP_SECTION_ITEM",
		nullable = false
	)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PRE_SETUP_ITEM")
	private Long id;

	public enum COLUMN implements ColumnInfo {
		ID(
			0,
			false,
			19,
			Long.class
		),
		STAMP(
			0,
			false,
			14,
			Date.class
		),
		CREATED(
			0,
			false,
			14,
			Date.class
		),
		USER_ID(
			0,
			false,
			19,
			Long.class
		),
		PRE_SETUP_SECTION_ID(
			0,
			false,
			19,
			Long.class
		),
		POSITION(
			0,
			false,
			128,
			String.class
		),
		SUB_POSITION(
			0,
			true,
			128,
			String.class
		),
		COMPONENT_ID(
			0,
			false,
			19,
			Long.class
		),
		SNR_MAT_ID(
			0,
			true,
			19,
			Long.class
		),
		HAS_COMP_NAMES(
			0,
			false,
			1,
			Boolean.class
		),
		SETUP_DATE(
			0,
			true,
			14,
			Date.class
		)
		;

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;

		@SuppressWarnings("rawtypes")
		private COLUMN(final int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@SuppressWarnings("rawtypes")
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * Uses the resource string only when resourceId is positive; every constant here passes 0,
		 * so this returns the constant name, such as SUB_POSITION.
		 */
		@Override
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		@Override
		public boolean isNullable() {
			return nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}

	}

	/**
	 * stamp and created both default to the construction time, so a new object already satisfies
	 * their not-null columns without a setter call.
	 */
	@Column(
		name = "STAMP",
		precision = 3,
		length = 14,
		table = "PRE_SETUP_SECTION_ITEM",
		nullable = false
	)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(
		name = "CREATED",
		precision = 3,
		length = 14,
		table = "PRE_SETUP_SECTION_ITEM",
		nullable = false
	)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(
		name = "USER_ID",
		precision = 0,
		length = 19,
		table = "PRE_SETUP_SECTION_ITEM",
		nullable = false
	)
	private Long userId;

	@Column(
		name = "PRE_SETUP_SECTION_ID",
		precision = 0,
		length = 19,
		table = "PRE_SETUP_SECTION_ITEM",
		nullable = false
	)
	private Long preSetupSectionId;

	@Column(
		name = "POSITION",
		precision = 0,
		length = 128,
		table = "PRE_SETUP_SECTION_ITEM",
		nullable = false
	)
	private String position;

	@Column(
		name = "SUB_POSITION",
		precision = 0,
		length = 128,
		table = "PRE_SETUP_SECTION_ITEM",
		nullable = true
	)
	private String subPosition;

	@Column(
		name = "COMPONENT_ID",
		precision = 0,
		length = 19,
		table = "PRE_SETUP_SECTION_ITEM",
		nullable = false
	)
	private Long componentId;

	@Column(
		name = "SNR_MAT_ID",
		precision = 0,
		length = 19,
		table = "PRE_SETUP_SECTION_ITEM",
		nullable = true
	)
	private Long snrMatId;

	/**
	 * Stored as 0 or 1 in a one-digit column and defaulting to 0; the accessors below convert to
	 * and from Boolean, which is the type COLUMN reports for this column.
	 */
	@Column(
		name = "HAS_COMP_NAMES",
		precision = 0,
		length = 1,
		table = "PRE_SETUP_SECTION_ITEM",
		nullable = false
	)
	private Integer hasCompNames = 0;

	@Column(
		name = "SETUP_DATE",
		precision = 3,
		length = 14,
		table = "PRE_SETUP_SECTION_ITEM",
		nullable = true
	)
	@Temporal(TemporalType.TIMESTAMP)
	private Date setupDate;

	/**
	 * Not persisted; these related objects are only held for callers through the getters and
	 * setters below, which store the reference as given.
	 */
	@Transient
	private List<MlPreSetupSectionItemCompDO> preSetupSectionItemComponents;

	@Transient
	private MlChargeSnrMatDO chargeSnrMatDO;

	@Transient
	private GloAdisDO adisDO;

	/**
	 * Names the class that holds history rows for this entity, as HasHistory requires.
	 */
	@Override
	public Class<MlPreSetupSectionItemHistDO> getHistoryDataObjectClass() {
		return MlPreSetupSectionItemHistDO.class;
	}

	public Long getId() {
		return id;
	}

	public MlPreSetupSectionItemDO setId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_ITEM", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Returns a copy, so changing the returned Date leaves the stored stamp unchanged; a null
	 * stamp gives null.
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * The second testFormat argument is the nullable flag. It is false here and for the other
	 * not-null columns, and true only for SUB_POSITION, SNR_MAT_ID and SETUP_DATE.
	 */
	public MlPreSetupSectionItemDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_ITEM", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public MlPreSetupSectionItemDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_ITEM", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public MlPreSetupSectionItemDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_ITEM", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Long getPreSetupSectionId() {
		return preSetupSectionId;
	}

	public MlPreSetupSectionItemDO setPreSetupSectionId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_ITEM", "PRE_SETUP_SECTION_ID", 19, 0, false);
		this.preSetupSectionId = aValue;
		return this;
	}

	public String getPosition() {
		return position;
	}

	public MlPreSetupSectionItemDO setPosition(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_ITEM", "POSITION", 128, 0, false);
		this.position = aValue;
		return this;
	}

	public String getSubPosition() {
		return subPosition;
	}

	public MlPreSetupSectionItemDO setSubPosition(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_SECTION_ITEM", "SUB_POSITION", 128, 0, false);
		this.subPosition = aValue;
		return this;
	}

	public Long getComponentId() {
		return componentId;
	}

	public MlPreSetupSectionItemDO setComponentId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_ITEM", "COMPONENT_ID", 19, 0, false);
		this.componentId = aValue;
		return this;
	}

	public Long getSnrMatId() {
		return snrMatId;
	}

	public MlPreSetupSectionItemDO setSnrMatId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_SECTION_ITEM", "SNR_MAT_ID", 19, 0, false);
		this.snrMatId = aValue;
		return this;
	}

	/**
	 * Converts the stored integer through its string form, so 0 becomes "0" and 1 becomes "1"
	 * before ValueParser turns it into a Boolean.
	 */
	public Boolean isHasCompNames() {
		return ValueParser.format(Boolean.class, String.valueOf(hasCompNames));
	}

	/**
	 * Maps true to 1 and false to 0, then checks that value against the one-digit column; null
	 * skips the check and stores null.
	 */
	public MlPreSetupSectionItemDO setHasCompNames(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "PRE_SETUP_SECTION_ITEM", "HAS_COMP_NAMES", 1, 0, false);
		}
		this.hasCompNames = temp;
		return this;
	}

	public Date getSetupDate() {
		return setupDate != null ? new Date(setupDate.getTime()) : null;
	}

	public MlPreSetupSectionItemDO setSetupDate(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_SECTION_ITEM", "SETUP_DATE", 14, 3, false);
		this.setupDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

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
		final MlPreSetupSectionItemDO other = (MlPreSetupSectionItemDO) aObject;
		// Items compare by id only, so two items with equal ids are equal even when all other
		// fields differ, and two items with null ids are also equal.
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
		// Only id contributes, so for id 5 the result is 31*1+5=36. A null id throws
		// IllegalStateException, so an item without an id cannot be used in a hash-based set or as
		// a map key.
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
	 * trace is passed straight to DataObjectUtility.toString; the no-argument toString always
	 * passes true.
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	public List<MlPreSetupSectionItemCompDO> getPreSetupSectionItemComponents() {
		return preSetupSectionItemComponents;
	}

	public MlPreSetupSectionItemDO setPreSetupSectionItemComponents(List<MlPreSetupSectionItemCompDO> aPreSetupSectionItemComponents) {
		this.preSetupSectionItemComponents = aPreSetupSectionItemComponents;
		return this;
	}

	public MlChargeSnrMatDO getChargeSnrMatDO() {
		return chargeSnrMatDO;
	}

	public MlPreSetupSectionItemDO setChargeSnrMatDO(MlChargeSnrMatDO chargeSnrMatDO) {
		this.chargeSnrMatDO = chargeSnrMatDO;
		return this;
	}

	public GloAdisDO getAdisDO() {
		return adisDO;
	}

	public MlPreSetupSectionItemDO setAdisDO(GloAdisDO adisDO) {
		this.adisDO = adisDO;
		return this;
	}

}
