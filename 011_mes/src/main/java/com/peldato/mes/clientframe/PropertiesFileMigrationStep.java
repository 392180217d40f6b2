/*
 * Migrates a flat key=value configuration file into the configuration service, first as a tree of
 * parameters and then as their values. doMigrationParameters reads the file into fileProperties
 * and creates one Parameter for each dotted segment of every key under rootParameter, recording
 * each in availableParams, then merges the tree. doMigrationValues builds values only for keys
 * that have a parameter but no stored value, and sends them in a single updateValues call. The
 * logging.configFile key becomes a "logging" parameter whose value is the text of the file it
 * names, kept in lcfText between the two phases.
 */
package com.peldato.mes.clientframe;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.config.domain.ConfigService;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterValue;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.ItacSessionContext;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

public class PropertiesFileMigrationStep extends MigrationStep {

   /**
    * Maps a full parameter name to its value type. A missing or Void entry falls back to String,
    * or to StringBuilder when the name contains "logging". Boolean and Integer select the
    * conversion used in assignValues.
    */
   protected Hashtable<String, Class<?>> paramTypeTable = new Hashtable<String, Class<?>>();
   /**
    * Keys that importProperties does not turn directly into parameters. The set is filled by
    * getIgnorableParameter.
    */
   private HashSet<String> ignorableParameter = new HashSet<String>();
   /**
    * Most specific dimension set. Every value imported here is stored at this level.
    */
   private DimensionSet poolAppTypeAppId = new DimensionSet(new ConfigDimension[]{ConfigDimension.POOL,
           ConfigDimension.APPTYPE, ConfigDimension.APPID});
   private DimensionSet poolAppType = new DimensionSet(new ConfigDimension[]{ConfigDimension.POOL,
           ConfigDimension.APPTYPE});
   private DimensionSet pool = new DimensionSet(new ConfigDimension[]{ConfigDimension.POOL});
   /**
    * Lookup order from most to least specific, used for every parameter this class creates.
    */
   private DimensionPath defaultDimensionPath = new DimensionPath(new DimensionSet[]{poolAppTypeAppId,
           poolAppType, pool});
   /**
    * Collects values across calls and is replaced by the list that updateValues returns.
    */
   private List<ParameterValue<?>> paramValueList = new ArrayList<ParameterValue<?>>();
   /**
    * Number of parameters added during the current import. Zero means there is nothing to merge.
    */
   private int paramCreateCounter;
   /**
    * Raw file entries shared by both phases. doMigrationValues reloads them when this is still
    * null.
    */
   private Hashtable<String, String> fileProperties;
   /**
    * Text of the logging config file, with one "\n" per line. Stays null when the file has no
    * logging.configFile key.
    */
   private StringBuilder lcfText;


   public PropertiesFileMigrationStep(String fromVersion,
           String toVersion) {
      super(fromVersion, toVersion);
   }

   /**
    * Loads a properties-configuration file into Hashtable (yes, it is thread
    * safe)
    * 
    * @param sFileName filename
    * @return loaded file
    */
   protected Hashtable<String, String> loadPropertiesFile(String sFileName) {

      Hashtable<String, String> props = new Hashtable<String, String>();

      File f = new File(sFileName);

      if (f.exists()) {
         try {
            System.out.println("read configuration file "
                    + f.getAbsolutePath());

            FileInputStream in = new FileInputStream(f);
            BufferedReader inputStream = new BufferedReader(new FileReader(f));
            try {
            String line;
            while ((line = inputStream.readLine()) != null) {

               // Skips blank lines, lines starting with '#' and lines starting with a space. Keys
               // and values are not trimmed.
               if (line.length() > 0 && !line.startsWith("#")
                       && !line.startsWith(" ")) {
                  int pos = line.indexOf("=");
                  String value = "";
                  // Splits at the first '=', so a value may itself contain '='. For example
                  // "a.b=x=y" gives key "a.b" and value "x=y". If a key appears twice, the later
                  // line wins.
                  if (pos > 0) {
                     value = line.substring(pos + 1, line.length());
                     String key = line.substring(0, pos);

                     props.put(key, value);
                  } else {
                     // A line with no '=', or one that starts with '=', is stored whole as the key
                     // with an empty value.
                     props.put(line, value);
                  }
               }
            }
            } finally {
               inputStream.close();
               in.close();
            }

         } catch (FileNotFoundException e) {
            e.printStackTrace();
         } catch (IOException e) {
            e.printStackTrace();
         }

      } else {
         System.err.println("Configfile "
                 + f.getAbsolutePath()
                 + " not found!");
         System.err.println("Unable to import configuration. \nExit Application with code -1.");
         try {
            // Falls back to fixed English text if the resource lookup throws anything.
            JOptionPane.showMessageDialog(null, ResourcePool.getInstance().getMessage(
                    61876, new Object[]{
                       "'" + f.getAbsolutePath() + "'"
                    }));
         } catch (Throwable th) {
            JOptionPane.showMessageDialog(null, "Unable to import configuration file '" + f.getAbsolutePath() + "'");
         }
         System.exit(-1);
      }
      System.out.println("configuration file "
              + f.getAbsolutePath()
              + " successfully read.");

      return props;
   }

   @Override
   protected void doMigrationParameters() throws ItacMesException {

      System.out.println("Import configuration file ");
      String filename = getConfigFileName();
      // Kept in the field so doMigrationValues can reuse it without reading the file again.
      fileProperties = loadPropertiesFile(filename);

      try {
         importProperties(fileProperties);
         doSpecialParameters();
      } catch (LookupException lookupException) {
         lookupException.printStackTrace();
         throw new IllegalStateException(lookupException);
      }
   }

   protected void doSpecialParameters() throws ItacMesException,
           LookupException {

      // WindowPosition has no key in the file, so it is added on its own when absent. This merge
      // uses the MesContext session context.
      if (!availableParams.containsKey(parameterPrefix + ".WindowPosition")) {
         Parameter childParam = new Parameter(parameterPrefix + ".WindowPosition",
                 "WindowPosition", String.class, defaultDimensionPath);

         rootParameter.addChild(childParam);
         childParam.setScope(scope);
         try {
            ServiceLocator.getService(
                    ConfigService.class).mergeParameter(
                    MesContext.instance().getSessionContext(), rootParameter);

         } catch (ItacConfigException ex) {
            Logger.getLogger(PropertiesFileMigrationStep.class.getName()).log(
                    Level.SEVERE, null, ex);
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
         }
      }
   }

   @Override
   protected void doMigrationValues() {
      System.out.println("Import values ");

      // Lets the value phase run on an instance whose parameter phase was never executed.
      if (fileProperties == null) {
         fileProperties = loadPropertiesFile(getConfigFileName());
      }

      try {
         assignValues();
      } catch (LookupException lookupException) {
         lookupException.printStackTrace();
         throw new IllegalStateException(lookupException);
      } catch (ItacConfigException ex) {
         Logger.getLogger(PropertiesFileMigrationStep.class.getName()).log(
                 Level.SEVERE, null, ex);
         throw new IllegalStateException(ex);
      }
   }

   /**
    * Adds the same two keys on every call. The HashSet ignores duplicates, and callers receive the
    * live set itself.
    */
   public HashSet<String> getIgnorableParameter() {

      ignorableParameter.add("services.preload");
      ignorableParameter.add("logging.configFile");

      return ignorableParameter;
   }

   private void importProperties(Hashtable<String, String> fileProperties) throws LookupException {
      System.out.println("Importing properties.");
      Enumeration<String> keys = fileProperties.keys();
      String[] sortedKeys = new String[fileProperties.size()];
      int i = 0;
      while (keys.hasMoreElements()) {
         sortedKeys[i++] = keys.nextElement();
      }

      // Sorting gives a fixed creation order and log order. createParameter builds every prefix
      // itself, so order is not needed to find parents.
      Arrays.sort(sortedKeys);
      boolean updateParams = false;
      // If a root already exists, the counter starts at 0, so a merge happens only when a new key
      // appears. Otherwise a root Version parameter is created and counted as 1, so a first import
      // always merges.
      if (rootParameter != null) {
         paramCreateCounter = 0;
         updateParams = true;
      } else {
         String paramName = parameterPrefix + ".Version";
         Class<?> clazz = paramTypeTable.get(paramName);
         DimensionPath dimPath = defaultDimensionPath;
         if (clazz == Void.class || clazz == null) {
            clazz = String.class;
         }
         rootParameter = new Parameter(paramName, paramName,
                 clazz, dimPath);
         paramCreateCounter = 1; //Version Parameter
      }
      for (int j = 0; j < sortedKeys.length; j++) {
         String key = sortedKeys[j];

         // logging.configFile becomes the parameter "<prefix>.logging", and the file it names is
         // read into lcfText. services.preload is only logged and skipped.
         if (getIgnorableParameter().contains(key)) {
            if (key.equals("logging.configFile")) {
               createParameter("logging");
               String lcfFile = fileProperties.get(key);
               lcfText = getFileContent(lcfFile);
            } else {
               System.out.println("ignore Parameter " + key);
            }
         } else {
            createParameter(key);
         }
      }

      rootParameter.setScope(scope);
      try {
         if (paramCreateCounter > 0) {
            // An update merges into the existing tree. A first import keeps the root the service
            // returns and reloads the scope's parameters through setParameter.
            if (updateParams) {
               ServiceLocator.getService(ConfigService.class).
                       mergeParameter(ItacSessionContext.getDefaultConfigSessionContext(),
                       rootParameter);
            } else {
               rootParameter = ServiceLocator.getService(
                       ConfigService.class).mergeParameter(
                       ItacSessionContext.getDefaultConfigSessionContext(), rootParameter);
               setParameter(ServiceLocator.getService(
                       ConfigService.class).getScopeParameters(
                       ItacSessionContext.getDefaultConfigSessionContext(), scope));
            }
            if (rootParameter != null) {
               System.out.println("Parameter successful created!");
            }
         } else {
            System.out.println("Configuration is up to date!");
         }
      } catch (ItacConfigException ime) {
         LogHandler.log(LogLevel.ERROR, ime.getLocalizedMessage() + "", new Object[]{});
         throw new IllegalStateException(ime);
      }
   }

   private void createParameter(String key) {
      // With prefix P, the key "a.b.c" walks P.a, then P.a.b, then P.a.b.c. For i = 2 the parent
      // name is P.a.b.
      String[] subs = key.split("\\.");

      String paramName = parameterPrefix;
      for (int i = 0; i < subs.length; i++) {
         String parentName = parameterPrefix;
         for (int j = 0; j < i; j++) {
            parentName += "." + subs[j];
         }

         paramName += "." + subs[i];
         // The first segment attaches to the root. Deeper segments attach to the previous prefix,
         // which the previous iteration either created or found in availableParams.
         Parameter parent = rootParameter;
         if (i > 0) {
            parent = availableParams.get(parentName);
         }
         // Names that already exist are skipped, so a re-import adds only new keys.
         if (!availableParams.containsKey(paramName)) {

            Class<?> clazz = paramTypeTable.get(paramName);
            DimensionPath dimPath = defaultDimensionPath;
            if (clazz == Void.class || clazz == null) {
               // Matches "logging" anywhere in the name; for example P.logging becomes
               // StringBuilder, the type of lcfText.
               if (paramName.contains("logging")) {
                  clazz = StringBuilder.class;
               } else {
                  clazz = String.class;
               }
            }
            Parameter newParam = new Parameter(paramName, subs[i], clazz,
                    dimPath);
            paramCreateCounter++;
            parent.addChild(newParam);
            System.out.println("add parameter " + paramName + " as " + subs[i]
                    + " to parent parameter " + parent.getName() + "("
                    + parent.getDisplayName() + ")");

            System.err.println(clazz.getSimpleName());

            availableParams.put(paramName, newParam);
         }
      }
   }

   private void assignValues() throws LookupException, ItacConfigException {

      System.out.println("Importing values ");

      Hashtable<String, ParameterValue<?>> currentValues = new Hashtable<String, ParameterValue<?>>();

      // Values already stored are indexed by parameter name. Keys that have one keep it, and the
      // file value is not applied.
      if (values != null) {
         for (ParameterValue<?> value : values) {
            currentValues.put(value.getParameter().getName(), value);
         }
      }

      Enumeration<String> keys = fileProperties.keys();

      while (keys.hasMoreElements()) {

         String property = keys.nextElement();

         // Only whole keys match. The parameters for intermediate segments get no value.
         String parameterName = parameterPrefix + "." + property;

         if (availableParams.containsKey(parameterName)) {

            if (currentValues.containsKey(parameterName)) {
               System.out.println("found value for parameter " + parameterName
                       + " : " + currentValues.get(parameterName).getValue().
                       toString());
            } else {
               Class<?> clazz = paramTypeTable.get(parameterName);
               if (availableParams.get(parameterName) == null) {
                  continue;
               }
               System.err.println("set param=" + parameterName + ":="
                       + fileProperties.get(property));

               // Gives true for "true" or "yes" in any case and false for anything else; for
               // example "Yes" gives true and "1" gives false.
               if (clazz == Boolean.class) {
                  Boolean value = fileProperties.get(property).
                          equalsIgnoreCase("true") || fileProperties.
                          get(property).equalsIgnoreCase("yes");
                  paramValueList.add(ParameterValue.create(availableParams.get(
                          parameterName), poolAppTypeAppId, value));
               } else if (clazz == Integer.class) {
                  // Integer.valueOf throws NumberFormatException on non-numeric text, and it is
                  // not caught here.
                  Integer value = Integer.valueOf(fileProperties.get(property));
                  paramValueList.add(ParameterValue.create(availableParams.get(
                          parameterName), poolAppTypeAppId, value));
               } else {
                  String value = fileProperties.get(property);
                  paramValueList.add(ParameterValue.create(availableParams.get(
                          parameterName), poolAppTypeAppId, value));
               }
            }
         }
      }
      // The Version value, and the logging value when the file names a logging config, are added
      // at the most specific level. Version receives toVersion.
      if (lcfText != null) {
         paramValueList.add(ParameterValue.create(availableParams.get(
                 parameterPrefix + ".logging"), poolAppTypeAppId, lcfText));
      }
      paramValueList.add(ParameterValue.create(availableParams.get(
              parameterPrefix + ".Version"), poolAppTypeAppId, toVersion));

      // Sends all collected values in one call. If it fails, the stack trace is printed and the
      // process exits with code -1.
      try {
         paramValueList = ServiceLocator.getService(
                 ConfigService.class).updateValues(ItacSessionContext.
                 getDefaultConfigSessionContext(), configContext, paramValueList, true);

      } catch (ItacConfigException e) {
         e.printStackTrace();
         System.exit(-1);
      }
   }

   protected StringBuilder getFileContent(String sFileName) {
      // Resets the field on every call and returns that same builder. A missing file gives an
      // empty builder.
      lcfText = new StringBuilder();
      File f = new File(sFileName);
      if (f.exists()) {

         try {
            FileInputStream in = new FileInputStream(f);
            BufferedReader inputStream = new BufferedReader(new FileReader(f));
            try {
               String line;
               while ((line = inputStream.readLine()) != null) {
                  lcfText.append(line).append("\n");
               }
            } finally {
               inputStream.close();
               in.close();
            }

         } catch (FileNotFoundException e) {
            e.printStackTrace();
         } catch (IOException e) {
            e.printStackTrace();
         }
      }
      return lcfText;
   }
}
