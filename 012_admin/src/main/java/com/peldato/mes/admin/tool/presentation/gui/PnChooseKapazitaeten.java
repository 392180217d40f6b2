/*
 * Lets a user assign machines to a target by wrapping a PnChooseList, whose source and destination
 * lists hold the available and assigned entries, plus a south strip with a title label and Save
 * and Cancel buttons. A caller fills the lists through initializeChooseList. Save reads the added,
 * removed and positioned entries back from the list panel into three fields and fires a save event
 * carrying them; Cancel fires a cancel event. After notifying their own listeners, both buttons
 * also forward to the list panel's ErpGrpKast detail panel. Texts come from the shared
 * ResourcePool and can be reloaded through setupLanguage.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import com.peldato.gui.util.FontConstants;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PnChooseKapazitaeten extends JPanel implements ChooseListListener
{
    /**
     * One pool shared by all instances; every label, title and icon below is looked up from it by
     * numeric id.
     */
    protected static final ResourcePool resPool = ResourcePool.getInstance();

    PnChooseList pnChooseList;
    /**
     * vNewKap, vRemovedKap and hSelectedKap hold the result of the last Save; btnSave replaces
     * them with what the list panel returns, and fireEvent hands these same references to save
     * listeners.
     */
    Vector vNewKap = new Vector();
    Vector vRemovedKap = new Vector();
    Hashtable hSelectedKap = new Hashtable();
    JPanel pnSouth = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JLabel lbSettingTitel = new JLabel();
    JPanel pnButton = new JPanel();
    JButton btnCancel = new JButton();
    JButton btnSave = new JButton();
    /**
     * Registered ChooseKapazitaetenListener objects in registration order; addElement keeps
     * duplicates, so a listener added twice is notified twice, and removeElement drops only the
     * first occurrence.
     */
    Vector listeners = new Vector();

    /**
     * Static, so initTexte overwrites these German defaults for all instances; a default survives
     * only if the resource lookup throws before reaching it.
     */
    static String TXT_TITEL = "Kapazitätsauswahl für ";
    static String TXT_LIST_TITEL_DEST = "zugeordnete Maschinen";
    static String TXT_LIST_TITEL_SOURCE = "verfügbare Maschinen";

    public PnChooseKapazitaeten()
    {
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void addChooseKapazitaetenListener(ChooseKapazitaetenListener l)
    {
        listeners.addElement(l);
    }

    public void removeChooseKapazitaetenListener(ChooseKapazitaetenListener l)
    {
        listeners.removeElement(l);
    }

    void fireEvent(ChooseKapazitaetenEvent e)
    {
        // Iterates a copy so a listener may add or remove listeners while being notified without
        // shifting the loop.
        Vector list = (Vector) listeners.clone();

        for (int i = 0; i < list.size(); i++)
        {
            ChooseKapazitaetenListener l = (ChooseKapazitaetenListener) list.elementAt(i);

            // Action -1 means cancel and 1 means save; any other action code makes the loop call
            // nothing.
            switch (e.getAction())
            {
                // canceled
                case -1:
                    l.cancelChooseKapazitaeten(e);
                    break;

                // done
                case 1:
                    l.saveChooseKapazitaeten(e, vNewKap, vRemovedKap, hSelectedKap);
                    break;
            }
        }
    }

    private void jbInit() throws Exception
    {

        // The list panel must exist before initTexte and the error handlers run, since both reach
        // the status area through pnChooseList.
        pnChooseList = new PnChooseList(true);
        pnChooseList.setRemoveOnlyAddedElelemts(false);
        this.setLayout(new BorderLayout());
        this.setSize(new Dimension(500, 400));
        this.setBackground(SystemColor.control);
        pnSouth.setMinimumSize(new Dimension(478, 60));
        pnSouth.setPreferredSize(new Dimension(482, 100));
        pnSouth.setLayout(gridBagLayout1);
        lbSettingTitel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12));
        lbSettingTitel.setHorizontalAlignment(SwingConstants.CENTER);
        btnCancel.addActionListener(action -> btnCancel_actionPerformed(action));

        btnSave.addActionListener(action -> btnSave_actionPerformed(action));

        pnButton.setPreferredSize(new Dimension(197, 50));
        this.add(pnChooseList, BorderLayout.CENTER);
        this.add(pnSouth, BorderLayout.SOUTH);
        // The title label sits in row 0, spans four columns and stretches horizontally; the button
        // panel is placed alone at column 3, row 3 without stretching.
        pnSouth.add(lbSettingTitel,
                new GridBagConstraints(0, 0, 4, 1, 1.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                        new Insets(0, 0, 0, 0), 0, 0));
        pnSouth.add(pnButton, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 0, 0));
        pnButton.add(btnSave, null);

        pnButton.add(btnCancel, null);

        // Registering here lets a cancel raised by the list itself reach inputCanceled.
        pnChooseList.addChooseListListener(this);

        btnCancel.setMargin(new Insets(0, 0, 0, 0));
        btnCancel.setHorizontalAlignment(SwingConstants.LEADING);
        btnCancel.setHorizontalTextPosition(SwingConstants.TRAILING);
        btnCancel.setIcon(resPool.getImageIcon(67150));
        btnSave.setMargin(new Insets(0, 0, 0, 0));
        btnSave.setHorizontalAlignment(SwingConstants.LEADING);
        btnSave.setHorizontalTextPosition(SwingConstants.TRAILING);
        btnSave.setIcon(resPool.getImageIcon(67190));

        // Beschriftungen auf verschiedene Sprachen übersetzen
        initTexte();
    }

    /*
     * Labels und Beschriftungen auf Sprachen übersetzen
     */
    public void setupLanguage()
    {
        try
        {
            System.out.println("Init-Language:" + this.getClass().toString());
            initTexte();
            repaint();
        }
        catch (Exception ex)
        {
            // Failures are shown in the list panel's status area instead of being thrown, so the
            // panel stays usable with whatever texts were set before the failure.
            pnChooseList.pnStIn.setError(MesAdminPanel.printOutError("PnChooseKapazitaeten.setupLanguage", ex.getMessage(),
                    ex.getClass().toString()));
        }
    }

    private void initTexte()
    {
        try
        {

            // The static titles are reassigned before being pushed into the list panel, so both
            // the list titles and later initializeChooseList calls use the translated wording.
            TXT_TITEL = resPool.getString(56970);
            TXT_LIST_TITEL_DEST = resPool.getString(56781);
            TXT_LIST_TITEL_SOURCE = resPool.getString(56606);
            // Beschriftungen
            lbSettingTitel.setText(resPool.getString(56811));
            btnCancel.setText(resPool.getString(57657));
            btnSave.setText(resPool.getString(57905));
            pnChooseList.setDestListTitel(TXT_LIST_TITEL_DEST);
            pnChooseList.setSourceListTitel(TXT_LIST_TITEL_SOURCE);
        }
        catch (Exception ex)
        {
            pnChooseList.pnStIn.setError(MesAdminPanel.printOutError("PnChooseKapazitaeten.initTexte", ex.getMessage(),
                    ex.getClass().toString()));
        }
    }

    /**
     * Does nothing: in this class the save event is fired only from btnSave, not from the list's
     * own done event.
     */
    public void inputDone(ChooseListEvent e)
    {
    }

    public void inputCanceled(ChooseListEvent e)
    {
        // A cancel from the list reaches listeners just like the Cancel button, but the ErpGrpKast
        // panel is not told.
        fireEvent(new ChooseKapazitaetenEvent(this, -1));
    }

    /**
     * Turns the list panel's button visibility off so the Save and Cancel buttons here drive the
     * dialog, and copies both lists into new Vectors. The title is TXT_TITEL, a space, then titel;
     * with titel "M1" it becomes TXT_TITEL followed by " M1".
     */
    public void initializeChooseList(List<String> availableMachinery, final List<String> assignedMachinery, String titel, boolean allowChangePos)
    {
        pnChooseList.setButtonVisible(false);
        pnChooseList.setTitel(TXT_TITEL + " " + titel);
        pnChooseList.initializeList(new Vector<Object>(availableMachinery), new Vector<Object>(assignedMachinery), allowChangePos);
    }

    /**
     * Vector variant: passes the caller's vectors through as given, adds an icon to the title and
     * does not pass a position flag.
     */
    public void initializeChooseList(Vector vSource, Vector vDest, String titel)
    {
        pnChooseList.setButtonVisible(false);
        pnChooseList.setTitel(resPool.getImageIcon(67285), TXT_TITEL + " " + titel);
        pnChooseList.initializeList(vSource, vDest);
    }

    /**
     * The three result fields are refreshed from the list panel before the save event fires,
     * because fireEvent passes these very references to listeners. The status line then reports
     * the counts; for example, two added and one removed entries give "New Items:2, Removed Items:
     * 1".
     */
    void btnSave_actionPerformed(ActionEvent e)
    {
        // Neue Kapazitaeten
        if (vNewKap.size() > 0)
        {
            vNewKap.removeAllElements();
        }
        vNewKap = pnChooseList.getAddedElements();
        System.out.println(vNewKap.size() + " Neue Kapazitaeten ");

        // Entfernte Kapazitaeten
        if (vRemovedKap.size() > 0)
        {
            vRemovedKap.removeAllElements();
        }

        vRemovedKap = pnChooseList.getRemovedElements();
        System.out.println(vRemovedKap.size() + " Entfernte Kapazitaeten ");

        // ausgewählte Kapazitäten mit Position
        if (!hSelectedKap.isEmpty())
        {
            hSelectedKap.clear();
        }
        hSelectedKap = pnChooseList.getChoosenElementsWithPosition();

        pnChooseList.pnStIn.setInfo("New Items:" + vNewKap.size() + ", Removed Items: " + vRemovedKap.size());

        // Own listeners are notified first, then the ErpGrpKast detail panel fires its own done
        // event with the same ActionEvent.
        fireEvent(new ChooseKapazitaetenEvent(this, 1));
        pnChooseList.getPnChoosenErpGrpKast().save_actionPerformed(e);
    }

    void btnCancel_actionPerformed(ActionEvent e)
    {
        // Same order as Save: cancel listeners first, then the detail panel's cancel.
        fireEvent(new ChooseKapazitaetenEvent(this, -1));
        pnChooseList.getPnChoosenErpGrpKast().cancel_actionPerformed(e);
    }
}
