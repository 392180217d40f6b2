/*
 * Holds one mutable master-data record of type Adis as a flat set of fields, each given a default
 * at declaration, so a new instance is usable before any setter runs. Most fields have a plain
 * getter and setter, and many also have an "Obj" getter that returns the boxed value. Text fields
 * can be read raw or translated through the optional i18n object. A static helper formats an MSL
 * label from a group and an optional definition. clone(Adis) copies state from another instance
 * field by field, and equals/hashCode identify an instance by objectId alone.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.mes.core.domain.entity.MlMslGroupDO;
import com.peldato.mes.core.domain.mig.dataobjects.UpdateFlag;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.util.Date;
import java.util.List;

public class Adis implements DataObject {

	static final String MODUL_NAME = "Adis";

	/**
	 * Date(-1) is one millisecond before the epoch and is the default for created, stamp, invDate
	 * and invStartDate. It is one static instance shared by every object still holding that
	 * default, so changing it through a returned reference changes the default for all of them.
	 */
	static final Date defDate = new Date(-1);

	/**
	 * These three values are the modes stored in orderbomChangeMode, which starts at ALLOW_ALL
	 * (0). The setter does not check that a value lies in 0..2.
	 */
	public static final int ORDER_BOM_CHANGE_MODE_ALLOW_ALL = 0;
	public static final int ORDER_BOM_CHANGE_MODE_NO_ADD_KOMPONENTS = 1;
	public static final int ORDER_BOM_CHANGE_MODE_NO_CHANGE_NO_ADD_KOMPONENTS = 2;

	static final long serialVersionUID = 6900842121820652295L;

	/**
	 * artikel, artBez and expirationLevel start as null, while most other String fields start as
	 * "". Callers reading these three must handle null.
	 */
	String artikel = null;

	/**
	 * The I18nColumn annotation registers objectId under the column name id, so the same value
	 * that drives equals and hashCode is the one exposed under that name to the i18n annotations.
	 */
	@I18nColumn(name = "id")
	long objectId = 0;

	String artBez = null;
	long artGrpId = 0;

	long meh = 11002;

	double meTe = 0.0;
	int nutzen = 0;
	String sagArtikel = "";
	int qsPruefung = 0;
	char bulkGood;
	long soakTime = 0;
	char ruestFlag;

	boolean erzeugnisFlag = false;
	long defaultMaGrpId = 0;
	long matArtGrpId = 0;
	String attrib1 = "";
	String attrib2 = "";
	String attrib3 = "";
	double durchlaufZeit = 0;
	double mehrVerbrauch = 0.0;
	long lieferZeit = 0;
	long dispoFenster = 0;
	long defaultLagerId = 0;
	double sichBestand = 0.0;
	long verfallZeit = 0;
	double calcKosten = 0;
	/**
	 * Starts at 1.0 rather than 0, unlike calcKosten.
	 */
	double calcKostenBasis = 1.0;
	/**
	 * A new instance starts with clientId 1, subOrderGen 1, apsTransfer 1 and dispoRel true. Every
	 * other numeric and boolean field starts at zero or false unless it is initialized explicitly.
	 */
	long clientId = 1;
	long companyId = 0;
	long werkId = 0;
	boolean dispoRel = true;
	boolean retrograd = false;
	long disponentId = 0;
	int subOrderGen = 1;
	long materialArtCode = 0;
	double mehrVerbrauchUnit = 0.0;
	boolean richtTeil = false;
	long userId = 0;
	boolean nutzenFlag = false;
	String info40 = "";
	long elekBez = 0;
	long verglTyp = 0;
	Date created = defDate;
	Date stamp = defDate;
	long custId = 0;
	long objectIdMaster = 0;
	long artikelTyp = 0;
	long partFormId = 0;
	String invComment = "";
	Date invDate = defDate;
	Date invStartDate = defDate;
	long trStand = 0;
	long teStand = 0;
	long qsPruefungTxtCode = 0;
	int artikelStatus = 0;
	String artikelStatusComment = "";
	long frtgSteuerId = 0;
	int transferStatus = 0;
	String expirationLevel = null;
	/**
	 * usePlan and the other booleans declared without an initializer start as false.
	 */
	boolean usePlan;
	int usePlanPastDays = 0;
	int usePlanFutureDays = 0;
	int konsiZeitraum = 0;
	double minLosgroesse = 0.0;
	String mIndex = "";
	String zeichnr = "";
	boolean doSekundaerbedarfConsumePlanbedarf;
	boolean doKundenbedarfConsumePlanbedarf;

	int orderbomChangeMode = ORDER_BOM_CHANGE_MODE_ALLOW_ALL;
	int beschaffungsart = 0;

	int dispoMode = 0;
	double roundfaktor = 0;
	long pureDept = 0;
	boolean isVariant;
	
    /**
     * Each instance creates its own UpdateFlag here. clone replaces it with the source's object,
     * after which both instances share one flag.
     */
    UpdateFlag updateFlag = new UpdateFlag();

	int dispoDelayTime = 0;

	double minBestellmenge = 0.0;

	char abcStatus = 'C';
	int wfState = 0;
	long wfProcessId = 0;
	/**
	 * Unlike the defDate fields, this default is a separate Date(0) for each instance, at the
	 * epoch itself.
	 */
	Date wfReleasedDate = new Date(0);
	boolean inEditLock = false;

	/**
	 * The info-text lists and adisLager start as null. Their setters store the caller's reference,
	 * and clone does not copy them.
	 */
	List infoTextQsPruefung = null;
	Object[] adisLager = null;
	List infoTextElekBez = null;
	List infoTextVerglTyp = null;
    /**
     * lastProcessId starts at -1 while editUserId starts at 0 and editUserDate at null, so a
     * caller can check -1 to see that no process id has been set.
     */
    long lastProcessId = -1;
    long editUserId = 0;
    Date editUserDate = null;
	
	double weight = 0.0;
	int dynWorkOrd = 0;
	int mdaElementCount = 0;
	String custModel = "";
	int boxCheckMode = 0;
	int woOverbookUnit = 0;
	double woOverbookPerc = 0.0;
	int apsTransfer = 1;
	/**
	 * mslGroupId is a boxed Long and can be null, unlike the primitive id fields. clone copies it,
	 * but it does not copy mslGroupName.
	 */
	private Long mslGroupId;
	private String mslGroupName;
	private boolean hasAttributes;
	private boolean hasPm;
    /**
     * This field is only stored and returned, and clone does not copy it.
     */
    private GloAdisDO gloAdisImageFailureDO;

	/**
	 * The i18n object is transient, so Java serialization skips it and it is null after
	 * deserialization. In that case every translated getter falls back to the raw field value.
	 */
	@I18nTranslatable
	private transient GloAdisI18nDO i18n;
	
	public int getApsTransfer() {
		return apsTransfer;
	}
	
	public void setApsTransfer(int apsTransfer) {
		this.apsTransfer = apsTransfer;
	}
	
    public Long getMslGroupId() {
		return mslGroupId;
	}

	public void setMslGroupId(Long mslGroupId) {
		this.mslGroupId = mslGroupId;
	}

	public String getMslGroupName() {
		return mslGroupName;
	}

	public void setMslGroupName(String mslGroupName) {
		this.mslGroupName = mslGroupName;
	}

    /**
     * Builds "<group name>" or, when a definition is given, "<group name> - <level> <from>-<to>".
     * For example, group "G1" with level "L2" and thickness 0.5 to 1.2 gives "G1 - L2 0.5-1.2".
     * aMslGroup must not be null, because getName() is called on it unconditionally.
     */
    public static String buildMslString(MlMslGroupDO aMslGroup, MlMslDefinitionDO aMlMslDef) {
        
        StringBuilder s = new StringBuilder();
        s.append(aMslGroup.getName());

        // A null definition leaves only the group name. When the definition is present, its level
        // must be non-null, because toString() is called on it.
        if (aMlMslDef != null) {

            s.append(" - ");
            s.append(aMlMslDef.getMslLevel().toString());
            s.append(" ");
            s.append(aMlMslDef.getThicknessFrom());
            s.append("-");
            s.append(aMlMslDef.getThicknessTo());
        }

        return s.toString();
    }    
    
	public String getCustModel() {
		return custModel;
	}

	public void setCustModel(String custModel) {
		this.custModel = custModel;
	}

	public Date getEditUserDate() {
		return editUserDate;
	}

	public void setEditUserDate(Date editUserDate) {
		this.editUserDate = editUserDate;
	}

	public long getEditUserId() {
		return editUserId;
	}

	public void setEditUserId(long editUserId) {
		this.editUserId = editUserId;
	}

	public long getLastProcessId() {
		return lastProcessId;
	}

	public void setLastProcessId(long lastProcessId) {
		this.lastProcessId = lastProcessId;
	}

	public Object[] getAdisLager() {
		return adisLager;
	}

	public void setAdisLager(Object[] adisLager) {
		this.adisLager = adisLager;
	}

	public List getInfoTextElekBez() {
		return infoTextElekBez;
	}

	public void setInfoTextElekBez(List infoTextElekBez) {
		this.infoTextElekBez = infoTextElekBez;
	}

	public List getInfoTextQsPruefung() {
		return infoTextQsPruefung;
	}

	public void setInfoTextQsPruefung(List infoTextQsPruefung) {
		this.infoTextQsPruefung = infoTextQsPruefung;
	}

	public List getInfoTextVerglTyp() {
		return infoTextVerglTyp;
	}

	public void setInfoTextVerglTyp(List setInfoTextVerglTyp) {
		this.infoTextVerglTyp = setInfoTextVerglTyp;
	}

	public int getWfState() {
		return wfState;
	}

	public long getWfProcessId() {
		return wfProcessId;
	}

	public Date getWfReleasedDate() {
		return wfReleasedDate;
	}

	/**
	 * Trims lazily and writes the trimmed value back into the field, so a value assigned directly
	 * to the package-visible field is also normalized. For example, "  A1 " is returned and stored
	 * as "A1". Null and "" are returned unchanged.
	 */
	public String getArtikel() {
		if (artikel != null && artikel.length() > 0) {
			this.artikel = artikel.trim();
		}
		return artikel;
	}

	// returns object id as a long
	public long getObjectId() {
		return objectId;
	}

	public String getArtBez() {
		return artBez;
	}

	/**
	 * Returns i18n.getArtbez(artBez) only when i18nTranslated is true and i18n is set, passing the
	 * raw value in. Otherwise it returns artBez unchanged. The attrib and info40 overloads below
	 * follow the same pattern.
	 */
	public String getArtBez(boolean i18nTranslated) {
		return i18nTranslated && i18n != null ? i18n.getArtbez(artBez) : artBez;
	}

	public long getArtGrpId() {
		return artGrpId;
	}

	public long getMeh() {
		return meh;
	}

	public double getMeTe() {
		return meTe;
	}

	public int getNutzen() {
		return nutzen;
	}

	public String getSagArtikel() {
		return sagArtikel;
	}

	public int getQsPruefung() {
		return qsPruefung;
	}

	/**
	 * getBulk and setBulk read and write the field bulkGood, so the accessor names differ from the
	 * field name.
	 */
	public char getBulk() {
		return bulkGood;
	}

	public long getSoakTime() {
		return soakTime;
	}

	public char getRuestFlag() {
		return ruestFlag;
	}

	public boolean getErzeugnisFlag() {
		return erzeugnisFlag;
	}

	public long getDefaultMaGrpId() {
		return defaultMaGrpId;
	}

	public long getMatArtGrpId() {
		return matArtGrpId;
	}

	public String getAttrib1() {
		return attrib1;
	}

	public String getAttrib1(boolean translated) {
		return translated && i18n != null ? i18n.getAttrib1(attrib1) : attrib1;
	}

	public String getAttrib2() {
		return attrib2;
	}

	public String getAttrib2(boolean translated) {
		return translated && i18n != null ? i18n.getAttrib2(attrib2) : attrib2;
	}

	public String getAttrib3() {
		return attrib3;
	}

	public String getAttrib3(boolean translated) {
		return translated && i18n != null ? i18n.getAttrib3(attrib3) : attrib3;
	}

	public double getDurchlaufZeit() {
		return durchlaufZeit;
	}

	public double getMehrVerbrauch() {
		return mehrVerbrauch;
	}

	public long getLieferZeit() {
		return lieferZeit;
	}

	public long getDispoFenster() {
		return dispoFenster;
	}

	public long getDefaultLagerId() {
		return defaultLagerId;
	}

	public double getSichBestand() {
		return sichBestand;
	}

	public long getVerfallZeit() {
		return verfallZeit;
	}

	public double getCalcKosten() {
		return calcKosten;
	}

	public double getCalcKostenBasis() {
		return calcKostenBasis;
	}

	public long getClientId() {
		return clientId;
	}

	public long getCompanyId() {
		return companyId;
	}

	public long getWerkId() {
		return werkId;
	}

	public boolean getDispoRel() {
		return dispoRel;
	}

	public boolean getRetrograd() {
		return retrograd;
	}

	public long getDisponentId() {
		return disponentId;
	}

	public int getSubOrderGen() {
		return subOrderGen;
	}

	public long getMaterialArtCode() {
		return materialArtCode;
	}

	public double getMehrVerbrauchUnit() {
		return mehrVerbrauchUnit;
	}

	public boolean getRichtTeil() {
		return richtTeil;
	}

	public long getUserId() {
		return userId;
	}

	public boolean getNutzenFlag() {
		return nutzenFlag;
	}

	public String getInfo40() {
		return info40;
	}

	/**
	 * The translated form of info40 is obtained through i18n.getInfo, not a method named after
	 * info40.
	 */
	public String getInfo40(boolean translated) {
		return translated && i18n != null ? i18n.getInfo(info40) : info40;
	}

	public long getElekBez() {
		return elekBez;
	}

	public long getVerglTyp() {
		return verglTyp;
	}

	/**
	 * Until setCreated is called, this returns the shared defDate instance, so callers must not
	 * mutate the returned Date.
	 */
	public Date getCreated() {
		return created;
	}

	public Date getStamp() {
		return stamp;
	}

	public long getCustId() {
		return custId;
	}

	public long getObjectIdMaster() {
		return objectIdMaster;
	}

	public long getArtikelTyp() {
		return artikelTyp;
	}

	public long getPartFormId() {
		return partFormId;
	}

	public String getInvComment() {
		return invComment;
	}

	public Date getInvDate() {
		return invDate;
	}

	public Date getInvStartDate() {
		return invStartDate;
	}

	public long getTrStand() {
		return trStand;
	}

	public long getTeStand() {
		return teStand;
	}

	public long getQsPruefungTxtCode() {
		return qsPruefungTxtCode;
	}

	public int getArtikelStatus() {
		return artikelStatus;
	}

	public String getArtikelStatusComment() {
		return artikelStatusComment;
	}

	public long getFrtgSteuerId() {
		return frtgSteuerId;
	}

	public int getTransferStatus() {
		return transferStatus;
	}

	public String getExpirationLevel() {
		return expirationLevel;
	}

	public boolean getUsePlan() {
		return usePlan;
	}

	public int getUsePlanPastDays() {
		return usePlanPastDays;
	}

	public int getUsePlanFutureDays() {
		return usePlanFutureDays;
	}

	public int getKonsiZeitraum() {
		return konsiZeitraum;
	}

	public double getMinLosgroesse() {
		return minLosgroesse;
	}

	public String getZeichnr() {
		return zeichnr;
	}

	public String getMIndex() {
		return mIndex;
	}

	public int getBeschaffungsart() {
		return beschaffungsart;
	}

	public int getDispoMode() {
		return dispoMode;
	}

	public UpdateFlag getUpdateFlag() {
		return updateFlag;
	}

	public int getDispoDelayTime() {
		return dispoDelayTime;
	}

	public char getAbcStatus() {
		return abcStatus;
	}

	public double getWeight() {
		return weight;
	}

	public int getDynWorkOrd() {
		return dynWorkOrd;
	}

	// getters for numeric types with object wrapper :

	public double getMinBestellmenge() {
		return minBestellmenge;
	}

	/**
	 * Each Obj getter autoboxes a primitive field, so it never returns null, and it reports the
	 * primitive's default (for example 0 or false) when nothing was set.
	 */
	public Integer getArtikelStatusObj() {
		return artikelStatus;
	}

	public Long getWerkIdObj() {
		return werkId;
	}

	public Long getCompanyIdObj() {
		return companyId;
	}

	public Boolean isDispoRelObj() {
		return dispoRel;
	}

	public Boolean isRetrogradObj() {
		return retrograd;
	}

	public Long getDisponentIdObj() {
		return disponentId;
	}

	/**
	 * Boxes subOrderGen despite the is prefix. It returns an Integer, not a Boolean.
	 */
	public Integer isSuborderGenObj() {
		return subOrderGen;
	}

	public Integer getQsPruefungObj() {
		return qsPruefung;
	}

	public Long getMaterialArtCodeObj() {
		return materialArtCode;
	}

	public Double getMehrVerbrauchUnitObj() {
		return mehrVerbrauchUnit;
	}

	public Long getTrStandObj() {
		return trStand;
	}

	public Long getTeStandObj() {
		return teStand;
	}

	public Long getQsPruefungTxtCodeObj() {
		return qsPruefungTxtCode;
	}

	public Boolean isRichtTeilObj() {
		return richtTeil;
	}

	public Long getFrtgSteuerIdObj() {
		return frtgSteuerId;
	}

	public Long getObjectIdObj() {
		return objectId;
	}

	public Long getArtGrpIdObj() {
		return artGrpId;
	}

	public Long getMehObj() {
		return meh;
	}

	public Double getMeTeObj() {
		return meTe;
	}

	public Integer getNutzenObj() {
		return nutzen;
	}

	public Boolean getNutzenFlagObj() {
		return nutzenFlag;
	}

	public Long getElekBezObj() {
		return elekBez;
	}

	public Boolean getErzeugnisFlagObj() {
		return erzeugnisFlag;
	}

	public Long getVerglTypObj() {
		return verglTyp;
	}

	public Character getBulkObj() {
		return bulkGood;
	}

	public Long getSoakTimeObj() {
		return soakTime;
	}

	/**
	 * Returns the same erzeugnisFlag value as getErzeugnisFlagObj. Both accessors exist and must
	 * stay in step.
	 */
	public Boolean isErzeugnisFlgObj() {
		return erzeugnisFlag;
	}

	public Long getDefaultMagrpIdObj() {
		return defaultMaGrpId;
	}

	public Long getMatArtgrpIdObj() {
		return matArtGrpId;
	}

	public Long getCustIdObj() {
		return custId;
	}

	public Character getRuestFlagObj() {
		return ruestFlag;
	}

	public Double getCalcKostenObj() {
		return calcKosten;
	}

	public Double getCalcKostenBasisObj() {
		return calcKostenBasis;
	}

	public Double getSichBestandObj() {
		return sichBestand;
	}

	public Long getVerfallzeitObj() {
		return verfallZeit;
	}

	public Long getDispofensterObj() {
		return dispoFenster;
	}

	public Double getDurchlaufzeitObj() {
		return durchlaufZeit;
	}

	public Double getMehrVerbrauchObj() {
		return mehrVerbrauch;
	}

	public Long getDefaultLagerIdObj() {
		return defaultLagerId;
	}

	public Long getLieferzeitObj() {
		return lieferZeit;
	}

	public Long getClientIdObj() {
		return clientId;
	}

	public Long getObjectIdMasterObj() {
		return objectIdMaster;
	}

	public Long getArtikelTypObj() {
		return artikelTyp;
	}

	public Long getPartformIdObj() {
		return partFormId;
	}

	public Integer getTransferStatusObj() {
		return transferStatus;
	}

	public Long getUserIdObj() {
		return userId;
	}

	public Boolean getUsePlanObj() {
		return usePlan;
	}

	public Integer getUsePlanPastDaysObj() {
		return usePlanPastDays;
	}

	public Integer getKonsiZeitraumObj() {
		return konsiZeitraum;
	}

	public Double getMinLosgroesseObj() {
		return minLosgroesse;
	}

	public Integer getUsePlanFutureDaysObj() {
		return usePlanFutureDays;
	}

	public Integer getBeschaffungsartObj() {
		return beschaffungsart;
	}

	public Integer getDispoModeObj() {
		return dispoMode;
	}

	public Integer getDispoDelayTimeObj() {
		return dispoDelayTime;
	}

	public Double getMinBestellmengeObj() {
		return minBestellmenge;
	}

	public Character getAbcStatusObj() {
		return abcStatus;
	}

	public Integer getWfStateObj() {
		return wfState;
	}

	public Long getWfProcessIdObj() {
		return wfProcessId;
	}

	public Double getWeightObj() {
		return weight;
	}

	public Integer getDynWorkOrdObj() {
		return dynWorkOrd;
	}

	// setters for basic types :

	public void setArtikel(String value) {
		// Trims on write as well, so values set through this method are already normalized before
		// getArtikel trims again. Null and the empty string are stored as given.
		if (value != null && value.length() > 0) {
			value = value.trim();
		}
		this.artikel = value;
	}

	public void setObjectId(long value) {
		this.objectId = value;
	}

	public void setArtBez(String value) {
		this.artBez = value;
	}

	public void setArtGrpId(long value) {
		this.artGrpId = value;
	}

	public void setMeh(long value) {
		this.meh = value;
	}

	public void setMeTe(double value) {
		this.meTe = value;
	}

	public void setNutzen(int value) {
		this.nutzen = value;
	}

	public void setSagArtikel(String value) {
		this.sagArtikel = value;
	}

	public void setQsPruefung(int value) {
		this.qsPruefung = value;
	}

	public void setBulk(char value) {
		this.bulkGood = value;
	}

	public void setSoakTime(long value) {
		this.soakTime = value;
	}

	public void setRuestFlag(char value) {
		this.ruestFlag = value;
	}

	// 'J', 'Y' and '1' are accepted as true, anything else is false
	public void setErzeugnisFlag(char value) {
		// The comparison is case-sensitive: lowercase 'j' or 'y', as well as '0' or any other
		// character, all store false. There is no boolean overload, so callers holding a boolean
		// must pass one of the accepted characters.
		if (value == 'J' || value == 'Y' || value == '1') {
			this.erzeugnisFlag = true;
		} else {
			this.erzeugnisFlag = false;
		}
	}

	public void setDefaultMaGrpId(long value) {
		this.defaultMaGrpId = value;
	}

	public void setMatArtGrpId(long value) {
		this.matArtGrpId = value;
	}

	public void setAttrib1(String value) {
		this.attrib1 = value;
	}

	public void setAttrib2(String value) {
		this.attrib2 = value;
	}

	public void setAttrib3(String value) {
		this.attrib3 = value;
	}

	public void setDurchlaufZeit(double value) {
		this.durchlaufZeit = value;
	}

	public void setMehrVerbrauch(double value) {
		this.mehrVerbrauch = value;
	}

	public void setLieferZeit(long value) {
		this.lieferZeit = value;
	}

	public void setDispoFenster(long value) {
		this.dispoFenster = value;
	}

	public void setDefaultLagerId(long value) {
		this.defaultLagerId = value;
	}

	public void setSichBestand(double value) {
		this.sichBestand = value;
	}

	public void setVerfallZeit(long value) {
		this.verfallZeit = value;
	}

	public void setCalcKosten(double value) {
		this.calcKosten = value;
	}

	public void setCalcKostenBasis(double value) {
		this.calcKostenBasis = value;
	}

	public void setClientId(long value) {
		this.clientId = value;
	}

	public void setCompanyId(long value) {
		this.companyId = value;
	}

	public void setWerkId(long value) {
		this.werkId = value;
	}

	public void setDispoRel(boolean value) {
		this.dispoRel = value;
	}

	public void setRetrograd(boolean value) {
		this.retrograd = value;
	}

	public void setDisponentId(long value) {
		this.disponentId = value;
	}

	public void setSubOrderGen(int value) {
		this.subOrderGen = value;
	}

	public void setMaterialArtCode(long value) {
		this.materialArtCode = value;
	}

	public void setMehrVerbrauchUnit(double value) {
		this.mehrVerbrauchUnit = value;
	}

	public void setRichtTeil(boolean value) {
		this.richtTeil = value;
	}

	public void setUserId(long value) {
		this.userId = value;
	}

	public void setNutzenFlag(boolean value) {
		this.nutzenFlag = value;
	}

	public void setInfo40(String value) {
		this.info40 = value;
	}

	public void setElekBez(long value) {
		this.elekBez = value;
	}

	public void setVerglTyp(long value) {
		this.verglTyp = value;
	}

	public void setCreated(Date value) {
		this.created = value;
	}

	public void setStamp(Date value) {
		this.stamp = value;
	}

	public void setCustId(long value) {
		this.custId = value;
	}

	public void setObjectIdMaster(long value) {
		this.objectIdMaster = value;
	}

	public void setArtikelTyp(long value) {
		this.artikelTyp = value;
	}

	public void setPartFormId(long value) {
		this.partFormId = value;
	}

	public void setInvComment(String value) {
		this.invComment = value;
	}

	public void setInvDate(Date value) {
		this.invDate = value;
	}

	public void setInvStartDate(Date value) {
		this.invStartDate = value;
	}

	public void setTrStand(long value) {
		this.trStand = value;
	}

	public void setTeStand(long value) {
		this.teStand = value;
	}

	public void setQsPruefungTxtCode(long value) {
		this.qsPruefungTxtCode = value;
	}

	public void setArtikelStatus(int value) {
		this.artikelStatus = value;
	}

	public void setArtikelStatusComment(String value) {
		this.artikelStatusComment = value;
	}

	public void setFrtgSteuerId(long value) {
		this.frtgSteuerId = value;
	}

	public void setTransferStatus(int value) {
		this.transferStatus = value;
	}

	public void setExpirationLevel(String value) {
		this.expirationLevel = value;
	}

	public void setUsePlan(boolean value) {
		this.usePlan = value;
	}

	public void setUsePlanPastDays(int value) {
		this.usePlanPastDays = value;
	}

	public void setKonsiZeitraum(int value) {
		this.konsiZeitraum = value;
	}

	public void setMinLosgroesse(double value) {
		this.minLosgroesse = value;
	}

	public void setZeichnr(String zeichnr) {
		this.zeichnr = zeichnr;
	}

	public void setMIndex(String mIndex) {
		this.mIndex = mIndex;
	}

	public void setUsePlanFutureDays(int value) {
		this.usePlanFutureDays = value;
	}

	public void setBeschaffungsart(int value) {
		this.beschaffungsart = value;
	}

	public void setDispoMode(int value) {
		this.dispoMode = value;
	}

	public void setDispoDelayTime(int value) {
		this.dispoDelayTime = value;
	}

	public void setMinBestellmenge(double value) {
		this.minBestellmenge = value;
	}

	public void setAbcStatus(char value) {
		this.abcStatus = value;
	}

	public void setWfState(int value) {
		this.wfState = value;
	}

	public void setWfProcessId(long value) {
		this.wfProcessId = value;
	}

	/**
	 * The value is stored as given, including null, which replaces the per-instance Date(0)
	 * default.
	 */
	public void setWfReleasedDate(Date value) {
		this.wfReleasedDate = value;
	}

	public void setWeight(double value) {
		this.weight = value;
	}

	public void setDynWorkOrd(int value) {
		this.dynWorkOrd = value;
	}

	/**
	 * Overwrites this instance's fields with those of the argument, which must not be null. Object
	 * fields are copied by reference, so Dates, strings and the UpdateFlag end up shared with the
	 * source. Fields not assigned here keep this instance's current values: custModel,
	 * mslGroupName, mdaElementCount, hasAttributes, hasPm, gloAdisImageFailureDO, adisLager and
	 * the info-text lists.
	 */
	public void clone(Adis clone) {
		// The raw field is read, not getArtikel(), so an untrimmed value in the source is copied
		// untrimmed until the next getArtikel call on this instance.
		this.artikel = clone.artikel;
		this.objectId = clone.objectId;
		this.artBez = clone.artBez;
		this.artGrpId = clone.artGrpId;
		this.meh = clone.meh;
		this.meTe = clone.meTe;
		this.nutzen = clone.nutzen;
		this.sagArtikel = clone.sagArtikel;
		this.qsPruefung = clone.qsPruefung;
		this.bulkGood = clone.bulkGood;
		this.soakTime = clone.soakTime;
		this.ruestFlag = clone.ruestFlag;

		this.erzeugnisFlag = clone.erzeugnisFlag;
		this.defaultMaGrpId = clone.defaultMaGrpId;
		this.matArtGrpId = clone.matArtGrpId;
		this.attrib1 = clone.attrib1;
		this.attrib2 = clone.attrib2;
		this.attrib3 = clone.attrib3;
		this.durchlaufZeit = clone.durchlaufZeit;
		this.mehrVerbrauch = clone.mehrVerbrauch;
		this.lieferZeit = clone.lieferZeit;
		this.dispoFenster = clone.dispoFenster;
		this.defaultLagerId = clone.defaultLagerId;
		this.sichBestand = clone.sichBestand;
		this.verfallZeit = clone.verfallZeit;
		this.calcKosten = clone.calcKosten;
		this.calcKostenBasis = clone.calcKostenBasis;
		this.clientId = clone.clientId;
		this.companyId = clone.companyId;
		this.werkId = clone.werkId;
		this.dispoRel = clone.dispoRel;
		this.retrograd = clone.retrograd;
		this.disponentId = clone.disponentId;
		this.subOrderGen = clone.subOrderGen;
		this.materialArtCode = clone.materialArtCode;
		this.mehrVerbrauchUnit = clone.mehrVerbrauchUnit;
		this.richtTeil = clone.richtTeil;
		this.userId = clone.userId;
		this.nutzenFlag = clone.nutzenFlag;
		this.info40 = clone.info40;
		this.elekBez = clone.elekBez;
		this.verglTyp = clone.verglTyp;
		this.created = clone.created;
		this.stamp = clone.stamp;
		this.custId = clone.custId;
		this.objectIdMaster = clone.objectIdMaster;
		this.artikelTyp = clone.artikelTyp;
		this.partFormId = clone.partFormId;
		this.invComment = clone.invComment;
		this.invDate = clone.invDate;
		this.invStartDate = clone.invStartDate;
		this.trStand = clone.trStand;
		this.teStand = clone.teStand;
		this.qsPruefungTxtCode = clone.qsPruefungTxtCode;
		this.artikelStatus = clone.artikelStatus;
		this.artikelStatusComment = clone.artikelStatusComment;
		this.frtgSteuerId = clone.frtgSteuerId;
		this.transferStatus = clone.transferStatus;
		this.expirationLevel = clone.expirationLevel;
		this.usePlan = clone.usePlan;
		this.usePlanPastDays = clone.usePlanPastDays;
		this.usePlanFutureDays = clone.usePlanFutureDays;
		this.konsiZeitraum = clone.konsiZeitraum;
		this.minLosgroesse = clone.minLosgroesse;
		this.mIndex = clone.mIndex;
		this.zeichnr = clone.zeichnr;
		this.doSekundaerbedarfConsumePlanbedarf = clone.doSekundaerbedarfConsumePlanbedarf;
		this.doKundenbedarfConsumePlanbedarf = clone.doKundenbedarfConsumePlanbedarf;
		this.orderbomChangeMode = clone.orderbomChangeMode;

		this.beschaffungsart = clone.beschaffungsart;
		this.dispoMode = clone.dispoMode;
		this.roundfaktor = clone.roundfaktor;
		this.pureDept = clone.pureDept;
		this.isVariant = clone.isVariant;
		// After this assignment, changes made through either instance's getUpdateFlag() are
		// visible through the other.
		this.updateFlag = clone.updateFlag;

		this.dispoDelayTime = clone.dispoDelayTime;
		this.minBestellmenge = clone.minBestellmenge;

		this.abcStatus = clone.abcStatus;
		this.wfState = clone.wfState;
		this.wfProcessId = clone.wfProcessId;
		this.wfReleasedDate = clone.wfReleasedDate;
		this.inEditLock = clone.inEditLock;
		this.lastProcessId = clone.lastProcessId;
        this.editUserId = clone.editUserId;
        this.editUserDate = clone.editUserDate;

		this.weight = clone.weight;
		this.dynWorkOrd = clone.dynWorkOrd;
		this.boxCheckMode = clone.boxCheckMode;
		this.woOverbookPerc = clone.woOverbookPerc;
		this.woOverbookUnit = clone.woOverbookUnit;
		// Only the id is copied. mslGroupName stays as it was on this instance, so a caller that
		// needs both must set the name separately.
		this.mslGroupId = clone.mslGroupId;
		this.apsTransfer = clone.apsTransfer;
		// The translation object is shared, so translated getters on both instances go through the
		// same i18n reference.
		this.i18n = clone.i18n;
	}

	public int getOrderbomChangeMode() {
		return orderbomChangeMode;
	}

	public Integer getOrderbomChangeModeObj() {
		return orderbomChangeMode;
	}

	public boolean isDoKundenbedarfConsumePlanbedarf() {
		return doKundenbedarfConsumePlanbedarf;
	}

	public boolean isDoSekundaerbedarfConsumePlanbedarf() {
		return doSekundaerbedarfConsumePlanbedarf;
	}

	public Boolean isDoKundenbedarfConsumePlanbedarfObj() {
		return doKundenbedarfConsumePlanbedarf;
	}

	public Boolean isDoSekundaerbedarfConsumePlanbedarfObj() {
		return doSekundaerbedarfConsumePlanbedarf;
	}

	/**
	 * Stores the mode without validation. Values outside the ORDER_BOM_CHANGE_MODE constants are
	 * kept and returned unchanged by getOrderbomChangeMode.
	 */
	public void setOrderBomChangeMode(int changeMode) {
		this.orderbomChangeMode = changeMode;
	}

	public void setDoKundenbedarfConsumePlanbedarf(boolean doKundenbedarfConsumePlanbedarf) {
		this.doKundenbedarfConsumePlanbedarf = doKundenbedarfConsumePlanbedarf;
	}

	public void setDoSekundaerbedarfConsumePlanbedarf(boolean doSekundaerbedarfConsumePlanbedarf) {
		this.doSekundaerbedarfConsumePlanbedarf = doSekundaerbedarfConsumePlanbedarf;
	}

	/**
	 * The boolean getter is named isVariant, the same as the field, while the setter is
	 * setVariant.
	 */
	public boolean isVariant() {
		return this.isVariant;
	}

	public Boolean isVariantObj() {
		return this.isVariant;
	}

	public long getPureDept() {
		return this.pureDept;
	}

	public double getRoundfaktor() {
		return this.roundfaktor;
	}

	public Double getRoundfaktorObj() {
		return this.roundfaktor;
	}

	public void setVariant(boolean value) {
		this.isVariant = value;
	}

	public void setPureDept(long value) {
		this.pureDept = value;
	}

	public void setRoundfaktor(double value) {
		this.roundfaktor = value;
	}

	public boolean isInEditLock() {
		return inEditLock;
	}

	public void setInEditLock(boolean inEditLock) {
		this.inEditLock = inEditLock;
	}

	public int getMdaElementCount() {
		return mdaElementCount;
	}

	public void setMdaElementCount(int mdaElementCount) {
		this.mdaElementCount = mdaElementCount;
	}

	// two Adis instances are considered the same (equal),
	// if they have the same object id

	@Override
	public int hashCode() {
		// Casting the long id to int keeps only its low 32 bits. For example, ids 1 and 4294967297
		// (2^32 + 1) both hash to 1. This stays consistent with equals, because equal ids always
		// give equal hashes.
		return (int) this.objectId;
	}

	@Override
	public boolean equals(Object o) {
		// A null argument or any non-Adis object fails instanceof and yields false. Every other
		// field is ignored, so two records with the same objectId are equal even if all their
		// other values differ.
		if (!(o instanceof Adis)) {
			return false;
		}
		// Instances that were never given an id all have objectId 0, so they compare equal to each
		// other and collide in hash-based collections.
		return this.objectId == ((Adis) o).getObjectId();
	}

	public int getBoxCheckMode() {
		return boxCheckMode;
	}

	public void setBoxCheckMode(int boxCheckMode) {
		this.boxCheckMode = boxCheckMode;
	}

	public int getWoOverbookUnit() {
		return woOverbookUnit;
	}

	public void setWoOverbookUnit(int woOverbookUnit) {
		this.woOverbookUnit = woOverbookUnit;
	}

	public double getWoOverbookPerc() {
		return woOverbookPerc;
	}

	public void setWoOverbookPerc(double woOverbookPerc) {
		this.woOverbookPerc = woOverbookPerc;
	}

	/**
	 * Only the exact artikelTyp value 999 makes this true. Any other type, including the default
	 * 0, gives false.
	 */
	public boolean isErstlos(){
		return getArtikelTyp() == 999L;
	}

	public boolean isHasAttributes() {
		return hasAttributes;
	}

	public void setHasAttributes(boolean hasAttributes) {
		this.hasAttributes = hasAttributes;
	}

    /**
     * The stored GloAdisDO is returned as is and may be null.
     */
    public GloAdisDO getGloAdisImageFailureDO() {
        return gloAdisImageFailureDO;
    }

    public void setGloAdisImageFailureDO(GloAdisDO gloAdisImageFailureDO) {
        this.gloAdisImageFailureDO = gloAdisImageFailureDO;
    }	
    /**
     * hasPm and hasAttributes start as false, are only changed by their setters, and are not
     * copied by clone.
     */
    public boolean isHasPm() {
        return hasPm;
    }
    public void setHasPm(boolean hasPm) {
        this.hasPm = hasPm;
    }

}
