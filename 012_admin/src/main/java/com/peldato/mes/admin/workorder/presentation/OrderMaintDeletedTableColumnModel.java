/*
 * Builds a fixed 64-column table column model whose headers are localized strings. The constructor
 * calls super() and then addAllColumns, which appends the columns in one set order. Most header
 * texts come from the resource ids of the COLUMN constants of two history entity classes,
 * BdePpsAuftHistDO and BdeChargeHistDO, mixed in a single sequence; the last seven use bare
 * numeric resource ids. Every column gets the same tag string, two integers equal to its add
 * position, and a per-column size value. Any exception while building is logged and swallowed, so
 * an instance can end up with fewer columns than listed.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.mes.core.domain.entity.BdeChargeHistDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftHistDO;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * Keeps no state of its own beyond what the base column model holds. Its columns are added once,
 * during construction, and nothing in this class later removes, reorders or rebuilds them.
 */
public class OrderMaintDeletedTableColumnModel extends EasyWorksDefaultTableColumnModel{
	
	/**
	 * Fixed id that Java serialization uses for this class. Keeping it unchanged lets serialized
	 * instances still match the class after a recompile.
	 */
	private static final long	serialVersionUID	= -2057183155526683732L;


    /**
     * Takes no arguments: the column set is the same for every instance, and only the header texts
     * depend on what ResourcePool returns when the object is created.
     */
    public OrderMaintDeletedTableColumnModel(){
        // The base model is set up first so that the addColumn calls in addAllColumns append to an
        // initialized column list.
        super();
        LogHandler.debug("Calling OrderMaintDeletedTableColumnModel()");
        // This is the only call site in this class, so each instance runs the column building
        // exactly once, right after the base constructor.
        addAllColumns();
    }
    
    /**
     * Appends all 64 columns in their display sequence. The position integers passed to each
     * TableColumnData count up from 0 in the same order as the calls. Because of that, adding a
     * column anywhere but the end means renumbering both integers of every later entry to keep
     * them in step.
     */
    private void addAllColumns()
    {
        LogHandler.debug("OrderMaintDeletedTableColumnModel.addAllColumns()");
        
        // One try block covers all 64 additions. If any lookup or constructor throws, the
        // remaining columns are skipped, but the columns already added stay in the model.
        try
        {
            // Pattern used by every line below. The entity constant supplies only a resource id.
            // ResourcePool turns that id into display text, and the text is passed twice. Next
            // come the column's position twice and a size value. Worked example: WA_EXT gets its
            // text, then 0, 0 and 130.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.WA_EXT.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.WA_EXT.getResourceId()),0,0,130)));
            // The first header taken from BdeChargeHistDO rather than BdePpsAuftHistDO, at
            // position 1. Only getResourceId is read from these constants, so the source class
            // decides the header text and nothing else here.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.BEA_STATUS.getResourceId()),ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.BEA_STATUS.getResourceId()),1,1,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.CHARGE_EXT.getResourceId()),ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.CHARGE_EXT.getResourceId()),2,2,80)));
            // Position 3, with the widest size value in the list, 200. The only other column given
            // 200 is PARENT_WA_EXT at position 40.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.CHARGE_BEZ.getResourceId()),ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.CHARGE_BEZ.getResourceId()),3,3,200)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.ARTIKEL.getResourceId()),ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.ARTIKEL.getResourceId()),4,4,100)));
            // Position 5 uses 50, the smallest size value in the model. Positions 24, 32, 37 and
            // 60 use it too.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.UKN.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.UKN.getResourceId()),5,5,50)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.FRTG_STEUER_ID.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.FRTG_STEUER_ID.getResourceId()),6,6,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.B_ART.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.B_ART.getResourceId()),7,7,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.WA_TYP.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.WA_TYP.getResourceId()),8,8,130)));
            // Positions 6 through 14 all use the common size value 130 and all take their headers
            // from BdePpsAuftHistDO constants.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.RETROGRAD.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.RETROGRAD.getResourceId()),9,9,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.STAG.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.STAG.getResourceId()),10,10,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.LTAG.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.LTAG.getResourceId()),11,11,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.EARLIEST_STAG.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.EARLIEST_STAG.getResourceId()),12,12,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.EARLIEST_LTAG.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.EARLIEST_LTAG.getResourceId()),13,13,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.LP.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.LP.getResourceId()),14,14,130)));
            // Size value 70 starts here. It is shared by several later columns, for example
            // positions 19 to 22 and 25 to 27.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.ART_STK_VERS.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.ART_STK_VERS.getResourceId()),15,15,70)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.AP_WDUP_ID.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.AP_WDUP_ID.getResourceId()),16,16,130)));
            // A single BdeChargeHistDO header, AP_TYP at position 17, sits between
            // BdePpsAuftHistDO headers. The sequence is ordered by position, not grouped by entity
            // class.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.AP_TYP.getResourceId()),ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.AP_TYP.getResourceId()),17,17,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.BEMERKUNG.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.BEMERKUNG.getResourceId()),18,18,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.ERP_CHANGE_NO.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.ERP_CHANGE_NO.getResourceId()),19,19,70)));
            // Positions 19, 20 and 21 continue the run of 70-sized columns, and ART_FART at 22
            // ends it.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.HOST_ART_VER.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.HOST_ART_VER.getResourceId()),20,20,70)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.HOST_ART_ALT.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.HOST_ART_ALT.getResourceId()),21,21,70)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.ART_FART.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.ART_FART.getResourceId()),22,22,70)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.CHANGE_DATE.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.CHANGE_DATE.getResourceId()),23,23,130)));
            // Position 24. From here on, every entry is followed by trailing spaces, which have no
            // effect on the call.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.STK_CHECK_FLAG.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.STK_CHECK_FLAG.getResourceId()),24,24,50)));                  
            // SNR_VON and SNR_BIS go into adjacent positions 25 and 26 with the same size value.
            // Keep them next to each other if the sequence is reordered.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.SNR_VON.getResourceId()),ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.SNR_VON.getResourceId()),25,25,70)));           
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.SNR_BIS.getResourceId()),ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.SNR_BIS.getResourceId()),26,26,70)));            
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.MEH.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.MEH.getResourceId()),27,27,70)));           
            // ME and ME_TE at 28 and 29 begin an unbroken run of BdeChargeHistDO headers. The run
            // lasts through STAMP at position 38.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.ME.getResourceId()),ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.ME.getResourceId()),28,28,80)));           
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.ME_TE.getResourceId()),ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.ME_TE.getResourceId()),29,29,80)));            
            // DYNAMIC_WO_QTY, NUTZEN and NUTZEN_FLG take positions 30 to 32. The last of them uses
            // the narrow value 50 instead of 80.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.DYNAMIC_WO_QTY.getResourceId()),ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.DYNAMIC_WO_QTY.getResourceId()),30,30,80)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.NUTZEN.getResourceId()),ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.NUTZEN.getResourceId()),31,31,80)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.NUTZEN_FLG.getResourceId()),ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.NUTZEN_FLG.getResourceId()),32,32,50)));
            // CREATED, START_DATE, END_DATE and MAGDRUCK_DATE take positions 33 to 36, and all use
            // 130.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.CREATED.getResourceId()),ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.CREATED.getResourceId()),33,33,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.START_DATE.getResourceId()),ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.START_DATE.getResourceId()),34,34,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.END_DATE.getResourceId()),ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.END_DATE.getResourceId()),35,35,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.MAGDRUCK_DATE.getResourceId()),ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.MAGDRUCK_DATE.getResourceId()),36,36,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.HAS_SERVICE_MESSAGE.getResourceId()),ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.HAS_SERVICE_MESSAGE.getResourceId()),37,37,50)));            
            // STAMP at position 38 closes the first block. The next block continues at 39, so the
            // blank line below does not open a gap in the numbering.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.STAMP.getResourceId()),ResourcePool.getInstance().getString(BdeChargeHistDO.COLUMN.STAMP.getResourceId()),38,38,130)));

            // Second block: four PARENT/TOP headers from BdePpsAuftHistDO at positions 39 to 41,
            // with sizes 80, 200 and 80.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.PARENT_WA_NR.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.PARENT_WA_NR.getResourceId()),39,39,80)));            
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.PARENT_WA_EXT.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.PARENT_WA_EXT.getResourceId()),40,40,200)));           
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.TOP_WA_NR.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.TOP_WA_NR.getResourceId()),41,41,80)));
            // INDEX1 to INDEX5 fill positions 42 through 46 in numeric order, each with size 130.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.INDEX1.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.INDEX1.getResourceId()),42,42,130)));            
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.INDEX2.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.INDEX2.getResourceId()),43,43,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.INDEX3.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.INDEX3.getResourceId()),44,44,130)));         
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.INDEX4.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.INDEX4.getResourceId()),45,45,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.INDEX5.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.INDEX5.getResourceId()),46,46,130)));
            // SATTRIB1 to SATTRIB6 fill positions 47 through 52, and NATTRIB1 to NATTRIB4 follow
            // at 53 through 56. All of them use 130.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.SATTRIB1.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.SATTRIB1.getResourceId()),47,47,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.SATTRIB2.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.SATTRIB2.getResourceId()),48,48,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.SATTRIB3.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.SATTRIB3.getResourceId()),49,49,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.SATTRIB4.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.SATTRIB4.getResourceId()),50,50,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.SATTRIB5.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.SATTRIB5.getResourceId()),51,51,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.SATTRIB6.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.SATTRIB6.getResourceId()),52,52,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.NATTRIB1.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.NATTRIB1.getResourceId()),53,53,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.NATTRIB2.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.NATTRIB2.getResourceId()),54,54,130)));
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.NATTRIB3.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.NATTRIB3.getResourceId()),55,55,130)));
            // NATTRIB4 at position 56 is the last header that comes from an entity COLUMN
            // constant. Entity-based headers therefore occupy positions 0 through 56, 57 columns
            // in all.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.NATTRIB4.getResourceId()),ResourcePool.getInstance().getString(BdePpsAuftHistDO.COLUMN.NATTRIB4.getResourceId()),56,56,130)));
            
            // From here on, the header text is looked up by a literal resource id instead of an
            // entity constant's getResourceId. The lookups, argument order and position numbering
            // work the same way as above.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(93008),ResourcePool.getInstance().getString(93008),57,57,130)));            
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(93007),ResourcePool.getInstance().getString(93007),58,58,130)));            
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(81537),ResourcePool.getInstance().getString(81537),59,59,130)));            
            // Position 60 uses size value 50, like the other narrow columns earlier in the list.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(84476),ResourcePool.getInstance().getString(84476),60,60,50)));            
            // Position 61 is the only column in the model with size value 120.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(94180),ResourcePool.getInstance().getString(94180),61,61,120)));            
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(57862),ResourcePool.getInstance().getString(57862),62,62,130)));            
            // Position 63 is the last column, so the model has 64 in all. A column appended after
            // it would take 64 for both position integers.
            addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintDeletedTableColumnModel",ResourcePool.getInstance().getString(98820),ResourcePool.getInstance().getString(98820),63,63,130)));            
        }
        catch (Exception e)
        {
            // Writes the stack trace to standard error. The exception is not rethrown, so the
            // constructor still returns normally.
            e.printStackTrace();
            // Also reports the failure through LogHandler at error level. Callers get no signal
            // other than a column model that may be incomplete.
            LogHandler.error("OrderMaintDeletedTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");            
        }
    }
}
