/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): its setup center service, which locks packaging units and answers line production and check-in data,
 * with only the members that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.setupcenter.service;

import com.peldato.oib.setupcenter.data.LineChangeoverEventArgs;
import com.peldato.oib.setupcenter.data.PackagingUnit;
import com.peldato.oib.traceability.data.CheckInData;

public interface ISiplaceSetupCenter {

	void Lock(PackagingUnit[] puIDs, String strLockCause);

	void Unlock(PackagingUnit[] puIDs);

	CheckInData completeCheckinData(CheckInData checkinData);

	LineChangeoverEventArgs getCurrentLineProductionData();
}
