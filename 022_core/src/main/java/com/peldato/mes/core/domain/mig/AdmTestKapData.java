/*
 * Carries one capacity record as a flat, serializable set of public fields. It can be built field
 * by field through the long positional constructor, or from a machine-group entity or a station
 * entity. Both entity constructors follow the same recipe: a null Boolean getter becomes false, a
 * null numeric wrapper becomes 0, the start time comes from the clock and the end time from the
 * entity's date, and KAP_ART is fixed at the end ("M" for a machine group, "KAP" for a station).
 * Only the station path fills MAX_SEQ, BARCODE, AUFT_CODE, componentAttached and apsCapacityType,
 * and only the machine-group path fills FEHLER_UNIQUE. Fields that no path assigns keep their
 * declared defaults.
 */
package com.peldato.mes.core.domain.mig;

import com.peldato.mes.core.domain.entity.BdeApsWorkcenterDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMaGrpDO;

import java.io.Serializable;

/**
 * This struct class holds capacity data. It can be filled from the following entities:    <ul>
 *      <li>BdeKastDO</li>
 *      <li>BdeMaGrpDO</li>
 * </ul>
 */
public final class AdmTestKapData implements Serializable
{
    /**
     * Fixed so that serialized instances stay readable across builds. Adding, removing or retyping
     * fields changes what an older stream can be read into.
     */
    private static final long serialVersionUID = 7913625772968057647L;

    /**
     * Stays 0L when the source entity has no id, because both entity constructors assign it only
     * for a non-null id.
     */
    public long ID                          = 0L;
    public long KAP_ID_TWIN                 = 0L;
    public String TYP                        = null;
    public String NR                         = null;
    /**
     * Epoch milliseconds. Both entity constructors set ANLAUF to the moment of construction, not
     * to any value from the entity.
     */
    public long ANLAUF                      = 0L;
    public long AUSLAUF                     = 0L;
    public String BEZ                        = null;
    public double E_VON_I                   = 0.0d;
    public String BAUT_LOET                  = null;
    public double PPM_WERT                  = 0.0d;
    public double Q_ZIEL                    = 0.0d;
    public double QZIEL_E_VON_I             = 0.0d;
    public long GESAMT_FEHLART_CODE         = 0L;
    public boolean REKURSION                 = false;
    public int MAX_SEQ                      = 0;
    public double QZIEL_FRY                 = 0.0d;
    public int UPLOAD_CHECK                 = 0;
    public int OPM_STATUS                   = 0;
    public boolean FEHLER_UNIQUE             = false;
    public String ONLINE                     = null;
    public String PASSWORD                   = null;
    /**
     * Held apart from PASSWORD and reached only through its getter and setter. None of the
     * constructors fill it.
     */
    private String passwordHash;
    public int BARCODE                      = 0;
    public boolean AKTIV                     = false;
    public String KAP_ART                    = null;
    public long FILE_ID_KON                 = 0L;
    public double QZIEL_GAB                 = 0.0d;
    public boolean GAB_VISIBLE               = false;
    public boolean BT_LEIST_VISIBLE          = false;
    public double BT_NOM_H                  = 0.0d;
    public double BT_MIN_PROZ               = 0.0d;
    public boolean ERZ_LEIST_VISIBLE         = false;
    public double ERZ_NOM_H                 = 0.0d;
    public double ERZ_MIN_PROZ              = 0.0d;
    /**
     * Defaults to 'N'. Only the positional constructor assigns it.
     */
    public char STATUS_RELEVANT             = 'N';
    public int AUFT_CODE                    = 0;
    public String BDE_KAP_TYP                = null;
    public boolean SEQUENTIELL               = false;
    public boolean UPLOAD_SAG_ARTIKEL        = false;
    public boolean MESSTOOPM                 = false;
    public boolean MESS_VISIBLE              = false;
    public int MESS_ANZ                     = 0;
    public int MESS_MAX_ERR                 = 0;
    /**
     * The three scope ids default to 0L. The entity constructors map a null id on the entity to 0L
     * as well, so 0 covers both "not set" and "absent".
     */
    public long werkId                      = 0L;
    public long companyId                   = 0L;
    public long clientId                    = 0L;
    public boolean IS_TR_LICENSE             = false;
    public boolean IS_RM_LICENSE             = false;
    public boolean IS_QM_LICENSE             = false;
    public long KST_ID                      = 0L;

    /**
     * None of the constructors set these license flags, so they read false until a caller assigns
     * them directly.
     */
    public boolean IS_EMI_LICENSED           = false;
    public boolean IS_APS_LICENSED           = false;
    public boolean IS_MES_DEVICE_LICENSED    = false;
    public boolean IS_RECEIVING_DEVICE_LICENSED = false;
    public boolean IS_TR_PASSIVE_LICENSED = false;
    public boolean IS_PFDC_LICENSED        = false;
    public boolean IS_SFAS_LICENSED        = false;
    public boolean IS_MSL_LICENSED         = false;
    public boolean IS_GENERIC_DATA_INTERFACE_LICENSED = false;
    public boolean IS_MSG_LICENSED         = false;
    public boolean IS_MOLDING_LICENSED     = false;
    public boolean IS_MAINTENANCE_LICENSED = false;


    /**
     * Leaves every field at its declared default: 0, false, null, or 'N' for STATUS_RELEVANT.
     */
    public AdmTestKapData()
    {
    }

    /**
     * Assigns the parameters positionally, in field declaration order from ID to KST_ID. Many
     * neighbouring parameters share a type, so swapped arguments still compile. It does not touch
     * passwordHash, the license flags from IS_EMI_LICENSED on, or the wrapper-typed properties
     * below.
     */
    public AdmTestKapData(
            long _ID,
            long _KAP_ID_TWIN,
            String _TYP,
            String _NR,
            long _ANLAUF,
            long _AUSLAUF,
            String _BEZ,
            double _E_VON_I,
            String _BAUT_LOET,
            double _PPM_WERT,
            double _Q_ZIEL,
            double _QZIEL_E_VON_I,
            long _GESAMT_FEHLART_CODE,
            boolean _REKURSION,
            int _MAX_SEQ,
            double _QZIEL_FRY,
            int _UPLOAD_CHECK,
            int _OPM_STATUS,
            boolean _FEHLER_UNIQUE,
            String _ONLINE,
            String _PASSWORD,
            int _BARCODE,
            boolean _AKTIV,
            String _KAP_ART,
            long _FILE_ID_KON,
            double _QZIEL_GAB,
            boolean _GAB_VISIBLE,
            boolean _BT_LEIST_VISIBLE,
            double _BT_NOM_H,
            double _BT_MIN_PROZ,
            boolean _ERZ_LEIST_VISIBLE,
            double _ERZ_NOM_H,
            double _ERZ_MIN_PROZ,
            char _STATUS_RELEVANT,
            int _AUFT_CODE,
            String _BDE_KAP_TYP,
            boolean _SEQUENTIELL,
            boolean _UPLOAD_SAG_ARTIKEL,
            boolean _MESSTOOPM,
            boolean _MESS_VISIBLE,
            int _MESS_ANZ,
            int _MESS_MAX_ERR,
            long _werkId,
            long _companyId,
            long _clientId,
            boolean _IS_TR_LICENSE,
            boolean _IS_RM_LICENSE,
            boolean _IS_QM_LICENSE,
            long _KST_ID)
    {
        super();

        this.ID = _ID;
        this.KAP_ID_TWIN = _KAP_ID_TWIN;
        this.TYP = _TYP;
        this.NR = _NR;
        this.ANLAUF = _ANLAUF;
        this.AUSLAUF = _AUSLAUF;
        this.BEZ = _BEZ;
        this.E_VON_I = _E_VON_I;
        this.BAUT_LOET = _BAUT_LOET;
        this.PPM_WERT = _PPM_WERT;
        this.Q_ZIEL = _Q_ZIEL;
        this.QZIEL_E_VON_I = _QZIEL_E_VON_I;
        this.GESAMT_FEHLART_CODE = _GESAMT_FEHLART_CODE;
        this.REKURSION = _REKURSION;
        this.MAX_SEQ = _MAX_SEQ;
        this.QZIEL_FRY = _QZIEL_FRY;
        this.UPLOAD_CHECK = _UPLOAD_CHECK;
        this.OPM_STATUS = _OPM_STATUS;
        this.FEHLER_UNIQUE = _FEHLER_UNIQUE;
        this.ONLINE = _ONLINE;
        this.PASSWORD = _PASSWORD;
        this.BARCODE = _BARCODE;
        this.AKTIV = _AKTIV;
        this.KAP_ART = _KAP_ART;
        this.FILE_ID_KON = _FILE_ID_KON;
        this.QZIEL_GAB = _QZIEL_GAB;
        this.GAB_VISIBLE = _GAB_VISIBLE;
        this.BT_LEIST_VISIBLE = _BT_LEIST_VISIBLE;
        this.BT_NOM_H = _BT_NOM_H;
        this.BT_MIN_PROZ = _BT_MIN_PROZ;
        this.ERZ_LEIST_VISIBLE = _ERZ_LEIST_VISIBLE;
        this.ERZ_NOM_H = _ERZ_NOM_H;
        this.ERZ_MIN_PROZ = _ERZ_MIN_PROZ;
        this.STATUS_RELEVANT = _STATUS_RELEVANT;
        this.AUFT_CODE = _AUFT_CODE;
        this.BDE_KAP_TYP = _BDE_KAP_TYP;
        this.SEQUENTIELL = _SEQUENTIELL;
        this.UPLOAD_SAG_ARTIKEL = _UPLOAD_SAG_ARTIKEL;
        this.MESSTOOPM = _MESSTOOPM;
        this.MESS_VISIBLE = _MESS_VISIBLE;
        this.MESS_ANZ = _MESS_ANZ;
        this.MESS_MAX_ERR = _MESS_MAX_ERR;
        this.werkId = _werkId;
        this.companyId = _companyId;
        this.clientId = _clientId;
        this.IS_TR_LICENSE = _IS_TR_LICENSE;
        this.IS_RM_LICENSE = _IS_RM_LICENSE;
        this.IS_QM_LICENSE = _IS_QM_LICENSE;
        this.KST_ID = _KST_ID;
    }

    /**
     * Fill the THIS struct with data from the BdeMaGrpDO Entity
     *
     * @param aMachineGroup, the Machine Group Entity that where the THIS struct is filled with
     */
    public AdmTestKapData( final BdeMaGrpDO aMachineGroup )
    {
        // Any field not assigned here keeps its initializer, for example MAX_SEQ 0, BARCODE 0,
        // AUFT_CODE 0 and apsCapacityType null. KAP_ART is set last to "M", which is what tells a
        // machine-group record apart from a station record built by the other constructor.
        super();

        // boolean values
        this.BT_LEIST_VISIBLE       = aMachineGroup.isBtLeistVisible() != null && aMachineGroup.isBtLeistVisible();
        // Each Boolean getter is called twice, and && short-circuits on null, so null and FALSE
        // both end up as false.
        this.ERZ_LEIST_VISIBLE      = aMachineGroup.isErzLeistVisible() != null && aMachineGroup.isErzLeistVisible();
        this.FEHLER_UNIQUE          = aMachineGroup.isFehlerUnique() != null && aMachineGroup.isFehlerUnique();
        this.GAB_VISIBLE            = aMachineGroup.isGabVisible() != null && aMachineGroup.isGabVisible();
        this.AKTIV                  = aMachineGroup.isAktiv() != null && aMachineGroup.isAktiv();

        // common fields
        this.ANLAUF                 = System.currentTimeMillis();
        // Unlike its neighbours this line has no null guard, so the entity must carry an end date.
        // getTime() gives epoch milliseconds, the same unit as ANLAUF.
        this.AUSLAUF                = aMachineGroup.getAuslauf().getTime();
        this.NR                     = aMachineGroup.getMaGrpNr();
        // TYP gets the same KAPTYP.T flag as in the station constructor.
        this.TYP                    = BdeKastDO.KAPTYP.T.getFlag();
        this.BEZ                    = aMachineGroup.getMaGrpBez();

        // retrieved from parameters
        this.BAUT_LOET              = aMachineGroup.getBautLoet() != null
                                        ? aMachineGroup.getBautLoet().getFlag()
                                        : null;
        // Each numeric wrapper is unboxed with 0 as the fallback. A stored 0.0 therefore cannot be
        // told apart from a missing value.
        this.E_VON_I                = aMachineGroup.getEVonI() != null
                                        ? aMachineGroup.getEVonI()
                                        : 0.0d;
        this.PPM_WERT               = aMachineGroup.getPpmWert() != null
                                        ? aMachineGroup.getPpmWert()
                                        : 0.0d;
        this.Q_ZIEL                 = aMachineGroup.getQZiel() != null
                                        ? aMachineGroup.getQZiel()
                                        : 0.0d;
        this.QZIEL_E_VON_I          = aMachineGroup.getQzielEVonI() != null
                                        ? aMachineGroup.getQzielEVonI()
                                        : 0.0d;
        this.QZIEL_FRY              = aMachineGroup.getQzielFry() != null
                                        ? aMachineGroup.getQzielFry()
                                        : 0.0d;
        // Converts the Boolean to the int field: TRUE gives 1, while FALSE or null gives 0.
        this.OPM_STATUS             = aMachineGroup.isOpmStatus() != null && aMachineGroup.isOpmStatus() ? 1 :0;
        this.QZIEL_GAB              = aMachineGroup.getQzielGab() != null
                                        ? aMachineGroup.getQzielGab()
                                        : 0.0d;
        this.BT_NOM_H               = aMachineGroup.getBtNomH() != null
                                        ? aMachineGroup.getBtNomH()
                                        : 0.0d;
        this.BT_MIN_PROZ            = aMachineGroup.getBtMinProz() != null
                                        ? aMachineGroup.getBtMinProz()
                                        : 0.0d;
        this.ERZ_NOM_H              = aMachineGroup.getErzNomH() != null
                                        ? aMachineGroup.getErzNomH()
                                        : 0.0d;
        this.ERZ_MIN_PROZ           = aMachineGroup.getErzMinProz() != null
                                        ? aMachineGroup.getErzMinProz()
                                        : 0.0d;
        // The long code falls back to 0L rather than 0.0d, matching the field type.
        this.GESAMT_FEHLART_CODE    = aMachineGroup.getGesamtFehlartCode() != null
                                        ? aMachineGroup.getGesamtFehlartCode()
                                        : 0L;

        this.werkId                 = aMachineGroup.getWerkId() != null
                                        ? aMachineGroup.getWerkId()
                                        : 0L;
        this.companyId              = aMachineGroup.getCompanyId() != null
                                        ? aMachineGroup.getCompanyId()
                                        : 0L;
        this.clientId               = aMachineGroup.getClientId() != null
                                        ? aMachineGroup.getClientId()
                                        : 0L;

        // objectId is copied as it is and may stay null, unlike the primitive ids above. pmId goes
        // through its setter in the same way.
        this.objectId               = aMachineGroup.getObjectId();
        this.setPmId(aMachineGroup.getPmId());

        // Without an entity id, ID keeps its initial 0L.
        if ( aMachineGroup.getMaGrpId() != null )
        {
            this.ID                 = aMachineGroup.getMaGrpId();
        }

        // fixed fields
        this.KAP_ART                = "M";
    }

    /**
     * Fill the THIS struct with data from the BdeKastDO Entity
     *
     * @param aStation, the Station Entity that where the THIS struct is filled with
     */
    public AdmTestKapData( final BdeKastDO aStation )
    {
        super();

        // boolean values
        this.BT_LEIST_VISIBLE       = aStation.isBtLeistVisible() != null && aStation.isBtLeistVisible();
        // This constructor never reads a FEHLER_UNIQUE value, so on a station record that field
        // stays false.
        this.ERZ_LEIST_VISIBLE      = aStation.isErzLeistVisible() != null && aStation.isErzLeistVisible();
        this.GAB_VISIBLE            = aStation.isGabVisible() != null && aStation.isGabVisible();
        this.AKTIV                  = aStation.isAktiv() != null && aStation.isAktiv();

        // common fields
        this.ANLAUF                 = System.currentTimeMillis();
        // Same rule as for the machine group: the end date must be present, and ANLAUF is the
        // construction time.
        this.AUSLAUF                = aStation.getAuslauf().getTime();
        this.NR                     = aStation.getKapNr();
        this.TYP                    = BdeKastDO.KAPTYP.T.getFlag();
        this.BEZ                    = aStation.getKapBez();

        // retrieved from parameters
        this.BAUT_LOET              = aStation.getBautLoet() != null
                                        ? aStation.getBautLoet().getFlag()
                                        : null;
        this.E_VON_I                = aStation.getEVonI() != null
                                        ? aStation.getEVonI()
                                        : 0.0d;
        this.PPM_WERT               = aStation.getPpmWert() != null
                                        ? aStation.getPpmWert()
                                        : 0.0d;
        this.Q_ZIEL                 = aStation.getQZiel() != null
                                        ? aStation.getQZiel()
                                        : 0.0d;
        this.QZIEL_E_VON_I          = aStation.getQzielEVonI() != null
                                        ? aStation.getQzielEVonI()
                                        : 0.0d;
        this.QZIEL_FRY              = aStation.getQzielFry() != null
                                        ? aStation.getQzielFry()
                                        : 0.0d;
        // Same mapping as above: 1 for TRUE, 0 for FALSE or null.
        this.OPM_STATUS             = aStation.isOpmStatus() != null && aStation.isOpmStatus() ? 1 :0;
        this.QZIEL_GAB              = aStation.getQzielGab() != null
                                        ? aStation.getQzielGab()
                                        : 0.0d;
        this.BT_NOM_H               = aStation.getBtNomH() != null
                                        ? aStation.getBtNomH()
                                        : 0.0d;
        this.BT_MIN_PROZ            = aStation.getBtMinProz() != null
                                        ? aStation.getBtMinProz()
                                        : 0.0d;
        this.ERZ_NOM_H              = aStation.getErzNomH() != null
                                        ? aStation.getErzNomH()
                                        : 0.0d;
        this.ERZ_MIN_PROZ           = aStation.getErzMinProz() != null
                                        ? aStation.getErzMinProz()
                                        : 0.0d;
        this.GESAMT_FEHLART_CODE    = aStation.getGesamtFehlartCode() != null
                                        ? aStation.getGesamtFehlartCode()
                                        : 0L;

        this.werkId                 = aStation.getWerkId() != null
                                        ? aStation.getWerkId()
                                        : 0L;
        this.companyId              = aStation.getCompanyId() != null
                                        ? aStation.getCompanyId()
                                        : 0L;
        this.clientId               = aStation.getClientId() != null
                                        ? aStation.getClientId()
                                        : 0L;

        this.objectId               = aStation.getObjectId();
        // MAX_SEQ and BARCODE have no null guard, so the station must supply both. intValue()
        // narrows each value to the int field.
        this.MAX_SEQ                = aStation.getMaxSeq().intValue();
        this.BARCODE                = aStation.getBarcode().intValue();
        this.setPmId(aStation.getPmId());

        // As in the other constructor, a missing id leaves ID at 0L.
        if ( aStation.getKapId() != null )
        {
            this.ID                 = aStation.getKapId();
        }

        // fixed fields
        this.KAP_ART                = "KAP";
        // Passed through as a Boolean, so null survives here rather than being turned into false.
        this.componentAttached = aStation.isComponentAttached() ;
        // Every record built from a station gets the ALLOCATION_AND_TIME capacity flag, while the
        // machine-group path leaves apsCapacityType null.
        this.setApsCapacityType(BdeApsWorkcenterDO.CAPACITYTYPE.ALLOCATION_AND_TIME.getFlag());

        // The ternary yields either the code's flag or 0L, and the result is cast to int. For a
        // station with no code this gives 0.
        this.AUFT_CODE          = (int) ( aStation.getAuftCode() != null
                ? aStation.getAuftCode().getFlag()
                : 0L
        );
    }

    public Long getObjectId()
    {
        return objectId;
    }

    public void setObjectId( Long aObjectId )
    {
        objectId = aObjectId;
    }

    /**
     * Declared below the constructors, but an instance field without an initializer is simply null
     * before any constructor body runs, so the assignments above are never overwritten.
     */
    private Long objectId;
    /**
     * Only the station constructor or the setter assigns this field, so it is null on
     * machine-group records.
     */
    private Boolean componentAttached;

    public Boolean isComponentAttached() {
        return componentAttached;
    }

    public void setComponentAttached(Boolean componentAttached) {
        this.componentAttached = componentAttached;
    }

    public Long getPmId() {
        return pmId;
    }

    public void setPmId(Long pmId) {
        this.pmId = pmId;
    }

    /**
     * Both entity constructors set pmId through setPmId; it stays null after the no-argument or
     * positional constructor.
     */
    private Long pmId;

    public Integer getApsCapacityType() {
        return apsCapacityType;
    }

    public void setApsCapacityType(Integer apsCapacityType) {
        this.apsCapacityType = apsCapacityType;
    }

    /**
     * Null unless the station constructor or setApsCapacityType assigns it.
     */
    private Integer apsCapacityType;

    public Long getProductionAreaId() {
        return productionAreaId;
    }

    public void setProductionAreaId(Long productionAreaId) {
        this.productionAreaId = productionAreaId;
    }

    /**
     * None of the constructors set productionAreaId; only setProductionAreaId does.
     */
    private Long productionAreaId;

    /**
     * Unlike PASSWORD this is not a public field and is not marked transient, so it is written
     * with the rest of the object when serialized.
     */
    public String getPasswordHash() {
        return passwordHash;
    }

    public void setPasswordHash(String passwordHash) {
        this.passwordHash = passwordHash;
    }
}
