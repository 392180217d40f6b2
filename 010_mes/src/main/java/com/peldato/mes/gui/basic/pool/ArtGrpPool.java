/*
 * Keeps one shared pool of AdmArtikelGruppe records for the plant id held in MesContext, fetched
 * through AdminService. loadDataFromServer replaces the inherited element store with the fetched
 * records, keyed by artGrpId, and returns the array. The public methods either refresh that store
 * through the inherited reloadData or read it through getAllElements and getElement. Server
 * failures during loading go to MesExceptionHandler and give null, while failures in the public
 * methods are wrapped in EWRuntimeException.
 */
package com.peldato.mes.gui.basic.pool;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmArtikelGruppe;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.exception.EWRuntimeException;

/**
 * Objektpool für alle Artikelgruppen des aktuellen Werks.
 */
public class ArtGrpPool extends PoolObject
{
    private static ArtGrpPool me = null;
    static final String MODUL_NAME = "ArtGrpPool";

    /**
     * Creates the instance on first call without loading any data, unlike BuchkreisPool, so
     * records appear only after a reload.
     */
    public static ArtGrpPool instance()
    {
        if (me == null)
            me = new ArtGrpPool();
        return me;
    }
    
    private ArtGrpPool()
    {
        super(MODUL_NAME);
    }

    AdminService adminService() throws LookupException
    {
        return ServiceLocator.getService(AdminService.class);
    }
    
    @Override
    protected Object[] loadDataFromServer()
    {
        try
        {
            // The plant id is read from MesContext on every load, so a changed context plant is
            // used on the next reload.
            AdmArtikelGruppe[] dataInDB = adminService().admGetArtikelGruppen(
                	MesContext.instance().getSessionContext(),
                	MesContext.instance().getWerkId(),
                	'\0', "");
                
            // The store is cleared only after the fetch succeeds, so a failing service call leaves
            // the previous elements in place.
            this.removeAllElements();
            for (int i = 0; i < dataInDB.length; i++) {
                this.addElement(dataInDB[i].artGrpId, dataInDB[i]);
            }
            return dataInDB;
        }
        catch (Throwable th) 
        {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        // Reached only after a Throwable has been passed to the handler, so callers get null
        // instead of an array.
        return null;
    }
    
    public AdmArtikelGruppe[] loadArtGrpDataFromServer() throws EWRuntimeException
    {
        try
        {
            Object[] o = reloadData();
            // The cast throws ClassCastException unless the returned array's runtime type is
            // AdmArtikelGruppe[]; null passes through, and any exception becomes
            // EWRuntimeException.
            return (AdmArtikelGruppe[])o;
        }
        catch (Exception e)
        {
            System.out.println("Excpetion in loadArtGrpDataFromServer:"+e.getMessage());
            throw new EWRuntimeException(e, "Excpetion in loadArtGrpDataFromServer");
        }
    }
    
    public AdmArtikelGruppe[] getAllArtikelGruppe() throws EWRuntimeException
    {
        try
        {
            Object[] o = getAllElements();
            // A null store gives a zero-length array rather than null.
            if(o== null) return new AdmArtikelGruppe[0];
            if(o.length>0)
            {
                try
                {
                    // The direct cast avoids a copy; if the store hands back a plain Object[], the
                    // ClassCastException is swallowed and the loop below copies element by
                    // element.
                    return (AdmArtikelGruppe[])o;
                }
                catch (Exception e)
                {
                }
            }
            // An empty store also ends here and yields a zero-length array; an element of another
            // type throws and is wrapped below.
            AdmArtikelGruppe[] c = new AdmArtikelGruppe[o.length];
            for(int i=0; i<o.length; i++)
                c[i] = (AdmArtikelGruppe)o[i];
            return c;
        }
        catch (Exception e)
        {
            System.out.println("Excpetion2 in getAllArtikelGruppe:"+e.getMessage());
            e.printStackTrace();
            throw new EWRuntimeException(e, "Excpetion2 in getAllArtikelGruppe");
        }
    }
    
    public AdmArtikelGruppe getArtikelGruppeForArtGrpId(long iArtGrpId) throws EWRuntimeException
    {
        try
        {
            Object o = getElement(iArtGrpId);
            // An id with no element yields whatever getElement returns, and a null passes the cast
            // unchanged.
            return (AdmArtikelGruppe)o;
        }
        catch (Exception e)
        {
            System.out.println("Excpetion in getArtikelGruppeForCustId:"+e.getMessage());
            throw new EWRuntimeException(e, "Excpetion in getArtikelGruppeForCustId");
        }
    }
}
