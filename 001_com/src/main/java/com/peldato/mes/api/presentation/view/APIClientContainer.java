/*
 * Hosts the API client view as a start-panel module. Initialization creates one APIClientBean,
 * adds the view that bean supplies to this panel, and then starts a FunctionSelectionInitThread on
 * the same bean only for users holding the API permission. The module is available when either the
 * IMS or the API permission bit is set.
 */
package com.peldato.mes.api.presentation.view;

import com.peldato.mes.api.presentation.APIClientBean;
import com.peldato.mes.api.presentation.control.FunctionSelectionInitThread;
import com.peldato.mes.gui.suite.MesModule;
import com.peldato.mes.gui.suite.MesStartPanel;
import com.peldato.mes.util.constants.UserPermission;

/**
 * API Client
 *
 */
public class APIClientContainer extends MesStartPanel implements MesModule {

   /**
    * The apiClient bean 
    */
   private APIClientBean apiClientBean;

   
   public APIClientContainer() {
      super(71775, 
            77556,
            new int[]{71823});
   }

   /**
    * {@inheritDoc}
    */
   protected void mesInitialize() {
	  // The bean must exist before jbInit and initFunctions run, since both read it, so the view
	  // is in place before the selection thread starts.
	  apiClientBean = new APIClientBean();
      jbInit();
      initFunctions();
   }
 
   /**
    * {@inheritDoc}
    */
   public boolean mesHasPermission() {
      return hasPermission(UserPermission.BIT_API_PERMISSION_IMS) ||
      		 hasPermission(UserPermission.BIT_API_PERMISSION_API);
   }
   
   /**
    * {@inheritDoc}
    */
   public int getModuleResource() {
      return 71823;
   }
   
   
   /**
 * Starts the function selection thread.
 */
private void initFunctions() {
      
	   if(hasPermission(UserPermission.BIT_API_PERMISSION_API)){
		   FunctionSelectionInitThread funcInitThread = new FunctionSelectionInitThread(apiClientBean);
	       funcInitThread.start();
	   }
   }
 
   /**
    * Initialize view components.
    */
   private void jbInit() {
	   this.add(apiClientBean.getAPIClientView());
   }

}
