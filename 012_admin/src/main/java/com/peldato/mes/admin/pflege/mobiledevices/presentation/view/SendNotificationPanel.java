/*
 * Form for writing a text notification to one person: a title field and a message area, each with
 * a label, in a two-column grid. One document listener on both fields reports an action-id change
 * on every edit, so Send is activated only while both fields have text. Send builds a consignment
 * addressed to the person's user id and hands it to the delegate, and the exception processor
 * reports a failure. Cancel clears both fields.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.control.ExceptionProcessor;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view.ContentPanel;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.notification.Notification;
import com.peldato.notification.NotificationConsignment;
import com.peldato.resource.Module;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.RowSpec;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SendNotificationPanel extends ContentPanel {
	private static final long serialVersionUID = 1L;

	private GuiLabel titleDesignatorLabel;

	private GuiTextField titleTextField;

	private GuiLabel messageDesignatorLabel;

	private GuiTextArea messageTextArea;

	private SendNotificationPanelDelegate delegate;

	private BdePersStammDO persStamm;
	
	private ExceptionProcessor exceptionProcessor;

	public SendNotificationPanel(BdePersStammDO persStamm, SendNotificationPanelDelegate delegate) {
		// Create GUI components
		this.titleDesignatorLabel = new GuiLabel(96575);
		this.titleTextField = new GuiTextField();
		this.messageDesignatorLabel = new GuiLabel(96576);
		this.messageTextArea = new GuiTextArea();

		this.persStamm = persStamm;
		this.delegate = delegate;
		
		this.exceptionProcessor = new ExceptionProcessor(this, Module.ADM);

		// Define layout
		GuiFormLayout layout = new GuiFormLayout()
				.addColumns(ColumnSpec.decode("default"), ColumnSpec.decode("default:grow")).addRows(RowSpec.decode("default"), RowSpec.decode("default:grow")).finishLayout();
		// Column 1 and row 1 grow, so the title field widens and the message area takes extra
		// height.
		this.setLayout(layout);

		// Arrange the components (by adding them to the component container)
		this.add(this.titleDesignatorLabel, layout.xy(0, 0));
		this.add(this.titleTextField, layout.xy(1, 0, "fill", "fill"));
		this.add(this.messageDesignatorLabel, layout.xy(0, 1));
		this.add(this.messageTextArea, layout.xy(1, 1, "fill", "fill"));

		// Setup listeners
		DocumentListener dl = new DocumentListener() {
			@Override
			public void removeUpdate(DocumentEvent e) {
				SendNotificationPanel.this.informListenersActionIdsDidChange();
			}

			@Override
			public void insertUpdate(DocumentEvent e) {
				SendNotificationPanel.this.informListenersActionIdsDidChange();
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
				SendNotificationPanel.this.informListenersActionIdsDidChange();
			}
		};

		this.titleTextField.getWrappedComponent().getDocument().addDocumentListener(dl);
		this.messageTextArea.getWrappedComponent().getDocument().addDocumentListener(dl);
	}

	/**
	 * Cancel is not in the provided ids, but doAction still handles it.
	 */
	public interface ActionId {
		public final GuiActionId Cancel = new GuiActionId(58471, 76194);
		public final GuiActionId Send = new GuiActionId(96465, 77092);
	}

	@Override
	protected List<GuiActionId> getProvidedActionIds() {
		List<GuiActionId> ids = new ArrayList<GuiActionId>();
		ids.add(ActionId.Send);
		return ids;
	}

	@Override
	protected List<GuiActionId> getActivatedActionIds() {
		List<GuiActionId> ids = new ArrayList<GuiActionId>();
		if (readyToSend()) {
			ids.add(ActionId.Send);
		}
		return ids;
	}

	private boolean readyToSend() {
		if (componentsFilled()) {
			return true;
		}
		return false;
	}

	private String getTitle() {
		// A NullPointerException becomes null, which componentsFilled treats as not filled.
		try {
			return this.titleTextField.getText();
		} catch (NullPointerException npe) {
			return null;
		}
	}

	private String getMessage() {
		try {
			return this.messageTextArea.getValue();
		} catch (NullPointerException npe) {
			return null;
		}
	}

	private boolean componentsFilled() {
		String title = getTitle();
		// Only the exact empty string counts as empty, so a title of "  " passes this check.
		if (title == null || title.equals("")) {
			return false;
		}
		String message = getMessage();
		if (message == null || message.equals("")) {
			return false;
		}
		return true;
	}

	private void clear() {
		this.titleTextField.setText("");
		this.messageTextArea.setValue("");
	}
	
	@Override
	public void doAction(GuiAction action) {
		if (action.equals(ActionId.Cancel)) {
			this.clear();
		} else if (action.equals(ActionId.Send)) {
			this.send();
		}
	}

	private void send() {
		// Checked again because doAction can be called while Send is inactive; the user then gets
		// a warning and nothing is sent.
		if (!readyToSend()) {
			this.warn(21030069, 22280632);
			return;
		}
		NotificationConsignment consignment = new NotificationConsignment();
		// Each consignment has exactly one recipient, the person shown in this panel.
		consignment.addReceipient(persStamm.getBdeUserid());

		Notification notification = new Notification();
		notification.setTitle(this.getTitle());
		notification.setMessage(this.getMessage());
		// Every notification sent from here is of type "Text".
		notification.setType("Text");
        consignment.setNotification(notification);

        try {
			// The returned delivery state is not used, and the fields keep their text after
			// sending.
			delegate.sendNotification(this, consignment);
		} catch (ItacMesException e) {
			this.exceptionProcessor.processServerException(e, "send", "Notification can not be submitted to the Notification system.");
		}
	}

}
