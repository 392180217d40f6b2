/*
 * Serializable record for a group of MatRequestStruct entries. It holds the group's article, a
 * need date range, quantity totals with _GES variants, unit, status and key, plus member requests
 * in MEMBERS and MEMBERS_TMP. Many quantity names match MatRequestStruct fields, but no code here
 * derives any group value from the members. The upper-case fields have no initializers, so the
 * no-arg constructor leaves them at Java defaults, zero or null.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class MatRequestGrpStruct implements Serializable {
	private static final long serialVersionUID = -5619265265660304391L;

	public long     OBJECT_ID;
	public String   ARTIKEL;
	public String   ARTBEZ;
	/**
	 * Both are long, like MatRequestStruct.DATE_NEED. The constructor stores them without checking
	 * that the minimum is not after the maximum.
	 */
	public long     DATE_NEED_MIN;
	public long     DATE_NEED_MAX;
	public double   ME_NEED;
	public double   ME_BESTELLT;
	public double   ME_NEED_MISSING;
	public double   ME_BESTELLT_MISSING;
	public double   ME_NEED_NOCH_NICHT_BESTELLT;
	
	public double   ME_GELIEFERT;
	
	public double   ME_NEED_GES;
	public double   ME_BESTELLT_GES;
	public double   ME_GELIEFERT_GES;
	
	public double   ME_NEED_REST;
	public double   ME_CALC_BESTELLT;
	public double   ME_NEED_REST_GES;
	public double   ME_CALC_BESTELLT_GES;
	
    /**
     * An int unit code, the same type as MatRequestStruct.MEH and MengeStruct.meh.
     */
    public int      MEH;
	public long     CUST_ID;
	/**
	 * Stored by reference, so if a caller later changes the array, this group changes too; null is
	 * allowed.
	 */
	public long[]   HERST_IDS;
	public long     VON;
	public long     BIS;
	public int      STATUS;
	public String   KEY;
	/**
	 * Two separate member arrays. Nothing here links them, copies one into the other, or checks
	 * for null or duplicate entries.
	 */
	public MatRequestStruct[] MEMBERS = null;
	public MatRequestStruct[] MEMBERS_TMP = null;
	public long     werkId = 0;
	public long     companyId = 0;
	public long     clientId = 0;
    public int      stkVers = 0;

	public MatRequestGrpStruct() {

    }

	/**
	 * Takes all 31 fields in declaration order, with the quantity doubles grouped as in the field
	 * list. Many neighbouring parameters are double or long, so a swapped pair compiles without
	 * error.
	 */
	public MatRequestGrpStruct(long _OBJECT_ID,
			                   String _ARTIKEL,
			                   String _ARTBEZ,
			                   long _DATE_NEED_MIN,
			                   long _DATE_NEED_MAX,
			                   double _ME_NEED,
			                   double _ME_BESTELLT,
			                   double _ME_NEED_MISSING,
			                   double _ME_BESTELLT_MISSING,
			                   double _ME_NEED_NOCH_NICHT_BESTELLT,
			                   double _ME_GELIEFERT,
			                   
			                   double _ME_NEED_GES,
			                   double _ME_BESTELLT_GES,
			                   double _ME_GELIEFERT_GES,
			                   
			                   double _ME_NEED_REST,
			                   double _ME_CALC_BESTELLT,
			                   double _ME_NEED_REST_GES,
			                   double _ME_CALC_BESTELLT_GES,
			                   
			                   int _MEH,
			                   long _CUST_ID,
			                   long[] _HERST_IDS,
			                   long _VON,
			                   long _BIS,
			                   int _STATUS,
			                   String _KEY,
			                   MatRequestStruct[] _MEMBERS,
			                   MatRequestStruct[] _MEMBERS_TMP,
			                   long _werkId,
			                   long _companyId,
			                   long _clientId,
			                   int _stkVers) {

		this.OBJECT_ID = _OBJECT_ID;
        this.ARTIKEL = _ARTIKEL;
        this.ARTBEZ = _ARTBEZ;
        this.DATE_NEED_MIN = _DATE_NEED_MIN;
        this.DATE_NEED_MAX = _DATE_NEED_MAX;
        this.ME_NEED = _ME_NEED;
        this.ME_BESTELLT = _ME_BESTELLT;
        this.ME_NEED_MISSING = _ME_NEED_MISSING;
        this.ME_BESTELLT_MISSING = _ME_BESTELLT_MISSING;
        this.ME_NEED_NOCH_NICHT_BESTELLT = _ME_NEED_NOCH_NICHT_BESTELLT;
        this.ME_GELIEFERT = _ME_GELIEFERT;
        
        this.ME_NEED_GES = _ME_NEED_GES;
        this.ME_BESTELLT_GES = _ME_BESTELLT_GES;
        this.ME_GELIEFERT_GES = _ME_GELIEFERT_GES;
        
        this.ME_NEED_REST = _ME_NEED_REST;
        this.ME_CALC_BESTELLT = _ME_CALC_BESTELLT;
        this.ME_NEED_REST_GES = _ME_NEED_REST_GES;
        this.ME_CALC_BESTELLT_GES = _ME_CALC_BESTELLT_GES;
        
        this.MEH = _MEH;
        this.CUST_ID = _CUST_ID;
        this.HERST_IDS = _HERST_IDS;
        this.VON = _VON;
        this.BIS = _BIS;
        this.STATUS = _STATUS;
        this.KEY = _KEY;
        this.MEMBERS = _MEMBERS;
        this.MEMBERS_TMP = _MEMBERS_TMP;
        this.werkId = _werkId;
        this.companyId = _companyId;
        this.clientId = _clientId;
        this.stkVers = _stkVers;
	}

}
