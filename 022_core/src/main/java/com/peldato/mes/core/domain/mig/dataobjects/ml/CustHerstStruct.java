/*
 * Carries one record as public fields, like CustHerstData but with ext_code beside code and the
 * four boolean flags isKunde, isHersteller, isLieferant and isInventur. Defaults are null, 0 and
 * false, and a space for cust_herst_flag.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;

import java.io.Serializable;

public final class CustHerstStruct implements Serializable {

	public CustHerstStruct() {
	}

	private static final long serialVersionUID = -5235426338522898889L;

	public long id = 0;

	public String code = null;
	public String ext_code = null;

	public String name = null;
	public String ort = null;
	public String land = null;
	public String strasse = null;
	public String plz = null;
	
	public char cust_herst_flag = ' ';
	
	public long created = 0;
	public String user = null;
	public long stamp = 0;
	
	public boolean isKunde = false;
	public boolean isHersteller = false;
	public boolean isLieferant = false;
	public boolean isInventur = false;
	
	public int state = 0;
	
	public long companyId = 0;
	public long clientId = 0;
	
	/**
	 * Held by reference; the struct never copies it.
	 */
	public UpdateInfoStruct updateInfo = null;
	
	public Long sctRemoteTargetId;
	public Boolean sctEnabled;
	public String sctCode;
	
	public String groupName;

	/**
	 * Sets every field except sctRemoteTargetId, sctEnabled, sctCode and groupName, which stay
	 * null. The boolean arguments come in the order isKunde, isHersteller, isLieferant,
	 * isInventur, so swapping two at a call site still compiles.
	 */
	public CustHerstStruct(long id, String code, String ext_code, String name, String ort,
			String land, String strasse, String plz, char cust_herst_flag,
			long created, String user, long stamp,
			boolean isKunde, boolean isHersteller, boolean isLieferant, boolean isInventur, int state,
			long companyId, long clientId, UpdateInfoStruct updateInfo) {
		this.id = id;
		this.code = code;
		this.ext_code = ext_code;
		this.name = name;
		this.ort = ort;
		this.land = land;
		this.strasse = strasse;
		this.plz = plz;
		this.cust_herst_flag = cust_herst_flag;
		this.created = created;
		this.user = user;
		this.stamp = stamp;
		
		this.isKunde = isKunde;
		this.isHersteller = isHersteller;
		this.isLieferant = isLieferant;
		this.isInventur = isInventur;
		
		this.state = state;

		this.companyId = companyId;
		this.clientId = clientId;
		
		this.updateInfo = updateInfo;
	}

}
