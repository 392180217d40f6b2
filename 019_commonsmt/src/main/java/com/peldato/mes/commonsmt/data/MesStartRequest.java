/*
 * Start announcement sent to the MES, adding a list of free-form start details to MesRequest's
 * requestId and eventDate.
 */
package com.peldato.mes.commonsmt.data;

import com.peldato.mes.commonsmt.VersionInfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für MesStartRequest complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten
 * ist.
 * 
 * <pre>
 * &lt;complexType name="MesStartRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{}MesRequest">
 *       &lt;sequence>
 *         &lt;element ref="{}startDetail" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MesStartRequest")
public class MesStartRequest
    extends MesRequest
{

    /**
     * Each string is written as its own startDetail element.
     */
    @XmlElement(name = "startDetail", required = true)
    protected String[] startDetails;

    /**
     * Every new instance starts with two entries of the form version=… and buildtime=…, read from
     * two separate VersionInfo objects. This includes instances JAXB creates through this no-arg
     * constructor when reading XML.
     */
    public MesStartRequest() {
        this.setStartDetails(new String[] {"version=" + new VersionInfo().getVersion(),
                                           "buildtime=" + new VersionInfo().getBuildTime()});
    }

    /**
     * Ruft den Wert der startDetails-Eigenschaft ab.
     * 
     * <p>
     * Ist kein Wert gesetzt, wird ein leeres Array angelegt und zurückgegeben.
     * @return String[]
     */
    public String[] getStartDetails() {
        if (startDetails == null) {
            startDetails = new String[0];
        }
        return this.startDetails;
    }

    /**
     * Replaces the whole list with the caller's array, including the two default entries.
     */
    public void setStartDetails(String[] startDetails) {
        this.startDetails = startDetails;
    }

}
