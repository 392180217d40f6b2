package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.sql.Clob;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * <p>Klasse zur Datenhaltung für die Bearbeitungsanleitungen von Artikel.</p>
 */
@Entity
@Table( schema = "GLO", name = "MDA_ITEM_INSTRUKTION" )
public class GloMdaItemInstruktionDO implements Serializable, DO {

/**
 * <p>Referenz auf die zugeordnete Artikelrevision.</p>
 */
	@Column( name = "MDA_ELEMENT_VERS_ID", length = 19, nullable = false, table = "MDA_ITEM_INSTRUKTION" )
	@Id
	private Long mdaElementVersId = null;

	/**
	 * <p>(Generische-) OverBo-Bezugsreferenz.</p>
	 */
	@Column( name = "OBJECT_ID", length = 19, nullable = true, table = "MDA_ITEM_INSTRUKTION" )
	private Long objectId = null;

	/**
	 * <p>Freigabeversion des Arbeitsplans.</p>
	 */
	@Column( name = "FART_VER", length = 5, nullable = true, table = "MDA_ITEM_INSTRUKTION" )
	private Integer fartVer = null;

	/**
	 * <p>Freigabeversion der Stückliste.</p>
	 */
	@Column( name = "STK_VER", length = 5, nullable = true, table = "MDA_ITEM_INSTRUKTION" )
	private Integer stkVer = null;

	/**
	 * Optional reference column, up to 19 digits and nullable.
	 */
	@Column( name = "WDUP_ID", length = 19, nullable = true, table = "MDA_ITEM_INSTRUKTION" )
	private Long wdupId = null;

	/**
	 * Optional position reference next to wdupId, with the same 19-digit nullable format.
	 */
	@Column( name = "WDUP_POS_ID", length = 19, nullable = true, table = "MDA_ITEM_INSTRUKTION" )
	private Long wdupPosId = null;

	/**
	 * <p>Typischer Text der Anleitung.</p>
	 */
	@Column( name = "TEXT", length = 4000, nullable = true, table = "MDA_ITEM_INSTRUKTION" )
	private Clob text = null;

	/**
	 * <p>Kennzeichen, ob Komponentenbezeichnung in Übersetzungen erfolgreich gefunden wurde.</p>
	 */
	@Column( name = "KOMP_NAMES_VALID", length = 1, nullable = true, table = "MDA_ITEM_INSTRUKTION" )
	private Integer kompNamesValid = null;

	/**
	 * Every new instance is stamped with its creation time, so a row built in memory carries a
	 * timestamp even if setStamp is never called.
	 */
	@Column( name = "STAMP", precision = 3, length = 11, nullable = true, table = "MDA_ITEM_INSTRUKTION" )
	@Temporal( TemporalType.TIMESTAMP )
	private Date stamp = new Date();

	public GloMdaItemInstruktionDO() {
		super();
	}

	/**
	 * <p>Methode zur Eingabe von {@link #fartVer}.</p>
	 *
	 * @param aValue, keine Dokumentation für den Parameter.
	 *
	 * @return Referenz auf aktuelles GloMdaItemInstruktionDO (this).
	 */
	public GloMdaItemInstruktionDO setFartVer( final Integer aValue ) {
		// The format check runs before the assignment, so a value rejected by testFormat leaves
		// the previous fartVer in place; null is allowed.
		DataObjectUtility.testFormat(aValue, true, "MDA_ITEM_INSTRUKTION", "FART_VER", 5, 0, false);
		fartVer = aValue;
		return this;
	}

	/**
	 * <p>Methode zur Eingabe von {@link #mdaElementVersId}.</p>
	 *
	 * @param aValue, keine Dokumentation für den Parameter.
	 *
	 * @return Referenz auf aktuelles GloMdaItemInstruktionDO (this).
	 */
	public GloMdaItemInstruktionDO setMdaElementVersId( final Long aValue ) {
		// The key column is checked with nullable false, so this setter is where a null identifier
		// is meant to be refused, before equals and hashCode depend on it.
		DataObjectUtility.testFormat(aValue, false, "MDA_ITEM_INSTRUKTION", "MDA_ELEMENT_VERS_ID", 19, 0, false);
		mdaElementVersId = aValue;
		return this;
	}

	/**
	 * <p>Methode zur Eingabe von {@link #objectId}.</p>
	 *
	 * @param aValue, keine Dokumentation für den Parameter.
	 *
	 * @return Referenz auf aktuelles GloMdaItemInstruktionDO (this).
	 */
	public GloMdaItemInstruktionDO setObjectId( final Long aValue ) {
		DataObjectUtility.testFormat(aValue, true, "MDA_ITEM_INSTRUKTION", "OBJECT_ID", 19, 0, false);
		objectId = aValue;
		return this;
	}

	/**
	 * <p>Methode zur Eingabe von {@link #stamp}.</p>
	 *
	 * @param aValue, keine Dokumentation für den Parameter.
	 *
	 * @return Referenz auf aktuelles GloMdaItemInstruktionDO (this).
	 */
	public GloMdaItemInstruktionDO setStamp( final Date aValue ) {
		// Precision 3 keeps the timestamp to millisecond resolution, matching the STAMP column.
		DataObjectUtility.testFormat(aValue, true, "MDA_ITEM_INSTRUKTION", "STAMP", 11, 3, false);
		// The caller's Date is copied, so later changes to the argument cannot alter the stored
		// stamp; null stays null.
		stamp = ( aValue != null ) ? new Date( aValue.getTime() ) : null;
		return this;
	}

	/**
	 * <p>Methode zur Eingabe von {@link #stkVer}.</p>
	 *
	 * @param aValue, keine Dokumentation für den Parameter.
	 *
	 * @return Referenz auf aktuelles GloMdaItemInstruktionDO (this).
	 */
	public GloMdaItemInstruktionDO setStkVer(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "MDA_ITEM_INSTRUKTION", "STK_VER", 5, 0, false);
		stkVer = aValue;
		return this;
	}

	/**
	 * <p>Methode zur Eingabe von {@link #text}.</p>
	 *
	 * @param aValue, keine Dokumentation für den Parameter.
	 *
	 * @return Referenz auf aktuelles GloMdaItemInstruktionDO (this).
	 */
	public GloMdaItemInstruktionDO setText( final Clob aValue ) {
		// TEXT is held as a Clob, and the 4000 limit is checked against that object rather than
		// against a String.
		DataObjectUtility.testFormat(aValue, true, "MDA_ITEM_INSTRUKTION", "TEXT", 4000, 0, false);
		text = aValue;
		return this;
	}

	/**
	 * <p>Methode zur Eingabe von {@link #wdupId}.</p>
	 *
	 * @param aValue, keine Dokumentation für den Parameter.
	 *
	 * @return Referenz auf aktuelles GloMdaItemInstruktionDO (this).
	 */
	public GloMdaItemInstruktionDO setWdupId( final Long aValue ) {
		DataObjectUtility.testFormat(aValue, true, "MDA_ITEM_INSTRUKTION", "WDUP_ID", 19, 0, false);
		wdupId = aValue;
		return this;
	}

	/**
	 * <p>Methode zur Eingabe von {@link #wdupPosId}.</p>
	 *
	 * @param aValue, keine Dokumentation für den Parameter.
	 *
	 * @return Referenz auf aktuelles GloMdaItemInstruktionDO (this).
	 */
	public GloMdaItemInstruktionDO setWdupPosId( final Long aValue ) {
		DataObjectUtility.testFormat(aValue, true, "MDA_ITEM_INSTRUKTION", "WDUP_POS_ID", 19, 0, false);
		wdupPosId = aValue;
		return this;
	}

	/**
	 * <p>Methode zur Eingabe von {@link #kompNamesValid}; der Wahrheitswert wird als 1 bzw. 0 abgelegt.</p>
	 *
	 * @param aValue, keine Dokumentation für den Parameter.
	 *
	 * @return Referenz auf aktuelles GloMdaItemInstruktionDO (this).
	 */
	public GloMdaItemInstruktionDO setKompNamesValid( final Boolean aValue ) {
		// Null stays null, so an unknown flag remains distinct from false.
		Integer temp = null;
		if ( aValue != null ) {
			// true is stored as 1 and false as 0, which fits the one-digit column.
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "MDA_ITEM_INSTRUKTION", "KOMP_NAMES_VALID", 1, 0, false);
		}
		kompNamesValid = temp;
		return this;
	}

	/**
	 * <p>Methode liefert den Wert des Attributs {@link #fartVer}.</p>
	 *
	 * @return Wert des Attributs {@link #fartVer}.
	 */
	public Integer getFartVer() {
		return fartVer;
	}

	/**
	 * <p>Methode liefert den Wert des Attributs {@link #mdaElementVersId}.</p>
	 *
	 * @return Wert des Attributs {@link #mdaElementVersId}.
	 */
	public Long getMdaElementVersId() {
		return mdaElementVersId;
	}

	/**
	 * <p>Methode liefert den Wert des Attributs {@link #objectId}.</p>
	 *
	 * @return Wert des Attributs {@link #objectId}.
	 */
	public Long getObjectId() {
		return objectId;
  }

	/**
	 * <p>Methode liefert den Wert des Attributs {@link #stamp}.</p>
	 *
	 * @return Wert des Attributs {@link #stamp}.
	 */
	public Date getStamp() {
		return (stamp!=null) ? new Date(stamp.getTime()) : null;
	}

	/**
	 * <p>Methode liefert den Wert des Attributs {@link #stkVer}.</p>
	 *
	 * @return Wert des Attributs {@link #stkVer}.
	 */
	public Integer getStkVer() {
		return stkVer;
	}

	/**
	 * <p>Methode liefert den Wert des Attributs {@link #text}.</p>
	 *
	 * @return Wert des Attributs {@link #text}.
	 */
	public Clob getText() {
		return text;
	}

	/**
	 * <p>Methode liefert den Wert des Attributs {@link #wdupId}.</p>
	 *
	 * @return Wert des Attributs {@link #wdupId}.
	 */
	public Long getWdupId() {
		return wdupId;
	}

	/**
	 * <p>Methode liefert den Wert des Attributs {@link #wdupPosId}.</p>
	 *
	 * @return Wert des Attributs {@link #wdupPosId}.
	 */
	public Long getWdupPosId() {
		return wdupPosId;
	}

	/**
	 * <p>Methode liefert den Wert des Attributs {@link #kompNamesValid} als Wahrheitswert.</p>
	 *
	 * @return Wert des Attributs {@link #kompNamesValid}.
	 */
	public Boolean isKompNamesValid() {
		// Reading back goes through the string form, so a stored null becomes the text "null"
		// before ValueParser converts it to a Boolean.
		return ValueParser.format( Boolean.class, String.valueOf( kompNamesValid ) );
	}

	@Override
	public boolean equals( final Object aObject ) {
    // Only the identifier is compared, so two instances with the same mdaElementVersId are equal
    // even when their text, versions or stamp differ.
    if ( this == aObject ) {
    	return true;
    }//FINAL IF.
    if ( aObject == null ) {
    	return false;
		}//FINAL IF.
    // An exact class match is required, so a subclass instance is never equal to a plain instance.
    if ( getClass() != aObject.getClass() ) {
    	return false;
		}//FINAL IF.
  final GloMdaItemInstruktionDO other = (GloMdaItemInstruktionDO) aObject;
    // Two instances that both lack an identifier count as equal.
    if ( mdaElementVersId == null ) {
      if ( other.mdaElementVersId != null ) {
      	return false;
			}//FINAL IF.
	  }else if ( !mdaElementVersId.equals( other.mdaElementVersId ) ) {
    	return false;
		}//FINAL IF.
  return true;
  }

	@Override
	public int hashCode() {
  	  int hashCode = 1;
    final int PRIME = 31;
      // A null identifier hashes like a key hash of 0, which keeps instances that equals treats
      // as equal (both without a key) on the same hash code.
      if ( mdaElementVersId == null ) {
      	hashCode = PRIME * hashCode;
	  }else{
      	// With a seed of 1 the result is 31 plus the Long hash; for example, id 5 gives 31 + 5 =
      	// 36.
      	hashCode = PRIME * hashCode + mdaElementVersId.hashCode();
		}//FINAL IF.
  return hashCode;
  }

	@Override
	public String toString() {
		// The plain form delegates with trace set to true.
		return toString(true);
	}

	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * Transient on a static field has no effect on persistence; the field only fixes the
	 * serialization version.
	 */
	@Transient
	private static final long serialVersionUID = 1621206966;

	/**
	 * <p> Interne Hilfsklasse, welche die Attribute der Instanzvariablen
	 * koplett kapselt und passende Zusatzinfos hinzufügt.</p>
	 */
	public enum COLUMN implements ColumnInfo {

		//****************************************************//
		//****************************************************//
		//*** ---- Felder für jeden Spaltentyp als ---- ***//
		//*** ------- eigene Enum-Instanzvariable -------***//
		//****************************************************//
		//****************************************************//

		/**
		 * <p>Mapping für die Spalte FART_VER in der Tabelle MDA_ITEM_INSTRUKTION.</p>
		 */
		FART_VER (0, true, 5, Integer.class),
		/**
		 * <p>Mapping für die Spalte MDA_ELEMENT_VERS_ID in der Tabelle MDA_ITEM_INSTRUKTION.</p>
		 */
		MDA_ELEMENT_VERS_ID (0, false, 19, Long.class),
		/**
		 * <p>Mapping für die Spalte OBJECT_ID in der Tabelle MDA_ITEM_INSTRUKTION.</p>
		 */
		OBJECT_ID (0, true, 19, Long.class),
		/**
		 * <p>Mapping für die Spalte STAMP in der Tabelle MDA_ITEM_INSTRUKTION.</p>
		 */
		STAMP (0, true, 11, Date.class),
		/**
		 * <p>Mapping für die Spalte STK_VER in der Tabelle MDA_ITEM_INSTRUKTION.</p>
		 */
		STK_VER (0, true, 5, Integer.class),
		/**
		 * <p>Mapping für die Spalte TEXT in der Tabelle MDA_ITEM_INSTRUKTION.</p>
		 */
		TEXT (0, true, 4000, Clob.class),
		/**
		 * <p>Mapping für die Spalte WDUP_ID in der Tabelle MDA_ITEM_INSTRUKTION.</p>
		 */
		WDUP_ID (0, true, 19, Long.class),
		/**
		 * <p>Mapping für die Spalte WDUP_POS_ID in der Tabelle MDA_ITEM_INSTRUKTION.</p>
		 */
		WDUP_POS_ID (0, true, 19, Long.class),
		/**
		 * <p>Mapping für die Spalte KOMP_NAMES_VALID in der Tabelle MDA_ITEM_INSTRUKTION.</p>
		 */
		KOMP_NAMES_VALID (0, true, 1, Boolean.class);

		//**************************************************************//
		//**************************************************************//
		//*** ----- Überladene Konstruktor aus der Enum-Klasse ----- ***//
		//**************************************************************//
		//**************************************************************//

		/**
		 * <p>Konstruktor der Enum-Klasse mit speziellen Parametern.</p>
		 * @param aResourceId int, Referenz auf die für die Tabellenspalte hinterlegte Ressource.
		 * @param isNullable boolean, Kennzeichen, ob die Tabellenspalte Null-Werte zuläßt
		 * 			oder nicht.
		 * @param aMaxLen int, Maximale Anzahl an Ziffern (Buchstaben) für den
		 * 			Wert der Tabellenspalte.
		 * @param aType Class, Typ, in den ein Eintrag bzw. Teil der
		 * 			Spalte der Datenbatenbank mittels DataAPI geparsed wird.
		 */
		COLUMN( final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType ){
			// The parameters are stored in a different order from the constructor signature; each
			// field gets the argument of the same meaning.
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * <p>Referenz auf die für die Tabellenspalte hinterlegte Ressource.</p>
		 */
		private final int resourceId;

		/**
		 * <p>Maximale Anzahl an Ziffern (Buchstaben) für den
		 * Wert der Tabellenspalte.</p>
		 */
		private final int maxLen;

		/**
		 * <p>Kennzeichen, ob die Tabellenspalte Null-Werte zuläßt
		 * oder nicht.</p>
		 */
		private final boolean nullable;

		/**
		 * <p>Typ, in den ein Eintrag bzw. Teil der Spalte der Datenbatenbank
		 * mittels DataAPI geparsed wird.</p>
		 */
		private final Class type;

		@Override
		public Class getType() {
			return this.type;
		}

		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		@Override
		public String toString() {
			// Every constant passes 0 as its resource id, so this branch never runs for them and
			// the constant name is returned.
			if ( this.resourceId > 0 ) {
				return ResourcePool.getInstance().getString( this.resourceId );
			}//FINAL IF.
		return super.toString();
		}

		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		@Override
		public int getResourceId() {
			return this.resourceId;
		}

	}
}
