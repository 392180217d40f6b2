/*
 * Swing panel with three tabs for S/Nr pool maintenance: a pool list, the details of one pool and
 * an assignment view. Tabs 1 and 2 start disabled. setDetailsData and assignSnr enable and select
 * one of them and switch off the New toolbar action. Selecting tab 0 again disables both tabs and
 * turns New back on. The Load, Print and Applications toolbar handlers and produceElement all pick
 * their target by the selected tab index. The details and assignment panels are built lazily
 * around one shared ChangeOrderController.
 */
package com.peldato.mes.admin.snrpool.presentation.view;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.admin.changeorder.presentation.control.ChangeOrderController;
import com.peldato.mes.admin.changeorder.presentation.view.SnrPoolMainPanel;
import com.peldato.mes.admin.workorder.presentation.MesAdminOrderPanel;
import com.peldato.mes.core.domain.MesUser;
import com.peldato.mes.core.domain.entity.GloSnrPoolDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesToolBar;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import javax.swing.JFrame;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This Class is responsible for the tab panel in the S/Nr Pool maintenance.
 *
 */
public class SnrPoolMainTabPanel extends MesAdminOrderPanel implements CoreElementProducer {
	private static final long serialVersionUID = 8651571321153523416L;

	private SnrPoolMaintenancePanel snrPoolMaintenancePanel;
	private SnrPoolDetailsPanel snrPoolDetailsPanel;
	private SnrPoolMainPanel snrPoolAssignmentPanel;
	/**
	 * One instance is handed to both the details panel and the assignment panel, so the two work
	 * through the same controller.
	 */
	private ChangeOrderController changeOrderController;
	private GuiTabbedPane mainTabbedPane;

	public SnrPoolMainTabPanel() {
		super(81285, 80977);
	}

	@Override
	protected void mesInitialize() {
		mainTabbedPane = new GuiTabbedPane();
		// Must be assigned before initTabs, because the lazy getters pass this field into the
		// panel constructors and would otherwise pass null.
		changeOrderController = new ChangeOrderController();
		initTabs();
	}

	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BIT_BERECHTIGUNG_SNR_POOL);
	}

	private void initTabs() {
		mainTabbedPane.addTab(80981, getSnrPoolMaintenancePanel());
		mainTabbedPane.addTab(80982, getSnrPoolDetailsPanel());
		mainTabbedPane.addTab(80975, getSnrPoolAssignPanel());
		// Indices follow the addTab order above: 1 is details, 2 is assignment. Both stay locked
		// until a pool is chosen through setDetailsData or assignSnr.
		mainTabbedPane.getWrappedComponent().setEnabledAt(1, false);
		mainTabbedPane.getWrappedComponent().setEnabledAt(2, false);

		mainTabbedPane.addChangeListener(new ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent e) {
				// Only a switch to tab 0 resets state. Moving between tabs 1 and 2 leaves both
				// enabled and New still disabled.
				if (mainTabbedPane.getSelectedIndex() == 0) {
					mainTabbedPane.getWrappedComponent().setEnabledAt(1, false);
					mainTabbedPane.getWrappedComponent().setEnabledAt(2, false);
					MesToolBar toolBar = getToolBar();
					toolBar.setActionsEnabled(true, MesToolBarAction.New);
				}

			}
		});

		add(mainTabbedPane);
	}

	public void setDetailsData(GloSnrPoolDO aSnrPoolDO) {
		mainTabbedPane.getWrappedComponent().setEnabledAt(1, true);
		// Selects the details tab for the caller. The tab stays enabled until the user goes back
		// to tab 0.
		mainTabbedPane.getWrappedComponent().setSelectedIndex(1);

		// Clears the rows of the previously shown pool before loading the new one, so old rows are
		// not mixed in.
		getSnrPoolDetailsPanel().getSnrPoolDetailsTablePanel().getSnrPoolDetailsTableModel().removeAllValues();
		getSnrPoolDetailsPanel().setDetailsData(aSnrPoolDO);
		MesToolBar toolBar = getToolBar();
		// New stays off while a single pool is shown. The change listener turns it back on when
		// tab 0 is selected.
		toolBar.setActionsEnabled(false, MesToolBarAction.New);
	}

	public void assignSnr(GloSnrPoolDO poolData) {
		MesToolBar toolBar = getToolBar();
		toolBar.setActionsEnabled(false, MesToolBarAction.New);
		mainTabbedPane.getWrappedComponent().setEnabledAt(2, true);
		mainTabbedPane.getWrappedComponent().setSelectedIndex(2);
		getSnrPoolAssignPanel().assignSnr(poolData);
	}

	/**
	 * The maintenance panel receives this tab panel as a back-reference. Each getter creates its
	 * panel on first call and returns the same instance afterwards.
	 */
	private SnrPoolMaintenancePanel getSnrPoolMaintenancePanel() {
		if (snrPoolMaintenancePanel == null) {
			snrPoolMaintenancePanel = new SnrPoolMaintenancePanel(this);
		}
		return snrPoolMaintenancePanel;
	}

	private SnrPoolDetailsPanel getSnrPoolDetailsPanel() {
		if (snrPoolDetailsPanel == null) {
			snrPoolDetailsPanel = new SnrPoolDetailsPanel(changeOrderController);
		}
		return snrPoolDetailsPanel;
	}

	private SnrPoolMainPanel getSnrPoolAssignPanel() {
		if (snrPoolAssignmentPanel == null) {
			snrPoolAssignmentPanel = new SnrPoolMainPanel(changeOrderController);
		}
		return snrPoolAssignmentPanel;
	}

	@MesToolBarListener(MesToolBarAction.New)
	public void createSnrPool() {
		CreateEditSnrPoolDialog dialog = new CreateEditSnrPoolDialog(getSnrPoolMaintenancePanel(),
				CreateEditSnrPoolDialog.MODE.NEW);
		dialog.pack();
		dialog.setVisible(true);
		// Runs once setVisible returns, refreshing the pool list with whatever the dialog changed.
		getSnrPoolMaintenancePanel().reloadData();
	}

	@MesToolBarListener(MesToolBarAction.Load)
	public void reloadData() {
		// Tab 0 reloads the pool list and tab 1 reloads the details table. Any other index falls
		// through to the assignment tab, where a click on its search panel's load button runs that
		// panel's own load logic.
		if (mainTabbedPane.getSelectedIndex() == 0) {
			getSnrPoolMaintenancePanel().reloadData();
		} else if (mainTabbedPane.getSelectedIndex() == 1) {
			getSnrPoolDetailsPanel().reloadTable();
		} else {
			getSnrPoolAssignPanel().getSelectionMainPanel().getSelOrderPanel().getSearchPanel().getLoadDataButton()
					.doClick();
		}
	}

	@MesToolBarListener(MesToolBarAction.Print)
	public void doPrint() {
		// Printing reuses the export path with a null application argument.
		exportToHtml(null);
	}

	@MesToolBarListener(MesToolBarAction.Applications)
	public void exportToHtml(String extApp) {
		if (mainTabbedPane.getSelectedIndex() == 0) {
			getSnrPoolMaintenancePanel().getSnrPoolTablePanel().getSnrPoolTable().exportToApplication(extApp,	ResourcePool.getInstance().getString(80986), null);
		} else if (mainTabbedPane.getSelectedIndex() == 1) {
			getSnrPoolDetailsPanel().getSnrPoolDetailsTablePanel().getSnrPoolDetailsTable().exportToApplication(extApp,	ResourcePool.getInstance().getString(81061), null);
		} else if (mainTabbedPane.getSelectedIndex() == 2) {
			if (getSnrPoolAssignPanel().getSelectionMainPanel().getSelectionTabPane().getSelectedIndex() == 0) {
				getSnrPoolAssignPanel().getSelectionMainPanel().getSelOrderPanel().
					getScrollPaneOrderTable().masterTable.exportToApplication(extApp,
					ResourcePool.getInstance().getString(70548),
					null);
			} else if (getSnrPoolAssignPanel().getSelectionMainPanel().getSelectionTabPane().getSelectedIndex() == 1) {
				getSnrPoolAssignPanel().getSelectionMainPanel().getSelWorkplanPanel().
					getScrollPaneWorkplanTable().masterTable.exportToApplication(extApp,
					ResourcePool.getInstance().getString(56495),
					null);
			} else if (getSnrPoolAssignPanel().getSelectionMainPanel().getSelectionTabPane().getSelectedIndex() == 2) {
				getSnrPoolAssignPanel().getSelectionMainPanel().getSelSnrPanel().
					getScrollPaneSnrTable().masterTable.exportToApplication(extApp,
					ResourcePool.getInstance().getString(73850),
					null);
			}
		}
	}


	@Override
	public CoreElement produceElement() {
		TextBlock block = new TextBlock();

		// Only tabs 0 and 1 add a table. On tab 2 the returned TextBlock stays empty.
		if (mainTabbedPane.getSelectedIndex() == 0) {
			getSnrPoolMaintenancePanel().getSnrPoolTablePanel().getSnrPoolTable().produceTitledTable(block,	ResourcePool.getInstance().getString(80986));
		} else if (mainTabbedPane.getSelectedIndex() == 1) {
			getSnrPoolDetailsPanel().getSnrPoolDetailsTablePanel().getSnrPoolDetailsTable().produceTitledTable(block,	ResourcePool.getInstance().getString(81061));
		}

		return block;
	}

	public static void main(String[] args) {
		JFrame frame = new JFrame("SnrPoolEditPanelTestFrame");
		// A new MesUser is placed in the shared context before the panel is built.
		MesContext.instance().setUser(new MesUser());
		SnrPoolMainTabPanel testee = new SnrPoolMainTabPanel();

		// Called directly so the tabs exist before the panel is added to the frame.
		testee.mesInitialize();
		frame.add(testee);

		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null);

		frame.pack();
		frame.setVisible(true);
	}
}
