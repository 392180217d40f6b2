/*
 * Shows recorded attendance times on two tabs. The first tab lists the line presence records of
 * one person, or of every person the signed-in user may see, in a table; for a single person it
 * also draws a bar chart of those records against the plant shifts. The second tab charts one
 * selected line against that line's shifts: present persons, efficiency and finished quantity per
 * hour, shift or day. Both tabs load through doAction, which reads the selection widgets, calls
 * PmService and ShiftService, and passes the results to the inner chart holders. Widgets are built
 * lazily by getters and kept in fields, and a new chart only appears once its holder panel is
 * rebuilt with a fresh ChartPanel.
 */
package com.peldato.mes.pm.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.ShiftService;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.core.domain.mig.BasPersStammStruct;
import com.peldato.mes.core.domain.mig.LineUserPresence;
import com.peldato.mes.core.domain.mig.LineUserPresenceSum;
import com.peldato.mes.core.machinery.domain.IntervalType;
import com.peldato.mes.core.shift.domain.ShiftData;
import com.peldato.mes.gui.KapTreePicker;
import com.peldato.mes.gui.MesAllKapTreePicker;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tree.UserKapAutoFilter;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.date.DateRange;
import com.peldato.util.persistence.ColumnInfo;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPopupMenu;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.XYItemLabelGenerator;
import org.jfree.chart.labels.XYToolTipGenerator;
import org.jfree.chart.plot.CombinedDomainXYPlot;
import org.jfree.chart.plot.DatasetRenderingOrder;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StandardXYBarPainter;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.chart.title.Title;
import org.jfree.data.time.TimePeriod;
import org.jfree.data.time.TimePeriodValue;
import org.jfree.data.time.TimePeriodValues;
import org.jfree.data.time.TimePeriodValuesCollection;
import org.jfree.data.xy.XYDataset;
import org.jfree.ui.RectangleInsets;
import org.jfree.ui.TextAnchor;

/**
 * Acts as popup-menu owner, tab change listener and export producer for the screen; popup handling
 * and export both delegate to the presence table of the first tab.
 */
public class TimeCaptureTabbedPanel extends MesPmPersonPanel
      implements PopupMenuEnabled, ChangeListener, CoreElementProducer
{
	private static final long				serialVersionUID		= -5080675038296900974L;
   /**
    * Split panes of the two tabs, each with its selection panel on top and its results below.
    */
   private GuiSplitPane							userTimePanel, lineTimePanel;
   private GuiGridBagPanel						userSelectionPanel, lineSelectionPanel;
   /**
    * Both buttons route their load action to doAction, which decides by the selected tab which
    * data to fetch.
    */
   private MesLoadButton						loadUserTimeBtn, loadLineTimeBtn;
   private GuiDateRangePanel					userSelectionDateRangePanel,
															lineSelectionDateRangePanel;
   private GuiSplitPane							userDataPanel;
   private GuiComboBox							userComboBox, cmbGroup;
   private MesAllKapTreePicker				allKapTreePicker;
   /**
    * Backs the person combo box; fillUserComboBox fills it, and getSelectedPerson also reads the
    * whole list to expand a team entry into its members.
    */
   private MultiValueModel<_Person>		personModel;
   private MesTable								lineUserPresenseTable;
   /**
    * Shift lists from the last load of each tab; the shift data series getters read these fields,
    * so doAction must set them before it builds the chart data.
    */
   private List<ShiftData>			userSchichtData, lineSchichtData;
   private _LinePresenceChart					linePresenceChart;
   private _LinePresenceSumChart				linePresenceSumChart;
   private GuiGridBagPanel						userChartPanel, lineChartPanel;
   /**
    * Opens the edit dialog for the selected table row; it is also added to the table's popup menu
    * and enabled by fillUserComboBox, so it must exist before either runs.
    */
   private GuiAction								editAction;
   private GuiTabbedPane						tabs;
   /**
    * One date source shared by the "to" pickers of both date range panels and used to adjust their
    * default end dates.
    */
   private MesDatePickerReplicSource		dateSource				= new MesDatePickerReplicSource(
																				Module.PM);
   
   /**
    * Becomes true in fillUserComboBox as soon as the permitted-person list holds a non-null entry;
    * enableEdit combines it with the caller's flag, so it caps the edit right.
    */
   boolean											userMayEdit				= false;
   
   public TimeCaptureTabbedPanel()
   {
      super(78310, 77628);
   }
   
   @Override
   public boolean mesHasPermission()
   {
      return hasPermission(UserPermission.TIME_CAPTURE);
   }
   
   /**
    * Builds the person tab first, which also creates editAction and the presence table, then the
    * line tab; index 0 is the person view and index 1 the line view, an order that doAction,
    * loadData and checkTabs depend on. Registering the change listener after both tabs are added
    * keeps checkTabs from running while the tabs are still being built.
    */
   @Override
   protected void mesInitialize()
   {
      tabs = new GuiTabbedPane();
      
      initUserTimePanel();
      tabs.addTab(77626, userTimePanel);
      
      initLineTimePanel();
      tabs.addTab(77627, lineTimePanel);
      
      tabs.addChangeListener(this);
      add(tabs);
   }
   
   /**
    * Lays out the line picker, the date range, the grouping combo and the load button in a titled
    * selection panel and places it above the line chart panel.
    */
   private void initLineTimePanel()
   {
      loadLineTimeBtn = new MesLoadButton();
      loadLineTimeBtn.createAddAction(MesLoadButton.LOAD_ACTION, this);
      
      lineSelectionPanel = new GuiGridBagPanel(3);
      lineSelectionPanel.setBorder(BorderFactory.createTitledBorder(
            ResourcePool.getInstance()
										  .getString(73032)));
      
      lineSelectionPanel.add(
                        new GuiLabelComponent(77952,
													 getMesAllKapTreePicker()),
                        lineSelectionPanel.next()
															  .insets(8, 5, 5, 5)
	                        					  .weight(1, 0));
      // The date range panel spans two rows and sits at the top right, so the line picker row and
      // the grouping row both sit beside it.
      GuiGridBagConstraints next = lineSelectionPanel.weight(1, 0).span(1, 2)
            										 .insets(8, 5, 5, 5).fill(GridBagConstraints.NONE);
      next.anchor = GridBagConstraints.NORTHEAST;
      lineSelectionPanel.add(getLineSelectionDateRangePanel(), next);
      
      lineSelectionPanel.add(new GuiLabel(0));
      
      // The grouping combo is placed explicitly in column 0, row 1, below the line picker, instead
      // of taking the next free cell.
      next = lineSelectionPanel.fill(GridBagConstraints.NONE).weight(1, 0);
      next.anchor = GridBagConstraints.NORTHWEST;
      next.gridx = 0;
      next.gridy = 1;
      lineSelectionPanel.add(new GuiLabelComponent(78157, getCmbGroup()), next);
      
      next = lineSelectionPanel.fill(GridBagConstraints.NONE)
            									   .insets(8, 5, 5, 5);
      next.anchor = GridBagConstraints.NORTHEAST;
      // The load button goes into column 2, row 1, beneath the date range panel.
      next.gridx = 2;
      next.gridy = 1;
      lineSelectionPanel.add(loadLineTimeBtn, next);
      
      lineSelectionPanel.add(new GuiVSpace(), new GuiGridBagConstraints(2, 3, 0.1, 1));
      
      lineTimePanel = new GuiSplitPane();
      lineTimePanel.setTopBottom(lineSelectionPanel, getLineChartPanel());
      // Placing the divider at the selection panel's minimum height shows the selection fully and
      // gives the rest of the tab to the chart.
      lineTimePanel.setDividerLocation(lineSelectionPanel.getMinimumSize().height);
   }
   
   /**
    * The popup comes from the presence table, which already carries the edit item added in
    * getLineUserPresenceTable.
    */
   @Override
   public void createPopupMenu(GuiPopupMenu popupMenu)
   {
      getLineUserPresenceTable().createPopupMenu(popupMenu);
   }
   
   /**
    * Nothing is refreshed before the popup shows; the edit item's enabled state is kept by
    * fillUserComboBox and enableEdit instead.
    */
   @Override
   public void updatePopupMenu(GuiPopupMenu popupMenu)
   {}
   
   @Override
   public GuiPopupMenu getPopupMenu()
   {
      return getLineUserPresenceTable().getPopupMenu();
   }
   
   /**
    * Lays out the person combo, the date range and the load button like the line tab, but without
    * a grouping combo, above the user data pane.
    */
   private void initUserTimePanel()
   {
      loadUserTimeBtn = new MesLoadButton();
      loadUserTimeBtn.createAddAction(MesLoadButton.LOAD_ACTION, this);
      loadUserTimeBtn.setMaximumSize(new Dimension(80, 26));
      
      // Must be created before getUserComboBox and getUserDataPane run below, because
      // fillUserComboBox enables this action and the table popup adds it as a menu item.
      editAction = new GuiAction(new GuiActionId(58484), this); // Bearbeiten
      
      userSelectionPanel = new GuiGridBagPanel(3);
      userSelectionPanel.setBorder(BorderFactory.createTitledBorder(
            ResourcePool.getInstance()
										  .getString(73032)));
      
      userSelectionPanel.add(
                        new GuiLabelComponent(70076, getUserComboBox()),
                        userSelectionPanel.next()
															  .insets(8, 5, 5, 5)
	                        					  .weight(1, 0));
      
      GuiGridBagConstraints next = userSelectionPanel.weight(1, 0).span(1, 2)
            										 .insets(8, 5, 5, 5).fill(GridBagConstraints.NONE);
      next.anchor = GridBagConstraints.NORTHEAST;
      // The date range spans two rows at the top right, as on the line tab.
      userSelectionPanel.add(getUserSelectionDateRangePanel(), next);
      
      userSelectionPanel.add(new GuiLabel(0));
      
      next = userSelectionPanel.fill(GridBagConstraints.NONE).insets(8, 5, 5, 5);
      next.anchor = GridBagConstraints.NORTHEAST;
      next.gridx = 2;
      next.gridy = 1;
      // The load button is set into column 2, row 1, below the date range panel.
      userSelectionPanel.add(loadUserTimeBtn, next);
      
      userSelectionPanel.add(new GuiVSpace(), new GuiGridBagConstraints(2, 3, 0.1, 1));
      
      userTimePanel = new GuiSplitPane();
      // The lower half is the user data pane, which starts with its chart hidden so only the table
      // shows.
      userTimePanel.setTopBottom(userSelectionPanel, getUserDataPane());
      // The divider sits at the selection panel's minimum height so the selection stays fully
      // visible.
      userTimePanel.setDividerLocation(userSelectionPanel.getMinimumSize().height);
      
   }
   
   /**
    * Creates and fills the combo on the first call only; later calls return the same instance, so
    * the person list is loaded once per panel.
    */
   private GuiComponent getUserComboBox()
   {
      if (userComboBox == null)
      {
         userComboBox = new GuiComboBox();
         
         fillUserComboBox();
      }
      return userComboBox;
      
   }
   
   /**
    * A single-select tree picker limited to line depth, whose tree is filtered by
    * UserKapAutoFilter; getSelectedLine casts its selection to Linie, which relies on that depth
    * limit.
    */
   private MesAllKapTreePicker getMesAllKapTreePicker()
   {
      if (allKapTreePicker == null)
      {
         ArrayList<MesAllKapTreePicker.Keys> l = new ArrayList<>();
         l.add(MesAllKapTreePicker.Keys.LINE_TREE_M);
         allKapTreePicker = new MesAllKapTreePicker("TimeCaptureTabbedPanel", l);
         allKapTreePicker.setSelectionDepth(KapTreePicker.SELECTIONDEPTH.LINIE);
         allKapTreePicker.setMultiSelection(false);
// Permission Handling
         allKapTreePicker.getTree()
								 .addFilter(new UserKapAutoFilter());
      }
      return allKapTreePicker;
   }
   
   /**
    * Built with the chart on top and the table below, then the chart is removed so the table fills
    * the pane; doAction puts the chart back only after a single-person load.
    */
   public GuiSplitPane getUserDataPane()
   {
      if (userDataPanel == null)
      {
         userDataPanel = new GuiSplitPane();
         userDataPanel.setDividerLocation(0.5);
         
         userDataPanel.setTopBottom(getUserChartPanel(), getLineUserPresenceTable());
         userDataPanel.setTopComponent(null);
      }
      return userDataPanel;
   }
   
   /**
    * Asks PmService for the persons permitted to the signed-in user's person id and adds them to
    * personModel, appending the user's own entry when the server list lacks it. Without a person
    * record, or with an id of 0 or below, the model stays empty and no server call is made. A
    * server error goes to MesExceptionHandler and keeps whatever entries were already added.
    */
   private void fillUserComboBox()
   {
      BdePersStammDO persStammStruct = MesContext.instance()
																 .getUser()
															    .getPersStamm();
      
      if (personModel == null)
         personModel = new MultiValueModel<>();
      
      // Clearing first keeps a repeated call from stacking duplicate entries.
      personModel.removeAllValues();
      if (persStammStruct != null && persStammStruct.getPersId() > 0)
      {
         try
         {
            List<BdePersStammDO> persList = ServiceLocator.getService(PmService.class).getAllPermittedPersStammByPersId(
                  MesContext.instance()
							    		 .getSessionContext(),
                  persStammStruct.getPersId());
            
            boolean userAdded = false;
            if (persList != null && persList.size() > 0)
            {
               for (BdePersStammDO pers : persList)
               {
                  if (pers != null)
                  {
                     // Any non-null permitted entry grants edit rights, the user's own entry
                     // included. Example: a list with ids 7 and 9 sets it to true; an empty list
                     // leaves it false, and only the own entry is added.
                     userMayEdit = true;
                     personModel.addValue(new _Person(pers));
                     // Comparing the unboxed long values matches the two ids by value rather than
                     // by object identity.
                     if (pers.getPersId()
								 	.longValue() == persStammStruct.getPersId()
															              .longValue())
                        userAdded = true;
                  }
               }
            }
            // Runs when the list is null, empty or lacks the own id, so the combo always offers at
            // least the signed-in user once the id check has passed.
            if (!userAdded)
               // Set own person to Person model if not included in list
               personModel.addValue(new _Person(persStammStruct));
            
         } catch (Throwable th)
         {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
         }
      }
      
      // Runs even when the id check failed, so the edit action is then disabled unless an earlier
      // load set userMayEdit.
      editAction.setEnabled(userMayEdit);
      userComboBox.setModel(personModel);
   }
   
   /**
    * Edit stays off whenever userMayEdit is false, whatever is passed; onToolbarDbSource passes
    * false while the session reads from a replica.
    */
   public void enableEdit(boolean enable)
   {
      editAction.setEnabled(enable && userMayEdit);
   }
   
   /**
    * Defaults to today from 00:00:00 to 23:59:59, with the end passed through the shared date
    * source, which is also attached to the "to" picker.
    */
   private GuiDateRangePanel getUserSelectionDateRangePanel()
   {
      if (userSelectionDateRangePanel == null)
      {
         userSelectionDateRangePanel = new GuiDateRangePanel();
         userSelectionDateRangePanel.getToPicker()
				 					   			  .setDateSource(dateSource);
         Calendar cal = GregorianCalendar.getInstance();
         cal.set(Calendar.HOUR_OF_DAY, 0);
         cal.set(Calendar.MINUTE, 0);
         cal.set(Calendar.SECOND, 0);
         userSelectionDateRangePanel.setDateFrom(cal.getTime());
         cal.set(Calendar.HOUR_OF_DAY, 23);
         cal.set(Calendar.MINUTE, 59);
         cal.set(Calendar.SECOND, 59);
         userSelectionDateRangePanel.setDateTo(dateSource.getCurrentDate(cal.getTime()));
      }
      
      return userSelectionDateRangePanel;
   }
   
   /**
    * Same defaults as the person tab's range, but a separate instance so the two tabs keep
    * independent ranges.
    */
   private GuiDateRangePanel getLineSelectionDateRangePanel()
   {
      if (lineSelectionDateRangePanel == null)
      {
         lineSelectionDateRangePanel = new GuiDateRangePanel();
         lineSelectionDateRangePanel.getToPicker()
				 					   			  .setDateSource(dateSource);
         Calendar cal = GregorianCalendar.getInstance();
         cal.set(Calendar.HOUR_OF_DAY, 0);
         cal.set(Calendar.MINUTE, 0);
         cal.set(Calendar.SECOND, 0);
         lineSelectionDateRangePanel.setDateFrom(cal.getTime());
         cal.set(Calendar.HOUR_OF_DAY, 23);
         cal.set(Calendar.MINUTE, 59);
         cal.set(Calendar.SECOND, 59);
         lineSelectionDateRangePanel.setDateTo(dateSource.getCurrentDate(cal.getTime()));
      }
      
      return lineSelectionDateRangePanel;
   }
   
   /**
    * Fixed at 200 by 20 pixels; the model order is HOURS, SHIFTS, DAYS, so selecting index 1
    * preselects SHIFTS.
    */
   private GuiComboBox getCmbGroup()
   {
      if (cmbGroup == null)
      {
         cmbGroup = new GuiComboBox();
         cmbGroup.setMinimumSize(new Dimension(200, 20));
         cmbGroup.setMaximumSize(new Dimension(200, 20));
         cmbGroup.setPreferredSize(new Dimension(200, 20));
         MultiValueModel<IntervalType> model = new MultiValueModel<>();
         model.addValue(IntervalType.HOURS);
         model.addValue(IntervalType.SHIFTS);
         model.addValue(IntervalType.DAYS);
         cmbGroup.setModel(model);
         cmbGroup.setSelectedIndex(1);
      }
      
      return cmbGroup;
   }
   
   /**
    * Returns the key of the chosen interval type, falling back to the SHIFTS key when nothing is
    * selected (index -1); doAction passes it to getLineUserPresenceSumByLineId as the grouping.
    */
   private int getSelectedIntervalType()
   {
      if (getCmbGroup().getSelectedIndex() >= 0)
         return ((IntervalType) getCmbGroup().getSelectedValue()).getKey();
      
      return IntervalType.SHIFTS.getKey();
      
   }
   
   /**
    * A team entry expands to every model entry with a persId above 0, which drops the team entry
    * itself because its constructor leaves persId at -1. A normal entry gives a one-element list,
    * and no selection gives an empty list. Example: with model [team, A(5), B(8)] and team
    * selected, the result is [A, B].
    */
   private List<_Person> getSelectedPerson()
   {
      List<_Person> persons = new ArrayList<>();
      Object o = userComboBox.getSelectedValue();
      if (o != null && o instanceof _Person)
      {
         _Person person = (_Person) o;
         if (person.isTeamVerant)
         {
            for (_Person p : personModel.getValueList())
               if (p.persId > 0)
                  persons.add(p);
         } else
            persons.add(person);
      }
      
      return persons;
   }
   
   /**
    * Returns null when nothing is selected; doAction checks for null before querying.
    */
   private Linie getSelectedLine()
	{
      Linie line = (Linie) (getMesAllKapTreePicker().getTree()).getSelectedValue();
      return line;
   }
   
   /**
    * Handles the edit action and both load buttons. After the edit dialog closes, the person tab
    * falls through to a reload so the table shows the change, while the line tab returns. Any
    * other action reloads the selected tab. Each load asks the progress bar for busy state, skips
    * the load if setBusy returns false, and resets it to idle in finally even on an early return.
    */
   @Override
   public void doAction(GuiAction action)
	{
      if (action.getActionId() == editAction.getActionId())
		{
         int row = getLineUserPresenceTable().getSelectedRowSorted();
         // No selected row means there is nothing to edit and no reload either.
         if (row < 0)
            return;
         // The row index from getSelectedRowSorted picks the record from the model's value list
         // and is cast to LineUserPresence, the table's only row type.
         LineUserPresence userPresence = (LineUserPresence) getLineUserPresenceTable().getModel()
																				   										  .getValueList()
																				   										  .get(row);
         
         EditLineUserPresenceDialog dlg = new EditLineUserPresenceDialog(userPresence);
         dlg.setVisible(true);
         
         // Only the person tab reloads after editing, because only that tab shows presence
         // records.
         if (tabs.getSelectedIndex() > 0)
            return;
      }
      
      if (tabs.getSelectedIndex() == 0)
		{
         if (!MesSuite.instance()
							 .getProgressBar()
				          .setBusy(true))
            return;
         // The table is cleared before the query, so a failing load leaves it empty rather than
         // showing stale rows.
         getLineUserPresenceTable().getModel()
								   		 .removeAllValues();
         try
         {
				long persIds[] = new long[0];
         	List<_Person> persons = getSelectedPerson();
            // With no person to load, the user is warned and the chart is reset to an empty day;
            // the finally block still runs.
            if (persons == null || persons.size() <= 0)
            {
               MesSuite.instance()
							  .getProgressBar()
				          .setIdle();
               MesOptionPane.showWarnDialog(
                     MesContext.instance()
									    .getFrame(),
                     73176,
                     new ResourceString(77776));
               clearChart();
               return;
            }
            // Collects the person ids in combo order, one slot per selected person.
            persIds = new long[persons.size()];
            for (int i = 0; i < persIds.length; i++)
            {
               persIds[i] = persons.get(i).persId;
            }
            
            clearChart();
				// Fetches the presence records of all collected ids; the end comes from
				// getDateToChecked, while the shift range below uses getDateTo.
				List<LineUserPresence> userPresences = ServiceLocator.getService(PmService.class).getLineUserPresenceByPersIds(MesContext.instance()
                  .getSessionContext(), persIds, getUserSelectionDateRangePanel().getDateFrom()
               .getTime(), getUserSelectionDateRangePanel().getDateToChecked()
										            .getTime());
            
				UserConfiguration userConfig = MesContext.instance()
				.getConfiguration(UserConfiguration.class);
				// Values are reloaded before reading, so a changed first-day-of-week setting
				// applies to this load; 2 is the default when the setting is absent.
				userConfig.loadValues();
				int configuredFirstDayOfWeek = userConfig.getValue(UserConfiguration.Keys.firstDayOfWeek, 2).intValue();
				            
            DateRange dr = new DateRange(getUserSelectionDateRangePanel().getDateFrom(),
            getUserSelectionDateRangePanel().getDateTo());
            // Plant shifts for the current werk id, stored in userSchichtData for
            // getUserShiftDataSeries.
            userSchichtData = ServiceLocator.getService(ShiftService.class).
					getShiftData(MesContext.instance().getSessionContext(),
					BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PLANT,
					MesContext.instance().getWerkId(), dr, configuredFirstDayOfWeek);

            // Only a non-empty result is put into the table; otherwise it stays cleared from
            // above.
            if (userPresences != null && userPresences.size() > 0)
            {
               getLineUserPresenceTable().getModel()
							 	  						  .setValues(userPresences);
            }
// Wurde eine Person gewählt wird auch der Chart gefüllt, sonst nicht
            if (persons.size() == 1)
            {
               // Builds the shift series and the presence series over the chosen range and gives
               // them, with the single person, to the person chart.
               getLinePresenceChart().setChartData(
						getUserShiftDataSeries(getUserSelectionDateRangePanel()
									.getDateFrom(), getUserSelectionDateRangePanel()
									.getDateTo()), getUserPresenceDataSeries(
									getUserSelectionDateRangePanel().getDateFrom(),
									getUserSelectionDateRangePanel()
									.getDateTo(), userPresences), persons.get(0));
               
               getUserDataPane().setDividerLocation(0.5);
               // setChartData creates a new JFreeChart, so rebuilding the holder panel through
               // getUserChartPanel is what puts the new chart on screen.
               getUserDataPane().setTopComponent(getUserChartPanel());
            }else
            {
               // For team loads the chart is hidden and the table takes the whole pane.
               getUserDataPane().setTopComponent(null);
            }
            
         } catch (Throwable th)
         {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
         } finally
         {
            MesSuite.instance()
							  .getProgressBar()
				          .setIdle();
         }
         
      } else
		{
         if (!MesSuite.instance()
							 .getProgressBar()
				          .setBusy(true))
            return;
         
         try
         {
				// Stays -1 unless a line is picked; without a line the user is warned and the sum
				// chart is cleared instead of querying.
				long lineId = -1;
            Linie line = getSelectedLine();
            
            if (line != null)
            {
               lineId = line.linieId;
               // Sums for the line over the chosen range, grouped by the interval type from the
               // grouping combo.
               List<LineUserPresenceSum> userPresenceSums = ServiceLocator.getService(PmService.class).getLineUserPresenceSumByLineId(
                     MesContext.instance()
									    .getSessionContext(),
                     lineId,
                     getLineSelectionDateRangePanel().getDateFrom()
								   			            .getTime(),
                     getLineSelectionDateRangePanel().getDateToChecked()
							      		   		 	           .getTime(),
                     getSelectedIntervalType());
					UserConfiguration userConfig = MesContext.instance()
							.getConfiguration(UserConfiguration.class);
					userConfig.loadValues();
					// Same first-day-of-week lookup as on the person tab, default 2.
					int configuredFirstDayOfWeek = userConfig.getValue(UserConfiguration.Keys.firstDayOfWeek, 2).intValue();
					DateRange dr = new DateRange(getLineSelectionDateRangePanel().getDateFrom(),
            getLineSelectionDateRangePanel().getDateTo());
					// Line shifts for this line id, stored in lineSchichtData for
					// getLineShiftDataSeries.
					lineSchichtData = ServiceLocator.getService(ShiftService.class).
							  getShiftData(MesContext.instance().getSessionContext(),
							  BdeWrktimemodelShiftmodelDO.ENTITYTYPE.LINE,
							  lineId, dr, configuredFirstDayOfWeek);

               // Feeds the shift series, the sum series and the line to the sum chart, which
               // builds a new JFreeChart.
               getLinePresenceSumChart().setChartData(
							  getLineShiftDataSeries(getLineSelectionDateRangePanel().getDateFrom(),getLineSelectionDateRangePanel()
								.getDateTo()), getUserPresenceSumDataSeries(getLineSelectionDateRangePanel().getDateFrom(),
								getLineSelectionDateRangePanel()
								.getDateTo(), userPresenceSums), line);
               // Rebuilds the holder's content with a new ChartPanel around the chart just
               // created; the holder is already the bottom of the line split pane, so only its
               // content changes.
               getLineChartPanel();
               repaint();
               
            } else
				{
               MesSuite.instance()
								 .getProgressBar()
					          .setIdle();
               MesOptionPane.showWarnDialog(
										 MesContext.instance()
										 .getFrame(),
										 73176,
                     new ResourceString(77645));
               clearSumChart();
            }
            
         } catch (Throwable th)
         {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
         } finally
         {
            MesSuite.instance()
							  .getProgressBar()
				          .setIdle();
         }
      }
   }
   
   /**
    * Created on first call with six columns (first name, name, line number, line description, from
    * and to date), single-row selection and the edit item in its popup; editAction must already
    * exist at that point.
    */
   private MesTable getLineUserPresenceTable()
	{
      if (lineUserPresenseTable == null)
		{
			List<ColumnInfo> colList = new ArrayList<>();
         colList.add(LineUserPresence.COLUMN.VORNAME);
         colList.add(LineUserPresence.COLUMN.NAME);
         colList.add(LineUserPresence.COLUMN.LINE_NR);
         colList.add(LineUserPresence.COLUMN.LINE_BEZ);
         colList.add(LineUserPresence.COLUMN.FROM_DATE);
         colList.add(LineUserPresence.COLUMN.TO_DATE);
         
         lineUserPresenseTable = new MesTable();
         lineUserPresenseTable.getModel().setValues(new ArrayList<>(), colList);
         lineUserPresenseTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
         lineUserPresenseTable.getPopupMenu().add(new GuiMenuItem(editAction));
      }
      return lineUserPresenseTable;
   }
   
   /**
    * Each call empties the holder and wraps the current chart in a new ChartPanel; this is how a
    * chart replaced by setChartData becomes visible.
    */
   private GuiGridBagPanel getUserChartPanel()
   {
      if (userChartPanel == null)
      {
         userChartPanel = new GuiGridBagPanel(1);
         userChartPanel.add(getLinePresenceChart().getPanel(),
               userChartPanel.weight(1, 1));
      } else
      {
         userChartPanel.removeAll();
         userChartPanel.add(getLinePresenceChart().getPanel(),
               userChartPanel.weight(1, 1));
      }
      return userChartPanel;
   }
   
   /**
    * Same rebuild as getUserChartPanel, for the line sum chart.
    */
   private GuiGridBagPanel getLineChartPanel()
   {
      if (lineChartPanel == null)
      {
         lineChartPanel = new GuiGridBagPanel(1);
         lineChartPanel.add(getLinePresenceSumChart().getPanel(),
               lineChartPanel.weight(1, 1));
      } else
      {
         lineChartPanel.removeAll();
         lineChartPanel.add(getLinePresenceSumChart().getPanel(),
               lineChartPanel.weight(1, 1));
      }
      return lineChartPanel;
   }
   
   /**
    * Lazily created holder of the person chart; it keeps state across loads and only swaps its
    * chart object.
    */
   private _LinePresenceChart getLinePresenceChart()
	{
      if (linePresenceChart == null)
         linePresenceChart = new _LinePresenceChart();
      
      return linePresenceChart;
   }
   
   /**
    * Lazily created holder of the line sum chart.
    */
   private _LinePresenceSumChart getLinePresenceSumChart()
	{
      if (linePresenceSumChart == null)
         linePresenceSumChart = new _LinePresenceSumChart();
      
      return linePresenceSumChart;
   }
   
   /**
    * Wraps each stored plant shift in a _StackTimeData. The from and to dates become the chart's
    * domain range even when there are no shifts; in that case the shift list stays null, which
    * createShiftDataSet allows for.
    */
   private _StackTimeDataSeries getUserShiftDataSeries(Date from, Date to)
	{
      
      _StackTimeDataSeries dataSeries = new _StackTimeDataSeries(from, to);
      
      if (userSchichtData != null && userSchichtData.size() > 0)
      {
         for (ShiftData sd : userSchichtData)
         {
            dataSeries.addShift(new _StackTimeData(sd));
         }
      }
      
      return dataSeries;
   }
   
   /**
    * Same as getUserShiftDataSeries, but reads the shifts stored by the line tab.
    */
   private _StackTimeDataSeries getLineShiftDataSeries(Date from, Date to)
	{
      
      _StackTimeDataSeries dataSeries = new _StackTimeDataSeries(from, to);
      
      if (lineSchichtData != null && lineSchichtData.size() > 0)
	   {
         for (ShiftData sd : lineSchichtData)
         {
            dataSeries.addShift(new _StackTimeData(sd));
         }
      }
      return dataSeries;
   }
   
   /**
    * Each presence record becomes one bar period labelled with its line number in parentheses and
    * the line description.
    */
   private _StackTimeDataSeries getUserPresenceDataSeries(Date from, Date to,
         List<LineUserPresence> userPresences)
	{
      
      _StackTimeDataSeries dataSeries = new _StackTimeDataSeries(from, 
		to);
      
      if (userPresences != null && 
		userPresences.size() > 0)
      {
         for (LineUserPresence uP : userPresences)
         {
            dataSeries.addShift(new _StackTimeData(uP));
         }
      }
      
      return dataSeries;
   }
   
   /**
    * Each sum record becomes one period that carries the count, and through the kept record the
    * efficiency and finished quantity.
    */
   private _StackTimeSumDataSeries getUserPresenceSumDataSeries(Date from, Date to,
         List<LineUserPresenceSum> userPresences)
	{
      
      _StackTimeSumDataSeries dataSeries = new _StackTimeSumDataSeries(from, to);
      
      if (userPresences != null && userPresences.size() > 0)
	   {
         for (LineUserPresenceSum uP : userPresences)
         {
            dataSeries.addData(new _StackTimeSumData(uP));
         }
      }
      
      return dataSeries;
   }
   
   /**
    * A combo entry, either a real person with id, names and user id, or a team entry built from a
    * BasPersStammStruct that only carries a label, sets isTeamVerant and keeps persId at -1.
    */
   @SuppressWarnings("unused")
	private class _Person
   {
      long		persId		= -1;
      String	vorname		= "";
      String	nachname		= "";
      String	userName		= "";
      boolean	isTeamVerant	= false;
      
      _Person(BdePersStammDO pStamm)
      {
         this.persId = pStamm.getPersId();
         this.vorname = pStamm.getVorname();
         this.nachname = pStamm.getName();
         this.userName = pStamm.getBdeUserid();
      }
      
      _Person(BasPersStammStruct pStamm)
      {
         this.isTeamVerant = true;
			nachname = ResourcePool.getInstance().getMessage(77781);
		}

		/**
		 * Shows "nachname, vorname" for a person and only the label for a team entry; the same
		 * text ends the person chart's title.
		 */
		public String toString()
      {
         if (!this.isTeamVerant)
            return nachname + ", " + vorname;
         return nachname;
      }
   }
   
   /**
    * Adapter that lets a shift or a presence record serve as a period key in a TimePeriodValues
    * series; start and end come from the record, and name is the text shown by the label and
    * tooltip generators.
    */
   @SuppressWarnings("unused")
	private class _StackTimeData implements TimePeriod
   {
      ShiftData			shiftData;
      LineUserPresence			userPresence;
      Date								from, to;
      String							name;
      Color								color;
      
      _StackTimeData(ShiftData struct)
      {
         shiftData = struct;
         from = shiftData.getShiftStart();
         to = shiftData.getShiftEnd();
         name = shiftData.getTimeEventName();
         color = new Color(255, 255, 153);
      }
      
	  public _StackTimeData(LineUserPresence up)
      {
         userPresence = up;
         from = userPresence.getFromDate();
         to = userPresence.getToDate();
         name = "(" + userPresence.getLineNr() + ") " //$NON-NLS-1$
					+ userPresence.getLineBez();
         color = new Color(204, 204, 255);
      }
      
      @Override
		public Date getEnd()
      {
         return to;
      }
      
      @Override
		public Date getStart()
      {
         return from;
      }
      
      @Override
		public int compareTo(Object o)
      {
         return 0;
      }
   }
   
	/**
	 * Period adapter for one sum interval; name is the count as text, and the kept record lets the
	 * efficiency and quantity generators read their values.
	 */
	private class _StackTimeSumData implements TimePeriod
   {
      LineUserPresenceSum		userPresencesum;
      Date								from, to;
      String							name;
      Float								count;
      Color								color;
      
		_StackTimeSumData(LineUserPresenceSum up)
		{
         userPresencesum = up;
         from = userPresencesum.getStartDate();
         to = userPresencesum.getEndDate();
         name = userPresencesum.getCount().toString();
         count = userPresencesum.getCount();
         color = new Color(204, 204, 255);
      }
      
      @Override
		public Date getEnd()
      {
         return to;
      }
      
      @Override
		public Date getStart()
      {
         return from;
      }
      
      @Override
		public int compareTo(Object o)
      {
         return 0;
      }
   }
   
   /**
    * Holds the chart's date range and its periods; the list is created on the first addShift, so
    * an empty series returns null from getShiftList.
    */
   @SuppressWarnings("unused")
	private class _StackTimeDataSeries
   {
      private List<_StackTimeData>	shiftList;
      private Date						from;
      private Date						to;
      
		_StackTimeDataSeries(Date from, Date to)
		{
         this.to = to;
         this.from = from;
      }
      
      public Date getDateFrom()
      {
         return from;
      }
      
      public Date getDateTo()
      {
         return to;
      }
      
      public void addShift(_StackTimeData data)
      {
         if (shiftList == null)
            shiftList = new ArrayList<>();
         
         shiftList.add(data);
      }
      
      public List<_StackTimeData> getShiftList()
      {
         return shiftList;
      }
   }
   
   /**
    * Same as _StackTimeDataSeries for sum periods; getDataList returns null until the first
    * addData.
    */
   @SuppressWarnings("unused")
	private class _StackTimeSumDataSeries
   {
      private List<_StackTimeSumData>		dataList;
      private Date								from;
      private Date								to;
      
		_StackTimeSumDataSeries(Date from, Date to)
		{
         this.to = to;
         this.from = from;
      }
      
      public Date getDateFrom()
      {
         return from;
      }
      
      public Date getDateTo()
      {
         return to;
      }
      
		public void addData(_StackTimeSumData data)
		{
         if (dataList == null)
				dataList = new ArrayList<>();
         
			dataList.add(data);
      }
      
		public List<_StackTimeSumData> getDataList()
		{
         return dataList;
      }
   }
   
   /**
    * Combined line chart made of present-person count bars, efficiency bars with a finished
    * quantity line on a second axis, and shift bars, all sharing one date axis. Each setChartData
    * builds fresh plots and a fresh chart.
    */
   @SuppressWarnings("unused")
	private class _LinePresenceSumChart
   {
      private _StackTimeDataSeries			shiftData;
      private _StackTimeSumDataSeries		userPresenceSumData;
      private XYPlot							shiftPlot, userPresenceSumPlot,
                                                    lineEfficiencySumPlot;
      private CombinedDomainXYPlot			pl;
      private JFreeChart					chart;
      private Linie		line;
      
      public void setChartData(_StackTimeDataSeries sd,
            _StackTimeSumDataSeries upd, Linie aLine)
		{
         this.shiftData = sd;
         this.userPresenceSumData = upd;
         this.line = aLine;
         
         pl = new CombinedDomainXYPlot();
         DateAxis domainAxis = new DateAxis(null);
         // The domain axis spans the requested range rather than the data's extent, so intervals
         // without data still show across the full range.
         domainAxis.setRange(shiftData.getDateFrom(), shiftData.getDateTo());
         pl.setInsets(new RectangleInsets(15, 5, 5, 5));
         pl.setDomainAxis(domainAxis);
         // Weights 2, 2 and 1 split the height of the three stacked plots as 2/5, 2/5 and 1/5,
         // added top to bottom in this order.
         pl.add(getUserPresencePlot(), 2);
         pl.add(getLineEfficiencyPlot(), 2);
         pl.add(getShiftPlot(), 1);
         // The false argument turns the legend off.
         chart = new JFreeChart(createTitle(), null, pl, false);
         chart.setSubtitles(createSubtitles());
      }
      
      /**
       * Uses the line number and description when a line is set, otherwise a generic resource
       * label, as after clearSumChart.
       */
      private String createTitle()
		{
         String lineString = ResourcePool.getInstance()
							   										   .getMessage(
							   											77775);
         if (line != null)
            lineString = line.linieNr + " " + line.getLinieBez(true); //$NON-NLS-1$
         return lineString;
      }
      
      /**
       * One subtitle giving the chart range's start and end in medium date-time format, joined by
       * two resource labels.
       */
      private List<Title> createSubtitles()
		{
         List<Title> list = new ArrayList<>();
         
         list.add(new org.jfree.chart.title.TextTitle(ResourcePool.getInstance().getMessage(59179)
                  + " " //$NON-NLS-1$
                  + DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                        DateFormat.MEDIUM).format(shiftData.getDateFrom())
                  + " " //$NON-NLS-1$
                  + ResourcePool.getInstance().getMessage(77188)
                  + " " //$NON-NLS-1$
                  + DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                        DateFormat.MEDIUM).format(shiftData.getDateTo())));
         return list;
      }
      
      /**
       * Returns the largest count, or 0 when there is no data. Example: counts 2, 5 and 3 give 5,
       * so the count axis runs from 0 to 5.
       */
      private double getMaxCount()
      {
         float max = 0;
         if ( userPresenceSumData.getDataList() != null
				&& userPresenceSumData.getDataList().size() > 0)
         {
            for (_StackTimeSumData sumData : userPresenceSumData.getDataList())
            {
               if (sumData.userPresencesum.getCount() > max)
                  max = sumData.userPresencesum.getCount();
            }
         }
         
         return max;
      }
      
      /**
       * Every shift gets the value 1.0 on a fixed 0 to 1 axis, so each shift bar fills its row's
       * height; tick labels and marks are hidden because the height carries no meaning.
       */
      private XYPlot getShiftPlot()
      {
         XYBarRenderer renderer = new XYBarRenderer();
         renderer.setShadowVisible(false);
         renderer.setBarPainter(new StandardXYBarPainter());
         
         XYDataset data = createShiftDataSet(shiftData);
         ValueAxis axis = new NumberAxis(
               ResourcePool.getInstance().getString(
                     77653));
         axis.setRange(0.0, 1.0);
         axis.setTickLabelsVisible(false);
         axis.setTickMarksVisible(false);
			shiftPlot = new XYPlot(data, null, axis, renderer);
			setRendererShift(shiftPlot);
			return shiftPlot;
      }
      
      private XYPlot getUserPresencePlot()
      {
         XYBarRenderer renderer = new XYBarRenderer();
         renderer.setShadowVisible(false);
         renderer.setBarPainter(new StandardXYBarPainter());
         
         XYDataset data = createUserPresenceSumDataSet(userPresenceSumData);
         NumberAxis axis = new NumberAxis(
               ResourcePool.getInstance().getMessage(78461));
         
         double maxCount = getMaxCount();
         // At 0 (no data or all zero) the axis keeps its automatic range; the tick unit of 1 keeps
         // ticks on whole persons.
         if (maxCount > 0.0)
         	axis.setRange(0.0, maxCount);
         axis.setTickUnit(new NumberTickUnit(1.0));
         axis.setTickLabelsVisible(true);
         axis.setTickMarksVisible(true);
         userPresenceSumPlot = new XYPlot(data, null, axis, renderer);
         setRendererUserPresence(userPresenceSumPlot);
         return userPresenceSumPlot;
      }
      
      /**
       * Dataset 0 draws efficiency bars on range axis 0, and dataset 1 draws the finished quantity
       * as a line on range axis 1, each with its own label and tooltip generators.
       */
      private XYPlot getLineEfficiencyPlot()
      {
         XYBarRenderer renderer = new XYBarRenderer();
         renderer.setShadowVisible(false);
         renderer.setBarPainter(new StandardXYBarPainter());
         
         XYDataset data = createLineEfficiencyDataSet(userPresenceSumData);
         NumberAxis axis = new NumberAxis(
                  ResourcePool.getInstance().getMessage(77774));
         axis.setAutoRange(true);
         axis.setTickLabelsVisible(true);
         axis.setTickMarksVisible(true);
         lineEfficiencySumPlot = new XYPlot(data, null, axis, renderer);
         lineEfficiencySumPlot.setAxisOffset(new RectangleInsets(10, 5, 10, 5));
         setRendererLineEfficiency(lineEfficiencySumPlot);
         
          XYDataset dataset2 = createSumPartsDataSet(userPresenceSumData);
          lineEfficiencySumPlot.setDataset(1, dataset2);
          lineEfficiencySumPlot.mapDatasetToRangeAxis(1, 1);
          ValueAxis axis2 = new NumberAxis(ResourcePool.getInstance().getMessage(78078));
          axis2.setAutoRange(true);
          // Turns the secondary axis label by π radians.
          axis2.setLabelAngle(Math.PI);
          lineEfficiencySumPlot.setRangeAxis(1, axis2);
          XYLineAndShapeRenderer renderer2 = new XYLineAndShapeRenderer();
          renderer2.setBaseToolTipGenerator(new MyQtyToolTipGenerator());
          renderer2.setBaseItemLabelGenerator(new MyLabelQtyItemGenerator());
          
          lineEfficiencySumPlot.setRenderer(1, renderer2);
          // FORWARD draws dataset 0 first, so the quantity line is painted over the efficiency
          // bars.
          lineEfficiencySumPlot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);
         return lineEfficiencySumPlot;
      }
      
      /**
       * One series holding every shift period at the value 1.0; an empty series is still added, so
       * the plot exists without shifts.
       */
      private XYDataset createShiftDataSet(_StackTimeDataSeries data)
      {
         
         TimePeriodValuesCollection dataset = new TimePeriodValuesCollection();
         TimePeriodValues shift = new TimePeriodValues(
         "Schichten"); //$NON-NLS-1$
         
         if (data.getShiftList() != null)
         {
            for (_StackTimeData aShiftData : data.getShiftList())
               shift.add(aShiftData, 1.0);
         }
         dataset.addSeries(shift);
         
         return dataset;
      }
      
      /**
       * Bar heights are the interval counts.
       */
      private XYDataset createUserPresenceSumDataSet(
            _StackTimeSumDataSeries data)
      {
         TimePeriodValuesCollection dataset = new TimePeriodValuesCollection();
         TimePeriodValues up = new TimePeriodValues(
         ""); //$NON-NLS-1$
         
         if (data.getDataList() != null)
         {
            for (_StackTimeSumData userPresence : data.getDataList())
            {
               up.add(userPresence, userPresence.count);
            }
         }
         dataset.addSeries(up);
         
         return dataset;
      }
      
      /**
       * Bar heights are the efficiency values of the sum records.
       */
      private XYDataset createLineEfficiencyDataSet(
            _StackTimeSumDataSeries data)
      {
         TimePeriodValuesCollection dataset = new TimePeriodValuesCollection();
         TimePeriodValues up = new TimePeriodValues(
         ""); //$NON-NLS-1$
         
         if (data.getDataList() != null)
         {
            for (_StackTimeSumData userPresence : data.getDataList())
            {
               up.add(userPresence, userPresence.userPresencesum.getEfficiency());
            }
         }
         dataset.addSeries(up);
         
         return dataset;
      }
      
      /**
       * Line points are the finished quantities of the sum records.
       */
      private XYDataset createSumPartsDataSet(_StackTimeSumDataSeries data)
      {
         TimePeriodValuesCollection dataset = new TimePeriodValuesCollection();
         TimePeriodValues up = new TimePeriodValues(
         ""); //$NON-NLS-1$
         
         if (data.getDataList() != null)
         {
            for (_StackTimeSumData userPresence : data.getDataList())
            {
               up.add(userPresence, userPresence.userPresencesum.getFinishedQuantity());
            }
         }
         dataset.addSeries(up);
         
         return dataset;
      }
      
      /**
       * Light yellow outlined bars whose labels and tooltips show the period name, with labels
       * centred and no legend entry; the loop runs once, since each dataset holds one series.
       */
      private void setRendererShift(XYPlot plot)
      {
         XYBarRenderer renderer = (XYBarRenderer) plot.getRenderer();
         renderer.setDrawBarOutline(true);
         renderer.setBaseOutlineStroke(new BasicStroke(0.1f));
         renderer.setBaseOutlinePaint(Color.black);
         for (int i = 0; i < plot.getDataset().getSeriesCount(); i++)
         {
            XYToolTipGenerator gen = new MyToolTipGenerator();
            XYItemLabelGenerator itemGen = new MyLabelItemGenerator();
            renderer.setSeriesPaint(i, new Color(255, 255, 153));
            renderer.setSeriesToolTipGenerator(i, gen);
            renderer.setSeriesItemLabelGenerator(i, itemGen);
            renderer.setSeriesPositiveItemLabelPosition(i,
                  new ItemLabelPosition(ItemLabelAnchor.CENTER,
                     TextAnchor.BASELINE_CENTER));
            renderer.setSeriesItemLabelsVisible(i, true);
            renderer.setSeriesVisibleInLegend(i, false);
         }
      }
      
      /**
       * Uses the sum generators, so each count bar's label and tooltip show the count text.
       */
      private void setRendererUserPresence(XYPlot plot)
      {
         XYBarRenderer renderer = (XYBarRenderer) plot.getRenderer();
         renderer.setDrawBarOutline(true);
         renderer.setBaseOutlineStroke(new BasicStroke(0.1f));
         renderer.setBaseOutlinePaint(Color.black);
         for (int i = 0; i < plot.getDataset().getSeriesCount(); i++)
         {
            XYToolTipGenerator gen = new MySumToolTipGenerator();
            XYItemLabelGenerator itemGen = new MyLabelSumItemGenerator();
            renderer.setSeriesPaint(i, new Color(204, 204, 255));
            renderer.setSeriesToolTipGenerator(i, gen);
            renderer.setSeriesItemLabelGenerator(i, itemGen);
            renderer.setSeriesPositiveItemLabelPosition(i,
                  new ItemLabelPosition(ItemLabelAnchor.CENTER,
                     TextAnchor.BASELINE_CENTER));
            renderer.setSeriesItemLabelsVisible(i, true);
            renderer.setSeriesVisibleInLegend(i, false);
         }
      }
      
      /**
       * Uses the efficiency generators, which format the value with at most two fraction digits.
       */
      private void setRendererLineEfficiency(XYPlot plot)
      {
         XYBarRenderer renderer = (XYBarRenderer) plot.getRenderer();
         renderer.setDrawBarOutline(true);
         renderer.setBaseOutlineStroke(new BasicStroke(0.1f));
         renderer.setBaseOutlinePaint(Color.black);
         for (int i = 0; i < plot.getDataset().getSeriesCount(); i++)
         {
            XYToolTipGenerator gen = new MyEfficiencyToolTipGenerator();
            XYItemLabelGenerator itemGen = new MyLabelEfficiencyItemGenerator();
            renderer.setSeriesPaint(i, new Color(204, 204, 255));
            renderer.setSeriesToolTipGenerator(i, gen);
            renderer.setSeriesItemLabelGenerator(i, itemGen);
            renderer.setSeriesPositiveItemLabelPosition(i,
                  new ItemLabelPosition(ItemLabelAnchor.CENTER,
                     TextAnchor.BASELINE_CENTER));
            renderer.setSeriesItemLabelsVisible(i, true);
            renderer.setSeriesVisibleInLegend(i, false);
         }
      }
      
      /**
       * Builds an empty chart for today the first time, then returns a new 600 by 140 ChartPanel
       * around the current chart on every call, zoomable along time only.
       */
      public ChartPanel getPanel()
      {
         
         if (chart == null)
         {
            Calendar cal = GregorianCalendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            Date from = cal.getTime();
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            
            setChartData(new _StackTimeDataSeries(from, cal.getTime()),
                  new _StackTimeSumDataSeries(from, cal.getTime()), null);
         }
         
         ChartPanel panel = new ChartPanel(chart)
         {
			private static final long serialVersionUID = 3137445356872398648L;

		@Override
			protected JPopupMenu createPopupMenu(boolean properties,
                  boolean copy, boolean save, boolean print)
            {
               // Reloads JFreeChart's localization bundle each time the popup is built, so its
               // menu texts follow the current default locale.
               localizationResources = ResourceBundle.getBundle("org.jfree.chart.LocalizationBundle");
               return super.createPopupMenu(properties, copy, save, print);
            }
         };
         panel.setMinimumSize(new Dimension(600, 140));
         panel.setPreferredSize(new Dimension(600, 140));
         
         panel.setDisplayToolTips(true);
         panel.setDomainZoomable(true);
         panel.setRangeZoomable(false);
         return panel;
      }
   }
   
   /**
    * Replaces the sum chart with an empty one for today and no line; it becomes visible once
    * getLineChartPanel rebuilds the holder.
    */
   private void clearSumChart()
   {
      Calendar cal = GregorianCalendar.getInstance();
      cal.set(Calendar.HOUR_OF_DAY, 0);
      cal.set(Calendar.MINUTE, 0);
      cal.set(Calendar.SECOND, 0);
      Date from = cal.getTime();
      cal.set(Calendar.HOUR_OF_DAY, 23);
      cal.set(Calendar.MINUTE, 59);
      cal.set(Calendar.SECOND, 59);
      
      getLinePresenceSumChart().setChartData(
            new _StackTimeDataSeries(from, cal.getTime()),
            new _StackTimeSumDataSeries(from, cal.getTime()), null);
   }
   
   /**
    * Replaces the person chart with an empty one for today and no person; it becomes visible once
    * getUserChartPanel rebuilds the holder.
    */
   private void clearChart()
   {
      Calendar cal = GregorianCalendar.getInstance();
      cal.set(Calendar.HOUR_OF_DAY, 0);
      cal.set(Calendar.MINUTE, 0);
      cal.set(Calendar.SECOND, 0);
      Date from = cal.getTime();
      cal.set(Calendar.HOUR_OF_DAY, 23);
      cal.set(Calendar.MINUTE, 59);
      cal.set(Calendar.SECOND, 59);
      
      getLinePresenceChart().setChartData(
            new _StackTimeDataSeries(from, cal.getTime()),
            new _StackTimeDataSeries(from, cal.getTime()), null);
   }
   
   /**
    * Person chart made of presence bars above shift bars with equal weights, both on a fixed 0 to
    * 1 axis, so only the periods' positions along time matter.
    */
   @SuppressWarnings("unused")
	private class _LinePresenceChart
   {
      private _StackTimeDataSeries	shiftData;
      private _StackTimeDataSeries	userPresenceData;
      private XYPlot						shiftPlot, userPresencePlot;
      private CombinedDomainXYPlot	pl;
      private JFreeChart			chart;
      private _Person					person;
      
      public void setChartData(_StackTimeDataSeries sd,
            _StackTimeDataSeries upd, _Person aPerson)
      {
         this.shiftData = sd;
         this.userPresenceData = upd;
         this.person = aPerson;
         
         pl = new CombinedDomainXYPlot();
         DateAxis domainAxis = new DateAxis(null);
         domainAxis.setRange(shiftData.getDateFrom(), shiftData.getDateTo());
         
         pl.setDomainAxis(domainAxis);
         pl.add(getUserPresencePlot(), 1);
         pl.add(getShiftPlot(), 1);
         chart = new JFreeChart(createTitle(), null, pl, false);
         chart.setSubtitles(createSubtitles());
      }
      
      private String createTitle()
		{
         String personString = ResourcePool.getInstance()
				    										  .getMessage(
				    											77777);
         
         // The resource prefix is joined directly to the person's display text, with nothing
         // placed between them.
         if (person != null)
            return personString + person.toString();
         
         return personString;
      }
      
      private List<Title> createSubtitles()
		{
         List<Title> list = new ArrayList<>();
         
         list.add(new org.jfree.chart.title.TextTitle(ResourcePool.getInstance().getMessage(
                  59179)
										   									+ " "
												  								+ DateFormat.getDateTimeInstance(
																						DateFormat.MEDIUM,
																						DateFormat.MEDIUM).format(
												  								shiftData.getDateFrom())
                  + " "
						  						+ ResourcePool.getInstance().getMessage(
						  						77188)
						  						+ " "
						  						+ DateFormat.getDateTimeInstance(
						  						DateFormat.MEDIUM,
                     								DateFormat.MEDIUM).format(
						  						shiftData.getDateTo())));
		
         return list;
      }
      
      private XYPlot getShiftPlot()
      {
         XYBarRenderer renderer = new XYBarRenderer();
         renderer.setShadowVisible(false);
         renderer.setBarPainter(new StandardXYBarPainter());
         
         XYDataset data = createShiftDataSet(shiftData);
         ValueAxis axis = new NumberAxis(
               ResourcePool.getInstance().getString(
                     77653));
         axis.setRange(0.0, 1.0);
         axis.setTickLabelsVisible(false);
         axis.setTickMarksVisible(false);
			shiftPlot = new XYPlot(data, null, axis, renderer);
			setRendererShift(shiftPlot);
			return shiftPlot;
      }
      
      private XYPlot getUserPresencePlot()
      {
         XYBarRenderer renderer = new XYBarRenderer();
         renderer.setShadowVisible(false);
         renderer.setBarPainter(new StandardXYBarPainter());
         
         XYDataset data = createUserPresenceDataSet(userPresenceData);
         ValueAxis axis = new NumberAxis();
         axis.setLabelAngle(Math.PI / 2);
         axis.setRange(0.0, 1.0);
         axis.setTickLabelsVisible(false);
         axis.setTickMarksVisible(false);
         userPresencePlot = new XYPlot(data, null, axis, renderer);
         setRendererUserPresence(userPresencePlot);
         
         return userPresencePlot;
      }
      
      private XYDataset createShiftDataSet(_StackTimeDataSeries data)
      {
         
         TimePeriodValuesCollection dataset = new TimePeriodValuesCollection();
         TimePeriodValues shift = new TimePeriodValues(
         "Schichten"); //$NON-NLS-1$
         
         if (data.getShiftList() != null)
         {
            for (_StackTimeData aShiftData : data.getShiftList())
               shift.add(aShiftData, 1.0);
         }
         dataset.addSeries(shift);
         
         return dataset;
      }
      
      /**
       * Each presence period gets the value 1.0 so its bar fills the row.
       */
      private XYDataset createUserPresenceDataSet(_StackTimeDataSeries data)
      {
         TimePeriodValuesCollection dataset = new TimePeriodValuesCollection();
         TimePeriodValues up = new TimePeriodValues(
         ""); //$NON-NLS-1$
         
         if (data.getShiftList() != null)
         {
            for (_StackTimeData userPresence : data.getShiftList())
            {
               up.add(userPresence, 1.0);
            }
         }
         dataset.addSeries(up);
         
         return dataset;
      }
      
      private void setRendererShift(XYPlot plot)
      {
         XYBarRenderer renderer = (XYBarRenderer) plot.getRenderer();
         renderer.setDrawBarOutline(true);
         renderer.setBaseOutlineStroke(new BasicStroke(0.1f));
         renderer.setBaseOutlinePaint(Color.black);
         for (int i = 0; i < plot.getDataset().getSeriesCount(); i++)
         {
            XYToolTipGenerator gen = new MyToolTipGenerator();
            XYItemLabelGenerator itemGen = new MyLabelItemGenerator();
            renderer.setSeriesPaint(i, new Color(255, 255, 153));
            renderer.setSeriesToolTipGenerator(i, gen);
            renderer.setSeriesItemLabelGenerator(i, itemGen);
            renderer.setSeriesPositiveItemLabelPosition(i,
                  new ItemLabelPosition(ItemLabelAnchor.CENTER,
                     TextAnchor.BASELINE_CENTER));
            renderer.setSeriesItemLabelsVisible(i, true);
            renderer.setSeriesVisibleInLegend(i, false);
         }
      }
      
      /**
       * Light blue presence bars labelled with the period name, the line number and description of
       * each record.
       */
      private void setRendererUserPresence(XYPlot plot)
      {
         XYBarRenderer renderer = (XYBarRenderer) plot.getRenderer();
         renderer.setDrawBarOutline(true);
         renderer.setBaseOutlineStroke(new BasicStroke(0.1f));
         renderer.setBaseOutlinePaint(Color.black);
         for (int i = 0; i < plot.getDataset().getSeriesCount(); i++)
         {
            XYToolTipGenerator gen = new MyToolTipGenerator();
            XYItemLabelGenerator itemGen = new MyLabelItemGenerator();
            renderer.setSeriesPaint(i, new Color(204, 204, 255));
            renderer.setSeriesToolTipGenerator(i, gen);
            renderer.setSeriesItemLabelGenerator(i, itemGen);
            renderer.setSeriesPositiveItemLabelPosition(i,
                  new ItemLabelPosition(ItemLabelAnchor.CENTER,
                     TextAnchor.BASELINE_CENTER));
            renderer.setSeriesItemLabelsVisible(i, true);
            renderer.setSeriesVisibleInLegend(i, false);
         }
      }
      
      public ChartPanel getPanel()
      {
         
         if (chart == null)
         {
            Calendar cal = GregorianCalendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            Date from = cal.getTime();
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            
            setChartData(new _StackTimeDataSeries(from, cal.getTime()),
                  new _StackTimeDataSeries(from, cal.getTime()), null);
         }
         
         ChartPanel panel = new ChartPanel(chart)
         {
			private static final long serialVersionUID = 3137445356872398648L;

		@Override
			protected JPopupMenu createPopupMenu(boolean properties,
                  boolean copy, boolean save, boolean print)
            {
               localizationResources = ResourceBundle.getBundle("org.jfree.chart.LocalizationBundle");
               return super.createPopupMenu(properties, copy, save, print);
            }
         };
         panel.setMinimumSize(new Dimension(600, 140));
         panel.setPreferredSize(new Dimension(600, 140));
         
         panel.setDisplayToolTips(true);
         panel.setDomainZoomable(true);
         panel.setRangeZoomable(false);
         return panel;
      }
   }
   
   /**
    * Reads the period of the item back from the dataset and returns its name; the cast only works
    * on datasets built from _StackTimeData.
    */
   private class MyLabelItemGenerator implements XYItemLabelGenerator
   {
      @Override
		public String generateLabel(XYDataset xyData, int seriesIndex,
            int itemIndex)
      {
         _StackTimeData result;
			result = null;
         TimePeriodValuesCollection dataset = (TimePeriodValuesCollection) xyData;
         TimePeriodValues values = dataset.getSeries(seriesIndex);
         TimePeriodValue val = values.getDataItem(itemIndex);
			result = (_StackTimeData) val.getPeriod();
			return result.name;
      }
      
   }
   
   /**
    * Gives the same name text as the label, so the tooltip repeats it.
    */
   private class MyToolTipGenerator implements XYToolTipGenerator
   {
      @Override
		public String generateToolTip(XYDataset xyData, int seriesIndex,
            int itemIndex)
      {
         _StackTimeData result;
			result = null;
         TimePeriodValuesCollection dataset = (TimePeriodValuesCollection) xyData;
         TimePeriodValues values = dataset.getSeries(seriesIndex);
         TimePeriodValue val = values.getDataItem(itemIndex);
			result = (_StackTimeData) val.getPeriod();
			return result.name;
      }
      
   }
   
   /**
    * Formats the efficiency for the resource locale with at most two fraction digits. Example:
    * 0.8567 becomes "0.86" in an English locale.
    */
   private class MyEfficiencyToolTipGenerator implements XYToolTipGenerator
   {
      @Override
		public String generateToolTip(XYDataset xyData, int seriesIndex,
            int itemIndex)
      {
         _StackTimeSumData result;
			result = null;
         TimePeriodValuesCollection dataset = (TimePeriodValuesCollection) xyData;
         TimePeriodValues values = dataset.getSeries(seriesIndex);
         TimePeriodValue val = values.getDataItem(itemIndex);
			result = (_StackTimeSumData) val.getPeriod();
			NumberFormat nf = NumberFormat.getNumberInstance(ResourcePool.getInstance().getLocale());
			nf.setMaximumFractionDigits(2);
			return nf.format(result.userPresencesum.getEfficiency());
		}
      
   }
   
   /**
    * Shows the finished quantity through string concatenation, without locale formatting.
    */
   private class MyQtyToolTipGenerator implements XYToolTipGenerator
   {
      @Override
		public String generateToolTip(XYDataset xyData, int seriesIndex,
            int itemIndex)
      {
         _StackTimeSumData result;
			result = null;
         TimePeriodValuesCollection dataset = (TimePeriodValuesCollection) xyData;
         TimePeriodValues values = dataset.getSeries(seriesIndex);
         TimePeriodValue val = values.getDataItem(itemIndex);
			result = (_StackTimeSumData) val.getPeriod();
			return "" + result.userPresencesum.getFinishedQuantity();
		}
      
   }

   /**
    * Label version of the efficiency tooltip, with the same formatting and cast to
    * _StackTimeSumData.
    */
   private class MyLabelEfficiencyItemGenerator implements XYItemLabelGenerator
   {
      @Override
      public String generateLabel(XYDataset xyData, int seriesIndex,
            int itemIndex)
      {
         _StackTimeSumData result;
         result = null;
         TimePeriodValuesCollection dataset = (TimePeriodValuesCollection) xyData;
         TimePeriodValues values = dataset.getSeries(seriesIndex);
         TimePeriodValue val = values.getDataItem(itemIndex);
			result = (_StackTimeSumData) val.getPeriod();
			NumberFormat nf = NumberFormat.getNumberInstance(ResourcePool.getInstance().getLocale());
			nf.setMaximumFractionDigits(2);
			return nf.format(result.userPresencesum.getEfficiency());
		}
      
   }
   
   /**
    * Label version of the quantity tooltip.
    */
   private class MyLabelQtyItemGenerator implements XYItemLabelGenerator
   {
      @Override
      public String generateLabel(XYDataset xyData, int seriesIndex,
            int itemIndex)
      {
         _StackTimeSumData result;
         result = null;
         TimePeriodValuesCollection dataset = (TimePeriodValuesCollection) xyData;
         TimePeriodValues values = dataset.getSeries(seriesIndex);
         TimePeriodValue val = values.getDataItem(itemIndex);
			result = (_StackTimeSumData) val.getPeriod();
			return "" + result.userPresencesum.getFinishedQuantity();
		}
      
   }

   /**
    * Returns the count text stored as the period name.
    */
   private class MyLabelSumItemGenerator implements XYItemLabelGenerator
   {
      @Override
		public String generateLabel(XYDataset xyData, int seriesIndex,
            int itemIndex)
      {
         _StackTimeSumData result;
			result = null;
         TimePeriodValuesCollection dataset = (TimePeriodValuesCollection) xyData;
         TimePeriodValues values = dataset.getSeries(seriesIndex);
         TimePeriodValue val = values.getDataItem(itemIndex);
			result = (_StackTimeSumData) val.getPeriod();
			return result.name;
      }
      
   }
   
   /**
    * Tooltip with the same count text as MyLabelSumItemGenerator.
    */
   private class MySumToolTipGenerator implements XYToolTipGenerator
   {
      @Override
		public String generateToolTip(XYDataset xyData, int seriesIndex,
            int itemIndex)
      {
         _StackTimeSumData result;
			result = null;
         TimePeriodValuesCollection dataset = (TimePeriodValuesCollection) xyData;
         TimePeriodValues values = dataset.getSeries(seriesIndex);
         TimePeriodValue val = values.getDataItem(itemIndex);
			result = (_StackTimeSumData) val.getPeriod();
			return result.name;
      }
      
   }

	/**
	 * The toolbar load clicks the load button of the visible tab, so it runs the same doAction
	 * path as a manual click.
	 */
	@MesToolBarListener(MesToolBarAction.Load)
	public void loadData()
	{
		if (tabs.getSelectedIndex() == 0)
			loadUserTimeBtn.doClick();
		else if (tabs.getSelectedIndex() == 1)
			loadLineTimeBtn.doClick();
	}

	/**
	 * Exports the presence table to the named external application, titled with the same resource
	 * string as produceElement.
	 */
	@MesToolBarListener(MesToolBarAction.Applications)
	public void printTable(String extApp)
   {
		lineUserPresenseTable.exportToApplication(extApp, resPool.getString(77628),
			new Vector<>());
   }
   
	/**
	 * Print runs the same export with an empty application name.
	 */
	@MesToolBarListener(MesToolBarAction.Print)
	public void printTable()
   {
      printTable("");
   }
   
   /**
    * Both load buttons update their replica state, but only the person button's result decides
    * whether the charts and the table are cleared. Edit is switched off while the session uses a
    * replica.
    */
   @MesToolBarListener(MesToolBarAction.DbSource)
   public void onToolbarDbSource()
   {
      boolean stateChanged = loadUserTimeBtn.checkAndChangedReplicaState();
      loadLineTimeBtn.checkAndChangedReplicaState();
      enableEdit(!getSessionContext().usesReplica());
      
      if (stateChanged)
      {
         clearChart();
         clearSumChart();
         this.getLineUserPresenceTable()
				 												.getModel()
				 												.removeAllValues();
      }
      
   }

   @Override
	public void stateChanged(ChangeEvent e)
	{
      // Every tab switch updates the toolbar actions.
      checkTabs();
   }
 
	public void mesNotify()
   {
      checkTabs();
   }
   
   /**
    * On activation both the toolbar state and the replica state are refreshed.
    */
   @Override
	public void mesActivate()
   {
      checkTabs();

      onToolbarDbSource();
   }
   
   /**
    * Print, Applications and Export act on the presence table, so they are enabled on the person
    * tab and disabled on the line tab.
    */
   private void checkTabs()
   {
      if (tabs.getSelectedIndex() == 0)
		{
         getToolBar()
               .setActionsEnabled(true, new MesToolBarAction[] {
                                                           MesToolBarAction.Print,
                                                           MesToolBarAction.Applications,
                                                           MesToolBarAction.Export });
      } else if (tabs.getSelectedIndex() == 1)
		{
         getToolBar()
               .setActionsEnabled(
                     false,
                     new MesToolBarAction[] {
                                            MesToolBarAction.Print,
                                            MesToolBarAction.Applications,
                                            MesToolBarAction.Export });
      }
   }

   /**
    * Export content is a TextBlock with a TextTitle(3) heading followed by the presence table's
    * own element; the line chart is not included.
    */
   @Override
	public CoreElement produceElement()
   {
      TextBlock block = new TextBlock();
      String title1 = resPool.getString(77628);
		block.addElement(new TextTitle(3).addText(title1));
		block.addElement(lineUserPresenseTable.produceElement());
      return block;
   }
   
}
