/*
 * Caches master data from AdminService: AdmKastData, AdmLineData with per-line AdmLineKapData,
 * AdmMaGrpData, AdmLineMaGrpData and AdmWerkData, each kept as the fetched array and in a
 * Hashtable keyed by an id field. One static instance is created by getCurrentCache(long), which
 * calls setWerkId; a different id clears every init flag and runs init, which loads the groups in
 * the order Kast, Line, MaGrp, Werk. Each getter runs init while isInit is false, then reloads its
 * group if that group's flag is false. Fetches pass the plant id from MesContext at call time
 * (line capacities pass -1), not the static werkId.
 */
package com.peldato.mes.gui.basic.pool;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmKastData;
import com.peldato.mes.admin.domain.mig.AdmLineData;
import com.peldato.mes.admin.domain.mig.AdmLineMaGrpData;
import com.peldato.mes.admin.domain.mig.AdmMaGrpData;
import com.peldato.mes.admin.domain.mig.AdmWerkData;
import com.peldato.mes.core.admin.domain.mig.AdmLineKapData;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

import java.util.Hashtable;
import java.util.Vector;

public class EWKapCache
{

    static final String MODUL_NAME = "EWKapCache";
    /**
     * Created once and never reassigned in this class; getLineData returns this same object.
     */
    private AdmLineData lineData = new AdmLineData();
    /**
     * Holds every capacity row from the last successful reloadLine, not filtered by line.
     */
    private AdmLineKapData lineKap[];
    private Hashtable hKast = new Hashtable();
    private Hashtable hMaGrp = new Hashtable();
    /**
     * Keyed by MA_GRP_ID, so when several assignments share a group, Hashtable.put keeps only the
     * last one.
     */
    private Hashtable hLineMaGrp = new Hashtable();
    /**
     * Maps LINE_ID to an AdmLineKapData[] holding that line's capacities, and only for lines of
     * type LINE.
     */
    private Hashtable hLineKap = new Hashtable();
    private Hashtable hLine = new Hashtable();
    private Hashtable hWerk = new Hashtable();
    private AdmMaGrpData magrp[];
    private AdmKastData kast[];
    private AdmLineMaGrpData lineMaGrp[];
    private AdmLineData line[];
    private AdmWerkData werk[];
    /**
     * True only after init has finished all four loads; the per-group flags let a getter reload
     * just one group.
     */
    private boolean isInit = false;
    private boolean isInitLine;
    private boolean isInitKast;
    private boolean isInitMaGrp;
    private boolean isInitWerk;
    
    /**
     * Static and initially 0; it holds the id last applied to the shared instance.
     */
    private static long werkId; 

    public static EWKapCache getCurrentCache(long aWerkId)
    {
        // Created without data; setWerkId then loads it only if the id differs. Passing 0 on the
        // first call matches the initial werkId and returns early, leaving loading to the first
        // getter.
        if (currentCache == null) {
            currentCache = new EWKapCache();
        }
        setWerkId(aWerkId);
        return currentCache;
    }
    
    /**
     * Sets the werkId. If it changes, all cached data is invalidated and reloaded.
     * @param werkId The werkId to set
     */
    public static void setWerkId(long werkId)
    {
        if(EWKapCache.werkId == werkId) return;

        // Flags are cleared before init so that if init fails partway, getters still treat the
        // groups as unloaded and retry.
        currentCache.isInit = false;
        currentCache.isInitLine = false;
        currentCache.isInitKast = false;
        currentCache.isInitMaGrp = false;
        currentCache.isInitWerk = false;
        
        EWKapCache.werkId = werkId;
        // Exceptions from init are printed and not rethrown; isInit stays false, so the next
        // getter calls init again.
        try {
            currentCache.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
    
    public static EWKapCache getCurrentCache()
    {
        // Returns null if getCurrentCache(long) has not been called yet.
        return currentCache;
    }

    private static EWKapCache currentCache;

    private EWKapCache()
    {
    }

    AdminService adminService() throws LookupException
    {
        return ServiceLocator.getService(AdminService.class);
    }

    /**
     * Returns the number of Kast rows loaded. If the server call fails, the error is reported and
     * then thrown to the caller.
     */
    public int reloadKast() throws Exception
    {
        int cnt = 0;
        try
        {
            kast = adminService().admGetKastData(
                    MesContext.instance().getSessionContext(),
                    MesContext.instance().getWerkId(), true);
        }
        catch (Throwable th)
        {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            // Reported to the handler and rethrown wrapped; since the map is cleared only
            // afterwards, hKast keeps its old contents on failure.
            throw new Exception(th);
        }

        if (!hKast.isEmpty())
            hKast.clear();

        // Unlike the other reloads, this does not set isInitKast; only init sets it.
        for (int i = 0; i < kast.length; i++)
        {
            hKast.put(kast[i].KAP_ID, kast[i]);
            cnt++;
        }
        LogHandler.info(cnt+" Kast loaded");
        return cnt;
    }

    public int reloadMaGrp() throws Exception
    {
        // The count adds both fetches; for example, 3 groups and 5 line assignments return 8.
        int cnt = 0;
        try
        {
            magrp = adminService().admGetMaGrpData(
                    MesContext.instance().getSessionContext(),
                    MesContext.instance().getWerkId());
        }
        catch (Throwable th)
        {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            throw new Exception(th);
        }

        if (!hMaGrp.isEmpty())
            hMaGrp.clear();

        for (int i = 0; i < magrp.length; i++)
        {
            hMaGrp.put(magrp[i].MA_GRP_ID, magrp[i]);
            cnt++;
        }

        // If this second fetch fails, hMaGrp already holds the new groups while hLineMaGrp keeps
        // the old rows, and isInitMaGrp is left unchanged.
        try
        {
            lineMaGrp = adminService().admGetLineMaGrpData(
                    MesContext.instance().getSessionContext(),
                    MesContext.instance().getWerkId());
        }
        catch (Throwable th)
        {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            throw new Exception(th);
        }

        if (!hLineMaGrp.isEmpty())
            hLineMaGrp.clear();

        for (int i = 0; i < lineMaGrp.length; i++)
        {
            hLineMaGrp.put(lineMaGrp[i].MA_GRP_ID, lineMaGrp[i]);
            cnt++;
        }
        isInitMaGrp = true;
        return cnt;
    }

    public int reloadLine()
    {
        int cnt = 0;
        int cntLk = 0;
        try
        {
            line = adminService().admGetLineData(
                    MesContext.instance().getSessionContext(),
                    MesContext.instance().getWerkId());

            if (!hLine.isEmpty())
            {
                // Cleared before the capacity fetch, so if that fetch fails, hLine stays empty.
                hLine.clear();
            }
            // This local shadows the field of the same name; it is matched to lines by LINE_ID
            // below and copied to the field only once every line is processed.
            AdmLineKapData lineKap[] = adminService().admGetLineKapData(
            		MesContext.instance().getSessionContext(), -1);

            if (!hLineKap.isEmpty())
                hLineKap.clear();
            Vector vlk = new Vector();
            for (int i = 0; i < line.length; i++)
            {
                hLine.put(line[i].LINE_ID, line[i]);

                // Only lines whose CELL_LINE_TYP equals LINE get an entry in hLineKap, while every
                // line goes into hLine. A null CELL_LINE_TYP throws here and ends the reload
                // through the catch.
                if (line[i].CELL_LINE_TYP.equals(BdeLineDO.CELLLINETYP.LINE))
                {
                    for (int i1 = 0; i1 < lineKap.length; i1++)
                    {
                        if (lineKap[i1].LINE_ID == line[i].LINE_ID)
                        {
                            vlk.add(lineKap[i1]);
                            cntLk++;
                        }
                    }
                    AdmLineKapData aLk[] = new AdmLineKapData[vlk.size()];
                    for (int i2 = 0; i2 < vlk.size(); i2++)
                    {
                        aLk[i2] = (AdmLineKapData) vlk.get(i2);
                    }
                    hLineKap.put(line[i].LINE_ID, aLk);
                    // Emptied so the next line starts without rows left over from this one.
                    vlk.clear();
                }
                cnt++;
            }
            // The fetched capacity rows are kept in the lineKap field.
            this.lineKap = lineKap;
            isInitLine = true;
            vlk = null;
        }
        catch (Throwable th)
        {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            // Failures give -1 instead of an exception, and the maps may then be empty or partly
            // refilled; init checks this value to stop before the later groups.
            return -1;
        }
        LogHandler.info(cnt+" Line loaded");
        LogHandler.info(cntLk+" LineKap loaded");
        return cnt;
    }

    public int reloadWerk() throws Exception
    {
        int cnt = 0;
        try
        {
            werk = adminService().admGetWerkData(
                    MesContext.instance().getSessionContext(),
                    MesContext.instance().getWerkId());
        }
        catch (Throwable th)
        {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            throw new Exception(th);
        }

        if (!hWerk.isEmpty())
            hWerk.clear();

        for (int i = 0; i < werk.length; i++)
        {
            hWerk.put(werk[i].WERK_ID, werk[i]);
            cnt++;
        }

        isInitWerk = true;
        return 0;
    }

    public void init() throws Exception
    {
        // A failing reloadKast, reloadMaGrp or reloadWerk throws out of init with isInit still
        // false, so the next getter runs init again.
        reloadKast();
        isInitKast = true;
        // A negative result means the line load failed; init returns early without setting isInit
        // or loading the remaining groups.
        if (reloadLine() < 0)
            return;
        isInitLine = true;
        reloadMaGrp();
        isInitMaGrp = true;
        reloadWerk();
        isInitWerk = true;
        isInit = true;
    }

    public AdmLineData getLineData() throws Exception
    {
        if (!isInit)
            init();
        if (!isInitLine)
            reloadLine();
        return lineData;
    }

    public AdmLineKapData[] getAdmLineKapData() throws Exception
    {
        if (!isInit)
            init();
        if (isInitLine)
            reloadLine();
        return lineKap;
    }

    public Hashtable getKastHashtable() throws Exception
    {
        if (!isInit)
            init();
        if (!isInitKast)
            reloadKast();

        return hKast;
    }

    public Hashtable getMaGrpHashtable() throws Exception
    {
        if (!isInit)
            init();
        if (!isInitMaGrp)
            reloadMaGrp();
        return hMaGrp;
    }

    public Hashtable getLineMaGrpHashtable() throws Exception
    {
        if (!isInit)
            init();
        if (!isInitMaGrp)
            reloadMaGrp();
        return hLineMaGrp;
    }

    public Hashtable getLineHashtable() throws Exception
    {
        if (!isInit)
            init();
        if (!isInitLine)
            reloadLine();
        return hLine;
    }

    public Hashtable getLineKapHashtable() throws Exception
    {
        if (!isInit)
            init();
        if (!isInitLine)
            reloadLine();
        return hLineKap;
    }

    public Hashtable getWerkHashtable() throws Exception
    {
        if (!isInit)
            init();
        if (!isInitWerk)
            reloadWerk();
        return hWerk;
    }

    public AdmKastData[] getKastArray() throws Exception
    {
        if (!isInit)
            init();
        if (!isInitKast)
            reloadKast();
        return kast;
    }

    public AdmLineMaGrpData[] getLineMaGrpArray() throws Exception
    {
        if (!isInit)
            init();
        if (!isInitMaGrp)
            reloadMaGrp();
        return lineMaGrp;
    }

    public AdmLineData[] getLineArray() throws Exception
    {
        if (!isInit)
            init();
        if (!isInitLine)
            reloadLine();
        return line;
    }

    public AdmMaGrpData[] getMaGrpArray() throws Exception
    {
        if (!isInit)
            init();
        if (!isInitMaGrp)
            reloadMaGrp();
        return magrp;
    }

    public AdmWerkData[] getWerkArray() throws Exception
    {
        if (!isInit)
            init();
        if (!isInitWerk)
            reloadWerk();
        return werk;
    }

    public long getKapIdFromKapNrTyp(String sKapNr, String sKapTyp) throws Exception
    {
        // May trigger init through getKastArray; KAP_NR and KAP_TYP are compared ignoring case.
        AdmKastData[] tbkast = getKastArray();
        for (int i = 0; i < tbkast.length; i++)
        {
            if (tbkast[i].KAP_NR.equalsIgnoreCase(sKapNr))
            {
                if (tbkast[i].KAP_TYP.equalsIgnoreCase(sKapTyp))
                    return kast[i].KAP_ID;
            }
        }
        // not found. Reload all Kapartikel
        reloadKast();
        // Reads the array again after the reload; if there is still no match, the method returns
        // -1.
        tbkast = getKastArray();
        for (int i = 0; i < tbkast.length; i++)
        {
            if (tbkast[i].KAP_NR.equalsIgnoreCase(sKapNr)) {
                if (tbkast[i].KAP_TYP.equalsIgnoreCase(sKapTyp))
                    return tbkast[i].KAP_ID;
            }

        }
        return -1;
    }

    public AdmKastData getKastForKapId(long lKapId) throws Exception
    {
        Hashtable h = getKastHashtable();
        // Looks up with a boxed Long key; an unknown id returns null without a reload, unlike
        // getKapIdFromKapNrTyp.
        if (h.containsKey(new Long(lKapId)))
        {
            return (AdmKastData) h.get(new Long(lKapId));
        }
        else
            return null;
    }

}
