package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 *   Kommunikation
 */
public class Kommunikation 
implements DataObject, Cloneable {
    /**
     * Name of this data object type.
     */
    private static final long serialVersionUID = -8096251936558666675L;
    static final String MODUL_NAME = "Kommunikation";
    /**
     * Default date one millisecond before the epoch; no code in this class uses it.
     */
    static final Date defDate = new Date(-1l);

    // Kommunikationsspec
    private long kommId;
    private long persId;
    private char kommType;
    /**
     * Kept as a long, not a boolean flag, so any numeric value is stored as given.
     */
    private long kommDefault;
    private String eMail;
    private String tel;
    private String mobile;
    private String fax;

	/**
     *  @return the kommId
     */
    public long getKommId() {
        return kommId;
    }

    /**
     *  @return the persId
     */
    public long getPersId() {
        return persId;
    }

    /**
     *  @return the kommType
     */
    public char getKommType() {
        return kommType;
    }

    /**
     *  @return the kommDefault
     */
    public long getKommDefault() {
        return kommDefault;
    }

    /**
     *  @return the eMail
     */
    public String getEMail() {
        return eMail;
    }

    /**
     *  @return the tel
     */
    public String getTel() {
        return tel;
    }

    /**
     *  @return the mobile
     */
    public String getMobile() {
        return mobile;
    }

    /**
     *  @return the fax
     */
    public String getFax() {
        return fax;
    }

    /**
     *  @return the kommId
     */
    public Long getKommIdObj() {
        return kommId;
    }

    /**
     *  @return the persId
     */
    public Long getPersIdObj() {
        return persId;
    }

    /**
     *  @return the kommType
     */
    public Character getKommTypeObj() {
        return kommType;
    }

    /**
     *  @return the kommDefault
     */
    public Long getKommDefaultObj() {
        return kommDefault;
    }

    /**
     *  @param kommId the kommId to set
     */
    public void setKommId(long kommId) {
        this.kommId = kommId;
    }

    /**
     *  @param persId the persId to set
     */
    public void setPersId(long persId) {
        this.persId = persId;
    }

    /**
     *  @param kommType the kommType to set
     */
    public void setKommType(char kommType) {
        this.kommType = kommType;
    }

    /**
     *  @param kommDefault the kommDefault to set
     */
    public void setKommDefault(long kommDefault) {
        this.kommDefault = kommDefault;
    }

    /**
     *  @param eMail the eMail to set
     */
    public void setEMail(String eMail) {
        this.eMail = eMail;
    }

    /**
     *  @param tel the tel to set
     */
    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     *  @param mobile the mobile to set
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     *  @param fax the fax to set
     */
    public void setFax(String fax) {
        this.fax = fax;
    }

	/**
	 * Copies every field from the argument into this instance and returns nothing. A null argument
	 * is ignored. The super.clone() result is discarded. Strings are shared with the source, which
	 * is harmless because they cannot change.
	 */
	public void clone(Kommunikation clone) throws CloneNotSupportedException {
		if (clone == null) return;
		super.clone();
		this.kommId = clone.getKommId();
		 this.persId = clone.getPersId();
		 this.kommType = clone.getKommType();
		 this.kommDefault = clone.getKommDefault();
		 this.eMail = clone.getEMail();
		 this.tel = clone.getTel();
		 this.mobile = clone.getMobile();
		 this.fax = clone.getFax();
	}
}
