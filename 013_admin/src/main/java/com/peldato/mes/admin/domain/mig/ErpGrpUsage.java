/*
 * Returns the result of a search for where an ERP group's foreign groups are used: a status code,
 * the article that can start under the group, its version range, an alternative workstation and a
 * free text. All fields are public and start at zero or null. The full constructor fills every
 * field in one step, while the no-argument form leaves filling to the caller.
 */
package com.peldato.mes.admin.domain.mig;

/**
 * Rückgabedaten für Fremdgruppen-Suche.
 * <pre>
 * status  0: Teile der Fgr. angelegt
 * 		   1: ERP-Gruppe nicht mehr verwendet, alle Fremdgruppen dieser ERP-Gr. können zur Löschung vorgesehen werden <br>
 * 		   2: Gesperrte Arbeitssätze, die gelesen werden mussten, aber nicht gelöscht werden. <br>
 * 		   3: davon betroffene Arbeitssätze, wenn nur ein Teilelemente der ERP-Gruppe löschbar ist, sonst NULL
 * artikel Artikel, der lt. ERP-Gr.-Definition anlauffähig ist.
 * artbez Bezeichnung des Artikels 
 * version Version, in der der Artikel zum ersten Mal anlauffähig ist 
 * maxversion Version, in der der Artikel zum letzten Mal auslauffähig ist
 * anlauf Version, in der diese Fremdgruppe zum ersten Mal anlauffähig ist 
 * auslauf Version, in der diese Fremdgruppe zum letzten Mal auslauffähig ist
 * apAlternative Arbeitsplatz, der dann stattdessen verwendet wird
 * info Informationstext
 * </pre>
 */

public final class ErpGrpUsage
	{
	/**
	 * Only the values 0 to 3 listed in the class description carry a meaning; the field accepts
	 * any int, and the default 0 reads as the first case.
	 */
	public int status = 0;
	public String artikel = null;
	public String artbez = null;
	/**
	 * version and maxversion are text, whereas anlauf and auslauf below are numeric longs, so the
	 * article range and the foreign group range are held in different forms.
	 */
	public String version = null;
	public String maxversion = null;
	public long anlauf = 0;
	public long auslauf = 0;
	/**
	 * Stays null unless a caller or the full constructor supplies an alternative workstation.
	 */
	public String apAlternative = null;
	public String info = null;

	/**
	 * Default-Konstruktor.
	 */
	public ErpGrpUsage()
		{
		}

	/**
	 * Konstruktor für EJB-Struktur.
	 * @param _status	status  0: Teile der Fgr. angelegt<br>
	 * 		   1: ERP-Gruppe nicht mehr verwendet, alle Fremdgruppen dieser ERP-Gr. können zur Löschung vorgesehen werden <br>
	 * 		   2: Gesperrte Arbeitssätze, die gelesen werden mussten, aber nicht gelöscht werden. <br>
	 * 		   3: davon betroffene Arbeitssätze, wenn nur ein Teilelemente der ERP-Gruppe löschbar ist, sonst NULL
	 * @param _artikel	artikel Artikel, der lt. ERP-Gr.-Definition anlauffähig ist.
	 * @param _artbez	artbez Bezeichnung des Artikels 
	 * @param _version	version Version, in der der Artikel zum ersten Mal anlauffähig ist 
	 * @param _maxversion	maxversion Version, in der der Artikel zum letzten Mal auslauffähig ist
	 * @param _anlauf	anlauf Version, in der diese Fremdgruppe zum ersten Mal anlauffähig ist 
	 * @param _auslauf	auslauf Version, in der diese Fremdgruppe zum letzten Mal auslauffähig ist
	 * @param _apAlternative	apAlternative Arbeitsplatz, der dann stattdessen verwendet wird
	 * @param _info	info Informationstext
	 */
	public ErpGrpUsage( final int _status, final String _artikel,
			final String _artbez, final String _version,
			final String _maxversion, final long _anlauf,
			final long _auslauf, final String _apAlternative,
			final String _info )
		{
		status = _status;
		artikel = _artikel;
		artbez = _artbez;
		version = _version;
		maxversion = _maxversion;
		anlauf = _anlauf;
		auslauf = _auslauf;
		apAlternative = _apAlternative;
		info = _info;
		}
	}
