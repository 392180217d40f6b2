/*
 * Holds the attributes of one charge element as strings, read once from its DOM node when the
 * object is built. Required attributes must all be present or construction throws, while four
 * optional ones fall back to empty strings with a logged warning. The getters expose the raw
 * values, and getPosition joins the location attributes into the single position string that
 * TraceabilityDataParser puts on each placement event.
 */
package com.peldato.mes.datainterface.parser.smv;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * format of element charge:
 * <charge id="1" comp="240099640" barc1="11600002763003" barc2="310154016" barc3="2254659" barc4="7885376" barc5="139390" barc6="20220725" loc="3" track="3" div="2" MTCid="1" MTCloc="3" MTCtower="0" MTCtray="0" MTCdiv="0"/>
 *
 */
public class Charge {
	/**
	 * Every field starts as an empty string, which is what an optional attribute keeps when it is
	 * absent from the node.
	 */
	private String id = "";
	private String comp = "";
	private String barc1 = "";
	private String barc2 = "";
	private String barc3 = "";
	private String barc4 = "";
	private String barc5 = "";
	private String barc6 = "";
	private String contSize = "";
	private String packForm = "";
	private String tableID = "";
	private String operator = "";
	private String changed = "";
	private String loc = "";
	private String track = "";
	private String div = "";
	private String MTCid = "";
	private String MTCloc = "";
	private String MTCtower = "";
	private String MTCtray = "";
	private String MTCdiv = "";

	public Charge(Node chargeNode){
		parseNode(chargeNode);
	}

	/**
	 * Every attribute read before the four optional ones is required: a missing one makes getNamedItem
	 * return null and the resulting exception leaves the constructor, so the caller sees a parse
	 * error.
	 */
	private void parseNode(Node chargeNode){
		NamedNodeMap attrList = chargeNode.getAttributes();

		id = attrList.getNamedItem("id").getNodeValue();
		comp =  attrList.getNamedItem("comp").getNodeValue();
		barc1 =  attrList.getNamedItem("barc1").getNodeValue();
		barc2 =  attrList.getNamedItem("barc2").getNodeValue();
		barc3 =  attrList.getNamedItem("barc3").getNodeValue();
		barc4 =  attrList.getNamedItem("barc4").getNodeValue();
		barc5 =  attrList.getNamedItem("barc5").getNodeValue();
		barc6 =  attrList.getNamedItem("barc6").getNodeValue();
		// contSize is required; TraceabilityDataParser later parses it as a double and uses 0 when
		// it is not numeric.
		contSize =  attrList.getNamedItem("contSize").getNodeValue();

		// The eight attributes from loc to MTCdiv make up the position string built by
		// getPosition.
		loc =  attrList.getNamedItem("loc").getNodeValue();
		track =  attrList.getNamedItem("track").getNodeValue();
		div =  attrList.getNamedItem("div").getNodeValue();
		MTCid =  attrList.getNamedItem("MTCid").getNodeValue();
		MTCloc =  attrList.getNamedItem("MTCloc").getNodeValue();
		MTCtower=  attrList.getNamedItem("MTCtower").getNodeValue();
		MTCtray =  attrList.getNamedItem("MTCtray").getNodeValue();
		MTCdiv =  attrList.getNamedItem("MTCdiv").getNodeValue();
		// These four are optional; each is read on its own, so a missing one keeps its empty
		// default without affecting the others.
		packForm =  optionalAttr(attrList, "packForm", packForm);
		tableID =  optionalAttr(attrList, "tableID", tableID);
		operator =  optionalAttr(attrList, "operator", operator);
		changed =  optionalAttr(attrList, "changed", changed);
	}

	/**
	 * Returns the attribute's value, or logs a warning and returns the current field value when
	 * the node lacks it, so an absent optional attribute never throws.
	 */
	private static String optionalAttr(NamedNodeMap attrList, String name, String current){
		Node item = attrList.getNamedItem(name);
		if(item == null){
			LogHandler.log("Charge", LogLevel.WARN, "optional attribute " + name + " was not parses from file!");
			return current;
		}
		return item.getNodeValue();
	}

	public String getBarc1() {
		return barc1;
	}

	public String getBarc2() {
		return barc2;
	}

	public String getBarc3() {
		return barc3;
	}

	public String getBarc4() {
		return barc4;
	}

	public String getBarc5() {
		return barc5;
	}

	public String getBarc6() {
		return barc6;
	}

	public String getChanged() {
		return changed;
	}

	public String getComp() {
		return comp;
	}

	public String getContSize() {
		return contSize;
	}

	public String getDiv() {
		return div;
	}

	public String getId() {
		return id;
	}

	public String getLoc() {
		return loc;
	}

	public String getMTCdiv() {
		return MTCdiv;
	}

	public String getMTCid() {
		return MTCid;
	}

	public String getMTCloc() {
		return MTCloc;
	}

	public String getMTCtower() {
		return MTCtower;
	}

	public String getMTCtray() {
		return MTCtray;
	}

	public String getOperator() {
		return operator;
	}

	public String getPackForm() {
		return packForm;
	}

	public String getTableID() {
		return tableID;
	}

	public String getTrack() {
		return track;
	}

	/**
	 * Joins loc, track, div and the five MTC attributes with underscores in that fixed order; for
	 * the sample above this gives 3_3_2_1_3_0_0_0.
	 */
	public String getPosition(){
		return new StringBuffer().append(loc).append('_').append(track).append('_').append(div).append('_').append(MTCid).append('_').append(MTCloc).append('_').append(MTCtower).append('_').append(MTCtray).append('_').append(MTCdiv).toString();
	}
}
