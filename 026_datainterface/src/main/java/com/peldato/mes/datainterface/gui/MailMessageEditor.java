/*
 * One text field holds each part of an e-mail template: name, sender, To, CC and BCC recipients,
 * subject, body and attachment template. setValue copies a MailMessage's values into the fields,
 * and getValue builds a new MailMessage from their current text. No state is kept apart from the
 * fields themselves.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.messaging.MailMessage;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class MailMessageEditor extends JPanel {
    private JTextField tfAttachment;
    private JTextField tfBody;
    private JTextField tfName;
    private JTextField tfSendBCC;
    private JTextField tfSendCC;
    private JTextField tfSendTo;
    private JTextField tfSender;
    private JTextField tfSubject;

    public MailMessageEditor() {
        initComponents();
    }

    /**
     * A null message leaves every field as it was, so earlier text stays visible.
     */
    public void setValue(MailMessage mailMessage) {
        if(mailMessage != null) {
            tfName.setText(mailMessage.getName());
            tfSender.setText(mailMessage.getSender());
            tfSendTo.setText(mailMessage.getRecipientTo());
            tfSendCC.setText(mailMessage.getRecipientCc());
            tfSendBCC.setText(mailMessage.getRecipientBcc());
            tfAttachment.setText(mailMessage.getAttachmentTemplate());
            tfSubject.setText(mailMessage.getSubject());
            tfBody.setText(mailMessage.getBody());
        }
    }

    /**
     * Text is passed exactly as typed, without trimming or validation, so empty fields become
     * empty strings; a new object is returned on every call.
     */
    public MailMessage getValue() {
    	// Arguments go in the order name, sender, To, CC, BCC, subject, body, attachment. All are
    	// strings, so the compiler cannot catch two swapped arguments.
    	MailMessage mMessage = new MailMessage(tfName.getText(), tfSender.getText(), tfSendTo.getText(),
    										   tfSendCC.getText(), tfSendBCC.getText(), tfSubject.getText(),
    										   tfBody.getText(), tfAttachment.getText());
        return mMessage;
    }

    private void initComponents() {
        // Fields are created first because the layout code below adds them by reference.
        tfName = ComponentFactory.createTextField("tfName");
        tfSender = ComponentFactory.createTextField("tfSender");
        tfSendTo = ComponentFactory.createTextField("tfSendTo");
        tfSendCC = ComponentFactory.createTextField("tfSendCC");
        tfSendBCC = ComponentFactory.createTextField("tfSendBCC");
        tfSubject = ComponentFactory.createTextField("tfSendSubject");
        tfBody = ComponentFactory.createTextField("tfSendBody");
        tfAttachment = ComponentFactory.createTextField("tfSendAttachment");
        // Column 2 holds labels at least 58dlu wide, column 4 grows with the inputs, and column 6
        // holds the side notes. Row 2 is the bold heading, followed by a paragraph gap and eight
        // field rows at 4, 6 and on to 18.
        this.setLayout(new FormLayout(
                new ColumnSpec[] {
                    FormSpecs.RELATED_GAP_COLSPEC,
                    ColumnSpec.decode("max(58dlu;default)"),
                    FormSpecs.RELATED_GAP_COLSPEC,
                    ColumnSpec.decode("default:grow"),
                    FormSpecs.RELATED_GAP_COLSPEC,
                    FormSpecs.DEFAULT_COLSPEC,
                    FormSpecs.RELATED_GAP_COLSPEC,
                },
                new RowSpec[] {
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.PARAGRAPH_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                }));
        // Add order does not matter, because each constraint string names the column and row; the
        // calls can be regrouped freely.
        this.add(ComponentFactory.createLabel("Body", 91804), "2, 16, left, center");
        this.add(ComponentFactory.createLabel("Attachment", 91808), "2, 18, left, center");
        this.add(tfAttachment, "4, 18, fill, top");
        // The heading spans three columns from column 2, covering the label column, the gap and
        // the input column.
        this.add(ComponentFactory.createLabel("EMailMessage", 91810, ComponentFactory.fontLabelBold), "2, 2, 3, 1, left, top");
        this.add(ComponentFactory.createLabel("Sender", 91803), "2, 6, left, center");
        this.add(ComponentFactory.createLabel("Name", 91802), "2, 4, left, center");
        this.add(tfSender, "4, 6, fill, top");
        this.add(tfName, "4, 4, fill, top");
        this.add(ComponentFactory.createLabel("Send To", 91805), "2, 8, left, center");
        this.add(ComponentFactory.createLabel("CC", 91806), "2, 10, left, center");
        this.add(ComponentFactory.createLabel("BCC", 91807), "2, 12, left, center");
        this.add(ComponentFactory.createLabel("Subject", 91809), "2, 14, left, center");
        this.add(tfSubject, "4, 14, fill, top");
        this.add(tfSendBCC, "4, 12, fill, top");
        this.add(tfSendCC, "4, 10, fill, top");
        this.add(tfSendTo, "4, 8, fill, top");
        this.add(tfBody, "4, 16, fill, top");
        // The same resource key is used for both side notes, placed next to CC in row 10 and BCC
        // in row 12.
        this.add(ComponentFactory.createLabel("optional", 91811), "6, 10, left, center");
        this.add(ComponentFactory.createLabel("optional2", 91811), "6, 12, left, center");
    }

}
