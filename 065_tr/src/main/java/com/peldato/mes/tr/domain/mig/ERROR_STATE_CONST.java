/*
 * Severity constants; NOT_SET is -1, so 0 already means OK.
 */
package com.peldato.mes.tr.domain.mig;

public interface ERROR_STATE_CONST
{
	public final int NOT_SET = -1;
	public final int OK = 0;
	
	public final int WARNING = 5;
	public final int ERROR = 9;

}
