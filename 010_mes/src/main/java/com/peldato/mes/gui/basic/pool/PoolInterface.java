package com.peldato.mes.gui.basic.pool;

import java.util.Enumeration;

/**
 * PoolInterface is an Interface which workstations about Server has to implemented,
 * to get accesable via a PoolClass.
 */
public interface PoolInterface
{
    /**
     * Contents of the pool, possibly reloaded from the server before being returned.
     */
    public java.util.Enumeration getEnumeration();
    public Object[] getAllElements();
}
