package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_equAssignCarrierToCarrier;
import com.peldato.mes.imsapi.domain.container.Result_equAssignSerialNumberToCarrier;
import com.peldato.mes.imsapi.domain.container.Result_equCreateEquipment;
import com.peldato.mes.imsapi.domain.container.Result_equGetAssetEquipmentSetup;
import com.peldato.mes.imsapi.domain.container.Result_equGetAssignedCavity;
import com.peldato.mes.imsapi.domain.container.Result_equGetCarrierAssignRule;
import com.peldato.mes.imsapi.domain.container.Result_equGetCarrierAssigned;
import com.peldato.mes.imsapi.domain.container.Result_equGetCarrierAssignmentHistoryData;
import com.peldato.mes.imsapi.domain.container.Result_equGetCarrierLocation;
import com.peldato.mes.imsapi.domain.container.Result_equGetCarrierToCarrier;
import com.peldato.mes.imsapi.domain.container.Result_equGetCarrierToSerialNumber;
import com.peldato.mes.imsapi.domain.container.Result_equGetEquipment;
import com.peldato.mes.imsapi.domain.container.Result_equGetEquipmentLocationHist;
import com.peldato.mes.imsapi.domain.container.Result_equRemoveCarrierFromCarrier;
import com.peldato.mes.imsapi.domain.container.Result_equRemoveEquipment;
import com.peldato.mes.imsapi.domain.container.Result_equRemoveSerialNumberFromCarrier;
import com.peldato.mes.imsapi.domain.container.Result_equReportQuantity;
import com.peldato.mes.imsapi.domain.container.Result_equSetEquipmentLocation;
import com.peldato.mes.imsapi.domain.container.Result_equSetLocation;
import com.peldato.mes.imsapi.domain.container.Result_equSetupAssetEquipment;
import com.peldato.mes.imsapi.domain.container.Result_equUpdateEquipment;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.util.logging.LogHandler;

/**
 * Wrapper methods that forward equipment, carrier, cavity and location requests to the
 * remote IMS API service, check the initialized flag and the result holders, and convert
 * any remote failure into an error code.
 */
public class IMSApiJavaLib {

   /**
    * Static, so one flag gates every instance at once. While it is false, each method returns
    * -10101 before touching the service or any holder.
    */
   private static boolean initialized;

   /**
    * The remote endpoint every method forwards to. Each method reads it on every call, so
    * replacing it affects later calls only, never one already in flight.
    */
   private IMSApiService service;

   /**
    * Remove equipment from it's location
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param workOrderNumber
    *            work order number
    * @param serialNumber
    *            serial number
    * @param processLayer
    *            process layer
    * @return Error code
    */
   public int equRemoveEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, String workOrderNumber, String serialNumber, int processLayer) {
      // This method has no output holder, so the only local failures are -10101 and -10105. Any
      // other code comes from the server unchanged.
      if (!initialized) {
         return -10101;//Ihap not initialized
      }
      try {
         // Removal is a remote side effect. If the call throws after the server acted, the caller
         // still sees -10105 and cannot tell whether the equipment was removed.
         Result_equRemoveEquipment ihapResult = service.equRemoveEquipment(sessionContext, stationNumber, workOrderNumber, serialNumber, processLayer);
         // The server's code is passed through as is, with no mapping into the local -101xx range.
         int result = ihapResult.return_value;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }

   /**
    * Sets a new location to the equipment
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param equipmentNo
    *            Name of the equipment
    * @param equipmentIndex
    *            Index of the equipment
    * @param location
    *            new Location
    * @return Error code
    */
   public int equSetLocation(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNo, String equipmentIndex, String location) {
      // Same gate as every other method. No location change is attempted until the flag is set.
      if (!initialized) {
         return -10101;//Ihap not initialized
      }
      try {
         // No local check is made on the location or equipment strings; empty or null values are
         // left to the server to accept or reject.
         Result_equSetLocation ihapResult = service.equSetLocation(sessionContext, stationNumber, equipmentNo, equipmentIndex, location);
         int result = ihapResult.return_value;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }

   /**
    * Get list of equipments, based on the criteria passed by input argument
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param equipmentGetFilters
    *            Filter including criteria value
    * @param equipmentGetResultKeys
    *            which info you want to get
    * @param equipmentGetResultValues
    *            list with corresponding values
    * @return Error code
    */
   public int equGetEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] equipmentGetFilters,
      String[] equipmentGetResultKeys, StringArrayHolder equipmentGetResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Checked before the remote call so that a missing output holder costs no round trip. It
      // also means the server never sees the request, so nothing is queried or changed remotely
      // when -10103 comes back.
      if (equipmentGetResultValues == null) {
         return -10103;
      }
      try {
         // Only the filters and the wanted result keys go to the server. The values come back in
         // the result object and are copied into the caller's holder below.
         Result_equGetEquipment ihapResult = service.equGetEquipment(sessionContext, stationNumber, equipmentGetFilters, equipmentGetResultKeys);
         int result = ihapResult.return_value;
         // The holder is filled whatever return_value says, so callers must check the returned
         // code before trusting the values. If the call throws, this line is skipped and the
         // holder keeps whatever it held before.
         equipmentGetResultValues.value = ihapResult.equipmentGetResultValues;
         return result;
      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }

   /**
    * Updates equipment attributes, like assigned carrier, availability ON/OFF
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param equipmentUpdateKeys
    *            list of updata key names (attributes)
    * @param equipmentUpdateValues
    *            list with corresponding values
    * @param equipmentUpdateResultValues
    *            list with result of update.
    * @return Error code
    */
   public int equUpdateEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] equipmentUpdateKeys,
      String[] equipmentUpdateValues, StringArrayHolder equipmentUpdateResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Rejecting a null result holder here, before the update is sent, keeps a caller from
      // changing equipment on the server and then losing the result list.
      if (equipmentUpdateResultValues == null) {
         return -10103;
      }
      try {
         Result_equUpdateEquipment ihapResult = service.equUpdateEquipment(sessionContext, stationNumber, equipmentUpdateKeys, equipmentUpdateValues);
         int result = ihapResult.return_value;
         // Written even when return_value reports an error, so per-key results stay available for
         // diagnosis.
         equipmentUpdateResultValues.value = ihapResult.equipmentUpdateResultValues;
         return result;
      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105;
      }
   }

   /**
    * Update equipment attributes to MES
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param equReportQuantityKeys
    *            List of attribute keys
    * @param equReportQuantityValues
    *            List of attribute values
    * @param equReportQuantityResultValues
    *            List of result values
    * @return Error code
    */
   public int equReportQuantity(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] equReportQuantityKeys,
      String[] equReportQuantityValues, StringArrayHolder equReportQuantityResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Checked first so that a quantity report is never sent when its results could not be handed
      // back.
      if (equReportQuantityResultValues == null) {
         return -10103;
      }
      try {
         // Keys and values are forwarded as parallel arrays without a length or null check here.
         // Any mismatch is the server's to report.
         Result_equReportQuantity ihapResult = service.equReportQuantity(sessionContext, stationNumber, equReportQuantityKeys, equReportQuantityValues);
         int result = ihapResult.return_value;
         // The holder takes the array reference from the result object, and this method does not
         // copy it.
         equReportQuantityResultValues.value = ihapResult.equReportQuantityResultValues;
         return result;
      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }

   /**
    * Create new equipment
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param equipmentUploadKeys
    *            equipment keys containing equipment name, index number, ...
    * @param equipmentUploadValues
    *            corresponding values
    * @param equipmentUploadResultValues
    *           list with corresponding values
    * @return Error code
    */
   public int equCreateEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] equipmentUploadKeys,
      String[] equipmentUploadValues, StringArrayHolder equipmentUploadResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // A create call changes server state, so the holder is checked before it. A null holder
      // therefore never leaves an equipment created with no way to read back its result values.
      if (equipmentUploadResultValues == null) {
         return -10103;
      }
      try {
         Result_equCreateEquipment ihapResult = service.equCreateEquipment(sessionContext, stationNumber, equipmentUploadKeys, equipmentUploadValues);
         int result = ihapResult.return_value;
         // Overwrites any previous content of the holder on success or on a server-side error
         // code, but not when the remote call throws.
         equipmentUploadResultValues.value = ihapResult.equipmentUploadResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }

   /**
    * Get carrier assignment rules of the MES
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param carrierGetFilters
    *            List of filter attributes and values
    * @param carrierGetMainResultKeys
    *            Keys of the main result
    * @param carrierGetSerialNoAssignRuleResultKeys
    *            Keys with serial number manual assigning ruleset
    * @param carrierGetCarrierAssignRuleResultKeys
    *            Keys with carrier manual assigning ruleset
    * @param carrierGetMainResultValues
    *            Values of the main result
    * @param carrierGetSerialNoAssignRuleResultValues
    *            Values of the serial number assigning ruleset
    * @param carrierGetCarrierAssignRuleResultValues
    *            Values of the carrier assigning ruleset
    * @return Error code
    */
   public int equGetCarrierAssignRule(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierGetFilters,
      String[] carrierGetMainResultKeys, String[] carrierGetSerialNoAssignRuleResultKeys, String[] carrierGetCarrierAssignRuleResultKeys,
      StringArrayHolder carrierGetMainResultValues, StringArrayHolder carrierGetSerialNoAssignRuleResultValues, StringArrayHolder carrierGetCarrierAssignRuleResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // All three holders are checked before the call, in this order. If any one is null, -10103
      // is returned and none of them is written.
      if (carrierGetMainResultValues == null) {
         return -10103;
      }
      if (carrierGetSerialNoAssignRuleResultValues == null) {
         return -10103;
      }
      if (carrierGetCarrierAssignRuleResultValues == null) {
         return -10103;
      }
      try {
         // One remote call fills all three result sets. Each set of keys corresponds to the holder
         // written in the same position below.
         Result_equGetCarrierAssignRule ihapResult = service.equGetCarrierAssignRule(sessionContext, stationNumber, carrierGetFilters, carrierGetMainResultKeys, carrierGetSerialNoAssignRuleResultKeys, carrierGetCarrierAssignRuleResultKeys);
         int result = ihapResult.return_value;
         // The three holders are assigned one after another from the same result object. A failure
         // before this point leaves all three untouched, so they never mix old and new data.
         carrierGetMainResultValues.value = ihapResult.carrierGetMainResultValues;
         carrierGetSerialNoAssignRuleResultValues.value = ihapResult.carrierGetSerialNoAssignRuleResultValues;
         carrierGetCarrierAssignRuleResultValues.value = ihapResult.carrierGetCarrierAssignRuleResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }

   /**
    * Get carrier compatibility list from MES
    *
    * @return Error code
    */
   public int equGetCarrierAssigned(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierGetFilters,
      String[] carrierMainResultKeys, StringArrayHolder carrierMainResultValues, String[] carrierSerialNoAssignedResultKeys,
      StringArrayHolder carrierSerialNoAssignedResultValues, String[] carrierCarrierAssignedResultKeys,
      StringArrayHolder carrierCarrierAssignedResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // As in the rule lookup, every holder must be present before anything is sent. The first
      // null one ends the method with -10103.
      if (carrierMainResultValues == null) {
         return -10103;
      }
      if (carrierSerialNoAssignedResultValues == null) {
         return -10103;
      }
      if (carrierCarrierAssignedResultValues == null) {
         return -10103;
      }
      try {
         // The keys are interleaved with the holders in the parameter list, but only the keys are
         // sent, in main, serial number, carrier order.
         Result_equGetCarrierAssigned ihapResult = service.equGetCarrierAssigned(sessionContext, stationNumber, carrierGetFilters, carrierMainResultKeys, carrierSerialNoAssignedResultKeys, carrierCarrierAssignedResultKeys);
         int result = ihapResult.return_value;
         // Filled regardless of the returned code; an error code from the server may come with
         // empty or partial arrays.
         carrierMainResultValues.value = ihapResult.carrierMainResultValues;
         carrierSerialNoAssignedResultValues.value = ihapResult.carrierSerialNoAssignedResultValues;
         carrierCarrierAssignedResultValues.value = ihapResult.carrierCarrierAssignedResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }

   /**
    * Get carrier assignment history of the MES
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param carrierGetFilters
    *            Filter with criteria value
    * @param carrierSerialNumberAssignedHistoryResultKeys
    *            List of carrier assignment history keys associated with a serial
    *            number
    * @param carrierSerialNumberAssignedHistoryResultValues
    *            List of carrier assignment values with associated serial number
    * @param carrierCarrierAssignedHistoryResultKeys
    *            List of carrier assignment history keys like carrier name,
    *            carrier index #
    * @param carrierCarrierAssignedHistoryResultValues
    *            List of values with corresponding carrier name, carrier index
    * @return Error code
    */
   public int equGetCarrierAssignmentHistoryData(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierGetFilters,
      String[] carrierSerialNumberAssignedHistoryResultKeys, StringArrayHolder carrierSerialNumberAssignedHistoryResultValues,
      String[] carrierCarrierAssignedHistoryResultKeys, StringArrayHolder carrierCarrierAssignedHistoryResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Both history holders are required even if the caller wants only one of the two histories.
      if (carrierSerialNumberAssignedHistoryResultValues == null) {
         return -10103;
      }
      if (carrierCarrierAssignedHistoryResultValues == null) {
         return -10103;
      }
      try {
         // Both history key lists are sent in a single call, so one server error code covers both
         // result sets.
         Result_equGetCarrierAssignmentHistoryData ihapResult = service.equGetCarrierAssignmentHistoryData(sessionContext, stationNumber, carrierGetFilters, carrierSerialNumberAssignedHistoryResultKeys, carrierCarrierAssignedHistoryResultKeys);
         int result = ihapResult.return_value;
         // Both holders are written together from the one result. On an exception neither is
         // changed.
         carrierSerialNumberAssignedHistoryResultValues.value = ihapResult.carrierSerialNumberAssignedHistoryResultValues;
         carrierCarrierAssignedHistoryResultValues.value = ihapResult.carrierCarrierAssignedHistoryResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }

   /**
    * Get most recent carrier assigned to a product/serial number
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param carrierToSerialNumberFilters
    *            Filter information for query
    * @param carrierToSerialNumberResultKeys
    *            List of keys specifying last carrier assignment history related to a
    *            serial number
    * @param carrierToSerialNumberResultValues
    *            List of values for corresponding keys
    * @return Error code
    */
   public int equGetCarrierToSerialNumber(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierToSerialNumberFilters, String[] carrierToSerialNumberResultKeys,
      StringArrayHolder carrierToSerialNumberResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // The output holder must exist before the query runs; otherwise -10103 is returned and no
      // query is made.
      if (carrierToSerialNumberResultValues == null) {
         return -10103;
      }
      try {
         Result_equGetCarrierToSerialNumber ihapResult = service.equGetCarrierToSerialNumber(sessionContext, stationNumber, carrierToSerialNumberFilters, carrierToSerialNumberResultKeys);
         int result = ihapResult.return_value;
         // Values land in the holder. The server's code is returned separately and untranslated.
         carrierToSerialNumberResultValues.value = ihapResult.carrierToSerialNumberResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }

   /**
    * Get most recent carrier assigned to a carrier
    *
    * @param sessionContext
    *            Struct with session information
    * @param stationNumber
    *            station number
    * @param carrierToCarrierFilters
    *            Filter information for query
    * @param carrierToCarrierResultKeys
    *            List of keys for carrier assignment to carrier
    * @param carrierToCarrierResultValues
    *            List of corresponding key values
    * @return Error code
    */
   public int equGetCarrierToCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierToCarrierFilters, String[] carrierToCarrierResultKeys, StringArrayHolder carrierToCarrierResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Same precondition as the other lookups: a null holder short-circuits before any remote
      // work.
      if (carrierToCarrierResultValues == null) {
         return -10103;
      }
      try {
         Result_equGetCarrierToCarrier ihapResult = service.equGetCarrierToCarrier(sessionContext, stationNumber, carrierToCarrierFilters, carrierToCarrierResultKeys);
         int result = ihapResult.return_value;
         // Replaces the holder's previous value, even when the server reports an error.
         carrierToCarrierResultValues.value = ihapResult.carrierToCarrierResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }

   /**
    * Creates an assignment of a serial number and the carrier
    *
    * @param sessionContext
    *            Struct with session information
    * @param stationNumber
    *            station number
    * @param equipmentNumber
    *            Name of the equipment
    * @param equipmentIndex
    *            Index of the equipment
    * @param setState
    *            assignment state
    * @param assignSerialNumberToCarrierKeys
    *            List of serial numbers
    * @param assignSerialNumberToCarrierValues
    *            List of carrier assignment values and status
    * @param assignSerialNumberToCarrierResultValues
    *            List of assignment values of SN and carrier
    * @return Error code
    */
   public int equAssignSerialNumberToCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNumber, String equipmentIndex, int setState,
      String[] assignSerialNumberToCarrierKeys, String[] assignSerialNumberToCarrierValues, StringArrayHolder assignSerialNumberToCarrierResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Assignment changes server state, so the holder is checked before the call. A caller cannot
      // trigger an assignment whose result values would have nowhere to go.
      if (assignSerialNumberToCarrierResultValues == null) {
         return -10103;
      }
      try {
         // setState is passed through untouched; its allowed values are decided by the server.
         Result_equAssignSerialNumberToCarrier ihapResult = service.equAssignSerialNumberToCarrier(sessionContext, stationNumber, equipmentNumber, equipmentIndex, setState, assignSerialNumberToCarrierKeys, assignSerialNumberToCarrierValues);
         int result = ihapResult.return_value;
         // On an exception after the server may already have acted, this line is not reached and
         // the holder keeps its old value.
         assignSerialNumberToCarrierResultValues.value = ihapResult.assignSerialNumberToCarrierResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }

   /**
    * Removes an assignment between serial and carrier
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            Station number
    * @param equipmentNumber
    *            name of the equipment
    * @param equipmentIndex
    *            index of the equipment
    * @param removeSerialNumberFromCarrierKeys
    *            List of keys corresponding to attached carrier and its status
    * @param removeSerialNumberFromCarrierValues
    *            List of values:That values associated with the carrier attached with
    *            the SN and the value associated with the status
    * @param removeSerialNumberFromCarrierResultValues
    *            List of carrier assignment and status values
    * @return Error code
    */
   public int equRemoveSerialNumberFromCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNumber, String equipmentIndex,
      String[] removeSerialNumberFromCarrierKeys, String[] removeSerialNumberFromCarrierValues, StringArrayHolder removeSerialNumberFromCarrierResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Guarded before the removal is sent, for the same reason as the assign calls.
      if (removeSerialNumberFromCarrierResultValues == null) {
         return -10103;
      }
      try {
         // The keys and values are forwarded as given; no pairing or length check happens locally.
         Result_equRemoveSerialNumberFromCarrier ihapResult = service.equRemoveSerialNumberFromCarrier(sessionContext, stationNumber, equipmentNumber, equipmentIndex, removeSerialNumberFromCarrierKeys, removeSerialNumberFromCarrierValues);
         int result = ihapResult.return_value;
         removeSerialNumberFromCarrierResultValues.value = ihapResult.removeSerialNumberFromCarrierResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }

   /**
    * Creates an assignment between two carriers
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param equipmentNumber
    *            name of the equipment
    * @param equipmentIndex
    *            index of the equipment
    * @param assignCarrierToCarrierKeys
    *            List of values mapped to carrier IDs
    * @param assignCarrierToCarrierValues
    *            List of corresponding values from assignCarrierToCarrierKeys
    * @param assignCarrierToCarrierResultValues
    *            Assigned carrier value
    * @return Error code
    */
   public int equAssignCarrierToCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNumber, String equipmentIndex,
      String[] assignCarrierToCarrierKeys, String[] assignCarrierToCarrierValues, StringArrayHolder assignCarrierToCarrierResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Checked before the carrier assignment is sent, so -10103 always means nothing was
      // attempted remotely.
      if (assignCarrierToCarrierResultValues == null) {
         return -10103;
      }
      try {
         Result_equAssignCarrierToCarrier ihapResult = service.equAssignCarrierToCarrier(sessionContext, stationNumber, equipmentNumber, equipmentIndex, assignCarrierToCarrierKeys, assignCarrierToCarrierValues);
         int result = ihapResult.return_value;
         // Set from the result even when return_value is an error code.
         assignCarrierToCarrierResultValues.value = ihapResult.assignCarrierToCarrierResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }

   /**
    * Removes an assignment between two carriers
    *
    * @param sessionContext
    *            Struct with session information
    * @param stationNumber
    *            station number
    * @param equipmentNumber
    *            name of the equipment
    * @param equipmentIndex
    *            index of the equipment
    * @param removeCarrierFromCarrierKeys
    *            List of equipment information from carrier
    * @param removeCarrierFromCarrierValues
    *            List of corresponding key values from removeCarrierFromCarrierKeys
    * @param removeCarrierFromCarrierResultValues
    *            List of corresponding key values from removeCarrierFromCarrierKeys
    * @return Error code
    */
   public int equRemoveCarrierFromCarrier(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentNumber, String equipmentIndex,
      String[] removeCarrierFromCarrierKeys, String[] removeCarrierFromCarrierValues, StringArrayHolder removeCarrierFromCarrierResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Checked before the carrier removal is sent; a null holder returns -10103 with no remote
      // effect.
      if (removeCarrierFromCarrierResultValues == null) {
         return -10103;
      }
      try {
         // A thrown exception yields -10105 even if the server completed the removal. The outcome
         // then has to be confirmed by a later query.
         Result_equRemoveCarrierFromCarrier ihapResult = service.equRemoveCarrierFromCarrier(sessionContext, stationNumber, equipmentNumber, equipmentIndex, removeCarrierFromCarrierKeys, removeCarrierFromCarrierValues);
         int result = ihapResult.return_value;
         removeCarrierFromCarrierResultValues.value = ihapResult.removeCarrierFromCarrierResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }

   /**
    * Controls the current location of the equipment
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param equipmentLocationKeys
    *            List of equipment location info
    * @param equipmentLocationValues
    *            List of equipment location values
    * @param equipmentLocationResultValues
    *            List of equipment location values
    * @return Error code
    */
   public int equSetEquipmentLocation(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] equipmentLocationKeys,
      String[] equipmentLocationValues, StringArrayHolder equipmentLocationResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // The location change is sent only once the result holder is known to exist.
      if (equipmentLocationResultValues == null) {
         return -10103;
      }
      try {
         // Keys and values are parallel arrays; this wrapper does not compare their lengths.
         Result_equSetEquipmentLocation ihapResult = service.equSetEquipmentLocation(sessionContext, stationNumber, equipmentLocationKeys, equipmentLocationValues);
         int result = ihapResult.return_value;
         equipmentLocationResultValues.value = ihapResult.equipmentLocationResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }

   /**
    * get current location of carrier
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param carrierLocationFilters
    *            List of filters for carrier locations
    * @param carrierLocationResultKeys
    *            List of keys corresponding to carrier location
    * @param carrierLocationResultValues
    *            List of values of carrier location
    * @return Error code
    */
   public int equGetCarrierLocation(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] carrierLocationFilters, String[] carrierLocationResultKeys, StringArrayHolder carrierLocationResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Query precondition: a holder is required, or -10103 is returned before any call.
      if (carrierLocationResultValues == null) {
         return -10103;
      }
      try {
         Result_equGetCarrierLocation ihapResult = service.equGetCarrierLocation(sessionContext, stationNumber, carrierLocationFilters, carrierLocationResultKeys);
         int result = ihapResult.return_value;
         // Overwrites the holder on every completed call, regardless of the returned code.
         carrierLocationResultValues.value = ihapResult.carrierLocationResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }

   /**
    * Get historical location data of the equipment
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            Station Number
    * @param equipmentLocationFilters
    *            List of filters for equipment location
    * @param equipmentLocationResultKeys
    *            List of keys corresponding to equipment location
    * @param equipmentLocationResultValues
    *            List of values of equipment location
    * @return Error code
    */
   public int equGetEquipmentLocationHist(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] equipmentLocationFilters, String[] equipmentLocationResultKeys, StringArrayHolder equipmentLocationResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // The history query is skipped entirely when there is no holder to receive it.
      if (equipmentLocationResultValues == null) {
         return -10103;
      }
      try {
         Result_equGetEquipmentLocationHist ihapResult = service.equGetEquipmentLocationHist(sessionContext, stationNumber, equipmentLocationFilters, equipmentLocationResultKeys);
         int result = ihapResult.return_value;
         // The history array reference is handed over as returned by the result object.
         equipmentLocationResultValues.value = ihapResult.equipmentLocationResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }

   /**
    * This is used for equipments where complex assignment to setups have to be
    * done to equipments.
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param setupAssetEquipmentUploadKeys
    *            List of keys needed for setup creation
    * @param setupAssetEquipmentUploadValues
    *            List of corresponding values of keys
    * @param setupAssetEquipmentResultKeys
    *            List of keys of created asset
    * @param setupAssetEquipmentResultValues
    *            List with values of created equipment and it's setup
    * @return Error code
    */
   public int equSetupAssetEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] setupAssetEquipmentUploadKeys,
      String[] setupAssetEquipmentUploadValues, String[] setupAssetEquipmentResultKeys, StringArrayHolder setupAssetEquipmentResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Setup creation changes server state, so the holder is checked first. A null holder never
      // leaves a setup created without its result values.
      if (setupAssetEquipmentResultValues == null) {
         return -10103;
      }
      try {
         // Unlike most create-style calls here, the result keys are sent too, which selects what
         // comes back in the values.
         Result_equSetupAssetEquipment ihapResult = service.equSetupAssetEquipment(sessionContext, stationNumber, setupAssetEquipmentUploadKeys, setupAssetEquipmentUploadValues, setupAssetEquipmentResultKeys);
         int result = ihapResult.return_value;
         // Filled even on a server-side error code; it is left unchanged only when the call
         // throws.
         setupAssetEquipmentResultValues.value = ihapResult.setupAssetEquipmentResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }

   /**
    * Gets information about equipments and what they are setup for.
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param getAssetEquipmentSetupFilters
    *            List of filters
    * @param getAssetEquipmentSetupResultKeys
    *            List of keys of all assets related to an equipment
    * @param getAssetEquipmentSetupResultValues
    *            List of values of the previous keys and value of assigned
    *            equipment
    * @return Error code
    */
   public int equGetAssetEquipmentSetup(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] getAssetEquipmentSetupFilters,
      String[] getAssetEquipmentSetupResultKeys, StringArrayHolder getAssetEquipmentSetupResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // Lookup precondition: a null holder returns -10103 and makes no remote call.
      if (getAssetEquipmentSetupResultValues == null) {
         return -10103;
      }
      try {
         Result_equGetAssetEquipmentSetup ihapResult = service.equGetAssetEquipmentSetup(sessionContext, stationNumber, getAssetEquipmentSetupFilters, getAssetEquipmentSetupResultKeys);
         int result = ihapResult.return_value;
         // Values are written whatever code the server returns.
         getAssetEquipmentSetupResultValues.value = ihapResult.getAssetEquipmentSetupResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }

   /**
    * Get information about cavities of an equipments and which is currently
    * assigned to.
    *
    * @param sessionContext
    *            Struct with session informations
    * @param stationNumber
    *            station number
    * @param cavityGetAssignedCavityFilters
    *            List of filters with equipment name, equipment index, carrier name,
    *            carrier index, etc.
    * @param cavityGetAssignedCavityResultKeys
    *            List of desired information
    * @param cavityGetAssignedCavityResultValues
    *           List of assigned cavity values
    * @return Error code
    */
   public int equGetAssignedCavity(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] cavityGetAssignedCavityFilters,
      String[] cavityGetAssignedCavityResultKeys, StringArrayHolder cavityGetAssignedCavityResultValues) {
      if (!initialized) {
         return -10101; //IMS API not initialized
      }
      // The holder must be present before the cavity query is sent.
      if (cavityGetAssignedCavityResultValues == null) {
         return -10103;
      }
      try {
         // Filters and keys are forwarded unchanged; empty or null arrays are left to the server
         // to handle.
         Result_equGetAssignedCavity ihapResult = service.equGetAssignedCavity(sessionContext, stationNumber, cavityGetAssignedCavityFilters, cavityGetAssignedCavityResultKeys);
         int result = ihapResult.return_value;
         // The last step before returning. On any exception above it, the holder keeps its earlier
         // contents and -10105 is returned.
         cavityGetAssignedCavityResultValues.value = ihapResult.cavityGetAssignedCavityResultValues;
         return result;

      } catch (Exception e) {
         LogHandler.error("Remote call failed", e);
         return -10105; //Remote call failed
      }
   }
}
