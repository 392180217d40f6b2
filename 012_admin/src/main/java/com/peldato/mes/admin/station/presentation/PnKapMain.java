/*
 * Runs a tabbed administration screen for capacities. It has three fixed tabs at indexes 0 to 2
 * (selection tree, capacity table, component overview) and further tabs that are inserted from
 * index 3 on demand. Child panels receive this object and call back into its show/hide and
 * activate/deactivate methods. Most variable tabs pair a boolean "active" flag with a cached tab
 * index; the flag stops a second insert and is cleared again on removal. showOnlyAuswahl and
 * showKapAuswahl drop all variable tabs whenever tab 0 or 1 is selected. Edited table cells and
 * parameters are written through AdminService and then reloaded with loadData.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagLayout;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmKapTableData;
import com.peldato.mes.admin.domain.mig.AdmKapTableField;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmMaGrpData;
import com.peldato.mes.admin.domain.mig.AdmTxtKonfigData;
import com.peldato.mes.admin.station.presentation.resource.ResourceOverviewPanel;
import com.peldato.mes.admin.station.presentation.resource.ResourceOverviewPresenter;
import com.peldato.mes.admin.tool.presentation.gui.ChooseKapazitaetenEvent;
import com.peldato.mes.admin.tool.presentation.gui.ChooseKapazitaetenListener;
import com.peldato.mes.admin.tool.presentation.gui.PnChooseKapazitaeten;
import com.peldato.mes.admin.domain.mig.AdmLineData;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSitePicker;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBar;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/**
 * Also listens to the capacity-choice panel, so its cancel and save events close that tab and
 * refresh the selection tree.
 */
public class PnKapMain extends MesAdminStationPanel implements ChooseKapazitaetenListener
{
	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 5980848776893734008L;

	/**
	 * These titles are static and not final, so they are shared by all instances; initTexte
	 * overwrites them from the resource pool, and the literals here only hold until the first init
	 * or language change.
	 */
	public static String TXT_TAB_TITEL_LINE = "Linienpflege";
	public static String TXT_TAB_TITEL_SMT_LINE = "SMT-Linienpflege";
	public static String TXT_TAB_TITEL_WERK = "Werkpflege";
	public static String TXT_TAB_TITEL_TESTER = "Testerpflege";
	public static String TXT_TAB_TITEL_MASCHINE = "Maschinenpflege";
	public static String TXT_TAB_TITEL_MASCH_GRP = "Maschinengruppenpflege";
	public static String TXT_TAB_TITEL_PPM4 = "Produktabh\u00e4ngige Eingriffsgrenzen";
	public static String TXT_TAB_TITEL_MASCHAUSWAHL = "Maschinenauswahl";
	public static String TXT_TAB_TITEL_CHOOSE_KAP = "Kapazit\u00e4tsauswahl";
	public static String TXT_TAB_TITEL_MASCHTABLE = "Kapazit\u00e4ts-\u00dcbersicht";
	public static String TXT_TAB_TITEL_COMPONENT_OVERVIEW = "Komponenten\u00fcbersicht";
	public static String TXT_TAB_TITEL_KAP_TABLE_EDIT = "Kapazit\u00e4t bearbeiten";

	// JTabbedPane mit Tabs fuer die unterschiedlichen Funktionen
	JTabbedPane mainTabPanel = new JTabbedPane();

	// Panels fuer die Pflege
	private PnKapAuswahl pnKapAuswahl = null;
	private PnKapStation pnKapStation = null;
	private PnChooseKapazitaeten pnChooseKapazitaeten = null;
	private PnSMTLine pnSMTLine = null;
	private PnKapLine pnKapLine = null;
	private PnKapWerk pnKapWerk = null;
	private PnPpm4Setting pnPpm4Setting = null;
	private PnKapTableEdit pnKapTableEdit = null;

	/**
	 * Static icons, reassigned from the resource pool by every jbInit call.
	 */
	static ImageIcon WerkIcon;
	static ImageIcon LineIcon;
	static ImageIcon LineLIcon;
	static ImageIcon LineTIcon;
	static ImageIcon LineMIcon;
	static ImageIcon MaGrpTIcon;
	static ImageIcon KapTIcon;

	/**
	 * Lets the first activatePnKapTable call only clear this flag without switching tabs; later
	 * calls may jump to the table tab.
	 */
	private boolean initial = true;
	static String TXT_KAP = "Kapazit\u00e4t";
	static String TXT_MGR = "Maschinengruppe";

	/**
	 * Only stored and returned through getRefreshFromDB/setRefreshFromDB in this class.
	 */
	private boolean bRefreshFromDB;

	/**
	 * An index of -1 means the tab is not shown; the same convention holds for every i...PaneIndex
	 * field below.
	 */
	private int iTesterPaneIndex = -1;
	private boolean bTesterAktiv;

	private int iPpm4PaneIndex = -1;
	private boolean bPpm4Aktiv;

	private int iKapTableEditPaneIndex = -1;
	private boolean bKapTableEditAktiv;

	private int iChooseKapIndex = -1;
	private boolean bChooseKapAktiv;

	private int iLinePaneIndex = -1;
	private int iSMTLinePaneIndex = -1;
	private boolean bLineAktiv;
	private boolean bSMTLineAktiv;

	private int iWerkPaneIndex = -1;
	private boolean bWerkAktiv;

	private PnKapTable pnKapTable;
	private ResourceOverviewPanel resourceOverviewPanel;
	/**
	 * true: wird gerade Baumeditiert oder Neuanlage einer Linie <br>
	 * Dann sollen nicht auf andere Tabs gesprungen werden.
	 */
	private boolean treeeditmode = true;

	private boolean bImportAktiv;
	/**
	 * Unlike the other variable tabs, the import tab is appended at the current end of the tab
	 * list, not at index 3.
	 */
	private int iImportPaneIndex = -1;
	private PnKapImport pnKapImport;

	// index der tabs, die fest in der gui vorgesehen sind.
	private static final int INDEX_TAB_MASCHAUSWAHL = 0;
	private static final int INDEX_TAB_MASCHTABLE = 1;
	private static final int INDEX_TAB_COMPONENT_OVERVIEW = 2;

	// index des ersten Tabs, das variabel eingefuegt wird.
	public static final int INDEX_VAR_TAB = 3;

	/**
	 * Builds no components here; the panels and tabs are created in mesInitialize.
	 */
	public PnKapMain()
	{
		super(75246, 57783);
	}

	/**
	 * jbInit must run first because initPanel reloads the panels that jbInit creates; initPanel's
	 * null checks only rebuild panels that are still missing.
	 */
	protected void mesInitialize()
	{
		jbInit();
		initPanel();
	}

	@Override
	public void mesActivate()
	{
		changeToolbar();
	}

	@Override
	public void mesSiteChanged(BdeWerkDO newSelectedSite)
	{
		getPnKapAuswahl().siteChanged(newSelectedSite);
		getPnKapTable().siteChanged(newSelectedSite);
		resourceOverviewPanel.siteChanged(newSelectedSite);
		showOnlyAuswahl(true);
	}

	private void jbInit()
	{
		this.setLayout(new GuiGridBagLayout());
		this.setEnabled(true);
		// The weights of 1.0 let the tab pane fill all the space.
		this.add(mainTabPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(8, 8, 0, 8), 0, 0));

		// Each child panel gets this object for callbacks; the choice panel is created without it
		// and registers this object as its listener instead.
		pnKapAuswahl = new PnKapAuswahl(this);
		pnKapStation = new PnKapStation(this);
		setupResourceOverviewPanel();
		pnKapTable = new PnKapTable(this);
		pnKapLine = new PnKapLine(this);
		pnSMTLine = new PnSMTLine(this);
		pnKapWerk = new PnKapWerk(this);
		pnKapImport = new PnKapImport(this);
		pnPpm4Setting = new PnPpm4Setting(this);
		pnKapTableEdit = new PnKapTableEdit(this);
		pnChooseKapazitaeten = new PnChooseKapazitaeten();
		pnChooseKapazitaeten.addChooseKapazitaetenListener(this);
		bTesterAktiv = false; // ist anfangs nicht sichtbar

		// This add order fixes indexes 0, 1 and 2 as the INDEX_TAB_* constants expect. initTexte
		// retitles these indexes, so it has to run after the adds, or setTitleAt would throw
		// IndexOutOfBoundsException.
		mainTabPanel.addTab(TXT_TAB_TITEL_MASCHAUSWAHL, pnKapAuswahl);
		mainTabPanel.addTab(TXT_TAB_TITEL_MASCHTABLE, pnKapTable);
		mainTabPanel.addTab(TXT_TAB_TITEL_COMPONENT_OVERVIEW, resourceOverviewPanel);

		WerkIcon = resPool.getImageIcon(67287);
		LineIcon = resPool.getImageIcon(67288);
		LineLIcon = resPool.getImageIcon(78643);
		LineTIcon = resPool.getImageIcon(67289);
		LineMIcon = resPool.getImageIcon(67290);
		MaGrpTIcon = resPool.getImageIcon(67292);
		KapTIcon = resPool.getImageIcon(67295);

		initTexte();

		// Every tab switch, including programmatic setSelectedIndex calls, refreshes the toolbar
		// for the newly selected panel.
		mainTabPanel.addChangeListener(changeEvent -> changeToolbar());
	}

	/**
	 * Only the three fixed tabs are retitled; variable tabs that are already open keep the titles
	 * they were inserted with.
	 */
	public void setupLanguage()
	{
		initTexte();
		repaint();
	}

	private void initTexte()
	{
		TXT_TAB_TITEL_WERK = resPool.getString(56896);
		TXT_TAB_TITEL_LINE = resPool.getString(57769);
		TXT_TAB_TITEL_SMT_LINE = resPool.getString(92707);
		TXT_TAB_TITEL_TESTER = resPool.getString(56664);
		TXT_TAB_TITEL_MASCHINE = resPool.getString(56249);
		TXT_TAB_TITEL_MASCH_GRP = resPool.getString(71846);
		TXT_TAB_TITEL_PPM4 = resPool.getString(57807);
		TXT_KAP = resPool.getString(57977);
		TXT_MGR = resPool.getString(56766);
		TXT_TAB_TITEL_MASCHAUSWAHL = resPool.getString(57147);
		TXT_TAB_TITEL_CHOOSE_KAP = resPool.getString(57658);
		TXT_TAB_TITEL_MASCHTABLE = resPool.getString(72730);
		TXT_TAB_TITEL_COMPONENT_OVERVIEW = resPool.getString(99117);
		TXT_TAB_TITEL_KAP_TABLE_EDIT = resPool.getString(56664);

		mainTabPanel.setTitleAt(INDEX_TAB_MASCHAUSWAHL, TXT_TAB_TITEL_MASCHAUSWAHL);
		mainTabPanel.setTitleAt(INDEX_TAB_MASCHTABLE, TXT_TAB_TITEL_MASCHTABLE);
		mainTabPanel.setTitleAt(INDEX_TAB_COMPONENT_OVERVIEW, TXT_TAB_TITEL_COMPONENT_OVERVIEW);
	}

	/**
	 * After jbInit every panel is non-null, so normally only the refresh steps from
	 * showOnlyAuswahl onward run. It closes the variable tabs, fills the tree without reload, and
	 * clears the overview selection before reloading its toolbar.
	 */
	public void initPanel()
	{
		if (pnKapAuswahl == null)
		{
			pnKapAuswahl = new PnKapAuswahl(this);
			mainTabPanel.addTab(TXT_TAB_TITEL_MASCHAUSWAHL, pnKapAuswahl);
		}
		if (pnKapTable == null)
		{
			pnKapTable = new PnKapTable(this);
			mainTabPanel.addTab(TXT_TAB_TITEL_MASCHTABLE, pnKapTable);
		}
		if(resourceOverviewPanel == null)
		{
			setupResourceOverviewPanel();
			// JTabbedPane.add(String, Component) adds a tab titled with the string, so the
			// overview tab ends up after whatever tabs already exist.
			mainTabPanel.add(TXT_TAB_TITEL_COMPONENT_OVERVIEW, resourceOverviewPanel);
		}
		if (pnKapStation == null)
		{
			pnKapStation = new PnKapStation(this);
		}
		this.showOnlyAuswahl(true);
		this.pnKapAuswahl.choiceFuellen(false);
		this.pnKapAuswahl.updateInfo();
		getPnKapTable().toolbarLoad();
		resourceOverviewPanel.getOverviewPresenter().clearSelection();
		resourceOverviewPanel.toolbarLoad();
	}

	/**
	 * The presenter is not kept in a field; initPanel later reaches it through the panel's
	 * getOverviewPresenter.
	 */
	private void setupResourceOverviewPanel()
	{
		resourceOverviewPanel = new ResourceOverviewPanel(this);
		resourceOverviewPanel.initialize();
		ResourceOverviewPresenter overviewPresenter = new ResourceOverviewPresenter(resourceOverviewPanel);
		overviewPresenter.initialize();
	}

	/**
	 * Resets the tabs, refills the tree with the given reload flag and refreshes the table. Any
	 * exception is printed to stderr and reported as false. The -1 result of
	 * fillKapTableWithKastData is not checked here.
	 */
	public boolean loadData(final boolean reload)
	{
		try
		{
			showOnlyAuswahl(true);
			this.pnKapAuswahl.choiceFuellen(reload);
			fillKapTableWithKastData();
			return true;
		}
		catch (Exception e)
		{
			System.err.println("Error in Modul:[PnKapMain.loadData] " + e.getMessage());
			return false;
		}
	}

	/**
	 * speichern der felder in der DB
	 */
	public boolean saveEditKaps()
	{
		long[] kapIds = this.getPnKapTableEdit().getSelectedKapIds();
		long[] fileIds = this.getPnKapTableEdit().getSelectedFileIds();
		long stamp = this.getPnKapTableEdit().getMaxStamp();
		AdmKapTableField[] tableFields = this.getPnKapTableEdit().getTableFields();
		AdmTxtKonfigData[] tableParams = this.getPnKapTableEdit().getParamFields();

		// Stays -1 if the update throws. The check below then sees fewer rows than ids and also
		// shows the error dialog.
		int updatedRows = -1;
		// Only the case where both are empty is rejected; fields alone or parameters alone are
		// enough to continue.
		if (tableFields == null || tableFields.length == 0)
		{
			if (tableParams == null || tableParams.length == 0)
			{
				// Auswaehlen Meldung
				LogHandler.error("Mindestens ein Feld und eine Kapazit ausw\u00e4hlen");
				JOptionPane.showMessageDialog(
						MesContext.instance().getFrame(),
						resPool.getString(72740),
						resPool.getString(56419),
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}
		// Feldwerte speichern
		if (kapIds != null && kapIds.length > 0 && tableFields != null && tableFields.length > 0)
		{
			try
			{
				updatedRows = this.getAdminService().admUpdateKastData(this.getSessionContext(), this.getWerkId(), kapIds, tableFields, stamp);
			}
			catch (Throwable th)
			{
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
			// The edit tab is closed before the row count is checked, whether or not the update
			// succeeded. Example: 3 kapIds and a server result of 2 updated rows shows the dialog.
			this.deactivatePnKapTableEdit();
			if (updatedRows < kapIds.length)
			{
				LogHandler.error("Nicht alle Kapazit\u00e4ten konnten upgedated werden");
				JOptionPane.showMessageDialog(
						MesContext.instance().getFrame(),
						resPool.getString(72739),
						resPool.getString(56419),
						JOptionPane.ERROR_MESSAGE);

			}
		}
		// Parameter speichern
		if (fileIds != null && fileIds.length > 0 && kapIds != null &&
				kapIds.length == fileIds.length &&
				tableParams != null && tableParams.length > 0)
		{
			for (int i = 0; i < fileIds.length; i++)
			{
				try
				{
					// The same tableParams array is overwritten for each file id and then sent.
					// Example: fileIds {10, 20} gives a first call with CODE 10 and a second with
					// CODE 20, and the action is decided again for each file.
					for (int j = 0; j < tableParams.length; j++)
					{
						// Each check makes a server lookup, so n file ids and m parameters cost
						// n*m lookups. A lookup failure surfaces as IllegalStateException, is
						// caught below, and skips the save for that file only.
						boolean isAssigned = this.isCodeAssignedToStation(fileIds[i], tableParams[j].CODE_NR);
						if (isAssigned)
						{
							tableParams[j].action = "UPD";
						}
						else
						{
							tableParams[j].action = "NEW";
						}
						tableParams[j].CODE = fileIds[i];
					}
					this.getAdminService().admSetTxtKonfigData(this.getSessionContext(), tableParams);
				}
				catch (Throwable th)
				{
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				}
			}
		}
		// Reloads on every path that gets past the empty check, including after server errors.
		// This also closes the variable tabs through showOnlyAuswahl.
		this.loadData(true);
		return true;
	}

	/**
	 * Fetches the whole configuration of the file and looks for the code number. The first entry
	 * whose CODE_NR matches decides: it returns true if that entry's CODE is 0 or greater, and
	 * later duplicates are ignored.
	 */
	protected boolean isCodeAssignedToStation(long fileId, long codeNr)
	{
		AdmTxtKonfigData[] allCodeData = null;
		List<AdmTxtKonfigData> configDataList = null;
		try
		{
			allCodeData = this.getAdminService().admGetTxtKonfigData(this.getSessionContext(), fileId);
			configDataList = Arrays.asList(allCodeData);
		}
		catch (Exception ex)
		{
			throw new IllegalStateException(ex);
		}
		// A lookup failure is passed on to the caller. An empty configuration means the code
		// counts as not assigned and is saved with action "NEW".
		if (configDataList == null || configDataList.isEmpty())
		{
			return false;
		}
		for (AdmTxtKonfigData configData : configDataList)
		{
			if (configData.CODE_NR == codeNr)
			{
				if (configData.CODE >= 0)
				{
					return true;
				}
				return false;
			}
		}
		return false;
	}

	/**
	 * Kapazitaetenliste neu laden
	 *
	 */
	public int fillKapTableWithKastData()
	{
		try
		{
			getPnKapTable().clearSelection();
			getPnKapTable().toolbarLoad();
			return 0;
		}
		catch (Exception e)
		{
			System.out.println("Fehler beim Laden der Kapazitaeten:" + e.getMessage());
			MesSuite.instance().getProgressBar().setIdle();
			return -1;
		}
	}

	/**
	 * activatePnKapStation: Einschalten der Testerpflege-Maske
	 * 
	 */
	public void activatePnKapStation()
	{
		try
		{
			if (! bTesterAktiv)
			{
				iTesterPaneIndex = 3;
				mainTabPanel.insertTab(TXT_TAB_TITEL_TESTER,
						null,
						pnKapStation,
						TXT_TAB_TITEL_TESTER,
						iTesterPaneIndex);
				mainTabPanel.setSelectedIndex(iTesterPaneIndex); // Tab aktivieren
				mainTabPanel.setEnabledAt(iTesterPaneIndex, true); // Tab freischalten
				getPnKapStation().setVisible(true);
				bTesterAktiv = true;
			}
		}
		catch (Exception ex)
		{
			System.err.println("PnKapMain.activatePnKapStation failed: " + ex);
		}
	}

	/**
	 * The first call only clears initial. Later calls switch to the table tab (index 1) only when
	 * tree edit mode is off.
	 */
	private void activatePnKapTable()
	{
		if (! initial && !treeeditmode)
		{
			mainTabPanel.setEnabledAt(1, true); // Tab freischalten
			mainTabPanel.setSelectedIndex(1); // Tab aktivieren
		}
		initial = false;
	}

	/**
	 * Initialisieren des Kapazitaets-Ppm4-Panels
	 * 
	 * @param kapId
	 *            long
	 */
	public void activatePnPpm4Setting(long kapId)
	{
		try
		{
			if (! bPpm4Aktiv)
			{
				mainTabPanel.addTab(TXT_TAB_TITEL_PPM4, pnPpm4Setting);
				iPpm4PaneIndex = mainTabPanel.indexOfTab(TXT_TAB_TITEL_PPM4);
				bPpm4Aktiv = true;
			}
			this.pnPpm4Setting.InitKapPpm4(kapId);
			mainTabPanel.setSelectedIndex(iPpm4PaneIndex);
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Afterwards it selects the tester tab if it exists (indexOfTab gives -1 when it is absent),
	 * otherwise the tab just left of the removed one. Example: PPM tab at index 4 and no tester
	 * tab selects index 3.
	 */
	public void deactivatePnPpm4Setting()
	{
		try
		{
			if (bPpm4Aktiv)
			{
				iPpm4PaneIndex = mainTabPanel.indexOfTab(TXT_TAB_TITEL_PPM4);
				int iPos = mainTabPanel.indexOfTab(TXT_TAB_TITEL_TESTER);
				mainTabPanel.removeTabAt(iPpm4PaneIndex);
				if (iPos > 0)
				{
					mainTabPanel.setSelectedIndex(iPos);
				}
				else
				{
					mainTabPanel.setSelectedIndex(iPpm4PaneIndex - 1);
				}
				bPpm4Aktiv = false;
				iPpm4PaneIndex = -1;
			}

		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Initialisieren des PnChooseKapazitaeten-Panels
	 * 
	 */
	public void activatePnChooseKap(final List<String> availableMachinery, final List<String> assignedMachinery)
	{
		try
		{
			String titel;
			if (bChooseKapAktiv)
			{
				iChooseKapIndex = mainTabPanel.indexOfTab(TXT_TAB_TITEL_CHOOSE_KAP);
				if (iChooseKapIndex > 0)
				{
					mainTabPanel.removeTabAt(iChooseKapIndex);
				}
			}
			titel = this.getPnKapAuswahl().getKapTreeDataFromSelectedNode().getNummer() + " " +
					this.getPnKapAuswahl().getKapTreeDataFromSelectedNode().getBezeichnung();
			pnChooseKapazitaeten.initializeChooseList(availableMachinery, assignedMachinery, titel, true);
			mainTabPanel.addTab(TXT_TAB_TITEL_CHOOSE_KAP, pnChooseKapazitaeten);
			bChooseKapAktiv = true;
			iChooseKapIndex = mainTabPanel.indexOfTab(TXT_TAB_TITEL_CHOOSE_KAP);
			mainTabPanel.setSelectedIndex(iChooseKapIndex);
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * The selection tab sits at index 0, so iPos > 0 is false there and the else branch selects
	 * the tab just left of the removed one.
	 */
	public void deactivatePnChooseKap()
	{
		try
		{
			if (bChooseKapAktiv)
			{
				int iPos = mainTabPanel.indexOfTab(TXT_TAB_TITEL_MASCHAUSWAHL);
				iChooseKapIndex = mainTabPanel.indexOfTab(TXT_TAB_TITEL_CHOOSE_KAP);
				mainTabPanel.removeTabAt(iChooseKapIndex);
				if (iPos > 0)
				{
					mainTabPanel.setSelectedIndex(iPos);
				}
				else
				{
					mainTabPanel.setSelectedIndex(iChooseKapIndex - 1);
				}
				bChooseKapAktiv = false;
				iChooseKapIndex = -1;
			}
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Inserts the SMT line tab at fixed index 3 and records that index; nothing happens while it
	 * is already active.
	 */
	public void showPnSMTLine()
	{
		try
		{
			// Eine neue Linie soll angelegt werden ...
			if (! bSMTLineAktiv)
			{
				int tabIndex = 3;
				iSMTLinePaneIndex = tabIndex;
				mainTabPanel.insertTab(TXT_TAB_TITEL_SMT_LINE,
						null,
						pnSMTLine,
						TXT_TAB_TITEL_SMT_LINE,
						iSMTLinePaneIndex);
				// Tab Linienpflege aktivieren
				mainTabPanel.setSelectedIndex(iSMTLinePaneIndex);
				mainTabPanel.setEnabledAt(iSMTLinePaneIndex, true); // Tab freischalten
				getPnSMTLine().setVisible(true);
				bSMTLineAktiv = true;
			}
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Removes by the cached index rather than by a lookup. The index is reset to -1 on every path,
	 * including after an exception.
	 */
	public void hidePnSMTLine()
	{
		try
		{
			if (bSMTLineAktiv)
			{
				if (iSMTLinePaneIndex >= 0)
				{
					mainTabPanel.removeTabAt(iSMTLinePaneIndex);
				}
				bSMTLineAktiv = false;
			}
			iSMTLinePaneIndex = -1;
			mainTabPanel.revalidate();
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			iSMTLinePaneIndex = -1;
		}
	}

	/**
	 * The tab title is one of two resource texts; the second is used when the line panel's current
	 * data has line type CELL.
	 */
	public void showPnKapLine()
	{
		try
		{
			// Eine neue Linie soll angelegt werden ...
			if (! bLineAktiv)
			{
				int tabIndex = 3;
				iLinePaneIndex = tabIndex;
				// Tab-Titel abhaengig vom Linientyp (Zelle oder Linie)
				AdmLineData selData = getPnKapLine().getAktData();
				int tabTitleId = 103583;
				if (selData.CELL_LINE_TYP == BdeLineDO.CELLLINETYP.CELL)
				{
					tabTitleId = 103584;
				}
				mainTabPanel.insertTab(resPool.getString(tabTitleId),
						null,
						pnKapLine,
						resPool.getString(tabTitleId),
						iLinePaneIndex);
				// Tab Linienpflege aktivieren
				mainTabPanel.setSelectedIndex(iLinePaneIndex);
				mainTabPanel.setEnabledAt(iLinePaneIndex, true); // Tab freischalten
				getPnKapLine().setVisible(true);
				bLineAktiv = true;
			}
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	public void hidePnKapLine()
	{
		try
		{
			if (bLineAktiv)
			{
				if (iLinePaneIndex >= 0)
				{
					mainTabPanel.removeTabAt(iLinePaneIndex);
				}
				bLineAktiv = false;
			}
			iLinePaneIndex = -1;
			mainTabPanel.revalidate();
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			iLinePaneIndex = -1;
		}
	}

	/**
	 * Same pattern as the line tabs: inserted at index 3 once, then selected and enabled.
	 */
	public void showPnKapWerk()
	{
		try
		{
			if (! bWerkAktiv)
			{
				int tabIndex = 3;
				iWerkPaneIndex = tabIndex;
				mainTabPanel.insertTab(TXT_TAB_TITEL_WERK, null, pnKapWerk, TXT_TAB_TITEL_WERK, iWerkPaneIndex);
				// Tab Werkpflege aktivieren
				mainTabPanel.setSelectedIndex(iWerkPaneIndex);
				mainTabPanel.setEnabledAt(iWerkPaneIndex, true); // Tab freischalten
				getPnKapWerk().setVisible(true);
				bWerkAktiv = true;
			}
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	public void hidePnKapWerk()
	{
		try
		{
			if (bWerkAktiv)
			{
				if (iWerkPaneIndex >= 0)
				{
					mainTabPanel.removeTabAt(iWerkPaneIndex);
				}
				bWerkAktiv = false;
			}
			iWerkPaneIndex = -1;
			mainTabPanel.revalidate();
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			iWerkPaneIndex = -1;
		}
	}

	/**
	 * Appends at the current tab count. Selecting, enabling and showing run on every call, even
	 * when the tab is already present.
	 */
	public void showPnKapImport()
	{
		try
		{
			if (!bImportAktiv)
			{
				iImportPaneIndex = mainTabPanel.getTabCount();
				mainTabPanel.insertTab("Importieren", null, pnKapImport, "Importieren", iImportPaneIndex);
				bImportAktiv = true;
			}
			// Tab Import aktivieren
			mainTabPanel.setSelectedIndex(iImportPaneIndex);
			mainTabPanel.setEnabledAt(iImportPaneIndex, true); // Tab freischalten
			getPnKapImport().setVisible(true);
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Always selects tab 0 afterwards. The finally block clears the flag and index even if the
	 * removal throws.
	 */
	public void hidePnKapImport()
	{
		try
		{
			if (bImportAktiv)
			{
				if (iImportPaneIndex >= 0)
				{
					mainTabPanel.removeTabAt(iImportPaneIndex);
				}
			}

			mainTabPanel.setSelectedIndex(0);
			mainTabPanel.revalidate();
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
		finally
		{
			bImportAktiv = false;
			iImportPaneIndex = -1;
		}
	}

	/**
	 * Retitles whatever tab is at index 3, the first variable tab, and only if such a tab exists.
	 */
	public void showMaGrpTabTitle()
	{
		if (mainTabPanel.getTabCount() > 3)
		{
			mainTabPanel.setTitleAt(3, TXT_TAB_TITEL_MASCH_GRP);
		}
	}

	/**
	 * Anzeige der Dialogmaske PnKapTableEdit zur Pflege
	 * der Kapazitaet-Tabellenzellen.
	 */
	public void showPnKapTableEdit(long[] kapIds, long[] fileKonIds, String mode, long stamp)
	{
		this.setTreeSelection(false);
		bKapTableEditAktiv = true;
		this.pnKapTableEdit.clearfields();
		this.pnKapTableEdit.setData(this.getPnKapTable().getKapTableFields(), kapIds, fileKonIds, stamp, mode);
		mainTabPanel.addTab(TXT_TAB_TITEL_KAP_TABLE_EDIT, this.pnKapTableEdit);
		// Assumes the edit tab lands at index 3, which is true only when no other variable tab is
		// open. deactivatePnKapTableEdit therefore looks the tab up by its panel instead.
		mainTabPanel.setSelectedIndex(3);
		bKapTableEditAktiv = true;
		iKapTableEditPaneIndex = 3;
	}

	/**
	 * deactivatePnKapTableEdit: Ausschalten der Kapazitaet-Edit-Maske
	 * der Pflege-Mask
	 */
	public void deactivatePnKapTableEdit()
	{
		try
		{
			if (bKapTableEditAktiv)
			{
				iKapTableEditPaneIndex = mainTabPanel.indexOfComponent(this.pnKapTableEdit);
				int iPos = mainTabPanel.indexOfTab(TXT_TAB_TITEL_MASCHTABLE);
				mainTabPanel.removeTabAt(iKapTableEditPaneIndex);
				if (iPos > 0)
				{
					mainTabPanel.setSelectedIndex(iPos);
				}
				else
				{
					mainTabPanel.setSelectedIndex(iKapTableEditPaneIndex - 1);
				}
				bKapTableEditAktiv = false;
				iKapTableEditPaneIndex = -1;
			}
			this.setTreeSelection(true);
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Nur Tab Auswahl enablen Panels deaktivieren
	 */
	public void showOnlyAuswahl(boolean bAlways)
	{
		try
		{
			int index = 0;
			if (bAlways)
			{
				if (treeeditmode)
				{
					this.mainTabPanel.setSelectedIndex(0);
				}
				else
				{
					this.mainTabPanel.setSelectedIndex(1);
				}
				this.setTreeSelection(true);
			}
			index = mainTabPanel.getSelectedIndex();
			if (index <= 1)
			{
				// Resets the line, SMT line, plant, import, tester and PPM flags; the choice and
				// table-edit flags are left as they are.
				removeAllVariableTabs();
				iLinePaneIndex = -1;
				iSMTLinePaneIndex = -1;
				iWerkPaneIndex = -1;
				iImportPaneIndex = -1;
				iTesterPaneIndex = -1;
				iPpm4PaneIndex = -1;
				bLineAktiv = false;
				bSMTLineAktiv = false;
				bWerkAktiv = false;
				bImportAktiv = false;
				bTesterAktiv = false;
				bPpm4Aktiv = false;
			}
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Nur Tab Auswahl enablen aber uebrige Panels nicht
	 * deaktivieren
	 */
	public void showKapAuswahl()
	{
		this.setTreeSelection(false);
		try
		{
			int index = mainTabPanel.getSelectedIndex();
			if (index <= 1)
			{
				removeAllVariableTabs();
				iLinePaneIndex = -1;
				iSMTLinePaneIndex = -1;
				iWerkPaneIndex = -1;
				iImportPaneIndex = -1;
				iTesterPaneIndex = -1;
				iPpm4PaneIndex = -1;
				bLineAktiv = false;
				bSMTLineAktiv = false;
				bWerkAktiv = false;
				bImportAktiv = false;
				bTesterAktiv = false;
				bPpm4Aktiv = false;
			}
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	public PnKapAuswahl getPnKapAuswahl()
	{
		return this.pnKapAuswahl;
	}

	public PnKapStation getPnKapStation()
	{
		return this.pnKapStation;
	}

	public PnKapTable getPnKapTable()
	{
		return this.pnKapTable;
	}

	public PnKapTableEdit getPnKapTableEdit()
	{
		return this.pnKapTableEdit;
	}

	public PnPpm4Setting getPnPpm4Setting()
	{
		return this.pnPpm4Setting;
	}

	public PnKapLine getPnKapLine()
	{
		return this.pnKapLine;
	}

	public PnSMTLine getPnSMTLine()
	{
		return this.pnSMTLine;
	}

	public PnKapWerk getPnKapWerk()
	{
		return this.pnKapWerk;
	}

	public PnKapImport getPnKapImport()
	{
		return this.pnKapImport;
	}

	public boolean getRefreshFromDB()
	{
		return bRefreshFromDB;
	}

	public void setRefreshFromDB(boolean b)
	{
		bRefreshFromDB = b;
	}

	@Override
	public void cancelChooseKapazitaeten(ChooseKapazitaetenEvent e)
	{
		System.out.println(resPool.getString(56522));
		this.deactivatePnChooseKap();
	}

	@Override
	public void saveChooseKapazitaeten(ChooseKapazitaetenEvent ev,
			Vector<Object> vNewKap, Vector<Object> vRemoveKap, Hashtable<Integer, String> hSelectedKap)
	{
		long lLineId = 0;

		try
		{
			MesSuite.instance().getProgressBar().setBusy();

			lLineId = this.getPnKapLine().getAktData().LINE_ID;
			this.getPnKapLine().setupLineKap(vNewKap, vRemoveKap, hSelectedKap);
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
		finally
		{
			MesSuite.instance().getProgressBar().setIdle();

			this.getPnKapAuswahl().choiceFuellen(true);
			if (lLineId != 0)
			{
				this.getPnKapAuswahl().searchTreeById(lLineId);
			}
			this.showOnlyAuswahl(true);
		}
	}

	/**
	 * Berechnung von E[von]i
	 * 
	 * @param intervalbreite :
	 *            Wert aus Maske bzw. Tabelle
	 * @param ppm_wert :
	 *            Wert aus Maske bzw. Tabelle
	 * @return E[von]i = intervalbreite * ppm_wert / 1000000
	 */
	public static double berechneEvonI(double intervalbreite, double ppm_wert)
	{
		double f;

		f = intervalbreite * ppm_wert / 1000000;
		return f;
	}

	/**
	 * Berechnung von Intervalbreite
	 * 
	 * @param e_von_i :
	 *            Wert aus Maske bzw. Tabelle
	 * @param ppm_wert :
	 *            Wert aus Maske bzw. Tabelle
	 * @return Intervalbreite = (e_von_i) / ppm_wert * 1000000
	 */
	public static double berechneIntervalbreite(double e_von_i, double ppm_wert)
	{
		double f, l;

		try
		{
			if (ppm_wert == 0)
			{
				return 0;
			}

			f = e_von_i / ppm_wert * 1000000;

			// Math.round(double) returns a long, which is widened back to double on assignment.
			l = Math.round(f); // auf ganze Zahl runden
			return l;
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
		return 0;
	}

	/**
	 * Berechnung von Qziel_E[von]i
	 * 
	 * @param intervalbreite :
	 *            Wert aus Maske bzw. Tabelle
	 * @param qziel :
	 *            Wert aus Maske bzw. Tabelle
	 * @return Qziel_E[von]i = intervalbreite * (1 - qziel / 100)
	 */
	public static double berechneQzielEvonI(double intervalbreite, double qziel)
	{
		double f;

		f = intervalbreite * (1 - qziel / 100);
		return f;
	}

	/**
	 * Berechnung von Qziel_Intervalbreite
	 * 
	 * @param qziel_e_von_i :
	 *            Wert aus Maske bzw. Tabelle
	 * @param qziel :
	 *            Wert aus Maske bzw. Tabelle
	 * @return Qziel_Intervalbreite = (qziel_e_von_i) / (1 - qziel / 100)
	 */
	public static double berechneQzielIntervalbreite(double qziel_e_von_i, double qziel)
	{
		double f, l;

		try
		{
			if (qziel == 100) // bei 100 Prozent sollte nicht in Fehlermeldung
			// gefahren werden
			{
				qziel = 99;
			}

			f = qziel_e_von_i / (1 - qziel / 100);

			l = Math.round(f); // auf ganze Zahl runden
			return l;
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
		return 0;
	}

	/**
	 * Returns the component of the selected tab, or null when no tab is selected.
	 */
	public Object getTabbedPanePanel()
	{
		return mainTabPanel.getSelectedComponent();
	}

	/**
	 * Caches machine-group and cost-centre data in the edit panel and passes the table rows to the
	 * table panel. activatePnKapTable may then switch to the table tab.
	 */
	public void setKapTableData(AdmKapTableData[] data,
			AdmMaGrpData[] maGrpDataT,
			AdmMaGrpData[] maGrpDataM,
			AdmKostenstelleInfoStruct[] kostenstelleInfos)
	{
		// wegen 'gecachter' Daten:
		this.getPnKapTableEdit().setMaGrpData(maGrpDataT, maGrpDataM);
		this.getPnKapTableEdit().setKostenstellenData(kostenstelleInfos);

		// wegen aktueller Daten;
		// wg. Aufbereitung fuer Maschinenuebersicht-Pfad:
		this.getPnKapTable().setAdmKapTableData(data);
		this.activatePnKapTable();
	}

	/**
	 * Sets the mode that showOnlyAuswahl and activatePnKapTable read to choose between tab 0 and
	 * tab 1.
	 */
	public void setTreeSelection(boolean treeSelection)
	{
		this.treeeditmode = treeSelection;
	}

	/**
	 * Resets the site picker to DEFAULT and activates the toolbar for this panel together with the
	 * panel in the selected tab.
	 */
	private void changeToolbar()
	{
		MesSitePicker sitePicker = this.getSitePicker();
		sitePicker.setMode(MesSitePicker.Mode.DEFAULT);
		MesToolBar toolBar = this.getToolBar();
		toolBar.activatePanels(new Object[]
		{
				this,
				mainTabPanel.getSelectedComponent()
		});
	}

	/**
	 * Liefert die uebergreifende ServiceSchnittstelle des Admin-Service
	 */
	private AdminService getAdminService() throws LookupException
	{
		// Looks the service up again on every call. LookupException propagates; saveEditKaps
		// catches it as a Throwable and isCodeAssignedToStation wraps it.
		return ServiceLocator.getService(AdminService.class);
	}

	/**
	 * Liefert die WerkId der aktuell gewaehlten Site
	 * 
	 * @return WerkId
	 */
	private long getWerkId()
	{
		return MesContext.instance().getWerkId();
	}

	/**
	 * The tab count is taken once. Each removal shifts the following tabs left, so the loop always
	 * removes index 3. Example: 5 tabs means i = 3 and 4, which is two removals at index 3,
	 * leaving the three fixed tabs.
	 */
	public void removeAllVariableTabs()
	{
		int tabCount = this.mainTabPanel.getTabCount();
		if (tabCount > INDEX_VAR_TAB)
		{
			for (int i = INDEX_VAR_TAB; i < tabCount; i++)
			{
				this.mainTabPanel.remove(INDEX_VAR_TAB);
			}
		}
	}
}
