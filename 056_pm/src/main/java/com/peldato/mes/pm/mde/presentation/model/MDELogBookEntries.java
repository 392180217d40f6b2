package com.peldato.mes.pm.mde.presentation.model;

import com.peldato.mes.core.domain.entity.BdeMdeStationBaseDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationConditionDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationConditionDataDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationLogDO;
import com.peldato.mes.pm.domain.entity.MdeStationNotification;
import com.peldato.resource.ResourcePool;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Wraps either a log entry or a notification so both can be sorted together in one logbook list.
 */
public class MDELogBookEntries<T extends BdeMdeStationBaseDO> implements Comparable
{
    private BdeMdeStationLogDO stationLogDO;
    private MdeStationNotification<T> stationNotification;
    private final LOGBOOKTYPE type;
    private List<BdeMdeStationConditionDataDO> conditionData;

    /**
     * Logbucheintraege moegliche Arten
     */
    public static enum LOGBOOKTYPE
    {
        LOG(77655),
        CONDITION(77656),
        MESSAGE(77657);
        private final Integer resourceId;

        private LOGBOOKTYPE(Integer aResourceId)
        {
            resourceId = aResourceId;
        }

        /**
         * Uebersetzt die Enum-Werte fuer die Darstellung im Logbuch. Wenn keine
         * Resource gesetzt ist, dann wird einfach der enum-wert zurueckgegeben.
         * @return Attraktiver Name fuer Darstellung.
         */
        @Override
        public String toString()
        {
            // With no resource id the plain enum name is shown.
            if (resourceId != null)
                return ResourcePool.getInstance().getString(resourceId);
            else
                return name();
        }        
    }

    /**
     * Konstruktor
     * @param aStationLogDO Logbucheintrag
     */
    public MDELogBookEntries(BdeMdeStationLogDO aStationLogDO)
    {
        // Only stationLogDO is set here; stationNotification stays null.
        type = LOGBOOKTYPE.LOG;
        stationLogDO = aStationLogDO;
    }

    /**
     * Konstruktor
     * @param aStationNotification Meldung
     */
    public MDELogBookEntries(MdeStationNotification aStationNotification)
    {
        // Condition notifications get their own type so they can be told apart from plain
        // messages; stationLogDO stays null.
        if (aStationNotification.getStationNotification() instanceof BdeMdeStationConditionDO)
        {
            type = LOGBOOKTYPE.CONDITION;
        }
        else
        {
            type = LOGBOOKTYPE.MESSAGE;
        }
        stationNotification = aStationNotification;
    }

    /**
     * Liefert die Art des Logbucheintrags
     * @return Art des Logbucheintrags
     */
    public LOGBOOKTYPE getLogBookType()
    {
        return type;
    }

    /**
     * Liefert den Logbucheintrag oder <code>null</code>, wenn es sich um
     * einen Condition-Eintrag
     * @return Logbucheintrag
     */
    public BdeMdeStationLogDO getStationLogDO()
    {
        return stationLogDO;
    }

    /**
     * Liefert den Condition-Eintrag oder <code>null</code>, wenn es sich um
     * einen Logbucheintrag
     * @return Condition-Eintrag
     */
    public MdeStationNotification<T> getNotificationMessage()
    {
        return stationNotification;
    }

    /**
     * Fuegt einen Conditionwert fuer diesen Eintrag hinzu
     * @param data Condition-Wert
     */
    public void addConditionData(BdeMdeStationConditionDataDO data)
    {
        // The list is created on first add, so getConditionData returns null until then.
        if (conditionData == null)
            conditionData = new ArrayList<>();
        conditionData.add(data);
    }

    /**
     * Gibt die Condition-Werte zurueck
     * @return Condition-Werte
     */
    public List<BdeMdeStationConditionDataDO> getConditionData()
    {
        return conditionData;
    }

    /**
     * Vergleicht die Logeintraege nach Zeitpunkten
     * @param o Objekt zum Vergleichen
     * @return 1,-1 oder 0
     */
    @Override
    public int compareTo(@NotNull Object o)
    {
        Date from;
        Date to;
        // Dates come from whichever object matches the type; the other object is null, so the type
        // must be checked first.
        if (getLogBookType().equals(LOGBOOKTYPE.LOG))
        {
            from = getStationLogDO().getFromDate();
            to = getStationLogDO().getToDate();
        }
        else
        {
            from = getNotificationMessage().getStationNotification().getFromDate();
            to = getNotificationMessage().getStationNotification().getToDate();
        }
        Date o_from;
        Date o_to;
        // Throws ClassCastException when o is not an MDELogBookEntries.
        if (((MDELogBookEntries) o).getLogBookType().equals(LOGBOOKTYPE.LOG))
        {
            o_from = ((MDELogBookEntries) o).getStationLogDO().getFromDate();
            o_to = ((MDELogBookEntries) o).getStationLogDO().getToDate();
        }
        else
        {
            o_from = ((MDELogBookEntries) o).getNotificationMessage().getStationNotification().getFromDate();
            o_to = ((MDELogBookEntries) o).getNotificationMessage().getStationNotification().getToDate();
        }
        
        // Sorts newest first: a later start comes first, and equal starts are ordered by the later
        // end. Null dates throw.
        if (from.after(o_from))
            return -1;
        else if (from.equals(o_from))
        {
            if (to.after(o_to))
                return -1;
            else if (to.equals(o_to))
                return 0;
            else
                return 1;
        }
        else
            return 1;
    }
}
