/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): the setup center callbacks that report feeders, material movements and packaging unit changes,
 * with only the members that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.setupcenter.service;

import com.peldato.oib.setupcenter.data.FeederPlacedReport;
import com.peldato.oib.setupcenter.data.FeederRemovedReport;
import com.peldato.oib.setupcenter.data.LockStateChangedReport;
import com.peldato.oib.setupcenter.data.MaterialMovedReport;
import com.peldato.oib.setupcenter.data.PackagingQuantityChangedReport;
import com.peldato.oib.setupcenter.data.PackagingUnitConsumedReport;
import com.peldato.oib.setupcenter.data.SetupChangedReport;

public interface ISiplaceSetupCenterNotify {

	void FeederPlaced(FeederPlacedReport request);

	void FeederRemoved(FeederRemovedReport request);

	void PackagingQuantityChanged(PackagingQuantityChangedReport request);

	void SetupChanged(SetupChangedReport request);

	void PackagingUnitConsumed(PackagingUnitConsumedReport request);

	void MaterialMoved(MaterialMovedReport request);

	/**
	 * A receiver that does not follow lock states ignores the report.
	 */
	default void LockStateChanged(LockStateChangedReport request) {
	}
}
