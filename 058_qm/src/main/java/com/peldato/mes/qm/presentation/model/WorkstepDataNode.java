package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.qm.domain.WorkstepData;
import com.peldato.mes.util.statistic.spc.StatisticalComputation;
import com.peldato.resource.ResourcePool;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class WorkstepDataNode
{
    
    public enum Type
    {
        EMPTY, PRODUCTGROUP, PRODUCT, WORKSTEP, WORKORDER, AVO
    }

    

    /**
     * Compares by number numerically where both numbers parse as integers, otherwise as text;
     * numbers that parse as integers sort before those that do not.
     */
    class WorkstepDataComparator implements Comparator<WorkstepDataNode>
    {

        @Override
        public int compare(WorkstepDataNode o1, WorkstepDataNode o2)
        {
            Integer w1 = toInteger(o1.getNumber());
            Integer w2 = toInteger(o2.getNumber());
            if (w1 != null && w2 != null)
            {
                return w1.compareTo(w2);
            }
            if (w1 != null)
            {
                return -1;
            }
            if (w2 != null)
            {
                return 1;
            }
            // Reached when neither number parses; a null number throws here.
            return o1.getNumber().compareTo(o2.getNumber());
        }

        private Integer toInteger(String number)
        {
            try
            {
                return Integer.valueOf(number);
            }
            catch (NumberFormatException ex)
            {
                return null;
            }
        }

    }

    /**
     * Typ des Knotens
     */
    private Type _type;
    /**
     * Statistisches Berechnungsobjekt
     */
    private StatisticalComputation _computation;
    /**
     * Daten mit Statistiken
     */
    private WorkstepData _userObject;

    /**
     * Liste mit Kindknoten
     */
    private List<WorkstepDataNode> children;

    /**
     * Vaterknoten
     */
    private WorkstepDataNode parent;

    /**
     * Konstruktor
     */
    public WorkstepDataNode(Type type, WorkstepData workstepData, StatisticalComputation computation)
    {
        children = new LinkedList<WorkstepDataNode>();
        _type = type;
        _userObject = workstepData;
        _computation = computation;
    }

    /**
     * Fügt einen neuen Kindknoten hinzu.
     * 
     * @param child Der neue Kindknoten.
     */
    public void addChild(WorkstepDataNode child)
    {
        // The parent link is set here only, so children added directly to the list returned by
        // getChildren have no parent.
        child.setParent(this);
        children.add(child);
    }

    /**
     * Liefert die Anzahl der Kindknoten.
     * 
     * @return Die Anzahl der Kindknoten.
     */
    public int getChildCount()
    {
        return children.size();
    }

    /**
     * Liefert die Kindknoten als Liste.
     * 
     * @return Die Liste mit Kindknoten.
     */
    public List<WorkstepDataNode> getChildren()
    {
        return children;
    }

    /**
     * Trägt den Vaterknoten ein.
     * 
     * @param aParent Der Vaterknoten.
     */
    private void setParent(WorkstepDataNode aParent)
    {
        parent = aParent;
    }

    /**
     * Liefert den Vaterknoten.
     * 
     * @return Der Vaterknoten.
     */
    public WorkstepDataNode getParent()
    {
        return parent;
    }

    /**
     * Liefert das Benutzerobjekt für diesen Knoten.
     * 
     * @return Aktuelles Benutzerobjekt.
     */
    public WorkstepData getUserObject()
    {
        return _userObject;
    }

    /**
     * Work steps and AVOs supply their own state ids; all other types collect them recursively
     * from their children.
     */
    @SuppressWarnings("unchecked")
    public List<Long> getStateIds()
    {
        List<Long> result = new LinkedList<Long>();
        if (_type != Type.WORKSTEP && _type != Type.AVO)
        {
            for (WorkstepDataNode child : children)
            {
                // Each child is computed twice, once for the null check and once for the copy.
                if (child.getStateIds() != null)
                {
                    result.addAll(child.getStateIds());
                }
            }
        }
        else
        {
            result.addAll(_userObject.getQmStateWorkstepIds());
        }
        return result;
    }

    /**
     * Sortiert die Liste mit den Kindknoten.
     */
    @SuppressWarnings("unchecked")
    public void sortChildren()
    {
        // Sorts every level of the subtree recursively by number.
        if (!children.isEmpty())
        {
            Collections.sort(children, new WorkstepDataComparator());
            WorkstepDataNode child = null;
            for (Iterator it = children.iterator(); it.hasNext();)
            {
                child = (WorkstepDataNode)it.next();
                child.sortChildren();
            }
        }
    }

    /**
     * Liefert den Typ des Knotens.
     * 
     * @return Der Typ des Knotens.
     */
    public Type getType()
    {
        return _type;
    }

    /**
     * Liefert die Nummer passend zum Typ des Knotens.
     * 
     * @return Die Nummer.
     */
    public String getNumber()
    {
        // EMPTY and unknown types yield an empty string.
        switch (_type)
        {
            case PRODUCTGROUP:
                return _userObject.getProductGroupNumber();
            case PRODUCT:
                return _userObject.getProductNumber();
            case WORKSTEP:
                // A consolidated work step shows a fixed resource text instead of its number.
                if (_userObject.isWorkstepConsolidated())
                    return ResourcePool.getInstance().getString(78326);
                else
                    return _userObject.getWorkstepNumber().toString();
            case WORKORDER:
                return _userObject.getOrderNumber();
            case AVO:
                return _userObject.getAvo();
        }
        return "";
    }

    /**
     * Liefert die Beschreibung.
     * 
     * @return Die Beschreibung.
     */
    public String getDesc()
    {

        switch (_type)
        {
            case PRODUCTGROUP:
                return _userObject.getProductGroupDesc();
            case PRODUCT:
                return _userObject.getProductDesc();
            case WORKSTEP:
                return _userObject.getWorkstepDesc();
            case WORKORDER:
                return _userObject.getOrderDesc();
            case AVO:
                return _userObject.getErpGrpDesc();
        }
        return "";
    }

    /**
     * Liefert einen abgeleiteten Wert.
     * 
     * @return Der ermittelte Wert.
     */
    public int getErroneous()
    {
        int result = 0;
        // Counts exist only on WORKSTEP and AVO nodes; all other nodes report 0 and do not sum
        // their children. The same rule holds for the getters below.
        if ((_type == Type.WORKSTEP) || (_type == Type.AVO))
        {
            result = _userObject.getErroneous();
        }
        return result;
    }

    /**
     * Liefert einen abgeleiteten Wert.
     * 
     * @return Der ermittelte Wert.
     */
    public int getFail()
    {
        int result = 0;
        if ((_type == Type.WORKSTEP) || (_type == Type.AVO))
        {
            result = _userObject.getFail();
        }
        return result;
    }

    /**
     * Liefert einen abgeleiteten Wert.
     * 
     * @return Der ermittelte Wert.
     */
    public int getFailure()
    {
        int result = 0;
        if ((_type == Type.WORKSTEP) || (_type == Type.AVO))
        {
            result = _userObject.getFailure();
        }
        return result;
    }

    /**
     * Liefert einen abgeleiteten Wert.
     * 
     * @return Der ermittelte Wert.
     */
    public int getFirstPass()
    {
        int result = 0;
        if ((_type == Type.WORKSTEP) || (_type == Type.AVO))
        {
            result = _userObject.getFirstPass();
        }
        return result;
    }

    /**
     * Liefert einen abgeleiteten Wert.
     * 
     * @return Der ermittelte Wert.
     */
    public int getUnconfirmed()
    {
        int result = 0;
        if ((_type == Type.WORKSTEP) || (_type == Type.AVO))
        {
            result = _userObject.getUnconfirmed();
        }
        return result;
    }

    /**
     * Liefert einen abgeleiteten Wert.
     * 
     * @return Der ermittelte Wert.
     */
    public int getInRepair()
    {
        int result = 0;
        if ((_type == Type.WORKSTEP) || (_type == Type.AVO))
        {
            result = _userObject.getInRepair();
        }
        return result;
    }

    /**
     * Liefert einen abgeleiteten Wert.
     * 
     * @return Der ermittelte Wert.
     */
    public int getPass()
    {
        int result = 0;
        if ((_type == Type.WORKSTEP) || (_type == Type.AVO))
        {
            result = _userObject.getPass();
        }
        return result;
    }

    /**
     * Liefert einen abgeleiteten Wert.
     * 
     * @return Der ermittelte Wert.
     */
    public int getPseudoErroneous()
    {
        int result = 0;
        if ((_type == Type.WORKSTEP) || (_type == Type.AVO))
        {
            result = _userObject.getPseudoErroneous();
        }
        return result;
    }

    /**
     * Liefert einen abgeleiteten Wert.
     * 
     * @return Der ermittelte Wert.
     */
    public int getPseudoFailure()
    {
        int result = 0;
        if ((_type == Type.WORKSTEP) || (_type == Type.AVO))
        {
            result = _userObject.getPseudoFailure();
        }
        return result;
    }

    /**
     * Liefert einen abgeleiteten Wert.
     * 
     * @return Der ermittelte Wert.
     */
    public int getScrap()
    {
        int result = 0;
        if ((_type == Type.WORKSTEP) || (_type == Type.AVO))
        {
            result = _userObject.getScrap();
        }
        return result;
    }

    /**
     * Liefert einen abgeleiteten Wert.
     * 
     * @return Der ermittelte Wert.
     */
    public int getTotal()
    {
        int result = 0;
        if ((_type == Type.WORKSTEP) || (_type == Type.AVO))
        {
            result = _userObject.getTotal();
        }
        return result;
    }

    /**
     * Liefert einen abgeleiteten Wert.
     * 
     * @return Der ermittelte Wert.
     */
    public int getInProcess()
    {
        int result = 0;
        if ((_type == Type.WORKSTEP) || (_type == Type.AVO))
        {
            result = _userObject.getInProcess();
        }
        return result;
    }

    /**
     * Liefert einen abgeleiteten Wert.
     * 
     * @return Der ermittelte Wert.
     */
    public int getInvalid()
    {
        int result = 0;
        if ((_type == Type.WORKSTEP) || (_type == Type.AVO))
        {
            result = _userObject.getInvalid();
        }
        return result;
    }

    /**
     * Liefert einen abgeleiteten Wert.
     * 
     * @return Der ermittelte Wert.
     */
    public double getYield()
    {
        double result = 0D;
        if ((_type == Type.WORKSTEP) || (_type == Type.AVO))
        {
            // Yield comes from erroneous count against total; the calculation itself lives in the
            // computation object.
            result = _computation.getYield(getErroneous(), _userObject.getTotal());
        }
        return result;
    }

    /**
     * Liefert einen abgeleiteten Wert.
     * 
     * @return Der ermittelte Wert.
     */
    public double getFPY()
    {
        double result = 0D;
        if ((_type == Type.WORKSTEP) || (_type == Type.AVO))
        {
            // Der FPY bezieht sich nur auf erste Prüfungen,
            // wiederholte Prüfungen werden nicht berücksichtigt.
            result = _computation.getYield(_userObject.getTotal().intValue() - _userObject.getFirstPass().intValue(),
                    _userObject.getTotal());
        }
        return result;
    }

    /**
     * Liefert einen abgeleiteten Wert.
     * 
     * @return Der ermittelte Wert.
     */
    public double getPPM()
    {
        double result = 0D;
        if ((_type == Type.WORKSTEP) || (_type == Type.AVO))
        {
            // Defects per million from erroneous count against total, shown as the ppm column.
            result = _computation.getDpm(getErroneous(), _userObject.getTotal());
        }
        return result;
    }

    /**
     * Liefert einen abgeleiteten Wert.
     * 
     * @return Der ermittelte Wert.
     */
    public String getSagPart()
    {
        if (_type == Type.PRODUCT)
            return _userObject.getSagProductNumber();
        return "";
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Groups and products show number and description; all other nodes are prefixed with the
        // product number.
        if ((_userObject == null) || (_type == Type.PRODUCT) || (_type == Type.PRODUCTGROUP))
        {
            return getNumber() + " - " + getDesc();            
        }
        else
        {
            return _userObject.getProductNumber() + " - " + getNumber() + " - " + getDesc();
        }
    }
}
