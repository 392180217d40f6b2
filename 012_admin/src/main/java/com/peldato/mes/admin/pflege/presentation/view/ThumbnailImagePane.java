package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.core.domain.entity.GloAdisImageDO;
import com.peldato.mes.core.domain.entity.GloMdaItemDocDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

/**
 * ThumbnailImagePane is a part of MultiImagePane.<br>
 * ThumbnailImagePane is a simple panel with an image and some textual informations.<br>
 * 
 * @see MultiImagePane
 * @see AdisImageDialogMode 
 */

public class ThumbnailImagePane extends GuiFormPanel {
	/* GUI Elements */
	private GuiLabel lblImage;
	private GuiLabel lblImageName;
	private GuiLabel lblGridX;
	private GuiLabel lblGridY;
	private GuiLabel lblFirstUsage;

	/** this is the maximum x-size of the picture (in pixel) */
	private int xPix;
	/** this is the maximum y-size of the picture (in pixel) */
	private int yPix;
	
	/** our thumbnail referes to this copy of a GloAdisImageDO */
	private GloAdisImageDO adisImage;
	
	private MultiImagePane container;
	
	/* Actions */
	public static final GuiActionId ACTION_ADD_ADIS_IMAGE = new GuiActionId(58682);
	public static final GuiActionId ACTION_DELETE_ADIS_IMAGE = new GuiActionId(58735);	
	public static final GuiActionId ACTION_SHOW_ADIS_IMAGE = new GuiActionId(78460);
	public static final GuiActionId ACTION_EDIT_ADIS_IMAGE = new GuiActionId (58484);	
	
	/* Popup menu actions */	
	private GuiMenuItem menuItemAdd;	
	/** the action to add an item to the container of the thumbnail */
	private final GuiAction actAdd = new GuiAction(ThumbnailImagePane.ACTION_ADD_ADIS_IMAGE, this);	
	private GuiMenuItem menuItemDelete;
	/** the action to delete this thumbnail */
	private final GuiAction actDelete = new GuiAction(ThumbnailImagePane.ACTION_DELETE_ADIS_IMAGE, this);
	private GuiMenuItem menuItemShow;
	/** the action to show up the picture in a preview */
	private final GuiAction actShow = new GuiAction(ThumbnailImagePane.ACTION_SHOW_ADIS_IMAGE, this);
	private GuiMenuItem menuItemEdit;
	/** the action to edit the data of the image */
	private final GuiAction actEdit = new GuiAction(ThumbnailImagePane.ACTION_EDIT_ADIS_IMAGE, this);
	
	private AdisImageDialogMode mode;
	
	private AdisMaintenanceController adisMaintenanceController;
	
	/**
	 * this is the constructor, which is the only public available one.<br>
	 * initiate a new thumbnail-panel for the given image.
	 * 
	 * @param gloAdisImageDO the persistent information for this thumbnail
	 * @param mulitImageTab the container of this thumbnail
	 * @param mode Mode of this thumbnail
	 */
	public ThumbnailImagePane(GloAdisImageDO gloAdisImageDO, MultiImagePane mulitImageTab, AdisImageDialogMode mode,AdisMaintenanceController adisMaintenanceController){
		// Only the container and controller are set here; the popup actions and labels are created
		// in buildComponent, so those fields stay null until that call.
		this.container=mulitImageTab;
		this.adisMaintenanceController=adisMaintenanceController;
		
		// The mode must be assigned before buildComponent, because buildComponent reads it to
		// enable the add action.
		this.mode=mode;
		
		setFocusable(true);
		buildComponent();
		// layoutComponent computes xPix and yPix; it must run before setAdisImage, which scales
		// the icon to these sizes. Run earlier, both would still be 0.
		layoutComponent();
		setAdisImage(gloAdisImageDO);
	}

	/**
	 * set an (new) thumbnail.
	 * 
	 * @param gloAdisImageDO the new persistent information for this thumbnail
	 */
	public void setAdisImage(GloAdisImageDO gloAdisImageDO) {
		// A null image is allowed and makes this an empty thumbnail; getAdisImage then returns
		// null and doShowImage does nothing.
		this.adisImage=gloAdisImageDO;
		
		/* a new (empty) thumbnail */
		if (gloAdisImageDO==null){
			lblImageName.setText(ResourcePool.getInstance().getString(97597));
			lblGridX.setText(ResourcePool.getInstance().getString(97598));
			lblGridY.setText(ResourcePool.getInstance().getString(97599));
			lblFirstUsage.setText("");
			actEdit.setEnabled(false);
			actDelete.setEnabled(false);
			
			//show only a empty-image icon
			ImageIcon ico;
			ico = ResourcePool.getInstance().getImageIcon(78641);
			// The empty-image icon is scaled to the layout size so it fills the 55 by 55 dlu cell.
			ico.setImage(ico.getImage().getScaledInstance(xPix,yPix, Image.SCALE_SMOOTH));
			lblImage.setIcon(ico);
		}
		/* a thumbnail with a valid image */
		else{
			/* set default values */
			lblImageName.setText(ResourcePool.getInstance().getString(97597));
			lblGridX.setText(ResourcePool.getInstance().getString(97598));
			lblGridY.setText(ResourcePool.getInstance().getString(97599));
			lblFirstUsage.setText("-");
			
			// Editing, and therefore deleting, is possible only outside VIEW mode and only while
			// the image has never been used. Once a first-use stamp is set, both actions stay
			// disabled.
			actEdit.setEnabled(mode!=AdisImageDialogMode.VIEW && gloAdisImageDO.getFirstUseStamp()==null);
			actDelete.setEnabled(actEdit.isEnabled());

			if (gloAdisImageDO.getImageName()!=null)
				lblImageName.setText(ResourcePool.getInstance().getString(97597)+gloAdisImageDO.getImageName());
							
			if (gloAdisImageDO.getGridX()!=null)
				lblGridX.setText(ResourcePool.getInstance().getString(97598)+gloAdisImageDO.getGridX().intValue());
			if (gloAdisImageDO.getGridY()!=null)
				lblGridY.setText(ResourcePool.getInstance().getString(97599)+gloAdisImageDO.getGridY().intValue());
			
			// The date pattern comes from the resource pool. Non-lenient formatting only affects
			// parsing, so formatting a valid stamp is unchanged.
			if (gloAdisImageDO.getFirstUseStamp()!=null) {
				SimpleDateFormat sdf = new SimpleDateFormat(ResourcePool.getInstance().getString(54794));				
			    sdf.setLenient(false);	
				lblFirstUsage.setText(sdf.format(gloAdisImageDO.getFirstUseStamp()));				
			}
			
			/* and now the correct image */
			if (gloAdisImageDO.getThumbnail()==null) {
				ImageIcon ico;
				ico = ResourcePool.getInstance().getImageIcon(78641);
				ico.setImage(ico.getImage().getScaledInstance(xPix,yPix, Image.SCALE_SMOOTH));
				lblImage.setIcon(ico);
			}
			/* show the valid image as thumbnail */
			else {
				// The stored thumbnail bytes are decoded by ImageIcon and shown as they are; the
				// thumbnail already fits the box with its aspect ratio kept.
				ImageIcon ico = new ImageIcon(gloAdisImageDO.getThumbnail());
				lblImage.setIcon(ico);
			}
		}
	}	
	
	private void buildComponent(){
		this.addMouseListener(new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent e) {				
				// Taking focus and reporting the selection to the container on mouse press lets
				// the container act on this thumbnail, for example to delete it.
				ThumbnailImagePane.this.requestFocus();
				ThumbnailImagePane.this.container.setSelectedThumbnailPane(ThumbnailImagePane.this);
			}
		});
		
		/* image */
		lblImage = new GuiLabel();
		lblImage.setText("");
		lblImage.setIcon(ResourcePool.getInstance().getImageIcon(78641));
		
		/* popup menu */
				
		menuItemShow = new GuiMenuItem(this.actShow);
		menuItemEdit = new GuiMenuItem(actEdit);
		
		menuItemAdd = new GuiMenuItem(actAdd);
		menuItemDelete = new GuiMenuItem(actDelete);
				
		this.getPopupMenu().add(menuItemShow);
		this.getPopupMenu().add(menuItemEdit);
		
		this.getPopupMenu().add(menuItemAdd);
		this.getPopupMenu().add(menuItemDelete);
		
		// The add action depends only on the mode, so it is also available on an empty thumbnail.
		// Edit and delete are decided per image in setAdisImage.
		this.actAdd.setEnabled(this.mode!=AdisImageDialogMode.VIEW);
						
		lblImageName=new GuiLabel(97597);
		lblGridX=new GuiLabel(97598);
		lblGridY=new GuiLabel(97599);
		lblFirstUsage=new GuiLabel();
	}

	private void layoutComponent() {		
		int xDlu=55;	
		int yDlu=55;
		
		/* calculate size of image */
		xPix = Sizes.getUnitConverter().dialogUnitXAsPixel(xDlu, this);
		// Converting dialog units to pixels for this component keeps the scaled image equal to the
		// first layout row and column, both defined in the same 55 dlu.
		yPix = Sizes.getUnitConverter().dialogUnitYAsPixel(yDlu, this);
		
		setLayout(new GuiFormLayout(false)
						.addColumns(ColumnSpec.decode(xDlu+"dlu"),FormSpecs.DEFAULT_COLSPEC)
						.addRows(RowSpec.decode(yDlu+"dlu"),FormSpecs.DEFAULT_ROWSPEC,FormSpecs.DEFAULT_ROWSPEC,FormSpecs.DEFAULT_ROWSPEC,FormSpecs.DEFAULT_ROWSPEC,FormSpecs.DEFAULT_ROWSPEC)
						.finishLayout());
		
		int l=0;
		
		// Each label goes in its own row of the single column, in this order: image, name, grid X,
		// grid Y, first usage. The index l follows the row specs declared above.
		add(lblImage, xy(0,l,"left","top"));l++;
		add(lblImageName,xy(0,l,"left","top"));l++;
		add(lblGridX,xy(0,l,"left","fill"));l++;
		add(lblGridY,xy(0,l,"left","fill"));l++;
		add(lblFirstUsage,xy(0,l,"left","fill"));
	}
	
	@Override
	public void doAction(GuiAction action) {
		// Only "show" is handled here. Add, delete and edit are forwarded to the container, which
		// owns the list of thumbnails.
		if (action.hasActionId(ACTION_SHOW_ADIS_IMAGE))
			doShowImage();
		else
			this.container.doAction(action);
	}

	/**
	 * show the image from the given persistent information.
	 */
	private void doShowImage() {		
		LogHandler.log(LogLevel.INFO, "show image");		
		if (adisImage==null) {
			LogHandler.log(LogLevel.INFO, "this adisImage is null");
			return;
		}
		
	
		// Without an element version id there is no revision to load the picture from, so nothing
		// is shown.
		if (adisImage.getMdaElementVersId() == null) {
			LogHandler.log(LogLevel.ERROR, "this adisImage does not have a valid mdaElementVersId");		
			return;
		}		
		
		try {
			
			
			MDARevision mdaRevision=adisMaintenanceController.getMdaRevision(adisImage.getMdaElementVersId());
			// No revision found (or the lookup failed and was reported): nothing is shown.
			if (mdaRevision == null) {
				return;
			}
			BufferedImage picture=null;

			// Type 5 reads the picture from the file path in the revision info. Type 3 reads it
			// from document bytes stored with the item. For any other type, picture stays null and
			// the dialog is still opened with it.
			if (mdaRevision.getMdaTyp() == 5) {
				
				picture=ImageIO.read(new File(mdaRevision.getInfo()));
				
			} else if (mdaRevision.getMdaTyp() == 3) {
				
				GloMdaItemDocDO mdaItem=adisMaintenanceController.getMdaItemDoc(adisImage.getMdaElementVersId());
				picture=ImageIO.read(new ByteArrayInputStream( mdaItem.getFiledata()));
				
			}
										
		ImagePreviewDialog previewDialog = new ImagePreviewDialog(picture,adisImage.getGridX(),adisImage.getGridY());					
		previewDialog.setVisible(true);
		
		} catch (ItacMesException | IOException e){		
			// Read failures and service errors are logged and reported to the user, and no preview
			// is opened.
			LogHandler.log(LogLevel.ERROR, "failed to read or display the image", e);
			MesExceptionHandler.processThrowable(ThumbnailImagePane.this, e, ExceptionSource.CLIENT);				
		}
	}
	
	@Override
	public boolean isFocusable() {
		// This always returns true, so the pane stays focusable whatever setFocusable is later
		// given.
		return true;
	}

	/**
	 * get the adisImageDo of this thubnail.<br>
	 * If the Thumbnail is empty, this is null
	 * 
	 * @return AdisImageDO or null
	 */
	public GloAdisImageDO getAdisImage() {
		return adisImage;
	}
}
