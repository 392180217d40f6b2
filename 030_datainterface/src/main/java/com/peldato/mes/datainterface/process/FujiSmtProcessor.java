/*
 * Turns Fuji SMT machine upload units into MES API and IMSAPI calls, and writes a per-item result
 * flag back onto the originating machine message: "0" on success paths and "1" on failure paths.
 * The public send(BasicDataUnit) creates one ProcessResult per upload unit, then hands each unit
 * and its result to the inherited send(unit, result) overload. The handler methods carry @Dispatch
 * naming the unit class they accept. Each handler fills the ProcessResult, flags the message
 * through setResult and returns a code, and the outer send keeps the last non-OK code. A
 * LookupException from any handler stops the loop and turns the whole call into
 * SERVICE_NOT_AVAILABLE.
 */
package com.peldato.mes.datainterface.process;

import com.peldato.artes.ihas.LookupException;
import com.peldato.easyworks.api.idl.MdataBomItem;
import com.peldato.mes.api.domain.container.Result_equReportQuantity;
import com.peldato.mes.api.domain.container.Result_getCalendarData;
import com.peldato.mes.api.domain.container.Result_mdataBomVerify;
import com.peldato.mes.api.domain.container.Result_mdcUploadStationCondition;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeApi;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameters;
import com.peldato.mes.datainterface.annotations.Dispatch;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.annotations.LicenseProvider;
import com.peldato.mes.datainterface.data.BasicDataUnit;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.ProcessResult;
import com.peldato.mes.datainterface.data.fuji.FujiContainerCheckData;
import com.peldato.mes.datainterface.data.fuji.FujiContainerCheckUnit;
import com.peldato.mes.datainterface.data.fuji.FujiEquipmentUnit;
import com.peldato.mes.datainterface.data.fuji.FujiMachineDataUnit;
import com.peldato.mes.datainterface.data.fuji.FujiPreBomCheckUnit;
import com.peldato.mes.datainterface.data.fuji.FujiSetupDataUnit;
import com.peldato.mes.datainterface.data.fuji.FujiSmtSerialNumberCheckInUnit;
import com.peldato.mes.datainterface.data.fuji.message.ChangeCompIIMessage;
import com.peldato.mes.datainterface.data.fuji.message.ChangeCompMessage;
import com.peldato.mes.datainterface.data.fuji.message.ChangeComponent;
import com.peldato.mes.datainterface.data.fuji.message.ChangeComponentII;
import com.peldato.mes.datainterface.data.fuji.message.LoadCompIVMessage;
import com.peldato.mes.datainterface.data.fuji.message.LoadCompMessage;
import com.peldato.mes.datainterface.data.fuji.message.LoadComponent;
import com.peldato.mes.datainterface.data.fuji.message.LoadComponentIV;
import com.peldato.mes.datainterface.data.fuji.message.MachineMessage;
import com.peldato.mes.datainterface.data.fuji.message.Message;
import com.peldato.mes.datainterface.data.fuji.message.UnloadCompMessage;
import com.peldato.mes.datainterface.data.fuji.message.UnloadComponent;
import com.peldato.mes.imsapi.domain.container.Result_imsapiGetErrorText;
import com.peldato.mes.imsapi.domain.container.Result_smtCheckMaterialBin;
import com.peldato.mes.imsapi.domain.container.Result_smtSerialNumberCheckIn;
import com.peldato.mes.imsapi.domain.container.Result_smtSetupData;
import com.peldato.mes.smt.domain.Event;
import com.peldato.mes.smt.domain.Setup;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.DateConvert;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * handle process event data for Fuji SMT stations
 * 
  */
@LicenseProvider
@AInstantiationType(name = "fujismt", type = InstantiationType.PROCESSOR)
public class FujiSmtProcessor extends SmtProcessor {
   
   /**
    * Log category for every LogHandler call in this class; the monitor message in send also goes
    * to "HTML_MONITOR".
    */
   private static final String LOGGER                   = FujiSmtProcessor.class.getSimpleName();
   
   private static final String FUJI_SMTPROCESSOR        = "processor.fujismt";
   private static final String CHECK_ITEM_DATE         = FUJI_SMTPROCESSOR+".checkProcessTime";
   
 /** check events date and reject, if they are for the future */
   @AParamValue(CHECK_ITEM_DATE)
   private boolean bCheckProcessTime = true;
  
   /**
    * Incremented on entry to send and decremented on each of its three exits, so it counts send
    * calls still running; it is only written to the debug log.
    */
   private int callCount;
   
   /**
    * Default constructor.
    */
   @AParameters({@AParameter(name = FUJI_SMTPROCESSOR, description = "fujismt", visibility = "Processor=com.peldato.mes.datainterface.process.FujiSmtProcessor", dimPath = "{POOL,APPTYPE,APPID}"),
         @AParameter(name = CHECK_ITEM_DATE, parent = FUJI_SMTPROCESSOR, description = "check items date", type = Boolean.class)})
   public FujiSmtProcessor() { }
   
   
   /**
    * Verifies the BOM sent by the machine and writes a station log entry that carries either an
    * empty text or the collected failure text.
    */
   @Dispatch(clazz = FujiPreBomCheckUnit.class)
   private IProcessor.Code sendFujiPreBomCheck(FujiPreBomCheckUnit uploadUnit, ProcessResult result) throws LookupException {
      // Marks item 0 as passed before the call; the failure branch below overwrites the flag with
      // "1".
      setResult(uploadUnit.getMessage(), 0, "0");
      IProcessor.Code code = IProcessor.Code.NOT_SENT;
      Result_mdataBomVerify bomVerify = services.getAPIServices()
            .mdataBomVerify(uploadUnit.getStationNr(), uploadUnit.getProcessLayer(), uploadUnit.getWorkorder(), uploadUnit.getProductNo(),
                  uploadUnit.getBareBoardNo(), uploadUnit.getBomIndex(), uploadUnit.getBomInfo(), uploadUnit.getBomValidFrom(), uploadUnit.getBomVersionERP(), uploadUnit.getVerifyCompNameBased(),
                  uploadUnit.getCreateNewBom(), uploadUnit.getBomItemArray());
      // The log entry's window runs from the current time, converted to DateConvert's int form, up
      // to 432000 added in that same int form.
      int start = DateConvert.convertLongDateToInt(System.currentTimeMillis());
      int end = start + 432000;
      String errorString="";
      StringBuilder retComBuffer = new StringBuilder();
      // Success needs both a zero verify result and matching source positions, so a clean BOM
      // verify still fails when the positions differ.
      if (bomVerify.return_value == 0 && !uploadUnit.isSourcePositionsDifferent()) {
         services.getAPIServices().mdcCreateLog(uploadUnit.getStationNrPm(), start, end, uploadUnit.getProgramName(), "", 0);
         code = IProcessor.Code.OK;
      } else {
         retComBuffer.append(bomVerify.errorString).append('\n');
         if (uploadUnit.isSourcePositionsDifferent()) {
            retComBuffer.append(uploadUnit.isSourcePositionsDifferentInfo());
         }
         // Per-component comments are appended only for BOM_VERIFY_FAILED, and components whose
         // returnComment is empty are skipped.
         if (bomVerify.return_value == ItacMesErrorCodeApi.BOM_VERIFY_FAILED.getReturnValue()) {
            for (MdataBomItem bomItem : bomVerify.mdataBomItemArray) {
               if (bomItem.returnComment.length() > 0) {
                  retComBuffer.append(bomItem.compName).append(": ").append(bomItem.returnComment).append('\n');
               }
            }
         }
         errorString=retComBuffer.toString();
         // Log text is capped: anything over 250 characters keeps its first 240 plus "....", so a
         // 300-character text becomes 244 characters. The ProcessResult detail below still gets
         // the full buffer.
         if (errorString.length() > 250) {
            errorString = errorString.substring(0, 240) + "....";
         }
         services.getAPIServices().mdcCreateLog(uploadUnit.getStationNrPm(), start, end, uploadUnit.getProgramName(), errorString, 0);
         setResult(uploadUnit.getMessage(), 0, "1");
         // code itself stays NOT_SENT on this branch; these lines only add the detail code and
         // text.
         result.setResultCode(IProcessor.Code.NOT_SENT);
         result.setDetailCode(bomVerify.return_value);
         result.setDetailText(((MachineMessage)uploadUnit.getMessage()).getMachineName()+" preBomVerify() failed: " + retComBuffer.toString());
      }
      return code;
   }
   
   /**
    * Uploads a machine condition and falls back to the unit's default condition when the server
    * does not know the given one.
    */
   @Dispatch(clazz = FujiMachineDataUnit.class)
   private IProcessor.Code sendFujiMachineData(FujiMachineDataUnit uploadUnit, ProcessResult result) throws LookupException {
      IProcessor.Code code = IProcessor.Code.NOT_SENT;
      setResult(uploadUnit.getMessage(), 0, "0");
      Result_mdcUploadStationCondition retCode = services.getAPIServices().mdcUploadStationCondition(uploadUnit.getStationNo(), uploadUnit.getConditionCode(),
            uploadUnit.getStartDate(), uploadUnit.getEndDate(), uploadUnit.getText(), uploadUnit.getBookingTarget());

      // All three "condition not usable" replies trigger the fallback; any other error is reported
      // as it stands.
      if (retCode.return_value == ItacMesErrorCodeApi.CONDITION_NOT_FOUND.getReturnValue() || retCode.return_value == ItacMesErrorCodeApi.CONDITION_NOT_FOR_LINE.getReturnValue()
            || retCode.return_value == ItacMesErrorCodeApi.CONDITION_USAGE_NOT_FOUND.getReturnValue()) {
         // The default condition is booked for a window that ends where the original one started,
         // beginning the default duration earlier.
         int startDate = uploadUnit.getStartDate() - DateConvert.convertLongDateToInt(uploadUnit.getDefaultConditionDuration());
         retCode = services.getAPIServices().mdcUploadStationCondition(uploadUnit.getStationNo(), uploadUnit.getDefaultConditionCode(), startDate, uploadUnit.getStartDate(),
               uploadUnit.getText(), uploadUnit.getBookingTarget());
      }
      // Tests whichever upload ran last, so a failed fallback is what gets reported.
      if (retCode.return_value != 0) {
         result.setResultCode(IProcessor.Code.NOT_SENT);
         result.setDetailCode(retCode.return_value);
         result.setDetailText(((MachineMessage)uploadUnit.getMessage()).getMachineName()+" sendFujiMachineData() failed: " + retCode.errorString);
         setResult(uploadUnit.getMessage(), 0, "1");
      } else {
         code = IProcessor.Code.OK;
      }
      return code;
   }


   /**
    * Checks every material bin listed in the unit in one IMSAPI call and flags each message item
    * by the returned per-bin data.
    */
   @Dispatch(clazz = FujiContainerCheckUnit.class)
   private IProcessor.Code sendFujiContainerCheck(FujiContainerCheckUnit uploadUnit, ProcessResult result) throws LookupException {
      // Starts as OK and changes only when an item fails or an exception is thrown.
      IProcessor.Code code = IProcessor.Code.OK;
      try {
         Result_smtCheckMaterialBin ret = services.getIMSApiService().smtCheckMaterialBin(getImsSession(), uploadUnit.getStationNo(),
               uploadUnit.getImsApiKeys(), uploadUnit.getImsApiValues());
         // The raw IMSAPI result is stored on both the ProcessResult and the unit; returnValues is
         // read from the unit only after this.
         result.setResultObject(ret);
         uploadUnit.setResult(ret);

         List<FujiContainerCheckData> callValues = uploadUnit.getSmtCheckContainerData();
         FujiContainerCheckData[] returnValues = uploadUnit.getResultContainerData();
         if (isIn(ret.return_value, ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED, ItacMesErrorCodeIMSApi.COMMON_NOT_ALL_ARRAY_ITEMS_PROCESSED)) {
            result.setResultCode(IProcessor.Code.UNKNOWN_ERROR);
            int errorCode = ret.return_value;
            // On partial processing, the first returned item's error code and bin number replace
            // the overall code. If reading them throws (for example on an empty array), this is
            // only logged and the overall return value stays the detail code.
            if (ret.return_value == ItacMesErrorCodeIMSApi.COMMON_NOT_ALL_ARRAY_ITEMS_PROCESSED.getReturnValue()) {
               try {
                  errorCode = returnValues[0].getErrorCode();
                  result.setDetailText("sendFujiContainerCheck() failed: " + returnValues[0].getMaterialBinNo() + " " + getImsApiErrorMessage(errorCode));
               } catch (Exception e) {
                  LogHandler.log(LOGGER, LogLevel.ERROR, "Unable to access error code", e);
               }
            }
            result.setDetailCode(errorCode);
         }

         // With no per-bin data returned, every item is flagged "1" and the unit is reported
         // NOT_SENT.
         if (ret.materialBinResultValues == null || ret.materialBinResultValues.length == 0) {
            for (int i = 0; i < uploadUnit.getResultContainerData().length; i++) {
               setResult(uploadUnit.getMessage(), i, "1");
            }
            return IProcessor.Code.NOT_SENT;
         }

         // Items are paired by index, so the counts must match. On a mismatch only the detail is
         // set, OK is returned, and no item flag is changed.
         if (callValues.size() != returnValues.length) {
            result.setDetailText("sendFujiContainerCheck() failed: different call / return value amount");
            result.setDetailCode(ItacMesErrorCodeIMSApi.COMMON_SERVER_ERROR.getReturnValue());
            return IProcessor.Code.OK;
         }

         for (int i = 0; i < callValues.size(); i++) {
            FujiContainerCheckData callValue = callValues.get(i);
            FujiContainerCheckData returnValue = returnValues[i];
            setResult(uploadUnit.getMessage(), i, "0");
            // A negative error code is a failure unless the bin is to be created; the IMSAPI error
            // text is looked up for the detail.
            if (returnValue.getErrorCode() < 0 && !returnValue.isCreateContainer()) {
               result.setResultCode(IProcessor.Code.NOT_SENT);
               result.setDetailCode(returnValue.getErrorCode());
               Result_imsapiGetErrorText retTxt = services.getIMSApiService().imsapiGetErrorText(getImsSession(), returnValue.getErrorCode());
               result.setDetailText(uploadUnit.getMachineName() + " sendFujiContainerCheck() failed: " + callValue.getMaterialBinNo() + " " + retTxt.errorString);
               code = IProcessor.Code.NOT_SENT;
               setResult(uploadUnit.getMessage(), i, "1");
            } else if (!returnValue.isCreateContainer()) {
               String errText = uploadUnit.getMachineName() + " sendFujiContainerCheck() failed: Container " + returnValue.getMaterialBinNo();
               int prevDetailCode = result.getDetailCode();
               result.setDetailCode(0);

               // The bin's material state must be one of the inherited notLockedStates when the
               // lock check is enabled.
               if (uploadUnit.isCheckBinState() && !notLockedStates.contains(returnValue.getMatState())) {
                  result.setDetailCode(ItacMesErrorCodeApi.LOT_IS_LOCKED.getReturnValue());
                  errText += ResourcePool.getInstance().getString(94101);
               }
               if (uploadUnit.isCheckExpiration() && returnValue.getExpirationDate().before(new Date())) {
                  result.setDetailCode(ItacMesErrorCodeApi.EQUIPMENT_EXPIRED.getReturnValue());
                  errText += ResourcePool.getInstance().getString(94102);
               }
               // Several checks can fail at once: the texts accumulate but the detail code is the
               // last one set. For example, an expired and empty bin ends with
               // ML_CONTAINER_IS_EMPTY.
               if (uploadUnit.isCheckQty() && returnValue.getActualQty() <= 0) {
                  result.setDetailCode(ItacMesErrorCodeIMSApi.ML_CONTAINER_IS_EMPTY.getReturnValue());
                  errText += ResourcePool.getInstance().getString(94103);
               }
               if (uploadUnit.isCheckBinPart() && !callValue.getPartNo().equals(returnValue.getPartNo())) {
                  result.setDetailCode(ItacMesErrorCodeApi.PRODUCT_BELONGS_NOT_TO_MATERIAL_BIN.getReturnValue());
                  errText += ResourcePool.getInstance().getString(94104);
               }

               if(result.getDetailCode() != 0) {
                  // Detail text is replaced, not appended, per failing item, so after the loop
                  // only the last failing bin's text remains.
                  result.setDetailText(errText + "\n");
                  code = IProcessor.Code.NOT_SENT;
                  setResult(uploadUnit.getMessage(), i, "1");
               } else {
                  result.setDetailCode(prevDetailCode);
               }
            }
         }
      } catch (Exception t) {
         // On any exception every item is marked failed and the unit is not sent.
         code = IProcessor.Code.NOT_SENT;
         handleException(t, "sendFujiContainerCheck() failed: ", result);
         for (int i = 0; i < uploadUnit.getResultContainerData().length; i++) {
            setResult(uploadUnit.getMessage(), i, "1");
         }
      }
      return code;
   }
   
   /**
    * Writes a result flag to a message: for component-list messages item i of the list is set,
    * while any other message ignores i and takes the flag itself. For list messages, i must be a
    * valid list index.
    */
   private void setResult(Message message, int i, String resultCode) {
        if (message == null) {
            // A null message is only logged, so handlers can call this unconditionally.
            LogHandler.log(LOGGER, LogLevel.INFO, "unable to set resultCode to message, message is unexpectedly null");
            return;
        }
        if (message instanceof LoadCompMessage) {
            ((LoadCompMessage) message).getLoadComponents().get(i).setResult(resultCode);
        } else if (message instanceof LoadCompIVMessage) {
            ((LoadCompIVMessage) message).getLoadComponents().get(i).setResult(resultCode);
        } else if (message instanceof UnloadCompMessage) {
            ((UnloadCompMessage) message).getUnloadComponents().get(i).setResult(resultCode);
        } else if (message instanceof ChangeCompMessage) {
            ((ChangeCompMessage) message).getChangeComponents().get(i).setResult(resultCode);
        } else if (message instanceof ChangeCompIIMessage) {
            ((ChangeCompIIMessage) message).getChangeComponents().get(i).setResult(resultCode);
        } else {
            message.setResult(resultCode);
        }
    }
   
   /**
    * Performs the IMSAPI serial-number check-in and stores its raw result on the ProcessResult.
    */
   @Dispatch(clazz = FujiSmtSerialNumberCheckInUnit.class)
   private IProcessor.Code sendFujiSmtSerialNumberCheckIn(FujiSmtSerialNumberCheckInUnit uploadUnit, ProcessResult processResult) throws LookupException {
      IProcessor.Code code = IProcessor.Code.NOT_SENT;
      setResult(uploadUnit.getMessage(), 0, "0");
      Result_smtSerialNumberCheckIn serialNumberCheckIn = services.getIMSApiService().smtSerialNumberCheckIn(getImsSession(), uploadUnit.getStationNr(),
            uploadUnit.getSerialNoCheckUploadKeys(), uploadUnit.getSerialNoCheckUploadValues(), uploadUnit.getLogInfoUploadKeys(), uploadUnit.getLogInfoUploadValues(),
            uploadUnit.getSerialNumberStateResultKeys(), uploadUnit.getRecipeResultKeys());
      processResult.setResultObject(serialNumberCheckIn);
      if (serialNumberCheckIn.return_value == ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()) {
         LogHandler.log(LOGGER, LogLevel.INFO, "sendFujiSmtSerialNumberCheckIn checked OK");
         code = IProcessor.Code.OK;
      } else if (serialNumberCheckIn.return_value < 0) {
         Result_imsapiGetErrorText errorRetcode = services.getIMSApiService().imsapiGetErrorText(getImsSession(), serialNumberCheckIn.return_value);
         processResult.setDetailText("sendFujiSmtSerialNumberCheckIn failed: " + errorRetcode.errorString);
         LogHandler.log(LOGGER, LogLevel.ERROR, "sendFujiSmtSerialNumberCheckIn failed with code " + serialNumberCheckIn.return_value + " :\n" + errorRetcode.errorString);
      }

      return code;
   }
   
   
  /**
   * @param uploadUnit -the unit
   * @param result -the process result
   * @return IProcessor.Code
   */
   @Dispatch(clazz=FujiSetupDataUnit.class)
   private IProcessor.Code sendFujiSmt(FujiSetupDataUnit uploadUnit, ProcessResult result ) {
        // Catches everything, including exceptions from the finally block below, and turns them
        // into NOT_SENT with the message flagged "1".
        try {
           Setup setup = uploadUnit.getSetup();
           // A unit without setup data is not sent; both the result and the return value say
           // NO_UPLOAD_UNITS_TO_SEND.
           if (setup == null) {
              result.setResultCode(IProcessor.Code.NO_UPLOAD_UNITS_TO_SEND);
              setResult(uploadUnit.getMessage(), 0, "1");
              return IProcessor.Code.NO_UPLOAD_UNITS_TO_SEND;
           }
           if(bCheckProcessTime) {
              // here the event dated compared with the servers time 
              // events can be rejected if they are too advanced in the future
              Event[] events = setup.getEvents();
              if(events != null && events.length > 0) {
                 // The server's clock from the MES core is used here when it can be read, so the
                 // check normally does not depend on this host's clock.
                 Date date = getServerDateTime();
                 String sServerTime = DateFormat.getDateTimeInstance().format(date);
                 // Only the first event's date is compared. With server time 12:00:00, an event at
                 // 12:00:30 passes and one at 12:00:31 is rejected, because the test is strictly
                 // greater than now plus 30000 ms.
                 long now = date.getTime();
                 Date eventDate = events[0].getEventDate();
                 String sEventTime = DateFormat.getDateTimeInstance().format(eventDate);
                 // items can be maximum 0,5 Minutes in the future of the servers time
                 if (eventDate.getTime() > now + 30000) {
                    // At run time the cast throws ClassCastException unless the message is a MachineMessage.
                    String resultDetail =((MachineMessage)uploadUnit.getMessage()).getMachineName()+" SendSerialSetup() failed: The date for the item to be processed(" + sEventTime
                          + ") is in the future of the servers time(" + sServerTime + ")!\nTherefore the item will not be processed!\n";
                    result.setResultCode(IProcessor.Code.NOT_SENT);
                    result.setDetailText(resultDetail);
                    // Fixed detail code -1000 for a rejected future event, with the message
                    // flagged "1".
                    result.setDetailCode(-1000);
                    LogHandler.log(LOGGER, LogLevel.ERROR, resultDetail);
                    setResult(uploadUnit.getMessage(), 0, "1");
                    return IProcessor.Code.NOT_SENT;
                 }
              }
           }
           try {
              LogHandler.log(LOGGER, LogLevel.INFO,  "start sendSmtSetupEvent and lock SMT for station " + setup.getStationNo());
              // Preset so that an exception thrown during the upload leaves the result as
              // NOT_SENT.
              result.setResultCode(IProcessor.Code.NOT_SENT);
              // Marks the station active for the length of the upload; the finally block
              // unregisters it on every exit, including returns and exceptions.
              getStationActiveMap().register(setup.getStationNo());
              
              Result_smtSetupData resultSetup = null;
              
              // With null events no setup call is made, resultSetup stays null, and control falls
              // through to the OK tail at the end.
              if (setup.getEvents() != null) {
                 resultSetup = newSerialNoSetup(setup);
              }              
              if (resultSetup != null) {
                 result.setDetailCode(resultSetup.return_value);
                 result.setResultObject(resultSetup);
                 if (resultSetup.return_value == 0) {
                    result.setDetailText("");
                    result.setResultCode(IProcessor.Code.OK);
                    setResult(uploadUnit.getMessage(), 0, "0");
                    return IProcessor.Code.OK;
                 } else {
                    // The detail text combines the return code, its IMSAPI message and the
                    // setup-specific error text from getResultErrorMessage.
                    String sResultText = resultSetup.return_value +": "+ getImsApiErrorMessage(resultSetup.return_value);
                    LogHandler.log(LOGGER, LogLevel.ERROR, "IMSAPI sendSmtSetupEvent failed with " + sResultText);
                    result.setDetailText( sResultText + "\n" + getResultErrorMessage(setup));
                    setResult(uploadUnit.getMessage(), 0, "1");
                    return IProcessor.Code.NOT_SENT;
                 }
              }
           } finally {
              LogHandler.log(LOGGER, LogLevel.INFO,  "finish sendSmtSetupEvent and release lock SMT for station " + setup.getStationNo());
            
              getStationActiveMap().unRegister(setup.getStationNo());
              
              // Runs after success, failure and exceptions alike, but only for setups with a
              // positive consumption interval.
              if (setup.getConsumptionInterval() > 0) {
                resetConsumptionTrigger(setup.getStationNo());
              }
           }
           
           
        } catch (Exception e) {
           // The result code is whatever was last set, normally the NOT_SENT preset once the
           // upload block was entered.
           LogHandler.log(LOGGER, LogLevel.ERROR,  "IMSAPI sendSmtSetupEvent failed: "+result.getDetailText(), e);
           setResult(uploadUnit.getMessage(), 0, "1");
           return IProcessor.Code.NOT_SENT;
        }
      
        // Reached only when the setup has no events, which is treated as a successful send.
        setResult(uploadUnit.getMessage(), 0, "0");
        result.setDetailText("");
        result.setResultCode(IProcessor.Code.OK);
        return IProcessor.Code.OK;
     }
     
     /**
      * Builds the MES core server's current date and time, falling back to this host's clock when
      * the calendar call returns a nonzero code.
      */
     private Date getServerDateTime() throws LookupException {
        // get the server time from MES core
        Result_getCalendarData calendarData = services.getAPIServices().getCalendarData();
        if(calendarData.return_value != 0) {
           // the calendar data is not usable, the local time is taken instead
           return new Date();
        }
        // The month is reduced by one because GregorianCalendar counts months from 0. The fields
        // are read in this JVM's default time zone.
        GregorianCalendar cal = new GregorianCalendar(calendarData.year, calendarData.month-1, calendarData.dayOfMonth, calendarData.hourOfDay, calendarData.minute, calendarData.second);
        return cal.getTime();
     }
     
     

   
   /**
    * Processes every upload unit of the data unit in order and returns OK only if each unit
    * returned OK.
    */
   @Override
   public IProcessor.Code send(BasicDataUnit dataUnit) throws ProcessorException {
      callCount++;
      LogHandler.log(LOGGER, LogLevel.DEBUG, "Processor call " + callCount);
      
      List<BasicUploadUnit> uploadUnitList = dataUnit.uploadUnitList;
      // The counter is decremented before every early return so that it stays balanced.
      if (uploadUnitList == null || uploadUnitList.isEmpty()) {
         callCount--;
         return IProcessor.Code.NO_UPLOAD_UNITS_TO_SEND;
      } 
      try {
         // A fresh result list is created on each call, and index i always belongs to upload unit
         // i.
         dataUnit.processResultList = new ArrayList<ProcessResult>();
         for (int i = 0; i < uploadUnitList.size(); i++) {

            ProcessResult sendResult = new ProcessResult(uploadUnitList.get(i));
            dataUnit.processResultList.add(sendResult);
         }
      } catch (Exception e) {
         callCount--;
         return IProcessor.Code.UNABLE_TO_PROCESS_RESULTS;
      }

      Code sendCode = Code.OK;

      try {
         for (int i = 0; i < uploadUnitList.size(); i++) {
            Code iCode = send(uploadUnitList.get(i), dataUnit.processResultList.get(i));
            // The returned code overwrites whatever result code the handler set on the
            // ProcessResult.
            dataUnit.processResultList.get(i).setResultCode(iCode);
            if (iCode == IProcessor.Code.OK) {
               // "ok" replaces any detail text the handler set. For example, the container-count
               // mismatch message is lost because that path returns OK.
               dataUnit.processResultList.get(i).setDetailText("ok");
            } else {
               // Later OK units do not reset sendCode, so the last non-OK code wins.
               sendCode = iCode;
            }
         }
      } catch (LookupException lookupException) {
         // A lookup failure skips all remaining units, whose results keep no code from this loop,
         // and raises a "ServerDown" property change.
         propertyChange("ServerDown");
         LogHandler.log(LOGGER, LogLevel.ERROR, "Service is currently not available!");
         LogHandler.log("HTML_MONITOR", LogLevel.ERROR, "Service is currently not available!");
         sendCode = Code.SERVICE_NOT_AVAILABLE;
      }
      callCount--;
      return sendCode;
   }
   
   /**
    * Reports a produced quantity for equipment. On failure only the detail text is set, and the
    * message item stays flagged "0".
    */
   @Dispatch(clazz = FujiEquipmentUnit.class)
   protected IProcessor.Code sendSmtEquipmentReportUnit(FujiEquipmentUnit uploadUnit, ProcessResult processResult) throws LookupException {
      IProcessor.Code code = IProcessor.Code.NOT_SENT;
      setResult(uploadUnit.getMessage(), 0, "0");

      Result_equReportQuantity resultCode = services.getAPIServices().equReportQuantity(uploadUnit.getStation(),
        uploadUnit.getReportQuantity());


      // Only the single success code counts as OK; every other value is turned into error text
      // through getImsApiErrorMessage.
      if (isIn(resultCode.return_value, ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED)) {
         LogHandler.log(LOGGER, LogLevel.INFO, "sendFujiEquipmentUnit returned OK");
         code = IProcessor.Code.OK;
      } else {
         String errorString = getImsApiErrorMessage(resultCode.return_value);
         processResult.setDetailText("sendFujiEquipmentUnit failed: " + errorString);
         LogHandler.log(LOGGER, LogLevel.ERROR, "sendFujiEquipmentUnit failed with code " + resultCode.return_value + " :\n" + errorString);
      }
      return code;
   }
   
}
