package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.gui.layout.GuiSplitPane;

/**
* Main Collection Panel.
* 
* All Components of the collection overview will be placed here (search, chart) 
*/

public class MDECollectionPanel extends GuiSplitPane {

	private static final long serialVersionUID = 1948406300514871565L;
		
	/**
	 * MDE-Collection-Search-Panel.
	 * 
	 * Used to define the search parameters of the MDE-Collection.
	 */
	private MDECollectionSearchPanel mdeCollectionSearchPanel;
	
	/** MDE-Collection-Chart-Panel. */
	private MDECollectionChartPanel mdeCollectionChartPanel;
	
	/** MDE-Collection-Main-Panel. */
	private MDECollectionMainPanel mdeCollectionMainPanel;
	
	/**
	 * Instantiates a new mDE-Collection panel
	 * 
	 * @param aMDECollectionMainPanel
	 */
	public MDECollectionPanel(MDECollectionMainPanel aMDECollectionMainPanel) {
		this.mdeCollectionMainPanel = aMDECollectionMainPanel;
		init();
	}

	/**
	 * Gets the MDE-Collection-Main-Panel.
	 * 
	 * @return the MDE-Collection-Main-Panel
	 */
	public MDECollectionMainPanel getMDECollectionMainPanel(){
		return this.mdeCollectionMainPanel;
	}
	
	/**
	 * Creates the Collection Panel.
	 */
	private void init() {
		// Both child panels are built with this instance, so they can reach back through the
		// getters; the main panel must already be set before init runs.
		this.mdeCollectionSearchPanel = new MDECollectionSearchPanel(this);
		this.mdeCollectionSearchPanel.setName("mdeCollectionSearchPanel");
		this.mdeCollectionChartPanel = new MDECollectionChartPanel(this);
		this.mdeCollectionChartPanel.setName("madeCollectionChartPanel");
		// Search panel goes on top and the chart below; the divider then starts at the search
		// panel's minimum height, so the chart gets the remaining space.
		this.setTopBottom(this.getMDECollectionSearchPanel(), this.getMDECollectionChartPanel());
		this.setDividerLocation(this.getMDECollectionSearchPanel().getMinimumSize().height);
	}
	
	/**
	 * Invokes the button used to load KAPs.
	 */
	public void load() {
		// Loading goes through a simulated click, so it runs the same action handler as a manual
		// press of the load button.
		getMDECollectionSearchPanel().getLoadDataButton().doClick();
	}
	
	/**
	 * Returns the MDE-Collection-Search-Panel.
	 * 
	 * @return MDE-Collection-Search-Panel
	 */
	public MDECollectionSearchPanel getMDECollectionSearchPanel() {
		return this.mdeCollectionSearchPanel;
	}
	
	/**
	 * Returns the MDE-Collection-Chart-Panel.
	 * 
	 * @return mDE-Collection-Chart-Panel
	 */
	public MDECollectionChartPanel getMDECollectionChartPanel() {
		return this.mdeCollectionChartPanel;
	}
	
	/**
	 * Creates the MDE-Options-Dialog.
	 * 
	 * This is the Popup for Notifications and Logs
	 */
	public void createNotificationOrLogDialog(){
		MDEOptionsDialog mdeOptionsDialog = new MDEOptionsDialog(this);
		mdeOptionsDialog.setVisible(true);
	}
	
	/**
	 * Clears Charts and Plots
	 */
	public void clearData() {
		// The stack time chart's data is cleared before removeAll, because removeAll detaches the
		// chart components from the panel.
		this.mdeCollectionChartPanel.getStackTimeChart().clearData();
		this.mdeCollectionChartPanel.removeAll();
	}
}
