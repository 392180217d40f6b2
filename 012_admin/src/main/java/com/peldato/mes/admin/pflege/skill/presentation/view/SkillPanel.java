/*
 * Split pane that places the skill search panel above the skill table panel, both built lazily and
 * given the same main dialog.
 */
package com.peldato.mes.admin.pflege.skill.presentation.view;

import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.pflege.presentation.view.PflegeGesamt;

/**
 * Skill-Search-Panel und Skill-Table.
 */
public class SkillPanel extends GuiSplitPane {

    private static final long serialVersionUID = -3377349219331960886L;

    /** Hauptdialog */
    private PflegeGesamt mainDialog = null;

    /** Skill-Search-Panel. */
    private SkillSearchPanel skillSearchPanel = null;

    /** Skill-Tabelle */
    private SkillTablePanel skillTablePanel = null;

    /**
     * aMainDialog is stored before initialize so the lazily built child panels receive it.
     */
    public SkillPanel(PflegeGesamt aMainDialog) {
        mainDialog = aMainDialog;
        initialize();
    }

    /**
     * Initialisierung der Oberflaeche. Erstellung der UI-Komponenten und Anordnung im Dialog.
     */
    private void initialize() {
        setTopBottom(getSkillSearchPanel(), getSkillTablePanel());
        // The divider starts at the search panel's minimum height, so the search panel initially
        // gets just that height and the table gets the rest.
        setDividerLocation(getSkillSearchPanel().getMinimumSize().height);
    }

    public SkillSearchPanel getSkillSearchPanel() {
        if (skillSearchPanel == null) {
            skillSearchPanel = new SkillSearchPanel(mainDialog);
        }
        return skillSearchPanel;
    }

    /**
     * @return Liefert das TabellenPanel fuer die Skills
     */
    public SkillTablePanel getSkillTablePanel() {
        if (skillTablePanel == null) {
            skillTablePanel = new SkillTablePanel(mainDialog);
        }
        return skillTablePanel;
    }

}
