package com.peldato.mes.core.domain.mig.dataobjects.linked;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

/**
 * Pairs a table name with a result object.
 */
public class TranTableData implements DataObject {
	/**
	 * Keeps this placeholder name until it is set. The two-argument constructor overwrites both
	 * fields, even with null.
	 */
	String tablename = "tablename";
	HiddenFeatureSqlResultData data = null; 

	//default constructor
	public TranTableData()	{
	}
	
	//ein constructor
	public TranTableData(String tablename, HiddenFeatureSqlResultData data) {
		this.setTablename(tablename);
		this.setData(data);
	}

	/**
	 * @return the data
	 */
	public HiddenFeatureSqlResultData getData() {
		return data;
	}

	/**
	 * @param data the data to set
	 */
	public void setData(HiddenFeatureSqlResultData data) {
		this.data = data;
	}

	/**
	 * @return the tablename
	 */
	public String getTablename() {
		return tablename;
	}

	/**
	 * @param tablename the tablename to set
	 */
	public void setTablename(String tablename) {
		this.tablename = tablename;
	}

}
