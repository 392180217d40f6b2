/*
 * Declares the MES operations of an SMT line as a JAX-WS service endpoint interface, each taking
 * one request object and returning one response object. Under @WebService every method becomes a
 * published operation named after the method by default. Renaming a method or changing its
 * parameter or return type therefore changes the service contract that clients see. Container, MSL
 * container, recipe, interlocking and panel calls return typed responses; event reports and start,
 * stop and status calls return plain MesResponse.
 */
package com.peldato.mes.commonsmt;

import com.peldato.mes.commonsmt.data.CheckContainerRequest;
import com.peldato.mes.commonsmt.data.CheckContainerResponse;
import com.peldato.mes.commonsmt.data.CheckMslContainerRequest;
import com.peldato.mes.commonsmt.data.CheckMslContainerResponse;
import com.peldato.mes.commonsmt.data.CreateContainerRequest;
import com.peldato.mes.commonsmt.data.CreateContainerResponse;
import com.peldato.mes.commonsmt.data.CreateMslContainerRequest;
import com.peldato.mes.commonsmt.data.CreateMslContainerResponse;
import com.peldato.mes.commonsmt.data.InterlockingRequest;
import com.peldato.mes.commonsmt.data.InterlockingResponse;
import com.peldato.mes.commonsmt.data.ItemProducedRequest;
import com.peldato.mes.commonsmt.data.MachineMessageRequest;
import com.peldato.mes.commonsmt.data.MachineStatusRequest;
import com.peldato.mes.commonsmt.data.MaterialConsumedRequest;
import com.peldato.mes.commonsmt.data.MesConfigurationResponse;
import com.peldato.mes.commonsmt.data.MesFailoverResponse;
import com.peldato.mes.commonsmt.data.MesRequest;
import com.peldato.mes.commonsmt.data.MesResponse;
import com.peldato.mes.commonsmt.data.MesStartRequest;
import com.peldato.mes.commonsmt.data.PanelInfoRequest;
import com.peldato.mes.commonsmt.data.PanelInfoResponse;
import com.peldato.mes.commonsmt.data.PlacementRecipeCheckRequest;
import com.peldato.mes.commonsmt.data.PlacementRecipeCheckResponse;

import javax.jws.WebService;

/**
 * The MES functions offered to SMT line plugins; MesServices implements them and forwards each
 * call to the MES through the failover proxy.
 */
@WebService
public interface IMesServices {

	public CreateContainerResponse mesCreateContainer(CreateContainerRequest request);

	public CheckContainerResponse mesCheckContainer(CheckContainerRequest request);

	public PlacementRecipeCheckResponse mesCheckPlacementRecipe(PlacementRecipeCheckRequest request);

	public InterlockingResponse mesInterlocking(InterlockingRequest request);

	public PanelInfoResponse mesPanelInformation(PanelInfoRequest request);

	/**
	 * The four event reports, item produced, machine state, machine message and material consumed,
	 * return only the plain MesResponse with no typed result.
	 */
	public MesResponse mesItemProduced(ItemProducedRequest request);

	public MesResponse mesMachineState(MachineStatusRequest request);

	public MesResponse mesMachineMessage(MachineMessageRequest request);

	public MesResponse mesMaterialConsumed(MaterialConsumedRequest request);

	/**
	 * The configuration, status, stop and failover list calls take a bare MesRequest with no
	 * call-specific data.
	 */
	public MesConfigurationResponse mesGetConfiguration(MesRequest request);

	/**
	 * Unlike the other lifecycle calls, start takes its own request type.
	 */
	public MesResponse mesStart(MesStartRequest request);

	public MesResponse mesGetStatus(MesRequest request);

	public MesResponse mesStop(MesRequest request);

	public MesFailoverResponse mesGetFailoverList(MesRequest request);

	/**
	 * The MSL container calls mirror the container create and check calls with request and
	 * response types of their own.
	 */
	public CreateMslContainerResponse mesCreateMslContainer(CreateMslContainerRequest request);

	public CheckMslContainerResponse mesCheckMslContainer(CheckMslContainerRequest request);

}
