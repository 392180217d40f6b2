/*
 * Holds one failover host as four attributes: port, short hostname, fully qualified hostname and
 * IP address. All four are marked required and bound through the fields. Values are stored exactly
 * as given; no accessor validates, resolves or normalizes them, so the three name forms are not
 * checked against each other.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Address of a failover host.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FailoverHost")
public class FailoverHost
{

    /**
     * A primitive int, so an unset port is 0 and is still marshalled.
     */
    @XmlAttribute(name = "port", required = true)
    protected int port;
    /**
     * Marked required for the schema, yet the setter accepts null, and a null value omits the
     * attribute when written.
     */
    @XmlAttribute(name = "hostname", required = true)
    protected String hostname;
    @XmlAttribute(name = "fullQualifiedHostname", required = true)
    protected String fullQualifiedHostname;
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
    public void setPort(int value) {
        // Stores any int as given, including negative values or values above 65535.
        this.port = value;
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
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostname(String value) {
        this.hostname = value;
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
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFullQualifiedHostname(String value) {
        this.fullQualifiedHostname = value;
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
        // Kept as plain text, so IPv4 and IPv6 forms pass through unchanged and are never parsed.
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIpAddress(String value) {
        // No format check is made; any string, or null, is stored.
        this.ipAddress = value;
    }

}
