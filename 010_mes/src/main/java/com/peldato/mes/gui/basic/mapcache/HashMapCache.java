/*
 * Pools CachedMaps under lookup keys in a HashMap. It also records them in a list in the order
 * they were added, which is the order mapIterator returns them. Maps can only be added, never
 * removed.
 */
package com.peldato.mes.gui.basic.mapcache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Default-Implementierung für einen MapCache.
 */
public class HashMapCache implements MapCache {


    private Map map;
    private List mapIteratorBase;



    public HashMapCache()
    {
        map = new HashMap();
        mapIteratorBase = new ArrayList();
    }



    public HashMapCache( int initialCapacity )
    {
        map = new HashMap( initialCapacity );
        mapIteratorBase = new ArrayList( initialCapacity );
    }



    //////////////////////////////////////////////////////////////////////
    //
    //  MapCache Implementierung
    //
    public CachedMap getMap( Object keyForCachedMap )
    {
        synchronized (this) {
            return (CachedMap)map.get( keyForCachedMap );
        }
    }



    public boolean addMap( Object keyForCachedMap, CachedMap cm )
    {
        synchronized (this) {
            // An existing key is kept: the second map is neither stored nor listed, and false is
            // returned.
            if (map.containsKey( keyForCachedMap )) return false;
            map.put( keyForCachedMap, cm );
            mapIteratorBase.add( cm );
            return true;
        }
    }



    public Iterator mapIterator()
    {
        return new Iterator() {

            // Each step locks the cache and reads the list by position. Entries are only appended,
            // so a map added during iteration is still reached and no index becomes invalid.
            private int index = 0;

            public boolean hasNext()
            {
                synchronized (HashMapCache.this) {
                    return index < mapIteratorBase.size();
                }
            }

            public Object next()
            {
                synchronized (HashMapCache.this) {
                    return mapIteratorBase.get( index++ );
                }
            }

            public void remove()
            {
                throw new UnsupportedOperationException("remove() is not supported!");
            }
        };
    }
}
