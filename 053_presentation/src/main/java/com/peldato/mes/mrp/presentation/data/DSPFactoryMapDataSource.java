/*
 * Supplies the timeout-based map-cache data source with a lookup of the cached factory entries,
 * each keyed by the entry's own key. Before building the map it asks the basic service for the DSP
 * module permission.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.mapcache.AbstractTimeoutDataSource;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** DataSource implementation to cache the factory entries of the map cache by their entry key.
 * <br>
 * The data source keeps a map up to 610 seconds.
 */
public class DSPFactoryMapDataSource
	extends AbstractTimeoutDataSource
{
	/** Initialize this factory based map cache data source.
	 */
	public DSPFactoryMapDataSource()
	{
		// 610*1000L is 610000; the L suffix keeps the product a long.
		super(610*1000L);
	}

	/** Helper method to access the factory basic service.
	 * @throws LookupException
	 * @return lookup basic service
	 */
	BasicService basicService()
			throws LookupException
	{
		// The service is looked up again on every call rather than kept in a field.
		return ServiceLocator.getService(BasicService.class);
	}

	/** Check the DSP permission and build the map of the cached factory entries.
	 */
	protected Map createMap()
		throws Throwable
	{
		//Fetch perms.
		basicService().getPermission(MesContext.instance().getSessionContext(),"PERM_MOD_DSP");

		// Each value of the FACTORIES cache map is itself a Map.Entry. The loop below re-keys it
		// by its getKey, so when two entries share a key, only the one iterated last is kept.
		Map FACTORY_MAP = (Map)EwMapCacheHandler.getMapCache().getMap(EwMapCacheHandler.FACTORIES);
		int FACTORY_COUNT = FACTORY_MAP.size();
		Iterator VALUE_ITERATOR = FACTORY_MAP.values().iterator();
		//
		Map MAP = new HashMap(FACTORY_COUNT);
		//
		Map.Entry ENTRY;
		while(VALUE_ITERATOR.hasNext())
		{
			ENTRY = (Map.Entry)VALUE_ITERATOR.next();
			MAP.put(ENTRY.getKey(),ENTRY);
		}
		return MAP;
	}
}
