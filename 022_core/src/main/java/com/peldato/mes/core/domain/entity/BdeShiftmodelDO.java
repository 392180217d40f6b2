/*
 * Holds one row of the BDE.SHIFTMODEL table, mapped to the database through JPA and exposed to
 * REST clients through the mapped-field annotations. A translation object can be attached at
 * runtime for localized text. Each setter checks its value against the column's limits with
 * DataObjectUtility.testFormat before storing it, and returns this so that calls can be chained.
 * The COLUMN enum repeats those column limits for generic code, and ACTIVE converts the stored
 * Integer flag to and from an enum. Identity rests only on id: equals compares ids, and hashCode
 * refuses a null id, so an unsaved instance must get an id before it goes into a hash-based
 * collection.
 */
package com.peldato.mes.core.domain.entity;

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

import java.io.Serializable;
import java.util.ArrayList;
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
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * BdeShiftmodelDO is meant to store the ShiftModel data.
 *
 */
@UniqueKeys(value={BdeShiftmodelUniqueUniqueKey.class})
@Entity
@Table(name="SHIFTMODEL", schema="BDE")
@I18nTranslatable(with=BdeShiftmodelI18nDO.class)
@MappedClass(name=BdeShiftmodelDO.SHIFTMODEL, description="A ShiftModel in the MES", since="9.10.00")
@I18nResource(name="shiftModel", description="A ShiftModel in the MES", resource=102989)
public class BdeShiftmodelDO implements Serializable, HasHistory, OptimisticLockable {


	/**
	 * Definition of the columns of the table SHIFTMODEL.
	 */
	public enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		NAME(0, false, 80, String.class),
		PLANT_ID(0, false, 19, Long.class),
		DESCRIPTION(0, true, 255, String.class),
		INFO1(0, true, 255, String.class),
		INFO2(0, true, 255, String.class),
		INFO3(0, true, 255, String.class),
		INFO4(0, true, 255, String.class),
		INFO5(0, true, 255, String.class),
		ACTIVE(0, false, 9, ACTIVE.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			// Every constant here is built with resource id 0, so this check fails and NAME prints
			// as "NAME", not as a localized label.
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


	@Transient
	private static final long serialVersionUID = 412832358;

   // Excluded from both JPA mapping and Java serialization, so it stays null after loading or
   // deserializing until setI18n is called.
   @Transient
   private transient BdeShiftmodelI18nDO i18n = null; 

	// Both timestamps are set to the creation time and active is set to flag 1 (ENABLED), so a new
	// object already fills these non-null columns. Id, userId, plantId and name stay null until
	// they are set.
	public BdeShiftmodelDO() {
		this.stamp      = new Date();
		this.created    = new Date();
		this.active     = 1;
	}

	public Class<BdeShiftmodelHistDO> getHistoryDataObjectClass() {
		return BdeShiftmodelHistDO.class;
	}

	public BdeShiftmodelDO setI18n(final BdeShiftmodelI18nDO i18n) {
		this.i18n = i18n;
		return this;
	}

  public BdeShiftmodelI18nDO getI18n() {
    return i18n;
  }

	@Column(name="ID", precision=0, length=19, table="SHIFTMODEL", nullable=false)
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_SHIFTMODEL")
	@MappedField(name="id", description="Unique internal Id of the ShiftModel", since="9.10.00")
  @I18nColumn(name="id")
	private Long id;
	public Long getId() { return  id; }
	public BdeShiftmodelDO setId(Long aValue) {
		// The false second argument matches nullable=false on the column, and 19 and 0 are the
		// column's length and precision.
		DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	// @Version makes this the optimistic-lock value compared by JPA on update. The getter and
	// setter copy the Date, so a caller who changes a Date it passed in or got back does not
	// change this field.
	@Column(name="STAMP", precision=3, length=14, table="SHIFTMODEL", nullable=false)
	@Temporal(TemporalType.TIMESTAMP) 
	@MappedField(name="stamp", description="Last change-stamp of the ShiftModel", since="9.10.00")
	@Version 
	private Date stamp;
	public Date getStamp() { return stamp != null ? new Date(stamp.getTime()) : null; }
	public BdeShiftmodelDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	// @Null for POST and PUT means REST clients may not send a creation date when creating or
	// updating.
	@Column(name="CREATED", precision=3, length=14, table="SHIFTMODEL", nullable=false)
	@Temporal(TemporalType.TIMESTAMP) 
	@MappedField(name="created", description="Creation-date of the ShiftModel", since="9.10.00")
	@Null(groups = {POST.class, PUT.class})
	private Date created;
	public Date getCreated() { return created != null ? new Date(created.getTime()) : null; }
	public BdeShiftmodelDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Column(name="USER_ID", precision=0, length=19, table="SHIFTMODEL", nullable=false)
	@MappedField(name="userId", description="Internal Id of the user that created the ShiftModel", since="9.10.00")
	@Null(groups = {POST.class, PUT.class})
	private Long userId;
	public Long getUserId() { return  userId; }
	public BdeShiftmodelDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	// Required when creating but forbidden when updating, so the name cannot be changed through a
	// PUT. It is also the key column of the translation data.
	@Column(name="NAME", precision=0, length=80, table="SHIFTMODEL", nullable=false)
	@MappedField(name="name", description="Name of the ShiftModel", since="9.10.00")
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	@Size(max=80)
	@I18nColumn(name="name", isKey=true, resource=102974)
	private String name;
	public String getName() { return  name; }
	public BdeShiftmodelDO setName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL", "NAME", 80, 0, false);
		name = aValue;
		return this;
	}

	// Exposed to clients as siteId rather than plantId, and it must be absent in both POST and PUT
	// payloads.
	@Column(name="PLANT_ID", precision=0, length=19, table="SHIFTMODEL", nullable=false)
	@MappedField(name="siteId", description="Internal unique ID of the ShiftModel's plant", since="9.10.00")
	@Null(groups = {POST.class, PUT.class})
  @I18nColumn(name="siteId", resource=101409, isSiteId=true)
	private Long plantId;
	public Long getPlantId() { return  plantId; }
	public BdeShiftmodelDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL", "PLANT_ID", 19, 0, false);
		plantId = aValue;
		return this;
	}

	@Column(name="DESCRIPTION", precision=0, length=255, table="SHIFTMODEL", nullable=true)
	@MappedField(name="description", description="Description of the ShiftModel", since="9.10.00")
	@Size(max=255)
  @I18nColumn(name="description", resource=102994)
	private String description;
	public String getDescription() { return  description; }
  // With true and a translation attached, the raw description is passed to the translation object
  // as its argument. With false, or with no translation attached, the raw value comes back
  // unchanged.
  public String getDescription(final boolean i18nTranslated) {
    return (i18nTranslated && (i18n != null)) ? i18n.getDescription(description) : description; 
  }
	public BdeShiftmodelDO setDescription(String aValue) {
		// Unlike the key columns, true is passed as the nullable argument here, so null is
		// accepted, just as for the INFO fields.
		DataObjectUtility.testFormat(aValue, true, "SHIFTMODEL", "DESCRIPTION", 255, 0, false);
		description = aValue;
		return this;
	}

	@Column(name="INFO1", precision=0, length=255, table="SHIFTMODEL", nullable=true)
	@MappedField(name="info1", description="Information field 1 of the ShiftModel", since="9.10.00")
	@Size(max=255)
	private String info1;
	public String getInfo1() { return  info1; }
	public BdeShiftmodelDO setInfo1(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SHIFTMODEL", "INFO1", 255, 0, false);
		info1 = aValue;
		return this;
	}

	@Column(name="INFO2", precision=0, length=255, table="SHIFTMODEL", nullable=true)
	@MappedField(name="info2", description="Information field 2 of the ShiftModel", since="9.10.00")
	@Size(max=255)
	private String info2;
	public String getInfo2() { return  info2; }
	public BdeShiftmodelDO setInfo2(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SHIFTMODEL", "INFO2", 255, 0, false);
		info2 = aValue;
		return this;
	}

	@Column(name="INFO3", precision=0, length=255, table="SHIFTMODEL", nullable=true)
	@MappedField(name="info3", description="Information field 3 of the ShiftModel", since="9.10.00")
	@Size(max=255)
	private String info3;
	public String getInfo3() { return  info3; }
	public BdeShiftmodelDO setInfo3(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SHIFTMODEL", "INFO3", 255, 0, false);
		info3 = aValue;
		return this;
	}

	@Column(name="INFO4", precision=0, length=255, table="SHIFTMODEL", nullable=true)
	@MappedField(name="info4", description="Information field 4 of the ShiftModel", since="9.10.00")
	@Size(max=255)
	private String info4;
	public String getInfo4() { return  info4; }
	public BdeShiftmodelDO setInfo4(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SHIFTMODEL", "INFO4", 255, 0, false);
		info4 = aValue;
		return this;
	}

	@Column(name="INFO5", precision=0, length=255, table="SHIFTMODEL", nullable=true)
	@MappedField(name="info5", description="Information field 5 of the ShiftModel", since="9.10.00")
	@Size(max=255)
	private String info5;
	public String getInfo5() { return  info5; }
	public BdeShiftmodelDO setInfo5(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SHIFTMODEL", "INFO5", 255, 0, false);
		info5 = aValue;
		return this;
	}

	// Only the Integer flag is stored; getActive and setActive convert between the flag and
	// ACTIVE.
	@Column(name="ACTIVE", precision=0, length=9, table="SHIFTMODEL", nullable=false)
	@MappedField(name="active", type=ACTIVE.class, since="9.10.00")
	private Integer active;

	/**
	 * Definition of the active states of a ShiftModel.
	 */
	
	@MappedClass(name="ShiftModelActive", description="Active state of a ShiftModel", since="9.10.00")
	public enum ACTIVE implements FlaggedEnum<ACTIVE, Integer> {
		/**
		 * Stored flags are 0, 1 and 2. UNDEF has a null flag and is kept only as the fallback
		 * result of getForFlag.
		 */
		@MappedEnumConstant(name="DISABLED", since="9.10.00")
		DISABLED(0, 77192),
		@MappedEnumConstant(name="ENABLED", since="9.10.00")
		ENABLED(1, 77191),
		@MappedEnumConstant(name="MIGRATED", since="9.10.00")
	  MIGRATED(2, 95716),
	  @Deprecated
		UNDEF(null, 75008);

		private final Integer flag;
		private final Integer resourceId;

		private ACTIVE(final Integer aFlag, final Integer aResourceId) {
			this.flag = aFlag;
			this.resourceId = aResourceId;
		}

		@Override
		public Integer getFlag() {
			return this.flag;
		}

		@Override
		public String toString() {
			// Every constant is given a resource id, so this branch always returns the localized
			// text from ResourcePool.
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		/**
		 * UNDEF is passed as the fallback, so the caller gets a constant back instead of null.
		 */
		public static ACTIVE getForFlag(final Integer aFlag) {
			return FlaggedEnumUtility.getForFlag(ACTIVE.class, aFlag, UNDEF);
		}
	}

	public ACTIVE getActive() {
		// A stored value outside 0..2 does not fail here; it comes back as UNDEF.
		return ACTIVE.getForFlag(active);
	}
	// Null clears the flag, and any real constant stores its flag. UNDEF is ignored and the old
	// value stays, so with active 1, setActive(UNDEF) leaves 1 in place.
	public BdeShiftmodelDO setActive(final ACTIVE aValue) {
		if (aValue == null) {
			active = null;
		} else if (aValue != ACTIVE.UNDEF) {
			active = aValue.getFlag();
		}
		return this;
	}

	// The classes must match exactly, so a subclass instance never equals this class even with the
	// same id. Two instances that both have a null id are equal here, although hashCode throws for
	// both.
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
		final BdeShiftmodelDO other = (BdeShiftmodelDO) aObject;
		// Ids are compared with equals, not ==, so two Long objects holding 5 count as the same
		// row.
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		return true;
	}

	// The value depends only on id. For id 5, Long.hashCode gives 5, so the result is 31 * 1 + 5 =
	// 36.
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// Throws rather than hashing null, so unsaved objects fail loudly in HashSet or HashMap
		// use.
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	// The trace flag is passed straight to DataObjectUtility.toString; the no-argument toString
	// always passes true.
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	// Not mapped by JPA, so the schedules are not loaded or saved with this row. The list must be
	// non-null on POST, and @Size(min=1) in the default group rejects the empty list the field
	// starts with.
	@Transient
	@MappedField(name="shiftModelWeekSchedules", description="Week schedules assigned to the ShiftModel", since="9.10.00")
	@NotNull(groups = {POST.class})
	@Size(min = 1)
	private List<BdeShiftmodelWeekScheduleDO> shiftmodelWeekScheduleDOs = new ArrayList<BdeShiftmodelWeekScheduleDO>();

	// Appends to the current list, duplicates included. If the list was replaced with null by the
	// setter, this throws NullPointerException.
	public BdeShiftmodelDO addBdeShiftmodelWeekSchedule(BdeShiftmodelWeekScheduleDO aBdeShiftmodelWeekScheduleDO) {
		this.shiftmodelWeekScheduleDOs.add(aBdeShiftmodelWeekScheduleDO);
		return this;
	}

	// Returns the live list, not a copy, so changes made by the caller show up in this object.
	public List<BdeShiftmodelWeekScheduleDO> getShiftmodelWeekScheduleDOs() {
		return this.shiftmodelWeekScheduleDOs;
	}

	// Replaces the list reference, and the caller's list becomes the one later changed by
	// addBdeShiftmodelWeekSchedule.
	public BdeShiftmodelDO setShiftmodelWeekScheduleDOs(List<BdeShiftmodelWeekScheduleDO> shiftmodelWeekScheduleDOs) {
		this.shiftmodelWeekScheduleDOs = shiftmodelWeekScheduleDOs;
		return this;
	}

	// Used as the name in @MappedClass on this class, which gives the resource name that REST
	// clients see.
	static final String SHIFTMODEL = "ShiftModel";
}
