package com.peldato.mes.admin.activity.type.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.activity.domain.WpaTypeSearchObject;
import com.peldato.mes.admin.domain.WpaService;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;

import java.util.List;

/**
 * Client-side facade over WpaService; every call passes the current session context and reports
 * failures through MesExceptionHandler instead of throwing.
 */
public class WpaTypeController
{
   private static WpaTypeController wpaController;
    
   /**
    * Constructor method of singleton class: private for singleton!
    */
   private WpaTypeController()
   {

   }
   

   /** 
    * Returns an instance of class.
    * 
    * @return WpaTypeController instance, singleton.
    */
   public static WpaTypeController getInstance()
   {
      // Lazy creation without synchronization; callers are expected to use it from the GUI thread.
      if (wpaController == null)
      {
         wpaController = new WpaTypeController();
      }
      return wpaController;
   }
   

   /**
    * Method to get workplace activity types
    * @param aWpaParamSearchObject
    *       Parameter search object
    * @return all
    *       Returns the matching workplace activity types
    */
   public List<BdeWpActivityTypeDO> getWpaType(final WpaTypeSearchObject aWpaParamSearchObject)
   {
      // Stays null when the service call fails, so callers must handle a null list.
      List<BdeWpActivityTypeDO> res = null;
      try
      {
         res = ServiceLocator.getService(WpaService.class)
               .getWpActivityType(
                     MesContext.instance().getSessionContext(),
                     aWpaParamSearchObject);
      }
      catch (final Throwable t)
      {
         // Any failure, including Errors, is reported as a server-side exception and swallowed;
         // the method then returns null.
         MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
      }
      return res;
   }
   
   /**
    * Creates a new activity type.
    * @param aBdeActivityTypeDo
    *       BdeWpActivityTypeDO object to be added as new.
    * @return the inserted activity
    *       Returns the inserted BdeWpActivityTypeDO
    */
   public BdeWpActivityTypeDO createWpaType(final BdeWpActivityTypeDO aBdeActivityTypeDo)
   {
     // Null is returned when creation fails, since the exception is handled here.
     BdeWpActivityTypeDO  result       = null;
      try
      {
         result =
            ServiceLocator.getService(
                  WpaService.class)
                  .createWpActivityType(
                        MesContext.instance().getSessionContext(),
                        aBdeActivityTypeDo);
      }
      catch (final Throwable th)
      {
         MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }
      return result;
   }

   /**
    * Updates the description of a given wpaType to given value.
    * @param aBdeActivityTypeDo
    *       Activity type to be updated
    * @return BdeWpActivityTypeDO
    *      Returns update BdeWpActivityTypeDO object      
    */
   public BdeWpActivityTypeDO updateWpaTypeDescription(final BdeWpActivityTypeDO aBdeActivityTypeDo)
   {
      BdeWpActivityTypeDO result = null;
         try
         {
            // The current person id and the "update" text are passed with the object, alongside
            // the session context.
            result =
                  ServiceLocator.getService(
                  WpaService.class).updateWpActivityTypeDescription(
                  MesContext.instance().getSessionContext(),
                  aBdeActivityTypeDo,
                  MesContext.instance().getPersId(),
                  "update");
         }
         catch (final Throwable th)
         {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
         }
      return result;
   }
   
   /**
    * Updates the wpaType state 
    * @param aBdeActivityTypeDo
    *       Activity type object to be updated
    * @param aState
    *       the new state value
    */
   public void updateWpActivityTypeState(final BdeWpActivityTypeDO aBdeActivityTypeDo, 
         final BdeMesParamDO.STATE aState)
   {
      // The state is set on the caller's object before the service call, so the object keeps the
      // new state even when the update fails.
      aBdeActivityTypeDo.setState(aState);
         try
         {
             ServiceLocator.getService(
                  WpaService.class).updateWpActivityTypeState(
                  MesContext.instance().getSessionContext(),
                  aBdeActivityTypeDo,
                  MesContext.instance().getPersId(),
                  "update state");
         }
         catch (final Throwable th)
         {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
         }
   }
   
   /**
    * Method to delete one activity type.
    * @param aBdeActivityTypeDo
    *       Activity type object to be deleted
    */
   public void deleteWpActivityType(final BdeWpActivityTypeDO aBdeActivityTypeDo)
   {
      // Failures are reported and swallowed; callers get no signal whether the delete succeeded.
      try
      {
         ServiceLocator.getService(
               WpaService.class).deleteWpActivityType(
               MesContext.instance().getSessionContext(),
               aBdeActivityTypeDo);
      }
      catch(final Throwable th)
      {
         MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }
   }
}
