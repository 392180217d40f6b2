/*
 * Fetches equipment data for the admin client from the AdminService found through ServiceLocator.
 * Each call passes the session context from MesContext, and the werk id where the service takes
 * one. Every method catches any Throwable, hands it to MesExceptionHandler as
 * ExceptionSource.SERVER and then returns null instead of a list, so callers must handle null. The
 * class keeps no state, so the calls can come in any order.
 */
package com.peldato.mes.admin.equipment.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloEquGrpDO;
import com.peldato.mes.core.domain.entity.GloPmRefWithGloAdisAndGloArtGrpJoinObject;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.equipment.domain.EquipmentGroupFilter;
import com.peldato.mes.core.equipment.domain.EquipmentTypeFilter;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class EquipServerServices {

  public EquipServerServices() {
    super();
    LogHandler.debug("Calling EquipServerServices()");
  }

  /**
   * Looks up equipment parts for partNo; the fixed -1 and the werk id come before the call, so
   * only partNo varies between callers.
   */
  public List<GloAdisDO> getEquipmentPartInfo(String partNo) {
    LogHandler.debug("EquipServerServices.getEquipmentForPartInfo()");
    List<GloAdisDO> retList;
    try {
      retList =
          ServiceLocator.getService(AdminService.class).getEquipmentPartInfo(
              MesContext.instance().getSessionContext(), partNo, -1, MesContext.instance().getWerkId());
    }
    catch (Throwable t) {
      // retList has no initial value, so this assignment keeps it definitely assigned for the
      // return; a failed lookup therefore yields null.
      retList = null;
      MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
    }
    return retList;
  }

  public List<GloAdisDO> getEquipPartByNumberAndPmClass(String aPartNo, GloPmTypeDO.PMCLASS aPmClass) {
    LogHandler.debug("EquipServerServices.getEquipPartByNumberAndPmClass()");
    // Same shape as getEquipmentPartInfo, but here the werk id comes before the PM class in the
    // argument list.
    List<GloAdisDO> retList;
    try {
      retList =
          ServiceLocator.getService(AdminService.class).getEquipPartByNumberAndPmClass(
              MesContext.instance().getSessionContext(), aPartNo, MesContext.instance().getWerkId(), aPmClass);
    }
    catch (Throwable t) {
      retList = null;
      MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
    }
    return retList;
  }

  public List<GloPmRefWithGloAdisAndGloArtGrpJoinObject> getPmForValues(EquipSearchObject eos) {
    LogHandler.debug("EquipServerServices.getPmForValues()");
    // Starts as null so that a failure leaves null without a reset in the catch.
    List<GloPmRefWithGloAdisAndGloArtGrpJoinObject> jol = null;
    try {
      // Spreads the search fields of eos into positional arguments, with the werk id placed
      // between the maintenance date and the extended PM number. The order must match the service
      // signature. A null eos throws inside the try and ends in the same null result.
      jol =
          ServiceLocator.getService(AdminService.class).getEquipmentForValues(
              MesContext.instance().getSessionContext(), eos.getPmNo(), eos.getPartNo(), eos.getPartDesc(),
              eos.getState(), eos.getPartGrpNo(), eos.getPartGrpDesc(), eos.getDateMaint(),
              MesContext.instance().getWerkId(), eos.getPmNoExt(), eos.getPmType(), eos.getPmClass());
    }
    catch (Throwable t) {
      MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
    }
    return jol;
  }

  public List<GloEquGrpDO> fetchEquipmentGroups(final EquipmentGroupFilter filter) {
    LogHandler.debug("EquipServerServices.fetchEquipmentGroups()");
    List<GloEquGrpDO> result = null;
    try {
      // The filter is passed to the service as given; no filtering happens on this side.
      result =
          ServiceLocator.getService(AdminService.class).fetchEquipmentGroups(
              MesContext.instance().getSessionContext(), filter);
    }
    catch (Throwable t) {
      MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
    }
    return result;
  }

  public List<GloPmTypeDO> fetchEquipmentTypes(final EquipmentTypeFilter filter) {
    LogHandler.debug("EquipServerServices.fetchEquipmentTypes()");
    List<GloPmTypeDO> result = null;
    try {
      result =
          ServiceLocator.getService(AdminService.class).fetchEquipmentTypes(
              MesContext.instance().getSessionContext(), filter);
    }
    catch (Throwable t) {
      MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
    }
    return result;
  }

}
