/*
 * Handles PanaCim SMT upload units by passing each to the IMS API or API services and turning the
 * outcome into an IProcessor.Code plus detail code and text on the given ProcessResult. Each
 * handler first attaches a PanaCim-specific result object (interlocking, check-material or header
 * result) to the ProcessResult, calls the service, then fills that object with action, error and
 * state codes for the machine side. The services and the IMS session come from the inherited
 * SmtProcessor state, and every handler sends thrown errors to handleException. The material-bin
 * check runs several independent checks in sequence, so later failures overwrite the state and
 * detail code while error texts accumulate.
 */
package com.peldato.mes.datainterface.process;

import com.peldato.artes.ihas.LookupException;
import com.peldato.easyworks.api.idl.MaterialBinBookings;
import com.peldato.easyworks.api.idl.MaterialBinDataExt;
import com.peldato.easyworks.api.idl.MdataBomItem;
import com.peldato.mes.api.domain.container.Result_getMaterialBinData;
import com.peldato.mes.api.domain.container.Result_getMaterialSetupData;
import com.peldato.mes.api.domain.container.Result_mdataBomVerify;
import com.peldato.mes.api.domain.container.Result_uploadMaterialBookings;
import com.peldato.mes.core.domain.entity.BEASTATUS;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeApi;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.Dispatch;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.annotations.LicenseProvider;
import com.peldato.mes.datainterface.data.PanaCimCheckMaterialResult;
import com.peldato.mes.datainterface.data.ProcessResult;
import com.peldato.mes.datainterface.data.UploadPanaCimCheckMaterialUnit;
import com.peldato.mes.datainterface.data.UploadSmtMaterialBinBookingsUnit;
import com.peldato.mes.datainterface.data.UploadSmtPreBomCheckUnit;
import com.peldato.mes.datainterface.data.UploadSmtSerialNumberCheckInUnit;
import com.peldato.mes.datainterface.data.UploadSmtSerialNumberSetupUnit;
import com.peldato.mes.datainterface.data.panacim.PanaCimHeaderResult;
import com.peldato.mes.datainterface.data.panacim.PanaCimSmtInterlockingResult;
import com.peldato.mes.imsapi.domain.container.Result_smtCheckMaterialBin;
import com.peldato.mes.imsapi.domain.container.Result_smtSerialNumberCheckIn;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.date.DateConvert;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.tool.ValueParser;

import java.util.List;

@LicenseProvider
@AInstantiationType(name = "panacim", type = InstantiationType.PROCESSOR)
public class PanaCimSmtProcessor extends SmtProcessor {

    /**
     * Holds the simple class name, "PanaCimSmtProcessor", which is used as the logger name in
     * LogHandler calls.
     */
    protected static String LOGGER = PanaCimSmtProcessor.class.getSimpleName();

    @Dispatch(clazz = UploadSmtSerialNumberCheckInUnit.class)
    protected IProcessor.Code sendSmtSerialNumberCheckIn(UploadSmtSerialNumberCheckInUnit uploadUnit,
            ProcessResult processResult) throws LookupException {
        // Starts as NOT_SENT, so a call that neither succeeds nor returns a negative code also
        // ends as NOT_SENT.
        IProcessor.Code code = IProcessor.Code.NOT_SENT;
        PanaCimSmtInterlockingResult panaCimSmtInterlockResult = new PanaCimSmtInterlockingResult();
        // The empty interlocking result is attached before the call, so a caller sees it if the
        // IMS call throws before any result comes back.
        processResult.setResultObject(panaCimSmtInterlockResult);
        try {
            Result_smtSerialNumberCheckIn serialNumberCheckIn = this.services.getIMSApiService()
                    .smtSerialNumberCheckIn(this.getImsSession(), uploadUnit.getStationNr(),
                            uploadUnit.getSerialNoCheckUploadKeys(), uploadUnit.getSerialNoCheckUploadValues(),
                            uploadUnit.getLogInfoUploadKeys(), uploadUnit.getLogInfoUploadValues(),
                            uploadUnit.getSerialNumberStateResultKeys(), uploadUnit.getRecipeResultKeys());
            // Once the IMS call returns, its raw result replaces the interlocking object as the
            // result object.
            processResult.setResultObject(serialNumberCheckIn);
            if (this.isIn(serialNumberCheckIn.return_value,
                    ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED)) {
                LogHandler.log(LOGGER, LogLevel.INFO, "sendUploadSmtSerialNumberCheckIn checked OK");
                code = IProcessor.Code.OK;
            } else if (serialNumberCheckIn.return_value < 0) {
                String errorRetcode = this.getImsApiErrorMessage(serialNumberCheckIn.return_value);
                processResult.setDetailText("sendUploadSmtSerialNumberCheckIn failed: " + errorRetcode);
            }
        } catch (Throwable t) {
            this.handleException(t, "sendUploadSmtSerialNumberCheckIn() failed: ", processResult);
            // These fields reach the caller only while processResult still holds this object,
            // which is the case when the throw happened before the IMS result replaced it.
            panaCimSmtInterlockResult.actionCode = 3;
            panaCimSmtInterlockResult.errorCode = 1;
            panaCimSmtInterlockResult.errorText = t.getMessage();
        }

        return code;
    }

    @Dispatch(clazz = UploadPanaCimCheckMaterialUnit.class)
    protected IProcessor.Code sendCheckMaterialBinUnit(UploadPanaCimCheckMaterialUnit uploadUnit,
            ProcessResult result) throws LookupException {
        PanaCimCheckMaterialResult pcmr = new PanaCimCheckMaterialResult();
        result.setResultObject(pcmr);
        pcmr.materialId = uploadUnit.getMaterialBinNr();
        // State 0 stays in place only when every check passes; each failure path below sets its
        // own state (1 unknown or not unique, 2 empty, 4 expired, 8 locked or wrong part, -1
        // internal error).
        pcmr.panaCimState = 0;

        // Starts as OK; it changes only when a check fails or an exception is caught.
        IProcessor.Code code = IProcessor.Code.OK;

        try {

            pcmr.errorText = "";
            Result_smtCheckMaterialBin ret = this.services.getIMSApiService().smtCheckMaterialBin(this.getImsSession(),
                    uploadUnit.getStation(), uploadUnit.getImsApiKeys(), uploadUnit.getImsApiValues());

            Result_getMaterialBinData retCode = new Result_getMaterialBinData();

            // When the bin data can be read from the result values, the error code comes from the
            // ERROR_CODE entry of those values; otherwise the overall return value of the IMS call
            // is used.
            List<MaterialBinDataExt> materialBinDatas = uploadUnit.getMaterialBinData(ret.materialBinResultValues);
            if (materialBinDatas != null) {
                retCode.return_value = ValueParser.format(Integer.class,
                        uploadUnit.getValueForKey(ImsApiKey.ERROR_CODE, ret.materialBinResultValues));
            } else {
                retCode.return_value = ret.return_value;
            }

            if (retCode.return_value != 0) {
                retCode.errorString = this.getImsApiErrorMessage(retCode.return_value);
            }

            // A bin that this call has just created skips all the state, expiration, quantity and
            // part checks below, so the result stays OK.
            boolean containerCreated = ValueParser.format(Boolean.class,
                    uploadUnit.getValueForKey(ImsApiKey.CREATE_MATERIAL_BIN, ret.materialBinResultValues));

            if (materialBinDatas != null) {
                retCode.materialBinDataExt = materialBinDatas.toArray(new MaterialBinDataExt[materialBinDatas.size()]);
            } else {
                // With no bin data, an empty array is used; if the code is not negative, the
                // uniqueness check below then rejects it with state 1.
                retCode.materialBinDataExt = new MaterialBinDataExt[0];
            }
            result.setDetailCode(retCode.return_value);

            // A negative code means the bin could not be resolved. The early return skips the
            // detail-text write at the end, so the text set here remains.
            if (retCode.return_value < 0) {
                result.setResultCode(IProcessor.Code.NOT_SENT);
                result.setDetailText("sendCheckMaterialBinUnit() failed: " + uploadUnit.getMaterialBinNr()
                        + retCode.errorString);
                code = IProcessor.Code.NOT_SENT;
                pcmr.actionCode = 0;
                pcmr.errorCode = 0;
                pcmr.errorText = uploadUnit.getMaterialBinNr() + " is unknown in iTAC.MES.Suite";
                pcmr.panaCimState = 1;
                return IProcessor.Code.NOT_SENT;
            }
            // Anything other than exactly one bin, either none or several, is reported to the
            // machine in the same way as an unknown bin.
            if (!(retCode.materialBinDataExt.length == 1)) {
                result.setResultCode(IProcessor.Code.NOT_SENT);
                result.setDetailText(
                        "material bin is not unique " + uploadUnit.getMaterialBinNr() + retCode.errorString);
                code = IProcessor.Code.NOT_SENT;
                pcmr.actionCode = 0;
                pcmr.errorCode = 0;
                pcmr.errorText = uploadUnit.getMaterialBinNr() + " is unknown in iTAC.MES.Suite";
                pcmr.panaCimState = 1;
                return IProcessor.Code.NOT_SENT;
            }

            // The length test always passes at this point because the uniqueness check above
            // allows only one element; the real switch is containerCreated.
            if (!containerCreated && retCode.materialBinDataExt.length > 0) {
                MaterialBinDataExt materialBinData = retCode.materialBinDataExt[0];
                pcmr.materialBinData = materialBinData;

                if (uploadUnit.isCheckState()) {
                    // Only the first character of the state is compared with the flags of READY,
                    // IN_PROCESS, INIT and PREPARED; any other leading character marks the bin as
                    // locked. An empty state string skips the test.
                    if (!materialBinData.materialBinState.isEmpty()) {
                        if (!(materialBinData.materialBinState.charAt(0) == BEASTATUS.READY.getFlag().charAt(0))
                                && !(materialBinData.materialBinState
                                    .charAt(0) == BEASTATUS.IN_PROCESS.getFlag().charAt(0))
                                && !(materialBinData.materialBinState
                                    .charAt(0) == BEASTATUS.INIT.getFlag().charAt(0))
                                && !(materialBinData.materialBinState
                                    .charAt(0) == BEASTATUS.PREPARED.getFlag().charAt(0))) {
                            result.setDetailCode(ItacMesErrorCodeApi.LOT_IS_LOCKED.getReturnValue());
                            pcmr.actionCode = 0;
                            pcmr.errorCode = 0;
                            pcmr.errorText = addText(pcmr.errorText,
                                    uploadUnit.getMaterialBinNr() + " is locked in iTAC.MES.Suite");
                            pcmr.panaCimState = 8;
                            code = IProcessor.Code.NOT_SENT;
                        }
                    }

                }

                if (uploadUnit.isCheckExpiration()) {
                    // The expiration date is compared with the current time converted by
                    // DateConvert into the same int form.
                    if (materialBinData.expirationDate < DateConvert.convertLongDateToInt(System.currentTimeMillis())) {
                        result.setDetailCode(ItacMesErrorCodeApi.EQUIPMENT_EXPIRED.getReturnValue());
                        pcmr.actionCode = 0;
                        pcmr.errorCode = 0;
                        pcmr.errorText = addText(pcmr.errorText,
                                uploadUnit.getMaterialBinNr() + " is expired in iTAC.MES.Suite");
                        pcmr.panaCimState = 4;
                        code = IProcessor.Code.NOT_SENT;
                    }
                }

                // A quantity of zero or less counts as empty. The detail code is set to the
                // EQUIPMENT_EXPIRED value here as well.
                if (uploadUnit.isCheckQuantity() && (retCode.materialBinDataExt[0].quantity <= 0.0)) {
                    result.setDetailCode(ItacMesErrorCodeApi.EQUIPMENT_EXPIRED.getReturnValue());
                    code = IProcessor.Code.NOT_SENT;
                    pcmr.actionCode = 0;
                    pcmr.errorCode = 0;
                    pcmr.panaCimState = 2;
                    pcmr.errorText = addText(pcmr.errorText,
                            uploadUnit.getMaterialBinNr() + " is empty in iTAC.MES.Suite");
                }

                // The part check runs only when the unit carries a non-empty part number, and it
                // compares that number with the bin's partNr using equals.
                if ((uploadUnit.isCheckPartNo()) && (uploadUnit.getPartNo() != null)
                        && (!uploadUnit.getPartNo().isEmpty())) {
                    if (!uploadUnit.getPartNo().equals(materialBinData.partNr)) {
                        result.setDetailCode(
                                ItacMesErrorCodeApi.PRODUCT_BELONGS_NOT_TO_MATERIAL_BIN.getReturnValue());
                        pcmr.actionCode = 0;
                        pcmr.errorCode = 0;
                        pcmr.errorText = addText(pcmr.errorText,
                                "PanaCim container " + uploadUnit.getMaterialBinNr() + "(" + uploadUnit.getPartNo()
                                + ") has a different part in iTAC.MES.Suite(" + materialBinData.partNr + ")");
                        // The checks do not stop at the first failure. For example, a bin that is
                        // both expired and empty ends with state 2, the detail code of the last
                        // failing check, and errorText "B is expired in iTAC.MES.Suite\n+B is
                        // empty in iTAC.MES.Suite".
                        pcmr.panaCimState = 8;
                        code = IProcessor.Code.NOT_SENT;
                    }
                }
            }

        } catch (Throwable t) {
            this.handleException(t, "sendPanaCimContainerCheck() failed: ", result);
            // Action code 2 and state -1 mark an internal failure; the failure text is appended
            // after any check texts gathered before the exception.
            pcmr.actionCode = 2;
            pcmr.errorCode = 1;
            pcmr.errorText = addText(pcmr.errorText, "internal error in iTAC.MES.Suite");
            pcmr.panaCimState = -1;
            code = IProcessor.Code.NOT_SENT;
        }
        // Replaces the detail text with the accumulated errorText. When all checks pass, errorText
        // is still empty, so the text is only the prefix.
        result.setDetailText("sendCheckMaterialBinUnit():\n" + pcmr.errorText);
        result.setResultCode(code);
        return code;
    }

    @Override
    @Dispatch(clazz = UploadSmtSerialNumberSetupUnit.class)
    protected IProcessor.Code sendSmtSerialNumberSetup(UploadSmtSerialNumberSetupUnit unit, ProcessResult result)
            throws ProcessorException, LookupException {

        // The base class does the setup work. A header result with action code 3 is attached only
        // when the base call was NOT_SENT or left a nonzero detail code.
        IProcessor.Code code = super.sendSmtSerialNumberSetup(unit, result);
        if ((code != IProcessor.Code.NOT_SENT) && (result.getDetailCode() == 0)) {
            if ((code == IProcessor.Code.NOT_SENT) || (result.getDetailCode() != 0)) {
                PanaCimHeaderResult pchr = new PanaCimHeaderResult();
                pchr.actionCode = 3;
                pchr.errorCode = 1;
                pchr.errorText = result.getDetailText();
                result.setResultObject(pchr);
            }
        } else {
            // Copies the base class detail text into the header result, so the machine sees the
            // same message as the process result.
            PanaCimHeaderResult pchr = new PanaCimHeaderResult();
            pchr.actionCode = 3;
            pchr.errorCode = 1;
            pchr.errorText = result.getDetailText();
            result.setResultObject(pchr);
        }

        return code;
    }

    protected IProcessor.Code sendSmtMaterialBinBookingsUnit(UploadSmtMaterialBinBookingsUnit uploadUnit,
            ProcessResult processResult) throws LookupException {
        IProcessor.Code sendCode = IProcessor.Code.NOT_SENT;

        // An empty unit is discarded without calling any service.
        if (uploadUnit.size() == 0) {
            return IProcessor.Code.DISCARD;
        }

        try {
            MaterialBinBookings[] bookings = uploadUnit.getMaterialBinBookings();
            if (bookings.length > 0) {
                // Only the first booking's work order is checked. When it is null, the work order
                // set up at the station at that booking's date (setup state 2) is applied to every
                // booking in the batch.
                if (bookings[0].workorder == null) {
                    int time = bookings[0].bookDate;
                    int setupState = 2;
                    Result_getMaterialSetupData setupData = this.services.getAPIServices().getMaterialSetupData(
                            uploadUnit.getStation(), setupState, time);
                    // If the setup lookup returns a negative code, the bookings are uploaded with
                    // their work orders still null.
                    if (setupData.return_value >= 0) {
                        for (MaterialBinBookings binBooking : bookings) {
                            binBooking.workorder = setupData.setupWorkOrder; // The evaluated
                            // workOrder at that
                            // point in time
                            // must be set
                        }
                    }
                }
                Result_uploadMaterialBookings uploadResult = this.services.getAPIServices()
                        .uploadMaterialBookings(uploadUnit.getStation(), bookings);
                // A negative upload result keeps NOT_SENT and copies the code and error string
                // into the process result; zero or positive results give OK.
                if (uploadResult.return_value < 0) {
                    processResult.setDetailCode(uploadResult.return_value);
                    processResult.setDetailText("sendTempConsumptionUnit() failed: " + uploadResult.errorString);
                } else {
                    sendCode = IProcessor.Code.OK;
                }
            }
        } catch (Throwable t) {
            this.handleException(t, "sendTempConsumptionUnit() failed: ", processResult);
        }

        return sendCode;
    }

    @Dispatch(clazz = UploadSmtPreBomCheckUnit.class)
    protected IProcessor.Code sendSmtPreBomCheck(UploadSmtPreBomCheckUnit uploadUnit, ProcessResult result)
            throws LookupException {
        IProcessor.Code code = IProcessor.Code.NOT_SENT;
        PanaCimHeaderResult pchr = new PanaCimHeaderResult();
        // The header result is attached before verification, so it is present even if the verify
        // call throws. In that case its fields keep their initial values.
        result.setResultObject(pchr);

        try {
            Result_mdataBomVerify retCode = this.services.getAPIServices().mdataBomVerify(uploadUnit.getStationNr(),
                    uploadUnit.getProcessLayer(), uploadUnit.getWorkorder(), uploadUnit.getProductNo(),
                    uploadUnit.getBareBoardNo(), uploadUnit.getBomIndex(), uploadUnit.getBomInfo(),
                    uploadUnit.getBomValidFrom(), uploadUnit.getBomVersionERP(), uploadUnit.getVerifyCompNameBased(),
                    uploadUnit.getCreateNewBom(), uploadUnit.getBomItemArray());

            int start = DateConvert.convertLongDateToInt(System.currentTimeMillis());
            // The log entry's validity window ends 3600 * 24 * 5 = 432000 units after start.
            int end = start + (3600 * 24 * 5);

            if (retCode.return_value != 0) {
                StringBuilder retComBuffer = new StringBuilder();
                retComBuffer.append(retCode.errorString).append('\n');

                // Per-component comments are added only when the code is BOM_VERIFY_FAILED, and
                // only for items whose returnComment is non-empty, one "name: comment" line each.
                if (retCode.return_value == ItacMesErrorCodeApi.BOM_VERIFY_FAILED.getReturnValue()) {
                    for (MdataBomItem bomItem : retCode.mdataBomItemArray) {
                        if (bomItem.returnComment.length() > 0) {
                            retComBuffer.append(bomItem.compName).append(": ").append(bomItem.returnComment)
                                .append('\n');
                        }
                    }
                }

                String errorString = retComBuffer.toString();
                // Log and header texts are capped. A 300-character message becomes its first 240
                // characters plus "....", which is 244 characters. The process-result detail text
                // below still uses the full buffer.
                if (errorString.length() > 250) {
                    errorString = errorString.substring(0, 240) + "....";
                }
                // On failure, the log entry carries the error string for the program; on success a
                // log entry with an empty string is written instead.
                this.services.getAPIServices().mdcCreateLog(uploadUnit.getStationNrPm(), start, end,
                        uploadUnit.getProgramName(), errorString, 0);
                // Only the error code and text are set on the header result; its action code keeps
                // the value it was created with.
                pchr.errorCode = 1;
                pchr.errorText = errorString;

                result.setResultCode(IProcessor.Code.NOT_SENT);
                result.setDetailCode(retCode.return_value);
                result.setDetailText(
                        uploadUnit.getStationNrPm() + " preBomVerify() failed: " + retComBuffer.toString());

            } else {
                this.services.getAPIServices().mdcCreateLog(uploadUnit.getStationNrPm(), start, end,
                        uploadUnit.getProgramName(), "", 0);
                code = IProcessor.Code.OK;
            }
        } catch (Throwable t) {
            this.handleException(t, "mdataBomVerify() failed: ", result);
        }

        return code;
    }

    /**
     * Joins texts with a newline and a '+'. An empty first text returns the second unchanged, so
     * "A" then "B" gives "A\n+B". errorText must not be null.
     */
    private String addText(String errorText, String string) {
        if (errorText.isEmpty()) {
            return string;
        }
        return errorText + "\n+" + string;
    }
}
