/*
 * Shows, for one attribute type, the workplans (BdeWdupRefDO) that carry its codes. The inherited
 * search inputs are narrowed by part number, part group, workplan type, alternative and a
 * valid-only flag. The constructor runs initComponents before initLayout, because the layout
 * appends the fields it creates, and runs initPopupMenu last, on the tree table's popup. Each page
 * request builds a new WorkplanAttributeSearchObject from the fields and asks the controller for
 * workplans. updatePagingTable then refills the tree model and reloads the tree table from it.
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
import com.peldato.mes.admin.attribute.domain.WorkplanAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.WorkplanAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.WorkplanAttributeTreeModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.WorkplanAttributeTreeTableModel;
import com.peldato.mes.core.domain.entity.BdeWdupRefAttribDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.HistoryDataObject;

import java.util.List;
import java.util.Objects;

import javax.swing.JCheckBox;
import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * this is the JPanel, that is responsible for displaying the workplans, which use a certain characteristic. 
 *
 */

public class WorkplanUsagePanel extends AttributeUsagePanel implements GuiActionListener
{

	private static final long serialVersionUID = -8854216337320499575L;


	/**
	 * Search inputs read by getSearchObject on every page request; blank text fields are sent as
	 * null, so they set no filter.
	 */
	private JTextField partNumberInput;
	private GuiComboBox partGroup;
	private GuiComboBox workPlanType;
	private JTextField workPlanAlternative; 
	private JCheckBox onlyValidWorkPlans;
	/**
	 * The result workplans are held in treeModel as root nodes, and the tree table is rebuilt from
	 * that model, so treeModel feeds both views.
	 */
	private WorkplanAttributeTreeModel treeModel;
	private WorkplanAttributeTreeTableModel treeTableModel;
	
	/**
	 * Kept as a field so the selection listener can trigger it again with doClick and the popup
	 * listener can toggle its visibility.
	 */
	private GuiMenuItem historyMenuItem;
	
	/**
	 * The action id that doAction reacts to; WorkstepUsagePanel declares the same id values.
	 */
	public static final GuiActionId JUMP_TO_WORKPLAN_MAINTENANCE = new GuiActionId(91203, 76025);
	private GuiMenuItem jumpToWorkplanManagement;
	
/**
 * constructor for WorkplanUsagePanel
 * @param givenType    Type of attribute to load occurrences for.
 * @param givenAttributeCodes    List of attributes codes (for given attribute type) used in object database.
 */
	public WorkplanUsagePanel(MesAttributeType givenType, List<AttributeCodeDataObject> givenAttributeCodes, AttributesController controller)
	{
		super(givenType, givenAttributeCodes, controller);
		
		initComponents();
		initLayout();
		
		initPopupMenu();
	}

	
	private void initPopupMenu()
	{
		GuiPopupMenu existingPopupMenu = treeTable.getPopupMenu();
		
		existingPopupMenu.addSeparator();
		
		historyMenuItem = existingPopupMenu.add(SHOW_HISTORY, new GuiActionListener()
		{
			@Override
			@SuppressWarnings("unchecked")
			public void doAction(GuiAction action)
			{
				// A selection that is not an AttributeEntityWrapper is ignored, and the history
				// table keeps its previous rows.
				if(treeTable.getSelectedValue() != null && treeTable.getSelectedValue() instanceof AttributeEntityWrapper)
				{
					AttributeEntityWrapper<BdeWdupRefAttribDO, BdeWdupRefDO> currentlySelectedEntry =
						 (AttributeEntityWrapper<BdeWdupRefAttribDO, BdeWdupRefDO>) treeTable.getSelectedValue();
					
					((WorkplanAttributeHistoryTableModel) historyTable.getModel()).setCurrentlySelectedEntry(currentlySelectedEntry);
					
					// The history model is told which entry it shows before the rows arrive; the
					// controller loads history for the selected workplan and only this entry's
					// attribute code.
					List<? extends HistoryDataObject> history = controller.getHistory(currentlySelectedEntry.getEntity(),
						currentlySelectedEntry.getAttribute().getAttributeCodeDataObject().getCode());
					
					historyTable.setValues(history);
					
					// Only the first showing makes the divider visible and sets it to 0.3; later
					// calls just replace the rows.
					if(!historyPanel.isVisible())
					{
						bottomSplitPane.setDividerVisible(true);
						bottomSplitPane.setDividerLocation(0.3);
						historyPanel.setVisible(true);	
					}
				}
			}
		});
		
		// While the history panel is open, each selection change clicks the history item again so
		// the history follows the selection; with the panel closed, selecting loads nothing.
		treeTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, new GuiActionListener()
		{
			@Override
			public void doAction(GuiAction action)
			{
				if(historyPanel.isVisible())
				{
					historyMenuItem.doClick(0);
				}
			}
		});
		
		jumpToWorkplanManagement = existingPopupMenu.add(JUMP_TO_WORKPLAN_MAINTENANCE, this);
		// Enabled once, at construction, from the user's permission; the popup listener only
		// changes visibility, so without the permission the item is shown but disabled.
		jumpToWorkplanManagement.setEnabled(MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_WDUP_VIEW));
		
		treeTable.getPopupMenu().addPopupMenuListener(new PopupMenuListener()
		{
			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent event)
			{
				// Both items are hidden first, so a null or non-wrapper selection shows neither of
				// them.
				historyMenuItem.setVisible(false);
				jumpToWorkplanManagement.setVisible(false);
				
				Object object = treeTable.getSelectedValue();
				if (Objects.nonNull(object) && object instanceof AttributeEntityWrapper)
				{
					AttributeEntityWrapper<?, ?> wrapper = (AttributeEntityWrapper<?, ?>) object;
					// Assumes every wrapper in this table holds a BdeWdupRefDO entity.
					BdeWdupRefDO workPlan = (BdeWdupRefDO) wrapper.getEntity();

					historyMenuItem.setVisible(true);
					// The jump is offered only when getWaNr is null or 0; for example, 0 shows the
					// item and 5 hides it.
					jumpToWorkplanManagement.setVisible(Objects.isNull(workPlan.getWaNr()) || workPlan.getWaNr() == 0);
				}
			}

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {}

			@Override
			public void popupMenuCanceled(PopupMenuEvent event) {}
		});
	}
	
	private void initComponents()
	{
		// The history model must be a WorkplanAttributeHistoryTableModel, because the history
		// action casts to that type.
		treeModel = new WorkplanAttributeTreeModel();
		tree.getWrappedComponent().setModel(treeModel);

		treeTableModel = new WorkplanAttributeTreeTableModel();
		treeTable.setModel(treeTableModel);
		historyTable.setModel(new WorkplanAttributeHistoryTableModel());
		
		partNumberInput = new JTextField(19);
		partGroup = new GuiComboBox();
		// Combo values are fetched once here; getSearchObject casts part group values to String
		// and workplan type values to BdeWdupRefDO.APTYP, so these lists must hold those types.
		partGroup.setValues(controller.getAvailablePartGroups().toArray());
		
		workPlanType = new GuiComboBox();
		workPlanType.setValues(controller.getAvailableOrderTypes().toArray());
		
		workPlanAlternative = new JTextField(19); 

		onlyValidWorkPlans = new JCheckBox();
	}
	
	@Override
	protected void initLayout()
	{
		// The inherited layout goes first; these rows are appended to its builder, and
		// finishSearchPanel closes the search area.
		super.initLayout();
		builder.appendSeparator(resPool.getMessage(90538, new Object[]{resPool.getString(type.getResourceID())}));
		builder.append(resPool.getString(56351) + ":", partNumberInput);
		builder.append(resPool.getString(56792) + ":", partGroup);
		builder.nextLine();
		builder.append(resPool.getString(73765) + ":", workPlanType);
		builder.append(resPool.getString(57574) + ":", workPlanAlternative);
		builder.append(resPool.getString(90433) + ":", onlyValidWorkPlans);
		builder.nextLine();
		finishSearchPanel();
	}
	
	
	private void updateTables(List<BdeWdupRefDO> resultList)
	{
		// Old root nodes are cleared and the change is announced before new ones are added, so two
		// searches never mix; an empty list leaves the tree empty.
		treeModel.getRootNode().getModel().removeAllValues();
		treeModel.nodeStructureChanged(treeModel.getRootNode());
		
		for (BdeWdupRefDO workplanDO : resultList)
		{
			treeModel.addRootNode(workplanDO);
		}
		
		// Must follow the loop, since the tree table is rebuilt from the filled tree model.
		treeTable.reloadFromTree();

		// The shown history may belong to an entry that is no longer listed, so its rows are
		// dropped while the panel stays open.
		if(historyPanel.isVisible())
		{
			historyTable.getModel().removeAllValues();
		}
	}
	
	@Override
	public PagingList loadAttributes(int startPosition, int limit)
	{
		// The search object is rebuilt on every call, so paging uses the field values current at
		// that moment.
		@SuppressWarnings("unchecked")
		PagingList<BdeWdupRefDO> searchResult =	controller.getWorkplans(getSearchObject(), startPosition, limit);
		
		return searchResult;
	}
	
	@Override
	public void updatePagingTable(PagingList searchResult)
	{
		updateTables(searchResult.getList());
	}

	private WorkplanAttributeSearchObject getSearchObject()
	{
		// The text is trimmed and a blank field becomes null; for example, "  " gives null.
		String partNumber = partNumberInput.getText().trim();
		if (partNumber.isEmpty())
		{
			partNumber = null;
		}
		String partGroup = (String) this.partGroup.getSelectedValue();
		BdeWdupRefDO.APTYP workplanType = (BdeWdupRefDO.APTYP) workPlanType.getSelectedValue();
		String workplanAlternative = workPlanAlternative.getText().trim();
		if (workplanAlternative.isEmpty())
		{
			workplanAlternative = null;
		}
		boolean onlyValidPlans = onlyValidWorkPlans.isSelected();
		// Search mode, dateFrom and dateTo come from inherited inputs; the plant id comes from
		// MesContext.getWerkId.
		PlantAttributeSearchObject.SearchMode searchMode = (PlantAttributeSearchObject.SearchMode) searchModes.getSelectedValue();
		
		WorkplanAttributeSearchObject search = new WorkplanAttributeSearchObject(partNumber, partGroup, workplanAlternative, workplanType,
			onlyValidPlans, searchMode, MesContext.instance().getWerkId(),dateFrom.getDate(), dateTo.getDate());
		
		// setInputValuesForSearchObject receives the object only after every field here is set.
		search.setLoadAllAttributes(loadAllAttributes.isSelected());
		setInputValuesForSearchObject(search);
		
		return search;
	}


	@Override
	@SuppressWarnings("unchecked")
	public void doAction(GuiAction action)
	{
		// Acts only on the jump action with a wrapper selected; anything else does nothing.
		if(action.hasActionId(JUMP_TO_WORKPLAN_MAINTENANCE) && treeTable.getSelectedValue() != null &&
			treeTable.getSelectedValue() instanceof AttributeEntityWrapper)
		{
			AttributeEntityWrapper<BdeWdupRefAttribDO, BdeWdupRefDO> selected =
				(AttributeEntityWrapper<BdeWdupRefAttribDO, BdeWdupRefDO>) treeTable.getSelectedValue();
			BdeWdupRefDO workplanDO = selected.getEntity();
			// A null part number or description becomes "*" and a null part group becomes a text
			// from resPool; getPart and getPartGroup are dereferenced without a check.
			String partNumber = (workplanDO.getArtikel()== null) ? "*" : workplanDO.getArtikel();
			String workplanDescription = (workplanDO.getArtBez() == null) ? "*" : workplanDO.getArtBez();
			String partGroup = workplanDO.getPart().getPartGroup().getArtgrp();
			if (partGroup == null)
			{
				partGroup = resPool.getString(72898);
			}
			// A missing change number is sent as an empty string and a missing alternative as "-".
			String changeNumber = "";
			if (workplanDO.getEwChangeNo() != null)
			{
				changeNumber = workplanDO.getEwChangeNo().toString();
			}
			String workplanAlternative = workplanDO.getApAlternative();
			if (workplanAlternative == null)
			{
				workplanAlternative = "-";
			}
			// The values reach navigation target 57323 in this order: part number, description,
			// part group, change number, alternative.
			MesSuite.instance().getNavigation().display(57323, new Object[]{partNumber, workplanDescription,
					partGroup, changeNumber, workplanAlternative});
		}
	}
	
}
