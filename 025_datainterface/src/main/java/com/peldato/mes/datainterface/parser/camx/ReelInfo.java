/*
 * Reads reel attributes from a Component element in a material-handler summary. It also gathers
 * the Designators of the components placed from that reel, which JobStartParser links to one
 * handler position.
 */
package com.peldato.mes.datainterface.parser.camx;

import java.util.ArrayList;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ReelInfo {

	private String reelId;
	private String lotId;
	private String supplierId;
	private String reelPartId;
	private String partId;
	private ArrayList<Designator> designators;
	
	/**
	 * Any missing attribute throws NullPointerException. An empty reelId falls back to lotId.
	 * partId stays "" until add is called.
	 */
	public ReelInfo(Node n) {

		reelId = "";
		lotId = "";
		partId = "";
		supplierId = "";
		designators = new ArrayList<Designator>();
		
		NamedNodeMap attributes = n.getAttributes();
		reelId = attributes.getNamedItem("reelId").getNodeValue();
		
		lotId = attributes.getNamedItem("lotId").getNodeValue();
		if (reelId.equals(""))
			reelId = lotId;
		
		supplierId = attributes.getNamedItem("supplierId").getNodeValue();
		reelPartId = attributes.getNamedItem("partId").getNodeValue();
	}
	
	/**
	 * partId is overwritten on each call, so it holds the last added component's part. reelPartId
	 * keeps the reel element's own partId.
	 */
	public void add(ComponentInfo ci) throws Exception {
		Designator d = ci.getDesignator();
		designators.add(d);
		partId = ci.getPartId();
	}
	
	public String getReelId() {
		return reelId;
	}
	
	public String getLotId() {
		return lotId;
	}
	
	public String getSupplierId() {
		return supplierId;
	}
	
	public String getPartId() {
		return partId;
	}
	
	public String getReelPartId() {
		return reelPartId;
	}
	
	/**
	 * Returns the live list, so designators that callers add here go into this reel without
	 * updating partId.
	 */
	public ArrayList<Designator> getDesignators() {
		return designators;
	}
}
