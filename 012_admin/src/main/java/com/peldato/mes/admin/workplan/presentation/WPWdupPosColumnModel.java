/*
 * Builds the shared column model for the work-plan position table: ten columns, each with a header
 * string taken from the resource pool, created once and handed out through getInstancePos.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.util.container.TableColumnData;

public class WPWdupPosColumnModel extends EasyWorksDefaultTableColumnModel {

    /**
     * Set by the private constructor and read by getInstancePos; since that constructor is the
     * only one, this field holds the single instance.
     */
    private static WPWdupPosColumnModel _theInstancePos;

    private WPWdupPosColumnModel(){
       initPos();
       _theInstancePos = this;
    }

    public static WPWdupPosColumnModel getInstancePos(){
            // Locking on the class object makes the null check and the creation atomic, so
            // concurrent first calls still create only one instance.
            synchronized (WPWdupPosColumnModel.class) {
                if (_theInstancePos == null) {
                    _theInstancePos = new WPWdupPosColumnModel();
                }
            }
        return _theInstancePos;
    }

    public void initPos() {
        int col = 0;
        // Arguments are evaluated left to right, so with col = 0 the identifier suffix and both
        // index arguments read 0, and only then does col++ move col to 1. Each following line uses
        // the next number, which gives columns 0 to 9 whose identifier suffix and both indices
        // match.
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WPWdupPosExt", "WPWdupPosColumnModel." + col, resPool.getString(56785), col, col++)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WPWdupPosExt", "WPWdupPosColumnModel." + col, resPool.getString(57929), col, col++)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WPWdupPosExt", "WPWdupPosColumnModel." + col, resPool.getString(56267), col, col++)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WPWdupPosExt", "WPWdupPosColumnModel." + col, resPool.getString(56733), col, col++)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WPWdupPosExt", "WPWdupPosColumnModel." + col, resPool.getString(57158), col, col++)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WPWdupPosExt", "WPWdupPosColumnModel." + col, resPool.getString(56718), col, col++)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WPWdupPosExt", "WPWdupPosColumnModel." + col, resPool.getString(57712), col, col++)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WPWdupPosExt", "WPWdupPosColumnModel." + col, resPool.getString(56823), col, col++)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WPWdupPosExt", "WPWdupPosColumnModel." + col, resPool.getString(57550), col, col++)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WPWdupPosExt", "WPWdupPosColumnModel." + col, resPool.getString(57840), col, col++)));
    }
}
