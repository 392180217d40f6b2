/*
 * Converts between the flat list of named input parameters of an APIFunction and arrays of the
 * API's structured records, and from those records back to an APIFunctionParamArray of named
 * structs. Each get...FromInParameter method first collects, in input order, every parameter whose
 * name starts with a type-specific prefix. It then walks that list with a single cursor, consuming
 * a fixed number of values per record in a fixed field order. The ...2FunctionParamArray methods
 * go the other way and build one named struct per array element. The class keeps no state, so its
 * methods may be called in any order.
 */
package com.peldato.mes.api.presentation.control;

import com.peldato.easyworks.api.idl.CompPosition;
import com.peldato.easyworks.api.idl.EquipmentPrepareData;
import com.peldato.easyworks.api.idl.Failureslip;
import com.peldato.easyworks.api.idl.MaterialBinBookingsExt;
import com.peldato.easyworks.api.idl.MaterialSetupData;
import com.peldato.easyworks.api.idl.SmtEvent;
import com.peldato.easyworks.api.idl.SmtPlacement;
import com.peldato.easyworks.api.idl.SmtSerialNo;
import com.peldato.mes.api.presentation.APIClientBean;
import com.peldato.mes.api.presentation.data.APIFunction;
import com.peldato.mes.api.presentation.data.APIFunctionDateParameter;
import com.peldato.mes.api.presentation.data.APIFunctionParamArray;
import com.peldato.mes.api.presentation.data.APIFunctionParamStruct;
import com.peldato.mes.api.presentation.data.APIFunctionParameter;

import java.util.ArrayList;

/**
 * This is a Helper Class to edit the parameterName and the ParameterValue of a
 * ParameterArray.
 */
public class ArrayHelper {

	/**
	 * Builds CompPosition records from parameters whose names start with "CompPosition" (the
	 * input table's "CompPosition(n) - " and the XML test's "CompPosition - "), three per record:
	 * compReference, compName, panelPosition. With six matching parameters the loop runs twice,
	 * reading positions 0 to 2 and then 3 to 5. With seven, the third pass reads position 6 and
	 * then throws IndexOutOfBoundsException at position 7. With no matches the result is an empty
	 * array.
	 */
	@SuppressWarnings("deprecation")
	public CompPosition[] getCompPositionFromInParameter(APIFunction apiFunc) {
		ArrayList<APIFunctionParameter> paramArray = new ArrayList<>();
		ArrayList<CompPosition> componentArray = new ArrayList<>();
		for (int i = 0; i < apiFunc.getInParameter().size(); i++) {
			APIFunctionParameter inputParam = apiFunc.getInParameter().get(i);
			// Only the prefix is tested, so the grouping relies on the matching parameters
			// standing in record order in the input list. Parameters with other names in between
			// are skipped.
			if (inputParam.getName().startsWith("CompPosition")) {
				paramArray.add(inputParam);
			}
		}

		int index = 0;
		// The cursor advances inside the body, so each pass consumes exactly one record's worth of
		// values. The loop test checks only that the first value of a record exists.
		while (index < paramArray.size()) {

			CompPosition compPosition = new CompPosition();
			// Integer.parseInt throws NumberFormatException for an empty or non-numeric value,
			// which aborts the whole conversion.
			compPosition.compReference = Integer.parseInt(paramArray.get(index++).getStringValue()); // 1
			compPosition.compName = paramArray.get(index++).getStringValue();// 2
			compPosition.panelPosition = Integer.parseInt(paramArray.get(index++).getStringValue());// 3

			componentArray.add(compPosition);
		}

		// toArray fills the presized array and returns it, keeping the order in which the records
		// were read.
		CompPosition[] compPositionda = new CompPosition[componentArray.size()];
		componentArray.toArray(compPositionda);
		return compPositionda;
	}

	/**
	 * Reads fourteen values per MaterialSetupData record from names starting with
	 * "MaterialSetupData(". For example, 28 matching parameters give two records, read from
	 * positions 0 to 13 and 14 to 27. Value 10 must be an integer, values 11 and 12 date
	 * parameters and value 14 boolean text; the rest are kept as plain text.
	 */
	@SuppressWarnings("deprecation")
	public MaterialSetupData[] getMaterialSetupDataFromInParameter(APIClientBean apiClientBean, APIFunction apiFunc) {
		ArrayList<APIFunctionParameter> paramArray = new ArrayList<>();
		ArrayList<MaterialSetupData> setupArray = new ArrayList<>();
		for (int i = 0; i < apiFunc.getInParameter().size(); i++) {
			APIFunctionParameter inputParam = apiFunc.getInParameter().get(i);
			if (inputParam.getName().startsWith("MaterialSetupData(")) {
				paramArray.add(inputParam);
			}
		}

		int index = 0;
		while (index < paramArray.size()) {

			MaterialSetupData setupPrepareData = new MaterialSetupData();
			setupPrepareData.position = paramArray.get(index++).getStringValue(); // 1
			setupPrepareData.materialBinNr = paramArray.get(index++).getStringValue();// 2
			setupPrepareData.stationNr = paramArray.get(index++).getStringValue();// 3
			setupPrepareData.productNr = paramArray.get(index++).getStringValue();// 4
			setupPrepareData.supplierCode = paramArray.get(index++).getStringValue();// 5
			setupPrepareData.supplierName = paramArray.get(index++).getStringValue();// 6
			setupPrepareData.workOrder = paramArray.get(index++).getStringValue();// 7
			setupPrepareData.placementName = paramArray.get(index++).getStringValue();// 8
			setupPrepareData.partNr = paramArray.get(index++).getStringValue();// 9
			setupPrepareData.compReference = Integer.parseInt(paramArray.get(index++).getStringValue());// 10
			// Values 11 and 12 must be APIFunctionDateParameter instances, otherwise the cast
			// throws ClassCastException. Their long value is narrowed to int, which keeps only the
			// low 32 bits.
			setupPrepareData.setupDate = (int) ((APIFunctionDateParameter) paramArray.get(index++)).getLongValue();// 11
			setupPrepareData.endDate = (int) ((APIFunctionDateParameter) paramArray.get(index++)).getLongValue();// 12
			setupPrepareData.dateCode = paramArray.get(index++).getStringValue(); // 13
			// Boolean.parseBoolean yields true only for the text "true" in any letter case;
			// anything else, including null, gives false.
			setupPrepareData.removeSetup = Boolean.parseBoolean(paramArray.get(index++).getStringValue());// 14

			// TODO return elements
			setupPrepareData.returnCode = 0;
			setupPrepareData.returnComment = "";

			setupArray.add(setupPrepareData);
		}

		MaterialSetupData[] spda = new MaterialSetupData[setupArray.size()];
		setupArray.toArray(spda);
		return spda;
	}

	/**
	 * Reads MaterialBinBookingsExt records eleven parameters at a time from names starting with
	 * "Mat-BookingsExt". Unlike most prefixes here, no opening parenthesis is required, so any
	 * name that begins with these characters is collected.
	 */
	@SuppressWarnings("deprecation")
	public MaterialBinBookingsExt[] getMaterialBinBookingsExt(APIFunction apiFunc) {

		ArrayList<APIFunctionParameter> paramArray = new ArrayList<>();
		ArrayList<MaterialBinBookingsExt> setupArray = new ArrayList<>();
		for (int i = 0; i < apiFunc.getInParameter().size(); i++) {
			APIFunctionParameter inputParam = apiFunc.getInParameter().get(i);
			if (inputParam.getName().startsWith("Mat-BookingsExt")) {
				paramArray.add(inputParam);
			}
		}

		int index = 0;
		while (index < paramArray.size()) {

			MaterialBinBookingsExt materialBinBookingsExt = new MaterialBinBookingsExt();

			materialBinBookingsExt.counter = Integer.parseInt(paramArray.get(index++).getStringValue()); // 1
			materialBinBookingsExt.partNr = paramArray.get(index++).getStringValue();// 2
			materialBinBookingsExt.materialBinNr = paramArray.get(index++).getStringValue();// 3
			// quantity, qtyPlaced and qtyWasted are parsed with Double.parseDouble, while counter,
			// transact, processLayer and bookDate must be whole numbers for Integer.parseInt.
			materialBinBookingsExt.quantity = Double.parseDouble(paramArray.get(index++).getStringValue());// 4
			materialBinBookingsExt.transact = Integer.parseInt(paramArray.get(index++).getStringValue());// 5
			materialBinBookingsExt.workorder = paramArray.get(index++).getStringValue();// 6
			materialBinBookingsExt.processLayer = Integer.parseInt(paramArray.get(index++).getStringValue());// 7
			materialBinBookingsExt.stationNoBook = paramArray.get(index++).getStringValue();// 8
			// bookDate is read as plain text through Integer.parseInt, not through the
			// date-parameter cast that the other readers use.
			materialBinBookingsExt.bookDate = Integer.parseInt(paramArray.get(index++).getStringValue());// 9
			materialBinBookingsExt.qtyPlaced = Double.parseDouble(paramArray.get(index++).getStringValue());// 10
			materialBinBookingsExt.qtyWasted = Double.parseDouble(paramArray.get(index++).getStringValue());// 11

			// TODO is there a editable return code
			materialBinBookingsExt.errortxt = "";
			materialBinBookingsExt.errorcode = 0;

			setupArray.add(materialBinBookingsExt);
		}

		MaterialBinBookingsExt[] materialBinBookingsExt = new MaterialBinBookingsExt[setupArray.size()];
		setupArray.toArray(materialBinBookingsExt);
		return materialBinBookingsExt;
	}

	/**
	 * Reads SmtSerialNo records two parameters at a time: serialNumber, then serialNumberPosition
	 * as an integer. An odd number of matching parameters makes the last pass throw
	 * IndexOutOfBoundsException.
	 */
	@SuppressWarnings("deprecation")
	public SmtSerialNo[] getSmtSerialNoFromInParameter(APIFunction apiFunc) {
		ArrayList<APIFunctionParameter> paramArray = new ArrayList<>();
		ArrayList<SmtSerialNo> setupArray = new ArrayList<>();
		for (int i = 0; i < apiFunc.getInParameter().size(); i++) {
			APIFunctionParameter inputParam = apiFunc.getInParameter().get(i);
			if (inputParam.getName().startsWith("SmtSerialNo")) {
				paramArray.add(inputParam);
			}
		}

		int index = 0;
		while (index < paramArray.size()) {

			SmtSerialNo smtSerialNo = new SmtSerialNo();
			smtSerialNo.serialNumber = paramArray.get(index++).getStringValue(); // 1
			smtSerialNo.serialNumberPosition = Integer.parseInt(paramArray.get(index++).getStringValue());// 2
			setupArray.add(smtSerialNo);
		}
		SmtSerialNo[] smtSerialNoArray = new SmtSerialNo[setupArray.size()];
		setupArray.toArray(smtSerialNoArray);
		return smtSerialNoArray;
	}

	/**
	 * Reads SmtEvent records fifteen parameters at a time from names starting with "SmtEvent". The
	 * second value of each group must be an APIFunctionDateParameter, and its long value is
	 * narrowed to int. The qty counters must be integers, while quantity alone is parsed as a
	 * double.
	 */
	@SuppressWarnings("deprecation")
	public SmtEvent[] getSmtEventsFromInParameter(APIFunction apiFunc) {
		ArrayList<APIFunctionParameter> paramArray = new ArrayList<>();
		ArrayList<SmtEvent> setupArray = new ArrayList<>();
		for (int i = 0; i < apiFunc.getInParameter().size(); i++) {
			APIFunctionParameter inputParam = apiFunc.getInParameter().get(i);
			if (inputParam.getName().startsWith("SmtEvent")) {
				paramArray.add(inputParam);
			}
		}

		int index = 0;
		while (index < paramArray.size()) {

			SmtEvent smtEventNo = new SmtEvent();
			smtEventNo.eventId = Integer.parseInt(paramArray.get(index++).getStringValue());// 1
			smtEventNo.eventDate = (int) ((APIFunctionDateParameter) paramArray.get(index++)).getLongValue();// 2
			smtEventNo.position = paramArray.get(index++).getStringValue(); // 3
			smtEventNo.feederBank = paramArray.get(index++).getStringValue(); // 4
			smtEventNo.feederId = paramArray.get(index++).getStringValue(); // 5
			smtEventNo.placementId = Integer.parseInt(paramArray.get(index++).getStringValue()); // 6
			smtEventNo.qtyRemain = Integer.parseInt(paramArray.get(index++).getStringValue()); // 7
			smtEventNo.qtyPlaced = Integer.parseInt(paramArray.get(index++).getStringValue()); // 8
			smtEventNo.qtyWasted = Integer.parseInt(paramArray.get(index++).getStringValue()); // 9
			smtEventNo.materialBinNr = paramArray.get(index++).getStringValue(); // 10
			smtEventNo.partNo = paramArray.get(index++).getStringValue(); // 11
			smtEventNo.quantity = Double.parseDouble(paramArray.get(index++).getStringValue()); // 12
			smtEventNo.supplier = paramArray.get(index++).getStringValue(); // 13
			smtEventNo.lotNo = paramArray.get(index++).getStringValue(); // 14
			smtEventNo.dateCode = paramArray.get(index++).getStringValue(); // 15

			setupArray.add(smtEventNo);
		}

		SmtEvent[] smtEventArray = new SmtEvent[setupArray.size()];
		setupArray.toArray(smtEventArray);
		return smtEventArray;
	}

	/**
	 * Reads SmtPlacement records five at a time. xPosition and yPosition are kept as text, while
	 * placementId and panelPosition must parse as integers.
	 */
	@SuppressWarnings("deprecation")
	public SmtPlacement[] getSmtPlacementFromInParameter(APIFunction apiFunc) {
		ArrayList<APIFunctionParameter> paramArray = new ArrayList<>();
		ArrayList<SmtPlacement> setupArray = new ArrayList<>();
		for (int i = 0; i < apiFunc.getInParameter().size(); i++) {
			APIFunctionParameter inputParam = apiFunc.getInParameter().get(i);
			if (inputParam.getName().startsWith("SmtPlacement")) {
				paramArray.add(inputParam);
			}
		}

		int index = 0;
		while (index < paramArray.size()) {

			SmtPlacement smtPlacement = new SmtPlacement();

			smtPlacement.placementId = Integer.parseInt(paramArray.get(index++).getStringValue());// 1
			smtPlacement.compName = paramArray.get(index++).getStringValue();// 2
			smtPlacement.xPosition = paramArray.get(index++).getStringValue();// 3
			smtPlacement.yPosition = paramArray.get(index++).getStringValue();// 4
			smtPlacement.panelPosition = Integer.parseInt(paramArray.get(index++).getStringValue());// 5

			setupArray.add(smtPlacement);
		}

		SmtPlacement[] smtPlacementArray = new SmtPlacement[setupArray.size()];
		setupArray.toArray(smtPlacementArray);
		return smtPlacementArray;
	}

	/**
	 * Turns each MaterialSetupData into a struct named "MaterialSetupData" with sixteen fields and
	 * adds the structs to the result in array order. The output carries returnCode and
	 * returnComment, which the input reader does not take, and places them before dateCode. A null
	 * array makes the for-each throw NullPointerException; an empty one yields an empty parameter
	 * array.
	 */
	public APIFunctionParamArray materialSetupData2FunctionParamArray(MaterialSetupData[] spde) {

		APIFunctionParamArray result = new APIFunctionParamArray();

		for (MaterialSetupData setupPrepData : spde) {

			APIFunctionParamStruct struct = new APIFunctionParamStruct("MaterialSetupData");
			struct.add(new APIFunctionParameter("position", setupPrepData.position));
			struct.add(new APIFunctionParameter("materialBinNr", setupPrepData.materialBinNr));
			struct.add(new APIFunctionParameter("stationNr", setupPrepData.stationNr));
			struct.add(new APIFunctionParameter("productNr", setupPrepData.productNr));
			struct.add(new APIFunctionParameter("supplierCode", setupPrepData.supplierCode));
			struct.add(new APIFunctionParameter("supplierName", setupPrepData.supplierName));
			struct.add(new APIFunctionParameter("workOrder", setupPrepData.workOrder));
			struct.add(new APIFunctionParameter("placementName", setupPrepData.placementName));
			struct.add(new APIFunctionParameter("partNr", setupPrepData.partNr));
			struct.add(new APIFunctionParameter("compReference", setupPrepData.compReference));
			struct.add(new APIFunctionParameter("setupDate", setupPrepData.setupDate));
			struct.add(new APIFunctionParameter("endDate", setupPrepData.endDate));
			struct.add(new APIFunctionParameter("returnCode", setupPrepData.returnCode));
			struct.add(new APIFunctionParameter("returnComment", setupPrepData.returnComment));
			struct.add(new APIFunctionParameter("dateCode", setupPrepData.dateCode));
			struct.add(new APIFunctionParameter("removeSetup", setupPrepData.removeSetup));

			result.addParameter(struct);
		}

		return result;
	}

	/**
	 * Writes three fields per CompPosition, in the same order in which
	 * getCompPositionFromInParameter reads them.
	 */
	public APIFunctionParamArray CompPosition2FunctionParamArray(CompPosition[] cpah) {

		APIFunctionParamArray componentArray = new APIFunctionParamArray();

		for (CompPosition compPosition : cpah) {
			APIFunctionParamStruct struct = new APIFunctionParamStruct("CompPosition");
			struct.add(new APIFunctionParameter("compReference", compPosition.compReference));
			struct.add(new APIFunctionParameter("compName", compPosition.compName));
			struct.add(new APIFunctionParameter("panelPosition", compPosition.panelPosition));
			componentArray.addParameter(struct);
		}
		return componentArray;
	}

	/**
	 * Writes five fields per SmtSerialNo. getSmtSerialNoFromInParameter does not set
	 * serialNumberState, validationFlag or processFlag, so on records built there these fields
	 * hold whatever the SmtSerialNo object starts with.
	 */
	public APIFunctionParamArray smtSerialNo2FunctionParamArray(SmtSerialNo[] value) {
		APIFunctionParamArray serialNoArray = new APIFunctionParamArray();

		for (SmtSerialNo serialNo : value) {
			APIFunctionParamStruct struct = new APIFunctionParamStruct("SmtSerialNo");
			struct.add(new APIFunctionParameter("serialNumber", serialNo.serialNumber));
			struct.add(new APIFunctionParameter("serialNumberPosition", serialNo.serialNumberPosition));
			struct.add(new APIFunctionParameter("serialNumberState", serialNo.serialNumberState));
			struct.add(new APIFunctionParameter("validationFlag", serialNo.validationFlag));
			struct.add(new APIFunctionParameter("processFlag", serialNo.processFlag));
			serialNoArray.addParameter(struct);
		}
		return serialNoArray;
	}

	/**
	 * Writes seventeen fields per SmtEvent struct. validationFlag and processFlag are the two
	 * fields that getSmtEventsFromInParameter does not read.
	 */
	public APIFunctionParamArray smtEvent2FunctionParamArray(SmtEvent[] value) {
		APIFunctionParamArray eventArray = new APIFunctionParamArray();

		for (SmtEvent smtEvent : value) {
			APIFunctionParamStruct struct = new APIFunctionParamStruct("SmtEvent");
			struct.add(new APIFunctionParameter("serialNumber", smtEvent.eventId));
			struct.add(new APIFunctionParameter("serialNumberPosition", smtEvent.eventDate));
			struct.add(new APIFunctionParameter("position", smtEvent.position));
			struct.add(new APIFunctionParameter("feederBank", smtEvent.feederBank));
			struct.add(new APIFunctionParameter("feederId", smtEvent.feederId));
			struct.add(new APIFunctionParameter("placementId", smtEvent.placementId));
			struct.add(new APIFunctionParameter("qtyRemain", smtEvent.qtyRemain));
			struct.add(new APIFunctionParameter("qtyPlaced", smtEvent.qtyPlaced));
			struct.add(new APIFunctionParameter("qtyWasted", smtEvent.qtyWasted));
			struct.add(new APIFunctionParameter("materialBinNr", smtEvent.materialBinNr));
			struct.add(new APIFunctionParameter("partNo", smtEvent.partNo));
			struct.add(new APIFunctionParameter("quantity", smtEvent.quantity));
			struct.add(new APIFunctionParameter("supplier", smtEvent.supplier));
			struct.add(new APIFunctionParameter("lotNo", smtEvent.lotNo));
			struct.add(new APIFunctionParameter("dateCode", smtEvent.dateCode));
			struct.add(new APIFunctionParameter("validationFlag", smtEvent.validationFlag));
			struct.add(new APIFunctionParameter("processFlag", smtEvent.processFlag));
			eventArray.addParameter(struct);
		}
		return eventArray;
	}

	/**
	 * Builds one "SmtPlacement" struct per element with five fields, taking the values in the same
	 * order in which getSmtPlacementFromInParameter reads them.
	 */
	public APIFunctionParamArray smtPlacement2FunctionParamArray(SmtPlacement[] value) {
		APIFunctionParamArray placementArray = new APIFunctionParamArray();

		for (SmtPlacement smtPlacement : value) {
			APIFunctionParamStruct struct = new APIFunctionParamStruct("SmtPlacement");
			struct.add(new APIFunctionParameter("serialNumber", smtPlacement.placementId));
			struct.add(new APIFunctionParameter("serialNumberPosition", smtPlacement.compName));
			struct.add(new APIFunctionParameter("position", smtPlacement.xPosition));
			struct.add(new APIFunctionParameter("feederBank", smtPlacement.yPosition));
			struct.add(new APIFunctionParameter("feederId", smtPlacement.panelPosition));
			placementArray.addParameter(struct);
		}
		return placementArray;
	}

	/**
	 * Reads Failureslip records as three text values each: compName, testStepName and
	 * testStepDescription. No value is parsed here, so the number format errors of the other
	 * readers cannot occur. A count that is not a multiple of three still throws
	 * IndexOutOfBoundsException.
	 */
	public Failureslip[] getFailureslipFromInParameter(APIFunction apiFunc) {
		ArrayList<APIFunctionParameter> paramArray = new ArrayList<>();
		ArrayList<Failureslip> ictModelArray = new ArrayList<>();

		for (int i = 0; i < apiFunc.getInParameter().size(); i++) {
			APIFunctionParameter inputParam = apiFunc.getInParameter().get(i);
			if (inputParam.getName().startsWith("Failureslip")) {
				paramArray.add(inputParam);
			}
		}

		int index = 0;
		while (index < paramArray.size()) {

			Failureslip ictFailData = new Failureslip();
			ictFailData.compName = paramArray.get(index++).getStringValue(); // 1
			ictFailData.testStepName = paramArray.get(index++).getStringValue();// 2
			ictFailData.testStepDescription = paramArray.get(index++).getStringValue();// 3

			ictModelArray.add(ictFailData);
		}

		Failureslip[] ictModelda = new Failureslip[ictModelArray.size()];
		ictModelArray.toArray(ictModelda);
		return ictModelda;

	}

	/**
	 * Reads EquipmentPrepareData records as text pairs, equipmentNo then equipmentIndex, from
	 * names starting with "EquipmentPrepareData". Four matching parameters give two records.
	 */
	public EquipmentPrepareData[] getEquipmentPrepareData(APIFunction apiFunc) {
		ArrayList<APIFunctionParameter> paramArray = new ArrayList<>();

		ArrayList<EquipmentPrepareData> equipmentPrepareArray = new ArrayList<>();

		for (int i = 0; i < apiFunc.getInParameter().size(); i++) {
			APIFunctionParameter inputParam = apiFunc.getInParameter().get(i);
			if (inputParam.getName().startsWith("EquipmentPrepareData")) {
				paramArray.add(inputParam);
			}
		}

		int index = 0;
		while (index < paramArray.size()) {
			EquipmentPrepareData equipmentPrepareData = new EquipmentPrepareData();
			equipmentPrepareData.equipmentNo = paramArray.get(index++).getStringValue();
			equipmentPrepareData.equipmentIndex = paramArray.get(index++).getStringValue();
			equipmentPrepareArray.add(equipmentPrepareData);
		}

		EquipmentPrepareData[] equipmentPrepareData = new EquipmentPrepareData[equipmentPrepareArray.size()];
		equipmentPrepareArray.toArray(equipmentPrepareData);
		return equipmentPrepareData;

	}

}
