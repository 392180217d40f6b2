/*
 * Hosts BOM maintenance in a work frame by switching a card panel, inside a scroll pane, between a
 * selection view and an edit view. The selection side uses the DTB controller passed in. The edit
 * side uses its own BEEditController, built in the constructor with a fresh BEEditModel. A
 * "beEditInfo" property change copies lookup data from the selection model into the edit model,
 * builds the tree, fires EDIT_BOM, shows the edit card and swaps the toolbar. A
 * "CLOSE_BE_EDIT_VIEW" command from the edit view switches back and re-enables reload. Toolbar
 * buttons for each card are built once and then reused, and edit permission is read from the
 * context once and kept until cleared.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.layout.GuiCardPanel;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBMessage;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewListener;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBTreeModel;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBView;
import com.peldato.mes.admin.bom.presentation.control.BEController;
import com.peldato.mes.admin.bom.presentation.control.BEEditController;
import com.peldato.mes.admin.bom.presentation.control.BENodeDataServer;
import com.peldato.mes.admin.bom.presentation.control.BENodeEditServer;
import com.peldato.mes.admin.bom.presentation.control.BENodeServer;
import com.peldato.mes.admin.bom.presentation.control.BESelectionController;
import com.peldato.mes.admin.bom.presentation.control.BEWorkFrameAdapter;
import com.peldato.mes.admin.bom.presentation.model.BEEditInfo;
import com.peldato.mes.admin.bom.presentation.model.BEEditModel;
import com.peldato.mes.admin.bom.presentation.model.BEModel;
import com.peldato.mes.admin.bom.presentation.model.BESelectionModel;
import com.peldato.mes.core.presentation.workframe.controller.AbstractContentController;
import com.peldato.mes.core.presentation.workframe.controller.ActionAdapter;
import com.peldato.mes.core.presentation.workframe.view.AbstractContentView;
import com.peldato.mes.core.presentation.workframe.view.ToolBar;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.util.constants.UserPermission;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

public class BEWorkFrameView extends AbstractContentView implements DTBView {
	JScrollPane spWorkFrameView;
	GuiCardPanel pnBEView;
	BEUserDialogView beUserDialogView;
	BESelectionView beSelectionView;
	BEEditView beEditView;
	JComponent visibleComponent;
	protected BEEditController bomEditController;
	protected DTBViewListener bomEditViewListener;
	protected ActionAdapter actionAdapter;
	protected ToolBar beToolBar;
	protected AbstractContentController contentController;
	protected DTBController dtbController;
	protected String viewName;
	protected boolean locked;
	protected Boolean editPermission;
	/**
	 * Taken from the controller in the constructor; it supplies the action adapter and is
	 * reactivated after each card switch.
	 */
	protected BEWorkFrameAdapter myBEWFA = null;

	/**
	 * The order matters here. setController must run first, because createBOMEditController and
	 * jbInit read this.dtbController. contentController must be assigned before jbInit uses its
	 * actionAdapter. The controller must be a BEController, or the casts fail.
	 */
	public BEWorkFrameView(AbstractContentController contentController,
			DTBController dtbController) {
		super("", true, true, true, true, contentController);
		this.spWorkFrameView = new JScrollPane();
		this.pnBEView = new GuiCardPanel();
		this.bomEditViewListener = new BOMEditViewListener();
		this.beToolBar = new ToolBar();
		
		setController(dtbController);
		this.bomEditController = createBOMEditController(this.dtbController);
		this.contentController = contentController;
		myBEWFA = (BEWorkFrameAdapter) ((BEController)dtbController).getBEWorkframeAdapter();
		this.actionAdapter = myBEWFA.getActionAdapter();

		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Gives the edit controller the user dialog view of the selection controller, which jbInit
		// has just registered.
		if (this.dtbController != null)
			this.bomEditController.setUserDialogView(this.dtbController.getUserDialogView());
	}

	/**
	 * Can be overridden to supply another edit controller; the argument must be a BEController.
	 */
	protected BEEditController createBOMEditController(DTBController aDtbController) {
		BEEditController CONTROLLER = new BEEditController(
				((BEController)aDtbController).getBEWorkframeAdapter());
		CONTROLLER.setDTBModel(new BEEditModel());
		return CONTROLLER;
	}

	private void jbInit() throws Exception {
		// This static Swing setting makes every popup menu created afterwards heavyweight, across
		// the whole application and not just this frame.
		JPopupMenu.setDefaultLightWeightPopupEnabled(false);
		beUserDialogView = new BEUserDialogView();
		beUserDialogView.setVisible(false);
		dtbController.setUserDialogView(beUserDialogView);

		beSelectionView = new BESelectionView(dtbController, this);
		beEditView = new BEEditView(bomEditController, this);
		// The action arrays are read after both views exist; setBEToolBarActions tells the two
		// sets apart by array identity.
		beSelectionActions = beSelectionView.getBESelectionActions();
		beEditActions = beEditView.getBEEditActions();

		beEditView.addDTBViewListener(bomEditViewListener);

		pnBEView.add(beSelectionView, "selection");
		pnBEView.add(beEditView, "edit");

		// visibleComponent records which card is showing, and isEditPanelShown compares against
		// it.
		visibleComponent = beSelectionView;

		// The toolbar is registered with the action adapter before any buttons are added to it.
		contentController.actionAdapter.setMenuAndToolBar(beToolBar, null, this);
		setBEToolBarActions(beSelectionActions);

		// The hidden dialog view sits on the default layer, which is above the frame-content layer
		// that holds the content pane.
		getLayeredPane().add(beUserDialogView, JLayeredPane.DEFAULT_LAYER);

		spWorkFrameView.setHorizontalScrollBarPolicy(
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		spWorkFrameView.setVerticalScrollBarPolicy(
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		spWorkFrameView.setAutoscrolls(true);
		spWorkFrameView.setViewportView(pnBEView);
		spWorkFrameView.setBorder(null);

		setContentPane(spWorkFrameView);
		validate();
	}

	protected Action[] beSelectionActions, beEditActions;
	protected AbstractButton[] beSelectionButtons, beEditButtons;

	/**
	 * The cached button set is chosen by reference: any array other than beSelectionActions counts
	 * as the edit set. The toolbar is always cleared first. The adapter's actions are disabled
	 * only once some button set exists, so the very first call skips that step. The first call for
	 * a set creates the buttons, and later calls re-add the cached ones.
	 */
	protected void setBEToolBarActions(Action[] viewActions) {
		AbstractButton[] beButtons = (viewActions == beSelectionActions) ? beSelectionButtons : beEditButtons;

		beToolBar.removeAll();
		if (beEditButtons != null || beSelectionButtons != null)
			actionAdapter.setAllEnabled(false);
		beToolBar.revalidate();
		beToolBar.repaint();

		if (beButtons == null) {
			// Because beButtons is null here, this test is true exactly when the selection buttons
			// have not been built yet. jbInit builds them first, so a later first-time call
			// reaches the edit branch.
			if (beButtons == beSelectionButtons) {
				beSelectionButtons = new AbstractButton[viewActions.length];
				// Actions with a null or empty name get no button, and their slot stays null.
				for (int a = 0; a < viewActions.length; a++)
					if (viewActions[a].getValue(Action.NAME) != null
							&& !viewActions[a].getValue(Action.NAME).toString().equals("")) {
						beSelectionButtons[a] = beToolBar.addAction(
								viewActions[a].getValue(Action.NAME).toString(), viewActions[a], -1);
						beSelectionButtons[a].setToolTipText(viewActions[a].getValue(Action.NAME).toString());
						// The mnemonic is the first digit of the 1-based index: index 0 gives '1',
						// index 4 gives '5', and index 9 gives "10", so '1' again.
						beSelectionButtons[a].setMnemonic(Integer.toString(a + 1).charAt(0));
					}

				beButtons = beSelectionButtons;
			} else {
				beEditButtons = new AbstractButton[viewActions.length];
				for (int a = 0; a < viewActions.length; a++)
					if (viewActions[a].getValue(Action.NAME) != null
							&& !viewActions[a].getValue(Action.NAME).toString().equals("")) {
						beEditButtons[a] = beToolBar.addAction(
								viewActions[a].getValue(Action.NAME).toString(), viewActions[a], -1);
						beEditButtons[a].setToolTipText(viewActions[a].getValue(Action.NAME).toString());
						beEditButtons[a].setMnemonic(Integer.toString(a + 1).charAt(0));
					}

				beButtons = beEditButtons;
			}
		} else {
			// Null slots, left by unnamed actions, are skipped. Re-added buttons have their border
			// painting turned off.
			for (int ab = 0; ab < beButtons.length; ab++)
				if (beButtons[ab] != null) {
					beToolBar.add(beButtons[ab]);
					beButtons[ab].setBorderPainted(false);
				}
			beToolBar.revalidate();
			beToolBar.repaint();
		}
	}

	/**
	 * Acts only while the controller is a BESelectionController holding a BESelectionModel;
	 * otherwise the call does nothing.
	 */
	private void startBOMEditing() {
		if (dtbController instanceof BESelectionController
				&& dtbController.getDTBModel() instanceof BESelectionModel) {

			((BEController)dtbController).getBEWorkframeAdapter().actionAdapter.setModusWerksauswahl(3);

			//disable reload while editing
			((BEController)dtbController).getBEWorkframeAdapter().actionAdapter.setEnabledReload(false);

			BESelectionController CONTROLLER = (BESelectionController) dtbController;
			BENodeDataServer NODE_DATA_SERVER = (BENodeDataServer) CONTROLLER.getDTBNodeServer().getDTBNodeDataServer();
			BESelectionModel BE_SELECTION_MODEL = (BESelectionModel) CONTROLLER.getDTBModel();
			BEEditInfo EDIT_INFO = BE_SELECTION_MODEL.getBEEditInfo();

			// The edit node server is created once, on the first edit, and the root node object is
			// loaded for the edit controller. An exception from either step is caught, and the
			// method goes on.
			if (bomEditController.getDTBNodeServer() == null) {
				try {
					bomEditController.setDTBNodeServer(
							new BENodeServer(bomEditController, new BENodeEditServer()));
					bomEditController.getDTBNodeServer().getDTBNodeDataServer().getRootNodeObject(
							bomEditController);
				} catch (Exception e) {
				}
			}

			if (EDIT_INFO != null) {
				// The enumeration is taken before the node infos are replaced. The old tree model
				// and node infos are then detached from the edit model before the list is reset to
				// an empty Vector.
				Enumeration NODE_INFOS = bomEditController.getDTBModel().getDTBNodeInfos().elements();

				BEEditModel BE_EDIT_MODEL = (BEEditModel) bomEditController.getDTBModel();

				if (BE_EDIT_MODEL.getDTBTreeModel() != null)
					BE_EDIT_MODEL.getDTBTreeModel().setDTBModel(null);

				while (NODE_INFOS.hasMoreElements()) {
					((DTBNodeInfo) NODE_INFOS.nextElement()).setDTBModel(null);
				}

				BE_EDIT_MODEL.setDTBNodeInfos(new Vector(0));

				// The edit model gets the plant id from MesContext. Every lookup list is taken
				// over from the selection model, so both models refer to the same objects.
				BE_EDIT_MODEL.setBEContext(MesContext.instance().getWerkId());
				BE_EDIT_MODEL.setBECustomer(BE_SELECTION_MODEL.getBECustomer());
				BE_EDIT_MODEL.setBECompTypes(BE_SELECTION_MODEL.getBECompTypes());
				BE_EDIT_MODEL.setBEUsageTypes(BE_SELECTION_MODEL.getBEUsageTypes());
				BE_EDIT_MODEL.setBEManualTestTypes(BE_SELECTION_MODEL.getBEManualTestTypes());
				BE_EDIT_MODEL.setBEAutoTestTypes(BE_SELECTION_MODEL.getBEAutoTestTypes());
				BE_EDIT_MODEL.setBEProcessLayers(BE_SELECTION_MODEL.getBEProcessLayers());
				BE_EDIT_MODEL.setBEProcessTypes(BE_SELECTION_MODEL.getBEProcessTypes());
				BE_EDIT_MODEL.setBEMachineGroups(BE_SELECTION_MODEL.getBEMachineGroups());
				BE_EDIT_MODEL.setBEPartGroups(BE_SELECTION_MODEL.getBEPartGroups());
				BE_EDIT_MODEL.setBEQtyUnits(BE_SELECTION_MODEL.getBEQtyUnits());

				// The tree model is built from the editor BOM and the edit model, and is not
				// stored in this method.
				new DTBTreeModel(EDIT_INFO.getEditorBOM(), BE_EDIT_MODEL);
				EDIT_INFO.setDTBModel(BE_EDIT_MODEL);

				// Both controllers are put into edit mode before EDIT_BOM is sent.
				CONTROLLER.setBEMode("MODE_EDIT_BOM");
				bomEditController.setBEMode("MODE_EDIT_BOM");

				// EDIT_BOM is sent only when there is an editor BOM. An exception from it is
				// caught, so the edit card is still shown.
				if (EDIT_INFO.getEditorBOM() != null) {
					DTBActionEvent EDIT_BOM_ACTION = new DTBActionEvent(
							EDIT_INFO.getEditorBOM(), this, "EDIT_BOM", "edit bom");
					try {
						bomEditController.dtbActionPerformed(EDIT_BOM_ACTION);
					} catch (Exception e) {
					}
				}

				pnBEView.show(beEditView);
				visibleComponent = beEditView;
				// The edit view is editable only when edit mode is on and the user has edit
				// permission.
				beEditView.setEditable(isEditMode() && hasEditPermission());
				setBEToolBarActions(beEditActions);
				beEditView.requestFocus();
				revalidate();
				repaint();
				
				myBEWFA.mesActivate();

			}
		}
	}

	/**
	 * True only while the edit card is the one showing.
	 */
	public boolean isEditPanelShown() {
		return (visibleComponent == beEditView);
	}

	public void setViewName(String viewName) {
		this.viewName = viewName;
	}

	public String getViewName() {
		return viewName;
	}

	public void updateDTBModel() {
	}

	public void setViewLocked(boolean aLocked) {
		locked = aLocked;
	}

	public boolean isLocked() {
		return locked;
	}

	public Component getViewComponent() {
		return this;
	}

	/**
	 * Unregisters this view, as a view and as a model listener, from the old controller, then
	 * registers it with the new one. The listener is added only if the controller already has a
	 * model when this runs.
	 */
	public void setController(DTBController aDtbController) {
		if (dtbController != null) {
			dtbController.removeView(this);

			if (dtbController.getDTBModel() != null)
				dtbController.getDTBModel().removeDTBModelListener(this);
		}

		dtbController = aDtbController;

		if (dtbController != null) {
			dtbController.addView(this);

			if (dtbController.getDTBModel() != null)
				dtbController.getDTBModel().addDTBModelListener(this);
		}
	}

	public DTBController getController() {
		return dtbController;
	}

	public DTBView getUserIOView() {
		return null;
	}

	public void showMessage(DTBMessage dtbMessage) {
	}

	/**
	 * Only "beEditInfo" triggers anything; all other property names are ignored.
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		String PROPERTY_NAME = evt.getPropertyName();

		if (PROPERTY_NAME.equals("beEditInfo")) {
			startBOMEditing();
			return;
		}

	}

	public void nodesChanged(PropertyChangeEvent pce) throws Exception {
	}

	public void nodeChangesRejected(PropertyChangeEvent pce) {
	}

	/**
	 * Of its three callbacks, only viewActionPerformed does anything.
	 */
	private class BOMEditViewListener implements DTBViewListener{

		public void keyActionPerformed(DTBViewEvent dtbve) {
		}

		public void mouseActionPerformed(DTBViewEvent dtbve) {
		}

		/**
		 * Reverses startBOMEditing when the edit view sends "CLOSE_BE_EDIT_VIEW" while a
		 * BESelectionController is attached. It sets select mode, shows the selection card and
		 * toolbar, re-enables reload and reactivates the adapter.
		 */
		public void viewActionPerformed(DTBViewEvent dtbve) {
			if (dtbve.getEventObject() instanceof ActionEvent) {
					String COMMAND = ((ActionEvent) dtbve.getEventObject()).getActionCommand();

					if (getController() instanceof BESelectionController) {
						if (COMMAND.equals("CLOSE_BE_EDIT_VIEW")) {
							BESelectionController CONTROLLER = (BESelectionController) getController();
							CONTROLLER.setBEMode("MODE_SELECT_BOM");
							pnBEView.show(beSelectionView);
							visibleComponent = beSelectionView;
							setBEToolBarActions(beSelectionActions);
							beSelectionView.setBESelectionActionsEnabled(0L);
							beSelectionView.requestFocus();
							revalidate();
							repaint();
							//enable reload again
							((BEController)dtbController).getBEWorkframeAdapter().actionAdapter.setEnabledReload(true);
							((BEController)dtbController).getBEWorkframeAdapter().actionAdapter.setModusWerksauswahl(1);

							myBEWFA.mesActivate();
							
							return;
						} 
					}
				}
		}
	}

	/**
	 * Clears the cached answer so the next hasEditPermission queries the context again; until then
	 * BEModel's flag stays false.
	 */
	public void clearEditPermission() {
		editPermission = null;
		BEModel.setEditPermission(false);
	}

	/**
	 * The first call asks MesContext for the BOM edit permission, caches the Boolean and copies it
	 * into BEModel. Later calls return the cached value.
	 */
	public boolean hasEditPermission() {
		if (editPermission == null) {
			editPermission = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_BOM_EDIT);
			BEModel.setEditPermission(editPermission);
		}
		return editPermission;
	}

	/**
	 * Edit mode is kept statically on BEModel, so every BEWorkFrameView shares it.
	 */
	public boolean isEditMode() {
		return BEModel.isEditMode();
	}

	public void setEditMode(boolean value) {
		BEModel.setEditMode(value);
	}

	public Action[] getBESelectionActions() {
		return beSelectionActions;
	}

	public BESelectionView getBeSelectionView() {
		return beSelectionView;
	}

	public BEEditView getBeEditView() {
		return beEditView;
	}
}
