/*
 * Holds one QM record for a shift and article: shift dates and ids, article, plant and customer
 * fields, scrap levels, and a list of QmDigiAError entries. The error total is recounted from the
 * list on each add, on each list replacement and on each read through getSumErrors or
 * getSumErrorsObj. setSumProduced writes a share of the produced count into each error already in
 * the list, so errors must be set before it for their shares to be filled. A separate map sums
 * produced counts per work step and reports the largest of those sums.
 */
package com.peldato.mes.core.domain.mig.dataobjects.linked;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class QmDigiA implements DataObject, Cloneable {

	private static final long serialVersionUID = 6625068203018440051L;

	private Date day;
	
	private Date shiftStart = null;
	private Date shiftEnd = null;
	
	private int weekOfYear;
	private String shiftDescription;
	private long shiftId;
	
	/**
	 * Never null: it is created in the constructor, and setErrors(List) swaps in a fresh copy, so
	 * no caller ever holds this list itself.
	 */
	private ArrayList errors = null;
	
	private long sumProduced;
	private long sumErrors;

	//artikelbezeichnung
	private String article = null;
	private String articleNumber = null;
	
	private double upperScrapLevel;
	private double lowerScrapLevel;
	
	//customerhersteller id
	private long custHerstId;
	
	//arbeitsschritt
	private long arbeitsschritt;
	
	private String factory = null;
	private String line = null;
	private String maGrp = null;
	private String kap = null;
	private String artGrp = null;
	
	private String customer = null ;
	private String customerNr = null ;
	
	//adis
	private Adis adis = null;
	
	private String charge_ext = null;
	
	

	public QmDigiA() {
		super();
		this.errors = new ArrayList();
		
		this.sumErrors = 0;
		this.sumProduced = 0;
		
	}

	public Date getDay() {
		return this.day;
	}

	public void setDay(Date day) {
		this.day = day;
	}

	public String getShiftDescription() {
		return this.shiftDescription;
	}

	public void setShiftDescription(String shiftDescription) {
		this.shiftDescription = shiftDescription;
	}

	public long getShiftId() {
		return this.shiftId;
	}
	
	public Long getShiftIdObj() {
		return this.shiftId;
	}

	public void setShiftId(long shiftId) {
		this.shiftId = shiftId;
	}

	/**
	 * The array entries are added as they are, so the error objects stay shared with the caller;
	 * the total is refreshed on the next getSumErrors call.
	 */
	public void setErrors(QmDigiAError[] theErrors) {
		errors.clear();
		errors.addAll(Arrays.asList(theErrors));
	}
	
	/**
	 * The old list is emptied and then replaced by a copy of errorList, so later adds or removes
	 * on errorList do not reach this record, but the error objects inside are shared.
	 */
	public void setErrors(List errorList) {
		errors.clear();
		errors = new ArrayList(errorList);
		calcSumErrors();
	}
	
	/**
	 * Changes the stored error in place; an index outside 0 to size minus one throws
	 * IndexOutOfBoundsException. The share set by setSumProduced is not recomputed here.
	 */
	public void setErrorAmountForError(int atIndex, long amount) {
		((QmDigiAError) errors.get(atIndex)).setErrorAmount(amount);
	}
	
	/**
	 * Returns a field-by-field copy, so setters on the result leave the stored entry unchanged,
	 * while the Date and other object fields are still shared.
	 */
	public QmDigiAError getError(int atIndex) throws CloneNotSupportedException {
		return (QmDigiAError)((QmDigiAError) errors.get(atIndex)).clone();
	}
	
	public void addError(QmDigiAError error) {
		errors.add(error);
		calcSumErrors();
	}

	public ArrayList getErrors() {
		//flache Kopie der Liste, die Fehlerobjekte selbst werden geteilt
		return (ArrayList)errors.clone();
	}
	
	public Long getSumProducedObj() {
		return sumProduced;
	}
	public long getSumProduced() {
		return sumProduced;
	}

	public void setSumProduced(long sumProduced) {
		this.sumProduced = sumProduced;
		
		// A produced count of zero or less leaves every share as it was, which also keeps the
		// division below from running with a zero divisor.
		if (sumProduced > 0) {
			Iterator iter = this.errors.iterator();
			while (iter.hasNext()) {
				QmDigiAError er = (QmDigiAError)iter.next(); 
				// The share is a fraction, not a percent: 5 errors out of 200 produced gives 5 /
				// 200.0 = 0.025. The float cast keeps the long division from truncating to 0.
				er.setPercentage(er.getErrorAmount()/(float)sumProduced);				
			}
		}
			
	}

	public Long getSumErrorsObj() {
		calcSumErrors();
		return sumErrors;
	}

	public long getSumErrors() {
		calcSumErrors();
		return sumErrors;
	}
	
	/**
	 * Recounting on every call keeps the total in step with amounts changed through
	 * setErrorAmountForError or on shared error objects: amounts 3, 0 and 7 give 10, and an empty
	 * list gives 0.
	 */
	private void calcSumErrors() {
		sumErrors = 0;
		Iterator iter = this.errors.iterator();
		while (iter.hasNext()) {
			QmDigiAError element = (QmDigiAError) iter.next();
			sumErrors += element.getErrorAmount();
		}
	}
	
	public Object clone() throws CloneNotSupportedException {
		super.clone();
		// The copy is built through setters, so it gets its own error list and Date, but the error
		// objects in that list are shared; only day, errors, shift description, shift id and
		// produced count are carried over.
		QmDigiA r = new QmDigiA();
		r.setDay(new Date(this.day.getTime()));
		r.setErrors(this.errors);
		r.setShiftDescription(this.shiftDescription);
		r.setShiftId(this.shiftId);
		r.setSumProduced(this.sumProduced);

		return r;
	}

	/**
	 * @param sortBy Vergleichsart, die vor dem Sortieren an jedem Fehler gesetzt wird
	 */
	public void sortErrors(int sortBy) {
		// Each error first gets sortBy, then Collections.sort orders by QmDigiAError.compareTo,
		// largest amount first: amounts 2, 9, 5 become 9, 5, 2. The sort is stable, so equal
		// amounts keep their order.
		Iterator iter = this.errors.iterator();
		while (iter.hasNext()) {
			QmDigiAError element = (QmDigiAError) iter.next();
			element.setCompareBy(sortBy);
		}
		Collections.sort(this.errors);
	}

	public String getArticle() {
		return article;
	}
	public void setArticle(String article) {
		this.article = article;
	}

	public String getArticleNumber() {
		return articleNumber;
	}

	public void setArticleNumber(String articleNumber) {
		this.articleNumber = articleNumber;
	}

	public double getLowerScrapLevel() {
		return lowerScrapLevel;
	}

	public Double getLowerScrapLevelObj() {
		return lowerScrapLevel;
	}
	
	public void setLowerScrapLevel(double lowerScrapLevel) {
		this.lowerScrapLevel = lowerScrapLevel;
	}

	public double getUpperScrapLevel() {
		return upperScrapLevel;
	}
	
	public Double getUpperScrapLevelObj() {
		return upperScrapLevel;
	}
	
	public void setUpperScrapLevel(double upperScrapLevel) {
		this.upperScrapLevel = upperScrapLevel;
	}


	public long getCustHerstId() {
		return custHerstId;
	}
	
	public Long getCustHerstIdObj() {
		return custHerstId;
	}
	
	public void setCustHerstId(long custHerstId) {
		this.custHerstId = custHerstId;
	}

	public int getWeekOfYear() {
		return weekOfYear;
	}

	public Integer getWeekOfYearObj() {
		return weekOfYear;
	}
	
	public void setWeekOfYear(int weekOfYear) {
		this.weekOfYear = weekOfYear;
	}

	public Date getShiftEnd() {
		return shiftEnd;
	}

	public void setShiftEnd(Date shiftEnd) {
		this.shiftEnd = shiftEnd;
	}

	public Date getShiftStart() {
		return shiftStart;
	}

	public void setShiftStart(Date shiftStart) {
		this.shiftStart = shiftStart;
	}
	
	private Date uhrzeit_von;
	public Date getUhrzeit_von() {
		return uhrzeit_von;
	}

	public void setUhrzeit_von(Date uhrzeit_von) {
		this.uhrzeit_von = uhrzeit_von;
	}

	public long getArbeitsschritt() {
		return arbeitsschritt;
	}

	public Long getArbeitsschrittObj() {
		return arbeitsschritt;
	}
	
	public void setArbeitsschritt(long arbeitsschritt) {
		this.arbeitsschritt = arbeitsschritt;
	}

	//eine hashmap mit arbeitsschritt und sumgesamt	
	private HashMap sumGesamtForArbeitschritt = null;
	
	/**
	 * Keys are work step numbers and values are running totals: calls (10, 100), (10, 50) and (20,
	 * 120) leave 10 mapped to 150 and 20 mapped to 120. The map stays null until the first call.
	 */
	public void addSumGesamt(long arbeitschritt, long produced) {
		
		if (sumGesamtForArbeitschritt == null) {
			this.sumGesamtForArbeitschritt = new HashMap();
		}
		Long key = arbeitschritt;
		if (sumGesamtForArbeitschritt.containsKey(key)) {
			long previous = ((Long) sumGesamtForArbeitschritt.get(key)).longValue();
			produced += previous; //wir addieren
			sumGesamtForArbeitschritt.put(key, produced);
		} else {
			sumGesamtForArbeitschritt.put(key, produced);
		}
	}
		
	//liefert die groesste Summe ueber alle Arbeitsschritte
	public long getSumGesamtWithArbeitsschritt() {
		if (sumGesamtForArbeitschritt == null) {
			return 0;
		}
		// Starting at 0 keeps the result from going negative: totals 150 and 120 give 150, and
		// totals that are all zero or below give 0.
		long max = 0; 
		Iterator iter = sumGesamtForArbeitschritt.values().iterator();
		while (iter.hasNext()) {
			long current = ((Long) iter.next()).longValue();
			if (current > max) {
				max = current;
			}
		}
		
		return max;
	}
	
	public String getArtGrp() {
		return artGrp;
	}
	
	public void setArtGrp(String artGrp) {
		this.artGrp = artGrp;
	}

	public String getFactory() {
		return factory;
	}

	public void setFactory(String factory) {
		this.factory = factory;
	}

	public String getKap() {
		return kap;
	}

	public void setKap(String kap) {
		this.kap = kap;
	}

	public String getLine() {
		return line;
	}

	public void setLine(String line) {
		this.line = line;
	}

	public String getMaGrp() {
		return maGrp;
	}

	public void setMaGrp(String maGrp) {
		this.maGrp = maGrp;
	}

	public String getCustomer() {
		return customer;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public String getCustomerNr() {
		return customerNr;
	}

	public void setCustomerNr(String customerNr) {
		this.customerNr = customerNr;
	}

	/**
	 * @return the adis
	 */
	public Adis getAdis() {
		return adis;
	}

	/**
	 * @param adis the adis to set
	 */
	public void setAdis(Adis adis) {
		this.adis = adis;
	}

	/**
	 * @return the charge_ext
	 */
	public String getCharge_ext() {
		return charge_ext;
	}

	/**
	 * @param charge_ext the charge_ext to set
	 */
	public void setCharge_ext(String charge_ext) {
		this.charge_ext = charge_ext;
	}



}
