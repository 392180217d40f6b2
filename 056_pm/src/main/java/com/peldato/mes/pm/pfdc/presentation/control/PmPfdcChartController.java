package com.peldato.mes.pm.pfdc.presentation.control;

import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.pm.pfdc.domain.validation.PfdcBookingDataValidator;
import com.peldato.mes.pm.pfdc.presentation.model.BookingTask;
import com.peldato.mes.pm.pfdc.presentation.model.BookingsCollection;
import com.peldato.mes.pm.pfdc.presentation.model.UserBookings;
import com.peldato.mes.pm.pfdc.presentation.view.PmPfdcChartZoomPanel;
import com.peldato.resource.ResourcePool;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.TexturePaint;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.itac.jfsubtask.ganttchart.entity.SubtaskCategoryItemEntity;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartMouseEvent;
import org.jfree.chart.ChartMouseListener;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.AxisLocation;
import org.jfree.chart.axis.AxisSpace;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.entity.ChartEntity;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.data.gantt.Task;
import org.jfree.data.gantt.TaskSeries;
import org.jfree.data.gantt.TaskSeriesCollection;

@SuppressWarnings("deprecation")
public class PmPfdcChartController implements ChartMouseListener, ActionListener, PmPfdcChartPrePopupSelectionListener {
	
	
	/**
	 * By adding a fake duration to the quantity bookings, it is easier
	 * for the user to see, that the booking lasts until the following
	 * booking.
	 * The value is 5 minutes (in milliseconds)
	 */
	public static final long QUANTITY_FAKE_DURATION_MILLIS = 5 * 60 * 1000;
	
	/**
	 * The threshold for double clicks in milliseconds 
	 */
	private static final int MAX_DOUBLECLICK_DURATION = 500;

	/**
	 * The width and height of the texture in pixels.
	 */
	private static final int TEXTURE_WIDTH = 24;

	
	/**
	 * The width of a step of the texture in pixels. Controls how
	 * broad the lines are.
	 */
	private static final int STEP_WIDTH = 6;

	/** A background color for the plot surface. */
	public static final Color BACKGROUND_COLOR = Color.white;

	public static final Color QUANTITY_COLOR = Color.yellow;

	public static final Color MANUFACTURING_COLOR = Color.green;

	public static final Color OVERHEAD_COLOR = Color.decode("0x00C3FF");

	public static final Color OVERRUN_COLOR = Color.decode("0x4C00FF");

	public static final Color OUTLINE_COLOR = Color.black;

	public static final Color INVALID_OUTLINE_COLOR = Color.red;
	
	/**
	 * The paint for unapproved quantity bookings
	 */
	public static final TexturePaint UNAPPROVED_QUANTITY_PAINT = new TexturePaint(
			createTexture(QUANTITY_COLOR), new Rectangle2D.Double(0, 0,
					TEXTURE_WIDTH, TEXTURE_WIDTH));

	/**
	 * The paint for unapproved manufacturing bookings
	 */
	public static final TexturePaint UNAPPROVED_MANUFACTURING_PAINT = new TexturePaint(
			createTexture(MANUFACTURING_COLOR), new Rectangle2D.Double(0, 0,
					TEXTURE_WIDTH, TEXTURE_WIDTH));

	/**
	 * The paint for unapproved overhead bookings
	 */
	public static final TexturePaint UNAPPROVED_OVERHEAD_PAINT = new TexturePaint(
			createTexture(OVERHEAD_COLOR), new Rectangle2D.Double(0, 0,
					TEXTURE_WIDTH, TEXTURE_WIDTH));

	/**
	 * The paint for unapproved overrun bookings
	 */
	public static final TexturePaint UNAPPROVED_OVERRUN_PAINT = new TexturePaint(
			createTexture(OVERRUN_COLOR), new Rectangle2D.Double(0, 0,
					TEXTURE_WIDTH, TEXTURE_WIDTH));
	
	private static final String NEW_ACTION_COMMAND = "mniNew";
	private static final String SHOW_ACTION_COMMAND = "mniShow";
	private static final String EDIT_ACTION_COMMAND = "mniEdit";
	private static final String DELETE_ACTION_COMMAND = "mniDelete";
	private static final String STATE_APPROVED_ACTION_COMMAND = "mniStateApproved";
	private static final String STATE_INIT_ACTION_COMMAND = "mniStateInit";
	private static final String STATE_REFUSED_ACTION_COMMAND = "mniStateRefused";
	
	private ResourcePool res;

	private JMenuItem mniNew;
	private JMenuItem mniShow;
	private JMenuItem mniEdit;
	private JMenuItem mniDelete;
	private JMenu mnState;
	private JMenuItem mniStateApproved;
	private JMenuItem mniStateInit;
	private JMenuItem mniStateRefused;
	
	private PmPfdcViewChartController allChartsController;
	private PmPfdcViewController controller;
	
	private PmPfdcChartZoomPanel chartPanel;
	
	private UserBookings bookings;

	
	private BdeBdeBookingDO lastClickedBooking;
	private Date lastClickedDate;

	
	public PmPfdcChartController(PmPfdcViewChartController allChartsController,
			PmPfdcViewController controller, UserBookings bookings) {
		res=ResourcePool.getInstance();
		mniNew = null;
		mniShow = null;
		mniEdit = null;
		mniDelete = null;
		lastClickedBooking=null;
		lastClickedDate=null;
				
		this.allChartsController=allChartsController;
		this.controller=controller;
		this.bookings=bookings;
	}

	/**
	 * Returns the PmPfdcChartZoomPanel-Object, creating it
	 * on the first call.
	 * 
	 * @return The panel containing the chart
	 */
	public PmPfdcChartZoomPanel getPanel() {
		// The panel is built once; later changes to the bookings are not reflected in it.
		if(chartPanel==null) {
			int height=calculateHeightFromData();
			chartPanel=new PmPfdcChartZoomPanel(allChartsController,getChart(generateGanttData(), height));
			chartPanel.addChartMouseListener(this);
			chartPanel.addZoomListener(allChartsController);
			chartPanel.addPrePopupSelectionListener(this);
			chartPanel.setMinimumSize(new Dimension(150, height));
			chartPanel.setPreferredSize(new Dimension(150, height));
			chartPanel.setLocale(MesContext.instance().getSessionContext().getLocale());
			// The menu is built last, after the panel's own popup menu exists, because its
			// original entries get moved into a sub menu.
			chartPanel.setPopupMenu(customizePopupMenu(chartPanel.getPopupMenu()));
		}
		
		return chartPanel;
	}
	
	private JPopupMenu customizePopupMenu(JPopupMenu originalPopupMenu) {
		JPopupMenu result=new JPopupMenu();
		originalPopupMenu.setLocale(MesContext.instance().getSessionContext().getLocale());
		result.add(getMniNew());
		result.add(getMniShow());
		result.add(getMniEdit());
		result.add(getMniDelete());
		result.addSeparator();
		result.add(getMnState());
		result.addSeparator();
		
		// the original chart menu entries are moved into a sub menu
		JMenu chartOptionsSubMenu=new JMenu( res.getString(77801));
		// Adding a component to the sub menu removes it from the original menu, so the original
		// menu ends up empty.
		for (Component currentItem : originalPopupMenu.getComponents()) {
			chartOptionsSubMenu.add(currentItem);
		}
		result.add(chartOptionsSubMenu);
		return result;
	}
	
	/**
	 * @return The optimal height for the chart in pixels 
	 */
	private int calculateHeightFromData(){
		// 54 pixels is the fixed part of the chart outside the bars; getChart subtracts the same
		// 54 when it sizes the bars.
		int height=54;
		
		int amountOfSeries=bookings.getManufacturingBookings().size();
		// Each booking collection becomes one chart row, so the row count is the sum of all four
		// kinds of collection.
		amountOfSeries+=bookings.getOverheadBookings().size();
		amountOfSeries+=bookings.getOverrunBookings().size();
		amountOfSeries+=bookings.getQuantityBookings().size();

		// generateGanttData pads the data to at least four series with dummies, so the height must
		// assume at least four rows as well.
		if (amountOfSeries < 4){
			amountOfSeries = 4;
		}

		// Each row gets 23 pixels. For example, 6 series give 54 + 6*23 + 5*3 = 207 pixels.
		height+=amountOfSeries*23;
		
		//3 is the height of the space between two tasks in pixels
		height+=(amountOfSeries-1)*3;
		return height;
	}

	/**
	 * Sets an object describing the clicked entity to the information
	 * panel of every chart in order to allow highlighting of
	 * all tasks which have the same booking.
	 * 
	 * 
	 * @param event The event which occurred.
	 * 
	 */
	public void chartMouseClicked(ChartMouseEvent event) {
	
		ChartEntity clickedEntity=event.getEntity();
		// The casts through Object are needed because the entity class is not statically related
		// to ChartEntity for the compiler.
		if( (Object)clickedEntity instanceof SubtaskCategoryItemEntity) {
			SubtaskCategoryItemEntity catItEntity=(SubtaskCategoryItemEntity)(Object)clickedEntity;
			TaskSeriesCollection selectedDataSet=(TaskSeriesCollection)(catItEntity.getDataset());
			Task selectedTask=selectedDataSet.getSeries(catItEntity.getRowKey()).get((String)catItEntity.getColumnKey());
			
			// A negative sub-interval index means the parent task was hit rather than one booking
			// subtask.
			if(catItEntity.getSubIntervalIndex()>=0) {
				selectedTask=selectedTask.getSubtask(catItEntity.getSubIntervalIndex());
			}

			// A parent task or any other Task is not a booking, so it clears the selection the
			// same way a click on empty space does.
			if(selectedTask instanceof BookingTask) {
				BdeBdeBookingDO selectedBooking = ((BookingTask)selectedTask).getBooking();
				// This must be called before the info panel is filled so that a second quick click
				// opens the edit dialog after the highlight is shown.
				boolean openDialog=updateClickInfo(selectedBooking);
				allChartsController.fillInfoPanel(selectedBooking, this);
				chartPanel.repaint();
				if(openDialog) {
					allChartsController.openEditDialog(selectedBooking);
				}
			}else{
				allChartsController.clearInfoPanel(this);
				resetClickInfo();
				chartPanel.repaint();
			}
		}else{
			allChartsController.clearInfoPanel(this);
			resetClickInfo();
			chartPanel.repaint();
		}
	}
	
	private void resetClickInfo(){
		lastClickedBooking=null;
		lastClickedDate=null;
	}
	
	/**
	 * Checks whether the last click was on the same booking in
	 * a short time range, and therefore a double click was executed.
	 * It is expected to be a double click, if the same booking was hit
	 * up to 500 ms ago. The time is calculated using the
	 * {@link #MAX_DOUBLECLICK_DURATION} value declared above.
	 * 
	 * @param clickedBooking The booking which
	 * 	was hit by the last click event
	 * @return true, if it is expected the latest click was
	 * 	part of a double click.
	 */
	private boolean updateClickInfo(BdeBdeBookingDO clickedBooking){
		Date now=new Date();
		if(lastClickedBooking==null || lastClickedDate==null ){
			lastClickedBooking=clickedBooking;
			lastClickedDate=now;
			return false;
		}else if(	lastClickedBooking.getId().equals(clickedBooking.getId())) {
			// Clicks more than 500 ms apart count as single clicks, and the timer restarts from
			// this click.
			if(	(now.getTime()-lastClickedDate.getTime()) > MAX_DOUBLECLICK_DURATION ) {
				//"It is a deliberate click on the single element"
				lastClickedDate=now;
				return false;
			}else{
				//"It is a deliberate double click on the single element"
				lastClickedDate=null;
				return true;
			}
		}else{
			//"The first element clicked is not the second element clicked"
			lastClickedBooking=clickedBooking;
			lastClickedDate=now;
			return false;
		}
	}

	
	/**
	 * Does nothing.
	 * 
	 * @param event The event which occured.
	 */
	public void chartMouseMoved(ChartMouseEvent event) {
    }
	
	/**
	 * Creates all the necessary components of a chart.
	 *
	 * @param dataSet Contains all tasks which shall be displayed
	 * 
	 * @return The created chart.
	 */
	private JFreeChart getChart(final TaskSeriesCollection dataSet, final int targetHeight) {
		JFreeChart chart = ChartFactory.createGanttChart(
			"", "", "",
			dataSet,
			false,
			true,
			true
		);
		
		chart.setBackgroundPaint(allChartsController.getPanel().getBackground());

		CategoryPlot plot=(CategoryPlot)(Object)chart.getPlot();
		plot.setRangeAxisLocation(AxisLocation.BOTTOM_OR_LEFT);

		plot.setBackgroundPaint(BACKGROUND_COLOR);
		
		//making spaces of the desired size
		AxisSpace domainAxisSpace=new AxisSpace();
		domainAxisSpace.setTop(0);
		domainAxisSpace.setLeft(0);
		domainAxisSpace.setBottom(0);
		domainAxisSpace.setRight(0);
		
		plot.setFixedDomainAxisSpace(domainAxisSpace);

		AxisSpace rangeAxisSpace=new AxisSpace();
		rangeAxisSpace.setTop(0);
		rangeAxisSpace.setLeft(0);
		//hier muss immer die Breite der Achse rein, zu der die Charts ausgerichtet werden sollen
		rangeAxisSpace.setBottom(30);
		rangeAxisSpace.setRight(0);

		plot.setFixedRangeAxisSpace(rangeAxisSpace);

		PmPfdcGanttRenderer renderer=new PmPfdcGanttRenderer(controller, allChartsController);
		
		plot.setRenderer(renderer);
		// This inverts the row count from calculateHeightFromData: (height-54)/23 is roughly the
		// number of rows, so for 4 rows the maximum bar width is 100/4 = 25. It relies on the same
		// 54 and 23 constants.
		renderer.setMaximumBarWidth( 100.0 / ( ( (targetHeight-54.0) / 23.0) ) );
		renderer.setToolTipGenerator(new PmPfdcIntervalCategoryGanttToolTipGenerator(controller));
		renderer.setShadowVisible(false);
		renderer.setBarPainter(new PmPfdcGanttBarPainter());
		
		// Define the outline of the bars
		renderer.setDrawBarOutline(true);
		renderer.setOutlinePaint(OUTLINE_COLOR);
		renderer.setInvalidOutlinePaint(INVALID_OUTLINE_COLOR);
		renderer.setOutlineStroke(new BasicStroke(1.0f));
		renderer.setSelectedOutlineStroke(
				new BasicStroke(2.0f,BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1.0f,
						new float[] {4.0f, 3.0f}, 0.0f)
		);
		
		CategoryAxis axis=plot.getDomainAxis();
	 	// A fixed dimension keeps the plot area the same width in every chart, so time positions
	 	// line up across the stacked charts.
	 	axis.setFixedDimension(30);
		axis.setTickLabelsVisible(false);
		axis.setTickMarksVisible(false);

	 	ValueAxis	rangeAxis=plot.getRangeAxis();
	 	
	 	// The range is fixed only when both bounds are set, so every chart shares the same time
	 	// axis; otherwise each chart scales to its own data.
	 	if(allChartsController.getDateFrom()!=null && allChartsController.getDateTo()!=null){
		 	rangeAxis.setAutoRange(false);

		 	rangeAxis.setRange(allChartsController.getDateFrom().getTime(), allChartsController.getDateTo().getTime());

		}else{
			rangeAxis.setAutoRange(true);
		}
	 	rangeAxis.setTickMarksVisible(true);
	 	rangeAxis.setTickMarkPaint(OUTLINE_COLOR);
	 	rangeAxis.setVerticalTickLabels(false);
	 	rangeAxis.setFixedDimension(30);
		
		return chart;
	}


	/**
	 * Fills a TaskSeriesCollection object with data
	 * of all TaskSeries objects.
	 * Each BookingCollection is translated to a TaskSeries.
	 * 
	 * @param seriesCollection Contains the data to display
	 * @param bookingsList The booking collections, one per series.
	 * @param taskSeriesDescription A user readable description of the series. 
	 * 	Will be part of the series key.
	 * @param addQuantityFakeTime Determines, whether quantity specific fake
	 * 	time should be added or not. This is necessary to allow overlapping
	 * 	of quantity bookings.
	 */
	private void fillSeries(final TaskSeriesCollection seriesCollection,
			final ArrayList<BookingsCollection> bookingsList,
			final String taskSeriesDescription, final boolean addQuantityFakeTime) {
		long additionalDuration=0;
		
		if(addQuantityFakeTime) {
			additionalDuration=QUANTITY_FAKE_DURATION_MILLIS;
		}
		
		for(int seriesCounter=0; seriesCounter<bookingsList.size(); seriesCounter++) {
			
			BookingsCollection currentSeriesBookings=bookingsList.get(seriesCounter);
			// The series key is the description plus the index, for example "Quantity0", which
			// keeps keys unique within a kind of booking.
			TaskSeries currentSeries=new TaskSeries(taskSeriesDescription+seriesCounter);
			
			Date displayedStartDate=null;
			// An unset getDateFrom or getDateTo bound leaves that side unclamped, matching getChart,
			// where the chart then scales to its own data.
			if(allChartsController.getDateFrom()!=null && currentSeriesBookings.getEarliestBookingStartDate().before(allChartsController.getDateFrom())) {
				//subtracted 3600000ms = 1h so the time will be earlier than min
				displayedStartDate=new Date(allChartsController.getDateFrom().getTime()-3600000);
			}else{
				displayedStartDate=currentSeriesBookings.getEarliestBookingStartDate();
			}
			
			Date displayedEndDate=null;
			if(allChartsController.getDateTo()!=null && currentSeriesBookings.getLatestBookingEndDate().after(allChartsController.getDateTo())) {
				//added 1h so the time will be later than max
				displayedEndDate=new Date(allChartsController.getDateTo().getTime()+3600000);
			}else{
				// The fake duration is added only when the end is not clamped; a clamped end
				// already lies outside the visible range.
				displayedEndDate=new Date(currentSeriesBookings.getLatestBookingEndDate().getTime()+additionalDuration);
			}
			
			//we add a parent task there which is spanning the whole time of all its subtasks
			Task currentTask=new Task("",displayedStartDate,displayedEndDate);
			
			for(BdeBdeBookingDO currentBooking : currentSeriesBookings.getBookings()) {
				Date bookingDisplayedStartDate=null;
				Date bookingDisplayedEndDate=null;
				
				// Subtasks are clamped to the parent's displayed span, so no subtask sticks out of
				// its parent task.
				if(currentBooking.getFromDate().before(displayedStartDate)) {
					bookingDisplayedStartDate=displayedStartDate;
				}else{
					bookingDisplayedStartDate=currentBooking.getFromDate();
				}
				
				if(currentBooking.getToDate().after(displayedEndDate)) {
					bookingDisplayedEndDate=displayedEndDate;
				}else{
					bookingDisplayedEndDate=new Date(currentBooking.getToDate().getTime() + additionalDuration);
				}
				
				//these subtasks contain the data of one specific booking
				currentTask.addSubtask(new BookingTask(currentBooking,bookingDisplayedStartDate,bookingDisplayedEndDate));
			}
			
			currentSeries.add(currentTask);
			
			seriesCollection.add(currentSeries);
		}
	}

	/**
	 * Generates the required amount of dummy data series.
	 * The amount of dummy series to create is 4
	 *  minus the existing series
	 *  
	 * @param seriesCollection Contains the data to display
	 */
	private void fillRequiredDummySeries(final TaskSeriesCollection seriesCollection) {
		int amountOfSeries=seriesCollection.getSeriesCount();
		
		// Nothing is added once there are already four or more series, because the loop bound then
		// becomes zero or negative.
		for(int seriesCounter=0; seriesCounter<4-amountOfSeries; seriesCounter++) {
			TaskSeries currentSeries=new TaskSeries("Dummy"+seriesCounter);
			seriesCollection.add(currentSeries);
		}
	}
	
	/**
	 * Generates the data displayed by the Gantt chart controlled
	 * by the current instance. 
	 * 
	 * @return The generated data
	 */
	private TaskSeriesCollection generateGanttData() {
		TaskSeriesCollection result=new TaskSeriesCollection();
		
		// The order of these calls sets the row order: quantity rows first, then manufacturing,
		// overhead and overrun rows.
		fillSeries(result, bookings.getQuantityBookings(), "Quantity", true);
		fillSeries(result, bookings.getManufacturingBookings(), "Manufacturing", false);
		fillSeries(result, bookings.getOverheadBookings(), "Overhead", false);
		fillSeries(result, bookings.getOverrunBookings(), "Overrun", false);
		fillRequiredDummySeries(result);
		
		return result;
	}
 
	/**
	 * Invoke this method to create a hatch pattern. The pattern is used by the
	 * TexturePaint-objects to generate TexturePaints to be used.
	 * 
	 *@param color
	 *			The color to be used to draw the new texture
	 *@return BufferedImage to generate textures from
	 */
	private static BufferedImage createTexture(final Color color) {
		
		BufferedImage texture = new BufferedImage(TEXTURE_WIDTH,
				TEXTURE_WIDTH, BufferedImage.TYPE_INT_ARGB);
		
		Graphics2D g = texture.createGraphics();
		g.setColor(BACKGROUND_COLOR);
		g.fillRect(0, 0, TEXTURE_WIDTH, TEXTURE_WIDTH);
		
		g.setColor(color);
		// Starting at -TEXTURE_WIDTH draws diagonals that cross the left edge, so the pattern
		// tiles without gaps. With 24/6 there are 8 passes, each drawing two crossing lines.
		for (int i = -TEXTURE_WIDTH; i < TEXTURE_WIDTH ; i += STEP_WIDTH) {
			g.drawLine(i, 0, TEXTURE_WIDTH + i, TEXTURE_WIDTH);
			g.drawLine(i + TEXTURE_WIDTH, 0, i, TEXTURE_WIDTH);
		}
		
		return texture;
	}
	
	public JMenuItem getMniNew() {
		if( mniNew == null ) {
			mniNew = new JMenuItem(res.getString(94557));
			mniNew.setActionCommand(NEW_ACTION_COMMAND);
			mniNew.addActionListener(this);
		}
		return mniNew;
	}
	
	public JMenuItem getMniShow() {
		if( mniShow == null ) {
			mniShow = new JMenuItem(res.getString(94558));
			mniShow.setActionCommand(SHOW_ACTION_COMMAND);
			mniShow.addActionListener(this);
		}
		return mniShow;
	}
	
	public JMenuItem getMniEdit() {
		if( mniEdit == null ) {
			mniEdit = new JMenuItem(res.getString(94559));
			mniEdit.setActionCommand(EDIT_ACTION_COMMAND);
			mniEdit.addActionListener(this);
		}
		return mniEdit;
	}
	
	public JMenuItem getMniDelete() {
		if( mniDelete == null ) {
			mniDelete = new JMenuItem(res.getString(94560));
			mniDelete.setActionCommand(DELETE_ACTION_COMMAND);
			mniDelete.addActionListener(this);
		}
		return mniDelete;
	}
	
	public JMenu getMnState() {
		if(mnState == null) {
			mnState = new JMenu(res.getString(94561));
			mnState.add(getMniStateApproved());
			mnState.add(getMniStateInit());
			mnState.add(getMniStateRefused());
		}
		return mnState;
	}
	public JMenuItem getMniStateApproved() {
		if( mniStateApproved == null ) {
			mniStateApproved = new JMenuItem(BdeBdeBookingDO.CONFIRMATIONSTATE.APPROVED.toString());
			mniStateApproved.setActionCommand(STATE_APPROVED_ACTION_COMMAND);
			mniStateApproved.addActionListener(this);
			mniStateApproved.setIcon(res.getImageIcon(67241));
		}
		return mniStateApproved;
	}
	
	public JMenuItem getMniStateInit() {
		if( mniStateInit == null ) {
			mniStateInit = new JMenuItem(BdeBdeBookingDO.CONFIRMATIONSTATE.INIT.toString());
			mniStateInit.setActionCommand(STATE_INIT_ACTION_COMMAND);
			mniStateInit.addActionListener(this);
			mniStateInit.setIcon(res.getImageIcon(69886));
		}
		return mniStateInit;
	}
	public JMenuItem getMniStateRefused() {
		if( mniStateRefused == null ) {
			mniStateRefused = new JMenuItem(BdeBdeBookingDO.CONFIRMATIONSTATE.REFUSED.toString());
			mniStateRefused.setActionCommand(STATE_REFUSED_ACTION_COMMAND);
			mniStateRefused.addActionListener(this);
			mniStateRefused.setIcon(res.getImageIcon(67242));
		}
		return mniStateRefused;
	}
		
	@Override
	/**
	 * Catch the selected event of the context menu in the chart diagram.
	 * 
	 * @param e
	 *            The menu event
	 * 
	 */
	public void actionPerformed(final ActionEvent e) {
		// A command that matches no entry is ignored.
		String cmd = e.getActionCommand();
		if (cmd.equals(NEW_ACTION_COMMAND)) {
			//neue Buchung im Controller
			controller.doActionMniNew();	
		}else if (cmd.equals(SHOW_ACTION_COMMAND)) {
			controller.doActionMniShow();
		}else if (cmd.equals(EDIT_ACTION_COMMAND)) {
			controller.doActionMniEdit();
		}else if (cmd.equals(DELETE_ACTION_COMMAND)) {
			controller.doActionMniDelete();
		}else if (cmd.equals(STATE_APPROVED_ACTION_COMMAND)) {
			controller.doActionMniStateApproved();
		}else if (cmd.equals(STATE_INIT_ACTION_COMMAND)) {
			controller.doActionMniStateInit();
		}else if (cmd.equals(STATE_REFUSED_ACTION_COMMAND)) {
			controller.doActionMniStateRefused();
		}
	}

	@Override
	public void onPrePopupSelection(BdeBdeBookingDO selectedBooking) {
		allChartsController.fillInfoPanel(selectedBooking, this);
		chartPanel.repaint();
		boolean mniNewEnabled, mniShowEnabled, mniEditEnabled, mniDeleteEnabled, mnStateEnabled, mniStateApprovedEnabled, mniStateInitEnabled, mniStateRefusedEnabled;
		
		mniStateApprovedEnabled = false;
		mniStateInitEnabled = false;
		mniStateRefusedEnabled = false;
		mnStateEnabled = false;
		
		boolean canChangeToInitial = true;
		boolean canChangeToApproved = true;
		boolean canChangeToRefused = true;
		
		// The "only" flags stay true only when every selected booking has that state; an item is
		// offered only if some booking is not already in the target state.
		boolean isInitialOnly = true;
		boolean isApprovedOnly = true;
		boolean isRefusedOnly = true;
		
		boolean transferred = false;
		boolean isDeleted = false;
		
		boolean canChangeState = controller.getFilterController().canChangeState();
		boolean isValidationMode = controller.isValidationMode();
		
		boolean isTimeConsumptionSet = true;
		
		boolean isValid = true;
		
		List<BdeBdeBookingDO> selectedBookings = controller.getSelectedBookings();
		
		// With nothing selected, the state menu and all its items stay disabled.
		if(selectedBookings.size()>0) {			
			for (BdeBdeBookingDO bookingDo: selectedBookings) {
				if(bookingDo.getTransfered()==BdeBdeBookingDO.TRANSFERED.TRANFERED_SUCCESFULLY){
					transferred = true;
				}
				if (bookingDo.isDeleted()) {
					isDeleted = true;
				}
				PfdcBookingDataValidator validator = null; 
				if (controller.isValidationMode()){
					validator = controller.getValidator(bookingDo.getId());
					if (null != validator && !validator.isValid()){
						isValid=false;
					}
				}
				if(bookingDo.getTimeConsumption() == null) {
					isTimeConsumptionSet = false;
				}

				
				switch(bookingDo.getConfirmationState()) {
					case APPROVED: 
						// Approved bookings can only move to approved, so one approved booking in
						// the selection blocks init and refused for the whole selection.
						canChangeToInitial = false;
						canChangeToRefused = false;
						isInitialOnly = false;
						isRefusedOnly = false;
						break;
					case INIT: 
						isApprovedOnly = false;
						isRefusedOnly = false;
						break;
					case REFUSED: 
						isInitialOnly = false;
						isApprovedOnly = false;
						break;
					default:
						break;
				}
			}
			mnStateEnabled = isValidationMode && !isDeleted && canChangeState;
			// Approval additionally needs a time consumption on every selected booking; refusing
			// does not require the validator to pass.
			mniStateApprovedEnabled = !transferred && canChangeToApproved && isValidationMode
			&& !isApprovedOnly && isTimeConsumptionSet && isValid && !isDeleted && canChangeState;
			mniStateInitEnabled = !transferred && canChangeToInitial && isValidationMode
			&& !isInitialOnly && isValid && !isDeleted && canChangeState;
			mniStateRefusedEnabled = !transferred && canChangeToRefused && isValidationMode
			&& !isRefusedOnly && !isDeleted && canChangeState;
		}
		
		mniNewEnabled = controller.canDoNew();
		mniShowEnabled = controller.canDoShow();
		mniEditEnabled = controller.canDoEdit();
		mniDeleteEnabled = controller.canDoDelete();
		
		// These fields are non-null only if customizePopupMenu ran, which happens in getPanel, so
		// the panel must be created first.
		mniNew.setEnabled(mniNewEnabled);
		mniShow.setEnabled(mniShowEnabled);
		mniEdit.setEnabled(mniEditEnabled);
		mniDelete.setEnabled(mniDeleteEnabled);
		mnState.setEnabled(mnStateEnabled);
		mniStateApproved.setEnabled(mniStateApprovedEnabled);
		mniStateInit.setEnabled(mniStateInitEnabled);
		mniStateRefused.setEnabled(mniStateRefusedEnabled);
	}

	public void repaintPanel() {
		chartPanel.repaint();
		
	}
}
