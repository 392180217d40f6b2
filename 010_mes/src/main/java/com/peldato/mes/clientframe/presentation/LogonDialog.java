/*
 * A logon dialog that asks for user name and password, with optional client and language rows
 * hidden until setUseClient or setUseLanguage turns them on. Each component is built lazily by its
 * getter. initialize assembles the content pane before it toggles the optional rows, because the
 * row labels only exist once the edit panel is built. A caller registers one ActionListener
 * through addActionListener, which receives both OK and Cancel clicks. Enter in each field moves
 * focus on to the next visible field and finally clicks OK. Closing the window clicks Cancel.
 */
package com.peldato.mes.clientframe.presentation;

import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.DefaultButtonModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class LogonDialog extends JDialog {

	private static final long serialVersionUID = -3066405205434693250L;

	private JPanel buttonPanel = null;

    private JButton	btnOK = null;

    private JButton	btnCancel = null;

    private JPanel editPanel = null;

    private JLabel lblUsername = null;

    private JTextField tfUserName = null;

    private JLabel lblPassword = null;

    private JPasswordField tfPassword = null;

    private JPanel contentPane = null;
    
    private JTopPanel jTopPanel = null;
    
	private JLabel lblClient = null;
	private JTextField		tfClient = null;
	
	private JLabel lblLanguage = null;
	private LanguageCombobox    cbLanguage = null;
	
	private boolean useClient = false;
	private boolean useLanguage = false;
	
    /**
     * This is the default constructor
     */
    public LogonDialog() {
        super();
        initialize();
    }

    public LogonDialog(Frame frame) {
        super(frame);
        initialize();
    }

	/**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
        this.setIconImage(ResourcePool.getInstance().getImage(66456));
        this.setContentPane(getContentPanel());
        // The position is only provisional, because show recomputes it from the screen size every
        // time the dialog is shown.
        this.setLocation(0, 0);
        this.setTitle(ResourcePool.getInstance().getMessage(79668, new Object[0]));
        this.setSize(344, 285);
        this.setVisible(false);
        // Routing the close box through Cancel's doClick makes the registered listener see the
        // same event as a Cancel press.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                getBtnCancel().doClick();
            }
        });
        setUseClient(false);
        setUseLanguage(false);
    }

    /**
     * This method initializes buttonPanel
     *
     * @return JPanel
     */
    private JPanel getButtonPanel() {
        // OK sits in column 0 with weightx 1 and an east anchor, so it absorbs the spare width and
        // pushes both buttons against the right edge.
        if (buttonPanel == null) {
        	GridBagConstraints cancelConstraints = new GridBagConstraints();
        	GridBagConstraints okConstraints = new GridBagConstraints();
        	
            buttonPanel = new JPanel();
            buttonPanel.setLayout(new GridBagLayout());
            
            okConstraints.gridx = 0;
            okConstraints.gridy = 0;
            okConstraints.ipadx = 0;
            okConstraints.insets = new Insets(5, 5, 5, 5);
            okConstraints.anchor = GridBagConstraints.EAST;
            okConstraints.weightx = 1.0;
            
            cancelConstraints.gridx = 1;
            cancelConstraints.gridy = 0;
            cancelConstraints.ipadx = 0;
            cancelConstraints.insets = new Insets(5, 5, 5, 5);
            cancelConstraints.anchor = GridBagConstraints.EAST;
            
            buttonPanel.add(getBtnOK(), okConstraints);
            buttonPanel.add(getBtnCancel(), cancelConstraints);
        }
        return buttonPanel;
    }

    /**
     * This method initializes btnOK
     *
     * @return JButton
     */
    public JButton getBtnOK() {
        if (btnOK == null) {
            DefaultButtonModel buttonModel = new DefaultButtonModel();
            btnOK = new JButton();
            btnOK.setText("<html><u>O</u>K</html>");
            btnOK.setPreferredSize(new Dimension(100, 25));
            btnOK.setModel(buttonModel);
            buttonModel.setSelected(false);
        }
        return btnOK;
    }

    /**
     * This method initializes btnCancel
     *
     * @return JButton
     */
    public JButton getBtnCancel() {
        if (btnCancel == null) {
            btnCancel = new JButton();
            btnCancel.setText(ResourcePool.getInstance().getMessage(58397, new Object[0]));
            btnCancel.setMaximumSize(new Dimension(50, 25));
            btnCancel.setMinimumSize(new Dimension(50, 25));
            btnCancel.setPreferredSize(new Dimension(100, 25));
        }
        return btnCancel;
    }

    /**
     * This method initializes editPanel
     *
     * @return JPanel
     */
    private JPanel getEditPanel() {
        // Rows are 1 user name, 2 password, 3 client, 4 language. Labels go in column 0 and fields
        // in column 1, which has weightx 1 and horizontal fill so the fields stretch. The client
        // and language labels are created only here.
        if (editPanel == null) {
        	GridBagConstraints clientFieldConstraints = new GridBagConstraints();
        	clientFieldConstraints.fill = GridBagConstraints.VERTICAL; 
        	clientFieldConstraints.gridy = 3;
        	clientFieldConstraints.weightx = 1.0;
        	clientFieldConstraints.insets = new Insets(5, 5, 5, 5);
        	clientFieldConstraints.anchor = GridBagConstraints.WEST;
        	clientFieldConstraints.gridx = 1;
        	clientFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
        	
        	GridBagConstraints clientLabelConstraints = new GridBagConstraints();
        	clientLabelConstraints.gridx = 0;
        	clientLabelConstraints.insets = new Insets(5, 5, 5, 5);
        	clientLabelConstraints.anchor = GridBagConstraints.WEST;
        	clientLabelConstraints.gridy = 3;	
        	lblClient = new JLabel();
			lblClient.setText(ResourcePool.getInstance().getString(78213) + ":");
			lblClient.setEnabled(true);
			lblClient.setVisible(true);
            
            lblPassword = new JLabel();
            lblUsername = new JLabel();
        	
            GridBagConstraints usernameLabelConstraints = new GridBagConstraints();
            GridBagConstraints usernameFieldConstraints = new GridBagConstraints();
            GridBagConstraints passwordLabelConstraints = new GridBagConstraints();
            GridBagConstraints languageLabelConstraints = new GridBagConstraints();
            GridBagConstraints passwordFieldConstraints = new GridBagConstraints();
            GridBagConstraints languageFieldConstraints = new GridBagConstraints();
            
            editPanel = new JPanel();
            editPanel.setLayout(new GridBagLayout());
            
            usernameLabelConstraints.gridx = 0;
            usernameLabelConstraints.gridy = 1;
            usernameLabelConstraints.anchor = GridBagConstraints.WEST;
            usernameLabelConstraints.insets = new Insets(5, 5, 5, 5);
            lblUsername.setText(ResourcePool.getInstance().getMessage(69606, new Object[0]) + ":");
            
            usernameFieldConstraints.gridx = 1;
            usernameFieldConstraints.gridy = 1;
            usernameFieldConstraints.weightx = 1.0;
            usernameFieldConstraints.fill = GridBagConstraints.NONE;
            usernameFieldConstraints.insets = new Insets(5, 5, 5, 5);
            usernameFieldConstraints.anchor = GridBagConstraints.WEST;
            usernameFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
            
            passwordLabelConstraints.gridx = 0;
            passwordLabelConstraints.gridy = 2;
            passwordLabelConstraints.insets = new Insets(5, 5, 5, 5);
            passwordLabelConstraints.anchor = GridBagConstraints.WEST;
            lblPassword.setText(ResourcePool.getInstance().getMessage(79669, new Object[0]) + ":");
            
            passwordFieldConstraints.gridx = 1;
            passwordFieldConstraints.gridy = 2;
            passwordFieldConstraints.weightx = 1.0;
            passwordFieldConstraints.fill = GridBagConstraints.NONE;
            passwordFieldConstraints.anchor = GridBagConstraints.WEST;
            passwordFieldConstraints.insets = new Insets(5, 5, 5, 5);
            passwordFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
            
            lblLanguage = new JLabel();
			lblLanguage.setText(ResourcePool.getInstance().getString(90341) + ":");
			lblLanguage.setEnabled(true);
			lblLanguage.setVisible(true);
			
			languageLabelConstraints.gridx = 0;
			languageLabelConstraints.gridy = 4;
			languageLabelConstraints.anchor = GridBagConstraints.WEST;
			languageLabelConstraints.insets = new Insets(5, 5, 5, 5);
			
			languageFieldConstraints.gridx = 1;
			languageFieldConstraints.gridy = 4;
			languageFieldConstraints.anchor = GridBagConstraints.WEST;
			languageFieldConstraints.insets = new Insets(5, 5, 5, 5);
			languageFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
            
			editPanel.add(lblUsername, usernameLabelConstraints);
			editPanel.add(getTfUserName(), usernameFieldConstraints);
			editPanel.add(lblPassword, passwordLabelConstraints);
			editPanel.add(getTfPassword(), passwordFieldConstraints);
			editPanel.add(lblClient, clientLabelConstraints);
			editPanel.add(getTfClient(), clientFieldConstraints);
			
			editPanel.add(lblLanguage, languageLabelConstraints);
            editPanel.add(getLanguageCombo(), languageFieldConstraints);
            
        }
        return editPanel;
    }

    /**
     * This method initializes tfUserName
     *
     * @return JTextField
     */
    private JTextField getTfUserName() {
        if (tfUserName == null) {
            tfUserName = new JTextField();
            tfUserName.setPreferredSize(new Dimension(100, 21));
            // Enter moves focus to the password field and is consumed, so it never clicks OK
            // directly from this field.
            tfUserName.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        tfPassword.requestFocus();
                        e.consume();
                    }
                }
            });
        }
        return tfUserName;
    }

    /**
     * Reads the field directly, so it depends on initialize having built the edit panel, which
     * both constructors do.
     */
    public String getUserName() {
        return tfUserName.getText();
    }

    public String getPassword() {
        // Converts the password field's char array into a String.
        return String.valueOf(tfPassword.getPassword());
    }

    /**
     * Every key press re-evaluates the OK button; Enter then clicks OK, since this is the last
     * field in the chain.
     */
    public LanguageCombobox getLanguageCombo() {
        if (cbLanguage == null) {
            cbLanguage = new LanguageCombobox();
            cbLanguage.setPreferredSize(new Dimension(100, 21));
            cbLanguage.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    checkOKBtn();
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        getBtnOK().doClick();
                        e.consume();
                    }
                }
            });
        }
        return cbLanguage;
    }

    /**
     * OK is enabled only when both user name and password are non-empty; user name "op" with an
     * empty password leaves it disabled. The client field is not part of the check.
     */
    protected void checkOKBtn() {
        getBtnOK().setEnabled(!getUserName().equals("") && !getPassword().equals(""));
    }

    /**
     * This method initializes tfPassword
     *
     * @return JPasswordField
     */
    private JPasswordField getTfPassword() {
        if (tfPassword == null) {
            tfPassword = new JPasswordField();
            tfPassword.setPreferredSize(new Dimension(100, 23));
            tfPassword.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    // Enter goes to the client field when it is in use. Otherwise, with the
                    // language row in use, it goes to the combo. These early returns skip the OK
                    // check and do not consume the event.
                    if(useClient && e.getKeyCode() == KeyEvent.VK_ENTER) {
                    	getTfClient().requestFocus();
                    	return;
                    } else if (!useClient && useLanguage && e.getKeyCode() == KeyEvent.VK_ENTER) {
                    	getLanguageCombo().requestFocus();
                    	return;
                    }
                    // Reached for non-Enter keys, or for Enter when neither optional row is in
                    // use, in which case OK is clicked.
                    checkOKBtn();
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        getBtnOK().doClick();
                        e.consume();
                    }
                }
            });
        }
        return tfPassword;
    }


    /**
     * One listener is attached to both buttons, so it must tell them apart by event source, for
     * example against getBtnOK(). Calling this twice registers the listener twice on each button.
     */
    public void addActionListener(ActionListener actionListener) {
        getBtnOK().addActionListener(actionListener);
        getBtnCancel().addActionListener(actionListener);
    }

    /**
     * Resets only user name and password; the client text and language selection stay as they
     * were.
     */
    public void clear() {
        getTfUserName().setText("");
        getTfPassword().setText("");
    }

    /**
     * @see java.awt.Window#show()
     */
    @Override
    public void show() {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension d = this.getSize();
        Point pd = new Point();
        // Centres the dialog horizontally and places it near the upper third;
        // an 800-wide screen and 344-wide dialog give x = 228.
        pd.x = (screenSize.width - d.width) / 2;
        // Integer division throughout: a 600-high screen and a 285-high dialog give 200 - 95 =
        // 105.
        pd.y = (screenSize.height / 3) - d.height / 3;

        this.setLocation(pd);

        // Brings the OK state in line with any values set beforehand through setUserName or
        // setPassword, which do not check it themselves.
        checkOKBtn();
        getTfUserName().requestFocus();

        // setVisible(true) also reaches this override through Component.show(boolean), so
        // positioning and the OK check happen on either path.
        super.show();
    }

    /**
     * This method initializes contentPane
     *
     * @return JPanel
     */
    private JPanel getContentPanel() {
        // Buttons go to the south, the input rows to the centre and the heading panel to the
        // north.
        if (contentPane == null) {
            contentPane = new JPanel();
            contentPane.setLayout(new BorderLayout());
            contentPane.add(getButtonPanel(), BorderLayout.SOUTH);
            contentPane.add(getEditPanel(), BorderLayout.CENTER);
            contentPane.add(getJTopPanel(), BorderLayout.NORTH);
        }
        return contentPane;
    }

    /**
     * Sets the user name
     *
     * @param userName
     */
    public void setUserName(String userName) {
        this.getTfUserName().setText(userName);
    }

    /**
     * Sets the password
     *
     * @param password
     **/
    public void setPassword(String password) {
        this.getTfPassword().setText(password);
    }

    /**
	 * This method initializes jTopPanel
	 *
	 * @return JTopPanel
	 */
	private JTopPanel getJTopPanel() {
		if (jTopPanel == null) {
			jTopPanel = new JTopPanel();
			// The heading reuses the message used for the window title, with a separate message as
			// subtitle.
			jTopPanel.setTitle(ResourcePool.getInstance().getMessage(79668, new Object[0]));
			jTopPanel.setSubTitle(ResourcePool.getInstance().getMessage(79678, new Object[0]));
		}
		return jTopPanel;
	}
	
	/**
	 * This method initializes tfClient
	 *
	 * @return JTextField
	 */
	private JTextField getTfClient() {
		if (tfClient == null) {
			tfClient = new JTextField();
			tfClient.setPreferredSize(new Dimension(100, 23));
			tfClient.setEnabled(true);
			tfClient.setVisible(true);
			tfClient.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					// With the language row in use, Enter moves to the combo without checking or
					// clicking OK; otherwise Enter clicks OK after the check.
					if(useLanguage && e.getKeyCode() == KeyEvent.VK_ENTER) {
						getLanguageCombo().requestFocus();
						return;
					}
					checkOKBtn();
					if (e.getKeyCode() == KeyEvent.VK_ENTER) {
						getBtnOK().doClick();
						e.consume();
					}
				}
			});
		}
		return tfClient;
	}
	
	/**
	 * Only changes visibility and the Enter chain; getClient still returns the field's text while
	 * the row is hidden.
	 */
	public void setUseClient(boolean useClient) {
        this.useClient = useClient;
        lblClient.setVisible(useClient);
        getTfClient().setVisible(useClient);
	}

	/**
	 * Changes which field the password and client fields hand Enter to, as well as the row's
	 * visibility.
	 */
	public void setUseLanguage(boolean useLanguage) {
		this.useLanguage = useLanguage;
        lblLanguage.setVisible(useLanguage);
        getLanguageCombo().setVisible(useLanguage);
	}
	
	public void setClient(String property) {
		getTfClient().setText(property);
	}
	
	public String getClient() {
		return(getTfClient().getText());
	}
	
    /**
     * Demo entry point showing both optional rows in a modal dialog; with no listener registered,
     * OK and Cancel trigger no action of their own.
     */
    public static void main(String[] args) {
    	LogonDialog logonDlg = new LogonDialog();
    	logonDlg.setUseClient(true);
    	logonDlg.setUseLanguage(true);
    	logonDlg.setModal(true);
    	logonDlg.setVisible(true);

    }
}
