/*
 * Serializable flat record of one order item: order keys, quantities, lieferant data, goods
 * receipt and lieferschein fields, tolerances, plant, company and client ids, and several long
 * values. It is either filled field by field after the no-arg constructor or set in one call
 * through the full constructor, and is read through its public fields. Besides the data, it gives
 * the article text with optional translation through a transient helper, a short key string and a
 * longer log line.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;
import java.util.Date;

public final class MatOrderItemStruct implements Serializable {
	private static final long serialVersionUID = 7049030436588997193L;

	/**
	 * Transient, so Java serialization never writes it and it is null in any deserialized copy;
	 * getArtBez then falls back to artBez. Neither constructor nor any method here assigns it.
	 */
	@I18nTranslatable
	private transient GloAdisI18nDO i18nAdis;

    /**
     * Only when translation is asked for and i18nAdis is present does it pass artBez to the helper
     * and return its result. Otherwise it returns artBez unchanged, which may be null;
     * getArtBez(false) gives artBez even when i18nAdis is set.
     */
    public String getArtBez(boolean i18nTranslated){
        if(i18nTranslated && i18nAdis != null){
            return i18nAdis.getArtbez(artBez);
        }
        return artBez;
    }

    public long    matorderId = 0;
	public String  purOrderType = null;
	public String  purOrderNum = null;
	/**
	 * Unlike the other strings, this defaults to "0" rather than null, so toString on a fresh
	 * object prints null-0-null.
	 */
	public String  purOrderItem = "0";
	public double  purQuantity = 0.0;
	public String  purState = null;
	public long    purDeliveryDate = 0;
	public long    lieferantId = 0;
	public String  lieferantBez = null;
	public @I18nColumn(name = "id") long    objectId = 0;
	public String  artikel = null;
	public String  artBez = null;
	public long    weId = 0;
	public String  weNr = null;
	public int     wePos = 0;
	public double  bisherGelieferteMengeAct = 0.0;
	public double  bisherGelieferteMengeLastMrp = 0.0;
	public double  lieferMenge = 0.0;
	public String  lieferStatus = null;
	public long    reqnum = 0;
	public long    created = 0;
	public String  info = null;
	public int     valid = 0;
	public String  lieferscheinNr = null;
	public long    lieferscheinDate = 0;
	/**
	 * A String here, while MatRequestStruct.MEH and MengeStruct.meh are int, so a value cannot be
	 * copied across without conversion.
	 */
	public String  meh = null;
	public int     qsPruefung = 0;
	public long    qsInfo = 0;
	public long    werkId = 0;
	public long    companyId = 0;
	public long    clientId = 0;
	public double  upperToleranz = 0.0;
	public double  lowerToleranz = 0.0;
	public String  lText = null;
	public String  user = null;
	public boolean isNegativDispoBestand = false;
	public long    fromDeliveryFrame = 0;
	public long    toDeliveryFrame = 0;
	public long    serverDate = 0;
    public String  eccn_no = null;
    public String  stat_we_grp = null;
    
    public MatOrderItemStruct() {

    }

	/**
	 * Assigns all 41 arguments in field declaration order and leaves i18nAdis null. Many
	 * neighbouring parameters share a type, such as the long ids and the doubles, so a swapped
	 * pair compiles without error.
	 */
	public MatOrderItemStruct(long _matorderId,
			                  String _purOrderType,
			                  String _purOrderNum,
			                  String _purOrderItem,
			                  double _purQuantity,
			                  String _purState,
			                  long _purDeliveryDate,
			                  long _lieferantId,
			                  String _lieferantBez,
			                  long _objectId,
			                  String _artikel,
			                  String _artBez,
			                  long _weId,
			                  String _weNr,
			                  int _wePos,
			                  double _bisherGelieferteMengeAct,
			                  double _bisherGelieferteMengeLastMrp,
			                  double _lieferMenge,
			                  String _lieferStatus,
			                  long _reqnum,
			                  long _created,
			                  String _info,
			                  int _valid,
			                  String _lieferscheinNr,
			                  long _lieferscheinDate,
			                  String _meh,
			                  int _qsPruefung,
			                  long _qsInfo,
			                  long _werkId,
			                  long _companyId,
			                  long _clientId,
			                  double _upperToleranz,
			                  double _lowerToleranz,
			                  String _lText,
			                  String _user,
			                  boolean _isNegativDispoBestand,
			                  long    _fromDeliveryFrame,
			                  long    _toDeliveryFrame,
			                  long    _serverDate,
			                  String  _eccn_no,
			                  String  _stat_we_grp) {

            this.matorderId               = _matorderId;
            this.purOrderType             = _purOrderType;
            this.purOrderNum              = _purOrderNum;
            this.purOrderItem             = _purOrderItem;
            this.purQuantity              = _purQuantity;
            this.purState                 = _purState;
            this.purDeliveryDate          = _purDeliveryDate;
            this.lieferantId              = _lieferantId;
            this.lieferantBez             = _lieferantBez;
            this.objectId                 = _objectId;
            this.artikel                  = _artikel;
            this.artBez                   = _artBez;
            this.weId                     = _weId;
            this.weNr                     = _weNr;
            this.wePos                    = _wePos;
            this.bisherGelieferteMengeAct = _bisherGelieferteMengeAct;
            this.bisherGelieferteMengeLastMrp = _bisherGelieferteMengeLastMrp;
            this.lieferMenge              = _lieferMenge;
            this.lieferStatus             = _lieferStatus;
            this.reqnum                   = _reqnum;
            this.created                  = _created;
            this.info                     = _info;
            this.valid                    = _valid;
            this.lieferscheinNr           = _lieferscheinNr;
            this.lieferscheinDate         = _lieferscheinDate;
            this.meh                      = _meh;
            this.qsPruefung               = _qsPruefung;
            this.qsInfo                   = _qsInfo;
            this.werkId                   = _werkId;
            this.companyId                = _companyId;
            this.clientId                 = _clientId;
            this.upperToleranz            = _upperToleranz;
            this.lowerToleranz            = _lowerToleranz;
            this.lText                    = _lText;
            this.user                     = _user;
            this.isNegativDispoBestand    = _isNegativDispoBestand;
            this.fromDeliveryFrame        = _fromDeliveryFrame;
            this.toDeliveryFrame          = _toDeliveryFrame;
            this.serverDate               = _serverDate;
            this.eccn_no                  = _eccn_no;
            this.stat_we_grp              = _stat_we_grp;
	}

	@Override
 	public String toString() {
		// Joins type, item and number with dashes, with the item before the number. For example,
		// type "NB", item "10" and number "4500" give "NB-10-4500"; a null part prints as null.
		return purOrderType + "-" + purOrderItem + "-" + purOrderNum;
	}

	public String toInfo() {
		// Adds the ordered quantity, bisherGelieferteMengeAct, the state and the delivery date to
		// the toString key. new Date reads purDeliveryDate as epoch milliseconds and prints it in
		// the JVM default time zone, so zero prints the epoch start.
		return purOrderType + "-" + purOrderItem + "-" + purOrderNum + ", Qty: Order:" + purQuantity + ", geliefert:" + bisherGelieferteMengeAct
				+ ", State:" + purState + ", Date:" + new Date(purDeliveryDate);
	}

}
