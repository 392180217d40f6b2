package com.peldato.mes.admin.workorder.presentation.view.marker;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.BdeSkillDO;
import com.peldato.mes.gui.basic.wdup.ShowWdupPosSkillDialog;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Diese Klasse implementiert ein Icon und eine Aktion für doppel - Klick. Das Icon sagt aus, ob einem
 * Arbeitsgang eine WDUP POS SKILL zugewiessen ist. Wenn ja, kann durch doppelklick der Maintenance Dialog
 * geöffnet werden.
 * @see com.peldato.mes.gui.basic.wdup.ShowWdupPosSkillDialog
 * 
 *
 */
public class WdupPosSkillCellMarker implements GuiCellMarker
{
    /**
     * The icons are static and are loaded only when still null, so all instances share them.
     */
    private static ImageIcon iconOn = null;
    private static ImageIcon iconOff = null;
    private final ResourcePool resource = ResourcePool.getInstance();
    private final Long wdupPosSkillId;
    /**
     * The skills list is stored but never read by this class.
     */
    private final List<BdeSkillDO> skills;

    /**
     * Ein Marker für Arbeitsgänge.
     * 
     * @param wdupPosSkillId
     *            ID der WDUP POS SKILL oder NULL.
     * @param skillDO
     *            Liste von Skills, die dem Arbeitsgang zugeordnet sind.
     */
    public WdupPosSkillCellMarker(final Long wdupPosSkillId, final List<BdeSkillDO> skillDO)
    {
        this.wdupPosSkillId = wdupPosSkillId;
        this.skills = skillDO;
        setIcons();
    }

    private void setIcons()
    {
        if (iconOn == null)
            iconOn = resource.getImageIcon(66451);
        if (iconOff == null)
            iconOff = resource.getImageIcon(66452);
    }

    @Override
    public ImageIcon getImageIcon()
    {
        // A null or zero id means no skill is assigned. A negative id still counts as assigned
        // here.
        if (wdupPosSkillId != null && wdupPosSkillId != 0)
            return iconOn;
        else
            return iconOff;
    }

    @Override
    public void onDoubleClick(final MouseEvent mouseEvent)
    {
        // The event is consumed even when no dialog follows.
        mouseEvent.consume();
        // This repeats the icon test, so the dialog opens exactly when the active icon is shown.
        if (wdupPosSkillId != null && wdupPosSkillId != 0)
        {
            final ShowWdupPosSkillDialog showSkillDialog = new ShowWdupPosSkillDialog(wdupPosSkillId);
            showSkillDialog.setVisible(true);
        }
    }

    @Override
    public String getPrintOutput()
    {
        return " ";
    }

    /**
     * Liefert den Leerstring der Druckausgabe.
     */
    @Override
    public String toString()
    {
        return getPrintOutput();
    }
}
