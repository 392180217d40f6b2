/*
 * Declares administration of MlMslGroupDO groups and their MlMslDefinitionDO definitions under
 * /admin/msl/service. Group writes return nothing.
 */
package com.peldato.mes.admin.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.admin.msl.domain.MslDefinitionSearchObject;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.mes.core.domain.entity.MlMslGroupDO;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

@ServiceDescription(urlContext = "/admin", serviceName = "/msl/service")
public interface MslAdminService {

	/**
	 * Groups are listed for one partptUkn id.
	 */
	List<MlMslGroupDO> getMslGroups(ItacMesSessionContext sessionContext, long partptUkn) throws ItacMesException;

	void createMslGroup(ItacMesSessionContext sessionContext, MlMslGroupDO mslGroup) throws ItacMesException;


	/**
	 * Setting the default takes a changeHistoryId, while updateMslGroup and deleteMslGroup take
	 * none.
	 */
	void setMslGroupDefault(ItacMesSessionContext sessionContext, long mslGroupId, long changeHistoryId) throws ItacMesException;

	void updateMslGroup(ItacMesSessionContext sessionContext, long mslGroupId, String description) throws ItacMesException;

	void deleteMslGroup(ItacMesSessionContext sessionContext, long mslGroupId) throws ItacMesException;

	/**
	 * Copying starts from the group id mslGrpIdFromCopy and supplies a new description, a state
	 * given as a String and a change-history id.
	 */
	void copyMslGroup(ItacMesSessionContext sessionContext, long mslGrpIdFromCopy, String description, String state, long changeHistDoId)
			throws ItacMesException;

	/**
	 * Filters definitions with an MslDefinitionSearchObject.
	 */
	List<MlMslDefinitionDO> getMslDefintions(ItacMesSessionContext sessionContext, MslDefinitionSearchObject mslSearchObject)
			throws ItacMesException;

	/**
	 * Definitions are saved and deleted with a chgHistId, and the save returns the stored
	 * definition.
	 */
	MlMslDefinitionDO createOrUpdateMslDefinition(ItacMesSessionContext sessionContext, MlMslDefinitionDO mslDefinition, long chgHistId)
			throws ItacMesException;

	void deleteMslDefinition(ItacMesSessionContext sessionContext, MlMslDefinitionDO mslDefinition, long chgHistId) throws ItacMesException;

}
