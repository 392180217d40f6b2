package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.mes.util.barcode.IdentifierTools;

import java.util.Date;

/**
 * An Adis ident object implementation.
 */
@SuppressWarnings("serial")
public class AdisIdent implements DataObject,Cloneable {
    static final String MODUL_NAME = "AdisIdent";
    static final Date defDate = new Date(-1);
    static final long serialVersionUID = 2632179851837517476L;
    /**
     * Counter value before the first number has been issued.
     */
    public static final String INITIAL_IDENT = "0"; // vor dem ersten Zaehlerstand

    private long objectId;
    private String name;
    private int minNameLen;
    private String namePrefix;
    private String ident;
    private int minIdentLen;
    private String identPrefix;
    private Date stamp;
    private boolean isAlphanumeric;
    private long werkId;
    /**
     * Label built by doGenerateNextAdisIdent from the prefixes and the padded name and ident.
     */
    private String adisIdentLabel; // final adis-identifier

    /**
     * @return Returns the adisIdentLabel.
     */
    public String getAdisIdentLabel() {
         return this.adisIdentLabel;
     }

    /**
     * @return Returns the objectId.
     */
    public long getObjectId() {
        return objectId;
    }
    /**
     * @return Returns the name.
     */
    public String getName() {
        return name;
    }
    /**
     * @return Returns the minNameLen.
     */
    public int getMinNameLen() {
        return minNameLen;
    }
    /**
     * @return Returns the namePrefix.
     */
    public String getNamePrefix() {
        return namePrefix;
    }
    /**
     * @return Returns the ident.
     */
    public String getIdent() {
        return ident;
    }
    /**
     * @return Returns the minIdentLen.
     */
    public int getMinIdentLen() {
        return minIdentLen;
    }
    /**
     * @return Returns the identPrefix.
     */
    public String getIdentPrefix() {
        return identPrefix;
    }
    /**
     * @return Returns the stamp.
     */
    public Date getStamp() {
        return stamp;
    }
    /**
     * @return Returns the isAlphanumeric.
     */
    public boolean isIsAlphanumeric() {
        return isAlphanumeric;
    }

    /**
     * @return Returns the werkId.
     */
    public long getWerkId() {
        return werkId;
    }

    /**
     * @return Returns the objectId as Long object.
     */
    public Long getObjectIdObj() {
        return objectId;
    }
    /**
     * @return Returns the minNameLen as Integer object.
     */
    public Integer getMinNameLenObj() {
        return minNameLen;
    }

    /**
     * @return Returns the minIdentLen as Integer object.
     */
    public Integer getMinIdentLenObj() {
        return minIdentLen;
    }

    /**
     * @return Returns the isAlphaNumeric as Boolean object.
     */
    public Boolean isIsAlphanumericObj() {
        // Reuses the shared Boolean constants rather than creating new instances.
        return (isAlphanumeric ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * @return Returns the werkId as Long object.
     */
    public Long getWerkIdObj() {
        return werkId;
    }

    /**
     * @param aLabel The adisIdentLabel to set.
     */
    public void setAdisIdentLabel(String aLabel) {
        adisIdentLabel = aLabel;
    }
    /**
     * @param objectId The objectId to set.
     */
    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }
    /**
     * @param name The name to set.
     */
    public void setName(String name) {
        this.name = name;
    }
    /**
     * @param minNameLen The minNameLen to set.
     */
    public void setMinNameLen(int minNameLen) {
        this.minNameLen = minNameLen;
    }
    /**
     * @param namePrefix The namePrefix to set.
     */
    public void setNamePrefix(String namePrefix) {
        this.namePrefix = namePrefix;
    }
    /**
     * @param ident The ident to set.
     */
    public void setIdent(String ident) {
        this.ident = ident;
    }
    /**
     * @param minIdentLen The minIdentLen to set.
     */
    public void setMinIdentLen(int minIdentLen) {
        this.minIdentLen = minIdentLen;
    }
    /**
     * @param identPrefix The identPrefix to set.
     */
    public void setIdentPrefix(String identPrefix) {
        this.identPrefix = identPrefix;
    }
    /**
     * @param stamp The stamp to set.
     */
    public void setStamp(Date stamp) {
        this.stamp = stamp;
    }
    /**
     * @param isAlphanumeric The isAlphanumeric to set.
     */
    public void setIsAlphanumeric(boolean isAlphanumeric) {
        this.isAlphanumeric = isAlphanumeric;
    }

    /**
     * @param werkId The werkId to set.
     */
    public void setWerkId(long werkId) {
        this.werkId = werkId;
    }

    /**
     * Copy the attribute values from clone to this object.
     * @param clone
     * @throws CloneNotSupportedException
     */
    public void clone(AdisIdent clone) throws CloneNotSupportedException {
        if (clone == null ) return;
        // Only checks that the class is Cloneable; the copy it makes is not kept.
        super.clone();
        this.objectId = clone.getObjectId();
        this.name = clone.getName();
        this.minNameLen = clone.getMinNameLen();
        this.namePrefix = clone.getNamePrefix();
        this.ident = clone.getIdent();
        this.minIdentLen = clone.getMinIdentLen();
        this.identPrefix = clone.getIdentPrefix();
        this.stamp = clone.getStamp();
        this.isAlphanumeric = clone.isIsAlphanumeric();
        this.werkId = clone.getWerkId();
        this.adisIdentLabel = clone.getAdisIdentLabel();
    }

    /**
     * Erzeugt aus adisIdent die nachfolgende Ziffer und erzeugt daraus den adisIdentLabel bestehend
     * aus namePrefix, name, identPrefix, ident (Alphanumerisch, Numerisch, gefuellt wie benoetigt).
     * Die erzeugten Werte fuer ident und adisIdentLabel werden in this gespeichert.
     * @return final adis_ident label
     * @throws Exception
     */
    public String doGenerateNextAdisIdent() throws Exception {
        // The second argument is true when the ident is not alphanumeric, so only digits are used.
        this.ident = IdentifierTools.incrementAlphaIdentifier(this.ident, (this.isAlphanumeric==false));
        // Label bilden
        String tmpIdent = this.ident;
        String tmpName = this.name;
        // padding to fixed length: name, ident
        int cnt = 1;
        while(tmpName.length() < this.minNameLen) {
            tmpName = "0"+tmpName;
            // Stops after at most minNameLen + 1 passes.
            if(cnt>this.minNameLen) {
                break;
            }
            cnt++;
        }
        cnt = 1;
        // Pads the ident the same way, so "12" with length 4 becomes "0012".
        while(tmpIdent.length() < this.minIdentLen) {
            tmpIdent = "0"+tmpIdent;
            if(cnt>this.minIdentLen) {
                break;
            }
            cnt++;
        }
        // A null prefix is concatenated as the text "null".
        this.adisIdentLabel = this.namePrefix + tmpName + this.identPrefix + tmpIdent;
        return this.adisIdentLabel;
    }
	/**
	 * Second accessor pair for the same field, besides isIsAlphanumeric and setIsAlphanumeric.
	 */
	public boolean isAlphanumeric() {
		return isAlphanumeric;
	}
	public void setAlphanumeric(boolean isAlphanumeric) {
		this.isAlphanumeric = isAlphanumeric;
	}

}
