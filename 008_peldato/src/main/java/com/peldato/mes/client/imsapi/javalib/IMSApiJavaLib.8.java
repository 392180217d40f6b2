package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.IMSApiService;

/**
 * Client library that forwards IMS API calls to the IMS API service and copies
 * the results into the caller's holders.
 */
public class IMSApiJavaLib
{
	// static section
	private static boolean initialized; // The Client Library is already initialized.

	// member section

	private IMSApiService service = null;

	/**
	 * This IHAP function returns all or selected message cause records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param messageCauseFilter Filters for message cause records to be returned.
	 * @param messageCauseKeys Requested master data fields of each message cause record.
	 * @param messageCauseValues Array of message cause records.
	 * @param hasMore          TRUE if there are more entries available.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataGetMessageCause(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] messageCauseFilter,
			String[] messageCauseKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder messageCauseValues,
			com.peldato.mes.imsapi.domain.container.BooleanHolder hasMore)
	{
		// The initialization check comes before the holder checks, so an uninitialized library
		// returns -10101 even when a holder is also null. The flag is static, so one
		// initialization covers every instance of this class.
		if (!initialized)
		{
			return -10101;
		}
		// The output holders are checked before the service is called. A null holder returns
		// -10103 and sends no request, so nothing changes on the server for a call whose results
		// could not be handed back.
		if (messageCauseValues == null)
		{
			return -10103;
		}
		if (hasMore == null)
		{
			return -10103;
		}
		// All service and copy steps are inside one try block. Any exception, checked or
		// unchecked, is logged and turned into -10105, so callers never see an exception from this
		// method, only a return code.
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataGetMessageCause ihapResult 
				= service.mdataGetMessageCause(
					sessionContext,
					stationNumber,
					messageCauseFilter,
					messageCauseKeys);
			// The service's return code is passed back unchanged, and the holders are filled
			// whatever that code is. Callers must check the returned value before they trust the
			// holder contents.
			int result = ihapResult.return_value;
			// The holder takes the result's array reference as it is; no copy is made here.
			messageCauseValues.value = ihapResult.messageCauseValues;
			// hasMore is only set when the remote call completes. On -10101, -10103 or -10105 it
			// keeps whatever value the caller put in it.
			hasMore.value = ihapResult.hasMore;
			return result;
		}
		catch (Exception e)
		{
			// Only the exception is logged, not the station or filter arguments. Callers that need
			// the context must log it themselves.
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * This IHAP function returns all or selected message effect records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param messageEffectFilter Filters for message effect records to be returned.
	 * @param messageEffectKeys Requested master data fields of each message effect record.
	 * @param messageEffectValues Array of message effect records.
	 * @param hasMore          TRUE if there are more entries available.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataGetMessageEffect(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] messageEffectFilter,
			String[] messageEffectKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder messageEffectValues,
			com.peldato.mes.imsapi.domain.container.BooleanHolder hasMore)
	{
		// This follows the same order as the message cause query: initialization first, then both
		// holders, then the remote call.
		if (!initialized)
		{
			return -10101;
		}
		// Both holders must be non-null. If either is missing, the call returns -10103 before any
		// request is sent.
		if (messageEffectValues == null)
		{
			return -10103;
		}
		if (hasMore == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataGetMessageEffect ihapResult 
				= service.mdataGetMessageEffect(
					sessionContext,
					stationNumber,
					messageEffectFilter,
					messageEffectKeys);
			// The return code and both outputs come from the same result object, so they always
			// belong to the same call.
			int result = ihapResult.return_value;
			messageEffectValues.value = ihapResult.messageEffectValues;
			hasMore.value = ihapResult.hasMore;
			return result;
		}
		catch (Exception e)
		{
			// On failure neither holder is written, so earlier contents are left in place.
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * This IHAP function creates a special time record in the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param entityType       Entity type.
	 * @param entityKey        Entity key.
	 * @param timeEventName    Name of time event for the special time.
	 * @param dateFrom         Date/time of time interval start.
	 * @param dateTo           Date/time of time interval end.
	 * @param specialTimeId    ID of new special time record (IMS key).
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataCreateSpecialTime(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			int entityType,
			String entityKey,
			String timeEventName,
			long dateFrom,
			long dateTo,
			com.peldato.mes.imsapi.domain.container.LongHolder specialTimeId)
	{
		// entityType, dateFrom and dateTo are passed through without checks here. Any range or
		// ordering rule for the interval is up to the service.
		if (!initialized)
		{
			return -10101;
		}
		// The id holder is required even though the record is created on the server. Without it
		// the call returns -10103 and no record is created.
		if (specialTimeId == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataCreateSpecialTime ihapResult 
				= service.mdataCreateSpecialTime(
					sessionContext,
					stationNumber,
					entityType,
					entityKey,
					timeEventName,
					dateFrom,
					dateTo);
			// specialTimeId is written whatever the return code is. Read it only when the code
			// shows success.
			int result = ihapResult.return_value;
			specialTimeId.value = ihapResult.specialTimeId;
			return result;
		}
		catch (Exception e)
		{
			// If an exception occurs after the server has created the record, the caller still
			// gets -10105 and never learns the new id.
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * This IHAP function changes the state of a workstep of a work order.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param workstepChangeKeys Fields for the workstep state change (key fields must be supplied to identify the workstep).
	 * @param workstepChangeValues Values for the workstep state change.
	 * @param workstepResultKeys Requested workstep keys.
	 * @param workstepResultValues Resulting workstep values.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataChangeWorkOrderWorkStepState(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			String[] workstepChangeKeys,
			String[] workstepChangeValues,
			String[] workstepResultKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder workstepResultValues)
	{
		// The change keys and values arrays go to the service as given. This method does not check
		// that they are the same length.
		if (!initialized)
		{
			return -10101;
		}
		// The result holder is required even if the caller only wants the state change. Without it
		// no change is sent.
		if (workstepResultValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataChangeWorkOrderWorkStepState ihapResult 
				= service.mdataChangeWorkOrderWorkStepState(
					sessionContext,
					stationNumber,
					workstepChangeKeys,
					workstepChangeValues,
					workstepResultKeys);
			// The state change and the result values come back together; the holder gets exactly
			// what the service returned.
			int result = ihapResult.return_value;
			workstepResultValues.value = ihapResult.workstepResultValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * This IHAP function returns all or selected user skill master records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param userSkillFilter  Filters for user skill records to be returned.
	 * @param userSkillResultKeys Requested master data fields of each user skill record.
	 * @param userSkillResultValues Array of user skill records.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataGetUserSkill(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] userSkillFilter,
			String[] userSkillResultKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder userSkillResultValues)
	{
		// This is the same guard sequence as the other master data queries: initialization, then
		// the output holder.
		if (!initialized)
		{
			return -10101;
		}
		if (userSkillResultValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataGetUserSkill ihapResult 
				= service.mdataGetUserSkill(
					sessionContext,
					stationNumber,
					userSkillFilter,
					userSkillResultKeys);
			// The holder is filled after the return code is read and regardless of its value.
			int result = ihapResult.return_value;
			userSkillResultValues.value = ihapResult.userSkillResultValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * This IHAP function returns all or selected workstep skill master records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param workstepSkillFilter Filters for workstep skill records to be returned.
	 * @param workstepSkillResultKeys Requested master data fields of each workstep skill record.
	 * @param workstepSkillResultValues Array of workstep skill records.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataGetWorkstepSkill(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] workstepSkillFilter,
			String[] workstepSkillResultKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder workstepSkillResultValues)
	{
		// The workstep skill query follows the user skill query step for step; only the service
		// method and field names differ.
		if (!initialized)
		{
			return -10101;
		}
		if (workstepSkillResultValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataGetWorkstepSkill ihapResult 
				= service.mdataGetWorkstepSkill(
					sessionContext,
					stationNumber,
					workstepSkillFilter,
					workstepSkillResultKeys);
			// A non-zero return code still overwrites the holder with whatever array the service
			// sent.
			int result = ihapResult.return_value;
			workstepSkillResultValues.value = ihapResult.workstepSkillResultValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * This IHAP function returns all or selected formula catalog records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param formulaFilter    Filters for formula catalog records to be returned.
	 * @param formulaResultKeys Requested master data fields of each formula catalog record.
	 * @param formulaParamResultKeys Requested master data fields of each formula parameter catalog record of each formula catalog record.
	 * @param formulaResultValues Array of formula catalog records.
	 * @param formulaParamResultValues Array of formula parameter catalog records of the formula catalog records.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataGetFormulaCatalog(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] formulaFilter,
			String[] formulaResultKeys,
			String[] formulaParamResultKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder formulaResultValues,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder formulaParamResultValues)
	{
		// Both output holders are checked before the call, so the header records and the parameter
		// records are always delivered together or not at all.
		if (!initialized)
		{
			return -10101;
		}
		if (formulaResultValues == null)
		{
			return -10103;
		}
		if (formulaParamResultValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataGetFormulaCatalog ihapResult 
				= service.mdataGetFormulaCatalog(
					sessionContext,
					stationNumber,
					formulaFilter,
					formulaResultKeys,
					formulaParamResultKeys);
			// Formula records and their parameter records are copied from one result object, so
			// both arrays describe the same query.
			int result = ihapResult.return_value;
			formulaResultValues.value = ihapResult.formulaResultValues;
			formulaParamResultValues.value = ihapResult.formulaParamResultValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * This IHAP function updates a detection point master data record.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param detectionPointName The name of the detection point.
	 * @param detectionPointKeyValues Field keys and values of the detection point master record.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataUpdateDetectionPoint(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			String detectionPointName,
			com.peldato.mes.imsapi.domain.container.KeyValue[] detectionPointKeyValues)
	{
		// There is no output holder here, so the initialization check is the only guard before the
		// update is sent.
		if (!initialized)
		{
			return -10101;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataUpdateDetectionPoint ihapResult 
				= service.mdataUpdateDetectionPoint(
					sessionContext,
					stationNumber,
					detectionPointName,
					detectionPointKeyValues);
			// The only output is the service's return code.
			int result = ihapResult.return_value;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * This IHAP function deletes a detection point master data record.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param detectionPointName The name of the detection point.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataDeleteDetectionPoint(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			String detectionPointName)
	{
		// A delete has no outputs, so only the initialization check applies before the request is
		// sent.
		if (!initialized)
		{
			return -10101;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataDeleteDetectionPoint ihapResult 
				= service.mdataDeleteDetectionPoint(
					sessionContext,
					stationNumber,
					detectionPointName);
			// The service code is returned unchanged; this layer does not map or interpret it.
			int result = ihapResult.return_value;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * This IHAP function returns all or selected time event records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param timeEventFilter  Filters for time event records to be returned.
	 * @param timeEventResultKeys Requested master data fields of each time event record.
	 * @param timeEventResultValues Array of time event records.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataGetTimeEvent(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] timeEventFilter,
			String[] timeEventResultKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder timeEventResultValues)
	{
		// This query uses the same guard and copy pattern as the other single-holder queries.
		if (!initialized)
		{
			return -10101;
		}
		if (timeEventResultValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataGetTimeEvent ihapResult 
				= service.mdataGetTimeEvent(
					sessionContext,
					stationNumber,
					timeEventFilter,
					timeEventResultKeys);
			// The holder receives the service's array even when the code is not a success.
			int result = ihapResult.return_value;
			timeEventResultValues.value = ihapResult.timeEventResultValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * This IHAP function returns all or selected week schedule records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param weekScheduleFilter Filters for week schedule records to be returned.
	 * @param weekScheduleHeadKeys Requested week schedule master data fields.
	 * @param weekScheduleItemKeys Requested week schedule item master data fields.
	 * @param weekScheduleHeadValues Array of week schedule records.
	 * @param weekScheduleItemValues Array of week schedule item records of week schedule records.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataGetWeekSchedule(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] weekScheduleFilter,
			String[] weekScheduleHeadKeys,
			String[] weekScheduleItemKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder weekScheduleHeadValues,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder weekScheduleItemValues)
	{
		// Head and item holders are both required, so no request goes out unless both results can
		// be returned.
		if (!initialized)
		{
			return -10101;
		}
		if (weekScheduleHeadValues == null)
		{
			return -10103;
		}
		if (weekScheduleItemValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataGetWeekSchedule ihapResult 
				= service.mdataGetWeekSchedule(
					sessionContext,
					stationNumber,
					weekScheduleFilter,
					weekScheduleHeadKeys,
					weekScheduleItemKeys);
			// Head values and item values come from the same result object and are copied only
			// after the call returns.
			int result = ihapResult.return_value;
			weekScheduleHeadValues.value = ihapResult.weekScheduleHeadValues;
			weekScheduleItemValues.value = ihapResult.weekScheduleItemValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * This IHAP function returns all or selected shift model records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param shiftModelFilter Filters for shift model records to be returned.
	 * @param shiftModelHeadKeys Requested shift model master data fields.
	 * @param shiftModelItemKeys Requested shift model item master data fields.
	 * @param shiftModelHeadValues Array of shift model records.
	 * @param shiftModelItemValues Array of shift model item records of shift model records.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataGetShiftModel(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] shiftModelFilter,
			String[] shiftModelHeadKeys,
			String[] shiftModelItemKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder shiftModelHeadValues,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder shiftModelItemValues)
	{
		// This follows the same guards as the week schedule query: both the head holder and the
		// item holder must be non-null.
		if (!initialized)
		{
			return -10101;
		}
		if (shiftModelHeadValues == null)
		{
			return -10103;
		}
		if (shiftModelItemValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataGetShiftModel ihapResult 
				= service.mdataGetShiftModel(
					sessionContext,
					stationNumber,
					shiftModelFilter,
					shiftModelHeadKeys,
					shiftModelItemKeys);
			// Both holders are written after the call whatever the return code is, so the caller
			// must check the code first.
			int result = ihapResult.return_value;
			shiftModelHeadValues.value = ihapResult.shiftModelHeadValues;
			shiftModelItemValues.value = ihapResult.shiftModelItemValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * This IHAP function returns all or selected assigned shift model records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param assignedShiftModelFilter Filters for assigned shift model records to be returned.
	 * @param assignedShiftModelKeys Requested master data fields of each assigned shift model record.
	 * @param assignedShiftModelValues Array of assigned shift model records.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataGetAssignedShiftModel(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] assignedShiftModelFilter,
			String[] assignedShiftModelKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder assignedShiftModelValues)
	{
		// This query takes one output holder and uses the usual guard order.
		if (!initialized)
		{
			return -10101;
		}
		if (assignedShiftModelValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataGetAssignedShiftModel ihapResult 
				= service.mdataGetAssignedShiftModel(
					sessionContext,
					stationNumber,
					assignedShiftModelFilter,
					assignedShiftModelKeys);
			// The return code is read first, then the holder is filled.
			int result = ihapResult.return_value;
			assignedShiftModelValues.value = ihapResult.assignedShiftModelValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * This IHAP function returns all or selected assigned special time records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param assignedSpecialTimeFilter Filters for assigned special time records to be returned.
	 * @param assignedSpecialTimeKeys Requested master data fields of each assigned special time record.
	 * @param assignedSpecialTimeValues Array of assigned special time records.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataGetAssignedSpecialTime(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] assignedSpecialTimeFilter,
			String[] assignedSpecialTimeKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder assignedSpecialTimeValues)
	{
		// This query takes one output holder and uses the usual guard order.
		if (!initialized)
		{
			return -10101;
		}
		if (assignedSpecialTimeValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataGetAssignedSpecialTime ihapResult 
				= service.mdataGetAssignedSpecialTime(
					sessionContext,
					stationNumber,
					assignedSpecialTimeFilter,
					assignedSpecialTimeKeys);
			// The return code and the holder contents come from the same result object.
			int result = ihapResult.return_value;
			assignedSpecialTimeValues.value = ihapResult.assignedSpecialTimeValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * This IHAP function requests a new work order in the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param requestWorkorderKeys The keys of the work order fields.
	 * @param requestWorkorderValues Field values to be used to request the new work order.
	 * @param requestWorkorderResultKeys The requested master data fields of the newly requested work order.
	 * @param requestWorkorderResultValues The response data of the requested work order.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdataRequestWorkorder(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			String[] requestWorkorderKeys,
			String[] requestWorkorderValues,
			String[] requestWorkorderResultKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder requestWorkorderResultValues)
	{
		// The result holder is required. Without it no work order request is sent, so a null
		// holder cannot trigger a server-side creation with a lost response.
		if (!initialized)
		{
			return -10101;
		}
		if (requestWorkorderResultValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdataRequestWorkorder ihapResult 
				= service.mdataRequestWorkorder(
					sessionContext,
					stationNumber,
					requestWorkorderKeys,
					requestWorkorderValues,
					requestWorkorderResultKeys);
			// The holder is written even when the request failed on the server, so check the
			// return code first.
			int result = ihapResult.return_value;
			requestWorkorderResultValues.value = ihapResult.requestWorkorderResultValues;
			return result;
		}
		catch (Exception e)
		{
			// An exception after the server has processed the request still gives -10105, and the
			// response values are lost.
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * This function uploads a single station condition entry to the IMS.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param stationConditionUploadKeys The keys of the station condition fields.
	 * @param stationConditionUploadValues Field values to be used to create a new entry.
	 * @param stationConditionResultValues The response data of the uploaded station condition.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdcUploadStationCondition(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			String[] stationConditionUploadKeys,
			String[] stationConditionUploadValues,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder stationConditionResultValues)
	{
		// The response holder must be non-null. Otherwise the station condition is not uploaded at
		// all.
		if (!initialized)
		{
			return -10101;
		}
		if (stationConditionResultValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdcUploadStationCondition ihapResult 
				= service.mdcUploadStationCondition(
					sessionContext,
					stationNumber,
					stationConditionUploadKeys,
					stationConditionUploadValues);
			// The upload response is copied without inspection; success is shown only by the
			// return code.
			int result = ihapResult.return_value;
			stationConditionResultValues.value = ihapResult.stationConditionResultValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * This function returns the station condition entries of the IMS within the given period.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param fromDate         Date from.
	 * @param toDate           Date to.
	 * @param conditionType    The condition type to filter.
	 * @param objectType       The object type to filter.
	 * @param conditionResultKeys the requested field names of each station condition matching to the filter.
	 * @param conditionResultValues Array of station condition entries.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdcGetStationConditions(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			long fromDate,
			long toDate,
			String conditionType,
			int objectType,
			String[] conditionResultKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder conditionResultValues)
	{
		// fromDate, toDate, conditionType and objectType are passed through unchecked. How an
		// inverted or empty period is handled is up to the service.
		if (!initialized)
		{
			return -10101;
		}
		if (conditionResultValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdcGetStationConditions ihapResult 
				= service.mdcGetStationConditions(
					sessionContext,
					stationNumber,
					fromDate,
					toDate,
					conditionType,
					objectType,
					conditionResultKeys);
			// The holder receives the service's array regardless of the return code.
			int result = ihapResult.return_value;
			conditionResultValues.value = ihapResult.conditionResultValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * This function returns station condition entries of the IMS filtered by the parameters.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param objectType       The object type to filter.
	 * @param stationArray     The array of stations to filter.
	 * @param conditionCodeArray The array of condition codes to filter.
	 * @param conditionTypeArray The array of condition types to filter.
	 * @param messageTypeArray The array of message types to filter.
	 * @param detectionPointArray The array of detection points to filter.
	 * @param resourceArray    The array of resources to filter.
	 * @param conditionResultFilter Fields of station condition to compare with matching values.
	 * @param conditionResultKeys the requested field names of each station condition entry matching the filter.
	 * @param conditionResultValues Array of station condition entries.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdcGetStationConditionsByFilter(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			int objectType,
			String[] stationArray,
			String[] conditionCodeArray,
			String[] conditionTypeArray,
			String[] messageTypeArray,
			String[] detectionPointArray,
			String[] resourceArray,
			com.peldato.mes.imsapi.domain.container.KeyValue[] conditionResultFilter,
			String[] conditionResultKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder conditionResultValues)
	{
		// Every filter array is passed on as given, including null. Only the result holder is
		// checked here.
		if (!initialized)
		{
			return -10101;
		}
		if (conditionResultValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdcGetStationConditionsByFilter ihapResult 
				= service.mdcGetStationConditionsByFilter(
					sessionContext,
					stationNumber,
					objectType,
					stationArray,
					conditionCodeArray,
					conditionTypeArray,
					messageTypeArray,
					detectionPointArray,
					resourceArray,
					conditionResultFilter,
					conditionResultKeys);
			// The result holder gets the service's array unchanged.
			int result = ihapResult.return_value;
			conditionResultValues.value = ihapResult.conditionResultValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * This IHAP function returns all or selected message type records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param messageTypeFilter Filters for message type records to be returned.
	 * @param messageTypeResultKeys Requested master data fields of each message type record.
	 * @param messageTypeResultValues Array of message type records.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdcGetMessageType(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] messageTypeFilter,
			String[] messageTypeResultKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder messageTypeResultValues)
	{
		// This query uses the same guard and copy pattern as the other single-holder queries.
		if (!initialized)
		{
			return -10101;
		}
		if (messageTypeResultValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdcGetMessageType ihapResult 
				= service.mdcGetMessageType(
					sessionContext,
					stationNumber,
					messageTypeFilter,
					messageTypeResultKeys);
			// The holder is written whatever the return code is.
			int result = ihapResult.return_value;
			messageTypeResultValues.value = ihapResult.messageTypeResultValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * This IHAP function creates a log entry in the IMS.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param startDate        Date/time of start of log entry.
	 * @param endDate          Date/time of end of log entry.
	 * @param subject          Subject of log entry.
	 * @param text             Text of log entry.
	 * @param forLine          Whether the log entry is relevant to the line or to the station.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdcCreateLog(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			long startDate,
			long endDate,
			String subject,
			String text,
			int forLine)
	{
		// There is no output holder, so only the initialization check runs. The dates, subject,
		// text and forLine go unchecked to the service.
		if (!initialized)
		{
			return -10101;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdcCreateLog ihapResult 
				= service.mdcCreateLog(
					sessionContext,
					stationNumber,
					startDate,
					endDate,
					subject,
					text,
					forLine);
			// The only outcome the caller sees is this return code.
			int result = ihapResult.return_value;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * This IHAP function returns the station or line wide log records.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param fromDate         The 'from' date to filter messages.
	 * @param toDate           The 'to' date to filter messages.
	 * @param logArray         Array of log records.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdcGetLog(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			long fromDate,
			long toDate,
			com.peldato.mes.imsapi.domain.container.MdcLogArrayHolder logArray)
	{
		// The log holder is a different holder type from the string array holders, but it follows
		// the same null check.
		if (!initialized)
		{
			return -10101;
		}
		if (logArray == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdcGetLog ihapResult 
				= service.mdcGetLog(
					sessionContext,
					stationNumber,
					fromDate,
					toDate);
			// The log records are copied after the call; on -10105 the holder keeps its earlier
			// value.
			int result = ihapResult.return_value;
			logArray.value = ihapResult.logArray;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * This IHAP function returns all or selected condition code records from the MES.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param conditionCodeFilter Filters for condition code records to be returned.
	 * @param conditionCodeResultKeys Requested master data fields of each condition code record.
	 * @param conditionCodeResultValues Array of condition code records.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdcGetConditionCodes(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			com.peldato.mes.imsapi.domain.container.KeyValue[] conditionCodeFilter,
			String[] conditionCodeResultKeys,
			com.peldato.mes.imsapi.domain.container.StringArrayHolder conditionCodeResultValues)
	{
		// This query uses the same guard and copy pattern as the other single-holder queries.
		if (!initialized)
		{
			return -10101;
		}
		if (conditionCodeResultValues == null)
		{
			return -10103;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdcGetConditionCodes ihapResult 
				= service.mdcGetConditionCodes(
					sessionContext,
					stationNumber,
					conditionCodeFilter,
					conditionCodeResultKeys);
			// The holder is written regardless of the return code.
			int result = ihapResult.return_value;
			conditionCodeResultValues.value = ihapResult.conditionCodeResultValues;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * This IHAP function creates a condition code and assigns it to the passed stations and lines.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param conditionClass   Group/class of the condition code.
	 * @param conditionGroup   Sub group of the condition code.
	 * @param conditionCode    Unique condition code.
	 * @param conditionName    Name of condition.
	 * @param conditionDesc    Description of condition.
	 * @param conditionCause   Cause of condition.
	 * @param conditionType    Type of condition.
	 * @param colorRGB         RGB color mask of the condition (e.g. FFFF00).
	 * @param stationNumbers   Array of stations which the condition code should be assigned to.
	 * @param lineNumbers      Array of lines which the condition code should be assigned to.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdcCreateConditionCode(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			String conditionClass,
			String conditionGroup,
			String conditionCode,
			String conditionName,
			String conditionDesc,
			String conditionCause,
			String conditionType,
			String colorRGB,
			String[] stationNumbers,
			String[] lineNumbers)
	{
		// All condition code fields and the station and line arrays are passed through unchanged.
		// No format check of colorRGB is done here.
		if (!initialized)
		{
			return -10101;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdcCreateConditionCode ihapResult 
				= service.mdcCreateConditionCode(
					sessionContext,
					stationNumber,
					conditionClass,
					conditionGroup,
					conditionCode,
					conditionName,
					conditionDesc,
					conditionCause,
					conditionType,
					colorRGB,
					stationNumbers,
					lineNumbers);
			// The only outcome is the return code; the assignments to stations and lines are not
			// reported back.
			int result = ihapResult.return_value;
			return result;
		}
		catch (Exception e)
		{
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}

	/**
	 * This function registers the user at the line of the given station.
	 * 
	 * @param sessionContext   Session context.
	 * @param stationNumber    Identifies the processing station calling the function.
	 * @param userId           The user id to be registered.
	 * @param password         The password of the user.
	 * @param registrationType Defines the login switches.
	 * @param bookDate         Defines the date/time to book to.
	 * @return                 Return codes.
	 *                         <p>Positive Values IHAP Standard Return Codes</p>
	 *                         <p>Negative values IHAP Application Specific Return Codes</p>
	 */
	public int mdcRegisterUserAtLine(
			com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct sessionContext,
			String stationNumber,
			String userId,
			String password,
			int registrationType,
			long bookDate)
	{
		// userId, password, registrationType and bookDate are forwarded as given. Only
		// initialization is checked before the call.
		if (!initialized)
		{
			return -10101;
		}
		try
		{
			com.peldato.mes.imsapi.domain.container.Result_mdcRegisterUserAtLine ihapResult 
				= service.mdcRegisterUserAtLine(
					sessionContext,
					stationNumber,
					userId,
					password,
					registrationType,
					bookDate);
			// The registration result is the return code alone.
			int result = ihapResult.return_value;
			return result;
		}
		catch (Exception e)
		{
			// Only the exception is logged; the call's arguments, including the password, are not
			// written to the log.
			com.peldato.util.logging.LogHandler.error("Remote call failed", e);
			return -10105;
		}
	}


}
