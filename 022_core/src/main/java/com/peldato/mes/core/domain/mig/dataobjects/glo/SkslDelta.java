/*
 * Holds one component row in a flat, one-record-per-line form: a four-part key held in a SkslKey,
 * component and quantity fields, nullable repair and replacement flags with 1/0 integer mirrors,
 * and a link to an Adis record. Callers fill the fields through the setters. The UpdateFlag marks
 * the row as an insert, and getProz then builds a new GloProzDO for it from fartStg, the Adis data
 * and this row's own fields. clone(SkslDelta) copies another instance's values into this one.
 * equalsSkslKey and dump compare and print the key and the main fields.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloProzDO;
import com.peldato.mes.core.domain.mig.dataobjects.UpdateFlag;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.util.date.Datum;

import java.util.Date;

/**
 * Dieses Data Objekt implementiert eine Tabelle fuer zeilenorientierte
 * Aufloesung des Attributs als may be of gds.
 */
public class SkslDelta implements DataObject, Cloneable
{
    ///////////////////////////////////////////////////////////////////////////
    // CONSTANT's / CLASS-VARIABLE's
    ///////////////////////////////////////////////////////////////////////////

    static final String MODUL_NAME = "SkslDelta";

    /**
     * Konstanten zum Default default
     */
    final static Date defDate = new Date(-1);

    /**
     * Unique Id of the serizlizable Class
     */
    final static long serialVersionUID = 6900842121820652295L;

    ///////////////////////////////////////////////////////////////////////////
    // INSTANCE VARIABLE's
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Fremdschlüssel Set up Key
     */
    private SkslKey skslKey = new SkslKey();

    /**
     * Fremdschlüssel id Table bedarf
     */
    private long bedarfId;

    /**
     * Fremdschlüssel id table charge
     */
    private long waNr;

    /**
     * Fremdschlüssel id table charge
     */
    private long chargeNr;

    /**
     * Fremdschlüssel id table articles
     * 
     */
    private long komponenteId;

    /**
     * Fremdschlüssel table komp_Id, kompStkVers komp_sksl_stg
     */
    private int kompStkVers;
    private Date kompSkslStg;

    /**
     * These two dates belong to this row. The window that getProz sets on a new Proz is computed
     * from fartStg instead and does not read them.
     */
    private Date anlauf;
    private Date auslauf;

    /**
     * bezeichnung des klassenObjektes
     */
    private String kompName;

    /**
     * Art des klassenObjektes
     */
    private long kompArt;

    /**
     * Fremdschlüssel id table translation
     * 
     */
    private long txtCode;

    /**
     * Timestamp of creation
     */
    private Date created;

    /**
     * user who created the object
     */
    private long userId;

    /**
     * Timestamp of modification
     */
    private Date stamp;

    /**
     * Alternative
     */
    private int alternativ;

    private long meh;

    /**
     * The quantity is a double. getMeObj boxes it anew on each call.
     */
    private double me;

    /**
     * Das geänderte Attribut des Datensatzes wird gekennzeichnet
     */
    private UpdateFlag updateFlag = new UpdateFlag();

    /**
     * field via Fk to Adis
     */
    private Adis adis;

    /**
     * A primitive boolean that defaults to false, unlike the Boolean flags below, which can be
     * null.
     */
    private boolean materialReserve;

    /**
     * Erzeugnisflag in der Regel it 'J'/'N' but internal use TRUE/FALSE
     */
    private Boolean erzeugnisFlag;
    /**
     * Either passed in through setProz or built lazily by getProz for an inserted row. Once it is
     * non-null, getProz returns this same object.
     */
    private GloProzDO proz;

    /**
     * Die SkslDelta Klasse besitzt den AS und AV der CopyKlasse
     */
    private int asNr;
    private long avo;

    /**
     * Das Record entspricht dem Wert aus der 'glori.glo_stk_komp.art' Column. bei
     * Insert wird kein Datensatz angelegt
     */
    private String reservItem;

    /**
     * The Flag is set by the Procedure in acutal Datafetch
     */
    private boolean hasAttributes;

    /**
     * Required to setup the Proz instance if new was created
     */
    private BdeWdupRefDO.APTYP bomType;

    /**
     * Required to setup the actual fartStg in Proz after insert
     */
    private Date fartStg;

    /**
     * Reparatur erlaubt
     */
    private Boolean repairAllowed;
    /**
     * Ersatzteil erlaubt
     */
    private Boolean replaceAllowed;
    /**
     * Austausch erlaubt
     */
    private Boolean failureScrapEnable;
    /**
     * Reperatur erlaubt Integer
     */
    private Integer repairAllowedInt;
    /**
     * Ersatzteil erlaubt Integer
     */
    private Integer replaceAllowedInt;
    /**
     * Austausch erlaubt Integer
     */
    private Integer failureScrapEnableInt;
    /**
     * XTI Anzahl Instand Nach Instandsetzungsanzahl
     */
    private Integer repairMaxCount;

    /**
     * XTI Alternative Priorisierung repAltivProp;
     */
    private Integer altivProp;

    ///////////////////////////////////////////////////////////////////////////
    // ACCESSOR METHODS
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Default Data Access Methods
     */
    public SkslKey getSkslKey() {

        // Returns the live key object, so changes made through it change what getObjectId,
        // getPositionNr, getAltivPosNr and getWerkId return.
        return skslKey;

    }

    public long getBedarfId() {
        return (bedarfId);
    }

    public long getWaNr() {
        return (waNr);
    }

    public long getChargeNr() {
        return (chargeNr);
    }

    public long getObjectId() {
        // The key parts are not stored on this class. They are read from and written to skslKey.
        return (skslKey.getObjectId());
    }

    public long getPositionNr() {
        return (skslKey.getPositionNr());
    }

    public long getAltivPosNr() {
        return (skslKey.getAltivPosNr());
    }

    public long getKomponenteId() {
        return (komponenteId);
    }

    public int getKompStkVers() {
        return (kompStkVers);
    }

    public Date getKompSkslStg() {
        return (kompSkslStg);
    }

    public Date getAnlauf() {
        return (anlauf);
    }

    public Date getAuslauf() {
        return (auslauf);
    }

    public String getKompName() {
        return (kompName);
    }

    public long getKompArt() {
        return (kompArt);
    }

    public long getTxtCode() {
        return (txtCode);
    }

    public Date getCreated() {
        return (created);
    }

    public long getUserId() {
        return (userId);
    }

    public Date getStamp() {
        return (stamp);
    }

    public int getAlternativ() {
        return (alternativ);
    }

    public long getMeh() {
        return (meh);
    }

    public double getMe() {
        return (me);
    }

    public long getWerkId() {
        return (skslKey.getWerkId());
    }

    public UpdateFlag getUpdateFlag() {
        return (updateFlag);
    }

    public Adis getAdis() {
        return (adis);
    }

    public Boolean isErzeugnisFlag() {
        return erzeugnisFlag;
    }

    ///////////////////////////////////////////////////////////////////////////
    // ACCESSOR METHODS
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Object accessor methods returning boxed values
     */
    public Long getBedarfIdObj() {

        // Each boxed getter wraps a primitive field, so it never returns null, even for a field
        // that was never set, which gives 0.
        return (bedarfId);

    }

    public Long getWaNrObj() {

        return (waNr);

    }

    public Long getChargeNrObj() {

        return (chargeNr);

    }

    public Long getObjectIdObj() {

        return (skslKey.getObjectId());

    }

    public Long getPositionNrObj() {

        return (skslKey.getPositionNr());

    }

    public Long getKomponenteIdObj() {

        return (komponenteId);

    }

    public Integer getKompStkVersObj() {

        return (kompStkVers);

    }

    public Long getKompArtObj() {

        return (kompArt);

    }

    public Long getTxtCodeObj() {

        return (txtCode);

    }

    public Long getUserIdObj() {

        return (userId);

    }

    public Integer getAlternativObj() {

        return (alternativ);

    }

    public Long getMehObj() {

        return (meh);

    }

    public Double getMeObj() {

        return (me);

    }

    public Long getWerkIdObj() {

        return (skslKey.getWerkId());

    }

    public String getErzeugnsFlagObj() {
        // Maps the nullable flag to a column-style value: null gives null, TRUE gives "J" and
        // FALSE gives "N". Unboxing through isErzeugnisFlag is reached only after the null check.
        if (erzeugnisFlag == null)
            return null;
        else {
            if (isErzeugnisFlag()) {
                return "J";
            } else {

                return "N";
            }
        }

    }

    ///////////////////////////////////////////////////////////////////////////
    // ACCESSOR METHODS
    ///////////////////////////////////////////////////////////////////////////
    public void setSkslKey(SkslKey skslKey) {
        // Copies the four values of the given key into the existing key object rather than
        // replacing the reference. A null argument is ignored by SkslKey.setSkslKey and leaves the
        // key as it is.
        getSkslKey().setSkslKey(skslKey);
    }

    public void setBedarfId(long bedarfId) {
        this.bedarfId = bedarfId;
    }

    public void setWaNr(long waNr) {
        this.waNr = waNr;
    }

    public void setChargeNr(long chargeNr) {
        this.chargeNr = chargeNr;
    }

    public void setObjectId(long objectId) {
        skslKey.setObjectId(objectId);
    }

    public void setPositionNr(long positionNr) {
        skslKey.setPositionNr(positionNr);
    }

    public void setAltivPosNr(long altivPosNr) {
        skslKey.setAltivPosNr(altivPosNr);
    }

    public void setKomponenteId(long komponenteId) {
        this.komponenteId = komponenteId;
    }

    public void setKompStkVers(int kompStkVers) {
        this.kompStkVers = kompStkVers;
    }

    public void setKompSkslStg(Date kompSkslStg) {
        this.kompSkslStg = kompSkslStg;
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

    public void setTxtCode(long txtCode) {
        this.txtCode = txtCode;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setStamp(Date stamp) {
        this.stamp = stamp;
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

    public void setWerkId(long werkId) {
        skslKey.setWerkId(werkId);
    }

    public void setAdis(Adis adis) {
        this.adis = adis;
    }

    public boolean isMaterialReserve() {
        return materialReserve;
    }

    public void setMaterialReserve(boolean materialReserve) {
        this.materialReserve = materialReserve;
    }

    /**
     * Null is allowed here and is kept distinct from FALSE; getErzeugnsFlagObj turns it into a
     * null column value.
     */
    public void setErzeugnisFlag(Boolean erzeugnisFlag) {
        this.erzeugnisFlag = erzeugnisFlag;
    }

    ///////////////////////////////////////////////////////////////////////////
    // ACCESSOR METHODS
    ///////////////////////////////////////////////////////////////////////////

    public void setProz(GloProzDO proz) {
        this.proz = proz;
    }

    /**
     * Getter method
     * 
     * @return attributecAs - Grafik Schlüssel.
     */
    public int getAsNr() {
        return asNr;
    }

    /**
     * Setter method
     *
     * @param int as
     */
    public void setAsNr(int as) {
        this.asNr = as;
    }

    /**
     * Getter method
     *
     * @return long avo - Grafik Schlüssel.
     */
    public long getAvo() {
        return avo;
    }

    /**
     * Setter method
     *
     * @param long avo
     */
    public void setAvo(long avo) {
        this.avo = avo;
    }

    /**
     * Getter method
     *
     * @return String reservItem
     */

    public String getReservItem() {
        return reservItem;
    }

    /**
     * Setter method
     *
     * @param String reservItem
     */
    public void setReservItem(String reservItem) {
        this.reservItem = reservItem;
    }

    /**
     * Getter method
     *
     * @return boolean hasAttributes
     */
    public boolean isHasAttributes() {
        return hasAttributes;
    }

    /**
     * Setter method
     *
     * @param aHasAttributes - Attribute Entry by Procedure
     */
    public void setHasAttributes(boolean aHasAttributes) {
        this.hasAttributes = aHasAttributes;
    }

    ///////////////////////////////////////////////////////////////////////////
    // PUBLIC METHODS
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Returns the Proz for an insert, creating it on first call; null otherwise.
     */
    public GloProzDO getProz(Date aFartStg) {

        // A non-null date replaces the stored fartStg, while null keeps the one set earlier. This
        // step runs even when the method then returns null.
        if (aFartStg != null) {

            this.fartStg = aFartStg;

        }

        // Only a row flagged as an insert gets a Proz. For any other state the method returns null
        // and builds nothing.
        if (updateFlag.isInsert()) {

            if (proz == null) {

                // The object is built only once. Later calls return the cached instance, even if
                // they pass a different fartStg.
                proz = new GloProzDO();

                proz.setCreated(new Date());

                // The creation time is now, while the stamp is set to the epoch, Date(0).
                proz.setStamp(new Date(0));

                // The window is centred on fartStg, which must be non-null by now, either from
                // this call or from setFartStg. For example, with fartStg at noon on a given day,
                // anlauf becomes noon on the day before and auslauf noon on the day after, each
                // offset by Datum.getMillisForDays(1).
                long nAnlauf = fartStg.getTime() - Datum.getMillisForDays(1);

                long nAuslauf = fartStg.getTime() + Datum.getMillisForDays(1);

                proz.setAnlauf(new Date(nAnlauf));

                proz.setAuslauf(new Date(nAuslauf));

                proz.setAsNr(0L);

                // Client, company, machine group and werk come from adis, so adis must be set
                // before the first insert call.
                proz.setClientId(this.getAdis().getClientId());

                proz.setCompanyId(this.getAdis().getCompanyId());

                proz.setKompArt(this.getKompArt());

                proz.setKompName(this.getKompName());

                proz.setMaGrpId(this.getAdis().getDefaultMaGrpId());

                // These fixed values are given as literals and are not taken from this row.
                proz.setLageBg(10100L);

                proz.setObjectId(this.getObjectId());

                proz.setTxtCode(0L);

                // The numeric user id is passed on as its decimal string.
                proz.setUserId(String.valueOf(this.getUserId()));

                proz.setVerCode(10300L);

                proz.setRuestFlag(false);

                proz.setWerkId(this.getAdis().getWerkId());

                proz.setBomType(this.getBomType());

                // The new Proz is marked for insert as well, matching this row's flag.
                proz.setState(GloProzDO.STATE.INSERT);

            }

            return proz;

        } else {

            return null;

        }

    }

    public Date getFartStg() {

        return fartStg;

    }

    public void setFartStg(Date fartStg) {

        this.fartStg = fartStg;

    }

    public BdeWdupRefDO.APTYP getBomType() {

        return bomType;

    }

    public void setBomType(BdeWdupRefDO.APTYP aBomType) {

        this.bomType = aBomType;

    }

    public Boolean isRepairAllowed() {
        return repairAllowed;
    }

    public Integer getRepairAllowedInt() {
        return repairAllowedInt;
    }

    /**
     * Maps the Boolean to the integer mirror, with TRUE giving 1, FALSE giving 0 and null giving
     * null. It only writes repairAllowedInt and does not change repairAllowed.
     */
    public void setRepairAllowedInt(Boolean repairAllowed) {
        if (repairAllowed != null)
            this.repairAllowedInt = repairAllowed ? 1 : 0;
        else
            this.repairAllowedInt = null;
    }

    public Boolean isReplaceAllowed() {
        return replaceAllowed;
    }

    public Integer getReplaceAllowedInt() {
        return replaceAllowedInt;
    }

    public void setReplaceAllowedInt(Boolean replaceAllowed) {
        if (replaceAllowed != null)
            this.replaceAllowedInt = replaceAllowed ? 1 : 0;
        else
            this.replaceAllowedInt = null;
    }

    public Boolean isFailureScrapEnable() {
        return failureScrapEnable;
    }

    public Integer getFailureScrapEnableInt() {
        return failureScrapEnableInt;
    }

    public void setFailureScrapEnableInt(Boolean failureScrapEnable) {
        if (failureScrapEnable != null)
            this.failureScrapEnableInt = failureScrapEnable ? 1 : 0;
        else
            this.failureScrapEnableInt = null;
    }

    public Integer getRepairMaxCount() {
        return repairMaxCount;
    }

    /**
     * Only the Boolean is set here. The integer mirror changes only through setRepairAllowedInt,
     * so a caller that needs both must call both.
     */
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

    public void setAltivProp(Integer altivProp) {
        this.altivProp = altivProp;
    }

    public Integer getAltivProp() {
        return altivProp;
    }

    ///////////////////////////////////////////////////////////////////////////
    // INTERNAL METHODS
    ///////////////////////////////////////////////////////////////////////////

    void clone(SkslDelta clone) throws CloneNotSupportedException {
        if (clone != null) {

            super.clone();

            // A fresh key object replaces the current one, so a key reference obtained earlier
            // through getSkslKey no longer affects this instance.
            skslKey = new SkslKey();

            // The copy runs from the argument into this instance. A null argument leaves
            // everything unchanged.
            bedarfId = clone.bedarfId;

            waNr = clone.waNr;

            chargeNr = clone.chargeNr;

            // objectId, positionNr, altivPosNr and werkId are copied into the new key.
            skslKey.setObjectId(clone.getObjectId());

            skslKey.setPositionNr(clone.getPositionNr());

            skslKey.setAltivPosNr(clone.getAltivPosNr());

            komponenteId = clone.komponenteId;

            kompStkVers = clone.kompStkVers;

            // The Date objects are shared with the source rather than copied, so changing one in
            // place shows on both instances.
            kompSkslStg = clone.getKompSkslStg();

            anlauf = clone.getAnlauf();

            auslauf = clone.getAuslauf();

            kompName = clone.kompName;

            kompArt = clone.kompArt;

            txtCode = clone.txtCode;

            created = clone.created;

            userId = clone.userId;

            stamp = clone.stamp;

            alternativ = clone.alternativ;

            meh = clone.meh;

            me = clone.me;

            skslKey.setWerkId(clone.getWerkId());

            // The Adis reference is shared and not copied.
            adis = clone.getAdis();

            materialReserve = clone.isMaterialReserve();

            erzeugnisFlag = clone.isErzeugnisFlag();

            asNr = clone.getAsNr();

            avo = clone.getAvo();

            reservItem = clone.getReservItem();

            repairAllowed = clone.isRepairAllowed();

            // Each integer mirror is recomputed from the copied Boolean instead of copied from the
            // source, so here the pair always agrees.
            setRepairAllowedInt(repairAllowed);

            replaceAllowed = clone.isReplaceAllowed();

            setReplaceAllowedInt(replaceAllowed);

            repairMaxCount = clone.getRepairMaxCount();

            failureScrapEnable = clone.isFailureScrapEnable();

            setFailureScrapEnableInt(failureScrapEnable);

            setAltivProp(clone.getAltivProp());

            hasAttributes = clone.isHasAttributes();

            // proz, fartStg, meh-independent fields aside, the copy leaves proz, fartStg and
            // updateFlag of this instance as they were.
            bomType = clone.bomType;

        }

    }

    public boolean equalsSkslKey(SkslKey comp) {

        // The field starts out non-null and clone replaces it with a new key, so this branch only
        // guards against a null key.
        if (skslKey == null) {

            return false;

        }

        // Delegates to SkslKey.equals, which ignores altivPosNr, so two rows that differ only in
        // the alternative position count as equal here.
        return skslKey.equals(comp);

    }

    ///////////////////////////////////////////////////////////////////////////
    // Xtended Methods
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Readable dump of the key and the main fields
     */
    public String dump() {
        // Prints the key parts except altivPosNr, then the fields, with the product flag given as
        // J/N/null through getErzeugnsFlagObj.
        StringBuffer sb = new StringBuffer("DUMP of :");
        sb.append(MODUL_NAME).append("\n");

        sb.append("skslKey:")
                .append(" ObjectId:")
                .append(skslKey.getObjectId())
                .append(", PositionNr:")
                .append(skslKey.getPositionNr())
                .append(", WerkId:")
                .append(skslKey.getWerkId())

                .append(", bedarfId")
                .append(bedarfId)
                .append(", waNr")
                .append(waNr)
                .append(", chargeNr")
                .append(chargeNr)
                .append(", komponenteId")
                .append(komponenteId)
                .append(", kompStkVers")
                .append(kompStkVers)
                .append(", kompSkslStg")
                .append(getKompSkslStg())
                .append(", anlauf")
                .append(getAnlauf())
                .append(", auslauf")
                .append(getAuslauf())
                .append(", kompName")
                .append(kompName)
                .append(", kompArt")
                .append(kompArt)
                .append(", txtCode")
                .append(txtCode)
                .append(", created")
                .append(created)
                .append(", userId")
                .append(userId)
                .append(", stamp")
                .append(stamp)
                .append(", alternativ")
                .append(alternativ)
                .append(", meh")
                .append(meh)
                .append(", me")
                .append(me)
                .append(", erzeugnsFlag")
                .append(getErzeugnsFlagObj())
                .append(", repairAllowed ")
                .append(repairAllowed)
                .append(", replaceAllowed ")
                .append(replaceAllowed)
                .append(", repairMaxCount ")
                .append(repairMaxCount)
                .append(", failureScrapEnable ")
                .append(failureScrapEnable)
                .append(", hasAttributes ")
                .append(hasAttributes)
                .append(", bomType ")
                .append(bomType)

                .append("\n");
        // The text ends with a newline, so several dumps can be concatenated line by line.
        return sb.toString();
    }
}
