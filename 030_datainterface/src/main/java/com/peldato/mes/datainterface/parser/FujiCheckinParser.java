/*
 * Turns a Fuji PCB check-in message into a FujiSmtSerialNumberCheckInUnit that carries the
 * settings the check-in needs: interlocking, serial-number assignment, pre-BOM check, badmark
 * resolving and placement recipe check. It resolves the transport and placement machines and
 * rejects machines where none of those functions apply. Barcodes matching the workorder-based
 * setup settings pass with no unit at all. The serial number comes from the panel ID through the
 * configured pattern, and the Flexa machine name is looked up in the connections given to
 * setConnectionList, falling back to the message's machine name.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.fuji.FujiClientConnection;
import com.peldato.mes.datainterface.data.fuji.FujiSmtSerialNumberCheckInUnit;
import com.peldato.mes.datainterface.data.fuji.UnconfiguredFunctionException;
import com.peldato.mes.datainterface.data.fuji.message.PcbCheckInMessage;
import com.peldato.mes.datainterface.data.smt.InterlockingMechanism;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeMode;
import com.peldato.mes.datainterface.data.smt.PmMachine;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

@AInstantiationType(type = InstantiationType.TOOL, name = "fujicheckin")
public class FujiCheckinParser extends AConfigurableHandler {

	private static final String LOGGER = FujiCheckinParser.class.getSimpleName();

	@AAutoHandler(InstantiationType.TOOL)
	private SmtConfiguration smtConfiguration;

	@AAutoHandler(InstantiationType.TOOL)
	private FujiParserTool parserTool;

	@AAutoHandler(InstantiationType.TOOL)
	private Toolbox toolbox;
	
	/**
	 * Filled only by setConnectionList. Until then it is null, so the Flexa lookup ends in its
	 * catch block and keeps the message machine name.
	 */
	private HashSet<FujiClientConnection> availableConnections;

	protected List<BasicUploadUnit> setMessage(PcbCheckInMessage message) throws UnconfiguredFunctionException, ParseException {
		List<BasicUploadUnit> unitList = new ArrayList<BasicUploadUnit>();
		TrMachine trMachine = parserTool.getTrMachine(	message.getLineName(),
														message.getMachineName(),
														message.getLaneNo(),
														"1");
		PmMachine pmMachine = parserTool.getPmMachine(	message.getLineName(),
														message.getMachineName(),
														message.getLaneNo(),
														"1");
		// Throws only when all of these hold: interlocking OFF, serial-number assignment off,
		// placement recipe mode OFF and badmark resolving off. Any one of them enabled lets the
		// message through.
		if (trMachine.getSmtSettings().getInterlocking() == InterlockingMechanism.OFF &&
				(!trMachine.getSmtSettings().isAssignSerialnumbers() && smtConfiguration.getPlacementRecipeCheck()
								.getPlacementRecipeCheckMode() == PlacementRecipeMode.OFF) &&
				!trMachine.getSmtLineSettings().isBadmarkResolving()) {
			throw new UnconfiguredFunctionException(
													"At least one of the functions (interlocking, placementRecipeCheck, preSetupCheck, badmarkResolving) required for machine {0}!",
													trMachine.getName());
		}
		// Such barcodes return an empty list, so no check-in unit is produced for them.
		if (smtConfiguration.getWorkorderBasedSetupSettings().barcodeMatches(message.getPanelId())) {
			LogHandler.log(
							LOGGER,
							LogLevel.INFO,
							"accepting barcode "
												+ message.getPanelId()
												+ " without further checks because it matches the NO_ID_MODE!");
			return unitList;
		}
		FujiSmtSerialNumberCheckInUnit uploadUnit = new FujiSmtSerialNumberCheckInUnit();
		unitList.add(uploadUnit);
		uploadUnit.setMessage(message);
		uploadUnit.setParseCode(IParser.Code.OK);
		uploadUnit.setAssignSn(trMachine.getSmtSettings().isAssignSerialnumbers());
		Station station = parserTool.getStation(trMachine.getName());
		uploadUnit.setStationNr(station.getStationNumber());
		Station pmStation = parserTool.getStation(pmMachine.getName());
		uploadUnit.setStationNrPm(pmStation.getStationNumber());
		// This check comes after the station numbers are set, so the PARSE_ERROR unit still
		// carries both of them.
		if (message.getPanelId().length() == 0) {
			uploadUnit.setParseCode(IParser.Code.PARSE_ERROR);
			LogHandler.log(LOGGER, LogLevel.ERROR, "Interlocking not possible without PanelId");
			return unitList;
		}
		uploadUnit.setInterlocking(trMachine.getSmtSettings().getInterlocking());
		uploadUnit.setPreBomCheck(trMachine.getSmtSettings().isPreBomCheck());
		uploadUnit.setResolveBadmarks(trMachine.getSmtLineSettings().isBadmarkResolving());
		uploadUnit.setPlacementRecipeCheck(smtConfiguration.getPlacementRecipeCheck());
		int layer = toolbox.getLayer(message.getProgramName());
		// A missing layer is an error only when the recipe mode is neither PROVIDE_BY_RECIPE nor
		// PROVIDE_BY_PATTERN. For example, mode OFF with layer -1 fails, while PROVIDE_BY_RECIPE
		// with layer -1 continues.
		if (layer < 0
						&& smtConfiguration.getPlacementRecipeCheck().getPlacementRecipeCheckMode() != PlacementRecipeMode.PROVIDE_BY_RECIPE
						&& smtConfiguration.getPlacementRecipeCheck()
										.getPlacementRecipeCheckMode() != PlacementRecipeMode.PROVIDE_BY_PATTERN) {
			uploadUnit.setParseCode(IParser.Code.PARSE_ERROR);
			LogHandler.log(
							LOGGER,
							LogLevel.ERROR,
							"processlayer not extracted from ('" + message.getProgramName() + "')");
			return unitList;
		}
		uploadUnit.setProcessLayer(layer);
		// Any mode other than OFF overrides the layer with -1, so a real layer is kept only when
		// the recipe check is off; mode OFF with layer 2 keeps 2.
		if (smtConfiguration.getPlacementRecipeCheck().getPlacementRecipeCheckMode() != PlacementRecipeMode.OFF) {
			uploadUnit.setProcessLayer(-1);
		}
		uploadUnit.setProgramName(message.getProgramName());
		String serialNo = smtConfiguration.getSerialnumberPattern().applyPattern(message.getPanelId());
		uploadUnit.setSerialNumber(serialNo);
		
		//FlexaMachine
		LogHandler.log(LOGGER, LogLevel.DEBUG, "search Flexa machine from clientConnections for machine '" + message.getMachineName() + "'");
		String flexaName = message.getMachineName();
		try{
			// machineNames and flexaMachines are read as parallel lists: the machine's index in
			// the first picks the Flexa name in the second. Connections are scanned in set order,
			// and the first one that yields a name ends the search.
			for(FujiClientConnection k : availableConnections){
				int index = -1;
				if(k.getConnectionProperties().machineNames != null){
					// There is no break here, so if the name occurs more than once, the last
					// matching index is used.
					for(int i = 0; i < k.getConnectionProperties().machineNames.size();i++){
						if(k.getConnectionProperties().machineNames.get(i).equals(message.getMachineName())){
							index = i;
							LogHandler.log(LOGGER, LogLevel.DEBUG, "found machine '" + message.getMachineName() + "' in connectionList");
						}
					}
				}
				// A connection with no match, or with a flexaMachines list too short for the
				// index, is passed over and the search continues.
				if(	k.getConnectionProperties().flexaMachines != null &&
					index >= 0 &&
					index < k.getConnectionProperties().flexaMachines.size()){
					flexaName = k.getConnectionProperties().flexaMachines.get(index);
					LogHandler.log(LOGGER, LogLevel.DEBUG, "found flexaMachine '" + flexaName + "' for machine '" + message.getMachineName() + "'");
					break;
				}
			}
		}
		catch(Exception e){
			// Any exception during the lookup, including a null connection set, leaves flexaName
			// at the message machine name.
			LogHandler.log(LOGGER, LogLevel.ERROR, "unable to get flexaMachine for machine '" + message.getMachineName() + "', continue with machineName", e);
		}
		uploadUnit.setFlexaMachine(flexaName);
		return unitList;
	}

	/**
	 * @param connectionList The connectionList to set.
	 */
	public void setConnectionList(List<FujiClientConnection> connectionList) {
		// Each call builds a new LinkedHashSet that replaces earlier connections, drops duplicates
		// by equals and keeps list order for the lookup.
		this.availableConnections = new LinkedHashSet<FujiClientConnection>();
		for(FujiClientConnection connection : connectionList){
			availableConnections.add(connection);
		}
	}
}
