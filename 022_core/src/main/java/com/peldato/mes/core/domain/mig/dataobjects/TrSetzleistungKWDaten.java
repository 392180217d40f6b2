/*
 * Pairs one TrSetzleistungDatenStruct with a shift label and a tag to tagBis range; all fields are
 * public and are set directly or by the full constructor.
 */
package com.peldato.mes.core.domain.mig.dataobjects;

/**
* Dieses DataObject beschreibt die Daten des Shichtteiles vom Setzleistungs DatenBaum
*
*/

public class TrSetzleistungKWDaten {

	public TrSetzleistungDatenStruct setzleistung = null;
	public String schichtBez = null;
	public long tag = 0;
	public long tagBis = 0;

	public TrSetzleistungKWDaten() {}

	public TrSetzleistungKWDaten(	TrSetzleistungDatenStruct _setzleistung,
									String _schichtBez,
									long _tag,
									long _tagBis)
	{
		setzleistung = _setzleistung;
		schichtBez = _schichtBez;
		tag = _tag;
		tagBis = _tagBis;
	}

}
