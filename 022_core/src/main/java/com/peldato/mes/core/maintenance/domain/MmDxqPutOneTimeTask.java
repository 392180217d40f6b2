/*
 * One-time maintenance task payload: a maintenance date, a premonition amount and unit, texts in
 * two languages and the equipment path, with unknown keys ignored when Jackson reads it.
 */
package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MmDxqPutOneTimeTask implements Serializable  {
	private static final long serialVersionUID = -1L;
	
	public String MaintenanceDate; // Date and Time of Maintenance
	/**
	 * Boxed Integer paired with the separate unit string; null when absent rather than zero.
	 */
	public Integer PremonitionValue;
    public String PremonitionUnit;
    public MmDxqI18nName Component;
    public MmDxqI18nName ShortDescription;
    public MmDxqI18nName Description;
    public MmDxqPns PNS;

    public MmDxqPutOneTimeTask() {
    }
    
    @Override
	public String toString () {
		return "MmDxqPutOneTimeTask [MaintenanceDate=" + MaintenanceDate + ", PremonitionValue=" + PremonitionValue +
			", PremonitionUnit=" + PremonitionUnit + ", Component=" + Component + ", ShortDescription=" + ShortDescription +
			", Description=" + Description +  ", PNS=" + PNS + "]";
	}
}
