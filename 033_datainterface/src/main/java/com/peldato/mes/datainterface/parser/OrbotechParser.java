/*
 * Turns a fixed-column text report into one failure upload unit and appends it to the caller's
 * list. parse runs scanHeader and scanBody over the same buffer, and stops with PARSE_ERROR if
 * either reported missing items. scanHeader keys each recognised "identifier value" line by
 * OrbotechHeaderItem. scanBody uses the first complete "Paste ID:" heading line to set each
 * column's character limits, then cuts every later non-blank line into column values.
 * createAndAddUploadUnit maps station, date, status and layer through the Toolbox and adds one
 * FailureDataStruct per body line. The configured default layer and designator pattern must
 * already be set through their setters.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameterDefaultValue;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.FailureMapItem;
import com.peldato.mes.datainterface.data.OrbotechBodyItem;
import com.peldato.mes.datainterface.data.OrbotechHeaderItem;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadFailureAndResultData;
import com.peldato.mes.datainterface.data.imsapi.FailureDataStruct;
import com.peldato.mes.datainterface.data.smt.SearchReplacePattern;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@AInstantiationType(name = "orbotech", type = InstantiationType.PARSER)
public class OrbotechParser extends IParser {
	/**
	 * static definitions
	 */
	private static final String LOGGER = "OrbotechParser";
	/**
	 * Root key of this parser's configuration; the two keys below are declared as its children.
	 */
	private static final String PARSER_ORBOTECH = "parser.orbotech";
	private static final String DEFAULT_LAYER = "parser.orbotech.defaultLayer";
    private static final String REF_DES_PATTERN = "parser.orbotech.refDesPattern";

    /**
     * attributes
     */
    private int iDefaultLayer;
    /**
     * Set through setReferenceDesignatorPattern; getFailureDataStruct runs every reference
     * designator through it.
     */
    private SearchReplacePattern designatorPattern;

    /**
     * parameters
     */
	@AParameter(name = OrbotechParser.PARSER_ORBOTECH, description = "orbotech", type = Void.class,
			dimPath = "{POOL,APPTYPE,APPID}",
			visibility = "Parser=com.peldato.mes.datainterface.parser.OrbotechParser")
	private Parameter rootParam;

	/**
	 * Configured as text; setDefLayer turns it into the numeric iDefaultLayer.
	 */
	@AParameter(name = OrbotechParser.DEFAULT_LAYER, parent = OrbotechParser.PARSER_ORBOTECH, description = "default layer", type = String.class, ordering = "010")
	private Parameter paramLayer;

	/**
	 * Passed to setDefLayer when nothing else is configured, so it must either map through
	 * toolbox.getLayer or parse as an integer.
	 */
	@AParameterDefaultValue(name = OrbotechParser.DEFAULT_LAYER)
	private String defLayer = "Independent";

    @AParameter(name = OrbotechParser.REF_DES_PATTERN, parent = OrbotechParser.PARSER_ORBOTECH, description = "reference designator pattern", type = SearchReplacePattern.class, ordering = "020")
    private Parameter paramRefDesPattern;

    @AParameterDefaultValue(name = OrbotechParser.REF_DES_PATTERN)
    private SearchReplacePattern defRepPattern = new SearchReplacePattern();

    @AParamValue(REF_DES_PATTERN)
    protected void setReferenceDesignatorPattern(
        final SearchReplacePattern designatorPattern) {
        // Must be set before parsing, because getFailureDataStruct calls applyPattern on it
        // without a null check.
        this.designatorPattern = designatorPattern;
    }

	/**
	 * Source of every mapping used here: station, date, status, layer and failure map items.
	 */
	@AAutoHandler(InstantiationType.TOOL)
	private Toolbox toolbox;

	/**
	 * The result buffer is both the message output and the error signal: the scans append to it
	 * only when items are missing.
	 */
	@Override
	public IParser.Code parse(
			final StringBuffer fileContent,
			final String fileName,
			final List<BasicUploadUnit> uploadUnitList,
			final StringBuffer result) {
		if ((fileContent == null) || (fileContent.length() == 0)) {
			result.append("the file ").append(fileName).append(" is empty, do not continue!\n");
			return IParser.Code.PARSE_ERROR;
		}

		// store scanned identifiers and values of the data file for further processing
		final Map<OrbotechHeaderItem, String> header = this.scanHeader(fileContent, result);
		final List<Map<OrbotechBodyItem, String>> body = this.scanBody(fileContent, result);

		// Both scans run before this test, so one message lists missing header and body items
		// together. Text already in result on entry also counts as an error.
		if (result.length() > 0) {
			return IParser.Code.PARSE_ERROR;
		}

		Code totalCode = IParser.Code.OK;

		// create basic upload unit and add to upload list
		try {
			// The unit is added to the list only as the last step, so on any exception the list
			// stays unchanged and the message becomes the result text.
			this.createAndAddUploadUnit(uploadUnitList, header, body);
		} catch (Exception e) {
			result.append(e.getMessage());
			totalCode = IParser.Code.PARSE_ERROR;
		}
		return totalCode;
	}

	/**
	 * Runs only after both scans succeeded, so every header item has a value here. Unmapped
	 * station, status or layer throws OrbotechParseException.
	 */
	protected void createAndAddUploadUnit(
			final List<BasicUploadUnit> uploadUnitList,
			final Map<OrbotechHeaderItem, String> header,
			final List<Map<OrbotechBodyItem, String>> body)
			throws OrbotechParseException {
		final UploadFailureAndResultData uploadFailureUnit = new UploadFailureAndResultData();

		// set station
		final Station st = this.toolbox.getStation(header.get(OrbotechHeaderItem.MACHINE_ID));
		if (st == null) {
			throw new OrbotechParseException("no mapping for station '"
					+ header.get(OrbotechHeaderItem.MACHINE_ID) + "' found\n");
		}
		final String stationNumber = st.getStationNumber();
		uploadFailureUnit.setStation(stationNumber);

		// set date
		Date d = new Date();
		// A repair station is booked with the repair date; any other machine type is booked with
		// the test date.
		if (header.get(OrbotechHeaderItem.MACHINE_TYPE).equals("Repairstation")) {
			LogHandler.log(LOGGER, LogLevel.INFO, "use date from " + OrbotechHeaderItem.REPAIR_DATE.getIdentifier());
			d = this.toolbox.getDate(header.get(OrbotechHeaderItem.REPAIR_DATE));
		} else {
			LogHandler.log(LOGGER, LogLevel.INFO, "use date from " + OrbotechHeaderItem.TEST_DATE.getIdentifier());
			d = this.toolbox.getDate(header.get(OrbotechHeaderItem.TEST_DATE));
		}

		// The book date is stored as epoch milliseconds.
		uploadFailureUnit.setBookDate(d.getTime());

		// set cycle time, serial number position and immediate processing flag
		uploadFailureUnit.setCycleTime(0F);
		uploadFailureUnit.setSerialNumberRefPos("-1");
		uploadFailureUnit.setImmediateProcessing(true);

		// set status
		final int status = this.toolbox.getStatus(header.get(OrbotechHeaderItem.STATUS_OF_BOARDS));
		// The toolbox returns -1 for a status text it cannot map.
		if (status == -1) {
			throw new OrbotechParseException("unable to map '"
					+ header.get(OrbotechHeaderItem.STATUS_OF_BOARDS) + "' into a valid status\n");
		}
		uploadFailureUnit.setSerialNumberState(status);

		// set bar code
		final String snr = header.get(OrbotechHeaderItem.BOARD_BARCODE);
		uploadFailureUnit.setSerialNumberRef(snr);

		// set process layer
		int layer = this.toolbox.getLayer(header.get(OrbotechHeaderItem.RECIPE_NAME));
		// The layer comes from the recipe name first. If that gives -1, the configured default is
		// used, which setDefLayer leaves at -1 when its value could not be resolved; the check
		// below catches that case.
		if (layer == -1) {
			LogHandler.log(LOGGER, LogLevel.INFO, "use layer from configured default value");
			layer = iDefaultLayer;
		}

		uploadFailureUnit.setProcessLayer(layer);

		if (layer == -1) {
			throw new OrbotechParseException("unable to extract or set a valid layer\n");
		}

		// iterate through file and collect failure data structs
		boolean allAutomaticRepaired = true;
		for (final Map<OrbotechBodyItem, String> bodyItem : body) {
			final FailureDataStruct failureDataStruct = this.getFailureDataStruct(bodyItem);
			if (failureDataStruct.repair == 0) {
				allAutomaticRepaired = false;
			}
			uploadFailureUnit.addFailureData(failureDataStruct);
		}

		// At a repair station, when every failure was mapped as automatically repaired, the state
		// from the header is overridden with 0. For example, two failures both with a repair value
		// of 1 give state 0 whatever STATUS_OF_BOARDS said.
		if (allAutomaticRepaired && "Repairstation".equals(header.get(OrbotechHeaderItem.MACHINE_TYPE))) {
			LogHandler.log(LogLevel.INFO, "change state to PASS because all failures are repaired automatically");
			uploadFailureUnit.setSerialNumberState(0);
		}

		// add upload unit data item to list
		uploadUnitList.add(uploadFailureUnit);
	}

	/**
	 * Builds one failure entry from a body line. It returns null when neither the classification
	 * nor the tester name gives a key, or when the key has no failure mapping.
	 */
	protected FailureDataStruct getFailureDataStruct(
			final Map<OrbotechBodyItem, String> bodyItem) {
		// create a failure data struct
		final FailureDataStruct fds = new FailureDataStruct();

		// set component
		fds.compName = designatorPattern.applyPattern(bodyItem.get(OrbotechBodyItem.REFERENCE_DESIGNATOR));

		// set default layer
		fds.processLayer = iDefaultLayer;

		// determine failure key
		String failureKey = bodyItem.get(OrbotechBodyItem.CLASSIFICATION_NAME);
		if (failureKey == null) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "field for {0} is empty", OrbotechBodyItem.CLASSIFICATION_NAME.getIdentifier());
			return null;
		} else if (failureKey.equals("NA")) {
			LogHandler.log(LOGGER, LogLevel.DEBUG, "failureKey is 'NA', use value from 'Tester Name' instead");
			failureKey = bodyItem.get(OrbotechBodyItem.TESTER_NAME);
			if (failureKey == null) {
				LogHandler.log(LOGGER, LogLevel.ERROR, "field for {0} is empty", OrbotechBodyItem.TESTER_NAME.getIdentifier());
				return null;
			}
		}

		// derive failure type from failure map item
		final FailureMapItem fmi = this.toolbox.getFailureMapItem(failureKey);
		if (fmi == null) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "no failure mapping found for key {0}\nCheck failure mapping table in configuration (probably spelling)!", failureKey);
			return null;
		}
		// The cause code is always empty. The type code and repair value come from the mapping,
		// and the info text comes from the error type column.
		fds.failureCauseCode = "";
		fds.failureTypeCode = fmi.getCode();
		fds.info = bodyItem.get(OrbotechBodyItem.ERROR_TYPE);

		fds.repair = fmi.getRepair();
		return fds;
	}

	/**
	 * Lines before the heading are ignored, and so are blank lines after it. Each data line
	 * becomes one map of column values in file order.
	 */
	protected List<Map<OrbotechBodyItem, String>> scanBody(final StringBuffer fileContent, final StringBuffer resultBuffer) {
		final List<Map<OrbotechBodyItem, String>> result = new ArrayList<Map<OrbotechBodyItem, String>>();

		Set<OrbotechBodyItem> bodyItems = new HashSet<OrbotechBodyItem>();
		boolean bodyFormatAnalyzed = false;

		final LineIterator lineIterator = new LineIterator(fileContent);
		while (lineIterator.hasNext()) {
			final String dataLine = lineIterator.next();
			// A heading that does not yield every OrbotechBodyItem leaves bodyFormatAnalyzed
			// false, so a later "Paste ID:" line is tried again. Once a complete heading is found,
			// any further one is treated as a data line.
			if (dataLine.startsWith("Paste ID:") && !bodyFormatAnalyzed) {
				// analyze format of body and prepare preferred values for further splitting of data lines
				bodyItems = this.scanBodyDescriptionLine(dataLine);
				bodyFormatAnalyzed = (bodyItems.size() == OrbotechBodyItem.values().length);
			} else if (bodyFormatAnalyzed && !dataLine.trim().isEmpty()) {
				// analyze data line and store in result list
				final Map<OrbotechBodyItem, String> lineItems = this.getBodyValues(dataLine, bodyItems);
				result.add(lineItems);
			}
		}

		// bodyItems holds the items of the last heading scanned. If no heading was found it is
		// empty, and every item is reported missing.
		if (bodyItems.size() < OrbotechBodyItem.values().length) {
			// there are missing items, show missing items in result message
			resultBuffer.append("The file is incomplete, the following items are missing in the data section:\n");

			final List<OrbotechBodyItem> missingBodyItems = new ArrayList<OrbotechBodyItem>();
			for (final OrbotechBodyItem item : OrbotechBodyItem.values()) {
				if (!bodyItems.contains(item)) {
					missingBodyItems.add(item);
				}
			}

			// The set has no defined order, so items are sorted by enum constant name to keep the
			// message the same from run to run.
			missingBodyItems.sort(new Comparator<OrbotechBodyItem>() {

				@Override
				public int compare(OrbotechBodyItem o1, OrbotechBodyItem o2) {
					return o1.name().compareTo(o2.name());
				}				
			});

			for (final OrbotechBodyItem bodyItem : missingBodyItems) {
				resultBuffer.append(bodyItem.getIdentifier()).append("\n");
			}
		}

		return result;
	}

	protected Map<OrbotechBodyItem, String> getBodyValues(final String dataLine, final Set<OrbotechBodyItem> bodyItems) {
		final Map<OrbotechBodyItem, String> result = new HashMap<OrbotechBodyItem, String>();
		for (final OrbotechBodyItem bodyItem : bodyItems) {
			// Column limits are shared state on the enum constants set by scanBodyDescriptionLine,
			// and a data line shorter than a column end is cut at the end of the line.
			final int endIndex = Math.min(bodyItem.getEndIndex(), dataLine.length());
			// The start is clamped to the end so that a short line yields an empty value rather
			// than an exception. With limits 10..20, a 15-character line gives chars 10..15, and
			// an 8-character line gives "".
			final String value = dataLine.substring(Math.min(bodyItem.getStartIndex(), endIndex), endIndex);
			result.put(bodyItem, value.trim());
		}
		return result;
	}

	/**
	 * Splits the heading at runs of two or more spaces, so labels with single spaces such as
	 * "Paste ID:" stay whole. Each column reaches from its label's start to the next label's
	 * start. Trace for "AB  CD": "AB" gets limits 0..4, then indexOf finds nothing, and "CD" gets
	 * 4..6.
	 */
	protected Set<OrbotechBodyItem> scanBodyDescriptionLine(final String line) {
		final Set<OrbotechBodyItem> bodyItems = new HashSet<OrbotechBodyItem>();

		int fromIndex = 0;
		int toIndex = line.length();

		// An empty line skips the loop and yields an empty set.
		boolean endOfFile = (fromIndex >= toIndex);
		while (!endOfFile) {
			toIndex = line.indexOf("  ", fromIndex);

			if ((toIndex == -1) && (fromIndex > 0)) {
				// end of line reached
				toIndex = line.length();
			}

			final String identifier = line.substring(fromIndex, toIndex);

			while ((toIndex < line.length()) && (line.charAt(toIndex) == ' ')) {
				toIndex++;
			}

			// Unknown labels are skipped, but the scan still moves past them. The limits are
			// stored on the shared enum constant itself.
			final OrbotechBodyItem bodyItem = OrbotechBodyItem.get(identifier);
			if (bodyItem != null) {
				bodyItem.setLimits(fromIndex, toIndex);
				bodyItems.add(bodyItem);
			}

			fromIndex = toIndex;

			endOfFile = (fromIndex >= line.length());
		}
		return bodyItems;
	}

	/**
	 * Starts with every header item required and removes each one it finds. A repeated identifier
	 * overwrites the earlier value.
	 */
	protected Map<OrbotechHeaderItem, String> scanHeader(final StringBuffer fileContent, final StringBuffer resultBuffer) {
		final Map<OrbotechHeaderItem, String> result = new HashMap<OrbotechHeaderItem, String>();
		final Set<OrbotechHeaderItem> requiredHeaderItems = new HashSet<OrbotechHeaderItem>();

		for (OrbotechHeaderItem hdrItem : OrbotechHeaderItem.values()) {
			requiredHeaderItems.add(hdrItem);
		}
		final LineIterator lineIterator = new LineIterator(fileContent);

		while (lineIterator.hasNext()) {
			final String dataLine = lineIterator.next();

			final OrbotechHeaderItem hdr = OrbotechHeaderItem.get(dataLine);

			// The body heading line is excluded even when OrbotechHeaderItem.get recognises it.
			if ((hdr != null) && !dataLine.startsWith("Paste ID:")) {

				// remove item from list of required items
				requiredHeaderItems.remove(hdr);

				// take the trimmed text following the identifier as value
				final String sValue = dataLine.substring(hdr.getIdentifier().length()).trim();

				// store as string
				result.put(hdr, sValue);
			}
		}
		// Missing items are sorted by name for the same reason as in scanBody.
		if (requiredHeaderItems.size() > 0) {
			// there are missing items, show missing items in result message
			resultBuffer.append("The file is incomplete, the following items are missing in the header:\n");

			final Iterator<OrbotechHeaderItem> hdrItemIterator = requiredHeaderItems.iterator();
			final List<OrbotechHeaderItem> missingHeaderItems = new ArrayList<OrbotechHeaderItem>();
			while (hdrItemIterator.hasNext()) {
				final OrbotechHeaderItem item = hdrItemIterator.next();
				missingHeaderItems.add(item);
			}

			missingHeaderItems.sort(new Comparator<OrbotechHeaderItem>() {

				@Override
				public int compare(OrbotechHeaderItem o1, OrbotechHeaderItem o2) {
					return o1.name().compareTo(o2.name());
				}				
			});

			for (final OrbotechHeaderItem hdrItem : missingHeaderItems) {
				resultBuffer.append(hdrItem.getIdentifier()).append("\n");
			}
		}
		return result;
	}

	/**
	 * The configured text is first mapped through the toolbox, then read as a plain integer. For
	 * example, "2" becomes layer 2 if the toolbox cannot map it. Text that neither maps nor parses
	 * sets -1 and throws. The toolbox must be set before this is called.
	 */
	@AParamValue(DEFAULT_LAYER)
	public void setDefLayer(final String value) throws ConfigurationException {
		// try to convert represented value to a valid layer value
		this.iDefaultLayer = this.toolbox.getLayer(value);

		if (this.iDefaultLayer == -1) {
			LogHandler.log(LOGGER, LogLevel.DEBUG, "unable to map configured layer value into a layer value.");

			// try to convert represented value to an integer
			try {
				this.setDefaultLayer(Integer.parseInt(value));
			} catch (final NumberFormatException nfe) {
				// the configuration for the default process layer was wrong, throw exception to prevent further processing
				this.setDefaultLayer(-1);
				throw new ConfigurationException("Unable to parse '" + value + "' into a valid integer value for a layer.");
			}
		}	
	}

	/**
	 * Also used by setDefLayer to store -1 before it throws.
	 */
	protected void setDefaultLayer(int defaultLayer) {
		this.iDefaultLayer = defaultLayer;
	}
}
