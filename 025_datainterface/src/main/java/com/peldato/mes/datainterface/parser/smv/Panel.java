/*
 * Reads one panel element: its name, an optional omit value and the charge ids given as text
 * inside its id child elements. The ids are kept both as an ordered list and as a set, so callers
 * can iterate them or test membership cheaply.
 */
package com.peldato.mes.datainterface.parser.smv;

import com.peldato.mes.datainterface.parser.IParser;

import java.util.ArrayList;
import java.util.HashSet;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Panel {
	private int panelNumber = 0;
	private String name = "";
	private String omit = "";
	private ArrayList<String> idList = new ArrayList<String>();
	private HashSet<String> referencedIds = new HashSet<String>();

	/**
	 * parseNode catches its own exceptions, so construction never fails on a malformed panel;
	 * fields read before the failure keep their values.
	 */
	public Panel(Node pNode, int panelNumber) {
		this.panelNumber = panelNumber;
		parseNode(pNode);
	}
	
	private IParser.Code parseNode(Node pNode){
		try{
			NamedNodeMap attrList = pNode.getAttributes();
			name = attrList.getNamedItem("name").getNodeValue();

			// parse panel number from name
			// example name: Boardname_BRD<BoardID>, BoardID is hex
			int lastidx = name.lastIndexOf("_BRD");
			// A name ending in _BRD plus a hex id replaces the given number, e.g. Top_BRD1A gives
			// 26; a non-hex suffix throws before the assignment, so the given number stays and no
			// ids are collected.
			if(lastidx > 0 ){
				String sPanelNumber = name.substring(lastidx + 4, name.length());
				panelNumber = Integer.parseInt(sPanelNumber, 16);
			}
			if(attrList.getNamedItem("omit") != null){
				omit = attrList.getNamedItem("omit").getNodeValue();				
			}

			NodeList idNodes = pNode.getChildNodes();

			for(int i = 0; i < idNodes.getLength(); i++){
				if(idNodes.item(i).getNodeName().equals("id")){
					Node idNode = idNodes.item(i);

					NodeList subNodeList = idNode.getChildNodes();
					for(int j = 0; j < subNodeList.getLength(); j++){
						if(subNodeList.item(j).getNodeType() == Node.TEXT_NODE){
							String id = subNodeList.item(j).getNodeValue().trim();
							idList.add(id);
							referencedIds.add(id);
						}
					}
				}
			}
		}catch(Exception e){
			return IParser.Code.PARSE_ERROR;
		}
		return IParser.Code.OK;
	}

	public ArrayList<String> getIdList() {
		return idList;
	}

	public String getName() {
		return name;
	}

	public String getOmit() {
		return omit;
	}

	public boolean referencesChargeId(String id){
		return referencedIds.contains(id);
	}

	public int getPanelNumber() {
		return panelNumber;
		
	}
}
