/*
 * Carries the base data of one work record batch for display: keys, number and name, quantities,
 * container counts for each stage, priority, remaining time and target machine group. It holds no
 * logic. The full constructor copies sixteen arguments into the public fields of the same name in
 * parameter order, and the no-argument constructor leaves zeros and nulls.
 */
package com.peldato.mes.admin.domain.mig;

/**
 * Struktur Arbeitssatz-Basis-Daten.<br>
 * <pre>
 * charge_id OID des Objekts in AS
 * part_id OID des Gutteilchargenobjekts, 0 für Gutteilcharge.
 * partNumber für Arbeitssatznummer, ClassPrep für Mappen, ClassFertAuf für Aufträge
 * partName Bezeichnung an der Charge (Artikel, Value-Level bei ClassPrep)
 * quantity Gesamtmenge an der Charge
 * totalQuantity Gesamtmenge 
 * quantityTote Anzahl Behälter (WHS) für diesen Schritt
 * totesPreparing Anzahl im Abschnitt in Vorbereitung befindlicher Behälter
 * totesPrepared Anzahl im Abschnitt bereits vorbereiteter Behälter
 * totesShipped Anzahl im Abschnitt bereits ausgeschleuster Behälter
 * priority Priorität (1 hoch...)
 * timeLeft berechnet timeLeft < 0 bedeutet, der Auftrag ist verspätet
 * machGrpName Maschinengruppenbezeichnung Zielabschnitt
 * bulkGood Ist Gutteil kein Behälter?
 * komp_typ Kompositionstyp
 * </pre>
 */

public final class Part
	{
	/** OID des Arbeitssatzes in BDE_ARBSAT*/
	public long charge_id = 0;
	/** OID des Gutteilchargenobjekts, 0 für Gutteilcharge */
	public long part_id = 0;
	public String partNumber = null;
	public String partName = null;
	/**
	 * quantity and totalQuantity are separate longs; the class keeps no relation between them, so
	 * neither is derived from the other here.
	 */
	public long quantity = 0;
	public long totalQuantity = 0;
	public long quantityTote = 0;
	/**
	 * The three container counts are set independently, and nothing checks their sum against
	 * quantityTote.
	 */
	public long totesPreparing = 0;
	public long totesPrepared = 0;
	public long totesShipped = 0;
	public int priority = 0;
	/**
	 * Per the class description a negative timeLeft means the order is late: for example -30 is
	 * late, while 0 or more is not. The sign is the only meaning fixed here.
	 */
	public long timeLeft = 0;
	public String machGrpNum = null;
	public String machGrpName = null;
	/** Bemerkung: eigentlich b, l, r, u, i, s */
	public String bulkGood = null;
	/** Kompositionstyp, äquivalent zum Charakter KEA99_TEIL_ART */
	public String komp_typ = null;
	
	public Part()
	{
	}
	
	public Part( final long _charge_id, final long _part_id, final String _partNumber,
			final String _partName,
			final long _quantity, final long _totalQuantity,
			final long _quantityTote, 
			final long _totesPreparing, final long _totesPrepared, final long _totesShipped,
			final int _priority, final long _timeLeft, final String _machGrpNum,
			final String _machGrpName,final String _bulkGood, final String _komp_typ )
	{
		charge_id = _charge_id;
		part_id = _part_id;
		partNumber = _partNumber;
		partName = _partName;
		quantity = _quantity;
		totalQuantity = _totalQuantity;
		quantityTote = _quantityTote;
		totesPreparing = _totesPreparing;
		totesPrepared = _totesPrepared;
		totesShipped = _totesShipped;
		priority = _priority;
		timeLeft = _timeLeft;
		machGrpNum = _machGrpNum;
		machGrpName = _machGrpName;
		bulkGood = _bulkGood;
		komp_typ = _komp_typ;
	}
}
