/*
 * Supplies the application parameters for the Artes client. The app id comes from ArtesSettings,
 * the app type from the main class unless that class carries a ConfigAppType annotation, the
 * cluster name from the factory's locator, and the applet and Web Start flags from runtime checks.
 */
package com.peldato.artes;

import com.peldato.artes.ihap.IhapLocator;
import com.peldato.artes.ihap.LocatorFactory;
import com.peldato.util.system.ConfigAppType;
import com.peldato.util.system.SysParameter;
import com.peldato.util.system.application.ApplicationParameters;

import java.lang.reflect.Method;

public class ClientParameters implements ApplicationParameters {

  @Override
  public String getAppId() {
    return ArtesSettings.getAppId();
  }

  @Override
  public String getAppType() {
    // The main class name stays the result when the class can't be loaded or has no annotation.
    String appType = SysParameter.getMainClassName();
    try {
      Class mainClass = Class.forName(appType);
      ConfigAppType configAppType = (ConfigAppType)mainClass.getAnnotation(ConfigAppType.class);
      if(configAppType!=null) {
        appType = configAppType.value();
      }
    } catch (Throwable th) {
      // ignore classes which not to be annotated
    }
    return appType;
  }

  @Override
  public String getClusterName() {
    IhapLocator locator = LocatorFactory.getLocator();
    return locator.getClusterName();    
  }

  @Override
  public boolean isApplet() {
    // Any installed security manager makes this return true.
    SecurityManager sm = System.getSecurityManager();
    if (sm==null) {
        return false;
    }                
    return true;
  }

  @Override
  public boolean isWebstart() {
    try {
      // Get a class object for each class
      Class<?> clsJnlpSM = Class.forName("javax.jnlp.ServiceManager");
      Class.forName("javax.jnlp.BasicService");
      Class.forName("javax.jnlp.UnavailableServiceException");
  
      // Get the method object for each method
      Class[] clsParams = new Class[] { String.class };
      Method meth = clsJnlpSM.getMethod("lookup", clsParams); 
      Object[] args = new Object[] { "javax.jnlp.BasicService" };
      
      // Returns true only if all three JNLP classes load and the lookup call throws nothing; any
      // failure yields false.
      meth.invoke(null, args);
      
      return true;
    } catch (Throwable t) {
      return false;
    }
  }

}
