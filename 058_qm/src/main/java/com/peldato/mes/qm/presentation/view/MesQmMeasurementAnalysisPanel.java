/*
 * Measurement analysis view of the QM module, showing either the trend panel or the plain
 * measurement analysis panel depending on a plant config flag. The flag is looked up again on
 * every isTrendEnabled call, so initialization, activation, site changes and the DbSource handler
 * each pick the variant from the current config. A site change rebuilds the content because the
 * lookup uses the session's plant id.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;

public class MesQmMeasurementAnalysisPanel extends MesQmPanel {
	
	private static final long serialVersionUID = 3852805645476567437L;

	public MesQmMeasurementAnalysisPanel() {
		super(78314, 64227);
	}

	/**
	 * Cached flag; it is set on every lookup, and a missing config item
	 * sets it to false.
	 */
	Boolean trendEnabled = null;
	/**
	 * Reads the trend chart config item for the session and plant. A failed lookup, or a value
	 * that is not a Boolean, ends in the catch and yields false. A null value also yields false
	 * through Boolean.TRUE.equals.
	 */
	boolean isTrendEnabled() {
		try {
			MesConfigService mcs = ServiceLocator.getService(MesConfigService.class);
			PlantConfigItem pci = mcs.getPlantConfigItem(MesContext.instance().getSessionContext(), PlantConfigCodeEnum.QM_ENBALE_TREND_CHART.getCode(), MesContext.instance().getWerkId());
			if(pci!=null) {
				trendEnabled=(Boolean)pci.getTypedCodeValue();
			} else {
				trendEnabled=false;
			}
		}
		catch (Throwable e) {
			trendEnabled=false;
		}	
		// a missing config item counts as disabled
		return Boolean.TRUE.equals(trendEnabled);
	}
	
	@Override
	protected void mesInitialize() {				
	  initializePanel();
	}

	@Override
	public void mesActivate() {
  	if(isTrendEnabled()) {
  		getToolBar().activatePanels(this, getController(), getController().getMeasurementAnalysisTrendController());
  	}else {
  		getToolBar().activatePanels(this, getController(), getController().getMeasurementAnalysisController());
  	}
  	onToolbarDbSource();
	}
	
  @Override
  protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
    initializePanel();
    super.mesSiteChanged(newSelectedSite);
  }
		
	private void initializePanel() {

	  // Removes the previous variant first, so that a rebuild leaves only one of the two panels
	  // added.
	  removeAll();
     if(isTrendEnabled()) {
        add(getController().getMeasurementAnalysisTrendController().getPanel());
     }else {
        add(getController().getMeasurementAnalysisController().getPanel());
     }
	}
	
	@Override
	public boolean mesHasPermission() {
	  return hasPermission(UserPermission.QM_MEASURING_DATA_ANALYSIS);
	}
	
  @MesToolBarListener(MesToolBarAction.DbSource)
  public void onToolbarDbSource() {
    boolean stateChanged;
     // The replica check runs only on the load button of the variant that is currently enabled;
     // when it reports a change, only that variant's data is cleared.
     if(isTrendEnabled()) {
        stateChanged = getController().getMeasurementAnalysisTrendController().getPanel().getLoadButton().checkAndChangedReplicaState();
     }else {
         stateChanged = getController().getMeasurementAnalysisController().getPanel().getLoadButton().checkAndChangedReplicaState();
     }        
    if (stateChanged) {
        if(isTrendEnabled()) {
          getController().getMeasurementAnalysisTrendController().getPanel().setData(null);
        }else {
          getController().getMeasurementAnalysisController().getPanel().setData(null);      
        }   
    }
  }

}
