/*
 * Shows a titled panel that hosts a table of relations between orders, with a close button in its
 * header. The table arrives through add with the ORDER_RELATION_TABLE constraint and is placed
 * into the scroll pane instead of the panel itself; its table model then gets the header label so
 * it can set the title. Connecting to a DSPModel also registers this view on that model's relation
 * table model. Pressing close fires DISCARD_PLAN_RELATION_VIEW to action listeners, and request
 * and popup callbacks do nothing.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.ActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.DefaultActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.RequestResultView;
import com.peldato.gui.util.CloseButton;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.PopupManager;
import com.peldato.gui.util.PopupTrigger;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPPlanClientRelationTableModel;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.EventListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class DSPPlanClientRelationView
    extends JPanel
    implements RequestResultView, PopupManager
{

    /**
     * Constraint a caller passes to add so the component becomes the scrolled relation table.
     */
    public static final String ORDER_RELATION_TABLE = "ORDER_RELATION_TABLE";
    public static final String DISCARD_PLAN_RELATION_VIEW = "DISCARD_PLAN_RELATION_VIEW";

    protected BorderLayout lyView = new BorderLayout();
    protected JPanel pnHeader = new JPanel();
    protected BorderLayout lyHeader = new BorderLayout();
    protected JLabel lbTitle = new JLabel();
    protected CloseButton btnCloseView = new CloseButton();
    protected JScrollPane spOrderTable = new JScrollPane();

    protected EasyWorksDefaultTable orderRelationTable;

    protected Controller controller;
    protected ActionRegister actions = null;
    protected RequestEvent request = null;

    /**
     * Initializes this view
     */
    public DSPPlanClientRelationView(Controller controller)
    {
        super();

        this.controller = controller;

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
        setLayout(this.lyView);
        pnHeader.setLayout(this.lyHeader);
        lbTitle.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));

        pnHeader.setBorder(BorderFactory.createEtchedBorder());
        spOrderTable.setViewportBorder(BorderFactory.createLoweredBevelBorder());

        // Width 0 leaves the width to the surrounding layout, while the height is held at 150
        // pixels.
        setPreferredSize(new Dimension(0, 150));
        setMinimumSize(new Dimension(0, 150));

        // The close button uses the shared action, so setEnabled also disables it.
        btnCloseView.setAction(actions.getAction(DISCARD_PLAN_RELATION_VIEW));

        add(pnHeader, BorderLayout.NORTH);

        pnHeader.add(lbTitle, BorderLayout.WEST);
        pnHeader.add(btnCloseView, BorderLayout.EAST);

        add(spOrderTable, BorderLayout.CENTER);
    }

    public Controller getController()
    {
        return this.controller;
    }

    public ActionRegister getActions()
    {
        if (actions == null)
        {
            actions = new DefaultActionRegister();

            ((DefaultActionRegister) actions).put(DISCARD_PLAN_RELATION_VIEW,
                                                  new AbstractAction(
                                                          DSPResource.DSPOrderEditView_ACTION_CLOSE)
            {
            public void actionPerformed(ActionEvent ae)
                {
                    processActionDiscardOrderChanges();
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
     * For a DSPModel, this view also registers on the relation table model by calling connect
     * again; that second call stops there unless the table model is itself a DSPModel.
     */
    public void connect(Model model)
    {
        model.addPropertyChangeListener(this);

        if (model instanceof DSPModel)
        {
            this.connect(((DSPModel) model).getDSPPlanClientRelationTableModel());
        }
    }

    public void disconnect(Model model)
    {
        model.removePropertyChangeListener(this);

        if (model instanceof DSPModel)
        {
            this.disconnect(((DSPModel) model).getDSPPlanClientRelationTableModel());
        }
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
     * Only the first component added with ORDER_RELATION_TABLE is taken as the table; every other
     * component, including a later one with that constraint, goes to the normal panel layout.
     */
    protected void addImpl(Component comp, Object constraints, int index)
    {
        if ((constraints != null) && constraints.equals(ORDER_RELATION_TABLE)
            && (orderRelationTable == null))
        {
            // The table's model must be an EasyWorksDefaultTableSorter wrapping a
            // DSPPlanClientRelationTableModel, or these casts throw.
            orderRelationTable = (EasyWorksDefaultTable) comp;
            spOrderTable.setViewportView(orderRelationTable);

            ((DSPPlanClientRelationTableModel) ((EasyWorksDefaultTableSorter) orderRelationTable.getModel()).getModel()).setTitle(lbTitle);
        }
        else
        {
            super.addImpl(comp, constraints, index);
        }
    }

    /**
     * Runs later on the UI thread; orderRelationTable is null until a table has been added with
     * ORDER_RELATION_TABLE, so that must happen before this job runs.
     */
    public void setEnabled(final boolean ENABLED)
    {
        Runnable UI_JOB = new Runnable()
        {
        public void run()
            {
                Action[] VIEW_ACTIONS = DSPPlanClientRelationView.this.actions.getActions();

                // The table gets its own setEnabled call, since disabling the panel does not
                // disable its child components.
                DSPPlanClientRelationView.super.setEnabled(ENABLED);

                // explizites disable der sortierbaren OrderTable
                orderRelationTable.setEnabled(ENABLED);

                for (int a = 0; a < VIEW_ACTIONS.length; a++)
                {
                    VIEW_ACTIONS[a].setEnabled(ENABLED);
                }
            }
        };

        GuiUtilities.invokeLater(UI_JOB);
    }

    /**
     * Sends DISCARD_PLAN_RELATION_VIEW with no parameters; closing the panel is left to whoever
     * listens.
     */
    protected void processActionDiscardOrderChanges()
    {
        BoundActionEvent DISCARD_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
                                                              DISCARD_PLAN_RELATION_VIEW);

        fireActionEvent(DISCARD_EVENT);
    }

    /**
     * Calls the listeners added through addActionListener one after another on the calling thread.
     */
    protected void fireActionEvent(ActionEvent ae)
    {
        EventListener[] ACTION_LISTENERS = listenerList.getListeners(ActionListener.class);

        for (int l = 0; l < ACTION_LISTENERS.length; l++)
        {
            ((ActionListener) ACTION_LISTENERS[l]).actionPerformed(ae);
        }
    }

    /**
     * Empty, so a popup trigger on this view shows nothing.
     */
    public void showPopup(PopupTrigger pt, MouseEvent me)
    {
    }
}
