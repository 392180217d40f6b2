/*
 * Admin panel with three tabs for user groups, workflows and processes, built in mesInitialize,
 * which must run before stateChanged or refresh since both use the tab panels it creates. On
 * activation and on each tab switch, stateChanged points the toolbar at this panel and the
 * selected tab and refreshes the first two tabs' selection detail. A site change or the toolbar
 * Refresh reloads all three tabs.
 */
package com.peldato.mes.admin.workflow.presentation.gui;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.admin.workflow.view.WorkflowProcessPanel;
import com.peldato.mes.admin.workflow.view.WorkflowUserGroupPanel;
import com.peldato.mes.admin.workflow.view.WorkflowWorkflowPanel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSitePicker;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.Resources;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PnWorkflowTabbedPanel extends MesAdminPanel implements ChangeListener, Resources.WorkFlow, Resources.AdmRes
{
	
	private static final long serialVersionUID = -7263592642032294263L;
	
	JTabbedPane	tabs						   = new JTabbedPane();
	// benötigt, um gebraucht was zu reloaden.
	private WorkflowUserGroupPanel userGroupPanel;
	private WorkflowWorkflowPanel workflowPanel;
	private WorkflowProcessPanel processPanel;
	
	public PnWorkflowTabbedPanel()
	{
		super(75208, 70647);
	}
	
	public boolean mesHasPermission()
	{
		return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_VIEW_TREE_NODE);
	}
	
	@Override
	public void mesActivate()
	{
		// stateChanged does not use its event, so passing null reuses its tab activation on panel
		// activation.
		stateChanged(null);
		getSitePicker().setMode(MesSitePicker.Mode.NORMAL);
	}
	
	public void mesInitialize()
	{
		setName("PnWorkflowTabbedPanel");
		userGroupPanel = new WorkflowUserGroupPanel();
		workflowPanel = new WorkflowWorkflowPanel();
		processPanel = new WorkflowProcessPanel();
		tabs.addTab(resPool.getString(69664), userGroupPanel);
		tabs.addTab(resPool.getString(69662), workflowPanel);
		tabs.addTab(resPool.getString(69665), processPanel);
		tabs.addChangeListener(this);
		add(tabs);
	}
	
	
	@Override
	protected void mesSiteChanged(BdeWerkDO newSelectedSite)
	{
		refresh();
	}
	
	@Override
	public void stateChanged(ChangeEvent e)
	{
		getToolBar().activatePanels(new Object[]
		{ this, tabs.getSelectedComponent() });
		// Index 2, the process tab, has no case and only gets the toolbar activation.
		switch (tabs.getSelectedIndex())
		{
    		case 0:
    			userGroupPanel.valueChanged(null);
    			break;
    		case 1:
    			workflowPanel.valueChanged(null);
    			break;
		}
	}
	
	@MesToolBarListener(MesToolBarAction.Refresh)
	public void refresh()
	{
		// The three reloads run in sequence, so a failure in one skips the later ones and is
		// reported as a client error.
		try
		{
			userGroupPanel.onToolbarReload();
			workflowPanel.onToolbarReload();
			processPanel.refresh();
		}
		catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
}
