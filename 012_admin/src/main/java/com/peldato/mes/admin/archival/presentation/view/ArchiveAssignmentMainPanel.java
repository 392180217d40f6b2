/*
 * Builds the archive assignment screen as three tabs (plant, part group and part assignments) and
 * routes toolbar actions to the shared controller. Each tab is assembled on first request through
 * a chain of getters: tab panel, then outer split pane with a search panel on top, then an inner
 * split pane holding an assignment table above a history table that starts hidden. mesInitialize
 * must run first, because it fetches the controller singleton, registers this panel with it and
 * creates the tabs. Reload, print, export, new and element production all hand this panel to the
 * controller, which does the actual work.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.admin.archival.presentation.control.ArchiveController;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.logging.LogHandler;

/**
 * This is the main panel in the Archive Dialog.
 * 
 */
public class ArchiveAssignmentMainPanel extends MesAdminArchivePanel implements CoreElementProducer {

	private static final long serialVersionUID = -9157279080500779041L;

	/**
	 * Each panel and split-pane field below stays null until its getter first runs, so other code
	 * should use the getters, not the fields.
	 */
	private ArchiveAssignmentPartSearchPanel    partSearchPanel    = null;
	private ArchiveAssignmentPartGrpSearchPanel partGrpSearchPanel = null;
	private GuiSplitPane splitPanePartGrp = null; 
	private GuiSplitPane splitPanePart = null;
	private GuiSplitPane cfgPartTableSplitPane = null;
	private GuiSplitPane cfgPartGrpTableSplitPane = null;
	private GuiSplitPane cfgPlantTableSplitPane = null;

	private ArchiveAssignmentPlantTablePanel     archiveAssignmentPlantTablePanel = null;
	private ArchiveAssignmentPartGrpTablePanel   archiveAssignmentPartGrpTablePanel;
	private ArchiveAssignmentPartTablePanel      archiveAssignmentPartTablePanel;
	private ArchiveCfgPlantHistTablePanel        archiveCfgPlantHistTablePanel;
	private ArchiveCfgPartHistTablePanel archiveCfgPartHistTablePanel;
	private ArchiveCfgPartGrpHistTablePanel archiveCfgPartGrpHistTablePanel;

	/**
	 * Set only in mesInitialize; before that getController returns null and every action method
	 * would throw a NullPointerException.
	 */
	private ArchiveController    archiveController = null;

	// Here are the three panels which are displayed in the tabbed pane
	private GuiPanel assignPlantPanel = null;
	private GuiPanel assignPartGrpPanel = null;
	private GuiPanel assignPartPanel = null;
	
	/** the main tabbed pane */
	GuiTabbedPane tabs; 
	
	
	
	/**
	 * Constructor for ArchiveAssignmentMainPanel
	 */
	public ArchiveAssignmentMainPanel() {
		super(77545, 75522);
	}

	
	/**
	 * Check for user permission for this panel:
	 * Returns true if user has BIT_ARC_EDIT_ASSIGNMENT
	 * or BIT_ARC_VIEW_ASSIGNMENT.
	 * 
	 * @return true if has permission
	 */
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BIT_ARC_EDIT_ASSIGNMENT) ||
		       hasPermission(UserPermission.BIT_ARC_VIEW_ASSIGNMENT);
	}
	
	
	/**
	 * Initialize this panel.
	 */
	protected void mesInitialize() {
		
		// get the controller  and make sure it has an handle to this panel
		archiveController = ArchiveController.instance();
		// Registering before the tabs are built means any panel constructed below can already
		// reach a controller through getController.
		archiveController.setArchiveAssignmentMainPanel(this);

		// Now create the tabbed pane
		tabs = new GuiTabbedPane();
		// Add the panels (these will be lazily instantiated)
		tabs.addTab(57799, getAssignPlantPanel());
		// Insertion order fixes the indices getSelectedIndex reports: 0 is the plant tab, 1 this
		// part group tab, 2 the part tab.
		tabs.addTab(56792, getAssignPartGrpPanel());
		tabs.addTab(70070, getAssignPartPanel());
		add(tabs);
	}

	
	/**
	 * This is called if the user changes the selected plant.
	 * 
	 * @param newSelectedSite the newly selected plant (if any)
	 */
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		// Reload all table data
		reloadData();
	}
	
	/**
	 * Returns the selected tab. This is the index => 0..2
	 * 
	 * @return the selected tab
	 */
	public int getSelectedIndex() {
		return tabs.getSelectedIndex();
	}

	/**
	 * The search panels call this at load time to fetch assignment data, so they depend on
	 * mesInitialize having run.
	 */
	public ArchiveController getController() {
		return this.archiveController;
	}
	
	
	//Panel getters --------------------------------------------------
	//
	
	// Here are the three panels which are displayed in the tabbed pane
	// They are lazily instantiated.
	
	public GuiPanel getAssignPlantPanel() {
		if (assignPlantPanel == null) {
			assignPlantPanel = new GuiPanel();
			// The plant tab has no search panel; its table/history split pane is placed directly
			// in the tab.
			assignPlantPanel.add(getCfgPlantTableSplitPane());
		}
		return assignPlantPanel;
	}
	public GuiPanel getAssignPartGrpPanel() {
		if (assignPartGrpPanel == null) {
			assignPartGrpPanel = new GuiPanel();
			assignPartGrpPanel.add(getSplitPanePartGrp());
		}
		return assignPartGrpPanel;
	}

	public GuiPanel getAssignPartPanel() {
		if (assignPartPanel == null) {
			assignPartPanel = new GuiPanel();
			assignPartPanel.add(getSplitPanePart());
		}
		return assignPartPanel;		
	}
	
	public GuiSplitPane getSplitPanePartGrp() {
		if (splitPanePartGrp == null) {
			splitPanePartGrp = new GuiSplitPane();
			splitPanePartGrp.setTopBottom(getPartGrpSearchPanel(), 
					                      getCfgPartGrpTableSplitPane());
			// The divider sits at the search panel's minimum height, so the search bar gets only
			// the room it needs and the tables get the rest.
			splitPanePartGrp.setDividerLocation(getPartGrpSearchPanel().getMinimumSize().height);
			// Hiding the history panel and the inner divider leaves only the assignment table
			// visible; calling getCfgPartGrpTableSplitPane first is what creates them.
			getArchiveCfgPartGrpHistTablePanel().setVisible(false);
			getCfgPartGrpTableSplitPane().setDividerVisible(false);
 		}
		return splitPanePartGrp;
	}

	public GuiSplitPane getSplitPanePart() {
		if (splitPanePart == null) {
			splitPanePart = new GuiSplitPane();
			splitPanePart.setTopBottom(getPartSearchPanel(), 
					                   getCfgPartTableSplitPane());
			splitPanePart.setDividerLocation(getPartSearchPanel().getMinimumSize().height);
			// Same hiding as the part group tab: the history table and its divider start
			// invisible.
			getArchiveCfgPartHistTablePanel().setVisible(false);
			getCfgPartTableSplitPane().setDividerVisible(false);
 		}
		return splitPanePart;
	}
	

	// Panel Sub-Elements ---------------------------
	//
	
	public ArchiveAssignmentPartSearchPanel getPartSearchPanel() {
		if (partSearchPanel == null) {
			// The search panel keeps this reference to reach the controller and to write its
			// results into the part table models.
			partSearchPanel = new ArchiveAssignmentPartSearchPanel(this);
		}
		return partSearchPanel;
	}

	public ArchiveAssignmentPartGrpSearchPanel getPartGrpSearchPanel() {
		if (partGrpSearchPanel == null) {
			partGrpSearchPanel = new ArchiveAssignmentPartGrpSearchPanel(this);
		}
		return partGrpSearchPanel;
	}
	
	public ArchiveAssignmentPlantTablePanel getArchiveAssignmentPlantTablePanel() {
		if (archiveAssignmentPlantTablePanel == null) {
			archiveAssignmentPlantTablePanel = new ArchiveAssignmentPlantTablePanel(this);
			// Only the plant table fills itself at creation; the part group and part tables are
			// filled when their search panel's Load action runs.
			archiveAssignmentPlantTablePanel.loadAssignedPlant();
		}
		return archiveAssignmentPlantTablePanel;
	}

	public ArchiveCfgPlantHistTablePanel getArchiveCfgPlantHistTablePanel() {
		if (archiveCfgPlantHistTablePanel == null) {
			// History panels get no reference to the main panel; others fill their table models.
			archiveCfgPlantHistTablePanel = new ArchiveCfgPlantHistTablePanel();
		}
		return archiveCfgPlantHistTablePanel;
	}

	public ArchiveAssignmentPartGrpTablePanel getArchiveAssignmentPartGrpTablePanel() {
		if (archiveAssignmentPartGrpTablePanel == null) {
			archiveAssignmentPartGrpTablePanel = new ArchiveAssignmentPartGrpTablePanel(this);
		}
		return archiveAssignmentPartGrpTablePanel;
	}

	public ArchiveCfgPartGrpHistTablePanel getArchiveCfgPartGrpHistTablePanel() {
		if (archiveCfgPartGrpHistTablePanel == null) {
			archiveCfgPartGrpHistTablePanel = new ArchiveCfgPartGrpHistTablePanel();
		}
		return archiveCfgPartGrpHistTablePanel;
	}

	public ArchiveAssignmentPartTablePanel getArchiveAssignmentPartTablePanel() {
		if (archiveAssignmentPartTablePanel == null) {
			archiveAssignmentPartTablePanel = new ArchiveAssignmentPartTablePanel(this);
		}
		return archiveAssignmentPartTablePanel;
	}

	public ArchiveCfgPartHistTablePanel getArchiveCfgPartHistTablePanel() {
		if (archiveCfgPartHistTablePanel == null) {
			archiveCfgPartHistTablePanel = new ArchiveCfgPartHistTablePanel();
		}
		return archiveCfgPartHistTablePanel;
	}

	public GuiSplitPane getCfgPartTableSplitPane() {
		if (cfgPartTableSplitPane == null) {
			cfgPartTableSplitPane = new GuiSplitPane();
			cfgPartTableSplitPane.setTopBottom(getArchiveAssignmentPartTablePanel(), 
					                           getArchiveCfgPartHistTablePanel());
			// Same initial divider setting as the other two table/history panes; this one's
			// history panel is hidden by getSplitPanePart, not here.
			cfgPartTableSplitPane.setDividerLocation(1.0);
		}
		return cfgPartTableSplitPane;
	}
	
	public GuiSplitPane getCfgPartGrpTableSplitPane() {
		if (cfgPartGrpTableSplitPane == null) {
			cfgPartGrpTableSplitPane = new GuiSplitPane();
			cfgPartGrpTableSplitPane.setTopBottom(getArchiveAssignmentPartGrpTablePanel(), 
					                              getArchiveCfgPartGrpHistTablePanel());
			cfgPartGrpTableSplitPane.setDividerLocation(1.0);
		}
		return cfgPartGrpTableSplitPane;
	}
	
	public GuiSplitPane getCfgPlantTableSplitPane() {
		if (cfgPlantTableSplitPane == null) {
			cfgPlantTableSplitPane = new GuiSplitPane();
			cfgPlantTableSplitPane.setTopBottom(getArchiveAssignmentPlantTablePanel(), 
					                            getArchiveCfgPlantHistTablePanel());
			cfgPlantTableSplitPane.setDividerLocation(1.0);
			// The plant tab has no outer split pane, so its history panel and divider are hidden
			// here instead.
			getArchiveCfgPlantHistTablePanel().setVisible(false);
			cfgPlantTableSplitPane.setDividerVisible(false);
		}
		return cfgPlantTableSplitPane;
	}


	// Action methods --------------
	//

	@MesToolBarListener(MesToolBarAction.Load)
	public void reloadData() {
		LogHandler.debug("ArchiveAssignmentMainPanel.reloadData()");
		// mesSiteChanged also calls reloadData, so a site change and the toolbar Load button take
		// the same path into the controller.
		this.archiveController.reloadCurrentTable(this);
	}

	@MesToolBarListener(MesToolBarAction.Print)
	public void doPrint() {
		// call core export content
		exportToHtml(null);
	}
	
	@MesToolBarListener(MesToolBarAction.Applications)
	public void exportToHtml(String command) {
		LogHandler.debug("ArchiveAssignmentMainPanel.exportToHtml()");
		// A null command becomes an empty string, so the controller never gets null; doPrint
		// passes null and therefore prints with an empty command.
		if (command==null)
		    printOrderTable("");
		else
			printOrderTable(command);
	}
	
	private void printOrderTable(String command) {
		LogHandler.debug("ArchiveAssignmentMainPanel.printOrderTable()");
		this.archiveController.printOrderTable(this, command);
	}
	
	public CoreElement produceElement() {
		LogHandler.debug("ArchiveAssignmentMainPanel.produceElement()");
		// Satisfies CoreElementProducer by letting the controller build the exported element for
		// this panel.
		return this.archiveController.produceElement(this);
	}
	
	@MesToolBarListener(MesToolBarAction.New)
	public void createNew() {
		LogHandler.debug("ArchiveAssignmentMainPanel.createNew()");
		// The controller receives this panel and decides what new entry to create.
		this.archiveController.createNew(this);
	}
	
}
