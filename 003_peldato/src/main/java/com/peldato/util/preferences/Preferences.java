package com.peldato.util.preferences;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Handles Preferences in a database.
 */
public interface Preferences {

	/** The default user id. */
	static final long DEFAULT_USER_ID = 0L;

	/**
	 * Gets the supported locales.
	 *
	 * @return the supported locales
	 */
	public List<Locale> getSupportedLocales();

	/**
	 * load the preferences for a specific table.
	 * If no user preferences are available (role=USER), this load the default preferences (role=ADMIN).
	 * If no preferences are available at all, nor user nor default, the default preferences are created,
	 * if the parameter createIfMissing is set to true, otherwise null is returned.
	 * 
	 * @param userId the user id
	 * @param tableId the table id
	 * @param createIfMissing set to true to create a new (empty) table preferences object.
	 * @return the table preferences. null if no preferences defined and createIfMissing == false.
	 */
	public TablePreferences loadTablePreferences(long userId, String tableId, boolean createIfMissing);

	/**
	 * saves the table columns widths and positions to the database
	 *
	 * @param userId the user id
	 * @param columns the columns
	 */
	public void saveTableColumnPreferences(long userId, List<TableColumnPreferences> columns);

	/**
	 * remove the preferences for the table
	 *
	 * @param userId the user id
	 * @param tableId the table id
	 */
	public void removeTablePreferences(long userId, String tableId);

	/**
	 * load the table filters and filter values from the database
	 *
	 * @param userId the user id
	 * @param tableId the table id
	 * @return the map
	 */
	public Map<String, TableFilterPreferences> loadTableFilter(long userId, String tableId);

	/**
	 * store the table filters and filter values in the database
	 *
	 * @param userId the user id
	 * @param columns the columns
	 */
	public void saveTableFilter(long userId, List<TableColumnPreferences> columns);
	
	/**
	 * Removes the table filter data from database and from preferences object of UserTablePreferences of the given column collection. This 
	 * method sets for all columns the filter id to null to lead to a insert on next save preferences call.
	 * 
	 * @param userId the user id that own the preferences objects
	 * @param tableId the table id that identifies the preferences objects and its filter data
	 */
	public void removeTableFilter(long userId, String tableId);

	/**
	 * flush to the database all preferences created / modified since a previous call to the flush method
	 * or since the construction of the object.
	 *
	 * @param userId the user id
	 */
	public void flushUserPreferences(long userId);

	/**
	 * flush the table preferences for the specified user.
	 *
	 * @param userId the user id
	 * @param tableId the table id
	 */
	public void flushUserTablePreferences(long userId, String tableId);

}
