/*
 * Builds the three-tab pane of the equipment admin dialog: an equipment tab, an interval tab and a
 * history tab, each created with the same dialog. The dialog's PM class mode picks the title of
 * the first tab. Its view mode and permission flags decide whether the two editable tabs are
 * locked. Callers then push domain objects into the tabs with the set methods, read them back as
 * value objects with the get methods, and can trigger the interval tab's check. The constructor
 * must create all three tabs before initialize runs, because initialize adds and locks them.
 */
package com.peldato.mes.gui.basic.equipment;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAdisPmDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

/**
 * Class to wrap all sub panels of the tabbed panel used in Jig-AdminMask.
 */
public class EquipAdminTabPanel extends GuiTabbedPane
{
	private static final long serialVersionUID = 3947486176191482626L;

	private EquipAdminTabEquipment 	equipAdminTabEquipment;
    private EquipAdminTabIntervall 	equipAdminTabIntervall;
    private EquipAdminTabHist 		equipAdminTabHist;
    private EquipAdminDialog 		adminDialog;

	public EquipAdminTabPanel(EquipAdminDialog adminDialog) {
	    super();
	    int iPmClassMode = adminDialog.iPmClassMode;
	    LogHandler.debug("Calling EquipAdminTabPanel...");
	    this.adminDialog = adminDialog;
	    
	    this.equipAdminTabEquipment = new EquipAdminTabEquipment(adminDialog);
	    this.equipAdminTabIntervall = new EquipAdminTabIntervall(adminDialog);
	    this.equipAdminTabHist = new EquipAdminTabHist(adminDialog);
	    initialize();
	}
	
	private void initialize() {
		LogHandler.debug("EquipAdminTabPanel.initialize()");
		// Resource id of the first tab's title; it stays 73013 unless the class mode is 2 or 1, so
		// mode 1 gives 100221.
		int equipTytab = 73013;
		if (adminDialog.getPmClassMode() == 2)
		    equipTytab = 103810;		// Matrizendaten
		if (adminDialog.getPmClassMode() == 1)
            equipTytab = 100221;        // Gitter / Kassettendaten
		
		addTab(equipTytab, equipAdminTabEquipment);
		addTab(73014, equipAdminTabIntervall); //Wartung
		addTab(73015, equipAdminTabHist);

		// View mode 0 locks both editable tabs. View mode 1 unlocks each tab by its own permission
		// flag. Any other mode leaves the components as they were created. The history tab is
		// never touched. Failures are reported and swallowed, so the pane is still built.
		if (this.adminDialog.getViewMode() == 0) {
	        try {
                this.adminDialog.disableEnableComponents(this.equipAdminTabEquipment, false);
                this.adminDialog.disableEnableComponents(this.equipAdminTabIntervall, false);
            } catch (Throwable e) {
                LogHandler.error("Dis-/Enable components of EquipAdminDialog failed!");
                MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
            }
	    }
		else if (this.adminDialog.getViewMode() == 1) {
		    try {
		        this.adminDialog.disableEnableComponents(this.equipAdminTabEquipment, this.adminDialog.hasEquipmentPermission);
		        this.adminDialog.disableEnableComponents(this.equipAdminTabIntervall, this.adminDialog.hasIntervallPermission);
            } catch (Throwable e) {
                LogHandler.error("Dis-/Enable components of EquipAdminDialog failed!");
                MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
            }
	    }
		//enable setup panel always
		if (this.adminDialog.getPmClassMode() == 1) {
		    this.adminDialog.disableEnableComponents(this.equipAdminTabEquipment.getSetupInformationPanel(), true);
		}
	}

	
	public EquipAdminTabEquipment getTabEquipment() {
		return this.equipAdminTabEquipment;
	}
	
	public EquipAdminTabHist getTabHistory() {
        return this.equipAdminTabHist;
    }
		
	public EquipAdminTabIntervall getTabIntervall() {
		return this.equipAdminTabIntervall;
	}

	public EquipAdminTabEquipmentObject getTabEquipmentValues() throws Exception {
		EquipAdminTabEquipmentObject tabEquipmentObject = equipAdminTabEquipment.getFieldValues();
		return tabEquipmentObject;
	}
	
	public EquipAdminTabIntervallObject getTabIntervallValues() throws Exception {
		EquipAdminTabIntervallObject tabIntervallObject = equipAdminTabIntervall.getFieldValues();
		return tabIntervallObject;
	}
	
	
	/**
	 * Each null argument is skipped, so that part of the equipment tab keeps the values it had
	 * before.
	 */
	public void setTabEquipmentValues(GloPmRefDO pmRefDo, GloAdisDO adisDo, GloArtgrpDO artGrpDo) throws Exception {

	    if (pmRefDo != null)
	        equipAdminTabEquipment.setFieldValuesPmRef(pmRefDo);
	    
	    if (adisDo != null)
	        equipAdminTabEquipment.setFieldValuesAdis(adisDo);
	    
	    if (artGrpDo != null)
	        equipAdminTabEquipment.setFieldValuesArtGrp(artGrpDo);
	}
	
	/**
	 * The PM data is applied before the reference data, so if both write the same field, the value
	 * from pmRefDo is the one that stays.
	 */
	public void setTabIntervallValues(GloPmRefDO pmRefDo, GloAdisPmDO adisPmDo) throws Exception {
		
        if (adisPmDo!= null)
            equipAdminTabIntervall.setFieldValuesAdisPm(adisPmDo);
        
        if (pmRefDo != null)
            equipAdminTabIntervall.setFieldValuesPmRef(pmRefDo);
	
	}
	
	 public void checkIntervalValues() {
	    equipAdminTabIntervall.checkForInterval();
	 }

}
