/*
 * Holds one component row of a picking list, filled either from an Sksl entry together with its
 * optional adis record or through setters. The Sksl constructor copies identifiers, quantities and
 * the position directly. It copies the adis-based values only when getAdis() is non-null;
 * otherwise those fields stay null and bulk stays false. getPickingListKeyKey combines three of
 * the fields into a text key, and toString prints every field on its own line.
 */
package com.peldato.mes.core.workorder.domain;

import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Sksl;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;

public class PickingListData implements Serializable {

	private static final long serialVersionUID = 6551449926643268988L;
	
	/**
	 * Neither constructor fills lagerNr or LagerBez; they stay null until their setters are
	 * called.
	 */
	private String lagerNr;
	private String LagerBez;
	/**
	 * kompStkVers, komponenteId and defaultLagerId together form the text from
	 * getPickingListKeyKey, so changing any of them changes that key.
	 */
	private Integer kompStkVers;
	private Long kompSkslStg;
	private boolean erzeugnisFlag;
	private Integer alternativ;
	private Integer meh;
	private Double me;
	private Long objectId;
	private Integer positionNr;
	private Long komponenteId;
	private String kompName;
	private String kompArt;
	private Long werkId;
	private String artikel;
	private String artBez;

	private Long artgrpId;
	/**
	 * bulk is a primitive, so it is false when no adis record supplies it. The Boolean fields
	 * further down stay null in that case.
	 */
	private boolean bulk;
	private Long soakTime;
	private Double mehrverbrauchPerc;
	private Double mehrverbrauchUnit;
	private Long lieferzeit;
	private Long dispofenster;
	private Double sichBestand;
	private Long custId;
	private Double calcKosten;
	private Double calcKostenBasis;

	private Long companyId;
	private Long clientId;
	private Boolean dispoRel;
	private Boolean retrograd;
	private GloAdisDO.SUBORDERGEN subOrderGen;
	private Double nutzenfaktor;
	private Long defaultLagerId;
	private Boolean richtTeil;

	private GloAdisDO.BESCHAFFUNGSART beschaffungsArt;
	/**
	 * Set to 1 by the Sksl constructor; it stays null with the empty constructor.
	 */
	private Integer grpCount;
	private Integer kompFart;

	/**
	 * Leaves every object field null and both booleans false. The row is then filled through
	 * setters.
	 */
	public PickingListData(){
		
	}
	
	/**
	 * Every line after the erzeugnisFlag block that calls aSksl.getAdis() runs only when it is not
	 * null. Any change to how adis is read has to keep that in mind.
	 */
	public PickingListData(Sksl aSksl) {
		// objectId and komponenteId come from Sksl itself, so they are set whether or not adis
		// exists.
		objectId = aSksl.getObjectId();
		komponenteId = aSksl.getKomponenteId();
		erzeugnisFlag = false;
		// When adis is present its flag is used. Only when adis is absent is the flag read from
		// the Sksl entry.
		if(aSksl.getAdis() != null){
			erzeugnisFlag = aSksl.getAdis().getErzeugnisFlag();	
		}else{
			erzeugnisFlag = aSksl.isErzeugnisFlag();
		}
		alternativ = aSksl.getAlternativ();
		// artikel, artBez and soakTime come only from adis; without it they stay null and bulk
		// stays false.
		if(aSksl.getAdis() != null){
			// The char from getBulk becomes a one-character string, which ValueParser parses as a
			// Boolean before it is unboxed into the primitive field.
			bulk = ValueParser.format(Boolean.class, Character.toString(aSksl.getAdis().getBulk()));
			artikel = aSksl.getAdis().getArtikel();
			artBez = aSksl.getAdis().getArtBez();
			soakTime = aSksl.getAdis().getSoakTime();
		}
		kompName = aSksl.getKompName();
		// String.valueOf stores kompArt as text, so a character such as 'K' becomes "K".
		kompArt = String.valueOf(aSksl.getKompArt());
		// These casts narrow the primitive returned by Sksl to int before it is boxed into the
		// Integer fields.
		positionNr = (int) aSksl.getPositionNr();
		grpCount = 1;
		me = aSksl.getMe();
		meh = (int) aSksl.getMeh();
		// This block copies 18 values from adis. Without adis all of them stay null, including
		// defaultLagerId, which is part of the row key.
		if(aSksl.getAdis() != null){
			artgrpId = aSksl.getAdis().getArtGrpId();
			mehrverbrauchPerc = aSksl.getAdis().getMehrVerbrauch();
			mehrverbrauchUnit = aSksl.getAdis().getMehrVerbrauchUnit();
			lieferzeit = aSksl.getAdis().getLieferZeit();
			dispofenster = aSksl.getAdis().getDispoFenster();
			sichBestand = aSksl.getAdis().getSichBestand();
			custId = aSksl.getAdis().getCustId();
			calcKosten = aSksl.getAdis().getCalcKosten();
			calcKostenBasis = aSksl.getAdis().getCalcKostenBasis();
			werkId = aSksl.getAdis().getWerkId();
			companyId = aSksl.getAdis().getCompanyId();
			clientId = aSksl.getAdis().getClientId();
			dispoRel= aSksl.getAdis().getDispoRel();
			retrograd = aSksl.getAdis().getRetrograd();
			// getForFlag turns the raw flag stored in adis into a SUBORDERGEN constant.
			subOrderGen = GloAdisDO.SUBORDERGEN.getForFlag(aSksl.getAdis().getSubOrderGen());
			// The nutzen value is boxed as an Integer and widened to double, so 4 becomes 4.0.
			nutzenfaktor = Integer.valueOf(aSksl.getAdis().getNutzen()).doubleValue();		
			defaultLagerId = aSksl.getAdis().getDefaultLagerId();
			richtTeil = aSksl.getAdis().getRichtTeil();
		}
		kompStkVers = aSksl.getKompStkVers();
		// getTime() is called on the result unconditionally, so getKompSkslStg() must return
		// non-null; the long it yields is stored as a Long.
		kompSkslStg = aSksl.getKompSkslStg().getTime();
		// beschaffungsArt is mapped from its adis flag the same way and stays null without adis.
		if(aSksl.getAdis() != null){
			beschaffungsArt = GloAdisDO.BESCHAFFUNGSART.getForFlag(aSksl.getAdis().getBeschaffungsart());
		}
		// Every row built here gets 0; only setKompFart changes it afterwards.
		kompFart = 0;
	}

	/**
	 * Joins komponenteId, kompStkVers and defaultLagerId with "~". A null part is appended as the
	 * text "null", so component 1001 with version 2 and no adis record gives "1001~2~null". Two
	 * rows with equal values in all three fields produce the same key.
	 */
	public String getPickingListKeyKey(){
		StringBuilder sRet = new StringBuilder();
		sRet.append(this.komponenteId);
		sRet.append("~");
		sRet.append(this.kompStkVers);
		sRet.append("~");
		sRet.append(this.defaultLagerId);
		return sRet.toString();
		
	}
	
	public Integer getAlternativ() {
		return alternativ;
	}

	public void setAlternativ(Integer alternativ) {
		this.alternativ = alternativ;
	}

	public String getArtBez() {
		return artBez;
	}

	public void setArtBez(String artBez) {
		this.artBez = artBez;
	}

	public Long getArtgrpId() {
		return artgrpId;
	}

	public void setArtgrpId(Long artgrpId) {
		this.artgrpId = artgrpId;
	}

	public String getArtikel() {
		return artikel;
	}

	public void setArtikel(String artikel) {
		this.artikel = artikel;
	}

	public GloAdisDO.BESCHAFFUNGSART getBeschaffungsArt() {
		return beschaffungsArt;
	}

	public void setBeschaffungsArt(GloAdisDO.BESCHAFFUNGSART beschaffungsArt) {
		this.beschaffungsArt = beschaffungsArt;
	}

	public boolean isBulk() {
		return bulk;
	}

	public void setBulk(boolean bulk) {
		this.bulk = bulk;
	}

	public Double getCalcKosten() {
		return calcKosten;
	}

	public void setCalcKosten(Double calcKosten) {
		this.calcKosten = calcKosten;
	}

	public Double getCalcKostenBasis() {
		return calcKostenBasis;
	}

	public void setCalcKostenBasis(Double calcKostenBasis) {
		this.calcKostenBasis = calcKostenBasis;
	}

	public Long getClientId() {
		return clientId;
	}

	public void setClientId(Long clientId) {
		this.clientId = clientId;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	public Long getCustId() {
		return custId;
	}

	public void setCustId(Long custId) {
		this.custId = custId;
	}

	public Long getDefaultLagerId() {
		return defaultLagerId;
	}

	public void setDefaultLagerId(Long defaultLagerId) {
		this.defaultLagerId = defaultLagerId;
	}

	public Long getDispofenster() {
		return dispofenster;
	}

	public void setDispofenster(Long dispofenster) {
		this.dispofenster = dispofenster;
	}

	public Boolean getDispoRel() {
		return dispoRel;
	}

	public void setDispoRel(Boolean dispoRel) {
		this.dispoRel = dispoRel;
	}

	public boolean isErzeugnisFlag() {
		return erzeugnisFlag;
	}

	public void setErzeugnisFlag(boolean erzeugnisFlag) {
		this.erzeugnisFlag = erzeugnisFlag;
	}

	public Integer getGrpCount() {
		return grpCount;
	}

	public void setGrpCount(Integer grpCount) {
		this.grpCount = grpCount;
	}

	public String getKompArt() {
		return kompArt;
	}

	public void setKompArt(String kompArt) {
		this.kompArt = kompArt;
	}

	public Integer getKompFart() {
		return kompFart;
	}

	public void setKompFart(Integer kompFart) {
		this.kompFart = kompFart;
	}

	public String getKompName() {
		return kompName;
	}

	public void setKompName(String kompName) {
		this.kompName = kompName;
	}

	public Long getKomponenteId() {
		return komponenteId;
	}

	public void setKomponenteId(Long komponenteId) {
		this.komponenteId = komponenteId;
	}

	public Long getKompSkslStg() {
		return kompSkslStg;
	}

	public void setKompSkslStg(Long kompSkslStg) {
		this.kompSkslStg = kompSkslStg;
	}

	public Integer getKompStkVers() {
		return kompStkVers;
	}

	public void setKompStkVers(Integer kompStkVers) {
		this.kompStkVers = kompStkVers;
	}

	public String getLagerBez() {
		return LagerBez;
	}

	public void setLagerBez(String lagerBez) {
		LagerBez = lagerBez;
	}

	public String getLagerNr() {
		return lagerNr;
	}

	public void setLagerNr(String lagerNr) {
		this.lagerNr = lagerNr;
	}

	public Long getLieferzeit() {
		return lieferzeit;
	}

	public void setLieferzeit(Long lieferzeit) {
		this.lieferzeit = lieferzeit;
	}

	public Double getMe() {
		return me;
	}

	public void setMe(Double me) {
		this.me = me;
	}

	public Integer getMeh() {
		return meh;
	}

	public void setMeh(Integer meh) {
		this.meh = meh;
	}

	public Double getMehrverbrauchPerc() {
		return mehrverbrauchPerc;
	}

	public void setMehrverbrauchPerc(Double mehrverbrauchPerc) {
		this.mehrverbrauchPerc = mehrverbrauchPerc;
	}

	public Double getMehrverbrauchUnit() {
		return mehrverbrauchUnit;
	}

	public void setMehrverbrauchUnit(Double mehrverbrauchUnit) {
		this.mehrverbrauchUnit = mehrverbrauchUnit;
	}

	public Double getNutzenfaktor() {
		return nutzenfaktor;
	}

	public void setNutzenfaktor(Double nutzenfaktor) {
		this.nutzenfaktor = nutzenfaktor;
	}

	public Long getObjectId() {
		return objectId;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}

	public Integer getPositionNr() {
		return positionNr;
	}

	public void setPositionNr(Integer positionNr) {
		this.positionNr = positionNr;
	}

	public Boolean getRetrograd() {
		return retrograd;
	}

	public void setRetrograd(Boolean retrograd) {
		this.retrograd = retrograd;
	}

	public Boolean getRichtTeil() {
		return richtTeil;
	}

	public void setRichtTeil(Boolean richtTeil) {
		this.richtTeil = richtTeil;
	}

	public Double getSichBestand() {
		return sichBestand;
	}

	public void setSichBestand(Double sichBestand) {
		this.sichBestand = sichBestand;
	}

	public Long getSoakTime() {
		return soakTime;
	}

	public void setSoakTime(Long soakTime) {
		this.soakTime = soakTime;
	}

	public GloAdisDO.SUBORDERGEN getSubOrderGen() {
		return subOrderGen;
	}

	public void setSubOrderGen(GloAdisDO.SUBORDERGEN subOrderGen) {
		this.subOrderGen = subOrderGen;
	}

	public Long getWerkId() {
		return werkId;
	}

	public void setWerkId(Long werkId) {
		this.werkId = werkId;
	}

	/**
	 * Writes one "name:<tab>value" line per field, in declaration order, each ending in "\n". Null
	 * fields print as "null".
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		sb.append("lagerNr: \t"+lagerNr+"\n");
		sb.append("LagerBez: \t"+LagerBez+"\n");
		sb.append("kompStkVers: \t"+kompStkVers+"\n");
		sb.append("kompSkslStg: \t"+kompSkslStg+"\n");
		
		sb.append("erzeugnisFlag: \t"+erzeugnisFlag+"\n");
		sb.append("alternativ: \t"+alternativ+"\n");
		sb.append("meh: \t"+meh+"\n");
		sb.append("me: \t"+me+"\n");
		sb.append("objectId: \t"+objectId+"\n");
		sb.append("positionNr: \t"+positionNr+"\n");
		sb.append("komponenteId: \t"+komponenteId+"\n");
		sb.append("kompName: \t"+kompName+"\n");
		sb.append("kompArt: \t"+kompArt+"\n");
		sb.append("werkId: \t"+werkId+"\n");
		sb.append("artikel: \t"+artikel+"\n");
		sb.append("artBez: \t"+artBez+"\n");
		sb.append("artgrpId: \t"+artgrpId+"\n");
		sb.append("bulk: \t"+bulk+"\n");
		sb.append("soakTime: \t"+soakTime+"\n");
		sb.append("mehrverbrauchPerc: \t"+mehrverbrauchPerc+"\n");
		sb.append("mehrverbrauchUnit: \t"+mehrverbrauchUnit+"\n");
		sb.append("lieferzeit: \t"+lieferzeit+"\n");
		sb.append("dispofenster: \t"+dispofenster+"\n");
		sb.append("sichBestand: \t"+sichBestand+"\n");
		sb.append("custId: \t"+custId+"\n");
		sb.append("calcKosten: \t"+calcKosten+"\n");
		sb.append("calcKostenBasis: \t"+calcKostenBasis+"\n");		
		sb.append("companyId: \t"+companyId+"\n");
		sb.append("clientId: \t"+clientId+"\n");
		sb.append("dispoRel: \t"+dispoRel+"\n");
		sb.append("retrograd: \t"+retrograd+"\n");
		sb.append("subOrderGen: \t"+subOrderGen+"\n");
		sb.append("nutzenfaktor: \t"+nutzenfaktor+"\n");
		sb.append("defaultLagerId: \t"+defaultLagerId+"\n");
		sb.append("richtTeil: \t"+richtTeil+"\n");
		sb.append("beschaffungsArt: \t"+beschaffungsArt+"\n");
		sb.append("grpCount: \t"+grpCount+"\n");
		sb.append("kompFart: \t"+kompFart+"\n");
		
		return sb.toString();
	}

}
