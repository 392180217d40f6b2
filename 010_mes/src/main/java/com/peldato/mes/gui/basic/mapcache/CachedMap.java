package com.peldato.mes.gui.basic.mapcache;

import java.util.Map;

import javax.swing.event.ChangeListener;

/**
 * <p>
 * Cache, um Maps zwischenzuspeichern.
 * Ist die zugehörige Datenquelle vorhanden, so kann ein automatisches
 * Aktualisieren dieser Map implementiert werden.
 * </p>
 *
 */
public interface CachedMap extends Map {

    /**
     * Gibt eine Beschreibung des zwischengespeicherten Inhalts zurück.
     */
    Object getContentDescription();



    /**
     * Bietet Zugriff auf Wert mit Default-Wert.
     *
     * @param key  Der Schlüssel.
     *
     * @param defaultValue  Der Default-Wert.
     *
     * @return Entweder der Wert, der unter dem Schlüssel in der Map enthalten
     *   ist, oder der Default-Wert.
     */
    Object get( Object key, Object defaultValue );



    /**
     * Aktualisiert die Map. Diese Methode darf nur von der {@link #getDataSource()}
     * aufgerufen werden, um die Daten-Map zu ersetzen.
     */
    void update( Map newMap );



    /**
     * Setzt die Datenquelle für dien Cache.
     *
     * @param mds  Die Datenquelle.
     */
    void setDataSource( MapDataSource mds );



    /**
     * Fragt die Datenquelle ab.
     *
     * @return Die Datenquelle, die dieser Cache nutzt.
     */
    MapDataSource getDataSource();



    /**
     * Fragt die Validität dieses Caches ab.
     */
    boolean isValid();



    /**
     * Fügt einen neuen Änderungs-Event-Empfänger hinzu.
     *
     * @param cl  Der neue Änderungs-Event-Empfänger.
     */
    void addChangeListener( ChangeListener cl );



    /**
     * Entfernt einen Änderungs-Event-Empfänger.
     *
     * @param cl  Der zu entfernende Änderungs-Event-Empfänger.
     */
    boolean removeChangeListener( ChangeListener cl );



    /**
     * Meldet, dass sich der Status dieses Objektes geändert hat.
     * Alle angemeldeten {@link ChangeListener}s werden entsprechend informiert.
     */
    void fireStateChanged();
}
