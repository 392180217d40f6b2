/*
 * Maps a placement machine status event to a condition code and hands it as a station event to an
 * injected machine-data handler, not to the data unit. The handler must be set through the setter
 * before parsing: a matching message without it raises IllegalArgumentException, while other
 * message types return IGNORE first. Stations whose settings switch off station conditions are
 * acknowledged with OK, and nothing is sent for them.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.data.MachineDataUnit2;
import com.peldato.mes.datainterface.data.MachineDataUnitHandler;
import com.peldato.mes.datainterface.data.SamsungDataUnit;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.samsung.message.MachineStatusEventMessage;
import com.peldato.mes.datainterface.data.samsung.message.Message;
import com.peldato.mes.datainterface.data.smt.PmMachine;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.parser.IParser.Code;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

public class MachineStatusEventParser<T> extends SamsungBaseParser<Message> {
	
	public static final String LOGGER = MachineStatusEventParser.class.getSimpleName();
	
	/**
	 * Receiver of the built station events; it stays null until setMachineDataUnitHandler is
	 * called.
	 */
	private MachineDataUnitHandler machineDataUnitHandler;
	
	
	public MachineStatusEventParser(SmtConfiguration smtConfiguration, Toolbox toolbox) {
		super(smtConfiguration, toolbox);
	}
	
	public void setMachineDataUnitHandler(MachineDataUnitHandler machineDataUnitHandler) {
		this.machineDataUnitHandler = machineDataUnitHandler;
	}
	
	@Override
	public Code parse(Message msg, SamsungDataUnit samsungDataUnit) throws IllegalArgumentException, ParseException {
		super.parse(msg, samsungDataUnit);
		if (!(msg instanceof MachineStatusEventMessage)) {
			return Code.IGNORE;
		}
		
		MachineStatusEventMessage machineStatusEvent = (MachineStatusEventMessage) msg;
		
		if (machineDataUnitHandler != null) {
			LogHandler.log(LOGGER, LogLevel.TRACE, "start parsing MachineStatusEventMessage");
			
			PmMachine pmMachine = getPmMachine(machineStatusEvent.getMessageSource(), "1");
			Station station = getPmStation(pmMachine);
			
			if (!pmMachine.getSmtSettings().isStationConditions()) {
				LogHandler.log(LOGGER, LogLevel.INFO, "do no process MachineStatus for station " + station.getStationNumber() + ", switched off by configuration");
				return Code.OK;
			}
			
			// Lookup order: first the numeric status as text, so status 3 is looked up as "3". If
			// that has no mapping (null), the mapping of the configured default code is used. An
			// empty mapping from the first lookup means the status is deliberately skipped.
			String conditionCode = "";
			conditionCode = getToolbox().getConditionCode("" + machineStatusEvent.getMachineStatus());
			if (conditionCode == null) {
				conditionCode = getToolbox().getConditionCode(getSmtConfiguration().getDefaultConditionCode());
			}
			else if (conditionCode.isEmpty()) {
				LogHandler.log(LOGGER, LogLevel.INFO, "skip MachineStatus '" + machineStatusEvent.getMachineStatus() + "' because it is mapped to an empty value!");
				return Code.OK;
			}
			
			// Reached when even the default code has no usable mapping, so the raw configured
			// default code is sent unchanged.
			if (conditionCode == null || conditionCode.isEmpty()) {
				LogHandler.log(LOGGER, LogLevel.ERROR, "unable to map MachineStatus '" + machineStatusEvent.getMachineStatus() + "' to condition code, use default '" + getSmtConfiguration().getDefaultConditionCode() + "'!");
				conditionCode = getSmtConfiguration().getDefaultConditionCode();
			}
			
			// The machine and station lookups above sit outside this block, so their
			// ParseException propagates to the caller instead of becoming PARSE_ERROR.
			try {
				MachineDataUnit2 stationEventData = new MachineDataUnit2();
				
				String stationNumber = station.getStationNumber();
				
				stationEventData.setStationNo(stationNumber);
				stationEventData.setConditionCode(conditionCode);
				stationEventData.setDefaultConditionCode(getSmtConfiguration().getDefaultConditionCode());
				stationEventData.setStartDate(machineStatusEvent.getEventTime().getTime());
				stationEventData.setText(machineStatusEvent.getMessage());
				
				machineDataUnitHandler.put(stationEventData);
				
			}
			catch (Exception e) {
				LogHandler.log(LOGGER, LogLevel.ERROR, "failed to create uploadUnit for MachineStatus !", e);
				return Code.PARSE_ERROR;
			}
			
			return Code.OK;
			
		}
		else {
			throw new IllegalArgumentException("machineDataUnitHandler not available");
		}
	}
}
