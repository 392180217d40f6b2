/*
 * Shows one node info at a time, the last of any list it is given, and keeps one reusable view for
 * each of three model kinds. createDTBNodeInfoView picks the view by the node info's type, builds
 * it on first use, and later rebinds it to the current controller and node info; other kinds go to
 * the superclass. Each time a view is handed out, the controller's busy flag is copied onto the
 * view and its table as a lock. After every update the container moves keyboard focus to its first
 * view.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBTableModel;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBNodeInfoView;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBStackedNodeInfoViewContainer;
import com.peldato.mes.admin.bom.presentation.model.BEPartSelectionTableModel;
import com.peldato.mes.admin.bom.presentation.model.BOMEditTableModel;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.ListSelectionModel;

public class BEViewContainer extends DTBStackedNodeInfoViewContainer {
	/**
	 * Filled by the instance initializer below, which runs after the superclass constructor and
	 * before the constructor body, so the icon is ready when jbInit puts it on the label.
	 */
	protected final ImageIcon EW_LOGO;

	{
		EW_LOGO = resPool.getImageIcon(71789);
	}

	/**
	 * Cached views, one per model kind; each stays null until a node info of its kind is first
	 * shown.
	 */
	protected BEPartSelectionView partSelectionView;
	protected BECompTableView compTableView;
	protected BETableView beTableView;

	public BEViewContainer() {
		super();

		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public BEViewContainer(DTBController dtbController) {
		super(dtbController);

		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Swaps the user-info label's text for the logo icon and relayouts.
	 */
	private void jbInit() throws Exception {
		lbUserInfo.setText("");
		lbUserInfo.setIcon(EW_LOGO);

		validate();
	}

	/**
	 * Focus goes on to the first entry of viewRefs only if it is a JComponent; a null or empty
	 * list leaves focus where the superclass put it.
	 */
	public void requestFocus() {
		super.requestFocus();

		if (viewRefs != null && !viewRefs.isEmpty() && viewRefs.firstElement() instanceof JComponent)
			((JComponent) viewRefs.firstElement()).requestFocus();
	}

	/**
	 * A list of three node infos [a, b, c] becomes a new one-element Vector [c]; the caller's
	 * Vector is not changed, because only the local reference is replaced. Null, empty and
	 * one-element lists pass through as they are.
	 */
	protected void updateViewContainer(Vector nodeInfos) {
		if (nodeInfos != null && nodeInfos.size() > 1) {
			Object LAST_NI = nodeInfos.lastElement();
			nodeInfos = new Vector(1);
			nodeInfos.addElement(LAST_NI);
		}

		super.updateViewContainer(nodeInfos);
		// Focus is requested after the superclass has installed the new view, so the view just
		// shown receives it.
		requestFocus();
	}

	public void stopCellEditing() {
		// Does nothing if no BOMEditTableModel has been shown yet, since compTableView is
		// created lazily.
		if (compTableView != null)
			compTableView.stopCellEditing();
	}

	/**
	 * The two specific model types are tested before DTBTableModel, so they still get their own
	 * views even if they are also DTBTableModels.
	 */
	protected DTBNodeInfoView createDTBNodeInfoView(DTBNodeInfo dtbni) {
		if (dtbni instanceof BEPartSelectionTableModel) {
			if (partSelectionView == null) {
				partSelectionView = new BEPartSelectionView(dtbController, dtbni);
				partSelectionView.setTitled(false);
			} else {
				// The cached view and its table are rebound to the current controller before the
				// new node info is set.
				partSelectionView.setController(dtbController);
				partSelectionView.getNodeInfoTable().setController(dtbController);
				partSelectionView.setDTBNodeInfo(dtbni);
			}

			// With no controller, the view keeps whatever lock state it already had.
			if (dtbController != null) {
				partSelectionView.setViewLocked(dtbController.isBusy());
				partSelectionView.getNodeInfoTable().setViewLocked(dtbController.isBusy());
			}

			return partSelectionView;
		} else if (dtbni instanceof BOMEditTableModel) {
			if (compTableView == null) {
				compTableView = new BECompTableView(dtbController, dtbni);
				compTableView.setTitled(true);
				// Only the component table allows multi-interval row selection; this is set once,
				// when the view is created.
				compTableView.getNodeInfoTable().getSelectionModel().setSelectionMode(
						ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			} else {
				compTableView.setController(dtbController);
				compTableView.getNodeInfoTable().setController(dtbController);
				compTableView.setDTBNodeInfo(dtbni);
			}

			if (dtbController != null) {
				compTableView.setViewLocked(dtbController.isBusy());
				compTableView.getNodeInfoTable().setViewLocked(dtbController.isBusy());
			}

			return compTableView;
		} else if (dtbni instanceof DTBTableModel) {
			if (beTableView == null) {
				beTableView = new BETableView(dtbController, dtbni);
				beTableView.setTitled(false);
			} else {
				beTableView.setController(dtbController);
				beTableView.getNodeInfoTable().setController(dtbController);
				beTableView.setDTBNodeInfo(dtbni);
			}

			if (dtbController != null) {
				beTableView.setViewLocked(dtbController.isBusy());
				beTableView.getNodeInfoTable().setViewLocked(dtbController.isBusy());
			}

			return beTableView;
		} else {
			// Any other node info kind gets its view from the superclass, and this class does not
			// cache it.
			return super.createDTBNodeInfoView(dtbni);
		}
	}
}
