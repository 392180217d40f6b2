/*
 * Serializable holder for one record of cost and capacity strings plus begin, end and duration
 * longs. Thirteen public fields are set by the constructor. The station condition code and text
 * are private and reachable only through their getters and setters, so the constructor never
 * touches them.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class RmAusfallZeitDaten implements Serializable
{
    /**
     * Fixed stream identifier; keep it when adding compatible fields such as the private station
     * condition pair.
     */
    private static final long serialVersionUID = 4352498910753017857L;

    // Element lohnArt
    public String lohnArt;
    // Element kostenArt
    public String kostenArt;
    // Element kostenStelle
    public String kostenStelle;
    // Element ausfallZeit
    public long ausfallZeit;
    // Element beginTime
    public long beginTime;
    // Element endTime
    public long endTime;
    // Element userId
    public String userId;
    // Element lineNr
    public String lineNr;
    // Element infoTxt
    public String infoTxt;
    // Element KapNrVerurs
    public String kapNrVerurs;
    // Element kapBezVerurs
    public String kapBezVerurs;
    // Element LohnArtBez
    public String lohnArtBez;
    // ID der Kapazität
    public long kapId;

    /**
     * Code of the station condition text
     */
    private long stationConditionTxtCode = -1L;
    /**
     * Starts null, while the code beside it starts at -1 rather than 0, so a new instance reports
     * -1 from getStationConditionTxtCode until the setter runs.
     */
    private String stationConditionTxt;

    public RmAusfallZeitDaten()
    {
    }

    /**
     * Assigns the thirteen public fields in parameter order; stationConditionTxtCode keeps -1 and
     * stationConditionTxt stays null unless their setters are called afterwards.
     */
    public RmAusfallZeitDaten(String _lohnArt, String _kostenArt,
                              String _kostenStelle, long _ausfallZeit,
                              long _beginTime, long _endTime, String _userId,
                              String _lineNr, String _infoTxt,
                              String _kapNrVerurs, String _kapBezVerurs,
                              String _lohnArtBez, long _kapId)
    {
        lohnArt = _lohnArt;
        kostenArt = _kostenArt;
        kostenStelle = _kostenStelle;
        ausfallZeit = _ausfallZeit;
        beginTime = _beginTime;
        endTime = _endTime;
        userId = _userId;
        lineNr = _lineNr;
        infoTxt = _infoTxt;
        kapNrVerurs = _kapNrVerurs;
        kapBezVerurs = _kapBezVerurs;
        lohnArtBez = _lohnArtBez;
        kapId = _kapId;
    }

    public String getStationConditionTxt()
    {
        return stationConditionTxt;
    }

    /**
     * Accepts null and leaves the code untouched; text and code are set separately.
     */
    public void setStationConditionTxt(String stationConditionTxt)
    {
        this.stationConditionTxt = stationConditionTxt;
    }

    public long getStationConditionTxtCode()
    {
        return stationConditionTxtCode;
    }

    public void setStationConditionTxtCode(long stationConditionTxtCode)
    {
        this.stationConditionTxtCode = stationConditionTxtCode;
    }

}
