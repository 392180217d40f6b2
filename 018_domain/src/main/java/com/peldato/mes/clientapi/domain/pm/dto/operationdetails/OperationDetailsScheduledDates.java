/*
 * Holds six scheduling dates of one operation (planned, earliest and latest start and end) as
 * java.util.Date values. Their order is not checked, so an end before its start is stored as
 * given.
 */
package com.peldato.mes.clientapi.domain.pm.dto.operationdetails;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class OperationDetailsScheduledDates {
    /**
     * The property name planedEndDate comes from this field and its getter/setter pair, so
     * renaming them changes the element name JAXB writes and the label toString prints.
     */
    private Date planedEndDate;

    private Date plannedStartDate;

    private Date earliestStartDate;

    private Date earliestEndDate;

    private Date latestStartDate;

    private Date latestEndDate;

    /**
     * Each getter returns the stored Date itself and each setter keeps the caller's instance.
     * Mutating either Date afterwards changes this object's value too.
     */
    public Date getPlanedEndDate() {
        return planedEndDate;
    }

    public void setPlanedEndDate(Date planedEndDate) {
        this.planedEndDate = planedEndDate;
    }

    public Date getPlannedStartDate() {
        return plannedStartDate;
    }

    public void setPlannedStartDate(Date plannedStartDate) {
        this.plannedStartDate = plannedStartDate;
    }

    public Date getEarliestStartDate() {
        return earliestStartDate;
    }

    public void setEarliestStartDate(Date earliestStartDate) {
        this.earliestStartDate = earliestStartDate;
    }

    public Date getEarliestEndDate() {
        return earliestEndDate;
    }

    public void setEarliestEndDate(Date earliestEndDate) {
        this.earliestEndDate = earliestEndDate;
    }

    public Date getLatestStartDate() {
        return latestStartDate;
    }

    public void setLatestStartDate(Date latestStartDate) {
        this.latestStartDate = latestStartDate;
    }

    public Date getLatestEndDate() {
        return latestEndDate;
    }

    public void setLatestEndDate(Date latestEndDate) {
        this.latestEndDate = latestEndDate;
    }

    @Override
    public String toString() {
        // Prints each Date through Date.toString, which renders in the JVM's default time zone,
        // and prints null for unset dates.
        return "OperationDetailsScheduledDates{" +
                "planedEndDate=" + planedEndDate +
                ", plannedStartDate=" + plannedStartDate +
                ", earliestStartDate=" + earliestStartDate +
                ", earliestEndDate=" + earliestEndDate +
                ", latestStartDate=" + latestStartDate +
                ", latestEndDate=" + latestEndDate +
                '}';
    }
}
