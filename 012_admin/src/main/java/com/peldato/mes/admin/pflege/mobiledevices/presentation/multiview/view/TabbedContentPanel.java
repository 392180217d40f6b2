package com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view;

import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.layout.GuiTabbedPane;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Content panel made of tabs; the buttons shown always belong to the tab currently selected.
 */
public abstract class TabbedContentPanel extends ContentPanel implements ChangeListener {

	private static final long serialVersionUID = 1L;
	
	// tab objects created by calling createTabs()
	private List<Tab> tabs = null;

	// actual displayed tabbed pane
	private GuiTabbedPane tabbedPane;		
	
	
	/********************************************
	 ************     Constructor     *****************
	 *******************************************/

	
	public TabbedContentPanel() {
		super(new GuiBorderLayout());
	}
	
	
	/********************************************
	 *************      initialization     **************
	 *******************************************/

	@Override
	protected void initialize() {
		// initialize is not called by the constructors here, so the tabbed pane is only added if a
		// subclass or builder calls it.
		this.add(getTabbedPane(), "Center");
		this.setVisible(true);
		super.initialize();
	}

	
	/********************************************
	 ************     getter      *****************
	 *******************************************/

	public GuiTabbedPane getTabbedPane() {
		if (tabbedPane == null) {
			tabbedPane = new GuiTabbedPane();
			// Registered once, when the pane is first created, so every selection change reaches
			// stateChanged.
			tabbedPane.addChangeListener(this);
		}
		return tabbedPane;
	}


	/********************************************
	 ************     postConstruct     *****************
	 ********************************************/

	@Override
	protected void postConstruct() {
		super.postConstruct();
		// getTabs never returns null, so this check never returns early.
		if (getTabs() == null) {
			return;
		}
		for (Tab tab : getTabs()) {
			// Tabs are added in the order createTabs returned them, after the builder finished
			// constructing this panel.
			getTabbedPane().addTab(tab.getTitleResourceId(), tab);
		}
	}
	

	/********************************************
	 ************     tab thingies     *****************
	 ********************************************/
	
	/*
	 * call back mechanism:
	 * override createTabs() with your stuff!
	 */
	protected List<Tab> getTabs() {
		if (tabs == null) {
	        // createTabs runs only once; a null result is not stored, so it is called again on
	        // each access.
	        tabs = createTabs();
		}
        if (tabs == null) {
            return new ArrayList<Tab>();            
        }
		return tabs;
	}
	

    /**
     * List of Tab objects which are added to this TabbedContentPanel.
     * Is called on first access of the tabs. Override
     * this method in order to add Tabs to this TabbedContentPanel.
     *
     * Is not API!
     *
     * @return List of Tab objects. If none, return empty ArrayList! Do not return null!!!
     */
    protected abstract List<Tab> createTabs();


    /**
     * Returns null when there is no tab or the selected component is not a Tab.
     */
    Tab getSelectedTab() {
        Component selectedComponent = getTabbedPane().getSelectedComponent();
        if (selectedComponent instanceof Tab) {
            return (Tab) selectedComponent;
        }
        return null;
    }

   
	/**
	 * Delegates to the selected tab, so the buttons change when another tab is selected.
	 */
	@Override
	protected List<GuiActionId> getProvidedActionIds() {
	    // get the selected tab
	    Tab tab = getSelectedTab();
	    if (tab == null) {
	        // currently the TabbedContentPanel has no Tab component
	        return new ArrayList<GuiActionId>(); 
	    }
	    // query for ActionIds of selected tab
	    return tab.getProvidedActionIds();
	}

	
	@Override
	protected List<GuiActionId> getActivatedActionIds() {
		Tab tab = getSelectedTab();
		if (tab == null) {
			return new ArrayList<GuiActionId>();
		}
		return tab.getActivatedActionIds();
	}
	

	
	
	// **************************************************************************
	// *********** ContentPanelListener methods in ContentPanel *****************
	// **************************************************************************


	@Override
	public void addContentPanelListener(ContentPanelListener contentPanelListener) {
		// add listener to each tab
		for (Tab tab : getTabs()) {
			// Listeners go to every tab as well, so a tab changing its own ids updates the buttons
			// even though this panel only reports tab switches. MainPanel then asks this panel,
			// which asks the selected tab.
			tab.addContentPanelListener(contentPanelListener);
		}
		super.addContentPanelListener(contentPanelListener);
	}

	@Override
	public void removeContentPanelListener(ContentPanelListener contentPanelListener) {
		// Must mirror addContentPanelListener so no tab keeps calling a removed listener.
		for (Tab tab : getTabs()) {
			tab.removeContentPanelListener(contentPanelListener);
		}
		super.removeContentPanelListener(contentPanelListener);
	}

	
	// **************************************************************************
	// *********** ChangeListener interface ***********************************
	// **************************************************************************

	
	// this is called whenever a tabs changes selection; in which case we
	// need to inform our super class of a possible change in ActionIds
	@Override
	public void stateChanged(ChangeEvent event) {
		// Listeners are told first so the buttons match the new tab before didSelectTab runs.
		this.informListenersActionIdsDidChange();
		Tab selectedTab = this.getSelectedTab();
		if (selectedTab != null) {
			selectedTab.didSelectTab();
		}
		this.revalidate();
	}


	// **************************************************************************
	// *********** GuiComponentBase methods *****************************************
	// **************************************************************************

	
	// this is there so gui updates nicely; make sure this is not prohibitively expensive!
	@Override
	public void revalidate() {
		// just revalidating our tabbedPane fires revalidation of other components of this
		// TabbedContentPane
		Component selectedComponent = getTabbedPane().getSelectedComponent();
		// Only the selected tab is revalidated; this panel's own layout is not revalidated here.
		if (selectedComponent != null) {
			selectedComponent.revalidate();
		}
	}

	
	/*
	 * The given button of given panel has been pressed.
	 * 
	 * Simply forward action to tab.
	 */
	
	@Override
	public void doAction(GuiAction guiAction) {
		// With no tab selected getSelectedTab returns null and this call throws
		// NullPointerException.
		this.getSelectedTab().doAction(guiAction);
	}

}
