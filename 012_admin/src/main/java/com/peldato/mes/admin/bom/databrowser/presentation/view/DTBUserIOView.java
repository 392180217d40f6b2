/*
 * Builds a collapsible Swing strip for user dialogue, with three tabs: a read-only message area, a
 * pad of twelve F-key buttons with caption labels, and a one-line input field. The constructors
 * build the widgets, index the buttons and labels by "F1".."F12" in two tables, collapse the view
 * and bind F1..F12 window-wide to clicks on their buttons. Button clicks are passed on through
 * fireViewAction, and Enter or Escape in the input field send the trimmed text through
 * fireKeyAction. The fKeyMask bits, the locked flag and the activated flag decide which keys may
 * act, and setViewLocked(false) rebuilds button states from the stored mask.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBMessage;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.util.tool.KeyListTable;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * Uses its own CardLayout to switch between a one-button collapsed card and the expanded tabbed
 * card, and listens both to its own buttons and to key presses in the input field.
 */
public class DTBUserIOView extends DTBBasicPanel implements ActionListener, KeyListener {

    /**
     * One bit per F-key, from F1 as the highest of twelve bits (2048) down to F12 as bit 0 (1); OR
     * them together to build a value for setFKeyMask, for example F1_MASK | F3_MASK = 2048 + 512 =
     * 2560.
     */
    public static long F1_MASK  = Long.parseLong("100000000000", 2);
    public static long F2_MASK  = Long.parseLong("010000000000", 2);
    public static long F3_MASK  = Long.parseLong("001000000000", 2);
    public static long F4_MASK  = Long.parseLong("000100000000", 2);
    public static long F5_MASK  = Long.parseLong("000010000000", 2);
    public static long F6_MASK  = Long.parseLong("000001000000", 2);
    public static long F7_MASK  = Long.parseLong("000000100000", 2);
    public static long F8_MASK  = Long.parseLong("000000010000", 2);
    public static long F9_MASK  = Long.parseLong("000000001000", 2);
    public static long F10_MASK = Long.parseLong("000000000100", 2);
    public static long F11_MASK = Long.parseLong("000000000010", 2);
    public static long F12_MASK = Long.parseLong("000000000001", 2);
    /**
     * Key codes in F1..F12 order, so index i stands for F(i+1); keyPressed and registerFKeyActions
     * use that index to pick the matching button by position in fKeyButtonTable.
     */
    private static final Vector F_KEY_CODES = new Vector(Arrays.asList(new Integer[]{
            new Integer(KeyEvent.VK_F1),
            new Integer(KeyEvent.VK_F2),
            new Integer(KeyEvent.VK_F3),
            new Integer(KeyEvent.VK_F4),
            new Integer(KeyEvent.VK_F5),
            new Integer(KeyEvent.VK_F6),
            new Integer(KeyEvent.VK_F7),
            new Integer(KeyEvent.VK_F8),
            new Integer(KeyEvent.VK_F9),
            new Integer(KeyEvent.VK_F10),
            new Integer(KeyEvent.VK_F11),
            new Integer(KeyEvent.VK_F12)
        }));

    JPanel pnExpandedView = new JPanel();
    CardLayout lyUserIOView = new CardLayout();
    BorderLayout lyExpandedView = new BorderLayout();
    JButton btnF10 = new JButton();
    JButton btnF11 = new JButton();
    JButton btnF12 = new JButton();
    JTextField tfUserInput = new JTextField();
    JPanel pnF10 = new JPanel();
    JPanel pnF11 = new JPanel();
    JPanel pnF12 = new JPanel();
    JScrollPane spMessageView = new JScrollPane();
    JPanel pnUserInput = new JPanel();
    JPanel pnMessageView = new JPanel();
    JButton btnF1 = new JButton();
    JButton btnF2 = new JButton();
    JButton btnF3 = new JButton();
    JButton btnF4 = new JButton();
    JButton btnF5 = new JButton();
    JButton btnF6 = new JButton();
    JButton btnF7 = new JButton();
    JLabel lbF1 = new JLabel();
    JButton btnF8 = new JButton();
    JLabel lbF2 = new JLabel();
    BorderLayout lyF1 = new BorderLayout();
    JLabel lbF10 = new JLabel();
    JButton btnF9 = new JButton();
    JLabel lbF3 = new JLabel();
    BorderLayout lyF2 = new BorderLayout();
    JTextArea taMessage = new JTextArea();
    JLabel lbF11 = new JLabel();
    JLabel lbF4 = new JLabel();
    BorderLayout lyF3 = new BorderLayout();
    JPanel pnKeyPad = new JPanel();
    JLabel lbF12 = new JLabel();
    JLabel lbF5 = new JLabel();
    BorderLayout lyF4 = new BorderLayout();
    JLabel lbF6 = new JLabel();
    BorderLayout lyF5 = new BorderLayout();
    JLabel lbF7 = new JLabel();
    BorderLayout lyF6 = new BorderLayout();
    JLabel lbF8 = new JLabel();
    BorderLayout lyF7 = new BorderLayout();
    JLabel lbF9 = new JLabel();
    BorderLayout lyF8 = new BorderLayout();
    BorderLayout lyF9 = new BorderLayout();
    BorderLayout lyF10 = new BorderLayout();
    BorderLayout lyF11 = new BorderLayout();
    BorderLayout lyF12 = new BorderLayout();
    JTabbedPane tpUserIOView = new JTabbedPane();
    BorderLayout lyMessageView = new BorderLayout();
    JPanel pnF1 = new JPanel();
    JPanel pnF2 = new JPanel();
    JPanel pnF3 = new JPanel();
    JPanel pnF4 = new JPanel();
    JPanel pnF5 = new JPanel();
    JPanel pnF6 = new JPanel();
    JPanel pnF7 = new JPanel();
    JPanel pnF8 = new JPanel();
    JPanel pnF9 = new JPanel();
    BorderLayout lyUserInput = new BorderLayout();
    GridLayout lyKeyPad = new GridLayout();
    JButton btnCollapse = new JButton();
    JPanel pnCollapsedView = new JPanel();
    BorderLayout lyCollapsedView = new BorderLayout();
    JButton btnExpand = new JButton();
    JLabel lbUserInput = new JLabel();
    /**
     * Empty border with a 5 pixel left inset so the prompt label does not touch the panel edge; it
     * is created at the start of jbInit, before lbUserInput uses it.
     */
    Border boLbUserInput;
    
    protected DTBController aDtbController;
    /**
     * Maps "F1".."F12" to the buttons; the same names are the buttons' action commands, and
     * lookups by position assume the fill order F1 first.
     */
    protected KeyListTable fKeyButtonTable = new KeyListTable();
    /**
     * Maps "F1".."F12" to the caption labels under the buttons, which are the texts set through
     * setFKeyText and setFKeyTexts.
     */
    protected KeyListTable fKeyLabelTable = new KeyListTable();

    /**
     * All twelve bits set (4095), so every F-key starts enabled; kept so that unlocking the view
     * can restore the last mask.
     */
    protected long fKeyMask = Long.parseLong("111111111111", 2);
    /**
     * Set by setExpanded and read by getPreferredSize to choose the height of the strip.
     */
    protected boolean expanded;
    /**
     * When false, keyPressed ignores every key, so neither F-keys nor Enter or Escape in the input
     * field are acted on.
     */
    protected boolean activated = true;

    /**
     * <pre>
     * Creates a new instance.
     * </pre>
     */
    public DTBUserIOView() {
        // A failure while building widgets is only printed, and construction carries on with
        // whatever jbInit finished.
        try {
            jbInit();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // Both tables must be filled before registerFKeyActions, which walks fKeyButtonTable by
        // position.
        fillFKeyButtonTable();
        fillFKeyLabelTable();

        // Must come after jbInit, because the CardLayout can only show the "collapsed_view" card
        // once it has been added.
        setExpanded(false);     // adjust size
        registerFKeyActions();  // bind the F-keys to their buttons
    }
    
    /**
     * <pre>
     * Creates a new instance.
     * <>
     * @param dtbController
     * </pre>
     */
    public DTBUserIOView(DTBController dtbController) {
        // Passes the controller to the superclass; apart from that, this constructor builds the
        // view in the same steps and order as the one without arguments.
        super(dtbController);
        try {
            jbInit();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        fillFKeyButtonTable();
        fillFKeyLabelTable();

        setExpanded(false);     // adjust size
        registerFKeyActions();  // bind the F-keys to their buttons
    }

    /**
     * <pre>
     * here we can add all widgets to our panel
     * <>
     * @throws Exception
     * </pre>
     */
    private void jbInit() throws Exception {
        // Sets up all widget properties first and adds the widgets to their containers at the end;
        // the card names and tab order chosen here are the ones the rest of the class relies on.
        boLbUserInput = BorderFactory.createEmptyBorder(0, 5, 0, 0);
        
        // MAIN PANEL LAYOUT
        this.setLayout(lyUserIOView);
        pnExpandedView.setLayout(lyExpandedView);
        // WIDGET SETTINGS
        btnF10.setText("F10");
        // The action command matches the key used in fKeyButtonTable, so it identifies the F-key
        // in the event passed on by actionPerformed.
        btnF10.setActionCommand("F10");
        // Style 0 is a plain font; 9 points keeps the twelve buttons narrow enough for one row.
        btnF10.setFont(new java.awt.Font("Dialog", 0, 9));
        // An empty zero border lets the button fill its bevelled panel without extra padding.
        btnF10.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btnF10.addActionListener(this);
        
        btnF11.setText("F11");
        btnF11.setActionCommand("F11");
        btnF11.setFont(new java.awt.Font("Dialog", 0, 9));
        btnF11.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btnF11.addActionListener(this);
        
        btnF12.setText("F12");
        btnF12.setActionCommand("F12");
        btnF12.setFont(new java.awt.Font("Dialog", 0, 9));
        btnF12.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btnF12.addActionListener(this);
        
        pnF10.setLayout(lyF10);
        pnF10.setBorder(BorderFactory.createRaisedBevelBorder());
        
        pnF11.setLayout(lyF11);
        pnF11.setBorder(BorderFactory.createRaisedBevelBorder());
        
        pnF12.setLayout(lyF12);
        pnF12.setBorder(BorderFactory.createRaisedBevelBorder());
        
        spMessageView.setViewportBorder(BorderFactory.createLoweredBevelBorder());
        spMessageView.setAutoscrolls(true);
        
        pnUserInput.setLayout(lyUserInput);
        pnUserInput.setBorder(BorderFactory.createRaisedBevelBorder());
        
        pnMessageView.setLayout(lyMessageView);
        
        btnF1.setText("F1");
        btnF1.setActionCommand("F1");
        btnF1.setFont(new java.awt.Font("Dialog", 0, 9));
        btnF1.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btnF1.addActionListener(this);
        
        btnF2.setText("F2");
        btnF2.setActionCommand("F2");
        btnF2.setFont(new java.awt.Font("Dialog", 0, 9));
        btnF2.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btnF2.addActionListener(this);
        
        btnF3.setText("F3");
        btnF3.setActionCommand("F3");
        btnF3.setFont(new java.awt.Font("Dialog", 0, 9));
        btnF3.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btnF3.addActionListener(this);
        
        btnF4.setText("F4");
        btnF4.setActionCommand("F4");
        btnF4.setFont(new java.awt.Font("Dialog", 0, 9));
        btnF4.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btnF4.addActionListener(this);
        
        btnF5.setText("F5");
        btnF5.setActionCommand("F5");
        btnF5.setFont(new java.awt.Font("Dialog", 0, 9));
        btnF5.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btnF5.addActionListener(this);
        
        btnF6.setText("F6");
        btnF6.setActionCommand("F6");
        btnF6.setFont(new java.awt.Font("Dialog", 0, 9));
        btnF6.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btnF6.addActionListener(this);
        
        btnF7.setText("F7");
        btnF7.setActionCommand("F7");
        btnF7.setFont(new java.awt.Font("Dialog", 0, 9));
        btnF7.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btnF7.addActionListener(this);
        
        lbF1.setFont(new java.awt.Font("Dialog", 0, 9));
        // Width 0 lets the grid cell set the width, while height 13 fixes the caption strip at the
        // bottom of each key panel.
        lbF1.setPreferredSize(new Dimension(0, 13));
        lbF1.setHorizontalAlignment(SwingConstants.CENTER);
        lbF1.setHorizontalTextPosition(SwingConstants.CENTER);
        
        btnF8.setText("F8");
        btnF8.setActionCommand("F8");
        btnF8.setFont(new java.awt.Font("Dialog", 0, 9));
        btnF8.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btnF8.addActionListener(this);
        
        lbF2.setHorizontalTextPosition(SwingConstants.CENTER);
        lbF2.setHorizontalAlignment(SwingConstants.CENTER);
        lbF2.setFont(new java.awt.Font("Dialog", 0, 9));
        lbF2.setPreferredSize(new Dimension(0, 13));
        
        lbF10.setPreferredSize(new Dimension(0, 13));
        lbF10.setFont(new java.awt.Font("Dialog", 0, 9));
        lbF10.setHorizontalAlignment(SwingConstants.CENTER);
        lbF10.setHorizontalTextPosition(SwingConstants.CENTER);
        
        btnF9.setText("F9");
        btnF9.setActionCommand("F9");
        btnF9.setFont(new java.awt.Font("Dialog", 0, 9));
        btnF9.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        btnF9.addActionListener(this);
        
        lbF3.setPreferredSize(new Dimension(0, 13));
        lbF3.setFont(new java.awt.Font("Dialog", 0, 9));
        lbF3.setHorizontalAlignment(SwingConstants.CENTER);
        lbF3.setHorizontalTextPosition(SwingConstants.CENTER);
        
        // The message area is kept disabled and not editable, so it shows text in the disabled
        // text colour; setUserMessage changes that colour to mark the message type.
        taMessage.setLineWrap(true);
        taMessage.setWrapStyleWord(true);
        taMessage.setDisabledTextColor(Color.black);
        taMessage.setSelectionColor(Color.white);
        // Disabling it keeps the message area from taking focus or input; the white selection and
        // black selected-text colours keep any selection from showing up.
        taMessage.setEnabled(false);
        taMessage.setEditable(false);
        taMessage.setSelectedTextColor(Color.black);
        taMessage.setFont(new java.awt.Font("Dialog", 0, 10));
        
        lbF11.setPreferredSize(new Dimension(0, 13));
        lbF11.setFont(new java.awt.Font("Dialog", 0, 9));
        lbF11.setHorizontalAlignment(SwingConstants.CENTER);
        lbF11.setHorizontalTextPosition(SwingConstants.CENTER);
        
        lbF4.setPreferredSize(new Dimension(0, 13));
        lbF4.setFont(new java.awt.Font("Dialog", 0, 9));
        lbF4.setHorizontalAlignment(SwingConstants.CENTER);
        lbF4.setHorizontalTextPosition(SwingConstants.CENTER);
        
        pnKeyPad.setLayout(lyKeyPad);
        
        lbF12.setPreferredSize(new Dimension(0, 13));
        lbF12.setFont(new java.awt.Font("Dialog", 0, 9));
        lbF12.setHorizontalAlignment(SwingConstants.CENTER);
        lbF12.setHorizontalTextPosition(SwingConstants.CENTER);
        
        lbF5.setPreferredSize(new Dimension(0, 13));
        lbF5.setFont(new java.awt.Font("Dialog", 0, 9));
        lbF5.setHorizontalAlignment(SwingConstants.CENTER);
        lbF5.setHorizontalTextPosition(SwingConstants.CENTER);
        
        lbF6.setPreferredSize(new Dimension(0, 13));
        lbF6.setFont(new java.awt.Font("Dialog", 0, 9));
        lbF6.setHorizontalAlignment(SwingConstants.CENTER);
        lbF6.setHorizontalTextPosition(SwingConstants.CENTER);
        
        lbF7.setPreferredSize(new Dimension(0, 13));
        lbF7.setFont(new java.awt.Font("Dialog", 0, 9));
        lbF7.setHorizontalAlignment(SwingConstants.CENTER);
        lbF7.setHorizontalTextPosition(SwingConstants.CENTER);
        
        lbF8.setPreferredSize(new Dimension(0, 13));
        lbF8.setFont(new java.awt.Font("Dialog", 0, 9));
        lbF8.setHorizontalAlignment(SwingConstants.CENTER);
        lbF8.setHorizontalTextPosition(SwingConstants.CENTER);
        
        lbF9.setPreferredSize(new Dimension(0, 13));
        lbF9.setFont(new java.awt.Font("Dialog", 0, 9));
        lbF9.setHorizontalAlignment(SwingConstants.CENTER);
        lbF9.setHorizontalTextPosition(SwingConstants.CENTER);
        
        // Tabs sit at the bottom so the tab headers stay below the content in the low expanded
        // strip.
        tpUserIOView.setTabPlacement(SwingConstants.BOTTOM);
        tpUserIOView.setFont(new java.awt.Font("Dialog", 0, 9));
        
        pnF1.setLayout(lyF1);
        pnF1.setBorder(BorderFactory.createRaisedBevelBorder());
       
        pnF2.setLayout(lyF2);
        pnF2.setBorder(BorderFactory.createRaisedBevelBorder());
        
        pnF3.setLayout(lyF3);
        pnF3.setBorder(BorderFactory.createRaisedBevelBorder());
        
        pnF4.setLayout(lyF4);
        pnF4.setBorder(BorderFactory.createRaisedBevelBorder());
        
        pnF5.setLayout(lyF5);
        pnF5.setBorder(BorderFactory.createRaisedBevelBorder());
      
        pnF6.setLayout(lyF6);
        pnF6.setBorder(BorderFactory.createRaisedBevelBorder());
      
        pnF7.setLayout(lyF7);
        pnF7.setBorder(BorderFactory.createRaisedBevelBorder());
        
        pnF8.setLayout(lyF8);
        pnF8.setBorder(BorderFactory.createRaisedBevelBorder());
        
        pnF9.setLayout(lyF9);
        pnF9.setBorder(BorderFactory.createRaisedBevelBorder());
        
        // The default GridLayout has one row, so the twelve key panels sit side by side in a
        // single row.
        lyKeyPad.setColumns(12);
        
        btnCollapse.setFont(new java.awt.Font("Dialog", 1, 12));
        btnCollapse.setMargin(new Insets(2, 2, 2, 2));
        btnCollapse.setText("X");
        // Both view-switch buttons are told apart in actionPerformed by comparing the event
        // source, not by these commands.
        btnCollapse.setActionCommand("collapse view");
        btnCollapse.addActionListener(this);
      
        pnCollapsedView.setLayout(lyCollapsedView);
       
        btnExpand.setFont(new java.awt.Font("Dialog", 1, 12));
        btnExpand.setText("<<< user view >>>");
        // Clicking this button, the only content of the collapsed card, expands the view.
        btnExpand.setActionCommand("expand view");
        btnExpand.addActionListener(this);
      
        lbUserInput.setFont(new java.awt.Font("Dialog", 1, 11));
        lbUserInput.setBorder(boLbUserInput);
        // Default prompt; keyPressed puts it back after each submitted input.
        lbUserInput.setText("Enter...");
        
        // SET ALL
        this.add(pnExpandedView,  "expanded_view");
        // The CardLayout card names added here, "expanded_view" and "collapsed_view", must match
        // the names passed to show in setExpanded.
        pnExpandedView.add(tpUserIOView,  BorderLayout.CENTER);
        // Tab order gives Message index 0, Key Pad index 1 and Input index 2, the fixed indexes
        // used by showMessageTab, showKeyTab, showInputTab, showNextTab and getUserInput.
        tpUserIOView.add(pnMessageView,  "Message");
        tpUserIOView.add(pnKeyPad,  "Key Pad");
        tpUserIOView.add(pnUserInput,  "Input");
        // Key panels are added in F1..F12 order so the grid shows them left to right, each with
        // its button in the centre and its caption label below.
        pnKeyPad.add(pnF1,  null);
        pnF1.add(btnF1, BorderLayout.CENTER);
        pnF1.add(lbF1, BorderLayout.SOUTH);
        pnKeyPad.add(pnF2,  null);
        pnF2.add(btnF2, BorderLayout.CENTER);
        pnF2.add(lbF2, BorderLayout.SOUTH);
        pnKeyPad.add(pnF3,  null);
        pnF3.add(btnF3, BorderLayout.CENTER);
        pnF3.add(lbF3, BorderLayout.SOUTH);
        pnKeyPad.add(pnF4,  null);
        pnF4.add(btnF4, BorderLayout.CENTER);
        pnF4.add(lbF4, BorderLayout.SOUTH);
        pnKeyPad.add(pnF5,  null);
        pnF5.add(btnF5, BorderLayout.CENTER);
        pnF5.add(lbF5, BorderLayout.SOUTH);
        pnKeyPad.add(pnF6,  null);
        pnF6.add(btnF6, BorderLayout.CENTER);
        pnF6.add(lbF6, BorderLayout.SOUTH);
        pnKeyPad.add(pnF7,  null);
        pnF7.add(btnF7, BorderLayout.CENTER);
        pnF7.add(lbF7, BorderLayout.SOUTH);
        pnKeyPad.add(pnF8,  null);
        pnF8.add(btnF8, BorderLayout.CENTER);
        pnF8.add(lbF8, BorderLayout.SOUTH);
        pnKeyPad.add(pnF9,  null);
        pnF9.add(btnF9, BorderLayout.CENTER);
        pnF9.add(lbF9, BorderLayout.SOUTH);
        pnKeyPad.add(pnF10,  null);
        pnF10.add(btnF10, BorderLayout.CENTER);
        pnF10.add(lbF10, BorderLayout.SOUTH);
        pnKeyPad.add(pnF11,  null);
        pnF11.add(btnF11, BorderLayout.CENTER);
        pnF11.add(lbF11, BorderLayout.SOUTH);
        pnKeyPad.add(pnF12,  null);
        pnF12.add(btnF12, BorderLayout.CENTER);
        pnF12.add(lbF12, BorderLayout.SOUTH);
        pnMessageView.add(spMessageView,  BorderLayout.CENTER);
       
        // Only the input field sends key presses to keyPressed; elsewhere in the window the F-keys
        // work through the bindings made in registerFKeyActions.
        tfUserInput.addKeyListener(this);
        
        pnUserInput.add(tfUserInput,  BorderLayout.NORTH);
        pnUserInput.add(lbUserInput,  BorderLayout.SOUTH);
        pnExpandedView.add(btnCollapse,  BorderLayout.WEST);
        this.add(pnCollapsedView,  "collapsed_view");
        pnCollapsedView.add(btnExpand, BorderLayout.CENTER);
        // The message text area is placed in the scroll pane's viewport so long messages can be
        // scrolled.
        spMessageView.getViewport().add(taMessage, null);
    }

    /**
     * <pre>
     * here we fill the table with the key value pair of button names
     * <>
     * </pre>
     */
    protected void fillFKeyButtonTable() {
        // The position order of these puts, F1 first, is what keyPressed and registerFKeyActions
        // rely on when they look up a button by index.
        fKeyButtonTable.put("F1",  btnF1);
        fKeyButtonTable.put("F2",  btnF2);
        fKeyButtonTable.put("F3",  btnF3);
        fKeyButtonTable.put("F4",  btnF4);
        fKeyButtonTable.put("F5",  btnF5);
        fKeyButtonTable.put("F6",  btnF6);
        fKeyButtonTable.put("F7",  btnF7);
        fKeyButtonTable.put("F8",  btnF8);
        fKeyButtonTable.put("F9",  btnF9);
        fKeyButtonTable.put("F10", btnF10);
        fKeyButtonTable.put("F11", btnF11);
        fKeyButtonTable.put("F12", btnF12);
    }
    
    /**
     * <pre>
     * here we fill the table with the key value pair of label names
     * <>
     * </pre>
     */
    protected void fillFKeyLabelTable() {
        // Filled in F1..F12 order so setFKeyText(int, ...) and setFKeyTexts can reach labels by
        // position 0..11.
        fKeyLabelTable.put("F1",  lbF1);
        fKeyLabelTable.put("F2",  lbF2);
        fKeyLabelTable.put("F3",  lbF3);
        fKeyLabelTable.put("F4",  lbF4);
        fKeyLabelTable.put("F5",  lbF5);
        fKeyLabelTable.put("F6",  lbF6);
        fKeyLabelTable.put("F7",  lbF7);
        fKeyLabelTable.put("F8",  lbF8);
        fKeyLabelTable.put("F9",  lbF9);
        fKeyLabelTable.put("F10", lbF10);
        fKeyLabelTable.put("F11", lbF11);
        fKeyLabelTable.put("F12", lbF12);
    }
    
    /**
     * <pre>
     * here we set the function key mask
     * <>
     * bit constants F1_MASK to F12_MASK can be ored
     * <>
     * @param fKeyMask
     * </pre>
     */
    public void setFKeyMask(long fKeyMask) {
        // Each key's button and label are enabled when its bit is set; for example mask 2560
        // (F1_MASK | F3_MASK) enables only F1 and F3 and disables the other ten. The mask is
        // stored first so setViewLocked(false) can apply it again.
        this.fKeyMask = fKeyMask;
        // enable components
        btnF1.setEnabled((F1_MASK & fKeyMask) > 0);
        // Masks are positive and the AND keeps at most that one bit, so a result above 0 means the
        // bit is set.
        lbF1.setEnabled((F1_MASK & fKeyMask) > 0);

        btnF2.setEnabled((F2_MASK & fKeyMask) > 0);
        lbF2.setEnabled((F2_MASK & fKeyMask) > 0);

        btnF3.setEnabled((F3_MASK & fKeyMask) > 0);
        lbF3.setEnabled((F3_MASK & fKeyMask) > 0);

        btnF4.setEnabled((F4_MASK & fKeyMask) > 0);
        lbF4.setEnabled((F4_MASK & fKeyMask) > 0);

        btnF5.setEnabled((F5_MASK & fKeyMask) > 0);
        lbF5.setEnabled((F5_MASK & fKeyMask) > 0);
        
        btnF6.setEnabled((F6_MASK & fKeyMask) > 0);
        lbF6.setEnabled((F6_MASK & fKeyMask) > 0);
        
        btnF7.setEnabled((F7_MASK & fKeyMask) > 0);
        lbF7.setEnabled((F7_MASK & fKeyMask) > 0);
        
        btnF8.setEnabled((F8_MASK & fKeyMask) > 0);
        lbF8.setEnabled((F8_MASK & fKeyMask) > 0);
        
        btnF9.setEnabled((F9_MASK & fKeyMask) > 0);
        lbF9.setEnabled((F9_MASK & fKeyMask) > 0);
        
        btnF10.setEnabled((F10_MASK & fKeyMask) > 0);
        lbF10.setEnabled((F10_MASK & fKeyMask) > 0);
        
        btnF11.setEnabled((F11_MASK & fKeyMask) > 0);
        lbF11.setEnabled((F11_MASK & fKeyMask) > 0);
        
        btnF12.setEnabled((F12_MASK & fKeyMask) > 0);
        lbF12.setEnabled((F12_MASK & fKeyMask) > 0);
        
        // Revalidates after the enabled states change so the key pad is laid out again.
        revalidate();
    }
    
    /**
     * <pre>
     * here we simply show the message
     * <>
     * @param dtbMessage
     * </pre>
     */
    public void showMessage(DTBMessage dtbMessage) {
        // Only delegates to setUserMessage.
        setUserMessage(dtbMessage);
    }
    
    //####################################################################
    /**
     * <pre>
     * Sets the expand state of this view.
     * 
     * @param expanded A boolean indicating the expand state of this view
     * <>
     * </pre>
     */
    public void setExpanded(boolean expanded) {
        // Stores the flag before switching cards, because the revalidate below asks
        // getPreferredSize, which reads it for the height.
        this.expanded = expanded;

        if (this.expanded) {
            // The CardLayout shows the card registered under this name in jbInit.
            lyUserIOView.show(this, "expanded_view");
        } else {
            lyUserIOView.show(this, "collapsed_view");
        }
        // Revalidate and repaint make the parent layout pick up the new preferred height, 68
        // expanded or 25 collapsed.
        revalidate();
        repaint();
    }

    /**
     * <pre>
     * Returns the expand state of this view.
     * 
     * @return Returns true if this view is expanded.
     * <>
     * </pre>
     */
    public boolean isExpanded() {
        return this.expanded;
    }

    /**
     * <pre>
     * Sets this view to read or write messages to the user.
     * <>
     * @param activated A boolean indicating the activate state of this view
     * </pre>
     */
    public void setActivated(boolean activated) {
        // Read only by keyPressed; the F-key bindings from registerFKeyActions do not check it.
        this.activated = activated;
    }

    /**
     * <pre>
     * Returns this view reading or writing messages to the user.
     * 
     * @return Returns true if this view is active.
     * <>
     * </pre>
     */
    public boolean isActivated() {
        return this.activated;
    }

    /**
     * <pre>
     * activate next tab.
     * </pre>
     */
    public void showNextTab(){
        // Cycles through the three tabs: from index 2 (Input) the remainder wraps to 0 (Message),
        // and with no tab selected (-1) it goes to 0.
        int selectedTabIndex = tpUserIOView.getSelectedIndex();
        int nextTabIndex = (selectedTabIndex + 1) % 3;
        tpUserIOView.setSelectedIndex(nextTabIndex);
    }
    
    /**
     * <pre>
     * Sets the message tab active.
     * <>
     * </pre>
     */
    public void showMessageTab() {
        // Index 0 is the Message tab, as fixed by the add order in jbInit.
        tpUserIOView.setSelectedIndex(0);
    }
    
    /**
     * <pre>
     * Sets the key tab active.
     * <>
     * </pre>
     */
    public void showKeyTab() {
        // Index 1 is the Key Pad tab.
        tpUserIOView.setSelectedIndex(1);
    }
    
    /**
     * <pre>
     * Sets the input tab active.
     * <>
     * </pre>
     */
    public void showInputTab() {
        // Index 2 is the Input tab.
        tpUserIOView.setSelectedIndex(2);
    }
    
    /**
     * <pre>
     * Sets the text of a F-key.
     * 
     * @param fKeyName The name of the F-key, one of F1,...,F12
     * @param fKeyText The Label text for this F-key
     * <>
     * </pre>
     */
    public void setFKeyText(String fKeyName, String fKeyText) {
        // Looks the label up by name, "F1".."F12"; an unknown name finds no label and nothing
        // changes.
        JLabel fKeyLabel = (JLabel) fKeyLabelTable.get(fKeyName);
        if (fKeyLabel != null) {
            fKeyLabel.setText(fKeyText);
            fKeyLabel.revalidate();
        }
    }
    
    /**
     * <pre>
     * Sets the text of a F-key.
     * 
     * @param fKeyNr The number of the F-key, one of 0,...,11 for F1,...,F12
     * @param fKeyText The Label text for this F-key
     * <>
     * </pre>
     */
    public void setFKeyText(int fKeyNr, String fKeyText) {
        // Reduces the number mod 12, so 13 becomes 1 and sets the F2 label; Java's remainder keeps
        // the sign, so only non-negative numbers land in 0..11.
        JLabel fKeyLabel = (JLabel) fKeyLabelTable.getValueAt(fKeyNr % 12);
        if (fKeyLabel != null) {
            fKeyLabel.setText(fKeyText);
            fKeyLabel.revalidate();
        }
    }
    
    /**
     * <pre>
     * Sets the text of the F-keys.
     * 
     * @param fKeyTexts An array of text for the F-key buttons
     * <>
     * </pre>
     */
    public void setFKeyTexts(String[] fKeyTexts) {
        // A null array counts as empty and more than twelve texts are cut to twelve, so the loop
        // never goes past the twelve labels.
        int txtCount = Math.min( fKeyTexts != null ? fKeyTexts.length : 0, 12);

        // Text i goes to the label at position i, F(i+1); with three texts only F1..F3 change and
        // F4..F12 keep their old captions.
        for (int fKey = 0; fKey < txtCount; fKey++) {
            JLabel fKeyLabel = (JLabel) fKeyLabelTable.getValueAt(fKey);
            fKeyLabel.setText(fKeyTexts[fKey]);
            fKeyLabel.revalidate();
        }
    }
    
    /**
     * <pre>
     * Returns the preferred size of this view.
     * <>
     * </pre>
     */
    public Dimension getPreferredSize() {
        // Keeps the width the layout computes but fixes the height by state; 400 is used only if
        // the superclass returns no size.
        Dimension size = super.getPreferredSize();
        int        width  = 400;
        // 68 pixels fits the tabbed strip and 25 fits the single expand button.
        int        height = expanded ? 68 : 25;

        if (size != null) {
            width = size.width;
        }
        return new Dimension(width, height);
    }
    //END
    
    //####################################################################
    /**
     * <pre>
     * Shows the given message to the user.
     * 
     * @param userMessage The user message.
     * <>
     * </pre>
     */
    public synchronized void setUserMessage(DTBMessage userMessage) {
        
        // Expects a non-null message, since its type is read without a check; the type picks the
        // text colour.
        int messageType = userMessage.getMessageType();
        switch (messageType) {
            // Type 0 shows black text.
            case 0 : {
                taMessage.setDisabledTextColor(Color.black);
            } break;
            
            // Type 1 shows magenta text.
            case 1 : {
                taMessage.setDisabledTextColor(Color.magenta);
            } break;
            
            // Type 2 shows red text, beeps and brings the Message tab to the front so the error is
            // seen even if another tab was open.
            case 2 : {
                taMessage.setDisabledTextColor(Color.red);
                Toolkit.getDefaultToolkit().beep();
                showMessageTab();  // show all errors in message tab
            } break;
            
            // Any other type leaves the colour of the previous message in place.
            default : break;
        }

        // show the message text
        taMessage.setText(userMessage.getMessageText());
        // Moves the caret to the start so the scroll pane shows the first line of a long message,
        // not the end.
        taMessage.setCaretPosition(0);
        
        revalidate();
    }
    
    /**
     * <pre>
     * Requests a user input, which is send back to the computing layer.
     * 
     * @param welcome The welcome text showing the users what to enter.
     * <>
     * </pre>
     */
    public void getUserInput(String welcome) {
        // Shows the prompt, switches to the Input tab and focuses the field; the answer comes back
        // later, through keyPressed, when the user presses Enter or Escape.
        lbUserInput.setText(welcome);
        tpUserIOView.setSelectedIndex(2);   // switch to input tab;
        tfUserInput.requestFocus();
    }
    
    // binds each F-key in the focused window to a click on its button
    protected void registerFKeyActions() {
        // Pairs position fkb in the button table with the key code at the same position in
        // F_KEY_CODES, for example position 0 with VK_F1 and btnF1.
        int fkCount = fKeyButtonTable.size();
        for (int fkb = 0; fkb < fkCount; fkb++) {
            // Final so the anonymous listener below can capture the button for this key.
            final JButton fkBtn = (JButton) fKeyButtonTable.getValueAt(fkb);
            // WHEN_IN_FOCUSED_WINDOW makes the key act while any component of the window has
            // focus, not only this panel.
            registerKeyboardAction(new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        // Focuses the button before clicking it, the same steps keyPressed takes
                        // for F-keys typed in the input field.
                        fkBtn.requestFocus();
                        fkBtn.doClick();
                    }
                },
                fkBtn.getActionCommand(),
                KeyStroke.getKeyStroke(((Integer)F_KEY_CODES.elementAt(fkb)).intValue(), 0),
                WHEN_IN_FOCUSED_WINDOW
            );
        }
    }
    //END
    
    
    
    // IMPLEMENTATION OF ACTIONLISTENER //
    /**
     * <pre>
     * This call back handles all button events from this panel.
     * 
     * @param ae The action event describing the invoking button.
     * <>
     * </pre>
     */
    public void actionPerformed(ActionEvent ae) {
        // Tells the sources apart by identity; events from any other source fall through and are
        // ignored.
        Object invoker = ae.getSource();

        if (invoker == btnExpand) {
            setExpanded(true);
            return;
        }
        
        if (invoker == btnCollapse) {
            setExpanded(false);
            return;
        }
        
        // Any of the twelve F-key buttons is passed on as a view action, carrying the original
        // event, whose action command names the key.
        if (fKeyButtonTable.containsValue(invoker)) {
            this.fireViewAction(new DTBViewEvent(DTBViewEvent.ACTION_PERFORMED, this, null, ae));
            return;
        }
    }
    //END
    
    //####################################################################
    //################### IMPLEMENT KEY LISTENER 
    /**
     * <pre>
     * <>
     * @param ke
     * </pre>
     */
    public void keyTyped(KeyEvent ke) {
    }
    
    /**
     * <pre>
     * <>
     * @param ke
     * </pre>
     */
    public void keyPressed(KeyEvent ke) {
        // Ignores keys while the view is hidden or deactivated.
        if (!isShowing() || !activated) {
            return;
        }

        Object  invoker = ke.getSource();
        // Boxed so indexOf can compare it with the Integer elements of F_KEY_CODES by value.
        Integer keyCode = ke.getKeyCode();
        // Position 0..11 for F1..F12, or -1 for any other key.
        int fKeyIndex = F_KEY_CODES.indexOf(keyCode);
        
        // code to check for functions keys F1,...,F12
        if (fKeyIndex != -1){
            // The index is the same as the button's position in fKeyButtonTable, so F5 (index 4)
            // clicks btnF5.
            JButton fKeyButton = (JButton) fKeyButtonTable.getValueAt(fKeyIndex);

            fKeyButton.requestFocus();
            fKeyButton.doClick();
            // Consuming the event keeps Swing from also running the window-wide key binding, which
            // would click the same button a second time.
            ke.consume(); // dont need more processing of the event
            return;
        }

        // Enter or Escape in the input field sends the entered text
        if (invoker == tfUserInput) {
            // Both Enter and Escape send the current text; every other key is left to the text
            // field.
            if ((keyCode.intValue() == KeyEvent.VK_ENTER) ||
                (keyCode.intValue() == KeyEvent.VK_ESCAPE) ) {
                // Trims the text, then clears the field and puts the default prompt back before
                // passing the text on, so the field is empty for the next request.
                String inputText = tfUserInput.getText().trim();
                tfUserInput.setText("");
                lbUserInput.setText("Enter...");

                // Sends the trimmed text as the event data; an empty field sends an empty string.
                fireKeyAction(new DTBViewEvent(DTBViewEvent.KEY_PRESSED, this, inputText, ke));
            }
            
            // Returns for every key from the input field, whether or not it submitted text.
            return;
        }
    }
    
    /**
     * <pre>
     * <>
     * @param ke
     * </pre>
     */
    public void keyReleased(KeyEvent ke) {
    }
    //END
    
    
    
    // IMPLEMENTATION OF USER IO VIEW //
    /**
     * Sets the locked state of this view. No interaction can take place while
     * the view is locked. Typically the view sets the cursor to the
     * appropriate value (wait, switch) or disables components
     *
     * @param aLocked A flag indicating whether this view is locked or not.
     */
    public void setViewLocked(boolean aLocked) {

        // Uses the locked field from the superclass; while it is true all F-key buttons and labels
        // stay disabled whatever the mask says.
        this.locked = aLocked;
        
        // Locking disables all twelve buttons and labels one by one and shows a wait cursor over
        // the view.
        if (locked) {
            btnF1.setEnabled(false);
            lbF1.setEnabled(false);

            btnF2.setEnabled(false);
            lbF2.setEnabled(false);

            btnF3.setEnabled(false);
            lbF3.setEnabled(false);

            btnF4.setEnabled(false);
            lbF4.setEnabled(false);

            btnF5.setEnabled(false);
            lbF5.setEnabled(false);
            
            btnF6.setEnabled(false);
            lbF6.setEnabled(false);
            
            btnF7.setEnabled(false);
            lbF7.setEnabled(false);
            
            btnF8.setEnabled(false);
            lbF8.setEnabled(false);
            
            btnF9.setEnabled(false);
            lbF9.setEnabled(false);
            
            btnF10.setEnabled(false);
            lbF10.setEnabled(false);
            
            btnF11.setEnabled(false);
            lbF11.setEnabled(false);
            
            btnF12.setEnabled(false);
            lbF12.setEnabled(false);
            
            // The wait cursor applies to this panel and its children, as long as they have no
            // cursor of their own.
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
        } else { // enable components
            // Unlocking re-enables only the keys whose bits are set in the stored mask, so keys
            // masked off before the lock stay disabled.
            setFKeyMask(this.fKeyMask);
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }

        revalidate();
        repaint();
    }
    //END
}
