/*
 * Shows a modal result dialog: a coloured header with an icon, a title and three message lines, a
 * Close button, and a Details toggle that reveals a hidden, read-only scrollable text area holding
 * detail lines. init builds and sizes the layout and centres it on screen; setResultData then
 * fills the header and details and can be called again on the same dialog. The Details toggle
 * grows the window by a fixed detail height, remembering the sizes from its first use, and Close
 * disposes the dialog. The state icons are static fields shared by all dialogs.
 */
package com.peldato.mes.gui.basic.templates.dialog;

import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

public class ResultDetailDialog extends JDialog implements ActionListener {

	private static final long serialVersionUID = -3576569157173122046L;
	private JPanel pnMain        = new JPanel();
    private JPanel pnButton      = new JPanel();
    private JPanel pnResultView  = new JPanel();
    private JPanel pnDetailView  = new JPanel();
    private JTextArea       taResultMsg  = new JTextArea();
    private JScrollPane     scpDetail    = new JScrollPane();
    private JLabel lbMsgResultTitle = new JLabel();
    private JLabel lbMsgResultLine1 = new JLabel();
    private JLabel lbMsgResultLine2 = new JLabel();
    private JLabel lbMsgResultLine3 = new JLabel();

	protected    JToggleButton btn_Details = new JToggleButton("Details>>");
    protected JButton btn_Cancel = new JButton("Close");

    /**
     * setResultData compares against these codes; anything other than error, ok or warn, including
     * INFO and UNDEFINED, takes the neutral info look.
     */
    public static int RESULT_STATE_ERROR = -1;
    public static int RESULT_STATE_OK    =  0;
    public static int RESULT_STATE_INFO  =  1;
    public static int RESULT_STATE_WARN  = 10;
    public static int RESULT_STATE_UNDEFINED = 99;

    private int resultState = RESULT_STATE_UNDEFINED;

    private static ImageIcon okIcon = null;
    private static ImageIcon errIcon = null;
    private static ImageIcon infoIcon = null;
    private static ImageIcon warnIcon = null;
    /**
     * Both sizes stay null until the first toggle, so a size the user sets before that becomes the
     * collapsed size.
     */
    Dimension initalSize = null;
    Dimension detailSize = null;

    /**
     * Pixel heights; the start height is 32 + 110 + 20 = 162, and opening the details adds 200,
     * giving 362 if the dialog was not resized first.
     */
    int BUTTON_HEIGHT = 32;
    int RESULT_HEIGHT = 110;
    int DETAIL_HEIGHT = 200;
    /**
     * Creates a new instance of ResultDetailDialog
     */

    public ResultDetailDialog(Frame owner, int resultState, String dlgTitle, String msgTitle, String line1, String line2, String line3, String [] details) {
        // The data is set after init, so the labels and text area are already placed in the layout
        // when they are filled.
        super(owner);

        init();
        setTitle(dlgTitle);

        setResultData(resultState, msgTitle, line1, line2, line3, details);
    }

    /**
     * Leaves the header empty and the Details button enabled over an empty area until
     * setResultData is called.
     */
    public ResultDetailDialog(Frame owner,  String dlgTitle) {
        super(owner);

        init();
        setTitle(dlgTitle);
    }

    protected void init() {
        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(this.pnMain, BorderLayout.CENTER );

        this.pnMain.setLayout(new GridBagLayout());

        // Rows from top to bottom: result header, button row, detail area; the detail row fills in
        // both directions and starts hidden.
        pnMain.add(this.pnResultView,  new GridBagConstraints(0, 0, 1, 1, 1.0d, 1.0d, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        pnMain.add(this.pnButton,      new GridBagConstraints(0, 1, 1, 1, 1.0d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        pnMain.add(this.pnDetailView,  new GridBagConstraints(0, 2, 1, 1, 1.0d, 1.0d, GridBagConstraints.SOUTHEAST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));

        pnDetailView.setVisible(false);
        pnButton.setLayout(new GridBagLayout());

        this.pnDetailView.setBorder(BorderFactory.createLoweredBevelBorder());

        btn_Details.addActionListener(this);
        btn_Cancel.addActionListener(this);

        this.lbMsgResultTitle.setHorizontalAlignment(SwingConstants.CENTER);
        this.lbMsgResultLine1.setHorizontalAlignment(SwingConstants.CENTER);
        this.lbMsgResultLine2.setHorizontalAlignment(SwingConstants.CENTER);
        this.lbMsgResultLine3.setHorizontalAlignment(SwingConstants.CENTER);

        this.pnResultView.setLayout(new GridBagLayout());

        this.pnResultView.add(this.lbMsgResultTitle, new GridBagConstraints(0, 0, 1, 1, 1.0d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 10, 3, 10), 0, 0));
        this.pnResultView.add(this.lbMsgResultLine1, new GridBagConstraints(0, 1, 1, 1, 1.0d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 10, 0, 10), 0, 0));
        this.pnResultView.add(this.lbMsgResultLine2, new GridBagConstraints(0, 2, 1, 1, 1.0d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 10, 0, 10), 0, 0));
        this.pnResultView.add(this.lbMsgResultLine3, new GridBagConstraints(0, 3, 1, 1, 1.0d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 10, 0, 10), 0, 0));

        // The text area sits in the scroll pane's viewport, so long detail lists scroll instead of
        // stretching the dialog.
        this.scpDetail.getViewport().add(this.taResultMsg, null);
        taResultMsg.setEditable(false);

        // Min, preferred and max sizes all carry the same height, keeping the button row at 32
        // pixels and the header at 110.
        pnButton.setMinimumSize(new Dimension(200, BUTTON_HEIGHT));
        pnButton.setPreferredSize(new Dimension(200, BUTTON_HEIGHT));
        pnButton.setMaximumSize(new Dimension(200, BUTTON_HEIGHT));

        pnResultView.setMinimumSize(new Dimension(200, RESULT_HEIGHT));
        pnResultView.setPreferredSize(new Dimension(200, RESULT_HEIGHT));
        pnResultView.setMaximumSize(new Dimension(200, RESULT_HEIGHT));
        pnResultView.setBorder(BorderFactory.createLoweredBevelBorder());
        pnDetailView.setMinimumSize(new Dimension(200, DETAIL_HEIGHT));
        pnDetailView.setPreferredSize(new Dimension(400, DETAIL_HEIGHT));

        this.scpDetail.setAlignmentX((float) 1.0);

        pnDetailView.setLayout(new BorderLayout());
        pnDetailView.add(scpDetail, BorderLayout.CENTER);

        // Close label comes from the resource pool, with the given text as fallback.
        btn_Cancel.setText(ResourcePool.getInstance().getString(58537, "Schliessen"));

        pnButton.add(btn_Cancel, new GridBagConstraints(0, 0, 1, 1, 0.0d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 10, 0, 10), 0, 0));
        // Close sits in grid column 0 and Details in column 2; column 1 holds nothing.
        pnButton.add(btn_Details, new GridBagConstraints(2, 0, 1, 1, 0.0d, 0.0d, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 10), 0, 0));

        this.setSize(new Dimension(500, BUTTON_HEIGHT + RESULT_HEIGHT + 20));
        this.setResizable(true);

        //Auf Bildschirmmitte positionieren
        Dimension dlgSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres on the screen; for a 1920 by 1080 screen and the 500 by 162 dialog the corner
        // lands at (710, 459).
        Dimension frameSize = this.getSize();
        this.setLocation((dlgSize.width - frameSize.width) / 2, (dlgSize.height - frameSize.height) / 2);

        // Modal, so showing the dialog blocks the caller until Close disposes it.
        this.setModal(true);
    }

    public void show() {
        super.show();
    }

    /**
     * Null title and lines become empty strings; the state picks the header icon and background,
     * and the detail array refills the text area and enables or disables the Details button.
     */
    public void setResultData(int resultstate, String msgTitle, String msgLine1, String msgLine2, String msgLine3, String[] details) {

        errIcon = null;
        if (msgTitle == null) msgTitle = "";
        this.lbMsgResultTitle.setText(msgTitle);

        if (resultstate == RESULT_STATE_ERROR) {
            if (errIcon == null) {

                // Error, ok and warn icons are scaled to 32 by 32 pixels; the info icon below is
                // used at its stored size.
                errIcon = new ImageIcon( ResourcePool.getInstance().getImageIcon(67153).getImage().getScaledInstance(32, 32, Image.SCALE_SMOOTH) );
            }
            this.pnResultView.setBackground(EWSwingComponentConstants.PALLID_RED);
            this.lbMsgResultTitle.setIcon(errIcon);
        } else if (resultstate == RESULT_STATE_OK) {

            if (okIcon == null) {
                okIcon = new ImageIcon( ResourcePool.getInstance().getImageIcon(67190).getImage().getScaledInstance(32, 32, Image.SCALE_SMOOTH) );

            }
            this.pnResultView.setBackground(EWSwingComponentConstants.PALLID_GREEN);
            this.lbMsgResultTitle.setIcon(okIcon);
        } else if (resultstate == RESULT_STATE_WARN) {
            if (warnIcon == null) {
                warnIcon = new ImageIcon( ResourcePool.getInstance().getImageIcon(67112).getImage().getScaledInstance(32, 32, Image.SCALE_SMOOTH) );

            }
            this.pnResultView.setBackground(EWSwingComponentConstants.PALLID_YELLOW );
            this.lbMsgResultTitle.setIcon(warnIcon);
        } else {
            if (resultstate == RESULT_STATE_INFO) {

            }
            if (infoIcon == null) {
                infoIcon = ResourcePool.getInstance().getImageIcon(67111);
            }

            this.lbMsgResultTitle.setIcon(infoIcon);
            this.pnResultView.setBackground(this.pnMain.getBackground());
        }

        if (msgLine1 == null) msgLine1 = "";
        this.lbMsgResultLine1.setText(msgLine1);
        if (msgLine2 == null) msgLine2 = "";
        this.lbMsgResultLine2.setText(msgLine2);
        if (msgLine3 == null) msgLine3 = "";
        this.lbMsgResultLine3.setText(msgLine3);

        // removeAll only removes child components, so the text already in the area is cleared
        // with setText before new details are appended.
        taResultMsg.removeAll();
        taResultMsg.setText("");

        // An array holding only one empty string counts as no details; for example {""} disables
        // the button, while {"a", ""} shows two lines with the second blank.
        if ((details != null) && (details.length == 1) && (details[0].length() == 0)) {
            details = new String[0];
        }

        if ((details != null) && (details.length > 0)) {
            // Each entry is followed by a line feed, so the text ends with a trailing newline.
            for (int i = 0; i < details.length; i++) {
                taResultMsg.append(details[i] + "\n");
            }
            btn_Details.setEnabled(true);
        } else {
            taResultMsg.setText("");
            // The button is enabled again above when a later call brings details.
            btn_Details.setEnabled(false);
        }
    }

    /**
     * Demo entry point: opens an error-state dialog with no owner frame and two detail lines.
     */
    public static void main(String[] args) {
        ResultDetailDialog dialog = new ResultDetailDialog(null, -1 /*RESULT_STATE_ERROR*/
                                                           ,
                                                           "Dilaogtitle"
                                                           , "MsgTitle"
                                                           , "line1"
                                                           , "line2"
                                                           , "line3"
                                                           , new String[] {
                                                                    "120100"
                , "next info"}
                                                           );

        dialog.setVisible(true);
    }

    public void actionPerformed(ActionEvent event) {

        // The toggle is tested first; any other source than the two buttons is ignored.
        if (event.getSource().equals(this.btn_Details)) {
            this.toggleDetails();
            return;
        }

        if (event.getSource().equals(this.btn_Cancel)) {
            this.dispose();
            return;
        }
    }

    /**
     * On the first call it records the current size as collapsed and adds DETAIL_HEIGHT for the
     * expanded one; each call then switches size, panel visibility and arrow text.
     */
    private void toggleDetails() {

        if (initalSize == null) {
            //Anpassen Groesse
            initalSize = this.getSize();
            detailSize = new Dimension(initalSize);
            detailSize.height = initalSize.height + DETAIL_HEIGHT;
        }

        // A JToggleButton has already flipped its selected state when it fires, so selected here
        // means the user just asked to expand.
        if (this.btn_Details.isSelected()){
            this.btn_Details.setText("Details<<");

            this.setSize(detailSize);
            this.pnDetailView.setVisible(true);
            this.setVisible(true);
        } else {
            this.btn_Details.setText("Details>>");
            // The panel is hidden before shrinking so the layout does not squeeze the detail area
            // into the smaller window.
            this.pnDetailView.setVisible(false);
            this.setSize(initalSize);
            this.setVisible(true);
        }
    }

    /**
     * Erzeugt anhand eines evtl. uebergebenen multipel-zeiligen Strings eine Liste von Strings.
     * <p/>
     * Der uebergebene String wird an Line Feed zeichen aufgeteilt und jeweils in einem Element
     * der erzeugten Liste eingesetzt.<br>
     * Wenn der uebergebene String kein Line Feed enthaelt, entsteht lediglich eine Liste mit ein Element.
     * <p/>
     * <code><pre>
     * z.B.:
     *
     *         String input = "Zeile1\nZeile2\nZeile3" ;
     *
     *         List result =  getSplitStringListByLf( null, input, "xyz.." );
     *
     *
     *
     * Im Ergebnis koennte man nun auf zB. dem Index 2 die "Zeile 3" auslesen
     *
     *
     * </pre></code>
     */
    protected List getSplitStringListByLf(List strList, String inputString, String prefix) {
        // Appends to the given list, or to a new one when null; null or empty input returns that
        // list with nothing added, and a null prefix counts as none.
        if (strList == null) {
            strList = new ArrayList();
        }

        if ((inputString == null) || (inputString.length() == 0)) {
            return strList;
        }

        if (prefix == null) {
            prefix = "";
        }

        //Anhand der Line "Feeds" in Einzelzeilen zerlegen
        StringBuffer sb = new StringBuffer(inputString);

        // Each pass takes the text before the first line feed, then deletes it together with the
        // feed, so the next search starts on the following line.
        for (int idx = sb.indexOf("\n"); idx >= 0; idx = sb.indexOf("\n")) {
            strList.add(prefix + sb.substring(0, idx));

            sb.delete(0, idx + 1);
        }

        // The remainder is always added, so "a\nb" with prefix "x" gives ["xa", "xb"], and "a\n"
        // ends with an element holding only the prefix.
        strList.add(prefix + sb);

        return strList;
    }

}
