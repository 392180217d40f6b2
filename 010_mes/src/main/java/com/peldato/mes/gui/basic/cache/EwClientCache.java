/*
 * Loads lookup maps from backend services on first request and keeps them in one shared map keyed
 * by the boxed cache constants. getCacheData returns a stored map if one exists, and otherwise
 * calls reloadData. reloadData chooses a code type for the constant, fetches the list through the
 * session context, builds a map from Long id to object, stores it under the constant and returns
 * it. Most failures are passed to the GUI exception handler and give null, with nothing stored, so
 * the next request tries again.
 */
package com.peldato.mes.gui.basic.cache;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.GloMengeneinheitDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.HashMap;
import java.util.List;

/**
 * Raw HashMap whose keys are the autoboxed cache constants and whose values are the loaded maps,
 * so callers must cast the Object that getCacheData returns.
 */
public class EwClientCache extends HashMap {

	/**
	 * Modulname
	 */
	static final String MODUL_NAME = "EwWorkFrameCache";

	/**
	 * The constants 1 to 7 each select one code type letter in reloadData; any other value has no
	 * loader.
	 */
	public static final int CACHE_EINHEIT_CODE_MAP = 1;

	public static final int CACHE_KOMPART_CODE_MAP = 2;

	public static final int CACHE_AUFTRAGSARTEN_CODE_MAP = 3;

	public static final int CACHE_MATERIALART_CODE_MAP = 4;

	public static final int CACHE_VEWRARBEITUNGSART_CODE_MAP = 5;

	public static final int CACHE_PROCESS_KONTROLL_CODE_MAP = 6;

	public static final int CACHE_PROCESS_LAGE_CODE_MAP = 7;

	/**
	 * Shared instance, created lazily by the first getInstance call and kept for the rest of the
	 * run.
	 */
	static EwClientCache thisCache;

	/**
	 * Serialisierungsnummer für die Klasse
	 */
	private static final long serialVersionUID = 2707565259573671039L;

	private EwClientCache() {
		super();
	}
	 /**
	  * Looks up BasicService on every call instead of keeping it in a field.
	  */
	 BasicService basicService() throws LookupException {
			return ServiceLocator.getService(BasicService.class);
	}

	public static EwClientCache getInstance() {
		if (thisCache == null)
			thisCache = new EwClientCache();
		return thisCache;
	}

	/**
	 * Example: the first getCacheData(3) misses key 3, so reloadData(3) loads type "A" and stores
	 * the map under 3. A second call returns that same map with no service call. The int is boxed
	 * so that containsKey matches the Integer keys that put autoboxes.
	 */
	public Object getCacheData(int cacheNameConst) {
		Integer cc = cacheNameConst;
		if (containsKey(cc))
			return get(cc);

		return reloadData(cacheNameConst);
	}

	/**
	 * Always fetches again and replaces the stored entry, so callers can use it to refresh a
	 * cached map. An unknown constant such as 8 prints a message, returns null and stores nothing,
	 * so every later getCacheData(8) repeats this.
	 */
	public Object reloadData(int cacheNameConst) {
		try {
			switch (cacheNameConst) {
			case CACHE_EINHEIT_CODE_MAP:
				return reloadCodeMap("M", cacheNameConst);
			case CACHE_KOMPART_CODE_MAP:
				return reloadCodeMap("K", cacheNameConst);
			case CACHE_AUFTRAGSARTEN_CODE_MAP:
				return reloadCodeMap("A", cacheNameConst);
			case CACHE_MATERIALART_CODE_MAP:
				return reloadCodeMap("C", cacheNameConst);
			case CACHE_VEWRARBEITUNGSART_CODE_MAP:
				return reloadCodeMap("V", cacheNameConst);
			case CACHE_PROCESS_KONTROLL_CODE_MAP:
				return reloadCodeMap("P", cacheNameConst);
			case CACHE_PROCESS_LAGE_CODE_MAP:
				return reloadCodeMap("Z", cacheNameConst);

			default:
				System.out.println("CacheId:" + cacheNameConst
						+ " not yet implemented in " + MODUL_NAME);
				break;
			}
			return null;
		} catch (Throwable e) {
			EwExceptionHandlerGUI.instance().consumeAll(e);
			return null;
		}
	}

	private HashMap<Long, ? extends Object> reloadCodeMap(String typ,
			int cacheNameConst) throws LookupException {
		// Type "M" is loaded as quantity units from AdminService instead of the generic code list.
		if (typ.equals("M"))
			return reloadQtyUnits(typ, cacheNameConst);
		List<Code> list = basicService().fetchCodeForTyp(
				MesContext.instance().getSessionContext(), typ);
		// Sized to the list; keys come from getCodeObj, and a duplicate id keeps the last code in
		// list order.
		HashMap<Long, Code> map = new HashMap<Long, Code>(list.size());
		for (Code code : list) {
			map.put(code.getCodeObj(), code);
		}
		// Replaces any previously cached map for this constant.
		put(cacheNameConst, map);
		return map;
	}

	private HashMap<Long, ? extends Object> reloadQtyUnits(String typ,
			int cacheNameConst) throws LookupException {
		List<GloMengeneinheitDO> unitList = null;
		try {
			unitList = ServiceLocator.getService(AdminService.class).getAllUnits(MesContext
					.instance().getSessionContext());
		} catch (ItacMesException e) {
			// reported; nothing is cached so the next request loads again
			EwExceptionHandlerGUI.instance().consumeAll(e);
			return null;
		}
		// A null unit list from the service caches an empty map, so later calls return it
		// without retrying until reloadData is called.
		HashMap<Long, GloMengeneinheitDO> unitMap = null;

		if (unitList != null) {
			unitMap = new HashMap<Long, GloMengeneinheitDO>(unitList.size());
			for (GloMengeneinheitDO unit : unitList) {
				// Units are keyed by getCode; if two units share a code, the later one in the list
				// wins.
				unitMap.put(unit.getCode(), unit);
			}
		} else {
			unitMap = new HashMap<Long, GloMengeneinheitDO>(0);
		}
		put(cacheNameConst, unitMap);
		return unitMap;
	}

}
