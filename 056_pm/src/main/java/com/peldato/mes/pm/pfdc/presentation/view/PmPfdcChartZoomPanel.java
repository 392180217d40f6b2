package com.peldato.mes.pm.pfdc.presentation.view;

import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;
import com.peldato.mes.pm.pfdc.presentation.control.PmPfdcChartPrePopupSelectionListener;
import com.peldato.mes.pm.pfdc.presentation.control.PmPfdcChartZoomListener;
import com.peldato.mes.pm.pfdc.presentation.control.PmPfdcViewChartController;
import com.peldato.mes.pm.pfdc.presentation.model.BookingTask;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.Insets;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

import org.itac.jfsubtask.ganttchart.entity.SubtaskCategoryItemEntity;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.entity.ChartEntity;
import org.jfree.chart.entity.EntityCollection;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.data.gantt.Task;
import org.jfree.data.gantt.TaskSeriesCollection;

/**
 * This panel extends the ChartPanel with some additional features, like zoom
 * in and zoom out of the chart.
 *
 */

public class PmPfdcChartZoomPanel
    extends ChartPanel
{

    /**
     * Chart panel that reports zoom in and zoom out to listeners and, before showing the popup
     * menu, tells listeners which booking is under the mouse.
     */
    private static final long serialVersionUID = 8278564446299751806L;

    /** The pre-defined minimum drawing width. */
    private static final int CUSTOM_MINIMUM_DRAW_WIDTH = 100;

    /** The pre-defined minimum drawing height. */
    private static final int CUSTOM_MINIMUM_DRAW_HEIGHT = 50;

    /** The pre-defined maximum drawing width. */
    private static final int CUSTOM_MAXIMUM_DRAW_WIDTH = 4096;

    /** The pre-defined maximum drawing height. */
    private static final int CUSTOM_MAXIMUM_DRAW_HEIGHT = 4096;

    /** The pre-defined value, after which a zoom is activated */
    private static final int CUSTOM_ZOOM_TRIGGER_DISTANCE = 5;

    private PmPfdcViewChartController controller;

	private ArrayList<PmPfdcChartZoomListener> zoomListeners = new ArrayList<PmPfdcChartZoomListener>();

	private ArrayList<PmPfdcChartPrePopupSelectionListener> prePopupSelectionListeners = new ArrayList<PmPfdcChartPrePopupSelectionListener>();

    
    /**
     * Creates a new chart panel
     * @param chart
     */
    public PmPfdcChartZoomPanel( PmPfdcViewChartController controller, JFreeChart chart)
    {
        // Default size 680 by 420, drawing limited to 100 by 50 at least and 4096 by 4096 at most;
        // the flags are handed on to the chart panel unchanged.
        super( chart,
        	   680,
        	   420,
        	   CUSTOM_MINIMUM_DRAW_WIDTH,
        	   CUSTOM_MINIMUM_DRAW_HEIGHT,
        	   CUSTOM_MAXIMUM_DRAW_WIDTH,
        	   CUSTOM_MAXIMUM_DRAW_HEIGHT,
        	   false,
        	   true,
        	   false,
        	   true,
        	   true,
        	   true,
        	   true);

        // A drag must cover more than 5 pixels before it counts as a zoom, so a plain click does
        // not zoom.
        setZoomTriggerDistance( CUSTOM_ZOOM_TRIGGER_DISTANCE );
        
        this.controller = controller;
    }

    /**
     * Restores the auto bounds.
     */
    public void restoreAutoBounds() 
    {
        // This assumes the chart has a category plot; any other plot type fails the cast.
        CategoryPlot plot = (CategoryPlot) getChart().getPlot();
        ValueAxis rangeAxis = plot.getRangeAxis();
        
        // When the controller has both dates, the time axis is fixed to that period instead of
        // being fitted to the data, so "restore" returns to the chosen period.
        if( null != this.controller && 
        		this.controller.getDateFrom() != null && 
        		this.controller.getDateTo() != null )
        {
        	rangeAxis.setAutoRange(false);
	        // The dates are given in milliseconds, matching the time axis values.
	        rangeAxis.setRange( 	this.controller.getDateFrom().getTime(), 
	        						this.controller.getDateTo().getTime() );
        }
        else
        {
        	rangeAxis.setAutoRange(true);
        }
        
        // Listeners hear about zoom out only after the range has been reset.
        fireZoomOut();
    }

    /** 
     * Set a new selection and fire the onZoomIn event.
     * 
     * @param selection
     */
    public void zoom( Rectangle2D selection )
    {
    	// The chart is zoomed first, so listeners see the new range when they are called.
    	super.zoom(selection);
    	fireZoomIn( selection );
    }
    
	/**
	 * onZoomOut event handler.
	 */
	private void fireZoomOut()
	{
		for( PmPfdcChartZoomListener currentZoomListener : this.zoomListeners )
		{
			currentZoomListener.onZoomOut( this );
		}
	}


	/**
	 * onZoomIn event handler.
	 */
	private void fireZoomIn( Rectangle2D selection )
	{
		for( PmPfdcChartZoomListener currentZoomListener : this.zoomListeners )
		{
			currentZoomListener.onZoomIn( selection, this );
		}
	}

	
	/**
	 * Add a zoom listener.
	 * 
	 * @param listener
	 */
	public void addZoomListener( PmPfdcChartZoomListener listener )
	{
		this.zoomListeners.add( listener );
	}
	
	/**
	 * Remove a zoom listener.
	 * 
	 * @param listener
	 */
	public void removeZoomListener( PmPfdcChartZoomListener listener )
	{
		this.zoomListeners.remove( listener );
	}
	

  protected void displayPopupMenu( int pointX, int PointY )
  {
      Insets insets = getInsets();
      // The mouse point is moved into chart coordinates: insets are removed and the panel scale is
      // undone, as the entity lookup expects.
      int x = (int)( ( pointX - insets.left ) / this.getScaleX() );
      int y = (int)( ( PointY - insets.top ) / this.getScaleY() );
      
      if( this.getChart() == null )
      {
        return;
      }
      
      // Abort, if no listener
      if( this.prePopupSelectionListeners.size() == 0 )
      {
          return;
      }

      
      
      // Check if there is an entity under the current mouse position
      ChartEntity entity = null;
      if( this.getChartRenderingInfo() != null )
      {
          EntityCollection entities = this.getChartRenderingInfo().getEntityCollection();
          if( entities != null )
          {
              entity = entities.getEntity( x, y );
          }
      }
      
      // Only subtask gantt entities can be matched to a booking; every other place reports null so
      // listeners clear an earlier selection.
      if( entity != null && entity instanceof SubtaskCategoryItemEntity )
      {
          SubtaskCategoryItemEntity catItEntity = (SubtaskCategoryItemEntity)entity;
          TaskSeriesCollection selectedDataSet = (TaskSeriesCollection)catItEntity.getDataset();
          	Task selectedTask = selectedDataSet.getSeries( catItEntity.getRowKey() ).get( (String)catItEntity.getColumnKey() );
          	// A sub interval index of zero or more means the click hit a subtask, so that
          	// subtask's booking is used instead of the parent task's.
          	if( catItEntity.getSubIntervalIndex() >= 0 )
          	{
          		selectedTask = selectedTask.getSubtask( catItEntity.getSubIntervalIndex() );
          	}
          	
          	if( selectedTask instanceof BookingTask )
          	{
              	BdeBdeBookingDO selectedBooking = ((BookingTask)selectedTask).getBooking();
              	this.firePrePopupSelection( selectedBooking ); 
          	}
          	else
          	{
          		this.firePrePopupSelection( null );
          	}
          
      }
      else
      {
      	this.firePrePopupSelection( null );
      }
      
      // Show the popup menu
	  super.displayPopupMenu( pointX, PointY );
  }
  
  private void firePrePopupSelection( BdeBdeBookingDO selectedBooking )
  {
	  for( PmPfdcChartPrePopupSelectionListener currentPrePopupSelectionListener : this.prePopupSelectionListeners )
	  {
		  currentPrePopupSelectionListener.onPrePopupSelection( selectedBooking );
	  }
  }
  
  public void addPrePopupSelectionListener( PmPfdcChartPrePopupSelectionListener listener )
  {
	  this.prePopupSelectionListeners.add( listener );
  }

  public void removePrePopupSelectionListener( PmPfdcChartPrePopupSelectionListener listener )
  {
	  this.prePopupSelectionListeners.remove( listener );
  }
  
  
  /**
   * Creates a popup menu for the panel.
   *
   * @param properties  include a menu item for the chart property editor.
   * @param save  include a menu item for saving the chart.
   * @param print  include a menu item for printing the chart.
   * @param zoom  include menu items for zooming.
   *
   * @return the popup menu.
   *
   */
  protected JPopupMenu createPopupMenu(final boolean properties,
                                       final boolean copy,
                                       final boolean save,
                                       final boolean print,
                                       final boolean zoom)
  {
      JPopupMenu result = super.createPopupMenu( properties, copy, save, print, zoom );

      // The "Save as" submenu is looked up by its English text without regard to case and given
      // the localized label; nothing happens if no item has that text.
      if( save == true )
      {
	      for( Component currentItem : result.getComponents() )
	      {
	    	  if( ( currentItem instanceof JMenu ) && ( ( (JMenu)currentItem ).getText().equalsIgnoreCase( "Save as" ) ) )
	    	  {
	    		  ( (JMenu)currentItem ).setText( ResourcePool.getInstance().getString( 69688 ) );
	    	  }
	      }
      }

      return result;
  }

}
