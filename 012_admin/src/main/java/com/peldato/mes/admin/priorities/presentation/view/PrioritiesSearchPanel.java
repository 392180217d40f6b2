/*
 * Builds a titled three-column search form with code and name text fields and a load button, all
 * reporting to the one action listener passed to the constructor. Each widget is created lazily on
 * its first getter call and attaches that listener, so the listener must be stored before init
 * lays out the form.
 */
package com.peldato.mes.admin.priorities.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import javax.swing.BorderFactory;

public class PrioritiesSearchPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 3979212847229032598L;

	private GuiActionListener actionListener;

	private GuiTextField txtCode;

	private GuiTextField txtName;

	private MesLoadButton btnLoadData;

	private GuiGridBagPanel loadButtonPanel;

	public PrioritiesSearchPanel(GuiActionListener aActionListener) {
		super(3); // 3 colunms
		// Must precede init(), because the getters called there wire the widgets to this field; a
		// null value at that point would be registered instead.
		actionListener = aActionListener;
		init();
	}

	/**
	 * Initialize the panel
	 */
	private void init() {
		LogHandler.debug("PrioritySearchPanel.init()");
		setBorder (BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
		
		// Priority  
		add(new GuiLabelComponent(92666, getTxtCode()), weight(1.0, 0.0));
		add(new GuiLabelComponent(92668, getTxtName()), weight(1.0, 0.0));
        // These two blank labels take grid cells ahead of the button panel in the three-column
        // layout.
        add(new GuiLabel(0));  
        add(new GuiLabel(0));  
		add(getLoadButtonPanel(), next().noInsets());
		
	}

	/**
	 * @return the txtCode
	 */
	public GuiTextField getTxtCode() {
		// Creates the field once; later calls return the same instance, so the listener is
		// attached only once.
		if (txtCode == null) {
			txtCode = new GuiTextField();
			txtCode.createAddAction(GuiTextField.SELECT_ACTION, actionListener);
		}
		return txtCode;
	}

	/**
	 * @return the txtName
	 */
	public GuiTextField getTxtName() {
		if (txtName == null) {
			txtName = new GuiTextField();
			txtName.createAddAction(GuiTextField.SELECT_ACTION, actionListener);
		}
		return txtName;
	}


	/**
	 * Returns the panel with the load button.
	 * 
	 * @return the loadButtonPanel.
	 */
	private GuiGridBagPanel getLoadButtonPanel() {
		LogHandler.debug("PrioritiesSearchPanel.getLoadButtonPanel()");
		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			// The spacer takes all extra weight, so the spare space goes to it and not to the
			// button.
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1.0, 1.0));
			// fill horizontally
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(2));
		}
		return loadButtonPanel;
	}

	/**
	 * Returns the load data button.
	 * 
	 * @return MesLoadButton.
	 */
	private MesLoadButton getLoadDataButton() {
		LogHandler.debug("PrioritiesSearchPanel.getLoadDataButton()");
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			// The load action goes to the same listener as the fields' select actions.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, actionListener);
		}
		return btnLoadData;
	}
}
