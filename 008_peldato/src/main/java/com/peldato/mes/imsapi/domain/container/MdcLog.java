package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The class MdcLog provides structured element containing a MDC log between station and iMatrix.
 */
public class MdcLog implements Serializable {

	/** The start date. */
	public long startDate;

	/** The end date. */
	public long endDate;

	/** The subject. */
	public String subject = "";

	/** The txt. */
	public String txt = "";

	/**
	 * Instantiates a new mdc log.
	 */
	public MdcLog() {
	}

	/**
	 * Instantiates a new mdc log.
	 * 
	 * @param startDate
	 *            the start date
	 * @param endDate
	 *            the end date
	 * @param subject
	 *            the subject
	 * @param txt
	 *            the txt
	 */
	public MdcLog(long startDate, long endDate, String subject, String txt) {
		// startDate and endDate are stored without checking that the start is not after the end.
		super();
		this.startDate = startDate;
		this.endDate = endDate;
		this.subject = subject;
		// A null subject or txt replaces the empty-string defaults.
		this.txt = txt;
	}
}
