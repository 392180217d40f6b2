/*
 * Holds the settings of the authentication client under the "AuthenticationClient" application
 * type: language, login user, password and client, and a set of logging properties. The
 * one-argument constructor first runs the two-argument one, which registers the parameters and
 * loads their values. It then fills in defaults for client, logging and language where no value
 * exists, and saves. The getters read these values back, substituting defaults again for blank
 * strings and decrypting the password, while createDimensionPath picks which dimension path each
 * key is resolved along.
 */
package com.peldato.mes.admin.authentication.presentation;

import com.peldato.config.domain.AbstractConfiguration;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.config.domain.ConfigFramework;
import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.text.Password;

import java.util.Properties;

public class AuthenticationClientConfiguration extends AbstractConfiguration
{
    public static final String PREFIX = "AuthenticationClient";

    /**
     * Path with only the pool dimension, used for the login keys user, password and client.
     */
    static DimensionPath DIM_PATH_POOL =
        new DimensionPath(new DimensionSet[] { POOL });
    /**
     * Path with pool user followed by pool, used for every key not matched in createDimensionPath,
     * here language and logging.
     */
    static DimensionPath DIM_PATH =
        new DimensionPath(new DimensionSet[] { POOL_USER, POOL });
    
    public static final String LOGGER_NAME = "JAVA_LOG";
    

    public enum Keys
    {
        @ConfigValueKey(type = String.class, name = "language")
        language,
        @ConfigValueKey(type = String.class, path = "login", name = "user")
        user,
        @ConfigValueKey(type = Password.class, path = "login", name = "password")
        password,
        @ConfigValueKey(type = String.class, path = "login", name = "client")
        client,
        @ConfigValueKey(type = Properties.class, name = "logging")
        logging
    }

    /**
     * The init calls run after the delegated constructor has loaded the stored values, so they
     * only fill gaps; saveValues comes last so that any default just set is included.
     */
    public AuthenticationClientConfiguration(ConfigFramework cs) throws ItacConfigException
    {
        this(cs, Keys.values());
        
        initClient();
        initLogging();
        initLanguage();
        saveValues();
    }

    public AuthenticationClientConfiguration(ConfigFramework cs, Enum... keys) throws ItacConfigException
    {
        super(cs, new DimensionValue(ConfigDimension.APPTYPE, PREFIX));

        // loadValues below always receives every Keys constant, whatever was passed as keys.
        initializeParameters(PREFIX, keys);
        loadValues(Keys.values());
    }

    protected DimensionPath createDimensionPath(Enum key,
                                                ConfigValueKey definition)
    {
        // Any other key, including one not in Keys, falls through to DIM_PATH.
        if(key == Keys.user || key == Keys.password || key == Keys.client)
        {
            return DIM_PATH_POOL;
        }
        return DIM_PATH;
    }

    @Override
    protected Parameter createParameter(Enum key, ConfigValueKey definition,
                                        String name, String display,
                                        Class type)
    {
        // Returns the inherited parameter unchanged.
        Parameter parameter =
            super.createParameter(key, definition, name, display, type);

        return parameter;
    }
    
    private void initLogging() throws ItacConfigException 
    {
        // Read with loadValue rather than getValue, unlike the other init methods.
        Properties props = (Properties) loadValue(Keys.logging);
        
        if(props == null) 
        {
            // Only a missing logging value is replaced; an existing Properties object is kept as
            // is, even if empty.
            props = getConfiguredLogging();
            setValue(Keys.logging, props);
        }
    }

    private void initLanguage()
    {
        String languageString = (String) getValue(Keys.language);
        
        if(languageString == null) 
        {
            // Only null is replaced here; a blank string stays stored, and getConfiguredLanguage
            // then maps it to "de" at read time.
            languageString = "de";
            setValue(Keys.language, languageString);
        }
    }

    private void initClient()
    { 
        String clientString = (String) getValue(Keys.client);
        
        if(clientString == null)
        {
            clientString = "01";
            setValue(Keys.client, clientString);
        }
    }

    /**
     * A null argument is ignored, so the stored language cannot be cleared through this method.
     */
    void setLanguage(final String aLanguage)
    {
        if(aLanguage != null) 
        {
            setValue(Keys.language, aLanguage);
        }
    }
    
    public String getConfiguredClient()
    {
        String client = (String) getValue(Keys.client);

        // Covers what initClient does not: a value of "  " trims to length 0, so "01" is returned
        // and a debug line is logged, while the stored value stays unchanged.
        if(client == null || client.trim().length() == 0)
         {
            LogHandler.debug("Client not configured! Using '01' as default!");
            client = "01";
        }
        return client;
    }
    
    public String getConfiguredUser()
    {
        return (String) getValue(Keys.user);
    }
    
    public String getConfiguredPassword()
    {
        String passwordString = null;
        Object passwordObject = getValue(Keys.password);
        // The instanceof test already rejects null; any non-Password value, such as a plain
        // String, yields null rather than being returned.
        if(passwordObject != null && passwordObject instanceof Password) 
        {
            Password password = (Password) passwordObject;
            passwordString = password.getDecryptedPassword();
        }
            
        return passwordString;
    }
           
    public String getConfiguredLanguage()
    {
        String language = (String) getValue(Keys.language);
        
        // As with the client, a whitespace-only language is treated as unset and "de" is returned
        // without being stored.
        if(language == null || language.trim().length() == 0)
         {
            LogHandler.debug("Language not configured! Using 'de' as default!");
            language = "de";
        }
        return language;
    }
    
    private Properties getConfiguredLogging() 
    {
        System.out.println("AuthenticationClientConfiguration.getConfiguredLogging()");
        Properties props = new Properties();
        
        try
        {
            // The leading space is removed by the substring call below, giving "LOGFILE, CONSOLE"
            // as the namedhandlers value.
            String listOfHandlers = " LOGFILE, CONSOLE";
            
            //--- start console logger
            props.setProperty("com.peldato.logger.handler.CONSOLE", "java.util.logging.ConsoleHandler");
            props.setProperty("com.peldato.logger.handler.CONSOLE.handlerlevel", "ALL");
            props.setProperty("com.peldato.logger.handler.CONSOLE.encoding", "UTF-8");
            props.setProperty("com.peldato.logger.handler.CONSOLE.formatter", "com.peldato.util.logging.sun.PatternFormatter");
            props.setProperty("com.peldato.logger.handler.CONSOLE.messagepattern", "[%d{dd.MM. HH:mm:ss,S}][%p][%t][%c] >%m<%n");

            //--- start logfile logger
            props.setProperty("com.peldato.logger.handler.LOGFILE", "java.util.logging.FileHandler");
            props.setProperty("com.peldato.logger.handler.LOGFILE.handlerlevel", "DEBUG");
            props.setProperty("com.peldato.logger.handler.LOGFILE.encoding", "UTF-8");
            // In java.util.logging FileHandler patterns, %g is replaced by the rotation generation
            // number, so with a count of 10 the names run from AuthenticationClient_0.log to
            // AuthenticationClient_9.log.
            props.setProperty("com.peldato.logger.handler.LOGFILE.pattern", "AuthenticationClient_%g.log");
            props.setProperty("com.peldato.logger.handler.LOGFILE.formatter", "com.peldato.util.logging.sun.PatternFormatter");
            props.setProperty("com.peldato.logger.handler.LOGFILE.messagepattern", "[%d{dd.MM. HH:mm:ss,S}][%p][%t][%c] >%m<%n");
            props.setProperty("com.peldato.logger.handler.LOGFILE.count", "10");
            // A size limit in bytes per file, about one gigabyte, after which the next generation
            // is used.
            props.setProperty("com.peldato.logger.handler.LOGFILE.limit", "1000000000");
            props.setProperty("com.peldato.logger.handler.LOGFILE.append", "true");

            //--- set logging level and handlers
            props.setProperty(LOGGER_NAME + ".level", "ALL");
            props.setProperty(LOGGER_NAME + ".namedhandlers", listOfHandlers.substring(1, listOfHandlers.length()));
            // Keeps records logged under JAVA_LOG from also reaching the parent loggers' handlers,
            // so they are not written twice.
            props.setProperty(LOGGER_NAME + ".useparenthandlers", "false");
        }
        catch(Throwable th)
        {
            // On failure the properties set so far are still returned, so the caller may store a
            // partial configuration.
            System.out.println("AuthenticationClientConfiguration.configureLogging() failed: " + th.getLocalizedMessage());
        }
        
        return props;
    }
    
    
}
