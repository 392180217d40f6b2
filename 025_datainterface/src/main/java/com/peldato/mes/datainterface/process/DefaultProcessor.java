/*
 * Sends MES upload units to the MES services, one unit at a time. The batch `send` first creates
 * one ProcessResult per unit in the same order. It then optionally checks station licenses and
 * passes each unit to the second `send`. That method picks a handler from `uploadMethodMap` by the
 * unit's exact class and invokes it by reflection. `initProcessor` fills this map from
 * `@Dispatch`-annotated methods; until it has run, every unit is rejected with a
 * ProcessorException. Each handler calls the MES API through `services` and turns the numeric
 * return value into a Code, writing a detail code and detail text into the unit's ProcessResult. A
 * LookupException is unwrapped from reflection and communication wrappers and reaches the batch
 * `send`, which reports SERVICE_NOT_AVAILABLE.
 */
package com.peldato.mes.datainterface.process;

import com.peldato.artes.ihap.CommunicationException;
import com.peldato.artes.ihas.LookupException;
import com.peldato.easyworks.api.idl.Failureslip;
import com.peldato.easyworks.api.idl.ResultData;
import com.peldato.easyworks.api.idl.ResultDataExtendedStruct;
import com.peldato.mes.api.domain.container.Result_createNewMaterialBin;
import com.peldato.mes.api.domain.container.Result_createNewMaterialBinExt;
import com.peldato.mes.api.domain.container.Result_mergeParts;
import com.peldato.mes.api.domain.container.Result_setMaterialBinLocation;
import com.peldato.mes.api.domain.container.Result_setMaterialBinState;
import com.peldato.mes.api.domain.container.Result_uploadFailureslip;
import com.peldato.mes.api.domain.container.Result_uploadResultDataAndRecipe;
import com.peldato.mes.api.domain.container.Result_uploadState;
import com.peldato.mes.api.domain.container.Result_uploadStateAndFailureData;
import com.peldato.mes.api.domain.container.Result_uploadStateAndResultData;
import com.peldato.mes.client.ImsApiTools;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCode;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.Dispatch;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.annotations.StationLicenseCheck;
import com.peldato.mes.datainterface.data.BasicDataUnit;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.MaterialBinBooking;
import com.peldato.mes.datainterface.data.ProcessResult;
import com.peldato.mes.datainterface.data.UploadChangeMaterialBinQuantityUnit;
import com.peldato.mes.datainterface.data.UploadFailureAndResultData;
import com.peldato.mes.datainterface.data.UploadFailureSlipUnit;
import com.peldato.mes.datainterface.data.UploadFailureUnit;
import com.peldato.mes.datainterface.data.UploadLogbookUnit;
import com.peldato.mes.datainterface.data.UploadMaterialBinExtUnit;
import com.peldato.mes.datainterface.data.UploadMaterialBinLocationUnit;
import com.peldato.mes.datainterface.data.UploadMaterialBinStateUnit;
import com.peldato.mes.datainterface.data.UploadMaterialBinUnit;
import com.peldato.mes.datainterface.data.UploadMeasureDataRecipeUnit;
import com.peldato.mes.datainterface.data.UploadMeasureDataUnit;
import com.peldato.mes.datainterface.data.UploadMergeUnit;
import com.peldato.mes.datainterface.data.UploadMlUploadMaterialBinBookingUnit;
import com.peldato.mes.datainterface.data.UploadRegisterUserUnit;
import com.peldato.mes.datainterface.data.UploadStatusUnit;
import com.peldato.mes.datainterface.data.UploadXmlTestPlanUnit;
import com.peldato.mes.datainterface.data.xmlapi.XmlConstruct;
import com.peldato.mes.datainterface.parser.IParser;
import com.peldato.mes.datainterface.parser.data.XmlTestCase;
import com.peldato.mes.datainterface.parser.data.XmlTestCaseState;
import com.peldato.mes.datainterface.parser.data.XmlTestSuite;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionValidationStruct;
import com.peldato.mes.imsapi.domain.container.Result_imsapiGetErrorText;
import com.peldato.mes.imsapi.domain.container.Result_mdcCreateLog;
import com.peldato.mes.imsapi.domain.container.Result_mlUploadMaterialBinBooking;
import com.peldato.mes.imsapi.domain.container.Result_regLogin;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberBySerialNumberRef;
import com.peldato.mes.imsapi.domain.container.Result_trGetStationSetting;
import com.peldato.mes.imsapi.domain.container.Result_trUploadFailureAndResultData;
import com.peldato.mes.imsapi.domain.container.SerialNumberData;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.date.DateConvert;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

@AInstantiationType(name = "default", type = InstantiationType.PROCESSOR)
public class DefaultProcessor extends IProcessor {

	private static final String LOGGER = DefaultProcessor.class.getSimpleName();

	/**
	 * Static, so it is shared by every processor instance. It only records which unit simple names
	 * have already been logged by `initProcessor`, so the "adding type" debug line appears once
	 * per name across all instances.
	 */
	private static Set<String> uploadClasses = new HashSet<String>();

	/**
	 * Reports how many batch `send` calls are currently running. Each exit path of that method
	 * undoes its increment.
	 */
	public int getCallCount() {
		return callCount;
	}

	/**
	 * Incremented on entry to the batch `send` and decremented on every return path, including the
	 * `finally` block.
	 */
	private int callCount;
	/**
	 * Sequence number used only to match the start, finish and error log lines of one unit
	 * dispatch. It is advanced by `getNextCallNumber`.
	 */
	private int callNumber;

	/**
	 * Datenfluss-Target-Services um spezifische Operationen durchzuführen.
	 */
	@AAutoHandler(InstantiationType.TOOL)
	protected DataInterfaceServices services;

	/*
	 * Mapping-Tabelle der UploadKlasse zur Upload-Methode. So kann auf eine
	 * dynamische Implementierung der Upload-Methoden verzichtet werden und über
	 * Reflection die korrekte Methode aufgerufen werden.
	 */
	public Hashtable<Class<?>, Method> uploadMethodMap = new Hashtable<Class<?>, Method>();
	/**
	 * Used only when `isStationLicenseChecking` is true. It receives the whole unit list before
	 * any unit is sent.
	 */
	@AAutoHandler(InstantiationType.TOOL)
	private StationLicenseManager stationLicenseManager;

	/**
	 * Maps IMS API return codes to error texts. Only successful lookups are stored, and entries
	 * are never removed.
	 */
	private HashMap<Integer, String> localImsApiErrorCache = new HashMap<Integer, String>();

	private boolean isStationLicenseChecking = false;

	/**
	 * The parser itself is not kept. Only the presence of the license-check annotation on its
	 * class is recorded, and it decides whether the batch `send` runs the station license check.
	 */
	@AAutoHandler(InstantiationType.PARSER)
	public void setParser(IParser parser) {
		isStationLicenseChecking = parser.getClass().isAnnotationPresent(StationLicenseCheck.class);
	}

	/**
	 * Builds the unit-class-to-handler table from the runtime class upward. The first class seen
	 * for a unit type wins, so a subclass handler replaces an inherited one for the same unit
	 * class.
	 */
	@AInit
	public void initProcessor() {
		Class<?> clazz = getClass();
		Method[] methods;

		// `getDeclaredMethods` includes private methods, which is why private handlers such as
		// `sendLogbookUnit` are found.
		do {
			methods = clazz.getDeclaredMethods();

			for (Method method : methods) {
				Dispatch disp = method.getAnnotation(Dispatch.class);

				// The `containsKey` check keeps the handler found lower in the hierarchy. A
				// parent's method for the same unit class is then skipped.
				if ((disp != null) && !uploadMethodMap.containsKey(disp.clazz())) {
					// The log only fires the first time a simple name is seen by any instance. The
					// map entry below is still added for this instance.
					if (!uploadClasses.contains(disp.clazz().getSimpleName())) {
						LogHandler.log(LOGGER, LogLevel.DEBUG, "adding type " + disp.clazz().getSimpleName()
								+ " from class " + clazz.getSimpleName() + " @ " + getInstanceName());
						uploadClasses.add(disp.clazz().getSimpleName());
					}

					uploadMethodMap.put(disp.clazz(), method);
				}
			}

			// The walk continues to a superclass only if that superclass's own superclass is not
			// Object. For example, with `SubProc` → `DefaultProcessor` → `IProcessor`, `SubProc`
			// is always scanned and `DefaultProcessor` is scanned next; `IProcessor` is scanned
			// only if its own parent is not Object.
			clazz = clazz.getSuperclass();
		} while ((clazz != null) && (clazz.getSuperclass() != Object.class));
	}

	/**
	 * Processes one data unit. It builds `processResultList` with one entry per upload unit at the
	 * same index, sends each unit and stores each unit's Code in its result. The returned value is
	 * OK, or the last non-OK unit code, or a batch-level code for an empty list, a result-building
	 * failure, a license failure or an unreachable service.
	 */
	@Override
	public Code send(BasicDataUnit dataUnit) throws ProcessorException {
		// Counts this call as running. The early returns below undo the increment themselves
		// because they come before the `try`/`finally`.
		callCount++;

		LogHandler.log(LOGGER, LogLevel.DEBUG, "Processor call " + callCount);
		List<BasicUploadUnit> uploadUnitList = dataUnit.uploadUnitList;

		// A null or empty unit list returns NO_UPLOAD_UNITS_TO_SEND. In that case
		// `processResultList` is left untouched.
		if ((uploadUnitList == null) || (uploadUnitList.size() == 0)) {
			callCount--;
			return Code.NO_UPLOAD_UNITS_TO_SEND;
		}

		try {
			// Results are created up front so that index i of `processResultList` always belongs
			// to index i of `uploadUnitList`. The sending loop relies on this pairing.
			dataUnit.processResultList = new ArrayList<ProcessResult>();

			for (int i = 0; i < uploadUnitList.size(); i++) {
				ProcessResult sendResult = new ProcessResult(uploadUnitList.get(i));
				dataUnit.processResultList.add(sendResult);
			}
		} catch (Exception e) {
			callCount--;
			return Code.UNABLE_TO_PROCESS_RESULTS;
		}

		Code sendCode = Code.OK;

		try {
			// The check covers the whole list before the first unit is sent. If it throws
			// LicenseException, no unit in this batch is sent.
			if (isStationLicenseChecking) {
				stationLicenseManager.checkStationLicenses(dataUnit.uploadUnitList);
			}
			// Each unit is sent even after an earlier one failed. A ProcessorException from the
			// per-unit `send` is not caught here and leaves this method; the `finally` block still
			// runs.
			for (int i = 0; i < uploadUnitList.size(); i++) {
				Code iCode = send(uploadUnitList.get(i), dataUnit.processResultList.get(i));
				dataUnit.processResultList.get(i).setResultCode(iCode);

				if (iCode == Code.OK) {
					dataUnit.processResultList.get(i).setDetailText("ok");
				} else {
					// Later failures overwrite earlier ones. For codes OK, NOT_SENT, OK the batch
					// returns NOT_SENT, while each result keeps its own code.
					sendCode = iCode;
				}
			}
		} catch (LicenseException licenseException) {

			// Units not reached before the LicenseException get no result code from this loop. The
			// whole call reports NOT_SENT.
			LogHandler.log(
					LOGGER,
					LogLevel.FATAL,
					"\n######################################################################################################\n\n"
							+ licenseException.getMessage()
							+ "\n######################################################################################################\n");
			sendCode = Code.NOT_SENT;
		}

		catch (LookupException lookupException) {
			// A LookupException stops the loop at the current unit. It is announced as
			// "ServerDown" through the inherited `propertyChange`, and the remaining units are not
			// sent.
			propertyChange("ServerDown");
			LogHandler.log(LOGGER, LogLevel.FATAL, "Service is currently not available!");
			sendCode = Code.SERVICE_NOT_AVAILABLE;
		} finally {
			// Balances the increment at the top for the normal path, both catch paths and any
			// exception that leaves the method.
			callCount--;
		}

		return sendCode;
	}

	/**
	 * Dispatches one unit to its handler. It returns the handler's Code and rethrows a
	 * LookupException found in the handler's failure. A missing handler, or a handler failing any
	 * other way, becomes a ProcessorException. It is final, so subclasses can add handlers but
	 * cannot change the dispatch.
	 */
	protected final Code send(BasicUploadUnit uploadUnit, ProcessResult processResult)
			throws ProcessorException, LookupException {
		// This local variable hides the field of the same name. It holds the number fetched for
		// this dispatch only.
		int callNumber = getNextCallNumber();

		// The protocol is cleared per unit, so whatever a handler writes to it concerns only the
		// current unit.
		if ((services != null) && (services.getProtocol() != null)) {
			services.getProtocol().clear();
		}

		// Hands the freshly cleared protocol to the event source before the handler runs.
		if (eventSourceInfo != null) {
			eventSourceInfo.setProtocol(services.getProtocol());
		}

		String simpleName = uploadUnit.getClass().getSimpleName();
		// The lookup uses the exact runtime class as the key. A subclass of a registered unit
		// class finds no handler unless it has its own `@Dispatch` entry.
		Method method = uploadMethodMap.get(uploadUnit.getClass());

		if (method != null) {
			try {
				// Needed because handlers may be private, such as `sendLogbookUnit` and
				// `sendXmlTestPlanUnit`.
				if (!method.isAccessible()) {
					method.setAccessible(true);
				}

				long started = System.currentTimeMillis();

				LogHandler.log(LOGGER, LogLevel.DEBUG, "start call #" + callNumber + " (" + simpleName + ")");
				// Each handler takes the unit and its ProcessResult in that order and returns a
				// Code. A different signature fails here with an exception, which the catch below
				// turns into a ProcessorException.
				Code code = (Code) method.invoke(this, uploadUnit, processResult);

				long duration = System.currentTimeMillis() - started;

				LogHandler.log(LOGGER, LogLevel.DEBUG, "finished call #" + callNumber + " (" + simpleName + ") in "
						+ duration + " millies");
				return code;

			} catch (Throwable e) {
				// Throws a LookupException that is wrapped at any depth in
				// InvocationTargetException, UndeclaredThrowableException or
				// CommunicationException. Any other failure is only logged and falls through to
				// the ProcessorException below.
				Throwable throwable = checkLookupException(e);

				LogHandler.log(LOGGER, LogLevel.ERROR, "executing call #" + callNumber + " (" + simpleName
						+ ") by reflection failed: ", throwable);
			}
		} else {
			LogHandler.log(LOGGER, LogLevel.ERROR, "no method available for call #" + callNumber + " (" + simpleName
					+ ")");
		}

		// Reached both when no handler is registered and when the handler failed with something
		// other than a LookupException.
		throw new ProcessorException("Not supported UploadUnitType '" + uploadUnit.getClass().getName()
				+ "' for this processor");
	}

	/**
	 * Walks the wrapper chain one link at a time and throws as soon as a LookupException is
	 * reached. For example, InvocationTargetException → CommunicationException → LookupException
	 * ends in a throw. A CommunicationException with a null cause, or any unlisted type, ends the
	 * walk without throwing.
	 */
	private Throwable checkLookupException(Throwable th) throws LookupException {
		// Unlisted throwable types are not descended into. A LookupException held as the cause of
		// an ordinary RuntimeException is therefore not found.
		do {
			if (th instanceof InvocationTargetException) {
				th = ((InvocationTargetException) th).getTargetException();
			} else if (th instanceof UndeclaredThrowableException) {
				th = ((UndeclaredThrowableException) th).getUndeclaredThrowable();
			} else if (th instanceof CommunicationException) {
				th = ((CommunicationException) th).getCause();
			} else if (th instanceof LookupException) {
				throw (LookupException) th;
			} else {
				th = null;
			}
		} while (th != null);

		return th;
	}

	/**
	 * Synchronized so that concurrent dispatches draw distinct numbers from the shared counter.
	 */
	private synchronized int getNextCallNumber() {
		// The counter wraps after reaching one million: from 999999 it goes to 1000000, then 0,
		// then 1. Numbers therefore range from 0 to 1000000.
		if (callNumber < 1000000) {
			callNumber++;
		} else {
			callNumber = 0;
		}

		return callNumber;
	}

	/**
	 * Writes a logbook entry through `mdcCreateLog` with the current session. It has no catch, so
	 * any exception, including LookupException, reaches the dispatcher directly.
	 */
	@Dispatch(clazz = UploadLogbookUnit.class)
	private Code sendLogbookUnit(UploadLogbookUnit uploadUnit, ProcessResult processResult) throws LookupException {
		Code code = Code.NOT_SENT;
		Result_mdcCreateLog uploadLogResult = services.getIMSApiService().mdcCreateLog(getImsSession(),
				uploadUnit.getStation(), uploadUnit.getStartDate(), uploadUnit.getEndDate(), uploadUnit.getSubject(),
				uploadUnit.getMessage(), uploadUnit.getForLine());

		// Only the success value gives OK. A non-negative return value other than that gives
		// NOT_SENT without a detail text or detail code.
		if (uploadLogResult.return_value == ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()) {
			code = Code.OK;
		} else if (uploadLogResult.return_value < 0) {
			// The error text is fetched directly, not through `getImsApiErrorMessage`, so it
			// bypasses the local error cache.
			Result_imsapiGetErrorText errorRetcode = services.getIMSApiService().imsapiGetErrorText(getImsSession(),
					uploadLogResult.return_value);
			processResult.setDetailText("mdcCreateLog failed: " + errorRetcode.errorString);
			LogHandler.log(LOGGER, LogLevel.ERROR, "mdcCreateLog failed with code " + uploadLogResult.return_value
					+ " :\n" + errorRetcode.errorString);
		}
		return code;
	}

	/**
	 * Every IMS API call in this class takes its session from here. A session replaced via
	 * `services.updateSession` is therefore passed to any later IMS API call that goes through
	 * this method.
	 */
	protected IMSApiSessionContextStruct getImsSession() {
		return services.getImsSession();
	}

	/**
	 * Optionally logs in the unit's operator and installs the new session for the IMS API calls
	 * that follow.
	 */
	@Dispatch(clazz = UploadRegisterUserUnit.class)
	private Code sendRegisterUserUnit(UploadRegisterUserUnit uploadUnit, ProcessResult processResult)
			throws LookupException {
		// Both operator and password must be present; otherwise no login is attempted.
		if ((uploadUnit.getOperator() != null) && (uploadUnit.getPassword() != null)) {
			IMSApiSessionValidationStruct validationStruct = new IMSApiSessionValidationStruct();
			validationStruct.client = services.getClient();
			validationStruct.password = uploadUnit.getPassword();
			// Registration type, station password and system identifier are fixed values sent with
			// every operator login.
			validationStruct.registrationType = "U";
			validationStruct.stationPassword = "";
			validationStruct.systemIdentifier = "a";
			validationStruct.user = uploadUnit.getOperator();

			Result_regLogin result = services.getIMSApiService().regLogin(validationStruct);

			if (result.return_value == ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()) {
				LogHandler.log(LOGGER, LogLevel.INFO, "using operator " + uploadUnit.getOperator() + " for upload");
				// The login only takes effect on success. A failed login keeps the previous
				// session and is logged at INFO level only.
				services.updateSession(result.sessionContext);
			} else {
				LogHandler.log(LOGGER, LogLevel.INFO, "NOT using operator " + uploadUnit.getOperator() + " for upload");
			}
		}

		// OK is returned whether or not the login was attempted or succeeded. A failed login does
		// not mark the unit as failed.
		return Code.OK;
	}

	/**
	 * Sets the state of a material bin. Negative return values are failures; zero and positive
	 * values give OK.
	 */
	@Dispatch(clazz = UploadMaterialBinStateUnit.class)
	private Code sendMaterialBinStateUnit(UploadMaterialBinStateUnit uploadUnit, ProcessResult processResult)
			throws LookupException {
		int code;
		Code sendCode = Code.NOT_SENT;

		try {
			Result_setMaterialBinState result = services.getAPIServices().setMaterialBinState(uploadUnit.getStation(),
					uploadUnit.getMaterialBinNr(), uploadUnit.getState());
			code = result.return_value;

			// The detail code receives the raw API return value, and the text includes the API's
			// own error string.
			if (code < 0) {
				processResult.setDetailCode(result.return_value);
				processResult.setDetailText("sendMaterialBinStateUnit() failed: " + result.errorString);
			} else {
				sendCode = Code.OK;
			}
		} catch (Throwable t) {
			// `getMethodDescription` here yields the caller's name, for example
			// "DefaultProcessor.sendMaterialBinStateUnit()". A LookupException is rethrown from
			// inside `handleException`.
			handleException(t, getMethodDescription(), processResult);
		}

		return sendCode;
	}

	/**
	 * Verbucht eine Mengenänderung eines MaterialBins. <br/>
	 * Als Code wird <code>OK</code> geliefert, wenn die Buchung erfolgreich
	 * war. Ansonsten wird <code>NOT_SENT</code> geliefert.
	 *
	 * @param uploadUnit
	 *            Upload-Einheit
	 * @param processResult
	 *            Ergebnis-Objekt für das DataInterface.
	 * @return OK wenn erfolgreich durchgeführt. NOT_SENT wenn ein Fehler
	 *         aufgetreten ist.
	 * @throws LookupException
	 */
	@Dispatch(clazz = UploadChangeMaterialBinQuantityUnit.class)
	protected Code sendChangeMaterialBinQuantity(UploadChangeMaterialBinQuantityUnit uploadUnit,
			ProcessResult processResult) throws LookupException {
		// Books quantity changes with the unit's own keys and values. The return value has three
		// cases: negative, positive and zero.
		Code sendCode = Code.OK;
		int code;
		try {
			// Keys and values come straight from the unit; they are not checked here.
			Result_mlUploadMaterialBinBooking result = services.getIMSApiService().mlUploadMaterialBinBooking(
					getImsSession(), uploadUnit.getStation(), uploadUnit.getUploadKeys(), uploadUnit.getUploadValues());
			code = result.return_value;
			// For a negative code, the text comes from the library's default message for that
			// code, not from the server's error text.
			if (code < 0) {
				ItacMesErrorCode error = ItacMesErrorCodeIMSApi.get(code);
				processResult.setDetailCode(result.return_value);
				processResult.setDetailText("sendTempConsumptionUnit() failed: " + error.getDefaultText());
			} else if (code > 0) {
				// A positive code is explained per booking: the unit builds the text from
				// `materialBinBookingResultValues`.
				processResult.setDetailCode(result.return_value);
				processResult.setDetailText("sendTempConsumptionUnit() failed: "
						+ uploadUnit.getErrorStr(result.materialBinBookingResultValues));
			} else {
				sendCode = Code.OK;
			}
		} catch (Throwable t) {
			// NOT_SENT is set explicitly here because `sendCode` starts out as OK.
			handleException(t, getMethodDescription(), processResult);
			sendCode = Code.NOT_SENT;
		}

		return sendCode;
	}

	/**
	 * Adds the current work order of each booking's station to the bookings, then uploads the
	 * bookings in one call. Return codes are handled as in `sendChangeMaterialBinQuantity`.
	 */
	@Dispatch(clazz = UploadMlUploadMaterialBinBookingUnit.class)
	protected Code sendMlUploadMaterialBinBooking(UploadMlUploadMaterialBinBookingUnit uploadUnit,
			ProcessResult processResult) throws LookupException {
		Code sendCode = Code.OK;
		int code;
		try {
			// Local to this call: each distinct booking station is queried only once per unit. For
			// stations A, A, B, `trGetStationSetting` runs twice.
			Map<String, String> stationOrders = new HashMap<String, String>();
			for (MaterialBinBooking booking : uploadUnit.getMaterialBinBookings()) {
				// Two keys are requested, and the first result value is stored as the station's
				// work order.
				if (!stationOrders.containsKey(booking.getStationNumberBook())) {
					Result_trGetStationSetting stationSetting = services.getIMSApiService().trGetStationSetting(
							getImsSession(), booking.getStationNumberBook(),
							ImsApiTools.getKeys(ImsApiKey.WORKORDER_NUMBER, ImsApiKey.PROCESS_LAYER));
					// `isIn` accepts only the success value here. Any other return value,
					// including warnings, counts as failure.
					if (isIn(stationSetting.return_value, ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED)) {
						stationOrders.put(booking.getStationNumberBook(), stationSetting.stationSettingResultValues[0]);
					} else {
						// If the station lookup fails, "-1" is stored as the work order for that
						// station and for all its later bookings in this unit.
						stationOrders.put(booking.getStationNumberBook(), "-1");
					}
				}
				// Every booking gets a work order, either a looked-up value or "-1".
				booking.setWorkorderNumber(stationOrders.get(booking.getStationNumberBook()));
			}

			// The work orders are assigned before the unit is asked for its upload keys and
			// values.
			Result_mlUploadMaterialBinBooking result = services.getIMSApiService().mlUploadMaterialBinBooking(
					getImsSession(), uploadUnit.getStation(), uploadUnit.getUploadKeys(), uploadUnit.getUploadValues());
			code = result.return_value;
			if (code < 0) {
				ItacMesErrorCode error = ItacMesErrorCodeIMSApi.get(code);
				processResult.setDetailCode(result.return_value);
				processResult.setDetailText("sendMlUploadMaterialBinBooking() failed: " + error.getDefaultText());
			} else if (code > 0) {
				processResult.setDetailCode(result.return_value);
				processResult.setDetailText("sendMlUploadMaterialBinBooking() failed: "
						+ uploadUnit.getErrorStr(result.materialBinBookingResultValues));
			} else {
				sendCode = Code.OK;
			}
		} catch (Throwable t) {
			handleException(t, getMethodDescription(), processResult);
			sendCode = Code.NOT_SENT;
		}

		return sendCode;
	}

	/**
	 * Creates a new material bin from the unit's data. Only a negative return value is a failure.
	 */
	@Dispatch(clazz = UploadMaterialBinUnit.class)
	protected Code sendMaterialBinData(UploadMaterialBinUnit uploadUnit, ProcessResult processResult)
			throws LookupException {
		int code;
		Code sendCode = Code.NOT_SENT;

		try {
			Result_createNewMaterialBin result = services.getAPIServices().createNewMaterialBin(uploadUnit.getStation(),
					uploadUnit.getMaterialBinNr(), uploadUnit.getProductNr(), uploadUnit.getChargeNr(),
					uploadUnit.getDatecode(), uploadUnit.getQuantity());
			code = result.return_value;

			// Zero and positive values are both accepted as success.
			if (code < 0) {
				processResult.setDetailCode(result.return_value);
				processResult.setDetailText("sendMaterialBinData() failed: " + result.errorString);
			} else {
				sendCode = Code.OK;
			}
		} catch (Throwable t) {
			handleException(t, getMethodDescription(), processResult);
		}

		return sendCode;
	}

	/**
	 * Verbucht Status und Fehlerdaten der Upload-Einheit. <br/>
	 * Als Code wird <code>OK</code> geliefert, wenn das Ergebnis erfolgreich
	 * erstellt werden konnte. Ansonsten wird <code>NOT_SENT</code> geliefert.
	 *
	 * @param uploadUnit
	 *            Upload-Einheit
	 * @param processResult
	 *            Ergebnis-Objekt für das DataInterface.
	 * @return OK wenn erfolgreich durchgeführt. NOT_SENT wenn ein Fehler
	 *         aufgetreten ist.
	 * @throws LookupException
	 */
	@Dispatch(clazz = UploadFailureUnit.class)
	protected Code sendFailure(UploadFailureUnit uploadUnit, ProcessResult processResult) throws LookupException {
		// Uploads serial number state together with failure data in one call.
		int code;
		Code sendCode = Code.NOT_SENT;

		try {
			Result_uploadStateAndFailureData result = services.getAPIServices().uploadStateAndFailureData(
					uploadUnit.getStation(), uploadUnit.getLayer(), uploadUnit.getArticle(),
					uploadUnit.getArticleRev(), uploadUnit.getSerialNumber(), uploadUnit.getSerialNumberPos(),
					uploadUnit.getPosDescription(), uploadUnit.getState(), uploadUnit.getDuplicate(),
					uploadUnit.getFailData(), uploadUnit.getCycletime(), uploadUnit.getBookDate());

			code = result.return_value;

			// Unlike the material bin handlers, any non-zero return value, including a positive
			// one, is a failure here.
			if (code != 0) {
				processResult.setDetailCode(result.return_value);
				processResult.setDetailText("uploadStateAndFailureData() failed: " + result.errorString);
			} else {
				sendCode = Code.OK;
			}
		} catch (Throwable t) {
			handleException(t, getMethodDescription(), processResult);
		}

		return sendCode;
	}

	/**
	 * Upload Messdaten im Rezept-Modus (Upload Resultdata and Recipe).
	 *
	 * @param uploadUnit
	 *            Upload-Einheit
	 * @param processResult
	 *            Ergebnis-Objekt für das DataInterface.
	 * @return OK wenn erfolgreich durchgeführt. NOT_SENT wenn ein Fehler
	 *         aufgetreten ist.
	 * @throws LookupException
	 */
	@Dispatch(clazz = UploadMeasureDataRecipeUnit.class)
	protected Code sendMeasureDataRecipe(UploadMeasureDataRecipeUnit uploadUnit, ProcessResult processResult)
			throws LookupException {

		int code;
		Code ret = Code.NOT_SENT;

		try {
			final ResultDataExtendedStruct[] resultData = uploadUnit.getResultDataExtended();

			// The result count sent to the API is taken from the array itself. A null array throws
			// before the call and ends in `handleException`.
			Result_uploadResultDataAndRecipe r = services.getAPIServices().uploadResultDataAndRecipe(
					uploadUnit.getStation(), uploadUnit.getProcessLayer(), uploadUnit.getSerialNumber(),
					uploadUnit.getSerialNumberPos(), uploadUnit.getState(), uploadUnit.getProduktNo(),
					uploadUnit.getProduktRev(), uploadUnit.getBookDate(), uploadUnit.getCycleTime(), resultData.length,
					resultData);

			code = r.return_value;

			if (code != 0) {
				processResult.setDetailCode(r.return_value);
				processResult.setDetailText("uploadStateAndResultData() failed: " + r.errorString);
			} else {
				ret = Code.OK;
			}
		} catch (Throwable t) {
			handleException(t, getMethodDescription(), processResult);
		}

		return ret;
	}

	/**
	 * Upload Messdaten (Upload State and Resultdata).
	 *
	 * @param uploadUnit
	 *            Upload-Einheit
	 * @param processResult
	 *            Ergebnis-Objekt für das DataInterface.
	 * @return OK wenn erfolgreich durchgeführt. NOT_SENT wenn ein Fehler
	 *         aufgetreten ist.
	 * @throws LookupException
	 */
	@Dispatch(clazz = UploadMeasureDataUnit.class)
	protected Code sendMeasureData(UploadMeasureDataUnit uploadUnit, ProcessResult processResult) throws LookupException {
		int code;
		Code ret = Code.NOT_SENT;

		try {
			final ResultData[] resultData = uploadUnit.getResultData();
			// Uploads state and result data. The count argument is again the length of the array,
			// so the count and the data always match.
			Result_uploadStateAndResultData r = services.getAPIServices().uploadStateAndResultData(
					uploadUnit.getStation(), uploadUnit.getLayer(), uploadUnit.getSerialNumber(),
					uploadUnit.getSerialNumberPos(), uploadUnit.getState(), uploadUnit.getDuplicate(),
					resultData.length, resultData, uploadUnit.getCycleTime());

			code = r.return_value;

			if (code != 0) {
				processResult.setDetailCode(r.return_value);
				processResult.setDetailText("uploadStateAndResultData() failed: " + r.errorString);
			} else {
				ret = Code.OK;
			}
		} catch (Throwable t) {
			handleException(t, getMethodDescription(), processResult);
		}

		return ret;
	}

	/**
	 * Schreibt Fehlerdaten. Mit dem Property 'useTestRetryAsMeasureStep=true'
	 * wird der Test-Retry-Wert als Messwert 'NRS' hinzugefügt.
	 */
	@Dispatch(clazz = UploadFailureSlipUnit.class)
	protected Code sendFailureSlip(UploadFailureSlipUnit uploadUnit, ProcessResult processResult)
			throws LookupException {
		// Has two modes. Compatibility mode makes a single `uploadFailureslip` call. Otherwise the
		// slips are uploaded through `trUploadFailureAndResultData`, either for the unit's own
		// serial number or, with panel numbers, once per serial number resolved from the
		// reference.
		Code ret = Code.NOT_SENT;

		try {
			if (uploadUnit.isCompatibilityMode()) {
				// The older API takes the booking date as an int, so the long date is converted
				// first.
				int date = DateConvert.convertLongDateToInt(uploadUnit.getBookdate());
				Failureslip[] failureslipData = uploadUnit.getFailureslip(-1);
				Result_uploadFailureslip result = services.getAPIServices().uploadFailureslip(uploadUnit.getStation(),
						uploadUnit.getLayer(), uploadUnit.getSerialNumber(), uploadUnit.getSerialNumberPos(),
						uploadUnit.getArticle(), uploadUnit.getSerialNumberState(), date, failureslipData,
						uploadUnit.getCheckActiveWorkorder());

				if (result.return_value != 0) {
					processResult.setDetailCode(result.return_value);
					processResult.setDetailText("uploadFailureslip failed: " + result.errorString);
				} else {
					ret = Code.OK;
				}
			} else {
				// Same optional operator login as `sendRegisterUserUnit`. A successful login
				// changes the session for this upload and for every later IMS API call.
				if ((uploadUnit.getOperator() != null) && (uploadUnit.getPassword() != null)) {
					IMSApiSessionValidationStruct validationStruct = new IMSApiSessionValidationStruct();
					validationStruct.client = services.getClient();
					validationStruct.password = uploadUnit.getPassword();
					validationStruct.registrationType = "U";
					validationStruct.stationPassword = "";
					validationStruct.systemIdentifier = "a";
					validationStruct.user = uploadUnit.getOperator();

					Result_regLogin result = services.getIMSApiService().regLogin(validationStruct);

					if (result.return_value == ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()) {
						LogHandler.log(LOGGER, LogLevel.INFO,
								"using operator " + uploadUnit.getOperator() + " for upload");
						services.updateSession(result.sessionContext);
					} else {
						LogHandler.log(LOGGER, LogLevel.INFO, "NOT using operator " + uploadUnit.getOperator()
								+ " for upload");
					}
				}

				// The set is copied into an array so that its single element can be checked for -1
				// below.
				Set<Integer> panelNumbers = uploadUnit.getPanelNumbers();
				Integer[] arrayPanelNumbers = new Integer[panelNumbers.size()];
				panelNumbers.toArray(arrayPanelNumbers);
				String[] measureKeys = new String[0];
				String[] measureValues = new String[0];

				// With the flag set, one measure row is added: the name "NRS", the test retry
				// value, the fail code "0" and an empty error code. Otherwise no measure data is
				// sent.
				if (uploadUnit.isUseTestRetryAsMeasureStep()) {
					measureKeys = new String[] { ImsApiKey.MEASURE_NAME.name(), ImsApiKey.MEASURE_VALUE.name(),
							ImsApiKey.MEASURE_FAIL_CODE.name(), ImsApiKey.ERROR_CODE.name() };
					measureValues = new String[] { "NRS", uploadUnit.getTestRetryValue(), "0", "" };
				}

				// Failure keys and values are always empty in this handler; only failure slips and
				// optional measure values are uploaded.
				String[] failureKeys = new String[0];
				String[] failureValues = new String[0];
				// Each slip is sent as a triple in key order. The third value is the slip's
				// `testStepDescription`, placed under TEST_STEP_VALUE.
				String[] failureSlipKeys = new String[] { ImsApiKey.COMP_NAME.name(), ImsApiKey.TEST_STEP_NAME.name(),
						ImsApiKey.TEST_STEP_VALUE.name() };
				// A single panel number of -1, or no panel numbers at all, means the slips are
				// booked against the unit's own serial number in one call.
				if ((panelNumbers.size() == 1 && arrayPanelNumbers[0] == -1)
						|| (panelNumbers.size() == 0 && arrayPanelNumbers.length == 0)) {
					Failureslip[] failureslipData = uploadUnit.getFailureslip(-1);
					// Three values per slip, matching the three keys. For two slips the array
					// becomes c1, n1, d1, c2, n2, d2.
					String[] failureSlipValues = new String[failureslipData.length * 3];

					int index = 0;

					for (Failureslip failureSlip : uploadUnit.getFailureslip(-1)) {
						failureSlipValues[index] = failureSlip.compName;
						failureSlipValues[index + 1] = failureSlip.testStepName;
						failureSlipValues[index + 2] = failureSlip.testStepDescription;
						// The step width equals the number of keys. That width must stay in line
						// with the factor 3 used when sizing the array.
						index += failureSlipKeys.length;
					}

					// In this branch the duplicate flag passed is 1, while the per-panel branch
					// below passes 0.
					int duplicate = 1; // always 1

					Result_trUploadFailureAndResultData result = services.getIMSApiService().trUploadFailureAndResultData(
							getImsSession(), uploadUnit.getStation(), uploadUnit.getLayer(),
							uploadUnit.getSerialNumber(), uploadUnit.getSerialNumberPos(),
							uploadUnit.getSerialNumberState(), duplicate, uploadUnit.getCycleTime(),
							uploadUnit.getBookdate(), measureKeys, measureValues, failureKeys, failureValues,
							failureSlipKeys, failureSlipValues);

					// The raw API result is kept on the ProcessResult only in this
					// single-serial-number branch.
					processResult.setResultObject(result);

					if (result.return_value != 0) {
						processResult.setDetailCode(result.return_value);
						processResult.setDetailText(getMethodDescription() + " failed: " + result.return_value);
					} else {
						ret = Code.OK;
					}
				} else {
					// With panel numbers, the serial number is treated as a reference and resolved
					// into its member serial numbers before uploading.
					Result_trGetSerialNumberBySerialNumberRef snrRefCode = services.getIMSApiService()
							.trGetSerialNumberBySerialNumberRef(getImsSession(), uploadUnit.getStation(),
									uploadUnit.getSerialNumber(), uploadUnit.getSerialNumberPos());

					if (snrRefCode.return_value != ItacMesErrorCodeIMSApi.TR_SERIALNUMBER_IS_NO_SERIALNUMBER_REF
							.getReturnValue()) {
						LogHandler.log(LOGGER, LogLevel.ERROR, "Serialnumber is not a SNR ref");
						ret = Code.OK;
					} else if (snrRefCode.return_value < 0) {
						Result_imsapiGetErrorText errorRetcode = services.getIMSApiService().imsapiGetErrorText(
								getImsSession(), snrRefCode.return_value);
						processResult.setDetailText(getMethodDescription() + " failed: " + errorRetcode.errorString);
						LogHandler.log(LOGGER, LogLevel.ERROR, getMethodDescription() + " failed with code "
								+ snrRefCode.return_value + " :\n" + errorRetcode.errorString);
						ret = Code.NOT_SENT;
					}

					// One upload per resolved member. Its position, parsed as an int, selects that
					// member's slips; a position that is not numeric throws and is handled by
					// `handleException`.
					for (SerialNumberData snr : snrRefCode.serialNumberArray) {
						Failureslip[] failureslipData = uploadUnit.getFailureslip(Integer
								.parseInt(snr.serialNumberPos));
						String[] failureSlipValues = new String[failureslipData.length * 3];

						int index = 0;

						for (Failureslip failureSlip : failureslipData) {
							failureSlipValues[index] = failureSlip.compName;
							failureSlipValues[index + 1] = failureSlip.testStepName;
							failureSlipValues[index + 2] = failureSlip.testStepDescription;
							index += failureSlipKeys.length;
						}

						// A member without any slips is booked with state 0 instead of the unit's
						// state. For positions 1 and 2 with slips only on panel 2, panel 1 gets
						// state 0 and panel 2 gets the unit's state.
						int serialNumberState = 0;

						if (failureSlipValues.length > 0) {
							serialNumberState = uploadUnit.getSerialNumberState();
						}

						int duplicate = 0; // always 0

						Result_trUploadFailureAndResultData result = services.getIMSApiService()
								.trUploadFailureAndResultData(getImsSession(), uploadUnit.getStation(),
										uploadUnit.getLayer(), snr.serialNumber, snr.serialNumberPos,
										serialNumberState, duplicate, uploadUnit.getCycleTime(),
										uploadUnit.getBookdate(), measureKeys, measureValues, failureKeys,
										failureValues, failureSlipKeys, failureSlipValues);

						// Each failing member overwrites the detail code and text, so the last
						// failing member's values are the ones that remain.
						if (result.return_value != 0) {
							processResult.setDetailCode(result.return_value);
							processResult.setDetailText(getMethodDescription() + " failed: " + result.return_value);
						} else {
							ret = Code.OK;
						}
					}
				}
			}
		} catch (Throwable t) {
			handleException(t, getMethodDescription(), processResult);
		}

		return ret;
	}

	/**
	 * Seriennummer Status verbuchen.
	 *
	 * @param uploadUnit
	 *            Upload-Einheit
	 * @param processResult
	 *            Ergebnis-Objekt für das DataInterface.
	 * @return OK wenn erfolgreich durchgeführt. NOT_SENT wenn ein Fehler
	 *         aufgetreten ist.
	 * @throws LookupException
	 */
	@Dispatch(clazz = UploadStatusUnit.class)
	protected Code sendStatus(UploadStatusUnit uploadUnit, ProcessResult processResult) throws LookupException {
		// Uploads only the serial number state, with the duplicate and active-work-order flags
		// taken from the unit.
		int code;
		Code ret = Code.NOT_SENT;

		try {
			Result_uploadState r = services.getAPIServices().uploadState(uploadUnit.getStation(),
					uploadUnit.getProcessLayer(), uploadUnit.getSerialNumber(), uploadUnit.getSerialNumberPos(),
					uploadUnit.getState(), uploadUnit.getDuplicate(), uploadUnit.getCheckActiveWorkorder());

			code = r.return_value;

			// Any non-zero return value is a failure. The detail text carries the server's error
			// string behind the handler's name.
			if (code != 0) {
				processResult.setDetailCode(r.return_value);
				processResult.setDetailText(getMethodDescription() + " failed: " + r.errorString);
			} else {
				ret = Code.OK;
			}
		} catch (Throwable t) {
			handleException(t, getMethodDescription(), processResult);
		}

		return ret;
	}

	/**
	 * Merges a slave serial number into a master serial number on the unit's station and process
	 * layer.
	 */
	@Dispatch(clazz = UploadMergeUnit.class)
	protected Code sendMerge(UploadMergeUnit uploadUnit, ProcessResult processResult) throws LookupException {
		int code;
		Code sendCode = Code.NOT_SENT;

		try {
			// The argument order is station, layer, duplicate flag, master serial number, then
			// slave serial number.
			Result_mergeParts result = services.getAPIServices().mergeParts(uploadUnit.getStation(),
					uploadUnit.getProcessLayer(), uploadUnit.getDuplicate(), uploadUnit.getSerialNumber(),
					uploadUnit.getSerialNumberSlave());

			code = result.return_value;

			if (code != 0) {
				processResult.setDetailCode(result.return_value);
				processResult.setDetailText(getMethodDescription() + " failed: " + result.errorString);
			} else {
				sendCode = Code.OK;
			}
		} catch (Throwable t) {
			handleException(t, getMethodDescription(), processResult);
		}

		return sendCode;
	}

	/**
	 * Erstellt MaterialBin und setzt den MaterialBinLocationBarcode auf einen Lagerplatz
	 */
	@Dispatch(clazz = UploadMaterialBinLocationUnit.class)
	protected Code sendMaterialBinLocationData(UploadMaterialBinLocationUnit uploadUnit, ProcessResult processResult)
			throws LookupException {

		// Creates a material bin and then assigns it a storage location. `code` and `error` always
		// reflect whichever of the two calls ran last.
		int code = 0;
		Code sendCode = Code.NOT_SENT;
		String error = "";

		try {
			Result_createNewMaterialBin result = services.getAPIServices().createNewMaterialBin(
					uploadUnit.getStation(), uploadUnit.getMaterialBinNr(), uploadUnit.getProductNr(),
					uploadUnit.getChargeNr(), uploadUnit.getDatecode(), uploadUnit.getQuantity());

			code = result.return_value;
			error = result.errorString;

			// The location is only set when the bin was created with a non-negative return value.
			// If creation fails, the location call is skipped.
			if (code >= 0) {
				Result_setMaterialBinLocation setMatBinLocation = services.getAPIServices().setMaterialBinLocation(
						uploadUnit.getStation(), uploadUnit.getMaterialBinNr(), uploadUnit.getBinLocation(),
						uploadUnit.getBinLocationBarcode(), uploadUnit.getTransactionCode());
				// The location call's result replaces the creation result. A location failure
				// therefore reports its own code and error string.
				code = setMatBinLocation.return_value;
				error = setMatBinLocation.errorString;
			}

			// Only negative values are failures, as for bin creation alone.
			if (code < 0) {
				processResult.setDetailCode(code);
				processResult.setDetailText(getMethodDescription() + "failed: " + error);
			} else {
				sendCode = Code.OK;
			}
		} catch (Throwable t) {
			handleException(t, getMethodDescription(), processResult);
		}

		return sendCode;
	}

	/**
	 * Erstellt MaterialBin mit Zusatzdaten.
	 */
	@Dispatch(clazz = UploadMaterialBinExtUnit.class)
	protected Code sendMaterialBinExtData(UploadMaterialBinExtUnit uploadUnit, ProcessResult processResult)
			throws LookupException {

		int code;
		Code sendCode = Code.NOT_SENT;

		try {
			// Creates a bin with the additional supplier, expiry, state, goods-receipt and
			// classification fields in one API call.
			Result_createNewMaterialBinExt result = services.getAPIServices().createNewMaterialBinExt(
					uploadUnit.getStation(), uploadUnit.getMaterialBinNr(), uploadUnit.getProductNr(),
					uploadUnit.getChargeNr(), uploadUnit.getDatecode(), uploadUnit.getQuantity(),
					uploadUnit.getSupplier(), uploadUnit.getSupplierName(), uploadUnit.getExpirationDate(),
					uploadUnit.getMaterialBinStateChar(), uploadUnit.getWeNumber(), uploadUnit.getClassification());

			code = result.return_value;

			// Zero and positive return values are success; only negative values fail.
			if (code < 0) {
				processResult.setDetailCode(result.return_value);
				processResult.setDetailText(getMethodDescription() + " failed: " + result.errorString);
			} else {
				sendCode = Code.OK;
			}
		} catch (Throwable t) {
			handleException(t, getMethodDescription(), processResult);
		}

		return sendCode;
	}

	/**
	 * Liefert den Name der aufrufenden Methode. Der Methodenname wird
	 * extrahiert und für Fehlerfall-Behandlungen verwendet.
	 *
	 * @return Name der aufrufenden Methode
	 */
	public String getMethodDescription() {
		// Element 0 is this method and element 1 is its direct caller. This method must therefore
		// be called directly from the handler whose name should appear.
		StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
		// The class is the caller's runtime declaring class, so a handler declared in a subclass
		// reports the subclass name.
		String className = stackTraceElements[1].getClassName();
		// Strips the package. For example,
		// "com.peldato.mes.datainterface.process.DefaultProcessor" and "sendMerge" yield
		// "DefaultProcessor.sendMerge()".
		className = className.substring(className.lastIndexOf(".") + 1);

		return className + "." + stackTraceElements[1].getMethodName() + "()";
	}

	/**
	 * Protokolliert und analysiert eine Exception und loggt die entsprechenden
	 * Fehlermeldungen.
	 */
	protected void handleException(Throwable t, String function, ProcessResult result) throws LookupException {
		// Runs first so that a LookupException anywhere in the known wrapper chain leaves the
		// handler. It then reaches the batch `send` as SERVICE_NOT_AVAILABLE instead of being
		// recorded as a unit error.
		checkLookupException(t);

		// The batch loop later sets the result code again from the handler's returned Code. For
		// handlers dispatched there, the final code is that return value, while the detail text
		// written here remains.
		result.setResultCode(Code.UNKNOWN_ERROR);

		// Both branches log the full stack trace. The message is appended only when it is
		// non-null, so the text never contains "null".
		if (t.getMessage() == null) {
			LogHandler.log(LOGGER, LogLevel.ERROR, function + " failed with exception", t);
			result.setDetailText(function + " failed with exception");
		} else {
			LogHandler.log(LOGGER, LogLevel.ERROR, function + " failed with exception:\n" + t.getMessage(), t);
			result.setDetailText(function + " failed with exception:" + t.getMessage());
		}
	}

	/**
	 * Turns a raw IMS API return code into a Code for the failure-upload path. It always records
	 * the return code as the detail code, even on success.
	 */
	protected Code evaluateFailureResult(int returnCode, ProcessResult processResult) {
		processResult.setDetailCode(returnCode);

		// Success also clears the detail text, so an earlier text on the same result does not
		// remain.
		if (returnCode == ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()) {
			processResult.setDetailText("");
			return Code.OK;
		} else {
			// The message comes through the cache, so repeated failures with the same code need
			// only one server lookup.
			String errorMsg = getImsApiErrorMessage(returnCode);
			processResult.setDetailText("trUploadFailureAndResultData failed: " + errorMsg);
			LogHandler.log(LOGGER, LogLevel.ERROR,
					"trUploadFailureAndResultData failed with code " + returnCode + " :\n" + errorMsg);
			return Code.NOT_SENT;
		}
	}

	/**
	 * Verbucht die Fehlerdaten der Upload-Einheit. Enthält die Einheit keine
	 * Fehler, wird nichts verbucht.
	 */
	@Dispatch(clazz = UploadFailureAndResultData.class)
	protected Code sendResultDataAndFailure(UploadFailureAndResultData uploadUnit, ProcessResult processResult)
			throws LookupException {

		int code;
		Code sendCode = Code.NOT_SENT;

		try {

			// Books only the failure part: measure values and failure slips are sent as empty
			// arrays.
			String[] uploadFailureValues = uploadUnit.getFailureUploadValues();
			// No failure values means no API call at all.
			if (uploadFailureValues.length > 0) {

				// The reference serial number and its position are used here, not a plain serial
				// number.
				Result_trUploadFailureAndResultData result = services
						.getIMSApiService()
						.trUploadFailureAndResultData(
								getImsSession(),
								uploadUnit.getStationNumber(),
								uploadUnit.getProcessLayer(),
								uploadUnit.getSerialNumberRef(),
								uploadUnit.getSerialNumberRefPos(),
								uploadUnit.getSerialNumberState(),
								uploadUnit.getDuplicateSerialNumber(),
								// only failures, no resultdata
								uploadUnit.getCycleTime(), uploadUnit.getBookDate(), new String[0], new String[0],
								uploadUnit.getFailureUploadKeys(), uploadFailureValues, new String[0], new String[0]);
				code = result.return_value;
				// OK only on the success value; otherwise NOT_SENT, with the text resolved through
				// the error cache.
				sendCode = evaluateFailureResult(code, processResult);
			} else {
				// The skip path returns the initial NOT_SENT, and the batch loop counts it as a
				// non-OK unit code.
				LogHandler.log(LOGGER, LogLevel.DEBUG, "skip booking of failures because unit does not have failures");
			}

		} catch (Throwable t) {
			handleException(t, getMethodDescription(), processResult);
		}
		return sendCode;
	}

	/**
	 * Runs a test plan of the XML API: each test case executes its constructs in order until one
	 * fails; the outcome of every step is written into the plan's document.
	 */
	@Dispatch(clazz = UploadXmlTestPlanUnit.class)
	private Code sendXmlTestPlanUnit(UploadXmlTestPlanUnit testPlan, ProcessResult processResult) {
		// Start and stop calls are nested: plan, then each suite, then each case. They are closed
		// in reverse order after the inner loops finish.
		testPlan.start();
		for (XmlTestSuite testSuite : testPlan.getXmlTestSuites()) {
			testSuite.start();
			for (XmlTestCase testCase : testSuite.getTestCases()) {
				testCase.start();
				for (XmlConstruct xmlConstruct : testCase.getXmlConstructs()) {
					// The state is checked before each construct, so once a construct fails the
					// rest of that case is skipped. The next case still runs.
					if (testCase.getState() == XmlTestCaseState.FAIL) {
						break;
					}
					try {
						xmlConstruct.execute(services);
					} catch (Exception e) {
						// An exception from one construct is logged and turned into a failed step
						// via `endFail`. It does not stop the plan, and no exception leaves this
						// handler.
						LogHandler.log(LOGGER, LogLevel.ERROR, xmlConstruct + " failed: " + e.getMessage());
						xmlConstruct.endFail();
					}
				}
				// a case whose steps only set variables or wait has passed
				if (testCase.getState() == XmlTestCaseState.STARTED) {
					testCase.setPass();
				}
				// OK is returned for the whole plan regardless of how many cases failed; the
				// outcomes live only in the test plan's own objects.
				testCase.stop();
			}
			testSuite.stop();
		}
		testPlan.stop();
		return Code.OK;
	}

	/**
	 * Records the return value and its resolved error text on the result. It does not change the
	 * result code.
	 */
	protected void handleImsApiError(String methodDescription, ProcessResult result, int returnValue)
			throws LookupException {
		result.setDetailCode(returnValue);
		result.setDetailText(methodDescription + " failed: " + getImsApiErrorMessage(returnValue));
	}

	/**
	 * Ermöglicht die Prüfung eines Ergebniscodes auf mehrere gültige Antworten
	 * der IMS-Api
	 */
	protected boolean isIn(int errorCode, ItacMesErrorCodeIMSApi... result) {
		// Compares the raw value with each accepted constant in turn. With no constants passed,
		// the result is false.
		for (ItacMesErrorCodeIMSApi itacMesErrorCodeImsApi : result) {
			if (itacMesErrorCodeImsApi.getReturnValue() == errorCode) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Ermittelt die Fehlermeldung für einen IMS Api Error einmal über eine
	 * lokale caching liste. Ersatzhalber werden Api aufrufe getätigt.
	 */
	public String getImsApiErrorMessage(int returnValue) {
		// Once a code is cached, its text is served without any API call until the processor
		// instance is discarded.
		if (localImsApiErrorCache.containsKey(returnValue)) {
			return localImsApiErrorCache.get(returnValue);
		} else {
			try {
				Result_imsapiGetErrorText result = services.getIMSApiService().imsapiGetErrorText(getImsSession(),
						returnValue);
				// Only a successful lookup is cached. A null result or a failed lookup is retried
				// the next time the same code is requested.
				if (result != null && result.return_value == 0) {
					localImsApiErrorCache.put(returnValue, result.errorString);
					return result.errorString;
				}
			} catch (LookupException e) {
				// Unlike the handlers, this method does not propagate a LookupException. An
				// unreachable service yields the fallback text below.
				LogHandler.log(LOGGER, LogLevel.ERROR, "failed to resolve errortext for errorCode", e);
			}
		}
		// The fallback text embeds the numeric code and is not cached. For example, code -5 with
		// no reachable server gives "unable to determine errorText for code -5".
		return "unable to determine errorText for code " + returnValue;
	}
}
