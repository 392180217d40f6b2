/*
 * Lists report design files from the file system in a collapsible task pane. The constructor fills
 * the list from the configured report path, and when report import is enabled, a button opens a
 * chooser whose selection replaces the list. Selecting a row passes its ReportFileHolder to the
 * selection handler, and a double click asks the handler to print. Files are kept only when their
 * name ends with the configured report extension, compared without regard to case.
 */
package com.peldato.mes.report.client.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiList;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.mes.report.client.model.ReportFileHolder;
import com.peldato.mes.report.client.model.ReportHolder;
import com.peldato.mes.report.client.model.ReportSelectionHandler;
import com.peldato.mes.report.domain.ReportConfiguration;
import com.peldato.util.file.FilePath;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileFilter;

import javax.swing.JFileChooser;
import javax.swing.ListSelectionModel;

public class FileReportTask extends ReportTask
{
    GuiList files;
    /**
     * Read by ReportFileFilter, so it must be set before any call to addFiles.
     */
    String fileExt;
    JFileChooser fileChooser;
    ReportSelectionHandler selectionHolder;

    /**
     * Standard constructor.
     */
    FileReportTask( ReportConfiguration config, ReportSelectionHandler aSelectionHolder )
    {
        super( resPool.getString( 83085 ));
        selectionHolder = aSelectionHolder;

        files = new GuiList();
        files.getSelectionModel().setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
        files.createAddAction( GuiList.SELECT_ACTION, new GuiActionListener()
        {
            public void doAction( GuiAction source )
            {
                selectionHolder.setSelection( (ReportHolder)files.getSelectedValue());
            }
        });
        files.createAddAction( GuiList.DOUBLECLICK_ACTION, new GuiActionListener()
        {
            public void doAction( GuiAction source )
            {
                selectionHolder.doPrint();
            }
        });
        add( files );
        // Set before the configured path is scanned below, because the filter depends on it.
        fileExt = config.getReportFilenameExt();

        // Defaults to false when the option is absent, and then no import button is added.
        Boolean reportImport = config.getValue( ReportConfiguration.MesSuite.reportImport, false );
        if( reportImport ) {
            GuiButton dots = new GuiButton( 83096 )
            {
                public void doAction()
                {
                    openReportDirectoryChooser();
                }
            };
            dots.setIconId( 76458 );
            add( dots, BorderLayout.NORTH );
        }
        // FilePath splits the path setting into elements; each element may be a directory or a
        // single file.
        StringBuilder filePathConfig = (StringBuilder)config.getValue( ReportConfiguration.MesSuite.reportPath );
        if( filePathConfig != null ) {
            FilePath filePath = new FilePath( null, filePathConfig.toString());
            for( String element : filePath.getElements())
                addFiles( new File( element ));
        }
        adjustVisibleRows();
    }

    /**
     * Adds all files in the dir or itself as a file to the list of files.
     */
    void addFiles( File file )
    {
        // Only the direct children of a directory are checked; subdirectories are not scanned.
        if( file.isDirectory()) {
            File[] children = file.listFiles( new ReportFileFilter());
            if( children != null ) {
                for( File f : children )
                    files.getModel().addValue( new ReportFileHolder( f ));
            }
        }
        else if( new ReportFileFilter().accept( file ))
            files.getModel().addValue( new ReportFileHolder( file ));
    }

    /**
     * Adjusts and shows the visible rows.
     *
     * @return me
     */
    public FileReportTask adjustVisibleRows()
    {
        // Shows at most seven rows and hides the list when it is empty: 3 files give 3 rows, 12
        // files give 7 rows with scrolling, and 0 files hide the list.
        int visibleRows = Math.min( 7, files.getModel().getSize());
        files.getWrappedComponent().setVisibleRowCount( visibleRows );
        files.setVisible( visibleRows > 0 );
        return this;
    }

    /**
     * Opens the report directory chooser dialog.
     */
    void openReportDirectoryChooser()
    {
        // The chooser is created once and then reused, so it reopens in the last directory
        // visited.
        if( fileChooser == null ) {
            fileChooser = new JFileChooser();
            fileChooser.setMultiSelectionEnabled( true );
        }
        if( fileChooser.showOpenDialog( this ) == JFileChooser.APPROVE_OPTION ) {
            // Only an approved dialog clears the list; cancelling keeps the current entries.
            files.getModel().removeAllValues();
            File[] fileList = fileChooser.getSelectedFiles();
            if( fileList != null ) {
                for( File file : fileList )
                    addFiles( file );
            }
            adjustVisibleRows();
        }
    }

    /**
     * Accepts files with the report filename extension.
     */
    class ReportFileFilter implements FileFilter
    {
        @Override
        public boolean accept( File pathname )
        {
            // For example, with an extension of "rptdesign", a file named "Yield.RPTDESIGN" is
            // accepted, because both sides are lowercased before the suffix test.
            return pathname.getName().toLowerCase().endsWith( fileExt.toLowerCase());
        }
    }
}
