/*
 * Sends AOI inspection results to the MES server, with state-and-failure units going to
 * uploadStateAndFailureData and failure-slip units going to uploadFailureslip. Each handler is
 * marked by @Dispatch with the unit class it handles. When the relevant state is 2, both handlers
 * first call checkSerialNumberState. If the serial number counts as already scrapped and
 * alwaysBookScrap is false, they skip the upload and report Code.OK. The alwaysBookScrap flag, set
 * from configuration through setScrapBook, is the only state the two handlers share.
 */
package com.peldato.mes.datainterface.process;

import com.peldato.artes.ihas.LookupException;
import com.peldato.mes.api.domain.container.Result_checkSerialNumberState;
import com.peldato.mes.api.domain.container.Result_uploadFailureslip;
import com.peldato.mes.api.domain.container.Result_uploadStateAndFailureData;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterEnumerationProperties;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameterProperties;
import com.peldato.mes.datainterface.annotations.Dispatch;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.ProcessResult;
import com.peldato.mes.datainterface.data.UploadFailureSlipUnit;
import com.peldato.mes.datainterface.data.UploadFailureUnit;
import com.peldato.util.date.DateConvert;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

/** AOI-Processor (Automatic Optical Inspection)
 * send failuresItem to server
 *
 */
@AInstantiationType(type = InstantiationType.PROCESSOR, name = "aoi")
public class AOIProcessor extends DefaultProcessor {

	private final static String PROCESSOR_AOI = "processor.aoi";  

	private static final String SCRAP_BOOKING = PROCESSOR_AOI + ".scrapBooking";
	/**
	 * Defaults to true, so when no scrapBooking value is applied, every unit is uploaded even if
	 * its serial number was already scrapped.
	 */
	private boolean alwaysBookScrap = true;
	
	@AParameter(name = PROCESSOR_AOI, 
			description = "AOI Processor", 
			visibility = "Processor=" + "com.peldato.mes.datainterface.process.AOIProcessor",
			dimPath = "{POOL,APPTYPE,APPID}",
			resourceText = "Hier sind alle Eigenschaften des Prozessdaten-Prozessors zu finden")
	private Parameter paramSource;

	@AParameter(name = SCRAP_BOOKING, 
			parent = PROCESSOR_AOI,
			description = "book scrap values", 
			type = String.class)
	private Parameter paramScrapBook;

	@AParameterProperties(name = SCRAP_BOOKING)
	public static ParameterEnumerationProperties<Integer> getProperties() {
		// Lists the two accepted words, always (0) and single (1), as the enumeration for the
		// scrapBooking parameter; setScrapBook checks the same two words.
		ParameterEnumerationProperties<Integer> props = new ParameterEnumerationProperties<>(Integer.class);
		props.add(0,"always");
		props.add(1,"single");
		return props;
	}

	@AInit
	@Override
	public void initProcessor() {
		super.initProcessor();
	}

	@AParamValue(SCRAP_BOOKING)
	protected void setScrapBook(String value) throws ConfigurationException {
		// Besides always and single, an empty string also passes this check.
		if (!value.isEmpty() && !value.equals("always") && !value.equals("single")) {
			throw new ConfigurationException("configuration parameter '" + SCRAP_BOOKING + "' must be in  [always,single], but is actual '" + value + "'\n");
		}
		// Only always gives true, so both single and an empty value turn off re-booking for serial
		// numbers that are already scrapped.
		alwaysBookScrap = value.equals("always");
	}


	@Override
	@Dispatch(clazz = UploadFailureUnit.class)
	protected Code sendFailure(UploadFailureUnit uploadUnit, ProcessResult processResult) throws LookupException {
		Code sendCode = Code.NOT_SENT;
		try {
			LogHandler.debug(uploadUnit.toString());
			int code = 0;
			boolean snrAlreadyScraped = false;
			// The state check runs only for state 2; for any other state snrAlreadyScraped stays
			// false and the upload always happens.
			if (uploadUnit.getState() == 2) {
				Result_checkSerialNumberState checkCode = services.getAPIServices().checkSerialNumberState(uploadUnit.getStation(),
						uploadUnit.getLayer(), uploadUnit.getSerialNumber(), uploadUnit.getSerialNumberPos());
				code = checkCode.return_value;
				// Return values 4 and 7 count as already scrapped; every other value, including an
				// error code, lets the upload go ahead.
				snrAlreadyScraped = (code == 4 || code == 7);
			}
			// Example: with scrapBooking=single, state 2 and a check result of 7, nothing is
			// uploaded and the method still returns Code.OK.
			if (!alwaysBookScrap && snrAlreadyScraped) {
				sendCode = Code.OK;
				LogHandler.log("AOIProcessor", LogLevel.INFO, "uploadStateAndFailureData skipped because parameter scrapBooking=\"always\" and serialnumber was scraped before!\n");
			} else{
				Result_uploadStateAndFailureData uploadCode = services.getAPIServices().uploadStateAndFailureData(uploadUnit.getStation(),
						uploadUnit.getLayer(), 
						uploadUnit.getArticle(), 
						uploadUnit.getArticleRev(), 
						uploadUnit.getSerialNumber(), 
						uploadUnit.getSerialNumberPos(),	
						uploadUnit.getPosDescription(), 
						uploadUnit.getState(), 
						uploadUnit.getDuplicate(),
						uploadUnit.getFailData(), 
						uploadUnit.getCycletime(), 
						uploadUnit.getBookDate());
				// On a nonzero return, the code stays NOT_SENT and processResult carries the
				// server's return value and error text.
				if (uploadCode.return_value != 0) {
					processResult.setDetailCode(uploadCode.return_value);
					processResult.setDetailText("uploadStateAndFailureData() failed: " + uploadCode.errorString);
				} else {
					sendCode = Code.OK;
				}
			}
		} catch (Throwable t) {
			// A throwable from either server call is handed to handleException together with
			// processResult, and the method then returns NOT_SENT.
			handleException(t, "uploadStateAndFailureData()", processResult);
		}
		return sendCode;
	}

	@Override
	@Dispatch(clazz = UploadFailureSlipUnit.class)
	protected Code sendFailureSlip(UploadFailureSlipUnit uploadUnit, ProcessResult processResult) throws LookupException {
		LogHandler.info("sendFailureSlip: serialno " + uploadUnit.getSerialNumber());
		LogHandler.debug(uploadUnit.toString());
		Code code = Code.NOT_SENT;
		// Converts the long book date to the int form that uploadFailureslip takes; this runs
		// before the try, so an exception here leaves the method instead of reaching
		// handleException.
		int date = DateConvert.convertLongDateToInt(uploadUnit.getBookdate());
		try {
			int sendCode = 0;
			boolean snrAlreadyScraped = false;
			// Same scrap check as in sendFailure, but keyed on the serial number state rather than
			// the unit state.
			if (uploadUnit.getSerialNumberState() == 2) {
				Result_checkSerialNumberState checkCode = services.getAPIServices().checkSerialNumberState(uploadUnit.getStation(),
						uploadUnit.getLayer(), uploadUnit.getSerialNumber(), uploadUnit.getSerialNumberPos());
				sendCode = checkCode.return_value;
				snrAlreadyScraped = (sendCode == 4 || sendCode == 7);
			}

			if (!alwaysBookScrap && snrAlreadyScraped) {
				code = Code.OK;
				LogHandler.log("AOIProcessor", LogLevel.INFO, "uploadFailureslip skipped because parameter scrapBooking=\"always\" and serialnumber was scraped before!\n");
			} else {
				Result_uploadFailureslip uploadCode = services.getAPIServices().uploadFailureslip(
						uploadUnit.getStation(),
						uploadUnit.getLayer(),
						uploadUnit.getSerialNumber(),
						uploadUnit.getSerialNumberPos(),
						uploadUnit.getArticle(),
						uploadUnit.getSerialNumberState(),
						date,
						uploadUnit.getFailureslip(-1),
						uploadUnit.getCheckActiveWorkorder());
				// As in sendFailure, a nonzero return keeps NOT_SENT and copies the server's code
				// and text into processResult.
				if (uploadCode.return_value != 0) {
					processResult.setDetailCode(uploadCode.return_value);
					processResult.setDetailText("uploadFailureslip() failed: " + uploadCode.errorString);
				} else {
					code = Code.OK;
				}
			}
		} catch (Throwable t) {
			handleException(t, "sendFailureSlip", processResult);
		}
		return code;
	}
}
