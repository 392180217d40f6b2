/*
 * Provides an immutable key/value pair for use as a list item. Both parts are fixed at
 * construction and setValue is refused. Equality and hashing follow the key alone, so an item can
 * be found by comparing it with another entry that carries the same key.
 */
package com.peldato.mes.gui.basic.mapcache;

import java.util.Map;

public abstract class AbstractCodeEntry implements Map.Entry {

    protected Object key;
    protected Object value;

    /**
     * Rejects a null key or value with NullPointerException, so every entry that exists has both.
     */
    public AbstractCodeEntry(Object key, Object value) {
        if (key == null)
            throw new NullPointerException("null key not permitted!");
        if (value == null)
            throw new NullPointerException("null value not permitted!");
        this.key = key;
        this.value = value;
    }



    //////////////////////////////////////////////////////////////////////
    //
    //  Map.Entry implementation
    //

    public Object getKey()
    {
        return key;
    }



    public Object getValue()
    {
        return value;
    }



    public Object setValue( Object value )
    {
        throw new UnsupportedOperationException("The value is immutable!");
    }



    /**
     * The value is ignored, so two entries with equal keys but different values are equal.
     */
    public boolean equals( Object o )
    {
        if (o == this) return true;
        if (!(o instanceof AbstractCodeEntry)) return false;
        Object k1 = getKey();
        Object k2 = ((AbstractCodeEntry)o).getKey();
        if (k1 == null) {
            return (k2 == null);
        }
        else {
            if (k2 == null) return false;
            else return k1.equals( k2 );
        }
    }



    public int hashCode()
    {
        Object k = getKey();
        if (k == null) return 0;
        else return k.hashCode();
    }



    public abstract String toString();
}
