package com.peldato.mes.dashboard.presentation.view;

import com.peldato.mes.dashboard.presentation.control.DashboardDockingConstraints;

import org.jdesktop.swingx.JXTitledPanel;

/**
 * Default Dashboard panel.
 */
public abstract class DashboardDefaultPanel extends JXTitledPanel
{
	/**
	 * Each panel gets its own docking constraints instance, which subclasses may change.
	 */
	protected DashboardDockingConstraints dockingConstraints = new DashboardDockingConstraints();
	
	/**
	 * Default constructor for all dashboard panel.
	 * 
	 * @param aTitle String
	 */
	public DashboardDefaultPanel(String aTitle) 
	{
		/* default constructor */
		super();
		
		// The title is used as both the component name and the displayed title. The border is
		// removed so the panel sits flush in its dock.
		setBorder(null);
		setName(aTitle);
		setTitle(aTitle);
	}
}
