/*
 * Station variant of the attribute usage panel: it adds station number, description and type
 * filters to the inherited search form, builds a StationAttributeSearchObject from them, and loads
 * one page of BdeKastDO results through the controller. Each page replaces the root nodes of the
 * tree model, and the tree table is rebuilt from that model. The tree table's popup menu gains a
 * history entry that loads the change history of a selected attribute and shows it in the bottom
 * split pane.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.StationAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.StationAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.StationAttributeTreeModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.StationAttributeTreeTableModel;
import com.peldato.mes.core.domain.entity.BdeKastAttribDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.HistoryDataObject;

import java.util.List;

import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class StationUsagePanel extends AttributeUsagePanel
{
	private static final long serialVersionUID = 975882085235443679L;

	private JTextField stationNumberInput;
	private JTextField descriptionInput;
	private GuiComboBox types;

	private StationAttributeTreeModel treeModel;
	private StationAttributeTreeTableModel treeTableModel;
	private GuiMenuItem historyMenuItem;

	/**
	 * Components are created first, then the layout places the inputs they made; the popup menu is
	 * wired last, after the tree table has its model.
	 */
	public StationUsagePanel(MesAttributeType givenType, List<AttributeCodeDataObject> givenAttributeCodes, AttributesController controller)
	{
		super(givenType, givenAttributeCodes, controller);
		initComponents();
		initLayout();

		initPopupMenu();
	}

	/**
	 * Adds a separator and the history item to the tree table's existing popup menu and keeps an
	 * open history view in step with the selection. The item's enabled state is never changed
	 * here; only its visibility is.
	 */
	private void initPopupMenu()
	{
		GuiPopupMenu existingPopupMenu = treeTable.getPopupMenu();
		existingPopupMenu.addSeparator();

		historyMenuItem = existingPopupMenu.add(SHOW_HISTORY, new GuiActionListener()
		{
			@Override
			public void doAction(GuiAction action)
			{
				// Only an AttributeEntityWrapper has an entity and an attribute code to load
				// history for; any other selection leaves the view as it was.
				if ((treeTable.getSelectedValue() != null) 
						&& (treeTable.getSelectedValue() instanceof AttributeEntityWrapper)) 
				{
					// 1st get details about the currently selected attribute
					AttributeEntityWrapper<BdeKastAttribDO, BdeKastDO> currentlySelectedEntry = (AttributeEntityWrapper<BdeKastAttribDO, BdeKastDO>)treeTable.getSelectedValue();

					// set this selected entry on table-model
					((StationAttributeHistoryTableModel)historyTable.getModel()).setCurrentlySelectedEntry(currentlySelectedEntry);

					// 2nd load history for the selected entry from the database
					List<? extends HistoryDataObject> history = controller.getHistory(currentlySelectedEntry.getEntity(), currentlySelectedEntry.getAttribute().getAttributeCodeDataObject().getCode());
					
					// 3rd fill the table with the history data
					historyTable.setValues(history);

					// 4th bottom panel was not visible yet -- make it visible and show it at 30 % of table's height.
					if (!historyPanel.isVisible())
					{
						bottomSplitPane.setDividerVisible(true);
						bottomSplitPane.setDividerLocation(0.3);
						historyPanel.setVisible(true);
					}
				}
			}
		});
		treeTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, new GuiActionListener()
		{
			@Override
			public void doAction(GuiAction action)
			{
				// refresh an already open history view for the new selection
				if (historyPanel.isVisible()) 
				{
					// Re-runs the history action for the newly selected row, so an open history
					// view follows the selection.
					historyMenuItem.doClick(0);
				}
			}
		});

		treeTable.getPopupMenu().addPopupMenuListener( new PopupMenuListener()
		{
			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent event) 
			{
				if (treeTable.getSelectedValue() != null) 
				{
					// The item is shown only when the selected row is an attribute wrapper.
					historyMenuItem.setVisible((treeTable.getSelectedValue() instanceof AttributeEntityWrapper));
				}
			}

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent event) { }

			@Override
			public void popupMenuCanceled(PopupMenuEvent event) { }
		});
	}

	private void initComponents()
	{
		treeModel = new StationAttributeTreeModel();
		tree.getWrappedComponent().setModel(treeModel);
		treeTableModel = new StationAttributeTreeTableModel();
		treeTable.setModel(treeTableModel);
		historyTable.setModel(new StationAttributeHistoryTableModel());

		stationNumberInput = new JTextField(19);
		descriptionInput = new JTextField(19);
		types = new GuiComboBox();
		// Station type choices are filled once, here, from the controller; getSearchObject later
		// casts the selected entry to BdeKastDO.KAPTYP.
		types.setValues(controller.getAvailableKapTypes().toArray());
	}


	@Override
	protected void initLayout()
	{
		// The station inputs follow the inherited layout on one row; finishSearchPanel is called
		// only after all of them are appended.
		super.initLayout();

		// inputs for station-attribute searches
		builder.appendSeparator(resPool.getMessage(90538,resPool.getString(type.getResourceID())));
		builder.append(resPool.getString(57421) + ":", stationNumberInput);
		builder.append(resPool.getString(56784) + ":", descriptionInput);
		builder.append(resPool.getString(56779) + ":", types);
		builder.nextLine();

		finishSearchPanel();
	}


	/**
	 * Clears the root's children, notifies the tree, adds each station as a root node and rebuilds
	 * the tree table. The result list is not kept after this.
	 */
	private void updateTables(List<BdeKastDO> resultList)
	{
		treeModel.getRootNode().getModel().removeAllValues();
		treeModel.nodeStructureChanged(treeModel.getRootNode());

		for (BdeKastDO stationDO : resultList)
		{
			treeModel.addRootNode(stationDO);
		}
		treeTable.reloadFromTree();

		// if history-view is already open - this should be emptied, so that all hdos displayed in the history-view, can be valid
		if (historyPanel.isVisible())
		{
			historyTable.getModel().removeAllValues();
		}
	}

	/**
	 * Loads one page using the inputs as they are at call time; startPosition and limit go to the
	 * controller unchanged.
	 */
	@Override
	public PagingList loadAttributes(int startPosition, int limit)
	{
		PagingList<BdeKastDO> searchResult = controller.getStations(getSearchObject(), startPosition, limit);
		return searchResult;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.core.attributes.presentation.view.usage.AttributeUsagePanel#updatePagingTable(com.peldato.util.collection.PagingList)
	 */
	@Override
	public void updatePagingTable(PagingList searchResult)
	{	
		updateTables(searchResult.getList());
	}

	/**
	 * Text inputs are trimmed and a blank value becomes null, while the type combo value is passed
	 * as selected. The plant id comes from MesContext, and the dates, search mode and load-all
	 * flag come from inherited controls. setInputValuesForSearchObject then lets the base panel
	 * add its own values.
	 */
	private StationAttributeSearchObject getSearchObject()
	{
		String stationNumber = stationNumberInput.getText().trim();
		if (stationNumber.isEmpty())
		{
			stationNumber = null;
		}
		String stationDescription = descriptionInput.getText().trim();
		if (stationDescription.isEmpty())
		{
			stationDescription = null;
		}
		BdeKastDO.KAPTYP type = (BdeKastDO.KAPTYP) types.getSelectedValue();
		PlantAttributeSearchObject.SearchMode searchMode = (PlantAttributeSearchObject.SearchMode) searchModes.getSelectedValue();

		StationAttributeSearchObject search = new StationAttributeSearchObject(stationNumber, stationDescription, type, searchMode, MesContext.instance().getWerkId(), dateFrom.getDate(), dateTo.getDate());
		search.setLoadAllAttributes(loadAllAttributes.isSelected());
		setInputValuesForSearchObject(search);

		return search;
	}
}
