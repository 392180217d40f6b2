/*
 * A modal dialog lists the given stock headers as versions, one per row, and lets the user pick
 * one to replace a matching component in the BOM editor. The constructor stores the headers,
 * position, edit model, view and the view's controller, and then calls init, which builds the
 * table and the OK and Cancel buttons and shows the dialog. On OK, doAction reads the selected row
 * and changeComp looks for the editor component whose KOMP_NAME equals the position's. For the
 * first match it sends a copy carrying the chosen header's werkId, version and stage to the
 * controller as a CHANGE_COMP_FROM_OTHER_SITE event. The inner table model shows each header as
 * twelve read-only columns, the first as a status icon.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.exceptions.AppError;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.layout.GuiGridBagLayout;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.gui.model.I18nText;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBNodeTableView;
import com.peldato.mes.admin.bom.presentation.model.BEEditModel;
import com.peldato.mes.admin.bom.presentation.model.BEModel;
import com.peldato.mes.admin.bom.presentation.model.CompNodeObject;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.ListSelectionModel;

public class BESelectBomVersionDialog extends GuiDialog implements GuiActionListener
{

	private static final long serialVersionUID = -2562711048544272497L;
	/**
	 * Replaced by the constructor argument; a null argument reaches the table model, whose setData
	 * substitutes an empty array.
	 */
	private StkHeader[] data = new StkHeader[0];
	private BEEditModel beEditModel;
	private DTBController dtbController;
	private SkslVerTableModel tableModel;
	private DefaultListSelectionModel selectionModel;
	private EasyWorksSumTablePanel tablePanel;
	private GuiButton takePartBtn;
	private GuiButton cancelBtn;
	private DTBNodeTableView dtbView;
	/**
	 * Only its KOMP_NAME is read, to find the editor component that the chosen version replaces.
	 */
	private StkPosition stkPosition;
	
	
	/**
	 * dtbView must not be null because its controller is fetched here, and every field must be
	 * assigned before init, since init shows the dialog.
	 */
	public BESelectBomVersionDialog(JFrame frame, String title, StkHeader[] headers,StkPosition pos,BEEditModel model,DTBNodeTableView dtbView) {
		super(frame);
		data=headers;
		this.beEditModel=model;
		this.dtbView=dtbView;
		this.dtbController=dtbView.getController();
		this.stkPosition=pos;
		init(title);
	}
	
	private void init(String title)
	{
		
  		setTitle(title);
		setModal(true);
		setSize(new Dimension(550, 350));
		getContentPane().setLayout(new GuiBorderLayout());
		
		tableModel= new SkslVerTableModel();
		tableModel.setData(data);
		// Single selection makes getSelectedRow identify exactly one header.
		selectionModel = new DefaultListSelectionModel();
		selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tablePanel = new EasyWorksSumTablePanel(tableModel);
		// The selection model goes on masterTable, the same table that doAction later reads.
		tablePanel.masterTable.setSelectionModel(selectionModel);
		
        takePartBtn = new GuiButton(GuiButton.OK_ACTION_ID);
        takePartBtn.addGuiActionListener(this);
        cancelBtn = new GuiButton(GuiButton.CANCEL_ACTION_ID);
        cancelBtn.addGuiActionListener(this);
        
        GuiPanel panelBtn = new GuiPanel( new GuiGridBagLayout(2) );
        panelBtn.add(takePartBtn);
        panelBtn.add(cancelBtn);
        
        getContentPane().add(tablePanel,"Center");
		getContentPane().add(panelBtn,"South");
		
		// Showing the dialog is the last step of construction, so callers need no separate show
		// call.
		setVisible(true);
		
	}

	/*
	 * @see com.peldato.gui.event.GuiActionListener#doAction(com.peldato.gui.event.GuiAction)
	 */
	public void doAction(GuiAction action) {
		// Cancel closes the dialog without changing any component.
		if(action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))
		{
				dispose();
		}
		if(action.getActionId().equals(GuiButton.OK_ACTION_ID))
		{
				int ROW;
				
				// getSelectedRow yields -1 when no row is selected.
				ROW = tablePanel.masterTable.getSelectedRow();
				
				// With no selection the user gets an info message and the dialog closes with
				// nothing changed.
				if ( ROW < 0 )
				{
					GuiOptionPane.showInfoDialog(null, 73057); 
				    dispose();
				    return;
				}
				
				// A failure shows a warning, and the dialog closes in either outcome.
				try {
					changeComp(ROW);
				} catch (AppError e) {
					GuiOptionPane.showWarnDialog(null, 60443,new ResourceString(73057));
					e.printStackTrace();
				}
				
				dispose();
		}
		
	}
	
	/**
	 * Change the selected component by the selected stk_id
	 * 
	 * @param ROW
	 *            JTable row
	 */
	
	
	protected void changeComp(
			int ROW) 
			throws AppError
	{
		// Resolves the row to its header, then replaces the first editor component with the same
		// KOMP_NAME as stkPosition by a copy pointing at that header's version; AppError signals a
		// missing header or a controller failure.
		StkHeader HEADER = null;
		HEADER = (StkHeader) tableModel.getRecord(ROW);
		
		// getRecord indexes the array directly, so this branch runs only for a null element; an
		// out-of-range row throws an index exception instead.
		if ( HEADER == null )
		{
			throw new AppError(0, ResourcePool.getInstance().getMessage(73057, new Object[0]));
		}
		
		// Copies the editor's component array into a list so the search below can walk it by
		// index.
		ArrayList<CompNodeObject> list=new ArrayList(Arrays.asList(beEditModel.getEditorComponents()));
		

		
		// Linear search; if no name matches, the method returns silently and the caller still
		// closes the dialog.
		for(int i=0;i<list.size();i++)
		{
			CompNodeObject COMP_NODE=list.get(i);
			if(COMP_NODE.getCompInfo().KOMP_NAME.equals(stkPosition.KOMP_NAME))
			{
				// The new position starts as a copy built from the matched component's info, and
				// the next lines overwrite only plant, version, stage and update info.
				StkPosition NEW_COMP_INFO=BEModel.createComponent(COMP_NODE.getCompInfo());
				
				NEW_COMP_INFO.werk_id=HEADER.werkId;
				NEW_COMP_INFO.kompStkVers=HEADER.stk_vers;
				NEW_COMP_INFO.kompSkslStg=HEADER.stk_stg;
				NEW_COMP_INFO.updateInfo.updateCode = -1;
				NEW_COMP_INFO.updateInfo.timeStamp = System.currentTimeMillis();
				
				CompNodeObject newCNO =new CompNodeObject(NEW_COMP_INFO); 
				// The event carries the edit model, the view, the command string, the new node and
				// a false flag to the controller.
				DTBActionEvent CHANGE_COMP_EVT = new DTBActionEvent(beEditModel,dtbView, "CHANGE_COMP_FROM_OTHER_SITE",
		                "change comp from other site by stk version", 
		                newCNO, false);
				
				try {
					
					dtbController.dtbActionPerformed(CHANGE_COMP_EVT);
					
				} catch (Exception e) {
					throw new AppError(0, ResourcePool.getInstance().getMessage(73049, new Object[0]));
				}
				
				// Returning here limits the replacement to the first match, even if later
				// components share the name.
				return;
			}
		}
		
	}	
	
	
	/* ----------------------------------------------------------------------- */
    /* TABLEMODEL */
    /* ----------------------------------------------------------------------- */
    private class SkslVerTableModel extends EasyWorksDefaultTableModel
    {
        private static final long serialVersionUID = 846449040191577495L;

        /**
         * Column titles are looked up once per model instance; each one serves as both the column
         * name and its key in addColumn.
         */
        private final String TXT_COL_BOM_LIST_PART_NUMBER = ResourcePool.getInstance().getString(60539);
        private final String TXT_COL_BOM_LIST_PART_NAME = ResourcePool.getInstance().getString(60529);
        private final String TXT_COL_BOM_LIST_BOM_VERSION = ResourcePool.getInstance().getString(60200);
        private final String TXT_COL_BOM_LIST_ECN = ResourcePool.getInstance().getString(60398);
        private final String TXT_COL_BOM_LIST_ECN_HOST = ResourcePool.getInstance().getString(60442);
        private final String TXT_COL_BOM_LIST_CHANGE_NOTE_INFO = ResourcePool.getInstance().getString(60522);
        private final String TXT_COL_BOM_LIST_BOM_VER_VALID_FROM = ResourcePool.getInstance().getString(60391);
        private final String TXT_COL_BOM_LIST_BOM_VER_VALID_TO = ResourcePool.getInstance().getString(60284);
        private final String TXT_COL_BOM_LIST_PROC_VERSION = ResourcePool.getInstance().getString(60155);
        private final String TXT_COL_BOM_LIST_PROC_VER_VALID_FROM = ResourcePool.getInstance().getString(60080);
        private final String TXT_COL_BOM_LIST_PROC_VER_VALID_TO = ResourcePool.getInstance().getString(60385);
        private final String TXT_COL_BOM_LIST_STATUS = ResourcePool.getInstance().getString(60141);
        /**
         * Descriptions attached to the five status icons in createStateMappings.
         */
        private final String TXT_ICON_NORMAL = ResourcePool.getInstance().getString(60468);
        private final String TXT_ICON_LOCK = ResourcePool.getInstance().getString(60502);
        private final String TXT_ICON_UNLOCK = ResourcePool.getInstance().getString(60249);
        private final String TXT_ICON_UNRELEASED = ResourcePool.getInstance().getString(60192);
        private final String TXT_ICON_HALF_UNRELEASED = ResourcePool.getInstance().getString(60153);
        
        /**
         * Holds the model's own rows, separate from the dialog's field of the same name; setData
         * never leaves it null.
         */
        private StkHeader[] data = new StkHeader[0];
        /**
         * Maps the integer status codes from column 0 to icons.
         */
        private MappingCellRenderer updateStateRenderer = new MappingCellRenderer();

        public SkslVerTableModel()
        {

                // The order of the addColumn calls (indexes 0 to 11) must match the switch in
                // getValueAt and the fixed count in getColumnCount.
                super( "BESkslVerTableModel" );
                addColumn(TXT_COL_BOM_LIST_STATUS ,TXT_COL_BOM_LIST_STATUS,  0, 80);
                addColumn(TXT_COL_BOM_LIST_PART_NUMBER ,TXT_COL_BOM_LIST_PART_NUMBER,  1, 100);
                addColumn(TXT_COL_BOM_LIST_PART_NAME ,TXT_COL_BOM_LIST_PART_NAME,  2, 120);
                addColumn(TXT_COL_BOM_LIST_BOM_VERSION ,TXT_COL_BOM_LIST_BOM_VERSION,  3, 80);
                addColumn(TXT_COL_BOM_LIST_ECN ,TXT_COL_BOM_LIST_ECN,  4, 80);
                addColumn(TXT_COL_BOM_LIST_ECN_HOST ,TXT_COL_BOM_LIST_ECN_HOST,  5, 80);
                addColumn(TXT_COL_BOM_LIST_CHANGE_NOTE_INFO ,TXT_COL_BOM_LIST_CHANGE_NOTE_INFO,  6, 80);
                addColumn(TXT_COL_BOM_LIST_BOM_VER_VALID_FROM ,TXT_COL_BOM_LIST_BOM_VER_VALID_FROM,  7, 80);
                addColumn(TXT_COL_BOM_LIST_BOM_VER_VALID_TO ,TXT_COL_BOM_LIST_BOM_VER_VALID_TO,  8, 80);
                addColumn(TXT_COL_BOM_LIST_PROC_VERSION ,TXT_COL_BOM_LIST_PROC_VERSION,  9, 80);
                addColumn(TXT_COL_BOM_LIST_PROC_VER_VALID_FROM ,TXT_COL_BOM_LIST_PROC_VER_VALID_FROM,  10, 80);
                addColumn(TXT_COL_BOM_LIST_PROC_VER_VALID_TO ,TXT_COL_BOM_LIST_PROC_VER_VALID_TO,  11, 80);
                
                
                // Mappings are filled before the renderer is attached to column 0.
                createStateMappings();
                getColumn(0).setCellRenderer(updateStateRenderer);
                
        }

        public int getRowCount()
        {
                return data.length;
        }

        public Object getRecord(int row)
        {
                // No bounds check: an out-of-range row throws ArrayIndexOutOfBoundsException.
                return data[ row ];
        }

        public void setData(StkHeader[] newData)
        {
                // Translation runs before the null check, so it also receives null when null is
                // passed.
                I18nTranslationCache.translate(newData);
                if (newData == null)
                {
                        newData = new StkHeader[0];
                }
                this.data = newData;
                fireTableDataChanged();
        }

        public int getColumnCount()
        {
                return 12;
        }

        public boolean isCellEditable(int nRow, int nCol)
        {
                return false;
        }

        /**
         * returns the value of the given cell
         * 
         * @param row
         *            row nr
         * @param nCol
         *            column nr
         * @return value
         */
        public Object getValueAt(int row, int nCol)
        {
                
                // Out-of-range rows render as "-" instead of failing.
                if ((row < 0) || (row >= getRowCount()))
                {
                        return "-";
                }
                
                StkHeader value = data[row];
                switch (nCol)
                {
                case 0:
                
                    	// Status codes are checked in order: another user's edit gives 1, the
                    	// current user's edit gives 2, both release flags false gives 3, both true
                    	// gives 0, and mixed flags give 4. With the current user 42: edit_user_id
                    	// 7 gives 1 and 42 gives 2; edit_user_id 0 with released true and
                    	// fart_relased false gives 4. If getPersId returns 0, an unedited header
                    	// falls into the second branch and shows 2.
                    	long user_id=MesContext.instance().getPersId();
                    	
                    	if(value.edit_user_id!=user_id && value.edit_user_id!=0)
                    	{
                    		return 1;
                    	}
                    	else if(value.edit_user_id==user_id)
                    	{
                    		return 2;
                    	}
                    	else if(value.released == false && value.fart_relased == false)
                    	{
                    		return 3;
                    	}
                    	else if(value.released == true && value.fart_relased == true)
                    	{
                    		return 0;
                    	}
                    	return 4;

                case 1:
                	
                    return value.artikel;
                    
                case 2:

                	
                	// Wraps a method reference to getArtikelBez rather than a fixed string.
                	return new I18nText( value::getArtikelBez );
                	
                case 3:
                
                	// Concatenation with "" turns the numeric version into text.
                	return value.stk_vers + "";
                	
                case 4:
                    return value.stk_host;
                    
                case 5:
                    return value.stk_info;
                    
                case 6:
                	
                	return value.stkChangeNote.text;
                    
                case 7:
                	
                	// The stored long is taken as milliseconds since the epoch; the date columns
                	// that follow do the same.
                	Date DATE1 = new Date(value.stk_anlauf);
                	return DATE1;
                
                case 8:
                
                	Date DATE2 = new Date(value.stk_auslauf);
                	return DATE2;
                
                case 9:
                	
                    return value.fart + "";
                    
                case 10:
                	
                	Date DATE3 = new Date(value.fart_anlauf);
                	return DATE3;
                
                case 11:
                
                	Date DATE4 = new Date(value.fart_auslauf);
                	return DATE4;
                	
                default:
                    return "";
                }
        }

        /**
         * Builds the icon table for the status column; the codes 0 to 4 here must match the values
         * returned for column 0 in getValueAt.
         */
        protected void createStateMappings()
        {

            ImageIcon UPD_STATE_ORG_ICON = ResourcePool.getInstance().getImageIcon(67158);
            ImageIcon UPD_STATE_LOCK_ICON = ResourcePool.getInstance().getImageIcon(67044);
            ImageIcon UPD_STATE_UNLOCK_ICON = ResourcePool.getInstance().getImageIcon(67045);
            ImageIcon UPD_STATE_UNRELEASED_ICON = ResourcePool.getInstance().getImageIcon(67046);
            ImageIcon UPD_STATE_HALF_UNRELEASED_ICON = ResourcePool.getInstance().getImageIcon(67162);
            CodeValueMap[] MAPPINGS = new CodeValueMap[5];
            UPD_STATE_ORG_ICON.setDescription(TXT_ICON_NORMAL);
            UPD_STATE_LOCK_ICON.setDescription(TXT_ICON_LOCK);
            UPD_STATE_UNLOCK_ICON.setDescription(TXT_ICON_UNLOCK);
            UPD_STATE_UNRELEASED_ICON.setDescription(TXT_ICON_UNRELEASED);
            UPD_STATE_HALF_UNRELEASED_ICON.setDescription(TXT_ICON_HALF_UNRELEASED);
            

            // Each code k is stored at MAPPINGS[k].
            MAPPINGS[0] = new CodeValueMap(0,UPD_STATE_ORG_ICON);
            MAPPINGS[1] = new CodeValueMap(1,UPD_STATE_LOCK_ICON);
            MAPPINGS[2] = new CodeValueMap(2,UPD_STATE_UNLOCK_ICON);
            MAPPINGS[3] = new CodeValueMap(3,UPD_STATE_UNRELEASED_ICON);
            MAPPINGS[4] = new CodeValueMap(4,UPD_STATE_HALF_UNRELEASED_ICON);

            updateStateRenderer.setMappings(MAPPINGS);
        }
    }
}
