/*
 * Dialog that shows a scrollable text area titled with a resource text, with OK and cancel buttons
 * underneath. The dialog does not act on either button itself: a caller attaches one
 * ActionListener through installButtonListener and tells the two buttons apart by their action
 * commands. The window close button and the Escape key both trigger a click on the cancel button,
 * so the same listener also handles those exits. The dialog brings itself to the front again
 * whenever it loses focus.
 */
package com.peldato.mes.pm.overhead.presentation.view;

import com.peldato.gui.util.FontConstants;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

public class BuGkTxtInfo extends JDialog implements KeyListener, WindowListener {
    protected static final ResourcePool resPool = ResourcePool.getInstance();
    protected final String TXT_BTN_OK = resPool.getString(64931);
    protected final String TXT_BTN_ABBRUCH = resPool.getString(59099);
    protected final String TXT_LABEL_TEXTINFO = resPool.getString(59677);
    private JButton ivjBOK;
    private JPanel ivjBorderPanel1;
    private JPanel ivjPanel1;
    private JTextArea ivjTATxtInfo;
    private JScrollPane spTaTxtInfo;
    private javax.swing.JButton jBtnAbbruch = new javax.swing.JButton();

    public BuGkTxtInfo(final Frame aParent) {
        super(aParent);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Places the dialog so that its bottom edge sits at the given point. With the fixed size of
     * 342 by 211, the point (100, 500) gives a top-left corner of (100, 289). The dialog is made
     * modal only after it has been placed.
     */
    public BuGkTxtInfo(final Frame aParent, Point aStartPosition) {
        super(aParent);

        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // jbInit must have run first, because it sets the size that this height is read from.
        final Dimension dim = getSize();
        aStartPosition = new Point(aStartPosition.x, aStartPosition.y - dim.height);

        setLocation(aStartPosition);
        setModal(true);
    }

    private javax.swing.JButton getBOK() {
        return ivjBOK;
    }

    private javax.swing.JPanel getBorderPanel1() {
        return ivjBorderPanel1;
    }

    private javax.swing.JPanel getPanel1() {
        return ivjPanel1;
    }

    private javax.swing.JTextArea getTATxtInfo() {
        return ivjTATxtInfo;
    }

    /**
     * Gives callers the text area so they can fill it with text or read the text typed into it.
     */
    public javax.swing.JTextArea getTxtArea() {
        return getTATxtInfo();
    }

    private void initConnections() {
        this.addWindowListener(this);
    }

    private void jbInit() throws Exception {
        ivjBOK = new javax.swing.JButton();
        ivjBOK.setName("BOK");
        // The action commands tell the two buttons apart inside the one listener that
        // installButtonListener attaches to both.
        ivjBOK.setActionCommand("Text-Info Eingabe OK");
        ivjBOK.setText(TXT_BTN_OK);

        jBtnAbbruch.setName("BABR");
        jBtnAbbruch.setActionCommand("Text-Info Eingabe Abbruch");
        jBtnAbbruch.setText(TXT_BTN_ABBRUCH);

        ivjTATxtInfo = new javax.swing.JTextArea();
        ivjTATxtInfo.setName("TATxtInfo");
        ivjTATxtInfo.setBackground(Color.white);
        ivjTATxtInfo.setColumns(40);

        spTaTxtInfo = new javax.swing.JScrollPane();
        spTaTxtInfo.setAutoscrolls(true);
        spTaTxtInfo.setViewportBorder(javax.swing.BorderFactory.createLoweredBevelBorder());
        spTaTxtInfo.setViewportView(ivjTATxtInfo);

        ivjPanel1 = new javax.swing.JPanel();
        ivjPanel1.setName("Panel1");
        ivjPanel1.setLayout(new GridBagLayout());
        ivjBorderPanel1 = new javax.swing.JPanel();
        ivjBorderPanel1.setName("BorderPanel1");
        ivjBorderPanel1.setLayout(new java.awt.BorderLayout());

        TitledBorder border = new TitledBorder(TXT_LABEL_TEXTINFO);
        border.setTitleColor(Color.blue);
        border.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12));

        ivjBorderPanel1.setBorder(border);
        getBorderPanel1().add(spTaTxtInfo, "Center");
        getBorderPanel1().add(getPanel1(), "South");

        // Closing is handed to windowClosing, which clicks the cancel button, rather than letting
        // Swing hide or dispose the dialog.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        setName("BuGkTxtInfo");
        setName("BuMkTxtInfo");
        setTitle(TXT_LABEL_TEXTINFO);
        getContentPane().setLayout(new java.awt.BorderLayout());
        getContentPane().add(getBorderPanel1(), "Center");
        // The dialog starts out non-modal; only the constructor that takes a position makes it
        // modal.
        setModal(false);
        setSize(342, 211);
        setResizable(true);
        initConnections();

        ivjPanel1.add(ivjBOK, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 50, 0));
        ivjPanel1.add(jBtnAbbruch, new GridBagConstraints(1, 0, 1, 2, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // Escape is only caught while the dialog itself has key focus; keystrokes typed into the
        // text area go to the text area.
        this.addKeyListener(this);
    }

    /**
     * The same listener is attached to both buttons, so it must check the action command to know
     * which one was pressed.
     */
    public void installButtonListener(final ActionListener aListener) {
        getBOK().addActionListener(aListener);
        jBtnAbbruch.addActionListener(aListener);

    }

    /**
     * Standalone launcher that shows the dialog in a new JFrame and ends the JVM when the window
     * is closed.
     */
    public static void main(final java.lang.String[] args) {
        final BuGkTxtInfo bgti = new BuGkTxtInfo(new JFrame());
        bgti.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        bgti.addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosing(final java.awt.event.WindowEvent we) {
                System.exit(0);
            }
        });

        bgti.setVisible(true);
    }

    public void setFrameText(final String aText) {
        setTitle(aText);
    }

    public void windowActivated(final WindowEvent e) {
    }

    public void windowClosed(final WindowEvent e) {
    }

    /**
     * Turns a window close into a cancel-button click, so closing the window follows the same path
     * as cancelling.
     */
    public void windowClosing(final WindowEvent e) {
        jBtnAbbruch.doClick();
    }

    public void windowDeactivated(final WindowEvent e) {
        // Pulls the dialog back in front whenever another window takes focus, so it is not left
        // hidden behind its parent.
        toFront();
    }

    public void windowDeiconified(final WindowEvent e) {
    }

    public void windowIconified(final WindowEvent e) {
    }

    public void windowOpened(final WindowEvent e) {
    }

    // only necessary for keystrokes separated from JTextFields (for JButtons)
    public void keyPressed(final KeyEvent aEvent) {
        if (aEvent.getKeyCode() == KeyEvent.VK_ESCAPE) {
            jBtnAbbruch.doClick();
        }
    }

    public void keyReleased(final KeyEvent e) {
    }

    public void keyTyped(final KeyEvent e) {
    }
}
