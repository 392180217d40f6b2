/*
 * Periodically walks every map of a MapCache and asks the data source of each expired map for an
 * update. The updates themselves run in the sources; this task only triggers them.
 */
package com.peldato.mes.gui.basic.mapcache;

import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

/**
 * <p>
 * Implementiert einen {@link TimerTask}, der periodisch das Aktualisieren
 * aller gecachten Map-Informationen anstößt.
 * </p>
 */
public class MapCacheUpdateTask extends TimerTask {


    /**
     * One Timer, and so one background thread, is shared by all tasks scheduled through
     * schedule().
     */
    private static Timer timer = null;

    private MapCache mapCache;
    private long period;



    /**
     * Diese Task implementiert ein pollendes Update des Caches.
     *
     * @param mapCache  Der zu aktualisierende {@link MapCache}.
     *
     * @param period  Die Wiederholungs-Periode der Cache-Aktualisierung.
     */
    public MapCacheUpdateTask( MapCache mapCache, long period )
    {
        if (mapCache == null) throw new NullPointerException("The mapCache must not be null!");

        this.mapCache = mapCache;
        this.period = period;
    }



    public void run()
    {
        Iterator i = mapCache.mapIterator();

        // Das Aktualisieren läuft im Hintergrund mit niedriger Priorität.
        Thread.currentThread().setPriority( Thread.MIN_PRIORITY );

        for (; i.hasNext();) {
            // Extrahiere Map
            CachedMap map_i = (CachedMap)i.next();

            // Wenn Map nicht gefüllt oder seine Gültigkeitsdauer abgelaufen ist,
            // so aktualisiere sie; wir gehen opportunistisch (optimistisch)
            // vor: Wenn die Map noch nicht angesprochen worden ist, so ist auch
            // ihre Dauer nicht beendet.
            if (map_i != null && !map_i.isValid()) {
                // Maps that have never been read report valid and are skipped, so untouched maps
                // cause no loading.
                MapDataSource mds = map_i.getDataSource();
                if (mds != null) {
                    mds.update( map_i );

                    // A short pause between requests spreads out the update threads. An
                    // interruption ends this run early.
                    try {Thread.sleep( 10 );}
                    catch (Throwable th) {return;}
                }
            }
        }
    }



    public synchronized void schedule()
    {
        synchronized (MapCacheUpdateTask.class) {
            if (timer == null) timer = new Timer();
        }
        // The first run comes one period after scheduling, then one every period. java.util.Timer
        // accepts a task only once, so a second call on the same instance throws
        // IllegalStateException.
        timer.schedule( this, period, period );
    }
}
