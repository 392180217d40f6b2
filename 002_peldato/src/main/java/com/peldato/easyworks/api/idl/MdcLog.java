/*
 * Serializable log entry with two int dates, a subject and text; an entry built empty has zero
 * dates and empty strings.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class MdcLog implements Serializable {
	public int startDate;
	public int endDate;
	public String subject = "";
	public String txt = "";

	public MdcLog() {
	}

	public MdcLog(int startDate, int endDate, String subject, String txt) {
		this.startDate = startDate;
		this.endDate = endDate;
		this.subject = subject;
		this.txt = txt;
	}
}
