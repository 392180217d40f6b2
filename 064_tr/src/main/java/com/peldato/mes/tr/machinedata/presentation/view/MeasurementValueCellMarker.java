package com.peldato.mes.tr.machinedata.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.table.GuiCellMarker;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.admin.detectionpoint.domain.DetectionPointAdminService;
import com.peldato.mes.core.domain.entity.GloQsMessdatDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.detectionpoint.DetectionPointService;
import com.peldato.mes.gui.detectionpoint.measure.MeasureDataDetectionPointEditorPresenter;
import com.peldato.mes.gui.detectionpoint.measure.MeasureDataDetectionPointEditorView;
import com.peldato.mes.gui.detectionpoint.measure.model.MeasureDataDetectionPoint;
import com.peldato.resource.ResourcePool;
import com.peldato.util.tool.ValueParser;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.Objects;
import java.util.function.Function;

import javax.swing.ImageIcon;

/**
 * Cell marker for a measurement value, used to set a different cell rendering.
 */
public class MeasurementValueCellMarker implements GuiCellMarker {

  /**
   * The measurement row this marker decorates; its value and detection point id drive text, icon,
   * colour and double-click.
   */
  private final GloQsMessdatDO messData;
  /**
   * Reference data giving the optional min and max limits used by getColor.
   */
  private final GloRcDataDO rcDataDO;

  /**
   * Shared by all markers, so the image is loaded once per class, not once per cell.
   */
  private static final ImageIcon infoIcon = new ImageIcon(ResourcePool.getInstance().getImage(66451));

  public MeasurementValueCellMarker(final GloQsMessdatDO aMessData, final GloRcDataDO aRcDataDO) {
    super();
    rcDataDO = aRcDataDO;
    messData = aMessData;
  }

  @Override
  public void onDoubleClick(final MouseEvent mouseEvent) {
    // Rows without a positive detection point id have nothing to open, matching the missing icon.
    if (!hasDetectionPoint()) {
      return;
    }

    DetectionPointAdminService detectionPointAdminService = getDetectionPointAdminService();
    // Lookup failure was already reported by getDetectionPointAdminService, so the click is
    // silently ignored.
    if (Objects.isNull(detectionPointAdminService)) {
      return;
    }

    DetectionPointService measureDataDetectionPointService = new DetectionPointService(detectionPointAdminService);
    MeasureDataDetectionPoint measureDataDetectionPoint = measureDataDetectionPointService.getMeasureDataDetectionPointById(messData.getDetectionPointId());
    // The id may point to a detection point that no longer exists; then no dialog is shown.
    if (Objects.isNull(measureDataDetectionPoint)) {
      return;
    }

    new MeasureDataDetectionPointEditorPresenter().show(measureDataDetectionPoint)
            .withDetailView(new MeasureDataDetectionPointEditorView(measureDataDetectionPointService)).showInDialog(mouseEvent,
                    ResourcePool.getInstance().getString(100007));

  }

  /**
   * Return Image Icon, if DetectionPoint is referenced
   *
   * @return the info icon, or null if no detection point is referenced
   */
  @Override
  public ImageIcon getImageIcon() {
    // Same test as onDoubleClick, so the icon appears exactly on cells that react to a
    // double-click.
    return (hasDetectionPoint() ? infoIcon : null);
  }

  @Override
  public String getPrintOutput() {
    return this.toString();
  }

  @Override
  public String toString() {
    return getMessDataValue();
  }

  @Override
  public Color getColor() {
    // White is the default and also the result when the value or a limit is not numeric.
    Color colorValue = EWSwingComponentConstants.COLOR_WHITE;
    try {
      Double min = getMinMaxFromRcDataDO(rcDataDO, GloRcDataDO::getMinVal);
      Double max = getMinMaxFromRcDataDO(rcDataDO, GloRcDataDO::getMaxVal);
      Double data = ValueParser.format(Double.class, getMessDataValue());
      // Each bound is checked only if set; with min 2.0 and max 5.0, a value of 5.5 turns red and
      // 5.0 stays white.
      if ((min != null && data < min) || (max != null && data > max)) {
        colorValue = EWSwingComponentConstants.RED;
      }
    } catch (NumberFormatException e) {
      //don't set color
    }
    return colorValue;
  }


  /**
   * Parses a limit of the reference data as Double.
   *
   * @return the parsed limit, or null if the limit is not set
   */
  private Double getMinMaxFromRcDataDO(final GloRcDataDO rcDataDO, Function<GloRcDataDO, String> getMinMax) {
    // A missing limit yields null so that side of the range is not checked.
    if (Objects.nonNull(getMinMax.apply(rcDataDO))) {
      return ValueParser.format(Double.class, getMinMax.apply(rcDataDO));
    }
    return null;
  }

  /**
   * Getting the Message Data value.
   *
   * @return the value
   */
  private String getMessDataValue() {
    return messData.getData();
  }

  /**
   * Checks if the detection point is available for this data point
   *
   * @return true if a detection point is present
   */
  private boolean hasDetectionPoint() {
    // Both null and non-positive ids count as "no detection point".
    return Objects.nonNull(messData.getDetectionPointId())
            && messData.getDetectionPointId() > 0;
  }

  /**
   * Get the DetectionPointAdminService
   *
   * @return The DetectionPointAdminService
   */
  private DetectionPointAdminService getDetectionPointAdminService() {
    DetectionPointAdminService detectionPointAdminService = null;
    try {
      // Lookup errors are reported here and turned into null, which callers treat as "do nothing".
      detectionPointAdminService = ServiceLocator.getService(DetectionPointAdminService.class);
    } catch (LookupException lookupException) {
      MesExceptionHandler.processThrowable(lookupException, ExceptionSource.SERVER);
    }
    return detectionPointAdminService;
  }
}
