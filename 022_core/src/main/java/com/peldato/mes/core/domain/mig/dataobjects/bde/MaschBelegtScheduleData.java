/*
 * Carries the scheduled times of one item: setup start, run start, run end and next start, plus
 * matching durations and millisecond values. No constructor is declared, so the Date fields start
 * as null and the numbers start at 0; the static defDate is never assigned to them here. Each
 * scheduled date has two setters: one stores the given Date reference, and one builds a new Date
 * from epoch milliseconds. clone(MaschBelegtScheduleData) copies every field from its argument.
 * dump returns a one-line text of all fields for logging.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class MaschBelegtScheduleData implements DataObject, Cloneable {

    static final String MODUL_NAME = "MaschBelegtScheduleData";
    static final Date defDate = new Date(-1L);
    static final long serialVersionUID = -5750885994826533526L;
    private Date schedSetupStart;
    private Date schedRunStart;
    private Date schedRunEnd;
    private Date schedNextAsStart;
    private long setupMillies;
    private long runMillies;
    /**
     * Stored in seconds, unlike setupMillies, runMillies and nextAsStartMillies, which by their
     * setters take raw long values.
     */
    private int prevAsTransportzeitInSec;
    private long nextAsStartMillies;
    private Date startDateAs;

    public Date getSchedSetupStart() {
        return schedSetupStart;
    }

    public Date getSchedRunStart() {
        return schedRunStart;
    }

    public Date getSchedRunEnd() {
        return schedRunEnd;
    }

    public Date getSchedNextAsStart() {
        return schedNextAsStart;
    }

    public Date getStartDateAs() {
        return startDateAs;
    }

    public long getSetupMillies() {
        return setupMillies;
    }

    public long getRunMillies() {
        return runMillies;
    }

    public long getNextAsStartMillies() {
        return nextAsStartMillies;
    }

    public int getPrevAsTransportzeitInSec() {
        return prevAsTransportzeitInSec;
    }

    public void setStartDateAs(Date value) {
        startDateAs = value;
    }

    public void setSchedSetupStart(Date value) {
        schedSetupStart = value;
    }

    public void setSchedRunStart(Date value) {
        schedRunStart = value;
    }

    public void setSchedRunEnd(Date value) {
        schedRunEnd = value;
    }

    public void setSchedNextAsStart(Date value) {
        schedNextAsStart = value;
    }

    /**
     * Wraps epoch milliseconds in a fresh Date, so for example 0 gives the epoch instant; the Date
     * overload above stores the caller's object instead.
     */
    public void setSchedSetupStart(long value) {
        schedSetupStart = new Date(value);
    }

    public void setSchedRunStart(long value) {
        schedRunStart = new Date(value);
    }

    public void setSchedRunEnd(long value) {
        schedRunEnd = new Date(value);
    }

    public void setSchedNextAsStart(long value) {
        schedNextAsStart = new Date(value);
    }

    public void setSetupMillies(long value) {
        setupMillies = value;
    }

    public void setRunMillies(long value) {
        runMillies = value;
    }

    public void setNextAsStartMillies(long value) {
        nextAsStartMillies = value;
    }

    public void setPrevAsTransportzeitInSec(int value) {
        prevAsTransportzeitInSec = value;
    }

    /**
     * Copies the argument's fields into this object; null leaves it unchanged. Dates are shared by
     * reference.
     */
    public void clone(MaschBelegtScheduleData clone)
        throws CloneNotSupportedException {
        if (clone == null)
            return;
        // Its result is not used. The call does not throw because the class implements Cloneable.
        super.clone();
        startDateAs = clone.getStartDateAs();
        schedSetupStart = clone.getSchedSetupStart();
        schedRunStart = clone.getSchedRunStart();
        schedRunEnd = clone.getSchedRunEnd();
        schedNextAsStart = clone.getSchedNextAsStart();
        setupMillies = clone.getSetupMillies();
        runMillies = clone.getRunMillies();
        nextAsStartMillies = clone.getNextAsStartMillies();
        prevAsTransportzeitInSec = clone.getPrevAsTransportzeitInSec();
    }

    public String dump() {
        // FUNC_NAME is never read; the method name is written into the text as a literal.
        String FUNC_NAME = "dump";
        StringBuffer sb = new StringBuffer();
        // StringBuffer.append prints a null Date as "null", so an object that has never been
        // scheduled dumps without error. Dates use Date.toString, so their text depends on the
        // default time zone.
        sb.append("MaschBelegtScheduleData").append(".").append("dump").append("->StartDateAs:").append(getStartDateAs()).append(",schedSetupStart:").append(getSchedSetupStart()).append(",schedRunStart:").append(getSchedRunStart()).append(",schedRunEnd:").append(getSchedRunEnd()).append(",schedNextAsStart:").append(getSchedNextAsStart()).append(",setupMillies:").append(getSetupMillies()).append(",runMillies:").append(getRunMillies()).append(",prevAsTransportzeit(s):").append(getPrevAsTransportzeitInSec()).append(",nextAsStartMillies:").append(getNextAsStartMillies());
        return sb.toString();
    }
}
