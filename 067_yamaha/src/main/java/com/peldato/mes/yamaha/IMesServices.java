/*
 * Each call takes a request carrying a request id and an event time. It returns a response
 * carrying the id it answers, a total result (0 ok) and a list of error details. All the request
 * and response classes shown are bound to XML through their fields.
 */
package com.peldato.mes.yamaha;

import com.peldato.mes.yamaha.data.CheckContainerRequest;
import com.peldato.mes.yamaha.data.CheckContainerResponse;
import com.peldato.mes.yamaha.data.CreateContainerRequest;
import com.peldato.mes.yamaha.data.CreateContainerResponse;
import com.peldato.mes.yamaha.data.InterlockingRequest;
import com.peldato.mes.yamaha.data.InterlockingResponse;
import com.peldato.mes.yamaha.data.ItemProducedRequest;
import com.peldato.mes.yamaha.data.MachineMessageRequest;
import com.peldato.mes.yamaha.data.MachineStatusRequest;
import com.peldato.mes.yamaha.data.MaterialConsumedRequest;
import com.peldato.mes.yamaha.data.MesConfigurationResponse;
import com.peldato.mes.yamaha.data.MesRequest;
import com.peldato.mes.yamaha.data.MesResponse;
import com.peldato.mes.yamaha.data.MesStartRequest;
import com.peldato.mes.yamaha.data.PlacementRecipeCheckRequest;
import com.peldato.mes.yamaha.data.PlacementRecipeCheckResponse;

/**
 * The services the MES offers the Yamaha SMT plugin.
 */
public interface IMesServices {

	public MesResponse mesStart(MesStartRequest request);

	/**
	 * Status, stop and configuration take the bare MesRequest, so only the id and the event time
	 * travel with them.
	 */
	public MesResponse mesGetStatus(MesRequest request);

	public MesResponse mesStop(MesRequest request);

	public MesConfigurationResponse mesGetConfiguration(MesRequest request);

	/**
	 * The container, recipe and interlocking calls answer with their own subclasses, yet none of
	 * these adds a field to MesResponse.
	 */
	public CreateContainerResponse mesCreateContainer(CreateContainerRequest request);

	public CheckContainerResponse mesCheckContainer(CheckContainerRequest request);

	public PlacementRecipeCheckResponse mesCheckPlacementRecipe(PlacementRecipeCheckRequest request);

	public InterlockingResponse mesInterlocking(InterlockingRequest request);

	/**
	 * The four reports from here on answer with the plain MesResponse, read through totalResult
	 * and its error details.
	 */
	public MesResponse mesItemProduced(ItemProducedRequest request);

	public MesResponse mesMachineState(MachineStatusRequest request);

	public MesResponse mesMachineMessage(MachineMessageRequest request);

	public MesResponse mesMaterialConsumed(MaterialConsumedRequest request);
}
