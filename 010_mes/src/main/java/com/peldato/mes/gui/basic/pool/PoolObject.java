/*
 * Keeps server data in a Hashtable and refills it through the subclass hook loadDataFromServer.
 * Every accessor that reads the cached data first runs checkReloadTime, which loads on first use
 * and again once the last load is older than the expiry interval. reloadData performs the load and
 * stamps the time, and subclasses fill the table from their hook via removeAllElements and
 * addElement.
 */
package com.peldato.mes.gui.basic.pool;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * PoolObject is the base class of the client-side pools; it caches the data
 * loaded from the server and reloads it once it has expired.
 */ 
public abstract class PoolObject implements PoolInterface
{
    private Hashtable hObj = new Hashtable();
    
    private long lastReloadTime = 0l;
    private int reloadAfterMinutes = 15; // Liste wird alle 15 Minuten aktualisiert

    private String name;
    
    public PoolObject(String sName)
    {
    this.name = sName;
    }
    
    protected abstract Object[] loadDataFromServer();
    
    public Object[] reloadData()
    {
    Object[] o = loadDataFromServer();
    
    // The time is stamped even when the load returned null, so a failed load is tried again only
    // after the interval expires.
    lastReloadTime = System.currentTimeMillis();
    
    return o;
    }

    
    public Hashtable getHashtable()
    {
    checkReloadTime();
    // This returns the live table, so any change a caller makes alters the cache itself.
    return hObj;
    }
    
    public Enumeration getEnumeration()
    {
    checkReloadTime();
    return hObj.elements();
    }

    public Object getElement(Object key)
    {
    checkReloadTime();
    if (hObj == null) return null;
    if (hObj.containsKey(key))
    {
        return hObj.get(key);
    }
    else
    {
        return null;
    }
    }
    
    public Object[] getAllElements()
    {
    checkReloadTime();
    if (hObj == null) return new Object[0];
    Enumeration en = hObj.elements();
    Object[] o = new Object[hObj.size()];
    int i=0;
    while(en.hasMoreElements())
    {
    o[i++] = en.nextElement();
       // Copying stops once the array is full, so it never writes past hObj.size() slots.
       if (i>=o.length) break;
    }
    return  o;
    }
    
    public void addElement(Object key,Object element)
    {
    if (hObj == null) hObj = new Hashtable();
    hObj.put(key,element);
    }
    
    public void removeElement(Object key)
    {
    if (hObj == null) return;
    hObj.remove(key);
    }
    
    public void removeAllElements()
    {
    if (hObj == null) return;
    hObj.clear();
    }

    public void fillupHashtableWithData(Object[] keys,Object[] elements)
                                                        throws PoolException
    {
    // The lengths are checked before the table is touched, so a mismatch such as three keys and
    // two elements leaves the cache unchanged. The reload time is not updated here.
    if (keys.length != elements.length)
    {
    throw new PoolException("Different quantity of Keys and Elements");
    }
    if (hObj == null) 
    {
        hObj = new Hashtable();
    }
    else
    {
        if (!hObj.isEmpty())
        {
            hObj.clear();
        }
    }
    for (int i=0;i<keys.length;i++)
    {
        hObj.put(keys[i],elements[i]);
    }
    }
    
    public void setName(String sName)
    {
        name=sName;
    }
    
    public String getName()
    {
        return name;
    }

    public int getExpiredtimeInMinutes()
    {
    return reloadAfterMinutes;
    }
    
    public void setExpiredtimeInMinutes(int expiredAfterMinutes)
    {
    reloadAfterMinutes = expiredAfterMinutes;
    }
    
    public boolean containsKey(Object key)
    {
        checkReloadTime();
        if (hObj!=null)
        {
            return hObj.containsKey(key);    
        }
        else
        {
            return false;
        }
    }
    
    private void checkReloadTime()
    {
    // A stamp of zero triggers the initial load. Otherwise the interval is multiplied as a long:
    // the default of 15 minutes gives 900000 ms, so data loaded at time t reloads on the first
    // access after t plus 900000. An interval of 0 reloads on almost every access.
    if (lastReloadTime==0l)
    {
    System.out.println(name+"-Pool inital load ");
    reloadData();
    }
    else if (lastReloadTime < (System.currentTimeMillis() - 
                                        (reloadAfterMinutes*60000l)))
    {
    System.out.println(name+"-Pool reload triggern by expired getHashtable");    
    reloadData();
    }

    }
    
    
}
