/*
 * Holds one shared pool of BasCompanyDescrStruct records for the client id in MesContext, fetched
 * through BasicService and keyed by companyId. The first instance call builds the pool and loads
 * it at once through the inherited reloadData; later calls return it unchanged. loadDataFromServer
 * swaps the stored elements only after a successful fetch and reports failures through
 * MesExceptionHandler. The accessors read the inherited store and wrap any failure in
 * EWRuntimeException, and getText formats one record for display.
 */
package com.peldato.mes.gui.basic.pool;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.BasCompanyDescrStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.exception.EWRuntimeException;

public class BuchkreisPool extends PoolObject
{

    private static BuchkreisPool me = null;
    static final String MODUL_NAME = "BuchkreisPool";

    public static BuchkreisPool instance()
    {
        if (me == null)
        {
            me = new BuchkreisPool();
            // Loading runs only when the instance is first created; later calls do not refresh, so
            // newer data needs loadArtGrpDataFromServer.
            me.reloadData();
        }
        return me;
    }

    private BuchkreisPool()
    {
        super(MODUL_NAME);
    }

    AdminService adminService() throws LookupException
    {
        return ServiceLocator.getService(AdminService.class);
    }
    
    BasicService basicService() throws LookupException
    {
        return ServiceLocator.getService(BasicService.class);
    }
    
    @Override
    protected Object[] loadDataFromServer()
    {
        // Stays null when the service call throws, so null is returned; if a later step throws,
        // the already fetched array is still returned.
        BasCompanyDescrStruct[] dataInDB = null;
        try
        {
            // The query uses the client id, not the plant id.
            dataInDB = basicService().getAllCompanyDescrForClientStat(
                    MesContext.instance().getSessionContext(),
                    MesContext.instance().getClientId());

            // Cleared only after the fetch returns, so a failed call keeps the previous elements.
            this.removeAllElements();
            for (int i = 0; i < dataInDB.length; i++)
            {
                this.addElement(dataInDB[i].companyId, dataInDB[i]);
            }

        }
        catch (Throwable th)
        {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        
        return dataInDB;

    }

    public BasCompanyDescrStruct[] loadArtGrpDataFromServer() throws EWRuntimeException
    {
        try
        {
            Object[] o = reloadData();
            // The cast throws ClassCastException unless the returned array is a
            // BasCompanyDescrStruct[]; null passes through and exceptions are wrapped.
            return (BasCompanyDescrStruct[]) o;
        }
        catch (Exception e)
        {
            System.out.println("Excpetion in loadArtGrpDataFromServer:"
                    + e.getMessage());
            throw new EWRuntimeException(e,
                    "Excpetion in loadArtGrpDataFromServer");
        }
    }

    public BasCompanyDescrStruct[] getAllBuchkreis() throws EWRuntimeException
    {
        try
        {
            Object[] o = getAllElements();
            // A null store gives a zero-length array rather than null.
            if (o == null)
                return new BasCompanyDescrStruct[0];
            if (o.length > 0)
            {
                try
                {
                    // If the store holds a plain Object[], this cast fails silently and the copy
                    // loop below is used.
                    return (BasCompanyDescrStruct[]) o;
                }
                catch (Exception e)
                {
                }
            }
            // Zero-length stores end here with an empty array; an element of another type throws
            // and is wrapped below.
            BasCompanyDescrStruct[] c = new BasCompanyDescrStruct[o.length];
            for (int i = 0; i < o.length; i++)
                c[i] = (BasCompanyDescrStruct) o[i];
            return c;
        }
        catch (Exception e)
        {
            System.out.println("Excpetion2 in getAllArtikelGruppe:"
                    + e.getMessage());
            e.printStackTrace();
            throw new EWRuntimeException(e,
                    "Excpetion2 in getAllArtikelGruppe");
        }
    }

    public BasCompanyDescrStruct getBuchkreisForId(long id) throws EWRuntimeException
    {
        try
        {
            Object o = getElement(id);
            // An unknown id returns null without attempting the cast.
            if(o == null)return null;
            return (BasCompanyDescrStruct) o;
        }
        catch (Exception e)
        {
            System.out.println("Excpetion in getArtikelGruppeForCustId:"
                    + e.getMessage());
            throw new EWRuntimeException(e,
                    "Excpetion in getArtikelGruppeForCustId");
        }
    }
    
    public static String getText(BasCompanyDescrStruct comp)
    {
        // Joins number and description with " - "; for example, companyNo 10 and companyDescr
        // "North" give "10 - North". Null fields print as "null", and a null comp throws
        // NullPointerException.
        String s = comp.companyNo+" - "+comp.companyDescr;
        return s;
    }
}
