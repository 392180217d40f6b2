/*
 * A base panel for modal dialogs: a title bar with an icon, a central pnUserInput area for
 * subclasses, and a right-aligned row with OK and Cancel buttons, shown inside an owned modal
 * JDialog. Button presses and the Escape key call actionPerformed, and the window close button is
 * turned into a click on btnCancel. The method forwards each event to view listeners as a
 * DTBViewEvent with no payload, and subclasses override it to add behaviour. setVisible
 * re-attaches and packs the panel on each show and disposes the window on hide, so one instance
 * can be shown many times.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.util.CloseButton;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBBasicPanel;
import com.peldato.mes.gui.suite.MesSuite;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class BEDialog extends DTBBasicPanel implements ActionListener {

    /**
     * The action command with which the dialog should be closed.
     */
    public static final String CLOSE_VIEW = "CLOSE_VIEW";

    /**
     * The action command reporting an okay feedback to the dialog
     */
    public static final String OK = "OK";

    /**
     * These values are accepted by setMode. Each one picks one of the three icons below.
     */
    public final static int INFO_MODE = 0;
    public final static int WARNING_MODE = 1;
    public final static int ERROR_MODE = 2;

    protected final ImageIcon INFO_DIALOG_ICON = resPool.getImageIcon(67151);
    protected final ImageIcon WARNING_DIALOG_ICON = resPool.getImageIcon(67152);
    protected final ImageIcon ERROR_DIALOG_ICON = resPool.getImageIcon(67153);

    /**
     * Only the first character of each mnemonic string is used, at the setMnemonic calls.
     */
    protected final String MNEMONIC_BTN_CANCEL = resPool.getString(60451);
    protected final String TXT_BTN_CANCEL = resPool.getString(64990);

    protected final String MNEMONIC_BTN_OK = resPool.getString(60106);
    protected final String TXT_BTN_OK = resPool.getString(64931);

    /**
     * These fields have package access so subclasses in this package can change their texts,
     * commands and focus order.
     */
    JPanel pnViewTitle = new JPanel();
    BorderLayout lyViewTitle = new BorderLayout();
    CloseButton btnClose = new CloseButton();

    JPanel pnUserInput = new JPanel();
    GridBagLayout lyUserInput = new GridBagLayout();

    JPanel pnButtons = new JPanel();
    FlowLayout lyButtons = new FlowLayout();
    JButton btnCancel = new JButton();
    JButton btnOk = new JButton();
    JLabel lbViewTitle = new JLabel();
    JLabel lbViewIcon = new JLabel();

    /**
     * This is the owned window the panel is shown in. It is created once in jbInit and reused
     * across every show and hide.
     */
    JDialog dialog;

    /**
     * Constructs a dialog without an initialized controller.
     */
    public BEDialog() {
        // This constructor leaves the controller uninitialised. Only the user interface is built.
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Created a dialog with the passed controller.
     *
     * @param dtbController the related <code>DTBController</code> instance.
     */
    public BEDialog(DTBController dtbController) {
        super(dtbController);
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception {

        this.setMode(INFO_MODE);

        this.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.black, 1),
                                BorderFactory.createBevelBorder(BevelBorder.RAISED,Color.white,Color.white,new Color(134, 134, 134),new Color(93, 93, 93))));

        pnViewTitle.setLayout(lyViewTitle);
        pnUserInput.setLayout(lyUserInput);
        pnButtons.setLayout(lyButtons);
        lyButtons.setAlignment(FlowLayout.RIGHT);
        lyButtons.setVgap(3);
        // The close button, the Escape key and, by default, btnCancel all send CLOSE_VIEW, so
        // listeners see one command for every way of dismissing the dialog.
        btnClose.setActionCommand(CLOSE_VIEW);
        btnClose.addActionListener(this);
        btnClose.setName("btnClose");

        btnCancel.setMargin(new Insets(1, 5, 1, 5));
        btnCancel.setMnemonic(MNEMONIC_BTN_CANCEL.charAt(0));
        btnCancel.setText(TXT_BTN_CANCEL);
        btnCancel.addActionListener(this);
        btnCancel.setName("btnCancel");
        btnCancel.setActionCommand(CLOSE_VIEW);

        btnOk.setMargin(new Insets(1, 5, 1, 5));
        btnOk.setMnemonic(MNEMONIC_BTN_OK.charAt(0));
        btnOk.setActionCommand(OK);
        btnOk.setText(TXT_BTN_OK);
        // Focus moves from OK to Cancel.
        btnOk.setNextFocusableComponent(btnCancel);
        btnOk.addActionListener(this);
        btnOk.setName("btnOk");

        lbViewTitle.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 3));
        lbViewTitle.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
        lbViewTitle.setHorizontalAlignment(SwingConstants.CENTER);
        lbViewTitle.setText("View Title");
        lbViewIcon.setBorder(BorderFactory.createEmptyBorder(1, 1, 0, 0));
        lbViewIcon.setIcon(INFO_DIALOG_ICON);

        this.add(pnViewTitle,  BorderLayout.NORTH);
        pnViewTitle.add(lbViewIcon, BorderLayout.WEST);
        this.add(pnUserInput, BorderLayout.CENTER);
        this.add(pnButtons, BorderLayout.SOUTH);
        pnButtons.add(btnOk, null);
        pnButtons.add(btnCancel, null);

        // Escape calls actionPerformed with CLOSE_VIEW while any child has focus, just like the
        // close button.
        registerKeyboardAction(this, CLOSE_VIEW, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        dialog = new JDialog();
        // Because the dialog is modal, setVisible(true) blocks the calling thread until the dialog
        // is hidden.
        dialog.setModal(true);
        dialog.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                // Closing the window is routed through btnCancel, so it fires whatever command a
                // subclass gave that button.
                btnCancel.doClick();
            }
        });
    }

    /**
     * Returning true keeps Tab traversal inside this panel instead of letting it leave to other
     * components.
     */
    @Override
    public boolean isFocusCycleRoot() {
        return true;
    }

    /**
     * The title goes to the window's frame, not to a label inside the panel.
     */
    public void setTitle(String title) {
        dialog.setTitle(title);
    }

    /**
     * An unknown mode leaves the current icon in place and only revalidates.
     */
    public void setMode(int mode) {
        switch(mode) {
            case INFO_MODE:
                lbViewIcon.setIcon(INFO_DIALOG_ICON);
                break;
            case WARNING_MODE:
                lbViewIcon.setIcon(WARNING_DIALOG_ICON);
                break;
            case ERROR_MODE:
                lbViewIcon.setIcon(ERROR_DIALOG_ICON);
                break;
        }
        revalidate();
        repaint();
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        // The view event has no data object. Subclasses that need to send a selection override
        // this method.
        fireViewAction(new DTBViewEvent(DTBViewEvent.ACTION_PERFORMED, this, null, ae));
    }

    /**
     * Overridden to show or dispose the owned JDialog. The panel is re-added as the content pane
     * and packed each time it is shown.
     */
    public void setVisible(boolean aFlag) {
        // The panel becomes the content pane again and the window is packed on every show, so size
        // changes made since the last show take effect.
        if (aFlag) {
            dialog.setContentPane(this);
            dialog.pack();
            MesSuite.instance().getNavigation().adjustWindowToView(dialog);
            dialog.setVisible(true);
        } else {
            // Hiding disposes the window rather than just making it invisible. The next show
            // repacks it.
            dialog.dispose();
        }
    }
}
