package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * The GloPmTypeDO represents the EquipmentType in the MES.
 */
@I18nResource(
  name = "equipmentType",
  description = "An EquipmentType in the MES",
  resource = 102929
)
@Entity
@Table(schema = "GLO", name = "PM_TYPE")
@IdClass(GloPmTypeDOBranchKey.class)
@I18nTranslatable(with = com.peldato.mes.core.domain.entity.GloPmTypeI18nDO.class)
public class GloPmTypeDO implements Serializable, HasHistory, OptimisticLockable{

	@Transient
	private static final long serialVersionUID = -1022775152L;

	/**
	 * Column metadata (localized label resource, nullability, maximum length, Java type) used to
	 * describe the PM_TYPE columns.
	 */
	public enum COLUMN implements ColumnInfo{
// @formatter:off
		/**
		 * Holds identity of column A_CODE, for usage with EMF
		 */
		A_CODE(0, false, 10, java.lang.String.class),
		/**
		 * Holds identity of column STAMP, for usage with EMF
		 */
		STAMP(0, false, 14, java.util.Date.class),
		/**
		 * Holds identity of column CREATED, for usage with EMF
		 */
		CREATED(0, false, 14, java.util.Date.class),
		/**
		 * Holds identity of column USER_ID, for usage with EMF
		 */
		USER_ID(0, false, 19, java.lang.Long.class),
		/**
		 * Holds identity of column PLANT_ID, for usage with EMF
		 */
		PLANT_ID(0, false, 19, java.lang.Long.class),
		/**
		 * Holds identity of column A_DESC, for usage with EMF
		 */
		A_DESC(0, true, 120, java.lang.String.class),
		/**
		 * Holds identity of column A_SCOPE, for usage with EMF
		 */
		A_SCOPE(0, false, 10, com.peldato.mes.core.domain.entity.GloPmTypeDO.Scope.class),
		/**
		 * Holds identity of column FIRST_USAGE, for usage with EMF
		 */
		FIRST_USAGE(0, true, 14, java.util.Date.class),
		/**
		 * Holds identity of column PM_CLASS, for usage with EMF
		 */
		PM_CLASS(78249,false, 5, com.peldato.mes.core.domain.entity.GloPmTypeDO.PMCLASS.class);

    /**
     * For date columns the length is the character width of the timestamp, not a string limit.
     */
    private final int maxLen;
    private final boolean nullable;
		private final int resourceId;
    private final Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,Class aType){
      this.maxLen        =aMaxLen;
      this.nullable      =isNullable;
      this.type          =aType;
			this.resourceId=aResourceId;
    }
    /**
     * @return GloPmTypeDO.Class for this column
     */
    public Class getType(){
      return type;
    }
    @Override
    public int getMaxLength(){
      return maxLen;
    }
    @Override
    public String toString(){
			// A resource id of 0 means the column has no localized label, so the enum name is
			// shown instead.
			if(resourceId>0)
				return ResourcePool.getInstance().getString(resourceId);
			else
				return name();
    }
		@Override
    public boolean isNullable() {return nullable;}
	// @formatter:on

		/**
		 * @return the resourceId
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	@Column(name = "A_CODE", precision = 0, length = 10, table = "PM_TYPE", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,
			generator = "SEQ_PM_TYPE")
	@I18nColumn(
			resource = 102932,
			isKey = true,
			name = "code"
	)
	@MappedField(
			name = "code",
			since = "9.01.00"
	)
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	private String code;
	@Column(name = "STAMP", precision = 3, length = 14, table = "PM_TYPE", nullable = false)
	@Version
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	@MappedField(
			name = "stamp",
			description = "Last change-stamp of the  type",
			since = "9.01.00"
	)
	@Null(groups = POST.class)
	@NotNull(groups = PUT.class)
	private Date stamp;
	@Column(name = "CREATED", precision = 3, length = 14, table = "PM_TYPE", nullable = false)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	@MappedField(
			name = "created",
			description = "Creation-date of the  type",
			since = "9.01.00"
	)
	@Null(groups = {POST.class, PUT.class})
	private Date created;
	@Column(name = "USER_ID", precision = 0, length = 19, table = "PM_TYPE", nullable = false)
	@MappedField(
			name = "userId",
			description = "Internal Id of the user that created the  type",
			since = "9.01.00"
	)
	@Null(groups = {POST.class, PUT.class})
	private Long userId;
	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "PM_TYPE", nullable = false)
	@Id
	@I18nColumn(
			resource = 101409,
			isSiteId = true,
			name = "siteId"
	)
	@MappedField(
			name = "siteId",
			description = "Unique internal Id of the  type",
			since = "9.01.00"
	)
	@Null(groups = {POST.class, PUT.class})
	private Long plantId;
	@Column(name = "A_DESC", precision = 0, length = 120, table = "PM_TYPE", nullable = true)
	@I18nColumn(
			resource = 102923,
			name = "description"
	)
	@MappedField(
			name = "description",
			description = "Description of the  type",
			since = "9.01.00"
	)
	private String desc;
	@Column(name = "A_SCOPE", precision = 0, length = 10, table = "PM_TYPE", nullable = false)
	@MappedField(
			name = "scope",
			type = com.peldato.mes.core.domain.entity.GloPmTypeDO.Scope.class,
			since = "9.01.00"
	)
	@Null(groups = {POST.class, PUT.class})
	private String scope;
	@Column(name = "FIRST_USAGE", precision = 3, length = 14, table = "PM_TYPE", nullable = true)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	@MappedField(
			name = "firstUsageDate",
			since = "9.01.00"
	)
	@Null(groups = {POST.class, PUT.class})
	private Date firstUsage;
	@Column(name = "PM_CLASS", precision = 0, length = 5, table = "PM_TYPE", nullable = false)
	private String pmClass;

	/**
	 * The i18n helper is neither persisted nor serialized, so it is null after loading or
	 * deserialization until set again.
	 */
	@Transient
	private transient GloPmTypeI18nDO i18n = null;

/** Force all Date fields to be non-null per default.*/
	public GloPmTypeDO(){
		// STAMP and CREATED are non-nullable, so both start as the current time rather than null.
		stamp=new Date();
		created=new Date();
		// New instances default to the EQUIPMENT class so the non-nullable PM_CLASS column is
		// filled even if the setter is never called.
		pmClass = PMCLASS.EQUIPMENT.getFlag();
	};

	/**
	 * (non-Javadoc)
	 *
	 * @see com.peldato.util.persistence.HasHistory#getHistoryDataObjectClass()
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Class<GloPmTypeHistDO> getHistoryDataObjectClass() {
		return GloPmTypeHistDO.class;
	}


	/**
	 * Sets the i18n helper object.
	 *
	 * @param i18nDo Instance of the i18n helper.
	 * @return The DO for method chaining.
	 */
  public GloPmTypeDO setI18n(GloPmTypeI18nDO i18nDo) {
    this.i18n =i18nDo;
    return this;
   }

   /**
    * Returns the embedded i18n helper object, or null if it has not been set.
    * @return Instance of the i18n helper.
    */
   public GloPmTypeI18nDO getI18n() {
    return this.i18n;
   }


	public String getCode(){
		return code;
	}


	/**
	 * Set the self reference, the unique key.
	 * @param aValue the key.
	 * @return 		 	 the GloPmTypeDO for method chaining.
	 * @throws IllegalArgumentException if either field is too long.
	 */
	public GloPmTypeDO setCode(String aValue){
	// @formatter:off
		DataObjectUtility.testFormat(aValue, false, "PM_TYPE", "A_CODE", 10, 0, false);
	// @formatter:on
		this.code=aValue;
		return this;
	}


	/**
	 * Returns a copy so callers cannot mutate the timestamp held by this entity.
	 */
	public Date getStamp(){
	// @formatter:off
		return stamp!=null?new Date(stamp.getTime()):null;
	// @formatter:on
	}


	/** Set the date of the last change to this entity.
	 * @param aValue a {@link java.sql.Timestamp Timestamp} or {@link java.util.Date Date}
	 * @return 			 the GloPmTypeDO for method chaining.
	 * @throws IllegalArgumentException if the timestamp cannot be converted into an instance of
	 * 																		 {@link java.sql.Timestamp Timestamp} or {@link java.util.Date Date}.
	 */
	public GloPmTypeDO setStamp(Date aValue){
	// @formatter:off
		DataObjectUtility.testFormat(aValue, false, "PM_TYPE", "STAMP", 14, 3, false);
	// @formatter:on
		this.stamp = aValue!=null?new Date(aValue.getTime()):null;
		// The value is copied on the way in, so later changes to the caller's Date do not reach
		// this entity.
		return this;
	}


	public Date getCreated(){
	// @formatter:off
		return created!=null?new Date(created.getTime()):null;
	// @formatter:on
	}


	/** Set the date the fields was created.
	 * @param aValue a {@link java.sql.Timestamp Timestamp} or {@link java.util.Date Date}
	 * @return 			 the GloPmTypeDO for method chaining.
	 * @throws IllegalArgumentException if the timestamp cannot be converted into an instance of
	 * 																		 {@link java.sql.Timestamp Timestamp} or {@link java.util.Date Date}.
	 */
	public GloPmTypeDO setCreated(Date aValue){
	// @formatter:off
		DataObjectUtility.testFormat(aValue, false, "PM_TYPE", "CREATED", 14, 3, false);
	// @formatter:on
		this.created = aValue!=null?new Date(aValue.getTime()):null;
		return this;
	}


	public Long getUserId(){
		return userId;
	}


	public GloPmTypeDO setUserId(Long aValue){
	// @formatter:off
		DataObjectUtility.testFormat(aValue, false, "PM_TYPE", "USER_ID", 19, 0, false);
	// @formatter:on
		this.userId=aValue;
		return this;
	}


	public Long getPlantId(){
		return plantId;
	}


	public GloPmTypeDO setPlantId(Long aValue){
	// @formatter:off
		DataObjectUtility.testFormat(aValue, false, "PM_TYPE", "PLANT_ID", 19, 0, false);
	// @formatter:on
		this.plantId=aValue;
		return this;
	}


	public String getDesc(){
  	return desc;
  }


	/**
	 * @param i18nTranslated Get the translated value for the
	 * description instead of the internal value.
	 * If not set, the internal value will be returned from the
	 * getter!
	 * @return the desc
	 */
	public String getDesc(boolean i18nTranslated){
	// @formatter:off
		return i18nTranslated && i18n != null?i18n.getDesc(desc):desc;
	// @formatter:on
  }


	/** Description of the  type.
	 * @param aValue a string up to 120 characters long
	 * @return 			 the GloPmTypeDO for method chaining.
	 * @throws IllegalArgumentException if the string contains too many characters.
	 */
	public GloPmTypeDO setDesc(String aValue){
	// @formatter:off
		DataObjectUtility.testFormat(aValue, true, "PM_TYPE", "A_DESC", 120, 0, false);
	// @formatter:on
		this.desc=aValue;
		return this;
	}


	/**
	 * The stored flag is decoded on each call, so an unrecognised database value reads back as
	 * USER.
	 */
	public Scope getScope(){
	// @formatter:off
		return Scope.getForFlag(scope);
	// @formatter:on
	}


	/**
	 * Null clears the stored flag; otherwise only the flag string is kept, not the enum constant.
	 */
	public GloPmTypeDO setScope(Scope aValue){
		if(aValue!=null)
			this.scope=aValue.getFlag();
		else
			this.scope=null;
		return this;
	}


	public Date getFirstUsage(){
	// @formatter:off
		return firstUsage!=null?new Date(firstUsage.getTime()):null;
	// @formatter:on
	}


	/** The date of first usage.
	 * @param aValue a {@link java.sql.Timestamp Timestamp} or {@link java.util.Date Date}
	 * @return 			 the GloPmTypeDO for method chaining.
	 * @throws IllegalArgumentException if the timestamp cannot be converted into an instance of
	 * 																		 {@link java.sql.Timestamp Timestamp} or {@link java.util.Date Date}.
	 */
	public GloPmTypeDO setFirstUsage(Date aValue){
	// @formatter:off
		DataObjectUtility.testFormat(aValue, true, "PM_TYPE", "FIRST_USAGE", 14, 3, false);
	// @formatter:on
		this.firstUsage=aValue!=null?new Date(aValue.getTime()):null;
		return this;
	}


	/**
	 * Flagged enum for the class equipment type
	 */
	public static enum PMCLASS implements FlaggedEnum<PMCLASS, String> {
		ASSET_EQUIPMENT("A",101470),
		CARRIER("C",100011),
		CAVITY("M",103688),
		EQUIPMENT("E",100010),
		/**
		 * UNDEF carries no flag; it stands in for any flag that matches no other constant.
		 */
		@Deprecated
		UNDEF(null, 75008);
		private final String flag;
		private final Integer resourceId;

		private PMCLASS(String aFlag,Integer aResourceId) {
			this.flag=aFlag;
			this.resourceId=aResourceId;
		}

		public String getFlag() {
			return this.flag;
		}

		@Override
		public String toString() {
			if(this.resourceId!=null)
				return ResourcePool.getInstance().getString(this.resourceId);
			else
				return name();
		}

		/**
		 * Never returns null for an unmatched flag; unknown or null flags resolve to UNDEF rather
		 * than failing.
		 */
		public static PMCLASS getForFlag(String aFlag) {
			// A flag with no matching constant resolves to UNDEF.
			return FlaggedEnumUtility.getForFlag(PMCLASS.class, aFlag, UNDEF);
		}
	}


	/**
	 * {@link #pmClass}
	 */
	public PMCLASS getPmClass() {
		// Decoded on each call; a stored flag with no matching constant yields UNDEF.
		return PMCLASS.getForFlag(this.pmClass);
	}


	/**
	 * {@link #pmClass}
	 * @param aValue the new equipment class.
	 * @return This instance for method chaining.
	 */
	public GloPmTypeDO setPmClass(PMCLASS aValue) {
		// Null clears PM_CLASS even though the column is non-nullable, so a null set here is only
		// caught when the row is written.
		if(aValue==null)
			this.pmClass=null;
		else if(aValue!=PMCLASS.UNDEF)
			this.pmClass=aValue.getFlag();
		return this;
	}


	/**
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this==aObject)
			return true;
		if (aObject==null)
			return false;
		if (getClass()!=aObject.getClass())
			return false;
		final GloPmTypeDO other=(GloPmTypeDO)aObject;
		// Equality rests only on the composite key code and plantId; description, scope, class and
		// timestamps are ignored.
		if (code==null) {
			if (other.code!=null)
				return false;
		} else if (!code.equals(other.code))
			return false;
		if (plantId==null) {
			if (other.plantId!=null)
				return false;
		} else if (!plantId.equals(other.plantId))
			return false;
		return true;
	}


	/**
	 * (non-Javadoc) This is required for caching to
	 * work.
	 *
	 * @see java.lang.Object#hashCode()
	 * @throws IllegalStateException if one of the keys is null!
	 */
	@Override
	public int hashCode() {
		// Uses the same two identifier fields as equals, in the same order, so equal objects share
		// a hash; throws instead of hashing a null key.
		final int PRIME=31;
		int hashCode=1;
		// ID
		if (code==null)
			throw new IllegalStateException("Identifier code is null!");

		hashCode=PRIME*hashCode+code.hashCode();
		// Identifier PlantId
		if (plantId==null)
			throw new IllegalStateException("Identifier plantId is null!");

		hashCode=PRIME*hashCode+plantId.hashCode();
		return hashCode;
	}


	/**
	 * Dump a string representation of this object.
	 */
	@Override
	public String toString() {
		return this.toString(true);
	}


	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	@MappedClass(
			name = "EquipmentTypeScope",
			since = "9.01.00"
	)
	public static enum Scope implements FlaggedEnum<Scope, java.lang.String> {
		@MappedEnumConstant(
				name = "SYSTEM",
				since = "9.01.00"
		)
		SYSTEM("SYSTEM"),
		@MappedEnumConstant(
				name = "USER",
				isDefault = true,
				since = "9.01.00"
		)
		USER("USER");

		private final String flag;

		private Scope(String flag) {
			this.flag=flag;
		}

		@Override
		public String getFlag() {
			return flag;
		}

		/**
		 * Unknown or null flags map to USER, matching the constant marked as default for the REST
		 * mapping.
		 */
		public static Scope getForFlag(String flag) {
			return FlaggedEnumUtility.getForFlag(Scope.class, flag, USER);
		}
	}


	/**
	 * System equipment types with their flags; the flags are up to two characters.
	 */
	public static enum SystemPmType implements FlaggedEnum<SystemPmType, String> {
		EQUIPMENT("E",81960),
		FEEDER("F",81961),
		HEAD("H",82067),
		NOZZLE("N",81963),
		PRE_SETUP("PS",95954),
		PRODUCTIONUTILITIES("PU",81966),
		TESTEQUIPMENT("TE",81964),
		TESTUTILITIES("TU",81965);
		private final String flag;
		private final Integer resourceId;

		private SystemPmType(String aFlag,Integer aResourceId) {
			this.flag=aFlag;
			this.resourceId=aResourceId;
		}

		@Override
		public String getFlag() {
			return flag;
		}

		@Override
		public String toString() {
			// Every constant has a resource id, so the label always comes from the resource pool.
			return ResourcePool.getInstance().getString(this.resourceId);
		}
	}
}
