/*
 * Bundles RmFkMkInfoInhalt rows with four header numbers and an error string; the rows array is
 * kept exactly as passed and stays null after the no-argument constructor.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmFkMkInfoTable
{
	public long persId;
	public long teamId;
	public long anlauf;
	public long auslauf;
	
	public String error;
	
	public RmFkMkInfoInhalt [] fkInfoInhalt;
	
	public RmFkMkInfoTable()
	{
		persId = 0;
		teamId = 0;
		anlauf = 0;
		auslauf = 0;
		error = null;
		fkInfoInhalt = null;
	}
	
	public RmFkMkInfoTable(long _persId,
						   long _teamId,
						   long _anlauf,
						   long _auslauf,
						   String _error,
						   RmFkMkInfoInhalt [] _fkInfoInhalt)
	{
		persId = _persId;
		teamId = _teamId;
		anlauf = _anlauf;
		auslauf = _auslauf;
		error = _error;
		fkInfoInhalt = _fkInfoInhalt;
	}
}
