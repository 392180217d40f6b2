package com.peldato.mes.core.domain.mig.dataobjects.mda.recipe;

import java.util.Date;

/**
 * Catalog of all rc key figures.
 * Additionally, there are attributes managing the history
 */
@SuppressWarnings("serial")
public class RcCatalogHist extends RcCatalog {

    private static final long serialVersionUID = 3618421544443917363L;

    /**
     * Attributes for managing the history
     */
    protected long changeUserId;
    protected Date changeStamp;
        
    /**
     * @return Returns the changeStamp.
     */
    public Date getChangeStamp() {
        // Returns the stored Date reference itself, so changes made by the caller affect this
        // object.
        return changeStamp;
    }

    /**
     * @param changeStamp The changeStamp to set.
     */
    public void setChangeStamp(Date changeStamp) {
        this.changeStamp = changeStamp;
    }

    /**
     * @return Returns the changeUserId.
     */
    public long getChangeUserId() {
        return changeUserId;
    }

    /**
     * @param changeUserId The changeUserId to set.
     */
    public void setChangeUserId(long changeUserId) {
        this.changeUserId = changeUserId;
    }
}
