/*
 * Caches the plant descriptions of the current client, keyed by factoryId, in one shared pool
 * built on PoolObject, after passing them through I18nTranslationCache.translate. The pool loads
 * once when it is created and again through PoolObject's timed checks. getAllWerk and getWerkForId
 * read the cache, loadBasFactoryDataFromServer forces a load, and getText formats one plant for
 * display.
 */
package com.peldato.mes.gui.basic.pool;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.BasFactoryDescrStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.exception.EWRuntimeException;

public class WerkPool extends PoolObject
{

    private static WerkPool me;

    static final String MODUL_NAME = "WerkPool";

    public static WerkPool instance()
 {
        if (me == null)
        {
            me = new WerkPool();
            // This direct load leaves the reload time at zero, so the first read through
            // PoolObject loads the plants a second time.
            me.loadDataFromServer();
        }
        return me;
    }

    private WerkPool()
 {
        super(MODUL_NAME);
    }

    BasicService basicService() throws LookupException
  {
        return ServiceLocator.getService(BasicService.class);
    }


//    read all plants of the client from the server into the pool
    protected Object[] loadDataFromServer()
  {
        BasFactoryDescrStruct[] dataInDB = null;
        try
        {

            dataInDB = basicService().getAllFactoryDescrForClientStat(MesContext.instance().getSessionContext(), MesContext.instance().getClientId());

            // Translation runs before the entries are stored, so the objects cached are the ones
            // that were handed to translate.
            I18nTranslationCache.translate(dataInDB);

            removeAllElements();
            for (int i=0;i<dataInDB.length;i++)
            {
                addElement(dataInDB[i].factoryId, dataInDB[i]);
            }
        }
        catch (Throwable th)
 {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        // On failure the handler reports the error and dataInDB is returned as it stands, which is
        // null if the service call itself failed.
        return dataInDB;

    }

    public BasFactoryDescrStruct[] loadBasFactoryDataFromServer() throws EWRuntimeException
    {
        try
        {
            Object[] o = reloadData();
            return (BasFactoryDescrStruct[]) o;
        }
        catch (Exception e)
 {
            System.out.println("Excpetion in loadArtGrpDataFromServer:" + e.getMessage());
            throw new EWRuntimeException(e, "Excpetion in loadArtGrpDataFromServer");
        }
    }


    public BasFactoryDescrStruct[] getAllWerk() throws EWRuntimeException
    {
        try
        {
            Object[] o = getAllElements();
            if (o==null)
                {
                    return new BasFactoryDescrStruct[0];
                }

            if (o.length >0)
                try
                {
                    // Casting the plain Object[] from getAllElements throws, and the empty catch
                    // falls through to the per-element copy; an empty pool gives a zero-length
                    // array.
                    return (BasFactoryDescrStruct[])o;
                }
                catch (Exception e1) {   }

            BasFactoryDescrStruct[] c = new BasFactoryDescrStruct[o.length];
            for (int i=0;i<o.length;i++)
            c[i] = (BasFactoryDescrStruct) o[i];
            return c;
        }
        catch (Exception e) {
            System.out.println("Excpetion2 in getAllArtikelGruppe:" + e.getMessage());
            e.printStackTrace();
            throw new EWRuntimeException(e, "Excpetion2 in getAllArtikelGruppe");
        }
    }

    public BasFactoryDescrStruct getWerkForId(long id)
                                                  throws EWRuntimeException
    {
        try
        {
            // The id is boxed to Long, so only keys stored as a Long of the same value match; a
            // miss returns null.
            Object o = getElement(id);// from PoolObject
            if (o==null)
                return null;
            return (BasFactoryDescrStruct) o;
        }
        catch (Exception e) {
            System.out.println("Excpetion in getArtikelGruppeForCustId:" + e.getMessage());
            throw new EWRuntimeException(e,
                                         "Excpetion in getArtikelGruppeForCustId");
        }
    }


    static public String getText(BasFactoryDescrStruct comp) {
        // Joins the plant number and description with " - ", so number 10 with description Nord
        // gives "10 - Nord"; a null comp raises NullPointerException.
        String s = comp.factoryNo + " - " + comp.getFactoryDescr(true);
        return s;
    }


}
