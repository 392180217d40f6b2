package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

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
 * <p>Datenhaltung für die Anzeigetexte von Artikeln.</p>
 */
@Entity
@Table( schema = "GLO", name = "MDA_ITEM_TEXT" )
public class GloMdaItemTextDO implements Serializable, DO {

	/**
	 * <p>Referenz auf die zugeordnete Artikelrevision.</p>
	 */
	@Column( name = "MDA_ELEMENT_VERS_ID", length = 19, nullable = false, table = "MDA_ITEM_TEXT" )
	@Id
	private Long mdaElementVersId = null;

	/**
	 * <p>(Generische-) OverBo-Bezugsreferenz.</p>
	 */
	@Column( name = "OBJECT_ID", length = 19, nullable = true, table = "MDA_ITEM_TEXT" )
	private Long objectId = null;

	/**
	 * <p>typischer Text des Anzeigetextes.</p>
	 */
	@Column( name = "TEXT", length = 4000, nullable = true, table = "MDA_ITEM_TEXT" )
	private Clob text = null;

	/**
	 * New instances are stamped with their creation time by default.
	 */
	@Column( name = "STAMP", precision = 3, length = 11, nullable = true, table = "MDA_ITEM_TEXT" )
	@Temporal( TemporalType.TIMESTAMP )
	private Date stamp = new Date();

	/**
	 * The identifier starts as null here, so hashCode throws until setMdaElementVersId stores a
	 * value.
	 */
	public GloMdaItemTextDO() {
		super();
	}

	/**
	 * <p>Methode zur Eingabe von {@link #mdaElementVersId}.</p>
	 *
	 * @param aValue, keine Dokumentation für den Parameter.
	 *
	 * @return Referenz auf aktuelles GloMdaItemTextDO (this).
	 */
	public GloMdaItemTextDO setMdaElementVersId( final Long aValue ) {
		// A null identifier is meant to be refused here, because equality and hashing depend on
		// this key.
		DataObjectUtility.testFormat(aValue, false, "MDA_ITEM_TEXT", "MDA_ELEMENT_VERS_ID", 19, 0, false);
		mdaElementVersId = aValue;
		return this;
	}

	/**
	 * <p>Methode zur Eingabe von {@link #objectId}.</p>
	 *
	 * @param aValue, keine Dokumentation für den Parameter.
	 *
	 * @return Referenz auf aktuelles GloMdaItemTextDO (this).
	 */
	public GloMdaItemTextDO setObjectId( final Long aValue ) {
		// OBJECT_ID is optional and up to 19 digits long.
		DataObjectUtility.testFormat(aValue, true, "MDA_ITEM_TEXT", "OBJECT_ID", 19, 0, false);
		objectId = aValue;
		return this;
	}

	/**
	 * <p>Methode zur Eingabe von {@link #stamp}.</p>
	 *
	 * @param aValue, keine Dokumentation für den Parameter.
	 *
	 * @return Referenz auf aktuelles GloMdaItemTextDO (this).
	 */
	public GloMdaItemTextDO setStamp( final Date aValue ) {
		DataObjectUtility.testFormat(aValue, true, "MDA_ITEM_TEXT", "STAMP", 11, 3, false);
		// The stamp is copied in, so the caller's Date stays separate from the entity.
		stamp = ( aValue != null ) ? new Date( aValue.getTime() ) : null;
		return this;
	}

	/**
	 * <p>Methode zur Eingabe von {@link #text}.</p>
	 *
	 * @param aValue, keine Dokumentation für den Parameter.
	 *
	 * @return Referenz auf aktuelles GloMdaItemTextDO (this).
	 */
	public GloMdaItemTextDO setText( final Clob aValue ) {
		// The 4000 limit is checked against the Clob object itself, and null is allowed.
		DataObjectUtility.testFormat(aValue, true, "MDA_ITEM_TEXT", "TEXT", 4000, 0, false);
		text = aValue;
		return this;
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
		// A copy is returned, so callers cannot change the internal stamp.
		return (stamp!=null) ? new Date(stamp.getTime()) : null;
	}

	/**
	 * <p>Methode liefert den Wert des Attributs {@link #text}.</p>
	 *
	 * @return Wert des Attributs {@link #text}.
	 */
	public Clob getText() {
		// The Clob is returned as the same object, so reading its content depends on the state of
		// whatever supplied it.
		return text;
	}

	@Override
	public boolean equals( final Object aObject ) {
    if ( this == aObject ) {
    	return true;
    }//FINAL IF.
    if ( aObject == null ) {
    	return false;
		}//FINAL IF.
    if ( getClass() != aObject.getClass() ) {
    	return false;
		}//FINAL IF.
  final GloMdaItemTextDO other = (GloMdaItemTextDO) aObject;
    // Two instances that both have a null identifier count as equal, even though neither of them
    // can be hashed.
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
      // Putting an instance without an identifier into a HashSet or HashMap fails here with
      // IllegalStateException.
      if ( mdaElementVersId == null ) {
      	throw new IllegalStateException( "Identifier mdaElementVersId is null!" );
	  }else{
      	// Id 10, for example, gives 31 * 1 + 10 = 41.
      	hashCode = PRIME * hashCode + mdaElementVersId.hashCode();
		}//FINAL IF.
  return hashCode;
  }

	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * A negative value is legal for serialVersionUID; only equality with the stream matters.
	 */
	@Transient
	private static final long serialVersionUID = -802169990;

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
		 * <p>Mapping für die Spalte MDA_ELEMENT_VERS_ID in der Tabelle MDA_ITEM_TEXT.</p>
		 */
		MDA_ELEMENT_VERS_ID (0, false, 19, Long.class),
		/**
		 * <p>Mapping für die Spalte OBJECT_ID in der Tabelle MDA_ITEM_TEXT.</p>
		 */
		OBJECT_ID (0, true, 19, Long.class),
		/**
		 * <p>Mapping für die Spalte STAMP in der Tabelle MDA_ITEM_TEXT.</p>
		 */
		STAMP (0, true, 11, Date.class),
		/**
		 * <p>Mapping für die Spalte TEXT in der Tabelle MDA_ITEM_TEXT.</p>
		 */
		TEXT (0, true, 4000, Clob.class);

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
			// Each field is assigned from its matching parameter, so the order of the statements
			// does not matter.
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
			// The constants all use resource id 0, so they print as their enum names and
			// ResourcePool is never asked.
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
