/*
 * Turns a list of setup-event rows, each a map from column name to value, into upload units that
 * carry SMT setups. parse converts each row to SetupEventData and a Container, rejects rows whose
 * event code is not configured, resolves the machine and station, and builds an Event through
 * createEvent. Consecutive regular events with the same code at the same station are gathered into
 * one Setup with a shared event list, container table and id list. A group closes when the code or
 * station changes, when a program change arrives, or at the end of the list; a program change gets
 * a unit of its own. The current program per station lives in a map that persists across parse
 * calls and is seeded from the database, so setDbTableConfig must be called before any parse needs
 * that lookup.
 */
package com.peldato.mes.datainterface.db.valor;

import com.peldato.mes.core.domain.mig.smt.EventEnum;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.DataBaseSourceRef;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadSmtSetupEventUnit;
import com.peldato.mes.datainterface.data.ValorDbContainerPattern;
import com.peldato.mes.datainterface.data.smt.SetupDetails;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.mes.datainterface.datasource.database.DbTableConfig;
import com.peldato.mes.datainterface.parser.IParser;
import com.peldato.mes.intface.basiculi.services.DbTransactionInterface;
import com.peldato.mes.smt.domain.BankChangeEvent;
import com.peldato.mes.smt.domain.Container;
import com.peldato.mes.smt.domain.ContainerTable;
import com.peldato.mes.smt.domain.Event;
import com.peldato.mes.smt.domain.Placement;
import com.peldato.mes.smt.domain.PlacementEvent;
import com.peldato.mes.smt.domain.PlacementRecipeChangeEvent;
import com.peldato.mes.smt.domain.ProcessEnum;
import com.peldato.mes.smt.domain.Setup;
import com.peldato.util.db.DbType;
import com.peldato.util.db.DbUtility;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.tool.ValueParser;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * 
 * Class to parse Valor setup events
 *
 */
public class ValorDbParser
{
    private static final String LOGGER = ValorDbParser.class.getSimpleName();
    private String eventChangeSlot;
    private String eventComplSetup;
    private String eventNewProgr;
    private String eventEnableBank;
    private String eventDisableBank;

    private ValorDbComponentsCache placementCache;
    private ValorDbContainerPattern traceDBContainerPattern;
    private SmtConfiguration smtConfiguration;
    private Toolbox toolbox;
    private DbTableConfig initialTableConfig;
    private String instanceName;

    /**
     * Holds the non-empty event codes given to the constructor; parse rejects rows whose code is
     * missing here, so only these codes ever reach createEvent.
     */
    private Set<String> configuredEventCodes = new HashSet<String>();

    // cache for current placementRecipe per station
    private Hashtable<String, String> activePlacementRecipes = new Hashtable<String, String>();

    /**
     * The five codes decide both which rows parse accepts and which event kind each row becomes; a
     * null or empty code is left out of the accepted set. The table configuration is not set here
     * and must come from setDbTableConfig.
     */
    public ValorDbParser(ValorDbComponentsCache placementCache, String eventChangeSlot, String eventComplSetup, String eventDisableBank, String eventEnableBank,
            String eventNewProg, ValorDbContainerPattern traceDBContainerPattern, Toolbox toolbox, SmtConfiguration smtConfiguration, String instanceName)
    {
        this.placementCache = placementCache;
        this.eventChangeSlot = eventChangeSlot;
        this.eventComplSetup = eventComplSetup;
        this.eventNewProgr = eventNewProg;
        this.eventEnableBank = eventEnableBank;
        this.eventDisableBank = eventDisableBank;

        this.traceDBContainerPattern = traceDBContainerPattern;

        addEventCode(eventChangeSlot);
        addEventCode(eventComplSetup);
        addEventCode(eventNewProg);
        addEventCode(eventEnableBank);
        addEventCode(eventDisableBank);

        this.toolbox = toolbox;
        this.smtConfiguration = smtConfiguration;

        this.instanceName = instanceName;
    }

    /**
     * Skips null and empty codes; the contains check only avoids a redundant add, so two events
     * sharing one code give a single entry.
     */
    private void addEventCode(String eventCode)
    {
        if (eventCode != null && !eventCode.isEmpty())
        {
            if (!configuredEventCodes.contains(eventCode))
            {
                configuredEventCodes.add(eventCode);
            }
        }
    }

    /**
     * Picks the event kind by exact comparison with the configured codes: slot change and complete
     * setup give a PlacementEvent with placements, program change gives a
     * PlacementRecipeChangeEvent, and bank enable or disable gives a BankChangeEvent. Returns null
     * for an unmatched code or when any step throws, and parse then reports that row as a parse
     * error.
     */
    private Event createEvent(SetupEventData setupEventData, String containerRef, DbTransactionInterface dbTrans, SetupDetails setupDetails)
    {
        Event event = null;
        try
        {
            String eventType = setupEventData.getEvent();

            if (eventType.equals(eventChangeSlot) || eventType.equals(eventComplSetup))
            {
                PlacementEvent plEvent = createPlacementEvent(setupEventData, eventType, containerRef);

                String compName = setupEventData.getPartNo();

                // Placements are looked up by the row's part number; this call passes false, while
                // the program-change branch below passes true.
                Placement[] placements = placementCache.getPlacmentForKey(setupEventData, dbTrans, false, compName, setupDetails);

                plEvent.setPlacements(placements);

                event = plEvent;
            }
            else if (eventType.equals(eventNewProgr))
            {
                // Its return value is discarded; it runs before the recipe change event is built.
                placementCache.getCompPosForLine(setupEventData, dbTrans, true, setupDetails);
                PlacementRecipeChangeEvent recipeChangeEvent = (PlacementRecipeChangeEvent) createPlacementNameEvent(setupEventData, eventType);
                event = recipeChangeEvent;
            }
            else if (eventType.equals(eventDisableBank) || eventType.equals(eventEnableBank))
            {
                event = createBankChangeEvent(setupEventData, eventType);
            }
        }
        catch (Exception e)
        {
            LogHandler.log(LOGGER, LogLevel.ERROR, "Unable to parse event " + setupEventData.getId());
        }
        return event;
    }

    /**
     * Defaults to ENABLE_BANK and switches to DISABLE_BANK only on an exact match with the disable
     * code; the row's station value serves as the feeder bank and its time as the event date.
     */
    private Event createBankChangeEvent(SetupEventData setupEventData, String eventType)
    {
        EventEnum eventEnum = EventEnum.ENABLE_BANK;

        if (eventType.equals(eventDisableBank))
        {
            eventEnum = EventEnum.DISABLE_BANK;
        }
        Date eventDate = new Date(setupEventData.getTime());

        String feederBank = setupEventData.getStation();

        BankChangeEvent bankChangeevent = new BankChangeEvent(eventEnum, eventDate, feederBank);
        return bankChangeevent;
    }

    /**
     * Builds the event without placements, which createEvent sets afterwards; the slot-change code
     * gives CHANGE_SLOT and any other code gives COMPLETE_SETUP.
     */
    private PlacementEvent createPlacementEvent(SetupEventData setupEventData, String eventType, String containerRef)
    {
        EventEnum eventEnum = EventEnum.COMPLETE_SETUP;
        if (eventType.equals(eventChangeSlot))
        {
            eventEnum = EventEnum.CHANGE_SLOT;
        }
        Date eventDate = new Date(setupEventData.getTime());
        // Complete-setup events are dated from the row's created value instead of its event time.
        if (eventType.equals(eventComplSetup))
        {
            eventDate = new Date(setupEventData.getCreated());
        }

        String feederBank = setupEventData.getStation();
        // The reel position comes from the configured pattern applied to line, machine, station,
        // feeder and slot, with an empty string in the fourth place.
        String position = smtConfiguration.getReelPositionWithPattern(setupEventData.getLine(), setupEventData.getMaschine(), setupEventData.getStation(), "",
                setupEventData.getFeeder(), setupEventData.getSlot());

        PlacementEvent placementEvent = new PlacementEvent(eventEnum, eventDate, position, containerRef, feederBank, -1);

        return placementEvent;
    }

    /**
     * Only the row's time is used; the program name travels on the Setup that registerSetup
     * builds, not on this event.
     */
    private Event createPlacementNameEvent(SetupEventData setupEventData, String eventType)
    {
        Date eventDate = new Date(setupEventData.getTime());

        PlacementRecipeChangeEvent recipeChangeEvent = new PlacementRecipeChangeEvent(EventEnum.CHANGE_SETUP, eventDate);
        return recipeChangeEvent;
    }

    /**
     * The container number is rewritten through the configured container pattern, using the row's
     * part, quantity, supplier, lot and date code.
     */
    private Container createContainer(SetupEventData setupEventData)
    {
        double qty = 0;

        try
        {
            // A missing or non-numeric quantity leaves qty at 0 and only logs a warning, so the
            // row is still processed.
            qty = Double.parseDouble(setupEventData.getQuantity());
        }
        catch (Exception ex)
        {
            LogHandler.log(LOGGER, LogLevel.WARN, "Can't set quantity. It's no number " + setupEventData.getQuantity());
        }

        String containerNo = setupEventData.getContainerNo();

        String partNo = setupEventData.getPartNo();
        String supplier = setupEventData.getSupplier();
        String lotNo = setupEventData.getLotNo();
        String dateCode = setupEventData.getDateCode();

        containerNo = this.traceDBContainerPattern.apply(containerNo, partNo, qty, supplier, lotNo, dateCode);

        return new Container(containerNo, partNo, qty, supplier, lotNo, dateCode, false);
    }

    /**
     * Wraps one group's events and containers into a Setup and attaches it to the unit. Callers
     * pass an empty product number, and the station number comes from the group's last accepted
     * row. parse ignores the returned setup and uses only what is set on the unit.
     */
    private Setup registerSetup(UploadSmtSetupEventUnit uploadUnit, Station oldStation, String oldLineName, String oldPlacementRecipe, String oldproductNo,
            ArrayList<Event> eventList, ContainerTable containerTable)
    {
        String kapNr = "unknown";
        boolean error = false;

        // Without a station the setup is still built with station number 'unknown', but the unit
        // ends up NOT_PARSED instead of OK.
        if (oldStation == null)
        {
            error = true;
        }
        else
        {
            kapNr = oldStation.getStationNumber();
        }

        Setup setup = new Setup("", oldproductNo, "-1", oldPlacementRecipe, oldLineName, kapNr, -1, true, false, 0.0);
        setup.eventMode = Setup.EVENT_MODE.LATEST_EVENT_ONLY; // earlier Events for this placement on this machine no longer necessary

        setup.setContainerTable(containerTable);
        setup.setEvents(eventList);

        uploadUnit.setSetup(setup);
        uploadUnit.setParseCode(IParser.Code.OK);

        if (error)
        {
            uploadUnit.setParseCode(IParser.Code.NOT_PARSED);
        }
        return setup;
    }

    /**
     * Every caller in this class has already put the covered row ids into the reference before
     * calling.
     */
    public UploadSmtSetupEventUnit createUploadUnit(DataBaseSourceRef sourceRef)
    {
        UploadSmtSetupEventUnit uploadUnit = new UploadSmtSetupEventUnit();
        uploadUnit.setSourceReference(sourceRef);
        return uploadUnit;
    }

    /**
     * Reports one row on its own: a unit holding just that id, the given detail code and
     * PARSE_ERROR, plus an error log. The row never joins a group.
     */
    private void doError(int code, String txt, long id, List<BasicUploadUnit> uploadUnitList)
    {
        DataBaseSourceRef sourceRef = new DataBaseSourceRef();
        sourceRef.addIdToList(id);
        UploadSmtSetupEventUnit uploadUnit = createUploadUnit(sourceRef);
        uploadUnit.setDetailCode(code);
        uploadUnit.setParseCode(IParser.Code.PARSE_ERROR);
        LogHandler.log(LOGGER, LogLevel.ERROR, txt);
        uploadUnitList.add(uploadUnit);
    }

    /**
     * Walks the rows in list order and appends units to uploadUnitList; the result buffer is not
     * written. Returns 0 on success, -3 for an empty list and -2 when an exception escapes the
     * per-row checks; units already added then stay in the list and the open group is dropped.
     * Example: rows A and B are slot changes at S1 and C is a complete setup at S1; A and B form
     * one unit with two events, and C is flushed alone at the end.
     */
    public int parse(List<HashMap<String, String>> dbContent, DbTransactionInterface dbTransaction, List<BasicUploadUnit> uploadUnitList, StringBuffer result)
    {
        int retCode = 0;

        LogHandler.log(LOGGER, LogLevel.INFO, "Parse new data");
        int datasize = dbContent.size();
        if (datasize > 0)
        {
            try
            {
                String oldStationNumber = "";
                String oldEventType = "";
                ArrayList<Event> eventList = new ArrayList<Event>();
                ContainerTable containerTable = new ContainerTable();
                DataBaseSourceRef sourceRef = new DataBaseSourceRef();

                SetupEventData setupEventData = null;

                Station station = null;
                Station oldStation = null;
                TrMachine trMachine = null;
                TrMachine oldTrMachine = null;
                String oldProgramName = null;

                for (int n = 0; n < datasize; n++)
                {
                    HashMap<String, String> dataMap = dbContent.get(n);
                    // A missing or non-numeric id throws here, outside the per-row try, which ends
                    // the whole parse with -2.
                    setupEventData = getSetupEventData(dataMap);
                    long id = setupEventData.getId();
                    Container container = createContainer(setupEventData);

                    String eventType = "";
                    try
                    {
                        eventType = setupEventData.getEvent();
                        // A null code also fails this check, because addEventCode never stores
                        // null, so such rows are reported as not configured.
                        if (!configuredEventCodes.contains(eventType))
                        {
                            // event codes that are not configured are reported as PROCESS_UNNECESSARY
                            doError(ProcessEnum.PROCESS_UNNECESSARY.ordinal(), "eventCode " + eventType + " is not configured", id, uploadUnitList);
                            continue;
                        }
                    }
                    catch (Exception ex)
                    {
                        doError(-2, "eventCode parse problem", id, uploadUnitList);
                        continue;
                    }

                    LogHandler.log(LOGGER, LogLevel.INFO,
                            "parse key " + id + ", eventtype=" + eventType + ", mcid=" + setupEventData.getMcId() + "=" + setupEventData.getMaschine());

                    // The machine is found by the row's machine description alone; every other
                    // lookup argument is empty.
                    trMachine = (TrMachine) smtConfiguration.getLineConfiguration().getSmtMachineListTR().getStation("", setupEventData.getMaschine(), "", "");

                    if (trMachine == null)
                    {
                        doError(-2, "Unable to parse event: No TrMachine found", id, uploadUnitList);
                    }
                    else
                    {
                        station = toolbox.getStation(trMachine.getName());
                        if (station == null)
                        {
                            doError(-2, "Unable to parse event: station not found", id, uploadUnitList);
                        }
                        else
                        {
                            // Whether the container gets created follows the machine's line
                            // settings, not the row.
                            container.setCreateContainer(trMachine.getSmtLineSettings().isCreateContainer());

                            String currentPlacementRecipeForStation = "";
                            if (activePlacementRecipes.containsKey(station.getStationNumber()))
                            {
                                currentPlacementRecipeForStation = activePlacementRecipes.get(station.getStationNumber());
                            }

                            if (currentPlacementRecipeForStation.isEmpty() && !eventType.equals(eventNewProgr))
                            {
                                // no program known yet for this station:
                                // determine it from the latest program change event in the database and cache it

                                currentPlacementRecipeForStation = getLatestPlacementProgramForStation(dbTransaction, setupEventData.getMcId(), id);
                                // Even an empty result is cached, and an empty entry triggers the
                                // lookup again on the station's next regular row.
                                activePlacementRecipes.put(station.getStationNumber(), currentPlacementRecipeForStation);
                            }

                            // Rows without a program name take the station's current one, so for
                            // them the comparison below finds no change.
                            if (setupEventData.getProgName() == null || setupEventData.getProgName().isEmpty())
                            {
                                setupEventData.setProgName(currentPlacementRecipeForStation);
                            }

                            // recipeChanged is only logged; grouping below depends on event code
                            // and station, and a program change is acted on only for the
                            // program-change code.
                            boolean recipeChanged = !currentPlacementRecipeForStation.equals(setupEventData.getProgName());
                            if (recipeChanged)
                            {
                                LogHandler.log(LOGGER, LogLevel.INFO, "placementrecipechange detected, drop old cached placementInfo");
                            }

                            // The container's reference becomes the placement event's container
                            // reference, tying the event to its entry in the container table.
                            Event event = createEvent(setupEventData, container.getReference(), dbTransaction, trMachine.getSmtLineSettings().getSetupDetails());

                            if (event == null)
                            {
                                doError(-2, "Unable to parse event", id, uploadUnitList);
                            }
                            else
                            {
                                // On the first accepted row the old state is seeded from it, so
                                // the first regular event does not look like a group change.
                                if (oldTrMachine == null)
                                {
                                    oldEventType = eventType;
                                    oldStationNumber = station.getStationNumber();
                                    oldStation = station;
                                    oldTrMachine = trMachine;
                                    oldProgramName = currentPlacementRecipeForStation;
                                }

                                // Always true at this point, because the block above seeds
                                // oldTrMachine on the first accepted row.
                                if (oldTrMachine != null) // valid trMachine found
                                {
                                    // Program-change rows never join a regular group: they either
                                    // open a unit of their own or are marked IGNORE.
                                    if (setupEventData.getEvent().equals(String.valueOf(eventNewProgr))) // is newProgramEvent
                                    {
                                        LogHandler.log(LOGGER, LogLevel.DEBUG, "found changeProgramEvent for station '" + station.getStationNumber()
                                                + "', set new program '" + setupEventData.getProgName() + "', key=" + id);
                                        // Example: the cached program is P1 and the row names P2;
                                        // any open group is flushed under its own program, a unit
                                        // holding only this change event and row id is registered
                                        // under P2, and P2 becomes the cached program. An empty
                                        // cached program also counts as different.
                                        if (!currentPlacementRecipeForStation.equals(setupEventData.getProgName()))
                                        {
                                            if (eventList.size() > 0)
                                            {
                                                // vorigen Abschnitt verabreiten, an dieser Stelle hat sich der Bestückplan
                                                // geändert.
                                                // activePlacementRecipe muss auf neuen Eintrag gestellt werden

                                                UploadSmtSetupEventUnit uploadUnit = createUploadUnit(sourceRef);

                                                registerSetup(uploadUnit, oldStation, oldTrMachine.getSmtLineSettings().getLineName(),
                                                        oldProgramName, "", eventList, containerTable);

                                                uploadUnitList.add(uploadUnit);
                                                containerTable = new ContainerTable();
                                            }
                                            // The fresh reference holds only this row's id, so the
                                            // change unit covers just this row; the open group's
                                            // reference went to the flushed unit above.
                                            sourceRef = new DataBaseSourceRef();
                                            sourceRef.addIdToList(id);
                                            UploadSmtSetupEventUnit uploadUnitNew = createUploadUnit(sourceRef);

                                            eventList = new ArrayList<Event>();

                                            // add PlacementRecipeChangeEvent
                                            eventList.add(event); // switch to other program on old station

                                            // The change unit gets an empty container table, since
                                            // it carries no containers.
                                            containerTable = new ContainerTable();

                                            registerSetup(uploadUnitNew, station, trMachine.getSmtLineSettings().getLineName(),
                                                    setupEventData.getProgName(), "", eventList, containerTable);

                                            uploadUnitList.add(uploadUnitNew);
                                            // Lists and reference are reset again so the next
                                            // regular row starts a new group instead of adding to
                                            // the change unit.
                                            containerTable = new ContainerTable();

                                            eventList = new ArrayList<Event>();

                                            sourceRef = new DataBaseSourceRef();

                                            // remember new program for station
                                            activePlacementRecipes.put(station.getStationNumber(), setupEventData.getProgName());
                                        }
                                        else
                                        {
                                            LogHandler.log(LOGGER, LogLevel.DEBUG, "previous changeProgramEvent for station '" + station.getStationNumber()
                                                    + "' was for same program '" + currentPlacementRecipeForStation + "', key=" + id);
                                            // A change to the program already current yields an
                                            // IGNORE unit for this row id; nothing is cached or
                                            // flushed here.
                                            DataBaseSourceRef ignoreSourceRef = new DataBaseSourceRef();
                                            ignoreSourceRef.addIdToList(setupEventData.getId());
                                            UploadSmtSetupEventUnit uploadUnit = createUploadUnit(ignoreSourceRef);
                                            uploadUnitList.add(uploadUnit);
                                            uploadUnit.setParseCode(IParser.Code.IGNORE);
                                        }

                                        // The old state takes this row's values in both branches,
                                        // so the next regular row differs in event code and closes
                                        // any group still open, under this row's station and
                                        // machine.
                                        oldEventType = eventType;
                                        oldStationNumber = station.getStationNumber();
                                        oldStation = station;
                                        oldTrMachine = trMachine;
                                        oldProgramName = currentPlacementRecipeForStation;
                                    }
                                    else // handel regular events
                                    {
                                        // A group is a run of consecutive accepted rows with the
                                        // same code and station; a change in either closes it, but
                                        // only if it holds ids. Rows rejected in between leave the
                                        // old state untouched and do not break a run.
                                        if (!oldEventType.equals(eventType) || !oldStationNumber.equals(station.getStationNumber()))
                                        {
                                            if (sourceRef.getIdList().size() > 0)
                                            {
                                                UploadSmtSetupEventUnit uploadUnit = createUploadUnit(sourceRef);
                                                registerSetup(uploadUnit, oldStation, oldTrMachine.getSmtLineSettings().getLineName(),
                                                        oldProgramName, "", eventList, containerTable);
                                                containerTable = new ContainerTable();
                                                eventList = new ArrayList<Event>();
                                                uploadUnitList.add(uploadUnit);
                                                sourceRef = new DataBaseSourceRef();
                                                oldEventType = eventType;
                                                oldStationNumber = station.getStationNumber();
                                                oldStation = station;
                                                oldTrMachine = trMachine;
                                                oldProgramName = currentPlacementRecipeForStation;
                                            }
                                        }

                                        // Container, event and row id are appended together, so
                                        // the group's three lists stay in step.
                                        containerTable.addContainer(container);
                                        eventList.add(event);
                                        sourceRef.addIdToList(id);
                                        oldEventType = eventType;
                                        oldStationNumber = station.getStationNumber();
                                        oldStation = station;
                                        oldTrMachine = trMachine;
                                        oldProgramName = currentPlacementRecipeForStation;
                                    } // else-Zweig newProgramChange
                                }
                            } // else zweig, no ovalid event generated
                        } // else zweig, no valid station found
                    } // else zweig, no valid trMachine found
                }

                // Flushes the last open group. The station, line and program come from the group's
                // last accepted row, so rejected later rows do not affect it.
                if (sourceRef.getIdList().size() > 0 && oldTrMachine != null && setupEventData != null)
                {
                    UploadSmtSetupEventUnit uploadUnit = createUploadUnit(sourceRef);

                    registerSetup(uploadUnit, oldStation, oldTrMachine.getSmtLineSettings().getLineName(), oldProgramName, "", eventList,
                            containerTable);

                    uploadUnitList.add(uploadUnit);
                }
            }
            catch (Exception e)
            {
                // Exceptions escaping the loop, such as a bad id or a table configuration not yet
                // set, end the parse here with -2.
                LogHandler.log(LOGGER, LogLevel.ERROR, "Error while parse data list: " + e.getMessage(), e);
                retCode = -2;
            }
        }
        else
        {
            // An empty row list returns -3 and leaves uploadUnitList unchanged.
            retCode = -3;
        }
        return retCode;
    }

    /**
     * Finds the program name of the latest program-change event for the machine id whose key is
     * below the current row's id, so the row being parsed and later rows are never considered. The
     * inner query picks the maximum event date; the outer query returns program names of
     * program-change rows with that date. Returns an empty string when the query fails or finds
     * nothing.
     */
    protected String getLatestPlacementProgramForStation(DbTransactionInterface dbTran, String mcId, long eventId)
    {
        LogHandler.log(LOGGER, LogLevel.DEBUG, "Determine latest placement program for machine id (" + mcId + ")");
        StringBuffer sqlString = new StringBuffer("select r.programName from ");

        sqlString.append(initialTableConfig.getTableSchema()).append(".").append(initialTableConfig.getTableName());
        sqlString.append(" r ").append("where event=?");
        sqlString.append(" and r.eventdate=(select max(eventdate) from ");
        sqlString.append(initialTableConfig.getTableSchema()).append(".").append(initialTableConfig.getTableName());
        sqlString.append(" where mcid=? and event=? and ");
        // The key bound is compared with the row id passed in as eventId.
        sqlString.append(getKeyColumn(dbTran.getDbType())).append("<?)");

        ArrayList<String> parm = new ArrayList<>();

        parm.add(eventNewProgr);
        parm.add(mcId);
        parm.add(eventNewProgr);
        // Bound in placeholder order: event, mcid, event, key; the id is passed as text.
        parm.add(eventId + "");

        Vector<?> result = null;

        try
        {
            result = dbTran.selectUnCommitted(sqlString.toString(), parm);
        }
        catch (Exception e)
        {
            LogHandler.error(MessageFormat.format("SQL statement failed {0}", sqlString.toString()), e);
        }

        if (result == null)
        {
            return "";
        }

        // The first element holds the column count as text and the rows follow flat after it.
        // Example: the vector '1', 'P7' gives one column and (2 - 1) / 1 = 1 line, so 'P7' is
        // returned.
        Integer col = Integer.valueOf((String) result.firstElement());
        int numCol = col.intValue();
        int numLines = (result.size() - 1) / numCol;

        if (numLines == 0)
        {
            // not found
            LogHandler.log(LOGGER, LogLevel.ERROR, "unable to determine latest placement program for machine id (" + mcId + ")");
            return "";
        }

        // Only the first column of the first row is returned, even if several rows share the
        // maximum date.
        String placementRecipe = ValueParser.format(String.class, result.elementAt(1), "");
        LogHandler.log(LOGGER, LogLevel.INFO, "latest placement program for machine id (" + mcId + ") is " + placementRecipe);
        return placementRecipe;
    }

    /**
     * MS SQL gets the column name in double quotes; every other database type gets it bare.
     */
    private String getKeyColumn(DbType dbType)
    {
        if (dbType.isMsSql())
        {
            return "\"key\"";
        }
        return "key";
    }

    /**
     * Maps the row's column names onto a SetupEventData, so the keys must match the column names
     * in the query result. The id has to be present and numeric, since Long.parseLong throws
     * otherwise.
     */
    private SetupEventData getSetupEventData(HashMap<String, String> dataMap)
    {
        SetupEventData setupEventData = new SetupEventData();

        setupEventData.setId(Long.parseLong(dataMap.get("id")));
        setupEventData.setEvent(dataMap.get("event"));
        setupEventData.setTime(DbUtility.TrimNullToDateMilliesDef(dataMap.get("eventdate")));
        setupEventData.setProgName(dataMap.get("programname"));
        setupEventData.setMcId(dataMap.get("machineid"));
        setupEventData.setMaschine(dataMap.get("machinedesc"));
        setupEventData.setStation(dataMap.get("station"));
        setupEventData.setFeeder(dataMap.get("feederdesc"));
        setupEventData.setSlot(dataMap.get("slot"));
        setupEventData.setPartNo(dataMap.get("produktno"));
        setupEventData.setContainerNo(dataMap.get("containerNo"));
        setupEventData.setStatus(ValueParser.format(Integer.class, dataMap.get("ewstatus")));
        setupEventData.setStamp(DbUtility.TrimNullToDateMilliesDef(dataMap.get("stamp")));
        setupEventData.setQuantity(dataMap.get("quantity"));

        return setupEventData;
    }

    /**
     * Must be set before parse reaches getLatestPlacementProgramForStation, which builds its
     * schema-qualified table name from this configuration.
     */
    public void setDbTableConfig(DbTableConfig initialTableConfig)
    {
        this.initialTableConfig = initialTableConfig;
    }
}
