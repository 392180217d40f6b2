/*
 * Backs a Swing table of demand orders (BedarfErpStruct records). It holds the current record
 * array and turns each record into 36 columns, most of them wrapped in ColorValue objects, and it
 * attaches specific cell renderers when it is built. setData replaces the array, registers the
 * model once as mouse listener on its table and fires a full refresh. A click becomes a CellEvent
 * that comes back to cellTriggered, where double clicks on three columns open a popup or fire
 * SELECT_BOM_VERSION / SELECT_WP_VERSION action events. viewPainted tints updated or locked rows,
 * and startUpdate/stopUpdate give one controller at a time a counted update permission.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.gui.FlagPropCellRenderer;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.event.CellEvent;
import com.peldato.gui.apptoolkit.mvc.event.CellListener;
import com.peldato.gui.apptoolkit.mvc.event.PaintEvent;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.entity.ErpBedarfErpDO;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.mrp.presentation.gui.DSPBeschaffungsartRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPDateTimeRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPDispoModeRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPGroupRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPInfoPopupView;
import com.peldato.mes.mrp.presentation.gui.DSPOrderBOMRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderMinStartDateRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderStateERPRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderStateEWRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderTypeRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderWPRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPSperrFlagRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPStkModeRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPSubOrderGenRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.util.tool.KeyListTable;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Date;
import java.util.EventListener;
import java.util.EventObject;
import java.util.Map;

import javax.swing.UIManager;

/**
 * Implements Model for the update-permission protocol and PropertyChangeListener for customer
 * mapping updates. It also implements CellListener and MouseListener so the model handles clicks
 * on its own table.
 */
public class DSPOrderTableModel extends EasyWorksDefaultTableModel implements Model, PropertyChangeListener, CellListener, MouseListener
{
    /**
     * Narrows the inherited table to EasyWorksDefaultTable; the cast throws ClassCastException if
     * the model is attached to another table type.
     */
    public EasyWorksDefaultTable getEWTable()
    {
        return (EasyWorksDefaultTable)super.getTable();
    }

    public final static String ROWS="DSPOrderTableModelROWS";
    /**
     * Shared ColorValue that getColorValue reuses when it is non-null; while it stays null, every
     * cell value gets a new ColorValue.
     */
    protected ColorValue colorValue=null;
    /**
     * One date renderer instance serves all three date columns: delivery, start and dispo date (8,
     * 9, 10).
     */
    protected DSPDateTimeRenderer dtRenderer=new DSPDateTimeRenderer(DSPResource.DATE_FORMAT);
    protected DSPOrderMinStartDateRenderer minStartDateRenderer=new DSPOrderMinStartDateRenderer();
    protected DSPGroupRenderer groupRenderer=new DSPGroupRenderer();
    protected DSPOrderTypeRenderer typeRenderer=new DSPOrderTypeRenderer();
    protected FlagPropCellRenderer mrpValidFlagRenderer=new FlagPropCellRenderer();



    protected DSPOrderStateEWRenderer stateEWRenderer=new DSPOrderStateEWRenderer();
    protected DSPOrderStateERPRenderer stateERPRenderer=new DSPOrderStateERPRenderer();
    protected DSPOrderBOMRenderer bomRenderer=new DSPOrderBOMRenderer();
    protected DSPOrderWPRenderer wpRenderer=new DSPOrderWPRenderer();
    protected MappingCellRenderer customerRenderer=new MappingCellRenderer();
    protected DSPSubOrderGenRenderer subOrderGenRenderer=new DSPSubOrderGenRenderer();
    protected DSPSperrFlagRenderer sperrFlagRenderer=new DSPSperrFlagRenderer();
    protected DSPDispoModeRenderer dispoModeRenderer=new DSPDispoModeRenderer();
    protected DSPStkModeRenderer stkModeRenderer=new DSPStkModeRenderer();
    /**
     * Popup reused for every double click on the lock comment column; its text is replaced each
     * time.
     */
    protected DSPInfoPopupView changeNoteView=new DSPInfoPopupView();

    /**
     * Column titles in model order. The index of each entry is the column index handled by
     * getValueAt. The title doubles as column identifier for the renderer lookups and for
     * cellTriggered, so titles must stay unique and their order must match getValueAt and
     * columnWidths.
     */
    protected String[] columnNames={
        DSPResource.DSPOrderTableModel_TXT_COL_ORDER_GROUP,
        DSPResource.DSPOrderTableModel_TXT_COL_ORDER_LEVEL,
        DSPResource.DSPOrderTableModel_TXT_COL_EXT_ORDER_NUMBER,
        DSPResource.DSPOrderTableModel_TXT_COL_PART_NUMBER,
        DSPResource.DSPOrderTableModel_TXT_COL_PART_NAME,
        DSPResource.DSPOrderTableModel_TXT_COL_ORDER_QTY,
        DSPResource.DSPOrderTableModel_TXT_COL_QTY_REMAINING,
        DSPResource.DSPOrderTableModel_TXT_COL_DATE_START_MIN,
        DSPResource.DSPOrderTableModel_TXT_COL_DATE_DELIVERY,
        DSPResource.DSPOrderTableModel_TXT_COL_DATE_START,
        DSPResource.DSPOrderTableModel_TXT_COL_DATE_DISPO,
        DSPResource.DSPOrderTableModel_TXT_COL_MRP_VALID,
        DSPResource.DSPOrderTableModel_TXT_COL_ORDER_STATE,
        DSPResource.DSPOrderTableModel_TXT_COL_ERP_STATE,
        DSPResource.DSPOrderTableModel_TXT_COL_PRODUCT_REV,
        DSPResource.DSPOrderTableModel_TXT_COL_ERP_PART_VER,
        DSPResource.DSPOrderTableModel_TXT_COL_WP_ALT,
        DSPResource.DSPOrderTableModel_TXT_COL_PROCESS_VER,
        DSPResource.DSPOrderTableModel_TXT_COL_WP_VALID_FROM,
        DSPResource.DSPOrderTableModel_TXT_COL_DATE_CREATED,
        DSPResource.DSPOrderTableModel_TXT_COL_DATE_CHANGED,
        DSPResource.DSPOrderTableModel_TXT_COL_CUSTOMER,
        DSPResource.DSPOrderTableModel_TXT_COL_ORDER_TYPE,
        DSPResource.DSPOrderTableModel_TXT_COL_ORDER_NUMBER,
        DSPResource.DSPOrderTableModel_TXT_COL_SUB_ORDER_GEN,
        DSPResource.DSPOrderTableModel_TXT_COL_SPERR_FLAG,
        DSPResource.DSPOrderTableModel_TXT_COL_SPERR_COMMENT,
        DSPResource.DSPOrderTableModel_TXT_COL_ME_ORG,
        DSPResource.DSPOrderTableModel_TXT_COL_ME_GELIEFERT,
        DSPResource.DSPOrderTableModel_TXT_COL_ME_USED_PLAN,
        DSPResource.DSPOrderTableModel_TXT_COL_STK_MODE,
        DSPResource.DSP_TXT_COL_DISPO_MODE,
        DSPResource.DSPOrderTableModel_TXT_COL_HAS_AUFTRAGS_NETZ,
        DSPResource.DSPOrderTableModel_TXT_COL_COMMENT,
        DSPResource.DSPOrderTableModel_TXT_COL_ERP_INFO,
        DSPResource.DSPOrderTableModel_TXT_COL_BESCHAFFUNGSART};

    /**
     * Current rows in model order; never null after construction or setData, which replaces null
     * or empty input by an empty array.
     */
    protected BedarfErpStruct[] daten=new BedarfErpStruct[0];
    protected KeyListTable parameter=new KeyListTable();
    protected PropertyChangeSupport pcSupport=new PropertyChangeSupport(this);
    /**
     * Controller holding update permission, or null when no update is open; read and written
     * together with locks only inside the synchronized startUpdate/stopUpdate.
     */
    protected Controller updatingController=null;
    protected int locks=0; //number of nested updates started by updatingController

    /**
     * Row tints with alpha 75 or 80 out of 255, so the table beneath stays partly visible;
     * viewPainted and getColorValue marks 1 and 2 use them.
     */
    protected final Color ROW_MARK_CHANGE_COLOR=new Color(255,155,205,75);
    protected final Color ROW_MARK_SPERR_COLOR=new Color(190,190,230,80);
    protected final Color ROW_MARK_CHANGE_COLOR2=new Color(255,255,105,75);


    public DSPOrderTableModel()
    {
        super(DSPOrderTableModel.class.getSimpleName());
        // columnWidths is declared below the constructor, but as a field initializer it is already
        // set when createColumnModel2 runs here.
        createColumnModel2();
        // Registers itself as cell listener so that the CellEvents fired from mouseClicked come
        // back to cellTriggered.
        addCellListener(this);
    }

    //preferred widths, one per entry of columnNames
    protected int[] columnWidths=new int[]{
        35,
        55,
        100,
        100,
        120,
        60,
        60,
        80,
        80,
        80,
        80,
        50,
        100,
        100,
        65,
        65,
        65,
        65,
        80,
        80,
        80,
        120,
        70,
        80,
        80,
        70,
        120,
        100,
        100,
        100,
        130,
        130,
        80,
        180,
        180,
        130};

    /**
     * Adds one column per title with its preferred width, then attaches renderers. Each renderer
     * target is looked up by title rather than by position, so titles must be unique. columnWidths
     * must be at least as long as columnNames, or the loop throws ArrayIndexOutOfBoundsException.
     */
    private void createColumnModel2()
    {
        for (int idx=0; idx<columnNames.length; idx++)            
            addColumn(columnNames[idx], columnNames[idx], idx, columnWidths[idx]);     
    
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[0]))).setCellRenderer(groupRenderer);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[1]))).setCellRenderer(typeRenderer);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[7]))).setCellRenderer(minStartDateRenderer);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[8]))).setCellRenderer(dtRenderer);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[9]))).setCellRenderer(dtRenderer);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[10]))).setCellRenderer(dtRenderer);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[12]))).setCellRenderer(stateEWRenderer);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[13]))).setCellRenderer(stateERPRenderer);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[14]))).setCellRenderer(bomRenderer);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[16]))).setCellRenderer(wpRenderer);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[21]))).setCellRenderer(customerRenderer);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[24]))).setCellRenderer(subOrderGenRenderer);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[25]))).setCellRenderer(sperrFlagRenderer);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[30]))).setCellRenderer(stkModeRenderer);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[31]))).setCellRenderer(dispoModeRenderer);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[35]))).setCellRenderer(new DSPBeschaffungsartRenderer());

    }
    /**
     * Fixed at 36, the length of columnNames, whatever the column model holds.
     */
    @Override
    public int getColumnCount()
    {
        return columnNames.length;
    }


    @Override
    public String getColumnName(int col)
    {
        return columnNames[col];
    }


    /**
     * All cells are read only; interaction happens only through the double clicks handled in
     * cellTriggered.
     */
    @Override
    public boolean isCellEditable(int row, int col)
    {
        return false;
    }

    /**
     * Returns the internal array itself, so changes the caller makes show up in the table without
     * any event.
     */
    public Object[] getRows()
    {
        return daten;
    }

    /**
     * row is a model index; a sorted view index must be mapped first, and an index outside daten
     * throws.
     */
    @Override
	public Object getRecord(int row)
    {
    	return daten[row];
    }

    public void setRows(Object[] daten)
    {
        setData(daten);
    }

	/**
	 * Accepts any Object array. Every element must be a BedarfErpStruct, or the element copy
	 * throws ClassCastException.
	 */
	public void setData(Object[] dataIn)
    {
    	BedarfErpStruct[] data;
    	if(dataIn==null || dataIn.length==0)
    	{
    		data = new BedarfErpStruct[0];
    	}
    	else
    	{
    		if(dataIn instanceof BedarfErpStruct[])
        	{
        		// A BedarfErpStruct[] is kept as is, not copied, so the caller and the model share
        		// the same array.
        		data=(BedarfErpStruct[])dataIn;
        	}
        	else if(dataIn!=null)
        	{
        		// Other array types, for example Object[], are copied element by element into a
        		// typed array.
        		data=new BedarfErpStruct[dataIn.length];
        		for(int i=0;i<dataIn.length;i++)
        		{
        			data[i] = (BedarfErpStruct)dataIn[i];
        		}
        	}
        	else
        	{
        		data=new BedarfErpStruct[0];
        	}
    	}


        this.daten=data;
        // Removing before adding keeps exactly one registration of this listener on the table,
        // however often setData is called; getTable() must be non-null here.
        getTable().removeMouseListener(this);
        getTable().addMouseListener(this);
        // Full refresh, since both the row count and the contents may have changed.
        fireTableDataChanged();
    }

    protected ColorValue getColorValue(Object value,int markType)
    {
        // Unmarked cells default to the look-and-feel table background and selection colors.
        return getColorValue(value, markType, UIManager.getColor("Table.background"), UIManager.getColor("Table.selectionBackground"));

    }

    //markType 1: changed row, 2: locked row, 33/34: value is shown as tool tip
    protected ColorValue getColorValue(Object value,int markType, Color colors, Color selectColor)
    {
        Color color=colors;
        Color selectionColor=selectColor;
        String toolTip=null;

        // Example: markType 1 gives a cell the pink change tint (255,155,205 at alpha 75), dark
        // gray selection and an empty tool tip. Marks 33 and 34 keep the given colors but need a
        // non-null value, because toString is called on it.
        if(markType==1)
        {
            color=ROW_MARK_CHANGE_COLOR;
            selectionColor=Color.darkGray;
            toolTip="";
        }

        else if(markType==2)
        {
            color=ROW_MARK_SPERR_COLOR;
            selectionColor=Color.gray;
            toolTip="";
        }
        else if(markType==33)
        {
            toolTip=value.toString();
        }
        else if(markType==34)
        {
            toolTip=value.toString();
        }

        // Any other markType, including 0, keeps the given colors and a null tool tip.
        return getColorValue(value, color, selectionColor, toolTip);
    }

    protected ColorValue getColorValue(Object value,Color color,Color selectionColor,String toolTip)
    {
        if(colorValue==null)
            return new ColorValue(value,color,selectionColor,toolTip);

        // When colorValue is set, the same object is overwritten on every call, so a returned
        // value is valid only until the next call.
        colorValue.setColorValue(value, color, selectionColor, toolTip);
        return colorValue;
    }

    /**
     * Maps a model row and column to a display value. Columns 0 to 35 follow columnNames, and most
     * values are wrapped in ColorValue so that renderers get value, colors and tool tip together.
     */
    @Override
    public Object getValueAt(int row, int col)
    {


        BedarfErpStruct order=daten[row];
        // markType stays 0 here, so every cell uses the default table colors; the row tints come
        // from viewPainted instead.
        int markType=0;

        switch(col)
        {
            case 0: return getColorValue(new DSPOrderGroupKey(order),markType);
            case 1: return getColorValue(new OrderTypCompareData(order),markType);
            case 2: return getColorValue(order.BEDARF_EXT,markType);
            // The part number is returned as an ArtikelCellMarker, not wrapped in ColorValue, and
            // carries the current plant id from MesContext.
            case 3: return new ArtikelCellMarker(order.ARTIKEL, MesContext.instance().getWerkId(), -1L, 0L, false);
            case 4: return getColorValue(order.ARTBEZ,markType);
            case 5: return getColorValue(new Double(order.ME_SOLL),markType);
            case 6: return getColorValue(new Double(order.ME_REST),markType);
            case 7: return getColorValue(Integer.valueOf(DSPModel.getOrderMinStartDateState(order)),markType);
            // Date columns treat the long fields as milliseconds, as java.util.Date(long) does.
            case 8: return getColorValue(new Date(order.LTAG),markType);
            case 9: return getColorValue(new Date(order.STAG),markType);
            case 10: return getColorValue(new Date(order.DISPO_STAG),markType);
            case 11: return getColorValue( Boolean.valueOf(order.mrpIsValid),markType);
            case 12: return getColorValue(order.STATUS_EW.getFlag(),markType);
            case 13: return getColorValue(order.STATUS_ERP.getFlag(),markType);
            case 14: return getColorValue(new OrderBomCompareData(order),markType);
            case 15: return getColorValue(order.HOST_ART_VER,markType);
            case 16: return getColorValue(new OrderWdupCompareData(order),markType);
            // Columns 17 and 18 read the work plan struct wdup, which must be non-null.
            case 17: return getColorValue(Character.valueOf(order.wdup.FART),markType);
            case 18: return getColorValue(new Date(order.wdup.GUELTIG_AB),markType);
            case 19: return getColorValue(new Date(order.CREATED),markType);
            case 20: return getColorValue(new Date(order.STAMP),markType);
            case 21: return getColorValue(Long.valueOf(order.CUST_ID),markType);
            case 22: return getColorValue(order.BEDARF_TYP,markType);
            case 23: return getColorValue(order.BEDARF_NR,markType);
            case 24: return getColorValue(Integer.valueOf(order.subOrderGen),markType);
            // The single char lock flag becomes a one-letter String for the lock flag renderer.
            case 25: return getColorValue(String.valueOf(order.sperrFlag),markType);
            case 26: return getColorValue(order.sperrComment,markType);
            case 27: return getColorValue( new Double(order.ME_ORG),markType);
            case 28: return getColorValue( new Double(order.ME_GELIEFERT),markType);
            case 29: return getColorValue( new Double(order.ME_USED_PLAN),markType);
            case 30: return getColorValue(Integer.valueOf(order.stkMode),markType);
            case 31: return getColorValue(Integer.valueOf(order.DISPO_MODE),markType);
            case 32: return getColorValue(Boolean.valueOf(order.hasAuftragsNetz),markType);
            case 33: return getColorValue(order.BEMERKUNG,markType);
            case 34: return getColorValue(order.erpInfo,markType);
            case 35: return getColorValue(Integer.valueOf(order.BESCHAFFUNGSART),markType);
            
        }
        // A column index outside 0..35 falls back to the raw record.
        return order;
    }

    /**
     * Returns a read-only context whose only parameter is WIDTH, the preferred width from
     * columnWidths for the given index. putParameter is ignored, and any other name yields null.
     */
    public Context getColumnContext(final int column)
    {
        return new Context()
        {
            @Override
			public void putParameter(String name, Object value)
            {
            }

            @Override
			public Object getParameter(String name)
            {
                if(name.equals("WIDTH"))
                    return columnWidths[column];

                return null;
            }
        };
    }

    @Override
    public int getRowCount()
    {
        // Guards against a null array, although setData never stores null.
        if((daten!=null) && (daten.length>0))
        {
            return daten.length;
        }
        return 0;
    }


    /**
     * Grants update permission to controller, and the same controller may call again, each call
     * adding one lock. Example: A starts (locks 1), A starts again (2), B starts and gets false, A
     * stops (1), A stops (0), and the permission is then free for B.
     */
    @Override
    public synchronized boolean startUpdate(Controller controller)
    {
        if((updatingController!=null) && (updatingController!=controller))
            return false;

        updatingController=controller;
        locks++;
        return true;
    }

    @Override
    public synchronized void stopUpdate(Controller controller) throws IllegalAccessException
    {
        // Only the holding controller may release; a call by any other controller throws
        // IllegalAccessException and leaves the lock count unchanged.
        if(controller!=updatingController)
            throw new IllegalAccessException("Controller has no Update Permission!");

        // locks never drops below zero, so extra stop calls by the holder only keep the permission
        // released.
        if(locks>0)
            locks--;

        if(locks==0  )
            updatingController=null;

    }

    /**
     * Null while no update is open.
     */
    public Controller getUpdatingController()
    {
        return updatingController;
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener pcl)
    {
        pcSupport.addPropertyChangeListener(pcl);
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener pcl)
    {
        pcSupport.removePropertyChangeListener(pcl);
    }

    public void putParameter(String key,Object value)
    {
        parameter.put(key, value);
    }

    public Object getParameter(String key)
    {
        return parameter.get(key);
    }

    /**
     * The mappings array is captured by the Runnable and applied later through
     * GuiUtilities.invokeLater. A full table refresh follows, so the customer column redraws with
     * the new mappings.
     */
    protected void updateCustomerMappingsView(final CodeValueMap[] customerMappings)
    {
        Runnable uiJob=new Runnable()
        {
            @Override
            public void run()
            {
                customerRenderer.setMappings((Map.Entry[])customerMappings);
                fireTableDataChanged();
            }
        };
        GuiUtilities.invokeLater(uiJob);

    }

    /**
     * Reacts only to DSP_CUSTOMER_MAPPINGS changes sent by a DSPModel and ignores any other source
     * or property. The new value must be a CodeValueMap array.
     */
    @Override
	public void propertyChange(PropertyChangeEvent pce)
    {
        if(pce.getSource() instanceof DSPModel)
        {
            if(pce.getPropertyName().equals("DSP_CUSTOMER_MAPPINGS"))
            {
                CodeValueMap[] customerMappings=(CodeValueMap[])pce.getNewValue();
                updateCustomerMappingsView(customerMappings);
            }
        }

    }

    /**
     * Tints whole rows after the table view is painted. The loop runs over view rows r and uses
     * the sorter to find the model row behind each one. It then fills a rectangle from that row's
     * first cell across the full table width.
     */
    public void viewPainted(PaintEvent pe)
    {
        Graphics graphics=pe.getGraphics();

        int rowCount=getRowCount();
        int col=0;
        int tableWidth=getTable().getWidth();

        for(int r=0;r<rowCount;r++)
        {
            // The table's model must be the EasyWorksDefaultTableSorter wrapping this model, or
            // the cast throws.
            int sorted=(((EasyWorksDefaultTableSorter)getTable().getModel()).getSortedRowIndex(r));
            if(sorted!=-1) //skip rows without a sorted index
            {
                BedarfErpStruct order=(BedarfErpStruct)this.getRecord(sorted);

                // An ERP update status wins over the lock flag: a row with both gets only the
                // change tint.
                if( (order.STATUS_ERP==ErpBedarfErpDO.STATUSERP.SALES_ORDER_UPDATED)  ||
                	(order.STATUS_ERP==ErpBedarfErpDO.STATUSERP.CHILD_ORDER_UPDATED) )
	            {
                	// Only x, y and height are taken from column 0's cell; width is replaced by
                	// the table width so the tint spans all columns.
                	Rectangle rowRect=getTable().getCellRect(r, col, false);
                    graphics.setColor(ROW_MARK_CHANGE_COLOR);
                    graphics.fillRect(rowRect.x, rowRect.y, tableWidth, rowRect.height);
	            }
                else if(order.sperrFlag=='S' || order.sperrFlag=='X' || order.sperrFlag=='U')
                {
                    Rectangle rowRect=getTable().getCellRect(r, col, false);
                    graphics.setColor(ROW_MARK_SPERR_COLOR);
                    graphics.fillRect(rowRect.x, rowRect.y, tableWidth, rowRect.height);
                }
            }
        }
    }

    @Override
	public void mouseClicked(MouseEvent me)
    {
        // Every click, single or double, becomes a CellEvent with the model row (from
        // getSelectedRowSorted) and the selected view column. cellTriggered receives it because
        // the constructor registered this model as cell listener.
        fireCellEvent(new CellEvent(getTable(), me, 0, ((EasyWorksDefaultTable) getTable()).getSelectedRowSorted(), getTable().getSelectedColumn(), false));
    }

    @Override
	public void mousePressed(MouseEvent e)
    {

    }

    @Override
	public void mouseReleased(MouseEvent e)
    {
    }

    @Override
	public void mouseEntered(MouseEvent e)
    {

    }

    @Override
	public void mouseExited(MouseEvent e)
    {

    }

    /**
     * Action listeners receive the SELECT_BOM_VERSION and SELECT_WP_VERSION events from
     * cellTriggered; they are kept in the inherited listenerList under ActionListener.class.
     */
    public void addActionListener(ActionListener pcl)
    {
        listenerList.add(ActionListener.class,pcl);
    }

    public void removeActionListener(ActionListener pcl)
    {
        listenerList.remove(ActionListener.class,pcl);
    }

    public void addCellListener(CellListener cl)
    {
        listenerList.add(CellListener.class,cl);
    }

    public void removeCellListener(CellListener cl)
    {
        listenerList.remove(CellListener.class,cl);
    }

    /**
     * Calls each listener in turn on the caller's thread; an exception from one listener stops the
     * rest.
     */
    protected void fireActionEvent(ActionEvent ae)
    {
        EventListener[] listener=listenerList.getListeners(ActionListener.class);
        for(int l=0;l<listener.length;l++)
            ((ActionListener)listener[l]).actionPerformed(ae);

    }

    /**
     * Delivers the event synchronously to every registered cell listener, including this model
     * itself.
     */
    protected void fireCellEvent(CellEvent ce)
    {
        EventListener[] listener=listenerList.getListeners(CellListener.class);
        for(int l=0;l<listener.length;l++)
            ((CellListener)listener[l]).cellTriggered(ce);
    }

    /**
     * Acts only on MOUSE_CLICKED events with a click count above one; other triggers and single
     * clicks are ignored.
     */
    @Override
    public void cellTriggered(CellEvent ce)
    {
        EventObject trigger=ce.getTrigger();

        if(trigger instanceof MouseEvent)
        {
            MouseEvent mouseTrigger=(MouseEvent)trigger;
            if(mouseTrigger.getID()==MouseEvent.MOUSE_CLICKED)
            {
                if(mouseTrigger.getClickCount()>1)
                {
                    int row=((EasyWorksDefaultTable)getTable()).getSelectedRow();
                    int col=((EasyWorksDefaultTable)getTable()).getSelectedColumn();

                    // The target columns are found by title in the column model, so they still
                    // match the selected view column after the user moves columns.
                    int sperrComment=((EasyWorksDefaultTable)getTable()).getColumnModel().getColumnIndex(DSPResource.DSPOrderTableModel_TXT_COL_SPERR_COMMENT);
                    int produktRevision = ((EasyWorksDefaultTable) getTable()).getColumnModel().getColumnIndex(DSPResource.DSPOrderTableModel_TXT_COL_PRODUCT_REV);
                    int auftragsArbeitsplanRevision = ((EasyWorksDefaultTable) getTable()).getColumnModel().getColumnIndex(DSPResource.DSPOrderTableModel_TXT_COL_WP_ALT);

                    if(col==sperrComment)
                    {
                        // The view row is still needed here to place the popup: its point is the
                        // cell's top left corner moved down by one row height, just below the
                        // cell.
                        Rectangle cellRect=getTable().getCellRect(row, col, false);
                        Point location=new Point(cellRect.x,cellRect.y+getTable().getRowHeight());


                        // Only now is row switched to the model index, since daten is indexed in
                        // model order.
                        row=((EasyWorksDefaultTable)getTable()).getSelectedRowSorted();
                        BedarfErpStruct selectedOrder=daten[row];
                        if(selectedOrder==null)
                            return;

                        changeNoteView.setText(selectedOrder.sperrComment);
                        changeNoteView.show(getTable(), location.x,location.y);
                    }
                    else if(col==produktRevision)
                    {
                      row=((EasyWorksDefaultTable)getTable()).getSelectedRowSorted();
                      BedarfErpStruct selectedOrder=daten[row];
                      // The listener gets the selected order together with the whole live row
                      // array, not a copy.
                      Object[] dspOrders=daten;

                      if(selectedOrder==null || dspOrders==null)
                          return;

                      // BoundActionEvent carries its parameters by name; listeners read
                      // SELECTED_ORDER and DSP_ORDERS.
                      BoundActionEvent selectEvent=new BoundActionEvent(this,ActionEvent.ACTION_PERFORMED,"SELECT_BOM_VERSION");
                      selectEvent.putParameter("SELECTED_ORDER", selectedOrder);
                      selectEvent.putParameter("DSP_ORDERS", dspOrders);
                      fireActionEvent(selectEvent);
                    }
                    else if(col==auftragsArbeitsplanRevision)
                    {
                      row=((EasyWorksDefaultTable)getTable()).getSelectedRowSorted();
                      BedarfErpStruct selectedOrder=daten[row];
                      Object[] dspOrders=daten;

                      if(selectedOrder==null || dspOrders==null)
                          return;

                      // Same payload as the BOM branch; only the command name differs.
                      BoundActionEvent selectEvent=new BoundActionEvent(this,ActionEvent.ACTION_PERFORMED,"SELECT_WP_VERSION");
                      selectEvent.putParameter("SELECTED_ORDER", selectedOrder);
                      selectEvent.putParameter("DSP_ORDERS", dspOrders);
                      fireActionEvent(selectEvent);
                    }
                }
            }
        }
    }
}
