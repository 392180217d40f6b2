/*
 * Shows an alert message's header, body and footer in three stacked text areas with a preview
 * button below them. The owner calls setAlert to fill the areas and remember the message, and the
 * dialog mode given at construction decides once whether the areas can be edited. Pressing preview
 * asks a lazily created protocol controller to render the remembered message and shows the
 * returned text in an info dialog.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.ams.domain.entity.AmsAlertMessageDO;
import com.peldato.mes.ams2.control.Ams2ProtocolController;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class AmsAlertInfoPanel extends GuiFormPanel
		implements GuiActionListener {

	private static final long serialVersionUID = 8986555479014890773L;

	private GuiTextArea tfHeader;

	private GuiTextArea tfBody;

	private GuiTextArea tfFooter;

	/**
	 * Fixed at construction; only VIEW makes the three text areas read-only, and every other mode
	 * leaves them editable.
	 */
	private final Ams2DialogMode dialogMode;

	private GuiAction actPreview;

	private GuiButton btnPreview;

	private Ams2ProtocolController ams2ProtocolController;

	/**
	 * Last message passed to setAlert; while it is null the preview action does nothing.
	 */
	private AmsAlertMessageDO alertMessage;

	public AmsAlertInfoPanel(Ams2DialogMode dialogMode) {
		this.dialogMode = dialogMode;

		initComponents();
		layoutCompoents();
	}

	private void initComponents() {
		LogHandler.debug(getClass().getSimpleName() + ".initialize()");
		tfHeader = new GuiTextArea(2, 80);
		tfHeader.setEditable(dialogMode != Ams2DialogMode.VIEW);
		tfBody = new GuiTextArea(4, 80);
		tfBody.setEditable(dialogMode != Ams2DialogMode.VIEW);
		tfFooter = new GuiTextArea(2, 80);
		tfFooter.setEditable(dialogMode != Ams2DialogMode.VIEW);

		// The panel itself is the listener of this action, so button presses arrive in doAction.
		actPreview = new GuiAction(new GuiActionId(71320), this);
		btnPreview = new GuiButton(actPreview);
	}

	private void layoutCompoents() {
		// Five columns and four rows: column 0 holds the right-aligned labels and each field spans
		// columns 1 to 4; the three text rows grow with the panel while the button row keeps its
		// default height.
		setLayout(
				new GuiFormLayout(false)
						.addColumns(
								ColumnSpec.decode("60dlu"),
								ColumnSpec.decode("default:grow"),
								FormSpecs.DEFAULT_COLSPEC,
								ColumnSpec.decode("default:grow"),
								FormSpecs.DEFAULT_COLSPEC)
						.addRows(
								RowSpec.decode("default:grow"),
								RowSpec.decode("default:grow"),
								RowSpec.decode("default:grow"),
								RowSpec.decode("default")));

		int row = 0;
		add(new GuiLabel(ResourcePool.getInstance().getString(92483) + ":"), xy(0, row, "right", "top"));
		add(tfHeader, xywh(1, row, 4, 1, "fill", "fill"));
		row++;
		add(new GuiLabel(ResourcePool.getInstance().getString(92484) + ":"), xy(0, row, "right", "top"));
		add(tfBody, xywh(1, row, 4, 1, "fill", "fill"));
		row++;
		add(new GuiLabel(ResourcePool.getInstance().getString(92485) + ":"), xy(0, row, "right", "top"));
		add(tfFooter, xywh(1, row, 4, 1, "fill", "fill"));
		row++;
		add(btnPreview, xywh(1, row, 4, 1, "right", "top"));
	}

	public void setAlert(AmsAlertMessageDO aAlert) {
		alertMessage = aAlert;
		// A null message blanks all three areas, and null parts of a message are shown as empty
		// text, so the areas never receive null.
		if (aAlert == null) {
			tfHeader.setValue("");
			tfBody.setValue("");
			tfFooter.setValue("");
		} else {
			tfHeader.setValue(aAlert.getHeader() != null ? aAlert.getHeader() : "");
			tfBody.setValue(aAlert.getBody() != null ? aAlert.getBody() : "");
			tfFooter.setValue(aAlert.getFooter() != null ? aAlert.getFooter() : "");
		}
	}

	@Override
	public void doAction(GuiAction action) {
		LogHandler.debug(
				getClass().getSimpleName() + ".doAction ('" + action.toString() + "')");
		// Other actions, and presses made with no message set, are ignored. The preview renders
		// the stored message object, so text typed into the areas is not part of it.
		if (action.hasActionId(actPreview.getActionId()) && alertMessage != null) {
			try {
				GuiOptionPane.showInfoDialog(this, 71320,
						new ResourceString(getAms2ProtocolController().getAlertDemoPreview(alertMessage)));
			} catch (Exception ex) {
				// Any failure of the controller call is reported through the common handler as a
				// server-side error.
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			}
		}
	}

	private Ams2ProtocolController getAms2ProtocolController() {
		// Created on the first preview and reused by later ones.
		if (ams2ProtocolController == null) {
			ams2ProtocolController = new Ams2ProtocolController();
		}
		return ams2ProtocolController;
	}

	/**
	 * Opens the panel in edit mode inside a frame with sample header, body and footer texts;
	 * closing the frame exits the JVM.
	 */
	public static void main(String[] args) {
		JFrame frame = new JFrame("AmsAlertInfoPanel");
		AmsAlertInfoPanel testee = new AmsAlertInfoPanel(Ams2DialogMode.EDIT);
		AmsAlertMessageDO message = new AmsAlertMessageDO();
		message.setHeader("header");
		message.setBody("body");
		message.setFooter("footer");
		testee.setAlert(message);
		frame.add(testee);
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null);
		frame.pack();
		frame.setVisible(true);

	}

}
