/*
 * Handles two Samsung SMT unit types dispatched to this processor through @Dispatch.
 * sendSamsungPreBomCheck verifies a BOM through mdataBomVerify and writes the outcome to an MDC
 * log covering a window that starts now. sendSmtSerialNumberSetup can first reject setups whose
 * first event lies more than MAX_TIME_IN_FUTURE past the server clock; this check is controlled by
 * bCheckProcessTime, and the clock comes from getServerDateTime. It then marks the station active,
 * sends the setup with newSerialNoSetup and, in a finally block, marks the station inactive again.
 */
package com.peldato.mes.datainterface.process;

import com.peldato.artes.ihas.LookupException;
import com.peldato.easyworks.api.idl.MdataBomItem;
import com.peldato.mes.api.domain.container.Result_getCalendarData;
import com.peldato.mes.api.domain.container.Result_mdataBomVerify;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeApi;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.Dispatch;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.annotations.LicenseProvider;
import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.data.ProcessResult;
import com.peldato.mes.datainterface.data.UploadSmtSerialNumberSetupUnit;
import com.peldato.mes.datainterface.data.samsung.SamsungPreBomCheckUnit;
import com.peldato.mes.imsapi.domain.container.Result_smtSetupData;
import com.peldato.mes.smt.domain.Event;
import com.peldato.mes.smt.domain.Setup;
import com.peldato.util.date.DateConvert;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.text.DateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Processor to process some SMT Samsung specific methods.
 */

@LicenseProvider
@AInstantiationType( name= "samsungsmt", type= InstantiationType.PROCESSOR)
public class SamsungSmtProcessor extends SmtProcessor {

	public static final String LOGGER = SamsungSmtProcessor.class.getSimpleName();

	private static final String SAMSUNG_SMTPROCESSOR = "processor.samsungsmt";

	private static final String CHECK_ITEM_DATE = "processor.samsungsmt.checkProcessTime";

	@AParameter(name = SAMSUNG_SMTPROCESSOR, description = "samsungsmt", type = Void.class, dimPath = "{POOL,APPTYPE,APPID}", visibility = "Processor=com.peldato.mes.datainterface.process.SamsungSmtProcessor")
	private Parameter rootParam;

	@AParameter(name = CHECK_ITEM_DATE, parent = SAMSUNG_SMTPROCESSOR, description = "check items date", type = Boolean.class, resourceText = "Do not process data if the eventTime is ahead of the server time.")
	private Parameter paramCheckDate;

	/**
	 * Defaults to true, so the future-time check runs unless the parameter or setCheckProcessTime
	 * turns it off.
	 */
	@AParamValue(CHECK_ITEM_DATE)
	private boolean bCheckProcessTime = true;

	//time in future that is permitted when bCheckProcessTime is set
	private static Duration MAX_TIME_IN_FUTURE = new Duration("00:03:00,000"); //3 minutes

	/**
	 * Optional initialization, calls super.initProcessor
	 */
	@Override
	@AInit
	public void initProcessor() {
		super.initProcessor();
	}

	/////////////////////////////////////////////////////////////////////////////////
	// Params

	public void setCheckProcessTime(Boolean value){
		bCheckProcessTime = value.booleanValue();
	}


	//////////////////////////////////////////////////////////////////////////////////
	// methods for dispatching

	/**
	 * Dispatcher for SamsungPreBomCheckUnit
	 *
	 * @param uploadUnit the unit holding the BOM to verify
	 * @param result receives the result and detail code on failure
	 * @return OK if the BOM was verified, NOT_SENT otherwise
	 * @throws LookupException
	 */
	@Dispatch( clazz= SamsungPreBomCheckUnit.class)
	protected Code sendSamsungPreBomCheck( SamsungPreBomCheckUnit uploadUnit, ProcessResult result)
			throws LookupException {

		Code code= Code.NOT_SENT;

		Result_mdataBomVerify bomVerify= services.getAPIServices().mdataBomVerify(
				uploadUnit.getStationNr(), uploadUnit.getProcessLayer(), uploadUnit.getWorkorder(), uploadUnit.getProductNo(),
				uploadUnit.getBareBoardNo(), uploadUnit.getBomIndex(), uploadUnit.getBomInfo(), uploadUnit.getBomValidFrom(),
				uploadUnit.getBomVersionERP(), uploadUnit.getVerifyCompNameBased(), uploadUnit.getCreateNewBom(),
				uploadUnit.getBomItemArray());

		// Both mdcCreateLog calls use the same window, which runs from the current time in
		// DateConvert's int form to 432000 units later.
		int start = DateConvert.convertLongDateToInt(System.currentTimeMillis());
		int end = start + 432000; // + 5 * 24 * 3600
		String errorString = "";
		StringBuilder retComBuffer = new StringBuilder();

		// Success needs both a zero verify result and matching source positions. If verify returns
		// 0 but the positions differ, the unit fails with detail code 0.
		if( bomVerify.return_value == 0 && ! uploadUnit.isSourcePositionsDifferent()) {
			services.getAPIServices().mdcCreateLog(
					uploadUnit.getStationNrPm(), start, end, uploadUnit.getProgramName(), "", 0);
			code= IProcessor.Code.OK;
		} else {
			// write error log
			retComBuffer.append(bomVerify.errorString).append('\n');

			if (uploadUnit.isSourcePositionsDifferent()){
				retComBuffer.append(uploadUnit.isSourcePositionsDifferentInfo());
			}

			// Per-component comments are appended only for the BOM_VERIFY_FAILED code; other error
			// codes log just the error string and the source-position info.
			if( bomVerify.return_value == ItacMesErrorCodeApi.BOM_VERIFY_FAILED.getReturnValue()) {
				for( MdataBomItem bomItem: bomVerify.mdataBomItemArray) {
					if( bomItem.returnComment.length() > 0) {
						retComBuffer.append(bomItem.compName).append(": ").append(bomItem.returnComment).append('\n');
					}
				}
			}

			errorString = retComBuffer.toString();

			// Text longer than 250 characters is cut to its first 240 plus "....". For example, a
			// 300-character text becomes 244 characters, while a text of exactly 250 stays whole.
			if( errorString.length() > 250) {
				errorString = errorString.substring(0, 240) + "....";
			}

			services.getAPIServices().mdcCreateLog(
					uploadUnit.getStationNrPm(), start, end, uploadUnit.getProgramName(), errorString, 0);

			// The result object is written only on failure; on success the method only returns OK
			// and leaves result untouched.
			result.setResultCode(Code.NOT_SENT);
			result.setDetailCode( bomVerify.return_value);
		}

		return code;
	}


	/**
	 * Dispatcher for UploadSmtSerialNumberSetupUnit
	 *
	 * @return OK if the setup was sent, otherwise NOT_SENT or NO_UPLOAD_UNITS_TO_SEND
	 */
	@Dispatch( clazz= UploadSmtSerialNumberSetupUnit.class)
	protected Code sendSmtSerialNumberSetup( UploadSmtSerialNumberSetupUnit uploadUnit, ProcessResult result) {

		try {

			Setup setup= uploadUnit.getSetup();

			// A unit without a setup is reported as having nothing to send, not as a send failure.
			if ( setup == null ) {
				LogHandler.log( LOGGER, LogLevel.ERROR, "The uploadUnit does not contain a setup structure!");
				result.setResultCode( Code.NO_UPLOAD_UNITS_TO_SEND);
				return Code.NO_UPLOAD_UNITS_TO_SEND;
			}

			if ( bCheckProcessTime )
			{
				// Only the first event's date is compared with the server time.
				Event[] events= setup.getEvents();
				if ( events != null && events.length > 0 ){
					Date serverDate= getServerDateTime();
					Date eventDate= events[0].getEventDate();

					LogHandler.log( LOGGER, LogLevel.INFO, "eventDate: {0}, serverDate: {1}", DateFormat.getDateTimeInstance().format( eventDate), DateFormat.getDateTimeInstance().format( serverDate));

					// With the 3-minute limit, a server time of 10:00:00 and an event time of
					// 10:03:01 differ by 181000 ms, which exceeds 180000 ms, so the setup is
					// rejected.
					if ( eventDate.getTime() > serverDate.getTime() + MAX_TIME_IN_FUTURE.getMillies() ){

						String resultDetail= null;

						Duration future= new Duration( eventDate.getTime() - serverDate.getTime() );

						resultDetail= "sendSmtSerialNumberSetup() not processed:\n"
								+ "The date for the item to be processed is "
								+ future
								+ " ahead of the servertime!\n"
								+ "Max. allowed is " + MAX_TIME_IN_FUTURE
								+ "\nTherefore the processing is prevented!\n";

						result.setResultCode( Code.NOT_SENT);
						result.setDetailText( resultDetail);
						// Detail code -1000 marks this future-time rejection apart from codes
						// returned by the API.
						result.setDetailCode( -1000);

						LogHandler.log( LOGGER, LogLevel.ERROR, resultDetail);

						return Code.NOT_SENT;
					}
				}
			}

			try {
				LogHandler.log( LOGGER, LogLevel.INFO, "start sendSmtSetupEvent and lock SMT for station " + setup.getStationNo());

				// The result is set to NOT_SENT before the send, so an exception thrown after this
				// point leaves the result as NOT_SENT when the outer catch returns.
				result.setResultCode( Code.NOT_SENT);

				// The station stays registered as active only during the send; the finally block
				// below unregisters it on every exit, including returns and exceptions.
				getStationActiveMap().register( setup.getStationNo());

				Result_smtSetupData resultSetup= null;

				// When the setup has no events, nothing is sent, resultSetup stays null, and
				// control falls through to the OK at the end of the method.
				if ( setup.getEvents() != null ) {
					LogHandler.log( LOGGER, LogLevel.DEBUG, setup.toString());
	
					resultSetup= newSerialNoSetup( setup);
				}

				if ( resultSetup != null ) {

					result.setDetailCode( resultSetup.return_value);
					result.setResultObject( resultSetup);

					if ( resultSetup.return_value != 0 ){
						// The detail text combines the return code, its IMSAPI message and the
						// setup-specific error text from getResultErrorMessage.
						String sResultText= resultSetup.return_value + ": " + getImsApiErrorMessage( resultSetup.return_value);
						LogHandler.log( LOGGER, LogLevel.ERROR, "IMSAPI sendSmtSetupEvent failed with " + sResultText);

						result.setDetailText( sResultText + "\n" + getResultErrorMessage( setup));
						result.setDetailCode( resultSetup.return_value);
						result.setResultObject( resultSetup);
						LogHandler.log( LOGGER, LogLevel.ERROR, resultSetup.toString());
						LogHandler.log( LOGGER, LogLevel.ERROR, result.getDetailText());

						return Code.NOT_SENT;
					}
					else {
						result.setDetailText("");
						result.setResultCode( Code.OK);
						return Code.OK;
					}
				}
			} finally{
				LogHandler.log( LOGGER, LogLevel.INFO, "finish sendSmtSetupEvent and release lock SMT for station " + setup.getStationNo());
				getStationActiveMap().unRegister( setup.getStationNo());

				// The consumption trigger is reset only for setups with a positive consumption
				// interval, and the reset happens after the station lock is released.
				if ( setup.getConsumptionInterval() > 0){
					resetConsumptionTrigger( setup.getStationNo());
				}
			}
		}
		catch (Exception e) {
			// This catch also receives LookupException from getServerDateTime, so a failed
			// server-time lookup ends as NOT_SENT.
			LogHandler.log( LOGGER, LogLevel.ERROR, "IMSAPI sendSmtSetupEvent failed: " + result.getDetailText(), e);
			return Code.NOT_SENT;
		}

		result.setDetailText("");
		result.setResultCode( Code.OK);
		return Code.OK;
	}

	protected Date getServerDateTime() 
	throws LookupException {
		Result_getCalendarData calendarData= services.getAPIServices().getCalendarData();
		// A non-zero return value means the calendar fields are not valid, so the local time is
		// taken instead.
		if ( calendarData.return_value != 0 ){
			return new Date();
		}
		// GregorianCalendar months start at zero, so the API's month is decremented; for example,
		// month 3 becomes index 2, which is March.
		GregorianCalendar cal= new GregorianCalendar( 
				calendarData.year, calendarData.month-1, calendarData.dayOfMonth, calendarData.hourOfDay, calendarData.minute, calendarData.second);
		
		return cal.getTime();
	}
}
