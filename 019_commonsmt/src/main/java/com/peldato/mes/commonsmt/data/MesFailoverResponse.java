/*
 * Returns a list of failover hosts on top of MesResponse's error details and result codes. It is
 * declared as a named type with propOrder rather than as a root element, so it reaches XML only
 * where some element uses that type.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für MesFailoverResponse complex type.
 *
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten
 * ist.
 *
 * <pre>
 * &lt;complexType name="MesFailoverResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{}MesResponse">
 *       &lt;sequence>
 *         &lt;element name="failoverHosts" type="{}FailoverHost" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MesFailoverResponse", propOrder = {"failoverHosts"})
public class MesFailoverResponse
    extends MesResponse
{

    // Each entry is written as a failoverHosts element, with the name taken from the field.
    @XmlElement(required = true)
    protected FailoverHost[] failoverHosts;

    /**
     * Ruft den Wert der failoverHosts-Eigenschaft ab.
     *
     * <p>
     * Ist kein Wert gesetzt, wird ein leeres Array angelegt und zurückgegeben.
     */
    public FailoverHost[] getFailoverHosts() {
        // A missing list becomes a stored empty array, so callers never see null.
        if (failoverHosts == null) {
            failoverHosts = new FailoverHost[0];
        }
        return this.failoverHosts;
    }

    public void setFailoverHosts(FailoverHost[] failoverHosts) {
        this.failoverHosts = failoverHosts;
    }

}
