package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Global unique plant configuration data<p>
 * configurations are unique within one plant 
 */
public class WerkKonfig implements DataObject, Cloneable{

	static final String MODUL_NAME = "WerkKonfig";
	
	/** This code is used as boolean, with values "no, yes, restrictiv" */
	public final static int WERK_KONFIG_CODE_VALUE_NO = 0;
    public final static int WERK_KONFIG_CODE_VALUE_YES = 1;
    public final static int WERK_KONFIG_CODE_VALUE_RESTRICTIV = 2;
    
    public static final String WERK_KONFIG_CODETYP_DATE = "DATE";
    public static final String WERK_KONFIG_CODETYP_BOOLEAN = "BOOLEAN";
    public static final String WERK_KONFIG_CODETYP_DOUBLE = "DOUBLE";
    public static final String WERK_KONFIG_CODETYP_STRING = "STRING";
    public static final String WERK_KONFIG_CODETYP_LONG = "LONG";
    public static final String WERK_KONFIG_CODETYP_PASSWORD = "PASSWORD";
    
    public static final String WERK_KONFIG_CODETYP_NICHTS = "n.n";
    
	static final long serialVersionUID = 2734786718555213279L;
	
	/**
	 * Plant number
	 */
	private String werkNr;
	
	private String werkBez;
	
	/**
	 * Code Id
	 */
	private long code;
	
	private String codeValue;
	
	private String codeBez;
	
	private String description;
	
	private long werkId;
	
	private Date created;
	
	private long userId;
	
	private Date stamp;
	
    /**
     * Code-Type<br>
     * use: WERK_KONFIG_CODETYP_x to determine data type
     */
    private String codetyp;
    
    /**
     * Update-Code<br>
     * a negative value marks an immutable code
     */
    private int updateCode;

	/**
	 * Plain accessor
	 */
    
    public long getCode() {
		return code;
	}

	public String getCodeValue() {
		return codeValue;
	}
	
	/**
	 * Try to convert the code-value to an integer
	 * @param defaultValue
	 * @return
	 */
	public int getCodeValue(int defaultValue) {
		// Returns the default when the value is null or not a plain decimal int, e.g. "12" gives
		// 12, "1.5" or "99999999999" give the default.
		try {
			return Integer.parseInt(getCodeValue());
		} catch (NumberFormatException nfEx) {
			return defaultValue;
		}
	}
	
	/**
	 * Try to convert the code-value to a long
	 * @param defaultValue
	 * @return
	 */
	public long getCodeValue(long defaultValue) {
		try {
			return Long.parseLong(getCodeValue());
		} catch (NumberFormatException nfEx) {
			return defaultValue;
		}
	}

	public String getCodeBez() {
		return codeBez;
	}

	public String getCodeTyp() {
		return codetyp;
	}
	
	public int getUpdateCode() {
		return updateCode;
	}
    
	/**
	 * @return <code>true</code> if update-code greater or equal 0
	 */
	public boolean isUpdatable(){
		return updateCode >= 0;
	}

	public String getDescription() {
		return description;
	}

	public long getWerkId() {
		return werkId;
	}
	
	public String getWerkNr() {
		return werkNr;
	}

	public String getWerkBez() {
		return werkBez;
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
	
	// Access methods for object data types
	
	public Long getCodeObj() {
		return Long.valueOf( code );
	}


	public Long getWerkIdObj() {
		return Long.valueOf( werkId );
	}


	
	public Long getUserIdObj() {
		return Long.valueOf( userId );
	}

	/**
	 * Set all attributes of the WerkKonfig-bean
	 */
	public void setCode(long value) {
		code = value;
	}

	public void setCodeValue(String value) {
		codeValue = value;
	}
	public void setCodeBez(String value) {
		codeBez = value;
	}


	public void setDescription(String value) {
		description = value;
	}

	public void setWerkId(long value) {
		werkId = value;
	}
	
	public void setWerkNr(String value) {
		werkNr = value;
	}

	public void setWerkBez(String value) {
		werkBez = value;
	}

	public void setCreated(Date value) {
		created = value;
	}

	public void setUserId(long value) {
		userId = value;
	}

	public void setStamp(Date value) {
		stamp = value;
	}
	
	public void setCodeTyp(String value) {
		codetyp = value;  
	}
	
	public void setUpdateCode(int value) {
		updateCode = value;
	}

	/**
	 * Set all attributes of the WerkKonfig-bean to the value of an other instance
	 */
	public void clone(WerkKonfig clone) throws CloneNotSupportedException {
		if (clone == null) return; // nichts tun

		// Only runs Object.clone for its Cloneable check; the copy it returns is dropped.
		super.clone();
		this.werkNr = clone.getWerkNr();
		this.werkBez = clone.getWerkBez();
		this.code = clone.getCode();
		this.codeValue = clone.getCodeValue();
		this.codeBez = clone.getCodeBez();
		this.description = clone.getDescription();
		this.werkId = clone.getWerkId();
		// The Date instances are shared with the source, not duplicated.
		this.created = clone.getCreated();
		this.userId = clone.getUserId();
		this.stamp = clone.getStamp();
		this.codetyp = clone.getCodeTyp();
		this.updateCode = clone.getUpdateCode();
	}

    /**
	 * Converts a list of <code>WerkKonfig</code>s into a <code>HashMap</code>.
	 * @param wkList
	 * @return the wkMap
	 */
	public static HashMap listToHashMap(List wkList) {
		HashMap h = new HashMap();
		for (int i = 0; i < wkList.size(); i++) {
            WerkKonfig wk = (WerkKonfig) wkList.get(i);
            h.put(wk.code, wk);
        }
		return h;
	}

	/**
	 * Single-line text of the identifying fields for logging; dates, user and type are left out.
	 */
	public String toDump() {
		StringBuffer sb = new StringBuffer("WerkKonfig:");
		sb.append(" code:").append(code)
			.append(", codeValue:").append(codeValue)
			.append(", codeBez:").append(codeBez)
			.append(", description:").append(description)
			.append(", werkId:").append(werkId);
		return sb.toString();
	}
}
