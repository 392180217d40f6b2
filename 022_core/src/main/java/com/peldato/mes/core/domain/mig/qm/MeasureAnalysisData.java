/*
 * Holds one measurement characteristic for quality analysis: its limits, nominal value and
 * tolerance, analysis settings, and the station and product it belongs to, plus a list of
 * time-stamped values. The header fields are set once in the constructor and afterwards only read.
 * Values are appended through addData or merged through addMeasureValues, and getValues flattens
 * them into an array in insertion order. equals and hashCode look only at the header fields, and
 * copy builds a new header with a new list of the same value objects.
 */
package com.peldato.mes.core.domain.mig.qm;

import com.peldato.util.container.DataObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The Class MeasureAnalysisData.
 *
 */
public class MeasureAnalysisData implements DataObject
{

	/**
	 * SUID.
	 */
	private static final long serialVersionUID = 6859419893636961538L;
	String name;
	char messtyp;
	double min;
	double max;
	double nom;
	double tol;
	int distribution;
	int confidenceInterval;
	/**
	 * Stays null until the first addData or addMeasureValues call creates the list; keeps
	 * insertion order.
	 */
	List<MeasureValue> data;
	long kapId;
	String stationNo;
	String stationDesc;
	long objectId;
	String productNo;
	String productDesc;
	
	public MeasureAnalysisData(String aName, char aMessType, double aMin, double aMax, double aNom, double aTol, 
			                   int aDistribution, int aConfidenceInterval, 
			                   long aKapId, String aStationNo, String aStationDesc,
			                   long anObjectId, String aProductNo, String aProductDesc)
	{
		name = aName;
		messtyp = aMessType;
		min = aMin;
		max = aMax;
		nom = aNom;
		tol = aTol;
		distribution = aDistribution;
		confidenceInterval = aConfidenceInterval;
		kapId = aKapId;
		stationNo = aStationNo;
		stationDesc = aStationDesc;
		objectId = anObjectId;
		productNo = aProductNo;
		productDesc = aProductDesc;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj)
	{
		boolean result = false;
		if (obj != null)
		{
			if (obj instanceof MeasureAnalysisData)
			{
				MeasureAnalysisData other = (MeasureAnalysisData) obj;
				// The values in data are left out, so two objects with equal headers but different
				// values are equal. Doubles go through Double.compare, which, unlike ==, treats
				// NaN as equal to itself and 0.0 as different from -0.0, matching Double.hashCode
				// below.
				result = name.equals(other.name) && messtyp == other.messtyp
						&& Double.compare(min, other.min) == 0 && Double.compare(max, other.max) == 0
						&& Double.compare(nom, other.nom) == 0 && Double.compare(tol, other.tol) == 0
						&& distribution == other.distribution && confidenceInterval == other.confidenceInterval
						&& kapId == other.kapId && stationNo.equals(other.stationNo)
						&& stationDesc.equals(other.stationDesc) && objectId == other.objectId
						&& productNo.equals(other.productNo) && productDesc.equals(other.productDesc);
			}
		}
		
		return result;		
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		// Sums the field hashes so that equal headers give equal hashes; the string fields are
		// dereferenced as in equals, so they are expected to be non-null.
		int hash = 0;
		hash += name.hashCode();
		hash += messtyp;
		hash += Double.valueOf(min).hashCode();
		hash += Double.valueOf(max).hashCode();
		hash += Double.valueOf(nom).hashCode();
		hash += Double.valueOf(tol).hashCode();
		hash += distribution;
		hash += confidenceInterval;
		// The compound assignment narrows the long to int and keeps the low 32 bits, so a kapId of
		// 4294967301 adds 5.
		hash += kapId;
		hash += stationNo.hashCode();
		hash += stationDesc.hashCode();
		hash += objectId;
		hash += productNo.hashCode();
		hash += productDesc.hashCode();
		return hash;
	}
			
	public int getConfidenceInterval() 
	{
		return confidenceInterval;
	}

	public void addData(long aTimeStamp, double aData) 
	{
		if (data == null)
		{
			data = new ArrayList<MeasureValue>();
		}
		data.add(new MeasureValue(aTimeStamp, aData));
	}
	
	public void addMeasureValues(List<MeasureValue> values)
	{
		if (data == null)
		{
			data = new ArrayList<MeasureValue>();
		}
		Iterator<MeasureValue> iter = values.iterator();
		while (iter.hasNext())
		{
			MeasureValue mv = iter.next();
			// MeasureValue keeps Object's equals, so contains matches only the same instance; a
			// new value with the same timestamp and value is still added.
			if (!data.contains(mv))
			{
				data.add(mv);
			}
		}
	}
	
	/**
	 * Returns the live list, or null if nothing has been added yet.
	 */
	public List<MeasureValue> getData() 
	{
		return data;
	}
	
	public double[] getValues()
	{
		// Expects data to exist, that is, at least one value added before this call; the array
		// follows list order.
		double[] result = new double[data.size()];
		int count = 0;
		Iterator<MeasureValue> iter = data.iterator();
		while (iter.hasNext())
		{
			MeasureValue mv = iter.next();
			result[count++] = mv.getValue();
		}
		return result;
	}
	
	public int getDistribution() 
	{
		return distribution;
	}

	public double getMax() 
	{
		return max;
	}

	public String toString()
	{
		return name;
	}
	
	public char getMesstyp() 
	{
		return messtyp;
	}
	
	public double getMin() 
	{
		return min;
	}

	public String getName() 
	{
		return name;
	}

	public double getNom() 
	{
		return nom;
	}

	public double getTol() 
	{
		return tol;
	}
	
	/**
	 * Inner rather than static, so each value is created through, and refers to, an enclosing
	 * MeasureAnalysisData.
	 */
	public class MeasureValue implements Serializable
	{
		/** SUID. */
		private static final long serialVersionUID = -4928277012087141368L;
		long timeStamp;
		double value;
		
		public MeasureValue(long aTimeStamp, double aValue)
		{
			timeStamp = aTimeStamp;
			value = aValue;
		}

		public long getTimeStamp() 
		{
			return timeStamp;
		}

		public double getValue() 
		{
			return value;
		}
	}

	public long getKapId() {
		return kapId;
	}

	public long getObjectId() {
		return objectId;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public String getProductNo() {
		return productNo;
	}

	public String getStationDesc() {
		return stationDesc;
	}

	public String getStationNo() {
		return stationNo;
	}
	
	public MeasureAnalysisData copy()
	{
		MeasureAnalysisData mad = new MeasureAnalysisData(name, messtyp, min, max, nom, tol, distribution, confidenceInterval, kapId, stationNo, stationDesc, objectId, productNo, productDesc);
		// The new list holds the same MeasureValue instances as this one; because it starts empty,
		// every value is added.
		mad.addMeasureValues(data);
		return mad;
	}
	
}
