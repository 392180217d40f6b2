package com.peldato.oib;

import com.peldato.easyworks.api.idl.MaterialBinData;
import com.peldato.easyworks.api.idl.SetupDataExt;
import com.peldato.mes.asm.VersionInfo;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.ACondition;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.data.EventLogger;
import com.peldato.mes.datainterface.data.IPlacementRecipeChangeListener;
import com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn;
import com.peldato.mes.datainterface.data.MachineDataUnit2;
import com.peldato.mes.datainterface.data.MaterialBinSetupDataResult;
import com.peldato.mes.datainterface.data.OibDataUnit;
import com.peldato.mes.datainterface.data.PlacementRecipeChangeManager;
import com.peldato.mes.datainterface.data.ProcessResult;
import com.peldato.mes.datainterface.data.SimpleVersion;
import com.peldato.mes.datainterface.data.SmtContainerData;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadGetMaterialSetupUnit;
import com.peldato.mes.datainterface.data.UploadMachineData2Unit;
import com.peldato.mes.datainterface.data.UploadOibCheckMaterialBinUnit;
import com.peldato.mes.datainterface.data.smt.ContainerQuantityAdjustment;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeCheck;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.mes.datainterface.data.smt.TraceabilityMode;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.datainterface.datasource.DotnetVersion;
import com.peldato.mes.datainterface.datasource.OibSource;
import com.peldato.mes.datainterface.datasource.VersionCheckFailedException;
import com.peldato.mes.datainterface.datasource.VersionChecker;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.messaging.Condition;
import com.peldato.mes.datainterface.messaging.EventHandler;
import com.peldato.mes.datainterface.messaging.EventSourceInfo;
import com.peldato.mes.datainterface.parser.CurrentLineSetup;
import com.peldato.mes.datainterface.parser.IMachineDataUnitListReceiver;
import com.peldato.mes.datainterface.parser.IParser;
import com.peldato.mes.datainterface.parser.OibParser;
import com.peldato.mes.datainterface.parser.OibParserException;
import com.peldato.mes.datainterface.parser.OibParserTools;
import com.peldato.mes.datainterface.process.IProcessor;
import com.peldato.mes.datainterface.process.ProcessorException;
import com.peldato.mes.datainterface.process.UploadGetCurrentSetupDataUnit;
import com.peldato.mes.datainterface.siemens.oib.UnlockThread;
import com.peldato.mes.datainterface.siemens.oib.sockets.OIBEventsListener;
import com.peldato.mes.datainterface.siemens.oib.sockets.OIBServiceChannel;
import com.peldato.mes.smt.domain.Setup;
import com.peldato.oib.boardgatekeeper.data.BoardRequestResult;
import com.peldato.oib.boardgatekeeper.data.SubPanelState;
import com.peldato.oib.boardgatekeeper.data.VirtualInkspotBoardRequest;
import com.peldato.oib.linecontrol.data.DownloadData;
import com.peldato.oib.linecontrol.data.StartJobResult;
import com.peldato.oib.linecontrol.service.ConveyorLanes;
import com.peldato.oib.monitoring.data.BoardProcessedData;
import com.peldato.oib.monitoring.data.StationEventComposite;
import com.peldato.oib.setupcenter.data.ExternalControlResult;
import com.peldato.oib.setupcenter.data.ExternalControlResultMessage;
import com.peldato.oib.setupcenter.data.FeederPlacedReport;
import com.peldato.oib.setupcenter.data.FeederRemovedReport;
import com.peldato.oib.setupcenter.data.LineChangeoverEventArgs;
import com.peldato.oib.setupcenter.data.LockInfo;
import com.peldato.oib.setupcenter.data.MachineSetup;
import com.peldato.oib.setupcenter.data.MaterialMovedReport;
import com.peldato.oib.setupcenter.data.PackagingQuantityChangedReport;
import com.peldato.oib.setupcenter.data.PackagingUnit;
import com.peldato.oib.setupcenter.data.PackagingUnitConsumedReport;
import com.peldato.oib.setupcenter.data.PackagingUnitLocation;
import com.peldato.oib.setupcenter.data.PackagingUnitTool;
import com.peldato.oib.setupcenter.data.SetupChangedReport;
import com.peldato.oib.setupcenter.service.MaterialMoveDataAction;
import com.peldato.oib.setupcenter.service.MsdLevel;
import com.peldato.oib.setupcenter.service.ResultState;
import com.peldato.oib.siplacepro.data.PlacementInfo;
import com.peldato.oib.traceability.data.CheckInData;
import com.peldato.oib.traceability.data.TraceabilityData;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * processes the events received from the OIB adapter: the events are parsed and the resulting upload units are
 * passed to the processor<br>
 */
@AInstantiationType(name = "oib", type = InstantiationType.APPLICATION)
public class OibApplication extends AConfigurableHandler implements OIBEventsListener,
                                                                    IMachineDataUnitListReceiver,
                                                                    IPlacementRecipeChangeListener
{

    /**
     * Log category for this class's own LogHandler calls and the name given to the event logger;
     * messages meant for the monitor go to the "HTML_MONITOR" category instead.
     */
    private static final String LOGGER = OibApplication.class.getSimpleName();

    /**
     * Text logged before a lock call: {0} is the packaging unit's log string and {1} the
     * accumulated reason text that is also sent with the lock.
     */
    private static final String LOCK_MESSAGE = "lock {0} in SetupCenter:\n{1}";

    /**
     * Logged before an unlock call in evaluateMaterialMoveData with the same two arguments; {1} is
     * whatever reason text has been collected so far for that upload unit.
     */
    private static final String UNLOCK_MESSAGE = "unlock {0} in SetupCenter:\n{1}";

    /**
     * Arguments: {0} is the container's bin number, {1} the component name reported by the adapter
     * and {2} the product held by the MES. The trailing newline keeps the texts apart when several
     * are concatenated into one reason string in evaluateMaterialMoveData.
     */
    private static final String MATERIAL_MISMATCH = "iTAC.MES.Suite: Material mismatch for Packaging Unit ({0})."
                                                    + " Component is ({1}) in SetupCenter and ({2}) in iTAC.MES.Suite.\n";

    /**
     * Reason text for the empty-container check, with the bin number as {0}; like the expired and
     * locked texts below it is added to the reason text and, when the unit is refused, sent to the
     * adapter and written to the monitor log.
     */
    private static final String PACKAGING_UNIT_EMPTY =
                                                     "iTAC.MES.Suite: Packaging Unit ({0}) is empty (State Consumed) in iTAC.MES.Suite.";

    private static final String PACKAGING_UNIT_EXPIRED =
                                                       "iTAC.MES.Suite: Packaging Unit ({0}) is expired in iTAC.MES.Suite.";

    private static final String PACKAGING_UNIT_LOCKED =
                                                      "iTAC.MES.Suite: Packaging Unit ({0}) is locked in iTAC.MES.Suite.";

    /**
     * Reply text of evaluateGetNewPackagingUnit when the container for a location is missing or
     * reported as not found; {0} is the raw packaging unit uid.
     */
    private static final String PACKAGING_UNIT_UNKNOWN =
                                                       "iTAC.MES.Suite: Packaging Unit ({0}) is unknown in iTAC.MES.Suite.";

    /**
     * Reply text of evaluatePackagingUnitControlStatus for the same not-found case; here {0} is
     * the packaging unit's log string, not the bare uid.
     */
    private static final String PACKAGING_UNIT_NOT_FOUND_OR_CREATED =
                                                                    "iTAC.MES.Suite: Packaging Unit {0} not found and not created.";

    /**
     * Reply text used for every location when the parser does not return OK; {0} is the unit's log
     * string and {1} the component name from the request.
     */
    private static final String PACKAGING_UNIT_NOT_VERIFIED =
                                                            "iTAC.MES.Suite: Packaging Unit {0} with material {1} not verified.";

    /**
     * Warning used by the quantity-adjustment modes when the MES holds more than the adapter; both
     * callers pass {0} as the bin number, {1} as the adapter-side quantity and {2} as the MES
     * quantity. The adapter-side quantity is left unchanged in that case.
     */
    private static final String LOWER_QUANTITY =
                                               "packaging unit {0} has lower quantity in SetupCenter ({1}) "
                                                                                     + "than in iTAC.MES.Suite ({2}), do not update quantity in SetupCenter";

    /**
     * The four debug formats below log the value a check looks at as {0} and whether that check is
     * enabled for the upload unit as {1}, so a failed or skipped check can be followed in the
     * debug log.
     */
    private static final String MSG_STATE_CHECK = "state = {0}, state check = {1}";

    private static final String MSG_EXP_CHECK = "expires = {0}, expiration check = {1}";

    private static final String MSG_QTY_CHECK = "quantity = {0}, quantity check = {1}";

    private static final String MSG_PART_CHECK = "part = {0}, part check = {1}";

    /**
     * Raised with the reply entry as source when, in a quantity-adjustment mode, the MES quantity
     * is higher than the adapter quantity and is therefore not passed on.
     */
    @ACondition
    private static final Condition CONTAINER_QUANTITY_CHANGE_ERROR = new Condition("ContainerQuantityChangeError");

    /**
     * Raised when startUp gets no production data from the adapter, or when an event-based
     * material handler runs before any changeover data has been stored.
     */
    @ACondition
    private static final Condition COND_MISSING_CHANGEOVER_PRODUCTION_DATA = new Condition("MissingChangeoverProductionData");

    /**
     * Raised only by logProcessResult, and only for a parse error that produced a non-empty result
     * text.
     */
    @ACondition
    private static final Condition PARSE_ERROR = new Condition("ParseError");

    /**
     * Size at which boardMap is emptied: before a changeover is parsed, a map holding 4 or more
     * entries is cleared completely rather than trimmed. getPlacementInfo adds entries between
     * changeovers without looking at this limit.
     */
    private static final int MAX_BOARDMAP_SIZE = 4;

    /**
     * Message placed in every reply entry while the application is inactive.
     */
    private static final String MES_INTERFACE_NOT_ACTIVE = "iTAC.MES.Suite: DataInterface application is not active";

    /**
     * Numbers and records each received event. Handlers keep eventNo at -1 until logEvent returns,
     * so a failure inside logEvent itself is recorded against -1.
     */
    private EventLogger eventLogger;

    /**
     * Provides the layer and status mappings that atInit requires. Like the other annotated fields
     * it is filled in by the framework, and no code here checks it for null before use.
     */
    @AAutoHandler(InstantiationType.TOOL)
    protected Toolbox toolbox;

    /**
     * Raises the named conditions declared above, each with an EventSourceInfo describing the
     * triggering event.
     */
    @AAutoHandler(InstantiationType.TOOL)
    private EventHandler eventHandler;

    /**
     * Source of the service channels used for lock, unlock, stop-line, placement and startup
     * calls, and the object that closes them again; it carries no annotation and is set through
     * setDatasource.
     */
    private OibSource datasource;

    /**
     * Turns each adapter event into upload units on an OibDataUnit and returns the parse code that
     * decides whether and how they are sent.
     */
    @AAutoHandler(InstantiationType.PARSER)
    private OibParser parser;

    /**
     * Resolves machines and stations and converts the per-station setup map into upload units; the
     * code reaches it through getParserTools so that a subclass can supply its own.
     */
    @AAutoHandler(InstantiationType.TOOL)
    private OibParserTools oibParserTools;

    /**
     * Receives feeder placed and removed reports and every new set of line production data from
     * startUp and LineChangeoverEvent.
     */
    @AAutoHandler(InstantiationType.TOOL)
    private FeederTable feederCollection;

    /**
     * Sends upload units to the MES side and fills in their results and the unit's
     * processResultList, which several handlers read afterwards.
     */
    @AAutoHandler(InstantiationType.PROCESSOR)
    private IProcessor processor;

    /**
     * Line state handed to the parser for board processed events; it is updated by changeovers and
     * startUp and, in event-based mode, by material moved and packaging unit consumed events.
     */
    private CurrentLineSetup currentLineSetup = new CurrentLineSetup();

    /**
     * False until setActive(true); the two packaging unit request handlers answer NOT_OK for every
     * unit while it is false.
     */
    private boolean active;

    /**
     * Placement info keyed by board name, shared by the changeover parse, the event-based setup
     * building and getPlacementInfo. Hashtable synchronizes each single call and rejects null keys
     * and values, so only non-null results may be put into it.
     */
    protected Map<String, PlacementInfo> boardMap = new Hashtable<String, PlacementInfo>();

    /**
     * When true the two event-based material handlers log an error and return without building any
     * setup.
     */
    private boolean isSetupStation;

    /**
     * Optional target for adapter registration, queue restart and channel name notices; these
     * notices are dropped while it is null.
     */
    private IAdapterNotify adapterReceiver;

    /**
     * Material state characters that count as blocking. A container in one of these states fails
     * the state check, and neither unlock path in this class unlocks it.
     */
    private Set<Character> blockStates = new HashSet<Character>();

    /**
     * Last line changeover data, set by startUp and LineChangeoverEvent. While it is null the
     * event-based material handlers raise COND_MISSING_CHANGEOVER_PRODUCTION_DATA and
     * getCurrentPlacement returns an empty string.
     */
    private LineChangeoverEventArgs productionDataSnapshot;

    /**
     * Gets this instance registered as its listener in atInit, which is what makes
     * doPlacementRecipeChange reachable.
     */
    @AAutoHandler(InstantiationType.TOOL)
    private PlacementRecipeChangeManager placementRecipeMgr;

    /**
     * Decides the per-subpanel result of a virtual inkspot request that the parser did not ignore.
     */
    @AAutoHandler(InstantiationType.TOOL)
    private VirtualInkspotEvaluator virtualInkspotEvaluator;

    /**
     * Minimum adapter client version, converted to a comparable long. From this version on,
     * NewTraceabilityData adds a reason after a colon to rejection codes; older clients get the
     * bare code.
     */
    private long requiredAsmClientVersion = new DotnetVersion("2.2.1.6").getAsLong();

    /**
     * Adapter client version as a long, set by setVersionInfo; while it stays 0 the comparison
     * with the required version fails and rejection codes carry no reason text.
     */
    private long currentAdapterClientVersion;

    /**
     * Supplies the traceability mode, container and component patterns, container filter, maximum
     * event age and placement recipe check; it can also be set through setSmtConfiguration.
     */
    @AAutoHandler(InstantiationType.TOOL)
    private SmtConfiguration smtConfiguration;

    /**
     * Fills the set of blocking material states and creates the event logger; the check methods
     * read blockStates and every handler logs through eventLogger, so both are ready before any
     * event is handled.
     */
    public OibApplication()
    {
        super();
        // material states which block a packaging unit
        blockStates.add('B');
        blockStates.add('C');
        blockStates.add('E');
        blockStates.add('L');
        blockStates.add('Q');

        eventLogger = new EventLogger(LOGGER);
    }

    public boolean isActive()
    {
        return active;
    }

    /**
     * Switches the application on or off. Repeating the current value returns at once, so startUp
     * runs only on a change from inactive to active; a parser exception from startUp is logged and
     * the flag stays set.
     */
    public void setActive(boolean active)
    {
        if (active == this.active)
        {
            return;
        }

        LogHandler.log(LOGGER, LogLevel.INFO, "set application active = " + active);
        if (active)
        {
            writeMessage(LogLevel.INFO, "set application 'active'");
        } else
        {
            writeMessage(LogLevel.INFO, "set application 'inactive'");
        }

        // The flag is set before startUp runs, so packaging unit requests arriving during startup
        // are already handled instead of being refused as inactive.
        this.active = active;

        if (active)
        {
            try
            {
                startUp();
            } catch (OibParserException e)
            {
                LogHandler.log(LOGGER, LogLevel.ERROR, e.getMessage(), e);
            }
        }
    }

    /**
     * Writes the parse code and unit to the event log under the event's number. PARSE_ERROR is
     * raised with the given source only when parsing failed with a non-empty result text; a parse
     * error with an empty text is logged but raises nothing.
     */
    public void logProcessResult(int eventNo,
                                 IParser.Code parseCode,
                                 OibDataUnit oibDataUnit,
                                 EventSourceInfo eventSourceInfo)
    {
        eventLogger.logProcessResult(eventNo, parseCode, oibDataUnit);
        if (oibDataUnit.resultText != null && oibDataUnit.resultText.length() > 0 && parseCode == IParser.Code.PARSE_ERROR)
        {
            eventHandler.raise(PARSE_ERROR, eventSourceInfo);
        }
    }

    /**
     * Feeder reports are not parsed: after logging, the report goes straight to the feeder table,
     * and any failure, including one from logEvent, is recorded against the event number.
     */
    public void FeederPlaced(FeederPlacedReport request)
    {
        int eventNo = -1;
        try
        {
            eventNo = eventLogger.logEvent(request);
            feederCollection.setFeederPlaced(request);
        } catch (Throwable e)
        {
            eventLogger.logProcessException(eventNo, e);
        }
    }

    public void FeederRemoved(FeederRemovedReport request)
    {
        int eventNo = -1;
        try
        {
            eventNo = eventLogger.logEvent(request);
            feederCollection.setFeederRemoved(request);
        } catch (Throwable e)
        {
            eventLogger.logProcessException(eventNo, e);
        }
    }

    /**
     * Standard pattern for events without a reply: log to get a number, parse into a fresh
     * OibDataUnit, send through process, then log the outcome. A Throwable at any step skips the
     * remaining steps and is recorded instead.
     */
    public void PackagingQuantityChanged(PackagingQuantityChangedReport request)
    {
        int eventNo = -1;
        try
        {
            eventNo = eventLogger.logEvent(request);
            OibDataUnit oibDataUnit = new OibDataUnit();
            IParser.Code parseCode = parser.parse(request, oibDataUnit);
            process(oibDataUnit, parseCode);
            logProcessResult(eventNo, parseCode, oibDataUnit, new EventSourceInfo(request));
        } catch (Throwable e)
        {
            eventLogger.logProcessException(eventNo, e);
        }
    }

    /**
     * Returns the processor's code only when parsing was OK and produced at least one upload unit;
     * every other case, including a ProcessorException, returns NOT_SENT. For example a
     * PARSE_ERROR result is logged and gives NOT_SENT without a processor call.
     */
    protected IProcessor.Code process(OibDataUnit oibDataUnit, IParser.Code parseCode)
    {
        IProcessor.Code sendCode = IProcessor.Code.NOT_SENT;
        // Any result text from the parser is logged as an error before the code is examined, even
        // when parsing was OK.
        if (oibDataUnit.resultText != null && oibDataUnit.resultText.length() > 0)
        {
            LogHandler.log(LOGGER, LogLevel.ERROR, oibDataUnit.resultText.toString());
        }
        switch (parseCode)
        {
            case OK:
                try
                {
                    if (oibDataUnit.uploadUnitList.size() > 0)
                    {
                        sendCode = processor.send(oibDataUnit);
                    }
                } catch (ProcessorException e)
                {
                    LogHandler.log(LOGGER, LogLevel.ERROR, "sending failed", e);
                }
                break;
            case PARSE_ERROR:
                LogHandler.log(LOGGER, LogLevel.ERROR, "parsing failed:\n");

                break;
            default:
                break;
        }

        return sendCode;
    }

    /**
     * Setup changed reports are accepted and cause no action.
     */
    public void SetupChanged(SetupChangedReport request)
    {}

    /**
     * Runs the standard parse-and-process path first and then, in event-based mode, a second pass
     * that builds the setup per station from the stored changeover data. That second pass logs the
     * same report again under a new event number.
     */
    public void PackagingUnitConsumed(PackagingUnitConsumedReport request)
    {
        int eventNo = -1;
        try
        {
            eventNo = eventLogger.logEvent(request);
            OibDataUnit oibDataUnit = new OibDataUnit();
            IParser.Code parseCode = parser.parse(request, oibDataUnit);
            process(oibDataUnit, parseCode);
            logProcessResult(eventNo, parseCode, oibDataUnit, new EventSourceInfo(request));
            if (getSmtConfiguration().getTraceabilityMode() == TraceabilityMode.EVENT_BASED)
            {
                packagingUnitConsumedEventBased(request);
            }
        } catch (Throwable e)
        {
            eventLogger.logProcessException(eventNo, e);
        }
    }

    /**
     * Builds the station setups affected by a consumed packaging unit. For every machine in the
     * last changeover data, the parser is asked for the left and the right lane setup. The results
     * are collected in a map keyed by station, turned into upload units and sent through process.
     */
    private void packagingUnitConsumedEventBased(PackagingUnitConsumedReport packagingUnitConsumedRequest) throws OibParserException
    {

        // A setup station only logs the report and leaves the setup untouched.
        if (isSetupStation)
        {
            LogHandler.log(LOGGER, LogLevel.ERROR,
                           "this instance is running as a SetupStation" + " and therefore will never directly setup material");
            return;
        }
        int eventNo = -1;

        try
        {
            eventNo = eventLogger.logEvent(packagingUnitConsumedRequest);
            LogHandler.log(LOGGER, LogLevel.INFO,
                           "parse PackagingUnitConsumedReport " + getSmtConfiguration().getTraceabilityMode().name());
            OibDataUnit oibDataUnit = new OibDataUnit();

            Map<String, List<Setup>> stationRelatedSetupMap = new HashMap<String, List<Setup>>();
            // Without changeover data there is nothing to match the report against; the condition
            // is raised, and the return skips the closing log line below.
            if (productionDataSnapshot == null)
            {
                eventSourceInfo = new EventSourceInfo(packagingUnitConsumedRequest);
                eventHandler.raise(COND_MISSING_CHANGEOVER_PRODUCTION_DATA, eventSourceInfo);
                return;
            }
            for (MachineSetup machineSetup : productionDataSnapshot.machineSetups)
            {

                // One result buffer per machine is shared by the left and the right lane call, and
                // boardMap is handed to the parser for both.
                StringBuffer result = new StringBuffer();
                Setup setupLeft = parser.getSetupForPackagingUnitConsumedReport(packagingUnitConsumedRequest,
                                                                                productionDataSnapshot,
                                                                                productionDataSnapshot.conveyorInfoLeft,
                                                                                ConveyorLanes.LEFT,
                                                                                result,
                                                                                boardMap,
                                                                                machineSetup.machineLocator,
                                                                                oibDataUnit);

                getParserTools().addSetupToMap(setupLeft, stationRelatedSetupMap);
                Setup setupRight = parser.getSetupForPackagingUnitConsumedReport(packagingUnitConsumedRequest,
                                                                                 productionDataSnapshot,
                                                                                 productionDataSnapshot.conveyorInfoRight,
                                                                                 ConveyorLanes.RIGHT,
                                                                                 result,
                                                                                 boardMap,
                                                                                 machineSetup.machineLocator,
                                                                                 oibDataUnit);

                getParserTools().addSetupToMap(setupRight, stationRelatedSetupMap);

            }

            // do mapping to uploadunit and process
            getParserTools().getUploadUnitsForStationRelatedMap(oibDataUnit,
                                                                stationRelatedSetupMap,
                                                                TraceabilityMode.EVENT_BASED);
            // The line mirror is updated after mapping and before sending; process does not throw
            // on a send failure, so the mirror reflects the consumption either way.
            currentLineSetup.setPackagingUnitConsumed(packagingUnitConsumedRequest);
            process(oibDataUnit, IParser.Code.OK);

        } catch (Exception e)
        {
            eventLogger.logProcessException(eventNo, e);
        }
        LogHandler.log(LOGGER, LogLevel.INFO, "Event PackagingUnitConsumed for mode eventBased finished");
    }

    /**
     * In event-based mode the line mirror and the per-station setup are updated first, and the
     * standard parse follows in every mode. When parsing is OK the units go to the processor
     * directly, not through process. The check results are then evaluated for lock and unlock
     * calls whatever code the processor returned.
     */
    @Override
    public void MaterialMoved(MaterialMovedReport request)
    {
        int eventNo = -1;
        try
        {
            // The event number is also handed to materialMovedEventBased, so its processor
            // failures are logged under the same entry.
            eventNo = eventLogger.logEvent(request);
            OibDataUnit oibDataUnit = new OibDataUnit();
            if (getSmtConfiguration().getTraceabilityMode() == TraceabilityMode.EVENT_BASED)
            {
                currentLineSetup.setMaterialMoved(request);
                materialMovedEventBased(eventNo, request);
            }
            IParser.Code parseCode = parser.parse(request, oibDataUnit);
            switch (parseCode)
            {
                case OK:
                    processor.send(oibDataUnit);
                    // Reads the check results that the send just filled in, so the order send then
                    // evaluate is required.
                    evaluateMaterialMoveData(oibDataUnit);
                    break;
                default:
                    break;
            }
            logProcessResult(eventNo, parseCode, oibDataUnit, new EventSourceInfo(request));
        } catch (Throwable e)
        {
            eventLogger.logProcessException(eventNo, e);
        }
    }

    /**
     * Acts on the check results of a material moved event. The result containers and the packaging
     * units of a check unit are paired by index, so both lists must be in the same order and the
     * unit list at least as long as the container array. Placing, tearing down, inserting and
     * removing trigger checks, and any other action only logs. A unit that fails an enabled check
     * is locked. A unit that passes with the state check enabled and carries an external lock is
     * unlocked.
     */
    protected void evaluateMaterialMoveData(OibDataUnit oibDataUnit)
    {
        for (int i = 0; i < oibDataUnit.uploadUnitList.size(); i++)
        {
            Object object = oibDataUnit.uploadUnitList.get(i);
            // instanceof is already false for null, so the null test adds nothing to the type
            // check.
            if (object != null && object instanceof UploadOibCheckMaterialBinUnit)
            {
                UploadOibCheckMaterialBinUnit uploadUnit = (UploadOibCheckMaterialBinUnit) object;
                String resultTexts = "";
                SmtContainerData[] containerDataArray = uploadUnit.getResultContainerData();
                List<PackagingUnit> packagingUnits = uploadUnit.getPackagingUnits();

                for (int j = 0; j < containerDataArray.length; j++)
                {
                    SmtContainerData containerData = containerDataArray[j];
                    // get(j) throws IndexOutOfBoundsException when there are fewer packaging units
                    // than containers; MaterialMoved's Throwable handler records it.
                    PackagingUnit checkUnit = packagingUnits.get(j);

                    LogHandler.log(LOGGER, LogLevel.DEBUG, "{0} action = {1}", PackagingUnitTool.toLogString(checkUnit),
                                   uploadUnit.getAction());

                    if (uploadUnit.getAction() != MaterialMoveDataAction.SET_PACKAGING_UNIT
                        && uploadUnit.getAction() != MaterialMoveDataAction.HARDWARE_INSERTED
                        && uploadUnit.getAction() != MaterialMoveDataAction.TEAR_DOWN_PACKAGING_UNIT
                        && uploadUnit.getAction() != MaterialMoveDataAction.HARDWARE_REMOVED)
                    {
                        // nothing to do for other actions
                        LogHandler.log(LOGGER, LogLevel.INFO, "ignore event due to action {0}", uploadUnit.getAction());
                    }
                    else
                    {
                        // Set by any failed check; all enabled checks still run so that every
                        // failure reason ends up in the text sent with the lock.
                        boolean lockContainer = false;

                        LogHandler.log(LOGGER, LogLevel.DEBUG, MSG_PART_CHECK, containerData.getProduct(),
                                       uploadUnit.isCheckPart());
                        if (uploadUnit.isCheckPart())
                        {
                            // The adapter's component name is mapped through the configured
                            // pattern into the MES numbering before it is compared with the
                            // container's product.
                            String mappedComponentNo = getSmtConfiguration().getComponentPattern()
                                                                            .applyPattern(checkUnit.componentName);
                            if (!containerData.getProduct().equals(mappedComponentNo))
                            {
                                resultTexts += MessageFormat.format(MATERIAL_MISMATCH, containerData.getMaterialBinNr(),
                                                                    checkUnit.componentName,
                                                                    containerData.getProduct());
                                lockContainer = true;
                            }
                        }

                        LogHandler.log(LOGGER, LogLevel.DEBUG, MSG_QTY_CHECK, containerData.getQuantity(),
                                       uploadUnit.isCheckQuantity());
                        // Only exactly 0 counts as empty here, and a grey zone other than 0
                        // suppresses the check; the consumption date is set on the packaging unit
                        // object that is then sent with the lock.
                        if (uploadUnit.isCheckQuantity() && containerData.getQuantity() == 0 && checkUnit.greyZone == 0)
                        {
                            resultTexts += MessageFormat.format(PACKAGING_UNIT_EMPTY, containerData.getMaterialBinNr());
                            lockContainer = true;
                            checkUnit.consumptionDate = new Date();
                        }

                        LogHandler.log(LOGGER, LogLevel.DEBUG, MSG_EXP_CHECK, containerData.getExpirationDate().toString(),
                                       uploadUnit.isCheckExpiration());
                        // A container whose expiration time is not later than now fails, so one
                        // expiring this very millisecond already counts as expired.
                        if (uploadUnit.isCheckExpiration() && containerData.getExpirationDate().getTime() <= System.currentTimeMillis())
                        {
                            resultTexts += MessageFormat.format(PACKAGING_UNIT_EXPIRED, containerData.getMaterialBinNr());
                            lockContainer = true;
                        }

                        LogHandler.log(LOGGER, LogLevel.DEBUG, MSG_STATE_CHECK, containerData.getMatState(), uploadUnit.isCheckState());
                        // The container's state character is looked up in blockStates, so only the
                        // five states added in the constructor fail here.
                        if (uploadUnit.isCheckState() && blockStates.contains(containerData.getMatState()))
                        {
                            resultTexts += MessageFormat.format(PACKAGING_UNIT_LOCKED, containerData.getMaterialBinNr());
                            lockContainer = true;
                        }

                        if (lockContainer)
                        {
                            // Sends one lock with all reasons collected so far, rather than one
                            // lock per failed check.
                            lockPackagingUnit(checkUnit, resultTexts);
                        }
                        else if (uploadUnit.isCheckState() && !blockStates.contains(containerData.getMatState()))
                        {
                            // Unlocking is considered only here, when every enabled check passed,
                            // the state check is enabled and the state is not blocking, and only
                            // for units that carry lock infos.
                            if (checkUnit.lockInfos != null && checkUnit.lockInfos.length > 0)
                            {
                                boolean externalLock = false;
                                for (LockInfo lockinfo : checkUnit.lockInfos)
                                {
                                    if (lockinfo.source == 4)
                                    {
                                        // lock source 4: external lock
                                        externalLock = true;
                                    }
                                }
                                // The unlock call is made only when at least one lock has the
                                // external source.
                                if (externalLock)
                                {
                                    String msg = MessageFormat.format(UNLOCK_MESSAGE, PackagingUnitTool.toLogString(checkUnit),
                                                                      resultTexts);
                                    LogHandler.log(LOGGER, LogLevel.INFO, msg);
                                    LogHandler.log("HTML_MONITOR", LogLevel.INFO, msg);

                                    // A fresh channel is opened for each unlock and closed in
                                    // finally even when opening or unlocking fails; failures are
                                    // logged and evaluation continues with the next container.
                                    OIBServiceChannel channel = null;
                                    try
                                    {
                                        channel = getOibChannel("UnlockChannel");
                                        channel.Unlock(new PackagingUnit[] { checkUnit });
                                    }
                                    catch (Exception e)
                                    {
                                        LogHandler.log(LOGGER, LogLevel.ERROR, "unlocking packagingUnit "
                                                                               + PackagingUnitTool.toLogString(checkUnit)
                                                                               + " failed", e);
                                    }
                                    finally
                                    {
                                        closeChannel(channel);
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends one packaging unit with the reason text to the adapter's lock operation over a channel
     * named "LockChannel". The message is also written to the monitor log, and any failure to open
     * or use the channel is logged and not passed on, so callers go on with the next unit.
     */
    private void lockPackagingUnit(PackagingUnit checkUnit, String resultTexts)
    {
        String msg = MessageFormat.format(LOCK_MESSAGE, PackagingUnitTool.toLogString(checkUnit), resultTexts);
        LogHandler.log(LOGGER, LogLevel.INFO, msg);
        LogHandler.log("HTML_MONITOR", LogLevel.INFO, msg);
        OIBServiceChannel channel = null;
        try
        {
            channel = getOibChannel("LockChannel");
            channel.Lock(new PackagingUnit[] { checkUnit }, resultTexts);
        }
        catch (Exception e)
        {
            LogHandler.log(LOGGER, LogLevel.ERROR, "locking packagingUnit " + PackagingUnitTool.toLogString(checkUnit)
                                                   + " failed", e);
        }
        finally
        {
            closeChannel(channel);
        }
    }

    /**
     * Each call asks the datasource for a channel with the given connection name. The caller owns
     * that channel and hands it to closeChannel when done, and IOException is passed on.
     */
    private OIBServiceChannel getOibChannel(String connectionName) throws IOException
    {
        return datasource.getOibServiceChannel(connectionName);
    }

    /**
     * Accepts null so it can be called from finally blocks whose channel was never opened, and
     * swallows close failures so they cannot replace the exception or return value of the caller.
     */
    private void closeChannel(OIBServiceChannel channel)
    {
        if (channel == null)
        {
            return;
        }
        try
        {
            datasource.closeChannel(channel);
        }
        catch (Throwable e)
        {
            LogHandler.log(LOGGER, LogLevel.ERROR, "failed to close ihap channel");
        }
    }

    /**
     * Event-based counterpart for material movements, built like packagingUnitConsumedEventBased.
     * Units parked at a docking station are skipped, and the upload units are sent only when there
     * are any. Parser exceptions from building the setups are passed to the caller.
     */
    protected void materialMovedEventBased(int eventNo, MaterialMovedReport materialMovedReport) throws OibParserException
    {
        if (isSetupStation)
        {
            LogHandler.log(LOGGER, LogLevel.ERROR,
                           "this instance is running as a SetupStation" + " and therefore will never directly setup material");

            return;
        }

        LogHandler.log(LOGGER, LogLevel.INFO, "parse " + getSmtConfiguration().getTraceabilityMode().name());

        // events for packaging units at a docking station are not handled
        if (materialMovedReport != null && materialMovedReport.materialMovementData != null
            && materialMovedReport.materialMovementData.length > 0
            && materialMovedReport.materialMovementData[0].packagingUnitLocation != null
            && materialMovedReport.materialMovementData[0].packagingUnitLocation.componentLocation != null
            && materialMovedReport.materialMovementData[0].packagingUnitLocation.componentLocation.dockingStation != null
            && materialMovedReport.materialMovementData[0].packagingUnitLocation.componentLocation.dockingStation.dockingStationId != null
            && !materialMovedReport.materialMovementData[0].packagingUnitLocation.componentLocation.dockingStation.dockingStationId.isEmpty())
        {
            // Only the first movement entry is examined: a non-empty docking station id there ends
            // handling, with a log line naming the unit when one is given.
            if (materialMovedReport.materialMovementData[0].packagingUnitLocation.packagingUnit != null)
                LogHandler.log(LOGGER, LogLevel.INFO, "check packagingUnit "
                                                      + PackagingUnitTool.toLogString(materialMovedReport.materialMovementData[0].packagingUnitLocation.packagingUnit)
                                                      + " at docking station ");
            return;
        }

        // The OibDataUnit collects the upload units produced for both lanes of every machine.
        OibDataUnit oibDataUnit = new OibDataUnit();

        Map<String, List<Setup>> stationRelatedSetupMap = new HashMap<String, List<Setup>>();
        StringBuffer result = new StringBuffer();

        // Checked after the docking station filter, so a docking station event does not raise the
        // missing data condition.
        if (productionDataSnapshot == null)
        {
            eventSourceInfo = new EventSourceInfo(materialMovedReport);
            eventHandler.raise(COND_MISSING_CHANGEOVER_PRODUCTION_DATA, eventSourceInfo);
            return;
        }
        // For each machine in the changeover data the parser returns the setup of the left and the
        // right lane, and both go into the station map with the shared result buffer.
        for (MachineSetup machineSetup : productionDataSnapshot.machineSetups)
        {

            Setup setupLeft = parser.getSetupForMaterialMovedReport(materialMovedReport,
                                                                    productionDataSnapshot,
                                                                    productionDataSnapshot.conveyorInfoLeft,
                                                                    ConveyorLanes.LEFT,
                                                                    result,
                                                                    boardMap,
                                                                    machineSetup.machineLocator,
                                                                    oibDataUnit);
            getParserTools().addSetupToMap(setupLeft, stationRelatedSetupMap);

            Setup setupRight = parser.getSetupForMaterialMovedReport(materialMovedReport,
                                                                     productionDataSnapshot,
                                                                     productionDataSnapshot.conveyorInfoRight,
                                                                     ConveyorLanes.RIGHT,
                                                                     result,
                                                                     boardMap,
                                                                     machineSetup.machineLocator,
                                                                     oibDataUnit);

            getParserTools().addSetupToMap(setupRight, stationRelatedSetupMap);
        }
        // Only ProcessorException is caught here; runtime failures from the mapping propagate to
        // MaterialMoved, which records them under the same event number.
        try
        {
            // do mapping to uploadunit and process
            getParserTools().getUploadUnitsForStationRelatedMap(oibDataUnit,
                                                                stationRelatedSetupMap,
                                                                TraceabilityMode.EVENT_BASED);

            // An empty unit list is only logged at debug level and not sent.
            if (oibDataUnit.uploadUnitList.size() > 0)
                processor.send(oibDataUnit);
            else
            {
                LogHandler.log(LOGGER, LogLevel.DEBUG, "no uploadUnits created from MaterialMovedEvent");
            }
        } catch (ProcessorException e)
        {
            eventLogger.logProcessException(eventNo, e);
        }

        LogHandler.log(LOGGER, LogLevel.INFO, "Event MaterialMoved for mode eventBased finished (parsing & processing)");
    }

    /**
     * handles the check-in of a board at a station.
     * 
     * @param checkInData
     *            : check-in data of the board
     */
    @Override
    public String BoardCheckIn(CheckInData checkInData)
    {
        // Maps the parse and send outcome onto the adapter's check-in codes. OK gives CONFIRMED
        // unless the processor reports NOT_SENT, a parse or prepare error stops the whole line and
        // gives REJECTED, and IGNORE confirms without sending. Any other code or a Throwable gives
        // RC_INTERNAL_ERROR, and only the other codes are passed to logProcessResult.
        String returnCode = "RC_TRCDATA_REJECTED";
        int eventNo = -1;
        try
        {
            eventNo = eventLogger.logEvent(checkInData);
            OibDataUnit oibDataUnit = new OibDataUnit();
            IParser.Code parseCode = parser.parse(checkInData, oibDataUnit);
            switch (parseCode)
            {
                case OK:
                    // Any send code other than NOT_SENT confirms the check-in.
                    IProcessor.Code sendcode = processor.send(oibDataUnit);
                    if (sendcode == IProcessor.Code.NOT_SENT)
                    {
                        returnCode = "RC_TRCDATA_REJECTED";
                    }
                    else
                    {
                        returnCode = "RC_TRCDATA_CONFIRMED";
                    }
                    break;

                case PARSE_ERROR:
                case PREPARE_ERROR:
                    // stop line because the check-in could not be processed
                    LogHandler.log(LOGGER, LogLevel.INFO, "stopping line " + checkInData.lineName + " in LineControl:\n ");
                    LogHandler.log("HTML_MONITOR", LogLevel.INFO, "stopping line " + checkInData.lineName + " in LineControl:\n ");

                    OIBServiceChannel channel = null;
                    try
                    {
                        channel = getOibChannel("StopLine");
                        channel.StopLine(checkInData.lineName);
                    }
                    catch (Exception e)
                    {
                        LogHandler.log(LOGGER, LogLevel.ERROR, "stopping line " + checkInData.lineName + " failed", e);
                        // Returning here still runs the finally block, so the channel is closed
                        // before the method ends.
                        return "RC_TRCDATA_REJECTED";
                    }
                    finally
                    {
                        closeChannel(channel);
                    }

                    returnCode = "RC_TRCDATA_REJECTED";
                    break;
                case IGNORE:
                    // IGNORE is confirmed without any processor call, so the board passes.
                    returnCode = "RC_TRCDATA_CONFIRMED";
                    break;
                default:
                    logProcessResult(eventNo, parseCode, oibDataUnit, new EventSourceInfo(checkInData));
                    returnCode = "RC_INTERNAL_ERROR";
            }

        } catch (Throwable e)
        {
            eventLogger.logProcessException(eventNo, e);
            // A Throwable anywhere, including in logEvent, replaces any code set so far with the
            // internal error code.
            returnCode = "RC_INTERNAL_ERROR";
        }
        return returnCode;
    }

    @Override
    public String NewTraceabilityData(TraceabilityData trcData)
    {
        // Starts as rejected; a Throwable later leaves whatever value it has reached.
        String returnCode = "RC_TRCDATA_REJECTED";
        int eventNo = -1;
        try
        {
            // TraceabilityData is not processed in event based mode
            if (getSmtConfiguration().getTraceabilityMode() == TraceabilityMode.EVENT_BASED)
            {
                // In event-based mode the data is confirmed without being logged as an event or
                // parsed.
                LogHandler.log(LOGGER, LogLevel.WARN, "Interface is in mode " + getSmtConfiguration().getTraceabilityMode()
                                                      + ", do not process TraceabilityData");
                return "RC_TRCDATA_CONFIRMED";
            }

            eventNo = eventLogger.logEvent(trcData);
            OibDataUnit oibDataUnit = new OibDataUnit();
            // Placement info comes from boardMap or, if missing there, from the adapter; it can be
            // null, and a failed adapter call leaves its reason in the unit's result text, which
            // process logs.
            PlacementInfo plInfo = getPlacementInfo(trcData, oibDataUnit.resultText);
            IParser.Code parseCode = parser.parse(trcData, oibDataUnit, plInfo);
            switch (parseCode)
            {
                case OK:
                    // process sends only when units exist, so an OK parse without units gives
                    // NOT_SENT and therefore a rejection.
                    IProcessor.Code sendCode = process(oibDataUnit, parseCode);
                    if (sendCode == IProcessor.Code.OK)
                    {
                        returnCode = "RC_TRCDATA_CONFIRMED";
                    }
                    else
                    {
                        // Newer clients get a reason after a colon: for a detail text X the reply
                        // becomes the rejection code, a colon, a fixed prefix, "Tracedata
                        // rejected", a newline and X. Clients below the required version get the
                        // bare code.
                        if (currentAdapterClientVersion >= requiredAsmClientVersion)
                        {
                            try
                            {
                                // get(0) throws when the processor left no result; the catch then
                                // adds a generic reason instead.
                                returnCode += ":" + "iTAC.MES.Suite: " + "Tracedata rejected\n"
                                              + oibDataUnit.processResultList.get(0).getDetailText();
                            }
                            catch (Exception e)
                            {
                                returnCode += ":" + "iTAC.MES.Suite: " + " rejected due to internal DataInterface issue";
                            }
                        }
                    }
                    break;
                case IGNORE:
                    // TraceabilityData shall not processed --> always confirm
                    LogHandler.log(LOGGER, LogLevel.INFO,
                                   "Interface is configured not process TraceabilityData, confirm TraceabilityData");
                    returnCode = "RC_TRCDATA_CONFIRMED";
                    break;
                default:
                    // Parse errors and other codes stay rejected, with a generic parse reason for
                    // newer clients.
                    if (currentAdapterClientVersion >= requiredAsmClientVersion)
                    {
                        returnCode += ":" + "iTAC.MES.Suite: " + " Error parsing the traceability data";
                    }
            }
            // Reached for every parse code, including IGNORE and OK.
            logProcessResult(eventNo, parseCode, oibDataUnit, new EventSourceInfo(trcData));

        } catch (Throwable e)
        {
            eventLogger.logProcessException(eventNo, e);
        }
        return returnCode;
    }

    @Override
    public ExternalControlResult[] GetPackagingUnitControlStatus(PackagingUnitLocation[] packagingUnitLocations)
    {
        // One reply entry per requested location, in request order.
        ExternalControlResult[] result = new ExternalControlResult[packagingUnitLocations.length];
        int eventNo = -1;

        try
        {
            eventNo = eventLogger.logEvent(packagingUnitLocations);

            OibDataUnit oibDataUnit = new OibDataUnit();

            // reject all packaging units while the application is not active
            if (!isActive())
            {
                // Every location gets its own NOT_OK entry carrying its unit and the inactive
                // message; nothing is parsed or sent.
                for (int i = 0; i < packagingUnitLocations.length; i++)
                {
                    result[i] = new ExternalControlResult();
                    result[i].packagingUnit = packagingUnitLocations[i].packagingUnit;
                    result[i].resultState = ResultState.NOT_OK.ordinal();
                    ExternalControlResultMessage message = new ExternalControlResultMessage();
                    message.message = MES_INTERFACE_NOT_ACTIVE;
                    result[i].messages = new ExternalControlResultMessage[] { message };
                }
                eventLogger.logEventReply(eventNo, result);
                return result;
            }

            // The SET_PACKAGING_UNIT action is put on all check units right after parsing, before
            // the parse code is looked at.
            IParser.Code parseCode = parser.parse(packagingUnitLocations, oibDataUnit);
            for (BasicUploadUnit item : oibDataUnit.uploadUnitList)
            {
                if (item instanceof UploadOibCheckMaterialBinUnit)
                {
                    ((UploadOibCheckMaterialBinUnit) item).setAction(MaterialMoveDataAction.SET_PACKAGING_UNIT);
                }
            }

            switch (parseCode)
            {
                case OK:
                    // Runs before the main send, so each check unit already carries the current
                    // setup that evaluatePackagingUnitControlStatus consults; it may send its own
                    // requests to the processor first.
                    resolveCurrentSetup(oibDataUnit);
                    IProcessor.Code sendCode = processor.send(oibDataUnit);
                    if (sendCode == IProcessor.Code.OK)
                    {
                        // The reply entries are filled only after a successful send, since the
                        // evaluation reads the result containers that the send produced.
                        evaluatePackagingUnitControlStatus(oibDataUnit, packagingUnitLocations, result);
                    }
                    break;
                default:
                    // Any parse code other than OK refuses every location with the not-verified
                    // text.
                    for (int i = 0; i < packagingUnitLocations.length; i++)
                    {
                        result[i] = new ExternalControlResult();
                        result[i].packagingUnit = packagingUnitLocations[i].packagingUnit;
                        ExternalControlResultMessage message = new ExternalControlResultMessage();
                        message.message = MessageFormat.format(PACKAGING_UNIT_NOT_VERIFIED,
                                                               PackagingUnitTool.toLogString(packagingUnitLocations[i].packagingUnit),
                                                               packagingUnitLocations[i].packagingUnit.componentName);
                        result[i].messages = new ExternalControlResultMessage[] { message };
                        result[i].resultState = ResultState.NOT_OK.ordinal();
                    }
                    break;
            }
            // The reply is logged with the event before the processing result.
            eventLogger.logEventReply(eventNo, result);

            logProcessResult(eventNo, parseCode, oibDataUnit, new EventSourceInfo(packagingUnitLocations));
        } catch (Throwable e)
        {
            eventLogger.logProcessException(eventNo, e);
        }

        return result;
    }

    /**
     * resolve the current setup for the quantity adjustment mode MES_SUITE_MASTER_NEW
     * 
     * @param oibDataUnit
     * @throws ProcessorException
     */
    @SuppressWarnings("boxing")
    private void resolveCurrentSetup(OibDataUnit oibDataUnit) throws ProcessorException
    {

        // Collects the bin numbers that the MES reports as set up on the possible stations of each
        // check unit in the MES_SUITE_MASTER_NEW mode. Each such unit triggers its own
        // current-setup request, and the union of all answers is attached to every check unit.
        // Units in other modes therefore get the same set, and it stays empty when no unit uses
        // the new mode.
        Set<String> currentSetup = new HashSet<String>();
        for (BasicUploadUnit item : oibDataUnit.uploadUnitList)
        {
            if (item instanceof UploadOibCheckMaterialBinUnit)
            {
                UploadOibCheckMaterialBinUnit kItem = (UploadOibCheckMaterialBinUnit) item;

                if (kItem.getAdjustmentMode() == ContainerQuantityAdjustment.MES_SUITE_MASTER_NEW)
                {
                    OibDataUnit oibUnit = new OibDataUnit();
                    UploadGetCurrentSetupDataUnit uploadUnit = new UploadGetCurrentSetupDataUnit();
                    uploadUnit.setPossibleStations(kItem.getPossibleStations());
                    oibUnit.uploadUnitList.add(uploadUnit);

                    // A request that does not return OK adds nothing; a ProcessorException ends
                    // the method and is recorded by GetPackagingUnitControlStatus.
                    IProcessor.Code preparation = processor.send(oibUnit);
                    if (preparation == IProcessor.Code.OK)
                    {
                        // The set ignores duplicates, so a bin reported by several stations is
                        // held once.
                        uploadUnit.getMaterialBinList().stream().forEach(p -> currentSetup.add(p));
                    }

                }
            }
        }
        for (BasicUploadUnit item : oibDataUnit.uploadUnitList)
        {
            if (item instanceof UploadOibCheckMaterialBinUnit)
            {
                ((UploadOibCheckMaterialBinUnit) item).setCurrentMaterialSetup(currentSetup);
            }
        }
    }

    /**
     * @param oibDataUnit
     * @param packagingUnitLocations
     * @param result
     * @throws IOException
     */
    protected void evaluatePackagingUnitControlStatus(OibDataUnit oibDataUnit,
                                                      PackagingUnitLocation[] packagingUnitLocations,
                                                      ExternalControlResult[] result) throws IOException
    {
        // Builds the reply for each requested location from the container data of the check units.
        // Result containers are first indexed by bin number. Each location is then exempted by the
        // container filter, refused when its container is unknown, or checked for part, quantity,
        // expiration and state. The master modes also adjust quantities, and the spliced units are
        // walked. Units with an external lock and a non-blocking state are collected and unlocked
        // together at the end.
        List<PackagingUnit> lockedUnitList = new ArrayList<PackagingUnit>();
        // Keyed by bin number, which the lookups below match against the pattern-mapped uid.
        Map<String, SmtContainerData> resultContainerMap = new Hashtable<String, SmtContainerData>();
        for (BasicUploadUnit uploadCheckUnit : oibDataUnit.uploadUnitList)
        {
            if (uploadCheckUnit instanceof UploadOibCheckMaterialBinUnit)
            {
                UploadOibCheckMaterialBinUnit unit = (UploadOibCheckMaterialBinUnit) uploadCheckUnit;

                for (SmtContainerData resultcontainer : unit.getResultContainerData())
                {
                    resultContainerMap.put(resultcontainer.getMaterialBinNr(), resultcontainer);
                }

                for (int i = 0; i < packagingUnitLocations.length; i++)
                {
                    PackagingUnitLocation packagingUnitLocation = packagingUnitLocations[i];
                    result[i] = new ExternalControlResult();
                    result[i].packagingUnit = packagingUnitLocation.packagingUnit;

                    PackagingUnit checkPackagingUnit = packagingUnitLocation.packagingUnit;
                    // For a dummy unit the checks run on its batch packaging unit when one is set,
                    // while the reply entry still holds the original unit.
                    if (PackagingUnitTool.isDummy(result[i].packagingUnit))
                    {
                        // check the batch packaging unit of a dummy
                        if (packagingUnitLocation.packagingUnit.batchPackagingUnit != null)
                            checkPackagingUnit = packagingUnitLocation.packagingUnit.batchPackagingUnit;
                        else
                        {
                            LogHandler.log(LOGGER, LogLevel.WARN,
                                           "packaging Unit {0} is a DummyPackagingUnit, but it's batchPackagingUnit is not set, continue with original unit",
                                           packagingUnitLocation.packagingUnit);
                        }
                    }

                    // Both the raw and the pattern-mapped uid are tested against the container
                    // filter; a match exempts the unit from every MES check, and it is accepted
                    // with the default date values.
                    String patternUid = getSmtConfiguration().getContainerPattern().applyPattern(checkPackagingUnit.uid);
                    if (getSmtConfiguration().getContainerFilter().filterMatches(checkPackagingUnit.uid)
                        || getSmtConfiguration().getContainerFilter().filterMatches(patternUid))
                    {
                        setDefaultDateValues(checkPackagingUnit);
                        result[i].resultState = ResultState.OK.ordinal();
                        result[i].messages = null;
                        continue;
                    }

                    SmtContainerData containerData = resultContainerMap.get(patternUid);

                    // When the unit being checked is itself a dummy, which happens when it has no
                    // batch unit, the container is looked up by its batch id instead of the mapped
                    // uid.
                    if (PackagingUnitTool.isDummy(checkPackagingUnit))
                    {
                        containerData = resultContainerMap.get(checkPackagingUnit.batchId);
                    }

                    // A missing container and one reported with the not-found error code are
                    // refused alike, and handling moves on to the next location.
                    if (containerData == null || containerData
                                                              .getErrorCode() == ItacMesErrorCodeIMSApi.ML_CONTAINER_NOT_FOUND
                                                                                                                              .getReturnValue())
                    {
                        result[i].resultState = ResultState.NOT_OK.ordinal();
                        ExternalControlResultMessage message = new ExternalControlResultMessage();
                        message.message = MessageFormat.format(PACKAGING_UNIT_NOT_FOUND_OR_CREATED,
                                                               PackagingUnitTool.toLogString(checkPackagingUnit));
                        result[i].messages = new ExternalControlResultMessage[] { message };
                        LogHandler.log("HTML_MONITOR", LogLevel.ERROR, message.message);
                        continue;
                    }
                    // no ERROR
                    result[i].resultState = ResultState.OK.ordinal();
                    result[i].messages = null;
                    // The MES container data is written into the packaging unit before the checks,
                    // so the reply carries MES dates and quantities even when a check fails later.
                    applyContainerDataToPackagingUnit(containerData, checkPackagingUnit);

                    // A container created during this request skips all checks and gets default
                    // dates, which overwrite the expiry and MSD dates just copied from the
                    // container.
                    if (containerData.isCreateContainer())
                    {
                        // default MSD specific values, but valid PackagingUnit
                        setDefaultDateValues(checkPackagingUnit);
                        continue;
                    }

                    // Each failed check adds its own text, and each text becomes a separate reply
                    // message.
                    List<String> resultTexts = new ArrayList<String>();
                    LogHandler.log(LOGGER, LogLevel.DEBUG, "quantity adjustment mode {1} for packaging unit {0}",
                                   checkPackagingUnit.uid, unit.getAdjustmentMode().name());
                    // In both master modes the MES quantity can only lower the adapter quantity,
                    // and bins of the current setup are left alone. Example: adapter 100 and MES
                    // 80 sets 80; MES 120 leaves 100, logs LOWER_QUANTITY and raises the
                    // condition; MES 100 changes nothing.
                    if (unit.getAdjustmentMode() == ContainerQuantityAdjustment.MES_SUITE_MASTER
                        || unit.getAdjustmentMode() == ContainerQuantityAdjustment.MES_SUITE_MASTER_NEW)
                    {
                        // In MES_SUITE_MASTER mode this set is empty unless another check unit in
                        // the same request uses the new mode, so its bins are adjusted.
                        if (unit.getCurrentMaterialSetup().contains(containerData.getMaterialBinNr()))
                        {
                            LogHandler.log(LOGGER, LogLevel.DEBUG,
                                           "packaging unit {0} is part of the current setup, no quantity adjustment",
                                           checkPackagingUnit.uid);
                        }
                        else
                        {
                            LogHandler.log(LOGGER, LogLevel.INFO,
                                           "SetupCenter has quantity " + checkPackagingUnit.quantity + " for packaging unit "
                                                                      + containerData.getMaterialBinNr() + ", set value " + containerData
                                                                                                                                          .getQuantity()
                                                                      + " in return structure to change packaging unit quantity in SetupCenter");
                            // A negative value is written as 0 below: for example -3 < 10 sets
                            // quantity to 0.
                            if (containerData.getQuantity() < 0)
                            {
                                LogHandler.log(LOGGER, LogLevel.INFO,
                                               "quantity " + containerData.getQuantity() + " for packaging unit "
                                                                              + containerData.getMaterialBinNr()
                                                                              + " is negative, use 0.0 instead for Setupcenter call");
                            }
    
                            if (containerData.getQuantity() < checkPackagingUnit.quantity)
                            {
                                // only reduce the quantity in SetupCenter
                                checkPackagingUnit.quantity = new Double(Math.max(0.0, containerData.getQuantity())).intValue();
                            }
                            else if (containerData.getQuantity() > checkPackagingUnit.quantity)
                            {
                                // a higher quantity is not transferred to SetupCenter
                                String msg = MessageFormat.format(LOWER_QUANTITY, containerData.getMaterialBinNr(),
                                                                  checkPackagingUnit.quantity, containerData.getQuantity());
                                LogHandler.log(LOGGER, LogLevel.WARN, msg);
                                LogHandler.log("HTML_MONITOR", LogLevel.WARN, msg);
                                // The condition's source is the reply entry for this location.
                                eventSourceInfo = new EventSourceInfo(result[i]);
                                eventHandler.raise(CONTAINER_QUANTITY_CHANGE_ERROR, eventSourceInfo);
                            }
                        }
                    }
                    // The same four checks as for material moved events, except that the reasons
                    // are collected in a list and a quantity at or below zero also sets the unit
                    // quantity to 0.
                    boolean lockContainer = false;
                    LogHandler.log(LOGGER, LogLevel.DEBUG, MSG_PART_CHECK, containerData.getProduct(), unit.isCheckPart());
                    if (unit.isCheckPart())
                    {
                        String mappedComponentNo = getSmtConfiguration().getComponentPattern()
                                                                        .applyPattern(checkPackagingUnit.componentName);
                        // The component name is mapped through the component pattern first, as in
                        // evaluateMaterialMoveData.
                        if (!containerData.getProduct().equals(mappedComponentNo))
                        {
                            resultTexts.add(MessageFormat.format(MATERIAL_MISMATCH, containerData.getMaterialBinNr(),
                                                                 checkPackagingUnit.componentName, containerData.getProduct()));
                            lockContainer = true;
                        }
                    }

                    LogHandler.log(LOGGER, LogLevel.DEBUG, MSG_QTY_CHECK, containerData.getQuantity(), unit.isCheckQuantity());
                    // A quantity of 0 or less is treated as empty here, and a grey zone other
                    // than 0 suppresses the check.
                    if (unit.isCheckQuantity() && containerData.getQuantity() <= 0
                        && checkPackagingUnit.greyZone == 0)
                    {
                        resultTexts.add(MessageFormat.format(PACKAGING_UNIT_EMPTY, containerData.getMaterialBinNr()));
                        lockContainer = true;
                        checkPackagingUnit.quantity = 0;
                        checkPackagingUnit.consumptionDate = new Date();
                    }

                    LogHandler.log(LOGGER, LogLevel.DEBUG, MSG_EXP_CHECK, containerData.getExpirationDate().toString(),
                                   unit.isCheckExpiration());
                    if (unit.isCheckExpiration() && containerData.getExpirationDate().getTime() <= System.currentTimeMillis())
                    {
                        resultTexts.add(MessageFormat.format(PACKAGING_UNIT_EXPIRED, containerData.getMaterialBinNr()));
                        lockContainer = true;
                    }

                    LogHandler.log(LOGGER, LogLevel.DEBUG, MSG_STATE_CHECK, containerData.getMatState(), unit.isCheckState());
                    if (unit.isCheckState() && blockStates.contains(containerData.getMatState()))
                    {
                        resultTexts.add(MessageFormat.format(PACKAGING_UNIT_LOCKED, containerData.getMaterialBinNr()));
                        lockContainer = true;
                    }

                    // A refused unit gets NOT_OK and one reply message per failed check; no lock
                    // channel call is made here, the refusal travels in the reply and the joined
                    // texts go to the monitor log.
                    if (lockContainer)
                    {
                        String htmlResult = "";
                        result[i].resultState = ResultState.NOT_OK.ordinal();
                        result[i].messages = new ExternalControlResultMessage[resultTexts.size()];
                        for (int iCount = 0; iCount < resultTexts.size(); iCount++)
                        {
                            ExternalControlResultMessage message = new ExternalControlResultMessage();
                            message.message = resultTexts.get(iCount);
                            result[i].messages[iCount] = message;
                            htmlResult += message.message;
                        }
                        LogHandler.log("HTML_MONITOR", LogLevel.ERROR, htmlResult);
                    }

                    // unlock if not blocked

                    if (result[i].packagingUnit.lockInfos != null && result[i].packagingUnit.lockInfos.length > 0
                        && !blockStates.contains(containerData.getMatState()))
                    {
                        // The lock infos of the reply's unit are read, not those of a batch unit.
                        // A unit is collected when at least one lock has the external source and
                        // its material state is not blocking, independent of the other checks
                        // above.
                        boolean externalLock = false;
                        for (LockInfo lockinfo : result[i].packagingUnit.lockInfos)
                        {
                            if (lockinfo.source == 4)
                            {
                                // lock source 4: external lock
                                externalLock = true;
                            }
                            else
                            {
                                LogHandler.log(LOGGER, LogLevel.DEBUG, PackagingUnitTool.toLogString(result[i].packagingUnit)
                                                                       + " has an internal lock which cannot be removed by application");
                            }
                        }
                        // List.contains keeps a unit from being queued twice when several check
                        // units produce an entry for the same location.
                        if (externalLock && !lockedUnitList.contains(result[i].packagingUnit))
                        {
                            lockedUnitList.add(result[i].packagingUnit);
                        }
                    }

                    // check the spliced packaging units
                    PackagingUnit packagingUnit = checkPackagingUnit.splicedPackagingUnit;

                    // Follows the spliced chain until a unit has no successor. Each spliced unit
                    // is looked up by its pattern-mapped uid. Only MES_SUITE_MASTER mode adjusts
                    // their quantities, with the same decrease-only rule and without the
                    // current-setup exception. A unit missing from the map is logged and skipped.
                    while (packagingUnit != null)
                    {
                        LogHandler.log(LOGGER, LogLevel.DEBUG,
                                       "check all spliced packaging units for packaging uid "
                                                             + PackagingUnitTool.toLogString(result[i].packagingUnit));
                        String packUnitUid = getSmtConfiguration().getContainerPattern().applyPattern(packagingUnit.uid);
                        containerData = resultContainerMap.get(packUnitUid);

                        if (containerData != null)
                        {
                            LogHandler.log(LOGGER, LogLevel.DEBUG,
                                           "check splicedUnit with packaging uid " + containerData.getMaterialBinNr());

                            if (unit.getAdjustmentMode() == ContainerQuantityAdjustment.MES_SUITE_MASTER)
                            {
                                LogHandler.log(LOGGER, LogLevel.INFO,
                                               "SetupCenter has quantity " + packagingUnit.quantity + " for packaging unit "
                                                + containerData.getMaterialBinNr() + ", set value " + containerData.getQuantity()
                                                + " in return structure to change packaging unit quantity in SetupCenter");
                                if (containerData.getQuantity() < packagingUnit.quantity)
                                {
                                    // only reduce the quantity in SetupCenter
                                    packagingUnit.quantity = new Double(containerData.getQuantity()).intValue();
                                }
                                else if (containerData.getQuantity() > packagingUnit.quantity)
                                {
                                    // a higher quantity is not transferred to SetupCenter
                                    String msg = MessageFormat.format(LOWER_QUANTITY, containerData.getMaterialBinNr(),
                                                                      packagingUnit.quantity, containerData.getQuantity());
                                    LogHandler.log(LOGGER, LogLevel.WARN, msg);
                                    LogHandler.log("HTML_MONITOR", LogLevel.WARN, msg);
                                    eventSourceInfo = new EventSourceInfo(result[i]);
                                    eventHandler.raise(CONTAINER_QUANTITY_CHANGE_ERROR, eventSourceInfo);
                                }
                            }
                        }
                        else
                        {
                            LogHandler.log(LOGGER, LogLevel.ERROR, "spliced packaging unit "
                                                                   + PackagingUnitTool.toLogString(packagingUnit)
                                                                   + " not found in internal map");
                        }
                        packagingUnit = packagingUnit.splicedPackagingUnit;
                    }
                }
            }
        }
        // This check runs once after all upload units, so each collected unit is sent to unlock
        // only once.
        if (lockedUnitList.size() > 0)
        {
            // start() returns at once, so the reply goes back while the queued units are unlocked
            // on a separate thread; the channel is handed to that thread along with the datasource
            // and is not closed here. A failure to open it propagates as IOException to
            // GetPackagingUnitControlStatus.
            UnlockThread unlockThread = new UnlockThread(getOibChannel("UnlockChannel"), lockedUnitList, datasource);
            unlockThread.start();
        }
    }

    /**
     * Overwrites the unit's dates with fixed values: expiry, manufacturer and consumption dates
     * get the far-future date built here, MSD open and last production date get getAsmFirstDate.
     * Each call builds new Date objects in the default time zone.
     */
    private void setDefaultDateValues(PackagingUnit checkPackagingUnit)
    {
        GregorianCalendar calendar = (GregorianCalendar) GregorianCalendar.getInstance();
        // Calendar months count from zero, so 11 is the twelfth month; the next line clears the
        // milliseconds left over from getInstance so the value is exact.
        calendar.set(3000, 11, 31, 00, 00, 00);
        calendar.set(Calendar.MILLISECOND, 0);
        Date lastDate = calendar.getTime();
        checkPackagingUnit.expiryDate = lastDate;
        checkPackagingUnit.msdOpenDate = getAsmFirstDate();
        checkPackagingUnit.manufacturerDate = lastDate;
        checkPackagingUnit.lastProductionDate = getAsmFirstDate();
        checkPackagingUnit.consumptionDate = lastDate;
    }

    /**
     * Asks the MES for the data of new packaging units. It follows the same steps as
     * GetPackagingUnitControlStatus, but the check units are marked with createContainer false and
     * the EXTERNAL_CONTROL_CREATE action. The replies are filled by evaluateGetNewPackagingUnit
     * with the MES quantity, component and dates.
     */
    public ExternalControlResult[] GetNewPackagingUnitData(PackagingUnitLocation[] packagingUnitLocations)
    {
        ExternalControlResult[] result = new ExternalControlResult[packagingUnitLocations.length];
        int eventNo = -1;

        try
        {
            eventNo = eventLogger.logEvent(packagingUnitLocations);

            OibDataUnit oibDataUnit = new OibDataUnit();

            // reject all packaging units while the application is not active
            if (!isActive())
            {
                for (int i = 0; i < packagingUnitLocations.length; i++)
                {
                    result[i] = new ExternalControlResult();
                    result[i].packagingUnit = packagingUnitLocations[i].packagingUnit;
                    result[i].resultState = ResultState.NOT_OK.ordinal();
                    ExternalControlResultMessage message = new ExternalControlResultMessage();
                    message.message = MES_INTERFACE_NOT_ACTIVE;
                    result[i].messages = new ExternalControlResultMessage[] { message };
                }
                eventLogger.logEventReply(eventNo, result);
                return result;
            }

            IParser.Code parseCode = parser.parse(packagingUnitLocations, oibDataUnit);

            switch (parseCode)
            {
                case OK:
                    // The markings are set only when parsing was OK, right before the send.
                    for (BasicUploadUnit item : oibDataUnit.uploadUnitList)
                    {
                        if (item instanceof UploadOibCheckMaterialBinUnit)
                        {
                            ((UploadOibCheckMaterialBinUnit) item).setCreateContainer(false);
                            ((UploadOibCheckMaterialBinUnit) item).setAction(MaterialMoveDataAction.EXTERNAL_CONTROL_CREATE);
                        }
                    }

                    IProcessor.Code sendCode = processor.send(oibDataUnit);
                    if (sendCode == IProcessor.Code.OK)
                    {
                        // The entries stay null when the send does not return OK, since only the
                        // evaluation fills them on this path.
                        evaluateGetNewPackagingUnit(oibDataUnit, packagingUnitLocations, result);
                    }
                    break;
                default:
                    // Any other parse code refuses every location with the not-verified text.
                    for (int i = 0; i < packagingUnitLocations.length; i++)
                    {
                        result[i] = new ExternalControlResult();
                        result[i].packagingUnit = packagingUnitLocations[i].packagingUnit;
                        ExternalControlResultMessage message = new ExternalControlResultMessage();
                        message.message = MessageFormat.format(PACKAGING_UNIT_NOT_VERIFIED,
                                                               PackagingUnitTool.toLogString(packagingUnitLocations[i].packagingUnit),
                                                               packagingUnitLocations[i].packagingUnit.componentName);
                        result[i].messages = new ExternalControlResultMessage[] { message };
                        result[i].resultState = ResultState.NOT_OK.ordinal();
                    }
                    break;
            }
            eventLogger.logEventReply(eventNo, result);

            logProcessResult(eventNo, parseCode, oibDataUnit, new EventSourceInfo(packagingUnitLocations));
        } catch (Throwable e)
        {
            eventLogger.logProcessException(eventNo, e);
        }

        return result;
    }

    /**
     * Unlike evaluatePackagingUnitControlStatus, containers are matched to locations by position:
     * container i answers location i. Exempted units are accepted with default dates, and units
     * with no container or a not-found error are refused as unknown. Every other reply unit
     * receives the MES quantity, the product as component name, the container data and the
     * original quantity.
     */
    protected void evaluateGetNewPackagingUnit(OibDataUnit oibDataUnit,
                                               PackagingUnitLocation[] packagingUnitLocations,
                                               ExternalControlResult[] result)
    {

        for (BasicUploadUnit uploadCheckUnit : oibDataUnit.uploadUnitList)
        {
            if (uploadCheckUnit instanceof UploadOibCheckMaterialBinUnit)
            {
                UploadOibCheckMaterialBinUnit unit = (UploadOibCheckMaterialBinUnit) uploadCheckUnit;
                SmtContainerData[] resultContainerArray = unit.getResultContainerData();

                for (int i = 0; i < packagingUnitLocations.length; i++)
                {
                    PackagingUnitLocation packagingUnitLocation = packagingUnitLocations[i];
                    // The container array needs an entry for every location; a shorter array
                    // throws ArrayIndexOutOfBoundsException, which GetNewPackagingUnitData
                    // records.
                    SmtContainerData containerData = resultContainerArray[i];

                    result[i] = new ExternalControlResult();
                    result[i].packagingUnit = packagingUnitLocation.packagingUnit;
                    // Cleared here; only the unknown case sets a message.
                    result[i].messages = null;
                    String patternUid = getSmtConfiguration().getContainerPattern().applyPattern(result[i].packagingUnit.uid);
                    if (getSmtConfiguration().getContainerFilter().filterMatches(result[i].packagingUnit.uid)
                        || getSmtConfiguration().getContainerFilter().filterMatches(patternUid))
                    {
                        setDefaultDateValues(result[i].packagingUnit);
                        result[i].resultState = ResultState.OK.ordinal();
                        continue;
                    }
                    // A missing container and the not-found error code are handled alike.
                    if (containerData == null || containerData
                                                              .getErrorCode() == ItacMesErrorCodeIMSApi.ML_CONTAINER_NOT_FOUND
                                                                                                                              .getReturnValue())
                    {
                        result[i].resultState = ResultState.NOT_OK.ordinal();
                        ExternalControlResultMessage message = new ExternalControlResultMessage();
                        message.message = MessageFormat.format(PACKAGING_UNIT_UNKNOWN, result[i].packagingUnit.uid);
                        result[i].messages = new ExternalControlResultMessage[] { message };
                        LogHandler.log("HTML_MONITOR", LogLevel.ERROR, message.message);
                        continue;
                    }
                    // no ERROR
                    result[i].resultState = ResultState.OK.ordinal();
                    // intValue truncates, so 12.9 becomes 12.
                    result[i].packagingUnit.quantity = new Double(containerData.getQuantity()).intValue();
                    // The adapter's component name is replaced by the MES product.
                    result[i].packagingUnit.componentName = containerData.getProduct();

                    applyContainerDataToPackagingUnit(containerData, result[i].packagingUnit);
                    result[i].packagingUnit.quantity = Double.valueOf(containerData.getQuantity()).intValue();
                    result[i].packagingUnit.originalQuantity = Double.valueOf(containerData.getOriginalQuantity()).intValue();
                }
            }
        }
    }

    /**
     * copies msd, expiry, quantity and supplier data of the container to the PackagingUnit
     */
    protected void applyContainerDataToPackagingUnit(SmtContainerData containerData, PackagingUnit packagingUnit)
    {
        // An empty level string leaves the unit's MSD level as it was; otherwise the level code
        // from the MES is translated into the adapter's code, and the translated level is what the
        // open date rule below tests.
        if (!containerData.getMslLevel().isEmpty())
        {
            MsdLevel level = MsdLevel.getByItacCode(containerData.getMslLevel());
            packagingUnit.msdLevel = level.getAsmCode();
        }

        // A closed container gets getAsmFirstDate, which the check further down turns into
        // getAsmMinDate because the first date is not later than itself, so a closed container
        // ends with the minimum date.
        if ("C".equals(containerData.getMslState()))
        {
            // exchange opendate with first date if container is closed
            packagingUnit.msdOpenDate = getAsmFirstDate();
        }
        else
        {
            // open date within the first day: use the first date
            if (packagingUnit.msdLevel != MsdLevel.L0_UNDEFINED.getAsmCode()
                && containerData.getMslOpenDate().getTime() < 86400000L)
            {
                packagingUnit.msdOpenDate = getAsmFirstDate();
            }

            // An open date later than one day after the epoch and before the last date is taken
            // over; an open date of exactly one day after the epoch matches neither branch and
            // leaves the previous open date in place.
            if (containerData.getMslOpenDate().before(Datum.getLastDate())
                && containerData.getMslOpenDate().getTime() > 86400000L)
            {
                packagingUnit.msdOpenDate = containerData.getMslOpenDate();
            }
        }
        // open dates up to the first date are replaced by the minimum date
        if (packagingUnit.msdOpenDate != null
            && packagingUnit.msdOpenDate.getTime() <= getAsmFirstDate().getTime())
        {
            // This also catches an open date left over from the adapter when it lies at or before
            // the first date.
            packagingUnit.msdOpenDate = getAsmMinDate();
        }

        // Expiry comes from getExpirationDateFinal, the original quantity is truncated to int and
        // the date code goes into extra3.
        packagingUnit.expiryDate = containerData.getExpirationDateFinal();
        packagingUnit.originalQuantity = new Double(containerData.getOriginalQuantity()).intValue();
        packagingUnit.extra3 = containerData.getDatecode();
        // An empty classification keeps the unit's existing brightness class.
        if (!containerData.getClassification().isEmpty())
            packagingUnit.brightnessClass = containerData.getClassification();

        // supplier information.
        packagingUnit.purchaseOrderNumber = containerData.getWeNumber();
        // Purchase order number and supplier name are copied without checks, so empty MES values
        // replace adapter values.
        packagingUnit.supplier = containerData.getSupplierName();
    }

    /**
     * Month 10 is the eleventh month, since Calendar months count from zero; the result replaces
     * MSD open dates at or before getAsmFirstDate and is built in the default time zone on every
     * call.
     */
    protected Date getAsmMinDate()
    {
        GregorianCalendar calendar = (GregorianCalendar) GregorianCalendar.getInstance();
        calendar.set(1582, 10, 15, 00, 00, 00);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Month 0 is the first month. The date serves as placeholder open and last production date and
     * as the boundary for the minimum-date replacement; comparisons go through getTime, and both
     * values are built in the default time zone.
     */
    protected Date getAsmFirstDate()
    {
        GregorianCalendar calendar = (GregorianCalendar) GregorianCalendar.getInstance();
        calendar.set(1900, 0, 1, 00, 00, 00);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * In event-based mode the setup check runs first and its return code is ignored; the standard
     * parse with the line mirror follows in every mode, and a Throwable from the check skips it.
     */
    public void BoardProcessedEventReceived(BoardProcessedData boardProcessedData)
    {
        int eventNo = -1;

        try
        {
            eventNo = eventLogger.logEvent(boardProcessedData);
            OibDataUnit oibDataUnit = new OibDataUnit();
            if (getSmtConfiguration().getTraceabilityMode() == TraceabilityMode.EVENT_BASED)
            {
                boardProcessedEventBased(boardProcessedData);
            }

            IParser.Code parseCode = parser.parse(boardProcessedData, currentLineSetup, oibDataUnit);
            process(oibDataUnit, parseCode);
            logProcessResult(eventNo, parseCode, oibDataUnit, new EventSourceInfo(boardProcessedData));
        } catch (Throwable e)
        {
            eventLogger.logProcessException(eventNo, e);
        }
    }

    /**
     * Checks the packaging units of the station that processed a board against the MES setup and
     * locks failing ones. Negative results show where it stopped: -1 no data, -2 no recipe, -4 no
     * processed boards, -3 too old, -5 recipe not current, -6 no machine, -7 no station, -9 send
     * failed, -10 no result, -11 wrong result type, -8 exception. Otherwise it returns the result
     * of checkBoardProcessedCurrentSetup.
     */
    protected int boardProcessedEventBased(BoardProcessedData boardProcessedData)
    {
        if (boardProcessedData == null)
        {
            writeMessage(LogLevel.ERROR, "BoardData is null");
            return -1;
        }

        if (boardProcessedData.recipe == null)
        {
            writeMessage(LogLevel.ERROR, "Recipe in BoardData is null");
            return -2;
        }

        // ignore BoardProcessed if it is older than the maximum event age
        if (boardProcessedData.processedBoards == null || boardProcessedData.processedBoards.length == 0)
        {
            LogHandler.log(LOGGER, LogLevel.DEBUG,
                           "can not check boardProcessed age because no processed boards and therefore no time available");
            return -4;
        }
        else
        {
            Duration dMaxEventAge = smtConfiguration.getMaxLifeSpan();
            LogHandler.log(LOGGER, LogLevel.DEBUG, "check maxEventAge (" + dMaxEventAge.toString() + ") for boardProcessedEvent");
            long lMaxEventAge = dMaxEventAge.getMillies();
            // A maximum age of 0 or less turns the age check off. Example: with a maximum of 60000
            // ms and station time T, the event is ignored with -3 at T+60001 ms and still checked
            // at T+60000.
            if (lMaxEventAge > 0)
            {

                // Only the first processed board's station time is used for the age.
                Date processedDate = boardProcessedData.processedBoards[0].stationTime;
                if (System.currentTimeMillis() > processedDate.getTime() + lMaxEventAge)
                {
                    LogHandler.log(LOGGER, LogLevel.INFO, "ignore this boardProcessedEvent because it is too old");
                    return -3;
                }
            }
        }

        try
        {
            String line = boardProcessedData.recipe.lineName;
            String sStation = boardProcessedData.recipe.stationName;
            String conveyor = boardProcessedData.recipe.conveyor;

            // test if recipe is the current recipe for iTAC-MES-Suite
            String currentRecipeForLane = getCurrentPlacement(conveyor);
            // The board's full recipe path must equal the recipe name stored for its lane in the
            // changeover data; an unknown lane or missing data yields an empty string and
            // therefore -5.
            if (!boardProcessedData.recipe.recipeFullPath.equals(currentRecipeForLane))
            {
                writeMessage(LogLevel.WARN, "The recipe is no longer active");
                return -5;
            }

            TrMachine trMachine = null;
            Station station;

            try
            {
                // Machine and station lookup failures end the check with -6 and -7 without a log
                // line here.
                trMachine = getParserTools().getTrMachine(line, sStation, conveyor, null);
            } catch (OibParserException ope)
            {
                return -6;
            }

            try
            {
                station = getParserTools().getStation(trMachine, null);
            } catch (OibParserException ope)
            {
                return -7;
            }

            // ask iTAC-MES-Suite which containers have been assigned to the station

            OibDataUnit oibUnit = new OibDataUnit();
            // The setup query asks for the station's material bin setup with the fixed parameters
            // below and with the line setting for container state checks; the processor puts the
            // answer into the first process result.
            UploadGetMaterialSetupUnit uploadUnit = new UploadGetMaterialSetupUnit();
            uploadUnit.setStation(station.getStationNumber());
            uploadUnit.setSetupState(2);
            uploadUnit.setDate(-1);
            uploadUnit.setCheckContainerState(trMachine.getSmtLineSettings().isCheckContainerState());
            uploadUnit.setParseCode(IParser.Code.OK);

            oibUnit.uploadUnitList.add(uploadUnit);
            // A separate OibDataUnit is used so that the query result is read from its own
            // processResultList.
            IProcessor.Code sendeCode = processor.send(oibUnit);

            if (sendeCode != IProcessor.Code.OK)
            {
                LogHandler.log(LOGGER, LogLevel.ERROR, "Sending BoardProcessedData to server not successfull");
                return -9;
            }

            if (oibUnit.processResultList == null || oibUnit.processResultList.size() == 0)
            {
                LogHandler.log(LOGGER, LogLevel.ERROR, "No resultObject for boardProcessedEvent");
                return -10;
            }

            // Only the first process result is used.
            ProcessResult processResult = oibUnit.processResultList.get(0);
            if (processResult.getResultObject() == null || !(processResult
                                                                          .getResultObject() instanceof MaterialBinSetupDataResult))
            {
                LogHandler.log(LOGGER, LogLevel.ERROR,
                               "Result-Type for boardProcessedEvent is not MaterialBinSetupDataResult.class");
                return -11;
            }

            MaterialBinSetupDataResult setupResult = (MaterialBinSetupDataResult) processResult.getResultObject();

            return checkBoardProcessedCurrentSetup(setupResult, trMachine);
        } catch (Exception e)
        {
            LogHandler.log(LOGGER, LogLevel.ERROR, "processing message BoardProcessedEvent' in mode eventBased failed", e);
        }
        return -8;
    }

    /**
     * checks the packaging units of the current setup for quantity, state and expiration and locks the failing ones

     * @param setupResult
     * @param trMachine
     * @return 0 if the setup was checked, 1 if there is no active setup
     */
    protected int checkBoardProcessedCurrentSetup(MaterialBinSetupDataResult setupResult, TrMachine trMachine)
    {
        // Returns 1 without checks unless the result is marked active with 1 and carries setup
        // data. Each setup entry is checked for quantity 0, for a blocking state in the matching
        // bin info, and for state 11 of the setup entry when expiration checks are on, each test
        // only when enabled in the machine's line settings. Example: an empty bin 42 with quantity
        // checks on gives a reason starting "Packaging Unit 42 is  empty" and is locked.
        if (setupResult.getActive() == 1 && setupResult.getSetupData() != null)
        {
            for (SetupDataExt k : setupResult.getSetupData())
            {
                // test if all containers are in a valid state for processing
                String reason = "Packaging Unit " + k.materialBinNr + " is ";
                boolean lockContainer = false;
                if (trMachine.getSmtLineSettings().isCheckContainerQuantity() && k.quantity == 0)
                {
                    reason = reason + " empty";
                    lockContainer = true;
                }
                if (trMachine.getSmtLineSettings().isCheckContainerState())
                {
                    for (MaterialBinData matBinInfo : setupResult.getMaterialBinInfoList())
                    {
                        // The first character of the bin's state string is compared with the
                        // blocking states.
                        if (matBinInfo.materialBinNr.equals(k.materialBinNr) && blockStates
                                                                                           .contains(matBinInfo.state.charAt(0)))
                        {
                            reason = reason + " locked ";
                            lockContainer = true;
                        }
                    }
                }
                if (trMachine.getSmtLineSettings().isCheckContainerExpiration())
                {
                    for (MaterialBinData matBinInfo : setupResult.getMaterialBinInfoList())
                    {
                        if (matBinInfo.materialBinNr.equals(k.materialBinNr) && k.state == 11)
                        {
                            reason = reason + " expired ";
                            lockContainer = true;
                        }
                    }
                }
                // The suffix is added in every case, but the reason is used only when a check
                // failed.
                reason = reason + " in MES.Suite";
                if (lockContainer)
                {
                    // A new PackagingUnit with only the uid set carries the bin number to
                    // lockPackagingUnit; its other fields keep their defaults.
                    PackagingUnit packUnit = new PackagingUnit();
                    packUnit.uid = k.materialBinNr;
                    lockPackagingUnit(packUnit, reason);
                }

            }
        }
        else
        {
            // 1 means no active setup was checked; the caller returns it unchanged.
            return 1;
        }
        return 0;
    }

    /**
     * Protected so a subclass can supply different parser tools; the event-based paths reach the
     * tools through this method.
     */
    protected OibParserTools getParserTools()
    {
        return oibParserTools;
    }

    /**
     * Standard parse-and-process pattern, but only Exception is caught, so an Error reaches the
     * caller.
     */
    @Override
    public void StationEventReceived(StationEventComposite stationEventComposite)
    {
        int eventNo = -1;
        try
        {
            eventNo = eventLogger.logEvent(stationEventComposite);
            OibDataUnit oibDataUnit = new OibDataUnit();
            IParser.Code parseCode = parser.parse(stationEventComposite, oibDataUnit);
            process(oibDataUnit, parseCode);
            logProcessResult(eventNo, parseCode, oibDataUnit, new EventSourceInfo(stationEventComposite));
        } catch (Exception e)
        {
            eventLogger.logProcessException(eventNo, e);
        }
    }

    /**
     * Same field as the annotated one above; the setter lets the configuration be set directly as
     * well as injected into the field.
     */
    @AAutoHandler(InstantiationType.TOOL)
    public void setSmtConfiguration(SmtConfiguration smtConfiguration)
    {
        this.smtConfiguration = smtConfiguration;
    }

    protected SmtConfiguration getSmtConfiguration()
    {
        return smtConfiguration;
    }

    /**
     * Stops the affected conveyor lane when the download was not sent although the processor left
     * results, which the monitor log reports as a failed pre-check. The lane string is converted
     * to a ConveyorLanes constant and its ordinal is passed to the adapter, and the stop outcome
     * is only logged.
     */
    @Override
    public void DownloadEvent(DownloadData downloadData)
    {

        int eventNo = -1;
        try
        {
            eventNo = eventLogger.logEvent(downloadData);
            OibDataUnit oibDataUnit = new OibDataUnit();
            IParser.Code parseCode = parser.parse(downloadData, oibDataUnit);
            IProcessor.Code processCode = process(oibDataUnit, parseCode);
            // Both conditions are required: NOT_SENT with a null or empty result list leaves the
            // lane running.
            if (processCode == IProcessor.Code.NOT_SENT && oibDataUnit.processResultList != null && !oibDataUnit.processResultList.isEmpty())
            {
                OIBServiceChannel channel = null;
                boolean result = false;
                try
                {
                    channel = getOibChannel("StopLine");
                    result = channel.StopLineConveyor(downloadData.lineName,
                                                      ConveyorLanes.fromValue(downloadData.conveyorLanes).ordinal());

                    // stop conveyor because of preCheck issue
                    LogHandler.log(LOGGER, LogLevel.INFO, "Conveyor lane " + downloadData.conveyorLanes + " locked by MES.Suite :"
                                                          + result);
                    LogHandler.log("HTML_MONITOR", LogLevel.ERROR, "pre-BOM-Check failed");
                    LogHandler.log("HTML_MONITOR", LogLevel.ERROR, "Conveyor lane " + downloadData.conveyorLanes
                                                                   + " locked by MES.Suite :" + result);
                    if (!oibDataUnit.processResultList.isEmpty())
                    {
                        LogHandler.log("HTML_MONITOR", LogLevel.ERROR,
                                       oibDataUnit.processResultList.get(0).getDetailText());
                    }
                }
                catch (Exception e)
                {
                    // A failed stop is logged and the event is still logged as processed below.
                    LogHandler.log(LOGGER, LogLevel.ERROR, "stopping line conveyor " + downloadData.conveyorLanes + " of line "
                                                           + downloadData.lineName + " failed", e);
                }
                finally
                {
                    closeChannel(channel);
                }
            }

            logProcessResult(eventNo, parseCode, oibDataUnit, new EventSourceInfo(downloadData));
        } catch (Throwable e)
        {
            eventLogger.logProcessException(eventNo, e);
        }

    }

    /**
     * Returns the recipe name of the given lane from the last changeover data, matched against the
     * LEFT and RIGHT lane values; a null lane, missing data, another lane value or missing lane
     * info gives an empty string.
     */
    protected String getCurrentPlacement(String conveyorLanes)
    {
        if (conveyorLanes == null)
        {
            LogHandler.log(LOGGER, LogLevel.WARN, "no conveyor lane given for getCurrentPlacement");
            return "";
        }
        if (productionDataSnapshot == null)
        {
            LogHandler.log(LOGGER, LogLevel.WARN, "no productionDataSnapshot given for getCurrentPlacement");
            return "";
        }
        if (conveyorLanes.equals(ConveyorLanes.LEFT.value()) && productionDataSnapshot.conveyorInfoLeft != null)
        {
            return productionDataSnapshot.conveyorInfoLeft.recipeName;
        }
        else if (conveyorLanes.equals(ConveyorLanes.RIGHT.value()) && productionDataSnapshot.conveyorInfoRight != null)
        {
            return productionDataSnapshot.conveyorInfoRight.recipeName;
        }
        else
        {
            return "";
        }
    }

    /**
     * Connection state changes are only reported through the parser's message output.
     */
    public void onServiceDisconnect()
    {
        parser.writeMessage(LogLevel.INFO, "*** Service Disconnect ***");
    }

    public void onServiceReconnect()
    {
        parser.writeMessage(LogLevel.INFO, "*** Service Reconnect ***");
    }

    /**
     * reads the current line production data from the adapter and, in event based mode, builds the setup from it
     * 
     * @throws OibParserException
     */
    @SuppressWarnings("boxing")
    public void startUp() throws OibParserException
    {
        // Loads the current line production data over a channel named after the traceability mode
        // and distributes it. The feeder table and line mirror receive it even when it is null; a
        // null answer raises the missing data condition and ends startup. Otherwise it becomes the
        // stored snapshot and, in event-based mode, is parsed like a changeover with the startup
        // flag true and processed. Failures inside are logged, and the finally block closes the
        // channel.
        long started = System.currentTimeMillis();
        String mode = getSmtConfiguration().getTraceabilityMode().toString();
        parser.writeMessage(LogLevel.INFO, "Initialisation of oibApplication in mode " + mode);
        OIBServiceChannel connection = null;
        try
        {
            connection = getOibChannel("startUp" + mode);
            LineChangeoverEventArgs currentLineProductionData = connection.getCurrentLineProductionData();
            feederCollection.setLineChangeoverEvent(currentLineProductionData);
            currentLineSetup.setLineChangeoverEvent(currentLineProductionData);
            if (currentLineProductionData == null)
            {
                LogHandler.log(LOGGER, LogLevel.INFO, "no currentLineProductionData received from Adapter, do not build setup");
                eventSourceInfo = new EventSourceInfo("startup Interface");
                eventHandler.raise(COND_MISSING_CHANGEOVER_PRODUCTION_DATA, eventSourceInfo);
                return;
            }

            int eventNo = -1;
            try
            {
                eventNo = eventLogger.logEvent(currentLineProductionData);
                // Stored in every mode before parsing, so getCurrentPlacement and the event-based
                // handlers see it even if parsing fails.
                productionDataSnapshot = currentLineProductionData;
                if (getSmtConfiguration().getTraceabilityMode() == TraceabilityMode.EVENT_BASED)
                {
                    // A full board map is cleared before the parse refills it.
                    if (boardMap.size() >= MAX_BOARDMAP_SIZE)
                    {
                        // limit the size of the board map
                        LogHandler.log(LOGGER, LogLevel.INFO, "clear boardMap because of max. size(" + MAX_BOARDMAP_SIZE + ")");
                        boardMap.clear();
                    }

                    OibDataUnit oibDataUnit = new OibDataUnit();
                    TraceabilityMode traceabilityMode = getSmtConfiguration().getTraceabilityMode();
                    IParser.Code parseCode = parser.parse(currentLineProductionData,
                                                          oibDataUnit,
                                                          boardMap,
                                                          true,
                                                          traceabilityMode);

                    process(oibDataUnit, parseCode);
                    logProcessResult(eventNo, parseCode, oibDataUnit, new EventSourceInfo("startup procedure"));
                }

            } catch (Throwable e)
            {
                eventLogger.logProcessException(eventNo, e);
            }
            // The elapsed time is reported only when startup got past the production data request,
            // since a null answer returns before this.
            long millies = System.currentTimeMillis() - started;
            parser.writeMessage(LogLevel.INFO, "initialized in mode " + mode + " in " + millies + " millies ");

        }
        catch (Exception e)
        {
            LogHandler.log(LOGGER, LogLevel.ERROR, "startup finished with exception", e);
        }
        finally
        {
            closeChannel(connection);
        }
    }

    /**
     * Registers this instance as placement recipe change listener and then checks that the toolbox
     * maps the Bottom and Top layers and the PASS, FAIL and SCRAP statuses, where -1 marks a
     * missing mapping. The first gap throws ConfigurationException naming it, after the listener
     * is already registered.
     */
    @SuppressWarnings("boxing")
    @AInit
    public void atInit() throws ConfigurationException
    {
        placementRecipeMgr.setPlacementRecipeChangeListener(this);

        if (toolbox.getLayer("Bottom") == -1)
        {
            throw new ConfigurationException("missing layer mapping for 'Bottom' \n");
        }
        if (toolbox.getLayer("Top") == -1)
        {
            throw new ConfigurationException("missing layer mapping for 'Top' \n");
        }
        if (toolbox.getStatus("PASS") == -1)
        {
            throw new ConfigurationException("missing status mapping for 'PASS' \n");
        }
        if (toolbox.getStatus("FAIL") == -1)
        {
            throw new ConfigurationException("missing status mapping for 'FAIL' \n");
        }
        if (toolbox.getStatus("SCRAP") == -1)
        {
            throw new ConfigurationException("missing status mapping for 'SCRAP' \n");
        }
    }

    /**
     * Needed before startUp or any request that opens a channel, since the channel methods call
     * the datasource without a null check.
     */
    public void setDatasource(OibSource oibDatasource)
    {
        this.datasource = oibDatasource;
    }

    /**
     * These adapter notices are forwarded unchanged when a receiver is set and dropped otherwise.
     */
    @Override
    public void MessageQueueRestartet(String queueEndpoint)
    {
        if (adapterReceiver != null)
            adapterReceiver.MessageQueueRestartet(queueEndpoint);
    }

    @Override
    public void RegisterAdapter(int port, String ipAddress, String canonicalHostName, String hostName)
    {
        if (adapterReceiver != null)
            adapterReceiver.RegisterAdapter(port, ipAddress, canonicalHostName, hostName);
    }

    @Override
    public void shutdown()
    {
    }

    @Override
    public void setChannelName(String channelName)
    {
        if (adapterReceiver != null)
            adapterReceiver.setChannelName(channelName);
    }

    /**
     * The name given to setChannelName is only forwarded, not stored, so this returns null.
     */
    @Override
    public String getChannelName()
    {
        return null;
    }

    public void setAdapterReceiver(IAdapterNotify adapterReceiver)
    {
        this.adapterReceiver = adapterReceiver;
    }

    /**
     * Replaces the stored snapshot first and then updates the feeder table and line mirror, so
     * later events use the new data even if logging or parsing fails. A null event is ignored and
     * the old snapshot kept. Unlike startUp, the parse runs in every traceability mode, with the
     * startup flag false.
     */
    @Override
    public void LineChangeoverEvent(LineChangeoverEventArgs lineChangeoverEvent)
    {
        if (lineChangeoverEvent == null)
        {
            LogHandler.log(LOGGER, LogLevel.INFO, "received null for LineChangeoverEvent");
            return;
        }
        productionDataSnapshot = lineChangeoverEvent;
        feederCollection.setLineChangeoverEvent(lineChangeoverEvent);
        currentLineSetup.setLineChangeoverEvent(lineChangeoverEvent);

        int eventNo = -1;
        try
        {
            eventNo = eventLogger.logEvent(lineChangeoverEvent);

            if (boardMap.size() >= MAX_BOARDMAP_SIZE)
            {
                // limit the size of the board map
                LogHandler.log(LOGGER, LogLevel.INFO, "clear boardMap because of max. size(" + MAX_BOARDMAP_SIZE + ")");
                boardMap.clear();
            }

            OibDataUnit oibDataUnit = new OibDataUnit();
            TraceabilityMode traceabilityMode = getSmtConfiguration().getTraceabilityMode();
            // The false flag marks a changeover received at run time, where startUp passes true.
            IParser.Code parseCode = parser.parse(lineChangeoverEvent, oibDataUnit, boardMap, false, traceabilityMode);
            process(oibDataUnit, parseCode);
            logProcessResult(eventNo, parseCode, oibDataUnit, new EventSourceInfo(lineChangeoverEvent));
        } catch (Throwable e)
        {
            eventLogger.logProcessException(eventNo, e);
        }

    }

    /**
     * Collects the versions reported by the adapter. The client version entry also sets
     * currentAdapterClientVersion, every entry is registered with a VersionChecker, and unparsable
     * values are logged and skipped. If the required versions check out, the API version entry,
     * matched ignoring case, must equal this interface's own version. A failed check is logged,
     * reported through the parser, and followed by datasource.startStop().
     */
    @Override
    public void setVersionInfo(KeyValue[] versionArray)
    {
        LogHandler.log(LOGGER, LogLevel.INFO, "received versionInfo");
        VersionChecker versionCheck = new VersionChecker();
        for (KeyValue keyValue : versionArray)
        {
            try
            {
                if (keyValue.getKey().equals("ASM.AS.OIB.Client"))
                {
                    DotnetVersion dv = new DotnetVersion(keyValue.getValue());
                    currentAdapterClientVersion = dv.getAsLong();
                }
                versionCheck.setCurrentVersion(keyValue.getKey(), keyValue.getValue());
            } catch (IllegalArgumentException iae)
            {
                LogHandler.log(LOGGER, LogLevel.ERROR,
                               "failed to set current version for " + keyValue.getKey() + " to " + keyValue.getValue());
            }
        }
        try
        {
            versionCheck.checkVersions();
            LogHandler.log(LOGGER, LogLevel.INFO, "all required ASM versions were checked properly");
            // compare the own API version against the delivered versions
            for (KeyValue keyValue : versionArray)
            {
                try
                {
                    if (keyValue.getKey().equalsIgnoreCase("AsmApi"))
                    {
                        VersionInfo asmApiVersionInfo = new VersionInfo();
                        SimpleVersion ownVersion = new SimpleVersion(asmApiVersionInfo.getVersion());
                        SimpleVersion requestedVersion = new SimpleVersion(keyValue.getValue());
                        // compareTo results of 1 or more mean a newer plugin and -1 or less an
                        // older one, so only equal versions pass; the exception thrown here leaves
                        // the loop and reaches the outer catch.
                        if (requestedVersion.compareTo(ownVersion) >= 1)
                        {
                            String message = MessageFormat
                                                          .format("The plugin version {0} is higher than the imsInterface version {1}",
                                                                  requestedVersion.toString(),
                                                                  ownVersion.toString());
                            throw new VersionCheckFailedException(message);
                        }
                        if (requestedVersion.compareTo(ownVersion) <= -1)
                        {
                            String message = MessageFormat
                                                          .format("The plugin version {0} is lower than the imsInterface version {1}",
                                                                  requestedVersion.toString(),
                                                                  ownVersion.toString());
                            throw new VersionCheckFailedException(message);
                        }
                        // If both versions are equal, then the message is
                        // fine.
                        String message = MessageFormat
                                                      .format("The plugin has the version required by the imsInterface {0}",
                                                              requestedVersion.toString());
                        LogHandler.log(LOGGER, LogLevel.INFO, message);
                    }
                } catch (IllegalArgumentException iae)
                {
                    // An unparsable API version is logged and does not fail the check.
                    LogHandler.log(LOGGER, LogLevel.ERROR,
                                   "failed to set current version for " + keyValue.getKey() + " to " + keyValue.getValue());
                }
            }
        } catch (VersionCheckFailedException e)
        {
            LogHandler.log(LOGGER, LogLevel.ERROR, "NOT ALL required versions were checked properly", e);
            parser.writeMessage(LogLevel.ERROR, "NOT ALL required software versions are OK\n" + e.getMessage());
            datasource.startStop();
        }
    }

    /**
     * Wraps the whole machine data list in one upload unit and processes it as if parsing had
     * returned OK; no parser is involved, and with exactly one unit process always hands it to the
     * processor.
     */
    @SuppressWarnings("boxing")
    @Override
    public void put(List<MachineDataUnit2> machineDataUnitList)
    {
        UploadMachineData2Unit uploadMachineData2Unit = new UploadMachineData2Unit();
        uploadMachineData2Unit.set(machineDataUnitList);

        int eventNo = -1;
        try
        {
            eventNo = eventLogger.logEvent(machineDataUnitList);

            OibDataUnit oibDataUnit = new OibDataUnit();
            oibDataUnit.uploadUnitList.add(uploadMachineData2Unit);
            process(oibDataUnit, IParser.Code.OK);

            logProcessResult(eventNo, IParser.Code.OK, oibDataUnit, new EventSourceInfo(machineDataUnitList));
        } catch (Throwable e)
        {
            eventLogger.logProcessException(eventNo, e);
        }
    }

    /**
     * Looks up placement info for the first job's board name, first in boardMap and otherwise from
     * the adapter, caching a non-null answer. Returns null when there are no jobs, no board name
     * or no answer, and also when the adapter call fails, in which case the reason is appended to
     * the caller's result text. This channel is released with shutdown rather than closeChannel,
     * and a failure to obtain it propagates as IOException.
     */
    private PlacementInfo getPlacementInfo(TraceabilityData trcData, StringBuffer resultText) throws IOException
    {
        if (trcData.jobs == null || trcData.jobs.length == 0)
        {
            LogHandler.log(LOGGER, LogLevel.ERROR, "No Jobs in Tracedata. Boardname unknown!");
            return null;
        }
        String boardName = trcData.jobs[0].boardName;
        if (boardName == null || boardName.isEmpty())
        {
            LogHandler.log(LOGGER, LogLevel.ERROR, "Boardname unknown!");
            return null;
        }
        PlacementInfo plInfo = boardMap.get(boardName);
        if (plInfo == null)
        {
            LogHandler.log(LOGGER, LogLevel.TRACE, "Get PlacementInfo for board name (SPI-call)");
            // not in the local map: request it from the adapter
            OIBServiceChannel channel = datasource.getOibServiceChannel("getPlacementInfoChannel");
            try
            {
                plInfo = channel.getPlacementForBoard(boardName);
                if (plInfo == null)
                {
                    LogHandler.log(LOGGER, LogLevel.ERROR, "No PlacementInfo get for Boardname " + boardName);
                    return null;
                }
                // Cached until the next changeover clears a full map, so later trace data for the
                // same board skips the adapter call.
                boardMap.put(boardName, plInfo);
            } catch (Throwable e)
            {
                String errorTxt = "Can't get PlacementInfo for board name " + boardName + " (SPI-Call failed)";
                resultText.append(errorTxt);
                LogHandler.log(LOGGER, LogLevel.ERROR, errorTxt);
            }
            finally
            {
                channel.shutdown();
            }
        }
        return plInfo;
    }

    /**
     * Called back by the placement recipe manager once atInit has registered this instance. Asks
     * the adapter to start the named recipe on the given conveyor, passing "*" as first argument,
     * and returns the adapter's result flag; a null result or any exception gives false.
     */
    public boolean doPlacementRecipeChange(String programName, ISmtSerialNumberCheckIn uploadUnitRef, int conveyor)
    {
        LogHandler.log(LOGGER, LogLevel.INFO, "start placement recipe change to recipe '" + programName + "'");
        OIBServiceChannel channel = null;

        try
        {
            channel = getOibChannel("changePlacementProgram");
            StartJobResult startJobResult = channel.startPlacementRecipe("*", programName, conveyor);
            if (null == startJobResult)
            {
                throw new Exception("startPlacementRecipe operation failed");
            }

            LogHandler.log(LOGGER, LogLevel.INFO, "finished placement recipe change to recipe '" + programName + "'");

            return startJobResult.result;
        } catch (Exception e)
        {
            LogHandler.log(LOGGER, LogLevel.ERROR, "placement recipe change finished with exception", e);
        }
        finally
        {
            closeChannel(channel);
        }

        return false;
    }

    /**
     * Answers a virtual inkspot request by filling the result object carried in the request
     * itself, and returns null for a request without board data. The result starts as Rejected.
     * IGNORE from the parser confirms it and marks every subpanel for placement with an empty
     * reason; otherwise the units are processed and the evaluator's result replaces it. Any
     * Throwable gives Rejected with the exception message as reason.
     */
    @Override
    public BoardRequestResult VirtualInkspotBoardRequest(VirtualInkspotBoardRequest virtualInkspotRequest)
    {
        if (virtualInkspotRequest == null || virtualInkspotRequest.boardRequestData == null
            || virtualInkspotRequest.boardRequestData.board == null)
        {
            LogHandler.log(LOGGER, LogLevel.ERROR, "No Boards in RequestData. Boardname unknown!");
            return null;
        }

        // the request is rejected unless it is confirmed below
        BoardRequestResult requestResult = virtualInkspotRequest.boardRequestResult;
        requestResult.requestResult = "Rejected";

        int eventNo = -1;
        try
        {
            eventNo = eventLogger.logEvent(virtualInkspotRequest);
            OibDataUnit oibDataUnit = new OibDataUnit();
            IParser.Code parseCode = parser.parse(virtualInkspotRequest, oibDataUnit);
            if (parseCode == IParser.Code.IGNORE)
            {
                requestResult.requestResult = "Confirmed";
                for (SubPanelState subPanelState : requestResult.subPanelStates)
                {
                    subPanelState.reason = "";
                    subPanelState.place = true;
                }
            }
            else
            {
                process(oibDataUnit, parseCode);
                // The parser's panel position pattern is copied to the evaluator before each
                // evaluation.
                virtualInkspotEvaluator.setPanelPositionPattern(parser.getPanelPositionPattern());
                PlacementRecipeCheck placementRecipeCheck = getSmtConfiguration().getPlacementRecipeCheck();
                requestResult = virtualInkspotEvaluator.evaluate(virtualInkspotRequest, requestResult, oibDataUnit, placementRecipeCheck);
            }
            // The returned result is written to the event log as an entry of its own.
            eventLogger.logEvent(requestResult);
            logProcessResult(eventNo, parseCode, oibDataUnit, new EventSourceInfo(virtualInkspotRequest));
        } catch (Throwable e)
        {
            requestResult.requestResult = "Rejected";
            requestResult.reason = "iTAC.MES.Suite: " + e.getMessage();
            eventLogger.logEvent(requestResult);
            eventLogger.logProcessException(eventNo, e);
        }
        return requestResult;
    }
}
