/*
 * Holds one parts-list position: a key object (werk id, object id, position number) plus
 * component, quantity, validity, text, display and maintenance-permission values, most of them
 * reached through plain getters and setters. clone(Sksl) copies values from another instance, and
 * createDeltaOrginal, createDeltaCheck and updateFromSkslDelta use it to keep side snapshots in
 * deltaOrginal and skslCheck. SkslDelta is the exchange form: createSkslFromSkslDelta builds a new
 * instance from one, updateFromSkslDelta merges one into an existing instance, and
 * convertToSkslDelta goes the other way. groupSkslByPart merges positions that share component id,
 * component version, object id and werk id, summing quantities and joining names.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.UpdateFlag;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Stueckliste
 */
public class Sksl implements DataObject, Cloneable
{
    /** Modulname */
    final static String MODUL_NAME = "Sksl";

    /** Default-Datum */
    final static Date defDate = new Date(-1);

    static final long serialVersionUID = -5690883717299798678L;

    private int kompStkVers;

    private Date kompSkslStg;

    private boolean erzeugnisFlag;

    /**
     * Zero means the position is not an alternative; isAlternativ treats every other value,
     * negatives included, as an alternative.
     */
    private int alternativ;

    private long meh;

    private double me;

    private long laststkvers;

    private SkslKey skslKey;

    private long altivposNr;

    private long komponenteId;

    private Date anlauf;

    private Date auslauf;

    private String kompName;

    private long kompArt;

    private String kompAusg;

    private String prozHinw;

    private long txtCode;

    /**
     * Liste der Infotexte
     */
    private List<String> txtInfoList;

    private String kompNameXy;

    private String vstKenn;

    private Date created;

    private long userId;

    private Date stamp;

    private UpdateFlag updateFlag;

    private long custId;

    private String sapPos;

    private long kompLpId;

    private String kompLpNr;

    private String kompStkHost;

    private String kompLpBez;

    private String kompCodInfo;

    private String kompCodToolTip;

    private boolean bIsCodierung = false;

    private boolean bIsDelta = false;

    private boolean kalkPflicht;

    /**
     * Zero counts as "no probability": getAltivProbObj turns it into null, and that null is what
     * convertToSkslDelta passes on.
     */
    private int altivProbability;

    private boolean materialreserve;

    private String masterArtikel;

    /**
     * Stays null until setAlternatives or addAlternative is called, so callers of getAlternatives
     * must handle null; getMaxAlternativ already does.
     */
    private List<Sksl> alternatives;

    /**
     * Snapshot filled by createDeltaOrginal and by updateFromSkslDelta just before the delta's
     * values overwrite this object. The instance is reused on later calls rather than replaced.
     */
    private Sksl deltaOrginal;

    /**
     * Snapshot filled by createDeltaCheck and returned by getDeltaCheck; like deltaOrginal, it is
     * created once and then refilled in place.
     */
    private Sksl skslCheck;

    @I18nTranslatable
    private Adis adis;

    private List<SkslProzAdis> childSkslProzadis;

    private long attribId;

    private String reservItem;

    private int asNr;

    private long avo;

    private String bomType;

    private boolean hasAttributes;

    /**
     * Each nullable Boolean has an Integer mirror (1, 0 or null) set through the matching
     * set...Int method. Setting the Boolean does not update its mirror, so code that changes one
     * must also call the other, as clone and the delta methods do.
     */
    private Boolean repairAllowed;
    private Boolean replaceAllowed;
    private Boolean failureScrapEnable;
    private Integer repairAllowedInt;
    private Integer replaceAllowedInt;
    private Integer failureScrapEnableInt;
    private Integer repairMaxCount;

    static final int STK_MODE_DEFAULT = 0;
    static final int STK_MODE_WITH_ALTERNATIVE = 1;
    static final int STK_MODE_VARIANT = 2;
    static final int STK_MODE_VARIANT_WITH_ALTERNATIVE = 3;

    /**
     * Konstruktor
     */
    public Sksl()
    {
        // The key and update flag are created up front because getWerkId, getObjectId,
        // getPositionNr, their setters and getUpdateFlagValue delegate to them without a null
        // check.
        skslKey = new SkslKey();
        updateFlag = new UpdateFlag();
        alternatives = null;
        deltaOrginal = null;
        skslCheck = null;
    }

    public SkslKey getSkslKey() {
        return skslKey;
    }

    public long getWerkId() {
        return skslKey.getWerkId();
    }

    public int getKompStkVers() {
        return kompStkVers;
    }

    public Date getKompSkslStg() {
        return kompSkslStg;
    }

    public boolean isErzeugnisFlag() {
        return erzeugnisFlag;
    }

    public int getAlternativ() {
        return alternativ;
    }

    public boolean isAlternativ() {
        // Any non-zero value, for example 2 or -1, yields true.
        if (alternativ == 0) {
            return false;
        }
        return true;
    }

    public long getMeh() {
        return meh;
    }

    public double getMe() {
        return me;
    }

    public long getLaststkvers() {
        return laststkvers;
    }

    public long getObjectId() {
        return skslKey.getObjectId();
    }

    public long getPositionNr() {
        return skslKey.getPositionNr();
    }

    public long getAltivposNr() {
        return altivposNr;
    }

    public long getKomponenteId() {
        return komponenteId;
    }

    public Date getAnlauf() {
        return anlauf;
    }

    public Date getAuslauf() {
        return auslauf;
    }

    public String getKompName() {
        return kompName;
    }

    public long getKompArt() {
        return kompArt;
    }

    public String getKompAusg() {
        return kompAusg;
    }

    public String getProzHinw() {
        return prozHinw;
    }

    public long getTxtCode() {
        return txtCode;
    }

    public List<String> getTextInfoList() {
        return txtInfoList;
    }

    public String getKompNameXy() {
        return kompNameXy;
    }

    public String getVstKenn() {
        return vstKenn;
    }

    public Date getCreated() {
        return created;
    }

    public long getUserId() {
        return userId;
    }

    public Date getStamp() {
        return stamp;
    }

    /**
     * Satz wurde per Delta gefuellt?
     */
    public boolean isDelta() {
        return bIsDelta;
    }

    public Adis getAdis()
    {
        return adis;
    }

    public UpdateFlag getUpdateFlag() {
        return updateFlag;
    }

    /**
     * Delegates to the UpdateFlag created in the constructor; convertToSkslDelta copies this value
     * into the delta's own flag.
     */
    public int getUpdateFlagValue() {
        return updateFlag.getUpdateFlagValue();
    }

    public long getCustId() {
        return custId;
    }

    /**
     * @return the groupKey
     */
    public String getGroupKey() {
        // The key is built lazily and cached. Once built, it is not rebuilt when komponenteId,
        // kompStkVers, objectId or werkId change afterwards; setting null or "" through
        // setGroupKey makes the next call generate it again.
        if (groupKey == null || groupKey.equals("")) {
            groupKey = generateGroupKey();
        }
        return groupKey;
    }

    public List<Sksl> getAlternatives() {
        return alternatives;
    }

    public Sksl getDeltaOrginal() {
        return deltaOrginal;
    }

    public Sksl getDeltaCheck() {
        return skslCheck;
    }

    public String getSapPos() {
        return sapPos;
    }

    public long getKompLpId() {
        return kompLpId;
    }

    public String getKompLpNr() {
        return kompLpNr;
    }

    public String getKompStkHost() {
        return kompStkHost;
    }

    public String getKompLpBez() {
        return kompLpBez;
    }

    public String getKompCodInfo() {
        return kompCodInfo;
    }

    public String getKompCodToolTip() {
        return kompCodToolTip;
    }

    public boolean isCodierung() {
        return bIsCodierung;
    }

    public boolean isKalkPflicht() {
        return kalkPflicht;
    }

    public int getAltivProbability() {
        return altivProbability;
    }

    public int getAsNr() {
        return asNr;
    }

    public long getAvo() {
        return avo;
    }

    public String getReservItem() {
        return reservItem;
    }

    /**
     * @return the werkId
     */
    public Long getWerkIdObj() {
        return skslKey.getWerkId();
    }

    /**
     * @return the kompStkVers
     */
    public Integer getKompStkVersObj() {
        // Autoboxes the primitive field, so this and the other ...Obj getters backed by primitive
        // fields never return null.
        return kompStkVers;
    }

    /**
     * @return the erzeugnisFlag
     */
    public Boolean isErzeugnisFlagObj() {
        return erzeugnisFlag;
    }

    /**
     * @return the alternativ
     */
    public Integer getAlternativObj() {
        return alternativ;
    }

    /**
     * @return the meh
     */
    public Long getMehObj() {
        return meh;
    }

    /**
     * @return the me
     */
    public Double getMeObj() {
        return me;
    }

    /**
     * @return the laststkvers
     */
    public Long getLaststkversObj() {
        return laststkvers;
    }

    /**
     * @return the objectId
     */
    public Long getObjectIdObj() {
        return skslKey.getObjectId();
    }

    /**
     * @return the positionNr
     */
    public Long getPositionNrObj() {
        return skslKey.getPositionNr();
    }

    /**
     * @return the altivposNr
     */
    public Long getAltivposNrObj() {
        return altivposNr;
    }

    /**
     * @return the komponenteId
     */
    public Long getKomponenteIdObj() {
        return komponenteId;
    }

    /**
     * @return the kompArt
     */
    public Long getKompArtObj() {
        return kompArt;
    }

    /**
     * @return the txtCode
     */
    public Long getTxtCodeObj() {
        return txtCode;
    }

    /**
     * @return the custId
     */
    public Long getCustIdObj() {
        return custId;
    }

    /**
     * @return the userId
     */
    public Long getUserIdObj() {
        return userId;
    }

    public Boolean isKalkPflichtObj() {
        return kalkPflicht;
    }

    /**
     * @return the altivProbability, null if it is 0
     */
    public Integer getAltivProbObj() {
        // Example: a probability of 0 returns null, while 35 returns 35. There is no way to pass
        // on a real value of 0 through this method.
        if (altivProbability == 0) {
            return null;
        } else {
            return altivProbability;
        }
    }

    public void setWerkId(long werkId) {
        skslKey.setWerkId(werkId);
    }

    public void setKompStkVers(int kompStkVers) {
        this.kompStkVers = kompStkVers;
    }

    public void setKompSkslStg(Date kompSkslStg) {
        this.kompSkslStg = kompSkslStg;
    }

    public void setErzeugnisFlag(boolean erzeugnisFlag) {
        this.erzeugnisFlag = erzeugnisFlag;
    }

    public void setAlternativ(int alternativ) {
        this.alternativ = alternativ;
    }

    public void setMeh(long meh) {
        this.meh = meh;
    }

    public void setMe(double me) {
        this.me = me;
    }

    public void setLaststkvers(long laststkvers) {
        this.laststkvers = laststkvers;
    }

    public void setObjectId(long objectId) {
        skslKey.setObjectId(objectId);
    }

    public void setPositionNr(long positionNr) {
        skslKey.setPositionNr(positionNr);
    }

    public void setAltivposNr(long altivposNr) {
        this.altivposNr = altivposNr;
    }

    public void setKomponenteId(long komponenteId) {
        this.komponenteId = komponenteId;
    }

    public void setAnlauf(Date anlauf) {
        this.anlauf = anlauf;
    }

    public void setAuslauf(Date auslauf) {
        this.auslauf = auslauf;
    }

    public void setKompName(String kompName) {
        this.kompName = kompName;
    }

    public void setKompArt(long kompArt) {
        this.kompArt = kompArt;
    }

    public void setKompAusg(String kompAusg) {
        this.kompAusg = kompAusg;
    }

    public void setProzHinw(String prozHinw) {
        this.prozHinw = prozHinw;
    }

    public void setTxtCode(long txtCode) {
        this.txtCode = txtCode;
    }

    public void setKompNameXy(String kompNameXy) {
        this.kompNameXy = kompNameXy;
    }

    public void setVstKenn(String vstKenn) {
        this.vstKenn = vstKenn;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    /**
     * Infos zum TextCode
     * 
     * @param txtList
     */
    public void setTextInfoList(List<String> txtList) {
        // The list reference is stored as given, so later changes the caller makes to that list
        // show through getTextInfoList.
        this.txtInfoList = txtList;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setStamp(Date stamp) {
        this.stamp = stamp;
    }

    /**
     * Satz wurde per Delta gefuellt?
     * 
     * @param delta
     */
    public void isDelta(boolean delta) {
        // Despite its name this is the setter for bIsDelta; the overload without a parameter is
        // the getter.
        this.bIsDelta = delta;
    }

    public void setAdis(Adis adis)
    {
        this.adis = adis;
    }

    public void setCustId(long custId) {
        this.custId = custId;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public void setAlternatives(List<Sksl> alternativesList) {
        this.alternatives = alternativesList;
    }

    public void addAlternative(Sksl alternative) {

        // Created on first use. Duplicates and null entries are accepted unchecked, and
        // getMaxAlternativ would fail on a null entry.
        if (this.alternatives == null) {
            this.alternatives = new ArrayList<>();
        }

        alternatives.add(alternative);
    }

    public void setSapPos(String sapPos) {
        this.sapPos = sapPos;
    }

    public void setKompLpId(long kompLpId) {
        this.kompLpId = kompLpId;
    }

    public void setKompLpNr(String kompLpNr) {
        this.kompLpNr = kompLpNr;
    }

    public void setKompStkHost(String kompStkHost) {
        this.kompStkHost = kompStkHost;
    }

    public void setKompLpBez(String kompLpBez) {
        this.kompLpBez = kompLpBez;
    }

    public void setKompCodInfo(String kompCodInfo) {
        this.kompCodInfo = kompCodInfo;
    }

    public void setKompCodToolTip(String kompCodToolTip) {
        this.kompCodToolTip = kompCodToolTip;
    }

    public void setIsCodierung(boolean codierung) {
        this.bIsCodierung = codierung;
    }

    public void setKalkPflicht(boolean kalkPflicht) {
        this.kalkPflicht = kalkPflicht;
    }

    /**
     * bei Delta-Check: Sichere den ursprünglichen Stand des Objektes
     * 
     * @param deltaOrginalSksl
     */
    public void setDeltaOrginal(Sksl deltaOrginalSksl) {
        this.deltaOrginal = deltaOrginalSksl;
    }

    /**
     * Merke den aktuellen Stand des Objektes
     * 
     * @param deltaCheckSksl
     */
    public void setSkslCheck(Sksl deltaCheckSksl) {
        this.skslCheck = deltaCheckSksl;
    }

    /**
     * @param altivProbability
     *            the altivProbability to set
     */
    public void setAltivProbability(int altivProbability) {
        this.altivProbability = altivProbability;
    }

    /**
     * Liste der verknuepften prozAdis
     */
    public List<SkslProzAdis> getChildSkslProzadis()
    {
        return childSkslProzadis;
    }

    /**
     * Setze Liste der verknuepften prozAdis
     * 
     * @param childSkslProzadis
     */
    public void setChildSkslProzadis(List<SkslProzAdis> childSkslProzadis)
    {
        this.childSkslProzadis = childSkslProzadis;
    }

    public boolean isMaterialreserve() {
        return materialreserve;
    }

    public void setMaterialreserve(boolean materialreserve) {
        this.materialreserve = materialreserve;
    }

    /**
     * @return the masterArtikel
     */
    public String getMasterArtikel() {
        return masterArtikel;
    }

    /**
     * @param masterArtikel
     *            the masterArtikel to set
     */
    public void setMasterArtikel(String masterArtikel) {
        this.masterArtikel = masterArtikel;
    }

    public long getAttribId() {
        return attribId;
    }

    public void setAttribId(long attribId) {
        this.attribId = attribId;
    }

    public void setAsNr(int asNr) {
        this.asNr = asNr;
    }

    public void setAvo(long avo) {
        this.avo = avo;
    }

    public void setReservItem(String reservItem) {
        this.reservItem = reservItem;
    }

    public void setBomType(String flag) {
        bomType = flag;
    }

    public String getBomType() {
        return bomType;
    }

    public Boolean isRepairAllowed() {
        return repairAllowed;
    }

    public Integer getRepairAllowedInt() {
        return repairAllowedInt;
    }

    public void setRepairAllowedInt(Boolean repairAllowed) {
        if (repairAllowed != null) {
            // Maps true to 1, false to 0 and null to null. Only the Integer mirror is written
            // here; repairAllowed itself is left as it was.
            this.repairAllowedInt = repairAllowed ? 1 : 0;
        } else {
            this.repairAllowedInt = null;
        }
    }

    public Boolean isReplaceAllowed() {
        return replaceAllowed;
    }

    public Integer getReplaceAllowedInt() {
        return replaceAllowedInt;
    }

    public void setReplaceAllowedInt(Boolean replaceAllowed) {
        if (replaceAllowed != null) {
            this.replaceAllowedInt = replaceAllowed ? 1 : 0;
        } else {
            this.replaceAllowedInt = null;
        }
    }

    public Boolean isFailureScrapEnable() {
        // Unlike isRepairAllowed and isReplaceAllowed, null is reported as false here. clone and
        // convertToSkslDelta read through this getter, so a null value turns into false, and its
        // Integer mirror into 0, in the copy.
        if (failureScrapEnable == null) {
            return false;
        }
        return failureScrapEnable;
    }

    public Integer getFailureScrapEnableInt() {
        return failureScrapEnableInt;
    }

    public void setFailureScrapEnableInt(Boolean failureScrapEnable) {
        if (failureScrapEnable != null) {
            this.failureScrapEnableInt = failureScrapEnable ? 1 : 0;
        } else {
            this.failureScrapEnableInt = null;
        }
    }

    public Integer getRepairMaxCount() {
        return repairMaxCount;
    }

    public void setRepairAllowed(Boolean repairAllowed) {
        this.repairAllowed = repairAllowed;
    }

    public void setReplaceAllowed(Boolean replaceAllowed) {
        this.replaceAllowed = replaceAllowed;
    }

    public void setFailureScrapEnable(Boolean failureScrapEnable) {
        this.failureScrapEnable = failureScrapEnable;
    }

    public void setRepairMaxCount(Integer repairMaxCount) {
        this.repairMaxCount = repairMaxCount;
    }

    /**
     * Hoechste Alternativ-Nummer der Alternativen.
     * 
     * @return hoechster Alternativ-Wert, 0 ohne Alternativen
     */
    public int getMaxAlternativ()
    {
        // Starting at 0 means zero or negative alternative numbers never raise the result.
        // Example: alternatives numbered 1, 3 and 2 give 3; a null or empty list gives 0.
        int max = 0;

        if (this.alternatives != null)
        {
            for (Sksl alt : this.alternatives)
            {
                if (alt.getAlternativ() > max)
                {
                    max = alt.getAlternativ();
                }
            }
        }

        return max;
    }

    /**
     * Materialart hat Attribute-Filter gesetzt
     */
    public boolean isHasAttributes()
    {
        return hasAttributes;
    }

    /**
     * Materialart hat Attribute-Filter gesetzt
     */
    public void setHasAttributes(boolean aHasAttributes)
    {
        this.hasAttributes = aHasAttributes;
    }

    /**
     * Copies values from the argument into this instance; a null argument leaves everything
     * unchanged. Fields not assigned below, such as alternatives, the two snapshots, txtInfoList,
     * childSkslProzadis, updateFlag, groupKey and the delta flag, keep this object's own values.
     * Dates, strings and adis are shared by reference, not duplicated.
     */
    public void clone(Sksl clone) throws CloneNotSupportedException {

        if (clone == null) {
            return;
        }
        super.clone();

        kompStkVers = clone.getKompStkVers();
        kompSkslStg = clone.getKompSkslStg();
        erzeugnisFlag = clone.isErzeugnisFlag();
        alternativ = clone.getAlternativ();
        meh = clone.getMeh();
        me = clone.getMe();
        laststkvers = clone.getLaststkvers();
        // This object keeps its own key instance and hands it the source key through SkslKey.clone
        // instead of taking over the source's reference.
        skslKey.clone(clone.getSkslKey());
        altivposNr = clone.getAltivposNr();
        komponenteId = clone.getKomponenteId();
        anlauf = clone.getAnlauf();
        auslauf = clone.getAuslauf();
        kompName = clone.getKompName();
        kompArt = clone.getKompArt();
        kompAusg = clone.getKompAusg();
        prozHinw = clone.getProzHinw();
        txtCode = clone.getTxtCode();
        kompNameXy = clone.getKompNameXy();
        vstKenn = clone.getVstKenn();
        created = clone.getCreated();
        userId = clone.getUserId();
        stamp = clone.getStamp();
        adis = clone.getAdis();
        sapPos = clone.getSapPos();
        kompLpId = clone.getKompLpId();
        kompLpNr = clone.getKompLpNr();
        kompStkHost = clone.getKompStkHost();
        kompLpBez = clone.getKompLpBez();
        kompCodInfo = clone.getKompCodInfo();
        kompCodToolTip = clone.getKompCodToolTip();
        bIsCodierung = clone.isCodierung();
        kalkPflicht = clone.isKalkPflicht();
        altivProbability = clone.getAltivProbability();
        materialreserve = clone.isMaterialreserve();
        asNr = clone.getAsNr();
        avo = clone.getAvo();
        reservItem = clone.getReservItem();
        repairAllowed = clone.isRepairAllowed();
        // Each Integer mirror is rebuilt from the Boolean just copied, not copied from the
        // source's mirror. For example, a source with failureScrapEnable null gets false and 0
        // here, because isFailureScrapEnable already mapped null to false.
        setRepairAllowedInt(repairAllowed);
        replaceAllowed = clone.isReplaceAllowed();
        setReplaceAllowedInt(replaceAllowed);
        repairMaxCount = clone.getRepairMaxCount();
        failureScrapEnable = clone.isFailureScrapEnable();
        setFailureScrapEnableInt(failureScrapEnable);
        hasAttributes = clone.isHasAttributes();
        custId = clone.getCustId();
        bomType = clone.getBomType();
        attribId = clone.getAttribId();
        masterArtikel = clone.getMasterArtikel();
    }

    /**
     * Save the original state
     */
    public void createDeltaOrginal() {
        // The existing snapshot object is reused when present. Any exception is logged and
        // swallowed, so callers are not told whether the snapshot was written.
        try {
            if (this.deltaOrginal == null) {
                this.deltaOrginal = new Sksl();
            }
            this.deltaOrginal.clone(this);
        } catch (Exception e) {
            LogHandler.error("Exception during Sksl-clone:" + e.getMessage(), e);
        }
    }

    /**
     * Save the current state
     */
    public void createDeltaCheck() {
        // Same pattern as createDeltaOrginal, but for the skslCheck snapshot; the two snapshots
        // are independent objects.
        try {
            if (this.skslCheck == null) {
                this.skslCheck = new Sksl();
            }
            this.skslCheck.clone(this);
        } catch (Exception e) {
            LogHandler.error("Exception during Sksl-clone:" + e.getMessage(), e);
        }
    }

    /**
     * Uebernehme Daten aus einem Delta
     * 
     * @param skslDelta
     */
    public void updateFromSkslDelta(SkslDelta skslDelta) {
        // A null delta returns before the snapshot step, so deltaOrginal is only refreshed when a
        // merge actually happens.
        if (skslDelta == null) {
            return;
        }

        try {
            // The current state is saved into deltaOrginal before any field is overwritten, so the
            // snapshot holds the values as they were before this merge.
            if (this.deltaOrginal == null) {
                this.deltaOrginal = new Sksl();
            }
            this.deltaOrginal.clone(this);
        } catch (Exception e) {
            LogHandler.error("Exception during Sksl-clone:" + e.getMessage(), e);
        }

        this.setKompStkVers(skslDelta.getKompStkVers());
        this.setKompSkslStg(skslDelta.getKompSkslStg());
        this.setMeh(skslDelta.getMeh());
        this.setMe(skslDelta.getMe());
        this.skslKey.setSkslKey(skslDelta.getSkslKey());
        this.setKomponenteId(skslDelta.getKomponenteId());
        this.setAdis(skslDelta.getAdis());
        this.setKompName(skslDelta.getKompName());
        this.setKompArt(skslDelta.getKompArt());
        this.setTxtCode(skslDelta.getTxtCode());
        this.setCreated(skslDelta.getCreated());
        this.setUserId(skslDelta.getUserId());
        this.setStamp(skslDelta.getStamp());
        this.setMaterialreserve(skslDelta.isMaterialReserve());
        // The component flag and, further down, the alternative probability are only taken over
        // when the delta holds a value; otherwise the current values stay.
        if (skslDelta.isErzeugnisFlag() != null) {
            this.setErzeugnisFlag(skslDelta.isErzeugnisFlag());
        }
        this.setAsNr(skslDelta.getAsNr());
        this.setAvo(skslDelta.getAvo());
        this.setReservItem(skslDelta.getReservItem());
        this.setAlternativ(skslDelta.getAlternativ());
        this.setRepairAllowed(skslDelta.isRepairAllowed());
        // Each mirror is set from the field assigned on the previous line, so the Boolean setter
        // must run first or the mirror would follow the old value.
        this.setRepairAllowedInt(repairAllowed);
        this.setReplaceAllowed(skslDelta.isReplaceAllowed());
        this.setReplaceAllowedInt(replaceAllowed);
        this.setRepairMaxCount(skslDelta.getRepairMaxCount());
        this.setFailureScrapEnable(skslDelta.isFailureScrapEnable());
        this.setFailureScrapEnableInt(failureScrapEnable);
        // Combined with OR: once true, the flag stays true no matter what later deltas say.
        this.setHasAttributes(isHasAttributes() || skslDelta.isHasAttributes());
        if (skslDelta.getAltivProp() != null) {
            this.setAltivProbability(skslDelta.getAltivProp());
        }

        // Anlauf, auslauf, werk id and the display strings are not taken from the delta here,
        // unlike in createSkslFromSkslDelta.
        this.isDelta(true);
    }

    /**
     * Erzeuge Sksl aus SkslDelta
     * 
     * @param skslDelta
     * @return neue Sksl oder null, wenn skslDelta null ist
     */
    public static Sksl createSkslFromSkslDelta(SkslDelta skslDelta) {
        if (skslDelta == null) {
            return null;
        }

        Sksl sksl = new Sksl();
        sksl.skslKey.setSkslKey(skslDelta.getSkslKey());
        sksl.setKompStkVers(skslDelta.getKompStkVers());
        sksl.setKompSkslStg(skslDelta.getKompSkslStg());
        sksl.setAnlauf(skslDelta.getAnlauf());
        sksl.setAuslauf(skslDelta.getAuslauf());
        sksl.setAlternativ(skslDelta.getAlternativ());
        sksl.setMeh(skslDelta.getMeh());
        sksl.setMe(skslDelta.getMe());
        sksl.setKomponenteId(skslDelta.getKomponenteId());
        sksl.setKompName(skslDelta.getKompName());
        sksl.setKompArt(skslDelta.getKompArt());
        sksl.setTxtCode(skslDelta.getTxtCode());
        sksl.setCreated(skslDelta.getCreated());
        sksl.setUserId(skslDelta.getUserId());
        sksl.setStamp(skslDelta.getStamp());
        // Runs after the key has been set, so the key ends up holding the delta's werk id from
        // getWerkId.
        sksl.setWerkId(skslDelta.getWerkId());

        sksl.isDelta(true);
        sksl.setAdis(skslDelta.getAdis());
        // The alternative position number is taken from the delta key's position number.
        sksl.setAltivposNr(skslDelta.getSkslKey().getPositionNr());
        // Without adis, custId becomes 0 and the component flag false; with adis both come from
        // it. A non-null isErzeugnisFlag on the delta, applied further down, overrides the flag
        // either way.
        if (skslDelta.getAdis() == null) {
            sksl.setCustId(0);
            sksl.setErzeugnisFlag(false);
        } else {
            sksl.setCustId(skslDelta.getAdis().getCustId());
            sksl.setErzeugnisFlag(skslDelta.getAdis().getErzeugnisFlag());
        }

        // Fields the delta does not carry get fixed defaults: empty strings, kompLpId 0 and
        // laststkvers -1.
        sksl.setKompNameXy("");
        sksl.setLaststkvers(-1);
        sksl.setProzHinw("");
        sksl.setSapPos("");
        sksl.setVstKenn("");
        sksl.setKompLpId(0);
        sksl.setKompLpNr("");
        sksl.setKompStkHost("");
        sksl.setKompLpBez("");
        sksl.setKompCodInfo("");
        sksl.setKompCodToolTip("");
        sksl.setMaterialreserve(skslDelta.isMaterialReserve());
        if (skslDelta.isErzeugnisFlag() != null) {
            sksl.setErzeugnisFlag(skslDelta.isErzeugnisFlag());
        }
        sksl.setAsNr(skslDelta.getAsNr());
        sksl.setAvo(skslDelta.getAvo());
        sksl.setReservItem(skslDelta.getReservItem());
        sksl.setRepairAllowed(skslDelta.isRepairAllowed());
        sksl.setRepairAllowedInt(skslDelta.isRepairAllowed());
        sksl.setReplaceAllowed(skslDelta.isReplaceAllowed());
        sksl.setReplaceAllowedInt(skslDelta.isReplaceAllowed());
        sksl.setRepairMaxCount(skslDelta.getRepairMaxCount());
        sksl.setFailureScrapEnable(skslDelta.isFailureScrapEnable());
        sksl.setFailureScrapEnableInt(skslDelta.isFailureScrapEnable());
        sksl.setHasAttributes(skslDelta.isHasAttributes());

        // The bom type stays null when the delta has none or reports UNDEF; otherwise its flag
        // string is stored.
        if (skslDelta.getBomType() != null && !skslDelta.getBomType().equals(BdeWdupRefDO.APTYP.UNDEF)) {
            sksl.setBomType(skslDelta.getBomType().getFlag());
        }

        return sksl;
    }

    /**
     * Erzeuge SkslDelta aus Objekt Sksl
     * 
     * @return SkslDelta
     */
    public SkslDelta convertToSkslDelta() {
        SkslDelta skslDelta = new SkslDelta();

        skslDelta.setSkslKey(this.getSkslKey());
        skslDelta.setAdis(this.getAdis());
        skslDelta.setKompStkVers(this.getKompStkVers());
        skslDelta.setKompSkslStg(this.getKompSkslStg());
        skslDelta.setAnlauf(this.getAnlauf());
        skslDelta.setAuslauf(this.getAuslauf());
        skslDelta.setAlternativ(this.getAlternativ());
        skslDelta.setMeh(this.getMeh());
        skslDelta.setMe(this.getMe());
        skslDelta.setKomponenteId(this.getKomponenteId());
        skslDelta.setKompName(this.getKompName());
        skslDelta.setKompArt(this.getKompArt());
        skslDelta.setTxtCode(this.getTxtCode());
        skslDelta.setCreated(this.getCreated());
        skslDelta.setUserId(this.getUserId());
        skslDelta.setStamp(this.getStamp());
        skslDelta.setWerkId(this.getWerkId());
        // Only the numeric value is copied, so the delta keeps its own UpdateFlag instance.
        skslDelta.getUpdateFlag().setUpdateFlagValue(this.getUpdateFlag().getUpdateFlagValue());
        skslDelta.setMaterialReserve(this.materialreserve);
        skslDelta.setAltivPosNr(this.getAltivposNr());

        /** Zusatzinfos */
        skslDelta.setErzeugnisFlag(this.erzeugnisFlag);
        skslDelta.setHasAttributes(this.hasAttributes);
        skslDelta.setBomType(BdeWdupRefDO.APTYP.getForFlag(this.bomType));

        /** Wartung */
        skslDelta.setRepairAllowed(isRepairAllowed());
        skslDelta.setRepairAllowedInt(isRepairAllowed());
        skslDelta.setReplaceAllowed(isReplaceAllowed());
        skslDelta.setReplaceAllowedInt(isReplaceAllowed());
        skslDelta.setRepairMaxCount(this.getRepairMaxCount());
        skslDelta.setFailureScrapEnable(isFailureScrapEnable());
        skslDelta.setFailureScrapEnableInt(isFailureScrapEnable());

        // A probability of 0 goes out as null, and updateFromSkslDelta ignores null. So a round
        // trip through a delta leaves the target's earlier probability in place instead of
        // clearing it.
        skslDelta.setAltivProp(getAltivProbObj());

        return skslDelta;
    }

    /**
     * Vergleich gegen den Key
     * 
     * @param comp
     * @return true / false
     */
    public boolean equalsSkslKey(SkslKey comp) {
        // The constructor always creates the key and no setter replaces it, so in practice the
        // result comes from SkslKey.equals.
        if (this.skslKey == null) {
            return false;
        }

        return this.skslKey.equals(comp);
    }

    /**
     * Hilfsobject: Gruppierungsschluessel.
     */
    private String groupKey;

    /**
     * Erzeuge GroupKey aus den Daten der Sksl <br/>
     * KompId, KompStkVers, ObjectId, WerkId <br/>
     * 
     * @return Wert des Gruppenschlussels
     */
    public String generateGroupKey() {
        // Values are joined with "~". Example: component 4711, version 2, object 10, werk 1 give
        // "4711~2~10~1".
        StringBuffer sb = new StringBuffer().append(komponenteId)
                .append("~").append(getKompStkVers())
                .append("~").append(getObjectId())
                .append("~").append(getWerkId());

        return sb.toString();
    }

    /**
     * Ueberfuehre Liste von SKSL-Tupel in eine verkuerzte Listung um gleiche Materialien zusammenzufassen. Mengen werden addiert, Materialkurztexte
     * mit , verknuepft.
     * 
     * @param skslList
     *            Liste mit SKSL
     * 
     * @return Masterliste mit zusammenfassenden Daten.
     */
    public static List<Sksl> groupSkslByPart(List<Sksl> skslList) {

        // A null list throws here. Each element's getGroupKey is called, which also caches the key
        // on that element.
        HashMap<String, Sksl> hmap = new HashMap<>(skslList.size());

        Iterator<Sksl> iter = skslList.iterator();

        while (iter.hasNext()) {
            Sksl sksl = iter.next();
            // The first element seen for a key becomes that group's entry, and that same input
            // object is changed in place by later matches. Callers therefore see their list's
            // elements altered. Example: names "A" and "B" with quantities 2 and 3 become one
            // entry named "A, B" with quantity 5.
            if (hmap.containsKey(sksl.getGroupKey())) {

                Sksl skslGrp = hmap.get(sksl.getGroupKey());

                // Kurztextunterkomponente konkatenieren
                skslGrp.setKompName(skslGrp.getKompName() + ", " + sksl.getKompName());

                // Mengen addieren
                skslGrp.setMe(skslGrp.getMe() + sksl.getMe());

                // Wenn ein delta dabei ist, dann markiere als Delta
                if (sksl.isDelta() && !skslGrp.isDelta()) {
                    skslGrp.isDelta(sksl.isDelta());
                }

            } else {
                hmap.put(sksl.getGroupKey(), sksl);
            }
        }

        iter = null;

        // The result follows HashMap iteration order, not the input order. All fields other than
        // name, quantity and delta flag come from each group's first element.
        List<Sksl> group = new ArrayList<>(hmap.values());

        hmap = null;

        return group;
    }

    public String dump() {

        // Output starts with ", " and uses two spaces before "KompId:" instead of a comma.
        // Maintenance flags, bom type and the alternatives are not included.
        StringBuffer sb = new StringBuffer()
                .append(", WerkId:").append(getWerkId())
                .append(", ObjectId:").append(getObjectId())
                .append(", Alternativ:").append(getAlternativ())
                .append(", AltivposNr:").append(getAltivposNr())
                .append(", AltivProbability:").append(getAltivProbability())
                .append(", Anlauf:").append(getAnlauf())
                .append(", Auslauf:").append(getAuslauf())
                .append(", Created:").append(getCreated())
                .append(", CustId:").append(getCustId())
                .append(", KompArt:").append(getKompArt())
                .append(", KompAusg:").append(getKompAusg())
                .append(", KompName:").append(getKompName())
                .append("  KompId:").append(komponenteId)
                .append(", KompStkVers:").append(getKompStkVers())
                .append(", KompSkslStg:").append(getKompSkslStg())
                .append(", Laststkvers:").append(getLaststkvers())
                .append(", Me:").append(getMe())
                .append(", Meh:").append(getMeh())
                .append(", PositionNr:").append(getPositionNr())
                .append(", ProzHinw:").append(getProzHinw())
                .append(", SapPos:").append(getSapPos())
                .append(", Stamp:").append(getStamp())
                .append(", TxtCode:").append(getTxtCode())
                .append(", getUserId:").append(getUserId())
                .append(", VstKenn:").append(getVstKenn())
                .append(", kompLpId:").append(getKompLpId())
                .append(", KompLpNr:").append(getKompLpNr())
                .append(", KompStkHost:").append(getKompStkHost())
                .append(", KompLpBez:").append(getKompLpBez())
                .append(", KompCodInfo:").append(getKompCodInfo())
                .append(", KompCodToolTip:").append(getKompCodToolTip())
                .append(", hasAttributes ").append(hasAttributes)
                ;
        return sb.toString();
    }

    @Override
    public String toString() {

        // Name and component id separated by a space; a null name prints as "null".
        return getKompName() + " " + komponenteId;

    }
}
