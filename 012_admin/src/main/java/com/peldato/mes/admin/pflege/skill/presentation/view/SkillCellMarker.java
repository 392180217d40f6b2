package com.peldato.mes.admin.pflege.skill.presentation.view;

import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * Liefert das Icon das bei Pers anzeigt ob er ein Skill hat oder nicht.
 */
public class SkillCellMarker implements EasyWorksDefaultCellMarker {

    private static ImageIcon iconOn = null;

    private static ImageIcon iconOff = null;

    private ResourcePool resource = ResourcePool.getInstance();

    private BdePersStammDO persStamm = null;

    /**
     * Konstruktor der Klasse.
     * 
     * @param aPersStamm <code>BdePersStammDO</code> Objekt.
     */
    public SkillCellMarker(BdePersStammDO aPersStamm) {
        persStamm = aPersStamm;
        setIcons();
    }

    /**
     * Setzt die Icons die anzeigt ob der Pers ein Skill hat oder nicht.
     */
    private void setIcons() {
        if (iconOn == null) {
            iconOn = resource.getImageIcon(66451);
        }
        if (iconOff == null) {
            iconOff = resource.getImageIcon(66452);
        }
    }

    /**
     * Liefert das Icon das bei Pers anzeigt ob er ein Skill hat oder nicht.
     * 
     * @return <code>Icon</code>.
     */
    public ImageIcon getImageIcon() {
        // The icon shows whether the person has any skill.
        if (persStamm.isHasSkill()) {
            return iconOn;
        }
        return iconOff;
    }

    /**
     * Bei Doppelclick auf das Icon: zeigt die Skills des Pers an, falls er welche hat.
     */
    @Override
    public void onDoubleClick(MouseEvent e) {
        // The event is consumed so the table does not handle the double click itself as well.
        e.consume();
        // Persons without skills open no dialog.
        if (persStamm.isHasSkill()) {
            ShowUserSkillDialog showSkillDialog = new ShowUserSkillDialog(persStamm.getPersId());
            if (showSkillDialog != null) {
                showSkillDialog.setVisible(true);
            }
        }
    }

    /**
     * @return <code>" "</code>.
     */
    public String getPrintOutput() {
        // Printing shows a blank instead of the icon.
        return " ";
    }

    /**
     * @return <code>" "</code>.
     */
    @Override
    public String toString() {
        return getPrintOutput();
    }

}
