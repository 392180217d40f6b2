/*
 * A panel for event-based sampling: a collapsible task pane holds an active checkbox and a table
 * with one row per sample event type except UNDEF. fillTable merges the given event objects with
 * the full enum, reusing existing objects and creating new ones for the event types that are
 * missing. The checkbox switches the main dialog's normal sample mode to EVENT_BASED or null, and
 * it also decides which table cells can be edited. The inner table model converts between the cell
 * values and the event objects; for example, the start offset is shown in minutes but stored in
 * seconds. Callers read the edited rows through getGloSampleDefinitionEventDOs, which commits any
 * open cell edit first.
 */
package com.peldato.mes.gui.tp.sampledefinition.presentation.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.table.GuiDefaultTableCellEditor;
import com.peldato.gui.table.GuiDefaultTableCellRenderer;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionEventDO;
import com.peldato.mes.core.domain.entity.GloSampleInspectionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tp.sampledefinition.presentation.model.SampleMatFilterCellMarker;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.jdesktop.swingx.JXTaskPane;
import org.jdesktop.swingx.JXTaskPaneContainer;

public class EventPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -1617721514600609807L;
	/**
	 * Event objects passed in by the caller; may be null, in which case every row is created
	 * fresh.
	 */
	private List<GloSampleDefinitionEventDO> gloSampleDefinitionEventDOlist;

	private GloSampleInspectionDO gloSampleInspectionDO;
	private ViewMode viewMode;
	private CreateEditSampleDefinitionDialog mainDialog;

	/**
	 * Leaves every field null and builds no components.
	 */
	protected EventPanel(){}
	public EventPanel(CreateEditSampleDefinitionDialog aMainDialog, GloSampleInspectionDO aGloSampleInspectionDO, List<GloSampleDefinitionEventDO> aGloSampleDefinitionEventDOlist, ViewMode aViewMode) {
		super(1);

		mainDialog = aMainDialog;
		
		viewMode = aViewMode;

		gloSampleDefinitionEventDOlist = aGloSampleDefinitionEventDOlist;
		gloSampleInspectionDO = aGloSampleInspectionDO;
		
		setBorder(BorderFactory.createTitledBorder(resPool.getString(82581)));
		
		// task pane container LAYOUT
		JXTaskPaneContainer taskPaneContainer = new JXTaskPaneContainer();
		
		// start event TaskPane
		JXTaskPane startEventTaskPane = new JXTaskPane();
		startEventTaskPane.setTitle(resPool.getString(82581));
		// Starts collapsed, so the table is hidden until the user expands the pane.
		startEventTaskPane.setCollapsed(true);
		startEventTaskPane.setMinimumSize(new Dimension(30, 30));
		startEventTaskPane.add(getEventPanel());
		taskPaneContainer.add(startEventTaskPane);
		add(taskPaneContainer, weight(1.0, 1.0).noInsets());
		
	}
	
	private GuiCheckBox chbActive;
	
	private GuiGridBagPanel eventPanel;
	/**
	 * Builds the checkbox, model and table once; fillTable must run after they exist because it
	 * uses both chbActive and eventTableModel. The VIEW check runs on every call, and since the
	 * model requires the checkbox to be enabled, it also makes the table read-only.
	 */
	private GuiGridBagPanel getEventPanel() {

		if (eventPanel == null) {

			eventPanel = new GuiGridBagPanel(2);
			chbActive = new GuiCheckBox(82582);
			chbActive.createAddAction(GuiCheckBox.SELECT_ACTION, new GuiActionListener() {
				
				@Override
				public void doAction(GuiAction action) {
					// mainDialog is null when the panel runs from main, so the mode change is
					// skipped there.
					if(mainDialog != null) {
						if(chbActive.isSelected()) {
							mainDialog.setNormalSpMode(CreateEditSampleDefinitionDialog.NORMAL_SP_MODE.EVENT_BASED);
						} else {
							mainDialog.setNormalSpMode(null);
						}
					}
				}
			});
			eventTableModel = new EventTableModel(viewMode);
			eventTable = new MesTable(eventTableModel);
			eventTable.setMinimumSize(new Dimension(70, 70));
			eventTable.setPreferredSize(new Dimension(700, 130));
			eventPanel.add(chbActive);
			// An empty label takes the spare width so the checkbox stays at the left, and the
			// table spans both grid columns below it.
			eventPanel.add(new GuiLabel(0), eventPanel.weight(1.0, 0));
			eventPanel.add(eventTable, eventPanel.span(2, 1).weight(1.0, 1.0));

			fillTable(gloSampleDefinitionEventDOlist);
			
		}
		
		if (viewMode.equals(ViewMode.VIEW))
			chbActive.setEnabled(false);
		
		return eventPanel;
		
	}

	
	/**
	 * Rows follow the enum declaration order, not the order of the list. Objects whose event is
	 * UNDEF or null are dropped. The inner loop does not stop at the first match, so two objects
	 * with the same event both become rows.
	 */
	private void fillTable(List<GloSampleDefinitionEventDO>	aGloSampleDefinitionEventDOlist){

		// Without an inspection object the checkbox keeps its current state, which is unselected
		// after construction.
		if (gloSampleInspectionDO != null)
			chbActive.setSelected(gloSampleInspectionDO.isSdeActive());

		List<GloSampleDefinitionEventDO> res = new ArrayList<>();
		for (GloSampleDefinitionEventDO.SAMPLEEVENT	o : GloSampleDefinitionEventDO.SAMPLEEVENT.values()){

			if (!o.equals(GloSampleDefinitionEventDO.SAMPLEEVENT.UNDEF)){
				
				boolean foundExisting = false;

				if (aGloSampleDefinitionEventDOlist != null){
					for (GloSampleDefinitionEventDO	aGloSampleDefinitionEventDO : aGloSampleDefinitionEventDOlist){

						if (o.equals(aGloSampleDefinitionEventDO.getSampleEvent())){
							res.add(aGloSampleDefinitionEventDO);
							foundExisting = true;
						}
						
					}
				}
				
				if (!foundExisting){
					
					GloSampleDefinitionEventDO sample =	new GloSampleDefinitionEventDO();
					sample.setUserId(MesContext.instance().getPersId());
					sample.setSampleEvent(o);
					res.add(sample); 
					
				}
				
			}				
		}
		
		eventTableModel.setValues(res);
		
	}
	
	private EventTableModel eventTableModel;
	private MesTable eventTable;
	
	protected class EventTableModel extends	MesDefaultTableModel<GloSampleDefinitionEventDO> {

		private static final long serialVersionUID = 1L;

		private final ViewMode viewMode;
		public EventTableModel(ViewMode aViewMode){
			super("EventTableModel");
			viewMode = aViewMode;
		}
		
		@Override
		public void initColumns() {
			super.initColumns();

			int i = 0;

			// Shared editor for columns 2 to 4: an optional integer field that is pre-filled only
			// when the cell value is an Integer.
			TableCellEditor edit = new GuiDefaultTableCellEditor() {
				
				private static final long	serialVersionUID = 1L;

				@Override
				protected Component getEditorComponent(	JTable table, Object inValue) {
					
					GuiNumberIntegerField nmb = new	GuiNumberIntegerField();
					nmb.setMandatory(false);
					comp = nmb;
					if (inValue instanceof	Integer)
						nmb.setValue(inValue);
						
					return nmb;
		
				}
			};			

			// The post-increment gives columns 0 to 7 the ids "00", "11", "22" and so on.
			addColumn("0"+i, new ResourceString(56986),	i++, 75);
			addColumn("1"+i, new ResourceString(82583),	i++, 150);
			addColumn("2"+i, new ResourceString(82584),	i++, 100, new GuiDefaultTableCellRenderer(), edit);
			addColumn("3"+i, new ResourceString(92347), i++, 100, new GuiDefaultTableCellRenderer(), edit);
			addColumn("4"+i, new ResourceString(82586), i++, 170, new GuiDefaultTableCellRenderer(), edit);
			addColumn("5"+i, new ResourceString(82587), i++, 100);
			addColumn("6"+i, new ResourceString(82588), i++, 100);
			addColumn("7"+i, new ResourceString(84751),	i++, 100);
			
		}

		@Override
		public boolean isCellEditable(GloSampleDefinitionEventDO object, int columnIndex) {
			// Columns 0 and 2 to 4 can be edited only while the checkbox is selected and enabled.
			// Columns 1, 5 and 6 are never editable through the model. Column 7 is editable only
			// for the four material-related events.
			switch (columnIndex) {

			case 0:
				return chbActive.isSelected() && chbActive.isEnabled();
			case 1:
				return false;
			case 2:
				return chbActive.isSelected() && chbActive.isEnabled();
			case 3:
				return chbActive.isSelected() && chbActive.isEnabled();
			case 4:
				return chbActive.isSelected() && chbActive.isEnabled();
			case 7:
				if (object.getSampleEvent().equals(GloSampleDefinitionEventDO.SAMPLEEVENT.MAT_BIN_CHANGE) ||
					object.getSampleEvent().equals(GloSampleDefinitionEventDO.SAMPLEEVENT.MAT_CHARGE_CHANGE) ||
					object.getSampleEvent().equals(GloSampleDefinitionEventDO.SAMPLEEVENT.MATERIAL_SETUP_CHANGE) ||
					object.getSampleEvent().equals(GloSampleDefinitionEventDO.SAMPLEEVENT.SUB_BOM_SETUP_CHANGE))
					return chbActive.isSelected() && chbActive.isEnabled();
				else
					return false;
			case 6:
				return false;
			case 5:
				return false;

			default:
				return super.isCellEditable(object, columnIndex);
			}
		}

		@Override
		public void setValueAt(Object value, GloSampleDefinitionEventDO row, int columnIndex) {

			Integer i = null;
			Boolean active = false;
			String avoReference = null;
			
			// For numeric columns an empty string becomes null and clears the value; text that
			// does not parse shows an info dialog and leaves the row unchanged.
			if (value instanceof String && columnIndex != 7) {
				
				String s = (String) value;
				if (s.length() > 0) {
					try {
						i = Integer.valueOf(s);
					} catch (NumberFormatException nfex) {
						GuiOptionPane.showInfoDialog(null,
								73154,	new ResourceString(82610));
						return;
					}
				}
				
			} else if (value instanceof Number) {

				Number n = (Number) value;
				i = n.intValue();

			} else if (value instanceof Boolean) {

				// Column 0 gets true only from a Boolean true; any other value type stores false.
				active = (Boolean) value;

			} else if(value instanceof String && columnIndex == 7){
				avoReference = (String) value;
			}

			switch (columnIndex) {

			case 0:
				row.setActive(active);
				break;

			case 2:
				row.setUnitCnt(i);
				break;
			case 3:

				if (i != null) {
					// A value entered in minutes is stored in seconds, for example 5 is stored as
					// 300; null clears the offset.
					row.setStartOffset((int) TimeUnit.MINUTES.toSeconds(i));
				} else {
					row.setStartOffset(i);
				}
				break;

			case 4:
				row.setMaxUniquesDelayCnt(i);
				break;
			case 7:
				row.setAvoReference(avoReference);
				break;

			default:
				super.setValueAt(value, row, columnIndex);
			}

		}

		@Override
		public Object getValueAt(GloSampleDefinitionEventDO object, int	col) {

			switch (col) {
			case 0:
				return object.isActive();
			case 1:
				return object.getSampleEvent();

			case 2:
				return object.getUnitCnt();

			case 3:
				// Integer division truncates to whole minutes, for example 90 seconds shows as 1;
				// a null or non-positive offset shows as 0.
				if (object.getStartOffset() != null	&& object.getStartOffset() > 0) {
					return (int) TimeUnit.SECONDS.toMinutes(object.getStartOffset());
				}
				return 0;
			case 4:
				return object.getMaxUniquesDelayCnt();
				
			// Columns 5 and 6 give the four material events a marker over the same filter, in PART
			// and PARTGROUP mode; other events show an empty string.
			case 5:
				if(object.getSampleEvent().equals(GloSampleDefinitionEventDO.SAMPLEEVENT.MAT_BIN_CHANGE) || 
					object.getSampleEvent().equals(GloSampleDefinitionEventDO.SAMPLEEVENT.MAT_CHARGE_CHANGE) || 
					object.getSampleEvent().equals(GloSampleDefinitionEventDO.SAMPLEEVENT.MATERIAL_SETUP_CHANGE) ||
					object.getSampleEvent().equals(GloSampleDefinitionEventDO.SAMPLEEVENT.SUB_BOM_SETUP_CHANGE))
					return new SampleMatFilterCellMarker(mainDialog, viewMode, object, object.getSampleMatFilter(), GloSampleDefinitionEventDO.MAT_FILTER_MODE.PART);
				else
					return "";
			case 6:
				if(object.getSampleEvent().equals(GloSampleDefinitionEventDO.SAMPLEEVENT.MAT_BIN_CHANGE) || 
					object.getSampleEvent().equals(GloSampleDefinitionEventDO.SAMPLEEVENT.MAT_CHARGE_CHANGE) || 
					object.getSampleEvent().equals(GloSampleDefinitionEventDO.SAMPLEEVENT.MATERIAL_SETUP_CHANGE) ||
					object.getSampleEvent().equals(GloSampleDefinitionEventDO.SAMPLEEVENT.SUB_BOM_SETUP_CHANGE))
					return new SampleMatFilterCellMarker(mainDialog, viewMode, object, object.getSampleMatFilter(), GloSampleDefinitionEventDO.MAT_FILTER_MODE.PARTGROUP);
				else
					return "";
			case 7:
			{
				boolean erroneousFormat = false;
				try {
					// Called only to test whether the reference parses; a NumberFormatException
					// shows the raw text in red with an explanatory resource string.
					object.getAvoReferenceSet();
				} catch(NumberFormatException nfex) {
					erroneousFormat = true;
				}
				if(erroneousFormat) {
					return new ColorValue(object.getAvoReference(), Color.RED, ResourcePool.getInstance().getString(84752));
				}
				return object.getAvoReference();
			}

			default:
				return object;
			}

		}
	}


	public boolean isSampleDefinitionEventHandlingEnabled() {
		return chbActive.isSelected();
	}

	public GuiCheckBox getChbActive() {
		return chbActive;
	}

	/**
	 * Stops cell editing first so that a value still in an open editor goes through setValueAt
	 * before the list is read.
	 */
	public List<GloSampleDefinitionEventDO> getGloSampleDefinitionEventDOs() {
		eventTable.stopCellEditing();
		return eventTableModel.getValueList();
	}

	/**
	 * Standalone launch in EDIT mode without a main dialog or event list, so every row is a newly
	 * created event object.
	 */
	public static void main(String args[]) {

		EventPanel p = new EventPanel(null, new GloSampleInspectionDO(), null, ViewMode.EDIT);
		GuiDialog d = new GuiDialog();
		d.add(p);
		d.pack();
		d.setDefaultCloseOperation(GuiDialog.DISPOSE_ON_CLOSE);
		d.setVisible(true);

	}

}
