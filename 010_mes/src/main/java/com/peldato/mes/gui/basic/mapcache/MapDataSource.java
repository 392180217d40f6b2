/*
 * Defines how a cache is filled. update only requests a refresh and returns at once, while
 * forceUpdate loads on the caller's thread and passes any failure on to it.
 */
package com.peldato.mes.gui.basic.mapcache;

public interface MapDataSource {

    /**
     * Fordert auf, aktiv zu updaten. Diese Methode
     * kehrt nach dem Anfordern des Updates
     * sofort zurück.
     *
     * @param targetMap  Die Ziel-Map, in die Werte übertragen werden.
     *   Die Quell-Map befindet sich an dieser Stelle ausschließlich
     *   im Besitz der Datenquelle.
     */
    void update( CachedMap targetMap );



    /**
     * Fordert auf, aktiv zu updaten. Diese Methode kehrt nach dem Updaten
     * der übergebenen Map zurück.
     *
     * @param targetMap  Die Ziel-Map, in die Werte übertragen werden.
     *   Die Quell-Map befindet sich an dieser Stelle ausschließlich
     *   im Besitz der Datenquelle.
     *
     * @exception Throwable  Ausnahmen, die beim sofortigen Aktualisieren
     *   Probleme bereiten.
     */
    void forceUpdate( CachedMap targetMap ) throws Throwable;
}
