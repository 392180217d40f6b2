/*
 * Draws a time-series chart of a filtered list of measurement values in a dialog, with limit lines
 * from the reference data for the selected value's catalog id. init must be called before show: it
 * builds the popup menu and the chart panel. If the map has no reference data for that id, no
 * panel is built and show does nothing. Values that cannot be converted are charted as 0.0, and
 * the y range is widened to include both limits. The chart's popup menu has one checkbox that
 * toggles the progress line through actionPerformed.
 */
package com.peldato.mes.tr.machinedata.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.mes.core.domain.entity.GloQsMessdatDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.core.serialunit.domain.MeasuredValue;
import com.peldato.mes.gui.shared.presentation.view.MeasuredValueMillisecond;
import com.peldato.mes.gui.shared.presentation.view.TimeSeriesChartPanel;
import com.peldato.mes.util.math.ConvertToDecimal;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;

import org.jfree.data.time.TimeSeries;

/**
 * createGui and show the Chart for the MessData
 */
public class ProcessDataResultChartDialog implements ActionListener {
  private JPopupMenu popupMenu;
  private TimeSeriesChartPanel chartPanel;
  private GloQsMessdatDO messData;
  /**
   * Reference data keyed by catalog id; only the entry for messData's catalog id is used.
   */
  private Map<Long, GloRcDataDO> rcDataValuesMap;
  /**
   * Every entry becomes one chart point, and together they set the y range.
   */
  private List<GloQsMessdatDO> messDataList;

  /**
   * public constructor
   *
   * @param aRcDataValuesMap reference data by catalog id
   * @param aMessData selected measurement value
   * @param aMessDataList filtered measurement values
   */
  public ProcessDataResultChartDialog(final List<GloQsMessdatDO> aMessDataList, final GloQsMessdatDO aMessData, Map<Long, GloRcDataDO> aRcDataValuesMap) {
    messDataList = aMessDataList;
    messData = aMessData;
    rcDataValuesMap = aRcDataValuesMap;
  }

  /**
   * createGui dialogView
   */
  public void init() {
    // The popup menu is created first because the panel's mouse listener shows it.
    popupMenu = createPopupMenu();
    chartPanel = createChartPanel();
  }

  /**
   * Show the dialogView
   */
  public void show() {
    // Stays null when init was never called or when no reference data matched the catalog id.
    if (Objects.isNull(chartPanel)) {
      return;
    }

    final GuiDialog dialog = new GuiDialog();
    dialog.add(chartPanel);
    dialog.addButton(GuiButton.OK_ACTION_ID);
    dialog.setVisible(true);
  }

  /**
   * createGui the ChartPanel drawing the measurement values in an Diagram
   *
   * @return the chartPanel
   */
  private TimeSeriesChartPanel createChartPanel() {
    if (!rcDataValuesMap.containsKey(messData.getRcCatalogId())) {
      return null;
    }

    GloRcDataDO rcData = rcDataValuesMap.get(messData.getRcCatalogId());
    // The converter is chosen from the first character of the reference data's measure type.
    ConvertToDecimal convertToDecimal = getConvertToDecimal(rcData.getMesstyp().charAt(0));

    // A limit that fails to convert falls back to 0 through getLimit.
    double lowerLimit = getLimit(data -> convertToDecimal.convert(data.getMinVal()), rcData);
    double upperLimit = getLimit(data -> convertToDecimal.convert(data.getMaxVal()), rcData);
    // Values that fail to convert count as 0.0 here, as they do in the series; an empty list gives
    // 0.0 for both bounds.
    double minYValue = messDataList.stream()
            .map(entry -> convertOrZero(convertToDecimal, entry))
            .min(Double::compare).orElse(0.0);
    double maxYValue = messDataList.stream()
            .map(entry -> convertOrZero(convertToDecimal, entry))
            .max(Double::compare).orElse(0.0);

    // Adjust min max lower and upper limit to chart scale
    if (lowerLimit < minYValue) {
      // Example: values 2 to 5 with limits 1 and 4 give a y range of 1 to 5, so both limit lines
      // and all points fit on the chart.
      minYValue = lowerLimit;
    }
    if (upperLimit > maxYValue) {
      maxYValue = upperLimit;
    }

    TimeSeries timeSeries = createTimeSeries(rcData, convertToDecimal);
    final TimeSeriesChartPanel panel = new TimeSeriesChartPanel(timeSeries, rcData.getName(), lowerLimit, upperLimit, minYValue, maxYValue, true, true);
    // Toggled once right after construction; the popup checkbox flips it again on each click.
    panel.toggleLineVisible();
    panel.addMouseListener(new MouseAdapter() {
      @Override
      public void mousePressed(final MouseEvent mouseEvent) {
        // The popup trigger is checked on both press and release because Swing platforms differ in
        // which event carries it.
        if (mouseEvent.isPopupTrigger()) {
          showPopup(mouseEvent);
        }
      }

      @Override
      public void mouseReleased(final MouseEvent mouseEvent) {
        if (mouseEvent.isPopupTrigger()) {
          showPopup(mouseEvent);
        }
      }
    });
    return panel;
  }

  private TimeSeries createTimeSeries(final GloRcDataDO rcData, final ConvertToDecimal convertToDecimal) {
    TimeSeries timeSeries = new TimeSeries(rcData.getName());
    for (GloQsMessdatDO messDataEntry : messDataList) {
      double xValue = 0.0;
      try {
        // Despite its name, xValue holds the measured y value; the time axis comes from the
        // entry's creation time.
        xValue = convertToDecimal.convert(messDataEntry.getData());
      } catch (IllegalArgumentException nfex) {
        LogHandler.error("IllegalArgumentException for Input String: " + messDataEntry.getData(), nfex);
      }

      MeasuredValue measuredValue = new MeasuredValue();
      measuredValue.setBooked(messDataEntry.getCreated());
      measuredValue.setValue(xValue);

      // Each point's time period is built from the entry's creation time, set as the booked time
      // of the MeasuredValue.
      timeSeries.add(new MeasuredValueMillisecond(measuredValue), xValue);
    }
    return timeSeries;
  }

  private double convertOrZero(final ConvertToDecimal convertToDecimal, final GloQsMessdatDO entry) {
    // Matches the per-point fallback in createTimeSeries, which also logs the value.
    try {
      return convertToDecimal.convert(entry.getData());
    } catch (IllegalArgumentException nfex) {
      return 0.0;
    }
  }

  /**
   * Returns 0 when the conversion throws IllegalArgumentException, so a malformed limit is drawn
   * at zero instead of stopping the chart.
   */
  private double getLimit(final Function<GloRcDataDO, Double> func, final GloRcDataDO rcData) {
    double limit = 0;
    try {
      limit = func.apply(rcData);
    } catch (IllegalArgumentException nfex) {
      LogHandler.error("IllegalArgumentException for Input String", nfex);
    }
    return limit;
  }

  private ConvertToDecimal getConvertToDecimal(final char measureType) {
    ConvertToDecimal convertToDecimal = ConvertToDecimal.getForFlag(measureType);
    // TEXT is replaced by DECIMAL_EN, so text measure types are still parsed as English-format
    // decimals.
    if (convertToDecimal == ConvertToDecimal.TEXT) {
      convertToDecimal = ConvertToDecimal.DECIMAL_EN;
    }
    return convertToDecimal;
  }

  /**
   * Creates the popup menu with the option to toggle the progress line.
   *
   * @return the popup menu
   */
  private JPopupMenu createPopupMenu() {
    final JPopupMenu menu = new JPopupMenu();

    final JCheckBoxMenuItem showLine = new JCheckBoxMenuItem(ResourcePool.getInstance().getString(80694));
    showLine.setActionCommand("show progress");
    // Starts selected; each click fires actionPerformed, which toggles the chart line once.
    showLine.setSelected(true);
    showLine.addActionListener(this);
    menu.add(showLine);

    return menu;
  }

  /**
   * Shows the popup menu at the position of the mouse event.
   *
   * @param mouseEvent the triggering mouse event
   */
  private void showPopup(final MouseEvent mouseEvent) {
    // Opens the menu on the component that received the event, at the mouse position.
    popupMenu.show((Component) mouseEvent.getSource(), mouseEvent.getX(), mouseEvent.getY());
  }

  /**
   * Chart Dialogs Action Listener
   *
   * @param actionEvent trigger event
   */
  @Override
  public void actionPerformed(final ActionEvent actionEvent) {
    // Matches the command set on the checkbox in createPopupMenu; other commands are ignored.
    if (actionEvent.getActionCommand().equals("show progress")) {
      chartPanel.toggleLineVisible();
    }
  }

}
