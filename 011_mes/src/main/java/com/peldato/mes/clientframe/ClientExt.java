/*
 * Runs the client: the constructor builds a ConfigurationExt from the command-line arguments and
 * initialises logging, start creates the services layer and logs on when autoLogon is true, and
 * stop logs out. start must come before stop, because services stays null until init runs.
 */
package com.peldato.mes.clientframe;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

/**
 * Main application <br>
 * 
 */
public class ClientExt {

    /**
     * container for configuration and localization parameters
     */
    protected ConfigurationExt configuration;

    /**
     * layer for all called publications
     */
    protected ServicesExt services;

    public ClientExt(String[] args) {
        configuration = getConfiguration(args);
    }

    /**
     * create empty configuration
     * 
     * @param args
     * @return
     */
    protected ConfigurationExt getConfiguration(String[] args) {
        // During construction configuration is still null, so this creates it and initialises
        // logging once; later calls return the same instance.
        if (configuration == null) {
            configuration = new ConfigurationExt(args) {

                @Override
                protected String getNewestVersion() {
                    // The anonymous subclass reports a fixed newest version of 1.0.
                    return "1.0";
                }
            };

            LogHandler.init("Client", configuration.getLoggingProperties());
        }

        return configuration;
    }

    /**
     * should be ovverriden to load default services
     * 
     * @return
     */
    public ServicesExt getServices() {
        if (services == null) {
            // The new instance is not stored here; only init keeps it, so calls before init build
            // a fresh ServicesExt each time.
            return new ServicesExt(configuration);
        }
        return services;
    }

    /**
     * override this method to do custom init
     */
    public void init() {
        LogHandler.log(LogLevel.DEBUG, "init client");
        services = getServices();
    }

    public void start() {
        init();
        LogHandler.log(LogLevel.INFO, "start client application");
        // autoLogon defaults to false when the property is absent.
        if (configuration.getBoolProperty(ClientConstants.AUTOLOGON, false)) {
            services.logon();
        }

    }

    public void stop() {
        services.logout();
    }

    public static void main(String[] args) {
        ClientExt mainApplication = new ClientExt(args);
        mainApplication.start();
    }
}
