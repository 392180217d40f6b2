/*
 * Stand-in for the authentication service of the MES application server
 * (com.peldato.mes.admin.domain.AuthenticationService), held in memory: the authentication keys by
 * application key, and a history record of each key written, made by the project's own
 * DataObjectUtility.toHist; a deleted key leaves its last record with a deletion stamp.
 */
package com.peldato.mes.standin;

import com.peldato.mes.admin.domain.AuthenticationService;
import com.peldato.mes.admin.domain.entity.BdeAppDefinitionDO;
import com.peldato.mes.admin.domain.entity.BdeAppDefinitionHistDO;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.util.persistence.DataObjectUtility;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class StandInAuthenticationService implements AuthenticationService {

	private final Map<String, BdeAppDefinitionDO> keys = new LinkedHashMap<String, BdeAppDefinitionDO>();
	private final List<BdeAppDefinitionHistDO> history = new ArrayList<BdeAppDefinitionHistDO>();

	private BdeAppDefinitionHistDO record(BdeAppDefinitionDO key, Long changeUserId, String changeComment) {
		BdeAppDefinitionHistDO record = new DataObjectUtility().toHist(key, changeUserId, changeComment);
		history.add(record);
		return record;
	}

	@Override
	public void createAuthentication(ItacMesSessionContext context, BdeAppDefinitionDO key) {
		keys.put(key.getAppKey(), key);
		record(key, key.getUserId(), null);
	}

	@Override
	public void deleteAuthentication(ItacMesSessionContext context, String appKey, long changeUserId, String changeComment) {
		BdeAppDefinitionDO key = keys.remove(appKey);
		if (key != null) {
			record(key, Long.valueOf(changeUserId), changeComment).setDeletedStamp(new Date());
		}
	}

	@Override
	public void editAuthentication(ItacMesSessionContext context, BdeAppDefinitionDO key, long changeUserId, String changeComment) {
		key.setStamp(new Date());
		keys.put(key.getAppKey(), key);
		record(key, Long.valueOf(changeUserId), changeComment);
	}

	@Override
	public List<BdeAppDefinitionDO> getAuthenticationList(ItacMesSessionContext context) {
		return new ArrayList<BdeAppDefinitionDO>(keys.values());
	}

	@Override
	public List<BdeAppDefinitionHistDO> getAuthenticationHistForKey(ItacMesSessionContext context, String appKey) {
		List<BdeAppDefinitionHistDO> result = new ArrayList<BdeAppDefinitionHistDO>();
		for (BdeAppDefinitionHistDO record : history) {
			if (record.getAppKey().equals(appKey)) {
				result.add(record);
			}
		}
		return result;
	}

	@Override
	public List<BdeAppDefinitionHistDO> getDeletedAuthenticationList(ItacMesSessionContext context) {
		List<BdeAppDefinitionHistDO> result = new ArrayList<BdeAppDefinitionHistDO>();
		for (BdeAppDefinitionHistDO record : history) {
			if (record.getDeletedStamp() != null) {
				result.add(record);
			}
		}
		return result;
	}
}
