package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.IntHolder;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.LongHolder;
import com.peldato.mes.imsapi.domain.container.Result_trChangeWorkOrder;
import com.peldato.mes.imsapi.domain.container.Result_trCheckMergedPartsForSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trCheckMergedPartsForSerialNumberComplete;
import com.peldato.mes.imsapi.domain.container.Result_trCheckSerialNumberState;
import com.peldato.mes.imsapi.domain.container.Result_trGetMergeParts;
import com.peldato.mes.imsapi.domain.container.Result_trGetNextSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberBySerialNumberRef;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberHistoryData;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberInfo;
import com.peldato.mes.imsapi.domain.container.Result_trGetSerialNumberUploadInfo;
import com.peldato.mes.imsapi.domain.container.Result_trGetStationSetting;
import com.peldato.mes.imsapi.domain.container.Result_trMergeParts;
import com.peldato.mes.imsapi.domain.container.Result_trRemoveMergeParts;
import com.peldato.mes.imsapi.domain.container.Result_trSwitchSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_trUnmergeParts;
import com.peldato.mes.imsapi.domain.container.Result_trUploadFailureAndResultData;
import com.peldato.mes.imsapi.domain.container.Result_trUploadPmQuantity;
import com.peldato.mes.imsapi.domain.container.Result_trUploadState;
import com.peldato.mes.imsapi.domain.container.Result_trVerifyMerge;
import com.peldato.mes.imsapi.domain.container.Result_trVerifyMergeProduct;
import com.peldato.mes.imsapi.domain.container.SerialNumberArrayHolder;
import com.peldato.mes.imsapi.domain.container.SerialNumberStateDataArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringHolder;
import com.peldato.mes.imsapi.domain.container.SwitchSerialNumberDataArrayHolder;
import com.peldato.util.logging.LogHandler;

/**
 * Wrapper over IMSApiService: every method returns an int status and hands extra results back
 * through the caller's holder objects. Its own codes are -10101 when not initialized, -10103 when
 * a required holder is null, and -10105 when the service call throws. Every other value is the
 * service's return_value, passed on unchanged.
 */
public class IMSApiJavaLib {

	/**
	 * This flag is static but service is per instance, so a true flag does not by itself prove
	 * that this instance's service is set. If service were null, the call would throw
	 * NullPointerException, and the catch would report it as -10105.
	 */
	private static boolean initialized;
	private IMSApiService service;

	// シリアル番号に紐づく部品をチェックする。
	public int trCheckMergedPartsForSerialNumberComplete(IMSApiSessionContextStruct sessionContext,
			String stationNumber, String serialNumber, int serialNumberPos, int allMergedPartsVisible,
			int checkMultipleBoard, String[] mergePartsResultKeys, StringArrayHolder mergePartsResultValues) {
		// This is checked before the holder, so an uninitialized library returns -10101 even when
		// the holder is also null.
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		// Only the output holder is checked. Null keys, station or session values are passed
		// straight to the service.
		if (mergePartsResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		// Any exception from the service is caught here, including runtime ones such as a
		// NullPointerException from a null result. It is logged and turned into -10105, so callers
		// never see an exception.
		try {
			Result_trCheckMergedPartsForSerialNumberComplete ihapResult = service
					.trCheckMergedPartsForSerialNumberComplete(sessionContext, stationNumber, serialNumber,
							serialNumberPos, allMergedPartsVisible, checkMultipleBoard, mergePartsResultKeys);
			int result = ihapResult.return_value;
			// The holder is filled whatever return_value is. The method does not check whether the
			// returned array is null or how long it is.
			mergePartsResultValues.value = ihapResult.mergePartsResultValues;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	// シリアル番号に紐づく部品をチェックする。
	public int trCheckMergedPartsForSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber,
			KeyValue[] mergedPartsFilters, String[] mergePartsResultKeys, StringArrayHolder mergePartsResultValues) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (mergePartsResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trCheckMergedPartsForSerialNumber ihapResult = service
					.trCheckMergedPartsForSerialNumber(sessionContext, stationNumber, mergedPartsFilters,
							mergePartsResultKeys);
			int result = ihapResult.return_value;
			mergePartsResultValues.value = ihapResult.mergePartsResultValues;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	// シリアル番号に紐づく子部品リストを取得する。
	public int trGetMergeParts(IMSApiSessionContextStruct sessionContext, String stationNumber, String serialNumber,
			String serialNumberPos, int resolveDirection, int resolveLevel, String[] mergePartsResultKeys,
			StringArrayHolder mergePartsResultValues) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (mergePartsResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trGetMergeParts ihapResult = service.trGetMergeParts(sessionContext, stationNumber, serialNumber,
					serialNumberPos, resolveDirection, resolveLevel, mergePartsResultKeys);
			int result = ihapResult.return_value;
			mergePartsResultValues.value = ihapResult.mergePartsResultValues;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	// シリアル番号ステータスを検査する
	public int trCheckSerialNumberState(IMSApiSessionContextStruct sessionContext, String stationNumber,
			int processLayer, int checkMultiBoard, String serialNumber, String serialNumberPos,
			String[] serialNumberStateResultKeys, StringArrayHolder serialNumberStateResultValues) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (serialNumberStateResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trCheckSerialNumberState ihapResult = service.trCheckSerialNumberState(sessionContext,
					stationNumber, processLayer, checkMultiBoard, serialNumber, serialNumberPos,
					serialNumberStateResultKeys);
			int result = ihapResult.return_value;
			serialNumberStateResultValues.value = ihapResult.serialNumberStateResultValues;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	// 親子製品のマージを検証する
	public int trVerifyMerge(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumberSlave, String serialNumberSlavePos, String serialNumberMaster,
			String serialNumberMasterPos, int checkMultiBoard,
			SerialNumberStateDataArrayHolder serialNumberStateDataArray) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (serialNumberStateDataArray == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trVerifyMerge ihapResult = service.trVerifyMerge(sessionContext, stationNumber,
					serialNumberSlave, serialNumberSlavePos, serialNumberMaster, serialNumberMasterPos,
					checkMultiBoard);
			int result = ihapResult.return_value;
			serialNumberStateDataArray.value = ihapResult.serialNumberStateDataArray;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	// 子シリアル番号と製品のマージを検証する
	public int trVerifyMergeProduct(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String partNumber, int bomVersion, String bomIndex, String serialNumberSlave, int level) {
		// There is no output holder here, so only the initialization check comes before the call.
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}

		try {
			Result_trVerifyMergeProduct ihapResult = service.trVerifyMergeProduct(sessionContext, stationNumber,
					partNumber, bomVersion, bomIndex, serialNumberSlave, level);
			int result = ihapResult.return_value;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	// 作業指示を切り替える
	public int trChangeWorkOrder(IMSApiSessionContextStruct sessionContext, String stationNumber, int lineFlag,
			String[] workorderResultKeys, StringArrayHolder workorderResultValues) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (workorderResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trChangeWorkOrder ihapResult = service.trChangeWorkOrder(sessionContext, stationNumber, lineFlag,
					workorderResultKeys);
			int result = ihapResult.return_value;
			workorderResultValues.value = ihapResult.workorderResultValues;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	// 取得ステーション設定
	public int trGetStationSetting(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String[] stationSettingResultKeys, StringArrayHolder stationSettingResultValues) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (stationSettingResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trGetStationSetting ihapResult = service.trGetStationSetting(sessionContext, stationNumber,
					stationSettingResultKeys);
			int result = ihapResult.return_value;
			stationSettingResultValues.value = ihapResult.stationSettingResultValues;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	// 取得シリアル番号情報
	public int trGetSerialNumberInfo(IMSApiSessionContextStruct sessionContext, String stationNumber, 
			String serialNumber, String serialNumberPos, String[] serialNumberResultKeys, 
			StringArrayHolder serialNumberResultValues) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (serialNumberResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trGetSerialNumberInfo ihapResult = service.trGetSerialNumberInfo(sessionContext, stationNumber, 
					serialNumber, serialNumberPos, serialNumberResultKeys);
			int result = ihapResult.return_value;
			serialNumberResultValues.value = ihapResult.serialNumberResultValues;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	// シリアル番号のアップロード情報を取得する
	public int trGetSerialNumberUploadInfo(IMSApiSessionContextStruct sessionContext, String stationNumber,
			int processLayer, String serialNumber, String serialNumberPos, int checkProcessStep,
			String[] uploadInfoResultKeys, StringArrayHolder uploadInfoResultValues) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (uploadInfoResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trGetSerialNumberUploadInfo ihapResult = service.trGetSerialNumberUploadInfo(sessionContext,
					stationNumber, processLayer, serialNumber, serialNumberPos, checkProcessStep, uploadInfoResultKeys);
			int result = ihapResult.return_value;
			uploadInfoResultValues.value = ihapResult.uploadInfoResultValues;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}

	}

	// シリアル番号を親子接続する
	public int trMergeParts(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer,
			int duplicateSerialNumber, String serialNumberMaster, String serialNumberMasterPos,
			String serialNumberSlave, String serialNumberSlavePos) {
		// Merging has no output holder. Only the status code shows whether it succeeded.
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}

		try {
			Result_trMergeParts ihapResult = service.trMergeParts(sessionContext, stationNumber, processLayer,
					duplicateSerialNumber, serialNumberMaster, serialNumberMasterPos, serialNumberSlave,
					serialNumberSlavePos);
			int result = ihapResult.return_value;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	// シリアル番号の親子接続情報を削除
	public int trRemoveMergeParts(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer,
			String serialNumberSlave, String serialNumberSlavePos, String textInfo) {
		// The result is only a status code. A caller cannot tell from it which links were removed.
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}

		try {
			Result_trRemoveMergeParts ihapResult = service.trRemoveMergeParts(sessionContext, stationNumber,
					processLayer, serialNumberSlave, serialNumberSlavePos, textInfo);
			int result = ihapResult.return_value;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	// 親子接続情報を解除する
	public int trUnmergeParts(IMSApiSessionContextStruct sessionContext, String stationNumber,
			int duplicateSerialNumber, String[] serialNumberUnmergeKeys, String[] serialNumberUnmergeValues,
			StringArrayHolder serialNumberUnmergeResultValues) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		// Only the result holder is required. The key and value arrays go to the service
		// unchecked, and nothing here checks that their lengths match.
		if (serialNumberUnmergeResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trUnmergeParts ihapResult = service.trUnmergeParts(sessionContext, stationNumber,
					duplicateSerialNumber, serialNumberUnmergeKeys, serialNumberUnmergeValues);
			int result = ihapResult.return_value;
			serialNumberUnmergeResultValues.value = ihapResult.serialNumberUnmergeResultValues;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	// 親シリアル番号から子部品シリアル番号を抽出します。
	public int trGetSerialNumberBySerialNumberRef(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumberRef, String serialNumberRefPos, SerialNumberArrayHolder serialNumberArray) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (serialNumberArray == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trGetSerialNumberBySerialNumberRef ihapResult = service.trGetSerialNumberBySerialNumberRef(
					sessionContext, stationNumber, serialNumberRef, serialNumberRefPos);
			int result = ihapResult.return_value;
			serialNumberArray.value = ihapResult.serialNumberArray;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	// シリアル番号を切り替えする
	public int trSwitchSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumberRef, String serialNumberRefPos, SwitchSerialNumberDataArrayHolder serialNumberArray) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (serialNumberArray == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			// This is the only method that also reads from its holder: the caller's
			// serialNumberArray.value is sent as input. The same holder is then overwritten with
			// the service's array, so the caller must copy the input if it is needed after the
			// call.
			Result_trSwitchSerialNumber ihapResult = service.trSwitchSerialNumber(sessionContext, stationNumber,
					serialNumberRef, serialNumberRefPos, serialNumberArray.value);
			int result = ihapResult.return_value;
			// This replaces the array the caller passed in. After a successful return the holder
			// no longer refers to the caller's original array.
			serialNumberArray.value = ihapResult.serialNumberArray;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	// シリアル番号の状態をアップロードします。
	public int trUploadState(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer,
			String serialNumberRef, String serialNumberRefPos, int serialNumberState, int duplicateSerialNumber,
			long bookDate, float cycleTime, String[] serialNumberUploadKeys, String[] serialNumberUploadValues,
			StringArrayHolder serialNumberResultValues) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (serialNumberResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			// bookDate goes before cycleTime here, but trUploadFailureAndResultData takes
			// cycleTime before bookDate. Keep the order the same as each service method when
			// editing.
			Result_trUploadState ihapResult = service.trUploadState(sessionContext, stationNumber, processLayer,
					serialNumberRef, serialNumberRefPos, serialNumberState, duplicateSerialNumber, bookDate, cycleTime,
					serialNumberUploadKeys, serialNumberUploadValues);
			int result = ihapResult.return_value;
			serialNumberResultValues.value = ihapResult.serialNumberResultValues;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	// 次のシリアル番号を取得する。
	public int trGetNextSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String workOrderNumber, String partNumber, int numberOfRecords, SerialNumberArrayHolder serialNumberArray) {
		// numberOfRecords is not checked here. Zero or negative values are handled by the service.
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (serialNumberArray == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trGetNextSerialNumber ihapResult = service.trGetNextSerialNumber(sessionContext, stationNumber,
					workOrderNumber, partNumber, numberOfRecords);
			int result = ihapResult.return_value;
			serialNumberArray.value = ihapResult.serialNumberArray;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	// 不良データと測定結果をアップロードします。
	public int trUploadFailureAndResultData(IMSApiSessionContextStruct sessionContext, String stationNumber,
			int processLayer, String serialNumberRef, String serialNumberRefPos, int serialNumberState,
			int duplicateSerialNumber, float cycleTime, long bookDate, String[] measureKeys, String[] measureValues,
			StringArrayHolder measureResultValues, String[] failureKeys, String[] failureValues,
			StringArrayHolder failureResultValues, String[] failureSlipKeys, String[] failureSlipValues,
			StringArrayHolder failureSlipResultValues) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		// All three holders are checked before any remote call is made. One null holder returns
		// -10103 without uploading anything, so no partial upload happens.
		if (measureResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (failureResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (failureSlipResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			// In this call cycleTime is passed before bookDate, which matches this method's own
			// parameter order.
			Result_trUploadFailureAndResultData ihapResult = service.trUploadFailureAndResultData(sessionContext,
					stationNumber, processLayer, serialNumberRef, serialNumberRefPos, serialNumberState,
					duplicateSerialNumber, cycleTime, bookDate, measureKeys, measureValues, failureKeys, failureValues,
					failureSlipKeys, failureSlipValues);
			// The three holders are filled only after the service returns. If the call throws,
			// they keep whatever the caller put in them, so they mean nothing unless the result is
			// not -10105.
			int result = ihapResult.return_value;
			measureResultValues.value = ihapResult.measureResultValues;
			failureResultValues.value = ihapResult.failureResultValues;
			failureSlipResultValues.value = ihapResult.failureSlipResultValues;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	// シリアル番号からデータを取得する。
	public int trGetSerialNumberHistoryData(IMSApiSessionContextStruct sessionContext, String stationNumber,
			String serialNumber, String serialNumberPos, int processLayer, int desolvingSerialNumber,
			int desolvingLevel, String[] bookingResultKeys, StringArrayHolder bookingResultValues,
			String[] failureDataResultKeys, StringArrayHolder failureDataResultValues,
			String[] failureSlipDataResultKeys, StringArrayHolder failureSlipDataResultValues,
			String[] measureDataResultKeys, StringArrayHolder measureDataResultValues, StringHolder workOrderNumber,
			StringHolder partNumber, StringHolder customerPartNumber, StringHolder partDesc, StringHolder quantity,
			LongHolder lastReportDate, StringHolder lotNumber, IntHolder isLocked) {
		// Twelve holders must be non-null. The checks run in parameter order, and the first null
		// one returns -10103 before the server is contacted.
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}
		if (bookingResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (failureDataResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (failureSlipDataResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (measureDataResultValues == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (workOrderNumber == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (partNumber == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (customerPartNumber == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (partDesc == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (quantity == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (lastReportDate == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (lotNumber == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}
		if (isLocked == null) {
			// 入力されたパラメータが不正です。
			return -10103;
		}

		try {
			Result_trGetSerialNumberHistoryData ihapResult = service.trGetSerialNumberHistoryData(sessionContext,
					stationNumber, serialNumber, serialNumberPos, processLayer, desolvingSerialNumber, desolvingLevel,
					bookingResultKeys, failureDataResultKeys, failureSlipDataResultKeys, measureDataResultKeys);
			// All twelve outputs are copied no matter what return_value is. The caller should
			// check the result before trusting them, because the service may leave these fields
			// unset on error.
			int result = ihapResult.return_value;
			bookingResultValues.value = ihapResult.bookingResultValues;
			failureDataResultValues.value = ihapResult.failureDataResultValues;
			failureSlipDataResultValues.value = ihapResult.failureSlipDataResultValues;
			measureDataResultValues.value = ihapResult.measureDataResultValues;
			workOrderNumber.value = ihapResult.workOrderNumber;
			partNumber.value = ihapResult.partNumber;
			customerPartNumber.value = ihapResult.customerPartNumber;
			partDesc.value = ihapResult.partDesc;
			quantity.value = ihapResult.quantity;
			lastReportDate.value = ihapResult.lastReportDate;
			lotNumber.value = ihapResult.lotNumber;
			isLocked.value = ihapResult.isLocked;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	// 工程のQuantity情報を更新します。
	public int trUploadPmQuantity(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer,
			String workOrderNumber, double passQty, double failQty, double scrapQty) {
		if (!initialized) {
			// IMS APIが初期化されていません。
			return -10101;
		}

		try {
			// The quantities are doubles and are passed on as given. No sign or range check is
			// done here.
			Result_trUploadPmQuantity ihapResult = service.trUploadPmQuantity(sessionContext, stationNumber, processLayer,
					workOrderNumber, passQty, failQty, scrapQty);
			int result = ihapResult.return_value;

			return result;
		} catch (Exception e) {
			// リモートオブジェクトの呼び出しに失敗しました。
			LogHandler.error("Remote call failed", e);
			return -10105;
		}

	}

}
