/*
 * Groups MatBestandStruct entries for one OBJECT_ID and CUST_ID: group totals for the current
 * quantity and for the quantity at the last MRP run, each also in a QS variant, plus the unit,
 * key, werk, company and client ids, stkVers and the member entries. Totals and MEMBERS are set
 * independently, so nothing here guarantees that the totals equal the sum over the members.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.mig.dataobjects.ml.MatBestandStruct;

import java.io.Serializable;

public final class MatBestandGrpStruct implements Serializable
{
	private static final long serialVersionUID = 8129320170911409065L;

	public long OBJECT_ID;	// ArtikelObjectId
	public long CUST_ID;	// customer bzw. workOrderCustId
	public String ARTIKEL;
	public String ARTBEZ;
	public double ME_ACT_GES;
	public double ME_LAST_MRP_RUN_GES;
	public double ME_QS_ACT_GES;
	public double ME_QS_LAST_MRP_RUN_GES;
	/**
	 * MEH is an int here while MatBestandHistStruct stores MEH as a String, so values cannot be
	 * moved between the two without conversion.
	 */
	public int MEH;
	public String key;
	public long werkId;
	public long companyId;
	public long clientId;
	
	public int stkVers;
	
	/**
	 * Stored by reference, so later changes to the caller's array show up here; serialization
	 * writes each element and throws NotSerializableException if an element's class is not
	 * serializable.
	 */
	public MatBestandStruct[] MEMBERS;
	
	public MatBestandGrpStruct()
	{
		
	}

	public MatBestandGrpStruct(long _OBJECT_ID, long _CUST_ID, String _ARTIKEL,
			String _ARTBEZ, double _ME_ACT_GES, double _ME_LAST_MRP_RUN_GES,
			double _ME_QS_ACT_GES, double _ME_QS_LAST_MRP_RUN_GES, int _MEH,
			String _key, long _werkId, long _companyId, long _clientId, int _stkVers,
			MatBestandStruct[] _MEMBERS)
	{
		OBJECT_ID = _OBJECT_ID;
		CUST_ID = _CUST_ID;
		ARTIKEL = _ARTIKEL;
		ARTBEZ = _ARTBEZ;
		ME_ACT_GES = _ME_ACT_GES;
		ME_LAST_MRP_RUN_GES = _ME_LAST_MRP_RUN_GES;
		ME_QS_ACT_GES = _ME_QS_ACT_GES;
		ME_QS_LAST_MRP_RUN_GES = _ME_QS_LAST_MRP_RUN_GES;
		MEH = _MEH;
		key = _key;
		werkId = _werkId;
		companyId = _companyId;
		clientId = _clientId;
		stkVers = _stkVers;
		MEMBERS = _MEMBERS;
	}
	
	

}
