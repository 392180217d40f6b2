/*
 * Declares formula administration under /admin/formulaAdmin/service. A generic create-or-update
 * and delete work on any GloFormulaBaseDO subtype, and the type parameter lets
 * createOrUpdateFormula return the same subtype it was given. Other methods look up single
 * formulas and formula catalogs by id, list catalogs filtered by part number, factory and
 * GloRcCatalogDO.STATE, and change a catalog's state.
 */
package com.peldato.mes.admin.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloFormulaBaseDO;
import com.peldato.mes.core.domain.entity.GloFormulaCatalogDO;
import com.peldato.mes.core.domain.entity.GloFormulaDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

@ServiceDescription(urlContext = "/admin", serviceName = "/formulaAdmin/service")
public interface FormulaAdminService {

	/**
	 * Creates or updates a formula.
	 * 
	 * @param sessionContext
	 * @param formula
	 * @return The FormulaBaseDO
	 * @throws ItacMesException
	 */
	<T extends GloFormulaBaseDO> T createOrUpdateFormula(ItacMesSessionContext sessionContext, T formula)
			throws ItacMesException;

	<T extends GloFormulaBaseDO> void delete(ItacMesSessionContext sessionContext, T formula, long changeHistId)
			throws ItacMesException;

	// FormulaService
	List<GloFormulaCatalogDO> getFormulaCatalogs(ItacMesSessionContext sessionContext, String partNo, String factory,
			GloRcCatalogDO.STATE state) throws ItacMesException;

	/**
	 * Unlike the generic create and delete methods, this lookup is fixed to GloFormulaDO and keyed
	 * by a primitive long id.
	 */
	GloFormulaDO getFormula(ItacMesSessionContext sessionContext, long formulaId) throws ItacMesException;

	/**
	 * Catalog counterpart of getFormula; its result is the type that getFormulaCatalogs lists and
	 * that updateFormulaCatalogState takes.
	 */
	GloFormulaCatalogDO getFormulaCatalog(ItacMesSessionContext sessionContext, long formulaCatalogId)
			throws ItacMesException;

	/**
	 * Updates the state of the formula catalog. See also @see FormulaBaseDO
	 * 
	 * @param sessionContext
	 * @param formulaCatalog
	 * @param state
	 * @throws ItacMesException
	 */
	void updateFormulaCatalogState(ItacMesSessionContext sessionContext, GloFormulaCatalogDO formulaCatalog,
			GloRcCatalogDO.STATE state) throws ItacMesException;

}
