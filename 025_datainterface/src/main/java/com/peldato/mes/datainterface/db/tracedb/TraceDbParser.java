/*
 * Turns trace-database rows, each a map from column name to string value, into SMT setup upload
 * units. parse walks the rows in order and checks each row's station and event code. For each
 * accepted row it builds a container and an event, and it groups consecutive accepted rows that
 * share product number, machine, program name and line into one Setup. When that key changes or
 * the rows run out, the group is written either to one upload unit or to one unit per configured
 * machine of the line, and every rejected row becomes its own error unit. The event codes given to
 * the constructor decide which rows are accepted and which event type each row becomes.
 */
package com.peldato.mes.datainterface.db.tracedb;

import com.peldato.mes.core.domain.mig.smt.EventEnum;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.DataBaseSourceRef;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadSmtSetupEventUnit;
import com.peldato.mes.datainterface.data.smt.MachineList;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.TrMachine;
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
import com.peldato.util.db.DbUtility;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.tool.ValueParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public class TraceDbParser {
	private final static String LOGGER = TraceDbParser.class.getSimpleName();

	private int eventChangeSlot = 0;

	/**
	 * The default of -1 marks the second slot-change code as unused. createEvent and
	 * createPlacementEvent test for it explicitly, and addEventCode never stores it.
	 */
	private int eventChangeSlot2 = -1;

	private int eventComplSetup = 0;

	private int eventNewProgr = 0;

	private int eventEnableBank = 0;

	private int eventDisableBank = 0;

	/**
	 * This is a '+'-separated template read by calcContainerNo. When it is null or empty,
	 * container numbers are kept as read.
	 */
	private String sModifyBarcode = "";

	private SmtConfiguration smtConfiguration;

	private Toolbox toolbox;

	private TraceDbCompPosCache placementCache;

	/**
	 * Only positive codes from the constructor are stored here. parse rejects any row whose event
	 * code is not in this set, so a code passed as 0 or below turns that event type off.
	 */
	private Set<Integer> configuredEventCodes = new HashSet<Integer>();

	/**
	 * 
	 * @param eventChangeSlot
	 *            Eventcode that changes the component in the slot
	 * @param eventComplSetup
	 *            Eventcode that completes the setup
	 * @param eventNewProg
	 *            Eventcode that changed the setup name
	 */
	public TraceDbParser(TraceDbCompPosCache placementCache, int eventChangeSlot, int eventChangeSlot2,
			int eventComplSetup, int eventDisableBank, int eventEnableBank, int eventNewProg, String sModifyBarcode,
			Toolbox toolbox, SmtConfiguration smtConfiguration) {
		this.placementCache = placementCache;
		this.eventChangeSlot = eventChangeSlot;
		this.eventChangeSlot2 = eventChangeSlot2;
		this.eventComplSetup = eventComplSetup;
		this.eventNewProgr = eventNewProg;
		this.eventEnableBank = eventEnableBank;
		this.eventDisableBank = eventDisableBank;

		this.sModifyBarcode = sModifyBarcode;
		addEventCode(eventChangeSlot);
		addEventCode(eventChangeSlot2);
		addEventCode(eventComplSetup);
		addEventCode(eventNewProg);
		addEventCode(eventEnableBank);
		addEventCode(eventDisableBank);
		this.toolbox = toolbox;
		this.smtConfiguration = smtConfiguration;
	}

	/**
	 * Non-positive codes are skipped, so an unused code of 0 or -1 can never match a row.
	 */
	private void addEventCode(int eventCode) {
		if (eventCode > 0 && !configuredEventCodes.contains(eventCode)) {
			configuredEventCodes.add(eventCode);
		}
	}

	/**
	 * Dispatches on the row's event code, checking the branches in this order. Both slot-change
	 * codes and the complete-setup code give a PlacementEvent with its placements filled in. The
	 * new-program code gives a recipe change event, and the two bank codes give a BankChangeEvent.
	 * Any other code, or any exception while parsing or querying the cache, yields null, and parse
	 * turns that null into an error unit.
	 */
	private Event createEvent(HashMap<String, String> dataMap, String containerRef, String lineName,
			String machineName, DbTransactionInterface dbTrans) {
		try {
			int event = Integer.parseInt(dataMap.get(TraceDbTable.FIELD_EVENT));
			if (event == eventChangeSlot || event == eventComplSetup
					|| (event == eventChangeSlot2 && eventChangeSlot2 != -1)) {
				PlacementEvent plEvent = createPlacementEvent(dataMap, event, containerRef);
				// The cache key is the machine id, an underscore and the event position. For
				// example, machine M1 with position 2_15_0 gives M1_2_15_0.
				Placement[] placements = placementCache.getPlacmentForKey(lineName, dataMap, dbTrans, false,
						machineName + '_' + plEvent.getPosition());
				plEvent.setPlacements(placements);
				return plEvent;
			} else if (event == eventNewProgr) {
				// The returned positions are not used here; the lookup runs with the true flag
				// before the recipe change event is built.
				placementCache.getCompPosForLine(lineName, dataMap, dbTrans, true);
				return createPlacementNameEvent(dataMap, event);
			} else if (event == eventDisableBank || event == eventEnableBank) {
				return createBankChangeEvent(dataMap, event);
			}
		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "Unable to parse event " + dataMap.get(TraceDbTable.FIELD_EVENT),
					new Object[0]);
		}
		return null;
	}

	/**
	 * Any code other than eventDisableBank gives ENABLE_BANK. The station column doubles as the
	 * feeder bank.
	 */
	private Event createBankChangeEvent(HashMap<String, String> dataMap, int event) {
		EventEnum eventEnum = EventEnum.ENABLE_BANK;
		if (event == eventDisableBank) {
			eventEnum = EventEnum.DISABLE_BANK;
		}
		Date eventDate = DbUtility.TrimNullToDateDef(dataMap.get(TraceDbTable.FIELD_EVENT_DATE));
		String feederBank = ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_STATION));

		BankChangeEvent bankChangeevent = new BankChangeEvent(eventEnum, eventDate, feederBank);

		return bankChangeevent;
	}

	private PlacementEvent createPlacementEvent(HashMap<String, String> dataMap, int event, String containerRef) {
		EventEnum eventEnum = EventEnum.COMPLETE_SETUP;
		if (event == eventChangeSlot || (event == eventChangeSlot2 && eventChangeSlot2 != -1)) {
			eventEnum = EventEnum.CHANGE_SLOT;
		}

		// complete-setup events take their date from the creation field
		Date eventDate = DbUtility.TrimNullToDateDef(dataMap.get(TraceDbTable.FIELD_EVENT_DATE));
		if (event == eventComplSetup) {
			eventDate = DbUtility.TrimNullToDateDef(dataMap.get(TraceDbTable.FIELD_CREATED));
		}

		String feederBank = ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_STATION));
		// The position is station, slot and sub-slot joined by underscores. For example, station
		// 2, slot 15 and sub-slot 0 give 2_15_0.
		StringBuffer position = new StringBuffer();
		position.append(ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_STATION)))
		.append('_').append(ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_SLOT)))
		.append('_').append(ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_SUB_SLOT)));

		PlacementEvent placementEvent = new PlacementEvent(eventEnum, eventDate, position.toString(),
				containerRef, feederBank, -1);

		return placementEvent;

	}

	/**
	 * The event carries only its date. The program and product it belongs to come from the Setup
	 * that parse groups it into.
	 */
	private Event createPlacementNameEvent(HashMap<String, String> dataMap, int event) {
		Date eventDate = DbUtility.TrimNullToDateDef(dataMap.get(TraceDbTable.FIELD_EVENT_DATE));

		PlacementRecipeChangeEvent recipeChangeEvent = new PlacementRecipeChangeEvent(EventEnum.CHANGE_SETUP, eventDate);
		return recipeChangeEvent;
	}

	/**
	 * A missing or non-numeric quantity falls back to 0 and logs a warning rather than rejecting
	 * the row. The container number may then be rewritten from the barcode template.
	 */
	private Container createContainer(HashMap<String, String> dataMap) {
		double qty = 0;
		try {
			qty = Double.parseDouble(dataMap.get(TraceDbTable.FIELD_QUANTITY));
		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.WARN,
					"Can't set quantity. It's no number " + dataMap.get(TraceDbTable.FIELD_QUANTITY), new Object[0]);
		}
		String containerNo = ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_CONTAINER_NO));
		String partNo = ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_PART_NO));
		String supplier = ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_SUPPLIER));
		String lotNo = ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_LOT_NO));
		String dateCode = ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_DATE_CODE));

		containerNo = calcContainerNo(containerNo, partNo, qty, supplier, lotNo, dateCode);

		return new Container(containerNo, partNo, qty, supplier, lotNo, dateCode, false);
	}

	/**
	 * Splits the template on '+'. A token equal to a column key, ignoring case, is replaced by
	 * that value, and any other token is copied as written. For example, the template
	 * partNumber+-+quantity with part ABC and quantity 250.0 gives ABC-250. StringTokenizer drops
	 * empty tokens, so a '+' can never appear as a literal.
	 */
	protected String calcContainerNo(String containerNo, String partNo, double qty, String supplier, String lotNo,
			String dateCode) {
		if (sModifyBarcode == null || sModifyBarcode.length() == 0) {
			return containerNo;
		}

		StringTokenizer configTok = new StringTokenizer(sModifyBarcode, "+");
		StringBuffer retBuffer = new StringBuffer();
		while (configTok.hasMoreElements()) {
			String element = (String) configTok.nextElement();
			if (element.equalsIgnoreCase(TraceDbTable.FIELD_CONTAINER_NO)) {
				retBuffer.append(containerNo);
			} else if (element.equalsIgnoreCase(TraceDbTable.FIELD_PART_NO)) {
				retBuffer.append(partNo);
			} else if (element.equalsIgnoreCase(TraceDbTable.FIELD_QUANTITY)) {
				// The quantity is cut to a whole number, so 12.7 becomes 12.
				retBuffer.append(new Double(qty).intValue());
			} else if (element.equalsIgnoreCase(TraceDbTable.FIELD_SUPPLIER)) {
				retBuffer.append(supplier);
			} else if (element.equalsIgnoreCase(TraceDbTable.FIELD_LOT_NO)) {
				retBuffer.append(lotNo);
			} else if (element.equalsIgnoreCase(TraceDbTable.FIELD_DATE_CODE)) {
				retBuffer.append(dateCode);
			} else {
				retBuffer.append(element);
			}
		}
		return retBuffer.toString();
	}

	/**
	 * Does nothing and returns null when the program name is empty, so the unit keeps neither a
	 * setup nor a parse code. oldPlacementRecipe must not be null. A missing station still
	 * produces a Setup with the number unknown, but the unit is marked NOT_PARSED. parse ignores
	 * the returned Setup.
	 */
	private Setup registerSetup(UploadSmtSetupEventUnit uploadUnit, Station oldStation, String oldLineName,
			String oldPlacementRecipe, String oldproductNo, ArrayList<Event> eventList, ContainerTable containerTable) {
		if (oldPlacementRecipe.length() > 0) {
			String kapNr = "";
			boolean error = false;
			if (oldStation == null) {
				kapNr = "unknown";
				error = true;
			} else {
				kapNr = oldStation.getStationNumber();
			}
			Setup setup = new Setup("", oldproductNo, "-1", oldPlacementRecipe, oldLineName, kapNr, -1, true, false, 0);
			setup.setContainerTable(containerTable);
			setup.setEvents(eventList);

			uploadUnit.setSetup(setup);
			uploadUnit.setParseCode(IParser.Code.OK);
			if (error) {
				LogHandler.log(LOGGER, LogLevel.ERROR, "station not found!", new Object[0]);
				uploadUnit.setParseCode(IParser.Code.NOT_PARSED);
			}
			return setup;
		}
		return null;
	}

	public UploadSmtSetupEventUnit createUploadUnit(DataBaseSourceRef sourceRef) {
		UploadSmtSetupEventUnit uploadUnit = new UploadSmtSetupEventUnit();
		uploadUnit.setSourceReference(sourceRef);
		return uploadUnit;
	}

	/**
	 * Each rejected row gets its own unit with a fresh source reference that holds only its id.
	 * The detail code is -1 for an unknown station, -2 for an unreadable or failed event, and the
	 * PROCESS_UNNECESSARY ordinal for an unconfigured code.
	 */
	private void doError(int code, String txt, long id, List<BasicUploadUnit> uploadUnitList) {
		DataBaseSourceRef sourceRef = new DataBaseSourceRef();
		sourceRef.addIdToList(id);
		UploadSmtSetupEventUnit uploadUnit = createUploadUnit(sourceRef);
		uploadUnit.setDetailCode(code);
		uploadUnit.setParseCode(IParser.Code.PARSE_ERROR);
		LogHandler.log(LOGGER, LogLevel.ERROR, txt, new Object[0]);
		uploadUnitList.add(uploadUnit);
	}

	/**
	 * Grouping compares each row only with the last accepted one, so rows of one setup must arrive
	 * next to each other. Returns -3 for an empty list and 0 after all rows are handled. If an
	 * exception escapes, it returns -2, and units added before the failure stay in uploadUnitList.
	 */
	public int parse(List<HashMap<String, String>> dbContent, DbTransactionInterface dbTransaction,
			List<BasicUploadUnit> uploadUnitList, StringBuffer result) {
		LogHandler.info(LOGGER, new Object[] { LogLevel.INFO, "Parse new data" });

		if (dbContent.size() <= 0) {
			return -3;
		}

		try {
			String oldPlacementRecipe = "";
			String oldMachine = "";
			String oldproductNo = "";
			String oldLineName = "";
			int oldEventType = 0;
			ArrayList<Event> eventList = new ArrayList<Event>();
			ContainerTable containerTable = new ContainerTable();
			DataBaseSourceRef sourceRef = new DataBaseSourceRef();
			for (int n = 0; n < dbContent.size(); n++) {
				HashMap<String, String> dataMap = dbContent.get(n);

				long id = ValueParser.format(Long.class, dataMap.get(TraceDbTable.FIELD_ID));
				int eventType = 0;
				String productNo = ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_PRODUCT_NO));
				String placementRecipe = ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_PROGRAMNAME));
				String machine = ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_MACHINE_ID));
				String lineName = ValueParser.format(String.class, dataMap.get(TraceDbTable.FIELD_LINE_ID));
				// The station key is the line id followed by the machine id, so line L1 and
				// machine M3 give L1M3.
				Station tempMachine = toolbox.getStation(lineName + machine);

				// Initialisierung
				if (sourceRef.getIdList().size() == 0) {
					oldLineName = lineName;
					oldMachine = machine;
					oldPlacementRecipe = placementRecipe;
					oldproductNo = productNo;
				}

				if (tempMachine == null) {
					doError(-1, "Station not in configuration: " + lineName + machine, id, uploadUnitList);
					continue;
				}

				// The container is built before the event-code check because its reference is
				// passed into the event.
				Container container = createContainer(dataMap);

				try {
					eventType = Integer.parseInt(dataMap.get(TraceDbTable.FIELD_EVENT));
					if (!configuredEventCodes.contains(eventType)) {
						doError(ProcessEnum.PROCESS_UNNECESSARY.ordinal(), "eventCode " + eventType + " is not configured", id,
								uploadUnitList);
						continue;
					}
				} catch (Exception e) {
					doError(-2, "eventCode parse problem", id, uploadUnitList);
					continue;
				}

				Event event = createEvent(dataMap, container.getReference(), lineName, machine, dbTransaction);
				if (event == null) {
					doError(-2, "Unable to parse event", id, uploadUnitList);
					continue;
				}

				// A change in any of the four fields closes the previous group. For example, with
				// rows A and B on L1/M1 and row C on L1/M2, A and B are flushed while C is
				// processed, and C then starts the next group.
				if (!oldproductNo.equals(productNo) || !oldMachine.equals(machine)
						|| !oldPlacementRecipe.equals(placementRecipe) || !oldLineName.equals(lineName)) {
					// When the group's last accepted row was a new-program event, one unit is
					// written for each configured machine of the old line. All of these units
					// share the same source reference, event list and container table. Here the
					// station is looked up by machine name alone, not by line plus machine.
					if (oldEventType == eventNewProgr) {
						// alle Maschinen der alten Linie
						MachineList<TrMachine> lineConfiguration = smtConfiguration.getLineConfiguration().getSmtMachineListTR();
						Enumeration<TrMachine> values = lineConfiguration.values();

						while (values.hasMoreElements()) {
							TrMachine trMachine = values.nextElement();
							if (trMachine.getSmtLineSettings().getLineName().equals(oldLineName)) { // passende
																									// Linie
								UploadSmtSetupEventUnit uploadUnit = createUploadUnit(sourceRef);
								Station station = toolbox.getStation(trMachine.getName());
								registerSetup(uploadUnit, station, oldLineName, oldPlacementRecipe, oldproductNo,
										eventList, containerTable);
								uploadUnitList.add(uploadUnit);
							}
						}
						// New collections and a new source reference are created so that units
						// already written keep the old ones.
						containerTable = new ContainerTable();
						eventList = new ArrayList<Event>();

						oldMachine = machine;
						oldPlacementRecipe = placementRecipe;
						oldproductNo = productNo;
						oldLineName = lineName;

						sourceRef = new DataBaseSourceRef();

					} else { // oldEventType <> eventNewProgr
						UploadSmtSetupEventUnit uploadUnit = createUploadUnit(sourceRef);
						Station station = toolbox.getStation(oldLineName + oldMachine);
						registerSetup(uploadUnit, station, oldLineName, oldPlacementRecipe, oldproductNo, eventList,
								containerTable);

						containerTable = new ContainerTable();
						eventList = new ArrayList<Event>();

						oldMachine = machine;
						oldPlacementRecipe = placementRecipe;
						oldproductNo = productNo;
						oldLineName = lineName;
						// The unit is added even when registerSetup gave it no setup because the
						// program name was empty.
						uploadUnitList.add(uploadUnit);
						sourceRef = new DataBaseSourceRef();
					}
				}

				// Nun noch die Daten vom aktuellen Satz hinzu
				containerTable.addContainer(container);
				eventList.add(event);
				sourceRef.addIdToList(id);

				// This remembers the code of the last accepted row, which chooses between the
				// per-line and single-machine flush.
				oldEventType = eventType;
			}

			// am Listenende bleibt noch ein nicht verarbeiteter Satz
			// Dieser wird hier verarbeitet
			if (sourceRef.getIdList().size() > 0) {
				// The tail group is written with the same two modes as a group closed inside the
				// loop.
				if (oldEventType == eventNewProgr) {
					// alle Maschinen der alten Linie
					MachineList<TrMachine> lineConfiguration = smtConfiguration.getLineConfiguration().getSmtMachineListTR();
					Enumeration<TrMachine> values = lineConfiguration.values();
					while (values.hasMoreElements()) {
						TrMachine trMachine = values.nextElement();
						if (trMachine.getSmtLineSettings().getLineName().equals(oldLineName)) { // passende
																								// Linie
							UploadSmtSetupEventUnit uploadUnit = createUploadUnit(sourceRef);
							Station station = toolbox.getStation(trMachine.getName());
							registerSetup(uploadUnit, station, oldLineName, oldPlacementRecipe, oldproductNo, eventList,
									containerTable);
							uploadUnitList.add(uploadUnit);
						}
					}

				} else {
					UploadSmtSetupEventUnit uploadUnit = createUploadUnit(sourceRef);
					Station station = toolbox.getStation(oldLineName + oldMachine);
					registerSetup(uploadUnit, station, oldLineName, oldPlacementRecipe, oldproductNo, eventList,
							containerTable);
					uploadUnitList.add(uploadUnit);
				}

			}
			return 0;

		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "Error while parse data list: " + e.getMessage(), e, new Object[0]);

		}
		return -2;
	}
}
