/*
 * Describes one configuration migration from fromVersion to toVersion. The base class only prints
 * progress, and subclasses put the real work into doMigrationParameters and doMigrationValues.
 * ConfigurationExt calls setParameter, init and, for values, setValues before each migrate call,
 * so the fields are ready inside those hooks. setParameter also links the parameters into a
 * parent-child tree and records the root and a name index.
 */
package com.peldato.mes.clientframe;

import com.peldato.config.domain.ConfigContext;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterValue;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
* Eine MigrationStep beschreibt den Update Vorgang von einer Version der Konfiguration zur naechsten.
* <br> man kann dieses erben wenn es spezieller ablaeuffe durchgefuehrt werden muessen
*/
public class MigrationStep {
   protected DimensionValue scope;
   protected ConfigContext configContext;
   protected String fromVersion;
   protected String toVersion;
   protected String parameterPrefix;
   protected List<Parameter> parameters;
   protected List<ParameterValue<?>> values;
   /**
    * Last parameter seen by setParameter with a parent id of zero or less.
    */
   protected Parameter rootParameter;
   /**
    * Name index filled by setParameter and never cleared, so entries from earlier calls remain.
    */
   protected  Hashtable<String,Parameter> availableParams = new Hashtable<String, Parameter>();

   public MigrationStep(String fromVersion, String toVersion) {
      this.fromVersion=fromVersion;
      this.toVersion=toVersion;
   }

   /**
    * Must run before the migrate methods, because the hooks read these fields.
    */
   public void init(ConfigContext configContext, DimensionValue scope, String parameterPrefix) {
      this.configContext = configContext;
      this.scope = scope;
      this.parameterPrefix=parameterPrefix;
   }

   /**
    * Fixed start and end messages around the overridable hook, which may throw and then skips the
    * end message.
    */
   public void migrateParameters() throws ItacMesException {
      startMigrationParameters();
      doMigrationParameters();
      endMigrationParameters();
   }

   private void endMigrationParameters() {
      System.out.println("Parameter Migration from Version " + fromVersion + " to version " + toVersion + " finished!");
   }

   protected void doMigrationParameters() throws ItacMesException
   {
   }

   private void startMigrationParameters() {
      System.out.println("start Parameter Migration from Version " + fromVersion + " to version " + toVersion);
   }

   public void setParameter(List<Parameter> parameters) {
      this.parameters = parameters;
      // baue die Parameter hirarchie auf
      if (parameters == null)
         return;
      System.out.println("start building parameter hierarchie ");
      // The id index is built completely first, so every parent can be found whatever the order of
      // the list.
      Hashtable<Long,Parameter>paramTable  = new Hashtable<Long,Parameter>();

      for (int i = 0; i < parameters.size(); i++)
      {
         paramTable.put(parameters.get(i).getId(),parameters.get(i));
         availableParams.put(parameters.get(i).getName(),parameters.get(i));
         if (parameters.get(i).getParentId() <= 0)
         {
            rootParameter = parameters.get(i);
            System.out.println("found configuration root node " + parameters.get(i).getName() +", id=(" + parameters.get(i).getId() +")!");

         }
      }
      for (Enumeration<Parameter> pa = paramTable.elements();pa.hasMoreElements();)
      {
         Parameter parameter = pa.nextElement();
         if(parameter.getParentId() <= 0)
         {
            continue;
         }
         Parameter parent = paramTable.get(parameter.getParentId());
         // A parent id that points outside the given list is skipped, leaving that parameter
         // unlinked.
         if (parent == null )
            continue;
         parent.addChild(parameter);
         System.out.println("add parameter " + parameter.getName() + ", id=(" + parameter.getId() +") to parent parameter " + parent.getName() + ", id=(" + parent.getId() +")");

      }
      System.out.println("parameter hierarchie building finished!");
   }

   public void setValues(List<ParameterValue<?>> values) {
      this.values =values;
   }

   /**
   * gibt nur eine Meldung zur Pruefung der Parameter dieser Version aus
   * @param string wird nicht verwendet
   */
   public void checkVersion(String string)
   {
      System.err.println("check for all Parameters for this Version");
   }

   public void migrateValues() throws ItacMesException {
      startMigrationValues();
      doMigrationValues();
      endMigrationValues();
   }

   private void endMigrationValues()
   {
      System.out.println("value migration from Version " + fromVersion + " to version " + toVersion + " finished!");
   }

   protected void doMigrationValues() throws ItacMesException
   {

   }

   private void startMigrationValues() {
      System.out.println("start migrate Values from Version " + fromVersion + " to version " + toVersion);
   }

   public String getConfigFileName() {
      // Reads the Config system property, which the ConfigurationExt constructor sets from a
      // "-Config" argument.
      return System.getProperty("Config");
   }
}
