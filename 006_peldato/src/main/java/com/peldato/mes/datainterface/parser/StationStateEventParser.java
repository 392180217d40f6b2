/*
 * Turns a station event composite into machine data units, one for each state transition and each
 * PM machine that matches it, and hands every unit to the given receiver. parse first checks its
 * dependencies and the event's station, conveyor and time. For each transition it then scans the
 * whole PM machine list for machines matching the line, station name, conveyor and processing
 * area. For a matching machine whose station conditions are enabled, the station is resolved and
 * the transition's state text is mapped to a condition code through the toolbox; a mapping to the
 * empty string drops the transition.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.data.MachineDataUnit2;
import com.peldato.mes.datainterface.data.OibDataUnit;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.smt.MachineList;
import com.peldato.mes.datainterface.data.smt.PmMachine;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.oib.monitoring.data.StateTransition;
import com.peldato.oib.monitoring.data.StationEventComposite;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.text.MessageFormat;
import java.util.Enumeration;

public class StationStateEventParser
{
    public static final String LOGGER = StationStateEventParser.class.getSimpleName();
    
    private SmtConfiguration commonSmtConfig;
    private OibParserTools oibParserTools;
    private Toolbox toolbox;

    public StationStateEventParser(SmtConfiguration commonSmtConfig, OibParserTools oibParserTools, Toolbox toolbox)
    {
        this.commonSmtConfig = commonSmtConfig;
        this.oibParserTools = oibParserTools;
        this.toolbox = toolbox;
    }

    /**
     * Missing configuration or a missing receiver raises IllegalArgumentException, while a missing
     * machine list or an incomplete event raises OibParserException. A null event, or one without
     * transitions, returns IGNORE; every other path returns OK, even when no machine matched.
     */
    public IParser.Code parse(StationEventComposite stationEvent, MachineList<PmMachine> pmMachineList, IMachineDataUnitReceiver machineDataUnitReceiver, OibDataUnit oibDataUnit)
        throws OibParserException
    {
        if ((this.oibParserTools == null) || (this.commonSmtConfig == null) || (this.toolbox == null))
        {
            throw new IllegalArgumentException("parserTools or/and commonSmtConfig or/and toolbox not available");
        }
        
        if (machineDataUnitReceiver == null)
        {
            throw new IllegalArgumentException("machineDataReceiver not available");
        }

        // The default condition code is copied into every unit built below, so it must be present
        // before any event is parsed.
        if (this.commonSmtConfig.getDefaultConditionCode() == null)
        {
            throw new IllegalArgumentException("illegal value for defaultConditionCode");
        }

        LogHandler.log(LOGGER, LogLevel.TRACE, "start parsing StationEventComposite");

        // This check comes before the null-event test, so a null machine list fails even when
        // there is no event to parse.
        if (pmMachineList == null)
        {
            throw new OibParserException("no pm machine list available");
        }

        // ignore completely if stationEvent is not commited
        if (stationEvent == null)
        {
            return IParser.Code.IGNORE;
        }
        if ((stationEvent.station == null) || (stationEvent.station.lineName == null) ||
           (stationEvent.station.stationName == null))
        {
            throw new OibParserException("station tag is not complete");
        }
        if (stationEvent.conveyor == null)
        {
            throw new OibParserException("conveyor tag is not complete");
        }
        if (stationEvent.stationTime == null)
        {
            throw new OibParserException("stationTime tag is invalid");
        }

        if ((stationEvent.stateTransitions == null) || (stationEvent.stateTransitions.length == 0))
        {
            LogHandler.log(LOGGER, LogLevel.TRACE, "ignore stationEventComposite because no station transitions contained");
            
            // not any information included
            return  IParser.Code.IGNORE;
        }

        // ignore only drives the closing warning. It becomes true when any matching machine has
        // station conditions switched off, even if another matching machine produced units.
        boolean ignore = false;
        for (StateTransition stateTransition : stationEvent.stateTransitions)
        {
            // A fresh enumeration is taken for each transition, so one transition can yield units
            // for several machines, e.g. two transitions each matched by two machines give four
            // units.
            Enumeration<PmMachine> pmMachineEnum = pmMachineList.values();
            while (pmMachineEnum.hasMoreElements())
            {
                PmMachine pmMachine = pmMachineEnum.nextElement();
                // Concatenation with an empty string turns the processing area into the string
                // form the match takes.
                if (!pmMachine.matches(stationEvent.station.lineName, stationEvent.station.stationName, stationEvent.conveyor, "" + stateTransition.processingArea))
                {
                    LogHandler.log(LOGGER, LogLevel.TRACE, MessageFormat.format("do not use PM machine {0} for this event.\n", new Object[] { pmMachine.getName() }));
                    continue;
                }

                Station station = oibParserTools.getStation(pmMachine, oibDataUnit);

                if (!pmMachine.getSmtSettings().isStationConditions())
                {
                    LogHandler.log(LOGGER, LogLevel.TRACE, MessageFormat.format("do no process machineconditions for station {0}, switched off by configuration", new Object[] { station.getStationNumber() }));
                    ignore = true;
                }
                else
                {

                    String stateText = stateTransition.stationState;
                    // translate this state in an ConditionCode controlled by station master data
                    String conditionCode = toolbox.getConditionCode(stateText);
                    if (conditionCode == null)
                    {
                        // Master Data does not care any ConditionCode for this state, so we use the state itself as ConditionCode
                        conditionCode = stateText;
                    }
                    if ("".equals(conditionCode))
                    {
                        // ready but nothing to do, skip this stationState
                        LogHandler.log(LOGGER, LogLevel.INFO, "skip stateTransition because it is explicitly set to '' !");
                    }
                    else
                    {
                        try
                        {
                            // Every unit from one event gets the event's station time as start
                            // date; with StationEventHandler as receiver, a second unit for the
                            // same station and time is dropped there.
                            MachineDataUnit2 stationEventData = new MachineDataUnit2();
                            String stationNumber = station.getStationNumber();
                            stationEventData.setStationNo(stationNumber);
                            stationEventData.setConditionCode(conditionCode);
                            stationEventData.setDefaultConditionCode(commonSmtConfig.getDefaultConditionCode());
                            stationEventData.setStartDate(stationEvent.stationTime.getTime());
                            stationEventData.setText(stateText);
                            // A failure while building or handing over one unit is logged, and the
                            // loop goes on with the next machine.
                            machineDataUnitReceiver.put(stationEventData);
                        }
                        catch (Exception e)
                        {
                            LogHandler.log(LOGGER, LogLevel.ERROR, "failed to create uploadUnit for stationEvent !", e);
                        }
                    }
                }
            }
        }
        
        if (ignore)
        {
            LogHandler.log(LOGGER, LogLevel.WARN, "Ignore Event. No station is configured to process this stationEvent.");
        }
        
        // the collected units were handed to the receiver
        return IParser.Code.OK;
    }
}
