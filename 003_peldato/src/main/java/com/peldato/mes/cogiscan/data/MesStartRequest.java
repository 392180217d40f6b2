package com.peldato.mes.cogiscan.data;

import com.peldato.mes.cogiscan.VersionInfo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MesStartRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MesStartRequest")
public class MesStartRequest
    extends MesRequest
{

    /**
     * These fields have no XML annotations, so with FIELD access they bind as child elements in
     * field order.
     */
    protected List<String> startDetails;
    protected String mesHost;
    protected int mesPort;
    /**
     * Every new instance, including ones JAXB builds while unmarshalling, starts with version and
     * buildtime entries.
     */
    public MesStartRequest(){
    	super();
        // Each line creates a fresh VersionInfo; the entries are stored as "key=value" text, e.g.
        // "version=" followed by the version.
        getStartDetails().add("version="+new VersionInfo().getVersion());
        getStartDetails().add("buildtime="+new VersionInfo().getBuildTime());
    }
    /**
     * Gets the value of the startDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the startDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStartDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getStartDetails() {
        // Lazy creation keeps callers from seeing null; the constructor relies on it to add the
        // first entries.
        if (startDetails == null) {
            startDetails = new ArrayList<String>();
        }
        return this.startDetails;
    }
	/**
	 * @return the mesHost, or an empty string if it is not set
	 */
	public String getMesHost() {
		// Returns "" rather than null so callers can use the host without a null check.
		if(this.mesHost==null) return "";
		return mesHost;
	}
	/**
	 * @param mesHost the mesHost to set
	 */
	public void setMesHost(String mesHost) {
		this.mesHost = mesHost;
	}
	/**
	 * @return the mesPort
	 */
	public int getMesPort() {
		// Defaults to 0 when never set.
		return mesPort;
	}
	/**
	 * @param mesPort the mesPort to set
	 */
	public void setMesPort(int mesPort) {
		this.mesPort = mesPort;
	}

}
