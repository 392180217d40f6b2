package com.peldato.mes.qm.presentation.model;

import java.util.Date;

/**
 * Hold from/to dates and a validation flag. 
 */
public class DateHolder {
    
    /**
     * Both dates are kept as passed and may be null.
     */
    private Date dateFrom;
    private Date dateTo;
    private boolean everythingOk;
    
    public DateHolder(Date aDateFrom, Date aDateTo) {
        dateFrom = aDateFrom;
        dateTo = aDateTo;        
        // A new holder starts out valid; callers clear the flag with setEverythingOk(false).
        everythingOk = true;
    }

    /**
     * @return the dateFrom
     */
    public Date getDateFrom() {
        return dateFrom;
    }

    /**
     * @return the dateTo
     */
    public Date getDateTo() {
        return dateTo;
    }

    /**
     * @return the everythingOk
     */
    public boolean isEverythingOk() {
        return everythingOk;
    }

    /**
     * @param everythingOk the everythingOk to set
     */
    public void setEverythingOk(boolean everythingOk) {
        this.everythingOk = everythingOk;
    }
}
