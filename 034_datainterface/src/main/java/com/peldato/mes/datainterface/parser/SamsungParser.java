/*
 * Routes each incoming machine message to the parser registered for its exact runtime class and
 * returns that parser's result code. setSmtConfiguration accepts only the TRACEDATA_BASED
 * traceability mode, builds the per-message parsers through createParsers and hands the
 * configuration to each parser in the map. The parsers share the toolbox and configuration. The
 * machine status parser also shares this object's MachineDataUnitHandler, whose receiver is set
 * through setMachineDataListReceiver. Parsers must be created before setVersion and parse, since
 * both work only on parsers already in the map.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.core.domain.entity.LineType;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.annotations.LicenseCheck;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.MachineDataUnitHandler;
import com.peldato.mes.datainterface.data.SamsungDataUnit;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.samsung.message.BoardBarcodeEventMessage;
import com.peldato.mes.datainterface.data.samsung.message.MachineStatusEventMessage;
import com.peldato.mes.datainterface.data.samsung.message.MaterialConsumptionEventMessage;
import com.peldato.mes.datainterface.data.samsung.message.Message;
import com.peldato.mes.datainterface.data.samsung.message.PlacementProgramVerificationMessage;
import com.peldato.mes.datainterface.data.samsung.message.ReelBarcodeScanEventMessage;
import com.peldato.mes.datainterface.data.samsung.message.RemainingReelPartCountMessage;
import com.peldato.mes.datainterface.data.samsung.message.TraceabilityEventMessage;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.TraceabilityMode;
import com.peldato.mes.datainterface.samsung.SamsungApplication;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LicenseCheck(lineType=LineType.SAMSUNG)
@AInstantiationType(type= InstantiationType.PARSER, name="samsung", alternativeName = "Hanwha")
public class SamsungParser extends IParser{
	private static final String LOGGER = SamsungParser.class.getSimpleName();
	
	/**
	 * Handed to the machine status parser in createParsers, so a receiver set later through
	 * setMachineDataListReceiver lands on the same handler that parser holds.
	 */
	private MachineDataUnitHandler machineDataUnitHandler = new MachineDataUnitHandler();
	
	/**
	 * Keyed by exact message class, because HashMap lookup uses equals on Class: a subclass of a
	 * registered message type finds no parser.
	 */
	private Map<Class<? extends Message>,SamsungBaseParser<Message>> parserMap = new HashMap<Class<? extends Message>,SamsungBaseParser<Message>>();
	private SmtConfiguration smtConfiguration;
	@AAutoHandler(InstantiationType.TOOL)
	private Toolbox toolbox;
	
	@AAutoHandler(InstantiationType.TOOL)
	public void setSmtConfiguration(SmtConfiguration smtConfiguration) throws ConfigurationException{
		// Stored before the mode check, so a rejected configuration is still what
		// getSmtConfiguration returns.
		this.smtConfiguration=smtConfiguration;
		try{
			if(smtConfiguration.getTraceabilityMode()!=TraceabilityMode.TRACEDATA_BASED){
				throw new ConfigurationException("currently only TracebilityMode TRACEDATA_BASED is supported for samsung machines");
			}
			createParsers();
			// putParser keeps an entry that is already present, so parsers registered before this
			// call keep the configuration they were built with unless this loop passes them the
			// new one.
			for(SamsungBaseParser<Message> parser : parserMap.values()){
				parser.setSmtConfiguration(smtConfiguration);
			}
		}catch(Exception e){
			// Every failure, including the mode rejection above, surfaces as a new
			// ConfigurationException that wraps the original as its cause.
			throw new ConfigurationException("setting smtConfiguration for SamsungParser failed:",e);
		}
	}
	public SmtConfiguration getSmtConfiguration(){
		return this.smtConfiguration;
	}
	
	@AInit
	protected void createParsers(){
		// Each parser is built with the configuration and toolbox values held at this moment, so
		// these fields must be set before this method runs for the parsers to receive them.
		putParser(TraceabilityEventMessage.class, new TraceabilityEventParser<TraceabilityEventMessage>(getSmtConfiguration(), toolbox));
		MachineStatusEventParser<MachineStatusEventMessage> msep = new MachineStatusEventParser<MachineStatusEventMessage>(getSmtConfiguration(), toolbox);
		// Only the machine status parser receives the shared handler.
		msep.setMachineDataUnitHandler(machineDataUnitHandler);
		putParser(MachineStatusEventMessage.class, msep );
		putParser(PlacementProgramVerificationMessage.class, new PlacementProgramVerificationParser<PlacementProgramVerificationMessage>(getSmtConfiguration(), toolbox));
		putParser(BoardBarcodeEventMessage.class, new BoardBarcodeEventMessageParser<BoardBarcodeEventMessage>(getSmtConfiguration(), toolbox));
		putParser(ReelBarcodeScanEventMessage.class, new ReelBarcodeScanEventMessageParser<ReelBarcodeScanEventMessage>(getSmtConfiguration(), toolbox));
		putParser(RemainingReelPartCountMessage.class, new RemainingReelPartCountMessageParser<RemainingReelPartCountMessage>(getSmtConfiguration(), toolbox));
		putParser(MaterialConsumptionEventMessage.class, new MaterialConsumptionEventMessageParser<MaterialConsumptionEventMessage>(getSmtConfiguration(), toolbox));
	}
	protected void putParser(final Class<? extends Message> clazz, SamsungBaseParser<Message>  baseParser ){
		//register a parser without overwriting an existing one
		if(parserMap.containsKey(clazz)==true){
			LogHandler.log(LOGGER, LogLevel.INFO, "Parser for message class " + clazz.getSimpleName() + " already registered");
		}else{
			LogHandler.log(LOGGER, LogLevel.INFO, "registering Parser for message class " + clazz.getSimpleName());
			parserMap.put(clazz,baseParser);
		}
	}
	@Override
	public Code parse(final StringBuffer filecontent, final String fileName, final List<BasicUploadUnit> uploadUnitList,
			final StringBuffer formatedLineList) {
		// Text input is not handled here; messages go through parse(Message, SamsungDataUnit)
		// instead.
		return Code.NOT_IMPLEMENTED;
	}
	private void checkConfiguration(final SamsungDataUnit samsungDataUnit) throws ParseException{
		//if configuration failed dont try to parse
		if(getConfigurationResult()==-1){
			if(samsungDataUnit!=null){
				samsungDataUnit.resultText.append("samsung parser is not configured properly\n");
			}
			throw new ParseException("samsung parser is not configured properly");
		}
	}
	public Code parse(final Message message, final SamsungDataUnit samsungDataUnit) throws ParseException, IllegalArgumentException, ConfigurationException {
		LogHandler.log(LOGGER, LogLevel.DEBUG, "start parsing message");
		// The null check comes first, so checkConfiguration never has to skip writing resultText
		// for a valid call.
		if(samsungDataUnit==null){
			throw new IllegalArgumentException("samsungDataUnit must not be null");
		}
		checkConfiguration(samsungDataUnit);
		
		try{
			// A missing parser raises ConfigurationException from getParser, which is not caught
			// here and reaches the caller unchanged.
			return getParser(message.getClass()).parse(message, samsungDataUnit);
		}catch(ParseException parseException){
			LogHandler.log(LOGGER, LogLevel.ERROR, parseException.getMessage() , parseException);
			// The rethrown exception carries only the prefixed message text; the original is
			// logged above but not attached as its cause.
			ParseException pe = new ParseException("Parsing message failed:\n"+parseException.getMessage());
			throw pe;
		}
	}
	protected SamsungBaseParser<Message> getParser(final Class<? extends Message> clazz) throws ConfigurationException{
		SamsungBaseParser<Message> baseParser = null;
		// A null class and an unregistered class both end in ConfigurationException, so callers
		// never receive null.
		if(clazz==null){
			throw new ConfigurationException("not allowed null for message class" );
		}else{
			baseParser = parserMap.get(clazz);
			if(baseParser==null){
				throw new ConfigurationException("no parser registered for message class '"+clazz.getSimpleName()+"'" );
			}else{
				LogHandler.log(LOGGER, LogLevel.DEBUG, "get registered parser for message class '" + clazz.getSimpleName() + "'");
				return baseParser;
			}
		}
	}
	
	public void setMachineDataListReceiver(final SamsungApplication samsungApplication) {
		this.machineDataUnitHandler.setMachineDataUnitListReceiver(samsungApplication);
	}
	public void setVersion(final long version) throws ConfigurationException{
		// Versions below 2032 only produce a warning, and the value is still passed on.
		if(version<2032){
			writeMessage(LogLevel.WARN, "The protocol version "+ version + " provided by Samsung is probably too old and does not support relevant information on consumptions.");
		}
		// Only parsers already in parserMap receive the version, so this call must come after
		// createParsers.
		for(final SamsungBaseParser<Message> parser : this.parserMap.values()){
			parser.setVersion(version);
		}
	}
	
}
