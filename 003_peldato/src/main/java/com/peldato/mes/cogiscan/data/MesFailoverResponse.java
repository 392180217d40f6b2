package com.peldato.mes.cogiscan.data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MesFailoverResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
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
@XmlType(name = "MesFailoverResponse", propOrder = {
    "failoverHosts"
})
public class MesFailoverResponse
    extends MesResponse
{

    // Required with unbounded occurrences, so at least one host is expected; the field stays null
    // until first accessed or unmarshalled.
    @XmlElement(required = true)
    protected List<FailoverHost> failoverHosts;

    /**
     * Gets the value of the failoverHosts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the failoverHosts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFailoverHosts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FailoverHost }
     * 
     * 
     */
    public List<FailoverHost> getFailoverHosts() {
        // Creating the list on demand means callers always get a non-null list, possibly empty.
        if (failoverHosts == null) {
            failoverHosts = new ArrayList<FailoverHost>();
        }
        // Returns the live list; changes here alter the response object itself.
        return this.failoverHosts;
    }

}
