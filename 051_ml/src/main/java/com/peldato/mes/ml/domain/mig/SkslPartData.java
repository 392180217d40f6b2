/*
 * Carries one part row as public fields, running from artikel and objectId through customer data
 * and container quantity to description and rowNum. The nineteen-argument constructor copies its
 * on_ and osz_ parameters into the fields in declaration order, without checks. The no-argument
 * form leaves strings null and numbers zero.
 */
package com.peldato.mes.ml.domain.mig;

import java.io.Serializable;

public final class SkslPartData implements Serializable {
	private static final long serialVersionUID = -8938393475111558077L;

	public String artikel;
	public long objectId;
	public long artgrpId;
	public String artBez;
	public int stkVers;
	public int fart;
	public String stkHost;
	public String stkInfo;
	/**
	 * anlauf, auslauf and stkStg are longs, while stkVers and fart are ints, so callers must pass
	 * matching types in those constructor slots.
	 */
	public long anlauf;
	public long auslauf;
	public long stkStg;
	/**
	 * Field names differ in style from the parameters: on_MeTe fills me_te, the osz_Cust
	 * parameters fill the cust_ fields, and on_ContainerQty fills container_qty.
	 */
	public int me_te;
	public String cust_code;
	public String cust_name;
	public String cust_part_nr;
	public String cust_ecn;
	public int container_qty;
	public String description;
	/**
	 * Filled from on_rownumber, the last constructor argument.
	 */
	public int rowNum;

	/**
	 * Constructor for SkslPartData
	 */
	public SkslPartData(){}
	
	/**
	 * Constructor for SkslPartData
	 * @param on_Artikel
	 * @param on_ObjectId
	 * @param on_ArtGrpId
	 * @param osz_ArtBez
	 * @param on_StkVers
	 * @param on_Fart
	 * @param osz_StkHost
	 * @param osz_StkInfo
	 * @param on_Anlauf
	 * @param on_Auslauf
	 * @param on_StkStg
	 * @param on_MeTe
	 * @param osz_CustCode
	 * @param osz_CustName
	 * @param osz_CustPartNr
	 * @param osz_CustECN
	 * @param on_ContainerQty
	 * @param osz_Description
	 * @param on_rownumber
	 */
	public SkslPartData(
			String on_Artikel,
			long on_ObjectId,
			long on_ArtGrpId,
			String osz_ArtBez,
			int on_StkVers,
			int on_Fart,
			String osz_StkHost,
			String osz_StkInfo,
			long on_Anlauf,
			long on_Auslauf,
			long on_StkStg,
			int on_MeTe,
			String osz_CustCode,
			String osz_CustName,
			String osz_CustPartNr,
			String osz_CustECN,
			int on_ContainerQty,
			String osz_Description,
			int on_rownumber){
		
		artikel = on_Artikel;
		objectId = on_ObjectId;
		artgrpId = on_ArtGrpId;
		artBez = osz_ArtBez;
		stkVers = on_StkVers;
		fart = on_Fart;
		stkHost = osz_StkHost;
		stkInfo = osz_StkInfo;
		anlauf = on_Anlauf;
		auslauf = on_Auslauf;
		stkStg = on_StkStg;
		me_te = on_MeTe;
		cust_code = osz_CustCode;
		cust_name = osz_CustName;
		cust_part_nr = osz_CustPartNr;
		cust_ecn = osz_CustECN;
		container_qty = on_ContainerQty;
		description = osz_Description;
		rowNum = on_rownumber;
	}
}
