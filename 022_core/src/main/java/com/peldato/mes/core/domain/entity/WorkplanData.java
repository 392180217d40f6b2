/*
 * Carries one work step of a work plan as a mutable data object (wdupId, plan description, step
 * number, step description), with a toString that joins plan, step number and step text for
 * display.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

public class WorkplanData implements DataObject {

    private static final long serialVersionUID = -6891942304854749278L;

    long wdupId;
    String workplanDesc;
    String workstepDesc;
    int workstepNo;

    public long getWdupId() {
        return wdupId;
    }

    public void setWdupId(long wdupId) {
        this.wdupId = wdupId;
    }

    public String getWorkplanDesc() {
        return workplanDesc;
    }

    public void setWorkplanDesc(String workplanDesc) {
        this.workplanDesc = workplanDesc;
    }

    public String getWorkstepDesc() {
        return workstepDesc;
    }

    public void setWorkstepDesc(String workstepDesc) {
        this.workstepDesc = workstepDesc;
    }

    public int getWorkstepNo() {
        return workstepNo;
    }

    public void setWorkstepNo(int workstepNo) {
        this.workstepNo = workstepNo;
    }

    @Override
    public String toString() {
        // Joins the three parts with " - ", so plan "Assembly", step 20 and step "Press fit" give
        // "Assembly - 20 - Press fit"; a null description is appended as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append(this.workplanDesc);
        sb.append(" - ");
        sb.append(this.workstepNo);
        sb.append(" - ");
        sb.append(this.workstepDesc);
        return sb.toString();
    }
}
