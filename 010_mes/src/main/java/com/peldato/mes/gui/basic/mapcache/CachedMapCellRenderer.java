/*
 * Renders a table cell by looking its value up as a key in an optional CachedMap and showing the
 * found item instead of the raw code.
 */
package com.peldato.mes.gui.basic.mapcache;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * <p>
 * Text-basierter Zellen-Renderer, der auf Basis des aktuellen Inhalts des
 * zugehörigen Caches die String-Repräsentation der Objekte holt, die
 * innerhalb der übergebenen JTable abzubilden sind (als Rückgabewert von
 * <code>getTableCellRendererComponent(... value ...)</code>).
 * </p>
 *
 */
public class CachedMapCellRenderer
    extends DefaultTableCellRenderer
    implements CachedMapOwner {

    // Wenn null, dann dienen die direkten Werte als Anzeige-Informationen
    protected CachedMap map;



    public CachedMapCellRenderer()
    {
        this( null );
    }



    public CachedMapCellRenderer( CachedMap map )
    {
        setMap( map );
    }




    //////////////////////////////////////////////////////////////////////
    //
    //  Renderer Implementierung
    //
    public void setValue( Object value )
    {
        // Hole aus Wrapper den zum Key zugehörigen Wert,
        // wenn Wrapper gefunden wurde.
        if (getMap() != null && value != null) value = getMap().get( value );
        // Here value is the cached item, or null for a missing key, which DefaultTableCellRenderer
        // shows as empty text. Without a map, or with a null cell, the original value is shown.
        super.setValue( value );
    }



    //
    //  CachedMapOwner-Implementierung
    //
    public void setMap( CachedMap map )
    {
        this.map = map;
    }



    public CachedMap getMap()
    {
        return map;
    }
}
