/*
 * Serializable, mutable header record for one bill-of-materials entry, with its article, version,
 * tree-view counters, serial-number, batch and plant/company/client ids. Callers fill it either
 * through the full constructor or by setting the public fields directly. Its only behaviour is
 * getArtikelBez, which reads the transient i18nAdis object when one is present. Because that
 * object is transient, a deserialized instance always falls back to the raw artikel_bez text.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bom;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;

public final class StkHeaderInfo implements Serializable {
    private static final long serialVersionUID = 678623810759333542L;

    /**
     * Transient, so it is never serialized and is null after deserialization. No setter is shown,
     * so only code with private access can set it.
     */
    @I18nTranslatable
    private transient GloAdisI18nDO i18nAdis;

    // stuckliste-header
    @I18nColumn(name = "id")
    public long object_id = 0;
    public String artikel = null;
    public String artikel_bez = null;
    public int stk_vers = 0;
    public int fart = 0;

    // stl-metadaten zum gucken im treeview
    public int level = 0; // genestet?:1 tief.. 0=header
    public int position = 0; // postion des erz/kom in der stl
    public int alternativ = 0;
    public int cntComponent = 0; // anz komponenten direkt in der stl
    public int cntCompGrp = 0; // anz komp-gruppen direkt in der stl
    public int cntStkChild = 0; // nested stk-elements in dieser stl

    public long stk_stg = 0;
    public long fart_stg = 0;
    public String snrExt = null; // if snr-raumen: dann werte, sonst null
    /**
     * The full constructor stores the caller's array reference, not a copy. Later changes to that
     * array by the caller show up here.
     */
    public long[] snrId = null;
    public String snrType = null;
    public String stk_info = null;
    public String stk_ausg = null;
    public char ruestflag = ' ';
    public long werkId = 0;
    public long companyId = 0;
    public long clientId = 0;
    public long chargeId = 0;
    public String chargeExt = null;
    /**
     * Neither constructor sets this field. It stays 0 unless setRefSnrId or a direct write assigns
     * it.
     */
    public long refSnrId;

    /**
     * Neither constructor sets this field, so it is null until assigned.
     */
    public BdeWdupRefDO.APTYP bomType;

    public long getRefSnrId() {
        return refSnrId;
    }

    public void setRefSnrId(long refSnrId) {
        this.refSnrId = refSnrId;
    }


    public StkHeaderInfo() {
    }

    /**
     * Each argument goes to the field of the same name. refSnrId, bomType and i18nAdis keep their
     * defaults (0, null, null).
     */
    public StkHeaderInfo(long _object_id,String _artikel,String _artikel_bez,int _stk_vers,int _fart,
	    int _level,int _position,int _alternativ,int _cntComponent,int _cntCompGrp,int _cntStkChild,
	    long _stk_stg,long _fart_stg,String _snrExt,long[] _snrId,String _snrType,String _stk_info,String _stk_ausg,
	    char _ruestflag,long _werkId,long _companyId,long _clientId,long _chargeId,String _chargeExt) {
	super();
	this.object_id=_object_id;
	this.artikel=_artikel;
	this.artikel_bez=_artikel_bez;
	this.stk_vers=_stk_vers;
	this.fart=_fart;

	this.level = _level;
	this.position = _position;
	this.alternativ = _alternativ;

	this.cntComponent = _cntComponent;
	this.cntCompGrp = _cntCompGrp;
	this.cntStkChild = _cntStkChild;


	this.stk_stg=_stk_stg;
	this.fart_stg=_fart_stg;
	this.snrExt=_snrExt;
	this.snrId=_snrId;
	this.snrType=_snrType;
	this.stk_info=_stk_info;
	this.stk_ausg=_stk_ausg;
	this.ruestflag=_ruestflag;
	this.werkId=_werkId;
	this.companyId=_companyId;
	this.clientId=_clientId;
	this.chargeId=_chargeId;
	this.chargeExt=_chargeExt;
    }

    // translation methods
    /**
     * get ARTBEZ depend on locale and database, if ARTBEZ is not available
     */
    public String getArtikelBez(boolean i18nTranslated) {
        // Translation needs both the flag and a non-null i18nAdis. With i18nTranslated false,
        // artikel_bez is returned even when i18nAdis is set. With true and i18nAdis null, the same
        // raw text comes back.
        return (i18nTranslated && i18nAdis != null) ? i18nAdis.getArtbez(artikel_bez) : artikel_bez;
    }
}
