package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.config.domain.BdeConfigItem;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Configuration entry keyed by code and codeLfdNr; also implements the constants interface of the
 * same simple name, so its constants are reachable unqualified here.
 */
public class BdeKonfig implements DataObject, Cloneable, com.peldato.mes.util.constants.bde.BdeKonfig {

    static final long serialVersionUID = -4996444599654626908L;

    static final String MODUL_NAME = "BdeKonfig";

    static final Date defDate = new Date(-1);

    private long code;
    private long codeLfdNr;
    private String codeBez;
    private long codeNumWert;
    private String codeWert;
    private long txtCode;
    private Date created;
    /**
     * Boxed, so unlike code and txtCode it can be null and getUserId may return null.
     */
    private Long userId;
    private Date stamp;
    /**
     * Stored as a single char, so only the first character of any source string is kept.
     */
    private char changeable;


    public BdeKonfig() {}

    /**
     * Copies every field from the config item. A null item, or a null or empty changeable string,
     * makes this throw before the object is complete.
     */
    public BdeKonfig(final BdeConfigItem aConfigItem) {
        this.code = aConfigItem.getCode();
        this.codeLfdNr = aConfigItem.getCodeLfdNr();
        this.codeBez = aConfigItem.getCodeBez();
        this.codeNumWert = aConfigItem.getCodeNumWert();
        this.codeWert = aConfigItem.getCodeWert();
        this.txtCode = aConfigItem.getTxtCode();
        this.created = aConfigItem.getCreated();
        this.userId = aConfigItem.getUserId();
        this.stamp = aConfigItem.getStamp();
        // Only the first character of the changeable string is kept; for example "Yes" becomes
        // 'Y'.
        this.changeable = aConfigItem.getChangeable().charAt(0);
    }


    /**
     * @return the code
     */
    public long getCode() {
        return this.code;
    }

    /**
     * @return the codeLfdNr
     */
    public long getCodeLfdNr() {
        return this.codeLfdNr;
    }

    /**
     * @return the codeBez
     */
    public String getCodeBez() {
        return this.codeBez;
    }

    /**
     * @return the codeNumWert
     */
    public long getCodeNumWert() {
        return this.codeNumWert;
    }

    /**
     * @return the codeWert
     */
    public String getCodeWert() {
        return this.codeWert;
    }

    /**
     * @return the txtCode
     */
    public long getTxtCode() {
        return this.txtCode;
    }

    /**
     * @return the created
     */
    public Date getCreated() {
        return this.created;
    }

    /**
     * @return the userId
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * @return the stamp
     */
    public Date getStamp() {
        return this.stamp;
    }

    /**
     * @return the changeable
     */
    public char getChangeable() {
        return this.changeable;
    }

    public Long getCodeObj() {
        return this.code;
    }

    public Long getCodeLfdNrObj() {
        return this.codeLfdNr;
    }

    public Long getCodeNumWertObj() {
        return this.codeNumWert;
    }

    public Long getTxtCodeObj() {
        return this.txtCode;
    }

    public Character getChangeableObj() {
        return this.changeable;
    }

    /**
     * @param code the code to set
     */
    public void setCode(long code) {
        this.code = code;
    }

    /**
     * @param codeLfdNr the codeLfdNr to set
     */
    public void setCodeLfdNr(long codeLfdNr) {
        this.codeLfdNr = codeLfdNr;
    }

    /**
     * @param codeBez the codeBez to set
     */
    public void setCodeBez(String codeBez) {
        this.codeBez = codeBez;
    }

    /**
     * @param codeNumWert the codeNumWert to set
     */
    public void setCodeNumWert(long codeNumWert) {
        this.codeNumWert = codeNumWert;
    }

    /**
     * @param codeWert the codeWert to set
     */
    public void setCodeWert(final String codeWert) {
        this.codeWert = codeWert;
    }

    /**
     * @param txtCode the txtCode to set
     */
    public void setTxtCode(long txtCode) {
        this.txtCode = txtCode;
    }

    /**
     * @param created the created to set
     */
    public void setCreated(Date created) {
        this.created = created;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * @param stamp the stamp to set
     */
    public void setStamp(Date stamp) {
        this.stamp = stamp;
    }

    /**
     * @param changeable the changeable to set
     */
    public void setChangeable(char changeable) {
        this.changeable = changeable;
    }

    /**
     * Copies the field values of the given object into this one.
     * 
     * @param clone the source object; nothing happens if it is null
     * @throws CloneNotSupportedException
     */
    public void clone(final BdeKonfig clone) throws CloneNotSupportedException {
        if (clone == null) {
            return;
        }
        // Runs only for its checked exception; the copy is dropped. Dates are then shared by
        // reference with the source.
        super.clone();

        this.code = clone.getCode();
        this.codeLfdNr = clone.getCodeLfdNr();
        this.codeBez = clone.getCodeBez();
        this.codeNumWert = clone.getCodeNumWert();
        this.codeWert = clone.getCodeWert();
        this.txtCode = clone.getTxtCode();
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.stamp = clone.getStamp();
        this.changeable = clone.getChangeable();
    }


    /**
     * Shows the description, so UI lists display codeBez; returns null when codeBez is unset.
     */
    @Override
    public String toString() {
        return this.getCodeBez();
    }

}
