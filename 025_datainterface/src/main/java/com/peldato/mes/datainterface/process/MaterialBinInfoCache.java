/*
 * Caches material bin info from the server, per bin number, for 15 seconds, so repeated lookups
 * within that window skip the server call. Each call to the synchronized getMaterialBinInfo first
 * purges expired entries, then either answers from the map or fetches a fresh result and stores
 * it. All time readings go through getCurrentTime.
 */
package com.peldato.mes.datainterface.process;

import com.peldato.mes.api.domain.container.Result_getMaterialBinInfo;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@AInstantiationType(name = "materialBinInfoCache", type = InstantiationType.TOOL, createRootParameter = false)
public class MaterialBinInfoCache extends AConfigurableHandler {

	/**
	 * 15*1000 = 15000 ms, so an entry stored at time t expires at t + 15000.
	 */
	protected static long EXPIRATION_TIME = 15*1000;

	/**
	 * Keyed by bin number only; the station passed in plays no part in the key.
	 */
	private Map<String, CachedObject<Result_getMaterialBinInfo>> cacheMap;

	@AAutoHandler(InstantiationType.TOOL)
	private DataInterfaceServices services;

	public MaterialBinInfoCache() {
		cacheMap = new HashMap<String, CachedObject<Result_getMaterialBinInfo>>();
	}

	protected DataInterfaceServices getServices() {
		return services;
	}

	public synchronized Result_getMaterialBinInfo getMaterialBinInfo(String station, String materialBinNr)
			throws Exception {
		// This is a live view of the map's values, so removing an element from it below removes
		// the whole map entry.
		Collection<CachedObject<Result_getMaterialBinInfo>> cachedObjects = cacheMap.values();
		long now = getCurrentTime();
		for (CachedObject<?> item : cacheMap.values()) {
			// The comparison uses <=, so an entry with expiry 16000 is already purged on a call
			// made at exactly 16000.
			if (item.getExpires() <= now) {
				item.invalidate();
			}
		}
		Iterator<CachedObject<Result_getMaterialBinInfo>> items = cachedObjects.iterator();
		// Collects invalid entries first and removes them afterwards, because removing during
		// iteration would make the HashMap iterator throw ConcurrentModificationException.
		List<CachedObject<?>> removeList = new ArrayList<CachedObject<?>>();
		while(items.hasNext()) {
			CachedObject<?> item = items.next();
			if (!item.isValid()) {
				removeList.add(item);
			}
		}
		for (CachedObject<?> cachedObject : removeList) {
			LogHandler.log(getClass().getSimpleName(), LogLevel.DEBUG, "materialBin '" + materialBinNr + "' in cache is expired");
			cachedObjects.remove(cachedObject);
		}

		// A hit returns the stored result for this bin even when the station differs from the one
		// used when the result was fetched.
		if (cacheMap.containsKey(materialBinNr)) {
			CachedObject<Result_getMaterialBinInfo> element = cacheMap.get(materialBinNr);
			long millies = element.getExpires() - getCurrentTime();
			LogHandler.log(getClass().getSimpleName(), LogLevel.DEBUG, "retrieving materialBinInfo '" + materialBinNr + "' from cache, element expires in " + millies + " millies");

			return element.getElement();
		} else {
			try {
				Result_getMaterialBinInfo result = getServices().getAPIServices().getMaterialBinInfo(station, materialBinNr);
				// A null answer is not cached, so the next call for this bin asks the server
				// again.
				if (result == null) {
					LogHandler.log(getClass().getSimpleName(), LogLevel.ERROR, "materialBinInfo is null");
					return null;
				}
				CachedObject<Result_getMaterialBinInfo> cachedResult = new CachedObject<Result_getMaterialBinInfo>(result, getCurrentTime() + EXPIRATION_TIME);
				cacheMap.put(materialBinNr, cachedResult);

				return result;
			} catch (Exception e) {
				LogHandler.log(getClass().getSimpleName(), LogLevel.ERROR, "can not request materialBinInfo from server", e);
				return null;
			}
		}
	}

	public long getCurrentTime() {
		return System.currentTimeMillis();
	}
}
