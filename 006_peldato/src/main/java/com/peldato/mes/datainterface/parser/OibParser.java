/*
 * Turns messages from an OIB line interface into MES upload units. The messages include checkin
 * data, traceability data, board processed data, packaging unit reports, material moves, station
 * events, line changeovers and virtual inkspot requests. Each parse method appends units to the
 * OibDataUnit's uploadUnitList and returns a Code telling the caller to forward, ignore or report
 * an error. Configuration arrives through annotated parameter setters and injected tools; atInit
 * must run afterwards, since it wires OibParserTools and the helper parsers, resolves the default
 * TR machine and rejects invalid line settings. Traceability data takes the longest path: it
 * resolves a TR machine, builds a Setup with serial numbers, then setEvents fills containers,
 * placement events and consumption according to the data's accuracy. Fields such as
 * defaultStation, defaultTrMachine, laneMap, conveyorMode, layerDetection and the inherited
 * eventSourceInfo are shared between calls.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.easyworks.api.idl.MaterialBinBookings;
import com.peldato.easyworks.api.idl.ReportQuantity;
import com.peldato.mes.client.Protocol;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterEnumerationProperties;
import com.peldato.mes.core.domain.entity.BEASTATUS;
import com.peldato.mes.core.domain.entity.LineType;
import com.peldato.mes.core.domain.entity.PMTYPE;
import com.peldato.mes.core.domain.mig.smt.EventEnum;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.ACondition;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameterDefaultValue;
import com.peldato.mes.datainterface.annotations.AParameterProperties;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.annotations.LicenseCheck;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.ConveyorMode;
import com.peldato.mes.datainterface.data.ErrorClassification;
import com.peldato.mes.datainterface.data.KeyValueString;
import com.peldato.mes.datainterface.data.OibDataUnit;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadMaterialBinExtUnit;
import com.peldato.mes.datainterface.data.UploadMlChangeMaterialBinDataUnit;
import com.peldato.mes.datainterface.data.UploadOibCheckMaterialBinUnit;
import com.peldato.mes.datainterface.data.UploadSmtEquipmentReportUnit;
import com.peldato.mes.datainterface.data.UploadSmtMaterialBinBookingsUnit;
import com.peldato.mes.datainterface.data.UploadSmtRejectComponentsUnit;
import com.peldato.mes.datainterface.data.UploadSmtSerialNumberCheckInUnit;
import com.peldato.mes.datainterface.data.UploadSmtSerialNumberSetupUnit;
import com.peldato.mes.datainterface.data.oib.LayerDetectionMode;
import com.peldato.mes.datainterface.data.smt.ContainerQuantityAdjustment;
import com.peldato.mes.datainterface.data.smt.InterlockingMechanism;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeMode;
import com.peldato.mes.datainterface.data.smt.PmMachine;
import com.peldato.mes.datainterface.data.smt.SearchReplacePattern;
import com.peldato.mes.datainterface.data.smt.SetupDetails;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.SmtLineConfiguration;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.mes.datainterface.data.smt.TraceabilityMode;
import com.peldato.mes.datainterface.datasource.OibSource;
import com.peldato.mes.datainterface.messaging.Condition;
import com.peldato.mes.datainterface.messaging.EventHandler;
import com.peldato.mes.datainterface.messaging.EventSourceInfo;
import com.peldato.mes.datainterface.siemens.oib.sockets.OIBServiceChannel;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.smt.domain.Container;
import com.peldato.mes.smt.domain.ContainerTable;
import com.peldato.mes.smt.domain.Event;
import com.peldato.mes.smt.domain.Placement;
import com.peldato.mes.smt.domain.PlacementEvent;
import com.peldato.mes.smt.domain.PositionRemoveEvent;
import com.peldato.mes.smt.domain.SerialHeader;
import com.peldato.mes.smt.domain.SerialNo;
import com.peldato.mes.smt.domain.Setup;
import com.peldato.mes.smt.domain.UsedConsumption;
import com.peldato.oib.FeederTable;
import com.peldato.oib.boardgatekeeper.data.VirtualInkspotBoardRequest;
import com.peldato.oib.linecontrol.data.DownloadData;
import com.peldato.oib.linecontrol.service.ConveyorLanes;
import com.peldato.oib.monitoring.data.BoardProcessedData;
import com.peldato.oib.monitoring.data.PickupError;
import com.peldato.oib.monitoring.data.Recipe;
import com.peldato.oib.monitoring.data.StationEventComposite;
import com.peldato.oib.monitoring.data.TrackEntry;
import com.peldato.oib.monitoring.data.UsedDetail;
import com.peldato.oib.setupcenter.data.CheckinTool;
import com.peldato.oib.setupcenter.data.ComponentLocation;
import com.peldato.oib.setupcenter.data.ConveyorInfo;
import com.peldato.oib.setupcenter.data.FeederLocation;
import com.peldato.oib.setupcenter.data.LineChangeoverEventArgs;
import com.peldato.oib.setupcenter.data.MachineLocator;
import com.peldato.oib.setupcenter.data.MaterialMoveData;
import com.peldato.oib.setupcenter.data.MaterialMovedReport;
import com.peldato.oib.setupcenter.data.PackagingQuantityChangedReport;
import com.peldato.oib.setupcenter.data.PackagingUnit;
import com.peldato.oib.setupcenter.data.PackagingUnitConsumedReport;
import com.peldato.oib.setupcenter.data.PackagingUnitCreatedReport;
import com.peldato.oib.setupcenter.data.PackagingUnitLocation;
import com.peldato.oib.setupcenter.data.PackagingUnitManagementData;
import com.peldato.oib.setupcenter.data.PackagingUnitTool;
import com.peldato.oib.setupcenter.data.SetupChangedReport;
import com.peldato.oib.setupcenter.service.MaterialMoveDataAction;
import com.peldato.oib.setupcenter.service.Source;
import com.peldato.oib.siplacepro.data.BoardElement;
import com.peldato.oib.siplacepro.data.BoardSide;
import com.peldato.oib.siplacepro.data.PlacementInfo;
import com.peldato.oib.traceability.data.CheckInData;
import com.peldato.oib.traceability.data.ComponentType;
import com.peldato.oib.traceability.data.Consumption;
import com.peldato.oib.traceability.data.Job;
import com.peldato.oib.traceability.data.Location;
import com.peldato.oib.traceability.data.Panel;
import com.peldato.oib.traceability.data.PanelPackaging;
import com.peldato.oib.traceability.data.PanelRefDes;
import com.peldato.oib.traceability.data.Position;
import com.peldato.oib.traceability.data.TraceabilityData;
import com.peldato.oib.traceability.service.Accuracy;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.date.DateConvert;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Converts OIB data structures into upload units.
 */
@LicenseCheck(lineType = LineType.ASM)
@AInstantiationType(name = "oib", type = InstantiationType.PARSER)
public class OibParser
    extends IParser {
  /**
   * Logger category passed to every LogHandler call in this class.
   */
  final static String LOGGER = OibParser.class.getSimpleName();

  public final static String MODULE = "";

  @ACondition
  private final static Condition MISSING_DOWNLOAD = new Condition("MissingDownload");

  @ACondition
  private final static Condition UNKNOWN_CONTAINER = new Condition("UnknownContainer");

  @ACondition
  private final static Condition CONTAINER_CHECK_ERROR = new Condition("ContainerCheckError");

  @ACondition
  private final static Condition PRE_BOM_CHECK_ERROR = new Condition("PreBomCheckError");

  @ACondition
  private final static Condition MES_CONFIGURATION_ERROR = new Condition("MESConfigurationError");

  /**
   * Prefix of every parameter name below and of most configuration error messages, so a key such
   * as DEFAULT_STATION becomes "parser.oib.defaultStation".
   */
  private static final String PARSER_OIB = "parser.oib";

  // dimension path of the parser parameters
  private final static String DIM_PATH = "{POOL,APPTYPE,APPID,IDENTITY},{POOL,APPTYPE,APPID}";

  private static final String DEFAULT_STATION = PARSER_OIB + ".defaultStation";
  private static final String DEFAULT_LAYER = PARSER_OIB + ".defaultLayer";

  private static final String LAYER_DETECTION_MODE = PARSER_OIB + ".layerDetection";
  private static final String PANEL_POSITION_PATTERN = PARSER_OIB + ".panelPositionPattern";
  private static final String CONVEYOR_MODE = PARSER_OIB + ".conveyorMode";
  private static final String EVENT_BASED_REDUCED_SETUP = PARSER_OIB + ".eventBasedReducedSetup";
  private static final String CONVEYOR_MAP = PARSER_OIB + ".conveyorMap";
  private static final String PANEL_LAYER_PATTERN = PARSER_OIB + ".panelLayerPattern";
  private static final String PANEL_CONVEYOR_PATTERN = PARSER_OIB + ".panelConveyorPattern";
  private static final String IGNORE_CONTAINER_WITHOUT_CONSUMPTIONS = PARSER_OIB + ".ignoreContainerWithoutConsumptions";

  /**
   * MessageFormat templates with four placeholders (line, machine, lane, module); the callers in
   * this class pass an empty string for the module.
   */
  public final static String NO_TR_MACHINE = "no TR machine found for line:{0} machine:{1} lane:{2} module:{3}\n";
  public final static String NO_PM_MACHINE = "no PM machine found for line:{0} machine:{1} lane:{2} module:{3}\n";

  /**
   * Logged by the PackagingUnitConsumedReport parse with the unit's uid and batchId when a dummy
   * packaging unit is skipped.
   */
  private final static String IGNORE_CONSUMED =
      "ignore PackagingUnitConsumedReport for {0}({1}) because it is a dummy container";

  // The parameter definitions
  @AParameter(
      name = PARSER_OIB, description = "OIB parser", type = Void.class, dimPath = "{POOL,APPTYPE,APPID}",
      visibility = "Parser=com.peldato.mes.datainterface.parser.OibParser")
  private Parameter rootParam;

  @AParameter(
      name = DEFAULT_STATION, parent = PARSER_OIB, description = "default station", type = String.class,
      dimPath = DIM_PATH)
  private Parameter paramDefStation;

  @AParameter(
      name = DEFAULT_LAYER, parent = PARSER_OIB, description = "default layer", type = String.class,
      dimPath = DIM_PATH)
  private Parameter paramDefLayer;

  @AParameter(
      name = PANEL_POSITION_PATTERN, parent = PARSER_OIB, description = "pattern for resolving panel positions",
      type = SearchReplacePattern.class,
      dimPath = DIM_PATH)
  private Parameter paramPanelPosPattern;

  /**
   * Stored as an integer that setConveyorMode uses as an ordinal into ConveyorMode; the offered
   * choices come from getConveyorModeProperties, so both depend on the enum's declaration order.
   */
  @AParameter(
      name = CONVEYOR_MODE, parent = PARSER_OIB, description = "conveyor operation mode", type = Enum.class,
      metaType = Integer.class,
      dimPath = DIM_PATH)
  private Parameter paramConveyorMode;

  /**
   * Visible only while the conveyorMode parameter equals 1; the value lands in panelLayerPattern,
   * which parse(TraceabilityData) reads for station based data in dual synchronous mode with layer
   * detection EXTRACT_FROM_PANELNAME.
   */
  @AParameter(
      name = PANEL_LAYER_PATTERN, parent = PARSER_OIB, description = "pattern for resolving layer from panel name",
      type = SearchReplacePattern.class, visibility = CONVEYOR_MODE + "=1",
      dimPath = DIM_PATH)
  private Parameter paramPanelLayerPattern;

  @AParameter(
      name = PANEL_CONVEYOR_PATTERN, parent = PARSER_OIB, description = "pattern for resolving conveyor from panel name",
      type = SearchReplacePattern.class, visibility = CONVEYOR_MODE + "=1",
      dimPath = DIM_PATH)
  private Parameter paramPanelConveyorPattern;

  /**
   * Each entry maps a board side or layer to a lane name; setConveyorMap turns the keys into layer
   * numbers and stores the pairs in laneMap, which atInit checks against the TR machines' lane
   * patterns.
   */
  @AParameter(
      name = CONVEYOR_MAP, parent = PARSER_OIB, description = "conveyor mapping<Layer, Conveyor>", type = List.class,
      metaType = KeyValueString.class, resourceText = "map every possible board side to a "
          + "corresponding lane (e.g.: Top->Left)"
          + "use values 0,1,2 or mappable values for layer",
      visibility = CONVEYOR_MODE + "=1",
      dimPath = DIM_PATH)
  private Parameter paramConveyorMap;

  /**
   * Integer ordinal into LayerDetectionMode, converted by setLayerDetection; the choices come from
   * getProperties.
   */
  @AParameter(
      name = LAYER_DETECTION_MODE, parent = PARSER_OIB, description = "layer detection mode", type = Enum.class,
      metaType = Integer.class,
      dimPath = DIM_PATH)
  private Parameter paramLayerDetectionMode;

  @AParameter(
      name = EVENT_BASED_REDUCED_SETUP, parent = PARSER_OIB, description = "reduce event based setup to material from "
          + "product", type = Boolean.class,
      dimPath = DIM_PATH)
  private Parameter paramEventBasedReduced;

  @AParameter(
      name = IGNORE_CONTAINER_WITHOUT_CONSUMPTIONS, parent = PARSER_OIB, description = "ignore container in setup "
          + "having no consumptions in traceabilityData", type = Boolean.class,
      dimPath = DIM_PATH)
  private Parameter paramIgnoreContainerWithoutConsumptions;

  /**
   * Required pattern, used to derive serial number positions from panel names and, in
   * CONTAINERS_AND_DESIGNATORS_PER_PANEL mode, the numeric panel position.
   */
  @AParamValue(PANEL_POSITION_PATTERN)
  private SearchReplacePattern panelPositionPattern;

  /**
   * May stay empty; parse(TraceabilityData) applies it only while isActive() is true, in which
   * case the panel name overwrites the job's board side.
   */
  @AParamValue(value = PANEL_LAYER_PATTERN, allowEmpty = true)
  private SearchReplacePattern panelLayerPattern;

  @AParamValue(value = PANEL_CONVEYOR_PATTERN, allowEmpty = true)
  private SearchReplacePattern panelConveyorPattern;

  /**
   * When true, setEventsStationBased drops a container whose packaging id has no entry in the
   * trace data's consumption table, but only if that table is not empty.
   */
  @AParameterDefaultValue(name = IGNORE_CONTAINER_WITHOUT_CONSUMPTIONS)
  @AParamValue(value = IGNORE_CONTAINER_WITHOUT_CONSUMPTIONS, allowEmpty = false, storeDefault = true)
  private boolean ignoreContainerWithoutConsumptions;

  /**
   * Injected tools; atInit reads smtConfiguration, toolbox and oibParserTools, so these must be
   * set before init.
   */
  @AAutoHandler(InstantiationType.TOOL)
  private SmtConfiguration smtConfiguration;

  @AAutoHandler(InstantiationType.TOOL)
  private EventHandler eventHandler;

  // declare instances of internally used data-structures

  private Station defaultStation;
  /**
   * Chosen in atInit as the TR machine whose name equals the default station's description; the
   * packaging unit and material moved parses read their line settings from it.
   */
  private TrMachine defaultTrMachine;

  @AAutoHandler(InstantiationType.TOOL)
  private FeederTable feederTable;

  /**
   * Built in atInit; keeps only the text after the last backslash of a component type name, so
   * "Lib\\Parts\\R0603" becomes "R0603".
   */
  private SearchReplacePattern internalPattern = null;

  @AAutoHandler(InstantiationType.TOOL)
  private OibParserTools oibParserTools;

  /**
   * Helper parsers created in atInit with the shared configuration and tools; null until then.
   */
  private ConsumedReportParser consumedReportParser;
  private LineChangeoverParser lineChangeoverParser;
  private StationStateEventParser stationEventParser;
  private PackagingQuantityDataParser packagingQuantityDataParser;

  /**
   * Created with the parser, so setMachineDataListReceiver can hand over the receiver before or
   * after atInit.
   */
  private StationEventHandler stationEventHandler = new StationEventHandler();

  private OibSource oibDatasource;

  /**
   * ASYNCHRONOUS until setConveyorMode stores a configured value; setConveyorMap and atInit
   * compare it against DUAL_SYNCHRONOUS.
   */
  @AParameterDefaultValue(name = CONVEYOR_MODE)
  private ConveyorMode conveyorMode = ConveyorMode.ASYNCHRONOUS;
  /**
   * Keys are layer numbers as text (or the raw map key when the toolbox has no layer for it),
   * values are lane names; used to replace an "Unknown" lane in traceability data.
   */
  private Map<String, String> laneMap = new HashMap<>();

  /**
   * Passed to the line changeover parser and used by getSetupForMaterialMovedReport to drop slot
   * changes for material the board does not use; forced to false in TRACEDATA_BASED mode.
   */
  private boolean eventBasedReducedSetup;

  /**
   * Null until setLayerDetection runs; atInit forwards the current value to oibParserTools.
   */
  private LayerDetectionMode layerDetection = null;

  @AAutoHandler(InstantiationType.TOOL)
  private Toolbox toolbox;

  /**
   * Offers every LayerDetectionMode with its ordinal as the stored value and toString() as the
   * label; setLayerDetection indexes values() with that ordinal, so labels and stored values stay
   * aligned.
   */
  @AParameterProperties(name = LAYER_DETECTION_MODE)
  public static ParameterEnumerationProperties<Integer> getProperties() {
    ParameterEnumerationProperties<Integer> props = new ParameterEnumerationProperties<>(Integer.class);
    for (LayerDetectionMode mode : LayerDetectionMode.values()) {
      props.add(mode.ordinal(), mode.toString());
    }
    return props;
  }

  /**
   * Same scheme as getProperties but labelled with name(); setConveyorMode reverses it through
   * ConveyorMode.values()[value].
   */
  @AParameterProperties(name = CONVEYOR_MODE)
  public static ParameterEnumerationProperties<Integer> getConveyorModeProperties() {
    ParameterEnumerationProperties<Integer> props = new ParameterEnumerationProperties<>(Integer.class);
    for (ConveyorMode mode : ConveyorMode.values()) {
      props.add(mode.ordinal(), mode.name());
    }
    return props;
  }

  /**
   * instantiate intermediate values
   *
   * @throws ConfigurationException configuration is not ok
   */
  @SuppressWarnings("unused")
  @AInit
  public void atInit()
      throws ConfigurationException {
    // The tools must know the configuration and layer mode before the helper parsers are built,
    // because all of them share this one OibParserTools instance.
    oibParserTools.setSmtConfiguration(smtConfiguration);
    oibParserTools.setLayerDetection(layerDetection);

    try {
      // Regex ".*\\(.*)" with replacement "$1": the greedy ".*" runs to the last backslash and the
      // group keeps the rest; a failure to build it aborts configuration.
      internalPattern = new SearchReplacePattern("internalComponentName", true, ".*\\\\(.*)", "$1");
    } catch (Exception e) {
      throw new ConfigurationException(PARSER_OIB + ": internal pattern for component parsing not created", e);
    }
    // Each helper receives the same smtConfiguration and tools, so later setters that change the
    // tools (setLayerDetection, setDefaultLayer) also affect them.
    consumedReportParser = new ConsumedReportParser(smtConfiguration, oibParserTools, toolbox);
    lineChangeoverParser = new LineChangeoverParser(smtConfiguration, oibParserTools);
    stationEventParser = new StationStateEventParser(smtConfiguration, oibParserTools, toolbox);
    packagingQuantityDataParser = new PackagingQuantityDataParser(smtConfiguration, oibParserTools, toolbox);

    // check default station for correct configuration and for valid line settings

    final Set<String> checkedLines = new HashSet<>();

    // Reset so that a repeated init cannot keep a machine from an earlier configuration; the loop
    // below sets it again only on a name match.
    defaultTrMachine = null;
    final Set<String> laneSet = new HashSet<>();

    // Walks every TR machine of the line configuration once, doing the event based checks, the
    // lane pattern matching and the default machine lookup in one pass.
    final Enumeration<TrMachine> trStations = smtConfiguration.getLineConfiguration().getSmtMachineListTR().values();
    while (trStations.hasMoreElements()) {
      final TrMachine trStation = trStations.nextElement();

      // EVENT_BASED traceability forbids setup activation and workorder creation or activation,
      // checked once per line through checkedLines, and serial number assignment, BOM and pre BOM
      // checks, serial booking and interlocking, checked per station; the first violation ends
      // init.
      if (smtConfiguration.getTraceabilityMode() == TraceabilityMode.EVENT_BASED) {
        // check for bad configuration
        if (!checkedLines.contains(trStation.getSmtLineSettings().getLineName())) {
          if (trStation.getSmtLineSettings().isActivateSetup()) {
            throw new ConfigurationException("{0}: mode EventBased"
                + " does not allow to activate setup (configuration for line {1})",
                PARSER_OIB, trStation.getSmtLineSettings().getLineName());
          }
          if (trStation.getSmtLineSettings().isCreateWorkorder()) {
            throw new ConfigurationException("{0}: mode EventBased"
                + " does not allow to created workorders (configuration for line {1})",
                PARSER_OIB, trStation.getSmtLineSettings().getLineName());
          }
          if (trStation.getSmtLineSettings().isActivateWorkorder()) {
            throw new ConfigurationException("{0}: mode EventBased"
                + " does not allow to activate workorders (configuration for line {1})",
                PARSER_OIB, trStation.getSmtLineSettings().getLineName());
          }
          checkedLines.add(trStation.getSmtLineSettings().getLineName());
        }
        if (trStation.getSmtSettings().isAssignSerialnumbers()) {
          throw new ConfigurationException("{0}: mode EventBased"
              + " does not allow to assign serialnumbers (configuration for station {1})",
              PARSER_OIB, trStation.getName());
        }
        if (trStation.getSmtSettings().isBomCheck()) {
          throw new ConfigurationException("{0}: mode EventBased"
              + " does not allow to perform BOM check (configuration for station {1})",
              PARSER_OIB, trStation.getName());
        }
        if (trStation.getSmtSettings().isPreBomCheck()) {
          throw new ConfigurationException("{0}: mode EventBased"
              + " does not allow to perform pre BOM check (configuration for station {1})",
              PARSER_OIB, trStation.getName());
        }
        if (trStation.getSmtSettings().isBookSerialNumbers()) {
          throw new ConfigurationException("{0}: mode EventBased"
              + " does not allow to perform book serial numbers (configuration for station {1})",
              PARSER_OIB, trStation.getName());
        }
        // Any mechanism other than OFF is rejected, so in EVENT_BASED mode no checkin interlocking
        // reaches the MES.
        if (trStation.getSmtSettings().getInterlocking() != InterlockingMechanism.OFF) {
          throw new ConfigurationException("{0}: mode EventBased"
              + " requires interlocking mechanism OFF"
              + " (configuration for station {1})", PARSER_OIB, trStation.getName());
        }

      }

      // Each lane from the conveyor map is tested against this machine's lane pattern; a matching
      // lane is logged and removed from laneSet, which holds lanes still lacking a machine.
      for (String lane : laneMap.values()) {
        if (trStation.laneMatches(lane)) {
          LogHandler.log(LOGGER, LogLevel.DEBUG, "use station " + trStation.getName()
              + " because machines lane pattern '" + trStation.getLanePattern() + "' fits to lane " + lane);
          laneSet.remove(lane);
        }
      }

      // Exact, case sensitive comparison between the TR machine name and the description of the
      // station chosen by setDefaultStation; when several machines match, the last one wins.
      if (trStation.getName().equals(defaultStation.getStationDescription())) {
        defaultTrMachine = trStation;
      }
    }

    // In DUAL_SYNCHRONOUS mode every lane left in laneSet is listed in one ConfigurationException
    // so all missing stations show up together.
    if (!laneSet.isEmpty() && conveyorMode == ConveyorMode.DUAL_SYNCHRONOUS) {
      final StringBuilder stb = new StringBuilder();
      stb.append(PARSER_OIB).append(": not all conveyor lanes in conveyor laneMap matches!\n");
      for (String lane : laneSet) {
        stb.append(" no TR station in smt lines found for lane '").append(lane).append("' from conveyor lane mapping.");
        stb.append(" add a station with a lane pattern matching to lane'").append(lane).append("'\n");
      }
      throw new ConfigurationException(stb.toString());
    }

    // Packaging unit and material moved parses rely on defaultTrMachine, so init fails when no TR
    // machine carries the default station's name.
    if (defaultTrMachine == null) {
      throw new ConfigurationException("{0}: no valid default station was configured");
    }

    // Adds legacy status mappings used by toolbox.getStatus(errorLabel): "%"->0 and, only when "%"
    // itself was missing, "%64"->1; "0"->1 is added independently. A configuration that already
    // defines "%" therefore gets no "%64" entry from here.
    if (toolbox != null) {
      if (!toolbox.getStatusMap().containsKey("%")) {
        LogHandler.log(LOGGER, LogLevel.DEBUG, "no bitwise mapping configured, add default "
            + "legacy mappings(%->0, %64->1)");
        toolbox.addStatus("%", 0);
        if (!toolbox.getStatusMap().containsKey("%64")) {
          toolbox.addStatus("%64", 1);
        }
      }
      if (!toolbox.getStatusMap().containsKey("0")) {
        toolbox.addStatus("0", 1);
      }
    }
  }

  /**
   * sets the mode of layer detection
   *
   * @param value mode as integer
   * @throws ConfigurationException level detection mode not correctly configured
   */
  @AParamValue(LAYER_DETECTION_MODE)
  protected void setLayerDetection(final Integer value)
      throws ConfigurationException {
    try {
      LogHandler.log(LOGGER, LogLevel.DEBUG, "layerDetectionMode mode value ({0}) "
          + "read from configuration", value);
      // values()[value] throws for a null value or an index outside the enum, for example 7 with
      // fewer modes; either case becomes a ConfigurationException.
      this.layerDetection = LayerDetectionMode.values()[value];
      LogHandler.log(LOGGER, LogLevel.DEBUG, "layerDetectionMode is {0}", this.layerDetection.toString());
    } catch (Exception e) {
      throw new ConfigurationException("layerDetectionMode not read properly from configuration");
    }
    // Also forwarded here because the parameter may be delivered after atInit has already pushed
    // the previous value to the tools.
    oibParserTools.setLayerDetection(this.layerDetection);
  }

  @AParamValue(value = EVENT_BASED_REDUCED_SETUP, allowEmpty = true)
  protected void setEventBasedReducedSetup(final boolean value) {
    // Stored as given, then overridden to false whenever the configuration uses TRACEDATA_BASED
    // traceability, so the flag only has an effect in the other modes.
    this.eventBasedReducedSetup = value;
    if (smtConfiguration.getTraceabilityMode() == TraceabilityMode.TRACEDATA_BASED) {
      this.eventBasedReducedSetup = false;
    }
  }

  @AParamValue(value = CONVEYOR_MAP, allowEmpty = true, storeDefault = true)
  protected void setConveyorMap(final List<KeyValueString> value)
      throws ConfigurationException {

    final Set<String> laneSet = new HashSet<>();

    if (value != null) {
      for (KeyValueString keyValue : value) {
        if (keyValue != null) {
          try {

            // toolbox.getLayer returns -1 for a key without a layer mapping; the raw key is then
            // used, so "Top" may become "0" while an unmapped "Front" stays "Front".
            int layer = toolbox.getLayer(keyValue.getKey());
            String sLayer = Integer.toString(layer);

            if (layer == -1) {
              // try by plain key name
              sLayer = keyValue.getKey();
            }

            LogHandler.log(LOGGER, LogLevel.DEBUG, "adding lane-conveyor map entry: " + sLayer + "::"
                + keyValue.getValue());
            // A later entry for the same layer replaces an earlier one; parse(TraceabilityData)
            // looks lanes up with String.valueOf(layer), so only numeric keys are found there.
            laneMap.put(sLayer, keyValue.getValue());
            LogHandler.log(LOGGER, LogLevel.DEBUG, "adding required lane: " + keyValue.getValue());
            laneSet.add(keyValue.getValue());

          } catch (Exception e) {
            throw new ConfigurationException(
                PARSER_OIB + ": failed to add value for parameter '" + CONVEYOR_MAP + "'", e);
          }
        }
      }
    } else if (conveyorMode == ConveyorMode.DUAL_SYNCHRONOUS) {
      // A null list is an error only in DUAL_SYNCHRONOUS; the check reads conveyorMode as it
      // stands now, so it sees that mode only if setConveyorMode was applied first.
      throw new ConfigurationException(
          PARSER_OIB + ": value for parameter '" + CONVEYOR_MAP + "' required in mode '" + ConveyorMode.DUAL_SYNCHRONOUS
              + "'");
    }
  }

  /**
   * Default for the conveyor map, stored because of storeDefault: Top goes to lane Left and Bottom
   * to lane Right.
   */
  @AParameterDefaultValue(name = CONVEYOR_MAP)
  protected List<KeyValueString> getConveyorMapDefault() {
    ArrayList<KeyValueString> list = new ArrayList<>();
    list.add(new KeyValueString("Top", "Left"));
    list.add(new KeyValueString("Bottom", "Right"));

    return list;
  }

  @AParamValue(CONVEYOR_MODE)
  protected void setConveyorMode(final int value)
      throws ConfigurationException {
    try {
      LogHandler.log(LOGGER, LogLevel.DEBUG, "conveyorMode mode value (" + value + ") read from configuration");
      // Same ordinal lookup as setLayerDetection; an index outside the enum is logged and rethrown
      // as a ConfigurationException.
      this.conveyorMode = ConveyorMode.values()[value];
      LogHandler.log(LOGGER, LogLevel.DEBUG, "conveyorMode is " + this.conveyorMode.toString());
    } catch (Exception e) {
      LogHandler.log(LOGGER, LogLevel.DEBUG, "conveyorMode not read properly from configuration", e);
      throw new ConfigurationException(PARSER_OIB + ": conveyorMode not read properly from configuration");
    }
  }

  /**
   * separates layer number from layer name
   *
   * @param value of layer parameter
   * @throws ConfigurationException layer not configured properly
   */
  @AParamValue(DEFAULT_LAYER)
  protected void setDefaultLayer(final String value)
      throws ConfigurationException {

    // A negative result means the configured text has no entry in the toolbox's layer mapping;
    // otherwise the layer number becomes the tools' default layer.
    int defaultLayer = toolbox.getLayer(value);
    if (defaultLayer < 0) {
      LogHandler.log(LOGGER, LogLevel.ERROR, "processlayer not extracted from configured value ('" + value + "')");
      throw new ConfigurationException(PARSER_OIB + ": defaultLayer not in layer mapping ('" + value + "')");
    }
    this.oibParserTools.setDefaultLayer(defaultLayer);
  }

  /**
   * sets the default station
   *
   * @param value to use as station
   * @throws ConfigurationException station can not be found in projectStations
   */
  @AParamValue(DEFAULT_STATION)
  protected void setDefaultStation(final String value)
      throws ConfigurationException {
    // Resolves the configured name through the toolbox station mapping; atInit later matches TR
    // machines against this station's description.
    this.defaultStation = toolbox.getStation(value);
    if (this.defaultStation == null) {
      throw new ConfigurationException("no station mapping found for station {0}", value);
    }
  }

  @AAutoHandler(InstantiationType.TOOL)
  protected void setSmtConfiguration(final SmtConfiguration smtConfiguration) {
    this.smtConfiguration = smtConfiguration;
  }

  /**
   * parses the data containing in the checkInData, instance given in checkInData.checkInData complete CheckInData
   * structure
   *
   * @param pCheckInData CheckInData extracted from CheckinProduct
   * @param oibDataUnit  data unit for production data
   * @return result of operation
   * @throws OibParserException parser is not configured properly
   * @throws IOException        checkin data can not be loaded from machine
   */
  public Code parse(final CheckInData pCheckInData, final OibDataUnit oibDataUnit)
      throws OibParserException, IOException {

    // Fails fast with OibParserException when the base class reports configuration result -1.
    checkConfiguration(oibDataUnit);

    LogHandler.log(LOGGER, LogLevel.INFO, "start parse checkInData");
    // A null argument is reported in resultText and returns PARSE_ERROR before any channel is
    // opened.
    if (pCheckInData == null) {
      oibDataUnit.resultText.append("passed checkinData is null\n");
      return Code.PARSE_ERROR;
    }

    LogHandler.log(LOGGER, LogLevel.TRACE, "complete checkInData with placement and board info(SPI-call)");

    // A fresh channel is requested per call and shut down in the finally block, which runs on
    // every return path below as well.
    final OIBServiceChannel channel = oibDatasource.getOibServiceChannel("checkinDataChannel");

    try {

      // Asks the machine side to enrich the checkin with placement and board info; if this throws,
      // the outer catch logs the failure and the method returns IGNORE, not an error code.
      final CheckInData checkInData = channel.completeCheckinData(pCheckInData);
      LogHandler.log(LOGGER, LogLevel.TRACE, "completeCheckInData done(SPI-Call finished successful)");

      // Overwrites the inherited eventSourceInfo field; parse(VirtualInkspotBoardRequest) later
      // reads whatever this assignment left there.
      eventSourceInfo = new EventSourceInfo(checkInData);
      eventSourceInfo.setProtocol(new Protocol());

      CheckinTool.check(checkInData);

      String machineName = null;
      try {
        // Only the first station of the line info is used; a missing lineInfo or an empty stations
        // array lands in this catch and returns PARSE_ERROR.
        machineName = checkInData.lineInfo.stations[0].stationName;
      } catch (Exception e) {
        oibDataUnit.resultText.append("no machine information contained in checkInData\n");
        return Code.PARSE_ERROR;
      }

      // The conveyor number converted to text serves as the lane for both lookups, and the TR and
      // PM machines are mapped to station numbers separately.
      final TrMachine trMachine = oibParserTools.getTrMachine(
              checkInData.lineName, machineName, String.valueOf(checkInData.recipeInfo.conveyor), oibDataUnit);

      final PmMachine pmMachine = oibParserTools.getPmMachine(
              checkInData.lineName, machineName, String.valueOf(checkInData.recipeInfo.conveyor), oibDataUnit);

      final Station station = oibParserTools.getStation(trMachine, oibDataUnit);
      final Station stationPm = oibParserTools.getStation(pmMachine, oibDataUnit);

      // Machines that assign serial numbers, or run with interlocking OFF, get no checkin upload;
      // IGNORE tells the caller not to forward anything.
      if (trMachine.getSmtSettings().isAssignSerialnumbers()) {
        // ignore parser means: do not forward or do any processing with the MES at
        // all
        return Code.IGNORE;
      }

      if (trMachine.getSmtSettings().getInterlocking() == InterlockingMechanism.OFF) {
        // ignore parser means:do not forward or do any processing with the MES at all
        return Code.IGNORE;
      }

      try {
        final UploadSmtSerialNumberCheckInUnit uploadUnit = new UploadSmtSerialNumberCheckInUnit();
        uploadUnit.setParseCode(Code.OK);
        uploadUnit.setStationNr(station.getStationNumber());
        uploadUnit.setStationNrPm(stationPm.getStationNumber());
        uploadUnit.setInterlocking(trMachine.getSmtSettings().getInterlocking());
        uploadUnit.setPreBomCheck(trMachine.getSmtSettings().isPreBomCheck());

        // The process layer comes from the first target board's side together with the recipe
        // name, evaluated with the current layerDetection mode.
        final int layer = oibParserTools.getLayer(checkInData.recipeInfo.targetBoards[0].boardSideString,
                checkInData.recipe, eventSourceInfo);
        uploadUnit.setProcessLayer(layer);

        // Recipe and board id go through the configured patterns, so the MES sees the program name
        // and serial number as the patterns produce them.
        uploadUnit.setProgramName(smtConfiguration.getPlacementRecipePattern().applyPattern(checkInData.recipe));
        uploadUnit.setSerialNumber(smtConfiguration.getSerialnumberPattern().applyPattern(checkInData.boardID));

        LogHandler.log(LOGGER, LogLevel.TRACE, "uploadUnit created " + uploadUnit.toString());
        oibDataUnit.uploadUnitList.add(uploadUnit);
        return Code.OK;

      } catch (Exception ex) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "failed to create uploadUnit for checkInData:", ex);
        return Code.NOT_PARSED;
      }
    } catch (Exception e) {
      LogHandler.log(LOGGER, LogLevel.ERROR, "completeCheckInData done(SPI-Call failed)", e);
    } finally {
      channel.shutdown();
    }
    return Code.IGNORE;
  }

  private void checkConfiguration(final OibDataUnit oibDataUnit)
      throws OibParserException {
    // -1 from the base class marks a failed configuration; the reason is appended to resultText
    // only when a data unit was passed.
    if (getConfigurationResult() == -1) {
      if (oibDataUnit != null) {
        oibDataUnit.resultText.append("oib parser is not configured properly\n");
      }
      throw new OibParserException("oib parser is not configured properly");
    }
  }

  /**
   * parses the data containing in the traceabilityData, instance given in checkInData.checkInData complete
   * CheckInData structure
   *
   * @param trcData    data about Placement
   * @param oibDataUnit data unit for production data
   * @param plInfo     board information for cross checking layers
   * @return result of operation
   * @throws OibParserException configuration broken or parser not configured
   */
  public Code parse(final TraceabilityData trcData, final OibDataUnit oibDataUnit, PlacementInfo plInfo)
      throws OibParserException {

    checkConfiguration(oibDataUnit);

    try {

      boolean correctLane = false;

      // Only the first job is used for board side, recipe, setup name and order id.
      if (trcData.jobs == null || trcData.jobs.length == 0) {
        oibDataUnit.resultText.append("job array is null or empty");
        return Code.PARSE_ERROR;
      }
      final Job job = trcData.jobs[0];

      // Every check runs before returning so the log names each missing field, not just the first
      // one found.
      boolean fail = false;
      if (job.boardName == null) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "traceabilityData.job.boardName is empty");
        fail = true;
      }
      if (job.boardSide == null) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "traceabilityData.job.boardSide is empty");
        fail = true;
      }
      if (job.recipe == null) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "traceabilityData.job.recipe is empty");
        fail = true;
      }
      if (job.setup == null) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "traceabilityData.job.setup is empty");
        fail = true;
      }
      if (trcData.dateComplete == null) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "traceabilityData.dateComplete is empty");
        fail = true;
      }
      if (trcData.dateBegin == null) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "traceabilityData.dateBegin is empty");
        fail = true;
      }
      if (trcData.line == null || trcData.lane == null) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "traceabilityData: missing station, line or lane info");
        fail = true;
      }
      if (trcData.boardID == null) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "traceabilityData.boardId is empty");
        fail = true;
      }
      if (fail) {
        return Code.PARSE_ERROR;
      }

      final EventSourceInfo esi = new EventSourceInfo(trcData);
      esi.setProtocol(new Protocol());

      TrMachine trMachine = null;

      // Line based accuracy has no single station: the first location whose station resolves to a
      // TR machine for the given line and lane wins.
      if ((Accuracy.get(trcData.accuracy) == Accuracy.LineBasedBoard)
          || (Accuracy.get(trcData.accuracy) == Accuracy.LineBasedOrder)) {

        // Line based data without locations cannot be mapped to any machine.
        if (trcData.locations == null || trcData.locations.length == 0) {
          oibDataUnit.resultText.append("missing fields: locations");
          LogHandler.log(LOGGER, LogLevel.ERROR, "missing fields: locations");
          return Code.PARSE_ERROR;
        }

        for (Location location : trcData.locations) {

          trMachine = smtConfiguration.getLineConfiguration().getSmtMachineListTR()
              .getStation(trcData.line, location.station, trcData.lane, "");
          if (trMachine != null) {
            break;
          }
        }

      } else if (Accuracy.get(trcData.accuracy) == Accuracy.StationBased) {

        // Only in DUAL_SYNCHRONOUS mode can the lane or board side in the trace data be rewritten
        // before the TR machine lookup below.
        if (conveyorMode == ConveyorMode.DUAL_SYNCHRONOUS) {

          // For each panel the layer pattern may overwrite jobs[0].boardSide; a panel whose side
          // has no layer mapping is noted and skipped. With the conveyor pattern inactive the loop
          // stops at the first usable panel; otherwise the first result that differs from the
          // panel name becomes the lane, e.g. panel "P1_L" producing "Left".
          if (layerDetection == LayerDetectionMode.EXTRACT_FROM_PANELNAME) {
            if (trcData.panels == null || trcData.panels.length <= 0) {
              oibDataUnit.resultText.append("No panels exist to parse Layer and Conveyor");
              LogHandler.log(LOGGER, LogLevel.ERROR, "No panels exist to parse Layer and Conveyor");
              return Code.PARSE_ERROR;
            }

            for (Panel panel : trcData.panels) {

              String panelName = panel.panelName;

              if (panelLayerPattern.isActive()) {
                trcData.jobs[0].boardSide = panelLayerPattern.applyPattern(panelName);

                int layer = toolbox.getLayer(trcData.jobs[0].boardSide);

                if (layer < 0) {
                  oibDataUnit.resultText
                      .append(MessageFormat.format("Panelname {0} does not match {1}", panelName, PANEL_LAYER_PATTERN));
                  continue;
                }
              }

              if (!panelConveyorPattern.isActive()) {
                break;
              }

              trcData.lane = panelConveyorPattern.applyPattern(panelName);
              // A result equal to the panel name is treated as a non match, noted in resultText,
              // and the next panel is tried.
              if (!trcData.lane.equals(panelName)) {
                break;
              }
              oibDataUnit.resultText
                  .append(MessageFormat.format("Panelname {0} does not match {1}", panelName, PANEL_CONVEYOR_PATTERN));
            }

          } else {
            // Other layer modes derive the layer from the board side; a lane reported as "Unknown"
            // is replaced by the lane mapped to that layer, e.g. layer 1 -> laneMap.get("1"), and
            // correctLane remembers that the lane was inferred.
            final int layer = oibParserTools.getLayer(trcData.jobs[0].boardSide, "", esi);

            if (trcData.lane != null && trcData.lane.equals(ConveyorLanes.UNKNOWN.value())) {
              if (laneMap.isEmpty()) {
                LogHandler.log(LOGGER, LogLevel.ERROR,
                    "used field: TraceabilityData.Lane: lane is 'Unknown' and no conveyor mapping is defined in "
                        + "OibParser");
                return Code.PARSE_ERROR;
              }
              trcData.lane = laneMap.get(String.valueOf(layer));
              correctLane = true;
            }
          }
        }
        // Uses trcData.lane as it may have been rewritten above, so the machine matches the
        // resolved conveyor.
        trMachine = oibParserTools.getTrMachine(trcData.line, trcData.station, trcData.lane, oibDataUnit);
      }

      // Reached when neither the location loop nor the station lookup produced a machine, or the
      // accuracy is neither station nor line based.
      if (trMachine == null) {
        oibDataUnit.resultText
            .append(MessageFormat.format(NO_TR_MACHINE, trcData.line, trcData.station, trcData.lane, ""))
            .append("used fields: TraceabilityData.Line, TraceabilityData.station, TraceabilityData.Lane, ''");
        LogHandler.log(LOGGER, LogLevel.ERROR,
            "used fields: TraceabilityData.Line, TraceabilityData.station, TraceabilityData.Lane, ''");
        return Code.PARSE_ERROR;
      }

      // A line configured without setupData processing answers IGNORE with an explanation in
      // resultText.
      if (!trMachine.getSmtLineSettings().isSetupData()) {
        oibDataUnit.resultText
            .append(MessageFormat.format("TR machine {0} is configured not to process setupData."
                    + "(smtLine settings parameter {1}, {2}) \n", trMachine.getName(), trcData.station, "setupData"));
        return Code.IGNORE;
      }

      try {

        LogHandler.log(LOGGER, LogLevel.TRACE, "create setup structure from traceabilityData, mode is "
            + smtConfiguration.getLineConfiguration().getSmtLineSettings().getSetupDetails());

        // Builds the setup skeleton from line, setup name, board side and recipe; the serial
        // header, workorder and events are filled in below.
        final Setup setup = oibParserTools.getSetupStruct(trcData.line, trcData.jobs[0].setup,
            trcData.jobs[0].boardSide, trcData.jobs[0].recipe, esi);

        // Cycle time in seconds: begin 10:00:00.000 and complete 10:00:12.500 give 12500 ms / 1000
        // = 12.5.
        setup.setCycleTime((trcData.dateComplete.getTime() - trcData.dateBegin.getTime()) / 1000F);

        // An empty board id or a barcode matching the workorder based settings means no serial
        // numbers are sent; serialnumbers then stays null.
        boolean workorderbased = trcData.boardID.isEmpty()
            || smtConfiguration.getWorkorderBasedSetupSettings().barcodeMatches(trcData.boardID);
        // Maps the error label through the toolbox status map filled in atInit; every serial of
        // this board gets the same status.
        final int status = toolbox.getStatus(String.valueOf(trcData.errorLabel));

        final SerialHeader serialHeader = setup.getSerialHeader();

        // passthrough mode means that no panel of the board has any packagings
        boolean passThroughMode = getPassThroughMode(trcData.panels);

        SerialNo[] serialnumbers = null;
        if (!workorderbased) {
          LogHandler.log(LOGGER, LogLevel.TRACE, "serialnumber based processing of traceabilityData");
          // check if board contains any panels at first
          if (trcData.panels != null) {

            final List<SerialNo> snList = new ArrayList<>();
            final String scannedSerialnumber = smtConfiguration.getSerialnumberPattern()
                .applyPattern(trcData.boardID);
            // One SerialNo per panel, all carrying the same scanned board serial; the position
            // comes from the 1-based panel index, the panel position pattern and the panel name.
            for (int snindex = 0; snindex < trcData.panels.length; snindex++) {
              final SerialNo sn = new SerialNo();
              sn.setSerialNo(scannedSerialnumber);
              sn.setSerialNoPosition(smtConfiguration.getSerialnumberPos(Integer.toString(snindex + 1),
                  panelPositionPattern, trcData.panels[snindex].panelName));

              // A board where no panel has packagings skips panels whose extracted position is
              // "-1" instead of reporting them.
              if (passThroughMode && sn.getSerialNoPosition().equalsIgnoreCase("-1")) {
                LogHandler.log(LOGGER, LogLevel.DEBUG, "skip panel {0} because extracted serialno "
                    + "position is -1 and board is in passthrough-mode", trcData.panels[snindex].panelName);

              } else {

                sn.setStatus(status);
                sn.setRepair(0);
                sn.setProcessLayer(setup.getProcessLayer());

                // As the log states, a position equal to the panel name is taken as an extraction
                // failure and the panel gets no serial.
                if (sn.getSerialNoPosition().equals(trcData.panels[snindex].panelName)) {
                  LogHandler.log(LOGGER, LogLevel.DEBUG,
                      "skip panel {0} because extracted serialno position is same as panelName",
                      trcData.panels[snindex].panelName);
                } else {
                  snList.add(sn);
                }
              }
            }
            // The array may end up empty when every panel was skipped.
            serialnumbers = new SerialNo[snList.size()];
            snList.toArray(serialnumbers);
          } else {

            // if the attribute panels is not set, check the boardID for serialnumbers
            final String scannedSerialnumber = smtConfiguration.getSerialnumberPattern()
                .applyPattern(trcData.boardID);
            // Without panel data the whole board is one serial at the position configured for "1".
            serialnumbers = new SerialNo[1];
            serialnumbers[0] = new SerialNo();
            serialnumbers[0].setSerialNo(scannedSerialnumber);
            serialnumbers[0].setSerialNoPosition(smtConfiguration.getSerialnumberPos("1", null, null));
            serialnumbers[0].setStatus(status);
            serialnumbers[0].setRepair(0);
            serialnumbers[0].setProcessLayer(setup.getProcessLayer());

          }
        }
        // Set in every case, including null for workorder based boards, so a value left by
        // getSetupStruct is replaced.
        serialHeader.setSerialNumbers(serialnumbers);

        setup.getWorkorderHeader()
            .setWorkorderNo(smtConfiguration.getWorkorderPattern().applyPattern(trcData.jobs[0].orderID));

        LogHandler.log(LOGGER, LogLevel.TRACE, "parse placement details from traceabilityData");
        // Builds containers, events and consumption; the returned code decides below whether an
        // upload unit is produced.
        final Code code = setEvents(setup, trcData, trMachine, oibDataUnit.resultText);


        // With CALCULATE_FROM_BOARDDATA the layer is derived by comparing the setup's placements
        // with the board data, which needs the PlacementInfo passed by the caller.
        if (conveyorMode == ConveyorMode.DUAL_SYNCHRONOUS && code == Code.OK
            && layerDetection == LayerDetectionMode.CALCULATE_FROM_BOARDDATA) {
          if (plInfo == null) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "No PlacementInfo found");
            return Code.PARSE_ERROR;
          }
          int layer = oibParserTools.checkLayerWithPlacements(setup, plInfo);

          setup.setProcessLayer(layer);
          // A negative layer means no side of the board matched the placements.
          if (layer < 0) {
            oibDataUnit.resultText.append("No layer correlation posible with PlacementInfo for board "
                + job.boardName);
            LogHandler.log(LOGGER, LogLevel.ERROR,
                "No layer correlation posible with PlacementInfo for board " + job.boardName);
            return Code.PARSE_ERROR;
          }

          // When the lane was inferred from a guessed layer, it is looked up again with the
          // confirmed layer and the setup is moved to that lane's station.
          if (correctLane) {
            trcData.lane = laneMap.get(String.valueOf(layer));
            trMachine = oibParserTools.getTrMachine(trcData.line, trcData.station, trcData.lane, oibDataUnit);
            Station station = oibParserTools.getStation(trMachine, oibDataUnit);
            setup.setStationNo(station.getStationNumber());
          }
        }

        // Applied even when setEvents did not return OK, but only an OK code adds the upload unit.
        oibParserTools.configureSetupStruct(setup, trMachine, oibDataUnit, workorderbased);

        if (code == Code.OK) {
          final UploadSmtSerialNumberSetupUnit uploadUnit = new UploadSmtSerialNumberSetupUnit();
          uploadUnit.setSetup(setup);
          oibDataUnit.uploadUnitList.add(uploadUnit);
        }
        return code;

      } catch (Exception ex) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "failed to create uploadUnit for traceabilityData:", ex);
      }

    } catch (Exception e) {
      LogHandler.log(LOGGER, LogLevel.ERROR, "failed to create uploadUnit for traceabilityData:", e);
    }
    return Code.PARSE_ERROR;
  }

  private boolean getPassThroughMode(final Panel[] panels) {
    // Null panels count as not pass-through; an empty array returns true, as does a board whose
    // panels all lack packagings, while one panel with a packaging makes it false.
    if (panels == null) {
      return false;
    }

    for (Panel panel : panels) {
      if (panel.packagings != null && panel.packagings.length > 0) {
        return false;
      }
    }
    return true;
  }

  private Code setEvents(final Setup setup, final TraceabilityData trcData, final TrMachine trMachine,
      final StringBuffer resultText)
      throws OibParserException {

    // Accuracy decides how containers are grouped into events; accuracies other than station or
    // line based produce no events and answer IGNORE.
    if (Accuracy.get(trcData.accuracy) == Accuracy.StationBased) {
      return setEventsStationBased(setup, trcData, trMachine, resultText);
    } else if ((Accuracy.get(trcData.accuracy) == Accuracy.LineBasedBoard)
        || (Accuracy.get(trcData.accuracy) == Accuracy.LineBasedOrder)) {
      return setEventsLineBased(setup, trcData, trMachine, resultText);
    }
    // other accuracies are ignored
    return Code.IGNORE;
  }

  /**
   * handles state and hardwareChangedEvent
   *
   * @param stationEvent HwEvent or StateEvent for station
   * @param oibDataUnit  data unit for production data
   * @return result of parsing
   * @throws OibParserException parser is not configured properly
   */
  public Code parse(final StationEventComposite stationEvent, final OibDataUnit oibDataUnit)
      throws OibParserException {
    checkConfiguration(oibDataUnit);
    // Delegated with the PM machine list and the shared stationEventHandler, which carries the
    // receiver set by setMachineDataListReceiver.
    return stationEventParser.parse(stationEvent, smtConfiguration.getLineConfiguration().getSmtMachineListPM(),
            stationEventHandler, oibDataUnit);
  }

  /**
   * parses the data containing in the boardProcessed, instance given in checkInData.checkInData complete
   * BoardProcessed structure
   *
   * @param boardProcessedData  BoardProcessed extracted from BoardProcessed
   * @param currentLineSetupOld CurrentLineSetup
   * @param oibDataUnit         data unit for production data
   * @return result of operation
   * @throws OibParserException parser is not configured properly
   */
  public Code parse(final BoardProcessedData boardProcessedData, final CurrentLineSetup currentLineSetupOld,
      final OibDataUnit oibDataUnit)
      throws OibParserException {

    checkConfiguration(oibDataUnit);
    Code code = Code.OK;

    // Recipe, line name and station name are all needed to find the machine; if any is null,
    // PARSE_ERROR is returned with an explanation.
    if ((boardProcessedData != null) && (boardProcessedData.recipe != null)
        && (boardProcessedData.recipe.lineName != null) && (boardProcessedData.recipe.stationName != null)) {

      final TrMachine trMachine = oibParserTools.getTrMachine(boardProcessedData.recipe.lineName,
          boardProcessedData.recipe.stationName, String.valueOf(boardProcessedData.recipe.conveyor), oibDataUnit);

      final Station station = oibParserTools.getStation(trMachine, oibDataUnit);

      // Returns IGNORE when this machine reports neither equipment quantities nor rejects,
      // consumption data is off (interval 0) and the mode is not EVENT_BASED.
      if (!trMachine.getSmtSettings().isEquipmentQuantityReporting()
          && !trMachine.getSmtSettings().isRejectComponents()
          && smtConfiguration.getConsumptionDataInterval().getMillies() == 0
          && smtConfiguration.getTraceabilityMode() != TraceabilityMode.EVENT_BASED) {
        // ignore parser means: do not forward or do any processing with the MES at
        // all
        LogHandler.log(LOGGER, LogLevel.TRACE,
            "do not process EquipmentQuantityReporting nor RejectComponents, ignore BoardProcessedData\n");
        code = Code.IGNORE;
        return code;
      }

      final EventSourceInfo esi = new EventSourceInfo(boardProcessedData);
      esi.setProtocol(new Protocol());

      // Feeder positions can only be mapped to packaging units through a known line setup, which
      // is built from a prior LineChangeoverEvent; otherwise MISSING_DOWNLOAD is raised and the
      // message answers IGNORE.
      if (currentLineSetupOld == null) {

        final StringBuffer message = new StringBuffer(
            "No information about current Setup for line " + boardProcessedData.recipe.lineName
                + " available, can not resolve feeder"
                + " info. Interface must receive a LineChangeoverEvent for this line before processing equipment"
                + " reporting or reject components.\n");

        LogHandler.log(LOGGER, LogLevel.TRACE, message.toString());

        eventHandler.raise(MISSING_DOWNLOAD, esi);
        esi.getProtocol().appendMessage(message);

        code = Code.IGNORE;
        return code;
      }

      // The process layer comes from the first target board's side and the recipe name and is
      // reused for every booking below.
      final int layer = oibParserTools.getLayer(boardProcessedData.recipe.targetBoards[0].boardSideString,
          boardProcessedData.recipe.recipeName, esi);

      // create MaterialBinBookings
      if ((boardProcessedData.usedDetails != null)
          && (smtConfiguration.getTraceabilityMode() == TraceabilityMode.EVENT_BASED)) {

        // Material bin bookings are created only in EVENT_BASED mode with used details present and
        // a consumption interval above zero.
        final UploadSmtMaterialBinBookingsUnit tempUnit = new UploadSmtMaterialBinBookingsUnit();
        tempUnit.setStation(station.getStationNumber());

        int counter = 0;
        LogHandler.log(LOGGER, LogLevel.TRACE, "assign picks and misspicks to material bins");
        // Per used detail, wasted = rejectIdent + rejectVacuum and placed = accessTotal - wasted;
        // accessTotal 100 with 2 ident and 3 vacuum rejects gives a placed booking of -95 and a
        // wasted booking of -5, each with the next counter value.
        if (smtConfiguration.getConsumptionDataInterval().getMillies() > 0) {
          // use "use used details"-data:
          final int uploadDate = DateConvert.convertLongDateToInt(System.currentTimeMillis());

          for (final UsedDetail usedDetail : boardProcessedData.usedDetails) {

            // Details whose feeder has no packaging unit in the current setup are skipped; the
            // found unit is replaced by what getActivePackagingUnit returns before booking.
            PackagingUnit packUnit = currentLineSetupOld.getPackagingUnit(boardProcessedData.recipe, usedDetail);
            if (packUnit == null) {
              continue;
            }
            packUnit = PackagingUnitTool.getActivePackagingUnit(packUnit);

            final int wasted = usedDetail.rejectIdent + usedDetail.rejectVacuum;
            final int placed = usedDetail.accessTotal - wasted;
            final String partNo = smtConfiguration.getComponentPattern().applyPattern(packUnit.componentName);

            if (placed != 0) {
              final MaterialBinBookings mbb = new MaterialBinBookings();
              mbb.bookDate = uploadDate;
              mbb.counter = counter++;
              mbb.materialBinNr = packUnit.uid;
              mbb.partNr = partNo;
              mbb.processLayer = layer;
              // Quantities are booked as negative values, and the workorder "-1" is sent because
              // the booking is not tied to a workorder.
              mbb.quantity = -1D * placed;
              mbb.stationNoBook = tempUnit.getStation();
              mbb.workorder = "-1";
              mbb.errorcode = 0;
              mbb.errortxt = "";
              mbb.transact = smtConfiguration.getTransactionTypePlaced();
              tempUnit.add(mbb);
            }

            if (wasted != 0) {
              final MaterialBinBookings mbb = new MaterialBinBookings();
              mbb.bookDate = uploadDate;
              mbb.counter = counter++;
              mbb.materialBinNr = packUnit.uid;
              mbb.partNr = partNo;
              mbb.processLayer = layer;
              mbb.quantity = -1D * wasted;
              mbb.stationNoBook = tempUnit.getStation();
              mbb.workorder = "-1";
              mbb.errorcode = 0;
              mbb.errortxt = "";
              mbb.transact = smtConfiguration.getTransactionTypeWasted();
              tempUnit.add(mbb);
            }
          }

          // The booking unit is forwarded only if at least one non-zero quantity was booked.
          if (tempUnit.getMaterialBinBookings().length > 0) {
            oibDataUnit.uploadUnitList.add(tempUnit);
          }
        }
      }

      // create rejects
      if (trMachine.getSmtSettings().isRejectComponents()) {

        // A rejected transaction type of zero or less disables reject reporting, even when the
        // machine has reject components switched on.
        if (smtConfiguration.getTransactionTypeRejected() <= 0) {
          LogHandler.log(LOGGER, LogLevel.INFO,
              "do not process rejectComponents\nparser is configured to process rejectComponents, but "
                  + "configured transaction code is invalid (" + smtConfiguration.getTransactionTypeRejected()
                  + "<=0!).");
        } else {

          LogHandler.log(LOGGER, LogLevel.DEBUG, "parse rejectComponents from boardProcessedData");

          // Sums details per component name by adding into the first UsedDetail seen for that
          // name, so the objects inside boardProcessedData are changed; this runs after the
          // bookings above, which therefore still saw the separate values.
          final Map<String, UsedDetail> usedTable = new HashMap<>();

          if (boardProcessedData.usedDetails != null) {
            for (final UsedDetail usedDetail : boardProcessedData.usedDetails) {
              // check how often the component was used
              final String component = usedDetail.trackEntry.componentName;
              if (!usedTable.containsKey(component)) {
                usedTable.put(component, usedDetail);
              } else {
                final UsedDetail componentDetail = usedTable.get(component);
                componentDetail.accessTotal += usedDetail.accessTotal;
                componentDetail.rejectIdent += usedDetail.rejectIdent;
                componentDetail.rejectVacuum += usedDetail.rejectVacuum;
              }
            }
          }

          final UploadSmtRejectComponentsUnit rejectComponentsUnit = new UploadSmtRejectComponentsUnit();
          rejectComponentsUnit.setStation(station.getStationNumber());
          // The reject date is the recipe start time, not the time of processing.
          rejectComponentsUnit.setDate(boardProcessedData.recipe.startTime.getTime());
          rejectComponentsUnit.setTransactionType(smtConfiguration.getTransactionTypeRejected());

          // Components with zero ident plus vacuum rejects are skipped; the rest are reported with
          // their summed reject count.
          for (final UsedDetail detail : usedTable.values()) {
            final int rejects = detail.rejectIdent + detail.rejectVacuum;
            if (rejects == 0) {
              LogHandler.log(LOGGER, LogLevel.TRACE, "no components rejected for material "
                  + detail.trackEntry.componentName);
              continue;
            }

            rejectComponentsUnit.addMaterialConsumption(detail.trackEntry.componentName, rejects);
            LogHandler.log(LOGGER, LogLevel.TRACE,
                rejects + "components rejected for material " + detail.trackEntry.componentName);
          }
          // The reject unit is forwarded only if at least one component had rejects.
          if (rejectComponentsUnit.size() == 0) {
            LogHandler.log(LOGGER, LogLevel.TRACE, "no rejected components found!");
          } else {
            oibDataUnit.uploadUnitList.add(rejectComponentsUnit);
          }
        }
      }

      // create equipment report quantity
      if (trMachine.getSmtSettings().isEquipmentQuantityReporting()) {

        LogHandler.log(LOGGER, LogLevel.DEBUG, "parse equipmentQuantityReporting from boardProcessedData");

        // The report covers the span from recipe start to now; the same now is reused for every
        // entry so all entries share one end time.
        final UploadSmtEquipmentReportUnit uploadUnit = new UploadSmtEquipmentReportUnit();

        uploadUnit.setStation(station.getStationNumber());
        uploadUnit.setDateFrom(boardProcessedData.recipe.startTime.getTime());

        final long now = System.currentTimeMillis();
        uploadUnit.setDateTo(now);

        final String programName = smtConfiguration.getPlacementRecipePattern()
            .applyPattern(boardProcessedData.recipe.recipeName);

        final ErrorClassification errorClassifier = ErrorClassification.getInstance();

        // parse failures
        if (boardProcessedData.pickupErrors != null) {
          // A pickup error classed as feeder error and also as nozzle error yields two reports,
          // each with quantity 1; errors at feeder positions missing from the feeder table are
          // dropped.
          for (final PickupError pickupError : boardProcessedData.pickupErrors) {
            if (errorClassifier.isFeederError(pickupError.errorType)) {
              final ReportQuantity singleReport =
                  getSingleReport(pickupError, boardProcessedData.recipe, programName, PMTYPE.FEEDER, now);
              if (singleReport != null && singleReport.quantity > 0) {
                uploadUnit.addReportQuantity(singleReport);
              }
            }

            if (errorClassifier.isNozzleError(pickupError.errorType)) {
              final ReportQuantity singleReport =
                  getSingleReport(pickupError, boardProcessedData.recipe, programName, PMTYPE.NOZZLE, now);
              if (singleReport != null && singleReport.quantity > 0) {
                uploadUnit.addReportQuantity(singleReport);
              }
            }
          }
        }

        // parse feeder quantity
        if (boardProcessedData.usedDetails != null) {

          // The feeder table is filled from downloaded placement programs; when empty, every used
          // detail below is reported as an unknown position.
          if (feederTable.isEmpty()) {
            LogHandler.log(LOGGER, LogLevel.WARN,
                "Currently no feeders are known in the dataInterface.\n" +
                "To populate the feederTable download the current PlacementProgram again.");
          }

          boolean printFeederTable = false;

          // Feeder quantity is accessTotal minus both reject counts; only positive quantities are
          // reported, and any unknown position triggers one table dump after the loop.
          for (final UsedDetail usedDetail : boardProcessedData.usedDetails) {
            final ReportQuantity singleReport = new ReportQuantity();
            singleReport.bookDate = boardProcessedData.recipe.startTime.getTime();
            singleReport.dateFrom = boardProcessedData.recipe.startTime.getTime();
            singleReport.dateTo = now;
            final TrackEntry trackInfo = usedDetail.trackEntry;
            singleReport.equipmentDesc = trackInfo.feederTypeName;

            final String position = oibParserTools.getUniquePosition(boardProcessedData.recipe, trackInfo);
            final FeederLocation equipment = feederTable.get(position);
            if (equipment == null) {
              LogHandler.log(LOGGER, LogLevel.WARN, "no feeder known at position {0}", position);

              // write out the feeder table for further evaluation after the loop
              printFeederTable = true;

            } else {

              singleReport.equipmentNumber = equipment.feederId;
              singleReport.equipmentSubType = "";
              singleReport.equipmentTrack = String.valueOf(equipment.track);
              singleReport.equipmentType = PMTYPE.FEEDER.getFlag();
              singleReport.failureCode = "";
              singleReport.failureDesc = "";
              singleReport.programName = programName;
              singleReport.quantity =
                  usedDetail.accessTotal - usedDetail.rejectIdent - usedDetail.rejectVacuum;
              singleReport.stationPosition = position;
              singleReport.workorderNumber = "";
              if (singleReport.quantity > 0) {
                uploadUnit.addReportQuantity(singleReport);
              }
            }
          }

          if (printFeederTable) {
            feederTable.dumpFeederTable();
          }
        }
        // The equipment report unit is forwarded even when no quantity entries were added.
        oibDataUnit.uploadUnitList.add(uploadUnit);
      }
    } else {
      oibDataUnit.resultText.append("required information for station mapping is null in data structures!\n")
          .append("Missing values for recipe, stationName and/or lineName");
      code = Code.PARSE_ERROR;
    }

    return code;
  }

  /**
   * Builds one pickup error report with quantity 1, booked at the error's station time; returns
   * null when the feeder position is not in the feeder table, and the caller then drops the error.
   */
  private ReportQuantity getSingleReport(final PickupError pickupError, final Recipe recipe, final String programName,
      final PMTYPE equipmentType,
      final long now) {
    final ReportQuantity singleReport = new ReportQuantity();
    singleReport.bookDate = pickupError.stationTime.getTime();
    singleReport.dateFrom = recipe.startTime.getTime();
    singleReport.dateTo = now;
    final TrackEntry trackInfo = pickupError.trackEntry;
    singleReport.equipmentDesc = trackInfo.feederTypeName;

    final String stationPosition = oibParserTools.getUniquePosition(recipe, trackInfo);
    final FeederLocation equipment = feederTable.get(stationPosition);
    if (equipment == null) {
      // lets skip this error
      return null;
    }

    singleReport.equipmentNumber = equipment.feederId;
    singleReport.equipmentSubType = "";
    singleReport.equipmentTrack = String.valueOf(equipment.track);
    singleReport.equipmentType = equipmentType.getFlag();
    singleReport.failureCode = String.valueOf(pickupError.errorType);
    singleReport.failureDesc = pickupError.errorDescription;
    singleReport.programName = programName;
    singleReport.quantity = 1;
    singleReport.stationPosition = stationPosition;
    singleReport.workorderNumber = "";
    return singleReport;
  }

  /**
   * parses the data containing in the packagingUnitManagementData, instance given in
   * checkInData.packageMgmtDataReport complete PackageMgmtDataReport structure using only new packaging units
   *
   * @param request     PackagingUnitCreatedReport
   * @param oibDataUnit data unit for production data
   * @return result of operation
   * @throws OibParserException parser is not configured properly
   */
  public Code parse(final PackagingUnitCreatedReport request, final OibDataUnit oibDataUnit)
      throws OibParserException {
    checkConfiguration(oibDataUnit);

    // read configuration information
    final boolean createContainer = defaultTrMachine.getSmtLineSettings().isCreateContainer();

    if (!createContainer) {
      return Code.OK;
    }

    for (final PackagingUnitManagementData packUnitMgmtData : request.packagingUnitManagementDataList) {
      // Dummy packaging units are skipped; each real unit becomes a READY material bin at the
      // default station, with brightness class as charge number and extra1 as datecode.
      if (!PackagingUnitTool.isDummy(packUnitMgmtData.packagingUnit)) {
        final UploadMaterialBinExtUnit uploadUnit = new UploadMaterialBinExtUnit();

        uploadUnit.setChargeNr(packUnitMgmtData.packagingUnit.brightnessClass);
        uploadUnit.setDatecode(packUnitMgmtData.packagingUnit.extra1);
        uploadUnit.setMaterialBinNr(
            smtConfiguration.getContainerPattern().applyPattern(packUnitMgmtData.packagingUnit.uid));
        uploadUnit.setProductNr(packUnitMgmtData.packagingUnit.componentName);
        uploadUnit.setQuantity(packUnitMgmtData.packagingUnit.quantity);

        uploadUnit.setStation(defaultStation.getStationNumber());
        uploadUnit.setClassification(new String[0]);
        // expiryDate is converted to the integer date form via DateConvert.
        uploadUnit.setExpirationDate(
            DateConvert.convertLongDateToInt(packUnitMgmtData.packagingUnit.expiryDate.getTime()));
        uploadUnit.setMaterialBinState(BEASTATUS.READY);
        uploadUnit.setSupplier(packUnitMgmtData.packagingUnit.supplier);
        uploadUnit.setSupplierName(packUnitMgmtData.packagingUnit.supplier);
        uploadUnit.setWeNumber("");
        uploadUnit.setParseCode(Code.OK);

        oibDataUnit.uploadUnitList.add(uploadUnit);
      }
    }
    return Code.OK;
  }

  /**
   * parses the data containing in the packagingQuantityChangedReport
   *
   * @param request     PackagingQuantityChangedReport
   * @param oibDataUnit data unit for production data
   * @return result of operation
   * @throws OibParserException parser is not configured properly
   */
  public Code parse(final PackagingQuantityChangedReport request, final OibDataUnit oibDataUnit)
      throws OibParserException {

    checkConfiguration(oibDataUnit);

    // Adjustment OFF with consumption interval 0 answers OK without units; OFF with consumption
    // data routes to parseCorrections; any other adjustment mode routes to
    // parseAdjustmentCorrections.
    final ContainerQuantityAdjustment containerQtyAdjustment =
        defaultTrMachine.getSmtLineSettings().getContainerQuantityAdjustment();

    if (containerQtyAdjustment == ContainerQuantityAdjustment.OFF) {
      if (smtConfiguration.getConsumptionDataInterval().getMillies() == 0) {
        // no correction and no consumption data: answer ok
        return Code.OK;
      }
      return packagingQuantityDataParser.parseCorrections(request, defaultStation.getStationNumber(), oibDataUnit);
    } else {

      return packagingQuantityDataParser.parseAdjustmentCorrections(request, defaultStation.getStationNumber(),
          oibDataUnit);
    }
  }

  /**
   * parses the data containing in the materialMoved, instance given in checkInData.materialMoved complete
   * MaterialMoved structure
   *
   * @param request     MaterialMovedReport extracted from MaterialMovedReport
   * @param oibDataUnit data unit for production data
   * @return result of operation
   * @throws OibParserException parser is not configured properly
   */
  public Code parse(final MaterialMovedReport request, final OibDataUnit oibDataUnit)
      throws OibParserException {

    checkConfiguration(oibDataUnit);

    // A missing or empty movement list answers PREPARE_ERROR with an explanation in resultText.
    if (request == null || request.materialMovementData == null || request.materialMovementData.length == 0) {
      oibDataUnit.resultText.append("no data set in MaterialMovedReport");
      return Code.PREPARE_ERROR;
    }

    // The four container checks come from the default TR machine's line settings; when all are off
    // nothing is checked and the report answers IGNORE.
    final boolean checkPart = defaultTrMachine.getSmtLineSettings().isCheckContainerPart();
    final boolean checkQuantity = defaultTrMachine.getSmtLineSettings().isCheckContainerQuantity();
    final boolean checkState = defaultTrMachine.getSmtLineSettings().isCheckContainerState();
    final boolean checkExpiration = defaultTrMachine.getSmtLineSettings().isCheckContainerExpiration();

    if (!checkExpiration && !checkQuantity && !checkState && !checkPart) {
      // no need to check anything
      LogHandler.log(LOGGER, LogLevel.INFO,
          "for this station no check should be performed (checkPart, checkQuantity, checkExpiration"
              + " and checkState are configured to false)");
      return Code.IGNORE;
    }

    TrMachine trMachine;
    Station station = defaultStation;

    final Set<Station> possibleStations = new HashSet<>();
    trMachine = null;

    // possibleStations collects stations from every movement, while trMachine keeps only the
    // result of the last movement; a null there fails the report.
    for (final MaterialMoveData movementData : request.materialMovementData) {
      trMachine = getAllPossibleTrMachines(movementData.packagingUnitLocation.componentLocation, possibleStations);
    }

    if (trMachine == null) {
      oibDataUnit.resultText
          .append(MessageFormat.format(NO_TR_MACHINE, "lineName", "machineName", ConveyorLanes.UNDEFINED.value(), ""));
      return Code.PARSE_ERROR;
    }

    // The upload unit's main station is the station mapped to that TR machine's name, not the
    // default station.
    station = toolbox.getStation(trMachine.getName());

    final UploadOibCheckMaterialBinUnit uploadUnit = new UploadOibCheckMaterialBinUnit();

    uploadUnit.setStation(station.getStationNumber());
    uploadUnit.setStationSet(possibleStations);

    // The action is set on the shared unit for each movement, so the unit ends up with the last
    // movement's action.
    for (final MaterialMoveData movementData : request.materialMovementData) {

      uploadUnit.setAction(MaterialMoveDataAction.getByCode(movementData.action));
      PackagingUnit packUnit = movementData.packagingUnitLocation.packagingUnit;

      LogHandler.log(LOGGER, LogLevel.DEBUG, "MaterialMovedReport PackagingUnit {0}: \n  Source: {1} \n  Action: {2}",
          packUnit.uid, Source.getByCode(movementData.source).getDescription(), uploadUnit.getAction().name());

      uploadUnit.addPackagingUnit(packUnit, defaultTrMachine.getSmtLineSettings(),
          smtConfiguration.getComponentPattern(), smtConfiguration.getContainerPattern());

      // Spliced packaging units are added by following splicedPackagingUnit until null.
      packUnit = packUnit.splicedPackagingUnit;
      while (packUnit != null) {
        uploadUnit.addPackagingUnit(packUnit, defaultTrMachine.getSmtLineSettings(),
            smtConfiguration.getComponentPattern(),
            smtConfiguration.getContainerPattern());
        packUnit = packUnit.splicedPackagingUnit;
      }
    }

    oibDataUnit.uploadUnitList.add(uploadUnit);
    return Code.OK;
  }

  /**
   * download data is not processed by this parser
   *
   * @param downloadData extracted from downloadData
   * @param oibDataUnit  data unit for production data
   * @return always IGNORE
   */
  public Code parse(final DownloadData downloadData, final OibDataUnit oibDataUnit) {
    return Code.IGNORE;
  }

  /**
   * parses the containers which are currently in the MachineVirtualWarehouse (result of
   * ContainerMonitoringEvent.GET_CONTAINER_REFERENCE_LIST)
   *
   * @param packagingUnitLocations list of pakagingUnitLocations send by OIB MES
   * @param oibDataUnit            data unit for production data
   * @return result of operation
   * @throws OibParserException parser is not configured properly
   */
  public Code parse(final PackagingUnitLocation[] packagingUnitLocations, final OibDataUnit oibDataUnit)
      throws OibParserException {

    checkConfiguration(oibDataUnit);

    final UploadOibCheckMaterialBinUnit uploadUnit = new UploadOibCheckMaterialBinUnit();
    // Every container from the reference list is submitted under EXTERNAL_CONTROL_CREATE, with no
    // per-entry action.
    uploadUnit.setAction(MaterialMoveDataAction.EXTERNAL_CONTROL_CREATE);
    final Set<Station> possibleStations = new HashSet<>();

    for (final PackagingUnitLocation packUnit : packagingUnitLocations) {

      final TrMachine trMachine =
          getAllPossibleTrMachines(packUnit.componentLocation, possibleStations);

      // The first location without a TR machine aborts with PARSE_ERROR, and the partly filled
      // unit is not added.
      if (trMachine == null) {
        oibDataUnit.resultText.append(MessageFormat.format(
            NO_TR_MACHINE, packUnit.componentLocation.machine.lineName,
            packUnit.componentLocation.machine.machineName, ConveyorLanes.UNDEFINED.value(), ""));
        return Code.PARSE_ERROR;
      }

      final Station station = toolbox.getStation(trMachine.getName());

      uploadUnit.addPackagingUnit(packUnit.packagingUnit, trMachine.getSmtLineSettings(),
          smtConfiguration.getComponentPattern(), smtConfiguration.getContainerPattern());

      // Station and station set are reassigned each iteration, so the unit carries the station of
      // the last location.
      uploadUnit.setStation(station.getStationNumber());
      uploadUnit.setStationSet(possibleStations);

      // A dummy unit also submits its batch packaging unit when present; a real unit submits its
      // spliced chain instead.
      if (PackagingUnitTool.isDummy(packUnit.packagingUnit)) {
        if (packUnit.packagingUnit.batchPackagingUnit != null) {
          uploadUnit.addPackagingUnit(packUnit.packagingUnit.batchPackagingUnit, trMachine.getSmtLineSettings(),
              smtConfiguration.getComponentPattern(), smtConfiguration.getContainerPattern());
        } else {
          LogHandler.log(LOGGER, LogLevel.INFO,
              "packagingUnit is a dummy PackagingUnit, but batchPackagingUnit is"
                  + " not set, use packaging unit instead");
        }
      } else {
        PackagingUnit packagingUnit = packUnit.packagingUnit.splicedPackagingUnit;
        while (packagingUnit != null) {
          uploadUnit.addPackagingUnit(packagingUnit, trMachine.getSmtLineSettings(),
              smtConfiguration.getComponentPattern(), smtConfiguration.getContainerPattern());
          packagingUnit = packagingUnit.splicedPackagingUnit;
        }
      }
    }
    oibDataUnit.uploadUnitList.add(uploadUnit);
    return Code.OK;
  }

  private TrMachine getAllPossibleTrMachines(final ComponentLocation componentLocation,
      final Set<Station> possibleStations) {
    // Without a machine locator a docking station maps to the default station and machine; with
    // neither, null is returned.
    if (componentLocation.machine == null) {
      if (componentLocation.dockingStation != null) {
        possibleStations.add(defaultStation);
        return defaultTrMachine;
      }
      LogHandler.log(LOGGER, LogLevel.WARN, "Component location does not contain a machineLocator nor a docking "
          + "station");
      return null;
    }

    TrMachine trMachine = null;
    // Tries each ConveyorLanes value; the first matching machine in enum order is returned, while
    // the station of every match is added to possibleStations, e.g. a machine configured on two
    // lanes contributes two stations.
    for (ConveyorLanes lane : ConveyorLanes.values()) {
      final TrMachine tempMachine = getTrMachine(componentLocation.machine, lane);
      if (tempMachine != null) {
        if (trMachine == null) {
          trMachine = tempMachine;
        }
        possibleStations.add(toolbox.getStation(tempMachine.getName()));
      }
    }
    return trMachine;
  }

  private TrMachine getTrMachine(final MachineLocator machine, final ConveyorLanes lane) {
    // Looks up the TR machine by line, machine and lane, with an empty module string.
    return smtConfiguration.getLineConfiguration().getSmtMachineListTR()
        .getStation(machine.lineName, machine.machineName, lane.value(), "");
  }

  /**
   * file content parsing is not implemented for OIB
   *
   * @param filecontent    buffer with file content
   * @param fileName       extracted when file is received by commlayer
   * @param uploadUnitList generated from parsing
   * @param resultText     how the parse operation looked like
   * @return always NOT_IMPLEMENTED
   */
  public Code parse(final StringBuffer filecontent, final String fileName,
      final List<BasicUploadUnit> uploadUnitList, final StringBuffer resultText) {

    return Code.NOT_IMPLEMENTED;
  }

  @SuppressWarnings("checkstyle:CyclomaticComplexity")
  protected Code setEventsStationBased(final Setup setup, final TraceabilityData trcData, final TrMachine trMachine,
      final StringBuffer resultText)
      throws OibParserException {

    // Builds the container table and one COMPLETE_SETUP event per setup position from the
    // locations, attaches designator placements from the panels, rebuilds serials for omitted
    // panels and finally adds consumption.
    final ContainerTable smtContainerTable = new ContainerTable();
    // key is packaging unit id, value is the SMT container
    final Map<String, Container> cTable = new HashMap<>();

    LogHandler.log(LOGGER, LogLevel.DEBUG, "build container table from tracedata");

    // Keyed by setup position string; filled through createPlacementEvents.
    Map<String, PlacementEvent> eventMap = new HashMap<>();
    final Date eventDate = trcData.dateComplete;
    LogHandler.log(LOGGER, LogLevel.INFO, "SystemTime: {0}, EventTime: {1}", new Date(), eventDate);

    // maps packaging unit id to its setup position
    final Map<String, String> containerIdPositionMap = new HashMap<>();
    // used for storing positions which are already used
    final Set<String> usedPositions = new HashSet<>();
    // used to determine consumption when having dummy packaging units
    final Map<String, String> dummy2MaterialBin = new HashMap<>();


    // build component Id to image table
    Map<String, String> containerIdPartTable =
        oibParserTools.getContainerIdPartTable(trcData.componentTypes, internalPattern);

    // Consumption map and referenced packaging ids are passed to getUsedPackagingUnits, which
    // reduces each position's units to those in use.
    final Map<String, Consumption> consumptionMap = oibParserTools.getConsumptionMap(trcData.consumptions);

    final Set<String> referencedPackagingUnitIds = oibParserTools.getReferencedPackagingUnitRefIds(trcData.panels);

    if (trcData.locations != null) {

      for (final Location location : trcData.locations) {
        for (final Position position : location.positions) {

          if (position.packagingUnits == null) {
            LogHandler.log(LOGGER, LogLevel.DEBUG, "no packaging unit on location {0} track {1} found",
                position.track, location.loc);
            continue;
          }

          // Positions whose packaging unit array is null are skipped before this call.
          List<com.peldato.oib.traceability.data.PackagingUnit> usedPackagingUnits = oibParserTools
              .getUsedPackagingUnits(position.packagingUnits, consumptionMap, referencedPackagingUnitIds);


          // Counts containers kept at this position; from the second on, the position key gets a
          // "#n" suffix, giving "pos", "pos#1", "pos#2", so each container gets its own event.
          int counter = 0;
          for (com.peldato.oib.traceability.data.PackagingUnit packUnit : usedPackagingUnits) {

            Container container = getSmtContainer(packUnit, containerIdPartTable, trMachine);
            if (container == null) {
              continue;
            }

            // The dummy-to-container mapping is recorded before the consumption filter, so
            // consumption of dummies can still be redirected later.
            if (PackagingUnitTool.isDummy(packUnit)) {
              dummy2MaterialBin.put(packUnit.packagingId, container.getContainerNo());
            }

            // Dropping a container only happens when the trace data has a consumption table at
            // all; an empty map keeps every container.
            if (ignoreContainerWithoutConsumptions) {
              if (!consumptionMap.isEmpty() && !consumptionMap.containsKey(packUnit.packagingId)) {
                LogHandler.log(LOGGER, LogLevel.DEBUG, "ignore container {0} because it has no consumptions recorded",
                    packUnit.packagingId);
                continue;
              }
            }

            container.setCreateContainer(trMachine.getSmtLineSettings().isCreateContainer());
            smtContainerTable.addContainer(container);
            // Keyed by packUnit.id, which is what panel packagings reference through
            // packagingRefID.
            cTable.put(packUnit.id, container);
            String sPosition = oibParserTools.getUniquePosition(trcData, location, position);

            if (counter > 0) {
              sPosition = sPosition + '#' + counter;
            }

            containerIdPositionMap.put(packUnit.id, sPosition);
            counter++;

            // create events for setup for containers
            createPlacementEvents(packUnit, usedPositions, containerIdPositionMap, sPosition, eventMap, eventDate,
                container);
          }
        }
      }
    }

    LogHandler.log(LOGGER, LogLevel.DEBUG, "container table build, " + smtContainerTable.size() + " container(s) found");

    // A completion date at epoch zero is treated as missing date information.
    if (eventDate.getTime() == 0) {
      resultText.append("No date information in traceabilityData\n");
      LogHandler.log(LOGGER, LogLevel.ERROR, resultText.toString());
      return Code.PARSE_ERROR;
    }

    final Map<String, List<Placement>> placementListMap = new HashMap<>();
    final Map<String, Integer> placementsPerPanel = new HashMap<>();

    final List<Panel> remainingPanels = new ArrayList<>();

    // Designator modes need panel data to build placements; without panels the parse fails.
    if (trMachine.getSmtLineSettings().getSetupDetails() != SetupDetails.CONTAINERS_ONLY) {

      if (trcData.panels == null) {
        LogHandler.log(LOGGER, LogLevel.INFO, "no panel info in traceabilityData");
        return Code.PARSE_ERROR;
      }
      // build placement information from panels

      for (final Panel panel : trcData.panels) {
        LogHandler.log(LOGGER, LogLevel.DEBUG, "start analyzing panel {0}", panel.panelName);

        if (panel.omit) {
          LogHandler.log(LOGGER, LogLevel.INFO, "skip panel {0} because panel is set to omit", panel.panelName);
          continue;
        }

        if (panel.packagings == null) {
          LogHandler.log(LOGGER, LogLevel.INFO, "skip panel {0} because panel packagings are empty", panel.panelName);
          continue;
        }

        int panelPos = -1;
        // Per-panel mode takes an integer panel position from the panel name; a non-numeric result
        // skips the panel, and only this mode seeds placementsPerPanel with 0.
        if (trMachine.getSmtLineSettings().getSetupDetails() == SetupDetails.CONTAINERS_AND_DESIGNATORS_PER_PANEL) {

          final String sPanelPos = panelPositionPattern.applyPattern(panel.panelName);
          try {
            panelPos = Integer.parseInt(sPanelPos);
          } catch (NumberFormatException nfe) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "skip panel {0} because no panel number was extracted from board "
                + "name", panel.panelName);
            continue;
          }
          LogHandler.log(LOGGER, LogLevel.DEBUG, "extract panelPosition {0} from {1}", panelPos, panel.panelName);
          placementsPerPanel.put(panel.panelName, 0);
        }

        for (final PanelPackaging panelPackaging : panel.packagings) {

          if (panelPackaging.packagingRefID == null) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "panelPackaging ref id is missing or empty for panel {0}",
                panel.panelName);
            continue;
          }

          // Packaging references without a kept container or known position are skipped, so
          // filtered containers produce no placements.
          final Container reference = cTable.get(panelPackaging.packagingRefID);

          if (reference == null) {
            continue;
          }

          if (!containerIdPositionMap.containsKey(panelPackaging.packagingRefID)) {
            LogHandler.log(LOGGER, LogLevel.WARN, "internal setup table does not contain key {0}",
                panelPackaging.packagingRefID);
            continue;
          }

          final String sPosition = containerIdPositionMap.get(panelPackaging.packagingRefID);

          // One placement list per setup position; it becomes the placements of that position's
          // event later.
          List<Placement> placementList = null;
          if (placementListMap.containsKey(sPosition)) {
            placementList = placementListMap.get(sPosition);
          } else {
            placementList = new ArrayList<>();
            placementListMap.put(sPosition, placementList);
          }

          for (final PanelRefDes designator : panelPackaging.referenceDesignators) {

            // A designator is filtered both in its raw form and after the designator pattern has
            // been applied.
            if (smtConfiguration.getDesignatorFilter().filterMatches(designator.name)) {
              continue;
            }

            final String designatorText = smtConfiguration.getDesignatorPattern().applyPattern(designator.name);

            if (smtConfiguration.getDesignatorFilter().filterMatches(designatorText)) {
              continue;
            }

            if (trMachine.getSmtLineSettings()
                .getSetupDetails() == SetupDetails.CONTAINERS_AND_DESIGNATORS_PER_PANEL) {
              // Every designator is added with the panel position, so the same reference on two
              // panels yields two placements; the panel's count increases only if it was seeded.
              final Placement placement = new Placement(designatorText, panelPos);
              LogHandler.log(LOGGER, LogLevel.DEBUG, placement.toString());
              placementList.add(placement);
              final Integer currentPlacements = placementsPerPanel.get(panel.panelName);
              if (currentPlacements != null) {
                final int newPlacements = currentPlacements + 1;
                placementsPerPanel.put(panel.panelName, newPlacements);
              }
            } else if (trMachine.getSmtLineSettings()
                .getSetupDetails() == SetupDetails.CONTAINERS_AND_DESIGNATORS) {
              // Without per-panel detail a designator name is added once per position with panel
              // -1; counts change only for panels present in placementsPerPanel.
              boolean found = false;
              for (final Placement placement : placementList) {
                if (placement.getCompName().equals(designatorText)) {
                  found = true;
                  break;
                }
              }
              if (!found) {
                final Placement placement = new Placement(designatorText, -1);
                LogHandler.log(LOGGER, LogLevel.DEBUG, placement.toString());
                placementList.add(placement);
                final Integer currentPlacements = placementsPerPanel.get(panel.panelName);
                if (currentPlacements != null) {
                  final int newPlacements = currentPlacements + 1;
                  placementsPerPanel.put(panel.panelName, newPlacements);
                }
              }
            }
          }
        }
      }

    } else {

      // In CONTAINERS_ONLY mode a panel is kept if at least one designator survives both filters;
      // a panel whose designators are all filtered is skipped.
      for (final Panel panel : trcData.panels) {
        LogHandler.log(LOGGER, LogLevel.DEBUG, "start analyzing panel " + panel.panelName);

        if (panel.omit) {
          LogHandler.log(LOGGER, LogLevel.INFO, "skip panel {0} because panel is set to omit", panel.panelName);
          continue;
        }

        if (panel.packagings != null) {

          boolean allRefsFiltered = true;
          for (final PanelPackaging panelPackaging : panel.packagings) {

            if (panelPackaging.packagingRefID == null) {
              LogHandler.log(LOGGER, LogLevel.ERROR, "panelPackaging ref id is missing or empty for panel {0}",
                  panel.panelName);
              continue;
            }

            final Container reference = cTable.get(panelPackaging.packagingRefID);

            if (reference == null) {
              continue;
            }

            if (!containerIdPositionMap.containsKey(panelPackaging.packagingRefID)) {
              LogHandler.log(LOGGER, LogLevel.WARN, "internal setup table does not contain key {0}",
                  panelPackaging.packagingRefID);
              continue;
            }

            for (final PanelRefDes designator : panelPackaging.referenceDesignators) {
              if (smtConfiguration.getDesignatorFilter().filterMatches(designator.name)) {
                continue;
              }

              final String designatorText = smtConfiguration.getDesignatorPattern().applyPattern(designator.name);

              if (!smtConfiguration.getDesignatorFilter().filterMatches(designatorText)) {
                allRefsFiltered = false;
                break;
              }

            }
            if (!allRefsFiltered) {
              break;
            }

          }

          if (!allRefsFiltered) {
            remainingPanels.add(panel);
          } else {
            LogHandler.log(LOGGER, LogLevel.INFO, "skip panel {0} because all placements are omitted", panel.panelName);
          }

        } else {
          LogHandler.log(LOGGER, LogLevel.INFO, "skip panel {0} because panel packagings are empty", panel.panelName);
        }
      }
    }

    // In designator modes a panel is kept only when placementsPerPanel holds a positive count for
    // it; panels without an entry are logged as not placed.
    if (trMachine.getSmtLineSettings().getSetupDetails() != SetupDetails.CONTAINERS_ONLY) {

      for (final Panel panel : trcData.panels) {
        if (panel.omit) {
          continue;
        }
        int placementCount = 0;
        if (placementsPerPanel.containsKey(panel.panelName)) {
          placementCount = placementsPerPanel.get(panel.panelName);
          LogHandler.log(LOGGER, LogLevel.DEBUG, placementCount + " placements found for panel " + panel.panelName);
          if (placementCount == 0) {
            LogHandler.log(LOGGER, LogLevel.WARN,
                "omit panel because no placements found for panel " + panel.panelName);
          } else {
            remainingPanels.add(panel);
          }
        } else {
          LogHandler.log(LOGGER, LogLevel.INFO, "panel {0} not placed or skipped", panel.panelName);
        }
      }
    }

    // Serials are rebuilt from remainingPanels if its size differs from the board's panel count.
    reassignSerials(remainingPanels, trcData, trMachine.getSmtSettings().getProcessFailureType(), setup,
        smtConfiguration.getSerialnumberPattern(), panelPositionPattern);

    // add placements to placementEvents

    final List<Event> placementEventList = new ArrayList<>();

    // Attaches each position's placements to its event; in designator modes events without
    // placements are dropped.
    for (final String key : eventMap.keySet()) {
      final PlacementEvent placementEvent = eventMap.get(key);

      List<Placement> placementList = placementListMap.get(key);
      if (placementList == null) {
        placementList = new ArrayList<>();
      }
      final Placement[] placements = new Placement[placementList.size()];
      placementList.toArray(placements);

      placementEvent.setPlacements(placements);

      if (trMachine.getSmtLineSettings().getSetupDetails() != SetupDetails.CONTAINERS_ONLY
          && placementList.isEmpty()) {
        continue;
      }

      placementEventList.add(placementEvent);
    }

    // Containers whose events were dropped are removed from the table by the tools.
    oibParserTools.removeUnusedContainers(smtContainerTable, placementEventList);

    // A setup always carries at least one event; a DATE_EVENT with the completion date is used
    // when no placement event remains.
    if (placementEventList.isEmpty()) {
      LogHandler.log(LOGGER, LogLevel.DEBUG, "no events parsed from tracedata, add a default dateEvent");
      Event dateEvent = new Event(EventEnum.DATE_EVENT, eventDate);
      placementEventList.add(dateEvent);
    }

    setup.setContainerTable(smtContainerTable);
    setup.setEvents(placementEventList);
    // Consumption is matched against the final event list, so dropped events get none.
    consumptionForTracedata(trcData, setup.getContainerTable(), placementEventList, dummy2MaterialBin);

    return Code.OK;
  }

  /**
   * Rebuilds the serial numbers of the setup when panels were omitted or empty
   *
   * @param remainingPanels list of panels to be processed
   * @param trcData         complete information to be parsed
   * @param processFailureType failureType from station configuration
   * @param setup           holds list of serialnumbers of panels on this board
   * @param serialnumberPattern pattern to extract serialnumber
   * @param panelPositionPattern pattern for extracting serialposition per panel
   */
  protected void reassignSerials(final List<Panel> remainingPanels, final TraceabilityData trcData,
                                 final String processFailureType, final Setup setup,
                                 final SearchReplacePattern serialnumberPattern,
                                 final SearchReplacePattern panelPositionPattern) {
    // Runs only when panels were removed; with 4 panels and 3 remaining, 3 serials are built whose
    // positions use the 1-based index within remainingPanels and the panel name.
    if (remainingPanels.size() != trcData.panels.length) {
      // overwrite the serialnumbers array in setup again, because some panels
      // were removed

      LogHandler.log(LOGGER, LogLevel.INFO,
          "rebuild serialnumber array in setup structure because some panels are omitted or " + "empty");

      // All rebuilt serials share the board status and the station's process failure type, which
      // the initial build in parse does not set.
      final int status = toolbox.getStatus(String.valueOf(trcData.errorLabel));

      final SerialNo[] serialnumbers = new SerialNo[remainingPanels.size()];

      final String scannedSerialnumber = serialnumberPattern.applyPattern(trcData.boardID);
      for (int snindex = 0; snindex < remainingPanels.size(); snindex++) {
        serialnumbers[snindex] = new SerialNo();
        serialnumbers[snindex].setSerialNo(scannedSerialnumber);

        final Panel panel = remainingPanels.get(snindex);
        serialnumbers[snindex].setSerialNoPosition(
            smtConfiguration.getSerialnumberPos(
                Integer.toString(snindex + 1), panelPositionPattern, panel.panelName));

        serialnumbers[snindex].setStatus(status);
        serialnumbers[snindex].setFailureType(processFailureType);
        serialnumbers[snindex].setRepair(0);
        serialnumbers[snindex].setProcessLayer(setup.getProcessLayer());

        setup.getSerialHeader().setSerialNumbers(serialnumbers);
      }

      // When several panels shrink to one, that serial's position is set to "-1".
      if (remainingPanels.size() == 1 && trcData.panels.length > 1) {
        LogHandler.log(LOGGER, LogLevel.DEBUG, "only one serial remaining in setup Struct, set serial no position "
            + "to -1");
        // if remaining Panels only contains one element, set this serial
        // sono to -1
        serialnumbers[0].setSerialNoPosition("-1");
      }
    }
  }

  private Set<String> getOtherContainerForSamePosition(final TraceabilityData trcData,
      final String packagingId) {
    final Set<String> refDesSet = new HashSet<>();
    // Finds the position holding packagingId (the last such position if several do) and returns
    // the ids of the other packaging units there, e.g. a position with A, B, C and id B gives {A,
    // C}.
    if (trcData != null && packagingId != null) {
      Position usedPosition = null;
      for (Location location : trcData.locations) {
        position_loop:
        for (Position position : location.positions) {
          if (position == null) {
            LogHandler.log(LOGGER, LogLevel.DEBUG, "position is null on location " + location.loc);
            continue;
          }

          if (position.packagingUnits == null) {
            LogHandler.log(LOGGER, LogLevel.DEBUG, "no packaging unit on track " + position.track + " found");
            continue;
          }
          for (com.peldato.oib.traceability.data.PackagingUnit packagingUnit : position.packagingUnits) {
            if (packagingUnit.packagingId.equals(packagingId)) {
              usedPosition = position;
              continue position_loop;
            }
          }
        }
      }
      if (usedPosition != null && usedPosition.packagingUnits != null) {
        for (com.peldato.oib.traceability.data.PackagingUnit packagingUnit : usedPosition.packagingUnits) {
          if (!packagingUnit.packagingId.equals(packagingId)) {
            refDesSet.add(packagingUnit.packagingId);

            LogHandler.log(LOGGER, LogLevel.DEBUG, "reference additional packaging unit {0} for "
                    + "panelPackagingRefId {1}, used for detecting consumption", packagingUnit.packagingId,
                packagingId);
          }
        }
      }
    }
    return refDesSet;
  }

  private void consumptionForTracedata(final TraceabilityData trcData, final ContainerTable containerTable,
      final List<Event> placementEventList, final Map<String, String> dummy2MaterialBin) {
    // A consumption interval of 0 disables consumption for trace data; events then carry no
    // consumption.
    if (smtConfiguration.getConsumptionDataInterval().getMillies() == 0) {
      LogHandler.log(LOGGER, LogLevel.INFO, "do not process consumption data (switched off by configuration)");
      return;
    }

    LogHandler.log(LOGGER, LogLevel.INFO, "preparing consumption data for board {0}", trcData.boardID);


    if (trcData.consumptions != null && trcData.consumptions.length > 0) {

      LogHandler.log(LOGGER, LogLevel.INFO, "use consumption tab from tracedata for preparing "
          + "consumption data");

      final Map<String, Consumption> consumptionMap = new HashMap<>();

      for (com.peldato.oib.traceability.data.Consumption consumption : trcData.consumptions) {

        // Packaging UIDs go through the container pattern; a "DMY-" result is replaced via
        // dummy2MaterialBin, and unknown dummies are skipped.
        String mappedContainerNo = smtConfiguration.getContainerPattern().applyPattern(consumption.packagingUID);
        if (mappedContainerNo.startsWith("DMY-")) {
          mappedContainerNo = dummy2MaterialBin.get(mappedContainerNo);
          if (mappedContainerNo == null) {
            continue;
          }
        }

        // Several consumptions for one container are summed into the first Consumption object,
        // which belongs to trcData.
        if (consumptionMap.containsKey(mappedContainerNo)) {
          final Consumption k = consumptionMap.get(mappedContainerNo);
          k.accessTotal += consumption.accessTotal;
          k.rejectIdent += consumption.rejectIdent;
          k.rejectVacuum += consumption.rejectVacuum;

        } else {
          consumptionMap.put(mappedContainerNo, consumption);
        }
      }

      for (final Event event : placementEventList) {

        if (!(event instanceof PlacementEvent)) {
          continue;
        }

        final PlacementEvent plEvent = (PlacementEvent) event;

        // Each placement event's container is found through its reference and its consumption
        // through the container number.
        final Container container = containerTable.getByReference(plEvent.getContainerReference());

        final com.peldato.oib.traceability.data.Consumption consumption =
            consumptionMap.get(container.getContainerNo());
        if (consumption != null) {
          final UsedConsumption usedConsumption = new UsedConsumption();
          // placed = accessTotal - (rejectIdent + rejectVacuum): 50 accesses with 1 and 1 rejects
          // give 48 placed and 2 wasted; all-zero consumption is not attached.
          double missPicks = consumption.rejectIdent + consumption.rejectVacuum;
          double placed = consumption.accessTotal - missPicks;
          usedConsumption.setQtyPlaced(placed);
          usedConsumption.setQtyWasted(missPicks);

          if (usedConsumption.getQtyPlaced() > 0 || usedConsumption.getQtyWasted() > 0) {
            plEvent.setConsumption(usedConsumption);
          }

          // Removed after use so the same consumption cannot be booked again for another event.
          consumptionMap.remove(container.getContainerNo());

          LogHandler.log(LOGGER, LogLevel.DEBUG, "consumption data for container {0} added for placementEvent"
              , container.getContainerNo());
        } else {

          // Falls back to consumption of other containers at the same position; each one found
          // replaces the event's consumption, so the last match wins, and each is removed from the
          // map.
          LogHandler.log(LOGGER, LogLevel.WARN, "no consumption data for container " +
              container.getContainerNo() + " found in tracedata, search other container at same position");
          Set<String> otherConts = getOtherContainerForSamePosition(trcData,
              container.getContainerNo());
          for (String otherCont : otherConts) {
            final com.peldato.oib.traceability.data.Consumption consumptionO =
                consumptionMap.get(otherCont);
            if (consumptionO != null) {
              final UsedConsumption usedConsumption = new UsedConsumption();
              double missPicks = consumptionO.rejectIdent + consumptionO.rejectVacuum;
              double placed = consumptionO.accessTotal - missPicks;
              usedConsumption.setQtyPlaced(placed);
              usedConsumption.setQtyWasted(missPicks);

              if (usedConsumption.getQtyPlaced() > 0 || usedConsumption.getQtyWasted() > 0) {
                plEvent.setConsumption(usedConsumption);
              }

              consumptionMap.remove(otherCont);

              LogHandler.log(LOGGER, LogLevel.DEBUG, "consumption data for container " +
                  container.getContainerNo() + " added for placementEvent");
            }
          }

        }
      }

      // log consumptions that were not assigned to any placement event
      for (com.peldato.oib.traceability.data.Consumption consumption : consumptionMap.values()) {
        LogHandler.log(LOGGER, LogLevel.WARN, "consumption data for container " +
            consumption.packagingUID + " from tracedata not added to setup structure");
      }

    } else {

      // use PlacedQuantity if consumption is empty
      LogHandler.log(LOGGER, LogLevel.INFO, "use calculated placements tab from tracedata "
          + "for preparing consumption data");

      // Without a consumption table each event's placed quantity equals its placement count, e.g.
      // 3 placements give 3 placed and 0 wasted.
      for (final Event event : placementEventList) {

        if (!(event instanceof PlacementEvent)) {
          continue;
        }

        final PlacementEvent plEvent = (PlacementEvent) event;

        final UsedConsumption usedConsumption = new UsedConsumption();
        final double wasted = 0D;
        final double accessTotal = plEvent.getPlacements().length;

        double placed = accessTotal - wasted;
        usedConsumption.setQtyPlaced(placed);
        usedConsumption.setQtyWasted(wasted);

        if (usedConsumption.getQtyPlaced() > 0 || usedConsumption.getQtyWasted() > 0) {
          plEvent.setConsumption(usedConsumption);
        }
      }
    }
  }

  /**
   * Line based variant: every packaging unit at each position becomes a container, positions get
   * no "#n" suffix so containers sharing a position share one event, and no designator placements
   * are attached.
   */
  private Code setEventsLineBased(final Setup setup, final TraceabilityData trcData, final TrMachine trMachine,
      final StringBuffer resultText) throws OibParserException {

    final ContainerTable smtContainerTable = new ContainerTable();
    // key is packaging unit id, value is the SMT container
    final Map<String, Container> cTable = new HashMap<>();

    LogHandler.log(LOGGER, LogLevel.DEBUG, "build container table from tracedata");

    final Map<String, PlacementEvent> eventMap = new HashMap<>();
    // maps packaging unit id to its setup position
    final Map<String, String> setupPosition = new HashMap<>();
    final Date eventDate = trcData.dateComplete;
    LogHandler.log(LOGGER, LogLevel.INFO, "SystemTime: " + new Date() + ", EventTime: " + eventDate);
    // build component Id to image table
    final Map<String, String> containerIdPartTable = new HashMap<>();
    // Same id-to-component mapping as the station based path, built here with internalPattern.
    if (trcData.componentTypes != null && trcData.componentTypes.length > 0) {
      for (final ComponentType componentType : trcData.componentTypes) {
        final String containerRef = componentType.id;
        final String internalComponent = internalPattern.applyPattern(componentType.name);
        containerIdPartTable.put(containerRef, internalComponent);
      }
    }
    final HashSet<String> usedPositions = new HashSet<>();

    final Map<String, String> dummy2MaterialBin = new HashMap<>();

    // location - PackagingUnits

    if (trcData.locations != null) {
      for (final Location location : trcData.locations) {

        for (final Position position : location.positions) {
          if (position.packagingUnits == null) {
            LogHandler.log(LOGGER, LogLevel.DEBUG, "no packaging unit on track " + position.track + " found");
            continue;
          }

          // repeat the action for every available packaging unit

          for (final com.peldato.oib.traceability.data.PackagingUnit packUnit : position.packagingUnits) {

            Container container = getSmtContainer(packUnit, containerIdPartTable, trMachine);
            if (container == null) {
              continue;
            }

            if (PackagingUnitTool.isDummy(packUnit)) {
              // In this path the dummy mapping is keyed by packUnit.id.
              dummy2MaterialBin.put(packUnit.id, container.getContainerNo());
            }

            container.setCreateContainer(trMachine.getSmtLineSettings().isCreateContainer());
            smtContainerTable.addContainer(container);
            cTable.put(packUnit.id, container);

            final String sPosition = oibParserTools.getUniquePosition(trcData, location, position);
            createPlacementEvents(packUnit, usedPositions, setupPosition, sPosition, eventMap, eventDate, container);
          }
        }
      }
    }

    LogHandler.log(LOGGER, LogLevel.DEBUG, "container table build, " + smtContainerTable.size() + " container(s) found");

    // As in the station based path, an epoch zero completion date fails the parse.
    if (eventDate.getTime() == 0) {
      resultText.append("No date information in traceabilityData\n");
      LogHandler.error(resultText.toString());
      return Code.PARSE_ERROR;
    }

    LogHandler.log(LOGGER, LogLevel.DEBUG, "container table build");

    // add placements to placementEvents

    final List<Event> placementEventList = new ArrayList<>();

    // Every event is kept with an empty placement array; consumption then comes from the
    // consumption table or equals 0 placements.
    for (final String key : eventMap.keySet()) {
      final PlacementEvent placementEvent = eventMap.get(key);
      placementEventList.add(placementEvent);
      placementEvent.setPlacements(new Placement[0]);
    }

    setup.setContainerTable(smtContainerTable);
    setup.setEvents(placementEventList);
    consumptionForTracedata(trcData, setup.getContainerTable(), placementEventList, dummy2MaterialBin);

    return Code.OK;
  }

  private void createPlacementEvents(final com.peldato.oib.traceability.data.PackagingUnit packUnit,
      final Set<String> usedPositions,
      final Map<String, String> setupPosition, final String sPosition, final Map<String, PlacementEvent> eventMap,
      final Date eventDate,
      Container container) {
    LogHandler.log(LOGGER, LogLevel.TRACE, "packunit " + packUnit.id + " is set  up on position " + sPosition);

    // Warns when a position key is reused, since only the first container at a key gets the event.
    if (usedPositions.contains(sPosition)) {
      LogHandler
          .log(LOGGER, LogLevel.WARN,
              "Container Table still contains a container for position " + sPosition
                  + "; you will loose information, check configuration for generationPatterns");
    }

    setupPosition.put(packUnit.id, sPosition);
    usedPositions.add(sPosition);
    // Only the first container seen for a position creates the COMPLETE_SETUP event. Later
    // containers on the same key only update setupPosition and usedPositions.
    if (!eventMap.containsKey(sPosition)) {
      // Feeder bank and id are fixed values here; the event identifies the slot through sPosition.
      final String feederBank = "";
      final int feederId = 1;

      final PlacementEvent event = new PlacementEvent(EventEnum.COMPLETE_SETUP, eventDate, sPosition, container
          .getReference(), feederBank, feederId);
      eventMap.put(sPosition, event);
    }
  }

  private Container getSmtContainer(final com.peldato.oib.traceability.data.PackagingUnit packUnit,
      final Map<String, String> containerIdPartTable, final TrMachine trMachine)
      throws OibParserException {
    // Converts a traceability packaging unit to an SMT container and returns null when conversion
    // fails or any filter excludes it.
    Container container = null;

    try {
      container = PackagingUnitTool.getSmtContainer(packUnit, smtConfiguration, containerIdPartTable);

    } catch (Exception ne) {
      LogHandler.log(LOGGER, LogLevel.ERROR, "no smt container found for packagingUnit");
      return null;
    }

    // Excluded if the container filter matches either the container number or the packaging unit
    // id.
    if (!smtConfiguration.getContainerFilter().filterMatches(container.getContainerNo())
        && !smtConfiguration.getContainerFilter().filterMatches(packUnit.id)) {
      final String componentType = containerIdPartTable.get(packUnit.componentTypeId);
      // A component type id absent from the message's component types throws, which ends the
      // traceability parse in PARSE_ERROR.
      if (componentType == null) {
        throw new OibParserException(MessageFormat
            .format("packaging unit {0} has component type id {1}, but is not part of the section <ComponentTypes> "
                + "in traceability Message", packUnit.packagingId, packUnit.componentTypeId));
      }


      // Also excluded if the component filter matches the component type name or the part number.
      if (!smtConfiguration.getComponentFilter().filterMatches(componentType)
          && !smtConfiguration.getComponentFilter().filterMatches(container.getPartNo())) {
        container.setCreateContainer(trMachine.getSmtLineSettings().isCreateContainer());
        return container;
      }
    }
    return null;
  }

  /**
   * parses the data containing in the packagingUnitManagementData, instance given in
   * checkInData.packageMgmtDataReport complete PackageMgmtDataReport structure
   *
   * @param packagingUnitConsumedRequest PackagingUnitConsumedReport
   * @param oibDataUnit                  data unit for production data
   * @return result of operation
   * @throws OibParserException parser is not configured properly
   */
  public Code parse(final PackagingUnitConsumedReport packagingUnitConsumedRequest, final OibDataUnit oibDataUnit)
      throws OibParserException {

    checkConfiguration(oibDataUnit);

    // Ignored when container quantity adjustment is OFF and consumption data is off, because
    // neither consumer needs the consumed state.
    if (defaultTrMachine.getSmtLineSettings()
        .getContainerQuantityAdjustment() == ContainerQuantityAdjustment.OFF
        && smtConfiguration.getConsumptionDataInterval().getMillies() == 0) {
      LogHandler.log(LOGGER, LogLevel.DEBUG,
          "skip message because containerQuantityAdjustment is OFF and processing consumption data is OFF");
      return Code.IGNORE;
    }

    for (final PackagingUnit packUnitQtyData : packagingUnitConsumedRequest.packagingUnits) {

      // Dummies are only logged; every real unit is reported as material bin state CONSUMED at the
      // default station.
      if (PackagingUnitTool.isDummy(packUnitQtyData)) {
        // do not process this data
        LogHandler.log(LOGGER, LogLevel.DEBUG, IGNORE_CONSUMED,
            packUnitQtyData.uid, packUnitQtyData.batchId);
      } else {
        final UploadMlChangeMaterialBinDataUnit uploadUnit =
            new UploadMlChangeMaterialBinDataUnit();
        uploadUnit.setStation(defaultStation.getStationNumber());
        uploadUnit.setMaterialBinNumber(smtConfiguration.getContainerPattern().applyPattern(packUnitQtyData.uid));
        uploadUnit.add(new KeyValue(ImsApiKey.MATERIAL_BIN_STATE.name(), BEASTATUS.CONSUMED.getFlag()));
        uploadUnit.setParseCode(Code.OK);
        oibDataUnit.uploadUnitList.add(uploadUnit);
      }
    }

    // Judges by the whole uploadUnitList, so units already in the list before this call also make
    // the answer OK.
    return oibDataUnit.uploadUnitList.isEmpty() ? Code.IGNORE : Code.OK;
  }

  /**
   * used to get infos about additional stations configured
   *
   * @return the current smtconfiguration
   */
  public SmtConfiguration getCommonSmtConfiguration() {
    return smtConfiguration;
  }

  /**
   * parses comment data containing in the setupChanged, instance given in checkInData.setupChanged complete SetupChanged
   * structure
   *
   * @param setupChangedReport SetupChangedReport extracted from SetupChangedReport
   * @param oibDataUnit        data unit for production data
   * @return result of operation
   * @throws OibParserException parser is not configured properly
   */
  public Code parse(final SetupChangedReport setupChangedReport, final OibDataUnit oibDataUnit)
      throws OibParserException {
    checkConfiguration(oibDataUnit);

    // Outside EVENT_BASED mode the report is ignored; in that mode it is acknowledged with OK and
    // creates no units.
    if (smtConfiguration.getTraceabilityMode() != TraceabilityMode.EVENT_BASED) {
      return Code.IGNORE;
    }

    return Code.OK;
  }

  /**
   * This method generates a setup structure for building an uploadUnit for UploadSmtSerialNumberSetupUnit, only for
   * material moved event If there is no information (only for material moved -> packaging unit exists or is removed
   * from machine, positions are changed) the method returns null.
   *
   * @param materialMovedReport   data content for generating setup
   * @param productionDataReport  additional line information
   * @param conveyorInfo          conveyor info from line status monitoring
   * @param conveyorLane          lane for to determine corresponding station
   * @param result                result text
   * @param boardMap              for to find board information
   * @param stationLocator        locator associated with station
   * @param oibDataUnit           data unit for production data
   * @return setup containing the events, null if there is nothing to process
   * @throws OibParserException   parser is not configured properly
   */
  public Setup getSetupForMaterialMovedReport(final MaterialMovedReport materialMovedReport,
      final LineChangeoverEventArgs productionDataReport, final ConveyorInfo conveyorInfo,
      final ConveyorLanes conveyorLane, final StringBuffer result, final Map<String, PlacementInfo> boardMap,
      final MachineLocator stationLocator, final OibDataUnit oibDataUnit)
      throws OibParserException {
    checkConfiguration(oibDataUnit);

    // Without conveyor info there is no board or recipe to build a setup from, so null is
    // returned.
    if (conveyorInfo == null) {
      return null;
    }

    if (materialMovedReport == null || materialMovedReport.materialMovementData == null
        || materialMovedReport.materialMovementData.length == 0) {
      result.append("no data set in MaterialMovedReport");
      return null;
    }

    // Counts movements located on the requested station's machine and line; when none are, the
    // report concerns another machine and null is returned.
    int count = 0;
    for (final MaterialMoveData movementData : materialMovedReport.materialMovementData) {
      final MachineLocator machineLocator = movementData.packagingUnitLocation.componentLocation.machine;
      if (machineLocator == null) {
        LogHandler.log(LOGGER, LogLevel.INFO, "skip MaterialMoveData because machineLocator is null ");
        continue;
      }

      if (machineLocator.machineName.equals(stationLocator.machineName)
          && machineLocator.lineName.equals(stationLocator.lineName)) {
        count++;
      }
    }

    if (count == 0) {
      LogHandler.log(LOGGER, LogLevel.INFO,
          "checking and preparing data for machine " + stationLocator.machineName + " line " + stationLocator.lineName
              + ", but materialMovedData is for different line/machine");
      return null;
    }

    final EventSourceInfo esi = new EventSourceInfo(materialMovedReport);
    esi.setProtocol(new Protocol());

    TrMachine trMachine = null;
    // A missing TR machine yields null, with no error.
    try {
      // do not throw if not found
      trMachine = oibParserTools
          .getTrMachine(stationLocator.lineName, stationLocator.machineName, conveyorLane.value(), oibDataUnit);
    } catch (Exception e) {
      return null;
    }

    LogHandler.log(LOGGER, LogLevel.DEBUG, MessageFormat.format("use trMachine {0}", trMachine.getName()));

    try {

      // Setup name and line come from the line changeover data; board side and recipe come from
      // the conveyor info.
      final String setupName = productionDataReport.setup.setupName;

      final Setup setup = oibParserTools
          .getSetupStruct(trMachine, productionDataReport.setup.line.lineName, setupName, conveyorInfo.boardSide,
              conveyorInfo.recipeName, oibDataUnit, esi);
      // The setup carries only slot events, so serial assignment, booking and workorder handling
      // are switched off.
      setup.getSerialHeader().setAssignSerialnumbers(false);
      setup.getSerialHeader().setBookSerialNumbers(false);
      setup.getWorkorderHeader().setWorkorderNo("");
      setup.getWorkorderHeader().setActivateWorkorder(false);
      setup.getWorkorderHeader().setCreateWorkorder(false);

      setup.setContainerTable(new ContainerTable());

      // add placements to placementEvents

      final List<Event> eventList = new ArrayList<>();
      for (final MaterialMoveData movementData : materialMovedReport.materialMovementData) {

        // Actions flagged as skip-on-material-move produce neither container nor event.
        final MaterialMoveDataAction action = MaterialMoveDataAction.getByCode(movementData.action);

        if (action.isSkipOnMaterialMove()) {
          LogHandler.log(LOGGER, LogLevel.DEBUG, "skip materialMovementData because action is " + action.name());
          continue;
        }

        final PackagingUnit packagingUnit = PackagingUnitTool.getActivePackagingUnit(
            movementData.packagingUnitLocation.packagingUnit);
        final ComponentLocation componentLocation = movementData.packagingUnitLocation.componentLocation;
        // Only movements whose component location has tableState 1 are processed.
        if (componentLocation.tableState != 1) {
          LogHandler.log(LOGGER, LogLevel.DEBUG, "skip materialMovementData because tableState is != 1");
          continue;
        }

        final MachineLocator machineLocator = componentLocation.machine;
        if (machineLocator == null) {
          continue;
        }
        // Movements for other lines or machines are skipped one by one here, even though the count
        // above already confirmed at least one match.
        if (!machineLocator.lineName.equals(stationLocator.lineName)) {
          LogHandler.log(LOGGER, LogLevel.TRACE,
              "data line (" + machineLocator.lineName + ") differs from stations line " + stationLocator.lineName);
          continue;
        }

        if (!machineLocator.machineName.equals(stationLocator.machineName)) {
          LogHandler.log(LOGGER, LogLevel.TRACE,
              "data station  (" + machineLocator.machineName + ") differs from stations " + stationLocator.machineName);
          continue;
        }

        // The slot key is built from the machine locator and component location, in the same form
        // the remove and change events use.
        final String uniquePosition = oibParserTools.getUniquePosition(machineLocator, componentLocation);

        final Container container = PackagingUnitTool.getSmtContainer(packagingUnit, smtConfiguration);

        // Excluded when the container filter matches the uid or container number, or the component
        // filter matches the component or part name.
        if (smtConfiguration.getContainerFilter().filterMatches(packagingUnit.uid) || smtConfiguration
            .getContainerFilter().filterMatches(container.getContainerNo()) || smtConfiguration
            .getComponentFilter().filterMatches(packagingUnit.componentName) || smtConfiguration.getComponentFilter()
            .filterMatches(container.getPartNo())) {

          continue;
        }

        container.setCreateContainer(trMachine.getSmtLineSettings().isCreateContainer());
        // The container is added before the action is checked, so actions other than remove and
        // set also leave their container in the table without an event.
        setup.getContainerTable().addContainer(container);

        // Tear-down and hardware removal empty the slot at the movement's timestamp; set and
        // hardware insertion create a CHANGE_SLOT event dated now with feeder id -1.
        if (action == MaterialMoveDataAction.TEAR_DOWN_PACKAGING_UNIT
            || action == MaterialMoveDataAction.HARDWARE_REMOVED) {
          // remove from slot
          eventList.add(new PositionRemoveEvent(EventEnum.REMOVE_SLOT, movementData.timeStamp, uniquePosition));
        } else if (action == MaterialMoveDataAction.SET_PACKAGING_UNIT || action == MaterialMoveDataAction
            .HARDWARE_INSERTED) {
          // set to slot
          final PlacementEvent placementEvent = new PlacementEvent(EventEnum.CHANGE_SLOT, new Date(), uniquePosition,
              container.getReference(), "", -1);

          // Build material table for the current layer
          final String boardName = conveyorInfo.board.fullPath;

          // Placement info is found by the conveyor board's full path; when missing, the event
          // keeps no placements and, with reduced setup on, is dropped below.
          final PlacementInfo placementInfo = boardMap.get(boardName);
          if (placementInfo == null) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "no placement info found for " + boardName);
            writeMessage(LogLevel.ERROR, "no placement info found for " + boardName);
          }

          final Map<String, Set<String>> materialTable = new HashMap<>();
          if (placementInfo != null && placementInfo.boardElements != null) {
            for (final BoardElement boardelement : placementInfo.boardElements) {

              // Writes the conveyor's board side into the boardMap element itself, so the change
              // persists in the caller's map.
              boardelement.producedSide = conveyorInfo.boardSide;

              final BoardSide boardSide = oibParserTools.getBoardSide(boardelement);
              if (boardSide != null) {
                oibParserTools.fillDesignatorMaterialTable(materialTable, boardSide);

                // The material table grows with each board element and the placements are
                // recomputed each time, so the last call, using the complete table, decides.
                placementEvent.setPlacements(
                    oibParserTools.getPlacementsForMaterial(container, materialTable,
                        trMachine.getSmtLineSettings().getSetupDetails()));
              }
            }
          }
          // With reduced setup, a slot change for material the board does not use is logged and
          // left out.
          if (!materialTable.containsKey(packagingUnit.componentName) && eventBasedReducedSetup) {
            LogHandler.log(LOGGER, LogLevel.ERROR,
                "skip placement event because board " + boardName + " does not contain material '"
                    + packagingUnit.componentName + "'");
          } else {
            eventList.add(placementEvent);
          }
        }
      }

      // A setup that already has events is returned as is; otherwise the collected events are set,
      // or null is returned when there are none.
      if (setup.getEvents() != null && setup.getEvents().length != 0) {
        LogHandler.log(LOGGER, LogLevel.DEBUG, "no uploadUnits created from MaterialMovedEvent");
        return setup;
      } else if (eventList != null && !eventList.isEmpty()) {
        setup.setEvents(eventList);
        return setup;
      } else {
        LogHandler.log(LOGGER, LogLevel.DEBUG, "no uploadUnits created from MaterialMovedEvent");
        return null;
      }

    } catch (Exception e) {
      LogHandler.log(LOGGER, LogLevel.ERROR, "Failed building an UploadUnit: ", e);
      return null;
    }
  }

  /**
   * sets the oib datasource
   *
   * @param oibDatasource oibdatasource to used
   */
  public void setDatasource(final OibSource oibDatasource) {
    this.oibDatasource = oibDatasource;
  }

  /**
   * used to determine the conveyor mode
   *
   * @return conveyor mode
   */
  public ConveyorMode getConveyorMode() {
    return conveyorMode;
  }

  /**
   * produce an setup from a packaging unit consumed report
   *
   * @param report                    to process
   * @param productionDataReport      information for line/setup
   * @param conveyorInfo   conveyor   info
   * @param conveyorLane   lane       info
   * @param result         result     text
   * @param boardMap       map of board table
   * @param machineLocator machinelocator from snapshot
   * @param oibDataUnit               data unit for production data
   * @return  null if no conveyor info is given
   * @throws OibParserException       parser is not configured properly
   */
  public Setup getSetupForPackagingUnitConsumedReport(final PackagingUnitConsumedReport report,
      final LineChangeoverEventArgs
          productionDataReport, final ConveyorInfo conveyorInfo,
      final ConveyorLanes conveyorLane, final StringBuffer result, final Map<String, PlacementInfo> boardMap,
      final MachineLocator machineLocator, final OibDataUnit oibDataUnit)
      throws OibParserException {

    final SmtLineConfiguration lineConfig = smtConfiguration.getLineConfiguration();

    // Returns null without conveyor info; the TR machine is resolved from the changeover's line
    // name, the locator's machine name and the lane, then the consumed report parser builds the
    // setup.
    if (conveyorInfo == null) {
      return null;
    }

    final TrMachine trMachine = oibParserTools.getTrMachine(
        productionDataReport.setup.line.lineName, machineLocator.machineName,
        conveyorLane.value(), oibDataUnit);

    return consumedReportParser.getSetupForPackagingUnitConsumedReport(lineConfig, report,
        trMachine, productionDataReport, conveyorInfo,
        conveyorLane, result, boardMap, machineLocator);
  }

  /**
   * Line changeover event from snapshot or statuschanged event, handed over to the line changeover parser.
   *
   * @param lineChangeoverEvent LineChangeoverEvent
   * @param oibDataUnit         data unit for production data
   * @param boardMap            list of board infos
   * @param startup             flag for indicating start snapshot
   * @param traceabilityMode    mode for traceability
   * @return result of the parsing operation
   */
  public Code parse(final LineChangeoverEventArgs lineChangeoverEvent, final OibDataUnit oibDataUnit,
      final Map<String, PlacementInfo> boardMap,
      final boolean startup, final TraceabilityMode traceabilityMode) {
    final SmtLineConfiguration lineConfig = smtConfiguration.getLineConfiguration();
    // Delegates with the line configuration and the current eventBasedReducedSetup flag, so that
    // flag must be set before changeovers arrive.
    return lineChangeoverParser
        .parse(lineChangeoverEvent, lineConfig, oibDataUnit, boardMap, startup, traceabilityMode,
            eventBasedReducedSetup);
  }

  /**
   * Set the machineDataListReceiver for the stationStateEventhandler
   *
   * @param oibApplication the OIB Application
   */
  public void setMachineDataListReceiver(final IMachineDataUnitListReceiver oibApplication) {
    // The receiver is stored on the shared stationEventHandler used by
    // parse(StationEventComposite).
    stationEventHandler.setMachineDataUnitListReceiver(oibApplication);
  }

  /**
   * used for determine the default station
   *
   * @return default station
   */
  public Station getDefaultStation() {
    return defaultStation;
  }

  /**
   * used to get information about where the panel name is parsed from
   *
   * @return pattern used for panel position
   */
  public SearchReplacePattern getPanelPositionPattern() {

    return panelPositionPattern;
  }

  /**
   * parses the data of the virtual inkpot containing in the boardProcessed, instance given in
   * checkInData.checkInData complete BoardProcessed structure
   *
   * @param requestData virtual ink spot request information
   * @param oibDataUnit data unit for production data
   * @return result of operation
   * @throws OibParserException parser is not configured properly
   */
  public Code parse(final VirtualInkspotBoardRequest requestData, final OibDataUnit oibDataUnit)
      throws OibParserException {

    // The board request's position gives line, machine and conveyor for the TR and PM machine
    // lookups.
    final TrMachine trMachine = oibParserTools.getTrMachine(requestData.boardRequestData.position.line,
            requestData.boardRequestData.position.machineName, requestData.boardRequestData.position.conveyor,
        oibDataUnit);

    // Ignored when badmark resolving, interlocking and placement recipe check are all off, since
    // the MES then has nothing to answer.
    if (!trMachine.getSmtLineSettings().isBadmarkResolving()
        && (trMachine.getSmtSettings().getInterlocking() == InterlockingMechanism.OFF) &&
        (smtConfiguration.getPlacementRecipeCheck().getPlacementRecipeCheckMode() == PlacementRecipeMode.OFF)) {
      // ignore parser means: do not forward or do any processing with the MES at
      // all
      return Code.IGNORE;
    }

    final Station trStation = toolbox.getStation(trMachine.getName());

    final PmMachine pmMachine = oibParserTools.getPmMachine(
            requestData.boardRequestData.position.line,
            requestData.boardRequestData.position.machineName,
            requestData.boardRequestData.position.conveyor, oibDataUnit);

    final Station pmStation = toolbox.getStation(pmMachine.getName());

    final UploadSmtSerialNumberCheckInUnit uploadUnit = new UploadSmtSerialNumberCheckInUnit();
    uploadUnit.setStationNr(trStation.getStationNumber());
    uploadUnit.setStationNrPm(pmStation.getStationNumber());
    uploadUnit.setSerialNumber(smtConfiguration.getSerialnumberPattern()
        .applyPattern(requestData.boardRequestData.board.barcode));

    LogHandler.log(LOGGER, LogLevel.DEBUG, "layerDetectionMode is " + this.layerDetection.toString());

    // The layer is computed when the recipe check is OFF with mode RECIPE_NAME, or with mode
    // RECIPE_NAME_WITH_DEFAULT_LAYER; otherwise -1 is sent. It uses the eventSourceInfo field last
    // assigned by parse(CheckInData).
    if ((smtConfiguration.getPlacementRecipeCheck().getPlacementRecipeCheckMode() == PlacementRecipeMode.OFF
        && this.layerDetection == LayerDetectionMode.RECIPE_NAME)
        || this.layerDetection == LayerDetectionMode.RECIPE_NAME_WITH_DEFAULT_LAYER) {

      // extract layer from board side and recipe name
      final int layer = oibParserTools.getLayer(
              requestData.boardRequestResult.boardSide, requestData.recipeFullPath, eventSourceInfo);
      uploadUnit.setProcessLayer(layer);
    } else {
      uploadUnit.setProcessLayer(-1);
    }

    // The flags copied here tell the MES which checks to run on this checkin.
    uploadUnit.setAssignSn(trMachine.getSmtSettings().isAssignSerialnumbers());
    uploadUnit.setResolveBadmarks(trMachine.getSmtLineSettings().isBadmarkResolving());
    uploadUnit.setInterlocking(trMachine.getSmtSettings().getInterlocking());
    uploadUnit.setPlacementRecipeCheck(smtConfiguration.getPlacementRecipeCheck());

    oibDataUnit.uploadUnitList.add(uploadUnit);

    return Code.OK;
  }


  /**
   * provides access to internal configuration
   *
   * @return smtconfiguration
   */
  public SmtConfiguration getSmtConfiguration() {
    return smtConfiguration;
  }

  /**
   * sets the oib source
   * @param oibSource oibSource
   */
  public void setOibSource(OibSource oibSource) {
    // Sets the same field as setDatasource; parse(CheckInData) takes its service channel from it.
    this.oibDatasource = oibSource;
  }
}
