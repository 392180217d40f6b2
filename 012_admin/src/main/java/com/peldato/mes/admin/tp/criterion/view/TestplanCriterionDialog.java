/*
 * Modal dialog that collects a name and a description for a criterion. create starts a new
 * criterion stamped with a user id, and edit loads an existing one with its name frozen.
 * getCriterion then writes the two field values into whichever criterion is held, so create or
 * edit must run first.
 */
package com.peldato.mes.admin.tp.criterion.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.mes.core.domain.entity.GloTpCriterionDO;
import com.peldato.resource.ResourceString;

import java.awt.Component;

/**
 * GUI input dialog for {@link GloTpCriterionDO}.
 * 
 */
public class TestplanCriterionDialog extends GuiDialog {
	private static final long serialVersionUID = -2401159429855219070L;

	private GloTpCriterionDO criterion;

	private final GuiTextField txtName;
	private final GuiTextField txtDescription;

	public TestplanCriterionDialog(Component aParentComponent) {
		super(aParentComponent);

		setTitle(new ResourceString(93449).toString());

		GuiPanel panel = new GuiGridBagPanel(1);
		
		txtName = new GuiTextField();
		txtName.setMandatory(true);
		// Name is mandatory and capped at 40 characters; the description, further down, is
		// optional and capped at 200.
		txtName.setMaxLength(40);
		panel.add(new GuiLabelComponent(58672, txtName));
		
		txtDescription = new GuiTextField();
		txtDescription.setMaxLength(200);
		panel.add(new GuiLabelComponent(68162, txtDescription));
		
		add(panel);
		pack();
		
		addButton(GuiButton.OK_ACTION_ID);
		addButton(GuiButton.CANCEL_ACTION_ID);
		
		setModal(true);
	}
	
	public TestplanCriterionDialog edit(GloTpCriterionDO aCriterion){
		criterion = aCriterion;
		
		// An existing criterion keeps its name, and only the description can change.
		txtName.setEditable(false);
		txtName.setText(aCriterion.getName());
		
		txtDescription.setEditable(true);
		txtDescription.setText(aCriterion.getDescription());
		
		setVisible(true);
		return this;
	}
	
	public TestplanCriterionDialog create(long aUserId){
		// The new criterion carries only the user id until getCriterion fills in the name and
		// description.
		criterion = new GloTpCriterionDO().setUserId(aUserId);
		
		txtName.setEditable(true);
		txtDescription.setEditable(true);
		
		setVisible(true);
		return this;
	}
	
	/**
	 * Updates the held object in place through chained setters and returns the result of
	 * setDescription, so after edit the caller's own criterion instance is the one changed.
	 */
	public GloTpCriterionDO getCriterion(){
		return criterion.setName(txtName.getValue())
						.setDescription(txtDescription.getValue());
	}
}
