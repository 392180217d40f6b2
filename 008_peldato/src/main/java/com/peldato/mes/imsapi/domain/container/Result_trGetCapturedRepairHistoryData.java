/*
 * Holds failure data and failure slip data result strings, both starting empty, with an int return
 * value that toString prints alone.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_trGetCapturedRepairHistoryData implements Serializable 
{
	public String[] failureDataResultValues = new String[0];
	public String[] failureSlipDataResultValues = new String[0];
	public int return_value = 0;

	@Override
	public String toString()
	{
		return Integer.toString(return_value);
	}
}
