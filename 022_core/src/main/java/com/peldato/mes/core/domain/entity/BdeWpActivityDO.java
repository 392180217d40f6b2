/*
 * A JPA entity for the WP_ACTIVITY table in the BDE schema, which adds catalog, wdup, order and
 * goto columns to the fields it inherits from BdeWpActivityBaseDO. Setters check each value with
 * DataObjectUtility.testFormat, using the nullable flag and maximum length from the COLUMN enum,
 * before they assign it, and they return this so calls can be chained. The public constructors
 * copy the shared fields from a BdeWpActivityCtlgDO entry and then attach the activity either to
 * wdupId/wdupPosId or to wdupCatalogId. Lists of params and items are transient, and setting the
 * params also keeps mesParamCnt in step. Equality and hashing depend only on id.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;

@Entity
@Table(name = "WP_ACTIVITY", schema = "BDE")
@MappedClass(name = "WorkplanActivity", since = "9.51.00")
@UniqueKeys({ BdeWpActivityUk2UniqueKey.class, BdeWpActivityUk1UniqueKey.class })
public class BdeWpActivityDO extends BdeWpActivityBaseDO implements Serializable, HasHistory {
	@Transient
	private static final long serialVersionUID = 1210399332L;

	/**
	 * Columns for database table WP_ACTIVITY
	 */
	public static enum COLUMN implements ColumnInfo {
		/**
		 * Constructor arguments are resource id, nullable flag, maximum length and Java type, in
		 * that order. Every constant here passes 0 as its resource id, so toString falls back to
		 * the constant name.
		 */
		ID(0, false, 19, Long.class), STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class), NAME(0, false, 80, String.class),
		DESCRIPTION(0, true, 255, String.class), STATE(0, false, 9, BdeMesParamDO.STATE.class),
		WP_ACTIVITY_TYPE(0, false, 19, Long.class), PLANT_ID(0, false, 19, Long.class),
		MES_PARAM_CNT(0, false, 9, Integer.class), WP_ACTIVITY_CTLG_ID(0, false, 19, Long.class),
		WDUP_ID(0, true, 19, Long.class), WDUP_POS_ID(0, true, 19, Long.class), ORDER_NO(0, false, 9, Integer.class),
		ACTION_AFTER_ERR_TYPE(0, false, 9,BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.class), ACTION_AFTER_ERROR(0, true, 80, String.class),
		WDUP_CATALOG_ID(0, true, 19, Long.class), GOTO_ORDER_NO(0, true, 9, Integer.class),
		RM(0, true, 1, Boolean.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		public Class getType() {
			return type;
		}

		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * Returns a ResourcePool string only for a positive resource id; otherwise it returns the
		 * enum name, so COLUMN.ORDER_NO prints as "ORDER_NO".
		 */
		public String toString() {
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			} else {
				return name();
			}
		}

		public boolean isNullable() {
			return this.nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}

	}

	/**
	 * Column for entity attribute wpActivityCtlgId
	 */
	@Column(table = "WP_ACTIVITY", name = "WP_ACTIVITY_CTLG_ID", length = 19, precision = 0, nullable = false)
	private Long wpActivityCtlgId;

	/**
	 * Column for entity attribute wdupId
	 */
	@Column(table = "WP_ACTIVITY", name = "WDUP_ID", length = 19, precision = 0, nullable = true)
	@MappedField(name = "workPlanId", description = "work plan Id", since = "9.51.00")
	private Long wdupId;

	/**
	 * Column for entity attribute wdupPosId
	 */
	@Column(table = "WP_ACTIVITY", name = "WDUP_POS_ID", length = 19, precision = 0, nullable = true)
	@MappedField(name = "workStepId", description = "work step Id", since = "9.51.00")
	private Long wdupPosId;

	/**
	 * Column for entity attribute orderNo
	 */
	@Column(table = "WP_ACTIVITY", name = "ORDER_NO", length = 9, precision = 0, nullable = false)
	@MappedField(name = "sequenceNumber", description = "Sequence number of WorkplanActivity", since = "9.51.00")
	@Null(groups = POST.class)
	private Integer orderNo;

	/**
	 * Column for entity attribute wdupCatalogId
	 */
	@Column(table = "WP_ACTIVITY", name = "WDUP_CATALOG_ID", length = 19, precision = 0, nullable = true)
	@MappedField(name = "workStepCatalogId", description = "work step catalog Id", since = "9.51.00")
	private Long wdupCatalogId;

	/**
	 * Column for entity attribute gotoOrderNo
	 */
	@Column(table = "WP_ACTIVITY", name = "GOTO_ORDER_NO", length = 9, precision = 0, nullable = true)
	private Integer gotoOrderNo;

	// Not persisted; the REST mapping exposes it as workplanActivityParams, and
	// setWpActivityParams derives mesParamCnt from it.
	@MappedField(name = "workplanActivityParams", description = "List of work plan activity params", since = "9.51.00")
	@Transient
	private List<BdeWpActivityParamDO> wpActivityParams;

	@MappedField(name = "workplanActivityItems", description = "List of work plan activity items", since = "9.51.00")
	@Transient
	List<BdeWpActivityItemDO> wpActivityItems;
	

	// These three transient fields live only in memory and map to no column or REST field.
	@Transient
	private Integer asNr;
	@Transient
	private Long avo;
	@Transient
	private String agBeschr;
	
	
	final static String WP_ACTIVITY = "WorkplanActivity";
	
	// Calls new Date() twice for stamp and created, so the two values can differ by a few
	// milliseconds. The private catalog constructor runs this first, so these defaults are in
	// place before catalog values overwrite some of them.
	public BdeWpActivityDO() {
		stamp = new Date();
		created = new Date();
		state = 0;
		mesParamCnt = 0;
		rm = 0;
	}

	// Lets HasHistory users find the entity class that holds this activity's history rows.
	public Class<BdeWpActivityHistDO> getHistoryDataObjectClass() {
		return BdeWpActivityHistDO.class;
	}

	/**
	 * Method 'getWpActivityCtlgId'
	 * 
	 * @return Long
	 */
	public Long getWpActivityCtlgId() {
		return wpActivityCtlgId;
	}

	/**
	 * Method 'setWpActivityCtlgId'
	 * 
	 * @param aValue
	 */
	public BdeWpActivityDO setWpActivityCtlgId(Long aValue) {
		// Passes false as the nullable flag, which matches COLUMN.WP_ACTIVITY_CTLG_ID; the field
		// is assigned only after the check returns, so a throwing check leaves the old value in
		// place.
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY", COLUMN.WP_ACTIVITY_CTLG_ID.name(),
				COLUMN.WP_ACTIVITY_CTLG_ID.getMaxLength(), 0, false);
		wpActivityCtlgId = aValue;
		return this;
	}

	/**
	 * Method 'getWdupId'
	 * 
	 * @return Long
	 */
	public Long getWdupId() {
		return wdupId;
	}

	/**
	 * Method 'setWdupId'
	 * 
	 * @param aValue
	 */
	public BdeWpActivityDO setWdupId(Long aValue) {
		// Passes true as the nullable flag, so null is accepted here, as the WDUP_ID constant also
		// declares.
		DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY", COLUMN.WDUP_ID.name(), COLUMN.WDUP_ID.getMaxLength(), 0, false);
		wdupId = aValue;
		return this;
	}

	/**
	 * Method 'getWdupPosId'
	 * 
	 * @return Long
	 */
	public Long getWdupPosId() {
		return wdupPosId;
	}

	/**
	 * Method 'setWdupPosId'
	 * 
	 * @param aValue
	 */
	public BdeWpActivityDO setWdupPosId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY", COLUMN.WDUP_POS_ID.name(),
				COLUMN.WDUP_POS_ID.getMaxLength(), 0, false);
		wdupPosId = aValue;
		return this;
	}

	/**
	 * Method 'getOrderNo'
	 * 
	 * @return Integer
	 */
	public Integer getOrderNo() {
		return orderNo;
	}

	/**
	 * Method 'setOrderNo'
	 * 
	 * @param aValue
	 */
	public BdeWpActivityDO setOrderNo(Integer aValue) {
		// Passes false as the nullable flag, yet the field carries @Null for the POST validation
		// group, so a POST-validated object must leave orderNo unset while this setter expects a
		// value.
		DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY", COLUMN.ORDER_NO.name(),
				COLUMN.ORDER_NO.getMaxLength(), 0, false);
		orderNo = aValue;
		return this;
	}

	/**
	 * Method 'getWdupCatalogId'
	 * 
	 * @return Long
	 */
	public Long getWdupCatalogId() {
		return wdupCatalogId;
	}

	/**
	 * Method 'setWdupCatalogId'
	 * 
	 * @param aValue
	 */
	public BdeWpActivityDO setWdupCatalogId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY", COLUMN.WDUP_CATALOG_ID.name(),
				COLUMN.WDUP_CATALOG_ID.getMaxLength(), 0, false);
		wdupCatalogId = aValue;
		return this;
	}

	/**
	 * Method 'getGotoOrderNo'
	 * 
	 * @return Integer
	 */
	public Integer getGotoOrderNo() {
		return gotoOrderNo;
	}

	/**
	 * Method 'setGotoOrderNo'
	 * 
	 * @param aValue
	 */
	public BdeWpActivityDO setGotoOrderNo(Integer aValue) {
		// A nullable sequence number with the same 9-digit limit as ORDER_NO.
		DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY", COLUMN.GOTO_ORDER_NO.name(),
				COLUMN.GOTO_ORDER_NO.getMaxLength(), 0, false);
		gotoOrderNo = aValue;
		return this;
	}

	// Requires the exact same runtime class, so a subclass instance never equals this one; two
	// objects that both have a null id compare equal.
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		final BdeWpActivityDO other = (BdeWpActivityDO) aObject;
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		return true;
	}

	// Throws when id is null, so an unsaved activity cannot be put into a HashSet or used as a
	// HashMap key. For id 5L the result is 31 * 1 + 5 = 36.
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = (PRIME * hashCode) + (id.hashCode());
		return hashCode;
	}

	// Delegates with trace set to true.
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	
	public List<BdeWpActivityParamDO> getWpActivityParams() {
		return this.wpActivityParams;
	}

	// Sets the count from the list at the time of this call: null gives 0 and a list of three
	// gives 3. Adding to or removing from the list later does not change mesParamCnt.
	public void setWpActivityParams(List<BdeWpActivityParamDO> wpActivityParams) {
		this.wpActivityParams = wpActivityParams;
		// update number of params
		if (wpActivityParams == null) {
			mesParamCnt = 0;
		} else
			mesParamCnt = wpActivityParams.size();
	}
	
	
	public List<BdeWpActivityItemDO> getWpActivityItems() {
		return this.wpActivityItems;
	}

	// Unlike setWpActivityParams, this setter does not update any count.
	public void setWpActivityItems(List<BdeWpActivityItemDO> wpActivityItems) {
		this.wpActivityItems = wpActivityItems;
	}
	
	// Builds an activity tied to wdupId and wdupPosId, leaving wdupCatalogId null. The primitive
	// arguments are assigned directly and skip the setter checks.
	public BdeWpActivityDO(BdeWpActivityCtlgDO aActivityCatalog, long aWdupId, long aWdupPosId, int aOrderNo, long aUserId ) {
		this(aActivityCatalog, aOrderNo, aUserId);
		wdupId = aWdupId;
		wdupPosId = aWdupPosId;
	}

	// Builds an activity tied to wdupCatalogId, leaving wdupId and wdupPosId null.
	public BdeWpActivityDO(BdeWpActivityCtlgDO aActivityCatalog, long aWdupCatalogId, int aOrderNo, long aUserId ) {
		this(aActivityCatalog, aOrderNo, aUserId);
		wdupCatalogId = aWdupCatalogId;
	}
	
	// Copies name, description, type, plant, parameter count and error handling from the catalog
	// entry, overwriting the zero mesParamCnt set by this(). The catalog and its
	// action-after-error type must be non-null, or a NullPointerException is thrown. getFlag turns
	// that enum into the value stored in actionAfterErrType. id stays unset, so hashCode throws
	// until an id is assigned.
	private BdeWpActivityDO(BdeWpActivityCtlgDO aActivityCatalog, int aOrderNo, long aUserId) {
		this();
		wpActivityCtlgId = aActivityCatalog.getId();
		orderNo = aOrderNo;
		userId = aUserId;

		name = aActivityCatalog.getName();
		description = aActivityCatalog.getDescription();
		wpActivityType = aActivityCatalog.getWpActivityType();
		plantId = aActivityCatalog.getPlantId();
		mesParamCnt = aActivityCatalog.getMesParamCnt();
		actionAfterErrType = aActivityCatalog.getActionAfterErrType().getFlag();
		actionAfterError = aActivityCatalog.getActionAfterError();
	}
	
	
	public Integer getAsNr() {
		return asNr;
	}

	public void setAsNr(Integer asNr) {
		this.asNr = asNr;
	}
	
	public Long getAvo() {
		return avo;
	}

	public void setAvo(Long avo) {
		this.avo = avo;
	}
	
	public String getAgBeschr() {
		return agBeschr;
	}

	public void setAgBeschr(String agBeschr) {
		this.agBeschr = agBeschr;
	}
}
