package com.peldato.mes.tr.workorder.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultHeaderListener;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellRenderer;
import com.peldato.mes.tr.domain.mig.AuftragsAnlageDaten;
import com.peldato.mes.tr.domain.mig.AuftragsAnlageInnerDaten;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.preferences.PreferencesFactory;
import com.peldato.util.preferences.TableColumnPreferences;
import com.peldato.util.preferences.TablePreferences;

import java.awt.Color;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventListener;
import java.util.List;
import java.util.Vector;

import javax.swing.table.TableColumn;

/**
 * Model fuer AuftragsAnlageStkPanel Tabelle.
 * Die Daten werden vor dem Einsetzen in das Model in 7 Teile zerlegt
 * (7 Teil pro maximale Stk Reihe). Jedes Element wird als 1 spalte verwendet und
 * die Zeile besteht dann aus diesen 7 spalten bzw. mit den zugehoerigen Infos
 */

public class AuftragsAnlageStkTableModel extends EasyWorksDefaultTableModel
{

	/**
	 * The model shows each STK element as a block of 7 columns. The column count depends on the
	 * widest row and on how many of the 7 columns are visible.
	 */
	private static final long serialVersionUID = -1615173266637429136L;

	protected String TXT_COL_ARTIKEL = "Artikel";
    protected String TXT_COL_ARTBEZ = "Art. Bez.";
    protected String TXT_COL_STKVERS = "Stk. Vers.";
    protected String TXT_COL_FART = "Fart";
    protected String TXT_COL_STKINDEX = "STKINDEX";
    protected String TXT_COL_STKINFO = "STKINFO";
    protected String TXT_COL_STKHOST = "host";

    protected int COL_ARTIKEL_WIDTH = 100;
    protected int COL_ARTBEZ_WIDTH = 100;
    protected int COL_STKVERS_WIDTH = 100;
    protected int COL_FART_WIDTH = 100;
    protected int COL_STKINDEX_WIDTH = 100;
    protected int COL_STKINFO_WIDTH = 100;
    protected int COL_STKHOST_WIDTH = 100;

    protected boolean COL_ARTIKEL_VISIBLE = true;
    protected boolean COL_ARTBEZ_VISIBLE = true;
    protected boolean COL_STKVERS_VISIBLE = true;
    protected boolean COL_FART_VISIBLE = true;
    protected boolean COL_STKINDEX_VISIBLE = true;
    protected boolean COL_STKINFO_VISIBLE = true;
    protected boolean COL_STKHOST_VISIBLE = true;

    protected boolean COL_ARTIKEL_PRINTABLE = true;
    protected boolean COL_ARTBEZ_PRINTABLE = true;
    protected boolean COL_STKVERS_PRINTABLE = true;
    protected boolean COL_FART_PRINTABLE = true;
    protected boolean COL_STKINDEX_PRINTABLE = true;
    protected boolean COL_STKINFO_PRINTABLE = true;
    protected boolean COL_STKHOST_PRINTABLE = true;

    /**
     * Replaces the default header texts with localized ones. The constructor calls this before
     * building any column, so headers never show the defaults.
     */
    private void initStrings() {
        TXT_COL_ARTIKEL = resPool.getString(65032);
        TXT_COL_ARTBEZ = resPool.getString(65345);
        TXT_COL_STKVERS = resPool.getString(65825);
        TXT_COL_FART = resPool.getString(65392);
        TXT_COL_STKINDEX = resPool.getString(65069);
        TXT_COL_STKINFO = resPool.getString(66030);
        TXT_COL_STKHOST = resPool.getString(65527);
    }
	
	public static final Color  GREEN = new Color(210, 255, 210);
	public static final Color  WHITE = new Color(255, 255, 255);
	public static final Color  BLACK = new Color(0,0,0);
	public static final Color  WHITE_S = new Color(100, 100, 200);
	public static final Color  BLUE = new Color(50, 50, 150);
    public static final Color  BLUE_S = new Color(0,0,100);

    final static String BASIC_SERVICE_NAME = "EasyWorksBasicsServices";

    /**
         * Vector with the visible rows
     */
    private Vector visibleRows = new Vector();
    private long maGrpId = -1L;
    /**
     * Number of the 7 per-element columns that are visible. It is set only in createColumnModel2
     * and is 0 until setData runs.
     */
    private int visibleColumns = 0; // for the each x (STKs in a row value)
    /**
     * Equals maxdeep * visibleColumns. Example: widest row with 3 elements and 5 visible columns
     * gives 15.
     */
    private int columnCountValue = 0;
    /**
     * Start index of the 7-column block last picked in getSelectedObject, always a multiple of 7.
     * setData resets it to -1, which matches no block.
     */
    private int last_selected_col = -1; //the last selected column
    /**
     * Set by isColumnValid. getColorValue reads it to choose the selection background for the
     * selected block.
     */
    private boolean last_selected_valid = false; // the last selected line has a element for user

    /** Die (urspruengliche) Daten als Array */
    private AuftragsAnlageDaten[] dataArray = new AuftragsAnlageDaten[0];



    EasyWorksDefaultTable innerTable = null;

	/**
	 * Standard Constructor fuer das TableModel
	 */
	public AuftragsAnlageStkTableModel()
	{
		super("AuftragsAnlageStkTableModel");
        initStrings();
        // The inner table has the 7 column definitions and always reports zero rows.
        innerTable = new EasyWorksDefaultTable(new InnerTableModel(), MesContext.instance().getPersId());

		// Placeholder column. The real columns come from createColumnModel2 once setData is
		// called.
		addColumn(" ", " ", 0, 1);

	}

	/**************************************************************************
	 *	Returns the number of columns in the model.
	 *
	 *  @return    the number of columns in the model
	 */
	public int getColumnCount()
	{
		// With no data the table reports no columns, even after a column model has been built.
		if(dataArray == null || dataArray.length <= 0)
		{
			return 0;
		}

		return columnCountValue;
	}       //  getColumnCount

	/*************************************************************************
	 *	Returns the number of rows in the model. A
		 *	<code>EasyWorksDefaultJTable</code> uses this method to determine how many rows it
	 *	should display.
	 *	This method should be quick, as it
	 *	is called frequently during rendering.
	 *
	 *	@return	 the number of rows in the of objects belonging to the model.
	 */
	public int getRowCount()
	{
		if(dataArray == null || dataArray.length <= 0)
		{
			return 0;
		}

		return dataArray.length;
	}       //  getRowCount

    /*************************************************************************
     *	Fills the visible rows vector with rows the model should display
     */
    protected void updateVisibleRows()
    {
        visibleRows = new Vector();

        if(dataArray == null) {
            return;
        }

        int LAGER_COUNT = dataArray.length;
        for(int idx = 0; idx < LAGER_COUNT; idx ++)
        {
            visibleRows.addElement(dataArray[idx]);
        }
    }    //  updateVisibleRows

	/**************************************************************************
	 *	Returns isCellEditable.
	 *
	 * @param	row	ignored
	 * @param	col	ignored
	 * @return	isCellEditable
	 */
	public boolean isCellEditable(int row, int col)
	{

		return false;
	}       //  isCellEditable

	/**
	 *	Set the value of the object at column in the table.
	 *
	 *  This method will do nothing, as editing of data in the table is
	 *  not permitted.
	 *
	 *  @param value   Value of type Object - ignored.
	 *  @param row   Value of type Object - ignored.
	 *  @param col   Value of type Object - ignored.
	 */
	public void setValueAt(Object value, int row, int col)
	{

	}     //     setValueAt

    /**
         * Mandantengruppe setzen. Damit kann in isMagrpInLine geprueft werden,
         * ob/welche der STKs der aktuellen Zeile mit aktuellen Benutzer mit dessen
         * Mandantengruppe uebereinstimmen
     */
    public void setMaGrpId(long maGrpId){
        this.maGrpId = maGrpId;
        // Fired so cells are recolored, because the highlight depends on maGrpId.
        fireTableDataChanged();
    }




    /** @return die Spalte, die bei beruecksichtigung des visiblen Spalten der x teil der tabellenzeile ermittelt werden kann */
    public int getXDivMin(int col){
        // Rounds down to the start of the 7-column block. Example: col 9 or 13 gives 7, col 14
        // gives 14.
        return (col/7)*7;
    }

    /**
         * Falls das Element in der gleichen Zeile die gleiche MauftragsGruppe
         * (maGrpId)  hat wie der Client, wird eine Hintergrundfarbe genommen
         * damit der Benutzer diese besser erkennen kann
     */
    public boolean isColumnValid(int col, int row){
        //Umrechnen, da auch die STK-Versionsspalten noch als teil der STKs zählen
        if(row < 0){
            // A negative row means nothing is selected, so the selection highlight is cleared as
            // well.
            last_selected_valid = false;
            return false;
        }

        AuftragsAnlageInnerDaten[] data = ((AuftragsAnlageDaten)visibleRows.elementAt(row)).x;
        boolean isMagrpInLine = false;

        // Here col counts visible columns only. Example: with 5 visible columns, col 12 belongs to
        // element 2. This needs visibleColumns > 0, otherwise integer division throws
        // ArithmeticException.
        int divwert = (col/visibleColumns);
        // A row with fewer elements than the widest row has no element under this column.
        if(data == null || data.length <= divwert){
            last_selected_valid = false;
            return false;
        }
        // The element matches if any of its group ids equals the current maGrpId. Duplicate ids
        // change nothing.
        for(int idx1 = 0; idx1 < data[divwert].maGrpId.length; idx1 ++)
        {
            if(data[divwert].maGrpId[idx1] == maGrpId)
            {
                isMagrpInLine = true;
            }
        }
        last_selected_valid = isMagrpInLine;
        return isMagrpInLine;
    }

    /** @return die selectierte Daten die man sehen will, basierend auf
     *         Spalte Zeile-Auswahl
     */
    public AuftragsAnlageInnerDaten getSelectedObject(int col, int row){
        int divwert = (col/visibleColumns);
        // Maps a visible-column index back to its 7-column block. Example: with 5 visible columns,
        // col 12 gives divwert 2, then 12 + 2*2 = 16, which rounds down to 14. getValueAt compares
        // each cell's block start against this value.
        last_selected_col = getXDivMin( col +  divwert*(7-visibleColumns));
        AuftragsAnlageInnerDaten[] data = ((AuftragsAnlageDaten)visibleRows.elementAt(row)).x;
        if(data == null || data.length <= divwert){
            // An empty element is returned, never null, when the row is shorter than the selected
            // block.
            return new AuftragsAnlageInnerDaten();
        }
        return data[divwert];

    }

    /** @return in bedingung der ColorValue Vektor */
    public ColorValue getColorValue(Object value, boolean in, boolean selectedCol)
    {
        ColorValue colorValue = null;
        // A matching group gives a green background. The selected block shows the darker selection
        // color only if isColumnValid last returned true.
        if(in)
        {
            if(selectedCol && last_selected_valid){
                colorValue = new ColorValue(GREEN, BLUE_S);
            } else {
                colorValue = new ColorValue(GREEN, BLUE);
                colorValue.setSelectionForeground(BLACK);
            }
        }
        else
        {
            // Non-matching and padding cells use a white background.
            colorValue = new ColorValue(WHITE, WHITE_S);
            colorValue.setSelectionForeground(BLACK);
        }

        colorValue.setValue(value);

        return colorValue;
    }

	/**************************************************************************
	 *	Returns the value appearing in the cell at the location specified by
	 *	row and col.
	 *  <code>EasyWorksDefaultJTable</code>
	 *
	 *	@param	row	the row the value is to come from
	 *  @param  col the colomn is to come from
	 *	@return	the object at (row, col)
	 */
	public Object getValueAt(int row, int col)
	{
		AuftragsAnlageInnerDaten[] data = ((AuftragsAnlageDaten) visibleRows.elementAt(row)).x;
		// Here col is a model index in blocks of 7. Example: col 10 is element 1, field 10 % 7 =
		// 3, which is fart.
		int divwert = (col/7);
        // Marks cells in the block last chosen through getSelectedObject.
        boolean colS = (getXDivMin(col) == last_selected_col);
		//data.length ist die anzahl der mehrere elementen.
		//col wert ist die insgesamt anzahl der Spalte (mehrere STKs)
		//Die anzahl der elements in Auftragsanlagegruppe muss beruecksichtigt werden.
		if(data == null || data.length <= divwert)
		{
		    // Shorter rows are padded with "-" on white for elements they do not have.
		    return getColorValue("-", false, false);
		}

        boolean isMagrpInLine = false;
        for(int idx1 = 0; idx1 < data[divwert].maGrpId.length; idx1 ++)
        {
            if(data[divwert].maGrpId[idx1] == maGrpId)
            {
                isMagrpInLine = true;
            }
        }

		// The field order must match the column order created in createColumnModel2.
		switch(col % 7)
		{
			case 0:
				return getColorValue(data[divwert].artikel, isMagrpInLine, colS);

			case 1:
				// The article description is wrapped in I18nText and read through the getter. The
				// other fields are passed as they are.
				return getColorValue(new I18nText(data[divwert]::getArtBez), isMagrpInLine, colS);

			case 2:
				return getColorValue(data[divwert].stkvers, isMagrpInLine, colS);

			case 3:
				return getColorValue(data[divwert].fart, isMagrpInLine, colS);

			case 4:
				return getColorValue(data[divwert].stkindex, isMagrpInLine, colS);

			case 5:
				return getColorValue(data[divwert].stkinfo, isMagrpInLine, colS);

			case 6:
				return getColorValue(data[divwert].stkhost, isMagrpInLine, colS);

		}
		// This is reached only for a negative col, since col % 7 is 0 to 6 for any col >= 0.
		return new Object();
	}     //     getValueAt

    /**
         *  Breite aller Spalten, die gleich sind wie die gegebene Spalte. z.b
         *  immer, wenn ein 1.STK-Spalte veraendert wird, werden die andere STKs
         *  Spalte auch angepasst. Aber Achtung maximale x Element*breite de Spalten.
     */
    public void resizeColumnsLike(TableColumn column)
    {
        EasyWorksDefaultTableColumn col = (EasyWorksDefaultTableColumn)column;
        // Guards the division below, which would throw before setData has counted the visible
        // columns.
        if(visibleColumns == 0) {
            return;
        }
        // Equals maxdeep * 7, the number of all model columns. Example: maxdeep 3 gives 21. A
        // column with model index 9 then resizes columns 2, 9 and 16.
        int colcount = (columnCountValue/visibleColumns)*7;
        EasyWorksDefaultTableColumnModel  columnModel = ((EasyWorksDefaultTableColumnModel)((EasyWorksDefaultTable)getTable()).getRealColumnModel());
        // Starting at the column's position within its block and stepping by 7 reaches the same
        // field in every element.
        for(int i = col.getModelIndex()%7 ; i < colcount; i= i + 7)
        {
        	TableColumnData colu = (TableColumnData)((EasyWorksDefaultTableColumn)columnModel.getColumn(i)).getColumnData();
        	colu.setWidth(col.getWidth());
        }

        ((EasyWorksDefaultTable) getTable()).setUserSpecificColumnModel(columnModel);
    }
    
    /**
         * Creates a columnmodel for a table or this class.
     * @param maxdeep integer.
     */
    private void createColumnModel2(int maxdeep)
    {
        EasyWorksDefaultTableColumnModel  columnModel = new EasyWorksDefaultTableColumnModel();
        visibleColumns = 0;
        String tableIdentifier = "AuftragsAnlageStkTableModel";
        TablePreferences tablePreferences = PreferencesFactory.getInstance().loadTablePreferences(MesContext.instance().getPersId(), tableIdentifier, true);
        List<TableColumnPreferences> changedColumnData = tablePreferences.getColumns();

        // Saved preferences override the width, visible and printable fields. Only saved column
        // ids that are visible add to visibleColumns, so ids missing from the preferences count as
        // invisible.
        if (changedColumnData.size() > 0)
        {
            for (TableColumnPreferences columnData : changedColumnData)
            {
                if (columnData.getColumnId().equals("TXT_COL_ARTIKEL"))
                {
                    COL_ARTIKEL_WIDTH = columnData.getWidth();
                    COL_ARTIKEL_VISIBLE = columnData.isVisible();
                    COL_ARTIKEL_PRINTABLE = columnData.isPrintable();
                    if(columnData.isVisible()) {
                        visibleColumns++;
                    }
                }
                else if (columnData.getColumnId().equals("TXT_COL_ARTBEZ"))
                {
                    COL_ARTBEZ_WIDTH = columnData.getWidth();
                    COL_ARTBEZ_VISIBLE = columnData.isVisible();
                    COL_ARTBEZ_PRINTABLE = columnData.isPrintable();
                    if(columnData.isVisible()) {
                        visibleColumns++;
                    }
                }
                else if (columnData.getColumnId().equals("TXT_COL_STKVERS"))
                {
                    COL_STKVERS_WIDTH = columnData.getWidth();
                    COL_STKVERS_VISIBLE = columnData.isVisible();
                    COL_STKVERS_PRINTABLE = columnData.isPrintable();
                    if(columnData.isVisible()) {
                        visibleColumns++;
                    }
                }
                else if (columnData.getColumnId().equals("TXT_COL_FART"))
                {
                    COL_FART_WIDTH = columnData.getWidth();
                    COL_FART_VISIBLE = columnData.isVisible();
                    COL_FART_PRINTABLE = columnData.isPrintable();
                    if(columnData.isVisible()) {
                        visibleColumns++;
                    }
                }
                else if (columnData.getColumnId().equals("TXT_COL_STKINDEX"))
                {
                    COL_STKINDEX_WIDTH = columnData.getWidth();
                    COL_STKINDEX_VISIBLE = columnData.isVisible();
                    COL_STKINDEX_PRINTABLE = columnData.isPrintable();
                    if(columnData.isVisible()) {
                        visibleColumns++;
                    }
                }
                else if (columnData.getColumnId().equals("TXT_COL_STKINFO"))
                {
                    COL_STKINFO_WIDTH = columnData.getWidth();
                    COL_STKINFO_VISIBLE = columnData.isVisible();
                    COL_STKINFO_PRINTABLE = columnData.isPrintable();
                    if(columnData.isVisible()) {
                        visibleColumns++;
                    }
                }
                else if (columnData.getColumnId().equals("TXT_COL_STKHOST"))
                {
                    COL_STKHOST_WIDTH = columnData.getWidth();
                    COL_STKHOST_VISIBLE = columnData.isVisible();
                    COL_STKHOST_PRINTABLE = columnData.isPrintable();
                    if(columnData.isVisible()) {
                        visibleColumns++;
                    }
                }
            }
        }
        else
        {
            // Without saved preferences, the field defaults decide, which is all 7 unless changed
            // elsewhere.
            if(COL_ARTBEZ_VISIBLE) {
                visibleColumns++;
            }
            if(COL_ARTIKEL_VISIBLE) {
                visibleColumns++;
            }
            if(COL_FART_VISIBLE) {
                visibleColumns++;
            }
            if(COL_STKHOST_VISIBLE) {
                visibleColumns++;
            }
            if(COL_STKINDEX_VISIBLE) {
                visibleColumns++;
            }
            if(COL_STKINFO_VISIBLE) {
                visibleColumns++;
            }
            if(COL_STKVERS_VISIBLE) {
                visibleColumns++;
            }
        }

        // Java evaluates arguments left to right, so both index arguments get the same value and i
        // then advances by one. The model columns are numbered 0 to 7*maxdeep-1 in the same field
        // order as getValueAt.
        int i = 0;
        for(int idx1 = 0; idx1 < maxdeep; idx1++){
            TableColumnData column = new TableColumnData(tableIdentifier, "TXT_COL_ARTIKEL", TXT_COL_ARTIKEL, i, i++, COL_ARTIKEL_WIDTH);
            column.setVisible(COL_ARTIKEL_VISIBLE);
            column.setPrintable(COL_ARTIKEL_PRINTABLE);

            columnModel.addColumn(new EasyWorksDefaultTableColumn(EasyWorksDefaultTableCellRenderer.getInstance(), null, column));

            TableColumnData column1 = new TableColumnData(tableIdentifier, "TXT_COL_ARTBEZ", TXT_COL_ARTBEZ, i, i++, COL_ARTBEZ_WIDTH);
            column1.setVisible(COL_ARTBEZ_VISIBLE);
            column1.setPrintable(COL_ARTBEZ_PRINTABLE);
            columnModel.addColumn(new EasyWorksDefaultTableColumn(EasyWorksDefaultTableCellRenderer.getInstance(), null, column1));

            TableColumnData column2 = new TableColumnData(tableIdentifier, "TXT_COL_STKVERS", TXT_COL_STKVERS, i, i++, COL_STKVERS_WIDTH);
            column2.setVisible(COL_STKVERS_VISIBLE);
            column2.setPrintable(COL_STKVERS_PRINTABLE);
            columnModel.addColumn(new EasyWorksDefaultTableColumn(EasyWorksDefaultTableCellRenderer.getInstance(), null, column2));

            TableColumnData column3 = new TableColumnData(tableIdentifier, "TXT_COL_FART", TXT_COL_FART, i, i++, COL_FART_WIDTH);
            column3.setVisible(COL_FART_VISIBLE);
            column3.setPrintable(COL_FART_PRINTABLE);
            columnModel.addColumn(new EasyWorksDefaultTableColumn(EasyWorksDefaultTableCellRenderer.getInstance(), null, column3));

            TableColumnData column4 = new TableColumnData(tableIdentifier, "TXT_COL_STKINDEX", TXT_COL_STKINDEX, i, i++, COL_STKINDEX_WIDTH);
            column4.setVisible(COL_STKINDEX_VISIBLE);
            column4.setPrintable(COL_STKINDEX_PRINTABLE);
            columnModel.addColumn(new EasyWorksDefaultTableColumn(EasyWorksDefaultTableCellRenderer.getInstance(), null, column4));

            TableColumnData column5 = new TableColumnData(tableIdentifier, "TXT_COL_STKINFO", TXT_COL_STKINFO, i, i++, COL_STKINFO_WIDTH);
            column5.setVisible(COL_STKINFO_VISIBLE);
            column5.setPrintable(COL_STKINFO_PRINTABLE);
            columnModel.addColumn(new EasyWorksDefaultTableColumn(EasyWorksDefaultTableCellRenderer.getInstance(), null, column5));

            TableColumnData column6 = new TableColumnData(tableIdentifier, "TXT_COL_STKHOST", TXT_COL_STKHOST, i, i++, COL_STKHOST_WIDTH);
            column6.setVisible(COL_STKHOST_VISIBLE);
            column6.setPrintable(COL_STKHOST_PRINTABLE);
            columnModel.addColumn(new EasyWorksDefaultTableColumn(EasyWorksDefaultTableCellRenderer.getInstance(), null, column6));
        }

        // The reported column count covers visible columns only. All 7*maxdeep columns are still
        // in the column model.
        columnCountValue = maxdeep*visibleColumns;

        // The table is taken from the order panel when one is found. Otherwise the existing table
        // reference is kept.
        if (MesTrPanel.findAuftragsPanel() != null)
            table = (EasyWorksDefaultTable)MesTrPanel.findAuftragsPanel().getAuftragAnlage2Panel().getTable();

        // Without a table the column model is built but never applied.
        if(table != null)
        {
            // Existing header listeners are removed first so that repeated setData calls do not
            // stack listeners.
            EventListener[] mouseEvents = table.getTableHeader().getListeners(MouseListener.class);

            for (int idx2 = 0; idx2 < mouseEvents.length; idx2++)
            {
                if (mouseEvents[idx2] instanceof EasyWorksDefaultHeaderListener)
                {
                    table.getTableHeader().removeMouseListener((MouseListener) mouseEvents[idx2]);
                }
            }

            EasyWorksDefaultHeaderListener newHeaderListener = new EasyWorksDefaultHeaderListener((EasyWorksDefaultTable) table);

            ((EasyWorksDefaultTable)getTable()).getTableHeader().addMouseListener(newHeaderListener);

            ((EasyWorksDefaultTable) getTable()).setUserSpecificColumnModel(columnModel);
        }
    }


    /**
         * Get TableRecord.
     * @param row int.
     * @return Object.
     */
    @Override
    public Object getRecord(int row) {
        return new Object();
    }     //  getRecord

    /**
         * Sets the table data.
     * @param dataArray the rows to display.
     */
    public void setData(AuftragsAnlageDaten[] dataArray) {

        if (dataArray != null)
        {
            List<AuftragsAnlageInnerDaten> innerData = new ArrayList<AuftragsAnlageInnerDaten>();

            for (AuftragsAnlageDaten auftragsAnlageDaten : Arrays.asList(dataArray))
            {
                if (auftragsAnlageDaten.x != null)
                {
                    innerData.addAll(Arrays.asList(auftragsAnlageDaten.x));
                }
            }

            // Translation is done once for the inner elements of all rows before they are
            // displayed. Rows with null x are skipped.
            I18nTranslationCache.translate(innerData);
        }

        last_selected_col = -1;

        // Starts at 1, so at least one block of 7 columns is built even for null or empty data.
        int maxdeep = 1;
        for(int idx1 = 0; dataArray != null && idx1 < dataArray.length; idx1++){
            // Rows with a null x array are skipped, as in the translation loop above.
            if(dataArray[idx1].x != null && dataArray[idx1].x.length > maxdeep) {
                maxdeep = dataArray[idx1].x.length;
            }
        }

        // create correct columnmodel-x deep (for each X element 1 displayed element)
        createColumnModel2(maxdeep);

        // Null is accepted. The row and column counts then return 0.
        this.dataArray = dataArray;

        updateVisibleRows();

        fireTableDataChanged();
    }  //  setData

    /**
     * Column-only model with no rows. It holds the 7 column definitions for innerTable.
     */
    private class InnerTableModel extends EasyWorksDefaultTableModel {

		private static final long serialVersionUID = -5765507434345984969L;

		public InnerTableModel()
        {
            super(AuftragsAnlageStkTableModel.class.getSimpleName() + ".InnerTableModel");
            int i = 0;

            addColumn("TXT_COL_ARTIKEL", AuftragsAnlageStkTableModel.this.TXT_COL_ARTIKEL, i++, 100);
            addColumn("TXT_COL_ARTBEZ", AuftragsAnlageStkTableModel.this.TXT_COL_ARTBEZ, i++, 100);
            addColumn("TXT_COL_STKVERS", AuftragsAnlageStkTableModel.this.TXT_COL_STKVERS, i++, 100);
            addColumn("TXT_COL_FART", AuftragsAnlageStkTableModel.this.TXT_COL_FART, i++, 100);
            addColumn("TXT_COL_STKINDEX", AuftragsAnlageStkTableModel.this.TXT_COL_STKINDEX, i++, 100);
            addColumn("TXT_COL_STKINFO", AuftragsAnlageStkTableModel.this.TXT_COL_STKINFO, i++, 100);
            addColumn("TXT_COL_STKHOST", AuftragsAnlageStkTableModel.this.TXT_COL_STKHOST, i++, 100);
        }

        @Override
        public int getRowCount()
        {
            return 0;
        }

        @Override
        public Object getRecord(int row)
        {
            return null;
        }

    }
}
