/*
 * Makes reload() due once more than reloadTimeout milliseconds have passed since the last setMap.
 * For example, with a 60000 ms timeout, reload() is false 50000 ms after setMap.
 */
package com.peldato.mes.gui.basic.mapcache;

import java.util.Map;

public abstract class AbstractTimeoutDataSource extends AbstractMapDataSource {

    private long reloadTimeout;
    private long reloaded = 0;



    public AbstractTimeoutDataSource( long reloadTimeout )
    {
        this.reloadTimeout = reloadTimeout;
    }



    protected synchronized void setMap( Map map )
    {
        super.setMap( map );
        reloaded = System.currentTimeMillis();
    }



    protected synchronized boolean reload()
    {
        return System.currentTimeMillis() - reloaded > reloadTimeout;
    }
}
