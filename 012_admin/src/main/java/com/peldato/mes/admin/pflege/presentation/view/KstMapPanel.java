/*
 * Lets the user move kostenstelle records between two lists, assigning them to the lohnart
 * selected in LohnartPflegePanel. The left list starts with every record from the main dialog's
 * unfiltered query. The right list is filled from ControllingService.getLaKstMap, and the records
 * found there are then removed from the left list. The two arrow buttons move the selected entries
 * between the list models in doAction and set the public updated flag; this panel itself writes
 * nothing back to the service.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiList;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.container.Value2StringPair;

import java.awt.Dimension;
import java.util.List;

/**
 * Panel to assign kostenstellen to the selected lohnart.
 */
public class KstMapPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -2055128290370077846L;

	private LohnartPflegePanel main;
	
	private GuiGridBagPanel buttonPanel;
	
	private GuiButton assignButton;
	private GuiButton removeButton;
	
	private GuiList origKstList;
	private GuiList assignedKstList;
	
	private GuiAction assignAction;
	private GuiAction removeAction;
	
	/**
	 * Set to true by every assign or remove click and never reset in this class, so callers can
	 * tell whether the assignment was touched.
	 */
	public boolean updated;

	/**
	 * Constructor
	 * @param mainDialog
	 */
	public KstMapPanel(LohnartPflegePanel mainDialog){
		
		super(3);
		this.main = mainDialog;
		initialize();
		
	}
	
	/**
	 * Init dialog content.
	 */
	private void initialize() {
		
		
	
		// labels
		add(new GuiLabel(74379));
		add(new GuiLabel(0));
		// Header row: left label, an empty middle cell, right label. Below it come the left list,
		// the button panel and the right list.
		add(new GuiLabel(74380));
		
		// left list
		add(getOrigKstList(), weight(1,1));
		
		// buttons
		add(getButtonPanel(),next().noInsets());
		
		// right list
		add(getAssignedKstList(), weight(1,1));

		
	}

	/**
	 * Creates list to the left of dialog. 
	 * List shows all kst records.
	 */
	public GuiList getOrigKstList() {

		
		if (origKstList == null) {
			
			origKstList = new GuiList();
			// A 1x1 minimum and preferred size keeps the list contents from dictating the panel
			// width; the weights given in initialize split the space.
			origKstList.setMinimumSize(new Dimension(1,1));
			origKstList.setPreferredSize(new Dimension(1,1));
			
			// Put all kst records in list
			
			List<BdeKstDO> temp = main.getKostenstelleData(new KostenstelleSearchObject("", "", "", "", "", null));
			
			// A null result from the main dialog leaves the list without a model set here. Each
			// entry pairs a BdeKstDO with a label of number, separator and description; for
			// example, number 100 with description X shows as "100 - X".
			if (temp != null) {
				
				MultiValueModel<Value2StringPair<BdeKstDO>> origModel = new MultiValueModel<Value2StringPair<BdeKstDO>>();
				for (BdeKstDO kstDO : temp) {
					
					origModel.addValue(new Value2StringPair<BdeKstDO>(kstDO,kstDO.getKstNr()+" - "+ kstDO.getKstBez(true)));
					
				}
				
				origKstList.setModel(origModel);
				
			}
		}
		
		return origKstList;
		
	}
	
	public GuiList getAssignedKstList() {

		if(assignedKstList == null) {

			assignedKstList = new GuiList();
			assignedKstList.setMinimumSize(new Dimension(1,1));
			assignedKstList.setPreferredSize(new Dimension(1,1));
			
			// Put all assigned kst records in list
			
			List<BdeKstDO> result = null;
			
			try {
				
				// Assignments are loaded only while the main dialog's first tab is selected;
				// otherwise result stays null and neither list is changed.
				if (main.getMainTabPanel().getSelectedIndex() == 0) {
					result = ServiceLocator.getService(ControllingService.class).getLaKstMap(MesContext.instance().getSessionContext(), main.getSelectedLohnart().getLaId());	
				}
				
			}
			catch (Throwable t) {
				// Service errors are reported as server errors and likewise leave result null.
				MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
			}
			
			if (result != null) {
				
				MultiValueModel<Value2StringPair<BdeKstDO>> assignModel = new MultiValueModel<Value2StringPair<BdeKstDO>>();
				for (BdeKstDO kstDO : result) {
				
					assignModel.addValue(new Value2StringPair<BdeKstDO>(kstDO,kstDO.getKstNr()+" - "+ kstDO.getKstBez(true)));
						
				}
				
				assignedKstList.setModel(assignModel);
				
				// remove data in assigned list from orig list
				
				MultiValueModel<Value2StringPair<BdeKstDO>> temp = getOrigKstList().getModel();
				
				MultiValueModel<Value2StringPair<BdeKstDO>> newOrigModel = new MultiValueModel<Value2StringPair<BdeKstDO>>();
				for (Value2StringPair<BdeKstDO> pair : temp) {
					
					if (!result.contains(pair.getValue())) {
						newOrigModel.addValue(pair);
					}
					
				}
				
				getOrigKstList().setModel(newOrigModel);
				
			}
		}
		
		return assignedKstList;
		
	}
	
	public GuiGridBagPanel getButtonPanel() {
		if(buttonPanel == null) {
		buttonPanel = new GuiGridBagPanel(1);
		buttonPanel.add(getAssignButton());
		buttonPanel.add(getRemoveButton());
		}
		return buttonPanel;
	}

	public GuiButton getAssignButton() {
		if (assignButton == null) {
			
			assignButton = new GuiButton();
			assignButton.setText(">");
			// Each button gets its own new GuiActionId; doAction tells the two apart by comparing
			// against the stored assignAction and removeAction.
			assignAction = assignButton.createAddAction(new GuiActionId(), this);
			
		}
		return assignButton;
	}

	public GuiButton getRemoveButton() {
		if (removeButton == null) {
			
			removeButton = new GuiButton();
			removeButton.setText("<");
			removeAction = removeButton.createAddAction(new GuiActionId(), this);
			
		}
		return removeButton;
	}

	@Override
	public void doAction(GuiAction action) {
		
		// Assign moves every selected entry from the left model to the right model. The same pair
		// objects move, so moving them back restores the original label unchanged.
		if (action.equals(assignAction)) {
			
			updated = true;
			
			Object[] temp = getOrigKstList().getSelectedObjects();
			
			for (Object object : temp) {
				getOrigKstList().getModel().removeValue(object);
				getAssignedKstList().getModel().addValue(object);
			}
			
		}
		
		// Remove is the mirror case, from the right model back to the left one.
		if (action.equals(removeAction)) {
			
			updated = true;
			
			Object[] temp = getAssignedKstList().getSelectedObjects();
			
			for (Object object : temp) {
				getAssignedKstList().getModel().removeValue(object);
				getOrigKstList().getModel().addValue(object);
			}
			
		}
		
		// The action is handed on to the superclass after the lists are updated.
		super.doAction(action);
		
	}
	
}
