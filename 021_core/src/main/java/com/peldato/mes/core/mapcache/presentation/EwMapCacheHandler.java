/*
 * Builds one process-wide map cache on first request and hands out the same instance afterwards.
 * Each data-source class serves three roles at once: the cache key, the map's content description,
 * and the class to instantiate. The handler registers one map per source, then creates each source
 * through its public no-argument constructor. Finally it starts an update task over the whole
 * cache.
 */
package com.peldato.mes.core.mapcache.presentation;

import com.peldato.mes.gui.basic.mapcache.AbstractCodeEntry;
import com.peldato.mes.gui.basic.mapcache.CachedMap;
import com.peldato.mes.gui.basic.mapcache.HashMapCache;
import com.peldato.mes.gui.basic.mapcache.MapCache;
import com.peldato.mes.gui.basic.mapcache.MapCacheUpdateTask;
import com.peldato.mes.gui.basic.mapcache.MapDataSource;
import com.peldato.util.logging.LogHandler;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.Map;

public class EwMapCacheHandler {

	/**
	 * Callers pass these Class constants to the cache to pick a map; any new source class also
	 * needs a public no-argument constructor so buildMapCache can create it.
	 */
	public static final Class QTY_UNITS = QtyUnitMapDataSource.class;
	public static final Class FACTORIES = FactoryMapDataSource.class;
	public static final Class CUSTOMERS = CustomerMapDataSource.class;
	public static final Class CUSTOMERS_PLUS_WILDCARD = CustomerMapDataWildSource.class;
	public static final Class COMP_TYPES = CompTypeMapDataSource.class;
	public static final Class PART_TYPES = PartTypeMapDataSource.class;
	public static final Class BODY_TYPES = BodyTypeMapDataSource.class;
	public static final Class MATERIAL_CODES = MaterialCodeMapDataSource.class;

	/**
	 * Holds key Long(-1) and shows "*". The body-type and part-type sources reuse its key for the
	 * wildcard row they add, so that row is found with a Long key, not an Integer.
	 */
	public static final Map.Entry  WILDCARD_MAP_ENTRY = new AbstractCodeEntry(new Long(-1), "*") {
		public String toString() { return "*";}
		};
	
	private static MapCache mapCache;
	private static MapCacheUpdateTask mcuTask;

	/**
	 * private Constructor to prevent Instances of this Class.
	 */
	private EwMapCacheHandler() {
		super();
	}

	/**
	 * Return the unique EwMapCache-Object
	 * @return the unique EwMapCache-Object
	 */
	public static synchronized MapCache getMapCache() {
		// Because the method is synchronized, the build runs at most once even when several
		// threads ask for the cache before it exists.
		if(mapCache==null) {
			buildMapCache();
		}
		return mapCache;
	}

	private static void buildMapCache() {
		// Each map is registered with a validity timeout of 1000; every data-source constructor in
		// this package also passes 1000.
		mapCache = new HashMapCache();
		mapCache.addMap(QTY_UNITS, new EwClientMap(QTY_UNITS, 1000));
		mapCache.addMap(FACTORIES, new EwClientMap(FACTORIES, 1000));
		mapCache.addMap(CUSTOMERS, new EwClientMap(CUSTOMERS, 1000));
		mapCache.addMap(CUSTOMERS_PLUS_WILDCARD, new EwClientMap(CUSTOMERS_PLUS_WILDCARD, 1000));
		mapCache.addMap(COMP_TYPES, new EwClientMap(COMP_TYPES, 1000));
		mapCache.addMap(PART_TYPES, new EwClientMap(PART_TYPES, 1000));
		mapCache.addMap(BODY_TYPES, new EwClientMap(BODY_TYPES, 1000));
		mapCache.addMap(MATERIAL_CODES, new EwClientMap(MATERIAL_CODES, 1000));
		// Only EwClientMap instances without a data source are filled, so any map that already has
		// one keeps it.
		for (Iterator iter = mapCache.mapIterator(); iter.hasNext();) {
			CachedMap map = (CachedMap) iter.next();
			if(map instanceof EwClientMap) {
				if(map.getDataSource() == null) {
					// The content description is the Class registered above, which is why this
					// cast holds for every map added here.
					Class dataSource = (Class) map.getContentDescription();
					try {
						Constructor constructor = dataSource.getConstructor();
						MapDataSource mapDataSource = (MapDataSource) constructor.newInstance();
						map.setDataSource(mapDataSource);
					} catch (Throwable t) {
						// non-fatal error - log and continue
						LogHandler.warn("Unable to init MapCacheDateSource for:" + map.getContentDescription(), t);
					}
				}
			}
		}
		// update task runs every hour
		mcuTask = new MapCacheUpdateTask(mapCache, 1000 * 60 * 60);
		// Scheduling comes last, so the first update run already sees every data source that could
		// be attached.
		mcuTask.schedule();
	}
	
}
