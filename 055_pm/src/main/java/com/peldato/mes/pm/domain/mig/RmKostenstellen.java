/*
 * Holds kstId, kstNr and kstBez with three double sums as public fields; RmKapazitaetsAuslastung
 * carries an array of these in kstGruppen.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmKostenstellen
{
	public long kstId;
	public String kstNr;
	public String kstBez;
	/**
	 * The sums are doubles and unchecked; nothing keeps summeOffen at or below summeGesamt.
	 */
	public double summeGesamt;
	public double summeOffen;
	
	/** Tagewerte, Anzahl der Tage, die die Kostenstelle verplant enthaelt */
	public double summeSchichten;
	
	public RmKostenstellen()
	{
		kstId = 0;
		kstNr = null;
		kstBez = null;
		summeGesamt = 0.0;
		summeOffen = 0.0;
		summeSchichten = 0.0;
	}
	
	public RmKostenstellen(long _kstId,
						   String _kstNr,
						   String _kstBez,
						   double _summeGesamt,
						   double _summeOffen,
						   double _summeSchichten)
	{
		kstId = _kstId;
		kstNr = _kstNr;
		kstBez = _kstBez;
		summeGesamt = _summeGesamt;
		summeOffen = _summeOffen;
		summeSchichten = _summeSchichten;
	}
}
