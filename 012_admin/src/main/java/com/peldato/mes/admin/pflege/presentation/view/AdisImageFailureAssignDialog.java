/*
 * A modal dialog that shows one ADIS entry's article, its assigned failures and its images. In
 * edit or new mode it lets the user add, edit or remove images before saving through the
 * maintenance controller. The constructor builds widgets for the given mode, lays them out, then
 * loads the entry; a null entry makes it first open a part search. Image actions raised by the
 * thumbnail panes and the add button come back through doAction, which edits the entry's image
 * list and refreshes the image pane. getAdisDo rebuilds the entry's failure list from the failure
 * pane before handing the entry back.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAdisFailureDO;
import com.peldato.mes.core.domain.entity.GloAdisImageDO;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCode;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.dialog.MesPartSearchDialog;
import com.peldato.resource.ResourceIcon;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;

/**
 * Allows edit, view or new mode with images and failures assigned
 */
public class AdisImageFailureAssignDialog extends GuiDialog {
	/** resource file */
	public static final int MODULE_RESOURCE = 71813;

	private static final long serialVersionUID = -7644671934594240175L;

	private GuiFormPanel mainPanel;

	private GuiTextField tfArticle;
	private MesI18nTextField tfArticleDesc;

	private AdisMaintenanceController adisMaintenanceController;
	/**
	 * The entry being shown; image actions change its image list in place, and getAdisDo rewrites
	 * its failure list.
	 */
	private GloAdisDO adisDo;

	private MultiImagePane multiImagePane;

	/**
	 * Fixed at construction; it decides the title, the buttons offered and the mode handed to the
	 * image and failure panes.
	 */
	private AdisImageDialogMode mode;

	private AdisFailuresPane failurePane;

	private final GuiActionId actIdSave = new GuiActionId(57075);
	private final GuiAction actSave = new GuiAction(actIdSave, this);

	private final GuiActionId actIdCancel = new GuiActionId(56424);
	private final GuiAction actCancel = new GuiAction(actIdCancel, this);

	private final GuiActionId actIdClose = new GuiActionId(58537);
	private final GuiAction actClose = new GuiAction(actIdClose, this);

	private GuiButton btnSave;
	private GuiButton btnCancel;
	private GuiButton btnClose;
	private GuiButton addButton;

	public AdisImageFailureAssignDialog(GloAdisDO aAdisDo, AdisMaintenanceController adisMaintenanceController, AdisImageDialogMode mode) {
		this.adisMaintenanceController = adisMaintenanceController;
		// The mode must be set before buildComponent, which switches on it and passes it to both
		// panes.
		this.mode = mode;
		buildComponent();
		layoutComponent();

		// Runs after the widgets exist, because setAdis writes into the text fields and panes
		// created by buildComponent.
		setAdis(aAdisDo);
	}




	/**
	 * stores the given GloAdisDO object and sets it into the corresponding panels
	 * @param aAdisDo the GloAdisDO object to be shown in this panel
	 */
	public void setAdis(GloAdisDO aAdisDo) {
		this.adisDo = aAdisDo;
		I18nTranslationCache.translate(adisDo);

		// With no entry, a part search is shown and setAdis is called again with the chosen part.
		// If that part is null too, the search opens again, so this repeats until a part is picked
		// or the search ends without OK, in which case adisDo stays null.
		if (adisDo == null) {
			MesPartSearchDialog partSearchDialog = new MesPartSearchDialog();
			partSearchDialog.setVisible(true);

			if (!partSearchDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
				return;
			}

			GloAdisDO selectedPart = partSearchDialog.getSelectedPart();
			setAdis(selectedPart);
		} else {
			tfArticle.setText(adisDo.getArtikel());
			// The description field is given the entry and a getter reference to read the text
			// from, not a fixed string.
			tfArticleDesc.setText(adisDo, adisDo::getArtbez);
			multiImagePane.setImages(aAdisDo.getAdisImageList());
			failurePane.setAdisDo(adisDo);
		}
	}

	private void buildComponent() {
		mainPanel = new GuiFormPanel();
		// Only the title differs per mode here; the buttons are chosen in layoutComponent.
		switch (mode) {
		case VIEW:
			setTitle(ResourcePool.getInstance().getString(104162));
			setTitleText(ResourcePool.getInstance().getString(104162));
			break;
		case EDIT:
			setTitle(ResourcePool.getInstance().getString(104163));
			setTitleText(ResourcePool.getInstance().getString(104163));
			break;
		case NEW:
			setTitle(ResourcePool.getInstance().getString(104159));
			setTitleText(ResourcePool.getInstance().getString(104159));
			break;

		default:
			break;
		}

		tfArticle = new GuiTextField();
		tfArticle.setEditable(false);

		tfArticleDesc = new MesI18nTextField("description");
		tfArticleDesc.setEditable(false);
		tfArticleDesc.setPreferredSize(new Dimension (180, 21));
		tfArticleDesc.setMaximumSize(new Dimension (180, 21));

		btnSave = new GuiButton(actSave);
		btnCancel = new GuiButton(actCancel);
		btnClose = new GuiButton(actClose);

		// Action id 0 and resource 0 leave the button with only its icon; clicking it raises
		// ACTION_ADD_ADIS_IMAGE, which doAction routes to doAddAction.
		addButton = new GuiButton(0);
		addButton.createAddAction(ThumbnailImagePane.ACTION_ADD_ADIS_IMAGE, this);
		addButton.setResource(0);
		addButton.setIcon(new ResourceIcon(76007));

		multiImagePane = new MultiImagePane(adisMaintenanceController, mode, this);

		failurePane = new AdisFailuresPane(mode);

		add(mainPanel);
	}

	private void layoutComponent() {
		// Seven rows: article, description, failure label, failure pane (at least 130dlu,
		// growing), a 10dlu spacer, the image label with the add button, and the image pane.
		mainPanel.setLayout(new GuiFormLayout(true).addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("default:grow"))
			.addRows(FormSpecs.DEFAULT_ROWSPEC,
				RowSpec.decode("fill:default"),
				FormSpecs.DEFAULT_ROWSPEC,
				RowSpec.decode("130dlu:grow"),
				RowSpec.decode("10dlu"),
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC
            )
            .finishLayout()
		);

		// Main panel
		int row = 0;
		mainPanel.add(new GuiLabel(resPool.getString(56400) + ":"), mainPanel.xy(0, row, "right", "fill"));
		mainPanel.add(tfArticle, mainPanel.xy(1, row++));

		mainPanel.add(new GuiLabel(57941), mainPanel.xy(0, row, "right", "fill"));
		mainPanel.add(tfArticleDesc, mainPanel.xy(1, row++));

		mainPanel.add(new GuiLabel(97594), mainPanel.xy(0, row++, "fill", "fill"));
		mainPanel.add(failurePane, mainPanel.xywh(0, row, 2, 1, "fill", "fill"));
		// skip the spacer row
		row += 2;
		mainPanel.add(new GuiLabel(resPool.getString(104242) + ":"), mainPanel.xy(0, row, "fill", "fill"));
		mainPanel.add(addButton, mainPanel.xy(1, row++, "left", "fill"));
		mainPanel.add(multiImagePane, mainPanel.xywh(0, row++, 2, 1, "fill", "fill"));
        // View mode offers only Close; the other modes offer Save and Cancel.
        if (mode == AdisImageDialogMode.VIEW) {
        	addButton(btnClose, actIdClose);
        } else {
        	addButton(btnSave, actIdSave);
        	addButton(btnCancel, actIdCancel);
        }

		pack();
        setModal(true);
    }


    /**
     * Errors are reported through the exception handler and not rethrown; the result says whether
     * the save succeeded, and only then does doAction go on to super.doAction.
     */
    public boolean doSave() {
    	try {
			// Persists the entry's images and failures, stamped with the current user's id.
			adisMaintenanceController.createOrUpdateAdisImageAndFailures(adisDo, MesContext.instance().getPersId());
			return true;
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			return false;
		}
    }

    @Override
    public void doAction(GuiAction action) {
    	LogHandler.debug(this.getClass().getSimpleName() + ".doAction ('" + action.toString() + "')");

    	// Select actions are ignored entirely; every other action is dispatched below.
    	if (!action.hasActionId(MesLoadButton.SELECT_ACTION)) {
	       	 if (action.hasActionId(actIdSave)) {
	       		if (doSave()) {
	       			// The save action is passed on to super.doAction only after a successful save;
	       			// a failed save stops here.
	       			super.doAction(action);
	       		}
	     	 } else if (action.hasActionId(ThumbnailImagePane.ACTION_EDIT_ADIS_IMAGE)) {
	     		 doEditProperties();
	     	 } else if (action.hasActionId(ThumbnailImagePane.ACTION_ADD_ADIS_IMAGE)) {
	     		doAddAction();
	     	 } else if (action.hasActionId(ThumbnailImagePane.ACTION_DELETE_ADIS_IMAGE)) {
	     		 // Removes the selected thumbnail's image from the entry, then redraws the whole
	     		 // pane from the updated list.
	     		 adisDo.getAdisImageList().remove(multiImagePane.getSelectedThumbnailPane().getAdisImage());
	     		 multiImagePane.setImages(adisDo.getAdisImageList());
	     	 } else {
	     		super.doAction(action);
	     	 }
    	}

    }

    /**
     * Opens the property dialog for the selected image and takes over the edited image on confirmation.
     */
	private void doEditProperties() {
		LogHandler.log(LogLevel.INFO, "edit image properties");
		if (multiImagePane.getSelectedThumbnailPane() == null) {
			LogHandler.log(LogLevel.WARN, "no thumbnail selected");
			return;
		}

		GloAdisImageDO adisImage = multiImagePane.getSelectedThumbnailPane().getAdisImage();

		if (adisImage == null) {
			LogHandler.log(LogLevel.INFO, "this adisImage is null");
			return;
		}

		ThumbnailAdisImageDialog infoDialog = new ThumbnailAdisImageDialog(adisDo, adisImage, adisMaintenanceController);
		infoDialog.setVisible(true);

		// Both exit ids count as confirmation; any other exit leaves the thumbnail unchanged.
		if (infoDialog.hasExitValue(GuiButton.OK_ACTION_ID) ||
			infoDialog.hasExitValue(ThumbnailAdisImageDialog.ACTION_OK_ID)) {

			// The selected thumbnail takes the image returned by the dialog.
			multiImagePane.getSelectedThumbnailPane().setAdisImage(infoDialog.getAdisImage());
		}
	}

	private void doAddAction() {
		// A null image makes the property dialog create a new image instead of editing one.
		ThumbnailAdisImageDialog newAdisImageDialog = new ThumbnailAdisImageDialog(adisDo, null, adisMaintenanceController);
		newAdisImageDialog.setVisible(true);

		if (newAdisImageDialog.hasExitValue(GuiButton.OK_ACTION_ID) ||
			newAdisImageDialog.hasExitValue(ThumbnailAdisImageDialog.ACTION_OK_ID)) {

			// The new image is appended to the entry and the image pane is rebuilt from the full
			// list.
			adisDo.addAdisImage(newAdisImageDialog.getAdisImage());
			multiImagePane.setImages(adisDo.getAdisImageList());
		}
	}

	/**
	 * Rebuilds the failure list from the failure pane on every call, so repeated calls do not pile
	 * up entries. When the entry or its failure list is null nothing is rebuilt and the entry is
	 * returned as it is.
	 */
	public GloAdisDO getAdisDo() {
		// add failures to ADIS
		if (adisDo != null && adisDo.getAdisFailureList() != null) {
			// Cleared first so the list mirrors the pane's current values exactly; for example,
			// three codes in the pane give three failures, whatever the list held before.
			adisDo.getAdisFailureList().clear();

			for (QsCode item : failurePane.getValues()) {
				GloQsCodeDO gloQsCodeDo = getGloQsCodeDO(item);

				GloAdisFailureDO fail = new GloAdisFailureDO();
				fail.setQsCodeDO(gloQsCodeDo);
				// Each failure is tied to the entry through its object id and keeps the scrap flag
				// of its code.
				fail.setObjectId(adisDo.getObjectId());
				fail.setFailureScrapEnable(item.isFailureScrapEnable());

				adisDo.addAdisFailure(fail);
			}
		}

		return adisDo;
	}

	/**
	 * Copies the code, number, category, failure code, text and type of a QsCode into a fresh
	 * GloQsCodeDO.
	 */
	private GloQsCodeDO getGloQsCodeDO(QsCode item) {
		GloQsCodeDO gloQsCodeDo = new GloQsCodeDO();
		gloQsCodeDo.setCode(item.getCode());
		gloQsCodeDo.setCodeNr(item.getCodeNr());
		gloQsCodeDo.setCatCode(item.getCatCode());
		gloQsCodeDo.setFehlCode(item.getFehlCode());
		gloQsCodeDo.setText(item.getText());
		// The type is turned into a string by concatenation before it is looked up as a flag.
		gloQsCodeDo.setTyp(GloQsCodeDO.TYP.getForFlag("" + item.getTyp()));
		return gloQsCodeDo;
	}

}
