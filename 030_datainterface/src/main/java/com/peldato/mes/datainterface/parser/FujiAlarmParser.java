/*
 * Turns Fuji recovery, alarm and machine-state messages into FujiMachineDataUnit results for
 * upload. Each setMessage overload first resolves the placement machine through parserTool and
 * throws UnconfiguredFunctionException when that machine lacks the needed setting. An alarm-on
 * produces no unit and is only stored in machineAlarms under machine name plus error code. A later
 * alarm-off with the same key takes that stored time as its start; without one it falls back to
 * the configured default alarm duration and prunes stored entries older than a day. Recovery and
 * state-change messages map their status to a condition code through toolbox, falling back to the
 * default code.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.fuji.FujiMachineDataUnit;
import com.peldato.mes.datainterface.data.fuji.UnconfiguredFunctionException;
import com.peldato.mes.datainterface.data.fuji.message.McAlarmOffMessage;
import com.peldato.mes.datainterface.data.fuji.message.McAlarmOnMessage;
import com.peldato.mes.datainterface.data.fuji.message.McStateChangeMessage;
import com.peldato.mes.datainterface.data.fuji.message.RecoveryUpMessage;
import com.peldato.mes.datainterface.data.smt.PmMachine;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.StationMessageDetails;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.util.date.DateConvert;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Parser for fuji alarm, recovery and machine state messages. Alarm on messages are kept until the matching
 * alarm off message arrives, the other messages create a fuji machine data unit. An exception will be thrown
 * if a message belongs to a machine that is not configured for the required function.
 */
@AInstantiationType(type = InstantiationType.TOOL, name = "fujialarms")
public class FujiAlarmParser extends AConfigurableHandler {

	/**
	 * Template whose {0} placeholder is passed to UnconfiguredFunctionException together with the
	 * machine name.
	 */
	private static final String MACHINE_NOT_CONFIGURED_FOR_STATION_MESSAGES = "The machine {0} is not configured for stationMessages!";

	private static final String LOGGER = FujiAlarmParser.class.getSimpleName();
	
	/**
	 * If toolbox.getMessageCode maps a recovery status to this value, the recovery message is
	 * dropped and an empty list is returned.
	 */
	private static final String SKIP_MESSAGE_CODE = "-1";
	
	/**
	 * Open alarms keyed "machineName/errorCode", kept on this instance between calls: alarm-on
	 * puts, a matching alarm-off removes, checkAlarmMap drops stale ones. A second alarm-on with
	 * the same key replaces the first, so only the latest start time survives.
	 */
	private Map<String, McAlarmOnMessage> machineAlarms = new HashMap<String, McAlarmOnMessage>();

	/**
	 * The injected collaborators are never assigned in this class and are dereferenced without
	 * null checks, so they must be set before any setMessage call.
	 */
	@AAutoHandler(InstantiationType.TOOL)
	private SmtConfiguration smtConfiguration;

	@AAutoHandler(InstantiationType.TOOL)
	private FujiParserTool parserTool;

	@AAutoHandler(InstantiationType.TOOL)
	private Toolbox toolbox;
	
	/**
	 * Requires the station-conditions setting on the machine resolved for lane "1"; the unit spans
	 * from the message time to that time plus the default alarm duration.
	 */
	protected List<BasicUploadUnit> setMessage(RecoveryUpMessage message) throws UnconfiguredFunctionException, ParseException {
		List<BasicUploadUnit> unitList = new ArrayList<BasicUploadUnit>();
		PmMachine pmMachine = parserTool.getPmMachine(message.getLineName(), message.getMachineName(), "1", message.getModuleNo());
		if (!pmMachine.getSmtSettings().isStationConditions()) {
			throw new UnconfiguredFunctionException("The function RecoveryUpmessage is not configured for the machine " + pmMachine.getName() + "!");
		}
		FujiMachineDataUnit fujiMachineDataUnit = new FujiMachineDataUnit();
		fujiMachineDataUnit.setParseCode(IParser.Code.OK);
		Date d = parserTool.getDateLocale(message.getTime());
		// An epoch-0 date counts as unparsable: the unit is returned flagged PARSE_ERROR without
		// station, dates or code, and checkEventTime is never reached.
		if (d.getTime() == 0) {
			fujiMachineDataUnit.setParseCode(IParser.Code.PARSE_ERROR);
			LogHandler.log(LOGGER, LogLevel.ERROR, "Wrong date format: " + message.getTime());
			unitList.add(fujiMachineDataUnit);
			return unitList;
		}
		parserTool.checkEventTime(message.getTime(), message.getMessageType());
		int startDate = DateConvert.convertLongDateToInt(d.getTime());
		// Both values are in DateConvert's int form; if the converted default duration is D, a
		// message at converted time T spans T to T+D.
		int endDate = startDate + DateConvert.convertLongDateToInt(smtConfiguration.getDefaultAlarmDuration().getMillies());
		fujiMachineDataUnit.setMessage(message);
		String condCode = toolbox.getMessageCode(message.getRecoveryStatus());
		// An unmapped status (null) still yields a unit with the default code; only the skip code
		// yields an empty list.
		if(condCode == null){
			LogHandler.log(LOGGER, LogLevel.WARN, "Machine recovery status " + message.getRecoveryStatus() + " not mapped, use default!");
			condCode = smtConfiguration.getDefaultConditionCode();
		}
		else if(condCode.equals(SKIP_MESSAGE_CODE)){
			LogHandler.log(LOGGER, LogLevel.ERROR, "Machine recovery status " + message.getRecoveryStatus() + " skipped!");
			return unitList;
		}
		fujiMachineDataUnit.setConditionCode(condCode);
		fujiMachineDataUnit.setDefaultConditionCode(smtConfiguration.getDefaultConditionCode());
		fujiMachineDataUnit.setDefaultConditionDuration(smtConfiguration.getDefaultAlarmDuration().getMillies());
		Station station = toolbox.getStation(pmMachine.getName());
		// A missing station still returns the unit, flagged PARSE_ERROR and without station
		// number, dates or text.
		if (station == null) {
			fujiMachineDataUnit.setParseCode(IParser.Code.PARSE_ERROR);
			LogHandler.log(LOGGER, LogLevel.ERROR, "Station " + pmMachine.getName() + " not configured!");
			unitList.add(fujiMachineDataUnit);
			return unitList;
		}
		fujiMachineDataUnit.setStationNo(station.getStationNumber());
		fujiMachineDataUnit.setStartDate(startDate);
		fujiMachineDataUnit.setEndDate(endDate);
		fujiMachineDataUnit.setText(message.getFeederId() + " Status: " + message.getRecoveryStatus());
		fujiMachineDataUnit.setBookingTarget(0);
		unitList.add(fujiMachineDataUnit);
		return unitList;
	}

	/**
	 * The end is the alarm-off time; the start comes from the stored alarm-on with the same
	 * machine and error code, if any. Lane is passed empty here, and only the resolved machine
	 * name and error code form the key.
	 */
	protected List<BasicUploadUnit> setMessage(McAlarmOffMessage message) throws UnconfiguredFunctionException, ParseException {
		List<BasicUploadUnit> unitList = new ArrayList<BasicUploadUnit>();
		String lane = "";
		PmMachine pmMachine = parserTool.getPmMachine(message.getLineName(), message.getMachineName(), lane, message.getModuleNo());
		if (pmMachine.getSmtSettings().getStationMessages() == StationMessageDetails.NONE) {
			throw new UnconfiguredFunctionException(MACHINE_NOT_CONFIGURED_FOR_STATION_MESSAGES, pmMachine.getName());
		}
		FujiMachineDataUnit fujiMachineDataUnit = new FujiMachineDataUnit();
		fujiMachineDataUnit.setParseCode(IParser.Code.OK);
		Date d = parserTool.getDateLocale(message.getTime());
		parserTool.checkEventTime(message.getTime(), message.getMessageType());
		int startDate = 0;
		int endDate = DateConvert.convertLongDateToInt(d.getTime());
		// The pair is removed once used, so each alarm-on closes at most one alarm-off. Example:
		// on at 10:00 and off at 10:05 give a span from 10:00 to 10:05 in converted form.
		if(machineAlarms.containsKey(pmMachine.getName() + "/" + message.getErrorCode())){
			McAlarmOnMessage alarmOnMessage = machineAlarms.get(pmMachine.getName() + "/" + message.getErrorCode());
			machineAlarms.remove(pmMachine.getName() + "/" + message.getErrorCode());
			d = parserTool.getDateLocale(alarmOnMessage.getTime());
			startDate = DateConvert.convertLongDateToInt(d.getTime());
		}
		//No matching alarm on message, use the default alarm duration
		else{
			// With no stored alarm-on, the span is the default duration ending at the off time
			// (start = end - D). This branch is the only place where stale entries are pruned.
			int duration = DateConvert.convertLongDateToInt(smtConfiguration.getDefaultAlarmDuration().getMillies());
			startDate = endDate - duration;
			checkAlarmMap();
		}
		fujiMachineDataUnit.setMessage(message);
		// With ERRORCODE_AND_SUBERROR, the error code and sub-error code are joined into one code;
		// every other setting except NONE uses the error code alone.
		if (pmMachine.getSmtSettings().getStationMessages() == StationMessageDetails.ERRORCODE_AND_SUBERROR) {
			fujiMachineDataUnit.setConditionCode(message.getErrorCode() + message.getSubErrorCode());
		} else {
			fujiMachineDataUnit.setConditionCode(message.getErrorCode());
		}
		Station station = parserTool.getStation(pmMachine.getName());
		fujiMachineDataUnit.setStationNo(station.getStationNumber());
		fujiMachineDataUnit.setDefaultConditionCode(smtConfiguration.getDefaultConditionCode());
		fujiMachineDataUnit.setDefaultConditionDuration(smtConfiguration.getDefaultAlarmDuration().getMillies());
		fujiMachineDataUnit.setStartDate(startDate);
		fujiMachineDataUnit.setEndDate(endDate);
		fujiMachineDataUnit.setText(message.getErrorCode() + "/" + message.getSubErrorCode());
		fujiMachineDataUnit.setBookingTarget(0);
		unitList.add(fujiMachineDataUnit);
		return unitList;
	}

	/**
	 * Only records the message as the open alarm for its machine and error code, for a later
	 * alarm-off to consume.
	 */
	protected List<BasicUploadUnit> setMessage(McAlarmOnMessage message) throws UnconfiguredFunctionException, ParseException {
		String lane = "1";
		PmMachine pmMachine = parserTool.getPmMachine(message.getLineName(), message.getMachineName(), lane, message.getModuleNo());
		if (pmMachine.getSmtSettings().getStationMessages() == StationMessageDetails.NONE) {
			throw new UnconfiguredFunctionException(MACHINE_NOT_CONFIGURED_FOR_STATION_MESSAGES, pmMachine.getName());
		}
		machineAlarms.put(pmMachine.getName() + "/" + message.getErrorCode(), message);
		return new ArrayList<BasicUploadUnit>();
	}

	/**
	 * The start is the message time and the end date is set to -1; the text records the previous
	 * and current status.
	 */
	protected List<BasicUploadUnit> setMessage(McStateChangeMessage message) throws UnconfiguredFunctionException, ParseException {
		List<BasicUploadUnit> unitList = new ArrayList<BasicUploadUnit>();
		String lane = "1";
		PmMachine pmMachine = parserTool.getPmMachine(message.getLineName(), message.getMachineName(), lane, message.getModuleNo());
		if (pmMachine.getSmtSettings().getStationMessages() == StationMessageDetails.NONE) {
			throw new UnconfiguredFunctionException(MACHINE_NOT_CONFIGURED_FOR_STATION_MESSAGES, pmMachine.getName());
		}
		FujiMachineDataUnit fujiMachineDataUnit = new FujiMachineDataUnit();
		// The unit is added before it is filled, so the missing-station return below still hands
		// it back with PARSE_ERROR.
		unitList.add(fujiMachineDataUnit);
		fujiMachineDataUnit.setParseCode(IParser.Code.OK);
		int startDate = 0;
		int endDate = -1;
		Date d = parserTool.getDateLocale(message.getTime());
		parserTool.checkEventTime(message.getTime(), message.getMessageType());
		startDate = DateConvert.convertLongDateToInt(d.getTime());
		fujiMachineDataUnit.setMessage(message);
		// This path uses toolbox.getConditionCode, a different mapping from the recovery path, and
		// has no skip code.
		String condCode = toolbox.getConditionCode(message.getCurrentStatus());
		if(condCode == null){
			LogHandler.log(LOGGER, LogLevel.WARN, "Machine state " + message.getCurrentStatus() + " not mapped, use default!");
			condCode = smtConfiguration.getDefaultConditionCode();
		}
		fujiMachineDataUnit.setConditionCode(condCode);
		fujiMachineDataUnit.setDefaultConditionCode(smtConfiguration.getDefaultConditionCode());
		fujiMachineDataUnit.setDefaultConditionDuration(smtConfiguration.getDefaultAlarmDuration().getMillies());
		Station station = toolbox.getStation(pmMachine.getName());
		if (station == null) {
			fujiMachineDataUnit.setParseCode(IParser.Code.PARSE_ERROR);
			LogHandler.log(LOGGER, LogLevel.ERROR, "Station " + pmMachine.getName() + " not configured!");
			return unitList;
		}
		fujiMachineDataUnit.setStationNo(station.getStationNumber());
		fujiMachineDataUnit.setStartDate(startDate);
		fujiMachineDataUnit.setEndDate(endDate);
		fujiMachineDataUnit.setText(message.getPreviousStatus() + "->" + message.getCurrentStatus());
		fujiMachineDataUnit.setBookingTarget(0);
		return unitList;
	}
	
	/**
	 * Removes the machine alarms from the map whose start date is older than 1 day.
	 * @return the count of cleared alarms
	 */
	protected int checkAlarmMap() throws ParseException{
		int removeCount = 0;
		// The cutoff is now minus 86,400,000 ms (60*60*24*1000, one day, which fits in an int);
		// any stored alarm-on whose parsed time is earlier gets removed.
		long maxDuration = System.currentTimeMillis() - (60 * 60 * 24 * 1000);
		for(Iterator<String> keyIterator = machineAlarms.keySet().iterator(); keyIterator.hasNext();){
			String key = keyIterator.next();
			McAlarmOnMessage mcAlarmOn = machineAlarms.get(key);
			if(parserTool.getDateLocale(mcAlarmOn.getTime()).getTime() < maxDuration){
				LogHandler.log(LOGGER, LogLevel.WARN, "MCALARMON is expired: " + mcAlarmOn.toString());
				// Removing through the iterator allows deletion during the key-set walk without
				// ConcurrentModificationException.
				keyIterator.remove();
				removeCount++;
			}
		}
		return removeCount;
	}
}
