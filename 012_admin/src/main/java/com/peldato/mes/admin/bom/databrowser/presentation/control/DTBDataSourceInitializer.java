package com.peldato.mes.admin.bom.databrowser.presentation.control;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBSourceInfo;
import com.peldato.resource.ResourcePool;

import java.lang.reflect.Constructor;

// ============================================================================
// Class: DTBDataSourceInitializer
// ============================================================================

public class DTBDataSourceInitializer extends Thread
{
  // the shared resource pool
  protected static final ResourcePool resPool = ResourcePool.getInstance();

  // the controller of the application
  protected DTBController dtbController;

  // the info about the data source to use
  protected DTBSourceInfo dtbSourceInfo;

  // ---------------------------------------------------------------------
  // constructor
  // ---------------------------------------------------------------------
  public DTBDataSourceInitializer(DTBController dtbController,
				  DTBSourceInfo     dtbSourceInfo)
  {
    this.dtbController = dtbController;
    this.dtbSourceInfo = dtbSourceInfo;
  }

  // ---------------------------------------------------------------------
  // run
  // ---------------------------------------------------------------------
  public void run()
  {
    setPriority(Thread.NORM_PRIORITY);

    dtbController.showMessage(new DTBMessage(0,
					     "initialize data source for node data..."));
    
    // use class-for-name-method to instantiate a new data server object
    // using the following parameters

    int    PARAMETER_COUNT    = (dtbSourceInfo.getParameterList() != null) ? dtbSourceInfo.getParameterList().length : 0;
    // Constructor lookup matches the runtime classes of the parameters exactly, so a server
    // constructor declared with a supertype or primitive parameter is not found and ends in the
    // error branch below.
    Class  PARAMETER_CLASSES[] = new Class[PARAMETER_COUNT];
    Class  dtbNodeDataServerClass  = null;
    DTBNodeDataServer dtbNodeDataServer = null;

    // A null parameter list gives zero parameter classes, so the public no-argument constructor is
    // looked up.
    for (int par=0; par < PARAMETER_COUNT; par++)
      PARAMETER_CLASSES[par] = dtbSourceInfo.getParameterList()[par].getClass();
		    
    try {
      // get the class
      dtbNodeDataServerClass = Class.forName(dtbSourceInfo.getNodeDataServerClass());
      
      // Class.forName either returns a class or throws, so the failure path for an unknown class
      // name is the catch block below.
      if (dtbNodeDataServerClass != null) {
	// create an instance of the class loaded above with the
	// parameter list and class-array created above
		          
	Object[] PARAMETER_LIST = (dtbSourceInfo.getParameterList() != null) ? dtbSourceInfo.getParameterList() : new Object[0];
     
	Constructor SERVER_CONSTRUCTOR = dtbNodeDataServerClass.getConstructor(PARAMETER_CLASSES);
	                
	if (SERVER_CONSTRUCTOR != null)
	  dtbNodeDataServer =
	    (DTBNodeDataServer) SERVER_CONSTRUCTOR.newInstance(PARAMETER_LIST);
      }
    }
    catch (Exception e) {
      // Any failure here, including a constructor that throws or a class that is not a
      // DTBNodeDataServer, clears the busy state and leaves the current node server unchanged.
      String errorMessage = "";
      errorMessage += "E R R O R initializing data source for node data:\n";
      // Prefer class name plus message; fall back to toString when the message is null or empty so
      // the dialog never shows only the header.
      if ((e.getMessage() != null) && (e.getMessage().length() > 0))
	errorMessage += e.getClass().getName() + ":\n" + e.getMessage();
      else
	errorMessage += e.toString();

      dtbController.showMessage(new DTBMessage(2,
					       errorMessage));
      dtbController.setBusy(false);
      return;
    }

    // check if instance was created
    if (dtbNodeDataServer == null) {
      // getConstructor and newInstance either succeed or throw, so this branch guards only against
      // a null result.
      dtbController.showMessage(new DTBMessage(2,
					       "unable to create data source...\n" +
					       dtbSourceInfo.getNodeDataServerClass()));
      dtbController.setBusy(false);
      return;
    }

    // set the new data source as your current node server
    dtbController.setDTBNodeServer(new DTBNodeServer(dtbController,
						     dtbNodeDataServer));

    // notify the controller
    dtbController.showMessage(dtbController.getReadyMessage());
    dtbController.setBusy(false);
  }
}
