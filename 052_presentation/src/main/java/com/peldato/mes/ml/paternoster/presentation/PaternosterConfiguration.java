/*
 * Holds the paternoster's settings in the configuration framework under the "Paternoster" app
 * type, every key using the same dimension path. The constructor loads the stored parameters and
 * values, fills in defaults for a missing com port, host name, IP address, port and logging
 * properties, and then saves, so the defaults are written back on first use. Drivers read values
 * through getValue with the Keys enum and cast them to the type declared in each key's annotation.
 */
package com.peldato.mes.ml.paternoster.presentation;

import com.peldato.config.domain.AbstractConfiguration;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.config.domain.ConfigFramework;
import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Configuration of the paternoster.
 */
public class PaternosterConfiguration extends AbstractConfiguration
{
    // PUBLIC CONSTANTS
    /**
     * The property name of the defined Logger.
     */
    public static final String LOGGER_NAME = "JAVA_LOG";

    /**
     * Type 'Royonic 0200'.
     */
    public static final String TYPE_ROYONIC = "Royonic0200"; 

    /**
     * Type 'Fritsch GRM922.503'.
     */
    public static final String TYPE_FRITSCH = "FritschGRM922_503";

    // PRIVATE CONSTANTS
    
    /**
     * Scope to Paternoster
     */
    public static final DimensionValue SCOPE = new DimensionValue(ConfigDimension.APPTYPE, "Paternoster");   
    
    /**
     * Dimension path used for all configuration values.
     */
    static DimensionPath DIM_PATH = new DimensionPath(new DimensionSet[]
        {
            POOL_APPTYPE_APPID
        }) ;
        
    // CONSTRUCTION

    /**
     * Defines an object that handles the configuration for the paternoster.<br>
     * These configurations are persisted to an external configuration file.
     * @param configFramework The config framework use.
     */
    public PaternosterConfiguration(ConfigFramework configFramework) throws ItacConfigException
    {
        // create basic stuff from abstract configuration
        super(configFramework, new DimensionValue(ConfigDimension.APPTYPE, "Paternoster"));
        
        // Loading, parameter definition and value loading must happen before the init methods,
        // which only fill in values still null after loading.
        loadParameters(SCOPE);

        // initialize parameters
        initializeParameters("Paternoster", Keys.values());

        loadValues(Keys.values());
        
        initComPort();
        initConnection();
        initLogging();
        
        // Saving last persists any defaults set by the init methods.
        saveValues();
    }

    // EXPOSE VALUES
         
    /**
     * Keys for configuration parameters for paternoster platforms.
     */
    public enum Keys
    {
        /**
         * Type of the paternoster connected.
         */
        @ConfigValueKey(type=String.class, name="Type")
        type,
        
        /**
         * Timeout for a paternoster request.
         */
        @ConfigValueKey(type=Long.class, name="Timeout")
        timeout,

        /**
         * The host name to the paternoster platform.
         */
        @ConfigValueKey(path="Connection", type=String.class, name="Host Name") 
        host_name, 
        
        /**
         * The IP address to the paternoster platform.
         */ 
        @ConfigValueKey(path="Connection", type=String.class, name="IP Address") 
        ip_address,

        /**
         * The port of the paternoster platform.
         */
        @ConfigValueKey(path="Connection", type=Integer.class, name="Port") 
        port,
        
        /**
         * The address of the paternoster platform on the serial bus.
         */        
        @ConfigValueKey(type=Integer.class, name="Address")
        address,
        
        /**
         * The com port for the serial connection to the paternoster platform.
         */        
        @ConfigValueKey(type=String.class, name="Com Port")
        com_port,         

        /**
         * Flag whether to show the paternoster test dialog 
         */
        @ConfigValueKey(type=Boolean.class, name="Visible") 
        visible,

        /**
         * Logging properties of the IHap clients.
         */
        @ConfigValueKey(type = Properties.class, name = "Logging")
        logging,
    }    
    
 // SUPPORT
    
    /**
     * Creates a configuration path for a configuration parameter.
     * @param key The configuration parameter Id.
     * @param definition The details of the config value key attributes.
     * @return The path.
     */
    protected DimensionPath createDimensionPath(Enum key, ConfigValueKey definition)
    {
        // Every key maps to the same path, whatever the key or its annotation.
        return DIM_PATH;
    }    
    /**
     * Initializes the com port parameter.
     */
    private void initComPort()
    {
        String comPort = (String) getValue(Keys.com_port);
        // Only a null value gets the default "COM1"; an empty string is kept and makes
        // FritschGRM922_503.initialize return -8.
        if (comPort == null)
        {
            comPort = "COM1";
            setValue(Keys.com_port, comPort);
        }
    }
    
    /**
     * Initializes the connection.
     */
    private void initConnection()
    {  
        InetAddress localHost = null ;
        
        // get InetAddresses from local host
        try
        {
            // A failing lookup is logged and leaves localHost null, so host name and IP address
            // stay unset unless stored values exist.
            localHost = InetAddress.getLocalHost();
        } 
        catch (UnknownHostException ex)
        {
            Logger.getLogger(PaternosterConfiguration.class.getName()).log(Level.SEVERE, null, ex);
        }

        // get local host name
        String hostName = (String) getValue(Keys.host_name);
        if (hostName == null && localHost != null)
        {
            hostName = localHost.getHostName();
            setValue(Keys.host_name, hostName);
        }
        
        // get local host address
        String ipAddress = (String) getValue(Keys.ip_address);
        if (ipAddress == null  && localHost != null)
        {
            ipAddress = localHost.getHostAddress();
            setValue(Keys.ip_address, ipAddress);
        }
        
        // get port for connection
        Integer port = (Integer) getValue(Keys.port);
        if (port == null)
        {
            // Only set when no port is stored, so a configured port is never overwritten.
            port = 1500;
            setValue(Keys.port, port);
        }
    }

    /*
     * If the logging are not defined, they will be set to default.
     */
    private void initLogging()
    {
        Properties props = (Properties) getValue(Keys.logging);
        if (props == null)
        {
            // Defaults apply only when no logging properties are stored; stored properties are
            // used as they are, never merged with these.
            props = getDefaultLogging();
            setValue(Keys.logging, props);
        }
    }
    
    /**
     * Returns the default logging of the paternoster.
     * @return The file properties of the logging.
     */
    public Properties getDefaultLogging()
    {
        Properties props = new Properties();
        // Logging
        props.setProperty("com.peldato.logger.handler.CONSOLE", "java.util.logging.ConsoleHandler");
        props.setProperty("com.peldato.logger.handler.CONSOLE.handlerlevel", "ALL");
        props.setProperty("com.peldato.logger.handler.CONSOLE.encoding", "UTF-8");
        props.setProperty("com.peldato.logger.handler.CONSOLE.formatter", "com.peldato.util.logging.sun.PatternFormatter");
        props.setProperty("com.peldato.logger.handler.CONSOLE.messagepattern", "[%d{dd.MM. HH:mm:ss,S}][%p][%t][%c] >%m<%n");

        props.setProperty("com.peldato.logger.handler.LOGFILE", "java.util.logging.FileHandler");
        props.setProperty("com.peldato.logger.handler.LOGFILE.handlerlevel", "ALL");
        props.setProperty("com.peldato.logger.handler.LOGFILE.encoding", "UTF-8");
        props.setProperty("com.peldato.logger.handler.LOGFILE.pattern", "PaternosterClient_%g.log");
        props.setProperty("com.peldato.logger.handler.LOGFILE.formatter", "com.peldato.util.logging.sun.PatternFormatter");
        props.setProperty("com.peldato.logger.handler.LOGFILE.messagepattern", "[%d{dd.MM. HH:mm:ss,S}][%p][%t][%c] >%m<%n");
        props.setProperty("com.peldato.logger.handler.LOGFILE.count", "10");
        props.setProperty("com.peldato.logger.handler.LOGFILE.limit", "1000000000");
        props.setProperty("com.peldato.logger.handler.LOGFILE.append", "true");

        // Entries under JAVA_LOG, the same prefix as LOGGER_NAME, send output to both named
        // handlers at DEBUG level without passing records to parent handlers.
        props.setProperty("JAVA_LOG.level", "DEBUG");
        props.setProperty("JAVA_LOG.namedhandlers", "LOGFILE, CONSOLE");
        props.setProperty("JAVA_LOG.useparenthandlers", "false");

        return props;
    }    
}
