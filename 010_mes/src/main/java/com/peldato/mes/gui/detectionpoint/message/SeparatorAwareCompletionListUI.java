/*
 * Stops a list's selection from resting on header rows, meaning ValueCompletion items with a null
 * value. After each finished selection change, if a header is selected, it moves on to the nearest
 * selectable row in the direction the user was moving. If there is none that way it tries the
 * other way, and if there is none at all it clears the selection. lastSelectedIndex keeps the
 * previous selection so the direction can be worked out.
 */
package com.peldato.mes.gui.detectionpoint.message;

import com.jgoodies.application.listener.Listeners;
import com.jgoodies.search.ValueCompletion;

import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicListUI;

public class SeparatorAwareCompletionListUI extends BasicListUI {
    /**
     * Starts at -1, so the first selection of any row counts as a move downward.
     */
    private int lastSelectedIndex = -1;

    @Override
    protected ListSelectionListener createListSelectionListener() {
        return Listeners.nonAdjustingListSelection(listSelectionEvent -> {
           int selectedIndex = list.getSelectedIndex(); 
           if( isItemHeader(list.getSelectedValue()) ){
               // Example: going from row 3 to a header at row 4 gives 4 > 3, so the forward search
               // picks row 5; going from row 5 to that header searches backward and picks row 3.
               boolean selectNext = selectedIndex > lastSelectedIndex;
               
               if(selectNext) {
                   int nextIndex = searchNextSelectableIndex();
                   if( nextIndex > -1 ){
                       // Changing the selection here fires this listener again; the new row is not
                       // a header, so that nested call only records it.
                       list.setSelectedIndex(nextIndex);
                       list.ensureIndexIsVisible(nextIndex);
                   } else {
                       int previousIndex = searchPreviousSelectableIndex();
                       
                       if( previousIndex > -1 ){
                           list.setSelectedIndex(previousIndex);
                           list.ensureIndexIsVisible(previousIndex);
                       } else {
                           // A list with only header rows ends with no selection; the nested event
                           // then sees a null value, which is not a header, and records -1.
                           list.clearSelection();
                       }
                   }
               } else {
                   int previousIndex = searchPreviousSelectableIndex();
                   
                   if( previousIndex > -1 ){
                       list.setSelectedIndex(previousIndex);
                       list.ensureIndexIsVisible(previousIndex);
                   } else {
                       int nextIndex = searchNextSelectableIndex();
                       if( nextIndex > -1 ){
                           list.setSelectedIndex(nextIndex);
                           list.ensureIndexIsVisible(nextIndex);
                       } else {
                           list.clearSelection();
                       }
                   }
               }
           }
           // Recorded after any correction, so the next direction is judged against the row that
           // is actually selected.
           lastSelectedIndex = list.getSelectedIndex(); 
        });
    }

    private int searchNextSelectableIndex() {
        int nextIndex = -1;
        
        // Scans from just after the selected row to the end of the model; returns -1 when only
        // headers follow.
        for (int searchIndex = list.getSelectedIndex() + 1; searchIndex < list.getModel().getSize(); searchIndex++ ){
            if(!isItemHeader(list.getModel().getElementAt(searchIndex))){
                nextIndex = searchIndex;
                break;
            }
        }
        return nextIndex;
    }

    private int searchPreviousSelectableIndex() {
        int previousIndex = -1;
        // Scans from just before the selected row down to 0; returns -1 when only headers precede
        // it.
        for (int searchIndex = list.getSelectedIndex() - 1; searchIndex >= 0; searchIndex-- ){
            if(!isItemHeader(list.getModel().getElementAt(searchIndex))){
                previousIndex = searchIndex;
                break;
            }
        }
        return previousIndex;
    }
    
    private boolean isItemHeader(Object item)
    {
        return item != null && 
        	   item instanceof ValueCompletion && 
        	   ((ValueCompletion)item).getValue() == null;
    }
}
