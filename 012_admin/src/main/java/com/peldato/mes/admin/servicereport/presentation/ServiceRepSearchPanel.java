/*
 * Stacks the data panel above the search-table panel in a single grid-bag column. Both are created
 * lazily and receive the same ServiceRepMainPanel.
 */
package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;

public class ServiceRepSearchPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 8791936386855929450L;
	
	private ServiceRepDataPanel dataPanel;
	private ServiceRepSearchTablePanel searchTablePanel;
	
	private ServiceRepMainPanel mainPanel;
	
	public ServiceRepSearchPanel(ServiceRepMainPanel mainPanel) {
		super(1);
		LogHandler.debug("Calling ServiceRepSearchPanel");
		this.mainPanel = mainPanel;
		initialize();
	}

	private void initialize() {
		LogHandler.debug("ServiceRepSearchPanel.initialize()");
		
		// Vertical weight 0 keeps the data panel at its preferred height. The table panel below,
		// with weight 1.0, takes all extra vertical space.
		this.add(getServiceRepDataPanel(), weight(1.0, 0.0).fill(GridBagConstraints.BOTH));
		this.add(getServiceRepSearchTablePanel(), weight(1.0, 1.0).fill(GridBagConstraints.BOTH));
		
	}

	/**
	 * Creates the panel on the first call and returns the same instance after that. initialize
	 * calls this getter, so the field is already set once construction ends.
	 */
	public ServiceRepDataPanel getServiceRepDataPanel() {
		LogHandler.debug("ServiceRepSearchPanel.getServiceRepDataPanel()");
		
		if (this.dataPanel == null){
			this.dataPanel = new ServiceRepDataPanel(mainPanel);
		}

		return dataPanel;
	}
	
	public ServiceRepSearchTablePanel getServiceRepSearchTablePanel(){
		LogHandler.debug("ServiceRepSearchPanel.getServiceRepSearchTablePanel()");
		
		if (this.searchTablePanel == null){
			this.searchTablePanel = new ServiceRepSearchTablePanel(mainPanel);
		}

		return searchTablePanel;
	}
}
