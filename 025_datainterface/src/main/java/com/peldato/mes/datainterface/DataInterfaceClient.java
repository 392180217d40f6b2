package com.peldato.mes.datainterface;

import com.peldato.artes.ihap.LocatorFactory;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.factories.FactoryException;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The application for E.xt.i 2.0.
 */

@AInstantiationType(name = "client", type = InstantiationType.TOOL, createRootParameter = true)
public class DataInterfaceClient extends AConfigurableHandler {

  private static final String LOGGER = "DataInterface";
  public static final String ID_START_ALL = "id-startAll";
  public static final String ID_STOP_ALL = "id-stopAll";
  private static final AtomicBoolean HOOK_INSTALLED = new AtomicBoolean(false);

  public DataInterfaceClient() {
    // Every instance, including subclasses, requests the hook, but it is registered only once
    // per JVM.
    installShutDownHook();
  }

  /**
   * add shutdown hook, that shuts down the artes client and logs on shutdown.
   */
  public static void installShutDownHook() {
    if (!HOOK_INSTALLED.compareAndSet(false, true)) {
      return;
    }
    // The hook runs on JVM exit, including System.exit, and shuts down the artes locator so the
    // client connection closes.
    Runtime.getRuntime().addShutdownHook(new Thread("shutdownhook") {
      public void run() {
        try {
          LocatorFactory.getLocator().shutdown();
          LogHandler.log(LOGGER, LogLevel.INFO,
              "artes client shut down");
        } catch (Exception ex) {
          LogHandler.log(LOGGER, LogLevel.INFO,
              "problem safely shutdown artes client");
        }
      }
    });

  }

  /**
   * start the DataInterface.
   * 
   * @throws FactoryException
   * @throws ConfigurationException
   */
  public void start() throws FactoryException, ConfigurationException {
    LogHandler.log(LogLevel.INFO, "start DataInterfaceClient application");
  }

  /**
   * stop the DataInterface.
   */
  public void stop() {

  }

}
