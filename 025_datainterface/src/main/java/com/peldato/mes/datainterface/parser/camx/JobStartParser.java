/*
 * Reads a job-start DOM document into a station name, order, recipe and time values, and a table
 * of material-handler positions, each holding one reel with the designators of the components
 * placed from it. It then builds a Setup from the station number looked up in the Toolbox and the
 * recipe id. parse runs the steps in a fixed order: machine config first, then a fresh
 * MaterialHandlerInfoList, then recipe and placement steps, and conversion only if everything so
 * far returned OK. Each step appends a trace line or error text to the shared parseResult buffer,
 * which parse never resets.
 */
package com.peldato.mes.datainterface.parser.camx;

import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.parser.IParser;
import com.peldato.mes.smt.domain.Setup;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class JobStartParser {

	private String station;
	private Setup setup;
	private String orderId;
	private String recipeId;
	private String dateTime;
	private MaterialHandlerInfoList materialHandlerInfoList;
	
	/**
	 * Collects trace and error text across every step and every call to parse; getParseResult
	 * hands out this same buffer.
	 */
	StringBuffer parseResult = new StringBuffer();
	
	/**
	 * Returns NOT_PARSED only for a null document; a failing step yields PARSE_ERROR, and a later
	 * step is skipped once an earlier one fails.
	 */
	public IParser.Code parse(Document dom, Toolbox tb) {

		IParser.Code code = IParser.Code.NOT_PARSED;
		
		if (dom == null) {
			parseResult.append("Document is null");

			return IParser.Code.NOT_PARSED;
		}
		
		code = parseMachineConfig(dom);
		if (code == IParser.Code.OK) {
			
			// Created before the placement steps because parsePlacementStep reads and fills it.
			// Making a new one on each parse keeps positions from an earlier document out of the
			// table.
			materialHandlerInfoList = new MaterialHandlerInfoList();
			
			IParser.Code subCode = parsePickAndPlaceRecipe(dom);
			
			if (subCode != IParser.Code.OK) {
				code = subCode;
			}

		}
		
		if (code == IParser.Code.OK) {
			code = convertToSetup(tb);
		}
		
		return code;
	}

	private IParser.Code parsePickAndPlaceRecipe(Document dom) {
		parseResult.append("parsePickAndPlaceRecipe()\n");

		try {
			// The order, recipe and time attributes are read from the document's root element. A
			// missing attribute throws a NullPointerException, which is reported as PARSE_ERROR.
			NamedNodeMap attributes = dom.getDocumentElement().getAttributes();
			orderId = attributes.getNamedItem("orderId").getNodeValue();
			recipeId = attributes.getNamedItem("recipeId").getNodeValue();
			dateTime = attributes.getNamedItem("dateTime").getNodeValue();
		} catch (Exception ex) {
			parseResult.append("Exception on parse").append(ex.getMessage()).append('\n');
			return IParser.Code.PARSE_ERROR;
		}

		// Finds PlacementStep elements anywhere in the document, in document order.
		NodeList nodeList = dom.getElementsByTagName("PlacementStep");
		return parsePlacementSteps(nodeList);
	}

	private IParser.Code parsePlacementSteps(NodeList nodeList) {
		parseResult.append("parsePlacementSteps()\n");
		
		IParser.Code iResult = IParser.Code.OK;
		
		// Every step is parsed even after one fails, so all missing parts get logged. The result
		// is the first non-OK code: OK, PARSE_ERROR, OK gives PARSE_ERROR.
		for (int i = 0; i < nodeList.getLength(); i++) {
			IParser.Code iCode = parsePlacementStep(nodeList.item(i));
			if (iResult == IParser.Code.OK) {
				iResult = iCode;
			}
		}
		
		return iResult;
	}

	private IParser.Code parsePlacementStep(Node placementStepNode) {
		IParser.Code resultCode = IParser.Code.OK;
		
		parseResult.append("parsePlacementStep()\n");

		ComponentInfo componentInfo = null;
		MaterialHandlerInfo materialHandlerInfo = null;
		ReelInfo reelInfo = null;
		
		// Only direct children are inspected. If a tag repeats, the later element replaces the
		// earlier one in these locals.
		NodeList ch = placementStepNode.getChildNodes();
		for (int k = 0; k < ch.getLength(); k++) {
			Node subNode = ch.item(k);

			if (subNode.getNodeName().equals("MaterialHandlerSummary")) {
				NodeList subNodelist = subNode.getChildNodes();
				for (int j = 0; j < subNodelist.getLength(); j++) {
					Node jsmiNode = subNodelist.item(j);
					if (jsmiNode.getNodeName().equals("MaterialHandler")) {
						materialHandlerInfo = new MaterialHandlerInfo(jsmiNode);
						
						String sPosition = materialHandlerInfo.getPosition();

						// The first handler seen at a position is stored. A later one at the same
						// position is not added, but its key still finds the stored one at the
						// lookup below.
						if (!this.materialHandlerInfoList.containsKey(sPosition)) {
							this.materialHandlerInfoList.put(materialHandlerInfo);
						}
						
					} else if (jsmiNode.getNodeName().equals("Component")) {
						// A Component inside the summary describes the reel. A Component directly
						// under PlacementStep is the placed part.
						reelInfo = new ReelInfo(jsmiNode);
					}
				}
			} else if (subNode.getNodeName().equals("Component")) {
				componentInfo = new ComponentInfo(subNode);
			}
		}
		
		if (materialHandlerInfo == null) {
			resultCode = IParser.Code.PARSE_ERROR;
			parseResult.append("no materialHandlerInfo found in this placementStep\n");
		}
		
		if (reelInfo == null) {
			resultCode = IParser.Code.PARSE_ERROR;
			parseResult.append("no reelInfo found in this placementStep\n");
		}
		
		if (componentInfo == null) {
			resultCode = IParser.Code.PARSE_ERROR;
			parseResult.append("no componentInfo found in this placementStep\n");
		}
		
		if (resultCode == IParser.Code.OK && materialHandlerInfo != null && componentInfo != null) {
		
			MaterialHandlerInfo tempMaterialHandlerInfo = materialHandlerInfoList.get(materialHandlerInfo.getPosition());
	
			// The first step at a position attaches its own reel. Later steps there only add their
			// designator to that first reel and drop their own ReelInfo, so two steps at "1_12_0"
			// leave one reel with two designators.
			if (tempMaterialHandlerInfo.getReel() == null) {
				tempMaterialHandlerInfo.setReel(reelInfo);
				try {
					if (reelInfo != null)
						reelInfo.add(componentInfo);
				} catch (Exception ex) {
					LogHandler.log("JobStartParser", LogLevel.ERROR, "can not set componentInfo for reelInfo",  ex);
					
					parseResult.append("can not set componentInfo for reelInfo").append(ex.getMessage()).append('\n');
					resultCode = IParser.Code.PARSE_ERROR;
				}
			} else {
				tempMaterialHandlerInfo.getReel().getDesignators().add(componentInfo.getDesignator());
			}
		}
		
		return resultCode;
	}

	/**
	 * Reads only the first machineConfig element. If there is none, station keeps its previous
	 * value (null on a new instance) and the result is still OK. A machineConfig without
	 * machineName throws and becomes PARSE_ERROR.
	 */
	private IParser.Code parseMachineConfig(Document dom) {
		parseResult.append("parseMachineConfig()\n");

		try {	
			NodeList nodeList = dom.getElementsByTagName("machineConfig");
			if (nodeList.getLength() > 0) {
				NamedNodeMap attributes = nodeList.item(0).getAttributes();
				station = attributes.getNamedItem("machineName").getNodeValue();
			}
		} catch(Exception ex) {
			parseResult.append("exception on parsing ").append(ex.getMessage()).append('\n');
			return IParser.Code.PARSE_ERROR;
		}

		return IParser.Code.OK;
	}
	
	public String getStation() {
		return station;
	}
	
	public Setup getSetup() {
		return setup;
	}
	
	public String getDateTime() {
		return dateTime;
	}
	
	public String getOrderId() {
		return orderId;
	}
	
	public String getRecipeId() {
		return recipeId;
	}
	
	private IParser.Code convertToSetup(Toolbox tb) {
		
		parseResult.append("convertToSetup()\n");
		
		try {
			// setup is assigned before the lookup, so after a failure getSetup returns a Setup
			// with no station or product set.
			setup = new Setup();
			setup.setStationNo(tb.getStation(station).getStationNumber());
			setup.setProductNo(recipeId);
			
			return IParser.Code.OK;
			
		} catch (Exception e) {
			parseResult.append("convertToSetup failed").append(e.getCause()).append('\n');
		}
		
		return IParser.Code.PARSE_ERROR;		
	}
	
	public StringBuffer getParseResult() {
		return parseResult;
	}
}
