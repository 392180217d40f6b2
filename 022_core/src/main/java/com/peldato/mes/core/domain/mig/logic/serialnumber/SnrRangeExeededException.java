package com.peldato.mes.core.domain.mig.logic.serialnumber;

/**
 * The Class SnrRangeExeededException.
 *
 */
public class SnrRangeExeededException extends Exception
{

	/** SUID. */
	private static final long serialVersionUID = -2426264304770806470L;

	/** cnt Serialnumbers available. */
	private int cntSnrAvailable = 0;

	/**
	 * Instantiates a new snr range exeeded exception.
	 * 
	 * @param errMsg the err msg
	 * @param restCntSnrAvailable the rest cnt snr available
	 */
	public SnrRangeExeededException(String errMsg, int restCntSnrAvailable)
	{
		super(errMsg);
		// Keeps how many serial numbers were still free when the range ran out, so callers can
		// decide whether to use the remainder.
		cntSnrAvailable = restCntSnrAvailable;
	}

	/**
	 * Count of serial numbers still available; 0 unless the constructor set it.
	 */
	public int getCntSnrAvailable()
	{
		return cntSnrAvailable;
	}

}
