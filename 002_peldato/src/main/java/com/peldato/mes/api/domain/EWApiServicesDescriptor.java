/*
 * Declares the service calls of a remote API as Java methods, covering sessions, logging, work
 * orders, serial numbers and merges, material bins, setups, shipping lots, recipes, attributes,
 * batches, station conditions, locks and pools. Every method carries an ItacMethodDescriptor whose
 * argNames array pairs with the parameters by position, and every entry is tagged with a leading
 * $, a trailing $, or both. All methods except apiLogout return an int, and every method ends with
 * a String errorString that argNames writes as errorString$. Java passes arguments by value, so
 * only array and object parameters, such as SetupData[] or MaterialBinData, can carry filled-in
 * contents back to a caller. The methods hold no state, and the interface fixes no order in which
 * they must be called.
 */
package com.peldato.mes.api.domain;

import com.peldato.easyworks.api.idl.Advice;
import com.peldato.easyworks.api.idl.ApiSessionValidationStruct;
import com.peldato.easyworks.api.idl.AttributeInfo;
import com.peldato.easyworks.api.idl.BomCompFailData;
import com.peldato.easyworks.api.idl.BomItemData;
import com.peldato.easyworks.api.idl.CalendarData;
import com.peldato.easyworks.api.idl.ChargeAttributeInfo;
import com.peldato.easyworks.api.idl.ChargeInfoStruct;
import com.peldato.easyworks.api.idl.CompFailData;
import com.peldato.easyworks.api.idl.CompPosition;
import com.peldato.easyworks.api.idl.ConfigData;
import com.peldato.easyworks.api.idl.EquipmentCheckData;
import com.peldato.easyworks.api.idl.EquipmentPrepareData;
import com.peldato.easyworks.api.idl.EquipmentSetupData;
import com.peldato.easyworks.api.idl.ErrorData;
import com.peldato.easyworks.api.idl.FailData;
import com.peldato.easyworks.api.idl.FailureCauseData;
import com.peldato.easyworks.api.idl.FailureData;
import com.peldato.easyworks.api.idl.FailureResultData;
import com.peldato.easyworks.api.idl.FailureSlipData;
import com.peldato.easyworks.api.idl.FailureTypData;
import com.peldato.easyworks.api.idl.Failureslip;
import com.peldato.easyworks.api.idl.Feeder;
import com.peldato.easyworks.api.idl.KeyValuePair;
import com.peldato.easyworks.api.idl.LockHistory;
import com.peldato.easyworks.api.idl.LockInformation;
import com.peldato.easyworks.api.idl.MDAObject;
import com.peldato.easyworks.api.idl.MasterDataBom;
import com.peldato.easyworks.api.idl.MaterialBinAttributeInfo;
import com.peldato.easyworks.api.idl.MaterialBinBookings;
import com.peldato.easyworks.api.idl.MaterialBinBookingsExt;
import com.peldato.easyworks.api.idl.MaterialBinData;
import com.peldato.easyworks.api.idl.MaterialBinDataExt;
import com.peldato.easyworks.api.idl.MaterialSetupData;
import com.peldato.easyworks.api.idl.MdataBomItem;
import com.peldato.easyworks.api.idl.MdcCondition;
import com.peldato.easyworks.api.idl.MdcConditionCode;
import com.peldato.easyworks.api.idl.MdcLog;
import com.peldato.easyworks.api.idl.MdcMessage;
import com.peldato.easyworks.api.idl.MergePartData;
import com.peldato.easyworks.api.idl.MergePartsData;
import com.peldato.easyworks.api.idl.MergedUnitsData;
import com.peldato.easyworks.api.idl.PoolData;
import com.peldato.easyworks.api.idl.PoolInfoData;
import com.peldato.easyworks.api.idl.PoolSnrData;
import com.peldato.easyworks.api.idl.ProductInfoData;
import com.peldato.easyworks.api.idl.RecipeData;
import com.peldato.easyworks.api.idl.RecipeDataExtendedStruct;
import com.peldato.easyworks.api.idl.RecipeHeaderAndVersion;
import com.peldato.easyworks.api.idl.ReportQuantity;
import com.peldato.easyworks.api.idl.ResultData;
import com.peldato.easyworks.api.idl.ResultDataExtendedStruct;
import com.peldato.easyworks.api.idl.SerialNumberBookInfo;
import com.peldato.easyworks.api.idl.SerialNumberData;
import com.peldato.easyworks.api.idl.SerialNumberStruct;
import com.peldato.easyworks.api.idl.ServerException;
import com.peldato.easyworks.api.idl.SetupCompData;
import com.peldato.easyworks.api.idl.SetupData;
import com.peldato.easyworks.api.idl.SetupDataExt;
import com.peldato.easyworks.api.idl.SetupDataInf;
import com.peldato.easyworks.api.idl.SetupHistoryData;
import com.peldato.easyworks.api.idl.SetupPrepareData;
import com.peldato.easyworks.api.idl.ShippingLotStruct;
import com.peldato.easyworks.api.idl.SmtEvent;
import com.peldato.easyworks.api.idl.SmtPlacement;
import com.peldato.easyworks.api.idl.SmtSerialNo;
import com.peldato.easyworks.api.idl.SnrAttributeInfo;
import com.peldato.easyworks.api.idl.StateData;
import com.peldato.easyworks.api.idl.StoreInfo;
import com.peldato.easyworks.api.idl.StringStruct;
import com.peldato.easyworks.api.idl.TestData;
import com.peldato.easyworks.api.idl.WorkStationData;
import com.peldato.easyworks.api.idl.WorkorderForLine;
import com.peldato.easyworks.api.idl.WorkplanData;
import com.peldato.util.annotation.ItacMethodDescriptor;

/**
 * The interface holds only abstract method declarations, with no constants or default methods, so
 * every concrete implementation must supply each of them, and a method added here must be added
 * there too. The argNames lists use only two markers, a leading $ and a trailing $. A few entries,
 * such as "$numberOfRecords$", carry both markers.
 */
public interface EWApiServicesDescriptor {

	/**
	 * Takes a single ApiSessionValidationStruct, tagged with a leading $, and returns an int;
	 * apart from errorString there is no other parameter.
	 */
	@ItacMethodDescriptor(argNames={"$sessValData", "errorString$"})
	public int apiLogin(ApiSessionValidationStruct sessValData, String errorString) 
			throws ServerException;

	/**
	 * The only void method in the interface, so unlike every other call it has no int result for a
	 * caller to check.
	 */
	@ItacMethodDescriptor(argNames={"$sessionId", "errorString$"})
	public void apiLogout(int sessionId, String errorString) 
			throws ServerException;
	
	/**
	 * Has the same argument shape as apiLogout, an int sessionId plus errorString, but returns an
	 * int.
	 */
	@ItacMethodDescriptor(argNames={"$sessionId", "errorString$"})
	public int apiHeartbeat(int sessionId, String errorString) 
			throws ServerException;
	
	/**
	 * Four leading-$ values, category, an int level, message and source, then errorString; no
	 * station or session parameter appears.
	 */
	@ItacMethodDescriptor(argNames={"$category", "$level", "$message", "$source", "errorString$"})
	public int logMessage(String category, int level, String message, String source, String errorString) 
			throws ServerException;

	
	/**
	 * Only stationNr has a leading $; the twelve work-order fields after it, from partNr to
	 * attribut1, and errorString all carry a trailing $. Parameter for parameter, the list is
	 * identical to changeWorkOrder's.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "partNr$", "partDesc$","bomVersion$","bomIndex$","cadPartNr$",
			"processLayer$", "workOrder$", "quantity$", "state$", "customerName$", "customerPartNr$", "attribut1$", "errorString$"})
	public int changeWorkOrderForLine(String stationNr, String partNr, String partDesc, 
			int bomVersion, String bomIndex, String cadPartNr, int processLayer, String workOrder, int quantity, 
			String state, String customerName, String customerPartNr, String attribut1, String errorString) 
					throws ServerException;
	
	/**
	 * Has the same fourteen parameters and the same argNames as changeWorkOrderForLine, so the two
	 * declarations differ only in their method name.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "partNr$", "partDesc$","bomVersion$","bomIndex$","cadPartNr$",
			"processLayer$", "workOrder$", "quantity$", "state$", "customerName$", "customerPartNr$", "attribut1$", "errorString$"})
	public int changeWorkOrder(String stationNr, String partNr, String partDesc, 
			int bomVersion, String bomIndex, String cadPartNr, int processLayer, String workOrder, int quantity, 
			String state, String customerName, String customerPartNr, String attribut1, String errorString) 
					throws ServerException;

	/**
	 * Uses the field list of changeWorkOrder with a leading-$ serialNumber inserted after
	 * stationNr. Every later field therefore sits one position further on, and its argNames
	 * entries are shifted the same way.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$serialNumber", "partNr$", "partDesc$","bomVersion$","bomIndex$","cadPartNr$",
			"processLayer$", "workOrder$", "quantity$", "state$", "customerName$", "customerPartNr$", "attribut1$", "errorString$"})
	public int setWorkOrderFromSerialNumber(String stationNr, String serialNumber, String partNr, String partDesc, 
			int bomVersion, String bomIndex, String cadPartNr, int processLayer, String workOrder, int quantity, 
			String state, String customerName, String customerPartNr, String attribut1, String errorString) 
					throws ServerException;

	/**
	 * Holds the same fields as changeWorkOrder in a different order: bomVersion and bomIndex come
	 * before partDesc, and cadPartNr and processLayer follow state. Copying an argument list from
	 * one of these methods to the other by position would therefore misplace values.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "partNr$", "bomVersion$", "bomIndex$", "partDesc$",
			"workOrder$", "quantity$", "state$", "cadPartNr$", "processLayer$", "customerName$", "customerPartNr$", 
			"attribut1$", "errorString$"})
	public int getStationSetup(String stationNr, 
			String partNr, int bomVersion, String bomIndex, 
			String partDesc, String workOrder, int quantity, 
			String state, String cadPartNr, int processLayer, 
			String customerName, String customerPartNr, String attribut1, String errorString) 
					throws ServerException;
	
	/**
	 * Keyed by serialnumber and serialnumberPos instead of a station. The trailing-$ fields follow
	 * getStationSetup's order with processLayer left out, so customerName comes straight after
	 * cadPartNr.
	 */
	@ItacMethodDescriptor(argNames={"$serialnumber", "$serialnumberPos", "partNr$", "bomVersion$", "bomIndex$", "partDesc$",
			"workOrder$", "quantity$", "state$", "cadPartNr$", "customerName$", "customerPartNr$", "attribut1$","errorString$"})
	public int getSerialnumberInfo(String serialnumber, String serialnumberPos, 
			String partNr, int bomVersion, String bomIndex, String partDesc, 
			String workOrder, int quantity, String state, String cadPartNr,
			String customerName, String customerPartNr, String attribut1, String errorString) 
					throws ServerException;
	
	/**
	 * Five leading-$ values, including an int checkProcessStep, are followed by eight trailing-$
	 * ones. Here state and bookDate are ints, whereas the work-order calls above type state as a
	 * String.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$serialnumber", "$serialnumberPos", "$checkProcessStep", 
			"partNr$", "workOrder$", "uploadStationNr$", "processStep$", "loopCounter$", "state$", "bookDate$", "oldSerialNumber$", "errorString$"})
	public int getSnrUploadInfo(String stationNr, int processLayer, String serialnumber, String serialnumberPos, int checkProcessStep,
			String partNr, String workOrder, String uploadStationNr, int processStep, int loopCounter, int state, int bookDate, 
			String oldSerialNumber, String errorString) throws ServerException;
	
	/**
	 * Here numberOfRecords and serialNumberArray carry only a leading $, unlike
	 * getSerialNumberBySnrRef, where the same pair is marked with a trailing $. The signature does
	 * not tie numberOfRecords to serialNumberArray.length, so the two can disagree.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$serialNumberRef", "$serialNumberRefPos", "$numberOfRecords",
			"$serialNumberArray", "errorString$"})
	public int assignSerialNumberToWorkOrder(String stationNr, int processLayer, String serialNumberRef, 
			String serialNumberRefPos, int numberOfRecords, SerialNumberData[] serialNumberArray, String errorString) 
					throws ServerException;
	
	/**
	 * duplicateSerialNumber is an int here, while serialNumberMaster and serialNumberSlave are
	 * Strings. All five values before errorString carry a leading $.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$duplicateSerialNumber", "$serialNumberMaster", "$serialNumberSlave",
			"errorString$"})
	public int mergeParts(String stationNr, int processLayer, int duplicateSerialNumber, String serialNumberMaster, 
			String serialNumberSlave, String errorString) 
					throws ServerException;
	
	/**
	 * Takes only the slave serial number plus a free textInfo string; no master serial number
	 * appears, unlike in mergeParts.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$serialNumberSlave", "$textInfo", "errorString$"})
	public int removeMergeParts(String stationNr, int processLayer, String serialNumberSlave, String textInfo, String errorString) 
					throws ServerException;
	
	/**
	 * The smallest merge call in the interface: a station and a slave serial number, with no
	 * process layer.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$serialNumberSlave", "errorString$"})
	public int verifyMerge(String stationNr, String serialNumberSlave, String errorString) 
					throws ServerException;
	
	/**
	 * Extends verifyMerge with a trailing-$ numberOfRecords and a StateData[] named testDataArray,
	 * which is the same array type that checkSnrStateBySnrRef uses.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$serialNumberSlave", "numberOfRecords$", "testDataArray$", "errorString$"})
	public int verifyMergeBySnrRef(String stationNr, String serialNumberSlave, int numberOfRecords, StateData[] testDataArray, String errorString) 
					throws ServerException;
	
	/**
	 * Types bomVersion as an int and bomIndex as a String, matching the work-order calls. booking
	 * is a separate int after the slave serial number.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$productId", "$bomVersion", "$bomIndex", 
			"$serialNumberSlave", "$booking", "errorString$"})
	public int verifyMergeProduct(String stationNr, String productId, int bomVersion, String bomIndex,
			String serialNumberSlave, int booking, String errorString) throws ServerException;
	
	/**
	 * The entry "$numberOfRecords$" carries both markers, while productInfos carries only the
	 * trailing one; level is a leading-$ int.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$partNr", "$level", "$numberOfRecords$", 
			"productInfos$", "errorString$"})
	public int getProductInfo(String stationNr, String partNr, int level, int numberOfRecords,
			ProductInfoData[] productInfos, String errorString) throws ServerException;
	
	/**
	 * Keyed only by serialNumber, with no station. It returns MergePartsData[], which is a
	 * different type from the MergePartData[] used by checkMergedPartsForSnrComplete.
	 */
	@ItacMethodDescriptor(argNames={"$serialNumber", "numberOfRecords$", "mergePartsArray$", "errorString$"})
	public int getMergeParts(String serialNumber, int numberOfRecords, 
			MergePartsData[] mergePartsArray, String errorString) 
					throws ServerException;
	
	/**
	 * Uses the same numberOfRecords and serialNumberArray pair as assignSerialNumberToWorkOrder,
	 * but here both entries carry a trailing $ instead of a leading one.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$serialNumberRef", "numberOfRecords$", 
			"serialNumberArray$", "errorString$"})
	public int getSerialNumberBySnrRef(String stationNr, int processLayer, String serialNumberRef, int numberOfRecords, 
			SerialNumberData[] serialNumberArray, String errorString) 
					throws ServerException;
	
	/**
	 * Starts like mergeParts, with station, layer and an int duplicateSerialNumber, followed by
	 * the old and new serial numbers as Strings.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$duplicateSerialNumber", "$serialNumberOld", "$serialNumberNew",
			"errorString$"})
	public int switchSerialNumber(String stationNr, int processLayer, int duplicateSerialNumber, 
			String serialNumberOld, String serialNumberNew, String errorString) 
					throws ServerException; 
	
	/**
	 * Where switchSerialNumber has an int duplicateSerialNumber and an old number, this call takes
	 * a reference serial number and its position string.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$serialNumberRef", "$serialNumberRefPos", "$serialNumberNew",
			"errorString$"})
	public int switchSerialNumberBySnrRef(String stationNr, int processLayer, String serialNumberRef, 
			String serialNumberRefPos, String serialNumberNew, String errorString) 
					throws ServerException;
	
	/**
	 * Besides errorString, loopCounter is the only int in the list named with a trailing $.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$serialNumber", "$serialNumberPos", "loopCounter$", 
			"errorString$"})
	public int checkSerialNumberState(String stationNr, int processLayer, String serialNumber, 
			String serialNumberPos, int loopCounter, String errorString)
					throws ServerException;
	
	/**
	 * The reference parameter is named serialNumber in this call, without a position argument. The
	 * results pair a trailing-$ count with StateData[] testDataArray.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$serialNumber", "numberOfRecords$", "testDataArray$",
			"errorString$"})
	public int checkSnrStateBySnrRef(String stationNr, int processLayer, String serialNumber, int numberOfRecords,
			StateData[] testDataArray, String errorString) 
					throws ServerException;
	
	/**
	 * Here numberOfRecords and resultDataArray carry a leading $. cycleTime is a float with a
	 * leading $, and loopCounter is the trailing-$ entry before errorString.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$serialNumber", "$serialNumberPos", "$serialNumberState", 
			"$duplicateSerialNumber", "$numberOfRecords", "$resultDataArray", "$cycleTime", "loopCounter$", "errorString$"})
	public int uploadStateAndResultData(String stationNr, int processLayer, String serialNumber, 
			String serialNumberPos, int serialNumberState, int duplicateSerialNumber, 
			int numberOfRecords, ResultData[] resultDataArray, float cycleTime, int loopCounter, 
			String errorString)
					throws ServerException;
	
	/**
	 * Shares its first four parameters with switchSerialNumberBySnrRef, then takes ints for state,
	 * duplicate handling and checkActiveWorkOrder.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$serialNumberRef", "$serialNumberRefPos", "$serialNumberState",
			"$duplicateSerialNumber", "$checkActiveWorkOrder", "errorString$"})
	public int uploadState(String stationNr, int processLayer, String serialNumberRef,
			String serialNumberRefPos, int serialNumberState, int duplicateSerialNumber, int checkActiveWorkOrder,
			String errorString)
					throws ServerException;
	
	/**
	 * The first declaration in the interface with no throws ServerException clause. It takes a
	 * Failureslip[], a different type from the FailureSlipData[] used by
	 * getFailureSlipDataForSerialNumber.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$serialNumber", "$serialnumberPos", "$partNr", 
			"$state", "$bookDate", "$failureslip", "$checkActiveWorkorder", "errorString$"})
	public int uploadFailureslip(String stationNr, int processLayer, 
			String serialNumber, String serialnumberPos, String partNr, int state, int bookDate, 
			Failureslip[] failureslip, int checkActiveWorkorder, String errorString);
	
	
	/**
	 * The numberOfRecords and resultDataArray entries carry both markers. cycleTime is trailing-$
	 * here, whereas uploadStateAndResultData gives its float cycleTime a leading $.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$serialNumber", "$numberOfRecords$", "$resultDataArray$",
			"loopCounter$", "cycleTime$", "errorString$"})
	public int queryTestData(String stationNr, int processLayer, String serialNumber, 
			int numberOfRecords, ResultData[] resultDataArray, int loopCounter, float cycleTime,
			String errorString)
					throws ServerException;
	
	/**
	 * Like queryTestData, this call names its count and its RecipeData[] with both markers and
	 * keys them by station and work order.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$workOrder", "$numberOfRecords$", "$recipeDataArray$", "errorString$"})
	public int queryRecipeData(String stationNr, String workOrder, int numberOfRecords,
			RecipeData[] recipeDataArray, String errorString)
					throws ServerException;
	
	/**
	 * A station in and a single trailing-$ String serialNumber; the call takes no count or array.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "serialNumber$", "errorString$"})	
	public int getNextSerialNumber(String stationNr, String serialNumber, String errorString)
			throws ServerException;
	
	/**
	 * The count is tagged with both markers and serialNumberArray only with the trailing one,
	 * keyed by station and work order.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$workOrder", "$numberOfRecords$", "serialNumberArray$", "errorString$"})	
	public int getNextSerialNumberForWorkOrder(String stationNr, String workOrder, int numberOfRecords,
			SerialNumberData[] serialNumberArray, String errorString)
			throws ServerException;
	
	/**
	 * Has no station parameter; nozzleNumber is a String and the trailing-$ nozzleValue is a
	 * float.
	 */
	@ItacMethodDescriptor(argNames={"$nozzleNumber", "nozzleValue$", "errorString$"})
	public int getNozzleData(String nozzleNumber, float nozzleValue, String errorString) 
			throws ServerException;
	
	/**
	 * checkActivPreparation is an int spelled as shown. The results come as a trailing-$ count
	 * plus a BomCompFailData[] named aBomCompFailData.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$serialNumber", "$checkActivPreparation", "numberOfRecords$", 
			"aBomCompFailData$", "errorString$"})
	public int bomCheck(String stationNr, int processLayer, String serialNumber, int checkActivPreparation, int numberOfRecords, 
			BomCompFailData[] aBomCompFailData, String errorString) 
					throws ServerException;
	
	/**
	 * Identical to bomCheck except that the third parameter is workorder instead of serialNumber;
	 * the result array type and names are shared.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$workorder", "$checkActivPreparation", "numberOfRecords$", 
			"aBomCompFailData$", "errorString$"})
	public int bomCheckForWorkorder(String stationNr, int processLayer, String workorder, int checkActivPreparation, int numberOfRecords, 
			BomCompFailData[] aBomCompFailData, String errorString) 
					throws ServerException;

	/**
	 * activateFlag is an int, not a boolean. All four values before errorString carry a leading $.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$workorder", "$activateFlag", "errorString$"})
	public int setupActivation(String stationNr, int processLayer, String workorder, int activateFlag, 
			String errorString) 
					throws ServerException;
	
	/**
	 * The setupFlag, numberOfRecords and SetupPrepareData[] entries all carry only a leading $.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$setupFlag", "$numberOfRecords", "$setupPrepareDataArray", 
			"errorString$"})
	public int updateSetupData(String stationNr, int processLayer, int setupFlag, int numberOfRecords, 
			SetupPrepareData[] setupPrepareDataArray, String errorString) 
					throws ServerException;
	
	/**
	 * artikel, nutzenBez and fehlerDatenArray are the names as they stand; fehlerDatenArray is a
	 * FailData[] with a leading $, and loopCounter is the trailing-$ int.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$artikel", "$serialNumber", "$serialNumberPos", 
			"$nutzenBez", "$serialNumberState", "$duplicateSerialNumber", "$fehlerDatenArray", "$cycleTime",
			"loopCounter$", "errorString$"})
	public int uploadStateAndFailData(String stationNr, int processLayer, String artikel, String serialNumber, 
			String serialNumberPos, String nutzenBez, int serialNumberState, int duplicateSerialNumber, 
			FailData[] fehlerDatenArray, float cycleTime, int loopCounter, String errorString) 
					throws ServerException;
	
	/**
	 * Four leading-$ values, namely station, layer, workOrder and an int funcMode, are followed by
	 * nine trailing-$ int counters in three groups of three: qtyWo, qtySt and qtyPs.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$workOrder", "$funcMode", "qtyWoTotal$",
				"qtyWoStarted$", "qtyWoFinished$", "qtyStGood$", "qtyStReject$", "qtyStScrap$",
				"qtyPsGood$", "qtyPsReject$", "qtyPsScrap$" , "errorString$"})
	public int getStationQuantity(String stationNr, int processLayer, String workOrder, int funcMode, int qtyWoTotal,
			int qtyWoStarted, int qtyWoFinished, int qtyStGood, int qtyStReject, int qtyStScrap,
			int qtyPsGood, int qtyPsReject, int qtyPsScrap, String errorString) 
					throws ServerException;
	
	/**
	 * Keyed only by serialNumber. quantity and lastReportDate are Strings, and three arrays,
	 * WorkStationData[], ErrorData[] and TestData[], carry a trailing $.
	 */
	@ItacMethodDescriptor(argNames={"$serialNumber", "workOrderNr$", "SAPCode$", "secondPartNr$", "partName$",
			"quantity$", "lastReportDate$", "workStationDataArray$", "errorDataArray$", "testDataArray$", "errorString$"})
	public int getSnrHistoryData(String serialNumber, String workOrderNr, String SAPCode, String secondPartNr, String partName,
			String quantity, String lastReportDate, WorkStationData[] workStationDataArray, 
			ErrorData[] errorDataArray, TestData[] testDataArray, String errorString) 
					throws ServerException;
	
	/**
	 * Has the same parameters as getSnrHistoryData with a leading-$ stationNr added in front, so
	 * every later position shifts by one.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$serialNumber", "workOrderNr$", "SAPCode$", "secondPartNr$", "partName$",
			"quantity$", "lastReportDate$", "workStationDataArray$", "errorDataArray$", "testDataArray$", "errorString$"})
	public int getSerialNumberHistoryData(String stationNr, String serialNumber, String workOrderNr, String SAPCode, 
			String secondPartNr, String partName, String quantity, String lastReportDate, 
			WorkStationData[] workStationDataArray, ErrorData[] errorDataArray, TestData[] testDataArray, 
			String errorString) 
					throws ServerException;
	
	/**
	 * Here bookDate is a long, while most other calls type bookDate as an int. The results go in a
	 * ResultDataExtendedStruct[] with a leading $.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$serialNumberRef", "$serialNumberRefPos", "$serialNumberState", 
			"$produktNo", "$produktRev", "$bookDate", "$cycleTime", "$numberOfRecords", "$resultDataExtArray",
			"errorString$"})
	public int uploadResultDataAndRecipe(String stationNr, int processLayer, String serialNumberRef, String serialNumberRefPos, 
			int serialNumberState, String produktNo, String produktRev, long bookDate, 
			float cycleTime, int numberOfRecords, ResultDataExtendedStruct[] resultDataExtArray,
			String errorString) 
					throws ServerException;
	
	/**
	 * Takes no layer or serial number. startDate, createRecipe and snrTrace are plain ints beside
	 * a leading-$ ResultDataExtendedStruct[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$numberOfRecords", "$resultDataArray", "$startDate", "$createRecipe", "$snrTrace",
			"errorString$"})
	public int uploadStationResult(String stationNr, int numberOfRecords, ResultDataExtendedStruct[] resultDataArray,
			int startDate, int createRecipe, int snrTrace, String errorString) 
					throws ServerException;
	
	/**
	 * Takes a second station, stationNrLeft, after the reference serial number and its position;
	 * all five values carry a leading $.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$serialNumberRef", "$serialNumberRefPos", "$stationNrLeft",
			"errorString$"})
	public int catchupLeftWorkStep(String stationNr, int processLayer, String serialNumberRef, String serialNumberRefPos,
			String stationNrLeft, String errorString)
					throws ServerException;
	
	/**
	 * dateFrom and dateTo are longs here, userId is an int, and verification is a String.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$dateFrom", "$dateTo", "$verification", "$userId", "errorString$"})
	public int correctBde(String stationNr, long dateFrom, long dateTo, String verification, int userId, 
			String errorString)
					throws ServerException;
	
	/**
	 * quantity is a double and dateCode a String. All six values before errorString carry a
	 * leading $.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$materialBinNr", "$productNr", "$chargeNr", "$dateCode", "$quantity", 
			"errorString$"})
	public int createNewMaterialBin(String stationNr, String materialBinNr, String productNr, String chargeNr, String dateCode, 
			double quantity, 
			String errorString)
					throws ServerException;
	
	/**
	 * Repeats createNewMaterialBin's first six parameters and adds supplier data, an int
	 * expirationDate, a char materialBinState, weNumber and a String[] classification. The char
	 * state differs from the String state in setMaterialBinState and mlCreateNewMaterialBin.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$materialBinNr", "$productNr", "$chargeNr", "$dateCode", "$quantity", 
			"$supplierNo", "$supplierName", "$expirationDate", "$materialBinState", "$weNumber", "$classification",  
			"errorString$"})
	public int createNewMaterialBinExt(String stationNr, String materialBinNr, String productNr, String chargeNr, String dateCode, 
			double quantity, String supplierNo, String supplierName, int expirationDate, char materialBinState, 
			String weNumber, String[] classification, 
			String errorString)
					throws ServerException;
	
	/**
	 * Declares no throws clause. Eight String filters and an AttributeInfo[], all with a leading
	 * $, precede the trailing-$ StoreInfo[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$binLocation", "$binLocationBarcode", "$partNo", "$supplierNo", 
			"$chargeNo", "$dateCode", "$materialBinstate", "$classification", "$attributeArray", "storeInfoArray$", "errorString$"})
	public int getStorage(String stationNr, String binLocation, String binLocationBarcode, String partNo, String supplierNo,
			String chargeNo, String dateCode, String materialBinstate, String classification, AttributeInfo[] attributeArray, 
			StoreInfo[] storeInfoArray, String errorString);
	
	/**
	 * Takes a location and its barcode as two separate Strings, with transactionType as an int.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$materialBinNr", "$binLocation", "$binLocationBarcode", 
			"$transactionType", "errorString$"})
	public int setMaterialBinLocation(String stationNr, String materialBinNr, String binLocation, String binLocationBarcode,
			int transactionType, String errorString) 
					throws ServerException;
	
	/**
	 * quantity is a double and transactionType an int. mlChangeMaterialBinQuantity extends this
	 * shape with bookDate, processLayer and stationNumberBook.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$materialBinNr", "$quantity", "$transactionType", "$workOrder", "$textInfo",
			"errorString$"})
	public int changeMaterialBinQuantity(String stationNr, String materialBinNr, double quantity, int transactionType, 
			String workOrder, String textInfo, String errorString) 
					throws ServerException;

	/**
	 * Returns into a single MaterialBinData object with a trailing $, not into an array.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$materialBinNr", "materialBinData$", "errorString$"})
	public int getMaterialBinInfo(String stationNr, String materialBinNr, MaterialBinData materialBinData, 
			String errorString) 
					throws ServerException;

	/**
	 * The argNames entry is written "$MaterialBinNr" with a capital M, while the Java parameter is
	 * materialBinNr; the ConfigData[] entry carries a leading $.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$MaterialBinNr", "$numberOfRecords", "$configDataArray", "errorString$"})
	public int changeMaterialBinAttributes(String stationNr, String materialBinNr, int numberOfRecords, 
			ConfigData[] configDataArray, String errorString) 
					throws ServerException;
	
	/**
	 * state is a String here.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$materialBinNr", "$state", "errorString$"})
	public int setMaterialBinState(String stationNr, String materialBinNr, String state,
			String errorString) 
					throws ServerException;
	
	/**
	 * Takes station and productNr, with materialBinNr as the only trailing-$ value besides
	 * errorString.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$productNr", "materialBinNr$", "errorString$"})
	public int getNextMaterialBinNumber(String stationNr, String productNr, String materialBinNr,
			String errorString) 
					throws ServerException;
	
	/**
	 * passQty, failQty and scrapQty are doubles, while getStationQuantity uses int counters.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$workOrder", "$passQty", "$failQty", "$scrapQty",
			"errorString$"})
	public int reportRmQuantity(String stationNr, int processLayer, String workOrder, 
			double passQty, double failQty, double scrapQty, String errorString) 
					throws ServerException;
	
	/**
	 * dateFrom and dateTo are ints here. numberOfProducts is the one trailing-$ value, and
	 * checkWorkStep is a leading-$ int.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$partNr", "$dateFrom", "$dateTo", "$checkWorkStep",
			"numberOfProducts$", "errorString$"})
	public int getNumberOfProducts(String stationNr, int processLayer, String partNr, 
			int dateFrom, int dateTo, int checkWorkStep, int numberOfProducts, 
			String errorString) 
					throws ServerException;
	
	/**
	 * completeSetupData is the only leading-$ value after the station. setupWorkOrder,
	 * setupActive, the count and SetupData[] carry a trailing $.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$completeSetupData", "setupWorkOrder$", "setupActive$", "numberOfRecords$",
			"setupData$", "errorString$"})
	public int getCurrentMaterialSetup(String stationNr, int completeSetupData, 
			String setupWorkOrder, int setupActive, 
			int numberOfRecords, SetupData[] setupData, 
			String errorString) 
					throws ServerException;
	
	/**
	 * Shaped like getCurrentMaterialSetup, but it filters by setupState and date and fills a
	 * SetupDataExt[] instead of SetupData[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$setupState", "$date", "setupWorkOrder$", "setupActive$", 
			"numberOfRecords$", "setupData$", "errorString$"})
	public int getMaterialSetupData(String stationNr, int setupState, int date, 
			String setupWorkOrder, int setupActive, int numberOfRecords, SetupDataExt[] setupData, 
			String errorString)
					throws ServerException;
	
	/**
	 * includeEmptyBin is an int. The results come as a trailing-$ count and MaterialBinData[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$productNo", "$includeEmptyBin", "numberOfRecords$",
			"materialBinDataArray$", "errorString$"})
	public int getMaterialBinDataByProductNo(String stationNr, String productNo, int includeEmptyBin, 
			int numberOfRecords, MaterialBinData[] materialBinDataArray, String errorString) 
					throws ServerException;
	
	/**
	 * The method name matches the int parameter duplicateSerialNumber found in other calls. Here
	 * the count carries both markers and the SerialNumberData[] only the trailing one.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$serialNumber", "$serialNumberPos", "$numberOfRecords$",
			"serialNumberArray$", "errorString$"})
	public int duplicateSerialNumber(String stationNr, String serialNumber, String serialNumberPos, 
			int numberOfRecords, SerialNumberData[] serialNumberArray, String errorString) 
					throws ServerException;
	
	/**
	 * shift is an int with a trailing $, returned beside a single CalendarData object.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "shift$", "calendarData$", "errorString$"})
	public int getCurrentCalendar(String stationNr, int shift, 
			CalendarData calendarData, String errorString) 
					throws ServerException;
	
	/**
	 * station, lotNr and serialNumber all carry a leading $. shipCheckSnrFromShippingLot,
	 * shipAddSnrToShippingLot and shipCheckSnrAddToShippingLot share this exact three-String
	 * shape.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$lotNr", "$serialNumber", "errorString$"})
	public int shipRemoveSnrFromShippingLot(String stationNr, String lotNr, 
			String serialNumber, String errorString) 
					throws ServerException;
	
	/**
	 * Has the same parameters and argNames as shipRemoveSnrFromShippingLot; only the method name
	 * distinguishes the call.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$lotNr", "$serialNumber", "errorString$"})
	public int shipCheckSnrFromShippingLot(String stationNr, String lotNr, 
			String serialNumber, String errorString) 
					throws ServerException;
	
	/**
	 * Another call with the station, lotNr and serialNumber shape, with the same markers as its
	 * neighbours.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$lotNr", "$serialNumber", "errorString$"})
	public int shipAddSnrToShippingLot(String stationNr, String lotNr, 
			String serialNumber, String errorString) 
					throws ServerException;
	
	/**
	 * Takes only a station and lotNr; shipActivateShippingLotAtKap has the identical signature.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$lotNr", "errorString$"})
	public int shipDeactivateShippingLotAtKap(String stationNr, String lotNr, 
			String errorString) 
					throws ServerException;
	
	/**
	 * Mirrors shipDeactivateShippingLotAtKap parameter for parameter.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$lotNr", "errorString$"})
	public int shipActivateShippingLotAtKap(String stationNr, String lotNr, 
			String errorString) 
					throws ServerException;
	
	/**
	 * The numberOfRecords entry carries only a trailing $ here. The results use
	 * SerialNumberStruct[], which getSerialNumbersForAttribute also uses.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$lotNr", "numberOfRecords$", "serialNrArray$", "errorString$"})
	public int shipGetSnrDataForShippingLot(String stationNr, String lotNr, 
			int numberOfRecords, SerialNumberStruct[] serialNrArray, String errorString) 
					throws ServerException;
	
	/**
	 * allowLessQty is an int after lotNr.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$lotNr", "$allowLessQty", "errorString$"})
	public int shipCompleteLot(String stationNr, String lotNr, int allowLessQty, 
			String errorString)
					throws ServerException;
	
	/**
	 * ShippingLotStruct is a single object with a trailing $. shipGetShippingLotForLotNo has the
	 * same signature.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$lotNr", "shippingLot$", "errorString$"})
	public int shipReplaceShippingLot(String stationNr, String lotNr,
			ShippingLotStruct shippingLot, String errorString)
					throws ServerException;
	
	/**
	 * Identical in parameters and markers to shipReplaceShippingLot.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$lotNr", "shippingLot$", "errorString$"})
	public int shipGetShippingLotForLotNo(String stationNr, String lotNr,
			ShippingLotStruct shippingLot, String errorString)
					throws ServerException;
	
	/**
	 * partNoPattern is a String and onlyActive an int. The results come as a trailing-$ count and
	 * ShippingLotStruct[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$partNoPattern", "$onlyActive", "numberOfRecords$", "shippingLots$",
			"errorString$"})
	public int shipGetShippingLotsForPartNo(String stationNr, String partNoPattern, 
			int onlyActive, int numberOfRecords, ShippingLotStruct[] shippingLots, 
			String errorString)
					throws ServerException;
	
	/**
	 * Takes only a station and lotNr, like the activate and deactivate calls.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$lotNr", "errorString$"})
	public int shipReopenShippingLot(String stationNr, String lotNr, 
			String errorString)
					throws ServerException;
	
	/**
	 * Has the same three-String shape as shipAddSnrToShippingLot.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$lotNr", "$serialNumber", "errorString$"})
	public int shipCheckSnrAddToShippingLot(String stationNr, String lotNr, 
			String serialNumber, String errorString)
					throws ServerException;
	
	/**
	 * date and withHistory are ints, while stationState and infoText are Strings.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr","$date", "$stationState", "$withHistory", "$infoText", "errorString$"})
	public int uploadStationState(String stationNr, int date, String stationState, 
			int withHistory, String infoText, String errorString)
					throws ServerException;
	
	/**
	 * Takes an int dateFrom and dateTo with the same stationState and infoText pair as
	 * uploadStationState.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$dateFrom", "$dateTo", "$stationState", "$infoText",
			"errorString$"})
	public int uploadStationWasteTime(String stationNr, int dateFrom, int dateTo,
			String stationState, String infoText, String errorString)
					throws ServerException;
	
	/**
	 * posDescr sits after serialNumberPos. It takes a CompFailData[], a float cycleTime and an int
	 * bookDate, and loopCounter is trailing-$.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$productNo", "$productRev", 
			"$serialNumber", "$serialNumberPos", "$posDescr", "$serialNumberState", "$duplicateSerialNumber",
			"$compFailDataArray", "$cycleTime", "$bookDate", "loopCounter$", "errorString$"})
	public int uploadStateAndFailureData(String stationNr, int processLayer, String productNo, 
			String productRev, String serialNumber, String serialNumberPos, String posDescr, 
			int serialNumberState, int duplicateSerialNumber, CompFailData[] compFailDataArray, 
			float cycleTime, int bookDate, int loopCounter, String errorString)
					throws ServerException;
	
	/**
	 * alternative, processBased and bomType are ints. The results come as a trailing-$ count and
	 * BomItemData[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$workorder", "$serialNumber", "$alternative", "$processBased",
			"$bomType", "numberOfRecords$", "bomItemData$", "errorString$"})
	public int getBomItems(String stationNr, String workorder, String serialNumber, 
			int alternative, int processBased, int bomType, int numberOfRecords,
			BomItemData[] bomItemData, String errorString)
					throws ServerException;
	
	/**
	 * Declares no throws clause and takes no count parameter. bomVersion, processVersion and
	 * processType are ints, and the output is MasterDataBom[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$workorder", "$serialNumber", "$materialNo", "$bomVersion",
			"$bomIndex", "$processVersion", "$processBased", "$processType", "$alternative",
			"$bomType", "masterDataBom$", "errorString$"})
	public int mdataGetBomData(String stationNr, String workorder, String serialNumber, 
			String materialNo, int bomVersion, String bomIndex, 
			int processVersion, int processBased, int processType, 
			int alternative, int bomType, MasterDataBom[] masterDataBom, String errorString);


	/**
	 * Begins with the six parameters of assignSerialNumberToWorkOrder, then adds
	 * serialNumberSlave, an int doUploadState and serialNumberState.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$serialNumberRef", "$serialNumberRefPos", "$numberOfRecords",
			"$serialNumberArray", "$serialNumberSlave", "$doUploadState", "$serialNumberState", "errorString$"})
	public int assignSerialNumberMergeAndUploadState(String stationNr, int processLayer, String serialNumberRef, 
			String serialNumberRefPos, int numberOfRecords, SerialNumberData[] serialNumberArray, 
			String serialNumberSlave, int doUploadState, int serialNumberState, String errorString) 
					throws ServerException;

	/**
	 * dateFrom and dateTo are ints. The results come as a trailing-$ count and SetupDataInf[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$dateFrom", "$dateTo", "numberOfRecords$", "setupData$", "errorString$"})
	public int getMaterialSetupDataForKapAndPeriod(String stationNr, int dateFrom, int dateTo, 
			int numberOfRecords, SetupDataInf[] setupData, String errorString) 
					throws ServerException;
	
	/**
	 * Keyed only by materialBinNr, with no station, and shares SetupDataInf[] with
	 * getMaterialSetupDataForKapAndPeriod.
	 */
	@ItacMethodDescriptor(argNames={"$materialBinNr", "numberOfRecords$", "setupData$", "errorString$"})
	public int getKapSetupDataForMaterial(String materialBinNr, int numberOfRecords, SetupDataInf[] setupData,
			String errorString) 
					throws ServerException;
	
	/**
	 * Has no station. numberOfRecords carries only a trailing $, while "$setupHistoryDataArray$"
	 * carries both markers.
	 */
	@ItacMethodDescriptor(argNames={"numberOfRecords$", "$setupHistoryDataArray$", "errorString$"})
	public int updateSetupDataHistory(int numberOfRecords, 
			SetupHistoryData[] setupHistoryDataArray, String errorString) 
					throws ServerException;
	
	/**
	 * interfaceConfig carries a trailing $ here, while setInterfaceConfig gives the same parameter
	 * a leading $.
	 */
	@ItacMethodDescriptor(argNames={"$configName", "interfaceConfig$", "errorString$"})
	public int getInterfaceConfig(String configName, String interfaceConfig, String errorString) 
					throws ServerException;
	
	/**
	 * Same signature as getInterfaceConfig; only the marker on interfaceConfig differs.
	 */
	@ItacMethodDescriptor(argNames={"$configName", "$interfaceConfig", "errorString$"})
	public int setInterfaceConfig(String configName, String interfaceConfig, String errorString) 
					throws ServerException;
	
	/**
	 * bomVersion is a String here, while most other calls type it as an int. activateWorkOrder is
	 * an int placed after the array.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$workOrder", "$partNr", "$bomVersion", "$serialNumberRef",
			"$serialNumberRefPos", "$processLayer", "$numberOfRecords", "$serialNumberArray", 
			"$activateWorkOrder", "errorString$"})
	public int assignSerialNumberForProductOrWorkorder(String stationNr, String workOrder, String partNr, 
			String bomVersion, String serialNumberRef, String serialNumberRefPos, 
			int processLayer, int numberOfRecords, SerialNumberData[] serialNumberArray, 
			int activateWorkOrder, String errorString)
					throws ServerException;
	
	/**
	 * Takes child and parent lot numbers, both with a leading $; shipRemoveChildLotFromLot has the
	 * identical signature.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$childLot", "$parentLot", "errorString$"})
	public int shipAddChildLotToParentLot(String stationNr, String childLot, String parentLot, 
			String errorString)
					throws ServerException;
	
	/**
	 * Mirrors shipAddChildLotToParentLot parameter for parameter.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$childLot", "$parentLot", "errorString$"})
	public int shipRemoveChildLotFromLot(String stationNr, String childLot, String parentLot, 
			String errorString)
					throws ServerException;
	
	/**
	 * Takes only parentLot, with no child lot.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$parentLot", "errorString$"})
	public int shipRemoveAllChildLotFromParentLot(String stationNr, String parentLot, 
			String errorString)
					throws ServerException;
	
	/**
	 * Returns a trailing-$ count plus ShippingLotStruct[], the same array type as
	 * shipGetShippingLotsForPartNo.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$parentLot", "numberOfRecords$", "shippingLots$", 
			"errorString$"})
	public int shipGetChildLotsForParentLot(String stationNr, String parentLot, 
			int numberOfRecords, ShippingLotStruct[] shippingLots, String errorString)
					throws ServerException;
	
	/**
	 * Takes only newParentLot, with no current parent or child lot.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$newParentLot", "errorString$"})
	public int shipMoveAllChildLotsToNewParentLot(String stationNr, String newParentLot, 
			String errorString)
					throws ServerException;
	
	/**
	 * Names one child lot and its new parent.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$childLot", "$newParentLot", "errorString$"})
	public int shipMoveChildLotToNewParentLot(String stationNr, String childLot, String newParentLot, 
			String errorString)
					throws ServerException;
	
	/**
	 * numberOfRecords and StringStruct[] childLots carry a leading $, followed by the current and
	 * new parent lots.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$numberOfRecords", "$childLots", 
			"$actParentLot", "$newParentLot", "errorString$"})
	public int shipMoveChildLotsFromLotToLot(String stationNr, int numberOfRecords, StringStruct[] childLots, 
			String actParentLot, String newParentLot, String errorString)
					throws ServerException;

	/**
	 * Has no leading-$ parameter and no throws clause. Fifteen trailing-$ ints, from year to
	 * dstOffset, precede errorString.
	 */
	@ItacMethodDescriptor(argNames = {"year$", "month$", "weekOfYear$", "weekOfMonth$", "dayOfMonth$", "dayOfYear$", "dayOfWeek$",
			"dayOfWeekInMonth$", "amPm$", "hour$", "hourOfDay$", "minute$", "second$", "zoneOffset$", "dstOffset$",
			"errorString$"})
	public int getCalendarData(int year, int month, int weekOfYear, int weekOfMonth, int dayOfMonth, int dayOfYear, int dayOfWeek,
			int dayOfWeekInMonth, int amPm, int hour, int hourOfDay, int minute, int second, int zoneOffset, int dstOffset,
			String errorString);
	
	/**
	 * The password is passed as a String. unregisterUser has the identical signature.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$userName", "$password", "$client", "errorString$"})
	public int registerUser(String stationNr, String userName, String password, String client, 
			String errorString)
					throws ServerException;
	
	/**
	 * Mirrors registerUser parameter for parameter.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$userName", "$password", "$client", "errorString$"})
	public int unregisterUser(String stationNr, String userName, String password, String client, 
			String errorString)
					throws ServerException;

	/**
	 * Besides errorString, userName, name and firstname are the only trailing-$ values, keyed by
	 * station.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "userName$", "name$", "firstname$", "errorString$"})
	public int getRegisteredUser(String stationNr, String userName, String name, String firstname,
			String errorString)
					throws ServerException;
	
	/**
	 * The first parameter is named station here, not stationNr, and flag is an int.
	 */
	@ItacMethodDescriptor(argNames={"$station", "$workorder", "$processLayer", "$flag", "errorString$"})
	public int activateWorkorder(String station, String workorder, 
			int processLayer, int flag, String errorString) 
					throws ServerException;
	
	/**
	 * Uses the field order of getSerialnumberInfo with a leading-$ stationNr added in front.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$serialnumber", "$serialnumberPos", "partNr$", "bomVersion$", 
			"bomIndex$", "partDesc$", "workOrder$", "quantity$", "state$", "cadPartNr$", "customerName$", 
			"customerPartNr$", "attribut1$", "errorString$"})
	public int getSnrInfoData(String stationNr, String serialnumber, 
			String serialnumberPos, String partNr, int bomVersion, String bomIndex,
			String partDesc, String workOrder, int quantity, String state, String cadPartNr, 
			String customerName, String customerPartNr, String attribut1, String errorString) 
					throws ServerException;
	
	/**
	 * onlyActive is a boolean here, while shipGetShippingLotsForPartNo uses an int of the same
	 * name.
	 */
	@ItacMethodDescriptor(argNames = {"$stationNr", "$partNr", "$bomVersion", "$processVersion", "$revisionIndex", "$onlyActive",
			"numberOfRecords$", "recipeHeaders$", "errorString$"})
	public int getRecipeHeaderAndVersion(String stationNr, String partNr, int bomVersion, int processVersion, String revisionIndex, 
			boolean onlyActive, int numberOfRecords, RecipeHeaderAndVersion[] recipeHeaders, String errorString) 
					throws ServerException;
	
	/**
	 * recipeVersionId comes before the station. The results come as a trailing-$ count and
	 * RecipeDataExtendedStruct[].
	 */
	@ItacMethodDescriptor(argNames={"$recipeVersionId", "$stationNr", "$partNr", "$bomVersion", "$processVersion", 
			"$revisionIndex", "numberOfRecords$", "recipeData$", "errorString$"})
	public int getRecipeData(int recipeVersionId, String stationNr, String partNr, int bomVersion, int processVersion, 
			String revisionIndex, int numberOfRecords, RecipeDataExtendedStruct[] recipeData, String errorString)
					throws ServerException;
	
	/**
	 * recipeId and recipeVersionId are both ints, placed before stationNr.
	 */
	@ItacMethodDescriptor(argNames={"$recipeId", "$recipeVersionId", "$stationNr", "errorString$"})
	public int activateRecipe(int recipeId, int recipeVersionId, String stationNr,
			String errorString)
					throws ServerException;
	
	/**
	 * The count and the recipeData array both carry both markers, and activate is a boolean.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$partNr", "$bomVersion", "$processVersion", "$revisionIndex", 
			"$numberOfRecords$", "$recipeData$", "$activate", "errorString$"})
	public int createRecipe(String stationNr, String partNr, int bomVersion, int processVersion, String revisionIndex,
			int numberOfRecords, RecipeDataExtendedStruct[] recipeData, boolean activate, String errorString)
					throws ServerException;
	
	/**
	 * Returns a single ShippingLotStruct for one serial number.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$serialNumber", "shippingLot$", "errorString$"})
	public int shipGetLotFromSerialNo(String stationNr, String serialNumber, 
			ShippingLotStruct shippingLot, String errorString)
					throws ServerException;
	
	/**
	 * chargeExt, serialNumber and partNo come first, and objectKey is the last value before
	 * errorString; every value before errorString is a String.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$chargeExt", "$serialNumber", "$partNo", "$attributeCode", "$attributeValue",
			"$attributeValueDesc", "$attributeType", "$objectKey", "errorString$"})
	public int appendAttributeToWorkorder(String stationNr, String chargeExt, String serialNumber, String partNo,
			String attributeCode, String attributeValue, String attributeValueDesc, String attributeType, 
			String objectKey, String errorString) 
					throws ServerException;
	
	/**
	 * Takes a single attribute code and value pair for one serial number.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$serialNumber", "$attributeCode", "$attributeValue", 
			"errorString$"})
	public int appendAttributeToSerialNumber(String stationNr, String serialNumber, String attributeCode, 
			String attributeValue, String errorString) 
					throws ServerException;
	
	/**
	 * Declares no throws clause and takes its values as an AttributeInfo[] with a leading $.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$materialBinNr", "$infos", "errorString$"})
	public int appendAttributesToMaterialBin(String stationNr, String materialBinNr, 
			AttributeInfo[] infos, String errorString);
	
	/**
	 * Removes by attributeCode alone, with no value.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$serialNumber", "$attributeCode", "errorString$"})
	public int removeAttributeFromSerialNumber(String stationNr, String serialNumber, String attributeCode, 
			String errorString) 
					throws ServerException;
	
	/**
	 * Has the same shape as removeAttributeFromSerialNumber but declares no throws clause.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$materialBinNr", "$attributeCode", "errorString$"})
	public int removeAttributeFromMaterialBin(String stationNr, String materialBinNr, String attributeCode, 
			String errorString);
	
	/**
	 * Uses the same chargeExt, serialNumber and objectKey parameters as
	 * appendAttributeToWorkorder, without partNo or value.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$chargeExt", "$serialNumber", "$attributeCode", "$objectKey",
			"errorString$"})
	public int removeAttributeFromWorkorder(String stationNr, String chargeExt, String serialNumber, String attributeCode, 
			String objectKey, String errorString)
					throws ServerException;
	
	/**
	 * Takes no count parameter; the results go into a trailing-$ SnrAttributeInfo[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$serialNumber", "$attributeCode", "snrAttributeInfos$", 
			"errorString$"})
	public int getAttributesForSerialNumber(String stationNr, String serialNumber, String attributeCode, 
			SnrAttributeInfo[] snrAttributeInfos, String errorString)
					throws ServerException;
	
	/**
	 * Returns MaterialBinAttributeInfo[], a type also used by getMaterialBinsForAttribute.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$materialBinNr", "$attributeCode", "matBinAttributeInfos$", 
			"errorString$"})
	public int getAttributesForMaterialBin(String stationNr, String materialBinNr, String attributeCode, 
			MaterialBinAttributeInfo[] matBinAttributeInfos, String errorString)
					throws ServerException;
	
	/**
	 * Filters by partNo and attributeType beside chargeExt and serialNumber, and the results go
	 * into ChargeAttributeInfo[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$chargeExt", "$serialNumber", "$partNo", "$attributeCode",
			"$attributeType", "chargeAttributeInfos$", "errorString$"})
	public int getAttributesForWorkorder(String stationNr, String chargeExt, String serialNumber, 
			String partNo, String attributeCode, String attributeType,
			ChargeAttributeInfo[] chargeAttributeInfos, String errorString)
					throws ServerException;
	
	/**
	 * Searches by attribute code and value into a trailing-$ SerialNumberStruct[], with no count
	 * parameter.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$attributeCode", "$attributeValue", "serialNrArray$",
			"errorString$"})
	public int getSerialNumbersForAttribute(String stationNr, String attributeCode, String attributeValue, 
			SerialNumberStruct[] serialNrArray, String errorString)
					throws ServerException;
	
	/**
	 * Uses the same filters as appendAttributeToWorkorder minus chargeExt and serialNumber, and
	 * returns ChargeInfoStruct[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$attributeCode", "$partNo", "$attributeValue", "$attributeType",
			"$objectKey", "chargeInfoArray$", "errorString$"})
	public int getWorkordersForAttribute(String stationNr, String attributeCode, String partNo, String attributeValue,
			String attributeType, String objectKey, ChargeInfoStruct[] chargeInfoArray, String errorString)
					throws ServerException;
	
	/**
	 * location is a String. The results go into a trailing-$ SetupCompData[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$serialNumber", "$partNr", "$location",
			"setupDataArray$", "errorString$"})
	public int getSetupDataBySerialNumber(String stationNr, String serialNumber, String partNr,
			String location, SetupCompData[] setupDataArray, String errorString) 
					throws ServerException;
	
	/**
	 * wpFlag is an int placed after processLayer, and the results go into WorkplanData[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$workOrder", "$serialNumber", "$processLayer", "$wpFlag",
			"workplanData$", "errorString$"})
	public int getWorkplanItems(String stationNr, String workOrder, String serialNumber, int processLayer,
			int wpFlag, WorkplanData[] workplanData, String errorString) 
					throws ServerException;
	
	/**
	 * model is an int. resultPaa and infoText are the trailing-$ values.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$serialNumber", "$processLayer", "$model",
			"resultPaa$", "infoText$", "errorString$"})
	public int testPaa(String stationNr, String serialNumber, int processLayer, int model,
			int resultPaa, String infoText, String errorString) throws ServerException;
	
	/**
	 * Has the same inputs as testPaa, but returns two trailing-$ ints, resultCp and resultCpk.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$serialNumber", "$processLayer", "$model",
			"resultCp$", "resultCpk$", "infoText$", "errorString$"})
	public int testSpa(String stationNr, String serialNumber, int processLayer, int model,
			int resultCp, int resultCpk, String infoText, String errorString) throws ServerException;
	
	/**
	 * Two leading-$ KeyValuePair[] arrays precede the trailing-$ MDAObject[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$keyValues", "$mdaDataTypes", "mdaObjects$", "errorString$"})
	public int getMdaDocuments(String stationNr, KeyValuePair[] keyValues,
			KeyValuePair[] mdaDataTypes, MDAObject[] mdaObjects, String errorString) throws ServerException;
	
	/**
	 * ignoreStationNr, checkStationGroup and checkPartGroup are booleans, and workstepNo is an
	 * int. The results go into Advice[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$ignoreStationNr", "$workOrder", "$partNr", "$serialNumber",
			"$workstepNo", "$erpGrpme", "$userName", "$checkStationGroup", "$checkPartGroup", "advices$",
			"errorString$"})
	public int getAdvice(String stationNr, boolean ignoreStationNr, String workOrder, String partNr, String serialNumber,
			int workstepNo, String erpGrpme, String userName, boolean checkStationGroup, boolean checkPartGroup,
			Advice[] advices, String errorString) throws ServerException;
	
	/**
	 * Takes no station. It takes a user name and password, an int adviceId and confirmationStatus,
	 * and a String[] adviceEditText.
	 */
	@ItacMethodDescriptor(argNames={"$userName", "$password", "$adviceId", "$confirmationStatus", "$adviceEditText",
			"errorString$"})
	public int confirmAdvice(String userName, String password, int adviceId, int confirmationStatus, 
			String[] adviceEditText, String errorString) throws ServerException;
	
	/**
	 * changeDate is an int. The results go into a trailing-$ MaterialBinDataExt[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$materialBinNr", "$materialBinState", "$partNr", "$partGrp",
			"$changeDate", "materialBinDataExt$", "errorString$"})
	public int getMaterialBinData(String stationNr, String materialBinNr, String materialBinState, String partNr,
			String partGrp, int changeDate, MaterialBinDataExt[] materialBinDataExt, String errorString) throws ServerException;
	
	/**
	 * startDate is an int and workorderState a String. The results go into WorkorderForLine[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$workorderState", "$workorder", "$productNo", "$partGrp",
			"$startDate", "workorderForLine$", "errorString$"})
	public int getWorkorderForLine(String stationNr, String workorderState, String workorder, String productNo ,
			String partGrp, int startDate, WorkorderForLine[] workorderForLine, String errorString) throws ServerException;

	/**
	 * The single MaterialBinBookings[] entry carries both markers.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$materialBinBookings$", "errorString$"})
	public int uploadMaterialBookings(String stationNr, MaterialBinBookings[] materialBinBookings, 
			String errorString) throws ServerException;

	/**
	 * position is a String here, placed after the slave serial number.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$workorder", "$serialNumberSlave", "$position",
			"errorString$"})
	public int updateSetupDataBySnr(String stationNr, int processLayer, String workorder, String serialNumberSlave,
			String position, String errorString) throws ServerException;

	/**
	 * From this call through mdcGetConditionCodes, no declaration has a throws clause. setupFlag
	 * is an int.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$setupFlag", "$equipmentPrepareData", "errorString$"})
	public int updateEquipmentData(String stationNr, int setupFlag, EquipmentPrepareData[] equipmentPrepareData,
			String errorString);

	/**
	 * Takes a station only and returns a trailing-$ EquipmentSetupData[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "equipmentSetupData$", "errorString$"})
	public int getSetupEquipmentData(String stationNr, EquipmentSetupData[] equipmentSetupData, String errorString);

	/**
	 * pmGroup is a String filter after processLayer, and the results use EquipmentCheckData[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$workOrder", "$partNo", "$processLayer", "$pmGroup",
			"equipmentCheckData$", "errorString$"})
	public int getRequiredEquipmentData(String stationNr, String workOrder, String partNo, int processLayer,
			String pmGroup, EquipmentCheckData[] equipmentCheckData, String errorString);

	/**
	 * Has the same lead-in as getRequiredEquipmentData, with an int returnFailuresOnly instead of
	 * pmGroup and the same result type.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$workOrder", "$partNo", "$processLayer", "$returnFailuresOnly",
			"equipmentCheckData$", "errorString$"})
	public int checkEquipmentData(String stationNr, String workOrder, String partNo, int processLayer,
			int returnFailuresOnly, EquipmentCheckData[] equipmentCheckData, String errorString);

	/**
	 * Takes only a station and a work order.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$workOrder", "errorString$"})
	public int removeEquipmentForWorkorder(String stationNr, String workOrder, String errorString);

	/**
	 * Takes a station only and returns FailureCauseData[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "failureCauseData$", "errorString$"})
	public int getFailureCauseForStation(String stationNr, FailureCauseData[] failureCauseData, String errorString);

	/**
	 * Takes a station only and returns FailureTypData[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "failureTypData$", "errorString$"})
	public int getFailureTypForStation(String stationNr, FailureTypData[] failureTypData, String errorString);

	/**
	 * serialNumberPos is an int here, whereas most other calls type it as a String;
	 * allProductEntries is an int.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$serialNumber", "$serialNumberPos",
			"$allProductEntries", "failureData$", "errorString$"})
	public int getFailureDataForSerialNumber(String stationNr, int processLayer, String serialNumber,
			int serialNumberPos, int allProductEntries, FailureData[] failureData, String errorString);

	/**
	 * Adds an int onlyLastEntry to the parameters of getFailureDataForSerialNumber and returns
	 * FailureSlipData[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$serialNumber", "$serialNumberPos",
			"$allProductEntries", "$onlyLastEntry", "failureSlipData$", "errorString$"})
	public int getFailureSlipDataForSerialNumber(String stationNr, int processLayer, String serialNumber,
			int serialNumberPos, int allProductEntries, int onlyLastEntry, FailureSlipData[] failureSlipData,
			String errorString);

	/**
	 * Inserts String type and name filters before allProductEntries and onlyLastEntry.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$serialNumber", "$serialNumberPos", "$type",
			"$name", "$allProductEntries", "$onlyLastEntry", "failureResultData$", "errorString$"})
	public int getResultDataForSerialNumber(String stationNr, int processLayer, String serialNumber,
			int serialNumberPos, String type, String name, int allProductEntries, int onlyLastEntry,
			FailureResultData[] failureResultData, String errorString);

	/**
	 * The MaterialBinBookingsExt[] entry carries both markers, as in uploadMaterialBookings.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$materialBinData$", "errorString$"})
	public int uploadMaterialBinBookingsExt(String stationNr, MaterialBinBookingsExt[] materialBinData,
			String errorString);

	/**
	 * A station in and a single trailing-$ String placementName out.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "placementName$", "errorString$"})
	public int getPlacementName(String stationNr, String placementName, String errorString);

	/**
	 * Both arrays carry both markers. updateMaterialSetupHistory has the identical signature.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$materialSetupData$", "$compPositions$",
			"errorString$"})
	public int updateMaterialSetup(String stationNr, int processLayer, MaterialSetupData[] materialSetupData,
			CompPosition[] compPositions, String errorString);

	/**
	 * feederBank is a String and flag an int.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$feederBank", "$flag", "errorString$"})
	public int changeFeederBank(String stationNr, String feederBank, int flag, String errorString);

	/**
	 * Same parameters and markers as updateMaterialSetup.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$materialSetupData$", "$compPositions$",
			"errorString$"})
	public int updateMaterialSetupHistory(String stationNr, int processLayer, MaterialSetupData[] materialSetupData,
			CompPosition[] compPositions, String errorString);

	/**
	 * bookDate carries a leading $ and lastBookDate a trailing $, and both are ints.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$bookDate", "lastBookDate$", "errorString$"})
	public int getNextBookingForStationAndLayer(String stationNr, int processLayer, int bookDate, int lastBookDate,
			String errorString);

	/**
	 * workOrder, MaterialSetupData[] and CompPosition[] are trailing-$ here, while the update
	 * calls give the arrays both markers.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$bookDate", "workOrder$", "materialSetupData$",
			"compPositionArray$", "errorString$"})
	public int getCompleteMaterialSetup(String stationNr, int processLayer, int bookDate, String workOrder,
			MaterialSetupData[] materialSetupData, CompPosition[] compPositionArray, String errorString);

	/**
	 * Takes nineteen parameters: bomVersion is a String, cycleTime a double, and six booleans.
	 * serialNumbers, events and placements carry both markers.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$lineName", "$setupName", "$productName",
			"$bomVersion", "$placementRecipe", "$assignSerialnumbers", "$bookSerialnumbers", "$activateSetup",
			"$serialNumbers$", "$events$", "$placements$", "$ignoreContainerProblems", "$createWorkorder",
			"$activateWorkorder", "$workOrder", "$cycleTime", "errorString$"})
	public int smtConsumption(String stationNr, int processLayer, String lineName, String setupName, String productName,
			String bomVersion, String placementRecipe, boolean assignSerialnumbers, boolean bookSerialnumbers,
			boolean activateSetup, SmtSerialNo[] serialNumbers, SmtEvent[] events, SmtPlacement[] placements,
			boolean ignoreContainerProblems, boolean createWorkorder, boolean activateWorkorder, String workOrder,
			double cycleTime, String errorString);

	/**
	 * Has the same nineteen parameters and argNames as smtConsumption.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$lineName", "$setupName", "$productName",
			"$bomVersion", "$placementRecipe", "$assignSerialnumbers", "$bookSerialnumbers", "$activateSetup",
			"$serialNumbers$", "$events$", "$placements$", "$ignoreContainerProblems", "$createWorkorder",
			"$activateWorkorder", "$workOrder", "$cycleTime", "errorString$"})
	public int smtEventSetup(String stationNr, int processLayer, String lineName, String setupName, String productName,
			String bomVersion, String placementRecipe, boolean assignSerialnumbers, boolean bookSerialnumbers,
			boolean activateSetup, SmtSerialNo[] serialNumbers, SmtEvent[] events, SmtPlacement[] placements,
			boolean ignoreContainerProblems, boolean createWorkorder, boolean activateWorkorder, String workOrder,
			double cycleTime, String errorString);

	/**
	 * Same parameter list and argNames as smtConsumption; only the method name differs.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$lineName", "$setupName", "$productName",
			"$bomVersion", "$placementRecipe", "$assignSerialnumbers", "$bookSerialnumbers", "$activateSetup",
			"$serialNumbers$", "$events$", "$placements$", "$ignoreContainerProblems", "$createWorkorder",
			"$activateWorkorder", "$workOrder", "$cycleTime", "errorString$"})
	public int smtSetupPreparation(String stationNr, int processLayer, String lineName, String setupName,
			String productName, String bomVersion, String placementRecipe, boolean assignSerialnumbers,
			boolean bookSerialnumbers, boolean activateSetup, SmtSerialNo[] serialNumbers, SmtEvent[] events,
			SmtPlacement[] placements, boolean ignoreContainerProblems, boolean createWorkorder,
			boolean activateWorkorder, String workOrder, double cycleTime, String errorString);

	/**
	 * The fourth call with the same nineteen-parameter list shared by the smt calls.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$lineName", "$setupName", "$productName",
			"$bomVersion", "$placementRecipe", "$assignSerialnumbers", "$bookSerialnumbers", "$activateSetup",
			"$serialNumbers$", "$events$", "$placements$", "$ignoreContainerProblems", "$createWorkorder",
			"$activateWorkorder", "$workOrder", "$cycleTime", "errorString$"})
	public int smtSerialNumberSetup(String stationNr, int processLayer, String lineName, String setupName,
			String productName, String bomVersion, String placementRecipe, boolean assignSerialnumbers,
			boolean bookSerialnumbers, boolean activateSetup, SmtSerialNo[] serialNumbers, SmtEvent[] events,
			SmtPlacement[] placements, boolean ignoreContainerProblems, boolean createWorkorder,
			boolean activateWorkorder, String workOrder, double cycleTime, String errorString);

	/**
	 * bomVersion is a String here, quantity a double and activateWorkorder an int.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$workorder", "$partNumber", "$bomVersion", "$processLayer",
			"$batchNumber", "$quantity", "$activateWorkorder", "errorString$"})
	public int assignBatchNoToWorkorder(String stationNr, String workorder, String partNumber, String bomVersion,
			int processLayer, String batchNumber, double quantity, int activateWorkorder, String errorString);

	/**
	 * ignoreBatchComplete is an int.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$batchNumber", "$processLayer", "$ignoreBatchComplete",
			"errorString$"})
	public int registerBatch(String stationNr, String batchNumber, int processLayer, int ignoreBatchComplete,
			String errorString);

	/**
	 * batchDeltaQuantity is a double and batchComplete an int.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$batchNumber", "$processLayer", "$batchDeltaQuantity",
			"$batchComplete", "errorString$"})
	public int unregisterBatch(String stationNr, String batchNumber, int processLayer, double batchDeltaQuantity,
			int batchComplete, String errorString);

	/**
	 * usedBatchQuantity is a double. mergeBatch has the identical signature.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$serialNumberRef", "$serialNumberPos", "$batchNumber",
			"$processLayer", "$usedBatchQuantity", "$duplicateSerialNumber", "$ignoreBatchComplete", "errorString$"})
	public int splitBatchNoToSerialNumber(String stationNr, String serialNumberRef, String serialNumberPos,
			String batchNumber, int processLayer, double usedBatchQuantity, int duplicateSerialNumber,
			int ignoreBatchComplete, String errorString);

	/**
	 * Same parameters and argNames as splitBatchNoToSerialNumber.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$serialNumberRef", "$serialNumberPos", "$batchNumber",
			"$processLayer", "$usedBatchQuantity", "$duplicateSerialNumber", "$ignoreBatchComplete", "errorString$"})
	public int mergeBatch(String stationNr, String serialNumberRef, String serialNumberPos, String batchNumber,
			int processLayer, double usedBatchQuantity, int duplicateSerialNumber, int ignoreBatchComplete,
			String errorString);

	/**
	 * batchNumber, batchComplete and batchQuantity are trailing-$, and the two counts are ints.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "batchNumber$", "batchComplete$", "batchQuantity$",
			"errorString$"})
	public int getRegisteredBatch(String stationNr, int processLayer, String batchNumber, int batchComplete,
			int batchQuantity, String errorString);

	/**
	 * Has seven leading-$ ints and Strings, including workstepNo and confirmFlag, before the
	 * SerialNumberBookInfo[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$workorder", "$workstepNo", "$multiplePanel",
			"$state", "$numberOfRecords", "$confirmFlag", "serialNumberBookInfo$", "errorString$"})
	public int getSnrForWorkorderAndWorkstep(String stationNr, int processLayer, String workorder, int workstepNo,
			int multiplePanel, int state, int numberOfRecords, int confirmFlag,
			SerialNumberBookInfo[] serialNumberBookInfo, String errorString);

	/**
	 * resolveDirection and resolveLevel are ints. The results go into MergedUnitsData[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$serialNumber", "$resolveDirection", "$resolveLevel",
			"mergedUnitsData$", "errorString$"})
	public int getMergedUnits(String stationNr, String serialNumber, int resolveDirection, int resolveLevel,
			MergedUnitsData[] mergedUnitsData, String errorString);

	/**
	 * serialNumberPos is an int, and checkMultibleBoard is spelled as shown. The results go into
	 * MergePartData[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$serialNumberRef", "$serialNumberPos", "$allMergePartsVisible",
			"$checkMultibleBoard", "mergePartArray$", "errorString$"})
	public int checkMergedPartsForSnrComplete(String stationNr, String serialNumberRef, int serialNumberPos,
			int allMergePartsVisible, int checkMultibleBoard, MergePartData[] mergePartArray, String errorString);

	/**
	 * The first parameter is named stationNo. attributeMode is an int, and uniquenesType a String
	 * spelled as shown.
	 */
	@ItacMethodDescriptor(argNames={"$stationNo", "$attributeMode", "$attributeCode", "$attributeDesc",
			"$uniquenesType", "errorString$"})
	public int createAttribute(String stationNo, int attributeMode, String attributeCode, String attributeDesc,
			String uniquenesType, String errorString);

	/**
	 * station and boxNo are inputs, with boxContent as a single trailing-$ String.
	 */
	@ItacMethodDescriptor(argNames={"$station", "$boxNo", "boxContent$", "errorString$"})
	public int getBoxContent(String station, String boxNo, String boxContent, String errorString);

	/**
	 * unique is a boolean. The results go into a trailing-$ Feeder[].
	 */
	@ItacMethodDescriptor(argNames={"$station", "$materialBinMaster", "$materialBinSlave", "$unique", "feederArray$",
			"errorString$"})
	public int mergeMaterialBin(String station, String materialBinMaster, String materialBinSlave, boolean unique,
			Feeder[] feederArray, String errorString);

	/**
	 * serialNumberPos is an int. The call takes old and new material bin numbers, both with a
	 * leading $.
	 */
	@ItacMethodDescriptor(argNames={"$stationNo", "$processLayer", "$serialNumber", "$serialNumberPos", "$materialNo",
			"$compName", "$materialBinNoOld", "$materialBinNoNew", "errorString$"})
	public int changeMatBinForSerialNumberRepair(String stationNo, int processLayer, String serialNumber,
			int serialNumberPos, String materialNo, String compName, String materialBinNoOld, String materialBinNoNew,
			String errorString);

	/**
	 * startDate, endDate and bookingTarget are ints.
	 */
	@ItacMethodDescriptor(argNames={"$stationNo", "$conditionCode", "$startDate", "$endDate", "$text",
			"$bookingTarget", "errorString$"})
	public int mdcUploadStationCondition(String stationNo, String conditionCode, int startDate, int endDate, String text,
			int bookingTarget, String errorString);

	/**
	 * fromDate and toDate are ints. The results go into MdcCondition[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNo", "$fromDate", "$toDate", "conditionArray$", "errorString$"})
	public int mdcGetStationConditions(String stationNo, int fromDate, int toDate, MdcCondition[] conditionArray,
			String errorString);

	/**
	 * Has the same range parameters as mdcGetStationConditions and returns MdcMessage[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNo", "$fromDate", "$toDate", "messageArray$", "errorString$"})
	public int mdcGetStationMessages(String stationNo, int fromDate, int toDate, MdcMessage[] messageArray,
			String errorString);

	/**
	 * forLine is an int and subject a String.
	 */
	@ItacMethodDescriptor(argNames={"$stationNo", "$startDate", "$endDate", "$subject", "$text", "$forLine",
			"errorString$"})
	public int mdcCreateLog(String stationNo, int startDate, int endDate, String subject, String text, int forLine,
			String errorString);

	/**
	 * Has the same range shape as mdcGetStationMessages and returns MdcLog[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNo", "$fromDate", "$toDate", "logArray$", "errorString$"})
	public int mdcGetLog(String stationNo, int fromDate, int toDate, MdcLog[] logArray, String errorString);

	/**
	 * cycleTime is an int here, unlike the float and double cycleTime elsewhere.
	 * setProductionCycleTime has the identical signature.
	 */
	@ItacMethodDescriptor(argNames={"$stationNo", "$workorder", "$cycleTime", "$processLayer", "errorString$"})
	public int setSetupCycleTime(String stationNo, String workorder, int cycleTime, int processLayer, String errorString);

	/**
	 * Same parameters and argNames as setSetupCycleTime.
	 */
	@ItacMethodDescriptor(argNames={"$stationNo", "$workorder", "$cycleTime", "$processLayer", "errorString$"})
	public int setProductionCycleTime(String stationNo, String workorder, int cycleTime, int processLayer, String errorString);

	/**
	 * type is an int. The results go into MdcConditionCode[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNo", "$type", "conditionCodeArray$", "errorString$"})
	public int mdcGetConditionCodes(String stationNo, int type, MdcConditionCode[] conditionCodeArray, String errorString);

	/**
	 * Declares throws ServerException again and reuses MaterialBinAttributeInfo[] for its results.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$attributeCode", "$attributeValue", "materialBinArray$",
			"errorString$"})
	public int getMaterialBinsForAttribute(String stationNr, String attributeCode, String attributeValue,
			MaterialBinAttributeInfo[] materialBinArray, String errorString)
					throws ServerException;
	
	/**
	 * userId is a String here, while correctBde types userId as an int; registrationType is an
	 * int.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$userId", "$password", "$registrationType", "errorString$"})
	public int registerUserAtLine(String stationNr, String userId, String password, int registrationType, String errorString)
			throws ServerException;
	
	/**
	 * bomValidFrom, verifyCompNameBased and createNewBom are ints, and bomVersionERP is a String.
	 * The MdataBomItem[] entry carries both markers.
	 */
	@ItacMethodDescriptor(argNames={"$stationNr", "$processLayer", "$workorder", "$productNo", "$bareBoardNo",
			"$bomIndex", "$bomInfo", "$bomValidFrom", "$bomVersionERP", "$verifyCompNameBased", "$createNewBom",
			"$mdataBomItemArray$", "errorString$"})
	public int mdataBomVerify(String stationNr, int processLayer, String workorder, String productNo, String bareBoardNo,
			String bomIndex, String bomInfo, int bomValidFrom, String bomVersionERP, int verifyCompNameBased, int createNewBom,
			MdataBomItem[] mdataBomItemArray, String errorString);

	/**
	 * A method name and a String[] inArgs carry a leading $, and String[] outArgs a trailing $;
	 * outArgs is the only array there that could carry values back.
	 */
	@ItacMethodDescriptor(argNames={"$methodName", "$inArgs", "outArgs$", "errorString$"})
	public int customFunction(String methodName, String[] inArgs, String[] outArgs, String errorString);

	/**
	 * lockName and lockInformation are Strings, and SerialNumberData[] carries a leading $ here.
	 */
	@ItacMethodDescriptor(argNames={"$stationNo", "$lockName", "$lockInformation", "$serialNumberArray",
			"errorString$"})
	public int trLockSerialNumbers(String stationNo, String lockName, String lockInformation,
			SerialNumberData[] serialNumberArray, String errorString);

	/**
	 * Adds an int fullUnlock before the parameters of trLockSerialNumbers.
	 */
	@ItacMethodDescriptor(argNames={"$stationNo", "$fullUnlock", "$lockName", "$lockInformation",
			"$serialNumberArray", "errorString$"})
	public int trUnlockSerialNumbers(String stationNo, int fullUnlock, String lockName, String lockInformation,
			SerialNumberData[] serialNumberArray, String errorString);

	/**
	 * dateFrom and dateTo are ints. The results go into LockInformation[].
	 */
	@ItacMethodDescriptor(argNames={"$stationNo", "$dateFrom", "$dateTo", "$lockName", "$workOrder",
			"lockInformation$", "errorString$"})
	public int trGetLockedSerialNumbers(String stationNo, int dateFrom, int dateTo, String lockName, String workOrder,
			LockInformation[] lockInformation, String errorString);

	/**
	 * The argNames entry is written "$dateto" while the parameter is dateTo; onlyLocked is an int.
	 */
	@ItacMethodDescriptor(argNames={"$stationNo", "$serialNumber", "$serialNumberPos", "$dateFrom", "$dateto",
			"$lockName", "$workOrder", "$onlyLocked", "lockHistory$", "errorString$"})
	public int trGetSerialNumberLockHistory(String stationNo, String serialNumber, String serialNumberPos, int dateFrom,
			int dateTo, String lockName, String workOrder, int onlyLocked, LockHistory[] lockHistory, String errorString);

	/**
	 * Takes seventeen parameters. materialBinState is a String here, and bookDate, expirationDate
	 * and transactionType are ints.
	 */
	@ItacMethodDescriptor(argNames={"$stationNumber", "$materialBinNumber", "$productNumber", "$bookDate",
			"$workorderNumber", "$dateCode", "$quantity", "$supplierNo", "$supplierName", "$expirationDate",
			"$materialBinState", "$weNumber", "$classification", "$binLocation", "$binLocationBarcode",
			"$transactionType", "errorString$"})
	public int mlCreateNewMaterialBin(String stationNumber, String materialBinNumber, String productNumber, int bookDate,
			String workorderNumber, String dateCode, double quantity, String supplierNo, String supplierName,
			int expirationDate, String materialBinState, String weNumber, String[] classification, String binLocation,
			String binLocationBarcode, int transactionType, String errorString);

	/**
	 * Adds an int bookDate to the parameters of setMaterialBinLocation.
	 */
	@ItacMethodDescriptor(argNames={"$stationNumber", "$materialBinNumber", "$bookDate", "$binLocation",
			"$binLocationBarcode", "$transactionType", "errorString$"})
	public int mlSetMaterialBinLocation(String stationNumber, String materialBinNumber, int bookDate, String binLocation,
			String binLocationBarcode, int transactionType, String errorString);

	/**
	 * Adds bookDate to setMaterialBinState's shape and names the state materialBinState.
	 */
	@ItacMethodDescriptor(argNames={"$stationNumber", "$materialBinNumber", "$bookDate", "$materialBinState",
			"errorString$"})
	public int mlSetMaterialBinState(String stationNumber, String materialBinNumber, int bookDate,
			String materialBinState, String errorString);

	/**
	 * quantity is a double. It adds processLayer, stationNumberBook and infoText to the shape of
	 * changeMaterialBinQuantity.
	 */
	@ItacMethodDescriptor(argNames={"$stationNumber", "$materialBinNumber", "$bookDate", "$quantity",
			"$transactionType", "$workorderNumber", "$processLayer", "$stationNumberBook", "$infoText", "errorString$"})
	public int mlChangeMaterialBinQuantity(String stationNumber, String materialBinNumber, int bookDate,
			double quantity, int transactionType, String workorderNumber, int processLayer, String stationNumberBook,
			String infoText, String errorString);

	/**
	 * Names a serial number and a pool, both with a leading $.
	 */
	@ItacMethodDescriptor(argNames={"$stationNumber", "$serialNumber", "$poolName", "errorString$"})
	public int removeSnrFromSnrPool(String stationNumber, String serialNumber, String poolName, String errorString);

	/**
	 * state, partNumber and workorder are the trailing-$ values.
	 */
	@ItacMethodDescriptor(argNames={"$stationNumber", "$serialNumber", "$poolName", "state$", "partNumber$",
			"workorder$", "errorString$"})
	public int addSnrToSnrPool(String stationNumber, String serialNumber, String poolName, int state, String partNumber,
			String workorder, String errorString);

	/**
	 * changeOrder and infoTxt are Strings.
	 */
	@ItacMethodDescriptor(argNames={"$stationNumber", "$poolName", "$changeOrder", "$infoTxt", "errorString$"})
	public int createSnrPool(String stationNumber, String poolName, String changeOrder, String infoTxt, String errorString);

	/**
	 * Takes only a station and a pool name.
	 */
	@ItacMethodDescriptor(argNames={"$stationNumber", "$poolName", "errorString$"})
	public int deleteSnrPool(String stationNumber, String poolName, String errorString);

	/**
	 * workorderInfo is a leading-$ int. PoolInfoData[] is followed by eleven trailing-$ Strings
	 * and ints.
	 */
	@ItacMethodDescriptor(argNames={"$stationNumber", "$poolName", "$workorderInfo", "poolInfoArray$", "changeOrder$",
			"partNumber$", "erpBomIndex$", "infoTxtChangeOrder$", "infoTxtSnrPool$", "qtyAssignedSnrs$",
			"qtyIdentifiedSnrs$", "qtyCOAssignedSnrs$", "snrPoolState$", "snrPoolDesc$", "errorString$"})
	public int getPoolInfo(String stationNumber, String poolName, int workorderInfo, PoolInfoData[] poolInfoArray,
			String changeOrder, String partNumber, String erpBomIndex, String infoTxtChangeOrder, String infoTxtSnrPool,
			int qtyAssignedSnrs, int qtyIdentifiedSnrs, int qtyCOAssignedSnrs, int snrPoolState, String snrPoolDesc,
			String errorString);

	/**
	 * startPosition and maxRowCount are ints. The results include a PoolSnrData[], a boolean
	 * hasMore and a String outPoolName, all with a trailing $.
	 */
	@ItacMethodDescriptor(argNames={"$stationNumber", "$poolName", "$serialNumber", "$startPosition", "$maxRowCount",
			"$processingStateFlag", "$snrStateFlag", "poolSnrDataArray$", "hasMore$", "outPoolName$", "errorString$"})
	public int getPoolSnr(String stationNumber, String poolName, String serialNumber, int startPosition, int maxRowCount,
			int processingStateFlag, int snrStateFlag, PoolSnrData[] poolSnrDataArray, boolean hasMore,
			String outPoolName, String errorString);

	/**
	 * snrPoolState is an int. The results go into a PoolData[] named poolArrayHolder.
	 */
	@ItacMethodDescriptor(argNames={"$stationNumber", "$poolName", "$changeOrder", "$snrPoolState",
			"poolArrayHolder$", "errorString$"})
	public int getPools(String stationNumber, String poolName, String changeOrder, int snrPoolState,
			PoolData[] poolArrayHolder, String errorString);

	/**
	 * Has the same three-String shape as removeSnrFromSnrPool.
	 */
	@ItacMethodDescriptor(argNames={"$stationNumber", "$serialNumber", "$poolName", "errorString$"})
	public int identifyPoolSnr(String stationNumber, String serialNumber, String poolName, String errorString);

	/**
	 * lockDate is an int after lockName and lockInfo.
	 */
	@ItacMethodDescriptor(argNames={"$stationNumber", "$materialBin", "$lockName", "$lockInfo", "$lockDate",
			"errorString$"})
	public int lockMaterialBin(String stationNumber, String materialBin, String lockName, String lockInfo, int lockDate,
			String errorString);

	/**
	 * The ReportQuantity[] entry carries a leading $ here.
	 */
	@ItacMethodDescriptor(argNames={"$stationNumber", "$reportQuantityArray", "errorString$"})
	public int equReportQuantity(String stationNumber, ReportQuantity[] reportQuantityArray, String errorString);

	/**
	 * dateFrom and dateTo are longs. It reuses ReportQuantity[], with a trailing $, as
	 * equReportQuantity does.
	 */
	@ItacMethodDescriptor(argNames={"$stationNumber", "$dateFrom", "$dateTo", "$equipmentNumber", "$failureCode",
			"$equipmentType", "reportQuantityArray$", "errorString$"})
	public int equGetReportedQuantity(String stationNumber, long dateFrom, long dateTo, String equipmentNumber,
			String failureCode, String equipmentType, ReportQuantity[] reportQuantityArray, String errorString);



}//interface EWApiServicesDescriptor
