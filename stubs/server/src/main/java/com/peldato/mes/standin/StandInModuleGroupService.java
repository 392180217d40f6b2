/*
 * Stand-in for the module group administration of the MES application server (ModuleGroupService),
 * which the workframe asks for the modules of its navigation tree. It starts holding the modules the
 * workframe can open, one per content controller built without arguments (BdeClientController, the
 * PM client; the server holds them from its installation, no program creates them), keeps the groups
 * the suite's module group administration writes and the group given to each person. A person
 * without a group gets one holding every module, as the signed-in user without a kept person holds
 * every right; the modules name no images (there are none).
 */
package com.peldato.mes.standin;

import com.peldato.mes.admin.domain.ModuleGroupService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeEwmoduleDO;
import com.peldato.mes.core.domain.entity.BdeEwmodulgrpDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.pm.presentation.control.BdeClientController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class StandInModuleGroupService implements ModuleGroupService {

	private final List<BdeEwmoduleDO> modules = new ArrayList<BdeEwmoduleDO>();
	/** groups by id */
	private final Map<Long, BdeEwmodulgrpDO> groups = new LinkedHashMap<Long, BdeEwmodulgrpDO>();
	/** group id by person id */
	private final Map<Long, Long> groupOfPerson = new LinkedHashMap<Long, Long>();
	private long nextId = 1;

	StandInModuleGroupService() {
		modules.add(new BdeEwmoduleDO().setModulId(nextId++).setModulName(BdeClientController.class.getSimpleName())
				.setModulDesc(BdeClientController.class.getSimpleName()).setController(BdeClientController.class.getName()).setPreload(0)
				.setImageCodebase("").setActiveImage("").setInactiveImage(""));
	}

	public List<BdeEwmoduleDO> selectModules(ItacMesSessionContext sessionContext) {
		return new ArrayList<BdeEwmoduleDO>(modules);
	}

	public List<BdeEwmodulgrpDO> selectGroups(ItacMesSessionContext sessionContext) {
		return new ArrayList<BdeEwmodulgrpDO>(groups.values());
	}

	public BdeEwmodulgrpDO insertModuleGroup(ItacMesSessionContext sessionContext, BdeEwmodulgrpDO moduleGroup) {
		return updateModuleGroup(sessionContext, moduleGroup.setGrpId(nextId++));
	}

	public BdeEwmodulgrpDO updateModuleGroup(ItacMesSessionContext sessionContext, BdeEwmodulgrpDO moduleGroup) {
		groups.put(moduleGroup.getGrpId(), moduleGroup);
		return moduleGroup;
	}

	public List<BdePersStammDO> selectPersStammByGroupId(ItacMesSessionContext sessionContext, long modgrpId) {
		List<BdePersStammDO> persons = new ArrayList<BdePersStammDO>();
		for (Map.Entry<Long, Long> entry : groupOfPerson.entrySet()) {
			if (entry.getValue().longValue() == modgrpId) {
				persons.add(new BdePersStammDO().setPersId(entry.getKey()));
			}
		}
		return persons;
	}

	public BdeEwmodulgrpDO selectModuleGroupByPersId(ItacMesSessionContext sessionContext, long persId) {
		BdeEwmodulgrpDO group = groups.get(groupOfPerson.get(persId));
		if (group == null) {
			group = new BdeEwmodulgrpDO();
			modules.forEach(group::addModule);
		}
		return group;
	}

	public void updateModuleGroupForPersId(ItacMesSessionContext sessionContext, long persId, long modGrpId) {
		groupOfPerson.put(persId, modGrpId);
	}
}
