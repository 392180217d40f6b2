/*
 * Wraps a replaceable inner map that a MapDataSource fills, while acting as an ordinary Map to
 * callers. Reads through get, keySet, values and entrySet call onReadAccess. The first read loads
 * the map synchronously through forceUpdate. Later reads ask the source for a background update
 * once the contents are older than validityTimeout, and meanwhile return the old data. Every
 * change is reported to weakly held ChangeListeners while this object's lock is held.
 */
package com.peldato.mes.gui.basic.mapcache;

import com.peldato.util.logging.LogHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <p>
 * Cache, um Maps eine zeitliche Persistenz zu geben.
 * Ist die zugehörige Datenquelle vorhanden, so kann ein automatisches
 * Aktualisieren dieser Map implementiert werden.
 * Solange die Map noch nicht befüllt ist, liefern die Collection-Zugriffe
 * (values(), keySet(), entrySet()) leere Collections.
 * </p>
 *
 */
public class DefaultCachedMap implements CachedMap {

    protected Object contentDescription;
    protected long validityTimeout;

    /**
     * Time of the last update call in milliseconds. A value of 0 means never loaded, which counts
     * as expired.
     */
    protected long updated = 0;
    // Wird erst durch den ersten Lesezugriff aktiv.
    protected boolean accessed = false;

    protected Map map = null;
    protected MapDataSource mds = null;

    /**
     * Holds WeakReference wrappers. It is created on the first addChangeListener and pruned of
     * collected listeners during remove and fire.
     */
    protected List changeListenerList = null;



    public DefaultCachedMap( Object contentDescription, long validityTimeout )
    {
        this.contentDescription = contentDescription;
        this.validityTimeout = validityTimeout;
    }



    //////////////////////////////////////////////////////////////////////
    //
    //  CachedMap Implementierung
    //
    public synchronized Object getContentDescription()
    {
        return contentDescription;
    }



    public synchronized Object get( Object key, Object defaultValue )
    {
        // A missing key and a key mapped to null both give defaultValue. This call also counts as
        // a read access.
        Object value = get( key );
        if (value != null) return value;
        else
            return defaultValue;
    }



    public synchronized void update( Map map )
    {
        // The timestamp is renewed even when the map is null or unchanged. A source that pushes
        // its current map back therefore makes the cache valid again without notifying listeners.
        updated = System.currentTimeMillis();
        if (map == null || map == this.map) return;
        // Storing the cache as its own inner map would make every delegated call recurse into
        // itself.
        if (map == this) throw new IllegalArgumentException("The map is identical with this!");

        this.map = map;
        fireStateChanged();
    }



    public synchronized void setDataSource( MapDataSource mds )
    {
        this.mds = mds;
        // Unmissverständlich als ungültig markieren, um evtl.
        // bei get()-Zugriff ein sinnvolles update durchführen zu können.
        updated = 0;
        // Listeners are told even though the contents stay the same until the new source loads.
        fireStateChanged();
    }



    public synchronized MapDataSource getDataSource()
    {
        return mds;
    }



    public synchronized boolean isValid()
    {
        // Gültig, solange noch kein Lesezugriff erfolgt ist.
        if (!accessed) return true;

        // Example: with validityTimeout 30000 and an update at 100000, a call at 120000 gives
        // 20000 and stays valid, while one at 130000 gives 30000 and is expired.
        return System.currentTimeMillis() - updated < validityTimeout;
    }



    //////////////////////////////////////////////////////////////////////
    //
    //  Change und Event Management
    //
    public synchronized void addChangeListener( ChangeListener cl )
    {
        // Duplicate registrations are kept, so a listener added twice is notified twice.
        // removeChangeListener drops one copy per call.
        if (changeListenerList == null) changeListenerList = new ArrayList();

        // Speichere mit Hilfe schwacher Referenzen, um nicht- angemeldete
        // Objekte rausfallen zu lassen.
        changeListenerList.add( new WeakReference( cl ) );
    }



    public synchronized boolean removeChangeListener( ChangeListener cl )
    {
        if (changeListenerList == null) return false;

        boolean removed = false;
        for (int i = 0; i < changeListenerList.size(); ++i) {

            // Finde Change-Listener.
            WeakReference ref = (WeakReference)changeListenerList.get( i );
            ChangeListener cl_i = (ChangeListener)ref.get();

            // GC hat ihn bereits vernichtet -> weg damit.
            if (cl_i == null) {
                // Stepping i back after a removal keeps the next element from being skipped.
                changeListenerList.remove( i-- );
            }
            // Lösche nur ein entsprechendes Objekt.
            else if (!removed && cl_i.equals( cl )) {
                changeListenerList.remove( i-- );
                removed = true;
            }
        }

        return removed;
    }



    public synchronized void fireStateChanged()
    {
        if (changeListenerList == null) return;

        ChangeEvent changeEvent = new ChangeEvent( this );

        // Durchlaufe Change-Listener-Liste.
        List listeners = new ArrayList( changeListenerList );
        for (int i = 0; i < listeners.size(); ++i) {

            // Finde Change-Listener.
            WeakReference ref = (WeakReference)listeners.get( i );
            ChangeListener cl = (ChangeListener)ref.get();

            // GC hat ihn bereits vernichtet -> weg damit.
            if (cl == null) {
                changeListenerList.remove( ref );
            }
            else {
                // Listeners are called on the thread that caused the change, while this map's lock
                // is held.
                cl.stateChanged( changeEvent );
            }
        }
    }



    //////////////////////////////////////////////////////////////////////
    //
    //  Map Implementierung
    //
    public synchronized int size()
    {
        // size, isEmpty and the contains methods do not count as read access, so they never
        // trigger a load.
        if (map == null) return 0;
        return map.size();
    }



    public synchronized boolean isEmpty()
    {
        if (map == null) return true;
        return map.isEmpty();
    }



    public synchronized boolean containsKey( Object key )
    {
        if (map == null) return false;
        return map.containsKey( key );
    }



    public synchronized boolean containsValue( Object value )
    {
        if (map == null) return false;
        return map.containsValue( value );
    }



    public synchronized Object get( Object key )
    {
        onReadAccess();

        if (map == null) return null;
        return map.get( key );
    }



    public synchronized Object put( Object key, Object value )
    {
        // Writes create the inner map on demand, so a caller can fill the cache without a data
        // source.
        if (map == null) map = createMap();
        Object rval = map.put( key, value );
        fireStateChanged();
        return rval;
    }



    public synchronized Object remove( Object key )
    {
        if (map == null) return null;
        Object removed = map.remove( key );
        fireStateChanged();
        return removed;
    }



    public synchronized void putAll( Map map )
    {
        // The new inner map is sized to the incoming map. A null argument throws
        // NullPointerException here.
        if (this.map == null) this.map = createMap( map.size() );
        this.map.putAll( map );
        fireStateChanged();
    }



    public synchronized void clear()
    {
        if (map == null) return;

        map.clear();
        fireStateChanged();
    }



    public synchronized Set keySet()
    {
        onReadAccess();

        // Before the first load the shared empty collections are returned, so callers get a
        // non-null result even then.
        if (map == null) return Collections.EMPTY_SET;
        return map.keySet();
    }



    public synchronized Collection values()
    {
        onReadAccess();

        if (map == null) return Collections.EMPTY_LIST;
        return map.values();
    }



    public synchronized Set entrySet()
    {
        onReadAccess();

        if (map == null) return Collections.EMPTY_SET;
        return map.entrySet();
    }



    //////////////////////////////////////////////////////////////////////
    //
    //  Protected Helpers
    //
    protected Map createMap( int initialCapacity )
    {
        return new HashMap( initialCapacity );
    }



    protected Map createMap()
    {
        return new HashMap();
    }



    protected void onReadAccess()
    {
        // Beim ersten Lesezugriff wird der Cache bei Bedarf sofort geladen,
        // danach wird er bei abgelaufener Gültigkeit über die Datenquelle
        // aktualisiert.
        if (!accessed) {
            // This must be set before the isValid check, because isValid reports true while
            // accessed is false.
            accessed = true;

            if (!isValid()) {
                // Aktualisiere den Cache exakt einmal initial, um valide
                // Rückgabewerte zu erzielen.
                MapDataSource mds = getDataSource();
                if (mds != null) {
                    // forceUpdate fills the map on this thread while this cache's lock is held. If
                    // it throws, accessed is reset, so the next read tries the synchronous load
                    // again.
                    try {mds.forceUpdate( this );}
                    catch (Throwable th) {
                        // Wenn das Laden-erzwingen fehlgeschlagen ist, so müssen
                        // wir später die Chance haben, es nachzuholen...
                        accessed = false;

                        LogHandler.log( LogHandler.WARN, "logMsg_1", new Object[]{this, th} );
                    }
                }
            }
        }
        else if (!isValid()) {
            // Abhängig vom DataSource-Objekt und derem Implementationsdetail
            // wird eine Aktualisierung in einem seperaten Thread gestartet.
            MapDataSource mds = getDataSource();
            // For an AbstractMapDataSource the request returns at once, so this read still sees
            // the old contents. Every read made before the load finishes asks again.
            if (mds != null) mds.update( this );
        }
    }
}
