package com.peldato.mes.datainterface.datasource;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.ACondition;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.data.FileUnit;
import com.peldato.mes.datainterface.data.ProcessResult;
import com.peldato.mes.datainterface.datasource.directory.IDirectoryObserver;
import com.peldato.mes.datainterface.datasource.timer.TimerMonitor;
import com.peldato.mes.datainterface.filehandler.FileTools;
import com.peldato.mes.datainterface.filehandler.IFileHandler;
import com.peldato.mes.datainterface.messaging.Condition;
import com.peldato.mes.datainterface.messaging.EventSourceInfo;
import com.peldato.mes.datainterface.parser.IParser;
import com.peldato.mes.datainterface.process.IProcessor;
import com.peldato.mes.datainterface.process.ProcessorException;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.List;

/**
 * The timer datasource triggers the execution of the cycle in configureable temporal intervals.
 */
@AInstantiationType(name = "timer", type = InstantiationType.DATASOURCE)
public class TimerSource extends BasicDataSource implements IDirectoryObserver {

	private static final String LOGGER = TimerSource.class.getName();

	// parameter names
	private static final String DATASOURCE_TIMER          = "datasource.timer";
	private static final String INTERVAL                  = "datasource.timer.interval";
	private static final String AUTORUN                   = "datasource.timer.autorun";

	// minimum value for interval is 0.1s
	private static final int MIN_INTERVAL = 100;

	// timer monitor thread
	private TimerMonitor monitor;

	// duration of interval in milliseconds, see parameter "datasource.timer.interval"
	private int interval;

	// save items here if the processor service is not available
	private List<FileUnit> scheduledItems = new ArrayList<FileUnit>();

	// =========================================================================
	// auto wired interface objects
	// =========================================================================
	@AAutoHandler(InstantiationType.PARSER)
	private IParser parser;

	@AAutoHandler(InstantiationType.PROCESSOR)
	private IProcessor processor;

	@AAutoHandler(InstantiationType.FILEHANDLER)
	private IFileHandler filehandler;

	// =========================================================================
	// parameters
	// =========================================================================

	@AParameter(
			name = DATASOURCE_TIMER,
			description = "Timer datasource",
			visibility = "DataSource=com.peldato.mes.datainterface.datasource.TimerSource")
	private Parameter paramSource;

	@AParameter(name = INTERVAL, parent = DATASOURCE_TIMER, description = "timer interval", type = Duration.class)
	private Parameter paramPort;

	@AParameter(name = AUTORUN, parent = DATASOURCE_TIMER, description = "should datasource start automatically", type = Boolean.class)
	private Parameter paramAutorun;

	// =========================================================================
	// conditions
	// =========================================================================

	// trigger by external program
	@ACondition
	private static final Condition API = new Condition("API");

	@ACondition
	private static final Condition EMPTY_FILE = new Condition("EmptyFile");

	// =========================================================================
	// initializing
	// =========================================================================

	@AInit
	public void initialize() throws ConfigurationException {

		// create event source info object
		eventSourceInfo = new EventSourceInfo(null);

		// create timer monitor
		monitor = new TimerMonitor(interval);

		// set controller as listener
		monitor.addListener(this);
	}

	@Override
	public void unInitialize() {
	}

	// =========================================================================
	// implement IDataSource
	// =========================================================================
	/**
	 * Start monitoring the data source. Triggers the condition {@link #CONDITION_START_MONITORING}.
	 */
	@Override
	public void start() {
		// Repeated start calls while running neither raise the start condition again nor restart
		// the monitor.
		if (!monitor.isRunning()) {

			writeMessage(LogLevel.DEBUG, "start timer monitoring (" + interval + ") milliseconds");

			// trigger state change
			eventHandler.raise(CONDITION_START_MONITORING);

			// start timer monitor
			monitor.startMonitoring();
		}
	}

	/**
	 * Stop monitoring the data source. Triggers the condition {@link #CONDITION_STOP_MONITORING}.
	 */
	@Override
	public void stop() {
		writeMessage(LogLevel.DEBUG, "stop timer monitoring");

		// trigger state change
		eventHandler.raise(CONDITION_STOP_MONITORING);

		// stop timer monitor
		monitor.stopMonitoring();
	}

	/**
	 * Activates the pause mode, i. e. files are not automatically consumed.
	 */
	@Override
	public void startPause() {
		// pause timer monitor
		monitor.startPause();
	}

	/**
	 * Deactivates the pause mode, i. e. files are again automatically consumed.
	 */
	@Override
	public void endPause() {

		// first consume saved file
		checkScheduledItems();

		// now restart listener
		monitor.endPause();
	}

	/**
	 * Processes the items scheduled while the processor service was not available.
	 */
	private void checkScheduledItems() {
		// items that still cannot be sent are scheduled again by processFileUnit
		List<FileUnit> items = new ArrayList<FileUnit>(scheduledItems);
		// The snapshot is taken first and the list cleared before the loop, because
		// processFileUnit adds items that still cannot be sent back to scheduledItems; iterating
		// the live list would change it during the loop.
		scheduledItems.clear();
		for (FileUnit fileUnit: items) {
			eventSourceInfo = new EventSourceInfo(fileUnit);
			if (processFileUnit(fileUnit)) {
				// Only items the processor actually took are ended here; a rescheduled item stays
				// open until a later endPause succeeds.
				filehandler.endFile(fileUnit);
			}
		}
	}

	// =========================================================================
	// set parameters
	// =========================================================================

	@AParamValue(INTERVAL)
	public void setInterval(Duration value) throws ConfigurationException {
		// The long millisecond value is cast to int; an interval of at least 100 ms is required,
		// for example 0.05 s gives 50 and is rejected.
		interval = (int) value.getMillies();
		if (interval < MIN_INTERVAL) {
			throw new ConfigurationException("parameter " + INTERVAL + " must be greater than " + new Duration(MIN_INTERVAL) + ", but is currently " + new Duration(interval) + " !");
		}
	}

	@Override
	@AParamValue(AUTORUN)
	public void setAutorun(boolean value) {
		super.setAutorun(value);
	}

	/**
	 * Indicates whether the timer monitor is running.
	 */
	@Override
	public boolean isRunning() {
		// Before initialize has created the monitor this reports not running instead of failing.
		if (monitor != null) {
			return monitor.isRunning();
		}
		return false;
	}

	// =========================================================================
	// file listener
	// =========================================================================
	@Override
	public void newFileAvailable(FileUnit iFile) {

		eventSourceInfo = new EventSourceInfo(iFile);
		// Stays true on every path except a SERVICE_NOT_AVAILABLE answer, so the finally block
		// ends the file unless it was kept in scheduledItems.
		boolean endFile = true;

		try {
			//
			// open file
			//
			filehandler.setEventSourceInfo(eventSourceInfo);
			int code = filehandler.startFile(iFile);
			// Any non-zero code from startFile leaves without parsing; endFile is still true, so
			// the finally block ends the file.
			if (code != 0) {
				return;
			}

			//
			// parse file
			//
			StringBuffer resultText = new StringBuffer();
			parser.setEventSourceInfo(eventSourceInfo);
			// A fresh list is handed to the parser on every call so units from an earlier parse of
			// the same FileUnit are not sent again.
			iFile.uploadUnitList = new ArrayList<>();

			// parse file
			IParser.Code parseCode = parser.parse(iFile.filecontent, FileTools.getBaseName(iFile.file), iFile.uploadUnitList, resultText);
			// An unsupported format is not an error: the file gets a single SKIPPED_OR_UNPROCESSED
			// result with no upload units and is ended without reaching the processor.
			if (parseCode == IParser.Code.UNSUPPORTED_DATA_FORMAT) {
				iFile.uploadUnitList = null;
				iFile.processResultList = new ArrayList<ProcessResult>();
				ProcessResult processResult = new ProcessResult(null);
				processResult.setResultCode(IProcessor.Code.SKIPPED_OR_UNPROCESSED);
				iFile.processResultList.add(processResult);
			}
			else if (parseCode != IParser.Code.OK) {
				LogHandler.log(LOGGER, LogLevel.ERROR, "parsing file failed:\n" + resultText.toString());
				// endFile is still true, so the finally block ends the file, once.
				return;
			}
			//
			// check for data to upload
			//
			if (iFile.uploadUnitList == null) {
				LogHandler.log(LOGGER, LogLevel.ERROR, "The parser did not create any upload information.");
			} else {

				// send upload information to the processor
				endFile = processFileUnit(iFile);
			}
		} catch (Exception e) {
			// Any exception, including one from startFile or the parser, still ends the file
			// through the finally block; the file name and the exception are logged.
			LogHandler.log(LOGGER, LogLevel.ERROR, "processing file '" + iFile.file.getName() + "' failed\n" + e.getMessage(), e);
		} finally {
			if (endFile)
				filehandler.endFile(iFile);
		}
	}

	/**
	 * Returns false only when the processor service is not available and the unit was queued for a
	 * retry on endPause; a failed or thrown send still counts as handled and returns true.
	 */
	private boolean processFileUnit(FileUnit iFile) {
		try {
			// The source info is set again before each send because checkScheduledItems sends
			// queued units whose info may differ from the last file seen.
			processor.setEventSourceInfo(eventSourceInfo);
			IProcessor.Code processCode = processor.send(iFile);

			if (processCode == IProcessor.Code.SERVICE_NOT_AVAILABLE) {
				scheduledItems.add(iFile);
				return false;
			} else if (processCode != IProcessor.Code.OK) {
				LogHandler.log(LOGGER, LogLevel.ERROR, "The processor did NOT send the complete upload information.");
			} else {
				LogHandler.log(LOGGER, LogLevel.INFO, "The processor did send the complete upload information.");
			}

		} catch (ProcessorException exception) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "The processor did not send the complete upload information.\n" + exception.getMessage(), exception);
		}
		return true;
	}
}
