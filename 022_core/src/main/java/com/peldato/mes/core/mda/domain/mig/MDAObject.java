package com.peldato.mes.core.mda.domain.mig;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * Mda object to be implemented by the application specific MDA.
 * 
 *  
 */
public final class MDAObject implements Serializable {
    /**
     * Fixed serialization id; keep it unchanged while the fields stay compatible, since serialized
     * instances are read back against it. Changing a field's type or removing one breaks reading
     * older streams.
     */
    private static final long serialVersionUID = 6932750128096109545L;
    /** Unique File Name (stream, pdm collector)*/
    public String uniqueFileName = null;
 	/** Original File Name */
    public String mdaFileName = null;
 	/** Unique File Path (stream, pdm collector)*/
    public String uniqueFilePath = null;
 	/**
 	 * Collector URL Name Example: 
 	 * <br>imsstream://localhost:8300/StreamOut/hellomo.out3
 	 */
    public String urlName = null;
 	/** Example attribute. */
    public String mdaDataType = null;
 	/** Example attribute. */
    public String docType = null;
 	/** Example attribute. */
    public String mdaName = null;
 	/**
 	 * Example attribute. No free text explain in plain. Used for
 	 * further info.
 	 */
    public String mdaDesc = null;
 	/**  Example attribute. */
    public String mdaVersion = null;
 	/** Example attribute. */
    public String mdaVersName = null;
 	/** Example attribute. */
    public String mdaVersDesc = null;
 	/** Example attribute. */
    public String mdaStatus = null;
 	/** Example attribute. */
    public String mdaActive = null;
 	/**  workflow state ID */
    public int imsWfState = 0;
 	/**  Example attribute. */
    public int imsType = 0;
 	/** Stream-In-Time in DB. Creator info or from file. */
    public Date created;
    /**
     * Last change time, set by callers; the constructor leaves it null like created.
     */
    public Date stamp;
    /**
     * Free text with no default; stays null until a caller sets it.
     */
    public String info;
 	/** Example attribute. */
    public Boolean protectedFlag = null;
 	
    /**
     * Leaves every field at its declared default: strings and dates null, ints 0, protectedFlag
     * null rather than false.
     */
    public MDAObject() {
    	super();
    }    
}
