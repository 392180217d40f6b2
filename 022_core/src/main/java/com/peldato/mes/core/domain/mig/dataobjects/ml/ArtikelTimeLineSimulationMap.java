package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.util.logging.LogHandler;

import java.util.HashMap;
import java.util.Iterator;

/**
 * This is a raw HashMap keyed "objectId~werkId" with TimeLineSimulation values. The key holds no
 * customer, so all customers of one article and plant share a timeline.
 */
public class ArtikelTimeLineSimulationMap
        extends HashMap
{
    /**
     * Module Name
     */
    private static final String MODUL_NAME = "ArtikelTimeLineMap";

    /**
     * gibt an ob das Sicherheitsbestand berücksichtigt werden muss
     */
    private boolean useSicherheitsbestand = false;

    /**
     * This id is passed to every TimeLineSimulation this map creates.
     */
    private long simBedarfId = 0;

    public ArtikelTimeLineSimulationMap(long simbedarfId)
    {
        simBedarfId = simbedarfId;
    }

    /**
     * F?gt ein neues Element zur Liste hinzu.
     *
     * @param objectId long
     * @param werkId   long
     * @param tl       TimeLineSimulation
     */
    public void put(long objectId, long werkId, TimeLineSimulation tl)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(objectId).append("~").append(werkId);

        super.put(sb.toString(), tl);
    } // End put(long objectId, long werkId, TimeLineSimulation tl)

    // //////////////////////////////////////////////////////////////////////////

    /**
     * F?gt ein neues Element zur Liste hinzu.
     *
     * @param order MlMatOrder
     */
    public void putMatOrder(MlMatOrder order)
    {
        if (order == null)
            return;

        StringBuffer sb = new StringBuffer();
        sb.append(order.getObjectId()).append("~").append(order.getWerkId());

        TimeLineSimulation tl;

        // Values are cast to TimeLineSimulation. Any other value stored through the inherited raw
        // put would throw ClassCastException here.
        if (containsKey(sb.toString()))
            tl = (TimeLineSimulation) get(sb.toString());

        else
        {
            tl = new TimeLineSimulation(simBedarfId);

            super.put(sb.toString(), tl);
        } // end else

        // und jetzt kommt der Bestellbedarf
        tl.add(order);
    } // End putMatOrder(MlMatOrder order)

    // //////////////////////////////////////////////////////////////////////////

    /**
     * F?gt ein neues Element zur Liste hinzu.
     *
     * @param res MlMrpResult
     */
    public void putMrpResult(MlMrpResult res)
    {
        if (res == null)
            return;

        StringBuffer sb = new StringBuffer();
        sb.append(res.getKomponenteId()).append("~").append(res.getWerkId());

        TimeLineSimulation tl;

        if (containsKey(sb.toString()))
            tl = (TimeLineSimulation) get(sb.toString());

        else
        {
            tl = new TimeLineSimulation(simBedarfId);

            super.put(sb.toString(), tl);
        } // end else

        tl.add(res);

        // useSicherheitsbestand defaults to false in this class, so the safety stock stays 0
        // unless it is enabled. The last result added for a key wins.
        if (useSicherheitsbestand)
            tl.setSichBestand(res.getSichbestand());

        else
            tl.setSichBestand(0.0);
    } // End putMrpResult(MlMrpResult res)

    // //////////////////////////////////////////////////////////////////////////

    /**
     * F?gt ein neues Element zur Liste hinzu.
     *
     * @param bestand MatBestand
     */
    public void putMatBestand(MlMatBestand bestand)
    {
        if (bestand == null)
            return;

        StringBuffer sb = new StringBuffer();
        sb.append(bestand.getObjectId()).append("~").append(bestand.getWerkId());

        TimeLineSimulation tl;
        if (containsKey(sb.toString()))
            tl = (TimeLineSimulation) get(sb.toString());

        else
        {
            tl = new TimeLineSimulation(simBedarfId);

            super.put(sb.toString(), tl);
        } // end else

        // Normal me
        double meAdd = bestand.getMe();

        // Repeated stock for one key is summed. Example: 20 already stored plus 5 gives 25.
        if (tl.getMatBestand() != 0.0)
        {
            meAdd += tl.getMatBestand();

            LogHandler.log(LogHandler.WARN, "**** Warning **** :Add multiple Bestand in TimeLineSimulation " + sb.toString() + " old Qty:" + tl.getMatBestand() + " new:" + meAdd
                    + " total:" + bestand.getMe(), new Object[]{this});
        } // end if

        tl.setMatBestand(meAdd);
    } // End putMatBestand(MatBestand bestand)

    // //////////////////////////////////////////////////////////////////////////

    /**
     * F?gt ein neues Element zur Liste hinzu.
     *
     * @param bestand MatBestand
     */
    public void putMatBestandUseMeLastMrpRun(MlMatBestand bestand)
    {
        if (bestand == null)
            return;

        StringBuffer sb = new StringBuffer();
        sb.append(bestand.getObjectId()).append("~").append(bestand.getWerkId());

        TimeLineSimulation tl;
        if (containsKey(sb.toString()))
            tl = (TimeLineSimulation) get(sb.toString());

        else
        {
            tl = new TimeLineSimulation(simBedarfId);

            super.put(sb.toString(), tl);
        } // end else

        double meAdd = bestand.getMeLastMrpRun();

        // Same summing as putMatBestand, but using the quantity of the last MRP run.
        if (tl.getMatBestand() != 0.0)
        {
            meAdd += tl.getMatBestand();

            LogHandler.log(LogHandler.WARN, "**** Warning **** :Add multiple Bestand in TimeLineSimulation " + sb.toString() + " old Qty:" + tl.getMatBestand() + " new:" + meAdd
                    + " total:" + bestand.getMeLastMrpRun(), new Object[]{this});
        } // end if

        tl.setMatBestand(meAdd);
    } // End putMatBestandUseMeLastMrpRun(MatBestand bestand)

    // //////////////////////////////////////////////////////////////////////////

    /**
     * Gibt das Element mit @param objectId@ zurück.
     *
     * @param objectId long
     * @param werkId   long
     * @return TimeLineSimulation
     */
    public TimeLineSimulation get(long objectId, long werkId)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(objectId).append("~").append(werkId);

        return (TimeLineSimulation) super.get(sb.toString());
    } // end --> get(long objectId, long werkId)

    // //////////////////////////////////////////////////////////////////////////

    /**
     * Grafische Repräsentation der Liste.
     *
     * @return String
     */
    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        sb.append("ArtikelTimeLineMap: Size:").append(size()).append("\n\r");

        Iterator iter = keySet().iterator();

        String key;
        int cnt = 1;

        while (iter.hasNext())
        {
            key = (String) iter.next();

            sb.append(cnt++).append(" - Key:").append(key).append("\n\r");

            Object o = get(key);

            if (o instanceof TimeLineSimulation)
                sb.append(((TimeLineSimulation) o).toString()).append("\n\r");

            else
                sb.append(o.getClass().toString()).append("\n\r");

            // Output stops after 100 entries to keep the string bounded.
            if (cnt > 100)
            {
                sb.append(cnt).append(" break after 100 Entries").append("\n\r");
                break;
            }
        } // end while

        return sb.toString();
    } // End toString()

    // //////////////////////////////////////////////////////////////////////////

    public void setUseSicherheitsbestand(boolean doUseSicherheitsbestand)
    {
        useSicherheitsbestand = doUseSicherheitsbestand;
    }
} // END class ArtikelTimeLineSimulationMap
