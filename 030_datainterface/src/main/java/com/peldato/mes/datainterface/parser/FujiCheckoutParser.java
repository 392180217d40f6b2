package com.peldato.mes.datainterface.parser;

import com.peldato.mes.core.domain.mig.smt.EventEnum;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.MaterialBinBooking;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadMlUploadMaterialBinBookingUnit;
import com.peldato.mes.datainterface.data.fuji.FujiEquipmentUnit;
import com.peldato.mes.datainterface.data.fuji.FujiSetupDataUnit;
import com.peldato.mes.datainterface.data.fuji.UnconfiguredFunctionException;
import com.peldato.mes.datainterface.data.fuji.message.PcbCheckOutIIMessage;
import com.peldato.mes.datainterface.data.fuji.message.PcbCheckOutMessage;
import com.peldato.mes.datainterface.data.fuji.message.PcbCheckOutVMessage;
import com.peldato.mes.datainterface.data.fuji.message.UsedComponents;
import com.peldato.mes.datainterface.data.fuji.message.UsedComponentsII;
import com.peldato.mes.datainterface.data.fuji.message.UsedComponentsV;
import com.peldato.mes.datainterface.data.fuji.message.UsedSerialNo;
import com.peldato.mes.datainterface.data.smt.ContainerQuantityAdjustment;
import com.peldato.mes.datainterface.data.smt.SetupDetails;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.smt.domain.Container;
import com.peldato.mes.smt.domain.ContainerTable;
import com.peldato.mes.smt.domain.Event;
import com.peldato.mes.smt.domain.Placement;
import com.peldato.mes.smt.domain.PlacementEvent;
import com.peldato.mes.smt.domain.SerialHeader;
import com.peldato.mes.smt.domain.SerialNo;
import com.peldato.mes.smt.domain.Setup;
import com.peldato.mes.smt.domain.UsedConsumption;
import com.peldato.mes.smt.domain.WorkorderHeader;
import com.peldato.util.date.DateConvert;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Parser for Fuji PCB CHECK OUT, PCB CHECK OUT II and PCB CHECK OUT V
 * messages, building setup and equipment upload units from them.
 */
@AInstantiationType(type = InstantiationType.TOOL, name = "fujicheckout")
public class FujiCheckoutParser extends AConfigurableHandler {

	/**
	 * Message template for the ParseException thrown when toolbox.getStatus returns a negative
	 * code for the panel status text; {0} takes that text from the message.
	 */
	private static final String PANELSTATUS_IS_NOT_CONFIGURED =
			"PanelStatus {0} is not configured!";
	/**
	 * Used when toolbox.getLayer cannot map the program name to a process layer and returns a
	 * negative value; {0} takes the program name.
	 */
	private static final String LAYER_IS_NOT_CONFIGURED =
			"Layer {0} is not configured!";

	/**
	 * Thrown by the II, V and plain setMessage paths when the machine has neither setup data nor
	 * equipment quantity reporting switched on, since no unit could then be built.
	 */
	private static final String MACHINE_IS_NOT_CONFIGURED =
			"The machine {0} is not configured to process setup or equipment data!";

	/**
	 * Logger name for every LogHandler call in this class.
	 */
	private static final String LOGGER = FujiCheckoutParser.class.getSimpleName();

	/**
	 * Source of the serial number, recipe and reel position patterns, transaction types, default
	 * container quantity, consumption interval and workorder-based setup switch. It is marked for
	 * TOOL auto handling, and nothing in this class creates it.
	 */
	@AAutoHandler(InstantiationType.TOOL)
	private SmtConfiguration smtConfiguration;

	/**
	 * Maps program names to process layers and status texts to status codes. For layers and panel
	 * status, a negative result is treated as unknown and aborts parsing. The same instance is
	 * also passed to each FujiEquipmentParser.
	 */
	@AAutoHandler(InstantiationType.TOOL)
	private Toolbox toolbox;

	/**
	 * Resolves the TrMachine from line, machine and lane, the Station from the machine name,
	 * product numbers from program names, and message time strings to Date.
	 */
	@AAutoHandler(InstantiationType.TOOL)
	private FujiParserTool parserTool;

	/**
	 * Setter form of the field injection, also marked for TOOL handling, so the configuration can
	 * be replaced after construction. getSmtConfiguration reads the same field.
	 */
	@AAutoHandler(InstantiationType.TOOL)
	public void setSmtConfiguration(SmtConfiguration smtConfiguration) {
		this.smtConfiguration = smtConfiguration;
	}

	/**
	 * Parses a {@link PcbCheckOutIIMessage} to n {@link BasicUploadUnit}s,
	 * depending on the gatherings enabled for the sending machine.
	 * 
	 * @param message
	 *            The {@link PcbCheckOutIIMessage} from the machine.
	 * @return the list of {@link BasicUploadUnit}s
	 * @throws ParseException
	 * @throws UnconfiguredFunctionException
	 */
	protected List<BasicUploadUnit> setMessage(PcbCheckOutIIMessage message)
			throws UnconfiguredFunctionException, ParseException {

		List<BasicUploadUnit> unitList = new ArrayList<BasicUploadUnit>();
		// The machine is looked up by the message's line, machine and lane. Its line and machine
		// settings decide every branch below.
		TrMachine trMachine = parserTool.getTrMachine(message.getLineName(), message.getMachineName(),
				message.getLaneNo(), "1");
		LogHandler.log(LOGGER, LogLevel.INFO, "Start setMessage PcbCheckOutII");

		// At least one of the two gatherings must be on. With both on, the returned list holds two
		// units: the equipment unit first, then the setup unit.
		if (!trMachine.getSmtLineSettings().isSetupData() && !trMachine.getSmtSettings().isEquipmentQuantityReporting()) {
			throw new UnconfiguredFunctionException(MACHINE_IS_NOT_CONFIGURED, trMachine.getName());
		}

		Station station = parserTool.getStation(trMachine.getName());

		// Setup equipment data upload
		if (trMachine.getSmtSettings().isEquipmentQuantityReporting()) {
			// A new equipment parser is built for each message, sharing this class's toolbox.
			FujiEquipmentParser equipmentParser = new FujiEquipmentParser(this.toolbox);
			FujiEquipmentUnit uploadUnit = equipmentParser.createUploadUnit(station, message);
			unitList.add(uploadUnit);
		}

		if (trMachine.getSmtLineSettings().isSetupData()) {
			LogHandler.log(LOGGER, LogLevel.DEBUG, "Create Setup structure");

			// II and V messages carry references and block numbers, so they need a setup detail
			// level beyond containers only. The plain PcbCheckOut path accepts only that level.
			if (trMachine.getSmtLineSettings().getSetupDetails() == SetupDetails.CONTAINERS_ONLY) {
				throw new UnconfiguredFunctionException("The machine {0} "
						+ "is not configured for compNames and PanelPositions!", trMachine.getName());
			}

			FujiSetupDataUnit uploadUnit = new FujiSetupDataUnit();
			// The unit is marked OK before the setup is filled. Any exception thrown below
			// propagates, so the whole list is lost, the equipment unit included.
			uploadUnit.setParseCode(IParser.Code.OK);
			uploadUnit.setMessage(message);

			Setup setup = new Setup();
			setup.setStationNo(station.getStationNumber());

			// ProgramName -> ProcessLayer, with lookup table
			int layer = this.toolbox.getLayer(message.getProgramName());
			// The layer must be stored before setSerialHeader runs, because that method reads it
			// to decide whether to split serials for layer 3.
			if (layer < 0) {
				throw new ParseException(LAYER_IS_NOT_CONFIGURED,
						message.getProgramName());
			}

			setup.setProcessLayer(layer);
			// Container problems are always ignored for this source, whatever the machine settings
			// say.
			setup.setIgnoreContainerProblems(true);
			// Activation follows the line setting here, whereas the V path always activates.
			setup.setActivateSetup(trMachine.getSmtLineSettings().isActivateSetup());

			// convert the consumption interval to int
			setup.setConsumptionInterval(
					DateConvert.convertLongDateToInt(this.smtConfiguration.getConsumptionDataInterval().getMillies()));

			setup.setTransactionTypPlaced(this.smtConfiguration.getTransactionTypePlaced());
			setup.setTransactionTypWasted(this.smtConfiguration.getTransactionTypeWasted());
			setup.setLineName(message.getLineName());

			// take recipe from the program name
			setup.setPlacementRecipe(
					this.smtConfiguration.getPlacementRecipePattern().applyPattern(message.getProgramName()));

			// The program name serves as setup name, as recipe pattern input and as the key for
			// the product number lookup.
			setup.setSetupName(message.getProgramName());
			setup.setProductNo(this.parserTool.getProductNo(message.getProgramName()));

			// Order matters: setSerialHeader reads the process layer set above, while setEvents
			// needs only the machine settings and the message time.
			setSerialHeader(message, setup, trMachine);
			setup.setWorkorderHeader(getWorkorderHeader(trMachine));
			// II components go straight into the shared list-based setEvents, which parses the
			// time string once for each new reel position.
			setEvents(message.getUsedComponents(), message.getTime(), trMachine, setup);
			uploadUnit.setSetup(setup);
			unitList.add(uploadUnit);
		}

		LogHandler.log(LOGGER, LogLevel.DEBUG, "end setMessage PcbCheckOutII");
		return unitList;
	}

	/**
	 * Same flow as the II variant, for PCB CHECK OUT V, with three differences. The setup is
	 * always activated. Serial numbers come per board from the used-serials list. Components are
	 * widened to UsedComponentsII so that the shared setEvents can read the extra V fields through
	 * an instanceof test.
	 */
	protected List<BasicUploadUnit> setMessage(PcbCheckOutVMessage message) throws UnconfiguredFunctionException,
			ParseException {

		TrMachine trMachine = this.parserTool.getTrMachine(message.getLineName(), message.getMachineName(),
				message.getLaneNo(), "1");

		if (!trMachine.getSmtLineSettings().isSetupData() && !trMachine.getSmtSettings().isEquipmentQuantityReporting()) {
			throw new UnconfiguredFunctionException(
					MACHINE_IS_NOT_CONFIGURED, trMachine.getName());
		}

		List<BasicUploadUnit> unitList = new ArrayList<BasicUploadUnit>();
		Station station = this.parserTool.getStation(trMachine.getName());

		// Setup equipment data upload
		if (trMachine.getSmtSettings().isEquipmentQuantityReporting()) {
			FujiEquipmentParser equipmentParser = new FujiEquipmentParser(this.toolbox);
			FujiEquipmentUnit uploadUnit = equipmentParser.createUploadUnit(station, message);
			unitList.add(uploadUnit);
		}

		if (trMachine.getSmtLineSettings().isSetupData()) {
			if (trMachine.getSmtLineSettings()
					.getSetupDetails() == SetupDetails.CONTAINERS_ONLY) {
				throw new UnconfiguredFunctionException("The machine {0} "
						+ "is not configured for compNames and PanelPositions!", trMachine.getName());
			}

			FujiSetupDataUnit uploadUnit = new FujiSetupDataUnit();
			uploadUnit.setParseCode(IParser.Code.OK);
			uploadUnit.setMessage(message);
			Setup setup = new Setup();
			// Unlike the II and plain paths, activation is forced on rather than read from the
			// line settings.
			setup.setActivateSetup(true);
			setup.setStationNo(station.getStationNumber());

			// ProgramName -> ProcessLayer, with lookup table
			int layer = this.toolbox.getLayer(message.getProgramName());
			if (layer < 0) {
				throw new ParseException(LAYER_IS_NOT_CONFIGURED,
						message.getProgramName());
			}
			setup.setProcessLayer(layer);
			setup.setIgnoreContainerProblems(true);

			// convert the consumption interval to int
			setup.setConsumptionInterval(
					DateConvert.convertLongDateToInt(this.smtConfiguration.getConsumptionDataInterval().getMillies()));
			setup.setTransactionTypPlaced(this.smtConfiguration.getTransactionTypePlaced());
			setup.setTransactionTypWasted(this.smtConfiguration.getTransactionTypeWasted());
			setup.setLineName(message.getLineName());

			// take recipe from the program name
			setup.setPlacementRecipe(
					this.smtConfiguration.getPlacementRecipePattern().applyPattern(message.getProgramName()));
			setup.setProductNo(this.parserTool.getProductNo(message.getProgramName()));

			// Resolves to the PcbCheckOutVMessage overload, which builds one SerialNo per used
			// serial entry instead of one from a panel id.
			setSerialHeader(message, setup, trMachine);
			setup.setSetupName(message.getProgramName());
			setup.setWorkorderHeader(getWorkorderHeader(trMachine));

			// adapt the V-message to a II-message
			ArrayList<UsedComponentsII> usedComponents = new ArrayList<UsedComponentsII>();
			// Copying into a list of the supertype compiles because UsedComponentsV is a
			// UsedComponentsII. Each object keeps its runtime type, which setEvents tests in order
			// to copy date code, lot, vendor and lighting class onto new containers.
			for (UsedComponentsV usedComponentsV : message.getUsedComponents()) {
				usedComponents.add(usedComponentsV);
			}
			setEvents(usedComponents, message.getTime(), trMachine, setup);

			uploadUnit.setSetup(setup);
			unitList.add(uploadUnit);
		}

		return unitList;
	}

	/**
	 * Builds the workorder header for the II, V and plain paths: no workorder is created, no BOM
	 * check is made and the workorder number is empty. Only the activate flag comes from the line
	 * settings, and the special mode uses a default WorkorderHeader instead.
	 */
	private WorkorderHeader getWorkorderHeader(TrMachine trMachine) {
		WorkorderHeader workorderHeader = new WorkorderHeader();
		workorderHeader.setActivateWorkorder(trMachine.getSmtLineSettings().isActivateWorkorder());
		workorderHeader.setBomCheck(false);
		workorderHeader.setCreateWorkorder(false);
		workorderHeader.setWorkorderNo("");

		return workorderHeader;
	}

	/**
	 * Copies the machine's serial and BOM settings into a header and builds one SerialNo per entry
	 * of the used-serials list, in list order, all sharing one panel status.
	 */
	private void setSerialHeader(PcbCheckOutVMessage message, Setup setup, TrMachine trMachine)
			throws ParseException {

		SerialHeader serialHeader = new SerialHeader();
		serialHeader.setAssignSerialnumbers(trMachine.getSmtSettings().isAssignSerialnumbers());
		serialHeader.setBomCheck(trMachine.getSmtSettings().isBomCheck());
		serialHeader.setBomCheckFailure(trMachine.getSmtSettings().getBomCheckFailureType());
		serialHeader.setBomCheckFailureSlip(trMachine.getSmtSettings().isBomCheckFailureSlip());
		serialHeader.setProcessFailure(trMachine.getSmtSettings().getProcessFailureType());
		// An empty BOM check state leaves the header's state unset. Otherwise the toolbox code is
		// stored as returned, without the negative check that the panel status gets below.
		if (!trMachine.getSmtSettings().getBomCheckState().equals("")) {
			int failcode = this.toolbox.getStatus(trMachine.getSmtSettings().getBomCheckState());
			serialHeader.setBomCheckState(failcode);
		}
		// Serial numbers are always booked on this path, unlike the special mode.
		serialHeader.setBookSerialNumbers(true);

		// One status applies to the whole panel and goes onto every serial. Unknown status text
		// aborts parsing before any serial is built.
		int status = toolbox.getStatus(message.getPanelStatus());
		if (status < 0) {
			throw new ParseException(PANELSTATUS_IS_NOT_CONFIGURED, message.getPanelStatus());
		}

		// The array is sized to the list, so index cnt maps one-to-one onto the used serials. An
		// empty list gives an empty array.
		int qty = message.getUsedSerials().size();
		SerialNo[] serialNumbers = new SerialNo[qty];
		int cnt = 0;
		for (UsedSerialNo serialNo : message.getUsedSerials()) {
			serialNumbers[cnt] = new SerialNo();

			// process layer 3: first half of the serials on layer 0, the rest on layer 1
			if (setup.getProcessLayer() == 3 && cnt <qty/2) {
				serialNumbers[cnt].setProcessLayer(0);
			} else if (setup.getProcessLayer() == 3) {
				serialNumbers[cnt].setProcessLayer(1);
			} else {
				serialNumbers[cnt].setProcessLayer(setup.getProcessLayer());
			}
			// The board id is run through the serial number pattern, and the block number becomes
			// the serial's position.
			String serial = this.smtConfiguration.getSerialnumberPattern().applyPattern(serialNo.getBoardId());
			serialNumbers[cnt].setSerialNo(serial);
			serialNumbers[cnt].setSerialNoPosition(serialNo.getBlockNo());
			// cnt is advanced only in this last setter, so every write in the loop body goes to
			// the same element.
			serialNumbers[cnt++].setStatus(status);
		}
		serialHeader.setSerialNumbers(serialNumbers);
		setup.setSerialHeader(serialHeader);
	}

	/**
	 * Builds the header for PCB CHECK OUT II. The single panel id becomes the serial, duplicated
	 * onto layers 0 and 1 when the process layer is 3, with the same status and position on both.
	 */
	private void setSerialHeader(PcbCheckOutIIMessage message, Setup setup, TrMachine trMachine)
			throws ParseException {

		SerialHeader serialHeader = new SerialHeader();
		serialHeader.setAssignSerialnumbers(trMachine.getSmtSettings().isAssignSerialnumbers());
		serialHeader.setBomCheck(trMachine.getSmtSettings().isBomCheck());
		serialHeader.setBomCheckFailure(trMachine.getSmtSettings().getBomCheckFailureType());
		serialHeader.setBomCheckFailureSlip(trMachine.getSmtSettings().isBomCheckFailureSlip());
		serialHeader.setProcessFailure(trMachine.getSmtSettings().getProcessFailureType());
		if (!trMachine.getSmtSettings().getBomCheckState().equals("")) {
			int failcode = this.toolbox.getStatus(trMachine.getSmtSettings().getBomCheckState());
			serialHeader.setBomCheckState(failcode);
		}
		serialHeader.setBookSerialNumbers(true);

		int status = toolbox.getStatus(message.getPanelStatus());
		if (status < 0) {
			throw new ParseException(PANELSTATUS_IS_NOT_CONFIGURED, message.getPanelStatus());
		}

		// Assign and store serialnumber
		String serialNo = this.smtConfiguration.getSerialnumberPattern().applyPattern(message.getPanelId());
		SerialNo[] serialNumbers = new SerialNo[1];

		// process layer 3: one serial number per layer
		if (setup.getProcessLayer() == 3) {
			// The array is reallocated before index 0 is created further down. Creating index 0
			// first would lose it in this replacement.
			serialNumbers = new SerialNo[2];
			serialNumbers[1] = new SerialNo();
			serialNumbers[1].setProcessLayer(1);
			serialNumbers[1].setSerialNo(serialNo);
			// The position is "1" when the machine assigns serial numbers and "0" otherwise, the
			// same rule as for index 0 and for the plain path.
			if (trMachine.getSmtSettings().isAssignSerialnumbers()) {
				serialNumbers[1].setSerialNoPosition("1");
			} else {
				serialNumbers[1].setSerialNoPosition("0");
			}
			serialNumbers[1].setStatus(status);
		}

		serialNumbers[0] = new SerialNo();

		// process layer 3: the first serial number is on layer 0
		if (setup.getProcessLayer() == 3) {
			serialNumbers[0].setProcessLayer(0);
		} else {
			serialNumbers[0].setProcessLayer(setup.getProcessLayer());
		}
		serialNumbers[0].setSerialNo(serialNo);
		if (trMachine.getSmtSettings().isAssignSerialnumbers()) {
			serialNumbers[0].setSerialNoPosition("1");
		} else {
			serialNumbers[0].setSerialNoPosition("0");
		}
		serialNumbers[0].setStatus(status);
		serialHeader.setSerialNumbers(serialNumbers);
		setup.setSerialHeader(serialHeader);
	}

	/**
	 * Builds the containers and placement events from the used components and
	 * sets them on the setup.
	 *
	 * @param usedComponents
	 *                         The used components of the message.
	 * @param time
	 *                         The time of the message.
	 * @param trMachine
	 *                         The machine that sent the message.
	 * @param setup
	 *                         The setup to fill the containers and events in.
	 * @throws ParseException
	 */
	private void setEvents(ArrayList<UsedComponentsII> usedComponents, String time, TrMachine trMachine, Setup setup)
			throws ParseException {

		// Each call uses a fresh container table and a map from reel position to a mixed list.
		// Index 0 of each list holds the PlacementEvent made for the first component at that
		// position, and the rest are its Placement objects. The second loop relies on that layout.
		ContainerTable containerTable = new ContainerTable();
		HashMap<String, List<Object>> eventMap = new HashMap<String, List<Object>>();

		// New containers are marked for creation only when creation is enabled, no quantity, state
		// or expiration check is on and quantity adjustment is OFF. Any one of those settings
		// turns creation off for every container of the message.
		boolean createContainer =
				trMachine.getSmtLineSettings()
						.isCreateContainer()
						&& !trMachine.getSmtLineSettings()
								.isCheckContainerQuantity()
						&& !trMachine.getSmtLineSettings().isCheckContainerState()
						&& !trMachine.getSmtLineSettings()
								.isCheckContainerExpiration()
						&& trMachine.getSmtLineSettings()
								.getContainerQuantityAdjustment() == ContainerQuantityAdjustment.OFF;

		// can have multiple entries if the PCB-has more than one Component of its
		// type.
		for (UsedComponentsII usedComponent : usedComponents) {

			// block number -> panel position
			int panelPos;
			try {
				// The block number must parse as an int even when it is discarded afterwards, so a
				// value such as "A1" aborts the whole message.
				panelPos = Integer.parseInt(usedComponent.getBlockNo());
			} catch (NumberFormatException e) {
				throw new ParseException("BlockNo {0} is not a number!",
						usedComponent.getBlockNo());
			}

			// Only per-panel designator detail keeps the block number. Every other detail level
			// gives the placement position -1.
			if (trMachine.getSmtLineSettings()
					.getSetupDetails() != SetupDetails.CONTAINERS_AND_DESIGNATORS_PER_PANEL) {
				panelPos = -1;
			}

			Placement placement = new Placement(usedComponent.getReference(), panelPos);

			// set the pickup-flag when we have an error-code, to count it as
			// wasted further down.
			if (!usedComponent.getPickupStatus()
					.equals("0")) {
				// Any status text other than "0", an empty one included, flags the placement. The
				// second loop removes it and counts it as waste.
				placement.setPickupFlag();
			}

			// we create one container for all layers
			String containerRef = usedComponent.getReelId()
					+ '_' + usedComponent.getPartNo();

			// The key is reel id, underscore, part number: reel R1 with part P9 gives R1_P9, while
			// the container stores only the reel id as its number. If the table already returns a
			// container for the key, that first container is kept unchanged.
			Container reference = containerTable.getByReference(containerRef);
			if (reference == null) {
				Container container = new Container();
				container.setContainerNo(usedComponent.getReelId());

				container.setCreateContainer(createContainer);
				container.setPartNo(usedComponent.getPartNo());
				// Every new container starts at the configured default quantity.
				container.setQuantity(this.smtConfiguration.getDefaultContainerQuantity());
				containerTable.addContainer(container);

				// only usedComponentsV has more information of container and part.
				if (usedComponent instanceof UsedComponentsV) {
					// The extra fields are copied only when the container is first created, taken
					// from that first V component.
					UsedComponentsV uComponentsV = (UsedComponentsV) usedComponent;
					container.setDateCode(uComponentsV.getDateCode());
					container.setLotNo(uComponentsV.getLotNo());
					container.setSupplier(uComponentsV.getVendor());
					container.setClassification(uComponentsV.getLightingclass());
				}
			}

			// we add to a list of placements for each reel-position
			String position = this.smtConfiguration.getReelPositionWithPattern(
					trMachine.getSmtLineSettings().getLineName(),
					trMachine.getName(), usedComponent.getModuleNo(), usedComponent.getStageNo(),
					usedComponent.getSlotNo(), "");

			// The position text comes from the configured reel position pattern with line,
			// machine, module, stage and slot. Components that share it share one event.
			if (eventMap.containsKey(position)) {
				// adds to the existing placements of this position
				eventMap.get(position)
						.add(placement);
			} else {
				// creates a new event including a list of placements
				Date eventDate = parserTool.getDateLocale(time);
				// Feeder bank and id are fixed at empty and 0 on this path.
				String feederBank = "";
				int feederId = 0;
				PlacementEvent event = new PlacementEvent(EventEnum.COMPLETE_SETUP, eventDate, position,
						containerRef, feederBank, feederId);

				List<Object> plList = new ArrayList<Object>();
				plList.add(event);
				plList.add(placement);
				eventMap.put(position, plList);
			}
		}

		// Events are listed in HashMap iteration order, not in message order.
		List<Event> placementEventList = new ArrayList<Event>();
		for (List<Object> plList : eventMap.values()) {
			double qtyWasted = 0;

			PlacementEvent event = (PlacementEvent) plList.get(0);
			// Removing the event leaves only Placement objects in the list, so the casts below
			// hold.
			plList.remove(0);

			// count and remove wasted placements
			for (int n = 0; n < plList.size(); n++) {
				// After each removal n is stepped back, so the element that shifted into slot n is
				// also tested. For [ok, flagged, flagged, ok], qtyWasted ends at 2 and two
				// placements remain.
				if (((Placement) plList.get(n))
						.isPickupFlag()) {
					qtyWasted += 1.0;
					plList.remove(n);
					n--;
				}
			}
			// The array form is set first, and its length feeds the placed quantity before
			// duplicates are filtered out.
			event.setPlacements(plList.toArray(new Placement[plList.size()]));
			placementEventList.add(event);

			// Consumption is attached only when the configured interval is positive. With 0, the
			// event has no consumption.
			if (this.smtConfiguration.getConsumptionDataInterval()
					.getMillies() > 0) {
				// set consumption from the placed and wasted placements
				UsedConsumption usedConsumption = new UsedConsumption();
				// Example: three unflagged entries of which two are equal placements give
				// qtyPlaced 3, although only two placements remain after the filtering below.
				usedConsumption.setQtyPlaced(event.getPlacements().length);
				usedConsumption.setQtyWasted(qtyWasted);
				event.setConsumption(usedConsumption);
			}

			// filter same placements
			List<Placement> newList = new ArrayList<Placement>();
			// Duplicates are judged by Placement.equals through contains, and the first occurrence
			// is kept. The resulting list replaces the array set above.
			for (int n = 0; n < plList.size(); n++) {
				if (!newList.contains(plList.get(n))) {
					newList.add((Placement) plList.get(n));
				}
			}
			event.setPlacements(newList);
		}

		setup.setContainerTable(containerTable);
		setup.setEvents(placementEventList);
	}

	/**
	 * Parses a PcbCheckOut message; panels whose barcode matches the workorder
	 * based setup settings are handled in the special mode.
	 * 
	 * @param message
	 *            the PcbCheckOut message
	 * @return Parse code and data unit
	 * @throws ParseException
	 * @throws UnconfiguredFunctionException
	 */
	protected List<BasicUploadUnit> setMessage(PcbCheckOutMessage message) throws
			UnconfiguredFunctionException, ParseException {
		// A barcode match diverts to the special mode before any machine lookup, so the machine
		// checks and the setup-detail rule below do not apply to it.
		if (this.smtConfiguration.getWorkorderBasedSetupSettings()
				.barcodeMatches(message.getPanelId())) {// feature switch
			return setMessageNoIdMode(message);
		}

		List<BasicUploadUnit> unitList = new ArrayList<BasicUploadUnit>();

		// Get machine by line, machine and lane
		TrMachine trMachine = this.parserTool.getTrMachine(message.getLineName(), message.getMachineName(),
				message.getLaneNo(), "1");

		if (!trMachine.getSmtLineSettings()
				.isSetupData() && !trMachine.getSmtSettings()
						.isEquipmentQuantityReporting()) {
			throw new UnconfiguredFunctionException(
					MACHINE_IS_NOT_CONFIGURED, trMachine.getName());
		}

		// Get station by machine name
		Station station = this.parserTool.getStation(trMachine.getName());

		// Setup equipment data upload
		if (trMachine.getSmtSettings().isEquipmentQuantityReporting()) {
			FujiEquipmentParser equipmentParser = new FujiEquipmentParser(this.toolbox);
			FujiEquipmentUnit uploadUnit = equipmentParser.createUploadUnit(station, message);
			unitList.add(uploadUnit);
		}

		// Create setup upload
		if (trMachine.getSmtLineSettings()
				.isSetupData()) {

			// Plain messages are handled without designators or block numbers, so only the
			// containers-only level is accepted. This message text is built by concatenation, not
			// passed as a template with arguments.
			if (trMachine.getSmtLineSettings()
					.getSetupDetails() != SetupDetails.CONTAINERS_ONLY) {
				throw new UnconfiguredFunctionException("The machine "
						+ trMachine.getName()
						+ " is configured for compNames or PanelPositions !");
			}

			FujiSetupDataUnit uploadUnit = new FujiSetupDataUnit();
			uploadUnit.setParseCode(IParser.Code.OK);
			uploadUnit.setMessage(message);

			Setup setup = new Setup();
			setup.setStationNo(station.getStationNumber());

			// ProgramName -> ProcessLayer, with lookup table
			int layer = this.toolbox.getLayer(message.getProgramName());
			if (layer < 0) {
				throw new ParseException(LAYER_IS_NOT_CONFIGURED,
						message.getProgramName());
			}
			setup.setProcessLayer(layer);

			setup.setIgnoreContainerProblems(true);

			setup.setActivateSetup(trMachine.getSmtLineSettings().isActivateSetup());

			// convert the consumption interval to int
			setup.setConsumptionInterval(
					DateConvert.convertLongDateToInt(this.smtConfiguration.getConsumptionDataInterval().getMillies()));

			setup.setTransactionTypPlaced(this.smtConfiguration.getTransactionTypePlaced());
			setup.setTransactionTypWasted(this.smtConfiguration.getTransactionTypeWasted());
			setup.setLineName(message.getLineName());

			// take recipe from the program name
			setup.setPlacementRecipe(
					this.smtConfiguration.getPlacementRecipePattern().applyPattern(message.getProgramName()));
			setup.setProductNo(this.parserTool.getProductNo(message.getProgramName()));

			// Resolves to the PcbCheckOutMessage overload: one serial from the panel id, with no
			// layer 3 split.
			setSerialHeader(message, setup, trMachine);
			setup.setSetupName(message.getProgramName());
			setup.setWorkorderHeader(getWorkorderHeader(trMachine));
			// Uses the position-keyed builder for plain components, which attaches consumption and
			// leaves placements empty.
			setEvents(message, setup, trMachine);
			uploadUnit.setSetup(setup);
			unitList.add(uploadUnit);
		}

		return unitList;
	}

	/**
	 * Handles PcbCheckOut messages in the special mode, where the panel
	 * barcode is not used.
	 * 
	 * @param message
	 *            the message
	 * @return BasicUploadUnit-list
	 * @throws ParseException
	 */
	protected List<BasicUploadUnit> setMessageNoIdMode(PcbCheckOutMessage message)
			throws ParseException {

		List<BasicUploadUnit> unitList = new ArrayList<BasicUploadUnit>();

		// just return nothing
		if (!this.smtConfiguration.getWorkorderBasedSetupSettings()
				.getProcessConsumptionData() &&
				!this.smtConfiguration.getWorkorderBasedSetupSettings()
						.getProcessSetupData()) {

			// With both switches off, the method logs and returns an empty list without looking up
			// the machine.
			LogHandler.log(LOGGER, LogLevel.WARN,
					"special mode, but setup data and consumption data is off");
			return unitList;
		}

		// Get machine by line, machine and lane
		TrMachine trMachine =
				this.parserTool.getTrMachine(message.getLineName(),
						message.getMachineName(), message.getLaneNo(), "1");
		// Get station by machine name
		Station station = this.parserTool.getStation(trMachine.getName());

		// Consumption on with setup off yields material bin bookings. Every other combination that
		// reaches this point has setup on and takes the else branch, where consumption is
		// optional.
		if (this.smtConfiguration.getWorkorderBasedSetupSettings()
				.getProcessConsumptionData() &&
				!this.smtConfiguration.getWorkorderBasedSetupSettings()
						.getProcessSetupData()) {

			// consumption data
			UploadMlUploadMaterialBinBookingUnit uploadUnit =
					new UploadMlUploadMaterialBinBookingUnit();
			uploadUnit.setStation(station.getStationNumber());

			for (UsedComponents usedComponent : message.getUsedComponents()) {

				// The counts come from the pickup, error, reject, dislodged and no-pickup fields.
				// An unparsable value aborts the message.
				UsedConsumption usedConsumption =
						getUsedConsumptions(usedComponent);
				// A booking is added only for a positive count. For example, placed 8 and wasted 0
				// give one booking of -8.0 under the placed transaction type.
				if (usedConsumption.getQtyPlaced() > 0) {
					MaterialBinBooking mbb = new MaterialBinBooking();
					Date eventDate = parserTool.getDateLocale(message.getTime());
					mbb.setBookDate(eventDate.getTime());
					mbb.setCostCenter("");
					mbb.setMaterialBinNumber(usedComponent.getReelId());
					mbb.setPartNumber(usedComponent.getPartNo());
					// In this mode the layer and workorder are fixed at -1, the actual quantity at
					// -1.0 and the cost center is empty.
					mbb.setProcessLayer(-1);
					mbb.setQuantity(-1.0 *usedConsumption.getQtyPlaced());
					mbb.setQuantityActual(-1.0);
					mbb.setStationNumberBook(station.getStationNumber());
					mbb.setTransact(this.smtConfiguration.getTransactionTypePlaced());
					mbb.setWorkorderNumber("-1");
					uploadUnit.add(mbb);
				}

				// The waste booking differs from the placed one only in its quantity source and in
				// using the wasted transaction type.
				if (usedConsumption.getQtyWasted() > 0) {
					MaterialBinBooking mbb = new MaterialBinBooking();
					Date eventDate = this.parserTool.getDateLocale(message.getTime());
					mbb.setBookDate(eventDate.getTime());
					mbb.setCostCenter("");
					mbb.setMaterialBinNumber(usedComponent.getReelId());
					mbb.setPartNumber(usedComponent.getPartNo());
					mbb.setProcessLayer(-1);
					mbb.setQuantity(-1.0 *usedConsumption.getQtyWasted());
					mbb.setQuantityActual(-1.0);
					mbb.setStationNumberBook(station.getStationNumber());
					mbb.setTransact(this.smtConfiguration.getTransactionTypeWasted());
					mbb.setWorkorderNumber("-1");
					uploadUnit.add(mbb);
				}
			}

			// OK is set even when no booking was added, so a unit without bookings can be
			// returned.
			uploadUnit.setParseCode(IParser.Code.OK);
			unitList.add(uploadUnit);

		} else {
			// setup data (with maybe consumption data)
			FujiSetupDataUnit uploadUnit = new FujiSetupDataUnit();
			uploadUnit.setParseCode(IParser.Code.OK);
			uploadUnit.setMessage(message);

			Setup setup = new Setup();
			setup.setStationNo(station.getStationNumber());

			// ProgramName -> ProcessLayer, with lookup table
			int layer = this.toolbox.getLayer(message.getProgramName());
			if (layer < 0) {
				throw new ParseException(LAYER_IS_NOT_CONFIGURED,
						message.getProgramName());
			}

			setup.setProcessLayer(layer);
			setup.setIgnoreContainerProblems(true);
			// Neither the machine's setup-data flag nor its setup-detail level is checked here.
			// Activation still follows the line setting.
			setup.setActivateSetup(trMachine.getSmtLineSettings().isActivateSetup());

			// The setup's interval is 0 when consumption processing is off. addUsedConsumptions,
			// called from setEventsSpecialMode, reads the configured interval itself and not this
			// value.
			if (this.smtConfiguration.getWorkorderBasedSetupSettings()
					.getProcessConsumptionData()) {
				// convert the consumption interval to int
				setup.setConsumptionInterval(DateConvert.convertLongDateToInt(
						this.smtConfiguration.getConsumptionDataInterval().getMillies()));
			} else {
				setup.setConsumptionInterval(0);
			}
			setup.setTransactionTypPlaced(this.smtConfiguration.getTransactionTypePlaced());
			setup.setTransactionTypWasted(this.smtConfiguration.getTransactionTypeWasted());
			setup.setLineName(message.getLineName());

			// take recipe from the program name
			setup.setPlacementRecipe(
					this.smtConfiguration.getPlacementRecipePattern().applyPattern(message.getProgramName()));
			setup.setProductNo(this.parserTool.getProductNo(message.getProgramName()));
			// The special mode books no serials and uses a default WorkorderHeader, so the panel
			// id is used only for the barcode match.
			setSerialHeaderSpecialMode(setup);
			setup.setSetupName(message.getProgramName());
			setup.setWorkorderHeader(new WorkorderHeader());
			setEventsSpecialMode(message, setup, trMachine);
			uploadUnit.setSetup(setup);
			unitList.add(uploadUnit);
		}
		return unitList;
	}

	/**
	 * Builds the containers and placement events from the used components of
	 * the message and sets them on the setup.
	 *
	 * @param message
	 *                         The parsed {@link PcbCheckOutMessage}.
	 * @param setup
	 *                         The setup to fill the events in
	 * @param trMachine
	 *                         The machine that sent the message.
	 * @throws ParseException
	 */
	private void setEvents(PcbCheckOutMessage message, Setup setup,
			TrMachine trMachine)
					throws ParseException {

		// Builds one PlacementEvent per used component with an empty placement array, and keeps a
		// single event per reel position in the map.
		ContainerTable containerTable = new ContainerTable();
		// Iterate all UsedComponents
		ArrayList<UsedComponents> usedComponents =
				message.getUsedComponents();

		// Same container-creation rule as in the II and V builder.
		boolean createContainer =
				trMachine.getSmtLineSettings()
						.isCreateContainer()
						&& !trMachine.getSmtLineSettings()
								.isCheckContainerQuantity()
						&& !trMachine.getSmtLineSettings().isCheckContainerState()
						&& !trMachine.getSmtLineSettings()
								.isCheckContainerExpiration()
						&& trMachine.getSmtLineSettings()
								.getContainerQuantityAdjustment() == ContainerQuantityAdjustment.OFF;

		HashMap<String, PlacementEvent> plEventMap =
				new HashMap<String, PlacementEvent>();
		for (UsedComponents usedComponent : usedComponents) {

			PlacementEvent plEvent = null;

			String containerRef = usedComponent.getReelId()
					+ '_' + usedComponent.getPartNo();

			Container reference = containerTable.getByReference(containerRef);
			if (reference == null) {
				Container container = new Container();
				container.setContainerNo(usedComponent.getReelId());
				container.setCreateContainer(createContainer);
				container.setPartNo(usedComponent.getPartNo());
				container.setQuantity(this.smtConfiguration.getDefaultContainerQuantity());
				containerTable.addContainer(container);
			}

			String position = this.smtConfiguration.getReelPositionWithPattern(
					trMachine.getSmtLineSettings().getLineName(), trMachine.getName(), usedComponent.getModuleNo(),
					usedComponent.getStageNo(), usedComponent.getSlotNo(), "");

			// The time is parsed once per component, and all events of a message share the same
			// time string.
			Date eventDate = this.parserTool.getDateLocale(message.getTime());
			String feederBank = "";
			int feederId = 0;

			plEvent = new PlacementEvent(EventEnum.COMPLETE_SETUP,
					eventDate, position, containerRef, feederBank, feederId);

			// Consumption is attached when the configured interval is positive. A component with
			// unparsable counts aborts the message.
			addUsedConsumptions(plEvent, usedComponent);
			// Placements stay empty on this path, which reports only consumption.
			plEvent.setPlacements(new Placement[0]);

			PlacementEvent oldEvent = plEventMap.get(plEvent.getPosition());
			// The first component at a position is stored, and a later one replaces it only if its
			// placed quantity is strictly higher. For example, 5 then 8 keeps 8, while 8 then 8
			// keeps the first.
			if (oldEvent == null) {
				plEventMap.put(plEvent.getPosition(), plEvent);
			} else {
				try {
					// take the entry with more quantity
					if (((UsedConsumption) oldEvent.getConsumption())
							.getQtyPlaced() < ((UsedConsumption) plEvent
									.getConsumption())
											.getQtyPlaced()) {
						plEventMap.put(plEvent.getPosition(), plEvent);
					}
				} catch (Exception e) {
					// keep the existing entry if a consumption is missing
				}
			}
		}

		setup.setContainerTable(containerTable);
		// Event order follows HashMap iteration, not message order.
		setup.setEvents(plEventMap.values());
	}

	/**
	 * Set the events incl. containers for the special handling mode, no
	 * placements used
	 *
	 * @param message
	 *                         the PcbCheckOut message
	 * @param setup
	 *                         the setup object of the data unit
	 * @throws ParseException
	 */
	private void setEventsSpecialMode(PcbCheckOutMessage message, Setup setup,
			TrMachine trMachine)
					throws ParseException {

		// Mirrors the plain setEvents, except that containers are never marked for creation.
		// Consumption still depends on the configured interval through addUsedConsumptions.
		ContainerTable containerTable = new ContainerTable();
		// Iterate all UsedComponents
		ArrayList<UsedComponents> usedComponents =
				message.getUsedComponents();
		boolean createContainer = false;

		HashMap<String, PlacementEvent> plEventMap =
				new HashMap<String, PlacementEvent>();
		for (UsedComponents usedComponent : usedComponents) {

			PlacementEvent plEvent = null;

			String containerRef = usedComponent.getReelId()
					+ '_' + usedComponent.getPartNo();

			Container reference = containerTable.getByReference(containerRef);
			if (reference == null) {
				Container container = new Container();
				container.setContainerNo(usedComponent.getReelId());
				container.setCreateContainer(createContainer);
				container.setPartNo(usedComponent.getPartNo());
				container.setQuantity(this.smtConfiguration.getDefaultContainerQuantity());
				containerTable.addContainer(container);
			}

			String position = this.smtConfiguration.getReelPositionWithPattern(
					trMachine.getSmtLineSettings().getLineName(), trMachine.getName(), usedComponent.getModuleNo(),
					usedComponent.getStageNo(), usedComponent.getSlotNo(), "");

			Date eventDate = this.parserTool.getDateLocale(message.getTime());
			String feederBank = "";
			int feederId = 0;

			plEvent = new PlacementEvent(EventEnum.COMPLETE_SETUP,
					eventDate, position, containerRef, feederBank, feederId);

			addUsedConsumptions(plEvent, usedComponent);
			plEvent.setPlacements(new Placement[0]);

			PlacementEvent oldEvent = plEventMap.get(plEvent.getPosition());
			if (oldEvent == null) {
				plEventMap.put(plEvent.getPosition(), plEvent);
			} else {
				try {
					// take the entry with more quantity
					if (((UsedConsumption) oldEvent.getConsumption())
							.getQtyPlaced() < ((UsedConsumption) plEvent
									.getConsumption())
											.getQtyPlaced()) {
						plEventMap.put(plEvent.getPosition(), plEvent);
					}
				} catch (Exception e) {
					// keep the existing entry if a consumption is missing
				}
			}
		}
		setup.setContainerTable(containerTable);
		setup.setEvents(plEventMap.values());
	}

	/**
	 * Adds the {@link UsedConsumption} to a {@link PlacementEvent} if
	 * consumption data is enabled.
	 * 
	 * @param plEvent          The {@link PlacementEvent} to add the
	 *                         {@link UsedConsumption} to.
	 * @param usedComponent    The {@link UsedComponents} containing the
	 *                         used consumption data.
	 * @throws ParseException
	 */
	protected void addUsedConsumptions(PlacementEvent plEvent,
			UsedComponents usedComponent)
					throws ParseException {

		// The interval is read through getSmtConfiguration, so a subclass can supply another
		// configuration. At 0 or below, nothing is set and the event keeps no consumption.
		if (this.getSmtConfiguration()
				.getConsumptionDataInterval().getMillies() > 0L) {
			UsedConsumption usedConsumption =
					getUsedConsumptions(usedComponent);
			// getUsedConsumptions in this class either returns an object or throws, so this branch
			// is reached only through an override that returns null.
			if (usedConsumption == null) {
				throw new ParseException("no used consumptions parsed");
			}
			plEvent.setConsumption(usedConsumption);
		}
	}

	protected SmtConfiguration getSmtConfiguration() {
		return this.smtConfiguration;
	}

	protected UsedConsumption getUsedConsumptions(UsedComponents usedComponent)
			throws ParseException {
		// Placed is pickups minus all miss picks, and wasted is the miss picks: pickupCount "10"
		// with error 1, reject 0, dislodged 1 and no-pickup 0 gives placed 8.0 and wasted 2.0. No
		// lower bound is applied, so more misses than pickups give a negative placed count.
		UsedConsumption usedConsumption = new UsedConsumption();
		double placed;

		// pickupCount may be a decimal such as "10.5", while the four miss counts must parse as
		// ints.
		try {
			placed =
					Double.parseDouble(usedComponent.getPickupCount());
		} catch (NumberFormatException e) {
			throw new ParseException(
					"pickupCount is not a (real) number: {0}\n",
					usedComponent.getPickupCount());
		}

		try {
			int errorParts =
					Integer.parseInt(usedComponent.getErrorParts());
			int rejectParts =
					Integer.parseInt(usedComponent
							.getRejectParts());
			int disodgedParts =
					Integer.parseInt(usedComponent
							.getDislodgedParts());
			int noPick =
					Integer.parseInt(usedComponent
							.getNoPickup());
			// The four ints are summed in int arithmetic and only then widened to double.
			double missPicks =
					errorParts +
							rejectParts +
							disodgedParts +
							noPick;
			usedConsumption.setQtyPlaced(placed - missPicks);
			usedConsumption.setQtyWasted(missPicks);
		} catch (NumberFormatException e) {
			throw new ParseException("one of the following " +
					"values is not a (int) number:  {0}, " +
					"{1}, {2}, {3}",
					usedComponent.getErrorParts(),
					usedComponent.getRejectParts(),
					usedComponent.getDislodgedParts(),
					usedComponent.getNoPickup());
		}

		return usedConsumption;
	}

	/**
	 * Sets the {@link SerialHeader} of the {@link Setup}.
	 * 
	 * @param message The PcbCheckOut message to get the serial no from. The
	 *                final serial is built with the serial number pattern.
	 * @param setup   the setup, to read the layers
	 * @throws ParseException
	 */
	private void setSerialHeader(PcbCheckOutMessage message, Setup setup,
			TrMachine trMachine) throws ParseException {

		// Header, for all serialnumbers
		SerialHeader serialHeader = new SerialHeader();
		serialHeader
				.setAssignSerialnumbers(trMachine.getSmtSettings().isAssignSerialnumbers());
		serialHeader.setBomCheck(trMachine.getSmtSettings().isBomCheck());
		serialHeader.setBomCheckFailure(
				trMachine.getSmtSettings().getBomCheckFailureType());
		serialHeader.setBomCheckFailureSlip(
				trMachine.getSmtSettings().isBomCheckFailureSlip());
		serialHeader
				.setProcessFailure(trMachine.getSmtSettings()
						.getProcessFailureType());
		if (!trMachine.getSmtSettings().getBomCheckState().equals("")) {
			int failcode = this.toolbox
					.getStatus(trMachine.getSmtSettings().getBomCheckState());
			serialHeader.setBomCheckState(failcode);
		}

		// Assign and store serialnumber
		String serialNo = this.smtConfiguration.getSerialnumberPattern()
				.applyPattern(message.getPanelId());

		serialHeader.setBookSerialNumbers(true);

		// There is always exactly one serial on the setup's layer, even for layer 3, which the II
		// path splits into two serials.
		SerialNo[] serialNumbers = new SerialNo[1];
		serialNumbers[0] = new SerialNo();
		serialNumbers[0].setProcessLayer(setup.getProcessLayer());
		serialNumbers[0].setSerialNo(serialNo);
		if (trMachine.getSmtSettings().isAssignSerialnumbers()) {
			serialNumbers[0].setSerialNoPosition("1");
		} else {
			serialNumbers[0].setSerialNoPosition("0");
		}

		// The panel status is checked after the serial is built but before anything is stored, so
		// an unknown status leaves the setup without a serial header.
		int status = toolbox.getStatus(message.getPanelStatus());
		if (status < 0) {
			throw new ParseException(PANELSTATUS_IS_NOT_CONFIGURED,
					message.getPanelStatus());
		}

		serialNumbers[0].setStatus(status);

		serialHeader.setSerialNumbers(serialNumbers);

		setup.setSerialHeader(serialHeader);
	}

	/**
	 * Sets the {@link SerialHeader} for the special mode.
	 * 
	 * @param setup the setup object of the data unit
	 */

	private void setSerialHeaderSpecialMode(Setup setup) {
		// Header, for all serialnumbers
		SerialHeader serialHeader = new SerialHeader();
		// Every check and flag is switched off and the serial list is empty, so no serial numbers
		// are booked. The machine settings are not consulted.
		serialHeader
				.setAssignSerialnumbers(false);
		serialHeader.setBomCheck(false);
		serialHeader.setBomCheckFailure("");
		serialHeader.setBomCheckFailureSlip(false);
		serialHeader.setProcessFailure("");
		// The BOM check state is fixed at 0 instead of coming from a toolbox lookup.
		serialHeader.setBomCheckState(0);
		serialHeader.setBookSerialNumbers(false);
		SerialNo[] serialNumbers = new SerialNo[0];
		serialHeader.setSerialNumbers(serialNumbers);
		setup.setSerialHeader(serialHeader);
	}

}
