package com.peldato.mes.gui;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.config.domain.ResourceConfiguration;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeTabColFilterSettingDO;
import com.peldato.mes.core.domain.entity.BdeTabcolsettingDO;
import com.peldato.mes.core.domain.entity.BdeTablePreferencesDO;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.preferences.Preferences;
import com.peldato.util.preferences.TableColumnPreferences;
import com.peldato.util.preferences.TableFilterPreferences;
import com.peldato.util.preferences.TablePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * GUI Reference Implementation for Preferences. 
 * <P>
 * This implementation caches table settings per user and accesses the BasicService.
 */
public class MesPreferences implements Preferences {

	/**
	 * Per-user caches keyed by user id, then by table id; they are plain HashMaps with no
	 * synchronization.
	 */
	TablePreferencesCache tablePreferencesCache = new TablePreferencesCache();
	TableFilterCache	tableFilterCache		= new TableFilterCache();

	/**
	 * Initial capacity of a user's table cache.
	 */
	static final int TABLE_CACHE_SIZE = 50;

	/**
	 * Returns the locales supported by the resource configuration.
	 */
	@Override
	public List<Locale> getSupportedLocales() {
		return MesContext.instance().getConfiguration(ResourceConfiguration.class).getSupportedLocales();
	}

	@Override
	public TablePreferences loadTablePreferences(long userId, String tableId, boolean includeDefault) {
		// A cached entry is reused without a service call; a missing key triggers a load.
		Map<String, TablePreferences> tablePreferencesMap = tablePreferencesCache.getOrCreateUsersTableMap(userId);

		TablePreferences preferences = tablePreferencesMap.get(tableId);
		if (preferences == null) {
			try {
				preferences = basicService().loadTablePreferences(MesContext.instance().getSessionContext(), userId, tableId, includeDefault);
				// A null result is stored too, but get() then returns null again, so the next call
				// loads once more.
				tablePreferencesMap.put(tableId, preferences); // we cache even a null reference to save another service call.
			} catch (Exception e) {
				// On a load failure an empty preferences object is returned and nothing is cached,
				// so the next call retries.
				LogHandler.warn("MesPreferences.loadTablePreferences: Unable to load perferences " + e.getMessage());
				preferences = new BdeTablePreferencesDO(tableId, userId);
			}
		}
		return preferences;
	}

	@Override
	public void saveTableColumnPreferences(long userId, List<TableColumnPreferences> tableColumnPreferences) {
		// deep copy.
		basicService().saveTableColumnPreferences(MesContext.instance().getSessionContext(), userId, clone(tableColumnPreferences));

		// clear Cache
		if (!tableColumnPreferences.isEmpty()) {
			// Only the table of the first entry is evicted; all entries are assumed to belong to
			// one table.
			tablePreferencesCache.getOrCreateUsersTableMap(userId).remove(tableColumnPreferences.get(0).getTableId());
		}
	}

	@Override
	public void removeTablePreferences(long userId, String tableId) {
		basicService().removeTablePreferences(MesContext.instance().getSessionContext(), userId, tableId);
		flushUserTablePreferences(userId, tableId);
	}

	@Override
	public Map<String, TableFilterPreferences> loadTableFilter(long userId, String tableId) {
		Map<String, Map<String, TableFilterPreferences>> filterPreferencesMap = tableFilterCache.getOrCreateUsersFilterMap(userId);

		Map<String, TableFilterPreferences> filterPreferences = filterPreferencesMap.get(tableId);
		if (filterPreferences == null) {
			filterPreferences = basicService().loadTableFilter(MesContext.instance().getSessionContext(), userId, tableId);
			// As with table preferences, a stored null cannot be told apart from a missing entry.
			filterPreferencesMap.put(tableId, filterPreferences); // we cache even a null reference to save another service call.
		}
		return filterPreferences;
	}

	@Override
	public void saveTableFilter(long userId, List<TableColumnPreferences> tableColumnPreferences) {
		// deep copy.
		basicService().saveTableFilter(MesContext.instance().getSessionContext(), userId, clone(tableColumnPreferences));

		// clear Cache
		if (!tableColumnPreferences.isEmpty()) {
			// Evicts only the filter cache of the first entry's table; the table preferences cache
			// keeps its entry.
			tableFilterCache.getOrCreateUsersFilterMap(userId).remove(tableColumnPreferences.get(0).getTableId());
		}
	}

	@Override
	public void removeTableFilter(long userId, String tableId) {
		basicService().removeTableFilter(MesContext.instance().getSessionContext(), userId, tableId);
		tableFilterCache.getOrCreateUsersFilterMap(userId).remove(tableId);
	}

	@Override
	public void flushUserPreferences(long userId) {
		// Drops all cached tables and filters of the user; they are reloaded on the next access.
		tablePreferencesCache.remove(userId);
		tableFilterCache     .remove(userId);
	}

	@Override
	public void flushUserTablePreferences(long userId, String tableId) {
		tablePreferencesCache.getOrCreateUsersTableMap(userId).remove(tableId);
		tableFilterCache.getOrCreateUsersFilterMap(userId).remove(tableId);
	}

	//
	// Nested Class
	//

	/**
	 * Map that returns an initially empty Map for each user.
	 */
	@SuppressWarnings("serial")
	static class TablePreferencesCache extends HashMap<Long, Map<String, TablePreferences>> {
		/**
		 * Returns the table cache of the given user, creating an empty map with initial
		 * capacity TABLE_CACHE_SIZE if none exists yet.
		 */
		Map<String, TablePreferences> getOrCreateUsersTableMap(Long userId) {
			// Creates the user's map on first access, so callers never receive null.
			Map<String, TablePreferences> tablePreferencesMap = get(userId);
			if (tablePreferencesMap == null) {
				tablePreferencesMap = new HashMap<String, TablePreferences>(TABLE_CACHE_SIZE);
				put(userId, tablePreferencesMap);
			}

			return tablePreferencesMap;
		}
	}

	/**
	 * Map that returns an initially empty Map for each user.
	 */
	@SuppressWarnings("serial")
	static class TableFilterCache extends HashMap<Long, Map<String, Map<String, TableFilterPreferences>>> {
		/**
		 * Returns the filter cache of the given user, creating an empty map with initial
		 * capacity TABLE_CACHE_SIZE if none exists yet.
		 */
		Map<String, Map<String, TableFilterPreferences>> getOrCreateUsersFilterMap(Long userId) {
			Map<String, Map<String, TableFilterPreferences>> filterPreferencesMap = get(userId);
			if (filterPreferencesMap == null) {
				filterPreferencesMap = new HashMap<String, Map<String, TableFilterPreferences>>(TABLE_CACHE_SIZE);
				put(userId, filterPreferencesMap);
			}

			return filterPreferencesMap;
		}
	}

	//
	// Utility
	//

	/**
	 * Returns a reference to the BasicService, or null if it cannot be found.
	 */
	static BasicService basicService() {
		// On a lookup failure this returns null, and every caller that dereferences the result
		// then throws a NullPointerException.
		try {
			return ServiceLocator.getService(BasicService.class);
		} catch (LookupException lookupException) {
			LogHandler.fatal("MesPreferences.basicService not found", lookupException);
		}
		return null;
	}

	/**
	 * Returns a list with a clone of each of the passed preferences beans.
	 */
	static List<TableColumnPreferences> clone(List<TableColumnPreferences> tableColumnPreferences) {
		// Sends copies to the service so it cannot share objects with the caller's beans.
		List<TableColumnPreferences> result = new ArrayList<TableColumnPreferences>(tableColumnPreferences.size());
		for (TableColumnPreferences tableColumnPreference : tableColumnPreferences) {
			result.add(clone(tableColumnPreference));
		}
		return result;
	}

	/**
	 * Returns cloned instance, including a clone of its filter data.
	 */
	static TableColumnPreferences clone(TableColumnPreferences source) {
		return new BdeTabcolsettingDO(source.getUserId(), source.getTableId(), source.getColumnId())
			.setCaption(source.getCaption())
			.setDefaultCaption(source.getDefaultCaption())
			.setToolTip(source.getToolTip())
			.setPosition(source.getPosition())
			.setWidth_(source.getWidth())
			.setVisible(source.isVisible())
			.setPrintable(source.isPrintable())
			.setFixed(source.isFixed())
			.setSummaryType(source.getSummaryType())
			.setFilterId_(source.getFilterId())
			.setFilterData(clone(source.getFilterData()));
	}

	/**
	 * Returns cloned instance if the argument is not null,<br>
	 * else null.
	 */
	public static TableFilterPreferences clone(TableFilterPreferences source) {
		if (source == null) return null;
		return new BdeTabColFilterSettingDO(source.getFilterId())
			.setFilterValues(source.getFilterValues())
			.setText(source.getText())
			.setFirst(source.getFirstOperator(), source.getFirstValue())
			.setOperator(source.getOperator())
			.setSecond(source.getSecondOperator(), source.getSecondValue())
			.setDates(source.getDateFrom(), source.getDateTo());
	}

	//
	// Get
	//

	/**
	 * Returns the singleton instance of this class
	 */
	public static MesPreferences getInstance() {
		// Lazy creation without synchronization; concurrent first calls could create two
		// instances.
		if (singleton == null)
			singleton = new MesPreferences();
		return singleton;
	}

	//
	// Members
	//

	private MesPreferences() {}

	static MesPreferences singleton = null;

}
