/*
 * A serializable row describing one serial number in a pool: its lock and state values, charge
 * number, part, last booking station and time, and pool data. Everything is plain accessors except
 * the station description. That description can be translated through the transient i18nKast
 * holder, which is annotated @I18nTranslatable.
 */
package com.peldato.mes.admin.snrpool.domain;

import com.peldato.mes.core.domain.entity.BdeKastI18nDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloSnrPoolDO;
import com.peldato.mes.core.domain.entity.GloSnrPoolItemDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;
import java.util.Date;

public class SnrPoolDetailsObject implements Serializable {

	/**
	 * Transient, so after deserialization it is null and translated lookups fall back to the raw
	 * description. The class declares no setter for it.
	 */
	@I18nTranslatable
	private transient BdeKastI18nDO i18nKast;
	
	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = -6454013580273596832L;
	
	private String snrExt;
	
	private GloChargeSnrDO.GESPERRT bgState;
	
	/**
	 * This and the other primitive long fields default to 0, so an unset id cannot be told apart
	 * from 0.
	 */
	private long chargeNr;
	
	private String partNo;
	
	/**
	 * Tagged for the i18n machinery with column name "id".
	 */
	@I18nColumn(name="id")
	private long stationId;
	
	private String statioNo;
	
	private String stationDesc;
	
	/**
	 * The getter and setter hand out and keep the same Date instance, so changing a returned Date
	 * changes this object.
	 */
	private Date lastBookDate;
	
	private long processLayerLastBook;
	
	private String erpBomIndex;
	
	private long infoTxtId;
	
	private GloChargeSnrDO.SNRSTATE snrState;
	
	private long gutNa;
	
	/**
	 * Stored as a String, so any text is accepted.
	 */
	private String active;
	
	private long snrId;
	
	private long refSnrId;
	
	private long snrPoolId;

	/**
	 * Starts as INITIAL_STATE, so a new object has a non-null processing state, unlike the other
	 * enum fields.
	 */
	private GloSnrPoolItemDO.PROCESSINGSTATE processingState = GloSnrPoolItemDO.PROCESSINGSTATE.INITIAL_STATE;
	
	private String chargeExt;
	
	private String poolname;
	
	private GloSnrPoolDO.SNRPOOLTYP snrPoolTyp;
	
	private long chargeNrChangeWorkorder;
	
	public String getPoolname() {
		return poolname;
	}

	public void setPoolname(String poolname) {
		this.poolname = poolname;
	}

	public String getChargeExt() {
		return chargeExt;
	}

	public void setChargeExt(String chargeExt) {
		this.chargeExt = chargeExt;
	}

	public long getSnrId() {
		return snrId;
	}

	public void setSnrId(long snrId) {
		this.snrId = snrId;
	}

	public long getRefSnrId() {
		return refSnrId;
	}

	public void setRefSnrId(long refSnrId) {
		this.refSnrId = refSnrId;
	}

	public long getSnrPoolId() {
		return snrPoolId;
	}

	public void setSnrPoolId(long snrPoolId) {
		this.snrPoolId = snrPoolId;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public GloChargeSnrDO.GESPERRT getBgState() {
		return bgState;
	}

	public void setBgState(GloChargeSnrDO.GESPERRT bgState) {
		this.bgState = bgState;
	}

	public long getChargeNr() {
		return chargeNr;
	}

	public void setChargeNr(long chargeNr) {
		this.chargeNr = chargeNr;
	}

	public String getErpBomIndex() {
		return erpBomIndex;
	}

	public void setErpBomIndex(String erpBomIndex) {
		this.erpBomIndex = erpBomIndex;
	}

	public long getGutNa() {
		return gutNa;
	}

	public void setGutNa(long gutNa) {
		this.gutNa = gutNa;
	}

	public long getInfoTxtId() {
		return infoTxtId;
	}

	public void setInfoTxtId(long infoTxtId) {
		this.infoTxtId = infoTxtId;
	}

	public Date getLastBookDate() {
		return lastBookDate;
	}

	public void setLastBookDate(Date lastBookDate) {
		this.lastBookDate = lastBookDate;
	}

	public String getPartNo() {
		return partNo;
	}

	public void setPartNo(String partNo) {
		this.partNo = partNo;
	}

	public long getProcessLayerLastBook() {
		return processLayerLastBook;
	}

	public void setProcessLayerLastBook(long processLayerLastBook) {
		this.processLayerLastBook = processLayerLastBook;
	}

	public String getSnrExt() {
		return snrExt;
	}

	public void setSnrExt(String snrExt) {
		this.snrExt = snrExt;
	}

	public GloChargeSnrDO.SNRSTATE getSnrState() {
		return snrState;
	}

	public void setSnrState(GloChargeSnrDO.SNRSTATE snrState) {
		this.snrState = snrState;
	}
	
	/**
	 * Always the raw description; this is the same as calling the overload with false.
	 */
	public String getStationDesc() {
		return stationDesc;
	}
	
	/**
	 * Returns the raw description when translation is not requested or i18nKast is null. Otherwise
	 * it passes the raw description to getKapBez and returns that result.
	 */
	public String getStationDesc(boolean i18nTranslated) {
		if(!i18nTranslated || i18nKast == null){
			return stationDesc;
		}else{
			return i18nKast.getKapBez(stationDesc);
		}
	}

	public void setStationDesc(String stationDesc) {
		this.stationDesc = stationDesc;
	}

	public String getStatioNo() {
		return statioNo;
	}

	public void setStatioNo(String statioNo) {
		this.statioNo = statioNo;
	}

	public long getStationId() {
		return stationId;
	}

	public void setStationId(long stationId) {
		this.stationId = stationId;
	}

	public GloSnrPoolItemDO.PROCESSINGSTATE getProcessingState() {
		return processingState;
	}

	public void setProcessingState(GloSnrPoolItemDO.PROCESSINGSTATE aProcessingState) {
		this.processingState = aProcessingState;
	}

	public GloSnrPoolDO.SNRPOOLTYP getSnrPoolTyp() {
		return snrPoolTyp;
	}

	public void setSnrPoolTyp(GloSnrPoolDO.SNRPOOLTYP snrPoolTyp) {
		this.snrPoolTyp = snrPoolTyp;
	}

	public long getChargeNrChangeWorkorder() {
		return chargeNrChangeWorkorder;
	}

	public void setChargeNrChangeWorkorder(long chargeNrChangeWorkorder) {
		this.chargeNrChangeWorkorder = chargeNrChangeWorkorder;
	}

}
