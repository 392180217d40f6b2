/*
 * Holds one log entry read from an IMS API result, with each annotated field tied to an ImsApiKey.
 * The index and error code setters take strings and parse them as integers, and getText returns ""
 * instead of null.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.annotations.ImsApiMapping;
import com.peldato.util.constants.imsapi.ImsApiKey;

import java.util.Date;

public class SmtLogData {

	@ImsApiMapping(key = ImsApiKey.INDEX)
	private int    iIndex;

	@ImsApiMapping(key = ImsApiKey.ERROR_CODE)
	private int iErrorCode;

	@ImsApiMapping(key = ImsApiKey.LOG_SUBJECT)
	private String sSubject;
	
	@ImsApiMapping(key = ImsApiKey.LOG_TEXT)
	private String sText;
	
	@ImsApiMapping(key = ImsApiKey.DATE_FROM)
	private Date startDate;
	
	@ImsApiMapping(key = ImsApiKey.DATE_TO)
	private Date endDate;


  public SmtLogData() {
  }

	/**
	 * A null or non-integer string is ignored, so the field keeps its previous value (0 on a new
	 * object).
	 */
	public void setErrorCode(String s) {
		try {
			iErrorCode=Integer.parseInt(s);
		} catch (Exception e) {
		}
	}

	public void setIndex(String s) {
		try {
			iIndex=Integer.parseInt(s);
		} catch (Exception e) {
		}
	}

	public void setText(String s) {
    sText=s;
	}

	public String getText() {
		if (sText==null)
		    return "";
		return sText;
	}
	
    public String getSubject() {
        return sSubject;
    }

    public void setSubject(String subject) {
        this.sSubject = subject;
    }
}
