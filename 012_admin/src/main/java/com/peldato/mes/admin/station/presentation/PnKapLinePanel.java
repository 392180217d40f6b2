package com.peldato.mes.admin.station.presentation;

import com.peldato.mes.admin.domain.mig.AdmLineData;

/**
 * Interface to implement for  panels that have specific  setData Method
 *
 *
 */
public interface PnKapLinePanel extends PnKapPanel {

	/**
	 * Setup the data in the Panel
	 *
	 * @param aData   - Input Data
	 * @param aModus  - Editorial Modus
	 */
	public void setData(final AdmLineData aData, final int aModus);
}
