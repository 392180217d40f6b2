/*
 * Searches for attributes attached to purchase orders and shows the matching orders as a tree and
 * a tree table. Part number, order number, order type, order state and delivery state, plus the
 * inherited search mode, plant id and date range, are collected by getSearchObject into a
 * PurchaseOrderAttributeSearchObject. loadAttributes hands that object to the controller for one
 * page, and updatePagingTable rebuilds the tree from the page and mirrors it into the tree table.
 * The tree table's popup menu gains a history item that fills the history table for the selected
 * attribute row, and a jump item handled by doAction that navigates using the selected order's
 * keys.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.PurchaseOrderAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.PurchaseOrderAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.PurchaseOrderAttributeTreeModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.PurchaseOrderAttributeTreeTableModel;
import com.peldato.mes.core.domain.entity.MlMatRequestDO;
import com.peldato.mes.core.domain.entity.MlMatorderAttribDO;
import com.peldato.mes.core.domain.entity.MlMatorderDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.HistoryDataObject;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class PurchaseOrderUsagePanel extends AttributeUsagePanel implements GuiActionListener {
	private static final long serialVersionUID = 5576112421078293852L;
	private JTextField partNumberInput;
	private JTextField orderNumberInput;
	private JTextField orderTypeInput;
	private GuiComboBox orderStateInput;
	private GuiComboBox deliveryStateInput;
	private PurchaseOrderAttributeTreeModel treeModel;
	private PurchaseOrderAttributeTreeTableModel treeTableModel;
	private GuiMenuItem historyMenuItem;
	/**
	 * Public id of the jump menu item; doAction checks incoming actions against it with
	 * hasActionId before doing anything.
	 */
	public static final GuiActionId JUMP_TO_MATORDER_MAINTENANCE = new GuiActionId(95243, 76025);
	private GuiMenuItem jumpToMatorderManagement;

	/**
	 * The order matters: initComponents creates the models and input fields, initLayout places
	 * those fields and would fail on nulls without them, and initPopupMenu extends the popup menu
	 * the tree table already has.
	 */
	public PurchaseOrderUsagePanel(MesAttributeType givenType, List<AttributeCodeDataObject> givenAttributeCodes, AttributesController controller) {
		super(givenType, givenAttributeCodes, controller);
		initComponents();
		initLayout();
		initPopupMenu();
	}

	private void initPopupMenu() {
		final GuiPopupMenu existingPopupMenu = treeTable.getPopupMenu();
		existingPopupMenu.addSeparator();
		// Only rows wrapped as AttributeEntityWrapper carry an attribute; for them the history
		// model is given the selected entry and the controller is asked for the entity's history
		// under that attribute's code, while any other or no selection empties the history table.
		historyMenuItem = existingPopupMenu.add(SHOW_HISTORY, new GuiActionListener() {
			@Override
			public void doAction(GuiAction action) {
				if (treeTable.getSelectedValue() != null && treeTable.getSelectedValue() instanceof AttributeEntityWrapper) {

					AttributeEntityWrapper<MlMatorderAttribDO, MlMatorderDO> currentlySelectedEntry = (AttributeEntityWrapper<MlMatorderAttribDO, MlMatorderDO>) treeTable
					    .getSelectedValue();
					((PurchaseOrderAttributeHistoryTableModel) historyTable.getModel()).setCurrentlySelectedEntry(currentlySelectedEntry);
					List<? extends HistoryDataObject> history = controller.getHistory(currentlySelectedEntry.getEntity(),
					    currentlySelectedEntry.getAttribute().getAttributeCodeDataObject().getCode());
					historyTable.setValues(history);
					// Only the first showing reveals the split pane divider at 0.3 of its size and
					// makes the history panel visible; later calls just replace the table rows.
					if (!historyPanel.isVisible()) {
						bottomSplitPane.setDividerVisible(true);
						bottomSplitPane.setDividerLocation(0.3);
						historyPanel.setVisible(true);
					}
				} else {
					List<? extends HistoryDataObject> emptyHist = new ArrayList<>();
					historyTable.setValues(emptyHist);
				}
			}

		});
		// While the history panel is open, every selection change clicks the history item again
		// through doClick(0), so the history follows the selection; with the panel hidden nothing
		// happens.
		treeTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, new GuiActionListener() {
			@Override
			public void doAction(GuiAction action) {
				if (historyPanel.isVisible()) {
					historyMenuItem.doClick(0);
				}
			}
		});

		jumpToMatorderManagement = existingPopupMenu.add(JUMP_TO_MATORDER_MAINTENANCE, this);
		// Enabled state is fixed once here from the current context's
		// BIT_ADM_BERECHTIGUNG_STAMMDATEN_WDUP_VIEW permission, while visibility is decided each
		// time the popup opens.
		jumpToMatorderManagement.setEnabled(MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_WDUP_VIEW));

		treeTable.getPopupMenu().addPopupMenuListener(new PopupMenuListener() {
			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
				// Both items are shown only for AttributeEntityWrapper rows; with no selection
				// their previous visibility is kept.
				if (treeTable.getSelectedValue() != null) {
					historyMenuItem.setVisible(treeTable.getSelectedValue() instanceof AttributeEntityWrapper);
					jumpToMatorderManagement.setVisible(treeTable.getSelectedValue() instanceof AttributeEntityWrapper);
				}
			}

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
			}

			@Override
			public void popupMenuCanceled(PopupMenuEvent event) {
			}
		});
	}

	private void initComponents() {
		treeModel = new PurchaseOrderAttributeTreeModel();
		tree.getWrappedComponent().setModel(treeModel);
		treeTableModel = new PurchaseOrderAttributeTreeTableModel();
		treeTable.setModel(treeTableModel);
		historyTable.setModel(new PurchaseOrderAttributeHistoryTableModel());
		// The numbers are JTextField column counts that size the fields, not input length limits.
		partNumberInput = new JTextField(19);
		orderNumberInput = new JTextField(30);
		orderTypeInput = new JTextField(3);
		orderStateInput = new GuiComboBox();
		// The combo boxes are filled once at construction from the controller; later changes to
		// the available states are not picked up here.
		orderStateInput.setValues(controller.getAvailableOrderStates().toArray());
		deliveryStateInput = new GuiComboBox();
		deliveryStateInput.setValues(controller.getAvailableDeliveryStates().toArray());
	}

	@Override
	protected void initLayout() {
		super.initLayout();
		// Each nextLine starts a new row, so the search section reads part number alone, then
		// order number with order type, then order state with delivery state.
		builder.appendSeparator(resPool.getMessage(90538, resPool.getString(type.getResourceID())));
		builder.append(resPool.getString(56351) + ":", partNumberInput);
		builder.nextLine();
		builder.append(resPool.getString(93316) + ':', orderNumberInput);
		builder.append(resPool.getString(93317) + ':', orderTypeInput);
		builder.nextLine();
		builder.append(resPool.getString(93390) + ":", orderStateInput);
		builder.append(resPool.getString(93319) + ":", deliveryStateInput);
		builder.nextLine();
		finishSearchPanel();
	}

	/** updates table **/
	private void updateTables(List<MlMatorderDO> resultList) {
		// The old root nodes are removed and the structure change is fired before adding, so a new
		// page never mixes with the previous one; reloadFromTree then copies the rebuilt tree into
		// the tree table.
		treeModel.getRootNode().getModel().removeAllValues();
		treeModel.nodeStructureChanged(treeModel.getRootNode());
		for (MlMatorderDO order : resultList) {
			treeModel.addRootNode(order);
		}
		treeTable.reloadFromTree();
		// Visible history rows belong to a selection from the old page, so they are cleared.
		if (historyPanel.isVisible()) {
			historyTable.getModel().removeAllValues();
		}
	}

	@Override
	public PagingList loadAttributes(int startPosition, int limit) {
		// The search object is rebuilt from the current field contents on every call, so editing
		// the fields between page loads changes which orders later pages return.
		PagingList<MlMatorderDO> searchResult = controller.getPurchaseOrders(getSearchObject(), startPosition, limit);
		return searchResult;
	}

	@Override
	public void updatePagingTable(PagingList searchResult) {
		updateTables(searchResult.getList());
	}

	/**
	 * Creates a search object with the data from the search fields.
	 *
	 * @return a new PurchaseOrderAttributeSearchObject.
	 */
	private PurchaseOrderAttributeSearchObject getSearchObject() {
		// Blank input becomes null: for example "  " trims to "" and is replaced by null, so the
		// search object never gets an empty string.
		String partNumber = partNumberInput.getText().trim();
		if (partNumber.isEmpty()) {
			partNumber = null;
		}
		String orderNumber = orderNumberInput.getText().trim();
		if (orderNumber.isEmpty()) {
			orderNumber = null;
		}
		String orderType = orderTypeInput.getText().trim();
		if (orderType.isEmpty()) {
			orderType = null;
		}
		MlMatRequestDO.STATUS orderState = (MlMatRequestDO.STATUS) orderStateInput.getSelectedValue();
		AttributesController.DeliveryState deliveryState = (AttributesController.DeliveryState) deliveryStateInput.getSelectedValue();
		// The delivery state is reduced to a three-way Boolean: null when nothing is selected,
		// true for OPEN, false for any other state.
		Boolean deliveryStateOpen = null;
		if (deliveryState != null) {
			deliveryStateOpen = AttributesController.DeliveryState.OPEN.equals(deliveryState);
		}
		PlantAttributeSearchObject.SearchMode searchMode = (PlantAttributeSearchObject.SearchMode) searchModes.getSelectedValue();
		PurchaseOrderAttributeSearchObject search = new PurchaseOrderAttributeSearchObject(partNumber, orderNumber, orderType, orderState, deliveryStateOpen,
		    searchMode, MesContext.instance().getWerkId(), dateFrom.getDate(), dateTo.getDate());
		search.setLoadAllAttributes(loadAllAttributes.isSelected());
		setInputValuesForSearchObject(search);
		return search;
	}

	@Override
	public void doAction(GuiAction action) {
		// Reacts only to the jump id while an attribute row is selected; other actions and
		// selections are ignored.
		if (action.hasActionId(JUMP_TO_MATORDER_MAINTENANCE) && treeTable.getSelectedValue() != null
		    && treeTable.getSelectedValue() instanceof AttributeEntityWrapper) {
			@SuppressWarnings("unchecked")
			AttributeEntityWrapper<MlMatorderAttribDO, MlMatorderDO> selected = (AttributeEntityWrapper<MlMatorderAttribDO, MlMatorderDO>) treeTable
			    .getSelectedValue();
			MlMatorderDO matorderDO = selected.getEntity();
			// A wrapper without an entity does nothing; otherwise the order's article, purchase
			// order number and purchase order type are passed to the navigation in that order.
			if (matorderDO != null) {
				String partNumber = matorderDO.getArtikel();
				String orderNumber = matorderDO.getPurordnum();
				String orderType = matorderDO.getPurordtype();
				MesSuite.instance().getNavigation().display(93302, partNumber, orderNumber, orderType);
			}
		}
	}

}
