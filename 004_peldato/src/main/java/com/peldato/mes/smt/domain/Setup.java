/*
 * Holds one SMT setup (header fields, serial and workorder headers, events and a container table)
 * and turns it into flat key/value string arrays for the IMSAPI call. setEvents collapses the
 * incoming events into one entry per position according to eventMode, sorts them by key and can
 * then compact the placements against the serial positions. toIMSApiStruct reads that events array
 * and writes eight arrays: header, serial number, event and placement keys and values. The values
 * follow their keys row by row. setResult later swaps in the returned value arrays, and
 * getTotalResult reads their ERROR_CODE columns using the keys built earlier. For this to work,
 * setEvents must run before toIMSApiStruct, and toIMSApiStruct must run before setResult and
 * getTotalResult.
 */
package com.peldato.mes.smt.domain;

import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.core.domain.mig.smt.EventEnum;
import com.peldato.mes.imsapi.domain.container.Result_smtSetupData;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.persistence.Transient;

/**
 * Container class to transfer a complete setup from the smt endpoint to a
 * consumer.
 * 
 * eventMode is used in setEvents for merging several events of the same
 * position. default is MERGE_PLACEMENT_EVENTS but it allows different
 * modes for merging placement events.
 * 
 */

public class Setup {
	/**
	 * Tag passed to every LogHandler.log call in this class.
	 */
	private static final String LOGGER = Setup.class.getSimpleName();

	/**
	 * Only setEvents reads this mode, and only for PlacementEvent instances; position remove
	 * events and other events are keyed the same way in every mode.
	 */
	public enum EVENT_MODE {
		/** first any placement event for a position is stored, later ones are merged into it */
		MERGE_PLACEMENT_EVENTS, 
		/** only the first placement event for a position is stored */
		FIRST_EVENT_ONLY, 
		/** only the latest placement event for a position is stored */
		LATEST_EVENT_ONLY
		/** unique positions are delivered by introducing a virtual position (position#X) 
		 * for every further container on a position.*/
		, VIRTUAL_POSITIONS
	};

	/**
	 * Read at the moment setEvents runs, so it must be set before that call; changing it
	 * afterwards does not re-merge the stored events array.
	 */
	@Transient
	public EVENT_MODE eventMode = EVENT_MODE.MERGE_PLACEMENT_EVENTS;

    /**
     * When false, setEvents stops right after building the sorted events array and no placement
     * event is compacted.
     */
    @Transient
    private boolean compactingPlacements = true;

	/** identifier of the setup */
	private String setupName = "";
	/** product number of the panel to be produced using this setup */
	private String productNo = "";
	/** type or version of the bom associated with this setup */
	private String bomVersion = "";
	/**
	 * identifier for a machine specific "recipe" used for the placements on
	 * this line
	 */
	private String placementRecipe = "";
	/** line number or line name of the line to use this setup */
	private String lineName = "";
	/**
	 * station number or station name to identify the location inside a line for
	 * the current placement
	 */
	private String stationNo = "";
	/**
	 * process layer within this station for discriminate the current placement
	 * operation
	 */
	private int processLayer = -1;
	/** flag wether the setup should be activated */
	private boolean activateSetup;
	/** per panel cycle time */
	private double cycleTime;
	/**
	 * In case of serialized production, this element is filled with the
	 * individual serial numbers
	 */
	private SerialHeader serialHeader;
	/**
	 * Supplies the workorder number, the workorder flags, the cluster name and the cluster items
	 * matched to each serial number in toIMSApiStruct; when null, all of those header and serial
	 * entries are left out.
	 */
	private WorkorderHeader workorderHeader;
	/** all events of this setup */
	private Event[] events;
	/** containers available for this order on the current line */
	private ContainerTable containerTable;

	/** flag wether container problems should be ignored */
	private boolean ignoreContainerProblems;
	/** interval of consumption events */
	private int consumptionInterval;
	/** transaction code to book the placed components */
	private int transactionTypPlaced;
	/** transaction code to book the wasted components */
	private int transactionTypWasted;
	/** setup header keys of the IMSAPI structure */
	@Transient
	private String[] imsapiSetupHeaderKeys;
	/** setup header values of the IMSAPI structure */
	@Transient
	private String[] imsapiSetupHeaderValues;
	/** serial number keys of the IMSAPI structure */
	@Transient
	private String[] imsapiSerialNumberKeys;
	/** serial number values of the IMSAPI structure */
	@Transient
	private String[] imsapiSerialNumberValues;
	/** setup event keys of the IMSAPI structure */
	@Transient
	private String[] imsapiEventKeys;
	/** see imsapiEventKeys */
	@Transient
	private String[] imsapiEventValues;
	/** see imsapiEventKeys */
	@Transient
	private String[] imsapiPlacementKeys;
	/** see imsapiEventKeys */
	@Transient
	private String[] imsapiPlacementValues;
	/** mark that the IMSAPI structure has been built */
	@Transient
	private boolean convertedToImsApi;
	/**
	 * Starts as the wrong-parameter code until setResult stores the real return value;
	 * getTotalResult takes this as its starting point.
	 */
	@Transient
	private int setResultReturnValue = ItacMesErrorCodeIMSApi.COMMON_WRONG_PARAMETER.getReturnValue();

	/**
	 * Assigns the arguments unchecked; a null string kept here later drops its key from the
	 * header, because the String form of addHeaderItem skips null values. Events stay null until
	 * setEvents is called.
	 */
	public Setup(String setupName, String productNo, String bomVersion,
			String placementRecipe, String lineName, String stationNo,
			int processLayer, boolean ignoreContainerProblems, boolean activateSetup, double cycleTime) {
		this.setupName = setupName;
		this.productNo = productNo;
		this.bomVersion = bomVersion;
		this.placementRecipe = placementRecipe;
		this.lineName = lineName;
		this.stationNo = stationNo;
		this.processLayer = processLayer;
		this.ignoreContainerProblems = ignoreContainerProblems;
		this.activateSetup = activateSetup;
		this.cycleTime = cycleTime;
		containerTable = new ContainerTable();
	}

	/**
	 * Leaves the strings empty, processLayer at -1, the numeric codes at 0 and events null.
	 */
	public Setup() {
		containerTable = new ContainerTable();
	}

	@Override
	public String toString() {
		// After toIMSApiStruct the flattened arrays are printed instead of the fields; after
		// setResult those arrays carry the returned values.
		if (convertedToImsApi) {
			return getIMSAPIStruct().toString();
		}
		// Until conversion, the output is the same as getHeader: the header line, one line per
		// event, then the container table.
		StringBuffer sb = getHead();
		if (events == null || events.length == 0) {
			sb.append("\nno events");
		} else {
			sb.append("\n").append(events.length).append(" events");
			for (int i = 0; i < events.length; ++i) {
				sb.append("\nevent #").append(i).append(":\t")
						.append(events[i].toString());
			}
		}
		sb.append('\n').append(containerTable.toString());
		return sb.toString();
	}

	/**
	 * Builds a tab-separated line of the scalar fields, then one line for the serial header and
	 * one for the workorder header, or a "no ..." placeholder for each. It returns the buffer so
	 * that callers can append the events.
	 */
	private StringBuffer getHead() {
		StringBuffer sb = new StringBuffer().append("setupName:")
				.append(setupName);
		sb.append("\tproductNo:").append(productNo).append("\tbomVersion:")
				.append(bomVersion);
		sb.append("\tplacementRecipe:").append(placementRecipe)
				.append("\tlineName:").append(lineName);
		sb.append("\tstationNo:").append(stationNo).append("\tprocessLayer:")
				.append(processLayer);
		sb.append("\tignorecontainerProblems:").append(ignoreContainerProblems)
				.append("\tactivateSetup:").append(activateSetup);
		sb.append("\tcycleTime:").append(cycleTime).append("\tconsumptionInterval:");
		sb.append(consumptionInterval).append("\ttransactionTypPlaced:");
		sb.append(transactionTypPlaced).append("\ttransactionTypWasted:")
				.append(transactionTypWasted);
		if (serialHeader == null) {
			sb.append("\nno serialHeader");
		} else {
			sb.append("\n").append(serialHeader.toString());
		}
		if (getWorkorderHeader() == null) {
			sb.append("\nno workorderHeader");
		} else {
			sb.append("\n").append(getWorkorderHeader().toString());
		}
		return sb;
	}

	/**
	 * Produces the same text as the unconverted branch of toString, but never switches to the
	 * IMSAPI form.
	 */
	public String getHeader() {
		StringBuffer sb = getHead();
		if (events == null || events.length == 0) {
			sb.append("\nno events");
		} else {
			sb.append("\n").append(events.length).append(" events");
			for (int i = 0; i < events.length; ++i) {
				sb.append("\nevent #").append(i).append(":\t")
						.append(events[i].toString());
			}
		}
		sb.append('\n').append(containerTable.toString());
		return sb.toString();
	}

	public boolean isActivateSetup() {
		return activateSetup;
	}

	public void setActivateSetup(boolean activateSetup) {
		this.activateSetup = activateSetup;
	}

	/**
	 * Returns the internal array itself; it is null until setEvents has been called once.
	 */
	public Event[] getEvents() {
		return events;
	}

	/**
	 * A null or empty list yields an empty array, not null. Placement and remove events are keyed
	 * by position, every other event gets its own "virtualPosition"+counter key, and the result is
	 * ordered by sorting those key strings, not by input order.
	 */
	public void setEvents(Collection<? extends Event> eventList) {
		if (eventList == null || eventList.isEmpty()) {
			this.events = new Event[0];
			return;
		}
		// Hashtable accepts no null keys or values, so every keyed event needs a non-null
		// position.
		Map<String, Event> eventMap = new Hashtable<String, Event>();
		/** counter to build virtual positions containing equal positions */
		Map<String, Integer> positionCounter = new Hashtable<String, Integer>();
		/** link map for positions(with virtual positions) with containerRef */
		Map<String, String> contRef2Positions = new Hashtable<String, String>();
		// Numbers the events that are not keyed by a position, so that each of them keeps its own
		// entry.
		int pos = 0;
		for (Event event : eventList) {
			if (event instanceof PlacementEvent) {
				PlacementEvent plEvent = (PlacementEvent) event;
				switch (eventMode) {
				// Later placement events for the same position are dropped entirely, consumption
				// included.
				case FIRST_EVENT_ONLY:
					if (!eventMap.containsKey(plEvent.getPosition())) {
						eventMap.put(((PlacementEvent) event).getPosition(),
								plEvent);
					}
					break;
				case LATEST_EVENT_ONLY:
					if (!eventMap.containsKey(plEvent.getPosition())) {
						eventMap.put(((PlacementEvent) event).getPosition(),
								plEvent);
					} else {
						// check if new date is newer than existing date
						Event storedEvent = eventMap.get(plEvent.getPosition());
						// Replaces the stored event unless its date is strictly later, so with
						// equal dates the event met later in the iteration wins.
						if (!storedEvent.getEventDate().after(
								plEvent.getEventDate())) {
							eventMap.put(
									((PlacementEvent) event).getPosition(),
									plEvent);
						}
					}
					break;
				// An event whose container reference matches the one at the base position is
				// merged into it. Any other reference gets its own virtual position "pos#N".
				// Example: at position A, references R1, R2, R3 and then R2 again give A (R1), A#1
				// (R2) and A#2 (R3); the second R2 is merged into A#1.
				case VIRTUAL_POSITIONS:
					if (!eventMap.containsKey(plEvent.getPosition())) {
						eventMap.put(plEvent.getPosition(), plEvent);
					} else {
						PlacementEvent storedEvent = (PlacementEvent) eventMap.get(plEvent.getPosition());
						// check if new container reference equals the stored reference
						if (storedEvent.getContainerReference().equals(
								plEvent.getContainerReference())) {
							// merge event into the stored position
							mergeEvents(eventMap, plEvent);
						} else {
							// The map key joins the original position with the container
							// reference, so a repeated pair finds the virtual position it was
							// given before.
							String key = plEvent.getPosition()
									+ plEvent.getContainerReference();
	
							String virtualPosition = plEvent.getPosition();
							if (contRef2Positions.containsKey(key)) {
								virtualPosition = contRef2Positions.get(key);
								// The event's position must be rewritten before mergeEvents,
								// because mergeEvents looks up the stored event by the incoming
								// event's current position.
								plEvent.setPosition(virtualPosition);
								mergeEvents(eventMap, plEvent);
							} else {
								// The counter per base position starts at 0 and is raised before
								// use, so the first extra container gets "#1".
								int virtualPositionNo = 0;
								if (positionCounter.containsKey(plEvent
										.getPosition())) {
									virtualPositionNo = positionCounter
											.get(plEvent.getPosition());
								}
								++virtualPositionNo;
								positionCounter.put(plEvent.getPosition(),
										virtualPositionNo);
								virtualPosition = plEvent.getPosition() + "#"
										+ virtualPositionNo;
								contRef2Positions.put(key, virtualPosition);
								// This rewrites the position on the caller's event object itself,
								// so the virtual position appears in the stored events and in the
								// IMSAPI values.
								plEvent.setPosition(virtualPosition);
								eventMap.put(plEvent.getPosition(), plEvent);
							}
						}
					}
					break;

				// MERGE_PLACEMENT_EVENTS: the first event at a position is kept, and the
				// placements and consumption of each later one are folded into it.
				default:
					if (eventMap.containsKey(plEvent.getPosition())) {
						mergeEvents(eventMap, (PlacementEvent) event);
					} else {
						eventMap.put(((PlacementEvent) event).getPosition(),
								event);
					}
					break;
				}
			} else if (event instanceof PositionRemoveEvent) {
				// Remove events share the position keys with placements and are stored only while
				// their position is still free.
				PositionRemoveEvent prEvent = (PositionRemoveEvent) event;
				if (!eventMap.containsKey(prEvent.getPosition())) {
					eventMap.put(((PositionRemoveEvent) event).getPosition(),
							event);
				}
			} else {
				// The "virtualPosition" prefix is sorted lexically together with the real
				// positions when the array is built.
				eventMap.put("virtualPosition" + pos, event);
				++pos;
			}
		}

        events = new Event[eventMap.size()];
        List<String> positions = new ArrayList<String>();
        positions.addAll(eventMap.keySet());
        // String sort, so position "10" comes before "2".
        Collections.sort(positions);
        int i = 0;
        for (String position : positions) {
            events[i++] = eventMap.get(position);
        }
        // The events array is already complete at this point, so turning compaction off changes
        // only the placements inside it.
        if (!isCompactingPlacements()) {
        	LogHandler.log(LOGGER, LogLevel.DEBUG, "not compacting, finish setting placements");
        	return;
        }

        // Compaction needs at least one serial number, because the serial positions are what the
        // placements are compacted against.
        if (getSerialHeader() == null || getSerialHeader().getSerialNumbers() == null
        		 || getSerialHeader().getSerialNumbers().length < 1) {
        	LogHandler.log(LOGGER, LogLevel.DEBUG, "compacting not possible, no serial info");
        } else {
            // Iterates the original input, so events dropped by FIRST or LATEST mode are compacted
            // too; the stored events are the same objects, so their compaction shows in the events
            // array.
            List<String> positionList = getPositionList(getSerialHeader().getSerialNumbers(), eventList);
        	for (Event event : eventList) {
        		if (event instanceof PlacementEvent) {
        			PlacementEvent plEvent = (PlacementEvent) event;
        			plEvent.compactPlacementEvent(positionList);
        		}
        	}
        }
	}

    /**
     * build positionList for compacting placements from serialNumbers items; if only one serialNumber
     * is present and more panels are placed, the panelPositions of the placements are used instead.
     * 
     * @param serialNumbers
     * @param eventList
     * @return sorted list of positions
     */
    protected List<String> getPositionList(SerialNo[] serialNumbers, Collection<? extends Event> eventList) {
        // Collects the position of each serial number. If there is exactly one, the distinct panel
        // positions of all placements replace it, but only when there are two or more of them.
        // Example: one serial at "1" and placements on panels 1, 2 and 3 give ["1","2","3"].
        List<String> positionList = new ArrayList<String>();
        for (SerialNo item : serialNumbers) {
            positionList.add(item.getSerialNoPosition());
        }
        if (positionList.size() == 1) {
            LogHandler.log(LOGGER, LogLevel.DEBUG, "only one serialnumber in header, check placed panels");
            Set<String> panelPositions = new HashSet<String>();
            // With no events the single serial position is returned unchanged.
            if (eventList == null) {
                LogHandler.log(LOGGER, LogLevel.DEBUG, "no events to find placed positions");
                return positionList;
            }
            for (Event event : eventList) {
                if (event instanceof PlacementEvent) {
                    PlacementEvent plEvent = (PlacementEvent) event;
                    for (Placement placement : plEvent.getPlacements()) {
                        panelPositions.add(String.valueOf(placement.getPanelPosition()));
                    }
                }
            }
            // A single distinct panel position leaves the serial-based list untouched.
            if (panelPositions.size() > 1) {
                LogHandler.log(LOGGER, LogLevel.DEBUG, "found more panels placed {0} as serialnumbers in header, replace positionList for compacting placements", panelPositions.size());
                positionList.clear();
                positionList.addAll(panelPositions);
            }
        }
        
        // Lexical sort, so panel positions "10" would come before "2".
        Collections.sort(positionList);
        return positionList;
    }

	/**
	 * The caller must already have stored a PlacementEvent under the incoming event's position,
	 * because the stored entry is cast to that type.
	 */
	private void mergeEvents(Map<String, Event> eventMap, PlacementEvent event) {
		mergePlacements((PlacementEvent) eventMap.get(event.getPosition()),
				event.getPlacements(), event.getConsumption());
	}

	/**
	 * merge several collections of placements for the same position.
	 * 
	 * @param event
	 *            collection of components for one position containing one or
	 *            more components
	 * @param placementArray
	 *            a second collection of components for the same position
	 * @param currentConsumptions
	 *            consumption to add to the consumption of the event
	 */
	private void mergePlacements(PlacementEvent event,
			Placement[] placementArray, ConsumptionInterface currentConsumptions) {
		// Keyed by component name#panel position, so an incoming placement replaces a stored one
		// with the same key; the merged order comes from HashMap values and is not defined.
		Map<String, Placement> placementMap = new HashMap<String, Placement>();
		if (event.getPlacements() != null) {
			for (Placement placement : event.getPlacements()) {
				placementMap.put(placement.getCompName() + "#"
						+ placement.getPanelPosition(), placement);
			}
		}
		if (placementArray != null) {
			for (Placement placement : placementArray) {
				placementMap.put(placement.getCompName() + "#"
						+ placement.getPanelPosition(), placement);
			}
		}
		// When both consumptions are UsedConsumption, the stored object is changed in place by
		// adding the quantities. Example: stored 5 placed/1 wasted plus incoming 3/0 gives 8/1.
		// When only one side is a UsedConsumption, the incoming consumption is not added.
		if (event.getConsumption() != null) {
			if (event.getConsumption() instanceof UsedConsumption
					&& currentConsumptions instanceof UsedConsumption) {
				UsedConsumption eventConsumptions = (UsedConsumption) event
						.getConsumption();
				UsedConsumption usedConsumptions = (UsedConsumption) currentConsumptions;
				eventConsumptions.setQtyPlaced(eventConsumptions.getQtyPlaced()
						+ usedConsumptions.getQtyPlaced());
				eventConsumptions.setQtyWasted(eventConsumptions.getQtyWasted()
						+ usedConsumptions.getQtyWasted());
			}
		} else {
			// With no stored consumption, the incoming one is adopted as the same object, not
			// copied.
			if (currentConsumptions != null) {
				event.setConsumption(currentConsumptions);
			}
		}
		event.setPlacements(placementMap.values());
	}

	public String getLineName() {
		return lineName;
	}

	public void setLineName(String lineName) {
		this.lineName = lineName;
	}

	public String getPlacementRecipe() {
		return placementRecipe;
	}

	public void setPlacementRecipe(String placementRecipe) {
		this.placementRecipe = placementRecipe;
	}

	public int getProcessLayer() {
		return processLayer;
	}

	public void setProcessLayer(int processLayer) {
		this.processLayer = processLayer;
	}

	public String getProductNo() {
		return productNo;
	}

	public void setProductNo(String productNo) {
		this.productNo = productNo;
	}

	public String getSetupName() {
		return setupName;
	}

	public void setSetupName(String setupName) {
		this.setupName = setupName;
	}

	public String getStationNo() {
		return stationNo;
	}

	public void setStationNo(String stationNo) {
		this.stationNo = stationNo;
	}

	public WorkorderHeader getWorkorderHeader() {
		return workorderHeader;
	}

	public void setWorkorderHeader(WorkorderHeader workorderHeader) {
		this.workorderHeader = workorderHeader;
	}

	public SerialHeader getSerialHeader() {
		return serialHeader;
	}

	public void setSerialHeader(SerialHeader serialHeader) {
		this.serialHeader = serialHeader;
	}

	public ContainerTable getContainerTable() {
		return containerTable;
	}

	public void setContainerTable(ContainerTable contTable) {
		containerTable = contTable;
	}

	public String getBomVersion() {
		return bomVersion;
	}

	public void setBomVersion(String bomVersion) {
		this.bomVersion = bomVersion;
	}

	public double getCycleTime() {
		return cycleTime;
	}

	public void setCycleTime(double cycleTime) {
		this.cycleTime = cycleTime;
	}

	public boolean isIgnoreContainerProblems() {
		return ignoreContainerProblems;
	}

	public void setIgnoreContainerProblems(boolean ignoreContainerProblems) {
		this.ignoreContainerProblems = ignoreContainerProblems;
	}

	public int getConsumptionInterval() {
		return consumptionInterval;
	}

	public void setConsumptionInterval(int consumptionInterval) {
		this.consumptionInterval = consumptionInterval;
	}

	public int getTransactionTypPlaced() {
		return transactionTypPlaced;
	}

	public void setTransactionTypPlaced(int transactionTypPlaced) {
		this.transactionTypPlaced = transactionTypPlaced;
	}

	public int getTransactionTypWasted() {
		return transactionTypWasted;
	}

	public void setTransactionTypWasted(int transactionTypWasted) {
		this.transactionTypWasted = transactionTypWasted;
	}

	/**
	 * The eight getSmt* accessors return an empty array before toIMSApiStruct and the internal
	 * arrays after it.
	 */
	public String[] getSmtSetupHeaderKeys() {
		return imsapiSetupHeaderKeys == null ? new String[0]
				: imsapiSetupHeaderKeys;
	}

	public String[] getSmtSetupHeaderValues() {
		return imsapiSetupHeaderValues == null ? new String[0]
				: imsapiSetupHeaderValues;
	}

	public String[] getSmtSerialNumberKeys() {
		return imsapiSerialNumberKeys == null ? new String[0]
				: imsapiSerialNumberKeys;
	}

	public String[] getSmtSerialNumberValues() {
		return imsapiSerialNumberValues == null ? new String[0]
				: imsapiSerialNumberValues;
	}

	public String[] getSmtEventKeys() {
		return imsapiEventKeys == null ? new String[0] : imsapiEventKeys;
	}

	public String[] getSmtEventValues() {
		return imsapiEventValues == null ? new String[0] : imsapiEventValues;
	}

	public String[] getSmtPlacementKeys() {
		return imsapiPlacementKeys == null ? new String[0] : imsapiPlacementKeys;
	}

	public String[] getSmtPlacementValues() {
		return imsapiPlacementValues == null ? new String[0] : imsapiPlacementValues;
	}

	/**
	 * Convert the SMT Setup including the header and events to an api-compat IMSAPI structure.
	 */
	public void toIMSApiStruct() {
		// Keys are recorded once per key set, while a value is appended on every addHeaderItem
		// call that has a non-null value. The serial number values therefore form rows, one per
		// serial number, whose width is the number of serial keys.
		List<String> headerKeys = new ArrayList<String>();
		List<String> headerValues = new ArrayList<String>();
		Set<String> headerKeySet = new HashSet<String>();
		
		// the full header-datas are only added if the event is no single 'consumption trigger'
		boolean consumptionHeader = (this.getEvents() != null && this.getEvents().length == 1 && this.getEvents()[0].getEvent() == EventEnum.CONSUMPTION_TRIGGER);
		if (consumptionHeader) {
			addHeaderItem(consumptionInterval, ImsApiKey.CONSUMPTION_INTERVAL,headerKeys, headerValues, headerKeySet);
			addHeaderItem(0, ImsApiKey.ERROR_CODE,headerKeys, headerValues, headerKeySet);
			addHeaderItem(productNo, ImsApiKey.PRODUCT_NUMBER,headerKeys, headerValues, headerKeySet);
			addHeaderItem(this.placementRecipe, ImsApiKey.PLACEMENT_RECIPE,headerKeys, headerValues, headerKeySet);
		} else {
			addHeaderItem(setupName, ImsApiKey.SETUP_NAME,headerKeys, headerValues, headerKeySet);
			addHeaderItem(productNo, ImsApiKey.PRODUCT_NUMBER,headerKeys, headerValues, headerKeySet);
			addHeaderItem(bomVersion, ImsApiKey.BOM_INDEX,headerKeys, headerValues, headerKeySet);
			addHeaderItem(placementRecipe, ImsApiKey.PLACEMENT_RECIPE,headerKeys, headerValues, headerKeySet);
			addHeaderItem(lineName, ImsApiKey.LINE_NUMBER,headerKeys, headerValues, headerKeySet);
			addHeaderItem(processLayer, ImsApiKey.PROCESS_LAYER,headerKeys, headerValues, headerKeySet);
			if (getWorkorderHeader() != null) {
				addHeaderItem(getWorkorderHeader().getWorkorderNo(), ImsApiKey.WORKORDER_NUMBER,headerKeys, headerValues, headerKeySet);
			}
			addHeaderItem(cycleTime, ImsApiKey.CYCLE_TIME,headerKeys, headerValues, headerKeySet);
			
			if (getSerialHeader() != null) {
				// SETUP_CHECK is first taken from the serial header here; the workorder header may
				// overwrite it further down.
				addHeaderItem(getSerialHeader().isAssignSerialnumbers(), ImsApiKey.ASSIGN_SERIAL_NUMBERS,headerKeys, headerValues, headerKeySet);
				addHeaderItem(getSerialHeader().isBookSerialNumbers(), ImsApiKey.BOOK_SERIAL_NUMBERS,headerKeys, headerValues, headerKeySet);
				addHeaderItem(getSerialHeader().isBomCheck(), ImsApiKey.SETUP_CHECK,headerKeys, headerValues, headerKeySet);
			}
			if (getWorkorderHeader() != null) {
				addHeaderItem(getWorkorderHeader().isActivateWorkorder(), ImsApiKey.ACTIVATE_WORKORDER,headerKeys, headerValues, headerKeySet);
				addHeaderItem(getWorkorderHeader().isCreateWorkorder(), ImsApiKey.CREATE_WORKORDER, headerKeys, headerValues, headerKeySet);
				addHeaderItem(getWorkorderHeader().isMirroredBoard(), ImsApiKey.IS_MIRRORED_BOARD, headerKeys, headerValues, headerKeySet);
				addHeaderItem(getWorkorderHeader().getClusterName(), ImsApiKey.CLUSTER_NAME, headerKeys, headerValues, headerKeySet);
				// A true bomCheck on the workorder overwrites the SETUP_CHECK value in place, or
				// adds the key if no serial header supplied it; a false value never overrides.
				if (getWorkorderHeader().isBomCheck()) {
					addOrReplaceHeaderItem(getWorkorderHeader().isBomCheck(), ImsApiKey.SETUP_CHECK,headerKeys, headerValues, headerKeySet);
				}
			}
			
			addHeaderItem(activateSetup, ImsApiKey.ACTIVATE_SETUP,headerKeys, headerValues, headerKeySet);
			if (containerTable != null)
			{
				// The first container that the table enumerates sets CREATE_MATERIAL_BIN for the
				// whole setup; an empty table throws NoSuchElementException, which is caught so
				// the key is simply left out.
				try {
					Container c = containerTable.elements().nextElement();
					if (c != null) {
						addHeaderItem(c.isCreateContainer(), ImsApiKey.CREATE_MATERIAL_BIN,headerKeys, headerValues, headerKeySet);
					}
				} catch (NoSuchElementException nsee) {
					// no element
				}
			}
			
			addHeaderItem(ignoreContainerProblems, ImsApiKey.IGNORE_MATERIAL_BIN_PROBLEMS,headerKeys, headerValues, headerKeySet);
			addHeaderItem(consumptionInterval, ImsApiKey.CONSUMPTION_INTERVAL,headerKeys, headerValues, headerKeySet);
			addHeaderItem(transactionTypPlaced, ImsApiKey.TRANSACTION_CODE_PLACED,headerKeys, headerValues, headerKeySet);
			addHeaderItem(transactionTypWasted, ImsApiKey.TRANSACTION_CODE_WASTED,headerKeys, headerValues, headerKeySet);
			
			if (getSerialHeader() != null) {
				addHeaderItem(getSerialHeader().getBomCheckState(),ImsApiKey.SETUP_CHECK_STATE,headerKeys, headerValues, headerKeySet);
				addHeaderItem(getSerialHeader().getBomCheckFailure(),ImsApiKey.SETUP_CHECK_FAILURE_TYPE_CODE,headerKeys, headerValues, headerKeySet);
				addHeaderItem(getSerialHeader().isBomCheckFailureSlip(),ImsApiKey.SETUP_CHECK_FAILURESLIP,headerKeys, headerValues, headerKeySet);
				// The processing failure code is sent only when it is not empty.
				if (!getSerialHeader().getProcessFailure().isEmpty()) {
					addHeaderItem(getSerialHeader().getProcessFailure(),ImsApiKey.PROCESSING_FAILURE_TYPE_CODE,headerKeys, headerValues, headerKeySet);
				}
			}
			// ERROR_CODE 0 and an empty ERROR_TEXT are sent as placeholders; getTotalResult reads
			// ERROR_CODE back from the returned header values.
			addHeaderItem(0, ImsApiKey.ERROR_CODE,headerKeys, headerValues, headerKeySet);
			addHeaderItem("", ImsApiKey.ERROR_TEXT,headerKeys, headerValues, headerKeySet);
		}
		
		List<String> serialNoKeys = new ArrayList<String>();
		List<String> serialNoValues = new ArrayList<String>();
		Set<String> serialNoKeySet = new HashSet<String>();
		// Each serial number adds one row. For example, with a workorder header and every value
		// non-null, two serial numbers give nine keys and eighteen values.
		if (getSerialHeader()!=null && getSerialHeader().getSerialNumbers() != null) {
			for (SerialNo serialNo: getSerialHeader().getSerialNumbers()) {
				addHeaderItem(serialNo.getSerialNo(),ImsApiKey.SERIAL_NUMBER,serialNoKeys, serialNoValues, serialNoKeySet);
				addHeaderItem(serialNo.getSerialNoPosition(),ImsApiKey.SERIAL_NUMBER_POS,serialNoKeys, serialNoValues, serialNoKeySet);
				addHeaderItem(serialNo.getStatus(),ImsApiKey.SERIAL_NUMBER_STATE,serialNoKeys, serialNoValues, serialNoKeySet);
				addHeaderItem(serialNo.getProcessLayer(),ImsApiKey.PROCESS_LAYER,serialNoKeys, serialNoValues, serialNoKeySet);
				addHeaderItem(serialNo.getFailureType(),ImsApiKey.FAILURE_TYPE_CODE,serialNoKeys, serialNoValues, serialNoKeySet);
				addHeaderItem(serialNo.getRepair(),ImsApiKey.REPAIRED,serialNoKeys, serialNoValues, serialNoKeySet);
				addHeaderItem(0,ImsApiKey.ERROR_CODE,serialNoKeys, serialNoValues, serialNoKeySet);
				if (getWorkorderHeader() != null) {
					// Looks up a cluster item for each serial number; when none matches, "" and
					// false are added so the row keeps the same width as the others.
					ClusterItem clusterItem = getClusterItemForSerialNo(serialNo,getWorkorderHeader().getClusterItems());
					if (clusterItem != null) {
						addHeaderItem(clusterItem.getWorkorderNo(), ImsApiKey.WORKORDER_NUMBER, serialNoKeys, serialNoValues, serialNoKeySet);
						addHeaderItem(clusterItem.isMirrored(), ImsApiKey.IS_MIRRORED, serialNoKeys, serialNoValues, serialNoKeySet);
					} else {
						addHeaderItem("", ImsApiKey.WORKORDER_NUMBER, serialNoKeys, serialNoValues, serialNoKeySet);
						addHeaderItem(false, ImsApiKey.IS_MIRRORED, serialNoKeys, serialNoValues, serialNoKeySet);						
					}
				}
			}
		}
		imsapiSetupHeaderKeys = new String[headerKeys.size()];
		headerKeys.toArray(imsapiSetupHeaderKeys);
		imsapiSetupHeaderValues = new String[headerValues.size()];
		headerValues.toArray(imsapiSetupHeaderValues);
		imsapiSerialNumberKeys = new String[serialNoKeys.size()];
		serialNoKeys.toArray(imsapiSerialNumberKeys);
		imsapiSerialNumberValues = new String[serialNoValues.size()];
		serialNoValues.toArray(imsapiSerialNumberValues);
		
		List<String> eventValues = new ArrayList<String>();
		List<String> placementValues = new ArrayList<String>();
		
		// Both key sets are the union over all events, sorted by name. Each event row below adds
		// its values by walking these sorted keys, so value order follows key order.
		imsapiEventKeys = getSortedKeys(getEventKeysForEvents(getEvents()));
		imsapiPlacementKeys = getSortedKeys(getPlacementKeysForEvents(getEvents()));
		// Reference numbers for component groups start at 1 and rise only for placement events
		// that have placements. Example: events with 2, 0 and 1 placements get 1, "-1" and 2, and
		// the first one's two placement rows both carry 1.
		int compRef = 1;
		if (getEvents() != null) {		
			for (Event event: getEvents()) {
				if (event instanceof PlacementEvent) {
					PlacementEvent plEvent = (PlacementEvent)event;
				
					//get the container if given
					Container container = null;
					// With no container reference, every container-based key gets an empty or
					// "0.0" value.
					if (plEvent.getContainerReference() != null) {
						container = containerTable.getByReference(plEvent.getContainerReference());
					}
					ConsumptionInterface consumption = plEvent.getConsumption();
					
					// Adds one value per key the branch recognises; the event type is sent as the
					// enum ordinal and the date as epoch milliseconds.
					for (String eventKey: imsapiEventKeys) {
						if (eventKey.equals(ImsApiKey.SETUP_EVENT_TYPE.name())) {
							eventValues.add(""+plEvent.getEvent().ordinal());
						} else if (eventKey.equals(ImsApiKey.SETUP_START_DATE.name())) {
							eventValues.add(""+ plEvent.getEventDate().getTime());
						} else if (eventKey.equals(ImsApiKey.MATERIAL_BIN_NUMBER.name())) {
							if (container != null) {
								eventValues.add(container.getContainerNo());
							} else {
								eventValues.add("");
							}
						} else if (eventKey.equals(ImsApiKey.ERROR_CODE.name())) {
							eventValues.add("0");
						} else if (eventKey.equals(ImsApiKey.SETUP_POSITION.name())) {
							eventValues.add(plEvent.getPosition());
						} else if (eventKey.equals(ImsApiKey.PART_PARENT_NUMBER.name())) {
							eventValues.add(plEvent.getParentPartNo());
						} else if (eventKey.equals(ImsApiKey.FEEDER_ID.name())) {
							eventValues.add(""+ plEvent.getFeederId());
						} else if (eventKey.equals(ImsApiKey.MATERIAL_BIN_QTY_ACTUAL.name())) {
							if (container != null) {
								// MATERIAL_BIN_QTY_ACTUAL exists as soon as any container has an
								// actual quantity; a container whose actual quantity is NaN sends
								// its total quantity instead.
								if (!Double.isNaN(container.getActualQuantity())) {
									eventValues.add(Double.toString(container.getActualQuantity()));
								} else {
									eventValues.add(Double.toString(container.getQuantity()));
								}
							} else {
								eventValues.add("0.0");
							}
						} else if (eventKey.equals(ImsApiKey.MATERIAL_BIN_QTY_TOTAL.name())) {
							if (container != null) {
								eventValues.add(Double.toString(container.getQuantity()));
							} else {
								eventValues.add("0.0");
							}
						} else if (eventKey.equals(ImsApiKey.MATERIAL_BIN_DATE_CODE.name())) {
							if (container != null) {
								eventValues.add(container.getDateCode());
							} else {
								eventValues.add("");
							}
						} else if (eventKey.equals(ImsApiKey.SUPPLIER_CHARGE_NUMBER.name())) {
							if (container != null) {
								eventValues.add(container.getLotNo());
							} else {
								eventValues.add("");
							}						
						} else if (eventKey.equals(ImsApiKey.PART_NUMBER.name())) {
							if (container != null) {
								eventValues.add(container.getPartNo());
							} else {
								eventValues.add("");
							}						
						} else if (eventKey.equals(ImsApiKey.SUPPLIER_NUMBER.name())) {
							if (container != null) {
								eventValues.add(container.getSupplier());
							} else {
								eventValues.add("");
							}						
						} else if (eventKey.equals(ImsApiKey.PART_PARENT_NUMBER.name())) {
							eventValues.add(plEvent.getParentPartNo());
						} else if (eventKey.equals(ImsApiKey.COMP_REFERENCE.name())) {
							Placement[] placements = plEvent.getPlacements();
							if (placements != null && placements.length > 0) {
								eventValues.add("" + compRef);
								for (Placement pl :placements) {
									// The sorted placement keys are COMP_NAME, COMP_REFERENCE and
									// PANEL_POSITION, so each placement adds three values in that
									// order.
									for (String id: imsapiPlacementKeys) {
										if (id.equals(ImsApiKey.COMP_REFERENCE.name())) {
											placementValues.add(""+ compRef);
										} else if (id.equals(ImsApiKey.COMP_NAME.name())) {
											placementValues.add(pl.getCompName());
										} else if (id.equals(ImsApiKey.PANEL_POSITION.name())) {
											placementValues.add("" + pl.getPanelPosition());
										}
									}
								}
								++compRef;
							} else {
								eventValues.add("-1");
							}
						} else if (eventKey.equals(ImsApiKey.QUANTITY_PLACED.name())) {
							if (consumption != null) {
								if (consumption instanceof UsedConsumption) {
									UsedConsumption usedconsum = (UsedConsumption)consumption;
									eventValues.add(Double.toString(usedconsum.getQtyPlaced()));
								}
							} else {
								// A placement event without consumption sends "0" for the placed
								// and wasted quantities.
								eventValues.add("0");
							}
						} else if (eventKey.equals(ImsApiKey.QUANTITY_WASTED.name())) {
							if (consumption != null) {
								if (consumption instanceof UsedConsumption) {
									UsedConsumption usedconsum = (UsedConsumption)consumption;
									eventValues.add(Double.toString(usedconsum.getQtyWasted()));
								}
							} else {
								eventValues.add("0");
							}
						}
					}
				} else if (event instanceof PlacementRecipeChangeEvent) {
					// The other event types build their rows from the same sorted keys in
					// dedicated helpers.
					eventValues.addAll(getEventValues((PlacementRecipeChangeEvent)event));
				} else if (event instanceof PositionRemoveEvent) {
					eventValues.addAll(getEventValues((PositionRemoveEvent)event));
				} else if (event instanceof ConsumptionTriggerEvent) {
					eventValues.addAll(getEventValues((ConsumptionTriggerEvent)event));
				}
			}
		}
		imsapiEventValues = new String[eventValues.size()];
		eventValues.toArray(imsapiEventValues);
		// When no event produced values, the keys are cleared as well, so that consumers see a
		// consistent empty group.
		if (imsapiEventValues.length == 0) {
			imsapiEventKeys = new String[0];
		}
		imsapiPlacementValues = new String[placementValues.size()];
		placementValues.toArray(imsapiPlacementValues);
		if (imsapiPlacementValues.length == 0) {
			imsapiPlacementKeys = new String[0];
		}
		// From here on, toString prints the flattened structure.
		convertedToImsApi = true;
	}

	/**
	 * get the clusterItem corresponding to the given serialNumber out of the list of clusterItems if it exists.
	 * @param serialNo
	 * @param clusterItems
	 * @return matching clusterItem or null
	 */
	private ClusterItem getClusterItemForSerialNo(SerialNo serialNo, List<ClusterItem> clusterItems) {
		// Returns the first cluster item whose position, turned into a string, equals the serial
		// number's position string.
		if (serialNo == null || clusterItems == null) return null;
		for (ClusterItem clusterItem: clusterItems) {
			if (serialNo.getSerialNoPosition().equals(String.valueOf(clusterItem.getPosition()))) {
				return clusterItem;
			}
		}
		return null;
	}

	/**
	 * Fills the event type, the date, error code 0, an empty position and an empty bin number for
	 * a recipe change.
	 */
	private List<String> getEventValues(PlacementRecipeChangeEvent event) {
		List<String> eventValues = new ArrayList<String>();
		PlacementRecipeChangeEvent plEvent = event;
		for (String eventKey : imsapiEventKeys) {
			if (eventKey.equals(ImsApiKey.SETUP_EVENT_TYPE.name())) {
				eventValues.add("" + plEvent.getEvent().ordinal());
			} else if (eventKey.equals(ImsApiKey.SETUP_START_DATE.name())) {
				eventValues.add("" + plEvent.getEventDate().getTime());
			} else if (eventKey.equals(ImsApiKey.ERROR_CODE.name())) {
				eventValues.add("0");
			} else if (eventKey.equals(ImsApiKey.SETUP_POSITION.name())) {
				eventValues.add("");
			} else if (eventKey.equals(ImsApiKey.MATERIAL_BIN_NUMBER.name())) {
				eventValues.add("");
			}
		}
		return eventValues;
	}

	/**
	 * get eventValues of a PositionRemoveEvent according to keys in
	 * imsapiEventKeys.
	 * 
	 * @param positionRemoveEvent
	 * @return list of event values
	 */
	private List<String> getEventValues(PositionRemoveEvent positionRemoveEvent) {
		// Gives every key that a placement event can produce a neutral value ("", "0.0" or "-1"),
		// so the row has one value per key.
		List<String> eventValues = new ArrayList<String>();
		for (String eventKey : imsapiEventKeys) {
			if (eventKey.equals(ImsApiKey.SETUP_EVENT_TYPE.name())) {
				eventValues.add("" + positionRemoveEvent.getEvent().ordinal());
			} else if (eventKey.equals(ImsApiKey.SETUP_START_DATE.name())) {
				eventValues.add("" + positionRemoveEvent.getEventDate().getTime());
			} else if (eventKey.equals(ImsApiKey.MATERIAL_BIN_NUMBER.name())) {
				eventValues.add("");
			} else if (eventKey.equals(ImsApiKey.ERROR_CODE.name())) {
				eventValues.add("0");
			} else if (eventKey.equals(ImsApiKey.FEEDER_ID.name())) {
				eventValues.add("-1");
			} else if (eventKey.equals(ImsApiKey.SETUP_POSITION.name())) {
				eventValues.add(positionRemoveEvent.getPosition());
			} else if (eventKey.equals(ImsApiKey.PART_PARENT_NUMBER.name())) {
				eventValues.add("");
			} else if (eventKey.equals(ImsApiKey.MATERIAL_BIN_QTY_ACTUAL.name())) {
				eventValues.add("0.0");
			} else if (eventKey.equals(ImsApiKey.MATERIAL_BIN_QTY_TOTAL.name())) {
				eventValues.add("0.0");
			} else if (eventKey.equals(ImsApiKey.MATERIAL_BIN_DATE_CODE.name())) {
				eventValues.add("");
			} else if (eventKey.equals(ImsApiKey.SUPPLIER_CHARGE_NUMBER.name())) {
				eventValues.add("");
			} else if (eventKey.equals(ImsApiKey.PART_NUMBER.name())) {
				eventValues.add("");
			} else if (eventKey.equals(ImsApiKey.SUPPLIER_NUMBER.name())) {
				eventValues.add("");
			} else if (eventKey.equals(ImsApiKey.PART_PARENT_NUMBER.name())) {
				eventValues.add("");
			} else if (eventKey.equals(ImsApiKey.COMP_REFERENCE.name())) {
				eventValues.add("-1");
			} else if (eventKey.equals(ImsApiKey.QUANTITY_PLACED.name())) {
				eventValues.add("0.0");
			} else if (eventKey
					.equals(ImsApiKey.QUANTITY_WASTED.name())) {
				eventValues.add("0.0");
			}
		}
		return eventValues;
	}

	/**
	 * get eventValues of a ConsumptionTriggerEvent according to keys in
	 * imsapiEventKeys.
	 * 
	 * @param consumptionTriggerEvent
	 * @return list of event values
	 */
	protected List<String> getEventValues(
			ConsumptionTriggerEvent consumptionTriggerEvent) {
		// Fills only the event type, the date, error code 0 and an empty bin number and position.
		List<String> eventValues = new ArrayList<String>();
		for (String eventKey : imsapiEventKeys) {
			if (eventKey.equals(ImsApiKey.SETUP_EVENT_TYPE.name())) {
				eventValues.add("" + consumptionTriggerEvent.getEvent().ordinal());
			} else if (eventKey.equals(ImsApiKey.SETUP_START_DATE.name())) {
				eventValues.add("" + consumptionTriggerEvent.getEventDate().getTime());
			} else if (eventKey.equals(ImsApiKey.ERROR_CODE.name())) {
				eventValues.add("0");
			} else if (eventKey.equals(ImsApiKey.MATERIAL_BIN_NUMBER.name())) {
				eventValues.add("");
			} else if (eventKey.equals(ImsApiKey.SETUP_POSITION.name())) {
				eventValues.add("");
			}
		}
		return eventValues;
	}

	/**
	 * get all keys as finally array sorted by name
	 * 
	 * @param keySet
	 * @return sorted keys
	 */
	private String[] getSortedKeys(Set<String> keySet) {
		// Arrays.sort orders the names lexically; that order is the column order of every value
		// row.
		String[] result = new String[keySet.size()];
		keySet.toArray(result);
		Arrays.sort(result);
		return result;
	}

	/**
	 * get needed eventKeys for final structure
	 * 
	 * @param events
	 *            to check
	 * @return set of keys
	 */
	protected Set<String> getEventKeysForEvents(Event[] events) {
		// Type, date and error code are added for any non-empty array. Each event type then adds
		// its own keys, and placement events add keys that depend on their feeder, parent part,
		// container, placements and consumption.
		Set<String> eventKeySet = new HashSet<String>();
		if (events == null || events.length <= 0) {
			return eventKeySet;
		}
		eventKeySet.add(ImsApiKey.SETUP_EVENT_TYPE.name());
		eventKeySet.add(ImsApiKey.SETUP_START_DATE.name());
		// Error code of event, not of smt operation itself!
		eventKeySet.add(ImsApiKey.ERROR_CODE.name());
		// add keys for events
		for (Event event : events) {
			if (event instanceof PlacementEvent) {
				PlacementEvent plEvent = (PlacementEvent) event;

				eventKeySet.add(ImsApiKey.MATERIAL_BIN_NUMBER.name());
				eventKeySet.add(ImsApiKey.SETUP_POSITION.name());
				// The feeder column is added only when some placement event has a feeder id above
				// 0.
				if (plEvent.getFeederId() > 0) {
					eventKeySet.add(ImsApiKey.FEEDER_ID.name());
				}
				if (!plEvent.getParentPartNo().isEmpty()) {
					eventKeySet.add(ImsApiKey.PART_PARENT_NUMBER.name());
				}
				// if a container is in use add related keys
				Container container = containerTable.getByReference(plEvent
						.getContainerReference());
				// The container keys depend on which container fields carry data; the total
				// quantity is always included when a container is found.
				if (container != null) {
					eventKeySet.add(ImsApiKey.MATERIAL_BIN_QTY_TOTAL.name());
					if (!Double.isNaN(container.getActualQuantity())) {
						eventKeySet.add(ImsApiKey.MATERIAL_BIN_QTY_ACTUAL.name());
					}
					if (!container.getDateCode().isEmpty()) {
						eventKeySet.add(ImsApiKey.MATERIAL_BIN_DATE_CODE.name());
					}
					if (!container.getLotNo().isEmpty()) {
						eventKeySet.add(ImsApiKey.SUPPLIER_CHARGE_NUMBER.name());
					}
					if (!container.getPartNo().isEmpty()) {
						eventKeySet.add(ImsApiKey.PART_NUMBER.name());
					}
					if (!container.getSupplier().isEmpty()) {
						eventKeySet.add(ImsApiKey.SUPPLIER_NUMBER.name());
					}
				}

				if (plEvent.getPlacements().length > 0) {
					eventKeySet.add(ImsApiKey.COMP_REFERENCE.name());
				}

				ConsumptionInterface consumption = plEvent.getConsumption();
				// Quantities are sent only for UsedConsumption, because only that type provides
				// placed and wasted counts.
				if (consumption != null && consumption instanceof UsedConsumption) {
					eventKeySet.add(ImsApiKey.QUANTITY_WASTED.name());
					eventKeySet.add(ImsApiKey.QUANTITY_PLACED.name());
				}
			} else if (event instanceof PlacementRecipeChangeEvent) {
				eventKeySet.add(ImsApiKey.MATERIAL_BIN_NUMBER.name());
				eventKeySet.add(ImsApiKey.SETUP_POSITION.name());
			} else if (event instanceof PositionRemoveEvent) {
				eventKeySet.add(ImsApiKey.MATERIAL_BIN_NUMBER.name());
				eventKeySet.add(ImsApiKey.SETUP_POSITION.name());
			} else if (event instanceof ConsumptionTriggerEvent) {
				eventKeySet.add(ImsApiKey.MATERIAL_BIN_NUMBER.name());
				eventKeySet.add(ImsApiKey.SETUP_POSITION.name());
			}
		}
		return eventKeySet;
	}

	/**
	 * get needed placementKeys for final structure
	 * 
	 * @param events
	 *            to check
	 * @return set of keys
	 */
	protected Set<String> getPlacementKeysForEvents(Event[] events) {
		// The three component keys are added together once any placement event has at least one
		// placement.
		Set<String> placementKeySet = new HashSet<String>();
		if (events == null || events.length <= 0) {
			return placementKeySet;
		} else {
			// add keys for components
			for (Event event : events) {
				if (event instanceof PlacementEvent) {
					PlacementEvent plEvent = (PlacementEvent) event;
					if (plEvent.getPlacements().length > 0) {
						placementKeySet.add(ImsApiKey.COMP_REFERENCE.name());
						placementKeySet.add(ImsApiKey.COMP_NAME.name());
						placementKeySet.add(ImsApiKey.PANEL_POSITION.name());
					}
				}
			}
		}
		return placementKeySet;
	}

	/**
	 * A null value adds neither key nor value, which keeps the header keys and values at the same
	 * length.
	 */
	private void addHeaderItem(String value, ImsApiKey imsapiKey,List<String> headerKeys, List<String> headerValues,
			Set<String> keySet) {
		if (value != null) {
			addKeyToKeySet(imsapiKey, keySet, headerKeys);
			headerValues.add(value);
		}
	}
	/**
	 * The int, double and boolean forms convert with toString, so 12.5 becomes "12.5" and true
	 * becomes "true".
	 */
	private void addHeaderItem(int value, ImsApiKey imsapiKey,	List<String> headerKeys, List<String> headerValues,
			Set<String> keySet) {
		addHeaderItem(Integer.toString(value), imsapiKey, headerKeys, headerValues, keySet);
	}

	private void addHeaderItem(double value, ImsApiKey imsapiKey,
			List<String> headerKeys, List<String> headerValues,
			Set<String> keySet) {
		addHeaderItem(Double.toString(value), imsapiKey, headerKeys, headerValues, keySet);
	}

	private void addHeaderItem(boolean value, ImsApiKey imsapiKey,
			List<String> headerKeys, List<String> headerValues,
			Set<String> keySet) {
		addHeaderItem(Boolean.toString(value), imsapiKey, headerKeys, headerValues, keySet);
	}
	/**
	 * Without a key set the key is appended on every call; with one, it is appended only the first
	 * time.
	 */
	private void addKeyToKeySet(ImsApiKey imsapiKey, Set<String> keySet,
			List<String> headerKeys) {
		// with a key set, each key is added to headerKeys only once
		if ((keySet == null || !keySet.contains(imsapiKey.name()))) {
			if (keySet != null) {
				keySet.add(imsapiKey.name());
			}
			headerKeys.add(imsapiKey.name());
		}
	}

	/**
	 * Needs the header keys and values to have been added in lockstep, so that the key's index in
	 * headerKeys is also the index of its value.
	 */
	private void addOrReplaceHeaderItem(boolean value, ImsApiKey imsapiKey,	List<String> headerKeys, List<String> headerValues,
			Set<String> keySet) {
		if (keySet == null) {
			headerKeys.add(imsapiKey.name());
			headerValues.add(Boolean.toString(value));
			return;
		}
		if (keySet != null && keySet.contains(imsapiKey.name())) {
			// key already used, replace its value in headerValues
			for (int i = 0; i < headerKeys.size(); i++) {
				if (headerKeys.get(i).equals(imsapiKey.name())) {
					headerValues.set(i, Boolean.toString(value));
					return; //work done
				}
			}
			return;
		}
		keySet.add(imsapiKey.name());
		headerKeys.add(imsapiKey.name());
		headerValues.add(Boolean.toString(value));
	}

	/**
	 * Expects the header arrays to have been filled by toIMSApiStruct or setResult; each header
	 * value is printed next to the key at the same index.
	 */
	public StringBuilder getIMSAPIStruct() {
		StringBuilder result = new StringBuilder();
		result.append("SetupHeader:\n");
		for (int i=0; i<imsapiSetupHeaderValues.length;i++) {
			result.append("  ").append(imsapiSetupHeaderKeys[i % imsapiSetupHeaderKeys.length]).append(": ").append(imsapiSetupHeaderValues[i]).append("\n");
		}
		printKeyValueArray(result, "SerialNumber: ", imsapiSerialNumberKeys, imsapiSerialNumberValues);
		printKeyValueArray(result, "Event: ",        imsapiEventKeys,        imsapiEventValues);
		printKeyValueArray(result, "Placement: ",    imsapiPlacementKeys,    imsapiPlacementValues);
		return result;
	}

	/**
	 * Prints the number of rows (values divided by keys), then each value labelled key[row].
	 * Example: 9 keys and 18 values print "2", followed by SERIAL_NUMBER[0] through
	 * IS_MIRRORED[1].
	 */
	private void printKeyValueArray(StringBuilder result, String string,
			String[] imsapiSerialNumberKeys, String[] imsapiSerialNumberValues) {
		result.append(string);
		if (imsapiSerialNumberKeys.length == 0) {
			result.append("0").append("\n");
		} else {
			result.append(imsapiSerialNumberValues.length/imsapiSerialNumberKeys.length).append("\n");
			for (int i=0; i<imsapiSerialNumberValues.length;i++) {
				int idx = i % imsapiSerialNumberKeys.length;
				int arryCnt =  i / imsapiSerialNumberKeys.length;
				result.append("   ");
				result.append(imsapiSerialNumberKeys[idx]).append("[").append(arryCnt).append("]");
				result.append(": ").append(imsapiSerialNumberValues[i]).append("\n");
			}
		}
	}

	/**
	 * Replaces the header, serial number and event values but keeps the keys built by
	 * toIMSApiStruct, which are needed to read them; the placement values are left as they were.
	 */
	public void setResult(Result_smtSetupData result) {
		this.setResultReturnValue = result.return_value;
		this.imsapiEventValues = result.smtEventResultValues;
		this.imsapiSerialNumberValues = result.smtSerialNumberResultValues;
		this.imsapiSetupHeaderValues = result.smtSetupHeaderResultValues;
	}
	
	public int getResultReturn() {
		return setResultReturnValue;
	}

	/**
	 * A successful return value is returned at once. Otherwise the result is the minimum of the
	 * return value and every ERROR_CODE value, found by stepping through each group one row at a
	 * time. Example: return -5, header 0 and one event -102 give -102. The values must parse as
	 * int.
	 */
	public int getTotalResult() {
		//check mother return
		int totalCode = setResultReturnValue;
		if (totalCode == ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()) return totalCode;
		//check setup header errorcode
		if (imsapiSetupHeaderValues != null)
			for (int k = 0; k < imsapiSetupHeaderValues.length; k+=imsapiSetupHeaderKeys.length) 
				for (int i = 0; i < imsapiSetupHeaderKeys.length; i++)
					if (imsapiSetupHeaderKeys[i].equals(ImsApiKey.ERROR_CODE.name()))
						totalCode = Math.min(totalCode,Integer.parseInt(imsapiSetupHeaderValues[k+i]));
		//check serial number errorcode
		if (imsapiSerialNumberValues != null)
			for (int k = 0; k < imsapiSerialNumberValues.length; k+=imsapiSerialNumberKeys.length) 
				for (int i = 0; i < imsapiSerialNumberKeys.length; i++)
					if (imsapiSerialNumberKeys[i].equals(ImsApiKey.ERROR_CODE.name()))
						totalCode = Math.min(totalCode,Integer.parseInt(imsapiSerialNumberValues[k+i]));
		//check event errorcode
		if (imsapiEventValues != null)
			for (int k = 0; k < imsapiEventValues.length; k+=imsapiEventKeys.length) 
				for (int i = 0; i < imsapiEventKeys.length; i++)
					if (imsapiEventKeys[i].equals(ImsApiKey.ERROR_CODE.name()))
						totalCode = Math.min(totalCode,Integer.parseInt(imsapiEventValues[k+i]));
		return totalCode;
	}

    /**
     * Read by setEvents to decide whether the placement events are compacted.
     */
    public boolean isCompactingPlacements() {
        return compactingPlacements;
    }

    public void setCompactingPlacements(boolean compactingPlacements) {
        this.compactingPlacements = compactingPlacements;
    }
	
}
