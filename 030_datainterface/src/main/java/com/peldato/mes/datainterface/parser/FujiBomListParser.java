/*
 * Turns a Fuji BOM list message into a FujiPreBomCheckUnit for the pre-BOM check. It resolves the
 * transport and placement machines for the message, records both station numbers, and derives
 * layer and product number from the program name. BomListFilter then parses the positions and
 * compares them. When the transport machine has pre-BOM check off, the message is either ignored
 * quietly or rejected, depending on clearMessagesRequired.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.fuji.FujiPreBomCheckUnit;
import com.peldato.mes.datainterface.data.fuji.UnconfiguredFunctionException;
import com.peldato.mes.datainterface.data.fuji.message.BomListMessage;
import com.peldato.mes.datainterface.data.smt.PmMachine;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.util.date.DateConvert;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

@AInstantiationType(type = InstantiationType.TOOL, name = "fujibomlist")
public class FujiBomListParser extends AConfigurableHandler {

	private static final String LOGGER = FujiBomListParser.class.getSimpleName();

	@AAutoHandler(InstantiationType.TOOL)
	private FujiParserTool parserTool;

	@AAutoHandler(InstantiationType.TOOL)
	private Toolbox toolbox;
	
	/**
	 * Defaults to false. When true, BOM lists for machines without pre-BOM check return an empty
	 * list instead of throwing UnconfiguredFunctionException.
	 */
	private boolean clearMessagesRequired;

	protected List<BasicUploadUnit> setMessage(BomListMessage message) throws UnconfiguredFunctionException, ParseException {
		List<BasicUploadUnit> unitList = new ArrayList<BasicUploadUnit>();
		String lane = "1";
		TrMachine trMachine = parserTool.getTrMachine(message.getLineName(),
														message.getMachineName(),
														message.getLaneNo(),
														lane);
		PmMachine pmMachine = parserTool.getPmMachine(message.getLineName(),
										message.getMachineName(),
										message.getLaneNo(),
										lane);
		if(!trMachine.getSmtSettings().isPreBomCheck()){
			if(clearMessagesRequired){
				LogHandler.log(LOGGER, LogLevel.DEBUG, "Do not parse BomListMessage; pre bom check is off " +
														"and only subscribed for clear MessageText message!");
				return unitList;
			}
			throw new UnconfiguredFunctionException("The function preBomCheck is not configured for the machine " +
					trMachine.getName() + "!"); 
		}
		FujiPreBomCheckUnit uploadUnit = new FujiPreBomCheckUnit();
		// The unit is added first, so the layer error path below still returns it, flagged
		// PARSE_ERROR.
		unitList.add(uploadUnit);
		uploadUnit.setMessage(message);
		uploadUnit.setParseCode(IParser.Code.OK);
		Station station = parserTool.getStation(trMachine.getName());
		uploadUnit.setStationNr(station.getStationNumber());
		Station pmStation = parserTool.getStation(pmMachine.getName());
		uploadUnit.setStationNrPm(pmStation.getStationNumber());
		int layer = toolbox.getLayer(message.getProgramName());
		// A negative layer means the program name is not configured; the returned unit then has no
		// program, product or BOM data.
		if(layer < 0){
			uploadUnit.setParseCode(IParser.Code.PARSE_ERROR);
			LogHandler.log(LOGGER, LogLevel.ERROR, "Layer " + message.getProgramName() + " is not configured!");
			return unitList;
		}
		uploadUnit.setProcessLayer(layer);
		uploadUnit.setProgramName(message.getProgramName());
		uploadUnit.setProductNo(parserTool.getProductNo(message.getProgramName()));
		uploadUnit.setVerifyCompNameBased(3);
		Date d = parserTool.getDateLocale(message.getTime());
		uploadUnit.setBomValidFrom(DateConvert.convertLongDateToInt(d.getTime()));
		BomListFilter bomListFilter = new BomListFilter(message, uploadUnit);
		// parse must run before checkEquals, which compares the resulting table and writes its
		// description of the differences into stb. The flag and that text are set on the unit
		// together.
		Hashtable<String, Set<String>> positionTable = bomListFilter.parse();
		StringBuilder stb = new StringBuilder();
		boolean different = bomListFilter.checkEquals(positionTable, stb);
		uploadUnit.setSourcePositionsDifferent(different, stb.toString());
		return unitList;
	}

	/**
	 * @param clearMessagesRequired The clearMessagesRequired to set.
	 */
	public void setClearMessagesRequired(boolean clearMessagesRequired) {
		this.clearMessagesRequired = clearMessagesRequired;
	}
}
