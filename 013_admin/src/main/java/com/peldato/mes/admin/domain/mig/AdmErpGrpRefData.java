/*
 * Holds one ERP group record as plain public fields that can be filled three ways: left at
 * defaults, from an explicit argument list, or from a BdeErpGrpRefDO entity. The entity
 * constructor turns nullable entity values into primitives. It passes most of them through
 * ValueParser.format with a default, and turns missing dates into -1 milliseconds. The description
 * can be read raw or through the transient i18nErpGrp object. toString always asks for the
 * translated form, so it shows the localized text whenever that object is present.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.BdeErpGrpRefDO;
import com.peldato.mes.core.domain.entity.BdeErpGrpRefI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.tool.ValueParser;

import java.util.Date;

/**
 * Represents a &quot;erp group&quot;.
 *
 */
public final class AdmErpGrpRefData
{

    // -- fields ----- ---- --- -- - -  -  -   -
    /** internal identifier */
    @I18nColumn(name = "id")
    public long ERP_GRP_ID=0;
    
    /** user visible group number */
    public String ERP_GRP_NR=null;
    
    /** group description */
    public String ERP_GRP_BEZ=null;
    
    /**
     * Translation source for ERP_GRP_BEZ. While it stays null, getERP_GRP_BEZ falls back to the
     * raw field even when a translation is requested.
     */
    @I18nTranslatable
    private transient BdeErpGrpRefI18nDO i18nErpGrp;
    
    /** machine group: capacity type */
    public char BDE_KAP_TYP=' ';
    
    /** machine group: is considered to be a sequence of machines */
    public boolean SEQUENTIELL=false;
    
    /** ERP system */
    public String ERP_SYSTEM=null;
    
    /** foreign total error code id */
    public long KST_ID=0;
    
    /** one shift per workplace */
    public boolean TRENN_PLATZ=false;
    
    /** fixed number of characters for location number */
    public int FIX_LAGE_ZN_CHAR=0;
    
    /** creation date and time */
    public long CREATED=0;
    
    /** user creating or changing this record */
    public long USER_ID=0;
    
    /** timestamp */
    public long STAMP=0;
    
    /**
     * Has no initializer, so it is false unless a constructor sets it.
     */
    public boolean VALID;
    
    /**
     * Plant, company and client scope of the group. Both full constructors set these from their
     * inputs.
     */
    public long werkId=0;
    public long companyId=0;
    public long clientId=0;
    /**
     * Only the entity constructor sets this flag. The argument constructor has no parameter for
     * it, so there it stays false.
     */
    public boolean hasAttributes=false;
    // -- public methods   ---- --- -- - -  -  -   -
    /**
     * Standard constructor.
     *
     */
    public AdmErpGrpRefData()
    {}

    /**
     * Constructor with attributes.
     *
     * @param _ERP_GRP_ID internal identifier
     * @param _ERP_GRP_NR user visible group number
     * @param _ERP_GRP_BEZ group description
     * @param _BDE_KAP_TYP machine group: capacity type
     * @param _SEQUENTIELL machine group: is considered to be a sequence of machines
     * @param _ERP_SYSTEM ERP system
     * @param _KST_ID foreign total error code id
     * @param _TRENN_PLATZ one shift per workplace
     * @param _FIX_LAGE_ZN_CHAR fixed number of characters for location number (if 0, there is no limit)
     * @param _CREATED creation date and time
     * @param _USER_ID user creating or changing this record
     * @param _STAMP timestamp
     */
    public AdmErpGrpRefData(
        long _ERP_GRP_ID,
        String _ERP_GRP_NR,
        String _ERP_GRP_BEZ,
        char _BDE_KAP_TYP,
        boolean _SEQUENTIELL,
        String _ERP_SYSTEM,
        long _KST_ID,
        boolean _TRENN_PLATZ,
        int _FIX_LAGE_ZN_CHAR,
        long _CREATED,
        long _USER_ID,
        long _STAMP,
        boolean _VALID,
        long _werkId,
        long _companyId,
        long _clientId)
    {
        // Copies every argument one-to-one into the field of the same name. No value is checked or
        // normalized, so a null ERP_GRP_NR or a zero id is stored as given.
        ERP_GRP_ID=_ERP_GRP_ID;
        ERP_GRP_NR=_ERP_GRP_NR;
        ERP_GRP_BEZ=_ERP_GRP_BEZ;
        BDE_KAP_TYP=_BDE_KAP_TYP;
        SEQUENTIELL=_SEQUENTIELL;
        ERP_SYSTEM=_ERP_SYSTEM;
        KST_ID=_KST_ID;
        TRENN_PLATZ=_TRENN_PLATZ;
        FIX_LAGE_ZN_CHAR=_FIX_LAGE_ZN_CHAR;
        CREATED=_CREATED;
        USER_ID=_USER_ID;
        STAMP=_STAMP;
        VALID=_VALID;
        werkId=_werkId;
        companyId=_companyId;
        clientId=_clientId;
    }
    
    
    /**
     * Maps an entity field by field. Every wrapper value that ValueParser.format handles gets a
     * default equal to the field's own initial value, except ERP_SYSTEM, which gets an empty
     * string instead of null.
     */
    public AdmErpGrpRefData(BdeErpGrpRefDO erpGroupDO)
    {
	    this.ERP_GRP_ID = erpGroupDO.getErpGrpId();
	    // Capacity type is a char here. The default passed is the same blank that the no-arg
	    // constructor leaves in the field.
	    this.BDE_KAP_TYP = ValueParser.format(Character.class, erpGroupDO.getBdeKapTyp(), ' ');
	    // A missing creation date becomes new Date(-1).getTime(), which is -1. A value of -1
	    // therefore marks an absent date, as distinct from the epoch value 0.
	    this.CREATED = erpGroupDO.getCreated()!=null ? erpGroupDO.getCreated().getTime() : new Date(-1).getTime();
	    this.ERP_GRP_BEZ = erpGroupDO.getErpGrpBez();
	    this.ERP_GRP_NR = erpGroupDO.getErpGrpNr();
	    // The default passed here is an empty string. Readers of an entity-built record see ""
	    // where a default-constructed record holds null.
	    this.ERP_SYSTEM = ValueParser.format(String.class, erpGroupDO.getErpSystem(), "");
	    this.FIX_LAGE_ZN_CHAR = ValueParser.format(Integer.class, erpGroupDO.getFixLageZnChar(), 0);
	    this.SEQUENTIELL = ValueParser.format(Boolean.class, erpGroupDO.getSequentiell(), false);
	    this.TRENN_PLATZ = ValueParser.format(Boolean.class, erpGroupDO.isTrennPlatz(), false);
	    this.KST_ID = ValueParser.format(Long.class, erpGroupDO.getKstId(), 0L);
	    // Uses the same -1 convention as CREATED when the stamp is missing.
	    this.STAMP = erpGroupDO.getStamp()!=null ? erpGroupDO.getStamp().getTime() : new Date(-1).getTime();
	    this.USER_ID =erpGroupDO.getUserId();
	    this.VALID = erpGroupDO.isValid();
	    this.werkId = erpGroupDO.getWerkId();
	    this.companyId = erpGroupDO.getCompanyId();
	    this.clientId = erpGroupDO.getClientId();
	    // The only place where hasAttributes is taken from a source. A value the entity does not
	    // supply leads to false being passed as the default.
	    this.hasAttributes = ValueParser.format(Boolean.class, erpGroupDO.isHasAttributes(), false);
    }

    /**
     * Joins group number and translated description with one space. With ERP_GRP_NR "G1" and a
     * description "Line", the result is "G1 Line". A null number prints as the text "null".
     */
    @Override
	public String toString() {
		return String.format("%s %s", ERP_GRP_NR, getERP_GRP_BEZ(true));
	}

	/**
	 * With i18nTranslated false, or with no translation object, returns ERP_GRP_BEZ unchanged.
	 * Otherwise it passes the raw description to i18nErpGrp.getErpGrpBez and returns that result.
	 */
	public String getERP_GRP_BEZ(boolean i18nTranslated) {
		if (!i18nTranslated || i18nErpGrp == null) return ERP_GRP_BEZ;
		return i18nErpGrp.getErpGrpBez(ERP_GRP_BEZ);
	}
}
