/*
 * Holds the outcome of a check on how many ERP groups fit at a capacity: the capacity, the groups
 * that failed and the work records beyond the limit. The no-argument constructor leaves all three
 * null, so readers must test each field before using it.
 */
package com.peldato.mes.admin.domain.mig;

/**
 * Kapselt das Ergebnis einer Prüfung der ERP-Gruppen-Anzahl.<br>
 * <pre>
 *  kap ERP-Gruppe fehlerhaft: Übergebene Anzahl der ERP-Gruppen > Anzahl hinterlegter Plätze
 *  erpGrp ERP-Gruppe fehlerhaft: Übergebene Anzahl der ERP-Gruppen > Anzahl hinterlegter Plätze
 *  asNrArray Arbeitssätze, die die definierte ERP-Gruppeneanzahl überschreiten
 * </pre>
 *
 */
public final class ErpGrpLageCheckResult
	{
	/** Kapazität */
	public String kap = null;
	/** erpGrp ERP-Gruppe fehlerhaft: Übergebene Anzahl der ERP-Gruppen > Anzahl hinterlegter Plätze */
	public String[] erpGrp = null;
	/** asNrArray Arbeitssätze, die die definierte ERP-Gruppeneanzahl überschreiten */
	public String[] asNrArray = null;
	
	public ErpGrpLageCheckResult()
		{
		}
	
	/**
	 * Konstruktor für EJB-Struktur.
	 * 
	 * @param _kap	kap ERP-Gruppe fehlerhaft: Übergebene Anzahl der ERP-Gruppen > Anzahl hinterlegter Plätze
	 * @param _erpGrp	erpGrp ERP-Gruppe fehlerhaft: Übergebene Anzahl der ERP-Gruppen > Anzahl hinterlegter Plätze
	 * @param _asNrArray	asNrArray Arbeitssätze, die die definierte ERP-Gruppeneanzahl überschreiten
	 */
	public ErpGrpLageCheckResult( final String _kap, final String[] _erpGrp,
			final String[] _asNrArray
			)
		{
		this.kap = _kap;
		this.erpGrp = _erpGrp;
		// Both arrays are kept by reference, not copied, so the result shares them with the code
		// that built it.
		this.asNrArray = _asNrArray;
		}
	}
