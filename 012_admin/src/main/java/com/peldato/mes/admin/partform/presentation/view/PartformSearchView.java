package com.peldato.mes.admin.partform.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;

/**
 * Search view for part form search with two number inputs and two text inputs.
 * Also the view include a button for loading the informations by using
 * the actionListener.
 */
public class PartformSearchView {

	/** Main panel. */
	private GuiGridBagPanel 			mainPanel,
										btnPanel;
	/** Select criteria for search specification. */
	private GuiLabel 					lblSearchCriteria;
	/** Action listener. */
	private GuiActionListener 			actionListener;
	/** Part form type. */
	private GuiTextField 				formTypeTextField;
	/** Short description. */
	private GuiTextField				shortDescTextField;
	/** Thickness. */
	private GuiNumberDoubleField 		thicknessTextField;
	/** Pin count. */
	private GuiNumberIntegerField 		pinCntTextField;
	/** Button: load. */
	private MesLoadButton 				loadButton;

	/**
	 * Constructor with action listener.
	 * 
	 * @param aActionListener {@link GuiActionListener} object.
	 */
	public PartformSearchView(GuiActionListener aActionListener) {
		this.actionListener = aActionListener;
		initComponent();
	}

	/**
	 * Initialize all components for the search view.
	 * Also add selection action for form type, short description,
	 * thickness and pin count fields.
	 */
	private void initComponent() {
		mainPanel = new GuiGridBagPanel(1);

		// The label text comes from the resource pool with a colon added.
		lblSearchCriteria = new GuiLabel(ResourcePool.getInstance().getString(73032) + ":");
	
		formTypeTextField = new GuiTextField();
		// Both text criteria are limited to 80 characters.
		formTypeTextField.setMaxLength(80);
		// Selecting in this field raises the select action, which makes the main panel reload.
		formTypeTextField.createAddAction(GuiTextField.SELECT_ACTION, actionListener);

		shortDescTextField = new GuiTextField();
		shortDescTextField.setMaxLength(80);
		shortDescTextField.createAddAction(GuiTextField.SELECT_ACTION, actionListener);
		
		thicknessTextField = new GuiNumberDoubleField();
		// The thickness field raises the same select action as the text fields.
		thicknessTextField.createAddAction(GuiTextField.SELECT_ACTION, actionListener);
		// The thickness field is optional and starts with no value, so an untouched field reads as
		// null and the search sends minus one for it.
		thicknessTextField.setMandatory(false);
		thicknessTextField.setValue(null);
		
		pinCntTextField = new GuiNumberIntegerField();
		// The pin count is limited to five digits.
		pinCntTextField.setMaxLength(5);
		pinCntTextField.createAddAction(GuiTextField.SELECT_ACTION, actionListener);			
		// The pin count field is optional and starts with no value, so it reads as null and the
		// search sends minus one for it.
		pinCntTextField.setMandatory(false);
		pinCntTextField.setValue(null);
		
		loadButton = new MesLoadButton();
		// The load button reports to the same listener as the fields; the listener handles this
		// action as a load.
		loadButton.createAddAction(MesLoadButton.LOAD_ACTION, actionListener);
	}

	/**
	 * Place all components of the search view in a grid bag with key value labels.
	 * Value fields are the form type field, short description field,
	 * pin count field and thickness field. 
	 * Also the load button is used in the grid bag.
	 * 
	 * @return a fully initialized GuiGridBagPane component.
	 */
	public GuiGridBagPanel buildComponent() {
		// This method adds the components to the panel, so it is meant to be called once.
		mainPanel.add(lblSearchCriteria, mainPanel.next().noInsets());
	
		// The grid has two columns, so the four labelled fields fill two rows.
		GuiGridBagPanel p = new GuiGridBagPanel(2);		
		p.add(new GuiLabelComponent(
				ResourcePool.getInstance().getString(85170) + ":", formTypeTextField), p.weight(1, 0));
		p.add(new GuiLabelComponent(
				ResourcePool.getInstance().getString(85171) + ":", shortDescTextField), p.weight(1, 0));
		p.add(new GuiLabelComponent(
				ResourcePool.getInstance().getString(85172) + ":", pinCntTextField),p.weight(1,0));
		p.add(new GuiLabelComponent(
				ResourcePool.getInstance().getString(85120) + ":", thicknessTextField),p.weight(1,0));
		p.add(new GuiVSpace(), p.weight(1, 0));
		
		btnPanel = new GuiGridBagPanel(2);
		// The vertical space takes the free width and pushes the load button to the right side.
		btnPanel.add(new GuiVSpace(), btnPanel.weight(1, 1));
		btnPanel.add(loadButton);
		p.add(btnPanel, p.next().noInsets());

		mainPanel.add(p, mainPanel.weight(1, 1).noInsets());
		return mainPanel;

	}
	
	/**
	 * Get the part form type text field component.
	 * 
	 * @return {@link GuiTextField} with part form type.
	 */
	public GuiTextField getFormTypeTextField(){
		return formTypeTextField;
	}
	
	/**
	 * Get the pin count text field component.
	 * 
	 * @return {@link GuiNumberIntegerField} with pin count number.
	 */
	public GuiNumberIntegerField getPinCntTextField(){
		return pinCntTextField;
	}
	/**
	 * Get the short description text field component.
	 * 
	 * @return {@link GuiTextField} with short description.
	 */
	public GuiTextField getShortDescTextField(){
		return shortDescTextField;
	}
	/**
	 * Get the thickness text field component.
	 * 
	 * @return {@link GuiNumberDoubleField} with thickness.
	 */
	public GuiNumberDoubleField getThicknessTextField(){
		return thicknessTextField;
	}	

}
