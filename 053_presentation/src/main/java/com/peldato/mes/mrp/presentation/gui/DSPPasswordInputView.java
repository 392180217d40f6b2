/*
 * Asks the user for a password in a small panel with a password field, an OK button and an Abbruch
 * button, and passes the outcome to registered action listeners as a BoundActionEvent. Both
 * buttons and the password field are bound to two shared actions from the action register, so
 * enabling or disabling those actions controls the whole input. A confirmed non-blank password is
 * sent trimmed under the "PASSWORD" parameter, and a blank entry is reported as a discard. Request
 * and model callbacks are accepted but do nothing.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.ActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.DefaultActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.RequestResultView;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.GuiUtilities;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.EventListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.border.TitledBorder;

public class DSPPasswordInputView
    extends JPanel
    implements RequestResultView
{

    /**
     * These strings are both the keys in the action register and the action commands of the events
     * this view fires, so listeners can compare them against either.
     */
    public static final String CONFIRM_PASSWORD    = "CONFIRM_PASSWORD";
    public static final String DISCARD_PASSWORD    = "DISCARD_PASSWORD";

    protected JPanel pnContent = new JPanel();
    protected GridBagLayout lyContent = new GridBagLayout();
    protected JPanel pnPwdInput = new JPanel();
    protected BorderLayout lyPwdInput = new BorderLayout();
    protected JPasswordField tfPwdInput = new JPasswordField();
    protected TitledBorder boPwdInput;
    protected JButton btnConfirm = new JButton();
    protected JButton btnDiscard = new JButton();

    protected Controller controller;
    protected ActionRegister actions = null;
    protected RequestEvent request = null;

    /**
     * Initializes this view
     */
    public DSPPasswordInputView()
    {
        this(null);
    }

    /**
     * Initializes this view
     */
    public DSPPasswordInputView(Controller controller)
    {
        super();

        this.controller = controller;

        // The actions must exist before jbInit, which looks them up to bind the field and buttons;
        // without this call those lookups would hit a null register.
        getActions();

        try
        {
            this.jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void jbInit()
        throws Exception
    {
        this.boPwdInput = new TitledBorder("");

        pnContent.setLayout(this.lyContent);
        pnContent.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        pnPwdInput.setLayout(this.lyPwdInput);
        tfPwdInput.setColumns(20);
        // A password field fires its action when Enter is pressed, so Enter confirms just like the
        // OK button.
        tfPwdInput.setAction(actions.getAction(CONFIRM_PASSWORD));
        pnPwdInput.setBorder(boPwdInput);
        boPwdInput.setTitle("Passwort");
        boPwdInput.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
        boPwdInput.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        btnConfirm.setAction(actions.getAction(CONFIRM_PASSWORD));
        btnDiscard.setAction(actions.getAction(DISCARD_PASSWORD));

        add(pnContent, BorderLayout.CENTER);
        // The field sits in row 0 and the two buttons share row 1, OK anchored east and Abbruch
        // west with 5 pixels between them, 20 pixels below the field.
        pnContent.add(pnPwdInput, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                         GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                                         new Insets(0, 0, 0, 0), 0, 0));
        pnPwdInput.add(tfPwdInput, BorderLayout.CENTER);
        pnContent.add(btnConfirm, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                                         GridBagConstraints.EAST, GridBagConstraints.NONE,
                                                         new Insets(20, 0, 0, 0), 0, 0));
        pnContent.add(btnDiscard, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                                                         GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                         new Insets(20, 5, 0, 0), 0, 0));
    }

    public Controller getController()
    {
        return this.controller;
    }

    /**
     * Creates the register lazily on the first call and returns the same instance afterwards, so
     * every caller and binding shares the same two Action objects.
     */
    public ActionRegister getActions()
    {
        if (actions == null)
        {
            actions = new DefaultActionRegister();

            ((DefaultActionRegister) actions).put(CONFIRM_PASSWORD, new AbstractAction("OK")
            {
            public void actionPerformed(ActionEvent ae)
                {
                    processActionConfirmPassword();
                }
            });

            ((DefaultActionRegister) actions).put(DISCARD_PASSWORD, new AbstractAction("Abbruch")
            {
            public void actionPerformed(ActionEvent ae)
                {
                    processActionDiscardPassword();
                }
            });
        }

        return actions;
    }

    public void addActionListener(ActionListener al)
    {
        listenerList.add(ActionListener.class, al);
    }

    public void removeActionListener(ActionListener al)
    {
        listenerList.remove(ActionListener.class, al);
    }

    public void propertyChange(PropertyChangeEvent evt)
    {}

    /**
     * Only registers for property changes, which propertyChange ignores.
     */
    public void connect(Model model)
    {
        model.addPropertyChangeListener(this);
    }

    public void disconnect(Model model)
    {
        model.removePropertyChangeListener(this);
    }

    public RequestEvent getRequest()
    {
        return request;
    }

    public void requestStarted(RequestEvent re)
    {}

    public void requestInterrupted(RequestEvent re, Object reason)
    {}

    public void requestFailed(RequestEvent re, Object reason)
    {}

    public void requestCompleted(RequestEvent re)
    {}

    /**
     * Repeating the current visibility only delegates, so the typed text is cleared only on a real
     * change from hidden to visible.
     */
    public void setVisible(boolean visible)
    {
        if(visible == this.isVisible())
        {
            super.setVisible(visible);
            return;
        }

        if (visible)
        {
            tfPwdInput.setText("");
            tfPwdInput.revalidate();
            tfPwdInput.repaint();

            // Focus is requested later on the UI thread so it lands after the panel is actually
            // shown.
            GuiUtilities.invokeLater(new Runnable()
            {
            public void run()
                {
                    tfPwdInput.requestFocus();
                    tfPwdInput.revalidate();
                    tfPwdInput.repaint();
                }
            });
        }

        super.setVisible(visible);
    }

    public void requestFocus()
    {
        super.requestFocus();
        tfPwdInput.requestFocus();
    }

    /**
     * The actions are switched on the UI thread; because the field and buttons are bound to them,
     * they are enabled or disabled along with them.
     */
    public void setEnabled(final boolean ENABLED)
    {
        Runnable UI_JOB = new Runnable()
        {
            public void run()
            {
                Action[] VIEW_ACTIONS = DSPPasswordInputView.this.actions.getActions();

                for (int a=0; a<VIEW_ACTIONS.length; a++)
                {
                    VIEW_ACTIONS[a].setEnabled(ENABLED);
                }
            }
        };

        GuiUtilities.invokeLater(UI_JOB);
    }

    protected void processActionDiscardPassword()
    {
        BoundActionEvent DISCARD_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
                DISCARD_PASSWORD);

        fireActionEvent(DISCARD_EVENT);
    }

    protected void processActionConfirmPassword()
    {
        // Surrounding spaces are removed, so an entry of "  " becomes "" and is sent as a discard
        // instead of a confirmation.
        String PASSWORD = new String(this.tfPwdInput.getPassword()).trim();
        BoundActionEvent CONFIRM_EVENT;

        // an empty password counts as discarding the input
        if (PASSWORD.length() == 0)
        {
            processActionDiscardPassword();

            return;
        }

        CONFIRM_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, CONFIRM_PASSWORD);
        CONFIRM_EVENT.putParameter("PASSWORD", PASSWORD);

        fireActionEvent(CONFIRM_EVENT);
    }

    /**
     * Listeners registered through addActionListener are called one after another on the calling
     * thread; an exception from one stops the rest.
     */
    protected void fireActionEvent(ActionEvent ae)
    {
        EventListener[] ACTION_LISTENERS = listenerList.getListeners(ActionListener.class);

        for (int l=0; l<ACTION_LISTENERS.length; l++)
        {
            ((ActionListener) ACTION_LISTENERS[l]).actionPerformed(ae);
        }
    }
}
