/*
 * Mutable record for one article, with public fields for master, planning and quality settings
 * plus a few private fields that have accessors. The full constructor sets the public fields from
 * its arguments. mslLevel, apsTransfer and i18nAdis are left to setters, defaults or whatever
 * fills the annotated field. getArtBez chooses between the stored description and a translated
 * one, depending on its flag and on whether i18nAdis has been filled.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

/**
 * Artikel-Datensatz
 */
public final class AdmArtikelStamm
{
	/**
	 * No constructor argument or setter shown here assigns this field, and while it stays null
	 * getArtBez returns artBez even when a translation is asked for.
	 */
	@I18nTranslatable
	private transient GloAdisI18nDO i18nAdis;

	public String artikel = null;

	public String artBez = null;

	/**
	 * The annotation exposes this field under the name id for the I18n support, so renaming the
	 * Java field does not change that name.
	 */
	@I18nColumn(name = "id")
	public long objectId = 0L;

	public long artGrpId = 0L;

	public int meEinh = 0;

	public double meTrpEinh = 0.0;

	public double nutzen = 0.0;

	public boolean nutzenFlg = false;

	public String info = null;

	public int elekBezCode = 0;

	/**
	 * The constructor stores this and the other array arguments by reference, so later changes the
	 * caller makes to those arrays show up in this record.
	 */
	public String[] elekBezText = null;

	public int vglTypCode = 0;

	public String[] vglTypText = null;

	public String sagArtikel = null;

	public String artikelAlt1 = null;

	public String artikelAlt2 = null;

	public double mehrVerbrauch = 0.0;

	/**
	 * The char flags have different defaults: bulkGood starts as 'J', while ruest_flag and
	 * erzeugnisFlag start as 'N'.
	 */
	public char bulkGood = 'J';

	public int soakTime = 0;

	public int stk_Level = 0;

	public long default_MaGrp_Id = 0L;

	public long mat_artgrp_id = 0L;

	public String attrib1 = null;

	public char ruest_flag = 'N';

	public long  cust_id = 0L;

	public char  erzeugnisFlag = 'N';

	public int updateFlag = 0;

	public long[] aCustPartIds = null;

	public double sichBestand = 0.0;

	public long verfallZeit = 0L;

	public long dispoFenster = 0L;

	public long durchlaufZeit = 0L;

	public long defaultLagerId = 0L;

	public long lieferZeit = 0L;

	public boolean dispoRel = false;

	public boolean retrograd = false;

	public int subOrderGen = 0;
	
	public double mehrverbrauchUnit = 0.0;
	
	public int materialArtCode = 0;
	
	public int qsPruefung = 0;	
	public int qsPruefungTxtCode = 0;	
	public String[] qsPruefungText = null;
	public long disponentId = 0;
	
	
	
	/**
	 * Wenn <b>0</b> dann <i>Einkaufsartikel</i>,<br>
	 * wenn <b>1</b> dann <i>Halbfabrikat</i>
	 */
	public long artikelTyp = 0L;

	//------------------------------------------------------------------------------------

	/** Werk */
	public long  werkId = 0L; 
	
	/** Company-Id */
	public long  companyId = 0L; 
	
	/** Mandant-Id */
	public long  clientId = 0L; 

	/** Gehäusebauform */
	public long  gehaeuseTyp = 0L;
	
	public boolean richtTeil = false; //Legt fest, ob dieser Artikel ein Richtteil ist

	//------------------------------------------------------------------------------------
	private MlMslDefinitionDO.MSLLEVEL mslLevel;

	//------------------------------------------------------------------------------------
	/**
	 * Transfer-Flag für den APS Exporter (default, 1 == transferiert) <br>
	 * Wenn 0, so wird der Artikel <i>nicht</i> transferiert<br>
	 * Wenn 1, so wird der Artikel transferiert<br>
	 * N.B.: Wichtig ist in diesem Zusammenhang auch das <i>ref_flag</i>, mit dem
	 * geprueft wird, ob die Struktur evtl. komplett transferiert wird
	 */
	public int apsTransfer = 1;

	
	
//	------------------------------------------------------------------------------------

	public AdmArtikelStamm(){}

//	------------------------------------------------------------------------------------

	public AdmArtikelStamm
	(
		String _artikel,
		String _artBez,
		long  _objectId,
		long  _artGrpId,
		int _meEinh,
		double _meTrpEinh,
		double _nutzen,       // Nutzen des Artikels
		boolean _nutzenFlg,
		String _info,
		int _elekBezCode,
		String[] _elekBezText,
		int _vglTypCode,
		String[] _vglTypText,
		String _sagArtikel,
		String _artikelAlt1,
		String _artikelAlt2,
		double _mehrVerbrauch,
		char _bulkGood,            //  { 'J', 'N', 'R', 'G' (== gewogen) }
		int _soakTime,
		int _stk_Level,
		long _default_MaGrp_Id,     // 0 wenn keiner definiert ist
		long _mat_artgrp_id,
		String _attrib1,
		char _ruest_flag,
		long _cust_id,
		char _erzeugnisFlag,
		int _updateFlag,
		long[] _aCustPartIds,    // Liste der Ids
		double _sichBestand,
		long _verfallZeit,
		long _dispoFenster,
		long _durchlaufZeit,
		long _defaultLagerId,
		long _lieferZeit,
		boolean _dispoRel,
		boolean _retrograd,
		int _subOrderGen,
		double _mehrverbrauchUnit,
		int _materialArtCode,
		int _qsPruefung,			//QsArtCode
		int _qsPruefungTxtCode,	//QSPruefung
		String[] _qsPruefungText,
		long _disponentId,  //personID
		long  _artikelTyp,
		long _werkId,
		long _companyId,
		long _clientId,
		long _gehaeuseTyp,
		boolean _richtTeil
	)
	{
		// The arguments follow the field order, and many neighbouring arguments share a type, such
		// as the long ids near the end, so swapping two of them still compiles.
		artikel = _artikel;
		artBez = _artBez;
		objectId = _objectId;
		artGrpId = _artGrpId;
		meEinh = _meEinh;
		meTrpEinh = _meTrpEinh;
		nutzen = _nutzen;
		nutzenFlg = _nutzenFlg;
		info = _info;
		elekBezCode = _elekBezCode;
		elekBezText = _elekBezText;
		vglTypCode = _vglTypCode;
		vglTypText = _vglTypText;
		sagArtikel = _sagArtikel;
		artikelAlt1 = _artikelAlt1;
		artikelAlt2 = _artikelAlt2;
		mehrVerbrauch = _mehrVerbrauch;
		bulkGood = _bulkGood;
		soakTime = _soakTime;
		stk_Level = _stk_Level;
		default_MaGrp_Id = _default_MaGrp_Id;
		mat_artgrp_id = _mat_artgrp_id;
		attrib1 = _attrib1;
		ruest_flag = _ruest_flag;
		cust_id = _cust_id;
		erzeugnisFlag = _erzeugnisFlag;
		updateFlag = _updateFlag;
		aCustPartIds = _aCustPartIds;
		sichBestand = _sichBestand;
		verfallZeit = _verfallZeit;
		dispoFenster = _dispoFenster;
		durchlaufZeit = _durchlaufZeit;
		defaultLagerId = _defaultLagerId;
		lieferZeit = _lieferZeit;
		dispoRel = _dispoRel;
		retrograd = _retrograd;
		subOrderGen = _subOrderGen;
		mehrverbrauchUnit = _mehrverbrauchUnit;
		materialArtCode = _materialArtCode;
		qsPruefung = _qsPruefung;
		qsPruefungTxtCode = _qsPruefungTxtCode;
		qsPruefungText = _qsPruefungText;
		disponentId = _disponentId;
		artikelTyp = _artikelTyp;
		werkId = _werkId;
		companyId = _companyId;
		clientId = _clientId;
		gehaeuseTyp	= _gehaeuseTyp;
		richtTeil = _richtTeil;
	}

	/**
	 * Returns null until setMslLevel is called, because no constructor sets this field.
	 */
	public MlMslDefinitionDO.MSLLEVEL getMslLevel() {
		return mslLevel;
	}

	public void setMslLevel(MlMslDefinitionDO.MSLLEVEL mslLevel) {
		this.mslLevel = mslLevel;
	}

	/**
	 * apsTransfer is also public, so these accessors and direct field access reach the same value.
	 * Only 0 and 1 are described for it, yet any int is accepted.
	 */
	public int getApsTransfer() {
		return apsTransfer;
	}

	public void setApsTransfer(int apsTransfer) {
		this.apsTransfer = apsTransfer;
	}

	/**
	 * With i18nTranslated true and i18nAdis set, the result is whatever i18nAdis.getArtbez returns
	 * for artBez. With false, or with i18nAdis null, artBez itself is returned, even when it is
	 * null.
	 */
	public String getArtBez(boolean i18nTranslated) {
		return i18nTranslated && i18nAdis != null ? i18nAdis.getArtbez(artBez) : artBez;
	}
}
