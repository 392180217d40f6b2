/*
 * Serializable record of one request: REQNUM with PARENT_REQNUM, article, need date and
 * quantities, unit, CUST_ID, status, CREATED, USER_ID and STAMP, and nested AdisHerstStruct and
 * MatOrderItemExtStruct arrays, plus update info and plant, company and client ids. Serializing it
 * walks the whole graph, including each MatOrderItemExtStruct and the MatOrderItemStruct inside
 * it. It is the element type of MatRequestGrpStruct.MEMBERS and is wrapped by
 * MatRequestEwBedarfStruct and MatRequestHistStruct. The no-arg constructor leaves objects null
 * and numbers zero.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;

import java.io.Serializable;

public final class MatRequestStruct implements Serializable {
	private static final long serialVersionUID = 3977162995322389880L;

	public long   REQNUM = 0;
    public long   PARENT_REQNUM = 0;
	public long   OBJECT_ID = 0;
	public String ARTIKEL = null;
	public String ARTBEZ = null;
	public String DESCRIPTION = null;
	public long   DATE_NEED = 0;
	public double ME_NEED = 0.0;
	public double ME_NEED_MISSING = 0.0;
	public double ME_NEED_NOCH_NICHT_BESTELLT = 0.0;
	public double ME_BESTELLT = 0.0;
	public double ME_BESTELLT_MISSING = 0.0;
	/**
	 * Keeps two delivered quantities, with the same split as bisherGelieferteMengeAct and
	 * bisherGelieferteMengeLastMrp in MatOrderItemStruct.
	 */
	public double ME_GELIEFERT_ACT = 0.0;
	public double ME_GELIEFERT_LAST_MRP = 0.0;
	public double ME_NEED_REST = 0.0;
	public double ME_CALC_BESTELLT = 0.0;
	/**
	 * An int unit code, as in MengeStruct.meh; MatOrderItemStruct.meh is a String instead.
	 */
	public int    MEH = 0;
	public long   CUST_ID = 0;
	public int    STATUS = 0;
	public long   CREATED = 0;
	public String USER_ID = null;
	public long   STAMP = 0;
    /**
     * Arrays are held by reference and are null by default. Every non-null element must be
     * serializable at run time, or writing this object fails.
     */
    public AdisHerstStruct[] herstData = null;
    public MatOrderItemExtStruct[] matOrders = null;
    public UpdateInfoStruct       updateInfo  = null;
    public long      werkId = 0;
    public long      companyId = 0;
    public long      clientId = 0;
    public int       stkVers = 0;
    public int       reqTyp = 0;
    public int       banfStatus = 0; 
    public String    banfInfo = null;


	public MatRequestStruct() {

    }

	/**
	 * Takes all 32 fields in declaration order and stores arrays and objects without copying. The
	 * quantity parameters come in a different order from MatRequestGrpStruct's constructor, where
	 * ME_BESTELLT comes right after ME_NEED; here ME_NEED_MISSING and ME_NEED_NOCH_NICHT_BESTELLT
	 * come first. Copy between the two by name, not by position.
	 */
	public MatRequestStruct(long    _REQNUM,
			                long    _PARENT_REQNUM,
			                long    _OBJECT_ID,
			                String  _ARTIKEL,
			                String  _ARTBEZ,
			                String  _DESCRIPTION,
			                long    _DATE_NEED,
			                double  _ME_NEED,
			                double  _ME_NEED_MISSING,
			                double  _ME_NEED_NOCH_NICHT_BESTELLT,
			                double  _ME_BESTELLT,
			                double  _ME_BESTELLT_MISSING,
			                double  _ME_GELIEFERT_ACT,
			                double  _ME_GELIEFERT_LAST_MRP,
			                double  _ME_NEED_REST,
			                double  _ME_CALC_BESTELLT,
			                int     _MEH,
			                long    _CUST_ID,
			                int     _STATUS,
			                long    _CREATED,
			                String  _USER_ID,
			                long    _STAMP,
			                AdisHerstStruct[] _herstData,
                            MatOrderItemExtStruct[] _matOrders,
                            UpdateInfoStruct _updateInfo,
                            long _werkId,
                            long _companyId,
                            long _clientId,
                            int _stkVers,
                            int    _reqTyp,
                            int    _banfStatus,
                            String _banfInfo) {

        this.REQNUM = _REQNUM;
        this.PARENT_REQNUM = _PARENT_REQNUM;
        this.OBJECT_ID = _OBJECT_ID;
        this.ARTIKEL = _ARTIKEL;
        this.ARTBEZ = _ARTBEZ;
        this.DESCRIPTION = _DESCRIPTION;
        this.DATE_NEED = _DATE_NEED;
        this.ME_NEED = _ME_NEED;
        this.ME_NEED_MISSING = _ME_NEED_MISSING;
        this.ME_NEED_NOCH_NICHT_BESTELLT = _ME_NEED_NOCH_NICHT_BESTELLT;
        this.ME_BESTELLT = _ME_BESTELLT;
        this.ME_BESTELLT_MISSING = _ME_BESTELLT_MISSING;
        this.ME_GELIEFERT_ACT = _ME_GELIEFERT_ACT;
        this.ME_GELIEFERT_LAST_MRP = _ME_GELIEFERT_LAST_MRP;
        this.ME_NEED_REST = _ME_NEED_REST;
        this.ME_CALC_BESTELLT  = _ME_CALC_BESTELLT;
        this.MEH = _MEH;
        this.CUST_ID = _CUST_ID;
        this.STATUS = _STATUS;
        this.CREATED = _CREATED;
        this.USER_ID = _USER_ID;
        this.STAMP = _STAMP;
        this.herstData = _herstData;
        this.matOrders = _matOrders;
        this.updateInfo = _updateInfo;
        this.werkId = _werkId;
        this.companyId = _companyId;
        this.clientId = _clientId;
        this.stkVers = _stkVers;
        this.reqTyp = _reqTyp;
        this.banfStatus = _banfStatus;
        this.banfInfo = _banfInfo;
	}

}
