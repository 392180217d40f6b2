package com.peldato.util.preferences;

import com.peldato.util.container.LocalizedString;

import java.io.Serializable;

/**
 * preferences for one table column (caption, position and width)
 * 
 */
public interface TableColumnPreferences extends Serializable {
	/** possible summary types for columns */
	enum SummaryType {
		/**
		 * Declaration order matters, because valueOf(int) maps an ordinal to a constant.
		 * Reordering or inserting constants changes the meaning of stored values.
		 */
		NOTHING,
		SUM,
		AVERAGE,
		COUNT;
		
		public static SummaryType valueOf(int ordinal) {
			// Any out-of-range ordinal maps to NOTHING instead of throwing. For example, -1 and 4
			// both give NOTHING.
			return (ordinal >= 0 && ordinal < values().length)? values()[ordinal] : NOTHING;
		}
	}

	/**
	 * Gets the table id.
	 *
	 * @return the table id
	 */
	String getTableId();

	/**
	 * Gets the user id.
	 *
	 * @return the user id. null if no personal preferences for this column.
	 */
	Long getUserId();

	/**
	 * get the column id.
	 *
	 * @return the column id
	 */
	String getColumnId();

	/**
	 * Sets the column id (used to construct the preferences but not loaded from database)
	 *
	 * @param columnId the column id
	 * @return the table column preferences
	 */
	TableColumnPreferences setColumnId(String columnId);

	/**
	 * get the default caption.
	 *
	 * @return the default caption
	 */
	String getDefaultCaption();

	/**
	 * Sets the default caption.
	 *
	 * @param defaultCaption the default caption
	 * @return the table column preferences
	 */
	TableColumnPreferences setDefaultCaption(String defaultCaption);

	/**
	 * get the column caption.
	 *
	 * @return the caption
	 */
	LocalizedString getCaption();

	/**
	 * Sets the caption.
	 *
	 * @param caption the caption
	 * @return the table column preferences
	 */
	TableColumnPreferences setCaption(LocalizedString caption);

	/**
	 * get the tool tip.
	 *
	 * @return the tool tip
	 */
	LocalizedString getToolTip();
	
	/**
	 * Gets the printable value.
	 *
	 * @return the printable value
	 */
	boolean isPrintable();
	
	/**
	 * Sets the printable value.
	 *
	 * @param printable the printable value
	 * @return the table column preferences
	 */
	TableColumnPreferences setPrintable(boolean printable);

	/**
	 * Sets the tool tip.
	 *
	 * @param toolTip the tool tip
	 * @return the table column preferences
	 */
	TableColumnPreferences setToolTip(LocalizedString toolTip);

	/**
	 * The flag decides whether the column is shown.
	 */
	boolean isVisible();

	/**
	 * Sets the visible.
	 *
	 * @param visible the visible
	 * @return the table column preferences
	 */
	TableColumnPreferences setVisible(boolean visible);

	/**
	 * get the position. The position is unique, starting from 0.
	 *
	 * @return the position
	 */
	int getPosition();

	/**
	* Sets the position.
	*
	* @param position the position
	* @return the table column preferences
	*/
	TableColumnPreferences setPosition(int position);

	/**
	 * get the width.
	 *
	 * @return the width
	 */
	int getWidth();

	/**
	 * Sets the width.
	 *
	 * @param width the width
	 * 
	 */
	void setWidth(int width);
	
	/**
	 * get the summary.
	 * 
	 * @return the summary type
	 */
	SummaryType getSummaryType();

	/**
	 * Sets the summary type.
	 *
	 * @param sumType the summary type
	 * @return the table column preferences
	 */
	TableColumnPreferences setSummaryType(SummaryType sumType);
	

	/**
	 * is this column fixed position and width ?
	 *
	 * @return true if fixed
	 */
	boolean isFixed();

	/**
	 * Sets this column to fixed position and width
	 *
	 * @param fixed true if fixed
	 * @return the table column preferences
	 */
	TableColumnPreferences setFixed(boolean fixed);


	/**
	 * Gets the column filter id.
	 *
	 * @return the filter id
	 */
	Long getFilterId();

	/**
	 * Gets the filter data
	 *
	 * @return the filter data. null if no filter enabled for this column.
	 */
	TableFilterPreferences getFilterData();

	/**
	 * Sets the filter data
	 *
	 * @param filterData the column filter data. See {@link TableFilterPreferences}
	 * @return the table column preferences
	 */
	TableColumnPreferences setFilterData(TableFilterPreferences filterData);

}
