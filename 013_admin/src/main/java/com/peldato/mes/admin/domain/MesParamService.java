/*
 * Declares MES parameter administration under /admin/mesparam/service for three related entities.
 * These are BdeMesParamDO parameters, their BdeMesParamValueDO values and BdeMesParamGroupDO
 * groups. A parameter is linked to a group by id through updateMesParamDescription or
 * updateMesParamGroup. Every method takes the session context first and declares ItacMesException.
 */
package com.peldato.mes.admin.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.admin.activity.domain.WpaParamSearchObject;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.core.domain.entity.BdeMesParamGroupDO;
import com.peldato.mes.core.domain.entity.BdeMesParamValueDO;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

@ServiceDescription(urlContext = "/admin", serviceName = "/mesparam/service")
public interface MesParamService {

	// / MesParam

	BdeMesParamDO createMesParam(ItacMesSessionContext sessionContext, BdeMesParamDO mesParam) throws ItacMesException;

	/**
	 * Lists parameters matching a WpaParamSearchObject.
	 */
	List<BdeMesParamDO> getMesParam(ItacMesSessionContext sessionContext, WpaParamSearchObject searchObject)
			throws ItacMesException;

	/**
	 * paramGroupId is a boxed Long, so null is a possible argument, unlike the primitive ids
	 * around it.
	 */
	BdeMesParamDO updateMesParamDescription(ItacMesSessionContext sessionContext, long wpaParamId, String description,
			Long paramGroupId, long chgHistId, String operation) throws ItacMesException;

	/**
	 * Deletes a wpa param by the passed DO object.
	 * 
	 * @param sessionContext
	 * @param mesParamDO
	 *            the mesparam do which should be deleted
	 * @throws ItacMesException
	 *             Thrown on error cases.
	 */
	void deleteMesParam(ItacMesSessionContext sessionContext, BdeMesParamDO mesParamDO) throws ItacMesException;

	/**
	 * Takes the same nullable Long for the group id as updateMesParamDescription, plus chgHistId
	 * and operation.
	 */
	BdeMesParamDO updateMesParamGroup(ItacMesSessionContext sessionContext, long mesParamId, Long parmGroupId,
			long chgHistId, String operation) throws ItacMesException;

	/*
	 * Update state
	 */

	/**
	 * Updates the state of the MesParameter.
	 * 
	 * @param sessionContext
	 * @param mesParamDO
	 * @param changeHistoryId
	 * @param description
	 * @throws ItacMesException
	 *             Thrown on error cases.
	 */
	void updateMesParamState(ItacMesSessionContext sessionContext, BdeMesParamDO mesParamDO, long changeHistoryId,
			String description) throws ItacMesException;

	// //MesParam Value

	BdeMesParamValueDO createOrUpdateMesParamValue(ItacMesSessionContext sessionContext,
			BdeMesParamValueDO identifierDO) throws ItacMesException;

	/**
	 * Value updates take only the id and the new field, with no change-history id, unlike the
	 * parameter updates above.
	 */
	BdeMesParamValueDO updateMesParamValueDescription(ItacMesSessionContext sessionContext, long identifierId,
			String description) throws ItacMesException;

	/**
	 * Replaces the value text of one BdeMesParamValueDO chosen by identifierId.
	 */
	BdeMesParamValueDO updateMesParamValueValue(ItacMesSessionContext sessionContext, long identifierId, String value)
			throws ItacMesException;

	/**
	 * Takes the list of values and returns a list of BdeMesParamValueDO in one call.
	 */
	List<BdeMesParamValueDO> changeMesParamValueSortOrder(ItacMesSessionContext sessionContext,
			List<BdeMesParamValueDO> mesParamWpaRel) throws ItacMesException;

	/**
	 * Deletes by the whole DO rather than by id, as deleteMesParam does.
	 */
	void deleteMesParamValue(ItacMesSessionContext sessionContext, BdeMesParamValueDO mesParamValueDO)
			throws ItacMesException;

	// / mes param group

	BdeMesParamGroupDO createMesParamGroup(ItacMesSessionContext sessionContext, BdeMesParamGroupDO mesParamGroup)
			throws ItacMesException;

	/**
	 * Group description changes return nothing, unlike the value description update.
	 */
	void updateMesParamGroupDescription(ItacMesSessionContext sessionContext, long mesParamGroupId, String description)
			throws ItacMesException;

	void deleteMesParamGroup(ItacMesSessionContext sessionContext, BdeMesParamGroupDO mesParamGroup)
			throws ItacMesException;

	/**
	 * Filters groups by an assigned parameter id, a BdeMesParamDO.MESPARAMTYPE and the
	 * justActiveEntries flag.
	 */
	List<BdeMesParamGroupDO> getMesParamGroups(ItacMesSessionContext sessionContext, long assignedMesParamId,
			BdeMesParamDO.MESPARAMTYPE paramType, boolean justActiveEntries) throws ItacMesException;

}
