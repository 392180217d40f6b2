/*
 * Holds one member entry of a workflow user group: the owning group id, a lfdNr, the member's
 * persId, name and vorname, and the creating user with creation and stamp dates.
 * clone(WfUserGrpItem) copies another entry's fields into this one, and toString builds the
 * member's name from name and vorname.
 */
package com.peldato.mes.core.domain.mig.dataobjects.workflow;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Tabelle WF_USER groupen SATZ.
 */
public class WfUserGrpItem implements DataObject, Cloneable {

    static final long serialVersionUID = -2257139800151931162L;
    static final String MODUL_NAME = "WfUserGrpItem";
    static final Date defDate = new Date(-1);

    private long wfUserGrpId;
    private int lfdNr;
    private Date created;
    private long userId;
    private Date stamp;
    private long persId;
    private String name;
    private String vorname;

    public WfUserGrpItem() {
    }

    public long getWfUserGrpId() {
        return wfUserGrpId;
    }

    public int getLfdNr() {
        return lfdNr;
    }

    public Date getCreated() {
        return created;
    }

    public long getUserId() {
        return userId;
    }

    public Date getStamp() {
        return stamp;
    }

    public String getName() {
        return this.name;
    }

    public long getPersId() {
        return persId;
    }

    public String getVorName() {
        return vorname;
    }

    public Long getWfUserGrpIdObj() {
        return (wfUserGrpId);
    }

    /**
     * The Obj getters wrap the primitive fields in Long or Integer objects.
     */
    public Integer getLfdNrObj() {
        return (lfdNr);
    }

    public Long getUserIdObj() {
        return (userId);
    }

    public Long getPersIdObj() {
        return (persId);
    }

    public void setWfUserGrpId(long a) {
        wfUserGrpId = a;
    }

    public void setLfdNr(int a) {
        lfdNr = a;
    }

    public void setName(String a) {
        this.name = a;
    }

    public void setVorName(String a) {
        vorname = a;
    }

    public void setPersId(long a) {
        persId = a;
    }

    public void setCreated(Date a) {
        created = a;
    }

    public void setUserId(long a) {
        userId = a;
    }

    public void setStamp(Date a) {
        stamp = a;
    }

    /**
     * Overwrites this entry's fields with the argument's and returns nothing, and a null argument
     * leaves it unchanged. The Date objects end up shared between both entries.
     */
    public void clone(WfUserGrpItem clone)
            throws CloneNotSupportedException {
        if (clone == null) {
            return;
        }
        super.clone();
        this.wfUserGrpId = clone.getWfUserGrpId();
        this.lfdNr = clone.getLfdNr();
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.stamp = clone.getStamp();
        this.persId = clone.getPersId();
        this.name = clone.getName();
        this.vorname = clone.getVorName();
    }
    
    
  public String toString()
  {
    // Appends vorname after a comma only when vorname is neither null nor empty: name A with
    // vorname B gives "A, B", and with an empty vorname just "A". A null name returns null when
    // vorname is empty, and otherwise puts the text null before the comma.
    if(vorname != null && !"".equals(vorname) )
      return (name+", "+vorname);
    else
      return (name);
    
  }
 
}
