package com.peldato.mes.datainterface.simulation;

import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.oib.LayerDetectionMode;
import com.peldato.mes.datainterface.data.smt.ContainerQuantityAdjustment;
import com.peldato.mes.datainterface.data.smt.Filter;
import com.peldato.mes.datainterface.data.smt.InterlockingMechanism;
import com.peldato.mes.datainterface.data.smt.LineSettings;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeCheck;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeGeneratePattern;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeMode;
import com.peldato.mes.datainterface.data.smt.PlacementRecipePattern;
import com.peldato.mes.datainterface.data.smt.PlacementRecipePatternType;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeType;
import com.peldato.mes.datainterface.data.smt.PmMachine;
import com.peldato.mes.datainterface.data.smt.PmSettings;
import com.peldato.mes.datainterface.data.smt.SearchReplacePattern;
import com.peldato.mes.datainterface.data.smt.SetupDetails;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.StationMessageDetails;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.mes.datainterface.data.smt.TrSettings;
import com.peldato.mes.datainterface.data.smt.TraceabilityMode;
import com.peldato.mes.datainterface.data.smt.WorkorderBasedSetupSettings;
import com.peldato.mes.datainterface.data.xmlapi.XmlConstruct;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.factories.CommonFactory;
import com.peldato.mes.datainterface.gui.DataInterfaceMenuAction;
import com.peldato.mes.datainterface.gui.GuiFactory;
import com.peldato.mes.datainterface.gui.IMachineSimulation;
import com.peldato.mes.datainterface.gui.ISimulationMessageReceiver;
import com.peldato.mes.datainterface.gui.IWorkerPane;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Default implementation of the IMachineSimulation interface.
 */
public abstract class DefaultMachineSimulation extends AConfigurableHandler implements IMachineSimulation {

  /** self-describes this class. */
  private static final String LOGGER = DefaultMachineSimulation.class.getSimpleName();

  /** The handler toolbox to provide access to other configured handlers. */
  @AAutoHandler(InstantiationType.TOOL)
  private Toolbox toolbox;

  /** whether existing files are overwritten. */
  protected boolean overrideExistingfiles;

  /** mapping of simulation actions to the entries in the data interface menu. */
  private Map<String, DataInterfaceMenuAction> mnuItemMap;

  /** the worker pane containing all elements to provide the user interface for this simulation. */
  private IWorkerPane simulationPane;

  /** the factory containing all handler instances. */
  private CommonFactory factory;

  /**
   * constructs a new instance of DefaultMachineSimulation.<br>
   */
  public DefaultMachineSimulation() {
    super();
    mnuItemMap = new HashMap<>();
  }

  /**
   * initializes the machine simulation's GUI.
   */
  @AInit
  public void initProcedure() {
    // The pane is looked up by concrete class and instance name; when the factory returns null, a
    // pane set earlier through setSimulationPane is kept rather than cleared.
    IWorkerPane tmpSimulationPane = GuiFactory.getMachineSimulationPane(this.getClass(), this.getInstanceName());
    if (tmpSimulationPane != null) {
      simulationPane = tmpSimulationPane;
    }
  }

  /** {@inheritDoc} */
  @Override
  public String getSimulationType() {
    // Reads the name from the AInstantiationType annotation on the concrete subclass; a subclass
    // without that annotation makes this throw a NullPointerException.
    return this.getClass().getAnnotation(AInstantiationType.class).name();
  }

  /**
   * Returns the handler toolbox to provide access to other configured handlers.
   *
   * @return the toolbox
   */
  protected Toolbox getToolbox() {
    return toolbox;
  }

  /**
   * Sets the factory to access the handlers instances.
   *
   * @param factory the factory to set
   */
  public void setFactory(final Object factory) {
    // Anything that is not a CommonFactory is ignored, so the previous factory (or null) stays in
    // place and changeConfiguration then fails inside its try block and returns false.
    if (factory instanceof CommonFactory) {
      this.factory = (CommonFactory) factory;
    }
  }

  /** {@inheritDoc} */
  public Set<String> getCustomActionNames() {
    // The keys are method names, because addSimMenuItem registers each action under
    // getMethodName().
    return mnuItemMap.keySet();
  }

  /** {@inheritDoc} */
  public void setActionProperties(final DataInterfaceMenuAction action) {
  }

  /** {@inheritDoc} */
  public boolean executeAction(final DataInterfaceMenuAction action) {
    // Looks the action up by its method name; the timeout of 0 is passed only to satisfy the
    // signature.
    return executeAction(action.getMethodName(), 0);
  }

  /* (non-Javadoc)
   * @see com.peldato.mes.datainterface.gui.IMachineSimulation#executeAction(java.lang.String, com.peldato.mes.datainterface.data.xmlapi.XmlConstruct)
   */
  public boolean executeAction(String action, XmlConstruct xmlConstruct) {
    // The XML construct is not used; the action is resolved by name alone.
    return executeAction(action, 0);
  }

  /**
   * executes the given method as a GUI action.
   *
   * @param action action
   * @param timeout timeout, not used by this implementation
   * @return true, if successful
   */
  public boolean executeAction(final String action, final long timeout) {
    LogHandler.log(LOGGER, LogLevel.DEBUG, "execute action " + action + " on machinesimulation " + this.getName());
    // Lookup is exact and case-sensitive on the method name, unlike the case-insensitive field
    // matching used elsewhere in this class.
    final DataInterfaceMenuAction menuItem = mnuItemMap.get(action);
    if (menuItem == null) {
      LogHandler.log(LOGGER, LogLevel.WARN, "action " + action + " not found for machinesimulation " + this.getName());
      return false;
    }

    // Returns true once the action is found, even if the reflective call inside execute fails,
    // because execute only logs that failure.
    execute(menuItem);
    return true;
  }

  /** {@inheritDoc} */
  public boolean changeConfiguration(final String parameterName, final String parameterValue, final String line,
      final String machine) {
    LogHandler.log(LOGGER, LogLevel.DEBUG,
        "change configuration value for line '" + line + "' machine '" + machine + "'");
    // assume field not found at beginning, we collect possible errors
    boolean fieldFound = false;
    try {
      // An empty or "*" line switches to handler mode: machine is then read as an
      // InstantiationType name, e.g. "tool" becomes TOOL, and an unknown name throws
      // IllegalArgumentException, which is caught below and yields false.
      if (line.equalsIgnoreCase("") || line.equals("*")) {
        final InstantiationType selectedType = InstantiationType.valueOf(machine.toUpperCase());

        // Every handler of that type gets the value; only fields declared directly on the
        // handler's concrete class are searched, not inherited ones.
        final List<AConfigurableHandler> handlers = factory.getHandlersOfType(selectedType);
        LogHandler.log(LOGGER, LogLevel.INFO, "found {0} handlers of type {1}", handlers.size(), selectedType);
        for (final AConfigurableHandler handler : handlers) {
          LogHandler.log(LOGGER, LogLevel.DEBUG, "try to set value {0} for parameter {1} into handler {2}",
              parameterValue, parameterName, handler.getClass().getSimpleName());
          final Field[] commonFields = handler.getClass().getDeclaredFields();
          for (final Field field : commonFields) {
            if (field.getName().equalsIgnoreCase(parameterName)) {
              safeSetField(handler, field, parameterName, parameterValue);
            }
          }
        }
        // Handler mode always reports success, even when no handler or no matching field was
        // found.
        return true;
      } else {
        final List<SmtConfiguration> smtConfigurations = factory.getAllSmtConfigurations();
        if (smtConfigurations == null) {
          LogHandler.log(LOGGER, LogLevel.ERROR, "changing configuration value for line '" + line + "' machine '"
              + machine + "' not possible because smtConfiguration is null");
          return false;
        }

        // Precedence is fixed: SmtConfiguration fields first, then TR machine settings, then PM
        // machine settings, then the line settings of the line configuration; the first level that
        // knows the name ends the search.
        final Field[] commonFields = SmtConfiguration.class.getDeclaredFields();
        // we must first check common fields for smtConfiguration before smtConfiguration's smtSettings
        for (final SmtConfiguration smtConfiguration : smtConfigurations) {
          for (final Field field : commonFields) {
            if (field.getName().equalsIgnoreCase(parameterName)) {
              // A match on SmtConfiguration is applied to every configuration in the list.
              safeSetField(smtConfiguration, field, parameterName, parameterValue);
              fieldFound = true;
            }
          }

          if (fieldFound) {
            // Moves on to the next configuration once its own fields matched; the machine lookups
            // below are not tried for it.
            continue; // value was set for this configuration, continue with the next one
          } else {
            // next try to set value into TR machines

            if (machine != null) {
              // The machine name is used as the key into the TR machine map; a missing entry gives
              // null, which changeTrMachineSettings logs and still counts as found.
              TrMachine trMachine =
                  smtConfiguration.getLineConfiguration().getSmtMachineListTR().get(machine);

              // A TrSettings name match returns true even when trMachine is null and nothing was
              // written.
              if (changeTrMachineSettings(trMachine, parameterName, parameterValue, line, machine)) {
                return true;
              } else if (trMachine != null) {
                // Maybe parameterName is for LineSettings.
                changeLineSetting(trMachine.getSmtLineSettings(), parameterName, parameterValue);
              }

              // or use PM machine
              final PmMachine pmMachine =
                  smtConfiguration.getLineConfiguration().getSmtMachineListPM().get(machine);
              // PmSettings names are matched ignoring case, like the other levels.
              if (changePmMachineSettings(pmMachine, parameterName, parameterValue, line, machine)) {
                return true;
              } else if (pmMachine != null) {
                // Maybe parameterName is for LineSettings.
                changeLineSetting(pmMachine.getSmtLineSettings(), parameterName, parameterValue);
              }

              // or use the lineSettings of the line configuration
              final LineSettings lineSettings = smtConfiguration.getLineConfiguration().getSmtLineSettings();
              // Only a match in the line configuration's own LineSettings counts as success at
              // this level; a match reached through a machine's line settings alone does not.
              if (changeLineSetting(lineSettings, parameterName, parameterValue)) {
                return true;
              }
            }

            // When no level matched, the error is logged and the loop moves on to the next
            // configuration; fieldFound stays false, so the method ends up returning false.
            if (!fieldFound) {
              LogHandler.log(LOGGER, LogLevel.ERROR, "change config value: setting " + parameterName + " to "
                  + parameterValue + " failed because field " + parameterName
                  + " was not found in smtConfiguration");
            }
          }
        }
      }
    } catch (final Exception e) {
      // Covers parse errors, unknown enum names, a missing factory, null arguments and reflection
      // failures; the caller only sees false.
      LogHandler.log(LOGGER, LogLevel.ERROR, "changing configuration value failed", e);
      return false;
    }

    return fieldFound;
  }

  /**
   * Sets this field with value performing casts as needed.
   *
   * @param instance the related instance
   * @param field the field to be set
   * @param parameterName
   * @param parameterValue in String format
   * @throws Exception
   */
  private void safeSetField(final Object instance, final Field field, final String parameterName,
      final String parameterValue) throws Exception {
    // Needed because the targets are usually private; the method supports only the types listed
    // below and throws ConfigurationException for anything else.
    field.setAccessible(true);
    LogHandler.log(LOGGER, LogLevel.DEBUG, "change handler value: setting {0} to {1}", field.getName(), parameterValue);
    if (field.getType() == boolean.class) {
      // Boolean.parseBoolean is lenient: any text other than "true" in any case, including null,
      // becomes false and raises no error.
      field.setBoolean(instance, Boolean.parseBoolean(parameterValue));
    } else if (field.getType() == String.class) {
      field.set(instance, parameterValue);
    } else if (field.getType() == int.class) {
      // Only primitive int is handled; a non-numeric value throws NumberFormatException, which
      // changeConfiguration catches.
      field.set(instance, Integer.parseInt(parameterValue));
    } else if (field.getType() == Duration.class) {
      field.set(instance, new Duration(parameterValue));
    } else if (field.getType() == SearchReplacePattern.class) {
      // Compound types are not replaced; the value has the form subField=value and only that
      // member of the existing object changes.
      setSearchReplacePatternValue(instance, field, parameterName, parameterValue);
    } else if (field.getType() == Filter.class) {
      setFilterValue(instance, field, parameterName, parameterValue);
    } else if (field.getType() == PlacementRecipeCheck.class) {
      setPlacementRecipeCheckValue(instance, field, parameterName, parameterValue);
    } else if (field.getType() == WorkorderBasedSetupSettings.class) {
      setSpecialTraceSettingsValue(instance, field, parameterName, parameterValue);
    } else if (field.getType() == TraceabilityMode.class) {
      field.set(instance, TraceabilityMode.get(parameterValue));
    } else if (field.getType() == LayerDetectionMode.class) {
      field.set(instance, LayerDetectionMode.get(parameterValue));
    } else {
      throw new ConfigurationException("unable to set value of type {0} into field {1}", field.getType()
          .getSimpleName(), field.getName());
    }
  }

  /**
   * Sets the value for placement recipe checks.
   *
   * @param smtConfiguration the smtConfiguration
   * @param field the PlacementRecipeCheck field to be set
   * @param parameterName the property name
   * @param parameterValue the property value as a string
   * @return true, if successful
   * @throws IllegalArgumentException the illegal argument exception
   * @throws IllegalAccessException the illegal access exception
   */
  private boolean setPlacementRecipeCheckValue(final Object smtConfiguration, final Field field,
      final String parameterName, final String parameterValue) throws IllegalArgumentException, IllegalAccessException {
    // The existing PlacementRecipeCheck instance is changed in place; a null field makes the set
    // calls below throw.
    final Object obj = field.get(smtConfiguration);

    // Splits on every '=', so a value containing '=' keeps only the part between the first and
    // second '='; the List branch therefore reads the whole parameterValue instead.
    final String[] values = parameterValue.split("\\=");
    final Field[] subFields = PlacementRecipeCheck.class.getDeclaredFields();
    for (final Field subField : subFields) {
      // Only the first matching declared field is handled, because the method returns right after
      // it.
      if (subField.getName().equalsIgnoreCase(values[0])) {
        subField.setAccessible(true);
        String value = null;
        if (values.length > 1) {
          value = values[1];
        } else {
          value = "";
        }
        LogHandler.log(LOGGER, LogLevel.DEBUG, "change PlacementRecipeCheck value for " + parameterName + ": setting "
            + values[0] + " to " + value);
        if (subField.getType() == PlacementRecipeMode.class) {
          subField.set(obj, PlacementRecipeMode.get(value));
        } else if (subField.getType() == PlacementRecipeType.class) {
          subField.set(obj, PlacementRecipeType.get(value));
        } else if (subField.getType() == List.class) {
          // A value of "clear" replaces the list with a new empty ArrayList, which the "add("
          // branch can then append to.
          if (value.equalsIgnoreCase("clear")) {
            subField.set(obj, new ArrayList<PlacementRecipePattern>());
          } else if (parameterValue.indexOf("add(") >= 0) {
            // Takes everything after "add(" up to the last character, e.g.
            // "patterns=add(REGEX(search=a,replace=b))" gives "REGEX(search=a,replace=b)"; the
            // trailing ')' is assumed and not checked.
            String patternString =
                parameterValue.substring(parameterValue.indexOf("add(") + 4, parameterValue.length() - 1);
            // Appends only when the current list is an ArrayList; any other list type is left
            // unchanged, but the method still returns true.
            if (subField.get(obj) instanceof ArrayList) {
              List<PlacementRecipePattern> patterns = (List<PlacementRecipePattern>) subField.get(obj);
              patterns.add(getPlacementRecipeReplacePattern(patternString));
            }
          }
        } else if (subField.getType() == PlacementRecipeGeneratePattern.class) {
          PlacementRecipeGeneratePattern generatePattern = new PlacementRecipeGeneratePattern();
          generatePattern.setPatternText(value);
          subField.set(obj, generatePattern);
        }
        return true;
      }
    }
    LogHandler.log(LOGGER, LogLevel.DEBUG, "value for PlacementRecipeCheck " + parameterName + " not changed");
    return false;
  }

  /**
   * Sets the special trace settings.
   *
   * @param handler the trConfiguration containing the SpecialTrace field to be updated
   * @param field the SpecialTrace field within handler
   * @param parameterName the parameter name to be set
   * @param parameterValue the parameter value
   * @return true, if successful
   * @throws Exception the exception
   */
  private boolean setSpecialTraceSettingsValue(final Object handler, final Field field, final String parameterName,
      final String parameterValue) throws Exception {
    // Splits on every '=', so only the text between the first and second '=' is used as the value.
    final String[] values = parameterValue.split("=");

    // requires special handling of barcode pattern
    WorkorderBasedSetupSettings instField = (WorkorderBasedSetupSettings) field.get(handler);
    // BarcodePattern is handled before the reflective search and may be empty; e.g.
    // "BarcodePattern=" sets "".
    if (values[0].equalsIgnoreCase("BarcodePattern")) {
      instField.setBarcodePattern(values.length > 1 ? values[1] : "");
      return true;
    }

    final Field[] subFields = WorkorderBasedSetupSettings.class.getDeclaredFields();
    for (final Field subField : subFields) {
      if (subField.getName().equalsIgnoreCase(values[0])) {
        // Like BarcodePattern, a member without a value after '=' gets the empty value; nested
        // compound types are handled by the same dispatch.
        safeSetField(instField, subField, parameterName, values.length > 1 ? values[1] : "");
      }
    }
    // Reached after a successful reflective set too, so it always logs "not changed" and returns
    // false; safeSetField ignores the return value anyway.
    LogHandler.log(LOGGER, LogLevel.DEBUG, "value for setSpecialTrace " + parameterName + " not changed");
    return false;
  }

  /**
   * Convert a string in the form TYPE(search=regexp,replace=replaceText) or TYPE({search=regex},{replace=replaceText})
   * into a placement pattern.
   *
   * @param patternString String containing the pattern
   * @return a search replace pattern for the placement recipes
   */
  protected PlacementRecipePattern getPlacementRecipeReplacePattern(final String patternString) {
    LogHandler.log(LOGGER, LogLevel.DEBUG, patternString);
    // The text before the first '(' must exactly match a PlacementRecipePatternType constant name,
    // otherwise valueOf throws; a string without '(' makes substring throw.
    final String typeString = patternString.substring(0, patternString.indexOf("("));
    PlacementRecipePattern result = new PlacementRecipePattern();
    result.setPlacementRecipePatternType(PlacementRecipePatternType.valueOf(typeString));
    // Drops the outer parentheses, assuming the string ends with ')'.
    final String searchReplaceString = patternString.substring(patternString.indexOf("(") + 1, patternString.length() - 1);
    if (searchReplaceString.startsWith("{")) {
      String partial = matchingParenthesis(searchReplaceString);
      setPartialPattern(result, partial);
      // Skips the first block, its two braces and one separating character, e.g.
      // "{search=a},{replace=b}": partial "search=a" has length 8, so 11 characters are dropped
      // and "{replace=b}" remains.
      String remain = searchReplaceString.substring(partial.length() + 3).trim();
      setPartialPattern(result, matchingParenthesis(remain));
    } else {
      // In the plain form the split is at the first comma, so the search part cannot contain a
      // comma, but the replace part can.
      setPartialPattern(result, searchReplaceString.substring(0, searchReplaceString.indexOf(",")));
      setPartialPattern(result, searchReplaceString.substring(searchReplaceString.indexOf(",") + 1,
          searchReplaceString.length()).trim());
    }
    return result;
  }

  /**
   * Convert a string in the form search=regex or replace=replaceValue into the according part of the placement pattern.
   *
   * @param result the pattern to be modified
   * @param value the pattern String of the form search=regex or replace=replace value
   */
  protected void setPartialPattern(final PlacementRecipePattern result, final String value) {
    String sValue = value.trim();
    // The prefixes are case-sensitive and the value is not trimmed after '='; calling the method
    // twice with the same prefix overwrites the earlier value.
    if (sValue.startsWith("search=")) {
      result.setSearchPattern(sValue.substring(7));
    } else if (sValue.startsWith("replace=")) {
      result.setReplacePattern(sValue.substring(8));
    } else {
      throw new IllegalArgumentException("unable to modify PlacementRecipePattern with " + value);
    }
  }

  /**
   * Finds the content of the first block enclosed in curly braces, honouring nested braces.
   *
   * @param text the text containing a curly brace
   * @return the substring containing the brace content without the braces.
   */
  protected String matchingParenthesis(final String text) {
    if (text == null) {
      throw new IllegalArgumentException("can not find matching parenthesis in null string");
    }
    if (text.isEmpty()) {
      return "";
    }
    int level = 0;
    int pos = 0;
    int startpos = -1;
    // The loop runs at least once; it skips text before the first '{' and stops when the braces
    // are balanced again, e.g. "x{a{b}c}y" returns "a{b}c".
    do {
      if (text.charAt(pos) == '{') {
        if (level == 0) {
          startpos = pos;
        }
        level++;
      }
      if (text.charAt(pos) == '}') {
        level--;
      }
      pos++;
    } while ((level > 0 || startpos == -1) && pos < text.length());
    // A string with no '{' ends with level 0 and startpos -1, so substring(0, length - 1) returns
    // the text without its last character rather than an error.
    if (level == 0) {
      return text.substring(startpos + 1, pos - 1);
    }
    // Reached when the braces are not balanced by the end of the text.
    throw new IllegalArgumentException();
  }

  /**
   * Sets the filter value.
   *
   * @param smtConfiguration the smtConfiguration
   * @param field the field
   * @param parameterName the parameter name to be set
   * @param parameterValue the parameter value
   * @return true, if successful
   * @throws Exception the exception
   */
  private boolean setFilterValue(final Object smtConfiguration, final Field field, final String parameterName,
      final String parameterValue) throws Exception {
    final Object obj = field.get(smtConfiguration);

    final String[] values = parameterValue.split("=");
    final Field[] subFields = Filter.class.getDeclaredFields();
    for (final Field subField : subFields) {
      if (subField.getName().equalsIgnoreCase(values[0])) {
        subField.setAccessible(true);
        String value = null;
        if (values.length > 1) {
          value = values[1];
        } else {
          value = "";
        }
        LogHandler.log(LOGGER, LogLevel.DEBUG, "change Filter value for " + parameterName + ": setting " + values[0]
            + " to " + value);
        if (subField.getType() == boolean.class) {
          // Uses the value with its empty fallback, so a boolean member given without "=value"
          // becomes false.
          subField.setBoolean(obj, Boolean.parseBoolean(value));
        } else if (subField.getType() == String.class) {
          subField.set(obj, value);
        }
        ((Filter) obj).setActive(((Filter) obj).isActive());
        ((Filter) obj).setFilterPattern(((Filter) obj).getFilterPattern());
        return true;
      }
    }
    LogHandler.log(LOGGER, LogLevel.DEBUG, "value for Filter " + parameterName + " not changed");
    return false;
  }

  /**
   * Sets the SearchReplacePattern value.
   *
   * @param smtConfiguration the smtConfiguration
   * @param field the field
   * @param parameterName the parameter name to be set
   * @param parameterValue the parameter value
   * @return true, if successful
   * @throws Exception the exception
   */
  private boolean setSearchReplacePatternValue(final Object smtConfiguration, final Field field,
      final String parameterName, final String parameterValue) throws Exception {
    final Object obj = field.get(smtConfiguration);

    final String[] values = parameterValue.split("\\=");
    final Field[] subFields = SearchReplacePattern.class.getDeclaredFields();
    for (final Field subField : subFields) {
      if (subField.getName().equalsIgnoreCase(values[0])) {
        subField.setAccessible(true);
        String value = null;
        if (values.length > 1) {
          value = values[1];
        } else {
          value = "";
        }
        LogHandler.log(LOGGER, LogLevel.DEBUG, "change SearchReplacePattern value for " + parameterName + ": setting "
            + values[0] + " to " + value);
        if (subField.getType() == boolean.class) {
          // Same handling as in setFilterValue: a boolean member without a value after '='
          // becomes false.
          subField.setBoolean(obj, Boolean.parseBoolean(value));
        } else if (subField.getType() == String.class) {
          subField.set(obj, value);
        }
        ((SearchReplacePattern) obj).setActive(((SearchReplacePattern) obj).isActive());
        ((SearchReplacePattern) obj).setReplacePattern(((SearchReplacePattern) obj).getReplacePattern());
        ((SearchReplacePattern) obj).setSearchPattern(((SearchReplacePattern) obj).getSearchPattern());
        return true;
      }
    }
    LogHandler.log(LOGGER, LogLevel.DEBUG, "value for SearchReplacePattern " + parameterName + " not changed");
    return false;
  }

  /**
   * Changes pm machine settings.
   *
   * @param pmMachine the pm machine
   * @param parameterName the parameter name to be set
   * @param parameterValue the parameter value
   * @param line name of the line to change
   * @param machine name of the machine to change at the line
   * @return true, if successful
   * @throws IllegalArgumentException the illegal argument exception
   * @throws IllegalAccessException the illegal access exception
   */
  private boolean changePmMachineSettings(final PmMachine pmMachine, final String parameterName,
      final String parameterValue, final String line, final String machine) throws IllegalArgumentException,
      IllegalAccessException {
    boolean fieldFound = false;
    final Field[] pmSettingsFields = PmSettings.class.getDeclaredFields();
    for (final Field field : pmSettingsFields) {
      // The comparison ignores case, like the TR and line settings lookups.
      if (field.getName().equalsIgnoreCase(parameterName)) {
        field.setAccessible(true);
        fieldFound = true;
        // A matching name with no machine still counts as found, so the caller stops the search
        // although nothing was written.
        if (pmMachine == null) {
          LogHandler.log(LOGGER, LogLevel.ERROR, "cannot change value because pmMachine not found for line '" + line
              + "' machine '" + machine + "'");
        } else {
          LogHandler.log(LOGGER, LogLevel.DEBUG, pmMachine.getName() + ": change config value : setting "
              + field.getName() + " to " + parameterValue);
          // Types other than boolean, String and StationMessageDetails are matched and reported as
          // found but left unchanged.
          if (field.getType() == boolean.class) {
            field.setBoolean(pmMachine.getSmtSettings(), Boolean.parseBoolean(parameterValue));
          } else if (field.getType() == String.class) {
            field.set(pmMachine.getSmtSettings(), parameterValue);
          } else if (field.getType() == StationMessageDetails.class) {
            field.set(pmMachine.getSmtSettings(), StationMessageDetails.get(parameterValue));
          }
        }
      }
    }
    return fieldFound;
  }

  /**
   * Changes machine settings.
   *
   * @param trMachine the tr machine
   * @param parameterName the parameter name to be set
   * @param parameterValue the parameter value
   * @param line name of the line to change
   * @param machine name of the machine to change at the line
   * @return true, if successful
   * @throws IllegalArgumentException the illegal argument exception
   * @throws IllegalAccessException the illegal access exception
   */
  private boolean changeTrMachineSettings(final TrMachine trMachine, final String parameterName,
      final String parameterValue, final String line, final String machine) throws IllegalArgumentException,
      IllegalAccessException {
    boolean fieldFound = false;
    final Field[] trSettingsFields = TrSettings.class.getDeclaredFields();
    for (final Field field : trSettingsFields) {
      if (field.getName().equalsIgnoreCase(parameterName)) {
        field.setAccessible(true);
        fieldFound = true;
        if (trMachine == null) {
          LogHandler.log(LOGGER, LogLevel.ERROR, "cannot change value because trMachine not found for line '" + line
              + "' machine '" + machine + "'");
        } else {

          LogHandler.log(LOGGER, LogLevel.DEBUG, trMachine.getName() + ": change config value: setting "
              + field.getName() + " to " + parameterValue);
          // Types other than boolean, String and InterlockingMechanism are matched and reported as
          // found but left unchanged.
          if (field.getType() == boolean.class) {
            field.setBoolean(trMachine.getSmtSettings(), Boolean.parseBoolean(parameterValue));
          } else if (field.getType() == String.class) {
            field.set(trMachine.getSmtSettings(), parameterValue);
          } else if (field.getType() == InterlockingMechanism.class) {
            field.set(trMachine.getSmtSettings(), InterlockingMechanism.get(parameterValue));
          }
        }
      }
    }
    return fieldFound;
  }

  /**
   * Change Line setting for the line.
   *
   * @param lineSettings the smtLinesettings of a machine of an smtConfiguration
   * @param parameterName the parameter name
   * @param parameterValue the parameter value
   * @return true, if a fieldname is found in the lineSettings settings
   * @throws IllegalArgumentException the illegal argument exception
   * @throws IllegalAccessException the illegal access exception
   */
  private boolean changeLineSetting(final LineSettings lineSettings, final String parameterName,
      final String parameterValue) throws IllegalArgumentException, IllegalAccessException {
    boolean fieldFound = false;
    // A null LineSettings simply reports not found.
    if (lineSettings != null) {
      final Field[] lineSettingsFields = LineSettings.class.getDeclaredFields();
      for (final Field lineField : lineSettingsFields) {
        if (lineField.getName().equalsIgnoreCase(parameterName)) {
          lineField.setAccessible(true);
          fieldFound = true;
          LogHandler.log(LOGGER, LogLevel.DEBUG, lineSettings.getLineName() + ": change lineconfig value: setting "
              + lineField.getName() + " to " + parameterValue);
          // Types other than boolean, String, ContainerQuantityAdjustment and SetupDetails count
          // as found but are not written.
          if (lineField.getType() == boolean.class) {
            lineField.setBoolean(lineSettings, Boolean.parseBoolean(parameterValue));
          } else if (lineField.getType() == String.class) {
            lineField.set(lineSettings, parameterValue);
          } else if (lineField.getType() == ContainerQuantityAdjustment.class) {
            lineField.set(lineSettings, ContainerQuantityAdjustment.get(parameterValue));
          } else if (lineField.getType() == SetupDetails.class) {
            lineField.set(lineSettings, SetupDetails.get(parameterValue));
          }
        }
      }
    }
    return fieldFound;
  }

  /**
   * Returns the menu items registered for this simulation.
   *
   * @return the menuItems
   */
  public Collection<DataInterfaceMenuAction> getMenuItems() {
    return mnuItemMap.values();
  }

  /**
   * Execute.
   *
   * @param menuItem the menu item
   */
  public void execute(final DataInterfaceMenuAction menuItem) {
    // Logged at ERROR level although this is a normal call.
    LogHandler.log(LOGGER, LogLevel.ERROR,
        "execute action '" + menuItem.getMethodName() + "' on simulation instance '" + this.getInstanceName()
            + "', type '" + this.getSimulationType() + "'");
    for (final DataInterfaceMenuAction tmpMenuItem : mnuItemMap.values()) {
      // Items are matched by menu text, not method name, so every registered item with the same
      // text (ignoring case) runs; none match if the text is not registered.
      if (tmpMenuItem.getMenuText().equalsIgnoreCase(menuItem.getMenuText())) {
        final String methodName = tmpMenuItem.getMethodName();
        try {
          // Only methods with no parameters declared directly on the concrete subclass can be
          // called; inherited methods are not found.
          final Method method = this.getClass().getDeclaredMethod(methodName);
          method.setAccessible(true);
          method.invoke(this);
        } catch (final Exception e) {
          // Failures, including exceptions thrown by the action itself, are only logged together
          // with a list of the available method names.
          LogHandler.log(LOGGER, LogLevel.ERROR, "failed to execute method " + methodName + " simulation instance '"
              + this.getInstanceName() + "', type '" + this.getSimulationType() + "'", e);
          LogHandler.log(LOGGER, LogLevel.INFO, "list available methods:");
          for (final Method method : this.getClass().getDeclaredMethods()) {
            LogHandler.log(LOGGER, LogLevel.INFO, " : " + method.getName());
          }
        }
      }
    }
  }

  /**
   * Gets the simulation pane.
   *
   * @return the simulation pane
   */
  public IWorkerPane getWorkerPane() {
    return simulationPane;
  }

  /**
   * Adds a custom action for this simulation.
   *
   * @param menuItem the menu triggering the custom action
   */
  public void addSimMenuItem(final DataInterfaceMenuAction menuItem) {
    // Keyed by method name; a second item with the same method name replaces the first.
    mnuItemMap.put(menuItem.getMethodName(), menuItem);
  }

  /**
   * Returns, whether the simulation contains the requested action.
   *
   * @param action methodname of the action
   * @return true, if an action with the given action exists
   */
  public boolean hasAction(final String action) {
    return mnuItemMap.containsKey(action);
  }

  /**
   * Returns the custom action identified by the provided name.
   *
   * @param name the name of the custom action
   * @return an instance of DataInterfaceMenuAction containing all information required to perform the action; null if
   *         action was not found.
   */
  public DataInterfaceMenuAction getCustomAction(final String name) {
    return mnuItemMap.get(name);
  }

  /**
   * Pass running message receiver to all simulation menu entries.
   *
   * @param simulationMessageReceiver message receiver
   */
  public void setSimulationMessageReceiver(ISimulationMessageReceiver simulationMessageReceiver) {
    for (DataInterfaceMenuAction customAction : mnuItemMap.values()) {
      // Receivers are added, not replaced, so calling this again may register the same receiver
      // twice on each action.
      customAction.addSimulationMessageReceiver(simulationMessageReceiver);

      // further the instance name to the menu action in order to know which simulation has to execute
      customAction.setInstanceName(this.getInstanceName());
    }
  }

  /**
   * Sets the simulationPane.
   *
   * @param machineSimPane the simulationPane to set
   */
  public void setSimulationPane(final IWorkerPane machineSimPane) {
    this.simulationPane = machineSimPane;
  }

}
