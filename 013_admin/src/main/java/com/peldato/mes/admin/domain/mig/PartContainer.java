/*
 * Describes one good-part container for visualization: its material key, its sequence within the
 * container, its external number and extension, its status, its unit counts and its soak times.
 */
package com.peldato.mes.admin.domain.mig;

/**
 * Struktur für ein Gutteil-Behälter.<br>
 * <pre>
 * chargeMatId  OID des Objekts in MAT
 * seq Sequenznr in einem Behälter
 * chargeMatNr Externe Nummer (Behälternummer) eines Objekts
 * chargeMatExt Nummer-Extension eines Objekts
 * state Statusangabe (0=vor Abteilung, 1=vor Arbeitsplatz, ...) für Visualisierung
 * meTotal Gesamtzahl ME für das Objekt
 * meVorBeg ME am Arbeitsplatz vor Beginn
 * meAktuell ME am Arbeitsplatz aktuell
 * soakTime Einweichzeit, falls gesetzt
 * timeRemaining Einweichzeit verbleibend
 * </pre>
 * 
 */

public final class PartContainer
{
	/** OID des Objekts in MAT */
	public long chargeMatId = 0;
	/**
	 * seq is an int that orders objects within one container; equal numbers are not rejected here.
	 */
	public int seq = 0;
	public String chargeMatNr = null;
	public String chargeMatExt = null;
	/** Status bzw. Gesamtstatus */
	public int state = 0;
	/**
	 * The three unit counts are stored independently, with no check between them.
	 */
	public long meTotal = 0;
	public long meVorBeg = 0;
	public long meAktuell = 0;
	/**
	 * soakTime and timeRemaining are separate values; the remaining time is stored as passed and
	 * is not computed from soakTime here.
	 */
	public long soakTime = 0;
	public long timeRemaining = 0;
	
	public PartContainer()
	{
	}
	
	public PartContainer( final long _chargeMatId, final int _seq, final String _chargeMatNr,
			final String _chargeMatExt,
			final int _state, 
			final long _meTotal, final long _meVorBeg,
			final long _meAktuell, 
			final long _soakTime, final long _timeRemaining
			)
	{
		chargeMatId = _chargeMatId;
		seq = _seq;
		chargeMatNr = _chargeMatNr;
		chargeMatExt = _chargeMatExt;
		state = _state;
		meTotal = _meTotal;
		meVorBeg = _meVorBeg;
		meAktuell = _meAktuell;
		soakTime = _soakTime;
		timeRemaining = _timeRemaining;
	}
}
