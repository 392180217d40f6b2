/*
 * Provides the mouse, action and table-model listener for the header of an EasyWorksDefaultTable,
 * tying header clicks to sorting, filtering, column settings, printing, searching and column
 * sizing. A left click steps the clicked column through a sort cycle, a middle click opens the
 * filter dialog for the column under the mouse, and a right click builds and positions a popup
 * menu whose items send their commands back to actionPerformed. Sort state lives in the signed
 * sortColumn field and in the icons of each column's DefaultTableHeaderRenderer. Filter state is
 * kept in three places that the methods update together: the table's sorter, the column's
 * TableColumnPreferences and the renderer's filter icon. Saved column settings and filters go
 * through the Preferences singleton, keyed by the current person id and the table id.
 */
package com.peldato.mes.gui.basic.table.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.table.GuiTableFilter;
import com.peldato.gui.table.GuiTableFilterDialog;
import com.peldato.gui.table.TableSettingsTableModel.ColumnId;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourceIcon;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.preferences.Preferences;
import com.peldato.util.preferences.PreferencesFactory;
import com.peldato.util.preferences.TableColumnPreferences;
import com.peldato.util.preferences.TableFilterPreferences;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Menus and items are created lazily on the first right click and then reused, so the visibility
 * flags are only partly read again on later clicks.
 */
public class EasyWorksDefaultHeaderListener extends MouseAdapter
		implements ActionListener, TableModelListener
{
	/**
	 * Shared resource pool; icon identity from it is compared in resort to find the sort
	 * direction.
	 */
	final static private ResourcePool res = ResourcePool.getInstance();
	final private String NAME = "EasyWorksDefaultHeaderListener";
	/**
	 * The table whose header this listener serves; every method reads its column model, sorter and
	 * real model.
	 */
	private EasyWorksDefaultTable table;

	private boolean sortable = true;
	private boolean filterable = true;
	private boolean printable = true;
	private boolean saveable = true;
	/**
	 * True only while filterDialog fires a data change, so that resort skips re-running the
	 * sorter's filter during that refresh.
	 */
	private boolean filtering;
	/**
	 * Read on every right click to decide whether the column settings submenu is added.
	 */
	private boolean changeable = true;

	/**
	 * When set, its popup menu is reused for every right click instead of a new one being built
	 * each time.
	 */
	private EWPopupHandler popupHandler;
	/**
	 * Last header click; filterDialog reads its X position to find the column to filter.
	 */
	private MouseEvent currentEvent;
	/**
	 * Hides the filter item when the popup closes; created once and shared by all popups.
	 */
	private PropertyChangeListener popupVisibilityListener;

	private GuiMenu menuSettings = null;
	private JMenuItem menuItemSettings;
	private JMenuItem menuItemLoadSettings;
	private JMenuItem menuItemSaveSettings;
	private JMenuItem menuItemClearSettings;
	private JMenuItem menuItemSaveDefaultSettings;
	private JMenuItem menuItemClearDefaultSettings;

	private GuiMenu menuFilter = null;
	private JMenuItem menuItemFilter;
	private JMenuItem menuItemKillFilter;
	private JMenuItem menuItemLoadFilter;
	private JMenuItem menuItemSaveFilter;
	private JMenuItem menuItemDeleteFilter;

	private JMenuItem menuItemPrint;
	private JMenuItem menuItemOptimaleSpaltenbreite;
	private JMenuItem menuItemSearch;
	/**
	 * Signed sort state: 0 means unsorted, +n means view column n-1 ascending and -n means view
	 * column n-1 descending, so column 0 can be told apart from no sort.
	 */
	private int sortColumn;

	/*
	 ************************************************************************************
	 * Konstruktoren *
	 ************************************************************************************
	 */

	public EasyWorksDefaultHeaderListener(final EasyWorksDefaultTable table)
	{
		super();

		// The listener is not attached to any header or model here; the caller has to register it.
		this.table = table;
	}

	public void setSortable(final boolean sortable)
	{
		this.sortable = sortable;
	}

	public boolean isSortable()
	{
		return sortable;
	}

	public void setFilterable(final boolean filterable)
	{
		this.filterable = filterable;
	}

	public boolean isFilterable()
	{
		return filterable;
	}

	public void setPrintable(final boolean printable)
	{
		this.printable = printable;
	}

	public boolean isPrintable()
	{
		return printable;
	}

	/**
	 * Only read when the settings and filter menus are first built, so a later change does not
	 * alter menus that already exist.
	 */
	public void setSaveable(final boolean saveable)
	{
		this.saveable = saveable;
	}

	public boolean isChangeable()
	{
		return changeable;
	}

	public void setChangeable(final boolean changeable)
	{
		this.changeable = changeable;
	}

	public EasyWorksDefaultTable getTable()
	{
		return table;
	}

	/**
	 * Must be set before the first right click for the shared popup to be used.
	 */
	public void setPopupHandler(EWPopupHandler aPopupHandler)
	{
		popupHandler = aPopupHandler;
	}

	// Linksklick sortiert, Rechtsklick oeffnet das Einstellungsmenue, Mittelklick das Filterfenster
	public void mouseClicked(final MouseEvent anEvent)
	{
		// Stored before anything else because the middle-click branch and the filter menu item
		// both read it.
		currentEvent = anEvent;

		// Siehtbarkeit des Filtermenues je nach Konfiguration ggf. anpassen
		if (menuItemFilter != null)
			menuItemFilter.setVisible(filterable);
		if (menuItemPrint != null)
			menuItemPrint.setVisible(printable);

		// Sortierung
		if (anEvent.getModifiers() == MouseEvent.BUTTON1_MASK)
		{
			// Returns -1 when the click lies to the right of the last column, which leads to
			// sort(0) below and removes sorting.
			final int col = table.getColumnModel().getColumnIndexAtX(anEvent.getX());

			// Each further click on the same column moves to the next step. For view column 2:
			// unsorted gives sort(3), then 3-1 == 2 gives sort(-3), then -1*(-3)-1 == 2 gives
			// sort(0).
			if ((sortColumn != 0) && ((col == (sortColumn - 1)) || (col == (-1 * sortColumn - 1))))
			{
				if (sortColumn > 0)
					sort(-1 * sortColumn);
				else
					sort(0);
			}
			else
			{
				sort(col + 1);
			}

		}
		// Einstellungsmenue
		else if (anEvent.isPopupTrigger() || (anEvent.getModifiers() == MouseEvent.BUTTON3_MASK))

		{
			final JPopupMenu popup = (popupHandler == null) ? new JPopupMenu("Table configuration") // !
																															// language !
																										: popupHandler.getPopupMenu();

			if (changeable)
			{

				// The settings submenu is built only once; its permission check is not repeated on
				// later clicks.
				if (menuSettings == null)
				{
					createSettingsMenue();
				}
				// A reused popup keeps its items between clicks, so each item is added only if it
				// is not already in it.
				addPopupMenuItemOnce(popup, menuSettings);
			}

			// Filtermenue
			if (menuFilter == null)
			{
				menuFilter = new GuiMenu(75149); // !
																														// language !
				// Filter setzen
				menuItemFilter = createMenuItem(58435, "menuItemFilter");
				menuItemFilter.setVisible(filterable);
				menuFilter.add(menuItemFilter);

				// Filter entfernen
				menuItemKillFilter = createMenuItem(58441, "menuItemKillFilter");
				menuItemKillFilter.setVisible(filterable);
				menuFilter.add(menuItemKillFilter);

				// Filter laden
				menuItemLoadFilter = createMenuItem(81338, "menuItemLoadFilter");
				menuItemLoadFilter.setVisible(filterable && saveable);
				menuFilter.add(menuItemLoadFilter);

				// Filter speichern
				menuItemSaveFilter = createMenuItem(81339, "menuItemSaveFilter");
				menuItemSaveFilter.setVisible(filterable && saveable);
				menuFilter.add(menuItemSaveFilter);

				// Filter loeschen
				menuItemDeleteFilter = createMenuItem(81340, "menuItemDeleteFilter");
				menuItemDeleteFilter.setVisible(filterable && saveable);
				menuFilter.add(menuItemDeleteFilter);
			}

			addPopupMenuItemOnce(popup, menuFilter);

			// Ausdrucken
			if (menuItemPrint == null)
			{
				menuItemPrint = createMenuItem(69679, "print");
				menuItemPrint.setVisible(printable);
			}
			addPopupMenuItemOnce(popup, menuItemPrint);

			// Spaltenbreite optimieren
			if (menuItemOptimaleSpaltenbreite == null)
			{
				menuItemOptimaleSpaltenbreite = createMenuItem(75274, "OptimaleSpaltenbreite");
			}
			addPopupMenuItemOnce(popup, menuItemOptimaleSpaltenbreite);

			// Suche
			if (menuItemSearch == null)
			{
				menuItemSearch = createMenuItem(58539, "search");

			}
			addPopupMenuItemOnce(popup, menuItemSearch);

			// Popupanzeigeort bestimmen
			Point anchor = new Point(anEvent.getX(), (new Double(((JViewport) table.getParent())
					.getViewPosition().getY()).intValue()));

			final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

			final Dimension popupSize = popup.getPreferredSize();

			// Turns the table-relative anchor into screen coordinates before it is compared with
			// the screen size.
			SwingUtilities.convertPointToScreen(anchor, table);

			double x = anchor.getX();
			double y = anchor.getY();

			// Moves the popup left only when it starts on screen but runs past the right edge.
			// With width 1920, popup 200 and x 1800, x becomes 1720.
			if ((x < screenSize.getWidth()) && ((x + popupSize.getWidth()) > screenSize.getWidth()))
			{
				x = (screenSize.getWidth() - popupSize.getWidth());
			}

			// Keeps the bottom of the popup at least 50 pixels above the bottom of the screen.
			if ((y + popupSize.getHeight()) > (screenSize.getHeight() - 50.00))
			{
				y = (screenSize.getHeight() - popupSize.getHeight() - 50.00);
			}

			anchor = new Point(new Double(x).intValue(), new Double(y).intValue());

			popup.setLocation(anchor);
			popup.setInvoker(table);
			popup.setVisible(true);

			// fuer ungueltige Filtermoeglichkeiten
			if (popupVisibilityListener == null)
				popupVisibilityListener = new PropertyChangeListener() {
				/**
				 * This method gets called when a bound property is changed.
				 * 
				 * @param evt
				 *            A PropertyChangeEvent object describing the event source and the property that has changed.
				 */
				public void propertyChange(PropertyChangeEvent evt)
				{
					if (evt.getPropertyName().equals("visible"))
					{
						if (!((Component) evt.getSource()).isVisible())
						{
							if (menuItemFilter != null)
							{
								menuItemFilter.setVisible(false);
							}
						}
					}
				}

			};
			// Removing before adding leaves a reused popup with only one registration of the
			// listener.
			popup.removePropertyChangeListener(popupVisibilityListener);
			popup.addPropertyChangeListener(popupVisibilityListener);
		}
		// Filterfenster
		else if (anEvent.getModifiers() == MouseEvent.BUTTON2_MASK)
		{
			filterDialog(new ActionEvent(currentEvent, 0, "menuItemFilter"), null);
		}

		// Passes the event on to the MouseAdapter base.
		super.mouseClicked(anEvent);
	}

	/**
	 * Adds the item only if it is not already a child of the popup, which matters when the popup
	 * comes from popupHandler.
	 */
	void addPopupMenuItemOnce(JPopupMenu popup, JMenuItem menuItem)
	{
		if (popup.getComponentIndex(menuItem) == -1)
			popup.add(menuItem);
	}

	/**
	 * Does nothing after the first call. Saveable and the default-settings permission are read
	 * only at that time.
	 */
	public void createSettingsMenue()
	{
		if (menuSettings == null)
		{
			menuSettings = new GuiMenu(58638); // !
																														// language !
			// Spaltenoptionen
			menuItemSettings = createMenuItem(75152, "showSettings");
			menuSettings.add(menuItemSettings);

			// Spaltenoptionen laden
			menuItemLoadSettings = createMenuItem(75079, "loadSettings");
			menuItemLoadSettings.setVisible(saveable);
			menuSettings.add(menuItemLoadSettings);

			// Spaltenoptionen speichern
			menuItemSaveSettings = createMenuItem(58600, "saveSettings");
			menuItemSaveSettings.setVisible(saveable);
			menuSettings.add(menuItemSaveSettings);

			// Spaltenoptionen loeschen
			menuItemClearSettings = createMenuItem(75172, "clearSettings");
			menuItemClearSettings.setVisible(saveable);
			menuSettings.add(menuItemClearSettings);

			// The default-settings items exist only for users who held this permission when the
			// menu was built.
			if (hasPermission(UserPermission.GLOBAL_TABLE_MANAGE_DEFAULT_SETTINGS))
			{
				menuSettings.add(new JSeparator());

				menuItemSaveDefaultSettings = createMenuItem(75214, "saveDefaultSettings");
				menuItemSaveDefaultSettings.setVisible(saveable);
				menuSettings.add(menuItemSaveDefaultSettings);

				menuItemClearDefaultSettings = createMenuItem(75173, "clearDefaultSettings");
				menuItemClearDefaultSettings.setVisible(saveable);
				menuSettings.add(menuItemClearDefaultSettings);
			}
		}
	}

	/**
	 * Builds the set of columns in the settings dialog that the current user may not edit. Missing
	 * layout permission locks width, visibility and printability together.
	 */
	private Set<ColumnId> getDisabledColumnsAccordingPermissions()
	{
		Set<ColumnId> disabledColumns = new HashSet<ColumnId>();

		if (!hasPermission(UserPermission.GLOBAL_TABLE_CUSTOMIZE_LAYOUT))
		{
			disabledColumns.add(ColumnId.Width);
			disabledColumns.add(ColumnId.Visibility);
			disabledColumns.add(ColumnId.Printability);
		}

		if (!hasPermission(UserPermission.GLOBAL_TABLE_EDIT_COLUMN_HEADER))
		{
			disabledColumns.add(ColumnId.ColumnCaption);
		}

		if (!hasPermission(UserPermission.GLOBAL_TABLE_EDIT_TOOLTIP))
		{
			disabledColumns.add(ColumnId.ToolTip);
		}

		return disabledColumns;
	}

	/**
	 * Asks the application context whether the logged-in user holds the given permission.
	 */
	private boolean hasPermission(int permission)
	{
		boolean p = MesContext.instance().hasPermission(permission);

		return p;
	}

	/**
	 * Dispatches on the command strings set in createMenuItem. Any exception from a command is
	 * shown in an exception dialog over the main frame and is not rethrown.
	 */
	public void actionPerformed(final ActionEvent ev)
	{
		String cmd = ev.getActionCommand();

		try
		{
			// Ausdrucken
			if (cmd.equalsIgnoreCase("print"))
			{
				// Exports the table's transfer data, taken with null arguments, to the browser.
				table.getTransferData(null, null).exportToBrowser();
			}
			// Zeigt den Spaltenoptionsdialog an
			else if (cmd.equalsIgnoreCase("showSettings"))
			{
				// Column data filters and sorter filters are both cleared before the dialog opens,
				// because the dialog may rearrange columns.
				removeAllCurrentFilter();
				table.removeAllFilters();
				new EasyWorksDefaultTableSettingsDialog(table, getDisabledColumnsAccordingPermissions())
						.setVisible(true);
				// Runs once setVisible returns. It clears sort and filter icons, refreshes the
				// data, and then fires a property change so other listeners can react.
				resetHeader(0);
				((AbstractTableModel) table.getRealModel()).fireTableDataChanged();
				table.firePropertyChange("Table Settings Dialog Closed", 1, 2);

			}
			// Laedt gespeicherte Spaltenoptionen

			else if (cmd.equalsIgnoreCase("loadSettings"))
			{
				// Clears the cached user preferences for this table first, so the column model is
				// rebuilt from stored data.
				preferences().flushUserTablePreferences(MesContext.instance().getPersId(), table.getTableId());
				table.setUserSpecificColumnModel(table.getUserSpecificColumnModel(MesContext.instance()
						.getPersId()));
				resetHeader(0);
			}
			// Speichert Spaltenoptionen
			else if (cmd.equalsIgnoreCase("saveSettings"))
			{
				List<TableColumnPreferences> columnPreferences = table.getColumnPreferences();
				// Saves the current column layout under the current person id.
				preferences().saveTableColumnPreferences(MesContext.instance().getPersId(), columnPreferences);
			}
			// loescht Spaltenoptionen und stellt ursprung wieder her
			else if (cmd.equalsIgnoreCase("clearSettings"))
			{
				// Deletes the user's stored settings, then rebuilds the column model;
				// getUserSpecificColumnModel then has no stored user settings for this table to
				// apply.
				preferences().removeTablePreferences(MesContext.instance().getPersId(), table.getTableId());
				table.setUserSpecificColumnModel(table.getUserSpecificColumnModel(MesContext.instance()
						.getPersId()));

				resetHeader(0);
			}
			// save default table settings
			else if (cmd.equalsIgnoreCase("saveDefaultSettings"))
			{
				List<TableColumnPreferences> columnPreferences = table.getColumnPreferences();
				// Default settings are stored under person id 0; clearDefaultSettings removes the
				// same entry.
				preferences().saveTableColumnPreferences(0L,
						columnPreferences);
			}
			// deletes the default table settings
			else if (cmd.equalsIgnoreCase("clearDefaultSettings"))
			{
				preferences().removeTablePreferences(0L, table.getTableId());
				table.setUserSpecificColumnModel(table.getUserSpecificColumnModel(MesContext.instance()
						.getPersId()));

				resetHeader(0);
			}
			// setzt nur die Sortierung zurueck
			else if (cmd.equals("resetSort"))
			{
				// Only the sort icons and sortColumn are reset; the real column model is then set
				// as the user column model again.
				resetHeader(1);
				table.setUserSpecificColumnModel((EasyWorksDefaultTableColumnModel) table.getRealColumnModel());
			}
			// Suche
			else if (cmd.equals("search"))
			{
				getTable().openSearchDialog();
			}
			// startet ein Dialog um Filter fuer eine Spalte zu setzen
			else if (cmd.equals("menuItemFilter"))
			{
				// Uses the stored click event so the dialog opens for the column under the mouse.
				filterDialog(new ActionEvent(currentEvent, 0, "menuItemFilter"), null);
			}
			// loescht alle vorhandenen Filter
			else if (cmd.equals("menuItemKillFilter"))
			{
				// Clears the filter stored in each column's data, then the filters in the table
				// itself.
				removeAllCurrentFilter();
				table.removeAllFilters();
			}
			// Spaltenbreite automatische anpassen
			else if (cmd.equals("OptimaleSpaltenbreite"))
			{
				table.calculateColumnWidth();
			}
			// nimmt alle gespeicherten Filter-Informationen und setzt beim Table ein
			else if (cmd.equals("menuItemLoadFilter"))
			{
				loadFilter();
			}
			// speichert alle aktuellen Filter-Informationen
			else if (cmd.equals("menuItemSaveFilter"))
			{
				saveFilter();
			}
			// loescht alle gespeicherten Filter-Informationen und initialisiere alle Table-Filter
			else if (cmd.equals("menuItemDeleteFilter"))
			{
				deleteFilter();
			}
		}
		catch (final Exception ex)
		{
			MesOptionPane.showExceptionDialog(MesContext.instance().getFrame(), ex);
		}
	}

	/**
	 * Default reset: clears only the sort state.
	 */
	public void resetHeader()
	{
		resetHeader(1);
	}

	/**
	 * resets the table header according to the given type: 0 resets sort and filter, 1 only the sort, 2 only the
	 * filter.<br>
	 * Header renderers that are no {@link DefaultTableHeaderRenderer} are replaced by a new one.
	 * 
	 * @param was
	 *            the reset type, 1 is default
	 */
	public void resetHeader(final int was)
	{
		// Clearing sortColumn happens inside the loop, so on a table with no columns sortColumn is
		// left unchanged.
		TableColumnModel columnModel = table.getColumnModel();

		for (int i = 0; i < columnModel.getColumnCount(); i++)
		{
			DefaultTableHeaderRenderer renderer = null;

			if (columnModel.getColumn(i).getHeaderRenderer() instanceof DefaultTableHeaderRenderer)
			{
				renderer = (DefaultTableHeaderRenderer) columnModel.getColumn(i).getHeaderRenderer();
			}

			if (renderer == null)
			{
				renderer = new DefaultTableHeaderRenderer();
			}

			if ((was == 1) || (was == 0))
			{
				sortColumn = 0;
				renderer.setIcon(null);
			}

			if ((was == 2) || (was == 0))
			{
				renderer.setFilterIcon(null);
			}

			// Every column ends with a DefaultTableHeaderRenderer, which the later sort and filter
			// methods expect.
			columnModel.getColumn(i).setHeaderRenderer(renderer);
		}
	}

	/**
	 * Reapplies the sorter's filter unless filterDialog is in the middle of a refresh, then
	 * schedules a re-sort for each column that shows a sort icon. It stops at the first column
	 * whose renderer is not a DefaultTableHeaderRenderer, leaving later columns unchecked.
	 */
	public void resort()
	{
		if (!filtering)
		{
			table.getSorter().filterIt();
		}

		final TableColumnModel columnModel = table.getColumnModel();
		final EasyWorksDefaultTableSorter sorter = table.getSorter();

		for (int i = 0; i < columnModel.getColumnCount(); i++)
		{
			final Object obj = columnModel.getColumn(i).getHeaderRenderer();
			if (!(obj instanceof DefaultTableHeaderRenderer))
			{
				return;
			}

			final DefaultTableHeaderRenderer renderer = (DefaultTableHeaderRenderer) obj;

			if (renderer.getIcon() != null)
			{
				final int i_int = i;
				// True when the icon is the one sort() sets for ascending; the images are compared
				// by identity.
				final boolean richtung = (((ImageIcon) renderer.getIcon()).getImage() == res
						.getImage(67070));

				final ImageIcon filter = (ImageIcon) renderer.getFilterIcon();

				// Builds a new renderer that keeps the column's filter icon, sorts in the saved
				// direction, and sets the renderer on the column.
				final Runnable SORT_JOB = new Runnable() {
					public void run()
					{
						try
						{
							DefaultTableHeaderRenderer renderer = new DefaultTableHeaderRenderer();

							EasyWorksDefaultTableColumn column = (EasyWorksDefaultTableColumn) columnModel
									.getColumn(i_int);

							renderer.setFilterIcon(filter);

							if (richtung)
							{
								renderer.setIcon(res.getImageIcon(67070));
								sorter.sortByColumn(column.getModelIndex(), true);
							}
							else
							{
								renderer.setIcon(res.getImageIcon(67071));
								sorter.sortByColumn(column.getModelIndex(), false);
							}

							column.setHeaderRenderer(renderer);

						}
						catch (final Exception ex)
						{
							// Koennte eine CCE sein, wenn schon weitere Icons da sind und das render-Icon gar
							// kein Icon ist. Dann nicht sortieren.

						}
					}
				};

				// Deferred through GuiUtilities, so the sorting happens after the current model
				// event has been handled.
				GuiUtilities.invokeLater(SORT_JOB);

			}
		}
	}

	/**
	 * Any model change re-runs filtering and sorting, but only when sorting is enabled.
	 */
	public void tableChanged(final TableModelEvent e)
	{
		if (sortable)
		{
			resort();
		}
	}

	/**
	 * Flushes the cached preferences, reads the stored filters and clears all current filters. It
	 * then rebuilds a filter for each visible column that has a stored entry, and refreshes the
	 * data and header.
	 */
	public void loadFilter() throws LookupException, ItacMesException
	{
		if (!filterable)
		{
			resetHeader(2);
			return;
		}
		Map<String, TableFilterPreferences> filterMap = new HashMap<String, TableFilterPreferences>();
		EasyWorksDefaultTableColumnModel columnModel = (EasyWorksDefaultTableColumnModel) table
				.getColumnModel();
		preferences().flushUserTablePreferences(MesContext.instance().getPersId(), table.getTableId());
		filterMap.putAll(preferences().loadTableFilter(MesContext.instance().getPersId(),table.getTableId()));
		removeAllCurrentFilter();
		table.removeAllFilters();
		for (int i = 0; i < columnModel.getColumnCount(); i++)
		{
			EasyWorksDefaultTableColumn column = (EasyWorksDefaultTableColumn) columnModel.getColumn(i);
			// Stored filters are looked up by column identifier, so a column whose identifier
			// changed gets no filter back.
			TableFilterPreferences filterPreferences = filterMap.get(column.getIdentifier());
			if (filterPreferences != null)
			{
				GuiTableFilter filter = new TableFilter(column.getModelIndex(), table);
				filter.setTableFilter(filterPreferences);
				column.getColumnData().setFilterData(filterPreferences);
				// Passes the view position i, because addFilter looks the column up by position
				// and not by model index.
				addFilter(filter, i);
			}
		}
		((AbstractTableModel) table.getRealModel()).fireTableDataChanged();
		table.getTableHeader().repaint();
	}

	
	/**
	 * Collects the column preferences of every column that has filter data and saves them for the
	 * current person.
	 */
	public void saveFilter() throws LookupException, ItacMesException
	{
		if (!filterable)
		{
			resetHeader(2);
			return;
		}
		List<TableColumnPreferences> tableColumns = new ArrayList<TableColumnPreferences>();

		EasyWorksDefaultTableSorter sorter = table.getSorter();
		TableColumnModel columnModel = table.getColumnModel();
		for (int i = 0; i < columnModel.getColumnCount(); i++)
		{
			EasyWorksDefaultTableColumn column = (EasyWorksDefaultTableColumn) columnModel.getColumn(i);
			TableColumnPreferences columnPreferences = column.getColumnData();
			TableFilterPreferences filterPreferences = columnPreferences.getFilterData();
			if(filterPreferences != null) {
				tableColumns.add(columnPreferences);
			}
		}
		// With no active filters nothing is saved, so filters saved earlier stay in storage.
		if(!tableColumns.isEmpty()) {
			preferences().saveTableFilter(MesContext.instance().getPersId(), tableColumns);
		}
	}

	/**
	 * Removes the stored filters for this table and person, then clears the active filters in the
	 * column data and in the table.
	 */
	public void deleteFilter() throws LookupException, ItacMesException
	{
		if (!filterable)
		{
			resetHeader(2);
			return;
		}

		// Storage is cleared first; if this throws, the active filters stay as they were.
		preferences().removeTableFilter(MesContext.instance().getPersId(), table.getTableId());
		removeAllCurrentFilter();
		table.removeAllFilters();
	}

	BasicService basicService() throws LookupException
	{
		return ServiceLocator.getService(BasicService.class);
	}

	/**
	 * All preference access goes through the factory's single instance.
	 */
	Preferences preferences()
	{
		return PreferencesFactory.getInstance();
	}

	/**
	 * Opens the filter dialog for the column under the click. It offers the distinct values the
	 * sorter currently shows and applies, clears or resets the filter according to how the dialog
	 * was closed. tableFilter is a preset; null means the column's current filter.
	 */
	private void filterDialog(final ActionEvent actionEvent, GuiTableFilter tableFilter)
	{
		// Filter nicht moeglich
		if (!filterable)
		{
			resetHeader(2);
			return;
		}

		final TableColumnModel columnModel = table.getColumnModel();
		final EasyWorksDefaultTableSorter ewSorter = table.getSorter();

		// Spalte holen
		final int columnAtPosX = columnModel
				.getColumnIndexAtX(((MouseEvent) actionEvent.getSource()).getX());
		if (columnAtPosX < 0)
			return;

		// Rows come from the sorter, so only values that pass the current filters are offered.
		final int rowcount = ewSorter.getRowCount();

		final EasyWorksDefaultTableColumn column = (EasyWorksDefaultTableColumn) columnModel
				.getColumn(columnAtPosX);
		final GuiTableFilter filter = new TableFilter(column.getModelIndex(), table);
		DefaultTableHeaderRenderer render = null;

		java.util.Map<String, Object> dataMap = new java.util.TreeMap<String, Object>();

		if (column.getHeaderRenderer() instanceof DefaultTableHeaderRenderer)
		{
			render = (DefaultTableHeaderRenderer) column.getHeaderRenderer();
		}

		if (render == null)
		{
			render = new DefaultTableHeaderRenderer();
		}

		// Reihen ueber Spalte durchlaufen
		for (int i = 0; i < rowcount; i++)
		{
			Object value = ewSorter.getValueAt(i, column.getModelIndex());

			value = filter.getWrappedValue(value);

			final String key = value.toString();

			// Sind in Map
			if (!dataMap.containsKey(key))
			{
				dataMap.put(key, value);
			}
		}

		// Array erstellen mit Feldern, Reihenfolge der Keys sortiert
		final String[] keys = dataMap.keySet().toArray(new String[0]);
		final Object[] quelle = new Object[dataMap.values().size()];

		for (int i = 0; i < quelle.length; i++)
		{
			quelle[i] = dataMap.get(keys[i]);
		}

		if (tableFilter == null)
			tableFilter = ewSorter.getFilterAt(column.getModelIndex());

		final TableFilterDialog dialog = new TableFilterDialog(table.getFrame(), quelle, tableFilter,
				column.getHeaderValue().toString(), column.getCellRenderer(), column.getModelIndex(), table);
		dialog.setVisible(true);

		// OK installs the dialog's filter at the column's view position.
		if (dialog.hasExitValue(GuiButton.OK_ACTION_ID))
		{
			addFilter(dialog.getFilterObject(), columnAtPosX);
		}
		else if (dialog.hasExitValue(GuiTableFilterDialog.CLEAR_ACTION_ID))
		{
			removeFilter(column.getModelIndex());
		}
		// Reset
		else if (dialog.hasExitValue(GuiTableFilterDialog.RESET_ACTION_ID))
		{
			tableFilter = dialog.getFilterObject();

			removeFilter(column.getModelIndex());
			filtering = true;

			((AbstractTableModel) table.getRealModel()).fireTableDataChanged();
			table.getTableHeader().repaint();

			filtering = false;

			// Aufruf des Filterdialogs
			filterDialog(new ActionEvent(currentEvent, 0, "menuItemFilter"), tableFilter);

			return;
		}
		// Sonst ist Cancel vorhanden
		else
		{
			return;
		}

		column.setHeaderRenderer(render);

		// Raised around the data-change event so that a resort started by it does not run the
		// sorter's filter again.
		filtering = true;

		((AbstractTableModel) table.getRealModel()).fireTableDataChanged();
		table.getTableHeader().repaint();

		filtering = false;
	}

	/**
	 * columnAtPosX is a view position. Nothing happens when the column's renderer is not a
	 * DefaultTableHeaderRenderer. Otherwise the filter goes to the sorter, the filter icon is
	 * shown and the filter is stored in the column data for saveFilter.
	 */
	public void addFilter(final GuiTableFilter newFilter, final int columnAtPosX)
	{
		final TableColumnModel columnModel = table.getColumnModel();

		final EasyWorksDefaultTableColumn column = (EasyWorksDefaultTableColumn) columnModel
				.getColumn(columnAtPosX);
		DefaultTableHeaderRenderer renderer = null;

		if (column.getHeaderRenderer() instanceof DefaultTableHeaderRenderer)
		{
			renderer = (DefaultTableHeaderRenderer) column.getHeaderRenderer();
		}

		if (renderer == null)
			return;

		// Filter setzen
		table.getSorter().addFilter(newFilter);

		// Icon ersetzen
		renderer.setFilterIcon(res.getImageIcon(67100));

		// store Filter in ColumnData
		column.getColumnData().setFilterData(newFilter);

		column.setHeaderRenderer(renderer);
	}

	/**
	 * Takes a model index and finds the column's view position through the column model. When the
	 * renderer is not a DefaultTableHeaderRenderer it resets all filter icons and returns before
	 * the sorter and column data are touched.
	 */
	public void removeFilter(final int modelIndex)
	{
		final EasyWorksDefaultTableColumnModel columnModel = (EasyWorksDefaultTableColumnModel) table.getColumnModel();
		TableColumn column = columnModel.getColumn(columnModel.getPosByIndex(modelIndex));

		DefaultTableHeaderRenderer render = null;

		if (column.getHeaderRenderer() instanceof DefaultTableHeaderRenderer)
		{
			render = (DefaultTableHeaderRenderer) column.getHeaderRenderer();
		}

		if (render == null)
		{
			resetHeader(2);
			return;
		}

		render.setFilterIcon(null);

		// The sorter drops its filter by model index; then the column data is cleared so
		// saveFilter no longer stores this filter.
		table.getSorter().removeFilterAt(modelIndex);
		((EasyWorksDefaultTableColumn) column).getColumnData().setFilterData(null);

		column.setHeaderRenderer(render);
	}

	/**
	 * Uses the signed encoding described at the field.
	 */
	public int getSortColumn()
	{
		return sortColumn;
	}

	/**
	 * Clears all sort icons, stores the new signed state and either re-runs the filter for 0 or
	 * sorts by the column's model index. Errors are logged, not shown.
	 */
	public void sort(final int newSortColumn)
	{
		if (!sortable)
			return;

		try
		{
			resetHeader();

			sortColumn = newSortColumn;

			final EasyWorksDefaultTableSorter sorter = table.getSorter();

			if (newSortColumn == 0)
			{
				sorter.filterIt();
				return;
			}

			final boolean ascending = newSortColumn > 0;

			// Converts the signed value to a view position: 3 gives 2 ascending, -3 gives 2
			// descending.
			TableColumn column = table.getColumnModel().getColumn(
					ascending ? newSortColumn - 1 : -1 * newSortColumn - 1);


			DefaultTableHeaderRenderer renderer = null;
			if (column.getHeaderRenderer() instanceof DefaultTableHeaderRenderer)
			{
				renderer = (DefaultTableHeaderRenderer) column.getHeaderRenderer();
			}
			else
			{
				renderer = new DefaultTableHeaderRenderer();
				column.setHeaderRenderer(renderer);
			}

			// The icon chosen here is what resort later reads to rebuild the direction.
			renderer.setIcon(res.getImageIcon(
					ascending ? 67070 : 67071));
			sorter.sortByColumn(column.getModelIndex(), ascending);
		}
		catch (final Exception ex)
		{
			LogHandler.error(NAME + ".sort failed: " + ex, ex);
		}
	}

	/**
	 * Builds a menu item with a localized label and a command for actionPerformed, with this
	 * listener as its action listener.
	 */
	private JMenuItem createMenuItem(final int resource, final String command)
	{
		JMenuItem menuItem = new JMenuItem(ResourceIcon.resPool.getString(resource));
		menuItem.setActionCommand(command);
		menuItem.addActionListener(this);

		return menuItem;
	}

	/**
	 * Clears only the filter data kept in each column's preferences; callers also call
	 * table.removeAllFilters to clear the table's own filters.
	 */
	private void removeAllCurrentFilter()
	{
		EasyWorksDefaultTableColumnModel columnModel = (EasyWorksDefaultTableColumnModel) table
				.getColumnModel();
		for (int i = 0; i < columnModel.getColumnCount(); i++)
		{
			EasyWorksDefaultTableColumn column = (EasyWorksDefaultTableColumn) columnModel.getColumn(i);
			if (column.getColumnData().getFilterData() != null)
				column.getColumnData().setFilterData(null);
		}
	}

	/**
	 * Lets other code reach the save item; it is null until the settings menu has been built.
	 */
	public JMenuItem getMenuItemSaveSettings()
	{
		return menuItemSaveSettings;
	}
}
