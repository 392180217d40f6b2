/*
 * A start message that extends MesRequest with a list of key=value strings. At construction the
 * list is filled with the software version and build time taken from VersionInfo.
 */
package com.peldato.mes.linedashboard.data;

import com.peldato.mes.linedashboard.VersionInfo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MesStartRequest")
public class MesStartRequest extends MesRequest {

    /**
     * Each entry is written as its own startDetails element, in list order.
     */
    protected List<String> startDetails;

    public MesStartRequest() {
        // The constructor goes through getStartDetails so the list is created first. The entries
        // go in as version, then buildtime, each as the key, "=" and the VersionInfo text, and a
        // new VersionInfo is built for each entry.
        getStartDetails().add("version=" + new VersionInfo().getVersion());
        getStartDetails().add("buildtime=" + new VersionInfo().getBuildTime());
    }

    /**
     * Gets the value of the startDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the startDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getStartDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getStartDetails() {
        if (startDetails == null) {
            startDetails = new ArrayList<String>();
        }
        return this.startDetails;
    }

}
