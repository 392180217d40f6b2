package com.peldato.mes.core.domain.mig.dataobjects;

/**
* Dieses DataObject enthaelt die KW Daten des Setzleistungs Datenbaum
*
*/

public class TrSetzleistungWeek {

	/**
	 * The two arrays are stored as given and are not checked to have the same length.
	 */
	public TrSetzKWDaten[] setzDaten = null;
	public TrSetzleistungKWDaten[] setzLeistungDaten = null;

	public TrSetzleistungWeek() {}

	public TrSetzleistungWeek( TrSetzKWDaten[] _setzDaten,
							   TrSetzleistungKWDaten[] _setzLeistungDaten)
	{
		setzDaten = _setzDaten;
		setzLeistungDaten = _setzLeistungDaten;
	}

}
