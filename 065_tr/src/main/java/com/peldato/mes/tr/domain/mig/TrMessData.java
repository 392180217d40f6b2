/*
 * Carries one measurement result of a component at a station as flat fields: identification
 * (serial number, station, work step, BOM sequence), the measured value with its nominal and limit
 * texts, failure code, state flags and booking ids. Most public fields carry a @KeyParameter
 * naming the ImsApiKey they correspond to. Fields without it, such as the scrap and warning
 * limits, lfdNr and anomalie, have no key. A second group of private values (calculated limits,
 * recipe ids, part state, sequence) is set only through setters after construction. The station
 * name can be returned translated when an i18n object is attached.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.domain.entity.BdeKastI18nDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class TrMessData implements ImsApiKeyMapper {
  /**
   * Serialization id; if it changes, data written with the old id no longer deserializes into this
   * class.
   */
  private static final long serialVersionUID = 3278955439667498932L;
  
  /**
   * Translation source for the station name. It is transient, so Java serialization skips it and a
   * deserialized copy holds null here, which makes getKapBez(true) return the raw kapBez.
   */
  @I18nTranslatable
  private transient BdeKastI18nDO i18nKast;

  /**
   * Internal primary key (fields).
   *
   * Caution, it's an internal one, should not be exposed to an external API.
   */
  @I18nColumn(name = "id")
  public Long kapId;

  /** Identification of the component. */
  @KeyParameter(key = ImsApiKey.SERIAL_NUMBER)
  public String snr = null;

  /**
   * Type of the component.
   *
   * ""   Single component<br>
   * "G"  Component with utilities
   */
  public String type = null;

  /** Serial number of the utility. */
  @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
  public String nutzen = null;

  /** Station number. */
  @KeyParameter(key = ImsApiKey.STATION_NUMBER)
  public String kapNr = null;

  /** Station name. */
  @KeyParameter(key = ImsApiKey.STATION_DESC)
  public String kapBez = null;

  /** Work step number. */
  @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
  public int asNr = 0;

  /** Reference to the BOM sequence number of the component. */
  @KeyParameter(key = ImsApiKey.SEQUENCE_NUMBER)
  public int seqNr = 0;

  /** Name of the measure. */
  @KeyParameter(key = ImsApiKey.MEASURE_NAME)
  public String name = null;

  /** Result of the measure. */
  @KeyParameter(key = ImsApiKey.MEASURE_VALUE)
  public String value = null;

  /** Nominal value of the measure. */
  @KeyParameter(key = ImsApiKey.NOMINAL)
  public String nominal = null;

  /** Lower limit value of the measure. */
  @KeyParameter(key = ImsApiKey.LOWER_LIMIT)
  public String min = null;

  /** Upper limit of the measure. */
  @KeyParameter(key = ImsApiKey.UPPER_LIMIT)
  public String max = null;

  /** Lower limit scrap of the measure. */
  public String ueg = null;

  /** Upper limit scrap of the measure. */
  public String oeg = null;

  /** Lower limit only warning of the measure. */
  public String uag = null;

  /** Upper limit only warning of the measure. */
  public String oag = null;

  /** Reference to the failure catalog */
  @KeyParameter(key = ImsApiKey.MEASURE_FAIL_CODE)
  public int failCode = 0;

  /** Counter of (multiple) measure at the same component. */
  public int lfdNr = 0;

  /** Sequence number of the result. */
  public float nr = 0;

  /** Timestamp (unix) when the measure has been taken. */
  public long datum = 0;

  /** Unit of the measure. */
  @KeyParameter(key = ImsApiKey.UNIT)
  public String unit = null;

  /**
   * Type of current measure.
   *
   * "0"  Inspection only<br>
   * "1"  Regular measure
   */
  @KeyParameter(key = ImsApiKey.MEASURE_TYPE)
  public String messtyp = null;

  /** Work order number, the component belongs to. */
  @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
  public String chargeNr = null;

  /**
   * State of the measure.
   *
   * 0 Measured without remarks<br>
   * 1 Measured with BDE remark<br>
   * 2 Measured but not allowed to operate<br>
   * 3 Measured without remarks but with new measure rule!<br>
   * 4 Measured with warnings<br>
   * 6 Automatically opened due to station shutdown<br>
   * 7 Closed automatically after shut down of product<br>
   */
  public int anomalie = 0;

  /**
   * Function and function step identifiers with their descriptions, each bound to its own
   * ImsApiKey; all stay null unless assigned directly, because neither constructor sets them.
   */
  @KeyParameter(key = ImsApiKey.FUNCTION)
  public String function = null;
  
  @KeyParameter(key = ImsApiKey.FUNCTION_DESC)
  public String functionDesc = null;
  
  @KeyParameter(key = ImsApiKey.FUNCTION_STEP)
  public String funcStep = null;

  @KeyParameter(key = ImsApiKey.FUNCTION_STEP_DESC)
  public String funcStepDesc = null;
  
  /**
   * Tolerance and remark are likewise assigned only directly; the field-value constructor leaves
   * them null.
   */
  @KeyParameter(key = ImsApiKey.TOLERANCE)
  public String toleranz = null;

  @KeyParameter(key = ImsApiKey.REMARK)
  public String remark = null;
  
  /** Flag whether CP value has been exceeded threshold. */
  public int cpViolation = 0;

  /** Flag whether CPK value has been exceeded threshold. */
  public int cpkViolation = 0;
  
  /**
   * Bound to the BOOK_REFERENCE key and also readable through getQshauptid().
   */
  @KeyParameter(key = ImsApiKey.BOOK_REFERENCE)
  public long qshauptid = 0;

  /** Id of the serial number (part) the measure belongs to. */
  public long snrid = 0;
  
  /** Assembly type of the part. */
  public BdeWdupRefDO.APTYP apTyp;

  
	/**
	 * Calculated limit values, kept as nullable Double so that null can mean not set. Neither
	 * constructor fills them; each is reached only through its getter and setter.
	 */
	private Double calculatedMinVal;
	private Double calculatedMaxVal;
	private Double calculatedMinOkVal;
  private Double calculatedMaxOkVal;
  private Double calculatedMinScrapVal;
  private Double calculatedMaxScrapVal;

	/** Helper attribute for reclamations: number of assigned failures. */
	private Integer nmbOfAssignedFailures;

	/** Recipe catalog id, may be null. */
	private Long rcCatalogId;

	/** Measure data code. */
	private Long messdatCode;

	/** State of the part. */
	private GloChargeSnrDO.SCTSTATE sctState;
	
	/** Flag whether the criterion of the part has already been uploaded. */
	private boolean tpCriterionUploaded;
	
	/** Sequence of the measure data element. */
	private Integer messDatSeq;
  
    /** Default constructor. */
	public TrMessData() {
	}

	/** Constructor with field values. */
	public TrMessData(long _kapId, String _snr, String _type, String _nutzen, String _kapNr, String _kapBez, int _asNr,
	  int _seqNr, String _name, String _value, String _nominal, String _min, String _max, String _ueg, String _oeg, String _uag,
	  String _oag, int _failCode, int _lfdNr, float _nr, long _datum, String _unit, String _messtyp, String _chargeNr,
	  int _anomalie, int _cpViolation, int _cpkViolation, long _qshauptid, long _snrid, BdeWdupRefDO.APTYP _apTyp) {
		super();
		// Copies each argument into the field of the same name. _kapId is a primitive long
		// autoboxed into the Long kapId, so this constructor never leaves kapId null, while the
		// default constructor does.
		kapId = _kapId;
		snr = _snr;
		type = _type;
		nutzen = _nutzen;
		kapNr = _kapNr;
		kapBez = _kapBez;
		asNr = _asNr;
		seqNr = _seqNr;
		name = _name;
		value = _value;
		nominal = _nominal;
		min = _min;
		max = _max;
		ueg = _ueg;
		oeg = _oeg;
		uag = _uag;
		oag = _oag;
		failCode = _failCode;
		lfdNr = _lfdNr;
		nr = _nr;
		datum = _datum;
		unit = _unit;
		messtyp = _messtyp;
		chargeNr = _chargeNr;
		anomalie = _anomalie;
		cpViolation = _cpViolation;
		cpkViolation = _cpkViolation;
		qshauptid = _qshauptid;
    // snrid and apTyp are the last parameters. The private helper values (calculated limits,
    // rcCatalogId, messDatSeq and the rest) are not parameters, nor are the function, tolerance
    // and remark fields, so all of them keep their defaults.
    snrid = _snrid;
    apTyp = _apTyp;
	}
	
	/** Getter */
	public Double getCalculatedMaxOkVal() {
    return calculatedMaxOkVal;
  }
	
	/** Setter */
	public void setCalculatedMaxOkVal(Double calculatedMaxOkVal) {
    this.calculatedMaxOkVal = calculatedMaxOkVal;
  }
	
	/** Getter */
	public Double getCalculatedMaxScrapVal() {
		return calculatedMaxScrapVal;
	}
	
	/** Setter */
	public void setCalculatedMaxScrapVal(Double calculatedMaxScrapVal) {
		this.calculatedMaxScrapVal = calculatedMaxScrapVal;
	}

	/** Getter */
	public Double getCalculatedMaxVal() {
		return calculatedMaxVal;
	}
	
	/** Setter */
	public void setCalculatedMaxVal(Double calculatedMaxVal) {
		this.calculatedMaxVal = calculatedMaxVal;
	}
	
	/** Getter */
	public Double getCalculatedMinScrapVal() {
		return calculatedMinScrapVal;
	}
	
	/** Setter */
	public void setCalculatedMinScrapVal(Double calculatedMinScrapVal) {
		this.calculatedMinScrapVal = calculatedMinScrapVal;
	}
	
	public Double getCalculatedMinVal() {
		return calculatedMinVal;
	}
	
	/** Setter */
	public void setCalculatedMinVal(Double calculatedMinVal) {
		this.calculatedMinVal = calculatedMinVal;
	}

  /** Getter */
  public Double getCalculatedMinOkVal() {
    return calculatedMinOkVal;
  }
  
  /** Setter */
  public void setCalculatedMinOkVal(Double calculatedMinOkVal) {
    this.calculatedMinOkVal = calculatedMinOkVal;
  }
  
  /** Getter */
  public Integer getNmbOfAssignedFailures() {
		return nmbOfAssignedFailures;
	}
	
	/** Setter */
	public void setNmbOfAssignedFailures(Integer nmbOfAssignedFailures) {
		this.nmbOfAssignedFailures = nmbOfAssignedFailures;
	}

	
	/** Getter */
	public Long getRcCatalogId() {
		return rcCatalogId;
	}
	
	/** Setter */
	public void setRcCatalogId(Long rcCatalogId) {
		this.rcCatalogId = rcCatalogId;
	}
	
	/** Getter */
	public Long getMessdatCode() {
    return messdatCode;
  }
	
	/** Setter */
	public void setMessdatCode(Long messdatCode) {
    this.messdatCode = messdatCode;
  }
	
	/** Getter */
	public GloChargeSnrDO.SCTSTATE getSctState() {
		return sctState;
	}
	
	/** Setter */
	public void setSctState(GloChargeSnrDO.SCTSTATE sctState) {
		this.sctState = sctState;
	}

  
	/** Getter */
	public boolean isTpCriterionUploaded() {
		return tpCriterionUploaded;
	}
	
	/** Setter */
	public void setTpCriterionUploaded(boolean aTpCriterionUploaded) {
		this.tpCriterionUploaded = aTpCriterionUploaded;
	}
	
	
	/**
	 * Recipe revision id, declared here among the accessors; like rcCatalogId it is a nullable
	 * Long set only through its setter.
	 */
	private Long rcRevId;
  
	/** Getter */
  public Long getRcRevId() {
    return rcRevId;
  }
	
	/** Setter */
  public void setRcRevId(Long rcRevId) {
    this.rcRevId = rcRevId;
  }
  
	/** Getter */
  public long getQshauptid() {
    // Returns the public qshauptid field, so reading the field directly gives the same value.
    return qshauptid;
  }
  
	/** Getter */
  public String getKapBez(boolean i18nTranslated) {
    // Calls i18nKast.getKapBez with kapBez only when i18nTranslated is true and i18nKast is
    // present. With false, or with i18nKast null (for example after deserialization), it returns
    // kapBez unchanged.
    return (i18nTranslated && i18nKast != null) ? i18nKast.getKapBez(kapBez) : kapBez;
  }
	
	/** Getter, returns 1 if no sequence is set. */
	public Integer getMessDatSeq() {
		// A null sequence reads as 1, whether it was never set or set to null through the setter,
		// so callers never see null. Example: after setMessDatSeq(null) this returns 1; after
		// setMessDatSeq(3) it returns 3.
		if (messDatSeq == null) return 1;
		return messDatSeq;
	}

	/** Setter */
	public void setMessDatSeq(Integer messDatSeq) {
		// Accepts null, which the getter then reports as 1.
		this.messDatSeq = messDatSeq;
	}  
  
  
}
