/*
 * Carries one record as public fields, with strings defaulting to null, numbers to 0, inventur to
 * false and cust_herst_flag to a space.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;

import java.io.Serializable;

public final class CustHerstData implements Serializable {

	public CustHerstData() {
	}

	private static final long serialVersionUID = -6572990446998435998L;

	public long id = 0;

	public String code = null;

	public String name = null;
	public String ort = null;
	public String land = null;
	public String strasse = null;
	public String plz = null;
	
	/**
	 * Defaults to a space rather than the char with code 0 when the full constructor is not used.
	 */
	public char cust_herst_flag = ' ';
	
	public long created = 0;
	public String user = null;
	public long stamp = 0;
	
	public boolean inventur = false;
	public int state = 0;
	
	public long companyId = 0;
	public long clientId = 0;
	public String extCode = null;

	public UpdateInfoStruct updateInfo = null;
	
	public Long sctRemoteTargetId;
	public Boolean sctEnabled;
	public String sctCode;
	
	public String groupName;

	/**
	 * Sets every field except sctRemoteTargetId, sctEnabled, sctCode and groupName, which stay
	 * null; updateInfo is stored by reference, and no argument is checked.
	 */
	public CustHerstData(long id, String code, String name, String ort,
			String land, String strasse, String plz, char cust_herst_flag,
			long created, String user, long stamp,
			 boolean inventur, int state,
						 long companyId, long clientId, String extCode,
			UpdateInfoStruct updateInfo) {
		this.id = id;
		this.code = code;
		this.name = name;
		this.ort = ort;
		this.land = land;
		this.strasse = strasse;
		this.plz = plz;
		this.cust_herst_flag = cust_herst_flag;
		this.created = created;
		this.user = user;
		this.stamp = stamp;
		
		this.inventur = inventur;
		this.state = state;

		this.companyId = companyId;
		this.clientId = clientId;
		this.extCode = extCode;
		
		this.updateInfo = updateInfo;
	}

}
