package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.resource.ResourceString;

import java.util.Date;

/**
 * container for Code Database table
 *
 *
 */
public class Code implements DataObject, Cloneable {
    /**
     * the modulname for debug information
     */
    static final String MODUL_NAME = "Code";
    /**
     * default date
     */
    static final Date defDate = new Date(-1);
    /**
     * id of this class (serialize object)
     */
    static final long serialVersionUID = -3232271953315888076L;
    private long code;
    private char typ;
    private String kurzbez;
    private long txtCode;
    private Date created;
    private long userId;
    private Date stamp;
    private String codeValue;
    /**
     * Transient, so it is dropped on serialization and is rebuilt lazily by toString.
     */
    private transient ResourceString resourceString;
    private int resourceId;

    public Code() {
        super();
    }

    /**
     * @param aCode the code to set
     */
    public Code(long aCode) {
        // Goes through setCode so that resourceId is derived from the code, as it is for every
        // code change.
        this.setCode(aCode);
    }

    /**
     * @return the code
     */
    public long getCode() {
        return code;
    }

    /**
     * @return the typ
     */
    public char getTyp() {
        return typ;
    }

    /**
     * @return the kurzbez
     */
    public String getKurzbez() {
        return kurzbez;
    }

    /**
     * @return the txtCode
     */
    public long getTxtCode() {
        return txtCode;
    }

    /**
     * @return the created
     */
    public Date getCreated() {
        return created;
    }

    /**
     * @return the userId
     */
    public long getUserId() {
        return userId;
    }

    /**
     * @return the stamp
     */
    public Date getStamp() {
        return stamp;
    }

    /**
     * @return the codeValue
     */
    public String getCodeValue() {
        return codeValue;
    }

    /**
     * @return the code (as an object)
     */
    public Long getCodeObj() {
        return this.code;
    }

    /**
     * @return the typ (as an object)
     */
    public Character getTypObj() {
        return this.typ;
    }

    /**
     * @return the txtCode (as an object)
     */
    public Long getTxtCodeObj() {
        return this.txtCode;
    }

    /**
     * @param code the code to set
     */
    public void setCode(long code) {
        this.code = code;
        // Must follow the assignment, because resourceId is computed from the new code.
        this.checkCodeForResourceId();
    }

    /**
     * @param typ the typ to set
     */
    public void setTyp(char typ) {
        this.typ = typ;
    }

    /**
     * @param kurzbez the kurzbez to set
     */
    public void setKurzbez(String kurzbez) {
        this.kurzbez = kurzbez;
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
    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * @param stamp the stamp to set
     */
    public void setStamp(Date stamp) {
        this.stamp = stamp;
    }

    /**
     * @param codeValue the codeValue to set
     */
    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    /**
     * looks if the code is one of the codes whose text has to be resolved from a resource
     */
    private void checkCodeForResourceId() {
        // Each pair of codes maps to one resource id, for example 10002 and 10102 to 73931; any
        // other code gives 0, meaning use kurzbez.
        this.resourceString = null;
        if ((this.code == 10002L) || (this.code == 10102L)) {
            this.resourceId = 73931;
        } else {
            if ((this.code == 10000L) || (this.code == 10100L)) {
                this.resourceId = 73929;
            } else {
                if ((this.code == 10101L) || (this.code == 10001L)) {
                    this.resourceId = 73930;
                } else {
                    this.resourceId = 0;
                }
            }
        }
    }

    /**
     * copies data field by field
     *
     * @param clone
     * @throws CloneNotSupportedException
     */
    public void clone(Code clone) throws CloneNotSupportedException {
        if (clone == null) {
            return;
        }

        super.clone();

        this.code = clone.getCode();
        this.typ = clone.getTyp();
        this.kurzbez = clone.getKurzbez();
        this.txtCode = clone.getTxtCode();
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.stamp = clone.getStamp();
        this.codeValue = clone.getCodeValue();
        // Recomputes resourceId from the copied code; resourceString is not copied and any
        // earlier cached text is dropped.
        this.checkCodeForResourceId();
    }

    /**
     * override to string and return the resourceID string if exist
     */
    @Override
    public String toString() {
        // Built on the first call and cached; when resourceId is 0 the cache stays null.
        if ((this.resourceId != 0) && (this.resourceString == null)) {
            this.resourceString = new ResourceString(this.resourceId);
        }
        // use resource id
        if (this.resourceString != null) {
            // The cache is dropped whenever setCode or clone changes the code, so this is the
            // string for the current code.
            return this.resourceString.toString();
        } else {
            // use kurzbez as default
            return this.getKurzbez();
        }
    }

}
