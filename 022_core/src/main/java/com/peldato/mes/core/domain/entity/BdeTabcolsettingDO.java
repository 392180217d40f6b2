/*
 * Maps one row of BDE.TABCOLSETTING, a setting for one column of one table for one person, to a
 * JPA entity. Its identity is the trio columnKey, persId and tableKey, with
 * BdeTabcolsettingDOBranchKey as the id class. The column-named setters call
 * DataObjectUtility.testFormat with the same nullability, length and precision as the field's
 * @Column before storing. The TableColumnPreferences methods further down read and write the same
 * fields, mostly without that check. Flags are stored as 0/1 integers, while caption, tool tip and
 * filter data live only in memory as transient fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.container.LocalizedString;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.preferences.TableColumnPreferences;
import com.peldato.util.preferences.TableFilterPreferences;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "TABCOLSETTING", schema="BDE")
@IdClass(BdeTabcolsettingDOBranchKey.class)
public class BdeTabcolsettingDO implements Serializable, DO, TableColumnPreferences {

	@Transient
	private static final long serialVersionUID = -1206412487L;

	/**
	 * Part of the composite key; its name and type must match the same field in
	 * BdeTabcolsettingDOBranchKey, which JPA uses as the id class.
	 */
	@Column(name = "COLUMN_KEY", precision = 0, length = 128, table = "TABCOLSETTING", nullable = false)
	@Id
	private String columnKey;

	@Column(name = "PERS_ID", precision = 0, length = 19, table = "TABCOLSETTING", nullable = false)
	@Id
	private Long persId;

	/**
	 * The only nullable column; the no-arg constructor sets it to the creation time, and getStamp
	 * and setStamp copy the Date in both directions.
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "TABCOLSETTING", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp;

	@Column(name = "TABLE_KEY", precision = 0, length = 128, table = "TABCOLSETTING", nullable = false)
	@Id
	private String tableKey;

	@Column(name = "U_COLNAME", precision = 0, length = 80, table = "TABCOLSETTING", nullable = false)
	private String uColname;

	@Column(name = "U_POS", precision = 0, length = 5, table = "TABCOLSETTING", nullable = false)
	private Integer uPos;

	/**
	 * setPrintable stores 0 or 1; isPrintable treats any non-zero value as true.
	 */
	@Column(name = "U_PRINTABLE", precision = 0, length = 1, table = "TABCOLSETTING", nullable = false)
	private Integer uPrintable;

	@Column(name = "U_SUMART", precision = 0, length = 5, table = "TABCOLSETTING", nullable = false)
	private Integer uSumart;

	@Column(name = "U_VISIBLE", precision = 0, length = 1, table = "TABCOLSETTING", nullable = false)
	private Integer uVisible;

	@Column(name = "U_WIDTH", precision = 0, length = 5, table = "TABCOLSETTING", nullable = false)
	private Integer uWidth;

	/**
	 * Integer column exposed as Boolean through isUFixed/setUFixed and as boolean through
	 * isFixed/setFixed, both using 1 for true and 0 for false.
	 */
	@Column(name = "U_FIXED", precision = 0, length = 1, table = "TABCOLSETTING", nullable = false)
	private Integer uFixed;
	
	/**
	 * Persisted filter id, kept apart from the transient filterData object below; defaults to 0.
	 */
	@Column(name = "FILTER_ID", precision = 0, length = 19, table = "TABCOLSETTING", nullable = false)
	private Long filterId;

	public static enum COLUMN implements ColumnInfo {

		/**
		 * Every constant passes resource id 0, so toString falls back to the constant name.
		 * U_FIXED is declared with Boolean.class, the type isUFixed returns, not the Integer the
		 * field holds.
		 */
		COLUMN_KEY(0, false, 128, String.class), PERS_ID(0, false, 19, Long.class), STAMP(0, true, 11, Date.class), TABLE_KEY(
				0, false, 128, String.class), U_COLNAME(0, false, 80, String.class), U_POS(0, false, 5,
				Integer.class), U_PRINTABLE(0, false, 1, Integer.class), U_SUMART(0, false, 5, Integer.class), U_VISIBLE(
				0, false, 1, Integer.class), U_WIDTH(0, false, 5, Integer.class), U_FIXED(0, false, 1, Boolean.class), FILTER_ID(0, false, 19, Long.class);

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;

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
			// A positive id looks up a localized label in ResourcePool; zero or negative ids keep
			// the enum name, e.g. "U_WIDTH".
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
	 * Only stamp, uSumart, uFixed and filterId get defaults. The three keys and uColname, uPos,
	 * uPrintable, uVisible and uWidth stay null until set, so getPosition and getWidth throw
	 * NullPointerException on a fresh instance.
	 */
	public BdeTabcolsettingDO() {
		// Defaults
		stamp = new Date();
		uSumart = 0;
		uFixed = 0;
		filterId = 0L;
	}

	public String getColumnKey() {
		return columnKey;
	}

	public BdeTabcolsettingDO setColumnKey(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TABCOLSETTING", "COLUMN_KEY", 128, 0, false);
		this.columnKey = aValue;
		return this;
	}

	public Long getPersId() {
		return persId;
	}

	public BdeTabcolsettingDO setPersId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TABCOLSETTING", "PERS_ID", 19, 0, false);
		this.persId = aValue;
		return this;
	}

	public java.util.Date getStamp() {
		// Returns a new Date each time, so changing the returned object leaves the entity's
		// timestamp alone; null stays null.
		return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
	}

	public BdeTabcolsettingDO setStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TABCOLSETTING", "STAMP", 11, 3, false);
		// Stores a copy for the same reason; STAMP is the one column passed to testFormat with
		// null allowed.
		this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	public String getTableKey() {
		return tableKey;
	}

	public BdeTabcolsettingDO setTableKey(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TABCOLSETTING", "TABLE_KEY", 128, 0, false);
		this.tableKey = aValue;
		return this;
	}

	public String getUColname() {
		return uColname;
	}

	public BdeTabcolsettingDO setUColname(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TABCOLSETTING", "U_COLNAME", 80, 0, false);
		this.uColname = aValue;
		return this;
	}

	public Integer getUPos() {
		return uPos;
	}

	public BdeTabcolsettingDO setUPos(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TABCOLSETTING", "U_POS", 5, 0, false);
		this.uPos = aValue;
		return this;
	}

	public Integer getUPrintable() {
		return uPrintable;
	}

	public BdeTabcolsettingDO setUPrintable(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TABCOLSETTING", "U_PRINTABLE", 1, 0, false);
		this.uPrintable = aValue;
		return this;
	}

	public Integer getUSumart() {
		return uSumart;
	}

	public BdeTabcolsettingDO setUSumart(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TABCOLSETTING", "U_SUMART", 5, 0, false);
		this.uSumart = aValue;
		return this;
	}

	public Integer getUVisible() {
		return uVisible;
	}

	public BdeTabcolsettingDO setUVisible(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TABCOLSETTING", "U_VISIBLE", 1, 0, false);
		this.uVisible = aValue;
		return this;
	}

	public Integer getUWidth() {
		return uWidth;
	}

	public BdeTabcolsettingDO setUWidth(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TABCOLSETTING", "U_WIDTH", 5, 0, false);
		this.uWidth = aValue;
		return this;
	}

	public Boolean isUFixed() {
		// String.valueOf turns the stored integer into text, e.g. 1 into "1", which ValueParser
		// then parses as a Boolean; a null field becomes the text "null".
		return ValueParser.format(Boolean.class, String.valueOf(this.uFixed));
	}

	/**
	 * A null argument stores null and skips testFormat; true stores 1 and false stores 0, each
	 * checked against U_FIXED's one-digit length.
	 */
	public BdeTabcolsettingDO setUFixed(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "TABCOLSETTING", "U_FIXED", 1, 0, false);
		}
		this.uFixed = temp;
		return this;
	}
	
	public Long getFilterId() {
		return filterId;
	}
	
	public BdeTabcolsettingDO setFilterId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TABCOLSETTING", "FILTER_ID", 19, 0, false);
		this.filterId = aValue;
		return this;
	}	

	/**
	 * Compares only the three key fields, so two objects for the same person, table and column are
	 * equal even when widths, positions or captions differ. Null keys are compared without
	 * throwing, unlike in hashCode.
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
		BdeTabcolsettingDO other = (BdeTabcolsettingDO) aObject;
		if (this.columnKey == null) {
			if (other.columnKey != null) {
				return false;
			}
		} else {
			if (!this.columnKey.equals(other.columnKey)) {
				return false;
			}
		}
		if (this.persId == null) {
			if (other.persId != null) {
				return false;
			}
		} else {
			if (!this.persId.equals(other.persId)) {
				return false;
			}
		}
		if (this.tableKey == null) {
			if (other.tableKey != null) {
				return false;
			}
		} else {
			if (!this.tableKey.equals(other.tableKey)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the keys in the order columnKey, persId, tableKey into
		// 31*(31*(31+h(columnKey))+h(persId))+h(tableKey), the same formula the key class uses.
		// Any null key throws IllegalStateException, so all three keys must be set before an
		// instance goes into a HashMap or HashSet.
		int hashCode = 1;
		final int PRIME = 31;
		if (this.columnKey == null) {
			throw new IllegalStateException("Identifier columnKey is null!");
		} else {
			hashCode = PRIME * hashCode + (this.columnKey.hashCode());
		}
		if (this.persId == null) {
			throw new IllegalStateException("Identifier persId is null!");
		} else {
			hashCode = PRIME * hashCode + (this.persId.hashCode());
		}
		if (this.tableKey == null) {
			throw new IllegalStateException("Identifier tableKey is null!");
		} else {
			hashCode = PRIME * hashCode + (this.tableKey.hashCode());
		}
		
		return hashCode;
	}

	@Override
	public String toString() {
		// Delegates with trace set to true; toString(false) gives the other form.
		return this.toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	@Transient
	LocalizedString caption = new LocalizedString();
	@Transient
	LocalizedString toolTip = new LocalizedString();
	@Transient
	TableFilterPreferences filterData;

	/**
	 * The setters run format checks, so null or overlong ids are checked here. The defaulting
	 * no-arg constructor runs first, so stamp, uSumart, uFixed and filterId get their defaults.
	 */
	public BdeTabcolsettingDO(Long userId, String tableId, String columnId) {
		this();
		this.setPersId(userId);
		this.setTableKey(tableId);
		this.setColumnKey(columnId);
	}

	/**
	 * getTableId, getUserId and getColumnId are the TableColumnPreferences names for tableKey,
	 * persId and columnKey.
	 */
	public String getTableId() {
		return this.tableKey;
	}

	public Long getUserId() {
		return this.persId;
	}

	@Override
	public String getColumnId() {
		return this.columnKey;
	}

	/**
	 * Writes columnKey directly without testFormat, unlike setColumnKey. Because columnKey is part
	 * of the identity, changing it changes equals and hashCode.
	 */
	@Override
	public BdeTabcolsettingDO setColumnId(String columnId) {
		this.columnKey = columnId;
		return this;
	}

	/**
	 * Prefers the default text of the transient caption and falls back to the persisted uColname
	 * only when that text is null.
	 */
	public String getDefaultCaption() {
		String result = this.getCaption().getDefault();
		return result != null ? result : this.getUColname();
	}

	/**
	 * Writes uColname through setUColname, so the 80-character check applies. It leaves caption
	 * unchanged, so getDefaultCaption still returns a caption default if one is set.
	 */
	@Override
	public BdeTabcolsettingDO setDefaultCaption(String columnName) {
		this.setUColname(columnName);
		return this;
	}

	public LocalizedString getCaption() {
		return this.caption;
	}

	@Override
	public BdeTabcolsettingDO setCaption(LocalizedString caption) {
		this.caption = caption;
		return this;
	}
	
	public LocalizedString getToolTip()
	{
		return this.toolTip;
	}
	
	@Override
	public BdeTabcolsettingDO setToolTip(LocalizedString toolTip)
	{
		this.toolTip = toolTip;
		return this;
	}
	
	/**
	 * Null and 0 both read as false and any other stored value as true; isVisible and isFixed use
	 * the same rule.
	 */
	public boolean isPrintable() {
		return this.uPrintable != null && this.uPrintable != 0;
	}

	@Override
	public BdeTabcolsettingDO setPrintable(boolean printability) {
		this.uPrintable = printability ? 1 : 0;
		return this;
	}

	public boolean isVisible() {
		return this.uVisible != null && this.uVisible != 0;
	}

	@Override
	public BdeTabcolsettingDO setVisible(boolean visibility) {
		this.uVisible = visibility ? 1 : 0;
		return this;
	}

	/**
	 * Unboxes uPos, so a null position throws NullPointerException; setPosition stores its value
	 * without testFormat.
	 */
	public int getPosition() {
		return this.uPos;
	}

	@Override
	public BdeTabcolsettingDO setPosition(int position) {
		this.uPos = position;
		return this;
	}

	public int getWidth() {
		return this.uWidth;
	}

	public void setWidth(int width) {
		this.uWidth = width;
	}

	/**
	 * A null uSumart reads as NOTHING; otherwise the stored number goes to
	 * SummaryType.valueOf(int).
	 */
	public SummaryType getSummaryType() {
		return this.uSumart == null ? SummaryType.NOTHING : SummaryType.valueOf(this.uSumart.intValue());
	}

	@Override
	public BdeTabcolsettingDO setSummaryType(TableColumnPreferences.SummaryType summaryType) {
		// Stores the enum ordinal and maps null to 0, the same value the constructor gives
		// uSumart.
		this.uSumart = summaryType == null ? 0 : summaryType.ordinal();
		return this;
	}

	public boolean isFixed() {
		return this.uFixed != null && this.uFixed != 0;
	}

	@Override
	public BdeTabcolsettingDO setFixed(boolean fixed) {
		this.uFixed = fixed ? 1 : 0;
		return this;
	}

	public TableFilterPreferences getFilterData() {
		return this.filterData;
	}

	@Override
	public BdeTabcolsettingDO setFilterData(TableFilterPreferences filterData) {
		this.filterData = filterData;
		return this;
	}

	/**
	 * Wraps the void setWidth so the width can be set inside a call chain; like setWidth, it skips
	 * testFormat.
	 */
	public BdeTabcolsettingDO setWidth_(int width) {
		this.setWidth(width);
		return this;
	}

	/**
	 * Unlike setWidth_, goes through the checked setFilterId, so a null id is passed to testFormat
	 * as not allowed.
	 */
	public BdeTabcolsettingDO setFilterId_(Long filterId) {
		this.setFilterId(filterId);
		return this;
	}
}
