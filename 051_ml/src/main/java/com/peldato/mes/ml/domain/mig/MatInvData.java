/*
 * Carries one inventory charge row: part number and description, plant, object and storage ids,
 * quantity with its unit, disposable quantity, container number, date, remark, storage place,
 * customer and owner data, order, and a reset flag. It only holds values. Unlike MatIdentStruct,
 * the unit meh here is a String.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData;

import java.io.Serializable;

/**
 * This POJO represents inventory charge data.
 *
 */
public final class MatInvData implements Serializable {
  
  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 7305347603605610896L;
  
  /** The Art nr. */
  public String artNr;
  
  /** The Art bez. */
  public String artBez;
  
  /** The Werk id. */
  public long werkId;
  
  /** The Object id. */
  public long object_id;
  
  /** The Menge. */
  public double menge;
  
  /** The Meh. */
  public String meh;
  
  /** The Dispo menge. */
  public double dispoMenge;
  
  /** The Gebinde nr. */
  public String gebindeNr;
  
  /** The Datum. */
  public long datum;
  
  /** The Bemerkung. */
  public String bemerkung;
  
  /** The Lagerort. */
  public String lagerort;
  
  /** The Customer. */
  public CustHerstData customer;
  
  /** The Eigner. */
  public CustHerstData eigner;
  
  /** The reset row. */
  public boolean resetRow;
  
  /** The Lager id. */
  public long lager_id;
  
  /** The Auftrag. */
  public String auftrag;

/**
 * Leaves the strings and CustHerstData references null, the numbers 0 and resetRow false.
 */
public MatInvData( ) {
   super( );
}

/**
 * Instantiates a new mat inv data.
 *
 * @param _artNr the _art nr
 * @param _artBez the _art bez
 * @param _werkId the _werk id
 * @param _object_id the _object_id
 * @param _menge the _menge
 * @param _meh the _meh
 * @param _dispoMenge the _dispo menge
 * @param _gebindeNr the _gebinde nr
 * @param _datum the _datum
 * @param _bemerkung the _bemerkung
 * @param _lagerort the _lagerort
 * @param _customer the _customer
 * @param _eigner the _eigner
 * @param _resetRow the _reset row
 * @param _lager_id the _lager_id
 * @param _auftrag the _auftrag
 */
public MatInvData(String _artNr, String _artBez, long _werkId, long _object_id, double _menge, String _meh, double _dispoMenge, String _gebindeNr, long _datum, String _bemerkung, String _lagerort, CustHerstData _customer, CustHerstData _eigner, boolean _resetRow, long _lager_id, String _auftrag) {
   // Assigns each argument to its field without checks. Many adjacent parameters share the type
   // long, double or String, so arguments passed in the wrong order still compile and land in the
   // wrong field.
   super( );
   this.artNr = _artNr;
   this.artBez = _artBez;
   this.werkId = _werkId;
   this.object_id = _object_id;
   this.menge = _menge;
   this.meh = _meh;
   this.dispoMenge = _dispoMenge;
   this.gebindeNr = _gebindeNr;
   this.datum = _datum;
   this.bemerkung = _bemerkung;
   this.lagerort = _lagerort;
   // The CustHerstData objects are stored by reference, not copied, so changes the caller makes to
   // them remain visible here.
   this.customer = _customer;
   this.eigner = _eigner;
   this.resetRow = _resetRow;
   this.lager_id = _lager_id;
   this.auftrag = _auftrag;
}

}
