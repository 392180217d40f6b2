package com.peldato.mes.datainterface.datasource;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterEnumerationProperties;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.ACondition;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameterProperties;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.data.FileUnit;
import com.peldato.mes.datainterface.data.ProcessResult;
import com.peldato.mes.datainterface.datasource.directory.DirectoryMonitor;
import com.peldato.mes.datainterface.datasource.directory.IDirectoryObserver;
import com.peldato.mes.datainterface.datasource.directory.SortMechanism;
import com.peldato.mes.datainterface.datasource.directory.WildCardFilter;
import com.peldato.mes.datainterface.filehandler.FileTools;
import com.peldato.mes.datainterface.filehandler.IFileHandler;
import com.peldato.mes.datainterface.messaging.Condition;
import com.peldato.mes.datainterface.messaging.EventSourceInfo;
import com.peldato.mes.datainterface.parser.IParser;
import com.peldato.mes.datainterface.process.IProcessor;
import com.peldato.mes.datainterface.process.ProcessorException;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Class to handle filesystem event sources
 * 
 */
@AInstantiationType(name = "file", type = InstantiationType.DATASOURCE)
public class FileSource extends BasicDataSource implements IDirectoryObserver {
    /** Condition to signal when the monitoring directory is missing or unavailable. */
    @ACondition
    private static final Condition MISSING_FILE = new Condition("MissingFile");
    private static final String LOGGER = FileSource.class.getSimpleName();

    private static final String DATASOURCE_FILE = "datasource.file";
    private static final String SORT = "datasource.file.sort";
    private static final String INTERVAL = "datasource.file.interval";
    private static final String FILE_MASK = "datasource.file.fileMask";
    private static final String SOURCE_DIR = "datasource.file.sourceDir";
    private static final String AUTORUN = "datasource.file.autorun";
    /** minimum value 10 ms */
    protected static final long MIN_INTERVAL = new Duration("00:00:00,010").getMillies();
    /** maximum value 1 hour */
    protected static final long MAX_INTERVAL = new Duration("01:00:00,000").getMillies();

    /** the wildcard expression or file mask */
    private String sFileMask;
    /** file name filter */
    private WildCardFilter wildcardfilter;
    /** directory monitor */
    private DirectoryMonitor monitor;
    private SortMechanism sortMechanism;
    private Duration interval;
    /** monitoring directory */
    private String sMonitoringDirectory;
    /** scheduled list items are potentially files delayed because the target system was unavailable */
    private List<FileUnit> scheduledItems = new ArrayList<FileUnit>();
    /** File path of the directory source */
    private File sourceDirectory;

    @AAutoHandler(InstantiationType.PARSER)
    protected IParser parser;
    @AAutoHandler(InstantiationType.PROCESSOR)
    protected IProcessor processor;
    /** handling of input files and internal/backup files */
    @AAutoHandler(InstantiationType.FILEHANDLER)
    protected IFileHandler filehandler;

    @AParameter(name = DATASOURCE_FILE, description = "File data source", visibility = "DataSource=com.peldato.mes.datainterface.datasource.FileSource", dimPath = "{POOL,APPTYPE,APPID}")
    private Parameter paramSource;
    @AParameter(name = INTERVAL, parent = DATASOURCE_FILE, description = "directory polling interval", type = Duration.class)
    private Parameter paramInterval;
    @AParameter(name = SORT, parent = DATASOURCE_FILE, description = "sorting mechanism for available files in source directory", type = Enum.class)
    private Parameter paramSort;
    @AParameter(name = FILE_MASK, parent = DATASOURCE_FILE, description = "file mask for source directory", type = String.class)
    private Parameter paramFileMask;
    @AParameter(name = SOURCE_DIR, parent = DATASOURCE_FILE, description = "directory for polling", type = String.class)
    private Parameter paramSouceDir;
    @AParameter(name = AUTORUN, parent = DATASOURCE_FILE, description = "should datasource start automatically", type = Boolean.class)
    private Parameter paramAutorun;

    /**
     * Gets the sort properties.
     * <p>
     * This method is called via reflection.
     * 
     * @return The available properties of type {@link ParameterEnumerationProperties} of type {@code Integer}.
     */
    @AParameterProperties(name = SORT)
    public static ParameterEnumerationProperties<Integer> getProperties() {
        ParameterEnumerationProperties<Integer> enumProperties = new ParameterEnumerationProperties<Integer>(Integer.class);
        for (SortMechanism mechanism : SortMechanism.values()) {
            enumProperties.add(mechanism.ordinal(), mechanism.text());
        }
        return enumProperties;
    }

    @Override
    @AParamValue(AUTORUN)
    public void setAutorun(boolean autorun) {
        super.setAutorun(autorun);
    }

    /**
     * Sets the interval.
     * 
     * @param interval
     *            The interval to be set.
     * @throws ConfigurationException
     *             File source {@code interval} parameter must be greater than minimum value specified
     *             in '{@value FileSource#MIN_INTERVAL}'
     */
    @AParamValue(INTERVAL)
    protected void setInterval(Duration interval) throws ConfigurationException {
        this.interval = interval;
        // The interval is stored before the check, so a rejected value still stays in the field.
        if (interval.getMillies() < FileSource.MIN_INTERVAL) {
            throw new ConfigurationException("parameter " + INTERVAL + " must be greater than "
                    + new Duration(FileSource.MIN_INTERVAL) + ", but is currently " + this.interval.toString() + " !");
        }
    }

    protected Duration getInterval() {
        return interval;
    }

    @AParamValue(SOURCE_DIR)
    protected void setSourceDir(String path) throws ConfigurationException {
        File p = new File(path);
        // If checkDirectory throws, the source directory is left unchanged.
        getConfiguration().checkDirectory(p);
        setSourceDir(p);
    }

    protected void setSourceDir(File dir) {
        this.sourceDirectory = dir;
    }

    @AParamValue(SORT)
    protected void setSort(Integer value) {
        // The stored value is the enum ordinal, the same key getProperties publishes. Reordering
        // SortMechanism changes what saved configurations mean. A value outside 0..n-1 throws
        // ArrayIndexOutOfBoundsException.
        setSort(SortMechanism.values()[value]);
    }

    protected void setSort(SortMechanism mechanism) {
        this.sortMechanism = mechanism;
    }

    /**
     * Initializes the file source.
     * <p>
     * The initialization uses the file handler, parser and processor parameters. Make sure they are defined in the
     * currently active configuration before initializing a file source.
     * <p>
     * This routine accesses the annotated handlers, i.e. the parser, processor and file handler parameters have to be
     * set before.
     * 
     * @throws ConfigurationException
     *             Invalid wildcard filter or filename filter failure.
     */
    @AInit
    public void initialize() throws ConfigurationException {
        // Until the first file arrives, the handlers get an EventSourceInfo with no file.
        this.eventSourceInfo = new EventSourceInfo(null);
        // Needs the file handler, parser and processor to be injected already; a missing one fails
        // here with a NullPointerException.
        setDescription("File: FileHandler=" + filehandler.getName() + ", Parser=" + parser.getName() + ", Processor="
                + processor.getName());

        try {
            LogHandler.log(LOGGER, LogLevel.DEBUG, "use file mask " + getFileMask() + " for fileHandler");
            wildcardfilter = new WildCardFilter(getFileMask());
        } catch (Exception exception) {
            throw new ConfigurationException("Can not create Filename filter from expression {0}", getFileMask());
        }
        try {
            // If the path cannot be resolved, the error is dropped. sMonitoringDirectory then
            // stays null and only log text uses it.
            sMonitoringDirectory = this.sourceDirectory.getCanonicalPath();
            writeMessage(LOGGER, LogLevel.DEBUG, "Directory: " + sMonitoringDirectory);
        } catch (IOException exception) {
        }

        // The monitor takes the interval in whole milliseconds, read once here. setInterval must
        // have run first.
        monitor = new DirectoryMonitor(getInstanceName(), this.sourceDirectory, wildcardfilter, (int) interval.getMillies(),
                sortMechanism);
        monitor.addListener(this);
    }

    /**
     * Gets the file mask.
     * 
     * @return The value of the source directory file mask.
     */
    private String getFileMask() {
        return sFileMask;
    }

    @Override
    public void unInitialize() {
        // Files still held for a later retry are closed at uninitialize without being sent again.
        for (FileUnit fileUnit : scheduledItems) {
            filehandler.endFile(fileUnit);
        }
    }

    @Override
    public void start() {
        if (!monitor.isRunning()) {
            try {
                writeMessage(LOGGER, LogLevel.DEBUG, "start monitoring directory '" + sMonitoringDirectory + "'");
                eventHandler.raise(CONDITION_START_MONITORING);
                monitor.startMonitoring();
            } catch (FileNotFoundException exception) {
                writeMessage(LOGGER, LogLevel.ERROR, "File not found: " + exception.getMessage());
                LogHandler.log(LOGGER, LogLevel.ERROR, "File not found:", exception);
                eventHandler.raise(MISSING_FILE);
            }
        }
    }

    @Override
    public void stop() {
        writeMessage(LOGGER, LogLevel.DEBUG, "stop directory monitoring");
        eventHandler.raise(CONDITION_STOP_MONITORING);
        monitor.stopMonitoring();
    }

    @Override
    public void startPause() {
        monitor.startPause();
    }

    @Override
    public void endPause() {
        // Held files are retried before the monitor resumes, so they are sent ahead of newly found
        // files.
        checkScheduledItems();
        monitor.endPause();
    }

    private void checkScheduledItems() {
        // items that still cannot be sent are scheduled again by processFileUnit
        List<FileUnit> items = new ArrayList<FileUnit>(scheduledItems);
        scheduledItems.clear();
        for (FileUnit fileUnit : items) {
            this.eventSourceInfo = new EventSourceInfo(fileUnit);
            // Only files that were not held again are closed. Held ones stay open for the next
            // endPause.
            if (processFileUnit(fileUnit)) {
                filehandler.endFile(fileUnit);
            }
        }
    }

    /**
     * Sets the source directory file mask.
     * 
     * @param fileMask
     */
    @AParamValue(FILE_MASK)
    public void setFileMask(String fileMask) {
        sFileMask = fileMask;
    }

    @Override
    public boolean isRunning() {
        if (monitor != null) {
            return monitor.isRunning();
        }
        return false;
    }

    /**
     * Event method, called by the monitor when a new file is found; handles all steps of the
     * file handling:
     * <ul>
     * <li>file lock</li>
     * <li>reading into {@link FileUnit}</li>
     * <li>parsing of the file content into a list of upload items</li>
     * <li>handling of each upload item by the processor service</li>
     * <li>removing the file lock</li>
     * </ul>
     */
    @Override
    public void newFileAvailable(FileUnit fileUnit) {
        if (fileUnit == null) {
            return;
        }

        // do not close file in the case that the target system is unavailable --> it will be held for further reprocessing
        boolean endFile = true;

        try {
            writeMessage(LOGGER, LogLevel.DEBUG, "start File " + fileUnit.file.getName());
            // The file handler still gets the info of the previous file (or the empty one),
            // because the new info is built only after startFile.
            filehandler.setEventSourceInfo(eventSourceInfo);
            int code = filehandler.startFile(fileUnit);

            this.eventSourceInfo = new EventSourceInfo(fileUnit);

            // A non-zero startFile result still reaches the finally block, so the file is closed
            // without being parsed.
            if (code != 0) {
                return;
            }
            StringBuffer resultText = new StringBuffer();
            parser.setEventSourceInfo(this.eventSourceInfo);
            fileUnit.uploadUnitList = new ArrayList<>();
            // The file's base name is passed next to its content. Parsed items go into the fresh
            // list on the unit.
            IParser.Code parseCode = parser.parse(fileUnit.filecontent, FileTools.getBaseName(fileUnit.file),
                    fileUnit.uploadUnitList, resultText);

            if (parseCode == IParser.Code.UNSUPPORTED_DATA_FORMAT) {
                // An unsupported format is recorded as a single SKIPPED_OR_UNPROCESSED result with
                // no upload list, so endFile can see the file was not processed.
                fileUnit.uploadUnitList = null;
                fileUnit.processResultList = new ArrayList<ProcessResult>();
                ProcessResult processResult = new ProcessResult(null);
                processResult.setResultCode(IProcessor.Code.SKIPPED_OR_UNPROCESSED);
                fileUnit.processResultList.add(processResult);
            } else if (parseCode == IParser.Code.IGNORE) {
                LogHandler.log(LOGGER, LogLevel.INFO, "file " + fileUnit.file.getAbsolutePath() + " should be ignored");
            } else if (parseCode != IParser.Code.OK) {
                LogHandler.log(LOGGER, LogLevel.ERROR, "parsing file failed:\n" + resultText.toString());
            } else if (fileUnit.uploadUnitList.isEmpty()) {
                LogHandler.log(LOGGER, LogLevel.ERROR, "The parser did not create any upload information.");
            } else {
                // This is the only path that can keep the file open; every other outcome,
                // including an exception, closes it in finally.
                endFile = processFileUnit(fileUnit);
            }
        } catch (Exception exception) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "processing file '" + fileUnit.file.getName() + "' failed", exception);
        } finally {
            if (endFile) {
                filehandler.endFile(fileUnit);
            }
        }
    }

    /**
     * Handles the processing operation for file units.
     * 
     * @param fileUnit
     *            The file unit to be processed.
     * @return {@code false} if the file unit was scheduled for later processing because the service is not
     *         available; otherwise {@code true}.
     */
    protected boolean processFileUnit(FileUnit fileUnit) {
        try {
            // the processor event source information is set on every run
            processor.setEventSourceInfo(this.eventSourceInfo);
            IProcessor.Code processCode = processor.send(fileUnit);

            // Only SERVICE_NOT_AVAILABLE holds the file back. Any other code, and a
            // ProcessorException, counts as done and returns true.
            if (IProcessor.Code.SERVICE_NOT_AVAILABLE == processCode) {
                scheduledItems.add(fileUnit);
                return false;
            } else {
                if (processCode != IProcessor.Code.OK) {
                    LogHandler.log(LOGGER, LogLevel.ERROR, "The processor did NOT send the complete upload information.");
                } else {
                    LogHandler.log(LOGGER, LogLevel.INFO, "The processor did send the complete upload information.");
                }
            }
        } catch (ProcessorException exception) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "The processor did not send the complete upload information.\n"
                    + exception.getMessage(), exception);
        }

        return true;
    }

}
