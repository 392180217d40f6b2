/*
 * Adds maintenance actions to the inherited order cluster panel and routes each one to the
 * controller. The head table popup gains new, edit, show, delete and stop entries, and the item
 * table gets an add/remove popup through an inner handler. Whenever the head selection settles,
 * updatePopUpMenuHead enables or disables the head entries based on permissions and on the
 * selected cluster's type, editability and item list. After item adds and removals, the local
 * cluster object and the item table are patched in place rather than reloaded. The add-items
 * dialog is kept in a field and dropped after each pass.
 */
package com.peldato.mes.admin.ordercluster.presentation.view;

import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.BdeOrderClusterDO;
import com.peldato.mes.core.domain.entity.BdeOrderClusterItemDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.ordercluster.view.OrderClusterPanel;
import com.peldato.mes.gui.basic.ordercluster.view.OrderClusterViewDialog;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourceString;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class OrderClusterMaintenaceTabelPanel extends OrderClusterPanel implements ActionListener {

	private static final long			serialVersionUID				= 1069765029480868354L;
	/**
	 * These action command strings link each head popup item to its branch in actionPerformed, so
	 * both sides must use the same value.
	 */
	private final static String			SHOW_ORDER_CLUSTER_ACTION_COMMAND				= "showOrderCluster";
	private final static String			NEW_ORDER_CLUSTER_ACTION_COMMAND				= "newOrderCluster";
	private final static String			EDIT_ORDER_CLUSTER_ACTION_COMMAND				= "editOrderCluster";
	private final static String			DELETE_ORDER_CLUSTER_ACTION_COMMAND				= "deleteOrderCluster";
	private final static String			STOP_ORDER_CLUSTER_ACTION_COMMAND				= "stopOrderCluster";

	
	/**
	 * Created in init, so it stays null when the panel is built without a controller.
	 */
	public ClusterItemPopupHandler clusterItemPopupHandler;
	/**
	 * Receives every create, update, delete, stop and item add/remove call. It is assigned only
	 * when the constructor gets a non-null value.
	 */
	public OrderClusterMaintenancePanel controller;
	
	private JMenuItem	mniNewHead	= new JMenuItem();
	private JMenuItem	mniShowHead	= new JMenuItem();
	private JMenuItem	mniEditHead	= new JMenuItem();
	private JMenuItem	mniDeleteHead= new JMenuItem();
	private JMenuItem   stopOrderClusterMenuItem = new JMenuItem();
	/**
	 * Read once in init and not refreshed afterwards. updatePopUpMenuHead asks MesContext afresh
	 * on every call instead.
	 */
	private boolean hasEditPermission;

	/**
	 * Cached add-items dialog, created lazily in addPositionsToCluster and set back to null once a
	 * pass finishes. While it is still set, the recursive pass reuses it with the positions it was
	 * first built with.
	 */
	private OrderClusterAddItemsDialog dialog;
	
	/**
	 * The paging listener is set even when controller is null, but only a non-null controller
	 * leads to init, the extra menus and the selection listener.
	 */
	public OrderClusterMaintenaceTabelPanel(final OrderClusterMaintenancePanel controller) {
		super(new ArrayList<BdeOrderClusterDO>());
		getOrderClusterTable().setPageingListener(controller);
		if (controller != null) {
			this.controller = controller;
			init();
		}
	}
	
	/**
	 * Only replaces the inherited list reference; no table model is touched here.
	 */
	public void setData(final List<BdeOrderClusterDO> clusterList) {
		this.clusterList = clusterList;
	}
	
	/**
	 * Items are inserted at indices 0 to 6 so they come before any entries the head popup already
	 * has: new, edit, show, delete, separator, stop, separator. All of them except new start
	 * disabled until the first selection event enables them.
	 */
	private void init() {
		this.clusterItemPopupHandler = new ClusterItemPopupHandler();
		getOrderClusterItemTable().setPopupMenuHandler(this.clusterItemPopupHandler);
		final GuiPopupMenu existingPopupMenuHeadTable = getOrderClusterTable().getPopupMenu();
		int popupMenuItemIndex = 0;

		mniNewHead.setText(resPool.getString(58009));
		mniNewHead.setActionCommand(NEW_ORDER_CLUSTER_ACTION_COMMAND);
		mniNewHead.addActionListener(this);
		existingPopupMenuHeadTable.add(mniNewHead, popupMenuItemIndex++);
		
		mniEditHead.setText(resPool.getString(57274));
		mniEditHead.setActionCommand(EDIT_ORDER_CLUSTER_ACTION_COMMAND);
		mniEditHead.addActionListener(this);
		mniEditHead.setEnabled(false);
		existingPopupMenuHeadTable.add(mniEditHead, popupMenuItemIndex++);

		mniShowHead.setText(resPool.getString(56509));
		mniShowHead.setActionCommand(SHOW_ORDER_CLUSTER_ACTION_COMMAND);
		mniShowHead.addActionListener(this);
		mniShowHead.setEnabled(false);
		existingPopupMenuHeadTable.add(mniShowHead, popupMenuItemIndex++);
		
		mniDeleteHead.setText(resPool.getString(56461));
		mniDeleteHead.setActionCommand(DELETE_ORDER_CLUSTER_ACTION_COMMAND);
		mniDeleteHead.addActionListener(this);
		mniDeleteHead.setEnabled(false);
		existingPopupMenuHeadTable.add(mniDeleteHead, popupMenuItemIndex++);
		
		 existingPopupMenuHeadTable.add(new JPopupMenu.Separator(), popupMenuItemIndex++);

		stopOrderClusterMenuItem.setText(resPool.getString(104420));
		stopOrderClusterMenuItem.setActionCommand(STOP_ORDER_CLUSTER_ACTION_COMMAND);
		stopOrderClusterMenuItem.addActionListener(this);
		stopOrderClusterMenuItem.setEnabled(false);
		existingPopupMenuHeadTable.add(stopOrderClusterMenuItem, popupMenuItemIndex++);

		 existingPopupMenuHeadTable.add(new JPopupMenu.Separator(), popupMenuItemIndex++);
		
		// Without this listener the head entries would stay in their initial enabled state.
		getOrderClusterTable().getSelectionModel().addListSelectionListener(new OrderClusterListener2());

		hasEditPermission = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_ORDER_CLUSTER_EDIT);
	}
	
	
	// Menu enabling relations
	private void updatePopUpMenuHead() {
		// Every entry except new requires exactly one selected row.
		int[] cols = getOrderClusterTable().getSelectedRowsSorted();
		boolean singleOrderClusterSelected = (cols.length == 1 ? true : false);

		this.mniNewHead.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CREATE_ORDER_CLUSTER));
		this.mniEditHead.setEnabled(singleOrderClusterSelected && hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_ORDER_CLUSTER_EDIT));
		this.mniShowHead.setEnabled(singleOrderClusterSelected && hasPermission(UserPermission.BIT_APS_OM_ACCESS_ORDER_CLUSTER_MAINTENANCE));
		this.mniDeleteHead.setEnabled(singleOrderClusterSelected && hasPermission(UserPermission.BIT_APS_OM_DELETE_ORDERCLUSTER));
		this.stopOrderClusterMenuItem.setEnabled(singleOrderClusterSelected && hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_ORDER_CLUSTER_EDIT));
		
		// With one row, two rules are tightened. Edit also requires type ORDER_CLUSTER and an
		// editable cluster, and delete requires an empty item list. For example, a cluster with 3
		// items keeps delete disabled even with delete permission. Stop keeps the general rule.
		if (cols.length == 1) {
			BdeOrderClusterDO clusterDo = getOrderClusterTableModel().getValue(cols[0]);
			this.mniEditHead.setEnabled(clusterDo.getType() == BdeOrderClusterDO.TYPE.ORDER_CLUSTER && clusterDo.isEditable() && hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_ORDER_CLUSTER_EDIT));
			this.mniDeleteHead.setEnabled(clusterDo.getOrderClusterItems().isEmpty() && hasPermission(UserPermission.BIT_APS_OM_DELETE_ORDERCLUSTER));
		}
	}
	
	/**
	 * Queried on every call, so the current MesContext permissions always decide.
	 */
	private boolean hasPermission(final int permission) {
		return MesContext.instance().hasPermission(permission);
	}
	
	// Aktionen
	public void actionPerformed(ActionEvent e) {

		if (e.getActionCommand().equals(NEW_ORDER_CLUSTER_ACTION_COMMAND)) {
			createOrderCluster();
		}
		else if (e.getActionCommand().equals(EDIT_ORDER_CLUSTER_ACTION_COMMAND)) {
			
			// Uses the single selected row, which the menu enabling guarantees. The edited result
			// is read after setVisible returns, and a null result sends nothing to the controller.
			int row = getOrderClusterTable().getSelectedRowSorted();
			BdeOrderClusterDO clusterDO = getOrderClusterTableModel().getValue(row);
			OrderClusterHeadMaintenanceDialog dialog = new OrderClusterHeadMaintenanceDialog("edit", clusterDO, MesContext.instance().getFrame());
			dialog.setVisible(true);
			BdeOrderClusterDO editedDO = dialog.getCurrentOrderClusterDo();
			if ( editedDO != null ) {
				controller.updateCluster(editedDO);
			}
			dialog.dispose();
		}
		else if (e.getActionCommand().equals(SHOW_ORDER_CLUSTER_ACTION_COMMAND)) {
			
			int row = getOrderClusterTable().getSelectedRowSorted();
			BdeOrderClusterDO clusterDO = getOrderClusterTableModel().getValue(row);
			if ( clusterDO != null ) {
				List<BdeOrderClusterDO> clusterList = new ArrayList<BdeOrderClusterDO>();
				clusterList.add(clusterDO);
				OrderClusterViewDialog dialog = new OrderClusterViewDialog(clusterList);
				dialog.setVisible(true);
			}
		}
		else if (e.getActionCommand().equals(DELETE_ORDER_CLUSTER_ACTION_COMMAND)) {
			int row = getOrderClusterTable().getSelectedRowSorted();
			
			BdeOrderClusterDO clusterDO = getOrderClusterTableModel().getValue(row);
			// The list is reloaded after deleting so the removed cluster drops out of the table.
			controller.deleteCluster(clusterDO);
	        controller.loadOrder();
		} else if (e.getActionCommand().equals(STOP_ORDER_CLUSTER_ACTION_COMMAND)) {
			int row = getOrderClusterTable().getSelectedRowSorted();
			
			BdeOrderClusterDO orderClusterToStop = getOrderClusterTableModel().getValue(row);
			// Unlike delete, no reload follows here; refreshing is left to the controller.
			controller.stopOrderCluster(orderClusterToStop);
		}
	}
	
	
	/**
	 * Keeps reopening the same dialog while createCluster reports failure, so the entered data can
	 * be corrected. The loop ends when the dialog returns null or a creation succeeds.
	 */
	public void createOrderCluster() {
		OrderClusterHeadMaintenanceDialog dialog = new OrderClusterHeadMaintenanceDialog("create", null, MesContext.instance().getFrame());
		dialog.setVisible(true);
		BdeOrderClusterDO clusterDo = dialog.getCurrentOrderClusterDo();
		while ( clusterDo != null ) {
			boolean created = controller.createCluster(clusterDo);
			if ( created ) {
				dialog.dispose();
				// On success, clicking the search panel's load button reruns its normal load, so
				// the new cluster shows up.
				controller.getOrderClusterSearchPanel().getBtnLoadData().doClick();
				return;
			} else {
				dialog.setVisible(true);
				clusterDo = dialog.getCurrentOrderClusterDo();
			}
		}
		dialog.dispose();
	}
	

	
	/**
	 * createPopupMenu fills the item popup once with two entries, and updatePopupMenu sets their
	 * enabled state each time it is called.
	 */
	protected class ClusterItemPopupHandler implements ActionListener, PopupMenuEnabled {
		GuiPopupMenu	clusterItemPopupMenu	= null;

		JMenuItem		mniAddClusterItem		= new JMenuItem();
		JMenuItem		mniRemoveClusterItem	= new JMenuItem();

		public GuiPopupMenu getPopupMenu() {
			return clusterItemPopupMenu;
		}

		public void actionPerformed(ActionEvent e) {

			if (e.getActionCommand().equals("removeClusterItem")) {
				
				int row = getOrderClusterItemTable().getSelectedRowSorted();
				BdeOrderClusterItemDO itemDO = getOrderClusterItemTableModel().getValue(row);
				
				int clusterRow = getOrderClusterTable().getSelectedRowSorted();
				BdeOrderClusterDO clusterDO = getOrderClusterTableModel().getValue(clusterRow);
				
				// The item is identified to the controller by its position. Only after success are
				// the local cluster, its item count and the item table updated, with no reload.
				// The head menus are then refreshed because delete depends on the item list;
				// removing the last item of a cluster enables delete.
				if (controller.removeClusterItem(clusterDO, itemDO.getPosition())) {
					getOrderClusterItemTableModel().removeAllValues();
					clusterDO.getOrderClusterItems().remove(itemDO);
					clusterDO.setItemCount(clusterDO.getItemCount() - 1);
					getOrderClusterItemTableModel().setValues(clusterDO.getOrderClusterItems());
					updatePopUpMenuHead();
				}
			}
			else if (e.getActionCommand().equals("addClusterItem")) {
				addPositionsToCluster();
				updatePopUpMenuHead();
			}
		}

		/**
		 * Collects the selected cluster's current positions to detect clashes. Returns true when
		 * the dialog yields nothing or every add succeeds, and false on a clash or when the
		 * controller returns null. actionPerformed ignores the result.
		 */
		private boolean addPositionsToCluster() {
			int row = getOrderClusterTable().getSelectedRowSorted();
			final BdeOrderClusterDO clusterDO = getOrderClusterTableModel().getValue(row);
			final List<Integer> posList = new ArrayList<Integer>();
			for(BdeOrderClusterItemDO clusterItem : clusterDO.getOrderClusterItems()) {
				posList.add(clusterItem.getPosition());
			}
			
			if (dialog == null) {
				dialog = new OrderClusterAddItemsDialog(posList);
			}
			dialog.setVisible(true);
			List<OrderClusterAddItemsDialog.PositionDataHolder> posDataList = dialog.getPositions();
			
			if (posDataList != null && !posDataList.isEmpty()) {
				
				// A null number on the first entry shows a warning, then starts a new pass, which
				// reopens the dialog. The result of that pass is returned by this call.
				if (posDataList.get(0).getWaNr() == null) {
					GuiOptionPane.showWarnDialog(dialog, 95775, new ResourceString(95776));
					return addPositionsToCluster();
				}

				// Explicit positions are added to posList as they pass, so duplicates within one
				// batch are caught too. With existing positions 1 and 2 and a batch of 3 and 3,
				// the second 3 clashes and nothing is added.
				final List<OrderClusterAddItemsDialog.PositionDataHolder> posListWithPositions = new ArrayList<OrderClusterAddItemsDialog.PositionDataHolder>();
				final List<OrderClusterAddItemsDialog.PositionDataHolder> posListWithoutPositions = new ArrayList<OrderClusterAddItemsDialog.PositionDataHolder>();
				for (OrderClusterAddItemsDialog.PositionDataHolder positionData : posDataList) {
					
					if (positionData.getPosition() != null && posList.contains(positionData.getPosition())) {
						GuiOptionPane.showWarnDialog(dialog, 95777, new ResourceString(95778));
						dialog.setVisible(true);
						
						// A clash stops the whole batch before anything is added; the dialog is
						// shown once more, then dropped like on the other failures.
						dialog.dispose();
						dialog = null;
						return false;
					}
					else if (positionData.getPosition() != null) {
						posListWithPositions.add(positionData);
						posList.add(positionData.getPosition());
					}
					else {
						posListWithoutPositions.add(positionData);
					}
				}
				
				// Entries with explicit positions go to the controller first, then entries without
				// one with a null position. After each success the whole item table is refilled. A
				// null result ends the pass, and items added before it stay in the cluster.
				for (OrderClusterAddItemsDialog.PositionDataHolder positionData : posListWithPositions) {
					BdeOrderClusterItemDO itemDO = controller.addClusterItem(clusterDO, positionData.getPosition(), positionData.getPositionMirrored(), positionData.getWaNr(), positionData.isIsMirrowed());
					if (itemDO == null) {
						dialog.dispose();
						dialog = null;
						return false;
					}
					clusterDO.getOrderClusterItems().add(itemDO);
					getOrderClusterItemTableModel().removeAllValues();
	                getOrderClusterItemTableModel().setValues(clusterDO.getOrderClusterItems());
				}
				
				for (OrderClusterAddItemsDialog.PositionDataHolder positionData : posListWithoutPositions) {
					BdeOrderClusterItemDO itemDO = controller.addClusterItem(clusterDO, null, positionData.getPositionMirrored(), positionData.getWaNr(), positionData.isIsMirrowed());
					if (itemDO == null) {
						dialog.dispose();
						dialog = null;
						return false;
					}
					clusterDO.getOrderClusterItems().add(itemDO);
					getOrderClusterItemTableModel().removeAllValues();
	                getOrderClusterItemTableModel().setValues(clusterDO.getOrderClusterItems());
				}
				
			}
			
			// Dropping the dialog makes the next pass build a fresh one from the then current
			// positions.
			if (dialog != null) {
				dialog.dispose();
				dialog = null;
			}
			
			return true;
		}
		

		public void createPopupMenu(GuiPopupMenu popupMenu) {
			this.clusterItemPopupMenu = popupMenu;
			this.mniAddClusterItem.setText(resPool.getString(95779));
			this.mniAddClusterItem.setActionCommand("addClusterItem");
			this.mniAddClusterItem.addActionListener(this);
			this.clusterItemPopupMenu.add(mniAddClusterItem);

			this.mniRemoveClusterItem.setText(resPool.getString(95780));
			this.mniRemoveClusterItem.setActionCommand("removeClusterItem");
			this.mniRemoveClusterItem.addActionListener(this);
			this.clusterItemPopupMenu.add(mniRemoveClusterItem);

		}

		/**
		 * Add needs one head row, an editable cluster and edit permission, but unlike head edit it
		 * does not check the cluster type. Remove also needs exactly one item row, delete
		 * permission and an item that is not used.
		 */
		public void updatePopupMenu(GuiPopupMenu popupMenu) {

			int[] colsHead = getOrderClusterTable().getSelectedRowsSorted();
			int[] colsItem = getOrderClusterItemTable().getSelectedRowsSorted();

			if (colsHead.length == 1) {
				BdeOrderClusterDO clusterDo = getOrderClusterTableModel().getValue(colsHead[0]);
				mniAddClusterItem.setEnabled(clusterDo.isEditable() && hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_ORDER_CLUSTER_EDIT));
				mniRemoveClusterItem.setEnabled(colsItem.length == 1 && clusterDo.isEditable() && hasPermission(UserPermission.BIT_APS_OM_DELETE_ORDERCLUSTER) && !getOrderClusterItemTableModel().getValue(colsItem[0]).isUsed() );
			} else {
				mniAddClusterItem.setEnabled(false);
				mniRemoveClusterItem.setEnabled(false);
			}
		}
	}

	/**
	 * Skipping adjusting events means the menus are recomputed once per finished selection change,
	 * not on every intermediate step of a drag.
	 */
	public class OrderClusterListener2 implements ListSelectionListener {
		
		public void valueChanged(ListSelectionEvent e) {
			if (e.getValueIsAdjusting()) {
				return;
			}
			
			updatePopUpMenuHead();
		}
	}


	/**
	 * Returns the value cached in init, which stays false if init never ran because the controller
	 * was null.
	 */
	public boolean hasEditPermission() {
		return hasEditPermission;
	}
}
