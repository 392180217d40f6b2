/*
 * Implements a tabbed work-plan admin panel whose five tabs are part-reference selection, position
 * display, activities, linkage and graph. It makes itself the only listener of the shared
 * WPController data model. Property changes either switch to the tab that matches the new app mode
 * or enable tabs depending on the selected part reference or position. Every tab switch runs
 * doTabChanged, which calls the controller method for the new tab, asks first when the selected
 * plan has unsaved changes, and uses the progress bar's busy flag as a guard. mesInitialize must
 * run before the other methods, since it creates the child panels and tabs they use.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.admin.workplan.activity.presentation.WpActivityMainPanel;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.util.constants.UserPermission;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PnWdupMain extends MesAdminWorkplanPanel implements PropertyChangeListener
{
	static final String MODUL_NAME ="PnWdupMain";
	private static final long serialVersionUID = 2630075483467095991L;

	/**
	 * Set only at the end of mesInitialize. updateAppModeView does nothing while it is false,
	 * because the tabs do not exist yet.
	 */
	private boolean isInit;
	JTabbedPane tpWdupMain = new JTabbedPane();
	
	PnWdupAuswahl pnWdupAuswahl;
	PnWdupAnzeige pnWdupAnzeige;
	
	WPLinkageView wpLinkageView;
	WPGraphView wpGraphView;
	WpActivityMainPanel pnActivity;	

	ImageIcon titelIcon;
	String titelText = "";

	int iAuswahlPaneIndex = -1;
	boolean bAuswahlAktiv;

	int iAnzeigePaneIndex = -1;
	boolean bAnzeigeAktiv;
	
	public PnWdupMain() {
		super(75218, 57323);
	}

	@Override
	public boolean mesHasPermission() {
		// The panel is available with either the view or the edit permission. Edit-only features
		// are gated per tab in updateUserPermissionView.
		return(hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_WDUP_VIEW) || hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_WDUP_EDIT));
	}
	
	@Override
	public void mesActivate()
	{
		// The order matters: permission and reference rules set which tabs are enabled, and then
		// doTabChanged loads the data for whichever tab is currently selected.
		updateUserPermissionView();
		updateSelectedWPPartRefView();
		doTabChanged();
	}

	@Override
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) 
	{
		// A site change discards every loaded reference and selection, as done in
		// doToolbarWerksauswahlChanged.
		doToolbarWerksauswahlChanged();
	}
	
	public void mesNotify(String partNumber, String workplanDescription, String partGroup, String itacChangeNumber, String workplanAlternative)
	{
		pnWdupAuswahl.mesNotify(partNumber, workplanDescription, partGroup, itacChangeNumber, workplanAlternative);
	}

	public void mesInitialize()
	{
		// Removing all listeners first leaves this panel as the model's only listener, so
		// propertyChange receives every data-model event.
		WPController.instance().getWPDataModel().removeAllDataModelListener();
		WPController.instance().getWPDataModel().addDataModelListener(this);

		pnWdupAuswahl = new PnWdupAuswahl(this);
		pnWdupAnzeige = new PnWdupAnzeige();
		
		wpLinkageView = new WPLinkageView();
		wpGraphView = new WPGraphView();
		pnActivity = new WpActivityMainPanel(WpActivityMainPanel.MODE_WORKSTEP);

		// The order in which tabs are added fixes the indices used with setEnabledAt throughout: 0
		// selection, 1 display, 2 activities, 3 linkage, 4 graph.
		tpWdupMain.addTab(resPool.getString(57204), pnWdupAuswahl);
		tpWdupMain.addTab(resPool.getString(56495), pnWdupAnzeige);
		tpWdupMain.addTab(resPool.getString(87722), pnActivity);
		tpWdupMain.addTab(resPool.getString(56428), wpLinkageView);
		tpWdupMain.addTab(resPool.getString(56567), wpGraphView);
		
		// The activities tab starts disabled. It is enabled by a SELECTED_WP_POS event carrying a
		// position, by an activity app mode, or by mesLockPanel(false) when a position is
		// selected.
		tpWdupMain.setEnabledAt(2, false);
		
		tpWdupMain.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				doTabChanged();
			}
		});			
		
		add(tpWdupMain);

		// The flag must be set before updateAppModeView, otherwise that call would return early
		// and no initial tab would follow the app mode.
		isInit = true;
		updateAppModeView();
	}


	private void updateUserPermissionView() 
	{
		// The linkage tab (index 3) depends on the edit permission; view-only users cannot open
		// it.
		boolean WP_EDITING_ALLOWED = hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_WDUP_EDIT);
		tpWdupMain.setEnabledAt(3, (WP_EDITING_ALLOWED && !MesSuite.instance().getProgressBar().isBusy()));			
		tpWdupMain.setEnabledAt(3, WP_EDITING_ALLOWED);
		
		tpWdupMain.revalidate();
		tpWdupMain.repaint();
	}

	private void updateAppModeView() 
	{	
		if(!isInit)
		{ return; }
		
		
		// Each known app mode selects its tab and gives it focus. An unrecognised mode only
		// revalidates and repaints the panel.
		String APP_MODE = WPController.instance().getWPDataModel().getAppMode();
		if(APP_MODE.equals("MODE_SHOW_WP_PART_REFS"))
		{
			if(tpWdupMain.getSelectedComponent()!=pnWdupAuswahl)
			{tpWdupMain.setSelectedComponent(pnWdupAuswahl);}
			tpWdupMain.setSelectedComponent(pnWdupAuswahl);
			pnWdupAuswahl.requestFocus();
		}
		else if(APP_MODE.equals("MODE_SHOW_WP_POSITIONS"))
		{
			if(tpWdupMain.getSelectedComponent()!=pnWdupAnzeige)
			{tpWdupMain.setSelectedComponent(pnWdupAnzeige);}
			tpWdupMain.setSelectedComponent(pnWdupAnzeige);
			pnWdupAnzeige.requestFocus();
		}
		else if(APP_MODE.equals("MODE_EDIT_WP_POSITIONS"))
		{
			if(tpWdupMain.getSelectedComponent()!=pnWdupAnzeige)
			{tpWdupMain.setSelectedComponent(pnWdupAnzeige);}
			tpWdupMain.setSelectedComponent(pnWdupAnzeige);
			pnWdupAnzeige.requestFocus();
		}
		else if(APP_MODE.equals("MODE_LINK_WORK_PLAN"))
		{
			if(tpWdupMain.getSelectedComponent()!=wpLinkageView)
			{tpWdupMain.setSelectedComponent(wpLinkageView);}
			tpWdupMain.setSelectedComponent(wpLinkageView);
			wpLinkageView.requestFocus();
		}
		else if(APP_MODE.equals("MODE_SHOW_WP_GRAPH"))
		{
			if(tpWdupMain.getSelectedComponent()!=wpGraphView)
			{tpWdupMain.setSelectedComponent(wpGraphView);}
			tpWdupMain.setSelectedComponent(wpGraphView);
			wpGraphView.requestFocus();
		}
		else if(APP_MODE.equals("MODE_EDIT_WP_GRAPH"))
		{
			if(tpWdupMain.getSelectedComponent()!=wpGraphView)
			{tpWdupMain.setSelectedComponent(wpGraphView);}
			tpWdupMain.setSelectedComponent(wpGraphView);
			wpGraphView.requestFocus();
		}
		else if(APP_MODE.equals("MODE_SHOW_WP_ACTIVITIES"))
		{
			// Activity modes enable tab 2, which starts disabled and is disabled again on every
			// property change.
			tpWdupMain.setEnabledAt(2, true);
			if(tpWdupMain.getSelectedComponent()!=pnActivity)
			{
				tpWdupMain.setSelectedComponent(pnActivity);
			}
			
			tpWdupMain.setSelectedComponent(pnActivity);
			pnActivity.requestFocus();
		}
		else if(APP_MODE.equals("MODE_EDIT_WP_ACTIVITIES"))
		{
			tpWdupMain.setEnabledAt(2, true);
			if(tpWdupMain.getSelectedComponent()!=pnActivity)
			{
				tpWdupMain.setSelectedComponent(pnActivity);
			}
			
			tpWdupMain.setSelectedComponent(pnActivity);
			pnActivity.requestFocus();
		}	
		else
		{
			this.revalidate();
			this.repaint();
		}
	}	


	protected void updateSelectedWPPartRefView() 
	{
		// The display (1) and graph (4) tabs need a selected part reference. With null, both tabs
		// are disabled.
		WpWdupRefData SELECTED_WP_PART_REF = WPController.instance().getWPDataModel().getSelectedWPPartRef();
		tpWdupMain.setEnabledAt(1, (SELECTED_WP_PART_REF != null));
		tpWdupMain.setEnabledAt(4, (SELECTED_WP_PART_REF != null));
		
		tpWdupMain.revalidate();
		tpWdupMain.repaint();
	}


	public void setupLanguage()
	{
		String FUNC_NAME ="setupLanguage";
		
		try{
			pnWdupAnzeige.setupLanguage();
			pnWdupAuswahl.setupLanguage();
			repaint();
		}
		catch(Exception ex)
		{ pnWdupAuswahl.pnStIn.setError(MesAdminPanel.printOutError(MODUL_NAME + "." + FUNC_NAME, ex.getMessage(), ex.getClass().toString())); }
	}

	public void doToolbarWerksauswahlChanged() 
	{
		// An empty array, not null, clears the reference list. The selected reference and position
		// are cleared too, and the view returns to the selection tab before both panels are
		// reinitialised.
		WPController.instance().getWPDataModel().setWPPartRefs(new WpWdupRefData[0]);
		WPController.instance().getWPDataModel().setSelectedWPPartRef(null);
		WPController.instance().getWPDataModel().setSelectedWPPos(null);
				
		tpWdupMain.setSelectedIndex(0);
				
		pnWdupAuswahl.init();
		pnWdupAnzeige.init();
	}


	protected void mesLockPanel(boolean lock) 
	{
		// Locking disables all five tabs. Unlocking enables them, and the activities tab is
		// enabled only if a position is selected.
		tpWdupMain.setEnabledAt(0, (!lock));
		tpWdupMain.setEnabledAt(1, (!lock));
		tpWdupMain.setEnabledAt(2, (!lock) && (WPController.instance().getWPDataModel().getSelectedWPPos() != null));
		tpWdupMain.setEnabledAt(3, (!lock));
		tpWdupMain.setEnabledAt(4, (!lock));

		
		if(!lock)
		{
			// After unlocking, the reference rule (tabs 1 and 4) and the permission rule (tab 3)
			// are applied again, since the lines above enabled those tabs without checking them.
			updateSelectedWPPartRefView();
			updateUserPermissionView();
		}
		
		this.revalidate();
		this.repaint();
	}

	public void propertyChange(PropertyChangeEvent evt)
	{
		Object SOURCE = evt.getSource();
		Object PROPERTY_NAME = evt.getPropertyName();
		
		// The activities tab is disabled on every event. Only a SELECTED_WP_POS event with a
		// non-null position, or an activity app mode handled in updateAppModeView, enables it
		// again.
		tpWdupMain.setEnabledAt(2, false);

		// App-mode events come from WPController, while reference and position events come from
		// WPDataModel. Other events only leave tab 2 disabled.
		if(SOURCE instanceof WPController && PROPERTY_NAME.equals("appMode"))
		{	updateAppModeView();}
		else if(SOURCE instanceof WPDataModel && PROPERTY_NAME.equals("SELECTED_WP_PART_REF"))
		{ updateSelectedWPPartRefView(); }
		else if(SOURCE instanceof WPDataModel && PROPERTY_NAME.equals("SELECTED_WP_POS"))
		{
			WpWdupPosData SELECTED_WP_POS = WPController.instance().getWPDataModel().getSelectedWPPos();
			tpWdupMain.setEnabledAt(2, (SELECTED_WP_POS != null));
		}
	}

	protected void doTabChanged()
	{
		// The toolbar is updated first. The method then compares the selected tab with the current
		// app mode: if they already match, a "do nothing" branch applies; otherwise the matching
		// controller call is made.
		getToolBar().activatePanels(this, tpWdupMain.getSelectedComponent());
		
		String APP_MODE = WPController.instance().getWPDataModel().getAppMode();
			
		// The first selected row is re-selected in the selection table on every tab change,
		// whichever tab is chosen.
		pnWdupAuswahl.selectFirstSelectedRowInTable();

		if((tpWdupMain.getSelectedComponent()==pnWdupAuswahl)  && (!APP_MODE.equals("MODE_SHOW_WP_PART_REFS")))
		{
			// setBusy returning false makes the method return without loading anything and without
			// resetting the tab.
			if(!MesSuite.instance().getProgressBar().setBusy(true))
			{ return; }
			pnWdupAnzeige.validateHeaderData();
			// Only position and graph modes with unsaved changes trigger the prompt. Activity
			// modes switch back to the selection tab without asking.
			if (
				(  (APP_MODE.equals("MODE_EDIT_WP_POSITIONS"))
				|| (APP_MODE.equals("MODE_SHOW_WP_POSITIONS"))
				|| (APP_MODE.equals("MODE_EDIT_WP_GRAPH"))
				|| (APP_MODE.equals("MODE_SHOW_WP_GRAPH"))
				)
				&& (WPController.instance().getWPDataModel().selectedWPHasChanged())
       		) 
			{
				// The two custom buttons map to YES_OPTION (index 0, the default) and NO_OPTION
				// (index 1). Closing the dialog returns CLOSED_OPTION, which is not NO_OPTION, so
				// it proceeds like the first button.
				int RESULT = JOptionPane.showOptionDialog(this, resPool.getString(57186), resPool.getString(57775), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, new String[]{resPool.getString(56490), resPool.getString(57644)}, resPool.getString(56490));
				if(RESULT == JOptionPane.NO_OPTION)
				{
					// Selecting the previous tab fires the change listener again. doTabChanged
					// then hits the matching "do nothing" branch for the current mode, after which
					// the busy flag is released below.
					if((APP_MODE.equals("MODE_EDIT_WP_POSITIONS")) || (APP_MODE.equals("MODE_SHOW_WP_POSITIONS")))
					{ tpWdupMain.setSelectedComponent(pnWdupAnzeige); }
					else { tpWdupMain.setSelectedComponent(wpGraphView); }
					
					this.revalidate();
					this.repaint();
					
					MesSuite.instance().getProgressBar().setIdle();
					return;
				}
				
				WpWdupRefData SELECTED_WP_PART_REF = WPController.instance().getWPDataModel().getSelectedWPPartRef();
				// The controller's validateWPrefs runs only when a part reference is selected.
				if(SELECTED_WP_PART_REF != null)
				{	WPController.instance().validateWPrefs(); }
			}	
			
			WPController.instance().showWPPartRefs();
		}
		else if((tpWdupMain.getSelectedComponent()==pnWdupAnzeige) && ((APP_MODE.equals("MODE_SHOW_WP_POSITIONS")) || (APP_MODE.equals("MODE_EDIT_WP_POSITIONS"))))
		{ /* do nothing */ }
		else if(tpWdupMain.getSelectedComponent()==pnWdupAnzeige)
		{
			if(!MesSuite.instance().getProgressBar().setBusy(true))
			{ return; }
			// Without a selected reference, only the busy flag is released and the display tab
			// stays empty.
			WpWdupRefData SELECTED_WP_PART_REF = WPController.instance().getWPDataModel().getSelectedWPPartRef();
			if(SELECTED_WP_PART_REF != null)
			{
				// Positions are opened for editing when the user comes from an edit mode. For
				// example, MODE_EDIT_WP_GRAPH gives true and MODE_SHOW_WP_GRAPH gives false.
				boolean EDIT_WP_POSITIONS = APP_MODE.equals("MODE_EDIT_WP_GRAPH");
				if(!EDIT_WP_POSITIONS)
				{EDIT_WP_POSITIONS = APP_MODE.equals("MODE_EDIT_WP_ACTIVITIES");}
				
				WPController.instance().showWPPositions(EDIT_WP_POSITIONS);
			}
			else
			{ MesSuite.instance().getProgressBar().setIdle(); }
		}	
		else if((tpWdupMain.getSelectedComponent()==wpLinkageView)  && (APP_MODE.equals("MODE_LINK_WORK_PLAN")))
		{
			/* do nothing */
		}
		else if(tpWdupMain.getSelectedComponent()==wpLinkageView)
		{
			if(!MesSuite.instance().getProgressBar().setBusy(true))
			{ return; }
			if (
				(  (APP_MODE.equals("MODE_EDIT_WP_POSITIONS"))
				|| (APP_MODE.equals("MODE_SHOW_WP_POSITIONS"))
				|| (APP_MODE.equals("MODE_EDIT_WP_GRAPH"))
				|| (APP_MODE.equals("MODE_SHOW_WP_GRAPH"))
				)
				&& (WPController.instance().getWPDataModel().selectedWPHasChanged())
				) 
			{
				int RESULT = JOptionPane.showOptionDialog(this, resPool.getString(57186), resPool.getString(57775), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, new String[]{resPool.getString(56490), resPool.getString(57644)}, resPool.getString(56490));
				if(RESULT == JOptionPane.NO_OPTION)
				{
					if((APP_MODE.equals("MODE_EDIT_WP_POSITIONS")) || (APP_MODE.equals("MODE_SHOW_WP_POSITIONS")))
					{ tpWdupMain.setSelectedComponent(pnWdupAnzeige); }
					else { tpWdupMain.setSelectedComponent(wpGraphView); }
					
					this.revalidate();
					this.repaint();
					
					MesSuite.instance().getProgressBar().setIdle();
					return;
				}
				
				WpWdupRefData SELECTED_WP_PART_REF = WPController.instance().getWPDataModel().getSelectedWPPartRef();
				// Before linkage starts, the reference's updateCode is set to -1; validateWPrefs,
				// used in the selection branch, is not called here.
				if(SELECTED_WP_PART_REF != null)
				{	SELECTED_WP_PART_REF.updateInfo.updateCode = -1; }
			}
			WPController.instance().startWPLinkage();
		}
		else if((tpWdupMain.getSelectedComponent()==wpGraphView) && ((APP_MODE.equals("MODE_SHOW_WP_GRAPH")) || (APP_MODE.equals("MODE_EDIT_WP_GRAPH"))))
		{
			/* do nothing */
		}
		else if(tpWdupMain.getSelectedComponent()==wpGraphView)
		{
			if(!MesSuite.instance().getProgressBar().setBusy(true))
			{ return; }
			
			WpWdupRefData SELECTED_WP_PART_REF = WPController.instance().getWPDataModel().getSelectedWPPartRef();

			// The graph opens in edit mode when the user comes from position or activity editing.
			// For example, MODE_EDIT_WP_ACTIVITIES gives true.
			boolean EDIT_WP_GRAPH = APP_MODE.equals("MODE_EDIT_WP_POSITIONS");
			if(!EDIT_WP_GRAPH)
			{EDIT_WP_GRAPH = APP_MODE.equals("MODE_EDIT_WP_ACTIVITIES");}
			
			// When no part reference is selected, only the busy flag is released and no graph is
			// loaded.
			if((APP_MODE.equals("MODE_SHOW_WP_GRAPH") || APP_MODE.equals("MODE_EDIT_WP_GRAPH")) || (SELECTED_WP_PART_REF == null))
			{ MesSuite.instance().getProgressBar().setIdle(); }
			else
			{ WPController.instance().showWPGraph(EDIT_WP_GRAPH); }
		}
		else if(tpWdupMain.getSelectedComponent()==pnActivity)
		{
			// The activities tab shows the selected position. Both the selected reference and
			// position are copied into DOs for the activity panel, which then loads its data.
			if(WPController.instance().getWPDataModel().getSelectedWPPos()!=null)
			{
				BdeWdupRefDO workPlan = WPController.instance().getWPDataModel().getSelectedWPPartRef().copyToBdeWdupRefDO();
				BdeWdupPosDO workStep = WPController.instance().getWPDataModel().getSelectedWPPos().copyToWdupPosDO();
				
				pnActivity.setWorkstepData(workPlan, workStep);
				pnActivity.loadData();
				
				// Edit modes set mode 1 and show modes set mode 0. Any other app mode leaves the
				// panel's mode as it was.
				if(APP_MODE.equals("MODE_EDIT_WP_POSITIONS") || (APP_MODE.equals("MODE_EDIT_WP_ACTIVITIES")))
				{ pnActivity.setMode(1); }
				else if((APP_MODE.equals("MODE_SHOW_WP_POSITIONS")) || (APP_MODE.equals("MODE_SHOW_WP_ACTIVITIES")))
				{ pnActivity.setMode(0); }
			}
			else
			{ 
				// Without a selected position the view falls back to the display tab, which
				// triggers doTabChanged again for that tab.
				tpWdupMain.setSelectedComponent(pnWdupAnzeige);
			}
		}
	}
}
