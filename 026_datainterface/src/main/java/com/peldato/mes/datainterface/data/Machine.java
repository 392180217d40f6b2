/*
 * Records, for one machine id, the last read time as text, a dual lane flag and the last module,
 * with a @Resource link to its editor class. The read time is kept as a string, and callers pass
 * the SimpleDateFormat to getLastDate and setLastDate, so both calls must use the same format for
 * the text to read back.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.gui.MachineEditor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.Resource;
import javax.persistence.Transient;

@Resource(type = MachineEditor.class)
public class Machine implements Comparable<Machine> {
  @Resource
  private int machineId = -1;

  @Resource
  private String lastRead = "";

  @Resource
  private boolean dualLane = false;

  @Resource
  private int lastModule = 1;

  /** last date before converting to string */
  @Transient
  Date lastDate;

  public Machine() {
  }
  
  public Machine(int machineId, String lastRead, boolean dualLane, int lastModule) {
    this.machineId = machineId;
    this.lastRead = lastRead;
    this.dualLane = dualLane;
    this.lastModule = lastModule;
  }

  public int getMachineId() {
    return machineId;
  }

  public boolean isDualLane() {
    return dualLane;
  }

  public int getLastModule() {
    return lastModule;
  }

  public void setLastModule(int lastModule) {
    this.lastModule = lastModule;
  }

  /** get last date parsed with given date format */
  public Date getLastDate(SimpleDateFormat simpleDateFormat) {
    // A null or unparsable text gives the epoch date (0 ms) instead of an exception.
    if (lastRead == null) {
      return new Date(0L);
    }
    try {
      return simpleDateFormat.parse(lastRead);
    } catch (ParseException e) {
      return new Date(0L);
    }
  }

  /** set date for conversion into string */
  public void setLastDate(Date lastDate, SimpleDateFormat simpleDateFormat) {
    this.lastDate = lastDate;
    // The stored text, not the Date, is what toString, compareTo and getLastDate use.
    this.lastRead = simpleDateFormat.format(lastDate);
  }

  public void setLastRead(String lastRead) {
    this.lastRead = lastRead;
  }

  @Override
  public String toString() {
    // A machine id of -1, the default, marks an unset machine.
    if (machineId == -1 || lastRead == null) {
      return "???";
    }
    return machineId + " -> " + lastRead;
  }

  @SuppressWarnings("null")
  @Override
  public int compareTo(Machine o) {
    if (o == null) {
      return 1;
    }
    // getLastRead maps null to "", so a null and an empty read time match; the result is 0 only
    // when all four values match.
    if (this.getLastRead().equals(o.getLastRead()) && this.machineId == o.machineId && this.dualLane == o.dualLane && lastModule == o.lastModule) {
      return 0;
    }
    return 1;
  }

  public String getLastRead() {
    if (lastRead == null) {
      return "";
    }
    return this.lastRead;
  }
}
