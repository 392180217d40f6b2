/*
 * A Swing table column whose visibility, printability and position live in a TableColumnData
 * object rather than in the column itself. The constructor copies the model index and width from
 * that data, uses the data object as header value and its column id as identifier, and falls back
 * to shared default renderer and editor instances when none are given. A separate hidden flag lets
 * hide and show switch visibility and printability together. The nested Comparator orders columns
 * by their stored position.
 */
package com.peldato.mes.gui.basic.table.model;

import com.peldato.gui.util.html.EasyWorksDefaultTableColumnInterface;
import com.peldato.mes.gui.basic.table.view.DefaultTableHeaderRenderer;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellEditor;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellRenderer;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.container.TableColumnDataInterface;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class EasyWorksDefaultTableColumn extends TableColumn implements EasyWorksDefaultTableColumnInterface, Cloneable
{
    /**
     * The target of every visibility, printability and position call; it is only copied in clone.
     */
    private TableColumnData columnData;
    /**
     * Set only by hide and show; setVisible alone leaves it untouched, so isHidden and isVisible
     * can disagree.
     */
    private boolean hidden;
    
    public static class Comparator implements java.util.Comparator
    {
        public int compare(Object o1, Object o2)
        {
            // Arguments that are not columns of this type compare as equal, which leaves their
            // relative order to the sort.
            if ( !(o1 instanceof EasyWorksDefaultTableColumn) || !(o2 instanceof EasyWorksDefaultTableColumn) )
                return 0; 
            else
            {
                EasyWorksDefaultTableColumn column1 = (EasyWorksDefaultTableColumn)o1;
                EasyWorksDefaultTableColumn column2 = (EasyWorksDefaultTableColumn)o2;
                // Sorts ascending by position: positions 1 and 3 give -2, so the first column
                // sorts earlier.
                return column1.getColumnData().getPosition() - column2.getColumnData().getPosition(); 
            }
        }        
    }

    /**
     * It is just important to create a new column.
     * All getters and setters will delegate to there new columnData
     * @param aColumnData
     */
    public EasyWorksDefaultTableColumn(TableColumnData aColumnData)
    {
        this( null, null, aColumnData );
    }

    public EasyWorksDefaultTableColumn(TableCellRenderer aCellRenderer,
                                        TableCellEditor aCellEditor, 
                                        TableColumnData aColumnData)
    {
        // aColumnData must not be null, because its model index and width are read before any
        // field is set.
        super( aColumnData.getModelIndex(), aColumnData.getWidth(), aCellRenderer, aCellEditor );
        // The field is assigned directly, so every column gets its own DefaultTableHeaderRenderer.
        headerRenderer = new DefaultTableHeaderRenderer();
        // The whole data object becomes the header value, so the header renderer receives the data
        // object, not a plain title.
        super.setHeaderValue( aColumnData );
        super.setIdentifier( aColumnData.getColumnId() );
        // super has already stored the raw arguments; these overrides replace null values with the
        // shared defaults.
        setCellRenderer( aCellRenderer );
        setCellEditor( aCellEditor );
        
        setColumnData( aColumnData );
    }

    protected EasyWorksDefaultTableColumn clone()
    {
        // Renderer and editor are shared with the original and only the column data is cloned, so
        // the copy takes its width and index from that data and starts with hidden false.
        EasyWorksDefaultTableColumn result = new EasyWorksDefaultTableColumn(getCellRenderer(), getCellEditor(), columnData.clone());
        return result; 
    }

    public void setVisible(boolean visibility)
    {
        getColumnData().setVisible(visibility);
    }
    
    public boolean isVisible()
    {
        return getColumnData().isVisible();
    }
    
    public void setPrintable(boolean printability)
    {
        getColumnData().setPrintable(printability);
    }

    public boolean isPrintable()
    {
        return getColumnData().isPrintable();
    }

    /**
     * Get the the TableColumnData that is used by this Column
     * @return the column data of this column
     */
    public TableColumnDataInterface getColumnData()
    {
        return columnData;
    }

    /**
     * Set the the TableColumnData that be used by this Column
     * @param aColumnData
     */
    public void setColumnData(TableColumnDataInterface aColumnData)
    {
        // The cast accepts only TableColumnData; any other implementation throws a
        // ClassCastException.
        columnData = (TableColumnData)aColumnData;
    }

    public void setCellEditor( TableCellEditor aCellEditor )
    {
        // For null, the field is assigned directly, so no property change event is fired for the
        // default editor.
        if ( aCellEditor == null )
            cellEditor = EasyWorksDefaultTableCellEditor.getInstance();
        else
            super.setCellEditor( aCellEditor );
    }

     public void setCellRenderer( TableCellRenderer aCellRenderer )
    {
        // As with the editor, a null renderer is replaced silently, without a property change
        // event.
        if ( aCellRenderer == null )
            cellRenderer = EasyWorksDefaultTableCellRenderer.getInstance();
        else
            super.setCellRenderer( aCellRenderer );
    }
    
    /**
     * Hides the column by making it invisible and not printable,
     * unless it is already hidden.
     */
    public void hide()
    {
        // Guarding on hidden makes repeated hide calls no-ops.
        if ( !hidden )
        {
            hidden = true;
            setVisible( false );
            setPrintable( false );
        }
            
    }
    
    /**
     * Makes a prior hidden  column to be visible.
     */
    public void show()
    {
        // Unlike hide, show always writes both flags, even on a column that was never hidden.
        hidden = false;
        setVisible( true );
        setPrintable( true );
    }
    
    public boolean isHidden()
    {
        return hidden;
    }

}
