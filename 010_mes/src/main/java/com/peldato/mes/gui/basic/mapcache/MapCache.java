package com.peldato.mes.gui.basic.mapcache;

import java.util.Iterator;

/**
 * <p>
 * Cache-Interface, um {@link CachedMap CachedMaps} in einem Pool zwischenzuspeichern.
 * </p>
 */
public interface MapCache {


    /**
     * Fragt die gecachte Map ab.
     *
     * @param keyForCachedMap  Der Schlüssel für die gecachte Map.
     *
     * @return Die gecachte Map mit Beschreibung <code>keyForCachedMap</code>,
     *   falls vorhanden, ansonsten <code>null</code>.
     */
    CachedMap getMap( Object keyForCachedMap );



    /**
     * Speichert die gecachte Map.
     *
     * @param keyForCachedMap  Der Schlüssel für die zu speichernde Map.
     *
     * @param cm  Die zu speichernde Map.
     *
     * @return Das Ergebnis des Speichervorgangs. Wenn <code>true</code>,
     *   so war der Vorgang erfolgreich, ansonsten gab es bereits eine
     *   gespeicherte Map für den Schlüssel.
     */
    boolean addMap( Object keyForCachedMap, CachedMap cm );



    /**
     * Gibt einen neuen Iterator zurück, mit dem die gesamte Cache-Map durchlaufen
     * werden kann.
     *
     * @return Ein {@link Iterator}, mit dem über die Map iteriert werden
     *   kann. Die geliefeten Objekte sind vom Typ {@link CachedMap}. Die Reihenfolge
     *   ist nicht garantiert. Die Unterstützung von <code>remove()</code> ist optional.
     */
    Iterator mapIterator();
}
