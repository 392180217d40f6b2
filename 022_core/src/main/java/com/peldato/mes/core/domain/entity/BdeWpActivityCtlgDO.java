/*
 * Work plan activity catalog entity stored in the BDE.WP_ACTIVITY_CTLG table, which inherits every
 * column from BdeWpActivityBaseDO. It also carries transient lists of parameter and item catalog
 * entries, and its COLUMN enum describes each column's nullability, maximum length and Java type.
 * Setting the parameter list also updates the inherited parameter count. History rows are linked
 * through getHistoryDataObjectClass.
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

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 
 * Work Plan Activity Catalog
 *
 */

@MappedClass(name = "WorkplanActivityCatalog", since="9.51.00")
@UniqueKeys(BdeWpActivityCtlgUk1UniqueKey.class)
@Entity
@Table(name = "WP_ACTIVITY_CTLG", schema = "BDE")
public class BdeWpActivityCtlgDO extends BdeWpActivityBaseDO implements Serializable, HasHistory {

	@Transient
	private static final long serialVersionUID = 1250695026L;

	/**
	 * Transient child list; setting it through its setter also updates mesParamCnt.
	 */
	@MappedField(name="WorkplanActivityParamCatalogs", description="List of work plan activity params", since="9.51.00")
	@Transient
	private List<BdeWpActivityParamCtlgDO> wpActivityParamCatalogs;

	@MappedField(name="WorkplanActivityItemCatalogs", description="List of work plan activity params", since="9.51.00")
	@Transient
	private List<BdeWpActivityItemCtlgDO> wpActivityItemCatalogs;

	public enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		NAME(0, false, 80, String.class),
		DESCRIPTION(0, true, 255, String.class),
		STATE(0, false, 9, BdeMesParamDO.STATE.class),
		WP_ACTIVITY_TYPE(0, false, 19, Long.class),
		PLANT_ID(0, false, 19, Long.class),
		MES_PARAM_CNT(0, false, 9, Integer.class),
		ACTION_AFTER_ERR_TYPE(0, false, 9, BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.class),
		ACTION_AFTER_ERROR(0, true, 80, String.class),
		RM(0, true, 1, Boolean.class);
		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;

		private COLUMN(int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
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
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return this.name();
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
	 * Sets the inherited defaults again: current time for stamp and created, and 0 for state,
	 * parameter count and rm.
	 */
	public BdeWpActivityCtlgDO() {
		stamp = new Date();
		created = new Date();		
		state = 0;
		mesParamCnt=0;
		rm=0;
	}

	/**
	 * Tells the history mechanism which entity class stores the history rows for this catalog.
	 */
	public Class<BdeWpActivityCtlgHistDO> getHistoryDataObjectClass() {
		return BdeWpActivityCtlgHistDO.class;
	}

	/**
	 * Repeats the base rule under this class's type: exact class match and equal ids, with two
	 * null ids counted as equal.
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
		final BdeWpActivityCtlgDO other = (BdeWpActivityCtlgDO) aObject;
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
	 * Like the base version, this throws when id is null and otherwise returns 31 + id.hashCode().
	 */
	@Override
	public int hashCode() {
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

	@Override
	public String toString(final boolean aAddKey) {
		return DataObjectUtility.toString(this, aAddKey);
	}

	public List<BdeWpActivityParamCtlgDO> getWpActivityParamCatalogs() {
		return wpActivityParamCatalogs;
	}

	/**
	 * Keeps mesParamCnt in step with the list: null gives 0, and a list of three entries gives 3.
	 * Later changes to the same list object are not counted.
	 */
	public void setWpActivityParamCatalogs(List<BdeWpActivityParamCtlgDO> wpActivityParamCatalogs) {
		this.wpActivityParamCatalogs = wpActivityParamCatalogs;
		if (wpActivityParamCatalogs == null){
			mesParamCnt=0;
		} else {
			mesParamCnt=wpActivityParamCatalogs.size();		
		}
	}

	public List<BdeWpActivityItemCtlgDO> getWpActivityItemCatalogs() {
		return wpActivityItemCatalogs;
	}

	/**
	 * Unlike the parameter list, this does not change mesParamCnt or any other column.
	 */
	public void setWpActivityItemCatalogs(List<BdeWpActivityItemCtlgDO> wpActivityItemCatalogs) {
		this.wpActivityItemCatalogs = wpActivityItemCatalogs;
	}

}
