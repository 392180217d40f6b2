package com.peldato.mes.tr.equipment.presentation.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Search Object
 */
public class SMTAnalysisSearchObject implements Serializable {

    /** Nummer für die &Uuml;bertragung per Serialisierung. */
    private static final long serialVersionUID = -8146433141170843068L;

    private Date dateFrom;
    private Date dateTo;
    private long[] kapIds;
    private String title;

    public SMTAnalysisSearchObject(Date dateFrom, Date dateTo, long[] kapIds, String title) {
        super();
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.kapIds = kapIds;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return the dateFrom
     */
    public Date getDateFrom() {
        return dateFrom;
    }

    /**
     * @param dateFrom
     *            the dateFrom to set
     */
    public void setDateFrom(Date dateFrom) {
        this.dateFrom = dateFrom;
    }

    /**
     * @return the dateTo
     */
    public Date getDateTo() {
        return dateTo;
    }

    /**
     * @param dateTo
     *            the dateTo to set
     */
    public void setDateTo(Date dateTo) {
        this.dateTo = dateTo;
    }

    /**
     * @return the kapIds
     */
    public long[] getKapIds() {
        return kapIds;
    }

    /**
     * Boxes each id into a new list in array order; a null array throws here, and an empty array
     * gives an empty list.
     */
    public List<Long> getKapIdList() {
        List<Long> res = new ArrayList<Long>();
        // Reads the array on each call, so ids changed through setKapIds or in the shared array
        // show up on the next call.
        for (int i=0;i< kapIds.length;i++) {
            long l = kapIds[i];
            res.add(l);
        }
        return res;
    }

    /**
     * @param kapIds
     *            the kapIds to set
     */
    public void setKapIds(long[] kapIds) {
        this.kapIds = kapIds;
    }

}
