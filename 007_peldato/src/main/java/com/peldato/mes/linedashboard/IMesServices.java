package com.peldato.mes.linedashboard;

import com.peldato.mes.linedashboard.data.MachineStatusRequest;
import com.peldato.mes.linedashboard.data.MesRequest;
import com.peldato.mes.linedashboard.data.MesResponse;
import com.peldato.mes.linedashboard.data.MesStartRequest;
import com.peldato.mes.linedashboard.data.ProductionTimeRequest;
import com.peldato.mes.linedashboard.data.QuantityAndFailureUploadRequest;
import com.peldato.mes.linedashboard.data.StationResultRequest;

/**
 * Service calls of the line dashboard to the MES; the proxy tells them apart by the "mes" name
 * prefix.
 */
public interface IMesServices {

	/** Configures and opens the connection of the line dashboard. */
	public MesResponse mesStart(MesStartRequest request);

	public MesResponse mesGetStatus(MesRequest request);

	/** Closes the connection of the line dashboard. */
	public MesResponse mesStop(MesRequest request);

	public MesResponse mesMachineState(MachineStatusRequest request);

	public MesResponse mesSetProductionData(ProductionTimeRequest request);

	public MesResponse mesSetStationResult(StationResultRequest request);

	public MesResponse mesSetQuantityAndFailureData(QuantityAndFailureUploadRequest request);
}
