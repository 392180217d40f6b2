/*
 * Modal dialog for creating or editing one ADIS image entry: a name, a thumbnail picked from an
 * MDA element, and two grid values. The constructor builds the widgets and the layout before it
 * copies an existing record into the fields, because the copy writes into those widgets. The
 * select action opens an MDAElementChooser. The chosen revision's image is scaled to fit the image
 * cell, stored as PNG bytes in the record and shown in the label. verifyButtonState enables OK
 * only when a thumbnail exists, the name is not empty and no other image in the ADIS record uses
 * the same name. getAdisImage copies the field values back into the same record and returns it.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAdisImageDO;
import com.peldato.mes.core.domain.entity.GloMdaItemDocDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDATyp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ThumbnailAdisImageDialog extends GuiDialog
{

    private GloAdisImageDO      adisImageDo;
    private GuiFormPanel        mainPanel;
    private GuiTextField        tfName;

    private GuiNumberIntegerField tfGridX;

    private GuiNumberIntegerField tfGridY;
    

    /**
     * Pixel size of the thumbnail box, computed in layoutComponent from 55 dialog units;
     * getScaledImage relies on it, so it stays 0 until the layout has run.
     */
    private int                 xPix;
    private int                 yPix;

   
    private GuiLabel            lblImage;
    private GuiButton           selectButton;

    public static final GuiActionId ACTION_OK_ID       = new GuiActionId(57935);
    public GuiAction actOkAction = new GuiAction(ACTION_OK_ID, this);
    public static final GuiActionId ACTION_SELECT_ID       = new GuiActionId(73968);
    private GuiAction actSelect = new GuiAction(ACTION_SELECT_ID, this);
    

    private AdisMaintenanceController adisMaintenanceController;
    private GloAdisDO adisDo;

    public ThumbnailAdisImageDialog(GloAdisDO adisDo, GloAdisImageDO adisImage, AdisMaintenanceController adisMaintenanceController)
    {
        this.adisDo=adisDo;
        // For a new entry a default record is created under the ADIS object's id.
        // setAdisImageDo(null) then returns early, so these defaults are not copied into the input
        // fields.
        if (adisImage==null ){
               adisImageDo = new GloAdisImageDO();
               adisImageDo.setObjectId(adisDo.getObjectId());
               adisImageDo.setImageName("---");
               adisImageDo.setGridX(0);
               adisImageDo.setGridY(0);
          
        }
        
        this.adisMaintenanceController = adisMaintenanceController;
        this.setModal(true);
        buildComponent();
        layoutComponent();
        // Runs last because it writes into tfName, tfGridX, tfGridY and lblImage, which
        // buildComponent creates.
        setAdisImageDo(adisImage);

    }

    private void setAdisImageDo(GloAdisImageDO adisImageDo2)
    {
        // A null argument keeps the record prepared by the constructor.
        if ( adisImageDo2 == null )
        {
            return;
        }
        adisImageDo = adisImageDo2;
        tfName.setValue( adisImageDo.getImageName() );
        // Setting the text of the wrapped component fires the document listener. That runs
        // verifyButtonState with adisImageDo already assigned, so the OK button reflects the
        // loaded name.
        tfName.getWrappedComponent().setText(adisImageDo.getImageName());
        tfGridX.setValue( adisImageDo.getGridX() );
        tfGridY.setValue( adisImageDo.getGridY() );
        // Selecting an image is allowed only while the record has no thumbnail; an entry that
        // already has one keeps it.
        actSelect.setEnabled(adisImageDo.getThumbnail()==null);
        if( adisImageDo.getThumbnail() != null )
        {
            ImageIcon ico = new ImageIcon(adisImageDo.getThumbnail());
            lblImage.setIcon( ico );
        }
    }

    private void buildComponent()
    {
        mainPanel = new GuiFormPanel();
        setTitle(ResourcePool.getInstance().getString(97595));
        setTitleText(ResourcePool.getInstance().getString(97596));

        tfName = new GuiTextField();
        tfName.setEditable( true );
        // Every edit of the name re-checks the OK button, so a duplicate or empty name disables it
        // at once.
        tfName.getWrappedComponent().getDocument().addDocumentListener( new DocumentListener()
        {
            @Override
            public void removeUpdate( DocumentEvent e )
            {
                verifyButtonState();
            }

            @Override
            public void insertUpdate( DocumentEvent e )
            {
                verifyButtonState();
            }

            @Override
            public void changedUpdate( DocumentEvent e )
            {
                verifyButtonState();
            }
        } );


        tfGridX = new GuiNumberIntegerField(1,100000);
        tfGridX.setEditable( true );

        tfGridY = new GuiNumberIntegerField(1,100000);
        tfGridY.setEditable( true );
        
        lblImage = new GuiLabel();
        lblImage.setText("");
        lblImage.setIcon(ResourcePool.getInstance().getImageIcon(78641));
        
        selectButton = new GuiButton(actSelect);

        // Komplette Panel zum Dialog hinzufuegen
        add(mainPanel);
        // OK starts disabled both as an action and as a button; only verifyButtonState enables it
        // later.
        actOkAction.setEnabled(false);
        addCreateButton(ACTION_OK_ID);
        addButton(GuiButton.CANCEL_ACTION_ID);
        getButton(ACTION_OK_ID).setEnabled(false);

    }

    private void layoutComponent()
    {
        int xDlu = 55;
        int yDlu = 55;

        // The pixel box uses the same 55 dialog units as the image column width and the image row
        // height below, so a thumbnail scaled to it fits its cell.
        xPix = Sizes.getUnitConverter().dialogUnitXAsPixel(xDlu, this);
        yPix = Sizes.getUnitConverter().dialogUnitYAsPixel(yDlu, this);

        // Three columns (label, content, select button) and four rows; only the second row, which
        // holds the image, has a fixed height.
        mainPanel.setLayout(
                                     new GuiFormLayout(true).addColumns(FormSpecs.DEFAULT_COLSPEC,
                                            ColumnSpec.decode(xDlu + "dlu"),
                                            ColumnSpec.decode("default:grow")).addRows(FormSpecs.DEFAULT_ROWSPEC,
                                            RowSpec.decode(yDlu + "dlu"), FormSpecs.DEFAULT_ROWSPEC,
                                            FormSpecs.DEFAULT_ROWSPEC).finishLayout());

        int row = 0;
        mainPanel.add(new GuiLabel(97597), mainPanel.xy(0, row, "right", "top"));
        mainPanel.add(tfName, mainPanel.xywh(1, row, 2, 1));
        
        row++;
        mainPanel.add(new GuiLabel(97611), mainPanel.xy(0, row, "right", "top"));
        mainPanel.add(lblImage, mainPanel.xy(1, row));
        mainPanel.add(selectButton, mainPanel.xy(2, row, "right", "top"));
        
       
        
        row++;
        mainPanel.add(new GuiLabel(97598), mainPanel.xy(0, row, "right", "top"));
        mainPanel.add(tfGridX, mainPanel.xywh(1, row, 2, 1));
        row++;

        mainPanel.add(new GuiLabel(97599), mainPanel.xy(0, row, "right", "top"));
        mainPanel.add(tfGridY, mainPanel.xywh(1, row, 2, 1));
        
        
        pack();
    }

    @Override
    public void doAction( GuiAction action )
    {
        // Only the select action is handled here; every other action, OK and cancel included, is
        // passed to GuiDialog.
        if( action.hasActionId( actSelect.getActionId() ) )
        {
            doSelectImage();
        }
        else
        {
            super.doAction( action );
        }
    }

    

    private void createThumbnailImage( BufferedImage picture )
    {
        LogHandler.debug( this.getClass().getSimpleName() + "create a thumbnail", new Object[] {} );

        // The scaled image is drawn into a palette-indexed BufferedImage of the same size, so the
        // stored PNG uses indexed colours, not the source's colour model.
        Image thumbImage = getScaledImage( picture ).getImage();

        // write image
        BufferedImage bi = new BufferedImage( thumbImage.getWidth( null ), thumbImage.getHeight( null ), BufferedImage.TYPE_BYTE_INDEXED );
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The graphics context is released right after drawing, before the image is encoded.
        Graphics2D g2 = bi.createGraphics();
        g2.drawImage( thumbImage, 0, 0, null );
        g2.dispose();

        try
        {
            // If writing fails the error is only logged; the record still receives whatever bytes
            // the stream holds.
            ImageIO.write( bi, "png", baos );
        }
        catch( IOException e )
        {
            LogHandler.log( LogLevel.ERROR, "failed to create thumbnail image", e, new Object[] {} );
        }
        // The thumbnail must be set before verifyButtonState, which checks it when deciding
        // whether OK can be enabled.
        adisImageDo.setThumbnail(baos.toByteArray());
        verifyButtonState();
        // show mini thumbnail
        ImageIcon ico = new ImageIcon( thumbImage );
        lblImage.setIcon( ico );
        lblImage.invalidate();
        lblImage.repaint();
    }


    private void verifyButtonState()
    {
        
        // Names are compared against the other images of the same ADIS record. The identity check
        // skips the entry being edited. For example, with images "A" and "B" while editing "B",
        // typing "A" disables OK, but keeping "B" does not.
        if (adisDo!=null && adisDo.getAdisImageList()!=null){
            for( GloAdisImageDO item : adisDo.getAdisImageList() ){
                if (item==adisImageDo){
                    continue;
                }else{
                    if (item.getImageName().equals(tfName.getValue())){
                        getButton( ACTION_OK_ID).setEnabled( false );
                        return;
                    }
                    
                }
            }
        }
        
        // Reached only when no other image shares the name; OK then needs both a thumbnail and a
        // non-empty name.
        getButton( ACTION_OK_ID).setEnabled( (adisImageDo.getThumbnail() == null || tfName.getValue().isEmpty()) ? false : true );
    }

    private ImageIcon getScaledImage( BufferedImage picture )
    {
        // Width divided by height: 1 or more means landscape or square, below 1 means portrait.
        double ratio = (double) picture.getWidth() / (double) picture.getHeight();

        int scaledX = xPix;
        int scaledY = yPix;

        // The longer side gets the full box size and the shorter side shrinks by the ratio. With a
        // 100×100 box, a 400×200 picture has ratio 2, giving 100×50; a 200×400 picture has ratio
        // 0.5, giving 50×100.
        if( ratio >= 1d )
        {
            scaledY = (int) Math.round( yPix / ratio );
        }
        else
        {
            scaledX = (int) Math.round( xPix * ratio );
        }
        ImageIcon ico = new ImageIcon( picture );
        // getScaledInstance returns a lazily scaled image; wrapping it in the ImageIcon gives
        // createThumbnailImage the icon's image to read its width and height from.
        ico.setImage( ico.getImage().getScaledInstance( scaledX, scaledY, BufferedImage.SCALE_DEFAULT ) );

        return ico;
    }


    private void doSelectImage()
    {
        // parameters for the mda chooser
        long mode = MDAElementChooser.MODE_ADD_EXISTING;
        // set the rootkey information
        MDARootKeyInfo mdaRootKeyInfo = new MDARootKeyInfo();
        // The chooser is rooted at this ADIS object, using its plant id, object id and article
        // number.
        MDARootKey mdaRootKey = new MDARootKey();
        mdaRootKey.setWerkId( adisDo.getWerkId() );
        mdaRootKey.setObjectId( adisDo.getObjectId() );
        mdaRootKey.setEwTyp( 100 );
        mdaRootKeyInfo.setParent( mdaRootKey );
        mdaRootKeyInfo.setArtNr( adisDo.getArtikel() );
        mdaRootKeyInfo.setRequestEwTyp( 0 );
        mdaRootKeyInfo.setWfState( 10L );


        // These MDA types are passed to the chooser as exclusions.
        ArrayList<MDATyp> exclusions = new ArrayList<>();
        exclusions.add( MDATyp.getMDATyp( 6 ) );
        exclusions.add( MDATyp.getMDATyp( 7 ) );
        exclusions.add( MDATyp.getMDATyp( 4 ) );
        exclusions.add( MDATyp.getMDATyp( 2 ) );
        exclusions.add( MDATyp.getMDATyp( 8 ) );
        exclusions.add( MDATyp.getMDATyp( 9 ) );
        exclusions.add( MDATyp.getMDATyp( 10 ) );
        exclusions.add( MDATyp.getMDATyp( 11 ) );
        exclusions.add( MDATyp.getMDATyp( 12 ) );
        exclusions.add( MDATyp.getMDATyp( 14 ) );
        exclusions.add( MDATyp.getMDATyp( 13 ) );


        // The chooser is shown modally; exitBy tells whether it was closed with OK.
        MDAElementChooser chooser = new MDAElementChooser(MesContext.instance().getWerkId(), 0, mdaRootKeyInfo, null, mode, false, null, exclusions );

        chooser.setVisible( true );
        MDARevision selectedMdaRev;
        if( chooser.exitBy() == StandardDialog.OK_OPTION )
        {
            selectedMdaRev = chooser.getSelectedMDARevision();   
            // The version id is stored as soon as OK is chosen, before any image is loaded, so it
            // stays set even if loading fails below.
            adisImageDo.setMdaElementVersId( selectedMdaRev.getVersId() );
            try
            {
                // Type 5 revisions are read from the file path in getInfo. Type 3 revisions have
                // their bytes fetched through the controller. For any other type only the version
                // id is recorded and no thumbnail is made.
                if( selectedMdaRev.getMdaTyp() == 5 ){                    
                    setBufferedImage( ImageIO.read( new File( selectedMdaRev.getInfo() ) ), selectedMdaRev.getInfo() );
                }
                else if( selectedMdaRev.getMdaTyp() == 3 ){
                    GloMdaItemDocDO mdaItem = null;
                    try
                    {
                        // A failed fetch is reported to the user and ends the selection without a
                        // thumbnail.
                        mdaItem = adisMaintenanceController.getMdaItemDoc( selectedMdaRev.getVersId() );
                    }
                    catch( ItacMesException e )
                    {
                        MesExceptionHandler.processThrowable( ThumbnailAdisImageDialog.this, e, ExceptionSource.CLIENT );
                        return;
                    }
                    // The image is decoded from the fetched bytes, and the document's file name is
                    // passed along for the error message.
                    setBufferedImage( ImageIO.read( new ByteArrayInputStream( mdaItem.getFiledata() ) ), mdaItem.getFilename() );
                }
            }
            catch( IOException | ItacMesException e )
            {
                LogHandler.log( LogLevel.ERROR, "unable to create an thumbnail from image data", e, new Object[] {} );
                MesExceptionHandler.processThrowable( ThumbnailAdisImageDialog.this, e, ExceptionSource.CLIENT );
                return;
            }
        }
    }

//  'setBufferedImage' method computes the thumbnail of the facility image 
    private void setBufferedImage(BufferedImage bufferedImage, String fileName) throws ItacMesException
    {
        // ImageIO.read returns null when no reader can decode the data. The exception carries the
        // file name so the user sees which source failed.
        if( bufferedImage == null )
        {
            throw new ItacMesException( Module.ADM, 97615, new Object[] { fileName } );
        }
        createThumbnailImage( bufferedImage );
    }

    public GloAdisImageDO getAdisImage(){
        // The current field values are written into the record held by the dialog, and that same
        // instance is returned.
        adisImageDo.setImageName(tfName.getValue());
        adisImageDo.setGridX(tfGridX.getValue());
        adisImageDo.setGridY(tfGridY.getValue());
        ImageIcon ico = new ImageIcon(adisImageDo.getThumbnail());
        lblImage.setIcon(ico);
        return adisImageDo;
    }
   

}
