/*
 * Routes each kind of SMT upload unit to a matching IMS API or API-service call and turns the
 * reply into a processor code plus a detail code, detail text and result object on the
 * ProcessResult. Each handler is marked with the upload unit class it accepts. Setup, event,
 * preparation and consumption units all go through smtSetupData once the Setup has built its
 * key/value arrays, and getResultErrorMessage turns the flat per-record error columns of that
 * reply into text. initProcessor must run first, because it fills the unlocked material-bin states
 * and creates the background thread that resetConsumptionTrigger starts. That thread periodically
 * sends a consumption-trigger setup back through send.
 */
package com.peldato.mes.datainterface.process;

import com.peldato.artes.ihas.LookupException;
import com.peldato.easyworks.api.idl.MaterialBinBookings;
import com.peldato.easyworks.api.idl.MdataBomItem;
import com.peldato.mes.api.domain.container.Result_createNewMaterialBinExt;
import com.peldato.mes.api.domain.container.Result_equReportQuantity;
import com.peldato.mes.api.domain.container.Result_getCalendarData;
import com.peldato.mes.api.domain.container.Result_mdataBomVerify;
import com.peldato.mes.api.domain.container.Result_uploadMaterialBookings;
import com.peldato.mes.client.ImsApiTools;
import com.peldato.mes.core.domain.entity.BEASTATUS;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeApi;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.datainterface.ImsApiMapTool;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.ACondition;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.Dispatch;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.annotations.LicenseProvider;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.MachineDataUnit2;
import com.peldato.mes.datainterface.data.ProcessResult;
import com.peldato.mes.datainterface.data.SmtContainerData;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.UploadGetMaterialBinDataUnit;
import com.peldato.mes.datainterface.data.UploadMachineData2Unit;
import com.peldato.mes.datainterface.data.UploadMaterialBinExtUnit;
import com.peldato.mes.datainterface.data.UploadMlChangeMaterialBinDataUnit;
import com.peldato.mes.datainterface.data.UploadSmtCheckMaterialBinUnit;
import com.peldato.mes.datainterface.data.UploadSmtConsumptionDataUnit;
import com.peldato.mes.datainterface.data.UploadSmtEquipmentReportUnit;
import com.peldato.mes.datainterface.data.UploadSmtMachineDataUnit;
import com.peldato.mes.datainterface.data.UploadSmtMaterialBinBookingsUnit;
import com.peldato.mes.datainterface.data.UploadSmtPreBomCheckUnit;
import com.peldato.mes.datainterface.data.UploadSmtRejectComponentsUnit;
import com.peldato.mes.datainterface.data.UploadSmtSerialNumberCheckInUnit;
import com.peldato.mes.datainterface.data.UploadSmtSerialNumberSetupUnit;
import com.peldato.mes.datainterface.data.UploadSmtSetupEventUnit;
import com.peldato.mes.datainterface.data.UploadSmtSetupPreparationUnit;
import com.peldato.mes.datainterface.license.ILicenseProvider;
import com.peldato.mes.datainterface.license.LicenseProperties;
import com.peldato.mes.datainterface.license.LineLicenseCheckItem;
import com.peldato.mes.datainterface.messaging.Condition;
import com.peldato.mes.datainterface.messaging.EventHandler;
import com.peldato.mes.datainterface.parser.IParser;
import com.peldato.mes.imsapi.LicenseType;
import com.peldato.mes.imsapi.domain.container.AttributeInfo;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_mdcUploadStationCondition;
import com.peldato.mes.imsapi.domain.container.Result_mlChangeMaterialBinData;
import com.peldato.mes.imsapi.domain.container.Result_mlGetMaterialBinData;
import com.peldato.mes.imsapi.domain.container.Result_regCheckLicense;
import com.peldato.mes.imsapi.domain.container.Result_setupGetMaterialSetup;
import com.peldato.mes.imsapi.domain.container.Result_smtCheckMaterialBin;
import com.peldato.mes.imsapi.domain.container.Result_smtSerialNumberCheckIn;
import com.peldato.mes.imsapi.domain.container.Result_smtSetupData;
import com.peldato.mes.imsapi.domain.container.Result_trGetStationSetting;
import com.peldato.mes.smt.domain.ConsumptionTriggerEvent;
import com.peldato.mes.smt.domain.Event;
import com.peldato.mes.smt.domain.PlacementEvent;
import com.peldato.mes.smt.domain.Setup;
import com.peldato.resource.ResourcePool;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.date.DateConvert;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 
 * Processor for SMT-Interface.
 * 
 */
@LicenseProvider
@AInstantiationType(name = "smtprocessor", type = InstantiationType.PROCESSOR)
public class SmtProcessor extends DefaultProcessor implements ILicenseProvider {

	/**
	 * Logger name passed to every LogHandler call in this class except the start message of
	 * sendSmtMachineDataUnit, which uses the runtime class name.
	 */
	private static final String LOGGER = SmtProcessor.class.getSimpleName();

	/**
	 * Condition raised by testDate when a serial-number setup carries an event date later than the
	 * server clock.
	 */
	@ACondition
	private static final Condition DATE_IN_FUTURE = new Condition("DateInFuture");

	/**
	 * Receives the DATE_IN_FUTURE raise in testDate; it is filled by the framework through the
	 * annotation, not by this class.
	 */
	@AAutoHandler(InstantiationType.TOOL)
	private EventHandler eventHandler;

	/** map for station lock */
	private StationActiveMap stationActiveMap = new StationActiveMap();
	/**
	 * Separate registration map used only by sendSmtMachineDataUnit2, so machine-data uploads do
	 * not share station entries with the setup handlers that use stationActiveMap.
	 */
	private StationActiveMap stationActiveMapForMachineDataUnit = new StationActiveMap();

	/**
	 * Created, but not started, in initProcessor; it is started on the first
	 * resetConsumptionTrigger call and then loops for the life of the process.
	 */
	private Thread consumptionTriggerThread;

	/**
	 * Reference instant in milliseconds for the trigger thread: the trigger fires once the clock
	 * passes this value plus the interval. resetConsumptionTrigger sets it to now, and
	 * triggerProcessingConsumptionData moves it after each trigger.
	 */
	private long lastConsumptionDataProcessed = System.currentTimeMillis();

	/**
	 * Station number taken from the last serial-number setup that contained consumptions; the
	 * trigger setup is sent for this station.
	 */
	private String consumptionStation;

	/**
	 * Static and not final: sendSmtSerialNumberSetup overwrites it with the interval from an
	 * incoming setup, so the value is shared by every instance and read by the trigger thread on
	 * each pass.
	 */
	private static int CONSUMPTION_INTERVAL_SECS = 60;

	/** material bin states which are not treated as locked */
	public Set<Character> notLockedStates = new HashSet<>();

	/**
	 * 
	 * process the consumption trigger
	 */
	protected void triggerProcessingConsumptionData() {
		// Builds a minimal setup for the remembered station that holds only a
		// ConsumptionTriggerEvent and the current interval, then wraps it in the upload unit type
		// that sendSmtSerialNumberSetup handles.
		Setup setup = new Setup();
		setup.setStationNo(consumptionStation);
		setup.setConsumptionInterval(CONSUMPTION_INTERVAL_SECS);
		List<Event> eventList = new ArrayList<Event>();
		eventList.add(new ConsumptionTriggerEvent());
		setup.setEvents(eventList);

		UploadSmtSerialNumberSetupUnit uploadUnit = new UploadSmtSerialNumberSetupUnit();
		uploadUnit.setSetup(setup);

		// Throwable is caught so that a failing send cannot end the trigger thread's loop; the
		// failure is only logged and the timestamp is still moved below.
		try {
			send(uploadUnit, new ProcessResult(new BasicUploadUnit()));
		} catch (Throwable e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "processing consumption trigger failed");
		}
		LogHandler.log(LOGGER, LogLevel.INFO, "stop next processing for consumption trigger");
		// Moves the reference time to Datum.getLastDate(), so the thread fires again only once the
		// clock passes that instant plus the interval; a later resetConsumptionTrigger sets it
		// back to the current time. The trigger setup holds no PlacementEvent, so sending it does
		// not itself reset the trigger.
		lastConsumptionDataProcessed = Datum.getLastDate().getTime();
	}

	/**
	 * set consumption trigger (initially or reset)
	 * 
	 * @param consumptionStation
	 */
	protected void resetConsumptionTrigger(String consumptionStation) {
		// Precondition: initProcessor has already created consumptionTriggerThread. The thread is
		// started only when it is not yet alive; otherwise only the station and timestamp change.
		this.consumptionStation = consumptionStation;
		if (!this.consumptionTriggerThread.isAlive()) {
			LogHandler.log(LOGGER, LogLevel.INFO, "start consumption trigger thread (" + CONSUMPTION_INTERVAL_SECS + " seconds)");
			this.consumptionTriggerThread.start();
		} else {
			LogHandler.log(LOGGER, LogLevel.INFO, "retrigger consumption trigger thread (" + CONSUMPTION_INTERVAL_SECS + " seconds)");
		}
		// Restarting the countdown: with the default 60 s interval, the next trigger fires on the
		// first one-second check after now plus 60000 ms.
		lastConsumptionDataProcessed = System.currentTimeMillis();
	}

	protected StationActiveMap getStationActiveMap() {
		return stationActiveMap;
	}

	protected StationActiveMap getStationActiveMapForMachineDataUnit() {
		return stationActiveMapForMachineDataUnit;
	}

	@Override
	@AInit
	public void initProcessor() {
		// The base initialisation runs before this class adds its own state.
		super.initProcessor();
		// Only the first character of each status flag is stored, because
		// sendSmtCheckMaterialBinUnit compares this set against the single-character state
		// returned for a bin; any other state counts as locked there.
		notLockedStates.add(BEASTATUS.READY.getFlag().charAt(0));
		notLockedStates.add(BEASTATUS.IN_PROCESS.getFlag().charAt(0));
		notLockedStates.add(BEASTATUS.INIT.getFlag().charAt(0));
		notLockedStates.add(BEASTATUS.PREPARED.getFlag().charAt(0));
		// The thread is only created here; it first runs when resetConsumptionTrigger calls start,
		// which happens after a setup with consumptions has been sent.
		consumptionTriggerThread = new Thread("consumptionTriggerThread") {

			@Override
			public void run() {
				LogHandler.log(LOGGER, LogLevel.INFO, "create consumption trigger Thread (thread is not yet started)");
				while (true) {
					try {
						// Polls once per second. An interrupt is swallowed and the loop continues,
						// so an interrupt does not end the thread.
						Thread.sleep(1000);
					} catch (InterruptedException ex) {
					}
					// The interval is read on every pass, so a change made by
					// sendSmtSerialNumberSetup takes effect on the next check. Example: last =
					// 10000 ms and interval 60 s, so the trigger fires on the first check after
					// 70000 ms.
					if (System.currentTimeMillis() > lastConsumptionDataProcessed + CONSUMPTION_INTERVAL_SECS * 1000) {
						triggerProcessingConsumptionData();
					}
				}
			}
		};

	}

	/**
	 * get material bin data for given material bin number
	 * 
	 * @param station
	 * @param materialBinNr
	 * @param processResult
	 * @return ProcessorCode
	 * @throws LookupException
	 */
	private Code getMaterialBinData(String station, String materialBinNr, ProcessResult processResult) throws LookupException {
		// Looks up a single bin by number. The twelve result keys below fix the column order of
		// materialBinResultValues; sendMaterialBinExtData builds its result array in the same
		// order, so both lists must change together.
		KeyValue[] materialBinFilter = { new KeyValue(ImsApiKey.MATERIAL_BIN_NUMBER.name(), materialBinNr) };
		String[] resultKeys = ImsApiTools.getKeys(ImsApiKey.CLASSIFICATION,
																							ImsApiKey.EXPIRATION_DATE,
																							ImsApiKey.MATERIAL_BIN_DATE_CODE,
																							ImsApiKey.MATERIAL_BIN_NUMBER,
																							ImsApiKey.MATERIAL_BIN_PART_NUMBER,
																							ImsApiKey.MATERIAL_BIN_QTY_ACTUAL,
																							ImsApiKey.MATERIAL_BIN_QTY_TOTAL,
																							ImsApiKey.MATERIAL_BIN_STATE,
																							ImsApiKey.RECEIVING_NUMBER,
																							ImsApiKey.SUPPLIER_CHARGE_NUMBER,
																							ImsApiKey.SUPPLIER_NAME,
																							ImsApiKey.SUPPLIER_NUMBER);
		// The empty AttributeInfo array requests no extra attributes, only the listed keys.
		Result_mlGetMaterialBinData getMatBinData = services.getIMSApiService().mlGetMaterialBinData(getImsSession(),
																																																station,
																																								materialBinFilter,
																																									new AttributeInfo[0],
																																								resultKeys);
		// The reply is attached before its code is checked, so callers can read it on failure too.
		processResult.setResultObject(getMatBinData);
		// Negative codes are treated as call failures before the no-data case is tested; a missing
		// bin is reported with the API-level MATERIAL_BIN_NOT_FOUND code instead of the IMS one.
		if (getMatBinData.return_value < 0) {
			processResult.setDetailCode(getMatBinData.return_value);
			processResult.setDetailText("sendMaterialBinExtData() failed: " + getImsApiErrorMessage(getMatBinData.return_value));
			return Code.NOT_SENT;
		} else if (getMatBinData.return_value == ItacMesErrorCodeIMSApi.COMMON_NO_DATA_FOUND.getReturnValue()) {
			processResult.setDetailCode(ItacMesErrorCodeApi.MATERIAL_BIN_NOT_FOUND.getReturnValue());
			processResult.setDetailText(ItacMesErrorCodeApi.MATERIAL_BIN_NOT_FOUND.getErrorString());
			return Code.NOT_SENT;
		}
		return Code.OK;
	}

	/**
	 * Send SmtMachineUnit2 with the IMS-API. To be retrieved
	 * from SMT-Data and to be sent to the IMS after conversion by {@link ImsApiMapTool}
	 * 
	 * @param uploadUnit
	 * @return ProcessorCode
	 * @throws LookupException
	 */
	@Dispatch(clazz = UploadMachineData2Unit.class)
	protected com.peldato.mes.datainterface.process.IProcessor.Code sendSmtMachineDataUnit2(UploadMachineData2Unit uploadUnit,
																																																				ProcessResult result) throws LookupException {
		// Uploads several station conditions in one call. If only some fail because their
		// condition is unknown for the station or line, those items are resent once with the
		// default condition code.
		LogHandler.log(LOGGER,
									 LogLevel.INFO,
									 "start sendSmtMachineDataUnit2 and lock processor for station " + uploadUnit.getStationNo());
		try {
			// The station stays registered in the machine-data map for the whole upload; the
			// finally block below unregisters it on every return and exception.
			getStationActiveMapForMachineDataUnit().register(uploadUnit.getStationNo());
			// Starts as NOT_SENT and becomes OK only if the final reply is a full success.
			IProcessor.Code code = Code.NOT_SENT;
			try {
				// first standard call
				Result_mdcUploadStationCondition retCode = services.getIMSApiService().mdcUploadStationCondition(getImsSession(),
																																																				uploadUnit.getStationNo(),
																																																				uploadUnit.getUploadKeyStrings(),
																																																				uploadUnit.getStationConditionUploadValues());
				// any condition failed
				if (isIn(retCode.return_value, ItacMesErrorCodeIMSApi.COMMON_NOT_ALL_ARRAY_ITEMS_PROCESSED)) {
					// The default condition code is taken from the first item only, so the list
					// must not be empty when a partial result occurs.
					List<MachineDataUnit2> uploadListData = uploadUnit.get();

					LogHandler.log(LOGGER,
												 LogLevel.DEBUG,
												 "send remaining machineUnits (undefined code before)");
					// Maps the per-item result values back onto MachineDataUnit2 objects, each
					// carrying its own error code.
					MachineDataUnit2[] processed = uploadUnit.getResultMachineDataUnit(retCode.stationConditionResultValues);
					List<MachineDataUnit2> unprocessedConditions = new ArrayList<MachineDataUnit2>();

					// Only the three condition-lookup errors qualify for a retry; items failing
					// for other reasons are neither resent nor reported here.
					for (int i = 0; i < processed.length; i++) {
						if (isIn(processed[i].getErrorCode(),
										 ItacMesErrorCodeIMSApi.MDC_CONDITION_NOT_FOUND,
										 ItacMesErrorCodeIMSApi.MDC_CONDITION_NOT_FOR_LINE,
										 ItacMesErrorCodeIMSApi.MDC_CONDITION_USAGE_NOT_FOUND)) {
							// The list holds the same object that is changed on the next two
							// lines, so the resent item carries error code 0 and the default
							// condition code.
							unprocessedConditions.add(processed[i]);
							processed[i].setErrorCode(0);
							// add the default ConditionCode
							processed[i].setConditionCode(uploadListData.get(0).getDefaultConditionCode());
						}
					}
					// create the string array
					String[] sUnprocessed = new ImsApiMapTool<MachineDataUnit2>().getValueArray(unprocessedConditions,
																																					 uploadUnit.getUploadKeys());
					// The retry is skipped when no item qualified; retCode then still holds the
					// partial result and the method ends with NOT_SENT.
					if (sUnprocessed.length > 0) {
						retCode = services.getIMSApiService().mdcUploadStationCondition(getImsSession(),
																																						uploadUnit.getStationNo(),
																																						uploadUnit.getUploadKeyStrings(),
																																						sUnprocessed);
						// On a successful retry retCode now holds success, which turns the final
						// code to OK below even though the first call was partial.
						if (isIn(retCode.return_value,
										 ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED)) {
							LogHandler.log(LOGGER,
														 LogLevel.INFO,
														 "all remaining items processed properly");
						} else {
							// Items still failing after the retry are only logged with their IMS
							// error text; they do not change the code beyond leaving it NOT_SENT.
							MachineDataUnit2[] notProcessed = uploadUnit.getResultMachineDataUnit(retCode.stationConditionResultValues);
							LogHandler.log(LOGGER,
														 LogLevel.WARN,
														 "processing item was incorrect:");
							for (int i = 0; i < notProcessed.length; i++) {
								LogHandler.log(LOGGER,
															 LogLevel.WARN,
															 notProcessed[i].toString() + ": \n" + getImsApiErrorMessage(notProcessed[i].getErrorCode()));
							}
						}
					}
				}
				// no else (no removing of items from the uploadUnit-list)
				if (isIn(retCode.return_value,
								 ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED)) {
					// Only full success counts: a remaining partial or any other code keeps
					// NOT_SENT, but the detail code and text are set in both cases.
					code = Code.OK;
				}
				result.setResultCode(code);
				result.setDetailCode(retCode.return_value);
				result.setDetailText("sendSmtMachineDataUnit2() finished: " + getImsApiErrorMessage(retCode.return_value));
			} catch (Throwable t) {
				// Any throwable from the calls is passed to handleException, which fills the
				// result; the returned code stays NOT_SENT.
				handleException(t, "sendSmtMachineDataUnit() failed: ", result);
			}
			return code;
		} finally {
			LogHandler.log(LOGGER,
										 LogLevel.INFO,
										 "finish sendSmtSetupEvent and release lock SMT for station "
													 + uploadUnit.getStationNo());
			// Runs after the return value is fixed, so the station is released on every path out
			// of the method.
			getStationActiveMapForMachineDataUnit().unRegister(uploadUnit.getStationNo());
		}
	}

	/**
	 * Send UploadSmtMachineDataUnit retrieved from SMT-Data to the IMS
	 * 
	 * @param uploadUnit
	 * @return ProcessorCode
	 * @throws LookupException
	 */
	@Dispatch(clazz = UploadSmtMachineDataUnit.class)
	protected com.peldato.mes.datainterface.process.IProcessor.Code sendSmtMachineDataUnit(UploadSmtMachineDataUnit uploadUnit,
																																																							 ProcessResult result) throws LookupException {
		// Books one condition through the API service. If the condition is unknown for the station
		// or line, a fallback booking with the default condition is made instead.
		LogHandler.log(this.getClass().getSimpleName(),
									 LogLevel.INFO,
									 "start uploading unit:\n" + uploadUnit.toString());
		IProcessor.Code code = Code.NOT_SENT;
		try {
			// first standard call
			com.peldato.mes.api.domain.container.Result_mdcUploadStationCondition retCode = services.getAPIServices().mdcUploadStationCondition(uploadUnit.getStationNo(),
																																																																													uploadUnit.getConditionCode(),
																																																																													uploadUnit.getStartDate(),
																																																																													uploadUnit.getEndDate(),
																																																																													uploadUnit.getText(),
																																																																													uploadUnit.getBookingTarget());
			// retry with the default condition if the condition was not found
			if ((retCode.return_value == ItacMesErrorCodeApi.CONDITION_NOT_FOUND.getReturnValue())
					|| (retCode.return_value == ItacMesErrorCodeApi.CONDITION_NOT_FOR_LINE.getReturnValue())
					|| (retCode.return_value == ItacMesErrorCodeApi.CONDITION_USAGE_NOT_FOUND.getReturnValue())) {

				// With a real end date (not -1), the default condition is booked for the stretch
				// just before the start. Example: start 1000 and a converted default duration of
				// 300 give a booking from 700 to 1000; the original condition is not booked again.
				if (uploadUnit.getEndDate() != -1) {
					// book default condition for the period before the start date
					int startDate = uploadUnit.getStartDate()
													- DateConvert.convertLongDateToInt(uploadUnit.getDefaultConditionDuration());
					// retCode is replaced by the fallback reply, so the outcome below reflects the
					// default booking only.
					retCode = services.getAPIServices().mdcUploadStationCondition(uploadUnit.getStationNo(),
																																				uploadUnit.getDefaultConditionCode(),
																																				startDate,
																																				uploadUnit.getStartDate(),
																																				uploadUnit.getText(),
																																				uploadUnit.getBookingTarget());

				} else {
					// restart with default condition
					retCode = services.getAPIServices().mdcUploadStationCondition(uploadUnit.getStationNo(),
																																				uploadUnit.getDefaultConditionCode(),
																																				uploadUnit.getStartDate(),
																																				uploadUnit.getEndDate(),
																																				uploadUnit.getText(),
																																				uploadUnit.getBookingTarget());
				}
			}
			// Only return value 0 counts as sent; any other code, positive ones included, yields
			// NOT_SENT with the server's error string.
			if (retCode.return_value != 0) {
				result.setResultCode(Code.NOT_SENT);
				result.setDetailCode(retCode.return_value);
				result.setDetailText("sendSmtMachineDataUnit() failed: " + retCode.errorString);
			} else {
				code = Code.OK;
			}
		} catch (Throwable t) {
			handleException(t, "sendSmtMachineDataUnit() failed: ", result);
		}
		return code;
	}

	/**
	 * Send SmtMaterialBinBookingsUnit from SMT data.
	 * 
	 * @param uploadUnit
	 * @return ProcessorCode
	 * @throws LookupException
	 */
	@Dispatch(clazz = UploadSmtMaterialBinBookingsUnit.class)
	protected com.peldato.mes.datainterface.process.IProcessor.Code sendSmtMaterialBinBookingsUnit(UploadSmtMaterialBinBookingsUnit uploadUnit,
																																																															ProcessResult processResult) throws LookupException {
		// Sends the collected bin bookings in one call. An empty unit is discarded before any
		// service call, so no request is made for it.
		Code sendCode = Code.NOT_SENT;
		if (uploadUnit.size() == 0) {
			return Code.DISCARD;
		}
		try {
			Result_uploadMaterialBookings code = services.getAPIServices().uploadMaterialBookings(uploadUnit.getStation(),
																																												 uploadUnit.getMaterialBinBookings());
			// Negative codes are failures; zero and positive codes both count as OK. On failure
			// only the detail fields are set, not the result code.
			if (code.return_value < 0) {
				processResult.setDetailCode(code.return_value);
				processResult.setDetailText("sendTempConsumptionUnit() failed: " + code.errorString);
			} else {
				sendCode = Code.OK;
			}
		} catch (Throwable t) {
			handleException(t, "sendTempConsumptionUnit() failed: ", processResult);
		}
		return sendCode;

	}

	/**
	 * Send SmtEquipmentReportUnit retrieved from SMT-Data to the IMS
	 * 
	 * @param uploadUnit
	 * @return ProcessorCode
	 * @throws LookupException
	 */
	@Dispatch(clazz = UploadSmtEquipmentReportUnit.class)
	protected com.peldato.mes.datainterface.process.IProcessor.Code sendSmtEquipmentReportUnit(UploadSmtEquipmentReportUnit uploadUnit,
																																																													ProcessResult result) throws LookupException {

		// No try block here, so exceptions from the service reach the caller instead of being
		// turned into a detail text.
		Result_equReportQuantity resultCode = services.getAPIServices().equReportQuantity(uploadUnit.getStation(),
																																											uploadUnit.getReportQuantity());
		// Only exactly 0 counts as success; any other value is reported with the server's own
		// error string.
		if (resultCode.return_value == 0) {
			return Code.OK;
		}
		result.setResultCode(Code.NOT_SENT);
		result.setDetailCode(resultCode.return_value);
		result.setDetailText(resultCode.errorString);
		return Code.NOT_SENT;

	}

	/**
	 * Send UploadSmtPreBomCheckUnit from SMT data for BOM-consistency check
	 * 
	 * @param uploadUnit
	 * @return ProcessorCode
	 * @throws LookupException
	 */
	@Dispatch(clazz = UploadSmtPreBomCheckUnit.class)
	protected com.peldato.mes.datainterface.process.IProcessor.Code sendSmtPreBomCheck(UploadSmtPreBomCheckUnit uploadUnit,
																																																	ProcessResult result) throws LookupException {
		// Verifies the BOM through the API service, then always writes a log entry for the PM
		// station whose text is the verification errors, or empty on success.
		IProcessor.Code code = Code.NOT_SENT;
		try {
			Result_mdataBomVerify retCode = services.getAPIServices().mdataBomVerify(uploadUnit.getStationNr(),
																																							 uploadUnit.getProcessLayer(),
																																							 uploadUnit.getWorkorder(),
																																							 uploadUnit.getProductNo(),
																																							 uploadUnit.getBareBoardNo(),
																																							 uploadUnit.getBomIndex(),
																																							 uploadUnit.getBomInfo(),
																																							 uploadUnit.getBomValidFrom(),
																																							 uploadUnit.getBomVersionERP(),
																																							 uploadUnit.getVerifyCompNameBased(),
																																							 uploadUnit.getCreateNewBom(),
																																							 uploadUnit.getBomItemArray());
			// The log entry's time window starts now and is extended by 432000 (5*24*3600), five
			// days when the int date counts seconds.
			int start = DateConvert.convertLongDateToInt(System.currentTimeMillis());
			// 5 days more
			int end = start + 5 * 24 * 3600;

			// The verify reply is attached in both outcomes so callers can inspect the per-item
			// results.
			result.setResultObject(retCode);
			if (retCode.return_value != 0) {
				StringBuilder retComBuffer = new StringBuilder();
				retComBuffer.append(retCode.errorString).append('\n');
				// Per-component comments are added only for BOM_VERIFY_FAILED; other errors carry
				// just the server string. Items that are null or have an empty comment are
				// skipped.
				if (retCode.return_value == ItacMesErrorCodeApi.BOM_VERIFY_FAILED.getReturnValue()) {
					for (MdataBomItem bomItem : retCode.mdataBomItemArray) {
						if (bomItem != null && bomItem.returnComment.length() > 0) {
							retComBuffer.append(bomItem.compName).append(": ").append(bomItem.returnComment).append('\n');
						}
					}
				}
				// The log text is capped: any text longer than 250 characters is cut to its first
				// 240 plus "....". Example: a 300-character text becomes 244 characters. The
				// detail text below keeps the full, uncut buffer.
				String errorString = retComBuffer.toString();
				if (errorString.length() > 250) {
					errorString = errorString.substring(0, 240) + "....";
				}
				// The return value of the log call is not checked, so a failed log write does not
				// change the outcome.
				services.getAPIServices().mdcCreateLog(uploadUnit.getStationNrPm(),
																							 start,
																							 end,
																							 uploadUnit.getProgramName(),
																							 errorString,
																							 0);
				result.setResultCode(Code.NOT_SENT);
				result.setDetailCode(retCode.return_value);
				result.setDetailText(uploadUnit.getStationNrPm() + " preBomVerify() failed: "
														 + retComBuffer.toString());

			} else {
				// On success the same log call is made with an empty text, so every verification
				// leaves a log entry.
				services.getAPIServices().mdcCreateLog(uploadUnit.getStationNrPm(),
																							 start,
																							 end,
																							 uploadUnit.getProgramName(),
																							 "",
																							 0);
				code = Code.OK;
			}
		} catch (Throwable t) {
			handleException(t, "mdataBomVerify() failed: ", result);
		}
		return code;
	}

	/**
	 * Compares an int date against the server clock and raises DATE_IN_FUTURE when the date is
	 * later. If the calendar call returns non-zero, nothing is checked or raised.
	 */
	private void testDate(int date) throws LookupException {
		// raise event if the date is later than the server date
		Result_getCalendarData calendarCode = services.getAPIServices().getCalendarData();
		if (calendarCode.return_value == 0) {
			// The server's calendar fields are fed directly into a GregorianCalendar in the
			// default time zone, then converted into the same int form as the tested date.
			Calendar gregCal = new GregorianCalendar(calendarCode.year,
																							 calendarCode.month,
																							 calendarCode.dayOfMonth,
																							 calendarCode.hourOfDay,
																							 calendarCode.minute,
																							 calendarCode.second);

			int serverDate = DateConvert.convertLongDateToInt(gregCal.getTimeInMillis());
			if (date > serverDate) {
				eventHandler.raise(DATE_IN_FUTURE, eventSourceInfo);
			}
		}
	}

	/**
	 * Builds error text from a Setup after smtSetupData. The top line appears only when the
	 * overall code is neither success nor partial, and then each of the four sections adds one
	 * line per record for its ERROR_CODE and ERROR_TEXT columns.
	 */
	public String getResultErrorMessage(Setup setup) {
		String resultText = "";
		if (setup.getResultReturn() != ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()
				&& setup.getResultReturn() != ItacMesErrorCodeIMSApi.COMMON_NOT_ALL_ARRAY_ITEMS_PROCESSED.getReturnValue()) {
			resultText += MessageFormat.format("Setup: {0}: {1}\n",
																				 setup.getResultReturn(),
																				 getImsApiErrorMessage(setup.getResultReturn()));
		}

		// Values are a flat array of records, each as long as the key array; k jumps from record
		// start to record start and k / keys.length is the record number. Example: 3 keys and 6
		// values give records [0] and [1], and record 1's value for key i is values[3 + i].
		if (setup.getSmtSetupHeaderValues().length > 0 && setup.getSmtSetupHeaderKeys().length > 0) {
			resultText = resultText + "SetupHeaderValue:\n";
			for (int k = 0; k < setup.getSmtSetupHeaderValues().length; k += setup.getSmtSetupHeaderKeys().length) {
				for (int i = 0; i < setup.getSmtSetupHeaderKeys().length; i++) {
					String key = setup.getSmtSetupHeaderKeys()[i];
					// The error-code cell is parsed as an int to look up its message, so a
					// non-numeric value there throws NumberFormatException.
					if (key.equals(ImsApiKey.ERROR_CODE.name())) {
						String sCode = setup.getSmtSetupHeaderValues()[k + i];
						int code = Integer.parseInt(sCode);
						String sErrText = getImsApiErrorMessage(code);
						resultText += "[" + k / setup.getSmtSetupHeaderKeys().length + "]:" + sCode + "=" + sErrText + "\n";
					} else if (key.equals(ImsApiKey.ERROR_TEXT.name())) {
						String sCode = setup.getSmtSetupHeaderValues()[k + i];
						resultText += "[" + k / setup.getSmtSetupHeaderKeys().length + "]:" + sCode + "\n";
					}
				}
			}
		}

		if (setup.getSmtSerialNumberValues().length > 0 && setup.getSmtSerialNumberKeys().length > 0) {
			resultText = resultText + "SerialNumberValue:\n";
			for (int k = 0; k < setup.getSmtSerialNumberValues().length; k += setup.getSmtSerialNumberKeys().length) {
				for (int i = 0; i < setup.getSmtSerialNumberKeys().length; i++) {
					String key = setup.getSmtSerialNumberKeys()[i];
					if (key.equals(ImsApiKey.ERROR_CODE.name())) {
						String sCode = setup.getSmtSerialNumberValues()[k + i];
						int code = Integer.parseInt(sCode);
						String sErrText = getImsApiErrorMessage(code);
						resultText += "[" + k / setup.getSmtSerialNumberKeys().length + "]:" + sCode + "=" + sErrText + "\n";
					} else if (key.equals(ImsApiKey.ERROR_TEXT.name())) {
						String sCode = setup.getSmtSerialNumberValues()[k + i];
						resultText += "[" + k / setup.getSmtSerialNumberKeys().length + "]:" + sCode + "\n";
					}
				}
			}
		}

		if (setup.getSmtPlacementValues().length > 0 && setup.getSmtPlacementKeys().length > 0) {
			resultText = resultText + "PlacementValue:\n";
			for (int k = 0; k < setup.getSmtPlacementValues().length; k += setup.getSmtPlacementKeys().length) {
				for (int i = 0; i < setup.getSmtPlacementKeys().length; i++) {
					String key = setup.getSmtPlacementKeys()[i];
					if (key.equals(ImsApiKey.ERROR_CODE.name())) {
						String sCode = setup.getSmtPlacementValues()[k + i];
						int code = Integer.parseInt(sCode);
						String sErrText = getImsApiErrorMessage(code);
						resultText += "[" + k / setup.getSmtPlacementKeys().length + "]:" + sCode + "=" + sErrText + "\n";
					} else if (key.equals(ImsApiKey.ERROR_TEXT.name())) {
						String sCode = setup.getSmtPlacementValues()[k + i];
						resultText += "[" + k / setup.getSmtPlacementKeys().length + "]:" + sCode + "\n";
					}

				}
			}
		}

		if (setup.getSmtEventValues().length > 0 && setup.getSmtEventKeys().length > 0) {
			resultText = resultText + "EventValue:\n";
			for (int k = 0; k < setup.getSmtEventValues().length; k += setup.getSmtEventKeys().length) {
				for (int i = 0; i < setup.getSmtEventKeys().length; i++) {
					String key = setup.getSmtEventKeys()[i];
					if (key.equals(ImsApiKey.ERROR_CODE.name())) {
						String sCode = setup.getSmtEventValues()[k + i];
						int code = Integer.parseInt(sCode);
						String sErrText = getImsApiErrorMessage(code);
						resultText += "[" + k / setup.getSmtEventKeys().length + "]:" + sCode + "=" + sErrText + "\n";
					} else if (key.equals(ImsApiKey.ERROR_TEXT.name())) {
						String sCode = setup.getSmtEventValues()[k + i];
						resultText += "[" + k / setup.getSmtEventKeys().length + "]:" + sCode + "\n";
					}
				}
			}

		}
		return resultText;
	}

	/**
	 * 
	 * Send to SmtSetupData IMSApi-call
	 * 
	 * @param setup
	 * @return Result_smtSetupData
	 * @throws LookupException
	 */
	protected Result_smtSetupData newSerialNoSetup(Setup setup) throws LookupException {
		// The four smtSetupData helpers differ only in the third argument passed to the call: 0
		// here, 2 for consumption, 1 for events and prepared setups. A null setup returns null
		// without a call.
		if (setup == null) {
			return null;
		}
		// Must run before the call, because it fills the header, serial-number, event and
		// placement key/value arrays read below.
		setup.toIMSApiStruct();
		Result_smtSetupData result = services.getIMSApiService().smtSetupData(getImsSession(),
																																						setup.getStationNo(),
																																						0,
																																						setup.getSmtSetupHeaderKeys(),
																																						setup.getSmtSetupHeaderValues(),
																																						setup.getSmtSerialNumberKeys(),
																																						setup.getSmtSerialNumberValues(),
																																						setup.getSmtEventKeys(),
																																						setup.getSmtEventValues(),
																																						setup.getSmtPlacementKeys(),
																																						setup.getSmtPlacementValues());

		// The reply is handed to the setup before callers build error text from that setup with
		// getResultErrorMessage.
		setup.setResult(result);
		return result;
	}

	/**
	 * 
	 * Send to SmtSetupData IMSApi-call
	 * 
	 * @param setup
	 * @return Result_smtSetupData
	 * @throws LookupException
	 */
	protected Result_smtSetupData newConsumption(Setup setup) throws LookupException {
		if (setup == null) {
			return null;
		}
		setup.toIMSApiStruct();
		Result_smtSetupData result = services.getIMSApiService().smtSetupData(getImsSession(),
																																						setup.getStationNo(),
																																						2,
																																						setup.getSmtSetupHeaderKeys(),
																																						setup.getSmtSetupHeaderValues(),
																																						setup.getSmtSerialNumberKeys(),
																																						setup.getSmtSerialNumberValues(),
																																						setup.getSmtEventKeys(),
																																						setup.getSmtEventValues(),
																																						setup.getSmtPlacementKeys(),
																																						setup.getSmtPlacementValues());

		setup.setResult(result);
		return result;
	}

	/**
	 * Same call as newSerialNoSetup with 1 as the third argument; used for setup events.
	 */
	protected Result_smtSetupData newEventSetup(Setup setup) throws LookupException {
		if (setup == null) {
			return null;
		}
		setup.toIMSApiStruct();
		Result_smtSetupData result = services.getIMSApiService().smtSetupData(getImsSession(),
																																						setup.getStationNo(),
																																						1,
																																						setup.getSmtSetupHeaderKeys(),
																																						setup.getSmtSetupHeaderValues(),
																																						setup.getSmtSerialNumberKeys(),
																																						setup.getSmtSerialNumberValues(),
																																						setup.getSmtEventKeys(),
																																						setup.getSmtEventValues(),
																																						setup.getSmtPlacementKeys(),
																																						setup.getSmtPlacementValues());

		setup.setResult(result);
		return result;
	}

	/**
	 * Identical to newEventSetup, including the third argument 1; used for setup preparation
	 * units.
	 */
	protected Result_smtSetupData newPreparedSetup(Setup setup) throws LookupException {
		if (setup == null) {
			return null;
		}
		setup.toIMSApiStruct();
		Result_smtSetupData result = services.getIMSApiService().smtSetupData(getImsSession(),
																																						setup.getStationNo(),
																																						1,
																																						setup.getSmtSetupHeaderKeys(),
																																						setup.getSmtSetupHeaderValues(),
																																						setup.getSmtSerialNumberKeys(),
																																						setup.getSmtSerialNumberValues(),
																																						setup.getSmtEventKeys(),
																																						setup.getSmtEventValues(),
																																						setup.getSmtPlacementKeys(),
																																						setup.getSmtPlacementValues());
		setup.setResult(result);
		return result;
	}

	/**
	 * sends SMT consumption data for given station
	 * 
	 * @param unit
	 * @param result
	 * @return processor code
	 * @throws LookupException
	 */
	@Dispatch(clazz = UploadSmtConsumptionDataUnit.class)
	protected Code sendSmtConsumptionData(UploadSmtConsumptionDataUnit unit,
																				ProcessResult result) throws LookupException {
		// A unit whose parser did not finish OK is rejected before any call, with the parser's
		// detail code.
		if (unit.getParseCode() != IParser.Code.OK) {
			result.setDetailCode(unit.getDetailCode());
			result.setDetailText("Parser error");
			return Code.NOT_SENT;
		}

		// A missing setup is not a failure but NO_UPLOAD_UNITS_TO_SEND, set on the result and
		// returned.
		Setup setup = unit.getSetup();
		if (setup == null) {
			result.setResultCode(Code.NO_UPLOAD_UNITS_TO_SEND);
			return Code.NO_UPLOAD_UNITS_TO_SEND;
		}

		Result_smtSetupData resultSetup = newConsumption(setup);
		if (resultSetup == null) {
			result.setResultCode(Code.NOT_SENT);
			return Code.NOT_SENT;
		}
		unit.setSetup(setup);
		// Only full success counts; a partial result is NOT_SENT, even though
		// getResultErrorMessage then omits the top line and lists only the failing records.
		if (resultSetup.return_value == ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()) {
			result.setResultCode(Code.OK);
			return Code.OK;
		}
		result.setResultCode(Code.NOT_SENT);
		result.setDetailText(getResultErrorMessage(setup));
		result.setDetailCode(resultSetup.return_value);
		result.setResultObject(resultSetup);
		LogHandler.log(LOGGER, LogLevel.ERROR, resultSetup.toString());
		LogHandler.log(LOGGER, LogLevel.ERROR, result.getDetailText());
		return Code.NOT_SENT;

	}

	/**
	 * sends SmtSetupPreparation data for given station
	 * 
	 * 
	 * @param unit
	 * @param result
	 * @return ProcessorCode
	 * @throws LookupException
	 */
	@Dispatch(clazz = UploadSmtSetupPreparationUnit.class)
	protected com.peldato.mes.datainterface.process.IProcessor.Code sendSmtSetupPreparation(UploadSmtSetupPreparationUnit unit,
																																	ProcessResult result) throws LookupException {

		// Same flow as sendSmtConsumptionData, using newPreparedSetup and with no station
		// registration.
		if (unit.getParseCode() != IParser.Code.OK) {
			result.setDetailCode(unit.getDetailCode());
			result.setDetailText("Parser error");
			return Code.NOT_SENT;
		}

		Setup setup = unit.getSetup();
		if (setup == null) {
			result.setResultCode(Code.NO_UPLOAD_UNITS_TO_SEND);
			return Code.NO_UPLOAD_UNITS_TO_SEND;
		}

		Result_smtSetupData resultSetup = newPreparedSetup(setup);

		unit.setSetup(setup);
		// resultSetup is read without a null check; setup is known to be non-null here, so
		// newPreparedSetup has made the call.
		if (resultSetup.return_value == ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()) {
			result.setResultCode(Code.OK);
			return Code.OK;
		}
		result.setResultCode(Code.NOT_SENT);
		result.setDetailText(getResultErrorMessage(setup));
		result.setDetailCode(resultSetup.return_value);
		result.setResultObject(resultSetup);
		LogHandler.log(LOGGER, LogLevel.ERROR, resultSetup.toString());
		LogHandler.log(LOGGER, LogLevel.ERROR, result.getDetailText());
		return Code.NOT_SENT;
	}

	/**
	 * sends SetupEvent data for given station (lock station for single access)
	 * 
	 * 
	 * @param unit
	 * @param result
	 * @return ProcessorCode
	 * @throws LookupException
	 */
	@Dispatch(clazz = UploadSmtSetupEventUnit.class)
	protected com.peldato.mes.datainterface.process.IProcessor.Code sendSmtSetupEvent(UploadSmtSetupEventUnit unit,
																																	ProcessResult result) throws LookupException {

		// The parser and null-setup checks run before registration, so these early returns never
		// touch the station map.
		if (unit.getParseCode() != IParser.Code.OK) {
			result.setDetailCode(unit.getDetailCode());
			result.setDetailText("Parser error");
			return Code.NOT_SENT;
		}

		Setup setup = unit.getSetup();
		if (setup == null) {
			result.setResultCode(Code.NO_UPLOAD_UNITS_TO_SEND);
			return Code.NO_UPLOAD_UNITS_TO_SEND;
		}
		try {
			LogHandler.log(LOGGER,
										 LogLevel.INFO,
										 "start sendSmtSetupEvent and lock SMT for station " + setup.getStationNo());
			// Registers the station in the map shared with sendSmtSerialNumberSetup for the
			// duration of the call; the finally block unregisters it on every exit.
			getStationActiveMap().register(setup.getStationNo());

			LogHandler.log(LOGGER, LogLevel.DEBUG, setup.toString());
			Result_smtSetupData resultSetup = newEventSetup(setup);
			// The reply is attached before the success test, so it is available on both outcomes.
			result.setResultObject(resultSetup);
			unit.setSetup(setup);
			if (resultSetup.return_value == ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()) {
				result.setResultCode(Code.OK);
				return Code.OK;
			}
			result.setResultCode(Code.NOT_SENT);
			result.setDetailText(getResultErrorMessage(setup));
			result.setDetailCode(resultSetup.return_value);

			LogHandler.log(LOGGER, LogLevel.ERROR, resultSetup.toString());
			LogHandler.log(LOGGER, LogLevel.ERROR, result.getDetailText());

			return Code.NOT_SENT;
		} finally {
			// Runs after the return value has been fixed, also when the call throws.
			LogHandler.log(LOGGER,
										 LogLevel.INFO,
										 "finish sendSmtSetupEvent and release lock SMT for station " + setup.getStationNo());
			getStationActiveMap().unRegister(setup.getStationNo());

		}

	}

	/**
	 * sends SerialNumberSetup data for given station (lock station for single
	 * access)
	 * 
	 * @param unit
	 * @param result
	 * @return ProcessorCode
	 * @throws ProcessorException
	 * @throws LookupException
	 */
	@Dispatch(clazz = UploadSmtSerialNumberSetupUnit.class)
	protected Code sendSmtSerialNumberSetup(UploadSmtSerialNumberSetupUnit unit,
																					ProcessResult result) throws ProcessorException, LookupException {

		// Unlike the other setup handlers, no parser-code check is made here. This handler also
		// receives the units built by triggerProcessingConsumptionData.
		Setup setup = unit.getSetup();
		if (setup == null) {
			result.setResultCode(Code.NO_UPLOAD_UNITS_TO_SEND);
			return Code.NO_UPLOAD_UNITS_TO_SEND;
		}
		try {
			LogHandler.log(LOGGER,
										 LogLevel.INFO,
										 "start sendSmtSerialNumberSetup and lock SMT for station " + setup.getStationNo());
			// Uses the same station map as sendSmtSetupEvent, for the span of the call.
			getStationActiveMap().register(setup.getStationNo());

			LogHandler.log(LOGGER, LogLevel.DEBUG, setup.toString());
			// Only the first event's date is checked against the server clock; a later date raises
			// DATE_IN_FUTURE but does not stop the upload.
			if (unit.getSetup() != null && unit.getSetup().getEvents() != null
					&& unit.getSetup().getEvents().length > 0) {
				testDate(DateConvert.convertLongDateToInt(unit.getSetup()
																											.getEvents()[0].getEventDate()
																										 .getTime()));
			}

			// Null here can occur only for a null setup, which was already handled above.
			Result_smtSetupData resultSetup = newSerialNoSetup(setup);
			if (resultSetup == null) {
				result.setResultCode(Code.NOT_SENT);
				return Code.NOT_SENT;
			}
			// Partial success is reported as NOT_SENT with per-record error text.
			if (resultSetup.return_value == ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()) {
				result.setResultCode(Code.OK);
				return Code.OK;
			}
			result.setResultCode(Code.NOT_SENT);
			result.setDetailText(getResultErrorMessage(setup));
			result.setDetailCode(resultSetup.return_value);
			result.setResultObject(resultSetup);
			LogHandler.log(LOGGER, LogLevel.ERROR, resultSetup.toString());
			LogHandler.log(LOGGER, LogLevel.ERROR, result.getDetailText());
			return Code.NOT_SENT;
		} finally {
			LogHandler.log(LOGGER,
										 LogLevel.INFO,
										 "finish sendSmtSerialNumberSetup and release lock SMT for station " + setup.getStationNo());
			// The lines below run on every exit, including after an exception from the IMS call.
			getStationActiveMap().unRegister(setup.getStationNo());
			// The trigger is reset only for setups with a positive interval that contain at least
			// one PlacementEvent carrying consumption; setups of other kinds, such as the
			// trigger's own setup, leave it alone.
			if (setup.getConsumptionInterval() > 0 && setup.getEvents() != null) {
				boolean containsConsumptions = false;
				for (Event event : setup.getEvents()) {
					if (event instanceof PlacementEvent) {
						PlacementEvent pl = (PlacementEvent) event;
						if (pl.getConsumption() != null) {
							containsConsumptions = true;
						}
					}
				}
				// Overwrites the shared static interval before resetting. Example: a setup with
				// interval 30 makes the trigger thread fire 30 s after this reset instead of 60 s.
				if (containsConsumptions) {
					// reset trigger
					CONSUMPTION_INTERVAL_SECS = setup.getConsumptionInterval();
					resetConsumptionTrigger(setup.getStationNo());
				}
			}
		}

	}

	/**
	 * sends SmtRejectComponentsUnit to IMS
	 * 
	 * @param uploadUnit
	 * @param result
	 * @return ProcessCode
	 * @throws LookupException
	 */
	@Dispatch(clazz = UploadSmtRejectComponentsUnit.class)
	protected com.peldato.mes.datainterface.process.IProcessor.Code sendSmtRejectComponentsUnit(UploadSmtRejectComponentsUnit uploadUnit,
																																																													 ProcessResult result) throws LookupException {
		IProcessor.Code code = Code.NOT_SENT;
		try {
			// An empty booking array returns OK without any call; only the detail text says that
			// nothing was sent.
			MaterialBinBookings[] p = uploadUnit.getMaterialBinBookings();
			if (p.length == 0) {
				// nothing to upload
				result.setDetailText("sendSmtRejectComponentsUnit(): no MaterialBookings to send in data");
				return Code.OK;
			}
			Result_uploadMaterialBookings retCode = services.getAPIServices().uploadMaterialBookings(uploadUnit.getStation(),
																																															p);
			// Only 0 counts as sent; any other code yields NOT_SENT with the server's error
			// string.
			if (retCode.return_value != 0) {
				result.setResultCode(Code.NOT_SENT);
				result.setDetailCode(retCode.return_value);
				result.setDetailText("sendSmtRejectComponentsUnit() failed: " + retCode.errorString);
			} else {
				code = Code.OK;
			}
		} catch (Throwable t) {
			handleException(t, "sendSmtRejectComponentsUnit() failed: ", result);
		}
		return code;
	}

	/**
	 * Send GetMaterialBinData with current material bin from SMT data to IMS
	 * 
	 * @param uploadUnit
	 * @param processResult
	 * @return ProcessCode
	 * @throws LookupException
	 */
	@Dispatch(clazz = UploadGetMaterialBinDataUnit.class)
	protected com.peldato.mes.datainterface.process.IProcessor.Code sendGetMaterialBinData(UploadGetMaterialBinDataUnit uploadUnit,
																																																											ProcessResult processResult) throws LookupException {
		Code sendCode = Code.NOT_SENT;
		try {

			// All reporting, including the not-found case, is done by getMaterialBinData; only
			// thrown errors are handled here.
			sendCode = getMaterialBinData(uploadUnit.getStation(), uploadUnit.getMaterialBinNr(), processResult);

		} catch (Throwable t) {
			handleException(t, "IMSApi.mlGetMaterialBinData() failed: ", processResult);
		}
		return sendCode;
	}

	/**
	 * Send MaterialBinExtData (extended because of classification field) from
	 * SMT data
	 * 
	 * @param uploadUnit
	 * @param processResult
	 * @return ProcessCode
	 * @throws LookupException
	 */
	@Override
	@Dispatch(clazz = UploadMaterialBinExtUnit.class)
	protected com.peldato.mes.datainterface.process.IProcessor.Code sendMaterialBinExtData(UploadMaterialBinExtUnit uploadUnit,
																																																											ProcessResult processResult) throws LookupException {
		Code sendCode = Code.NOT_SENT;
		try {
			// Creates a bin with extended data. The outcome picks one of three paths: a failure,
			// the code -5 (for which the stored bin data is fetched instead), or success, for
			// which a result object is rebuilt from the input.
			Result_createNewMaterialBinExt createCode = services.getAPIServices().createNewMaterialBinExt(uploadUnit.getStation(),
																																																		uploadUnit.getMaterialBinNr(),
																																																		uploadUnit.getProductNr(),
																																																		uploadUnit.getChargeNr(),
																																																		uploadUnit.getDatecode(),
																																																		uploadUnit.getQuantity(),
																																																		uploadUnit.getSupplier(),
																																																		uploadUnit.getSupplierName(),
																																																		uploadUnit.getExpirationDate(),
																																																		uploadUnit.getMaterialBinStateChar(),
																																																		uploadUnit.getWeNumber(),
																																																		uploadUnit.getClassification());
			// -5 is excluded from the failure branch so that it reaches the lookup below; every
			// other negative code is a failure.
			if (createCode.return_value < 0 && createCode.return_value != -5) {
				processResult.setDetailCode(createCode.return_value);
				processResult.setDetailText("sendMaterialBinExtData() failed: " + createCode.errorString);
			} else if (createCode.return_value == -5) {
				// get the stored data of the material bin
				sendCode = getMaterialBinData(uploadUnit.getStation(), uploadUnit.getMaterialBinNr(), processResult);
			} else {
				// create ok. Reconstruct returnObject from existing input
				// data.
				Result_mlGetMaterialBinData resOb = new Result_mlGetMaterialBinData();
				// Rebuilds what mlGetMaterialBinData would return, in the same column order as the
				// keys in getMaterialBinData. Only the first classification is used, and "" when
				// the array is empty.
				String classification = "";
				if (uploadUnit.getClassification().length > 0) {
					classification = uploadUnit.getClassification()[0];
				}
				// The expiration is multiplied by 1000L, e.g. 86400 becomes "86400000". Quantity
				// fills both the actual and total columns, and the state column is left empty.
				String[] resultValues = new String[] { classification,
																							 "" + uploadUnit.getExpirationDate() * 1000L,
																							 uploadUnit.getDatecode(),
																							 uploadUnit.getMaterialBinNr(),
																							 uploadUnit.getProductNr(),
																							 "" + uploadUnit.getQuantity(),
																							 "" + uploadUnit.getQuantity(),
																							 "",
																							 uploadUnit.getWeNumber(),
																							 uploadUnit.getChargeNr(),
																							 uploadUnit.getSupplierName(),
																							 uploadUnit.getSupplier() };
				resOb.materialBinResultValues = resultValues;
				processResult.setResultObject(resOb);
				sendCode = Code.OK;
			}
		} catch (Throwable t) {
			handleException(t, "sendMaterialBinData() failed: ", processResult);
		}
		return sendCode;
	}

	/**
	 * Send SerialNumberCheckInUnit to check and optionally save a board
	 * 
	 * @param uploadUnit
	 * @param processResult
	 * @return ProcessorCode
	 * @throws LookupException
	 */
	@Dispatch(clazz = UploadSmtSerialNumberCheckInUnit.class)
	protected Code sendSmtSerialNumberCheckIn(UploadSmtSerialNumberCheckInUnit uploadUnit,
																						ProcessResult processResult) throws LookupException {
		IProcessor.Code code = Code.NOT_SENT;
		try {
			// Checks a board in and maps the reply: full success and positive partial codes are
			// OK, negative codes are NOT_SENT with the error message.
			Result_smtSerialNumberCheckIn serialNumberCheckIn = services.getIMSApiService()
																																	.smtSerialNumberCheckIn(getImsSession(),
																																													uploadUnit	.getStationNr(),
																																													uploadUnit.getSerialNoCheckUploadKeys(),
																																													uploadUnit.getSerialNoCheckUploadValues(),
																																													uploadUnit.getLogInfoUploadKeys(),
																																													uploadUnit.getLogInfoUploadValues(),
																																													uploadUnit.getSerialNumberStateResultKeys(),
																																													uploadUnit.getRecipeResultKeys());

			// The reply is attached first, so callers can read the state and recipe results in
			// every case.
			processResult.setResultObject(serialNumberCheckIn);
			if (isIn(serialNumberCheckIn.return_value,
							 ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED)) {
				LogHandler.log(LOGGER,
											 LogLevel.INFO,
											 "sendUploadSmtSerialNumberCheckIn checked OK");
				code = Code.OK;
			} else if (serialNumberCheckIn.return_value < 0) {
				String errorRetcode = getImsApiErrorMessage(serialNumberCheckIn.return_value);
				processResult.setDetailText("sendUploadSmtSerialNumberCheckIn failed: "
																		+ errorRetcode);
			} else {
				// return value was positive, but only part was OK
				code = Code.OK;
				LogHandler.log(LOGGER,
											 LogLevel.INFO,
											 "sendUploadSmtSerialNumberCheckIn checked with WARNING");
			}
		} catch (Throwable t) {
			handleException(t, "sendUploadSmtSerialNumberCheckIn() failed: ", processResult);
		}
		return code;
	}

	/**
	 * send license check request
	 * 
	 * @param licenseProperties
	 * @return result of the check (true=OK) and license information for later
	 *         use
	 */
	@Override
	public boolean checkLicense(LicenseProperties licenseProperties) {
		try {
			// Asks the IMS to check the SMT-interface license for the configured station. On
			// success it returns true at once without storing the reply on licenseProperties.
			Result_regCheckLicense result = services.getIMSApiService().regCheckLicense(getImsSession(),
																																									services.getStationNumber(),
																																									LicenseType.SMT_INTERFACE.getImsApiLicenseKey(),
																																									licenseProperties.getUploadKeys(),
																																									licenseProperties.getUploadValues());
			if (isIn(result.return_value,
							 ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED)) {
				return true; // OK
			}
			// The reply is stored only on failure, so that the per-item error codes read below are
			// available on the license items.
			licenseProperties.setResult(result);
			String errorRetcode = getImsApiErrorMessage(result.return_value) + "\n";
			// On a partial result, each failing item gets its error text and is appended to the
			// message.
			if (result.return_value == ItacMesErrorCodeIMSApi.COMMON_NOT_ALL_ARRAY_ITEMS_PROCESSED.getReturnValue()) {
				for (LineLicenseCheckItem item : licenseProperties.getLicenseItems()) {
					if (item.getErrorCode() != ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()) {
						item.setErrorText(getImsApiErrorMessage(item.getErrorCode()));
						errorRetcode += item.toString();
					}
				}
			}
			// Station-not-found adds a configuration hint, because the station number in the logon
			// section must be licensed.
			if (result.return_value == ItacMesErrorCodeIMSApi.COMMON_STATION_NOT_FOUND.getReturnValue()) {
				errorRetcode += "   check value for station number in configuration, section logon information.\n"
												+ "   It must be a licensed station!";
			}

			// Both exception branches below only log and fall through to false; they do not set
			// the return text.
			licenseProperties.setReturnText("checkLicense call failed: " + errorRetcode);
			LogHandler.log(LOGGER,
										 LogLevel.ERROR,
										 "checkLicense call failed: " + errorRetcode);
		} catch (LookupException e) {
			LogHandler.log(LOGGER,
										 LogLevel.ERROR,
										 "checkLicense call failed",
										 e);
		} catch (Throwable e) {
			LogHandler.log(LOGGER,
										 LogLevel.ERROR,
										 "checkLicense call failed",
										 e);
		}
		return false;
	}

	/**
	 * handle request for changing data of material bins
	 * 
	 * @param uploadUnit
	 * @param processResult
	 * @return Code
	 * @throws LookupException
	 */
	@Dispatch(clazz = UploadMlChangeMaterialBinDataUnit.class)
	protected Code sendChangeMaterialBinDataUnit(UploadMlChangeMaterialBinDataUnit uploadUnit,
																							 ProcessResult processResult) throws LookupException {
		Code code = Code.NOT_SENT;
		try {
			// Changes bin data by key/value pairs. Full success is OK; a negative code sets the
			// detail text; a positive non-success code returns NOT_SENT with no detail text.
			Result_mlChangeMaterialBinData ret = services.getIMSApiService()
																									 .mlChangeMaterialBinData(getImsSession(),
																																						uploadUnit.getStation(),
																																						uploadUnit	.getMaterialBinNumber(),
																																						uploadUnit.getKeyValues());
			processResult.setResultObject(ret);
			if (isIn(ret.return_value,
							 ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED)) {
				LogHandler.log(LOGGER,
											 LogLevel.INFO,
											 "sendChangeMaterialBinDataUnit checked OK");
				code = Code.OK;
			} else if (ret.return_value < 0) {
				String errorRetcode = getImsApiErrorMessage(ret.return_value);
				processResult.setDetailText("sendChangeMaterialBinDataUnit failed: "
																		+ errorRetcode);
			}
		} catch (Throwable t) {
			handleException(t, "sendChangeMaterialBinDataUnit() failed: ", processResult);
		}
		return code;
	}

	/**
	 * 
	 * send request SmtCheckMaterialBinUnit to IMS
	 * 
	 * @param uploadUnit
	 * @param result
	 * @return ProcessorCode
	 * @throws LookupException
	 */

	@Dispatch(clazz = UploadSmtCheckMaterialBinUnit.class)
	protected Code sendSmtCheckMaterialBinUnit(UploadSmtCheckMaterialBinUnit uploadUnit,
																						 ProcessResult result) throws LookupException {
		// Starts as OK: in the full-success branch, failed checks are reported per item on the
		// return values and the overall code stays OK.
		IProcessor.Code code = Code.OK;
		try {
			Result_smtCheckMaterialBin ret = services.getIMSApiService()
																							 .smtCheckMaterialBin(getImsSession(),
																																		uploadUnit.getStation(),
																																		uploadUnit	.getImsApiKeys(),
																																		uploadUnit.getImsApiValues());
			result.setResultObject(ret);
			// The reply is stored on the unit, which fills the result container data read below.
			uploadUnit.setResult(ret);
			// result values are stored in the original uploadUnit
			// pick copy to be processed
			List<SmtContainerData> callValues = uploadUnit.getSmtCheckContainerData();
			// callValues is what was sent and returnValues what came back, paired by index below,
			// so returnValues must hold at least as many entries as callValues.
			SmtContainerData[] returnValues = uploadUnit.getResultContainerData();

			// Covers error codes below the success code and the partial result. A partial result
			// returns OK with the first item's error as detail; the other codes return NOT_SENT.
			if (ret.return_value < ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()
					|| ret.return_value == ItacMesErrorCodeIMSApi.COMMON_NOT_ALL_ARRAY_ITEMS_PROCESSED.getReturnValue()) {
				result.setResultCode(Code.OK);
				int errorCode = ret.return_value;
				if (ret.return_value == ItacMesErrorCodeIMSApi.COMMON_NOT_ALL_ARRAY_ITEMS_PROCESSED.getReturnValue()) {
					try {
						// Each access is wrapped because the return array may be empty or lack
						// entries; a failure here is only logged and the detail code falls back to
						// the overall return value.
						errorCode = returnValues[0].getErrorCode();
						result.setDetailText("sendSmtCheckMaterialBinUnit() failed: "
																 + returnValues[0].getMaterialBinNr()
																 + " "
																 + getImsApiErrorMessage(errorCode));
					} catch (Exception e) {
						LogHandler.log(LOGGER,
													 LogLevel.ERROR,
													 "Unable to access error code");
					}
					// Every failing item gets a readable description, so the caller can show an
					// error for each bin, not only the first.
					try {
						for (SmtContainerData item : returnValues) {
							if (item.getErrorCode() != ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()) {
								item.setErrorDescription(getImsApiErrorMessage(item.getErrorCode()));
							}
						}
					} catch (Exception e) {
						LogHandler.log(LOGGER,
													 LogLevel.ERROR,
													 "Unable to access error code");
					}
					result.setDetailCode(errorCode);
					return Code.OK;
				}
				try {
					result.setDetailText("sendSmtCheckMaterialBinUnit() failed: "
															 + getImsApiErrorMessage(errorCode));
				} catch (Exception e) {
					LogHandler.log(LOGGER,
												 LogLevel.ERROR,
												 "Unable to access error code " + errorCode);
				}
				return Code.NOT_SENT;
			} else {
				// ret.return_value OK - so check all my data
				for (int i = 0; i < callValues.size(); i++) {
					// A null entry on either side sets a server-error detail but does not stop the
					// loop; the other items are still checked.
					SmtContainerData callValue = callValues.get(i);
					SmtContainerData returnValue = returnValues[i];
					if (callValue == null || returnValue == null) {
						result.setDetailText("sendCheckMaterialBinUnit() failed: no call or return value");
						result.setDetailCode(ItacMesErrorCodeIMSApi.COMMON_SERVER_ERROR.getReturnValue());
						continue;
					}
					// Bins flagged for container creation skip all checks; the others get up to
					// four checks.
					if (!returnValue.isCreateContainer()) {
						// do checks - creation must ignore all cases except not
						// found
						String errText = ResourcePool.getInstance()
																				 .getMessage(94105,
																										 new Object[] { returnValue.getMaterialBinNr() });
						// Each failed check overwrites the error code while its message is
						// appended, so the last failing check sets the code. Example: a locked and
						// empty bin ends with ML_MATERIAL_BIN_IS_EMPTY and both messages in the
						// text.
						if (uploadUnit.isCheckState()
								&& !notLockedStates.contains(returnValue.getMatState())) {
							returnValue.setErrorCode(ItacMesErrorCodeIMSApi.ML_MATERIAL_BIN_IS_LOCKED.getReturnValue());
							errText += ResourcePool.getInstance()
																		 .getString(94101);
						}
						// The expiration date is compared with the local clock at the time of the
						// check.
						if (uploadUnit.isCheckExpiration()
								&& returnValue.getExpirationDate().before(new Date())) {
							returnValue.setErrorCode(ItacMesErrorCodeIMSApi.ML_MATERIAL_BIN_IS_EXPIRED.getReturnValue());
							errText += ResourcePool.getInstance()
																		 .getString(94102);
						}
						// Zero counts as empty as well as negative quantities.
						if (uploadUnit.isCheckQuantity()
								&& returnValue.getQuantity() <= 0) {
							returnValue.setErrorCode(ItacMesErrorCodeIMSApi.ML_MATERIAL_BIN_IS_EMPTY.getReturnValue());
							errText += ResourcePool.getInstance()
																		 .getString(94103);
						}
						// The part check compares the requested product with the one stored for
						// the bin by equals, so a null requested product throws and ends in the
						// catch below.
						if (uploadUnit.isCheckPart()
								&& !callValue.getProduct().equals(returnValue.getProduct())) {
							returnValue.setErrorCode(ItacMesErrorCodeIMSApi.ML_PRODUCT_DOES_NOT_BELONG_TO_MATERIAL_BIN.getReturnValue());
							errText += ResourcePool.getInstance()
																		 .getString(94104);
						}
						// store final error to return Value
						if (returnValue.getErrorCode() != 0) {
							// A description is written only for items that carry a non-zero code
							// after the checks, whether that code came from the server or from the
							// checks above.
							returnValue.setErrorDescription(errText + "\n");
							code = Code.OK;
						}
					}
				}
			}
		} catch (Throwable t) {
			handleException(t, "sendCheckMaterialBinUnit() failed: ", result);
			code = Code.NOT_SENT;
		}
		return code;
	}

	/**
	 * collect the material bins currently set up on the possible stations
	 * 
	 * @param uploadUnit
	 * @param processResult
	 * @return ProcessorCode
	 * @throws LookupException
	 */
	@Dispatch(clazz = UploadGetCurrentSetupDataUnit.class)
	protected Code sendGetCurrentSetupData(UploadGetCurrentSetupDataUnit uploadUnit,
																				 ProcessResult processResult) throws LookupException {
		IProcessor.Code sendCode = Code.NOT_SENT;
		try {
			// For each possible station, reads its process layer and then its current material
			// setup, adding every returned bin number to the unit. Stations whose calls do not
			// succeed are skipped without a message.
			for (Station station : uploadUnit.getPossibleStations()) {
				// Only PROCESS_LAYER is requested, so result value [0] is that layer; it is parsed
				// with Integer.valueOf, and a non-numeric value throws and ends the loop in the
				// catch.
				Result_trGetStationSetting ret = services.getIMSApiService()
																								 .trGetStationSetting(getImsSession(),
																																			station.getStationNumber(),
																																			ImsApiTools.getKeys(ImsApiKey.PROCESS_LAYER));
				if (isIn(ret.return_value,
								 ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED)) {
					int setupFlag = 1;
					// Requests only the MATERIAL_BIN_NUMBER key, so every entry of
					// setupResultValues is a bin number; setupFlag 1 and the two -1L values are
					// passed unchanged.
					Result_setupGetMaterialSetup retSetup = services.getIMSApiService()
																													.setupGetMaterialSetup(getImsSession(),
																																								 station.getStationNumber(),
																																								 Integer.valueOf(ret.stationSettingResultValues[0]),
																																								 setupFlag,
																																								 -1L,
																																								 -1L,
																																								 ImsApiTools.getKeys(ImsApiKey.MATERIAL_BIN_NUMBER),
																																								 new String[0]);
					if (isIn(retSetup.return_value,
									 ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED)) {
						for (String item : retSetup.setupResultValues) {
							uploadUnit.addMaterialBin(item);
						}
					}
				}
			}
			// OK is returned once every station has been visited, even if no bins were found.
			// After an exception the code stays NOT_SENT, but bins added before it remain on the
			// unit.
			sendCode = Code.OK;
		} catch (Throwable t) {
			handleException(t, "sendGetCurrentSetupData() failed: ", processResult);
		}
		return sendCode;
	}

}
