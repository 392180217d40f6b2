package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_setupAttachPreSetup;
import com.peldato.mes.imsapi.domain.container.Result_setupChangeSetupForSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_setupCheckPreSetup;
import com.peldato.mes.imsapi.domain.container.Result_setupCreatePreSetup;
import com.peldato.mes.imsapi.domain.container.Result_setupGetMaterialSetup;
import com.peldato.mes.imsapi.domain.container.Result_setupGetPreSetupDetails;
import com.peldato.mes.imsapi.domain.container.Result_setupGetRequiredMaterialForPreSetup;
import com.peldato.mes.imsapi.domain.container.Result_setupGetSetupDataBySerialNumberRef;
import com.peldato.mes.imsapi.domain.container.Result_setupSearchPreSetup;
import com.peldato.mes.imsapi.domain.container.Result_setupUpdatePreSetup;
import com.peldato.mes.imsapi.domain.container.Result_setupUpdatePreSetupPosition;
import com.peldato.mes.imsapi.domain.container.Result_shipActivateShippingLotAtKap;
import com.peldato.mes.imsapi.domain.container.Result_shipAddSerialNumberToShippingLot;
import com.peldato.mes.imsapi.domain.container.Result_shipCheckSerialNumberFromShippingLot;
import com.peldato.mes.imsapi.domain.container.Result_shipDeactivateShippingLotAtKap;
import com.peldato.mes.imsapi.domain.container.Result_shipGetSerialNumberDataForShippingLot;
import com.peldato.mes.imsapi.domain.container.Result_shipMoveSerialNumberToOtherShippingLot;
import com.peldato.mes.imsapi.domain.container.Result_shipRemoveSerialNumberFromShippingLot;
import com.peldato.mes.imsapi.domain.container.Result_shipRemoveSerialNumbersFromShippingLot;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.util.logging.LogHandler;

/**
 * Wrapper methods that forward calls to the IMS API service, copy the results
 * into the caller's holders, and map failures to error codes
 * (-10101 not initialized, -10103 missing result holder, -10105 remote call failed).
 */
public class IMSApiJavaLib {

    // access to IMSAPI
    private IMSApiService service;

    // is the instance initialized
    private static boolean initialized;

    // **********************************************
    // **** setup functions
    // **********************************************
    
   /**
     Get setup, tool, additional setup and consumable tool data of a machine.

        @param stationNumber Station name
        @param processLayer Process layer
        @param setupStartDate Set start date, UNIX time, seconds since 1.1.1970, 0 -> ignore param
        @param setupEndDate   Set end date, UNIX time, seconds since 1.1.1970, 0 -> ignore param
        @param setupFlag      Bitcoded flag, 0x1 -> Setup results, 0x2 -> Tool results, 0x4 -> Machine sensors results, 0x100 -> Markers output
        @param setupResultKeys Keys containing filter keys in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                    separated by semicolon
        @param setupResultValues Returns the values of all entries from tables: SETUP, SETUP_HISTORY, SETUP_ALT_COMPONENT,
                                component, tool, additional tool, consumable tool.
                                The values are separated by semicolon
        @param componentResultKeys Keys containing filter keys in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                    separated by semicolon
        @param componentResultValues Returns the values of all entries from table: a subset of component.
                                The values are separated by semicolon. Depending on setup result flags this holder can be empty.
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int setupGetMaterialSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, int setupFlag, long setupStartDate, long setupEndDate, String[] setupResultKeys, StringArrayHolder setupResultValues, String[] componentResultKeys, StringArrayHolder componentResultValues) {
		// The flag is static, so this check passes for every instance once any code sets it, while
		// the service is held per instance. A null service then surfaces as an exception in the
		// call below and maps to -10105, not -10101.
		if (!initialized)
			return -10101;
		// Holders are validated before any remote call, so a missing holder returns -10103 without
		// touching the server. Both holders are required even when setupFlag asks only for setup
		// results and the component holder would come back empty.
		if (setupResultValues == null)
			return -10103;
		if (componentResultValues == null)
			return -10103;

		try {

			// setupFlag goes to the service before the two dates, unlike the parameter list in the
			// comment above. Keep this order when editing the call. The flag is bitcoded: 0x1 |
			// 0x2 = 3 asks for setup and tool results together.
			Result_setupGetMaterialSetup ihapResult = this.service.setupGetMaterialSetup(sessionContext, stationNumber, processLayer, setupFlag, setupStartDate, setupEndDate, setupResultKeys, componentResultKeys);

			// The holders below are filled whatever the return code is, so a non-zero result may
			// still come with values. Callers decide from the returned int, not from whether a
			// holder got a value.
			int result = ihapResult.return_value;
			setupResultValues.value = ihapResult.setupResultValues;
			componentResultValues.value = ihapResult.componentResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			// -10105 is the only code this wrapper produces after the call was tried. Server
			// errors arrive unchanged through return_value instead.
			return -10105;
		}
	}
    /**
     Replaces a serial number component assignment by another component part. If a serial number is assigned to several 
     components the replacement of one component part in this group can be done in a few steps.

        @param stationNumber Station name
        @param setupChangeSerialKeys Keys containing filter keys in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                    separated by semicolon
        @param setupChangeSerialValues Serial number of the setup (e.g. Serial master)
        @param setupChangePartKeys Keys containing filter keys in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                    separated by semicolon <br />
                                    If this parameter not given the old component in setup will be replaced by the new component.
                                    If this parameter given also the serial number of the partial component which should be replaced
                                    is set to SERIAL_NUMBER_USER. The difference to replace part by part is the grouping of the new components
                                    with the related additional components of the replaced component.
        @param setupChangePartValues The values of all entries from setup which belongs to the old and the new component.
                                    The values are separated by semicolon
        @param setupChangeResultKeys Keys of the values which are requested from the results
        @param setupChangeResultValues Returns the values of first entry from table: setup.
                                    The values are separated by semicolon.
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int setupChangeSetupForSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] setupChangeSerialKeys, String[] setupChangeSerialValues, String[] setupChangePartKeys, String[] setupChangePartValues, String[] setupChangeResultKeys, StringArrayHolder setupChangeResultValues) {
		// A false flag returns -10101 before the holder check. A caller that passes no holder to
		// an uninitialised library therefore sees -10101, not -10103.
		if (!initialized)
			return -10101;
		// Only the result holder is checked. The key and value arrays go through to the service
		// unchecked, null included.
		if (setupChangeResultValues == null)
			return -10103;

		try {

			Result_setupChangeSetupForSerialNumber ihapResult = this.service.setupChangeSetupForSerialNumber(sessionContext, stationNumber, setupChangeSerialKeys, setupChangeSerialValues, setupChangePartKeys, setupChangePartValues, setupChangeResultKeys);

			// The setup values reach the holder even on a non-zero return value. The return code
			// decides whether they mean anything.
			int result = ihapResult.return_value;
			setupChangeResultValues.value = ihapResult.setupChangeResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
    /**
     Creates a pre setup for a station. The context of the pre setup results from uploaded data. The pre setup 
     incooperates the setup head, setup consumer groups, setup consumer sections and the setup consumer section positions.

        @param stationNumber Station name
        @param presetupHeadUploadData Contains a head filter for the group without closing produts and the env. consumer data of
                                        of the first setup consumer group
        @param presetupConsumerUploadKeys Consumer data of the first setup consumer group
        @param presetupConsumerUploadValues Keys containing filter keys in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                    separated by semicolon
        @param presetupSectionUploadKeys First section data of a positions environment data within the group without positions and without
                                          products.
        @param presetupSectionUploadValues Values of first section data of a positions environment data within the group
                                        without positions and without products.
                                        The values are separated by semicolon
        @param presetupHeadResultKeys Keys containing filter keys in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                        separated by character ; (semicolon)
        @param presetupConsumerResultKeys Keys containing filter keys in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                        separated by character ; (semicolon)
        @param presetupSectionResultKeys Fields of the first section data of a positions environment data within the group without
                                           positions.
        @param presetupHeadResultValues Returns the values from the first entry from table: setup_head for group without products.
                                The values are separated by semicolon
        @param presetupConsumerResultValues Returns the values from the first entry from table: setup_consumer for group without products.
                                The values are separated by semicolon
        @param presetupSectionResultValues Returns the values from the first entry from table: setup_section of a positions environment data.
                                The values are separated by semicolon
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int setupCreatePreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadUploadData, String[] presetupConsumerUploadKeys, String[] presetupConsumerUploadValues, String[] presetupSectionUploadKeys, String[] presetupSectionUploadValues, String[] presetupHeadResultKeys, String[] presetupConsumerResultKeys, String[] presetupSectionResultKeys, StringArrayHolder presetupHeadResultValues, StringArrayHolder presetupConsumerResultValues, StringArrayHolder presetupSectionResultValues) {
		// The three holder checks run in order and all share -10103, so the code alone does not
		// tell which holder was missing.
		if (!initialized)
			return -10101;
		if (presetupHeadResultValues == null)
			return -10103;
		if (presetupConsumerResultValues == null)
			return -10103;
		if (presetupSectionResultValues == null)
			return -10103;

		try {

			// All ten inputs are forwarded positionally. Upload keys and values are separate
			// arrays, and pairing them up is left to the service.
			Result_setupCreatePreSetup ihapResult = this.service.setupCreatePreSetup(sessionContext, stationNumber, presetupHeadUploadData, presetupConsumerUploadKeys, presetupConsumerUploadValues, presetupSectionUploadKeys, presetupSectionUploadValues, presetupHeadResultKeys, presetupConsumerResultKeys, presetupSectionResultKeys);

			// The head, consumer and section holders are assigned one after another with no call
			// in between, so either all three are set or, after an exception, none is.
			int result = ihapResult.return_value;
			presetupHeadResultValues.value = ihapResult.presetupHeadResultValues;
			presetupConsumerResultValues.value = ihapResult.presetupConsumerResultValues;
			presetupSectionResultValues.value = ihapResult.presetupSectionResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
    /**
     Update a setup pre setup group data which could not be uploaded or should't be uploaded within setup import

        @param stationNumber Station name
        @param presetupHeadFilter Filter pre setup group data field:value
        @param presetupHeadUploadKeys Setup head pre setup group data fields which shall be updated in format field1=value1;field2=value2;...
     Can be empty if presetupConsumerUploadKeys is not empty.
        @param presetupConsumerUploadKeys Setup consumer pre setup group data fields which shall be updated in format field1=value1;field2=value2;... (Important)
        @param presetupConsumerUploadValues All consumer entries defined by presetupConsumerUploadKeys which shall be updated in the format value1;value2;...<br />
     This value is only requested if presetupConsumerUploadKeys is  not empty!
        @param presetupSectionUploadKeys Setup section pre setup group data fields which shall be updated in format field1=value1;field2=value2;... (Important)
        @param presetupSectionUploadValues All consumer entries defined by presetupSectionUploadKeys which shall be updated in the format value1;value2;...<br />
     This value is only requested if presetupSectionUploadKeys is  not empty!
        @param presetupConsumerResultValues Returns the values of all entries from table: setup consumer pre setup group data
        @param presetupSectionResultValues Returns the values of all entries from table: setup section pre setup group data
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int setupUpdatePreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, KeyValue[] presetupHeadUploadKeys, String[] presetupConsumerUploadKeys, String[] presetupConsumerUploadValues, String[] presetupSectionUploadKeys, String[] presetupSectionUploadValues, StringArrayHolder presetupConsumerResultValues, StringArrayHolder presetupSectionResultValues) {
		// This method returns no head values. Only the consumer and section holders exist and need
		// checking.
		if (!initialized)
			return -10101;
		if (presetupConsumerResultValues == null)
			return -10103;
		if (presetupSectionResultValues == null)
			return -10103;

		try {

			// presetupHeadUploadKeys is a KeyValue array, not a String array like the consumer and
			// section keys. Rules such as "may be empty if consumer keys are given" are left to
			// the service; nothing here enforces them.
			Result_setupUpdatePreSetup ihapResult = this.service.setupUpdatePreSetup(sessionContext, stationNumber, presetupHeadFilter, presetupHeadUploadKeys, presetupConsumerUploadKeys, presetupConsumerUploadValues, presetupSectionUploadKeys, presetupSectionUploadValues);

			// Both holders are written even when the update fails on the server, so each gets
			// whatever the result object carries.
			int result = ihapResult.return_value;
			presetupConsumerResultValues.value = ihapResult.presetupConsumerResultValues;
			presetupSectionResultValues.value = ihapResult.presetupSectionResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
    /**
     Return all setup data from tables setup_head, setup_consumer, setup_section, setup_position and setup_position_component.

        @param stationNumber Station name
        @param presetupHeadFilter Specifies the setup head position data which should be used to reading the pre setup detail data.
        @param presetupHeadResultKeys Keys containing keys in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                   separated by semicolon
        @param presetupConsumerResultKeys Keys containing keys of table setup consumer group data in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B><br />
     This value has to be empty in the case setup_head_id has been picked.
        @param presetupSectionResultKeys Keys containing keys of table setup section environment data in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B><br />
     This value has to be empty in the case setup_head_id has been picked.
        @param presetupPositionResultKeys Keys containing keys of table setup position data in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B><br />
     This value has to be empty in the case setup_head_id has been picked.
        @param presetupPositionComponentResultKeys Keys containing keys of table setup position component data in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B><br />
     This value has to be empty in the case setup_head_id has been picked.
        @param presetupHeadResultValues Returns the values of all entries from table: setup_head. The values are separated by semicolon
        @param presetupConsumerResultValues Returns the values of all entries from table: setup_consumer
        @param presetupSectionResultValues Returns the values of all entries from table: setup_section
        @param presetupPositionResultValues Returns the values of all entries from table: setup_position
        @param presetupPositionComponentResultValues Returns the values of all entries from table: setup_position_component
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int setupGetPreSetupDetails(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupHeadResultKeys, String[] presetupConsumerResultKeys, String[] presetupSectionResultKeys, String[] presetupPositionResultKeys, String[] presetupPositionComponentResultKeys, StringArrayHolder presetupHeadResultValues, StringArrayHolder presetupConsumerResultValues, StringArrayHolder presetupSectionResultValues, StringArrayHolder presetupPositionResultValues, StringArrayHolder presetupPositionComponentResultValues) {
		// Five holders must all be non-null before the remote call. A single null returns -10103
		// and nothing is requested.
		if (!initialized)
			return -10101;
		if (presetupHeadResultValues == null)
			return -10103;
		if (presetupConsumerResultValues == null)
			return -10103;
		if (presetupSectionResultValues == null)
			return -10103;
		if (presetupPositionResultValues == null)
			return -10103;
		if (presetupPositionComponentResultValues == null)
			return -10103;

		try {

			// The rule that consumer, section, position and component keys must be empty when
			// setup_head_id is picked is not checked here. The service receives whatever was
			// passed.
			Result_setupGetPreSetupDetails ihapResult = this.service.setupGetPreSetupDetails(sessionContext, stationNumber, presetupHeadFilter, presetupHeadResultKeys, presetupConsumerResultKeys, presetupSectionResultKeys, presetupPositionResultKeys, presetupPositionComponentResultKeys);

			// The assignment order matches the holder parameter order. If a holder is added or
			// removed, keep the null checks, this call and these assignments in step.
			int result = ihapResult.return_value;
			presetupHeadResultValues.value = ihapResult.presetupHeadResultValues;
			presetupConsumerResultValues.value = ihapResult.presetupConsumerResultValues;
			presetupSectionResultValues.value = ihapResult.presetupSectionResultValues;
			presetupPositionResultValues.value = ihapResult.presetupPositionResultValues;
			presetupPositionComponentResultValues.value = ihapResult.presetupPositionComponentResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
    /**
     Return filtered one or more setup data from tables setup_head, setup_consumer and setup_section

        @param stationNumber Station name
        @param presetupHeadFilter Only setup head mandatory fields are allowed, which will be used as filter
        @param presetupHeadResultKeys Keys containing keys in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                   separated by semicolon
        @param presetupConsumerResultKeys Keys containing keys of table setup consumer group data in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                           separated by semicolon
        @param presetupSectionResultKeys Keys containing keys of table setup section environment data in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                          separated by semicolon
        @param presetupHeadResultValues Returns the values of all entries from table: setup_head
        @param presetupConsumerResultValues Returns the values of all entries from table: setup_consumer
        @param presetupSectionResultValues Returns the values of all entries from table: setup_section
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int setupSearchPreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupHeadResultKeys, String[] presetupConsumerResultKeys, String[] presetupSectionResultKeys, StringArrayHolder presetupHeadResultValues, StringArrayHolder presetupConsumerResultValues, StringArrayHolder presetupSectionResultValues) {
		// This has the same three-holder contract as setupCreatePreSetup, but it is a read-only
		// search with no upload data.
		if (!initialized)
			return -10101;
		if (presetupHeadResultValues == null)
			return -10103;
		if (presetupConsumerResultValues == null)
			return -10103;
		if (presetupSectionResultValues == null)
			return -10103;

		try {

			// Only mandatory setup head fields are meant for presetupHeadFilter. The filter is
			// forwarded as is, with no check here.
			Result_setupSearchPreSetup ihapResult = this.service.setupSearchPreSetup(sessionContext, stationNumber, presetupHeadFilter, presetupHeadResultKeys, presetupConsumerResultKeys, presetupSectionResultKeys);

			int result = ihapResult.return_value;
			presetupHeadResultValues.value = ihapResult.presetupHeadResultValues;
			presetupConsumerResultValues.value = ihapResult.presetupConsumerResultValues;
			presetupSectionResultValues.value = ihapResult.presetupSectionResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
    /**
     Update a setup pre setup position in a groups environment data which could not be uploaded or should't be uploaded within setup import

        @param stationNumber Station name
        @param presetupHeadFilter specifies the setup head position data which should be used to reading the pre setup detail data for the position
                                  which should be changed.
        @param presetupPositionUploadKeys Setup position pre setup fields which shall be updated in format field1=value1;field2=value2;... (Important)
        @param presetupPositionUploadValues All position entries defined by presetupPositionUploadKeys which shall be updated in the format value1;value2;...<br />
                                This value is only requested if presetupPositionUploadKeys is  not empty!
        @param presetupPositionComponentUploadKeys Setup position component pre setup fields which shall be updated in format field1=value1;field2=value2;...
                                This value can be empty if presetupPositionUploadKeys is not empty.
        @param presetupPositionComponentUploadValues All component entries defined by presetupPositionComponentUploadKeys which shall be updated in the format value1;value2;...<br />
                                This value is only requested if presetupPositionComponentUploadKeys is  not empty!
        @param presetupPositionResultValues Returns the values of all entries from table: setup_position pre setup group data
        @param presetupPositionComponentResultValues Returns the values of all entries from table: setup_position_component pre setup group data
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int setupUpdatePreSetupPosition(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupPositionUploadKeys, String[] presetupPositionUploadValues, String[] presetupPositionComponentUploadKeys, String[] presetupPositionComponentUploadValues, StringArrayHolder presetupPositionResultValues, StringArrayHolder presetupPositionComponentResultValues) {
		// Position and component holders are both required, even when only one of the two upload
		// key sets is filled.
		if (!initialized)
			return -10101;
		if (presetupPositionResultValues == null)
			return -10103;
		if (presetupPositionComponentResultValues == null)
			return -10103;

		try {

			// Upload keys and values are forwarded in pairs: position keys and values, then
			// component keys and values. Swapping adjacent arguments of the same type would still
			// compile.
			Result_setupUpdatePreSetupPosition ihapResult = this.service.setupUpdatePreSetupPosition(sessionContext, stationNumber, presetupHeadFilter, presetupPositionUploadKeys, presetupPositionUploadValues, presetupPositionComponentUploadKeys, presetupPositionComponentUploadValues);

			int result = ihapResult.return_value;
			presetupPositionResultValues.value = ihapResult.presetupPositionResultValues;
			presetupPositionComponentResultValues.value = ihapResult.presetupPositionComponentResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
    /**
     Attaches a manual input order to a setup_head entry that has no order assigned, yet.

        @param stationNumber Station name
        @param presetupHeadFilter Only setup head mandatory fields are allowed, which will be used as filter
        @param presetupAttachPositionUploadKeys Order number value in the format ORDER_NUMBER=&lt;order number&gt;
        @param presetupAttachPositionUploadValues Keys containing values separated by semicolon
        @param presetupAttachPositionResultKeys Key ORDER_NUMBER, IMPORT_ORDER_ID of mfg order which is attached to the head
        @param presetupAttachPositionResultValues Values which are separated by semicolon
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int setupAttachPreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupAttachPositionUploadKeys, String[] presetupAttachPositionUploadValues, String[] presetupAttachPositionResultKeys, StringArrayHolder presetupAttachPositionResultValues) {
		// Only the attach result holder is needed. The order number travels in
		// presetupAttachPositionUploadKeys in the form ORDER_NUMBER=<order number>.
		if (!initialized)
			return -10101;
		if (presetupAttachPositionResultValues == null)
			return -10103;

		try {

			// The result keys decide which fields come back in the holder, for example
			// ORDER_NUMBER and IMPORT_ORDER_ID.
			Result_setupAttachPreSetup ihapResult = this.service.setupAttachPreSetup(sessionContext, stationNumber, presetupHeadFilter, presetupAttachPositionUploadKeys, presetupAttachPositionUploadValues, presetupAttachPositionResultKeys);

			int result = ihapResult.return_value;
			presetupAttachPositionResultValues.value = ihapResult.presetupAttachPositionResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
    /**
     Returns the required material positions and alternative parts with usual quantities from the Import material data of all 
     consumer positions and sections which are defined in the requested setupHead

        @param stationNumber Station name
        @param presetupHeadFilter Filter pre setup group data field:value
        @param presetupMaterialResultKeys Key names which should be returned in the Values
        @param presetupMaterialAlternativeResultKeys Key names which should be returned in the presetupMaterialAlternativeResultValues
        @param presetupMaterialResultValues Values which are separated by semicolon
        @param presetupMaterialAlternativeResultValues Alternatives which are separated by semicolon
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int setupGetRequiredMaterialForPreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupMaterialResultKeys, String[] presetupMaterialAlternativeResultKeys, StringArrayHolder presetupMaterialResultValues, StringArrayHolder presetupMaterialAlternativeResultValues) {
		// The material and alternative holders are separate, and both are required even if the
		// caller wants no alternatives.
		if (!initialized)
			return -10101;
		if (presetupMaterialResultValues == null)
			return -10103;
		if (presetupMaterialAlternativeResultValues == null)
			return -10103;

		try {

			// The two result key arrays map one to one onto the two holders. Their order here has
			// to match the assignments below.
			Result_setupGetRequiredMaterialForPreSetup ihapResult = this.service.setupGetRequiredMaterialForPreSetup(sessionContext, stationNumber, presetupHeadFilter, presetupMaterialResultKeys, presetupMaterialAlternativeResultKeys);

			int result = ihapResult.return_value;
			presetupMaterialResultValues.value = ihapResult.presetupMaterialResultValues;
			presetupMaterialAlternativeResultValues.value = ihapResult.presetupMaterialAlternativeResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
    /**
     Checks whether the defined part of a pre setup can be attached to the given station.

        @param stationNumber Station name
        @param presetupHeadFilter Filter pre setup group data field:value
        @param presetupHeadResultKeys Key names which should be returned in the Values of table restricted to IMPORT_ORDER_ID and DEVICE_TYPE
        @param presetupPositionResultKeys Key names which should be returned in the Values of table restricted to POSITION
        @param presetupPositionComponentResultKeys Key names which should be returned in the Values of table restricted to COMPONENT
        @param presetupHeadResultValues Values which are separated by semicolon
        @param presetupPositionResultValues Values which are separated by semicolon
        @param presetupPositionComponentResultValues Values which are separated by semicolon
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int setupCheckPreSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] presetupHeadFilter, String[] presetupHeadResultKeys, String[] presetupPositionResultKeys, String[] presetupPositionComponentResultKeys, StringArrayHolder presetupHeadResultValues, StringArrayHolder presetupPositionResultValues, StringArrayHolder presetupPositionComponentResultValues) {
		// All three holders are checked before the check call, so a missing holder never reaches
		// the server.
		if (!initialized)
			return -10101;
		if (presetupHeadResultValues == null)
			return -10103;
		if (presetupPositionResultValues == null)
			return -10103;
		if (presetupPositionComponentResultValues == null)
			return -10103;

		try {

			// The comment above restricts the head, position and component result keys. Nothing in
			// this wrapper enforces that.
			Result_setupCheckPreSetup ihapResult = this.service.setupCheckPreSetup(sessionContext, stationNumber, presetupHeadFilter, presetupHeadResultKeys, presetupPositionResultKeys, presetupPositionComponentResultKeys);

			int result = ihapResult.return_value;
			presetupHeadResultValues.value = ihapResult.presetupHeadResultValues;
			presetupPositionResultValues.value = ihapResult.presetupPositionResultValues;
			presetupPositionComponentResultValues.value = ihapResult.presetupPositionComponentResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
    /**
     Get setup data by serial number reference data like format 'RF=...&WFR=...&SHIP=...&RFR<n>S=...&RFR<n>E=...'

        @param stationNumber Station name
        @param serialSetupFilter Filter key to specify serial number for setup determination from table SERIAL_NUMBER
        @param setupResultKeys Keys containing filter keys in the format <B>&lt;field&gt;&lt;operator&gt;&lt;value&gt;</B>
                                   separated by semicolon
        @param setupResultValues Returns the values of all entries for table 'component' and 'tool' from the found setup
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int setupGetSetupDataBySerialNumberRef(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] serialSetupFilter, String[] setupResultKeys, StringArrayHolder setupResultValues) {
		// This takes a single holder. The reference data format described above is interpreted
		// only by the service.
		if (!initialized)
			return -10101;
		if (setupResultValues == null)
			return -10103;

		try {

			// serialSetupFilter is forwarded as is. Choosing the serial number from table
			// SERIAL_NUMBER is done by the service.
			Result_setupGetSetupDataBySerialNumberRef ihapResult = this.service.setupGetSetupDataBySerialNumberRef(sessionContext, stationNumber, serialSetupFilter, setupResultKeys);

			int result = ihapResult.return_value;
			setupResultValues.value = ihapResult.setupResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


    // **********************************************
    // **** shipping lot management functions
    // **********************************************
    
  /**
     Removes a SerialNumber from the Shippinglot 

        @param stationNumber Station name
        @param lotNumber The lotnumber of the shippingLot.
        @param serialNumber The SerialNumber which shall be removed from the shippingLot.
        @param serialNumberPos Defines additional for what area the serial number is confirmed. Default value is '1'. <br />
                                1. -> SHIPPING_LOT<br />
                                2. -> SHIPPING_LOT_KAP<br />
                                3. -> SHIPPING_LOT_SEC_PKT<br />
        @param bookDate the explicit booking date
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int shipRemoveSerialNumberFromShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String serialNumber, String serialNumberPos, long bookDate) {
		// There is no result holder here, so the only local failures are -10101 and -10105.
		if (!initialized)
			return -10101;


		try {

			// serialNumberPos is a String here and in shipCheckSerialNumberFromShippingLot, but an
			// int in shipAddSerialNumberToShippingLot. bookDate is forwarded as given.
			Result_shipRemoveSerialNumberFromShippingLot ihapResult = this.service.shipRemoveSerialNumberFromShippingLot(sessionContext, stationNumber, lotNumber, serialNumber, serialNumberPos, bookDate);

			// Only the return code carries the outcome. No data is handed back to the caller.
			int result = ihapResult.return_value;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
    /**
     Removes a list of SerialNumbers from the Shippinglot and returns exceptions

        @param stationNumber Station name
        @param shippingLotFilter Filter key to specify the shipping lot
        @param serialNumberKeys Keys of the table SERIAL_NUMBER to specify the SERIAL_NUMBERS, which should be removed from filtered shiping lot. <br />
     Note: The returned keys determine the result values to be returned. Possible values: SERIAL_NUMBER, SERIAL_NUMBER_POS, SERIAL_NUMBER_RO,<br />
     SERIAL_NUMBER_PARENT, SERIAL_NUMBER_TOP, JOB, PRODUCTION_LOT, PRODUCTION_BOX, MULTI_ARRAY_POS, PART_NUMBER, PART_NUMBER_SUPP,<br />
     DEVICE_TYPE, RO_NUMBER, DELIVERY_NUMBER, DEVICE_COUNT, LOAD_COUNT, SERIAL_ID, SOURCE_REQ_ID,<br />
     PROCESS_STEP, MATERIAL_LIST_ID, SETUP_ID, SETUP_CHECK_ID, COMPONENT_ID, DEVICE_LOG_ID, DEVICE_LOG_PREV_ID.
        @param serialNumberValues Values for the serialNumberKeys to specify the SERIAL_NUMBERS, which should be removed.
        @param serialNumberResultValues Returns the result values for the removed serial numbers
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int shipRemoveSerialNumbersFromShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] shippingLotFilter, String[] serialNumberKeys, String[] serialNumberValues, StringArrayHolder serialNumberResultValues) {
		// The result holder is required even though the removal itself may succeed. Without it the
		// removal is not attempted.
		if (!initialized)
			return -10101;
		if (serialNumberResultValues == null)
			return -10103;

		try {

			// serialNumberKeys also pick which result values come back, so the holder's layout
			// depends on the keys the caller passed.
			Result_shipRemoveSerialNumbersFromShippingLot ihapResult = this.service.shipRemoveSerialNumbersFromShippingLot(sessionContext, stationNumber, shippingLotFilter, serialNumberKeys, serialNumberValues);

			// The holder is filled regardless of the return value, so exceptions reported by the
			// server can arrive alongside a non-zero code.
			int result = ihapResult.return_value;
			serialNumberResultValues.value = ihapResult.serialNumberResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
    /**
     Checks a SerialNumber against a Shippinglot 

        @param stationNumber Station name
        @param lotNumber The lotnumber of the shippingLot.
        @param serialNumber The SerialNumber which should be checked against the Shippinglot.
        @param serialNumberPos Defines additional for what area the serial number is confirmed. Default value is '1'. <br />
                                1. -> SHIPPING_LOT<br />
                                2. -> SHIPPING_LOT_KAP<br />
                                3. -> SHIPPING_LOT_SEC_PKT<br />
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int shipCheckSerialNumberFromShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String serialNumber, String serialNumberPos) {
		// This check has no side data. The int result is the whole answer.
		if (!initialized)
			return -10101;


		try {

			// serialNumberPos is passed as a String, as in the remove call above.
			Result_shipCheckSerialNumberFromShippingLot ihapResult = this.service.shipCheckSerialNumberFromShippingLot(sessionContext, stationNumber, lotNumber, serialNumber, serialNumberPos);

			int result = ihapResult.return_value;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
    /**
     Move a list of serial number to another shipping lot

        @param stationNumber Station name
        @param shippingLotFilter Filter to specify the shipping lot where serial number should be moved to. <br />
                           This parameter has to be entered.
        @param serialNumberKeys Key to specifies an additional entry at a serial number which should be moved to the shipping lot. It's also possible to
                           define one additional entry for the repair order field  of an serial number. <br />
                           This parameter can be empty.
        @param serialNumberValues Value of additional defined serial number entry. <br />
                           This parameter can be empty.
        @param serialNumberResultValues See requested result keys at serial number table.
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int shipMoveSerialNumberToOtherShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] shippingLotFilter, String[] serialNumberKeys, String[] serialNumberValues, StringArrayHolder serialNumberResultValues) {
		// The target lot filter is meant to be given, but it is not checked for null here. Only
		// the holder is.
		if (!initialized)
			return -10101;
		if (serialNumberResultValues == null)
			return -10103;

		try {

			// Keys and values may be empty and are forwarded as is.
			Result_shipMoveSerialNumberToOtherShippingLot ihapResult = this.service.shipMoveSerialNumberToOtherShippingLot(sessionContext, stationNumber, shippingLotFilter, serialNumberKeys, serialNumberValues);

			int result = ihapResult.return_value;
			serialNumberResultValues.value = ihapResult.serialNumberResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
    /**
     Adds a SerialNumber into the Shippinglot at the given serial number position.

        @param stationNumber Station name
        @param lotNumber The lotnumber of the shippingLot.
        @param serialNumber The SerialNumber which should be added to the shippingLot.
        @param serialNumberPos Serial number position in the Shippinglot
        @param bookDate the explicit booking date
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int shipAddSerialNumberToShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String serialNumber, int serialNumberPos, long bookDate) {
		// Unlike remove and check, the position here is an int. Converting between the two forms
		// is the caller's job.
		if (!initialized)
			return -10101;


		try {

			// The result carries only a return code, so only the int is read back.
			Result_shipAddSerialNumberToShippingLot ihapResult = this.service.shipAddSerialNumberToShippingLot(sessionContext, stationNumber, lotNumber, serialNumber, serialNumberPos, bookDate);

			int result = ihapResult.return_value;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
    /**
     Deactivate a shippping lot on KAP level

        @param stationNumber Station name
        @param lotNumber The lotnumber of the shippingLot.
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int shipDeactivateShippingLotAtKap(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber) {
		// Deactivate and activate share the same shape: only the lot number is sent, and only a
		// return code comes back.
		if (!initialized)
			return -10101;


		try {

			// Nothing is changed locally. Any state change happens on the server alone.
			Result_shipDeactivateShippingLotAtKap ihapResult = this.service.shipDeactivateShippingLotAtKap(sessionContext, stationNumber, lotNumber);

			int result = ihapResult.return_value;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
    /**
     Activate a shippping lot on KAP level

        @param stationNumber Station name
        @param lotNumber The lotnumber of the shippingLot.
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int shipActivateShippingLotAtKap(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber) {
		// This mirrors shipDeactivateShippingLotAtKap. Calling it for a lot that is already active
		// is left to the server to judge.
		if (!initialized)
			return -10101;


		try {

			Result_shipActivateShippingLotAtKap ihapResult = this.service.shipActivateShippingLotAtKap(sessionContext, stationNumber, lotNumber);

			int result = ihapResult.return_value;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
    /**
     Get related serial number data and serial number names from a shipping lot.

        @param stationNumber Station name
        @param lotNumber The lotnumber of the shippingLot.
        @param serialNumberResultKeys KeyDef which specifies the values of table SERIAL_NUMBER which could be filtered
     Note: The returned keys determine the result values to be returned.
        @param serialNumberResultValues Returns the values of all entries
        @return Return value, 0 Success, others see <code>ProdLibRetCodes.h</code>
     */
public int shipGetSerialNumberDataForShippingLot(IMSApiSessionContextStruct sessionContext, String stationNumber, String lotNumber, String[] serialNumberResultKeys, StringArrayHolder serialNumberResultValues) {
		// The holder must exist before the query is sent. The result keys decide which
		// SERIAL_NUMBER columns fill it.
		if (!initialized)
			return -10101;
		if (serialNumberResultValues == null)
			return -10103;

		try {

			// lotNumber is sent as a plain string, not as a KeyValue filter like the
			// multi-serial-number methods use.
			Result_shipGetSerialNumberDataForShippingLot ihapResult = this.service.shipGetSerialNumberDataForShippingLot(sessionContext, stationNumber, lotNumber, serialNumberResultKeys);

			int result = ihapResult.return_value;
			// Values are set even when the return code signals an error, so check the int before
			// using them.
			serialNumberResultValues.value = ihapResult.serialNumberResultValues;
			return result;
		} catch (Exception e) {
			LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}
}
