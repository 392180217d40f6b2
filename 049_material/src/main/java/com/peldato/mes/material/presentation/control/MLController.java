/*
 * Gathers the material-logistics client's permission checks, a one-flag transaction guard and
 * shortcuts to its screens. The has* methods ask the shared MesContext session for permission
 * bits. The grouped checks return true as soon as any one of their bits is granted.
 * startTransaction and stopTransaction work as a pair: the first sets lockThreads and puts the
 * suite progress bar into busy mode, and the second clears both. The get*Panel methods only
 * delegate to static MesMlPanel finders.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.lot.presentation.view.AddLotPanel;
import com.peldato.mes.material.lot.presentation.view.CopyLabelPanel;
import com.peldato.mes.material.lot.presentation.view.LotCopyLabelPanel;
import com.peldato.mes.material.lot.presentation.view.RichtlisteLabelPanel;
import com.peldato.mes.material.lot.presentation.view.RuestlisteLabelPanel;
import com.peldato.mes.material.presentation.view.LagerAusbuchenAuftragsNrPanel;
import com.peldato.mes.material.presentation.view.LagerAusbuchenMaterialNrPanel;
import com.peldato.mes.material.presentation.view.LagerAusbuchenPanel;
import com.peldato.mes.material.presentation.view.LagerEinbuchenPanel;
import com.peldato.mes.material.presentation.view.LagerInventurGebindePanel;
import com.peldato.mes.material.presentation.view.LagerInventurPanel;
import com.peldato.mes.material.presentation.view.LagerVerwaltungBasisPanel;
import com.peldato.mes.material.presentation.view.LagerVerwaltungPanel;
import com.peldato.mes.material.presentation.view.MaterialChargePanel;
import com.peldato.mes.material.presentation.view.MaterialLockPanel;
import com.peldato.mes.material.presentation.view.MesMlPanel;
import com.peldato.mes.material.shipping.presentation.view.PnShipping;
import com.peldato.mes.util.constants.UserPermission;

public class MLController{

	public int FLAG_MULTI_LINE_SELECT_LAGER_VERWALTEN = -1;
	
	public MLController(){}
	
	/**
	 * check if material labelling is permitted
	 */
	public boolean hasMaterialLabelling(){
		return MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LABELING);
	}
	
	/**
	 * several permissions grant access, so we have to check each
	 */
	public boolean hasStockReceipts() {
		// Any one of these four bits is enough; thanks to the short-circuit OR, later bits are
		// queried only while earlier ones are denied.
		return MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_WE_ERFASSEN) 
				|| MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_WE_SICHTEN) 
				|| MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_MISSING_PART_VIEW) 
				|| MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_MISSING_PART_EDIT);
	}
	
	/**
	 * several permissions grant access, so we have to check each
	 */
	public boolean hasStorageAdministration() {
		// Any one of the eight storage bits unlocks administration, and evaluation stops at the
		// first granted one.
		return MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_EDIT) 
				|| MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_INVENTUR) 
				|| MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_INVENTUR_GEBINDE) 
				|| MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_INVENTUR_NULLMENGE) 
				|| MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_VIEW)
				|| MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_MATERIAL_MOVE)
				|| MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_EIGNER_VIEW)
				|| MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_ARTIKEL_BESTAND);
	}
	
	/**
	 * @return true if any preventive maintenance permission is given
	 */
	public boolean hasPreventiveMaintenance() {
		boolean retVal = false;
		// The three checks are tried in this order and evaluation stops at the first one that
		// passes, so true means at least one preventive-maintenance bit is held.
		if (hasSetupStation()
				|| hasProductChange()
				|| hasFeederMaintenance()) {
			retVal = true;
		}
		return retVal;
	}

	public boolean hasSetupStation() {
		return MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_PM_SETUP_STATION);		
	}

	public boolean hasProductChange() {
		return MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_PM_PREPARE);
	}
	
	public boolean hasFeederMaintenance() {
		return MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_PM_MAINT);
	}
	
	/**
	 * Written directly by setTransactActiv, which, unlike startTransaction and stopTransaction, is
	 * not synchronized and leaves the progress bar alone.
	 */
	public boolean lockThreads;
	public boolean getTransactActiv(){
		return lockThreads;
	}
	
	public void setTransactActiv(boolean aktiv){
		lockThreads = aktiv;
	}
	
	/**
	 * @return false if a transaction is already running
	 */
	public synchronized boolean startTransaction(){
		// Check and set happen under the instance lock, so of two concurrent callers only one gets
		// true. The other must not call stopTransaction, because that would end the first caller's
		// transaction.
		if(getTransactActiv()){
			return false;
		}
		this.setTransactActiv(true);
		MesSuite.instance().getProgressBar().setBusy();
		return true;
	}
	
	public synchronized void  stopTransaction(){
		// Clears the flag unconditionally, whoever started the transaction, and returns the
		// progress bar to idle.
		this.setTransactActiv(false);
		MesSuite.instance().getProgressBar().setIdle();
		
	}
	
	/**
	 * Each getter below resolves its panel through a static MesMlPanel finder on every call; this
	 * class caches nothing.
	 */
	public LagerEinbuchenPanel getLagerEinbuchenPanel(){
		return MesMlPanel.findEinbuchen();
	}
	
	public AddLotPanel getAddLotPanel(){
		// The add-lot, copy-label, Ruestliste and Richtliste panels are all reached through the
		// labelling panel, which getLotMainPanel returns directly.
		return MesMlPanel.findLabeling().getAddLotPanel();
	}
	
	public CopyLabelPanel getCopyLabelPanel(){
		return MesMlPanel.findLabeling().getCopyLabelPanel();
	}
	
	public LagerAusbuchenMaterialNrPanel getLagerAusbuchenMaterialNrView(){
		return MesMlPanel.findAusbuchen().getLagerAusbuchenMaterialNr();
	}
	
	public LagerAusbuchenAuftragsNrPanel getLagerAusbuchenAuftragsNrView(){
		return MesMlPanel.findAusbuchen().getLagerAusbuchenAuftragsNr();
	}
	
	public LagerAusbuchenPanel getLagerAusbuchenView(){
		return MesMlPanel.findAusbuchen();
	}
	
	public RuestlisteLabelPanel getRuestListPanel(){
		return MesMlPanel.findLabeling().getRuestlisteLabelView();
	}
	
	public RichtlisteLabelPanel getRichtListPanel(){
		return MesMlPanel.findLabeling().getRichtlisteLabelView();
	}
	
	public PnShipping getShippingPanel(){
		return MesMlPanel.findShipping();
	}
	
	public LotCopyLabelPanel getLotMainPanel(){
		return MesMlPanel.findLabeling();
	}
	
	public LagerInventurPanel getLagerInventurView(){
		// The inventory panels and the LagerVerwaltungPanel are reached through the Verwaltung
		// base panel, which getLagerVerwaltenBasisView returns directly.
		return MesMlPanel.findVerwaltung().getLagerInventurPanel();
	}
	
	public LagerInventurGebindePanel getLagerInventurGebindeView(){
		return MesMlPanel.findVerwaltung().getLagerInventurGebindePanel();
	}
	
	public LagerVerwaltungBasisPanel getLagerVerwaltenBasisView(){
		return MesMlPanel.findVerwaltung();
	}
	
	public MaterialChargePanel getMaterialchargeView(){
		return MesMlPanel.findMaterialCharge();
	}
	
	public MaterialLockPanel getMaterialLockView() {
		return MesMlPanel.findMaterialLock();
	}

	public LagerVerwaltungPanel getLagerVerwaltenView(){
		return MesMlPanel.findVerwaltung().getLagerVerwaltungPanel();
	}
}
