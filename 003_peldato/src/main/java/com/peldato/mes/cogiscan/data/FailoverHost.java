package com.peldato.mes.cogiscan.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Alternative host endpoint, described by port, short name, fully qualified name and IP address.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FailoverHost")
public class FailoverHost {

    /**
     * A primitive int, so it defaults to 0 when never set; no port range is checked.
     */
    @XmlAttribute(name = "port", required = true)
    protected int port;
    /**
     * Required, like the other string attributes here; null values are not rejected by these
     * setters.
     */
    @XmlAttribute(name = "hostname", required = true)
    protected String hostname;
    /**
     * Kept separately from hostname; nothing here checks that the two agree.
     */
    @XmlAttribute(name = "fullQualifiedHostname", required = true)
    protected String fullQualifiedHostname;
    /**
     * Held as a plain string; it is not parsed or validated.
     */
    @XmlAttribute(name = "ipAddress", required = true)
    protected String ipAddress;

    /**
     * Gets the value of the port property.
     * 
     */
    public int getPort() {
        return port;
    }

    /**
     * Sets the value of the port property.
     * 
     */
    public void setPort(int port) {
        this.port = port;
    }

    /**
     * Gets the value of the hostname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostname() {
        return hostname;
    }

    /**
     * Sets the value of the hostname property.
     * 
     * @param hostname
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    /**
     * Gets the value of the fullQualifiedHostname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFullQualifiedHostname() {
        return fullQualifiedHostname;
    }

    /**
     * Sets the value of the fullQualifiedHostname property.
     * 
     * @param fullQualifiedHostname
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFullQualifiedHostname(String fullQualifiedHostname) {
        this.fullQualifiedHostname = fullQualifiedHostname;
    }

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param ipAddress
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

}
