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
 * <p>Datenhaltung für Zusatzinformationen, welche für die Verknüpfung zwischen
 * MES-Daten und SAP-Daten notwendig sind.</p>
 */
@Entity
@Table( schema = "GLO", name = "MDA_ITEM_SAP_LINK" )
public class GloMdaItemSapLinkDO implements Serializable, DO {

	/**
	 * <p>Referenz auf die zugeordnete Artikelrevision.</p>
	 */
	@Column( name = "MDA_ELEMENT_VERS_ID", length = 19, nullable = false, table = "MDA_ITEM_SAP_LINK" )
	@Id
	private Long mdaElementVersId = 0L;

	/**
	 * <p>Eindeutige Identifikation des Objektes lt. Festlegung SAP-Schnittstelle.</p>
	 */
	@Column( name = "SAP_OBJECT_IDENT", length = 512, nullable = true, table = "MDA_ITEM_SAP_LINK" )
	private String sapObjectIdent = null;

	/**
	 * STAMP defaults to the time the instance is created.
	 */
	@Column( name = "STAMP", precision = 3, length = 11, nullable = true, table = "MDA_ITEM_SAP_LINK" )
	@Temporal( TemporalType.TIMESTAMP )
	private Date stamp = new Date();

	/**
	 * The identifier starts at 0L, so hashCode works before any key is set.
	 */
	public GloMdaItemSapLinkDO() {
		super();
	}

	/**
	 * <p>Methode zur Eingabe von {@link #mdaElementVersId}.</p>
	 *
	 * @param aValue, keine Dokumentation für den Parameter.
	 *
	 * @return Referenz auf aktuelles GloMdaItemSapLinkDO (this).
	 */
	public GloMdaItemSapLinkDO setMdaElementVersId( final Long aValue ) {
		// A null identifier is meant to be refused here, because the column is not nullable.
		DataObjectUtility.testFormat(aValue, false, "MDA_ITEM_SAP_LINK", "MDA_ELEMENT_VERS_ID", 19, 0, false);
		mdaElementVersId = aValue;
		return this;
	}

	/**
	 * <p>Methode zur Eingabe von {@link #sapObjectIdent}.</p>
	 *
	 * @param aValue, keine Dokumentation für den Parameter.
	 *
	 * @return Referenz auf aktuelles GloMdaItemSapLinkDO (this).
	 */
	public GloMdaItemSapLinkDO setSapObjectIdent( final String aValue ) {
		// SAP_OBJECT_IDENT may be null and holds at most 512 characters.
		DataObjectUtility.testFormat(aValue, true, "MDA_ITEM_SAP_LINK", "SAP_OBJECT_IDENT", 512, 0, false);
		sapObjectIdent = aValue;
		return this;
	}

	/**
	 * <p>Methode zur Eingabe von {@link #stamp}.</p>
	 *
	 * @param aValue, keine Dokumentation für den Parameter.
	 *
	 * @return Referenz auf aktuelles GloMdaItemSapLinkDO (this).
	 */
	public GloMdaItemSapLinkDO setStamp( final Date aValue ) {
		DataObjectUtility.testFormat(aValue, true, "MDA_ITEM_SAP_LINK", "STAMP", 11, 3, false);
		// A defensive copy is stored, so later changes to the argument Date do not affect this
		// entity.
		stamp = ( aValue != null ) ? new Date( aValue.getTime() ) : null;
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
	 * <p>Methode liefert den Wert des Attributs {@link #sapObjectIdent}.</p>
	 *
	 * @return Wert des Attributs {@link #sapObjectIdent}.
	 */
	public String getSapObjectIdent() {
		return sapObjectIdent;
	}

	/**
	 * <p>Methode liefert den Wert des Attributs {@link #stamp}.</p>
	 *
	 * @return Wert des Attributs {@link #stamp}.
	 */
	public Date getStamp() {
		// The stamp is returned as a copy; null is returned as null.
		return (stamp!=null) ? new Date(stamp.getTime()) : null;
	}

	@Override
	public boolean equals( final Object aObject ) {
    if ( this == aObject ) {
    	return true;
    }//FINAL IF.
    if ( aObject == null ) {
    	return false;
		}//FINAL IF.
    // An exact class comparison is used, so subclasses never count as equal.
    if ( getClass() != aObject.getClass() ) {
    	return false;
		}//FINAL IF.
  final GloMdaItemSapLinkDO other = (GloMdaItemSapLinkDO) aObject;
    // Only mdaElementVersId decides equality, so the SAP identifier and the stamp do not.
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
      // This throws only when a null was stored explicitly or loaded, since the default identifier
      // is 0L.
      if ( mdaElementVersId == null ) {
      	throw new IllegalStateException( "Identifier mdaElementVersId is null!" );
	  }else{
      	// Id 7, for example, gives 31 * 1 + 7 = 38.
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
	 * Static fields are not persisted anyway, so Transient changes nothing here.
	 */
	@Transient
	private static final long serialVersionUID = 1135239473;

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
		 * <p>Mapping für die Spalte MDA_ELEMENT_VERS_ID in der Tabelle MDA_ITEM_SAP_LINK.</p>
		 */
		MDA_ELEMENT_VERS_ID (0, false, 19, Long.class),
		/**
		 * <p>Mapping für die Spalte SAP_OBJECT_IDENT in der Tabelle MDA_ITEM_SAP_LINK.</p>
		 */
		SAP_OBJECT_IDENT (0, true, 512, String.class),
		/**
		 * <p>Mapping für die Spalte STAMP in der Tabelle MDA_ITEM_SAP_LINK.</p>
		 */
		STAMP (0, true, 11, Date.class);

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
			// Arguments are assigned to fields of the same meaning, whatever order they are
			// written in.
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
			// Every constant is built with resource id 0, so the enum name is returned.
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
