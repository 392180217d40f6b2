package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Filter data for AssetEquipment.
 * 
 */
public class AssetEquipmentFilter extends AssetEquipmentBase {
	private static final long serialVersionUID = 1L;

	/**
	 * When absent, the default "0" applies, and the getter also turns null into 0.
	 */
	@KeyParameter(key = ImsApiKey.DISSOLVING_LEVEL, defaultValue = "0")
	private Integer dissolvingLevel;

	/**
	 * Required. Accepted range is 1 to 10000; below the minimum reports 22300640, above the
	 * maximum reports 22300084.
	 */
	@KeyParameter(key = ImsApiKey.MAX_ROWS, required = true, minValue = "1", minValueErrorConstant = 22300640, maxValue = "10000", maxValueErrorConstant = 22300084)
	private Integer maxRows;

	/**
	 * Standard constructor.
	 */
	public AssetEquipmentFilter() {
	}

	/**
	 * Copy constructor for filter with AssetEquipmentBase object.
	 * 
	 * @param aAssetEquipmentBase {@link AssetEquipmentBase}
	 */
	public AssetEquipmentFilter(AssetEquipmentBase aAssetEquipmentBase) {
		// Copies only the base key fields. dissolvingLevel and maxRows stay null.
		super(aAssetEquipmentBase);
	}

	/**
	 * Get dissolving level.
	 * 
	 * @return level
	 */
	public int getDissolvingLevel() {
		// Unboxes with 0 as the fallback, so callers never receive null.
		return dissolvingLevel != null ? dissolvingLevel : 0;
	}

	/**
	 * Set dissolving level.
	 * 
	 * @param aDissolvingLevel the dissolvingLevel to set
	 */
	public void setDissolvingLevel(int aDissolvingLevel) {
		dissolvingLevel = aDissolvingLevel;
	}

	/**
	 * @return the maxRows
	 */
	public Integer getMaxRows() {
		return maxRows;
	}

	/**
	 * @param aMaxRows the maxRows to set
	 */
	public void setMaxRows(Integer aMaxRows) {
		maxRows = aMaxRows;
	}
}
