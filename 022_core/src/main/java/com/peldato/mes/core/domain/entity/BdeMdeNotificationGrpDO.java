/*
 * Maps one notification group row of BDE.MDE_NOTIFICATION_GRP for JPA and exposes it through the
 * REST mapping and i18n annotations. Enum-typed attributes (originator, MDE type, usage mode,
 * level 4) are stored as flag or code values, and the getters turn them back into enum constants.
 * The boolean consecutive-fault setting is stored as the integer 1 or 0. Most setters run
 * DataObjectUtility.testFormat on the value before assigning it and return this, so calls can be
 * chained. The transient extras are the attached translation object, the parent notification
 * class, and the RGB and level-4 wrappers; they are not columns and are set alongside or derived
 * from the persisted fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.ColorRGB;
import com.peldato.mes.core.domain.mdc.MdeLevel4;
import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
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
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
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
 * The native query takes the notification class id as its single positional parameter and returns
 * whole rows sorted by group name. Its name comes from FETCH_BY_NOTIFICATION_CLASS_ID, so callers
 * and this annotation share one string.
 */
@NamedNativeQueries(
		{
				@NamedNativeQuery(name = BdeMdeNotificationGrpDO.FETCH_BY_NOTIFICATION_CLASS_ID,
						query = "SELECT * FROM BDE.MDE_NOTIFICATION_GRP WHERE NOTIFICATION_CLASS_ID = ? order by grp_name")
		}
	)
@MappedClass(name = "MdcConditionGroup", description = "Group of notifications", since = "9.01.00")
@I18nResource(name = "mdcNotificationGroup", description = "A MdcNotificationGroup in the MES", resource = 102916)
@UniqueKeys(BdeMdeNotificationGrpUniqueUniqueKey.class)
@Entity
@Table(name = "MDE_NOTIFICATION_GRP", schema = "BDE")
@I18nTranslatable(with = BdeMdeNotificationGrpI18nDO.class)
public class BdeMdeNotificationGrpDO implements Serializable, HasHistory, OptimisticLockable {

	// Metadata for each table column: resource id, nullability, maximum length and Java type. The
	// enum-typed entries name the enum that a column is read as, not the type it is stored as.
	public static enum COLUMN implements ColumnInfo {

		// @formatter:off
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		NOTIFICATION_CLASS_ID(0, false, 19, Long.class),
		GRP_NAME(0, false, 256, String.class),
		GRP_DESC(0, true, 256, String.class),
		LEVEL_4(0, true, 20, String.class),
		COLOR(0, false, 10, Integer.class),
		ORIGINATOR(0, true, 3, BdeMdeNotificationClassDO.ORIGINATOR.class),
		MDE_TYPE(0, false, 9, BdeMdeNotificationDO.MDETYPE.class),
		CONSECUTIVE_FAULT(0, false, 1, Boolean.class),
		USAGE_MODE(0, false, 1, USAGEMODE.class),
		PLANT_ID(0, false, 19, Long.class);
		// @formatter:on

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * The arguments arrive as resource id, nullable, length and type, which is not the order
		 * the fields are declared in, so new constants must follow this parameter order.
		 */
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

		/**
		 * Every constant here is declared with resource id 0, so this always falls through to the
		 * constant name, for example GRP_NAME. A positive id would return the ResourcePool text
		 * instead.
		 */
		@Override
		public String toString() {
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			}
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
	private static final long serialVersionUID = -199706346;

	@Transient
	public static final String FETCH_BY_NOTIFICATION_CLASS_ID = "com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO.fetchByNotificationClassId";

	@Column(name = "ID", precision = 0, length = 19, table = "MDE_NOTIFICATION_GRP", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_BDE_MDE_NOTIFICATION_GRP")
	@MappedField(name = "id", description = "Unique internal Id of the MdcConditionGroup", since = "9.01.00")
	@I18nColumn(name = "id")
	private Long id;

	// Marked @Version, so the JPA provider uses this timestamp for optimistic locking on updates.
	@Column(name = "STAMP", precision = 3, length = 14, table = "MDE_NOTIFICATION_GRP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "stamp", description = "Last change-stamp of the MdcConditionGroup", since = "9.01.00")
	@Version
	private Date stamp;

	// The @Null group constraint means a REST POST or PUT body must leave created empty; the same
	// rule applies to userId and plantId below.
	@Column(name = "CREATED", precision = 3, length = 14, table = "MDE_NOTIFICATION_GRP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "created", description = "Creation-date of the MdcConditionGroup", since = "9.01.00")
	@Null(groups = { POST.class, PUT.class })
	private Date created;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "MDE_NOTIFICATION_GRP", nullable = false)
	@MappedField(name = "userId", description = "Internal Id of the user that created the MdcConditionGroup", since = "9.01.00")
	@Null(groups = { POST.class, PUT.class })
	private Long userId;

	// Required in every validation group, unlike the name, which is required only on POST.
	@Column(name = "NOTIFICATION_CLASS_ID", precision = 0, length = 19, table = "MDE_NOTIFICATION_GRP", nullable = false)
	@MappedField(name = "MdcConditionClassId", description = "Unique internal Id of the MdcConditionGroup's MdcConditionClass", since = "9.01.00")
	@NotNull
	private Long notificationClassId;

	// Required only in the POST group, so an update may omit the name. Validation caps it at 30
	// characters.
	@Column(name = "GRP_NAME", precision = 0, length = 256, table = "MDE_NOTIFICATION_GRP", nullable = false)
	@MappedField(name = "name", description = "Name of the MdcConditionGroup", since = "9.01.00")
	@Size(max = 30)
	@NotNull(groups = { POST.class })
	@I18nColumn(name = "name", resource = 102917, isKey = true)
	private String grpName;

	@Column(name = "GRP_DESC", precision = 0, length = 256, table = "MDE_NOTIFICATION_GRP", nullable = true)
	@MappedField(name = "description", description = "Description of the MdcConditionGroup", since = "9.01.00")
	@Size(max = 80)
	@I18nColumn(name = "description", resource = 102921)
	private String grpDesc;

	@Column(name = "LEVEL_4", precision = 0, length = 20, table = "MDE_NOTIFICATION_GRP", nullable = true)
	private String level4;

	@Column(name = "COLOR", precision = 0, length = 10, table = "MDE_NOTIFICATION_GRP", nullable = false)
	private Integer color;

	// Stored as the ORIGINATOR flag string but mapped for REST as the enum type; the getter and
	// setter do the conversion.
	@Column(name = "ORIGINATOR", precision = 0, length = 3, table = "MDE_NOTIFICATION_GRP", nullable = true)
	@MappedField(name = "originator", description = "Will be inherited from parent-class", since = "9.01.00", type = BdeMdeNotificationClassDO.ORIGINATOR.class)
	private String originator;

	@Column(name = "MDE_TYPE", precision = 0, length = 9, table = "MDE_NOTIFICATION_GRP", nullable = false)
	private Integer mdeType;

	// Persisted as the integer 1 or 0, while the REST mapping presents it as a Boolean.
	@Column(name = "CONSECUTIVE_FAULT", precision = 0, length = 1, table = "MDE_NOTIFICATION_GRP", nullable = false)
	@MappedField(name = "consecutiveFault", since = "9.01.00", type = Boolean.class)
	@NotNull
	private Integer consecutiveFault;

	@Column(name = "USAGE_MODE", precision = 0, length = 1, table = "MDE_NOTIFICATION_GRP", nullable = false)
	@MappedField(name = "mode", since = "9.01.00", type = USAGEMODE.class)
	@NotNull
	private String usageMode;

	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "MDE_NOTIFICATION_GRP", nullable = false)
	@MappedField(name = "siteId", description = "Unique internal Id of the MdcConditionGroup's site", since = "9.01.00")
	@Null(groups = { POST.class, PUT.class })
	@I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
	private Long plantId;

	// Returns the entity class that serves as this group's history counterpart for HasHistory.
	public Class<BdeMdeNotificationGrpHistDO> getHistoryDataObjectClass() {
		return BdeMdeNotificationGrpHistDO.class;
	}

	// *********** i18n **************

	@Transient
	private transient BdeMdeNotificationGrpI18nDO i18n = null;

	// The translation object is neither a column nor serialized, and it stays null until a caller
	// sets it here. While it is null, getGrpDesc(true) returns the raw description.
	public BdeMdeNotificationGrpDO setI18n(final BdeMdeNotificationGrpI18nDO i18n) {
		this.i18n = i18n;
		return this;
	}

	public BdeMdeNotificationGrpI18nDO getI18n() {
		return this.i18n;
	}

	// New instances start with a default colour value, consecutive fault off (0) and usage mode
	// ALL_, stored as its flag "A".
	public BdeMdeNotificationGrpDO() {
		this.color = 255255255;
		this.consecutiveFault = 0;
		this.usageMode = USAGEMODE.ALL_.getFlag();
	}

	public Long getId() {
		return this.id;
	}

	public BdeMdeNotificationGrpDO setId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	// The Date is copied on the way in and on the way out, so callers cannot change the stored
	// timestamp through a Date they passed in or got back. The same applies to created.
	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public BdeMdeNotificationGrpDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public BdeMdeNotificationGrpDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return this.userId;
	}

	public BdeMdeNotificationGrpDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Long getNotificationClassId() {
		return this.notificationClassId;
	}

	public BdeMdeNotificationGrpDO setNotificationClassId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP", "NOTIFICATION_CLASS_ID", 19, 0, false);
		this.notificationClassId = aValue;
		return this;
	}

	public String getGrpName() {
		return this.grpName;
	}

	public BdeMdeNotificationGrpDO setGrpName(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP", "GRP_NAME", 256, 0, false);
		this.grpName = aValue;
		return this;
	}

	public String getGrpDesc() {
		return this.grpDesc;
	}

	/**
	 * Returns the description, optionally translated with an I18N object if
	 * available.
	 *
	 * @param i18nTranslated whether the translated description is wanted
	 * @return the (translated) description
	 */
	public String getGrpDesc(boolean i18nTranslated) {
		// Passes the untranslated description to the translation object, which supplies the
		// translated text. Without a translation object the raw value is returned.
		return (i18nTranslated && this.i18n != null) ? this.i18n.getGrpDesc(this.grpDesc) : this.grpDesc;
	}

	public BdeMdeNotificationGrpDO setGrpDesc(final String aValue) {
		// The only format check in this class called with nullable true, which matches the
		// nullable GRP_DESC column.
		DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_GRP", "GRP_DESC", 256, 0, false);
		this.grpDesc = aValue;
		return this;
	}

	public Integer getColor() {
		return this.color;
	}

	public BdeMdeNotificationGrpDO setColor(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP", "COLOR", 10, 0, false);
		this.color = aValue;
		return this;
	}

	public BdeMdeNotificationClassDO.ORIGINATOR getOriginator() {
		return BdeMdeNotificationClassDO.ORIGINATOR.getForFlag(this.originator);
	}

	// A null argument clears the flag, UNDEF leaves the current value untouched, and any other
	// constant stores its flag. setMdeType, setUsageMode and setLevel4 follow the same rule.
	public BdeMdeNotificationGrpDO setOriginator(final BdeMdeNotificationClassDO.ORIGINATOR aValue) {
		if (aValue == null) {
			this.originator = null;
		} else if (aValue != BdeMdeNotificationClassDO.ORIGINATOR.UNDEF) {
			this.originator = aValue.getFlag();
		}
		return this;
	}

	public BdeMdeNotificationDO.MDETYPE getMdeType() {
		return BdeMdeNotificationDO.MDETYPE.getForFlag(this.mdeType);
	}

	public BdeMdeNotificationGrpDO setMdeType(final BdeMdeNotificationDO.MDETYPE aValue) {
		if (aValue == null) {
			this.mdeType = null;
		} else if (aValue != BdeMdeNotificationDO.MDETYPE.UNDEF) {
			this.mdeType = aValue.getFlag();
		}
		return this;
	}

	// The stored integer is turned into its string form, for example 1 becomes "1", and parsed by
	// ValueParser. A null field becomes the string "null".
	public Boolean isConsecutiveFault() {
		return ValueParser.format(Boolean.class, String.valueOf(this.consecutiveFault));
	}

	public BdeMdeNotificationGrpDO setConsecutiveFault(final Boolean aValue) {
		// Null skips the format check and clears the field. true maps to 1 and false to 0 before
		// the check runs.
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "MDE_NOTIFICATION_GRP", "CONSECUTIVE_FAULT", 1, 0, false);
		}
		this.consecutiveFault = temp;
		return this;
	}

	public USAGEMODE getUsageMode() {
		return USAGEMODE.getForFlag(this.usageMode);
	}

	public BdeMdeNotificationGrpDO setUsageMode(final USAGEMODE aValue) {
		if (aValue == null) {
			this.usageMode = null;
		} else if (aValue != USAGEMODE.UNDEF) {
			this.usageMode = aValue.getFlag();
		}
		return this;
	}

	public Long getPlantId() {
		return this.plantId;
	}

	public BdeMdeNotificationGrpDO setPlantId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	// Identity is the id alone: all other columns are ignored, and two instances whose ids are
	// both still null compare equal.
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		final BdeMdeNotificationGrpDO other = (BdeMdeNotificationGrpDO) aObject;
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
		int hashCode = 1;
		final int PRIME = 31;
		// hashCode needs an assigned id and throws IllegalStateException otherwise, so the id must
		// be set before the instance goes into a hash-based collection. With id 5 the result is 31
		// * 1 + 5 = 36.
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		} else {
			hashCode = PRIME * hashCode + this.id.hashCode();
		}
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	// toString() calls this with trace set to true; pass false to get the other output form of
	// DataObjectUtility.toString.
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	// Stores the enum's code string rather than a flag; getLevel4 turns it back into a constant
	// through LEVEL_4.getForCode.
	public BdeMdeNotificationGrpDO setLevel4(BdeMdeNotificationClassDO.LEVEL_4 aLevel4) {
		if (aLevel4 == null) {
			this.level4 = null;
		} else if (aLevel4 != BdeMdeNotificationClassDO.LEVEL_4.UNDEF)
			this.level4 = aLevel4.getCode();
		return this;
	}

	public BdeMdeNotificationClassDO.LEVEL_4 getLevel4() {
		return BdeMdeNotificationClassDO.LEVEL_4.getForCode(this.level4);
	}

	// Stored in USAGE_MODE as a one-letter flag. UNDEF has no flag and serves only as the lookup
	// fallback, since setUsageMode ignores it.
	@MappedClass(name = "MdcMode", since = "9.01.00")
	public static enum USAGEMODE implements FlaggedEnum<USAGEMODE, String> {

		// @formatter:off
		@MappedEnumConstant(name = "ALL", since = "9.01.00")
		ALL_("A", 94492),
		@MappedEnumConstant(name = "HUMAN", since = "9.01.00")
		HUMAN("H", 94491),
		@MappedEnumConstant(name = "MACHINE", since = "9.01.00")
		MACHINE("M", 93003),
		@Deprecated
		UNDEF(null, 75008);
		// @formatter:on

		private final String flag;
		private final Integer resourceId;

		private USAGEMODE(final String aFlag, final Integer aResourceId) {
			this.flag = aFlag;
			this.resourceId = aResourceId;
		}

		@Override
		public String getFlag() {
			return this.flag;
		}

		/**
		 * All four constants carry a resource id, so the display text always comes from
		 * ResourcePool.
		 */
		@Override
		public String toString() {
			if (this.resourceId != null) {
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return this.name();
		}

		public static USAGEMODE getForFlag(final String aFlag) {
			// Unknown flags resolve to UNDEF.
			return FlaggedEnumUtility.getForFlag(USAGEMODE.class, aFlag, UNDEF);
		}

	}

	public static final String DEFAULT_GROUP_NAME = "Unassigned group";

	// The parent notification class, held only in memory and filled by callers of
	// setNotificationClass; nothing in this class loads it from notificationClassId.
	@Transient
	private BdeMdeNotificationClassDO notificationClass;

	// Matches the MappedClass name given to this entity.
	public static final String MDC_CONDITION_GROUP = "MdcConditionGroup";

	// Its accessors do not touch this field: getColorRGB builds a new ColorRGB from the color
	// column, and setColorRGB writes its integer back to that column.
	@Transient
	@MappedField(name = "colorRgb", description = "RGB-Color. If not given on create, it will be inherited from parent MdcNotificationClass.", since = "9.01.00")
	private ColorRGB colorRGB;

	// As with colorRGB, the accessors work on the level4 column and do not use this field.
	@Transient
	@MappedField(name = "mdcConditionLevel4", since = "9.01.00")
	private MdeLevel4 mdcLevel4;

	public BdeMdeNotificationClassDO getNotificationClass() {
		return this.notificationClass;
	}

	public BdeMdeNotificationGrpDO setNotificationClass(final BdeMdeNotificationClassDO aNotificationClass) {
		this.notificationClass = aNotificationClass;
		return this;
	}

	public ColorRGB getColorRGB() {
		return new ColorRGB(this.color);
	}

	// Requires a non-null argument, because toInteger is called on it unchecked. Unlike setColor,
	// it runs no format check.
	public void setColorRGB(final ColorRGB aColorRGB) {
		this.color = aColorRGB.toInteger();
	}

	// Returns null when getLevel4 yields null; otherwise it wraps the resolved level in a new
	// MdeLevel4.
	public MdeLevel4 getMdcLevel4() {
		final BdeMdeNotificationClassDO.LEVEL_4 level = getLevel4();
		return (level != null) ? new MdeLevel4(level) : null;
	}

	// A null wrapper clears level4. Otherwise the wrapper's code goes through setLevel4, so an
	// UNDEF code is ignored there too.
	public void setMdcLevel4(final MdeLevel4 aMdcLevel4) {
		setLevel4((aMdcLevel4 != null) ? aMdcLevel4.getCode() : null);
	}

}
