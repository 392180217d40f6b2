/*
 * Stacks a search panel above a description panel in a split pane, creating each child panel once
 * and passing both the same main panel.
 */
package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.util.logging.LogHandler;

public class ServiceRepSplitPanel extends GuiSplitPane {

	private static final long serialVersionUID = -3225979996879519617L;
	private ServiceRepSearchPanel searchPanel;
	private ServiceRepDescPanel descPanel;
	private ServiceRepMainPanel mainPanel;

	public ServiceRepSplitPanel(
			ServiceRepMainPanel mainPanel) {
		super();
		LogHandler.debug("Calling ServiceRepSplitPanel");
		// Must be assigned before the getters run, since each getter hands it to the panel it
		// creates.
		this.mainPanel = mainPanel;
		setTopBottom(getServiceRepSearchPanel(),
				getServiceRepDescPanel());
		// The divider sits 100 below the search panel's minimum height, leaving the top part that
		// much extra room.
		setDividerLocation(getServiceRepSearchPanel().getMinimumSize().height + 100);
	}
	
	//+++++_SEARCH PANEL_+++++
	public ServiceRepSearchPanel getServiceRepSearchPanel() {		
		LogHandler.debug("ServiceRepSplitPanel.getServiceRepSearchPanel()");
		// Created on the first call; every later call returns the same instance.
		if(searchPanel == null) {
			searchPanel = new ServiceRepSearchPanel(mainPanel);
		}
		return searchPanel;
	}
	//+++++_DESC PANEL_+++++
	public ServiceRepDescPanel getServiceRepDescPanel() {		
		LogHandler.debug("ServiceRepSplitPanel.getServiceRepDescPanel()");
		if(descPanel == null) {
			descPanel = new ServiceRepDescPanel(mainPanel);				
		}
		return descPanel;
	}

}
