/*
 * Reads and maintains the shipping client's settings in a layered configuration store, and
 * supplies each setting with a built-in fallback value. The Keys enum declares every parameter
 * with its value type, tree path and name. createDimensionPath decides which combinations of pool,
 * app type, app id, station and user are searched for a key, and in what priority. Construction
 * runs a fixed sequence: rename and delete stale parameters, register the keys, convert the
 * logging parameter, seed pool defaults, load values, make sure a usable logging object exists,
 * and save. setStationContext and setUserContext then narrow the context, reload, and may fill in
 * autoPrintAfterClose once.
 */
package com.peldato.mes.material.shipping.presentation.control;

import com.peldato.config.domain.AbstractConfiguration;
import com.peldato.config.domain.ConfigContext;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.config.domain.ConfigFramework;
import com.peldato.mes.config.domain.ConfigUtils;
import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterEnumerationProperties;
import com.peldato.mes.config.domain.ParameterObjectProperties;
import com.peldato.config.domain.log.LogConfigObject;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.core.ship.domain.SnoMatBinCheckMode;
import com.peldato.mes.core.ship.domain.StornoBookingMode;
import com.peldato.mes.core.ship.domain.StornoStartedBoxOnLoadMode;
import com.peldato.mes.gui.basic.config.LotHandlingMode;
import com.peldato.mes.material.shipping.presentation.model.LotSelectionMode;
import com.peldato.mes.material.shipping.presentation.view.ProgressColors;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.logging.LoggerFactory;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Extends AbstractConfiguration, which owns the parameter store, the context stack and the
 * load/save cycle; this class adds parameter metadata, dimension paths, defaults and migrations.
 * Every typed getter goes through the overridden getValue(Enum, T), so a read that fails is logged
 * and falls back to the getter's default instead of reaching the caller.
 */
public class ShippingClientConfiguration extends AbstractConfiguration {

   /**
    * Prefix for the logger-level, named-handler and parent-handler keys written by
    * getDrefaultJdkProperties.
    */
   public static final String LOGGER_NAME = "ShippingClientLogger";
   /**
    * Used both as the value of the APPTYPE dimension in SCOPE and as the new name of the root
    * parameter when updateParameters flattens an old prefixed tree.
    */
   public static final String APPTYPE = "ShippingClient";
   /**
    * Old root name; updateParameters looks it up to find the tree that is renamed to APPTYPE.
    */
   public static final String PREFIX = "ShippingStation";
   /**
    * A parameter with exactly this name marks a store still in the old prefixed layout and
    * triggers the one-time flattening in updateParameters.
    */
   public static final String PATH_PREFIX = PREFIX + "_Version";
   /**
    * Passed to the base constructor, to loadParameters and to getScopeParameters, so that only
    * parameters under this app type are loaded and migrated.
    */
   public static final DimensionValue SCOPE = new DimensionValue(ConfigDimension.APPTYPE, APPTYPE);

   /**
    * The suffixes name the dimensions in each set, as the constructor arguments show: Cl is POOL,
    * At is APPTYPE, St is STATION, Us is USER and Ai is APPID.
    */
   private DimensionSet dimSet_Cl = new DimensionSet(ConfigDimension.POOL);
   private DimensionSet dimSet_ClAt = new DimensionSet(ConfigDimension.POOL, ConfigDimension.APPTYPE);

   /**
    * Sets that add one dimension to pool plus app type; on their own they are not searched, only
    * through the paths below.
    */
   private DimensionSet dimSet_ClAtSt = new DimensionSet(ConfigDimension.POOL, ConfigDimension.APPTYPE, ConfigDimension.STATION);
   private DimensionSet dimSet_ClAtUs = new DimensionSet(ConfigDimension.POOL, ConfigDimension.APPTYPE, ConfigDimension.USER);

   /**
    * Sets that add the app id, or combine two of app id, user and station, for the more specific
    * levels of the paths.
    */
   private DimensionSet dimSet_ClAtAi = new DimensionSet(ConfigDimension.POOL, ConfigDimension.APPTYPE, ConfigDimension.APPID);
   private DimensionSet dimSet_ClAtAiSt = new DimensionSet(ConfigDimension.POOL, ConfigDimension.APPTYPE, ConfigDimension.APPID, ConfigDimension.STATION);
   private DimensionSet dimSet_ClAtUsSt = new DimensionSet(ConfigDimension.POOL, ConfigDimension.APPTYPE, ConfigDimension.USER, ConfigDimension.STATION);

   /**
    * Used for the print and layout keys, searched from the most to the least specific set. For
    * example, a layoutPath stored for app id plus station wins over one stored for the station
    * alone, which wins over an app-id value, then the app-type value, then the pool value.
    */
   private DimensionPath dimPath_ClAtAiSt_ClAtSt_ClAtAi_ClAt_Cl = new DimensionPath(/*HigherPrio ->*/ dimSet_ClAtAiSt, dimSet_ClAtSt, dimSet_ClAtAi, dimSet_ClAt, dimSet_Cl /*LowerPrio ->*/);

   /**
    * Used for the lot, booking, logging and custom-function keys. The user dimension appears only
    * together with station, so a value stored for a user without a station is not part of this
    * path.
    */
   private DimensionPath dimPath_ClAtUsSt_ClAtSt_ClAt_Cl = new DimensionPath(/*HigherPrio ->*/ dimSet_ClAtUsSt, dimSet_ClAtSt, dimSet_ClAt, dimSet_Cl /*LowerPrio ->*/);
   /**
    * Used only for Language. It has no pool or plain app-type level, so a language value is found
    * only when set for the app id, the station or the user, in that order; otherwise getLanguage
    * falls back to the JVM locale.
    */
   private DimensionPath dimPath_ClAtAi_ClAtSt_ClAtUs = new DimensionPath(/*HigherPrio ->*/ dimSet_ClAtAi, dimSet_ClAtSt, dimSet_ClAtUs /*LowerPrio ->*/);
   /**
    * Path returned by the default branch of createDimensionPath; station and user values are not
    * consulted for these keys.
    */
   private DimensionPath dimPath_ClAtAi_ClAt_Cl = new DimensionPath(/*HigherPrio ->*/ dimSet_ClAtAi, dimSet_ClAt, dimSet_Cl /*LowerPrio ->*/);
   /**
    * Used for the two API serial-number keys: a station value overrides the app-type value, which
    * overrides the pool value.
    */
   private DimensionPath dimPath_ClAtSt_ClAt_Cl = new DimensionPath(/*HigherPrio ->*/ dimSet_ClAtSt, dimSet_ClAt, dimSet_Cl /*LowerPrio ->*/);

   /**
    * The order of the steps matters: old names must be fixed before loading, the logConfig
    * parameter must exist before migrateLogging can find it, and initLogging must read values that
    * are already loaded.
    */
   public ShippingClientConfiguration(ConfigFramework configFramework) throws ItacConfigException {
      // The base class gets the framework and SCOPE before any migration below touches the
      // framework.
      super(configFramework, SCOPE);
      // Runs before loadParameters so that renamed, deleted and flattened parameters are what gets
      // loaded; it catches every Throwable itself, so a failed migration does not stop
      // construction.
      updateParameters();
      // Loads the parameters of this app type so that initializeParameters can match them against
      // the keys.
      loadParameters(SCOPE);

      // Registers every Keys constant; for each one the base class calls the overridden
      // createParameter and createDimensionPath, which attach enumeration choices and search
      // paths.
      initializeParameters(APPTYPE, Keys.values());

      // Needs the logConfig parameter registered by the previous step; it rewrites that
      // parameter's type and properties before any logging value is read.
      migrateLogging();
      // Writes missing pool-level defaults in a pushed pool context and pops it again, so the
      // loadValues that follows runs in the original context.
      initializeDefaults();

      // Reloads in the constructor's own context so that the pool defaults just saved become
      // visible through the dimension paths.
      loadValues();

      // Reads logConfig after loading and may replace it with a default or converted object.
      initLogging();

      // important only if above initLogging is performed
      // as a new default must be added to the config
      saveValues();
   }

   /**
    * Builds the parameter through the base class and, for each key declared with type Enum.class,
    * records the allowed values in the parameter's properties string. The six branches cover every
    * Enum-typed key in Keys (lotHandlingMode, lotSelectionMode, failBooking,
    * stornoStartedBoxOnLoad, snoMatBinCheckMode and runMode); a new Enum-typed key needs its own
    * branch here, or it gets no list of values.
    */
   @Override
   protected Parameter createParameter(Enum key, ConfigValueKey def, String parameterName, String displayName, Class type) {
      Parameter parameter = super.createParameter(key, def, parameterName, displayName, type);

      // Comparing with == works because the keys are enum constants, each of which exists exactly
      // once.
      if (key == Keys.lotHandlingMode) {
         ParameterEnumerationProperties<LotHandlingMode> properties =
            new ParameterEnumerationProperties<LotHandlingMode>(LotHandlingMode.class);

         parameter.setProperties(properties.toString());
      }

      if (key == Keys.lotSelectionMode) {
         ParameterEnumerationProperties<LotSelectionMode> properties =
            new ParameterEnumerationProperties<LotSelectionMode>(LotSelectionMode.class);

         parameter.setProperties(properties.toString());
      }

      // failBooking stores a StornoBookingMode; getStornoFailBooking reads it back with ALWAYS as
      // the fallback.
      if (key == Keys.failBooking) {
         ParameterEnumerationProperties<StornoBookingMode> properties =
            new ParameterEnumerationProperties<StornoBookingMode>(StornoBookingMode.class);

         parameter.setProperties(properties.toString());
      }

      if (key == Keys.stornoStartedBoxOnLoad) {
         ParameterEnumerationProperties<StornoStartedBoxOnLoadMode> properties =
            new ParameterEnumerationProperties<StornoStartedBoxOnLoadMode>(StornoStartedBoxOnLoadMode.class);

         parameter.setProperties(properties.toString());
      }

      // The allowed values come straight from the SnoMatBinCheckMode constants, so adding a
      // constant to that enum extends the list without a change here.
      if (key == Keys.snoMatBinCheckMode) {
         ParameterEnumerationProperties<SnoMatBinCheckMode> properties =
            new ParameterEnumerationProperties<SnoMatBinCheckMode>(SnoMatBinCheckMode.class);

         parameter.setProperties(properties.toString());
      }

      // runMode has no backing enum class, so the three choices are listed by hand as String
      // values, each value equal to its display label.
      if (key == Keys.runMode) {
         ParameterEnumerationProperties<String> paramValueSet = new ParameterEnumerationProperties<String>(String.class);
            paramValueSet.add("ApiViewer", "ApiViewer");
            paramValueSet.add("Shipping", "Shipping");
            paramValueSet.add("LotChanger", "LotChanger");
            parameter.setProperties(paramValueSet.toString());
      }

      // Returned for every key, including those without enumeration properties, which keep
      // whatever the base class set.
      return parameter;
   }

   /**
    * Seeds defaults at the pool level, the lowest-priority set in every path except Language. Only
    * missing values are written, so pool settings that already exist are never overwritten; each
    * run fills only the gaps. Keys not listed here, such as checkMixedPallet or the colors, rely
    * on their getter's fallback alone.
    */
   private void initializeDefaults() throws ItacConfigException {
      // Every getValue and setValue until popContext applies to the pool-only context, so the
      // defaults land where any station, user or app-id value can override them.
      pushContext(new ConfigContext(ConfigDimension.POOL));
      // Becomes true only when lotHandlingMode is missing, which serves as the sign of a
      // configuration that has never been seeded.
      boolean newConfig = false;
      // Loads the values for the pushed pool context so that the null checks below see what is
      // stored at pool level.
      loadValues();
      // The value CREATE matches the fallback in getLotHandlingMode, so an unset and a seeded
      // configuration behave the same.
      if (getValue(Keys.lotHandlingMode) == null) { newConfig = true; setValue(Keys.lotHandlingMode, LotHandlingMode.CREATE); }
      if (getValue(Keys.lotSelectionMode) == null) setValue(Keys.lotSelectionMode, LotSelectionMode.DEFAULT);
      if (getValue(Keys.disableReinitButton) == null) setValue(Keys.disableReinitButton, Boolean.FALSE);
      if (getValue(Keys.strictLotFIFO) == null) setValue(Keys.strictLotFIFO, Boolean.FALSE);
      if (getValue(Keys.multiplePrint) == null) setValue(Keys.multiplePrint, Boolean.FALSE);

      if (getValue(Keys.enableLabelButton) == null) setValue(Keys.enableLabelButton, Boolean.TRUE);
      if (getValue(Keys.enablePrintButton) == null) setValue(Keys.enablePrintButton, Boolean.TRUE);
      if (getValue(Keys.enableCloseButton) == null) setValue(Keys.enableCloseButton, Boolean.TRUE);
      // ALWAYS and ASK_USER on the next line repeat the fallbacks of getStornoFailBooking and
      // getStornoStartedBoxOnLoad.
      if (getValue(Keys.failBooking) == null) setValue(Keys.failBooking, StornoBookingMode.ALWAYS);
      if (getValue(Keys.stornoStartedBoxOnLoad) == null) setValue(Keys.stornoStartedBoxOnLoad, StornoStartedBoxOnLoadMode.ASK_USER);
      if (getValue(Keys.autoCloseAfterLastSnr) == null) setValue(Keys.autoCloseAfterLastSnr, Boolean.FALSE);
      // Seeded only for a brand-new configuration. On an existing one the value stays unset, which
      // leaves migrateAutoPrintForHandlingModeRetrieve free to derive it later from the lot
      // handling mode.
      if (getValue(Keys.autoPrintAfterClose) == null && newConfig) {
         setValue(Keys.autoPrintAfterClose, Boolean.FALSE);
      }
      if (getValue(Keys.askLotQtyOnReopen) == null) setValue(Keys.askLotQtyOnReopen, Boolean.TRUE);
      if (getValue(Keys.enableSendLot) == null) setValue(Keys.enableSendLot, Boolean.FALSE);
      if (getValue(Keys.enterDeliveryNoteOnSend) == null) setValue(Keys.enterDeliveryNoteOnSend, Boolean.TRUE);
      // OFF is also the fallback in getSnoMatBinCheckMode.
      if (getValue(Keys.snoMatBinCheckMode) == null) setValue(Keys.snoMatBinCheckMode, SnoMatBinCheckMode.OFF);
      if (getValue(Keys.enableCheckBoxPartNo) == null) setValue(Keys.enableCheckBoxPartNo, Boolean.FALSE);
      if (getValue(Keys.enableAcousticSignalForErrorMessages) == null) setValue( Keys.enableAcousticSignalForErrorMessages, Boolean.FALSE);
      if (getValue(Keys.enableSnrPositionHandling) == null) setValue( Keys.enableSnrPositionHandling, Boolean.FALSE);
      if (getValue(Keys.autoInitCircLot) == null) setValue( Keys.autoInitCircLot, Boolean.FALSE);
      // isCheckForOpenLots reads this key without a fallback, so this pool value is what it
      // returns when nothing more specific is stored.
      if (getValue(Keys.checkForOpenLots) == null) setValue( Keys.checkForOpenLots, Boolean.FALSE);

      // Persists the seeded values before the pool context is removed, so they are stored under
      // the pool dimension only.
      saveValues();
      popContext();
   }

   /**
    * Derives autoPrintAfterClose once for existing configurations, where initializeDefaults left
    * it unset. It acts only while no value is stored and only when the configured login type
    * equals loginMode. For example, with login type "STATION" and lot handling mode RETRIEVE,
    * setStationContext stores true; with any other mode it stores false. After the save the value
    * is no longer null, so later calls change nothing.
    */
   private void migrateAutoPrintForHandlingModeRetrieve(String loginMode) {
      try {
         if(loadValue(Keys.autoPrintAfterClose) == null) {
            // loadValue reads what is stored for the current context, which now includes the
            // station or user just set by the caller.
            if(getLoginTyp().equals(loginMode) && loadValue(Keys.lotHandlingMode).equals(LotHandlingMode.RETRIEVE)) {
               setValue(Keys.autoPrintAfterClose, true);
               saveValues();
            } else if(getLoginTyp().equals(loginMode)) {
               setValue(Keys.autoPrintAfterClose, false);
               saveValues();
            }
         }
      } catch (ItacConfigException ex) {
         // A configuration error is logged through the JDK logger and swallowed, so a context
         // switch never fails because of this step.
         Logger.getLogger(ShippingClientConfiguration.class.getName()).log(Level.SEVERE, null, ex);
      }
   }

   /**
    * Chooses the search path for each key when it is registered. The cast assumes that only Keys
    * constants are passed in, as the constructor registers. A key not named in any case falls into
    * the default branch, so a new key that should be overridable per user or station must be added
    * to one of the lists.
    */
   @Override
   protected DimensionPath createDimensionPath(Enum key, ConfigValueKey def) {
      switch ((Keys) key) {

         // Lot handling, booking, logging and custom-function keys: user-plus-station values win
         // over station values, then app type, then pool.
         case askLotQtyOnReopen:
         case autoCloseAfterLastSnr:
         case autoPrintAfterClose:
         case enableCloseButton:
         case allowChangeLotBez:
         case allowCreateNoneExistingLotNr:
         case checkForOpenLots:
         case enableCreateLot:
         case enableSendLot:
         case enterDeliveryNoteOnSend:
         case lotHandlingMode:
         case lotSelectionMode:
         case showBtnCreateLotForDefaultPart:
         case triggerErpOnLotCloseOrReopen:
         case strictLotFIFO:
         case logConfig:
         case failBooking:
         case failBookingStation:
         case stornoStartedBoxOnLoad:
         case snoMatBinCheckMode:
         case matBinBadStates:
         case enableHUNumberUsage:
         case disableReinitButton:
         case enableCheckBoxPartNo:
         case enableAcousticSignalForErrorMessages:
         case enableSnrPositionHandling:
         case customFunctionNameAfterScanSerialnumber:
         case customFunctionNameBeforeUnregisterPackage:
         case customFunctionNameBeforeAddSerialnumber:
         case customFunctionNameBeforeClosePackage:
         case customFunctionNameBeforePrintLabel:
         case customFunctionNameBeforeRemoveSerialnumber:
         case customFunctionNameOnOpenPackage:
         case customFunctionNameOnRegisterPackage:
         case customFunctionParametersAfterScanSerialnumber:
         case customFunctionParametersBeforeAddSerialnumber:
         case customFunctionParametersBeforeClosePackage:
         case customFunctionParametersBeforePrintLabel:
         case customFunctionParametersBeforeRemoveSerialnumber:
         case customFunctionParametersBeforeUnregisterPackage:
         case customFunctionParametersOnOpenPackage:
         case customFunctionParametersOnRegisterPackage:

            return dimPath_ClAtUsSt_ClAtSt_ClAt_Cl;

         // Print, layout and date-format keys, overridable per app id and per station, with app id
         // plus station the most specific.
         case enableLabelButton:
         case enablePrintButton:
         case multiplePrint:
         case checkMixedPallet:
         case dateFormat:
         case dateTimeFormat:
         case layoutFile:
         case layoutMode:
         case layoutPath:
         case printOutFileExt:
         case printOutFileName:
         case printOutMode:
         case printOutPath:
         case secondPrintOutFileExt:
         case secondPrintOutFileName:
         case secondPrintOutFilePostfix:
         case userDateFormat:

            return dimPath_ClAtAiSt_ClAtSt_ClAtAi_ClAt_Cl;

         // Language is the only key that can be set per user without a station.
         case Language:

            return dimPath_ClAtAi_ClAtSt_ClAtUs;

         // Overridable per station but not per app id or user.
         case APICheckSerialNumberStateBeforeAddSnr:
         case APIUploadStateAfterAddSnr:

            return dimPath_ClAtSt_ClAt_Cl;

         // Covers the colors, frame and toolbar sizes, input checks, run mode and type, column
         // count, XSL reference, frame title, default client id, login type and the remaining
         // flags.
         default:

            return dimPath_ClAtAi_ClAt_Cl;
      }
   }

   /**
    * Each constant's annotation gives the stored value type, the dot-separated path inside the
    * app-type tree and the parameter name; descriptionResource is passed through unchanged. Names
    * repeat under different paths, for example progressBg in every status color group or
    * parameters under every custom function event, so the path is what makes each key unique. Keys
    * of type Enum.class get their allowed values in createParameter, and the List keys use meta to
    * declare String elements.
    */
   public enum Keys {

      /**
       * Quantity display colors; both fall back to the same pallid blue in their getters.
       */
      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.QtyColors", name = "qtyForeground", descriptionResource = 78400)
      qtyForeground,
      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.QtyColors", name = "separatorForeground", descriptionResource = 78401)
      separatorForeground,

      /**
       * Five status groups (Completed, Default, Finished, InProcess, Init, QtyExceeded) each have
       * four colors that the matching getProgressColorsStatus… method bundles together.
       */
      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusCompleted", name = "progressBg", descriptionResource = 78411)
      statusCompletedProgressBg,
      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusCompleted", name = "progressFg", descriptionResource = 78410)
      statusCompletedProgressFg,
      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusCompleted", name = "statusBg", descriptionResource = 78413)
      statusCompletedStatusBg,
      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusCompleted", name = "statusFg", descriptionResource = 78412)
      statusCompletedStatusFg,

      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusDefault", name = "progressBg", descriptionResource = 78423)
      statusDefaultProgressBg,
      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusDefault", name = "progressFg", descriptionResource = 78422)
      statusDefaultProgressFg,
      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusDefault", name = "statusBg", descriptionResource = 78425)
      statusDefaultStatusBg,
      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusDefault", name = "statusFg", descriptionResource = 78424)
      statusDefaultStatusFg,

      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusFinished", name = "progressBg", descriptionResource = 78403)
      statusFinishedProgressBg,
      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusFinished", name = "progressFg", descriptionResource = 78402)
      statusFinishedProgressFg,
      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusFinished", name = "statusBg", descriptionResource = 78405)
      statusFinishedStatusBg,
      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusFinished", name = "statusFg", descriptionResource = 78404)
      statusFinishedStatusFg,

      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusInProcess", name = "progressBg", descriptionResource = 78415)
      statusInProcessProgressBg,
      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusInProcess", name = "progressFg", descriptionResource = 78414)
      statusInProcessProgressFg,
      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusInProcess", name = "statusBg", descriptionResource = 78417)
      statusInProcessStatusBg,
      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusInProcess", name = "statusFg", descriptionResource = 78416)
      statusInProcessStatusFg,

      /**
       * The StatusInit group keeps the names that updateParameters renames from the old
       * StatusNotInit group, so the migrated values are found here.
       */
      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusInit", name = "progressBg", descriptionResource = 78419)
      statusInitProgressBg,
      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusInit", name = "progressFg", descriptionResource = 78418)
      statusInitProgressFg,
      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusInit", name = "statusBg", descriptionResource = 78421)
      statusInitStatusBg,
      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusInit", name = "statusFg", descriptionResource = 78420)
      statusInitStatusFg,

      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusQtyExceeded", name = "progressBg", descriptionResource = 78407)
      statusQtyExceededProgressBg,
      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusQtyExceeded", name = "progressFg", descriptionResource = 78406)
      statusQtyExceededProgressFg,
      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusQtyExceeded", name = "statusBg", descriptionResource = 78409)
      statusQtyExceededStatusBg,
      @ConfigValueKey(type = Color.class, path = "InitGui.Colors.StatusQtyExceeded", name = "statusFg", descriptionResource = 78408)
      statusQtyExceededStatusFg,

      /**
       * Frame size in two values; the getters fall back to 860 by 560.
       */
      @ConfigValueKey(type = Integer.class, path = "InitGui.Frame", name = "XSize", descriptionResource = 78394)
      frameXSize,
      @ConfigValueKey(type = Integer.class, path = "InitGui.Frame", name = "YSize", descriptionResource = 78395)
      frameYSize,

      @ConfigValueKey(type = Integer.class, path = "InitGui.Toolbar", name = "BtnXSize", descriptionResource = 78396)
      toolbarBtnXSize,
      @ConfigValueKey(type = Integer.class, path = "InitGui.Toolbar", name = "BtnYSize", descriptionResource = 78397)
      toolbarBtnYSize,

      /**
       * Flags under Initialize; most of them are seeded at pool level by initializeDefaults and
       * found through the user/station path.
       */
      @ConfigValueKey(type = Boolean.class, path = "Initialize", name = "AskLotQtyOnReopen", descriptionResource = 84728)
      askLotQtyOnReopen,
      @ConfigValueKey(type = Boolean.class, path = "Initialize", name = "AutoCloseAfterLastSnr")
      autoCloseAfterLastSnr,
      @ConfigValueKey(type = Boolean.class, path = "Initialize", name = "AutoPrintAfterClose")
      autoPrintAfterClose,
      @ConfigValueKey(type = Boolean.class, path = "Initialize", name = "disableReinitButton")
      disableReinitButton,
      @ConfigValueKey(type = Boolean.class, path = "Initialize", name = "EnableCloseButton")
      enableCloseButton,
      @ConfigValueKey(type = Boolean.class, path = "Initialize", name = "AllowChangeLotBez", descriptionResource = 78365)
      allowChangeLotBez,
      @ConfigValueKey(type = Boolean.class, path = "Initialize", name = "AllowCreateNoneExistingLotNr", descriptionResource = 78368)
      allowCreateNoneExistingLotNr,
      /**
       * Unlike the other Initialize flags, the two API keys use the station path without user or
       * app id.
       */
      @ConfigValueKey(type = Boolean.class, path = "Initialize", name = "APICheckSerialNumberStateBeforeAddSnr", descriptionResource = 78371)
      APICheckSerialNumberStateBeforeAddSnr,
      @ConfigValueKey(type = Boolean.class, path = "Initialize", name = "APIUploadStateAfterAddSnr", descriptionResource = 78372)
      APIUploadStateAfterAddSnr,
      @ConfigValueKey(type = Boolean.class, path = "Initialize", name = "CheckForOpenLots", descriptionResource = 104232)
      checkForOpenLots,
      @ConfigValueKey(type = Boolean.class, path = "Initialize", name = "ConfirmAddItemEntry", descriptionResource = 78373)
      confirmAddItemEntry,
      @ConfigValueKey(type = Boolean.class, path = "Initialize", name = "EnableCreateLot", descriptionResource = 78366)
      enableCreateLot,
      @ConfigValueKey(type = Boolean.class, path = "Initialize", name = "EnableSendLot", descriptionResource = 86031)
      enableSendLot,
      @ConfigValueKey(type = Boolean.class, path = "Initialize", name = "EnterDeliveryNoteOnSend", descriptionResource = 86032)
      enterDeliveryNoteOnSend,
      /**
       * Compared against "STATION" or "USER" in migrateAutoPrintForHandlingModeRetrieve;
       * getLoginTyp falls back to "USER".
       */
      @ConfigValueKey(type = String.class, path = "Initialize", name = "LoginTyp", descriptionResource = 78370)
      loginTyp,
      @ConfigValueKey(type = String.class, path = "Initialize", name = "DefaultClientId", descriptionResource = 90398)
      defaultClientId,
      @ConfigValueKey(type = Enum.class, path = "Initialize", name = "LotHandlingMode", descriptionResource = 79691)
      lotHandlingMode,
      @ConfigValueKey(type = Enum.class, path = "Initialize", name = "LotSelectionMode", descriptionResource = 87135)
      lotSelectionMode,
      /**
       * The name contains spaces and differs from the constant; the name, not the constant, is
       * what the store sees.
       */
      @ConfigValueKey(type = Boolean.class, path = "Initialize", name = "Enable HU number usage", descriptionResource = 87628)
      enableHUNumberUsage,
      @ConfigValueKey(type = Boolean.class, path = "Initialize", name = "ShowBtnCreateLotForDefaultPart", descriptionResource = 78369)
      showBtnCreateLotForDefaultPart,
      @ConfigValueKey(type = Boolean.class, path = "Initialize", name = "TriggerErpOnLotCloseOrReopen", descriptionResource = 83715)
      triggerErpOnLotCloseOrReopen,
      @ConfigValueKey(type = Boolean.class, path = "Initialize", name = "StrictLotFIFO", descriptionResource = 83573)
      strictLotFIFO,
      @ConfigValueKey(type = Boolean.class, path = "Initialize", name = "Enable check box part number", descriptionResource = 92622)
      enableCheckBoxPartNo,
      @ConfigValueKey(type = Boolean.class, path = "Initialize", name = "Enable acoustic signal for error messages", descriptionResource = 97416)
      enableAcousticSignalForErrorMessages,
      @ConfigValueKey(type = Boolean.class, path = "Initialize", name = "Enable position handling while packing serialnumbers", descriptionResource = 110904)
      enableSnrPositionHandling,
      /**
       * Has no path, so it sits directly under the app-type root; migrateLogging turns its
       * parameter into an object type holding a LogConfigObject.
       */
      @ConfigValueKey(type = LogConfigObject.class, name = "LogConfig")
      logConfig,

      /**
       * Also has no path; it is the only key searched through the app-id, station and user path.
       */
      @ConfigValueKey(type = String.class, name = "Language", descriptionResource = 86960)
      Language,

      /**
       * Lot input check settings; unlike the serial input check they have no Include…Delimiter
       * flags, whose old parameters updateParameters deletes.
       */
      @ConfigValueKey(type = String.class, path = "LotInputCheck", name = "EndDelimiter", descriptionResource = 78389)
      lotInputEndDelimiter,
      @ConfigValueKey(type = Integer.class, path = "LotInputCheck", name = "EndPosition", descriptionResource = 78387)
      lotInputEndPosition,
      @ConfigValueKey(type = String.class, path = "LotInputCheck", name = "StartDelimiter", descriptionResource = 78388)
      lotInputStartDelimiter,
      @ConfigValueKey(type = Integer.class, path = "LotInputCheck", name = "StartPosition", descriptionResource = 78386)
      lotInputStartPosition,
      @ConfigValueKey(type = String.class, path = "LotInputCheck", name = "ToUpperLower", descriptionResource = 78392)
      lotInputToUpperLower,
      @ConfigValueKey(type = Boolean.class, path = "LotInputCheck", name = "UseBarcodeFilter", descriptionResource = 78393)
      lotInputUseBarcodeFilter,

      @ConfigValueKey(type = Integer.class, path = "Lottable", name = "ColumnCount", descriptionResource = 78426)
      columnCount,

      /**
       * Print settings under Print.FilePrint, all resolved through the app-id-and-station path.
       */
      @ConfigValueKey(type = Boolean.class, path = "Print.FilePrint", name = "EnableLabelButton")
      enableLabelButton,
      @ConfigValueKey(type = Boolean.class, path = "Print.FilePrint", name = "EnablePrintButton")
      enablePrintButton,
      @ConfigValueKey(type = Boolean.class, path = "Print.FilePrint", name = "MultiplePrint", descriptionResource = 83575)
      multiplePrint,
      @ConfigValueKey(type = Boolean.class, path = "Print.FilePrint", name = "CheckMixedPallet", descriptionResource = 78442)
      checkMixedPallet,
      @ConfigValueKey(type = String.class, path = "Print.FilePrint", name = "DateFormat", descriptionResource = 78439)
      dateFormat,
      @ConfigValueKey(type = String.class, path = "Print.FilePrint", name = "DateTimeFormat", descriptionResource = 78440)
      dateTimeFormat,
      @ConfigValueKey(type = String.class, path = "Print.FilePrint", name = "LayoutFile", descriptionResource = 78433)
      layoutFile,
      @ConfigValueKey(type = String.class, path = "Print.FilePrint", name = "LayoutMode", descriptionResource = 78432)
      layoutMode,
      @ConfigValueKey(type = String.class, path = "Print.FilePrint", name = "LayoutPath", descriptionResource = 78431)
      layoutPath,
      @ConfigValueKey(type = String.class, path = "Print.FilePrint", name = "PrintOutFileExt", descriptionResource = 78436)
      printOutFileExt,
      @ConfigValueKey(type = String.class, path = "Print.FilePrint", name = "PrintOutFileName", descriptionResource = 78435)
      printOutFileName,
      @ConfigValueKey(type = String.class, path = "Print.FilePrint", name = "PrintOutMode", descriptionResource = 78434)
      printOutMode,
      @ConfigValueKey(type = String.class, path = "Print.FilePrint", name = "PrintOutPath", descriptionResource = 78437)
      printOutPath,
      @ConfigValueKey(type = String.class, path = "Print.FilePrint", name = "SecondPrintOutFileExt", descriptionResource = 78445)
      secondPrintOutFileExt,
      @ConfigValueKey(type = String.class, path = "Print.FilePrint", name = "SecondPrintOutFileName", descriptionResource = 78443)
      secondPrintOutFileName,
      @ConfigValueKey(type = String.class, path = "Print.FilePrint", name = "SecondPrintOutFilePostfix", descriptionResource = 78444)
      secondPrintOutFilePostfix,
      @ConfigValueKey(type = String.class, path = "Print.FilePrint", name = "UserDateFormat", descriptionResource = 78441)
      userDateFormat,
      @ConfigValueKey(type = String.class, path = "Print.XmlPrint", name = "XslReference", descriptionResource = 78430)
      xslReference,

      /**
       * Declared as Enum.class but filled in createParameter with three String choices rather than
       * an enum class.
       */
      @ConfigValueKey(type = Enum.class, path = "RunModus", name = "RunMode", descriptionResource = 78374)
      runMode,
      @ConfigValueKey(type = Integer.class, path = "RunModus", name = "TimerRefreshInSec", descriptionResource = 78375)
      timerRefreshInSec,

      @ConfigValueKey(type = Boolean.class, path = "RunTyp", name = "AllowTypChange", descriptionResource = 78377)
      allowTypChange,
      @ConfigValueKey(type = String.class, path = "RunTyp", name = "Typ", descriptionResource = 78376)
      runType,

      /**
       * Serial input check settings, mirroring the lot input check group plus the two
       * include-delimiter flags.
       */
      @ConfigValueKey(type = String.class, path = "SerialInputCheck", name = "EndDelimiter", descriptionResource = 78381)
      serialInputEndDelimiter,
      @ConfigValueKey(type = Integer.class, path = "SerialInputCheck", name = "EndPosition", descriptionResource = 78379)
      serialInputEndPosition,
      @ConfigValueKey(type = Boolean.class, path = "SerialInputCheck", name = "IncludeEndDelimiter", descriptionResource = 78383)
      serialInputIncludeEndDelimiter,
      @ConfigValueKey(type = Boolean.class, path = "SerialInputCheck", name = "IncludeStartDelimiter", descriptionResource = 78382)
      serialInputIncludeStartDelimiter,
      @ConfigValueKey(type = String.class, path = "SerialInputCheck", name = "StartDelimiter", descriptionResource = 78380)
      serialInputStartDelimiter,
      @ConfigValueKey(type = Integer.class, path = "SerialInputCheck", name = "StartPosition", descriptionResource = 78378)
      serialInputStartPosition,
      @ConfigValueKey(type = String.class, path = "SerialInputCheck", name = "ToUpperLower", descriptionResource = 78384)
      serialInputToUpperLower,
      @ConfigValueKey(type = Boolean.class, path = "SerialInputCheck", name = "UseBarcodeFilter", descriptionResource = 78385)
      serialInputUseBarcodeFilter,

      @ConfigValueKey(type = String.class, path = "ShippingframeTitle", name = "Name", descriptionResource = 78354)
      name,

      /**
       * Reversal settings: the booking mode and the reversal start-up handling are enumerations,
       * the station is free text.
       */
      @ConfigValueKey(type = Enum.class, path = "Storno", name = "FailBooking", descriptionResource = 83577)
      failBooking,
      @ConfigValueKey(type = String.class, path = "Storno", name = "FailBookingStation", descriptionResource = 83578)
      failBookingStation,
      @ConfigValueKey(type = Enum.class, path = "Storno", name = "StornoStartedBoxOnLoad", descriptionResource = 84221)
      stornoStartedBoxOnLoad,

      /**
       * The check mode and its list of bad states sit one level deeper, under
       * Initialize.MatBinCheck.
       */
      @ConfigValueKey(type = Enum.class, path = "Initialize.MatBinCheck", name = "SnoMatBinCheckMode", descriptionResource = 86819)
      snoMatBinCheckMode,
      @ConfigValueKey(type = String.class, path = "Initialize.MatBinCheck", name = "MatBinBadStates", descriptionResource = 86820)
      matBinBadStates,
      @ConfigValueKey(type = Boolean.class, path = "Initialize", name = "AutoInitCircLot", descriptionResource = 103779)
      autoInitCircLot,
      /**
       * Each custom function event has a name key and a parameters list key under the same path;
       * both are resolved per user and station.
       */
      @ConfigValueKey(type=String.class, path="CustomFunction.OnRegisterPackage", name = "custom function name", descriptionResource = 110906)
      customFunctionNameOnRegisterPackage,
      @ConfigValueKey(type=List.class, meta=String.class, path="CustomFunction.OnRegisterPackage", name = "parameters", descriptionResource = 110907)
      customFunctionParametersOnRegisterPackage,
      @ConfigValueKey(type=String.class, path="CustomFunction.OnOpenPackage", name = "custom function name", descriptionResource = 110906)
      customFunctionNameOnOpenPackage,
      @ConfigValueKey(type=List.class, meta=String.class, path="CustomFunction.OnOpenPackage", name = "parameters", descriptionResource = 110907)
      customFunctionParametersOnOpenPackage,
      @ConfigValueKey(type=String.class, path="CustomFunction.AfterScanSerialnumber", name = "custom function name", descriptionResource = 110906)
      customFunctionNameAfterScanSerialnumber,
      @ConfigValueKey(type=List.class, meta=String.class, path="CustomFunction.AfterScanSerialnumber", name = "parameters", descriptionResource = 110907)
      customFunctionParametersAfterScanSerialnumber,
      @ConfigValueKey(type=String.class, path="CustomFunction.BeforeAddSerialnumber", name = "custom function name", descriptionResource = 110906)
      customFunctionNameBeforeAddSerialnumber,
      @ConfigValueKey(type=List.class, meta=String.class, path="CustomFunction.BeforeAddSerialnumber", name = "parameters", descriptionResource = 110907)
      customFunctionParametersBeforeAddSerialnumber,
      @ConfigValueKey(type=String.class, path="CustomFunction.BeforeRemoveSerialnumber", name = "custom function name", descriptionResource = 110906)
      customFunctionNameBeforeRemoveSerialnumber,
      @ConfigValueKey(type=List.class, meta=String.class, path="CustomFunction.BeforeRemoveSerialnumber", name = "parameters", descriptionResource = 110907)
      customFunctionParametersBeforeRemoveSerialnumber,
      @ConfigValueKey(type=String.class, path="CustomFunction.BeforeUnregisterPackage", name = "custom function name", descriptionResource = 110906)
      customFunctionNameBeforeUnregisterPackage,
      @ConfigValueKey(type=List.class, meta=String.class, path="CustomFunction.BeforeUnregisterPackage", name = "parameters", descriptionResource = 110907)
      customFunctionParametersBeforeUnregisterPackage,
      @ConfigValueKey(type=String.class, path="CustomFunction.BeforeClosePackage", name = "custom function name", descriptionResource = 110906)
      customFunctionNameBeforeClosePackage,
      @ConfigValueKey(type=List.class, meta=String.class, path="CustomFunction.BeforeClosePackage", name = "parameters", descriptionResource = 110907)
      customFunctionParametersBeforeClosePackage,
      @ConfigValueKey(type=String.class, path="CustomFunction.BeforePrintLabel", name = "custom function name", descriptionResource = 110906)
      customFunctionNameBeforePrintLabel,
      @ConfigValueKey(type=List.class, meta=String.class, path="CustomFunction.BeforePrintLabel", name = "parameters", descriptionResource = 110907)
      customFunctionParametersBeforePrintLabel,
   }

   /**
    * Falls back to the JVM default locale's language code when no app id, station or user value is
    * stored.
    */
   public String getLanguage() {
      return getValue(Keys.Language, Locale.getDefault().getLanguage());
   }

   /**
    * The color getters fall back to fixed constants from the shared Swing component constants, so
    * an empty store still yields complete color sets.
    */
   public Color getQtyColorsQtyForeground() {
      return getValue(Keys.qtyForeground, EWSwingComponentConstants.PALLID_BLUE);
   }

   public Color getQtyColorsSeparatorForeground() {
      return getValue(Keys.separatorForeground, EWSwingComponentConstants.PALLID_BLUE);
   }

   public Color getColorStatusCompletedProgressBg() {
      return getValue(Keys.statusCompletedProgressBg, EWSwingComponentConstants.COLOR_RED);
   }

   public Color getColorStatusCompletedProgressFg() {
      return getValue(Keys.statusCompletedProgressFg, EWSwingComponentConstants.LIGHT_BLUE);
   }

   public Color getColorStatusCompletedStatusBg() {
      return getValue(Keys.statusCompletedStatusBg, EWSwingComponentConstants.PALLID_GREEN);
   }

   public Color getColorStatusCompletedStatusFg() {
      return getValue(Keys.statusCompletedStatusFg, EWSwingComponentConstants.DARK_BLUE);
   }

   /**
    * Reads the four completed-status colors and bundles them into a new ProgressColors tied to
    * comp. Each call reads the configuration again, so a changed value takes effect on the next
    * call, and callers get separate objects they can modify.
    */
   public ProgressColors getProgressColorsStatusCompleted(Component comp) {
      Color progressBg = getColorStatusCompletedProgressBg();
      Color progressFg = getColorStatusCompletedProgressFg();
      Color statusBg = getColorStatusCompletedStatusBg();
      Color statusFg = getColorStatusCompletedStatusFg();

      ProgressColors progressColors = new ProgressColors(comp);
      progressColors.setProgressBackground(progressBg);
      progressColors.setProgressForeGround(progressFg);
      progressColors.setStatusBackground(statusBg);
      progressColors.setStatusForeGround(statusFg);

      return progressColors;
   }

   /**
    * Default and InProcess statuses share the same fallback colors: pallid grey backgrounds,
    * pallid green progress and dark green text.
    */
   public Color getColorStatusDefaultProgressBg() {
      return getValue(Keys.statusDefaultProgressBg, EWSwingComponentConstants.PALLID_GREY);
   }

   public Color getColorStatusDefaultProgressFg() {
      return getValue(Keys.statusDefaultProgressFg, EWSwingComponentConstants.PALLID_GREEN);
   }

   public Color getColorStatusDefaultStatusBg() {
      return getValue(Keys.statusDefaultStatusBg, EWSwingComponentConstants.PALLID_GREY);
   }

   public Color getColorStatusDefaultStatusFg() {
      return getValue(Keys.statusDefaultStatusFg, EWSwingComponentConstants.DARK_GREEN);
   }

   /**
    * Same assembly as for the completed status, using the default-status colors.
    */
   public ProgressColors getProgressColorsStatusDefault(Component comp) {
      Color progressBg = getColorStatusDefaultProgressBg();
      Color progressFg = getColorStatusDefaultProgressFg();
      Color statusBg = getColorStatusDefaultStatusBg();
      Color statusFg = getColorStatusDefaultStatusFg();

      ProgressColors progressColors = new ProgressColors(comp);
      progressColors.setProgressBackground(progressBg);
      progressColors.setProgressForeGround(progressFg);
      progressColors.setStatusBackground(statusBg);
      progressColors.setStatusForeGround(statusFg);

      return progressColors;
   }

   /**
    * Finished uses red and dark brown with a light violet status background, the same background
    * as QtyExceeded.
    */
   public Color getColorStatusFinishedProgressBg() {
      return getValue(Keys.statusFinishedProgressBg, EWSwingComponentConstants.COLOR_RED);
   }

   public Color getColorStatusFinishedProgressFg() {
      return getValue(Keys.statusFinishedProgressFg, EWSwingComponentConstants.DARK_BROWN);
   }

   public Color getColorStatusFinishedStatusBg() {
      return getValue(Keys.statusFinishedStatusBg, EWSwingComponentConstants.LIGHT_VIOLET);
   }

   public Color getColorStatusFinishedStatusFg() {
      return getValue(Keys.statusFinishedStatusFg, EWSwingComponentConstants.DARK_BROWN);
   }

   /**
    * Same assembly, using the finished-status colors.
    */
   public ProgressColors getProgressColorsStatusFinished(Component comp) {
      Color progressBg = getColorStatusFinishedProgressBg();
      Color progressFg = getColorStatusFinishedProgressFg();
      Color statusBg = getColorStatusFinishedStatusBg();
      Color statusFg = getColorStatusFinishedStatusFg();

      ProgressColors progressColors = new ProgressColors(comp);
      progressColors.setProgressBackground(progressBg);
      progressColors.setProgressForeGround(progressFg);
      progressColors.setStatusBackground(statusBg);
      progressColors.setStatusForeGround(statusFg);

      return progressColors;
   }

   public Color getColorStatusInProcessProgressBg() {
      return getValue(Keys.statusInProcessProgressBg, EWSwingComponentConstants.PALLID_GREY);
   }

   public Color getColorStatusInProcessProgressFg() {
      return getValue(Keys.statusInProcessProgressFg, EWSwingComponentConstants.PALLID_GREEN);
   }

   public Color getColorStatusInProcessStatusBg() {
      return getValue(Keys.statusInProcessStatusBg, EWSwingComponentConstants.PALLID_GREY);
   }

   public Color getColorStatusInProcessStatusFg() {
      return getValue(Keys.statusInProcessStatusFg, EWSwingComponentConstants.DARK_GREEN);
   }

   /**
    * Same assembly, using the in-process colors, which by default equal the default-status colors.
    */
   public ProgressColors getProgressColorsStatusInProcess(Component comp) {
      Color progressBg = getColorStatusInProcessProgressBg();
      Color progressFg = getColorStatusInProcessProgressFg();
      Color statusBg = getColorStatusInProcessStatusBg();
      Color statusFg = getColorStatusInProcessStatusFg();

      ProgressColors progressColors = new ProgressColors(comp);
      progressColors.setProgressBackground(progressBg);
      progressColors.setProgressForeGround(progressFg);
      progressColors.setStatusBackground(statusBg);
      progressColors.setStatusForeGround(statusFg);

      return progressColors;
   }

   public Color getColorStatusInitProgressBg() {
      return getValue(Keys.statusInitProgressBg, EWSwingComponentConstants.PALLID_GREY);
   }

   public Color getColorStatusInitProgressFg() {
      return getValue(Keys.statusInitProgressFg, EWSwingComponentConstants.PALLID_BLUE);
   }

   public Color getColorStatusInitStatusBg() {
      return getValue(Keys.statusInitStatusBg, EWSwingComponentConstants.PALLID_GREY);
   }

   public Color getColorStatusInitStatusFg() {
      return getValue(Keys.statusInitStatusFg, EWSwingComponentConstants.DARK_BLUE);
   }

   /**
    * Same assembly, using the init-status colors, which fall back to grey with blue tones.
    */
   public ProgressColors getProgressColorsStatusInit(Component comp) {
      Color progressBg = getColorStatusInitProgressBg();
      Color progressFg = getColorStatusInitProgressFg();
      Color statusBg = getColorStatusInitStatusBg();
      Color statusFg = getColorStatusInitStatusFg();

      ProgressColors progressColors = new ProgressColors(comp);
      progressColors.setProgressBackground(progressBg);
      progressColors.setProgressForeGround(progressFg);
      progressColors.setStatusBackground(statusBg);
      progressColors.setStatusForeGround(statusFg);

      return progressColors;
   }

   public Color getColorStatusQtyExceededProgressBg() {
      return getValue(Keys.statusQtyExceededProgressBg, EWSwingComponentConstants.COLOR_RED);
   }

   public Color getColorStatusQtyExceededProgressFg() {
      return getValue(Keys.statusQtyExceededProgressFg, EWSwingComponentConstants.DARK_RED);
   }

   public Color getColorStatusQtyExceededStatusBg() {
      return getValue(Keys.statusQtyExceededStatusBg, EWSwingComponentConstants.LIGHT_VIOLET);
   }

   public Color getColorStatusQtyExceededStatusFg() {
      return getValue(Keys.statusQtyExceededStatusFg, EWSwingComponentConstants.DARK_RED);
   }

   /**
    * Same assembly, using the quantity-exceeded colors, which fall back to red tones.
    */
   public ProgressColors getProgressColorsStatusQtyExceeded(Component comp) {
      Color progressBg = getColorStatusQtyExceededProgressBg();
      Color progressFg = getColorStatusQtyExceededProgressFg();
      Color statusBg = getColorStatusQtyExceededStatusBg();
      Color statusFg = getColorStatusQtyExceededStatusFg();

      ProgressColors progressColors = new ProgressColors(comp);
      progressColors.setProgressBackground(progressBg);
      progressColors.setProgressForeGround(progressFg);
      progressColors.setStatusBackground(statusBg);
      progressColors.setStatusForeGround(statusFg);

      return progressColors;
   }

   /**
    * The Integer read is unboxed to int here; the 860 fallback is used when no value is stored.
    */
   public int getFrameXSize() {
      return getValue(Keys.frameXSize, 860);
   }

   public int getFrameYSize() {
      return getValue(Keys.frameYSize, 560);
   }

   /**
    * Toolbar button size falls back to 120 by 40.
    */
   public int getToolbarBtnXSize() {
      return getValue(Keys.toolbarBtnXSize, 120);
   }

   public int getToolbarBtnYSize() {
      return getValue(Keys.toolbarBtnYSize, 40);
   }

   /**
    * The true fallback matches the pool value seeded in initializeDefaults.
    */
   public boolean isAskLotQtyOnReopen() {
      return getValue(Keys.askLotQtyOnReopen, true);
   }

   public boolean isAutoCloseAfterLastSnr() {
      return getValue(Keys.autoCloseAfterLastSnr, false);
   }

   /**
    * Reads the value that is either seeded for a new configuration or derived once per context by
    * migrateAutoPrintForHandlingModeRetrieve.
    */
   public boolean isAutoPrintAfterClose() {
      return getValue(Keys.autoPrintAfterClose, false);
   }

   public boolean isDisableReinitButton() {
      return getValue(Keys.disableReinitButton, false);
   }

   public boolean isEnableCloseButton() {
      return getValue(Keys.enableCloseButton, true);
   }

   /**
    * Falls back to true, although initializeDefaults does not seed this key.
    */
   public boolean isAllowChangeLotBez() {
      return getValue(Keys.allowChangeLotBez, true);
   }

   public boolean isAllowCreateNoneExistingLotNr() {
      return getValue(Keys.allowCreateNoneExistingLotNr, false);
   }

   public boolean isAPICheckSerialNumberStateBeforeAddSnr() {
      return getValue(Keys.APICheckSerialNumberStateBeforeAddSnr, false);
   }

   public boolean isAPIUploadStateAfterAddSnr() {
      return getValue(Keys.APIUploadStateAfterAddSnr, false);
   }

   /**
    * Unlike most getters, this one reads without a fallback and unboxes the Boolean. When nothing
    * more specific is stored, it gets the FALSE seeded at pool level.
    */
   public boolean isCheckForOpenLots() {
      return (Boolean) getValue(Keys.checkForOpenLots);
   }

   /**
    * Returns the boxed Boolean from a read without a fallback, and no default is seeded for this
    * key, so callers receive whatever the base getValue gives for an unset key.
    */
   public Boolean isConfirmAddItemEntry() {
       return (Boolean) getValue(Keys.confirmAddItemEntry);
   }

   public boolean isEnableCreateLot() {
      return getValue(Keys.enableCreateLot, false);
   }

   public boolean isEnableSendLot() {
      return getValue(Keys.enableSendLot, false);
   }

   public boolean isEnterDeliveryNoteOnSend() {
      return getValue(Keys.enterDeliveryNoteOnSend, true);
   }

   /**
    * The returned value decides which of setStationContext and setUserContext performs the
    * autoPrintAfterClose step.
    */
   public String getLoginTyp() {
      return getValue(Keys.loginTyp, "USER");
   }
   
   /**
    * Falls back to "01" as a String, not a number.
    */
   public String getDefaultClientId() {
      return getValue(Keys.defaultClientId, "01");
   }

   //################ overwrite from super class ###############
   @Override
   public <T> T getValue(Enum key, T def) {
      // All the typed getters use this override: a stored value of null is replaced by def, and an
      // exception from the base read is logged with the key name and also answered with def. For
      // example, if frameXSize is unset, getFrameXSize receives 860.
      try {
         T t = (T) super.getValue(key);
         return (null != t) ? t : def;
      } catch (Exception ex) {
         LogHandler.error("Cannot read config value for parameter '" + key.name() + "'", ex);
         return def;
      }
   }
   //###########################################################

   public LotHandlingMode getLotHandlingMode() {
      // CREATE is also what initializeDefaults seeds, and RETRIEVE is the value that makes the
      // autoPrintAfterClose step choose true.
      return getValue(Keys.lotHandlingMode, LotHandlingMode.CREATE);
   }

   public LotSelectionMode getLotSelectionMode() {
      return getValue(Keys.lotSelectionMode, LotSelectionMode.DEFAULT);
   }

   public boolean isEnableHUNumberUsage() {
      return getValue(Keys.enableHUNumberUsage, false);
   }

   public boolean isShowBtnCreateLotForDefaultPart() {
      return getValue(Keys.showBtnCreateLotForDefaultPart, false);
   }

   public boolean isTriggerErpOnLotCloseOrReopen() {
      return getValue(Keys.triggerErpOnLotCloseOrReopen, false);
   }

   public boolean isStrictLotFIFO() {
      return getValue(Keys.strictLotFIFO, false);
   }

   public boolean isEnableCheckBoxPartNo() {
      return getValue(Keys.enableCheckBoxPartNo, false);
   }

   public boolean isEnableAcousticSignalForErrorMessages() {
      return getValue(Keys.enableAcousticSignalForErrorMessages, false);
   }

   public boolean isEnableSnrPositionHandling() {
      return getValue(Keys.enableSnrPositionHandling, false);
   }

   /**
    * The custom-function name getters fall back to an empty String when no name is configured for
    * that event.
    */
   public String getCustomFunctionNameAfterScanSerialnumber() {
      return getValue(Keys.customFunctionNameAfterScanSerialnumber, "");
   }

   /**
    * When unset, a new empty list is created on every call, so changing the returned fallback
    * affects no other caller.
    */
   public List<String> getCustomFunctionParametersAfterScanSerialnumber() {
      return getValue(Keys.customFunctionParametersAfterScanSerialnumber, new ArrayList<String>());
   }

   public String getCustomFunctionNameBeforeUnregisterPackage() {
      return getValue(Keys.customFunctionNameBeforeUnregisterPackage, "");
   }

   public List<String> getCustomFunctionParametersBeforeUnregisterPackage() {
      return getValue(Keys.customFunctionParametersBeforeUnregisterPackage, new ArrayList<String>());
   }

   public String getCustomFunctionNameBeforeAddSerialnumber() {
      return getValue(Keys.customFunctionNameBeforeAddSerialnumber, "");
   }

   public List<String> getCustomFunctionParametersBeforeAddSerialnumber() {
      return getValue(Keys.customFunctionParametersBeforeAddSerialnumber, new ArrayList<String>());
   }

   public String getCustomFunctionNameBeforeClosePackage() {
      return getValue(Keys.customFunctionNameBeforeClosePackage, "");
   }

   public List<String> getCustomFunctionParametersBeforeClosePackage() {
      return getValue(Keys.customFunctionParametersBeforeClosePackage, new ArrayList<String>());
   }

   public String getCustomFunctionNameBeforePrintLabel() {
      return getValue(Keys.customFunctionNameBeforePrintLabel, "");
   }

   public List<String> getCustomFunctionParametersBeforePrintLabel() {
      return getValue(Keys.customFunctionParametersBeforePrintLabel, new ArrayList<String>());
   }

   public String getCustomFunctionNameBeforeRemoveSerialnumber() {
      return getValue(Keys.customFunctionNameBeforeRemoveSerialnumber, "");
   }

   public List<String> getCustomFunctionParametersBeforeRemoveSerialnumber() {
      return getValue(Keys.customFunctionParametersBeforeRemoveSerialnumber, new ArrayList<String>());
   }

   public String getCustomFunctionNameOnOpenPackage() {
      return getValue(Keys.customFunctionNameOnOpenPackage, "");
   }

   public List<String> getCustomFunctionParametersOnOpenPackage() {
      return getValue(Keys.customFunctionParametersOnOpenPackage, new ArrayList<String>());
   }

   public String getCustomFunctionNameOnRegisterPackage() {
      return getValue(Keys.customFunctionNameOnRegisterPackage, "");
   }

   public List<String> getCustomFunctionParametersOnRegisterPackage() {
      return getValue(Keys.customFunctionParametersOnRegisterPackage, new ArrayList<String>());
   }

   /**
    * Returns the JDK provider properties that getLogProperties derives from the stored logging
    * object, or from the default one.
    */
   public Properties getLogConfig() {
      return getLogProperties();
   }

   public String getLotInputEndDelimiter() {
      return getValue(Keys.lotInputEndDelimiter, "");
   }

   /**
    * Start and end positions fall back to 0 and the delimiters to empty Strings.
    */
   public int getLotInputEndPosition() {
      return getValue(Keys.lotInputEndPosition, 0);
   }

   public String getLotInputStartDelimiter() {
      return getValue(Keys.lotInputStartDelimiter, "");
   }

   public int getLotInputStartPosition() {
      return getValue(Keys.lotInputStartPosition, 0);
   }

   public String getLotInputToUpperLower() {
      return getValue(Keys.lotInputToUpperLower, "");
   }

   public boolean isLotInputUseBarcodeFilter() {
      return getValue(Keys.lotInputUseBarcodeFilter, true);
   }

   /**
    * Falls back to six columns.
    */
   public int getLotTableColumnCount() {
      return getValue(Keys.columnCount, 6);
   }

   public boolean isPrintEnableLabelButton() {
      return getValue(Keys.enableLabelButton, true);
   }

   public boolean isPrintEnablePrintButton() {
      return getValue(Keys.enablePrintButton, true);
   }

   public boolean isPrintMultiplePrint() {
      return getValue(Keys.multiplePrint, false);
   }

   /**
    * Falls back to true, although initializeDefaults does not seed this key.
    */
   public boolean isPrintCheckMixedPallet() {
      return getValue(Keys.checkMixedPallet, true);
   }

   public String getPrintDateFormat() {
      return getValue(Keys.dateFormat, "dd.MM.yyyy");
   }

   public String getPrintDateTimeFormat() {
      // The two spaces between date and time are part of the fallback pattern.
      return getValue(Keys.dateTimeFormat, "dd.MM.yyyy  HH:mm");
   }

   public String getPrintLayoutFile() {
      return getValue(Keys.layoutFile, "");
   }

   public String getPrintLayoutMode() {
      return getValue(Keys.layoutMode, "");
   }

   public String getPrintLayoutPath() {
      return getValue(Keys.layoutPath, "");
   }

   public String getPrintOutFileExt() {
      return getValue(Keys.printOutFileExt, "");
   }

   public String getPrintOutFileName() {
      return getValue(Keys.printOutFileName, "");
   }

   public String getPrintOutMode() {
      return getValue(Keys.printOutMode, "");
   }

   public String getPrintOutPath() {
      return getValue(Keys.printOutPath, "");
   }

   /**
    * The second printout falls back to the extension "label2", the file name "ship2.label2" and
    * the postfix "-2".
    */
   public String getSecondPrintOutFileExt() {
      return getValue(Keys.secondPrintOutFileExt, "label2");
   }

   public String getSecondPrintOutFileName() {
      return getValue(Keys.secondPrintOutFileName, "ship2.label2");
   }

   public String getSecondPrintOutFilePostfix() {
      return getValue(Keys.secondPrintOutFilePostfix, "-2");
   }

   public String getPrintUserDateFormat() {
      return getValue(Keys.userDateFormat, "dd.MM.yyyy");
   }

   public String getPrintXslReference() {
      return getValue(Keys.xslReference, "");
   }

   /**
    * Falls back to the String "SHIPPING", which is not one of the three choices listed in
    * createParameter.
    */
   public String getRunMode() {
      return getValue(Keys.runMode,"SHIPPING");
   }

   /**
    * Falls back to -1 when no refresh interval is stored.
    */
   public int getTimerRefreshInSec() {
      return getValue(Keys.timerRefreshInSec, -1);
   }

   public boolean isAllowTypChange() {
      return getValue(Keys.allowTypChange, false);
   }

   /**
    * Falls back to "VERPACK".
    */
   public String getRunType() {
      return getValue(Keys.runType,"VERPACK");
   }

   public String getSerialInputEndDelimiter() {
      return getValue(Keys.serialInputEndDelimiter, "");
   }

   public int getSerialInputEndPosition() {
      return getValue(Keys.serialInputEndPosition, 0);
   }

   public boolean isSerialInputIncludeEndDelimiter() {
      // The fallbacks differ: the end delimiter is included by default, the start delimiter is
      // not.
      return getValue(Keys.serialInputIncludeEndDelimiter, true);
   }

   public boolean isSerialInputIncludeStartDelimiter() {
      return getValue(Keys.serialInputIncludeStartDelimiter, false);
   }

   public String getSerialInputStartDelimiter() {
      return getValue(Keys.serialInputStartDelimiter, "");
   }

   public int getSerialInputStartPosition() {
      return getValue(Keys.serialInputStartPosition, 0);
   }

   public String getSerialInputToUpperLower() {
      return getValue(Keys.serialInputToUpperLower, "");
   }

   public boolean isSerialInputUseBarcodeFilter() {
      return getValue(Keys.serialInputUseBarcodeFilter, true);
   }

   /**
    * The frame title is stored under the key named name in the ShippingframeTitle path.
    */
   public String getShippingframeTitleName() {
      return getValue(Keys.name, "");
   }

   public StornoBookingMode getStornoFailBooking() {
      return getValue(Keys.failBooking, StornoBookingMode.ALWAYS);
   }

   public String getStornoFailBookingStation() {
      return getValue(Keys.failBookingStation, "");
   }

   /**
    * ASK_USER is also the pool value seeded by initializeDefaults.
    */
   public StornoStartedBoxOnLoadMode getStornoStartedBoxOnLoad() {
      return getValue(Keys.stornoStartedBoxOnLoad, StornoStartedBoxOnLoadMode.ASK_USER);
   }

   public boolean isAutoInitCircLot() {
       return getValue(Keys.autoInitCircLot, false);
   }

   /**
    * rename an existing parameter (and optionally the display name ...)
    * Never use display name in source-code !!
    * @param parameterName the current name of the parameter to rename
    * @param newParameterName the new name of the parameter to rename
    * @param newParameterDisplayName the new displayName of the parameter to rename
    */
   private void renameParameter(String parameterName, String newParameterName, String newParameterDisplayName) {
      // Only the first parameter found with the old name is renamed, and a null argument leaves
      // that attribute unchanged. A missing parameter is skipped silently, so repeated runs at
      // every start are harmless.
      try {
         List<Parameter> parametersByName = this.getConfigFramework().getParametersByName(parameterName);
         if (parametersByName.size()>0) {
            Parameter posParam = parametersByName.get(0);
            if (null != newParameterName) posParam.setName(newParameterName);
            if (null != newParameterDisplayName) posParam.setDisplayName(newParameterDisplayName);
            // Merging writes the renamed parameter back to the framework; until then the change
            // exists only on the local object.
            this.getConfigFramework().mergeParameter(posParam);
            // When only the display name changes, the log shows 'null' as the new name.
            LogHandler.log(LogLevel.INFO, "Successfully renamed parameter '" + parameterName + "' to '" + newParameterName + "' (Displayname: '" + newParameterDisplayName + "')");
         }
      } catch (Throwable th) {
         LogHandler.log(LogLevel.ERROR, "Could not rename parameter '" + parameterName + "' to '" + newParameterName + "' (Displayname: '" + newParameterDisplayName + "')", th);
      }
   }

   /**
    * Removes every parameter with the given name in one call; nothing happens when none exists,
    * and any failure is logged rather than thrown.
    */
   private void deleteParameter(String parameterName) {
      try {
         List<Parameter> parametersByName = this.getConfigFramework().getParametersByName(parameterName);
         if (parametersByName.size()>0) {
            this.getConfigFramework().deleteParameters(parametersByName);
            LogHandler.log(LogLevel.INFO, "Successfully deleted parameter '" + parameterName + "')");
         }
      } catch (Throwable th) {
         LogHandler.log(LogLevel.ERROR, "Failed to delete parameter '" + parameterName + "'", th);
      }
   }

   /**
    * Runs at every construction, before loading. The renames and deletes do nothing once applied,
    * because missing names are skipped. The flattening block runs only while the version parameter
    * exists and deletes that parameter first, so it happens once. Any Throwable is printed to
    * standard error and construction continues.
    */
   private void updateParameters() {
      try {
         // The old Position parameter becomes EndPosition, matching the serialInputEndPosition
         // key.
         renameParameter("ShippingStation_SerialInputCheck_Position", "ShippingStation_SerialInputCheck_EndPosition", "EndPosition");
         // The StatusNotInit group is renamed with a new display name, while its four color
         // children get only new names and keep their display names.
         renameParameter("ShippingStation_InitGui_Colors_StatusNotInit", "ShippingStation_InitGui_Colors_StatusInit", "StatusInit");
         renameParameter("ShippingStation_InitGui_Colors_StatusNotInit_progressBg", "ShippingStation_InitGui_Colors_StatusInit_progressBg", null);
         renameParameter("ShippingStation_InitGui_Colors_StatusNotInit_progressFg", "ShippingStation_InitGui_Colors_StatusInit_progressFg", null);
         renameParameter("ShippingStation_InitGui_Colors_StatusNotInit_statusBg", "ShippingStation_InitGui_Colors_StatusInit_statusBg", null);
         renameParameter("ShippingStation_InitGui_Colors_StatusNotInit_statusFg", "ShippingStation_InitGui_Colors_StatusInit_statusFg", null);
         // Parameters without a matching key are removed, including the lot input
         // include-delimiter flags that only the serial input check keeps.
         deleteParameter("ShippingStation_HelpSystem");
         deleteParameter("ShippingStation_HelpSystem_helpSetName");
         deleteParameter("ShippingStation_CreateOrRetrieveLot");
         deleteParameter("ShippingStation_WorkframeColor");
         deleteParameter("ShippingStation_WorkframeColor_BackgroundRGBinHEX");
         deleteParameter("ShippingStation_Localisation");
         deleteParameter("ShippingStation_Localisation_defaultCountry");
         deleteParameter("ShippingStation_Localisation_defaultDateFormatString");
         deleteParameter("ShippingStation_Localisation_defaultDateTimeFormatString");
         deleteParameter("ShippingStation_Localisation_defaultLanguage");
         deleteParameter("ShippingStation_Localisation_defaultTimeFormatString");
         deleteParameter("ShippingStation_Localisation_supportedLocales");
         deleteParameter("ShippingStation_Initialize_DebugFlag");
         deleteParameter("ShippingStation_Font");
         deleteParameter("ShippingStation_Font_defaultMonoFont");
         deleteParameter("ShippingStation_Font_defaultPropFont");
         deleteParameter("ShippingStation_LotInputCheck_IncludeEndDelimiter");
         deleteParameter("ShippingStation_LotInputCheck_IncludeStartDelimiter");
         // get rid of version and prefix on parameters
         List<Parameter> parametersByName = this.getConfigFramework().getParametersByName(PATH_PREFIX);
         // The version parameter's presence is the trigger; it is deleted first, so the block does
         // not run again on the next start.
         if (parametersByName.size() > 0) {
            this.getConfigFramework().deleteParameters(parametersByName);
            parametersByName = this.getConfigFramework().getParametersByName(PREFIX);
            if (null != parametersByName && parametersByName.size() > 0) {
               // The first parameter named PREFIX is taken as the root and renamed to APPTYPE for
               // both name and display name.
               Parameter rootParam = parametersByName.get(0);
               rootParam.setName(APPTYPE);
               rootParam.setDisplayName(APPTYPE);
               rootParam.setParentId(0L);
               // The instance returned by mergeParameter replaces the local one.
               rootParam = this.getConfigFramework().mergeParameter(rootParam);
               // The parameters now in SCOPE are rebuilt into a tree, and each returned parameter
               // has its names rewritten recursively and is merged back.
               parametersByName = ConfigUtils.createParameterHierarchie(this.getConfigFramework().getScopeParameters(SCOPE));
               for (Parameter param : parametersByName) {
                  migrateParameters(param, null);
                  this.getConfigFramework().mergeParameter(param);
               }
            }
         }
      } catch (Throwable th) {
         System.err.println("Error updating parameters!");
         th.printStackTrace();
      }
   }

   /**
    * Rewrites a name recursively from the old underscore style to the dotted path style. It keeps
    * only the text after the last underscore and prefixes the parent's new name with a dot, for
    * example a child named ShippingStation_InitGui_Frame under a parent already renamed InitGui
    * becomes InitGui.Frame. A name without an underscore is kept whole; a parent of null adds no
    * prefix.
    */
   private void migrateParameters(Parameter param, String parentName) {
      int pos = param.getName().lastIndexOf("_");
      String newName = param.getName();
      if (pos > -1) {
         newName = newName.substring(pos+1);
      }
      if (null != parentName) {
         newName = parentName + "." + newName;
      }
      param.setName(newName);
      List<Parameter> childParams = param.getChildren();
      // Children get the new name as their parent name, so the dotted path grows one level per
      // depth.
      for (Parameter childParam : childParams) {
         migrateParameters(childParam, newName);
      }
   }

   /**
    * Adds the station to the active context, reloads so that getters see station-level values,
    * then performs the one-time autoPrintAfterClose step, which acts only when the login type is
    * "STATION".
    */
   public void setStationContext(String aStation) {
      getContext().setValue(ConfigDimension.STATION, aStation);
      loadValues();
      migrateAutoPrintForHandlingModeRetrieve("STATION");
   }

   /**
    * Same as setStationContext for the user dimension; the autoPrintAfterClose step acts only when
    * the login type is "USER".
    */
   public void setUserContext(String aUser) {
      getContext().setValue(ConfigDimension.USER, aUser);
      loadValues();
      migrateAutoPrintForHandlingModeRetrieve("USER");
   }

   /**
    * Converts the logConfig parameter to the object type describing LogConfigObject when its type
    * differs or its properties are missing, and leaves it alone otherwise. Throws if findParameter
    * fails, which is why the constructor calls it only after initializeParameters has registered
    * the key.
    */
   void migrateLogging() throws ItacConfigException {
      Parameter loggingParameter = findParameter(Keys.logConfig);
      // type id -3 marks an object parameter
      if (loggingParameter.getTypeId() != -3L ||
            (loggingParameter.getTypeId() == -3L && loggingParameter.getProperties() == null)) {
         // The object properties are derived from the LogConfigObject class and stored as a String
         // through ConfigUtils.toString.
         Properties properties=new ParameterObjectProperties(LogConfigObject.class);
         loggingParameter.setTypeId(-3L);
         loggingParameter.setProperties(ConfigUtils.toString(properties));
         loggingParameter = getConfigFramework().mergeParameter(loggingParameter);
         // Rebinds the key to the merged parameter so that later loads of logConfig use the
         // converted definition.
         mapParameter(Keys.logConfig, loggingParameter);
      }
   }

   /**
    * Makes sure logConfig holds a usable object: stores the default when it is missing, and
    * rebuilds it when it still has old-style keys. Both branches change the value, which is why
    * the constructor saves afterwards. Failures are logged and not thrown.
    */
   private void initLogging() {
      // Uses the base single-argument getValue, so a missing value arrives as null instead of
      // being replaced by a fallback.
      LogConfigObject props = (LogConfigObject) getValue(Keys.logConfig);
      try {
         if (props == null) {
            setValue(Keys.logConfig, getDefaultLogging());
         } else if (!checkPropertiesForMeta(props)) {
            convertProperties(props);
         }
      } catch (Throwable th) {
         LogHandler.log(LogLevel.ERROR, "ShippingClient init DefaultLogging failed!", th);
      }
   }

   /**
    * Returns false as soon as one key starts with the log4j prefix or the logger-handler prefix
    * that getDrefaultJdkProperties also uses, and true otherwise. For example, a key
    * "log4j.rootLogger" gives false and causes a conversion; an object with no properties gives
    * true.
    */
   private boolean checkPropertiesForMeta(LogConfigObject logOb) {
      boolean convertedToMeta = true;
      for (String key : logOb.stringPropertyNames()) {
         if (key.startsWith("log4j.")) {
            convertedToMeta = false;
            break;
         }
         if (key.startsWith("com.peldato.logger.handler")) {
            convertedToMeta = false;
            break;
         }
      }
      return convertedToMeta;
   }

   /**
    * Takes the stored logging object, or a newly built default, and asks it for its properties for
    * the JDK log provider. If anything fails, the error is logged and the plain default properties
    * are returned instead.
    */
   public Properties getLogProperties() {
      try {
         LogConfigObject logOb = getValue(Keys.logConfig, getDefaultLogging());
         return logOb.getProperties(LoggerFactory.LogProvider.JDK);
      } catch (Throwable th) {
         LogHandler.log(LogLevel.ERROR, "ShippingClient configure logging failed!", th);
         return getDrefaultJdkProperties();
      }
   }

   /**
    * Builds a fixed logging setup from scratch on every call: a console handler and a file
    * handler, both with UTF-8 encoding and the same message pattern, and a logger named by
    * LOGGER_NAME.
    */
   private Properties getDrefaultJdkProperties() {
      Properties props = new Properties();
      props.setProperty("com.peldato.logger.handler.CONSOLE", "java.util.logging.ConsoleHandler");
      props.setProperty("com.peldato.logger.handler.CONSOLE.handlerlevel", "ALL");
      props.setProperty("com.peldato.logger.handler.CONSOLE.encoding", "UTF-8");
      props.setProperty("com.peldato.logger.handler.CONSOLE.formatter", "com.peldato.util.logging.sun.PatternFormatter");
      props.setProperty("com.peldato.logger.handler.CONSOLE.messagepattern", "[%d{dd.MM. HH:mm:ss,S}][%p][%t][%c] >%m<%n");
      props.setProperty("com.peldato.logger.handler.LOGFILE", "java.util.logging.FileHandler");
      props.setProperty("com.peldato.logger.handler.LOGFILE.handlerlevel", "DEBUG");
      props.setProperty("com.peldato.logger.handler.LOGFILE.encoding", "UTF-8");
      // The file handler writes ShippingClient_%g.log with a count of 10, a limit of 1000000000
      // and appending enabled.
      props.setProperty("com.peldato.logger.handler.LOGFILE.pattern", "ShippingClient_%g.log");
      props.setProperty("com.peldato.logger.handler.LOGFILE.formatter", "com.peldato.util.logging.sun.PatternFormatter");
      props.setProperty("com.peldato.logger.handler.LOGFILE.messagepattern", "[%d{dd.MM. HH:mm:ss,S}][%p][%t][%c] >%m<%n");
      props.setProperty("com.peldato.logger.handler.LOGFILE.count", "10");
      props.setProperty("com.peldato.logger.handler.LOGFILE.limit", "1000000000");
      props.setProperty("com.peldato.logger.handler.LOGFILE.append", "true");
      // The logger named LOGGER_NAME gets level ALL and both named handlers.
      props.setProperty(LOGGER_NAME +".level", "ALL");
      props.setProperty(LOGGER_NAME +".namedhandlers", "LOGFILE, CONSOLE");
      // With useparenthandlers set to false, records are not also passed to the parent loggers.
      props.setProperty(LOGGER_NAME +".useparenthandlers", "false");
      return props;
   }

   /**
    * Wraps the default properties in a new LogConfigObject through importProperties; each call
    * returns a separate object.
    */
   private LogConfigObject getDefaultLogging() {
      Properties props = getDrefaultJdkProperties();
      LogConfigObject logOb = new LogConfigObject();
      logOb.importProperties(props);
      return logOb;
   }

   /**
    * Imports the existing object into a new LogConfigObject and stores that as the value; the
    * constructor's final saveValues persists it.
    */
   private void convertProperties(LogConfigObject logOb) {
      LogConfigObject newLogOb = new LogConfigObject();
      newLogOb.importProperties(logOb);
      setValue(Keys.logConfig, newLogOb);
   }

   /**
    * OFF matches the pool value seeded in initializeDefaults.
    */
   public SnoMatBinCheckMode getSnoMatBinCheckMode() {
      return getValue(Keys.snoMatBinCheckMode, SnoMatBinCheckMode.OFF);
   }

   /**
    * Returned as the stored String without splitting; the fallback is an empty String.
    */
   public String getMatBinBadStates() {
      return getValue(Keys.matBinBadStates, "");
   }
}
