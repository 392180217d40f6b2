/*
 * Carries one serial-number result row as public fields: its lot, article, workstep, last station
 * and state, material bin, packing and pallet data. Callers either build it through the full
 * constructor or set fields one by one after the empty one. Component names are kept apart behind
 * a getter and setter and are not taken by either constructor. Nothing is validated or derived;
 * each field holds what it was given.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;

import java.io.Serializable;
import java.util.List;

/**
 * Helper to convert a BDE1_Snr_Data result set into a struct.
 * 
 * 
 */
public final class SnrData implements Serializable {

	/**
	 * Fixed serialization id; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 2983772271540938225L;

	/** SNR Id */
	
	public long snrId=0;
	
	/** SNR Extern-Nr. */
	
	public String snrExt=null;

	/** PN Id */
		
	public long chargeNr=0;
	
	/** PN Extern-Nr. */
	
	public String chargeExt=null;

	/** Erstelldatum */
	
	public long createdDate=0;
	
	/** Artikel */
	
	public String artikel=null;

	/** Artikelbezeichnung */
	
	public String artbez=null;

	/** Workstepnr der Primanota */
	
	public long workstep=0;
	
    /** Workstep name */
	
	public String workStepDescription=null;

    /** Station */
	
	public String lastStation=null;
	
	/** Status */
	
	public String lastState=null;
	
	/** materialBinExt - Nr */
	
	public String matBinExt=null;

	/** matBin status */
	
	public MlChargeSnrMatDO.BEASTATUS matBinState=null;	
	
    /** Available locked */
	
	public int lockState=0;
	
    /** SNR-MatId */
	
	public long snrMatId=0;

    /** Batch SNR-MatId */
	
	public long batchSnrMatId=0;

    /** SnrContainer */
	
	public String snrContainer=null;

    /** snrPackDate */
	
	public long snrPackDate=0;
	
    /** Palette */
	
	public String palette=null;

    /** palettePackDate */
	
	public long palettePackDate=0;
	
    /** ist Innerhalb des Graubereich ? */
	
	public boolean isGreyInterval=false;

    /** SnrType(Definition in MESTable)  ***/
	
	public String snrType=null;

    /** kompIndex Komponenten Index in einer Baugruppe **/
	
	public long kompIndex=0;
	
	/** Snr-Pos. */
	
	public int snrPos=0;
	
	/**
	 * Set only through the last constructor argument; stays 0 when the empty constructor is used
	 * and the field is not assigned afterwards.
	 */
	public long snrMatIdBin=0;
	
	/**
	 * Null until setKompNames is called; the getter returns this same list reference, so changes
	 * made through it are seen here.
	 */
	private List<String> kompNames = null;

	/**
	 * Has no initializer, so it is null after the empty constructor.
	 */
	public BdeWdupRefDO.APTYP apTyp;
	
	/************
	* Construktor
	************/
	
	public SnrData() {

	}

	/***********
	* Construktor
	***********/
	
	public SnrData(	long    	_snrId, String 		_snrExt, 
					long 		_chargeNr, String 	_chargeExt, 
					long     	_createdDate,
					String    	_artikel, String    _artbez,
					long		_workstep, String	_workStepDescription, String _lastStation, String _lastState,
					String		_matBinExt,
					MlChargeSnrMatDO.BEASTATUS	_matBinState,
					int			_lockState,
					long		_snrMatId,
                    String      _snrContainer,
                    long        _snrPackDate,
                    String      _palette,
                    long        _palettePackDate,
                    boolean     _isGreyInterval,
                    String      _snrType,
                    BdeWdupRefDO.APTYP		_apTyp,
                    int         _snrPos,
                    long        _kompIndex,
                    long		_snrMatIdBin) {

		// Each argument goes into the field of the same name, but the parameter order differs from
		// the field order: apTyp comes before snrPos and kompIndex, so arguments swapped between
		// these positions are easy to miss.
		this.snrId      	= _snrId;
		this.snrExt     	= _snrExt;
		this.chargeNr   	= _chargeNr;
		this.chargeExt  	= _chargeExt;
		this.createdDate	= _createdDate;
		this.artikel    	= _artikel;
		this.artbez     	= _artbez;
		this.workstep   	= _workstep;
		this.workStepDescription=_workStepDescription;
		this.lastStation=_lastStation;
		this.lastState=_lastState;
		this.matBinExt=_matBinExt;
		this.matBinState=_matBinState;
		this.lockState=_lockState;
		this.snrMatId=_snrMatId;
        this.snrContainer=_snrContainer;
        this.snrPackDate=_snrPackDate;
        this.palette=_palette;
        this.palettePackDate=_palettePackDate;
        this.isGreyInterval=_isGreyInterval;
        this.snrType=_snrType;
		this.apTyp=_apTyp;
	this.snrPos=_snrPos;   	
	this.kompIndex    = _kompIndex;
    this.snrMatIdBin = _snrMatIdBin;
	}

	/**
	 * Returns null when no list has been set.
	 */
	public List<String> getKompNames() {
		return kompNames;
	}

	/**
	 * Stores the given reference without copying, so later changes by the caller show through
	 * getKompNames.
	 */
	public void setKompNames(List<String> kompNames) {
		this.kompNames = kompNames;
	}
}
