/*
 * Uploads measure-data and status units for a serial number, first filling in a missing process
 * layer from the workplan items the API returns, then passing the unit to the inherited send
 * methods. For measure data, the unit is expanded into one send per state entry returned by
 * checkSnrStateBySnrRef. A single entry is built from the unit itself when its duplicate flag is 1
 * or the query returns no entries, and scrap entries are skipped when bookScrap is off. When a
 * book date is set, each entry is first booked as failure data with the unit's state, then sent as
 * measure data with state -1.
 */
package com.peldato.mes.datainterface.process;

import com.peldato.artes.ihas.LookupException;
import com.peldato.easyworks.api.idl.ServerException;
import com.peldato.easyworks.api.idl.StateData;
import com.peldato.mes.api.domain.container.Result_checkSnrStateBySnrRef;
import com.peldato.mes.api.domain.container.Result_getWorkplanItems;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameterDefaultValue;
import com.peldato.mes.datainterface.annotations.Dispatch;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.ProcessResult;
import com.peldato.mes.datainterface.data.UploadFailureUnit;
import com.peldato.mes.datainterface.data.UploadMeasureDataUnit;
import com.peldato.mes.datainterface.data.UploadStatusUnit;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

@AInstantiationType(type = InstantiationType.PROCESSOR, name = "processdata")
public class ProcessdataProcessor extends DefaultProcessor{

	private static final String LOGGER = "ProcessdataProcessor";
	private static final String PROCESSOR_PROCESSDATA = "processor.processdata";
	
	
	private static final String BOOK_SCRAP = "processor.processdata.bookScrap";
	
	
	
	@AParameter(
			name = PROCESSOR_PROCESSDATA,
			description = "Processdata Processor",
			visibility = "Processor=com.peldato.mes.datainterface.process.ProcessdataProcessor"
					)
	@SuppressWarnings("unused")
	private Parameter paramSource;
	

	/**
	 * Boolean parameter nested under PROCESSOR_PROCESSDATA through its parent attribute; its value
	 * reaches bBookScrap through the same BOOK_SCRAP key.
	 */
	@AParameter(
			name = BOOK_SCRAP, 
			parent = PROCESSOR_PROCESSDATA, 
			description = "book scrap values", 
			type = Boolean.class)	
	private Parameter paramScrapBook;

	/**
	 * Defaults to true, so scrap entries are sent unless the parameter turns this off; when false,
	 * entries with state 2 are skipped in sendMeasureData.
	 */
	@AParamValue(BOOK_SCRAP)
	@AParameterDefaultValue(name=BOOK_SCRAP)
	private boolean bBookScrap = true;
	
	
	
	@AInit
	@Override
	public void initProcessor() {
		super.initProcessor();		
	}
	
	@Dispatch(clazz = UploadMeasureDataUnit.class)
	@Override
	protected Code sendMeasureData(UploadMeasureDataUnit uploadUnit, ProcessResult pr) throws LookupException  {
		// Starts as OK and only ever moves to NOT_SENT or a failing send code; once it holds a
		// failure, later successful sends do not reset it.
		Code sendCode = Code.OK;
		Result_getWorkplanItems processLayerCode = null;
		try {
			// pruefen ob Layer eingetragen, wenn nicht anhand SN abfragen:
			if(uploadUnit.getLayer() == -1){
				// A layer of -1 means none was given; the layer of the first returned workplan
				// item is used, and an empty result or a non-zero return_value stops the upload
				// with NOT_SENT.
				processLayerCode =  services.getAPIServices().getWorkplanItems(uploadUnit.getStation(), "", uploadUnit.getSerialNumber(), -1, 2);
				if (processLayerCode.return_value == 0) {
					if (processLayerCode.workplanData.length > 0) {

						LogHandler.log(LOGGER, LogLevel.DEBUG, "processLayer determined from serialnumber");
						uploadUnit.setLayer(processLayerCode.workplanData[0].processLayer);
					}
					else {
						LogHandler.log(LOGGER, LogLevel.ERROR, "No workplanItems detected!\n");
						sendCode = Code.NOT_SENT;
					}
				}
				else {
					LogHandler.log(LOGGER, LogLevel.ERROR, "API function call failed:\n" + processLayerCode.errorString);
					sendCode = Code.NOT_SENT;
				}
			}
			if(sendCode == Code.OK){
				Result_checkSnrStateBySnrRef checkState = null;
				StateData[] stateDataArray;
				// Stays 0 on the duplicate path, so the single built entry always passes the check
				// below.
				int code = 0;
				// wenn das flag duplicate beruecksichtigt wird
				if(uploadUnit.getDuplicate() == 1){
					// With duplicate 1 the state query is skipped and the unit itself becomes the
					// only entry, with loop counter 0 and its own state.
					stateDataArray = new StateData[1];
					stateDataArray[0] = new StateData();
					stateDataArray[0].serialNumber = uploadUnit.getSerialNumber();
					stateDataArray[0].serialNumberPos = uploadUnit.getSerialNumberPos();
					stateDataArray[0].loopCounter = 0;
					stateDataArray[0].state = uploadUnit.getState();
				}
				else{
					// Zustand der Seriennummern abfragen
					checkState = services.getAPIServices().checkSnrStateBySnrRef(uploadUnit.getStation(), uploadUnit.getLayer(), uploadUnit.getSerialNumber());
					stateDataArray = checkState.testDataArray;
					code = checkState.return_value;
					
					// A negative return_value also leaves code negative, which makes the check
					// below skip the send loop.
					if(checkState.return_value < 0){
						LogHandler.log(LOGGER, LogLevel.ERROR, "API function call failed:\n" + checkState.errorString);
						sendCode = Code.NOT_SENT;
					}
				}
				if(code >= 0 && stateDataArray != null ){
						
					// An empty result is handled like the duplicate case, and the unit's duplicate
					// flag is set to 1, which then also goes into any failure booking built from
					// it.
					if(stateDataArray.length == 0){
						// der Artikel wurde nicht gefunden, somit ist es vermutlich ein Duplicate
						stateDataArray = new StateData[1];
						stateDataArray[0] = new StateData();
						stateDataArray[0].serialNumber = uploadUnit.getSerialNumber();
						stateDataArray[0].serialNumberPos = uploadUnit.getSerialNumberPos();
						stateDataArray[0].loopCounter = 0;
						stateDataArray[0].state = uploadUnit.getState();
						uploadUnit.setDuplicate(1);
					}
					// The same unit is reused for every entry: its serial number and position are
					// overwritten on each pass, so after the loop it holds the last entry's
					// values. Example: entries at positions 1 and 2 give two sends, the second
					// with position 2.
					for(StateData myTestData : stateDataArray){
						uploadUnit.setSerialNumber(myTestData.serialNumber);
						uploadUnit.setSerialNumberPos(myTestData.serialNumberPos);

							// Prozessdaten buchen
							// Ergebnis ueber alle Pruefungen aufsummieren
							if(!bBookScrap && myTestData.state == 2)
								LogHandler.log(LOGGER, LogLevel.INFO, "skip serialnumber "+myTestData.serialNumber+", position "+myTestData.serialNumberPos+" because flag bookScrap is false and state is scrap");
							else
								sendCode = send(uploadUnit, pr, sendCode);
					}
				}
			}
		} catch (ServerException throwable) {
			// A ServerException from either API call ends the whole upload as NOT_SENT, even if
			// some entries were already sent.
			LogHandler.log(LOGGER, LogLevel.ERROR, "sendMeasureData failed with exception:\n"+throwable.getMessage(), throwable);
			sendCode = Code.NOT_SENT;
		}
		return sendCode;
	}


	/**
	 * Sends the measure data; when a book date is set, the state is booked as failure data first.
	 */
	private Code send(UploadMeasureDataUnit uploadUnit, ProcessResult pr, Code sendCode) throws LookupException {

		// A book date other than -1 selects the two-step path: failure booking first, then measure
		// data with state -1. If the failure booking fails, no measure data is sent and the
		// failure code is returned.
		if(uploadUnit.getBookDate() != -1){
			// first send the fail Data
			int stateCache = uploadUnit.getState();
			Code iSendCode = sendFailData(uploadUnit, pr);

			if(iSendCode == Code.OK){
				// reset state
				uploadUnit.setState(-1);
				iSendCode = super.sendMeasureData(uploadUnit, pr);
				if(iSendCode != Code.OK)
					sendCode = iSendCode;
			}
			else
				sendCode = iSendCode;
			// reset final state
			uploadUnit.setState(stateCache);
		}
		else{
			// when bookingDate is not set send the GoodNokBook
			Code iSendCode = super.sendMeasureData(uploadUnit, pr);
			if(iSendCode != Code.OK)
				sendCode = iSendCode;	
		}
		
		return sendCode;
	}
	
	@Dispatch(clazz = UploadStatusUnit.class)
	@Override
	protected Code sendStatus(UploadStatusUnit uploadUnit, ProcessResult pr) throws LookupException {
		
		Code sendCode = Code.OK;
		Result_getWorkplanItems processLayerCode = null;
		
		try {
			// pruefen ob Layer eingetragen, wenn nicht anhand SN abfragen:
			if(uploadUnit.getProcessLayer() == -1){
				// Same layer lookup as for measure data, here on the process-layer field; a
				// non-zero return_value yields NOT_SENT.
				processLayerCode =  services.getAPIServices().getWorkplanItems(uploadUnit.getStation(), "", uploadUnit.getSerialNumber(), -1, 2);
				if (processLayerCode.return_value == 0) {
					if (processLayerCode.workplanData.length > 0) {

						LogHandler.log(LOGGER, LogLevel.DEBUG, "processLayer determined from serialnumber");
						uploadUnit.setProcessLayer(processLayerCode.workplanData[0].processLayer);
					}
					else {
						LogHandler.log(LOGGER, LogLevel.ERROR, "API function getWorkplanItems call failed, no workplanitems returned\n");
						sendCode = Code.NOT_SENT;
					}
				}
				else
					sendCode = Code.NOT_SENT;
			}
			
			if(sendCode == Code.OK){
				Code iSendCode = super.sendStatus(uploadUnit, pr);
				// Any non-OK code from the inherited send is reported as NOT_SENT rather than
				// passed through.
				if(iSendCode != Code.OK)
					sendCode = Code.NOT_SENT;
			}
			
		} catch (ServerException exception) {
			// The exception goes to the inherited handler together with the ProcessResult before
			// the code is set to NOT_SENT.
			super.handleException(exception, "sendStatus", pr);
			sendCode = Code.NOT_SENT;
		}
		return sendCode;
	}
	/**
	 * Books the state of the measure data unit as failure data.
	 */
	private Code sendFailData(UploadMeasureDataUnit uploadUnit, ProcessResult pr) throws LookupException {
		// The failure unit mirrors the measure unit, with article and article revision fixed to
		// "-1" and the serial number position also used as the position description.
		UploadFailureUnit failUnit = new UploadFailureUnit();
		failUnit.setArticle("-1"); 
		failUnit.setArticleRev("-1");
		failUnit.setBookDate(uploadUnit.getBookDate()); 
		failUnit.setCycleTime(uploadUnit.getCycleTime());
		failUnit.setProcessLayer(uploadUnit.getLayer());
		failUnit.setPosDescription(uploadUnit.getSerialNumberPos()); 
		failUnit.setSerialNumber(uploadUnit.getSerialNumber());
		failUnit.setSerialNumberPos(uploadUnit.getSerialNumberPos());
		failUnit.setState(uploadUnit.getState());
		failUnit.setStation(uploadUnit.getStation());
		failUnit.setDuplicate(uploadUnit.getDuplicate());
		failUnit.setDetailCode(uploadUnit.getDetailCode());
		failUnit.setParseCode(uploadUnit.getParseCode());
		failUnit.setSourceReference(uploadUnit.getSourceReference());
		Code ret = super.sendFailure(failUnit, pr);
		// save the detaildata back
		uploadUnit.setDetailCode(failUnit.getDetailCode());
		return ret;
	}
}
