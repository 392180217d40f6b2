/*
 * Wraps calls to the formula admin service that delete formula catalogs, list them and change
 * their state. Each method looks the service up again through ServiceLocator and passes the
 * session context from MesContext. Any exception goes to MesExceptionHandler as a server error.
 */
package com.peldato.mes.admin.tp.formula.catalog.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.FormulaAdminService;
import com.peldato.mes.core.domain.entity.GloFormulaCatalogDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;

import java.util.ArrayList;
import java.util.List;

public class FormulaCatalogController
{
  public void deleteFormulaCatalog(GloFormulaCatalogDO aFormulaCatalog)
  {
    try
    {
      FormulaAdminService service = ServiceLocator.getService(FormulaAdminService.class);
      // Only the delete call also passes the current person id from MesContext.
      service.delete(MesContext.instance().getSessionContext(), aFormulaCatalog, MesContext.instance().getPersId());
    }
    catch(Exception ex)
    {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
    }    
  }

  /**
   * Returns the matching formula catalogs, or an empty list if the server call fails.
   */
  public List<GloFormulaCatalogDO> getFormulaCatalogs(String aName, String aFormula, GloRcCatalogDO.STATE aState)
  {
    try
    {
      FormulaAdminService service = ServiceLocator.getService(FormulaAdminService.class);
      return service.getFormulaCatalogs(MesContext.instance().getSessionContext(), aName, aFormula, aState);
    }
    catch(Exception ex)
    {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      // The list returned on failure is new and empty, so a caller cannot tell a failed call from
      // a search that found nothing.
      return new ArrayList<GloFormulaCatalogDO>();
    }
  }

  /**
   * Returns nothing, so after a failure the caller learns only through the exception handler that
   * the state did not change.
   */
  public void updateFormulaCatalogState(GloFormulaCatalogDO aFormulaCatalog, GloRcCatalogDO.STATE aState)
  {
    try
    {
      FormulaAdminService service = ServiceLocator.getService(FormulaAdminService.class);
      service.updateFormulaCatalogState(MesContext.instance().getSessionContext(), aFormulaCatalog, aState);
    }
    catch(Exception ex)
    {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
    }    
  }
}
