/*
 * Maintenance view for movement types (MlBewegartDO): a search panel on top and a single-selection
 * result table below, in a split pane. Data flows from BewegartDataPanel.getSearchValues() through
 * ControllingService into the table model, both on first build and on every reloadData(). A
 * right-click popup offers show, create, edit and reload; create and edit open
 * CreateEditBewegartDialog and reload the table only when the dialog reports a change. The panel
 * also exports the table and renders it as a titled text block for printing.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.admin.pflege.presentation.BewegartSearchObject;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.entity.MlBewegartDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.material.BewegartTableComlumnModel;
import com.peldato.mes.gui.basic.material.BewegartTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * @ingroup admincomp
 * 
 * @brief class to handle the BewegartPanel
 * @details Class BewegartPflegePanel extends GuiGridBagPanel implements CoreElementProducer.
 */
public class BewegartPflegePanel extends GuiGridBagPanel implements CoreElementProducer {

	private static final long serialVersionUID = -5577021762650513768L;

	private GuiBorderPanel tablePanel;
	private BewegartDataPanel bewegartDataPanel;
	private BewegartTableComlumnModel bewegartTableComlumnModel;
	private BewegartTableModel bewegartTableModel;
	private EasyWorksDefaultTable mainTable;
	private JScrollPane bewegartScrollPane;
	/**
	 * Built on the first popup request and reused afterwards; the permission check therefore runs
	 * only once.
	 */
	private GuiPopupMenu aPopupMenu;
	private GuiMenuItem mniCreate;
	private GuiMenuItem mniEdit;
	private GuiMenuItem mniReload;
	private GuiMenuItem mniShow;
	private BewegartPopupHandler bewegartPopupHandler;

	public BewegartPflegePanel() {
		init();
		// The menu items are created after init(), which is fine because the popup menu that uses
		// them is only built on the first right-click.
		initializeMenuItems();
	}

	private JScrollPane getBewegartScrollPane() {
		if (bewegartScrollPane == null) {
			bewegartScrollPane = new JScrollPane();
		}
		return bewegartScrollPane;
	}

	private void init() {
		bewegartPopupHandler = new BewegartPopupHandler();
		bewegartTableComlumnModel = new BewegartTableComlumnModel();
		// getBewegart() creates the search panel as a side effect, so the first load uses the
		// fields' initial values.
		bewegartTableModel = new BewegartTableModel(getBewegart());
		mainTable = new EasyWorksDefaultTable(bewegartTableComlumnModel, bewegartTableModel, MesContext.instance().getPersId());
		mainTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		getBewegartScrollPane().setViewportView(mainTable);
		mainTable.setPopupHandler(bewegartPopupHandler);
		tablePanel = new GuiBorderPanel();
		tablePanel.add(getBewegartScrollPane());
		GuiSplitPane splitPane = new GuiSplitPane();
		splitPane.setTopBottom(getBewegartDataPanel(), tablePanel);
		// The divider starts at the search panel's minimum height, giving the rest of the space to
		// the table.
		splitPane.setDividerLocation(getBewegartDataPanel().getMinimumSize().height);
		add(splitPane, weight(1, 1));
	}

	public BewegartDataPanel getBewegartDataPanel() {
		if (bewegartDataPanel == null) {
			bewegartDataPanel = new BewegartDataPanel(this);
		}
		return bewegartDataPanel;
	}

	/**
	 * Initializes the right click menuitems
	 */
	private void initializeMenuItems() {
		mniCreate = new GuiMenuItem(58009);
		mniEdit = new GuiMenuItem(56333);
		mniReload = new GuiMenuItem(69794);
		mniShow = new GuiMenuItem(57911);

	}

	/**
	 * Loads the Bewegart entries matching the current search values
	 * 
	 * @return List<MlBewegartDO>, or null if no search values are available or the service call failed
	 */
	private List<MlBewegartDO> getBewegart() {
		// A null search object means reading the fields failed; then no service call is made and
		// null is returned.
		BewegartSearchObject bso = getBewegartDataPanel().getSearchValues();
		if (bso != null) {
			try {
				ControllingService controllingService = ServiceLocator.getService(ControllingService.class);
				List<MlBewegartDO> mlBewegartDOList = controllingService.getMlBewegartForValues(MesContext.instance().getSessionContext(), bso
				        .getStateEnum(), bso.getCode(), bso.getCodeValue(), bso.getCodeTypeEnum(), bso.getKurzbez(), bso.getInOutEnum());
				return mlBewegartDOList;
			} catch (Throwable th) {
				// Any error from the lookup or the query is reported as a server error and the
				// method falls through to return null.
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		return null;
	}
	
	public void doNew() {
		createBewegart(false);
	}

	/**
	 * A site change reloads with the current search values.
	 */
	protected void mesSiteChanged() {
		reloadData();
	}

	/**
	 * Method createBewegart.
	 * 
	 * @param update
	 *        boolean
	 */
	public void createBewegart(boolean update) {
		// Create mode passes no data object; edit mode does nothing when no row is selected.
		if (update == false) {
			CreateEditBewegartDialog cebd = new CreateEditBewegartDialog(MesContext.instance().getFrame(), false, null);
			cebd.setVisible(true);
			// The table is reloaded only when the dialog sets its changed flag.
			if (cebd.changed) {
				reloadData();
			}
		} else if (getSelectedValueObject() != null) {
			CreateEditBewegartDialog cebd = new CreateEditBewegartDialog(MesContext.instance().getFrame(), true, getSelectedValueObject());
			cebd.setVisible(true);
			if (cebd.changed) {
				reloadData();
			}
		}
	}

	public void showBewegart() {
		if (getSelectedValueObject() != null) {
			// The extra true argument selects a different dialog mode from edit; the result is not
			// checked and the table is not reloaded.
			CreateEditBewegartDialog cebd = new CreateEditBewegartDialog(MesContext.instance().getFrame(), true, getSelectedValueObject(), true);
			cebd.setVisible(true);
		}
	}

	/**
	 * @return {@link MlBewegartDO}
	 */
	public MlBewegartDO getSelectedValueObject() {
		// getSelectedRowSorted() returns -1 when no row is selected; both that case and a null row
		// object yield null.
		int row = mainTable.getSelectedRowSorted();
		if (row != -1) {
			MlBewegartDO selected = bewegartTableModel.getDataObjectForSelectedRow(row);
			if (selected != null) {
				return selected;
			} else {
				LogHandler.error("Selected Object is null!");
				return null;
			}
		} else {
			LogHandler.debug("No row selected!");
			return null;
		}
	}

	/**
	 * Method reloadData.
	 */
	public void reloadData() {
		// Re-runs the search with the current field values and replaces the table contents with
		// the result, which is null when the search failed.
		bewegartTableModel.setData(getBewegart());
	}

	public void doPrint() {
		// Printing reuses the export path with no external application.
		exportToHtml(null);
	}

	public void exportToHtml(String extApp) {
		mainTable.exportToApplication(extApp, ResourcePool.getInstance().getString(74156), null);
	}

	public CoreElement produceElement() {
		TextBlock block = new TextBlock();
		mainTable.produceTitledTable(block, ResourcePool.getInstance().getString(74156));
		return block;
	}

	/**
	 * Handles the EWPopupHandler-Class for the MouseActions
	 */
	class BewegartPopupHandler implements EWPopupHandler {

		public JPopupMenu getPopupMenu() {
			if (aPopupMenu == null) {
				aPopupMenu = new GuiPopupMenu();
				// Listeners and action commands are attached once, while the menu is built, so no
				// item gets a second listener.
				mniCreate.addActionListener(this);
				mniCreate.setActionCommand("create");
				mniEdit.addActionListener(this);
				mniEdit.setActionCommand("edit");
				mniReload.addActionListener(this);
				mniReload.setActionCommand("reload");
				mniShow.addActionListener(this);
				mniShow.setActionCommand("show");

				aPopupMenu.add(mniShow);
				// Create and edit, with their separator, are offered only when the user holds the
				// edit permission; show and reload are always present.
				if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_BEWEGART_PFLEGE_EDIT)) {
					aPopupMenu.add(mniCreate);
					aPopupMenu.add(mniEdit);
					aPopupMenu.addSeparator();
				}
				aPopupMenu.add(mniReload);
			}

			return aPopupMenu;
		}

		public void actionPerformed(ActionEvent e) {
			// Each command string matches exactly one menu item, so at most one branch runs per
			// event.
			if (e.getActionCommand().equals("create")) {
				createBewegart(false);
			}

			if (e.getActionCommand().equals("edit")) {
				createBewegart(true);
			}

			if (e.getActionCommand().equals("reload")) {
				reloadData();
			}
			if (e.getActionCommand().equals("show")) {
				showBewegart();
			}
		}
	}
}
