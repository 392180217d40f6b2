/*
 * Holds a workflow user group record: its id, name and description, a linked text id, the creating
 * user, creation and stamp dates, and client, company and werkId values. Identity rests on the id
 * alone, which both equals and hashCode use. clone(WfUserGrp) overwrites this object's fields with
 * those of another group.
 */
package com.peldato.mes.core.domain.mig.dataobjects.workflow;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class WfUserGrp implements DataObject, Cloneable {

    static final long serialVersionUID=4474780515344781179L;
    static final String MODUL_NAME = "WfUserGrp";
    static final Date defDate = new Date(-1);

    private long id;
    private String name;
    private String description;
    private long wfTxtId;
    private Date created;
    private long userId;
    private Date stamp;
    private long clientId;
    private long companyId;
    private long werkId;

    public WfUserGrp() {
    }

    @Override
    public String toString() 
    {
      // Plain string concatenation, so a null name or description shows up as the text null.
      return (name+ " " + description);
    }

    @Override
    public boolean equals(Object b) 
    {
      // Only the id is compared: two groups with the same id but different names are equal, and a
      // null or non-WfUserGrp argument is never equal.
      if(!(b instanceof WfUserGrp))
         return false;
      if(((WfUserGrp)b).getId() != getId())
         return false;
      return true;
    }

    @Override
    public int hashCode()
    {
      // Hashes the same id that equals compares, so equal groups always produce the same hash
      // code.
      return Long.hashCode(getId());
    }

   public long getId() {
        return id;
    }

   public String getName() {
        return name;
    }
    public String getDescription() {
        return description;
    }

    public long getWfTxtId() {
        return wfTxtId;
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

    public long getClientId() {
        return clientId;
    }

    public long getCompanyId() {
        return companyId;
    }

    public long getWerkId() {
        return werkId;
    }



    /**
     * The Obj getters box the primitive fields into Long wrappers.
     */
    public Long getIdObj() {
        return (id);
    }

    public Long getWfTxtIdObj() {
        return (wfTxtId);
    }

    public Long getUserIdObj() {
        return (userId);
    }

    public Long getClientIdObj() {
        return (clientId);
    }

    public Long getCompanyIdObj() {
        return (companyId);
    }

    public Long getWerkIdObj() {
        return (werkId);
    }

    public void setId(long a) {
        id = a;
    }

    public void setWfTxtId(long a) {
        wfTxtId = a;
    }

    public void setName(String a) {
        name = a;
    }
    public void setDescription(String a) {
        description = a;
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

    public void setClientId(long a) {
        clientId = a;
    }

    public void setCompanyId(long a) {
        companyId = a;
    }

    public void setWerkId(long a) {
        werkId = a;
    }

    /**
     * Copies every field from the argument into this object instead of creating a new one, and a
     * null argument leaves this object unchanged. The Date fields are shared by reference with the
     * source, so changing one of those Date objects affects both groups.
     */
    public void clone(WfUserGrp clone)
            throws CloneNotSupportedException {
        final String FUNC_NAME = "clone";
        if (clone == null) {
            return;
        }
        super.clone();
        this.id = clone.getId();
        this.wfTxtId = clone.getWfTxtId();
        this.name = clone.getName();
        this.description = clone.getDescription();
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.stamp = clone.getStamp();
        this.clientId = clone.getClientId();
        this.companyId = clone.getCompanyId();
        this.werkId = clone.getWerkId();
    }
}
