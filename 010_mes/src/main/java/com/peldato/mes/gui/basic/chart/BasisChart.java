/*
 * Adds mouse zooming, point tooltips and a series visibility dialog to a JClass chart. A press on
 * the chart area records the start point in pixels and in each data view's coordinates. A drag
 * draws an XOR rubber-band rectangle. The release sets each data view's axes to the dragged
 * region, after saving the axis ranges from before the first zoom. A double-click widens the axes
 * back to those saved ranges. Tooltips and the visibility dialog use only data view 0.
 */
package com.peldato.mes.gui.basic.chart;

import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCDataCoord;
import com.klg.jclass.chart.JCDataIndex;
import com.klg.jclass.chart.JCValueLabel;
import com.klg.jclass.chart.beans.SimpleChart;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.JToolTip;

public class BasisChart extends SimpleChart  {

  /**
   * Holds the tooltip most recently built by createToolTip.
   */
  protected JToolTip pointInfoToolTip = null;
  // Start der Maus-Aktion (links, oben)
  protected JCDataCoord[] mouseStart;
  /**
   * One press point per data view, all with the same pixel position; rebuilt on every press.
   */
  protected Point[] dragStartArray = null;
  /**
   * Non-null only when the current press began on the chart area; showDrag and endDrag dereference
   * it, so the mouse handlers check it first.
   */
  protected Point dragStart = null;
  /**
   * The rectangle now drawn in XOR mode, so drawing it again erases it; null when none is on
   * screen.
   */
  protected Rectangle last = null;
  /**
   * Axis ranges per data view from before the first zoom, kept through later zooms until a
   * double-click restores them and clears the array.
   */
  protected AxisLimits axisLimits[] = null;

  /**
   * Constructor
   */
  public BasisChart() {
    try {
      // A failure during setup is printed and the chart is still constructed.
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();

    }
  }

  /**
   * A non-null placeholder tooltip text registers the chart with Swing's tooltip manager, which
   * then asks getToolTipText for the real text at each pointer position.
   */
  private void jbInit() throws Exception
  {
    // JToolTip als ?
    this.setToolTipText("?");
    // Zweite Datenansicht entfernen
    this.removeDataView(1);
    this.setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
  }

  /* (non-Javadoc)
   * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
   */
  public void mouseClicked(MouseEvent event) {
    // Wenn Doppelklick, werden die gespeicherten Achsenbereiche wiederhergestellt
    if (event.getClickCount() == 2 && axisLimits != null) {
      // Each bound is only widened back to the saved value, never narrowed. With a saved x range
      // of 0..100 and a current range of 20..50, the x axis becomes 0..100 again, while a current
      // maximum of 120 would stay.
      JCAxis X_AXIS = null;
      JCAxis Y_AXIS = null;
      for (int x = 0; x < this.getDataView().size(); x++) {
        X_AXIS = this.getDataView(x).getXAxis();
        Y_AXIS = this.getDataView(x).getYAxis();
        this.setBatched(true);
        // Einzeleinstellungen
        if(X_AXIS.getMin() > axisLimits[x].getXMin())
          X_AXIS.setMin(axisLimits[x].getXMin());
        if(X_AXIS.getMax() < axisLimits[x].getXMax())
          X_AXIS.setMax(axisLimits[x].getXMax());
        if(Y_AXIS.getMin() > axisLimits[x].getYMin())
          Y_AXIS.setMin(axisLimits[x].getYMin());
        if(Y_AXIS.getMax() < axisLimits[x].getYMax())
          Y_AXIS.setMax(axisLimits[x].getYMax());
        this.setBatched(false);
      }
      // Clearing the array makes the next zoom record the ranges afresh.
      axisLimits = null;
    }
  }

  /* (non-Javadoc)
   * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
   */
  @Override
  public void mousePressed(MouseEvent event) {
    // Tries the data views in order and starts a zoom at the first one whose pick hits the chart
    // area. If none hits, dragStart stays null, so the drag does nothing and the release only
    // erases a leftover rectangle.
    super.mousePressed(event);
    int x = event.getX();
    int y = event.getY();
    dragStartArray = new Point[this.getDataView().size()];
    for(int idx = 0; idx < this.getDataView().size(); idx++) {
      dragStartArray[idx] = new Point(x, y);
      JCDataIndex clicked = pick(dragStartArray[idx], getDataView(idx));
      if (clicked != null && clicked.getObject() == getChartArea()) {
        dragStart = dragStartArray[idx];
        startDrag(x, y);
        break;
      }
      dragStart = null;
    }
  }

  /* (non-Javadoc)
   * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
   */
  public void mouseDragged(MouseEvent event) {
    int x = event.getX();
    int y = event.getY();
    // Wenn dragStart null, dann aktueller Mauscursor außerhalb Zeichenbereich ...
    if (dragStart != null) {
      showDrag(x, y);
    }
  }

  /* (non-Javadoc)
   * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
   */
  public void mouseReleased(MouseEvent event) {
    int x = event.getX();
    int y = event.getY();
    // Wenn dragStart null, dann aktueller Mauscursor außerhalb Zeichenbereich ...
    if (dragStart != null) {
      endDrag(x, y);
    }
    else {
      if (last != null) {
        drawRubberRegion(last);
        last = null;
      }
    }
  }

  public void startDrag(int x, int y) {
    // Zoomstart
    mouseStart = new JCDataCoord[this.getDataView().size()];
    for(int idx = 0; idx < this.getDataView().size(); idx++) {
      // Converts the pixel position into each view's own data coordinates, because views can have
      // different axes.
      mouseStart[idx] = this.getDataView(idx).map(x, y);
      last = null;
    }
  }

  public void showDrag(int x, int y) {
    // Redraws only when the pointer is off the start on both axes. From a start of (10,20) to
    // (4,50), the rectangle gets left 4, width 6, top 20 and height 30.
    if (x != dragStart.x && y != dragStart.y) {
      int left, top;
      int width, height;

      if (x > dragStart.x) {
        left = dragStart.x;
        width = (x - dragStart.x);
      }
      else {
        left = x;
        width = (dragStart.x - x);
      }

      if (y > dragStart.y) {
        top = dragStart.y;
        height = (y - dragStart.y);
      }
      else {
        top = y;
        height = (dragStart.y - y);
      }

      // Drawing the previous rectangle again in XOR mode erases it before the new one is drawn.
      if (last != null) {
        drawRubberRegion(last);
      }

      last = new Rectangle(left, top, width, height);
      drawRubberRegion(last);
    }
  }

  public void endDrag(int x, int y) {
    JCDataCoord[] mouseEnd = new JCDataCoord[this.getDataView().size()];
    for(int idx = 0; idx < this.getDataView().size(); idx++) {
      mouseEnd[idx] = this.getDataView(idx).map(x, y);
    }
    // A drag under 3 pixels in either direction, for example from (100,100) to (102,180), erases
    // the rectangle and leaves the axes unchanged.
    if (Math.abs(x- dragStart.x) < 3 || Math.abs(y- dragStart.y) < 3) {
      // Ausführung nur, wenn Ausdehnung um mindestens 3px
      if (last != null) {
        drawRubberRegion(last);
      }
      last = null;
      return;
    }
    last = null;
    // Wenn alles ok, dann Darstellungsbereich ändern
    if(axisLimits == null) {
      axisLimits = new AxisLimits[this.getDataView().size()];
    }
    for(int idx = 0; idx < this.getDataView().size(); idx++) {
      double startx, starty;
      double endx, endy;
      // Orders start and end per axis so that the minimum is below the maximum, whichever way the
      // mouse moved.
      if (mouseEnd[idx].getX() > mouseStart[idx].getX()) {
        startx = mouseStart[idx].getX();
        endx = mouseEnd[idx].getX();
      }
      else {
        startx = mouseEnd[idx].getX();
        endx = mouseStart[idx].getX();
      }
      if (mouseEnd[idx].getY() > mouseStart[idx].getY()) {
        starty = mouseStart[idx].getY();
        endy = mouseEnd[idx].getY();
      }
      else {
        starty = mouseEnd[idx].getY();
        endy = mouseStart[idx].getY();
      }
      this.setBatched(true);
      JCAxis xaxis = this.getDataView(idx).getXAxis();
      JCAxis yaxis = this.getDataView(idx).getYAxis();
      // Bereichsbeschränkungen speichern, falls sich diese bei mehreren Drags
      // verkleinern. Dies soll sich nur beim Doppelklick wieder rückgängig machen.
      if(axisLimits[idx] == null)
        axisLimits[idx] = new AxisLimits( xaxis.getMin(),
                                          xaxis.getMax(),
                                          yaxis.getMin(),
                                          yaxis.getMax());
      // A non-editable axis keeps its range, but its saved limits are still recorded above.
      if (xaxis.isEditable()) {
        xaxis.setMin(startx);
        xaxis.setMax(endx);
      }
      if (yaxis.isEditable()) {
        yaxis.setMin(starty);
        yaxis.setMax(endy);
      }
      this.setBatched(false);
    }
  }

  public void drawRubberRegion(Rectangle rect) {
    Graphics gc = getGraphics();
    // XOR against white lets a second identical draw restore the pixels beneath.
    gc.setXORMode(Color.white);
    gc.drawRect(rect.x, rect.y, rect.width, rect.height);
    gc.dispose();
  }

  /**
   * Reads the visibility and label of every series in data view 0 and shows them in the dialog. On
   * confirm, applies each choice by list position to both the plot and the legend. Cancel leaves
   * everything unchanged.
   */
  public void setVisibleLines() {
    List linien = this.getDataView(0).getSeries();
    boolean[] visible = new boolean[linien.size()];
    String[] names = new String[linien.size()];
    Iterator iter = linien.iterator();
    int i = 0;
    while (iter.hasNext()) {
      ChartDataViewSeries element = (ChartDataViewSeries)iter.next();
      visible[i] = element.isVisible();
      names[i++] = element.getLabel();
    }
    //schalten
    ChartLineSelectDialog dialog = new ChartLineSelectDialog(null, visible, names);
    // Blocks until the dialog closes, because the dialog sets itself modal.
    dialog.setVisible(true);
    if(dialog.exitBy() == StandardDialog.CANCEL_OPTION) {
      return;
    }
    visible = dialog.getVisibles();
    i = 0;
    iter = linien.iterator();
    while (iter.hasNext()) {
      ChartDataViewSeries element = (ChartDataViewSeries)iter.next();
      element.setVisible(visible[i]);
      element.setVisibleInLegend(visible[i++]);
    }
    this.repaint();
  }

  protected String createToolTipText(Point p) {
    JCDataIndex DATA_INDEX =
     this.getDataView(0).coordToDataIndex(p.x, p.y, -1);
    if (DATA_INDEX == null) {
      return null;
    }

    StringBuffer TT_TEXT_BUFFER = new StringBuffer();

    String SERIES_LABEL = DATA_INDEX.getSeries().getLabel();

    double X = DATA_INDEX.getSeries().getX(DATA_INDEX.getPoint());

    double Y = DATA_INDEX.getSeries().getY(DATA_INDEX.getPoint());

    JCAxis X_AXIS = this.getDataView(0).getXAxis();
    JCAxis Y_AXIS = this.getDataView(0).getYAxis();
    TT_TEXT_BUFFER.append("<HTML><BODY>&nbsp;");
    TT_TEXT_BUFFER.append(SERIES_LABEL);

    String xValueText = "-?-";
    String yValueText = "-?-";
    // Ohne generiertes Label nur bei Annotationsmethode 0 den Zahlenwert anzeigen
    JCValueLabel X_LABEL = X_AXIS.getGeneratedValueLabel(X);
    if (X_LABEL != null)
    {
      xValueText = X_LABEL.getText();
    }
    else if (X_AXIS.getAnnotationMethod() == 0)
    {
      xValueText = Double.toString(X);
    }
    JCValueLabel Y_LABEL = Y_AXIS.getGeneratedValueLabel(Y);
    if (Y_LABEL !=null)
    {
      yValueText = Y_LABEL.getText();
    }
    else if (Y_AXIS.getAnnotationMethod() == 0)
    {
      yValueText = Double.toString(Y);
    }
    TT_TEXT_BUFFER.append("<BR>&nbsp;X: ");
    TT_TEXT_BUFFER.append(xValueText);
    TT_TEXT_BUFFER.append("<BR>&nbsp;Y: ");
    TT_TEXT_BUFFER.append(yValueText);

    TT_TEXT_BUFFER.append("&nbsp;</BODY></HTML>");

    return TT_TEXT_BUFFER.toString();
  }

  @Override
  public JToolTip createToolTip() {
    // A new tooltip on each call, also kept in pointInfoToolTip.
    pointInfoToolTip = new JToolTip();
    pointInfoToolTip.setComponent(this);
    return pointInfoToolTip;
  }

  @Override
  public String getToolTipText(MouseEvent e) {
    return createToolTipText(e.getPoint());
  }

  /**
   * Snapshot of one data view's x and y axis ranges; it has no setters after construction.
   */
  protected class AxisLimits {
    private double xMin;
    private double xMax;
    private double yMin;
    private double yMax;
    public AxisLimits(double xMin, double xMax, double yMin, double yMax) {
      super();
      this.xMin = xMin;
      this.xMax = xMax;
      this.yMin = yMin;
      this.yMax = yMax;
    }
    public double getXMin() {
      return xMin;
    }
    public double getXMax() {
      return xMax;
    }
    public double getYMin() {
      return yMin;
    }
    public double getYMax() {
      return yMax;
    }
  }

}
