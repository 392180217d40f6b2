/*
 * Serial-number variant of the attribute usage panel: it adds serial-number, part and work-order
 * filters to the inherited search form, turns them into a SerialnumberAttributeSearchObject, and
 * loads one page of GloChargeSnrDO results through the controller. Each result page becomes the
 * root nodes of the tree model, and the tree table is rebuilt from it. The tree table's popup menu
 * gains a history view for a selected attribute and two navigation entries that hand serial
 * numbers to other screens. The last result page is cached in resultList so that the popup and the
 * list-navigation action can use it later.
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
import com.peldato.mes.admin.attribute.domain.SerialnumberAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.SerialNumberAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.SerialNumberAttributeTreeTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.SerialnumberAttributeTreeModel;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrAttribDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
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

public class SerialNumberUsagePanel extends AttributeUsagePanel implements GuiActionListener
{
	private static final long serialVersionUID = -1995339590845844583L;

	private JTextField serialNumberInput;
	private JTextField partNumberInput;
	private JTextField partDescriptionInput;
	private GuiComboBox partGroups;
	private JTextField workorderNumberInput;
	private GuiComboBox orderType;

	/**
	 * Tree model holding one root node per loaded serial number; the tree table is not filled
	 * directly but rebuilt from this model.
	 */
	private SerialnumberAttributeTreeModel treeModel;
	private SerialNumberAttributeTreeTableModel treeTableModel;
	private GuiMenuItem historyMenuItem;

	/**
	 * Action ids for the two navigation entries; doAction tells them apart only through
	 * hasActionId.
	 */
	public static final GuiActionId JUMP_TO_BG_HIST = new GuiActionId(71235, 76025);
	public static final GuiActionId JUMP_TO_BG_LIST = new GuiActionId(95676, 76025);
	private GuiMenuItem jumpToBgHist;
	private GuiMenuItem jumpToBgList;

	/**
	 * Most recent result page, set in updateTables; it is null until the first search and is read
	 * by the popup listener and the list-navigation action.
	 */
	private List<GloChargeSnrDO> resultList = null;


	/**
	 * initComponents has to run before initLayout, because the layout places the input fields that
	 * initComponents creates.
	 */
	public SerialNumberUsagePanel(MesAttributeType givenType, List<AttributeCodeDataObject> givenAttributeCodes, AttributesController controller)
	{
		super(givenType, givenAttributeCodes, controller);

		initComponents();
		initLayout();
	}

	private void initComponents()
	{
		treeModel = new SerialnumberAttributeTreeModel();
		tree.getWrappedComponent().setModel(treeModel);
		treeTableModel = new SerialNumberAttributeTreeTableModel();
		treeTable.setModel(treeTableModel);
		historyTable.setModel(new SerialNumberAttributeHistoryTableModel());

		serialNumberInput = new JTextField(19);
		partNumberInput = new JTextField(19);
		partDescriptionInput = new JTextField(19);
		partGroups = new GuiComboBox();
		// Both choice lists are filled once, here, from the controller.
		partGroups.setValues(controller.getAvailablePartGroups().toArray());
		workorderNumberInput = new JTextField(19);
		orderType = new GuiComboBox();
		orderType.setValues(controller.getAvailableOrderTypes().toArray());

		initPopupMenu();
	}

	/**
	 * Extends the tree table's existing popup menu instead of replacing it, adding a separator,
	 * the history item and two navigation items. Listeners keep the enabled and visible states of
	 * these items in step with the selection and the current results.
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
				// History can only be loaded for an AttributeEntityWrapper, which carries both the
				// entity and the attribute code; any other selection leaves the history view
				// untouched.
				if ((treeTable.getSelectedValue() != null)
						&& (treeTable.getSelectedValue() instanceof AttributeEntityWrapper))
				{
					// 1st get details about the currently selected attribute
					AttributeEntityWrapper<GloChargeSnrAttribDO, GloChargeSnrDO> currentlySelectedEntry = (AttributeEntityWrapper<GloChargeSnrAttribDO, GloChargeSnrDO>)treeTable.getSelectedValue();

					// set this selected entry on table-model
					((SerialNumberAttributeHistoryTableModel)historyTable.getModel()).setCurrentlySelectedEntry(currentlySelectedEntry);

					// 2nd load history for the selected entry from the database
					List<? extends HistoryDataObject> history = controller.getHistory(
							currentlySelectedEntry.getEntity(), 
							currentlySelectedEntry.getAttribute().getAttributeCodeDataObject().getCode());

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
		// Initial enabled state; the selection listener below keeps it current afterwards.
		historyMenuItem.setEnabled(treeTable.getSelectedValue() != null);
		treeTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, new GuiActionListener()
		{
			@Override
			public void doAction(GuiAction action)
			{
				historyMenuItem.setEnabled(treeTable.getSelectedValue() != null);
				// refresh an already open history view for the new selection
				if (historyPanel.isVisible())
				{
					// Re-runs the history action for the new selection, so an open history view
					// follows the selection without the user picking the menu item again.
					historyMenuItem.doClick(0);
				}
			}
		});

		jumpToBgHist = existingPopupMenu.add(JUMP_TO_BG_HIST, this); 
		// Each navigation item is enabled only when the user holds the matching permission, and
		// this is checked once, when the menu is built.
		jumpToBgHist.setEnabled(MesContext.instance().hasPermission(UserPermission.TR_BGHISTORIE));
		jumpToBgList = existingPopupMenu.add(JUMP_TO_BG_LIST, this); 
		jumpToBgList.setEnabled(MesContext.instance().hasPermission(UserPermission.TR_BGLISTE));



		// Visibility is decided each time the menu opens. History and history navigation apply to
		// a single attribute row, while list navigation needs a non-empty result page.
		treeTable.getPopupMenu().addPopupMenuListener(new PopupMenuListener()
		{
			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent event)
			{
				if (treeTable.getSelectedValue() != null)
				{
					historyMenuItem.setVisible((treeTable.getSelectedValue() instanceof AttributeEntityWrapper));
					jumpToBgHist.setVisible((treeTable.getSelectedValue() instanceof AttributeEntityWrapper));
					jumpToBgList.setVisible(resultList != null && resultList.size() > 0);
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


	@Override
	protected void initLayout()
	{
		// The inherited layout runs first and the serial-number inputs are appended to the same
		// builder; finishSearchPanel is called only after the last of them.
		super.initLayout();

		// inputs for serialnumber-attribute searches
		builder.appendSeparator(resPool.getMessage(90538, resPool.getString(type.getResourceID())));
		builder.append(resPool.getString(56351) + ":", partNumberInput);
		builder.append(resPool.getString(57621) + ":", partDescriptionInput);
		builder.append(resPool.getString(56792) + ":", partGroups);
		// Ends the first row of three inputs; the second row holds serial number, work order and
		// order type.
		builder.nextLine();
		builder.append(resPool.getString(58496) + ":", serialNumberInput);
		builder.append(resPool.getString(57501) + ":", workorderNumberInput);
		builder.append(resPool.getString(73703) + ":", orderType);
		builder.nextLine();

		finishSearchPanel();
	}

	/**
	 * Replaces the tree's content with one page of results. It clears the root's children,
	 * notifies the tree of the change, adds each result as a root node, then rebuilds the tree
	 * table from the tree. An empty list gives an empty tree.
	 */
	private void updateTables(List<GloChargeSnrDO> resultList)
	{
		this.resultList = resultList;
		treeModel.getRootNode().getModel().removeAllValues();
		// Notifies the tree that the root was emptied before the new nodes are added.
		treeModel.nodeStructureChanged(treeModel.getRootNode());

		for (GloChargeSnrDO serialNumberDO : resultList)
		{
			treeModel.addRootNode(serialNumberDO);
		}
		treeTable.reloadFromTree();

		// if history-view is already open - this should be emptied, so that all hdos displayed in the history-view, can be valid
		if (historyPanel.isVisible())
		{
			historyTable.getModel().removeAllValues();
		}
	}

	/**
	 * Runs the search for one page: startPosition and limit go to the controller unchanged, and
	 * the search object is built from the inputs as they are at call time.
	 */
	@Override
	public PagingList loadAttributes(int startPosition, int limit)
	{
		PagingList<GloChargeSnrDO> searchResult = controller.getSerialnumbers(getSearchObject(), startPosition, limit);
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
	 * Text inputs are trimmed and a blank result becomes null, so "  " and an untouched field are
	 * sent the same way. Combo box values are passed exactly as selected.
	 */
	private SerialnumberAttributeSearchObject getSearchObject()
	{
		String serialNumberExt = serialNumberInput.getText().trim();
		if (serialNumberExt.isEmpty())
		{
			serialNumberExt = null;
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
		BdeWdupRefDO.APTYP orderType = (BdeWdupRefDO.APTYP) this.orderType.getSelectedValue();
		PlantAttributeSearchObject.SearchMode searchMode = (PlantAttributeSearchObject.SearchMode) searchModes.getSelectedValue();

		// The plant id comes from the global MesContext, not from an input; the search mode and
		// date range come from inherited controls.
		SerialnumberAttributeSearchObject search = new SerialnumberAttributeSearchObject(serialNumberExt, workorderNumber, orderType, partNumber, partDescription, partGroup, searchMode, MesContext.instance().getWerkId(), dateFrom.getDate(), dateTo.getDate());
		search.setLoadAllAttributes(loadAllAttributes.isSelected());
		// Lets the inherited panel add its own input values to the search object before it is
		// returned.
		setInputValuesForSearchObject(search);

		return search;
	}

	@Override
	public void doAction(GuiAction action)
	{
		// Both navigation targets receive external serial numbers: either that of the selected
		// attribute row or every one on the current result page.
		if (action.hasActionId(JUMP_TO_BG_HIST))
		{
			if (treeTable.getSelectedValue() != null && treeTable.getSelectedValue() instanceof com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper)
			{
				com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper<GloChargeSnrAttribDO, GloChargeSnrDO> selected = (com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper<GloChargeSnrAttribDO, GloChargeSnrDO>)treeTable.getSelectedValue();
				// The wrapper's entity is the GloChargeSnrDO, and its snrExt is the navigation
				// argument.
				MesSuite.instance().getNavigation().display(66043, selected.getEntity().getSnrExt());
			}
		}
		else if(action.hasActionId(JUMP_TO_BG_LIST))
		{
			if(this.resultList != null && this.resultList.size() > 0)
			{
				// Collects snrExt values in result order; duplicates are kept.
				List<String> serialNumbers = new ArrayList<String>();
				for(GloChargeSnrDO gcsDO : this.resultList)
				{
					serialNumbers.add(gcsDO.getSnrExt());
				}
				MesSuite.instance().getNavigation().display(65795, serialNumbers);
			}
		}
	}
}
