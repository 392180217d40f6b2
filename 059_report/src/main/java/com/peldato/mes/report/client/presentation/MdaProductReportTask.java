/*
 * Shows the reports stored for a part group and for a single part within the current site. A part
 * group combo box and a part number field with a chooser button sit above the report table. Each
 * choice updates partGroupId or objectId and reloads the table from two root keys built from the
 * site and those ids. A site change resets both ids and reloads, so the group and part reports of
 * the previous site do not stay visible.
 */
package com.peldato.mes.report.client.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiGridPanel;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.AdisChooser;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.mes.report.client.model.ReportSelectionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.List;

import javax.swing.border.TitledBorder;

public class MdaProductReportTask extends MdaReportTask
{
    MesPartGroupComboBox partGroup;
    GuiTextField partNumber;

    long siteId;
    long partGroupId;
    /**
     * Set from a verified or chosen part record; it is -1 after a failed lookup and -4711 after a
     * site change.
     */
    long objectId;

    private Color partNumberBackground;

    /**
     * Standard constructor.
     */
    public MdaProductReportTask( ReportSelectionHandler selectionHandler )
    {
        super( selectionHandler, 83084 );

        GuiGridPanel top = new GuiGridPanel( 2 );
        top.add( createPartGroupPanel());
        top.add( createPartPanel());
        getContentPane().add( top, BorderLayout.NORTH );
    }

    /**
     * Resets the part group and part selection and reloads the reports for the given site.
     */
    public void siteChanged( long siteId )
    {
        this.siteId = siteId;
        // This is the same value the group listener assigns when no group is selected.
        objectId = -4711;
        partGroupId = -4711;
        reloadReports();
    }

    void reloadReports()
    {
        loadMdaReports( createPartGroupRootKey(), createPartRootKey());
    }

    private GuiGridBagPanel createPartGroupPanel()
    {
        GuiGridBagPanel panel = new GuiGridBagPanel( 1 );
        panel.setBorder( new TitledBorder( resPool.getString( 56792 )));

        partGroup = new MesPartGroupComboBox();
        partGroup.createAddAction( MesPartGroupComboBox.SELECTION_ACTION, new GuiActionListener()
        {
            @Override
            public void doAction( GuiAction source )
            {
                Artgrp group = partGroup.getSelectedValue();
                // Clearing the combo box resets the group id to the value siteChanged uses.
                partGroupId = group == null ? -4711 : group.getArtgrpId();
                reloadReports();
            }
        });
        panel.add( partGroup, panel.weight( 1.0, 1.0 ));
        return panel;
    }

    private GuiGridBagPanel createPartPanel()
    {
        GuiGridBagPanel panel = new GuiGridBagPanel( 2 );
        panel.setBorder( new TitledBorder( resPool.getString( 57929 )));

        partNumber = new GuiTextField();
        partNumberBackground = partNumber.getWrappedComponent().getBackground();
        partNumber.setMandatory( true );
        // Typing only verifies the entry; the reports reload on the select action below, using
        // whatever objectId the last verification left.
        partNumber.createAddAction( GuiTextArea.CHANGE_ACTION, new GuiActionListener()
        {
            @Override
            public void doAction( GuiAction source )
            {
                verifyPartNumber();
            }
        });
        partNumber.createAddAction( GuiTextArea.SELECT_ACTION, new GuiActionListener()
        {
            @Override
            public void doAction( GuiAction source )
            {
                reloadReports();
            }
        });
        panel.add( partNumber, panel.weight( 1.0, 1.0 ));

        GuiButton dots = new GuiButton( 73968 )
        {
            @Override
            public void doAction()
            {
                openPartDialog();
            }
        };
        panel.add( dots );
        return panel;
    }

    private MDARootKey createPartGroupRootKey()
    {
        MDARootKey mdaRootKey = new MDARootKey();
        mdaRootKey.setEwTyp( 111 );
        mdaRootKey.setWerkId( siteId );
        mdaRootKey.setArtgrpId( partGroupId );
        return mdaRootKey;
    }

    private MDARootKey createPartRootKey()
    {
        MDARootKey mdaRootKey = new MDARootKey();
        mdaRootKey.setEwTyp( 100 );
        mdaRootKey.setWerkId( siteId );
        mdaRootKey.setObjectId( objectId );
        return mdaRootKey;
    }

    /**
     * Looks up the entered part number and marks the field if it is not unique.
     */
    void verifyPartNumber()
    {
        // If the lookup throws, the field is coloured as a warning and objectId is set to -1.
        try {
            BasicService basicService = ServiceLocator.getService( BasicService.class );

            List<Adis> result = basicService.fetchAdisbyWhere( MesContext.instance().getSessionContext(),
                                                               -1, partNumber.getText(), -1, -1, "", siteId,
                                                               false, 2 );
            // The part is taken only on exactly one match; zero or several matches colour the
            // field as a warning and set objectId to -1.
            if( 1 == result.size()) {
                Adis record = result.get( 0 );
                objectId = record.getObjectId();
                partNumber.setBackground( partNumberBackground );
            }
            else {
                partNumber.setBackground( GuiConstants.COLOR_WARNING );
                objectId = -1;
            }
        }
        catch( Exception any ) {
            partNumber.setBackground( GuiConstants.COLOR_WARNING );
            objectId = -1;
        }
    }

    /**
     * Opens the part chooser and reloads the reports for the chosen part.
     */
    void openPartDialog()
    {
        // The chooser starts from the current site and the typed text; the chosen record is read
        // once setVisible returns.
        AdisChooser adisChooser = new AdisChooser( siteId, partNumber.getText());
        adisChooser.setVisible( true );

        Adis record = adisChooser.getSelectedAdis();
        // Cancelling leaves the field, objectId and the reports unchanged.
        if( record != null ) {
            partNumber.setText( record.getArtikel());
            objectId = record.getObjectId();
            reloadReports();
        }
    }
}
