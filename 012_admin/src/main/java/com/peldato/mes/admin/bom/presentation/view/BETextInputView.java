package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Realisiert einen View zur Eingabe eines Textes
 */
public class BETextInputView extends BEDialog {

	/** Konstante bei Bestaetigung der Eingabe */
    public static final String TEXT_ENTERED="TEXT_ENTERED";

    // Layout-Objekte fuer Anzeige
    FlowLayout aLyUserInput=new FlowLayout();
    JLabel lbTextInput=new JLabel();
    JTextField tfTextInput=new JTextField();


    public BETextInputView() {
        super();
    }

    public BETextInputView(DTBController dtbController) {
        super(dtbController);
        try {
            jbInit();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        // The standard buttons are hidden. Enter in the field confirms the input, and btnClose
        // closes the dialog.
        pnButtons.setVisible(false);

        aLyUserInput.setHgap(5);
        aLyUserInput.setVgap(0);
        aLyUserInput.setAlignment(FlowLayout.CENTER);

        pnUserInput.setLayout(aLyUserInput);
        pnUserInput.setBorder(BorderFactory.createEmptyBorder(2,0,2,0));

        // Tab cycles between the close button and the input field only.
        btnClose.setNextFocusableComponent(tfTextInput);

        tfTextInput.setNextFocusableComponent(btnClose);

        lbTextInput.setText("Input");
        lbTextInput.setHorizontalAlignment(JLabel.RIGHT);

        // BETable's search listener compares against this command to tell a confirmed input from
        // other view actions.
        tfTextInput.setActionCommand(TEXT_ENTERED);
        tfTextInput.addActionListener(this);
        tfTextInput.setColumns(15);
        tfTextInput.setName("tfTextInput");

        pnUserInput.add(lbTextInput,null);
        pnUserInput.add(tfTextInput,null);

        // Komponente validieren
        validate();
    }

    /**
     * Setzt anzuzeigende Message
     * @param message Message
     */
    public void setInputMessage(String message) {
        lbTextInput.setText(message);

        lbTextInput.revalidate();
        lbTextInput.repaint();
    }

    /**
     * Setzt anzuzeigenden Text
     * @param text Text
     */
    public void setInputText(String text) {
        tfTextInput.setText(text);

        tfTextInput.revalidate();
        tfTextInput.repaint();
    }

    /**
     * Focus setzen
     */
    public void requestFocus() {
        // Focus goes to the text field, so typing can start at once when the dialog opens.
        tfTextInput.requestFocus();
    }

    /**
     * Verarbeitet Action
     * @param ae ActionEvent
     */
    public void actionPerformed(ActionEvent ae) {
        String INPUT_TEXT=tfTextInput.getText();
        // Every action sends the current text as the action object, so listeners read
        // the text from getActionObject.
        fireViewAction(new DTBViewEvent(DTBViewEvent.ACTION_PERFORMED,this,INPUT_TEXT,ae));
    }
}
