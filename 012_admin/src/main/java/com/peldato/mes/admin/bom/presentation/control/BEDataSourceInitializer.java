/*
 * Builds the bom editor's data source on its own thread: initDTBNodeServer sets the controller
 * busy and starts it, and run() creates a node data server by reflection from the class name and
 * argument list held in the source info. On success the server is wrapped in a BENodeServer,
 * handed to the controller and asked to load the root. On a failure a type 2 error message is
 * shown and the busy lock is released.
 */
package com.peldato.mes.admin.bom.presentation.control;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBDataSourceInitializer;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBMessage;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBNodeDataServer;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBSourceInfo;

import java.lang.reflect.Constructor;

/**
 * BOM Editor specific implementation of the {@link DTBDataSourceInitializer} class.
 */
public class BEDataSourceInitializer extends DTBDataSourceInitializer 
{

  /* (non-Javadoc)
   * @see java.lang.Runnable#run()
   */
  public void run()
  {
    this.setPriority(NORM_PRIORITY);
    this.dtbController.showMessage(new DTBMessage(0, TXT_CREATE_DATA_SOURCE));
    // A null parameter list counts as zero arguments, so the public no-argument constructor is
    // looked up.
    int PARAMETER_COUNT = (this.dtbSourceInfo.getParameterList() != null) ? this.dtbSourceInfo.getParameterList().length : 0;
    Class[] PARAMETER_CLASSES = new Class[PARAMETER_COUNT];
    Constructor SERVER_CONSTRUCTOR;
    Class dtbNodeDataServerClass = null;
    DTBNodeDataServer dtbNodeDataServer = null;
    for (int par = 0; par < PARAMETER_COUNT; par ++)
    {
      // Each argument's runtime class is used, so the constructor must declare exactly those
      // types; an Integer argument, for example, does not match an int parameter.
      PARAMETER_CLASSES[par] = this.dtbSourceInfo.getParameterList()[par].getClass();
    }
    try
    {
      // A missing class or a missing matching constructor throws here or at getConstructor, and
      // the catch branch below handles it.
      dtbNodeDataServerClass = Class.forName(this.dtbSourceInfo.getNodeDataServerClass());
      if (dtbNodeDataServerClass != null)
      {
        Object[] PARAMETER_LIST = (this.dtbSourceInfo.getParameterList() != null) ? this.dtbSourceInfo.getParameterList() : new Object[0];
        SERVER_CONSTRUCTOR = dtbNodeDataServerClass.getConstructor(PARAMETER_CLASSES);
        if (SERVER_CONSTRUCTOR != null)
          dtbNodeDataServer = (DTBNodeDataServer)SERVER_CONSTRUCTOR.newInstance(PARAMETER_LIST);
      }
    }
    catch (Exception e)
    {
      String errorMessage = TXT_ERROR_CREATING_DATA_SOURCE;
      // With a non-empty message the text reads prefix, then exception class name, then a colon
      // and line break, then the message; otherwise the exception's toString is appended to the
      // prefix.
      if ((e.getMessage() != null) && (e.getMessage().length() > 0))
      {
        errorMessage += e.getClass().getName();
        errorMessage += ":\n";
        errorMessage += e.getMessage();
      }
      else
        errorMessage += e.toString();
      this.dtbController.showMessage(new DTBMessage(2, errorMessage));
      this.dtbController.setBusy(false);
      return;
    }
    // Reports the configured class name when no server instance came out of the reflection steps,
    // then releases the busy lock.
    if (dtbNodeDataServer == null)
    {
      this.dtbController.showMessage(new DTBMessage(2, TXT_UNABLE_TO_CREATE_DATA_SOURCE +
                                                    this.dtbSourceInfo.getNodeDataServerClass()));
      this.dtbController.setBusy(false);
      return;
    }
    // The same controller owns the new BENodeServer and is passed again to loadRoot.
    this.dtbController.setDTBNodeServer(new BENodeServer(this.dtbController, dtbNodeDataServer));
    this.dtbController.getDTBNodeServer().loadRoot(this.dtbController);
  } //run

 
  /**
   * The texts come from the inherited resource pool; the two error prefixes below get exception
   * details or the class name appended directly.
   */
  protected final String TXT_CREATE_DATA_SOURCE = resPool.getString(60081); 
  
  protected final String TXT_ERROR_CREATING_DATA_SOURCE = resPool.getString(60293);
  
  protected final String TXT_UNABLE_TO_CREATE_DATA_SOURCE = resPool.getString(60167);
  
  /**
   * Creates an instance of this class.
   * @param dtbController The controller which started this thread.
   * @param dtbSourceInfo The data source information.
   */
	public BEDataSourceInitializer(DTBController dtbController, DTBSourceInfo dtbSourceInfo) 
	{
		// run() reads the inherited dtbController and dtbSourceInfo fields, so both arguments go
		// to the superclass.
		super(dtbController, dtbSourceInfo);
	} //BEDataSourceInitializer
} //class BEDataSourceInitializer
