package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.fuji.FujiContainerCheckData;
import com.peldato.mes.datainterface.data.fuji.FujiContainerCheckUnit;
import com.peldato.mes.datainterface.data.fuji.UnconfiguredFunctionException;
import com.peldato.mes.datainterface.data.fuji.message.ChangeCompIIMessage;
import com.peldato.mes.datainterface.data.fuji.message.ChangeCompMessage;
import com.peldato.mes.datainterface.data.fuji.message.ChangeComponent;
import com.peldato.mes.datainterface.data.fuji.message.ChangeComponentII;
import com.peldato.mes.datainterface.data.fuji.message.LoadCompIVMessage;
import com.peldato.mes.datainterface.data.fuji.message.LoadCompMessage;
import com.peldato.mes.datainterface.data.fuji.message.LoadComponent;
import com.peldato.mes.datainterface.data.fuji.message.LoadComponentIV;
import com.peldato.mes.datainterface.data.fuji.message.LoadKittingMessage;
import com.peldato.mes.datainterface.data.fuji.message.MachineMessage;
import com.peldato.mes.datainterface.data.fuji.message.Message;
import com.peldato.mes.datainterface.data.fuji.message.UnloadCompMessage;
import com.peldato.mes.datainterface.data.fuji.message.UnloadComponent;
import com.peldato.mes.datainterface.data.smt.ContainerOperation;
import com.peldato.mes.datainterface.data.smt.ContainerQuantityAdjustment;
import com.peldato.mes.datainterface.data.smt.LineSettings;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.List;

/**
 * Fuji parser
 *
 */
@AInstantiationType(type = InstantiationType.TOOL, name = "fujiverification")
public class FujiVerificationParser extends AConfigurableHandler {

	/**
	 * Used as the logging category for every log call in this class.
	 */
	private static final String LOGGER = FujiVerificationParser.class.getSimpleName();
	/**
	 * The {0} placeholder takes the reel id. The text says "slot > 100", but the checks below act
	 * from slot 100 upward.
	 */
	private static final String DISABLE_QUANTITY_SLOT_100 = "disable quantity update for container {0} (slot > 100)";

	@AAutoHandler(InstantiationType.TOOL)
	FujiParserTool parserTool;
	
	@AAutoHandler(InstantiationType.TOOL)
	Toolbox toolbox;
	
	@AAutoHandler(InstantiationType.TOOL)
	SmtConfiguration smtConfiguration; 
	
	/**
	 * Parses one kitting message
	 * @param message non null message content
	 */	
	protected List<BasicUploadUnit> setMessage(LoadKittingMessage message) throws UnconfiguredFunctionException, ParseException {
		List<BasicUploadUnit> unitList = new ArrayList<BasicUploadUnit>();
		//kitting station has no line definition!
		String line = "";
		// Kitting messages carry no line, so the machine is looked up by kitting name with an
		// empty line name and fixed values "1", "1".
		TrMachine trMachine = parserTool.getTrMachine(line, message.getKittingName(), "1", "1");
		LineSettings lineSettings = trMachine.getSmtLineSettings();
		// Throws UnconfiguredFunctionException before any unit is built if the machine has no
		// checks, no quantity adjustment and no container creation.
		checkLineSettings(lineSettings, trMachine.getName()); 
      
		// The unit is added to the result before parsing. A parse failure then still returns it,
		// marked PARSE_ERROR and holding whatever container data was added so far.
		FujiContainerCheckUnit uploadUnit = createFujiContainerCheckUnit(message, trMachine, lineSettings);
		unitList.add(uploadUnit);
		// A ParseException in this block is logged and turns into a PARSE_ERROR code on the unit.
		// Any other exception leaves the method.
		try {
			//check the event time 
			parserTool.checkEventTime(message.getTime(), message.getMessageType());
			//check if the container id contains a valid value
			if(message.getReelId().length() == 0)
				return unitList;			
			// This point is only reached with a non-empty reel id. An empty reel id returns the
			// unit with a status code and no container data.
			FujiContainerCheckData containerCheckData = new FujiContainerCheckData();	
			
			//check the container number
			containerCheckData.setMaterialBinNo(message.getReelId());
			//check part number
			containerCheckData.setPartNo(message.getPartNo());
			//set remainingTime to the max value to default
			containerCheckData.setRemainingTimeMs(Integer.MAX_VALUE);
			// Remaining time is set to Integer.MAX_VALUE so a kitting reel never counts as expired
			// by time.
			containerCheckData.setCreateContainer(lineSettings.isCreateContainer());
			// Kitting is always a pre-setup verification, whatever the slot or line settings.
			containerCheckData.setContainerOperation(ContainerOperation.VERIFY_PRE_SETUP_STATION); // always verified
			//check quantity
			containerCheckData.setOriginalQuantity(parserTool.getInt(message.getQuantity(), "quantity"));
			// The same quantity text is parsed twice, as int for the original quantity and as
			// double for the actual one. A value the int parse rejects fails the whole message.
			containerCheckData.setActualQty(parserTool.getDouble(message.getQuantity(), "quantity"));
			//set the transaction type
			containerCheckData.setTransactionType(smtConfiguration.getTransactionTypePlaced());
			// One container entry is made per kitting message.
			uploadUnit.getSmtCheckContainerData().add(containerCheckData);
		} catch (ParseException e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, e.getMessage() + "\n" + message.toString());
			uploadUnit.setParseCode(IParser.Code.PARSE_ERROR); 
		}
		return unitList;
	}

	/**
	 * Parses one LoadComp message
	 * @param message non null message content
	 */	
	protected List<BasicUploadUnit> setMessage(LoadCompMessage message) throws UnconfiguredFunctionException, ParseException {
		List<BasicUploadUnit> unitList = new ArrayList<BasicUploadUnit>();
		// The stage is fixed to "1" and the module number comes from the message.
		TrMachine trMachine = parserTool.getTrMachine(message.getLineName(), message.getMachineName(), "1", message.getModuleNo());
		LineSettings lineSettings = trMachine.getSmtLineSettings();   
		checkLineSettings(lineSettings, trMachine.getName()); 
		
		FujiContainerCheckUnit uploadUnit = createFujiContainerCheckUnit(message, trMachine, lineSettings);
		// From here on, any exception in the loop marks the whole unit PARSE_ERROR. Reels handled
		// before the failing one stay in its container list.
		unitList.add(uploadUnit);
		//normally there is only one reel per message, but here the message can contain multiple loadout reels
		try {
			//check the event time
			parserTool.checkEventTime(message.getTime(), message.getMessageType());
			List<LoadComponent> loadComponents = message.getLoadComponents();
			for(LoadComponent loadComponent : loadComponents) {  
				FujiContainerCheckData containerCheckData = new FujiContainerCheckData();
				//check the container number
				containerCheckData.setMaterialBinNo(loadComponent.getReelId());
				//check part number
				containerCheckData.setPartNo(loadComponent.getPartNo());
				//load message contains no information about the remaining time 
				containerCheckData.setRemainingTimeMs(0);
				containerCheckData.setCreateContainer(lineSettings.isCreateContainer());
				containerCheckData.setContainerOperation(ContainerOperation.SET_UP_MACHINE); //the default operation
				// Integer.parseInt throws NumberFormatException on a missing or non-numeric slot,
				// and the catch below turns that into PARSE_ERROR. The LoadCompIV handler uses
				// parserTool.getInt instead.
				int slotNo = Integer.parseInt(loadComponent.getSlotNo());
				// Slot numbers 100 and up are tower positions. For example, slot 100 becomes
				// SET_UP_TOWER while slot 99 stays SET_UP_MACHINE.
				if(slotNo >= 100) { // enhanced set up is doing no consumptions in MES for containers setup on the tower
					LogHandler.log(LOGGER, LogLevel.DEBUG, DISABLE_QUANTITY_SLOT_100, loadComponent.getReelId());
					containerCheckData.setContainerOperation(ContainerOperation.SET_UP_TOWER);
				}
				//check quantity;   
				containerCheckData.setOriginalQuantity(parserTool.getInt(loadComponent.getQuantity(), "quantity"));
				containerCheckData.setActualQty(parserTool.getDouble(loadComponent.getQuantity(), "quantity"));
				//set the transaction type
				containerCheckData.setTransactionType(smtConfiguration.getTransactionTypePlaced());
				// Entries keep the order of the components in the message.
				uploadUnit.getSmtCheckContainerData().add(containerCheckData);
			}
		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, e.getMessage() + "\n" + message.toString());
			uploadUnit.setParseCode(IParser.Code.PARSE_ERROR); 
		}
		return unitList;
	} 
	
	/**
	 * Parses one LoadComp message - enhanced set up edition
	 * @param message non null message content
	 */	
	protected List<BasicUploadUnit> setMessage(LoadCompIVMessage message) throws UnconfiguredFunctionException, ParseException {
		List<BasicUploadUnit> unitList = new ArrayList<BasicUploadUnit>();
		TrMachine trMachine = parserTool.getTrMachine(message.getLineName(), message.getMachineName(), "1", message.getModuleNo());
		LineSettings lineSettings = trMachine.getSmtLineSettings();
		checkLineSettings(lineSettings, trMachine.getName());
		
		FujiContainerCheckUnit uploadUnit = createFujiContainerCheckUnit(message, trMachine, lineSettings);
		unitList.add(uploadUnit);
		//normally there is only one reel per message, but here the message can contain multiple loadout reels
		try {
			//check configuration 
			if(lineSettings.getContainerQuantityAdjustment() != ContainerQuantityAdjustment.MES_SET_UP_AND_CONSUMPTIONS) { 
				throw new ParseException("wrong configuration, expected adjustment mode is {0} instead of {1}", 
						lineSettings.getContainerQuantityAdjustment().name(), ContainerQuantityAdjustment.MES_SET_UP_AND_CONSUMPTIONS.name());
			}
			//check the event time 
			parserTool.checkEventTime(message.getTime(), message.getMessageType());
			List<LoadComponentIV> loadComponents = message.getLoadComponents();
			for(LoadComponentIV loadComponent : loadComponents) {
				FujiContainerCheckData containerCheckData = new FujiContainerCheckData();
				//check the container number
				containerCheckData.setMaterialBinNo(loadComponent.getReelId());
				//check part number
				containerCheckData.setPartNo(loadComponent.getPartNo());
				//load message contains no information about the remaining time 
				containerCheckData.setRemainingTimeMs(0);
				containerCheckData.setCreateContainer(lineSettings.isCreateContainer());
				containerCheckData.setContainerOperation(ContainerOperation.SET_UP_MACHINE); //the default operation
				//check supply method
				int supplyMethod = parserTool.getInt(loadComponent.getSupplyMethod(), "supplyMethod");
				// Only 0 and 1 are valid. Anything else rejects the whole message, not just this
				// reel.
				if(supplyMethod < 0 || supplyMethod > 1) {
					throw new ParseException("value for field supplyMethod \"{0}\"is out of valid range [0,1]",
							loadComponent.getSupplyMethod());
				} 
				LogHandler.log(LOGGER, LogLevel.DEBUG, "supply method for container {0} = {1}", 
						loadComponent.getReelId(), loadComponent.getSupplyMethod());
				// A value of 1 marks a splice. A tower slot checked below still overrides it, so
				// the tower rule wins when both apply.
				if(supplyMethod == 1) { // the enhanced set up tool is doing no consumptions in MES when a container is spliced
					containerCheckData.setContainerOperation(ContainerOperation.SPLICE_AT_MACHINE); 
				}
				int slotNo = parserTool.getInt(loadComponent.getSlotNo(), "slotNo");
				// This check comes after the splice check, so a spliced reel on slot 100 or higher
				// ends up as SET_UP_TOWER.
				if(slotNo >= 100) { // enhanced set up is doing no consumptions in MES for containers setup on the tower
					LogHandler.log(LOGGER, LogLevel.DEBUG, DISABLE_QUANTITY_SLOT_100, loadComponent.getReelId());
					containerCheckData.setContainerOperation(ContainerOperation.SET_UP_TOWER);
				}
				//check quantity;
				containerCheckData.setOriginalQuantity(parserTool.getInt(loadComponent.getQuantity(), "quantity"));
				containerCheckData.setActualQty(parserTool.getDouble(loadComponent.getQuantity(), "quantity"));
				//set the transaction type
				containerCheckData.setTransactionType(smtConfiguration.getTransactionTypePlaced());
				uploadUnit.getSmtCheckContainerData().add(containerCheckData);
			}
		} catch (ParseException pe) {
			throw pe; // propagate to upper layer	
		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, e.getMessage() + "\n" + message.toString());
			uploadUnit.setParseCode(IParser.Code.PARSE_ERROR); 
		}
		return unitList;
	} 
	
	/**
	 * Parses one UnloadComp message
	 * @param message non null message content
	 */	
	protected List<BasicUploadUnit> setMessage(UnloadCompMessage message) throws UnconfiguredFunctionException, ParseException {
		List<BasicUploadUnit> unitList = new ArrayList<BasicUploadUnit>();
		TrMachine trMachine = parserTool.getTrMachine(message.getLineName(), message.getMachineName(), "1", message.getModuleNo());
		LineSettings lineSettings = trMachine.getSmtLineSettings();
		checkLineSettings(lineSettings, trMachine.getName());
		
		FujiContainerCheckUnit uploadUnit = createFujiContainerCheckUnit(message, trMachine, lineSettings);
		unitList.add(uploadUnit);
		//normally there is only one reel per message, but here the message can contain multiple unload reels
		try {
			//check the event time
			parserTool.checkEventTime(message.getTime(), message.getMessageType());
			List<UnloadComponent> unloadComponents = message.getUnloadComponents();
			//check the container number
			for(UnloadComponent loadComponent : unloadComponents) {
				FujiContainerCheckData containerCheckData = new FujiContainerCheckData();
				containerCheckData.setMaterialBinNo(loadComponent.getReelId()); 
				//check part number
				containerCheckData.setPartNo(loadComponent.getPartNo());
				containerCheckData.setCreateContainer(lineSettings.isCreateContainer());
				containerCheckData.setContainerOperation(ContainerOperation.TEAR_DOWN_MACHINE);
				// As with LoadComp, a non-numeric slot fails through NumberFormatException and
				// ends up as PARSE_ERROR.
				int slotNo = Integer.parseInt(loadComponent.getSlotNo());
				if(slotNo >= 100) { // enhanced set up is doing no consumptions in MES for containers on the tower
					LogHandler.log(LOGGER, LogLevel.DEBUG, DISABLE_QUANTITY_SLOT_100, loadComponent.getReelId());
					// Slot 100 and up tears the reel down from the tower, not the machine.
					containerCheckData.setContainerOperation(ContainerOperation.TEAR_DOWN_TOWER);
				}
				//check remaining time
				containerCheckData.setRemainingTimeMs(parserTool.getLong(loadComponent.getRemainingTime(), "remainingTime") * 60 * 1000);
				//check quantity
				containerCheckData.setOriginalQuantity(parserTool.getInt(loadComponent.getQuantity(), "quantity"));
				containerCheckData.setActualQty(parserTool.getDouble(loadComponent.getQuantity(), "quantity"));
				//set the transaction type 
				containerCheckData.setTransactionType(smtConfiguration.getTransactionTypePlaced());
				uploadUnit.getSmtCheckContainerData().add(containerCheckData);
			}
		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, e.getMessage() + "\n" + message.toString());
			uploadUnit.setParseCode(IParser.Code.PARSE_ERROR); 
		}
		return unitList;
	}
	
	/**
	 * Parses one ChangeComp message
	 * @param message non null message content
	 */	
	protected List<BasicUploadUnit> setMessage(ChangeCompIIMessage message) throws UnconfiguredFunctionException, ParseException {
		List<BasicUploadUnit> unitList = new ArrayList<BasicUploadUnit>();
		TrMachine trMachine = parserTool.getTrMachine(message.getLineName(), message.getMachineName(), "1", message.getModuleNo());
		LineSettings lineSettings = trMachine.getSmtLineSettings();   
		checkLineSettings(lineSettings, trMachine.getName());   
  
		FujiContainerCheckUnit uploadUnit = createFujiContainerCheckUnit(message, trMachine, lineSettings);
		unitList.add(uploadUnit);
		//normally there is only one reel per message, but here the message can contain multiple reels swaps 
		try {
			//check the event time
			parserTool.checkEventTime(message.getTime(), message.getMessageType());
			List<ChangeComponentII> changeComponents = message.getChangeComponents();  
			for(ChangeComponentII changeComponent : changeComponents) {
				FujiContainerCheckData containerCheckData = new FujiContainerCheckData();
				//check the container number
				containerCheckData.setMaterialBinNo(changeComponent.getNewReelId());
				//check part number
				containerCheckData.setPartNo(changeComponent.getPartNo());
				//load message does not contain any information about remaining time
				containerCheckData.setRemainingTimeMs(0);
				containerCheckData.setCreateContainer(lineSettings.isCreateContainer());
				// Unlike the load handlers, swaps get no tower rule by slot number.
				containerCheckData.setContainerOperation(ContainerOperation.SET_UP_MACHINE);
				//check quantity
				containerCheckData.setOriginalQuantity(parserTool.getInt(
						changeComponent.getNewReelQuantity(), "newReelQuantity"));
				containerCheckData.setActualQty(parserTool.getDouble(changeComponent.getNewReelQuantity(), "newReelQuantity"));
				//set the transaction type 
				containerCheckData.setTransactionType(smtConfiguration.getTransactionTypePlaced());
				uploadUnit.getSmtCheckContainerData().add(containerCheckData);
			}
		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, e.getMessage() + "\n" + message.toString());
			uploadUnit.setParseCode(IParser.Code.PARSE_ERROR); 
		}
		return unitList;
	}

	/**
	 * Parses one ChangeComp message
	 * @param message non null message content
	 */	
	protected List<BasicUploadUnit> setMessage(ChangeCompMessage message) throws UnconfiguredFunctionException, ParseException {
		List<BasicUploadUnit> unitList = new ArrayList<BasicUploadUnit>();
		TrMachine trMachine = parserTool.getTrMachine(message.getLineName(), message.getMachineName(), "1", message.getModuleNo());
		LineSettings lineSettings = trMachine.getSmtLineSettings();   
		checkLineSettings(lineSettings, trMachine.getName());   
  
		FujiContainerCheckUnit uploadUnit = createFujiContainerCheckUnit(message, trMachine, lineSettings);
		unitList.add(uploadUnit);
		try {
			//check the event time
			parserTool.checkEventTime(message.getTime(), message.getMessageType());
			List<ChangeComponent> loadComponents = message.getChangeComponents();
			for(ChangeComponent loadComponent : loadComponents) {
				FujiContainerCheckData containerCheckData = new FujiContainerCheckData();
				//check the container number
				containerCheckData.setMaterialBinNo(loadComponent.getReelId());
				//check part number
				containerCheckData.setPartNo(loadComponent.getPartNo());
				//load message does not contain any information about remaining time
				containerCheckData.setRemainingTimeMs(0);
				containerCheckData.setCreateContainer(lineSettings.isCreateContainer());
				// Always SET_UP_MACHINE. This message type has no slot-based tower handling.
				containerCheckData.setContainerOperation(ContainerOperation.SET_UP_MACHINE);
				//check quantity
				containerCheckData.setOriginalQuantity(parserTool.getInt(loadComponent.getQuantity(), "quantity"));
				containerCheckData.setActualQty(parserTool.getDouble(loadComponent.getQuantity(), "quantity"));
				//set the transaction type
				containerCheckData.setTransactionType(smtConfiguration.getTransactionTypePlaced());
				uploadUnit.getSmtCheckContainerData().add(containerCheckData);
			} 
		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, e.getMessage() + "\n" + message.toString());
			uploadUnit.setParseCode(IParser.Code.PARSE_ERROR); 
		}
		return unitList;
	}

	/**
	 * True when at least one container check is enabled for the line.
	 */
	protected boolean isContainerCheck(LineSettings lineSettings) {
		return lineSettings.isCheckContainerState() ||
				lineSettings.isCheckContainerExpiration() ||
				lineSettings.isCheckContainerQuantity() ||
				lineSettings.isCheckContainerPart();
	}
	
	/**
	 * A machine is usable only if it checks, adjusts or creates containers. If it does none of
	 * these, processing would have no effect in MES.
	 */
	protected void checkLineSettings(LineSettings lineSettings, String name) throws UnconfiguredFunctionException {
		if(!(isContainerCheck(lineSettings) ||
				lineSettings.getContainerQuantityAdjustment() != ContainerQuantityAdjustment.OFF ||
				lineSettings.isCreateContainer())) { //nothing to check or adjust or create in MES
			throw new UnconfiguredFunctionException("The function is not configured for the machine '" + 
				name + "', change configuration to process this messages!");
		}		
	}
	
	/**
	 * Builds the unit with status OK. If the station lookup throws a ParseException, the unit is
	 * still returned, marked PARSE_ERROR, with its fields only partly filled.
	 */
	protected FujiContainerCheckUnit createFujiContainerCheckUnit(Message message, 
			TrMachine trMachine, LineSettings lineSettings) {
		FujiContainerCheckUnit uploadUnit = new FujiContainerCheckUnit();
		try {
			uploadUnit.setParseCode(IParser.Code.OK);
			uploadUnit.setMessage(message);
			//save the station name
			Station station = parserTool.getStation(trMachine.getName());
			//get a valid machine name
			if(uploadUnit.getMessage() instanceof LoadKittingMessage) {
				uploadUnit.setMachineName(((LoadKittingMessage)uploadUnit.getMessage()).getKittingName());
			} else if (uploadUnit.getMessage() instanceof MachineMessage) {
				uploadUnit.setMachineName(((MachineMessage)uploadUnit.getMessage()).getMachineName());
			}
			uploadUnit.setStationNo(station.getStationNumber());
			//check which container checks have to run
			uploadUnit.setCheckBinState(lineSettings.isCheckContainerState());
			uploadUnit.setCheckExpiration(lineSettings.isCheckContainerExpiration());
			uploadUnit.setCheckQty(lineSettings.isCheckContainerQuantity());
			uploadUnit.setCheckBinPart(lineSettings.isCheckContainerPart());
			//save it;
			uploadUnit.setContainerQtyAdjust(trMachine.getSmtLineSettings().getContainerQuantityAdjustment());
		} catch (ParseException e) {
			uploadUnit.setParseCode(IParser.Code.PARSE_ERROR);
		}
		return uploadUnit;
	}
}
