/*
 * A modal dialog for editing a table's per-column settings (name, caption, visibility,
 * printability, width, sum type and tooltip), shown as rows of a second table built over a
 * TableSettingsModel that wraps the table's real column model. The constructor clones the table's
 * current column model as an undo copy, then init builds the settings table's columns in a fixed
 * order, skipping excluded ones. The settings table's columns can't be reordered, because
 * onLocaleChange finds the caption and tooltip columns by index. A locale chooser switches the
 * language used by the model, the caption and tooltip renderers and editors, and those two
 * columns' default captions. OK ends every open edit and gives the settings model's column model
 * to the table; Cancel gives back the clone.
 */
package com.peldato.mes.gui.basic.table.view;

import com.peldato.gui.GuiLocaleChooser;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.table.TableSettingsTableModel.ColumnId;
import com.peldato.gui.util.table.EwTableColumnModelInterface;
import com.peldato.gui.util.table.LocalizedStringCellRenditor;
import com.peldato.gui.util.table.SliderCellEditor;
import com.peldato.gui.util.table.SliderCellRenderer;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.model.TableSettingsModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.container.TableColumnDataInterface;
import com.peldato.util.preferences.PreferencesFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Set;

import javax.swing.CellEditor;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class EasyWorksDefaultTableSettingsDialog extends JDialog implements
        ActionListener {
    /**
     * Shared by all instances; init overwrites it with the table's own pool, and setDefaultCaption
     * reads it from here.
     */
    static ResourcePool res = ResourcePool.getInstance();

    private EasyWorksDefaultTable table;
    private TableSettingsModel settingsModel;
    /**
     * Clone of the table's column model, taken in the constructor before init runs; Cancel hands
     * it back to the table unchanged.
     */
    private EasyWorksDefaultTableColumnModel settingsModelUndo;
    private EasyWorksDefaultTable settingsTable;
    private LocalizedStringCellRenditor localizedNameRenderer;
    private LocalizedStringCellRenditor localizedNameEditor;
    private LocalizedStringCellRenditor localizedTooltipRenderer;
    private LocalizedStringCellRenditor localizedTooltipEditor;
    /**
     * Empty rather than null by default, so the contains checks in init and onLocaleChange need no
     * null test; the constructor replaces it only with a non-null set.
     */
    private Set<ColumnId> excludedColumns = Collections.emptySet();

    /**
     * Tooltip column index when nothing is excluded; onLocaleChange adds every shift to it.
     */
    static final int maxCols = 6;
    // each shift stays -1 while its column is excluded, moving the tooltip column index left
    int columnCaptionShift = -1;
    int visibilityShift = -1;
    int printabilityShift = -1;
    int widthShift = -1;

    /**
     * Opens the dialog with no column excluded.
     */
    public EasyWorksDefaultTableSettingsDialog(final EasyWorksDefaultTable table) {
        this( table, null );
    }

    /**
     * The table's column model must be an EasyWorksDefaultTableColumnModel, since the undo clone
     * casts it.
     */
    public EasyWorksDefaultTableSettingsDialog(final EasyWorksDefaultTable table,
                                               final Set<ColumnId> excludedColumns) {
        super( table.getFrame() );
        this.table = table;
        setModal( true );
        setResizable( true );

        // Taken before init, which writes the live column widths into the real model's column
        // data.
        settingsModelUndo = ((EasyWorksDefaultTableColumnModel) table
                .getColumnModel()).clone();

        if( excludedColumns != null ) {
            this.excludedColumns = excludedColumns;
        }

        init();
    }

    private void init() {
        // The table's pool replaces the shared one before any caption or title is looked up.
        res = table.getRes();
        setTitle( res.getString( 58638 ) );

        EwTableColumnModelInterface realColumnModel = table.getRealColumnModel();
        final int minwidth = 200;

        // Starts at 200, grows to the widest live column, is capped at 1000 and then becomes
        // floor(sqrt(3 * w)); e.g. a widest column of 120 gives sqrt(600) = 24 and one of 1500
        // gives sqrt(3000) = 54, so the slider value always lies between 24 and 54.
        int maxwidth = minwidth;
        for( int i = 0; i < realColumnModel.getColumnCount(); i++ ) {
            EasyWorksDefaultTableColumn col = (EasyWorksDefaultTableColumn) realColumnModel
                    .getColumn( i );
            // Stores each column's current pixel width in its column data before the settings
            // model is built over that data.
            col.getColumnData().setWidth( col.getWidth() );
            maxwidth = Math.max( maxwidth, col.getWidth() );
        }
        maxwidth = Math.min( maxwidth, 1000 );
        maxwidth = new Double( Math.sqrt( maxwidth * 3 ) ).intValue();

        // Column model of the settings table itself; an excluded column is simply not added, so
        // every later column sits one index further left.
        EwTableColumnModelInterface defColumnModel = new EasyWorksDefaultTableColumnModel();

        localizedNameRenderer = new LocalizedStringCellRenditor(
                LocalizedStringCellRenditor.Type.NAME );
        localizedNameEditor = new LocalizedStringCellRenditor( LocalizedStringCellRenditor.Type.NAME );

        localizedTooltipRenderer = new LocalizedStringCellRenditor(
                LocalizedStringCellRenditor.Type.TOOLTIP );
        localizedTooltipEditor = new LocalizedStringCellRenditor(
                LocalizedStringCellRenditor.Type.TOOLTIP );


        if( !excludedColumns.contains( ColumnId.ColumnName ) ) {
            TableColumnData name = new TableColumnData( "tableSettings", ColumnId.ColumnName.toString(), res
                    .getString( 58525 ),
                    0, 0, 140 );
            EasyWorksDefaultTableColumn columnName = new EasyWorksDefaultTableColumn(
                                                                                      name );
            defColumnModel.addColumn( columnName );
        }

        if( !excludedColumns.contains( ColumnId.ColumnCaption ) ) {
            // The header comes from message 91840 with "?" as argument; onLocaleChange later sets
            // the default caption from the same message with the language code.
            TableColumnData columnCaptionData = new TableColumnData( "tableSettings",
                    ColumnId.ColumnCaption.toString(), res.getMessage( 91840, new Object[] { "?" } ),
                    1, 1, 140 );
            EasyWorksDefaultTableColumn columnCaption = new EasyWorksDefaultTableColumn(
                    localizedNameRenderer, localizedNameEditor, columnCaptionData );
            defColumnModel.addColumn( columnCaption );
            // The shift goes from -1 to 0 only when the caption column is actually added.
            columnCaptionShift++;
        }

        if( !excludedColumns.contains( ColumnId.Visibility ) ) {
            TableColumnData visible = new TableColumnData( "tableSettings", ColumnId.Visibility.toString(), res
                    .getString( 58752 ),
                    2, 2, 50 );
            EasyWorksDefaultTableColumn columnVisible = new EasyWorksDefaultTableColumn(
                                                                                         visible );
            defColumnModel.addColumn( columnVisible );
            visibilityShift++;
        }

        if( !excludedColumns.contains( ColumnId.Printability ) ) {
            TableColumnData printable = new TableColumnData( "tableSettings", ColumnId.Printability.toString(),
                    res.getString( 58443 ),
                    3, 3, 50 );
            EasyWorksDefaultTableColumn columnPrintable = new EasyWorksDefaultTableColumn(
                                                                                           printable );
            defColumnModel.addColumn( columnPrintable );
            printabilityShift++;
        }

        if( !excludedColumns.contains( ColumnId.Width ) ) {
            TableColumnData width = new TableColumnData( "tableSettings", ColumnId.Width.toString(), res.getString( 61784 ),
                    4, 4, 150 );
            EasyWorksDefaultTableColumn columnWidth = new EasyWorksDefaultTableColumn(
                                                                                       width );
            // Renderer and editor both get the slider value computed above.
            columnWidth.setCellRenderer( new SliderCellRenderer( maxwidth ) );
            columnWidth.setCellEditor( new SliderCellEditor( maxwidth ) );
            defColumnModel.addColumn( columnWidth );
            widthShift++;
        }

        // The sum type column is added whether or not it is in excludedColumns, which is why it
        // has no shift in the tooltip index sum.
        TableColumnData sumArt = new TableColumnData( "tableSettings", ColumnId.Sumart.toString(), res.getString( 58698 ),
                5, 5, 200 );
        EasyWorksDefaultTableColumn columnSumArt = new EasyWorksDefaultTableColumn(
                                                                                    sumArt );
        defColumnModel.addColumn( columnSumArt );

        if( !excludedColumns.contains( ColumnId.ToolTip ) ) {
            TableColumnData columnToolTipData = new TableColumnData( "tableSettings",
                    ColumnId.ToolTip.toString(), res.getMessage( 91841, new Object[] { "?" } ),
                    6, 6, 200 );
            EasyWorksDefaultTableColumn columnToolTip = new EasyWorksDefaultTableColumn(
                    localizedTooltipRenderer, localizedTooltipEditor, columnToolTipData );
            defColumnModel.addColumn( columnToolTip );
        }

        // The settings model reads and edits the real column model and is given this dialog.
        settingsModel = new TableSettingsModel( realColumnModel, this );

        settingsTable = new EasyWorksDefaultTable( defColumnModel, settingsModel, -1L );

        // Takes the EasyWorksDefaultHeaderListener off the settings table's header, so header
        // clicks here get none of that listener's handling.
        MouseListener[] listeners = settingsTable.getTableHeader().getListeners(
                                                                                 MouseListener.class );
        for( int i = 0, length = listeners.length; i < length; i++ ) {
            if( listeners[ i ] instanceof EasyWorksDefaultHeaderListener ) {
                settingsTable.getTableHeader().removeMouseListener(
                                                                    (EasyWorksDefaultHeaderListener) listeners[ i ] );
            }
        }

        getContentPane().add( new JScrollPane( settingsTable ), BorderLayout.CENTER );

        // OK and Cancel both go to actionPerformed, which tells them apart by their action
        // command.
        JButton okButton = new JButton( res.getString( 58505 ) );
        okButton.setActionCommand( "ok" );
        okButton.addActionListener( this );
        JButton cancelButton = new JButton( res.getString( 58471 ) );
        cancelButton.setActionCommand( "cancel" );
        cancelButton.addActionListener( this );

        // Offers the supported locales with the JVM default preselected; each selection change
        // calls onLocaleChange.
        final GuiLocaleChooser localeChooser = new GuiLocaleChooser();
        for( Locale locale : PreferencesFactory.getInstance().getSupportedLocales() ) {
            localeChooser.addLocales( locale );
        }
        localeChooser.setSelectedValue( Locale.getDefault() );
        localeChooser.createAddAction( GuiLocaleChooser.SELECTION_ACTION,
                                       new GuiActionListener() {
                                           @Override
                                           public void doAction(final GuiAction action) {
                                               onLocaleChange( (Locale) localeChooser.getSelectedValue() );
                                           }
                                       } );
        // Called once directly so the renderers and default captions start in the preselected
        // language; it must come after settingsTable exists, since onLocaleChange uses it.
        onLocaleChange( (Locale) localeChooser.getSelectedValue() );

        GuiGridBagPanel buttonPanel = new GuiGridBagPanel();
        buttonPanel.add( localeChooser, buttonPanel.cell( 0, 0 ).fill( GridBagConstraints.VERTICAL ) );
        buttonPanel.add( okButton );
        buttonPanel.add( cancelButton );

        getContentPane().add( buttonPanel, BorderLayout.SOUTH );

        setSize( 800, 400 );

        // Centres the 800x400 dialog; on a 1920x1080 screen it lands at (560, 340).
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = getSize();
        setLocation( ( screenSize.width - frameSize.width ) / 2,
                     ( screenSize.height - frameSize.height ) / 2 );

        // Column reordering stays off because setDefaultCaption addresses the caption and tooltip
        // columns by their view index.
        settingsTable.getTableHeader().setReorderingAllowed( false );
        settingsTable.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
        // Rows can be dragged within the single-selection table through a
        // TableSettingsTransferHandler that is given this dialog.
        settingsTable.setDragEnabled( true );
        settingsTable.setTransferHandler( new TableSettingsTransferHandler( this, true ) );

    }

    /**
     * A null locale falls back to the JVM default, and only its language code is used, so locales
     * that differ only by country behave alike.
     */
    public void onLocaleChange(Locale locale) {
        if( locale == null ) {
            locale = Locale.getDefault();
        }
        // An open edit is ended before the language changes, so its value is stored under the
        // language it was typed in.
        if( settingsTable.isEditing() ) {
            settingsTable.getCellEditor().stopCellEditing();
        }
        final String language = locale.getLanguage();
        settingsModel.setLanguage( language );
        localizedNameRenderer.setLanguage( language );
        localizedNameEditor.setLanguage( language );
        localizedTooltipRenderer.setLanguage( language );
        localizedTooltipEditor.setLanguage( language );

        // -1 when the name column is missing, which moves the caption and tooltip columns one
        // index left.
        final int nameShift = excludedColumns.contains( ColumnId.ColumnName ) ? -1 : 0;
        if( !excludedColumns.contains( ColumnId.ColumnCaption ) ) {
            // The caption sits at index 1, or at index 0 when the name column is excluded.
            setDefaultCaption( 1 + nameShift, 91840, language );
        }
        if( !excludedColumns.contains( ColumnId.ToolTip ) ) {
            // With nothing excluded every shift is 0 and the tooltip sits at index 6; each
            // excluded column among name, caption, visibility, printability and width leaves its
            // shift at -1 and moves the index one left.
            final int tooltipCol = maxCols + columnCaptionShift + visibilityShift + printabilityShift
                    + widthShift + nameShift;
            setDefaultCaption( tooltipCol, 91841, language );
        }
        // Repaints so the visible cells redraw in the new language.
        repaint();
    }


    /**
     * Formats message resourceId with the language code and stores it as the default caption of
     * the settings table column at view index.
     */
    private void setDefaultCaption(final int index, final int resourceId, final String language) {
        TableColumnModel m = settingsTable.getColumnModel();
        TableColumn c = m.getColumn( index );
        if( c != null ) {
            EasyWorksDefaultTableColumn ewc = (EasyWorksDefaultTableColumn) c;
            TableColumnDataInterface data = ewc.getColumnData();
            if( data != null ) {
                data.setDefaultCaption( res.getMessage( resourceId, new Object[] { language } ) );
            }
        }
    }

    @Override
    public void actionPerformed(final ActionEvent ev) {
        String cmd = ev.getActionCommand();

        if( cmd.equalsIgnoreCase( "ok" ) ) {

            // Ends editing in every column so a value still held in an editor reaches the settings
            // model before its column model is handed to the table;
            // EasyWorksDefaultTableCellEditor also receives the triggering event.
            final Enumeration enCols = settingsTable.getColumnModel().getColumns();
            while( enCols.hasMoreElements() ) {
                final CellEditor cellEditor = ( (TableColumn) enCols.nextElement() ).getCellEditor();
                if( cellEditor instanceof EasyWorksDefaultTableCellEditor ) {
                    ( (EasyWorksDefaultTableCellEditor) cellEditor ).stopCellEditing( ev );
                } else {
                    cellEditor.stopCellEditing();
                }
            }

            // The table takes the settings model's column model as its user-specific model.
            table.setUserSpecificColumnModel( settingsModel.getColumnModel() );

            setVisible( false );

        } else if( cmd.equalsIgnoreCase( "cancel" ) ) {
            // Restores the clone taken at construction, discarding every change made through the
            // settings model.
            table.setUserSpecificColumnModel( settingsModelUndo );

            setVisible( false );
        }
    }

    public EasyWorksDefaultTable getTable() {
        return table;
    }


    public EasyWorksDefaultTable getSettingsTable() {
        return settingsTable;
    }

}
