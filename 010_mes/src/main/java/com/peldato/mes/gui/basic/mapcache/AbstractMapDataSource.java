/*
 * Loads a map on demand and hands it to a CachedMap, either on a new low-priority thread or on the
 * caller's thread. Subclasses decide through reload() whether a load is due, and they build the
 * map in createMap(). The latest map is kept here. A reloading flag guarded by this object's
 * monitor lets only one update thread load at a time, while the others wait and then check
 * reload() again.
 */
package com.peldato.mes.gui.basic.mapcache;

import com.peldato.util.logging.LogHandler;

import java.util.Map;

public abstract class AbstractMapDataSource implements MapDataSource {

    private Map map = null;
    private boolean reloading = false;



    protected synchronized void setMap( Map map )
    {
        this.map = map;
    }



    protected synchronized Map getMap()
    {
        return map;
    }



    /**
     * Setzt den aktuellen Aktualisierungszustand.
     *
     * @return Der umegesetzte Aktualisierungszustand. Ist dieser <code>true</code>,
     *   so war die aktuelle Aktualisierungsanforderung erfolgreich.
     */
    protected synchronized boolean setReloading( boolean reloading )
    {
        // Wenn bereits in einem Update-Lauf -> auf jeden Fall aufhören
        if (reloading && this.reloading) return false;

        this.reloading = reloading;
        // Clearing the flag wakes every thread waiting in update(), so one of them can take it.
        if (!this.reloading) notifyAll();
        return true;
    }



    public synchronized void update( final CachedMap targetMap )
    {
        Thread updateThread = new Thread( new Runnable() {
            public void run()
            {
                // Das Aktualisieren sollte im Hintergrund ablaufen, die Priorität
                // entsprechend niedrig.
                Thread.currentThread().setPriority( Thread.MIN_PRIORITY );

                // A quick check before contending for the flag: when no load is due, the current
                // map is pushed again, which for a DefaultCachedMap only renews its update time.
                if (!reload()) {
                    // Komplette Map aktualisieren, da wir mit dem Zustand den Rest
                    // der Map (repräsentiert durch die Wrapper-Instanz) synchronisieren.
                    targetMap.update( getMap() );
                    return;
                }

                // Auf das Zurücksetzen des aktuellen Aktualisierungs-Flags warten,
                // da nur einer die Aktualisierung durchführen sollte.
                while (!setReloading( true )) {
                    // setReloading(true) fails while another thread holds the flag. This thread
                    // then waits on the source's monitor until a notifyAll from
                    // setReloading(false) lets it retry.
                    synchronized (AbstractMapDataSource.this) {
                        try {AbstractMapDataSource.this.wait();} catch (InterruptedException ie) {}
                    }
                }
                // Nun ist die Aktualisierungszeit vollständig garantiert, da kein Zweiter
                // bis hier kommt und wir der Einzige sind, der das Aktualisierungsflag
                // zurücksetzen. Das Aktualisieren hängt also nicht in der Luft.

                if (!reload()) {
                    // Hopp, sind gerade jemand zuvor gekommen!
                    // Die Änderung, die wir gesucht haben, hat bereits jemand anders
                    // durchgeführt. Also: Aktualisierung abbrechen, Map aktualisieren.
                    targetMap.update( getMap() );
                    // The flag must be released on this early exit as well, or later update
                    // threads would wait for ever.
                    setReloading( false );
                    return;
                }

                try {
                    setMap( createMap() );

                    // Map in die Wrapper-Map laden, diese wird nun
                    // ihren ChangeListener notifizieren, so dass alle
                    // angeschlossenen GUI-Elemente sich aktualisieren
                    // können.
                    targetMap.update( getMap() );
                }
                catch (Throwable t) {
                    LogHandler.log( LogHandler.WARN, "logMsg_1", new Object[]{this, t} );
                }
                // Reached after success and after a logged failure alike, so a createMap that
                // throws does not leave the flag set.
                setReloading( false );
            }
        }, "MapCache Update Thread for[" + getClass().getName() + "]" );

        updateThread.start();
    }



    /**
     * Loads on the caller's thread while holding this source's monitor, and ignores the reloading
     * flag. Anything createMap throws reaches the caller, and the target is then left unchanged.
     */
    public synchronized void forceUpdate( CachedMap targetMap ) throws Throwable
    {
        setMap( createMap() );

        // Map in die Wrapper-Map laden, diese wird nun
        // ihren ChangeListener notifizieren, so dass alle
        // angeschlossenen GUI-Elemente sich aktualisieren
        // können.
        targetMap.update( getMap() );
    }



    protected abstract boolean reload();



    protected abstract Map createMap() throws Throwable;
}
