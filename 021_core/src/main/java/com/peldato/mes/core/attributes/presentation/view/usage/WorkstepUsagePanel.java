/*
 * Shows, for one attribute type, the worksteps (BdeWdupPosDO) that carry its codes. It filters by
 * the owning workplan's part number, part group, order type, alternative and valid-only flag, plus
 * workstep number, description and Avo. initComponents runs before initLayout, which appends those
 * fields, and initPopupMenu then adds history and workplan-maintenance items to the tree table's
 * popup. Each page request builds a new WorkstepAttributeSearchObject and asks the controller for
 * worksteps; updatePagingTable loads each result into the tree model and reloads the tree table.
 * The jump opens maintenance for the workplan that owns the selected step.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiNumberLongField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.verify.FieldFormatException;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.WorkstepAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.WorkstepAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.WorkstepAttributeTreeModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.WorkstepAttributeTreeTableModel;
import com.peldato.mes.core.domain.entity.BdeWdupPosAttribDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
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
 * this is the JPanel, that is responsible for displaying the worksteps, which use a certain characteristic. 
 *
 */
public class WorkstepUsagePanel extends AttributeUsagePanel implements GuiActionListener
{
	
	private static final long serialVersionUID = 2592817946731614041L;
	
	/**
	 * Workplan-level filters; getSearchObject sends blank text as null, so an empty field sets no
	 * filter.
	 */
	private JTextField partNumberInput;
	private GuiComboBox partGroup;
	private GuiComboBox orderType;
	private JTextField workPlanAlternative; 
	private JCheckBox onlyValidWorkPlans;
	
	/**
	 * Workstep-level filters; both number fields are optional and start empty.
	 */
	private GuiNumberIntegerField workstepNumberInput;
	private JTextField workstepDescriptionInput;
	private GuiNumberLongField workstepAvoInput;
	
	private WorkstepAttributeTreeModel treeModel;
	private WorkstepAttributeTreeTableModel treeTableModel;
	
	/**
	 * Kept as a field so the selection listener can click it again and the popup listener can
	 * toggle its visibility.
	 */
	private GuiMenuItem historyMenuItem;
	
	/**
	 * The action id checked in doAction; it has the same values as the one in WorkplanUsagePanel.
	 */
	public static final GuiActionId JUMP_TO_WORKPLAN_MAINTENANCE = new GuiActionId(91203, 76025);
	private GuiMenuItem jumpToWorkplanMaintenance;
	
	public WorkstepUsagePanel(MesAttributeType givenType, List<AttributeCodeDataObject> givenAttributeCodes, AttributesController controller)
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
				// Selections that are not an AttributeEntityWrapper are ignored, and the previous
				// history rows stay.
				if(treeTable.getSelectedValue() != null && treeTable.getSelectedValue() instanceof AttributeEntityWrapper)
				{
					AttributeEntityWrapper<BdeWdupPosAttribDO, BdeWdupPosDO> currentlySelectedEntry =
						 (AttributeEntityWrapper<BdeWdupPosAttribDO, BdeWdupPosDO>) treeTable.getSelectedValue();
					
					((WorkstepAttributeHistoryTableModel) historyTable.getModel()).setCurrentlySelectedEntry(currentlySelectedEntry);
					
					// The history model is told its entry first; the controller then loads the
					// selected step's history for only this attribute code.
					List<? extends HistoryDataObject> history = controller.getHistory(currentlySelectedEntry.getEntity(),
						currentlySelectedEntry.getAttribute().getAttributeCodeDataObject().getCode());
					
					historyTable.setValues(history);
					
					// Only the first showing makes the divider visible and sets it to 0.3; later
					// calls replace the rows alone.
					if(!historyPanel.isVisible())
					{
						bottomSplitPane.setDividerVisible(true);
						bottomSplitPane.setDividerLocation(0.3);
						historyPanel.setVisible(true);	
					}
				}
			}
		});
		
		// With the history panel open, every selection change clicks the history item again, so
		// the history tracks the selection.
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
		
		jumpToWorkplanMaintenance = existingPopupMenu.add(JUMP_TO_WORKPLAN_MAINTENANCE, this);
		// Enabled once, from the user's permission; the popup listener changes only visibility, so
		// without the permission the item is visible but disabled.
		jumpToWorkplanMaintenance.setEnabled(MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_WDUP_VIEW));
		
		treeTable.getPopupMenu().addPopupMenuListener(new PopupMenuListener()
		{
			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent event)
			{
				// Both items are hidden first, so a null or non-wrapper selection shows neither.
				historyMenuItem.setVisible(false);
				jumpToWorkplanMaintenance.setVisible(false);
				
				Object object = treeTable.getSelectedValue();
				if (Objects.nonNull(object) && object instanceof AttributeEntityWrapper)
				{
					AttributeEntityWrapper<?, ?> wrapper = (AttributeEntityWrapper<?, ?>) object;
					// Assumes every wrapper here holds a BdeWdupPosDO whose getWorkplan is not
					// null.
					BdeWdupPosDO workStep = (BdeWdupPosDO) wrapper.getEntity();

					historyMenuItem.setVisible(true);
					// The jump is offered only when the owning workplan's getWaNr is null or 0;
					// for example, 0 shows it and 3 hides it.
					jumpToWorkplanMaintenance.setVisible(Objects.isNull(workStep.getWorkplan().getWaNr())
							|| workStep.getWorkplan().getWaNr() == 0);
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
		treeModel = new WorkstepAttributeTreeModel();
		tree.getWrappedComponent().setModel(treeModel);
		
		treeTableModel = new WorkstepAttributeTreeTableModel();
		treeTable.setModel(treeTableModel);
		// The history action casts to WorkstepAttributeHistoryTableModel, so this model type must
		// match.
		historyTable.setModel(new WorkstepAttributeHistoryTableModel());
		
		partNumberInput = new JTextField(19);
		partGroup = new GuiComboBox();
		// Fetched once; getSearchObject casts part group values to String and order type values to
		// BdeWdupRefDO.APTYP, so the lists must hold those types.
		partGroup.setValues(controller.getAvailablePartGroups().toArray());
		
		orderType = new GuiComboBox();
		orderType.setValues(controller.getAvailableOrderTypes().toArray());
		
		workPlanAlternative = new JTextField(19); 

		onlyValidWorkPlans = new JCheckBox();
		
		workstepNumberInput = new GuiNumberIntegerField();
		// Non-mandatory and set to null, so by default no workstep number or Avo filter is sent.
		workstepNumberInput.setMandatory(false);
		workstepNumberInput.setNumber(null);
		workstepDescriptionInput = new JTextField(19); 
		workstepAvoInput = new GuiNumberLongField();
		workstepAvoInput.setMandatory(false);
		workstepAvoInput.setNumber(null);
	}
	
	@Override
	protected void initLayout()
	{
		// The inherited layout runs first; a third row adds the workstep fields before
		// finishSearchPanel closes the search area.
		super.initLayout();
		builder.appendSeparator(resPool.getMessage(90538, new Object[]{resPool.getString(type.getResourceID())}));
		builder.append(resPool.getString(56351) + ":", partNumberInput);
		builder.append(resPool.getString(56792) + ":", partGroup);
		builder.nextLine();
		builder.append(resPool.getString(73765) + ":", orderType);
		builder.append(resPool.getString(57574) + ":", workPlanAlternative);
		builder.append(resPool.getString(90433) + ":", onlyValidWorkPlans);
		builder.nextLine();
		builder.append(resPool.getString(56823) + ":", workstepNumberInput);
		builder.append(resPool.getString(70003) + ":", workstepDescriptionInput);
		builder.append(resPool.getString(57840) + ":", workstepAvoInput);
		builder.nextLine();
		finishSearchPanel();
	}
	
	
	
	private void updateTables(List<BdeWdupPosDO> resultList)
	{
		// Old root nodes are cleared and the change is announced before adding new ones, so
		// results of two searches never mix; an empty list leaves the tree empty.
		treeModel.getRootNode().getModel().removeAllValues();
		treeModel.nodeStructureChanged(treeModel.getRootNode());
		
		for (BdeWdupPosDO workstepDO : resultList)
		{
			treeModel.addRootNode(workstepDO);
		}
		
		// Must come after the loop, since the tree table is rebuilt from the tree model.
		treeTable.reloadFromTree();

		if(historyPanel.isVisible())
		{
			// Visible history may refer to a step no longer listed, so its rows are dropped; the
			// panel stays open.
			historyTable.getModel().removeAllValues();
		}
		
	}

	@Override
	public PagingList loadAttributes(int startPosition, int limit)
	{
		// getSearchObject runs on each call, so every page reflects the current field values.
		@SuppressWarnings("unchecked")
		PagingList<BdeWdupPosDO> searchResult =	controller.getWorksteps(getSearchObject(), startPosition, limit);
		
		return searchResult;
	}
	
	@Override
	public void updatePagingTable(PagingList searchResult)
	{
		updateTables(searchResult.getList());
	}

	private WorkstepAttributeSearchObject getSearchObject()
	{
		// The text is trimmed and a blank field becomes null; for example, "  " gives null.
		String partNumber = partNumberInput.getText().trim();
		if (partNumber.isEmpty())
		{
			partNumber = null;
		}
		String partGroup = (String) this.partGroup.getSelectedValue();
		BdeWdupRefDO.APTYP workplanType = (BdeWdupRefDO.APTYP) orderType.getSelectedValue();
		String workplanAlternative = workPlanAlternative.getText().trim();
		if (workplanAlternative.isEmpty())
		{
			workplanAlternative = null;
		}
		boolean onlyValidPlans = onlyValidWorkPlans.isSelected();
		Integer workstepNumber = null;
		// If getNumber throws FieldFormatException, workstepNumber stays null and the search runs
		// without that filter; nothing tells the user.
		try
		{
			workstepNumber = workstepNumberInput.getNumber();
		} catch (FieldFormatException e)
		{
		}
		String workstepDescription = workstepDescriptionInput.getText().trim();
		if (workstepDescription.isEmpty())
		{
			workstepDescription = null;
		}
		// Same rule for Avo: a FieldFormatException leaves it null, so no Avo filter is applied.
		Long workstepAvo = null;
		try
		{
			workstepAvo = workstepAvoInput.getNumber();
		} catch (FieldFormatException e)
		{
		}
		PlantAttributeSearchObject.SearchMode searchMode = (PlantAttributeSearchObject.SearchMode) searchModes.getSelectedValue();
		
		// The constructor takes workstep filters first, then workplan filters, search mode, plant
		// id from MesContext, and the inherited date range.
		WorkstepAttributeSearchObject search = new WorkstepAttributeSearchObject(workstepNumber, workstepDescription, workstepAvo, partNumber,
			partGroup, workplanAlternative, workplanType, onlyValidPlans, searchMode, MesContext.instance().getWerkId(),dateFrom.getDate(), dateTo.getDate());
		
		// setInputValuesForSearchObject is handed the object last, once every field is set.
		search.setLoadAllAttributes(loadAllAttributes.isSelected());
		setInputValuesForSearchObject(search);
		
		return search;
		
	}
	
	
	@SuppressWarnings("unchecked")
	@Override
	public void doAction(GuiAction action)
	{
		// Only the jump action with a wrapper selected does anything.
		if(action.hasActionId(JUMP_TO_WORKPLAN_MAINTENANCE) && treeTable.getSelectedValue() != null &&
			treeTable.getSelectedValue() instanceof AttributeEntityWrapper)
		{
			AttributeEntityWrapper<BdeWdupPosAttribDO, BdeWdupPosDO> selected =
				(AttributeEntityWrapper<BdeWdupPosAttribDO, BdeWdupPosDO>) treeTable.getSelectedValue();
			// The jump targets the workplan that owns the selected step, not the step itself.
			BdeWdupRefDO workplanDO = selected.getEntity().getWorkplan();
			String partNumber = (workplanDO.getArtikel() == null) ? "*" : workplanDO.getArtikel();
			String workplanDescription = (workplanDO.getArtBez() == null) ? "*" : workplanDO.getArtBez();
			// getPart and getPartGroup are dereferenced unchecked; a null part group becomes a
			// text from resPool, and a null part number or description becomes "*".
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
			// Navigation target 57323 gets part number, description, part group, change number and
			// alternative in that order.
			MesSuite.instance().getNavigation().display(57323, new Object[]{partNumber, workplanDescription, partGroup, changeNumber,workplanAlternative});
		}
	}
	

}
