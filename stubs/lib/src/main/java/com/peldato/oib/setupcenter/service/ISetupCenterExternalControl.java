/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): the setup center callbacks that let the MES check packaging units before they are used,
 * with only the members that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.setupcenter.service;

import com.peldato.oib.setupcenter.data.ExternalControlResult;
import com.peldato.oib.setupcenter.data.PackagingUnitLocation;

public interface ISetupCenterExternalControl {

	ExternalControlResult[] GetPackagingUnitControlStatus(PackagingUnitLocation[] packagingUnitLocations);

	ExternalControlResult[] GetNewPackagingUnitData(PackagingUnitLocation[] packagingUnitLocations);
}
