/*
 * Holds the data of one failure recorded on a serial number for transfer: station, workorder,
 * failure type and cause, repair, action, task and member codes, plus image, grid position and
 * risk information. A long positional constructor fills the core public fields, and setters fill
 * the rest afterwards. The failure type text can be translated through a transient translation
 * object, falling back to the stored text.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloAdisImageDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloQsCodeI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;

public final class TrSnrFehlerDaten implements Serializable {

	private static final long serialVersionUID = -1220037170800878497L;

	/**
	 * Transient, so it is null after Java deserialization and getKurzbez then returns
	 * fehlerArtBez.
	 */
	@I18nTranslatable
	private transient GloQsCodeI18nDO i18nQSCode;
	@I18nColumn(name = "id")
	public Long code = null;
	
	public String chargeNr;
	public String kapBez;
	public String kapNr;
	public String snr;
	public long snrId;
	public String nutzen;
	public String snrType;
	public String kompName;
	public String fehlart;
	public String fehlerArtBez;
	public String sachnr;
	public String repariertFlag;
	public String kapNrBearb;
	public String kapNrDiag;
	public String serienf;
	public long created;
	public long buchdate;
	public int seqNr;
	public String article;
	public String articleDesc;
	public String sagArticle;
	public String fehlerUrsache;
	public String fehlerInfo;
	public String fehlerReparaturInfo;
	/**
	 * Set only through the large constructor or direct assignment; the no-arg constructor leaves
	 * it false.
	 */
	public boolean isMajorFailure;
	public BdeWdupRefDO.APTYP apTyp;
	public String failureImage;
	public String failureTypeInfo;
	public String failureCauseInfo;
	public String actionCode;
	public String actionCodeNr;
	public String actionInfo;
	public String taskCode;
	public String taskCodeNr;
	public String taskInfo;
	public String memberCode;
	public String memberCodeNr;
	public Integer qtySolderingPointFailure;
	private GloAdisImageDO adisImageDO;
	private Integer gridX;
	private Integer gridY;
	private String riskCode;
	private String riskCodeNr;
	private String riskInfo;

	/**
	 * Returns i18nQSCode.getKurzbez(fehlerArtBez) when the flag is true and a translation object
	 * exists, otherwise fehlerArtBez. For example, getKurzbez(true) with no translation object
	 * loaded yields fehlerArtBez.
	 */
	public String getKurzbez(boolean i18nTranslated) {
		return (i18nTranslated && i18nQSCode != null)
				? i18nQSCode.getKurzbez(fehlerArtBez) : fehlerArtBez;
	}

	public TrSnrFehlerDaten() {}

	/**
	 * Not covered by either constructor; it stays null until setPersStammDO is called.
	 */
	private BdePersStammDO persStammDO = null;

	/**
	 * Parameters are positional, and many neighbouring ones are Strings, so passing two of them in
	 * the wrong order still compiles. Note the order apTyp, then isMajorFailure, then snrId near
	 * the end. It leaves code, fehlerReparaturInfo, failureImage, qtySolderingPointFailure,
	 * sctState, adisImageDO, the grid values and the risk fields at null.
	 */
	public TrSnrFehlerDaten(String _chargeNr, String _kapBez, String _kapNr,
			String _snr, String _nutzen, String _snrType, String _kompName,
			String _fehlart, String _fehlerArtBez, String _sachnr,
			String _repariertFlag, String _kapNrBearb, String _kapNrDiag,
			String _serienf, long _created, long _buchdate, int _seqNr,
			String _article, String _articleDesc, String _sagArticle,
			String _fehlerUrsache, String _fehlerInfo, BdeWdupRefDO.APTYP _apTyp, boolean _isMajorFailure,
			long _snrId, String _failureTypeInfo, String _failureCauseInfo,
			String _actionCode, String _actionCodeNr, String _actionInfo,
			String _taskCode, String _taskCodeNr, String _taskInfo,
			String _memberCode, String _memberCodeNr) {

		chargeNr = _chargeNr;
		kapBez = _kapBez;
		kapNr = _kapNr;
		snr = _snr;
		nutzen = _nutzen;
		snrType = _snrType;
		kompName = _kompName;
		fehlart = _fehlart;
		fehlerArtBez = _fehlerArtBez;
		sachnr = _sachnr;
		repariertFlag = _repariertFlag;
		kapNrBearb = _kapNrBearb;
		kapNrDiag = _kapNrDiag;
		serienf = _serienf;
		created = _created;
		buchdate = _buchdate;
		seqNr = _seqNr;
		article = _article;
		articleDesc = _articleDesc;
		sagArticle = _sagArticle;
		fehlerUrsache = _fehlerUrsache;
		fehlerInfo = _fehlerInfo;
		apTyp = _apTyp;
		isMajorFailure = _isMajorFailure;
		snrId = _snrId;
		failureTypeInfo = _failureTypeInfo;
		failureCauseInfo = _failureCauseInfo;
		actionCode = _actionCode;
		actionCodeNr = _actionCodeNr;
		actionInfo = _actionInfo;
		taskCode = _taskCode;
		taskCodeNr = _taskCodeNr;
		taskInfo = _taskInfo;
		memberCode = _memberCode;
		memberCodeNr = _memberCodeNr;
	}

	/**
	 * Declared after the constructors and filled only through setSctState.
	 */
	private GloChargeSnrDO.SCTSTATE sctState;

	public GloChargeSnrDO.SCTSTATE getSctState() {
		return sctState;
	}

	public void setSctState(GloChargeSnrDO.SCTSTATE sctState) {
		this.sctState = sctState;
	}

	public BdePersStammDO getPersStammDO() {
		return persStammDO;
	}

	public void setPersStammDO(BdePersStammDO persStammDO) {
		this.persStammDO = persStammDO;
	}

	public Integer getQtySolderingPointFailure() {
		return qtySolderingPointFailure;
	}

	public void setQtySolderingPointFailure(
			Integer qtySolderingPointFailure) {
		this.qtySolderingPointFailure = qtySolderingPointFailure;
	}

	public GloAdisImageDO getAdisImageDO() {
		return adisImageDO;
	}

	public void setAdisImageDO(GloAdisImageDO adisImageDO) {
		this.adisImageDO = adisImageDO;
	}

	/**
	 * Boxed, so null stands for a grid position that was never set, distinct from 0.
	 */
	public Integer getGridX() {
		return gridX;
	}

	public void setGridX(Integer gridX) {
		this.gridX = gridX;
	}

	public Integer getGridY() {
		return gridY;
	}

	public void setGridY(Integer gridY) {
		this.gridY = gridY;
	}
	public String getRiskCode() {
		return riskCode;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = riskCode;
	}

	public String getRiskCodeNr() {
		return riskCodeNr;
	}

	public void setRiskCodeNr(String riskCodeNr) {
		this.riskCodeNr = riskCodeNr;
	}

	public String getRiskInfo() {
		return riskInfo;
	}

	public void setRiskInfo(String riskInfo) {
		this.riskInfo = riskInfo;
	}
	
}
