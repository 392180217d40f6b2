package com.peldato.mes.gui.basic.mapcache;

/**
 * <p>
 * Zeigt Datenbesitz an.
 * </p>
 */
public interface CachedMapOwner {

    /**
     * Setzt die Map, welche die Daten besitzt.
     *
     * @param map  Die Datenquelle.
     */
    void setMap( CachedMap map );



    /**
     * @return Die Datenquelle, die dieser Besitzer nutzt.
     */
    CachedMap getMap();
}
