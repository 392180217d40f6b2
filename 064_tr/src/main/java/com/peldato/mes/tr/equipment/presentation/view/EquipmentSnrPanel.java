/*
 * Shows equipment rows for a serial number and work order within a date range: a filter panel at
 * the top and a sum table in the center. A load from the button or the toolbar starts an
 * EquipmentThread with the parent tab pane and mode 1, and the filter getters expose the current
 * inputs. setEquipmentSnrDaten fills the table model. The table's popup menu sends
 * "ShowEquipmentAndSnrInfo" to the parent's actionPerformed, which reads getSelectedTableData.
 * setSnr lets the parent preset the serial number and trigger a load.
 */
package com.peldato.mes.tr.equipment.presentation.view;

import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextList;
import com.peldato.gui.export.content.text.TextListItem;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.gui.MesChargeExtField;
import com.peldato.mes.gui.MesChargeSnrField;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.tr.equipment.presentation.control.EquipmentThread;
import com.peldato.mes.tr.equipment.presentation.model.EquipmentSnrTableData;
import com.peldato.mes.tr.equipment.presentation.model.EquipmentSnrTableModel;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.Datum;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Panel, das alle Equipments und ihre individuellen Parameter-Werte 
 * in Abhängigkeit von einer Charge darstellt, die das anlagengebundene 
 * Ladehilfsmittel nutzt, wie zum Beispiel Feeder die in einer SMT-Linie
 * gesetzt werden.
 * 
 */
public class EquipmentSnrPanel extends GuiBorderPanel {
		
	private static final long serialVersionUID = 114387885082219657L;
	
	private GuiGridBagPanel selectionPanel;
	private EquipmentSnrTableModel equipmentSnrTableModel;
	private EasyWorksSumTablePanel equipmentTable;
	private MesChargeSnrField snrTf;
	private MesChargeExtField woTf;
	private GuiDateTimePicker dateFromPicker;
	private GuiDateTimePicker dateToPicker;
	private GuiLabelComponent snrComp;
	private GuiLabelComponent woComp;
	private MesLoadButton loadBtn;
	private EquipmentPopupHandler popupHandler;
	/**
	 * Parent pane. It is handed to the load thread and registered as listener for the popup menu
	 * item.
	 */
	private EquipmentMainTabbedPanel equipmentMainTabbedPanel;
	
	/**
	 * Date source for module TR. The end-date picker uses it both as its source and for its
	 * initial value.
	 */
	private MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(Module.TR);
	

	/**
	 * Klasse erzeugen.
	 * 
	 * @param equipmentMainTabbedPanel	uebergeordnete Tabbed Pane
	 */
	public EquipmentSnrPanel(EquipmentMainTabbedPanel equipmentMainTabbedPanel) {
		this.equipmentMainTabbedPanel = equipmentMainTabbedPanel;
		this.init();
	}


	/**
	 * Initialisierung des BorderPanels:
	 * Im Norden liegt das Selektions-Panel. 
	 * Im Zentrum wird die Tabelle dargestellt.
	 */
	private void init() {
		// Both getters build their components here, so snrTf, woTf, the pickers and equipmentTable
		// are non-null from construction on. Later getters and setSnr rely on that.
		this.add(getSelectionPanel(), "North");
		this.add(getEquipmentTable(), "Center");	
	}	
	
	
	/**
	 * Ausführen der Load-Action (Daten aktualisieren) vom lokalen One-Button
	 * oder zentralen ToolBar-Icon.
	 */
	public void toolbarLoad() {
		// Each call starts a new thread; nothing here stops two loads from running at the same
		// time.
		EquipmentThread thread = new EquipmentThread(equipmentMainTabbedPanel, 1);
		thread.start();
	}
	
	
	/**
	 * Erzeugt das Panel mit den Selektions-Komponenten.
	 * @return selectionPanel
	 */
	private GuiGridBagPanel getSelectionPanel() {
		if (selectionPanel == null) {
			
			// The 4 matches the four cells each row fills below: serial number, work order and a
			// 2-wide spacer, then from-date, to-date, load button and spacer.
			selectionPanel = new GuiGridBagPanel(4);
			selectionPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73840)));
			
			snrTf = new MesChargeSnrField();
			snrComp = new GuiLabelComponent(snrTf);
			
			woTf = new MesChargeExtField();
			woComp = new GuiLabelComponent(woTf);
			
			
			dateFromPicker = new GuiDateTimePicker();
			dateFromPicker.setDate(Datum.getFirstDateTime());
			GuiLabelComponent dateFromComponent = new GuiLabelComponent(60551, dateFromPicker);
			dateToPicker = new GuiDateTimePicker();
			dateToPicker.setDateSource(dateSource);
			// getCurrentDate receives Datum.getLastDateTime() as its argument to produce the
			// initial end date.
			dateToPicker.setDate(dateSource.getCurrentDate(Datum.getLastDateTime()));
			GuiLabelComponent dateToComponent = new GuiLabelComponent(60550, dateToPicker);
			
			selectionPanel.add(snrComp);			
			selectionPanel.add(woComp);			
			// The weighted spacer takes the extra width, so the fields stay left-aligned.
			selectionPanel.add(new GuiVSpace(), selectionPanel.weight(1,0).span(2,1));
						
			selectionPanel.add(dateFromComponent);
			selectionPanel.add(dateToComponent);
			selectionPanel.add(getLoadBtn());
			
			selectionPanel.add(new GuiVSpace(), selectionPanel.weight(1,0));
		}
		
		return selectionPanel;
	}


	public EasyWorksSumTablePanel getEquipmentTable() {
		if (equipmentTable == null) {
			equipmentSnrTableModel = new EquipmentSnrTableModel();
			equipmentTable = new EasyWorksSumTablePanel(equipmentSnrTableModel);
			equipmentTable.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73786)));
			
			popupHandler = new EquipmentPopupHandler();
			// Table right-clicks use the inner handler, whose single menu item is wired to the
			// parent pane.
			equipmentTable.masterTable.setPopupHandler(popupHandler);
		}
		
		return equipmentTable;
	}
	
	public MesLoadButton getLoadBtn() {
		if (loadBtn == null) {
			loadBtn = new MesLoadButton();
			// Registers this panel for LOAD_ACTION, so a button press reaches doAction, which
			// calls toolbarLoad.
			loadBtn.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		
		return loadBtn;		
	}
	
	
	/** 
	 * Load-Button bzw. ToolBarAction abfangen und
	 * den Lade-Thread fuer die Equipment-Daten starten.
	 */
	public void doAction(GuiAction action) {
		// Any other action id is passed on to GuiBorderPanel's handling.
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			this.toolbarLoad();
		}
		else {
			super.doAction(action);
		}		
	}
	
	
	public String getSelectedSnr() {
		return snrTf.getValue();
	}


	/**
	 * Gibt als String den im Filterpanel aktuell eingegebenen Auftrag zurück.
	 * 
	 * @return String selectedWorkorder
	 */
	public String getSelectedWorkorder() {
		return woTf.getValue();
	}


	/**
	 * Aktuelles FromDate lesen.
	 */
	public long getSelectedFromDate() {		
		return dateFromPicker.getDate().getTime();
	}


	/**
	 * Aktuelles ToDate lesen.
	 */
	public long getSelectedToDate() {
		// The end date is read with getCheckedDate, while the start date uses getDate.
		return dateToPicker.getCheckedDate().getTime();
	}


	/**
	 * Tabelle mit den Daten aus den Dto-Objekten fuellen.
	 * 
	 * @param data	Liste mit den Equipment Dto-Objekten
	 */
	public void setEquipmentSnrDaten(List<EquipmentSnrTableData> data) {
		equipmentSnrTableModel.setEquipmentDaten(data);		
	}


	public void clearView() {
	}
	
	public List<EquipmentSnrTableData> getSelectedTableData() {
		List<EquipmentSnrTableData> ret = new ArrayList<EquipmentSnrTableData>();
		
		// Returns one model value per selected row index; an empty selection gives an empty list.
		int[] rows = equipmentTable.masterTable.getSelectedRowsSorted();
		for (int i = 0; i < rows.length; i++) 
			ret.add(equipmentSnrTableModel.getValues().get(rows[i]));
		
		return ret;
	}
	
	public void printTable(String ext) {
		Vector<String> text = new Vector<String>();
		// The export header lists the serial number and work order as they currently stand in the
		// filter fields.
		text.addElement(ResourcePool.getInstance().getMessage(58657, new Object[] {}) + ": " + getSelectedSnr());
		text.addElement(ResourcePool.getInstance().getMessage(57501, new Object[] {}) + ": " + getSelectedWorkorder());
		TableHtmlTransformer transformer = equipmentTable.masterTable.getTransferData(resPool.getString(73785), text);
		// A non-null extension exports to an application, and null opens the browser instead.
		if (ext != null)
			transformer.exportToApplication(ext);
		else
			transformer.exportToBrowser();		
	}
	

	public CoreElement produceElement() {
		TextBlock block = new TextBlock();
		// The export is built as a title, a two-item list with the current serial number and work
		// order, and then the table's own element.
		String title = ResourcePool.getInstance().getMessage(73786, new Object[]{});
		block.addElement(new TextTitle(1).addText(title));
		TextList list = new TextList();
		list.addItem(new TextListItem().addToContent(ResourcePool.getInstance().getMessage(58657, new Object[] {}) + ": " + getSelectedSnr()));
		list.addItem(new TextListItem().addToContent(ResourcePool.getInstance().getMessage(57501, new Object[] {}) + ": " + getSelectedWorkorder()));
		block.addElement(list);
		block.addElement(equipmentTable.produceElement());
		return block;
	}
	

	
	/**
	 * Interne Klasse zur Behandlung der Popups in der Tabelle (Mitte).
	 */
	protected class EquipmentPopupHandler implements EWPopupHandler {
		private JPopupMenu pmPopup;
		
		protected EquipmentPopupHandler() {
			super();
		}

		/**
		 * Left empty because the menu item's listener is the parent pane, not this handler.
		 */
		public void actionPerformed(ActionEvent event) {
		}
		
		public void createPopupMenu() {
			this.pmPopup = new JPopupMenu();
			JMenuItem mniShowSnrInfo = new JMenuItem();		
			mniShowSnrInfo.setText(resPool.getString(73830));		
			mniShowSnrInfo.setActionCommand("ShowEquipmentAndSnrInfo");
			mniShowSnrInfo.addActionListener(equipmentMainTabbedPanel);
			this.pmPopup.add(mniShowSnrInfo);				
		}
		
		public JPopupMenu getPopupMenu() {
			// The menu is built once on first request and reused for every later popup.
			if (this.pmPopup == null) {
				createPopupMenu();				
			}			
			return this.pmPopup;
		}						
	}	
	
	
	public void setSnr(String snr) {
		this.snrTf.setValue(snr);
		// Clears the work order so a previous value is not carried into the load that doClick
		// starts.
		this.woTf.setValue("");
		getLoadBtn().doClick();
	}
}
