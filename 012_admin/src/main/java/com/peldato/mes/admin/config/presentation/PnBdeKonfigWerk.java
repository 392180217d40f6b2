/*
 * Shows the configuration items of the currently selected plant in an editable table, with a combo
 * box to narrow them to one configuration group. fetchData loads the items from MesConfigService
 * for the plant id held by MesContext and wraps each one in a PlantConfigItemModify. It keeps the
 * full list in unfilteredData, and filterData then hands the group's subset to the inner table
 * model. Edits made through setValueAt mark the wrapper as changed, record it in the model's
 * change set and enable Save and Redo. btnSave_actionPerformed trims overlong fields, saves each
 * changed item and reloads, while a new default value is saved to the server at once when it is
 * confirmed. mesInitialize must run before data can show, because filterData does nothing until
 * the table exists.
 */
package com.peldato.mes.admin.config.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.core.config.domain.ConfigChangeModeEnum;
import com.peldato.mes.core.config.domain.ConfigGroup;
import com.peldato.mes.core.config.domain.ConfigGroupEnum;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.BdeWerkKonfigDO;
import com.peldato.mes.core.domain.entity.BdeWerkKonfigDO.COLUMN;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.confman.PlantConfigTxtCellMarker;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;

/**
 * Acts as its own GuiActionListener, so the group combo box's selection action arrives in
 * doAction, and as a CoreElementProducer for printed output.
 */
public class PnBdeKonfigWerk extends MesAdminConfigPanel implements CoreElementProducer, GuiActionListener {

	private static final long serialVersionUID = 4050483413230303032L;

	/**
	 * Title key handed to produceTitledTable when the table is produced for printing.
	 */
	static String TXT_DRUCK_TITLE =  "FACTORY_CONFIG";

	StandardPanel standardPanel;
	JPanel pnl_Werk;
	GuiComboBox	cbGroups;
	GuiLabelComponent lbCbGroups;
	
	GuiAction	cbGroupAction;

	JButton btnRedo = new JButton();
	JButton btnSave = new JButton();
	JButton btnClearServerCacheForWerk = new JButton();
	
	/**
	 * Full list from the last load, or null after a failed load; filterData derives the table rows
	 * from it, so changing the group needs no server call.
	 */
	List<PlantConfigItemModify> unfilteredData;
	/**
	 * Group chosen in the combo box; filterData treats null and the ALL group the same way and
	 * shows every item.
	 */
	ConfigGroup filterGroup;

	/**
	 * Plant id read from MesContext by the last fetchData; passed to the table model and used at
	 * save time for items that still carry plant id -1.
	 */
	private long plantId;

	/**
	 * Constructor
	 */
	public PnBdeKonfigWerk(){
		super(77517, 57814);
	}
	
	/**
	 * default permission check for panel
	 */
	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_KONFIG);
  }

	/**
	 * ini
	 */
	@SuppressWarnings({"serial"})
	protected void mesInitialize() {		 
		// Anonymous subclass of StandardPanel, hence the serial warning suppression on this
		// method.
		standardPanel = new StandardPanel(){};
		
    // The buttons call the same handlers the toolbar annotations bind, so a button and its toolbar
    // action behave alike.
    btnRedo.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { btnRedo_actionPerformed();} } );
    btnSave.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { btnSave_actionPerformed();} } );
    btnClearServerCacheForWerk.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { 
    	btnClearServerCacheForWerk_actionPerformed();
    } } );
    
    btnRedo.setMargin(new Insets(0, 0, 0, 0));
    btnRedo.setHorizontalAlignment(SwingConstants.LEADING);
    btnRedo.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnRedo.setIcon(MesAdminPanel.cancelIcon );
    btnRedo.setText(resPool.getString(57370));
    // Save and Redo start disabled; setValueAt enables them after the first real change and
    // fetchData disables them again.
    btnRedo.setEnabled(false);
    
    btnSave.setMargin(new Insets(0, 0, 0, 0));
    btnSave.setHorizontalAlignment(SwingConstants.LEADING);
    btnSave.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnSave.setIcon(MesAdminPanel.okIcon);
    btnSave.setText(resPool.getString(57905));
    btnSave.setEnabled(false);
    
    btnClearServerCacheForWerk.setMargin(new Insets(0, 0, 0, 0));
    btnClearServerCacheForWerk.setHorizontalAlignment(SwingConstants.LEADING);
    
    btnClearServerCacheForWerk.setHorizontalAlignment(SwingConstants.LEADING);
    btnClearServerCacheForWerk.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnClearServerCacheForWerk.setIcon(MesAdminPanel.refreshIcon );
    btnClearServerCacheForWerk.setText(ResourcePool.getInstance().getString(69991));

    cbGroups = new GuiComboBox();
    lbCbGroups = new GuiLabelComponent(74411,cbGroups);
    pnl_Werk = new JPanel();
    pnl_Werk.setLayout(new BorderLayout());
    pnl_Werk.add(lbCbGroups);
    
    // Selection changes raise this action object, and doAction recognises it by identity.
    cbGroupAction = cbGroups.createAction(SingleSelectionModel.SELECTION_ACTION,this);

    standardPanel.addTop(pnl_Werk, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10), 0, 0));
    // The model starts with no rows. The table must exist before fetchData runs, because
    // filterData returns early without it.
    standardPanel.createSumTable(new InnerTableModelWerkKonfig(null));
    standardPanel.addBottom(btnClearServerCacheForWerk, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 20, 5, 20 ), 0, 0));
    standardPanel.addBottom(new JLabel(" "), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 0 ), 0, 0));
    standardPanel.addBottom(btnRedo, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 0 ), 0, 0));
    standardPanel.addBottom(btnSave, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 20 ), 0, 0));

    
    // The combo box is filled first, then data is loaded, so filterGroup is still null here and
    // every item shows.
    prepareGroupComboBox();
		fetchData();
		add(standardPanel);
	}

	/**
	 * clears list and refreshes data from server
	 */
	@MesToolBarListener(MesToolBarAction.Refresh)
	public void btnRedo_actionPerformed() {
		// Redo throws away unsaved edits by reloading, since each model setData clears the change
		// set.
		fetchData();
	}

	/**
	 * stops an active cell editor of the table, if any
	 */
	private void stopCellEditing() {

		// Guards calls made before mesInitialize has created the table.
		if (standardPanel.getTable() == null)
			return;

		TableCellEditor tce = standardPanel.getTable().getCellEditor();
		// Stopping the editor commits its value through setValueAt, so text still being typed
		// counts as a change before a save or reload.
		if (tce != null)
			tce.stopCellEditing();
	}

	/**
	 * save pressed
	 */
	@MesToolBarListener(MesToolBarAction.Save)
	public void btnSave_actionPerformed() {
		// Commit any open editor first so that its value lands in the change set read below.
		stopCellEditing();
		try {
			
	    // The set filled by setValueAt. When it is empty the method returns without saving or
	    // reloading, and the table keeps its state.
	    Set<PlantConfigItemModify> chgSet = ((InnerTableModelWerkKonfig)standardPanel.getTable().getRealModel()).getChangedData();
	    
	    if(chgSet.size() == 0)
	    	return;

	    // Audit comment built from the user's name and first name and sent with every item saved
	    // below.
	    StringBuilder comment = new StringBuilder("User Update by: ");
	    comment.append(MesContext.instance().getUser().getPersStamm().getName()).append(", ")
	    	.append(MesContext.instance().getUser().getPersStamm().getVorname());
	    
	    for(PlantConfigItemModify pcim : chgSet){
	    	// An item whose plant id is -1 is given the plant loaded by fetchData before it is
	    	// saved, so the stored record belongs to that plant.
	    	if(pcim.getPci().getWerkId().equals(-1l)){
	    		pcim.getPci().setWerkId(plantId);
	    	}
	    	// Overlong names and descriptions are cut before the item goes to the server.
	    	checkLengthOfChangeableFields(pcim);
	    	// Items are saved one by one. If a save throws, the loop stops, earlier items stay
	    	// saved and later ones are not. The handler reports the error, and fetchData is
	    	// skipped, so the edits remain visible.
	    	ServiceLocator.getService(MesConfigService.class).savePlantConfigItem(MesContext.instance().getSessionContext(), pcim.getPci(), MesContext.instance().getPersId(), comment.toString());
	    }
	    
			// Reloading replaces the rows, clears the change set and disables Save and Redo.
			fetchData();
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

  /**
   * This method correct wrong length of column fields which can be changed.
   * The field will be cut and a warning message will be generated.
   * 
	 * @param pcim Configuration values as editable PlantConfigItem
   */
  private void checkLengthOfChangeableFields(PlantConfigItemModify pcim) {
    // Only CODE_BEZ and DESCRIPTION are checked; every other column falls through to default. The
    // DO is rebuilt from the item on each pass, so the second check sees the result of the first
    // trim.
    for (COLUMN column : BdeWerkKonfigDO.COLUMN.values()) {
      BdeWerkKonfigDO bdeWerkKonfigDO = pcim.getPci().convertToBdeWerkKonfigDO();
      int maxLength = -1;
      int length = -1;
      switch (column) {
        case CODE_BEZ:
          maxLength = BdeWerkKonfigDO.COLUMN.CODE_BEZ.getMaxLength();
          String codeBez = bdeWerkKonfigDO.getCodeBez();
          length = codeBez.length();
          // For example, with a maximum of 40 and a 45-character name, the first 40 characters are
          // kept and the warning reports 45 against 40.
          if (length > maxLength) {
            codeBez = codeBez.substring(0, maxLength);
            pcim.getPci().setCodeBez(codeBez);
            Long code = bdeWerkKonfigDO.getCode();
            LogHandler.debug(
                COLUMN.CODE.name() + "[" + code + "]: Current length " + length + " of "
                    + COLUMN.CODE_BEZ.name() + " field is longer than max length " + maxLength
                    + "!");
            // One warning dialog is shown per trimmed field. It names the item code and the column
            // label, with the actual and maximum length.
            MesOptionPane.showWarnDialog(PnBdeKonfigWerk.this,
                new ResourceMessage(103953, new Object[] { code }),
                new ResourceMessage(103954, new Object[] { new ResourceString(57245),
                    length, maxLength }));
          }
          break;
        case DESCRIPTION:
          maxLength = BdeWerkKonfigDO.COLUMN.DESCRIPTION.getMaxLength();
          String description = bdeWerkKonfigDO.getDescription();
          // length stays -1 for a null or empty description, so the comparison below fails and
          // nothing is cut.
          if (description != null && !description.isEmpty()) {
            length = description.length();
          }
          if (length > maxLength && description != null) {
            description = description.substring(0, maxLength);
            pcim.getPci().setDescription(description);
            Long code = bdeWerkKonfigDO.getCode();
            LogHandler.debug(
                COLUMN.CODE.name() + "[" + code + "]: Current length " + length + " of "
                    + COLUMN.DESCRIPTION.name() + " field is longer than max length " + maxLength + "!");
            MesOptionPane.showWarnDialog(PnBdeKonfigWerk.this,
                new ResourceMessage(103953, new Object[] { code }),
                new ResourceMessage(103954, new Object[] { new ResourceString(74420),
                    length, maxLength }));
          }
          break;
        default:
          break;
      }
    }
  }

  /**
	 * clear server cache pressed; only stops cell editing
	 */
	protected void btnClearServerCacheForWerk_actionPerformed() {
		stopCellEditing();
	}

	/**
	 * print pressed
	 */
	@MesToolBarListener(MesToolBarAction.Print)
	public void toolbarPrint() {		
		// Printing reuses the export path with an empty application name.
		exportToHtml("");
	}

	/**
	 * export selected
	 * @param extApp
	 */
	@MesToolBarListener(MesToolBarAction.Applications)
	public void exportToHtml(String extApp) {
		try {
			// Passed as an empty list of additional text lines for the export.
			Vector<String> text = new Vector<String>();
			standardPanel.getTable().exportToApplication(extApp, getTitle(), text);
		} catch (Exception e) {
			// Export errors are handed to the GUI exception handler and go no further.
			EwExceptionHandlerGUI.instance().consumeAll(e);
		}
	}

	/**
	 * intrface produceElement
	 */
	public CoreElement produceElement(){
		// Produces the table with the TXT_DRUCK_TITLE title key for print output.
		return standardPanel.getTable().produceTitledTable(null, TXT_DRUCK_TITLE);

	}

	/**
	 * prepare the group combobox with values
	 */
	private void prepareGroupComboBox() {
		MultiValueModel<ConfigGroup> groupModel = new MultiValueModel<ConfigGroup>();
		// Each group from ConfigGroup.getConfigGroupSet becomes one combo entry, in that set's
		// iteration order.
		for(ConfigGroup group: ConfigGroup.getConfigGroupSet()){
			groupModel.addValue(group);	
		}
		cbGroups.setModel(groupModel);
	}

	/**
	 * Interface to Suite - SITE selected - data changed
	 * 
	 * @param newSelectedSite
	 */
	@Override
	public void mesSiteChanged(BdeWerkDO newSelectedSite) {		
		// A site change reloads the items for the new plant and discards unsaved edits.
		fetchData();
	}

	/**
	 * get the data from server
	 */
	public void fetchData() {
		
		// Both buttons stay disabled until the next real edit after the reload.
		btnSave.setEnabled(false);
		btnRedo.setEnabled(false);
		
		// Any value still in the editor is committed into the old change set, which setData then
		// clears.
		stopCellEditing();

		try {			
			// The plant id is read again on every fetch, so a site switch takes effect here.
			plantId = MesContext.instance().getWerkId();
			List<PlantConfigItem> pciList = ServiceLocator.getService(MesConfigService.class).getAllPlantConfigItemList(MesContext.instance().getSessionContext(), plantId);
      List<PlantConfigItemModify> pcimList = new ArrayList<PlantConfigItemModify>();
      // A null result from the service gives an empty table rather than an error.
      if(pciList != null){
	      for(PlantConfigItem pci: pciList){
	      	pcimList.add(new PlantConfigItemModify(pci));
	      }
      }
			setData(pcimList); 
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			// After a failure, unfilteredData becomes null and the table shows zero rows.
			setData(null);
		}
	}

	/**
	 * set local data and filter
	 * @param aPciList
	 */
	private void setData(List<PlantConfigItemModify> aPciList){
		unfilteredData = aPciList;
		filterData();
	}

	/**
	 * filter data
	 */
	private void filterData(){
		if(standardPanel.getTable() == null)
			return;
		
		// No filtering when there is no list, no group or the ALL group. Otherwise, items without
		// an enum item belong only to NO_GROUP, and the rest are kept when their group is a member
		// of the chosen one.
		if(unfilteredData != null && filterGroup != null && !filterGroup.equals(ConfigGroupEnum.ALL.getConfigGroup())){
			List<PlantConfigItemModify> filterdList = new ArrayList<PlantConfigItemModify>();
			for (PlantConfigItemModify item : unfilteredData) {
				if(item.getPci().getPlantConfigEnumItem() == null){
					if (filterGroup.equals(ConfigGroupEnum.NO_GROUP.getConfigGroup())){
						filterdList.add(item);
					}
				}else if (item.getPci().getPlantConfigEnumItem().getGroup().getConfigGroup().isGroupMember(filterGroup)){
					filterdList.add(item);
				}
			}
			((InnerTableModelWerkKonfig)standardPanel.getTable().getRealModel()).setData(filterdList, plantId);
		}
		else{
			((InnerTableModelWerkKonfig)standardPanel.getTable().getRealModel()).setData(unfilteredData, plantId);
		}
	}
	

	/**
	 * language change requested
	 */
	public void setupLanguage() {
		try {
			System.out.println("Init-Language:"+getClass().toString());
			// Reloads the button and label texts, then repaints; any failure is shown in an error
			// dialog.
			initTexte();
			repaint();
		} catch (Exception ex) {
			StandardDialog.showErrorMessage(ex);
		}
	}

	/**
	 * init static texts
	 */
	private void initTexte() {
    // The same resource texts that mesInitialize sets, read again for the current language.
    btnRedo.setText(resPool.getString(57370));
    btnSave.setText(resPool.getString(57905));
    btnClearServerCacheForWerk.setText(ResourcePool.getInstance().getString(69991));
	  lbCbGroups.setLabelText(ResourcePool.getInstance().getString(74411));
	}

	/**
	 * inner class User Table Model
	 *
	 */
	private class InnerTableModelWerkKonfig extends EasyWorksDefaultTableModel{
		
		private static final long serialVersionUID = 3833179246486173746L;

		/**
		 * Copy of the panel's plant id, passed into the text-code cell marker of column 6.
		 */
		long plantId;
		List<PlantConfigItemModify> pcimList;
		/**
		 * Wrappers edited since the last setData. btnSave_actionPerformed reads this set, and each
		 * setData clears it.
		 */
		Set<PlantConfigItemModify> pcimChangeSet = new HashSet<PlantConfigItemModify>();
		/**
		 * Reassigned on every getValueAt call, so each returned cell object is new.
		 */
		ImageIconData myCv;
		ImageIcon edit_icon = ResourcePool.getInstance().getImageIcon(69466);
		ImageIcon new_icon = ResourcePool.getInstance().getImageIcon(67270);
		ImageIcon view_icon = ResourcePool.getInstance().getImageIcon(67149);

		/**
		 * The header order fixes the column indices used throughout: 3 is the code name, 5 the
		 * description, 7 the code value and 8 the default value.
		 */
		private final String[] columns = new String[] {
				 ResourcePool.getInstance().getString(56785),
      	 ResourcePool.getInstance().getString(74412), //GROUP
         ResourcePool.getInstance().getString(74418), //CODE
         ResourcePool.getInstance().getString(57245), //CODE_BEZ
         ResourcePool.getInstance().getString(74419), //ACTION
         ResourcePool.getInstance().getString(74420), //DESCRIPTION
         ResourcePool.getInstance().getString(74426), //TXT CODE
         ResourcePool.getInstance().getString(74421), //CODE VALUE
         ResourcePool.getInstance().getString(74423), //DEFAULT VALUE
         ResourcePool.getInstance().getString(74422), //TYPE
         ResourcePool.getInstance().getString(74425), //VALID FROM
         ResourcePool.getInstance().getString(57216), //CREATED
         ResourcePool.getInstance().getString(56225)  //STAMP
		};

		/**
		 * Parallel to columns, 13 entries each; createColumnModel2 indexes both arrays with the
		 * same i, so their lengths must match.
		 */
		private final int[] widths = new int[] { 25, 120, 60, 100, 180, 120, 60, 100, 100, 80, 80, 120, 120};
	
		/**
		 * ctor
		 * @param aPcimList
		 */
		public InnerTableModelWerkKonfig(final List<PlantConfigItemModify> aPcimList){
			// mesInitialize passes null here, which gives zero rows until setData is called.
			super("InnerTableModelWerkKonfig");
			
			pcimList = aPcimList;
			pcimChangeSet.clear();
			createColumnModel2();
		}
	
		/**
		 * create the table columns
		 */
		public void createColumnModel2(){
			for (int i = 0; i < columns.length; i++) {
				// Each column gets the id "col_index=" plus its position, for example
				// "col_index=7" for the code value.
				addColumn("col_index=" + i, columns[i], i, widths[i]);
			}
		}
		
		public List<PlantConfigItemModify> getData(){
			return pcimList;
		}

		public Set<PlantConfigItemModify> getChangedData(){
			return pcimChangeSet;
		}

		/**
		 * Plant id and list are replaced together, pending changes are forgotten, and the table is
		 * told to redraw every row.
		 */
		public void setData(final List<PlantConfigItemModify> aPcimList, long aPlantId){
			plantId = aPlantId;
			pcimList = aPcimList;
			pcimChangeSet.clear();
			fireTableDataChanged();
		}
	
		@Override
		public int getColumnCount() {
			return columns.length;
		}

		/**
		 * Anzahl der Zeilen
		 *
		 * @return number of rows
		 */
		@Override
		public int getRowCount() {
			// A null list, as after a failed load, counts as zero rows.
			if(pcimList == null)
				return 0;
			
			return pcimList.size();
		}

		/**
		 * User Objekt je Zeile
		 *
		 * @param row Row Number
		 * @return Object of the row
		 */
		@Override
		public Object getRecord(final int row) {
			return pcimList.get(row);
		}

		@Override
		public boolean isCellEditable(final int row, final int col) {
			
			if(pcimList == null || pcimList.size() < row)
				return false;

			boolean changable = true;
			PlantConfigItemModify data = pcimList.get(row);
			
      // Items whose enum item is NOT_CHANGEABLE lock the value and default columns 7 and 8; the
      // name and description in columns 3 and 5 stay editable.
      if(data.getPci().getPlantConfigEnumItem() != null && data.getPci().getPlantConfigEnumItem().getChangeable() != null 
      		&& data.getPci().getPlantConfigEnumItem().getChangeable().equals(ConfigChangeModeEnum.NOT_CHANGEABLE)){
      	changable = false;
      }
      
			// Only columns 3, 5, 7 and 8 can ever be edited; 7 and 8 also depend on the changeable
			// check above.
			switch (col) {
				case 0: 
					return false;
				case 1: 
					return false;
				case 2: 
					return false;
				case 3: 
					return true;					
				case 4: 
					return false;
				case 5: 
					return true;
				case 6: 
					return false;
				case 7: 
					return changable;
				case 8: 
					return changable;
				case 9: 
					return false;
				case 10: 
					return false;
				case 11: 
					return false;
				case 12: 
					return false;
				default: 
					return false;
			}
		}

		/**
		 * Value in Cell
		 *
		 * @param row Row Number
		 * @param col Column Number
		 * @return cell value, null if the row has no data
		 */
		@SuppressWarnings("deprecation")
		@Override
		public Object getValueAt(final int row, final int col) {

			if(pcimList == null || pcimList.size() < row)
				return null;

			PlantConfigItemModify pcim = pcimList.get(row);
			
			if(pcim == null)
				return null;

			PlantConfigItem pci =  pcim.getPci();			
			if(pci == null)
				return null;
						
			// A fresh cell object with no icon and no tooltip; each case fills in what it needs.
			myCv = new ImageIconData(null,null);
			switch (col) {
				case 0:
					// The status column checks in priority order: edited in this session, then not
					// yet persisted (shown with a "New - " prefix), then a changeable mode with
					// the edit icon, else the view icon. A null change mode gives an empty cell.
					if(pci.getChgMode() == null)
						return null;
					
					if(pcim.isHasChanged()){
						myCv.setIcon(edit_icon);
						myCv.setToolTip(ResourcePool.getInstance().getString(75199));
						myCv.setValue(ResourcePool.getInstance().getString(75199));						
					}else if(!pci.isPersist()){
						myCv.setIcon(new_icon);
						myCv.setToolTip("New - " + ResourcePool.getInstance().getString(pci.getChgMode().getItem().getResourceId()));
						myCv.setValue("New - " + ResourcePool.getInstance().getString(pci.getChgMode().getItem().getResourceId()));
					}
					else if(pci.getChgMode().isChangeable()){
						myCv.setIcon(edit_icon);
						myCv.setToolTip(ResourcePool.getInstance().getString(pci.getChgMode().getItem().getResourceId()));
						// The value is the mode item itself, while the tooltip is its resource
						// text.
						myCv.setValue(pci.getChgMode().getItem());						
					}else{
						myCv.setIcon(view_icon);
						myCv.setToolTip(ResourcePool.getInstance().getString(pci.getChgMode().getItem().getResourceId()));
						myCv.setValue(pci.getChgMode().getItem());						
					}
					return myCv;
				
				case 1:
					// Group column shows the full resource name of the item's group in both value
					// and tooltip.
					myCv.setToolTip(pci.getGroup().getConfigGroup().getFullResName());
					myCv.setValue(pci.getGroup().getConfigGroup().getFullResName());
					return myCv;
				
				case 2:
					myCv.setToolTip(""+pci.getCode());
					myCv.setValue(String.valueOf(pci.getCode()));
					return myCv;

				case 3:
					if (pci != null){
						if(pcim.hasCodeBezChanged())
							myCv.setIcon(edit_icon);
						myCv.setToolTip(pci.getCodeBez());
						myCv.setValue(pci.getCodeBez());
					}
					return myCv;
					
				case 4:
					// Column 4 shows the enum item's own description and stays empty without an
					// enum item; column 5 shows the item's editable description. Both take the
					// edit icon when the description has changed.
					if (pci != null && pci.getPlantConfigEnumItem() != null){
						if(pcim.hasDescriptionChanged())
							myCv.setIcon(edit_icon);
						myCv.setToolTip(pci.getPlantConfigEnumItem().getDescription());
						myCv.setValue(pci.getPlantConfigEnumItem().getDescription());
					}
					return myCv;

				case 5:
					if (pci != null){
						if(pcim.hasDescriptionChanged())
							myCv.setIcon(edit_icon);
						myCv.setToolTip(pci.getDescription());
						myCv.setValue(pci.getDescription());
					}
					return myCv;

				case 6:
					if (pci != null){
						// Column 6 holds a marker built from the item and the model's plant id.
						myCv.setValue(new PlantConfigTxtCellMarker(pci, true, plantId));
					}
					return myCv;

				case 7:
					// A null typed value is shown as "-", while the tooltip still lists the value
					// and its defaults.
					if(pci.getTypedCodeValue() != null){
						if(pcim.hasCodeValueChanged())
							myCv.setIcon(edit_icon);
						myCv.setValue(pci.getTypedCodeValue());
						myCv.setToolTip(getDefaultToolTipString(pcim));
					}
					else{
						myCv.setValue("-");
						myCv.setToolTip(getDefaultToolTipString(pcim));
					}
					return myCv;

				case 8:
					// The cell stays empty when the item has no default value; otherwise it shows
					// the typed default.
					if(pci.getDefaultValue() != null){
						myCv.setToolTip(getDefaultToolTipString(pcim));
						myCv.setValue(pci.getTypedDefaultValue());
					}
					return myCv;
				
				case 9:
					myCv.setToolTip(ResourcePool.getInstance().getString(pci.getDataType().getItem().getResourceId()));
					myCv.setValue(pci.getDataType().getItem());
					return myCv;
					
				case 10:
					if(pci.getPlantConfigEnumItem() != null){
						// Version number and comment of the enum item's "since" version; items
						// without an enum item show "---".
						myCv.setToolTip(pci.getPlantConfigEnumItem().getSinceVersion().getMesVersion().getVersNo()
								+ " " + pci.getPlantConfigEnumItem().getSinceVersion().getMesVersion().getVersComment());
						
						myCv.setValue(pci.getPlantConfigEnumItem().getSinceVersion().getMesVersion().getVersNo()
								+ " " + pci.getPlantConfigEnumItem().getSinceVersion().getMesVersion().getVersComment());						
					}
					else{
						myCv.setValue("---");
						myCv.setToolTip("---");
					}
					return myCv;
					
				case 11:
					if (pci != null){
						// The tooltip carries the date formatted with the global date format, and
						// the cell value keeps the date object itself.
						myCv.setToolTip(DateStringFormatter.globalDateFormat.format(pci.getCreated()));
						myCv.setValue(pci.getCreated());
					}
					return myCv;
				
				case 12:
					if (pci != null){
						myCv.setToolTip(DateStringFormatter.globalDateFormat.format(pci.getStamp()));
						myCv.setValue(pci.getStamp());						
					}
					return myCv;

				default:
					return myCv;
			}
		}
		
		/**
		 * get string for tt
		 * @param aPcim
		 * @return html tooltip text
		 */
		private String getDefaultToolTipString(PlantConfigItemModify aPcim){
			
			PlantConfigItem pci = aPcim.getPci();
			// Builds an HTML tooltip with the code in bold, then a bordered table of three rows:
			// the current value, the user default and the MES default, each "---" when absent.
			StringBuilder tp = new StringBuilder("<html>");
			tp.append("<b>").append(ResourcePool.getInstance().getString(74418)).append(": ").append(pci.getCode()).append("</b>");
			tp.append("<table border=\"1\">");				
			Object _default = "---";
			// The current value is shown only for persisted items. If a persisted value was
			// changed from 5 to 10, the row reads " * Value | 10 [5]", with the original in
			// brackets.
			if(pci.isPersist()){			
				_default = pci.getTypedCodeValue(); 
			}
			tp.append("<tr>");
			tp.append("<td>");
				if(aPcim.hasCodeValueChanged()){
					tp.append(" * ");
				}
				tp.append("Value").append("</td>");
				tp.append("<td>").append(_default);
				if(aPcim.hasCodeValueChanged()){
					tp.append("   [").append(aPcim.getCodeValueOrg()).append("]");
				}
				tp.append("</td>");
			tp.append("</tr>");
			_default = "---";
			if(pci.getTypedDefaultValueUser() != null){
				_default = pci.getTypedDefaultValueUser(); 
			}
			tp.append("<tr>");
			tp.append("<td>").append("User-Default").append("</td>");
			tp.append("<td>").append(_default).append("</td>");
			tp.append("</tr>");
			_default = "---";
			// The MES default is read only when an enum item exists.
			if(pci.getPlantConfigEnumItem() != null){			
				_default = pci.getTypedDefaultValueMES(); 
			}
			tp.append("<tr>");
			tp.append("<td>").append("MES-Default").append("</td>");
			tp.append("<td>").append(_default).append("</td>");
			tp.append("</tr>");
			tp.append("</table></html>");
			return tp.toString();
		}

		/**
		 *
		 * @param value new cell value
		 * @param row Row Number
		 * @param col Column Number
		 */
		@Override
		public void setValueAt(final Object value, final int row, final int col) {
			
			// The row index is used without a range check; the table calls this method only for
			// cells that isCellEditable allowed.
			PlantConfigItemModify pcim = pcimList.get(row);			
			if(pcim == null)
				return;

			PlantConfigItem pci =  pcim.getPci();
			if(pci == null)
				return;
			
			boolean changed = false;
			switch (col) {
				case 3: 
					// Columns 3 and 5 call toString on the value directly, so they rely on the
					// editor supplying a non-null value, whereas 7 and 8 ignore null. Only a
					// differing value sets changed, so entering the same text leaves the row
					// unmarked.
					if(pci.getCodeBez() == null || !pci.getCodeBez().equals(value.toString())){
						pci.setCodeBez(value.toString());
						changed = true;
					}
					break;
				case 5: 
					if(pci.getDescription() == null || !pci.getDescription().equals(value.toString())){
						pci.setDescription(value.toString());
						changed = true;
					}					
					break;					
				case 7: 
					if(value != null){
						if(pci.getCodeValue() == null || !pci.getCodeValue().equals(value.toString())){
							pci.setCodeValue(value.toString());
							changed = true;
						}
					}
					break;
				case 8: 
					if(value != null){
						if(pci.getDefaultString() == null || !pci.getDefaultString().equals(value)){
							// A default change does not go through the change set. The user must
							// confirm, then it is saved to the server at once; declining returns
							// with nothing changed.
							int ret = JOptionPane.showConfirmDialog(PnBdeKonfigWerk.this,
									resPool.getString(77848),
									"", JOptionPane.YES_NO_OPTION);
	
							if (ret != JOptionPane.YES_OPTION) {
								return;
							}
							
							BdeWerkKonfigDO oldDefaultBdeWerkKonfigDO = pci.getDefaultWerkKonfigDo();

							// If no default record exists yet, one is built from the item's
							// fields, with plant id -1, text code 0 and the current user.
							if(pci.getDefaultWerkKonfigDo() == null){
								BdeWerkKonfigDO defaultBdeWerkKonfigDO = new BdeWerkKonfigDO();
								defaultBdeWerkKonfigDO.setCode(pci.getCode());
								defaultBdeWerkKonfigDO.setWerkId(-1l);
								defaultBdeWerkKonfigDO.setCodeBez(pci.getCodeBez());
								defaultBdeWerkKonfigDO.setDescription(pci.getDescription());
								defaultBdeWerkKonfigDO.setCodeTyp(pci.getCodeTyp());
								defaultBdeWerkKonfigDO.setChangeable(pci.getChangeable());
								defaultBdeWerkKonfigDO.setTxtCode(0l);
								defaultBdeWerkKonfigDO.setUserId(MesContext.instance().getPersId());
								pci.setDefaultWerkKonfigDo(defaultBdeWerkKonfigDO);
							}
							
							pci.getDefaultWerkKonfigDo().setCodeValue(value.toString());
							BdeWerkKonfigDO res = null;
							try {
								// The record returned by the server replaces the local one. On
								// failure the previous record, which may be null, is put back, so
								// a failed save leaves no half-built default attached.
								res = ServiceLocator.getService(MesConfigService.class).saveDefaultPlantConfig(MesContext.instance().getSessionContext(), pci.getDefaultWerkKonfigDo(), MesContext.instance().getPersId(),"Set default PlantConfigCode:" + value);
								pci.setDefaultWerkKonfigDo(res);
							} catch (Throwable th) {
								MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
								pci.setDefaultWerkKonfigDo(oldDefaultBdeWerkKonfigDO);
							}
						}
					}
					break;
			}			

			// Only columns 3, 5 and 7 set changed; a default edit in column 8 never marks the row
			// or enables Save.
			if (changed) {
				pcim.setHasChanged(true);
				pcimChangeSet.add(pcim);
				btnSave.setEnabled(true);
				btnRedo.setEnabled(true);
			}
		}				
	}
	
	@Override
	public void doAction(GuiAction action) {
		// Only the combo box's selection action is handled, matched by identity against the action
		// created in mesInitialize.
		if(action == cbGroupAction){
			
			// A null selection is stored as well, and filterData then treats it like ALL.
			ConfigGroup selGroup = (ConfigGroup)cbGroups.getSelectedValue();
			if(selGroup != null)
				filterGroup = selGroup;
			else
				filterGroup = selGroup;
			
			// Re-filters from unfilteredData without a server call; this also clears the model's
			// change set.
			filterData();
		}	  
	}

	public void changeButtonMenue() {
	}
}
