package com.peldato.mes.qm.presentation.model;

import java.util.Date;

/**
 * Ein DTO, das der Bestueckung der Tabelle fuer die chronologische Darstellung dient 
 */
public class QmChronologicalData 
{
	private Date dateFrom, dateTo;
	private long total, fail, scrap, erroneous, firstPass;
	private double yield, ppm, fpy;
	private String shift;
	
	/**
	 * This constructor leaves erroneous and firstPass at 0. Yield, ppm and fpy stay 0.0 in both
	 * constructors until their setters are called.
	 */
	public QmChronologicalData(Date aDateFrom, Date aDateTo, long aTotal, long aFail, long aScrap, String aShift)
	{
		total     = aTotal;
		fail      = aFail;
		scrap     = aScrap;
		dateFrom  = aDateFrom;
		dateTo    = aDateTo;
		shift     = aShift;
	}
	
	/**
	 * The parameters erroneous and firstPass shadow the fields, so this qualification is needed
	 * for the assignments to reach them.
	 */
	public QmChronologicalData(Date aDateFrom, Date aDateTo, long aTotal, long aFail, long aScrap, long erroneous, long firstPass, String aShift)
	{
		total     = aTotal;
		fail      = aFail;
		scrap     = aScrap;
		dateFrom  = aDateFrom;
		dateTo    = aDateTo;
		this.erroneous = erroneous;
		this.firstPass = firstPass;
		shift     = aShift;
	}
	
	/**
	 * Liefert den zum Objekt gehörigen Wert, mit dem der Spaltenparameter in 
	 * {@link QmChronologicalDataTableModel} korrespondiert
	 * @return
	 */
	public long getFail() 
	{
		return fail;
	}

	/**
	 * Liefert den zum Objekt gehörigen Wert, mit dem der Spaltenparameter in 
	 * {@link QmChronologicalDataTableModel} korrespondiert
	 * @return
	 */
	public long getScrap() 
	{
		return scrap;
	}

	/**
	 * Liefert den zum Objekt gehörigen Wert, mit dem der Spaltenparameter in 
	 * {@link QmChronologicalDataTableModel} korrespondiert
	 * @return
	 */
	public double getFpy() 
	{
		return fpy;
	}
	
	/**
	 * The derived ratios are set after construction by the caller; this class never computes them
	 * from the counts.
	 */
	public void setFpy(double fpy) 
	{
		this.fpy = fpy;
	}

	/**
	 * Liefert den zum Objekt gehörigen Wert, mit dem der Spaltenparameter in 
	 * {@link QmChronologicalDataTableModel} korrespondiert
	 * @return
	 */
	public double getPpm() 
	{
		return ppm;
	}
	
	public void setPpm(double ppm) 
	{
		this.ppm = ppm;
	}

	/**
	 * Liefert den zum Objekt gehörigen Wert, mit dem der Spaltenparameter in 
	 * {@link QmChronologicalDataTableModel} korrespondiert
	 * @return
	 */
	public double getYield()
	{
		return yield;
	}
	
	public void setYield(double yield) 
	{
		this.yield = yield;
	}

	/**
	 * Liefert den zum Objekt gehörigen Wert, mit dem der Spaltenparameter in 
	 * {@link QmChronologicalDataTableModel} korrespondiert
	 * @return
	 */
	public long getTotal() 
	{
		return total;
	}
	
	/**
	 * Liefert den zum Objekt gehörigen Wert, mit dem der Spaltenparameter in 
	 * {@link QmChronologicalDataTableModel} korrespondiert
	 * @return
	 */
	public Date getDateFrom() 
	{
		return dateFrom;
	}

	/**
	 * Liefert den zum Objekt gehörigen Wert, mit dem der Spaltenparameter in 
	 * {@link QmChronologicalDataTableModel} korrespondiert
	 * @return
	 */
	public Date getDateTo() 
	{
		return dateTo;
	}
	
	/**
	 * Liefert den zum Objekt gehörigen Wert, mit dem der Spaltenparameter in 
	 * {@link QmChronologicalDataTableModel} korrespondiert
	 * @return
	 */
	public String getShift() 
	{
		return shift;
	}

	public long getErroneous() {
		return erroneous;
	}

	public long getFirstPass() {
		return firstPass;
	}

	public void setErroneous(long erroneous) {
		this.erroneous = erroneous;
	}

	public void setFirstPass(long firstPass) {
		this.firstPass = firstPass;
	}
}
