/*
 * Serializable record that groups identifiers (artikel, charge, auftNr, werk), a set of long
 * counters and an array of RmBuGutInhalt entries. All data fields are public and are written
 * either directly or through one of two full constructors. The no-arg constructor leaves numbers
 * at 0, references at null and prevAsRm at -1. getArtBez returns the description either straight
 * from artBez or through the transient i18nAdis object, when one is attached and translation is
 * asked for.
 */
package com.peldato.mes.core.domain.mig;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;

public final class RmBuGutTable implements Serializable
{
   private static final long serialVersionUID = -6120583766890110550L;

   /**
    * Returns the article description, translated if requested and a translation is available.
    *
    * @param i18nTranslated if true and translation data is available, the translated description is returned
    * @return the translated description, or the plain one otherwise
    */
   public String getArtBez(boolean i18nTranslated)
   {
      // Translation needs both the flag and an attached i18nAdis; otherwise artBez comes back
      // untouched, even when it is null. In the translated case artBez is passed to
      // i18nAdis.getArtbez, so that method decides what comes back when no translation exists.
      return i18nTranslated && this.i18nAdis != null ? this.i18nAdis.getArtbez(this.artBez) : this.artBez;
   }

   /**
    * Transient, so Java serialization skips it: a deserialized copy holds null here, and getArtBez
    * then returns plain artBez even with the flag set. No constructor in this class sets it.
    */
   @I18nTranslatable
   private transient GloAdisI18nDO i18nAdis;

   @I18nColumn(name = "id")
   public long objectId      = 0;

   public String artikel     = null;

   public String artBez      = null;

   public String fart        = null;

   public String aendNr      = null;

   public long   chargeId    = 0;

   public String chargeNr    = null;

   public String auftNr      = null;

   public String werkNr      = null;

   public long   werkId      = 0;

   public long   gut         = 0;

   public long   gesamt      = 0;

   public long   na          = 0;

   public long   aus         = 0;

   public long   meAus       = 0;

   public long   offen       = 0;

   public long   lagerMengeGut	= 0;
   public long   lagerMengeNa		= 0;
   public long   lagerMengeAus	= 0;

   public long   stamp       = 0;

   /**
    * Only the second full constructor sets this; the no-arg constructor and the first full
    * constructor leave it at -1.
    */
   public int prevAsRm  = -1;
   public int errorCode = 0;

   /**
    * Stays null unless set. Both full constructors store the caller's array itself, not a copy, so
    * later changes to that array show up here.
    */
   public RmBuGutInhalt[] rckmldInhalt = null;


   public RmBuGutTable()
   {
   }


   /**
    * Sets every data field except prevAsRm, which keeps -1, and i18nAdis, which stays null.
    */
   public RmBuGutTable(long _objectId, String _artikel, String _artBez,
				   String _fart, String _aendNr, long _chargeId,
				   String _chargeNr, String _auftNr, String _werkNr, long _werkId,
				   long _gut, long _gesamt, long _na, long _aus, long _meAus, long _offen,
				   long _lagerMengeGut, long _lagerMengeNa, long _lagerMengeAus, 
				   long _stamp, int _errorCode, RmBuGutInhalt[] _rckmldInhalt)
   {
      objectId      = _objectId;
      artikel       = _artikel;
      artBez        = _artBez;
      fart          = _fart;
      aendNr        = _aendNr;
      chargeId      = _chargeId;
      chargeNr      = _chargeNr;
      auftNr        = _auftNr;
      werkNr        = _werkNr;
      werkId        = _werkId;
      gut           = _gut;
      gesamt        = _gesamt;
      na            = _na;
      aus           = _aus;
      meAus         = _meAus;
      offen         = _offen;
      lagerMengeGut	  = _lagerMengeGut;
      lagerMengeNa	  = _lagerMengeNa;
      lagerMengeAus   = _lagerMengeAus;
      stamp         = _stamp;
      errorCode     = _errorCode;
      rckmldInhalt  = _rckmldInhalt;
   }


   public RmBuGutTable(long _objectId, String _artikel, String _artBez,
				   String _fart, String _aendNr, long _chargeId,
				   String _chargeNr, String _auftNr, String _werkNr, long _werkId,
				   long _gut, long _gesamt, long _na, long _aus, long _meAus, long _offen,
				   long _lagerMengeGut, long _lagerMengeNa, long _lagerMengeAus, 
				   long _stamp, int _errorCode, int _prevAsRm, RmBuGutInhalt[] _rckmldInhalt)
   {
      objectId      = _objectId;
      artikel       = _artikel;
      artBez        = _artBez;
      fart          = _fart;
      aendNr        = _aendNr;
      chargeId      = _chargeId;
      chargeNr      = _chargeNr;
      auftNr        = _auftNr;
      werkNr        = _werkNr;
      werkId        = _werkId;
      gut           = _gut;
      gesamt        = _gesamt;
      na            = _na;
      aus           = _aus;
      meAus         = _meAus;
      offen         = _offen;
      lagerMengeGut	  = _lagerMengeGut;
      lagerMengeNa	  = _lagerMengeNa;
      lagerMengeAus   = _lagerMengeAus;
      stamp         = _stamp;
      errorCode     = _errorCode;
      prevAsRm      = _prevAsRm;
      rckmldInhalt  = _rckmldInhalt;
   }
}
