/*
 * Defines the columns of the advice table: the constructor stores the ResourcePool and then calls
 * init, which adds nineteen columns in a fixed order. Each column gets the table name
 * "AdviceTable", an internal key, a heading looked up in the ResourcePool, two equal position
 * indices and a final number. The pool must be set before init runs, because init reads it for
 * every heading.
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * The table column model for the advice table.
 */
public class AdviceTableColumnModelAdvice extends EasyWorksDefaultTableColumnModel
implements Resources{
    
    private static final long serialVersionUID = 3523841084027793703L;
    /**
     * Source of the localized column headings, read in init.
     */
    ResourcePool res;

    /**
     * Creates a new instance of AdviceTableColumnModelAdvice.
     *
     */
    public AdviceTableColumnModelAdvice(ResourcePool res) {
        super();
        this.res = res;
        // init reads res, so the assignment above must come first.
        init();
    }
    /**
     * Diese Methode baut das Tabellenmodell zusammen.
     *
     */
    public void init() {

        LogHandler.debug("Calling AdviceTableColumnModelAdvice.init()...");

        // Each TableColumnData receives the table name, a fixed key, the translated heading, two
        // indices equal to the column's position and a final number. For Name these are indices 0
        // and 0 and the number 120.
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                "AdviceTable", "Name", res.getString(56801), 0, 0, 120)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                "AdviceTable", "Auftrag", res.getString(57355), 1, 1, 120)));        
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                "AdviceTable", "Artikel", res.getString(57929), 2, 2, 120)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                "AdviceTable", "Artikel-Bez.", res.getString(56858), 3, 3, 120)));        
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                "AdviceTable", "Seriennummer", res.getString(57334), 4, 4, 120)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                "AdviceTable", "Hinweistyp", res.getString(72780), 5, 5, 120)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                "AdviceTable", "Erinnerungstyp", res.getString(72781), 6, 6, 120)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                "AdviceTable", "Werk", res.getString(57799), 7, 7, 120)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                "AdviceTable", "Linie", res.getString(57155), 8, 8, 120)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                "AdviceTable", "Masch. Grp.", res.getString(56766), 9, 9, 120)));        
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                "AdviceTable", "Kapazität", res.getString(57977), 10, 10, 120)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                "AdviceTable", "ERP-Grp.", res.getString(56580), 11, 11, 120)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                "AdviceTable", "Verknüpfung", res.getString(57968), 12, 12, 120)));

        // From here the final numbers differ: 80 for Aktiv and Hinweistext, 130 for the two
        // validity date columns and 60 for the last two.
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                "AdviceTable", "Aktiv", res.getString(56986), 13, 13, 80)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                "AdviceTable", "Gültig von", res.getString(72812), 14, 14, 130)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                "AdviceTable", "Gültig bis", res.getString(72813), 15, 15, 130)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                "AdviceTable", "Hinweistext", res.getString(72819), 16, 16, 80)));
        
        // The indices run without gaps from 0 to 18, so a new column takes the next free index in
        // both position slots.
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                "AdviceTable", "Arbeitsplan", res.getString(56425), 17, 17, 60)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
                "AdviceTable", "As-Nr", res.getString(56823), 18, 18, 60)));
        

    }  
    
}
