/*
 * Caches the supplier records (CustHerstData) of one company, keyed by id, in a single shared pool
 * built on PoolObject. The company id is fixed when the pool is created and is passed to the
 * material service on every load. Reads through PoolObject trigger a load on first use and after
 * expiry, while loadSupplierDataFromServer forces one.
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

public class SupplierPool extends PoolObject 
{

  private static SupplierPool me;

  static final String MODUL_NAME = "SupplierPool";
  long companyId = -1l;

  public static SupplierPool instance(long _companyId)
  {
    // Only the first call creates the pool, so the company id given in later calls is ignored and
    // every caller gets the data of the first company.
    if (me==null) me = new SupplierPool(_companyId);
    return me;
  }

  private SupplierPool(long _companyId)
  {
    super(MODUL_NAME);
    companyId = _companyId;
  }


  MaterialServicesService materialService() throws LookupException
  {
    return ServiceLocator.getService(MaterialServicesService.class);
  }
  
//    read all supplier data of the company from the server into the pool
  protected Object[] loadDataFromServer()
  {
     // After a failure the handler reports it and supplierInDB is returned as it stands: null if
     // the service call failed, or the fetched array if storing failed partway. Old entries
     // survive a failed service call because the table is cleared only afterwards.
     CustHerstData[] supplierInDB = null;
      try
      {
    	  supplierInDB = materialService().csGetAllHerstellerData(MesContext.instance().getSessionContext(), companyId);
          
          removeAllElements();
          for (int i=0;i<supplierInDB.length;i++)
          {
              addElement(supplierInDB[i].id,supplierInDB[i]);
          }

      }
      catch (Throwable th)
 {
        MesExceptionHandler.processThrowable(th,ExceptionSource.SERVER);
      }

      return supplierInDB;
  }


  public CustHerstData[] loadSupplierDataFromServer() throws EWRuntimeException
  {
   try
   {
       Object[] o = reloadData(); // from PoolObject

       // reloadData passes the server's typed array straight through, so this cast holds; after a
       // failed load the result is null.
       return (CustHerstData[])o;
   }
   catch (Exception e)
   {
      System.out.println("Excpetion in loadSupplierDataFromServer:"+e.getMessage());
      throw new EWRuntimeException(e,"Excpetion in loadSupplierDataFromServer");
   }
  }



  public com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData[] getAllCustHerstData() throws EWRuntimeException
  {
   try
   {
       Object[] o = getAllElements();// from PoolObject
       if (o == null)
       {
           return new com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData[0];  
       }
     
       if (o.length >0)
           try
           {
               // getAllElements returns a plain Object[], so this cast throws and the empty catch
               // leads to the copy below, which casts each element. An entry of another type ends
               // in EWRuntimeException.
               return (com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData[]) o;
           }
           catch (Exception e1) {   }

       com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData[] c = new com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData[o.length];
       for (int i=0;i<o.length;i++)
       c[i] = (com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData) o[i];
       return c;
   }
   catch (Exception e)
   {
     System.out.println("Excpetion2 in getAllCustHerstData:"+e.getMessage());
      e.printStackTrace();
     throw new EWRuntimeException(e,"Excpetion2 in getAllCustHerstData");

   }
  }

  CustHerstData getCustHerstDataForCustId(long lCustId)
                                                 throws EWRuntimeException
  {
   try
   {
       // The long is boxed to Long, so only keys stored as a Long of equal value match; an unknown
       // id gives null.
       Object o = getElement(lCustId);// from PoolObject
       
       return (com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData) o;
   }
   catch (Exception e)
   {
      System.out.println("Excpetion in getCustHerstDataForCustId:"+e.getMessage());
      throw new EWRuntimeException(e,"Excpetion in getCustHerstDataForCustId");
   }
  }


}
