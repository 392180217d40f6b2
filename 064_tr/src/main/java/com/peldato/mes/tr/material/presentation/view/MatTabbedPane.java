/*
 * Hosts four material tracing panels in one tab pane and routes navigation requests to them. Each
 * change of the selected tab, and each activation of the whole pane, calls `activateTab`, which
 * hands this pane and the visible tab to the toolbar so toolbar actions reach them. `mesNotify`
 * selects a tab and then passes a serial number or a serial number list to the matching panels.
 * The panels are created in `mesInitialize`, so the other methods need it to have run first.
 */
package com.peldato.mes.tr.material.presentation.view;

import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.tr.info.presentation.view.MesTrMatPanel;
import com.peldato.mes.tr.material.presentation.model.MatBgSerialNumber;
import com.peldato.mes.util.constants.UserPermission;

import java.awt.Component;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class MatTabbedPane extends MesTrMatPanel {

	private static final long serialVersionUID = 3738941851793229831L;
	
	public static final int TAB_MAT_CHARGE_SNR_TRACE = 2;
	
	protected JTabbedPane tp = new JTabbedPane();
	
	MatBgPanel matBgPanel;
	MatChargeOverview matOverPanel;
	MatTraceChargeSnrPanel matTraceChargeSnrPanel;
	MatSetupDataTracePanel setupDataTracePanel;

	public MatTabbedPane() {
		super(77568, 65354);
	}
	
	@Override
	public boolean mesHasPermission()
	{
		return hasPermission(UserPermission.TR_MATBG);
	}
	
	
	protected void mesInitialize() {

    	matBgPanel = new MatBgPanel();
    	matOverPanel = new MatChargeOverview();
    	matTraceChargeSnrPanel = new MatTraceChargeSnrPanel();
    	setupDataTracePanel = new MatSetupDataTracePanel();
    	
    	tp.addTab(resPool.getString(65057), matBgPanel);
    	tp.addTab(resPool.getString(65684), matOverPanel);
    	tp.addTab(resPool.getString(65251), matTraceChargeSnrPanel);
    	tp.addTab(resPool.getString(71098), setupDataTracePanel);
    	
    	// `setSelectedTab` only changes the index when it differs, so reselecting the current tab
    	// fires no change event here; `mesActivate` calls `activateTab` itself for that reason.
    	tp.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e){
				activateTab();
			}
		});

		add(tp);
    }

	@Override
	public void mesActivate()
	{
		activateTab();
		onToolbarDbSource();
	}
	
	
	@MesToolBarListener(MesToolBarAction.DbSource)
	public void onToolbarDbSource()
	{
		// Refreshes the replica state of the data-fetch buttons on the charge overview and setup
		// data trace panels.
		matOverPanel.getBDatenHolen().checkAndChangedReplicaState();
		setupDataTracePanel.getSelectionPanel().getDatenHolenButton().checkAndChangedReplicaState();
	}


	public Object mesNotify( Integer tab, String snr ) {
		
		// An index outside 0..tabCount-1 is ignored, but the switch below still runs.
		setSelectedTab(tab);
		
		// Tabs 0 and 1 both give the serial number to the BOM and overview panels, then trigger
		// only the selected tab's load. Any other tab is only selected.
		switch(tab) {
			case 0: 
				matBgPanel.setSnr(snr);
				matOverPanel.setSnr(snr);
				matBgPanel.getTrBomMainPanel().doLoadAction();
				break;

			case 1:
				matBgPanel.setSnr(snr);
				matOverPanel.setSnr(snr);
				matOverPanel.getBDatenHolen().doClick();
				break;
		}

		return this;
	}
	
	public Object mesNotify( Integer tab, MatBgSerialNumber[] snrs ) {
		
		setSelectedTab(tab);
		
		switch(tab) {
			// Only the charge serial trace tab takes a list of serial numbers; any other tab is
			// just selected.
			case TAB_MAT_CHARGE_SNR_TRACE: 
				matTraceChargeSnrPanel.setSerialNumbers( snrs );
				break;

			default:
				break;

		}

		return this;
	}

	
	public void setSelectedTab(int idx) {
		if( idx < 0 || idx >= tp.getTabCount( ) ) {
			return;
		}
		
		if( tp.getSelectedIndex( ) != idx ) {
			tp.setSelectedIndex( idx );
		}
		
	}
	
	
	public void activateTab() {
		getToolBar().activatePanels(new Object[] {this, tp.getSelectedComponent()});		
	}
	
	
	public Component getSelectedTabComponent() {
		return tp.getSelectedComponent( );
	}


	public int getSelectedTab() {
		return tp.getSelectedIndex();
	}
	
}
