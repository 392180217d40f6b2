/*
 * Static helpers shared by the MDA editor dialogs. They pick an editor for a type number and wrap
 * the MdaService calls for load, checkout, check-in, root-key binding, activation and update. Each
 * call gets the service from ServiceLocator and the session context from MesContext at call time.
 * Failures are passed to MesExceptionHandler as server errors instead of being thrown, and most
 * methods then return null, so callers must read null as failure. getErpAenderungsnummer also
 * reads a plant setting and may ask the user for a number through an input dialog.
 */
package com.peldato.mes.gui.basic.mda;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.entity.WdupAenderungsnummern;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.recipe.view.RecipeEditorDialog;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import java.util.Date;
import java.util.List;

/**
 * Gemeinsame Hilfsfunktionen für alle MDA Editoren
 * 
 * 
 */
public abstract class MDAEditor {

	/**
	 * Editor mode codes passed to the editors and to isEditable; only EDIT and NEW count as
	 * editable, so SHOW, VALID_DATE, EDIT_LIGHT and DEACTIVATE all give false there.
	 */
	public static final int SHOW = 0;
	public static final int EDIT = 1;
	public static final int NEW = 2;
	public static final int VALID_DATE = 3;
	public static final int EDIT_LIGHT = 4;
	public static final int DEACTIVATE = 5;
	

	/**
	 * erzeugt einen passenden MDAEditorDialog je nach MDA Type
	 */
	public static MDAEditorInterface createEditorDialog(int mdaType) {
		// The document and link editors receive the type number itself, so one class serves
		// several types: for example, types 8 and 14 both yield an MDADocumentEditor holding its
		// own type.
		switch (mdaType) {
			case 3:
			case 8:
			case 10:
			case 12:
			case 13:
			case 14:
				return new MDADocumentEditor(mdaType);
			case 6:
				return new MDATextEditor();
			case 4:
				return new MDASAPLinkEditor();
			case 5:
			case 9:
			case 11:
				return new MDALinkEditor(mdaType);
			case 2:
				return new RecipeEditorDialog();
			case 7:
			    return new MDAInstruktionEditor();
		}
		// Any type not listed yields null, so callers must check the result before calling load on
		// it.
		return null;
	}
	
	
	public static MDARevision loadElement(MDARevision elem) {
		try {
			// Null input is returned unchanged, without a server call.
			if (elem == null) return elem;
			// A revision that is already loaded and tied to a workflow process is reused; a loaded
			// one with process id 0 is still fetched again from the server.
			if (elem.isLoaded() && elem.getWfProcessId() != 0) return elem;
			MdaService mdaService = ServiceLocator.getService(MdaService.class);
			return mdaService.mdaLoad(MesContext.instance().getSessionContext(), elem);
		} catch (Throwable e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		// Reached only after a reported failure; because null input also returns null, a caller
		// cannot tell the two cases apart.
		return null;
	}
	
	public static MDARevision checkout(MDARevision elemento, boolean create) {
		MDARevision element = null;
		try {
			MdaService mdaService = ServiceLocator.getService(MdaService.class);
			// The create flag goes to the server unchanged; the result stays null when the call
			// fails.
			element = mdaService.mdaCheckout(MesContext.instance().getSessionContext(), elemento, create);
		} catch (Throwable e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		return element;
	}
	
	public static MDARevision checkIn(MDARevision elemento) {
		try {
			// Workflow fields are set before the server call so they are part of what gets checked
			// in: process id -1, state 10, release date now.
			elemento.setWfProcessId(-1L);
			elemento.setWfState(10);
			elemento.setWfReleasedDate(new Date());
			MdaService mdaService = ServiceLocator.getService(MdaService.class);
			Boolean returnedValue = mdaService.mdaCheckin(MesContext.instance().getSessionContext(), elemento);
			// A false reply aborts with null; a null reply fails on unboxing and reaches the outer
			// catch, which also returns null.
			if (!returnedValue.booleanValue()) return null;
			// After a successful check-in, negative ids are made positive, e.g. versId -42 becomes
			// 42, and that positive id is what the reload below searches for.
			if(elemento.getVersId()<0){
			    elemento.setVersId(-elemento.getVersId());
			}
			if(elemento.getId()<0){
			  elemento.setId(-elemento.getId());
			}
			
			// Marking the object unloaded makes a later loadElement fetch it from the server
			// again.
			elemento.setLoaded(false);
			try {
				List<MDARevision> listi = mdaService.mdaFindElementByVersId(MesContext.instance().getSessionContext(), elemento.getVersId());
				// The object is replaced only when exactly one revision matches; with zero or
				// several matches, the local adjusted object is returned.
				if (listi.size() == 1)
					elemento = listi.get(0);
				
			} catch (Throwable th) {
				// A failed reload is reported, but the check-in stands, so the local object is
				// still returned.
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
			
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return null;
		}
		return elemento;
	}
	
	/**
	 *
	 * @param isWdup - Erp Änderungsnummer abfragen?
	 * @param givenNumber - Existierende Änderungsnummer
	 * @param werkId
	 *
	 * @return WdupAenderungsnummern Rückgabeobjekt
	 */
	public static WdupAenderungsnummern getErpAenderungsnummer(boolean isWdup, WdupAenderungsnummern givenNumber, long werkId){
		// Without the wdup flag no number is needed, and an empty pair is returned.
		if(isWdup){
			// A number already given is returned as is, which skips the config lookup and the
			// dialog.
			if(givenNumber != null){
				return givenNumber;
			}else{
				String ewNo = "";
				
				try{
					MdaService mdaService = ServiceLocator.getService(MdaService.class);
					MesConfigService configService = ServiceLocator.getService(MesConfigService.class);
			          
			        PlantConfigItem plantConfigItem = configService.getPlantConfigItem(MesContext.instance().getSessionContext(), 
			        				PlantConfigCodeEnum.WERK_KONFIG_CODE_ADM_AP_ERP_NR_DUTY.getCode(), MesContext.instance().getWerkId());	
			        // false is passed as the fallback value for this plant setting.
			        boolean erp_nr_plicht = plantConfigItem.getBooleanValue(false);
			        if(erp_nr_plicht){
						// Only when the duty is active is a change number fetched from the server;
						// appending "" turns it into text.
						ewNo = mdaService.getNextWdupEWChangeNo(MesContext.instance().getSessionContext()) + "";
			        }else{
			        	// With the duty off, no dialog is shown and both numbers stay empty.
			        	return new WdupAenderungsnummern("", "");
			        }
				}catch (Throwable th){
			          // On a failed lookup ewNo stays empty, and the code still goes on to show
			          // the dialog.
			          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			    }
				
				StandardDialog dialog = new StandardDialog(MesContext.instance().getFrame());
				String text = ResourcePool.getInstance().getMessage(71145, new Object[]{ewNo});
				String titel = ResourcePool.getInstance().getString(58758);
				
				String erpAenderungsnummer = dialog.standardInputSet1(text, titel, null, true, 20);
				// Any exit other than OK returns null, which tells the caller the user cancelled.
				if(dialog.exitBy() != StandardDialog.OK_OPTION) return null;
				
				return new WdupAenderungsnummern(erpAenderungsnummer, ewNo);
			}
		}else{
			return new WdupAenderungsnummern("", "");
		}
	}
	
	public static boolean isMDATextAssignable() {
		try {
			 MesConfigService configService = ServiceLocator.getService(MesConfigService.class);
	          
			 PlantConfigItem plantConfigItem = configService.getPlantConfigItem(MesContext.instance().getSessionContext(),
					PlantConfigCodeEnum.WERK_KONFIG_CODE_MDA_TEXT_ELEMENT_ASSIGNABLE.getCode(), MesContext.instance().getWerkId());
			 
			// true is the fallback value here, and true is also returned after a failure, so text
			// elements stay assignable in both cases.
			return plantConfigItem.getBooleanValue(true);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return true;
	}
	
	public static MDARootKey boundRootKeyWithElement(MDARootKeyInfo selectedRootKey, MDARevision element, WdupAenderungsnummern erpAenderungsnummer){
		try{
			element.setUserId(MesContext.instance().getPersId());
			MdaService mdaService = ServiceLocator.getService(MdaService.class);
			
			// The element and the root key's parent both carry the current user id before binding.
			selectedRootKey.getParent().setUserId(MesContext.instance().getPersId());
			MDARootKey ok = mdaService.mdaBindMdaRevisionToRootKey(MesContext.instance().getSessionContext(), selectedRootKey.getParent(), element, MesContext.instance().getPersId(), erpAenderungsnummer);
			
			// Instruktionen (Typ 7) werden beim Binden nicht aktiviert
			if(!element.isAktiv() && element.getMdaTyp() != 7){
				// Activation passes -1 and whether the user holds the protected-edit permission;
				// the element's active flag then follows the server reply.
				boolean isOk = mdaService.mdaActivateElement(MesContext.instance().getSessionContext(), element, -1, MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_MDA_EDIT_PROTECTED));
				element.setAktiv(isOk);
			}
			// The bind result is returned even when activation answered false.
			return ok;
		}catch(Throwable th){
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return null;
	}
	
	public static void mdaUpdate(MDARevision element) {
		try {
			MdaService mdaService = ServiceLocator.getService(MdaService.class);
			// Failures are only reported; the caller gets no signal.
			mdaService.mdaUpdate(MesContext.instance().getSessionContext(), element);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}
	
	public static boolean isEditable(int mode) {
		return ((mode == EDIT) || (mode == NEW));
	}
}
