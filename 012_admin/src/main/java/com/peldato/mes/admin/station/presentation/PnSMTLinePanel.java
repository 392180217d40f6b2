package com.peldato.mes.admin.station.presentation;

import com.peldato.mes.core.domain.entity.BdeLicenseLineDO;

/**
 * Line panels get their data as a BdeLicenseLineDO together with a mode number.
 */
public interface PnSMTLinePanel extends PnKapPanel {

	/**
	 * Sets the data.
	 *
	 * @param data the data to set
	 * @param modus the mode
	 */
	void setData(final BdeLicenseLineDO data, final int modus);

}
