/*
 * Helper for machine-message parsers: it finds configured TR and PM machines and stations, parses
 * event timestamps and rejects events that are too old, derives a product number from a program
 * name, and turns numeric text into numbers. Each lookup or conversion that fails ends in a
 * ParseException naming the bad input, never a null or default result. All methods rely on the two
 * annotated fields, which this class never assigns itself.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.fuji.message.MessageType;
import com.peldato.mes.datainterface.data.smt.PmMachine;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.text.MessageFormat;
import java.util.Date;

@AInstantiationType(type = InstantiationType.TOOL, name = "fujiParserTool")
public class FujiParserTool extends AConfigurableHandler {
    
    private static final String LOGGER = FujiParserTool.class.getSimpleName();
    
    /**
     * Marked as an auto handler of TOOL type and never set here; product pattern, machine lists
     * and max life span are all read from it.
     */
    @AAutoHandler(InstantiationType.TOOL)
    private SmtConfiguration smtConfiguration;
    
    @AAutoHandler(InstantiationType.TOOL)
    private Toolbox toolbox;

    /**
     * The product pattern from the SMT configuration is applied to the program name, and its
     * result is returned unchanged.
     */
    public String getProductNo(String programName) {
        return smtConfiguration.getProductPattern().applyPattern(programName);
    }
    
    /**
     * The toolbox does the parsing; the trace log sets the current system time beside the parsed
     * time, so clock offsets between machine and server can be seen.
     */
    public Date getDateLocale(String messageTime) throws ParseException {
        Date eventDate = toolbox.getDateLocale(messageTime);
        
        LogHandler.log(LOGGER, LogLevel.TRACE, "SysTime: " + new Date() + ", eventTime: " + eventDate + " for (" + messageTime + ")");
        
        // A parsed time of zero milliseconds counts as a failed parse, so an epoch-zero timestamp
        // can never be returned.
        if (eventDate.getTime() == 0) {
            throw new ParseException("Wrong date format: ", messageTime);
        }
        
        return eventDate;
    }
    
    /**
     * The lookup key is line, machine, lane and module together; a miss is both logged at ERROR
     * and thrown, with the same formatted text.
     */
    public TrMachine getTrMachine(String lineName, String machineName, String lane, String moduleNo) throws ParseException {
        TrMachine trMachine = smtConfiguration.getLineConfiguration().getSmtMachineListTR().getStation(lineName, machineName, lane, moduleNo);
        
        if (trMachine == null) {
            LogHandler.log(LOGGER, LogLevel.ERROR, 
                    MessageFormat.format("no TR machine found for line:{0} machine:{1} lane:{2} module:{3}\n", lineName, machineName, lane, moduleNo));
            throw new ParseException(MessageFormat.format("no TR machine found for line:{0} machine:{1} lane:{2} module:{3}\n", lineName, machineName, lane, moduleNo));
        }
        
        return trMachine;
    }
    
    /**
     * Same lookup and failure handling as for TR machines, but against the PM machine list.
     */
    public PmMachine getPmMachine(String lineName, String machineName, String lane, String moduleNo) throws ParseException {
        PmMachine pmMachine = smtConfiguration.getLineConfiguration().getSmtMachineListPM().getStation(lineName, machineName, lane, moduleNo);
        
        if (pmMachine == null) {
            LogHandler.log(LOGGER, LogLevel.ERROR, 
                    MessageFormat.format("no PM machine found for line:{0} machine:{1} lane:{2} module:{3}\n", lineName, machineName, lane, moduleNo));
            throw new ParseException(MessageFormat.format("no PM machine found for line:{0} machine:{1} lane:{2} module:{3}\n", lineName, machineName, lane, moduleNo));
        }
        
        return pmMachine;
    }

    /**
     * Age is the current time minus the parsed event time, so an event stamped in the future has a
     * negative age and always passes.
     */
    public void checkEventTime(final String eventTime, final MessageType messageType) throws ParseException {
        final long eventAgeMillies = System.currentTimeMillis() - this.getDateLocale(eventTime).getTime();
        // A max life span of zero turns the check off; otherwise age equal to the limit is already
        // too old, e.g. limit 60000 ms and age 60000 ms is rejected.
        if ((this.smtConfiguration.getMaxLifeSpan().getMillies() != 0) && (eventAgeMillies >= this.smtConfiguration.getMaxLifeSpan().getMillies())) {
            throw new ParseException("Event {0} is older than max life span (allowed:{1}, current:{2})",
                messageType.toString(), this.smtConfiguration.getMaxLifeSpan(), new Duration(eventAgeMillies));
        }
    }
    
    /**
     * Unlike the machine lookups, only the machine name is used here, and a miss is thrown without
     * an ERROR log.
     */
    public Station getStation(String machineName) throws ParseException {
        Station station = toolbox.getStation(machineName);
        if(station == null) {
            throw new ParseException("Station {0} is not configured!", machineName);
        }
        
        return station;
    }
    
    public double getDouble(String value, String fieldName) throws ParseException {
        try {
            return Double.parseDouble(value);
        } catch(NumberFormatException | NullPointerException e) {
            throw new ParseException("value \"{0}\" for field \"{1}\" is not a valid number value", value, fieldName);
        }
    }

    public int getInt(String value, String fieldName) throws ParseException {
        try {
            return Integer.parseInt(value);
        } catch(NumberFormatException e) {
            throw new ParseException("value \"{0}\" for field \"{1}\" is not a valid integer value", value, fieldName);
        }
    }

    public long getLong(String value, String fieldName) throws ParseException {
        try {
            return Long.parseLong(value);
        } catch(NumberFormatException e) {
            throw new ParseException("value \"{0}\" for field \"{1}\" is not a valid integer value", value, fieldName);
        }
    }
 }
