package com.peldato.mes.core.domain.mig.dataobjects.linked;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Holds the outcome of one SQL run: column headers, their types, the row data, the row count, the
 * timing and an error text.
 */
public class HiddenFeatureSqlResultData implements DataObject {

	static final String MODUL_NAME = "HiddenFeatureSqlResultData";
	
	// Serialisierung
	static final long serialVersionUID = -7230079298119121629L;
	
	/**
	 * Pool identifiers for setPoolId; poolId stays at -1 until one of them is set.
	 */
	public static final int DB_POOL_LOC = 0;
	public static final int DB_POOL_MAT = 1;
	public static final int DB_POOL_GLO = 2;
	public static final int DB_POOL_DWH = 3;
	public static final int DB_POOL_QM  = 4;
	public static final int DB_POOL_APPSERVER = 5;
	
	/**
	 * header, headerTyp and data stay null until their setters are called, so getHeaderAt throws
	 * NullPointerException before setHeader.
	 */
	private String[] header;
	private String[] headerTyp;
	private Object[][] data;
	private long anzRows = 0;
	private long time;
	/**
	 * startDate is taken when the object is built, not when the query runs, unless another caller
	 * replaces it.
	 */
	private Date startDate = new Date();
	private String sql = "";
	private String error = "";
	private String params = "";
	private int poolId = -1;


	/**
	 * get-Methode fuer das Attribut time
	 * @return der Wert von time
	 */
	public long getTime() {
		return time;
	}

	/**
	 * get-Methode fuer das Attribut header
	 * @return das Attribut header
	 */
	public String[] getHeader() {
		return header;
	}
	
	/**
	 * get-Methode fuer das Attribut headerTyp
	 * @return das Attribut headerTyp
	 */
	public String[] getHeaderTypeObj() {
		return headerTyp;
	}

	/**
	 * get-Methode fuer das Attribut data
	 * @return das Attribut data
	 */
	public Object[][] getData() {
		// Returns the stored array itself, so changes the caller makes show up inside this object.
		return data;
	}
	
	/**
	 * 
	 * @param pos Index
	 * @return der Header an der Position pos
	 */
	public String getHeaderAt(int pos) {
		// Throws ArrayIndexOutOfBoundsException when pos is outside 0 to header.length - 1.
		return header[pos];
	}

	/**
	 * get-Methode fuer das Attribut sql
	 * @return der Wert von sql
	 */
	public String getSql() {
		return sql;
	}

	/**
	 * get-Methode fuer das Attribut anzRows
	 * @return der Wert von anzRows
	 */
	public long getAnzRows() {
		// The stored count is set on its own and is not derived from data.length.
		return anzRows;
	}

	/**
	 * get-Methode fuer das Attribut error
	 * @return der Wert von error
	 */
	public String getError() {
		return error;
	}

	/**
	 * get-Methode fuer das Attribut params
	 * @return der Wert von params
	 */
	public String getParams() {
		return params;
	}

	/**
	 * get-Methode fuer das Attribut startDate
	 * @return der Wert von startDate
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * set-Methode fuer das Attribut time
	 * @param time der neue Wert time
	 */
	public void setTime(long time) {
		this.time = time;
	}

	/**
	 * set-Methode fuer das Attribut header
	 * @param header der neue Wert header
	 */
	public void setHeader(String[] header) {
		this.header = header;
	}

	/**
	 * set-Methode fuer das Attribut headerTyp
	 * @param headerType der neue Wert headerTyp
	 */
	public void setHeaderTypeObj(String[] headerType) {
		this.headerTyp = headerType;
	}

	/**
	 * set-Methode fuer das Attribut data
	 * @param data der neue Wert data
	 */
	public void setData(Object[][] data) {
		this.data = data;
	}

	/**
	 * set-Methode fuer das Attribut sql
	 * @param sql der neue Wert sql
	 */
	public void setSql(String sql) {
		this.sql = sql;
	}

	/**
	 * set-Methode fuer das Attribut anzRows
	 * @param anzRows der neue Wert anzRows
	 */
	public void setAnzRows(long anzRows) {
		this.anzRows = anzRows;
	}

	/**
	 * set-Methode fuer das Attribut error
	 * @param error der neue Wert error
	 */
	public void setError(String error) {
		this.error = error;
	}

	/**
	 * set-Methode fuer das Attribut params
	 * @param params der neue Wert params
	 */
	public void setParams(String params) {
		this.params = params;
	}

	/**
	 * Always throws, so this type cannot be copied through this method.
	 */
	void clone(
			HiddenFeatureSqlResultData clone
			) throws CloneNotSupportedException {
		throw(new CloneNotSupportedException());
	}
	
	/**
	 * Returns a fixed text rather than any field content.
	 */
	public String toString() {
		return "-toString()-";
	}

	public int getPoolId() {
		return poolId;
	}

	public void setPoolId(int poolId) {
		this.poolId = poolId;
	}
}
