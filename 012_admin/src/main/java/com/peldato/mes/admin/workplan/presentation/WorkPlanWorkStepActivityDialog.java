/*
 * Shows a dialog that hosts a WpActivityMainPanel in work-step mode for one step of a work plan,
 * with a single OK button. The constructor only stores the plan and step and sets the title and
 * size. initialize must be called before the dialog is made visible, because it builds the panel
 * and the buttons, as main does with sample data.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.mes.admin.workplan.activity.presentation.WpActivityMainPanel;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.Dimension;

/**
 * Dialog for Activities for a work step.
 * 
 */
public class WorkPlanWorkStepActivityDialog extends GuiDialog {

	private static final long serialVersionUID = 4713024166991445768L;
	
	/** Work plan reference. */
	private BdeWdupRefDO workPlan;
	/** Being worked on work step */
	private BdeWdupPosDO workStep;
	
	/**
	 * Constructor
	 */
	public WorkPlanWorkStepActivityDialog(Component parentComponent, BdeWdupRefDO aWorkPlan, BdeWdupPosDO aWorkStep) {
		super(parentComponent);
		LogHandler.debug("Constructing WorkPlanWorkStepActivityDialog.", new Object[0]);
		
		this.workPlan = aWorkPlan;
		this.workStep = aWorkStep;
		
		setTitleTitle(87722);
		setSize(new Dimension(900, 650));
	}
	
	/**
	 * Standalone launcher that opens the dialog with a sample plan and step and no parent
	 * component.
	 */
	public static void main(String[] args) {
		// Create instance and initialize
		
		BdeWdupRefDO workPlan = new BdeWdupRefDO();
		workPlan.setArtikel("My Item");
		workPlan.setArtBez("Item Description");
		
		BdeWdupPosDO workStep = new BdeWdupPosDO();
		workStep.setId(1l);
		workStep.setAsNr(1);
		workStep.setAgBeschr("Work Step Description");
		
		WorkPlanWorkStepActivityDialog myDialog = new WorkPlanWorkStepActivityDialog(null, workPlan, workStep);
		myDialog.initialize();
		myDialog.setVisible(true);
	}
	
	public void initialize() {
		WpActivityMainPanel workStepActivityPanel = new WpActivityMainPanel(WpActivityMainPanel.MODE_WORKSTEP);
		workStepActivityPanel.setWorkstepData(workPlan, workStep);
		// The plan and step are set before loadData, so the panel loads the activities of this
		// step.
		workStepActivityPanel.loadData();
		add(workStepActivityPanel);
		buildButtonPanel();
	}
	
	private void buildButtonPanel() {
	    addButton(GuiButton.OK_ACTION_ID);
	}
}
