/*
 * Shows the text configuration rows for one capacity id and one code in a single table, with a
 * popup menu to print, redisplay, mark rows for adding or removal, and save or cancel through
 * public methods. After construction, init() stores the ids and loads rows from the admin service.
 * Rows whose action is "UNDEF" are dropped, and a field-by-field copy is kept for cancel. Add and
 * remove only mark rows through TableSettingModel. Saving first checks that rows marked NEW, UPD
 * or USED have a WERT value, then sends the whole array and reloads it from the server. Every step
 * logs how many rows carry each action value.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmTxtKonfigData;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.table.TableCellEditor;

import org.apache.commons.lang.StringUtils;

/**
 * Auflistung des jeweiligen Textkonfigurations-Inhaltes 
 * 
 */
public class PnKapKonfig extends GuiFormPanel
{
	/////////////
	// Definitionen
	/////////////
	/** Die ResourcenPool. */
	protected static final ResourcePool resPool = ResourcePool.getInstance();

	private static final long serialVersionUID = 5034149825217458822L;

	/**
	 * These texts are static, so initTexte overwrites them for every instance of the panel. The
	 * literals are used only until the resource strings have been loaded.
	 */
	static String TXT_STATUS = "Status";
	static String TXT_CODE = "Code";
	static String TXT_CODE_NR = "Code-Nr.";
	static String TXT_CODE_BEZ = "Bezeichnung";
	static String TXT_CODE_WERT = "Wert";
	static String TXT_USER_ID = "Zuletzt bearbeitet von";
	static String TXT_STAMP = "Zuletzt bearbeitet am";
	static String TXT_ACTION = "Flag";
	static String TXT_TITEL = "Konfiguration von ";
	static String TXT_DRUCK_TITLE = "Kapazitätskonfigurationsanzeige";
	static String TXT_DRUCK_MESSAGE = "ADM-Kap-Konfig-Drucken";

	static String TXT_MENUE_ADD_PARAM = "Neuen Parameter hinzufügen";
	static String TXT_MENUE_REMOVE_PARAM = "Parameter entfernen";

	static final int NUM_TXT_STATUS_POS = 0;
	static final int NUM_TXT_CODE_POS = 1;
	static final int NUM_TXT_CODE_NR_POS = 2;
	static final int NUM_TXT_CODE_BEZ_POS = 3;
	static final int NUM_TXT_CODE_WERT_POS = 4;
	static final int NUM_TXT_USER_ID_POS = 5;
	static final int NUM_TXT_STAMP_POS = 6;
	static final int NUM_TXT_ACTION_POS = 7;

	protected JPopupMenu pmPnTable;

	/////////////
	// Deklarationen
	/////////////
	private Vector<String> vTitel = new Vector<String>();

	private TableSettingModel tableSettingModel;
	private EasyWorksDefaultTable tbTableSet;
	private EasyWorksSumTablePanel tbTablePanel;

	/**
	 * The rows that are shown and edited. The table model receives this array in showData.
	 */
	private AdmTxtKonfigData[] txtKonfData;										// aktuall anzuzeigende TableData
	/**
	 * The copy that cancel restores from. It is replaced on every load from the server.
	 */
	protected AdmTxtKonfigData[] txtKonfDataOrg;								// kopie für cancel
	private long aktCode					= -1;
	private long aktKapId					= -1;
	/**
	 * Nothing here assigns a new value, so the mark calls always receive -1.
	 */
	private long defaultCode				= -1;

	/////////////
	// Konstruktoren
	/////////////
	/**
	 * Konstruktor.
	 * 
	 * @param kapMain
	 *            übergeordnetes Kapazitäts-Panel (wird nicht verwendet)
	 */
	public PnKapKonfig(final PnKapMain kapMain){
		try
		{
			// If initialisation fails, the stack trace is only printed, and the panel may be left
			// without a table or popup menu.
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		// The texts are loaded before the popup menu is built, so the menu items pick up the
		// translated add and remove labels.
		initTexte();

		GuiFormLayout formLayout = new GuiFormLayout().addColumns(new ColumnSpec[] {
			ColumnSpec.decode("fill:0:grow") })
				.addRows(new RowSpec[] { RowSpec.decode("fill:pref:grow") })
				.finishLayout();

		setLayout(formLayout);

		// Aufbau des TablePanels
		tableSettingModel = new TableSettingModel(this);
		// The popup is built after tbTableSet is taken from the table panel, because the menu uses
		// that table as its invoker.
		tbTablePanel = new EasyWorksSumTablePanel(tableSettingModel);
		tbTableSet = tbTablePanel.masterTable;
		pmPnTable = buildTablePopupMenu();

		tbTableSet.addMouseListener(new PnKapKonfig_MouseListener(this));

		add(tbTablePanel, new GuiFormPanel().xy(0, 0));
	}

	/**
	 * Aufbau des Popupmenues
	 * 
	 * @return PopupMenu
	 */
	private JPopupMenu buildTablePopupMenu()
	{
		final JPopupMenu result;
		// Variablendeklaration
		JMenuItem mniTableReload;
		JMenuItem mniTableAdd;
		JMenuItem mniTableRemove;
		JMenuItem mniTablePrint;

		// reload-menuItem
		mniTableReload = new JMenuItem();
		mniTableReload.setText(resPool.getString(57975));
		mniTableReload.setIcon(resPool.getImageIcon(67267));
		mniTableReload.addActionListener((e) -> {
			onReloadSelected();
		});

		// add-menuItem
		mniTableAdd = new JMenuItem();
		// The menu texts are copied once, when the menu is built. A later setupLanguage call
		// updates the static strings but not these items.
		mniTableAdd.setText(TXT_MENUE_ADD_PARAM);
		mniTableAdd.setIcon(resPool.getImageIcon(76740));
		mniTableAdd.addActionListener((e) -> {
			onAddSelected();
		});

		// remove-menuItem
		mniTableRemove = new JMenuItem();
		mniTableRemove.setText(TXT_MENUE_REMOVE_PARAM);
		mniTableRemove.setIcon(resPool.getImageIcon(76713));
		mniTableRemove.addActionListener((e) -> {
			onRemoveSelected();
		});
		// print-menuItem
		mniTablePrint = new JMenuItem();
		mniTablePrint.setText(
			resPool.getString(56951));
		mniTablePrint.setIcon(resPool.getImageIcon(67286));
		mniTablePrint.addActionListener((e) -> {
			onPrintTableSelected();
		});

		// The order is print, reload, add, remove, and each item is followed by a separator.
		result = new JPopupMenu();
		result.setLightWeightPopupEnabled(true);
		result.setInvoker(tbTableSet);

		result.add(mniTablePrint);
		result.addSeparator();
		result.add(mniTableReload);
		result.addSeparator();
		result.add(mniTableAdd);
		result.addSeparator();
		result.add(mniTableRemove);
		result.addSeparator();
		result.addPopupMenuListener(new PnKapKonfig_PopupMenuListener(this));

		return result;
	}

	/**
	 * setzen der jewaligen Language.
	 * 
	 */
	public void setupLanguage()		// Übersetzungen im Tab, etc
	{
		// This re-reads the static texts and repaints the panel. Errors go to the client exception
		// handler instead of propagating.
		try
		{
			System.out.println("Init-Language:" + getClass().toString());
			initTexte();
			repaint();
		}
		catch (final Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Aufbau der jeweiligen Texte.
	 * 
	 */
	private void initTexte()
	{	// convert some local Strings
		try
		{
			TXT_STATUS = resPool.getString(56785);
			TXT_CODE = resPool.getString(74970);

			TXT_CODE_NR = resPool.getString(56622);
			TXT_CODE_BEZ = resPool.getString(57245);
			TXT_CODE_WERT = resPool.getString(57405);
			TXT_USER_ID = resPool.getString(57862);

			TXT_STAMP = resPool.getString(69652);
			TXT_ACTION = resPool.getString(56863);
			TXT_TITEL = resPool.getString(57484);
			TXT_DRUCK_TITLE = resPool.getString(56358);
			TXT_DRUCK_MESSAGE = resPool.getString(56383);

			TXT_MENUE_ADD_PARAM = resPool.getString(56454);
			TXT_MENUE_REMOVE_PARAM = resPool.getString(57763);
		}
		catch (final Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	///////////
	// Methoden
	///////////
	/**
	 * Der Aufruf der Initialisierung.
	 * 
	 * @param kapId
	 * @param code
	 * @param title
	 */
	public void init(final long kapId, final long code, String title)
	{
		// The code and capacity id are kept so onButtonSaveClicked can reload the same set after
		// saving. The title parameter is not read.
		aktCode = code;
		aktKapId = kapId;

		getData(code, kapId);
	}

	/**
	 * Es wird eine Kopie der übergebenen TableMatrix angelegt und zurückgegeben
	 *
	 * @param konfigData
	 *            Ursprungskonfigurationsdaten
	 * @return Kopie der Ursprungskonfigurationsdaten
	 */
	private AdmTxtKonfigData[] cloneTableTxtKonfigData(final AdmTxtKonfigData[] konfigData)
	{
		// Each entry becomes a new object with the listed fields copied over, so setting fields on
		// working rows does not reach the copy. Fields not listed keep their default values. If
		// copying fails partway, the entries copied so far are returned; a null input gives an
		// empty array.
		final List<AdmTxtKonfigData> konfigDataClone = new ArrayList<AdmTxtKonfigData>();

		try
		{
			Arrays.asList(konfigData).forEach(entry -> {
				final AdmTxtKonfigData newEntry = new AdmTxtKonfigData();
				newEntry.action = entry.action;
				newEntry.CODE = entry.CODE;
				newEntry.CODE_NR = entry.CODE_NR;
				newEntry.CODE_BEZ = entry.CODE_BEZ;
				newEntry.STAMP = entry.STAMP;
				newEntry.USER_ID = entry.USER_ID;
				newEntry.WERT = entry.WERT;
				newEntry.name = entry.name;
				newEntry.firstName = entry.firstName;

				konfigDataClone.add(newEntry);
			});
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}

		return konfigDataClone.stream().toArray(AdmTxtKonfigData[]::new);
	}

	private void getData(long code, long kapId)
	{
		MesSuite.instance().getProgressBar().setBusy();

		try
		{
			txtKonfData = getAdminService().admGetTxtKonfigData(getSessionContext(), code, kapId);
			// Rows whose action is "UNDEF" are removed before the backup copy is made, so cancel
			// also restores the filtered set.
			txtKonfData = Arrays.asList(txtKonfData).stream()
					.filter(data -> !data.action.equals("UNDEF"))
					.collect(Collectors.toList())
					.stream()
					.toArray(AdmTxtKonfigData[]::new);
			txtKonfDataOrg = cloneTableTxtKonfigData(txtKonfData);

			showData();

			logKonfigActions("after getData", txtKonfData);
		}
		catch (final Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return;
		}
		finally
		{
			// The progress bar returns to idle even when the server call fails. In that case the
			// previous arrays and table contents stay in place.
			MesSuite.instance().getProgressBar().setIdle();
		}
	}

	private void showData()
	{
		try
		{
			int aktRow;

			// The model is cleared, given the current array and told to redraw. The first row is
			// then selected only when there is at least one row.
			tableSettingModel.clearData();
			tableSettingModel.setData(txtKonfData);

			tableSettingModel.fireTableDataChanged();

			// activate first Row
			if (tableSettingModel.getRowCount() > 0)
			{
				aktRow = 0;
				tbTableSet.setRowSelectionInterval(aktRow, aktRow);
			}
			tbTableSet.validate();
			tbTableSet.repaint();
		}
		catch (final Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Methode zur Auswahl des Popupmenus.
	 * 
	 * @param e
	 */
	public void CheckPmPnTable(MouseEvent e)
	{
		// On some platforms isPopupTrigger is true on mouse press and on others on mouse release.
		// Whether the menu opens therefore depends on which event is passed in.
		if (e.isPopupTrigger())
		{
			pmPnTable.show(e.getComponent(), e.getX(), e.getY());
		}
	}

	/**
	 * Hinzufügung des jeweilig selektierten Parameters.
	 * 
	 * @return int
	 */
	private int addSelectedParameter()
	{
		// The selected rows come back in sorted order, and each one is marked through the model.
		// With no selection nothing is marked, but the table is still refreshed. The count of
		// marked rows is returned.
		int nRows[] = tbTableSet.getSelectedRowsSorted();
		int cnt = nRows.length;
		for (int i = 0; i < cnt; i++)
		{
			tableSettingModel.markAddParameter(nRows[i], aktCode, defaultCode);
		}

		tableSettingModel.fireTableDataChanged();
		return cnt;
	}

	/**
	 * Entfernung des jewailig selektierten Parameters.
	 * 
	 * @return int
	 */
	int removeSelectedParameter()
	{
		int nRows[] = tbTableSet.getSelectedRowsSorted();
		int cnt = nRows.length;

		for (int i = 0; i < cnt; i++)
		{
			tableSettingModel.markRemoveParameter(nRows[i], aktCode, defaultCode);
		}

		tableSettingModel.fireTableDataChanged();
		return cnt;
	}

	private void onReloadSelected()
	{
		// Reload only redraws txtKonfData without calling the server, so marks made since the last
		// load stay.
		showData();
		logKonfigActions("after onReload", txtKonfData);
	}

	private void onAddSelected()
	{
		addSelectedParameter();
		logKonfigActions("after onAdd", txtKonfData);
	}

	private void onRemoveSelected()
	{
		removeSelectedParameter();
		logKonfigActions("after onRemove", txtKonfData);
	}

	private void onPrintTableSelected()
	{
		try
		{
			tbTableSet.getTransferData(TXT_DRUCK_TITLE, vTitel).exportToBrowser();
		}
		catch (final Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	public void onButtonCancelClicked()
	{
		// Cancel restores from a fresh copy of the backup, which keeps txtKonfDataOrg itself
		// unchanged for later cancels.
		txtKonfData = cloneTableTxtKonfigData(txtKonfDataOrg);
		showData();

		logKonfigActions("after onCancel", txtKonfData);
	}

	public boolean onButtonSaveClicked()
	{
		boolean result = true;

		MesSuite.instance().getProgressBar().setBusy();

		logKonfigActions("before save", txtKonfData);
		try
		{
			String errorText= "";
			// An active cell edit is stopped first, so its value reaches the row before WERT is
			// checked.
			final TableCellEditor tableCellEditor = tbTableSet.getCellEditor();
			if (tableCellEditor != null)
			{
				tableCellEditor.stopCellEditing();
			}

			for (final AdmTxtKonfigData admTxtKonfigData : txtKonfData)
			{
				// Only the actions NEW, UPD and USED need a value. Example: rows with CODE_NR 10
				// and 12 and empty WERT give two messages joined by a newline. A warning is shown,
				// false is returned and nothing is sent; the finally block still sets the progress
				// bar idle.
				final boolean stateValid = admTxtKonfigData.action.equals("NEW")
						|| admTxtKonfigData.action.equals("UPD")
						|| admTxtKonfigData.action.equals("USED");
				if (stateValid && StringUtils.isEmpty(admTxtKonfigData.WERT))
				{
					if (!errorText.isEmpty())
					{
						errorText = errorText.concat("\n");
					}
					final String codeNr = String.valueOf(admTxtKonfigData.CODE_NR);

					errorText = errorText.concat(ResourcePool.getInstance()
							.getMessage(95970, new Object[] { codeNr }));
				}
			}
			if (!errorText.isEmpty())
			{
				GuiOptionPane.showWarnDialog(this, 95969, new ResourceString(errorText));
				return false;
			}

			// The whole working array is sent, including unchanged rows. The reload afterwards
			// replaces both the working array and the backup with the server's state.
			getAdminService().admSetTxtKonfigData(getSessionContext(), txtKonfData);
			getData(aktCode, aktKapId);
		}
		catch (final Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			result = false;
		}
		finally
		{
			MesSuite.instance().getProgressBar().setIdle();
		}
		return result;
	}

	void logKonfigActions(final String comment, final AdmTxtKonfigData[] txtArray)
	{
		// Counts the rows per action value. Example: actions NEW, NEW, UPD log NEW => 2 and UPD =>
		// 1, in HashMap order. The array's toString shows which array instance was logged.
		final Map<String, Integer> actionCnt = new HashMap<String, Integer>();
		Integer cnt = 0;

		for (final AdmTxtKonfigData admTxtKonfigData : txtArray)
		{
			cnt = 0;
			if (actionCnt.containsKey(admTxtKonfigData.action))
			{
				cnt = actionCnt.get(admTxtKonfigData.action);
			}
			actionCnt.put(admTxtKonfigData.action, ++cnt);

		}

		LogHandler.log(LogLevel.DEBUG, comment + " ObjectRef:" + txtArray.toString());

		for (final String action : actionCnt.keySet())
		{
			LogHandler.log(LogLevel.DEBUG, comment + " -Action: " + action + " => " + actionCnt.get(action));
		}
	}

	private AdminService getAdminService() throws LookupException
	{
		// The service is looked up again on every call.
		return ServiceLocator.getService(AdminService.class);
	}

	private ItacMesSessionContext getSessionContext()
	{
		return MesContext.instance().getSessionContext();
	}

}
