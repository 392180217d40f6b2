/*
 * Controller for the main order view, with no actions of its own: updateModel does nothing, so its
 * only work is creating DSPOrderMainView on first use in getView.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.mes.mrp.presentation.gui.DSPOrderMainView;

import java.awt.event.ActionEvent;

public class DSPOrderMainController extends AbstractMutableControllerNode
{
    protected RequestEvent createRequest(ActionEvent ae)
    {
        // this controller creates no requests of its own
        return null;
    }

    protected void updateModel(RequestEvent re)
    {
    }

    public View getView()
    {
        if (view == null)
        {
            setView(new DSPOrderMainView(this));
        }
        return view;
    }
}
