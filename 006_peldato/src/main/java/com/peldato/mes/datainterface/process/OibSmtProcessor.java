/*
 * Handles two upload units, each routed by its type to one method and reporting through the shared
 * ProcessResult. The material-setup request reads setup data from an injected cache. It can also
 * add bin infos for containers in state 0, taken from a second cache. The material-bin check calls
 * the IMS API once. It then checks each returned container against the matching requested one:
 * lock state, expiration, quantity and product. Any exception ends either method with
 * Code.NOT_SENT after handleException. The validation-interval and default-duration fields carry
 * the configurable parameter and its default of 15000.
 */
package com.peldato.mes.datainterface.process;

import com.peldato.artes.ihas.LookupException;
import com.peldato.easyworks.api.idl.SetupDataExt;
import com.peldato.mes.api.domain.container.Result_getMaterialBinInfo;
import com.peldato.mes.api.domain.container.Result_getMaterialSetupData;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeApi;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameterDefaultValue;
import com.peldato.mes.datainterface.annotations.Dispatch;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.annotations.LicenseProvider;
import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.data.MaterialBinSetupDataResult;
import com.peldato.mes.datainterface.data.ProcessResult;
import com.peldato.mes.datainterface.data.SmtContainerData;
import com.peldato.mes.datainterface.data.UploadGetMaterialSetupUnit;
import com.peldato.mes.datainterface.data.UploadOibCheckMaterialBinUnit;
import com.peldato.mes.imsapi.domain.container.Result_smtCheckMaterialBin;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.Date;
import java.util.List;

/**
 * Processor for OIB SMT.
 */
@LicenseProvider
@AInstantiationType(name = "oib", type = InstantiationType.PROCESSOR)
public class OibSmtProcessor extends SmtProcessor {

    /**
     * Log name.
     */
    private static final String LOGGER = OibSmtProcessor.class.getSimpleName();

    /**
     * Parameter "container validation interval" name.
     */
    private static final String CONTAINER_VALIDATION_INTERVAL = "processor.oib.containerValidationInterval";

    /** The containerValidationInterval */
    @AParamValue(CONTAINER_VALIDATION_INTERVAL)
    private	Duration containerValidationInterval = new Duration(15000);

    /**
     * The MaterialBinInfoCache.
     */
    @AAutoHandler(InstantiationType.TOOL)
	private	MaterialBinInfoCache materialBinInfoCache;

	/**
     * The MaterialSetupDataCache.
     */
    @AAutoHandler(InstantiationType.TOOL)
	private	MaterialSetupDataCache materialSetupDataCache;

    /* ------------------------------------------------
     * Standard Implementation
     * ---------------------------------------------- */

	/**
     * Name of this processor.
     */
    private static final String OIB_SMTPROCESSOR = "processor.oib";

    /**
     * Parameter for this processor.
     */
    @AParameter(name=OIB_SMTPROCESSOR, description=OIB_SMTPROCESSOR,
            visibility="Processor=com.peldato.mes.datainterface.process.OibSmtProcessor")
    private	Parameter paramSource;

    /**
     * Parameter for the container validation interval.
     */
    @AParameter(name=CONTAINER_VALIDATION_INTERVAL, parent=OIB_SMTPROCESSOR,
            description = "invalidate containerInfo after this interval",
            type=Duration.class)
    private Parameter paramInterval;

    /**
     * The default value for paramInterval
     */
    @AParameterDefaultValue(name=CONTAINER_VALIDATION_INTERVAL)
    private Duration defaultDuration = new Duration(15000);

    /* ------------------------------------------------------
     * Implementation of upload commands
     * ----------------------------------------------------- */

    /**
     * Reads the material setup of the station and optionally the material bin infos of its containers.
     */
	@Dispatch(clazz=UploadGetMaterialSetupUnit.class)
   	protected	Code	sendGetMaterialSetupUnit(UploadGetMaterialSetupUnit pUploadUnit, ProcessResult pResult)
                                                    throws LookupException {
		Result_getMaterialSetupData	retCodeMatSetup;
		Result_getMaterialBinInfo	retCodemb;
		MaterialBinSetupDataResult	resultObject;

		// Catching Throwable means even errors from the caches, not just exceptions, end as
		// NOT_SENT instead of escaping the dispatcher.
		try {
            /*
             * check material setup
             */
			retCodeMatSetup = materialSetupDataCache.getMaterialSetupData(pUploadUnit.getStation(),
                                                                          pUploadUnit.getSetupState(),
                                                                          pUploadUnit.getDate());

			// Material bin setup found?
			if (retCodeMatSetup.return_value >= 0) {
				// A result object is created only for a non-negative cache return. For a negative
				// one the method still returns Code.OK, but no result object is set.
				resultObject = new MaterialBinSetupDataResult();
                resultObject.setReturnCode(retCodeMatSetup.return_value);
				resultObject.setActive(retCodeMatSetup.setupActive);
				resultObject.setSetupData(retCodeMatSetup.setupData);
				resultObject.setWorkorder(retCodeMatSetup.setupWorkOrder);
				// The result object is attached before the bin infos are added, so a failure
				// during the container loop still leaves the setup data on pResult.
				pResult.setResultObject(resultObject);

                 /*
                  * check items with state 0
                  */
				if (pUploadUnit.isCheckContainerStatus()) {
                    for (SetupDataExt container : retCodeMatSetup.setupData) {
                        if (container.state == 0) {
                            // Only containers in state 0 are looked up. A lookup with a negative
                            // return value is skipped silently, so the bin-info list can be
                            // shorter than the number of such containers.
                            retCodemb = materialBinInfoCache.getMaterialBinInfo(pUploadUnit.getStation(),
                                                                                container.materialBinNr);
                            if (retCodemb.return_value >= 0) {
                                resultObject.getMaterialBinInfoList().add(retCodemb.materialBinData);
                            }
                        }
                    }
				}
			}
		} catch (Throwable t) {
			// Any failure in the setup lookup or the container loop lands here, including a null
			// setupData array while iterating.
			handleException(t, "sendGetMaterialSetupUnit() failed: ", pResult);
			return Code.NOT_SENT;
        }
        return Code.OK;
    }

	/**
     * Checks the material bins at the IMS API and validates the returned containers.
     */
	@SuppressWarnings("deprecation")
	@Dispatch(clazz=UploadOibCheckMaterialBinUnit.class)
	protected	Code	sendCheckMaterialBinUnit(UploadOibCheckMaterialBinUnit pUploadUnit, ProcessResult pResult)
                                                    throws LookupException {
		Result_smtCheckMaterialBin 	ret;
		Code				retCode = IProcessor.Code.OK;
		List<SmtContainerData> 		callValues;
		SmtContainerData []			returnValues;
		SmtContainerData			callValue;
		SmtContainerData			returnValue;
		String						errText;
		int							errorCode;

		try {
			// The station and the parallel key/value arrays from the upload unit go to the IMS
			// call unchanged. The raw result is stored on both pResult and the upload unit.
			ret = services.getIMSApiService().smtCheckMaterialBin(getImsSession(),
																  pUploadUnit.getStation(),
																  pUploadUnit.getImsApiKeys(),
																  pUploadUnit.getImsApiValues());
			pResult.setResultObject(ret);
			pUploadUnit.setResult(ret);

	        // Error case? Combined return code with errors?
	        callValues = pUploadUnit.getSmtCheckContainerData();
	        // callValues and returnValues are expected to line up by index: the requested
	        // container at position i pairs with the returned one at i.
	        returnValues = pUploadUnit.getResultContainerData();
			// This branch returns early with Code.OK. It is taken when the combined return value
			// is below the success value or is the not-all-items-processed value. The detail code
			// then carries the problem.
			if (ret.return_value < ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue() ||
				ret.return_value == ItacMesErrorCodeIMSApi.COMMON_NOT_ALL_ARRAY_ITEMS_PROCESSED.getReturnValue()) {
				// Set succesful result
				pResult.setResultCode(Code.OK);
			    // The detail code defaults to the combined return value. Only the
			    // partial-processing case replaces it with the first item's own code.
			    errorCode = ret.return_value;
				if (ret.return_value == ItacMesErrorCodeIMSApi.COMMON_NOT_ALL_ARRAY_ITEMS_PROCESSED.getReturnValue()) {
				    try {
						// Set error code of first item
				        errorCode = returnValues[0].getErrorCode();
				        pResult.setDetailText("sendCheckMaterialBinUnit() failed: " + returnValues[0].getMaterialBinNr() +
				                              " " + getImsApiErrorMessage(errorCode));
				    } catch (Exception ex) {
				    	LogHandler.log(LOGGER, LogLevel.ERROR, "Unable to access error code", ex);
	        		}
				}
				pResult.setDetailCode(errorCode);
				return Code.OK;
			}

			// Special handling for combined return code for several return value items
			// Check if complete return value array is provided
			if (callValues.size() != returnValues.length) {
				// A count mismatch records a server error in the detail fields but skips per-item
				// validation. retCode stays OK.
				pResult.setDetailText("sendCheckMaterialBinUnit() failed: different call / return value amount");
				pResult.setDetailCode(ItacMesErrorCodeIMSApi.COMMON_SERVER_ERROR.getReturnValue());
			} else {
				// Loop over all return value items
				for (int i = 0; i < callValues.size(); i++) {
					callValue = callValues.get(i);
					returnValue = returnValues[i];
					// A null on either side records a server error for the whole result. The loop
					// still goes on with the remaining pairs.
					if (callValue != null && returnValue != null) {
						// Check of profile-specific fields for non-created containers
						if (!returnValue.isCreateContainer()) {
							// errText starts with the bin-specific message. Each failed check
							// appends its own text, so several failures accumulate in one
							// description.
							errText = ResourcePool.getInstance().getMessage(94105, returnValue.getMaterialBinNr());
							// When checking the state, the state of the material bin held by the IMS is compared
							// to the not locked states.
							if (pUploadUnit.isCheckState() && !notLockedStates.contains(returnValue.getMatState())) {
								// Each failed check overwrites the error code. For a bin that is
								// both locked and expired, the code ends as EQUIPMENT_EXPIRED,
								// while the description holds both texts.
								returnValue.setErrorCode(ItacMesErrorCodeApi.LOT_IS_LOCKED.getReturnValue());
								errText += ResourcePool.getInstance().getString(94101);
							}
							// When checking the expiration, the expiration date of the material bin held by the IMS is
							// compared to the current date.
							if (pUploadUnit.isCheckExpiration() && returnValue.getExpirationDate().before(new Date())) {
								returnValue.setErrorCode(ItacMesErrorCodeApi.EQUIPMENT_EXPIRED.getReturnValue());
								errText += ResourcePool.getInstance().getString(94102);
							}
							// Check If quantity is <= 0
                            if (pUploadUnit.isCheckQuantity() && returnValue.getQuantity() <= 0) {
								// A quantity of exactly 0 fails this check as well as negative
								// quantities.
								returnValue.setErrorCode(ItacMesErrorCodeApi.CONT_STATUS_NOT_ALLOWED.getReturnValue());
								errText += ResourcePool.getInstance().getString(94103);
							}
							// Check if the requested product equals the returned product
                            if (pUploadUnit.isCheckPart() &&
								!callValue.getProduct().equals(returnValue.getProduct())) {
								returnValue.setErrorCode(ItacMesErrorCodeApi.PRODUCT_BELONGS_NOT_TO_MATERIAL_BIN.getReturnValue());
								errText += ResourcePool.getInstance().getString(94104);
							}
							// The description is set whenever the item's error code is nonzero,
							// including a code the IMS itself returned before these checks.
							if (returnValue.getErrorCode() != 0) {
								returnValue.setErrorDescription(errText + "\n");
                                retCode = Code.OK;
							}
						}
					} else {
						pResult.setDetailText("sendCheckMaterialBinUnit() failed: no call or return value");
                        pResult.setDetailCode(ItacMesErrorCodeIMSApi.COMMON_SERVER_ERROR.getReturnValue());
					}
				}
			}
		} catch(Exception ex) {
			// Exceptions from the IMS call or the validation loop become NOT_SENT with the detail
			// recorded by handleException.
			handleException(ex, "sendCheckMaterialBinUnit() failed: ", pResult);
			retCode = Code.NOT_SENT;
		}
		return retCode;
	}
}
