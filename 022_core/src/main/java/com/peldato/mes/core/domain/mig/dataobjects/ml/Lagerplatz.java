/*
 * Holds one storage-location stock record as a serializable value object. Most data sits in public
 * fields that callers read and write directly. The goods-receipt values, the two Date fields, the
 * MSL flag and the snrMat type and ext2 are private and go through accessors. The long constructor
 * fills the public fields except chargeNrRsv and ApsTransfer; the private fields keep their Java
 * defaults until their setters run.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;

import java.io.Serializable;
import java.util.Date;

public class Lagerplatz implements Serializable {

    private static final long serialVersionUID = 4976867045696072039L;
    public long lagerId=0;
    public String lagerBez=null;
    public String lagerOrtNr=null;
    public long lagerGrpId=0;

    /**
     * Three separate quantity buckets kept as doubles, so fractional amounts are allowed. All
     * start at 0 when the no-argument constructor is used.
     */
    public double gut=0;
    public double nacharbeit=0;
    public double ausschuss=0;

    public long snrMatId=0;
    public long masterSnrMatId=0;
    public String identNr=null;
    public String masterIdentNr=null;
    public int available=0;
    /**
     * Stays null until set. It is typed with the BEASTATUS enum nested in MlChargeSnrMatDO, as is
     * masterStatus.
     */
    public MlChargeSnrMatDO.BEASTATUS status=null;
    public String meh=null;
    public String barcode=null;
    public PartInfoMatStruct partInfo=null;
    public CustHerstData customer=null;
    public CustHerstData supplier=null;
    public CustHerstData eigner=null;
    /**
     * lastDate, expirationDate, changeDate and created are plain long numbers, unlike the private
     * deliveryDate and expirationDateFinal, which hold Date objects.
     */
    public long lastDate=0;
    public long expirationDate=0;
    /**
     * Has no initializer but still starts at 0 as a Java long field default.
     */
    public long changeDate;
    public int gesperrt=0;
    public String maGrpBez=null;
    public String auftragNr=null;
    public String arbeitsschrittNr=null;
    /**
     * masterPartInfo, masterStatus, masterSnrMatId and masterIdentNr describe a second material
     * entry alongside the record's own partInfo, status, snrMatId and identNr.
     */
    public PartInfoMatStruct masterPartInfo=null;
    public MlChargeSnrMatDO.BEASTATUS masterStatus=null;
    public boolean isMergedAndMaster=false;
    public String charge_nr_ext=null;
    public long csChargeId=0;
    public String datecode=null;
    public String classification=null;
    public long created=0;
    public double calcKosten=0;
    public double calcKostenBasis=0;
    public String lagerTyp=null;
    public long werkId=0;
    public long stk_vers=0;
    public boolean hasAttrib=false;

    public int mdaElementCount=0;
    /**
     * No constructor parameter sets this field, so it is null until assigned directly.
     */
    public String chargeNrRsv;

    /**
     * Private state reachable only through the getters and setters below. These fields are left at
     * their defaults by both constructors: 0, null or false.
     */
    private long weId;
    private String weNr;
    private int wePos;
    private Date deliveryDate;   //Wareneingangsdatum
    private Date expirationDateFinal;

    private boolean hasMsl;

    private String snrMatTyp;
    private String snrMatExt2;

    /**
     * Starts true, and neither constructor changes it. Although public, it also has isApsTransfer
     * and setApsTransfer accessors.
     */
    public boolean ApsTransfer=true;
    /**
     * Leaves every field at its declared default, e.g. lagerId 0, identNr null and ApsTransfer
     * true.
     */
    public Lagerplatz()
    {
    }
    /**
     * Assigns each parameter to the public field of the same name in declaration order. The
     * private fields, chargeNrRsv and ApsTransfer keep their defaults.
     */
    public Lagerplatz(long _lagerId,
            String _lagerBez,
            String _lagerOrtNr,
            long _lagerGrpId,
            double _gut,
            double _nacharbeit,
            double _ausschuss,
            long _snrMatId,
            long _masterSnrMatId,
            String _identNr,
            String _masterIdentNr,
            int _available,
            MlChargeSnrMatDO.BEASTATUS _status,
            String _meh,
            String _barcode,
            PartInfoMatStruct _partInfo,
            CustHerstData _customer,
            CustHerstData _supplier,
            CustHerstData _eigner,
            long _lastDate,
            long _expirationDate,
            long _changeDate,
            int _gesperrt,
            String _maGrpBez,
            String _auftragNr,
            String _arbeitsschrittNr,
            PartInfoMatStruct _masterPartInfo,
            MlChargeSnrMatDO.BEASTATUS _masterStatus,
            boolean _isMergedAndMaster,
            String _charge_nr_ext,
            long _csChargeId,
            String _datecode,
            String _classification,
            long _created,
            double _calcKosten,
            double _calcKostenBasis,
            String _lagerTyp,
            long _werkId,
            long _stk_vers,
            boolean _hasAttrib,
            int _mdaElementCount
            ) {
        lagerId = _lagerId;
        lagerBez = _lagerBez;
        lagerOrtNr = _lagerOrtNr;
        lagerGrpId = _lagerGrpId;
        gut = _gut;
        nacharbeit = _nacharbeit;
        ausschuss = _ausschuss;
        snrMatId = _snrMatId;
        masterSnrMatId = _masterSnrMatId;
        identNr = _identNr;
        masterIdentNr = _masterIdentNr;
        available = _available;
        status = _status;
        meh = _meh;
        barcode = _barcode;
        partInfo = _partInfo;
        customer = _customer;
        supplier = _supplier;
        eigner = _eigner;
        lastDate = _lastDate;
        expirationDate = _expirationDate;
        changeDate = _changeDate;
        gesperrt = _gesperrt;
        maGrpBez = _maGrpBez;
        auftragNr = _auftragNr;
        arbeitsschrittNr = _arbeitsschrittNr;
        masterPartInfo = _masterPartInfo;
        masterStatus = _masterStatus;
        isMergedAndMaster = _isMergedAndMaster;
        charge_nr_ext = _charge_nr_ext;
        csChargeId = _csChargeId;
        datecode = _datecode;
        classification = _classification;
        created = _created;
        calcKosten = _calcKosten;
        calcKostenBasis = _calcKostenBasis;
        lagerTyp = _lagerTyp;
        werkId = _werkId;
        stk_vers = _stk_vers;
        hasAttrib = _hasAttrib;
        mdaElementCount = _mdaElementCount;
    }
    /**
     * Returns the stored Date reference itself, so changes a caller makes to it alter this record.
     */
    public Date getDeliveryDate() {
        return deliveryDate;
    }
    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }
    public Date getExpirationDateFinal() {
        return expirationDateFinal;
    }
    public void setExpirationDateFinal(Date expirationDateFinal) {
        this.expirationDateFinal = expirationDateFinal;
    }
    public long getWeId() {
        return weId;
    }
    public void setWeId(long weId) {
        this.weId=weId;
    }
    public int getWePos() {
        return wePos;
    }
    public void setWePos(int wePos) {
        this.wePos=wePos;
    }
    public String getWeNr() {
        return weNr;
    }
    public void setWeNr(String weNr) {
        this.weNr=weNr;
    }
    public boolean isHasMsl() {
        return hasMsl;
    }
    public void setHasMsl(boolean hasMsl) {
        this.hasMsl=hasMsl;
    }
    public boolean isApsTransfer() {
        return ApsTransfer;
    }
    public void setApsTransfer(boolean apsTransfer) {
        ApsTransfer = apsTransfer;
    }
    public String getSnrMatTyp() {
        return snrMatTyp;
    }
    public void setSnrMatTyp(String snrMatTyp) {
        this.snrMatTyp = snrMatTyp;
    }
    public String getSnrMatExt2() {
        return snrMatExt2;
    }
    public void setSnrMatExt2(String snrMatExt2) {
        this.snrMatExt2 = snrMatExt2;
    }


}
