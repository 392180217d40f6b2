package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * <p>Datenhaltung für einen Link, welcher zu einem Artikel hinterlegt
 * ist.</p>
 */
@Entity
@Table( schema = "GLO", name = "MDA_ITEM_LINK" )
public class GloMdaItemLinkDO implements Serializable, DO {

	/**
	 * <p>Referenz auf die zugehörige Artikelversion.</p>
	 */
	@Column( name = "MDA_ELEMENT_VERS_ID", length = 19, nullable = false, table = "MDA_ITEM_LINK" )
	@Id
	private Long mdaElementVersId = 0L;

	/**
	 * <p>URL des Links.</p>
	 */
	@Column( name = "URLNAME", length = 512, nullable = true, table = "MDA_ITEM_LINK" )
	private String urlname = null;

	/**
	 * New instances carry their creation time unless setStamp replaces it.
	 */
	@Column( name = "STAMP", precision = 3, length = 11, nullable = true, table = "MDA_ITEM_LINK" )
	@Temporal( TemporalType.TIMESTAMP )
	private Date stamp = new Date();

	/**
	 * Unlike the text and instruction entities, the identifier here starts at 0L rather than null,
	 * so a fresh instance can be hashed at once.
	 */
	public GloMdaItemLinkDO() {
		super();
	}

	/**
	 * <p>Methode zur Eingabe von {@link #mdaElementVersId}.</p>
	 *
	 * @param aValue, keine Dokumentation für den Parameter.
	 *
	 * @return Referenz auf aktuelles GloMdaItemLinkDO (this).
	 */
	public GloMdaItemLinkDO setMdaElementVersId( final Long aValue ) {
		// The identifier is checked as not nullable, up to 19 digits.
		DataObjectUtility.testFormat(aValue, false, "MDA_ITEM_LINK", "MDA_ELEMENT_VERS_ID", 19, 0, false);
		mdaElementVersId = aValue;
		return this;
	}

	/**
	 * <p>Methode zur Eingabe von {@link #stamp}.</p>
	 *
	 * @param aValue, keine Dokumentation für den Parameter.
	 *
	 * @return Referenz auf aktuelles GloMdaItemLinkDO (this).
	 */
	public GloMdaItemLinkDO setStamp( final Date aValue ) {
		DataObjectUtility.testFormat(aValue, true, "MDA_ITEM_LINK", "STAMP", 11, 3, false);
		// The stamp is stored as a copy, so the caller can reuse its Date object safely.
		stamp = ( aValue != null ) ? new Date( aValue.getTime() ) : null;
		return this;
	}

	/**
	 * <p>Methode zur Eingabe von {@link #urlname}.</p>
	 *
	 * @param aValue, keine Dokumentation für den Parameter.
	 *
	 * @return Referenz auf aktuelles GloMdaItemLinkDO (this).
	 */
	public GloMdaItemLinkDO setUrlname( final String aValue ) {
		// URLNAME allows up to 512 characters and may be null.
		DataObjectUtility.testFormat(aValue, true, "MDA_ITEM_LINK", "URLNAME", 512, 0, false);
		urlname = aValue;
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
	 * <p>Methode liefert den Wert des Attributs {@link #stamp}.</p>
	 *
	 * @return Wert des Attributs {@link #stamp}.
	 */
	public Date getStamp() {
		// A copy is returned so callers cannot change the stored stamp through the result.
		return (stamp!=null) ? new Date(stamp.getTime()) : null;
	}

	/**
	 * <p>Methode liefert den Wert des Attributs {@link #urlname}.</p>
	 *
	 * @return Wert des Attributs {@link #urlname}.
	 */
	public String getUrlname() {
		return urlname;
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
  final GloMdaItemLinkDO other = (GloMdaItemLinkDO) aObject;
    // Equality rests only on the identifier; urlname and stamp are ignored.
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
      // A null identifier can only appear here through setMdaElementVersId or persistence, because
      // the field starts at 0L.
      if ( mdaElementVersId == null ) {
      	throw new IllegalStateException( "Identifier mdaElementVersId is null!" );
	  }else{
      	// For the default id 0 this gives 31 * 1 + 0 = 31.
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
	 * The field is static, so Transient has no effect on it.
	 */
	@Transient
	private static final long serialVersionUID = 125285498;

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
		 * <p>Mapping für die Spalte MDA_ELEMENT_VERS_ID in der Tabelle MDA_ITEM_LINK.</p>
		 */
		MDA_ELEMENT_VERS_ID (0, false, 19, Long.class),
		/**
		 * <p>Mapping für die Spalte STAMP in der Tabelle MDA_ITEM_LINK.</p>
		 */
		STAMP (0, true, 11, Date.class),
		/**
		 * <p>Mapping für die Spalte URLNAME in der Tabelle MDA_ITEM_LINK.</p>
		 */
		URLNAME (0, true, 512, String.class);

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
			// All constants are created with resource id 0, so they fall back to their enum names.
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
