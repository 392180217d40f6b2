package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;

import java.io.Serializable;

/**
 * Helper to convert a BDE1_Snr_Data result set into a struct.
 * 
 * 
 */
public final class SnrDataWithMaster implements Serializable  {

	/**
	 * Changing this value breaks deserialization of instances written with the old value.
	 */
	private static final long serialVersionUID = 7198609356950997717L;
	    
	/** Untergeordnete SNR Id **/
	
	public long snrId=0;
	
	/** Extern Untergeordnet Snr */
	
	public String snrExt=null;

    /** SnrType(Definition in MESTable)  ***/
	
	public String snrType=null;

	/** Untergeordnete ChargeNr */
	
	public long chargeNr=0;
	
	/** Extern Untergeordnet Charge */
	
	public String chargeExt=null;

	/** Erstelldatum der Untergeordneten */
	
	public long createdDate=0;

	/** SNR Id des Materials */
	
	public long snrIdMaster=0;
	
	/** SNR EXT des Materials */
	
	public String snrExtMaster=null;

    /** SnrType(Definition in MESTable)  ***/
	
	public String snrTypeMaster=null;
	
	/** Charge des Materials */
	
	public long chargeNrMaster=0;
	
	/** Extern des Materials */
	
	public String chargeExtMaster=null;
	
	/** Erstelldatum des Material SNR */
	
	public long createdDateMaster=0;
	
	/** Artikel */
	
	public String artikel=null;
	
	/** Artikelbezeichnung */
	
	public String artbez=null;
	
	/** Workstepnr der Primanota des getragenen Materials */
	
	public long workstep=0;
	
    /** Workstep name  des getragenen Materials*/
	
	public String workStepDescription=null;
	
    /** Station  des getragenen Materials*/
	
	public String lastStation=null;
	
	/** Status  des getragenen Materials*/
	
	public String lastState=null;
	
	/** materialBinExt - Nr  des getragenen Materials*/
	
	public String matBinExt=null;
	
	/** matBin status  des getragenen Materials*/
	
	public MlChargeSnrMatDO.BEASTATUS matBinStatus=null;	
	
    /** Available locked  des getragenen Materials*/
	
	public int lockState=0;
	
    /** SNR-MatId  des getragenen Materials*/
	
	public long snrMatId=0;
	
    /** Batch SNR-MatId  des getragenen Materials*/
	
	public long batchSnrMatId=0;

    /** CS Position Charge Id */
	
	public long csChargeId=0;
	
    /** SnrContainer des getragenen Materials*/
	
	public String snrContainer=null;
	
    /** snrPackDate getragenen Materials*/
	
	public long snrPackDate=0;
	
    /** Palette des getragenen Materials */
	
	public String palette=null;
	
    /** palettePackDate des getragenen Materials*/
	
	public long palettePackDate=0;

    /** SNR-MatId der Oberen Material*/
	
	public long snrMatIdMaster=0;

    /** SnrContainer der Oberen Material*/
	
	public String snrContainerMaster=null;

    /** snrPackDate der Oberen Material*/
	
	public long snrPackDateMaster=0;

    /** Palette der Oberen Material */
	
	public String paletteMaster=null;

    /** palettePackDate  der Oberen Material */
	
	public long palettePackDateMaster=0;
	
    /** ist Innerhalb des Graubereich ? */
	
	public boolean isGreyInterval=false;
	
    /** Snr Bin Nr */
	
	public long snrMatIdBin=0;

	/**
	 * Describes the subordinate SNR, while apTypMaster describes the master. The constructor takes
	 * them as its last two arguments, in that order.
	 */
	public BdeWdupRefDO.APTYP apTyp;
	
	/**
	 * Filled from the constructor parameter _masterApTyp.
	 */
	public BdeWdupRefDO.APTYP apTypMaster;
	
	/**
	 * cs - state
	 */
	private GloChargeSnrDO.SCTSTATE sctState;
	/**
	 * cs - state master
	 */
	private GloChargeSnrDO.SCTSTATE sctStateMaster;
	/**
	 * Komponenten Index in einer Baugruppe
	 */
	public long kompIndex=0;
	/**
	 * Neither snrPos, kompIndex, snrMatIdBin nor the two SCT states is set by the constructor.
	 * They stay at their defaults until assigned directly or through the setters.
	 */
	public int snrPos=0;
	
	/************
	* Construktor
	************/
	
	public SnrDataWithMaster() {

	}

	/***********
	* Construktor
	***********/
	
	public SnrDataWithMaster(	long    	_snrId, String _snrExt, String _snrType,
	                		long 		_chargeNr, String _chargeExt, 
					        long     	_createdDate,
					        long     	_snrIdMaster, String _snrExtMaster, String _snrTypeMaster,
					        long 		_chargeNrMaster, String _chargeExtMaster,
                    long     	_createdDateMaster,
					        String    	_artikel, String    _artbez,
					        long		_workstep, String _workStepDescription, String _lastStation, String _lastState,
	                		String		_matBinExt,
					        MlChargeSnrMatDO.BEASTATUS	_matBinStatus,
					        int			_lockstate,
					        long		_snrMatId,
	                        long        _batchSnrMatId,
	                        long  _csChargeId,
	                        String      _snrContainer,
	                        long        _snrPackDate,
	                        String      _palette,
	                        long        _palettePackDate,
	                        long        _snrMatIdMaster,
	                        String      _snrContainerMaster,
	                        long        _snrPackDateMaster,
	                        String      _paletteMaster,
	                        long        _palettePackDateMaster,
	                        boolean     _isGreyInterval,
	                        BdeWdupRefDO.APTYP		_apTyp,
	                        BdeWdupRefDO.APTYP		_masterApTyp) {

		// Plain assignment in signature order. Many adjacent parameters share a type, such as the
		// long ids and dates or the String externals, so a swap compiles without error.
		this.snrId      		= _snrId;
		this.snrExt     		= _snrExt;
		this.snrType 			= _snrType;
		this.chargeNr   		= _chargeNr;
		this.chargeExt  		= _chargeExt;
		this.createdDate		= _createdDate;
		this.snrIdMaster		= _snrIdMaster;
		this.snrExtMaster		= _snrExtMaster;
		this.snrTypeMaster		= _snrTypeMaster;
		this.chargeNrMaster		= _chargeNrMaster;
		this.chargeExtMaster	= _chargeExtMaster;
		this.createdDateMaster	= _createdDateMaster;
		this.artikel    		= _artikel;
		this.artbez     		= _artbez;
		this.workstep   		= _workstep;
		this.workStepDescription= _workStepDescription;
		this.lastStation		= _lastStation;
		this.lastState			= _lastState;
		this.matBinExt			= _matBinExt;
		this.matBinStatus		= _matBinStatus;
		this.lockState			= _lockstate;
		this.snrMatId			= _snrMatId;
        // The constructor sets batchSnrMatId and csChargeId, which SnrData's constructor leaves
        // unset.
        this.batchSnrMatId      = _batchSnrMatId;
        this.csChargeId         = _csChargeId;
        this.snrContainer       = _snrContainer;
        this.snrPackDate        = _snrPackDate;
        this.palette            = _palette;
        this.palettePackDate    = _palettePackDate;
        this.snrMatIdMaster     = _snrMatIdMaster;
        this.snrContainerMaster = _snrContainerMaster;
        this.snrPackDateMaster  = _snrPackDateMaster;
        this.paletteMaster      = _paletteMaster;
        this.palettePackDateMaster= _palettePackDateMaster;
        this.isGreyInterval		= _isGreyInterval;
        this.apTyp				= _apTyp;
        // The master AP type is stored from the final parameter.
        this.apTypMaster		= _masterApTyp;

	}

	/**
	 * Returns null until setSctState is called, because no constructor sets it.
	 */
	public GloChargeSnrDO.SCTSTATE getSctState() {
		return sctState;
	}

	public void setSctState(GloChargeSnrDO.SCTSTATE sctState) {
		this.sctState = sctState;
	}

	/**
	 * Returns null until setSctStateMaster is called.
	 */
	public GloChargeSnrDO.SCTSTATE getSctStateMaster() {
		return sctStateMaster;
	}

	public void setSctStateMaster(GloChargeSnrDO.SCTSTATE sctStateMaster) {
		this.sctStateMaster = sctStateMaster;
	}
}
