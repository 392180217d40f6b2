/*
 * Displays work orders as a Gantt chart inside a scroll pane and lets the user drag the left edge
 * of an order bar to pick a new start date. The constructor sizes the chart from the list length.
 * It then builds the scroll pane, whose chart panel comes from createDataset, which makes one task
 * per dated work order, and createChart, which sets the renderer, tooltips, a "Today" marker and a
 * fixed legend. chartMouseMoved arms dragging when the pointer sits in a narrow strip at a bar's
 * left edge. mouseDragged then draws XOR guide lines through drawDragLines, and mouseReleased
 * turns the release x into a date and opens the change-start dialog. The popup menu field is
 * filled only by createChartPanel, so menu items can be added only after a chart panel exists.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.text.AttributedString;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartMouseEvent;
import org.jfree.chart.ChartMouseListener;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.LegendItem;
import org.jfree.chart.LegendItemCollection;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.entity.CategoryItemEntity;
import org.jfree.chart.entity.ChartEntity;
import org.jfree.chart.labels.CategoryToolTipGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.IntervalMarker;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.IntervalCategoryDataset;
import org.jfree.data.gantt.TaskSeries;
import org.jfree.data.gantt.TaskSeriesCollection;
import org.jfree.data.time.SimpleTimePeriod;
import org.jfree.ui.RectangleAnchor;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.RectangleInsets;
import org.jfree.ui.TextAnchor;

/**
 * Contains the gantt chart from JFreeChart.<br>
 * Shows some popup menus to add and modify orders.
 */
public class OrderPlanChartPanel extends GuiGridBagPanel implements
	ChartMouseListener, MouseMotionListener, MouseListener {

    private static final long serialVersionUID = -82525250964303675L;

    ////////////////////////////////////////////////////////////////
    // general attributes
    ////////////////////////////////////////////////////////////////

    /**
     * List containing all work order data.
     */
    private List<WorkorderData> wdList;

    /**
     * Scrollable chart panel.
     */
    private JScrollPane scrollPane;

    /**
     * Chart panel.
     */
    private ChartPanel chartPanel;

    /**
     * Chart width.
     */
    private int chartWidth = 800;

    /**
     * Chart height.
     */
    private int chartHeight = 600;

    /**
     * Contains all mouse popup functions.
     */
    private JPopupMenu aPopupMenu;

    /**
     * Popup menu "neuer Auftrag".
     */
    private JMenuItem itemOrderNew;

    /**
     * Popup menu "Auftrag ändern".
     */
    private JMenuItem itemOrderEdit;

    /**
     * Popup menu "Zoom".
     */
    private JMenuItem itemOrderZoom;

    /**
     * Popup menu for dragging orders.
     */
    private JMenuItem itemOrderDrag;

    /**
     * Popup menu "Mouse-dragging" for mouse behavior.
     */
    private JMenuItem itemOrderMouse;

    /**
     * Common label font.
     */
    private Font font;

    /**
     * The main dialog.
     */
    private OrderPlanPanel mainDialog;

    ////////////////////////////////////////////////////////////////
    // mouse handling
    ////////////////////////////////////////////////////////////////

    /**
     * The first horizontal line.
     */
    private Line2D dragLineX1;

    /**
     * The second horizontal line.
     */
    private Line2D dragLineX2;

    /**
     * The vertical line.
     */
    private Line2D dragLineY;

    /**
     * Current mouse point as Integer.
     */
    private int mousePointIntX = 0;

    /**
     * Current mouse point as Integer.
     */
    private int mousePointIntY = 0;

    /**
     * Current mouse point as Double.
     */
    private double mousePointDoubleX = 0.0d;

    /**
     * Current jfreechart screen data area.
     */
    private Rectangle2D screenDataArea;

    /**
     * Indicates whether the chart is currently in zoom mode.
     */
    private boolean isZoom;

    /**
     * Indicates whether drag has been started.
     */
    private boolean isDragging;

    /**
     * Indicates whether an orderItem is currently draggable or not.
     */
    private boolean isDraggable;

    /**
     * Currently selected orderItem for dragging.
     */
    private OrderItem dragItem;

    /**
     * Constructor
     */
    public OrderPlanChartPanel(OrderPlanPanel mainDialog,
	    List<WorkorderData> wdList) {
	// The order of these calls matters: setChartSize must run before the scroll pane builds the
	// chart panel, because that panel is sized from chartWidth/chartHeight. initializeOrderMenu
	// creates the items and must run before addOrderMenuItems. The scroll pane call also sets
	// aPopupMenu, which addOrderMenuItems appends to.
	super();
	LogHandler.debug("Calling OrderPlanChartPanel");
	this.mainDialog = mainDialog;
	this.wdList = wdList;
	// A throwaway JLabel supplies the look-and-feel default label font, which is reused for both
	// axes' tick labels.
	this.font = new JLabel().getFont();
	this.setChartSize();
	this.add(this.getGuiScrollPane(), this.weight(1.0, 1.0).fill(
		GridBagConstraints.BOTH));
	this.initializeOrderMenu();
	this.addOrderMenuItems();
    }

    ////////////////////////////////////////////////////////////////
    // methods
    ////////////////////////////////////////////////////////////////

    public JScrollPane getGuiScrollPane() {
	// The scroll pane is created once; setChartData later replaces only its viewport view and
	// keeps the same scroll pane.
	if (this.scrollPane == null) {
	    this.scrollPane = new JScrollPane();
	    this.scrollPane.setViewportView(this.createChartPanel());
	}
	return this.scrollPane;
    }

    public ChartPanel createChartPanel() {
	// Builds the dataset and chart and wraps them in a ChartPanel whose minimum and preferred size
	// are 100 px smaller than the computed chart size, e.g. 800x600 becomes 700x500. Returns null,
	// after logging and showing the exception, when the chart cannot be created.
	LogHandler.debug("OrderPlanChartPanel.createChartPanel()");
	try {
	    JFreeChart aChart = this.createChart(this.createDataset());
	    if (aChart == null) {
		LogHandler.error("Error creating JFreeChart!");
		return null;
	    }
	    this.chartPanel = new ChartPanel(aChart);
	    this.chartPanel.setLocale(MesContext.instance().getSessionContext()
		    .getLocale());
	    this.chartPanel.setMinimumSize(new Dimension(this.chartWidth - 100,
		    this.chartHeight - 100));
	    this.chartPanel.setPreferredSize(new Dimension(
		    this.chartWidth - 100, this.chartHeight - 100));
	    // A minimum draw size of 0 and a maximum of Integer.MAX_VALUE make ChartPanel draw at the
	    // panel's real size at any size, instead of scaling a fixed-size image.
	    this.chartPanel.setMinimumDrawWidth(0);
	    this.chartPanel.setMinimumDrawHeight(0);
	    this.chartPanel.setMaximumDrawWidth(Integer.MAX_VALUE);
	    this.chartPanel.setMaximumDrawHeight(Integer.MAX_VALUE);
	    // The panel is registered both as a chart mouse listener (entity-aware move/click) and as
	    // a plain mouse and motion listener (press, drag, release). Mouse zooming starts off,
	    // matching the preselected drag radio item and isZoom=false.
	    this.chartPanel.addChartMouseListener(this);
	    this.chartPanel.setMouseZoomable(false, false);
	    this.chartPanel.addMouseMotionListener(this);
	    this.chartPanel.addMouseListener(this);
	    this.aPopupMenu = this.chartPanel.getPopupMenu();
	    this.aPopupMenu.setLocale(MesContext.instance().getSessionContext()
		    .getLocale());
	} catch (Exception e) {
	    LogHandler.error("Error creating chartPanel!");
	    e.printStackTrace();
	    MesOptionPane.showException(null, e);
	    return null;
	}

	// remove the default chart items
	try {
	    // Each removal at index 5 shifts the next entry into that slot, so these five calls drop
	    // default entries 5 through 9 and keep the first five. If the menu is shorter, the
	    // exception is only logged and the panel is still returned.
	    this.aPopupMenu.remove(5);
	    this.aPopupMenu.remove(5);
	    this.aPopupMenu.remove(5);
	    this.aPopupMenu.remove(5);
	    this.aPopupMenu.remove(5);
	} catch (Exception e) {
	    LogHandler.error("Error removing popup menu entries!");
	}

	return this.chartPanel;
    }

    private void setChartSize() {
	// A null list leaves the current size unchanged. Above 50 entries the chart grows with the
	// list, 12 px wide and 10 px high per order; e.g. 80 orders give 960x800. At 50 or fewer the
	// fixed 800x600 applies.
	LogHandler.debug("OrderPlanChartPanel.setChartSize()");
	if (this.wdList == null) {
	    return;
	}
	int listLength = this.wdList.size();
	// the size calculation is only implemented for list
	// longer than 50 entries
	if (listLength > 50) {
	    this.chartHeight = listLength * 10;
	    this.chartWidth = listLength * 12;
	} else {
	    this.chartWidth = 800;
	    this.chartHeight = 600;
	}
    }

    /**
     * Replaces the old dataset by a new one. Sets the new chart content.
     */
    public void setChartData(List<WorkorderData> wdList) {
	LogHandler.debug("OrderPlanChartPanel.setChartData()");
	// The old panel is dropped and the size recomputed before a fresh chart panel is built. The
	// new ChartPanel brings its own popup menu, so the order items must be appended again.
	this.wdList = wdList;
	this.chartPanel = null;
	this.setChartSize();
	this.scrollPane.setViewportView(this.createChartPanel());
	this.addOrderMenuItems();

	// reset the gui state
	this.itemOrderDrag.setSelected(true);
	this.isZoom = false;
    }

    /**
     * Initialize the order popup menu.
     */
    private void initializeOrderMenu() {
	LogHandler.debug("OrderPlanChartPanel.initializeOrderMenu()");
	// A single handler serves all items, which it tells apart by action command. The ButtonGroup
	// makes "drag" and "zoom" mutually exclusive, and "drag" starts selected to match
	// isZoom=false. itemOrderMouse is a JMenu, so the two radio items appear as its submenu.
	ChartPopupHandler cph = new ChartPopupHandler();
	this.itemOrderNew = new GuiMenuItem(58009);
	this.itemOrderNew.addActionListener(cph);
	this.itemOrderNew.setActionCommand("new");
	this.itemOrderEdit = new GuiMenuItem(57274);
	this.itemOrderEdit.addActionListener(cph);
	this.itemOrderEdit.setActionCommand("edit");
	ButtonGroup bg = new ButtonGroup();
	this.itemOrderMouse = new JMenu("Mouse-dragging");
	this.itemOrderDrag = new JRadioButtonMenuItem("Auftragsänderung");
	this.itemOrderDrag.addActionListener(cph);
	this.itemOrderDrag.setActionCommand("drag");
	this.itemOrderZoom = new JRadioButtonMenuItem("Zoom");
	this.itemOrderZoom.addActionListener(cph);
	this.itemOrderZoom.setActionCommand("zoom");
	this.itemOrderMouse.add(this.itemOrderDrag);
	this.itemOrderMouse.add(this.itemOrderZoom);
	bg.add(this.itemOrderDrag);
	bg.add(this.itemOrderZoom);
	this.itemOrderDrag.setSelected(true);
    }

    /**
     * Add the order menu items.
     */
    private void addOrderMenuItems() {
	// Appends the order items after the kept default entries of the current chart's popup menu.
	// aPopupMenu must already be set by createChartPanel.
	this.aPopupMenu.addSeparator();
	this.aPopupMenu.add(this.itemOrderNew);
	this.aPopupMenu.add(this.itemOrderEdit);
	this.aPopupMenu.addSeparator();
	this.aPopupMenu.add(this.itemOrderMouse);
    }

    private JFreeChart createChart(IntervalCategoryDataset dataset) {
	// The three true flags request a legend, tooltips and URLs. The custom renderer colours each
	// bar, and the tooltip generator reads periods from the plot's dataset.
	LogHandler.debug("OrderPlanChartPanel.createChart()");
	try {
	    // create the chart...
	    JFreeChart chart = ChartFactory.createGanttChart("", "Auftragsnummer/Artikel",
		    "Datum", dataset, true, true, true);
	    chart.setAntiAlias(false);

	    // get a reference to the plot for further customization...
	    CategoryPlot plot = (CategoryPlot) chart.getPlot();
	    // set the renderer
	    OrderPlanGanttRenderer renderer = new OrderPlanGanttRenderer();
	    plot.setRenderer(renderer);
	    renderer.setDrawBarOutline(false);
	    renderer.setToolTipGenerator(new TaskToolTipGenerator(plot));

	    // customise the domain axis...
	    CategoryAxis axis = plot.getDomainAxis();
	    // A large width ratio with up to two label lines lets long order/article category labels
	    // wrap rather than be cut short.
	    axis.setMaximumCategoryLabelWidthRatio(10f);
	    axis.setTickLabelFont(this.font);
	    axis.setMaximumCategoryLabelLines(2);

	    // customise the range axis...
	    ValueAxis rangeAxis = plot.getRangeAxis();
	    // Auto range fits the date axis to all tasks. Vertical tick labels with a 25 px top inset
	    // keep the date labels apart from the plot.
	    rangeAxis.setAutoRange(true);
	    rangeAxis.setTickMarksVisible(true);
	    rangeAxis.setTickLabelFont(this.font);
	    rangeAxis.setVerticalTickLabels(true);
	    rangeAxis.setTickLabelInsets(new RectangleInsets(25.0, 0.0, 0.0,
		    0.0));

	    // add the "Today" marker
	    Date today = new Date();
	    // An interval whose start and end are both the current time draws as a single line
	    // labelled "Today" on the date axis.
	    IntervalMarker target = new IntervalMarker(today.getTime(), today
		    .getTime());
	    target.setLabel("Today");
	    target.setLabelAnchor(RectangleAnchor.LEFT);
	    target.setLabelTextAnchor(TextAnchor.CENTER_LEFT);
	    plot.addRangeMarker(target);

	    // customize the legend
	    Shape shape = new Rectangle2D.Double(-4.0, -4.0, 8.0, 8.0);
	    LegendItemCollection entries = new LegendItemCollection();
	    entries.add(new LegendItem(new AttributedString("Actual"), "", "",
		    "", shape, Color.blue));
	    entries.add(new LegendItem(new AttributedString("Planned"), "", "",
		    "", shape, Color.green));
	    plot.setFixedLegendItems(entries);
	    return chart;
	} catch (Exception e) {
	    LogHandler.error("Error while creating chart!");
	    e.printStackTrace();
	    MesOptionPane.showException(null, e);
	    return null;
	}
    }

    public IntervalCategoryDataset createDataset() {
	// A null list yields an empty collection, so an empty chart is still built.
	LogHandler.debug("OrderPlanChartPanel.createDataset()");
	if (this.wdList == null) {
	    LogHandler.debug("Work order list is null!");
	    return new TaskSeriesCollection();
	}

	try {
	    // All tasks go into one unnamed series; getOrderItem and the renderer rely on this by
	    // reading series 0 only. The collection keys categories by task description, so a category
	    // index equals the task's position here only while each OrderItem label is distinct.
	    TaskSeries s1 = new TaskSeries("");
	    for (WorkorderData wd : this.wdList) {
		// check the referenced obect of the work order data
		if (wd.getCharge() != null) {
		    Date sDate = wd.getCharge().getStartDate();
		    Date eDate = wd.getCharge().getEndDate();
		    if (sDate != null && eDate != null
			    && (sDate.before(eDate) || sDate.getTime() == eDate.getTime())) {
			OrderItem oi = new OrderItem(wd.getCharge().getChargeExt(),
				wd.getCharge().getArtikel(), wd);
			OrderTask t = new OrderTask(oi.toString(),
				new SimpleTimePeriod(sDate, eDate));
			t.setOrderItem(oi);
			s1.add(t);
		    }
		} else { // this has references to auftrag
		    // This branch calls getPpsAuft() without a null check; an exception there is caught
		    // below and makes the whole method return null.
		    Date sDate = wd.getPpsAuft().getStag();
		    Date eDate = wd.getPpsAuft().getLtag();
		    if (sDate != null && eDate != null
			    && (sDate.before(eDate) || sDate.getTime() == eDate.getTime())) {
			OrderItem oi = new OrderItem(wd.getPpsAuft().getWaExt(),
				wd.getPpsAuft().getArtikel(), wd);
			OrderTask t = new OrderTask(oi.toString(),
				new SimpleTimePeriod(sDate, eDate));
			t.setOrderItem(oi);
			s1.add(t);
		    }
		}
	    }

	    TaskSeriesCollection collection = new TaskSeriesCollection();
	    collection.add(s1);
	    return collection;
	} catch (Exception e) {
	    LogHandler.error(
		    "Error creating data set from work order list!");
	    e.printStackTrace();
	    MesOptionPane.showException(null, e);
	    return null;
	}
    }

    /**
     * Get a Date corresponding to the current x position.
     */
    private Date getDateForCurrentPosition(int xValue) {
	// Converts a panel x pixel into milliseconds on the date axis, using the current screen data
	// area and the bottom edge. The value is truncated to a long for the Date. On any failure, for
	// example a range axis that is not a DateAxis, it shows the exception and returns null.
	LogHandler.debug("OrderPlanChartPanel.getDateForCurrentPosition()");
	try {
	    CategoryPlot plot = (CategoryPlot) this.chartPanel.getChart()
		    .getPlot();
	    Rectangle2D dataArea = this.chartPanel.getScreenDataArea();
	    DateAxis rangeAxis = (DateAxis) plot.getRangeAxis();
	    double x1 = rangeAxis.java2DToValue(xValue, dataArea,
		    RectangleEdge.BOTTOM);

	    SimpleDateFormat formater = new SimpleDateFormat(
		    "dd-MM-yyyy HH:mm:ss");
	    formater.format(x1);
	    Date d = new Date((long) x1);
	    return d;
	} catch (Exception e) {
	    LogHandler.error(
		    "OrderPlanChartPanel.getDateForCurrentPosition() failed!");
	    e.printStackTrace();
	    MesOptionPane.showException(null, e);
	    return null;
	}
    }

    ////////////////////////////////////////////////////////////////
    // mouse event handling
    ////////////////////////////////////////////////////////////////

    /**
     * Mouse-down receiver.
     */
    public void chartMouseClicked(ChartMouseEvent event) {
	// Looks up the order under the click and prints it. A failed lookup is only logged.
	ChartEntity entity = event.getEntity();
	if (entity != null) {
	    if (entity instanceof CategoryItemEntity) {
		try {
		    OrderItem oi = this.getOrderItem((CategoryItemEntity) entity);
		    System.out.println("OrderItem: " + oi.toString());
		} catch (Exception e) {
		    LogHandler.error("Error processing mouse event!");
		}
	    }
	}
	// Any click disarms dragging, so a new drag needs another mouse move over a bar's grip strip
	// first.
	this.isDraggable = false;
    }

    /**
     * Mouse-move receiver.
     */
    public void chartMouseMoved(ChartMouseEvent event) {
	// Arms dragging only in drag mode and only inside an 8 px grip strip just inside the bar's
	// left edge, 3 px shorter than the bar. E.g. a bar spanning x 100..200 and y 40..60 gives a
	// strip covering x 101..109 and y 41..58. The new/edit items are enabled only while the
	// pointer is over a bar. Exceptions are swallowed so mouse motion never shows an error.
	try {
	    ChartEntity entity = event.getEntity();
	    if (entity != null) {
		if (entity instanceof CategoryItemEntity) {
		    if (!this.isZoom) {
			Rectangle2D rect = entity.getArea().getBounds2D(); // java2d
			Rectangle2D dragRect = new Rectangle2D.Double(
				rect.getMinX() + 1, rect.getMinY() + 1, 8, rect
				.getHeight() - 3);
			if (dragRect.contains(event.getTrigger().getPoint())) {
			    this.isDraggable = true;
			    this.chartPanel.setCursor(Cursor
				    .getPredefinedCursor(Cursor.W_RESIZE_CURSOR));
			} else {
			    this.isDraggable = false;
			    this.chartPanel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
		    }
		    this.itemOrderEdit.setEnabled(true);
		    this.itemOrderNew.setEnabled(true);
		} else {
		    this.itemOrderEdit.setEnabled(false);
		    this.itemOrderNew.setEnabled(false);
		    this.chartPanel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	    } else {
		this.itemOrderEdit.setEnabled(false);
		this.itemOrderNew.setEnabled(false);
		this.chartPanel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    }
	} catch (Exception ex) {
	    // do nothing...
	}
    }

    /**
     * Returns an OrderItem for the given entity.
     */
    private OrderItem getOrderItem(CategoryItemEntity entity) {
	// Maps the entity's category index to the task at the same position in the first series and
	// returns its OrderItem. On failure it shows the exception and returns null.
	LogHandler.debug("OrderPlanChartPanel.getOrderItem()");
	try {
	    CategoryPlot plot = (CategoryPlot) this.chartPanel.getChart()
		    .getPlot();
	    int catIndex = entity.getCategoryIndex();
	    TaskSeriesCollection taskDataset = (TaskSeriesCollection) plot
		    .getDataset();
	    List list = taskDataset.getRowKeys();
	    TaskSeries taskseries = (TaskSeries) list.get(0);
	    List tasks = taskseries.getTasks();
	    OrderTask task = (OrderTask) tasks.get(catIndex);
	    return task.getOrderItem();
	} catch (Exception e) {
	    LogHandler.error("Error getting order item!");
	    e.printStackTrace();
	    MesOptionPane.showException(null, e);
	    return null;
	}
    }

    ////////////////////////////////////////////////////////////////
    // inner classes
    ////////////////////////////////////////////////////////////////

    /**
     * Tool tip showing the task period and its category.
     */
    public class TaskToolTipGenerator implements CategoryToolTipGenerator {
	/**
	 * The plot is kept so the tooltip reads start and end values from the plot's own dataset, not
	 * from the dataset argument.
	 */
	private CategoryPlot plot = null;

	public TaskToolTipGenerator(CategoryPlot plot) {
	    this.plot = plot;
	}

	public String generateToolTip(CategoryDataset dataset, int row,
		int column) {
	    // The text reads "start - end category", with both dates as dd.MM.yyyy. If an exception
	    // occurs, whatever was built so far is returned: empty, or the period without the
	    // category.
	    String period = "";
	    try {
		SimpleDateFormat period2 = new SimpleDateFormat("dd.MM.yyyy");
		TaskSeriesCollection taskDataset = (TaskSeriesCollection) this.plot.getDataset();
		String start = period2.format(new Date(taskDataset
			.getStartValue(row, column).longValue()));
		String end = period2.format(new Date(taskDataset.getEndValue(
			row, column).longValue()));
		period = start + " - " + end;
		period = period + " " + this.plot.getCategories().get(column);
	    } catch (Exception e) {
		LogHandler.error("Error generating tool tip!");
	    }
	    return period;
	}
    }

    /**
     * Used for menu item actions.
     */
    public class ChartPopupHandler implements ActionListener {

	public void actionPerformed(ActionEvent e) {
	    // "new" and "edit" only print a marker. "zoom" and "drag" turn JFreeChart's mouse zoom on
	    // or off, with an unfilled zoom rectangle, and keep isZoom in step. Both branches of each
	    // are handled because a radio item can report either state.
	    if (e.getActionCommand().equals("new")) {
		System.out.println("NEW");
	    }
	    if (e.getActionCommand().equals("edit")) {
		System.out.println("EDIT");
	    }
	    if (e.getActionCommand().equals("zoom")) {
		if (OrderPlanChartPanel.this.itemOrderZoom.isSelected()) {
		    OrderPlanChartPanel.this.chartPanel.setMouseZoomable(true, false);
		    OrderPlanChartPanel.this.isZoom = true;
		} else {
		    OrderPlanChartPanel.this.chartPanel.setMouseZoomable(false, false);
		    OrderPlanChartPanel.this.isZoom = false;
		}
	    }
	    if (e.getActionCommand().equals("drag")) {
		if (OrderPlanChartPanel.this.itemOrderDrag.isSelected()) {
		    OrderPlanChartPanel.this.chartPanel.setMouseZoomable(false, false);
		    OrderPlanChartPanel.this.isZoom = false;
		} else {
		    OrderPlanChartPanel.this.chartPanel.setMouseZoomable(true, false);
		    OrderPlanChartPanel.this.isZoom = true;
		}
	    }
	}
    }

    ////////////////////////////////////////////////////////////////
    // mouse listener
    ////////////////////////////////////////////////////////////////

    public void mouseClicked(MouseEvent e) {

	// Forgets the stored guide lines and data area and repaints, which removes the XOR lines from
	// the screen. The next drag then has nothing to erase first.
	this.dragLineX1 = null;
	this.dragLineX2 = null;
	this.dragLineY = null;

	this.screenDataArea = null;

	this.chartPanel.revalidate();
	this.chartPanel.repaint();
    }

    /**
     * Create Line2D and draw.
     */
    public void mouseDragged(MouseEvent e) {
	// Dragging draws only in drag mode, after chartMouseMoved armed a grip strip, and while the
	// point lies within the chart panel; the event point is already relative to chartPanel, where
	// the listener is registered.
	if (this.isZoom) {
	    return;
	}
	if (!this.isDraggable) {
	    return;
	}

	if (!this.chartPanel.contains(e.getPoint())) {
	    return;
	}
	this.isDragging = true;

	// get mouse position
	int iX = e.getX();
	int iY = e.getY();
	// The latest position is stored for drawDragLines; the double x is just the int x widened for
	// Line2D.
	this.mousePointIntX = iX;
	this.mousePointIntY = iY;
	this.mousePointDoubleX = iX;

	this.drawDragLines();
    }

    public void mouseMoved(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    /**
     * Show the final start date of the changed order.
     */
    public void mouseReleased(MouseEvent e) {

	// The guide lines are cleared and repainted first, so they are gone before the dialog opens.
	this.dragLineX1 = null;
	this.dragLineX2 = null;
	this.dragLineY = null;

	this.screenDataArea = null;

	this.chartPanel.revalidate();
	this.chartPanel.repaint();

	// dragItem is set only when the drag passed over a bar in drawDragLines. A drag that never
	// reached a bar opens no dialog.
	if (this.isDragging && this.dragItem != null) {

	    Date d = this.getDateForCurrentPosition(e.getX());
	    if (d != null) {
		this.showChangeDateDialog(d);
	    } else {
		LogHandler.error("Selected date is invalid!");
	    }
	}
	// Drag state and cursor are reset whether or not a dialog was shown.
	this.dragItem = null;
	this.isDragging = false;
	this.isDraggable = false;
	this.chartPanel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    /**************************************************************************/
    /*						VARIOUS	METHODES					   		   		  */
    /**************************************************************************/

    /**
     * Shows possible start times on the time axis while dragging.<br>
     * Regarding mouse position (x and y) there are these options:<br>
     * - over an order bar -> draw the horizontal lines across the whole bar<br>
     * - outside of any chart entity -> draw the horizontal lines until mouse position<br>
     * - over another chart entity -> do nothing.
     */
    private void drawDragLines() {

	// are we inside or outside ?
	ChartEntity dragEntity = this.chartPanel.getEntityForPoint(this.mousePointIntX, this.mousePointIntY);
	// Over a bar, that bar's order and its area, scaled to screen coordinates, are captured and
	// the lines span the whole bar. Over empty space, the last captured bar area is reused and the
	// lines stop at the mouse. Over any other entity nothing is drawn and the old lines stay.
	if (dragEntity != null) {
	    if (dragEntity instanceof CategoryItemEntity) {
		this.dragItem = this.getOrderItem((CategoryItemEntity) dragEntity);
		this.screenDataArea = this.chartPanel.scale((dragEntity.getArea()).getBounds2D());
		this.dragInside();
	    }
	} else {
	    this.dragOutside();
	}
    }

    /**
     * Draw dragLines outside of the given screen data area.<br>
     * The x2Line must stop at the current mouse position.
     */
    private void dragOutside() {
	// No bar area has been captured until the drag first crosses a bar, so nothing is drawn before
	// then.
	if (this.screenDataArea == null) {
	    return;
	}
	// The panel's Graphics is drawn on directly, outside paint(), so the next repaint wipes these
	// lines; the context is disposed after use.
	Graphics2D g2 = (Graphics2D) this.chartPanel.getGraphics();
	int iDAMinX = (int) this.screenDataArea.getMinX();
	int iDAMaxY = (int) this.screenDataArea.getMaxY();
	int iDAMinY = (int) this.screenDataArea.getMinY();

	// Erases the previous lines and leaves g2 in XOR mode, so the new lines below are XOR-drawn
	// too and can be erased the same way next time.
	this.checkDrawDragLines(g2);

	// setup, draw and store
	// draw the top horizontal line from min to mouse position
	Line2D l2dX1 = new Line2D.Double(iDAMinX, iDAMinY,
		this.mousePointDoubleX, iDAMinY);
	g2.draw(l2dX1);
	this.dragLineX1 = l2dX1;

	// draw the bottom horizontal line from min to mouse position
	Line2D l2dX2 = new Line2D.Double(iDAMinX, iDAMaxY,
		this.mousePointDoubleX, iDAMaxY);
	g2.draw(l2dX2);
	this.dragLineX2 = l2dX2;

	// draw the vertical line from top to bottom at mouse position
	Line2D l2dY = new Line2D.Double(this.mousePointDoubleX, iDAMinY,
		this.mousePointDoubleX, iDAMaxY);
	g2.draw(l2dY);
	this.dragLineY = l2dY;

	g2.dispose();
    }

    /**
     * Draw dragLines inside the given screen data area.<br>
     * The x2Line must be drawn until max x.
     */
    private void dragInside() {
	// Returns without drawing until a bar area has been captured.
	if (this.screenDataArea == null) {
	    return;
	}
	Graphics2D g2 = (Graphics2D) this.chartPanel.getGraphics();
	int iDAMaxX = (int) this.screenDataArea.getMaxX();
	int iDAMinX = (int) this.screenDataArea.getMinX();
	int iDAMaxY = (int) this.screenDataArea.getMaxY();
	int iDAMinY = (int) this.screenDataArea.getMinY();

	// Same erase-then-redraw step as in dragOutside; here the horizontal lines span the bar's full
	// width.
	this.checkDrawDragLines(g2);

	// setup, draw and store
	// draw the top horizontal line from min to max
	Line2D lineX1 = new Line2D.Double(iDAMinX, iDAMinY,
		iDAMaxX, iDAMinY);
	g2.draw(lineX1);
	this.dragLineX1 = lineX1;

	// draw the bottom horizontal line from min to max
	Line2D lineX2 = new Line2D.Double(iDAMinX, iDAMaxY,
		iDAMaxX, iDAMaxY);
	g2.draw(lineX2);
	this.dragLineX2 = lineX2;

	// draw the vertical line from top to bottom at mouse position
	Line2D lineY = new Line2D.Double(this.mousePointDoubleX, iDAMinY,
		this.mousePointDoubleX, iDAMaxY);
	g2.draw(lineY);
	this.dragLineY = lineY;

	g2.dispose();
    }

    private void checkDrawDragLines(Graphics2D g2) {
	// Under XOR with yellow, drawing the same line twice restores the original pixels, so
	// redrawing the stored lines erases them. They are redrawn only when all three exist, which is
	// the case after any earlier draw.
	g2.setXORMode(Color.YELLOW);
	if (this.dragLineX1 != null && this.dragLineX2 != null
		&& this.dragLineY != null) {
	    g2.draw(this.dragLineX1);
	    g2.draw(this.dragLineX2);
	    g2.draw(this.dragLineY);
	}
    }

    /**
     * Start the change date dialog.
     */
    private void showChangeDateDialog(Date selDate) {
	// dragItem must be non-null, which mouseReleased checks before calling this. The dialog gets
	// the main dialog, the dragged order's work order data and the chosen date.
	OrderPlanChangeStartDialog opsd = new OrderPlanChangeStartDialog(
		this.mainDialog, this.dragItem.getWorkorderData(), selDate);
	opsd.setVisible(true);
    }

}
