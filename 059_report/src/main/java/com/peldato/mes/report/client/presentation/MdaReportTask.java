/*
 * Base for task panes that list stored report revisions in a single-selection table. Subclasses
 * build root keys and call loadMdaReports, which refills the table model and then resizes the
 * visible area. The task listens to its own table: a selected row is wrapped in a new
 * ReportMdaHolder and passed to the selection handler, a cleared selection passes null, and a
 * double click asks the handler to print.
 */
package com.peldato.mes.report.client.presentation;

import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.report.client.model.ReportMdaHolder;
import com.peldato.mes.report.client.model.ReportSelectionHandler;
import com.peldato.mes.report.presentation.ReportMdaTableModel;

import java.awt.Dimension;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public abstract class MdaReportTask extends ReportTask implements GuiActionListener
{
    ReportSelectionHandler selectionHandler;
    MesTable table;
    ReportMdaTableModel reports;

    /**
     * Standard constructor.
     */
    protected MdaReportTask( ReportSelectionHandler aSelectionHandler, int titleResource )
    {
        super( resPool.getString( titleResource ));
        selectionHandler = aSelectionHandler;

        reports = new ReportMdaTableModel();
        table = new MesTable( reports );
        table.getSelectionModel().setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
        table.createAddAction( MesTable.SELECTION_ACTION, this );
        table.createAddAction( MesTable.DOUBLECLICK_ACTION, this );
        add( table );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void doAction( GuiAction source )
    {
        if( source.hasActionId( new GuiActionId[]{ MesTable.SELECTION_ACTION })) {
            // Passing null lets the handler disable printing when the selection is cleared.
            if( table.getSelectedValue() == null)
                selectionHandler.setSelection( null );
            else
                selectionHandler.setSelection( new ReportMdaHolder
                                               ( (MDARevision)table.getSelectedValue()));
        }
        else if( source.hasActionId( new GuiActionId[]{ MesTable.DOUBLECLICK_ACTION })) {
            selectionHandler.doPrint();
        }
    }

    /**
     * Loads the reports of the given roots and adjusts the visible rows.
     */
    protected void loadMdaReports( MDARootKey... roots )
    {
        // A failed load is shown in the status bar; the table holds the rows loaded up to the
        // failure.
        try {
            reports.loadMdaReports( 12, roots );
        }
        catch( RuntimeException any ) {
            MesSuite.instance().getStatusBar().setMessage( any.toString());
        }
        adjustVisibleRows();
    }

    /**
     * Adjusts and shows the visible rows.
     *
     * @return me
     */
    public MdaReportTask adjustVisibleRows()
    {
        // Caps the table at seven visible rows and hides it when no reports were found.
        int visibleRows = Math.min( 7, reports.getSize());
        setVisibleRowCount( table.getWrappedComponent(), visibleRows );
        table.setVisible( visibleRows > 0 );
        return this;
    }

    /**
     * Sets the preferred viewport height of the table to the given number of rows.
     */
    public static void setVisibleRowCount( JTable component, int rows )
    {
        // Keeps the current viewport width and sets the height to rows times row height; for
        // example, 5 rows of 16 pixels give 80.
        component.setPreferredScrollableViewportSize
                ( new Dimension( component.getPreferredScrollableViewportSize().width,
                                 rows * component.getRowHeight()));
    }
}
