package com.peldato.mes.cogiscan;

import com.peldato.mes.cogiscan.data.CheckContainerRequest;
import com.peldato.mes.cogiscan.data.CheckContainerResponse;
import com.peldato.mes.cogiscan.data.CreateContainerRequest;
import com.peldato.mes.cogiscan.data.CreateContainerResponse;
import com.peldato.mes.cogiscan.data.InterlockingRequest;
import com.peldato.mes.cogiscan.data.InterlockingResponse;
import com.peldato.mes.cogiscan.data.ItemProducedRequest;
import com.peldato.mes.cogiscan.data.MachineMessageRequest;
import com.peldato.mes.cogiscan.data.MachineStatusRequest;
import com.peldato.mes.cogiscan.data.MaterialConsumedRequest;
import com.peldato.mes.cogiscan.data.MesConfigurationResponse;
import com.peldato.mes.cogiscan.data.MesFailoverResponse;
import com.peldato.mes.cogiscan.data.MesRequest;
import com.peldato.mes.cogiscan.data.MesResponse;
import com.peldato.mes.cogiscan.data.MesStartRequest;
import com.peldato.mes.cogiscan.data.PanelInfoRequest;
import com.peldato.mes.cogiscan.data.PanelInfoResponse;
import com.peldato.mes.cogiscan.data.PlacementRecipeCheckRequest;
import com.peldato.mes.cogiscan.data.PlacementRecipeCheckResponse;

/**
 * Service calls to the MES; the proxy tells them apart by the "mes" name prefix.
 */
public interface IMesServices {

	/**
	 * Property keys for log details and log prefix.
	 */
	public static final String MES_LOG_DETAILS="com.peldato.mes.log.details";
	public static final String MES_LOG_PREFIX="com.peldato.mes.log.prefix";
	/**
	 * Values of totalResult in a MesResponse: 0 OK, 1 not OK.
	 */
	public static final int MES_RESULT_OK=0;
	public static final int MES_RESULT_NOT_OK=1;


	/**
	 * mesCreateContainer
	 * @param request
	 * @return CreateContainerResponse 
	 */
	public CreateContainerResponse mesCreateContainer(CreateContainerRequest request);
	/**
	 * mesCheckContainer
	 * @param request
	 * @return CheckContainerResponse 
	 */
	public CheckContainerResponse mesCheckContainer(CheckContainerRequest request);
	/**
	 * mesCheckPlacementRecipe
	 * @param request
	 * @return PlacementRecipeCheckResponse 
	 */
	public PlacementRecipeCheckResponse mesCheckPlacementRecipe(PlacementRecipeCheckRequest request);

	/**
	 * mesPanelInformation
	 * @param request
	 * @return PanelInfoResponse 
	 */
	public PanelInfoResponse mesPanelInformation(PanelInfoRequest request);

	/**
	 * mesInterlocking
	 * @param request
	 * @return InterlockingResponse 
	 */
	public InterlockingResponse mesInterlocking(InterlockingRequest request);

	/**
	 * mesItemProduced
	 * @param request
	 * @return MesResponse 
	 */
	public MesResponse mesItemProduced(ItemProducedRequest request);

	/**
	 * mesMachineState
	 * @param request
	 * @return MesResponse 
	 */
	public MesResponse mesMachineState(MachineStatusRequest request);

	/**
	 * mesMachineMessage
	 * @param request
	 * @return MesResponse 
	 */
	public MesResponse mesMachineMessage(MachineMessageRequest request);

	/**
	 * mesMaterialConsumed
	 * @param request
	 * @return MesResponse 
	 */
	public MesResponse mesMaterialConsumed(MaterialConsumedRequest request);

	/**
	 * mesGetConfiguration
	 * @param request
	 * @return MesConfigurationResponse 
	 */
	public MesConfigurationResponse mesGetConfiguration(MesRequest request);

	/**
	 * mesStart
	 * @param request
	 * @return MesResponse 
	 */
	public MesResponse mesStart(MesRequest request);
	/**
	 * mesStart
	 * @param request
	 * @return MesResponse 
	 */
	public MesResponse mesStart(MesStartRequest request);

	/**
	 * mesGetFailoverList
	 * @param request
	 * @return MesFailoverResponse 
	 */
	public MesFailoverResponse mesGetFailoverList(MesRequest request);
	/**
	 * mesGetStatus
	 * @param request
	 * @return MesResponse 
	 */
	public MesResponse mesGetStatus(MesRequest request);
	/**
	 * mesStop
	 * @param request
	 * @return MesResponse 
	 */
	public MesResponse mesStop(MesRequest request);

}
