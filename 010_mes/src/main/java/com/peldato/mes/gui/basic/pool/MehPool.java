/*
 * Caches the unit-of-measure codes (code type M) as AdmCodeData keyed by CODE in one shared pool
 * on top of PoolObject. Loading goes through loadDataFromServer: PoolObject calls it when the
 * cache is empty or expired, loadMehFromServer forces it, and getMehForCode calls it again
 * whenever a code is missing.
 */
package com.peldato.mes.gui.basic.pool;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmCodeData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.exception.EWRuntimeException;

public class MehPool extends PoolObject
{

    private static MehPool me;

    static final String MODUL_NAME = "MehPool";

    public static MehPool instance()
 {
        if (me == null)
            me = new MehPool();
        return me;
    }

    private MehPool()
 {
        super(MODUL_NAME);
    }

    AdminService adminService() throws LookupException
  {
        return  ServiceLocator.getService(AdminService.class);
    }


//    read all units of measure (code type "M") from the server into the pool
    protected Object[] loadDataFromServer()
  {
        // After a failure the handler reports it and dataInDB is still returned. It is null if the
        // service call failed, or the fetched array if storing the entries failed partway.
        AdmCodeData[] dataInDB = null;
        try
        {
            dataInDB = adminService().admGetCodeData4Typ(
                    MesContext.instance().getSessionContext(), "M");

            removeAllElements();
            for (int i=0;i<dataInDB.length;i++)
            {
                addElement(dataInDB[i].CODE, dataInDB[i]);
            }
        }
        catch (Throwable th)
 {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return dataInDB;

    }

    public AdmCodeData[] loadMehFromServer() throws EWRuntimeException
 {
        try
 {
            Object[] o = reloadData();
            return (AdmCodeData[]) o;
        }
        catch (Exception e)
 {
            System.out.println("Excpetion in loadMehFromServer:" + e.getMessage());
            throw new EWRuntimeException(e, "Excpetion in loadMehFromServer");
        }
    }




    public AdmCodeData[] getAllCodeData() throws EWRuntimeException
 {
        try
 {
            Object[] o = getAllElements();
            if (o==null)
                {
                    return new AdmCodeData[0];
                }

            if (o.length >0)
                try
                {
                // The array from getAllElements is a plain Object[], so this cast throws and the
                // empty catch falls through to the element-by-element copy.
                return (AdmCodeData[]) o;
                }
                catch (Exception e1) {   }

            AdmCodeData[] c = new AdmCodeData[o.length];
            for (int i=0;i<o.length;i++)
            c[i] = (AdmCodeData) o[i];
            return c;
        }
        catch (Exception e)
 {
            System.out.println("Excpetion2 in getAllMehGruppe:" + e.getMessage());
            e.printStackTrace();
            throw new EWRuntimeException(e, "Excpetion2 in getAllMehGruppe");
        }
    }

    public AdmCodeData getMehForCode(int code)
                                                   throws EWRuntimeException
 {
        try
 {
            // The int code is widened and boxed to Long, so it matches only keys stored as a Long
            // of the same value.
            Object o = getElement((long)code);// from PoolObject

            if (o==null)
            {
                // On a miss the data is fetched again directly rather than through reloadData, so
                // the reload timer is not reset. A code that is absent on the server costs one
                // server call on every lookup.
                loadDataFromServer();
                o = getElement((long) code);
            }
            return (AdmCodeData) o;
        }
        catch (Exception e)
 {
            System.out.println("Excpetion in getMehForCode:" + e.getMessage());
            throw new EWRuntimeException(e, "Excpetion in getMehForCode");
        }
    }




}
