package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/** This class contains the texts of the WO<br>
 *  which are assigned to the WO via code                 <p>
 *  <p>This class is a Businessobject */

public class WoTxt implements DataObject, Cloneable {

    static final String MODUL_NAME = "WoTxt";
    
    // Constant Date
    static final Date defDate = new Date(-1L);

    static final long serialVersionUID = 495462012002662192L;

    // Object data

    /***
     * unique WOtxt-code
     */
    private long txtCode;

    /***
     * sequential number to allow several txt's per txt-code
     */
    private long txtLfd;

    /***
     * Text of the WO<br>
     * (translated in the current culture)
     */
    private String txtText;

    /***
     * UserId changes are written from
     */
    private long userId;

    /***
     * last change
     */
    private Date stamp;

    /**
     * Plain accessor
     */

    public long getTxtCode() {
        return txtCode;
    }

    public long getTxtLfd() {
        return txtLfd;
    }

    public String getTxtText() {
        return txtText;
    }

    public long getUserId() {
        return userId;
    }

    public Date getStamp() {
        return stamp;
    }

    // Access methods for object data types

    public Long getTxtCodeObj() {
        return Long.valueOf(txtCode);
    }

    public Long getTxtLfdObj() {
        return Long.valueOf(txtLfd);
    }

    public Long getUserIdObj() {
        return Long.valueOf(userId);
    }

    /**
     *   Set all attributes of the wo-bean
     */
    public void setTxtCode(long value) {
        txtCode = value;
    }

    public void setTxtLfd(long value) {
        txtLfd = value;
    }

    public void setTxtText(String value) {
        txtText = value;
    }

    public void setUserId(long value) {
        userId = value;
    }

    public void setStamp(Date value) {
        stamp = value;
    }

    /**
     * Set all attributes of the wo-bean to the value of an other instance
     */
    public void clone(WoTxt clone) throws CloneNotSupportedException {
        if (clone == null)
            return; // nichts tun

        // Only runs Object.clone for its Cloneable check; the copy it returns is dropped.
        super.clone();
        this.txtCode = clone.getTxtCode();
        this.txtLfd = clone.getTxtLfd();
        this.txtText = clone.getTxtText();
        this.userId = clone.getUserId();
        // The stamp Date is shared with the source, not duplicated.
        this.stamp = clone.getStamp();
    }

}
