/*
 * Carries one failure reason record: its database key, its user-facing name and a deletion marker.
 */
package com.peldato.mes.admin.domain.mig;

/**
 * Struktur Fehlergrund.<p>
 * <pre>
 * reasonId  Datenbank-ID des Fehlergrunds
 * reason benutzerbezogener Name für einen Grund, warum ein Anlauf gesperrt <br>
 *        	  oder ein Arbeitssatz nicht erzeugt wird.<br>
 * delFlag  Löschkennzeichen: '*' = gelöscht
 * </pre>
 * 
 */
public final class FailureReason
	{
	/** Primärschlüssel BDE_FAILURE_REASON*/
	public long reasonId = 0;
	/** Bezeichnung für einen Fehlergrund */
	public String reason = null;
	/** Löschkennzeichen */
	public char delFlag = ' ';
	
	public FailureReason()
		{
		}
	
	/**
	 * Values are stored unchanged; only a delFlag of '*' marks the record as deleted, and the
	 * no-argument constructor keeps the blank default.
	 */
	public FailureReason( final long _reasonId, final String _reason,final char _delFlag)
		{
		reasonId = _reasonId;
		reason = _reason;
		delFlag = _delFlag;
		}
	}
