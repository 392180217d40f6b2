/*
 * Reads one MaterialHandler element's attributes and turns them into a position key.
 * JobStartParser and MaterialHandlerInfoList use that key to tell feeder and tray slots apart. The
 * object also carries the ReelInfo that the parser attaches to that slot.
 */
package com.peldato.mes.datainterface.parser.camx;

import com.peldato.util.logging.LogHandler;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class MaterialHandlerInfo {
	
	private final static String FEEDER = "FEEDER"; 
	private final static String TRAYSERVER = "TRAYSERVER";
	
	private String materialHandlerType;
	
	private String materialSupplyArea;
	private String trackId;
	private String feederDivision;
	
	private String trayServerTower;
	private String trayServerLocation;
	private String traySection;
	private String trayDivision;
	
	private ReelInfo reel;
	
	private String sActivationTime;
	
	/**
	 * getNamedItem returns null for an absent attribute, so any missing required attribute throws
	 * NullPointerException. Every type other than FEEDER must supply all four tray attributes.
	 */
	public MaterialHandlerInfo(Node n) {

		NamedNodeMap attributes = n.getAttributes();
		
		materialSupplyArea = attributes.getNamedItem("materialSupplyArea").getNodeValue();
		materialHandlerType = attributes.getNamedItem("materialHandlerType").getNodeValue();
	
		if (materialHandlerType.equals(FEEDER)) {
			trackId = attributes.getNamedItem("trackId").getNodeValue();
			feederDivision = attributes.getNamedItem("feederDivision").getNodeValue();
		} else {
			trayServerTower = attributes.getNamedItem("trayServerTower").getNodeValue();
			trayServerLocation = attributes.getNamedItem("trayServerLocation").getNodeValue();
			traySection = attributes.getNamedItem("traySection").getNodeValue();
			trayDivision = attributes.getNamedItem("trayDivision").getNodeValue();
		}
		
		sActivationTime = attributes.getNamedItem("activationTime").getNodeValue();
	}
	
	
	/**
	 * FEEDER joins area, track and division: area "1", track "12", division "0" gives "1_12_0".
	 * TRAYSERVER joins five values. Any other type logs an error and returns "", so all such
	 * handlers share one key.
	 */
	public String getPosition() {
		if (materialHandlerType.equals(FEEDER))
			return materialSupplyArea+"_"+trackId+"_"+feederDivision;
		else if (materialHandlerType.equals(TRAYSERVER))
			return materialSupplyArea+"_"+trayServerTower+"_"+trayServerLocation+"_"+traySection+"_"+trayDivision;
		
		LogHandler.error("nicht unterstützter MaterialHandlerType");
		return "";
	}
	
	public void setReel(ReelInfo reel) {
		this.reel = reel;
	}
	
	public ReelInfo getReel() {
		return this.reel;
	}
	
	public String getSActivationTime() {
		return sActivationTime;
		
	}

	
	
}
