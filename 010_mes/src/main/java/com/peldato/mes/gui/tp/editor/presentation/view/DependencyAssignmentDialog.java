/*
 * Lets the user view and edit the dependencies of one test-plan step, either a recipe-data node or
 * a TPA-data node, in a modal dialog with a single-selection table, a synchron checkbox and add,
 * remove and reload actions. The constructor stores the mode, head version and master node, then
 * init reads the dependency id and rcId from the node's data object, builds the title and table
 * and loads the rows from RecipeAdminService. setMenuItems must run after init because it needs
 * the table's popup menu. Adding opens DependencySelectionWizard, which appends new rows through
 * getTableModel and getTable. On close in edit mode, the checkbox state is written to the first
 * row and saved on the server.
 */
package com.peldato.mes.gui.tp.editor.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.admin.recipe.domain.RecipeAdminService;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.core.domain.entity.GloRcDataEditDO;
import com.peldato.mes.core.domain.entity.GloTpDependencyDO;
import com.peldato.mes.core.domain.entity.GloTpaDataDO;
import com.peldato.mes.core.domain.entity.GloTpaDataEditDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.TpaDataTreeNode;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tp.editor.presentation.control.TestplanEditorController;
import com.peldato.mes.gui.tp.editor.presentation.model.DependencyAssignmentTableModel;
import com.peldato.mes.gui.tp.editor.presentation.model.TestplanTree;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import java.awt.Dimension;
import java.util.List;

public class DependencyAssignmentDialog extends GuiDialog {
	private static final long serialVersionUID = -8129690274138091718L;

	/**
	 * Not used by this dialog itself; it is handed on to the wizard through getTestplanTree.
	 */
	private final TestplanTree testplanTree;
	private MesTable table;
	private DependencyAssignmentTableModel tableModel;
	private GuiGridBagPanel tablePanel;
	
	private GuiMenuItem menuItemAdd;
	/**
	 * Each action is created with this dialog as its owner, and doAction tells them apart with
	 * equals against these fields, so buttons and popup items run the same branch.
	 */
	private final GuiAction actAdd = new GuiAction(new GuiActionId(58682), this);
	private GuiMenuItem menuItemRemove;
	private final GuiAction actRemove = new GuiAction(new GuiActionId(81394), this);
	private GuiMenuItem menuItemReload;
	private final GuiAction actReload = new GuiAction(new GuiActionId(70293), this);

	private final GuiTreeNode masterNode;
	private final ViewMode mode;
	/**
	 * Becomes true after a successful server delete or when the wizard reports a finish, and is
	 * never reset; the caller reads it through isReloadNecessary.
	 */
	private boolean reloadNeccessary;
	/**
	 * Stays null when the master node's data object is neither matching subtype or carries no
	 * dependency; the table then stays empty and Reload does nothing.
	 */
	private Long tpDependencyId;
	private Long rcId;
	private GuiCheckBox chbSynchron;
	private final int tpHeadVersion;
	
	public static final Dimension DIM = new Dimension(600, 300);

	public DependencyAssignmentDialog(final TestplanEditorDialog aDialog,
			final GuiTreeNode aMasterNode,
			final TestplanTree aTestplanTree) {
		super(aDialog);
		
		// These fields must be set before init, because init reads masterNode and getTpDependencys
		// reads tpHeadVersion.
		this.mode = aDialog.getMode();
		this.testplanTree  = aTestplanTree;
		tpHeadVersion = aDialog.getGloTpHeadVersionDO().getTpVersion();
		this.masterNode  = aMasterNode;
		
		init();
		
		// Runs only after init, which creates the table whose popup menu receives the items.
		setMenuItems();
		this.setModal(true);
		this.setSize(DIM);
		//Im View Mode sind hinzufügen und löschen nicht möglich
				if (mode.equals(ViewMode.EDIT)) {
					actAdd.setEnabled(true);
					actRemove.setEnabled(true);
					chbSynchron.setEnabled(true);
				} else {
					actAdd.setEnabled(false);
					actRemove.setEnabled(false);
					chbSynchron.setEnabled(false);
				}
	}

	private void init() {
		this.setTitleTitle(82962);
		final StringBuilder s = new StringBuilder();
		// The node type picks the data-object family, and within it both the saved and the edit
		// subtype carry the ids; the title becomes the type label, a space and the node name.
		if (masterNode instanceof RcDataTreeNode) {
			final RcDataTreeNode r = (RcDataTreeNode)masterNode;
			if (r.getGloRcDataBaseDO() instanceof GloRcDataDO) {
				tpDependencyId = ((GloRcDataDO)r.getGloRcDataBaseDO()).getTpDependencyId();
				rcId = ((GloRcDataDO)r.getGloRcDataBaseDO()).getRcId();
			} else if (r.getGloRcDataBaseDO() instanceof GloRcDataEditDO) {
				tpDependencyId = ((GloRcDataEditDO)r.getGloRcDataBaseDO()).getTpDependencyId();
				rcId = ((GloRcDataEditDO)r.getGloRcDataBaseDO()).getRcId();
			}
			s.append(resPool.getString(82619));
			s.append(" ");
			s.append(r.getGloRcDataBaseDO().getName());
		}
		if (masterNode instanceof TpaDataTreeNode) {
			final TpaDataTreeNode r = (TpaDataTreeNode)masterNode;
			if (r.getGloTpaDataBaseDO() instanceof GloTpaDataDO) {
				tpDependencyId = ((GloTpaDataDO)r.getGloTpaDataBaseDO()).getTpDependencyId();
				rcId = ((GloTpaDataDO)r.getGloTpaDataBaseDO()).getRcId();
			} else if (r.getGloTpaDataBaseDO() instanceof GloTpaDataEditDO) {
				tpDependencyId = ((GloTpaDataEditDO)r.getGloTpaDataBaseDO()).getTpDependencyId();
				rcId = ((GloTpaDataEditDO)r.getGloTpaDataBaseDO()).getRcId();
			}
			s.append(resPool.getString(82620));
			s.append(" ");
			s.append(r.getGloTpaDataBaseDO().getName());
		}
		this.setTitleText(s.toString());
		
		addButton(GuiButton.CLOSE_ACTION_ID);
		
		tableModel = new DependencyAssignmentTableModel();
		table = new MesTable(tableModel);
		tablePanel = new GuiGridBagPanel(1);
		tablePanel.add(table, tablePanel.weight(1.0, 1.0));
		// Added to the panel after the table, so it sits beneath the table.
		chbSynchron = new GuiCheckBox(0);
		tablePanel.add(new GuiLabelComponent(83064, chbSynchron));
		table.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		// Remove follows the selection only in edit mode; in view mode the listener never enables
		// it.
		table.getSelectionModel().addListSelectionListener(event -> {
			//Wenn ein Eintrag ausgewählt wurde, kann er bis zum zuweisen wieder gelöscht werden
			//nur im Edit Mode
						if (mode.equals(ViewMode.EDIT)) {
							if (table.getSelectedValue() != null) {
								menuItemRemove.setEnabled(true);
								actRemove.setEnabled(true);
							} else {
								menuItemRemove.setEnabled(false);
								actRemove.setEnabled(false);
							}
						}
		});
		
		addButton(actAdd);
		addButton(actRemove);
		
		add(tablePanel);
		
		// Only the first row's synchron flag seeds the checkbox, and setSynchron later writes back
		// to that same row.
		if (tpDependencyId != null) {
			final long rcRevId = TestplanEditorController.getInstance().getIdForRcRev(rcId);
			tableModel.setValues(getTpDependencys(tpDependencyId, rcRevId));
			if (tableModel.getValue(0) != null) {
				final GloTpDependencyDO d = tableModel.getValue(0);
				chbSynchron.setSelected(d.isSyncron());
			}
			table.doOptimaleSpaltenBreite(100);
		}
	}

	private void setMenuItems() {
		menuItemAdd = new GuiMenuItem(actAdd);
		menuItemRemove = new GuiMenuItem(actRemove);
		menuItemReload = new GuiMenuItem(actReload);
		// A separator is added first, so these items come after whatever the table's popup menu
		// already contains.
		final GuiPopupMenu popup = table.getPopupMenu();
		popup.addSeparator();
		popup.add(menuItemAdd);
		popup.add(menuItemRemove);
		popup.add(menuItemReload);
	}

	@Override
	public void doAction(final GuiAction action) {
		if (action.equals(actAdd)) {
			showAssignmentDependencySelectionDialog();
		} else if (action.equals(actRemove)) {
			// Nothing is removed if no row is selected, even if the action is triggered.
			if (table.getSelectedValue() != null) {
				removeAssignmentDependency((GloTpDependencyDO)table.getSelectedValue());
			}
		} else if (action.equals(actReload)) {
			// Reload replaces all rows with a fresh server query and resets the column widths;
			// without a dependency id it is ignored.
			if (tpDependencyId != null) {
				final long rcRevId = TestplanEditorController.getInstance().getIdForRcRev(rcId);
				tableModel.setValues(getTpDependencys(tpDependencyId, rcRevId));
				table.doOptimaleSpaltenBreite(100);
			}
		} else {
			// The synchron state is saved only when closing in edit mode and before super closes
			// the dialog; any other action falls through to the superclass unchanged.
			if (action.hasActionId(GuiButton.CLOSE_ACTION_ID) && mode.equals(ViewMode.EDIT)) {
				setSynchron(chbSynchron.isSelected());
			}
			super.doAction(action);
		}
	}

	/**
	 * The server delete runs first; the row is removed from the table only when the delete
	 * succeeds, because removeDependency handles the exception itself and reports the outcome.
	 */
	private void removeAssignmentDependency(final GloTpDependencyDO aTpDependency) {
		if (!this.removeDependency(aTpDependency)) {
			return;
		}
		tableModel.removeValue(aTpDependency);
		// Once the last row is gone, the node's dependency id is cleared so it no longer refers to
		// the deleted dependency.
		if (tableModel.getValueList() == null
				|| tableModel.getValueList().isEmpty()) {
			if (masterNode instanceof RcDataTreeNode) {
				final RcDataTreeNode r = (RcDataTreeNode)this.masterNode;
				((GloRcDataEditDO)r.getGloRcDataBaseDO()).setTpDependencyId(null);
			}
			if (masterNode instanceof TpaDataTreeNode) {
				final TpaDataTreeNode r = (TpaDataTreeNode)this.masterNode;
				((GloTpaDataEditDO)r.getGloTpaDataBaseDO()).setTpDependencyId(null);
			}
		}
		
	}

	private void showAssignmentDependencySelectionDialog() {
		final DependencySelectionWizard wiz = new DependencySelectionWizard(this);
		wiz.setVisible(true);
		// The OR keeps an earlier true from a delete even if the wizard reports no change.
		reloadNeccessary = reloadNeccessary || wiz.isReloadNecessary();
	}

	/**
	 * @return the tableModel
	 */
	public DependencyAssignmentTableModel getTableModel() {
		return tableModel;
	}

	/**
	 * @return the testplanTree
	 */
	public TestplanTree getTestplanTree() {
		return testplanTree;
	}

	/**
	 * @return the masterNode
	 */
	public GuiTreeNode getMasterNode() {
		return masterNode;
	}

	/**
	 * @return the table
	 */
	public MesTable getTable() {
		return table;
	}
	
	/**
	 * Queries by dependency id and this dialog's head version; on a server error the error is
	 * reported and null is returned.
	 */
	private List<GloTpDependencyDO> getTpDependencys(final long aTpDependencyId, final long aRcRevId) {
		List<GloTpDependencyDO> result = null;
		try {
			result = ServiceLocator.getService(RecipeAdminService.class).getDependencies(MesContext.instance().getSessionContext(), aTpDependencyId, tpHeadVersion);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
		return result;
		
	}
	
	/**
	 * Marks a reload only after the server call returns; on failure the error is reported and
	 * false tells the caller to keep the row.
	 */
	private boolean removeDependency(final GloTpDependencyDO aTpDependency) {
		try {
			ServiceLocator.getService(RecipeAdminService.class).deleteTpDependency(MesContext.instance().getSessionContext(), aTpDependency);
			reloadNeccessary = true;
			return true;
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			return false;
		}
	}

	private void setSynchron(final boolean aSynchron) {
		// Does nothing when the table has no first row; if the server call fails, the local object
		// already carries the new flag while the error is reported.
		final GloTpDependencyDO tpDependencyDO = tableModel.getValue(0);
		if (tpDependencyDO != null) {
			tpDependencyDO.setSyncron(aSynchron);
			try {
			ServiceLocator.getService(RecipeAdminService.class).setSyncron(MesContext.instance().getSessionContext(), tpDependencyDO);
			} catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			}
		}
	}

	public boolean isReloadNecessary() {
		return reloadNeccessary;
	}

	/**
	 * @return the tpHeadVersion
	 */
	public int getTpHeadVersion() {
		return tpHeadVersion;
	}
}
