package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.BooleanHolder;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.IntHolder;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_trActivateWorkOrder;
import com.peldato.mes.imsapi.domain.container.Result_trAddSerialNumberToPool;
import com.peldato.mes.imsapi.domain.container.Result_trAddSerialNumberToSerialNumberPool;
import com.peldato.mes.imsapi.domain.container.Result_trAssignSerialNumberForProductOrWorkOrder;
import com.peldato.mes.imsapi.domain.container.Result_trAssignSerialNumberMergeAndUploadState;
import com.peldato.mes.imsapi.domain.container.Result_trCreateSerialNumberPool;
import com.peldato.mes.imsapi.domain.container.Result_trDeleteSerialNumberPool;
import com.peldato.mes.imsapi.domain.container.Result_trGetPoolSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trGetPools;
import com.peldato.mes.imsapi.domain.container.Result_trGetProductQuantity;
import com.peldato.mes.imsapi.domain.container.Result_trGetResultDataForSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberForWorkOrderAndWorkstep;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberPoolInfo;
import com.peldato.mes.imsapi.domain.container.Result_trGetWorkOrderForStation;
import com.peldato.mes.imsapi.domain.container.Result_trIdentifyPoolSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trRemoveSerialNumberFromSerialNumberPool;
import com.peldato.mes.imsapi.domain.container.Result_trTestPaa;
import com.peldato.mes.imsapi.domain.container.Result_trTestSpa;
import com.peldato.mes.imsapi.domain.container.Result_trUploadResultDataAndRecipe;
import com.peldato.mes.imsapi.domain.container.Result_trUploadStationResult;
import com.peldato.mes.imsapi.domain.container.SerialNumberData;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringHolder;
import com.peldato.util.logging.LogHandler;

/**
 * Wrapper methods that forward calls to the IMS API service, copy result
 * values into the caller's holders, and map failures to error codes:
 * -10101 when not initialized, -10103 when an output holder is null and
 * -10105 when the remote call fails.
 */
public class IMSApiJavaLib {
	/**
	 * Shared by every instance because it is static. Every wrapper tests it first, so while it is
	 * false each call returns -10101 and neither the service nor any holder is touched.
	 */
	private static boolean initialized;
	/**
	 * Every wrapper calls through this field. An exception thrown on that path, for whatever
	 * reason, ends up in the catch block as -10105.
	 */
	private IMSApiService service;

	public int trGetProductQuantity(IMSApiSessionContextStruct sessionContext, String stationNumber,
			int processLayer, int functionMode, KeyValue[] workorderFilters, KeyValue[] filterDataArray,
			String[] productQuantityResultKeys, StringArrayHolder productQuantityResultValues) {
		// The initialization check comes before the holder checks. An uninitialized call with a
		// null holder therefore reports -10101, not -10103.
		if (!initialized)
			return -10101;
		// Output holders are validated before the remote call. A null holder is then rejected
		// without any request being sent to the server.
		if (productQuantityResultValues == null)
			return -10103;

		try {
			// Input arrays and strings are forwarded as given, with no null or length check here.
			// Whatever the service does with them decides the outcome.
			final Result_trGetProductQuantity ihapResult = service.trGetProductQuantity(sessionContext, stationNumber,
					processLayer, functionMode, workorderFilters, filterDataArray, productQuantityResultKeys);
			
			// The server's return code is passed back unchanged. Zero, positive and server-side
			// negative codes all reach the caller as they are, next to the local -10101, -10103
			// and -10105.
			final int result = ihapResult.return_value;
			// The holder is written only after the call returned a result. On the exception path
			// it keeps whatever value the caller put in it.
			productQuantityResultValues.value = ihapResult.productQuantityResultValues;

			return result;

		} catch (Exception e) {
			// Catching Exception folds remote failures, and any runtime exception raised while
			// unpacking the result, into the single code -10105. The cause survives only in this
			// log entry.
			LogHandler.error("Remote call failed", e);

			// A caller cannot tell from -10105 whether the request reached the server. It may or
			// may not have been applied there.
			return -10105;
		}
	}

	public int trUploadResultDataAndRecipe(IMSApiSessionContextStruct sessionContext, String stationNumber,
			int processLayer, int recipeVersionId, String serialNumberRef, String serialNumberRefPos,
			int serialNumberState, int duplicateSerialNumber, long bookDate, float cycleTime, int recipeVersionMode,
			String[] resultUploadKeys, String[] resultUploadValues, StringArrayHolder resultValues) {
		if (!initialized)
			return -10101;
		if (resultValues == null)
			return -10103;

		try {
			final Result_trUploadResultDataAndRecipe ihapResult = service.trUploadResultDataAndRecipe(sessionContext,
					stationNumber, processLayer, recipeVersionId, serialNumberRef, serialNumberRefPos, serialNumberState,
					duplicateSerialNumber, bookDate, cycleTime, recipeVersionMode, resultUploadKeys, resultUploadValues);

			final int result = ihapResult.return_value;
			resultValues.value = ihapResult.resultValues;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}

	public int trUploadStationResult(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String partNumber, int bomVersion, String bomIndex, String bomVersionErp, String workOrderNumber,
			long bookDate, int serialUnitTrace, String[] stationResultUploadKeys, String[] stationResultUploadValues,
			StringArrayHolder stationResultValues) {
		if (!initialized)
			return -10101;
		if (stationResultValues == null)
			return -10103;

		try {
			final Result_trUploadStationResult ihapResult = service.trUploadStationResult(sessionContext,
					stationNumber, partNumber, bomVersion, bomIndex, bomVersionErp, workOrderNumber, bookDate,
					serialUnitTrace, stationResultUploadKeys, stationResultUploadValues);

			final int result = ihapResult.return_value;
			stationResultValues.value = ihapResult.stationResultValues;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}

	/**
	 * This wrapper has no output holders, so it can only return -10101, -10105 or the server's
	 * code.
	 */
	public int trAssignSerialNumberMergeAndUploadState(IMSApiSessionContextStruct sessionContext, String stationNumber,
			int processLayer, String serialNumberRef, String serialNumberRefPos,
			SerialNumberData[] serialNumberArray, String serialNumberSlave, int doUploadState,
			int serialNumberState, int multiplePanel) {
		if (!initialized)
			return -10101;

		try {
			// serialNumberArray is sent as is. Any per-entry outcome stays inside the service
			// result, because only return_value is read back here.
			final Result_trAssignSerialNumberMergeAndUploadState ihapResult = service
					.trAssignSerialNumberMergeAndUploadState(sessionContext, stationNumber, processLayer,
							serialNumberRef, serialNumberRefPos, serialNumberArray, serialNumberSlave, doUploadState,
							serialNumberState, multiplePanel);

			final int result = ihapResult.return_value;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}

	/**
	 * Like the merge variant, only the server's return code reaches the caller. Nothing is copied
	 * back into serialNumberArray.
	 */
	public int trAssignSerialNumberForProductOrWorkOrder(IMSApiSessionContextStruct sessionContext,
			String stationNumber, String workOrderNumber, String partNumber, String bomVersion, String serialNumberRef,
			String serialNumberRefPos, int processLayer, SerialNumberData[] serialNumberArray,
			int activateWorkOrder) {
		if (!initialized)
			return -10101;

		try {
			final Result_trAssignSerialNumberForProductOrWorkOrder ihapResult = service
					.trAssignSerialNumberForProductOrWorkOrder(sessionContext, stationNumber, workOrderNumber,
							partNumber, bomVersion, serialNumberRef, serialNumberRefPos, processLayer, serialNumberArray,
							activateWorkOrder);

			final int result = ihapResult.return_value;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}

	/**
	 * No holders are involved, so the method has no -10103 path.
	 */
	public int trActivateWorkOrder(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String workOrderNumber, String serialNumber, String serialNumberPos, int processLayer, int flag) {
		if (!initialized)
			return -10101;

		try {
			final Result_trActivateWorkOrder ihapResult = service.trActivateWorkOrder(sessionContext, stationNumber,
					workOrderNumber, serialNumber, serialNumberPos, processLayer, flag);

			final int result = ihapResult.return_value;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}

	}

	/**
	 * Every output holder must be non-null before anything is sent. A single null among them gives
	 * -10103 and leaves the others unchanged.
	 */
	public int trTestPaa(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber,
			int processLayer, int model, IntHolder resultPaa, StringHolder infoText) {
		if (!initialized)
			return -10101;

		if (resultPaa == null)
			return -10103;

		if (infoText == null)
			return -10103;

		try {
			final Result_trTestPaa ihapResult = service.trTestPaa(sessionContext, stationNumber, serialNumber,
					processLayer, model);

			// The holders are filled one after another from the same result object. A failure
			// part-way through could leave earlier holders written and later ones not, while the
			// method still returns -10105.
			final int result = ihapResult.return_value;
			resultPaa.value = ihapResult.resultPaa;
			infoText.value = ihapResult.infoText;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}

	/**
	 * Three holders are checked one by one. All of them give the same -10103, so the code does not
	 * say which argument was null.
	 */
	public int trTestSpa(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber,
			int processLayer, int model, IntHolder resultCp, IntHolder resultCpk, StringHolder infoText) {
		if (!initialized)
			return -10101;

		if (resultCp == null)
			return -10103;

		if (resultCpk == null)
			return -10103;

		if (infoText == null)
			return -10103;

		try {
			final Result_trTestSpa ihapResult = service.trTestSpa(sessionContext, stationNumber, serialNumber,
					processLayer, model);

			final int result = ihapResult.return_value;
			resultCp.value = ihapResult.resultCp;
			resultCpk.value = ihapResult.resultCpk;
			infoText.value = ihapResult.infoText;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}

	public int trGetWorkOrderForStation(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] workorderFilter, String[] workorderResultKeys, StringArrayHolder workorderResultValues) {
		if (!initialized)
			return -10101;

		if (workorderResultValues == null)
			return -10103;

		try {
			final Result_trGetWorkOrderForStation ihapResult = service.trGetWorkOrderForStation(sessionContext,
					stationNumber, workorderFilter, workorderResultKeys);

			final int result = ihapResult.return_value;
			workorderResultValues.value = ihapResult.workorderResultValues;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}

	public int trGetResultDataForSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber,
			int processLayer, String serialNumber, int serialNumberPos, String type, String name,
			int allProductEntries, int onlyLastEntry, KeyValue[] resultDataFilters, String[] resultDataKeys,
			StringArrayHolder resultDataValues) {
		if (!initialized)
			return -10101;

		if (resultDataValues == null)
			return -10103;

		try {
			final Result_trGetResultDataForSerialNumber ihapResult = service.trGetResultDataForSerialNumber(
					sessionContext, stationNumber, processLayer, serialNumber, serialNumberPos, type, name,
					allProductEntries, onlyLastEntry, resultDataFilters, resultDataKeys);

			final int result = ihapResult.return_value;
			resultDataValues.value = ihapResult.resultDataValues;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}

	/**
	 * maxRows, sortFlag and the other flags are passed straight through. Their ranges and meanings
	 * are decided by the service, not checked here.
	 */
	public int trGetSerialNumberForWorkOrderAndWorkstep(IMSApiSessionContextStruct sessionContext,
			String stationNumber, int processLayer, String workOrderNumber, int sequenceType, int workstepNumber,
			int multiplePanel, int state, int maxRows, int confirmFlag, int sortFlag, String[] serialNumberResultKeys,
			StringArrayHolder serialNumberResultValues) {
		if (!initialized)
			return -10101;

		if (serialNumberResultValues == null)
			return -10103;

		try {
			final Result_trGetSerialNumberForWorkOrderAndWorkstep ihapResult = service
					.trGetSerialNumberForWorkOrderAndWorkstep(sessionContext, stationNumber, processLayer,
							workOrderNumber, sequenceType, workstepNumber, multiplePanel, state, maxRows, confirmFlag,
							sortFlag, serialNumberResultKeys);

			final int result = ihapResult.return_value;
			serialNumberResultValues.value = ihapResult.serialNumberResultValues;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}

	public int trRemoveSerialNumberFromSerialNumberPool(IMSApiSessionContextStruct sessionContext,
			String stationNumber, String serialNumber, String serialNumberPos, String serialNumberPoolName) {
		if (!initialized)
			return -10101;

		try {
			final Result_trRemoveSerialNumberFromSerialNumberPool ihapResult = service
					.trRemoveSerialNumberFromSerialNumberPool(sessionContext, stationNumber, serialNumber,
							serialNumberPos, serialNumberPoolName);

			final int result = ihapResult.return_value;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}

	/**
	 * The three holders receive the state, part number and work order that the service reports for
	 * the added serial number. They are assigned only when the call returns normally.
	 */
	public int trAddSerialNumberToSerialNumberPool(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumber, String serialNumberPos, String serialNumberPoolName, IntHolder state,
			StringHolder partNumber, StringHolder workOrderNumber) {
		if (!initialized)
			return -10101;

		if (state == null)
			return -10103;

		if (partNumber == null)
			return -10103;

		if (workOrderNumber == null)
			return -10103;

		try {
			final Result_trAddSerialNumberToSerialNumberPool ihapResult = service
					.trAddSerialNumberToSerialNumberPool(sessionContext, stationNumber, serialNumber, serialNumberPos,
							serialNumberPoolName);

			final int result = ihapResult.return_value;
			state.value = ihapResult.state;
			partNumber.value = ihapResult.partNumber;
			workOrderNumber.value = ihapResult.workOrderNumber;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}

	public int trCreateSerialNumberPool(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumberPoolName, String serialNumberPoolDesc, String changeOrderNumber, String infoTxt,
			int serialNumberPoolType) {
		if (!initialized)
			return -10101;

		try {
			final Result_trCreateSerialNumberPool ihapResult = service.trCreateSerialNumberPool(sessionContext,
					stationNumber, serialNumberPoolName, serialNumberPoolDesc, changeOrderNumber, infoTxt,
					serialNumberPoolType);

			final int result = ihapResult.return_value;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}

	public int trDeleteSerialNumberPool(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumberPoolName) {
		if (!initialized)
			return -10101;

		try {
			final Result_trDeleteSerialNumberPool ihapResult = service.trDeleteSerialNumberPool(sessionContext,
					stationNumber, serialNumberPoolName);

			final int result = ihapResult.return_value;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}

	/**
	 * Eleven output holders are checked in declaration order, and any null one stops the call with
	 * -10103. Adding an output field needs both a null check here and an assignment below, or the
	 * new holder silently keeps its old value.
	 */
	public int trGetSerialNumberPoolInfo(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumberPoolName, int workOrderInfo, String[] poolInfoResultKeys,
			StringArrayHolder poolInfoResultValues, StringHolder changeOrder, StringHolder partNumber,
			StringHolder erpBomIndex, StringHolder infoTxtChangeOrder, StringHolder infoTxtSnrPool,
			IntHolder qtyAssignedSerialNumbers, IntHolder qtyIdentifiedSerialNumbers,
			IntHolder qtyCOAssignedSerialNumbers, IntHolder snrPoolState, StringHolder snrPoolDescription) {
		if (!initialized)
			return -10101;

		if (poolInfoResultValues == null)
			return -10103;

		if (changeOrder == null)
			return -10103;

		if (partNumber == null)
			return -10103;

		if (erpBomIndex == null)
			return -10103;

		if (infoTxtChangeOrder == null)
			return -10103;

		if (infoTxtSnrPool == null)
			return -10103;

		if (qtyAssignedSerialNumbers == null)
			return -10103;

		if (qtyIdentifiedSerialNumbers == null)
			return -10103;

		if (qtyCOAssignedSerialNumbers == null)
			return -10103;

		if (snrPoolState == null)
			return -10103;

		if (snrPoolDescription == null)
			return -10103;

		try {
			final Result_trGetSerialNumberPoolInfo ihapResult = service.trGetSerialNumberPoolInfo(sessionContext,
					stationNumber, serialNumberPoolName, workOrderInfo, poolInfoResultKeys);

			// The assignments mirror the fields of the result one to one. Their order has no
			// effect because each holder is independent.
			final int result = ihapResult.return_value;
			poolInfoResultValues.value = ihapResult.poolInfoResultValues;
			changeOrder.value = ihapResult.changeOrder;
			partNumber.value = ihapResult.partNumber;
			erpBomIndex.value = ihapResult.erpBomIndex;
			infoTxtChangeOrder.value = ihapResult.infoTxtChangeOrder;
			infoTxtSnrPool.value = ihapResult.infoTxtSnrPool;
			qtyAssignedSerialNumbers.value = ihapResult.qtyAssignedSerialNumbers;
			qtyIdentifiedSerialNumbers.value = ihapResult.qtyIdentifiedSerialNumbers;
			qtyCOAssignedSerialNumbers.value = ihapResult.qtyCOAssignedSerialNumbers;
			snrPoolState.value = ihapResult.snrPoolState;
			snrPoolDescription.value = ihapResult.snrPoolDescription;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}

	/**
	 * Paging state comes back through hasMore. A caller can repeat the request with a larger
	 * startPosition while it is true, and maxRowCount limits each page on the server side.
	 */
	public int trGetPoolSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumberPoolName, String serialNumber, String serialNumberPos, int startPosition,
			int maxRowCount, int processingStateFlag, int snrStateFlag, String[] poolSerialNumberResultKeys,
			StringArrayHolder poolSerialNumberResultValues, BooleanHolder hasMore,
			StringHolder outSerialNumberPoolName) {
		if (!initialized)
			return -10101;

		if (poolSerialNumberResultValues == null)
			return -10103;

		if (hasMore == null)
			return -10103;

		if (outSerialNumberPoolName == null)
			return -10103;

		try {
			final Result_trGetPoolSerialNumber ihapResult = service.trGetPoolSerialNumber(sessionContext,
					stationNumber, serialNumberPoolName, serialNumber, serialNumberPos, startPosition, maxRowCount,
					processingStateFlag, snrStateFlag, poolSerialNumberResultKeys);

			final int result = ihapResult.return_value;
			poolSerialNumberResultValues.value = ihapResult.poolSerialNumberResultValues;
			// hasMore is copied together with the rows of the same response. Both therefore
			// describe a single page.
			hasMore.value = ihapResult.hasMore;
			// The pool name the server resolved is returned in its own holder. The
			// serialNumberPoolName argument itself is never modified.
			outSerialNumberPoolName.value = ihapResult.outSerialNumberPoolName;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}

	/**
	 * Filtering by pool name, change order and state happens in the service. This wrapper only
	 * forwards the filter values.
	 */
	public int trGetPools(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumberPoolName, String changeOrder, int snrPoolState, String[] serialNumberPoolResultKeys,
			StringArrayHolder serialNumberPoolResultValues) {
		if (!initialized)
			return -10101;

		if (serialNumberPoolResultValues == null)
			return -10103;

		try {
			final Result_trGetPools ihapResult = service.trGetPools(sessionContext, stationNumber, serialNumberPoolName,
					changeOrder, snrPoolState, serialNumberPoolResultKeys);

			final int result = ihapResult.return_value;
			serialNumberPoolResultValues.value = ihapResult.serialNumberPoolResultValues;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}

	/**
	 * Only the return code tells the caller whether identification succeeded, since there is no
	 * output holder.
	 */
	public int trIdentifyPoolSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumber, String serialNumberPos, String serialNumberPoolName) {
		if (!initialized)
			return -10101;

		try {
			final Result_trIdentifyPoolSerialNumber ihapResult = service.trIdentifyPoolSerialNumber(sessionContext,
					stationNumber, serialNumber, serialNumberPos, serialNumberPoolName);

			final int result = ihapResult.return_value;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}

	/**
	 * Keys and values are forwarded as two parallel arrays. Their lengths are not compared here,
	 * so any mismatch is left for the service to report.
	 */
	public int trAddSerialNumberToPool(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumberPoolName, String[] serialNumberPoolKeys, String[] serialNumberPoolValues,
			StringArrayHolder serialNumberPoolResults) {
		if (!initialized)
			return -10101;

		if (serialNumberPoolResults == null)
			return -10103;

		try {
			final Result_trAddSerialNumberToPool ihapResult = service.trAddSerialNumberToPool(sessionContext,
					stationNumber, serialNumberPoolName, serialNumberPoolKeys, serialNumberPoolValues);

			final int result = ihapResult.return_value;
			// The results array is stored by reference from the result object. It is not copied.
			serialNumberPoolResults.value = ihapResult.serialNumberPoolResults;

			return result;

		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);

			return -10105;
		}
	}
}
