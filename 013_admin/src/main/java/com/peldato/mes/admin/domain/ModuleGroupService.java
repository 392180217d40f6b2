/*
 * Declares module and module group administration under /admin/modulegroup/service. It lists
 * BdeEwmoduleDO modules and BdeEwmodulgrpDO groups, inserts and updates groups, and links
 * BdePersStammDO records to a group by id in both directions. Unlike the other admin services
 * here, none of its methods declares ItacMesException, so callers see no checked exception from
 * them.
 */
package com.peldato.mes.admin.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeEwmoduleDO;
import com.peldato.mes.core.domain.entity.BdeEwmodulgrpDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;

import java.util.List;

/**
 * selectModuleGroupByPersId and updateModuleGroupForPersId read and write, from the person side,
 * the same person-to-group link that selectPersStammByGroupId reads from the group side.
 */
@ServiceDescription(urlContext = "/admin", serviceName = "/modulegroup/service")
public interface ModuleGroupService {

	/**
	 * Returns a List of {@link BdeEwmoduleDO}
	 * 
	 * @param sessionContext
	 * @return
	 */
	List<BdeEwmoduleDO> selectModules(ItacMesSessionContext sessionContext);

	/**
	 * Returns a List of {@link BdeEwmodulgrpDO}
	 * 
	 * @param sessionContext
	 * @return
	 */
	List<BdeEwmodulgrpDO> selectGroups(ItacMesSessionContext sessionContext);

	/**
	 * Inserts a {@link BdeEwmodulgrpDO} into the DB
	 * 
	 * @param sessionContext
	 * @param moduleGroup
	 */
	BdeEwmodulgrpDO insertModuleGroup(ItacMesSessionContext sessionContext, BdeEwmodulgrpDO moduleGroup);

	/**
	 * Updates a {@link BdeEwmodulgrpDO} in the DB
	 * 
	 * @param sessionContext
	 * @param moduleGroup
	 */
	BdeEwmodulgrpDO updateModuleGroup(ItacMesSessionContext sessionContext, BdeEwmodulgrpDO moduleGroup);

	/**
	 * Selects PersStamm objects for a module group
	 * 
	 * @param sessionContext
	 * @param modgrpId
	 *            the ModuleGroup ID
	 * @return
	 */
	List<BdePersStammDO> selectPersStammByGroupId(ItacMesSessionContext sessionContext, long modgrpId);

	/**
	 * Selects the ModuleGroup of the PersId
	 * 
	 * @param sessionContext
	 * @param persId
	 *            the PersID
	 * @return
	 */
	BdeEwmodulgrpDO selectModuleGroupByPersId(ItacMesSessionContext sessionContext, long persId);

	/**
	 * Updates the Module of the PersId
	 * 
	 * @param sessionContext
	 * @param persId
	 *            the PersID
	 */
	void updateModuleGroupForPersId(ItacMesSessionContext sessionContext, long persId, long modGrpId);

}
