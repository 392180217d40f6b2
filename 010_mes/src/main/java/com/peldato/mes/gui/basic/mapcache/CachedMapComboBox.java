/*
 * Shows the values of a CachedMap as combo-box items and rebuilds its model lazily. A change to
 * the map's contents, to the filter or to which map is used only sets mapChanged and requests a
 * repaint. The next paintComponent, or a caller such as the cell editor, then runs updateModel.
 * The box registers itself as its map's change listener, and it holds back its action and item
 * events while the model is rebuilt.
 */
package com.peldato.mes.gui.basic.mapcache;

import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.gui.basic.apptoolkit.mvc.c.Filter;
import com.peldato.mes.gui.basic.apptoolkit.mvc.c.FilterOwner;

import java.awt.Graphics;
import java.awt.event.ItemEvent;
import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.MutableComboBoxModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <p>
 * ComboBox-gestützte Komponente, die die Werte der Map
 * dekodiert darstellt. Hierfür stellt die übergebene Map
 * einen Wrapper dar.
 * </p>
 *
 */
public class CachedMapComboBox
    extends JComboBox
    implements CachedMapOwner, FilterOwner, ChangeListener {


    /**
     * Optional model reused on every rebuild. When it is null, a fresh DefaultComboBoxModel is
     * built each time.
     */
    private SortedComboBoxModel sortedComboBoxModel = null;

    /**
     * Default filter that admits every non-null map value.
     */
    protected static final Filter DEFAULT_ITEM_FILTER = new Filter() {
        public boolean accept( Object o )
        {
            return o != null;
        }
    };

    protected CachedMap map;

    protected Filter filter = DEFAULT_ITEM_FILTER;

    /**
     * Set by setMap, setFilter and map notifications, and cleared by updateModel.
     */
    protected boolean mapChanged = false;

    /**
     * True only inside updateModel, where it silences fireActionEvent and fireItemStateChanged.
     */
    protected boolean isUpdatingModel = false;



    public CachedMapComboBox()
    { this( ( CachedMap ) null ); }

    public CachedMapComboBox( CachedMap map )
    {
        setMap( map );
    }

    public CachedMapComboBox( CachedMap map, SortedComboBoxModel myComboBoxModel )
    {
       sortedComboBoxModel = myComboBoxModel;
       setMap( map );
    }

    public CachedMapComboBox( SortedComboBoxModel myComboBoxModel )
    {
       sortedComboBoxModel = myComboBoxModel;
    }

    public void setSortedComboBoxModel( SortedComboBoxModel myComboBoxModel)
    {
        sortedComboBoxModel = myComboBoxModel;

    }
    //////////////////////////////////////////////////////////////////////
    //
    //  CachedMapOwner-Implementierung
    //
    public void setMap( CachedMap map )
    {
      	// Update Listener
        if (this.map != null) this.map.removeChangeListener( this );
        // The listener is moved from the old map to the new one, so changes to the old map no
        // longer reach this box.
        this.map = map;
        if (this.map != null) this.map.addChangeListener( this );

        setMapChanged( true );

        // The model is updated on the next paint.
        revalidate();
        repaint();
    }



    public CachedMap getMap()
    {
        return map;
    }



    //////////////////////////////////////////////////////////////////////
    //
    //  FilterOwner-Implementierung
    //
    //
    // Da die ComboBox keine ablesbare Datenquelle aufweist, basieren wir
    // die Filter auf Map und Key...
    //
    // Somit sind Filter nur auf Values möglich...
    //
    //
    public void setFilter( Filter f )
    {
        filter = f;
        setMapChanged( true );

        revalidate();
        repaint();
    }



    public Filter getFilter()
    {
        return filter;
    }



    //////////////////////////////////////////////////////////////////////
    //
    //  Model Management
    //
    protected void setMapChanged( boolean c ) { mapChanged = c; }
    protected boolean getMapChanged() { return mapChanged; }



    //////////////////////////////////////////////////////////////////////
    //
    //  ChangeListener Implementierung
    //
    public void stateChanged( ChangeEvent ce )
    {
        // We only observe our map.
        if (ce.getSource() == map) {

            // The map may notify from a data source's background thread, so the flag and repaint
            // are handed to GuiUtilities.invokeLater instead of touching Swing state here.
            Runnable updateJob = new Runnable() {

                public void run()
                {
                    setMapChanged( true );

                    // We can safely update the model right now - we run in EDT.
                    revalidate();
                    repaint();
                }
            };

            GuiUtilities.invokeLater( updateJob );
        }
    }



    /**
     * Tut das Anpassen der Datenmodelle an Änderungen
     * in der Datenquelle.
     */
    protected void updateModel()
    {

        // To avoid multiplicative event dispatch,
        // just ignore any event occurrence that is generated
        // during update model...
        isUpdatingModel = true;

        CachedMap map = getMap();

        // Always update the box corresponding to the keys in the
        // DataSource.
        // Besteht Datenquelle -> entsprechende Items aktualisieren

        // Fix, falls gerade ausgewählt war.
        Object iSelected = getSelectedItem();

        // A supplied sorted model is emptied and filled again, so it stays the same object across
        // rebuilds.
        MutableComboBoxModel model;
        if (sortedComboBoxModel == null )
          model = new DefaultComboBoxModel();
        else
        {
            model = sortedComboBoxModel;
            ((SortedComboBoxModel) model).removeAllElements();
        }

        if (map != null) {
          for (Iterator i = map.values().iterator(); i.hasNext();) {

              // A null filter admits every value, null included.
              Object nextItem = i.next();

              // Check filter.
              if (filter == null || filter.accept( nextItem )) model.addElement( nextItem );
          }
        }

        // We have attended this update request...
        setMapChanged( false );


        // The earlier selection is reapplied to the new model while events are still silenced, so
        // listeners are not told about this restore.
        setModel( model );
        if (iSelected != null)
          setSelectedItem( iSelected ); // Adapt selection.

         // We have finished updating the model.
        isUpdatingModel = false;
    }
    /**
     * Overwritten to prevent unwanted ActionEvents during update Model.
     */
    protected void fireActionEvent() {
      if (!isUpdatingModel)
        super.fireActionEvent();
    }

    /**
     * Overwritten to prevent unwanted ItemEvents during update Model.
     */
    protected void fireItemStateChanged( ItemEvent ie ) {
      if (!isUpdatingModel)
        super.fireItemStateChanged(ie);
    }

    protected void paintComponent( Graphics g )
    {
        // Rebuilding here runs at most once per change, because updateModel clears mapChanged.
        if (getMapChanged()) updateModel();
        super.paintComponent( g );
    }
}
