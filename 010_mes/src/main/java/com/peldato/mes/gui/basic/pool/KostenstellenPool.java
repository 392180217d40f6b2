/*
 * Caches the cost-centre records of the current plant on the client, keyed by KST_ID, in a single
 * shared pool built on PoolObject. PoolObject calls loadDataFromServer on first access and again
 * after expiry. The public methods either force that load through reloadData or read the cached
 * table, and they wrap any failure in EWRuntimeException. Any read may therefore make a server
 * call before it returns.
 */
package com.peldato.mes.gui.basic.pool;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.exception.EWRuntimeException;

public class KostenstellenPool extends PoolObject
{

    private static KostenstellenPool me;

    static final String MODUL_NAME = "KostenstellenPool";

    /**
     * The pool is created on the first call and the same object is returned afterwards;
     * construction loads nothing, because the first read through PoolObject does that.
     */
    public static KostenstellenPool instance()
 {
        if (me == null)
            me = new KostenstellenPool();
        return me;
    }

    private KostenstellenPool()
 {
        super(MODUL_NAME);
    }


    ControllingService controllingService() throws LookupException
 {
        return ServiceLocator.getService(ControllingService.class);
    }

    AdminService adminService() throws LookupException
 {
        return ServiceLocator.getService(AdminService.class);
    }

    //    read all cost centres of the current plant from the server into the pool
    protected Object[] loadDataFromServer()
 {
        // On failure the server error goes to MesExceptionHandler and null is returned. The table
        // is cleared only after the service call succeeds, so a failed call keeps the entries
        // cached before.
        AdmKostenstelleInfoStruct[] kstInDB = null;
        try
 {
            kstInDB = adminService().admGetKostenstelleInfo(
                                                  MesContext.instance().getSessionContext(),
                                                  MesContext.instance().getWerkId());

            removeAllElements();
            for (int i=0;i<kstInDB.length;i++)
            {
                addElement(kstInDB[i].KST_ID, kstInDB[i]);
            }

        }
        catch (Throwable th)
 {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return null;
        }

        return kstInDB;
    }


    public AdmKostenstelleInfoStruct[] loadKostenstellenDataFromServer() throws EWRuntimeException
 {
        try
 {
            // reloadData loads regardless of expiry, restarts the timer and returns the server's
            // typed array, so this cast holds; after a failed load it returns null.
            Object[] o = reloadData(); // from PoolObject
            return (AdmKostenstelleInfoStruct[]) o;
        }
        catch (Exception e)
 {
            System.out.println("Excpetion in loadKostenstellenDataFromServer:" + e.getMessage());
            throw new EWRuntimeException(e,
                                         "Excpetion in loadKostenstellenDataFromServer");
        }
    }



    public AdmKostenstelleInfoStruct[] getAllKostenstelleInfoStruct() throws EWRuntimeException
 {
        try
 {
            Object[] o = getAllElements();// from PoolObject
            if (o.length >0)
            try
            {
                // getAllElements builds a plain Object[], so this cast raises ClassCastException,
                // which is caught here; the elements are then copied one by one into a typed array
                // below. An empty pool skips the cast and yields a zero-length array.
                return (AdmKostenstelleInfoStruct[]) o;
            }
            catch (Exception e1) {
                System.out.println("Exception in getAllAdmKostenstelleInfoStruct:" + e1.getMessage());
            }
            AdmKostenstelleInfoStruct[] c = new AdmKostenstelleInfoStruct[o.length];
            for (int i=0;i<o.length;i++)
            c[i] = (AdmKostenstelleInfoStruct) o[i];
            return c;
        }
        catch (Exception e) {
            System.out.println("Excpetion in getAllAdmKostenstelleInfoStruct:" + e.getMessage());
            e.printStackTrace();
            throw new EWRuntimeException(e, "Excpetion in getAllAdmKostenstelleInfoStruct");
        }
    }

    AdmKostenstelleInfoStruct getAdmKostenstelleInfoStructForCustId(long lCustId)
                                                   throws EWRuntimeException
 {
        try
 {
            // The long is boxed to Long and the table matches keys by equals, so only entries
            // whose key was stored as a Long with that value are found; a missing id gives null.
            Object o = getElement(lCustId);// from PoolObject
            return (AdmKostenstelleInfoStruct) o;
        }
        catch (Exception e)
 {
            System.out.println("Excpetion in getAllAdmKostenstelleInfoStruct:" + e.getMessage());
            throw new EWRuntimeException(e,
                                         "Excpetion in getAllAdmKostenstelleInfoStruct");
        }
    }

}
