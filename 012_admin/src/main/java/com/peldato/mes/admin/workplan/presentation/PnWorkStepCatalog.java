/*
 * Administers a catalog of work steps: it lists catalog entries filtered by date range, name and
 * the current site, and shows the history, referenced positions and activities of the selected
 * entry in tabs below the list. createAndShowGui builds the filter row, the three tables, the
 * detail tabs and a popup menu, and reload then fills the list through actionLoadData. Each change
 * of table selection fetches the details from the server and caches history and reference arrays
 * in two maps keyed by catalog id. Popup items run through actionPerformed, which first stores the
 * selected row in currentWdupCatalog and then calls one action; most actions end in
 * BasicService.changeWdupCatalog with a numeric operation code, followed by a reload of the list.
 * Entries with a negative id are treated as checked out, and check-in locks the referenced
 * positions on the server before it writes and releases them afterwards.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.admin.activity.catalog.presentation.control.WpaCatalogService;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.workplan.activity.presentation.WpActivityMainPanel;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityDO;
import com.peldato.mes.core.domain.entity.WdupAenderungsnummern;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupCatalog;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupCatalogHist;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupPos;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupPosExt;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.MDAEditor;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to its own search button and popup items as an ActionListener, and to row changes of the
 * catalog table as a ListSelectionListener; both routes read the selected row from the catalog
 * table model.
 */
public class PnWorkStepCatalog extends MesAdminWorkplanPanel implements ActionListener, Resources.WorkFlow,
	Resources.AdmRes, Resources.Basic, ListSelectionListener {
private static final long serialVersionUID = 651475759238077267L;


	/**
	 * Entry the popup actions work on. actionPerformed overwrites it from the selected row on
	 * every event, so it is null when no row is selected. Several action methods read this field
	 * rather than their argument, so the two must refer to the same entry when such a method is
	 * called.
	 */
	private WdupCatalog currentWdupCatalog;

	private WPCatalogTableModel tmCatalogTableModel;
	private WPCatalogHistTableModel tmCatalogHistTableModel;
	private WPWdupPosTableModel tmReferencePosTableModel;
	
	private EasyWorksDefaultTable edtCatalog;
	private EasyWorksDefaultTable edtCatalogHist;
	private EasyWorksDefaultTable edtReferencePos;
	
	/**
	 * Cache of history arrays keyed by the boxed catalog id from getIdObj. Forced loads fill it,
	 * non-forced loads only read it, and initData empties it.
	 */
	private HashMap<Long, WdupCatalogHist[]> hmCatalogHist;
	/**
	 * Cache of referenced positions with the same key and the same fill and read rules as the
	 * history cache.
	 */
	private HashMap<Long, WdupPosExt[]> hmCatalogRef;

	/**
	 * The date pickers and the search field are the filter inputs. actionLoadData and
	 * actionPerformed read them at the moment they run.
	 */
	private MesDateTimePicker dtpDateSelectFrom;
	private MesDateTimePicker dtpDateSelectTo;
	private JTextField tfSearch;

	private JButton btnSearchString;
	private JMenuItem mniInsertCatalogItem;
	private JMenuItem mniDeactivate;
	private JMenuItem mniEditCatalogItem;
	private JMenuItem mniDisplayCatalogItem;
	private JMenuItem mniCheckOutCatalogItem;
	private JMenuItem mniCheckInCatalogItem;
	private JMenuItem mniStopEditCatalogItem;
	private JMenuItem mniDiscard;
	private JMenuItem mniShowDetails;
	private JMenuItem mniRefresh;
	JMenuItem mniAssignUserSkills;
	JMenuItem mniAssignOptGroups;
	
	/**
	 * Built once in createAndShowGui. createPopupMenu only switches item states and returns this
	 * same instance.
	 */
	private JPopupMenu aPopupMenu;
	private MyMouseAdapter mouseListener;

	private EwScrollPane espCatalog;
	private EwScrollPane espCatalogHist;
	private EwScrollPane espCatalogRef;

	/**
	 * A new assignment dialog and a new version dialog are created on each deactivation or
	 * check-in that has referenced positions.
	 */
	private DlgWdupAssignments dlgShowAssignments;
	private DlgWdupVersionSelect dlgWdupVersionSelect;
	
	private JPanel pnlHistory;
	private JPanel pnlReference;
	
    /**
     * Filter summary built by actionLoadData and placed first in the print/export vector. It stays
     * empty until the first load.
     */
    private String print_header = "";
	/**
	 * A single editor dialog is shared by edit, display, check-out and insert, and it is also set
	 * as the row editor of the catalog table model.
	 */
	PnWorkStepCatalogEdit dlgCatalogEdit;
	
	/**
	 * Created in mesInitialize before createAndShowGui runs, which needs it because it starts by
	 * clearing the panel's areas.
	 */
	StandardPanel standardPanel;

	private GuiTabbedPane detailTabbedPane;
	/**
	 * Created lazily by getActivityPanel, so code that runs before the GUI is built still gets a
	 * panel.
	 */
	private WpActivityMainPanel activityPanel;
	
	/**
	 *  Constructor
	 */
	public PnWorkStepCatalog() {
		super(77523, 69806);
	}
	
	/**
	 *  mesHasPermission
	 */
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARBEITSGANGKATALOG);
	}

	/**
	 *  mesInitialize
	 */
	protected void mesInitialize() {
		
		// The anonymous subclass adds nothing but a serial id.
		standardPanel = new StandardPanel() {
			private static final long serialVersionUID = 3109256773218160485L;

		};
		
		// createAndShowGui must run before reload, because reload reads the pickers, the search
		// field and the table models that it creates. An exception is only printed, and the panel
		// is added even if it was built only in part.
		try {
			createAndShowGui();
			reload();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		add(standardPanel);
	}

	/**
	 *  mesSiteChanged
	 */
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		// A site change clears the tables and reloads them, and the new site id comes from
		// MesContext during the reload.
		toolbarRefresh();
	}

	/**
	 *  doToolBarPrintPressed
	 */
	@MesToolBarListener(MesToolBarAction.Print)
	public void doToolBarPrintPressed() {
		// Printing reuses the export path and passes no application name.
		doToolBarExtProgrammPressed(null);
	}
	
	/**
	 *  doToolBarExtProgrammPressed
	 */
	@MesToolBarListener(MesToolBarAction.Applications)
	public void doToolBarExtProgrammPressed(String appName) {
		// One container is shared by all three transformers, so the catalog, reference and history
		// HTML ends up in one export.
		HtmlContainer container = new HtmlContainer();
		
		Vector<String>str_vector = new Vector<String>();
    	String titel_ass  = resPool.getString(69968);

    	String titel_hist = resPool.getString(69973);

    	String titel_doc  = resPool.getString(69806);
    	
    	// The catalog and reference transformers get fresh empty vectors, so only their toHtml
    	// output is used from them.
    	TableHtmlTransformer catTransformer = edtCatalog.getTransferData(titel_doc, new Vector<String>());
    	TableHtmlTransformer refTransformer = edtReferencePos.getTransferData(titel_ass, new Vector<String>());

    	String str_haupt = catTransformer.toHtml(titel_doc, container);
    	// The reference table is rendered with the assignment title, which also goes into the
    	// vector as a separate entry just before it.
    	String str_ref = refTransformer.toHtml(titel_ass, container);
    	// The vector is filled in this order: filter header, catalog HTML, assignment title,
    	// reference HTML, history title. It is then handed to the history table's transformer,
    	// which performs the export.
    	str_vector.add(print_header);
    	str_vector.add(str_haupt);
    	str_vector.add(titel_ass);
    	str_vector.add(str_ref);
    	str_vector.add(titel_hist);
		edtCatalogHist.getTransferData(titel_doc, str_vector).exportToApplication(appName, container);
	}
	

	/**
	 * Id of the logged-in person. It is sent as the change user with each write, used as the lock
	 * owner at check-in, and compared with an entry's change user when the popup items are
	 * enabled.
	 */
	long getPersId() {
		return MesContext.instance().getPersId();
	}
	
	/**
	 * Creates and shows GUI
	 */
	public void createAndShowGui() {

		// The caches are created only here, and initData only clears them, so this method must run
		// before initData is called.
		hmCatalogHist = new HashMap<Long, WdupCatalogHist[]>();
		hmCatalogRef = new HashMap<Long, WdupPosExt[]>();
		
		// Clearing all three areas first means a repeated call rebuilds the panel instead of
		// adding a second set of widgets.
		standardPanel.removeMiddleAll();
		standardPanel.removeTopAll();
		standardPanel.removeBottomAll();
		
		detailTabbedPane = new GuiTabbedPane();

		// The range defaults to the first and last date time that Datum provides, so the first
		// load is bounded only by those two values.
		dtpDateSelectFrom = new MesDateTimePicker();
		dtpDateSelectFrom.setDate(Datum.getFirstDateTime());

		dtpDateSelectTo = new MesDateTimePicker();
		dtpDateSelectTo.setDate(Datum.getLastDateTime());

		JLabel lblFrom =new JLabel(resPool.getString(59648, "Von"));
		JLabel lblTo =new JLabel(resPool.getString(59716, "bis"));
		JLabel lblName =new JLabel(resPool.getString(69980, "Name"));		
		
		tfSearch = new JTextField();
		tfSearch.setMinimumSize(new Dimension(100, 20));
		tfSearch.setPreferredSize(new Dimension(100, 20));

		btnSearchString = new JButton(
				resPool.getString(69967, "Search"));
		// actionPerformed compares the event's command with this button's command, so dispatch
		// depends on these strings staying distinct.
		btnSearchString.setActionCommand("SEARCHSTRING");
		btnSearchString.addActionListener(this);

		// Filter row in grid row 0, columns 0 to 6. Only the search field in column 5 has a
		// horizontal weight of 1 and HORIZONTAL fill, so it takes up any extra width.
		standardPanel.addTop(
				lblFrom, 
				new GridBagConstraints(
						0, 0, 1, 1, 0, 0,
						GridBagConstraints.WEST, GridBagConstraints.WEST, new Insets(5,5,5,5), 0, 0));

		standardPanel.addTop(
				dtpDateSelectFrom, 
				new GridBagConstraints(
						1, 0, 1, 1, 0, 0,
						GridBagConstraints.WEST, GridBagConstraints.WEST, new Insets(5,5,5,5), 0, 0));

		standardPanel.addTop(
				lblTo, 
				new GridBagConstraints(
						2, 0, 1, 1, 0, 0,
						GridBagConstraints.WEST, GridBagConstraints.WEST, new Insets(5,5,5,5), 0, 0));

		standardPanel.addTop(
				dtpDateSelectTo, 
				new GridBagConstraints(
						3, 0, 1, 1, 0, 0,
						GridBagConstraints.WEST, GridBagConstraints.WEST, new Insets(5,5,5,5), 0, 0));

		standardPanel.addTop(
				lblName, 
				new GridBagConstraints(
						4, 0, 1, 1, 0, 0,
						GridBagConstraints.WEST, GridBagConstraints.WEST, new Insets(5,5,5,5), 0, 0));

		standardPanel.addTop(
				tfSearch, 
				new GridBagConstraints(
						5, 0, 1, 1, 1, 0,
						GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,5,5,5), 0, 0));

		standardPanel.addTop(
				btnSearchString, 
				new GridBagConstraints(
						6, 0, 1, 1, 0, 0,
						GridBagConstraints.WEST, GridBagConstraints.WEST, new Insets(5,5,5,5), 0, 0));

		tmCatalogTableModel = new WPCatalogTableModel(WPCatalogColumnModel.getInstance());
		edtCatalog = new EasyWorksDefaultTable(tmCatalogTableModel, getPersId());
		espCatalog = new EwScrollPane(edtCatalog);
		// A dedicated selection model with this panel as listener makes every selection change of
		// the catalog table call valueChanged, which loads that row's details from the server.
		DefaultListSelectionModel dlsSelectionModel = new DefaultListSelectionModel();
		dlsSelectionModel.addListSelectionListener(this);
		edtCatalog.setSelectionModel(dlsSelectionModel);

		tmReferencePosTableModel = new WPWdupPosTableModel(WPWdupPosColumnModel.getInstancePos());
		edtReferencePos = new EasyWorksDefaultTable(tmReferencePosTableModel, getPersId());
		espCatalogRef = new EwScrollPane(edtReferencePos);
		
		pnlReference = new JPanel();
		pnlReference.setLayout(new GridBagLayout());
		pnlReference.add(
				espCatalogRef, 
				new GridBagConstraints(
						0, 2, 1, 1, 1, 1,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5,5,5,5), 0, 0));

		tmCatalogHistTableModel = new WPCatalogHistTableModel(WPCatalogHistColumnModel.getInstanceHist());
		edtCatalogHist = new EasyWorksDefaultTable(tmCatalogHistTableModel, getPersId());
		espCatalogHist = new EwScrollPane(edtCatalogHist);

		pnlHistory = new JPanel();
		pnlHistory.setLayout(new GridBagLayout());
		pnlHistory.add(
				espCatalogHist, 
				new GridBagConstraints(
						0, 2, 1, 1, 1, 0.5,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5,5,5,5), 0, 0));
		
		// Tab order is history, references, activities. The first two use the same resource ids as
		// the titles in the export.
		detailTabbedPane.addTab(69973, pnlHistory);
		detailTabbedPane.addTab(69968, pnlReference);
		detailTabbedPane.addTab(87722, getActivityPanel());
		
		GuiSplitPane tableSplitPane = new GuiSplitPane();
		// The catalog list sits above and the detail tabs below in one split pane.
		tableSplitPane.setTopBottom(espCatalog, detailTabbedPane);

		standardPanel.addMiddle(
				tableSplitPane,
				new GridBagConstraints(
						0, 1, 2, 1, 1, 1,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5,5,5,5), 0, 0));
		
		// Every item gets its own action command and this panel as listener. actionPerformed
		// checks the commands one after another.
		mniCheckOutCatalogItem = new JMenuItem(resPool.getString(69969, "Check out and edit..."));
		mniCheckOutCatalogItem.setActionCommand("CHECKOUT");
		mniCheckOutCatalogItem.addActionListener(this);

		mniCheckInCatalogItem = new JMenuItem(resPool.getString(69970, "Check in"));
		mniCheckInCatalogItem.setActionCommand("CHECKIN");
		mniCheckInCatalogItem.addActionListener(this);

		mniInsertCatalogItem = new JMenuItem(resPool.getString(69971, "Insert new entry..."));
		mniInsertCatalogItem.setActionCommand("INSERT");
		mniInsertCatalogItem.addActionListener(this);

		mniDeactivate = new JMenuItem(resPool.getString(73484, "Deactivate work step..."));
		mniDeactivate.setActionCommand("DEACTIVATE");
		mniDeactivate.addActionListener(this);
		
		mniDisplayCatalogItem = new JMenuItem(resPool.getString(69972, "Display (read only)..."));
		mniDisplayCatalogItem.setActionCommand("DISPLAY");
		mniDisplayCatalogItem.addActionListener(this);

		mniEditCatalogItem = new JMenuItem(resPool.getString(69974, "Edit..."));
		mniEditCatalogItem.setActionCommand("EDIT");
		mniEditCatalogItem.addActionListener(this);

		mniStopEditCatalogItem = new JMenuItem(resPool.getString(69975, "Stop Editing"));
		mniStopEditCatalogItem.setActionCommand("STOPEDIT");
		mniStopEditCatalogItem.addActionListener(this);

		mniDiscard = new JMenuItem(resPool.getString(69976, "Discard changes"));
		mniDiscard.setActionCommand("DISCARD");		
		mniDiscard.addActionListener(this);

		mniShowDetails = new JMenuItem(resPool.getString(69977, "Load details"));
		mniShowDetails.setActionCommand("HISTORY");		
		mniShowDetails.addActionListener(this);

		mniRefresh = new JMenuItem(resPool.getString(69978, "Refresh"));
		mniRefresh.setActionCommand("REFRESH");		
		mniRefresh.addActionListener(this); 
		
		mniAssignUserSkills = new JMenuItem(resPool.getString(85956, "Edit skills"));
		mniAssignUserSkills.setActionCommand("ASSIGN_USER_SKILLS");
		mniAssignUserSkills.addActionListener(this);
		
		mniAssignOptGroups = new JMenuItem(resPool.getString(92679, "Edit optimization groups"));
		mniAssignOptGroups.setActionCommand("ASSIGN_OPT_GROUPS");
		mniAssignOptGroups.addActionListener(this);
		
		// The menu is assembled once here. createPopupMenu later only enables and disables these
		// items before each display.
		aPopupMenu = new JPopupMenu();
		aPopupMenu.add( mniDisplayCatalogItem);
		aPopupMenu.addSeparator();
		aPopupMenu.add( mniCheckOutCatalogItem);
		aPopupMenu.add( mniCheckInCatalogItem);
		aPopupMenu.add( mniEditCatalogItem);
		aPopupMenu.add( mniInsertCatalogItem);
		aPopupMenu.add( mniStopEditCatalogItem);
		aPopupMenu.add( mniDiscard);
		aPopupMenu.add( mniDeactivate );
		aPopupMenu.add( mniAssignUserSkills);
		aPopupMenu.add( mniAssignOptGroups);
		aPopupMenu.addSeparator();
		aPopupMenu.add( mniRefresh);
		aPopupMenu.addSeparator();
		aPopupMenu.add( mniShowDetails); 

		// The editor is bound to the catalog table and the main frame and is registered as the
		// model's row editor.
		dlgCatalogEdit = new PnWorkStepCatalogEdit(
				edtCatalog,  
				MesContext.instance().getFrame());
		tmCatalogTableModel.setRowEditor(dlgCatalogEdit);

		mouseListener = new MyMouseAdapter();

		// The listener is also on the scroll pane, so a right-click on the empty area below the
		// rows opens the menu. With no row selected, only Insert and Refresh are enabled.
		edtCatalog.addMouseListener(mouseListener);
		espCatalog.addMouseListener(mouseListener);
		

		// initData registers the list and history models with the WPController data model and
		// empties both caches.
		initData();
	}
	
	/**
	 * Builds the activity panel on first use in catalog work step mode and returns the same
	 * instance afterwards.
	 */
	public WpActivityMainPanel getActivityPanel() {
		if (activityPanel == null) {
			activityPanel = new WpActivityMainPanel(WpActivityMainPanel.MODE_CATALOG_WORKSTEP);
			activityPanel.setMode(1);
		}
		return activityPanel;
	}

	/**
	 * Toolbar Refresh
	 */
	@MesToolBarListener(MesToolBarAction.Load)
	public void toolbarRefresh() {
		
		// All three tables are cleared before mappings and data are loaded again, so no stale rows
		// remain if the reload fails.
		tmCatalogTableModel.setWdupData(null);
		tmCatalogHistTableModel.setWdupData(null);
		tmReferencePosTableModel.setWdupData(null);
		
		initData();
		reload();
	}

	/*
	 * helper methods
	 */
	private void initData() {
		// Initializes the shared WPController mappings and adds the catalog and history models as
		// listeners of its data model.
		WPController.instance().initMappings(true);
		WPController.instance().getWPDataModel().addDataModelListener(tmCatalogTableModel);
		WPController.instance().getWPDataModel().addDataModelListener(tmCatalogHistTableModel);

		// After this, a non-forced detail load finds no cache entry and shows an empty table until
		// a forced load runs.
		hmCatalogHist.clear();
		hmCatalogRef.clear();
	}
	
	/*
	 * ActionListener
	 */
	public void actionPerformed(ActionEvent e) {

		// The selected row is read before dispatch. The code treats a null record as meaning that
		// no row is selected.
		int index =  edtCatalog.getSelectedRowSorted();
		
		long dateFrom = dtpDateSelectFrom.getTime();
		long dateTo   = dtpDateSelectTo.getTime();
		String catalogName = tfSearch.getText();
		long werkId = MesContext.instance().getWerkId(); 
		
		// Set on every event, including the search button, so each action sees the row selected at
		// the moment of the click.
		currentWdupCatalog = (WdupCatalog)tmCatalogTableModel.getRecord(index);
	
		// SEARCH
		// Search in a range from to
		if (e.getActionCommand().equals(btnSearchString.getActionCommand())) {
			actionLoadCatalogData(catalogName, dateFrom, dateTo, werkId);
		}
		
		// CHECKOUT
		// Check out and edit current selected WdupCatalog
		if (e.getActionCommand().equals(
				mniCheckOutCatalogItem.getActionCommand())
				&& null != currentWdupCatalog) {
			actionCheckOut(currentWdupCatalog);
		}
		
		// CHECKIN
		// Check in current selected WdupCatalog
		if (e.getActionCommand().equals(
				mniCheckInCatalogItem.getActionCommand())
				&& null != currentWdupCatalog) {
			actionCheckIn(currentWdupCatalog);
		}
		
		// EDIT
		// Edit current selected WdupCatalog
		if (e.getActionCommand().equals(mniEditCatalogItem.getActionCommand())
				&& null != currentWdupCatalog) {
			actionEdit(currentWdupCatalog, true);
		}		
		
		if(e.getActionCommand().equals(mniDisplayCatalogItem.getActionCommand())
				&& null != currentWdupCatalog)
		{
			actionEdit(currentWdupCatalog, false);
		}

		// DISCARD
		// Discard the changes made on the current selected WdupCatalog
		if (e.getActionCommand().equals(mniDiscard.getActionCommand())
				&& null != currentWdupCatalog) {
			actionDiscard(currentWdupCatalog);
		}

		// Stop editing of current selected WdupCatalog
		if (e.getActionCommand().equals(mniStopEditCatalogItem.getActionCommand())
				&& null != currentWdupCatalog) {
			actionStopEditing(currentWdupCatalog);
		}
		
		// INSERT
		// Insert a new WdupCatalog
		if (e.getActionCommand().equals(mniInsertCatalogItem.getActionCommand())) {
			if (null != currentWdupCatalog) {
				actionInsert(currentWdupCatalog);				
			}
			else {
				currentWdupCatalog = new WdupCatalog();
				actionInsert( currentWdupCatalog );				
			}
		}
		
		// initData and reload clear the caches and detail tables, so the non-forced history and
		// reference loads that follow find nothing and leave both tables empty. Only the
		// activities are fetched again from the service.
		if(e.getActionCommand().equals(mniRefresh.getActionCommand())){
			initData();
			reload();
			
			actionLoadHistoryData(currentWdupCatalog, false);

			actionLoadReferenceData(currentWdupCatalog, false);
			actionLoadActivityData(currentWdupCatalog);
			return;
		}
		
		// Load details forces server reads for history and references and refreshes their cache
		// entries.
		if(e.getActionCommand().equals(mniShowDetails.getActionCommand())){
			actionLoadHistoryData(currentWdupCatalog, true);
			actionLoadReferenceData(currentWdupCatalog, true);
			actionLoadActivityData(currentWdupCatalog);
			return;
		}
		
		if (e.getActionCommand().equals(mniDeactivate.getActionCommand()) && null != currentWdupCatalog) {
			actionDeactivate(currentWdupCatalog);
		}
		
		// The skill and optimization group actions receive the entry even when it is null, and
		// they return false without opening a dialog in that case.
		if(e.getActionCommand().equals(mniAssignUserSkills.getActionCommand())){
			actionAssignUserSkills(currentWdupCatalog);
		}
		
		if(e.getActionCommand().equals(mniAssignOptGroups.getActionCommand())){
			actionAssignOptimizationGrps(currentWdupCatalog);
		}
		
		// Reload the catalog list
		actionLoadData();
		
	}
	
	/**
	 * Opens the optimization group mapping dialog for the given entry. Returns false and does
	 * nothing for null.
	 */
	private boolean actionAssignOptimizationGrps(WdupCatalog wdupCatalog) {
		if(null == wdupCatalog)
			return false;
		WdupCatalogOptGrpMapDialog skillDialog = new WdupCatalogOptGrpMapDialog(MesContext.instance().getFrame(), wdupCatalog);
		skillDialog.setVisible(true);
		return true;
	}

	/**
	 * Opens the skill mapping dialog for the given entry. Returns false and does nothing for null.
	 */
	public boolean actionAssignUserSkills(WdupCatalog wdupCatalog) {
		if(null == wdupCatalog)
			return false;
		
		// Assign/Copy skills from worksteps
		WdupCatalogSkillMapDialog skillDialog = new WdupCatalogSkillMapDialog(MesContext.instance().getFrame(), wdupCatalog);
		skillDialog.setVisible(true);
		return true;
	}

	/**
	 * A forced load queries the server with the raw id, which is negative for a checked-out entry,
	 * and caches the array under getIdObj. A non-forced load reads only the cache. The table
	 * always receives the result, so a miss or a null list clears it while an older cache entry
	 * stays in place. Returns false on every path.
	 */
	public boolean actionLoadHistoryData(WdupCatalog wdupCatalog, boolean forceLoad) {
		
		boolean result = false;
		WdupCatalogHist[] wpHistory = null;
		
		if(null == wdupCatalog)
			return false;
		
		Long id = wdupCatalog.getIdObj();
		
		if (forceLoad) {
			try {
				List<WdupCatalogHist> list = ServiceLocator.getService(BasicService.class).getWdupCatalogHistForCatalogId(
								MesContext.instance().getSessionContext(), 
								wdupCatalog.getId()); 
				if (list != null) {
					wpHistory = new WdupCatalogHist[list.size()];
					wpHistory = list.toArray(wpHistory);
					hmCatalogHist.put(id, wpHistory);
				}

			} 
			catch (Throwable th) {
				// On failure the error is reported, wpHistory stays null and the history table is
				// cleared.
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				result = false;
			}
		} 
		else {
			if (hmCatalogHist.containsKey(id)) {
				wpHistory = hmCatalogHist.get(id);
			}
		}
		tmCatalogHistTableModel.setWdupData(wpHistory);
		return result;

	}
	
	/**
	 * Queries the activities by the entry's raw id, while valueChanged gives the activity panel
	 * the absolute value of that id.
	 */
	private void actionLoadActivityData(WdupCatalog wdupCatalog) {
		LogHandler.debug("PnWorkStepCatalog.actionLoadActivityData()");
		if (null == wdupCatalog) {
			return;
		}
		List<BdeWpActivityDO> activitiesForWorkstep = WpaCatalogService.getActivitiesForCatalogWorkstep(wdupCatalog.getId());
		getActivityPanel().getActivityTableModel().setValues(activitiesForWorkstep);
	}
	
	
	
	/**
	 * Reloads the list from the current filters and clears the history, reference and activity
	 * views. It then rebuilds print_header; with the fallback texts, a name filter of abc gives
	 * "Von: <from> bis: <to> Name: abc". Returns true on every path.
	 */
	public boolean actionLoadData() {
		long dateFrom = dtpDateSelectFrom.getTime();
		long dateTo   = dtpDateSelectTo.getTime();
		String catalogName = tfSearch.getText();
		long werkId = MesContext.instance().getWerkId();
		
		// load current selected position
		actionLoadCatalogData(catalogName, dateFrom, dateTo, werkId);
		tmCatalogHistTableModel.setWdupData(null);
		tmReferencePosTableModel.setWdupData(null);
		getActivityPanel().getActivityTableModel().removeAllValues();
		
        String lblFrom = resPool.getString(59648, "Von");
        String lblTo   = resPool.getString(59716, "bis");
        String lblName = resPool.getString(69980, "Name");
        
        print_header = lblFrom + ": " + dtpDateSelectFrom.getDateString() + " " +  
				lblTo +": " + dtpDateSelectTo.getDateString() + " " + 
				lblName + ": " + tfSearch.getText();
        
		return true;
	}
		
	/**
	 * A null list from the service becomes an empty array, so the table shows no rows. On an
	 * exception the error is reported and the table keeps its previous rows. Returns false on
	 * every path.
	 */
	public boolean actionLoadCatalogData(String catalogName, long from, long to, long werkId) {
		boolean result = false;
		WdupCatalog[] wpCatalog = null;
		try {
			List<WdupCatalog> list = ServiceLocator.getService(BasicService.class).getWdupCatalogForDateNameAndWerkId(
							MesContext.instance().getSessionContext(), 
							catalogName, from, to, werkId); 
			if (list != null) {
				wpCatalog = new WdupCatalog[list.size()];
				wpCatalog = list.toArray(wpCatalog);
				tmCatalogTableModel.setWdupData(wpCatalog);
			}
			else {
				tmCatalogTableModel.setWdupData(new WdupCatalog[0]);
			}

		} 
		catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			result = false;
		}
		return result;
	}
	
	/**
	 * Same cache and force rules as the history load, but for positions that reference the entry.
	 * The table is set from the server result or the cache, and a miss clears it.
	 */
	public boolean actionLoadReferenceData(WdupCatalog wdupCatalog, boolean forceLoad) {
		
		boolean result = false;
		WdupPosExt[] wpPosRef = null;
		
		if(null == wdupCatalog)
			return false;
		
		Long id = wdupCatalog.getIdObj();
		
		
		if (forceLoad) {
			try {
				List<WdupPosExt> list = ServiceLocator.getService(BasicService.class).getWdupPosExtForCatalogId(
								MesContext.instance().getSessionContext(), 
								wdupCatalog.getId(), true); 
				if (list != null) {
					wpPosRef = new WdupPosExt[list.size()];
					wpPosRef = list.toArray(wpPosRef);
					hmCatalogRef.put(id, wpPosRef);
				}

			} 
			catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				result = false;
			}
		} 
		else {
			if (hmCatalogRef.containsKey(id)) {
				wpPosRef = hmCatalogRef.get(id);
			}
		}
		
		tmReferencePosTableModel.setWdupData(wpPosRef);

		return result;

	}
	
	
	/**
	 * bEditable false opens the editor read-only. The callers in this class pass only non-null
	 * entries. The modal result is read afterwards, and only an OK result writes data and reloads
	 * the list.
	 */
	public void actionEdit(WdupCatalog wdupCatalog, boolean bEditable) {
		if (null != wdupCatalog) {
			currentWdupCatalog = wdupCatalog;
			dlgCatalogEdit.setData(currentWdupCatalog, bEditable, true, false);
			dlgCatalogEdit.invoke();
		}
		
		boolean bMRes = dlgCatalogEdit.getModalResult();
		if (bMRes) {
			// The dialog's data replaces the current entry before the id test, so the id checked
			// is the one returned by the dialog.
			currentWdupCatalog = dlgCatalogEdit.getData();
			if(currentWdupCatalog.getId()>0) {
				// only checked-out entries (negative id) may be written
				try {
					throw new Exception();
				} 
				catch (Exception e) {
					e.printStackTrace();
				}
			}
			else {
				// An entry with an id of zero or below is sent with operation code 5 and without
				// positions, date, id list or change number.
				try {
					ServiceLocator.getService(BasicService.class).changeWdupCatalog(
									MesContext.instance().getSessionContext(),
									getPersId(),
									currentWdupCatalog,  
									null, 
									null, 
									0, 
									null,
									5,
									MesContext.instance().getWerkId(), 
									null);
				} 
				catch (Throwable th) {
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				}
			}
			actionLoadData();  
		}
	}

	/**
	 * Deactivates the entry held in currentWdupCatalog. It fetches the positions that reference it
	 * and lets the user choose among them and set a date. Cancelling that dialog skips the write.
	 * Otherwise it needs an ERP change number and sends operation code 7 with the chosen and
	 * unchosen positions, the date and their unique wdup ids. When no change number is available
	 * it returns without reloading; every other path reloads the list.
	 */
	public void actionDeactivate(WdupCatalog wdupCatalog) { // deactivate work step
		Date newDate = new Date();
		List<WdupPosExt> list = null;
		try {
			list = ServiceLocator.getService(BasicService.class).getWdupPosExtForCatalogId(
							MesContext.instance().getSessionContext(), 
							wdupCatalog.getId(), true);
		}
		catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		// Empty defaults mean that, without referenced positions, the write sends empty arrays,
		// the current time and an empty id list.
		WdupPosExt[] resultSelected = new WdupPosExt[0];
		WdupPosExt[] resultUnselected= new WdupPosExt[0];
		WdupPosExt[] refDatStruc= new WdupPosExt[0];
		WdupCatalog wdc = new WdupCatalog();
		try {
			wdc.clone(currentWdupCatalog);
		} catch (CloneNotSupportedException e) {
			
		}
		// A forced reference load refreshes the reference table, and its row count decides whether
		// the assignment dialog is shown. If that load fails, the table is empty and the dialog is
		// skipped.
		actionLoadReferenceData(wdc, true);
		int nUpdates = tmReferencePosTableModel.getRowCount();

		boolean confirmUpdate = true;
		if (list != null && nUpdates > 0) {
			WdupPosExt wpPosRef[] = new WdupPosExt[list.size()];
			wpPosRef = list.toArray(wpPosRef);
			JFrame frame = MesContext.instance().getFrame();
			dlgShowAssignments = new DlgWdupAssignments(frame);
			dlgShowAssignments.setLocationRelativeTo(frame);
			dlgShowAssignments.setAssignments(wpPosRef);
			dlgShowAssignments.invoke();
	
			if (dlgShowAssignments.getModalResult() != DlgWdupAssignments.CANCEL_OPTION) {
				resultSelected = dlgShowAssignments.getSelected();
				resultUnselected = dlgShowAssignments.getUnselected();
				newDate = dlgShowAssignments.getSelectedDate();
				// Keyed by wdup id, so duplicate picks collapse. For example, picks with wdup ids
				// 10, 10 and 12 give two entries, and the id list holds 10 and 12 in HashMap
				// order.
				HashMap<Long, WdupPosExt> updatesStruc = new HashMap<Long, WdupPosExt>();
				for (int i=0 ; i<resultSelected.length ; i++ ) {
					updatesStruc.put(resultSelected[i].getWdupIdObj(), resultSelected[i]);
				}
				refDatStruc = new WdupPosExt[updatesStruc.size()];
				WdupPosExt wp;
				int j = 0;
				for (Iterator<WdupPosExt> iter = updatesStruc.values().iterator(); iter.hasNext(); ) {
					wp = iter.next();
					refDatStruc[j++] = wp;
				}
			} 
			else {
				confirmUpdate = false;
			}
		}
		if (confirmUpdate) {
			// Without a change number the method returns early, so the list is not reloaded.
			WdupAenderungsnummern erpAenderungsnummer = MDAEditor.getErpAenderungsnummer(true, null, MesContext.instance().getWerkId());
			if (erpAenderungsnummer == null) {
				// no change number available, abort
				return;
			}
			ArrayList<Long> listUpdateWdupIds = new ArrayList<Long>();
			for (int i=0 ; i<refDatStruc.length ; i++) {
				listUpdateWdupIds.add(refDatStruc[i].getWdupIdObj());
			}
			try {
				ServiceLocator.getService(BasicService.class).changeWdupCatalog(
								MesContext.instance().getSessionContext(),
								getPersId(),
								currentWdupCatalog,  
								resultSelected, 
								resultUnselected, 
								newDate.getTime(), 
								listUpdateWdupIds,
								7,
								MesContext.instance().getWerkId(), 
								erpAenderungsnummer);
			} 
 			catch (Throwable th) {
 				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
 			}
		}
		actionLoadData();  
	}
	
	/**
	 * Checks in a checked-out entry, which has a negative id. First it locks every referenced
	 * position for this user, using the positive id. If a lock fails, the locking stops and the
	 * check-in is skipped. Locks taken in this method are released at the end on every path.
	 */
	public void actionCheckIn(WdupCatalog wdupCatalog) {
		boolean success = true;
		Date newDate = new Date();
		List<WdupPosExt> list = null;
		
		// A positive id sets success to false and leaves list null. The method then ends without
		// locking, writing or reloading.
		if (currentWdupCatalog.getId()>0) {
			try {
				throw new Exception();
			} 
			catch (Exception e) {
				e.printStackTrace();
				success = false;
			}
		}
		else {
			try {
				// The negated id gives the original entry's positions; for example, a checked-out
				// entry with id -42 queries positions of catalog 42.
				list = ServiceLocator.getService(BasicService.class).getWdupPosExtForCatalogId(
								MesContext.instance().getSessionContext(), 
								-wdupCatalog.getId(), true);
			}
			catch (Throwable t) {
				MesExceptionHandler.processThrowable(t,ExceptionSource.SERVER);
			}
			if (list != null) {
				// success is part of the loop condition, so locking stops at the first failure.
				// The release loop later still runs over the whole list, including positions that
				// were never locked here.
				for (Iterator<WdupPosExt> iter = list.iterator(); success && iter.hasNext(); ) {
					try {
						WdupPos element = iter.next();
						long lWdupId = element.getWdupId();
						ServiceLocator.getService(AdminService.class).wpLockWdupEditLock( 
										MesContext.instance().getSessionContext(),
										lWdupId,
										getPersId());	
					} 	
					catch (Throwable th) {
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
						success = false;
					}
				}
			}
		}
		checkIn: if (success) {
			WdupPosExt[] resultSelected = new WdupPosExt[0];
			WdupPosExt[] resultUnselected= new WdupPosExt[0];
			WdupPosExt[] refDatStruc= new WdupPosExt[0];
			WdupPosExt[] refWdupPosNewVersion = new WdupPosExt[0];
			WdupCatalog wdc = new WdupCatalog();
			try {
				wdc.clone(currentWdupCatalog);
			} catch (CloneNotSupportedException e) {
				
			}
			// The clone gets the positive id, so the reference table and the cache entry refer to
			// the original entry, for example 42 rather than -42.
			wdc.setId(-wdc.getId());
			actionLoadReferenceData(wdc, true);
			int nUpdates = tmReferencePosTableModel.getRowCount();
			boolean confirmUpdate = true;
			if (list != null && nUpdates > 0) {
				WdupPosExt wpPosRef[] = new WdupPosExt[list.size()];
				wpPosRef = list.toArray(wpPosRef);
				JFrame frame = MesContext.instance().getFrame();
				dlgShowAssignments = new DlgWdupAssignments(frame);
				dlgShowAssignments.setLocationRelativeTo(frame);
				dlgShowAssignments.setAssignments(wpPosRef);
				dlgShowAssignments.invoke();
		
	
				if (dlgShowAssignments.getModalResult() != DlgWdupAssignments.CANCEL_OPTION) {
					resultSelected = dlgShowAssignments.getSelected();
					resultUnselected = dlgShowAssignments.getUnselected();
					newDate = dlgShowAssignments.getSelectedDate();
					// list of wdupPosExt, which will be changed 
					HashMap<Long, WdupPosExt> updatesStruc = new HashMap<Long, WdupPosExt>();
					// list of wdupPosExt, the structure has not be changed
					HashMap<Long, WdupPosExt> updatesOptional = new HashMap<Long, WdupPosExt>();
					// A chosen position goes to the structural map only when compareWithCatalog
					// returns 2 and isWdupReleased is true; every other chosen position is
					// optional.
					for (int i=0 ; i<resultSelected.length ; i++ ) {
						if (resultSelected[i].compareWithCatalog(wdupCatalog) == 2 &&
								isWdupReleased(resultSelected[i].getWdupId())) 
							updatesStruc.put(resultSelected[i].getWdupIdObj(), resultSelected[i]);
						else
							updatesOptional.put(resultSelected[i].getWdupIdObj(), resultSelected[i]);
					}
					refDatStruc = new WdupPosExt[updatesStruc.size()];
					WdupPosExt wp;
					int j = 0;
					for (Iterator<WdupPosExt> iter = updatesStruc.values().iterator(); iter.hasNext(); ) {
						wp = iter.next();
						refDatStruc[j++] = wp;
					}
					WdupPosExt[] refDat = new WdupPosExt[updatesOptional.size()];
					j = 0;
					for (Iterator<WdupPosExt> iter = updatesOptional.values().iterator(); iter.hasNext(); ) {
						wp = iter.next();
						refDat[j++] = wp;
					}
					// The second dialog shows the unchosen, optional and structural positions.
					// Only a result equal to DlgWdupAssignments.OK_OPTION confirms, and the
					// positions chosen there become refWdupPosNewVersion.
					dlgWdupVersionSelect = new DlgWdupVersionSelect(frame);
					dlgWdupVersionSelect.setLocationRelativeTo(frame);
					dlgWdupVersionSelect.setAssignments(resultUnselected, refDat, refDatStruc);
					dlgWdupVersionSelect.invoke();
					if (dlgWdupVersionSelect.getModalResult() == DlgWdupAssignments.OK_OPTION) {
						confirmUpdate = true;
						refWdupPosNewVersion = dlgWdupVersionSelect.getSelected();
					}
					else
						confirmUpdate = false;
				} 
				else {
					confirmUpdate = false;
				}
			}
			if (confirmUpdate) {
				WdupAenderungsnummern erpAenderungsnummer = MDAEditor.getErpAenderungsnummer(true, null, MesContext.instance().getWerkId());
				// Leaving the block here skips the list reload but not the lock release loop below.
				if (erpAenderungsnummer == null) {
					// no change number available, abort
					break checkIn;
				}
				// The id list holds the ids chosen for a new version first, then the structural
				// ids. Being an ArrayList, it keeps an id that appears in both arrays twice.
				ArrayList<Long> listUpdateWdupIds = new ArrayList<Long>();
				for (int i=0 ; i<refWdupPosNewVersion.length ; i++) {
					listUpdateWdupIds.add(refWdupPosNewVersion[i].getWdupIdObj());
				}
				for (int i=0 ; i<refDatStruc.length ; i++) {
					listUpdateWdupIds.add(refDatStruc[i].getWdupIdObj());
				}
				
				try {
					// The check-in write uses operation code 3 and sends the chosen and unchosen
					// positions together with the date from the assignment dialog.
					ServiceLocator.getService(BasicService.class).changeWdupCatalog(
									MesContext.instance().getSessionContext(),
									getPersId(),
									currentWdupCatalog,  
									resultSelected, 
									resultUnselected, 
									newDate.getTime(), 
									listUpdateWdupIds,
									3,
									MesContext.instance().getWerkId(), 
									erpAenderungsnummer);
				} 
				catch (Throwable th) {
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				}
			}
			actionLoadData();  
		}
		// Runs whenever list is non-null, including after a failed lock and after leaving the
		// check-in block because no change number was available. Each release failure is reported,
		// and the loop carries on with the next position.
		if (list != null)
			for (Iterator<WdupPosExt> iter = list.iterator(); iter.hasNext(); ) {
				try {
					WdupPos element = iter.next();
					long lWdupId = element.getWdupId();
 					ServiceLocator.getService(AdminService.class).wpReleaseWdupEditLock( 
									MesContext.instance().getSessionContext(),
									lWdupId,
									getPersId());
				} 
				catch (Throwable th) {
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				}
		}
	}
	
	/**
	 * Check ob ein Wdup-Datensatz (Position im Produktionsprozess) freigegeben ist
	 * oder einem Workflow-Prozess zugeordnet ist.
	 * 
	 * @param wdupId ID der Position, die auf Freigabe überprüft werden soll
	 *
	 */
	private boolean isWdupReleased(long wdupId) {
		
		try {
			List<WdupRef> listi = ServiceLocator.getService(BasicService.class).getWDUPforId(
							MesContext.instance().getSessionContext(), wdupId, MesContext.instance().getWerkId()); 
		
			if (listi == null)
				return false;
			WdupRef wdup = listi.get(0);
			return wdup.isReleased() || wdup.getWfProcessId() != 0;
		}
		catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return false;
		}

	}
		
	/**
	 * Sends operation code 2 for currentWdupCatalog. On success it negates a positive id on the
	 * local object, so 42 becomes -42 and the entry counts as checked out. An ItacMesException
	 * with resource id 20150048 returns false without being reported; any other failure is
	 * reported and also returns false.
	 */
	private boolean changeWdupCatalog() {
		try {
			ServiceLocator.getService(BasicService.class).changeWdupCatalog(
					MesContext.instance().getSessionContext(),
					getPersId(),
					currentWdupCatalog,  
					null, 
					null, 
					0, 
					null,
					2,
					MesContext.instance().getWerkId(), 
					null);

			if (currentWdupCatalog.getId() > 0) {
				currentWdupCatalog.setId(-currentWdupCatalog.getId());
			}
			return true;
		}
		catch (Throwable th) {
			if(th instanceof ItacMesException) {
				ItacMesException ex = (ItacMesException)th;
				if(ex.getResourceId() == 20150048) {
					return false;
				}
			}
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return false;
		}		
	}
	
	/**
	 * A failed check-out shows a warning and returns without reloading. Otherwise the editor opens
	 * in editable mode. OK sends operation code 5 for currentWdupCatalog. Cancel sends operation
	 * code 1, but only when the entry's change user id is zero or more. The list is reloaded in
	 * both cases.
	 */
	public void actionCheckOut(WdupCatalog wdupCatalog) {
		if(!changeWdupCatalog()) {
			MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73906, new ResourceString(73905));
			return;
		}
		dlgCatalogEdit.setData(wdupCatalog, true, true, false);
		dlgCatalogEdit.invoke();
		wdupCatalog = dlgCatalogEdit.getData();
		if( true == dlgCatalogEdit.getModalResult() )
		{
			try {
				ServiceLocator.getService(BasicService.class).changeWdupCatalog(
								MesContext.instance().getSessionContext(),
								getPersId(),
								currentWdupCatalog,  
								null, 
								null, 
								0, 
								null,
								5,
								MesContext.instance().getWerkId(), 
								null);
			} 
			catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		else
		{
			if (currentWdupCatalog.getChangeUserId() >= 0) {
				try {
					ServiceLocator.getService(BasicService.class).changeWdupCatalog(
									MesContext.instance().getSessionContext(),
									getPersId(),
									currentWdupCatalog,  
									null, 
									null, 
									0, 
									null,
									1,
									MesContext.instance().getWerkId(), 
									null);
				} 
				catch (Throwable th) {
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				}
			}					
		}  
		actionLoadData();  
	}

	/**
	 * The new entry starts as a copy of currentWdupCatalog, or a blank entry if cloning fails. The
	 * editor opens in editable mode with different flags from edit. On OK its data replaces the
	 * copy. The change user and file code are set on both paths, but only OK sends operation code
	 * 4. The list is reloaded unless the dialog returned null.
	 */
	public void actionInsert(WdupCatalog wdupCatalog) {
		WdupCatalog wdupClone;
		wdupClone = new WdupCatalog();
		try {
			wdupClone.clone(currentWdupCatalog);
		} catch (CloneNotSupportedException cne) {
			wdupClone = new WdupCatalog();
		}
		currentWdupCatalog = wdupClone;
		dlgCatalogEdit.setData(currentWdupCatalog, true, false, true);		
		dlgCatalogEdit.setModal(true);
		
		dlgCatalogEdit.invoke();
		if(dlgCatalogEdit.getModalResult()) {
			currentWdupCatalog = dlgCatalogEdit.getData();
		}
		if(null == currentWdupCatalog) {
			return;
		}			
		currentWdupCatalog.setChangeUserId( getPersId() );
		currentWdupCatalog.setFileCode( 0l );
		
		if( true == dlgCatalogEdit.getModalResult() )
		{
			try {
				ServiceLocator.getService(BasicService.class).changeWdupCatalog(
								MesContext.instance().getSessionContext(),
								getPersId(),
								currentWdupCatalog,  
								null, 
								null, 
								0, 
								null,
								4,
								MesContext.instance().getWerkId(), 
								null);
			} 
			catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
 		}
		
		actionLoadData();  
		
	}

	/**
	 * A positive id only shows message 57844, with no write and no reload. A checked-out entry is
	 * sent with operation code 1 and the list is reloaded.
	 */
	public void actionDiscard(WdupCatalog wdupCatalog) {
		if (currentWdupCatalog.getId() > 0) {
			try {
				throw new Exception();
			} 
			catch (Exception e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(
						this, resPool.getString(57844));
			}
		} 
		else { 
			try {
				ServiceLocator.getService(BasicService.class).changeWdupCatalog(
						MesContext.instance().getSessionContext(),
						getPersId(),
						currentWdupCatalog,  
						null, 
						null, 
						0, 
						null,
						1,
						MesContext.instance().getWerkId(), 
						null);
			} 
			catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
			actionLoadData();   
		}
	}

	/**
	 * Same gate as discard: a positive id shows message 57844, and a checked-out entry is sent
	 * with operation code 6 followed by a reload.
	 */
	public void actionStopEditing(WdupCatalog wdupCatalog) {
			if (currentWdupCatalog.getId() > 0) {
				try {
					throw new Exception();
				} 
				catch (Exception e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(
							this, resPool.getString(57844));
				}
			} else {
				try {
					ServiceLocator.getService(BasicService.class).changeWdupCatalog(
									MesContext.instance().getSessionContext(),
									getPersId(), 
									currentWdupCatalog, 
									null, 
									null, 
									0, 
									null,
									6,
									MesContext.instance().getWerkId(), 
									null);	
				}
				catch (Throwable th) {
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				} 

				actionLoadData();   
			}
	}
	
	/**
	 * reload()
	 */
	public void reload() {
		// Entry point for reloads from initialization, toolbar refresh and the Refresh item; it
		// reloads with the current filters.
		actionLoadData();
	}

	/**
	 * @param mappingName
	 * @param mappings
	 */
	protected void updateMappings(String mappingName, CodeValueMap[] mappings) {
		// Passes the new code/value mapping on to all three table models, so columns that use it
		// show the same labels.
		tmReferencePosTableModel.updateMappings(mappingName, mappings);
		tmCatalogTableModel.updateMappings(mappingName, mappings);
		tmCatalogHistTableModel.updateMappings(mappingName, mappings);
	}
	
	/**
	 * Resets every item and enables only Insert; Refresh is never touched and stays enabled. With
	 * a selected row it enables Display and Details, then decides by the update state. In state 1,
	 * Check out is enabled for rows changed by another user. In state 2, another user's rows allow
	 * only Check out, while the current user's rows allow discard, stop, check in, edit, skills
	 * and groups. Deactivate in states 1 and 2 also needs rows in the reference table, which shows
	 * the selected row's positions.
	 */
	private JPopupMenu createPopupMenu() {

		int row;
		WdupCatalog wdupCatalogSel;

		mniEditCatalogItem.setEnabled(false);
		mniCheckInCatalogItem.setEnabled(false);
		mniCheckOutCatalogItem.setEnabled(false);
		mniStopEditCatalogItem.setEnabled(false);
		mniDiscard.setEnabled(false);
		mniDisplayCatalogItem.setEnabled(false);
		mniInsertCatalogItem.setEnabled(true);
		mniShowDetails.setEnabled(false);
		mniDeactivate.setEnabled(false);
		mniAssignOptGroups.setEnabled(false);
		mniAssignUserSkills.setEnabled(false);

		row =  edtCatalog.getSelectedRowSorted();
		wdupCatalogSel = (WdupCatalog)tmCatalogTableModel.getRecord(row);
		if (null == wdupCatalogSel) {
			return aPopupMenu;
		}
		// always enabled
		mniDisplayCatalogItem.setEnabled(true);
		mniShowDetails.setEnabled(true);
		
		switch (wdupCatalogSel.getUpdateState()) {
		case 1:
			if (wdupCatalogSel.getChangeUserId() != getPersId()) {
				mniCheckOutCatalogItem.setEnabled(true);
			}
			if (tmReferencePosTableModel.getRowCount() > 0) {
				mniDeactivate.setEnabled(true);
			}
			break;
		case 2:
			if( wdupCatalogSel.getChangeUserId() != getPersId() ) {
				mniCheckOutCatalogItem.setEnabled(true);
			} else {
				mniDiscard.setEnabled(true);
				mniStopEditCatalogItem.setEnabled(true);
				mniCheckInCatalogItem.setEnabled(true);
				mniEditCatalogItem.setEnabled(true);
				if (tmReferencePosTableModel.getRowCount() > 0) {
					mniDeactivate.setEnabled(true);
				}
				mniAssignOptGroups.setEnabled(true);
				mniAssignUserSkills.setEnabled(true);
			}
			break;
		// State 3 enables Check out and Check in whoever changed the entry.
		case 3:
			mniCheckOutCatalogItem.setEnabled(true);
			mniCheckInCatalogItem.setEnabled(true);
			break;
		default:
			break;
		}
		return aPopupMenu;
	}
	
	
	/*
	 * MouseListener
	 */
	public class MyMouseAdapter extends MouseAdapter {

		public void mouseReleased( MouseEvent e )
		{
			// Item states are recomputed on every mouse release, so they follow the current
			// selection and the current reference table.
			aPopupMenu = createPopupMenu();
			checkPopup(e);
		}

		private void checkPopup(MouseEvent e) {
			// The right-button test also opens the menu when isPopupTrigger is false on release.
			if (e.isPopupTrigger()|| SwingUtilities.isRightMouseButton(e)) {
				aPopupMenu.show(e.getComponent(), e.getX(), e.getY());
			}
		}
	}

	/*
	 * ListSelectionListener
	 */
	public void valueChanged(ListSelectionEvent lse) {
		// Each selection event triggers three server reads, and getValueIsAdjusting is not
		// checked, so intermediate events trigger them as well.
		int index = edtCatalog.getSelectedRowSorted();
		WdupCatalog aCurrentWdupCatalog = (WdupCatalog)tmCatalogTableModel.getRecord(index);
		
		if (null != aCurrentWdupCatalog) {
			long wdupCatalogId = aCurrentWdupCatalog.getId();
			// The activity panel always receives a positive id; for example, a checked-out entry
			// with id -42 sets 42.
			if (wdupCatalogId < 0) {
				wdupCatalogId = -wdupCatalogId;
			}
			getActivityPanel().setWdupCatalogId(wdupCatalogId);
			actionLoadHistoryData(aCurrentWdupCatalog, true);
			actionLoadReferenceData(aCurrentWdupCatalog, true);
			actionLoadActivityData(aCurrentWdupCatalog);
		}
		else {
			// With no row selected, the details are cleared and the activity panel gets -1 as its
			// catalog id.
			tmCatalogHistTableModel.setWdupData(null);
			tmReferencePosTableModel.setWdupData(null);
			getActivityPanel().setWdupCatalogId(-1);
			getActivityPanel().getActivityTableModel().removeAllValues();
		}
	}
	
}
