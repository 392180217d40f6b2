/*
 * Loads the configuration parameters and values for the client's application-type scope from the
 * config service. When the stored version is older than the newest one, it migrates them forward
 * through registered version steps, then serves them through typed getters. The constructor drives
 * the whole sequence: command-line pairs become system properties, then the context, scope, prefix
 * and migration map are built before parameters are fetched, the version is read and checked, and
 * paramTable is filled. Getters look up keys as prefix, dot and key. setProperty queues changed
 * values of persistent keys in saveList, and save writes them back, also on a timer since the
 * class is itself a TimerTask.
 */
package com.peldato.mes.clientframe;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.config.domain.ConfigContext;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.config.domain.ConfigService;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterValue;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.ItacSessionContext;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.text.Password;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * this class loads needed Parameters from the Config Server and stores it in a HashTable
 * <br> for faster access from the user<br>
 * <br> <br>
 * saves also parameter in the internal collection into the database.<br>
 */
public abstract class ConfigurationExt extends TimerTask {

    /**
     * Version assumed when the scope has no parameters or no values; unless getNewestVersion
     * returns this same string, a step starting from it must be registered, otherwise
     * testIntegrity fails and the process exits.
     */
    public static final String INITIAL_VERSION = "initialVersion";

    /**
     * Unprefixed keys registered by setPropertyPersistant; only setProperty calls with these keys
     * queue a changed value for saving.
     */
    protected HashMap<String,ParameterValue<?>> propertiesPersistant = new HashMap<String,ParameterValue<?>>();

    protected ConfigContext configContext;

    protected Properties loggingProperties = new Properties();

    /**
     * Starts as INITIAL_VERSION and is replaced by getVersion from the prefix.Version value;
     * checkVersion compares it with getNewestVersion.
     */
    protected String currentVersion =INITIAL_VERSION;

    protected DimensionValue scope;

    /**
     * Set in the constructor from getParameterPrefix; every lookup key is this prefix, a dot and
     * the caller's key, so prefix "App" and key "Port" give "App.Port".
     */
    protected String parameterPrefix ="";

    /**
     * Values last selected for parameters, kept as a field so getVersion,
     * prepareParameterAndValues and the value migration pass can read them.
     */
    protected List<ParameterValue<?>> values;

    /**
     * Values indexed by full parameter name, built by prepareParameterAndValues and read by all
     * getters; setProperty changes entries in place.
     */
    protected HashMap<String,ParameterValue<?>> paramTable  = new HashMap<String, ParameterValue<?>>();

    private Timer timer;
    /**
     * Steps keyed by their fromVersion, so there is one step per source version and add replaces
     * an earlier step with the same fromVersion.
     */
    private HashMap<String, MigrationStep> migrationSteps = new HashMap<String,MigrationStep>();
    private List<Parameter> parameters;

    /**
     * Arguments are read in pairs: an element starting with a dash names a system property without
     * the dash and the next element is its value, so "-Config app.xml" sets Config to app.xml; a
     * pair whose first element has no dash is skipped whole.
     */
    public ConfigurationExt(String[] args){
        for (int i = 0; i < args.length; i+=2) {
            if (args[i].startsWith("-") && i + 1 < args.length) {
                String key = args[i].substring(1, args[i].length());
                String value = args[i+1];

                System.setProperty(key, value);

            }
        }

        // Order matters: buildScope and the default getParameterPrefix both read the APPTYPE value
        // from configContext, so the context must exist first. These overridable methods run
        // before any subclass field initialisers.
        buildContext();
        System.out.println("Context:"+ configContext.toString());

        buildScope();
        System.out.println("Scope:"+ scope.toString());

        parameterPrefix = getParameterPrefix();

        // Subclasses register their MigrationStep objects here through add, before
        // setConfigServiceIdl needs them for the version check.
        buildMigration();

        try {
            setConfigServiceIdl();
        } catch (LookupException ex) {
            MesExceptionHandler.processThrowable(ex,ExceptionSource.CLIENT);

            // A failed service lookup ends the process with exit status -1.
            System.exit(-1);
        }
    }

    /**
     * holt sich alle parameter und werte aus dem Config-Dienst und legt diese in der HashTable
     * fuer den externen Zugriff ab.<br>
     * <br>
     */
    protected void setConfigServiceIdl() throws LookupException {
        try
        {

            // First pass reads the scope's parameters only to find the stored version; a config
            // error is shown in a dialog and leaves parameters unchanged, which is null on the
            // first call.
            parameters =ServiceLocator.getService(ConfigService.class).getScopeParameters(ItacSessionContext.getDefaultConfigSessionContext(),scope);

        }  catch (ItacConfigException mex) {
           MesOptionPane.showException(MesContext.instance().getFrame(), mex);
        }
        // No parameters or no values mean a fresh configuration, so the version falls back to
        // INITIAL_VERSION and the whole migration chain from it applies.
        if (parameters == null || parameters.isEmpty()){
           currentVersion = INITIAL_VERSION;
        }else{
           // get Version Parameter
           try
           {
             values = ServiceLocator.getService(ConfigService.class)
                .selectValues(ItacSessionContext.getDefaultConfigSessionContext(),configContext, parameters, true);

           }  catch (ItacConfigException mex) {
              MesOptionPane.showException(MesContext.instance().getFrame(), mex);
           }
           if (values == null || values.isEmpty())
           {
              currentVersion=INITIAL_VERSION;
           }else{
              getVersion();
           }
        }
        // May change parameters and values on the server, which is why both are fetched again
        // below instead of reusing the first pass.
        checkVersion();

        try
        {
           parameters=ServiceLocator.getService(ConfigService.class)
                   .getScopeParameters(ItacSessionContext.getDefaultConfigSessionContext(),scope);
           values = ServiceLocator.getService(ConfigService.class)
                 .selectValues(ItacSessionContext.getDefaultConfigSessionContext(),configContext,parameters, true);
        }  catch (ItacConfigException mex) {
           MesOptionPane.showException(MesContext.instance().getFrame(), mex);
        }

        try
        {
            // Failures here and in buildLoggingProperties are printed and otherwise ignored, so
            // construction finishes with whatever paramTable holds.
            prepareParameterAndValues();
        }
        catch (Exception e)
        {
            System.err.println("failed to prepare parameter and values");
            e.printStackTrace();
        }

        try
        {
            buildLoggingProperties();
        }
        catch (Exception e)
        {
            System.err.println("failed to build logging parameters");
            System.err.println(e);;
        }

    }

    /**
     * Indexes each selected value by its parameter name, then adds an empty-string value for every
     * String parameter that has no value yet but has a non-empty dimension path, placed on the
     * first dimension set of that path. Parameters of other types without values stay absent, so
     * the getters fall back to defaults or system properties for them.
     */
    private void prepareParameterAndValues()     throws ItacConfigException {
//initialisierung
        for (int i = 0; i < values.size(); i++) {
            paramTable.put(values.get(i).getParameter().getName(), values.get(i));
        }

        for (int i = 0; i < parameters.size(); i++) {
            if (!paramTable.containsKey(parameters.get(i).getName())){
                if (parameters.get(i).getDimPath() != null &&  parameters.get(i).getDimPath().size() != 0 &&
                    parameters.get(i).getType().getTypeClass()== String.class){
                    paramTable.put(parameters.get(i).getName(), ParameterValue.create(parameters.get(i),parameters.get(i).getDimPath().getDimensionSet(0),""));
                }

            }


        }
    }


   /**
   * prueft ob die momentane version die neueste ist, sonst wird migriert
   */
   private void checkVersion() {
      // Equal strings mean nothing to migrate; any difference at all sends control to the
      // integrity test.
      if (currentVersion.equals(getNewestVersion())){
         System.out.println("configuration is up to date");
      }else {
         // A broken chain shows a warning, logs it as fatal and exits with status -2 before any
         // step runs, so no partial migration starts.
         if(!testIntegrity(currentVersion,getNewestVersion())){
             String msg = "can not execute parameter update because the migration path is not integer "
                     +"(do not know how to update from version a to b)";
             new GuiOptionPane.Warn(null).show(58391,new ResourceString(msg));

             LogHandler.fatal(msg,new Object[] {});
             System.exit(-2);
         }
         // Migration failures are printed and startup continues with the configuration reloaded
         // afterwards.
         try {
            updateToNewestVersion();
         } catch (ItacMesException ex) {
            System.err.println("Update to newest Version failed!");
            ex.printStackTrace();
         }catch (Exception ex) {
            System.err.println("unknown");
         }
      }
   }
   /**
   *   fuehrt ein Update auf die neueste Version durch.
   *     erst die parameter und danach die values
   */
   private void updateToNewestVersion() throws ItacMesException
   {
      System.out.println("migration ausfuehren");
      try{
         // Runs two passes over the chain from currentVersion: first every step's
         // migrateParameters, with parameters fetched again before each step so it sees the
         // previous step's changes, then every step's migrateValues. Both loops rely on
         // testIntegrity having confirmed that the chain reaches latestVersion.
         String latestVersion = getNewestVersion();
         String updateVersion = currentVersion;
         MigrationStep migrationStep = null;
         do{
            // Each step found moves updateVersion to its toVersion; with steps 1→2 and 2→3 and
            // latest 3, steps run for 1 and then 2.
            if (migrationSteps.containsKey(updateVersion)) {
               migrationStep = migrationSteps.get(updateVersion);
               updateVersion = migrationStep.toVersion;
               parameters=ServiceLocator.getService(ConfigService.class).getScopeParameters(ItacSessionContext.getDefaultConfigSessionContext(),scope);
               migrationStep.setParameter(parameters);
               migrationStep.init(configContext, scope, parameterPrefix);
               migrationStep.migrateParameters();
            }
         } while (!updateVersion.equals(latestVersion));
         try{
            // Gives the last step and the value pass the parameters as they stand after every parameter migration.
            parameters = ServiceLocator.getService(ConfigService.class).getScopeParameters(ItacSessionContext.getDefaultConfigSessionContext(),scope);
            migrationStep.setParameter(parameters);
         }  catch (ItacConfigException mex) {
            MesOptionPane.showException(MesContext.instance().getFrame(), mex);
         }

         // The value pass restarts from currentVersion, which still holds the old version because
         // nothing here advances it.
         updateVersion = currentVersion;
         do{
            if (migrationSteps.containsKey(updateVersion)) {
               migrationStep = migrationSteps.get(updateVersion);
               updateVersion = migrationStep.toVersion;
               migrationStep.setParameter(parameters);
               migrationStep.init(configContext, scope, parameterPrefix);
               // These are the values selected in the first pass of setConfigServiceIdl, before
               // any migration.
               migrationStep.setValues(values);
               migrationStep.migrateValues();
            }
         } while (!updateVersion.equals(latestVersion));

      }catch (Exception e) {
         System.err.println("Migration failed!");
         e.printStackTrace();
      }

   }

   /**
   * muss in den Kindern ueberschrieben werden und muss die neuste Version des Clients zurueck geben
   * @return liefert der neuste Version String des Clients
   */
   protected abstract String getNewestVersion() ;

   /**
    * holt die momentane Version aus die Konfiguration
    */
   protected void getVersion() {
      // Takes the first value whose parameter is named prefix plus ".Version" and stops. If none
      // matches or reading fails, currentVersion keeps its previous value.
      if (values != null){
         for (ParameterValue<?> value : values) {
            if (value.getParameter().getName().equals(parameterPrefix + ".Version")) {
               try
               {
                  currentVersion = value.getValue(String.class);

               }  catch (ItacConfigException ex) {
                  Logger.getLogger(ConfigurationExt.class.getName()).log(Level.SEVERE, null, ex);
                  MesExceptionHandler.processThrowable(ex,ExceptionSource.SERVER);
               }
               return;
            }
         }
      }
   }

   /**
   * Erstelle die MigrationSteps, die für ein Update von jeder Version zur neusten benoetigt werden.
   * Fuer jedes Update muss ein neuer MigrationStep angelegt werden  
   */
   protected void buildMigration(){
   }

   /**
   * Erzeugt das Scope
   */
   protected void buildScope() {
      // The scope is the APPTYPE dimension with the context's APPTYPE value, so only parameters of
      // this application type are fetched.
      scope = new DimensionValue(ConfigDimension.APPTYPE, configContext.getValue(ConfigDimension.APPTYPE));
   }

   /**
   * Erzeugt den Kontext
   */
   protected void buildContext() {
      // This context is passed to every selectValues and updateValues call.
      configContext = new ConfigContext(new ConfigDimension[]{ConfigDimension.POOL,ConfigDimension.APPTYPE,ConfigDimension.APPID});
   }

   /**
    * liefert das prefix fuer die Parameter zurueck
    *  <br>diese methode wird im Konstruktor aufgerufen
    *  <br>und kann in abgeleiteten Klassen ueberschrieben werden
    * @return das prefix fuer die Parameter ("DefaultParameterPrefix.Version" -> Version ist der eigentliche Parameter und DefaultParameterPrefix ist das Prefix)
    */
   protected String getParameterPrefix() {
      // Defaults to the APPTYPE value, so the scope and the prefix share it.
      return configContext.getValue(ConfigDimension.APPTYPE);
   }

   /**
   * Methode liest die Konfiguration aus der internen HashTable die geladenen aus der Konfiguration.
   * <br> Ist der Parameter dort nicht vorhanden, wird die gleichnamige System-Property verwendet. <br>
    * fuer Booleans benutzen sie getBoolProperty()<br>
    * fuer integer getIntProperty()<br>
    * fuer passwords getPasswordProperty()<br>
   * @param key den Parameternamen ohne ein Prefix. Prefix wird intern bestimmt innerhalb der Methode.<br>
   * @return den Value des Parameters als String
   */
   public String getProperty(String key)
   {   
      // A String value is returned as text and a Password value decrypted. A null String value,
      // another type or a read error falls through to the system property of the unprefixed key,
      // and an empty string is returned when neither exists.
      if (paramTable.containsKey(parameterPrefix + "." + key)) {

         ParameterValue<?> pv=paramTable.get(parameterPrefix + "." + key);
         try
         {
            if (pv.getTypeClass()==java.lang.String.class)
            {
               Object value=pv.getValue(pv.getTypeClass());
               if (value!=null)
               return value.toString();
            }

            if (pv.getTypeClass()==com.peldato.util.text.Password.class)
            {
                String value = pv.getValue(Password.class).getDecryptedPassword();
                return value;
            }

         }catch (ItacConfigException ex) {
            MesExceptionHandler.processThrowable(ex,ExceptionSource.SERVER);
         }
      }
      // The fallback uses the bare key, so a "-Port 8080" argument given to the constructor is
      // found here as Port.
      if (System.getProperties().containsKey(key)){
         return System.getProperties().get(key).toString();
      }
      return "";
   }

   /**
   * Methode liest die Konfiguration aus der internen HashTable die geladenen aus der Konfiguration.
   * <br> Ist der Parameter dort nicht vorhanden, wird die gleichnamige System-Property verwendet. <br>
    * fuer Booleans benutzen sie getBoolProperty()<br>
    * fuer integer getIntProperty()<br>
    * fuer passwords getPasswordProperty()<br>
   * @param key den Parameternamen ohne ein Prefix. Prefix wird intern bestimmt innerhalb der Methode.<br>
   * @param defaultReturnValue der Wert der zurueck gegeben wird, wenn kein Wert fuer den Parameter vorhanden ist
   * @return den Value des Parameters als String oder wenn kein Wert in der Konfiguration, den defaultReturnValue
   */
   public String getProperty(String key, String defaultReturnValue)
   {
      String returnValue=getProperty(key);
      // An empty result counts as missing, so a configured empty value also yields
      // defaultReturnValue.
      if (!returnValue.equals(""))
         return returnValue;
      else
         return defaultReturnValue;
   }

    /**
     * stores nothing at the moment
     * @param key the name of the parameter exclude a prefix (wird intern bestimmt)
     * @param value the String value
     */
    protected void putProperty(String key, String value) {
        if(!propertiesPersistant.containsKey(key)){

        }
    }

    /**
     * getValue a Password
     * @param key name of the parameter (server prefix is not nessesary exist)
     * @return a Password (liefert null oder Password)
     */
    public Password getPasswordProperty(String key)
    {
       // Returns null both when the key is missing and when reading fails; unlike getProperty
       // there is no system property fallback.
       if (paramTable.containsKey(parameterPrefix + "." + key)) {

          ParameterValue<?> pv=paramTable.get(parameterPrefix + "." + key);
          try {
             return pv.getValue(Password.class);
          } catch (ItacConfigException ex) {
              Logger.getLogger(ConfigurationExt.class.getName()).log(Level.SEVERE, null, ex);
              MesExceptionHandler.processThrowable(ex,ExceptionSource.SERVER);
             return null;
         }

      }
      else
         return null;
    }

    /**
     * liest den Parameter als String oder Boolean; ein String-Wert liefert true, wenn er "true" ist
     * @param key name of the parameter
     * @param defaultValue der wert wenn der boolean parameter nicht geladen wurde
     * @return bool value from config
     */
    public boolean getBoolProperty(String key, boolean defaultValue)
    { 
       // hole als string wert und wenn value = true -> true
       // bei anderem wert type als String oder Boolean -> defaultValue
       try
       {
          // A missing key gives defaultValue, but an existing empty String gives false rather than
          // the default.
          if (!paramTable.containsKey(parameterPrefix + "." + key))

             return defaultValue;
          ParameterValue<?> pv =paramTable.get(parameterPrefix + "." + key);
          if (pv.isOfType(String.class)){
              // if we have empty properties -> return false
             String value = pv.getValue(String.class);
             if (value.equals(""))
                 return false;
             try
             {
                 // Case-insensitive comparison with "true": "TRUE" gives true, while "yes" or "1"
                 // give false.
                 return Boolean.toString(true).equalsIgnoreCase(value);
             }catch (Exception ex)
             {
                 LogHandler.log(LogLevel.ERROR,"value for key " + key +" is not a boolean value",new Object[] {this,ex});
                 return false;
             }
          }
          if (pv.isOfType(Boolean.class)){
              //use boolean value
             return pv.getValue(Boolean.class).booleanValue();
          }
          // Types other than String and Boolean give defaultValue.
          return defaultValue;
       }catch (ItacConfigException ex) {
           Logger.getLogger(ConfigurationExt.class.getName()).log(Level.SEVERE, null, ex);
           MesExceptionHandler.processThrowable(ex,ExceptionSource.SERVER);
          return defaultValue;
        }
    }



    public int getIntProperty(String key, int defaultValue) {
        try {
            // Integer values are returned directly and String values parsed. For keys outside the
            // table or of other types, control falls back to getProperty, so a system property
            // such as "-Retries 3" can supply the value and empty text gives defaultValue.
            if (paramTable.containsKey(parameterPrefix + "." + key)) {

                ParameterValue<?> pv =paramTable.get(parameterPrefix + "." + key);
                if (pv.isOfType(Integer.class)){
                    return pv.getValue(Integer.class).intValue();
                }
                if (pv.isOfType(String.class)){
                    try {
                        return Integer.valueOf(pv.getValue(String.class)).intValue();
                    } catch (NumberFormatException ex) {
                        LogHandler.log(LogLevel.ERROR,"value for key " + key +" is not a int value",new Object[] {this,ex});
                        return defaultValue;
                    }
                }
            }
            String value = this.getProperty(key);
            if (value.equals("")) {
                return defaultValue;
            }
            try {
                // Fallback text that does not parse is logged and replaced by defaultValue.
                return Integer.valueOf(value).intValue();
            } catch (Exception ex)
            {
                LogHandler.log(LogLevel.ERROR,"value for key " + key +" is not a int value",new Object[] {this,ex});
                return defaultValue;
            }
        }catch (ItacConfigException ex) {
           Logger.getLogger(ConfigurationExt.class.getName()).log(Level.SEVERE, null, ex);
           MesExceptionHandler.processThrowable(ex,ExceptionSource.SERVER);
         return defaultValue;
        }

    }

    /**
     * Validiere die Konfiguration, wie es in dem Client gewollt ist
     * @return true, wenn es erfolgreich ist, ansonsten false
     */
    public boolean validateConfiguration()   {
        return true; //TODO validieren 
    }

    public boolean containsKey(String key){
        // Checks only the loaded table, not system properties, so getProperty may still return a
        // value when this is false.
        String newKey = parameterPrefix + "." + key ;

        return paramTable.containsKey(newKey);
    }

    /**
     * saves the configuration to the DB
     */
   public boolean save(){
      // Sends all queued values in one updateValues call; a lookup or config error is logged and
      // returns false.
      synchronized (saveList) {
      if  (saveList != null && saveList.size() > 0){
         LogHandler.info("save " + saveList.size() + " configuration parameters", new Object[] { });
         try
         {
             ServiceLocator.getService(ConfigService.class).updateValues(ItacSessionContext.getDefaultConfigSessionContext(), configContext, saveList, false);
         } catch (LookupException le)
         {
            LogHandler.info("save failed ",le, new Object[] { });
            return false;
         } catch (ItacConfigException e)
         {
             LogHandler.info("save failed ",e, new Object[] { });
            return false;
         }
      }
      LogHandler.info("successful saved " + saveList.size() + " configuration parameters", new Object[] { });

      return true;
      }
   }

   /**
    * sets this Property Persistant
    * @param property this is the property that should be set persistant
    */
   public void setPropertyPersistant(String property){
      if (!propertiesPersistant.containsKey(property)){
         // Stores an empty ParameterValue as a placeholder; setProperty only checks that the key
         // is present.
         propertiesPersistant.put(property,ParameterValue.create());
      }
   }

    /**
     * remove a saved entry
     * @param name
     */
   public void removePersistantProperty(String name){
       if (propertiesPersistant.containsKey(name)){
          propertiesPersistant.remove(name);
       }
   }
    /**
     * setzen Sie autosave to the Config-Server. Der Aufrufer hat Rechte zum schreiben auf Config Server
     * @param interval 0 means no autosave otherwise autosave every interval milliseconds
     */
   public void setAutosave(long interval){
      // One Timer per instance; scheduling starts after one second and then repeats every interval
      // milliseconds, calling run and so save. A TimerTask can be scheduled only once, so give a
      // positive interval at most once.
      if (timer == null){
         timer = new Timer();
      }
      // A zero or negative interval schedules nothing.
      if (interval > 0)
         timer.schedule(this, 1000,interval);
   }

    @Override
    public void run() {
       // Called on the Timer's thread when autosave is active.
       this.save();
    }

    /**
     * setzte die Property und speicherm die eventuell in der config server dazu.
     * @param key
     * @param value
     */
    public void setProperty(String key,String value) {
       try
       {
        // For persistent keys a value changes and is queued only when it differs from the current
        // one; other keys change in memory only. Keys missing from paramTable are ignored in both
        // branches, and the cast treats the value as String-typed.
        if (propertiesPersistant.containsKey(key)){
           if (paramTable.containsKey(parameterPrefix + "." + key)) {
             ParameterValue<String> pv=(ParameterValue<String>)paramTable.get(parameterPrefix + "." + key);


              if (!pv.getValue().equals(value)){
                 pv.setValue(value);
                 // Each differing change appends the same object again, so saveList can hold one
                 // entry several times.
                 synchronized (saveList) {
                    this.saveList.add(pv);
                 }
              }
           }

        } else{

            if (paramTable.containsKey(parameterPrefix + "." + key)) {
                ParameterValue<String> pv=(ParameterValue<String>)paramTable.get(parameterPrefix + "." + key);
                pv.setValue(value);
            }
        }
        }catch (ItacConfigException ex) {
           Logger.getLogger(ConfigurationExt.class.getName()).log(Level.SEVERE, null, ex);
           MesExceptionHandler.processThrowable(ex,ExceptionSource.SERVER);
        }
    }

    public Properties getLoggingProperties(){
       return loggingProperties;
    }

    /**
     * Empty here; subclasses fill loggingProperties. It runs after prepareParameterAndValues, so
     * overrides can read configured values through the getters.
     */
    protected void buildLoggingProperties(){

    }

    public void add(MigrationStep migrationStep){
       // Keyed by fromVersion so the chain walkers can find the step that leaves a given version.
       migrationSteps.put(migrationStep.fromVersion,migrationStep);
    }

    /**
     * Runs only the parameter phase for an explicit range and then reloads parameters from the
     * service. Unlike updateToNewestVersion, every step receives the same parameters list held
     * before the run.
     */
    public void migrateParameters(String fromVersion, String toVersion) throws ItacMesException, LookupException {
        if (!testIntegrity(fromVersion, toVersion)) {
            throw new IllegalArgumentException("no migration path from version " + fromVersion + " to " + toVersion);
        }
        String updateVersion= fromVersion;
        MigrationStep migrationStep = null;
        do{
           if (migrationSteps.containsKey(updateVersion)) {
              migrationStep = migrationSteps.get(updateVersion);
              migrationStep.init(configContext, scope, parameterPrefix);
              migrationStep.setParameter(parameters);
              migrationStep.migrateParameters();
              updateVersion = migrationStep.toVersion;
           }
        } while (!updateVersion.equals(toVersion));

        try{
           parameters=ServiceLocator.getService(ConfigService.class).getScopeParameters(ItacSessionContext.getDefaultConfigSessionContext(),scope);
        }  catch (ItacConfigException ex) {
           Logger.getLogger(ConfigurationExt.class.getName()).log(Level.SEVERE, null, ex);
           MesExceptionHandler.processThrowable(ex,ExceptionSource.SERVER);
        }

        System.out.println("Migration is completed!");
    }

    /**
     * teste die Integritaet der Migration, also ob jede Version eine Migration zu der Naechsten hat
     * bis man bei der gewuenschten Endversion ankommen ist.<br>
     * Wenn nicht, dann bricht die Updatefuhnktion ab
     * @return true, wenn der Integritaetstest gegluekt ist
     */
    private boolean testIntegrity(String fromVersion,String toVersion) {
        // Walks the chain without running any step. From "1" with steps 1→2 and 2→3 and target "3"
        // it visits 1 and 2, reaches 3 and returns true; without the 2→3 step it prints the gap at
        // 2 and returns false.
        System.out.println("teste integritaet der Migration");
        boolean migrationPossible=true;
        String updateVersion = fromVersion;
        MigrationStep migrationStep = null;
        do{
           if (migrationSteps.containsKey(updateVersion)) {
              migrationStep = migrationSteps.get(updateVersion);
              updateVersion = migrationStep.toVersion;
           }
           else{
              System.err.println("Migration is not possible; do not know how to continue update from Version " + updateVersion );
              migrationPossible = false;
              return migrationPossible;
           }
        } while (!updateVersion.equals(toVersion));
        return migrationPossible;
    }


    /**
     * Runs only the value phase; setValues is not called, so each step keeps whatever values list
     * it already holds.
     */
    public void migrateValues(String fromVersion, String toVersion) throws ItacMesException {
        if (!testIntegrity(fromVersion, toVersion)) {
            throw new IllegalArgumentException("no migration path from version " + fromVersion + " to " + toVersion);
        }
        String updateVersion = fromVersion;
        MigrationStep migrationStep = null;
        do {
            if (migrationSteps.containsKey(updateVersion)) {
                migrationStep = migrationSteps.get(updateVersion);
                migrationStep.init(configContext, scope, parameterPrefix);
                migrationStep.setParameter(parameters);
                migrationStep.migrateValues();
                updateVersion = migrationStep.toVersion;
            }
        } while (!updateVersion.equals(toVersion));

        System.out.println("Value migration is completed!");
    }

    public ConfigContext getConfigContext() {
        return configContext;
    }

    /**
     * Returns the field itself, which the constructor and migrateParameters replace with newly
     * fetched lists.
     */
    public List<Parameter> getParameterList() {
        return parameters;
    }

    
    /**
     * Values queued by setProperty for persistent keys until save sends them. Although declared
     * last, field initialisers run before the constructor body, so the list exists by the time
     * setConfigServiceIdl runs.
     */
    private ArrayList<ParameterValue<?>> saveList = new ArrayList<ParameterValue<?>>(); ;
}
