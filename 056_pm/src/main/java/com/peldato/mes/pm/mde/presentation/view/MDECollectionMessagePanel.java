/*
 * Splits the message tab into a search panel above a chart panel. Both are created with a
 * reference back to this panel so they can reach each other through it. As a chart mouse listener,
 * it opens the message editor on a double click on an item in the "Meldungen" dataset group,
 * taking the record from the item's time period. clearData empties the chart and removes its
 * component until the next load adds it back.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.pm.mde.presentation.model.StackTimeData;

import java.awt.Cursor;

import org.jfree.chart.ChartMouseEvent;
import org.jfree.chart.ChartMouseListener;
import org.jfree.chart.entity.ChartEntity;
import org.jfree.chart.entity.XYItemEntity;
import org.jfree.data.time.TimePeriodValue;
import org.jfree.data.time.TimePeriodValues;
import org.jfree.data.time.TimePeriodValuesCollection;

/**
 * Panel fuer die Messages.
 * 
 */
public class MDECollectionMessagePanel extends GuiSplitPane implements ChartMouseListener {

  private static final long serialVersionUID = 2669525450720886414L;

  private MDECollectionMessageSearchPanel mdeCollectionMessageSearchPanel;
  private MDECollectionMessageChartPanel mdeCollectionMessageChartPanel;

  public MDECollectionMessagePanel() {
    super();
    init();
  }

  /**
   * Creates the search panel on top and the chart panel below.
   */
  private void init() {
    this.mdeCollectionMessageSearchPanel = new MDECollectionMessageSearchPanel(this);
    this.mdeCollectionMessageChartPanel = new MDECollectionMessageChartPanel(this);

    this.setTopComponent(getMDECollectionMessageSearchPanel());
    this.setBottomComponent(getMDECollectionMessageChartPanel());

    // Putting the divider at the search panel's minimum height gives the chart all remaining space
    // while the search controls stay fully visible.
    this.setDividerLocation(getMDECollectionMessageSearchPanel().getMinimumSize().height);
  }

  /**
   * @return MDECollectionMessageSearchPanel
   * @see MDECollectionMessageSearchPanel
   */
  public MDECollectionMessageSearchPanel getMDECollectionMessageSearchPanel() {
    return this.mdeCollectionMessageSearchPanel;
  }

  /**
   * @return MDECollectionMessageChartPanel
   * @see MDECollectionMessageChartPanel
   */
  public MDECollectionMessageChartPanel getMDECollectionMessageChartPanel() {
    return this.mdeCollectionMessageChartPanel;
  }

  /**
   * createMessageDialog open the editor for a new message.
   */
  public void createMessageDialog() {
    // The dialog is built without setData, so it starts empty; the double-click path below opens
    // the same dialog filled with an existing record.
    final MDECreateEditMessageDialog dialog = new MDECreateEditMessageDialog(this);
    dialog.setVisible(true);
  }

  /**
   * Triggers the load button of the search panel.
   */
  public void load() {
    getMDECollectionMessageSearchPanel().getLoadDataButton()
        .doClick();
  }

  @Override
  public void chartMouseClicked(ChartMouseEvent event) {
    final ChartEntity entity = event.getEntity();
    if (entity != null) {
      // only items of the chart are of interest
      if (entity instanceof XYItemEntity) {
        final XYItemEntity ie = (XYItemEntity) entity;
        // Items from other dataset groups are ignored; only the "Meldungen" group leads to the
        // editor.
        if (ie.getDataset()
            .getGroup()
            .getID()
            .equals("Meldungen")) {
          // open the dialog on double click
          if (event.getTrigger()
              .getClickCount() >= 2) {
            // Items whose data carries no station notification are ignored, so a double click on
            // them does nothing.
            if (getStackTimeData(ie).getMdeStationNotification() != null) {
              try {
                // wait cursor while the dialog is built
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                // open the message dialog for the clicked item
                final MDECreateEditMessageDialog dialog = new MDECreateEditMessageDialog(this);
                dialog.setData(getStackTimeData(ie).getMdeStationNotification());
                dialog.setVisible(true);
              }
              catch (final Exception e) {
                // Any failure while building or showing the dialog is reported to the user. The
                // finally block still restores the default cursor.
                MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                return;
              }
              finally {
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
              }
            }
          }
        }
      }
    }
  }

  @Override
  public void chartMouseMoved(ChartMouseEvent event) {

  }

  /**
   * getStackTimeData
   * 
   * @param entity
   *          XYItemEntity
   * @return StackTimeData
   */
  private StackTimeData getStackTimeData(final XYItemEntity entity) {
    StackTimeData result = null;
    // Datentabelle zu dem Chart
    final TimePeriodValuesCollection dataset = (TimePeriodValuesCollection) entity.getDataset();
    // Relies on the chart being built from a TimePeriodValuesCollection whose periods are
    // StackTimeData objects. Any other dataset or period type fails these casts with a
    // ClassCastException.
    final TimePeriodValues values = dataset.getSeries(entity.getSeriesIndex());
    // the clicked item
    final TimePeriodValue val = values.getDataItem(entity.getItem());
    // the period of the item holds the data
    result = (StackTimeData) val.getPeriod();
    return result;
  }
  
  /**
   * Clear data.
   */
  public void clearData(){
    mdeCollectionMessageChartPanel.getMdeMessageChart()
        .clearData();
    // Removing the components leaves the chart area blank until setPanels on the chart panel adds
    // the chart again.
    mdeCollectionMessageChartPanel.removeAll();
    mdeCollectionMessageChartPanel.revalidate();
    mdeCollectionMessageChartPanel.repaint();

  }

}
