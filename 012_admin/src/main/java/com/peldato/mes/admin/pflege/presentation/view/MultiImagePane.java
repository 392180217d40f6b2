/*
 * Shows one ThumbnailImagePane per image in a single row that scrolls sideways, and keeps track of
 * the selected thumbnail. The mode and the maintenance controller are handed to every thumbnail,
 * and VIEW mode disables adding. Add, delete and edit actions from the thumbnails pass through
 * doAction to the parent listener. Other actions go to the superclass. setImages replaces all
 * thumbnails, and setSelectedThumbnailPane marks one by its background color.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFlowPanel;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.mes.core.domain.entity.GloAdisImageDO;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.SystemColor;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.LineBorder;

/**
 * Provides a {@link javax.swing.JPanel} for multiple image panes.
 *
 */
public class MultiImagePane extends GuiFormPanel implements GuiActionListener {

	private static final long serialVersionUID = -4853889703942283870L;
	private JScrollPane scrollPane;
	private GuiFlowPanel imagePanel;
	private GuiButton btnLeft;
	private GuiButton btnRight;
	/**
	 * The left and right actions use this pane as their listener. Their buttons start disabled.
	 */
	private GuiAction actLeft = new GuiAction(new GuiActionId(71171), this);
	private GuiAction actRight = new GuiAction(new GuiActionId(71172), this);
	/**
	 * Uses the thumbnail's add id, so doAction forwards it to the parent listener like the
	 * thumbnail actions.
	 */
	private GuiAction actAdd = new GuiAction(ThumbnailImagePane.ACTION_ADD_ADIS_IMAGE, this);
	private AdisMaintenanceController adisMaintenanceController;
	private GuiActionListener parentActionListener;
	private ThumbnailImagePane selectedThumbnailPane;
	private AdisImageDialogMode mode;


	/**
	 * Creates a new Instance of {@link MultiImagePane}.
	 */
	public MultiImagePane(AdisMaintenanceController adisMaintenanceController, AdisImageDialogMode mode, GuiActionListener guiActionListener) {
		this.adisMaintenanceController = adisMaintenanceController;
		this.mode = mode;
		parentActionListener = guiActionListener;
		buildComponent();
		layoutComponent();
		// Adding is allowed in every mode except VIEW.
		actAdd.setEnabled(mode != AdisImageDialogMode.VIEW);
	}

	/**
	 * Existing thumbnails are always removed first, so a null list leaves the panel empty.
	 */
	public void setImages(List<GloAdisImageDO> images) {
		//Remove old images
		imagePanel.removeAll();

		if (images == null) {
			imagePanel.revalidate();
			imagePanel.repaint();
			return;
		}


		//create and add new images
		for (GloAdisImageDO image : images) {
			// Each thumbnail gets this pane, so its actions and selection come back here.
			ThumbnailImagePane imagePane = new ThumbnailImagePane(image, this, mode, adisMaintenanceController);
			imagePanel.add(imagePane);
		}

		// Revalidate and repaint are needed after removing and adding children, or the old layout
		// stays on screen.
		imagePanel.revalidate();
		imagePanel.repaint();
	}

	private void buildComponent() {
		imagePanel = new GuiFlowPanel(FlowLayout.LEFT);
		scrollPane = new JScrollPane(imagePanel);
		scrollPane.setBorder(LineBorder.createGrayLineBorder());
		// With vertical scrolling turned off and horizontal scrolling on demand, the left-aligned
		// flow panel stays one row that scrolls sideways.
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		btnLeft = new GuiButton(actLeft);
		btnLeft.setIcon(ResourcePool.getInstance().getImageIcon(94106));
		btnLeft.setText("");
		btnLeft.setBorder(null);
		btnLeft.setEnabled(false);

		btnRight = new GuiButton(actRight);
		btnRight.setIcon(ResourcePool.getInstance().getImageIcon(94107));
		btnRight.setText("");
		btnRight.setBorder(null);
		btnRight.setEnabled(false);

	}

	private void layoutComponent() {

		// Two columns, one of minimum width and one that grows, and one row 130 dlu high. The
		// scroll pane spans both columns.
		setLayout(new GuiFormLayout(false)
				.addColumns(FormSpecs.MIN_COLSPEC, ColumnSpec.decode("default:grow"))
				.addRows(RowSpec.decode("130dlu"))
				.finishLayout());

		add(scrollPane, xywh(0, 0, 2, 1, "fill", "fill"));

	}

	/**
	 * @see GuiActionListener#doAction(GuiAction)
	 */
	public void doAction(GuiAction guiAction) {
		// The three image actions go to the parent listener. With no parent listener they are
		// dropped, and all other actions go to the superclass.
		if (guiAction.hasActionId(ThumbnailImagePane.ACTION_ADD_ADIS_IMAGE) ||
				guiAction.hasActionId(ThumbnailImagePane.ACTION_DELETE_ADIS_IMAGE) ||
				guiAction.hasActionId(ThumbnailImagePane.ACTION_EDIT_ADIS_IMAGE)) {
			if(parentActionListener != null) {
				parentActionListener.doAction(guiAction);
			}
		} else {
			super.doAction(guiAction);
		}

	}

	/**
	 * The argument must not be null, since its background is set at the end. Every thumbnail is
	 * first reset to the control color, so only the given one stays highlighted.
	 */
	public void setSelectedThumbnailPane(ThumbnailImagePane selectedThumbnailPane) {
		this.selectedThumbnailPane = selectedThumbnailPane;
		for (Component component : imagePanel.getComponents()) {
			if (component instanceof ThumbnailImagePane) {
				component.setBackground(SystemColor.control);
				invalidate();
			}
		}
		selectedThumbnailPane.setBackground(SystemColor.controlHighlight);
		selectedThumbnailPane.invalidate();
	}

	public ThumbnailImagePane getSelectedThumbnailPane() {
		return selectedThumbnailPane;
	}
}
