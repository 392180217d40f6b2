package com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view;

import com.peldato.gui.layout.GuiLayout;

/**
 * A page shown inside a TabbedContentPanel; it is a ContentPanel so each tab has its own action
 * ids and listeners.
 */
public abstract class Tab extends ContentPanel {

	private static final long serialVersionUID = 1L;

	/** resource id used by TabbedContentPanel to display tab (if the tab has been added to one) */
	private int titleResourceId;
	
	
	public Tab() {
		super();
	}
	
	public Tab(GuiLayout layout) {
		super(layout);
	}
	
	
	/*
	 * NOT API
	 */
	public int getTitleResourceId() {
		return titleResourceId;
	}

	/*
	 * NOT API
	 * 
	 * This is used by the TabbedContentPanel
	 */
	public void setTitleResourceId(int resourceId) {
		titleResourceId = resourceId;
	}


	/**
	 * Callback method, is executed on the Tabs once they have been switched.
	 */
	public void didSelectTab() {
		// do nothing
	}

}
