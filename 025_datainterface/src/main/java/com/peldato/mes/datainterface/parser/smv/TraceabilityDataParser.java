/*
 * Parses a traceability XML document into a Setup: root attributes first, then every panel, then
 * every charge, and only when all of these succeed converts them into containers and placement
 * events. Panels and charges are kept in instance fields that the conversion step joins by charge
 * id. setBomVersion must be called before parse for its value to reach the setup, and the Toolbox
 * supplies the station mapping and the date conversion.
 */
package com.peldato.mes.datainterface.parser.smv;

import com.peldato.mes.core.domain.mig.smt.EventEnum;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.parser.IParser;
import com.peldato.mes.smt.domain.Container;
import com.peldato.mes.smt.domain.Placement;
import com.peldato.mes.smt.domain.PlacementEvent;
import com.peldato.mes.smt.domain.Setup;
import com.peldato.mes.smt.domain.WorkorderHeader;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TraceabilityDataParser{

	private String version = "";
	private String line = "";
	private String station = "";
	private String boardId = "";
	private String dateBegin = "";
	private String dateComplete = "";
	private String setupName = "";
	private String job = "";
	private String boardName = "";
	private String errorLabel = "";
	private String bomVersion = "";

	private ArrayList<Panel> panels = new ArrayList<Panel>();
	/**
	 * Charges by id; a later charge with the same id replaces the earlier one.
	 */
	private Hashtable<String, Charge> chargeTable = new Hashtable<String, Charge>();

	private Setup setup = null;

	public Setup getSetup(){
		return this.setup;
	}

	/**
	 * A fresh Setup is created on every call, but panels and chargeTable are not cleared, so
	 * parsing twice with one instance adds the second document's entries to the first.
	 */
	public IParser.Code parse(Document doc, Toolbox toolbox) throws Exception {
		setup = new Setup();
		IParser.Code code = IParser.Code.NOT_PARSED;
		if(doc == null) return IParser.Code.NOT_PARSED;

		NodeList nodeList = doc.getElementsByTagName("TraceabilityData");
		// Without a root TraceabilityData element the code stays NOT_PARSED and none of the later
		// stages run.
		if(nodeList.getLength() > 0)
			code = parseRootItem(nodeList.item(0));

		nodeList = doc.getElementsByTagName("panel");
		if(code == IParser.Code.OK){
			if(nodeList.getLength() > 0){
				for(int i = 0; i < nodeList.getLength(); i++){
					Node n = nodeList.item(i);
					// Panels are numbered by document order starting at 1; Panel overrides this
					// when its name carries a _BRD suffix.
					IParser.Code subCode = parsePanel(n, i + 1);
					// A failing panel records its code but the loop continues; the charge and
					// conversion stages are then skipped.
					if(subCode != IParser.Code.OK){
						code = subCode;
					}
				}
			}
		}

		nodeList = doc.getElementsByTagName("charge");
		if(code == IParser.Code.OK){
			if(nodeList.getLength() > 0){
				for(int i = 0; i < nodeList.getLength(); i++){
					Node n = nodeList.item(i);
					IParser.Code subCode = parseCharge(n);
					if(subCode != IParser.Code.OK){
						code = subCode;
					}
				}
			}
		}

		// convertToSetup can throw, which leaves parse as an exception rather than a result code.
		if(code == IParser.Code.OK){
			code = convertToSetup(toolbox);
		}


		return code;
	}

	private IParser.Code parseCharge(Node cNode){
		try{
			Charge charge = new Charge(cNode);
			this.chargeTable.put(charge.getId(), charge);
		}catch(Exception e){
			LogHandler.log("TraceabilityDataParser", LogLevel.ERROR, "failed to parse element charge");
			return IParser.Code.PARSE_ERROR;
		}
		return IParser.Code.OK;
	}

	private IParser.Code parsePanel(Node pNode, int panelNumber){
		try{
			Panel panel = new Panel(pNode, panelNumber);
			this.panels.add(panel);
		}catch(Exception e){
			LogHandler.log("TraceabilityDataParser", LogLevel.ERROR, "failed to parse element charge");
			return IParser.Code.PARSE_ERROR;
		}
		return IParser.Code.OK;
	}

	/**
	 * All ten root attributes are required; any missing one makes getNamedItem return null and the
	 * method reports PARSE_ERROR.
	 */
	private IParser.Code parseRootItem(Node node){
		try{
			NamedNodeMap attrList = node.getAttributes();

			this.version = attrList.getNamedItem("version").getNodeValue();
			this.line = attrList.getNamedItem("line").getNodeValue();
			this.station = attrList.getNamedItem("station").getNodeValue();
			this.job = attrList.getNamedItem("job").getNodeValue();
			this.boardId = attrList.getNamedItem("boardID").getNodeValue();
			this.boardName = attrList.getNamedItem("boardName").getNodeValue();
			this.dateBegin =  attrList.getNamedItem("dateBegin").getNodeValue();
			this.dateComplete =  attrList.getNamedItem("dateComplete").getNodeValue();
			this.errorLabel =  attrList.getNamedItem("errorLabel").getNodeValue();
			this.setupName =  attrList.getNamedItem("setup").getNodeValue();

		}catch(Exception e){
			return IParser.Code.PARSE_ERROR;
		}
		return IParser.Code.OK;
	}

	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("version:").append(version).append('\t');
		buff.append("line:").append(line).append('\t');
		buff.append("station:").append(station).append('\t');
		buff.append("boardId:").append(boardId).append('\t');
		buff.append("dateBegin:").append(dateBegin).append('\t');
		buff.append("dateComplete:").append(dateComplete).append('\t');
		buff.append("setupName:").append(setupName).append('\t');
		buff.append("job:").append(job).append('\t');
		buff.append("boardName:").append(boardName).append('\t');
		buff.append("errorLabel:").append(errorLabel);
		return buff.toString();
	}

	public ArrayList<Panel> getPanels() {
		return panels;
	}

	public String getBoardId(){
		return this.boardId;
	}

	/**
	 * Fills the setup with the station number from the toolbox mapping, a workorder header with an
	 * empty number that is neither created nor activated, one container and one slot-change event
	 * per used charge, and the board name as product number.
	 */
	private IParser.Code convertToSetup(Toolbox toolbox) throws Exception{
		Station tmpStation = toolbox.getStation(this.station);
		if(tmpStation == null)
			throw new Exception("no station mapping for station '" + this.station + "' found!");
		this.setup.setStationNo(tmpStation.getStationNumber());
		this.setup.setActivateSetup(true);
		this.setup.setBomVersion(bomVersion);
		
		WorkorderHeader workorderHeader = new WorkorderHeader();
		workorderHeader.setActivateWorkorder(false);
		workorderHeader.setCreateWorkorder(false);
		workorderHeader.setWorkorderNo("");
		setup.setWorkorderHeader(workorderHeader);

		// All events share the date converted from dateComplete.
		Date eventDate = toolbox.getDate(this.dateComplete);

		// find used charge ids
		HashSet<String> usedChargeIds = new HashSet<String>();
		for(Panel panel : panels){
			ArrayList<String> idList = panel.getIdList();
			for(String id : idList){
				usedChargeIds.add(id.trim());
			}
		}

		ArrayList<PlacementEvent> placementEvents = new ArrayList<PlacementEvent>();

		for(String id : usedChargeIds){
			// Every id listed by a panel needs a matching charge element; otherwise charge is null
			// here and the next access throws out of parse.
			Charge charge = chargeTable.get(id);
			double quantity = 0;
			try{
				// A missing or non-numeric contSize logs a warning and leaves the quantity at 0.
				quantity = Double.parseDouble(charge.getContSize());
			}catch(Exception e){
				LogHandler.warn("can not convert contsize value into double value");
			}
			// The first argument joins comp and barc3, e.g. 240099640-2254659 for the sample
			// charge; container.getReference() below links the event to this container.
			Container container = new Container(charge.getComp() + "-" + charge.getBarc3(), 
												charge.getComp(), 
												quantity, 
												charge.getBarc4(), 
												charge.getBarc3(), 
												charge.getBarc6(), 
												false);
			setup.getContainerTable().addContainer(container);

			// the location is "loc_track_div_MTCid_MTCloc_MTCtower_MTCtray_MTCdiv"
			PlacementEvent placementEvent = new PlacementEvent(EventEnum.CHANGE_SLOT, 
																eventDate, 
																charge.getPosition(), 
																container.getReference(), 
																"", 
																-1);
			placementEvents.add(placementEvent);

			List<Placement> placementList = new ArrayList<Placement>();

			// One Placement per panel that lists this charge, carrying the panel number, so a
			// charge used on panels 1 and 3 gets two placements.
			for(Panel panel : panels){
				if(panel.referencesChargeId(charge.getId())){
					Placement placement = new Placement("",panel.getPanelNumber());
					placementList.add(placement);
				}
			}
			placementEvent.setPlacements(placementList);
		}

		
		setup.setProductNo(this.boardName);
		setup.setEvents(placementEvents);
		return IParser.Code.OK;
	}

	/**
	 * Must be called before parse, since convertToSetup copies the value into the setup.
	 */
	public void setBomVersion(String bomVersion){
		this.bomVersion = bomVersion;
	}

	public String getBoardName() {
		return this.boardName;
	}
}
