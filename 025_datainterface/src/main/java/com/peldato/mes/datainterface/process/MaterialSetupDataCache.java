/*
 * Caches material setup data from the server, per station, for 15 seconds, so repeated lookups
 * within that window skip the server call. Each call to the synchronized getMaterialSetupData
 * first purges expired entries, then either answers from the map or fetches a fresh result and
 * stores it. All time readings go through getCurrentTime.
 */
package com.peldato.mes.datainterface.process;

import com.peldato.mes.api.domain.container.Result_getMaterialSetupData;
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

@AInstantiationType(name = "materialSetupDataCache", type = InstantiationType.TOOL, createRootParameter = false)
public class MaterialSetupDataCache extends AConfigurableHandler {

	/**
	 * 15*1000 = 15000 ms, so an entry stored at time t expires at t + 15000.
	 */
	protected static long EXPIRATION_TIME = 15*1000;

	/**
	 * Keyed by station only; setupState and date are sent to the server on a miss but are not part
	 * of the key.
	 */
	private Map<String, CachedObject<Result_getMaterialSetupData>> cacheMap;

	@AAutoHandler(InstantiationType.TOOL)
	private DataInterfaceServices services;

	public MaterialSetupDataCache() {
		cacheMap = new HashMap<String, CachedObject<Result_getMaterialSetupData>>();
	}

	protected DataInterfaceServices getServices() {
		return services;
	}

	public synchronized Result_getMaterialSetupData getMaterialSetupData(String station, int setupState, int date)
			throws Exception {
		// This is a live view of the map's values, so removing an element from it below removes
		// the whole map entry.
		Collection<CachedObject<Result_getMaterialSetupData>> cachedObjects = cacheMap.values();
		long now = getCurrentTime();
		for (CachedObject<?> item : cacheMap.values()) {
			// The comparison uses <=, so an entry with expiry 16000 is already purged on a call
			// made at exactly 16000.
			if (item.getExpires() <= now) {
				item.invalidate();
			}
		}
		Iterator<CachedObject<Result_getMaterialSetupData>> items = cachedObjects.iterator();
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
			LogHandler.log(getClass().getSimpleName(), LogLevel.DEBUG, "materialSetup for station '" + station + "' in cache is expired");
			cachedObjects.remove(cachedObject);
		}

		// A hit returns the stored result for this station whatever setupState and date this call
		// passes, e.g. a second call within 15 s with a different date gets the first call's data.
		if (cacheMap.containsKey(station)) {
			CachedObject<Result_getMaterialSetupData> element = cacheMap.get(station);
			long millies = element.getExpires() - getCurrentTime();
			LogHandler.log(getClass().getSimpleName(), LogLevel.DEBUG, "retrieving materialSetUpData '" + station + "' from cache, element expires in " + millies + " millies");

			return element.getElement();
		} else {
			try {
				Result_getMaterialSetupData result = getServices().getAPIServices().getMaterialSetupData(station, setupState, date);
				// A null answer is not cached, so the next call for this station asks the server
				// again.
				if (result == null) {
					LogHandler.log(getClass().getSimpleName(), LogLevel.ERROR, "materialSetupData is null");
					return null;
				}
				CachedObject<Result_getMaterialSetupData> cachedResult = new CachedObject<Result_getMaterialSetupData>(result, getCurrentTime() + EXPIRATION_TIME);
				cacheMap.put(station, cachedResult);

				return result;
			} catch (Exception e) {
				LogHandler.log(getClass().getSimpleName(), LogLevel.ERROR, "can not request materialSetupData from server", e);
				return null;
			}
		}
	}

	/**
	 * The single source of the current time, used both for purging and for stamping new entries.
	 */
	public long getCurrentTime() {
		return System.currentTimeMillis();
	}
}
