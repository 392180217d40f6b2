/*
 * Builds and lays out an undecorated login window with user, password and client fields, a status
 * label, a scaled logo and Login and Cancel buttons. The constructor first creates and styles
 * every component in initComponents, then places them on a fixed-size JGoodies FormLayout grid.
 * Document listeners on the user and password fields enable the Login button only once both hold
 * text, and Enter in either field clicks it. No action is attached to either button here; the
 * getters hand the fields, the status label and both buttons to calling code, which wires the
 * actual login and cancel handling.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jdesktop.swingx.JXLabel;

/**
 * A JXFrame, not a modal dialog, so it does not block the caller; closing it ends the application
 * because of EXIT_ON_CLOSE.
 */
public class DataInterfaceLoginDlg extends org.jdesktop.swingx.JXFrame
{
   private JLabel itacLogo;
   private JButton jButtonCancel;
   private JButton jButtonLogin;
   private JLabel jXLabelTitle;
   private JPanel jPanel1;
   private JPasswordField jPasswordField;
   private JTextField jTextFieldUser;
   private JTextField jTextFieldClient;
   private JXLabel jXLabelInfo;
   private JXLabel jXLabelPassword;
   private JXLabel jXLabelClient;
   private JXLabel jXLabelUser;

   /**
    * Creates new form DataInterfaceLoginDlg
    */
   public DataInterfaceLoginDlg()
   {
      setStartPosition(StartPosition.CenterInScreen);
      // Must run before anything below, since it creates every component the rest of the
      // constructor touches; calling it later would leave those fields null.
      initComponents();
      
      // Get logo image, scaled to a height of 100 pixels
      BufferedImage originalImage = ResourcePool.getInstance().getImage(91148);
      int originalWidth = originalImage.getWidth();
      int originalHeight = originalImage.getHeight();
      // Keeps the aspect ratio at a fixed height of 100 using integer arithmetic, e.g. a 400x200
      // image gives 400*100/200 = 200, so 200x100; fractional widths are truncated.
      Image scaledImage = originalImage.getScaledInstance(originalWidth * 100 / originalHeight, 100, java.awt.Image.SCALE_SMOOTH);
      Icon logoIcon = new ImageIcon(scaledImage);
      
      // The content pane is one fixed 680x350 cell, and jPanel1 fills it.
      getContentPane().setLayout(new FormLayout(
            new ColumnSpec[] {
               ColumnSpec.decode("680px"),},
            new RowSpec[] {
               RowSpec.decode("fill:350px"),}));
      
      itacLogo.setIcon(logoIcon);
      getContentPane().add(jPanel1, "1, 1, fill, top");
      // Column 2 (341px) holds the logo and title on the left; columns 4 to 6 (94px, a gap, 90px)
      // hold the input column on the right, while the odd rows carry the field and label content
      // and the gap specs separate them.
      jPanel1.setLayout(new FormLayout(
            new ColumnSpec[] {
               ColumnSpec.decode("62px"),
               ColumnSpec.decode("341px"),
               ColumnSpec.decode("57px"),
               ColumnSpec.decode("94px"),
               FormSpecs.RELATED_GAP_COLSPEC,
               ColumnSpec.decode("90px"),},
            new RowSpec[] {
               RowSpec.decode("38px"),
               RowSpec.decode("79px"),
               FormSpecs.RELATED_GAP_ROWSPEC,
               RowSpec.decode("20px"),
               FormSpecs.UNRELATED_GAP_ROWSPEC,
               RowSpec.decode("17px"),
               FormSpecs.RELATED_GAP_ROWSPEC,
               FormSpecs.DEFAULT_ROWSPEC,
               FormSpecs.UNRELATED_GAP_ROWSPEC,
               FormSpecs.DEFAULT_ROWSPEC,
               FormSpecs.RELATED_GAP_ROWSPEC,
               FormSpecs.DEFAULT_ROWSPEC,
               FormSpecs.UNRELATED_GAP_ROWSPEC,
               RowSpec.decode("max(30dlu;default)"),
               FormSpecs.UNRELATED_GAP_ROWSPEC,
               RowSpec.decode("23px"),
               RowSpec.decode("40dlu:grow"),}));
      // Constraints read column, row, column span, row span, horizontal and vertical alignment, so
      // the logo occupies rows 2 to 4 of column 2 and sits at their bottom.
      jPanel1.add(itacLogo, "2, 2, 1, 3, fill, bottom");
      jPanel1.add(jXLabelTitle, "2, 6, 1, 3, left, bottom");
      jPanel1.add(jXLabelUser, "4, 2, 3, 1, left, bottom");
      jPanel1.add(jXLabelPassword, "4, 6, 3, 1, left, bottom");
      jPanel1.add(jXLabelClient, "4, 10, 3, 1, left, bottom");
      // Row 14 is at least 30dlu tall, giving the wrapped status text room for several lines.
      jPanel1.add(jXLabelInfo, "4, 14, 3, 1, fill, top");
      jPanel1.add(jTextFieldClient, "4, 12, 3, 1, fill, bottom");
      // Login takes only column 4 and Cancel only column 6, so the two buttons share row 16 side
      // by side with the gap column between them.
      jPanel1.add(jButtonLogin, "4, 16, fill, top");
      jPanel1.add(jButtonCancel, "6, 16, left, top");
      jPanel1.add(jTextFieldUser, "4, 4, 3, 1, fill, bottom");
      jPanel1.add(jPasswordField, "4, 8, 3, 1, fill, bottom");
      // Reruns the enable check on every edit to the user name, using the new document length.
      jTextFieldUser.getDocument().addDocumentListener(new DocumentListener()
         {
            public void insertUpdate(DocumentEvent e)
            {
               checkInput(e);
            }
            
            public void removeUpdate(DocumentEvent e)
            {
               checkInput(e);
            }
            
            public void changedUpdate(DocumentEvent e)
            {
               checkInput(e);
            }
            
            private void checkInput(DocumentEvent e)
            {
               int length = e.getDocument().getLength();
               // The button state changes only while a password is present; with an empty password
               // this listener leaves it as it is, and the password listener governs it instead.
               if ( (jPasswordField.getPassword() != null) && (jPasswordField.getPassword().length > 0))
               {
                  if (length > 0)
                     jButtonLogin.setEnabled(true);
                  else
                     jButtonLogin.setEnabled(false);
               }
            }
         });
            
      // Mirror of the user listener: the button changes only while a user name is present, and is
      // enabled exactly when the password document is non-empty.
      jPasswordField.getDocument().addDocumentListener(new DocumentListener()
         {
            public void insertUpdate(DocumentEvent e)
            {
               checkInput(e);
            }
            
            public void removeUpdate(DocumentEvent e)
            {
               checkInput(e);
            }
            
            public void changedUpdate(DocumentEvent e)
            {
               checkInput(e);
            }
            
            private void checkInput(DocumentEvent e)
            {
               int length = e.getDocument().getLength();
               if (jTextFieldUser.getText().length() > 0)
               {
                  if (length > 0)
                     jButtonLogin.setEnabled(true);
                  else
                     jButtonLogin.setEnabled(false);
               }
            }
         });
      
      setIconImage(ResourcePool.getInstance().getImage(71783));
      // Centers the window on screen after layout, matching the start position set at the top.
      setLocationRelativeTo(null);
   }

   /**
    * This method is called from within the constructor to
    * initialize the form.
    */
   private void initComponents()
   {
      jPanel1 = new BackgroundPanel();
      jXLabelUser = new JXLabel();
      jTextFieldUser = new JTextField();
      jXLabelPassword = new JXLabel();
      jPasswordField = new JPasswordField();
      jXLabelInfo = new JXLabel();
      jXLabelInfo.setFont(new Font("Tahoma", Font.BOLD, 11));
      jXLabelClient = new JXLabel();
      jTextFieldClient = new JTextField();
      itacLogo = ComponentFactory.createLabel();
      jXLabelTitle = new JLabel();

      setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
      setTitle(ResourcePool.getInstance().getString(61370));
      setResizable(false);
      // No title bar is drawn, so the title set above is not shown on the window itself.
      setUndecorated(true);
      jPanel1.setName("jPanel1"); // NOI18N

      jXLabelUser.setForeground(new Color(255, 255, 255));
      jXLabelUser.setText(ResourcePool.getInstance().getString(61378));
      jXLabelUser.setFont(new Font("Tahoma", Font.BOLD, 14));
      jXLabelUser.setName("jXLabelUser"); // NOI18N

      jTextFieldUser.setName("jTextFieldUser"); // NOI18N
      // Routes key presses to jTextFieldUserKeyPressed, which treats Enter as a click on Login.
      jTextFieldUser.addKeyListener(new java.awt.event.KeyAdapter()
         {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
               jTextFieldUserKeyPressed(evt);
            }
         });

      jXLabelPassword.setForeground(new Color(255, 255, 255));
      jXLabelPassword.setText(ResourcePool.getInstance().getString(61373));
      jXLabelPassword.setFont(new Font("Tahoma", Font.BOLD, 14));
      jXLabelPassword.setName("jXLabelPassword"); // NOI18N

      jPasswordField.setName("jPasswordField"); // NOI18N
      jPasswordField.addKeyListener(new java.awt.event.KeyAdapter()
         {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
               jPasswordFieldKeyPressed(evt);
            }
         });

      jXLabelClient.setForeground(new Color(255, 255, 255));
      jXLabelClient.setText(ResourcePool.getInstance().getString(57376));
      jXLabelClient.setFont(new Font("Tahoma", Font.BOLD, 14));
      jXLabelClient.setName("jXLabelClient"); // NOI18N

      jTextFieldClient.setName("jtfClient"); // NOI18N
      // The client field is pre-filled with "01" and can be edited.
      jTextFieldClient.setText("01");

      jButtonLogin = ComponentFactory.createButton("loginBtn", 61379); // NOI18N
      jButtonLogin.setDefaultCapable(true);
      // Starts disabled; only the document listeners set up in the constructor enable it, once
      // both the user and password fields contain text.
      jButtonLogin.setEnabled(false);
      jButtonLogin.setOpaque(false);

      jXLabelInfo.setForeground(new Color(234, 153, 130));
      // Starts empty; calling code fills it through getLoginStatusLabel.
      jXLabelInfo.setText(""); // NOI18N
      jXLabelInfo.setLineWrap(true);
      jXLabelInfo.setName("jXLabelInfo"); // NOI18N

      jButtonCancel = ComponentFactory.createButton("cancelBtn", 61371); // NOI18N
      jButtonCancel.setOpaque(false);
      
      itacLogo.setName("itacLogo"); // NOI18N
      jXLabelTitle.setFont(ComponentFactory.fontLoginTitle);
      jXLabelTitle.setForeground(new Color(234, 153, 130));
      jXLabelTitle.setHorizontalAlignment(SwingConstants.CENTER);
      jXLabelTitle.setText("imsInterfaces.adminConsole");
      jXLabelTitle.setName("imsInterfaces.adminConsole");

      // Sizes the frame once the components exist; the constructor adds them to their layouts
      // afterwards.
      pack();
   }

   private void jPasswordFieldKeyPressed(java.awt.event.KeyEvent evt)
   {
      // Enter in the password field submits via the Login button's own click handling, so the same
      // code path runs as for a mouse click.
      if (evt.getKeyCode() == KeyEvent.VK_ENTER)
         jButtonLogin.doClick();
   }

   private void jTextFieldUserKeyPressed(java.awt.event.KeyEvent evt)
   {
      if (evt.getKeyCode() == KeyEvent.VK_ENTER)
         jButtonLogin.doClick();
   }

   public JPasswordField getPasswordField()
   {
      return jPasswordField;
   }

   public JTextField getUserField()
   {
      return jTextFieldUser;
   }

   public JXLabel getLoginStatusLabel()
   {
      return jXLabelInfo;
   }

   public JTextField getClientField()
   {
      return jTextFieldClient;
   }

   /**
    * This is the Login button; it gets its action listener only from calling code through this
    * getter.
    */
   public JButton getOkBtn()
   {
      return jButtonLogin;
   }

   public JButton getCancelBtn()
   {
      return jButtonCancel;
   }
}
