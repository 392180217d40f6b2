/*
 * Gives GUI code one shared entry point for formula administration calls. The single instance is
 * created on the first getInstance call and holds no state. Each method looks up
 * FormulaAdminService through ServiceLocator, passes the current session from MesContext and
 * returns the service result, letting any exception reach the caller.
 */
package com.peldato.mes.gui.formula.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.FormulaAdminService;
import com.peldato.mes.core.domain.entity.GloFormulaBaseDO;
import com.peldato.mes.core.domain.entity.GloFormulaCatalogDO;
import com.peldato.mes.core.domain.entity.GloFormulaDO;
import com.peldato.mes.gui.MesContext;

public class FormulaEditorController {
	
	private static FormulaEditorController ctrl;
	
	private FormulaEditorController() { }
	
	public static FormulaEditorController getInstance() {
		if (ctrl == null) {
			ctrl = new FormulaEditorController();
		}
		return ctrl;
	}
	
	public GloFormulaBaseDO createOrUpdateFormula(GloFormulaBaseDO aFormulaBase) throws Exception { 
		return ServiceLocator.getService(FormulaAdminService.class).createOrUpdateFormula(MesContext.instance().getSessionContext(),
																				          aFormulaBase);
	}
	
	public GloFormulaDO getFormula(long aFormulaId) throws Exception { 
		return ServiceLocator.getService(FormulaAdminService.class).getFormula(MesContext.instance().getSessionContext(),
																		 	   aFormulaId);
	}
	
	/**
	 * Looks up the catalog entry by the same kind of formula id that getFormula takes.
	 */
	public GloFormulaCatalogDO getFormulaCatalog(long aFormulaId) throws Exception { 
		return ServiceLocator.getService(FormulaAdminService.class).getFormulaCatalog(MesContext.instance().getSessionContext(),
																		 			  aFormulaId);
	}
}
