/*
 * Provides the search-and-results panel for attributes attached to workorders (BdeChargeDO). It
 * uses the same AttributeUsagePanel base and the same build order: components and models, then
 * layout, then popup items. A search reads object, part, workorder, status and order type inputs
 * into a WorkorderAttributeSearchObject; loadAttributes fetches one page from the controller, and
 * updatePagingTable rebuilds the tree from it. The popup offers the history of the selected
 * attribute entry and a jump to order management. The panel is itself the GuiActionListener for
 * that jump, and doAction opens the navigation target with the selected workorder's values.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComboList;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.WorkorderAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.WorkorderAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.WorkorderAttributeTreeModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.WorkorderAttributeTreeTableModel;
import com.peldato.mes.core.domain.entity.BdeChargeAttribDO;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.HistoryDataObject;

import java.util.Arrays;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class WorkorderUsagePanel extends AttributeUsagePanel implements GuiActionListener
{
	private static final long serialVersionUID = -253766446972637684L;

	/**
	 * Action id for the jump popup item; doAction matches it to tell this action apart from others
	 * delivered to the panel.
	 */
	public static final GuiActionId JUMP_TO_ORDER_MANAGEMENT = new GuiActionId(91177, 76025);

	/**
	 * Enabled once from the user's permission when the menu is built, and shown or hidden per
	 * selection by the popup listener.
	 */
	private GuiMenuItem jumpToOrderManagement;

	private JTextField partNumberInput;
	private JTextField partDescriptionInput;
	private GuiComboBox partGroups;
	private JTextField workorderNumberInput;
	/**
	 * Multi-selection of statuses; getSearchObject copies its values into a BEASTATUS array.
	 */
	private GuiComboList workorderStatus;
	/**
	 * Single choice of BdeWdupRefDO.APTYP order type, filled from the controller.
	 */
	private GuiComboBox orderType;
	private JTextField objectKeyInput;
	private JTextField objectTypeInput;

	private GuiMenuItem historyMenuItem;

	/**
	 * Kept as fields because updateTables clears and refills them for every page.
	 */
	private WorkorderAttributeTreeModel treeModel;
	private WorkorderAttributeTreeTableModel treeTableModel;

	public WorkorderUsagePanel(MesAttributeType givenType, List<AttributeCodeDataObject> givenAttributeCodes, AttributesController controller)
	{
		super(givenType, givenAttributeCodes, controller);

		// Order matters: initLayout places these fields, and initPopupMenu casts the history table
		// model set here.
		initComponents();

		initLayout();

		initPopupMenu();
	}

	private void initPopupMenu()
	{
		GuiPopupMenu existingPopupMenu = treeTable.getPopupMenu();
		existingPopupMenu.addSeparator();

		GuiActionListener showHistory = new GuiActionListener()
		{
			@Override
			public void doAction(GuiAction action)
			{
				// Only attribute entries have history; for other rows or no selection nothing
				// happens, and the history table keeps its previous rows.
				if (treeTable.getSelectedValue() != null && treeTable.getSelectedValue() instanceof AttributeEntityWrapper<?, ?>)
				{
					@SuppressWarnings("unchecked")
					AttributeEntityWrapper<BdeChargeAttribDO, BdeChargeDO> currentlySelectedEntry = (AttributeEntityWrapper<BdeChargeAttribDO, BdeChargeDO>) treeTable.getSelectedValue();

					((WorkorderAttributeHistoryTableModel) historyTable.getModel()).setCurrentlySelectedEntry(currentlySelectedEntry);
					// Loads history for the selected entity and attribute code after handing the
					// entry to the history model; the cast holds because initComponents set that
					// model.
					List<? extends HistoryDataObject> history = controller.getHistory(currentlySelectedEntry.getEntity(), currentlySelectedEntry.getAttribute().getAttributeCodeDataObject().getCode());
					historyTable.setValues(history);

					// The panel is opened only while hidden, so repeated calls keep the current
					// divider position and just swap rows.
					if (!historyPanel.isVisible())
					{
						bottomSplitPane.setDividerVisible(true);
						bottomSplitPane.setDividerLocation(0.3);
						historyPanel.setVisible(true);
					}
				}
			}
		};

		historyMenuItem = existingPopupMenu.add(SHOW_HISTORY, showHistory);

		// While history is shown, each selection change clicks the history item so the panel
		// follows the selected row.
		treeTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, new GuiActionListener()
		{
			@Override
			public void doAction(GuiAction action)
			{
				if (historyPanel.isVisible())
				{
					historyMenuItem.doClick(0);
				}
			}
		});

		// The panel registers itself as the listener, so this item's click arrives in doAction
		// below.
		jumpToOrderManagement = existingPopupMenu.add(JUMP_TO_ORDER_MANAGEMENT, this);
		// Permission is checked only here, so a change of rights during the session does not
		// update the item.
		jumpToOrderManagement.setEnabled(MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_AUFTRAG_MAINTENANCE));
		treeTable.getPopupMenu().addPopupMenuListener(new PopupMenuListener()
		{
			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent event)
			{
				// Both items appear only for attribute entries; with nothing selected, they keep
				// their visibility from the previous popup.
				if (treeTable.getSelectedValue() != null)
				{
					historyMenuItem.setVisible(treeTable.getSelectedValue() instanceof AttributeEntityWrapper<?, ?>);
					jumpToOrderManagement.setVisible(treeTable.getSelectedValue() instanceof AttributeEntityWrapper<?, ?>);
				}
			}

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent event)
			{
			}

			@Override
			public void popupMenuCanceled(PopupMenuEvent event)
			{
			}
		});
	}

	private void initComponents()
	{
		treeModel = new WorkorderAttributeTreeModel();
		tree.getWrappedComponent().setModel(treeModel);
		treeTableModel = new WorkorderAttributeTreeTableModel();
		treeTable.setModel(treeTableModel);
		historyTable.setModel(new WorkorderAttributeHistoryTableModel());

		partNumberInput = new JTextField(19);
		partDescriptionInput = new JTextField(19);
		partGroups = new GuiComboBox();
		// Part groups, statuses and order types are loaded from the controller once, when the
		// panel is built.
		partGroups.setValues(controller.getAvailablePartGroups().toArray());
		workorderNumberInput = new JTextField(19);
		workorderStatus = new GuiComboList();
		workorderStatus.setValues(controller.getAvailableWorkorderStatus().toArray());
		orderType = new GuiComboBox();
		orderType.setValues(controller.getAvailableOrderTypes().toArray());
		objectKeyInput = new JTextField(19);
		objectTypeInput = new JTextField(19);
	}

	@Override
	protected void initLayout()
	{
		super.initLayout();

		// The caption is formatted with the name of this panel's attribute type; the rows that
		// follow hold the object, part and workorder criteria, at most three per line.
		builder.appendSeparator(resPool.getMessage(90538, new Object[] { resPool.getString(type.getResourceID()) }));
		builder.append(resPool.getString(79727) + ":", objectKeyInput);
		builder.append(resPool.getString(73945) + ":", objectTypeInput);
		builder.nextLine();
		builder.append(resPool.getString(56351) + ":", partNumberInput);
		builder.append(resPool.getString(57621) + ":", partDescriptionInput);
		builder.append(resPool.getString(56792) + ":", partGroups);
		builder.nextLine();
		builder.append(resPool.getString(57501) + ":", workorderNumberInput);
		builder.append(resPool.getString(56785) + ":", workorderStatus);
		builder.append(resPool.getString(73703) + ":", orderType);
		builder.nextLine();

		finishSearchPanel();
	}

	private void updateTables(List<BdeChargeDO> resultList)
	{
		// first remove all to also reset the model after changing search
		// criteria
		// otherwise new entries are just added to the old ones
		treeModel.getRootNode().getModel().removeAllValues();
		// Tells the tree the root's children changed, so removed rows disappear before new ones
		// are added.
		treeModel.nodeStructureChanged(treeModel.getRootNode());

		for (BdeChargeDO chargeDO : resultList)
		{
			// Every charge becomes a top-level node; an empty page leaves the tree empty.
			treeModel.addRootNode(chargeDO);
		}

		// The tree table is rebuilt from the tree model, so this must run after the tree is
		// filled.
		treeTable.reloadFromTree();

		if (historyPanel.isVisible())
		{
			// Shown history may refer to an entry not in the new page, so its rows are dropped
			// while the panel stays open.
			historyTable.getModel().removeAllValues();
		}
	}

	@SuppressWarnings("rawtypes")
	@Override
	public PagingList loadAttributes(int startPosition, int limit)
	{
		// Criteria are read from the inputs on each call, so paging after editing a field uses the
		// edited values.
		PagingList<BdeChargeDO> searchResult = controller.getWorkorders(getSearchObject(), startPosition, limit);

		return searchResult;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void updatePagingTable(PagingList searchResult)
	{
		// The cast matches the BdeChargeDO page that loadAttributes returns.
		updateTables((List<BdeChargeDO>) searchResult.getList());
	}

	private WorkorderAttributeSearchObject getSearchObject()
	{
		// Every text criterion is trimmed and a blank one becomes null, e.g. " K1 " gives "K1" and
		// "  " gives null.
		String objectKey = objectKeyInput.getText().trim();
		if (objectKey.isEmpty())
		{
			objectKey = null;
		}
		String objectType = objectTypeInput.getText().trim();
		if (objectType.isEmpty())
		{
			objectType = null;
		}
		String partNumber = partNumberInput.getText().trim();
		if (partNumber.isEmpty())
		{
			partNumber = null;
		}
		String partDescription = partDescriptionInput.getText().trim();
		if (partDescription.isEmpty())
		{
			partDescription = null;
		}

		String partGroup = (String) partGroups.getSelectedValue();

		String workorderNumber = workorderNumberInput.getText().trim();
		if (workorderNumber.isEmpty())
		{
			workorderNumber = null;
		}

		// Converts the selected values to a typed BEASTATUS array; no selection gives an empty
		// array, and a value of another type throws ArrayStoreException.
		BdeChargeDO.BEASTATUS[] selectedStatus = Arrays.copyOf(workorderStatus.getSelectedValues(), workorderStatus.getSelectedValues().length, BdeChargeDO.BEASTATUS[].class);
		// Order type and search mode are passed as selected, without blank handling.
		BdeWdupRefDO.APTYP orderType = (BdeWdupRefDO.APTYP) this.orderType.getSelectedValue();

		PlantAttributeSearchObject.SearchMode searchMode = (PlantAttributeSearchObject.SearchMode) searchModes.getSelectedValue();

		// The plant id comes from MesContext; the argument order differs from the BOM position
		// search object, with statuses last.
		WorkorderAttributeSearchObject search = new WorkorderAttributeSearchObject(workorderNumber, orderType, objectKey, objectType, partNumber, partDescription, partGroup, searchMode,
				MesContext.instance().getWerkId(), dateFrom.getDate(), dateTo.getDate(), selectedStatus);

		search.setLoadAllAttributes(loadAllAttributes.isSelected());

		// The base class method receives the object last, after all criteria here are set.
		setInputValuesForSearchObject(search);

		return search;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void doAction(GuiAction action)
	{
		// Acts only for the jump id and a selected attribute entry; other actions or rows are
		// ignored.
		if (action.hasActionId(new GuiActionId[] { JUMP_TO_ORDER_MANAGEMENT }) && treeTable.getSelectedValue() != null && treeTable.getSelectedValue() instanceof AttributeEntityWrapper<?, ?>)
		{
			AttributeEntityWrapper<BdeChargeAttribDO, BdeChargeDO> selected = (AttributeEntityWrapper<BdeChargeAttribDO, BdeChargeDO>) treeTable.getSelectedValue();

			// Opens the navigation target with the selected workorder's getChargeExt value and BEA
			// status as parameters.
			MesSuite.instance().getNavigation().display(56725,
				new Object[] { selected.getEntity().getChargeExt(), selected.getEntity().getBeaStatus() });
		}
	}
}
