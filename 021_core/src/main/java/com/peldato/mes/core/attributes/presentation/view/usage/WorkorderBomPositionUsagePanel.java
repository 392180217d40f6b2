/*
 * Provides the search-and-results panel for attributes attached to workorder BOM positions. It
 * builds on AttributeUsagePanel and fills in the inherited tree, tree table, history table, split
 * pane, layout builder and search controls. The constructor must create the inputs and models
 * before the layout places them, and must add the popup items last, because those cast the history
 * table model set earlier. A search reads the inputs into a
 * WorkorderBomPositionAttributeSearchObject; loadAttributes passes it with paging bounds to the
 * controller, and updatePagingTable rebuilds the tree from the returned GloSkslDeltaDO list. The
 * history item loads the change history of the selected attribute entry into the bottom history
 * table.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComboList;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.WorkorderBomPositionAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.WorkorderBomPositionAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.WorkorderBomPositionAttributeTreeModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.WorkorderBomPositionAttributeTreeTableModel;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaAttribDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.HistoryDataObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class WorkorderBomPositionUsagePanel extends AttributeUsagePanel
{
	private static final long serialVersionUID = -4455344032683572204L;

	/**
	 * Search criteria inputs; each is read in getSearchObject, where blank text fields become
	 * null.
	 */
	private JTextField workorderNumberInput;
	private JTextField partNumberInput;
	private GuiComboBox partGroup;
	private JTextField partDescriptionInput;
	/**
	 * Multi-selection list of workorder statuses; its selected values are copied into a BEASTATUS
	 * array, so every entry must be a BEASTATUS.
	 */
	private GuiComboList workorderStatus;
	private JTextField componentNumberInput;
	private JTextField componentDescriptionInput;
	private JTextField componentNameInput;

	/**
	 * Kept as a field so the selection listener can re-fire it and the popup listener can hide it.
	 */
	private GuiMenuItem historyMenuItem;

	/**
	 * Kept as fields because updateTables clears and refills the tree model on every page, and the
	 * tree table is then reloaded from it.
	 */
	private WorkorderBomPositionAttributeTreeModel treeModel;
	private WorkorderBomPositionAttributeTreeTableModel treeTableModel;

	public WorkorderBomPositionUsagePanel(MesAttributeType givenType, List<AttributeCodeDataObject> givenAttributeCodes, AttributesController controller)
	{
		super(givenType, givenAttributeCodes, controller);

		// Order matters: initLayout appends the fields created here, and initPopupMenu casts the
		// history table model set here.
		initComponents();

		initLayout();

		initPopupMenu();
	}

	private void initPopupMenu()
	{
		// Extends the tree table's existing popup menu rather than replacing it; the separator
		// divides the inherited entries from the history item.
		GuiPopupMenu existingPopupMenu = treeTable.getPopupMenu();
		existingPopupMenu.addSeparator();

		GuiActionListener showHistory = new GuiActionListener()
		{
			@Override
			public void doAction(GuiAction action)
			{
				// Only attribute entries have history; for any other selected row, or no
				// selection, the else branch empties the history table.
				if (treeTable.getSelectedValue() != null && treeTable.getSelectedValue() instanceof AttributeEntityWrapper<?, ?>)
				{
					@SuppressWarnings("unchecked")
					AttributeEntityWrapper<GloSkslDeltaAttribDO, GloSkslDeltaDO> currentlySelectedEntry = (AttributeEntityWrapper<GloSkslDeltaAttribDO, GloSkslDeltaDO>) treeTable.getSelectedValue();

					((WorkorderBomPositionAttributeHistoryTableModel) historyTable.getModel()).setCurrentlySelectedEntry(currentlySelectedEntry);
					// Fetches the history for the selected entry's entity and attribute code; the
					// history model is given the entry before the rows arrive.
					List<? extends HistoryDataObject> history = controller.getHistory(currentlySelectedEntry.getEntity(), currentlySelectedEntry.getAttribute().getAttributeCodeDataObject().getCode());
					historyTable.setValues(history);

					// The panel is opened only while hidden, so later calls just replace the rows
					// and keep the user's divider position.
					if (!historyPanel.isVisible())
					{
						bottomSplitPane.setDividerVisible(true);
						bottomSplitPane.setDividerLocation(0.3);
						historyPanel.setVisible(true);
					}
				} else
				{
					List<? extends HistoryDataObject> emptyHist = new ArrayList<>();
					historyTable.setValues(emptyHist);
				}
			}
		};
		historyMenuItem = existingPopupMenu.add(SHOW_HISTORY, showHistory);

		// When the selection changes while history is shown, the history item is clicked
		// programmatically so the panel follows the new row; with the panel hidden, selection
		// changes load nothing.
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

		treeTable.getPopupMenu().addPopupMenuListener(new PopupMenuListener()
		{
			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent event)
			{
				// With nothing selected, the item keeps the visibility it had on the previous
				// popup.
				if (treeTable.getSelectedValue() != null)
				{
					historyMenuItem.setVisible(treeTable.getSelectedValue() instanceof AttributeEntityWrapper<?, ?>);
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
		treeModel = new WorkorderBomPositionAttributeTreeModel();
		tree.getWrappedComponent().setModel(treeModel);
		treeTableModel = new WorkorderBomPositionAttributeTreeTableModel();
		treeTable.setModel(treeTableModel);
		historyTable.setModel(new WorkorderBomPositionAttributeHistoryTableModel());

		workorderNumberInput = new JTextField(40);
		partNumberInput = new JTextField(19);
		partDescriptionInput = new JTextField(19);
		partGroup = new GuiComboBox();
		// Choice lists are filled once here from the controller, so values added later appear only
		// in a newly built panel.
		partGroup.setValues(controller.getAvailablePartGroups().toArray());
		workorderStatus = new GuiComboList();
		workorderStatus.setValues(controller.getAvailableWorkorderStatus().toArray());

		componentNumberInput = new JTextField(19);
		componentDescriptionInput = new JTextField(19);
		componentNameInput = new JTextField(19);
	}

	@Override
	protected void initLayout()
	{
		super.initLayout();

		// The separator caption is a message formatted with the name of this panel's attribute
		// type.
		builder.appendSeparator(resPool.getMessage(90538, new Object[] { resPool.getString(type.getResourceID()) }));
		builder.append(resPool.getString(57501) + ":", workorderNumberInput);
		builder.append(resPool.getString(56351) + ":", partNumberInput);
		builder.append(resPool.getString(57621) + ":", partDescriptionInput);
		builder.nextLine();
		builder.append(resPool.getString(56792) + ":", partGroup);
		builder.append(resPool.getString(56785) + ":", workorderStatus);
		builder.nextLine();

		builder.append(resPool.getString(90439) + ":", componentNumberInput);
		builder.append(resPool.getString(90440) + ":", componentDescriptionInput);
		builder.append(resPool.getString(90441) + ":", componentNameInput);
		builder.nextLine();

		finishSearchPanel();
	}

	private void updateTables(List<GloSkslDeltaDO> resultList)
	{
		// first remove all to also reset the model after changing search
		// criteria
		// otherwise new entries are just added to the old ones
		treeModel.getRootNode().getModel().removeAllValues();
		// Notifies the tree that the root's children changed, so it drops the removed rows before
		// new ones are added.
		treeModel.nodeStructureChanged(treeModel.getRootNode());

		for (GloSkslDeltaDO workorderBomPositionDO : resultList)
		{
			// Each result becomes one top-level node; an empty result leaves the tree empty.
			treeModel.addRootNode(workorderBomPositionDO);
		}

		// The tree table is rebuilt from the tree model, so this must follow the tree update.
		treeTable.reloadFromTree();

		if (historyPanel.isVisible())
		{
			// Old history rows may belong to an entry that is no longer listed, so they are
			// cleared while the panel stays open.
			historyTable.getModel().removeAllValues();
		}
	}

	@SuppressWarnings("rawtypes")
	@Override
	public PagingList loadAttributes(int startPosition, int limit)
	{
		// Builds the criteria from the current inputs at call time and asks the controller for
		// limit rows starting at startPosition.
		PagingList<GloSkslDeltaDO> searchResult = controller.getWorkorderBomPositions(getSearchObject(), startPosition, limit);

		return searchResult;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void updatePagingTable(PagingList searchResult)
	{
		// The raw page list is cast to GloSkslDeltaDO, matching what loadAttributes returns.
		updateTables((List<GloSkslDeltaDO>) searchResult.getList());
	}

	private WorkorderBomPositionAttributeSearchObject getSearchObject()
	{
		// Each text criterion is trimmed and a blank one becomes null, e.g. "  A-100 " gives
		// "A-100" and "   " gives null.
		String workorderNumber = workorderNumberInput.getText().trim();
		if (workorderNumber.isEmpty())
		{
			workorderNumber = null;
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

		// The part group is passed on exactly as the combo box returns it, with no blank handling.
		String partGroup = (String) this.partGroup.getSelectedValue();

		String componentNumber = componentNumberInput.getText().trim();
		if (componentNumber.isEmpty())
		{
			componentNumber = null;
		}
		String componentDescription = componentDescriptionInput.getText().trim();
		if (componentDescription.isEmpty())
		{
			componentDescription = null;
		}
		String componentName = componentNameInput.getText().trim();
		if (componentName.isEmpty())
		{
			componentName = null;
		}

		PlantAttributeSearchObject.SearchMode searchMode = (PlantAttributeSearchObject.SearchMode) searchModes.getSelectedValue();

		// Copies the Object array of selected statuses into a typed BEASTATUS array; an empty
		// selection gives an empty list, and a non-BEASTATUS value would raise
		// ArrayStoreException.
		List<BdeChargeDO.BEASTATUS> selectedStatus = Arrays.asList(Arrays.copyOf(workorderStatus.getSelectedValues(), workorderStatus.getSelectedValues().length, BdeChargeDO.BEASTATUS[].class));

		// The plant id is taken from the global MesContext rather than from an input field.
		WorkorderBomPositionAttributeSearchObject search = new WorkorderBomPositionAttributeSearchObject(partNumber, partDescription, partGroup, componentNumber, componentDescription,
				componentName, workorderNumber, selectedStatus, searchMode, MesContext.instance().getWerkId(), dateFrom.getDate(), dateTo.getDate());

		search.setLoadAllAttributes(loadAllAttributes.isSelected());

		// The finished object is handed to the base class method last, after all panel-specific
		// criteria are set.
		setInputValuesForSearchObject(search);

		return search;
	}

}
