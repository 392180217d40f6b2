package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.data.SamsungDataUnit;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.samsung.MessageSource;
import com.peldato.mes.datainterface.data.samsung.message.Message;
import com.peldato.mes.datainterface.data.smt.PmMachine;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.mes.datainterface.parser.IParser.Code;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.text.MessageFormat;

/**
 * Base class for samsung parser. Provides for all parser implementations the smtConfiguration and toolbox.
 * 
 * @param <T> {@link Message} implementation specifiying the class of messages to parse.
 */
public class SamsungBaseParser<T extends Message> {

    /** Logger */
    private static final String LOGGER = SamsungBaseParser.class.getSimpleName();

    /** Default line id, used when not explicitely specified */
    public static final String DEFAULT_LINE = "";

    /** Default lane id, used when not explicitely specified */
    public static final String DEFAULT_LANE = "1";

    /** Default module id, used when not explicitely specified */
    public static final String DEFAULT_MODULE = "1";

    /** {@link SmtConfiguration} to use */
    private SmtConfiguration smtConfiguration;

    /** {@link Toolbox} instance to use */
    private Toolbox toolbox;

    /**
     * Modification version
     */
    private long version;

    /**
     * Constructor
     * 
     * @param smtConfiguration {@link SmtConfiguration} to use
     * @param toolbox {@link Toolbox} instance to use
     */
    public SamsungBaseParser(SmtConfiguration smtConfiguration, Toolbox toolbox) {
        // The configuration and toolbox are not checked here; a null for either is only reported
        // when parse is called.
        this.setSmtConfiguration(smtConfiguration);
        this.setToolbox(toolbox);
    }

    /**
     * @return the smtConfiguration
     */
    protected SmtConfiguration getSmtConfiguration() {
        return this.smtConfiguration;
    }

    /**
     * @param smtConfiguration the smtConfiguration to set
     */
    protected void setSmtConfiguration(SmtConfiguration smtConfiguration) {
        this.smtConfiguration = smtConfiguration;
    }

    /**
     * @return the {@link Toolbox}
     */
    protected Toolbox getToolbox() {
        return this.toolbox;
    }

    /**
     * @param toolbox the {@link Toolbox} to set
     */
    protected void setToolbox(Toolbox toolbox) {
        this.toolbox = toolbox;
    }

    /**
     * Extract the product number from a program name using the configured product pattern.
     * 
     * @param programName program name
     * @return product number
     */
    protected String getProductNo(String programName) {
        String product = this.getSmtConfiguration().getProductPattern().applyPattern(programName);
        LogHandler.log(LOGGER, LogLevel.DEBUG, "got product {0} from placementRecipeName {1}", product, programName);
        return product;
    }

    /**
     * Gets the TR machine object for a given machine and lane.
     * 
     * @param messageSource {@link MessageSource} (machine) reference
     * @param lane Lane or track number
     * @return {@link TrMachine} instance
     * @throws ParseException If no matching machine could be found
     */
    protected TrMachine getTrMachine(MessageSource messageSource, String lane) throws ParseException {

        if (messageSource == null) {
            throw new ParseException("messageSource is null, no TR machine found");
        }

        // All lookups use the empty default line and module "1", so only the machine name and lane
        // distinguish machines.
        String machineName = messageSource.getName();

        TrMachine trMachine = this.getSmtConfiguration().getLineConfiguration().getSmtMachineListTR().getStation(DEFAULT_LINE,
            machineName, lane, DEFAULT_MODULE);

        // A missing machine is logged and thrown, so callers never receive null from this method.
        if (trMachine == null) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "no TR machine found for line:{0} machine:{1} lane:{2} module:{3}", DEFAULT_LINE,
                machineName, lane, DEFAULT_MODULE);
            throw new ParseException(MessageFormat.format("no TR machine found for line:{0} machine:{1} lane:{2} module:{3}\n", DEFAULT_LINE,
                machineName, lane, DEFAULT_MODULE));
        }

        // This line depends on trMachine not being null, which the check above guarantees.
        LogHandler.log(LOGGER, LogLevel.DEBUG, "got TR machine {0} found for line:{1} machine:{2} lane:{3} module:{4}", trMachine.getName(),
            DEFAULT_LINE, machineName, lane, DEFAULT_MODULE);
        return trMachine;
    }

    /**
     * {@link PmMachine} finder.
     * 
     * @param messageSource {@link MessageSource} (machine) reference
     * @param laneNo lane reference
     * @return {@link PmMachine} instance
     * @throws ParseException If no matching machine could be found
     */
    protected PmMachine getPmMachine(MessageSource messageSource, String laneNo) throws ParseException {
        if (messageSource == null) {
            throw new ParseException("messageSource is null, no PM machine found");
        }

        String machineName = messageSource.getName();
        PmMachine pmMachine = this.getSmtConfiguration().getLineConfiguration().getSmtMachineListPM().getStation(DEFAULT_LINE,
            machineName, laneNo, DEFAULT_MODULE);

        if (pmMachine == null) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "no PM machine found for line:{0} machine:{1} lane:{2} module:{3}\n", DEFAULT_LINE,
                machineName, laneNo, DEFAULT_MODULE);
            throw new ParseException(MessageFormat.format("no PM machine found for line:{0} machine:{1} lane:{2} module:{3}\n", DEFAULT_LINE,
                machineName, laneNo, DEFAULT_MODULE));
        } else {
            return pmMachine;
        }
    }

    /**
     * Retrieve station from {@link PmMachine}.
     * 
     * @param pmMachine {@link PmMachine} instance
     * @return {@link Station} instance
     * @throws ParseException If no station could be found
     */
    protected Station getPmStation(PmMachine pmMachine) throws ParseException {
        // The station is resolved by machine name only, so two machines sharing a name share a
        // station; a missing mapping throws instead of returning null.
        Station station = this.getToolbox().getStation(pmMachine.getName());
        if (station == null) {
            throw new ParseException("no station found for '" + pmMachine.getName() + "' in client mapping.");
        }
        LogHandler.log(LOGGER, LogLevel.DEBUG, "got pmStation {0} from machine {1}", station.getStationNumber(), pmMachine.getName());
        return station;
    }

    /**
     * Retrieve station from {@link TrMachine}.
     * 
     * @param trMachine {@link TrMachine} instance
     * @return {@link Station} instance
     * @throws ParseException If no station could be found
     */
    protected Station getTrStation(TrMachine trMachine) throws ParseException {
        Station station = this.getToolbox().getStation(trMachine.getName());
        if (station == null) {
            throw new ParseException("no station found for '" + trMachine.getName() + "' in client mapping.");
        }
        LogHandler.log(LOGGER, LogLevel.DEBUG, "got trStation {0} from machine {1}", station.getStationNumber(), trMachine.getName());
        return station;
    }

    /**
     * Retrieve layer.
     * 
     * @param placementRecipeName
     * @return layer number as int
     * @throws ParseException if layer not found in source
     */
    public int getLayer(String placementRecipeName) throws ParseException {
        // The toolbox reports failure as a negative number, so -1 or any other negative value
        // throws; 0 is accepted as a valid layer.
        int layer = -1; // resulting layer from recipeName
        layer = this.getToolbox().getLayer(placementRecipeName);
        if (layer < 0) {
            throw new ParseException("processlayer not extracted from recipeName ('" + placementRecipeName + "')");
        }
        LogHandler.log(LOGGER, LogLevel.DEBUG, "got layer {0} extracted from placementRecipeName {1}", layer, placementRecipeName);
        return layer;
    }

    /**
     * Filter part from Recipe String to get ProgramName.
     * 
     * @param source
     * @return String with relevant inforrmation
     */
    public String getPlacementRecipeName(String source) {
        // This reuses the placement recipe pattern for the program name; the product number and
        // layer are derived from the same source by separate rules.
        String placementString = this.getSmtConfiguration().getPlacementRecipePattern().applyPattern(source);
        LogHandler.log(LOGGER, LogLevel.DEBUG, "used getPlacementRecipeName {0} from placementRecipeName {1}", placementString, source);
        return placementString;
    }

    /**
     * Parse a message.
     * 
     * @param message {@link Message} to parse
     * @param samsungDataUnit {@link SamsungDataUnit} to which the parser's result shall be added to
     * @return {@link Code}
     * @throws IllegalArgumentException If given arguments haven't been provided
     */
    public Code parse(T message, SamsungDataUnit samsungDataUnit) throws IllegalArgumentException, ParseException {

        // The argument checks come before the configuration checks, so a null message is reported
        // even when the parser is not configured.
        if (message == null) {
            throw new IllegalArgumentException("message must not be null");
        }

        if (samsungDataUnit == null) {
            throw new IllegalArgumentException("samsungDataUnit must not be null");
        }

        if (this.getSmtConfiguration() == null) {
            throw new IllegalArgumentException("smtConfiguration is not available");
        }

        if (this.getToolbox() == null) {
            throw new IllegalArgumentException("toolbox is not available");
        }

        return Code.IGNORE;
    }

    /**
     * Set ModificationVersion.
     * 
     * @param version ModificationVersion
     */
    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * Get ModificationVersion.
     * 
     * @return ModificationVersion
     */
    public long getVersion() {
        return this.version;
    }

}
