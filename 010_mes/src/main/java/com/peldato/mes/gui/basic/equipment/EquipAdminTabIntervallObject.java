/*
 * Holds the values that the interval tab shows and edits: usage dates and counters, calibration
 * date and comment, expiry counters and thresholds, time-based expiry values, a maintenance-order
 * flag and an id. It has no logic beyond getters and setters, so whatever reads or writes it must
 * keep the values consistent. Every numeric field starts at -1, so an object built with the
 * no-argument constructor reports -1, not 0, for each count that was never set, and null for each
 * date and the comment.
 */
package com.peldato.mes.gui.basic.equipment;

import java.util.Date;

/**
 * This class wrap all relevant data of Intervall-Tab.
 */
public class EquipAdminTabIntervallObject
{    
	private Date dateFirstUsage;
    private Date dateLastUsage;
    /**
     * The Sum counters and their plain counterparts are independent fields, and nothing here
     * derives one from the other, so callers must set both.
     */
    private long lCntUsageTotalSum = -1;
    private long lCntUsagePassSum = -1;
    private long lCntUsageFailSum = -1;    
    private long lCntUsageTotal = -1;
    private long lCntUsagePass = -1;
    private long lCntUsageFail = -1;
    
    private String sCalComment;
    private Date dateCal;
    private long lExpCntTotal = -1;
    private long lExpCntFail = -1;
    private long lExpAfterTimeUsage = -1;
    private long lExpAfterTimeFinal = -1;
    private long lTimeUsageSec = -1;
    private long lTimeUsageSecSum = -1;
    
    private Date dateExp;
    private Date dateExpFinal;
    /**
     * This is the only threshold held as a double; the other thresholds and counts are long, and
     * the calibration interval is an int.
     */
    private double dExpThrCnt = -1;
    private long lExpThrHour = -1;
    private long lExpCntFailFinal= -1;
    private long lExpCntTotalFinal= -1;
    private int iCalInterval = -1;
    
    /** this flag contains information if a maint order should be created for the current equipment if the expiry interval has passed **/
    private boolean autoCreateMaintOrder;

    /**
     * Boxed Long, so an unset id reads as null rather than the -1 default used by the primitive
     * fields.
     */
    private Long wdupId;

    public EquipAdminTabIntervallObject() {}
    

	/**
	 * Copies each argument into the field of the same role. The flag and the id are not
	 * parameters, so they stay false and null until their setters run. Because most parameters are
	 * long or Date, swapping two neighbouring arguments still compiles, so callers must follow
	 * this exact order.
	 */
	public EquipAdminTabIntervallObject(
			 Date dateFirstUsage
	        ,Date dateLastUsage
	        ,long lCntUsageTotalSum
	        ,long lCntUsagePassSum
	        ,long lCntUsageFailSum
		    ,long lCntUsageTotal
		    ,long lCntUsagePass
		    ,long lCntUsageFail
		    ,String sCalComment
		    ,Date aDateCal
		    ,double dFailLimit
		    ,long lFailMin
		    ,long lExpCntTotal
		    ,long lExpCntFail
	        ,Date aDateExp
	        ,Date dateExpFinal
	        ,double dExpThrCnt
	        ,long lExpThrHour
	        ,long lExpCntFailFinal
	        ,long lExpCntTotalFinal
	        ,int iCalInterval
	        ,long lExpAfterTimeUsage
	        ,long lExpAfterTimeFinal
	        ,long lTimeUsageSec
	        ,long lTimeUsageSecSum
	) {
		super();
		this.dateFirstUsage = dateFirstUsage;
		this.dateLastUsage = dateLastUsage;
		this.lCntUsageTotalSum = lCntUsageTotalSum;
		this.lCntUsagePassSum = lCntUsagePassSum;
		this.lCntUsageFailSum = lCntUsageFailSum;
		this.lCntUsageTotal = lCntUsageTotal;
		this.lCntUsagePass = lCntUsagePass;
		this.lCntUsageFail = lCntUsageFail;
		this.sCalComment = sCalComment;
		this.dateCal = aDateCal;
		this.lExpCntTotal = lExpCntTotal;
		this.lExpCntFail = lExpCntFail;
		this.dateExp=aDateExp;
	    this.dateExpFinal = dateExpFinal;
        this.dExpThrCnt = dExpThrCnt;
        this.lExpThrHour = lExpThrHour;
        this.lExpCntFailFinal = lExpCntFailFinal;
        this.lExpCntTotalFinal = lExpCntTotalFinal;
        this.iCalInterval = iCalInterval;
        this.lExpAfterTimeUsage = lExpAfterTimeUsage;
        this.lExpAfterTimeFinal = lExpAfterTimeFinal;
        this.lTimeUsageSec = lTimeUsageSec;
        this.lTimeUsageSecSum = lTimeUsageSecSum;
	}
        

    /**
     * These four accessors keep the l prefix in their names while the rest drop it, so a search
     * for a property must try both spellings.
     */
    public long getlExpAfterTimeFinal() {
		return lExpAfterTimeFinal;
	}


	public void setlExpAfterTimeFinal(long lExpAfterTimeFinal) {
		this.lExpAfterTimeFinal = lExpAfterTimeFinal;
	}


	public long getlExpAfterTimeUsage() {
		return lExpAfterTimeUsage;
	}


	public void setlExpAfterTimeUsage(long lExpAfterTimeUsage) {
		this.lExpAfterTimeUsage = lExpAfterTimeUsage;
	}


	public long getlTimeUsageSec() {
		return lTimeUsageSec;
	}


	public void setlTimeUsageSec(long lTimeUsageSec) {
		this.lTimeUsageSec = lTimeUsageSec;
	}


	public long getlTimeUsageSecSum() {
		return lTimeUsageSecSum;
	}


	public void setlTimeUsageSecSum(long lTimeUsageSecSum) {
		this.lTimeUsageSecSum = lTimeUsageSecSum;
	}


	/**
	 * Date getters return the stored object itself, so changing the returned Date changes the
	 * value held here.
	 */
	public Date getDateFirstUsage() {
		return dateFirstUsage;
	}
	public Date getDateLastUsage() {
		return dateLastUsage;
	}
	public long getCntUsageTotalSum() {
		return lCntUsageTotalSum;
	}
    public long getCntUsagePassSum() {
        return lCntUsagePassSum;
    }
    public long getCntUsageFailSum() {
        return lCntUsageFailSum;
    }
    public long getCntUsageTotal() {
		return lCntUsageTotal;
	}
	public long getCntUsagePass() {
		return lCntUsagePass;
	}
	public long getCntUsageFail() {
		return lCntUsageFail;
	}
	public String getCalComment() {
		return sCalComment;
	}
	public Date getDateCal() {
		return dateCal;
	}
	public long getExpCntTotal()
	{
		return lExpCntTotal;
	}

	public long getExpCntFail()
	{   
	    return lExpCntFail;
	}
	
	public Date getDateExp() {
        return dateExp;
    }
	
    public Date getDateExpFinal() {
        return dateExpFinal;
    }
    
    
    public double getExpThrCnt() {
        return dExpThrCnt;
    }

    public long getExpThrHour() {
        return lExpThrHour;
    }


    public long getExpCntTotalFinal() {
        return lExpCntTotalFinal;
    }


    public long getExpCntFailFinal() {
        return lExpCntFailFinal;
    }


    public int getCalInterval() {
        return iCalInterval;
    }

	/**
	 * Date setters keep the passed reference, so a caller that later changes that Date changes
	 * this object too.
	 */
	public void setDateFirstUsage(Date dateFirstUsage) {
		this.dateFirstUsage = dateFirstUsage;
	}


	public void setDateLastUsage(Date dateLastUsage) {
		this.dateLastUsage = dateLastUsage;
	}

	
	public void setCntUsageTotalSum(long lCntUsageTotalSum) {
        this.lCntUsageTotalSum = lCntUsageTotalSum;
    }
	
	
	public void setCntUsagePassSum(long lCntUsagePassSum) {
        this.lCntUsagePassSum = lCntUsagePassSum;
    }
	
	
	public void setCntUsageFailSum(long lCntUsageFailSum) {
        this.lCntUsageFailSum = lCntUsageFailSum;
    }	

	
	public void setCntUsageTotal(long lCntUsageTotal) {
		this.lCntUsageTotal = lCntUsageTotal;
	}


	public void setCntUsagePass(long lCntUsagePass) {
		this.lCntUsagePass = lCntUsagePass;
	}


	public void setCntUsageFail(long lCntUsageFail) {
		this.lCntUsageFail = lCntUsageFail;
	}
	

	public void setCalComment(String sCalComment) {
		this.sCalComment = sCalComment;
	}


	public void setDateCal(Date aDateCal) {
		this.dateCal = aDateCal;
	}	

	
	public void setExpCntTotal(long lExpCntTotal)
	{
		this.lExpCntTotal =lExpCntTotal;
	}

	public void setExpCntFail(long lExpCntFail)
	{
	    this.lExpCntFail =lExpCntFail;
	}

	public void setDateExp(Date aDateExp) {
        this.dateExp = aDateExp;
    }
	
    public void setDateExpFinal(Date dateExpFinal) {
        this.dateExpFinal = dateExpFinal;
    }
    
    public void setExpThrCnt(double dExpThrCnt) {
        this.dExpThrCnt = dExpThrCnt;
    }

    public void setExpThrHour(long lExpThrHour) {
        this.lExpThrHour = lExpThrHour;
    }


    public void setExpCntTotalFinal(long lExpCntTotalFinal) {
        this.lExpCntTotalFinal = lExpCntTotalFinal;
    }


    public void setExpCntFailFinal(long lExpCntFailFinal) {
        this.lExpCntFailFinal = lExpCntFailFinal;
    }


    public void setCalInterval(int iCalInterval) {
        this.iCalInterval = iCalInterval;
    }
    
    

    /**
     * Defaults to false, because no constructor assigns it.
     */
    public boolean isAutoCreateMaintOrder()
    {
        return autoCreateMaintOrder;
    }

    public void setAutoCreateMaintOrder( boolean autoCreateMaintOrder )
    {
        this.autoCreateMaintOrder = autoCreateMaintOrder;
    }

    public Long getWdupId() {
        return wdupId;
    }

    public void setWdupId(Long aWdupId) {
        this.wdupId = aWdupId;
    }
}
