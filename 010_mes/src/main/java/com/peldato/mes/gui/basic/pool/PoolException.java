/*
 * Signals that fillupHashtableWithData received key and element arrays of different lengths.
 */
package com.peldato.mes.gui.basic.pool;

public class PoolException extends Exception
{
     
    public PoolException()
    {
    super();
    }
    
    public PoolException(String s)
    {
    super(s);
    }
}
