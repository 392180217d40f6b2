package com.peldato.mes.core.workplan.domain;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeChargeDO.BEASTATUS;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtStationDO.WORKSTEPSTATE;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO.APTYP;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO.TPFLAG;
import com.peldato.util.logging.LogHandler;

import java.util.EnumSet;
import java.util.List;

/**
 * Validator class for workorder related workplans regarding conditions concerning a copy and update operations of the workplan.
 *
 */
public class WorkorderRelatedWorkplanValidator {

   /**
    * Validate a given workplan if can be copied for given workorder.
    * Not valid when the pattern workplan
    * - is already workorder-related, 
    * - has a testplan-relation,
    * - has a invalid APTYP, 
    * or when the workorder is ended or splitted
    * @param aPatternWorkplan the pattern workplan to copy
    * @param aWorkorder the target workorder, may be null
    * @return true if the workplan may be copied
    */
   public boolean isWorkplanValidForCopy(BdeWdupRefDO aPatternWorkplan, BdeChargeDO aWorkorder) {
      /*
       * Its not allowed to:
       *    copy a pattern workplan which is already workorder-related
       *    add/copy a pattern workplan which has a testplan-relation
       *    
       */
      
      boolean result = true;
      // Checks run in a fixed order and each later one is guarded by result, so only the first
      // failing rule is logged even when several apply.
      if (aPatternWorkplan.isWorkorderRelated()){
         result = false;
         LogHandler.warn("WorkorderRelatedWorkplanValidator.checkWorkplanForCopy: Given workorder " + 
                                                             aPatternWorkplan.getWaNr() + " has already a workorder-related workplan " + aPatternWorkplan.getWdupId(), 
                                                    new Object[]{});
      }

      // The null guard keeps a workplan without a testplan flag from failing here; only the two
      // assignment flags block the copy.
      if (result && aPatternWorkplan.getTpFlag() != null
            && EnumSet.of(TPFLAG.AUTO_ASSIGNMENT, TPFLAG.MANUAL_ASSIGNMENT).contains(aPatternWorkplan.getTpFlag())) {
         result = false;
         LogHandler.warn("WorkorderRelatedWorkplanValidator.checkWorkplanForCopy: Given workplan " + 
                                             aPatternWorkplan.getWdupId() + " has a testplan-relation!", 
                                        new Object[]{});
      }
      
      // A null APTYP is not in the set, so a workplan without a type is rejected.
      if (result && !EnumSet.of(APTYP.PRODUCTION, APTYP.REPAIR, APTYP.CHANGE_ORDER, APTYP.MAINTAINANCE).contains(aPatternWorkplan.getApTyp())) {
         result = false;
         LogHandler.warn("WorkorderRelatedWorkplanValidator.checkWorkplanForCopy: Given workplan " + 
                                             aPatternWorkplan.getWdupId() +
                                             " has a invalid APTYP " + aPatternWorkplan.getApTyp(), 
                                        new Object[]{});
      }
      
      /*
       * Its not allowed to:
       *    copy/insert template to an ended workorder
       *    copy/insert template to a splitted workorder
       *    
       */
      if (result && aWorkorder != null 
            && aWorkorder.getBeaStatus().equals(BEASTATUS.ENDED)) {
         // aWorkorder may be null, in which case both workorder checks are skipped and only the
         // pattern workplan decides the result.
         result = false;
         LogHandler.warn("WorkorderRelatedWorkplanValidator.checkWorkplanForCopy: Given workorder " + 
                                             aWorkorder.getChargeNr() + " is ended!", 
                                        new Object[]{});
      }
      
      if (result && aWorkorder != null 
            && aWorkorder.getSplitParentWorkorderId() != null) {
         // Any split parent id marks the workorder as split, whatever its status.
         result = false;
         LogHandler.warn("WorkorderRelatedWorkplanValidator.checkWorkplanForCopy: Given workorder " + 
                                             aWorkorder.getChargeNr() + " is splitted!", 
                                        new Object[]{});
      }
      
      return result;
   }
   
   
   /**
    * Validate a given workplan if can be updated.
    * - A workplan can not be updated when there exists a planned workstep and afterwards 
    *   has following a workstep which is already released
    * - An update is also not allowed when the max. booked workstep changed between
    *   start and end of editing
    * @param aWorkplan the workplan to update
    * @param aWorkplanPositions the workplan positions
    * @param aWorkorder the workorder of the workplan, may be null
    * @param aMaxBookedWorkstepOnEditStart max. booked workstep on start of editing
    * @param aMaxBookedWorkstepOnEditEnd max. booked workstep on end of editing
    * @return true on success
    */
   public boolean isWorkplanValidForUpdate(BdeWdupRefDO aWorkplan, List<BdeWdupPosDO> aWorkplanPositions, BdeChargeDO aWorkorder, int aMaxBookedWorkstepOnEditStart, int aMaxBookedWorkstepOnEditEnd){
      // Unlike the copy check, the update check returns at the first failing rule.
      if(!aWorkplan.isWorkorderRelated()){
         LogHandler.warn(String.format("WorkorderRelatedWorkplanValidator.isWorkplanValidForUpdate: Given Workplan %s is not workorder-related!", Long.toString(aWorkplan.getWdupId())), new Object[]{});
         return false;
      }

      /*
       * Its not allowed to:
       *    copy/update a workplan to a ended workorder
       *    
       */
      if (aWorkorder != null 
            && aWorkorder.getBeaStatus().equals(BEASTATUS.ENDED)) {
         // The log names the workplan's WaNr rather than the workorder's ChargeNr.
         LogHandler.warn(String.format("WorkorderRelatedWorkplanValidator.isWorkplanValidForUpdate: Given Workplans workorder %s is ended!", 
                                                          Long.toString(aWorkplan.getWaNr())), 
                                          new Object[]{});
         return false;
      }
      
      // Stays null until a PLANED position is seen; after that, any RELEASED position in list
      // order fails the update. Positions are taken in list order, not sorted by AsNr.
      Integer firstPlanedFoundAtWorkstep = null;
      // An empty position list passes this check.
      for(BdeWdupPosDO workplanPosition : aWorkplanPositions){
         if(firstPlanedFoundAtWorkstep==null){
            //--- Find first planed workstep
            if(workplanPosition.getBdeWdupPosAps()!=null){
               // Positions without a BdeWdupPosAps are ignored in both phases.
               if(WORKSTEPSTATE.PLANED.equals(workplanPosition.getBdeWdupPosAps().getWorkstepState())){
                  firstPlanedFoundAtWorkstep = workplanPosition.getAsNr();
               }
            }
         }
         else {
            if(workplanPosition.getBdeWdupPosAps()!=null){
               if(WORKSTEPSTATE.RELEASED.equals(workplanPosition.getBdeWdupPosAps().getWorkstepState())){
                  // Example: positions 10 PLANED, 20 PLANED, 30 RELEASED fail, naming 10 and 30;
                  // 10 RELEASED, 20 PLANED pass.
                  LogHandler.warn(String.format("WorkorderRelatedWorkplanValidator.isWorkplanValidForUpdate: After planned workstep %s a released follows at workstep %s!", 
                                                                   Long.toString(firstPlanedFoundAtWorkstep), Long.toString(workplanPosition.getAsNr())), 
                                                   new Object[]{});
                  return false;
               }
            }
         }
      }
      
      //--- Check if max. booked workstep is changed on edit start/end
      if(aMaxBookedWorkstepOnEditEnd!=aMaxBookedWorkstepOnEditStart){
         // Any difference fails, in either direction; equal values pass even if other bookings
         // changed meanwhile.
         LogHandler.warn(String.format("WorkorderRelatedWorkplanValidator.isWorkplanValidForUpdate: Max. booked workstep on edit-start %s "
                                                                   + "equals not max. booked workstep on edit-end %s! "
                                                                   + "During edit time, new work steps have been booked. Update not allowed!", 
                                                          Long.toString(aMaxBookedWorkstepOnEditStart), Long.toString(aMaxBookedWorkstepOnEditEnd)), 
                                          new Object[]{});
         return false;
      }
      
      return true;
   }
   
}
