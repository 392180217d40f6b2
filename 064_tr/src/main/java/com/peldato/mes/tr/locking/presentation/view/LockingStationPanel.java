/*
 * Swing panel for locking and unlocking stations: a titled top bar with two text fields and a load
 * button sits above a vertical split pane holding a station table over a detail table. Actions
 * from the fields, the button and the toolbar Load entry make the shared LockingProcessing fill
 * the station table. A settled selection change in the station table asks it to show the detail
 * entry. Context menus on both tables route lock, unlock and cache commands back to it, and the
 * panel can export both tables as HTML or as one core element.
 */
package com.peldato.mes.tr.locking.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.core.machinery.consecutivefault.domain.ConsecutiveFaultStationData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.tr.info.presentation.view.MesTrLockPanel;
import com.peldato.mes.tr.locking.presentation.control.LockingProcessing;
import com.peldato.mes.tr.locking.presentation.model.LockingDetailTableColumnModel;
import com.peldato.mes.tr.locking.presentation.model.LockingDetailTableModel;
import com.peldato.mes.tr.locking.presentation.model.LockingStationTableColumnModel;
import com.peldato.mes.tr.locking.presentation.model.LockingStationTableModel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class contains the initialization and event routines of the dialog for
 * the station locking.
 */
public class LockingStationPanel
	extends MesTrLockPanel
	implements CoreElementProducer, GuiActionListener {
	private static final long serialVersionUID = 1440796244010924441L;
	
	private GuiGridBagPanel topPanel;

	private GuiGridBagPanel stationPanel;

	private GuiGridBagPanel detailPanel;

	private EasyWorksDefaultTable consecutiveTable;

	private EasyWorksDefaultTable detailTable;

	private LockingStationTableColumnModel consecutiveTableColumnModel;

	private LockingStationTableModel consecutiveTableModel;

	private LockingDetailTableColumnModel detailTableColumnModel;

	private LockingDetailTableModel detailTableModel;

	private GuiTextField txtKapNr;

	private GuiTextField txtKapBez;

	private MesLoadButton btnLoad;

	private JPopupMenu stationTablePopup = null;

	private JPopupMenu detailTablePopup = null;

	private JMenuItem menuItemLock = null;

	private JMenuItem menuItemCache = null;

	private JMenuItem menuItemResetCache = null;

	private JScrollPane jScrollPaneStationTable;

	private JScrollPane jScrollPaneDetailTable;

	private GuiSplitPane splitPane;

	/**
	 * Permissions of the logged-in user, read once in mesInitialize; the station popup checks this
	 * snapshot each time it opens.
	 */
	private UserPermission permission;
	
	/**
	 * Controller that does all loading, locking and cache work; both popup handlers, the selection
	 * listener and the load actions call into it, so it must exist before any of them fires.
	 */
	private LockingProcessing lockingProcessing;

	public LockingStationPanel() {
		super(
				79910, 
				79897);
	} 
	
	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.TR_STATION_LOCKING);
	}

	/**
	 * Creates the controller and reads the user's permissions before building any component,
	 * because the popup handlers and the table model rely on them. The three menu items are also
	 * created here, ahead of the popups that add them. Any exception is logged and shown in a
	 * dialog rather than thrown, which can leave the panel partly built.
	 */
	protected void mesInitialize() {
		LogHandler.debug("LockingStationPanel.init()");  //$NON-NLS-1$

		try {
			this.lockingProcessing = new LockingProcessing(this);
			this.permission = MesContext.instance().getUser().getPermissions();
			this.menuItemLock = new JMenuItem(ResourcePool
					.getInstance()
					.getString(
							79903));
			this.menuItemCache = new JMenuItem(
					ResourcePool.getInstance().getString(
							79905));
			this.menuItemResetCache = new JMenuItem(
					ResourcePool.getInstance().getString(
							79906));
			// Adding the top panel and split pane calls the lazy getters below, so every child
			// component is created on this path.
			add(getTopPanel(), "North");
			add(getSplitPane(), "Center");
		} catch (Exception e) {
			LogHandler.error("Error initializing LockingStationPanel"); //$NON-NLS-1$
			MesOptionPane.showException(e);
		}
	}

	private GuiGridBagPanel getTopPanel() {
		if (this.topPanel == null) {
			this.topPanel = new GuiGridBagPanel(5);
			topPanel.add(new GuiLabelComponent(57977, getTxtKapNr()));
			topPanel.add(new GuiLabelComponent(57301, getTxtKapBez()));
			// The space takes all spare horizontal weight, pushing the load button to the right
			// end of the row.
			topPanel.add(new GuiVSpace(), topPanel.weight(1.0, 0.0));
			topPanel.add(getLoadButton());
			topPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool
				.getInstance()
				.getString(
						73652)));
		}
		return this.topPanel;
	}

	public GuiTextField getTxtKapNr() {
		if (this.txtKapNr == null) {
			this.txtKapNr = new GuiTextField();
			this.txtKapNr.setName("txtKapNr");  //$NON-NLS-1$
			// Registering the panel as listener sends actions from this field to doAction, where a
			// select action starts a load.
			this.txtKapNr.addGuiActionListener(this);
		}
		return this.txtKapNr;
	}

	public GuiTextField getTxtKapBez() {
		if (this.txtKapBez == null) {
			this.txtKapBez = new GuiTextField();
			this.txtKapBez.setName("txtKapBez");  //$NON-NLS-1$
			this.txtKapBez.addGuiActionListener(this);
		}
		return this.txtKapBez;
	}

	public MesLoadButton getLoadButton() {
		if (this.btnLoad == null) {
			this.btnLoad = new MesLoadButton();
			this.btnLoad.addGuiActionListener(this);
		}
		return this.btnLoad;
	}

	private GuiGridBagPanel getStationPanel() {
		if (this.stationPanel == null) {
			this.stationPanel = new GuiGridBagPanel(1);
			this.stationPanel.add(getJScrollPaneStationTable(),
				this.stationPanel.weight(1.0, 1.0).fill(GridBagConstraints.BOTH));
			this.stationPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool
				.getInstance()
				.getString(
						79908)));
		}
		return this.stationPanel;
	}

	private GuiGridBagPanel getDetailPanel() {
		if (this.detailPanel == null) {
			this.detailPanel = new GuiGridBagPanel(1);
			this.detailPanel.add(getJScrollPaneDetailTable(),
				this.detailPanel.weight(1.0, 1.0).fill(GridBagConstraints.BOTH));
			this.detailPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool
				.getInstance()
				.getString(
						79909)));
		}
		return this.detailPanel;
	}

	private GuiSplitPane getSplitPane() {
		if (this.splitPane == null) {
			// The true flag, together with setTopBottom, stacks the station panel above the detail
			// panel.
			this.splitPane = new GuiSplitPane(true);
			this.splitPane.setTopBottom(getStationPanel(), getDetailPanel());
		}
		return this.splitPane;
	}

	private JScrollPane getJScrollPaneStationTable() {
		if (this.jScrollPaneStationTable == null) {
			this.jScrollPaneStationTable = new JScrollPane();
			this.jScrollPaneStationTable.setViewportView(getConsecutiveTable());
		}
		return this.jScrollPaneStationTable;
	}

	private JScrollPane getJScrollPaneDetailTable() {
		if (this.jScrollPaneDetailTable == null) {
			this.jScrollPaneDetailTable = new JScrollPane();
			this.jScrollPaneDetailTable.setViewportView(getDetailTable());
		}
		return this.jScrollPaneDetailTable;
	}

	/**
	 * Builds the column model, the table and its popup handler once. The selection listener is
	 * attached here, so each settled selection change in this table refreshes the details.
	 */
	public EasyWorksDefaultTable getConsecutiveTable() {
		if (this.consecutiveTable == null) {
			this.consecutiveTableColumnModel = new LockingStationTableColumnModel();
			this.consecutiveTable = new EasyWorksDefaultTable(
					this.consecutiveTableColumnModel,
					getConsecutiveTableModel(),
					MesContext.instance().getPersId());
			this.consecutiveTable.setPopupHandler(new StationTablePopupHandler());
			this.consecutiveTable.getSelectionModel().addListSelectionListener(new DetailListener());
		}
		return this.consecutiveTable;
	}

	public EasyWorksDefaultTable getDetailTable() {
		if (this.detailTable == null) {
			this.detailTableColumnModel = new LockingDetailTableColumnModel();
			this.detailTable = new EasyWorksDefaultTable(
					this.detailTableColumnModel,
					getDetailTableModel(),
					MesContext.instance().getPersId());
			this.detailTable.setPopupHandler(new DetailTablePopupHandler());
			// Single selection means the detail popup works on exactly one row, the one that
			// getSelectedRowSorted returns.
			this.detailTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return this.detailTable;
	}

	public LockingStationTableModel getConsecutiveTableModel() {
		if (this.consecutiveTableModel == null) {
			// The panel is passed as the second argument so the model can reach back to it; no
			// initial data is given.
			this.consecutiveTableModel = new LockingStationTableModel(
					null,
					this);
		}
		return this.consecutiveTableModel;
	}

	public LockingDetailTableModel getDetailTableModel() {
		if (this.detailTableModel == null) {
			this.detailTableModel = new LockingDetailTableModel(null);
		}
		return this.detailTableModel;
	}

	/**
	 * Context menu for the station table holding one item that toggles between lock and unlock. It
	 * needs mesInitialize to have run, since it uses menuItemLock and lockingProcessing from
	 * there.
	 */
	class StationTablePopupHandler
		implements EWPopupHandler {

		public JPopupMenu getPopupMenu() {
			// The menu is built only on first use; the listener and command are attached then, so
			// repeated openings do not register the handler twice.
			if (stationTablePopup == null) {
				stationTablePopup = new JPopupMenu();
				menuItemLock.addActionListener(this);
				menuItemLock.setActionCommand("lock"); //$NON-NLS-1$
				stationTablePopup.add(menuItemLock);
			}

			// Lock takes precedence: if the station can be locked, the item reads as lock and is
			// enabled only with the lock permission. Otherwise, if it can be unlocked, it reads as
			// unlock and needs the unlock permission. If neither holds, the item keeps its last
			// text but is disabled.
			if (lockingProcessing.canBeLocked()) {
				menuItemLock.setText(ResourcePool
					.getInstance()
					.getString(
							79903));
				if (permission.hasPermission(UserPermission.TR_LOCK_STATIONS)) {
					menuItemLock.setEnabled(true);
				} else {
					menuItemLock.setEnabled(false);
				}
			} else if (lockingProcessing.canBeUnlocked()) {
				menuItemLock.setText(ResourcePool
					.getInstance()
					.getString(
							79904));
				if (permission.hasPermission(UserPermission.TR_UNLOCK_STATIONS)) {
					menuItemLock.setEnabled(true);
				} else {
					menuItemLock.setEnabled(false);
				}
			} else {
				menuItemLock.setEnabled(false);
			}
			return stationTablePopup;
		}

		/**
		 * The item text set in getPopupMenu decides the action, so the comparison must use the
		 * same resource strings. A text matching neither does nothing.
		 */
		public void actionPerformed(ActionEvent e) {
			if (e.getActionCommand().equals("lock")) { //$NON-NLS-1$
				if (menuItemLock.getText().equalsIgnoreCase(ResourcePool
					.getInstance()
					.getString(
							79903))) {
					lockingProcessing.lockStation();
				} else if (menuItemLock.getText().equalsIgnoreCase(ResourcePool
					.getInstance()
					.getString(
							79904))) {
					lockingProcessing.unlockStation();
				}
			}
		}
	}

	/**
	 * Context menu for the detail table with a show-cache item and a reset-cache item. Both are
	 * enabled only when a row is selected and its record holds fault data.
	 */
	class DetailTablePopupHandler
		implements EWPopupHandler {

		public JPopupMenu getPopupMenu() {
			if (detailTablePopup == null) {
				detailTablePopup = new JPopupMenu();
				menuItemCache.addActionListener(this);
				menuItemCache.setActionCommand("cache"); //$NON-NLS-1$
				menuItemResetCache.addActionListener(this);
				menuItemResetCache.setActionCommand("resetcache"); //$NON-NLS-1$
				detailTablePopup.add(menuItemCache);
				detailTablePopup.add(menuItemResetCache);
			}

			// The sorted-row accessor returns -1 when nothing is selected. For example, with no
			// selection both items are disabled, and with a selected record whose fault list is
			// empty they are disabled as well.
			int selRow = getDetailTable().getSelectedRowSorted();
			if (selRow > -1) {
				ConsecutiveFaultStationData stationData = getDetailTableModel()
					.getRecord(selRow);
				if (stationData.getConsecutiveFaultDataList().size() > 0) {
					menuItemCache.setEnabled(true);
					menuItemResetCache.setEnabled(true);
				} else {
					menuItemCache.setEnabled(false);
					menuItemResetCache.setEnabled(false);
				}
			} else {
				menuItemCache.setEnabled(false);
				menuItemResetCache.setEnabled(false);
			}
			return detailTablePopup;
		}

		/**
		 * The two commands are checked independently; each item carries a distinct command, so
		 * only one branch runs per event.
		 */
		public void actionPerformed(ActionEvent e) {
			if (e.getActionCommand().equals("cache")) { //$NON-NLS-1$
				lockingProcessing.displayCacheDetails();
			}
			if (e.getActionCommand().equals("resetcache")) { //$NON-NLS-1$
				lockingProcessing.resetCache();
			}
		}
	}

	public class DetailListener
		implements ListSelectionListener {

		/**
		 * Events fired while the user is still dragging a selection are ignored, so the detail
		 * entry is shown once per finished change instead of once per intermediate row.
		 */
		public void valueChanged(ListSelectionEvent e) {
			if (e.getValueIsAdjusting()) {
				return;
			}
			lockingProcessing.displayDetailEntry();
		}
	}

	/**
	 * The load button and both text fields report here. A select action reloads the station table,
	 * and any other action is handed to the superclass.
	 */
	public void doAction(GuiAction action) {
		action.getActionId();
		if (action.equals(GuiButton.SELECT_ACTION)) {
			lockingProcessing.loadConsecutiveTableData();
		} else {
			super.doAction(action);
		}
	}

	public LockingProcessing getLockingProcessing() {
		return lockingProcessing;
	}

	/**
	 * Toolbar Load runs the same reload as the load button.
	 */
	@MesToolBarListener(MesToolBarAction.Load)
	public void toolBarRefresh() {
		lockingProcessing.loadConsecutiveTableData();
	}

	@MesToolBarListener(MesToolBarAction.Print)
	public void printTable() {
		// A null program makes the export go to the browser.
		printTable(null);
	}
	
	/**
	 * Exports both tables as HTML. The detail-table transformer does the export, with the station
	 * title, the station table's HTML and the detail title added to it as extra content. A
	 * non-empty program name sends the result to that application, while null or an empty string
	 * opens the browser. Errors are logged and shown in a dialog.
	 */
	@MesToolBarListener(MesToolBarAction.Applications)
	public void printTable(String program) {
		
		LogHandler.debug("LockingStationPanel.printTable()");  //$NON-NLS-1$
		try {
			HtmlContainer container = new HtmlContainer("LockingStationPanel"); //$NON-NLS-1$
			TableHtmlTransformer consTableTrans = new TableHtmlTransformer(getConsecutiveTable(),
				"", ""); //$NON-NLS-1$ //$NON-NLS-2$
			TableHtmlTransformer detailTableTrans = new TableHtmlTransformer(getDetailTable(),
				"", ""); //$NON-NLS-1$ //$NON-NLS-2$

			detailTableTrans.addContent(
				"<h3>" + ResourcePool.getInstance().getString(79908) + "</h3>", //$NON-NLS-1$  //$NON-NLS-2$
				true);
			// The station table is rendered through its own transformer so its HTML can be added
			// as content to the detail transformer.
			detailTableTrans.addContent(consTableTrans.toHtml("meta", null), true);
			detailTableTrans.addContent(
				"<h3>" + ResourcePool.getInstance().getString(79909) //$NON-NLS-1$
					+ "</h3>", //$NON-NLS-1$  //$NON-NLS-2$
				true);

			if (null != program && ! program.equals("")) {
				detailTableTrans.exportToApplication(program, container);
			} else {
				detailTableTrans.exportToBrowser(container);
			}
		} catch (Exception e) {
			LogHandler.error("Error printing station locking information!"); //$NON-NLS-1$
			MesOptionPane.showException(e);
		}
	}

	/**
	 * Builds the export content with both tables, each under a title.
	 * 
	 * @see
	 * com.peldato.gui.export.content.core.CoreElementProducer
	 * #produceElement()
	 */
	public CoreElement produceElement() {
		LogHandler.debug("LockingStationPanel.produceElement()");  //$NON-NLS-1$

		TextBlock block = new TextBlock();

			String title1 = ResourcePool.getInstance().getString(79908);
			block.addElement(new TextTitle(3).addText(title1));
			block.addElement(getConsecutiveTable().produceElement());
		
			String title2 = ResourcePool.getInstance().getString(79909);
			block.addElement(new TextTitle(3).addText(title2));
			block.addElement(getDetailTable().produceElement());

		return block;
	}

}
