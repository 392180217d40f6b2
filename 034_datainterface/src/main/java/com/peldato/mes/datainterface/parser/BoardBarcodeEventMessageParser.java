/*
 * Turns a board barcode event into a serial-number check-in upload unit and appends it to the data
 * unit's upload list. The parse method first passes every message to the base parser and returns
 * IGNORE for any other message type. It then resolves the transfer and placement machines and
 * their stations on lane 1 from the message source. Line and machine settings, the job name split
 * into product, layer and recipe, and the pattern-transformed barcode fill the unit. Any exception
 * during this is logged and reported as PARSE_ERROR.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.data.SamsungDataUnit;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadSmtSerialNumberCheckInUnit;
import com.peldato.mes.datainterface.data.samsung.message.BoardBarcodeEventMessage;
import com.peldato.mes.datainterface.data.samsung.message.Message;
import com.peldato.mes.datainterface.data.smt.PmMachine;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.parser.IParser.Code;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

public class BoardBarcodeEventMessageParser<T> extends SamsungBaseParser<Message> {
	
	public static final String LOGGER = BoardBarcodeEventMessageParser.class.getSimpleName();
	
	public BoardBarcodeEventMessageParser(SmtConfiguration smtConfiguration, Toolbox toolbox) {
		super(smtConfiguration, toolbox);
	}
	
	@Override
	public Code parse(Message msg, SamsungDataUnit samsungDataUnit) throws ParseException {
		super.parse(msg, samsungDataUnit);
		if (!(msg instanceof BoardBarcodeEventMessage)) {
			return Code.IGNORE;
		}
		
		BoardBarcodeEventMessage message = (BoardBarcodeEventMessage) msg;
		
		try {
			
			// The lane is fixed to the first one, so machines on other lanes are never looked up
			// here.
			String lane = "1";
			
			TrMachine trMachine = getTrMachine(message.getMessageSource(), lane);
			Station trStation   = getTrStation(trMachine);
			
			PmMachine pmMachine = getPmMachine(message.getMessageSource(), lane);
			Station pmStation   = getPmStation(pmMachine);
			
			// The unit is added to the list only after every setter below has run, so an exception
			// in any lookup or getter leaves the list unchanged.
			UploadSmtSerialNumberCheckInUnit uploadUnit = new UploadSmtSerialNumberCheckInUnit();
			
			uploadUnit.setStationNr(trStation.getStationNumber());
			uploadUnit.setStationNrPm(pmStation.getStationNumber());
			
			uploadUnit.setParseCode(Code.OK);
			
			uploadUnit.setAssignSn(trMachine.getSmtSettings().isAssignSerialnumbers());
			uploadUnit.setBomIndex("-1");
			uploadUnit.setInterlocking(trMachine.getSmtSettings().getInterlocking());
			uploadUnit.setPlacementRecipeCheck(getSmtConfiguration().getPlacementRecipeCheck());
			uploadUnit.setPreBomCheck(trMachine.getSmtSettings().isPreBomCheck());
			// Product number, layer and recipe name are all derived from this one job name string
			// through the base parser's helpers.
			String jobChangeInfo = message.getJobName();
			uploadUnit.setPartNo(getProductNo(jobChangeInfo));
			uploadUnit.setProcessLayer(getLayer(jobChangeInfo));
			uploadUnit.setProgramName(getPlacementRecipeName(jobChangeInfo));
			uploadUnit.setResolveBadmarks(trMachine.getSmtLineSettings().isBadmarkResolving());
			uploadUnit.setSerialNumber(getSmtConfiguration().getSerialnumberPattern().applyPattern(message.getBarcodeId()));
			
			samsungDataUnit.uploadUnitList.add(uploadUnit);
			
		}
		catch (ParseException pe) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "parsing BoardBarcodeEventMessage failed: " + pe.getMessage());
			return Code.PARSE_ERROR;
		}
		catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "parsing BoardBarcodeEventMessage failed: " + e.getMessage());
			return Code.PARSE_ERROR;
		}
		
		return Code.OK;
	}
	
}
