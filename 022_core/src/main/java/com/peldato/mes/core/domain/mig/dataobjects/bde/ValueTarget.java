package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * 
 * Diese Klasse beschreibt ein Ziel für einen bestimmten Wert. Dies können z.B. sein:
 * »  Qualitätszielwerte bzw. -vorgaben (Q)
 * »  Overall Equipment Effectiveness (O)
 * »  FPY als Zielvorgabe für diese Art des Yields (F)
 * »  Yield allgemein (Y)
 * »  ppm-Werte als Maß für ein Vielfaches von Mio. (P)
 * »  E von I (E)
 * 
 * Über die darin enthaltenen Identifikationen (id's) kann ein Wert mit einer bestimmten Zieldefinition in
 * Verbindung gebracht werden. So werden z.B. vergebene ID's innerhalb von {@link MaGrp}, {@link ArtGrp}, etc.
 * innerhalb dieser Klasse abgespeichert und dienen somit als Zuordnungsmerkmal;
 * Zudem besteht die Möglichkeit die Objekt- sowie Typeninformation über die Member <code>objectId</code>
 * sowie <code>valueType</code> zu pflegen.
 * 
 */
public class ValueTarget implements DataObject
{
	/**
	 * Target value assigned to article group, capacity, machine group, line or error type; -1
	 * means no reference.
	 */
	static final long serialVersionUID = -3000834967173797305L;

	// Typendeklarationen
	public final static char VALUE_TYPE_QUALITY_GOAL 						= 'Q'; // Typ = Q: Qualitätszielwerte bzw. -vorgaben
	public final static char VALUE_TYPE_OVERALL_EQUIPMENT_EFFECTIVENESS 	= 'O'; // Typ = O: Overall Equipment Effectiveness
	public final static char VALUE_TYPE_FIRST_PASS_YIELD 					= 'F'; // Typ = F: FPY als Zielvorgabe für diese Art des Yields
	public final static char VALUE_TYPE_YIELD 								= 'Y'; // Typ = Y: Yield allgemein
	public final static char VALUE_TYPE_PARTS_PER_MILLION 					= 'P'; // Typ = P: ppm-Werte als Maß für ein Vielfaches von Mio.
	public final static char VALUE_TYPE_E_VON_I 							= 'E'; // Typ = E: E von I
	
	// Member
	long id;           		// ID des eigentlichen Zielwertes
	/**
	 * Every reference id defaults to -1 so an unset reference is distinguishable from id 0.
	 */
	long objectId 		= -1;		// Objektidentifikation, kann beliebige ID wiedespiegeln (z.B. FpsTeileAttrSet)
	long artGrpId 		= -1;		// ID der Artikelgruppe, auf die sich dieser Eintrag bezieht
	long kapId 			= -1;		// ID der Kapazität, auf die sich dieser Eintrag bezieht
	long maGrpId 		= -1;		// ID der Maschinengruppe, auf die sich dieser Eintrag bezieht
	long lineId 		= -1;		// ID der Fertigungslinie, auf die sich dieser Eintrag bezieht
	long fehlart 		= -1;		// Fehlerart-ID (Qualitäts-KPI)
	/**
	 * Interpretation depends on valueType, e.g. 98.5 for a percentage yield or 250 for a ppm
	 * target.
	 */
	double value;		// der eigentliche Wert - kann je nach Yield-Typ eine Prozentzahl oder eine Ganzzahl sein!
	/**
	 * Default is the char 0, which matches none of the type constants until set.
	 */
	char valueType; 		// Wert-Typ, siehe Konstanten in der Klasse
	/**
	 * Both validity dates default to construction time, so a fresh object is valid only for that
	 * instant.
	 */
	Date validFrom 	= new Date(); 	// Gültig ab
	Date validTo 	= new Date(); 	// Gültig bis
	long userId;		// ID des Benutzers, der einen Eintrag verändert hat
	Date stamp;			// Zeitstempel des Eintrages
	
	/**
	 * Liefert die ID des Zielwertes
	 * @return ID des Zielwertes
	 */
	public long getId() {
		return id;
	}
	
	/**
	 * Boxes via autoboxing; never returns null.
	 */
	public Long getIdObj() {
		return id;
	}

	/**
	 * Setzt die ID des Zielwertes
	 * @param id ID des Zielwertes
	 */
	public void setId(long id) {
		this.id = id;
	}
	
	/**
	 * Liefert die Artikelgruppe, auf den diese Zeile sich bezieht oder -1, falls kein Bezug besteht
	 * @return ID der Artikelgruppe oder -1
	 */
	public long getArtGrpId() {
		return artGrpId;
	}

	public Long getArtGrpIdObj() {
		return artGrpId;
	}
	
	/**
	 * Setzt die ID der Artikelgruppe, auf die sich dieser Eintrag bezieht
	 * @param artGrpId die ID der Artikelgruppe, auf die sich dieser Eintrag bezieht
	 */
	public void setArtGrpId(long artGrpId) {
		this.artGrpId = artGrpId;
	}

	/**
	 * Liefert die ID der Fehlerart für den Qualitäts-KPI oder -1, falls kein Bezug besteht
	 * @return ID der Fehlerart oder -1
	 */
	public long getFehlart() {
		return fehlart;
	}

	public Long getFehlartObj() {
		return fehlart;
	}

	/**
	 * Setzt die ID der Fehlerart für den Qualitäts-KPI
	 * @param fehlart ID der Fehlerart für den Qualitäts-KPI
	 */
	public void setFehlart(long fehlart) {
		this.fehlart = fehlart;
	}
	
	/**
	 * Liefert die Kapazität, auf die sich dieser Eintrag bezieht oder -1, falls kein Bezug besteht
	 * @return ID der Kapazität oder -1
	 */
	public long getKapId() {
		return kapId;
	}

	public Long getKapIdObj() {
		return kapId;
	}

	/**
	 * Setzt die ID der Kapazität, auf die sich dieser Eintrag bezieht
	 * @param kapId die ID der Kapazität, auf die sich dieser Eintrag bezieht
	 */
	public void setKapId(long kapId) {
		this.kapId = kapId;
	}

	/**
	 * Liefert die Fertigungslinie, auf die diese Zeile sich bezieht oder -1, falls kein Bezug besteht
	 * @return ID der Fertigungslinie oder -1
	 */
	public long getLineId() {
		return lineId;
	}

	public Long getLineIdObj() {
		return lineId;
	}

	/**
	 * Setzt die ID der Fertigungslinie, auf die sich dieser Eintrag bezieht
	 * @param lineId die ID der Fertigungslinie, auf die sich dieser Eintrag bezieht
	 */
	public void setLineId(long lineId) {
		this.lineId = lineId;
	}
	
	/**
	 * Liefert die Maschinengruppe, auf die diese Zeile sich bezieht oder -1, falls kein Bezug besteht
	 * @return ID der Maschinengruppe oder -1
	 */
	public long getMaGrpId() {
		return maGrpId;
	}

	public Long getMaGrpIdObj() {
		return maGrpId;
	}

	/**
	 * Setzt die ID der Maschinengruppe, auf die sich dieser Eintrag bezieht
	 * @param maGrpId die ID der Maschinengruppe, auf die sich dieser Eintrag bezieht
	 */
	public void setMaGrpId(long maGrpId) {
		this.maGrpId = maGrpId;
	}

	/**
	 * Liefert die Objekt-ID, mit der ein Benutzer diesen Target-Wert indentifizieren kann
	 * @return Objekt-ID oder -1
	 */
	public long getObjectId() {
		return objectId;
	}

	public Long getObjectIdObj() {
		return objectId;
	}
	
	/**
	 * Setzt die Objekt-ID, die ein Benutzer für ein bestimmtes Objekt vergeben hat, z.B. FpsTeileAttrSet
	 * @param objectId die Objekt-ID, auf die sich dieser Eintrag bezieht
	 */
	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}

	/**
	 * Liefert das Datum, ab dem dieser Eintrag gültig ist
	 * @return Das Datum, ab dem dieser Eintrag gültig ist
	 */
	public Date getValidFrom() {
		return validFrom;
	}
	
	/**
	 * Setzt das Datum, ab dem dieser Eintrag gültig ist
	 * @param validFrom Das Datum, ab dem dieser Eintrag gültig ist
	 */
	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}
	
	/**
	 * Liefert das Datum, bis zu dem dieser Eintrag gültig ist
	 * @return Das Datum, bis zu dem dieser Eintrag gültig ist
	 */
	public Date getValidTo() {
		return validTo;
	}
	
	/**
	 * Setzt das Datum, bis zu dem dieser Eintrag gültig ist
	 * @param validTo Das Datum, bis zu dem dieser Eintrag gültig ist
	 */
	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}	

	/**
	 * Liefert den Wert zur ID
	 * @return Wert für Einträge zum Objekt
	 */
	public double getValue() {
		return value;
	}

	public Double getValueObj() {
		return value;
	}
	
	/**
	 * Setzt einen Wert für das Objekt
	 * @param value Wert für Einträge zum Objekt
	 */
	public void setValue(double value) {
		this.value = value;
	}
	
	/**
	 * Liefert den Wert-Typ
	 * @return Zieltyp, z.B. E für E von I
	 */
	public char getValueType() {
		return valueType;
	}

	public Character getValueTypeObj() {
		return valueType;
	}
	
	/**
	 * Setzt den Wert-Typ
	 * @param valueType Zieltyp, z.B. E für E von I
	 */
	public void setValueType(char valueType) {
		this.valueType = valueType;
	}

	/**
	 * Liefert den Zeitstempel
	 * @return Zeitstempel als Java-Datum
	 */
	public Date getStamp() {
		return stamp;
	}

	/**
	 * Setzt den Zeitstempel
	 * @param stamp Zeitstempel als Java-Datum
	 */
	public void setStamp(Date stamp) {
		this.stamp = stamp;
	}

	/**
	 * Liefert die zugeordnete User-ID
	 * @return ID des Benutzers zu diesem Eintrag
	 */
	public long getUserId() {
		return userId;
	}
	
	public Long getUserIdObj() {
		return userId;
	}

	/**
	 * Setzt die User-ID
	 * @param userId ID des Benutzers zu diesem Eintrag
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * Übernimmt die Werte des übergebenen Objekts (ohne User-ID und Zeitstempel) in dieses Objekt
	 * @param toClone Das Objekt, dessen Werte übernommen werden
	 * @return Dieses Objekt
	 */
	public ValueTarget clone(ValueTarget toClone) {
		
		ValueTarget clone;
		
		// userId and stamp are not copied and keep this object's values.
		this.setArtGrpId(toClone.getArtGrpId());
		this.setFehlart(toClone.getFehlart());
		this.setId(toClone.getId());
		this.setKapId(toClone.getKapId());
		this.setLineId(toClone.getLineId());
		this.setMaGrpId(toClone.getMaGrpId());
		this.setObjectId(toClone.getObjectId());
		// Date instances are shared with the source, not copied.
		this.setValidFrom(toClone.getValidFrom());
		this.setValidTo(toClone.getValidTo());
		this.setValue(toClone.getValue());
		this.setValueType(toClone.getValueType());
		
		clone = this;
		
		return clone;
	}
	
}
