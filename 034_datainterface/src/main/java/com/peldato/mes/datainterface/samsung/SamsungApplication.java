/*
 * Takes decoded Samsung machine messages and routes each, by its exact runtime class, to a
 * matching setMessage overload. atInit finds these overloads by reflection. Most handlers parse
 * the message into the given SamsungDataUnit with SamsungParser, send the resulting upload units
 * through DefaultProcessor in process, and answer the machine through a SamsungMachine built from
 * the message. atInit must run before any dispatch, because it fills the handler map, registers
 * this object as the recipe change listener and creates the reject map. Timing and failure counts
 * for each message go to one shared CallStatistic, which onSendMessage also feeds. Machine data
 * lists passed to put take the same send path.
 */
package com.peldato.mes.datainterface.samsung;

import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.CallStatistic;
import com.peldato.mes.datainterface.data.IMachineDataUnitListReceiver;
import com.peldato.mes.datainterface.data.IPlacementRecipeChangeListener;
import com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn;
import com.peldato.mes.datainterface.data.MachineDataUnit2;
import com.peldato.mes.datainterface.data.PlacementRecipeChangeManager;
import com.peldato.mes.datainterface.data.ProcessResult;
import com.peldato.mes.datainterface.data.RecipeChangeResult;
import com.peldato.mes.datainterface.data.SamsungDataUnit;
import com.peldato.mes.datainterface.data.SmtContainerData;
import com.peldato.mes.datainterface.data.SmtSerialNumberData;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UnsupportedMessageTypeException;
import com.peldato.mes.datainterface.data.UploadMachineData2Unit;
import com.peldato.mes.datainterface.data.UploadSmtCheckMaterialBinUnit;
import com.peldato.mes.datainterface.data.UploadSmtSerialNumberCheckInUnit;
import com.peldato.mes.datainterface.data.samsung.message.BoardBarcodeEventMessage;
import com.peldato.mes.datainterface.data.samsung.message.ConnectionCheckResponseMessage;
import com.peldato.mes.datainterface.data.samsung.message.ConnectionResponseMessage;
import com.peldato.mes.datainterface.data.samsung.message.InterlockingRequestMessage;
import com.peldato.mes.datainterface.data.samsung.message.InterlockingResponseMessage;
import com.peldato.mes.datainterface.data.samsung.message.MachineStatusEventMessage;
import com.peldato.mes.datainterface.data.samsung.message.MaterialConsumptionEventMessage;
import com.peldato.mes.datainterface.data.samsung.message.Message;
import com.peldato.mes.datainterface.data.samsung.message.NackResponseMessage;
import com.peldato.mes.datainterface.data.samsung.message.PlacementProgramControlResponseMessage;
import com.peldato.mes.datainterface.data.samsung.message.PlacementProgramVerificationMessage;
import com.peldato.mes.datainterface.data.samsung.message.ReelBarcodeScanEventMessage;
import com.peldato.mes.datainterface.data.samsung.message.ReelInformationRequestMessage;
import com.peldato.mes.datainterface.data.samsung.message.ReelInformationResponseMessage;
import com.peldato.mes.datainterface.data.samsung.message.RemainingReelPartCountMessage;
import com.peldato.mes.datainterface.data.samsung.message.TraceabilityEventMessage;
import com.peldato.mes.datainterface.data.smt.InterlockingMechanism;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeCheck;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeEvaluator;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeMode;
import com.peldato.mes.datainterface.data.smt.RejectMap;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.parser.IParser;
import com.peldato.mes.datainterface.parser.ParseException;
import com.peldato.mes.datainterface.parser.SamsungParser;
import com.peldato.mes.datainterface.process.DefaultProcessor;
import com.peldato.mes.datainterface.process.IProcessor;
import com.peldato.mes.datainterface.process.ProcessorException;
import com.peldato.mes.imsapi.domain.container.Result_smtSerialNumberCheckIn;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.tool.ValueParser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AInstantiationType(name = "samsung", type = InstantiationType.APPLICATION)
public class SamsungApplication extends AConfigurableHandler
		implements IMachineDataUnitListReceiver, IPlacementRecipeChangeListener {
	/**
	 * Simple class name used as the logger key for every LogHandler call in this class.
	 */
	private static final String	LOGGER	= SamsungApplication.class.getSimpleName();
	/**
	 * Sends the parsed upload units and supplies IMS API error texts for reel answers; atInit and
	 * the handlers expect it to be set through the AAutoHandler annotation before use.
	 */
	@AAutoHandler(InstantiationType.PROCESSOR)
	private DefaultProcessor					processor;
	@AAutoHandler (InstantiationType.PARSER)
	private SamsungParser						parser;
	/**
	 * Keyed by the simple class name of each message, with a duration and a failed flag per call;
	 * incoming dispatches and outgoing sends share it.
	 */
	private CallStatistic						callStatistic		= new CallStatistic("MessageStatistic");
	/**
	 * Maps a concrete message class to its setMessage overload; the lookup in the dispatcher is by
	 * exact class, so a subclass of a registered message type finds no entry.
	 */
	private Map<Class<?>, Method>				methodMap			= new HashMap<Class<?>, Method>();
	@AAutoHandler(InstantiationType.TOOL)
	private PlacementRecipeChangeManager     	placementRecipeMgr;
	/**
	 * Null until atInit runs; the board barcode handler checks serial number error codes against
	 * it when interlocking is CHECK_SN_STATE.
	 */
	private RejectMap							rejectMap;
	@AAutoHandler(InstantiationType.TOOL)
	protected Toolbox                           toolbox;

	/**
	 * Must run before the first message, since the dispatcher throws for every message class that
	 * has no entry in methodMap.
	 */
	@AInit
	public void atInit()
	{
		// getDeclaredMethods of the runtime class yields its protected overloads; the overload
		// taking plain Message is the dispatcher itself and is skipped so it never maps to itself.
		for (Method method : this.getClass().getDeclaredMethods()) {
			if (method.getName().equals("setMessage")) {
				Class<?> paramClass = method.getParameterTypes()[0];
				if (paramClass != Message.class) {
					methodMap.put(paramClass, method);
					LogHandler.log(LOGGER, LogLevel.INFO,
							"register message type " + paramClass.getSimpleName() + " to be processed by Application");
				}
			}
		}
		// getMethods adds public setMessage overloads, inherited ones included; a second find for
		// the same parameter class just replaces the earlier map entry with put.
		for (Method method : this.getClass().getMethods()) {
			if (method.getName().equals("setMessage")) {
				Class<?> paramClass = method.getParameterTypes()[0];
				if (paramClass != Message.class) {
					methodMap.put(paramClass, method);
					LogHandler.log(LOGGER, LogLevel.INFO,
							"register message type " + paramClass.getSimpleName() + " to be processed by Application");
				}
			}
		}
		// Registers this object so that placementRecipeMgr calls back doPlacementRecipeChange;
		// placementRecipeMgr has to be set before this line runs.
		placementRecipeMgr.setPlacementRecipeChangeListener(this);
		rejectMap = new RejectMap();
	}

	protected SamsungParser getParser()
	{
		return parser;
	}

	/** call method for each message type
	 * messages must be types over Message
	 * 
	 * @param message
	 * @throws UnsupportedMessageTypeException 
	 */
	public void setMessage(Message message, SamsungDataUnit samsungDataUnit) throws UnsupportedMessageTypeException
	{
		// Handlers are found by the exact runtime class of the message and must take that message
		// type plus a SamsungDataUnit, because invoke passes exactly these two arguments.
		LogHandler.log(LOGGER, LogLevel.TRACE, "dispatch message " + message.getClass().getSimpleName());
		Method method = methodMap.get(message.getClass());
		if (method == null)
			throw new UnsupportedMessageTypeException(
					"SamsungApplication does not know how to handle " + message.getClass().getSimpleName());
		long start = System.currentTimeMillis();
		boolean callFailed = false;
		try {
			LogHandler.log(LOGGER, LogLevel.DEBUG, "dispatch " + message.getClass().getSimpleName());
			// The hex dump and readable string are built only when the logger's level ordinal is
			// not above TRACE or DEBUG, so the costly rendering is skipped otherwise.
			if (LogHandler.getLogLevel(LOGGER).ordinal() <= LogLevel.TRACE.ordinal())
				LogHandler.log(LOGGER, LogLevel.TRACE, message.getHexDump().toString());
			if (LogHandler.getLogLevel(LOGGER).ordinal() <= LogLevel.DEBUG.ordinal())
				LogHandler.log(LOGGER, LogLevel.DEBUG, message.getReadableString().toString());

			method.invoke(this, message, samsungDataUnit);
		}
		catch (InvocationTargetException e) {
			// Exceptions thrown inside a handler arrive wrapped here; they are logged and counted
			// as failed but never reach the caller, unlike the unsupported-type exception above.
			LogHandler.log(LOGGER, LogLevel.ERROR,
					"failure calling dispatch method for message " + message.getClass().getSimpleName(), e);
			callFailed = true;
		}
		catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR,
					"unable to call dispatch method for message " + message.getClass().getSimpleName(), e);
			callFailed = true;
		}
		finally {
			// Runs on success and failure alike, so every dispatched message is counted once, with
			// its elapsed milliseconds.
			long duration = System.currentTimeMillis() - start;
			callStatistic.addCall(message.getClass().getSimpleName(), duration, callFailed);
		}
	}

	// each message has its own protected method to set the message:
	// setMessage(BoardBarcodeEventMessage message) ...
	protected void setMessage(BoardBarcodeEventMessage message, SamsungDataUnit samsungDataUnit)
	{
		// Starts from a START interlock reply with no badmark data, and each later check may
		// overwrite the request code and error text; the last check that fires decides what the
		// machine gets.
		LogHandler.log(LOGGER, LogLevel.INFO, "received BoardBarcodeEventMessage");
		try {
			IParser.Code parseCode = getParser().parse(message, samsungDataUnit);
			IProcessor.Code processCode = process(samsungDataUnit, parseCode);
			LogHandler.log(LOGGER, LogLevel.DEBUG, "message {0} processed with code {1}", BoardBarcodeEventMessage.class.getSimpleName(), processCode);
			// handle return codes
			InterlockingRequestMessage responseMessage =
					new InterlockingRequestMessage(InterlockingRequestMessage.RequestCode.START);
			responseMessage.setBarcodeId(message.getBarcodeId());
			responseMessage.setBadmarkUse(0);
			responseMessage.setArrayNo(0);
			responseMessage.setBadmarkInfo("");
			responseMessage.setErrorMessage("");
			// Only the first process result is examined; an empty result list throws here and ends
			// in the general catch, which answers STOP.
			ProcessResult procResult = samsungDataUnit.processResultList.get(0);
			
			// Any other result type skips all checks, and the START reply built above is sent
			// unchanged.
			if (procResult.getResultObject() instanceof Result_smtSerialNumberCheckIn) {
				// The job name from the machine is run through the configured pattern to give the
				// recipe name that the recipe change check compares against.
				String currentPlacementRecipe = getParser().getSmtConfiguration().getPlacementRecipePattern().applyPattern(message.getJobName());
				if (!(getParser().getSmtConfiguration().getPlacementRecipeCheck().getPlacementRecipeCheckMode() == PlacementRecipeMode.OFF)) {
					LogHandler
							.log(LOGGER, LogLevel.DEBUG,
									"current PlacementRecipeCheckMode mode is '" +
											getParser().getSmtConfiguration().getPlacementRecipeCheck().getPlacementRecipeCheckMode().name()
											+ "'");
					responseMessage.setBarcodeId(message.getBarcodeId());
				}
				Result_smtSerialNumberCheckIn checkinResult = (Result_smtSerialNumberCheckIn) procResult.getResultObject();
				UploadSmtSerialNumberCheckInUnit uploadUnit = (UploadSmtSerialNumberCheckInUnit) procResult.getUploadUnitReference();
				LogHandler.log(LOGGER, LogLevel.DEBUG,
						"current Interlocking mode is '" + uploadUnit.getInterlocking().name() + "'");
				LogHandler.log(LOGGER, LogLevel.DEBUG,
						"current Badmark resolving is '" + uploadUnit.isResolveBadmarks() + "'");
				PlacementRecipeCheck placementRecipeCheck = getParser().getSmtConfiguration().getPlacementRecipeCheck();
				int conveyor = 0;
				uploadUnit.setCheckInResult(checkinResult);
				// checkLog failing answers PLACEMENT_PROGRAM_NG with the evaluator's reason and
				// returns at once, so the recipe, serial and badmark checks below do not run.
				PlacementRecipeEvaluator placementRecipeEvaluator = new PlacementRecipeEvaluator();
				// check logging of the upload unit
				if (!placementRecipeEvaluator.checkLog(uploadUnit)) {
					LogHandler.log(LOGGER, LogLevel.INFO,
							"block board due to placementRecipePreBomCheck");
					
					LogHandler.log(LOGGER, LogLevel.DEBUG,
							"stop machine now",
							placementRecipeEvaluator.getReason());
					responseMessage.setRequestCode(InterlockingRequestMessage.RequestCode.PLACEMENT_PROGRAM_NG);
					responseMessage.setErrorMessage(placementRecipeEvaluator.getReason());
					parser.writeMessage(LogLevel.WARN,
							MessageFormat.format("stop machine {0}: {1} ", 	message.getMessageSource().getName(), placementRecipeEvaluator.getReason()));
					getSamsungMachine(message).response(responseMessage);
					return;
				}	
				
				// change job due to recipe change has positive listener result: apply job
				RecipeChangeResult recipeChangeResult = placementRecipeMgr.checkRecipeChange(checkinResult, uploadUnit, placementRecipeCheck, currentPlacementRecipe, conveyor);
				// A differing calculated recipe name is put into the error text; the request
				// becomes JOB_CHANGE when the check-in returned success, otherwise STOP.
				if (!currentPlacementRecipe.equals(recipeChangeResult.getCalculatedPlacementRecipeName())) {
					// Set already selected Job Name for error handling
					responseMessage.setErrorMessage(recipeChangeResult.getCalculatedPlacementRecipeName());
					if (checkinResult.return_value == ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()) {
						// change job due to recipe change has positive listener result:
						// 0 = "start" --> board interlocking.
						// 1 = "stop" --> machine stop.
						// 2 = "change job" --> job change request to machine.
						// this case: new PlacementRecipe is found
						responseMessage.setRequestCode(InterlockingRequestMessage.RequestCode.JOB_CHANGE);
					}
					else {
						// set RequestCode to stop
						responseMessage.setRequestCode(InterlockingRequestMessage.RequestCode.STOP);
					}
				}
				// Check SerialnumberInfo
				String k = "";
				// Builds the badmark string with one character per serial number, 0 for pass and 1
				// for fail; states 0, 2 and 0 give "010", and the array count sent later is the
				// length of this array.
				SmtSerialNumberData[] resultSnr = uploadUnit.getSerialNumberResultData();
				for (SmtSerialNumberData serialnumber : resultSnr) {
					String snrPlace = "";
					// Only state 2 counts as NG here; every other state value marks the position
					// as 0.
					if (serialnumber.getSerialNumberState() != 2) //OK
					{
						snrPlace = "0";
					}
					else //NG
					{
						snrPlace = "1";
					}
					// Interlocking is activated
					if (uploadUnit.getInterlocking() == InterlockingMechanism.CHECK_SN_STATE) {
						// barcode is it reject?
						if (rejectMap.contains(serialnumber.getErrorCode()) || serialnumber.getErrorCode() < 0) 
						{
							// set RequestCode to stop
							responseMessage.setRequestCode(InterlockingRequestMessage.RequestCode.STOP);
							// A later rejected serial overwrites this text, so the message names
							// the last rejected serial; STOP also replaces any JOB_CHANGE set
							// above.
							responseMessage.setErrorMessage("iTAC.MES.Suite: barcode " +serialnumber.getSerialNumber() + " is not valid");
							if (uploadUnit.isResolveBadmarks()) 
								// report bad mark
							{
								// A rejected serial is marked 1 even when its state was not 2;
								// this matters only when badmarks are resolved, because only then
								// is the string sent.
								snrPlace = "1";
							}
						}
					}
					k = k + snrPlace;
				}
				if (uploadUnit.isResolveBadmarks()) {
					responseMessage.setBadmarkUse(1);
					responseMessage.setArrayNo(resultSnr.length);
					responseMessage.setBadmarkInfo(k);
				}
				else {
					responseMessage.setBadmarkUse(0);
					responseMessage.setArrayNo(0);
					responseMessage.setBadmarkInfo("");
				}
				// Interlocking is activated
				if ((uploadUnit.getInterlocking() != InterlockingMechanism.OFF) || uploadUnit.isResolveBadmarks()) {
					// barcode is in list ?
					int returnValue =
							ValueParser.format(Integer.class,
									uploadUnit.getSerialNoCheckUploadResultValue(ImsApiKey.ERROR_CODE),
									ItacMesErrorCodeIMSApi.COMMON_SERVER_ERROR.getReturnValue());
					// Checked when interlocking is on or badmarks are resolved; a check-in error
					// code meaning serial not found or not active forces STOP, whatever was
					// decided before.
					if (returnValue == ItacMesErrorCodeIMSApi.COMMON_SERIALNUMBER_NOT_FOUND.getReturnValue() ||
							returnValue == ItacMesErrorCodeIMSApi.TR_SERIALNUMBER_IS_NOT_ACTIVE.getReturnValue()) {
						// set RequestCode to stop
						responseMessage.setRequestCode(InterlockingRequestMessage.RequestCode.STOP);
						responseMessage.setErrorMessage("iTAC.MES.Suite: barcode " +message.getBarcodeId() + " is unknown or inactive");
						LogHandler.log(LOGGER, LogLevel.INFO,
								"stop Job now ");
					}
				}
			}
			// Reached both after all checks and when the result is not a check-in result; the
			// early return above is the only other path that sends a reply.
			getSamsungMachine(message).response(responseMessage);
		}
		catch (ParseException e) {
			// send START with the parse error message
			InterlockingRequestMessage responseMessage =
					new InterlockingRequestMessage(InterlockingRequestMessage.RequestCode.START);
			// A parse failure still lets the board pass: the reply is START and carries the parse
			// exception text.
			responseMessage.setBarcodeId(message.getBarcodeId());
			responseMessage.setBadmarkUse(0);
			responseMessage.setArrayNo(0);
			responseMessage.setBadmarkInfo("");
			responseMessage.setErrorMessage(e.getMessage());
			getSamsungMachine(message).response(responseMessage);
		}
		catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "set Message 'BoardBarcodeEvent' failed", e);
			InterlockingRequestMessage responseMessage =
					new InterlockingRequestMessage(InterlockingRequestMessage.RequestCode.STOP);
			// Any other failure, including a failed send or an empty result list, blocks with STOP
			// and the exception text.
			responseMessage.setBarcodeId(message.getBarcodeId());
			responseMessage.setBadmarkUse(0);
			responseMessage.setArrayNo(0);
			responseMessage.setBadmarkInfo("");
			responseMessage.setErrorMessage(e.getMessage());
			getSamsungMachine(message).response(responseMessage);
		}
	}

	protected void setMessage(ReelBarcodeScanEventMessage message, SamsungDataUnit samsungDataUnit)
	{
		LogHandler.log(LOGGER, LogLevel.INFO, "received ReelBarcodeScanEventMessage");
		try {
			// The parse code decides the path: IGNORE echoes the scanned reel back as OK, any
			// other non-OK code stops the machine for this reel, and only OK goes on to
			// processing.
			IParser.Code parseCode = getParser().parse(message, samsungDataUnit);
			// The echo uses the message's own part name, count and reel id, with empty vendor
			// fields, so the machine gets an answer without any server check.
			if (parseCode == IParser.Code.IGNORE) {
				ReelInformationRequestMessage responseMessage = new ReelInformationRequestMessage(null);
				responseMessage.setPartName(message.getPartName());
				responseMessage.setRemainingPartCount(message.getReminingPartCount());
				responseMessage.setVendorName("");
				responseMessage.setVendorPartName("");
				responseMessage.setVendorReelBarcode(message.getReelId());
				responseMessage.setResult(Message.Result.OK);
				getSamsungMachine(message).response(responseMessage);
				return;
			}
			else if (parseCode != IParser.Code.OK) {
				// send NG and ErrorMessage
				SamsungMachine samsungMachine = getSamsungMachine(message);
				samsungMachine.stop(message.getReelId(), "parsing failed: " + parseCode.getCodeText());
				return;
			}
			// parseCode is OK here, so process either sends or returns NOT_SENT when the unit has
			// no upload units; NOT_SENT then throws below and the catch stops the reel.
			IProcessor.Code processCode = process(samsungDataUnit, parseCode);
			if (processCode == IProcessor.Code.SKIPPED_OR_UNPROCESSED) {
				// send NG and ErrorMessage
				SamsungMachine samsungMachine = getSamsungMachine(message);
				samsungMachine.stop(message.getReelId(), "processing failed:" + processCode.getCodeText());
				return;
			}
			else if (processCode != IProcessor.Code.OK) {
				// Caught a few lines below, which logs it and stops the reel; no reel information
				// reply is sent.
				throw new Exception("processing ReelBarcodeScanEventMessage finished with code " + processCode);
			}
		}
		catch (Exception e) {
			// send NG and ErrorMessage
			LogHandler.log(LOGGER, LogLevel.ERROR, "processing or parsing ReelBarcodeScanEventMessage failed", e);
			SamsungMachine samsungMachine = getSamsungMachine(message);
			samsungMachine.stop(message.getReelId(), "processing failed:" + e.getMessage());
			return;
		}
		// send response
		for (BasicUploadUnit uUnit : samsungDataUnit.uploadUnitList) {
			// One reply is sent for each result container of each material bin check unit; if the
			// list holds no such unit, the machine gets no reply at all.
			if (!(uUnit instanceof UploadSmtCheckMaterialBinUnit))
				continue;
			UploadSmtCheckMaterialBinUnit checkUnit = (UploadSmtCheckMaterialBinUnit) uUnit;
			for (SmtContainerData resultData : checkUnit.getResultContainerData()) {
				ReelInformationRequestMessage responseMessage = new ReelInformationRequestMessage(null);
				responseMessage.setPartName(resultData.getProduct());
				// intValue truncates the quantity, so 12.7 is reported as 12.
				responseMessage.setRemainingPartCount(new Double(resultData.getQuantity()).intValue());
				responseMessage.setVendorName(resultData.getSupplierName());
				responseMessage.setVendorPartName(resultData.getProduct());
				responseMessage.setVendorReelBarcode(resultData.getMaterialBinNr());
				// if errorCode != 0 send NG and ErrorMessage otherwise OK
				if (resultData.getErrorCode() == 0)
					responseMessage.setResult(Message.Result.OK);
				else {
					// A nonzero container error code turns this reply into NG, with the IMS API
					// text for that code from the processor.
					responseMessage.setResult(Message.Result.NG);
					responseMessage.setErrorMessage(processor.getImsApiErrorMessage(resultData.getErrorCode()));
				}
				getSamsungMachine(message).response(responseMessage);
			}
		}
	}

	/**
	 * Each call builds a new SamsungMachine from the message; nothing is cached, so one handler
	 * may create several for one message.
	 */
	protected SamsungMachine getSamsungMachine(Message message)
	{
		return new SamsungMachine(message);
	}

	protected void setMessage(ConnectionResponseMessage message, SamsungDataUnit samsungDataUnit)
			throws ConfigurationException
	{
		// Accepts versions from 2000 up to 2999; for example 2105 goes to the parser, while 1999
		// and 3000 take the FATAL branch.
		if ((message.getVersion() >= 2000) && (message.getVersion() < 3000)) {
			setVersion(message.getVersion());
		}
		else {
			writeMessage(LogLevel.FATAL,
					"The protocol version " + message.getVersion() + " provided by Samsung is not yet supported");
			// stop here only logs at ERROR level; the application keeps running after an
			// unsupported version.
			stop("application stop due to invalid protocol");
		}
	}

	/**
	 * Passes the version straight to the parser; a ConfigurationException from it reaches the
	 * dispatcher, which logs it and counts the call as failed.
	 */
	protected void setVersion(long version) throws ConfigurationException
	{
		getParser().setVersion(version);
	}

	protected void setMessage(ReelInformationResponseMessage message, SamsungDataUnit samsungDataUnit)
	{
		LogHandler.log(LOGGER, LogLevel.INFO,
				"Samsung Server confirmed ReelInformationRequestMessage with response " + message.getResult());
	}

	protected void setMessage(MaterialConsumptionEventMessage message, SamsungDataUnit samsungDataUnit)
	{
		LogHandler.log(LOGGER, LogLevel.INFO, "Samsung Server sent MaterialConsumptionEventMessage");
		try {
			// Nothing is sent back to the machine; any code other than OK, including
			// SKIPPED_OR_UNPROCESSED from an IGNORE parse, is only logged as an error.
			IParser.Code parseCode = getParser().parse(message, samsungDataUnit);
			IProcessor.Code processCode = process(samsungDataUnit, parseCode);

			if (processCode != IProcessor.Code.OK) {
				throw new Exception("processing MaterialConsumptionEventMessage finished with code " + processCode);
			}
		}
		catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "processing or parsing MaterialConsumptionEventMessage failed", e);
		}
	}

	protected void setMessage(InterlockingResponseMessage message, SamsungDataUnit samsungDataUnit)
	{
		LogHandler.log(LOGGER, LogLevel.INFO,
				"Samsung Server confirmed InterlockingResponseMessage with response " + message.getResult());
	}

	protected void setMessage(ConnectionCheckResponseMessage message, SamsungDataUnit samsungDataUnit)
	{
		LogHandler.log(LOGGER, LogLevel.INFO, "Samsung Server confirmed Connection check, reset connection check flag");
	}

	protected void setMessage(MachineStatusEventMessage message, SamsungDataUnit samsungDataUnit)
	{
		LogHandler.log(LOGGER, LogLevel.INFO, "received MachineStatusEventMessage");
		try {
			IParser.Code parseCode = getParser().parse(message, samsungDataUnit);
			// The returned send code is ignored; only exceptions, such as a PARSE_ERROR thrown by
			// process, are logged.
			process(samsungDataUnit, parseCode);
		}
		catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "received MachineStatusEventMessage", e);
		}
	}

	protected void setMessage(NackResponseMessage message, SamsungDataUnit samsungDataUnit)
	{
		LogHandler.log(LOGGER, LogLevel.INFO, "received NackResponseMessage");
		writeMessage(LogLevel.INFO, "Samsung Server sent NACK response\n" + message.getReadableString());
	}

	protected void setMessage(RemainingReelPartCountMessage message, SamsungDataUnit samsungDataUnit)
	{
		LogHandler.log(LOGGER, LogLevel.INFO, "received   RemainingReelPartCountMessage");
		try {
			IParser.Code parseCode = getParser().parse(message, samsungDataUnit);
			IProcessor.Code processCode = process(samsungDataUnit, parseCode);
			// Unlike the consumption handler, a skipped or unprocessed message is not treated as
			// an error here.
			if (processCode != IProcessor.Code.OK && processCode != IProcessor.Code.SKIPPED_OR_UNPROCESSED)
				throw new Exception("processing RemainingReelPartCountMessage finished with code " + processCode);
		}
		catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "processing or parsing RemainingReelPartCountMessage failed", e);
		}
	}

	protected void setMessage(TraceabilityEventMessage message, SamsungDataUnit samsungDataUnit)
	{
		LogHandler.log(LOGGER, LogLevel.INFO, "received TraceabilityEventMessage");
		// Text already in the unit is logged before parsing; process logs it again if it is still
		// set.
		if (samsungDataUnit.resultText != null && samsungDataUnit.resultText.length() > 0) {
			LogHandler.log(LOGGER, LogLevel.ERROR, samsungDataUnit.resultText.toString());
		}
		try {
			IParser.Code parseCode = getParser().parse(message, samsungDataUnit);
			// An IGNORE parse sends no answer to the machine and skips processing.
			if (parseCode == IParser.Code.IGNORE) {
				LogHandler.log(LOGGER, LogLevel.INFO,
						"do not send TraceabilityEventMessage because message was parsed with IGNORE");
				return;
			}
			IProcessor.Code processCode = process(samsungDataUnit, parseCode);

			// Any code other than OK, including NOT_SENT when there are no upload units, stops
			// traceability with the code text.
			if (processCode != IProcessor.Code.OK) {
				getSamsungMachine(message)
						.stopTraceability("processing failed TraceabilityEventMessage: " + processCode.getCodeText());
				return;
			}
			try {
				// stop on the first process result that did not complete successfully
				if (samsungDataUnit.getProcessResults().size() > 0) {
					// Only the first result whose detail code is not success stops traceability,
					// with that result's text; when all succeed, no answer is sent from here.
					for (ProcessResult processResult : samsungDataUnit.getProcessResults()) {
						if (processResult
								.getDetailCode() != ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()) {
							getSamsungMachine(message).stopTraceability(processResult.getDetailText());
							return;
						}
					}
				}
			}
			catch (Exception e) {
				// Covers failures while reading the process results, after the send itself
				// returned OK.
				getSamsungMachine(message).stopTraceability("processing failed TraceabilityEventMessage, no return results");
			}
		}
		catch (Exception e) {
			// Also catches the exception that process throws for PARSE_ERROR and PREPARE_ERROR,
			// turning it into a traceability stop.
			getSamsungMachine(message).stopTraceability("exception on processing data: " + e.getMessage());
		}
	}

	protected void setMessage(PlacementProgramVerificationMessage message, SamsungDataUnit samsungDataUnit)
			throws IllegalArgumentException, ParseException
	{
		LogHandler.log(LOGGER, LogLevel.INFO, message.getReadableString().toString());
		if (samsungDataUnit.resultText != null && samsungDataUnit.resultText.length() > 0) {
			LogHandler.log(LOGGER, LogLevel.ERROR, samsungDataUnit.resultText.toString());
		}
		// Three parse failure types each stop the placement program and return; any other
		// exception from parse leaves the handler and is caught by the dispatcher.
		IParser.Code parseCode = IParser.Code.NOT_PARSED;
		try {
			parseCode = getParser().parse(message, samsungDataUnit);
		}
		catch (ParseException e) {
			// do not send message
			getSamsungMachine(message).stopPlacementProgram(e.getMessage());
			return;
		}
		catch (ConfigurationException e) {
			// do not send message
			getSamsungMachine(message).stopPlacementProgram(e.getMessage());
			return;
		}
		catch (NullPointerException e) {
			// do not send message
			getSamsungMachine(message).stopPlacementProgram(e.getMessage());
			return;
		}
		try {
			// The switch holds only a default branch, so every code takes the same path: OK starts
			// the program, and other codes are decided by the process results.
			IProcessor.Code processCode = process(samsungDataUnit, parseCode);
			// get PlacementProgramVerification Answer
			switch (processCode) {
				default:
					if (processCode != IProcessor.Code.OK) {
						if (samsungDataUnit.getProcessResults().size() > 0) {
							SamsungMachine samsungMachine = getSamsungMachine(message);
							String sTotalResult = "";
							int iTotalCode = 0;
							// Collects the text of every result with a nonzero detail code, one
							// per line, and keeps the last such code; codes 0 and -5, with text x
							// on the second, stop with "x\n".
							for (ProcessResult processResult : samsungDataUnit.getProcessResults()) {
								if (processResult.getDetailCode() !=
										0) {
									sTotalResult = sTotalResult + processResult.getDetailText() + '\n';
									iTotalCode = processResult.getDetailCode();					    													
								}
							}
							// Non-OK codes with results that are all zero still start the program.
							if (iTotalCode == 0){
								samsungMachine.startPlacementProgram();
							}
							else {
								samsungMachine.stopPlacementProgram(sTotalResult);
							}
							return;
						}
						// A skipped message with no results is answered with start; any other
						// non-OK code without results throws and is caught below as a stop.
						if (processCode == IProcessor.Code.SKIPPED_OR_UNPROCESSED) {
							// message was not processed, so answer with start
							getSamsungMachine(message).startPlacementProgram();
							return;
						}
						// The catch below turns this into stopPlacementProgram with this text, for
						// example for NOT_SENT.
						throw new Exception("incoming message processed with code " + processCode);
					}
					getSamsungMachine(message).startPlacementProgram();
				}
		}
		catch (Exception e) {
			getSamsungMachine(message).stopPlacementProgram(e.getMessage());
			return;
		}
	}

	protected void setMessage(PlacementProgramControlResponseMessage message, SamsungDataUnit samsungDataUnit)
	{
		LogHandler.log(LOGGER, LogLevel.INFO, "received PlacementProgramControlResponseMessage");
		writeMessage(LogLevel.INFO, "Samsung Server sent response\n" + message.getReadableString());
	}

	// process message by sending to Server
	// parse code IGNORE marks the message as skipped, PARSE_ERROR and PREPARE_ERROR throw,
	// other failed parse codes are only logged
	protected IProcessor.Code process(SamsungDataUnit samsungDataUnit, IParser.Code parseCode) throws Exception
	{
		// Stays NOT_SENT unless the processor sends or the message is ignored, so callers see
		// NOT_SENT for an empty upload list and for failed parse codes that are only logged.
		IProcessor.Code sendCode = IProcessor.Code.NOT_SENT;
		if (samsungDataUnit.resultText != null && samsungDataUnit.resultText.length() > 0) {
			LogHandler.log(LOGGER, LogLevel.ERROR, samsungDataUnit.resultText.toString());
		}
		switch (parseCode) {
			case OK:
				try {
					// An OK parse with an empty upload unit list sends nothing and returns
					// NOT_SENT.
					if (samsungDataUnit.uploadUnitList.size() > 0) {
						sendCode = processor.send(samsungDataUnit);
					}
					break;
				}
				catch (ProcessorException e) {
					// A ProcessorException is logged and turned into NOT_SENT; other exceptions
					// from send reach the caller.
					LogHandler.log(LOGGER, LogLevel.ERROR, "sending failed", e);
					break;
				}
			case IGNORE:
				LogHandler.log(LOGGER, LogLevel.INFO, "parsing lead to ignore message");
				// Handlers read SKIPPED_OR_UNPROCESSED differently: reel scans stop, verification
				// starts and remaining reel counts pass quietly.
				sendCode = IProcessor.Code.SKIPPED_OR_UNPROCESSED;
				break;
			case PARSE_ERROR:
			case PREPARE_ERROR:
				throw new Exception("do not send because message parsed with code " + parseCode);
			case NOT_IMPLEMENTED:
			case NOT_INIT:
			case STOP:
			case UNSUPPORTED_DATA_FORMAT:
			case NOT_PARSED:
				// These codes return NOT_SENT rather than throwing, so each handler's own check of
				// the code decides the answer.
				LogHandler.log(LOGGER, LogLevel.ERROR, "do not send because message parsed with code " + parseCode);
				break;
			default:
				break;
		}
		return sendCode;
	}

	@Override
	public void put(List<MachineDataUnit2> machineDataUnitList)
	{
		// Wraps machine data in a fresh unit and sends it as if already parsed OK; every failure
		// is logged and dropped here.
		UploadMachineData2Unit uploadMachineData2Unit = new UploadMachineData2Unit();
		uploadMachineData2Unit.set(machineDataUnitList);
		try {
			SamsungDataUnit samsungDataUnit = new SamsungDataUnit();
			samsungDataUnit.uploadUnitList.add(uploadMachineData2Unit);
			// Passing OK makes process send the single machine data unit directly; the returned
			// code is ignored.
			process(samsungDataUnit, IParser.Code.OK);
		}
		catch (Throwable t) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "processing machine data failed", t);
		}
	}

	public void start()
	{
		try {
			// An IllegalThreadStateException from starting the statistic is swallowed, so start
			// never fails because of it.
			callStatistic.start();
		}
		catch (IllegalThreadStateException e) {

		}
	}

	protected void stop(String message)
	{
		// Only logs the text at ERROR level; it halts nothing.
		LogHandler.log(LOGGER, LogLevel.ERROR, message);
	}

	public void onSendMessage(Message msg)
	{
		// Counts an outgoing message in the same statistic as the incoming ones, with zero
		// duration and never as failed.
		callStatistic.addCall(msg.getClass().getSimpleName(), 0, false);
	}

	@Override
	public boolean doPlacementRecipeChange(String programName, ISmtSerialNumberCheckIn uploadUnitRef, int conveyor)
	{
		// Accepts every recipe change, whatever the program name, upload unit or conveyor passed
		// in.
		return true;
	}

}
