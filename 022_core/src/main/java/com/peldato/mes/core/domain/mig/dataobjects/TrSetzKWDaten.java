package com.peldato.mes.core.domain.mig.dataobjects;

/**
* Dieses DataObject beschreibt die Daten des Setzen Teiles vom Setzleistungs DatenBaum ( KW Ebene )
*
*/

public class TrSetzKWDaten {

	/**
	 * Pairs one data row with a shift name and the day range it covers.
	 */
	public TrSetzDatenStruct setzdaten = null;
	public String schichtBez = null;
	public long tag = 0;
	public long tagBis = 0;

	public TrSetzKWDaten() { }

	public TrSetzKWDaten(	TrSetzDatenStruct _setzdaten,
							String _schichtBez,
							long _tag,
							long _tagBis)
	{
		setzdaten = _setzdaten;
		schichtBez = _schichtBez;
		tag = _tag;
		tagBis = _tagBis;
	}

}
