/*
 * Captures one movement in a material's history as a flat serializable record: the moved and
 * resulting quantities, the bewegart code with its storno code, value and bez, the creation time,
 * customer, supplier and eigner data, work-order and wareneingang details, the snr mat and lager
 * involved, user, kst and cost values, charge, date code and gebinde data. Storno state is spread
 * over isStorniert, isStorniertTeilmenge, stornierteTeilmenge and the lfd_nr and lfd_nr_storno
 * pair, which the class stores without checking that they agree. Everything is public except
 * snrMatExt2, which the full constructor does not take and which is only reachable through its
 * getter and setter.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData;
import com.peldato.mes.core.domain.mig.dataobjects.ml.WareneingangStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.WorkOrderInfoExtended;

import java.io.Serializable;

public final class MatBestandHistStruct implements Serializable
{
	private static final long serialVersionUID = 4428754359644833962L;

	public long OBJECT_ID;
	public String ARTIKEL;
	public String ARTBEZ;
	/**
	 * MENGE_BEWEG and MENGE_BESTAND are independent doubles; the record never recomputes one from
	 * the other, so a caller changing one has to adjust the other itself.
	 */
	public double MENGE_BEWEG;
	public String MEH;
	public double MENGE_BESTAND;
	public long BEWEGART_CODE;
	/**
	 * Defaults to zero when built with the no-argument constructor, and the class does not treat
	 * zero specially.
	 */
	public long BEWEGART_CODE_STORNO;
	public String BEWEGART_VALUE;
	public String BEWEGART_BEZ;
	public long CREATED_DATE;
	/**
	 * The three CustHerstData references, woInfo and weInfo are stored as given, possibly null,
	 * and shared with the caller rather than copied; serializing this record also serializes them.
	 */
	public CustHerstData CUSTOMER;
	public CustHerstData SUPPLIER;
	public CustHerstData EIGNER;
	public WorkOrderInfoExtended woInfo;
	public boolean fromFrt;
	public WareneingangStruct weInfo;
	public long snrMatId;
	public String snrMatExt;
	public double snrMatMeTotal;
	public long lagerId;
	public String lagerNr;
	public String lagerBez;
	public String user;
	public String kstNr;
	public String kstBez;
	public int as_Nr;
	public String infoText;
	public long lfd_nr;
	public long lfd_nr_storno;
	/**
	 * isStorniertTeilmenge and stornierteTeilmenge are assigned independently of isStorniert; no
	 * check ties a partial quantity to its flag.
	 */
	public boolean isStorniert;
	public boolean isStorniertTeilmenge;
	public double stornierteTeilmenge;	// wenn nur diese Menge storniert wurde (vom 'Original')
	public long csmCreated;
	public String dateCode;
	public String classification;
	public String chargeNr;
	/**
	 * Two cost figures with no relation enforced between them; both are 0.0 after the no-argument
	 * constructor.
	 */
	public double calcKosten;
	public double calcKostenBasis;
	public long kstId;
	public String FaBedarfExt;
	public long maGrpId;
	public String gebinde_los_nr;
	public long gebinde_los_id;
	public String snr_charge;
	public String snr_artikel;
	
	/**
	 * Left out of the full constructor, so it stays null until setSnrMatExt2 is called; it is
	 * still serialized because it is not transient.
	 */
	private String snrMatExt2;

	
	/**
	 * Leaves every field at its Java default of 0, false or null, for code that fills the record
	 * field by field.
	 */
	public MatBestandHistStruct()
	{
		
	}

	/**
	 * Assigns the forty-six arguments to the fields of the same name in order, leaving snrMatExt2
	 * null; many neighbouring parameters share a type, so two swapped arguments still compile and
	 * callers must follow the declaration order exactly.
	 */
	public MatBestandHistStruct(long _OBJECT_ID, String _ARTIKEL,
			String _ARTBEZ, double _MENGE_BEWEG, String _MEH,
			double _MENGE_BESTAND, long _BEWEGART_CODE,
			long _BEWEGART_CODE_STORNO, String _BEWEGART_VALUE,
			String _BEWEGART_BEZ, long _CREATED_DATE, CustHerstData _CUSTOMER,
			CustHerstData _SUPPLIER, CustHerstData _EIGNER,
			WorkOrderInfoExtended _woInfo, boolean _fromFrt,
			WareneingangStruct _weInfo, long _snrMatId, String _snrMatExt,
			double _snrMatMeTotal, long _lagerId, String _lagerNr,
			String _lagerBez, String _user, String _kstNr, String _kstBez,
			int _as_Nr, String _infoText, long _lfd_nr, long _lfd_nr_storno,
			boolean _isStorniert, boolean _isStorniertTeilmenge, double _stornierteTeilmenge, 
			long _csmCreated, String _dateCode,
			String _classification, String _chargeNr, double _calcKosten,
			double _calcKostenBasis, long _kstId, String _FaBedarfExt,
			long _maGrpId, String _gebinde_los_nr, long _gebinde_los_id,
			String _snr_charge, String _snr_artikel)
	{
		OBJECT_ID = _OBJECT_ID;
		ARTIKEL = _ARTIKEL;
		ARTBEZ = _ARTBEZ;
		MENGE_BEWEG = _MENGE_BEWEG;
		MEH = _MEH;
		MENGE_BESTAND = _MENGE_BESTAND;
		BEWEGART_CODE = _BEWEGART_CODE;
		BEWEGART_CODE_STORNO = _BEWEGART_CODE_STORNO;
		BEWEGART_VALUE = _BEWEGART_VALUE;
		BEWEGART_BEZ = _BEWEGART_BEZ;
		CREATED_DATE = _CREATED_DATE;
		CUSTOMER = _CUSTOMER;
		SUPPLIER = _SUPPLIER;
		EIGNER = _EIGNER;
		woInfo = _woInfo;
		fromFrt = _fromFrt;
		weInfo = _weInfo;
		snrMatId = _snrMatId;
		snrMatExt = _snrMatExt;
		snrMatMeTotal = _snrMatMeTotal;
		lagerId = _lagerId;
		lagerNr = _lagerNr;
		lagerBez = _lagerBez;
		user = _user;
		kstNr = _kstNr;
		kstBez = _kstBez;
		as_Nr = _as_Nr;
		infoText = _infoText;
		lfd_nr = _lfd_nr;
		lfd_nr_storno = _lfd_nr_storno;
		isStorniert = _isStorniert;
		isStorniertTeilmenge = _isStorniertTeilmenge;
		stornierteTeilmenge = _stornierteTeilmenge;
		csmCreated = _csmCreated;
		dateCode = _dateCode;
		classification = _classification;
		chargeNr = _chargeNr;
		calcKosten = _calcKosten;
		calcKostenBasis = _calcKostenBasis;
		kstId = _kstId;
		FaBedarfExt = _FaBedarfExt;
		maGrpId = _maGrpId;
		gebinde_los_nr = _gebinde_los_nr;
		gebinde_los_id = _gebinde_los_id;
		snr_charge = _snr_charge;
		snr_artikel = _snr_artikel;
	}

	public String getSnrMatExt2() {
		return snrMatExt2;
	}

	public void setSnrMatExt2(String snrMatExt2) {
		this.snrMatExt2 = snrMatExt2;
	}
	
}
