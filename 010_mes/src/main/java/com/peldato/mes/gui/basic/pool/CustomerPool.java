/*
 * Holds one shared pool of CustHerstData records, fetched through MaterialServicesService for the
 * company id given to the first instance call and keyed by each record's id. That company id is
 * fixed at construction, so later instance calls ignore their argument. Nothing is loaded on
 * creation; loadDataFromServer empties the inherited store and refills it. The accessors read the
 * store and wrap failures in EWRuntimeException.
 */
package com.peldato.mes.gui.basic.pool;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.exception.EWRuntimeException;
import com.peldato.mes.ml.domain.MaterialServicesService;

public class CustomerPool extends PoolObject
{

    private static CustomerPool me = null;
    static final String MODUL_NAME = "CustomerPool";
    /**
     * -1 only until the constructor sets it, after which it stays for the singleton's lifetime.
     */
    long companyId = -1;

    public static CustomerPool instance(long _companyId)
    {
        // The argument counts only on the first call; for example, instance(5) followed by
        // instance(7) both use company 5.
        if (me == null)
            me = new CustomerPool(_companyId);

        return me;
    }

    private CustomerPool(long _companyId)
    {
        super(MODUL_NAME);
        companyId = _companyId;
    }

    MaterialServicesService materialService() throws LookupException
    {
        return ServiceLocator.getService(MaterialServicesService.class);
    }

    @Override
    protected Object[] loadDataFromServer()
    {
        CustHerstData[] customersInDB = null;
        try
        {
            // The store is emptied before the fetch, so a failing call leaves the pool empty
            // rather than holding the old records.
            this.removeAllElements();
            customersInDB = materialService().csGetAllCustomerData(
                    MesContext.instance().getSessionContext(), companyId);

            for (int i = 0; i < customersInDB.length; i++)
            {
                this.addElement(customersInDB[i].id, customersInDB[i]);
            }

        }
        catch (Throwable th)
        {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        // null if the fetch threw; otherwise the whole fetched array, even if adding elements
        // stopped partway.
        return customersInDB;

    }

    public CustHerstData[] getAllCustHerstData() throws EWRuntimeException
    {
        try
        {
            Object[] o = getAllElements();
            // A null store gives a zero-length array rather than null.
            if (o == null)
                return new CustHerstData[0];
            if (o.length > 0)
            {
                try
                {
                    // If the store holds a plain Object[], this cast fails silently and the copy
                    // loop below runs instead.
                    return (CustHerstData[]) o;
                }
                catch (Exception e)
                {
                }
            }
            // Zero-length stores end here with an empty array; an element of another type throws
            // and is wrapped below.
            CustHerstData[] c = new CustHerstData[o.length];
            for (int i = 0; i < o.length; i++)
                c[i] = (CustHerstData) o[i];
            return c;
        }
        catch (Exception e)
        {
            System.out.println("Excpetion2 in getAllCustHerstData:"
                    + e.getMessage());
            e.printStackTrace();
            throw new EWRuntimeException(e,
                    "Excpetion2 in getAllCustHerstData");
        }
    }

    public CustHerstData getCustHerstDataForCustId(long lCustId)
            throws EWRuntimeException
    {
        try
        {
            Object o = getElement(lCustId);
            // An unknown id returns null without the cast.
            if (o == null)
                return null;
            return (CustHerstData) o;
        }
        catch (Exception e)
        {
            System.out.println("Excpetion in getCustHerstDataForCustId:"
                    + e.getMessage());
            throw new EWRuntimeException(e,
                    "Excpetion in getCustHerstDataForCustId");
        }
    }
}
