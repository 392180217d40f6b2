/*
 * Turns PanaCim request messages into upload units for the MES data interface. parse takes the
 * message class from the header and hands the message to one parseMessageClass handler. Most
 * handlers look up the configured TR or PM machine and its station from the header location, run
 * the matching MessageVerifier check, apply the SmtConfiguration patterns and filters, and append
 * units to the caller's PanaCimDataUnit.uploadUnitList. Setup order matters: setSmtConfiguration
 * and the injected toolbox must be in place before atInit validates the TR machines and resolves
 * the default station. parse refuses to run while getConfigurationResult reports a problem.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.easyworks.api.idl.MaterialBinBookings;
import com.peldato.easyworks.api.idl.MdataBomItem;
import com.peldato.easyworks.api.idl.ReportQuantity;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.core.domain.entity.LineType;
import com.peldato.mes.core.domain.mig.smt.EventEnum;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.ACondition;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameterDefaultValue;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.annotations.LicenseCheck;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.CurrentProduction;
import com.peldato.mes.datainterface.data.MaterialBinBooking;
import com.peldato.mes.datainterface.data.PanaCimDataUnit;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadChangeMaterialBinQuantityUnit;
import com.peldato.mes.datainterface.data.UploadPanaCimCheckMaterialUnit;
import com.peldato.mes.datainterface.data.UploadSmtEquipmentReportUnit;
import com.peldato.mes.datainterface.data.UploadSmtMachineDataUnit;
import com.peldato.mes.datainterface.data.UploadSmtMaterialBinBookingsUnit;
import com.peldato.mes.datainterface.data.UploadSmtPreBomCheckUnit;
import com.peldato.mes.datainterface.data.UploadSmtRejectComponentsUnit;
import com.peldato.mes.datainterface.data.UploadSmtSerialNumberCheckInUnit;
import com.peldato.mes.datainterface.data.UploadSmtSerialNumberSetupUnit;
import com.peldato.mes.datainterface.data.panacim.MessageException;
import com.peldato.mes.datainterface.data.panacim.MessageVerifier;
import com.peldato.mes.datainterface.data.panacim.PanaCimMessage;
import com.peldato.mes.datainterface.data.panacim.ParseException;
import com.peldato.mes.datainterface.data.smt.ContainerQuantityAdjustment;
import com.peldato.mes.datainterface.data.smt.Machine;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeMode;
import com.peldato.mes.datainterface.data.smt.PmMachine;
import com.peldato.mes.datainterface.data.smt.PmSettings;
import com.peldato.mes.datainterface.data.smt.SetupDetails;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.StationMessageDetails;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.mes.datainterface.data.smt.TrSettings;
import com.peldato.mes.datainterface.data.smt.TraceabilityMode;
import com.peldato.mes.datainterface.messaging.Condition;
import com.peldato.mes.datainterface.messaging.EventHandler;
import com.peldato.mes.datainterface.messaging.EventSourceInfo;
import com.peldato.mes.smt.domain.Container;
import com.peldato.mes.smt.domain.ContainerTable;
import com.peldato.mes.smt.domain.Event;
import com.peldato.mes.smt.domain.Placement;
import com.peldato.mes.smt.domain.PlacementEvent;
import com.peldato.mes.smt.domain.SerialHeader;
import com.peldato.mes.smt.domain.SerialNo;
import com.peldato.mes.smt.domain.Setup;
import com.peldato.mes.smt.domain.UsedConsumption;
import com.peldato.mes.smt.domain.WorkorderHeader;
import com.peldato.panacim.Message;
import com.peldato.util.date.DateConvert;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * One instance serves every message it is given. Handlers share the configuration, the default
 * station and machine, the MessageVerifier and the last CurrentProduction through instance fields.
 */
@LicenseCheck(lineType = LineType.PANASONIC)
@AInstantiationType(name = "panacim", type = InstantiationType.PARSER)
public class PanaCimParser extends IParser {
	/**
	 * Prefix for the configuration keys below, so both parameter names sit under the parser's root
	 * parameter.
	 */
	private static final String PARSER_PANACIM = "parser.panacim";
	public static final String DEFAULT_STATION = PARSER_PANACIM + ".defaultStation";
	public static final String MODEL_CODE_PATTERN = PARSER_PANACIM + ".modelCodePattern";

	/**
	 * Stage passed to getTrMachine by every handler except parseMessageClass550, which reads the
	 * stage from the message through getStage.
	 */
	protected static final String DEFAULT_STAGENO = "1";

	/**
	 * Root of this parser's parameter tree. It declares no value (type Void), and the two
	 * parameters below name it as their parent.
	 */
	@AParameter(name = PARSER_PANACIM, description = "PanaCim parser", type = Void.class, visibility = "Parser=com.peldato.mes.datainterface.parser.PanaCimParser")
	private Parameter rootParam;
	@AParameter(name = DEFAULT_STATION, parent = PARSER_PANACIM, description = "default station", type = String.class, ordering = "010")
	private Parameter paramDefaultStation;
	@AParameter(name = MODEL_CODE_PATTERN, parent = PARSER_PANACIM, description = "<html><s>modelCode generate pattern</s></html>", type = String.class, resource = 91728, ordering = "020")
	private Parameter paramModelCode;
	/**
	 * Filled from the MODEL_CODE_PATTERN parameter. allowEmpty lets an empty setting through
	 * instead of treating it as missing.
	 */
	@AParamValue(value = MODEL_CODE_PATTERN, allowEmpty = true)
	private String sModelCode;
	/**
	 * Default for MODEL_CODE_PATTERN, a MessageFormat pattern with three positional arguments.
	 */
	@AParameterDefaultValue(name = MODEL_CODE_PATTERN)
	private String defmodelCode = "{0}_{1}_F{2}";
	/**
	 * Receives PARSE_ERROR_CONDITION from parse whenever a message fails with an exception.
	 */
	@AAutoHandler(InstantiationType.TOOL)
	private EventHandler eventHandler;

	private static final String LOGGER = PanaCimParser.class.getSimpleName();

	@ACondition
	private Condition PARSE_ERROR_CONDITION = new Condition("ParseError");

	/**
	 * Set by setSmtConfiguration. atInit and every handler dereference it, so it must be injected
	 * before either runs.
	 */
	private SmtConfiguration smtConfiguration;

	/**
	 * A single verifier shared by all message classes. Each handler calls the verify method for
	 * its class before reading the message body.
	 */
	private MessageVerifier messageVerifier = new MessageVerifier();
	
	/**
	 * Replaced with a new instance by every class 580 message, then filled from that message's
	 * product, parts and components.
	 */
	private CurrentProduction currentProduction;

	/**
	 * Name of the default station. atInit resolves it to defaultStation and defaultTrMachine;
	 * getTrMachine returns defaultTrMachine when the location's equipment id is -1.
	 */
	@AParamValue(DEFAULT_STATION)
	private String sDefaultStation;
	private Station defaultStation;
	private TrMachine defaultTrMachine;

	/**
	 * Maps machine names to stations and translates condition codes, layer names and status names
	 * for the handlers.
	 */
	@AAutoHandler(InstantiationType.TOOL)
	private Toolbox toolbox;

	/**
	 * The configuration is stored before the checks, so a rejected EVENT_BASED or OFF mode still
	 * leaves the field set when ConfigurationException propagates. Only other traceability modes
	 * pass.
	 */
	@AAutoHandler(InstantiationType.TOOL)
	public void setSmtConfiguration(SmtConfiguration smtConfiguration) throws ConfigurationException {
		this.smtConfiguration = smtConfiguration;
		if (smtConfiguration.getTraceabilityMode() == TraceabilityMode.EVENT_BASED) {
			throw new ConfigurationException("PanaCim does not support event based traceability!\n");
		}
		if (smtConfiguration.getTraceabilityMode() == TraceabilityMode.OFF) {
			throw new ConfigurationException("PanaCim does not support mode OFF for traceability!\n");
		}
	}

	@AInit
	protected void atInit() throws ConfigurationException {
		// With no line configuration, all checks are skipped and defaultStation and
		// defaultTrMachine stay null.
		if (smtConfiguration.getLineConfiguration() != null) {
			for (Enumeration<TrMachine> e = smtConfiguration.getLineConfiguration().getSmtMachineListTR()
					.values(); e.hasMoreElements();) {
				TrMachine trMachine = e.nextElement();

				// Any TR machine that assigns serial numbers, adjusts container quantities or
				// creates workorders stops initialisation. The first offending machine found in
				// the enumeration is the one named in the exception.
				if (trMachine.getSmtSettings().isAssignSerialnumbers()) {
					throw new ConfigurationException(
							"PanaCim does not support assigning serialNumbers for station '"
									+ trMachine.getName() + "'");
				}
				if (trMachine.getSmtLineSettings()
						.getContainerQuantityAdjustment() != ContainerQuantityAdjustment.OFF) {
					throw new ConfigurationException(
							"PanaCim does not support adjustment for line '"
									+ trMachine.getSmtLineSettings().getLineName()
									+ "' for setting and removing reels or feeders");
				}
				if (trMachine.getSmtLineSettings().isCreateWorkorder()) {
					throw new ConfigurationException(
							"PanaCim does not support creating workorders for station '"
									+ trMachine.getName() + "'");
				}
			}
			// The default station is resolved by name through the toolbox. Its TR machine is then
			// the first one whose name equals the station description. Either lookup failing
			// throws, so a successful atInit leaves both defaults non-null.
			Station station = toolbox.getStation(sDefaultStation);
			if (station != null) {
				defaultStation = station;
				defaultTrMachine = null;
				for (Enumeration<TrMachine> e = smtConfiguration.getLineConfiguration()
						.getSmtMachineListTR().values(); e.hasMoreElements();) {
					TrMachine trStation = e.nextElement();
					if (trStation.getName().equals(defaultStation.getStationDescription())) {
						defaultTrMachine = trStation;
						break;
					}
				}
				if (defaultTrMachine == null) {
					throw new ConfigurationException(
							"no Tr Machine Settings found for valid default station");
				}
			} else {
				throw new ConfigurationException(
						"no station mapping found for PanaCim Parsers default station '"
								+ sDefaultStation + "'");
			}
		}
	}

	@Override
	public com.peldato.mes.datainterface.messaging.EventSourceInfo getEventSourceInfo() {
		// Created lazily with a null argument. Later calls return the same object, so each parse
		// overwrites its content and exception.
		if (eventSourceInfo == null) {
			eventSourceInfo = new EventSourceInfo(null);
		}
		return eventSourceInfo;
	}

	/**
	 * Returns PARSE_ERROR at once for a message with no request part; no event is raised in that
	 * case. Otherwise every exception from a handler is caught here, logged to the parser log and
	 * to HTML_MONITOR, attached to eventSourceInfo, raised as PARSE_ERROR_CONDITION and reported
	 * as PARSE_ERROR. The caller never sees the exception.
	 */
	public Code parse(PanaCimMessage message, PanaCimDataUnit panaCimDataUnit)
			throws MessageException {
		if (message.getRequestMessage() == null) {
			return Code.PARSE_ERROR;
		}
		try {

			// The request XML is stored before the configuration test and the dispatch. Any later
			// failure can then raise the error condition with the offending request attached.
			getEventSourceInfo()
					.setContent(new StringBuffer("Request:\n").append(message.getXmlRequestMessage()));

			// Runs on every message, not once. A parser whose configuration result is non-zero
			// fails each request with a ParseException, which the catch below turns into
			// PARSE_ERROR.
			testConfiguration();
			LogHandler.log(LOGGER, LogLevel.INFO, message.getLogHeader() + "start parsing");

			Message.Header header = message.getHeader();
			int messageClass = header.getMessageClass();
			Message.Header.Location location = message.getHeader().getLocation();
			// The message class is written into the data unit before dispatch, so it is set even
			// when the handler returns IGNORE or fails.
			panaCimDataUnit.setMessageClass(messageClass);

			// Each known class goes to its own handler; any other class number returns
			// UNSUPPORTED_DATA_FORMAT without touching the upload list.
			switch (messageClass) {
				case 500: {
					return parseMessageClass500(location, message, panaCimDataUnit);
				}
				case 501: {
					return parseMessageClass501(location, message, panaCimDataUnit);
				}
				case 510: {
					return parseMessageClass510(location, message, panaCimDataUnit);
				}
				case 520: {
					return parseMessageClass520(location, message, panaCimDataUnit);
				}
				case 530: {
					return parseMessageClass530(location, message, panaCimDataUnit);
				}
				case 540: {
					return parseMessageClass540(location, message, panaCimDataUnit);
				}
				case 551: {
					return parseMessageClass551(location, message, panaCimDataUnit);
				}
				case 550: {
					return parseMessageClass550(location, message, panaCimDataUnit);
				}
				case 560: {
					return parseMessageClass560(location, message, panaCimDataUnit);
				}
				case 561: {
					return parseMessageClass561(location, message, panaCimDataUnit);
				}
				case 580: {
					return parseMessageClass580(location, message, panaCimDataUnit);
				}
				case 590: {
					return parseMessageClass590(location, message, panaCimDataUnit);
				}
				case 600: {
					return parseMessageClass600(location, message, panaCimDataUnit);
				}
				default: {
					return Code.UNSUPPORTED_DATA_FORMAT;
				}
			}
		} catch (ParseException pe) {
			// ParseException gets the same handling as any other exception. The separate catch
			// only labels the log text differently.
			LogHandler.log(LOGGER, LogLevel.ERROR,
					"Parse Exception:\n" + pe.getMessage(), pe);
			LogHandler.log("HTML_MONITOR", LogLevel.ERROR,
					"Parse Exception:\n" + pe.getMessage(), pe);
			eventSourceInfo.setException(pe);
			eventHandler.raise(PARSE_ERROR_CONDITION, eventSourceInfo);
			return Code.PARSE_ERROR;
		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR,
					"Exception:\n" + e.getMessage(), e);
			LogHandler.log("HTML_MONITOR", LogLevel.ERROR,
					"Exception:\n" + e.getMessage(), e);
			eventSourceInfo.setException(e);
			eventHandler.raise(PARSE_ERROR_CONDITION, eventSourceInfo);
			return Code.PARSE_ERROR;
		}
	}

	/**
	 * getConfigurationResult comes from IParser; any value other than zero counts as
	 * misconfigured.
	 */
	private void testConfiguration() throws ParseException {
		if (getConfigurationResult() != 0) {
			throw new ParseException(
					"panaCim parser is not configured properly; check configuration and restart DataInterface application");
		}
	}

	/**
	 * Builds a container from one material entry with empty lot and supplier strings. Planned and
	 * actual quantity both take the message quantity, so a qty of 250 gives 250.0 for each.
	 */
	private Container getSmtContainer(Message.Body.Materials.Material materialUnit) {
		Container container = new Container();

		container.setContainerNo(materialUnit.getId());
		container.setLotNo("");
		container.setPartNo(materialUnit.getPart());
		container.setQuantity(materialUnit.getQty().doubleValue());
		container.setActualQuantity(materialUnit.getQty().doubleValue());
		container.setSupplier("");

		return container;
	}

	/**
	 * PanaCim 500
	 *
	 * serial number check-in.
	 */
	private Code parseMessageClass500(Message.Header.Location location, PanaCimMessage requestMessage,
			PanaCimDataUnit panaCimDataUnit) throws ParseException {
		// Machine and station lookups run before the message is verified. A location missing from
		// the configuration therefore fails with a ParseException naming the line, machine and
		// lane, even when the body is malformed too.
		TrMachine trMachine = getTrMachine(location, DEFAULT_STAGENO);
		PmMachine pmMachine = getPmMachine(location);
		TrSettings machineConfig = trMachine.getSmtSettings();
		Station trStation = getStation(requestMessage, trMachine);
		Station pmStation = getStation(requestMessage, pmMachine);
		messageVerifier.verifyClass500Message(requestMessage);
		Message.Body.Pcb pcb = requestMessage.getBody().getPcb();
		UploadSmtSerialNumberCheckInUnit uploadUnit = new UploadSmtSerialNumberCheckInUnit();

		uploadUnit.setStationNr(trStation.getStationNumber());
		uploadUnit.setStationNrPm(pmStation.getStationNumber());
		// The serial number is the PCB barcode after the configured serial number pattern is
		// applied.
		String serialNumber = smtConfiguration.getSerialnumberPattern().applyPattern(pcb.getBarcode());
		uploadUnit.setSerialNumber(serialNumber);
		// -1 leaves the process layer unset; no layer is derived for a check-in.
		uploadUnit.setProcessLayer(-1);
		uploadUnit.setAssignSn(trMachine.getSmtSettings().isAssignSerialnumbers());
		uploadUnit.setResolveBadmarks(trMachine.getSmtLineSettings().isBadmarkResolving());
		uploadUnit.setInterlocking(trMachine.getSmtSettings().getInterlocking());
		uploadUnit.setPlacementRecipeCheck(smtConfiguration.getPlacementRecipeCheck());
		// With recipe checking OFF, the unit is switched to CHECK_BY_PATTERN with an empty pattern
		// list, so the check-in result still carries a valid part number. This adjusts the object
		// taken from smtConfiguration through the unit's getter.
		if (smtConfiguration.getPlacementRecipeCheck()
				.getPlacementRecipeCheckMode() == PlacementRecipeMode.OFF) {
			LogHandler.log(LOGGER, LogLevel.DEBUG,
					"recipeCheckMode is OFF, use 'checkByPattern' to get valid partNo in result!");
			uploadUnit.getPlacementRecipeCheck()
					.setPlacementRecipeCheckMode(PlacementRecipeMode.CHECK_BY_PATTERN);
			uploadUnit.getPlacementRecipeCheck().getPlacementRecipePatternList().clear();
		}

		uploadUnit.setPreBomCheck(machineConfig.isPreBomCheck());
		String programName = pcb.getModelCode();
		uploadUnit.setProgramName(programName);
		uploadUnit.setParseCode(Code.OK);

		panaCimDataUnit.uploadUnitList.add(uploadUnit);

		return Code.OK;
	}

	/**
	 * PanaCim 501
	 *
	 * serial number check-in.
	 */
	private Code parseMessageClass501(Message.Header.Location location, PanaCimMessage requestMessage,
			PanaCimDataUnit panaCimDataUnit) throws ParseException {
		// Builds the same check-in unit as class 500 and uses the class 500 verifier. The
		// difference is that the placement recipe check is passed on unchanged, even when its mode
		// is OFF.
		TrMachine trMachine = getTrMachine(location, DEFAULT_STAGENO);
		PmMachine pmMachine = getPmMachine(location);
		TrSettings machineConfig = trMachine.getSmtSettings();
		Station trStation = getStation(requestMessage, trMachine);
		Station pmStation = getStation(requestMessage, pmMachine);
		messageVerifier.verifyClass500Message(requestMessage);
		Message.Body.Pcb pcb = requestMessage.getBody().getPcb();
		UploadSmtSerialNumberCheckInUnit uploadUnit = new UploadSmtSerialNumberCheckInUnit();

		uploadUnit.setStationNr(trStation.getStationNumber());
		uploadUnit.setStationNrPm(pmStation.getStationNumber());
		String serialNumber = smtConfiguration.getSerialnumberPattern().applyPattern(pcb.getBarcode());
		uploadUnit.setSerialNumber(serialNumber);
		uploadUnit.setProcessLayer(-1);
		uploadUnit.setAssignSn(trMachine.getSmtSettings().isAssignSerialnumbers());
		uploadUnit.setResolveBadmarks(trMachine.getSmtLineSettings().isBadmarkResolving());
		uploadUnit.setInterlocking(trMachine.getSmtSettings().getInterlocking());
		uploadUnit.setPlacementRecipeCheck(smtConfiguration.getPlacementRecipeCheck());

		uploadUnit.setPreBomCheck(machineConfig.isPreBomCheck());
		String programName = pcb.getModelCode();
		uploadUnit.setProgramName(programName);
		uploadUnit.setParseCode(Code.OK);

		panaCimDataUnit.uploadUnitList.add(uploadUnit);

		return Code.OK;
	}

	/**
	 * PanaCim 510
	 *
	 * check material values.
	 */
	private Code parseMessageClass510(Message.Header.Location location, PanaCimMessage requestMessage,
			PanaCimDataUnit panaCimDataUnit) throws ParseException {
		TrMachine trMachine = getTrMachine(location, DEFAULT_STAGENO);
		Station station = getStation(requestMessage, trMachine);
		messageVerifier.verifyClass510Message(requestMessage);

		// The four check flags come from the TR machine's line settings. When all are false this
		// is only logged, and the unit is still built with all checks off.
		boolean checkQuantity = trMachine.getSmtLineSettings().isCheckContainerQuantity();
		boolean checkState = trMachine.getSmtLineSettings().isCheckContainerState();
		boolean checkExpiration = trMachine.getSmtLineSettings().isCheckContainerExpiration();
		boolean checkPart = trMachine.getSmtLineSettings().isCheckContainerPart();

		if (!checkExpiration && !checkQuantity && !checkState && !checkPart) {
			LogHandler.log(LOGGER, LogLevel.INFO,
					requestMessage.getLogHeaderForStation(station) + "no check should be performed "
							+ "(checkQuantity, checkExpiration, checkState and checkPart are configured to false)");
		}

		// A partNo check cannot run here, so a true checkPart is logged and passed to the unit
		// unchanged.
		if (checkPart) {
			LogHandler.log(LOGGER, LogLevel.INFO,
					requestMessage.getLogHeaderForStation(station) + "material check (partNo check) could not be performed "
							+ "because request message does not contain material, ignore this configuration parameter setting");
		}

		Message.Body body = requestMessage.getBody();
		Message.Body.Material material = body.getMaterial();
		// The container number is the material id after the container pattern. Either the raw id
		// or the patterned number matching the container filter skips the unit and still returns
		// OK.
		String container = smtConfiguration.getContainerPattern().applyPattern(material.getId());

		if (smtConfiguration.getContainerFilter().filterMatches(material.getId())
				|| smtConfiguration.getContainerFilter().filterMatches(container)) {
			// container filtered
		} else {
			// Unlike classes 520 and 530, no component pattern or filter is applied; the part is
			// copied from the message as it is.
			UploadPanaCimCheckMaterialUnit uploadUnit = new UploadPanaCimCheckMaterialUnit();

			uploadUnit.setStation(station.getStationNumber());
			uploadUnit.setMaterialBinNr(container);
			uploadUnit.setCheckQuantity(checkQuantity);
			uploadUnit.setCheckExpiration(checkExpiration);
			uploadUnit.setCheckState(checkState);
			uploadUnit.setCheckPartNo(checkPart);
			uploadUnit.setActualQuantity(material.getQty());
			uploadUnit.setPart(material.getPart());

			uploadUnit.setParseCode(Code.OK);

			panaCimDataUnit.uploadUnitList.add(uploadUnit);

			if (panaCimDataUnit.uploadUnitList.size() == 0) {
				LogHandler.log(LOGGER, LogLevel.INFO, requestMessage.getLogHeader()
						+ "no id attribute in tag <material> is set!");
				return Code.IGNORE;
			} else {
				return Code.OK;
			}
		}

		return Code.OK;
	}

	/**
	 * PanaCim 520
	 *
	 * decide between event based traceability and no event based
	 * traceability.
	 */
	private Code parseMessageClass520(Message.Header.Location location, PanaCimMessage requestMessage,
			PanaCimDataUnit panaCimDataUnit) throws ParseException {
		TrMachine trMachine = getTrMachine(location, DEFAULT_STAGENO);
		Station station = getStation(requestMessage, trMachine);
		messageVerifier.verifyClass520Message(requestMessage);
		
		// setSmtConfiguration rejects EVENT_BASED and OFF, so with a configuration accepted there
		// the TRACEDATA_BASED branch handles class 520 messages. Any other mode returns IGNORE.
		if (smtConfiguration.getTraceabilityMode() == TraceabilityMode.EVENT_BASED) {
			return parseMessageClass520EventBased(trMachine, station, requestMessage, panaCimDataUnit);
		} else if (smtConfiguration.getTraceabilityMode() == TraceabilityMode.TRACEDATA_BASED) {
			return parseMessageClass520TracedataBased(trMachine, station, requestMessage, panaCimDataUnit);
		} else {
			return Code.IGNORE;
		}
	}
	
	/**
	 * PanaCim 520
	 *
	 * check materialBins and update material bin quantities
	 */
	private Code parseMessageClass520TracedataBased(TrMachine trMachine, Station station, PanaCimMessage requestMessage,
			PanaCimDataUnit panaCimDataUnit) throws ParseException {
		boolean checkPart = trMachine.getSmtLineSettings().isCheckContainerPart();
		boolean checkQuantity = trMachine.getSmtLineSettings().isCheckContainerQuantity();
		boolean checkState = trMachine.getSmtLineSettings().isCheckContainerState();
		boolean checkExpiration = trMachine.getSmtLineSettings().isCheckContainerExpiration();
		boolean createContainer = trMachine.getSmtLineSettings().isCreateContainer();

		// Returns IGNORE without reading the body when no check is enabled and container creation
		// is off. Any one flag set lets the unit through.
		if (!checkExpiration && !checkQuantity && !checkState && !checkPart && !createContainer) {
			LogHandler.log(LOGGER, LogLevel.INFO,
					requestMessage.getLogHeaderForStation(station) + "no check should be performed "
							+ "(checkPart, checkQuantity, checkExpiration and checkState are configured to false)"
							+ "and container creation is not active");
			return Code.IGNORE;
		}

		Message.Body.Material material = requestMessage.getBody().getMaterial();

		// Part and container numbers are patterned first. Both the raw and the patterned value are
		// then tested against their filters, so matching either one skips the material.
		String partNo = smtConfiguration.getComponentPattern().applyPattern(material.getPart());
		String materialBinNo = smtConfiguration.getContainerPattern().applyPattern(material.getId());

		if (smtConfiguration.getContainerFilter().filterMatches(material.getId())
				|| smtConfiguration.getContainerFilter().filterMatches(materialBinNo)) {
			// container filtered
		} 
	    else if (smtConfiguration.getComponentFilter().filterMatches(material.getPart()) ||
				smtConfiguration.getComponentFilter().filterMatches(partNo)) {
			// component filtered
		} else {
			UploadPanaCimCheckMaterialUnit uploadUnit = new UploadPanaCimCheckMaterialUnit();

			uploadUnit.setStation(station.getStationNumber());
			uploadUnit.setMaterialBinNr(materialBinNo);
			uploadUnit.setPart(partNo);
			uploadUnit.setCheckQuantity(checkQuantity);
			uploadUnit.setCheckExpiration(checkExpiration);
			uploadUnit.setCheckState(checkState);
			uploadUnit.setCheckPartNo(checkPart);
			uploadUnit.setCreateContainer(createContainer);
			// Missing lot and vendor become empty strings, so the unit never carries null for
			// them.
			if (material.getLot() == null) {
				uploadUnit.setLot("");
			} else {
				uploadUnit.setLot(material.getLot());
			}
			if (material.getVendor() == null) {
				uploadUnit.setVendor("");
			} else {
				uploadUnit.setVendor(material.getVendor());
			}

			uploadUnit.setActualQuantity(material.getQty());

			uploadUnit.setParseCode(Code.OK);
			panaCimDataUnit.uploadUnitList.add(uploadUnit);

			// For MES_SUITE_MASTER and EXTERN_MASTER a second unit books the message quantity to
			// the container as a placed transaction. Workorder, layer (-1) and book date (-1) are
			// left unset. Any other adjustment mode adds only the check unit.
			switch (trMachine.getSmtLineSettings().getContainerQuantityAdjustment()) {
				case MES_SUITE_MASTER:
				case EXTERN_MASTER: {
					UploadChangeMaterialBinQuantityUnit uploadChangeQtyUnit = new UploadChangeMaterialBinQuantityUnit();
					MaterialBinBooking matBinBooking = new MaterialBinBooking();
					matBinBooking.setStationNumberBook(station.getStationNumber());
					matBinBooking.setMaterialBinNumber(materialBinNo);
					matBinBooking.setQuantityActual(material.getQty().intValue());
					matBinBooking.setTransact(smtConfiguration.getTransactionTypePlaced());
					matBinBooking.setWorkorderNumber("");
					matBinBooking.setProcessLayer(-1);
					matBinBooking.setBookDate(-1L);
					uploadChangeQtyUnit.add(matBinBooking);
					uploadChangeQtyUnit.setParseCode(Code.OK);
					panaCimDataUnit.uploadUnitList.add(uploadChangeQtyUnit);
					break;
				}
				default:
					break;
			}
		}
		// The list may already hold units from earlier steps, so IGNORE here means no unit was
		// added by any step for this message.
		if (panaCimDataUnit.uploadUnitList.size() == 0) {
			LogHandler.log(LOGGER, LogLevel.INFO,
					requestMessage.getLogHeader() + "no data units parsed");
			return Code.IGNORE;
		} else {
			return Code.OK;
		}
	}

	/**
	 * PanaCim 520
	 *
	 * event based processing; nothing is uploaded.
	 */
	private Code parseMessageClass520EventBased(TrMachine trMachine, Station station, PanaCimMessage requestMessage,
			PanaCimDataUnit panaCimDataUnit) throws ParseException {
		if (smtConfiguration.getTraceabilityMode() == TraceabilityMode.EVENT_BASED) {
		}

		// Returns OK and adds nothing, so the caller gets a success code with an empty upload
		// list.
		return Code.OK;
	}

	/**
	 * PanaCim 530
	 *
	 * check materials mounted on pcb
	 */
	private Code parseMessageClass530(Message.Header.Location location, PanaCimMessage message,
			PanaCimDataUnit panaCimDataUnit) throws ParseException {
		TrMachine trMachine = getTrMachine(location, DEFAULT_STAGENO);
		Station station = getStation(message, trMachine);

		boolean checkPart = trMachine.getSmtLineSettings().isCheckContainerPart();
		boolean checkQuantity = trMachine.getSmtLineSettings().isCheckContainerQuantity();
		boolean checkState = trMachine.getSmtLineSettings().isCheckContainerState();
		boolean checkExpiration = trMachine.getSmtLineSettings().isCheckContainerExpiration();

		// This check comes before verifyClass530Message. With all four checks off, the message
		// returns IGNORE even when its body is malformed.
		if (!checkExpiration && !checkQuantity && !checkState && !checkPart) {
			LogHandler.log(LOGGER, LogLevel.INFO,
					message.getLogHeaderForStation(station) + "no check should be performed "
							+ "(checkQuantity, checkExpiration, checkState and checkPart are configured to false)");
			return Code.IGNORE;
		}

		messageVerifier.verifyClass530Message(message);
		Message.Body body = message.getBody();

		// One check unit per material that passes both filters. Unlike class 520, no lot, vendor,
		// quantity or createContainer value is set.
		for (Message.Body.Materials.Material material : body.getMaterials().getMaterial()) {
			String container = smtConfiguration.getContainerPattern().applyPattern(material.getId());
			String partNo = smtConfiguration.getComponentPattern().applyPattern(material.getPart());

			if (smtConfiguration.getContainerFilter().filterMatches(container)
					|| smtConfiguration.getContainerFilter().filterMatches(material.getId())) {
				// if the adjusted container number or the container number
				// itself is filtered, the container is filtered
			} 
			 else if (smtConfiguration.getComponentFilter().filterMatches(material.getPart()) ||
					smtConfiguration.getComponentFilter().filterMatches(partNo)) {
				// component filtered
			} else {
				UploadPanaCimCheckMaterialUnit uploadUnit = new UploadPanaCimCheckMaterialUnit();

				uploadUnit.setStation(station.getStationNumber());
				uploadUnit.setMaterialBinNr(container);
				uploadUnit.setCheckPartNo(checkPart);
				uploadUnit.setPart(partNo);
				uploadUnit.setCheckQuantity(checkQuantity);
				uploadUnit.setCheckExpiration(checkExpiration);
				uploadUnit.setCheckState(checkState);

				uploadUnit.setParseCode(Code.OK);
				panaCimDataUnit.uploadUnitList.add(uploadUnit);
			}
		}

		// IGNORE when every material was filtered or the list was empty. The log text blames a
		// missing id, but filtering leads here as well.
		if (panaCimDataUnit.uploadUnitList.size() == 0) {
			LogHandler.log(LOGGER, LogLevel.INFO, message.getLogHeader()
					+ "no id attribute in tag <material> is set!");
			return Code.IGNORE;
		} else {
			return Code.OK;
		}
	}

	/**
	 * PanaCim 540
	 *
	 * check if station condition should be booked and set machine status.
	 */
	private Code parseMessageClass540(Message.Header.Location location, PanaCimMessage requestMessage,
			PanaCimDataUnit panaCimDataUnit) throws ParseException {
		PmMachine pmMachine = getPmMachine(location);
		PmSettings machineConfig = pmMachine.getSmtSettings();

		// With station conditions disabled on the PM machine, the message is ignored before
		// verification.
		if (!machineConfig.isStationConditions()) {
			LogHandler.log(LOGGER, LogLevel.INFO,
					requestMessage.getLogHeader() + "machine is configured not to process conditions");
			return Code.IGNORE;
		}

		messageVerifier.verifyClass540Message(requestMessage);

		Station station = getStation(requestMessage, pmMachine);
		Message.Body.MachineStatus machineStatus = requestMessage.getBody().getMachineStatus();
		// The machine status id is mapped through the toolbox. This happens outside the try below,
		// so a failure here reaches parse and becomes PARSE_ERROR rather than NOT_PARSED.
		String conditionCode = toolbox.getConditionCode(machineStatus.getId().toString());

		// A failure building the unit is logged, and the method returns NOT_PARSED with no unit
		// added.
		try {
			UploadSmtMachineDataUnit uploadUnit = new UploadSmtMachineDataUnit();

			uploadUnit.setStationNo(station.getStationNumber());
			// Booking target 0 and end date -1 are passed as fixed values; only the start date
			// comes from the status timestamp.
			int bookingTarget = 0;
			uploadUnit.setBookingTarget(bookingTarget);

			uploadUnit.setConditionCode(conditionCode);
			uploadUnit.setDefaultConditionCode(smtConfiguration.getDefaultConditionCode());
			uploadUnit.setEndDate(-1);
			uploadUnit.setStartDate(DateConvert.convertLongDateToInt(
					getDateFromXmlTimeStamp(machineStatus.getTimestamp()).getTime()));
			uploadUnit.setText(machineStatus.getText());

			uploadUnit.setParseCode(Code.OK);
			panaCimDataUnit.uploadUnitList.add(uploadUnit);
		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "failed to create uploadUnit for stationEvent !", e);
			return Code.NOT_PARSED;
		}
		return Code.OK;
	}

	/**
	 * PanaCim 550
	 *
	 * processing setup data
	 */
	private Code parseMessageClass550(Message.Header.Location location, PanaCimMessage message,
			PanaCimDataUnit panaCimDataUnit) throws ParseException {
		UploadSmtSerialNumberSetupUnit uploadUnit =
				new UploadSmtSerialNumberSetupUnit();

		Message.Body body = message.getBody();
		Message.Body.Panel panel = body.getPanel();
		// A StageNo tag with a value wins over the panel's stage attribute, and "1" is used when
		// neither is present. The stage is needed to pick the right TR machine.
		String stage = getStage(body.getStageNo(), panel.getStageNo());
		TrMachine trMachine = getTrMachine(location, stage);

		// Disabled setup data is reported through resultText instead of the log, and the method
		// returns IGNORE before the station lookup or verification.
		if (!trMachine.getSmtLineSettings().isSetupData()) {
			panaCimDataUnit.resultText.append(
					MessageFormat.format("TR machine {0} is configured not to process setupData."
							+ "(check smtLine settings parameter) \n", trMachine.getName()));
			return Code.IGNORE;
		}

		Station station = getStation(message, trMachine);
		messageVerifier.verifyClass550Message(message);

		try {
			LogHandler.log(LOGGER, LogLevel.TRACE, "create setup structure from traceabilityData");
			Setup setup = new Setup();
			setup.setActivateSetup(trMachine.getSmtLineSettings().isActivateSetup());
			setup.setStationNo(station.getStationNumber());
			setup.setConsumptionInterval(DateConvert.convertLongDateToInt(
					smtConfiguration.getConsumptionDataInterval().getMillies()));
			setup.setTransactionTypPlaced(smtConfiguration.getTransactionTypePlaced());
			setup.setTransactionTypWasted(smtConfiguration.getTransactionTypeWasted());
			setup.setLineName(trMachine.getSmtLineSettings().getLineName());
			setup.setCycleTime(0.0);
			// The product side is mapped to a layer by the toolbox, and a negative result means it
			// is not configured. The unit is marked PARSE_ERROR but never added, and the method
			// returns IGNORE.
			int layer = toolbox.getLayer(panel.getProductSide().toString());
			if (layer < 0) {
				uploadUnit.setParseCode(Code.PARSE_ERROR);
				LogHandler.log(LOGGER, LogLevel.ERROR, message.getLogHeader() +
						"layer " + panel.getProductSide().toString() + " is not configured!");
				return Code.IGNORE;
			}
			setup.setProcessLayer(layer);
			setup.setProductNo(smtConfiguration.getProductPattern().applyPattern(panel.getProductName()));
			setup.setPlacementRecipe(smtConfiguration.getPlacementRecipePattern().applyPattern(panel.getProductName()));
			setup.setSetupName(panel.getProductName());

			LogHandler.log(LOGGER, LogLevel.TRACE, "create serial header from traceabilityData");
			SerialHeader serialHeader = new SerialHeader();
			setup.setSerialHeader(serialHeader);
			serialHeader.setAssignSerialnumbers(trMachine.getSmtSettings().isAssignSerialnumbers());
			serialHeader.setBookSerialNumbers(trMachine.getSmtSettings().isBookSerialNumbers());
			serialHeader.setBomCheck(trMachine.getSmtSettings().isBomCheck());
			serialHeader
					.setBomCheckState(toolbox.getStatus(trMachine.getSmtSettings().getBomCheckState()));
			serialHeader
					.setBomCheckFailure(trMachine.getSmtSettings().getBomCheckFailureType());
			serialHeader.setBomCheckFailureSlip(trMachine.getSmtSettings().isBomCheckFailureSlip());
			serialHeader.setProcessFailure(trMachine.getSmtSettings().getProcessFailureType());

			// if a pcb id is empty or matches the workorder based setup settings,
			// the setup is handled workorder based
			boolean workorderbased = panel.getPcbID().isEmpty() ||
					smtConfiguration.getWorkorderBasedSetupSettings().barcodeMatches(panel.getPcbID());
			
			
			// The panel state is converted to a status once. Every serial number built below gets
			// this status.
			int status = toolbox.getStatus(panel.getState().toString());

			SerialNo[] serialnumbers = null;
			// Workorder based setups carry no serial numbers, and assignment, booking and BOM
			// check are switched off on the serial header. The BOM check moves to the workorder
			// header instead.
			if (workorderbased) {
				LogHandler.log(LOGGER, LogLevel.TRACE, "workorder based processing of traceabilityData");

				serialnumbers = new SerialNo[0];
				serialHeader.setAssignSerialnumbers(false);
				serialHeader.setBookSerialNumbers(false);
				serialHeader.setBomCheck(false);
			} else {
				LogHandler.log(LOGGER, LogLevel.TRACE, "serialnumber based processing of traceabilityData");
				
				// The distinct component positions decide how many serial numbers are built. For
				// example, components at positions 1, 2, 2 and 3 give three entries with positions
				// "1", "2" and "3", all carrying the same patterned PCB id.
				HashSet<Integer> panelSet = new HashSet<Integer>();
				for (Message.Body.Comps.Comp cmp : body.getComps().getComp()) {
					panelSet.add(cmp.getPos());
				}
				
				if (panelSet.size() > 1) {
					serialnumbers = new SerialNo[panelSet.size()];
					
					String scannedSerialnumber = smtConfiguration.getSerialnumberPattern().applyPattern(panel.getPcbID());
					for (int snindex = 0; snindex < serialnumbers.length; snindex++) {
						serialnumbers[snindex] = new SerialNo();
						serialnumbers[snindex].setSerialNo(scannedSerialnumber);
						serialnumbers[snindex].setSerialNoPosition(String.valueOf(snindex+1));
						serialnumbers[snindex].setStatus(status);
						serialnumbers[snindex].setFailureType(trMachine.getSmtSettings().getProcessFailureType());
						serialnumbers[snindex].setRepair(0);
						serialnumbers[snindex].setProcessLayer(setup.getProcessLayer());
					}
				} else {
					// A single position, or no components at all, gives one serial number at
					// position "1".
					serialnumbers = new SerialNo[1];
					serialnumbers[0] = new SerialNo();
					serialnumbers[0].setSerialNo(smtConfiguration.getSerialnumberPattern().applyPattern(panel.getPcbID()));
					serialnumbers[0].setSerialNoPosition("1");
					serialnumbers[0].setStatus(status);
					serialnumbers[0].setFailureType(trMachine.getSmtSettings().getProcessFailureType());
					serialnumbers[0].setRepair(0);
					serialnumbers[0].setProcessLayer(setup.getProcessLayer());
				}
			}
			serialHeader.setSerialNumbers(serialnumbers);
			
			LogHandler.log(LOGGER, LogLevel.TRACE, "create workorder header from traceabilityData");

			WorkorderHeader workorderHeader = new WorkorderHeader();
			workorderHeader.setActivateWorkorder(trMachine.getSmtLineSettings().isActivateWorkorder());
			// BOM checking on the workorder header needs both the machine setting and workorder
			// based handling, so it is the opposite of the serial header's BOM check after the
			// branch above.
			workorderHeader.setBomCheck(trMachine.getSmtSettings().isBomCheck() && workorderbased);
			workorderHeader.setCreateWorkorder(trMachine.getSmtLineSettings().isCreateWorkorder());
			// The workorder number comes from applying the workorder pattern to an empty string.
			// No workorder id is read from the message.
			workorderHeader.setWorkorderNo(smtConfiguration.getWorkorderPattern().applyPattern(""));
			setup.setWorkorderHeader(workorderHeader);

			LogHandler.log(LOGGER, LogLevel.TRACE, "parse details from traceabilityData");

			// cTable and materialUnitTable are both keyed by the material ref. The component loop
			// below uses them to find each component's container and material.
			ContainerTable smtContainerTable = new ContainerTable();
			Hashtable<Integer, Container> cTable = new Hashtable<Integer, Container>();
			Hashtable<Integer, Message.Body.Materials.Material> materialUnitTable =
					new Hashtable<Integer, Message.Body.Materials.Material>();

			LogHandler.log(LOGGER, LogLevel.DEBUG, "build container table from tracedata");

			Map<String, PlacementEvent> eventMap = new HashMap<String, PlacementEvent>();
			Date eventDate = getDateFromXmlTimeStamp(panel.getTimestamp());
			LogHandler.log(LOGGER, LogLevel.INFO, "SystemTime: " + new Date() + ", EventTime: "
					+ eventDate);
			// A panel timestamp at the epoch, getTime of 0, is treated as missing. The method
			// returns PARSE_ERROR with the reason in resultText.
			if (eventDate.getTime() == 0) {
				panaCimDataUnit.resultText.append("No date information in panel\n");
				LogHandler.log(LOGGER, LogLevel.ERROR, panaCimDataUnit.resultText.toString());
				return Code.PARSE_ERROR;
			}

			LogHandler.log(LOGGER, LogLevel.TRACE, "build container table");
			// A material is skipped if its raw id or its patterned id matches the container
			// filter. Skipped materials never enter cTable, so their components are dropped below
			// and never booked.
			for (Message.Body.Materials.Material materialUnit : body.getMaterials().getMaterial()) {
				String containerno = materialUnit.getId();
				if (smtConfiguration.getContainerFilter().filterMatches(containerno)) {
					// if the container number itself or its adjusted
					// number is filtered, the container is filtered
					continue;
				} else {
					containerno = smtConfiguration.getContainerPattern()
							.applyPattern(containerno);
					if (smtConfiguration.getContainerFilter().filterMatches(containerno)) {
						continue;
					}
					// The patterned id is written back into the message's material object, so
					// getSmtContainer and later readers see the patterned container number.
					materialUnit.setId(containerno);
					Container container = getSmtContainer(materialUnit);
					container.setCreateContainer(trMachine.getSmtLineSettings().isCreateContainer());
					smtContainerTable.addContainer(container);
					cTable.put(materialUnit.getRef(), container);
					materialUnitTable.put(materialUnit.getRef(), materialUnit);
					LogHandler.log(LOGGER, LogLevel.TRACE,
							"add container refId('" + materialUnit.getRef() + "'), id('"
									+ materialUnit.getId() + "') to containerTable ");
				}
			}

			LogHandler.log(LOGGER, LogLevel.DEBUG,
					"container table build, " + smtContainerTable.size()
							+ " container(s) found");
			
			Map<String, List<Placement>> placementListMap = new HashMap<String, List<Placement>>();

			for (Message.Body.Comps.Comp cmp : body.getComps().getComp()) {
				// Components whose ref has no container (filtered or unknown) are skipped before a
				// reel position is computed.
				Container reference = cTable.get(cmp.getRef());
				if (reference == null) {
					// container was filtered, ignore (and dont book!) smtContainer
					continue;
				}

				Message.Body.Materials.Material materialUnit = materialUnitTable.get(cmp.getRef());
				// The reel position comes from the line name, machine name and the material's four
				// position fields. It keys both the events and the placement lists.
				String sPosition = smtConfiguration.getReelPositionWithPattern(
						trMachine.getSmtLineSettings().getLineName(), trMachine.getName(),
						materialUnit.getP1(), materialUnit.getP2(), materialUnit.getP3(),
						materialUnit.getP4());

				// One COMPLETE_SETUP event per reel position; the first component seen at a
				// position decides the event's container. The feeder bank is empty and the feeder
				// id fixed at 1.
				if (!eventMap.containsKey(sPosition)) {
					String feederBank = "";
					int feederId = 1;

					PlacementEvent event = new PlacementEvent(EventEnum.COMPLETE_SETUP,
							eventDate, sPosition, reference.getReference(), feederBank, feederId);

					eventMap.put(sPosition, event);
				}

				placementDetails550(trMachine, sPosition, placementListMap, cmp);
			}

			// Events get their placement list by position. In CONTAINERS_ONLY mode no lists are
			// built, so each event receives null.
			List<PlacementEvent> eventList = new ArrayList<PlacementEvent>();
			eventList.addAll(eventMap.values());
			for (PlacementEvent event : eventList) {
				event.setPlacements(placementListMap.get(event.getPosition()));
			}

			// Containers whose reference no event uses are removed, so the setup only lists
			// containers that actually feed a reel position.
			Set<String> usedSmtContainerRefTable = new HashSet<String>();
			for (PlacementEvent placement : eventMap.values()) {
				usedSmtContainerRefTable.add(placement.getContainerReference());
			}
			// remove unused container from container table
			for (Enumeration<Container> containerEnum = smtContainerTable
					.elements(); containerEnum.hasMoreElements();) {
				Container cont = containerEnum.nextElement();
				if (!usedSmtContainerRefTable.contains(cont.getReference())) {
					smtContainerTable.removeContainer(cont.getReference());
					LogHandler.log(LOGGER, LogLevel.DEBUG,
							"remove unused container " + cont.getContainerNo()
									+ " from smt container table");
				}
			}

			// Consumption is attached before the events are stored on the setup. This only happens
			// when a consumption interval is configured.
			consumptionData550(body, trMachine, eventList);
			setup.setEvents(eventList);
			setup.setContainerTable(smtContainerTable);

			uploadUnit.setSetup(setup);
			uploadUnit.setParseCode(Code.OK);
			panaCimDataUnit.uploadUnitList.add(uploadUnit);

			return Code.OK;

		} catch (Exception ex) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "failed to create uploadUnit for traceabilityData:", ex);
			return Code.NOT_PARSED;
		}
	}

	/**
	 * Adds a placement for one component to its position's list. Nothing is added in
	 * CONTAINERS_ONLY mode or when the designator is filtered. The list is created before the
	 * filter check, so a position whose designators are all filtered still gets an empty list.
	 */
	private void placementDetails550(TrMachine trMachine, String sPosition,
			Map<String, List<Placement>> placementListMap, Message.Body.Comps.Comp cmp) {
		if (trMachine.getSmtLineSettings()
				.getSetupDetails() == SetupDetails.CONTAINERS_ONLY) {
			return;
		}

		List<Placement> placementList = null;
		if (placementListMap.containsKey(sPosition)) {
			placementList = placementListMap.get(sPosition);
		} else {
			placementList = new ArrayList<Placement>();
			placementListMap.put(sPosition, placementList);
		}

		String designatorText = smtConfiguration.getDesignatorPattern().applyPattern(cmp.getRefDes());
		if (smtConfiguration.getDesignatorFilter().filterMatches(cmp.getRefDes()) ||
				smtConfiguration.getDesignatorFilter().filterMatches(designatorText)) {
			return;
		}

		// In CONTAINERS_AND_DESIGNATORS mode the position is set to -1 and a designator already
		// present at the same reel position is not added again. Other modes keep the component
		// position and allow repeats.
		int position = cmp.getPos();
		if (trMachine.getSmtLineSettings()
				.getSetupDetails() == SetupDetails.CONTAINERS_AND_DESIGNATORS) {
			position = -1;

			boolean found = false;
			for (Placement placement : placementList) {
				found = placement.getCompName().equals(designatorText);
				if (found) {
					break;
				}
			}
			if (found) {
				return;
			}
		}

		Placement placement = new Placement(designatorText, position);
		LogHandler.log(LOGGER, LogLevel.TRACE, placement.toString());
		placementList.add(placement);
	}

	/**
	 * Counts, for each material, the components that share its ref, and stores the count by reel
	 * position. Each event then gets a consumption with that count placed and 0 wasted. If two
	 * materials map to the same position, the later material's count replaces the earlier one.
	 */
	private void consumptionData550(Message.Body body, TrMachine trMachine, List<PlacementEvent> eventList) {
		if (smtConfiguration.getConsumptionDataInterval().getMillies() > 0) {
			Hashtable<String, Integer> pickTable = new Hashtable<String, Integer>();
			for (Message.Body.Materials.Material material : body.getMaterials().getMaterial()) {
				int picks = 0;
				String sPosition = smtConfiguration.getReelPositionWithPattern(
						trMachine.getSmtLineSettings().getLineName(), trMachine.getName(),
						material.getP1(), material.getP2(), material.getP3(),
						material.getP4());
				// Filtered materials are counted too, so every event position has an entry in
				// pickTable when it is read below.
				int ref = material.getRef();
				for (Message.Body.Comps.Comp cmp : body.getComps().getComp()) {
					if(cmp.getRef().intValue() == ref) {
						picks++;
					}
				}
				pickTable.put(sPosition, picks);
			}

			for (Event event : eventList) {
				int picks = pickTable.get(((PlacementEvent) event).getPosition());
				
				UsedConsumption usedConsumption = new UsedConsumption();
				usedConsumption.setQtyPlaced(picks);
				usedConsumption.setQtyWasted(0.0);
				((PlacementEvent) event).setConsumption(usedConsumption);
			}
		}
	}

	/**
	 * PanaCim 551
	 *
	 * message is verified only, not parsed
	 */
	private Code parseMessageClass551(Message.Header.Location location, PanaCimMessage message,
			PanaCimDataUnit panaCimDataUnit) throws ParseException {
		// Reuses the class 550 verifier. It returns NOT_PARSED whether or not the body is used, so
		// the caller gets no units.
		messageVerifier.verifyClass550Message(message);

		return Code.NOT_PARSED;
	}

	/**
	 * PanaCim 560
	 *
	 * message is ignored
	 */
	private Code parseMessageClass560(Message.Header.Location location, PanaCimMessage message,
			PanaCimDataUnit panaCimDataUnit) throws ParseException {




		// Returns IGNORE without any lookup or verification, so an unconfigured location does not
		// raise a ParseException for this class.
		return Code.IGNORE;
	}

	/**
	 * PanaCim 561
	 *
	 * processing reject components data check rejectComponents flag to decide whether reject components
	 * data has to be processed.
	 */
	private Code parseMessageClass561(Message.Header.Location location, PanaCimMessage message,
			PanaCimDataUnit panaCimDataUnit) throws ParseException {
		TrMachine trMachine = getTrMachine(location, DEFAULT_STAGENO);
		TrSettings machineConfig = trMachine.getSmtSettings();
		Station station = getStation(message, trMachine);

		// A disabled rejectComponents setting is only logged here; the early exit below looks at
		// all three settings.
		if (!machineConfig.isRejectComponents()) {
			LogHandler.log(LOGGER, LogLevel.INFO, message.getLogHeaderForStation(station)
					+ MessageFormat.format("TR machine {0} is configured not to process reject components data."
							+ "(tr machine settings parameter {1}) \n",
							new Object[] { trMachine.getName(), "rejectComponents" }));
		}

		if (smtConfiguration.getConsumptionDataInterval().getMillies() == 0) {
			panaCimDataUnit.resultText.append(MessageFormat.format("TR machine {0} is configured not to process consumption data."
					+ "(check common smt settings) \n",
					new Object[] { trMachine.getName() }));
		}

		// Returns IGNORE only when consumption data, reject components and equipment reporting are
		// all off. Any one of them enabled lets processing go on.
		if ((smtConfiguration.getConsumptionDataInterval().getMillies() == 0) && !machineConfig.isRejectComponents()
				&& !machineConfig.isEquipmentQuantityReporting()) {
			return Code.IGNORE;
		}

		
		messageVerifier.verifyClass561Message(message);
		
		// A request with no body returns IGNORE after verification passes.
		if (message.getRequestMessage().getBody() == null) {
			LogHandler.log(LOGGER, LogLevel.TRACE, "ignore empty message");
			return Code.IGNORE;
		}

		// Each of the three parts has its own try, so a failure in one is logged and the other
		// parts still add their units. The outer catch turns any other exception into NOT_PARSED.
		try {
			if (machineConfig.isRejectComponents()) {
				try {
					UploadSmtRejectComponentsUnit uploadUnit = new UploadSmtRejectComponentsUnit();
					uploadUnit.setStation(station.getStationNumber());

					Message.Body body = message.getBody();

					// Reject bookings are dated at the end of the message's time period.
					long endTime = getDateFromXmlTimeStamp(body.getTimePeriod().getEnd()).getTime();
					uploadUnit.setDate(endTime);
					uploadUnit.setTransactionType(smtConfiguration.getTransactionTypeRejected());

					Message.Body.Components component = body.getComponents();

					// Only entries with both scrap and part, a positive scrap value and a part
					// that passes the component filter are booked. The patterned part is what gets
					// recorded.
					for (Message.Body.Components.Comp comp : component.getComp()) {

						// skip entries without scrap or part
						if (comp.getScrap() != null && comp.getPart() != null) {
							String part = smtConfiguration.getComponentPattern().applyPattern(comp.getPart());

							if (smtConfiguration.getComponentFilter().filterMatches(part) ||
									smtConfiguration.getComponentFilter().filterMatches(comp.getPart())) {
								
							} else {
								if (comp.getScrap().intValue() > 0) {
									uploadUnit.addMaterialConsumption(part, comp.getScrap());
								}
							}
						}
					}

					uploadUnit.setParseCode(Code.OK);
					panaCimDataUnit.uploadUnitList.add(uploadUnit);
				} catch (Exception ex) {
					LogHandler.log(LOGGER, LogLevel.ERROR, "failed to create uploadUnit for rejectComponents:", ex);
				}
			}

			// Scrap is summed per patterned container number. For example, two entries on
			// container X with scrap 2 and 3 give one wasted booking of -5 for X.
			if (smtConfiguration.getConsumptionDataInterval().getMillies() > 0) {
				try {
					UploadSmtMaterialBinBookingsUnit uploadUnit =
							new UploadSmtMaterialBinBookingsUnit();

					uploadUnit.setStation(station.getStationNumber());

					Message.Body body = message.getBody();

					LogHandler.log(LOGGER, LogLevel.TRACE,
							"create consumption data structure from scrap data request ");

					// A missing period end leaves eventTime at -1; an end at the epoch returns
					// PARSE_ERROR. Any reject unit added above stays in the list.
					long eventTime = -1;
					if (body.getTimePeriod().getEnd() != null) {
						eventTime = getDateFromXmlTimeStamp(body.getTimePeriod().getEnd()).getTime();
					}

					LogHandler.log(LOGGER, LogLevel.INFO, "SystemTime: " + new Date()
							+ ", EventTime: " + new Date(eventTime));
					if (eventTime == 0) {
						panaCimDataUnit.resultText.append("No date information in panel\n");
						LogHandler.log(LOGGER, LogLevel.ERROR, panaCimDataUnit.resultText.toString());
						return Code.PARSE_ERROR;
					}

					LogHandler.log(LOGGER, LogLevel.TRACE, "build container table");

					Hashtable<String, Message.Body.Components.Comp> cTable =
							new Hashtable<String, Message.Body.Components.Comp>();

					for (Message.Body.Components.Comp compUnit : body.getComponents().getComp()) {
						// skip entries without material id or scrap
						if (compUnit.getMaterialID() == null || compUnit.getMaterialID().isEmpty()
								|| compUnit.getScrap() == null) {
							LogHandler.log(LOGGER, LogLevel.ERROR, "skip messageClass 561 data for "
									+ "ecause one of the fields is empty or null: materialId, scrap");
							continue;
						}
						String containerNo = smtConfiguration.getContainerPattern().applyPattern(compUnit.getMaterialID());
						if (smtConfiguration.getContainerFilter().filterMatches(containerNo) ||
								smtConfiguration.getContainerFilter().filterMatches(compUnit.getMaterialID())) {
							// container filtered
						} else {
							// The patterned container number and a part of "-1" are written into
							// the message entry. The first entry per container is kept in cTable
							// and later scrap is added to it.
							compUnit.setMaterialID(containerNo);
							compUnit.setPart("-1");
							if (cTable.containsKey(compUnit.getMaterialID())) {
								Message.Body.Components.Comp storedComp = cTable.get(compUnit.getMaterialID());
								storedComp.setScrap(storedComp.getScrap() + compUnit.getScrap());
							} else {
								cTable.put(compUnit.getMaterialID(), compUnit);
							}
						}
					}

					// generate material bookings
					for (Map.Entry<String, Message.Body.Components.Comp> comp : cTable.entrySet()) {
						Message.Body.Components.Comp compUnit = comp.getValue();
						// Only containers with positive summed scrap are booked. The quantity is
						// negated, with workorder "-1" and layer 0.
						if (compUnit.getScrap() > 0.0) {
							MaterialBinBookings wastedBookings = new MaterialBinBookings();
							wastedBookings.stationNoBook = uploadUnit.getStation();
							wastedBookings.partNr = compUnit.getPart();
							wastedBookings.materialBinNr = compUnit.getMaterialID();
							wastedBookings.bookDate = DateConvert.convertLongDateToInt(eventTime);
							wastedBookings.transact = smtConfiguration.getTransactionTypeWasted();
							wastedBookings.workorder = "-1";
							wastedBookings.quantity = -1 * compUnit.getScrap();
							wastedBookings.processLayer = 0;
							wastedBookings.errorcode = 0;
							wastedBookings.errortxt = "";

							uploadUnit.add(wastedBookings);
						}
					}
					// The consumption unit is added only if it holds at least one booking.
					if (uploadUnit.size() > 0) {
						uploadUnit.setParseCode(Code.OK);
						panaCimDataUnit.uploadUnitList.add(uploadUnit);
					}
				} catch (Exception ex) {
					LogHandler.log(LOGGER, LogLevel.ERROR, "failed to create uploadUnit for consumptionData:", ex);
				}
			}

			// Reports picks and scrap per feeder over the message's time period. Entries without a
			// feeder id are skipped.
			if (machineConfig.isEquipmentQuantityReporting()) {
				try {
					UploadSmtEquipmentReportUnit uploadUnit = new UploadSmtEquipmentReportUnit();
					uploadUnit.setParseCode(Code.OK);

					uploadUnit.setStation(station.getStationNumber());

					Message.Body body = message.getBody();

					long startTime = getDateFromXmlTimeStamp(body.getTimePeriod().getStart()).getTime();
					long endTime = getDateFromXmlTimeStamp(body.getTimePeriod().getEnd()).getTime();

					uploadUnit.setDateFrom(startTime);
					uploadUnit.setDateTo(endTime);

					String programName = "";

					// group components by feeder id
					Map<String, List<Message.Body.Components.Comp>> feederMap =
							new HashMap<String, List<Message.Body.Components.Comp>>();
					Message.Body.Components component = body.getComponents();
					for (Message.Body.Components.Comp comp : component.getComp()) {
						if (comp.getFeederID() == null || comp.getFeederID().isEmpty()) {
							continue;
						} else {
							String feederId = comp.getFeederID();
							if (!feederMap.containsKey(feederId)) {
								List<Message.Body.Components.Comp> compList =
										new ArrayList<Message.Body.Components.Comp>();
								feederMap.put(feederId, compList);
							}
							feederMap.get(feederId).add(comp);
						}
					}

					// Each feeder's pickup counts (only positive ones) and scrap are summed
					// separately. For example, pickups 10 and 5 with scrap 1 and 0 give one picks
					// report of 15 and one scrap report of 1 with failure code "1". A zero total
					// produces no report.
					for (List<Message.Body.Components.Comp> compList : feederMap.values()) {
						long picked = 0;
						long scraped = 0;
						for (Message.Body.Components.Comp comp : compList) {
							if (comp.getPickupCount() != null && comp.getPickupCount() > 0) {
								picked = picked + comp.getPickupCount();
							}
							if (comp.getScrap() != null) {
								scraped = scraped + comp.getScrap();
							}
						}

						if (picked > 0) {
							// The station position and feeder number come from the feeder's first
							// entry.
							ReportQuantity reportQuantity = getReportQuantity(programName, trMachine, compList.get(0));
							reportQuantity.failureCode = "";
							reportQuantity.quantity = picked;
							reportQuantity.failureDesc = "";
							uploadUnit.addReportQuantity(reportQuantity);
						}
						if (scraped > 0) {
							ReportQuantity reportQuantity = getReportQuantity(programName, trMachine, compList.get(0));
							reportQuantity.failureCode = "1";
							reportQuantity.quantity = scraped;
							reportQuantity.failureDesc = "scrap parts";
							uploadUnit.addReportQuantity(reportQuantity);
						}
					}
					// Unlike the consumption unit, this unit is added even when no feeder produced
					// a report.
					panaCimDataUnit.uploadUnitList.add(uploadUnit);
				} catch (Exception ex) {
					LogHandler.log(LOGGER, LogLevel.ERROR,
							"failed to create uploadUnit for equipmentQuantityReporting:", ex);
				}
			}

			return Code.OK;

		} catch (Exception ex) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "failed to create uploadUnit for message class 561:", ex);
			return Code.NOT_PARSED;
		}
	}

	/**
	 * Builds a report for one feeder with fixed equipment fields and an empty workorder. The
	 * station position comes from the component's four position fields through the reel position
	 * pattern.
	 */
	private ReportQuantity getReportQuantity(String programName, TrMachine trMachine,
			Message.Body.Components.Comp component) {
		ReportQuantity reportQuantity = new ReportQuantity();

		reportQuantity.equipmentDesc = "Feeder";
		reportQuantity.equipmentNumber = component.getFeederID();
		reportQuantity.equipmentType = "F";
		reportQuantity.equipmentSubType = "";
		reportQuantity.equipmentTrack = "1";
		reportQuantity.programName = programName;
		reportQuantity.stationPosition = smtConfiguration.getReelPositionWithPattern(
				trMachine.getSmtLineSettings().getLineName(), trMachine.getName(),
				component.getP1(), component.getP2(), component.getP3(),
				component.getP4());
		reportQuantity.workorderNumber = "";
		return reportQuantity;
	}

	/**
	 * PanaCim 580
	 *
	 * generate prebomcheck from messageClass 580 saved from BOM data
	 */
	private Code parseMessageClass580(Message.Header.Location location, PanaCimMessage message,
			PanaCimDataUnit panaCimDataUnit) throws ParseException {
		TrMachine trMachine = getTrMachine(location, DEFAULT_STAGENO);
		TrSettings machineConfig = trMachine.getSmtSettings();
		Station station = getStation(message, trMachine);
		PmMachine pmMachine = getPmMachine(location);
		Station pmStation = getStation(message, pmMachine);

		// Replaced before any check, so a message that fails verification or has an unconfigured
		// layer still resets the stored production.
		currentProduction = new CurrentProduction();

		if (smtConfiguration.getTraceabilityMode() == TraceabilityMode.EVENT_BASED) {
		}

		// A disabled pre-BOM check is only logged; the BOM unit is still built and uploaded.
		if (!machineConfig.isPreBomCheck()) {
			LogHandler.log(LOGGER, LogLevel.INFO,
					message.getLogHeaderForStation(station) + "PreBOMcheck is not configured");
		}

		messageVerifier.verifyClass580Message(message);
		Message.Body body = message.getBody();
		Message.Body.Product product = message.getBody().getProduct();

		UploadSmtPreBomCheckUnit uploadUnit = new UploadSmtPreBomCheckUnit();

		// An unmapped product side returns IGNORE. The unit marked PARSE_ERROR is never added.
		int layer = toolbox.getLayer(product.getSide().toString());
		if (layer < 0) {
			uploadUnit.setParseCode(Code.PARSE_ERROR);
			LogHandler.log(LOGGER, LogLevel.ERROR,
					"Layer " + product.getSide().toString() + " is not configured!");
			return Code.IGNORE;
		}
		uploadUnit.setProcessLayer(layer);
		// The product pattern is applied except in EVENT_BASED mode; the program name always stays
		// the raw product name.
		if (smtConfiguration.getTraceabilityMode() != TraceabilityMode.EVENT_BASED) {
			uploadUnit.setProductNo(
					smtConfiguration.getProductPattern().applyPattern(product.getName()));
		} else {
			uploadUnit.setProductNo(product.getName());
		}
		uploadUnit.setProgramName(product.getName());
		uploadUnit.setStationNr(station.getStationNumber());
		uploadUnit.setStationNrPm(pmStation.getStationNumber());
		uploadUnit.setBomValidFrom(System.currentTimeMillis());
		uploadUnit.setVerifyCompNameBased(3);
		uploadUnit.setWorkorder("");

		// collect reference and part information
		Map<Integer, String> partTable = new HashMap<>();
		// Parts are keyed by ref and components by designator. A repeated ref or designator keeps
		// the last entry, so each designator yields at most one BOM item.
		for (Message.Body.Parts.Part partItem : body.getParts().getPart()) {
			partTable.put(partItem.getRef(), partItem.getName());
		}

		// fill compTable
		Map<String, Message.Body.Comps.Comp> compTable = new HashMap<>();
		for (Message.Body.Comps.Comp compItem : body.getComps().getComp()) {
			compTable.put(compItem.getRefDes(), compItem);
		}
		
		// store the current production data
		currentProduction.set(
				station.getStationNumber(), 
				product.getName(), 
				product.getSide().toString(), 
				partTable, 
				compTable);

		// A component whose ref has no part is logged as a warning and skipped instead of failing
		// the whole message.
		for (Message.Body.Comps.Comp comp : compTable.values()) {
			String placementCompName = "";
			try {
				placementCompName = partTable.get(comp.getRef());
				if (placementCompName == null) {
					throw new IllegalArgumentException("unknown part ref " + comp.getRef());
				}
			} catch (Exception e) {
				LogHandler.log(LOGGER, LogLevel.WARN, message.getLogHeader() + "part for Ref '"
						+ comp.getRef() + "' not found in partTable");
				continue;
			}

			// part from machine
			String partNoComponent = smtConfiguration.getComponentPattern()
					.applyPattern(placementCompName);

			// A component is left out when its part, raw or patterned, matches the component
			// filter, or when its designator, raw or patterned, matches the designator filter.
			if (smtConfiguration.getComponentFilter().filterMatches(partNoComponent)
					|| smtConfiguration.getComponentFilter().filterMatches(placementCompName)) {

			} else {
				String designatorText = smtConfiguration.getDesignatorPattern()
						.applyPattern(comp.getRefDes());
				if (smtConfiguration.getDesignatorFilter()
						.filterMatches(comp.getRefDes())
						|| smtConfiguration.getDesignatorFilter()
								.filterMatches(designatorText)) {
				} else {
					MdataBomItem bomItem = new MdataBomItem();
					bomItem.partNo = partNoComponent;
					bomItem.compName = designatorText;

					// -1 means no setting
					bomItem.bomInfoTxt = "-1";
					// Every field the message does not supply is set to -1 (or "-1"); only part
					// number, designator and process layer carry values.
					bomItem.bomVersionERP = "-1";
					bomItem.erpPosNo = "-1";
					bomItem.partDesc = "-1";
					bomItem.processGrp = "-1";
					bomItem.returnComment = "-1";
					bomItem.alternative = -1;
					bomItem.artGrpNo = -1;
					bomItem.isProduct = -1;
					bomItem.posTyp = -1;
					bomItem.processLayer = uploadUnit.getProcessLayer();
					bomItem.processType = -1;
					bomItem.quantity = -1.0;
					bomItem.traceFlag = -1;
					bomItem.workstepNo = -1;
					bomItem.secPartNo = "-1";
					bomItem.unit = -1;
					uploadUnit.addBomItem(bomItem);
				}
			}
		}

		uploadUnit.setParseCode(Code.OK);
		panaCimDataUnit.uploadUnitList.add(uploadUnit);

		return Code.OK;
	}

	/**
	 * PanaCim 590
	 *
	 * machine operation messages; verified and logged, nothing is uploaded
	 */
	private Code parseMessageClass590(Message.Header.Location location, PanaCimMessage message,
			PanaCimDataUnit panaCimDataUnit) throws ParseException {
		PmMachine pmMachine = getPmMachine(location);
		PmSettings machineConfig = pmMachine.getSmtSettings();
		Station station = getStation(message, pmMachine);

		// A NONE setting returns IGNORE before verification.
		if (machineConfig.getStationMessages() == StationMessageDetails.NONE) {
			LogHandler
					.log(LOGGER, LogLevel.INFO,
							message.getLogHeaderForStation(station)
									+ "processing of machine messages set by configuration to "
									+ machineConfig.getStationMessages());
			return Code.IGNORE;
		}

		messageVerifier.verifyClass590Message(message);
		Message.Body body = message.getBody();

		Message.Body.Operation operation = body.getOperation();

		// A missing operation tag is only logged, and the method still returns OK without adding a
		// unit.
		if (operation == null) {
			LogHandler.log(LOGGER, LogLevel.INFO,
					message.getLogHeaderForStation(station)
							+ "no machine messages to be processed, tag <operation> is empty");
		}

		return Code.OK;
	}

	/**
	 * PanaCim 600
	 *
	 * machine event, booked as machine condition
	 */
	private Code parseMessageClass600(Message.Header.Location location, PanaCimMessage message,
			PanaCimDataUnit panaCimDataUnit) throws ParseException {
		PmMachine pmMachine = getPmMachine(location);
		PmSettings machineConfig = pmMachine.getSmtSettings();
		Station station = getStation(message, pmMachine);

		if (machineConfig.getStationMessages() == StationMessageDetails.NONE) {
			LogHandler
					.log(LOGGER, LogLevel.INFO,
							message.getLogHeaderForStation(station)
									+ "processing of machine messages set by configuration to "
									+ machineConfig.getStationMessages());
			return Code.IGNORE;
		}

		// ERRORCODE_AND_SUBERROR is not handled, so such messages are ignored like NONE, with a
		// different log line.
		if (machineConfig.getStationMessages() == StationMessageDetails.ERRORCODE_AND_SUBERROR) {
			LogHandler.log(LOGGER, LogLevel.INFO,
					message.getLogHeaderForStation(station)
							+ "ignore message because of unsupported mode "
							+ machineConfig.getStationMessages() + " for processing of machine messages");
			return Code.IGNORE;
		}

		messageVerifier.verifyClass600Message(message);
		Message.Body.MachineEvent machineEvent = message.getBody().getMachineEvent();

		UploadSmtMachineDataUnit machineConditionUnit = new UploadSmtMachineDataUnit();
		machineConditionUnit.setParseCode(Code.OK);
		int startDate = 0;

		// A timestamp at the epoch counts as a bad date and returns PARSE_ERROR before any unit is
		// added.
		long timestamp = getDateFromXmlTimeStamp(machineEvent.getTimestamp()).getTime();
		if (timestamp == 0) {
			machineConditionUnit.setParseCode(Code.PARSE_ERROR);
			LogHandler.log(LOGGER, LogLevel.ERROR, "Wrong date format: " + machineEvent.getTimestamp());
			return Code.PARSE_ERROR;
		}

		// The default alarm duration is converted with the same DateConvert function as the
		// timestamp. The end date is the event time and the start is moved back by the duration;
		// an event converting to 1000 with a duration converting to 60 gives start 940 and end
		// 1000.
		int durationInSeconds = DateConvert
				.convertLongDateToInt(smtConfiguration.getDefaultAlarmDuration().getMillies());

		startDate = DateConvert.convertLongDateToInt(timestamp);

		int endDate = startDate;

		startDate -= durationInSeconds;

		String condCode = toolbox.getConditionCode(machineEvent.getCode().toString());
		// An unmapped machine code is used as it stands, in its string form.
		if (condCode == null) {
			LogHandler.log(LOGGER, LogLevel.WARN, "Machine state "
					+ machineEvent.getCode().toString() + " not mapped, use unmapped value!");
			condCode = "" + machineEvent.getCode();
		}

		// separates the conditionCode into groupCode and subCode
		String sGroupCode = condCode.substring(0, Math.max(0, condCode.length() - 4));
		// The last four characters form the subCode and the rest the groupCode: "12340005" splits
		// into "1234" and "0005". A code shorter than five characters gives an empty groupCode, so
		// "123" gives "" and "123".
		String sSubCode = condCode.substring(Math.max(0, condCode.length() - 4), condCode.length());
		LogHandler.log(LOGGER, LogLevel.INFO,
				"groupCode = " + sGroupCode + ", subCode = " + sSubCode);

		machineConditionUnit.setConditionCode(condCode);
		machineConditionUnit.setDefaultConditionCode(smtConfiguration.getDefaultAlarmCode());
		machineConditionUnit.setDefaultConditionDuration(smtConfiguration.getDefaultAlarmDuration().getMillies());
		machineConditionUnit.setStationNo(station.getStationNumber());
		machineConditionUnit.setStartDate(startDate);
		machineConditionUnit.setEndDate(endDate);
		// The text carries the condition code and the machine's own event text, joined by "->".
		machineConditionUnit.setText(condCode + "->" + machineEvent.getText());
		machineConditionUnit.setBookingTarget(0);

		panaCimDataUnit.uploadUnitList.add(machineConditionUnit);

		return Code.OK;
	}

	/**
	 * Picks the stage for the TR machine lookup. A StageNo tag value 2 gives "2". With no tag
	 * value and a panel attribute of 3 the result is "3", and with neither it is "1".
	 */
	protected String getStage(Message.Body.StageNo stageNoTagValue, Integer panelStageAttribute) {
		if (stageNoTagValue != null && stageNoTagValue.getValue() != null) {
			return String.valueOf(stageNoTagValue.getValue());
		}

		if (panelStageAttribute != null) {
			return String.valueOf(panelStageAttribute);
		}

		return DEFAULT_STAGENO;
	}

	private TrMachine getTrMachine(Message.Header.Location location, String stageNo) throws ParseException {
		// An equipment id of -1 skips the configured lookup and uses the machine resolved in
		// atInit for the default station.
		if (location.getEquipmentID().intValue() == -1) {
			return defaultTrMachine;
		}
		// TR machines are found by route, equipment name, lane and stage. A missing entry throws a
		// ParseException, which parse reports as PARSE_ERROR.
		TrMachine trMachine = smtConfiguration.getLineConfiguration().getSmtMachineListTR()
				.getStation(location.getRouteName(), location.getEquipmentName(),
						location.getLaneNo().toString(), stageNo);
		if (trMachine == null) {
			throw new ParseException(
					MessageFormat.format(
							"Check configuration because no TR machine was found for line:{0} machine:{1} lane:{2} module(stage):{3}\n",
							location.getRouteName(), location.getEquipmentName(),
							location.getLaneNo().toString(), location.getZoneName()));
		}

		return trMachine;
	}

	private PmMachine getPmMachine(Message.Header.Location location) throws ParseException {
		// PM machines use the location's zone name where TR machines use the stage, and there is
		// no default fallback for them.
		PmMachine pmMachine = smtConfiguration.getLineConfiguration().getSmtMachineListPM()
				.getStation(location.getRouteName(), location.getEquipmentName(),
						location.getLaneNo().toString(), location.getZoneName());
		if (pmMachine == null) {
			throw new ParseException(
					MessageFormat.format(
							"Check configuration because no PM machine was found for line:{0} machine:{1} lane:{2} module:{3}\n",
							location.getRouteName(), location.getEquipmentName(),
							location.getLaneNo().toString(), location.getZoneName()));
		}

		return pmMachine;
	}

	private Station getStation(PanaCimMessage requestMessage, Machine machine) throws ParseException {
		// Stations are found through the toolbox by machine name, so the machine name in the
		// configuration must match a station mapping or the message fails.
		Station station = toolbox.getStation(machine.getName());
		if (station == null) {
			throw new ParseException(
					MessageFormat.format(
							"Check configuration because no client machine was found for machineName:{0}\n",
							machine.getName()));
		}
		LogHandler.log(LOGGER, LogLevel.TRACE,
				requestMessage.getLogHeader() + "station found: " + station.toString());
		return station;
	}

	/**
	 * Converts through GregorianCalendar. Callers treat a result of getTime 0 (the epoch) as
	 * missing, and a null timestamp throws NullPointerException.
	 */
	public Date getDateFromXmlTimeStamp(XMLGregorianCalendar xmlTimeStamp) {
		GregorianCalendar gregCal = xmlTimeStamp.toGregorianCalendar();
		return gregCal.getTime();
	}

	/**
	 * The text-based entry point from IParser is not used for PanaCim; messages go through the
	 * PanaCimMessage overload.
	 */
	@Override
	public Code parse(StringBuffer content, String name, List<BasicUploadUnit> uploadUnits,
			StringBuffer resultText) {
		return Code.NOT_IMPLEMENTED;
	}
}
